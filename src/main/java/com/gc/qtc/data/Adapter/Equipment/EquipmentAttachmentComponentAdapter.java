/*
 * A RecyclerView adapter for an equipment's attachment components, showing a header ID, category,
 * manufacturer, model, year, jobsite and status rows, and an image. When online, the image is
 * requested asynchronously through a FileContent request, whose callback decodes the Base64
 * content and hands the bytes to Glide. When offline, a placeholder drawable is shown. The fetch
 * finishes after binding returns, so the callback first checks that the holder still shows the
 * same item. Errors are caught and logged per row.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Base64;
import android.view.LayoutInflater;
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
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.databinding.AttachmentlistRowitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentAttachmentComponentAdapter extends RecyclerView.Adapter<EquipmentAttachmentComponentAdapter.ViewHolder> {

    /**
     * Raw list held by reference. The callback compares elements by identity, so it relies on the
     * same objects staying at their positions.
     */
    List items;

    public EquipmentAttachmentComponentAdapter(List<EquipmentAttachmentsComponent> Data) {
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
            EquipmentAttachmentsComponent Item = (EquipmentAttachmentsComponent) items.get(position);

            // The header shows the customer attachment ID, not a name.
            holder.binding.equipmentAttachmentListHeaderText.setText(Helper.IsNullOrEmptyString(Item.CustomerAttachmentID));

            holder.binding.equipmentAttachmentCategory.Create("Category", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(Item.Category), R.style.ListItemValueTextStyle, 0.6f, Constants.CaptionPosition.TopLeft.name(), "colorBackgroundGray", true, null, null);

            holder.binding.equipmentAttachmentManufacturer.Create("Manufacturer", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(Item.Manufacturer), R.style.ListItemValueTextStyle, 0.6f, Constants.CaptionPosition.TopLeft.name(), "colorBackgroundGray", true, null, null);

            holder.binding.equipmentAttachmentModel.Create("Model", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(Item.Model), R.style.ListItemValueTextStyle, 0.6f, Constants.CaptionPosition.TopLeft.name(), "colorBackgroundGray", true, null, null);

            // Year is turned into text before the empty check.
            holder.binding.equipmentAttachmentYear.Create("Year", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(String.valueOf(Item.Year)), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

            // Jobsite falls back to "N/A" when it is missing.
            holder.binding.equipmentAttachmentJobsite.Create("Jobsite", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(Item.GeoFencesName, "N/A"), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

            // Status is the one row that passes false for the flag the other rows set to true.
            holder.binding.equipmentAttachmentStatus.Create("Status", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(Item.StatusDescription), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);

            // Network status is read at bind time. A row bound offline keeps the placeholder until
            // it is bound again.
            if (Global.NetWorkStatus) {

                try {
                    // The request is keyed by the attachment entity type and this component's ID.
                    // The result arrives through CallBack after onBindViewHolder has already
                    // returned, and it writes into this holder's image view if the holder still
                    // shows this item.
                    Glide.with(App.GetAppContext()).clear(holder.binding.equipmentAttachmentImage);
                    // The request names what to fetch through EntityType and EntityID. The
                    // callback below receives the result.
                    FileContent ItemFileContent = new FileContent();
                    ItemFileContent.EntityType = Constants.AttachmentType.EquipmentAttachmentsComponent.GetAttachmentType();
                    ItemFileContent.EntityID = Item.EquipmentAttachmentsComponentID;
                    ItemFileContent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object storedObject) {
                            // Example: the response for position 2 arrives after this holder was
                            // reused for position 7. Here items.get(7) is not Item, so the image
                            // is left alone. NO_POSITION covers a holder that is no longer bound.
                            int boundPosition = holder.getAdapterPosition();
                            if (boundPosition == RecyclerView.NO_POSITION || items.get(boundPosition) != Item) {
                                return;
                            }
                            Gson gson = new Gson();
                            // The stored object's text is parsed as JSON into a FileContent
                            // carrying the Base64 data and content type.
                            FileContent fileContent = gson.fromJson(storedObject.toString(), FileContent.class);
                            if (fileContent != null) {
                                // The image is drawn only when both content and content type are
                                // present. Otherwise the view stays as cleared above.
                                if (Helper.IsNotNullOrEmpty(fileContent.FileContent) && Helper.IsNotNullOrEmpty(fileContent.ContentType)) {
                                    try {
                                        // Glide loads the decoded byte array directly. Malformed
                                        // Base64 throws from decode and is logged just below.
                                        Glide.with(App.GetAppContext())
                                                .load(Base64.decode(fileContent.FileContent, Base64.DEFAULT))
                                                .into(holder.binding.equipmentAttachmentImage);
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAttachmentComponentAdapter", "BindImage():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                }
                            }
                        }

                        @Override
                        public void OnFailure(String error) {
                            // A failed fetch only hides the progress dialog. The image stays
                            // cleared and nothing is logged.
                            LoadingDialog.HideProgress();
                        }
                    };
                    // Called only after EntityType, EntityID and CallBack are all set on the
                    // request.
                    ItemFileContent.AsyncItem();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAttachmentComponentAdapter", "Glide Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

            } else {
                // The offline placeholder replaces any image left from an earlier binding of this
                // holder.
                Glide.with(App.GetAppContext()).load(R.drawable.offlineimageunavailable).into(holder.binding.equipmentAttachmentImage);

            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAttachmentComponentAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
        // Inflated without a parent, so root layout_* attributes are not applied.
        AttachmentlistRowitemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.attachmentlist_rowitem, null, false);
        return new ViewHolder(binding);
    }

    /**
     * Holds the generated binding so the callback can reach the image view of this holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        AttachmentlistRowitemBinding binding;

        public ViewHolder(AttachmentlistRowitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
