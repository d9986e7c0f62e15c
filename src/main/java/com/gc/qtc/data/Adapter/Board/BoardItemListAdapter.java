/*
 * Binds board items into a RecyclerView, one data-bound card per item, showing subject, sender,
 * e-mail, phone, due date and description, plus a menu button that opens a BoardItemMenu for that
 * item. Each note of the item gets its own inflated view under the card. For each document on a
 * note, a FileContent request is issued through AsyncItem with a callback. On success the callback
 * parses the returned JSON and adds either an inline image or a file-type icon to that note;
 * tapping either writes the content to a temporary file and opens it through a FileProvider URI.
 */
package com.gc.qtc.data.Adapter.Board;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.BoardItem;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.databinding.BoardlistItemBinding;
import com.gc.qtc.databinding.LogbookattachmentlistItemBinding;
import com.gc.qtc.databinding.TaskAttachmentBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.Boards.BoardItemMenu;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class BoardItemListAdapter extends RecyclerView.Adapter<BoardItemListAdapter.BoardItemHolder> {

    /**
     * The list is held as given, not copied, and may be null; getItemCount treats null as empty.
     */
    List<BoardItem> items;

    public BoardItemListAdapter(List<BoardItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public BoardItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflated with a null parent and not attached, so the RecyclerView attaches the root
            // itself when the holder is used.
            BoardlistItemBinding boardlistItemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.boardlist_item, null, false);
            return new BoardItemHolder(boardlistItemBinding);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "BoardItemHolder", "BoardItemHolder onCreateViewHolder(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BoardItemHolder holder, int position) {
        try {
            // position indexes straight into items, so the list must not change size without the
            // adapter being notified.
            BoardItem boardItem = items.get(position);

            holder.binding.BoardListMenu.setOnClickListener(view ->
            {
                try {
                    BoardItemMenu boardItemMenu = new BoardItemMenu(boardItem);
                    // The dialog is shown through the fragment manager of whatever
                    // App.GetAppContext returns, so that context must be an AppCompatActivity for
                    // the cast to succeed. Failures are caught inside the listener because a tap
                    // runs long after onBindViewHolder has returned.
                    boardItemMenu.show(((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager(), "");
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "BoardItemListAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // Every field shown on the card goes through Helper.IsNullOrEmptyString with "-" as
            // the second argument, here and in each Create call below.
            holder.binding.BoardSubjectLabel.setText(Helper.IsNullOrEmptyString(boardItem.Subject, "-"));


            // In each labelled row the label weight 0.3f and value weight 0.7f split the width, so
            // the value gets 70% of the row.
            holder.binding.BoardItemRequestedBy.Create(
                    "From",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0.3f,
                    "Left",
                    Helper.IsNullOrEmptyString(boardItem.RequestedBy, "-"),
                    R.style.ListItemValueTextStyle,
                    0.7f,
                    "left",
                    "ColorHorizontalRuler",
                    false,
                    null,null);

            holder.binding.BoardItemEmailLabel.Create(
                    "E-mail",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0.3f,
                    "Left",
                    Helper.IsNullOrEmptyString(boardItem.RequestedByEmail, "-"),
                    R.style.ListItemValueTextStyle,
                    0.7f,
                    "left",
                    "ColorHorizontalRuler",
                    false,
                    null,null);

            holder.binding.BoardItemPhoneLabel.Create(
                    "Phone",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0.3f,
                    "Left",
                    Helper.IsNullOrEmptyString(boardItem.RequestedByPhone, "-"),
                    R.style.ListItemValueTextStyle,
                    0.7f,
                    "left",
                    "ColorHorizontalRuler",
                    false,
                    null,
                    new Handler(msg ->
                    {
                        // The call is placed only when a phone number is present, so an empty
                        // phone field does nothing when tapped.
                        if (Helper.IsNotNullOrEmpty(boardItem.RequestedByPhone)) {
                            Helper.MakeCall(boardItem.RequestedByPhone);
                        }
                        // Returning false from a Handler.Callback marks the message as not
                        // handled, so the Handler's own handleMessage still runs after it.
                        return false;
                    }));

            holder.binding.BoardItemDueLabel.Create(
                    "Due",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0.3f,
                    "Left",
                    Helper.IsNullOrEmptyString(boardItem.DueDateFormatted, "-"),
                    R.style.ListItemValueTextStyle,
                    0.7f,
                    "left",
                    "ColorHorizontalRuler",
                    false,
                    null,null);

            // The empty label with weight 0f and the value weight 1f give the description the full
            // row width. This is also the only row that passes true for the boolean argument.
            holder.binding.BoardItemDescriptionLabel.Create(
                    "",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0f,
                    "Left",
                    Helper.IsNullOrEmptyString(boardItem.DescriptionReplaced, "-"),
                    R.style.ListItemValueTextStyle,
                    1f,
                    "left",
                    "ColorHorizontalRuler",
                    true,
                    null,null);



            // Notes of the board item, each with its attached documents.
            if(Helper.IsNotNullList(boardItem.Notes))
            {
                // Each note adds a new child to BoardItemNotesLayout without clearing existing
                // ones. Binding the same holder a second time would therefore repeat the notes;
                // the setIsRecyclable(false) call at the end keeps the holder out of the reuse
                // pool.
                for (BoardItem.BoardItemNote boardItemNote : boardItem.Notes) {

                    LayoutInflater inflater = (LayoutInflater) App.GetAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Passing BoardItemNotesLayout as parent with attachToRoot false only resolves
                    // layout parameters; the view is added to the layout further down, after its
                    // documents have been requested.
                    View boardEntryNotes = inflater.inflate(R.layout.boarditemnote, holder.binding.BoardItemNotesLayout, false);
                    // Overrides the inflated parameters so each note spans the full width and
                    // wraps its height.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    boardEntryNotes.setLayoutParams(layoutParams);
                    TextView boardItemNotesTextView = boardEntryNotes.findViewById(R.id.boarditemNotes);
                    boardItemNotesTextView.setText(boardItemNote.Notes);
                    TextView boardItemNotesUserName = boardEntryNotes.findViewById(R.id.boardItemNotesUserName);
                    boardItemNotesUserName.setText(boardItemNote.UserName);
                    TextView createdDateTime = boardEntryNotes.findViewById(R.id.boarditemNotesCreatedDate);
                    createdDateTime.setText(boardItemNote.CreatedOnConvertedFormatted);
                    if (Helper.IsNotNullList(boardItemNote.NotesDocuments)) {
                        LinearLayout imageLayout = boardEntryNotes.findViewById(R.id.imageLayout);
                        // A one-element array lets the anonymous callback below increment a count.
                        // A plain local int could not be changed there, since captured locals must
                        // be effectively final.
                        int[] counter = {0};

                        for (BoardItem.NotesDocument notesDocument : boardItemNote.NotesDocuments) {
                            // A fresh FileContent per document acts as the request: it carries the
                            // NotesDocument entity type, the document's ID and the callback that
                            // receives the result.
                            FileContent fileContent = new FileContent();

                            fileContent.EntityType = Constants.AttachmentType.NotesDocument.GetAttachmentType();
                            fileContent.EntityID = notesDocument.NotesDocumentID;
                            fileContent.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String errorMsg) {
                                    // On failure only the progress dialog is hidden; nothing is
                                    // added to the note for that document.
                                    LoadingDialog.HideProgress();
                                }

                                @Override
                                public void OnSuccess(Object object) {
                                    counter[0]++;
                                    // The result's string form is parsed by Gson into a second
                                    // FileContent. A document shows only when the parse gives an
                                    // object whose file content and content type are both
                                    // non-empty; otherwise it is skipped silently.
                                    FileContent fileContent1 = new Gson().fromJson(object.toString(), FileContent.class);

                                    if (fileContent1 != null && Helper.IsNotNullOrEmpty(fileContent1.FileContent) && Helper.IsNotNullOrEmpty(fileContent1.ContentType)) {
                                        try {
                                            // Splits on a literal dot, and the type is the text
                                            // after the last dot. "report.pdf" gives "pdf" and
                                            // "scan.page.png" gives "png". A name with no dot gives
                                            // the whole name.
                                            String[] names = fileContent1.FileName.split("\\.");
                                            String fileType = names[names.length - 1];
                                            // The comparison ignores case, so "PHOTO.JPG" and
                                            // "photo.jpg" both take this image branch, as does the
                                            // literal "imageType". Every other extension falls to
                                            // the icon row below.
                                            if (fileType.equalsIgnoreCase(Constants.FileType.PNG.GetFileType()) || fileType.equalsIgnoreCase(Constants.FileType.JPG.GetFileType())
                                                    || fileType.equalsIgnoreCase(Constants.FileType.JPEG.GetFileType()) || fileType.equalsIgnoreCase(Constants.FileType.GIF.GetFileType())
                                                    || fileType.equalsIgnoreCase("imageType")) {
                                                // The image view is added to the note's imageLayout
                                                // before its bitmap is set, in the order each
                                                // document's callback succeeds, not the order of
                                                // NotesDocuments.
                                                TaskAttachmentBinding taskAttachmentBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.task_attachment, null, false);
                                                taskAttachmentBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                                imageLayout.addView(taskAttachmentBinding.getRoot());
                                                // The bitmap comes from Helper.GetBitmap applied to
                                                // the FileContent string held in memory, not from a
                                                // file.
                                                taskAttachmentBinding.taskImage.setImageBitmap(Helper.GetBitmap(fileContent1.FileContent));
                                                taskAttachmentBinding.taskImage.setOnClickListener((view12) -> {
                                                    try {
                                                        // Each tap writes the content to a file in
                                                        // Constants.FolderTemp named with a "Board_" prefix,
                                                        // so "site.png" becomes "Board_site.png". The file
                                                        // is opened only if it exists after the write.
                                                        File file = Helper.CreateDownloadableFile(Constants.FolderTemp, "Board_" + fileContent1.FileName, fileContent1.FileContent);

                                                        if (file.exists()) {
                                                            LoadingDialog.HideProgress();
                                                            try {

                                                                if (Helper.IsNotNullOrEmpty(fileContent1.FileName)) {
                                                                    String type = fileContent1.FileName;

                                                                    // Everything after the last dot, so "a.tar.gz"
                                                                    // gives "gz", as for the icon above.
                                                                    type = type.substring(type.lastIndexOf(".") + 1);

                                                                    // The authority is the package name plus
                                                                    // ".provider", and it must match a FileProvider
                                                                    // declared for the app, or getUriForFile throws and
                                                                    // the outer catch logs it.
                                                                    Uri tempFile = FileProvider.getUriForFile(App.GetAppContext(),
                                                                            App.GetAppContext().getPackageName() + ".provider",
                                                                            file);

                                                                    // Helper.OpenFile receives the shareable URI, the
                                                                    // extension and the prefixed display name.
                                                                    Helper.OpenFile(tempFile, type, "Board_" + fileContent1.FileName);
                                                                }

                                                            } catch (ActivityNotFoundException e) {
                                                                // Only a missing viewer app is caught here and
                                                                // reported to the user; any other failure goes to
                                                                // the catch below and is just logged.
                                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                            }
                                                        }
                                                    } catch (Exception ex) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "BoardItemListAdapter", "attachment Image click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                    }
                                                });

                                            } else {
                                                // Non-image files use a row that hides both image
                                                // containers and shows only an icon and the file
                                                // name.
                                                LogbookattachmentlistItemBinding logbookattachmentlistItemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.logbookattachmentlist_item, null, false);
                                                logbookattachmentlistItemBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                                logbookattachmentlistItemBinding.bigSizeImageViewConatiner.setVisibility(View.GONE);
                                                logbookattachmentlistItemBinding.smallSizeImageViewContainer.setVisibility(View.GONE);
                                                logbookattachmentlistItemBinding.iconImageContainer.setVisibility(View.VISIBLE);
                                                logbookattachmentlistItemBinding.logBookAttachmentsImagename.setVisibility(View.VISIBLE);
                                                logbookattachmentlistItemBinding.logBookAttachmentsImagename.setText(fileContent1.FileName);
                                                // The icon is chosen by extension: PDF, Word, Excel,
                                                // text, or a play icon for MP3, MP4, AMR and 3GP.
                                                // Any other extension keeps whatever icon the row
                                                // layout defines.
                                                if (fileType.equalsIgnoreCase(Constants.FileType.PDF.GetFileType())) {
                                                    logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconpdf));
                                                } else if (fileType.equalsIgnoreCase(Constants.FileType.DOC.GetFileType()) || fileType.equalsIgnoreCase(Constants.FileType.DOCX.GetFileType())) {
                                                    logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconword));
                                                } else if (fileType.equalsIgnoreCase(Constants.FileType.XLS.GetFileType()) || fileType.equalsIgnoreCase(Constants.FileType.XLSX.GetFileType())) {
                                                    logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconexcel));
                                                } else if (fileType.equalsIgnoreCase(Constants.FileType.TXT.GetFileType())) {
                                                    logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.icontext));
                                                } else if (fileType.equalsIgnoreCase(Constants.FileType.MP3.GetFileType()) || fileType.equalsIgnoreCase(Constants.FileType.MP4.GetFileType()) || fileType.equalsIgnoreCase(Constants.FileType.AMR.GetFileType())
                                                        || fileType.equalsIgnoreCase(Constants.FileType.Video3GP.GetFileType())) {
                                                    logbookattachmentlistItemBinding.iconAttachmentImage.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_play));
                                                }
                                                // Add to layout
                                                imageLayout.addView(logbookattachmentlistItemBinding.getRoot());
                                                // assign click listener for open the attachment.
                                                logbookattachmentlistItemBinding.iconAttachmentImage.setOnClickListener((view1) ->
                                                {
                                                    try {
                                                        // Same open path as the image tap, but with a
                                                        // "LogBook_" prefix, so "notes.pdf" is written as
                                                        // "LogBook_notes.pdf". Here the icon is the tap
                                                        // target.
                                                        File file = Helper.CreateDownloadableFile(Constants.FolderTemp, "LogBook_" + fileContent1.FileName, fileContent1.FileContent);
                                                        if (file.exists()) {
                                                            LoadingDialog.HideProgress();
                                                            try {
                                                                if (Helper.IsNotNullOrEmpty(fileContent1.FileName)) {
                                                                    String type = fileContent1.FileName;
                                                                    type = type.substring(type.lastIndexOf(".") + 1);
                                                                    Uri tempFile = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", file);
                                                                    Helper.OpenFile(tempFile, type, "LogBook_" + fileContent1.FileName);
                                                                }
                                                            } catch (ActivityNotFoundException e) {
                                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                            }
                                                        }

                                                    } catch (Exception ex) {
                                                        // Errors from this tap are logged under
                                                        // "LogBookAdapter", not this adapter's tag.
                                                        Helper.WriteToLog(Constants.AlertType.Error, "LogBookAdapter", "attachment Image click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                    }
                                                });
                                            }
                                        } catch (Exception ex) {
                                            // A failure building one document's view is logged and
                                            // skips only that document; the note and its other
                                            // documents still show.
                                            Helper.WriteToLog(Constants.AlertType.Error, "BoardItemListAdapter", "BindImage():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }

                                }
                            };
                            // AsyncItem is called for each document, and the progress dialog is
                            // hidden right after each call returns, whether or not its callback
                            // has run yet.
                            fileContent.AsyncItem();
                            LoadingDialog.HideProgress();
                        }
                    }
                    // The note view is attached after its document requests have been issued, so
                    // images added later by a callback appear inside this note.
                    holder.binding.BoardItemNotesLayout.addView(boardEntryNotes);
                    // The notes area is made visible only from inside the loop, so an item without
                    // notes leaves it at the visibility the layout gives it.
                    holder.binding.BoardItemNotesLayout.setVisibility(View.VISIBLE);
                }
            }
            // Marking the holder non-recyclable keeps these appended notes from being carried over
            // to another item, at the cost of a fresh holder for every item.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            // An exception at any step leaves the card bound only up to that step; the error is
            // logged and the card still shows.
            Helper.WriteToLog(Constants.AlertType.Error, "BoardItemListAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives 0 items, so a null list passed to the constructor shows an empty list
        // without failing.
        return this.items != null ? this.items.size() : 0;
    }

    /**
     * The holder keeps the whole binding, so onBindViewHolder reaches every view and label row
     * directly without lookups.
     */
    static class BoardItemHolder extends RecyclerView.ViewHolder {
        BoardlistItemBinding binding;

        BoardItemHolder(BoardlistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
