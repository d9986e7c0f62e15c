/*
 * Lets the user write a note against a timesheet, with a note type, comment text, photos and voice
 * recordings, and saves it as a LogBook record. onCreateView loads the timesheet named by the
 * "TimesheetID" argument of Global.CurrentFragment, inflates the layout and gives save and cancel
 * Handlers to the LogBookControl. CaptureCameraPickerCallBack adds or replaces photos in
 * PhotoAttachmentsList, which the adapter shows. The save handler copies the adapter's list,
 * appends recordings and stores the note. Cancel and onDestroyView remove files still held in that
 * list. The save handler reads ActiveTimesheet's IDs, so a timesheet must have been loaded first.
 */
package com.gc.qtc.view.Timesheet;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManagetimesheetnotesBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.model.RecordedAudio;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.LogBookControl;
import com.gc.qtc.usercontrols.MessageBox;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageTimesheetNotes extends Fragment {
    /**
     * Assigned from the binding in onCreateView; the save handler reads the note type, template,
     * comments and recorder sub-controls through it when the user saves.
     */
    private LogBookControl LogBookControl;
    private ManagetimesheetnotesBinding ViewBinding;
    private RecyclerView AttachmentsRecyclerView;
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    /**
     * Shared state: the camera callback fills it, the adapters are built on it, success and cancel
     * clear it, and onDestroyView scans it for files to delete.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * Stays null when there is no "TimesheetID" argument or the ID is null or zero.
     */
    private TimeSheet ActiveTimesheet;

    /**
     * A file that Helper.GetIndexByFilePathName matches to an existing entry overwrites that
     * entry's File and FileType, so one entry is kept per match. Any other file is appended as a
     * new "TimesheetNotes" entry. A new adapter is attached on every call, which needs
     * AttachmentsRecyclerView from onCreateView; without it the exception is only logged.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File imageFile, String imageFileType) {
        try {
            Integer IndexOfAttachment = Helper.GetIndexByFilePathName(PhotoAttachmentsList, imageFile);
            // -1 means no existing entry matched.
            if (IndexOfAttachment != -1) {
                PhotoAttachmentsList.get(IndexOfAttachment).File = imageFile;
                PhotoAttachmentsList.get(IndexOfAttachment).FileType = imageFileType;
            } else {
                PhotoAttachments objPhotoAttachment = new PhotoAttachments();
                objPhotoAttachment.File = imageFile;
                objPhotoAttachment.ImageName = imageFile.getName();
                // The same type string is passed to DeleteUnUsedAttachmentFiles in onDestroyView.
                objPhotoAttachment.Type = "TimesheetNotes";
                objPhotoAttachment.FileType = imageFileType;
                PhotoAttachmentsList.add(objPhotoAttachment);
            }
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimesheetNotes", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Every path through this try hides the progress again, either at the end of the block
            // or in the catch.
            LoadingDialog.ShowProgress("");
            // The ID is read from Global.CurrentFragment's arguments, while navigation away uses
            // this fragment's own arguments.
            if (Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("TimesheetID")) {
                // A non-numeric string throws NumberFormatException here and jumps to the outer
                // catch before the layout is inflated.
                Long TimesheetSelectedID = Long.valueOf(Global.CurrentFragment.getArguments().getString("TimesheetID"));
                if (Helper.IsNotNullOrZero(TimesheetSelectedID)) {
                    ActiveTimesheet = new TimeSheet().Item(TimesheetSelectedID);
                }
            }
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.managetimesheetnotes, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), "Manage Note", "Timesheet Details", true, Constants.NavigationIconType.Burger.name(), "",
                    null, null, false, true, Constants.NavigationIconType.Burger.name(),
                    "", null, null);

            // The checks run in order, note type first and then comments. Each failure shows a
            // dialog and returns before the progress dialog is shown. The handler returns false on
            // every path.
            Handler onSave = new Handler(msg -> {
                try {
                    List<RecordedAudio> audioFiles = new ArrayList<>();
                    if (LogBookControl.VoiceRecorderControl.GetValue() != null
                            && LogBookControl.VoiceRecorderControl.GetValue().size() > 0) {
                        audioFiles = LogBookControl.VoiceRecorderControl.GetValue();
                    }
                    if (Helper.IsNullOrZero(LogBookControl.NoteTypeSingleSelectControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Note Type can not be Empty"));
                        return false;
                    }
                    if (Helper.IsNullOrEmpty(LogBookControl.LogBookCommentsControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Notes cannot be empty."));
                        return false;
                    }
                    // A new ArrayList copy, so appending the recordings below leaves the adapter's
                    // list unchanged.
                    List<PhotoAttachments> attachmentsList = new ArrayList<>();
                    if (PhotoAttachmentsAdapter != null && PhotoAttachmentsAdapter.GetPhotoAttachmentsList() != null && PhotoAttachmentsAdapter.GetPhotoAttachmentsList().size() > 0) {
                        attachmentsList = new ArrayList<>(PhotoAttachmentsAdapter.GetPhotoAttachmentsList());
                    }
                    // Each recording becomes an attachment after the photos. Its File is built
                    // from the recording's Uri string.
                    if (Helper.IsNotNullList(audioFiles)) {
                        for (int i = 0; i < audioFiles.size(); i++) {
                            PhotoAttachments objPhotoAttachment = new PhotoAttachments();
                            objPhotoAttachment.ImageName = audioFiles.get(i).FileName;
                            objPhotoAttachment.File = new File(audioFiles.get(i).Uri);
                            objPhotoAttachment.IsSignature = false;
                            attachmentsList.add(objPhotoAttachment);
                        }
                    }
                    // Hidden later by the success branch after its delay, by the error branch, by
                    // OnFailure, or by the catch.
                    LoadingDialog.ShowProgress("");
                    LogBook objLogBook = new LogBook();
                    objLogBook.AppNoteID = 0L;
                    objLogBook.NoteID = null;
                    objLogBook.UserID = 0;
                    objLogBook.NoteTypeID = LogBookControl.NoteTypeSingleSelectControl.GetValue();
                    objLogBook.NoteType = LogBookControl.NoteTypeSingleSelectControl.GetText();
                    objLogBook.NoteTemplate = LogBookControl.NoteTemplateSingleSelectControl.GetText();
                    objLogBook.Notes = LogBookControl.LogBookCommentsControl.GetValue();
                    objLogBook.EntityType = Constants.NoteEntityType.TIMESHEET.GetEntityType();
                    // Null or zero IDs become 0. For example, AppTimeSheetID 57 and TimesheetID
                    // null give AppEntityID 57 and EntityID 0. A null ActiveTimesheet throws here,
                    // and the catch shows "Note could not be saved."
                    objLogBook.AppEntityID = Helper.IsNotNullOrZero(ActiveTimesheet.AppTimeSheetID) ? ActiveTimesheet.AppTimeSheetID : 0;
                    objLogBook.EntityID = Helper.IsNotNullOrZero(ActiveTimesheet.TimesheetID) ? ActiveTimesheet.TimesheetID : 0;
                    // Locale.ENGLISH keeps the formatted date independent of the device locale.
                    objLogBook.CreatedOnCF = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                    objLogBook.AttachmentType = Constants.AttachmentType.TimeSheetNotes.GetAttachmentType();
                    objLogBook.Attachments = attachmentsList;
                    objLogBook.ModifiedOnLocal = true;
                    // Assigned before Store is called so that Store's result can reach it.
                    objLogBook.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject response) {
                            // The NoteTypeTimeSheet user attribute is rewritten only when the
                            // chosen type text differs, ignoring case. Attributes are then sent to
                            // the server either way.
                            if (Helper.IsResponseHasNoError(response)) {
                                UserAttributes objUserAttribute = new UserAttributes();
                                if (!Helper.EqualsIgnoreCase(objUserAttribute.ItemString("NoteTypeTimeSheet"), LogBookControl.NoteTypeSingleSelectControl.GetText())) {

                                    objUserAttribute.SettingName = "NoteTypeTimeSheet";
                                    objUserAttribute.Value = LogBookControl.NoteTypeSingleSelectControl.GetText();
                                    objUserAttribute.Store();
                                }
                                //Save User Attributes to server
                                new UserAttributes().SaveUserAttributeDetailToServer();
                                // clear the memory temporary source.
                                PhotoAttachmentsList.clear();
                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                //Navigate to TimesheetDetailNotes page.
                                new Handler().postDelayed(() -> {
                                    LoadingDialog.HideProgress();
                                    // Passes this fragment's own arguments on to
                                    // TimesheetDetailNotes.
                                    SubMenuAdapter.NavigateToSubMenu("TimesheetDetailNotes", ManageTimesheetNotes.this.getArguments());
                                }, 500);
                            } else {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            }
                        }

                        @Override
                        public void OnFailure(String msg) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, msg);
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimesheetNotes", "OnAddNote(): " + msg);
                        }
                    };
                    objLogBook.Store();
                } catch (Exception ex) {
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Note could not be saved."));
                    Helper.WriteToLog(Constants.AlertType.Error,
                            "ManageTimesheetNotes", "onSave():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });

            // Deletes each listed file from disk, empties the list, refreshes the adapter and goes
            // back to TimesheetDetailNotes without saving. Unlike onSave, this handler has no try
            // block.
            Handler onCancel = new Handler(msg -> {
                for (PhotoAttachments objPhotoAttachments : PhotoAttachmentsList) {
                    File objFile = new File(objPhotoAttachments.File.getAbsolutePath());
                    if (objFile.exists()) {
                        objFile.delete();
                    }
                }
                PhotoAttachmentsList.clear();
                PhotoAttachmentsAdapter.notifyDataSetChanged();

                // Inside the lambda, this refers to the fragment.
                SubMenuAdapter.NavigateToSubMenu("TimesheetDetailNotes", this.getArguments());
                return false;
            });
            LogBookControl = ViewBinding.TimesheetAddNotes;
            // Hands onSave and onCancel to the control; they run later, when the user presses its
            // buttons.
            LogBookControl.Create(Constants.NoteEntityType.TIMESHEET.GetEntityType(), null, "SAVE", onSave, onCancel, true, true, false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
            // This adapter is not attached to a RecyclerView here, but it gives onCancel an
            // adapter to notify. CaptureCameraPickerCallBack attaches a new one.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView = ViewBinding.TimesheetAddNotes.AttachmentPhotoSelectControl.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(layoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // Three-column grid for TimesheetAddNoteAttachmentsList; no adapter is set on that
            // list in this class.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(App.GetAppContext(), 3);
            ViewBinding.TimesheetAddNoteAttachmentsList.setLayoutManager(gridLayoutManager);
            ViewBinding.TimesheetAddNoteAttachmentsList.setItemAnimator(new DefaultItemAnimator());
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimesheetNotes", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Returns null when the layout was never inflated.
        return ViewBinding != null ? ViewBinding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // After a successful save the list has already been cleared, so only unsaved entries
            // are left here for deletion.
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "TimesheetNotes");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimesheetNotes", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
