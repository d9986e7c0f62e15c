/*
 * Lists the scheduled, still-open inspections of one piece of equipment, with template name,
 * scheduled date and scheduler, meter readings and a complete-inspection button per row. While
 * online, the button fills the row's InspectionPerformed in place with the equipment ID taken from
 * Global.CurrentFragment's arguments and the entity type. It then builds a Bundle with start times
 * and the object as JSON. Two asynchronous lookups follow in a chain: the template list for the
 * row's template ID, then that template's detail. The detail's applicable user groups decide
 * whether the user moves on to the meter-entry screen or sees a permission error. The progress
 * dialog is shown before the lookups and hidden on each callback branch, and when offline an error
 * message is shown and no request is made.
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
import com.gc.qtc.databinding.OpenInspectionRowitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.InspectionEntityType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentOpenInspectionAdapter extends RecyclerView.Adapter<EquipmentOpenInspectionAdapter.InspectionPerformedHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null; list entries are
     * changed by the button handler.
     */
    List<InspectionPerformed> inspections;
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull InspectionPerformedHolder holder, int position) {
        try {
            InspectionPerformed item = inspections.get(position);
            // A new Handler is built on every bind and captures this position's item, so a
            // recycled holder's button acts on the item it was last bound to.
            Handler btnhandler = new Handler(msg -> {
                try {
                    if(Global.NetWorkStatus) {
                        // The item is the list's own element, so these assignments stay on it
                        // after the tap and later binds see them too.
                        item.EntityID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
                        item.EquipmentID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
                        item.EntityType = InspectionEntityType.Equipment.GetKey();
                        item.EntityJobsite = "";
                        item.InspectionTemplateName = item.TemplateName;
                        Global.BackButtonLink = "EquipmentDetailInspection";
                        Bundle bundle = new Bundle();
                        // Start-time keys are filled with separate calls for the current UTC time.
                        bundle.putString("InspectionStartTime", Helper.GetCurrentUTCDateTime());
                        bundle.putString("PageCalledFrom", "EquipmentOpenInspection");
                        bundle.putLong("EquipmentID", Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
                        // Serialised after the entity fields are set, so the JSON carries the
                        // equipment ID, entity type and template name.
                        bundle.putString("CurrentInspectionDetails", new Gson().toJson(item));
                        bundle.putString("StartTime", Helper.GetCurrentUTCDateTime());
                        LoadingDialog.ShowProgress("");
                        InspectionTemplate template = new InspectionTemplate();
                        // First lookup: it only checks that the template exists before the detail
                        // is fetched.
                        template.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String message) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(AlertType.Error, "EquipmentOpenInspectionAdapter","OnFailure:" + message);
                            }

                            @Override
                            public void OnSuccess(Object result) {
                                // A non-empty list leads to the detail fetch, and an empty or null
                                // one shows the not-found message and hides the progress.
                                if(Helper.IsNotNullList((List<InspectionTemplate>) result)) {
                                    InspectionTemplate inspectionTemplate = new InspectionTemplate();
                                    // The detail request needs only the template ID, and its
                                    // callback has to be set before Item() runs.
                                    inspectionTemplate.InspectionTemplateID = item.InspectionTemplateID;
                                    inspectionTemplate.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String message) {
                                            LoadingDialog.HideProgress();
                                            Helper.WriteToLog(AlertType.Error, "EquipmentOpenInspectionAdapter","OnFailure:" + message);
                                        }

                                        @Override
                                        public void OnSuccess(Object result) {
                                            // The detail result wraps the template, and a null
                                            // wrapper is treated as no access.
                                            InspectionTemplate.InspectionTemplateDetail inspectionTemplateDetails = (InspectionTemplate.InspectionTemplateDetail) result;
                                            if (inspectionTemplateDetails != null) {
                                                InspectionTemplate template = inspectionTemplateDetails.ListInspectionTemplate;
                                                if (template != null) {
                                                    // Only users in one of the template's applicable groups may start it
                                                    if (Helper.IsNotNullOrEmpty(template.ApplicableUserGroupIDs)) {
                                                        // The split removes spaces around commas, so "3, 7
                                                        // ,12" becomes "3", "7" and "12", and a user in
                                                        // group 7 matches on the second entry.
                                                        List<String> strings = Arrays.asList(template.ApplicableUserGroupIDs.split("\\s*,\\s*"));
                                                        boolean permissionAllowed = strings.stream().anyMatch(x-> Integer.parseInt(x) == Global.UserDetails.UserGroupID.intValue());
                                                        if (permissionAllowed) {
                                                            SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", bundle);
                                                        } else {
                                                            MessageBox.ShowCustomDialog(AlertType.Error, "You do not have permissions to access this template. Please contact admin.");
                                                        }
                                                    } else
                                                        SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", bundle);
                                                    LoadingDialog.HideProgress();
                                                } else {
                                                    // Detail with no template inside still navigates,
                                                    // and no group check is made.
                                                    SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", bundle);
                                                    LoadingDialog.HideProgress();
                                                }
                                            } else {
                                                // A missing detail shows the same permission message
                                                // as a failed group check and logs the template ID.
                                                LoadingDialog.HideProgress();
                                                AlertType alertType = AlertType.Error;
                                                MessageBox.ShowCustomDialog(alertType, Helper.GetLabelFromEnglishText("You do not have permissions to access this template. Please contact admin."));
                                                Helper.WriteToLog(alertType, "EquipmentOpenInspectionAdapter", "Inspection template not found:" + item.InspectionTemplateID);

                                            }
                                        }
                                    };
                                    inspectionTemplate.Item();
                                }else{
                                    LoadingDialog.HideProgress();
                                    MessageBox.ShowCustomDialog(AlertType.Error, "Sorry, requested inspection template not found. Please contact support.");
                                }
                            }
                        };
                        // Starts the chain; the first callback must be assigned before this call.
                        template.List(String.valueOf(item.InspectionTemplateID));
                    }else
                        { LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());}
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "EquipmentOpenInspectionAdapter", "observeViewModel():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                // Returns false whether navigation happened or failed.
                return false;
            });
            holder.binding.openInspectionTemplateName.setText(item.TemplateName == null ? "-" : item.TemplateName);
            // ScheduledOnCF is passed as it is, without the empty-string fallback the other fields
            // get.
            holder.binding.openInspectionScheduledOn.Create("Scheduled On :", R.style.TextMediumBoldBase,"TopLeft", .4f,"TopLeft", item.ScheduledOnCF, R.style.TextMediumNormalBase,.6f, "left", "", false, null, null);
            holder.binding.openInspectionScheduledBy.Create("Scheduled By :", R.style.TextMediumBoldBase,"TopLeft", .4f,"TopLeft", item.ScheduledByName == null ? "" : item.ScheduledByName, R.style.TextMediumNormalBase,.6f, "left", "", false, null, null);
            // "#.##" keeps at most two decimals and drops trailing zeros, so 1250.0 shows as
            // "1250", 12.5 as "12.5" and 3.14159 as "3.14"; a null meter shows an empty string.
            holder.binding.openInspectionHourMeter.Create("Hour Meter :", R.style.TextMediumBoldBase,"TopLeft", 0f,"TopLeft", item.ScehduledHourMeter== null ? "" : new DecimalFormat("#.##").format(item.ScehduledHourMeter), R.style.TextMediumNormalBase,0f, "left", "", false, null, null);
            holder.binding.openInspectionOdoMeter.Create("Odometer :", R.style.TextMediumBoldBase,"TopLeft", 0f,"TopLeft", item.ScehduledOdometer== null ? "" : new DecimalFormat("#.##").format(item.ScehduledOdometer), R.style.TextMediumNormalBase,0f, "left", "", false, null, null);
            // The Handler built above is handed to the button, which fires it on tap.
            holder.binding.completedInspectionBtnControl.Create("Click here to complete inspection", "", "LowerCase", 300f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, btnhandler);
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentOpenInspectionAdapter", "observeViewModel():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
   @NonNull
    @Override
    public InspectionPerformedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, because RecyclerView attaches the row view itself.
        OpenInspectionRowitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.open_inspection_rowitem, null, false);
        return new InspectionPerformedHolder(binding);
    }
    public EquipmentOpenInspectionAdapter(List<InspectionPerformed> inspections) {
        this.inspections = inspections;
    }

    @Override
    public int getItemCount() {
        return inspections.size();
    }

    /**
     * Keeps the row binding so binds reach views without lookups.
     */
    class InspectionPerformedHolder extends RecyclerView.ViewHolder {
        OpenInspectionRowitemBinding binding;
        public InspectionPerformedHolder(OpenInspectionRowitemBinding cBinding) {
            super(cBinding.getRoot());
            binding = cBinding;
        }
    }
}
