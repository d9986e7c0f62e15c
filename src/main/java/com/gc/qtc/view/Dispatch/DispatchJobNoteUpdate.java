/*
 * Collects an optional comment and at most one attached file for a dispatch job task driver, then
 * changes that job's status. onCreateView reads the ID and target status from the fragment
 * arguments, builds the comment field and attachment picker, and wires the submit button. On
 * submit, a LogBook note is stored first when there is a comment or an attachment, and
 * ChangeDispatchJobStatus runs only after that note succeeds. With nothing to note, the status
 * change runs at once. PhotoAttachmentsList is shared by the picker callback, the stored note and
 * the cleanup in onDestroyView. Both requests need the network, and a successful status change
 * navigates back to the DispatchJobs menu.
 */
package com.gc.qtc.view.Dispatch;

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
import com.gc.qtc.dal.DispatchJob;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.databinding.DispatchjobnoteupdateBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DispatchJobNoteUpdate extends Fragment {
    /**
     * Attachments picked on this screen. The note takes this list by reference at submit time, and
     * onDestroyView hands the same list to the file cleanup.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<PhotoAttachments>();
    /**
     * The same list as PhotoAttachmentsList: the picker callback fills it, and it is the one shown
     * in the recycler view.
     */
    private final List<PhotoAttachments> AttachmentsList = PhotoAttachmentsList;
    private DispatchjobnoteupdateBinding ViewBinding;
    /**
     * Replaced with a new adapter each time a file is added.
     */
    private PhotoAttachmentsAdapter AdapterPhotoAttachments;
    /**
     * Assigned in onCreateView, so the picker callback relies on the view having been created
     * first.
     */
    RecyclerView AttachmentsRecyclerView;
    /**
     * Changes the status of a dispatch job; requires a network connection
     **/
    private void ChangeDispatchJobStatus(Long DispatchJobTaskDriverID, String DispatchJobStatus) {
        // Checked before ShowProgress, so going offline never leaves a progress dialog open.
        if (!Global.NetWorkStatus) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            return;
        }
        LoadingDialog.ShowProgress("");
        try {
            DispatchJob DispatchJobObj = new DispatchJob();
            DispatchJobObj.DispatchJobTaskDriverID = DispatchJobTaskDriverID;
            DispatchJobObj.Status = DispatchJobStatus;
            DispatchJobObj.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorMessage) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMessage);
                    Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobNoteUpdate", "ChangeDispatchJobStatusOnFailure():" + ErrorMessage);
                }

                @Override
                public void OnSuccess(JSONObject SuccessJSON) {
                    LoadingDialog.HideProgress();
                    try {
                        if (Helper.IsResponseHasNoError(SuccessJSON)) {
                            Helper.ShowResponseMessage(Constants.AlertType.Info, SuccessJSON);
                            MenuAdapter.NavigateToMenu("DispatchJobs", false);
                        } else {
                            Helper.ShowResponseMessage(Constants.AlertType.Error, SuccessJSON);
                        }
                    } catch (Exception exc) {
                        Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobNoteUpdate", "ChangeDispatchJobStatus(): " + exc.getMessage() + exc.getLocalizedMessage() + Arrays.toString(exc.getStackTrace()));
                    }
                }
            };
            // Store is given the callback set above, which reports the result of the status
            // change.
            DispatchJobObj.Store();
        } catch (Exception exc) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobNoteUpdate", "ChangeDispatchJobStatus():" + exc.getMessage() + exc.getLocalizedMessage() + Arrays.toString(exc.getStackTrace()));
        }
    }

    /**
     * Adds a captured or picked file to the attachments list (at most one image)
     **/
    public void CaptureCameraPickerCallBack(File CameraFile, String SendType) {
        try {
            // A file already in the list is removed first, so picking it again replaces it instead
            // of hitting the one-item limit. Example: with a.jpg listed, picking a.jpg again finds
            // index 0, removes it, sees size 0 and adds it back. Picking b.jpg instead finds -1,
            // sees size 1 and shows the error, leaving the list as it was.
            Integer foundItemIndex = Helper.GetIndexByFilePathName(AttachmentsList, CameraFile);
            if (foundItemIndex == -1) {
                //Do nothing
            } else {
                PhotoAttachments Obj = AttachmentsList.get(foundItemIndex);
                AttachmentsList.remove(Obj);
            }
            // The limit is checked after the duplicate removal, so the list never grows past one
            // entry through this method.
            if (Helper.IsNotNullList(AttachmentsList) && AttachmentsList.size() == 1) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, you can't able to capture/upload more than 1 image."));
            } else {
                PhotoAttachments item = new PhotoAttachments();
                item.File = CameraFile;
                item.ImageName = CameraFile.getName();
                // Tagged with the same LogBook type that the note uses as its AttachmentType.
                item.Type = "LogBook";
                item.FileType = SendType;
                AttachmentsList.add(item);
                // A fresh adapter is bound to the recycler on each add, rather than notifying the
                // previous one.
                AdapterPhotoAttachments = new PhotoAttachmentsAdapter(AttachmentsList);
                AttachmentsRecyclerView.setAdapter(AdapterPhotoAttachments);
                AdapterPhotoAttachments.notifyDataSetChanged();
            }
        } catch (
                Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobNoteUpdate", "CaptureCameraPickerCallBack():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }


    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflated without attaching to the container, because the fragment returns the root
            // itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.dispatchjobnoteupdate, container, false);
            Bundle mBundle = getArguments();
            // The ID arrives as a string. Missing arguments or a non-numeric value throw here, the
            // catch below logs it, and the rest of the setup, including the submit handler, is
            // skipped.
            Long DispatchJobTaskDriverID = Long.parseLong(mBundle.getString("DispatchJobTaskDriverID"));
            String DispatchJobStatus = mBundle.getString("DispatchJobStatus");
            // SetHeader
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Comments"), "Dispatch Jobs", true, Constants.NavigationIconType.BackArrow.name(), "", null, null, false, false, null, "", null, null);
            ViewBinding.dispatchJobComments.Create("Comments", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), Float.valueOf("0.3"), Float.valueOf("0.7"), 300, "", "", false, false, false, 100, null);
            ViewBinding.DispatchJobAttachment.Create("", "Select File", Constants.AttachmentType.LogBook.GetAttachmentType());
            //Set Adapter and recycler view to Attachments
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            AdapterPhotoAttachments = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView = ViewBinding.DispatchJobAttachment.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(mLayoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            //Submit button click Method
            ViewBinding.DispatchJobStatusSubmit.Create("SUBMIT", "", "", 200f, 0, null, 0, null, false, new Handler((Handler.Callback) msg -> {
                try {
                    // Returns before the progress dialog is shown, so nothing is left open when
                    // offline.
                    if (!Global.NetWorkStatus) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        return false;
                    }
                    // Shown for the whole chain. It is hidden in the note's failure branches, in
                    // the catch below, or by ChangeDispatchJobStatus, which calls ShowProgress
                    // again before its own request.
                    LoadingDialog.ShowProgress("");
                    // A note is stored only when the comment has text or at least one attachment
                    // is listed; otherwise the else branch changes the status directly.
                    if (Helper.IsNotNullOrEmpty(ViewBinding.dispatchJobComments.GetValue()) || PhotoAttachmentsList.size() > 0) {
                        LogBook logObj = new LogBook();
                        logObj.NoteID = null;
                        logObj.UserID = Global.UserDetails.UserID;
                        // An empty comment falls back to a word chosen from the status. Example:
                        // an attachment with no comment and a status equal to Rejected gives Notes
                        // "Rejected". Any other status, compared ignoring case, gives "Delayed".
                        logObj.Notes = Helper.IsNullOrEmptyString(ViewBinding.dispatchJobComments.GetValue(), (Helper.EqualsIgnoreCase(DispatchJobStatus, Constants.DispatchJobStatus.Rejected.GetDispatchJobStatus()) ? "Rejected" : "Delayed"));
                        // Chosen by the same comparison as the fallback text, so a non-Rejected
                        // status is always filed as DISPATCHJOBDELAYED.
                        logObj.EntityType = (Helper.EqualsIgnoreCase(DispatchJobStatus, Constants.DispatchJobStatus.Rejected.GetDispatchJobStatus()) ? Constants.NoteEntityType.DISPATCHJOBREJECTED : Constants.NoteEntityType.DISPATCHJOBDELAYED).GetEntityType();
                        // The note is attached to the task driver row rather than to a job ID.
                        logObj.EntityID = DispatchJobTaskDriverID;
                        logObj.AttachmentType = Constants.AttachmentType.LogBook.GetAttachmentType();
                        // The live list is passed, not a copy, so the files shown on screen at
                        // submit time are the ones sent.
                        logObj.Attachments = PhotoAttachmentsList;
                        logObj.ModifiedOnLocal = true;
                        logObj.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject SuccessJSON) {
                                // The status change is chained here, so the job's status is never
                                // changed when storing the note fails or returns an error.
                                if (Helper.IsResponseHasNoError(SuccessJSON)) {
                                    ChangeDispatchJobStatus(DispatchJobTaskDriverID, DispatchJobStatus);
                                } else {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, SuccessJSON);
                                }
                            }

                            @Override
                            public void OnFailure(String ErrorMessage) {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMessage);
                                Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobNoteUpdate", "OnAddNote(): " + ErrorMessage);
                            }
                        };
                        logObj.Store();
                    } else {
                        // With no comment and no attachment, no note is written and only the
                        // status changes.
                        ChangeDispatchJobStatus(DispatchJobTaskDriverID, DispatchJobStatus);
                    }
                } catch (Exception Ex) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobNoteUpdate", "UPLOAD(): " + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
                }
                // False is returned on every path, including after the offline message.
                return false;
            }));

        } catch (Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobNoteUpdate", "onCreateView():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after the superclass teardown. The picked files are handed to the cleanup
            // helper when the view goes away, the view tree is cleared, and any failure is only
            // logged.
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, Constants.AttachmentType.PMTaskPhotoUpload.GetAttachmentType());
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobNoteUpdate", "onDestroyView():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }
}
