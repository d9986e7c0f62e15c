/*
 * Shows an asset's photos in a RecyclerView, one row per AssetImage, from a list the caller passes
 * in and this adapter changes in place. Binding a row fills in the date and creator text and marks
 * the default photo. It also starts a download of the image content, which is decoded from base64
 * and handed to Glide. Tapping the radio icon makes that row the only default photo. Tapping
 * delete asks for confirmation, stores the image with a delete flag, and on a clean response drops
 * it from the list and passes the rest to the fragment through the method given at construction.
 */
package com.gc.qtc.data.Adapter.Asset;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.AssetImage;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.databinding.AssetphotosListitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetPhotoAdapter extends RecyclerView.Adapter<AssetPhotoAdapter.AssetPhotoHolder> {
    /**
     * Method invoked by reflection on the fragment after a successful delete; when it is null that
     * step is skipped. Its single argument is the result of Helper.IsNotNullList on the remaining
     * list.
     */
    Method callbackMethod;
    Fragment fragment;
    /**
     * The same list object the caller passed in, kept without copying. Default flags, delete flags
     * and removals change it directly, so the caller and GetAssetImagesList both see those
     * changes.
     */
    private final List<AssetImage> AssetImagesList;

    @NonNull
    @Override
    public AssetPhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try{
            // Inflated from the application context with no parent. If inflation throws, the error
            // is logged and the method falls through to return null.
            AssetphotosListitemBinding binding=DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),  R.layout.assetphotos_listitem, null, false);

            // Return a new holder instance
            return new AssetPhotoHolder(binding);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Asset Photo Adapter", "AssetPhotoHolder onCreateViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return null;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(   @NonNull final AssetPhotoHolder holder, final int position) {
        try{
            AssetImage assetPhotoDetail=AssetImagesList.get(position);

            // A missing date or user name is shown as a dash.
            String createdOnCF=Helper.IsNullOrEmptyString(assetPhotoDetail.CreatedOnCF,"-");
            String createdBy=Helper.IsNullOrEmptyString(assetPhotoDetail.UserName,"-");
            // Unboxed by the if below, so a null IsDefault would throw there and end in the outer
            // catch, leaving the rest of the row unbound.
            Boolean PrimaryPhoto=assetPhotoDetail.IsDefault;
            // Load the image into ImageView

            try {
                // The tag records which item this row currently shows. The download callback
                // compares against it, because the holder may have been rebound to another photo
                // before the download finished.
                holder.itemView.setTag(assetPhotoDetail);
                FileContent fileContent = new FileContent();
                // The request is keyed by this photo's AssetImageID under the asset-image
                // attachment type.
                fileContent.EntityType= Constants.AttachmentType.AssetImages.GetAttachmentType();
                fileContent.EntityID=assetPhotoDetail.AssetImageID;
                fileContent.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        // Reference comparison. A result for an item the row no longer shows is
                        // dropped, so it cannot paint over the newer photo.
                        if (holder.itemView.getTag() != assetPhotoDetail) {
                            return;
                        }
                        // The result's string form is parsed back into a FileContent. Both the
                        // base64 body and a content type must be present, or the image view is
                        // left as it was.
                        FileContent fileContent = new Gson().fromJson(result.toString(), FileContent.class);
                        if (fileContent != null && Helper.IsNotNullOrEmpty(fileContent.FileContent) && Helper.IsNotNullOrEmpty(fileContent.ContentType)) {
                            // Handle the downloaded file
                            try{
                                // Decode the base64 string to byte array
                                byte[] imageBytes = Base64.decode(fileContent.FileContent, Base64.DEFAULT);

                                // Load the byte array into ImageView using Glide
                                Glide.with(App.GetAppContext())
                                        .load(imageBytes)
                                        .into(holder.binding.assetPhotoItemImage);

                            }catch (Exception ex){
                                Helper.WriteToLog(Constants.AlertType.Error, "Asset Photo Adapter", "BindImage():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        // A failed download only hides the progress dialog; the row keeps its text
                        // and whatever image the view already had.
                        LoadingDialog.HideProgress();

                    }
                };

                // Load the file content asynchronously
                fileContent.AsyncItem();
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "Asset Photo Adapter", "Glide Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

            holder.binding.assetPhotoItemDate.setText(createdOnCF);
            holder.binding.assetPhotoItemCreatedBy.setText(createdBy);
            // Filled radio icon for the default photo, empty one otherwise.
            if(PrimaryPhoto){
                holder.binding.assetPhotoItemCheckUnCheckIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.radio_green_checked));
            }else{
                holder.binding.assetPhotoItemCheckUnCheckIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.radio_green));
            }
            holder.binding.assetPhotoItemCheckUnCheckIcon.setOnClickListener(view ->{
                try{
                    // Sets the tapped position's flag and clears every other, so exactly one photo
                    // is default. For example, tapping row 2 of 4 gives false, false, true, false.
                    // The full refresh then redraws every row's radio icon.
                    for (int i = 0; i < AssetImagesList.size(); i++) {
                        AssetImagesList.get(i).IsDefault = (i == position);
                    }
                    // Notify the adapter that the data set has changed
                    notifyDataSetChanged();
                }catch (Exception ex){
                    Helper.WriteToLog(Constants.AlertType.Error, "Asset Photo Adapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            holder.binding.assetPhotoItemDeleteIcon.setOnClickListener(view -> {
                try{
                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Photo"),
                            Helper.GetLabelFromEnglishText("Are you sure want to delete this?"),
                            Helper.GetLabelFromEnglishText("YES"),
                            Helper.GetLabelFromEnglishText("No"), 0, (dialog, which) -> {
                                dialog.dismiss();
                                // Deleting needs the network; when offline, only the error dialog
                                // is shown.
                                if (!Global.NetWorkStatus) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                                } else {
                                    LoadingDialog.ShowProgress("");
                                    AssetImage oAssetImage=new AssetImage();
                                    // The new AssetImage is replaced by the list item itself, so
                                    // IsToBeDeleted is set on the object in the shared list before
                                    // the server answers.
                                    oAssetImage=assetPhotoDetail;
                                    oAssetImage.IsToBeDeleted=true;
                                    oAssetImage.CallBack= new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            LoadingDialog.HideProgress();
                                            if (Helper.IsResponseHasNoError(response)) {
                                                    // The item is removed by reference. Then the bound
                                                    // position is reported as removed and the whole list
                                                    // is refreshed.
                                                    AssetImagesList.remove(assetPhotoDetail);
                                                    // Notify the adapter that the item has been removed
                                                    notifyItemRemoved(position);
                                                    notifyDataSetChanged();
                                                    Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                                if(callbackMethod !=null){
                                                    try {
                                                        // Calls the fragment's method with the remaining
                                                        // list; any reflection error is logged and does not
                                                        // undo the removal.
                                                        callbackMethod.invoke(fragment, Helper.IsNotNullList( AssetImagesList));
                                                    } catch (Exception e) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "Asset Photo Adapter","MethodToCallBackAfterDeleteOnFailure(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                    }
                                                }
                                            }else if(!Helper.IsResponseHasNoError(response)){
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                            }

                                        }

                                        @Override
                                        public void OnFailure(String errorMessage) {
                                            LoadingDialog.HideProgress();
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                                            Helper.WriteToLog(Constants.AlertType.Error, "Asset Photo Adapter", "Delete OnFailure():" + errorMessage);
                                        }
                                    };
                                    // Store runs with the delete flag set; its outcome arrives
                                    // through the callback above, which hides the progress dialog
                                    // in both branches.
                                    oAssetImage.Store();
                                }
                            });
                }catch (Exception ex){
                    // A failure while building or showing the confirmation dialog is logged, and
                    // the progress indicator is hidden.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "Asset Photo Adapter","assetPhotoItemDeleteIcon():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Asset Photo Adapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Constructor
    public AssetPhotoAdapter(List<AssetImage> assetImages, Fragment fragment, Method method) {
        // The list reference is kept as given, so later changes by either side are shared.
        AssetImagesList = assetImages;
        this.fragment = fragment;
        this.callbackMethod = method;
    }
    public List<AssetImage> GetAssetImagesList() {
        return AssetImagesList;
    }



    // ViewHolder class
    static class AssetPhotoHolder extends RecyclerView.ViewHolder {
        AssetphotosListitemBinding binding;
        /**
         * Keeps the row binding so onBindViewHolder reaches the row's views directly.
         */
        AssetPhotoHolder(AssetphotosListitemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;;
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the live list, so it drops as soon as a delete succeeds.
        return AssetImagesList.size();
    }

}
