/*
 * Lets the user view and change four yes/no options for operator time readings, which are stored
 * together as one user attribute in JSON form. onCreateView builds the header, the four checkboxes
 * and a save button. When the device is online it shows the form and calls LoadOperatorTimeConfig,
 * which fetches the attribute asynchronously and ticks the checkboxes. SaveConfiguration checks
 * the selection, writes the same four keys back through UserAttributes.Store and returns to the
 * OperatorTimeReading submenu on success. The checkbox fields are shared by all three steps, so
 * loading and saving depend on onCreateView having assigned them first.
 */
package com.gc.qtc.view.OperatorTime;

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
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.OperatortimeConfigBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class OperatorConfig extends Fragment {

    /* region Variables */
    private OperatortimeConfigBinding OperatorTimeConfigBinding;
    /**
     * Assigned from the binding in onCreateView and read later by the load and save callbacks, so
     * they stay null until the view has been created.
     */
    private CheckboxControl EquipmentCheckbox, JobsiteCheckbox, PhasecodeCheckbox, CostcodeCheckbox;
    /* endregion */

    /* region Methods */

    /**
     * This method is used to create the view for the Operator Time Config page,
     * initialize the page header and the checkboxes, and load the operator time settings when online.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment returns this root for the framework to
            // attach.
            OperatorTimeConfigBinding = DataBindingUtil
                    .inflate(inflater, R.layout.operatortime_config, container, false);

            /* region OperatorTime Page Header Bar */

            Helper.SetPageHeader(OperatorTimeConfigBinding.getRoot(), Helper.GetLabelFromEnglishText("Operator Time Reading Config"),
                    "OperatorTime", true,
                    Constants.NavigationIconType.BackArrow.name(), "OperatorTime", null,
                    null, true, false,
                    Constants.NavigationIconType.Burger.name(), "", null, null);

            /*endregion*/

            EquipmentCheckbox = OperatorTimeConfigBinding.equipmentCheckbox;
            // All four checkboxes get the same setup here; their saved values are applied
            // afterwards, and only when LoadOperatorTimeConfig runs.
            EquipmentCheckbox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen",
                    null, false, false);

            JobsiteCheckbox = OperatorTimeConfigBinding.jobsiteCheckbox;
            JobsiteCheckbox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen",
                    null, false, false);

            PhasecodeCheckbox = OperatorTimeConfigBinding.phasecodeCheckbox;
            PhasecodeCheckbox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen",
                    null, false, false);

            CostcodeCheckbox = OperatorTimeConfigBinding.costcodeCheckbox;
            CostcodeCheckbox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen",
                    null, false, false);

            // Returning false from the Handler callback lets the Handler's own handleMessage run
            // as well, as the Handler.Callback contract defines.
            OperatorTimeConfigBinding.configSaveButton.Create("SAVE", "",
                    "", 250f, 0, R.style.FormButtonControlStyleSmall,
                    0, null, false,
                    new Handler(msg -> {

                        SaveConfiguration();

                        return false;
                    }));

            // Network status is read only once, when the view is created; offline, the form stays
            // hidden and no settings request is made.
            if (Global.NetWorkStatus) {
                OperatorTimeConfigBinding.operatorTimeConfigLayout.setVisibility(View.VISIBLE);
                OperatorTimeConfigBinding.OfflineTextView.setVisibility(View.GONE);
                LoadOperatorTimeConfig();
            } else {
                OperatorTimeConfigBinding.OfflineTextView.setVisibility(View.VISIBLE);
                OperatorTimeConfigBinding.operatorTimeConfigLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Errors are logged and not rethrown, so creation continues to the return below.
            Helper.WriteToLog(Constants.AlertType.Error, "OperatorConfig",
                    "onCreateView():" + e.getMessage() + e.getLocalizedMessage() +
                            Arrays.toString(e.getStackTrace()));
        }
        return OperatorTimeConfigBinding.getRoot();
    }

    /**
     * This method clears the page's views when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The superclass teardown runs first, then the helper clears the bound view tree.
            Helper.ClearViews(OperatorTimeConfigBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "OperatorConfig",
                    "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() +
                            Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * This method retrieves the operator time configuration settings and populates
     * the UI with those settings.
     */
    private void LoadOperatorTimeConfig() {
        try {
            // The progress dialog shown here is hidden on success, on failure and in the catch
            // block, so no path leaves it on screen.
            LoadingDialog.ShowProgress("");
            UserAttributes attributes = new UserAttributes();
            attributes.SettingName = Constants.UserAttributes.OperatorTimeSettings.UserAttribute;
            attributes.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    LoadingDialog.HideProgress();
                }

                @Override
                public void OnSuccess(Object response) {
                    LoadingDialog.HideProgress();
                    try {
                        // The response is cast to String and parsed, for example
                        // {"EnterEquipment":true,"EnterJobSite":false} ticks Equipment and unticks
                        // Jobsite.
                        JSONObject settings = new JSONObject(new JSONObject((String) response).toString());

                        // A key that is absent leaves its checkbox as it was; org.json getBoolean
                        // also accepts the strings "true" and "false", and any other value throws
                        // JSONException, which skips the remaining keys.
                        if (settings.has("EnterEquipment")) {
                            EquipmentCheckbox.SetValue(settings.getBoolean("EnterEquipment"));
                        }

                        if (settings.has("EnterJobSite")) {
                            JobsiteCheckbox.SetValue(settings.getBoolean("EnterJobSite"));
                        }

                        if (settings.has("EnterCostCode")) {
                            CostcodeCheckbox.SetValue(settings.getBoolean("EnterCostCode"));
                        }

                        if (settings.has("EnterPhaseCode")) {
                            PhasecodeCheckbox.SetValue(settings.getBoolean("EnterPhaseCode"));
                        }

                    } catch (JSONException e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "OperatorConfig",
                                "LoadOperatorTimeConfig():" + e.getMessage() + e.getLocalizedMessage() +
                                        Arrays.toString(e.getStackTrace()));
                    }
                }
            };
            // The callback must be assigned before List is called, because it is what receives the
            // asynchronous result.
            attributes.List();
        } catch (Exception e) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "OperatorConfig",
                    "LoadOperatorTimeConfig():" + e.getMessage() + e.getLocalizedMessage() +
                            Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * This method saves the configuration settings for the operator time reading feature and displays a
     * message if the save is successful or if there is an error.
     */
    public void SaveConfiguration() {

        // At least one of Equipment or Jobsite must be ticked; for example, Cost code alone shows
        // the error and returns before any progress dialog or request.
        if ((!EquipmentCheckbox.isChecked()) & (!JobsiteCheckbox.isChecked())) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select any one of the entity type : Equipment or Jobsite");
            return;
        }

        try {
            LoadingDialog.ShowProgress("");

            // Phase code implies Jobsite: Equipment plus Phase code is saved with EnterJobSite
            // true. This runs before the JSON is built so that the isChecked read below sees the
            // forced value, and the on-screen box changes too.
            if (PhasecodeCheckbox.isChecked()) {
                JobsiteCheckbox.SetValue(true);
            }

            // Uses the same four keys that LoadOperatorTimeConfig reads, so a saved configuration
            // loads back unchanged.
            JSONObject settingsJsonObject = new JSONObject();
            settingsJsonObject.put("EnterEquipment", EquipmentCheckbox.isChecked());
            settingsJsonObject.put("EnterJobSite", JobsiteCheckbox.isChecked());
            settingsJsonObject.put("EnterCostCode", CostcodeCheckbox.isChecked());
            settingsJsonObject.put("EnterPhaseCode", PhasecodeCheckbox.isChecked());
            UserAttributes attributes = new UserAttributes();
            attributes.SettingName = Constants.UserAttributes.OperatorTimeSettings.UserAttribute;
            attributes.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(JSONObject response) {
                    LoadingDialog.HideProgress();
                    // On an error-free response, a message string in the response gives an info
                    // message and immediate navigation; otherwise an alert dialog waits for Ok
                    // before navigating.
                    if (Helper.IsResponseHasNoError(response)) {
                        if (Helper.IsResponseHasMessageString(response)) {
                            Helper.ShowResponseMessage(Constants.AlertType.Info,
                                    "Operator time settings saved successfully");
                            SubMenuAdapter.NavigateToSubMenu("OperatorTimeReading", null);
                        } else {
                            MessageBox.ShowAlertDialog("Operator Time", "Your config has been saved successfully", Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                LoadingDialog.HideProgress();
                                dialog.dismiss();
                                SubMenuAdapter.NavigateToSubMenu("OperatorTimeReading", null);
                            });
                        }
                    } else if (!Helper.IsResponseHasNoError(response)) {
                        // Any error response is shown to the user, and the page stays open.
                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    // A transport failure is both shown and logged, and the user stays on the page
                    // to retry.
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                    Helper.WriteToLog(Constants.AlertType.Error, "OperatorConfig", "SaveConfigurationOnFailure():" + errorMessage);
                }
            };
            // The callback is attached before Store sends the JSON string.
            attributes.Store(settingsJsonObject.toString());
        } catch (Exception e) {
            // A failure while building or sending the request hides the progress dialog, since no
            // callback will arrive to do it.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "OperatorConfig",
                    "SaveConfiguration():" + e.getMessage() + e.getLocalizedMessage() +
                            Arrays.toString(e.getStackTrace()));
        }
    }
    /* endregion */
}
