/*
 * Screen for adding or editing a note on a field task. onCreateView reads the task ID and an
 * optional existing note (as JSON) from the arguments, loads the task and builds the header. It
 * then wires LogBookControl to a save handler and a cancel handler. Images from
 * CaptureCameraPickerCallBack collect in PhotoAttachmentsList, which the callback, both handlers
 * and onDestroyView share. Save checks the form, joins the photos and voice recordings into one
 * LogBook and stores it; on success it remembers the chosen note type as a user setting and opens
 * the notes list. Cancel deletes the captured files and leaves the screen.
 */
package com.gc.qtc.view.FieldTask;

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
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FieldtaskNoteManageBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.model.RecordedAudio;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.LogBookControl;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FieldTaskNoteManage extends Fragment {
    private FieldtaskNoteManageBinding ViewBinding;
    private LogBookControl LogBookControl;
    /**
     * Captured images in capture order; final so that every adapter built on it reads the same
     * list that save, cancel and onDestroyView empty.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    private RecyclerView AttachmentsRecyclerView;
    /**
     * Existing note parsed from the LogBookItem argument; its NoteID and AppNoteID go into the
     * saved LogBook and its text prefills the form.
     */
    private NotesAndDocuments ActiveLogBook;
    /**
     * Task loaded by the FieldTaskID argument; it supplies the header number, the EntityID of the
     * saved note and the ID used to navigate back.
     */
    private FieldTask ActiveFieldTask;

    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File ImageFile, String ImageFileType) {
        try {
            Integer UpdateIndex = Helper.GetIndexByFilePathName(PhotoAttachmentsList, ImageFile);
            if (UpdateIndex != -1) {
                PhotoAttachmentsList.get(UpdateIndex).File = ImageFile;
                PhotoAttachmentsList.get(UpdateIndex).FileType = ImageFileType;
            } else {
                PhotoAttachments ImageFileDetail = new PhotoAttachments();
                ImageFileDetail.File = ImageFile;
                ImageFileDetail.ImageName = ImageFile.getName();
                ImageFileDetail.Type = "FieldTask";
                ImageFileDetail.FileType = ImageFileType;
                PhotoAttachmentsList.add(ImageFileDetail);
            }
            // A new adapter is attached on every call. It is also the adapter the save handler
            // later reads attachments from.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskNoteManage", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The progress dialog stays up until the no-arguments branch or the delayed prefill
            // below hides it.
            LoadingDialog.ShowProgress("");
            Bundle intent = getArguments();
            if (intent.containsKey("FieldTaskID")) {
                FieldTask FieldTaskDetail = new FieldTask();
                // The ID arrives as a string and is parsed to Long before Item() fetches the task.
                FieldTaskDetail.FieldTaskID = Long.valueOf(intent.getString("FieldTaskID"));
                ActiveFieldTask = FieldTaskDetail.Item();
            }
            if (intent.containsKey("LogBookItem")) {
                ActiveLogBook = new Gson().fromJson(intent.getString("LogBookItem"), NotesAndDocuments.class);
            }
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.fieldtask_note_manage, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), ActiveFieldTask.FieldTaskNo, "Field Task Details",
                    true, Constants.NavigationIconType.Burger.name(), "",
                    null, null, false, true,
                    Constants.NavigationIconType.Burger.name(), "",
                    null, null);

            // Runs when the SAVE button fires and returns false on every path. Validation stops
            // before progress is shown: a null or zero note type, or empty comments, only shows an
            // error dialog.
            Handler SaveButtonHandler = new Handler(message -> {
                try {
                    List<RecordedAudio> VoiceRecorderList = new ArrayList<>();
                    if (Helper.IsNotNullList(LogBookControl.VoiceRecorderControl.GetValue())) {
                        VoiceRecorderList = LogBookControl.VoiceRecorderControl.GetValue();
                    }
                    if (Helper.IsNullOrZero(LogBookControl.NoteTypeSingleSelectControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Note Type can not be Empty"));
                        return false;
                    }
                    if (Helper.IsNullOrEmpty(LogBookControl.LogBookCommentsControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Notes cannot be empty."));
                        return false;
                    }
                    // Photos come from the current adapter's list, and each voice recording is
                    // then appended as a PhotoAttachments built from its FileName and Uri. For
                    // example, two photos and one recording give three attachments.
                    List<PhotoAttachments> AttachmentList = new ArrayList<>();
                    if (PhotoAttachmentsAdapter != null && Helper.IsNotNullList(PhotoAttachmentsAdapter.GetPhotoAttachmentsList()))
                        AttachmentList = PhotoAttachmentsAdapter.GetPhotoAttachmentsList();
                    if (Helper.IsNotNullList(VoiceRecorderList)) {
                        for (int i = 0; i < VoiceRecorderList.size(); i++) {
                            PhotoAttachments VoiceRecorderData = new PhotoAttachments();
                            VoiceRecorderData.ImageName = VoiceRecorderList.get(i).FileName;
                            VoiceRecorderData.File = new File(VoiceRecorderList.get(i).Uri);
                            VoiceRecorderData.IsSignature = false;
                            AttachmentList.add(VoiceRecorderData);
                        }
                    }
                    // Progress shown here is hidden by whichever branch of the callback runs, or
                    // by the catch below.
                    LoadingDialog.ShowProgress("");
                    LogBook GetLogbook = new LogBook();
                    GetLogbook.AppNoteID = ActiveLogBook.AppNoteID;
                    GetLogbook.EntityID = ActiveFieldTask.FieldTaskID;
                    GetLogbook.NoteID = ActiveLogBook.NoteID;
                    GetLogbook.UserID = Global.UserDetails.UserID;
                    GetLogbook.NoteTypeID = LogBookControl.NoteTypeSingleSelectControl.GetValue();
                    GetLogbook.NoteType = LogBookControl.NoteTypeSingleSelectControl.GetText();
                    GetLogbook.NoteTemplate = LogBookControl.NoteTemplateSingleSelectControl.GetText();
                    GetLogbook.Notes = LogBookControl.LogBookCommentsControl.GetValue();
                    GetLogbook.EntityType = Constants.NoteEntityType.FIELDTASK.GetEntityType();
                    // CreatedOnCF is the device's current time in the preferred format;
                    // Locale.ENGLISH keeps month and day names the same whatever the device
                    // language.
                    GetLogbook.CreatedOnCF = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                    GetLogbook.AttachmentType = Constants.AttachmentType.FieldTaskNotes.GetAttachmentType();
                    GetLogbook.ModifiedOnLocal = true;
                    GetLogbook.Attachments = AttachmentList;
                    // Store() reports through this callback. On failure, progress hides, a generic
                    // retry message shows and the error text is logged.
                    GetLogbook.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String ex) {
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, there was an error, please try again later."));
                            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskNoteManage", "OnAddNote(): " + ex);
                        }

                        @Override
                        public void OnSuccess(JSONObject JsonObjectData) {
                            // The selected note type is stored as the NoteTypeFieldTask setting
                            // only when it differs, ignoring case, from the saved value. A fresh
                            // UserAttributes then sends the user attributes to the server.
                            if (Helper.IsResponseHasNoError(JsonObjectData)) {
                                UserAttributes AddUserAttribute = new UserAttributes();
                                if (!Helper.EqualsIgnoreCase(AddUserAttribute.ItemString("NoteTypeFieldTask"), LogBookControl.NoteTypeSingleSelectControl.GetText())) {
                                    AddUserAttribute.SettingName = "NoteTypeFieldTask";
                                    AddUserAttribute.Value = LogBookControl.NoteTypeSingleSelectControl.GetText();
                                    AddUserAttribute.Store();
                                }
                                AddUserAttribute = new UserAttributes();
                                AddUserAttribute.SaveUserAttributeDetailToServer();
                                // After this clear, onDestroyView passes an empty list, so the
                                // files just saved are not handed over for deletion.
                                PhotoAttachmentsList.clear();
                                Helper.ShowResponseMessage(Constants.AlertType.Info, JsonObjectData);
                                // The 500 ms delay lets the response message show before progress
                                // hides and the FieldTaskDetailNotes screen opens with the same
                                // FieldTaskID.
                                new Handler().postDelayed(() -> {
                                    LoadingDialog.HideProgress();
                                    Bundle data = new Bundle();
                                    data.putString("FieldTaskID", String.valueOf(ActiveFieldTask.FieldTaskID));
                                    SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailNotes", data);
                                }, 500);
                            } else {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, JsonObjectData);
                            }
                        }
                    };
                    // Called only after CallBack is assigned, so the result can reach it.
                    GetLogbook.Store();
                } catch (Exception ex) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskNoteManage",
                            "onSave():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });

            // Deletes from disk every file still listed, empties the list, refreshes the adapter
            // in the field and pops this fragment off the back stack.
            Handler CancelButtonHandler = new Handler(message -> {
                for (PhotoAttachments item : PhotoAttachmentsList) {
                    File PhotoFileToCompress = new File(item.File.getAbsolutePath());
                    if (PhotoFileToCompress.exists()) PhotoFileToCompress.delete();
                }
                PhotoAttachmentsList.clear();
                PhotoAttachmentsAdapter.notifyDataSetChanged();
                getActivity().getSupportFragmentManager().popBackStackImmediate();
                return false;
            });
            LogBookControl = ViewBinding.fieldTaskAddNotes;
            // The existing note's documents are passed only when a note came in through the
            // arguments.
            LogBookControl.Create(Constants.NoteEntityType.FIELDTASK.GetEntityType(), ActiveLogBook != null ? ActiveLogBook.NotesDocuments : null, "SAVE", SaveButtonHandler, CancelButtonHandler, true, true, false);
            LinearLayoutManager AttachmentListLayoutManager = new LinearLayoutManager(requireActivity());
            // Built on the shared list but not attached here; the recycler gets an adapter once
            // CaptureCameraPickerCallBack runs.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView = ViewBinding.fieldTaskAddNotes.AttachmentPhotoSelectControl.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(AttachmentListLayoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            if (getArguments() == null) {
                LoadingDialog.HideProgress();
            } else {
                // After 2000 ms, Notes and a non-blank NoteType are copied into the controls, but
                // only for an existing note (non-zero NoteID or AppNoteID). Progress is hidden in
                // either case.
                new Handler().postDelayed(() -> {
                    if (ActiveLogBook != null && (Helper.IsNotNullOrZero(ActiveLogBook.NoteID) || Helper.IsNotNullOrZero(ActiveLogBook.AppNoteID))) {
                        LogBookControl.LogBookCommentsControl.SetValue(ActiveLogBook.Notes);
                        if (ActiveLogBook.NoteType != null && !ActiveLogBook.NoteType.trim().isEmpty()) {
                            LogBookControl.NoteTypeSingleSelectControl.SetText(ActiveLogBook.NoteType);
                        }
                    }
                    LoadingDialog.HideProgress();
                }, 2000);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskNoteManage", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Files still listed when the view goes are handed to DeleteUnUsedAttachmentFiles with
            // the FieldTask type; after a save or a cancel the list is already empty.
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "FieldTask");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskNoteManage", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
