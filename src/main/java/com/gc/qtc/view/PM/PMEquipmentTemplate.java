/*
 * A fragment that shows the preventive-maintenance tasks for one customer equipment item.
 * onCreateView shows a progress dialog, inflates the layout and sets the page header, then stops
 * with a message if the device is offline. Otherwise it reads the equipment ID from the
 * "PMSearchEntityID" argument and fills the equipment header with Make/Model text. It then asks
 * PMEquipment.List for the tasks, and a callback either binds them to the list view or shows a "no
 * tasks" message. The binding is shared by onCreateView, both callbacks and onDestroyView.
 */
package com.gc.qtc.view.PM;

import static com.gc.qtc.common.Helper.GetLabelFromEnglishText;
import static com.gc.qtc.common.Helper.WriteToLog;
import static com.gc.qtc.usercontrols.MessageBox.ShowCustomDialog;

import android.os.Build;
import android.os.Bundle;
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
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.PMEquipment;
import com.gc.qtc.data.Adapter.PM.PMEquipmentTemplateAdapter;
import com.gc.qtc.databinding.PmEquipmentTemplateBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMEquipmentTemplate extends Fragment {

    /**
     * Set in onCreateView and read later by the list callbacks and by onDestroyView, so it must be
     * assigned before either of them runs.
     */
    private PmEquipmentTemplateBinding ViewBinding;
    /**
     * Starts empty and is replaced only by a non-empty result in OnSuccess; OnSuccess also checks
     * its size to decide whether to show the empty message.
     */
    private List<PMEquipment> PMEquipmentList = new ArrayList<>();
    /**
     * Replaced by a new adapter around the returned list on each successful load.
     */
    private PMEquipmentTemplateAdapter PMEquipmentTemplateAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            // The progress dialog is hidden again in the offline branch and in both list
            // callbacks.
            LoadingDialog.ShowProgress("");
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.pm_equipment_template, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Preventive Maintenance"), "Preventive Maintenance", true, NavigationIconType.BackArrow.name(), "PMSearch", null, null, false, false, null, "", null, null);
            // The network check comes before the arguments are read, so nothing is looked up or
            // requested offline; the progress dialog is hidden here because no callback will run.
            if (!Global.NetWorkStatus) {
                ViewBinding.pmListMessageTextView.setText("This is not working on offline. Please enable internet and try this page.");
                ViewBinding.equipmentPmList.setVisibility(View.GONE);
                ViewBinding.pmListMessageTextView.setVisibility(View.VISIBLE);
                LoadingDialog.HideProgress();
                return ViewBinding.getRoot();
            }

            PMEquipmentTemplateAdapter = new PMEquipmentTemplateAdapter(PMEquipmentList);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // The ID arrives as a string; a missing value makes requireNonNull throw and a
                // non-numeric one makes Long.valueOf throw, and both are logged by the outer catch
                // while the inflated view is still returned.
                Long CustomerEquipmentID = Long.valueOf(Objects.requireNonNull(bundle.getString("PMSearchEntityID")));
                Equipment oEquipment = new Equipment().Item(CustomerEquipmentID);
                if (oEquipment != null) {
                    try {
                        // Builds the header text from the parts that are present, e.g. Make "X"
                        // and Model "200" give "X/200", only Model gives "/200", and neither gives
                        // an empty string.
                        String value = "";
                        if (Helper.IsNotNullOrEmpty(oEquipment.Make)) {
                            value = oEquipment.Make;
                        }
                        if (Helper.IsNotNullOrEmpty(oEquipment.Model)) {
                            value += ("/" + oEquipment.Model);
                        }
                        ViewBinding.pmEquipmentTemplatePageHeader.Create(oEquipment.CustomerEquipmentID, value, false, null);
                    } catch (Exception ex) {
                        WriteToLog(AlertType.Error, "PMEquipmentTemplates", "getEquipmentDetails():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
                // This has its own try so a failure to start the task request is logged apart from
                // the equipment lookup above.
                try {
                    PMEquipment oPMEquipment = new PMEquipment();
                    // CallBack is assigned before List is called below so that List can report its
                    // result through it.
                    oPMEquipment.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String message) {
                            LoadingDialog.HideProgress();
                            ViewBinding.pmListMessageTextView.setText("No maintenance tasks found for this equipment");
                            ViewBinding.equipmentPmList.setVisibility(View.GONE);
                            ViewBinding.pmListMessageTextView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void OnSuccess(Object data) {
                            try {
                                // An unchecked cast; if the data is not such a list, the catch
                                // below shows "No data found." and an error dialog.
                                List<PMEquipment> PMTemplate = (List<PMEquipment>) data;
                                LoadingDialog.HideProgress();
                                // Only a non-empty result replaces the stored list and gets a new
                                // adapter bound to the view.
                                if (Helper.IsNotNullList(PMTemplate)) {
                                    PMEquipmentList = PMTemplate;
                                    PMEquipmentTemplateAdapter = new PMEquipmentTemplateAdapter(PMTemplate);
                                    ViewBinding.equipmentPmList.setAdapter(PMEquipmentTemplateAdapter);
                                    PMEquipmentTemplateAdapter.notifyDataSetChanged();
                                    ViewBinding.equipmentPmList.setVisibility(View.VISIBLE);
                                    ViewBinding.pmListMessageTextView.setVisibility(View.GONE);
                                }
                                // Runs after the bind step. With the initially empty stored list,
                                // a null or empty result always reaches this branch while online
                                // and shows the "no tasks" text.
                                if (Global.NetWorkStatus && (Helper.IsNullOrEmptyList(PMTemplate) || PMEquipmentList.size() == 0)) {
                                    ViewBinding.pmListMessageTextView.setText("No maintenance tasks found for this equipment");
                                    ViewBinding.equipmentPmList.setVisibility(View.GONE);
                                    ViewBinding.pmListMessageTextView.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception ex) {
                                // Any error while handling the result hides the list and shows a
                                // generic message, a service error dialog and a log entry.
                                ViewBinding.equipmentPmList.setVisibility(View.GONE);
                                ViewBinding.pmListMessageTextView.setText(GetLabelFromEnglishText("No data found."));
                                ViewBinding.pmListMessageTextView.setVisibility(View.VISIBLE);
                                ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                                WriteToLog(AlertType.Error, "PMEquipmentTemplates", "GetPMEquipment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    };
                    oPMEquipment.List(CustomerEquipmentID);
                } catch (Exception ex) {
                    WriteToLog(AlertType.Error, "PMEquipmentTemplates", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "PMEquipmentTemplates", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the views under the binding root after the base fragment has torn down its
            // view.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "PMEquipmentTemplates", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
