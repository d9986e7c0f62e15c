package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.os.Build;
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
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.InspectionTemplateGrade;
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.InspectionTaskType;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.MultiselectControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.SignaturePadControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.TimeInputControl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

/**
 * The streams and Collectors used here need API 24. The lint suppression covers the HashMap keyed
 * by Long.
 */
@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {

    //region Property Declaration
    private List<InspectionTemplateGrade> InspectionTemplateGradeList = new ArrayList<>();
    private InspectionTemplate.InspectionTemplateDetail CurrentInspectionTemplate;
    private InspectionPerformed CurrentInspectionPerform;
    private LinearLayout TaskDetailLayout;
    private Long InspectionTemplateID;
    /**
     * Inspection-level photos. When non-empty, they alone satisfy the template's picture
     * requirement.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * Photos per task, keyed by task ID, or by the concatenated line ID for line items. An entry
     * with an empty list does not count as a photo.
     */
    private final HashMap<Long, List<PhotoAttachments>> TaskPhotoAttachmentsArray = new HashMap<>();
    private final List<TaskItemLayouts> TaskItemContainerLayoutID = new ArrayList<>();
    /**
     * Overwritten by every PerformValidation call from the current template.
     */
    private boolean IsignatureRequired = false;
    //endregion

    //region Private Methods
    private boolean PerformValidation(InspectionTemplateTask Task, Integer Line, int i, boolean IsLine) {
        // Validates one task, or one line of a line task when IsLine is true, against its required
        // flag and the template's picture rules. Returns true when the task passes. Otherwise it
        // usually shows an error dialog and returns false. Line and i only feed the line ID.
        try {

            // Hyperlink tasks always pass, even when no template is loaded.
            if (Task.Type.equalsIgnoreCase(InspectionTaskType.Hyperlink.GetInspectionTaskType())) {
                return true;
            }

            // Fails with no message shown when no template is loaded.
            if (CurrentInspectionTemplate == null) {
                return false;
            }

            boolean PictureRequired = false;
            boolean PictureRequiredOnLine = false;
            boolean PractRequiredOnException = false;

            InspectionTemplate.InspectionTemplateDetail inspectionTemplateDetail = CurrentInspectionTemplate;

            // Reset on every call, so the field reflects the template as of the last validated
            // task. It stays false when the template has no ListInspectionTemplate.
            IsignatureRequired = false;

            // Read the picture and signature requirements of this template
            if (inspectionTemplateDetail.ListInspectionTemplate != null) {
                PictureRequired = inspectionTemplateDetail.ListInspectionTemplate.PictureRequired;
                IsignatureRequired = inspectionTemplateDetail.ListInspectionTemplate.SignatureRequired;

                // A per-line picture is required when the template demands it on all lines or when
                // the task itself always does.
                PictureRequiredOnLine = (inspectionTemplateDetail.ListInspectionTemplate.PictureRequiredOnAllLines || Task.PictureAlwaysRequired);

                PractRequiredOnException = inspectionTemplateDetail.ListInspectionTemplate.PictureRequiredOnExceptionLines;
            }

            String Value = "";
            int flagValue = 0;

            String CurrentTaskType = Task.Type;
            String TaskMessage = Task.TaskDetails;

            String NonConformanceItems = Task.NonConformanceItem;

            // Normalized so the split and isEmpty checks below never see null.
            if (NonConformanceItems == null) {
                NonConformanceItems = "";
            }

            long InspectionTaskTemplateID = Task.InspectionTemplateTaskID;

            // A null Required flag counts as optional.
            boolean TIsRequired = (Task.Required != null ? Task.Required : false);

            List<DropdownItem> values = new ArrayList<>();
            List<String> checkedValues = new ArrayList<>();

            if (IsLine) {
                InspectionTaskTemplateID = Long.parseLong(Line + "" + Task.InspectionTemplateTaskID + Task.InspectionTemplateGroupID+ i);
            }

            String ControlID = IsLine ? (Line + "" + Task.InspectionTemplateTaskID + Task.InspectionTemplateGroupID+ i) : (Task.InspectionTemplateTaskID + "");

            TaskItemLayouts taskItemLayouts = TaskItemContainerLayoutID.stream()
                    .filter(p -> matchesTaskLayout(Task, p))
                    .findFirst().orElse(null);

            // Hidden tasks and tasks with no matching layout skip every per-task check, but the
            // template-level picture check below still runs. A null IsVisible throws on unboxing
            // and ends in the outer catch, which returns false.
            if (taskItemLayouts != null && taskItemLayouts.IsVisible) {
                if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.Grade.GetInspectionTaskType())) {
                    for (InspectionTemplateGrade t : InspectionTemplateGradeList) {
                        Long CurrentId = t.InspectionTemplateGradeID;
                        // Each grade's image control appends the grade ID to the task's control
                        // ID. For example, line ID 21530 with grade 7 gives 215307, and plain task
                        // 15 with grade 7 gives 157.
                        ControlID = IsLine ? (Line + "" + Task.InspectionTemplateTaskID + Task.InspectionTemplateGroupID+ i) + t.InspectionTemplateGradeID : (Task.InspectionTemplateTaskID + "" + t.InspectionTemplateGradeID);

                        // A failure on one grade is logged and the remaining grades are still checked
                        try {
                            ImageView checkedImage = TaskDetailLayout.findViewById(GetControlID(ControlID));

                            if (t.AlertableCondition) {
                                // Each alertable grade overwrites the list, so after the loop only
                                // the last alertable grade's ID remains. The exception-picture
                                // check compares the selected grade ID against that ID.
                                NonConformanceItems = t.InspectionTemplateGradeID.toString();
                            }

                            String checkedValue = checkedImage != null && checkedImage.getTag() != null ? checkedImage.getTag().toString() : "";

                            if ((checkedImage != null) && (!checkedValue.isEmpty())) {
                                // A checked grade image carries its grade ID as its tag, and a
                                // match records that grade ID as the task value.
                                if (checkedValue.equalsIgnoreCase(t.InspectionTemplateGradeID.toString())) {
                                    flagValue = 1;
                                    Value = String.valueOf(CurrentId);
                                }
                            }
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "PerformValidation():" + "TemplateID" +
                                    CurrentInspectionPerform.InspectionTemplateID + "Task ID" + Task.InspectionTemplateTaskID + ex.getMessage() + ex.getLocalizedMessage() +
                                    Arrays.toString(ex.getStackTrace()));
                        }
                    }
                } else {
                    if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.TextBox.GetInspectionTaskType())) {
                        TextInputControl textInputControl = TaskDetailLayout.findViewById(GetControlID(ControlID));
                        Value = textInputControl.GetValue();
                        if (Helper.IsNotNullOrEmpty(Value)) {
                            flagValue = 1;
                            // Each input branch stores the captured value as the control's tag
                            // only when something was entered.
                            textInputControl.setTag(Value);
                        }
                    } else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.Numeric.GetInspectionTaskType())) {
                        NumberInputControl numberInputControl = TaskDetailLayout.findViewById(GetControlID(ControlID));
                        Value = numberInputControl.GetValue();
                        if (Helper.IsNotNullOrEmpty(Value)) {
                            flagValue = 1;
                            numberInputControl.setTag(Value);
                        }
                    } else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.Date.GetInspectionTaskType())) {
                        DateInputControl dateInputControl = TaskDetailLayout.findViewById(GetControlID(ControlID));
                        Value = dateInputControl.GetValue();
                        if (Helper.IsNotNullOrEmpty(Value)) {
                            flagValue = 1;
                            dateInputControl.setTag(Value);
                        }
                    } else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.Time.GetInspectionTaskType())) {
                        TimeInputControl timeInputControl = TaskDetailLayout.findViewById(GetControlID(ControlID));
                        String TimeValue = timeInputControl.GetText();
                        boolean IsValidTime = Helper.IsValidTime(TimeValue);

                        // The time text is validated before the required check, so malformed text
                        // fails even an optional task.
                        if (!IsValidTime) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter/select the valid time for the task - '"
                                    + TaskMessage + "'");
                            return false;
                        }
                        Value = timeInputControl.GetValue();
                        if (Helper.IsNotNullOrEmpty(Value)) {
                            flagValue = 1;
                            timeInputControl.setTag(Value);
                        }
                    } else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.DateTime.GetInspectionTaskType())) {
                        DateTimeInputControl dateTimeInputControl = TaskDetailLayout.findViewById(GetControlID(ControlID));
                        Value = dateTimeInputControl.GetText();
                        if (Helper.IsNotNullOrEmpty(Value)) {
                            flagValue = 1;
                            dateTimeInputControl.setTag(Value);
                        }
                    } else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.SingleSelect.GetInspectionTaskType())) {
                        LinearLayout shape = TaskDetailLayout.findViewById(GetControlID(ControlID));

                        Spinner celdSpin = shape.findViewById(R.id.SingleSelectSpinner);

                        DropdownItem itemName = (DropdownItem) celdSpin.getSelectedItem();

                        Value = itemName.ItemText;

                        // The localized "Please Select" placeholder counts as no selection.
                        if (Helper.IsNotNullOrEmpty(Value) && !Value.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) {
                            flagValue = 1;
                            shape.setTag(Value);
                        }
                    } else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.Multiselect.GetInspectionTaskType())) {
                        MultiselectControl multiSelectControl = TaskDetailLayout.findViewById(GetControlID(ControlID));

                        // Kept for the exception-picture check, which matches alertable items
                        // against the selected item texts.
                        values = multiSelectControl.GetItems();

                        if (values.size() > 0) {
                            flagValue = 1;
                            multiSelectControl.setTag(values);
                        }
                    } else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.RadioButton.GetInspectionTaskType())) {
                        LinearLayout shape = TaskDetailLayout.findViewById(GetControlID(ControlID));

                        RadioGroup inspectionRadioGroup = shape.findViewById(R.id.inspectionRadioGroup);
                        int selectedRadioButtonId = inspectionRadioGroup.getCheckedRadioButtonId();

                        // getCheckedRadioButtonId returns -1 when no button in the group is
                        // checked.
                        if (selectedRadioButtonId == -1) {
                            flagValue = 0;
                        } else {
                            RadioButton radioButton = TaskDetailLayout.findViewById(selectedRadioButtonId);
                            // The stored value is the button's displayed text, not an ID.
                            Value = radioButton.getText().toString();
                            shape.setTag(Value);
                            flagValue = 1;
                        }

                    } else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.Equipment.GetInspectionTaskType())) {
                        EquipmentAutoCompleteControl equipmentAutoCompleteControl = TaskDetailLayout.findViewById(GetControlID(ControlID));
                        String text = equipmentAutoCompleteControl.GetText();
                        if (text != null && !text.isEmpty()) {
                            flagValue = 1;
                            equipmentAutoCompleteControl.setTag(text);
                            Value = text;
                        }
                    } else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.Asset.GetInspectionTaskType())) {
                        AssetAutoCompleteControl assetAutoCompleteControl = TaskDetailLayout.findViewById(GetControlID(ControlID));
                        String text = assetAutoCompleteControl.GetText();
                        if (text != null && !text.isEmpty()) {
                            flagValue = 1;
                            assetAutoCompleteControl.setTag(text);
                            Value = text;
                        }
                    }
                    else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.Attachment.GetInspectionTaskType())) {
                        AttachmentAutoCompleteControl attachmentAutoCompleteControl = TaskDetailLayout.findViewById(GetControlID(ControlID));
                        String text = attachmentAutoCompleteControl.GetText();
                        if (text != null && !text.isEmpty()) {
                            flagValue = 1;
                            attachmentAutoCompleteControl.setTag(text);
                            Value = text;
                        }
                    }
                    else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.MultiLineTextBox.GetInspectionTaskType())) {
                        TextAreaControl textAreaControl = TaskDetailLayout.findViewById(GetControlID(ControlID));

                        if (textAreaControl != null && textAreaControl.GetValue() != null) {
                            Value = textAreaControl.GetValue();
                        }

                        if (Helper.IsNotNullOrEmpty(Value)) {
                            flagValue = 1;
                            textAreaControl.setTag(Value);
                        }
                    } else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.Barcode.GetInspectionTaskType())) {
                        LinearLayout shape = TaskDetailLayout.findViewById(GetControlID(ControlID));

                        if (shape != null) {
                            EditText txtScanValue = shape.findViewById(R.id.inspectionBarcodeScanInput);
                            Value = txtScanValue.getText().toString();
                        }

                        if (Helper.IsNotNullOrEmpty(Value)) {
                            flagValue = 1;
                            shape.setTag(Value);
                        }
                    } else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.Checkbox.GetInspectionTaskType())) {
                        LinearLayout shape = TaskDetailLayout.findViewById(GetControlID(ControlID));
                        LinearLayout CheckboxLayout = shape.findViewById(R.id.inspectionCheckboxControlLayout);
                        // Kept for the exception-picture check on checkbox tasks.
                        checkedValues = InspectionCheckBoxGetValue(CheckboxLayout);
                        if (checkedValues.size() > 0) {
                            flagValue = 1;
                            shape.setTag(checkedValues);
                        }
                    } else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.Signature.GetInspectionTaskType())) {
                        SignaturePadControl signaturePadControl = TaskDetailLayout.findViewById(GetControlID(ControlID));

                        // Signature tasks only set the flag, and Value stays empty.
                        if (signaturePadControl != null && signaturePadControl.GetValue() != null) {
                            flagValue = 1;
                        }
                    }
                }

                // Reached only for visible tasks. An optional task with nothing entered moves on
                // to the picture checks.
                if (TIsRequired && flagValue == 0) {
                    LoadingDialog.HideProgress();

                    if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.Signature.GetInspectionTaskType())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Signature is required on line - '" + TaskMessage +
                                "'");
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter/select the valid detail for the task - '"
                                + TaskMessage + "'");
                    }

                    return false;
                }

                // Check if this task requires taking a picture
                if (PictureRequiredOnLine) {
                    AtomicBoolean HasImage = new AtomicBoolean(false);

                    // A line's photo requirement is met only by an entry under this task's own
                    // key, which is the concatenated ID for line items.
                    if (TaskPhotoAttachmentsArray.size() > 0) {
                        for (Map.Entry<Long, List<PhotoAttachments>> entry : TaskPhotoAttachmentsArray.entrySet()) {
                            if (Helper.IsNotNullList(entry.getValue())) {
                                if (Objects.equals(InspectionTaskTemplateID, entry.getKey())) {
                                    HasImage.set(true);
                                    break;
                                }
                            }
                        }
                    }

                    if (!HasImage.get()) {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "This task - '" + TaskMessage +
                                "' requires you to provide a picture");

                        return false;
                    }
                }

                if (PractRequiredOnException) {
                    if (CurrentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Multiselect.GetInspectionTaskType())) {
                        if (!NonConformanceItems.isEmpty()) {
                            for (String alertableItem : NonConformanceItems.split("\n")) {

                                for (DropdownItem item : values) {
                                    // Only continue if the alertable combo box item is found in the values selected.
                                    if (alertableItem.equalsIgnoreCase(item.ItemText)) {

                                        // A picture is needed only when a selected item matches an
                                        // alertable item, ignoring case. The task must then have
                                        // an entry under its own key whose list is not empty.
                                        if (TaskPhotoAttachmentsArray.size() == 0 || !TaskPhotoAttachmentsArray.containsKey(InspectionTaskTemplateID)) {
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "This task - '" + TaskMessage +
                                                    "' requires you to provide a picture");

                                            return false;
                                        }

                                        for (Map.Entry<Long, List<PhotoAttachments>> entry : TaskPhotoAttachmentsArray.entrySet()) {
                                            // Comparing the primitive long with the Long key
                                            // unboxes the key, so this is a value comparison, not
                                            // a reference comparison.
                                            if (InspectionTaskTemplateID == entry.getKey()) {
                                                if (Helper.IsNullOrEmptyList(entry.getValue())) {
                                                    LoadingDialog.HideProgress();
                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "This task - '" + TaskMessage +
                                                            "' requires you to provide a picture");

                                                    return false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if(CurrentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Checkbox.GetInspectionTaskType())) {
                        if(Helper.IsNotNullOrEmpty(NonConformanceItems)){
                            String[] conformanceItems = NonConformanceItems.split("\n");
                            for (String alertableItem : conformanceItems) {
                                for (String checkedValue : checkedValues) {
                                    if(alertableItem.equalsIgnoreCase(checkedValue)){
                                        if (TaskPhotoAttachmentsArray.size() == 0 || !TaskPhotoAttachmentsArray.containsKey(InspectionTaskTemplateID)) {
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "This task - '" + TaskMessage +
                                                    "' requires you to provide a picture");

                                            return false;
                                        }

                                        for (Map.Entry<Long, List<PhotoAttachments>> entry : TaskPhotoAttachmentsArray.entrySet()) {
                                            if (InspectionTaskTemplateID == entry.getKey()) {
                                                if (Helper.IsNullOrEmptyList(entry.getValue())) {
                                                    LoadingDialog.HideProgress();
                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "This task - '" + TaskMessage +
                                                            "' requires you to provide a picture");

                                                    return false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // Check if the entered value can trigger an alert that requires taking a picture
                        if (NonConformanceItems != null && (!NonConformanceItems.isEmpty())) {
                            String[] conformanceItems = NonConformanceItems.split("\n");
                            List<String> alorFilter = Arrays.asList(conformanceItems);

                            // The match here is exact and case-sensitive through List.contains,
                            // unlike the equalsIgnoreCase matching used for multiselect and
                            // checkbox tasks.
                            if (alorFilter.contains(Value)) {
                                if (TaskPhotoAttachmentsArray.size() == 0 || !TaskPhotoAttachmentsArray.containsKey(InspectionTaskTemplateID)) {
                                    LoadingDialog.HideProgress();
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "This task - '" + TaskMessage +
                                            "' requires you to provide a picture");

                                    return false;
                                }

                                for (Map.Entry<Long, List<PhotoAttachments>> entry : TaskPhotoAttachmentsArray.entrySet()) {
                                    if (InspectionTaskTemplateID == entry.getKey()) {
                                        if (Helper.IsNullOrEmptyList(entry.getValue())) {
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "This task - '" + TaskMessage +
                                                    "' requires you to provide a picture");

                                            return false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Check if this template requires taking a picture
            if (PictureRequired) {
                if (Helper.IsNullOrEmptyList(PhotoAttachmentsList)) {
                    boolean HasImage = false;

                    if (TaskPhotoAttachmentsArray.size() > 0) {
                        for (Map.Entry<Long, List<PhotoAttachments>> entry : TaskPhotoAttachmentsArray.entrySet()) {
                            if (entry.getValue().size() > 0) {
                                List<PhotoAttachments> attachmentsList = entry.getValue().stream().filter(PerformInspection::isPhotoAttachment).collect(Collectors.toList());

                                if (attachmentsList.size() > 0) {
                                    HasImage = true;
                                }
                            }
                        }
                    }

                    if (HasImage) {
                        return true;
                    } else {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                "This inspection requires you to provide a picture of the equipment when submitting the inspection.");
                        return false;
                    }
                }
            }

            return true;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "PerformValidation():" + "TemplateID" +
                    CurrentInspectionPerform.InspectionTemplateID + "Task ID" + Task.InspectionTemplateTaskID + ex.getMessage() + ex.getLocalizedMessage() +
                    Arrays.toString(ex.getStackTrace()));
        }

        return false;
    }
    //endregion

    //region Custom Class Declaration
    private class TaskItemLayouts {

        /**
         * Pairs a task container's layout ID with its visibility. Validation skips the per-task
         * checks for tasks whose entry is hidden.
         */
        public TaskItemLayouts() {
        }

        public TaskItemLayouts(Integer TaskItemContainerLayoutID, Boolean IsVisible) {
            this.TaskItemContainerLayoutID = TaskItemContainerLayoutID;
            this.IsVisible = IsVisible;
        }

        public Integer TaskItemContainerLayoutID;
        public Boolean IsVisible;
    }
    //endregion
}
