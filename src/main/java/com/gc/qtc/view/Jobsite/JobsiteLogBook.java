/*
 * Shows a job site's notes, lets the user filter them by note type, and adds a new note with photo
 * and voice attachments. The view is built in onCreateView: it reads the active job site from the
 * current fragment's arguments, wires the add-note control's button to SaveLogBook and the filter
 * picker to LoadJobsiteLogBook, then loads the list once. LoadJobsiteLogBook fetches notes through
 * a callback, filters them and hands the adapter a reflective handle to SetJobsiteLogBookList,
 * which toggles the list against the no-records text. Captured photos collect in
 * PhotoAttachmentsList, which SaveLogBook sends with the note and onDestroyView passes to the file
 * clean-up.
 */
package com.gc.qtc.view.Jobsite;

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
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.LogBook.LogBookAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobsitelogbookBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.model.RecordedAudio;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.LogBookControl;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NoteTypeSingleSelect;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * The stream filter in LoadJobsiteLogBook relies on List.stream, which needs API 24, so the whole
 * fragment is gated on that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsiteLogBook extends Fragment {
    private JobsitelogbookBinding ViewControlBinding;
    private LogBookControl JobsiteLogBookControl;
    private Jobsite ActiveJobsite;
    /**
     * Shared across the whole flow: camera callbacks add to it, the attachment adapter is built on
     * it, a successful save clears it, and onDestroyView hands what is left to the unused-file
     * clean-up.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    private RecyclerView AttachmentsRecyclerView;
    private NoteTypeSingleSelect FilterByNoteTypeSelectControl;
    /**
     * An empty or blank value means no filter; the picker's handler sets it to the picker's
     * current text before each reload.
     */
    private String FilterByNoteType = "";


    /**
     * Method to load the Jobsite LogBooks
     */
    private void LoadJobsiteLogBook() {
        try {
            // The lookup needs SetJobsiteLogBookList to stay public and to take exactly one
            // boolean, or NoSuchMethodException sends control to the outer catch, which shows the
            // no-records state without any request being made.
            Method callbackMethod = this.getClass().getMethod("SetJobsiteLogBookList", boolean.class);
            LoadingDialog.ShowProgress("");
            NotesAndDocuments NotesAndDocuments = new NotesAndDocuments();
            NotesAndDocuments.EntityID = (long) ActiveJobsite.GeoFenceID;
            // A null app-side job site id is sent as 0, so the request never carries a null.
            NotesAndDocuments.AppEntityID = ActiveJobsite.AppGeoFenceID != null ? ActiveJobsite.AppGeoFenceID : 0;
            NotesAndDocuments.EntityType = Constants.NoteEntityType.JOBSITE.GetEntityType();
            // Inside the anonymous callback, this would be the callback itself, so the fragment is
            // captured here for the adapter.
            JobsiteLogBook callerFragment = this;
            NotesAndDocuments.CallBack = new CustomCallBack() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                public void OnSuccess(Object result) {
                    try {
                        // Unchecked cast; a result that is not a list throws ClassCastException,
                        // which the catch below turns into the no-records state plus an error
                        // dialog.
                        List<NotesAndDocuments> LogBookList = (List<NotesAndDocuments>) result;
                        if (Helper.IsNotNullList(LogBookList)) {
                            // Matching ignores case, and once a filter is set, notes whose
                            // NoteType is null or empty are dropped, so a filter of "Safety" keeps
                            // "SAFETY" and "safety" only.
                            if (!FilterByNoteType.trim().isEmpty()) {
                                LogBookList = LogBookList.stream()
                                        .filter(p -> Helper.IsNotNullOrEmpty(p.NoteType) && p.NoteType.equalsIgnoreCase(FilterByNoteType))
                                        .collect(Collectors.toList());
                            }
                            // Only sorted when offline. The lambda's parameters are swapped, so it
                            // compares the second item to the first and gives newest-first order
                            // by lower-cased CreatedOnCF text; for example "b…" sorts ahead of
                            // "a…". The order is by string, not by parsed date.
                            if (!Global.NetWorkStatus) {
                                Collections.sort(LogBookList, (obj2, obj1) -> obj1.CreatedOnCF.toLowerCase().compareTo(obj2.CreatedOnCF.toLowerCase()));
                            }
                            // Checked again because the filter can empty a list that was non-empty
                            // at the first check.
                            if (Helper.IsNotNullList(LogBookList)) {
                                // requireActivity throws if the fragment is no longer attached
                                // when the callback returns; that case lands in the catch below.
                                LinearLayoutManager logBookLayoutManager = new LinearLayoutManager(JobsiteLogBook.this.requireActivity());
                                ViewControlBinding.jobsLogBookList.setLayoutManager(logBookLayoutManager);
                                ViewControlBinding.jobsLogBookList.setItemAnimator(new DefaultItemAnimator());
                                // The adapter gets the fragment and the reflective method so it
                                // can call SetJobsiteLogBookList itself.
                                LogBookAdapter logAdapter = new LogBookAdapter(LogBookList, Constants.AttachmentType.NotesDocument.GetAttachmentType(), false, true,
                                        Constants.NoteEntityType.JOBSITE.GetEntityType(), callerFragment, callbackMethod);
                                ViewControlBinding.jobsLogBookList.setAdapter(logAdapter);
                                // The list is made visible only after its adapter is set, so the
                                // old contents never show under the new state.
                                SetJobsiteLogBookList(true);
                                Helper.HideLoadingDialog(ViewControlBinding.jobsLogBookList);
                            } else {
                                LoadingDialog.HideProgress();
                                SetJobsiteLogBookList(false);
                            }
                        } else {
                            LoadingDialog.HideProgress();
                            SetJobsiteLogBookList(false);
                        }
                    } catch (Exception ex) {
                        LoadingDialog.HideProgress();
                        SetJobsiteLogBookList(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteLogBook", "GetLogBook():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }

                }

                // A service failure is handled the same way as an empty result, with an error
                // dialog added.
                @Override
                public void OnFailure(String errorMessage) {
                    LoadingDialog.HideProgress();
                    SetJobsiteLogBookList(false);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }
            };
            // Nothing past this call runs in the try; results arrive only through the callback
            // above.
            NotesAndDocuments.List(true);
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            SetJobsiteLogBookList(false);
            Helper.WriteToLog(Constants.AlertType.Error, "JobsiteLogBook", "LoadJobsiteLogBook():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Method to add a photo attachment
     *
     * @param file     -> added photo
     * @param fileType -> type of the added attachment photo
     */
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File file, String fileType) {
        try {
            // A result of -1 means no attachment with this file's path is in the list yet.
            int ItemIndex = Helper.GetIndexByFilePathName(PhotoAttachmentsList, file);
            if (ItemIndex != -1) {
                // Recapturing a file with the same path replaces that entry's file and type in
                // place, so it does not appear twice.
                PhotoAttachmentsList.get(ItemIndex).File = file;
                PhotoAttachmentsList.get(ItemIndex).FileType = fileType;
            } else {
                PhotoAttachments photoAttachment = new PhotoAttachments();
                photoAttachment.File = file;
                photoAttachment.ImageName = file.getName();
                // "Jobsite" is the same type string onDestroyView passes to the unused-file
                // clean-up, which ties these entries to that call.
                photoAttachment.Type = "Jobsite";
                photoAttachment.FileType = fileType;
                PhotoAttachmentsList.add(photoAttachment);
            }
            // A new adapter is built over the same shared list on each capture. SaveLogBook reads
            // attachments through this adapter, so the field has to point at the current one.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobsiteLogBook", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Method to Save the Note to LogBook
     */
    public void SaveLogBook() {
        try {
            List<RecordedAudio> recordedAudios = new ArrayList<>();

            //Take voice recorded data if exists
            if (Helper.IsNotNullList(JobsiteLogBookControl.VoiceRecorderControl.GetValue()))
                recordedAudios = JobsiteLogBookControl.VoiceRecorderControl.GetValue();

            // Both checks run before the progress dialog is shown, so returning early needs no
            // HideProgress.
            if (Helper.IsNullOrZero(JobsiteLogBookControl.NoteTypeSingleSelectControl.GetValue())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Note Type can not be Empty"));
                return;
            }
            if (Helper.IsNullOrEmpty(JobsiteLogBookControl.LogBookCommentsControl.GetValue())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Notes cannot be empty."));
                return;
            }

            //Initialize the list
            List<PhotoAttachments> attachments = new ArrayList<>();

            //Take the attachements which are added to the List
            if (PhotoAttachmentsAdapter != null && Helper.IsNotNullList(PhotoAttachmentsAdapter.GetPhotoAttachmentsList()))
                attachments = new ArrayList<>(PhotoAttachmentsAdapter.GetPhotoAttachmentsList());
            if (Helper.IsNotNullList(recordedAudios)) {
                for (int i = 0; i < recordedAudios.size(); i++) {
                    PhotoAttachments photoAttachments = new PhotoAttachments();
                    photoAttachments.ImageName = recordedAudios.get(i).FileName;
                    // Each recording becomes an attachment whose File is built from the
                    // recording's Uri string, used as a path.
                    photoAttachments.File = new File(recordedAudios.get(i).Uri);
                    photoAttachments.IsSignature = false;
                    attachments.add(photoAttachments);
                }
            }
            LoadingDialog.ShowProgress("");
            LogBook LogBook = new LogBook();
            // The app-side and server note ids are set to 0 and null; only the job site ids and
            // the note content are filled from real data.
            LogBook.AppNoteID = (long) 0;
            LogBook.AppEntityID = ActiveJobsite.AppGeoFenceID != null ? ActiveJobsite.AppGeoFenceID : 0;
            LogBook.EntityID = (long) ActiveJobsite.GeoFenceID;
            LogBook.NoteID = null;
            LogBook.UserID = Global.UserDetails.UserID;
            LogBook.NoteTypeID = JobsiteLogBookControl.NoteTypeSingleSelectControl.GetValue();
            LogBook.NoteType = JobsiteLogBookControl.NoteTypeSingleSelectControl.GetText();
            LogBook.NoteTemplate = JobsiteLogBookControl.NoteTemplateSingleSelectControl.GetText();
            LogBook.Notes = JobsiteLogBookControl.LogBookCommentsControl.GetValue();
            LogBook.EntityType = Constants.NoteEntityType.JOBSITE.GetEntityType();
            // Locale.ENGLISH keeps any month or AM/PM text in English whatever the device
            // language, and the result is upper-cased before it is stored.
            LogBook.CreatedOnCF = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH).format(new Date()).toUpperCase();
            LogBook.AttachmentType = Constants.AttachmentType.LogBook.GetAttachmentType();
            LogBook.Attachments = attachments;
            LogBook.CallBack = new CustomCallBack() {
                // Runs after LogBook.Store; progress stays visible on success until the delayed
                // navigation below.
                public void OnSuccess(JSONObject response) {
                    if (Helper.IsResponseHasNoError(response)) {
                        UserAttributes userAttributes = new UserAttributes();
                        // The chosen note type is stored as the user's NoteTypeJobsite setting
                        // only when it differs, ignoring case, from the value already saved.
                        if (!Helper.EqualsIgnoreCase(userAttributes.ItemString("NoteTypeJobsite"), JobsiteLogBookControl.NoteTypeSingleSelectControl.GetText())) {
                            userAttributes.SettingName = "NoteTypeJobsite";
                            userAttributes.Value = JobsiteLogBookControl.NoteTypeSingleSelectControl.GetText();
                            userAttributes.Store();
                        }
                        // The server upload of user attributes runs on every successful save,
                        // whether or not the setting changed just above.
                        new UserAttributes().SaveUserAttributeDetailToServer();
                        // Clearing the list before leaving means onDestroyView no longer hands the
                        // files that were just saved to the clean-up.
                        PhotoAttachmentsList.clear();
                        Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                        // The 500 ms delay gives the response message time to show before progress
                        // is hidden and the view moves to the job site log book submenu.
                        new Handler().postDelayed(() -> {
                            LoadingDialog.HideProgress();
                            SubMenuAdapter.NavigateToSubMenu("JobSiteDetailLogBook", null);
                        }, 500);
                    } else {
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                    }
                }

                // Transport failures hide progress, show the error text and write it to the log;
                // the entered note stays in the form.
                public void OnFailure(String errorResponse) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error, errorResponse);
                    Helper.WriteToLog(Constants.AlertType.Error, "JobsiteLogBook", "OnAddNote(): " + errorResponse);
                }
            };
            // This call only starts the save; what follows happens in the callback's OnSuccess or
            // OnFailure.
            LogBook.Store();
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "JobsiteLogBook", "onSave():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Shows the logbook list, or the no-records text when nothing was found
     */
    public void SetJobsiteLogBookList(boolean IsRecordsFound) {
        // Called directly from this class and by reflection from LogBookAdapter, so its name,
        // public access and single boolean parameter must not change.
        try {
            if (IsRecordsFound) {
                ViewControlBinding.jobsLogBookList.setVisibility(View.VISIBLE);
                ViewControlBinding.jobsiteNotesNoRecordsText.setVisibility(View.GONE);
            } else {
                // The label text is set each time the empty state is shown, through the same label
                // lookup used for the save messages.
                ViewControlBinding.jobsiteNotesNoRecordsText.setText(Helper.GetLabelFromEnglishText("No notes found for this Jobsite."));
                ViewControlBinding.jobsLogBookList.setVisibility(View.GONE);
                ViewControlBinding.jobsiteNotesNoRecordsText.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobsiteLogBook", "SetJobsiteLogBookList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return the root view of the fragment
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.jobsitelogbook, container, false);
            // The job site JSON is read from Global.CurrentFragment's arguments, not this
            // fragment's own, under the key "ActiveJobsite". If it is missing, the exception skips
            // the rest of the setup and the partly built view is still returned.
            ActiveJobsite = new Gson().fromJson(Global.CurrentFragment.getArguments().getString("ActiveJobsite"), Jobsite.class);
            View view = ViewControlBinding.getRoot();
            Helper.SetPageHeader(view, ActiveJobsite.Name, "Job Site Detail", true, Constants.NavigationIconType.BackArrow.name(), "JobSiteDetail", null, null, false,
                    true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // The add-note control fires this handler from its button; saving runs on the thread
            // that owns the handler's Looper.
            Handler ClickHandler = new Handler(msg -> {
                SaveLogBook();
                return false;
            });

            JobsiteLogBookControl = ViewControlBinding.jobsitesAddLogBook;

            // The control has to be created before its attachment RecyclerView is read below.
            JobsiteLogBookControl.Create(Constants.NoteEntityType.JOBSITE.GetEntityType(), null, "ADD NOTE", ClickHandler, null, false, true, false);

            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
            // The first adapter is built here but not attached; CaptureCameraPickerCallBack
            // attaches a new one on each capture.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView = ViewControlBinding.jobsitesAddLogBook.AttachmentPhotoSelectControl.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(layoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());

            FilterByNoteTypeSelectControl = ViewControlBinding.filterByNoteTypePicker;
            // Each selection in the picker copies its text into FilterByNoteType and reloads the
            // whole list from the service.
            FilterByNoteTypeSelectControl.Create("Filter by note type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, 0.6f, 0, false,
                    new Handler(message -> {
                        FilterByNoteType = FilterByNoteTypeSelectControl.GetText();
                        LoadJobsiteLogBook();
                        return false;
                    }), Constants.NoteEntityType.JOBSITE.GetEntityType());
            // The picker's value is reset to 0 one second later, after the initial load below has
            // already started.
            new Handler().postDelayed(() -> FilterByNoteTypeSelectControl.SetValue(0), 1000);

            // The first load runs with FilterByNoteType still empty, so every returned note is
            // shown.
            LoadJobsiteLogBook();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobsiteLogBook", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewControlBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The framework method runs first. Then any photos still in the list, such as those
            // captured but never saved, are passed to the clean-up with the same "Jobsite" type
            // set on capture.
            super.onDestroyView();
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "Jobsite");
            // Views are cleared last, after the attachment list has been handled.
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobsiteLogBook", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
