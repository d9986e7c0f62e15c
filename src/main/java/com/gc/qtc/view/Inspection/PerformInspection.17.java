package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.databinding.PerforminspectionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Requires API level N; holds the inspection's captured photos and puts scanned assets,
 * attachments, equipment and barcodes into controls found by container layout id.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
@SuppressLint("UseSparseArrays")
public class PerformInspection extends Fragment {
    private PerforminspectionBinding ViewBinding;

    private List<InspectionTemplateTask> InspectionTemplateTaskList = new ArrayList<>();

    /**
     * Final so the adapters rebuilt in CaptureCameraPickerCallBack always wrap this one list
     * instance.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    /**
     * Per-task photo lists keyed by a Long; DeleteObservationAttachment prunes every list in it by
     * image name.
     */
    private final HashMap<Long, List<PhotoAttachments>> TaskPhotoAttachmentsArray = new HashMap<>();
    private RecyclerView AttachmentsRecyclerView;

    HashMap ControlIdMap = new HashMap();

    /**
     * Pairs a task item container layout id with a visibility flag; both are boxed, so the
     * no-argument constructor leaves them null.
     */
    private class TaskItemLayouts {
        public Integer TaskItemContainerLayoutID;
        public Boolean IsVisible;

        public TaskItemLayouts() {
        }

        public TaskItemLayouts(Integer VTaskItemContainerLayoutID, Boolean vIsVisible) {
            this.TaskItemContainerLayoutID = VTaskItemContainerLayoutID;
            this.IsVisible = vIsVisible;
        }
    }

    /* Bulk delete inspection Photo list in the dictionary based on Photo name */
    public void DeleteObservationAttachment(PhotoAttachments TaskAttachment) {
        // A null attachment or empty name does nothing, and any exception here is dropped without
        // a log entry.
        try {
            /* Here Fetching Saved Attachments based on condition */
            if (TaskAttachment != null && Helper.IsNotNullOrEmpty(TaskAttachment.ImageName)) {
                for (Map.Entry<Long, List<PhotoAttachments>> ds : TaskPhotoAttachmentsArray.entrySet()) {
                    Iterator<PhotoAttachments> Attachment = ds.getValue().iterator();
                    if (Helper.IsNotNullList(ds.getValue()) && Attachment != null) {

                        /* Walk the attachments and remove those with a matching name */
                        while (Attachment.hasNext()) {
                            PhotoAttachments PhotoAttachment = Attachment.next();
                            if (PhotoAttachment != null && Helper.EqualsIgnoreCase(PhotoAttachment.ImageName, TaskAttachment.ImageName)) {
                                // Removal goes through the iterator so the list can shrink during
                                // the walk; every attachment whose name matches, ignoring case, is
                                // removed, not just the first.
                                Attachment.remove();
                            }
                        }
                    }
                    TaskPhotoAttachmentsArray.remove(ds.getKey().hashCode());
                    TaskPhotoAttachmentsArray.put((long) ds.getKey().hashCode(), ds.getValue());
                }
            }
        } catch (Exception ignored) {
        }
    }

    /* After Scan call This function will set the scanned Asset in the control */
    public void AssetScanCallBack(long AssetId, Integer ContainerLayoutId) {
        try {
            AssetAutoCompleteControl AssetAutoCompleteControl = requireActivity().findViewById(ContainerLayoutId);

            /* Checking Scanned Asset Value is null or Not */
            if (Helper.IsNotNullOrZero(AssetId)) {

                /* If value is not null or True showing progress bar and Returning asset details*/
                LoadingDialog.ShowProgress("");
                // This lookup runs inline, between showing and hiding the progress dialog.
                Asset Asset = new Asset().Item(AssetId);
                LoadingDialog.HideProgress();

                /* After get Asset details Set the details in Dropdown */
                if (Asset != null && Helper.IsNotNullOrZero(Asset.AssetID)) {
                    AssetAutoCompleteControl.SetValue(Asset.AssetID);
                } else {
                    AssetAutoCompleteControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper asset or sync and try again."));
                }
            } else {
                AssetAutoCompleteControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper asset or sync and try again."));
            }
        } catch (Exception ex) {
            // Message, localized message and stack trace are joined into one log entry; the method
            // never rethrows.
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "AssetScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /* After Scan call This function will set the scanned Attachment in the control */
    public void AttachmentScanCallBack(long AttachmentID, Integer ContainerLayoutId) {
        try {
            AttachmentAutoCompleteControl AttachmentAutoCompleteControl = requireActivity().findViewById(ContainerLayoutId);

            /* Checking Scanned Attachment Value is null or Not */
            if (Helper.IsNotNullOrZero(AttachmentID)) {

                /* If value is not null or True showing progress bar and Returning Attachment details*/
                LoadingDialog.ShowProgress("");
                EquipmentAttachmentsComponent Attachment = new EquipmentAttachmentsComponent();
                Attachment.EquipmentAttachmentsComponentID = AttachmentID;
                // Item() reports back through this callback, so the control is filled in after
                // this method has returned; the Attachment inside OnSuccess is the looked-up
                // record, not the one built above.
                Attachment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object obj) {
                        LoadingDialog.HideProgress();
                        EquipmentAttachmentsComponent Attachment = (EquipmentAttachmentsComponent) obj;

                        /* After get Attachment details Set the details in Dropdown */
                        if (Attachment != null && Helper.IsNotNullOrZero(Attachment.EquipmentAttachmentsComponentID)) {
                            AttachmentAutoCompleteControl.SetValue(Attachment.EquipmentAttachmentsComponentID);
                        } else {
                            // A missing record or zero id clears this control with 0, where the
                            // asset control is cleared with an empty string.
                            AttachmentAutoCompleteControl.SetValue((long) 0);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
                        }
                    }

                    @Override
                    public void OnFailure(String Response) {
                        Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "AttachmentScanCallBack():" + Response);
                    }
                };
                // Starts the lookup; the progress shown above is hidden in OnSuccess.
                Attachment.Item();

            } else {
                AttachmentAutoCompleteControl.SetValue((long) 0);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "AttachmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /* After Scan call This function will set the scanned Equipment in the control */
    public void EquipmentScanCallBack(Long EquipmentID, Integer ContainerLayoutId) {
        try {
            EquipmentAutoCompleteControl EquipmentAutoCompleteControl = requireActivity().findViewById(ContainerLayoutId);

            /* Checking Scanned Equipment Value is null or Not */
            if (Helper.IsNotNullOrZero(EquipmentID) && Helper.IsNotNullOrZero(ContainerLayoutId)) {

                /* After check Equipment value if value is not null or True showing progress bar and Returning Equipment details */
                LoadingDialog.ShowProgress("");
                if (EquipmentAutoCompleteControl != null) {
                    LoadingDialog.ShowProgress("");
                    Equipment Equipment = new Equipment();
                    Equipment.EquipmentID = EquipmentID;
                    Equipment.CallBack = new CustomCallBack() {

                        @Override
                        public void OnSuccess(Object obj) {
                            Equipment Equipment = (Equipment) obj;
                            LoadingDialog.HideProgress();

                            /* After get Equipment details Set the details in Dropdown */
                            if (Equipment != null && Helper.IsNotNullOrZero(Equipment.EquipmentID)) {
                                EquipmentAutoCompleteControl.SetValue(Equipment.EquipmentID);
                            } else {
                                EquipmentAutoCompleteControl.SetValue((long) 0);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                            }
                        }

                        @Override
                        public void OnFailure(String ex) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "EquipmentScanCallBack():" + ex);
                        }
                    };
                    // The result arrives through the callback set just above, after this method
                    // returns.
                    Equipment.Item();
                }
            } else {
                EquipmentAutoCompleteControl.SetValue((long) 0);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /* After Scan call This function will put the scanned Barcode in the input */
    public void BarCodeScanCallBack(String BarcodeScanValue, Integer ContainerLayoutId) {
        try {
            // A null or zero container id makes the scan do nothing.
            if (ContainerLayoutId != null && (ContainerLayoutId != 0)) {
                GetControlID(String.valueOf(ContainerLayoutId));

                LinearLayout InspectionBarcode = requireActivity().findViewById(ContainerLayoutId);
                if (InspectionBarcode != null) {
                    // The container must hold a child with id inspectionBarcodeScanInput; the
                    // scanned text goes in unchanged.
                    EditText BarcodeScan = InspectionBarcode.findViewById(R.id.inspectionBarcodeScanInput);
                    BarcodeScan.setText(BarcodeScanValue);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "BarCodeScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /* After Picture Captured call This function will add or update it in the Attachment list */
    public void CaptureCameraPickerCallBack(File File, String FileType) {
        try {
            Integer index;
            index = Helper.GetIndexByFilePathName(PhotoAttachmentsList, File);
            // GetIndexByFilePathName gives -1 when no entry matches; a match updates that entry in
            // place, so a recapture never adds a second photo.
            if (index != -1) {
                if (PhotoAttachmentsList.get(index) != null) {
                    PhotoAttachmentsList.get(index).File = File;
                    PhotoAttachmentsList.get(index).FileType = FileType;
                }
                // The adapter is rebuilt over the same list and reattached on every call, so
                // AttachmentsRecyclerView must already be set before any capture arrives.
                PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
                AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
                PhotoAttachmentsAdapter.notifyDataSetChanged();
            } else {
                PhotoAttachments TaskAttachment = new PhotoAttachments();
                TaskAttachment.File = File;
                // The file name becomes ImageName, which DeleteObservationAttachment matches on,
                // so photos whose names differ only in case are removed together there.
                TaskAttachment.ImageName = File.getName();
                TaskAttachment.Type = "Inspection";
                TaskAttachment.FileType = FileType;
                PhotoAttachmentsList.add(TaskAttachment);

                // These shared Constants fields are set only when a new photo is added, not when
                // an existing one is updated.
                Constants.RequestPageName = "Inspection";
                Constants.PhotoCaptureAdditionalParameters = "";

                /* Here Binding Task attachments details */
                PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
                AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
                PhotoAttachmentsAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            // Entries from this method are logged under the label onFileSelected().
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "onFileSelected():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /* This function for getting Checkbox values and store it as a list */
    public List<String> InspectionCheckBoxGetValue(LinearLayout InspectionCheckBoxContainer) {
        List<String> SelectedItemsList = new ArrayList<String>();
        try {
            // Only direct children are read, so checkboxes nested in another layout are skipped;
            // the result keeps child order and holds trimmed labels.
            int childCount = InspectionCheckBoxContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = InspectionCheckBoxContainer.getChildAt(i);
                if (view instanceof CheckBox) {
                    CheckBox CheckBoxCheckedItem = InspectionCheckBoxContainer.findViewById(view.getId());
                    if (CheckBoxCheckedItem.isChecked()) {
                        SelectedItemsList.add(CheckBoxCheckedItem.getText().toString().trim());
                    }
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "getSelectedItemsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // On an exception the list is returned with whatever was gathered before the failure.
        return SelectedItemsList;
    }

    /* This function for setting Checkbox values by using list */
    public void InspectionCheckBoxSetValue(LinearLayout InspectionCheckBoxContainer, List<String> SelectedItemsList) {
        try {
            // An empty list leaves every checkbox as it is.
            if (SelectedItemsList.size() > 0) {
                for (String SelectedItems : SelectedItemsList) {
                    // A failure on one value is logged and the loop moves on to the next value.
                    try {
                        int childCount = InspectionCheckBoxContainer.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View view = InspectionCheckBoxContainer.getChildAt(i);
                            if (view instanceof CheckBox) {
                                CheckBox CheckBoxSelectedItem = InspectionCheckBoxContainer.findViewById(view.getId());
                                // Labels are compared ignoring case but untrimmed, while
                                // InspectionCheckBoxGetValue trims them.
                                CheckBoxSelectedItem.setChecked(SelectedItems.equalsIgnoreCase(CheckBoxSelectedItem.getText().toString()));
                            }
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionCheckBox", "SetSelectedItemsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionCheckBox", "SetSelectedItemsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /* The following confirm popup displayed if they want to cancel the screen */
    public void OnCancel() {
        try {

            /* if the task list is not null or empty */
            if (Helper.IsNotNullList(InspectionTemplateTaskList)) {
                MessageBox.ShowAlertDialog("Inspection Perform", Helper.GetLabelFromEnglishText("Are you sure want to cancel this inspection perform?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, (dialog, whichbutton) -> CancelAction());
            } else {

                /* no tasks loaded, cancel directly */
                CancelAction();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "OnCancel():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
