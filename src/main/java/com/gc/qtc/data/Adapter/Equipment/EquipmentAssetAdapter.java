/*
 * A RecyclerView adapter that lists assets linked to an equipment: name, make/model, serial
 * number, assignment date, assigner and optional notes, each shown through a caption/value
 * control. A view-detail button is set up and shown only for users who pass a permission check.
 * Tapping it sets the global back link and navigates to the asset detail page with the asset and
 * equipment IDs. Bind errors are caught and logged, while inflation errors in onCreateViewHolder
 * are not caught.
 */
package com.gc.qtc.data.Adapter.Equipment;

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
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssetListitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentAssetAdapter extends RecyclerView.Adapter<EquipmentAssetAdapter.ViewHolder> {

    /**
     * Raw list holding the constructor's list by reference. Elements are cast to Asset at bind
     * time.
     */
    List items;

    public EquipmentAssetAdapter(List<Asset> Data) {
        this.items = Data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            Asset Item = (Asset) items.get(position);

            holder.binding.equipmentAssetName.setText(Item.DisplayName);

            // Make and model are joined with " / ", e.g. Make "Acme" and Model "X2" give "Acme /
            // X2".
            String strMakeModel = Helper.IsNullOrEmptyString(Item.Make) + " / " + Helper.IsNullOrEmptyString(Item.Model);
            // All rows here share the Left caption, the 0.4/0.6 split, the gray background and the
            // true flag, and differ only in caption and value.
            holder.binding.equipmentAssetMakeModel.Create("Make / Model", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f,
                    Constants.CaptionPosition.Left.name(), strMakeModel, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

            holder.binding.equipmentAssetSerialNumber.Create("Serial Number", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(Item.SerialNumber), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

            holder.binding.equipmentAssetAssignedOn.Create("Assigned On", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(Item.AssignedOnF), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

            holder.binding.equipmentAssetAssignedBy.Create("Assigned By", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(Item.AssignedBy), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

            // The notes row is made visible and filled only when notes exist. Otherwise it is
            // hidden.
            if (Helper.IsNotNullOrEmpty(Item.AssignmentNotes)) {
                holder.binding.equipmentAssetAssignedNotes.setVisibility(View.VISIBLE);
                holder.binding.equipmentAssetAssignedNotes.Create("Notes", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f,
                        Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(Item.AssignmentNotes), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            } else {
                // GONE removes the notes row from the layout instead of leaving an empty gap.
                holder.binding.equipmentAssetAssignedNotes.setVisibility(View.GONE);
            }

            //Permission check for End User
            if (Helper.IsNullOrZero(Global.UserDetails.VendorUserID) && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Asset.name())
                    && (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetLocationScan.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssignAsset.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetFueling.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetList.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetLinkEquipment.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetTransfers.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AddAsset.PermissionName))) {

                // Reached only when VendorUserID is null or zero, the Asset company module is
                // allowed, and at least one of the seven asset permissions passes. The || chain
                // stops at the first granted permission. With no else branch, a failed check
                // leaves the button and its visibility untouched here.
                Handler btnClickHandler = new Handler(msg -> {
                    Global.BackButtonLink = "EquipmentDetailAssetList";
                    Bundle bundle = new Bundle();
                    // The IDs travel as strings because the bundle is filled with putString.
                    bundle.putString("AssetID", String.valueOf(Item.AssetID));
                    bundle.putString("EquipmentID", String.valueOf(Item.EquipmentID));
                    bundle.putString(Constants.ActivityNavigateDataName.PageCalledFrom.name(), "EquipmentDetailAssetList");
                    // The back link is set before navigating so the detail page can return to this
                    // list.
                    SubMenuAdapter.NavigateToSubMenu("AssetDetailView", bundle);
                    // Returning false leaves the Handler's own handleMessage free to run as well.
                    return false;
                });

                String ViewDetailBtnText = "VIEW DETAIL";

                holder.binding.equipmentAssetListViewDetailBtn.Create(ViewDetailBtnText, "", "", 300f,
                        0, null,
                        0, null, false, btnClickHandler);

                // The button is shown only after Create has configured it with this row's handler.
                holder.binding.equipmentAssetListViewDetailBtn.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // Catching here means one bad item leaves only its own row incomplete.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAssetAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the application context and no parent, so root layout_* attributes are not
        // applied.
        LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
        AssetListitemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.asset_listitem, null, false);
        return new ViewHolder(binding);
    }

    /**
     * Holds the generated binding for direct access to row views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        AssetListitemBinding binding;

        public ViewHolder(AssetListitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
