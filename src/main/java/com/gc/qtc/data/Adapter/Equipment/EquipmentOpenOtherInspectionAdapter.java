/*
 * A RecyclerView adapter that shows one row per open inspection, with its template name and a
 * button to complete it. The button control is given a Handler whose callback, if the device is
 * online, fills the row's InspectionPerformed with the current fragment's "EquipmentID" argument,
 * packs it into a Bundle and shows a progress dialog. Two chained template requests follow:
 * template.List first, then objTemplate.Item for the detail. The detail's ApplicableUserGroupIDs
 * decide whether to navigate to "InspectionMeterEntry" or show a permission error. Each callback
 * branch hides the progress dialog, and the flow reads and writes shared Global state.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.OtheropeninspectionRowitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentOpenOtherInspectionAdapter extends RecyclerView.Adapter<EquipmentOpenOtherInspectionAdapter.InspectionPerformedHolder> {

    /**
     * Held as a raw List, so each element is cast to InspectionPerformed when a row is bound.
     */
    List lstistInspectionsPerformed;

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull InspectionPerformedHolder holder, int position) {
        try {
            InspectionPerformed objInspectionPerformed = (InspectionPerformed) lstistInspectionsPerformed.get(position);

            // The lambda runs when a message reaches this handler. The handler is passed to the
            // row's button control below; its body works on the InspectionPerformed captured for
            // this position.
            Handler handler = new Handler(msg -> {

                //--STEP-1 : At first check if internet is available or not.
                try {
                    // Offline, no request is made and only the offline error dialog is shown.
                    if (Global.NetWorkStatus) {

                        // EntityID and EquipmentID both come from the same string argument, e.g.
                        // "42" gives 42L for each. A missing argument or non-numeric text throws,
                        // and the catch below only logs it.
                        objInspectionPerformed.EntityID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
                        objInspectionPerformed.EquipmentID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
                        objInspectionPerformed.EntityType = Constants.InspectionEntityType.Equipment.GetKey();
                        objInspectionPerformed.EntityJobsite = "";
                        objInspectionPerformed.InspectionTemplateName = objInspectionPerformed.TemplateName;

                        //--set back button link
                        Global.BackButtonLink = "EquipmentDetailInspection";

                        Bundle params = new Bundle();
                        params.putString("InspectionStartTime", Helper.GetCurrentUTCDateTime());
                        params.putString("PageCalledFrom", "EquipmentOpenInspection");
                        params.putLong("EquipmentID", objInspectionPerformed.EquipmentID);
                        // Serialized only after the entity fields above are set, so the next
                        // screen receives them inside "CurrentInspectionDetails".
                        params.putString("CurrentInspectionDetails", new Gson().toJson(objInspectionPerformed));
                        params.putString("StartTime", Helper.GetCurrentUTCDateTime());

                        //--STEP-2 : Loading dialog shows on render of data
                        LoadingDialog.ShowProgress("");

                        //--STEP-3 : Get the inspection model for checking its ApplicableUserGroupIDs property is authorized to currently login user or not.
                        InspectionTemplate template = new InspectionTemplate();
                        template.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {
                                // The result is cast to a list unchecked. Only whether
                                // Helper.IsNotNullList accepts it matters; its items are never
                                // read.
                                List<InspectionTemplate> objInsptemp = (List) result;
                                if (Helper.IsNotNullList(objInsptemp)) {
                                    //--template information
                                    InspectionTemplate objTemplate = new InspectionTemplate();
                                    // Only the template ID is set, so Item() loads the detail for
                                    // that ID.
                                    objTemplate.InspectionTemplateID = objInspectionPerformed.InspectionTemplateID;
                                    objTemplate.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(Object result) {
                                            InspectionTemplate.InspectionTemplateDetail templateinspdetail = (InspectionTemplate.InspectionTemplateDetail) result;
                                            if (templateinspdetail != null) {
                                                InspectionTemplate objtemp = templateinspdetail.ListInspectionTemplate;
                                                if (objtemp != null) {
                                                    boolean validuser = true;
                                                    if (Helper.IsNotNullOrEmpty(objtemp.ApplicableUserGroupIDs)) {
                                                        // Splitting on commas with any surrounding spaces
                                                        // turns "3, 5 ,7" into ["3","5","7"]. A user whose
                                                        // UserGroupID is 5 then matches through anyMatch. A
                                                        // null or empty list of IDs skips the check, leaving
                                                        // validuser true for everyone.
                                                        List<String> lstoptionIDs = Arrays.asList(objtemp.ApplicableUserGroupIDs.split("\\s*,\\s*"));
                                                        validuser = lstoptionIDs.stream().anyMatch(x -> Integer.parseInt(x) == Global.UserDetails.UserGroupID);
                                                    }
                                                    if (validuser) {
                                                        SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", params);
                                                    } else MessageBox.ShowCustomDialog(Constants.AlertType.Error, "You do not have permissions to access this template. Please contact admin.");
                                                    // Hidden after either the navigation or the error
                                                    // dialog, so the dialog is closed on both paths.
                                                    LoadingDialog.HideProgress();
                                                } else {
                                                    // When the detail carries no template, navigation
                                                    // goes ahead without the user-group check.
                                                    SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", params);
                                                    LoadingDialog.HideProgress();
                                                }
                                            } else {
                                                LoadingDialog.HideProgress();
                                                // A null detail is reported with the same permission
                                                // message, passed through the label lookup, and the
                                                // template ID is logged.
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You do not have permissions to access this template. Please contact admin."));
                                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOpenOtherInspectionAdapter", "Inspection not found:" + objInspectionPerformed.InspectionTemplateID);
                                            }
                                        }

                                        @Override
                                        public void OnFailure(String error) {
                                            //--STEP X : Hide progress dialog as data rendered.
                                            LoadingDialog.HideProgress();
                                            // A failure on the detail request only closes the
                                            // dialog and logs; the user sees no message.
                                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOpenOtherInspectionAdapter", "OnFailure:" + error);
                                        }
                                    };
                                    objTemplate.Item();
                                } else {
                                    //--STEP X : Hide progress dialog as data rendered.
                                    LoadingDialog.HideProgress();
                                    // An empty first result means the template ID is unknown, so
                                    // the detail request is never made.
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry, requested inspection template not found. Please contact support.");
                                }
                            }

                            @Override
                            public void OnFailure(String error) {
                                LoadingDialog.HideProgress();
                                // Failure of the first request tells the user to retry and also
                                // logs the error text.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Unable to load the inspection template. Please try again.");
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOpenOtherInspectionAdapter", "OnFailure:" + error);
                            }
                        };
                        // Starts the chain; the ID is sent as text, and nothing after this line
                        // depends on the callbacks having run.
                        template.List(String.valueOf(objInspectionPerformed.InspectionTemplateID));
                    } else {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                } catch (Exception exe) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOpenOtherInspectionAdapter", "observeViewModel():" + exe.getMessage() + exe.getLocalizedMessage() + Arrays.toString(exe.getStackTrace()));
                }
                // Returning false marks the message as not consumed by this callback.
                return false;
            });

            //--row item values assigning
            holder.binding.openInspectionTemplateName.setText(objInspectionPerformed.TemplateName != null ? objInspectionPerformed.TemplateName : "-");
            // Wires the handler into the row's button, with its text and a width of 320.
            holder.binding.completedInspectionBtnControl.Create("Click here to complete inspection", "", "", (float) 320, 0, null, 0, null, false, handler);
        } catch (Exception exe) {
            // A failure while binding only logs, so the row may keep values from its previous
            // binding.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOpenOtherInspectionAdapter", "observeViewModel():" + exe.getMessage() + exe.getLocalizedMessage() + Arrays.toString(exe.getStackTrace()));
        }
    }

    //--row item design
    @NonNull
    @Override
    public InspectionPerformedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the application context and no parent; attachToParent is false, so
        // RecyclerView adds the row itself.
        LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
        OtheropeninspectionRowitemBinding bindingUtil = DataBindingUtil.inflate(layoutInflater, R.layout.otheropeninspection_rowitem, null, false);
        return new InspectionPerformedHolder(bindingUtil);
    }

    //--add open others inspection list item in adapter
    public EquipmentOpenOtherInspectionAdapter(List<InspectionPerformed> lstistInspectionsPerformed) {
        // The list is kept by reference, so later changes to it show up in getItemCount.
        this.lstistInspectionsPerformed = lstistInspectionsPerformed;
    }

    //--count open inspection list items
    @Override
    public int getItemCount() {
        return lstistInspectionsPerformed.size();
    }

    //--row item controller
    class InspectionPerformedHolder extends RecyclerView.ViewHolder {
        OtheropeninspectionRowitemBinding binding;

        public InspectionPerformedHolder(OtheropeninspectionRowitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
