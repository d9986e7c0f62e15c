/*
 * Lists entries whose sync has failed, each with its entity type as a header and the failure
 * reason. Rows of type "Equipment Meters" or "Inspection", or whose type contains "- Time Entry",
 * get an EDIT button. It opens the matching screen through SubMenuAdapter.NavigateToSubMenu and
 * passes the failed item's ID and request data in a Bundle. Every row gets a DELETE button that
 * confirms, removes the entry from the shared list, and stores a copy flagged for deletion. That
 * copy's success callback shows a message and reopens the SyncFailedItems screen. For Inspection
 * rows, whether EDIT is visible depends on the saved request data and on a lookup of the stored
 * inspection.
 */
package com.gc.qtc.data.Adapter.Sync;

import android.os.Build;
import android.os.Bundle;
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
import com.gc.qtc.dal.EquipmentMeterReadings;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.SyncfaileditemsListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SyncFailedItemAdapter extends RecyclerView.Adapter<SyncFailedItemAdapter.SyncFailedItemHolder> {
    /**
     * Kept by reference, so deletes also change the caller's list.
     */
    private final List<SyncFailedItem> SyncFailedItemList;
    public SyncFailedItemAdapter(List<SyncFailedItem> SyncFailedList)
    {
        this.SyncFailedItemList = SyncFailedList;
    }

    @NonNull
    @Override
    public SyncFailedItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so RecyclerView gives the row root its default LayoutParams.
        SyncfaileditemsListItemBinding ModuleLayout = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.syncfaileditems_list_item, null, false);
        return new SyncFailedItemHolder(ModuleLayout);

    }
    static class SyncFailedItemHolder  extends RecyclerView.ViewHolder {
        SyncfaileditemsListItemBinding binding;

        public SyncFailedItemHolder(SyncfaileditemsListItemBinding vb) {
            super(vb.getRoot());
            this.binding = vb;
        }
    }
    @Override
    public void onBindViewHolder(@NonNull SyncFailedItemHolder holder, int position) {
        final SyncFailedItem syncFailedItemData = SyncFailedItemList.get(position);
        try {
            // A null or empty EntityType shows "-".
            holder.binding.syncFailedItemHeaderText.setText(Helper.IsNullOrEmptyString(syncFailedItemData.EntityType, "-"));
            holder.binding.syncFailedItemsListDescriptionLabelTextValue.Create("", R.style.ListItemLabelTextStyle, "TopLeft", 0.3F, "Left", Helper.IsNullOrEmptyString(syncFailedItemData.Reason, "-"), R.style.TextMediumBoldBase, 0.7F, "left", "grayColorBackground", true, null, null);

            // The equalsIgnoreCase calls read EntityType, so a null type throws here; the outer
            // catch logs it and leaves the EDIT and DELETE buttons unset for that row.
            if (syncFailedItemData.EntityType.equalsIgnoreCase("Equipment Meters") || syncFailedItemData.EntityType.equalsIgnoreCase("Inspection") || syncFailedItemData.EntityType.contains("- Time Entry")) {

                // This handler runs after binding has finished, so errors thrown in it are not
                // caught by the bind-time try.
                holder.binding.syncFailedItemsResyncBtn.Create("EDIT", "", "", 300F, 0, null, 0, null, false, new android.os.Handler(msg -> {
                    Global.BackButtonLink = "SyncFailedItems";
                    if (syncFailedItemData.EntityType.equalsIgnoreCase("Equipment Meters")) {
                        // Gson returns null for null or empty JSON, and the null checks below then
                        // route to EnterMeterReading.
                        EquipmentMeterReadings equipmentMeterReadings = new Gson().fromJson(syncFailedItemData.RequestParameters, EquipmentMeterReadings.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("SyncFailedItemID", syncFailedItemData.SyncFailedItemID);
                        bundle.putString("RequestParameters", syncFailedItemData.RequestParameters);
                        // PageType is compared with enum constant names, ignoring case.
                        // "EquipmentHour" opens the hour screen, "EquipmentOdometer" opens the
                        // odometer screen, and any other value, including null, opens
                        // EnterMeterReading.
                        if (equipmentMeterReadings != null && Helper.EqualsIgnoreCase(equipmentMeterReadings.PageType, Constants.MeterReadingPageType.EquipmentHour.name())) {
                            SubMenuAdapter.NavigateToSubMenu("EquipmentHour", bundle);
                        }
                        else if (equipmentMeterReadings != null && Helper.EqualsIgnoreCase(equipmentMeterReadings.PageType, Constants.MeterReadingPageType.EquipmentOdometer.name())) {
                            SubMenuAdapter.NavigateToSubMenu("EquipmentOdometer", bundle);
                        } else {
                            SubMenuAdapter.NavigateToSubMenu("EnterMeterReading", bundle);
                        }

                    }
                    // Checked as a separate if rather than else-if; the three type tests are
                    // matched on their own.
                    if (syncFailedItemData.EntityType.equalsIgnoreCase("Inspection")) {
                        // Parsed again on click. For Inspection rows with empty RequestParameters
                        // the button is hidden further down.
                        InspectionPerformed currentInspectionDetails = new Gson().fromJson(syncFailedItemData.RequestParameters, InspectionPerformed.class);

                        // A fresh record with only the fields the meter-entry screen needs.
                        // EntityName is filled from CustomerEquipmentID, and InspectionPerformedID
                        // is cleared to null while the app-side ID is kept.
                        InspectionPerformed currentInspectionData = new InspectionPerformed();
                        currentInspectionData.EntityID = currentInspectionDetails.EntityID;
                        currentInspectionData.EntityType = currentInspectionDetails.EntityType;
                        currentInspectionData.EntityName = currentInspectionDetails.CustomerEquipmentID;
                        currentInspectionData.PerformedHours = currentInspectionDetails.PerformedHours;
                        currentInspectionData.PerformedOdometer = currentInspectionDetails.PerformedOdometer;
                        currentInspectionData.PerformedFuel = currentInspectionDetails.PerformedFuel;
                        currentInspectionData.InspectionTemplateID = currentInspectionDetails.InspectionTemplateID;
                        currentInspectionData.InspectionTemplateName = currentInspectionDetails.InspectionTemplateName;
                        currentInspectionData.InspectionPerformedID = null;
                        currentInspectionData.AppInspectionPerformedID = currentInspectionDetails.AppInspectionPerformedID;

                        Bundle bundle = new Bundle();
                        bundle.putLong("SyncFailedItemID", syncFailedItemData.SyncFailedItemID);

                        // The trimmed record travels as a JSON string together with a start time
                        // taken at click time.
                        bundle.putString("CurrentInspectionDetails", new Gson().toJson(currentInspectionData));
                        bundle.putString("StartTime", Helper.GetCurrentUTCDateTime());
                        bundle.putString("SavedInspectionID", String.valueOf(currentInspectionDetails.AppInspectionPerformedID));
                        bundle.putString("PageCalledFrom", "Sync Failed Items");
                        // Passed as the string "False", not as a boolean.
                        bundle.putString("ShowSaveButton", "False");
                        SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", bundle);
                    }
                    if (syncFailedItemData.EntityType.contains("- Time Entry")) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("SyncFailedItemID", syncFailedItemData.SyncFailedItemID);
                        bundle.putString("RequestParameters", syncFailedItemData.RequestParameters);
                        SubMenuAdapter.NavigateToSubMenu("UpdateTimeEntry", bundle);
                    }
                    // After navigating, the EDIT button is set visible again.
                    holder.binding.syncFailedItemsResyncBtn.setVisibility(View.VISIBLE);
                    return false;
                }));
                // EDIT visibility: Inspection rows hide it when RequestParameters is empty.
                // Otherwise they look up the stored inspection and show the button only if its
                // PerformedOn is set, leaving it unchanged if not. The other two types always show
                // it.
                if (syncFailedItemData.EntityType.equalsIgnoreCase("Inspection")) {
                    if (Helper.IsNotNullOrEmpty(syncFailedItemData.RequestParameters)) {
                        InspectionPerformed inspectionPerformed = new Gson().fromJson(syncFailedItemData.RequestParameters, InspectionPerformed.class);
                        InspectionPerformed inspectionDetails = new InspectionPerformed();
                        inspectionDetails.AppInspectionPerformedID = inspectionPerformed.AppInspectionPerformedID;
                        // A failed lookup is only logged, and the button keeps its current
                        // visibility.
                        inspectionDetails.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String error) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionMeterEntry", "SavedInspectionID()" + "OnFailure:" + error);
                            }

                            @Override
                            public void OnSuccess(Object data) {
                                // Shadows the outer inspectionDetails and reads the record the
                                // lookup returned.
                                InspectionPerformed inspectionDetails = ((InspectionPerformed) data);
                                if (inspectionDetails.PerformedOn != null) {
                                    holder.binding.syncFailedItemsResyncBtn.setVisibility(View.VISIBLE);
                                }
                            }
                        };
                        inspectionDetails.ItemFromDB();
                    }
                    else {
                        holder.binding.syncFailedItemsResyncBtn.setVisibility(View.GONE);
                    }
                }
                else {
                    holder.binding.syncFailedItemsResyncBtn.setVisibility(View.VISIBLE);
                }
            }

            // Confirmation and delete run only when the button's handler is invoked.
            holder.binding.syncFailedItemsDeleteBtn.Create("DELETE", "", "", 300F, 0, null, 0, null, false, new android.os.Handler(msg -> {
                MessageBox.ShowAlertDialog("Sync Failed Items", Helper.GetLabelFromEnglishText("Are you sure want to delete this?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, (dialog, which) -> {

                    // The row leaves the list and the screen before the deletion is stored.
                    SyncFailedItemList.remove(syncFailedItemData);
                    notifyDataSetChanged();
                    // Only the ID, the type and the IsToBeDeleted flag are filled in; Store()
                    // receives no other fields.
                    SyncFailedItem requestDetails = new SyncFailedItem();
                    requestDetails.SyncFailedItemID = syncFailedItemData.SyncFailedItemID;
                    requestDetails.EntityType = syncFailedItemData.EntityType;
                    requestDetails.IsToBeDeleted = true;
                    requestDetails.Store();
                    requestDetails.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errormessage) {
                            Helper.WriteToLog(Constants.AlertType.Error, "SyncFailedItemAdapter", "onBindViewHolder()" + "OnFailure:" + errormessage);
                        }
                        @Override
                        public void OnSuccess(JSONObject OutputParam) {
                            try {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Sync Failed Item deleted successfully."));
                                SubMenuAdapter.NavigateToSubMenu("SyncFailedItems", null);
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "SyncFailedItemAdapter", "onBindViewHolder(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        }
                    };

                    dialog.dismiss();
                });
                return false;
            }));
            // Non-recyclable, so each holder keeps the handlers and visibility set for its own
            // item.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "SyncFailedItemAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
    @Override
    public int getItemCount() {
        return SyncFailedItemList.size();
    }
}
