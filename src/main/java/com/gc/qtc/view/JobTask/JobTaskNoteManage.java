/*
 * A fragment for adding or editing a note on a job task schedule, made of typed text, a note type,
 * photo attachments and voice recordings. onCreateView reads an optional serialized note and
 * schedule ID from its arguments, then builds the LogBookControl with two Handlers. The save
 * handler validates the form, merges photos and recordings into one attachment list and stores a
 * LogBook whose callback navigates back to the notes list. The cancel handler deletes captured
 * photo files and navigates back. CaptureCameraPickerCallBack fills the shared
 * PhotoAttachmentsList, and onDestroyView passes that list to a cleanup helper.
 */
package com.gc.qtc.view.JobTask;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobtaskNoteManageBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.model.RecordedAudio;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.LogBookControl;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * JobTaskNotes add notes
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class JobTaskNoteManage extends Fragment {
    /**
     * Inflated in onCreateView; its root is both the returned view and what onDestroyView clears.
     */
    private JobtaskNoteManageBinding ViewBinding;
    private RecyclerView AttachmentsRecyclerView;
    private LogBookControl LogBookControl;
    /**
     * Final, so every adapter built over it sees the same entries; the capture callback adds or
     * updates them, cancel deletes their files and clears them, and a successful save clears them.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * Rebuilt on every capture, so the save handler reads the adapter most recently attached to
     * the RecyclerView.
     */
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    /**
     * Parsed from the "JobTaskScheduleID" string argument and stays null when the key is absent;
     * it becomes the EntityID of the saved LogBook.
     */
    private Long JobTaskScheduleID;
    /**
     * The note being edited, deserialized from "LogBookItem"; null means a new note is being
     * created.
     */
    private NotesAndDocuments JobTaskNote = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Progress stays visible until the delayed runnable below hides it, or is hidden at
            // once when there are no arguments.
            LoadingDialog.ShowProgress("");
            Bundle bundle = getArguments();
            if (bundle != null) {
                String logBook = bundle.getString("LogBookItem");
                // Only non-empty JSON is deserialized, so a missing or blank "LogBookItem" opens
                // an empty form.
                if (Helper.IsNotNullOrEmpty(logBook))
                    JobTaskNote = new Gson().fromJson(logBook, NotesAndDocuments.class);
                if (bundle.containsKey("JobTaskScheduleID"))
                    JobTaskScheduleID = Long.parseLong(bundle.getString("JobTaskScheduleID"));
            } else LoadingDialog.HideProgress();

            //region View Binding
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.jobtask_note_manage, container, false);
            View view = ViewBinding.getRoot();

            Helper.SetPageHeader(view,
                    Helper.GetLabelFromEnglishText("Job Task Notes"),
                    "Job Task Detail", true, Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            //region onSave Notes
            Handler handleSave = new Handler(msg -> {
                try {
                    List<RecordedAudio> audioFiles = new ArrayList<>();
                    // The recordings list stays empty when the recorder control returns null or an
                    // empty list.
                    if (LogBookControl.VoiceRecorderControl.GetValue() != null && LogBookControl.VoiceRecorderControl.GetValue().size() > 0) {
                        audioFiles = LogBookControl.VoiceRecorderControl.GetValue();
                    }
                    // Note type is checked before the comment text; each failure shows a dialog
                    // and returns before progress is shown, so nothing is stored.
                    if (Helper.IsNullOrZero(LogBookControl.NoteTypeSingleSelectControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Note Type can not be Empty"));
                        return false;
                    }

                    if (Helper.IsNullOrEmpty(LogBookControl.LogBookCommentsControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Notes cannot be empty."));
                        return false;
                    }
                    // Copying the adapter's list means appending recordings below leaves the
                    // adapter's entries unchanged.
                    List<PhotoAttachments> attachmentsList = new ArrayList<>();
                    if (PhotoAttachmentsAdapter != null && Helper.IsNotNullList(PhotoAttachmentsAdapter.GetPhotoAttachmentsList())) {
                        attachmentsList = new ArrayList<>(PhotoAttachmentsAdapter.GetPhotoAttachmentsList());
                    }
                    // Each recording is wrapped as a non-signature PhotoAttachments entry, named
                    // from FileName and with its File built from the Uri string, so two photos and
                    // one recording give three attachments.
                    if (Helper.IsNotNullList(audioFiles)) {
                        for (int index = 0; index < audioFiles.size(); index++) {
                            PhotoAttachments photoAttachments = new PhotoAttachments();
                            photoAttachments.ImageName = audioFiles.get(index).FileName;
                            photoAttachments.File = new File(audioFiles.get(index).Uri);
                            photoAttachments.IsSignature = false;
                            attachmentsList.add(photoAttachments);
                        }
                    }
                    // Shown only after validation passes; one of the two callbacks or the catch
                    // block hides it again.
                    LoadingDialog.ShowProgress("");
                    LogBook logBook = new LogBook();
                    // A positive NoteID keeps the note as an edit; a null, zero or negative ID
                    // becomes null, so the note is stored as a new one.
                    logBook.NoteID = JobTaskNote != null && JobTaskNote.NoteID != null && JobTaskNote.NoteID > 0 ? JobTaskNote.NoteID : null;
                    logBook.UserID = Global.UserDetails.UserID;
                    logBook.NoteTypeID = LogBookControl.NoteTypeSingleSelectControl.GetValue();
                    logBook.NoteType = LogBookControl.NoteTypeSingleSelectControl.GetText();
                    logBook.NoteTemplate = LogBookControl.NoteTemplateSingleSelectControl.GetText();
                    logBook.Notes = LogBookControl.LogBookCommentsControl.GetValue();
                    // The JOBTASK entity type together with the schedule ID links the note to this
                    // job task schedule.
                    logBook.EntityType = Constants.NoteEntityType.JOBTASK.GetEntityType();
                    logBook.EntityID = JobTaskScheduleID;
                    logBook.AttachmentType = Constants.AttachmentType.JobTaskNotes.GetAttachmentType();
                    logBook.Attachments = attachmentsList;
                    logBook.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject response) {
                            // Progress is hidden before the response is examined, for both the
                            // success and the error case.
                            LoadingDialog.HideProgress();
                            if (Helper.IsResponseHasNoError(response)) {
                                UserAttributes userAttributes = new UserAttributes();
                                // The chosen note type is remembered under "NoteTypeJobTask" only
                                // when it differs, ignoring case, from the stored value; the
                                // server sync on the next lines runs either way.
                                if (!Helper.EqualsIgnoreCase(userAttributes.ItemString("NoteTypeJobTask"), LogBookControl.NoteTypeSingleSelectControl.GetText())) {
                                    userAttributes.SettingName = "NoteTypeJobTask";
                                    userAttributes.Value = LogBookControl.NoteTypeSingleSelectControl.GetText();
                                    userAttributes.Store();
                                }
                                UserAttributes attributes = new UserAttributes();
                                attributes.SaveUserAttributeDetailToServer();
                                // Once this list is cleared, onDestroyView hands no saved files to
                                // the unused-attachment cleanup.
                                PhotoAttachmentsList.clear();
                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                // Navigation runs 500 ms after the message; ActiveJobTask and the
                                // schedule ID come from Global.CurrentFragment's arguments, and
                                // JobTaskDate comes from stored user attributes.
                                new Handler().postDelayed(() -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ActiveJobTask", Global.CurrentFragment.getArguments().getString("ActiveJobTask"));
                                    bundle.putString("JobTaskScheduleID", Global.CurrentFragment.getArguments().getString("JobTaskScheduleID"));
                                    bundle.putString("JobTaskDate", new UserAttributes().ItemString("JobTaskDate"));
                                    SubMenuAdapter.NavigateToSubMenu("JobTaskDetailNotes", bundle);
                                }, 500);
                            } else {
                                // On an error response the user stays on the form with the
                                // attachments kept.
                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            }
                        }

                        @Override
                        public void OnFailure(String response) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskNote", "OnAddNote(): " + response);
                        }
                    };
                    // The result arrives asynchronously through CallBack and not from this call.
                    logBook.Store();
                } catch (Exception ex) {
                    // Hides progress in case the exception came after it was shown.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "JobTasksAddNotes", "onSave():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            //endregion

            //region onCancel Notes
            Handler handleCancel = new Handler(msg -> {
                // Each listed file is deleted from disk if it still exists; the list is then
                // cleared and the last attached adapter is refreshed.
                for (PhotoAttachments photoAttachments : PhotoAttachmentsList) {
                    File file = new File(photoAttachments.File.getAbsolutePath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                PhotoAttachmentsList.clear();
                PhotoAttachmentsAdapter.notifyDataSetChanged();
                Bundle sendBundle = new Bundle();
                sendBundle.putString("ActiveJobTask", Global.CurrentFragment.getArguments().getString("ActiveJobTask"));
                // The schedule ID and date come from this fragment's own arguments, while
                // ActiveJobTask comes from Global.CurrentFragment.
                sendBundle.putString("JobTaskScheduleID", bundle.getString("JobTaskScheduleID"));
                sendBundle.putString("JobTaskDate", bundle.getString("JobTaskDate"));
                SubMenuAdapter.NavigateToSubMenu("JobTaskDetailNotes", sendBundle);
                return false;
            });
            //endregion
            LogBookControl = ViewBinding.jobTaskAddNotes;
            // An edit passes the note's existing documents; "SAVE" labels the save action, and the
            // two Handlers are the save and cancel handlers built above.
            LogBookControl.Create(Constants.NoteEntityType.JOBTASK.GetEntityType(), JobTaskNote != null ? JobTaskNote.NotesDocuments : null, "SAVE", handleSave, handleCancel, true, true, false);
            LinearLayoutManager photoLayoutManager = new LinearLayoutManager(requireActivity());
            // This first adapter wraps the shared list but is not attached here; the capture
            // callback attaches one.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView = ViewBinding.jobTaskAddNotes.AttachmentPhotoSelectControl.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(photoLayoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Existing values are applied after 2000 ms, and progress is hidden then; with no
            // arguments, progress was already hidden above.
            if (bundle != null) {
                new Handler().postDelayed(() -> {
                    if (JobTaskNote != null) {
                        LogBookControl.LogBookCommentsControl.SetValue(JobTaskNote.Notes);
                        if (Helper.IsNotNullOrEmpty(JobTaskNote.NoteType)) {
                            // The note type is restored by its text, not by its ID.
                            LogBookControl.NoteTypeSingleSelectControl.SetText(JobTaskNote.NoteType);
                        }
                    }
                    LoadingDialog.HideProgress();
                }, 2000);
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTasksAddNotes", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned even when an exception was logged above.
        return ViewBinding.getRoot();
    }


    //region CaptureCameraPickerCallBack
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File file, String attachmentsActivity) {
        try {
            // GetIndexByFilePathName yields -1 when no entry matches; otherwise the matching
            // entry's File and FileType are replaced in place, so recapturing the same path does
            // not add a duplicate.
            Integer file_index = Helper.GetIndexByFilePathName(PhotoAttachmentsList, file);
            if (file_index != -1) {
                PhotoAttachmentsList.get(file_index).File = file;
                PhotoAttachmentsList.get(file_index).FileType = attachmentsActivity;
            } else {
                //Add New File In Image List
                PhotoAttachments attachments = new PhotoAttachments();
                attachments.File = file;
                attachments.ImageName = file.getName();
                // Every file added here is tagged with the type "JobTask".
                attachments.Type = "JobTask";
                attachments.FileType = attachmentsActivity;
                PhotoAttachmentsList.add(attachments);
            }
            // A fresh adapter is built and attached on each capture, then refreshed to show the
            // changed list.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTasksAddNotes", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion

    @Override
    public void onDestroyView() {
        try {
            // After a successful save the list is empty, so the cleanup helper receives no
            // entries.
            super.onDestroyView();
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTasksAddNotes", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + (Arrays.toString(ex.getStackTrace())));
        }
    }
}
