/*
 * Shows a screen for recording a fuel tank level reading. The user picks a fuel station, which
 * reloads the tank picker, then picks or scans a tank and enters a volume. SUBMIT checks those
 * inputs and sends the reading through FuelSystemTank. The three control fields are assigned in
 * onCreateView and then read by the handlers and by FuelTankScanCallBack, so those depend on the
 * view having been built. Exceptions are caught and written to the log, and problems the user must
 * act on are also shown in a MessageBox dialog.
 */
package com.gc.qtc.view.Fuel;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.FuelSystemTank;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FueltanklevelreadingBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.FuelStationAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = android.os.Build.VERSION_CODES.N)
public class FuelTankLevel extends Fragment {
    /**
     * Assigned in onCreateView by inflating the layout; its root is the view this fragment
     * returns.
     */
    private FueltanklevelreadingBinding TankLevelReadingBinding;
    /**
     * When the station changes, this control's handler reloads the tank picker with the station
     * value.
     */
    private FuelStationAutoCompleteControl FuelStationSelectControl;
    /**
     * Holds the entered volume. Submit only accepts values read by GetDoubleValue that are greater
     * than 0.
     */
    private NumberInputControl FuelTankLevelVolumeTextBox;
    /**
     * GetValue yields the selected tank's ID, which submit stores in FuelSystemTankID, while
     * SetValue takes a tank name, both when a scan matches and when the value is cleared.
     */
    private FuelTankAutoCompleteControl FuelTankSelectControl;

    /**
     * Matches a scanned equipment ID to a known tank. A zero or negative ID is rejected at once;
     * otherwise the tank list is fetched and the first tank with that EquipmentID becomes the
     * selection. For example, scanning 42 against tanks whose EquipmentIDs are null, 17 and 42
     * sets the picker to the third tank's Name. A null or empty list shows nothing at all.
     */
    public void FuelTankScanCallBack(long equipmentID) {
        try {
            if (equipmentID > 0) {
                FuelSystemTank fuelSystemTank = new FuelSystemTank();
                fuelSystemTank.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object jsonarray) {
                        // The callback receives the list as a plain Object and casts it to
                        // List<FuelSystemTank>.
                        List<FuelSystemTank> FuelTankList = (List<FuelSystemTank>) jsonarray;
                        if (FuelTankList != null && FuelTankList.size() > 0) {
                            // The null check comes first because EquipmentID is compared against a
                            // primitive long. Comparing a null value directly would unbox it and
                            // throw.
                            FuelSystemTank SelectedFuelSystemTank = FuelTankList.stream().filter(fst -> fst.EquipmentID != null && fst.EquipmentID == equipmentID).findFirst().orElse(null);
                            if (SelectedFuelSystemTank != null) {
                                FuelTankSelectControl.SetValue(SelectedFuelSystemTank.Name);
                            } else {
                                // Reached when the list has tanks but none carries the scanned
                                // EquipmentID.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String ErrorMessage) {
                        // A failed list request is logged and then shown with the same wrong-tank
                        // message as a mismatch.
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelTankLevel", "FuelTankScanCallBack()" + "OnFailure:" + ErrorMessage);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
                    }
                };
                fuelSystemTank.List();
            } else {
                // Covers IDs of 0 or below, so no list request is made for them.
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankLevel", "FuelTankScanCallBack()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
    }

    /**
     * Builds the screen, wires the station, volume and tank controls, and installs the submit
     * handler. When offline, it asks to navigate to the "FuelIndex" sub-menu and shows the offline
     * message, but it still goes on to inflate and return the view.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            if (!Global.NetWorkStatus) {
                SubMenuAdapter.NavigateToSubMenu("FuelIndex", null);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
            }
            // attachToRoot is false because the fragment returns the root itself and the framework
            // attaches it.
            TankLevelReadingBinding = DataBindingUtil.inflate(inflater, R.layout.fueltanklevelreading, container, false);
            //Setting Page Header.
            Helper.SetPageHeader(TankLevelReadingBinding.getRoot(), Helper.GetLabelFromEnglishText("Tank Level"), "Fuel", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            //description Container
            TankLevelReadingBinding.FuelTankLevelDescription.setText("Enter fuel volume in tanks. Select the tank you are taking reading for and enter the volume of fuel in the tank");
            FuelStationSelectControl = TankLevelReadingBinding.FuelStationSelectControl;
            // On tablets the caption sits to the left; otherwise it sits at the top left.
            FuelStationSelectControl.Create(Helper.GetLabelFromEnglishText("Fuel System Station"), R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), .3f, .7f, new Handler(new Handler.Callback() {
                public boolean handleMessage(@NonNull Message msg) {
                    try {
                        // The tank control is assigned further down in this method. This call
                        // therefore relies on that assignment having happened before a station
                        // message arrives.
                        FuelTankSelectControl.RefreshData(FuelStationSelectControl.GetValue());
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelTankLevel", "onCreateView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                    // Returns false in both the normal and the exception path.
                    return false;
                }
            }));
            //Tank Level Volume TextBox
            FuelTankLevelVolumeTextBox = TankLevelReadingBinding.FuelTankLevelVolumeTextBox;
            FuelTankLevelVolumeTextBox.Create("Volume", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), .3f, .7f, "", true, false, 0, true, null);

            //Control Initialization
            FuelTankSelectControl = TankLevelReadingBinding.FuelTankSelectControl;
            FuelTankSelectControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Tank"), null, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), .3f, .7f, true, true, 0L, null, 0L);

            //Create the SUBMIT button
            TankLevelReadingBinding.FuelTankLevelSubmitButton.Create("SUBMIT", "", "", 250f, 0, null, 0, null, false, new Handler(new Handler.Callback() {
                // Runs the checks in a fixed order (network, then tank, then volume), and the
                // first one that fails shows its message and stops. For example, with a tank
                // chosen but a volume of 0, the user only sees "Please enter the Volume." and
                // nothing is sent.
                public boolean handleMessage(@NonNull Message msg) {
                    if (!Global.NetWorkStatus) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        return false;
                    } else if (Helper.IsNullOrZero(FuelTankSelectControl.GetValue())) {
                        // Clears the tank text when no tank ID is set, so whatever was typed does
                        // not stay visible.
                        FuelTankSelectControl.SetValue("");
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select or scan the tank.");
                        return false;
                    } else if (FuelTankLevelVolumeTextBox.GetDoubleValue() <= 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the Volume.");
                        return false;
                    } else {
                        // The progress dialog shown here is hidden in OnSuccess, in OnFailure, and
                        // in the catch block.
                        LoadingDialog.ShowProgress("");
                        try {
                            // The network status is checked a second time inside the try before
                            // the record is built.
                            if (Global.NetWorkStatus) {
                                FuelSystemTank fuelSystemTank = new FuelSystemTank();
                                fuelSystemTank.FuelSystemTankID = FuelTankSelectControl.GetValue();
                                // Item() returns the stored tank record, which replaces the local
                                // object. The location, time zone and volume are then set on that
                                // returned record.
                                fuelSystemTank = fuelSystemTank.Item();
                                Location currentLocation = Helper.GetLastKnownLocation();
                                // Without a last known location, both latitude and longitude are
                                // sent as 0.
                                fuelSystemTank.Latitude = currentLocation != null ? currentLocation.getLatitude() : 0d;
                                fuelSystemTank.Longitude = currentLocation != null ? currentLocation.getLongitude() : 0d;
                                fuelSystemTank.TimeZoneOffset = Helper.GetCurrentTimezoneOffset();
                                fuelSystemTank.Volume = FuelTankLevelVolumeTextBox.GetDoubleValue();
                                fuelSystemTank.Store();
                                fuelSystemTank.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(JSONObject jsonobject) {
                                        try {
                                            LoadingDialog.HideProgress();
                                            // A response with no error opens an alert with the
                                            // server's message. Its Ok button dismisses the alert
                                            // and navigates to the "FuelTankLevel" sub-menu entry.
                                            if (Helper.IsResponseHasNoError(jsonobject)) {
                                                MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Tank Level Reading"),
                                                        Helper.GetResponseMessageString(jsonobject),
                                                        Helper.GetLabelFromEnglishText("Ok"),
                                                        "",
                                                        2,
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                                dialogInterface.dismiss();
                                                                SubMenuAdapter.NavigateToSubMenu("FuelTankLevel", null);
                                                            }
                                                        });
                                            } else {
                                                // A response that carries an error is shown as an
                                                // error message, and no navigation happens.
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, jsonobject);
                                            }


                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankLevel", "FuelTankLevelSubmitButton()" + ": " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }

                                    @Override
                                    public void OnFailure(String ErrorMessage) {
                                        // Hides progress first, then shows the failure text to the
                                        // user and writes it to the log.
                                        LoadingDialog.HideProgress();
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMessage);
                                        Helper.WriteToLog(Constants.AlertType.Error, "FuelTankLevel", "FuelTankLevelSubmitButton()" + "OnFailure:" + ErrorMessage);
                                    }
                                };
                            }
                        } catch (Exception ex) {
                            // Any exception while building or storing the record hides progress so
                            // the dialog does not stay up.
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankLevel", "onFuelTankLevelSave()" + ":Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        // Every branch of this handler returns false.
                        return false;
                    }
                }
            }));
        } catch (Exception ex) {
            // Exceptions during setup are only logged. The method still goes on to return the
            // binding's root.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankLevel", "onCreateView()" + " :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return TankLevelReadingBinding.getRoot();
    }
}
