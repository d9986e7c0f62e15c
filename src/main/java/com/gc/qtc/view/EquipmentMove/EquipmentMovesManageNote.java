/*
 * Creates or edits one note attached to an equipment move, with photo and audio attachments.
 * onCreateView reads the move ID from the current fragment's arguments and an optional JSON note
 * from this fragment's own arguments. It then builds the LogBookControl with a save handler and a
 * cancel handler, and sets up the attachment RecyclerView. Captured photos arrive through
 * CaptureCameraPickerCallBack into PhotoAttachmentsList, which the adapter, the save path and the
 * cancel path all share. Saving checks the note type and text, adds any recorded audio as
 * attachments, stores a LogBook item and returns to the notes submenu on success.
 */
package com.gc.qtc.view.EquipmentMove;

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
import com.gc.qtc.databinding.EquipmentmovesManagenoteBinding;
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
 * Equipment Moves Add Notes Fragment
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMovesManageNote extends Fragment {

    /* Private Variables */
    private EquipmentmovesManagenoteBinding ViewBinding = null;
    /**
     * Assigned from the binding in onCreateView after both handlers are built. The handlers and
     * the delayed prefill read it only when they run, which is after that assignment.
     */
    private LogBookControl LogBookControl = null;
    /**
     * Final list that every adapter built in this fragment is given. It is cleared on a successful
     * save and on cancel.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * Replaced on every capture callback, and the save handler reads attachments from whichever
     * instance is current.
     */
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter = null;
    private RecyclerView AttachmentsRecyclerView = null;
    /**
     * Note being edited, parsed from the LogBookItem argument. It stays null when adding, so the
     * save sends a null NoteID.
     */
    private NotesAndDocuments EquipmentMoveNote = null;
    /**
     * Used as the EntityID of the saved note.
     */
    private Long EquipmentMoveID = null;

    /**
     * Updates the list for a captured file. If Helper.GetIndexByFilePathName finds an entry for
     * the same file (not -1), that entry's File and FileType are overwritten. Otherwise a new
     * entry of type EquipmentMove is appended. For example, capturing a.jpg twice leaves one
     * entry, with the second call's FileType. Exceptions are only logged.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File imageFile, String fileType) {
        try {
            //region Capture ImageFile
            Integer SelectedItemIndex = Helper.GetIndexByFilePathName(PhotoAttachmentsList, imageFile);

            if (SelectedItemIndex != -1) {
                PhotoAttachmentsList.get(SelectedItemIndex).File = imageFile;
                PhotoAttachmentsList.get(SelectedItemIndex).FileType = fileType;
            } else {
                PhotoAttachments PhotoAttachment = new PhotoAttachments();
                PhotoAttachment.File = imageFile;
                PhotoAttachment.ImageName = imageFile.getName();
                PhotoAttachment.Type = "EquipmentMove";
                PhotoAttachment.FileType = fileType;
                PhotoAttachmentsList.add(PhotoAttachment);
            }

            // A new adapter over the same list is set on every call, so the RecyclerView shows
            // both updated and appended entries. onCreateView never sets an adapter on the view,
            // so this is where one is first attached.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged(); // refresh the adapter
            //endregion
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesAddNotes", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Shows progress first. It is hidden straight away when this fragment has no arguments, or
     * otherwise at the end of the 2000 ms delayed prefill. Exceptions are logged, and the binding
     * root is returned.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            //Loading Progress on Handler
            LoadingDialog.ShowProgress("");

            // Reads the move ID from Global.CurrentFragment's arguments, not from the bundle read
            // below; a missing or non-numeric value throws into the catch.
            EquipmentMoveID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentMoveID"));

            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_managenote, container, false);

            Bundle bundle = this.getArguments();
            if (bundle != null) {
                String jsonSerLogBookItem = bundle.getString("LogBookItem");
                if (Helper.IsNotNullOrEmpty(jsonSerLogBookItem)) {
                    Gson gson = new Gson();
                    // Gson builds a NotesAndDocuments from the JSON string; text that does not
                    // parse throws into the outer catch.
                    EquipmentMoveNote = gson.<NotesAndDocuments>fromJson(jsonSerLogBookItem, NotesAndDocuments.class);
                }
                //Wait till the dependent controls loaded
                new Handler().postDelayed(() -> {
                    // Runs 2000 ms later, when LogBookControl has been assigned and created below.
                    // It fills in the comments and, if present, the note type, then hides the
                    // progress dialog.
                    if (EquipmentMoveNote != null) {
                        LogBookControl.LogBookCommentsControl.SetValue(EquipmentMoveNote.Notes);
                        if (Helper.IsNotNullOrEmpty(EquipmentMoveNote.NoteType)) {
                            LogBookControl.NoteTypeSingleSelectControl.SetText(EquipmentMoveNote.NoteType);
                        }
                    }
                    LoadingDialog.HideProgress();
                }, 2000);
            } else {
                //Loading completed
                LoadingDialog.HideProgress();
            }

            View view = ViewBinding.getRoot();

            /* Set Page Header */
            Helper.SetPageHeader(view,
                    Helper.GetLabelFromEnglishText("Equipment Moves"),
                    "Equipment Move Detail",
                    true,
                    Constants.NavigationIconType.Burger.name(),
                    "",
                    null,
                    null,
                    false,
                    true,
                    Constants.NavigationIconType.Burger.name(),
                    "",
                    null,
                    null);

            //region LogBookControl
            //region Event Handlers
            Handler SaveHandle = new Handler(msg -> {
                // Validation failures show a message and return before any progress is shown.
                // Every path returns false.
                try {
                    List<RecordedAudio> voiceRecordedItems = new ArrayList<>();
                    if (LogBookControl.VoiceRecorderControl.GetValue() != null && LogBookControl.VoiceRecorderControl.GetValue().size() > 0) {
                        voiceRecordedItems = LogBookControl.VoiceRecorderControl.GetValue();
                    }
                    // The note type is read as an ID, and null or zero means none was chosen.
                    if (Helper.IsNullOrZero(LogBookControl.NoteTypeSingleSelectControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Note Type can not be Empty"));
                        return false;
                    }
                    if (Helper.IsNullOrEmpty(LogBookControl.LogBookCommentsControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Notes cannot be empty."));
                        return false;
                    }

                    List<PhotoAttachments> photoAttachmentsList = new ArrayList<>();
                    //save the Image File path
                    if (PhotoAttachmentsAdapter != null) {
                        // Uses the adapter's attachment list when it has entries, otherwise an
                        // empty new list.
                        if (PhotoAttachmentsAdapter.GetPhotoAttachmentsList() != null && PhotoAttachmentsAdapter.GetPhotoAttachmentsList().size() > 0) {
                            photoAttachmentsList = PhotoAttachmentsAdapter.GetPhotoAttachmentsList();
                        }
                    }

                    // Each recording becomes a non-signature attachment named by its FileName,
                    // with a File built from its Uri string.
                    if (Helper.IsNotNullList(voiceRecordedItems)) {
                        for (int index = 0; index < voiceRecordedItems.size(); index++) {
                            // attach the recorded audio file
                            PhotoAttachments photoAttachment = new PhotoAttachments();
                            photoAttachment.ImageName = voiceRecordedItems.get(index).FileName;
                            photoAttachment.File = new File(voiceRecordedItems.get(index).Uri);
                            photoAttachment.IsSignature = false;
                            photoAttachmentsList.add(photoAttachment);
                        }
                    }

                    //save the data
                    LoadingDialog.ShowProgress("");

                    LogBook saveNotesItem = new LogBook();
                    // Keeps the existing NoteID only when it is positive. For example, a note with
                    // ID 0 is sent with null, the same as a new note.
                    saveNotesItem.NoteID = (EquipmentMoveNote != null && EquipmentMoveNote.NoteID != null && EquipmentMoveNote.NoteID > 0) ? EquipmentMoveNote.NoteID : null;
                    saveNotesItem.UserID = Global.UserDetails.UserID;
                    saveNotesItem.NoteTypeID = LogBookControl.NoteTypeSingleSelectControl.GetValue();
                    saveNotesItem.NoteType = LogBookControl.NoteTypeSingleSelectControl.GetText();
                    saveNotesItem.NoteTemplate = LogBookControl.NoteTemplateSingleSelectControl.GetText();
                    saveNotesItem.Notes = LogBookControl.LogBookCommentsControl.GetValue();
                    // The entity type and EquipmentMoveID tie the note to this equipment move.
                    saveNotesItem.EntityType = Constants.NoteEntityType.EQUIPMENTMOVES.GetEntityType();
                    saveNotesItem.EntityID = EquipmentMoveID;
                    saveNotesItem.AttachmentType = Constants.AttachmentType.EquipmentMove.GetAttachmentType();
                    saveNotesItem.Attachments = photoAttachmentsList;
                    // Store reports back here. Each branch hides the progress dialog, the success
                    // branch only after its 1000 ms delay.
                    saveNotesItem.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String error) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveNote", "OnAddNote(): " + error);
                        }

                        @Override
                        public void OnSuccess(JSONObject data) {
                            if (Helper.IsResponseHasNoError(data)) {
                                UserAttributes userAttributes = new UserAttributes();
                                // The chosen note type is saved as the NoteTypeEquipmentMove
                                // setting only when it differs from the stored value. User
                                // attributes are sent to the server either way.
                                if (!Helper.EqualsIgnoreCase(userAttributes.ItemString("NoteTypeEquipmentMove"), LogBookControl.NoteTypeSingleSelectControl.GetText())) {
                                    userAttributes.SettingName = "NoteTypeEquipmentMove";
                                    userAttributes.Value = LogBookControl.NoteTypeSingleSelectControl.GetText();
                                    userAttributes.Store();
                                }
                                new UserAttributes().SaveUserAttributeDetailToServer();

                                // Emptied so that a later cancel, which deletes every file still
                                // in this list, does not delete the saved files.
                                PhotoAttachmentsList.clear();
                                Helper.ShowResponseMessage(Constants.AlertType.Info, data);
                                // 1000 ms after the message is shown, hides progress and navigates
                                // to the EquipmentMoveDetailNotes submenu.
                                new Handler().postDelayed(() -> {
                                    LoadingDialog.HideProgress();
                                    SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailNotes", null);
                                }, 1000);
                            } else if (!Helper.IsResponseHasNoError(data)) {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, data);
                            }
                        }
                    };
                    saveNotesItem.Store();
                } catch (Exception ex) {
                    // Hides progress in case the exception came after it was shown.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesAddNotes", "onSave():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });

            // Deletes every file captured on this screen from disk, empties the list and returns
            // to the notes submenu. The call passes this fragment's own arguments.
            Handler CancelHandle = new Handler(msg -> {
                //clear all the files that taken during on Notes
                for (PhotoAttachments photoAttachmentItem : PhotoAttachmentsList) {
                    File deleteFile = new File(photoAttachmentItem.File.getAbsolutePath());
                    // Only files that still exist are deleted, so one already removed is skipped.
                    if (deleteFile.exists()) {
                        deleteFile.delete();
                    }
                }
                PhotoAttachmentsList.clear();
                PhotoAttachmentsAdapter.notifyDataSetChanged();

                Bundle args = new Bundle();
                args.putString("EquipmentMoveID", Global.CurrentFragment.getArguments().getString("EquipmentMoveID"));
                SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailNotes", getArguments());
                return false;
            });

            LogBookControl = ViewBinding.equipmentMoveAddNotes;
            // Passes the edited note's documents (null when adding), the SAVE label and the two
            // handlers.
            LogBookControl.Create(Constants.NoteEntityType.EQUIPMENTMOVES.GetEntityType(), (EquipmentMoveNote != null) ? EquipmentMoveNote.NotesDocuments : null,
                    "SAVE", SaveHandle, CancelHandle, true, false, false);
            //endregion

            LinearLayoutManager AttachmentsLinearLayoutManager = new LinearLayoutManager(EquipmentMovesManageNote.this.requireActivity());

            //Attachment Files Section
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            // The attachment list view lives inside the LogBookControl's photo select control.
            AttachmentsRecyclerView = ViewBinding.equipmentMoveAddNotes.AttachmentPhotoSelectControl.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(AttachmentsLinearLayoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            //endregion
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesAddNotes", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Clears the bound views after the superclass teardown; errors are only logged.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesAddNotes", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
