/*
 * Shows and edits the photos of one equipment record, whose ID arrives as the "EquipmentID" string
 * argument of Global.CurrentFragment. onCreateView builds the header, the upload control, two
 * recycler views and two button handlers. It then subscribes to connection LiveData, and each
 * value that LiveData delivers calls LoadPhotos. LoadPhotos fetches the saved images, rebuilds the
 * grid adapter and calls ShowEquipmentPhotoList to switch the containers.
 * CaptureCameraPickerCallBack collects new photos in PhotoAttachmentsList; the upload handler
 * turns them into Attachments records and clears the list after a successful save.
 * IsUploadProcessStarted links the upload callbacks with the connection observer, so a network
 * drop during an upload shows a message and reopens the photo submenu.
 */
package com.gc.qtc.view.Equipment;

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
import com.gc.qtc.core.ConnectionLiveData;
import com.gc.qtc.dal.Attachments;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentImage;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Equipment.EquipmentPhotoAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentphotosBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentPhoto extends Fragment {
    /**
     * Inflated in onCreateView and dereferenced by every other method, so LoadPhotos,
     * ShowEquipmentPhotoList and the capture callback must run only after the view exists.
     */
    private EquipmentphotosBinding ViewBinding;
    /**
     * Replaced with a new adapter on each successful LoadPhotos; the Save Changes handler reads
     * the images of whichever adapter this field holds at click time.
     */
    private EquipmentPhotoAdapter EquipmentPhotoAdapter;
    /**
     * Starts empty and is replaced by the loaded list in LoadPhotos.
     */
    private List<EquipmentImage> EquipmentImagesList = new ArrayList<>();

    /**
     * Rebuilt over the same list by each CaptureCameraPickerCallBack; the upload handler checks
     * this adapter's list to decide whether there is anything to send.
     */
    private PhotoAttachmentsAdapter photoAttachmentsAdapter;
    /**
     * Pending photos not yet uploaded, shared by reference with every PhotoAttachmentsAdapter
     * built from it; emptied only after a successful bulk save.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * True from the start of an upload until its callback or exception; the connection observer
     * reads it to tell a lost connection during an upload from an idle one.
     */
    private Boolean IsUploadProcessStarted = false;
    /**
     * Reset to false at each upload start and set true by the connection observer when it reports
     * a failed upload.
     */
    private Boolean IsUploadFailureMessageShown = false;

    /**
     * Taken from the upload control in onCreateView and given a fresh adapter on every captured
     * photo.
     */
    RecyclerView photoAttachmentsRecyclerView;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any exception below is logged and the root view is still returned, so a failure part way
        // leaves a partly set up page.
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentphotos, container, false);
            View view = ViewBinding.getRoot();
            String HeaderText = "Equipment Details";
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Photo"), HeaderText, true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // Without an equipment ID the error dialog is shown and the bare view is returned; no
            // buttons or observer are set up, so LoadPhotos never runs.
            if (Global.CurrentFragment.getArguments().getString("EquipmentID") == null) {
                String msg = "Sorry something went wrong.";
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(msg));
                return ViewBinding.getRoot();
            }

            //region Show equipment make/model in the page detail header
            String EquipmentName;
            // A non-numeric argument makes parseLong throw; the outer catch logs it and the rest
            // of the setup is skipped.
            Long equipmentID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
            Equipment equipment = new Equipment().Item(equipmentID);
            if (equipment != null) {
                // Example: Make "K" and Model "7" give "K/7"; only Model "7" gives "/7"; only Make
                // "K" gives "K"; neither gives "".
                EquipmentName = "";
                if (Helper.IsNotNullOrEmpty(equipment.Make))
                    EquipmentName = equipment.Make;
                if (Helper.IsNotNullOrEmpty(equipment.Model))
                    EquipmentName = EquipmentName + "/" + equipment.Model;
                ViewBinding.equipmentDetailPhotoPageDetailHeader.Create(equipment.CustomerEquipmentID, EquipmentName, false, null);
            }
            //endregion

            //region Methods that are used in child Views (In child Activity)
            Method ShowEquipmentPhotoList = getClass().getMethod("ShowEquipmentPhotoList", boolean.class);
            //endregion

            //region Photo Upload Control create
            ViewBinding.equipmentPhotoUploadControl.Create("", "Select Photo", "Equipment");
            //endregion


            //region Initialize Photo attachments Recyclerview
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            // Not set on the recycler view here; that view first gets an adapter in
            // CaptureCameraPickerCallBack.
            photoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);

            photoAttachmentsRecyclerView = ViewBinding.equipmentPhotoUploadControl.PhotoAttachmentsRecyclerView;
            photoAttachmentsRecyclerView.setLayoutManager(mLayoutManager);
            photoAttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            //endregion

            //region Create a recyclerView to hold list of equipment Photos
            int ColumnCount = 2;
            // Two columns on tablets, one on phones.
            if (!Helper.IsTabletDevice())
                ColumnCount = 1;
            GridLayoutManager NumberOfColumns = new GridLayoutManager(App.GetAppContext(), ColumnCount);
            // Built over the still empty list and not attached; the grid receives an adapter only
            // in LoadPhotos.
            EquipmentPhotoAdapter = new EquipmentPhotoAdapter(EquipmentImagesList, EquipmentPhoto.this, ShowEquipmentPhotoList);
            ViewBinding.equipmentPhotoList.setLayoutManager(NumberOfColumns);
            ViewBinding.equipmentPhotoList.setItemAnimator(new DefaultItemAnimator());
            //endregion

            //region Upload the photo's to service
            Handler UploadClickHandler = new Handler(msg -> {
                // Runs when the upload button posts to this Handler; the upload starts only when
                // the attachments adapter holds at least one photo.
                if (photoAttachmentsAdapter.GetPhotoAttachmentsList() != null && photoAttachmentsAdapter.GetPhotoAttachmentsList().size() > 0) {
                    IsUploadProcessStarted = true;
                    IsUploadFailureMessageShown = false;
                    try {
                        LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while uploading photos..."));
                        if (Helper.IsNotNullList(PhotoAttachmentsList)) {
                            List<Attachments> AttachmentsListToSave = new ArrayList<>();
                            for (int p = 0; p < PhotoAttachmentsList.size(); p++) {
                                String fileName = PhotoAttachmentsList.get(p).ImageName;
                                // The dot is escaped because split takes a regular expression; a
                                // name without a dot yields one item, so the whole name becomes
                                // the type.
                                String[] items = fileName.split("\\.");
                                Attachments attachments = new Attachments();
                                attachments.FileName = fileName;
                                attachments.AttachmentFile = String.valueOf(PhotoAttachmentsList.get(p).File);
                                attachments.AttachmentType = Constants.AttachmentType.EquipmentPhotos.GetAttachmentType();
                                // The type is the last dot-separated part of the name:
                                // "photo.jpg" and "a.b.jpg" give "jpg".
                                attachments.FileType = items[items.length - 1];
                                // The equipment ID is read again from the fragment argument at
                                // click time and stored as NoteID, with TaskID fixed at 0.
                                attachments.NoteID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
                                attachments.TaskID = 0;
                                AttachmentsListToSave.add(attachments);
                            }
                            //region calling attachments class to save data
                            Attachments attachmentBulkSave = new Attachments();
                            // The callback is assigned before SaveAttachments is called, so the
                            // result of the bulk save reaches it.
                            attachmentBulkSave.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String error) {
                                    IsUploadProcessStarted = false;
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                                    Helper.WriteToLog(AlertType.Error, "EquipmentPhoto", "OnUploadOnFailure(): " + error);
                                }

                                @Override
                                public void OnSuccess(JSONObject result) {
                                    IsUploadProcessStarted = false;
                                    // The success message depends on Global.NetWorkStatus: online
                                    // it reports a save, offline it asks the user to sync later.
                                    if (Helper.IsResponseHasNoError(result)) {
                                        LoadingDialog.HideProgress();
                                        if (Global.NetWorkStatus)
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Equipment photos saved successfully."));
                                        else
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Equipment photos are saved offline. Go online and sync."));
                                        // Emptying the list before navigating keeps the saved
                                        // photos out of the list that onDestroyView hands to
                                        // Helper.DeleteUnUsedAttachmentFiles.
                                        PhotoAttachmentsList.clear();
                                        SubMenuAdapter.NavigateToSubMenu("EquipmentDetailPhoto", null);
                                    } else if (!Helper.IsResponseHasNoError(result)) {
                                        LoadingDialog.HideProgress();
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                                    }
                                }
                            };
                            attachmentBulkSave.SaveAttachments(AttachmentsListToSave);
                            //endregion
                        }
                    } catch (Exception ex) {
                        // Clearing the flag keeps the connection observer from reporting this
                        // upload as interrupted.
                        IsUploadProcessStarted = false;
                        Helper.WriteToLog(AlertType.Error, "EquipmentPhoto", "onUploadPhotos():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                } else {
                    // Shown when the user presses upload with no photo selected or captured.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select / capture photos to upload"));
                }
                // Returning false from the Handler callback leaves the message to the Handler's
                // own handleMessage.
                return false;
            });
            ViewBinding.equipmentPhotoUploadBtnControl.Create("UPLOAD PHOTOS", "", "", 300f, 0, null, 0, null, false, UploadClickHandler);
            //endregion

            //region Save Equipment photos
            Handler SaveChangesClickHandler = new Handler(msg -> {
                // Save Changes acts only on an image flagged IsDefault; CollectionUtils.find
                // returns the first match or null, and with no flagged image the click does
                // nothing.
                if (EquipmentPhotoAdapter.GetEquipmentImagesList() != null && EquipmentPhotoAdapter.GetEquipmentImagesList().size() > 0) {
                    EquipmentImage equipmentImageToDelete = CollectionUtils.find(EquipmentPhotoAdapter.GetEquipmentImagesList(), x -> x.IsDefault);

                    if (equipmentImageToDelete != null) {
                        try {
                            LoadingDialog.ShowProgress("");
                            //region Calling EquipmentImage.Store() Method to Save changes
                            EquipmentImage equipmentImage = new EquipmentImage();
                            // The delete flag is cleared before Store, so the chosen default image
                            // is stored rather than marked for removal.
                            equipmentImageToDelete.IsToBeDeleted = false;
                            equipmentImageToDelete.Store();
                            equipmentImageToDelete.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String error) {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                                    Helper.WriteToLog(AlertType.Error, "EquipmentPhoto", "onSaveChangesOnFailure(): " + error);
                                }

                                // The service response is shown as an info message when it has no
                                // error, otherwise as an error.
                                @Override
                                public void OnSuccess(JSONObject result) {
                                    LoadingDialog.HideProgress();
                                    if (Helper.IsResponseHasNoError(result))
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, result);
                                    else if (!Helper.IsResponseHasNoError(result))
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                                }
                            };
                            //endregion
                        } catch (Exception ex) {
                            Helper.WriteToLog(AlertType.Error, "EquipmentPhoto", "onSaveChanges():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                } else {
                    // Reached when no equipment images are loaded in the current adapter.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select / capture photos to upload"));
                }
                return false;
            });
            ViewBinding.equipmentPhotoSaveChangesBtnControl.Create("SAVE CHANGES", "", "", 300f, 0, null, 0, null, false, SaveChangesClickHandler);
            //endregion

            //region listen there is change of internet connection(call method based on network connection)
            ConnectionLiveData liveData = new ConnectionLiveData(App.GetAppContext());
            // The observer is bound to this fragment's view lifecycle. LoadPhotos is called only
            // from here, so the photo list loads only when this LiveData delivers a value.
            liveData.observe(getViewLifecycleOwner(), model -> {
                // Each delivered connection state runs this block, and LoadPhotos runs after the
                // interruption check whatever the state.
                try {
                    // Offline while an upload is flagged as running: the flag is cleared, the user
                    // is told the photo waits in the Sync folder, and the photo submenu is
                    // reopened.
                    if (!Global.NetWorkStatus && IsUploadProcessStarted) {
                        IsUploadFailureMessageShown = true;
                        IsUploadProcessStarted = false;
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("There was no data connectivity to upload image. The photo is in the Sync folder. Try the upload when you have better data connectivity."));
                        SubMenuAdapter.NavigateToSubMenu("EquipmentDetailPhoto", null);
                    }
                    LoadPhotos();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "EquipmentPhoto", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() +
                            Arrays.toString(ex.getStackTrace()));
                }
            });
            //endregion
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentPhoto", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() +
                    Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    //Load Photo's
    public void LoadPhotos() {
        try {
            // Offline, or without a valid equipment argument, the page only shows the offline
            // message and sends no request.
            if (!Global.NetWorkStatus || !Helper.IsValidCurrentFragmentArgument("EquipmentID")) {
                ViewBinding.equipmentPhotoPageDescription.setText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                ViewBinding.equipmentPhotoPageDescription.setVisibility(View.VISIBLE);
            } else {
                LoadingDialog.ShowProgress("");
                // Looked up again for the adapter built in the success callback; a lookup failure
                // lands in the outer catch, which hides the progress dialog.
                Method ShowEquipmentPhotoList = getClass().getMethod("ShowEquipmentPhotoList", boolean.class);

                //region calling equipment image List() method
                EquipmentImage equipmentImage = new EquipmentImage();
                // Requests the image list for the equipment ID; the result arrives through the
                // CallBack assigned below.
                equipmentImage.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
                equipmentImage.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String error) {
                        LoadingDialog.HideProgress();
                        // A failed request shows the empty state and a generic service error, and
                        // logs the detailed error.
                        ShowEquipmentPhotoList(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(AlertType.Error, "EquipmentPhoto", "LoadPhotos() - OnFailure():" + error);
                    }

                    @Override
                    public void OnSuccess(Object obj) {
                        LoadingDialog.HideProgress();
                        try {
                            // If obj is not a List the cast throws, and the catch below shows the
                            // empty state and a service error.
                            List<EquipmentImage> EquipmentImageList = (List<EquipmentImage>) obj;
                            //region check for Equipment image List holds any details
                            if (Helper.IsNotNullList(EquipmentImageList)) {
                                // Both the field and a new adapter take the loaded list, and the
                                // adapter is attached to the grid before the list is shown.
                                EquipmentImagesList = EquipmentImageList;
                                EquipmentPhotoAdapter = new EquipmentPhotoAdapter(EquipmentImageList, EquipmentPhoto.this, ShowEquipmentPhotoList);
                                ViewBinding.equipmentPhotoList.setAdapter(EquipmentPhotoAdapter);
                                ShowEquipmentPhotoList(true);
                            } else
                                ShowEquipmentPhotoList(false);
                            //endregion
                        } catch (Exception ex) {
                            ShowEquipmentPhotoList(false);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(AlertType.Error, "EquipmentPhoto", "LoadPhotos() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                //endregion
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(AlertType.Error, "EquipmentPhoto", "LoadPhotos():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //Show Equipment Photo list
    public void ShowEquipmentPhotoList(boolean ShowList) {
        try {
            //region verify user can edit equipment
            MobileUserPermission mobileUserPermission = new MobileUserPermission();
            // Users with equipment edit permission see the upload container and both buttons;
            // without it those views keep their layout visibility.
            boolean IsMobileUserAllowedToEditEquipment = mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.EquipmentEdit.PermissionName);
            if (IsMobileUserAllowedToEditEquipment) {
                ViewBinding.equipmentPhotoUploadContainer.setVisibility(View.VISIBLE);//Upload Photo
                ViewBinding.equipmentPhotoSaveChangesBtnControl.setVisibility(View.VISIBLE);  //Save button
                ViewBinding.equipmentPhotoUploadBtnControl.setVisibility(View.VISIBLE);    // upload button
                if (ShowList)
                    ViewBinding.equipmentPhotoSaveChangesBtnControl.setVisibility(View.VISIBLE);
            }
            //endregion

            if (ShowList)
                ViewBinding.equipmentPhotoListViewContainer.setVisibility(View.VISIBLE);
            else {
                // With no photos the Save Changes button is hidden even for users with edit
                // permission, and the no-data label is shown.
                ViewBinding.equipmentPhotoListViewContainer.setVisibility(View.GONE);
                ViewBinding.equipmentPhotoSaveChangesBtnControl.setVisibility(View.GONE);
                ViewBinding.equipmentPhotoNoDataFound.setVisibility(View.VISIBLE);
                ViewBinding.equipmentPhotoNoDataFound.setText("No Photo found.");
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentPhoto", "ShowEquipmentPhotoList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    //Capture camera Call back
    public void CaptureCameraPickerCallBack(File file, String FileType) {
        try {
            // Looks the file up by path among pending photos; -1 means it is not pending yet.
            Integer i = Helper.GetIndexByFilePathName(PhotoAttachmentsList, file);
            // Capturing the same file again updates its File and FileType in place instead of
            // adding a duplicate entry.
            if (i != -1) {
                PhotoAttachmentsList.get(i).File = file;
                PhotoAttachmentsList.get(i).FileType = FileType;
            } else {
                PhotoAttachments photoAttachments = new PhotoAttachments();
                photoAttachments.File = file;
                // ImageName is the file name; the upload handler later splits it to get the file
                // type.
                photoAttachments.ImageName = file.getName();
                photoAttachments.Type = "Equipment";
                photoAttachments.FileType = FileType;
                PhotoAttachmentsList.add(photoAttachments);
            }
            // A new adapter over the same list is attached on every capture, so the recycler view
            // shows the full pending list.
            photoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            photoAttachmentsRecyclerView.setAdapter(photoAttachmentsAdapter);
            // Called with true, so the list container and buttons appear even when no saved images
            // were loaded.
            ShowEquipmentPhotoList(true);
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentPhoto", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class runs first; then pending files that were never uploaded are passed
            // for deletion and the bound views are cleared.
            super.onDestroyView();
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "Equipment");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentPhoto", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
