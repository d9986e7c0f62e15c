/*
 * Binds asset location scans into RecyclerView rows that show who scanned, the source, the time
 * and the comments. When the app is online and the scan has file content, the row also shows a
 * thumbnail decoded from Base64. Non-vendor users who are online and lack the maps-disabled
 * permission get a locate icon on scans with usable coordinates. Tapping it serializes the scan to
 * JSON and navigates to a map page, passing the AssetID read from the current fragment's
 * arguments. Tapping the thumbnail writes the content to a temporary file and opens it through a
 * FileProvider URI.
 */
package com.gc.qtc.data.Adapter.Asset;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.AssetLocationScan;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssetLocationListitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetLocationListAdapter  extends RecyclerView.Adapter<AssetLocationListAdapter.AssetLocationScanHolder> {

    /**
     * Raw list held by reference; items are cast to AssetLocationScan when bound.
     */
    final List scans;

    public AssetLocationListAdapter(List<AssetLocationScan> scans) {
        this.scans = scans;
    }

    @Override
    public int getItemCount() {
        return scans.size();
    }

    @Override
    @NonNull
    public AssetLocationScanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflated without a parent view; any failure is logged with this adapter's name as
            // the tag.
            AssetLocationListitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.asset_location_listitem, null, false);
            return new AssetLocationScanHolder(binding);
        }catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationListAdapter","AssetHolder():"+ exception.getMessage()+exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull AssetLocationScanHolder holder, int position) {
        // The cast runs outside the try block, so a wrong item type or a bad position throws out
        // of onBindViewHolder instead of being logged.
        AssetLocationScan scan = (AssetLocationScan) this.scans.get(position);
        try {
            holder.binding.assetDetailLocationScanListHeaderName.setText(Helper.IsNullOrEmptyString(scan.ScanBy));
            if(Helper.IsNullOrZero(Global.UserDetails.VendorUserID) && Global.NetWorkStatus){
                if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MapsDisabled.PermissionName)) {
                    // Both coordinates must pass the lat/lng check; otherwise the icon keeps its
                    // layout visibility and gets no listener.
                    if (Helper.IsLatLngNotNullOrZero(scan.Latitude) && Helper.IsLatLngNotNullOrZero(scan.Longitude)) {
                        holder.binding.assetLocationScanLocateIcon.setVisibility(View.VISIBLE);
                        holder.binding.assetLocationScanLocateIcon.setOnClickListener(view -> {
                        try{
                            Bundle bundle=new Bundle();
                            Gson Gson = new Gson();
                            // The whole scan, including its Base64 file content, is serialized
                            // into the bundle as JSON.
                            String JsonString = Gson.toJson(scan);
                            bundle.putString("AssetLocationScan",JsonString);
                            Bundle CurrentFragmentBundle=Global.CurrentFragment.getArguments();
                            // The AssetID comes from the arguments of Global.CurrentFragment, so
                            // that fragment must have been opened with an "AssetID" entry. A null
                            // argument bundle throws, and the catch below logs it.
                            String AssetID = CurrentFragmentBundle.getString("AssetID");
                            bundle.putString("AssetID",AssetID);
                            SubMenuAdapter.NavigateToSubMenu("AssetDetailLocationScanMap",bundle);

                        }catch (Exception exception) {
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationListAdapter","HeaderControlCloseIcon:"+ exception.getMessage()+exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                        }
                    });
                }
            }
            }
            String MobileWebSource = Helper.IsNullOrEmptyString(scan.Source, "-");
            // The source code is trimmed only for the comparison and matched ignoring case: " m "
            // shows "Mobile", "w" shows "Web", and any other value appears unchanged after "Source
            // : ".
            if(MobileWebSource.trim().equalsIgnoreCase("M")){
                MobileWebSource = "Mobile";
            } else if(MobileWebSource.trim().equalsIgnoreCase("W")){
                MobileWebSource = "Web";
            }
            holder.binding.assetDetailLocationScanListSource.setText("Source : "+MobileWebSource);

            holder.binding.assetDetailLocationScanListTime.setText(Helper.IsNullOrEmptyString(scan.LocationTimestampCF,"-"));
            holder.binding.assetDetailLocationScanListDescription.setText(Helper.IsNullOrEmptyString(scan.Comments,"-"));

            // Both the network flag and non-empty content are required; otherwise the photo
            // container is GONE and takes no space.
            if(Global.NetWorkStatus && Helper.IsNotNullOrEmpty(scan.FileContent)) {
                // The content is decoded with Base64.DEFAULT, and Glide receives the raw bytes and
                // decodes the image itself.
                byte[] imageBytes = Base64.decode(scan.FileContent, Base64.DEFAULT);
                Glide.with(App.GetAppContext()).load(imageBytes).into(holder.binding.gridImageView);
                View.OnClickListener ocl = v -> {
                    try {
                        // The file goes into the temp folder, is named "Asset_" plus ImagePath,
                        // and is built from the same Base64 content the thumbnail shows.
                        File createdFile = Helper.CreateDownloadableFile(Constants.FolderTemp,"Asset_" + scan.ImagePath, scan.FileContent);
                        if(createdFile.exists()) {
                            // The progress dialog is hidden only when the file exists; if it
                            // doesn't, nothing opens and no message appears.
                            LoadingDialog.HideProgress();
                            try {
                                //Check the File extension
                                String str[] = scan.ImagePath.split("\\.");
                                // The extension is the last dot-separated segment, so
                                // "photo.jpg" gives "jpg". A name with no dot gives the whole name.
                                String imageExt = str[str.length - 1];

                                //open file
                                Uri contentUri = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", createdFile);
                                // The FileProvider authority is the package name plus ".provider".
                                // OpenFile receives the extension split out above, and an
                                // ActivityNotFoundException shows a message box asking the user to
                                // install a suitable app.
                                Helper.OpenFile(contentUri, imageExt,"Asset_" + scan.ImagePath);
                            } catch (ActivityNotFoundException anfe) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                            }
                        }
                    }catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationListAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                };
                holder.binding.photoGridViewMainLayout.setOnClickListener(ocl);

                holder.binding.photoGridViewContainer.setVisibility(View.VISIBLE);
            }else{
                holder.binding.photoGridViewContainer.setVisibility(View.GONE);
            }

            // As in the row setup above, the holder is kept out of recycling so this row's
            // listeners and visibility stay with its scan. An exception earlier in the method
            // skips this line.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationListAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    static class AssetLocationScanHolder extends RecyclerView.ViewHolder {
        /**
         * Data binding for one scan row; its root becomes the holder's item view.
         */
        AssetLocationListitemBinding binding;
        public AssetLocationScanHolder(AssetLocationListitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
