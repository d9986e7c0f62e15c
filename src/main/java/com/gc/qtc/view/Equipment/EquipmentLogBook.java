/*
 * Shows one equipment's log book entries and a form for adding a note with photo and audio
 * attachments. onCreateView reads the EquipmentID argument from the global CurrentFragment, not
 * from this fragment. It wires the header's "+" action to ToggleHeaderSubTitle and the form's save
 * and clear actions to OnAddNote and OnClear, then calls GetLogBookList. That list comes back
 * through a callback, and SetLogBookList decides whether the list or a status message is visible.
 * PhotoAttachmentsList is filled by CaptureCameraPickerCallBack and emptied after a successful
 * save or a clear; onDestroyView hands whatever is left to Helper.DeleteUnUsedAttachmentFiles.
 */
package com.gc.qtc.view.Equipment;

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
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.LogBook.LogBookAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentlogbookBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.AttachmentType;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Constants.NoteEntityType;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.model.RecordedAudio;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.LogBookControl;
import com.gc.qtc.usercontrols.MessageBox;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import static com.gc.qtc.framework.Constants.ErrorMessages.ServiceError;
import static com.gc.qtc.framework.Global.CurrentFragment;
import static com.gc.qtc.framework.Global.NetWorkStatus;
import static com.gc.qtc.framework.Global.UserDetails;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentLogBook extends Fragment

{
    /**
     * Holds copies of the notes from the last successful load; it is cleared and refilled on each
     * load and handed by reference to the LogBookAdapter.
     */
    private ArrayList<NotesAndDocuments> NotesAndDocumentsList = new ArrayList<>();
    private EquipmentlogbookBinding ViewBinding;
    private LogBookAdapter LogBookAdapter;
    private Equipment EquipmentDetail;
    /**
     * Captured files waiting to be attached to the next note; the same list instance is given to
     * every PhotoAttachmentsAdapter created here.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    private LogBookControl LogBookControl;
    /**
     * True while the add form is showing; the header handler passes it to ToggleHeaderSubTitle
     * when tapped, so the value read at tap time picks the pane to show.
     */
    private Boolean IsAddLogBookVisible = false;
    /**
     * Created in onCreateView and replaced on each capture; OnAddNote reads its list to collect
     * the photos to send.
     */
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    /**
     * Taken from the log book control's photo selector in onCreateView;
     * CaptureCameraPickerCallBack depends on it being set there first.
     */
    private RecyclerView AttachmentsRecyclerView;

    /**
     * Loads the notes and documents of the equipment and displays them in a RecyclerView.
     */
    private void GetLogBookList() {
        try {
            // When offline no request is made and SetLogBookList(false) shows the offline message.
            if (NetWorkStatus) {
                LoadingDialog.ShowProgress("");
                // getMethod only finds public methods, so SetLogBookList must stay public with a
                // single boolean parameter; otherwise NoSuchMethodException reaches the outer
                // catch and the list stays hidden.
                Method callbackMethod = EquipmentLogBook.this.getClass().getMethod("SetLogBookList", boolean.class);
                NotesAndDocuments userMaster = new NotesAndDocuments();
                // A missing or non-numeric EquipmentID makes parseLong throw before any request is
                // sent, which ends in the outer catch.
                userMaster.EntityID = Long.parseLong(CurrentFragment.getArguments().getString("EquipmentID"));
                userMaster.EntityType = NoteEntityType.EQUIPMENT.GetEntityType();
                userMaster.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        // On failure the status message is shown first, then the progress is
                        // hidden, the error logged and a generic service error displayed.
                        SetLogBookList(false);
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(AlertType.Error, "EquipmentLogBook", "GetLogBookList():" + ErrorMessage);
                        MessageBox.ShowCustomDialog(AlertType.Error, ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object result) {
                        try {
                            @SuppressWarnings("unchecked") List<NotesAndDocuments> notesAndDocumentsList = (List<NotesAndDocuments>) result;
                            // A null or empty result goes to SetLogBookList(false), which also
                            // hides the progress dialog.
                            if (Helper.IsNotNullList(notesAndDocumentsList)) {
                                // Clearing first keeps repeated loads, such as the one after
                                // OnClear, from duplicating entries.
                                NotesAndDocumentsList.clear();
                                for (NotesAndDocuments notesAndDocuments : notesAndDocumentsList) {
                                    NotesAndDocumentsList.add(new NotesAndDocuments(notesAndDocuments));
                                }
                                // A fresh adapter is built on every load; the reflected
                                // callbackMethod and this fragment let the adapter call
                                // SetLogBookList itself.
                                LogBookAdapter = new LogBookAdapter(NotesAndDocumentsList, AttachmentType.NotesDocument.GetAttachmentType(), false, false, NoteEntityType.EQUIPMENT.GetEntityType(), EquipmentLogBook.this, callbackMethod);
                                ViewBinding.equipmentLogBookList.setAdapter(LogBookAdapter);
                                // The true path hides the loading indicator through
                                // Helper.HideLoadingDialog on the list rather than
                                // LoadingDialog.HideProgress.
                                SetLogBookList(true);
                            } else {
                                SetLogBookList(false);
                            }
                        } catch (Exception exception) {
                            SetLogBookList(false);
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(AlertType.Error, "EquipmentLogBook", "GetLogBookList():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                        }
                    }
                };
                // Starts the request; the result arrives only through the CallBack set above.
                userMaster.List(false);
            } else {
                SetLogBookList(false);
            }
        } catch (Exception Ex) {
            SetLogBookList(false);
            LoadingDialog.HideProgress();
            Helper.WriteToLog(AlertType.Error, "EquipmentLogBook", "GetLogBookList():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File file, String FileType) {
        try {
            // Looks up an existing entry for the same file so that recapturing a path updates its
            // file and type instead of adding a second row; -1 means no match.
            Integer index = Helper.GetIndexByFilePathName(PhotoAttachmentsList, file);
            if (index != -1) {
                PhotoAttachmentsList.get(index).File = file;
                PhotoAttachmentsList.get(index).FileType = FileType;
            } else {
                PhotoAttachments photoAttachmentsItem = new PhotoAttachments();
                photoAttachmentsItem.File = file;
                photoAttachmentsItem.ImageName = file.getName();
                // "Equipment" is the same tag onDestroyView passes to
                // Helper.DeleteUnUsedAttachmentFiles.
                photoAttachmentsItem.Type = "Equipment";
                photoAttachmentsItem.FileType = FileType;
                PhotoAttachmentsList.add(photoAttachmentsItem);
            }
            // A new adapter is built on each capture over the same shared list and attached to the
            // form's attachment row.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();
            // The log book list is hidden while attachments are being collected.
            ViewBinding.equipmentLogBookList.setVisibility(View.GONE);
        } catch (Exception Ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentLogBook", "CaptureCameraPickerCallBack():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }

    }

    /**
     * Validates the note and stores it together with its photo and audio attachments.
     */
    public void OnAddNote() {
        // Stays empty unless the voice recorder returns at least one recording.
        List<RecordedAudio> AudioList = new ArrayList<>();
        if (LogBookControl.VoiceRecorderControl.GetValue() != null && LogBookControl.VoiceRecorderControl.GetValue().size() > 0) {
            AudioList = LogBookControl.VoiceRecorderControl.GetValue();
        }
        // Note type is checked before the comment text; the first failing check shows its message
        // and returns before any progress dialog opens.
        if (Helper.IsNullOrZero(LogBookControl.NoteTypeSingleSelectControl.GetValue())) {
            MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select note type."));
            return;
        }
        if (Helper.IsNullOrEmpty(LogBookControl.LogBookCommentsControl.GetValue())) {
            MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the Notes."));
            return;
        }
        // Works on a copy so the audio entries appended below never enter the adapter's list or
        // PhotoAttachmentsList.
        List<PhotoAttachments> photoAttachmentsList = new ArrayList<>();
        if (null != PhotoAttachmentsAdapter && null != PhotoAttachmentsAdapter.GetPhotoAttachmentsList() && PhotoAttachmentsAdapter.GetPhotoAttachmentsList().size() > 0) {
            photoAttachmentsList = new ArrayList<>(PhotoAttachmentsAdapter.GetPhotoAttachmentsList());

        }
        if (Helper.IsNotNullList(AudioList)) {
            for (int i = 0; i < AudioList.size(); i++) {
                // Each recording is sent as a PhotoAttachments entry with only its name, a File
                // built from its Uri string, and IsSignature false.
                PhotoAttachments audioAttachment = new PhotoAttachments();
                audioAttachment.ImageName = AudioList.get(i).FileName;
                audioAttachment.File = new File(AudioList.get(i).Uri);
                audioAttachment.IsSignature = false;
                photoAttachmentsList.add(audioAttachment);
            }

        }
        try {
            // The ID is parsed before the progress dialog is shown, so a bad ID lands in the catch
            // without leaving a dialog open.
            long equipmentId = Long.parseLong(CurrentFragment.getArguments().getString("EquipmentID"));
            LoadingDialog.ShowProgress("");
            LogBook logBook = new LogBook();
            logBook.NoteID = null;
            logBook.UserID = UserDetails.UserID;
            logBook.NoteTypeID = LogBookControl.NoteTypeSingleSelectControl.GetValue();
            logBook.NoteType = LogBookControl.NoteTypeSingleSelectControl.GetText();
            logBook.NoteTemplate = LogBookControl.NoteTemplateSingleSelectControl.GetText();
            logBook.Notes = LogBookControl.LogBookCommentsControl.GetValue();
            logBook.EntityType = NoteEntityType.EQUIPMENT.GetEntityType();
            logBook.EntityID = equipmentId;
            logBook.AttachmentType = "LogBook";
            logBook.Attachments = photoAttachmentsList;
            // The response decides whether the form is left for navigation or stays filled for
            // another attempt.
            logBook.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorMessage) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(AlertType.Error, ErrorMessage);
                    Helper.WriteToLog(AlertType.Error, "EquipmentLogBook", "OnAddNote(): " + ErrorMessage);
                }

                @Override
                public void OnSuccess(JSONObject jsonData) {
                    // On success the chosen note type text is stored under "NoteTypeEquipment",
                    // the attributes are sent to the server, and navigation follows.
                    if (Helper.IsResponseHasNoError(jsonData)) {
                        UserAttributes logBookAttribute = new UserAttributes();
                        logBookAttribute.SettingName = "NoteTypeEquipment";
                        logBookAttribute.Value = LogBookControl.NoteTypeSingleSelectControl.GetText();
                        logBookAttribute.Store();
                        // Emptying the list here means onDestroyView later has no entries for
                        // these files, which now belong to the saved note.
                        PhotoAttachmentsList.clear();
                        UserAttributes LocalAttribute = new UserAttributes();
                        LocalAttribute.SaveUserAttributeDetailToServer();
                        Helper.ShowResponseMessage(AlertType.Info, jsonData);
                        // Navigation to the "EquipmentDetailLogBook" submenu runs 1000 ms after
                        // the success message is shown.
                        new Handler().postDelayed(() -> SubMenuAdapter.NavigateToSubMenu("EquipmentDetailLogBook", null), 1000);
                    } else {
                        // An error response hides the progress dialog and keeps the form contents
                        // so the user can retry.
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(AlertType.Error, jsonData);
                    }
                }
            };
            // Sends the note; the outcome only reaches the CallBack above.
            logBook.Store();
        } catch (Exception Ex) {
            // Only setup failures are logged here; server errors go through OnFailure.
            Helper.WriteToLog(AlertType.Error, "EquipmentLogBook", "OnAddNote(): " + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }

    public void OnClear() {
        try {
            // Switches back to the list pane before discarding attachments.
            ToggleHeaderSubTitle(true);
            File file;
            // Each captured file is deleted from disk before its entry is dropped; an entry with a
            // null File throws and stops the loop in the catch.
            for (PhotoAttachments photoAttachments : PhotoAttachmentsList) {
                file = new File(photoAttachments.File.getAbsolutePath());
                if (file.exists()) {
                    file.delete();
                }
            }
            PhotoAttachmentsList.clear();
            // Tells the attachment row its list is now empty.
            PhotoAttachmentsAdapter.notifyDataSetChanged();
            // Reloading the list also resets which of the list and status message is visible.
            GetLogBookList();
        } catch (Exception Ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentLogBook", "onClear():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }

    /**
     * Shows the log book list or the status message, depending on whether the list is populated.
     *
     * @param HasLogBookList - Is the result returns list of equipment Log Book
     */
    public void SetLogBookList(boolean HasLogBookList) {
        try {
            // The status text depends on the network: online gives "No records available.",
            // offline gives the offline error and also hides the add form.
            if (NetWorkStatus) {
                ViewBinding.statusMessageText.setText(Helper.GetLabelFromEnglishText("No records available."));
            } else {
                ViewBinding.statusMessageText.setText(ErrorMessages.OfflineError.GetErrorMessage());
                if (ViewBinding.equipmentAddLogBook.getVisibility() == View.VISIBLE) {
                    ViewBinding.equipmentAddLogBook.setVisibility(View.GONE);
                }
            }
            // True shows the list and hides the message; false shows the message and always closes
            // the progress dialog.
            if (HasLogBookList) {
                ViewBinding.equipmentLogBookList.setVisibility(View.VISIBLE);
                ViewBinding.statusMessageText.setVisibility(View.GONE);
                Helper.HideLoadingDialog(ViewBinding.equipmentLogBookList);
            } else {
                ViewBinding.equipmentLogBookList.setVisibility(View.GONE);
                ViewBinding.statusMessageText.setVisibility(View.VISIBLE);
                LoadingDialog.HideProgress();
            }
        } catch (Exception Ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentLogBook", "SetLogBookList():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }

    /**
     * Toggles between the add log book form and the log book list.
     */
    public void ToggleHeaderSubTitle(boolean showLogBookList) {
        try {
            // False shows the form and rebuilds the header without an action; true shows the list
            // and rebuilds the header with the "+" action.
            if (!showLogBookList) {
                IsAddLogBookVisible = true;
                ViewBinding.equipmentAddLogBook.setVisibility(View.VISIBLE);
                ViewBinding.equipmentLogBookList.setVisibility(View.GONE);
                ViewBinding.statusMessageText.setVisibility(View.GONE);
                // EquipmentDetail is only set when the equipment lookup in onCreateView succeeds;
                // if it is null this throws and is logged.
                ViewBinding.equipmentDetailLogBookPageDetailHeader.Create(EquipmentDetail.CustomerEquipmentID, "", false, null);
            } else {
                IsAddLogBookVisible = false;
                ViewBinding.equipmentAddLogBook.setVisibility(View.GONE);
                ViewBinding.equipmentLogBookList.setVisibility(View.VISIBLE);
                // The handler reads IsAddLogBookVisible at tap time; it is false after this
                // branch, so a tap calls ToggleHeaderSubTitle(false) and opens the form.
                Handler subTitleHandler = new Handler(msg -> {
                    ToggleHeaderSubTitle(IsAddLogBookVisible);
                    return false;
                });
                ViewBinding.equipmentDetailLogBookPageDetailHeader.Create(EquipmentDetail.CustomerEquipmentID, "+", true, subTitleHandler);
            }
        } catch (Exception Ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentLogBook", "onClickSubTitleText():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentlogbook, container, false);
            // Builds the page header with burger navigation icons and the "Log Book" title.
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Log Book"), "Equipment Details", true, NavigationIconType.Burger.name(), "", null, null, false, true, NavigationIconType.Burger.name(), "", null, null);
            Helper.GetLastKnownLocation();
            // Without an EquipmentID the error dialog is shown and the bare layout returned, so no
            // controls are wired and no list is loaded.
            if (CurrentFragment.getArguments().getString("EquipmentID") == null) {
                MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                return ViewBinding.getRoot();
            }
            // If the lookup returns null the header is not built and EquipmentDetail stays null.
            Equipment equipment = new Equipment().Item(Long.parseLong(CurrentFragment.getArguments().getString("EquipmentID")));
            if (equipment != null) {
                EquipmentDetail = equipment;
                // IsAddLogBookVisible starts false, so the first tap on the header opens the form.
                Handler subTitleHandler = new Handler(msg -> {
                    ToggleHeaderSubTitle(IsAddLogBookVisible);
                    return false;
                });
                // The "+" label and the flag after it are only given when online; offline the
                // header shows no action.
                ViewBinding.equipmentDetailLogBookPageDetailHeader.Create(equipment.CustomerEquipmentID, NetWorkStatus ? "+" : "", NetWorkStatus, subTitleHandler);
            }
            // The log book control runs these handlers for its save and clear actions.
            Handler SaveHandler = new Handler(msg -> {
                OnAddNote();
                return false;
            });
            Handler ClearHandler = new Handler(msg -> {
                OnClear();
                return false;
            });
            LogBookControl = ViewBinding.equipmentAddLogBook;
            LogBookControl.Create(NoteEntityType.EQUIPMENT.GetEntityType(), null, "", SaveHandler, ClearHandler, true, true, false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.equipmentLogBookList.setLayoutManager(layoutManager);
            ViewBinding.equipmentLogBookList.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager attachmentsLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            // This adapter shares PhotoAttachmentsList but is only attached to the RecyclerView by
            // the first capture.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView = ViewBinding.equipmentAddLogBook.AttachmentPhotoSelectControl.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(attachmentsLayoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // The list is loaded last, once both layout managers are in place.
            GetLogBookList();
        } catch (Exception Ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentLogBook", "onCreateView():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Passes the still-unsaved captured files with the "Equipment" tag for cleanup; after
            // a successful save the list is already empty.
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "Equipment");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception Ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentLogBook", "onDestroyView():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }
}
