/*
 * Lets the user pick either a piece of equipment or a jobsite and then opens the matching
 * preventive maintenance template list. onCreateView builds the screen. A radio group records the
 * entity type in SelectedEntityType and shows the matching picker, and the SHOW OPEN PM handler
 * reads that type plus the picker value to build a Bundle for navigation. EquipmentScanCallBack
 * resolves a scanned ID through Equipment.Item() and writes the result into the same scan control.
 * A polling Runnable keeps the loading dialog up until the scan control reports its data has
 * arrived.
 */
package com.gc.qtc.view.PM;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PmSearchBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMSearch extends Fragment {
    /**
     * Assigned in onCreateView and read by the radio listener, the button handler and
     * EquipmentScanCallBack, so those paths depend on onCreateView having run first.
     */
    private PmSearchBinding ViewBinding;
    /**
     * Starts empty and is changed only by the radio listener, so it stays empty until the user
     * touches the radio group.
     */
    private String SelectedEntityType = "";

    /**
     * Resolves a scanned equipment ID by calling Equipment.Item(), which answers through the
     * assigned CustomCallBack. A null or zero ID is rejected at once with no lookup, clearing the
     * scan field and showing the wrong-equipment error.
     */
    public void EquipmentScanCallBack(Long equipmentID) {
        try {
            if (Helper.IsNotNullOrZero(equipmentID)) {
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = equipmentID;
                CustomCallBack customCallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object object) {
                        Equipment scannedEquipment = (Equipment) object;
                        LoadingDialog.HideProgress();
                        // A null result or a result with a null or zero EquipmentID is treated the
                        // same as a bad scan: the field is cleared and the error dialog is shown.
                        if (scannedEquipment == null || !(Helper.IsNotNullOrZero(scannedEquipment.EquipmentID))) {
                            ViewBinding.equipmentScan.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        } else {
                            // The control is given CustomerEquipmentID here, not the numeric ID
                            // that was scanned.
                            ViewBinding.equipmentScan.SetValue(scannedEquipment.CustomerEquipmentID);
                        }
                    }
                    @Override
                    public void OnFailure(String message) {
                        // On failure the progress dialog is hidden and the message is only logged;
                        // the user sees no dialog and the scan field keeps its value.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, PMSearch.class.getSimpleName(), "EquipmentScanCallBack():" + message);
                    }

                };
                // The callback has to be in place before Item() runs, because the result is
                // delivered only through it.
                equipment.CallBack=customCallBack;
                equipment.Item();
            } else {
                ViewBinding.equipmentScan.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, PMSearch.class.getSimpleName(), "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            LoadingDialog.ShowProgress("");
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.pm_search, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Preventive Maintenance"), "PM", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            //Show the no-result message when the network is not connected
            if (!Global.NetWorkStatus) {
                // When offline, the method returns before the radio listener, pickers, polling and
                // button are set up, so none of those exist on this screen.
                ViewBinding.pmEntityLayout.setVisibility(View.GONE);
                ViewBinding.noResultMessageTextView.setVisibility(View.VISIBLE);
                LoadingDialog.HideProgress();
                return ViewBinding.getRoot();
            } else {
                ViewBinding.pmEntityLayout.setVisibility(View.VISIBLE);
                ViewBinding.noResultMessageTextView.setVisibility(View.GONE);
            }

            ViewBinding.pmSearchRadioOptionEntityPreference.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @SuppressLint("ResourceType")
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Once the selection is cleared, checkedId is -1 and no button is found, which
                    // sends control to the else branch below.
                    TextView radioButton = group.findViewById(checkedId);

                    if (radioButton != null && checkedId > -1) {
                        String selectedText = radioButton.getText().toString().trim();

                        // The match uses the button's displayed text, trimmed and compared
                        // case-insensitively, so changing those captions would stop either branch
                        // from running.
                        if (selectedText.equalsIgnoreCase("Equipment")) {
                            SelectedEntityType = Constants.PMEntityType.Equipment.GetEntityType();
                            ViewBinding.equipmentScan.setVisibility(View.VISIBLE);
                            ViewBinding.jobsitePicker.setVisibility(View.GONE);
                        } else if (selectedText.equalsIgnoreCase("Jobsite")) {
                            SelectedEntityType = Constants.PMEntityType.Jobsite.GetEntityType();
                            ViewBinding.jobsitePicker.setVisibility(View.VISIBLE);
                            ViewBinding.equipmentScan.setVisibility(View.GONE);
                        }
                    } else {
                        // This fallback sets the Equipment type but leaves both pickers'
                        // visibility as it was.
                        SelectedEntityType = Constants.PMEntityType.Equipment.GetEntityType();
                    }
                    // The button is shown after every change, whichever branch ran.
                    ViewBinding.showOpenPMButton.setVisibility(View.VISIBLE);
                }
            });

            ViewBinding.jobsitePicker.Create("Select Jobsite", R.style.TextMediumNormalBase, Constants.CaptionPosition.TopLeft.name(), 0f, 0f, 0, false, new Handler(msg -> {
                return false;
            }));

            ViewBinding.equipmentScan.Create("Select Equipment", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0f, 0f, 0L, true, true, true, null, "0");
           //Polls until the equipment scan data is received, then closes the Loading Dialog after 1.5 seconds.
            Handler handler = new Handler();
            // Polls every 1000 ms until the equipment scan control reports its data received,
            // re-showing the loading dialog if something closed it meanwhile. It keeps
            // rescheduling itself while data has not arrived, for about ten seconds at most and
            // only while this view exists.
            final int[] MaxWaitLoopCounter = {0};
            // The first check runs after 1000 ms. The counter is compared before it is
            // incremented, so the old values 0 through 9 each reschedule. That makes ten more
            // checks, and the one at about 11000 ms hides the dialog if data still has not
            // arrived.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Once the view has been destroyed, this returns without rescheduling, which
                    // ends the loop.
                    if (getView() == null) return;
                    if (!LoadingDialog.IsShowing())
                    {
                        LoadingDialog.ShowProgress("");
                    }
                    if (ViewBinding.equipmentScan.GetDataReceived()) {
                        // This removes any pending copies of this Runnable so that no further
                        // checks run after the data arrives.
                        handler.removeCallbacks(this);
                        Handler handler1 = new Handler();
                        handler1.postDelayed(() -> {
                            LoadingDialog.HideProgress();
                        }, 1500);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        handler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);
           //Callback of the SHOW OPEN PM button
            Handler handler1 = new Handler(msg -> {
                try {

                    // entityID is filled only when SelectedEntityType equals the literal "J" or
                    // "E". Any other value, including empty, leaves it at 0.
                    long entityID = 0;
                    if (Helper.IsNotNullOrEmpty(SelectedEntityType)) {

                        switch (SelectedEntityType){
                            case "J" :
                                // The picker value is passed through intValue() before being boxed
                                // as a Long. A null or zero value gives 0.
                                entityID = (Helper.IsNotNullOrZero(ViewBinding.jobsitePicker.GetValue())) ? Long.valueOf(ViewBinding.jobsitePicker.GetValue().intValue()) : 0;
                                break;
                            case "E" :
                                // Any equipment value that is not positive counts as 0, which the
                                // validation below treats as nothing selected.
                                entityID = (ViewBinding.equipmentScan.GetValue() > 0) ? ViewBinding.equipmentScan.GetValue() : 0;
                                break;
                        }
                    }
               //Validation message when no Jobsite or Equipment is selected
                    if (entityID == 0 && SelectedEntityType.equalsIgnoreCase(Constants.PMEntityType.Jobsite.GetEntityType())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the job site"));
                        return false;
                    } else if (entityID == 0 && SelectedEntityType.equalsIgnoreCase(Constants.PMEntityType.Equipment.GetEntityType())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please scan or enter proper equipment."));
                        return false;
                    }
               //When ever user clicks on the SHOW OPEN PM button after selecting the proper jobsite linked templates will appear.
                    Bundle mBundle = new Bundle();
                    // This choice uses the Jobsite entity type, and any other type falls to the
                    // equipment branch. The three Bundle keys are the same in both branches; only
                    // the type label and the destination differ.
                    if (SelectedEntityType.equalsIgnoreCase(Constants.PMEntityType.Jobsite.GetEntityType())) {
                        mBundle.putString("PMSearchEntityType", "Job");
                        mBundle.putString("PMSearchEntityName", ViewBinding.jobsitePicker.GetText());
                        mBundle.putString("PMSearchEntityID", String.valueOf(entityID));
                        SubMenuAdapter.NavigateToSubMenu("PMJobTemplate", mBundle);
                    } else {
               //When ever user clicks on the SHOW OPEN PM button after selecting the proper equipment linked templates will appear.
                        mBundle.putString("PMSearchEntityType", "Equipment");
                        mBundle.putString("PMSearchEntityName", ViewBinding.equipmentScan.GetText());
                        mBundle.putString("PMSearchEntityID", String.valueOf(entityID));
                        SubMenuAdapter.NavigateToSubMenu("PMEquipmentTemplate", mBundle);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, PMSearch.class.getSimpleName(), "ShowOpenPM(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                // False is returned both after navigation and after a logged exception.
                return false;
            });
            // handler1 is handed to the button control, so the code above runs whenever that
            // control sends a message to it.
            ViewBinding.showOpenPMButton.Create("SHOW OPEN PM", "", "", 250f, 0, null, 0, null, false, handler1);
            LoadingDialog.HideProgress();
           } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, PMSearch.class.getSimpleName(), "onCreateView()" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }

        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // super.onDestroyView() runs first and then the views under the binding root are
            // cleared. Any exception from either call is logged instead of being rethrown.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, PMSearch.class.getSimpleName(), "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
