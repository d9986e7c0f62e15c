/*
 * Lets the user choose which My Day steps are required: equipment, jobsite, job task, meter
 * reading and meal break, plus inspection and tire reading when the company module and user
 * permissions allow them. On creation it builds the checkboxes and reads the comma-separated
 * MyDayJobConfig user setting, checking each box whose code appears in it. If the setting is
 * empty, it checks equipment and meter reading and stores that default. The save button's handler
 * requires at least one of equipment, jobsite or job task and asks for confirmation. It then
 * rebuilds the setting from the boxes, stores it, sends user attributes to the server and returns
 * to My Day.
 */
package com.gc.qtc.view.MyDay;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MydayconfigBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MyDayConfig extends Fragment {

    ///region Variables

    private MydayconfigBinding ViewBinding;

    ///endregion

    ///region Constructors

    public MyDayConfig() {
    }

    ///endregion

    ///region Methods

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.mydayconfig, container, false);
            // region Page Header
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("My Day Config"), "My Day Config", true,
                    Constants.NavigationIconType.BackArrow.name(), "MyDay", null, null,
                    true, false, Constants.NavigationIconType.Burger.name(), "", null, null);
            // endregion

            // region Layout
            // Check for network availability
            if (Global.NetWorkStatus) {
                // Network status only switches which layout is visible; the checkboxes are still
                // built and loaded from the stored setting either way.
                ViewBinding.configSectionLayout.setVisibility(View.VISIBLE);
                ViewBinding.offlineMessageLayout.setVisibility(View.GONE);
            } else {
                ViewBinding.configSectionLayout.setVisibility(View.GONE);
                ViewBinding.offlineMessageLayout.setVisibility(View.VISIBLE);
            }
            // endregion

            // region Checkbox Controls and Save Button

            // region Checkbox Initialization
            ViewBinding.equipmentRequiredCheckbox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);
            // Every checkbox is created unchecked, with the same style and colour, before the
            // stored setting is applied below.
            ViewBinding.jobsiteRequiredCheckbox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);
            ViewBinding.jobtaskRequiredCheckbox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);
            ViewBinding.meterReadingRequiredCheckbox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);
            ViewBinding.mealBreakRequiredCheckbox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);
            // endregion

            // region Set the CI config visibility based on Company module Permission
            if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) &&
                    new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName)
            ) {
                // The inspection option is shown only when the company has the Inspections module
                // and the user has the Inspection permission; otherwise its container keeps the
                // visibility set in the layout.
                ViewBinding.mydayConfigCIContainer.setVisibility(View.VISIBLE);
                ViewBinding.inspectionRequiredCheckbox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);
            }
            //endregion
            // TR config visibility based on user permission
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EnterTireReading.PermissionName)) {
                // Tire reading needs only the EnterTireReading permission, with no company module
                // check.
                ViewBinding.mydayConfigTTRContainer.setVisibility(View.VISIBLE);
                ViewBinding.tireReadingRequiredCheckbox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);
            }
            // Progress dialog view settings
            LoadingDialog.ShowProgress(""); // show Progress dialog
            // Get user settings for mydayjobconfig
            String myDayConfigData = new UserAttributes().ItemString("MyDayJobConfig");
            // when My Day job config is already saved
            if (!myDayConfigData.trim().isEmpty()) {
                // collect all the data
                if (myDayConfigData.contains(Constants.MyDayConfigStatus.PE.name())) {
                    // A stored value that is blank after trimming takes the default branch below.
                    // Otherwise codes are matched by substring, so the order and separators of the
                    // stored value do not matter; for example "PE,MR" checks equipment and meter
                    // reading.
                    ViewBinding.equipmentRequiredCheckbox.SetValue(true);
                }
                if (myDayConfigData.contains(Constants.MyDayConfigStatus.PJ.name())) {
                    ViewBinding.jobsiteRequiredCheckbox.SetValue(true);
                }
                // Meter reading is restored only when the equipment code is also present; a stored
                // "MR,MB" leaves meter reading unchecked and checks only meal break.
                if (myDayConfigData.contains(Constants.MyDayConfigStatus.MR.name()) && myDayConfigData.contains(Constants.MyDayConfigStatus.PE.name())) {
                    ViewBinding.equipmentRequiredCheckbox.SetValue(true);
                    ViewBinding.meterReadingRequiredCheckbox.SetValue(true);
                }
                if (myDayConfigData.contains(Constants.MyDayConfigStatus.MB.name())) {
                    ViewBinding.mealBreakRequiredCheckbox.SetValue(true);
                }
                if (myDayConfigData.contains(Constants.MyDayConfigStatus.CI.name()) && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) &&
                        new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName)
                ) {
                    // Stored CI and TR codes check their boxes only under the same module and
                    // permission tests that show those boxes, so a hidden option is not restored
                    // as checked.
                    ViewBinding.inspectionRequiredCheckbox.SetValue(true);
                }
                if (myDayConfigData.contains(Constants.MyDayConfigStatus.TR.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EnterTireReading.PermissionName)) {
                    ViewBinding.tireReadingRequiredCheckbox.SetValue(true);
                }
                if (myDayConfigData.contains(Constants.MyDayConfigStatus.JT.name())) {
                    ViewBinding.jobtaskRequiredCheckbox.SetValue(true);
                }
            } else {
                // default
                ViewBinding.equipmentRequiredCheckbox.SetValue(true);
                // With no stored setting, equipment and meter reading are checked by default.
                ViewBinding.meterReadingRequiredCheckbox.SetValue(true);
                // get user setting
                UserAttributes userAttribute = new UserAttributes();
                // The setting is read again, and the default "PE,MR" is stored only when the
                // stored value differs from it, ignoring case. This way the defaults shown are
                // also what later visits read.
                if (!Helper.EqualsIgnoreCase(userAttribute.ItemString("MyDayJobConfig"), Constants.MyDayConfigStatus.PE.name() + "," + Constants.MyDayConfigStatus.MR.name())) {
                    userAttribute.SettingName = "MyDayJobConfig";
                    userAttribute.Value = Constants.MyDayConfigStatus.PE.name() + "," + Constants.MyDayConfigStatus.MR.name();
                    userAttribute.Store();
                }
            }
            // Handler controls to validate save button
            Handler SaveHandler = new Handler(message -> {
                // Runs when the save button fires this handler. Selecting only meter reading, meal
                // break, inspection or tire reading fails: one of equipment, jobsite or job task
                // must be checked, otherwise an error dialog is shown and nothing is saved.
                try {
                    boolean isUnitValidationPassed = false;
                    boolean isForceValidationRequired = true;
                    if (ViewBinding.equipmentRequiredCheckbox.isChecked() ||
                            ViewBinding.jobsiteRequiredCheckbox.isChecked()
                            || ViewBinding.jobtaskRequiredCheckbox.isChecked()) {
                        // The confirmation below is shown only when this branch ran; the failure
                        // branch clears isForceValidationRequired and leaves
                        // isUnitValidationPassed false.
                        isUnitValidationPassed = true; // set the flag to true
                    } else {
                        isForceValidationRequired = false; // set the flag to false
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select any one of the entity type : Equipment or Jobsite or Job Task"); // display message
                    }
                    // Check for flags
                    if (isUnitValidationPassed && isForceValidationRequired) {
                        // show confirm message
                        MessageBox.ShowAlertDialog("Confirmation", "Saving the configuration will reset any of the My Day operations you have performed. Do you want to continue?",
                                Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, (dialog, which) -> {
                                    // progress dialog
                                    String myDayJobConfig = "";
                                    // Runs only when the user accepts the confirmation. The value
                                    // is built in the fixed order PE, PJ, MR, MB, CI, TR, JT, and
                                    // only equipment is written without a leading comma. For
                                    // example, equipment, jobsite and meal break give "PE,PJ,MB",
                                    // while jobsite and meal break alone give ",PJ,MB", which the
                                    // substring matching on load still reads.
                                    LoadingDialog.ShowProgress(""); // show Progress dialog
                                    // Equipment
                                    if (ViewBinding.equipmentRequiredCheckbox.isChecked()) {
                                        myDayJobConfig = Constants.MyDayConfigStatus.PE.name();
                                    }
                                    // Jobsite
                                    if (ViewBinding.jobsiteRequiredCheckbox.isChecked()) {
                                        myDayJobConfig += "," + Constants.MyDayConfigStatus.PJ.name();
                                    }
                                    // Meter Reading
                                    if (ViewBinding.meterReadingRequiredCheckbox.isChecked()) {
                                        myDayJobConfig += "," + Constants.MyDayConfigStatus.MR.name();
                                    }
                                    // Meal Break
                                    if (ViewBinding.mealBreakRequiredCheckbox.isChecked()) {
                                        myDayJobConfig += "," + Constants.MyDayConfigStatus.MB.name();
                                    }
                                    // Config Inspection
                                    if (ViewBinding.inspectionRequiredCheckbox.isChecked()) {
                                        myDayJobConfig += "," + Constants.MyDayConfigStatus.CI.name();
                                    }
                                    // Tire Reading
                                    if (ViewBinding.tireReadingRequiredCheckbox.isChecked()) {
                                        myDayJobConfig += "," + Constants.MyDayConfigStatus.TR.name();
                                    }
                                    // Job Task
                                    if (ViewBinding.jobtaskRequiredCheckbox.isChecked()) {
                                        myDayJobConfig += "," + Constants.MyDayConfigStatus.JT.name();
                                    }
                                    // check for config changes
                                    UserAttributes userAttribute = new UserAttributes();
                                    // The local setting is rewritten only when it differs from the
                                    // new value, ignoring case.
                                    if (!Helper.EqualsIgnoreCase(userAttribute.ItemString("MyDayJobConfig"), myDayJobConfig)) {
                                        userAttribute.SettingName = "MyDayJobConfig";
                                        userAttribute.Value = myDayJobConfig;
                                        userAttribute.Store();
                                    }
                                    // The server save runs whether or not the local value changed.
                                    new UserAttributes().SaveUserAttributeDetailToServer(); // save My Day configuration to the server
                                    LoadingDialog.HideProgress(); // hide Progress dialog
                                    // display success message
                                    MessageBox.ShowAlertDialog("My Day", Helper.GetLabelFromEnglishText("Your config has been saved successfully"), Helper.GetLabelFromEnglishText("Ok"),
                                            "", 2, (dialogConfirmationSave, whichConfirmationSave) -> {
                                                // Navigation back to My Day happens only when the
                                                // success dialog's button is pressed.
                                                SubMenuAdapter.NavigateToSubMenu("MyDay", null); // navigate to MyDay page after the config change
                                                dialogConfirmationSave.dismiss();  // close popup
                                            });
                                });
                    }
                } catch (Exception ex) {
                    // Errors raised while validating or showing the confirmation are logged and
                    // the progress dialog is hidden; the confirmation callback runs later, outside
                    // this try block.
                    LoadingDialog.HideProgress(); // hide Progress dialog
                    Helper.WriteToLog(Constants.AlertType.Error, "MyDayConfig", "SaveMydayConfiguration():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                // Returning false lets the message also reach the Handler's own handleMessage,
                // which is not overridden here.
                return false;
            });
            // SAVE BUTTON
            ViewBinding.configSaveButton.Create("SAVE CONFIG", "", "", 250f, 0, null, 0, null, false, SaveHandler);
            // Reading and storing the setting above return directly, so the progress dialog shown
            // before loading is hidden once the save button is wired.
            LoadingDialog.HideProgress(); // hide Progress dialog
            // endregion

        } catch (Exception ex) {
            // Any setup error hides the progress dialog and is logged; the root is still returned.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "MyDayConfig", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the bound views after the base class has torn down the view; errors are
            // logged, not rethrown.
            Helper.ClearViews(ViewBinding.getRoot()); // clear all the views
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDayConfig", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    ///endregion
}
