/*
 * Records a vehicle refuel: the user picks or scans a piece of equipment, enters fuel type, price,
 * volume, total, odometer and date/time, may attach photos, and submits. onCreateView builds the
 * input controls and restores the last used equipment, fuel type and odometer unit from user
 * attributes. It also wires text watchers so price, volume and total recompute one another, and
 * reads the last known location. EquipmentScanCallBack loads the chosen equipment and fills its
 * odometer fields, and CaptureCameraPickerCallBack keeps the shared PhotoAttachmentsList current.
 * SaveVehicleRefuel validates the form, stores a FuelCreditCardTransactions record, and on success
 * saves the changed defaults and clears the per-refuel fields.
 */
package com.gc.qtc.view.VehicleRefuel;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.FuelCreditCardTransactions;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.databinding.VehiclerefuelBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.ProductSingleSelectControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Limits the fragment to API 24 and up; onCreateView itself is further annotated for API 30.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class VehicleRefuel extends Fragment {

    /**
     * The input controls are taken from the data binding in onCreateView and stay null until then,
     * including when onCreateView returns early while offline.
     */
    private DateTimeInputControl VehicleRefuelDateTimeControl;
    private NumberInputControl VehicleRefuelFuelPrice, VehicleRefuelVolumeControl, VehicleRefuelTotalFuelCostControl, VehicleRefuelOdoMeterReading;
    private EquipmentAutoCompleteControl VehicleRefuelEquipmentScanControl;

    private ProductSingleSelectControl VehicleRefuelFuelTypeControl;

    private UOMTypeSingleSelect VehicleRefuelOdometerUOMControl;
    private TextAreaControl VehicleRefuelCommentsControl;

    /**
     * Filled once from the last known location in onCreateView; they keep their default 0.0 if no
     * location is available, and are sent as-is with every save.
     */
    private double CurrentLatitude, CurrentLongitude;

    private VehiclerefuelBinding ViewBinding;
    /**
     * Shared by the camera callback, both adapter instances, the saved transaction and
     * onDestroyView; being final, every adapter built over it sees the same entries, and it is
     * emptied after a successful save.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList  = new ArrayList<>();
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    /**
     * Assigned from the photo select control in onCreateView and rebound to a fresh adapter on
     * each capture.
     */
    RecyclerView attachmentsRecyclerView;
    /**
     * Adds a captured or picked file to PhotoAttachmentsList, or updates the entry for that path
     * if one exists; Helper.GetIndexByFilePathName returns -1 when no entry matches. An update
     * replaces only File and FileType, keeping the earlier ImageName and Type. Exceptions are
     * logged and not rethrown.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File filObj, String menuItem) {
        try {
            Integer fileIndexPosition = Helper.GetIndexByFilePathName(PhotoAttachmentsList,filObj);
            if(fileIndexPosition!=-1){
                PhotoAttachmentsList.get(fileIndexPosition).File = filObj;
                PhotoAttachmentsList.get(fileIndexPosition).FileType = menuItem;
            }
            else {
                // New entries get Type "VehicleRefuel", the same key the photo select control and
                // DeleteUnUsedAttachmentFiles use, and take ImageName from the file name.
                PhotoAttachments photoAttachments = new PhotoAttachments();
                photoAttachments.File = filObj;
                photoAttachments.ImageName = filObj.getName();
                photoAttachments.Type = "VehicleRefuel";
                photoAttachments.FileType = menuItem;
                PhotoAttachmentsList.add(photoAttachments);
            }
            // The adapter is first attached to the recycler view here, not in onCreateView, so the
            // list shows nothing until the first capture.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            attachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error,"VehicleRefuel", "CaptureCameraPickerCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Loads one equipment record by ID and copies its customer ID, odometer and odometer unit into
     * the form. A null or zero ID skips the lookup, clears the equipment text and shows the
     * wrong-equipment message.
     */
    public void EquipmentScanCallBack(Long equipmentID) {
        try {
            if (Helper.IsNotNullOrZero(equipmentID)) {
                LoadingDialog.ShowProgress("");
                Equipment Equipment = new Equipment();
                Equipment.EquipmentID = equipmentID;
                // The callback must be set before Item() is called, because Item() reports its
                // result only through it; both branches hide the progress dialog shown above.
                Equipment.CallBack = new CustomCallBack<Equipment>() {
                    @Override
                    public void OnFailure(String result) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "VehicleRefuel","EquipmentScanCallBack()OnFailure:" + result);
                    }

                    @Override
                    public void OnSuccess(Equipment equipment) {
                        LoadingDialog.HideProgress();
                        // A null record or one with a null or zero ID is treated like a wrong
                        // scan: the field is cleared and the error dialog shown.
                        if (equipment == null || Helper.IsNullOrZero(equipment.EquipmentID)) {
                            LoadingDialog.HideProgress();
                            VehicleRefuelEquipmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        } else {
                            VehicleRefuelEquipmentScanControl.SetValue(equipment.CustomerEquipmentID);
                            Double odoMeterReading = equipment.Odometer;
                            // "#.#" keeps at most one decimal and drops a trailing zero, so
                            // 12345.67 becomes "12345.7" and 1200.0 becomes "1200".
                            DecimalFormat decimalFormat = new DecimalFormat("#.#");
                            VehicleRefuelOdoMeterReading.SetValue(decimalFormat.format(odoMeterReading));
                            VehicleRefuelOdometerUOMControl.SetValue(equipment.OdometerUOMID,null);
                        }
                    }
                };
                Equipment.Item();
            } else {
                VehicleRefuelEquipmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "VehicleRefuel","EquipmentScanCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Validates the form in a fixed order: equipment, fuel type, price, volume, total, odometer
     * unit, date/time. It stops at the first failure with a dialog and returns before the progress
     * dialog is shown. Otherwise it builds and stores the transaction, whose callback finishes the
     * flow.
     */
    public void SaveVehicleRefuel() {
        Long equipmentID = VehicleRefuelEquipmentScanControl.GetValue();
        String equipmentNo = VehicleRefuelEquipmentScanControl.GetText();
        // Both the selected ID and the visible text must be present, so typed text that matched no
        // equipment (ID 0) is rejected.
        if (equipmentID == 0L || equipmentNo.isEmpty()) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper equipment."));
            return;
        } else if (Helper.IsNullOrZero(VehicleRefuelFuelTypeControl.GetValue())) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the fuel type.");
            return;
        } else if (VehicleRefuelFuelPrice.GetValue().isEmpty()) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the price.");
            return;
        } else if (VehicleRefuelVolumeControl.GetValue().isEmpty()) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the Volume.");
            return;
        }else if(Helper.EqualsIgnoreCase(VehicleRefuelTotalFuelCostControl.GetValue(),"0")){
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the Total.");
            return;
        }
        else if (Helper.IsNullOrZero(VehicleRefuelOdometerUOMControl.GetValue())) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select proper odometer unit.");
            return;
        } else if (Helper.IsNullOrEmpty(VehicleRefuelDateTimeControl.GetValue())) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select date/time.");
            return;
        }
        try {
            LoadingDialog.ShowProgress("");
            // The entered local time is parsed with the preferred minutes pattern in the device's
            // default zone, then re-formatted in UTC with the SQL seconds pattern. For example,
            // 10:30 entered on a device at UTC+2 becomes 08:30:00 UTC. A parse failure throws into
            // the outer catch, which hides the progress dialog and logs.
            SimpleDateFormat sdf = new SimpleDateFormat(Constants.DateFormats.SqlDateTimeWithSeconds.GetDateFormat(), Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat formatter = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH);
            String dateTime = sdf.format(formatter.parse(VehicleRefuelDateTimeControl.GetText()));
            FuelCreditCardTransactions fuelCreditCardTransactions = new FuelCreditCardTransactions();
            fuelCreditCardTransactions.EquipmentID = equipmentID;
            fuelCreditCardTransactions.ExternalEquipmentID = equipmentNo;
            fuelCreditCardTransactions.FuelTypeID = VehicleRefuelFuelTypeControl.GetValue();
            fuelCreditCardTransactions.Amount = VehicleRefuelTotalFuelCostControl.GetDoubleValue();
            fuelCreditCardTransactions.PricePerUnit = VehicleRefuelFuelPrice.GetDoubleValue();
            // ProductCode receives the same fuel type value as FuelTypeID.
            fuelCreditCardTransactions.ProductCode = VehicleRefuelFuelTypeControl.GetValue();
            fuelCreditCardTransactions.Quantity = VehicleRefuelVolumeControl.GetDoubleValue();
            fuelCreditCardTransactions.OdometerUOMID = VehicleRefuelOdometerUOMControl.GetValue();
            fuelCreditCardTransactions.Odometer = VehicleRefuelOdoMeterReading.GetValue();
            fuelCreditCardTransactions.Direction = "T";
            // Quantity and Volume are both filled from the volume control.
            fuelCreditCardTransactions.Volume = VehicleRefuelVolumeControl.GetDoubleValue();
            // Start and transaction time are the same converted UTC value.
            fuelCreditCardTransactions.StartTransactionDateTime = Helper.ConvertToDate(dateTime);
            fuelCreditCardTransactions.TransactionDateTime = Helper.ConvertToDate(dateTime);
            fuelCreditCardTransactions.Active = true;
            // Operator details come from the globally held logged-in user.
            fuelCreditCardTransactions.OperatorID = Global.UserDetails.EmployeeID;
            fuelCreditCardTransactions.OperatorName = Global.UserDetails.UserName;
            fuelCreditCardTransactions.Latitude = CurrentLatitude;
            fuelCreditCardTransactions.Longitude = CurrentLongitude;
            // The device's current offset and default zone name go along with the UTC time.
            fuelCreditCardTransactions.TimeZoneOffset = Helper.GetCurrentTimezoneOffset();
            fuelCreditCardTransactions.TimezoneName = TimeZone.getDefault().getDisplayName();
            fuelCreditCardTransactions.Comments = VehicleRefuelCommentsControl.GetValue();
            // The list itself is assigned, not a copy, so any change to PhotoAttachmentsList
            // before Store() sends it would show up in the record.
            fuelCreditCardTransactions.Attachments = PhotoAttachmentsList;
            // Failure hides the progress dialog, shows the server message and logs it; the form is
            // left unchanged so the user can retry.
            fuelCreditCardTransactions.CallBack = new CustomCallBack<JSONObject>() {
                @Override
                public void OnFailure(String result) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error,result);
                    Helper.WriteToLog(Constants.AlertType.Error, "VehicleRefuel","SaveVehicleRefuel()OnFailure:" + result);
                }

                @Override
                public void OnSuccess(JSONObject responseJSONObject) {
                    try {
                        // On a response without error, each remembered default (equipment,
                        // odometer unit, fuel type) is stored locally only when it differs from
                        // what is selected now. All changed defaults are then pushed to the
                        // server.
                        if( Helper.IsResponseHasNoError(responseJSONObject)) {
                            UserAttributes userAttributes = new UserAttributes();
                            // One UserAttributes instance is reused; SettingName and Value are
                            // overwritten before each Store(), so each call saves only that single
                            // setting.
                            if (!userAttributes.ItemLong("VehicleRefuelEquipmentID").equals(VehicleRefuelEquipmentScanControl.GetValue())) {
                                userAttributes.SettingName = "VehicleRefuelEquipmentID";
                                userAttributes.Value = String.valueOf(VehicleRefuelEquipmentScanControl.GetValue());
                                userAttributes.Store();
                            }
                            if (!userAttributes.ItemInt("VehicleRefuelOdometerUOMID").equals(VehicleRefuelOdometerUOMControl.GetValue())) {
                                userAttributes.SettingName = "VehicleRefuelOdometerUOMID";
                                userAttributes.Value = String.valueOf(VehicleRefuelOdometerUOMControl.GetValue());
                                userAttributes.Store();
                            }
                            if (!userAttributes.ItemInt("VehicleRefuelFuelTypeID").equals(VehicleRefuelFuelTypeControl.GetValue())) {
                                userAttributes.SettingName = "VehicleRefuelFuelTypeID";
                                userAttributes.Value = String.valueOf(VehicleRefuelFuelTypeControl.GetValue());
                                userAttributes.Store();
                            }
                            new UserAttributes().SaveUserAttributeDetailToServer();
                            // After 2500 ms the dialog is hidden and the result shown. Volume,
                            // total, comments and attachments are cleared; equipment, fuel type,
                            // price, odometer and date/time keep their values. The code then
                            // navigates to the VehicleRefuel menu entry.
                            new Handler().postDelayed(() -> {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Info, responseJSONObject);
                                PhotoAttachmentsList.clear();
                                VehicleRefuelVolumeControl.SetValue("");
                                VehicleRefuelTotalFuelCostControl.SetValue("");
                                // Child views are removed directly; the adapter's list was emptied
                                // just above.
                                attachmentsRecyclerView.removeAllViews();
                                VehicleRefuelCommentsControl.SetValue("");
                                MenuAdapter.NavigateToMenu("VehicleRefuel");
                            }, 2500);
                        }
                        else {
                            // A response carrying an error hides the dialog and shows that error
                            // without clearing the form.
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, responseJSONObject);
                        }
                    } catch (Exception e) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "VehicleRefuel","SaveVehicleRefuel(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }
            };
            // Starts the save; every outcome reaches the callback above, which is where the
            // progress dialog is hidden.
            fuelCreditCardTransactions.Store();
        } catch (Exception e) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "VehicleRefuel","SaveVehicleRefuel():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Builds the page. When offline it only shows the status text and returns before any control
     * is created. Online it creates every control, links the price, volume and total watchers,
     * prepares the attachment list and reads the location. Exceptions are logged and the root view
     * is still returned.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.vehiclerefuel, container, false);
            View root = ViewBinding.getRoot();
            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Vehicle Refuel"), "Fuel", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, Constants.NavigationIconType.Burger.name(), "", null, null);
            // The main layout is made visible only on the online path.
            if (!Global.NetWorkStatus) {
                ViewBinding.VehicleRefuelStatusText.setVisibility(View.VISIBLE);
                return ViewBinding.getRoot();
            } else {
                ViewBinding.VehicleRefuleMainLayout.setVisibility(View.VISIBLE);
            }
            ViewBinding.VehicleRefuelPageDescription.setText("Vehicle refuel transactions on equipment. Select the equipment, fuel type that was used, enter the price per gallons, total price, volume, select product and unit.");
            // Tablets get captions on the left and phones above; this choice applies only to the
            // equipment control, since the caption position is reset to Left afterwards.
            Constants.CaptionPosition captionPosition = Constants.CaptionPosition.Left;
            if (!Helper.IsTabletDevice())
                captionPosition = Constants.CaptionPosition.TopLeft;
            VehicleRefuelEquipmentScanControl = ViewBinding.VehicleRefuelEquipmentScanControl;
            // The control starts with the last saved equipment ID; its handler runs the equipment
            // lookup only when the selected ID is positive.
            VehicleRefuelEquipmentScanControl.Create("Enter or Scan Equipment", R.style.TextSmallNormalBase, captionPosition.name(), 0.3f, 0.7f, new UserAttributes().ItemLong("VehicleRefuelEquipmentID"), true, true, true, new Handler(msg -> {
                if (VehicleRefuelEquipmentScanControl.GetValue() > 0)
                    EquipmentScanCallBack(VehicleRefuelEquipmentScanControl.GetValue());
                return false;
            }),"0");
            // Wait until the equipment list has loaded, then restore the last used equipment
            Handler handler = new Handler();
            // Re-posts itself every 1000 ms while the equipment control reports no data, keeping
            // the progress dialog up. Once data has arrived, the last used equipment is restored
            // after a further 2000 ms. After about ten seconds without data, or once this view is
            // destroyed, it stops.
            final int[] MaxWaitLoopCounter = {0};
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A null view means this fragment's view is gone, so the loop stops without
                    // touching the controls.
                    if (getView() == null) return;
                    if(!LoadingDialog.IsShowing()){
                        LoadingDialog.ShowProgress("");
                    }
                    if (VehicleRefuelEquipmentScanControl.GetDataReceived()) {
                        handler.removeCallbacks(this);
                        // The saved equipment is loaded 2000 ms after the data arrives. Volume and
                        // total are cleared right after the lookup starts, then the dialog is
                        // hidden.
                        new Handler().postDelayed(()->{
                            UserAttributes userAttributes = new UserAttributes();
                            if (userAttributes.ItemLong("VehicleRefuelEquipmentID") > 0) {
                                EquipmentScanCallBack(userAttributes.ItemLong("VehicleRefuelEquipmentID"));
                                ViewBinding.VehicleRefuelVolumeControl.SetValue("");
                                ViewBinding.VehicleRefuelTotalFuelCostControl.SetValue("");
                            }
                            LoadingDialog.HideProgress();
                        },2000);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        handler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);
            // All following controls use left captions regardless of device.
            captionPosition = Constants.CaptionPosition.Left;
            VehicleRefuelFuelTypeControl = ViewBinding.VehicleRefuelFuelTypeControl;
            // The fuel type starts at the saved ID, or 0 when none was saved.
            VehicleRefuelFuelTypeControl.Create("Fuel Type", R.style.TextSmallNormalBase, captionPosition.name(), 0.3f, 0.7f, new UserAttributes().ItemInt("VehicleRefuelFuelTypeID", 0), false, new Handler(msg -> {
                return false;
            }));
            VehicleRefuelFuelPrice = ViewBinding.VehicleRefuelFuelPrice;
            String fuelCaption;
            // A company volume unit such as "Gallon" gives "Price per Gallon"; a null or empty
            // description falls back to "Price per Unit".
            if (Global.UserDetails.CompanyVolumeUOMDescription != null) {
                if (!Global.UserDetails.CompanyVolumeUOMDescription.isEmpty())
                    fuelCaption = "Price per " + Global.UserDetails.CompanyVolumeUOMDescription;
                else
                    fuelCaption = "Price per Unit";
            } else {
                fuelCaption = "Price per Unit";
            }
            VehicleRefuelFuelPrice.Create(fuelCaption, R.style.TextSmallNormalBase, captionPosition.name(), 0.3f, 0.7f, "", false, false, 15, true, null);
            VehicleRefuelVolumeControl = ViewBinding.VehicleRefuelVolumeControl;
            VehicleRefuelVolumeControl.Create("Volume", R.style.TextSmallNormalBase, captionPosition.name(), 0.3f, 0.7f, "", false, false, 20, true, null);
            VehicleRefuelTotalFuelCostControl = ViewBinding.VehicleRefuelTotalFuelCostControl;
            VehicleRefuelTotalFuelCostControl.Create("Total", R.style.TextSmallNormalBase, captionPosition.name(), 0.3f, 0.7f, "", false, false, 20, true, null);
            VehicleRefuelOdoMeterReading = ViewBinding.VehicleRefuelOdoMeterReading;
            VehicleRefuelOdoMeterReading.Create("Odometer", R.style.TextSmallNormalBase, captionPosition.name(), 0.5f, 0.5f, "", false, false, 20, true, null);
            VehicleRefuelOdometerUOMControl = ViewBinding.VehicleRefuelOdometerUOMControl;
            VehicleRefuelOdometerUOMControl.Create(new UserAttributes().ItemInt("VehicleRefuelOdometerUOMID"),"Distance"," ", captionPosition.name(), 0.1f, 0.9f, R.style.TextSmallNormalBase, false, null);
            VehicleRefuelDateTimeControl = ViewBinding.VehicleRefuelDateTimeControl;
            // Defaults the date/time to now in the same pattern and locale that SaveVehicleRefuel
            // parses, upper-cased before display.
            SimpleDateFormat sdf = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH);
            String currentDateTime = sdf.format(new Date());
            currentDateTime = currentDateTime.toUpperCase();
            VehicleRefuelDateTimeControl.Create("Date/Time", null, captionPosition.name(), 0.3f, 0.7f, currentDateTime, false, false, false, null, null);
            // Any volume change recomputes total = volume × price, whichever field has focus,
            // rounded to two decimals: 12.5 × 3.499 = 43.7375 gives "43.74". Text that is not a
            // number, such as a lone ".", leaves the total unchanged.
            VehicleRefuelVolumeControl.GetControl().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0 && VehicleRefuelFuelPrice.GetValue().length() > 0) {
                        double price;
                        try {
                            price = Double.parseDouble(s.toString()) * VehicleRefuelFuelPrice.GetDoubleValue();
                        } catch (NumberFormatException e) {
                            return;
                        }
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        VehicleRefuelTotalFuelCostControl.SetValue(decimalFormat.format(price));
                    }
                }
            });
            // Recomputes total = price × volume only while the price field has focus. A price
            // written by the total watcher therefore does not recompute the total from its rounded
            // value.
            VehicleRefuelFuelPrice.GetControl().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0 && VehicleRefuelVolumeControl.GetValue().length() > 0 && VehicleRefuelFuelPrice.GetControl().isFocused()) {
                        double price;
                        try {
                            price = Double.parseDouble(s.toString()) * VehicleRefuelVolumeControl.GetDoubleValue();
                        } catch (NumberFormatException e) {
                            return;
                        }
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        VehicleRefuelTotalFuelCostControl.SetValue(decimalFormat.format(price));
                    }
                }
            });
            // Works the other way, price = total ÷ volume, only while the total field has focus
            // and the volume is non-zero. For example, total 50 and volume 12.5 give "4". The
            // focus check keeps totals written by the volume and price watchers from rewriting the
            // price.
            VehicleRefuelTotalFuelCostControl.GetControl().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0 && VehicleRefuelVolumeControl.GetValue().length() > 0 && VehicleRefuelTotalFuelCostControl.GetControl().isFocused() && VehicleRefuelVolumeControl.GetDoubleValue() != 0) {
                        double price;
                        try {
                            price = Double.parseDouble(s.toString()) / VehicleRefuelVolumeControl.GetDoubleValue();
                        } catch (NumberFormatException e) {
                            return;
                        }
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        VehicleRefuelFuelPrice.SetValue(decimalFormat.format(price));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Comments use the same device-based rule as the equipment control: left captions on
            // tablets, top-left on phones.
            captionPosition = Constants.CaptionPosition.TopLeft;
            if (Helper.IsTabletDevice())
                captionPosition = Constants.CaptionPosition.Left;
            VehicleRefuelCommentsControl = ViewBinding.VehicleRefuelCommentsControl;
            VehicleRefuelCommentsControl.Create("Comments", R.style.TextSmallNormalBase, captionPosition.name(), 0.3f, 0.7f, 300, "", "", false, false, false, 1000, null);
            // The "VehicleRefuel" key ties picked files to this page's attachments.
            ViewBinding.VehicleRefuelPhotoSelect.Create("Attach picture of fuel invoice", "Select File", "VehicleRefuel");
            // Submitting only starts SaveVehicleRefuel; validation and feedback happen there.
            ViewBinding.VehicleRefuelSubmitButton.Create("SUBMIT", "", "", 250f, 0, null, 0, null, false, new Handler(msg -> {
                SaveVehicleRefuel();
                return false;
            }));
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            // The layout manager and animator are set now; this adapter is replaced on the first
            // capture.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            attachmentsRecyclerView = ViewBinding.VehicleRefuelPhotoSelect.PhotoAttachmentsRecyclerView;
            attachmentsRecyclerView.setLayoutManager(layoutManager);
            attachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // The location is read once per view creation and is not refreshed before saving.
            Location lastKnownLocation = Helper.GetLastKnownLocation();
            if (lastKnownLocation != null) {
                CurrentLatitude = lastKnownLocation.getLatitude();
                CurrentLongitude = lastKnownLocation.getLongitude();
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "VehicleRefuel","onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }
    /**
     * Runs super first, then deletes the page's unused attachment files and clears the view tree;
     * exceptions are logged rather than rethrown.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "VehicleRefuel");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "MaterialsList","onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
