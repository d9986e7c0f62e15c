/*
 * Shows a list of NotesAndDocuments entries as log-book cards in a RecyclerView, and lets the user
 * edit, delete and open the attachments of each entry. Each bind fills in the user name, note
 * type, note text and date, and shows the edit and delete icons when the constructor flags allow
 * them. It then asks for each attached document through FileContent.AsyncItem and adds a thumbnail
 * or file-type icon to the card when that response arrives. Edit opens a manage screen chosen by
 * NoteEntityType. Delete asks for confirmation, stores the item marked IsToBeDeleted, and on
 * success removes it from the list shared with the caller and reflectively invokes callbackMethod
 * on callerFragment.
 */
package com.gc.qtc.data.Adapter.LogBook;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.JobTaskDetail;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.LogbookListitemBinding;
import com.gc.qtc.databinding.LogbookattachmentlistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Lint restricts this adapter to API level 24 (Android N) and above, so it may only be created on
 * devices at that level or higher.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class LogBookAdapter extends RecyclerView.Adapter<LogBookAdapter.LogBookHolder> {
    /**
     * Held by reference, not copied. A successful delete removes items from this same list, so the
     * caller's list shrinks as well.
     */
    private final List<NotesAndDocuments> NotesAndDocumentsList;
    /**
     * Sent as FileContent.EntityType when each attachment's content is fetched. It is separate
     * from NoteEntityType, which picks the edit screen and the offline delete rule.
     */
    private final String EntityType;
    /**
     * Read with auto-unboxing in onBindViewHolder, so it must be non-null before any row is bound.
     */
    private Boolean IsEditable;
    private Boolean IsDeletable;
    /**
     * Compared case-insensitively against Constants.NoteEntityType values. It chooses the edit
     * navigation target and decides whether delete is blocked while offline.
     */
    private final String NoteEntityType;
    /**
     * Invoked on callerFragment after a successful delete, with one argument: the result of
     * Helper.IsNotNullList on the remaining list. The target method must accept exactly that
     * argument. A null value skips the call.
     */
    Method callbackMethod;
    Fragment callerFragment;

    /**
     * All state comes in here and the adapter never re-reads it from anywhere else, so the flags
     * and entity types stay fixed for its lifetime.
     */
    public LogBookAdapter(List<NotesAndDocuments> notesAndDocumentsList, String entityType, Boolean isEditable, Boolean isDeletable, String noteEntityType, Fragment callerFragment, Method callbackMethod) {
        NotesAndDocumentsList = notesAndDocumentsList;
        EntityType = entityType;
        IsEditable = isEditable;
        IsDeletable = isDeletable;
        NoteEntityType = noteEntityType;
        this.callerFragment = callerFragment;
        this.callbackMethod = callbackMethod;
    }

    @NonNull
    @Override
    public LogBookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root's layout_* attributes are
        // applied when the view is created.
        LogbookListitemBinding logbookListitemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                R.layout.logbook_listitem, parent, false);
        // The binding is kept on the holder so onBindViewHolder can reach the card's child views
        // without calling findViewById.
        return new LogBookHolder(logbookListitemBinding);
    }

    /**
     * Fills one card. It also attaches click handlers and starts one asynchronous content request
     * for each attached document. Any exception is caught and logged, so a bad item leaves a
     * partly filled card and the list does not crash.
     */
    @Override
    public void onBindViewHolder(@NonNull LogBookHolder holder, @SuppressLint("RecyclerView") int position) {
        // The item is captured by the edit, delete and attachment callbacks below, so they act on
        // this exact object even after the list changes.
        final NotesAndDocuments item = NotesAndDocumentsList.get(position);
        try {
            String UserName = Helper.IsNullOrEmptyString(item.UserName);
            String NoteType = Helper.IsNullOrEmptyString(item.NoteType, "");
            // Used as-is with no null default, unlike the other text fields.
            String CreatedOn = item.CreatedOnCF;
            String Notes = Helper.IsNullOrEmptyString(item.Notes, "");
            try {
                // Only text containing "<h" goes through Html.fromHtml. For example,
                // "<h3>Site</h3>ok" becomes plain "Siteok"-style text without tags. Text such as
                // "<b>x</b>" has no "<h" and is shown with its tags. String.valueOf drops all span
                // styling and keeps only the characters.
                if (Notes.contains("<h")) {
                    Notes = String.valueOf(Html.fromHtml(Notes));
                }
            } catch (Exception e)
            {
                Helper.WriteToLog(Constants.AlertType.Error, "LogBookAdapter", "onBindViewHolder() Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
            holder.binding.logBookListHeaderText.setText(UserName);

            // The note type row is hidden when the type is empty, so cards without a type take no
            // space for it.
            if (Helper.IsNotNullOrEmpty(NoteType)) {
                holder.binding.logBookNoteType.setVisibility(View.VISIBLE);
                holder.binding.logBookNoteType.Create("", R.style.ListItemLabelTextStyle, "TopLeft", 0f, "Left", NoteType, R.style.ListItemValueTextStyle, 0f, "left", "colorBackgroundGray", true, null, null);
            } else {
                holder.binding.logBookNoteType.setVisibility(View.GONE);
            }

            // The description row is made visible and filled only when the text is non-empty after
            // the HTML step.
            if (Helper.IsNotNullOrEmpty(Notes)) {
                holder.binding.logBookDescription.setVisibility(View.VISIBLE);
                holder.binding.logBookDescription.Create("", R.style.ListItemLabelTextStyle, "TopLeft", 0f, "Left", Notes, R.style.ListItemValueTextStyle, 0f, "left", "colorBackgroundGray", true, null, null);
            }

            // The date row is always filled, even when CreatedOnCF is null.
            holder.binding.logBookDate.Create("", R.style.ListItemLabelTextStyle, "TopLeft", 0f, "Left", CreatedOn, R.style.ListItemValueTextStyle, 0f, "left", "colorBackgroundGray", true, null, null);

            // The edit icon becomes visible only when editing is allowed. The click sends the
            // whole item as JSON under "LogBookItem", plus IDs that depend on NoteEntityType.
            if (IsEditable) {
                holder.binding.logBookHeaderEditIcon.setVisibility(View.VISIBLE);
                holder.binding.logBookHeaderEditIcon.setOnClickListener(v -> {
                    try {
                        Bundle bundle = new Bundle();

                        bundle.putString("LogBookItem", new Gson().toJson(item));
                        if (NoteEntityType.equalsIgnoreCase(Constants.NoteEntityType.EQUIPMENTMOVES.GetEntityType())) {
                            // For equipment moves, the ID comes from the note's own EntityID.
                            bundle.putString("EquipmentMoveID", String.valueOf(item.EntityID));
                            SubMenuAdapter.NavigateToSubMenu("EquipmentMovesDetailManageNote", bundle);
                        } else if (NoteEntityType.equalsIgnoreCase(Constants.NoteEntityType.FIELDTASK.GetEntityType())) {
                            // For field tasks, the ID is read from the arguments of
                            // Global.CurrentFragment, the screen currently shown, not from
                            // callerFragment.
                            bundle.putString("FieldTaskID", Global.CurrentFragment.getArguments().getString("FieldTaskID"));
                            SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailNoteManage", bundle);
                        } else if (NoteEntityType.equalsIgnoreCase(Constants.NoteEntityType.JOBTASK.GetEntityType())) {
                            // The ActiveJobTask argument holds a JobTaskDetail as JSON. It is
                            // parsed only to pull out JobTaskScheduleID, which is passed on as a
                            // string.
                            bundle.putString("JobTaskScheduleID", String.valueOf(new Gson().fromJson(Global.CurrentFragment.getArguments().getString("ActiveJobTask"), JobTaskDetail.class).JobTaskScheduleID));
                            bundle.putString("JobTaskDate", Global.CurrentFragment.getArguments().getString("JobTaskDate"));
                            SubMenuAdapter.NavigateToSubMenu("JobTaskDetailNoteManage", bundle);
                        } else if (NoteEntityType.equalsIgnoreCase(Constants.NoteEntityType.WORKORDER.GetEntityType())) {
                            // Work orders and reservations get only the serialized item. A
                            // NoteEntityType that matches none of the branches makes the click do
                            // nothing.
                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailLogBookManage", bundle);
                        } else if (NoteEntityType.equalsIgnoreCase(Constants.NoteEntityType.RESERVATION.GetEntityType())) {
                            SubMenuAdapter.NavigateToSubMenu("ManageReservationNote", bundle);
                        }
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "LogBookAdapter", "Edit() Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });
            }


            // Delete shows a yes/no dialog. The positive handler either refuses while offline or
            // sends the delete through the item's own Store call.
            if (IsDeletable) {
                holder.binding.logBookHeaderDeleteIcon.setVisibility(View.VISIBLE);

                holder.binding.logBookHeaderDeleteIcon.setOnClickListener(v -> {
                    try {

                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Notes"),
                                Helper.GetLabelFromEnglishText("Are you sure you want to delete this?"),
                                Helper.GetLabelFromEnglishText("YES"),
                                Helper.GetLabelFromEnglishText("No"),
                                1,
                                (DialogInterface.OnClickListener) (dialog, id) -> {
                                    // These entity types cannot be deleted while offline
                                    if (!Global.NetWorkStatus && (NoteEntityType.equalsIgnoreCase(Constants.NoteEntityType.EQUIPMENTMOVES.GetEntityType()) || NoteEntityType.equalsIgnoreCase(Constants.NoteEntityType.JOBTASK.GetEntityType()) || NoteEntityType.equalsIgnoreCase(Constants.NoteEntityType.RESERVATION.GetEntityType()))) {
                                        // Equipment moves, job tasks and reservations need the
                                        // network to delete. Other entity types go on to Store
                                        // even when Global.NetWorkStatus is false.
                                        dialog.dismiss();
                                        LoadingDialog.HideProgress();
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                                    } else {

                                        dialog.dismiss();
                                        // The progress dialog stays up until one of the CallBack
                                        // methods below hides it.
                                        LoadingDialog.ShowProgress("");
                                        NotesAndDocuments notesAndDocument = new NotesAndDocuments();
                                        // The flag must be set before Store so that the store call
                                        // treats this as a delete. The callback is set first for
                                        // the same reason.
                                        item.IsToBeDeleted = true;
                                        item.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnSuccess(JSONObject response) {
                                                LoadingDialog.HideProgress();
                                                if (Helper.IsResponseHasNoError(response)) {
                                                    // The list and the view are updated only after the
                                                    // server response reports no error. Removal uses the
                                                    // captured item object; notifyItemRemoved uses the
                                                    // position captured when this row was bound.
                                                    // notifyDataSetChanged then redraws every remaining
                                                    // row.
                                                    NotesAndDocumentsList.remove(item);
                                                    notifyItemRemoved(position);
                                                    notifyDataSetChanged();
                                                    Helper.ShowResponseMessage(Constants.AlertType.Info, response);

                                                    if (callbackMethod != null) {
                                                        try {
                                                            // A reflective call. Exceptions thrown by the target
                                                            // arrive wrapped and are only logged, and the delete
                                                            // still counts as done.
                                                            callbackMethod.invoke(callerFragment, Helper.IsNotNullList(NotesAndDocumentsList));
                                                        } catch (Exception e) {
                                                            Helper.WriteToLog(Constants.AlertType.Error, "LogBookAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                        }
                                                    }
                                                } else if (!Helper.IsResponseHasNoError(response)) {
                                                    // On an error response the item stays in the list.
                                                    // Its IsToBeDeleted flag is left set on the object.
                                                    Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                                }
                                            }

                                            @Override
                                            public void OnFailure(String error) {
                                                // On transport failure the progress dialog is hidden
                                                // and the error text is shown. The list is not
                                                // touched.
                                                LoadingDialog.HideProgress();
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                                            }

                                        };
                                        notesAndDocument = item;
                                        // Store receives the same object that carries the flag and
                                        // the CallBack, so its outcome is reported through the
                                        // OnSuccess and OnFailure methods above.
                                        notesAndDocument.Store();
                                    }

                                });
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "LogBookAdapter", "onDelete():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });
            }
            // Each attached document needs its own request. Views are appended to
            // logBookAttachmentsLayout as responses come in, so their order follows callback
            // order.
            if (Helper.IsNotNullList(item.NotesDocuments)) {
                try {


                    for (NotesAndDocuments.NotesDocument my : item.NotesDocuments) {
                        // A fresh FileContent for each document, keyed by this adapter's
                        // EntityType and the document's NotesDocumentID.
                        FileContent file = new FileContent();
                        file.EntityType = EntityType;
                        file.EntityID = my.NotesDocumentID;
                        file.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object appData) {
                                try {
                                    // The response is parsed from its toString form. A null
                                    // appData throws here and is logged by the outer catch.
                                    FileContent fileContent = new Gson().fromJson(appData.toString(), FileContent.class);
                                    // Documents whose content comes back empty add no view at all.
                                    if (fileContent != null && Helper.IsNotNullOrEmpty(fileContent.FileContent)) {
                                        try {
                                            // Takes the text after the last dot. For "scan.pdf"
                                            // and "site.plan.pdf" this gives "pdf". A name with no
                                            // dot gives the whole name.
                                            String extension = fileContent.FileName.substring(fileContent.FileName.lastIndexOf(".") + 1);

                                            // Non-image attachments are shown as a file-type icon with the file name
                                            if (!extension.equalsIgnoreCase(Constants.FileType.PNG.GetFileType()) && !extension.equalsIgnoreCase(Constants.FileType.JPG.GetFileType()) && !extension.equalsIgnoreCase(Constants.FileType.JPEG.GetFileType()) && !extension.equalsIgnoreCase(Constants.FileType.GIF.GetFileType()) && !extension.equalsIgnoreCase("imageType") ) {
                                                // Inflated with no parent, so the root gets no
                                                // layout params from XML. The next line sets full
                                                // width and wrap height explicitly before it is
                                                // added.
                                                LogbookattachmentlistItemBinding logbookattachmentlistItemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                                                        R.layout.logbookattachmentlist_item, null, false);
                                                logbookattachmentlistItemBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                                // The non-image layout shows only the icon and file
                                                // name. Both image containers stay hidden.
                                                logbookattachmentlistItemBinding.bigSizeImageViewConatiner.setVisibility(View.GONE);
                                                logbookattachmentlistItemBinding.smallSizeImageViewContainer.setVisibility(View.GONE);
                                                logbookattachmentlistItemBinding.iconImageContainer.setVisibility(View.VISIBLE);
                                                logbookattachmentlistItemBinding.logBookAttachmentsImagename.setVisibility(View.VISIBLE);
                                                logbookattachmentlistItemBinding.logBookAttachmentsImagename.setText(fileContent.FileName);
                                                // Picks an icon by extension. An extension matching
                                                // none of these branches keeps whatever drawable the
                                                // layout defines.
                                                if (extension.equalsIgnoreCase(Constants.FileType.PDF.GetFileType())) {
                                                    logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconpdf));
                                                } else if (extension.equalsIgnoreCase(Constants.FileType.DOC.GetFileType()) || extension.equalsIgnoreCase(Constants.FileType.DOCX.GetFileType())) {
                                                    logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconword));
                                                } else if (extension.equalsIgnoreCase(Constants.FileType.XLS.GetFileType()) || extension.equalsIgnoreCase(Constants.FileType.XLSX.GetFileType())) {
                                                    logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconexcel));
                                                } else if (extension.equalsIgnoreCase(Constants.FileType.TXT.GetFileType())) {
                                                    logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.icontext));
                                                } else if (extension.equalsIgnoreCase(Constants.FileType.MP3.GetFileType()) || extension.equalsIgnoreCase(Constants.FileType.MP4.GetFileType()) || extension.equalsIgnoreCase(Constants.FileType.AMR.GetFileType()) || extension.equalsIgnoreCase(Constants.FileType.Video3GP.GetFileType())) {
                                                    logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.ic_play));
                                                }
                                                // Each document's view goes straight into the card,
                                                // which is why this holder must not be recycled (see
                                                // below).
                                                holder.binding.logBookAttachmentsLayout.addView(logbookattachmentlistItemBinding.getRoot());
                                                // Tapping the file name or the icon does the same
                                                // thing: write the content to a temp file, then hand
                                                // it to another app.
                                                logbookattachmentlistItemBinding.logBookAttachmentsImagename.setOnClickListener(v1 -> {
                                                    try {
                                                        // The file name is prefixed with "LogBook_", so
                                                        // "scan.pdf" becomes "LogBook_scan.pdf" in
                                                        // Constants.FolderTemp.
                                                        File myFile = Helper.CreateDownloadableFile(Constants.FolderTemp, ("LogBook_" + fileContent.FileName), fileContent.FileContent);

                                                        if (myFile.exists()) {
                                                            LoadingDialog.HideProgress();
                                                            try {
                                                                if (Helper.IsNotNullOrEmpty(fileContent.FileName)) {
                                                                    String FileNameWithExtension = "LogBook_" + fileContent.FileName;
                                                                    Uri path = null;
                                                                    // The authority is the package name plus
                                                                    // ".provider". It must match a FileProvider declared
                                                                    // with that authority, or getUriForFile throws. That
                                                                    // exception is caught and logged by the outer catch.
                                                                    path = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", myFile);
                                                                    // The extension computed earlier is passed along
                                                                    // with the content URI, together with the prefixed
                                                                    // name.
                                                                    Helper.OpenFile(path, extension, FileNameWithExtension);
                                                                }
                                                            } catch (ActivityNotFoundException e) {
                                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "LogBookAdapter", "attachment Image click():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                    }
                                                });

                                                // Same open flow as the file name tap, so either
                                                // target works.
                                                logbookattachmentlistItemBinding.iconAttachmentImage.setOnClickListener(v1 -> {
                                                    try {
                                                        File myFile = Helper.CreateDownloadableFile(Constants.FolderTemp, ("LogBook_" + fileContent.FileName), fileContent.FileContent);

                                                        if (myFile.exists()) {
                                                            LoadingDialog.HideProgress();
                                                            try {
                                                                if (Helper.IsNotNullOrEmpty(fileContent.FileName)) {
                                                                    String FileNameWithExtension = "LogBook_" + fileContent.FileName;
                                                                    Uri path = null;
                                                                    path = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", myFile);
                                                                    Helper.OpenFile(path, extension, FileNameWithExtension);
                                                                }
                                                            } catch (ActivityNotFoundException e) {
                                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "LogBookAdapter", "attachment Image click():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                    }
                                                });

                                            } else {
                                                // For images, the fetched content string itself is
                                                // handed to Helper.GetBitmap to build the thumbnail.
                                                String ImageUrl = fileContent.FileContent;
                                                ImageView imageView = new ImageView(App.GetAppContext());
                                                // LayoutParams sizes are raw pixels, so the
                                                // thumbnail is 300 by 300 px with 20 px padding on
                                                // every side, whatever the screen density.
                                                imageView.setLayoutParams(new LinearLayout.LayoutParams(300, 300));
                                                imageView.setPadding(20, 20, 20, 20);
                                                // The view is added first and its bitmap set
                                                // afterwards. If GetBitmap throws, an empty frame
                                                // stays in the card.
                                                holder.binding.logBookAttachmentsLayout.addView(imageView);
                                                imageView.setImageBitmap(Helper.GetBitmap(ImageUrl));

                                                // Tapping a thumbnail opens the full file through
                                                // the same temp-file and FileProvider steps used for
                                                // non-image files.
                                                imageView.setOnClickListener(v1 -> {
                                                    try {
                                                        File myFile = Helper.CreateDownloadableFile(Constants.FolderTemp, ("LogBook_" + fileContent.FileName), fileContent.FileContent);

                                                        if (myFile.exists()) {
                                                            LoadingDialog.HideProgress();
                                                            try {
                                                                if (Helper.IsNotNullOrEmpty(fileContent.FileName)) {
                                                                    String FileNameWithExtension = "LogBook_" + fileContent.FileName;
                                                                    Uri path = null;
                                                                    path = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", myFile);
                                                                    Helper.OpenFile(path, extension, FileNameWithExtension);
                                                                }
                                                            } catch (ActivityNotFoundException e) {
                                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "LogBookAdapter", "attachment Image click():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                    }

                                                });
                                            }
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "LogBookAdapter", "Attachments Load():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                    }

                                } catch (Exception e) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "LogBookAdapter", "Attachments():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }

                            }

                            @Override
                            public void OnFailure(String error) {
                                // A failed fetch only hides the progress dialog. No placeholder is
                                // added for that document.
                                LoadingDialog.HideProgress();
                            }
                        };
                        // Starts the request for this document. Its result comes back through the
                        // CallBack set just above.
                        file.AsyncItem();
                    }


                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "LogBookAdapter", "Attachments():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                // The container is shown as soon as requests are started, before any attachment
                // view has been added.
                holder.binding.logBookAttachmentsLayout.setVisibility(View.VISIBLE);

            }
            // While offline this message is shown on every card, whether or not the item has
            // attachments.
            if (!Global.NetWorkStatus) {
                holder.binding.logBookAttachmentStatus.setVisibility(View.VISIBLE);
                holder.binding.logBookAttachmentStatus.setText(Helper.GetLabelFromEnglishText("No attachments found"));
            }
            // Attachment views are appended to the card and the edit and delete icons are only
            // ever set visible. A reused holder would carry the previous item's views, so each
            // holder is kept out of the recycle pool.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "LogBookAdapter", "onBindViewHolder() Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Reflects the shared list directly, so the count drops after each successful delete.
     */
    @Override
    public int getItemCount() {
        return NotesAndDocumentsList.size();
    }

    /**
     * Inner class so each holder keeps a reference to the adapter. It only holds the inflated card
     * binding.
     */
    class LogBookHolder extends RecyclerView.ViewHolder {
        LogbookListitemBinding binding;

        public LogBookHolder(LogbookListitemBinding logbookListitemBinding) {
            super(logbookListitemBinding.getRoot());
            binding = logbookListitemBinding;
        }
    }


}
