/*
 * Shows a list of equipment photos, one row per image, with its date, its creator, a default
 * marker and a delete button. Each bind fires an async FileContent request for the image bytes,
 * whose callback decodes Base64 and hands the bytes to Glide. Tapping the marker makes the tapped
 * image the only default in the shared list and redraws every row. Delete asks for confirmation
 * and needs a network connection. It sets IsToBeDeleted and calls Store on the item. On a
 * successful response the row is removed and deleteCallback is invoked on the fragment, if one was
 * given.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.annotation.SuppressLint;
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
import com.gc.qtc.dal.EquipmentImage;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.databinding.EquipmentphotosListitemBinding;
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
public class EquipmentPhotoAdapter extends RecyclerView.Adapter<EquipmentPhotoAdapter.EquipmentPhotoHolder> {
    /**
     * The caller's own list object, stored without copying, so default-flag changes and deletions
     * made here show up in the caller's list too.
     */
    private final List<EquipmentImage> EquipmentImagesList;
    /**
     * A reflected method invoked on fragment after each successful delete, with the result of
     * Helper.IsNotNullList on the remaining list as its single argument. When null, no
     * notification is made.
     */
    Method deleteCallback;
    Fragment fragment;

    @Override
    public int getItemCount() {
        return EquipmentImagesList.size();

    }

    @NonNull
    @Override
    public EquipmentPhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        EquipmentPhotoHolder myHolder = null;
        try {

            EquipmentphotosListitemBinding binding;
            // Inflated with a null parent and attachToRoot false, so RecyclerView attaches the row
            // itself.
            binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.equipmentphotos_listitem, null, false);
            myHolder = new EquipmentPhotoAdapter.EquipmentPhotoHolder(binding);

        } catch (Exception e) {
            // If inflation throws, the error is logged and the method returns the holder still set
            // to null.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPhotoAdapter", "EquipmentPhotoHolder onCreateViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return myHolder;

    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull EquipmentPhotoHolder holder, int position) {
        EquipmentImage curEquipmentImage = EquipmentImagesList.get(position);
        try {
            String date = "-";
            String createdBy = "-";

            // Empty dates show "-". A creator is prefixed, so CreatedBy "admin" shows "by admin",
            // and an empty one shows "-".
            date = Helper.IsNullOrEmptyString(curEquipmentImage.CreatedOnCF, "-");
            createdBy = Helper.IsNullOrEmpty(curEquipmentImage.CreatedBy) ? "-" : "by " + curEquipmentImage.CreatedBy;
            Boolean isChecked = curEquipmentImage.IsDefault;
            try {
                // Tagging the reused row view with this item lets the async callback detect that
                // the row has since been bound to another image.
                holder.itemView.setTag(curEquipmentImage);
                FileContent fileContent = new FileContent();
                // The request names the image by attachment type plus EquipmentImageID.
                fileContent.EntityType = Constants.AttachmentType.EquipmentImages.GetAttachmentType();
                fileContent.EntityID = curEquipmentImage.EquipmentImageID;
                fileContent.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errorMessage) {
                        // On failure only the progress dialog is hidden; the image view keeps
                        // whatever it showed before.
                        LoadingDialog.HideProgress();
                    }

                    @Override
                    public void OnSuccess(Object response) {
                        // Reference comparison. If the user scrolled and this holder now shows a
                        // different item, the late response is dropped so the wrong photo is not
                        // drawn into it.
                        if (holder.itemView.getTag() != curEquipmentImage) {
                            return;
                        }
                        FileContent curFileContent = new Gson().fromJson(response.toString(), FileContent.class);
                        // Nothing is loaded unless both the Base64 content and the content type
                        // are non-empty.
                        if (curFileContent == null || !Helper.IsNotNullOrEmpty(curFileContent.FileContent) || !Helper.IsNotNullOrEmpty(curFileContent.ContentType))
                            return;
                        try {
                            // The Base64 text is decoded to raw bytes and Glide loads them
                            // straight into the row's image view.
                            Glide.with(App.GetAppContext()).load(Base64.decode(curFileContent.FileContent, Base64.DEFAULT)).into(holder.binding.equipmentPhotoItemImage);

                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPhotoAdapter", "BindImage():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }
                };
                // Starts the fetch; results arrive only through the CallBack set above.
                fileContent.AsyncItem();

            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPhotoAdapter", "Glide Load():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
            holder.binding.equipmentPhotoItemDate.setText(date);
            holder.binding.equipmentPhotoItemCreatedBy.setText(createdBy);

            // Chooses the filled or the empty radio drawable from the item's IsDefault flag.
            if (isChecked) {
                holder.binding.equipmentPhotoItemCheckUnCheckIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.radio_green_checked));
            } else {
                holder.binding.equipmentPhotoItemCheckUnCheckIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.radio_green));
            }

            holder.binding.equipmentPhotoItemCheckUnCheckIcon.setOnClickListener(view -> {
                try {
                    // Sets IsDefault to true only at the position captured when this row was
                    // bound, and false everywhere else. Tapping position 1 of three items gives
                    // false, true, false.
                    for (int i = 0; i < EquipmentImagesList.size(); i++) {
                        EquipmentImagesList.get(i).IsDefault = (i == position);
                    }

                    // A full refresh is needed because the previously checked row elsewhere must
                    // redraw its icon too.
                    notifyDataSetChanged();

                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Equipment Photo Adapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            holder.binding.equipmentPhotoItemDeleteIcon.setOnClickListener(view -> {
                try {
                    // Localized Yes/No confirmation; the delete only runs from the positive-button
                    // handler.
                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Photo"), Helper.GetLabelFromEnglishText("Are you sure want to delete this?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, (dialog, which) -> {
                        dialog.dismiss();

                        // Offline, the user gets an error and no request is sent.
                        if (!Global.NetWorkStatus) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            return;
                        }
                        LoadingDialog.ShowProgress("");
                        EquipmentImage deleteEquipmentImage = new EquipmentImage();
                        // The flag and the callback must be set before Store runs, so the request
                        // marks this item for deletion and its outcome reaches the handlers below.
                        curEquipmentImage.IsToBeDeleted = true;
                        curEquipmentImage.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String errorMessage) {
                                LoadingDialog.HideProgress();
                                Constants.AlertType alertType = Constants.AlertType.Error;
                                Helper.ShowResponseMessage(alertType, errorMessage);
                                Helper.WriteToLog(alertType, "EquipmentPhotoAdapter", "onDeleteEquipmentImagesOnFailure(): " + errorMessage);
                            }

                            @Override
                            public void OnSuccess(JSONObject response) {
                                LoadingDialog.HideProgress();
                                if (Helper.IsResponseHasNoError(response)) {
                                    // Removes the same object from the shared list, then notifies
                                    // by the position captured at bind time and refreshes the
                                    // whole list.
                                    GetEquipmentImagesList().remove(curEquipmentImage);
                                    notifyItemRemoved(position);
                                    notifyDataSetChanged();

                                    Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                    // Tell the owning fragment whether any images remain
                                    if (deleteCallback != null) {
                                        try {
                                            // The fragment is the receiver. Reflection failures
                                            // are logged and do not undo the removal.
                                            deleteCallback.invoke(fragment, Helper.IsNotNullList(GetEquipmentImagesList()));
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPhotoAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }

                                    }
                                } else {
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                }

                            }
                        };
                        curEquipmentImage.Store();
                    });
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Equipment Photo Adapter", "equipmentPhotoItemDeleteIcon():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

                }
            });

            // The default-selection layout is made visible only for users with the EquipmentEdit
            // permission; this method never hides it.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentEdit.PermissionName)) {
                holder.binding.defaultLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Equipment Photo Adapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public EquipmentPhotoAdapter(List<EquipmentImage> EquipmentImagesList, Fragment fragment, Method _deleteCallback) {
        this.EquipmentImagesList = EquipmentImagesList;
        this.fragment = fragment;
        this.deleteCallback = _deleteCallback;
    }

    public List<EquipmentImage> GetEquipmentImagesList() {
        return EquipmentImagesList;
    }

    /**
     * Holds the row's data binding so bind code reaches the views through typed fields.
     */
    static class EquipmentPhotoHolder extends RecyclerView.ViewHolder {
        EquipmentphotosListitemBinding binding;

        EquipmentPhotoHolder(EquipmentphotosListitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
