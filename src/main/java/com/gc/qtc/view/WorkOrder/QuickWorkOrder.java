/*
 * Fragment screen that creates a quick work order for either one equipment item or one asset, with
 * an optional "assign to me" flag, a description and photo attachments, and submits it only while
 * online. onCreateView builds the page: when offline it only shows a message and returns early;
 * otherwise it picks equipment or asset mode from the arguments bundle, sets up the attachment
 * list and wires the Cancel and Save buttons. The scan callbacks look up the scanned ID and put
 * the matching text into the visible control. The camera callback adds to PhotoAttachmentsList,
 * which Save sends with the work order and onDestroyView hands to the attachment cleanup. The
 * callbacks use fields that are assigned only in the online branch of onCreateView.
 */
package com.gc.qtc.view.WorkOrder;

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
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.QuickworkorderBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Fragment for the quick work order page; the whole class needs API level N, and onCreateView also
 * declares API level R.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class QuickWorkOrder extends Fragment
{
    /**
     * Binding for the quickworkorder layout, inflated in onCreateView and also used by
     * onDestroyView to clear the views.
     */
    private QuickworkorderBinding ViewBinding;
    /**
     * Equipment input; visible by default and hidden in asset mode, so its visibility decides
     * equipment versus asset when saving.
     */
    private EquipmentAutoCompleteControl EquipmentScanControl;
    /**
     * Asset input; shown only when the arguments carry "CurrentAsset".
     */
    private AssetAutoCompleteControl AssetScanControl;
    private TextAreaControl DescriptionTextArea;
    private CheckboxControl AssignToMeCheckbox;
    /**
     * Rebuilt over the same list on every camera capture, so it always reflects
     * PhotoAttachmentsList.
     */
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    /**
     * Owned by this fragment for its whole life; Save passes this same list object as the work
     * order's attachments, and onDestroyView passes it to the unused-file cleanup.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * Assigned in onCreateView; CaptureCameraPickerCallBack sets the adapter on it.
     */
    RecyclerView attachmentsRecyclerView;

    /**
     * Looks up the asset synchronously and shows its display name; a null or zero ID, or an ID
     * with no stored asset, clears the control and shows the wrong-asset error instead.
     */
    public void AssetScanCallBack(Long assetID)
    {
        try
        {
            // The progress dialog is shown only around the lookup, so the null or zero branch
            // never opens it.
            if (Helper.IsNotNullOrZero(assetID))
            {
                LoadingDialog.ShowProgress("");
                Asset asset = new Asset().Item(assetID);

                // The lookup may return an object whose AssetID is null or zero, which counts as
                // not found.
                if (asset != null && Helper.IsNotNullOrZero(asset.AssetID))
                {
                    AssetScanControl.SetValue(asset.DisplayName);
                }
                else
                {
                    AssetScanControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong asset, please scan proper asset or sync and try again."));
                }

                LoadingDialog.HideProgress();
            }
            else
            {
                AssetScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong asset, please scan proper asset or sync and try again."));
            }
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "QuickWorkOrder", "AssetScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Adds a captured or picked file to the attachments, or updates the entry that already has
     * that file path, and then redraws the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File file, String fileType)
    {
        try
        {
            // A result of -1 means no attachment with this file path is in the list yet.
            Integer indexByFileName = Helper.GetIndexByFilePathName(PhotoAttachmentsList, file);

            if (indexByFileName != -1)
            {
                // Re-capturing the same file keeps the entry's ImageName and Type and only
                // refreshes the file and its type, so no duplicate row is added.
                PhotoAttachmentsList.get(indexByFileName).File = file;
                PhotoAttachmentsList.get(indexByFileName).FileType = fileType;
            }
            else
            {
                PhotoAttachments photoAttachments = new PhotoAttachments();
                photoAttachments.File = file;
                photoAttachments.ImageName = file.getName();
                // "WorkOrder" matches the type given to the attachments control and to the cleanup
                // in onDestroyView.
                photoAttachments.Type = "WorkOrder";
                photoAttachments.FileType = fileType;
                PhotoAttachmentsList.add(photoAttachments);
            }

            // A new adapter is needed because onCreateView does not attach one to the recycler
            // view; the list first appears after the first capture.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);

            attachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "QuickWorkOrder", "CaptureCameraPickerCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Looks up the equipment asynchronously; the result arrives in the CallBack set below, so the
     * control is filled later, not before this method returns.
     */
    public void EquipmentScanCallBack(Long equipmentID)
    {
        try
        {
            if (Helper.IsNotNullOrZero(equipmentID))
            {
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = equipmentID;
                // Both branches of the callback hide the progress dialog that was opened before
                // the lookup started.
                equipment.CallBack = new CustomCallBack()
                {
                    @Override
                    public void OnFailure(String response)
                    {
                        LoadingDialog.HideProgress();
                        // A failed lookup is only logged, and the control keeps whatever text it
                        // had.
                        Helper.WriteToLog(Constants.AlertType.Error, "QuickWorkOrder", "EquipmentScanCallBack():" + response);
                    }

                    @Override
                    public void OnSuccess(Object modelResponse)
                    {
                        Equipment equipment = (Equipment) modelResponse;
                        LoadingDialog.HideProgress();

                        // A response with a null or zero EquipmentID is treated like a wrong scan.
                        if (equipment != null && Helper.IsNotNullOrZero(equipment.EquipmentID))
                        {
                            // The control shows the customer-facing equipment ID, not the internal
                            // EquipmentID.
                            EquipmentScanControl.SetValue(equipment.CustomerEquipmentID);
                        }
                        else
                        {
                            EquipmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }
                };
                // Item() starts the lookup; the callback must be assigned before this call.
                equipment.Item();
            }
            else
            {
                EquipmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "QuickWorkOrder", "EquipmentScanCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        try
        {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.quickworkorder, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Quick Work Order"), "Work Order", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // Offline: only the message is shown, and none of the controls, the attachment list or
            // the buttons are set up, so the fields stay null.
            if (!Global.NetWorkStatus)
            {
                ViewBinding.offlineMessageText.setVisibility(View.VISIBLE);
                ViewBinding.quickOrderMainLayout.setVisibility(View.GONE);
                return ViewBinding.getRoot();
            }
            else
            {
                ViewBinding.offlineMessageText.setVisibility(View.GONE);
                ViewBinding.quickOrderMainLayout.setVisibility(View.VISIBLE);
            }

            EquipmentScanControl = ViewBinding.equipmentModelScanControl;
            AssetScanControl = ViewBinding.assetScanControl;

            AssignToMeCheckbox = ViewBinding.assignToMeCheckbox;
            // "Assign to me" is offered on every quick work order; its state is later saved as the
            // QuickWorkOrderAssignToMe user setting.
            AssignToMeCheckbox.Create("Assign to me", R.style.DefaultCheckBoxStyle, "colorGreen", null, true, false);

            DescriptionTextArea = ViewBinding.descriptionTextArea;
            DescriptionTextArea.Create("Description",
                    R.style.TextSmallNormalBase,
                    Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),
                    0.3f,
                    0.7f,
                    300,
                    "",
                    "",
                    false,
                    false,
                    false,
                    2000,
                    null);

            // Arguments choose the mode: "CurrentEquipment" JSON gives equipment mode preset to
            // that equipment, "CurrentAsset" JSON gives asset mode, and anything else gives an
            // empty equipment control.
            Bundle bundle = getArguments();

            if (bundle != null)
            {
                try
                {
                    if (bundle.getString("CurrentEquipment") != null)
                    {
                        String serializedEquipment = bundle.getString("CurrentEquipment");
                        Objects.requireNonNull(serializedEquipment);
                        // Gson returns null for empty JSON text; only a parsed object replaces the
                        // header and creates the control with that equipment's ID.
                        Equipment equipment = new Gson().fromJson(serializedEquipment, Equipment.class);

                        if (equipment != null)
                        {
                            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Quick Work Order"), "Equipment Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
                            EquipmentScanControl.Create("Enter or Scan Equipment", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, equipment.EquipmentID, true, true, true, null, "0");
                        }
                    }

                    else if (bundle.getString("CurrentAsset") != null)
                    {
                        String serializedAsset = bundle.getString("CurrentAsset");
                        Objects.requireNonNull(serializedAsset);
                        Asset asset = new Gson().fromJson(serializedAsset, Asset.class);
                        // Asset mode: the header subtitle is the Asset entity type name.
                        Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Quick Work Order"), Constants.WorkOrderEntityType.Asset.name(), true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

                        // Hiding the equipment control is what makes Save validate and submit the
                        // asset control instead.
                        EquipmentScanControl.setVisibility(View.GONE);
                        AssetScanControl.setVisibility(View.VISIBLE);

                        // A missing asset or AssetID falls back to 0, which Save rejects until a
                        // valid asset is entered.
                        AssetScanControl.Create("Enter or Scan Asset", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, asset != null && asset.AssetID != null ? asset.AssetID : 0, false, true, true, null, "");
                    }
                    else
                    {
                        // No preselected entity: the control starts with ID 0 and loads its
                        // equipment list itself.
                        EquipmentScanControl.Create("Enter or Scan Equipment", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, 0L, true, true, true, null, "0");

                        // Keep the loading dialog up until the equipment list has been received
                        Handler handler = new Handler();
                        // A one-element array lets the anonymous Runnable change the counter,
                        // since captured locals must be effectively final.
                        final int[] MaxWaitLoopCounter = {0};
                        // Polls once per second, with the first check after 1 second. If the list
                        // never arrives, checks at 1 to 10 seconds see counter values 0 to 9 and
                        // post again, and the check at 11 seconds sees 10 and hides the dialog.
                        handler.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // Stops polling once the fragment's view is gone, so a destroyed
                                // screen is not touched.
                                if (getView() == null) return;
                                // Reopens the dialog on each tick if something else closed it
                                // while the list is still loading.
                                if (!LoadingDialog.IsShowing())
                                {
                                    LoadingDialog.ShowProgress("");
                                }

                                if (EquipmentScanControl.GetDataReceived())
                                {
                                    // Once the data is in, no further tick is scheduled, and the
                                    // dialog closes 2 seconds later.
                                    handler.removeCallbacks(this);
                                    new Handler().postDelayed(LoadingDialog::HideProgress, 2000);
                                }
                                else if (MaxWaitLoopCounter[0]++ < 10)
                                {
                                    handler.postDelayed(this, 1000);
                                }
                                else
                                {
                                    LoadingDialog.HideProgress();
                                }
                            }
                        }, 1000);
                    }
                }
                catch (Exception e)
                {
                    Helper.WriteToLog(Constants.AlertType.Error, "QuickWorkOrder", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            }
            else
            {
                // Without arguments the page behaves like the no-entity case, but without the
                // loading poll.
                EquipmentScanControl.Create("Enter or Scan Equipment", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, 0L, true, true, true, null, "0");
            }

            // The attachment type "WorkOrder" matches the Type set on each captured attachment.
            ViewBinding.workOrderAttachments.Create("You can select a picture from the device or you can click on the camera button to take a picture now.", "Select File", "WorkOrder");
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());

            // This adapter is not set on the recycler view here; CaptureCameraPickerCallBack
            // replaces and attaches one.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);

            attachmentsRecyclerView = ViewBinding.workOrderAttachments.PhotoAttachmentsRecyclerView;
            attachmentsRecyclerView.setLayoutManager(layoutManager);
            attachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());

            ViewBinding.quickCancelButton.Create(
                    "CANCEL",
                    "",
                    "",
                    200f,
                    0,
                    null,
                    0,
                    null,
                    false,
                    new Handler(msg ->
                    {
                        // Global.BackButtonLink decides where Cancel returns. The two detail pages
                        // get a new bundle carrying only the ID taken from the same argument JSON
                        // this screen received.
                        if (Global.BackButtonLink.equalsIgnoreCase("AssetDetailWorkOrder"))
                        {
                            String serializedAsset = bundle.getString("CurrentAsset");
                            Objects.requireNonNull(serializedAsset);
                            Asset asset = new Gson().fromJson(serializedAsset, Asset.class);

                            Bundle assetbundle = new Bundle();

                            assetbundle.putString("AssetID", String.valueOf(asset.AssetID));

                            SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, assetbundle);
                        }
                        else if (Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailWorkOrder"))
                        {
                            String serializedEquipment = bundle.getString("CurrentEquipment");
                            Objects.requireNonNull(serializedEquipment);
                            Equipment equipment = new Gson().fromJson(serializedEquipment, Equipment.class);

                            Bundle equipmentBundle = new Bundle();

                            equipmentBundle.putString("EquipmentID", String.valueOf(equipment.EquipmentID));

                            SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, equipmentBundle);
                        }
                        else
                        {
                            // Any other origin returns to the work order menu without arguments.
                            SubMenuAdapter.NavigateToSubMenu("WorkOrder", null);
                        }
                        return false;
                    }));

            ViewBinding.quickSaveButton.Create(
                    "SAVE",
                    "",
                    "",
                    200f,
                    0,
                    null,
                    0,
                    null,
                    false, new Handler(msg ->
            {
                try
                {
                    // Only the visible control is checked; an ID of 0 or empty text both block
                    // saving, for example a typed name that matched no equipment.
                    if (EquipmentScanControl.getVisibility() == View.VISIBLE && (EquipmentScanControl.GetValue() == 0 || EquipmentScanControl.GetText().isEmpty()))
                    {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter/scan the valid Equipment.");
                        return false;
                    }

                    if (AssetScanControl.getVisibility() == View.VISIBLE && (AssetScanControl.GetValue() == 0 || AssetScanControl.GetText().isEmpty()))
                    {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter/scan the valid Asset.");
                        return false;
                    }

                    // Network state is checked again because it can change after the view was
                    // created.
                    if (Global.NetWorkStatus)
                    {
                        LoadingDialog.ShowProgress("");
                        WorkOrder workOrder = new WorkOrder();
                        workOrder.IsQuickWO = true;
                        // Entity type, name and ID all come from whichever control is visible, so
                        // they always describe the same entity.
                        workOrder.EntityType = (this.EquipmentScanControl.getVisibility() == View.VISIBLE ? Constants.WorkOrderEntityType.Equipment.GetKey() : Constants.WorkOrderEntityType.Asset.GetKey());
                        workOrder.EntityName = this.EquipmentScanControl.getVisibility() == View.VISIBLE ? this.EquipmentScanControl.GetText() : this.AssetScanControl.GetText();
                        workOrder.EntityID = this.EquipmentScanControl.getVisibility() == View.VISIBLE ? this.EquipmentScanControl.GetValue() : this.AssetScanControl.GetValue();
                        workOrder.Description = Helper.IsNullOrEmptyString(DescriptionTextArea.GetValue());
                        // A user ID of 0 leaves the work order unassigned.
                        workOrder.UserID = this.AssignToMeCheckbox.isChecked() ? Global.UserDetails.UserID : 0;
                        workOrder.Attachments = this.PhotoAttachmentsList;
                        // The server reply arrives here after Store(); every path through these
                        // methods closes the progress dialog opened above, except the path that
                        // navigates to the new work order.
                        workOrder.CallBack = new CustomCallBack()
                        {
                            @Override
                            public void OnSuccess(JSONObject response)
                            {
                                try
                                {
                                    LoadingDialog.HideProgress();
                                    // A successful reply must hold "WorkOrderID"; if it does not,
                                    // getString throws and the catch below hides the dialog and
                                    // logs.
                                    if (Helper.IsResponseHasNoError(response))
                                    {
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, response);

                                        UserAttributes userAttributes = new UserAttributes();

                                        // The local setting is written only when it differs from
                                        // the checkbox, but the upload below runs after every
                                        // successful save.
                                        if (!userAttributes.ItemBool("QuickWorkOrderAssignToMe").equals(AssignToMeCheckbox.isChecked()))
                                        {
                                            userAttributes.SettingName = "QuickWorkOrderAssignToMe";
                                            userAttributes.Value = (AssignToMeCheckbox.isChecked() ? "true" : "false");
                                            userAttributes.Store();
                                        }

                                        new UserAttributes().SaveUserAttributeDetailToServer();

                                        // The network is checked again before leaving for the new
                                        // work order's task page, which needs to be online.
                                        if (Global.NetWorkStatus)
                                        {
                                            // The dialog stays up while navigating to the task
                                            // page.
                                            LoadingDialog.ShowProgress("");
                                            Bundle bundle = new Bundle();
                                            bundle.putString("WorkOrderID", response.getString("WorkOrderID"));
                                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", bundle);
                                        }
                                        else
                                        {
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                                        }
                                    }
                                    else
                                    {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                    }
                                }
                                catch (Exception ex)
                                {
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "QuickWorkOrder", "onSave(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }

                            @Override
                            public void OnFailure(String response)
                            {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                Helper.WriteToLog(Constants.AlertType.Error, "QuickWorkOrder", "SaveOnFailure(): " + response);
                            }
                        };
                        // Sends the work order; the outcome is reported only through the CallBack
                        // assigned above.
                        workOrder.Store();
                    }
                    else
                    {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                    }
                }
                catch (Exception ex)
                {
                    // Covers errors thrown before or during Store(), so a dialog opened at the
                    // start of Save does not stay on screen.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "QuickWorkOrder", "SaveQuickWorkOrder(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                return false;
            }));
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "QuickWorkOrder", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // The root is returned even after a caught error, leaving the page partly set up.
        return ViewBinding.getRoot();
    }

    /**
     * Runs the base teardown first, then passes the attachment list with type "WorkOrder" to the
     * cleanup helper, and clears the views under the binding root.
     */
    @Override
    public void onDestroyView()
    {
        try
        {
            super.onDestroyView();

            Helper.DeleteUnUsedAttachmentFiles(this.PhotoAttachmentsList, "WorkOrder");
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "QuickWorkOrder", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
