/*
 * Provides a screen for recording where an attachment was scanned, with optional comments, the
 * device's last known position and at most one captured photo. AttachmentScanCallBack resolves a
 * scanned ID into the attachment control's displayed value. CaptureCameraPickerCallBack fills
 * AttachmentsList, which the recycler view shows. The submit handler sends all of this through
 * Store() and clears the form when the server reports no error. AttachmentsList is shared by
 * capture, submit and onDestroyView, which hands it to Helper.DeleteUnUsedAttachmentFiles.
 */
package com.gc.qtc.view.Attachment;

import android.location.Location;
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
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.databinding.AttachmentlocationscanBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TextAreaControl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AttachmentLocationScan extends Fragment {

    /**
     * Holds the photos picked for the current submission. It is final, so every adapter built from
     * it, and the request's Attachments field, point at this same list object. The check in
     * CaptureCameraPickerCallBack keeps it at no more than one entry.
     */
    private final List<PhotoAttachments> AttachmentsList = new ArrayList<>();
    private AttachmentAutoCompleteControl AttachmentScanControl;
    private RecyclerView AttachmentsRecyclerView;
    private PhotoAttachmentsAdapter AdapterPhotoAttachments;
    /**
     * Left package-private, unlike the other view fields, and read by the submit handler for the
     * optional comment.
     */
    TextAreaControl CommentsControl;

    /**
     * Looks up the scanned ID and, if a matching record comes back, puts its customer-facing
     * attachment ID into the scan control. A null or zero ID skips the lookup and clears the
     * control instead.
     */
    public void AttachmentScanCallBack(Long AttachmentID) {
        try {
            if (Helper.IsNotNullOrZero(AttachmentID)) {
                EquipmentAttachmentsComponent EquipmentAttachmentsComponent = new EquipmentAttachmentsComponent();
                EquipmentAttachmentsComponent.EquipmentAttachmentsComponentID = AttachmentID;
                EquipmentAttachmentsComponent.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object EquipmentAttachmentsComponent) {
                        // The callback receives a plain Object, so it is cast back here. A null
                        // result or a zero ID both count as "not found".
                        EquipmentAttachmentsComponent SelectedEquipmentAttachmentsComponent = (EquipmentAttachmentsComponent) EquipmentAttachmentsComponent;
                        if (SelectedEquipmentAttachmentsComponent != null && !Helper.IsNullOrZero(SelectedEquipmentAttachmentsComponent.EquipmentAttachmentsComponentID)) {
                            AttachmentScanControl.SetValue(SelectedEquipmentAttachmentsComponent.CustomerAttachmentID);
                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
                        }
                    }

                    @Override
                    public void OnFailure(String response) {
                        // Lookup failures are only logged, so the control keeps whatever it showed
                        // before.
                        Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScan", "AttachmentScanCallBack():" + response);
                    }
                };

                // Item() starts the lookup. The outcome arrives only through the callback set
                // above, so no code after this call can rely on the result.
                EquipmentAttachmentsComponent.Item();
            } else {
                AttachmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScan", "AttachmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Adds a newly captured or picked file as an "Attachment" photo and redraws the list, allowing
     * one photo at a time.
     */
    public void CaptureCameraPickerCallBack(File CustomFile, String FileType) {
        try {
            // An entry with the same file path is dropped first, so capturing the same file again
            // replaces it instead of tripping the limit below.
            Integer FileIndex = Helper.GetIndexByFilePathName(AttachmentsList, CustomFile);
            if (FileIndex != -1) {
                PhotoAttachments File = AttachmentsList.get(FileIndex);
                AttachmentsList.remove(File);
            }
            // Example: capture a.jpg into an empty list and it is added, giving size 1. Capturing
            // b.jpg then finds no match, size is still 1, so the "more than 1 image" dialog
            // appears and b.jpg is not added. Capturing a.jpg again removes the old entry, size
            // becomes 0, and it is re-added.
            if(Helper.IsNotNullList(AttachmentsList)&&AttachmentsList.size()==1){
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, you can't able to capture/upload more than "+AttachmentsList.size()+" image."));
                return;
            }
            PhotoAttachments PhotoAttachments = new PhotoAttachments();
            PhotoAttachments.File = CustomFile;
            PhotoAttachments.ImageName = CustomFile.getName();
            PhotoAttachments.Type = "Attachment";
            PhotoAttachments.FileType = FileType;
            AttachmentsList.add(PhotoAttachments);

            // A new adapter is built and attached on every capture. The field therefore refers to
            // the adapter the recycler view is currently showing, which the submit success path
            // later notifies.
            AdapterPhotoAttachments = new PhotoAttachmentsAdapter(AttachmentsList);
            AttachmentsRecyclerView.setAdapter(AdapterPhotoAttachments);
            AdapterPhotoAttachments.notifyDataSetChanged();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScan", "onFileSelected():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScan", "onActivityCreated()" + "Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated before the try block, so the final return still has a root view if a later
        // setup step throws.
        AttachmentlocationscanBinding ViewBinding = DataBindingUtil.inflate(inflater, R.layout.attachmentlocationscan, container, false);
        try {

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Attachment Location Scan"), "Attachment", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            AttachmentScanControl = ViewBinding.locationScanAttachmentId;
            // No handler is passed, so editing this control triggers no lookup here; only
            // AttachmentScanCallBack fills it from a scan.
            AttachmentScanControl.Create("Enter or Scan Attachment", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, false, true, true, null, "");

            CommentsControl = ViewBinding.locationScanComments;
            CommentsControl.Create("Comments", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 300, "", "", false, false, false, 1000, null);


            ViewBinding.locationScanAttachments.Create("", "Select File", "AttachmentScan");

            LinearLayoutManager LayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            // This adapter is not attached to the recycler view here; the view receives an adapter
            // in CaptureCameraPickerCallBack.
            AdapterPhotoAttachments = new PhotoAttachmentsAdapter(AttachmentsList);
            AttachmentsRecyclerView = ViewBinding.locationScanAttachments.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(LayoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // Runs when the submit button fires. It returns false from the Handler callback, which
            // leaves the message to a plain Handler's empty handleMessage.
            Handler SubmitHandler = new Handler(message -> {
                // Both a non-zero ID and non-empty text are required, so a typed value that never
                // resolved to an attachment is rejected.
                if (AttachmentScanControl.GetValue() != 0 && !AttachmentScanControl.GetText().isEmpty()) {
                    try {
                        LoadingDialog.ShowProgress("");
                        com.gc.qtc.dal.AttachmentLocationScan locationscan = new com.gc.qtc.dal.AttachmentLocationScan();
                        locationscan.AttachmentID = AttachmentScanControl.GetValue();
                        // Comments are set only when non-empty; otherwise the field keeps its
                        // default.
                        if (Helper.IsNotNullOrEmpty(CommentsControl.GetValue())) {
                            locationscan.Comments = CommentsControl.GetValue();
                        }
                        // Latitude and longitude are set only if a last known location exists;
                        // without one they stay at their defaults.
                        Location loc = Helper.GetLastKnownLocation();
                        if (loc != null) {
                            locationscan.Latitude = loc.getLatitude();
                            locationscan.Longitude = loc.getLongitude();
                        }
                        locationscan.Attachments = AttachmentsList;
                        locationscan.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject response) {
                                LoadingDialog.HideProgress();
                                if (Helper.IsResponseHasNoError(response)) {
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                    AttachmentScanControl.SetValue("");
                                    CommentsControl.SetValue("");
                                    // Clearing the list also empties the list the request
                                    // referenced, since both are the same object. The adapter
                                    // notified next is the one built from this list.
                                    AttachmentsList.clear();
                                    AdapterPhotoAttachments.notifyDataSetChanged();
                                } else if (!Helper.IsResponseHasNoError(response)) {
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                }
                            }

                            @Override
                            public void OnFailure(String ErrorMessage) {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMessage);
                                Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScan", "SaveAttachmentLocationScanOnFailure():" + ErrorMessage);
                            }
                        };
                        // Store() returns before the callbacks run. The progress dialog shown
                        // above is hidden only in OnSuccess or OnFailure, so both paths must keep
                        // calling HideProgress.
                        locationscan.Store();
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScan", "SaveAttachmentLocationScan():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                } else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter or scan the attachment."));
                }
                return false;
            });

            ViewBinding.locationScanSubmitBtn.Create("SUBMIT", "", "", 250.0f, 0, null, 0, null, false, SubmitHandler);

            Bundle CurrentBundle = getArguments();
            // Another screen can pass a pre-scanned ID under "ScannedAttachment". A non-numeric
            // string makes Long.parseLong throw, and that exception reaches the outer catch and is
            // only logged.
            if (CurrentBundle != null && CurrentBundle.getString("ScannedAttachment") != null) {
                AttachmentScanCallBack(Long.parseLong(Objects.requireNonNull(CurrentBundle.getString("ScannedAttachment"))));
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScan", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Passes the remaining list, with the "Attachment" type used when entries were
            // created, so the helper can delete files the screen left behind.
            Helper.DeleteUnUsedAttachmentFiles(AttachmentsList, "Attachment");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScan", "onDestroyView()Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
