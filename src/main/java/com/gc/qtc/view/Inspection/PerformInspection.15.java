package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.InspectionTemplateGrade;
import com.gc.qtc.dal.InspectionTemplateGroup;
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.databinding.PerforminspectionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.MultiselectControl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Shows an inspection template's groups and tasks one at a time with Prev and Next navigation.
 * Java streams need API 24.
 */
@SuppressLint("UseSparseArrays")
@RequiresApi(api = 24)
public class PerformInspection extends Fragment {
    private PerforminspectionBinding ViewBinding;
    private InspectionPerformed CurrentInspectionPerform;
    private InspectionTemplate.InspectionTemplateDetail CurrentInspectionTemplate;
    private List<InspectionTemplateTask> InspectionTemplateTaskList = new ArrayList<>();
    private List<InspectionTemplateGrade> InspectionTemplateGradeList = new ArrayList<>();
    private Long InspectionTemplateID;
    /**
     * Navigation order, with indices that decide whether Prev is hidden.
     */
    private final List<TaskItemLayouts> TaskItemContainerLayoutID = new ArrayList<>();
    private int CurrentTaskItemContainerLayoutID;
    /**
     * Group container IDs, read back as Integer.
     */
    private final List TemplateGroupContainerLayoutID = new ArrayList<>();
    /**
     * When set, a Prev step is followed by one automatic Next click.
     */
    private boolean GoPrevAndNext = false;
    private LinearLayout TaskDetailLayout;
    private Boolean InspectionAllowSummaryView = false;
    HashMap ControlIdMap = new HashMap<>();

    /**
     * Redraws grade selection in two passes. The first clears the tag on every task/grade image,
     * and the second tags and ticks only the matching grade, so a grade image's tag is the
     * selection state read back when navigating. The second pass covers only Grade tasks.
     */
    private void InspectionGradeOnClickListener(String TaskId, View imgView) {
        Drawable image;
        try {
            if (InspectionTemplateTaskList != null) {
                for (var taskID : InspectionTemplateTaskList) {
                    var TaskID = taskID.InspectionTemplateTaskID;
                    for (int colcount = 0; colcount < InspectionTemplateGradeList.size(); colcount++) {
                        Long TempGradeID = InspectionTemplateGradeList.get(colcount).InspectionTemplateGradeID;
                        // Image keys are the task ID followed by the grade ID, e.g. task 12 and
                        // grade 3 give "123".
                        ImageView clickedimg = (ImageView) Helper.GetActivity(imgView).findViewById(GetControlID("" + TaskID + TempGradeID));
                        if (clickedimg != null) {
                            clickedimg.setTag("");
                        }
                    }
                }
                for (var TaskID : InspectionTemplateTaskList) {
                    String TaskType = TaskID.Type;
                    Long clickedtaskid = TaskID.InspectionTemplateTaskID;
                    if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.Grade.GetInspectionTaskType())) {
                        for (var gradeId : InspectionTemplateGradeList) {
                            Long GradeID = gradeId.InspectionTemplateGradeID;
                            ImageView clickedimg = (ImageView) Helper.GetActivity(imgView).findViewById(GetControlID("" + clickedtaskid + GradeID));
                            if (clickedimg != null) {
                                String GradeColor = gradeId.Color;
                                if (Helper.IsNotNullOrEmpty(GradeColor)) {
                                    if (imgView.getId() == GetControlID("" + GradeID).intValue()) {
                                        clickedimg.setTag(GradeID);
                                        image = getResources().getDrawable(R.drawable.ic_radio_round_tick);
                                        // Color.parseColor throws on an unparseable color. The
                                        // catch then skips every image not yet drawn.
                                        image.setColorFilter(Color.parseColor(GradeColor), PorterDuff.Mode.SRC_ATOP);
                                        clickedimg.setImageDrawable(image);
                                        // performClick runs the image's own click listener
                                        // synchronously.
                                        clickedimg.performClick();
                                    } else {
                                        image = getResources().getDrawable(R.drawable.ic_radio_round);
                                        image.setColorFilter(Color.parseColor(GradeColor), PorterDuff.Mode.SRC_ATOP);
                                        clickedimg.setImageDrawable(image);
                                    }
                                } else {
                                    // With no grade color, the untinted icons are used.
                                    clickedimg.setImageResource(R.drawable.ic_radio_round);
                                    if (imgView.getId() == GetControlID("" + GradeID).intValue()) {
                                        clickedimg.setImageResource(R.drawable.ic_radio_round_tick);
                                        clickedimg.setTag(TaskId);
                                        clickedimg.setTag(GradeID);
                                        clickedimg.performClick();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "iconTextView OnClickListener():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Moves back to the nearest earlier visible task. It hides the current task layout, shows the
     * target task, its observation layout and its group, then updates the current ID. It always
     * returns false, also after a logged exception.
     */
    private boolean PrevNavigationHandler(String Parameter, Message msg){
        try {
            if (TaskItemContainerLayoutID.indexOf(CurrentTaskItemContainerLayoutID)==1){
                ViewBinding.inspectionPerformedDetailTaskPrevNavigation.setVisibility(View.GONE);
            }

            ResetAllViews(ViewBinding.getRoot());
            TaskItemLayouts currItem = TaskItemContainerLayoutID
                    .stream()
                    .filter(p -> IsCurrentTaskItemLayout(p))
                    .findFirst()
                    .orElse(null);

            TaskItemLayouts prevItem = new TaskItemLayouts();
            // Walks backwards from the entry before the current one and stops at the nearest item
            // flagged visible. If none is found, prevItem stays the empty placeholder with a null
            // layout ID.
            for (int i = (TaskItemContainerLayoutID.indexOf(currItem)-1); i >= 0; i--){
                TaskItemLayouts insp = TaskItemContainerLayoutID.get(i);
                if (insp.equals(currItem)) continue;
                if(TaskItemContainerLayoutID.indexOf(insp) < TaskItemContainerLayoutID.indexOf(currItem) && insp.IsVisible ){
                    prevItem = insp;
                    break;
                }
            }

            // Prev is hidden only when the target is the first list entry. The empty placeholder
            // is never in the list, so indexOf gives -1 and Prev stays visible.
            if (TaskItemContainerLayoutID.indexOf(prevItem)==0){
                ViewBinding.inspectionPerformedDetailTaskPrevNavigation.setVisibility(View.GONE);
            }else{
                ViewBinding.inspectionPerformedDetailTaskPrevNavigation.setVisibility(View.VISIBLE);
            }

            Integer NewTaskItemContainerLayoutID = prevItem.TaskItemContainerLayoutID;

            LinearLayout currentlayout = Helper.GetActivity(ViewBinding.getRoot()).findViewById(CurrentTaskItemContainerLayoutID);
            if(currentlayout != null) currentlayout.setVisibility(View.GONE);

            //showing Prev layout
            Set<?> activeTaskIdAsKeys = ((Map<?, ?>) ControlIdMap).entrySet().stream().filter(entry -> IsTaskLayoutEntry(NewTaskItemContainerLayoutID, entry)).map(Map.Entry::getKey).collect(Collectors.toSet());
            // Collectors.toSet gives no order, so if several keys match, which one is used is not
            // fixed.
            if(activeTaskIdAsKeys.size() > 0) {
                String keyId = activeTaskIdAsKeys.toArray()[0].toString();
                currentlayout = Helper.GetActivity(ViewBinding.getRoot()).findViewById(GetControlID(keyId));
                if(currentlayout != null) {
                    currentlayout.setVisibility(View.VISIBLE);
                }
            }

            // Observation layout of the previous task
            Set<?> observationKeys = ((Map<?, ?>) ControlIdMap).entrySet().stream().filter(entry -> IsObservationLayoutEntry(NewTaskItemContainerLayoutID, entry)).map(Map.Entry::getKey).collect(Collectors.toSet());
            if(observationKeys.size() > 0) {
                // The observation key carries a "10000" marker. Stripping it leaves the task ID,
                // and the observation layout key is "5000" plus that ID: key "1000042" gives task
                // "42" and layout key "500042". replaceFirst matches anywhere in the string, not
                // only at the start.
                String keyId = observationKeys.toArray()[0].toString().replaceFirst("10000", "");
                currentlayout = Helper.GetActivity(ViewBinding.getRoot()).findViewById(GetControlID("5000" + keyId.replace("10000", "")));
                if(currentlayout != null) {
                    currentlayout.setVisibility(View.VISIBLE);
                    InspectionTemplateTask TaskID = InspectionTemplateTaskList.stream().filter(i -> IsPrevTask(keyId, i)).findFirst().orElse(null);
                    // A required picture keeps the observation layout visible whatever the answer.
                    if (TaskID != null && (TaskID.PictureAlwaysRequired || CurrentInspectionTemplate.ListInspectionTemplate.PictureRequiredOnAllLines) ) {
                        currentlayout.setVisibility(View.VISIBLE);
                    }else if (TaskID != null && Helper.IsNotNullOrEmpty(TaskID.NonConformanceItem) && (Helper.EqualsIgnoreCase(TaskID.Type, Constants.InspectionTaskType.Multiselect.GetInspectionTaskType()))) {
                        List<DropdownItem> InspectionMultiselectData = ((MultiselectControl) TaskDetailLayout.findViewById(GetControlID(keyId))).GetItems();
                        if (!InspectionMultiselectData.isEmpty()) {
                            boolean AlertableCondition = Helper.IsNotNullOrEmpty(TaskID.NonConformanceItem);
                            if (AlertableCondition) {
                                for (var mlistitem : InspectionMultiselectData) {
                                    // NonConformanceItem holds one value per line, split on runs
                                    // of CR/LF. "Broken\r\nMissing" gives "Broken" and "Missing".
                                    // Only the whole string is trimmed, not each entry.
                                    AlertableCondition = Arrays.stream(TaskID.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(item -> IsPrevMultiselectNonConformance(mlistitem, item));
                                    if (AlertableCondition) {
                                        break;
                                    }
                                }
                            }
                            // Shared rule for every task type: a non-conformant answer shows the
                            // observation layout. Otherwise it is hidden only when HideObservation
                            // is set, and left visible from the earlier step if not.
                            if (AlertableCondition) {
                                currentlayout.setVisibility(View.VISIBLE);
                            } else if (TaskID.HideObservation) {
                                currentlayout.setVisibility(View.GONE);
                            }
                        } else if (TaskID.HideObservation) {
                            currentlayout.setVisibility(View.GONE);
                        }
                    } else if (TaskID != null && Helper.IsNotNullOrEmpty(TaskID.NonConformanceItem) && Helper.EqualsIgnoreCase(TaskID.Type, Constants.InspectionTaskType.SingleSelect.GetInspectionTaskType())) {

                        LinearLayout SingleselectLayout = TaskDetailLayout.findViewById(GetControlID(keyId));
                        if (SingleselectLayout != null) {
                            Spinner CurrentSpinner = SingleselectLayout.findViewById(R.id.SingleSelectSpinner);
                            DropdownItem CurrentSelectItemvalue = ((DropdownItem) CurrentSpinner.getSelectedItem());
                            // The "Please Select" entry counts as no answer, and the layout keeps
                            // its current visibility.
                            if (CurrentSelectItemvalue != null && !CurrentSelectItemvalue.ItemText.equalsIgnoreCase("Please Select")) {
                                boolean flag = Arrays.stream(TaskID.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(i -> IsPrevSingleSelectNonConformance(CurrentSelectItemvalue, i));
                                if (flag) {
                                    currentlayout.setVisibility(View.VISIBLE);
                                } else if (TaskID.HideObservation) {
                                    currentlayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }else if(TaskID != null && Helper.IsNotNullOrEmpty(TaskID.NonConformanceItem) && Helper.EqualsIgnoreCase(TaskID.Type, Constants.InspectionTaskType.Checkbox.GetInspectionTaskType())) {
                        LinearLayout CheckboxLayout = TaskDetailLayout.findViewById(GetControlID(keyId));
                        if(CheckboxLayout != null) {
                            var InspectionCheckboxControlLayout = (LinearLayout) CheckboxLayout.findViewById(R.id.inspectionCheckboxControlLayout);
                            List<String> addChecked = new ArrayList<>();
                            addChecked= InspectionCheckBoxGetValue(InspectionCheckboxControlLayout);
                            if (!addChecked.isEmpty()) {
                                boolean AlertableCondition = false;
                                for (var mlistitem : addChecked) {
                                    AlertableCondition = Arrays.stream(TaskID.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(item -> IsPrevCheckboxNonConformance(mlistitem, item));
                                    if (AlertableCondition) {
                                        break;
                                    }
                                }
                                if (AlertableCondition) {
                                    currentlayout.setVisibility(View.VISIBLE);
                                } else {
                                    if (TaskID.HideObservation) {
                                        currentlayout.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                if (TaskID.HideObservation) {
                                    currentlayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }else if (TaskID != null && Helper.IsNotNullOrEmpty(TaskID.NonConformanceItem) && Helper.EqualsIgnoreCase(TaskID.Type, Constants.InspectionTaskType.RadioButton.GetInspectionTaskType())){
                        LinearLayout RadiobuttonLayout = TaskDetailLayout.findViewById(GetControlID(keyId));
                        if(RadiobuttonLayout!=null) {
                            var inspectionRadioGrp = (RadioGroup) RadiobuttonLayout.findViewById(R.id.inspectionRadioGroup);
                            if(inspectionRadioGrp!=null) {
                                var selectedID = inspectionRadioGrp.getCheckedRadioButtonId();
                                // -1 is RadioGroup's value for no checked button.
                                if(selectedID != -1){
                                    var selectedValue = (RadioButton)TaskDetailLayout.findViewById(selectedID);
                                    if(selectedValue != null ){
                                        boolean AlertableCondition = Arrays.stream(TaskID.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(item -> IsPrevRadioNonConformance(selectedValue, item));
                                        if (AlertableCondition) {
                                            currentlayout.setVisibility(View.VISIBLE);
                                        } else {
                                            if (TaskID.HideObservation) {
                                                currentlayout.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }else{
                                    if (TaskID.HideObservation) {
                                        currentlayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }else if (TaskID != null && Helper.EqualsIgnoreCase(TaskID.Type, Constants.InspectionTaskType.Grade.GetInspectionTaskType())) {
                        Long selectedTaskID = 0L;
                        for (var grade : InspectionTemplateGradeList) {
                            Long TempGradeID = grade.InspectionTemplateGradeID;
                            // Grade image keys are the task ID followed by the grade ID, so task
                            // 12 with grade 3 gives "123". Its tag holds the selected grade ID set
                            // by the grade click handler.
                            String gradeImgID = keyId + grade.InspectionTemplateGradeID;
                            ImageView NewGradeImgControl = TaskDetailLayout.findViewById(GetControlID(gradeImgID));
                            String TaskGradeID = "";
                            if (NewGradeImgControl != null && NewGradeImgControl.getTag() != null) {
                                TaskGradeID = NewGradeImgControl.getTag().toString();
                            }
                            if (NewGradeImgControl != null && !TaskGradeID.isEmpty() && TaskGradeID.equalsIgnoreCase(grade.InspectionTemplateGradeID.toString())) {
                                selectedTaskID = TempGradeID;
                                if (TempGradeID.equals(grade.InspectionTemplateGradeID) && grade.AlertableCondition) {
                                    // The observation is shown only when the selected grade is
                                    // marked alertable.
                                    currentlayout.setVisibility(View.VISIBLE);
                                } else if (TaskID.HideObservation) {
                                    currentlayout.setVisibility(View.GONE);
                                }
                            }
                        }
                        // 0 means no grade image carried a tag, so the task is treated as
                        // unanswered.
                        if (selectedTaskID == 0L && TaskID.HideObservation) {
                            currentlayout.setVisibility(View.GONE);
                        }
                    }else if (TaskID != null && TaskID.HideObservation) {
                        currentlayout.setVisibility(View.GONE);
                    }
                    // The expander is keyed "30000000" plus the layout ID. It is hidden in wizard
                    // view or when summary view is off.
                    ExpandableControl expandableControl = Helper.GetActivity(ViewBinding.getRoot()).findViewById(GetControlID("30000000" + NewTaskItemContainerLayoutID));
                    if (expandableControl != null) {
                        if (!Parameter.equalsIgnoreCase("WizardView") && InspectionAllowSummaryView) {
                            expandableControl.SetIcon("uparrow");
                        }else{
                            expandableControl.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // This TextView's text holds the group container ID of the task. Integer.parseInt
            // throws on non-numeric text, and the handler's catch logs it.
            TextView GroupIDcontrol = Helper.GetActivity(ViewBinding.getRoot()).findViewById(GetControlID("654896" + NewTaskItemContainerLayoutID));

            int NewTemplateGroupContLayoutID = 0;
            if (GroupIDcontrol != null) {
                NewTemplateGroupContLayoutID = Integer.parseInt(GroupIDcontrol.getText().toString());
            }
            if(TemplateGroupContainerLayoutID != null) {
                for (int i = 0; i < TemplateGroupContainerLayoutID.size(); i++) {
                    Integer NewITemGroupItem = (Integer) TemplateGroupContainerLayoutID.get(i);
                    String grpIDstr = GetControlIDByValue(NewITemGroupItem);
                    int GroupItemID = 0;
                    // Strips the "12100" marker to get the group number, so "121007" gives 7. A
                    // group without a key counts as 0.
                    if (grpIDstr != null)
                        GroupItemID = Integer.parseInt(grpIDstr.replace("12100", ""));

                    // Show only the group of the new task item
                    currentlayout = Helper.GetActivity(ViewBinding.getRoot()).findViewById(NewITemGroupItem);
                    if (currentlayout != null)
                        currentlayout.setVisibility((GroupItemID != NewTemplateGroupContLayoutID && NewITemGroupItem.intValue() != NewTemplateGroupContLayoutID ? View.GONE : View.VISIBLE));
                    currentlayout = Helper.GetActivity(ViewBinding.getRoot()).findViewById(GetControlID("2222222" + GroupItemID));
                    if (currentlayout != null) {
                        currentlayout.setVisibility(GroupItemID == NewTemplateGroupContLayoutID ? View.VISIBLE : View.GONE);

                        //Get CurrentLayout of Current Group
                        LinearLayout currentGrouplayout = TaskDetailLayout.findViewById(GetControlID("7777777" + GroupItemID));
                        if (currentGrouplayout != null) {
                            currentGrouplayout.setVisibility(GroupItemID == NewTemplateGroupContLayoutID ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            }

            // Updated only after the old layout is hidden, because the lookup that hides it reads
            // the old value.
            CurrentTaskItemContainerLayoutID = NewTaskItemContainerLayoutID;

            // One-shot flag, cleared before the click so that a Next handler which re-enters
            // navigation cannot repeat it.
            if (GoPrevAndNext) {
                GoPrevAndNext = false;
                ViewBinding.inspectionPerformedDetailTaskNextNavigation.performClick();
            }
            return false;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "InspectionPerformedDetailTaskPrevNavigation():" + "TemplateID" + CurrentInspectionPerform.InspectionTemplateID + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return false;
    }

    /**
     * Delegates to NextButtonAction. Exceptions are logged, and it always returns false.
     */
    private boolean NextNavigationHandler(Message message) {
        try{
            NextButtonAction();
        }catch (Exception e) {
            Helper.WriteToLog (Constants.AlertType.Error, "PerformInspection", "InspectionPerformedDetailTaskNextNavigation():" + "TemplateID" +CurrentInspectionPerform.InspectionTemplateID + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return false;
    }

    /**
     * Long.parseLong throws NumberFormatException if the key is not numeric.
     */
    private static boolean IsPrevTask(String taskId, InspectionTemplateTask task) {
        return task.InspectionTemplateTaskID == Long.parseLong(taskId);
    }

    /**
     * Each non-conformance value is compared case-insensitively with the trimmed item text.
     */
    private static boolean IsPrevMultiselectNonConformance(DropdownItem item, String nonConformance) {
        return nonConformance.equalsIgnoreCase(item.ItemText.trim());
    }

    private static boolean IsPrevSingleSelectNonConformance(DropdownItem item, String nonConformance) {
        return nonConformance.equalsIgnoreCase(item.ItemText.trim());
    }

    private static boolean IsPrevCheckboxNonConformance(String checkedValue, String nonConformance) {
        return nonConformance.equalsIgnoreCase(checkedValue.trim());
    }

    /**
     * The button text is compared without trimming, unlike the other matchers.
     */
    private static boolean IsPrevRadioNonConformance(RadioButton button, String nonConformance) {
        return nonConformance.equalsIgnoreCase(button.getText().toString());
    }

    /**
     * layoutId is boxed as Integer, so a value stored as Long never matches.
     */
    private static boolean HasLayoutValue(int layoutId, Map.Entry entry) {
        return Objects.equals(entry.getValue(), Integer.valueOf(layoutId));
    }

    /**
     * Matches a task against a key, as IsPrevTask does. A non-numeric key throws.
     */
    private static boolean IsTask(String taskId, InspectionTemplateTask task) {
        return task.InspectionTemplateTaskID == Long.parseLong(taskId);
    }

    private static boolean IsMultiselectNonConformance(DropdownItem item, String nonConformance) {
        return nonConformance.equalsIgnoreCase(item.ItemText.trim());
    }

    private static boolean IsSingleSelectNonConformance(DropdownItem item, String nonConformance) {
        return nonConformance.equalsIgnoreCase(item.ItemText.trim());
    }

    /**
     * Matches a task to its group by group ID.
     */
    private static boolean IsTaskInGroup(InspectionTemplateGroup group, InspectionTemplateTask task) {
        return task.InspectionTemplateGroupID == group.InspectionTemplateGroupID;
    }

    private static boolean IsRadioNonConformance(RadioButton button, String nonConformance) {
        return nonConformance.equalsIgnoreCase(button.getText().toString());
    }

    private static boolean IsCheckboxNonConformance(String checkedValue, String nonConformance) {
        return nonConformance.equalsIgnoreCase(checkedValue.trim());
    }

    /**
     * One entry per task container, in display order, with the flag that lets navigation stop on
     * it. equals is not overridden, so indexOf and equals compare identity.
     */
    private class TaskItemLayouts {
        public Integer TaskItemContainerLayoutID;
        public Boolean IsVisible;

        public TaskItemLayouts(Integer TaskItemLayoutID,Boolean IsVisibleFlag){
            this.TaskItemContainerLayoutID = TaskItemLayoutID;
            this.IsVisible = IsVisibleFlag;
        }

        /**
         * Leaves both fields null. This is used as the no-previous-item placeholder.
         */
        public TaskItemLayouts(){

        }


    }
}
