package com.gc.qtc.view.Asset;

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
import com.gc.qtc.dal.Asset;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManageassetBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.AssetGroupMultiselectControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.QRCodeScanControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageAsset extends Fragment {

    private ManageassetBinding ViewBinding;
    private PhotoAttachmentsAdapter AdapterPhotoAttachments;
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    private RecyclerView AttachmentsRecyclerView;

    /**++*******************************************************++
     * Function:   onCreateView
     * Parameters: LayoutInflater inflater,
     *             @Nullable ViewGroup container,
     *             @Nullable Bundle savedInstanceState
     * Returns:    View
     * Description: This method is used to create a view
    --++********************************************************++*/
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            //Inflate layout and get the controls
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.manageasset, container, false);
            //check user selected edit asset
            long assetID = Helper.IsValidCurrentFragmentArgument("AssetID") ? Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID")) : 0;

            //Inflate the header view from parent class
            View headerView = ViewBinding.getRoot();
            // An AssetID argument above 0 on Global.CurrentFragment means edit mode. A missing or
            // invalid argument gives 0, which means add mode, and the save then creates a new
            // asset.
            String headerText = (assetID > 0) ? Helper.GetLabelFromEnglishText("Edit Asset") : Helper.GetLabelFromEnglishText("Add Asset");
            String headerDescriptionText = "";
            String navigationIconLink = "Asset";
            Helper.SetPageHeader(headerView, headerText, navigationIconLink, true, Constants.NavigationIconType.Burger.name(), headerDescriptionText, null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            //------------------------
            //Set the caption position for the controls
            String CaptionPositionName = Constants.CaptionPosition.Left.name();
            // These are the add-mode defaults. In edit mode they are replaced from the stored
            // asset, and they stay empty if the lookup returns null.
            String assetText = "";
            String modelText = "";
            String makeText = "";
            String serialNumber = "";
            String yearText = "";
            String descriptionText = "";
            String groupsString = "";
            //retrive asset object if it is in edit mode
            Asset viewModel = (assetID > 0) ? new Asset().Item(assetID) : null;
            // The groups control is made visible and filled only in edit mode. saveAsset reads its
            // selection only when a stored asset was found.
            if (assetID > 0) {
                if (viewModel != null) {
                    assetText = viewModel.DisplayName;
                    modelText = viewModel.Model;
                    makeText = viewModel.Make;
                    serialNumber = viewModel.SerialNumber;
                    yearText = viewModel.Year;
                    descriptionText = viewModel.Description;
                    groupsString = viewModel.Groups;
                }
                ViewBinding.assetGroupMultiSelectControl.setVisibility(View.VISIBLE);
                ViewBinding.assetGroupMultiSelectControl.Create(Helper.GetLabelFromEnglishText("Groups"), R.style.ListItemLabelTextStyle, CaptionPositionName, 0.3f, 0.7f, groupsString, true);
            }

            //Asset Textbox
            ViewBinding.assetTextBox.Create("Asset ID", "Asset ID", R.style.TextSmallNormalBase, CaptionPositionName,  0.3f, 0.7f, assetText, true, false, null);
            //Make Textbox
            ViewBinding.makeTextBox.Create("Make", "Make", R.style.TextSmallNormalBase, CaptionPositionName,  0.3f, 0.7f, makeText, true, false, null);
            //Model Textbox
            ViewBinding.modelTextBox.Create("Model", "", R.style.TextSmallNormalBase, CaptionPositionName,  0.3f, 0.7f, modelText, false, false, null);
            // Asset SerialNumber Textbox
            ViewBinding.serialNumberQRScan.Create("Serial Number", R.style.TextSmallNormalBase, CaptionPositionName, 0.3f, 0.7f, serialNumber, false, 1);
            // Asset Year Textbox
            ViewBinding.yearTextBox.Create("Year", R.style.TextSmallNormalBase, CaptionPositionName, 0.3f, 0.7f, yearText, false, false, 4, false, null);
            // Asset Description RichEditText
            CaptionPositionName = (Helper.IsTabletDevice()) ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name();
            // CaptionPositionName was switched just above, so only the description uses TopLeft on
            // phones. The QR code control below names Left directly, so it stays Left on every
            // device.
            ViewBinding.descriptionTextBox.Create("Description", R.style.TextSmallNormalBase, CaptionPositionName, 0.3f, 0.7f, 300, "", descriptionText, false, false, false, 2000, null);
            // Scan a QR Code for this asset text control
            ViewBinding.assetQRCodeControl.Create("Scan a new QR Code to link", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", false, ViewBinding.serialNumberQRScan.getId());
            //PhotoAttachmentsControl
            ViewBinding.assetPhotoselectId.Create("You can select a picture from the device or you can click on the camera button to take a picture now", "Select File", "Asset");
            // The adapter is built here, but the RecyclerView only gets an adapter in
            // CaptureCameraPickerCallBack, when the first attachment arrives.
            LinearLayoutManager EnvironmentCareLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            AdapterPhotoAttachments = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView = ViewBinding.assetPhotoselectId.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(EnvironmentCareLayoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            //Initialize the submit button
            Handler handlerVar = new Handler(message -> saveAsset(ViewBinding.assetTextBox, ViewBinding.makeTextBox, assetID, viewModel, ViewBinding.assetGroupMultiSelectControl, ViewBinding.yearTextBox, ViewBinding.modelTextBox, ViewBinding.serialNumberQRScan, ViewBinding.descriptionTextBox, ViewBinding.assetQRCodeControl, message));
            //create a submit button
            ViewBinding.submitButton.Create("SUBMIT", "", "", 250f, 0, null, 0, null, false, handlerVar);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageAsset", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**++*******************************************************++
     * Function:   saveAsset
     * Parameters:
     * Returns:    boolean
     * Description: This method is used to save the asset
        --++********************************************************++*/
    private boolean saveAsset(TextInputControl assetTextBox, TextInputControl makeTextBox, long assetID, Asset viewModel, AssetGroupMultiselectControl assetGroupMultiSelectControl, NumberInputControl yearTextBox, TextInputControl modelTextBox, QRCodeScanControl serialNumberQRScan, TextAreaControl descriptionTextBox, QRCodeScanControl assetQRCodeControl, Message message) {
        //check Network Status
        if (!Global.NetWorkStatus) {
            //if offline show error message
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline. Please connect and try again."));
            return false;
        }
        //if asset name is empty show error message
        if (assetTextBox.GetValue().isEmpty()) {
            //if asset name is empty show error message
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter asset name."));
            return false;
        }
        //if asset make is empty show error message
        if (makeTextBox.GetValue().isEmpty()) {
            //if asset make is empty show error message
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter make."));
            return false;
        }
        // Every validation failure above returns before this point, so the loading dialog is shown
        // only once network, name and make all pass. Every later exit path has to hide it again.
        try {
            //show loading dialog
            LoadingDialog.ShowProgress("");
            //create a new asset object
            Asset asset = new Asset();
            //if asset ID is not 0 and viewModel is not null then asset is in edit mode
            if (assetID > 0 && viewModel != null) {
                // Both group strings are built from the same selection in the same order. For
                // example, items "A" and "B" give Groups "A,B" and PipeDelimitedGroups "A|B".
                List<DropdownItem> selectedItems = assetGroupMultiSelectControl.GetValue();
                // An empty selection clears both group strings instead of keeping the stored ones.
                if (selectedItems.size() > 0) {
                    String strGroups = "";
                    String PipeDelimitedGroups = "";
                    for (int i = 0; i < selectedItems.size(); i++) {
                        String val = selectedItems.get(i).ItemText;
                        strGroups += (i > 0 ? "," : "") + val;
                        PipeDelimitedGroups += (i > 0 ? "|" : "") + val;
                    }
                    viewModel.Groups = strGroups;
                    viewModel.PipeDelimitedGroups = PipeDelimitedGroups;
                } else {
                    viewModel.Groups = "";
                    viewModel.PipeDelimitedGroups = "";
                }
                // In edit mode the loaded object is updated in place, so any field not set below
                // keeps its stored value. If the lookup found nothing, a fresh Asset is sent with
                // the ID and only the fields set below.
                asset = viewModel;
            }
            //if asset ID is not 0 then asset is in edit mode
            asset.AssetID = (assetID == 0) ? null : assetID;
            //Set asset object properties
            asset.DisplayName = assetTextBox.GetValue();
            // Optional fields are overwritten only when the box is non-empty. In edit mode,
            // clearing one of these boxes leaves the stored value unchanged. Make is always
            // non-empty here because of the check above.
            if (!yearTextBox.GetValue().isEmpty()) {
                asset.Year = yearTextBox.GetValue();
            }
            if (!makeTextBox.GetValue().isEmpty()) {
                asset.Make = makeTextBox.GetValue();
            }
            if (!modelTextBox.GetValue().isEmpty()) {
                asset.Model = modelTextBox.GetValue();
            }
            if (!serialNumberQRScan.GetValue().isEmpty()) {
                asset.SerialNumber = serialNumberQRScan.GetValue();
            }
            if (Helper.IsNotNullOrEmpty(descriptionTextBox.GetValue())) {
                asset.Description = descriptionTextBox.GetValue();
            }
            // QRCode is assigned even when empty, unlike the fields above.
            asset.QRCode = assetQRCodeControl.GetValue();
            // The screen's own list is handed over, not a copy, so the clear() in the success
            // handler also empties asset.Attachments.
            asset.Attachments = PhotoAttachmentsList;
            //save Asset
            asset.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(JSONObject jsonObject) {
                    try {
                        // A response without a usable AssetID counts as a failure, and the server
                        // message is shown as an error.
                        if (Helper.IsResponseHasValidLongValue(jsonObject, "AssetID")) {
                            /* Check error messages */
                            if (assetID > 0) {
                                // show success message
                                String message = Helper.GetResponseMessageString(jsonObject);
                                Helper.WriteToLog(Constants.AlertType.Info, "ManageAsset", message);
                                Helper.ShowResponseMessage(Constants.AlertType.Info, jsonObject);
                            } else {
                                // show success message
                                String message = Helper.GetResponseMessageString(jsonObject);
                                Helper.WriteToLog(Constants.AlertType.Info, "ManageAsset", message);
                                Helper.ShowResponseMessage(Constants.AlertType.Info, jsonObject);
                            }
                            // clear attachments after successfully creat Asset
                            PhotoAttachmentsList.clear();
                            // The attachments were cleared just above because onDestroyView passes
                            // this list to DeleteUnUsedAttachmentFiles, and stored files must not
                            // be swept up when the screen closes. Network status is checked again
                            // here: online opens the saved asset's detail view, offline returns to
                            // the Asset menu.
                            if (Global.NetWorkStatus) {
                                //sets the back button link
                                Global.BackButtonLink = "AssetList";
                                // The detail view receives the ID from the response, which in add
                                // mode is the newly created one.
                                String AssetID = jsonObject.getString("AssetID");
                                Bundle assetBundle = new Bundle();
                                assetBundle.putString("AssetID", AssetID);
                                //After half a second we will call the code in run Method
                                new Handler().postDelayed(() -> {
                                    // The loading dialog stays up through the 500 ms delay and is
                                    // hidden just before navigating.
                                    LoadingDialog.HideProgress();
                                    SubMenuAdapter.NavigateToSubMenu("AssetDetailView", assetBundle);
                                }, 500);
                            } else {
                                LoadingDialog.HideProgress();
                                MenuAdapter.NavigateToMenu("Asset", true);
                            }
                        } else {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, jsonObject);
                        }
                    } catch (Exception ex) {
                        // Any exception while handling the response still hides the dialog and
                        // shows the response as an error.
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, jsonObject);
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageAsset", "SaveAsset(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String error) {
                    LoadingDialog.HideProgress();
                    // show failure message
                    Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageAsset", "SaveAsset()" + "OnFailure:" + error);
                }
            };
            // Store() reports back only through CallBack, so the callback is set before this call.
            asset.Store();
        } catch (Exception ex) {
            // Exceptions thrown while building the asset or by Store() hide the dialog here but
            // show no message to the user.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManageAsset", "SaveAsset():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Returns false on every path. As a Handler.Callback result, this lets the Handler's own
        // handleMessage run as well.
        return false;
    }

    /** ++*******************************************************++
     * Function:   onDestroyView
     * Parameters:
     * Returns:    void
     * Description: This method is called when the view is destroyed
     --++********************************************************++*/
    @Override
    public void onDestroyView() {
        try {
            // The base class runs first. File cleanup and view clearing follow in the same try, so
            // a failure in any of them is only logged.
            super.onDestroyView();
            //Remove the camera picture Files that are selected and not saved
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "Asset");
            //Clear the views
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageAsset", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Capture Camera picker callback
     * This method is called with a captured or selected file to add it to the attachments
     */
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File Image, String FileType) {
        // Called for each picked or captured file. Entries are matched by file path. A repeat
        // updates File and FileType on the existing entry and keeps its ImageName and Type, so
        // this method adds no second entry for one path.
        try {
            //Check if the image is already exist in the list
            int IndexByFilePath = Helper.GetIndexByFilePathName(PhotoAttachmentsList, Image);
            //If the image already exists in the list
            if (IndexByFilePath != -1) {
                //Set file
                PhotoAttachmentsList.get(IndexByFilePath).File = Image;
                //Set file type
                PhotoAttachmentsList.get(IndexByFilePath).FileType = FileType;
            }//If the image is not exist in the list
            else {
                //Add the image to the list
                PhotoAttachments IndividualAttachment = new PhotoAttachments();
                //Set the image
                IndividualAttachment.File = Image;
                //Set the image name
                IndividualAttachment.ImageName = Image.getName();
                //Set the type
                IndividualAttachment.Type = "Asset";
                //Set the file type
                IndividualAttachment.FileType = FileType;
                //Add the image to the list
                PhotoAttachmentsList.add(IndividualAttachment);
            }
            //Create a new adapter for the attachments
            AdapterPhotoAttachments = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            // A new adapter is attached on every call, which is also the first point where the
            // RecyclerView gets an adapter.
            AttachmentsRecyclerView.setAdapter(AdapterPhotoAttachments);
            AdapterPhotoAttachments.notifyDataSetChanged();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageAsset", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Routes a scan result by the ID the scan control was created with. The serial number control
     * passes 1 in onCreateView; any other ID fills the asset QR code control. A null ID fails
     * unboxing in the comparison and is only logged.
     */
    public void QRCodeScanCallBack(String qrCodeText, Integer associatedControlID) {
        try {
            // if associatedControlID is 1 then it is textBoxSerialNumber
            if (associatedControlID == 1) {
                // set the text to the serial number text box
                ViewBinding.serialNumberQRScan.SetValue(qrCodeText);
            }
            // otherwise it is the asset QR Code control
            else {
                // set the text to asset QR Code control
                ViewBinding.assetQRCodeControl.SetValue(qrCodeText);
            }
        } catch (Exception ex) {
            // log error
            Helper.WriteToLog(Constants.AlertType.Error, "ManageAsset", "QRCodeScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
