package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTaskResult;
import com.gc.qtc.dal.InspectionTemplateGrade;
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.MultiselectControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.SignaturePadControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.TimeInputControl;
import com.google.gson.Gson;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The attachment map is keyed by boxed Long task IDs, so the SparseArray lint hint is suppressed.
 */
@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {

    private LinearLayout TaskDetailLayout;
    private InspectionPerformed CurrentInspectionPerform;
    private List<InspectionTemplateGrade> InspectionTemplateGradeList = new ArrayList<>();
    private final List<InspectionTaskResult> InspectionTaskResultList = new ArrayList<>();
    private Long InspectionTemplateID;

    // List of task attachments for a Inspection Task,TaskID is used as key
    private final HashMap<Long, List<PhotoAttachments>> TaskPhotoAttachmentsArray = new HashMap<>();

    /**
     * This method is used to build list of Inspection Task Result to be saved or submitted.
     * Inspection Task Result captures the information entered or selected by user.
     */
    private void BuildTaskResultList(InspectionTemplateTask InspectionTemplateTask, int UniqueNumber,
                                     int Linenumber, boolean AllowMultipleTask,
                                     int AllowMultipleTaskLineNumber) throws JSONException {
        try {
            String Grade = " ";
            String TaskType = InspectionTemplateTask.Type;
            String Comments;

            // Control ID of the inspection task on the screen
            String TaskID;
            if (AllowMultipleTask) {
                // In multiple-task mode the unique number, group and line number are included so
                // repeated copies of one task get distinct IDs.
                TaskID = "" + UniqueNumber + InspectionTemplateTask.InspectionTemplateTaskID + InspectionTemplateTask.InspectionTemplateGroupID + AllowMultipleTaskLineNumber;
            } else {
                TaskID = "" + InspectionTemplateTask.InspectionTemplateTaskID;
            }

            long id = Long.parseLong(TaskID);
            if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.Grade.GetInspectionTaskType())) {
                for (InspectionTemplateGrade G : InspectionTemplateGradeList) {
                    // finding selected grade image from the screen
                    Long ID = G.InspectionTemplateGradeID;
                    String TaskID1;
                    if (AllowMultipleTask) {
                        // Each grade image's ID is the task's control ID with the grade ID
                        // appended. With task 12 and grade 4 in single mode, this is "124".
                        TaskID1 = "" + UniqueNumber + InspectionTemplateTask.InspectionTemplateTaskID + InspectionTemplateTask.InspectionTemplateGroupID + AllowMultipleTaskLineNumber + G.InspectionTemplateGradeID;
                    } else {
                        TaskID1 = "" + InspectionTemplateTask.InspectionTemplateTaskID + G.InspectionTemplateGradeID;
                    }
                    ImageView R = TaskDetailLayout.findViewById(GetControlID(TaskID1));
                    String SelectedGradeImageValue;
                    if (R != null && R.getTag() != null) {
                        SelectedGradeImageValue = R.getTag().toString();
                    } else {
                        SelectedGradeImageValue = "";
                    }
                    // If any one grade image is missing from the screen, the whole task is skipped
                    // and no result is recorded for it. This happens even when an earlier grade
                    // image was already found selected.
                    if (R == null) {
                        return;
                    }
                    if (!SelectedGradeImageValue.isEmpty()) {
                        if (SelectedGradeImageValue.equalsIgnoreCase(G.InspectionTemplateGradeID.toString())) {
                            Grade = ID.toString();
                        }
                    }
                }
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.TextBox.GetInspectionTaskType())) {
                TextInputControl TaskTextBox = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (TaskTextBox == null) {
                    return;
                }
                Grade = TaskTextBox.GetValue();
                if (Helper.IsNotNullOrEmpty(Grade)) {
                    // The entered value is also kept in the control's tag, but only when it is not
                    // empty.
                    TaskTextBox.setTag(Grade);
                } else {
                    Grade = " ";
                }
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.MultiLineTextBox.GetInspectionTaskType())) {
                TextAreaControl TaskMultilineTextBox = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (TaskMultilineTextBox == null) {
                    return;
                }
                Grade = TaskMultilineTextBox.GetValue();
                if (Helper.IsNotNullOrEmpty(Grade)) {
                    TaskMultilineTextBox.setTag(Grade);
                } else {
                    Grade = " ";
                }
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.Numeric.GetInspectionTaskType())) {
                NumberInputControl TaskNumericTextBox = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (TaskNumericTextBox == null) {
                    return;
                }
                Grade = TaskNumericTextBox.GetValue();
                if (Helper.IsNotNullOrEmpty(Grade)) {
                    TaskNumericTextBox.setTag(Grade);
                } else {
                    Grade = " ";
                }
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.RadioButton.GetInspectionTaskType())) {
                LinearLayout taskRadioButtonLayout = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (taskRadioButtonLayout == null) {
                    return;
                }
                RadioGroup TaskRadioButton = taskRadioButtonLayout.findViewById(R.id.inspectionRadioGroup);
                int selectedId = TaskRadioButton.getCheckedRadioButtonId();
                if (selectedId == -1) {
                    Grade = " ";
                } else {
                    // getCheckedRadioButtonId returns -1 when nothing is checked. Any other value
                    // is a view ID, looked up across the whole task layout.
                    RadioButton radioButton = TaskDetailLayout.findViewById(selectedId);
                    Grade = radioButton.getText().toString();
                    taskRadioButtonLayout.setTag(Grade);
                }
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.Date.GetInspectionTaskType())) {
                DateInputControl dateInputControl = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (dateInputControl == null) {
                    return;
                }
                Grade = dateInputControl.GetValue();
                if (Helper.IsNotNullOrEmpty(Grade)) {
                    dateInputControl.setTag(Grade);
                } else {
                    Grade = " ";
                }
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.DateTime.GetInspectionTaskType())) {
                DateTimeInputControl dateTimeControl = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (dateTimeControl == null) {
                    return;
                }
                Grade = dateTimeControl.GetValue();
                if (Helper.IsNotNullOrEmpty(Grade)) {
                    dateTimeControl.setTag(Grade);
                } else {
                    Grade = " ";
                }
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.Time.GetInspectionTaskType())) {
                TimeInputControl timeControl = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (timeControl == null) {
                    return;
                }
                Grade = timeControl.GetValue();
                if (Helper.IsNotNullOrEmpty(Grade)) {
                    timeControl.setTag(Grade);
                } else {
                    Grade = " ";
                }
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.Barcode.GetInspectionTaskType())) {
                LinearLayout BarcodeLayout = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (BarcodeLayout == null) {
                    return;
                }
                EditText BarcodeInputField = BarcodeLayout.findViewById(R.id.inspectionBarcodeScanInput);
                Grade = BarcodeInputField.getText().toString();
                if (Helper.IsNotNullOrEmpty(Grade)) {
                    BarcodeLayout.setTag(Grade);
                } else {
                    Grade = " ";
                }
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.Equipment.GetInspectionTaskType())) {
                EquipmentAutoCompleteControl equipmentAutoCompleteControl = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (equipmentAutoCompleteControl == null) {
                    return;
                }
                // Unlike the other inputs, the equipment tag is always set, even to an empty text.
                equipmentAutoCompleteControl.setTag(equipmentAutoCompleteControl.GetText());
                Grade = equipmentAutoCompleteControl.GetText();
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.Asset.GetInspectionTaskType())) {
                AssetAutoCompleteControl assetAutoCompleteControl = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (assetAutoCompleteControl == null) {
                    return;
                }
                Grade = assetAutoCompleteControl.GetText();
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.Attachment.GetInspectionTaskType())) {
                AttachmentAutoCompleteControl attachmentAutoCompleteControl = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (attachmentAutoCompleteControl == null) {
                    return;
                }
                Grade = attachmentAutoCompleteControl.GetText();
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.Multiselect.GetInspectionTaskType())) {
                MultiselectControl multiControl = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (multiControl == null) {
                    return;
                }
                // The empty list is replaced at once by the control's items. A non-empty selection
                // is also kept in the tag.
                List<DropdownItem> multiItems = new ArrayList<>();
                multiItems = multiControl.GetItems();
                if (multiItems.size() > 0) {
                    multiControl.setTag(multiItems);
                    // The items are joined with ',' using each DropdownItem's string form.
                    // Checkbox values below use '|' instead, so the two task types are split
                    // differently.
                    Grade = StringUtils.join(multiItems, ',');
                } else {
                    Grade = " ";
                }
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.SingleSelect.GetInspectionTaskType())) {
                LinearLayout singleSelectLayout = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (singleSelectLayout == null) {
                    return;
                }
                Spinner singleSelectSpinner = singleSelectLayout.findViewById(R.id.SingleSelectSpinner);
                DropdownItem Items = (DropdownItem) singleSelectSpinner.getSelectedItem();
                Grade = Items.ItemText;
                if (Helper.IsNotNullOrEmpty(Grade)) {
                    // The localized "Please Select" placeholder counts as no selection, so it is
                    // stored as the blank marker and the tag is not set.
                    if (!Grade.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) {
                        singleSelectLayout.setTag(Grade);
                    } else {
                        Grade = " ";
                    }
                } else {
                    Grade = " ";
                }
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.Checkbox.GetInspectionTaskType())) {
                LinearLayout checkBoxLayout = TaskDetailLayout.findViewById(GetControlID(TaskID));
                if (checkBoxLayout == null) {
                    return;
                }
                LinearLayout checkBoxControlLayout = checkBoxLayout.findViewById(R.id.inspectionCheckboxControlLayout);
                List<String> checkedValues = new ArrayList<String>();
                checkedValues = InspectionCheckBoxGetValue(checkBoxControlLayout);
                if (checkedValues.size() > 0) {
                    checkBoxLayout.setTag(checkedValues);
                    Grade = StringUtils.join(checkedValues, '|');
                } else {
                    Grade = " ";
                }
            } else if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.Signature.GetInspectionTaskType())) {
                SignaturePadControl sign = TaskDetailLayout.findViewById(GetControlID(TaskID));
                Bitmap bitmap = sign.GetValue();
                if (bitmap != null) {
                    List<PhotoAttachments> TaskLevelPhotoAttachments = new ArrayList<PhotoAttachments>();
                    String base64String = ConvertSignaturetoBase64(bitmap);
                    PhotoAttachments obj = new PhotoAttachments();
                    obj.File = new File("Signature_Inspection_" + InspectionTemplateTask.InspectionTemplateGroupID + "_" + id + ".png", base64String);
                    // ImageName carries the file name and the Base64 image in one string,
                    // separated by '~'.
                    obj.ImageName = "Signature_Inspection_" + InspectionTemplateTask.InspectionTemplateGroupID + "_" + id + ".png" + '~' + base64String;
                    obj.IsSignature = true;
                    TaskLevelPhotoAttachments.add(0,obj);
                    // Each call replaces any earlier attachment list for this ID, so a task keeps
                    // at most one signature attachment.
                    TaskPhotoAttachmentsArray.put(id, TaskLevelPhotoAttachments);
                }
            }

            // Alertable is always false here, and CorrectiveActionTaken mirrors it, so new results
            // never start flagged for corrective action.
            Boolean Alertable = false;
            if (!AllowMultipleTask) {
                // The observation control ID is "500" followed by the task ID. For task 12 this is
                // "50012".
                LinearLayout taskComment = TaskDetailLayout.findViewById(GetControlID("500" + id));
                if (taskComment != null) {
                    // Tasks of type "T" and "U" never record an observation comment, even when the
                    // comment control exists.
                    if (!TaskType.equalsIgnoreCase("T") && !TaskType.equalsIgnoreCase("U")) {
                        TextAreaControl Comment = taskComment.findViewById(R.id.inspectionObservationControlObservationText);
                        Comments = Comment.GetValue();
                    } else {
                        Comments = "";
                    }
                } else {
                    Comments = "";
                }
            } else {
                // In multiple-task mode the stored result is keyed by the template task ID, not
                // the composite screen ID. So every repeated line of a task shares one
                // InspectionTemplateTaskID and is told apart only by LineNumber. Signature
                // attachments above are still keyed by the composite ID.
                id = InspectionTemplateTask.InspectionTemplateTaskID;
                Comments = "";
                AllowMultipleTask = true;
            }

            InspectionTaskResult ITR = new InspectionTaskResult();
            ITR.InspectionTaskResultID = 0L;
            ITR.InspectionPerformedID = 0L;
            ITR.InspectionTemplateTaskID = id;

            // Only "G" tasks store a grade ID. The single space used as the "no answer" marker
            // maps to 0, so an ungraded task is saved with InspectionGradeID 0 and Grade " ".
            ITR.InspectionGradeID = TaskType.equalsIgnoreCase("G") && Helper.IsNotNullOrEmpty(Grade) && !Helper.EqualsIgnoreCase(Grade, " ") ? Long.parseLong(Grade) : 0L;

            ITR.Grade = Grade;
            ITR.Alertable = Alertable;
            ITR.Comments = Comments;
            ITR.CorrectiveActionTaken = Alertable;
            ITR.CorrectiveActionResolution = "";
            ITR.CorrectiveActionStatus = "";
            ITR.CorrectiveActionTakenBy = null;
            ITR.CorrectiveActionTakenOn = "";
            ITR.CorrectiveActionNotes = null;
            ITR.CompletedBy = Global.UserDetails.UserName;
            ITR.TaskType = TaskType;
            ITR.LineNumber = Linenumber;
            ITR.AllowMultiple = AllowMultipleTask;
            ITR.InspectionTemplateGroupID = InspectionTemplateTask.InspectionTemplateGroupID;
            InspectionTaskResultList.add(ITR);
        } catch (Exception ex) {
            JSONObject msg = new JSONObject();
            msg.put("InspectionTemplateID", InspectionTemplateID);
            msg.put("InspectionTemplateTask", InspectionTemplateTask);
            msg.put("UniqueNumber", UniqueNumber);
            msg.put("Linenumber", Linenumber);
            msg.put("AllowMultipleTaskLineNumber", AllowMultipleTaskLineNumber);
            msg.put("AllowMultiple", AllowMultipleTask);
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "BuildTaskResultList():" + new Gson().toJson(msg) + " -- " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void CancelAction() {
        try {
            Bundle bundle = new Bundle();
            // Order matters. Vendor users coming from "Equipment" and any PMDetailTask link are
            // checked first. After that, every remaining vendor user goes to VendorInspectionList
            // before the other back links are looked at.
            if (Global.UserDetails.VendorUserID != null && Global.UserDetails.VendorUserID > 0
                    && Global.BackButtonLink.equalsIgnoreCase("Equipment")) {
                bundle.putString("EquipmentID", String.valueOf(CurrentInspectionPerform.EntityID));
                SubMenuAdapter.NavigateToSubMenu("EquipmentDetailVendorInspection", bundle);
            } else if (Global.BackButtonLink.contains("PMDetailTask")) {
                SubMenuAdapter.NavigateToSubMenu("PMDetailTask", getArguments());
            } else if (Global.UserDetails.VendorUserID != null && Global.UserDetails.VendorUserID > 0) {
                SubMenuAdapter.NavigateToSubMenu("VendorInspectionList", null);
            } else if (Global.BackButtonLink.equalsIgnoreCase("ShowEquipmentDetail")) {
                bundle.putString("EquipmentID", String.valueOf(CurrentInspectionPerform.EntityID));
                SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", bundle);
            } else if (Global.BackButtonLink.equalsIgnoreCase("AssetDetailView")) {
                bundle.putString("AssetID", String.valueOf(CurrentInspectionPerform.EntityID));
                SubMenuAdapter.NavigateToSubMenu("AssetDetailView", bundle);
            } else if (Global.BackButtonLink.equalsIgnoreCase("EquipmentMoveDetailItemMoved")) {
                SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", bundle);
            } else if (Global.BackButtonLink.equalsIgnoreCase("MyDay")) {
                SubMenuAdapter.NavigateToSubMenu("MyDay", null);
            } else if (Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailInspection")) {
                bundle.putString("EquipmentID", String.valueOf(CurrentInspectionPerform.EntityID));
                SubMenuAdapter.NavigateToSubMenu("EquipmentDetailInspection", bundle);
            } else if (Global.BackButtonLink.equalsIgnoreCase("Forms View")) {
                MenuAdapter.NavigateToMenu("Forms");
            } else if (Global.BackButtonLink.equalsIgnoreCase("WorkOrderDetailTasks")) {
                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", getArguments());
            } else if (Global.BackButtonLink.equalsIgnoreCase("VehiclesForPickupReturningList")) {
                MobileUserPermission mp = new MobileUserPermission();
                // Motor pool staff return to the pickup and return list. Everyone else goes to the
                // reservations menu.
                if (mp.IsPermissionAllowed(Constants.MobileAppPermission.MotorPoolStaffAccess.PermissionName)) {
                    SubMenuAdapter.NavigateToSubMenu("VehiclesForPickupReturningList", getArguments());
                    return;
                }
                MenuAdapter.NavigateToMenu("MotorPoolReservations");
            }
            else {
                // An inspection that already has a stored performed ID returns to MyInspections,
                // whatever page opened it.
                if (CurrentInspectionPerform.InspectionPerformedID != null && CurrentInspectionPerform.InspectionPerformedID > 0) {
                    SubMenuAdapter.NavigateToSubMenu("MyInspections", null);
                } else
                    // If coming from Equipment Detail view then come back to Equipment Detail Inspection view
                    if (CurrentInspectionPerform.PageCalledFrom == 3) {
                        if (Helper.IsNotNullOrZero(Global.UserDetails.VendorUserID)) {
                            SubMenuAdapter.NavigateToSubMenu("EquipmentDetailVendorInspection", null);
                        } else {
                            SubMenuAdapter.NavigateToSubMenu("EquipmentDetailInspection", null);
                        }
                    } else {
                        SubMenuAdapter.NavigateToSubMenu("StartInspection", bundle);
                    }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "CancelAction():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
