/*
 * Lets the user attach photos to a preventive-maintenance performed task and upload them. The task
 * arrives as JSON in the fragment arguments. Each picked or captured file goes through
 * CaptureCameraPickerCallBack into PhotoAttachmentsList, which is the state shared by the picker
 * callback, the upload path and onDestroyView. Pressing UPLOAD while online first stores the task
 * if it has no PMPerformedTaskID, copies the returned ID, and then UploadPhotos sends every photo
 * as an Attachments record linked to that ID. A successful save navigates to PMDetailTask.
 */
package com.gc.qtc.view.PM;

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
import com.gc.qtc.dal.Attachments;
import com.gc.qtc.dal.PMPerformedTask;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PmtaskphotomanageBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.AttachmentType;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManagePMPerformedTaskPhoto extends Fragment {
    /**
     * Set in onCreateView and read again in onDestroyView to clear the views.
     */
    private PmtaskphotomanageBinding ViewBinding;
    /**
     * Final, so every adapter built from it shows the same entries that UploadPhotos sends and
     * onDestroyView checks against.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * Its PMPerformedTaskID may start as null or zero and is filled in from the Store response
     * before any upload.
     */
    private PMPerformedTask ActivePMPerformedTask;
    /**
     * Rebuilt on every captured file rather than reused.
     */
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    RecyclerView photoRecyclerView;

    @Override
    @RequiresApi(api = 30)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.pmtaskphotomanage, container, false);
            Bundle arguments = this.getArguments();
            // The task comes in as a JSON string under the "PMPerformedTask" argument key, and the
            // photos are later linked to its PMPerformedTaskID.
            ActivePMPerformedTask = new Gson().fromJson(arguments.getString("PMPerformedTask"), PMPerformedTask.class);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("PM Performed Task Photos"), "PM Details", true, NavigationIconType.BackArrow.name(), "", null, null, false, true, NavigationIconType.Burger.name(), "", null, null);
            //Select File
            ViewBinding.PMTaskPhotoSelect.Create("", "Select File", AttachmentType.PMTaskPhotoUpload.GetAttachmentType());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireActivity().getApplicationContext());
            // This adapter is not attached to the RecyclerView here, so the list stays empty on
            // screen until the first file is captured.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            photoRecyclerView = ViewBinding.PMTaskPhotoSelect.PhotoAttachmentsRecyclerView;
            photoRecyclerView.setLayoutManager(layoutManager);
            photoRecyclerView.setItemAnimator(new DefaultItemAnimator());
            //Submit
            Handler Actions = new Handler(
                    msg -> {
                        // Runs each time the UPLOAD button fires its handler.
                        try {
                            // Uploading needs the server, so offline only a dialog is shown and
                            // nothing is stored.
                            if (Global.NetWorkStatus) {
                                LoadingDialog.ShowProgress("");
                                // Photos need a NoteID, so a task that was never saved is stored
                                // first. For example, ID 0 leads to Store(), the response returns
                                // ID 57, and the photos are uploaded with NoteID 57.
                                if (Helper.IsNullOrZero(ActivePMPerformedTask.PMPerformedTaskID)) {
                                    ActivePMPerformedTask.CallBack = new CustomCallBack() {
                                        @SneakyThrows
                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            // The "result" field holds the stored task as JSON,
                                            // and only its ID is copied onto the local task.
                                            PMPerformedTask LatestPMPerformedTask = new Gson().fromJson(response.getString("result"), PMPerformedTask.class);
                                            ActivePMPerformedTask.PMPerformedTaskID = LatestPMPerformedTask.PMPerformedTaskID;
                                            UploadPhotos();
                                        }

                                        @Override
                                        public void OnFailure(String message) {
                                            // UploadPhotos is never reached on this path, so the
                                            // progress dialog shown above is hidden here.
                                            LoadingDialog.HideProgress();
                                            Helper.ShowResponseMessage(AlertType.Error, message);
                                            Helper.WriteToLog(AlertType.Error, "ManagePMPerformedTaskPhoto", "UploadOnFailure(): " + message);
                                        }
                                    };
                                    // CallBack is assigned before Store() so the response handler
                                    // is already in place.
                                    ActivePMPerformedTask.Store();
                                } else {
                                    // The task already has an ID, so the photos upload straight
                                    // away.
                                    UploadPhotos();
                                }
                            } else {
                                MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                            }
                        } catch (Exception E) {
                            // Hides the progress dialog in case the exception came after
                            // ShowProgress.
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(AlertType.Error, "ManagePMPerformedTaskPhoto", "UPLOAD(): " + E.getMessage() + E.getLocalizedMessage() + Arrays.toString(E.getStackTrace()));
                        }
                        // Returning false marks the message as not handled by this callback, and
                        // the plain Handler does nothing further with it.
                        return false;
                    });
            ViewBinding.PMTaskUpdateButton.Create("UPLOAD", "", "", 200f, 0, null, 0, null, false, Actions);
        } catch (Exception E) {
            Helper.WriteToLog(AlertType.Error, "ManagePMPerformedTaskPhoto", "onCreateView():" + E.getMessage() + E.getLocalizedMessage() + Arrays.toString(E.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            /*Step 1: Delete unused attachments*/
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, AttachmentType.PMTaskPhotoUpload.GetAttachmentType());
            /*Step 2: Clear all UI views*/
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception E) {
            Helper.WriteToLog(AlertType.Error, "ManagePMPerformedTaskPhoto", "onDestroyView():" + E.getMessage() + E.getLocalizedMessage() + Arrays.toString(E.getStackTrace()));
        }
    }

    /**
     * Receives each picked or captured file. If a list entry already has the same file path, that
     * entry's File and FileType are replaced, so the list gets no duplicate. Otherwise a new
     * PMTaskPhotoUpload entry is appended, named after the file. The adapter is then rebuilt and
     * attached.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File _AttachedFile, String AttachedFileType) {
        try {
            PhotoAttachments _PhotoAttachments;
            // An index of -1 means no entry matches the file's path.
            Integer Index = Helper.GetIndexByFilePathName(PhotoAttachmentsList, _AttachedFile);
            if (Index != -1) {
                PhotoAttachmentsList.get(Index).File = _AttachedFile;
                PhotoAttachmentsList.get(Index).FileType = AttachedFileType;
            } else {
                _PhotoAttachments = new PhotoAttachments();
                _PhotoAttachments.File = _AttachedFile;
                _PhotoAttachments.ImageName = _AttachedFile.getName();
                _PhotoAttachments.Type = AttachmentType.PMTaskPhotoUpload.GetAttachmentType();
                _PhotoAttachments.FileType = AttachedFileType;
                PhotoAttachmentsList.add(_PhotoAttachments);
            }
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            photoRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            // A new adapter over the whole list is set each time, so a full refresh is signalled
            // instead of an item-level change.
            PhotoAttachmentsAdapter.notifyDataSetChanged();
        } catch (Exception E) {
            Helper.WriteToLog(AlertType.Error, "ManagePMPerformedTaskPhoto", "CaptureCameraPickerCallBack():" + E.getMessage() + E.getLocalizedMessage() + Arrays.toString(E.getStackTrace()));
        }
    }

    /**
     * Expects ActivePMPerformedTask.PMPerformedTaskID to be set already, since every record copies
     * it as NoteID.
     */
    private void UploadPhotos() {
        try {
            ArrayList<Attachments> PhotoAttachmentsList_Local = new ArrayList<>();
            Attachments PhotoAttachments_Local;
            String[] FileNames;
            for (PhotoAttachments PhotoAttachments : PhotoAttachmentsList) {
                // The extension is the text after the last dot. For example, "img_01.jpg" splits
                // to ["img_01", "jpg"] and gives FileType "jpg". A name with no dot keeps the
                // whole name as its type.
                FileNames = PhotoAttachments.ImageName.split("\\.");
                PhotoAttachments_Local = new Attachments();
                PhotoAttachments_Local.FileName = PhotoAttachments.ImageName;
                // The stored path is the File's string form.
                PhotoAttachments_Local.AttachmentFile = String.valueOf(PhotoAttachments.File);
                PhotoAttachments_Local.AttachmentType = AttachmentType.PMTaskPhotoUpload.GetAttachmentType();
                PhotoAttachments_Local.FileType = FileNames[FileNames.length - 1];
                // Photos are linked to the task through NoteID, and TaskID is always sent as 0.
                PhotoAttachments_Local.NoteID = ActivePMPerformedTask.PMPerformedTaskID;
                PhotoAttachments_Local.TaskID = 0;
                PhotoAttachmentsList_Local.add(PhotoAttachments_Local);

            }
            // This Attachments instance only carries the callback and sends the list.
            Attachments _Attachments = new Attachments();
            _Attachments.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(JSONObject response) {
                    if (Helper.IsResponseHasNoError(response)) {
                        // The server's info message is shown only while online, but navigation
                        // happens either way.
                        if (Global.NetWorkStatus) {
                            Helper.ShowResponseMessage(AlertType.Info, response);
                        }
                        // Returns to the task detail screen, passing on the arguments of the
                        // fragment currently shown.
                        SubMenuAdapter.NavigateToSubMenu("PMDetailTask", Global.CurrentFragment.getArguments());
                    } else {
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(AlertType.Error, response);
                    }
                }

                @Override
                public void OnFailure(String message) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(AlertType.Error, message);
                    Helper.WriteToLog(AlertType.Error, "ManagePMPerformedTaskPhoto", "UploadPhotosOnFailure(): " + message);
                }
            };
            // All photos are saved in one call, and an empty list is still passed.
            _Attachments.SaveAttachments(PhotoAttachmentsList_Local);
        } catch (
                Exception E) {
            LoadingDialog.HideProgress();
            // Unlike the failure callback, an exception here shows a generic service-error dialog.
            MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
            Helper.WriteToLog(AlertType.Error, "ManagePMPerformedTaskPhoto", "UploadPhotos(): " + E.getMessage() + E.getLocalizedMessage() + Arrays.toString(E.getStackTrace()));
        }
    }
}
