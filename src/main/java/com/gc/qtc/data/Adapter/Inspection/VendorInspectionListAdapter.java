/*
 * Shows vendor inspections in a RecyclerView. onCreateViewHolder inflates a binding and wraps it
 * in a holder, and onBindViewHolder fills seven label/value rows and wires a completion button.
 * The button's handler refuses to act while Global.NetWorkStatus is false and shows an offline
 * error instead. When online, it copies a few fields into a new InspectionPerformed, serializes
 * that to JSON in a Bundle with start times and the calling page, and navigates to the
 * InspectionPerformInspection submenu. Every bound holder is marked not recyclable.
 */
package com.gc.qtc.data.Adapter.Inspection;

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
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorInspectionListAdapter extends RecyclerView.Adapter<VendorInspectionListAdapter.VendorInspectionListHolder> {
    /**
     * The caller's list is stored as passed, not copied. getItemCount and onBindViewHolder read it
     * directly, so changes made to it elsewhere show up here.
     */
    private final List<InspectionPerformed> VendorInspectionList;

    public VendorInspectionListAdapter(List<InspectionPerformed> vendorInspectionList) {
        VendorInspectionList = vendorInspectionList;
    }

    @Override
    public int getItemCount() {
        return VendorInspectionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VendorInspectionListHolder vendorListHolderItem, int i) {
        InspectionPerformed VendorInspection = VendorInspectionList.get(i);

        try {
            // Each Create call pairs a fixed label with one field of the record. The field goes
            // through Helper.IsNullOrEmptyString together with " - ". Every row uses the same
            // styles, the same 0.3f and 0.6f arguments and the same background name.
            vendorListHolderItem.getViewBinding().vendorInspectionListInspectionNumber.Create("Inspection #", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(VendorInspection.InspectionID, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            vendorListHolderItem.getViewBinding().vendorInspectionListTemplateName.Create("Template", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(VendorInspection.TemplateName, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            vendorListHolderItem.getViewBinding().vendorInspectionListEquipmentText.Create("Equipment", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(VendorInspection.CustomerEquipmentID, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            vendorListHolderItem.getViewBinding().vendorInspectionListJobsiteText.Create("Jobsite", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(VendorInspection.Jobsite, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            // The row labelled Status shows the DueAt field.
            vendorListHolderItem.getViewBinding().vendorInspectionListStatusText.Create("Status", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(VendorInspection.DueAt, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            vendorListHolderItem.getViewBinding().vendorInspectionListScheduledHourText.Create("Scheduled Hour Meter", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(VendorInspection.ScheduledHoursFormat, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            vendorListHolderItem.getViewBinding().vendorInspectionListCurrentHourText.Create("Current Hour Meter", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(VendorInspection.CurrentHoursFormat, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

            // The network check comes before the loading dialog is shown, so the offline path has
            // no dialog to hide and simply returns false.
            Handler completeInspectionOnClick = new Handler(message -> {
                if(!Global.NetWorkStatus) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage()));
                    return false;
                }

                LoadingDialog.ShowProgress("");

                // A new record is built with only six fields copied, rather than serializing
                // VendorInspection itself. EntityName takes CustomerEquipmentID, so the next page
                // sees the equipment ID as the entity name.
                InspectionPerformed performInspection = new InspectionPerformed();

                performInspection.EntityID = VendorInspection.EntityID;
                performInspection.EntityType = VendorInspection.EntityType;
                performInspection.EntityName = VendorInspection.CustomerEquipmentID;
                performInspection.InspectionTemplateID = VendorInspection.InspectionTemplateID;
                performInspection.InspectionTemplateName = VendorInspection.InspectionTemplateName;
                performInspection.InspectionPerformedID = VendorInspection.InspectionPerformedID;

                Bundle inspectionParameterValue = new Bundle();
                // StartTime and InspectionStartTime come from two separate GetCurrentUTCDateTime
                // calls, so they can differ slightly. PageCalledFrom is set to "VendorInspection"
                // to mark where the request came from.
                inspectionParameterValue.putString("StartTime", Helper.GetCurrentUTCDateTime());
                inspectionParameterValue.putString("PageCalledFrom", "VendorInspection");
                inspectionParameterValue.putString("CurrentInspectionDetails", new Gson().toJson(performInspection));
                inspectionParameterValue.putString("InspectionStartTime", Helper.GetCurrentUTCDateTime());

                SubMenuAdapter.NavigateToSubMenu("InspectionPerformInspection", inspectionParameterValue);

                // The dialog is hidden right after the navigation call returns.
                LoadingDialog.HideProgress();
                return false;
            });

            vendorListHolderItem.getViewBinding().vendorInspectionListCompleteButton.Create("Click here to complete inspection", "", "LowerCase", 320f, 0,
                    null, 0, null, false, completeInspectionOnClick);

            // Called on every bind, this keeps the holder out of the recycling pool once bound, so
            // the views are not handed to another position.
            vendorListHolderItem.setIsRecyclable(false);
        } catch(Exception ex) {
            // Any exception while binding is only logged, so the row may be left partly filled.
            Helper.WriteToLog(Constants.AlertType.Error, "VendorInspectionListAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public VendorInspectionListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The item layout is inflated from the application context with a null parent and not
        // attached. RecyclerView attaches the root itself.
        LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
        VendorinspectionlistItemBinding viewBinding = DataBindingUtil.inflate(
                inflater, R.layout.vendorinspectionlist_item, null, false);
        return new VendorInspectionListHolder(viewBinding);
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach every item view through
     * getViewBinding without looking views up.
     */
    static class VendorInspectionListHolder extends RecyclerView.ViewHolder {
        private final VendorinspectionlistItemBinding ViewBinding;

        VendorInspectionListHolder(VendorinspectionlistItemBinding viewBinding) {
            super(viewBinding.getRoot());

            ViewBinding = viewBinding;
        }

        /**
         * The binding held by this holder.
         */
        VendorinspectionlistItemBinding getViewBinding() {
            return ViewBinding;
        }
    }

}
