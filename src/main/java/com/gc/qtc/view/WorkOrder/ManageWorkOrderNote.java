/*
 * Screen for adding or editing a work order note, with camera photos and voice recordings as
 * attachments. onCreateView reads the note to edit from the "LogBookItem" argument and the work
 * order from the current global fragment. It then sets up a LogBookControl with save and back
 * handlers. The camera callback, the save handler, the back handler and onDestroyView all share
 * PhotoAttachmentsList. Save checks the inputs, builds a LogBook from the control values and
 * attachments, and stores it. On success it records the chosen note type, clears the list and
 * moves to the work order notes list.
 */
package com.gc.qtc.view.WorkOrder;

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
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManageworkordernoteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.AttachmentType;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Constants.NoteEntityType;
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
public class ManageWorkOrderNote extends Fragment {
    /**
     * Note being edited, deserialized from JSON in onCreateView; its note IDs and text seed the
     * saved LogBook and the form.
     */
    private NotesAndDocuments ActiveLogBook;
    private ManageworkordernoteBinding ViewBinding;
    private RecyclerView AttachmentsRecyclerView;
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    private LogBookControl LogBookControl;
    /**
     * Final, so every adapter rebuilt in the camera callback wraps the same list object that save,
     * back and onDestroyView read.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File file, String imageType) {
        try {
            // Replace the entry for an already captured file, otherwise add a new attachment
            Integer index = Helper.GetIndexByFilePathName(PhotoAttachmentsList, file);
            // A result of -1 means no entry has this file's path, so a new entry is added;
            // otherwise only the file and type of the matching entry are refreshed.
            if (index != -1) {
                PhotoAttachmentsList.get(index).File = file;
                PhotoAttachmentsList.get(index).FileType = imageType;
            } else {
                PhotoAttachments photoAttachment = new PhotoAttachments();
                photoAttachment.File = file;
                photoAttachment.ImageName = file.getName();
                // This "WorkOrder" type matches the type passed to DeleteUnUsedAttachmentFiles in
                // onDestroyView.
                photoAttachment.Type = "WorkOrder";
                photoAttachment.FileType = imageType;
                PhotoAttachmentsList.add(photoAttachment);
            }

            // The adapter is recreated and reattached on every capture, so the field always points
            // at the adapter the save handler reads from.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            // Errors are logged and swallowed, so a failure after the list change leaves the list
            // updated but the view stale.
            Helper.WriteToLog(AlertType.Error, "WorkOrderNoteManage", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // This progress indicator is hidden by the delayed population step near the end of
            // this method.
            LoadingDialog.ShowProgress("");
            Bundle dataBundle = requireArguments();
            ActiveLogBook = new Gson().fromJson(dataBundle.getString("LogBookItem"), NotesAndDocuments.class);
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.manageworkordernote, container, false);
            // The work order ID is read from Global.CurrentFragment's arguments, not this
            // fragment's, and is parsed as a Long, so a non-numeric value throws into the catch
            // below.
            WorkOrder workOrderDetail = new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
            Helper.SetPageHeader(ViewBinding.getRoot(), workOrderDetail.CustomerWorkOrderNumber, "Work Order Details", true, NavigationIconType.Burger.name(), "", null, null, false, true, NavigationIconType.Burger.name(), "", null, null);

            // Save handler run by LogBookControl; each path returns false.
            Handler btnSave = new Handler(message -> {
                try {
                    List<RecordedAudio> recordedAudios = new ArrayList<>();
                    // Audio is used only when the recorder returns a non-empty list; otherwise
                    // recordedAudios stays an empty list.
                    if (LogBookControl.VoiceRecorderControl.GetValue() != null && LogBookControl.VoiceRecorderControl.GetValue().size() > 0) {
                        recordedAudios = LogBookControl.VoiceRecorderControl.GetValue();
                    }
                    // A note type ID of 0 counts as missing, the same as null.
                    if (Helper.IsNullOrZero(LogBookControl.NoteTypeSingleSelectControl.GetValue())) {
                        MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Note Type can not be Empty"));
                        return false;
                    }

                    if (Helper.IsNullOrEmpty(LogBookControl.LogBookCommentsControl.GetValue())) {
                        MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Notes cannot be empty."));
                        return false;
                    }
                    List<PhotoAttachments> photoAttachmentsList = new ArrayList<>();
                    if (PhotoAttachmentsAdapter != null) {
                        if (Helper.IsNotNullList(this.PhotoAttachmentsAdapter.GetPhotoAttachmentsList())) {
                            // A copy is taken so that adding the audio entries below does not
                            // change the list the adapter displays.
                            photoAttachmentsList = new ArrayList<>(PhotoAttachmentsAdapter.GetPhotoAttachmentsList());
                        }
                    }

                    // Recorded audio files are sent along as attachments
                    if (Helper.IsNotNullList(recordedAudios)) {
                        for (RecordedAudio item : recordedAudios) {
                            PhotoAttachments photoAttachments = new PhotoAttachments();
                            photoAttachments.ImageName = item.FileName;
                            // The recording's Uri string is used directly as a file path.
                            photoAttachments.File = new File(item.Uri);
                            photoAttachments.IsSignature = false;
                            photoAttachmentsList.add(photoAttachments);
                        }
                    }

                    // Hidden again in OnFailure, OnSuccess or the catch below.
                    LoadingDialog.ShowProgress("");
                    LogBook doclogbook = new LogBook();
                    // A note without an app ID is saved with AppNoteID 0.
                    doclogbook.AppNoteID = ActiveLogBook.AppNoteID != null ? ActiveLogBook.AppNoteID : 0;
                    doclogbook.NoteID = ActiveLogBook.NoteID != null ? ActiveLogBook.NoteID : null;
                    doclogbook.UserID = Global.UserDetails.UserID;
                    doclogbook.NoteTypeID = LogBookControl.NoteTypeSingleSelectControl.GetValue();
                    doclogbook.NoteType = LogBookControl.NoteTypeSingleSelectControl.GetText();
                    doclogbook.NoteTemplate = LogBookControl.NoteTemplateSingleSelectControl.GetText();
                    doclogbook.Notes = LogBookControl.LogBookCommentsControl.GetValue();
                    doclogbook.EntityType = NoteEntityType.WORKORDER.GetEntityType();
                    doclogbook.EntityID = workOrderDetail.WorkOrderID;
                    doclogbook.AppEntityID = workOrderDetail.AppWorkorderID;
                    // The English locale keeps month and day names in the timestamp independent of
                    // the device language.
                    doclogbook.CreatedOnCF = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                    doclogbook.AttachmentType = AttachmentType.WorkOrderNotes.GetAttachmentType();
                    doclogbook.Attachments = photoAttachmentsList;
                    doclogbook.Deleted = false;
                    doclogbook.ModifiedOnLocal = true;
                    // Store reports its result through this callback.
                    doclogbook.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(AlertType.Error, errorMessage);
                            Helper.WriteToLog(AlertType.Error, "WorkOrderNoteManage", "OnAddNote(): " + errorMessage);
                        }

                        @Override
                        public void OnSuccess(JSONObject result) {
                            LoadingDialog.HideProgress();
                            if (Helper.IsResponseHasNoError(result)) {
                                // Remember the last used note type for work orders
                                UserAttributes userAttributes = new UserAttributes();
                                // The stored setting is rewritten only when the chosen note type
                                // text differs, ignoring case, from the saved one.
                                if (!Helper.EqualsIgnoreCase(
                                        userAttributes.ItemString("NoteTypeWorkOrder"),
                                        LogBookControl.NoteTypeSingleSelectControl.GetText())) {
                                    userAttributes.SettingName = "NoteTypeWorkOrder";
                                    userAttributes.Value = LogBookControl.NoteTypeSingleSelectControl.GetText();
                                    userAttributes.Store();
                                }

                                UserAttributes userAttributesSyncCall = new UserAttributes();
                                userAttributesSyncCall.SaveUserAttributeDetailToServer();
                                // Clearing the list before navigation keeps the saved files from
                                // reaching the file cleanup in the back handler and in
                                // onDestroyView.
                                PhotoAttachmentsList.clear();
                                Helper.ShowResponseMessage(AlertType.Info, result);
                                LoadingDialog.ShowProgress("");
                                Handler retryListHandler = new Handler();
                                // After 500 ms the app moves to the "WorkOrderDetailNotes" sub
                                // menu with the current fragment's arguments; the progress shown
                                // just before is not hidden here.
                                retryListHandler.postDelayed(() -> {
                                    SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailNotes", Global.CurrentFragment.getArguments());
                                }, 500);
                            } else {
                                // On an error response the form stays open with its inputs, so the
                                // user can save again.
                                Helper.ShowResponseMessage(AlertType.Error, result);
                            }
                        }
                    };
                    doclogbook.Store();
                } catch (Exception ex) {
                    // Exceptions while building the note are only logged, with no message to the
                    // user.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(AlertType.Error, "WorkOrderNoteManage", "onSave():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                return false;
            });

            // Back handler: it deletes every captured file still listed, empties the list and pops
            // this fragment off the back stack.
            Handler btnBack = new Handler(message -> {
                for (PhotoAttachments photoAttachments : PhotoAttachmentsList) {
                    // A file is deleted only if it still exists on disk; missing files are
                    // skipped.
                    File file = new File(photoAttachments.File.getAbsolutePath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                PhotoAttachmentsList.clear();
                PhotoAttachmentsAdapter.notifyDataSetChanged();
                getActivity().getSupportFragmentManager().popBackStackImmediate();
                return false;
            });
            LogBookControl = ViewBinding.workOrderAddNotes;
            // Passes the existing note's documents when a note was supplied, the "SAVE" button
            // label and both handlers.
            LogBookControl.Create(NoteEntityType.WORKORDER.GetEntityType(), this.ActiveLogBook != null ? ActiveLogBook.NotesDocuments : null, "SAVE", btnSave, btnBack, true, true, true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
            // The adapter is set up here so save and back always have one to read; the recycler
            // view gets its adapter in CaptureCameraPickerCallBack.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            // The recycler view belongs to the photo attachment control inside the log book
            // control.
            AttachmentsRecyclerView = ViewBinding.workOrderAddNotes.AttachmentPhotoSelectControl.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(linearLayoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // Fill in the existing note once the controls have been created
            Handler logBookPopulationHandler = new Handler();
            // After 2000 ms the comments are filled in and, when present, the note type text; then
            // the progress shown at the start is hidden.
            logBookPopulationHandler.postDelayed(() -> {
                LogBookControl.LogBookCommentsControl.SetValue(this.ActiveLogBook.Notes);
                if (Helper.IsNotNullOrEmpty(this.ActiveLogBook.NoteType)) {
                    LogBookControl.NoteTypeSingleSelectControl.SetText(this.ActiveLogBook.NoteType);
                }
                LoadingDialog.HideProgress();
            }, 2000);
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "WorkOrderNoteManage", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Returns the root even after a caught exception, which throws a NullPointerException here
        // if the binding was never inflated.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
            // Passes the remaining entries, tagged "WorkOrder", to the helper that removes unused
            // attachment files when the view goes away.
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "WorkOrder");
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "WorkOrderNoteManage", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
