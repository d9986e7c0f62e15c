/*
 * Shows a list of equipment as striped rows with equipment ID, make and model, and lets the user
 * jump to one item's detail screen or locate it on a map. Both the equipment-ID tap and the
 * view-detail tap put the item's EquipmentID, as a string, into a Bundle and navigate through
 * SubMenuAdapter. The locate control is shown only for users without a vendor user ID, while the
 * network is up and maps are not disabled for them. Tapping it checks location permission, fetches
 * the Equipment record asynchronously, and opens the map app with the record's coordinates.
 */
package com.gc.qtc.data.Adapter.Equipment;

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
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentlistRowitemBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentListAdapter extends RecyclerView.Adapter<EquipmentListAdapter.EquipmentListHolder> {
    /**
     * Set once by the constructor and read directly by getItemCount and onBindViewHolder, so it
     * must not be null, and changes to it need the usual RecyclerView notify calls to show.
     */
    List<DropDownEquipment> equipments;

    @Override
    public void onBindViewHolder(@NonNull EquipmentListHolder holder, int position) {
        // Any exception while binding is logged and swallowed, so a bad row stays partly bound
        // instead of crashing the list.
        try {
            DropDownEquipment item = equipments.get(position);
            if (holder.binding.getRoot() != null) {
                // Even positions get the light colour and odd positions the dark one, so rows 0,
                // 1, 2 come out light, dark, light.
                if (position % 2 == 0)
                    holder.binding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));
                else
                    holder.binding.getRoot().setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.gridDarkThemeColorDark));
            }
            holder.binding.equipmentListColumnContentEquipment.setText(item.CustomerEquipmentID);
            holder.binding.equipmentListColumnContentMake.setText(item.Make);
            holder.binding.equipmentListColumnContentModel.setText(item.Model);
            // Listeners are set again on every bind because holders are recycled; each lambda
            // captures this position's item.
            holder.binding.equipmentListColumnContentEquipment.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("EquipmentID", String.valueOf(item.EquipmentID));
                SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", bundle);
            });
            holder.binding.equipmentListColumnContentViewDetail.setOnClickListener(v -> {
                // Only the view-detail path sets the back link; the equipment-ID tap leaves
                // whatever value was already there.
                Global.BackButtonLink = "EquipmentCompactList";
                Bundle bundle = new Bundle();
                bundle.putString("EquipmentID", String.valueOf(item.EquipmentID));
                SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", bundle);
            });
            // All three conditions must hold: no vendor user ID (null or zero), network available,
            // and the maps-disable permission not granted.
            if(Helper.IsNullOrZero(Global.UserDetails.VendorUserID)  && Global.NetWorkStatus && !new MobileUserPermission().IsPermissionAllowed("Mobile App - Maps - Disable")) {
                holder.binding.equipmentListColumnContentLocateEquipment.setVisibility(View.VISIBLE);
                holder.binding.equipmentListColumnContentLocateEquipment.setOnClickListener(v -> {
                    // Without location permission the tap only asks for it, and the user must tap
                    // again once it is granted.
                    if (!DevicePermissions.CheckPermission("Location"))
                         DevicePermissions.RequestToEnableLocation();
                    else{
                        // The progress dialog stays up until the asynchronous fetch answers, and
                        // each callback path hides it.
                        LoadingDialog.ShowProgress("");
                        Equipment equipmentRequest = new Equipment();
                        equipmentRequest.EquipmentID = item.EquipmentID;
                        equipmentRequest.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String message) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(AlertType.Error, "EquipmentListAdapter", "onBindViewHolder():" + message);
                            }
                            @Override
                            public void OnSuccess(Object result) {
                                Equipment equipResult = (Equipment) result;
                                LoadingDialog.HideProgress();
                                // A null result or a zero EquipmentID hides the progress and does
                                // nothing more.
                                if (equipResult != null && Helper.IsNotNullOrZero(equipResult.EquipmentID)) {
                                Double latitude = equipResult.Latitude, longitude = equipResult.Longitude;
                                // The no-position message appears only when both coordinates are
                                // null.
                                if (latitude == null && longitude == null) {
                                    LoadingDialog.HideProgress();
                                    MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Position not available for this equipment."));
                                    return;
                                }
                                try {
                                    // A failure to open the map app is only logged and is not
                                    // shown to the user.
                                    Helper.OpenGoogleApp(latitude, longitude);
                                } catch (Exception ex) {
                                    Helper.WriteToLog(AlertType.Error, "EquipmentListAdapter","LocateMapClick(): Error" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                                LoadingDialog.HideProgress();
                            }
                      }
                    };
                    // Item() starts the fetch, so CallBack has to be assigned before this call.
                    equipmentRequest.Item();
                    }
                });
            } else {
                // Hiding the control and clearing its listener stops a recycled holder from
                // keeping a locate action from an earlier bind.
                holder.binding.equipmentListColumnContentLocateEquipment.setVisibility(View.GONE);
                holder.binding.equipmentListColumnContentLocateEquipment.setOnClickListener(null);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentListAdapter","onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public EquipmentListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent and is not attached here, because RecyclerView adds
        // it itself.
        EquipmentlistRowitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.equipmentlist_rowitem, null, false);
        return new EquipmentListHolder(binding);
    }

    public EquipmentListAdapter(List<DropDownEquipment> equipments) {
        this.equipments = equipments;
    }

    @Override
    public int getItemCount() {
        return equipments.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without looking them up.
     */
    static class EquipmentListHolder extends RecyclerView.ViewHolder {
        EquipmentlistRowitemBinding binding;
        public EquipmentListHolder(EquipmentlistRowitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
