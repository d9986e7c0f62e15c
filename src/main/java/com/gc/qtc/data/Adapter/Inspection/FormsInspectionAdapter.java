/*
 * Binds InspectionPerformed rows to a RecyclerView with the forms_itemview layout, showing
 * template name, details and mechanic notes. The callback on each row's COMPLETE control shows a
 * progress dialog and calls InspectionTemplate.Item(), with the outcome delivered to its
 * CustomCallBack. A non-null template detail leads to a new InspectionPerformed built from the
 * row, serialised with Gson and sent with a UTC start time to the InspectionPerformInspection sub
 * menu. A null detail shows a permission message. The navigation bundle here has no ShowSaveButton
 * entry, and the try in onBindViewHolder guards only the binding work, not the callback body,
 * which runs later.
 */
package com.gc.qtc.data.Adapter.Inspection;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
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
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FormsInspectionAdapter extends RecyclerView.Adapter<FormsInspectionAdapter.FormsInspectionHolder> {
    /**
     * Untyped list stored without copying; each element is cast to InspectionPerformed on bind.
     */
    final List items;

    @NonNull
    @Override
    public FormsInspectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FormsInspectionHolder FormsInspectionHolderItem = null;
        try {
            // Inflated from the application context with no parent and without attaching;
            // RecyclerView attaches the root later.
            com.gc.qtc.databinding.FormsItemviewBinding formsItemviewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                    R.layout.forms_itemview, null, false);
            FormsInspectionHolderItem = new FormsInspectionHolder(formsItemviewBinding);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FormsInspectionAdapter", "AssetHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return FormsInspectionHolderItem;
    }

    @Override
    public void onBindViewHolder(@NonNull FormsInspectionHolder holder, int position) {
        // The cast happens before the try, so a wrong element type throws out of onBindViewHolder
        // instead of being logged.
        InspectionPerformed ListItem = (InspectionPerformed) this.items.get(position);
        try {
            holder.binding.inspectionTemplateName.setText(ListItem.InspectionTemplateName == null ? "" : ListItem.InspectionTemplateName);
            holder.binding.inspectionsTemplateDetails.setText(ListItem.InspectionTemplateDetails == null ? "" : ListItem.InspectionTemplateDetails);
            // Notes show only when present; otherwise GONE, which also clears notes left by a
            // previous row in a reused holder.
            if (Helper.IsNotNullOrEmpty(ListItem.NotesForMechanic)) {
                holder.binding.mechanicNotes.setVisibility(View.VISIBLE);
                holder.binding.mechanicNotes.setText(ListItem.NotesForMechanic);
            } else {
                holder.binding.mechanicNotes.setVisibility(View.GONE);
            }

            // The callback captures this row's ListItem; it runs after onBindViewHolder returns,
            // so the surrounding try does not cover it.
            holder.binding.formsSelectButton.Create("COMPLETE", "", "", 250f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                LoadingDialog.ShowProgress("");
                // A fresh InspectionTemplate per press carries the template ID, and its CallBack
                // is assigned before Item() is called.
                InspectionTemplate InspectionTemplate = new InspectionTemplate();
                InspectionTemplate.InspectionTemplateID = ListItem.InspectionTemplateID;
                InspectionTemplate.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        // The result is cast to InspectionTemplateDetail; null leads to the
                        // permission-message branch below.
                        InspectionTemplate.InspectionTemplateDetail TemplateDetail = (InspectionTemplate.InspectionTemplateDetail) result;
                        if (TemplateDetail != null) {

                            Bundle PerformInspectionBundle = new Bundle();

                            InspectionPerformed CurrentInspection = new InspectionPerformed();
                            // The boxed IDs are checked before unboxing; a null ID becomes 0
                            // rather than throwing NullPointerException.
                            CurrentInspection.InspectionPerformedID = ListItem.InspectionPerformedID == null ? 0 : ListItem.InspectionPerformedID;
                            CurrentInspection.InspectionEquipmentID = ListItem.InspectionEquipmentID == null ? 0 : ListItem.InspectionEquipmentID;
                            CurrentInspection.InspectionScheduleID = ListItem.InspectionScheduleID == null ? 0 : ListItem.InspectionScheduleID;
                            CurrentInspection.InspectionScheduleTemplateID = ListItem.InspectionScheduleTemplateID == null ? 0 : ListItem.InspectionScheduleTemplateID;
                            // EntityID comes from the row's EquipmentID.
                            CurrentInspection.EntityID = ListItem.EquipmentID == null ? 0 : ListItem.EquipmentID;
                            CurrentInspection.EntityType = Helper.IsNullOrEmptyString(ListItem.EntityType);
                            CurrentInspection.EntityName = Helper.IsNullOrEmptyString(ListItem.EntityName);
                            // Make and model are always joined with a slash: Make "A1" and Model
                            // "B2" give "A1/B2", and both null give "/".
                            String EntityMakeModel = ListItem.Make == null ? "" : ListItem.Make;
                            EntityMakeModel = EntityMakeModel + "/" + (ListItem.Model == null ? "" : ListItem.Model);
                            CurrentInspection.EntityMakeModel = EntityMakeModel;
                            CurrentInspection.EntityJobsite = "";
                            CurrentInspection.InspectionTemplateID = ListItem.InspectionTemplateID;
                            CurrentInspection.InspectionTemplateName = Helper.IsNullOrEmptyString(ListItem.InspectionTemplateName);
                            CurrentInspection.InspectionTemplateDescription = Helper.IsNullOrEmptyString(ListItem.InspectionTemplateDetails);
                            // Hours, fuel and odometer readings and their unit IDs are all set to
                            // zero, not taken from the row.
                            CurrentInspection.PerformedHours = 0d;
                            CurrentInspection.PerformedFuel = 0d;
                            CurrentInspection.PerformedFuelUOMID = 0;
                            CurrentInspection.PerformedOdometer = 0d;
                            CurrentInspection.PerformedOdometerUOMID = 0;
                            // PageCalledFrom is set as a number on the object and as the string
                            // "Forms" in the bundle.
                            CurrentInspection.PageCalledFrom = 2;

                            // The current instant is formatted with the SqlDateTime pattern in UTC
                            // and an English locale, independent of device settings.
                            Calendar cal = Calendar.getInstance();
                            DateFormat format = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                            format.setTimeZone(TimeZone.getTimeZone("UTC"));
                            @SuppressLint("SimpleDateFormat") String InspectionStartTime = format.format(cal.getTime());

                            // Global state written before navigation; the string must match
                            // whatever reads BackButtonLink.
                            Global.BackButtonLink = "Forms View";

                            PerformInspectionBundle.putString("PageCalledFrom", "Forms");
                            // The inspection travels as Gson JSON, so its field names are what the
                            // receiving page parses.
                            PerformInspectionBundle.putString("CurrentInspectionDetails", new Gson().toJson(CurrentInspection));
                            PerformInspectionBundle.putString("MyDayJobId", "0");
                            PerformInspectionBundle.putString("InspectionStartTime", InspectionStartTime);
                            SubMenuAdapter.NavigateToSubMenu("InspectionPerformInspection", PerformInspectionBundle);
                            // Progress is hidden only after NavigateToSubMenu returns.
                            LoadingDialog.HideProgress();
                        } else {
                            // A null detail hides progress first, then shows the permission
                            // message and logs the template ID.
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You do not have permissions to access this template. Please contact admin."));
                            Helper.WriteToLog(Constants.AlertType.Error, "FormsInspectionAdapter", "Inspection not found:" + ListItem.InspectionTemplateID);
                        }
                    }

                    @Override
                    public void OnFailure(String exceptionMessage) {
                        // A failure is only logged and the dialog hidden; the user sees no
                        // message.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "FormsInspectionAdapter", "OnFailure:" + exceptionMessage);
                    }
                };
                InspectionTemplate.Item();
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }));
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FormsInspectionAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Reads the live list size each call; an empty list gives zero rows.
     */
    @Override
    public int getItemCount() {return this.items.size();}

    /**
     * Keeps the caller's list by reference, so later changes to it are seen after the adapter is
     * notified.
     */
    public FormsInspectionAdapter(List<InspectionPerformed> formList) {
        this.items = formList;
    }

    /**
     * Holds the row's data binding so binding code reaches its views directly.
     */
    static class FormsInspectionHolder extends RecyclerView.ViewHolder {
        com.gc.qtc.databinding.FormsItemviewBinding binding;

        public FormsInspectionHolder(com.gc.qtc.databinding.FormsItemviewBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
