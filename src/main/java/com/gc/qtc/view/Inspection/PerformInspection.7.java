package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Streams and Collectors are used throughout, and they need API level 24.
 */
@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {

    private InspectionTemplate.InspectionTemplateDetail CurrentInspectionTemplate;
    private InspectionPerformed CurrentInspectionPerform;

    private Long InspectionTemplateID;
    private PerforminspectionBinding ViewBinding;
    private List<InspectionTemplateTask> InspectionTemplateTaskList = new ArrayList<>();
    private List<InspectionTemplateGroup> InspectionTemplateGroupTaskList = new ArrayList<>();
    private List<InspectionTemplateGrade> InspectionTemplateGradeList = new ArrayList<>();
    private final List<InspectionPerformed.InspectionTemplateMultilineGroup> InspectionTemplateMultilineGroupList = new ArrayList<>();

    private LinearLayout TaskDetailLayout;
    private final List<TaskItemLayouts> TaskItemContainerLayoutID = new ArrayList<>();
    private final List TemplateGroupContainerLayoutID = new ArrayList<>();

    private String InspectionDetailViewType = "";
    private boolean GoPrevAndNext = false;

    private int CurrentTaskItemContainerLayoutID;
    private Boolean InspectionAllowSummaryView = false;
    /**
     * Maps control keys to view ids. NextButtonAction also reads marker values here: 10000 on the
     * current task's key, 5000 on the key of the layout to hide when leaving, and the negated
     * container id on the alert key of that container's task.
     */
    HashMap<String, Integer> ControlIdMap = new HashMap<>();

    /**
     * One step of the inspection in display order: a container view id and whether the step takes
     * part in navigation. Entries with IsVisible false are skipped.
     */
    private class TaskItemLayouts {
        public Integer TaskItemContainerLayoutID;
        public Boolean IsVisible;

        public TaskItemLayouts(Integer TaskItemContainerLayoutID, Boolean IsVisible) {
            this.TaskItemContainerLayoutID = TaskItemContainerLayoutID;
            this.IsVisible = IsVisible;
        }

        public TaskItemLayouts() {

        }
    }

    /**
     * Moves to the next visible task container. It validates the current step, swaps the visible
     * layouts, and shows the new step's alert, group and grade views. On the last step it opens
     * the closing section with comments, attachments, signature and submit.
     */
    private void NextButtonAction() {
        try {
            // Integer against int unboxes, so values are compared. An entry holding a null id
            // would throw here.
            TaskItemLayouts TaskItemContainerLayoutIDCurrent = TaskItemContainerLayoutID.stream()
                    .filter(layoutIds -> layoutIds.TaskItemContainerLayoutID == CurrentTaskItemContainerLayoutID).findFirst().orElse(null);

            // A fresh instance has a null container id. Below, that means no later visible step
            // exists, and the closing branch runs.
            TaskItemLayouts TaskItemContainerLayoutIDNext = new TaskItemLayouts();
            // Picks the first visible entry after the current one, in list order. If no entry
            // matched the current id, indexOf(null) is -1, so the first visible entry is chosen.
            for (TaskItemLayouts layoutIds : TaskItemContainerLayoutID
            ) {
                if (!layoutIds.equals(TaskItemContainerLayoutIDCurrent)) {
                    if (TaskItemContainerLayoutID.indexOf(layoutIds) > TaskItemContainerLayoutID.indexOf(TaskItemContainerLayoutIDCurrent)) {
                        if (layoutIds.IsVisible == true) {
                            TaskItemContainerLayoutIDNext = layoutIds;
                            break;
                        }
                    }
                }
            }

            if (TaskItemContainerLayoutIDNext.TaskItemContainerLayoutID != null) {

                // Only the first key of an unordered set is used, so at most one key should carry
                // the marker 10000. Stripping the first "10000" from it leaves the task id looked
                // up below.
                Set<String> keys = (Set<String>) (ControlIdMap.entrySet().stream()
                        .filter(entry -> (entry.getValue().equals(10000) && !entry.getKey().toString().isEmpty()))
                        .map(HashMap.Entry::getKey)
                        .collect(Collectors.toSet()));

                if (keys != null && keys.size() > 0) {
                    String key = keys.toArray()[0].toString();
                    key = key.replaceFirst("10000", "");

                    String finalKey = key;
                    InspectionTemplateTask currentTask = InspectionTemplateTaskList.stream()
                            .filter(t -> Helper.EqualsIgnoreCase(t.InspectionTemplateTaskID, finalKey)).findFirst().orElse(null);


                    if (currentTask != null) {
                        // && binds tighter than ||, so any one of the three conditions leads to
                        // single-task validation.
                        if (currentTask.Required != null && currentTask.Required == true
                                || currentTask.PictureAlwaysRequired == true
                                || CurrentInspectionTemplate.ListInspectionTemplate.PictureRequiredOnExceptionLines) {

                            InspectionTemplateTask lastTaskItem = InspectionTemplateTaskList.get(InspectionTemplateTaskList.size() - 1);

                            // A failed check keeps the user on this step, except when the task is
                            // the last one in the list.
                            if (!PerformValidation(currentTask, 0, 0, false) && lastTaskItem.InspectionTemplateTaskID != currentTask.InspectionTemplateTaskID) {
                                return;
                            }
                        }
                    } else {


                        Integer currentTaskItemContainerId = TaskItemContainerLayoutIDCurrent.TaskItemContainerLayoutID;
                        // The text view under "654896" plus the container id holds the group id as
                        // text. A non-numeric value makes parseLong throw, and the outer catch
                        // stops the move.
                        TextView templateLayout = (TextView) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("654896" + currentTaskItemContainerId));

                        long currentInspectionTemplateGroupID = 0;

                        if (templateLayout != null) {
                            currentInspectionTemplateGroupID = Long.parseLong(templateLayout.getText().toString());
                        }
                        if (currentInspectionTemplateGroupID > 0) {
                            List<InspectionTemplateTask> currentInspectionTemplateGroupTasks;
                            long finalCurrentInspectionTemplateGroupID = currentInspectionTemplateGroupID;
                            currentInspectionTemplateGroupTasks = InspectionTemplateTaskList.stream().filter(task -> task.InspectionTemplateGroupID == finalCurrentInspectionTemplateGroupID).collect(Collectors.toList());
                            List<InspectionPerformed.InspectionTemplateMultilineGroup> itemSubGroupItems;
                            itemSubGroupItems = InspectionTemplateMultilineGroupList.stream().filter(l -> l.InspectionTemplateGroupID == finalCurrentInspectionTemplateGroupID).collect(Collectors.toList());
                            // Every task of the group is validated once per added row, using that
                            // row's UniqueNumber and RowNumber. The first failure stops
                            // navigation.
                            for (int itemSubGroup = 0; itemSubGroup < itemSubGroupItems.size(); itemSubGroup++) {

                                for (InspectionTemplateTask templateTaskItem : currentInspectionTemplateGroupTasks) {

                                    if (!PerformValidation(templateTaskItem, itemSubGroupItems.get(itemSubGroup).UniqueNumber, itemSubGroupItems.get(itemSubGroup).RowNumber, true)) {
                                        return;
                                    }


                                }
                            }

                        }

                    }
                }

                ViewBinding.inspectionPerformedDetailTaskPrevNavigation.setVisibility(View.VISIBLE);
                ResetAllViews(ViewBinding.getRoot());
                //hide current collapsable layout
                LinearLayout taskItemContainerLayoutCurrent = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(CurrentTaskItemContainerLayoutID);
                if (taskItemContainerLayoutCurrent != null) {
                    taskItemContainerLayoutCurrent.setVisibility(View.GONE);
                }

                // The key mapped to 5000 names the layout shown for the step being left, which is
                // hidden here.
                Set<String> prevKeys = (Set<String>) (ControlIdMap.entrySet().stream()
                        .filter(entry -> (entry.getValue().equals(5000) && !entry.getKey().toString().isEmpty()))
                        .map(HashMap.Entry::getKey)
                        .collect(Collectors.toSet()));

                if (prevKeys.size() > 0) {
                    String key = prevKeys.toArray()[0].toString();
                    key = key.replaceFirst("10000", "");

                    LinearLayout taskContainerLayoutCurrent = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("5000" + key));
                    if (taskContainerLayoutCurrent != null) {
                        taskContainerLayoutCurrent.setVisibility(View.GONE);
                    }
                }

                //set next collapsable layout as expanded
                int nextTaskItemContainerLayoutId = TaskItemContainerLayoutIDNext.TaskItemContainerLayoutID;
                // Keys mapped to the next container id name its collapsible layout. That layout
                // and the one under "666" plus the id are shown.
                Set<String> nextkeys = (Set<String>) (ControlIdMap.entrySet().stream()
                        .filter(entry -> (entry.getValue().equals(nextTaskItemContainerLayoutId) && !entry.getKey().toString().isEmpty()))
                        .map(HashMap.Entry::getKey)
                        .collect(Collectors.toSet()));

                if (nextkeys.size() > 0) {
                    String key = nextkeys.toArray()[0].toString();
                    LinearLayout taskNextContainerLayoutCurrent = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("" + key));

                    if (taskNextContainerLayoutCurrent != null) {
                        taskNextContainerLayoutCurrent.setVisibility(View.VISIBLE);
                        LinearLayout taskNextTaskContainerLayoutCurrent = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("666" + nextTaskItemContainerLayoutId));
                        if (taskNextTaskContainerLayoutCurrent != null) {
                            taskNextTaskContainerLayoutCurrent.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The key whose value is the negated next container id belongs to that container's
                // task. Without "10000" it is the task id, and "5000" plus it names the task's
                // alert layout.
                Set<String> alertKeys = (Set<String>) (ControlIdMap.entrySet().stream()
                        .filter(entry -> (entry.getValue().equals(-nextTaskItemContainerLayoutId) && !entry.getKey().toString().isEmpty()))
                        .map(HashMap.Entry::getKey)
                        .collect(Collectors.toSet()));

                if (alertKeys != null && alertKeys.size() > 0) {
                    String key = alertKeys.toArray()[0].toString();
                    key = key.replaceFirst("10000", "");

                    LinearLayout taskAlertLayout = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("5000" + key));
                    if (taskAlertLayout != null) {

                        String finalKey1 = key;
                        InspectionTemplateTask currentTask = InspectionTemplateTaskList.stream()
                                .filter(t -> Helper.EqualsIgnoreCase(t.InspectionTemplateTaskID, finalKey1)).findFirst().orElse(null);
                        // The alert layout is shown first. Each type check below may only hide it
                        // again, and only when the task has HideObservation set and the answer is
                        // not a nonconformance value.
                        taskAlertLayout.setVisibility(View.VISIBLE);

                        if (currentTask != null
                                && (currentTask.PictureAlwaysRequired == true || CurrentInspectionTemplate.ListInspectionTemplate.PictureRequiredOnAllLines == true)) {

                            taskAlertLayout.setVisibility(View.VISIBLE);
                        } else if (currentTask != null && Helper.IsNotNullOrEmpty(currentTask.NonConformanceItem)
                                && Helper.EqualsIgnoreCase(currentTask.Type, Constants.InspectionTaskType.SingleSelect.GetInspectionTaskType())) {

                            String finalKey2 = key;
                            LinearLayout currentTaskItemLayout = (LinearLayout) TaskDetailLayout.findViewById(GetControlID("" + finalKey2));

                            if (currentTaskItemLayout != null) {
                                Spinner controlDropdown = currentTaskItemLayout.findViewById(R.id.SingleSelectSpinner);
                                DropdownItem selectedItem = (DropdownItem) controlDropdown.getSelectedItem();
                                // The placeholder entry counts as no answer.
                                if (selectedItem != null && !selectedItem.ItemText.equalsIgnoreCase("Please Select")) {

                                    // NonConformanceItem holds one value per line, and blank lines
                                    // are dropped by the split. Matching is exact and
                                    // case-sensitive, so "Fail\nDamaged" matches "Fail" but not
                                    // "fail" or " Fail".
                                    boolean nonconformance = Arrays.stream(currentTask.NonConformanceItem.trim().split("[\\r\\n]+"))
                                            .anyMatch(s -> s.equals(selectedItem.ItemText));
                                    if (nonconformance) {
                                        taskAlertLayout.setVisibility(View.VISIBLE);
                                    } else if (currentTask.HideObservation) {
                                        taskAlertLayout.setVisibility(View.GONE);
                                    }
                                } else if (currentTask.HideObservation) {
                                    taskAlertLayout.setVisibility(View.GONE);
                                }
                            }
                        } else if (currentTask != null && Helper.IsNotNullOrEmpty(currentTask.NonConformanceItem)
                                && Helper.EqualsIgnoreCase(currentTask.Type, Constants.InspectionTaskType.Multiselect.GetInspectionTaskType())) {
                            String finalKey2 = key;
                            MultiselectControl multiselectControl = (MultiselectControl) TaskDetailLayout.findViewById(GetControlID("" + finalKey2));
                            List<DropdownItem> selectedItems = multiselectControl.GetItems();

                            boolean nonconformance = false;

                            // One selected item found among the nonconformance values is enough to
                            // keep the alert visible.
                            if (!selectedItems.isEmpty()) {
                                for (DropdownItem item : selectedItems) {
                                    nonconformance = Arrays.stream(currentTask.NonConformanceItem.trim().split("[\\r\\n]+"))
                                            .anyMatch(s -> s.equals(item.ItemText));
                                    if (nonconformance) {
                                        break;
                                    }
                                }

                                if (nonconformance) {
                                    taskAlertLayout.setVisibility(View.VISIBLE);
                                } else if (currentTask.HideObservation) {
                                    taskAlertLayout.setVisibility(View.GONE);
                                }
                            } else if (currentTask.HideObservation) {
                                taskAlertLayout.setVisibility(View.GONE);
                            }
                        } else if (currentTask != null && Helper.IsNotNullOrEmpty(currentTask.NonConformanceItem)
                                && Helper.EqualsIgnoreCase(currentTask.Type, Constants.InspectionTaskType.Checkbox.GetInspectionTaskType())) {
                            String finalKey2 = key;
                            LinearLayout currentTaskItemLayout = (LinearLayout) TaskDetailLayout.findViewById(GetControlID("" + finalKey2));
                            List<String> selectedItems = new ArrayList<>();

                            if (currentTaskItemLayout != null) {
                                LinearLayout controlCheckboxLayout = currentTaskItemLayout.findViewById(R.id.inspectionCheckboxControlLayout);
                                selectedItems = InspectionCheckBoxGetValue(controlCheckboxLayout);

                                boolean nonconformance = false;

                                if (!selectedItems.isEmpty()) {
                                    for (String item : selectedItems) {
                                        nonconformance = Arrays.stream(currentTask.NonConformanceItem.trim().split("[\\r\\n]+"))
                                                .anyMatch(s -> s.equals(item));
                                        if (nonconformance) {
                                            break;
                                        }
                                    }
                                    if (nonconformance) {
                                        taskAlertLayout.setVisibility(View.VISIBLE);
                                    } else if (currentTask.HideObservation) {
                                        taskAlertLayout.setVisibility(View.GONE);
                                    }
                                } else if (currentTask.HideObservation) {
                                    taskAlertLayout.setVisibility(View.GONE);
                                }

                            }
                        } else if (currentTask != null && Helper.IsNotNullOrEmpty(currentTask.NonConformanceItem)
                                && Helper.EqualsIgnoreCase(currentTask.Type, Constants.InspectionTaskType.RadioButton.GetInspectionTaskType())) {
                            String finalKey2 = key;
                            LinearLayout currentTaskItemLayout = (LinearLayout) TaskDetailLayout.findViewById(GetControlID("" + finalKey2));
                            if (currentTaskItemLayout != null) {
                                RadioGroup radioGroup = currentTaskItemLayout.findViewById(R.id.inspectionRadioGroup);
                                if (radioGroup != null) {
                                    int selectedId = radioGroup.getCheckedRadioButtonId();

                                    // -1 means no button is checked, and the alert layout then
                                    // keeps its visibility.
                                    if (selectedId != -1) {
                                        // find the radiobutton by returned id
                                        RadioButton radioButton = (RadioButton) TaskDetailLayout.findViewById(selectedId);

                                        if (radioButton != null) {

                                            if (!radioButton.getText().toString().isEmpty()) {
                                                RadioButton finalRadioButton = radioButton;
                                                boolean nonconformance = Arrays.stream(currentTask.NonConformanceItem.trim().split("[\\r\\n]+"))
                                                        .anyMatch(s -> s.equals(finalRadioButton.getText().toString()));

                                                if (nonconformance) {
                                                    taskAlertLayout.setVisibility(View.VISIBLE);
                                                } else if (currentTask.HideObservation) {
                                                    taskAlertLayout.setVisibility(View.GONE);
                                                }
                                            } else if (currentTask.HideObservation) {
                                                taskAlertLayout.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (currentTask != null && Helper.EqualsIgnoreCase(currentTask.Type, Constants.InspectionTaskType.Grade.GetInspectionTaskType())) {
                            String finalKey2 = key;
                            Long controlValue = 0L;

                            taskAlertLayout.setVisibility(View.VISIBLE);

                            for (InspectionTemplateGrade reply : InspectionTemplateGradeList) {
                                Long inspectionTemplateGradeID = reply.InspectionTemplateGradeID;
                                String controlId = finalKey2 + "" + reply.InspectionTemplateGradeID;
                                ImageView myImageView = (ImageView) (TaskDetailLayout.findViewById(GetControlID( "" + controlId)));
                                String imagetagValue = "";
                                if (myImageView != null && myImageView.getTag() != null) {
                                    imagetagValue = myImageView.getTag().toString();
                                }

                                // A grade image whose tag equals its grade id marks the chosen
                                // grade. Only a grade with AlertableCondition keeps the alert
                                // visible.
                                if ((myImageView != null && !imagetagValue.isEmpty() && imagetagValue.equalsIgnoreCase(reply.InspectionTemplateGradeID.toString()))) {

                                    if (inspectionTemplateGradeID.equals(reply.InspectionTemplateGradeID) && reply.AlertableCondition) {

                                        taskAlertLayout.setVisibility(View.VISIBLE);
                                    } else if (currentTask.HideObservation) {
                                        taskAlertLayout.setVisibility(View.GONE);
                                    }
                                    controlValue = inspectionTemplateGradeID;

                                }
                            }
                            // Zero means no grade image carried a matching tag, so nothing was
                            // chosen.
                            if (controlValue == 0 && currentTask.HideObservation) {
                                taskAlertLayout.setVisibility(View.GONE);
                            }

                        } else if (currentTask != null && currentTask.HideObservation) {
                            taskAlertLayout.setVisibility(View.GONE);

                        }


                        // allow to move to summary view
                        ExpandableControl inspectionCollapsableLayoutCurrent = (ExpandableControl) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("30000000" + nextTaskItemContainerLayoutId));


                        // This runs only when the alert layout was found. The summary expander is
                        // hidden in wizard view or when the summary view is not allowed, and
                        // otherwise shows the down arrow.
                        if (inspectionCollapsableLayoutCurrent != null) {
                            if (InspectionDetailViewType.equalsIgnoreCase("WizardView") || !InspectionAllowSummaryView) {
                                inspectionCollapsableLayoutCurrent.setVisibility(View.GONE);
                            } else {
                                inspectionCollapsableLayoutCurrent.SetIcon("downarrow");
                            }
                        }

                    }
                }

                // Failures in the group visibility pass are logged here without aborting. The
                // summary header, grade labels and current container update below still run.
                try {
                    Integer GroupID;

                    TextView taskItemTemplateGroupContainerLayoutCurrent = (TextView) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("654896" + nextTaskItemContainerLayoutId));

                    //check for the inspectiontemplateTaskGroupId for the layout with this layoutTaskCollapsableID
                    if (taskItemTemplateGroupContainerLayoutCurrent != null && TemplateGroupContainerLayoutID != null) {
                        long nextGroupId = Long.parseLong(taskItemTemplateGroupContainerLayoutCurrent.getText().toString());
                        for (int i2 = 0; i2 < TemplateGroupContainerLayoutID.size(); i2++) {
                            long taskItemInspectionTemplateGroupID = 0;
                            // Elements of this raw list are cast to Integer view ids. Any other
                            // type throws into the catch below.
                            GroupID = (Integer) TemplateGroupContainerLayoutID.get(i2); //teamplategroupcontainerlayoutId

                            String controlId = GetControlIDByValue(GroupID);
                            if (controlId != null) {
                                // The key is "12100" followed by the group id, so "1210042" yields
                                // 42. replace removes every occurrence, not only the prefix.
                                controlId = controlId.replace("12100", "");
                                taskItemInspectionTemplateGroupID = Integer.parseInt(controlId);
                            }

                            LinearLayout taskTemplateGroupContainerLayoutCurrent = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GroupID);

                            if (taskTemplateGroupContainerLayoutCurrent != null) {
                                // Only the container of the next step's group stays visible, and
                                // every other group container is hidden.
                                taskTemplateGroupContainerLayoutCurrent.setVisibility((taskItemInspectionTemplateGroupID == nextGroupId) || (GroupID == nextGroupId) ? View.VISIBLE : View.GONE);

                            }

                            LinearLayout taskSubCopyItemHeaderLayoutCurrent = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("2222222" + taskItemInspectionTemplateGroupID));
                            if (taskSubCopyItemHeaderLayoutCurrent != null) {
                                // The copy-row header ("2222222") and its rows ("7777777"), each
                                // followed by the group id, follow the same rule.
                                taskSubCopyItemHeaderLayoutCurrent.setVisibility(taskItemInspectionTemplateGroupID == nextGroupId ? View.VISIBLE : View.GONE);
                                LinearLayout taskSubCopyItemLayoutCurrent = (LinearLayout) TaskDetailLayout.findViewById(GetControlID("7777777" + taskItemInspectionTemplateGroupID));
                                if (taskSubCopyItemLayoutCurrent != null) {
                                    taskSubCopyItemLayoutCurrent.setVisibility(taskItemInspectionTemplateGroupID == nextGroupId ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {

                    try {
                        JSONObject parameters = new JSONObject();
                        parameters.put("InspectionTemplateID", InspectionTemplateID);
                        parameters.put("ExternalID", CurrentInspectionPerform.ExternalID);
                        parameters.put("EntityType", CurrentInspectionPerform.EntityType);
                        parameters.put("EntityID", CurrentInspectionPerform.EntityID);

                        // The template and entity ids are logged with the exception so the failing
                        // inspection can be traced.
                        Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "NextButtonAction()1:" + new Gson().toJson(parameters) + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "OnInspectionPerformSubmit():" + new Gson().toJson(parameters));
                    } catch (JSONException e) {
                        // no implementation
                    }

                }


                // The container id comes before "4000000" in the key, so container 12 gives
                // "124000000".
                LinearLayout TaskHeaderSummary = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID(nextTaskItemContainerLayoutId + "4000000"));
                if (TaskHeaderSummary != null) {
                    TaskHeaderSummary.setOrientation(LinearLayout.VERTICAL);
                }
                if (InspectionTemplateGradeList != null) {
                    for (int i2 = 0; i2 < InspectionTemplateGradeList.size(); i2++) {
                        // The leading "" makes this string concatenation, and the product is
                        // computed first. For next container 12, the first two grades give
                        // "1240000" and "1280000".
                        TextView taskItemContainerLayout = (TextView) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("" + nextTaskItemContainerLayoutId + 40000 * (i2 + 1)));
                        if (taskItemContainerLayout != null) {
                            taskItemContainerLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // This is updated only after every earlier step has succeeded. If anything above
                // throws, the outer catch leaves the current container unchanged.
                CurrentTaskItemContainerLayoutID = nextTaskItemContainerLayoutId;

            } else if (TaskItemContainerLayoutIDNext.TaskItemContainerLayoutID == null || TaskItemContainerLayoutID.size() == 1) {

                Set<String> keys = (Set<String>) (ControlIdMap.entrySet().stream()
                        .filter(entry -> (entry.getValue().equals(10000) && !entry.getKey().toString().isEmpty()))
                        .map(HashMap.Entry::getKey)
                        .collect(Collectors.toSet()));

                if (keys != null && keys.size() > 0) {
                    String key = keys.toArray()[0].toString();
                    key = key.replaceFirst("10000", "");

                    String finalKey = key;
                    InspectionTemplateTask currentTask = InspectionTemplateTaskList.stream()
                            .filter(t -> Helper.EqualsIgnoreCase(t.InspectionTemplateTaskID, finalKey)).findFirst().orElse(null);

                    // Unlike the branch above, PictureAlwaysRequired is not checked here. The
                    // template-wide picture flag alone also leads to validating the current task.
                    if (currentTask != null && currentTask.Required != null && currentTask.Required == true
                            || CurrentInspectionTemplate.ListInspectionTemplate.PictureRequiredOnExceptionLines) {

                        InspectionTemplateTask lastTaskItem = InspectionTemplateTaskList.get(InspectionTemplateTaskList.size() - 1);

                        if (!PerformValidation(currentTask, 0, 0, false) && lastTaskItem.InspectionTemplateTaskID != currentTask.InspectionTemplateTaskID) {
                            return;
                        }
                    } else {

                        // Otherwise only groups marked AllowMultiple are validated, each task once
                        // per added row.
                        for (int i2 = 0; i2 < InspectionTemplateGroupTaskList.size(); i2++) {
                            List<InspectionTemplateTask> templateTaskItems;
                            InspectionTemplateGroup taskGroupItem = InspectionTemplateGroupTaskList.get(i2);
                            templateTaskItems = InspectionTemplateTaskList.stream().filter(task -> task.InspectionTemplateGroupID == taskGroupItem.InspectionTemplateGroupID).collect(Collectors.toList());

                            if (taskGroupItem.AllowMultiple) {
                                List<InspectionPerformed.InspectionTemplateMultilineGroup> SectionSubGroupItems;
                                SectionSubGroupItems = InspectionTemplateMultilineGroupList.stream().filter(l -> l.InspectionTemplateGroupID == taskGroupItem.InspectionTemplateGroupID).collect(Collectors.toList());
                                for (int itemSubGroup = 0; itemSubGroup < SectionSubGroupItems.size(); itemSubGroup++) {

                                    for (InspectionTemplateTask templateTaskItem : templateTaskItems) {

                                        if (!PerformValidation(templateTaskItem, SectionSubGroupItems.get(itemSubGroup).UniqueNumber, SectionSubGroupItems.get(itemSubGroup).RowNumber, true)) {
                                            return;
                                        }

                                    }
                                }

                            }
                        }
                    }

                }
                ViewBinding.inspectionPerformedDetailTaskPrevNavigation.setVisibility(View.VISIBLE);

                ResetAllViews(ViewBinding.getRoot());

                //hide task details layout
                RelativeLayout taskDetailTaskItem = (RelativeLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(R.id.inspectionPerformedDetailContainerLayout);
                if (taskDetailTaskItem != null) {
                    taskDetailTaskItem.setVisibility(View.GONE);
                }

                //hide current collapsable layout
                LinearLayout taskItemContainerLayoutCurrent = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(CurrentTaskItemContainerLayoutID);
                if (taskItemContainerLayoutCurrent != null) {
                    taskItemContainerLayoutCurrent.setVisibility(View.GONE);
                }

                //hide prevcollapsable layout
                Set<String> prevKeys = (Set<String>) (ControlIdMap.entrySet().stream()
                        .filter(entry -> (entry.getValue().equals(5000) && !entry.getKey().toString().isEmpty()))
                        .map(HashMap.Entry::getKey)
                        .collect(Collectors.toSet()));

                // There is no size check on this index. With no key mapped to 5000 it throws, the
                // outer catch logs it, and the comments, attachment, signature and submit controls
                // below stay hidden.
                String key = prevKeys.toArray()[0].toString();
                key = key.replaceFirst("10000", "");
                LinearLayout taskContainerLayoutCurrent = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("5000" + key.replace("10000", "")));
                if (taskContainerLayoutCurrent != null) {
                    taskContainerLayoutCurrent.setVisibility(View.GONE);

                }

                //hide template group layouts
                if (TemplateGroupContainerLayoutID != null) {
                    for (int i2 = 0; i2 < TemplateGroupContainerLayoutID.size(); i2++) {
                        Integer groupId = (Integer) TemplateGroupContainerLayoutID.get(i2);

                        LinearLayout taskItemTemplateGroupContainerLayoutCurrent = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("" + groupId));
                        if (taskItemTemplateGroupContainerLayoutCurrent != null) {
                            taskItemTemplateGroupContainerLayoutCurrent.setVisibility(View.GONE);
                        }
                    }
                }


                // Closing section: comments, attachments, voice recording, signature and submit
                // appear, and task navigation is hidden.
                ViewBinding.inspectionPerformInspectionCommentsLabelTextArea.setVisibility(View.VISIBLE);

                ViewBinding.inspectionPerformInspectionAttachmentUpload.setVisibility(View.VISIBLE);
                ViewBinding.inspectionVoiceRecorder.setVisibility(View.VISIBLE);
                ViewBinding.inspectionPerformInspectionSignaturePadControl.setVisibility(View.VISIBLE);
                ViewBinding.inspectionPerformInspectionSubmitBtn.setVisibility(View.VISIBLE);
                ViewBinding.inspectionPerformedDetailTasksNavigation.setVisibility(View.GONE);
                ViewBinding.inspectionPerformInspectionNavigationLastPrevBtn.setVisibility(View.VISIBLE);

                // The asset condition section appears only for asset inspections with a positive
                // EntityID.
                if (CurrentInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetKey()) &&
                        (CurrentInspectionPerform.EntityID != null && CurrentInspectionPerform.EntityID > 0)) {
                    ViewBinding.inspectionPerformAssetConditionLayout.setVisibility(View.VISIBLE);
                }
            }


            if (GoPrevAndNext) {

                // performClick runs the listener attached to the previous navigation view within
                // this same call, after the step change above.
                ViewBinding.inspectionPerformedDetailTaskPrevNavigation.performClick();
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the views stay as the failure left them.
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "NextButtonAction():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

        }
    }

}
