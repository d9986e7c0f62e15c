/*
 * Fills a RecyclerView with one card per InspectionPerformed record of an equipment item. Each
 * card shows the inspection number, template, equipment, jobsite, status and hour meters, plus a
 * button that opens the inspection-performing screen. onCreateViewHolder inflates the
 * vendorinspectionlist_item binding and wraps it in a holder. onBindViewHolder reads the record at
 * the position, writes its values through each row control's Create call and gives the complete
 * button a Handler. That Handler's callback checks Global.NetWorkStatus, packs a reduced copy of
 * the record into a Bundle and passes it to SubMenuAdapter.NavigateToSubMenu.
 */
package com.gc.qtc.data.Adapter.Equipment;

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
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.VendorinspectionlistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentVendorInspectionAdapter extends RecyclerView.Adapter<EquipmentVendorInspectionAdapter.EquipmentVendorInspectionHolder>{

    /**
     * The constructor stores the caller's list itself, and getItemCount and onBindViewHolder both
     * read it, so every bound position must stay within its current size.
     */
    @NonNull
    private final List<InspectionPerformed> VendorInspectionList;
    public EquipmentVendorInspectionAdapter(@NonNull List<InspectionPerformed> VendorInspectionList) {
        this.VendorInspectionList = VendorInspectionList;
    }
    @Override
    public EquipmentVendorInspectionAdapter.EquipmentVendorInspectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the item binding with the application context from App and no parent; the
        // holder keeps this binding for every later bind.
        LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());

        VendorinspectionlistItemBinding VendorInspectionListItemBinding = DataBindingUtil.inflate(layoutInflater,R.layout.vendorinspectionlist_item,null, false);
        return new EquipmentVendorInspectionAdapter.EquipmentVendorInspectionHolder(VendorInspectionListItemBinding);
    }
    @Override
    public void onBindViewHolder(final EquipmentVendorInspectionAdapter.EquipmentVendorInspectionHolder holder, final int position) {
        try
        {
            // Reads the record at this position. Each text row falls back to " - ": the first four
            // rows test their field for null directly, and the last three pass " - " to
            // Helper.IsNullOrEmptyString.
            final InspectionPerformed model = VendorInspectionList.get(position);

            //Equipment Vendor Inspections List
            holder.getViewBinding().vendorInspectionListInspectionNumber.Create("Inspection #", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", model.InspectionID == null ? " - " : model.InspectionID, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            holder.getViewBinding().vendorInspectionListTemplateName.Create("Template", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", model.TemplateName == null ? " - " : model.TemplateName, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            holder.getViewBinding().vendorInspectionListEquipmentText.Create("Equipment", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", model.CustomerEquipmentID == null ? " - " : model.CustomerEquipmentID, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            holder.getViewBinding().vendorInspectionListJobsiteText.Create("Jobsite", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", model.Jobsite == null ? " - " : model.Jobsite, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            holder.getViewBinding().vendorInspectionListStatusText.Create("Status", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(model.DueAt, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            holder.getViewBinding().vendorInspectionListScheduledHourText.Create("Scheduled Hour Meter", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(model.ScheduledHoursFormat, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            holder.getViewBinding().vendorInspectionListCurrentHourText.Create("Current Hour Meter", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(model.CurrentHoursFormat, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

            //Complete Inspection Button
            holder.getViewBinding().vendorInspectionListCompleteButton.Create("Click Here to Complete Inspection", "", "LowerCase", 300f, 0, null, 0, null, false,
                    new Handler(new Handler.Callback() {
                        public boolean handleMessage(android.os.Message msg) {
                            // Completing an inspection needs the network: when
                            // Global.NetWorkStatus is false, the callback shows the offline error
                            // dialog and returns before any navigation.
                            if (!Global.NetWorkStatus) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage()));
                                return false;
                            }

                            // Builds a new InspectionPerformed that carries only the entity,
                            // template and performed-inspection fields, with the equipment's
                            // CustomerEquipmentID put in as EntityName; only these six copied
                            // values are set before it is serialized to JSON.
                            InspectionPerformed currentInspection = new InspectionPerformed();
                            currentInspection.EntityID = model.EntityID;
                            currentInspection.EntityType = model.EntityType;
                            currentInspection.EntityName = model.CustomerEquipmentID;
                            currentInspection.InspectionTemplateID = model.InspectionTemplateID;
                            currentInspection.InspectionTemplateName = model.InspectionTemplateName;
                            currentInspection.InspectionPerformedID = model.InspectionPerformedID;

                            // StartTime and InspectionStartTime each come from their own call to
                            // Helper.GetCurrentUTCDateTime, and PageCalledFrom is set to
                            // "Equipment" for the receiving page to read.
                            Bundle input = new Bundle();
                            input.putString("StartTime", Helper.GetCurrentUTCDateTime());
                            input.putString("PageCalledFrom", "Equipment");
                            input.putString("CurrentInspectionDetails", new Gson().toJson(currentInspection));
                            input.putString("InspectionStartTime", Helper.GetCurrentUTCDateTime());
                            SubMenuAdapter.NavigateToSubMenu("InspectionPerformInspection", input);
                            // Returning false from a Handler.Callback lets the Handler's own
                            // handleMessage run as well.
                            return false;
                        }
                    }));

            // Marks the holder as not recyclable, so RecyclerView does not rebind it to another
            // position and the button's Handler stays tied to this row's model.
            holder.setIsRecyclable(false);
        }
        catch (Exception ex)
        {
            // Any exception while binding is logged with its message and stack trace and then
            // swallowed, so a bad record leaves its card partly filled instead of crashing the
            // list.
            Helper.WriteToLog(Constants.AlertType.Error, "VendorInspectionListAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        return VendorInspectionList.size();
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the row controls through getViewBinding
     * without looking the views up again.
     */
    static class EquipmentVendorInspectionHolder extends RecyclerView.ViewHolder {
        //ListBinding object to bind methods and properties to ListItem
        private final VendorinspectionlistItemBinding ViewBinding;
        EquipmentVendorInspectionHolder(VendorinspectionlistItemBinding itemView) {
            super(itemView.getRoot());
            ViewBinding = itemView;
        }

        //Method to access view binding variable from outside
        VendorinspectionlistItemBinding getViewBinding() {
            return ViewBinding;
        }
    }



}
