/*
 * Shows a list of assets in a RecyclerView, one row per element of the list given to the
 * constructor. Binding a row fills its text fields from the Asset and starts an asynchronous photo
 * request. That request's callback decodes a Base64 image into the row's image view, or loads a
 * default drawable when no content comes back. The details button is wired only when
 * Global.NetWorkStatus is true at bind time; the click handler checks it again and opens the asset
 * detail screen through SubMenuAdapter, passing a Bundle.
 */
package com.gc.qtc.data.Adapter.Jobsite;

import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobsiteassetslistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsiteAssetAdapter extends RecyclerView.Adapter<JobsiteAssetAdapter.JobsiteAssetHolder> {

    /**
     * Raw list taken from the constructor without copying; each element is cast to Asset when
     * bound.
     */
    List assets;

    @NonNull
    @Override
    public JobsiteAssetHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the application context and no parent view, so the item's root layout
        // parameters are not resolved against the RecyclerView.
        JobsiteassetslistItemBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.jobsiteassetslist_item, null, false);
        return new JobsiteAssetHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull JobsiteAssetHolder holder, int i) {
        try {
            // A non-Asset element throws here, and the outer catch logs it, leaving the row
            // unfilled.
            Asset asset = (Asset)assets.get(i);
            holder.binding.JobsiteAssetName.setText(asset.DisplayName);
            // Make and Model are joined with a slash, so a row always shows the separator even
            // when both parts are empty.
            String MakeModel = Helper.IsNullOrEmptyString(asset.Make)  + "/" + Helper.IsNullOrEmptyString(asset.Model);
            holder.binding.AssetMakeModel.setText(MakeModel);
            // These fields pass "-" as the fallback argument.
            holder.binding.JobsiteAssetDescription.setText(Helper.IsNullOrEmptyString(asset.Description, "-"));
            holder.binding.JobsiteAssetClassification.setText(Helper.IsNullOrEmptyString(asset.Classification, "-"));
            holder.binding.JobsiteAssetLocationTimeStamp.setText(Helper.IsNullOrEmptyString(asset.LocationTimestampCF, "-"));
            holder.binding.JobsiteAssetLocation.setText(Helper.IsNullOrEmptyString(asset.CurrentLocationName, "-"));

            // Builds a photo request keyed by the AssetPhotos attachment type and this asset's
            // AssetID; the callback is attached before AsyncItem starts it.
            FileContent fileContent = new FileContent();
            fileContent.EntityType = Constants.AttachmentType.AssetPhotos.GetAttachmentType();
            fileContent.EntityID = asset.AssetID;
            fileContent.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    try {
                        // The result's string form is parsed as JSON, and its FileContent field is
                        // treated as Base64 image bytes.
                        FileContent fileContent = new Gson().fromJson(result.toString(), FileContent.class);
                        if(fileContent != null && Helper.IsNotNullOrEmpty(fileContent.FileContent)){
                            try {
                                Glide.with(App.GetAppContext()).load(Base64.decode(fileContent.FileContent, Base64.DEFAULT)).into(holder.binding.JobsiteAssetImage);
                            }catch (Exception ex){
                                Helper.WriteToLog(Constants.AlertType.Error, "JobsiteAssetAdapter", "Glide Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }else{
                            // When there is no parsed object or no content, the default asset
                            // drawable is shown instead.
                            Glide.with(App.GetAppContext()).load(R.drawable.ic_defaultasset).into(holder.binding.JobsiteAssetImage);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteAssetAdapter", "Defect Image():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String message) {
                    // A failed request only hides the loading dialog, and the image view keeps its
                    // current picture.
                    LoadingDialog.HideProgress();
                }
            };

            fileContent.AsyncItem();

            // When offline at bind time, no listener is set and the button keeps its
            // layout-defined visibility.
            if (Global.NetWorkStatus) {
                holder.binding.AssetViewDetailsButton.setOnClickListener(v -> {
                    try {
                        // Re-checked at click time because the network state may have changed
                        // since the row was bound.
                        if (Global.NetWorkStatus) {
                            Global.BackButtonLink = "JobSiteDetailAsset";
                            Bundle bundle = new Bundle();
                            bundle.putString("AssetID", String.valueOf(asset.AssetID));
                            // Copies ActiveJobsite from the current fragment's arguments so the
                            // detail screen can return to the same jobsite.
                            bundle.putString("ActiveJobsite", Global.CurrentFragment.getArguments().getString("ActiveJobsite"));
                            SubMenuAdapter.NavigateToSubMenu("AssetDetailView", bundle);
                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        }
                    }catch (Exception ex){
                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteAssetAdapter", "Asset View Button Click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
                holder.binding.AssetViewDetailsButton.setVisibility(View.VISIBLE);
            }
            // Keeps this holder from being reused, so a late photo callback cannot draw into a row
            // rebound to a different asset.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFaultCodesAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the constructor's list directly.
        return assets.size();
    }

    public JobsiteAssetAdapter(List<Asset> assetList){
        assets = assetList;
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the views without lookups.
     */
    static class JobsiteAssetHolder extends RecyclerView.ViewHolder{
        JobsiteassetslistItemBinding binding;
        public JobsiteAssetHolder(JobsiteassetslistItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
