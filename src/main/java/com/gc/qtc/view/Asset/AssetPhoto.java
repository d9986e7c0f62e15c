/*
 * Shows one asset's stored photos and lets the user add photos and upload them, or choose a
 * default photo and save that choice. onCreateView reads the AssetID fragment argument, fills the
 * header, prepares the attachment list, and wires an upload Handler and a save Handler to two
 * buttons; when online it also loads existing images into a grid. CaptureCameraPickerCallBack is
 * invoked from outside with each captured file and adds it to PhotoAttachmentsList, which the
 * upload Handler then reads. onDestroyView passes the same list to DeleteUnUsedAttachmentFiles.
 * Both successful saves navigate to "AssetDetailPhoto" with the same AssetID.
 */
package com.gc.qtc.view.Asset;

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
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.AssetImage;
import com.gc.qtc.dal.Attachments;
import com.gc.qtc.data.Adapter.Asset.AssetPhotoAdapter;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssetphotosBinding;
import com.gc.qtc.framework.Constants;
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

/**
 * Fragment for the asset photo page; every UI reference is created in onCreateView, so the public
 * callbacks only work after the view exists.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetPhoto extends Fragment {
    /**
     * Binding for the assetphotos layout, assigned in onCreateView and used by every other method
     * to reach views.
     */
    private AssetphotosBinding ViewBinding;

    /**
     * Newly picked or captured photos not yet uploaded; the list instance is final and is shared
     * by each adapter built over it, so it is cleared in place rather than replaced.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();

    /**
     * Adapter over PhotoAttachmentsList; rebuilt after each capture, and its list is what the
     * upload Handler checks first.
     */
    private PhotoAttachmentsAdapter photoAttachmentsAdapter;

    /**
     * Recycler inside the upload control that lists pending photos; null until onCreateView runs
     * past the AssetID check.
     */
    RecyclerView photoRecyclerView;
    
    /**
     * Adapter over the asset's stored images, built only when the online load returns a non-empty
     * list; the save Handler reads the default flag from its list.
     */
    private AssetPhotoAdapter AssetPhotoAdapter;

    /**
     * Set when an upload begins and read by the save callback, which shows a sync-folder message
     * once if the device is offline and then resets it.
     */
    private Boolean IsUploadProcessStarted = false;

    /**
     * Adds or updates a pending photo for a file from the camera or picker, then refreshes the
     * list and shows the photo container.
     */
    public void CaptureCameraPickerCallBack(File CameraCaptureFile, String FileType) {
        try {
            // Matches by file path name against the pending list; -1 means no entry matches, so a
            // new one is added below.
            Integer ImageDesIndex = Helper.GetIndexByFilePathName(PhotoAttachmentsList, CameraCaptureFile);
            if (ImageDesIndex != -1) {
                // A match keeps its ImageName and Type and only takes the new File and FileType.
                PhotoAttachmentsList.get(ImageDesIndex).File = CameraCaptureFile;
                PhotoAttachmentsList.get(ImageDesIndex).FileType = FileType;
            } else {
                PhotoAttachments Model = new PhotoAttachments();
                Model.File = CameraCaptureFile;
                Model.ImageName = CameraCaptureFile.getName();
                Model.Type = "AssetPhoto";
                Model.FileType = FileType;
                PhotoAttachmentsList.add(Model);
            }
            // A new adapter is set on each call instead of notifying the old one; if onCreateView
            // returned early, photoRecyclerView is null and the exception is logged.
            photoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            photoRecyclerView.setAdapter(photoAttachmentsAdapter);
            ShowAssetPhotoList(true);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetPhoto", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Showing only reveals the list container; hiding also hides the save button, so an asset with
     * no stored images never offers SAVE CHANGES through this path.
     */
    public void ShowAssetPhotoList(boolean ShowAssetPhotoList) {
        try {
            if (ShowAssetPhotoList) {
                ViewBinding.assetPhotoListViewContainer.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.assetPhotoListViewContainer.setVisibility(View.GONE);
                ViewBinding.assetPhotoSaveChangesBtnControl.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetPhoto", "showAssetPhotoList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds the page; every failure is caught and logged, and the binding root is still returned
     * so the fragment gets a view.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /*Initialize the binding class for the currently used layout file with an inflater.*/
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.assetphotos, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Photo"), "Asset Detail", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // Without a valid AssetID argument an error dialog is shown and the page is returned
            // unwired: no header detail, no buttons and no image load.
            if (!Helper.IsValidCurrentFragmentArgument("AssetID")) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                return ViewBinding.getRoot();
            }
            // A non-numeric AssetID makes parseLong throw, which the outer catch logs before
            // returning the root.
            Asset asset = new Asset().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID")));
            if (asset != null) {
                // Joins make and model with a slash, e.g. make "X" and model "Y" give "X/Y"; with
                // an empty make and model "Y" the result is "/Y".
                String AssetDetail = "";
                if (Helper.IsNotNullOrEmpty(asset.Make)) {
                    AssetDetail = asset.Make;
                }
                if (Helper.IsNotNullOrEmpty(asset.Model)) {
                    AssetDetail = AssetDetail + "/" + asset.Model;
                }
                ViewBinding.assetDetailPhotoPageDetailHeader.Create(asset.DisplayName, AssetDetail, false, null);
            }

            ViewBinding.assetPhotoUploadControl.Create("", "Select Photo", "AssetPhoto");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            photoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            photoRecyclerView = ViewBinding.assetPhotoUploadControl.PhotoAttachmentsRecyclerView;
            photoRecyclerView.setLayoutManager(linearLayoutManager);
            photoRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Captured so the anonymous load callback can hand this fragment to AssetPhotoAdapter,
            // since inside that callback this refers to the callback.
            final AssetPhoto obj = this;
            // Upload button handler: both the adapter's list and PhotoAttachmentsList must be
            // non-empty before any Attachments are built; returning false ends the callback.
            Handler UploadButton = new Handler(message -> {
                if (Helper.IsNotNullList(photoAttachmentsAdapter.GetPhotoAttachmentsList())) {
                    IsUploadProcessStarted = true;
                    try {
                        if (Helper.IsNotNullList(PhotoAttachmentsList)) {
                            LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while uploading photos..."));
                            ArrayList<Attachments> arrayList = new ArrayList<>();
                            for (PhotoAttachments photoAttachments : PhotoAttachmentsList) {
                                String fileName = photoAttachments.ImageName;
                                // Splits on literal dots and takes the last piece as the type,
                                // e.g. "IMG_01.jpg" gives "jpg"; a name without a dot yields the
                                // whole name.
                                String[] extension = fileName.split("\\.");
                                Attachments attachment = new Attachments();
                                attachment.FileName = fileName;
                                // Concatenating with an empty string stores the File's path text
                                // as the attachment reference.
                                attachment.AttachmentFile = photoAttachments.File + "";
                                attachment.AttachmentType = Constants.AttachmentType.AssetImages.GetAttachmentType();
                                attachment.FileType = extension[extension.length - 1];
                                // NoteID carries the asset ID and TaskID is 0, marking these as
                                // asset images rather than task attachments.
                                attachment.NoteID = Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID"));
                                attachment.TaskID = 0;
                                arrayList.add(attachment);
                            }

                            Attachments Attachments = new Attachments();
                            // The callback must be set before SaveAttachments below, which reports
                            // the result through it.
                            Attachments.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String errorMessage) {
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "AssetPhoto", "onCreateView() - UploadButton-OnFailure():" + errorMessage);
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Error occurred while saving asset photo . Please try later."));
                                }

                                @Override
                                public void OnSuccess(JSONObject response) {
                                    try {
                                        if (Helper.IsResponseHasNoError(response)) {
                                            // A successful response is worded by network state:
                                            // saved online, or saved offline awaiting sync.
                                            if (Global.NetWorkStatus) {
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Asset photos saved successfully."));
                                            } else {
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Asset photos are saved offline. Go online and sync."));
                                            }
                                            // The pending list is emptied before navigating away,
                                            // so the later onDestroyView hands
                                            // DeleteUnUsedAttachmentFiles an empty list.
                                            PhotoAttachmentsList.clear();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("AssetID", Global.CurrentFragment.getArguments().getString("AssetID"));
                                            SubMenuAdapter.NavigateToSubMenu("AssetDetailPhoto", bundle);
                                        } else if (!Helper.IsResponseHasNoError(response)) {
                                            LoadingDialog.HideProgress();
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                        }
                                    } catch (Exception ex) {
                                        // Any exception while handling the response hides progress
                                        // and shows the generic service error.
                                        LoadingDialog.HideProgress();
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                        Helper.WriteToLog(Constants.AlertType.Error, "AssetPhoto", "onCreateView() - UploadButton-OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                }
                            };
                            Attachments.SaveAttachments(arrayList);
                        }
                    } catch (Exception ex) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetPhoto", "onUploadPhotos():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                } else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select / capture photos to upload"));
                }
                return false;
            });

            ViewBinding.assetPhotoUploadBtnControl.Create("UPLOAD PHOTOS", "", "", 300f, 0, null, 0, null, false, UploadButton);

            // Save button handler: refuses to run offline, then stores the first stored image
            // whose IsDefault is true.
            Handler SaveChanges = new Handler(message -> {
                if (!Global.NetWorkStatus) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    return false;
                }
                // AssetPhotoAdapter is assigned only after a successful non-empty load, and this
                // handler runs only on a button tap.
                if (Helper.IsNotNullList(AssetPhotoAdapter.GetAssetImagesList())) {
                    // CollectionUtils.find returns the first match or null; with no default image
                    // the handler does nothing and shows no message.
                    AssetImage selectedAssetImage = CollectionUtils.find(AssetPhotoAdapter.GetAssetImagesList(), assetImage -> assetImage.IsDefault);
                    if (selectedAssetImage != null) {
                        try {
                            LoadingDialog.ShowProgress("");
                            new AssetImage();
                            // The default image is stored as kept, not deleted, so Store saves it
                            // with IsToBeDeleted false.
                            selectedAssetImage.IsToBeDeleted = false;
                            selectedAssetImage.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String errorMessage) {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                                    Helper.WriteToLog(Constants.AlertType.Error, "AssetPhoto", "onSaveChangesOnFailure(): " + errorMessage);
                                }

                                @Override
                                public void OnSuccess(JSONObject response) {
                                    LoadingDialog.HideProgress();
                                    if (Helper.IsResponseHasNoError(response)) {
                                        // Network status is read again when the response arrives;
                                        // if it went offline after an upload was started, the
                                        // sync-folder message replaces the server's message.
                                        if (!Global.NetWorkStatus && IsUploadProcessStarted) {
                                            IsUploadProcessStarted = false;
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("There was no data connectivity to upload image. The photo is in the Sync folder. Try the upload when you have better data connectivity."));
                                        } else {
                                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                        }
                                        // Navigating back to the detail photo page with the same
                                        // AssetID reloads it with the stored changes.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("AssetID", Global.CurrentFragment.getArguments().getString("AssetID"));
                                        SubMenuAdapter.NavigateToSubMenu("AssetDetailPhoto", bundle);
                                    } else {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                    }
                                }
                            };
                            selectedAssetImage.Store();
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetPhoto", "onSaveChanges():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                } else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select / capture photos to upload"));
                }
                return false;
            });

            ViewBinding.assetPhotoSaveChangesBtnControl.Create("SAVE CHANGES", "", "", 300f, 0, null, 0, null, false, SaveChanges);

            try {
                // Stored images are fetched only online; offline, the page description shows the
                // unavailable message and no grid is built.
                if (Global.NetWorkStatus) {
                    LoadingDialog.ShowProgress("");
                    /*Start loading for the corresponding View. */
                    Method ShowAssetPhotoList = this.getClass().getMethod("ShowAssetPhotoList", boolean.class);
                    AssetImage assetImage = new AssetImage();
                    assetImage.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID")));
                    // The load result arrives through this callback; failure or an empty list
                    // hides the photo container.
                    assetImage.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            LoadingDialog.HideProgress();
                            ShowAssetPhotoList(false);
                        }

                        @Override
                        public void OnSuccess(Object response) {
                            LoadingDialog.HideProgress();
                            // The response is cast to a list of AssetImage; a different type would
                            // throw here inside the callback.
                            List<AssetImage> assetImageList = (List<AssetImage>) response;
                            if (Helper.IsNotNullList(assetImageList)) {
                                // Tablets get a two-column grid, other devices a single column.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(App.GetAppContext(), Helper.IsTabletDevice() ? 2 : 1);
                                ViewBinding.assetPhotoList.setLayoutManager(gridLayoutManager);
                                ViewBinding.assetPhotoList.setItemAnimator(new DefaultItemAnimator());
                                AssetPhotoAdapter = new AssetPhotoAdapter(assetImageList, obj, ShowAssetPhotoList);
                                ViewBinding.assetPhotoList.setAdapter(AssetPhotoAdapter);
                                ShowAssetPhotoList(true);
                            } else {
                                ShowAssetPhotoList(false);
                            }
                        }
                    };
                } else {
                    ViewBinding.assetPhotoPageDescription.setText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                    ViewBinding.assetPhotoPageDescription.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                // The inner catch hides the progress shown above so the dialog is not left open on
                // a setup error.
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "AssetPhoto", "ObserveViewModel():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            // The outer catch prints the trace and logs it, then falls through to return the root
            // view.
            ex.printStackTrace();
            Helper.WriteToLog(Constants.AlertType.Error, "AssetPhoto", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Calls super first, then cleans pending attachment files and clears the views; a null binding
     * makes ClearViews throw, which is caught and logged.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "AssetPhoto");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetPhoto", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
