/*
 * A Fragment screen for adding a note, with photo and voice attachments, to the board item passed
 * in its arguments. onCreateView inflates the layout, builds save and cancel Handlers and gives
 * them to a LogBookControl, which invokes them later. It also prepares the attachments
 * RecyclerView. Camera captures arrive through CaptureCameraPickerCallBack and accumulate in
 * PhotoAttachmentsList, which the save path, the cancel path and onDestroyView all read or empty.
 * Saving validates the input, builds a LogBook record, stores it and returns to the board item
 * list once the asynchronous callback reports success.
 */
package com.gc.qtc.view.Boards;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.BoardItem;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManageboardlogbookBinding;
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

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageBoardLogBook extends Fragment {

    private ManageboardlogbookBinding ViewBinding;
    private LogBookControl LogbookControl;

    /**
     * This list holds the captured photos for the current note. It is created once and never
     * reassigned, so the adapters built on it, the cancel handler and onDestroyView all work on
     * this same list.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    private RecyclerView AttachmentsRecyclerView;

    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File Image, String ImageType) {
        try {
            // The lookup is by the file's path, and -1 means the image is not listed yet. Retaking
            // a photo that is written to the same path replaces that entry's file and type instead
            // of adding a duplicate.
            Integer Index = Helper.GetIndexByFilePathName(this.PhotoAttachmentsList, Image);
            if (Index != -1) {
                this.PhotoAttachmentsList.get(Index).File = Image;
                this.PhotoAttachmentsList.get(Index).FileType = ImageType;
            } else {
                PhotoAttachments Attachments = new PhotoAttachments();
                Attachments.File = Image;
                Attachments.ImageName = Image.getName();
                Attachments.Type = "LogBook";
                Attachments.FileType = ImageType;
                this.PhotoAttachmentsList.add(Attachments);
            }

            // A new adapter built on the list replaces any earlier one and is attached here.
            // onCreateView creates an adapter but never attaches it, so this is where attachments
            // first become visible.
            this.PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(this.PhotoAttachmentsList);
            this.AttachmentsRecyclerView.setAdapter(this.PhotoAttachmentsAdapter);
            this.PhotoAttachmentsAdapter.notifyDataSetChanged();
        } catch (Exception CaptureCameraPickerCallBackException) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageBoardLogBook", "CaptureCameraPickerCallBack():" +
                    CaptureCameraPickerCallBackException.getMessage() + CaptureCameraPickerCallBackException.getLocalizedMessage() + Arrays.toString(CaptureCameraPickerCallBackException.getStackTrace()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The progress dialog stays up while the layout and controls are built and is hidden
            // at the end of the try block.
            LoadingDialog.ShowProgress("");
            this.ViewBinding = DataBindingUtil.inflate(inflater, R.layout.manageboardlogbook, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Manage Note"), "Board",
                    true, Constants.NavigationIconType.BackArrow.name(), "Boards", null,
                    null, true, false, null, "", null, null);

            // The save handler runs three checks in order: the board item, the note type, then the
            // note text. The first failure shows an error dialog and returns before anything is
            // stored or the progress dialog is reopened.
            Handler OnSaveHandler = new Handler(msg -> {
                try {
                    BoardItem ActiveBoardItem = null;
                    // The board item arrives as a JSON string under the "ActiveBoardItem" argument
                    // and is deserialized with Gson. If the argument is missing, the item stays
                    // null and is rejected below.
                    if (Helper.IsValidCurrentFragmentArgument("ActiveBoardItem")) {
                        ActiveBoardItem = new Gson().fromJson(this.getArguments().getString("ActiveBoardItem"), BoardItem.class);
                    }
                    if (ActiveBoardItem == null) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select a Board item from previous page."));
                        return false;
                    }
                    // A note type value that is null or zero counts as no selection.
                    if (Helper.IsNullOrZero(this.LogbookControl.NoteTypeSingleSelectControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Note Type can not be Empty"));
                        return false;
                    }
                    String NoteText = this.LogbookControl.LogBookCommentsControl.GetValue();

                    if (Helper.IsNullOrEmpty(NoteText)) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Notes cannot be empty."));
                        return false;
                    }

                    // The adapter's list is used when it is non-empty. Otherwise attachments start
                    // as a fresh empty list, so voice recordings can still be added below.
                    List<PhotoAttachments> AttachmentsList = new ArrayList<>();
                    if (this.PhotoAttachmentsAdapter != null && this.PhotoAttachmentsAdapter.GetPhotoAttachmentsList() != null
                            && this.PhotoAttachmentsAdapter.GetPhotoAttachmentsList().size() > 0) {
                        AttachmentsList = this.PhotoAttachmentsAdapter.GetPhotoAttachmentsList();
                    }

                    List<RecordedAudio> VoiceAttachmentsList = new ArrayList<>();
                    if (this.LogbookControl.VoiceRecorderControl.GetValue() != null && this.LogbookControl.VoiceRecorderControl.GetValue().size() > 0) {
                        VoiceAttachmentsList = this.LogbookControl.VoiceRecorderControl.GetValue();
                    }

                    // Each voice recording is wrapped as a PhotoAttachments entry, using its file
                    // name and a File built from its Uri and marked as not a signature. Audio and
                    // photos then travel in one attachments list. For example, two photos plus one
                    // recording send three attachments.
                    if (Helper.IsNotNullList(VoiceAttachmentsList)) {
                        for (int i = 0; i < VoiceAttachmentsList.size(); i++) {
                            PhotoAttachments Attachments = new PhotoAttachments();
                            Attachments.ImageName = VoiceAttachmentsList.get(i).FileName;
                            Attachments.File = new File(VoiceAttachmentsList.get(i).Uri);
                            Attachments.IsSignature = false;
                            AttachmentsList.add(Attachments);
                        }
                    }
                    // From here the progress dialog is hidden in exactly four places: in
                    // OnFailure, in the error branch of OnSuccess, after the 500 ms delay on
                    // success, and in the catch block.
                    LoadingDialog.ShowProgress("");
                    LogBook LogBook = new LogBook();
                    LogBook.NoteID = null;
                    LogBook.UserID = Global.UserDetails.UserID;
                    LogBook.NoteTypeID = this.LogbookControl.NoteTypeSingleSelectControl.GetValue();
                    LogBook.NoteType = this.LogbookControl.NoteTypeSingleSelectControl.GetText();
                    LogBook.NoteTemplate = this.LogbookControl.NoteTemplateSingleSelectControl.GetText();
                    LogBook.Notes = this.LogbookControl.LogBookCommentsControl.GetValue();
                    // The note is tied to the board through the BOARDS entity type and the
                    // selected item's BoardItemID.
                    LogBook.EntityType = Constants.NoteEntityType.BOARDS.GetEntityType();
                    LogBook.EntityID = ActiveBoardItem.BoardItemID;
                    LogBook.AttachmentType = Constants.AttachmentType.LogBook.GetAttachmentType();
                    LogBook.Attachments = AttachmentsList;

                    // Store reports its result through this callback, so the callback must be
                    // assigned before Store is called at the end.
                    LogBook.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String failure_response) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, failure_response);
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageBoardLogBook", "onSaveOnFailure(): " + failure_response);
                        }

                        @Override
                        public void OnSuccess(JSONObject response) {
                            if (Helper.IsResponseHasNoError(response)) {
                                // Store Note Type to last selected Note type
                                UserAttributes BoardDefaultNoteType = new UserAttributes();
                                // Comparing first avoids rewriting the setting when the chosen
                                // note type already matches the stored one, ignoring case.
                                if (!Helper.EqualsIgnoreCase(BoardDefaultNoteType.ItemString("NoteTypeBoard"), LogbookControl.NoteTypeSingleSelectControl.GetText())) {
                                    BoardDefaultNoteType.SettingName = "NoteTypeBoard";
                                    BoardDefaultNoteType.Value = LogbookControl.NoteTypeSingleSelectControl.GetText();
                                    BoardDefaultNoteType.Store();
                                }

                                // Emptying the shared list after a successful save means
                                // onDestroyView receives no entries for the photos that were just
                                // saved.
                                PhotoAttachmentsList.clear();
                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);

                                // The 500 ms delay keeps the progress dialog and the info message
                                // up briefly before navigating back to the board item list.
                                new Handler().postDelayed(() -> {
                                    LoadingDialog.HideProgress();
                                    SubMenuAdapter.NavigateToSubMenu("BoardItemList", null);
                                }, 500);
                            } else {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            }
                        }
                    };
                    // Store only starts the save. The outcome, including hiding the progress
                    // dialog, is handled later by the callback above.
                    LogBook.Store();
                } catch (Exception e) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageBoardLogBook", "onSave():" +
                            e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }


                // The save handler returns false on every path, whether validation failed, the
                // store started or an exception was logged.
                return false;
            });

            // The cancel handler deletes each captured photo file that still exists on disk,
            // empties the list, refreshes the adapter and returns to the board item list without
            // storing anything.
            Handler OnCancelHandler = new Handler(msg -> {
                for (PhotoAttachments PhotoAttachment : this.PhotoAttachmentsList) {
                    File FileObject = new File(PhotoAttachment.File.getAbsolutePath());
                    if (FileObject.exists()) {
                        FileObject.delete();
                    }
                }
                this.PhotoAttachmentsList.clear();
                this.PhotoAttachmentsAdapter.notifyDataSetChanged();
                SubMenuAdapter.NavigateToSubMenu("BoardItemList", null);
                return false;
            });

            // The save handler reads this.LogbookControl only when it runs, so assigning the
            // control after the lambdas are created is enough, as long as this happens before
            // Create.
            this.LogbookControl = this.ViewBinding.boardAddNotes;
            // Create receives the "SAVE" label and both handlers. The control invokes them in
            // response to user actions.
            this.LogbookControl.Create(Constants.NoteEntityType.BOARDS.GetEntityType(), null, "SAVE", OnSaveHandler, OnCancelHandler, true, false, false);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireActivity());
            // This adapter wraps the shared list but is not attached to the RecyclerView here.
            // Only the cancel handler and onDestroyView use it until CaptureCameraPickerCallBack
            // replaces it.
            this.PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            this.AttachmentsRecyclerView = this.ViewBinding.boardAddNotes.AttachmentPhotoSelectControl.PhotoAttachmentsRecyclerView;
            this.AttachmentsRecyclerView.setLayoutManager(layoutManager);
            this.AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());

            LoadingDialog.HideProgress();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageBoardLogBook", "onCreateView():" +
                    e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return this.ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.DeleteUnUsedAttachmentFiles(this.PhotoAttachmentsList, "");
            // Photos that were neither saved nor cancelled are still in the list at teardown. They
            // are handed to DeleteUnUsedAttachmentFiles before the view hierarchy is cleared.
            Helper.ClearViews(this.ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageBoardLogBook", "onDestroyView():" +
                    e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
