/*
 * Shows purchase requests in a RecyclerView, one card per request with eight labelled fields, and
 * loads each request's attached documents during binding. When Helper.IsNotNullOrZero accepts the
 * request ID, binding starts a notes-and-documents list call. Its success callback starts a
 * file-content fetch for each document, and each fetch's callback adds one of two things: an image
 * thumbnail with open and delete actions, or a row with an icon and a file name that opens the
 * file. These nested callbacks hold the holder and add views to its attachment container after
 * onBindViewHolder has returned. Opening an attachment writes its content to a temp file and
 * passes it on through a FileProvider URI.
 */
package com.gc.qtc.data.Adapter.PO;

import android.content.ActivityNotFoundException;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.PurchaseRequest;
import com.gc.qtc.databinding.LogbookattachmentlistItemBinding;
import com.gc.qtc.databinding.MaterialrequestListItemBinding;
import com.gc.qtc.databinding.TaskphotoattachmentdeleteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PurchaseRequestListAdapter extends RecyclerView.Adapter<PurchaseRequestListAdapter.PurchaseRequestListHolder> {
    /**
     * Holds the list reference passed to the constructor, with no copy made. getItemCount and
     * onBindViewHolder both read it directly, so its size and order decide what is shown.
     */
    private final List<PurchaseRequest> PurchaseRequestList;
    /**
     * Keeps the inflated row binding so onBindViewHolder can reach the eight field controls and
     * the attachment container.
     */
    static class PurchaseRequestListHolder extends RecyclerView.ViewHolder {
        private final MaterialrequestListItemBinding ViewBinding;

        PurchaseRequestListHolder(MaterialrequestListItemBinding binding) {
            super(binding.getRoot());
            ViewBinding = binding;
        }
    }
    @Override
    public void onBindViewHolder(@NonNull PurchaseRequestListHolder holder, int position) {
        // Read outside the try, so a position outside the list throws before any of the logging
        // below can catch it.
        PurchaseRequest item = PurchaseRequestList.get(position);
        try
        {
            // The colour is looked up by resource name at run time. If no colour named
            // "colorBackgroundGray" exists, getIdentifier returns 0 and getColor throws. That goes
            // to the outer catch, and the row is left without any of its fields filled in.
            holder.ViewBinding.purchaseRequestListMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(App.GetAppContext().getResources().getIdentifier("colorBackgroundGray", "color", App.GetAppContext().getPackageName())));
            //Assign data
            holder.ViewBinding.purchaseRequestRequestNumber
                    .Create("Req. Number", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                            Helper.IsNullOrEmptyString(item.RequestNumberFormatted, " - ")
                            , R.style.ListItemValueTextStyle, 0.7f, "left",
                            "", true, null, null);
            holder.ViewBinding.purchaseRequestPartNumber
                    .Create("Part Number", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                            Helper.IsNullOrEmptyString(item.PartNumber, " - ")
                            , R.style.ListItemValueTextStyle, 0.7f, "left",
                            "", true, null, null);
            holder.ViewBinding.purchaseRequestRequiredBy
                    .Create("Required By", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                            Helper.IsNullOrEmptyString(item.RequiredByFormatted, " - ")
                            , R.style.ListItemValueTextStyle, 0.7f, "left",
                            "", true, null, null);
            holder.ViewBinding.purchaseRequestRequiredFor
                    .Create("Required For", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                            Helper.IsNullOrEmptyString(item.RequiredFor, " - ")
                            , R.style.ListItemValueTextStyle, 0.7f, "left",
                            "", true, null, null);
            holder.ViewBinding.purchaseRequestStatus
                    .Create("Status", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                            Helper.IsNullOrEmptyString(item.Status, " - ")
                            , R.style.ListItemValueTextStyle, 0.7f, "left",
                            "", true, null, null);
            // Quantity is the only field tested against null directly. It is turned into text with
            // String.valueOf and otherwise shows the same " - " placeholder as the other fields.
            holder.ViewBinding.purchaseRequestQuantity
                    .Create("Quantity", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                            item.Quantity != null ? String.valueOf(item.Quantity) : " - "
                            , R.style.ListItemValueTextStyle, 0.7f, "left",
                            "", true, null, null);
            holder.ViewBinding.purchaseRequestShippedVia
                    .Create("Shipped Via", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                            Helper.IsNullOrEmptyString(item.ShippedVia, " - ")
                            , R.style.ListItemValueTextStyle, 0.7f, "left",
                            "", true, null, null);
            holder.ViewBinding.purchaseRequestTrackingNumber
                    .Create("Tracking #", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                            Helper.IsNullOrEmptyString(item.TrackingNumber, " - ")
                            , R.style.ListItemValueTextStyle, 0.7f, "left",
                            "", true, null, null);
            //List attachments
            if (Helper.IsNotNullOrZero(item.PurchaseOrderRequestID)) {
                // Describes which entity's notes to list: the purchase-request entity type
                // together with this item's request ID.
                NotesAndDocuments notesAndDocuments = new NotesAndDocuments();
                notesAndDocuments.EntityType = (Constants.NoteEntityType.PURCHASEREQUEST.GetEntityType());
                notesAndDocuments.EntityID = (item.PurchaseOrderRequestID);
                notesAndDocuments.CallBack = new CustomCallBack() {

                    // A failed listing hides the progress dialog, logs the request URL and shows
                    // the generic service-error dialog. The row keeps its fields but gets no
                    // attachments.
                    @Override
                    public void OnFailure(String UrlReq) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "PurchaseRequestListAdapter", "GetLogBookList():" + UrlReq);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object result) {
                        LoadingDialog.HideProgress();
                        // The cast is unchecked, so a result of another type only fails when
                        // get(0) is used, and that failure is logged by the catch below.
                        List<NotesAndDocuments> notesAndDocuments = (List<NotesAndDocuments>) result;
                        try {
                            // Only the first entry's NotesDocuments are used; any later entries in
                            // the returned list are ignored.
                            if (Helper.IsNotNullList(notesAndDocuments) && notesAndDocuments.get(0).NotesDocuments != null) {
                                for (NotesAndDocuments.NotesDocument document : notesAndDocuments.get(0).NotesDocuments) {
                                    final TaskphotoattachmentdeleteBinding taskPhotoBinding =  DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.taskphotoattachmentdelete, null, false);
                                    taskPhotoBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    // Math.toIntExact throws ArithmeticException for an ID beyond
                                    // int range, such as 3000000000. That exception ends the loop
                                    // at the catch below, so the documents after it are not
                                    // loaded.
                                    taskPhotoBinding.getRoot().setId(Math.toIntExact(document.NotesDocumentID));
                                    // Each document gets its own FileContent request object. That
                                    // object is also reused later as the delete request for the
                                    // same document.
                                    FileContent fileContent = new FileContent();
                                    fileContent.EntityType = (Constants.AttachmentType.NotesDocument.GetAttachmentType());
                                    fileContent.EntityID = (document.NotesDocumentID);
                                    fileContent.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String UrlReq) {
                                            // A failed content fetch only hides the progress
                                            // dialog. No view is added for that document and no
                                            // message is shown.
                                            LoadingDialog.HideProgress();
                                        }

                                        @Override
                                        public void OnSuccess(Object result) {
                                            try {
                                                Gson gson = new Gson();
                                                // The result's string form is parsed as JSON into a
                                                // FileContent that carries the file name and the
                                                // file content.
                                                FileContent fileData = gson.fromJson(result.toString(), FileContent.class);
                                                // A document whose content comes back empty gets no
                                                // view at all, not even a name row.
                                                if (fileData != null && Helper.IsNotNullOrEmpty(fileData.FileContent)) {
                                                    try {
                                                        // Takes the segment after the last dot:
                                                        // "scan.v2.png" gives "png". A name with no dot
                                                        // gives the whole name.
                                                        String Ext = fileData.FileName.substring(fileData.FileName.lastIndexOf(".") + 1);
                                                        // A file counts as an image when its extension
                                                        // matches PNG, JPG, JPEG or GIF ignoring case, or
                                                        // when it is the literal text "imageType". Every
                                                        // other extension goes to the icon-and-name branch.
                                                        if ((Ext.equalsIgnoreCase(Constants.FileType.PNG.GetFileType()) || Ext.equalsIgnoreCase(Constants.FileType.JPG.GetFileType())
                                                                || Ext.equalsIgnoreCase(Constants.FileType.JPEG.GetFileType()) || Ext.equalsIgnoreCase(Constants.FileType.GIF.GetFileType()) || Ext.equalsIgnoreCase("imageType"))) {
                                                            taskPhotoBinding.taskImage.setImageBitmap(Helper.GetBitmap(fileData.FileContent));
                                                            // The thumbnail is added only after its content has
                                                            // been decoded, so attachments appear one by one as
                                                            // their fetches succeed.
                                                            holder.ViewBinding.purchaseRequestAttachmentList.addView(taskPhotoBinding.getRoot());
                                                            taskPhotoBinding.taskImage.setOnClickListener(view -> {
                                                                try {
                                                                    // The file is written again on every tap, with a
                                                                    // "PurchaseRequest_" prefix. For example, "scan.png"
                                                                    // becomes "PurchaseRequest_scan.png" in the temp
                                                                    // folder.
                                                                    File file = Helper.CreateDownloadableFile(Constants.FolderTemp, "PurchaseRequest_" + fileData.FileName, fileData.FileContent);
                                                                    if (file.exists()) {
                                                                        LoadingDialog.HideProgress();
                                                                        try {
                                                                            if (Helper.IsNotNullOrEmpty(fileData.FileName)) {
                                                                                // The authority is the package name plus ".provider"
                                                                                // and must match a provider declared in the
                                                                                // manifest. Otherwise getUriForFile throws
                                                                                // IllegalArgumentException, which the outer catch
                                                                                // logs.
                                                                                Helper.OpenFile(FileProvider.getUriForFile(
                                                                                        App.GetAppContext(),
                                                                                        App.GetAppContext().getPackageName() + ".provider", file), Ext, "PurchaseRequest_" + fileData.FileName);
                                                                            }
                                                                        } catch (ActivityNotFoundException e) {
                                                                            // Shown when no installed app can handle the file's
                                                                            // type.
                                                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                                        }
                                                                    }
                                                                } catch (Exception ex) {
                                                                    Helper.WriteToLog(Constants.AlertType.Error, "PurchaseRequestListAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                                }
                                                            });
                                                            View taskPhotoDelete = taskPhotoBinding.taskPhotoDelete;
                                                            taskPhotoDelete.setOnClickListener(view -> {
                                                                try {
                                                                    // Asks for confirmation first. Nothing is deleted
                                                                    // unless the click handler passed as the last
                                                                    // argument runs.
                                                                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Material Request"), Helper.GetLabelFromEnglishText("Are you sure want to delete this?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, (di, i) -> {
                                                                                // Deleting needs a network connection. When offline,
                                                                                // the progress dialog is hidden and the offline
                                                                                // error is shown, and the delete flag is never set.
                                                                                if (Global.NetWorkStatus) {
                                                                                    LoadingDialog.ShowProgress("");
                                                                                    // The delete request is the same FileContent object
                                                                                    // that fetched this document, flagged for deletion,
                                                                                    // so it carries the same entity type and document
                                                                                    // ID.
                                                                                    fileContent.IsToBeDeleted = true;
                                                                                    fileContent.Store();
                                                                                    fileContent.CallBack = new CustomCallBack() {
                                                                                        @Override
                                                                                        public void OnFailure(String UrlReq) {
                                                                                            LoadingDialog.HideProgress();
                                                                                            Helper.ShowResponseMessage(Constants.AlertType.Error, UrlReq);
                                                                                        }

                                                                                        @Override
                                                                                        public void OnSuccess(JSONObject jsonObject) {
                                                                                            // Only a response with no error removes the
                                                                                            // thumbnail from the attachment container and hides
                                                                                            // its image. On an error response the message is
                                                                                            // shown and the progress dialog is left as it is.
                                                                                            if (Helper.IsResponseHasNoError(jsonObject)) {
                                                                                                holder.ViewBinding.purchaseRequestAttachmentList.removeView(taskPhotoBinding.getRoot());
                                                                                                taskPhotoBinding.taskImage.setVisibility(View.GONE);
                                                                                                LoadingDialog.HideProgress();
                                                                                                Helper.ShowResponseMessage(Constants.AlertType.Info, jsonObject);
                                                                                            } else
                                                                                                Helper.ShowResponseMessage(Constants.AlertType.Error, jsonObject);
                                                                                        }
                                                                                    };
                                                                                } else {
                                                                                    LoadingDialog.HideProgress();
                                                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                                                                                }
                                                                                // Runs in both branches, straight after Store is
                                                                                // called and before its reply comes back, so every
                                                                                // visible row is bound again.
                                                                                notifyDataSetChanged();
                                                                                di.dismiss();
                                                                            }
                                                                    );
                                                                } catch(Exception ex){
                                                                    Helper.WriteToLog(Constants.AlertType.Error, "TaskAttachmentsDeleteAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                                }
                                                            });
                                                            }
                                                        else {
                                                            // Files that are not images get a full-width row:
                                                            // both image containers are hidden, and only an icon
                                                            // and the file name are shown.
                                                            final LogbookattachmentlistItemBinding logbookattachmentlistItemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.logbookattachmentlist_item, null, false);
                                                            logbookattachmentlistItemBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                            logbookattachmentlistItemBinding.bigSizeImageViewConatiner.setVisibility(View.GONE);
                                                            logbookattachmentlistItemBinding.smallSizeImageViewContainer.setVisibility(View.GONE);
                                                            logbookattachmentlistItemBinding.iconImageContainer.setVisibility(View.VISIBLE);
                                                            logbookattachmentlistItemBinding.logBookAttachmentsImagename.setVisibility(View.VISIBLE);
                                                            logbookattachmentlistItemBinding.logBookAttachmentsImagename.setText(fileData.FileName);
                                                            // The icon is chosen by extension: PDF, Word, Excel,
                                                            // text, or a play icon for MP3, MP4, AMR and 3GP.
                                                            // Any other extension keeps whatever icon the layout
                                                            // defines.
                                                            if (Ext.equalsIgnoreCase(Constants.FileType.PDF.GetFileType()))
                                                                logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconpdf));
                                                            else if (Ext.equalsIgnoreCase(Constants.FileType.DOC.GetFileType()) || Ext.equalsIgnoreCase(Constants.FileType.DOCX.GetFileType()))
                                                                logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconword));
                                                            else if (Ext.equalsIgnoreCase(Constants.FileType.XLS.GetFileType()) || Ext.equalsIgnoreCase(Constants.FileType.XLSX.GetFileType())) {
                                                                logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconexcel));
                                                            } else if (Ext.equalsIgnoreCase(Constants.FileType.TXT.GetFileType())) {
                                                                logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.icontext));
                                                            } else if (Ext.equalsIgnoreCase(Constants.FileType.MP3.GetFileType())
                                                                    || Ext.equalsIgnoreCase(Constants.FileType.MP4.GetFileType())
                                                                    || Ext.equalsIgnoreCase(Constants.FileType.AMR.GetFileType())
                                                                    || Ext.equalsIgnoreCase(Constants.FileType.Video3GP.GetFileType())) {
                                                                logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.ic_play));
                                                            }
                                                            holder.ViewBinding.purchaseRequestAttachmentList.addView(logbookattachmentlistItemBinding.getRoot());
                                                            // On these rows only the file-name text opens the
                                                            // file; the icon has no click listener. The open
                                                            // step is the same as for image thumbnails.
                                                            logbookattachmentlistItemBinding.logBookAttachmentsImagename.setOnClickListener(view -> {
                                                                try {
                                                                    File file = Helper.CreateDownloadableFile(Constants.FolderTemp, "PurchaseRequest_" + fileData.FileName, fileData.FileContent);
                                                                    if (file.exists()) {
                                                                        LoadingDialog.HideProgress();
                                                                        try {
                                                                            if (Helper.IsNotNullOrEmpty(fileData.FileName)) {
                                                                                Helper.OpenFile(FileProvider.getUriForFile(
                                                                                        App.GetAppContext(),
                                                                                        App.GetAppContext().getPackageName() + ".provider", file), Ext, "PurchaseRequest_" + fileData.FileName);
                                                                            }
                                                                        } catch (ActivityNotFoundException e) {
                                                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                                        }
                                                                    }
                                                                } catch (Exception ex) {
                                                                    Helper.WriteToLog(Constants.AlertType.Error, "PurchaseRequestListAdapter", "attachment Image click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                                }
                                                            });
                                                        }

                                                    } catch (Exception Ex) {
                                                        // Failures for a single document, for example a null
                                                        // FileName reaching substring, are logged here and
                                                        // leave that document without a view.
                                                        Helper.WriteToLog(Constants.AlertType.Error, "PurchaseRequestListAdapter", "Attachments Load():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
                                                    }
                                                }
                                            } catch (Exception Ex) {
                                                // Covers failures in parsing the JSON result before
                                                // any view work has begun.
                                                Helper.WriteToLog(Constants.AlertType.Error, "PurchaseRequestListAdapter", "Attachments():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
                                            }
                                        }
                                    };
                                    // Starts one content fetch per document. The fetches are
                                    // independent, so one failing does not stop the others.
                                    fileContent.AsyncItem();
                                    // The container is made visible as soon as any document is
                                    // listed, even before its content arrives.
                                    holder.ViewBinding.purchaseRequestAttachmentList.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception ex) {
                            // Catches failures in the document loop, including the toIntExact
                            // overflow above, and hides the progress dialog.
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "PurchaseRequestListAdapter", "GetLogBookList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                // Starts the listing, and the callback above handles the reply.
                notesAndDocuments.List(false);
            }
            // Runs right after the listing has been started, not after it completes. The callbacks
            // hide the progress dialog again on their own.
            LoadingDialog.HideProgress();
            // The callbacks keep this holder and add views to it later. A non-recyclable holder is
            // not handed to another position, so late attachments do not land on a different
            // request's row.
            holder.setIsRecyclable(false);
        }
        catch (Exception ex)
        {
            // Any failure in the field setup or in starting the listing is logged, and the row
            // keeps whatever it had already been given.
            Helper.WriteToLog(Constants.AlertType.Error, "PurchaseRequestListAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    @NonNull
    @Override
    public PurchaseRequestListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated with no parent, so layout params from the RecyclerView are not
        // applied at inflation time.
        final MaterialrequestListItemBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.materialrequest_list_item, null, false);
        return new PurchaseRequestListAdapter.PurchaseRequestListHolder(binding);
    }
    public PurchaseRequestListAdapter(List<PurchaseRequest> purchaseRequestList) {
        PurchaseRequestList = purchaseRequestList;
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so a null list passed to the constructor fails
        // here.
        return PurchaseRequestList.size();
    }
}
