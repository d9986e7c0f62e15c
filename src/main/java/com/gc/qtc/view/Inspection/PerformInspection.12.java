package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.InputType;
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
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.InspectionTemplateGrade;
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.MultiselectControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.TimeInputControl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * java.util.stream needs API level 24, hence the Nougat requirement.
 */
@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {
    private List<InspectionTemplateTask> InspectionTemplateTaskList = new ArrayList<>();
    private List<InspectionTemplateGrade> InspectionTemplateGradeList = new ArrayList<>();
    private InspectionPerformed CurrentInspectionPerform;
    private Long InspectionTemplateID;
    /**
     * This is the visibility registry that condition evaluation updates, matched by task ID.
     */
    private final List<TaskItemLayouts> TaskItemContainerLayoutID = new ArrayList<>();
    private LinearLayout TaskDetailLayout;
    /**
     * With "SummaryView", each visibility change also shows or hides the task's summary row.
     */
    private String InspectionDetailViewType = "";

    /**
     * Pairs a task container ID with its visibility flag. ShowLinkedConditionTask finds entries by
     * task ID and sets the flag.
     */
    private class TaskItemLayouts {
        public Integer TaskItemContainerLayoutID;
        public Boolean IsVisible;

        public TaskItemLayouts(Integer taskItemContainerLayoutID, Boolean isVisible) {
            TaskItemContainerLayoutID = taskItemContainerLayoutID;
            IsVisible = isVisible;
        }

        public TaskItemLayouts() {

        }
    }

    /**
     * Re-evaluates every task that has linked conditions against the current values of its parent
     * controls. It then either shows the task or clears and hides it. TaskType picks how values
     * are compared. Exceptions are logged, never thrown.
     */
    @SuppressLint("SimpleDateFormat")
    private void ShowLinkedConditionTask(String TaskType, Long controlID) {
        try {
            // Tasks without Conditions are never touched here.
            List<InspectionTemplateTask> linkedTask = InspectionTemplateTaskList.stream().filter(x ->
                    Helper.IsNotNullOrEmpty(x.Conditions)).collect(Collectors.toList());
            for (InspectionTemplateTask task : linkedTask) {
                Type inspectionLinkedConditionType = new TypeToken<ArrayList<InspectionTemplate.InspectionLinkedCondition>>() {
                }.getType();
                // If Conditions parses to null, size() throws. The outer catch then logs it and
                // stops processing every remaining task, not only this one.
                List<InspectionTemplate.InspectionLinkedCondition> inspectionLinkedConditions = new Gson().fromJson(task.Conditions, inspectionLinkedConditionType);
                Boolean[] linkedTaskStatus = new Boolean[inspectionLinkedConditions.size()];
                // The running result starts false, so a task whose Conditions parse to an empty
                // list is hidden and its value cleared.
                boolean showWithoutParent = false;
                for (int i = 0; i < inspectionLinkedConditions.size(); i++) {
                    InspectionTemplate.InspectionLinkedCondition linkedCondition = inspectionLinkedConditions.get(i);
                    // A condition names its parent by InspectionTemplateTaskID; null or zero means
                    // it has no parent.
                    if (linkedCondition != null && Helper.IsNotNullOrZero(linkedCondition.InspectionTemplateTaskID)) {
                        InspectionTemplateTask oParentTask = InspectionTemplateTaskList.stream().filter(x ->
                                x.InspectionTemplateTaskID == linkedCondition.InspectionTemplateTaskID).findFirst().orElse(null);

                        // A parent that is not in InspectionTemplateTaskList, or has ID 0, counts
                        // like a missing link, and the running result becomes true.
                        if (oParentTask != null && Helper.IsNotNullOrZero(Long.valueOf(oParentTask.InspectionTemplateTaskID))) {
                            //get parent control ID and value
                            String parentValue = "";

                            String parentTaskType = "";
                            String oParentControlID = oParentTask.InspectionTemplateTaskID + "";
                            parentTaskType = oParentTask.Type;

                            // Parent types are matched ignoring case. A type not listed here
                            // leaves parentValue empty, which is handled like an unanswered
                            // parent.
                            if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Grade.GetInspectionTaskType())) {

                                parentValue = "";
                                for (InspectionTemplateGrade grade : InspectionTemplateGradeList) {
                                    // Each grade image ID is the parent task ID followed by the
                                    // grade ID, e.g. task 12 and grade 3 give "123". An image
                                    // whose tag equals its grade ID counts as chosen. When several
                                    // match, the last grade in InspectionTemplateGradeList wins.
                                    ImageView img = TaskDetailLayout.findViewById(GetControlID(oParentControlID + grade.InspectionTemplateGradeID));
                                    if (img != null) {
                                        String strTag = "";
                                        if (img.getTag() != null)
                                            strTag = img.getTag().toString();
                                        if (!strTag.isEmpty() && strTag.equalsIgnoreCase(grade.InspectionTemplateGradeID + ""))
                                            parentValue = grade.Grade;
                                    }
                                }
                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.TextBox.GetInspectionTaskType())) {
                                TextInputControl txtField = TaskDetailLayout.findViewById(GetControlID(oParentControlID));
                                String value = "";
                                if (txtField != null)
                                    value = txtField.GetValue();

                                // The tag is written only with a non-empty value, so clearing the
                                // field leaves its previous tag in place. The other parent types
                                // below follow the same rule.
                                if (Helper.IsNotNullOrEmpty(value) && txtField != null) {
                                    txtField.setTag(value);
                                    parentValue = value;
                                }

                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.MultiLineTextBox.GetInspectionTaskType())) {

                                TextAreaControl textAreaControl = TaskDetailLayout.findViewById(GetControlID(oParentControlID));
                                String value = "";
                                if (textAreaControl != null)
                                    value = textAreaControl.GetValue();

                                if (Helper.IsNotNullOrEmpty(value) && textAreaControl != null) {
                                    textAreaControl.setTag(value);
                                    parentValue = value;
                                }
                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Numeric.GetInspectionTaskType())) {
                                NumberInputControl txtField = TaskDetailLayout.findViewById(GetControlID(oParentControlID));

                                if (txtField != null) {
                                    // Reading a numeric parent also resets its padding and decimal
                                    // input type on every evaluation.
                                    txtField.setPadding(0, 5, 0, 0);
                                    txtField.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                    String value = txtField.GetValue();
                                    if (Helper.IsNotNullOrEmpty(value)) {
                                        txtField.setTag(value);
                                        parentValue = value;
                                    }
                                }
                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.RadioButton.GetInspectionTaskType())) {

                                LinearLayout parentControl = TaskDetailLayout.findViewById(GetControlID(oParentControlID));
                                parentValue = "";
                                String value = "";
                                int selectedID = -1;
                                if (parentControl != null) {
                                    RadioGroup radioGroup = parentControl.findViewById(R.id.inspectionRadioGroup);

                                    if (radioGroup != null) {
                                        // get selected radio button from radioGroup
                                        selectedID = radioGroup.getCheckedRadioButtonId();
                                        if (selectedID != -1) {
                                            // The checked button is looked up in the whole
                                            // TaskDetailLayout rather than in the group. Its ID
                                            // must therefore be unique within that layout for the
                                            // right text to be read.
                                            RadioButton radioButton = (RadioButton) TaskDetailLayout.findViewById(selectedID);
                                            if (radioButton != null) {
                                                value = radioButton.getText().toString();
                                                parentControl.setTag(value);
                                                parentValue = value;
                                            }
                                        }

                                    }
                                }
                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Date.GetInspectionTaskType())) {

                                //Get the Parent Control Value
                                DateInputControl txtField = TaskDetailLayout.findViewById(GetControlID(oParentControlID));
                                String value = "";
                                if (txtField != null)
                                    value = txtField.GetValue();

                                if (Helper.IsNotNullOrEmpty(value) && txtField != null) {
                                    txtField.setTag(value);
                                    parentValue = value;
                                }

                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.DateTime.GetInspectionTaskType())) {

                                //Get the Parent Control Value
                                DateTimeInputControl txtField = TaskDetailLayout.findViewById(GetControlID(oParentControlID));
                                String value = "";
                                // DateTime parents are read through GetText, unlike Date and Time
                                // parents, which use GetValue.
                                if (txtField != null)
                                    value = txtField.GetText();

                                if (Helper.IsNotNullOrEmpty(value) && txtField != null) {
                                    txtField.setTag(value);
                                    parentValue = value;
                                }

                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Time.GetInspectionTaskType())) {

                                //Get the Parent Control Value
                                TimeInputControl txtField = TaskDetailLayout.findViewById(GetControlID(oParentControlID));
                                String value = "";
                                if (txtField != null)
                                    value = txtField.GetValue();

                                if (Helper.IsNotNullOrEmpty(value) && txtField != null) {
                                    txtField.setTag(value);
                                    parentValue = value;
                                }

                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Barcode.GetInspectionTaskType())) {
                                LinearLayout parentControl = TaskDetailLayout.findViewById(GetControlID(oParentControlID));

                                parentValue = "";
                                if (parentControl != null) {
                                    // The barcode value is the raw scan field text. An empty field
                                    // counts as no parent value.
                                    EditText textBox = parentControl.findViewById(R.id.inspectionBarcodeScanInput);
                                    if (textBox != null)
                                        parentValue = textBox.getText().toString();
                                }
                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Equipment.GetInspectionTaskType())) {
                                EquipmentAutoCompleteControl eqipAutocomplete = TaskDetailLayout.findViewById(GetControlID(oParentControlID));
                                parentValue = "";
                                if (eqipAutocomplete != null) {
                                    parentValue = eqipAutocomplete.GetText();

                                }
                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Asset.GetInspectionTaskType())) {
                                AssetAutoCompleteControl asset = TaskDetailLayout.findViewById(GetControlID(oParentControlID));
                                parentValue = "";
                                if (asset != null) {
                                    parentValue = asset.GetText();
                                }
                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Attachment.GetInspectionTaskType())) {
                                AttachmentAutoCompleteControl attachmentAutocomplete = TaskDetailLayout.findViewById(GetControlID(oParentControlID));
                                parentValue = "";
                                if (attachmentAutocomplete != null) {
                                    parentValue = attachmentAutocomplete.GetText();
                                }
                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Multiselect.GetInspectionTaskType())) {
                                MultiselectControl multiSelect = TaskDetailLayout.findViewById(GetControlID(oParentControlID));
                                if (multiSelect != null) {

                                    multiSelect.setPadding(0, 10, 0, 0);
                                    List<DropdownItem> selectedValue = new ArrayList<>();
                                    selectedValue = multiSelect.GetItems();
                                    if (selectedValue.size() > 0) {
                                        multiSelect.setTag(selectedValue);
                                        // Items are joined through their toString(), so
                                        // comparisons see whatever text a DropdownItem renders.
                                        parentValue = StringUtils.join(selectedValue, ',');
                                    }

                                }
                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Checkbox.GetInspectionTaskType())) {

                                //Get the Parent Control Value
                                LinearLayout parentControl = TaskDetailLayout.findViewById(GetControlID(oParentControlID));
                                parentValue = "";
                                if (parentControl != null) {
                                    LinearLayout checkboxLayout = parentControl.findViewById(R.id.inspectionCheckboxControlLayout);
                                    List<String> selectedValue = InspectionCheckBoxGetValue(checkboxLayout);
                                    if (selectedValue.size() > 0) {
                                        parentControl.setTag(selectedValue);
                                        // Checkbox values are joined with '|', not ',', so the
                                        // MultiSelect split in equals never applies to them.
                                        // Equals on a checkbox parent compares against the whole
                                        // string, e.g. "A|B".
                                        parentValue = StringUtils.join(selectedValue, '|');
                                    }
                                }

                            } else if (parentTaskType.equalsIgnoreCase(Constants.InspectionTaskType.SingleSelect.GetInspectionTaskType())) {
                                LinearLayout singleSelectControl = TaskDetailLayout.findViewById(GetControlID(oParentControlID));

                                if (singleSelectControl != null) {
                                    Spinner singleSelectSpinner = singleSelectControl.findViewById(R.id.SingleSelectSpinner);
                                    // The selected item's ItemText becomes the value. The check
                                    // below compares it with the localised placeholder label.
                                    DropdownItem selectedItem = (DropdownItem) singleSelectSpinner.getSelectedItem();
                                    parentValue = selectedItem.ItemText;
                                }

                                //the placeholder item counts as no selection
                                if (!Helper.IsNotNullOrEmpty(parentValue)
                                        || parentValue.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select")))
                                    parentValue = "";

                            }

                            //Check the Condition
                            try {
                                // currentDate puts both sides of a Time comparison on the same
                                // day, so only the time of day decides. A parse failure in any
                                // date branch jumps to the catch below. That skips this task's
                                // remaining conditions and keeps the running result reached so
                                // far.
                                String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().getTime());
                                boolean conditionValue = false;
                                // An empty parent value sets no result for this condition. With
                                // AND the running result becomes false; otherwise the running
                                // result is kept unchanged, and linkedTaskStatus[i] stays null.
                                if (parentValue.isEmpty()) {
                                    //parent value is empty, so an AND condition hides the task
                                    if (linkedCondition.LinkCondition != null && linkedCondition.LinkCondition.equalsIgnoreCase("AND")) {
                                        showWithoutParent = false;
                                    }
                                } else {
                                    //parent value is not empty
                                    switch (linkedCondition.Condition) {
                                        // Condition names match case-sensitively. An unknown name
                                        // leaves the result false. A null name throws from the
                                        // switch and is handled like a parse failure.
                                        case "equals": //equal
                                            // TaskType picks the comparison mode; it is not the
                                            // parent's type. For MultiSelect with several picks
                                            // the value is the comma-joined list, and equals needs
                                            // an exact, case-sensitive item match. A single pick,
                                            // or any other type, compares the whole value ignoring
                                            // case.
                                            if (TaskType.equalsIgnoreCase("MultiSelect") && parentValue.contains(",")) {
                                                List<String> items = Arrays.asList(parentValue.split(","));
                                                if (items.contains(linkedCondition.Value))
                                                    conditionValue = true;
                                            } else if (linkedCondition.Value.equalsIgnoreCase(parentValue))
                                                conditionValue = true;
                                            break;
                                        case "not equals": //not equal
                                            // This is also case-insensitive, so "ok" against "OK"
                                            // counts as equal and the condition fails.
                                            if (linkedCondition.Value.equalsIgnoreCase(parentValue)) {
                                                conditionValue = false;
                                            } else
                                                conditionValue = true;
                                            break;
                                        case "starts with": //starts with
                                            // starts with and ends with are case-sensitive, unlike
                                            // equals.
                                            if (parentValue.startsWith(linkedCondition.Value))
                                                conditionValue = true;
                                            break;
                                        case "ends with": //ends with
                                            if (parentValue.endsWith(linkedCondition.Value))
                                                conditionValue = true;
                                            break;
                                        case "less than": //less than
                                            // "from" is the configured value and "to" is the
                                            // parent's, so a true result here means the parent's
                                            // time is earlier. Both times are prefixed with
                                            // today's date and parsed with the SQL date-time
                                            // pattern.
                                            if (TaskType.equalsIgnoreCase("Time")) {
                                                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());

                                                String sourceFromDateTime = currentDate + "T" + Get24HoursTimeFormat(linkedCondition.Value);
                                                String sourceToDateTime = currentDate + "T" + Get24HoursTimeFormat(parentValue);


                                                Date from = dateFormat.parse(sourceFromDateTime);
                                                Date to = dateFormat.parse(sourceToDateTime);
                                                if (to.before(from)) {
                                                    conditionValue = true;
                                                }
                                            } else if (TaskType.equalsIgnoreCase("Date")) {
                                                // Both sides must be in yyyy-MM-dd form; any other
                                                // form throws.
                                                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                                                Date from = dateFormat.parse(linkedCondition.Value);
                                                Date to = dateFormat.parse(parentValue);
                                                if (to.before(from))
                                                    conditionValue = true;
                                            } else if (TaskType.equalsIgnoreCase("DateTime")) {
                                                Constants.DateFormats dateFormats = Constants.DateFormats.SqlDateTime;
                                                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat(dateFormats.GetDateFormat());

                                                // DateTime values arrive in
                                                // PreferredDateFormatWithMinutes. They are rewritten
                                                // in the SQL pattern and parsed again before
                                                // comparing.
                                                SimpleDateFormat inputDateFormat = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes);

                                                // parsing input date conversion to output date format
                                                String sourceFromDateTime = Helper.ConvertDateFormat(inputDateFormat.parse(linkedCondition.Value), dateFormats.GetDateFormat());
                                                String sourceToDateTime = Helper.ConvertDateFormat(inputDateFormat.parse(parentValue), dateFormats.GetDateFormat());

                                                Date from = dateFormat.parse(sourceFromDateTime);
                                                Date to = dateFormat.parse(sourceToDateTime);

                                                if (to.before(from))
                                                    conditionValue = true;
                                            } else {
                                                try {
                                                    // Numeric comparison uses whole numbers only. A
                                                    // decimal entry such as 2.5, which the numeric
                                                    // parent accepts, fails to parse and leaves the
                                                    // condition false.
                                                    if (Integer.parseInt(parentValue) < Integer.parseInt(linkedCondition.Value))
                                                        conditionValue = true;
                                                } catch (Exception e) {
                                                    //a non-numeric value does not satisfy the condition
                                                }
                                            }
                                            break;
                                        case "greater than": //greater than
                                            if (TaskType.equalsIgnoreCase("Time")) {
                                                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                String sourceFromDateTime = currentDate + "T" + Get24HoursTimeFormat(linkedCondition.Value);
                                                String sourceToDateTime = currentDate + "T" + Get24HoursTimeFormat(parentValue);


                                                Date from = dateFormat.parse(sourceFromDateTime);
                                                Date to = dateFormat.parse(sourceToDateTime);
                                                if (to.after(from))
                                                    conditionValue = true;
                                            } else if (TaskType.equalsIgnoreCase("Date")) {
                                                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                                                Date from = dateFormat.parse(linkedCondition.Value);
                                                Date to = dateFormat.parse(parentValue);
                                                if (to.after(from))
                                                    conditionValue = true;
                                            } else if (TaskType.equalsIgnoreCase("DateTime")) {
                                                Constants.DateFormats dateFormats = Constants.DateFormats.SqlDateTime;
                                                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat(dateFormats.GetDateFormat());

                                                SimpleDateFormat inputDateFormat = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes);

                                                // parsing input date conversion to output date format
                                                String sourceFromDateTime = Helper.ConvertDateFormat(inputDateFormat.parse(linkedCondition.Value), dateFormats.GetDateFormat());
                                                String sourceToDateTime = Helper.ConvertDateFormat(inputDateFormat.parse(parentValue), dateFormats.GetDateFormat());

                                                Date from = dateFormat.parse(sourceFromDateTime);
                                                Date to = dateFormat.parse(sourceToDateTime);

                                                if (to.after(from))
                                                    conditionValue = true;
                                            } else {
                                                try {
                                                    if (Integer.parseInt(parentValue) > Integer.parseInt(linkedCondition.Value))
                                                        conditionValue = true;
                                                } catch (Exception e) {
                                                    //a non-numeric value does not satisfy the condition
                                                }
                                            }

                                            break;
                                        case "less than or equals": //less than or equals
                                            // These are the same branches as less than, except
                                            // that equal parsed instants also pass.
                                            if (TaskType.equalsIgnoreCase("Time")) {
                                                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());

                                                String sourceFromDateTime = currentDate + "T" + Get24HoursTimeFormat(linkedCondition.Value);
                                                String sourceToDateTime = currentDate + "T" + Get24HoursTimeFormat(parentValue);


                                                Date from = dateFormat.parse(sourceFromDateTime);
                                                Date to = dateFormat.parse(sourceToDateTime);
                                                if (to.before(from) || to.equals(from))
                                                    conditionValue = true;
                                            } else if (TaskType.equalsIgnoreCase("Date")) {
                                                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                                                Date from = dateFormat.parse(linkedCondition.Value);
                                                Date to = dateFormat.parse(parentValue);
                                                if (to.before(from) || to.equals(from))
                                                    conditionValue = true;
                                            } else if (TaskType.equalsIgnoreCase("DateTime")) {
                                                Constants.DateFormats dateFormats = Constants.DateFormats.SqlDateTime;
                                                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat(dateFormats.GetDateFormat());

                                                SimpleDateFormat inputDateFormat = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes);

                                                // parsing input date conversion to output date format
                                                String sourceFromDateTime = Helper.ConvertDateFormat(inputDateFormat.parse(linkedCondition.Value), dateFormats.GetDateFormat());
                                                String sourceToDateTime = Helper.ConvertDateFormat(inputDateFormat.parse(parentValue), dateFormats.GetDateFormat());

                                                Date from = dateFormat.parse(sourceFromDateTime);
                                                Date to = dateFormat.parse(sourceToDateTime);
                                                if (to.before(from) || to.equals(from))
                                                    conditionValue = true;
                                            } else {
                                                try {
                                                    if (Integer.parseInt(parentValue) <= Integer.parseInt(linkedCondition.Value))
                                                        conditionValue = true;
                                                } catch (Exception e) {
                                                    //a non-numeric value does not satisfy the condition
                                                }
                                            }
                                            break;
                                        case "greater than or equals": //greater than or equals
                                            if (TaskType.equalsIgnoreCase("Time")) {
                                                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());

                                                String sourceFromDateTime = currentDate + "T" + Get24HoursTimeFormat(linkedCondition.Value);
                                                String sourceToDateTime = currentDate + "T" + Get24HoursTimeFormat(parentValue);


                                                Date from = dateFormat.parse(sourceFromDateTime);
                                                Date to = dateFormat.parse(sourceToDateTime);
                                                if (to.after(from) || to.equals(from))
                                                    conditionValue = true;
                                            } else if (TaskType.equalsIgnoreCase("Date")) {
                                                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                                                Date from = dateFormat.parse(linkedCondition.Value);
                                                Date to = dateFormat.parse(parentValue);
                                                if (to.after(from) || to.equals(from))
                                                    conditionValue = true;
                                            } else if (TaskType.equalsIgnoreCase("DateTime")) {
                                                Constants.DateFormats dateFormats = Constants.DateFormats.SqlDateTime;
                                                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat(dateFormats.GetDateFormat());

                                                SimpleDateFormat inputDateFormat = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes);

                                                // parsing input date conversion to output date format
                                                String sourceFromDateTime = Helper.ConvertDateFormat(inputDateFormat.parse(linkedCondition.Value), dateFormats.GetDateFormat());
                                                String sourceToDateTime = Helper.ConvertDateFormat(inputDateFormat.parse(parentValue), dateFormats.GetDateFormat());

                                                Date from = dateFormat.parse(sourceFromDateTime);
                                                Date to = dateFormat.parse(sourceToDateTime);
                                                if (to.after(from) || to.equals(from))
                                                    conditionValue = true;
                                            } else {
                                                try {
                                                    if (Integer.parseInt(parentValue) >= Integer.parseInt(linkedCondition.Value))
                                                        conditionValue = true;
                                                } catch (Exception e) {
                                                    //a non-numeric value does not satisfy the condition
                                                }
                                            }
                                            break;

                                    }
                                    // The conditions fold left to right with no precedence. Each
                                    // condition's own LinkCondition says how its result joins the
                                    // running result: AND means both must hold, and anything else,
                                    // including null, means either may. For the first condition
                                    // both forms reduce to its own result. Example: A true with
                                    // OR, then B false with AND gives true and then false, so the
                                    // task is hidden.
                                    linkedTaskStatus[i] = conditionValue;
                                    if (linkedCondition.LinkCondition != null && linkedCondition.LinkCondition.equalsIgnoreCase("AND")) {
                                        if (i == 0)
                                            showWithoutParent = conditionValue;
                                        else if (showWithoutParent && conditionValue)
                                            showWithoutParent = true;
                                        else
                                            showWithoutParent = false;
                                    } else if (showWithoutParent || conditionValue)
                                        showWithoutParent = true;
                                    else
                                        showWithoutParent = false;
                                }
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection",
                                        "ShowLinkedConditionTask-ConditionalCheck():TemplateID" + CurrentInspectionPerform.InspectionTemplateID +
                                                e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        } else {
                            //No condtional task available so we have a blank or null ParentTaskID
                            showWithoutParent = true;
                        }
                    } else {
                        // A null condition, or one with no parent task ID, sets the running result
                        // to true whatever the earlier conditions gave. Later conditions still
                        // fold onto it.
                        showWithoutParent = true;
                    }
                }

                //Write Task to the screen
                if (showWithoutParent) {
                    try {
                        if (InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                            // A summary row's ID is "10000" followed by the task ID, e.g. task 42
                            // gives "1000042".
                            View summaryView = TaskDetailLayout.findViewById(GetControlID("10000" + task.InspectionTemplateTaskID));
                            if (summaryView != null)
                                summaryView.setVisibility(View.VISIBLE);
                        }
                        // Every registry entry carrying this task ID is flagged, so duplicate
                        // entries stay in step.
                        TaskItemContainerLayoutID.stream().filter(x -> x.TaskItemContainerLayoutID == task.InspectionTemplateTaskID).forEach(x -> x.IsVisible = true);
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection",
                                "ShowLinkedConditionTask-ConditionalView():TemplateID" + CurrentInspectionPerform.InspectionTemplateID +
                                        e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }

                } else {
                    // The value is cleared before the task is hidden, so a hidden task keeps no
                    // answer once its conditions stop holding.
                    try {
                        //Remove value when you make the visible false
                        List<InspectionTemplateTask> taskList = InspectionTemplateTaskList.stream().filter(x ->
                                x.InspectionTemplateTaskID == task.InspectionTemplateTaskID).collect(Collectors.toList());
                        // The task itself comes from InspectionTemplateTaskList, so the filter
                        // always finds at least that entry and get(0) has an element.
                        if (taskList != null)
                            ConditionaltaskClearValue(String.valueOf(taskList.get(0).InspectionTemplateTaskID), taskList.get(0).Type);

                        if (InspectionDetailViewType.equalsIgnoreCase("SummaryView"))
                            if (TaskDetailLayout.findViewById(GetControlID("10000" + task.InspectionTemplateTaskID)) != null)
                                TaskDetailLayout.findViewById(GetControlID("10000" + task.InspectionTemplateTaskID)).setVisibility(View.GONE);
                        TaskItemContainerLayoutID.stream().filter(x -> x.TaskItemContainerLayoutID == task.InspectionTemplateTaskID).forEach(x -> x.IsVisible = false);
                        //hide the linked task if condition failed
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection",
                                "ShowLinkedConditionTask-ConditionalView():TemplateID" + CurrentInspectionPerform.InspectionTemplateID +
                                        e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception outside the inner try blocks ends processing for all tasks not yet
            // handled, and it is only logged.
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection",
                    "ShowLinkedConditionTask():TemplateID" + CurrentInspectionPerform.InspectionTemplateID +
                            ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
