/*
 * Lets the user edit a note on a motor pool reservation. onCreateView parses the note from this
 * fragment's "LogBookItem" argument and the reservation from Global.CurrentFragment's
 * "MotorPoolReservation" argument. It then builds the LogBookControl with save and cancel handlers
 * and fills in the existing comment and note type two seconds later. CaptureCameraPickerCallBack
 * adds captured files to PhotoAttachmentsList, which the save, cancel and onDestroyView paths all
 * share. Saving checks network, note type and comments, merges photos and recorded audio into a
 * LogBook record and stores it. On success it remembers the chosen note type as a user setting and
 * navigates back to the reservation notes list.
 */
package com.gc.qtc.view.MotorPool;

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
import com.gc.qtc.dal.MotorPoolReservation;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManagereservationnoteBinding;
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

/**
 * Requires API level 24 (Nougat) or later, so every caller must be on that level or above.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageReservationNote extends Fragment {

    //region Variables
    private ManagereservationnoteBinding ViewBinding;
    /**
     * Note being edited. Its NoteID is copied into the stored LogBook, and its NotesDocuments,
     * Notes and NoteType seed the control.
     */
    private NotesAndDocuments ActiveLogBook;
    /**
     * Note editor from the layout binding, assigned in onCreateView. The save handler reads its
     * voice recorder, note type, template and comment controls.
     */
    private LogBookControl LogBookControl;
    /**
     * Captured files for this note. The adapters, the cancel handler and onDestroyView all work on
     * this one instance, which is emptied after a successful save or a cancel.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    private RecyclerView AttachmentsRecyclerView;
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    //endregion

    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File File, String FileType) {
        // Called with a newly captured file. If Helper.GetIndexByFilePathName returns an index
        // other than -1, that entry's File and FileType are replaced. Otherwise a new entry named
        // after the file and typed "MotorPoolReservation" is appended. Capturing the same path
        // twice therefore leaves a single entry.
        try {
            // To Check Whether Image Exists Or Not
            Integer EntityIndex = Helper.GetIndexByFilePathName(PhotoAttachmentsList, File);

            if (EntityIndex != -1) {
                PhotoAttachmentsList.get(EntityIndex).File = File;
                PhotoAttachmentsList.get(EntityIndex).FileType = FileType;
            } else {
                PhotoAttachments PhotoAttachments = new PhotoAttachments();
                PhotoAttachments.File = File;
                PhotoAttachments.ImageName = File.getName();
                PhotoAttachments.Type = "MotorPoolReservation";
                PhotoAttachments.FileType = FileType;
                PhotoAttachmentsList.add(PhotoAttachments);
            }

            // A fresh adapter is bound on every capture. The adapter built in onCreateView is
            // never set on the recycler view there, so this is where the list first gets shown.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();

        } catch (Exception Ex) {
            // Errors are logged and swallowed; the caller gets no signal that the file was not
            // recorded.
            Helper.WriteToLog(Constants.AlertType.Error, "ManageReservationNote", "CaptureCameraPickerCallBack():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }

    //region LifeCycle Methods
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            LoadingDialog.ShowProgress("");
            // The note arrives as a JSON string under "LogBookItem" and is parsed with Gson into
            // NotesAndDocuments.
            Bundle Bundle = requireArguments();
            String event = Bundle.getString("LogBookItem");
            ActiveLogBook = new Gson().fromJson(event, NotesAndDocuments.class);
            // Binding
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.managereservationnote, container, false);

            // The reservation comes from Global.CurrentFragment's arguments, not this fragment's.
            // Its MotorPoolReservationID becomes the note's EntityID when saving.
            Bundle Reservation = Global.CurrentFragment.getArguments();
            String ReservationDetails = Reservation.getString("MotorPoolReservation");
            MotorPoolReservation MotorPoolReservation = new Gson().fromJson(ReservationDetails, MotorPoolReservation.class);

            Helper.SetPageHeader(ViewBinding.getRoot(), "Manage Note", "Reservation Detail", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, null, "", null, null);


            //save button click call back
            Handler OnSaveClickCallBack = new Handler(message -> {
                // Every path of the save handler returns false. Validation failures show a dialog
                // and stop before anything is stored. Being offline stops it with no message at
                // all.
                try {
                    //region Validation
                    // Saving is only possible while online
                    if (!Global.NetWorkStatus) {
                        return false;
                    }

                    //Audio Recorders
                    List<RecordedAudio> AudioList = new ArrayList<>();
                    // Recorded audio is taken only when the recorder returns a non-null, non-empty
                    // list; otherwise AudioList stays empty.
                    if (LogBookControl.VoiceRecorderControl.GetValue() != null && LogBookControl.VoiceRecorderControl.GetValue().size() > 0) {
                        AudioList = LogBookControl.VoiceRecorderControl.GetValue();
                    }

                    // Note TypeID
                    if (Helper.IsNullOrZero(LogBookControl.NoteTypeSingleSelectControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Note Type can not be Empty"));
                        return false;
                    }
                    // Notes
                    if (Helper.IsNullOrEmpty(LogBookControl.LogBookCommentsControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Notes cannot be empty."));
                        return false;
                    }



                    // Attachment Variables
                    List<PhotoAttachments> PhotoAttachmentList = new ArrayList<>();
                    // Photos are copied into a new list so the audio entries appended below do not
                    // change the adapter's own list.
                    if (PhotoAttachmentsAdapter != null && PhotoAttachmentsAdapter.GetPhotoAttachmentsList() != null && PhotoAttachmentsAdapter.GetPhotoAttachmentsList().size() > 0) {
                        PhotoAttachmentList = new ArrayList<>(PhotoAttachmentsAdapter.GetPhotoAttachmentsList());
                    }

                    // Each clip becomes an attachment with its FileName and a File built from its
                    // Uri string, appended after the photos. For example, two photos and one clip
                    // give three attachments.
                    if (Helper.IsNotNullList(AudioList)) {
                        for (int i = 0; i < AudioList.size(); i++) {
                            PhotoAttachments File = new PhotoAttachments();
                            File.ImageName = AudioList.get(i).FileName;
                            File.File = new File(AudioList.get(i).Uri);
                            File.IsSignature = false;
                            PhotoAttachmentList.add(File);
                        }
                    }

                    //call store fun
                    LoadingDialog.ShowProgress("");

                    // Loading is shown just above and stays up until the store callback or the
                    // catch block hides it.
                    LogBook LogBookItem = new LogBook();
                    LogBookItem.NoteID = ActiveLogBook.NoteID == null ? null : ActiveLogBook.NoteID;
                    LogBookItem.UserID = Global.UserDetails.UserID;
                    LogBookItem.NoteTypeID = LogBookControl.NoteTypeSingleSelectControl.GetValue();
                    LogBookItem.NoteType = LogBookControl.NoteTypeSingleSelectControl.GetText();
                    LogBookItem.NoteTemplate = LogBookControl.NoteTemplateSingleSelectControl.GetText();
                    LogBookItem.Notes = LogBookControl.LogBookCommentsControl.GetValue();
                    LogBookItem.EntityType = Constants.NoteEntityType.RESERVATION.GetEntityType();
                    LogBookItem.EntityID = MotorPoolReservation.MotorPoolReservationID;
                    // The creation time is formatted from the device clock using
                    // Constants.PreferredDateFormat with the English locale.
                    SimpleDateFormat Format = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH);
                    String ResponseDate = Format.format(new Date());
                    LogBookItem.CreatedOnCF = ResponseDate;
                    LogBookItem.AttachmentType = Constants.AttachmentType.LogBook.GetAttachmentType();
                    LogBookItem.Attachments = PhotoAttachmentList;
                    LogBookItem.Deleted = false;
                    LogBookItem.ModifiedOnLocal = true;

                    LogBookItem.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject response) {
                            // The response is checked for an error even though OnSuccess was
                            // called; an error response hides the dialog and shows its message.
                            if (Helper.IsResponseHasNoError(response)) {
                                UserAttributes UserAttribute = new UserAttributes();
                                // The chosen note type is stored as the user setting
                                // "NoteTypeReservation" only when it differs, ignoring case, from
                                // the value already stored.
                                String result = UserAttribute.ItemString("NoteTypeReservation");
                                if (!Helper.EqualsIgnoreCase(result, LogBookControl.NoteTypeSingleSelectControl.GetText())) {
                                    UserAttribute.SettingName = "NoteTypeReservation";
                                    UserAttribute.Value = LogBookControl.NoteTypeSingleSelectControl.GetText();
                                    UserAttribute.Store();
                                }
                                // After clearing, onDestroyView passes an empty list to
                                // DeleteUnUsedAttachmentFiles, so the saved attachments are not
                                // deleted.
                                PhotoAttachmentsList.clear();

                                // On Success Message
                                Constants.AlertType NoteSaveInfo = Constants.AlertType.Info;
                                Helper.ShowResponseMessage(NoteSaveInfo, response);
                                Handler WaitHandler = new Handler();

                                // After 500 ms the dialog is hidden and the app navigates to
                                // "ReservationDetailNotes" with this fragment's own arguments.
                                WaitHandler.postDelayed(() -> {
                                    LoadingDialog.HideProgress();
                                    final Bundle Bundles = getArguments();
                                    SubMenuAdapter.NavigateToSubMenu("ReservationDetailNotes", Bundles);
                                }, 500);
                            } else {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            }
                        }

                        @Override
                        public void OnFailure(String error) {
                            // Store failures hide the dialog, show the error text and log it.
                            LoadingDialog.HideProgress();
                            Constants.AlertType AlertType = Constants.AlertType.Error;
                            Helper.ShowResponseMessage(AlertType, error);
                            Helper.WriteToLog(AlertType, "ManageReservationNote", "OnAddNote(): " + error);
                        }
                    };
                    LogBookItem.Store();

                    //endregion
                } catch (Exception Ex) {
                    // An exception while building or storing the note hides the dialog and is only
                    // logged; the user sees no message.
                    LoadingDialog.HideProgress();
                    Constants.AlertType AlertType = Constants.AlertType.Error;
                    Helper.WriteToLog(AlertType, "ManageReservationNote", "onSave():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
                }
                return false;
            });

            //cancel button click call back
            Handler OnCancelClickCallBack = new Handler(message -> {
                //region delete the images that is added in the directory
                for (PhotoAttachments Doc : PhotoAttachmentsList) {
                    // Cancel deletes each captured file still on disk, then empties the list so
                    // onDestroyView has nothing left to remove.
                    File FileObj = new File(Doc.File.getAbsolutePath());
                    if (FileObj.exists()) {
                        FileObj.delete();
                    }
                }

                PhotoAttachmentsList.clear();
                PhotoAttachmentsAdapter.notifyDataSetChanged();
                //endregion

                Bundle Bundles = Global.CurrentFragment.getArguments();
                // Cancel navigates with Global.CurrentFragment's arguments, while a successful
                // save passes this fragment's arguments.
                SubMenuAdapter.NavigateToSubMenu("ReservationDetailNotes", Bundles);
                return false;
            });

            // Set before Create so the save handler can reach the control's fields once the user
            // presses save.
            this.LogBookControl = ViewBinding.reservationManageNotes;
            // Passes the reservation entity type, the existing note's documents (null when no note
            // was parsed), the "SAVE" label and both handlers.
            ViewBinding.reservationManageNotes.Create(Constants.NoteEntityType.RESERVATION.GetEntityType(), ActiveLogBook != null ? ActiveLogBook.NotesDocuments : null, "SAVE", OnSaveClickCallBack, OnCancelClickCallBack, true, true, false);


            AttachmentsRecyclerView = ViewBinding.reservationManageNotes.AttachmentPhotoSelectControl.PhotoAttachmentsRecyclerView;
            LinearLayoutManager LinearLayoutManager = new LinearLayoutManager(requireActivity());
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setLayoutManager(LinearLayoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());

            Handler WaitHandler = new Handler();
            // After 2000 ms the existing note text, and its note type only when non-blank, are
            // pushed into the control and the loading dialog is hidden.
            WaitHandler.postDelayed(() -> {
                LogBookControl.LogBookCommentsControl.SetValue(ActiveLogBook.Notes);
                if (ActiveLogBook.NoteType != null && !ActiveLogBook.NoteType.trim().isEmpty() )
                {
                    LogBookControl.NoteTypeSingleSelectControl.SetText(ActiveLogBook.NoteType);
                }

                LoadingDialog.HideProgress();
            }, 2000);


        } catch (Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageReservationNote", "onCreateView():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Files still in PhotoAttachmentsList were neither saved nor cancelled. They are handed to
        // DeleteUnUsedAttachmentFiles with type "MotorPoolReservation" before the view tree is
        // cleared.
        try {
            super.onDestroyView();
            //delete unused files
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "MotorPoolReservation");
            //clear the page data
            Helper.ClearViews(ViewBinding.getRoot());

        } catch (Exception Ex) {
            Constants.AlertType AlertType = Constants.AlertType.Error;
            Helper.WriteToLog(AlertType, "ManageReservationNote", "onDestroyView():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }
    //endregion
}

//EOF
