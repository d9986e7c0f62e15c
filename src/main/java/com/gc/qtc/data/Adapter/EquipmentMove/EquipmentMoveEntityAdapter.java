/*
 * Binds each entity of one equipment move to a list row. The row shows the entity's type and
 * identifier, equipment hours, dimensions, and loading and receiving pictures fetched per
 * document. It also shows edit, delete, receive or deliver, and inspection controls, chosen from
 * the user's manage permission, the move's StatusDescription and the entity's MoveCompleted flag.
 * onBindViewHolder sets visibility in several passes, and later passes override earlier ones, so
 * their order decides what the user finally sees. A confirmed delete stores the entity flagged
 * IsToBeDeleted. On a clean response it removes the entity from the shared list and reflectively
 * calls the supplied Method on the supplied fragment.
 */
package com.gc.qtc.data.Adapter.EquipmentMove;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.dal.EquipmentMoveEntity;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentmovesItemsmovedListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.EquipmentMove.EquipmentMoveItemMovedList;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * The class requires API level N or later, so any code that creates it must run only on such
 * devices or check the SDK version first.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMoveEntityAdapter extends RecyclerView.Adapter<EquipmentMoveEntityAdapter.EquipmentMoveEntityHolder> {

    /**
     * Holds the caller's list by reference, so a successful delete removes the entity from the
     * caller's own list as well. getItemCount reads its size.
     */
    final List<EquipmentMoveEntity> entities;
    /**
     * The receive and deliver confirm handlers cast this context to AppCompatActivity to look up
     * the fragment in R.id.flContent, so App.GetAppContext() must return such an activity when
     * those dialogs are confirmed.
     */
    final Context context = App.GetAppContext();
    /**
     * The move whose StatusDescription drives most show or hide decisions in every row. It is also
     * serialized whole into the edit screen's arguments.
     */
    final com.gc.qtc.dal.EquipmentMove equipmentMove;
    /**
     * The object the after-delete Method is invoked on. It must be an instance of the class that
     * declares that Method.
     */
    Fragment fragment;
    /**
     * Called reflectively with one boolean argument after each successful delete, so the Method
     * must accept a single boolean or Boolean parameter. A null value skips the call.
     */
    Method afterDeleteMethod;

    // Provide a suitable constructor (depends on the kind of dataset)
    public EquipmentMoveEntityAdapter(List<EquipmentMoveEntity> Entities, com.gc.qtc.dal.EquipmentMove EquipmentMove,
                                      Fragment fragmentMethod, Method methodToCallBackAfterDelete) {
        // Stores the references as given. Nothing is copied or validated, so a null list fails
        // later in getItemCount.
        entities = Entities;
        equipmentMove = EquipmentMove;
        fragment = fragmentMethod;
        afterDeleteMethod = methodToCallBackAfterDelete;
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can reach every row view by field
     * instead of looking it up by id.
     */
    static class EquipmentMoveEntityHolder extends RecyclerView.ViewHolder {
        EquipmentmovesItemsmovedListItemBinding binding;

        EquipmentMoveEntityHolder(EquipmentmovesItemsmovedListItemBinding Binding) {
            // The binding's root view becomes the item view that the RecyclerView measures and
            // recycles.
            super(Binding.getRoot());
            binding = Binding;
        }
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public EquipmentMoveEntityAdapter.EquipmentMoveEntityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row with no parent and attachToParent false, so layout params from the
        // RecyclerView are not applied during inflation. If inflation throws, the error is logged
        // and the method falls through to return null.
        try {
            EquipmentmovesItemsmovedListItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                            R.layout.equipmentmoves_itemsmoved_list_item, null, false);
            return new EquipmentMoveEntityAdapter.EquipmentMoveEntityHolder(binding);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentActionableInspectionAdapter",
                    "onCreateViewHolder():" + ex.getMessage() + ex.getLocalizedMessage()
                            + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * Fills one row in passes: labels, then fields, then pictures, then status, then the
     * inspection buttons, then the delete icon. Any exception stops the remaining passes, and the
     * whole pass is caught and logged at the end.
     */
    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull EquipmentMoveEntityHolder holder, @SuppressLint("RecyclerView") int i) {
        // The lookup runs outside the try block, so an out-of-range position throws to the caller
        // instead of being logged.
        EquipmentMoveEntity entity = entities.get(i);
        try {
            // Every later type check reads this displayed value, which falls back to "Other". Only
            // the edit rule below reads entity.EntityType directly.
            final String entityType = Helper.IsNullOrEmptyString(entity.EntityType, "Other");
            holder.binding.equipmentMoveEntityListTypeLabel.setText(entityType);

            // Without the manage permission this block is skipped, and the edit icon's visibility
            // is not set here at all.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesManage.PermissionName)) {
                // Editable while the move is under way; equipment entities stay editable in every status
                if ((Helper.IsNotNullOrEmpty(equipmentMove.StatusDescription) &&
                        !equipmentMove.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.Draft.GetValue()) &&
                        !equipmentMove.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.Delivered.GetValue())) ||
                        (entity.EntityType != null && entity.EntityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Equipment.GetValue()))) {
                    holder.binding.equipmentMoveEntityListEditIcon.setVisibility(View.VISIBLE);
                    // The listener captures the entity bound at this moment. It sends the move and
                    // entity to the manage-entity screen as Gson JSON strings in the bundle.
                    holder.binding.equipmentMoveEntityListEditIcon.setOnClickListener(view -> {
                        try {
                            Bundle bndArgument = new Bundle();
                            bndArgument.putString("ActiveEquipmentMove", new Gson().toJson(equipmentMove));
                            bndArgument.putString("currentEquipmentMoveEntities", new Gson().toJson(entity));
                            SubMenuAdapter.NavigateToSubMenu("EquipmentMovesDetailManageEntity", bndArgument);
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityAdapter",
                                    "setNavigation() Error:" + ex.getMessage() + ex.getLocalizedMessage()
                                            + Arrays.toString(ex.getStackTrace()));
                        }
                    });
                } else
                    holder.binding.equipmentMoveEntityListEditIcon.setVisibility(View.GONE);
            }

            //region Entity ID
            if (entityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Other.GetValue())) {
                // "Other" entities show the free-text Entity field under the label "Entity". Every
                // other type shows EntityName under "<type> ID", so an Equipment row reads
                // "Equipment ID". A missing value shows "-".
                final String identifier = Helper.IsNullOrEmptyString(entity.Entity, "-");
                // The label takes weight 0.4 and the value takes 0.6, so together they fill the
                // row width.
                holder.binding.equipmentMoveEntityListEntityId.Create("Entity", R.style.TextSmallNormalBase, "Left", 0.4f, "Left",
                        identifier,
                        R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            } else {
                final String identifier = Helper.IsNullOrEmptyString(entity.EntityName, "-");
                holder.binding.equipmentMoveEntityListEntityId.Create(entityType + " ID", R.style.TextSmallNormalBase, "Left", 0.4f, "Left",
                        identifier,
                        R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            }
            //endregion

            //region Hours
            // Non-equipment entities and null or zero hours hide the row. "#.#" keeps at most one
            // decimal and drops a trailing zero, so 1234.56 becomes "1234.6" and 12.0 becomes
            // "12".
            if (entityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Equipment.GetValue()) &&
                    !Helper.IsNullOrZero(entity.PreMoveHours)) {
                // DecimalFormat built from a pattern uses the default locale's symbols, so in a
                // comma-decimal locale 12.5 is shown as "12,5".
                final String preMoveHours = new DecimalFormat("#.#").format(entity.PreMoveHours);
                holder.binding.equipmentMoveEntityListHours.setVisibility(View.VISIBLE);
                holder.binding.equipmentMoveEntityListHours.Create("Hours", R.style.TextSmallNormalBase, "Left", 0.4f,
                        "Left", preMoveHours,
                        R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            } else
                holder.binding.equipmentMoveEntityListHours.setVisibility(View.GONE);
            //endregion

            final boolean moveCompleted = entity.MoveCompleted;

            //region RECEIVED Button
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesManage.PermissionName)) {
                // For an incomplete entity the delete icon is shown here first. The completed,
                // Completed-status and permission checks further down can still hide it again.
                if (!entity.MoveCompleted) {
                    holder.binding.equipmentMoveEntityListDeleteIcon.setVisibility(View.VISIBLE);

                    //region show RECEIVED button
                    if (Helper.IsNotNullOrEmpty(equipmentMove.StatusDescription) &&
                            equipmentMove.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.InTransit.GetValue())) {
                        // The Handler is given to the custom button's Create as its last argument.
                        // Returning false from the callback also lets the Handler's own
                        // handleMessage run.
                        Handler OnReceived = new Handler(msg -> {
                            // Asks for confirmation first. Only a yes answer reaches ReceiveEntity
                            // on the fragment in R.id.flContent, which must be an
                            // EquipmentMoveItemMovedList or the cast throws.
                            MessageBox.ShowAlertDialog(
                                    Helper.GetLabelFromEnglishText("Manage Entities Moved"),
                                    Helper.GetLabelFromEnglishText("Are you sure you want to complete this attachment?"),
                                    Helper.GetLabelFromEnglishText("YES"),
                                    Helper.GetLabelFromEnglishText("No"),
                                    0,
                                    (dialog, which) -> {
                                        // The dialog is closed before ReceiveEntity runs, so any
                                        // screen opened by that call is not covered by the dialog.
                                        dialog.dismiss();

                                        ((EquipmentMoveItemMovedList) ((AppCompatActivity) context).getSupportFragmentManager()
                                                .findFragmentById(R.id.flContent)).ReceiveEntity(entity);
                                    });
                            return false;
                        });
                        holder.binding.equipmentMoveEntityListReceivedBtn.Create(
                                "RECEIVED",
                                "",
                                "",
                                300f,
                                0,
                                null,
                                0,
                                null,
                                false,
                                OnReceived);
                        // Only this branch and the Delivered branch below make the container
                        // visible. For a completed entity, the completed check further down hides
                        // it again.
                        holder.binding.equipmentMoveEntityListReceivedBtnContainer.setVisibility(View.VISIBLE);
                    }
                    //endregion
                }

                //region show DELIVER button
                if (Helper.IsNotNullOrEmpty(equipmentMove.StatusDescription) &&
                        equipmentMove.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.Delivered.GetValue())) {
                    Handler OnDelivered = new Handler(msg -> {
                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Manage Entities Moved"),
                                Helper.GetLabelFromEnglishText("Are you sure you want to complete this attachment?"),
                                Helper.GetLabelFromEnglishText("YES"),
                                Helper.GetLabelFromEnglishText("No"),
                                0,
                                (dialog, which) -> {
                                    dialog.dismiss();

                                    ((EquipmentMoveItemMovedList) ((AppCompatActivity) context).getSupportFragmentManager()
                                            .findFragmentById(R.id.flContent)).ReceiveEntity(entity);
                                });
                        return false;
                    });
                    // Uses the same button view and the same ReceiveEntity call as RECEIVED, and
                    // differs only in its label.
                    holder.binding.equipmentMoveEntityListReceivedBtn.Create(
                            "DELIVERED",
                            "",
                            "",
                            300f,
                            0,
                            null,
                            0,
                            null,
                            false,
                            OnDelivered);
                    holder.binding.equipmentMoveEntityListReceivedBtnContainer.setVisibility(View.VISIBLE);
                }
                //endregion
            } else {
                // Without the manage permission, every later step that shows the delete icon also
                // requires that permission, so the icon stays hidden for the whole bind.
                holder.binding.equipmentMoveEntityListDeleteIcon.setVisibility(View.GONE);
            }
            //endregion

            //region Dimension
            if (Helper.IsNotNullOrEmpty(entity.Dimensions)) {
                // A null or empty Dimensions value hides the row instead of showing an empty
                // value.
                holder.binding.equipmentMoveEntityListDimensions.setVisibility(View.VISIBLE);
                holder.binding.equipmentMoveEntityListDimensions.Create("Dimensions", R.style.TextSmallNormalBase, "Left", 0.4f,
                        "Left", entity.Dimensions,
                        R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            } else
                holder.binding.equipmentMoveEntityListDimensions.setVisibility(View.GONE);
            //endregion

            //region Loaded pictures
            holder.binding.equipmentMoveEntityListAttachmentList.removeAllViews();
            // The container was cleared just above, so a reused row does not keep pictures from an
            // earlier entity. Pictures are only requested while Global.NetWorkStatus is true. Each
            // picture gets its own FileContent request, keyed by its NotesDocumentID.
            if (Helper.IsNotNullList(entity.EquipmentMoveLoadingPictures) && Global.NetWorkStatus) {
                for (EquipmentMoveEntity.EquipmentMoveLoadingPicture loadingPicture : entity.EquipmentMoveLoadingPictures) {
                    FileContent fileContent = new FileContent();
                    fileContent.EntityType = Constants.AttachmentType.NotesDocument.GetAttachmentType();
                    fileContent.EntityID = loadingPicture.NotesDocumentID;
                    // The callback is attached before AsyncItem starts the request, so the result
                    // can reach it.
                    fileContent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            // A failed loading picture shows the error and writes it to the log.
                            // The receiving-picture failure below only hides the progress dialog.
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityAdapter", "LoadOrReceiveOnFailure(): " + errorMessage);
                        }

                        @Override
                        public void OnSuccess(Object data) {
                            // The response text is parsed as FileContent JSON. Its FileContent
                            // field feeds the bitmap and the saved file, and its ContentType
                            // becomes the file extension.
                            FileContent fileContent1 = new Gson().fromJson(data.toString(), FileContent.class);
                            try {
                                ImageView img = new ImageView(App.GetAppContext());
                                // LayoutParams take pixels, so each thumbnail occupies 300 by 300
                                // px. After 20 px of padding on every side, 260 by 260 px are left
                                // for the image.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, 300);
                                img.setLayoutParams(layoutParams);
                                img.setPadding(20, 20, 20, 20);
                                // Images are appended from OnSuccess, so they appear in the order
                                // the callbacks fire, not necessarily in list order.
                                holder.binding.equipmentMoveEntityListAttachmentList.addView(img);// Adds the view to the layout
                                img.setImageBitmap(Helper.GetBitmap(fileContent1.FileContent));
                                img.setOnClickListener(view -> {
                                    try {
                                        // The file is written on each tap. Document 57 with
                                        // ContentType "jpg" becomes "EquipmentMove57.jpg" in the
                                        // temp folder.
                                        File file = Helper.CreateDownloadableFile(Constants.FolderTemp, "EquipmentMove" + loadingPicture.NotesDocumentID + "." + fileContent1.ContentType, fileContent1.FileContent);
                                        if (file.exists()) {
                                            LoadingDialog.HideProgress();
                                            try {
                                                // The authority is the package name plus ".provider"
                                                // and must match a FileProvider declared in the
                                                // manifest. Otherwise getUriForFile throws
                                                // IllegalArgumentException, and the outer catch logs
                                                // it.
                                                Helper.OpenFile(FileProvider.getUriForFile(
                                                                App.GetAppContext(),
                                                                App.GetAppContext().getPackageName() + ".provider", file),
                                                        fileContent1.ContentType,
                                                        "EquipmentMove" + loadingPicture.NotesDocumentID + "." + fileContent1.ContentType);
                                            } catch (ActivityNotFoundException e) {
                                                // Reached when no installed app can handle the
                                                // file's type. The user gets a dialog instead of a
                                                // crash.
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                                        Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                            }
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityAdapter",
                                                "Loaded Image click():" + ex.getMessage() + ex.getLocalizedMessage()
                                                        + Arrays.toString(ex.getStackTrace()));
                                    }
                                });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    };
                    // The progress dialog is hidden right after each request is started, not when
                    // the request finishes.
                    fileContent.AsyncItem();
                    LoadingDialog.HideProgress();
                }
                // Shown here so results have somewhere visible to land. The final visibility is
                // still decided by the check after both picture loops.
                holder.binding.equipmentMoveEntityListAttachmentList.setVisibility(View.VISIBLE);
            }
            //endregion

            //region Received Pictures
            if (Helper.IsNotNullList(entity.EquipmentMoveReceivingPictures) && Global.NetWorkStatus) {
                // Receiving pictures go into the same container after the loading pictures have
                // been requested, so both kinds share one strip.
                for (EquipmentMoveEntity.EquipmentMoveReceivingPicture receivingPicture : entity.EquipmentMoveReceivingPictures) {
                    FileContent fileContent = new FileContent();
                    fileContent.EntityType = Constants.AttachmentType.NotesDocument.GetAttachmentType();
                    fileContent.EntityID = receivingPicture.NotesDocumentID;
                    fileContent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            // A failed receiving picture is silently skipped apart from hiding the
                            // progress dialog.
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(Object data) {
                            FileContent fileContent1 = new Gson().fromJson(data.toString(), FileContent.class);
                            try {
                                ImageView img = new ImageView(App.GetAppContext());
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, 300);
                                img.setLayoutParams(layoutParams);
                                img.setPadding(20, 20, 20, 20);
                                holder.binding.equipmentMoveEntityListAttachmentList.addView(img);// Adds the view to the layout
                                img.setImageBitmap(Helper.GetBitmap(fileContent1.FileContent));
                                img.setOnClickListener(view -> {
                                    try {
                                        // Uses the same naming scheme as loading pictures, so the
                                        // same document ID in both lists maps to the same temp
                                        // file name.
                                        File file = Helper.CreateDownloadableFile(Constants.FolderTemp, "EquipmentMove" + receivingPicture.NotesDocumentID + "." + fileContent1.ContentType, fileContent1.FileContent);
                                        if (file.exists()) {
                                            LoadingDialog.HideProgress();
                                            try {
                                                Helper.OpenFile(FileProvider.getUriForFile(
                                                                App.GetAppContext(),
                                                                App.GetAppContext().getPackageName() + ".provider", file),
                                                        fileContent1.ContentType,
                                                        "EquipmentMove" + receivingPicture.NotesDocumentID + "." + fileContent1.ContentType);
                                            } catch (ActivityNotFoundException e) {
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                                        Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                            }
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityAdapter",
                                                "Receiving Image click():" + ex.getMessage() + ex.getLocalizedMessage()
                                                        + Arrays.toString(ex.getStackTrace()));
                                    }
                                });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    };
                    fileContent.AsyncItem();
                    LoadingDialog.HideProgress();
                }
                holder.binding.equipmentMoveEntityListAttachmentList.setVisibility(View.VISIBLE);
            }
            //endregion

            if (!Helper.IsNotNullList(entity.EquipmentMoveLoadingPictures) &&
                    (entity.EquipmentMoveReceivingPictures == null ||
                            entity.EquipmentMoveReceivingPictures.size() <= 0 || !Global.NetWorkStatus)) {
                // The container is hidden when there are no loading pictures and there are no
                // receiving pictures or the device is offline. Otherwise it shows only for a
                // non-empty status other than Draft. For example, a Draft move with pictures stays
                // hidden even though requests were sent.
                holder.binding.equipmentMoveEntityListAttachmentList.setVisibility(View.GONE);
            } else if (Helper.IsNotNullOrEmpty(equipmentMove.StatusDescription) &&
                    !equipmentMove.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.Draft.GetValue()))
                holder.binding.equipmentMoveEntityListAttachmentList.setVisibility(View.VISIBLE);
            else holder.binding.equipmentMoveEntityListAttachmentList.setVisibility(View.GONE);

            // Completion overrides the earlier passes. The receive or deliver container and the
            // delete icon are hidden, and the status row is shown with RECEIVED for InTransit or
            // DELIVERED for Delivered. Any other status shows the row without calling Create in
            // this bind.
            if (moveCompleted) {
                holder.binding.equipmentMoveEntityListReceivedBtnContainer.setVisibility(View.GONE);
                holder.binding.equipmentMoveEntityListStatus.setVisibility(View.VISIBLE);
                holder.binding.equipmentMoveEntityListDeleteIcon.setVisibility(View.GONE);
                if (Helper.IsNotNullOrEmpty(equipmentMove.StatusDescription) &&
                        equipmentMove.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.InTransit.GetValue())) {
                    holder.binding.equipmentMoveEntityListStatus.Create("Status", R.style.TextSmallNormalBase, "Left", 0.4f,
                            "Left", "RECEIVED",
                            R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                } else if (Helper.IsNotNullOrEmpty(equipmentMove.StatusDescription) &&
                        equipmentMove.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.Delivered.GetValue())) {
                    holder.binding.equipmentMoveEntityListStatus.Create("Status", R.style.TextSmallNormalBase, "Left", 0.4f,
                            "Left", "DELIVERED",
                            R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                }
            } else {
                // An incomplete entity hides the status row and shows the delete icon again when
                // the user has the manage permission.
                holder.binding.equipmentMoveEntityListStatus.setVisibility(View.GONE);
                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesManage.PermissionName))
                    holder.binding.equipmentMoveEntityListDeleteIcon.setVisibility(View.VISIBLE);
            }

            // Hidden first, then shown again by the pre or post block. The inspection container is
            // shown only for types other than Material and Inventory, and only when the user has
            // both permissions and the company has the Inspections module.
            holder.binding.equipmentMoveEntityListInspectionBtnContainer.setVisibility(View.GONE);
            if (!entityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Material.GetValue()) &&
                    new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesManage.PermissionName) &&
                    !entityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Inventory.GetValue()) &&
                    Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) &&
                    new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName)) {

                // Pre-Inspection Button
                if (Helper.IsNotNullOrEmpty(equipmentMove.StatusDescription) &&
                        (equipmentMove.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.InTransit.GetValue()) ||
                                equipmentMove.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.Assigned.GetValue())) &&
                        entity.PreInspectionPerformedID == 0L &&
                        Helper.IsNotNullOrEmpty(new CompanyAttribute()
                                .GetValue(Constants.CompanyAttributeName.EquipmentMovePreMoveInspectionTemplate
                                        .GetCompanyAttributeName()))) {
                    // The pre-inspection button needs an InTransit or Assigned move, no pre
                    // inspection recorded (ID 0), and a configured pre-move template.
                    holder.binding.equipmentMoveEntityListInspectionBtnContainer.setVisibility(View.VISIBLE);
                    Handler onInspectionOnClick = new Handler(msg -> {
                        // Sets where the back button leads after the inspection screen, so the
                        // user returns to the moved-items screen.
                        Global.BackButtonLink = "EquipmentMoveDetailItemMoved";

                        //region create new Inspection
                        InspectionPerformed inspectionPerformed = new InspectionPerformed();
                        // The company attribute must hold a numeric template ID, or Long.parseLong
                        // throws NumberFormatException when the button is pressed.
                        inspectionPerformed.InspectionTemplateID =
                                Long.parseLong(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.EquipmentMovePreMoveInspectionTemplate.GetCompanyAttributeName()));
                        // This builds the inspection entity type code. Asset maps to its enum key,
                        // and any other type maps to its first letter, so "Equipment" becomes "E".
                        // It reads the displayed type, so a missing type counts as "Other".
                        String entityType1 = entityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Asset.GetValue()) ?
                                Constants.EquipmentMoveEntityType.Asset.GetKey() :
                                String.valueOf(entityType.charAt(0));
                        inspectionPerformed.EntityType = entityType1;
                        // The inspection is tied to this entity by ID and name, so the inspection
                        // screen knows which item it covers.
                        inspectionPerformed.EntityID = entity.EntityID;
                        inspectionPerformed.EntityName = entity.EntityName;
                        InspectionTemplate inspectionTemplate = new InspectionTemplate();
                        // Looks up the template by the parsed ID and copies its display name onto
                        // the new inspection.
                        inspectionPerformed.InspectionTemplateName =
                                inspectionTemplate.Item(inspectionPerformed.InspectionTemplateID).ListInspectionTemplate.TemplateName;
                        //endregion

                        Bundle args = Global.CurrentFragment.getArguments();
                        // Writes into Global.CurrentFragment's own argument bundle and passes that
                        // bundle on. That fragment must have arguments set, because getArguments
                        // returns null otherwise.
                        args.putString("CurrentInspectionDetails", new Gson().toJson(inspectionPerformed));
                        args.putString("EquipmentMoveEntity", new Gson().toJson(entity));
                        // "Pre" tells the inspection screen which template slot is being filled.
                        // StartTime records the current UTC time as the start.
                        args.putString("InspectionType", "Pre");
                        args.putString("StartTime", Helper.GetCurrentUTCDateTime());
                        args.putString("ShowSaveButton", "False");
                        // Opens the meter-entry step, which comes first in the inspection flow.
                        SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", args);
                        return false;
                    });
                    holder.binding.completeInspectionButton.Create("COMPLETE PRE INSPECTION",
                            "",
                            "",
                            300f, 0,
                            null, 0,
                            null, false,
                            onInspectionOnClick);
                }

                // Post-Inspection Button
                if (Helper.IsNotNullOrEmpty(equipmentMove.StatusDescription) &&
                        (equipmentMove.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.Delivered.GetValue()) ||
                                equipmentMove.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.Completed.GetValue())) &&
                        new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesManage.PermissionName) &&
                        entity.PostInspectionPerformedID == 0L &&
                        Helper.IsNotNullOrEmpty(new CompanyAttribute()
                                .GetValue(Constants.CompanyAttributeName.EquipmentMovePostMoveInspectionTemplate
                                        .GetCompanyAttributeName()))) {
                    // The post-inspection button needs a Delivered or Completed move, no post
                    // inspection recorded (ID 0), and a configured post-move template. Those
                    // statuses never overlap with the pre-inspection statuses, so at most one
                    // block sets up this shared button per bind.
                    holder.binding.equipmentMoveEntityListInspectionBtnContainer.setVisibility(View.VISIBLE);
                    Handler onInspectionOnClick = new Handler(msg -> {
                        Global.BackButtonLink = "EquipmentMoveDetailItemMoved";

                        //region create new Inspection
                        InspectionPerformed inspectionPerformed = new InspectionPerformed();
                        inspectionPerformed.InspectionTemplateID =
                                Long.parseLong(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.EquipmentMovePostMoveInspectionTemplate.GetCompanyAttributeName()));
                        // Uses the same type-code mapping as the pre inspection, so "Asset"
                        // becomes its enum key and "Equipment" becomes "E".
                        final String entityType1 = entityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Asset.GetValue()) ?
                                Constants.EquipmentMoveEntityType.Asset.GetKey() :
                                String.valueOf(entityType.charAt(0));
                        inspectionPerformed.EntityType = entityType1;
                        inspectionPerformed.EntityID = entity.EntityID;
                        inspectionPerformed.EntityName = entity.EntityName;
                        InspectionTemplate inspectionTemplate = new InspectionTemplate();
                        inspectionPerformed.InspectionTemplateName =
                                inspectionTemplate.Item(inspectionPerformed.InspectionTemplateID).ListInspectionTemplate.TemplateName;

                        //endregion
                        Bundle args = Global.CurrentFragment.getArguments();
                        args.putString("CurrentInspectionDetails", new Gson().toJson(inspectionPerformed));
                        args.putString("EquipmentMoveEntity", new Gson().toJson(entity));
                        args.putString("StartTime", Helper.GetCurrentUTCDateTime());
                        // "Post" marks the inspection as the post-move one. The other arguments
                        // match the pre-inspection case.
                        args.putString("InspectionType", "Post");
                        args.putString("ShowSaveButton", "False");
                        SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", args);
                        return false;
                    });
                    holder.binding.completeInspectionButton.Create("COMPLETE POST INSPECTION",
                            "",
                            "",
                            300f, 0,
                            null, 0,
                            null, false,
                            onInspectionOnClick);
                }
            }

            // A Completed move hides the delete icon regardless of entity state. For example, an
            // incomplete entity with the permission is shown at the first two steps and then
            // hidden here.
            if (Helper.IsNotNullOrEmpty(equipmentMove.StatusDescription) &&
                    equipmentMove.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.Completed.GetValue())) {
                holder.binding.equipmentMoveEntityListDeleteIcon.setVisibility(View.GONE);
            } else {
                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesManage.PermissionName) &&
                        !entity.MoveCompleted) {
                    holder.binding.equipmentMoveEntityListDeleteIcon.setVisibility(View.VISIBLE);
                }
            }

            // The listener is attached only while the icon is visible. A hidden icon may keep an
            // earlier listener, but a view that is GONE receives no taps.
            if (holder.binding.equipmentMoveEntityListDeleteIcon.getVisibility() == View.VISIBLE) {
                holder.binding.equipmentMoveEntityListDeleteIcon.setOnClickListener(view -> {
                    try {
                        MessageBox.ShowAlertDialog("Manage Entities Moved",
                                Helper.GetLabelFromEnglishText("Are you sure you want to delete this?"),
                                Helper.GetLabelFromEnglishText("YES"),
                                Helper.GetLabelFromEnglishText("No"),
                                0, (dialog, which) -> {
                                    dialog.dismiss();
                                    EquipmentMoveEntity equipmentMoveEntity = new EquipmentMoveEntity();
                                    // The entity itself is flagged for deletion, and its callback
                                    // is set before Store() sends it, so the response is handled
                                    // here.
                                    entity.IsToBeDeleted = true;
                                    entity.CallBack = new CustomCallBack() {

                                        @Override
                                        public void OnSuccess(JSONObject response) {

                                            // Only a response with no error removes the row.
                                            // Otherwise the server's message is shown and the list
                                            // is left unchanged.
                                            if (Helper.IsResponseHasNoError(response)) {
                                                // Removes the entity from the shared list and
                                                // notifies position i, the position captured when
                                                // this row was bound, then forces a full refresh.
                                                entities.remove(entity);
                                                notifyItemRemoved(i);
                                                notifyDataSetChanged();
                                                if (afterDeleteMethod != null) {
                                                    try {
                                                        // Passes Helper.IsNotNullList(entities), the same
                                                        // list check used for pictures above, so the
                                                        // fragment can react when the last entity is gone.
                                                        afterDeleteMethod.invoke(fragment, Helper.IsNotNullList(entities));
                                                    } catch (Exception ex) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPhotoAdapter",
                                                                "MethodToCallBackAfterDeleteOnFailure(): " + ex.getMessage()
                                                                        + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                    }
                                                }
                                            } else {
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                            }
                                        }

                                        @Override
                                        public void OnFailure(String errorMessage) {
                                            // A transport failure leaves the entity in the list,
                                            // though its IsToBeDeleted flag stays set.
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityAdapter", "MoveEntityListDeleteOnFailure(): " + errorMessage);
                                        }
                                    };
                                    entity.Store();
                                });
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityAdapter",
                                "onBindViewHolder() Error:" + ex.getMessage() + ex.getLocalizedMessage()
                                        + Arrays.toString(ex.getStackTrace()));
                    }
                });
            }
        } catch (Exception ex) {
            // Logs any exception from binding, leaving the views after the failing step as they
            // were.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityAdapter",
                    "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage()
                            + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so removals made in the delete callback are
        // reflected on the next layout.
        return entities.size();
    }
}
