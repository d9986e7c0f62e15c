/*
 * Shows the inspections planned for a My Day job as a list, each row with the template name, the
 * mechanic notes and a button to complete the inspection. A tap on that button loads the stored
 * job by the adapter's job id and builds a new InspectionPerformed for the inspection. It fills
 * that object with meter readings from the job's equipment or, when there is no equipment, with
 * the job's jobsite. It then opens the "InspectionMeterEntry" sub-menu with the object serialized
 * to JSON in a Bundle. The job id and shift type come from the constructor and are shared by every
 * row, and errors during binding are logged, not thrown.
 */
package com.gc.qtc.data.Adapter.MyDay;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MydayInspectionListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentScheduledInspectionAdapter extends RecyclerView.Adapter<EquipmentScheduledInspectionAdapter.ViewHolder> {


    /**
     * Raw list whose items are cast to InspectionPerformed in onBindViewHolder, so an element of
     * any other type fails the cast and is only logged.
     */
    List performedList;
    /**
     * Looked up when the button is tapped, not when the row is bound, so the lookup sees whatever
     * job is stored at tap time.
     */
    Long MyDayJobId;
    /**
     * Not used here beyond being passed on unchanged in the navigation Bundle.
     */
    private String ShiftType;

    class ViewHolder extends RecyclerView.ViewHolder {
        MydayInspectionListItemBinding binding;

        public ViewHolder(MydayInspectionListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            InspectionPerformed performedDetails = (InspectionPerformed) performedList.get(position);
            holder.binding.myDayInspectionListTitle.setText(Helper.IsNullOrEmptyString(performedDetails.InspectionTemplateName, " - "));
            holder.binding.myDayInspectionListTemplateDescription.setText(Helper.IsNullOrEmptyString(performedDetails.NotesForMechanic));

            // A new Handler is built on every bind, and its callback captures this row's
            // performedDetails. Returning false from a Handler.Callback lets the Handler's own
            // handleMessage run as well.
            Handler myDayInspectionComplete = new Handler((Message msg) -> {
                MyDayJobs myDayJobs = new MyDayJobs().Item(MyDayJobId);
                // With no stored job for the id, only the error dialog is shown and no navigation
                // happens.
                if (myDayJobs == null) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please start My day before performing Inspection");
                    return false;
                }

                // A fresh object is built instead of editing the listed row, so the adapter's list
                // stays unchanged; only the template identity is copied from the row.
                InspectionPerformed currentInspectionDetails = new InspectionPerformed();
                currentInspectionDetails.AppMyDayJobID = myDayJobs.AppMyDayJobID;
                currentInspectionDetails.InspectionTemplateID = performedDetails.InspectionTemplateID;
                currentInspectionDetails.InspectionTemplateName = performedDetails.InspectionTemplateName;
                // A null performed id becomes 0; for example, a template that was never performed
                // is sent with id 0.
                currentInspectionDetails.InspectionPerformedID = performedDetails.InspectionPerformedID == null ? 0L : performedDetails.InspectionPerformedID.longValue();
                // The readings and units start at zero, so the JSON carries numbers even when
                // neither the equipment branch nor the jobsite branch fills them.
                currentInspectionDetails.PerformedHours = 0.0;
                currentInspectionDetails.PerformedFuel = 0.0;
                currentInspectionDetails.PerformedFuelUOMID = 0;
                currentInspectionDetails.PerformedOdometer = 0.0;
                currentInspectionDetails.PerformedOdometerUOMID = 0;
                currentInspectionDetails.SavedMode = 3;
                currentInspectionDetails.PageCalledFrom = 4;

                // Equipment wins when its id is positive, and the jobsite is used only when the
                // equipment id is null or zero. With a positive id whose equipment lookup returns
                // null, the entity fields stay unset and the readings stay zero.
                if (myDayJobs.EquipmentID != null && myDayJobs.EquipmentID > 0) {
                    DropDownEquipment equipment = new DropDownEquipment().Item(myDayJobs.EquipmentID);

                    if (equipment != null) {
                        currentInspectionDetails.EntityID = equipment.EquipmentID;
                        currentInspectionDetails.EntityType = Constants.EntityType.Equipment.GetEntityType();
                        currentInspectionDetails.EntityName = equipment.CustomerEquipmentID;
                        currentInspectionDetails.EntityMakeModel = equipment.Make + " / " + equipment.Model;
                        currentInspectionDetails.EntityJobsite = null;
                        // Readings are passed through Helper.RoundOff with 2 places; for example,
                        // 1234.567 hours becomes 1234.57.
                        currentInspectionDetails.PerformedHours = equipment.CumulativeOperatingHours != null ? Helper.RoundOff(equipment.CumulativeOperatingHours, 2).doubleValue() : 0.0;

                        currentInspectionDetails.PerformedFuel = equipment.FuelConsumedConverted == null ? 0.0 : Helper.RoundOff(equipment.FuelConsumedConverted, 2).doubleValue();
                        // A stored unit id of 0 falls back to the signed-in user's volume unit
                        // from Global.UserDetails.
                        currentInspectionDetails.PerformedFuelUOMID = equipment.FuelConsumedUOMID == 0 ? Global.UserDetails.VolumeUOM.intValue() : equipment.FuelConsumedUOMID;

                        currentInspectionDetails.PerformedOdometer = equipment.OdometerConverted != null ? Helper.RoundOff(equipment.OdometerConverted, 2).doubleValue() : 0.0;
                        // The same fallback applies to distance: an odometer unit id of 0 takes
                        // the user's distance unit.
                        currentInspectionDetails.PerformedOdometerUOMID = equipment.OdometerUOMID == 0 ? Global.UserDetails.DistanceUOM.intValue() : equipment.OdometerUOMID;
                    }
                } else if (Helper.IsNullOrZero(myDayJobs.EquipmentID) && myDayJobs.JobsiteID != null && myDayJobs.JobsiteID > 0) {
                    currentInspectionDetails.EntityType = Constants.EntityType.Jobsite.GetEntityType();
                    currentInspectionDetails.EntityID = myDayJobs.JobsiteID.longValue();
                    currentInspectionDetails.EntityName = myDayJobs.JobsiteName;
                    // A jobsite has no make or model, so an empty string is sent; both the name
                    // and the jobsite are set to the job's jobsite name.
                    currentInspectionDetails.EntityMakeModel = "";
                    currentInspectionDetails.EntityJobsite = myDayJobs.JobsiteName;
                }

                LoadingDialog.ShowProgress("");
                // Writes "MyDay" to shared global state before navigating, and other screens can
                // read it.
                Global.BackButtonLink = "MyDay";
                Bundle bundle = new Bundle();
                // The start time is taken at the moment of the tap, in UTC.
                bundle.putString("StartTime", Helper.GetCurrentUTCDateTime());
                bundle.putString("EquipmentID", String.valueOf(performedDetails.EntityID));
                bundle.putString("PageCalledFrom", "MyDay");
                bundle.putString("ShowSaveButton", "False");
                bundle.putString("ShiftType", ShiftType);
                bundle.putString("MyDayJobId", String.valueOf(performedDetails.AppMyDayJobID));
                // Gson serializes the built object's fields by name, so the screen that reads
                // "CurrentInspectionDetails" depends on these field names.
                bundle.putString("CurrentInspectionDetails", new Gson().toJson(currentInspectionDetails));
                bundle.putString("CurrInspectionPerformedID", String.valueOf(performedDetails.InspectionPerformedID));
                SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", bundle);
                return false;
            });
            holder.binding.myDayCompletedInspectionBtn.Create("Click here to complete Inspection", "", "LowerCase", 330.0f, 45, null, 0, null, false, myDayInspectionComplete);
        } catch (Exception ex) {
            // Failures are only logged, so a row may be left partly bound, for example with text
            // set but no button handler.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentScheduledInspectionAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflated with the application context and no parent view, so the layout params come
            // from the layout alone.
            MydayInspectionListItemBinding r_binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.myday_inspection_list_item, null, false);
            return new ViewHolder(r_binding);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentScheduledInspectionAdapter", "onCreateViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached only after an exception has been logged above.
        return null;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show here once the adapter
     * is notified.
     */
    public EquipmentScheduledInspectionAdapter(List<InspectionPerformed> list, Long aMyDayJobId, String aShiftType) {
        performedList = list;
        MyDayJobId = aMyDayJobId;
        ShiftType = aShiftType;
    }

    @Override
    public int getItemCount() {
        return performedList.size();
    }
}
