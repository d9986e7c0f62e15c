/*
 * Builds a log-book note entry panel: it inflates its layout, then wires a note type selector, a
 * note template selector, a comments text area, a file picker, a voice recorder and submit and
 * cancel buttons. When existing note documents are passed in, it also shows them as tappable
 * attachments. Create must run after construction, because every control field is assigned only
 * there. Each attachment is fetched through its own FileContent request, and the success callback
 * adds a row or thumbnail to a flex layout. Tapping an attachment writes it to a temp file and
 * opens it through a FileProvider URI; the delete icon asks for confirmation, stores a deletion,
 * filters LogBookAttachments and rebuilds the flex layout from what remains. Global.NetWorkStatus
 * controls the microphone permission request, whether the voice recorder is shown, whether
 * attachments load and whether deletion is allowed.
 */
package com.gc.qtc.usercontrols;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.databinding.TaskphotoattachmentdeleteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Required because DeleteDocument calls List.removeIf, which Android provides only from API 24
 * (N).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class LogBookControl extends LinearLayout {

    /**
     * The public control fields stay null until Create has found and initialised them.
     */
    public NoteTypeSingleSelect NoteTypeSingleSelectControl;
    public TextAreaControl LogBookCommentsControl;
    public NoteTemplateSingleSelect NoteTemplateSingleSelectControl;
    public AttachmentPhotoSelect AttachmentPhotoSelectControl;
    public VoiceRecorderControl VoiceRecorderControl;
    public RecyclerView LogBookPhotoAttachmentsRecycleView;
    private FlexboxLayout LogBookNotesAttachmentsList;
    /**
     * Holds the same list object passed to Create rather than a copy, so removals made after a
     * delete are also visible to the caller's list.
     */
    private List<NotesAndDocuments.NotesDocument> LogBookAttachments;
    /**
     * Assigned only when Helper.IsNotNullList accepts the documents passed to Create.
     */
    private LinearLayout AttachmentsLayout;

    /**
     * Only defers to LinearLayout so the view can be inflated from XML; the content is built later
     * by Create.
     */
    public LogBookControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the panel: selectedNoteType is passed to both selectors, submitButtonDelegate goes
     * straight to the submit button, and cancelSubmitButtonDelegate is messaged after the cancel
     * button clears the form. isStopEventBubbling reaches both selectors and allowColonForLine
     * reaches the text area. Any exception is logged, which leaves the controls after the failing
     * step unset; a null isCancellationVisible, for example, throws when it is unboxed for the
     * cancel visibility and stops the setup there.
     */
    public void Create(String selectedNoteType, List<NotesAndDocuments.NotesDocument> notesAndDocuments, String submitButtonCaption, Handler submitButtonDelegate, Handler cancelSubmitButtonDelegate, Boolean isCancellationVisible, Boolean isStopEventBubbling, boolean allowColonForLine) {
        try {
            // Inflates into this view, so every findViewById below depends on this call running
            // first.
            inflate(App.GetAppContext(), R.layout.logbook_control, this);

            // Asks for the microphone only on API 30 or later and only when online; offline the
            // recorder is hidden further down anyway.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Global.NetWorkStatus) {
                boolean hasRecordMicPermissions = DevicePermissions.CheckPermission("Microphone");
                if (!hasRecordMicPermissions) {
                    DevicePermissions.RequestToRecordAudio();
                }
            }

            // A null or empty caption falls back to "ADD NOTE", which is then passed through the
            // label lookup like the other captions.
            String btnCaption = null == submitButtonCaption || submitButtonCaption.isEmpty() ? "ADD NOTE" : submitButtonCaption;
            NoteTypeSingleSelectControl = (NoteTypeSingleSelect) findViewById(R.id.logBookNoteTypeSelect);

            NoteTypeSingleSelectControl.Create("Note Type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30f, 0.70f, 0, isStopEventBubbling, null, selectedNoteType);

            NoteTemplateSingleSelectControl = (NoteTemplateSingleSelect) findViewById(R.id.logBookNoteTemplateSelect);

            // The lambda reads LogBookCommentsControl when it runs, not when it is created. The
            // field is assigned a few steps later, so a template selection works once Create has
            // finished. Returning false leaves the Handler free to do its own message handling as
            // well.
            Handler noteTemplateCallBack = new Handler(msg -> {
                String selectedTemplate = NoteTemplateSingleSelectControl.GetText();
                String comments = LogBookCommentsControl.GetValue();
                // Example: with comments "Checked pump" and template "Valve OK" the text becomes
                // "Checked pump\nValve OK"; choosing "Valve OK" again changes nothing, and empty
                // comments are simply replaced by the template.
                if (Helper.IsNotNullOrEmpty(comments)) {
                    // The check is a plain substring test, so the template is skipped if its text
                    // appears anywhere in the comments, even inside a longer line.
                    if(!comments.contains(selectedTemplate)) {
                        String newComments = comments + '\n' + selectedTemplate;
                        LogBookCommentsControl.SetValue(newComments);
                    }
                }
                else{
                    LogBookCommentsControl.SetValue(selectedTemplate);
                }
                return false;
            });

            NoteTemplateSingleSelectControl.Create(Helper.GetLabelFromEnglishText("Note Template"), R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.70f, isStopEventBubbling, noteTemplateCallBack, selectedNoteType);

            LogBookCommentsControl = (TextAreaControl) findViewById(R.id.logBookNoteComments);

            // Tablets show the caption to the left of the text area, while other devices show it
            // above.
            LogBookCommentsControl.Create("Notes", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name()), 0.3f, 0.7f, 200, "", "", false, true, allowColonForLine, 4000, null);

            AttachmentPhotoSelectControl = (AttachmentPhotoSelect) findViewById(R.id.logBookPhotoSelect);
            AttachmentPhotoSelectControl.Create("", "Select File", "Notes");

            ButtonControl submitBtn = (ButtonControl) findViewById(R.id.logBookSaveButton);
            submitBtn.Create(Helper.GetLabelFromEnglishText(btnCaption), "", "", 250F, 0, null, 1, "button_bg", false, submitButtonDelegate);

            ButtonControl cancelBtn = (ButtonControl) findViewById(R.id.logBookCancelButton);
            // Cancel clears the comments and gives the picker's recycler an empty adapter before
            // notifying the caller. The note type and template selections are left as they are.
            cancelBtn.Create(Helper.GetLabelFromEnglishText("CANCEL"), "", "", 250F, 0, null, 1, "button_bg", false, new Handler(msg -> {
                LogBookCommentsControl.SetValue("");
                AttachmentPhotoSelectControl.PhotoAttachmentsRecyclerView.setAdapter(new PhotoAttachmentsAdapter(new ArrayList<>()));
                // The caller's handler must be non-null when cancel is visible, since it is
                // messaged on every tap.
                cancelSubmitButtonDelegate.sendEmptyMessage(0);
                return false;
            }));
            cancelBtn.setVisibility(isCancellationVisible ? View.VISIBLE : View.GONE);

            LogBookPhotoAttachmentsRecycleView = (RecyclerView) findViewById(R.id.logBookPhotoAttachmentsList);

            VoiceRecorderControl = (VoiceRecorderControl) findViewById(R.id.logBookVoiceRecorder);
            VoiceRecorderControl.Create(0, "Leave a voice note", "Start", false);
            // Gives the recorder the same text area instance that the template callback edits.
            VoiceRecorderControl.SetLogBookCommentsControl(LogBookCommentsControl);

            // Offline the recorder is removed from the layout (GONE) rather than just hidden, so
            // it takes no space.
            if(!Global.NetWorkStatus){
                VoiceRecorderControl.setVisibility(GONE);
            }

            // Existing documents are kept, their container is shown and their views are built;
            // without documents the container keeps its layout default.
            if (Helper.IsNotNullList(notesAndDocuments)) {
                LogBookAttachments = notesAndDocuments;
                AttachmentsLayout = (LinearLayout) findViewById(R.id.LogBookAttachments);
                AttachmentsLayout.setVisibility(VISIBLE);
                LogBookNotesAttachmentsList = findViewById(R.id.LogBookNotesAttachmentsList);
                BindAttachments(notesAndDocuments);
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error,"LogBookControl", "Initialize()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Starts one FileContent fetch per document and builds that document's view only in the
     * success callback. It is called by Create and again after a successful delete, which first
     * clears the flex layout so rows are not duplicated. When the list is empty or the device is
     * offline, the attachments container is hidden instead; this is also how it disappears after
     * the last document is deleted.
     */
    private void BindAttachments(List<NotesAndDocuments.NotesDocument> notesDocuments){
        try{
            if(Helper.IsNotNullList(notesDocuments) && Global.NetWorkStatus){
                for(NotesAndDocuments.NotesDocument notesDocument : notesDocuments) {
                    FileContent fileContent = new FileContent();
                    // Each document gets its own FileContent with the note-document entity type
                    // and ID. The delete listeners reuse this object, so a deletion targets the
                    // same entity.
                    fileContent.EntityType = Constants.AttachmentType.NotesDocument.GetAttachmentType();
                    fileContent.EntityID = notesDocument.NotesDocumentID;
                    fileContent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object objects) {
                            // The response text is parsed with Gson into a fresh FileContent that
                            // carries the file name and content.
                            FileContent extractedFileContents = new Gson().fromJson(objects.toString(), FileContent.class);
                            if(extractedFileContents != null) {
                                try {

                                    // A document whose content comes back empty adds no view at
                                    // all.
                                    if (Helper.IsNotNullOrEmpty(extractedFileContents.FileContent)) {
                                        ImageView extractedImageView = new ImageView(App.GetAppContext());
                                        LinearLayout.LayoutParams extractedImageViewParams = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                        );
                                        extractedImageView.setLayoutParams(extractedImageViewParams);
                                        extractedImageView.setPadding(0, 20, 0, 20);
                                        extractedImageView.setAdjustViewBounds(true);
                                        // The type is everything after the last dot, compared
                                        // case-insensitively below; a name with no dot gives
                                        // lastIndexOf -1, so the whole name is used, e.g. "photo"
                                        // gives "photo".
                                        String extractedFileType = extractedFileContents.FileName.substring(extractedFileContents.FileName.lastIndexOf(".") + 1);

                                        if (extractedFileType.equalsIgnoreCase(Constants.FileType.PDF.GetFileType())) {
                                            extractedImageView.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconpdf));
                                        } else if (extractedFileType.equalsIgnoreCase(Constants.FileType.DOC.GetFileType()) || extractedFileType.equalsIgnoreCase(Constants.FileType.DOCX.GetFileType())) {
                                            extractedImageView.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconword));
                                        } else if (extractedFileType.equalsIgnoreCase(Constants.FileType.XLS.GetFileType()) || extractedFileType.equalsIgnoreCase(Constants.FileType.XLSX.GetFileType())) {
                                            extractedImageView.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconexcel));
                                        }
                                        else if (extractedFileType.equalsIgnoreCase(Constants.FileType.TXT.GetFileType())) {
                                            extractedImageView.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.icontext));
                                        } else if (extractedFileType.equalsIgnoreCase(Constants.FileType.MP4.GetFileType()) ||
                                                extractedFileType.equalsIgnoreCase(Constants.FileType.MP3.GetFileType()) ||
                                                extractedFileType.equalsIgnoreCase(Constants.FileType.AMR.GetFileType()) ||
                                                extractedFileType.equalsIgnoreCase(Constants.FileType.M4A.GetFileType()) ||
                                                extractedFileType.equalsIgnoreCase(Constants.FileType.Video3GP.GetFileType())
                                        ) {
                                            // Set play icon for audio and video files
                                            extractedImageView.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.ic_play));

                                            LinearLayout attachmentsLayoutList = new LinearLayout(App.GetAppContext());
                                            LinearLayout.LayoutParams attachmentsLayoutListParams = new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                    100
                                            );
                                            attachmentsLayoutList.setLayoutParams(attachmentsLayoutListParams);
                                            attachmentsLayoutList.setOrientation(LinearLayout.HORIZONTAL);
                                            attachmentsLayoutList.setHorizontalGravity(Gravity.START);
                                            attachmentsLayoutList.setVerticalGravity(Gravity.CENTER_VERTICAL);


                                            attachmentsLayoutList.addView(extractedImageView);

                                            TextView extractedFilePath = new TextView(App.GetAppContext());

                                            LinearLayout.LayoutParams extractedFilePathParams = new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                            );
                                            extractedFilePath.setLayoutParams(extractedFilePathParams);
                                            extractedFilePath.setGravity(Gravity.END);
                                            extractedFilePath.setTextColor(App.GetAppContext().getResources().getColor(R.color.colorWhite));
                                            // getDimension already returns pixels, so the size is
                                            // set in px to avoid scaling it a second time.
                                            extractedFilePath.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.GetAppContext().getResources().getDimension(R.dimen.font_small));
                                            extractedFilePath.setPadding(15, 25, 10, 25);
                                            // Applied after the explicit colour and size, so any
                                            // text attributes defined in the style take precedence
                                            // over them.
                                            extractedFilePath.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
                                            extractedFilePath.setText(extractedFileContents.FileName);
                                            attachmentsLayoutList.addView(extractedFilePath);

                                            ImageView imgDelete = new ImageView(App.GetAppContext());
                                            LinearLayout.LayoutParams imgDeleteParams = new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                            );
                                            imgDelete.setLayoutParams(imgDeleteParams);
                                            imgDelete.setPadding(0, 20, 0, 20);
                                            imgDelete.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.delete_icon));
                                            attachmentsLayoutList.addView(imgDelete);


                                            LogBookNotesAttachmentsList.addView(attachmentsLayoutList);

                                            // Tapping the file name opens the media file; tapping
                                            // the delete icon deletes it using the per-document
                                            // FileContent.
                                            extractedFilePath.setOnClickListener(view -> {
                                                OpenFile(extractedFileContents, notesDocument);
                                            });

                                            imgDelete.setOnClickListener(view -> {
                                                DeleteDocument(fileContent);
                                            });
                                        } else {
                                            // Every other extension, images included, is treated
                                            // as a picture: the content string is turned into a
                                            // bitmap by Helper.GetBitmap and shown in a bound
                                            // layout with its own delete button.
                                            TaskphotoattachmentdeleteBinding taskphotoattachmentdelete = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.taskphotoattachmentdelete, null, false);

                                            // The binding was inflated without a parent, so layout
                                            // params are set here before it is added to the flex
                                            // layout.
                                            LinearLayout.LayoutParams extractedImageLayoutViewParams = new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                            );
                                            taskphotoattachmentdelete.getRoot().setLayoutParams(extractedImageLayoutViewParams);
                                            taskphotoattachmentdelete.taskImage.setImageBitmap(Helper.GetBitmap(extractedFileContents.FileContent));

                                            LogBookNotesAttachmentsList.addView(taskphotoattachmentdelete.getRoot());

                                            taskphotoattachmentdelete.taskImage.setOnClickListener(view -> {
                                                OpenFile(extractedFileContents, notesDocument);
                                            });

                                            taskphotoattachmentdelete.taskPhotoDelete.setOnClickListener(view -> {
                                                DeleteDocument(fileContent);
                                            });
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failure while building one document's view is only
                                    // printed, so the other documents still appear.
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void OnFailure(String response) {
                            LoadingDialog.HideProgress();
                        }
                    };

                    // Starts the fetch; this document's view is added only when the callback runs,
                    // not in this loop.
                    fileContent.AsyncItem();
                    LoadingDialog.HideProgress();
                }
                LogBookNotesAttachmentsList.setVisibility(VISIBLE);

                LogBookNotesAttachmentsList.setVisibility(VISIBLE);
            }
            else{
                // Reached offline or with an empty list.
                AttachmentsLayout.setVisibility(GONE);
            }
        }catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error,"LogBookControl", "BindAttachments():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * The content is written to the temp folder with a "LogBook_" prefix. It is shared through the
     * "<package>.provider" FileProvider authority, which must match the provider declared for the
     * app. The extension is everything after the last dot, so "report.v2.pdf" gives "pdf".
     */
    private void OpenFile(FileContent extractedFileContents, NotesAndDocuments.NotesDocument notesDocument){
        try{

            // The content is written to disk first; if the file does not exist afterwards, nothing
            // is opened and no message is shown.
            File extractedFile = Helper.CreateDownloadableFile(Constants.FolderTemp, "LogBook_" + extractedFileContents.FileName, extractedFileContents.FileContent);

            if (extractedFile.exists()) {
                LoadingDialog.HideProgress();
                try {
                    // An empty file name skips opening even though the file was written.
                    if(Helper.IsNotNullOrEmpty(extractedFileContents.FileName)) {
                        String fileExtension = extractedFileContents.FileName.substring(extractedFileContents.FileName.lastIndexOf(".") + 1);
                        Uri path = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", extractedFile);
                        Helper.OpenFile(path, fileExtension, "LogBook_" + extractedFileContents.FileName);
                    }

                } catch (ActivityNotFoundException exception) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                }
            }
        }catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error,"LogBookControl", "OpenFile():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Asks for confirmation, then, if online, marks the FileContent for deletion, gives it a new
     * callback and stores it. A successful response removes the document from LogBookAttachments
     * and rebuilds every remaining attachment view. For example, deleting B from A, B, C leaves A
     * and C, clears the flex layout and starts two new fetches. Offline, an error dialog is shown
     * and nothing is stored.
     */
    private void DeleteDocument(FileContent fileContent) {

        try {
            String title = Helper.GetLabelFromEnglishText("Attachment");
            String msg = Helper.GetLabelFromEnglishText("Are you sure want to delete this?");
            String acceptText = Helper.GetLabelFromEnglishText("YES");
            String denyText = Helper.GetLabelFromEnglishText("No");

            MessageBox.ShowAlertDialog(title, msg, acceptText, denyText, 0, (dialog, which) -> {
                dialog.dismiss();

                // The network state is checked when YES is tapped, not when the dialog opens.
                if(Global.NetWorkStatus){
                    LoadingDialog.ShowProgress("");

                    // The flag and the new callback replace the fetch callback set in
                    // BindAttachments, so this same object now reports the result of the deletion.
                    fileContent.IsToBeDeleted = true;
                    fileContent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject jsonObject) {
                            if (Helper.IsResponseHasNoError(jsonObject)) {
                                // Every entry whose NotesDocumentID equals the deleted entity ID
                                // is removed, so duplicates of that document all go.
                                LogBookAttachments.removeIf(m -> {
                                    return m.NotesDocumentID.equals(fileContent.EntityID);
                                });

                                LoadingDialog.HideProgress();

                                Helper.ShowResponseMessage(Constants.AlertType.Info, jsonObject);

                                // Clears the existing views before re-binding; otherwise the
                                // remaining documents would be added a second time.
                                LogBookNotesAttachmentsList.removeAllViews();

                                BindAttachments(LogBookAttachments);
                            } else {

                                LoadingDialog.HideProgress();

                                // A response that carries an error leaves the list and the views
                                // unchanged and only shows the message.
                                Helper.ShowResponseMessage(Constants.AlertType.Error, jsonObject);

                            }
                        }

                        @Override
                        public void OnFailure(String response) {
                            // A transport failure is both shown to the user and written to the log
                            // with the raw response.
                            LoadingDialog.HideProgress();

                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);

                            Helper.WriteToLog(Constants.AlertType.Error,"LogBookControl", "DeleteDocumentOnFailure(): " + response);
                        }
                    };

                    fileContent.Store();
                }else{
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                }

            });
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error,"LogBookControl", "DeleteDocument():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
