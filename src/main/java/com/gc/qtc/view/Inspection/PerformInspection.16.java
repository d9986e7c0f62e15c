package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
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
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.databinding.PerforminspectionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.MultiselectControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * HashMap with integer keys triggers the UseSparseArrays lint. Streams, forEach and
 * Comparator.comparing need API 24.
 */
@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {

    private PerforminspectionBinding ViewBinding;
    private InspectionTemplate.InspectionTemplateDetail CurrentInspectionTemplate;
    private List<InspectionTemplateTask> InspectionTemplateTaskList = new ArrayList<>();
    private List<InspectionTemplateGrade> InspectionTemplateGradeList = new ArrayList<>();
    private final List<InspectionPerformed.InspectionTemplateMultilineGroup> InspectionTemplateMultilineGroupList = new ArrayList<>();
    private List<InspectionPerformed.PreviousInspectionOpenExceptions> PreviousInspectionOpenExceptions = new ArrayList<>();
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();

    private InspectionPerformed CurrentInspectionPerform;
    private final List<TaskItemLayouts> TaskItemContainerLayoutID = new ArrayList<>();
    private int CurrentTaskItemContainerLayoutID;
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;

    private LinearLayout TaskDetailLayout;
    private int InspectionPerformSavedMode = 0;
    HashMap ControlIdMap = new HashMap();
    private Long OpenInspectionPerformedID;

    /**
     * Pairs a task container view ID with its visibility flag. The no-arg constructor leaves both
     * fields null.
     */
    private class TaskItemLayouts {
        public Integer TaskItemContainerLayoutID;
        public Boolean IsVisible;

        public TaskItemLayouts(Integer taskITemContainerLayoutId, Boolean isVisible) {
            this.TaskItemContainerLayoutID = taskITemContainerLayoutId;
            this.IsVisible = isVisible;
        }

        public TaskItemLayouts() {
        }
    }

    /**
     * Shows the current task page: it reveals the task container and applies the observation
     * visibility rules for the task's control type. It then shows that task's navigation and hides
     * the summary controls. It always returns false, and msg is not read.
     */
    private boolean showInspectionDetailHandler(Message msg) {
        try {
            Activity activity = com.gc.qtc.common.Helper.GetActivity(ViewBinding.getRoot());
            Objects.requireNonNull(activity);
            RelativeLayout InspectionPerformDetailContainerLayout = (RelativeLayout) activity.findViewById(R.id.inspectionPerformedDetailContainerLayout);
            if (InspectionPerformDetailContainerLayout!=null)InspectionPerformDetailContainerLayout.setVisibility(View.VISIBLE); // show the detail container

            int taskItemId = CurrentTaskItemContainerLayoutID;
            Activity AppActivity1 = com.gc.qtc.common.Helper.GetActivity(ViewBinding.getRoot());
            Objects.requireNonNull(AppActivity1);
            LinearLayout CurrentTaskItemContainerLayout = (LinearLayout) AppActivity1.findViewById(taskItemId);
            if (CurrentTaskItemContainerLayout!=null) CurrentTaskItemContainerLayout.setVisibility(View.VISIBLE);

            Set<Integer> keyList = (Set<Integer>) ControlIdMap.entrySet().stream()
                    .filter(entry -> matchesIndex(taskItemId, (Map.Entry) entry))
                    .map(entry -> ((Map.Entry) entry).getKey())
                    .collect(Collectors.toSet());

            if (keyList.size() > 0) {
                // Only the first matching key is used. A set from toSet has no defined order, so
                // this relies on one ControlIdMap entry matching per task item. Removing the first
                // "10000" gives the name for the other lookups, e.g. key 1000042 gives "42", and
                // the observation layout is then looked up as "500042".
                String observationControlLayoutName = keyList.toArray()[0].toString().replaceFirst("10000", "");

                Activity AppActivity2 = com.gc.qtc.common.Helper.GetActivity(ViewBinding.getRoot());
                Objects.requireNonNull(AppActivity2);
                LinearLayout observationControlLayout = (LinearLayout) AppActivity2.findViewById(GetControlID("5000" + observationControlLayoutName));
                if (observationControlLayout != null) {
                    // The layout is made visible before the checks below. Each branch can then
                    // only keep it visible or hide it, and it hides only when the task has
                    // HideObservation set. When no branch applies, it stays visible.
                    observationControlLayout.setVisibility(View.VISIBLE);

                    InspectionTemplateTask currentTask = InspectionTemplateTaskList.stream()
                            .filter(task -> matchesTaskName(observationControlLayoutName, task))
                            .findFirst().orElse(null);
                    // Condition1: If a picture is always required then keep the observation layout visible
                    if (currentTask != null && (currentTask.PictureAlwaysRequired || CurrentInspectionTemplate.ListInspectionTemplate.PictureRequiredOnAllLines)) {
                        observationControlLayout.setVisibility(View.VISIBLE);
                    }

                    // Condition2: Multiselect - show the observation if a selected item is a non-conformance item, else hide it if configured
                    else if (currentTask != null && Helper.IsNotNullOrEmpty(currentTask.NonConformanceItem) && Helper.EqualsIgnoreCase(currentTask.Type, Constants.InspectionTaskType.Multiselect.GetInspectionTaskType())) {
                        MultiselectControl taggroupNonConformanceItem = TaskDetailLayout.findViewById(GetControlID(observationControlLayoutName));
                        List<DropdownItem> DdItems = taggroupNonConformanceItem.GetItems();

                        if (!DdItems.isEmpty()) {
                            boolean isOk = false;
                            for (DropdownItem e : DdItems) {
                                // NonConformanceItem holds one item per line. It is trimmed and
                                // split on runs of CR/LF, so blank lines disappear:
                                // "Damaged\r\n\r\nMissing" gives ["Damaged", "Missing"]. The loop
                                // stops at the first dropdown item that matches any line.
                                isOk = Arrays.stream(currentTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(s -> matchesItem(e, s));
                                if (isOk)
                                    break;
                            }
                            if (isOk) {
                                observationControlLayout.setVisibility(View.VISIBLE);
                            } else if (currentTask.HideObservation) {
                                observationControlLayout.setVisibility(View.GONE);
                            }
                        } else if (currentTask.HideObservation) {
                            observationControlLayout.setVisibility(View.GONE);
                        }
                    }

                    // Condition3: Single select - show the observation if the selected item is a non-conformance item, else hide it if configured
                    else if (currentTask != null && Helper.IsNotNullOrEmpty(currentTask.NonConformanceItem) && Helper.EqualsIgnoreCase(currentTask.Type, Constants.InspectionTaskType.SingleSelect.GetInspectionTaskType())) {
                        LinearLayout taggroupNonConformanceItem = (LinearLayout) TaskDetailLayout.findViewById(GetControlID(observationControlLayoutName));
                        if (taggroupNonConformanceItem != null) {
                            Spinner spnSingleSelect = taggroupNonConformanceItem.findViewById(R.id.SingleSelectSpinner);
                            DropdownItem dropdownItem = ((DropdownItem) spnSingleSelect.getSelectedItem());
                            // The placeholder "Please Select" (any case) counts as no selection,
                            // as does a null item.
                            if (dropdownItem != null && !dropdownItem.ItemText.equalsIgnoreCase("Please Select")) {
                                boolean testIsNA = Arrays.stream(currentTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(s -> matchesSelectedItem(dropdownItem, s));
                                if (testIsNA == true) {
                                    observationControlLayout.setVisibility(View.VISIBLE);
                                } else if (currentTask.HideObservation) {
                                    observationControlLayout.setVisibility(View.GONE);
                                }
                            } else if (currentTask.HideObservation) {
                                observationControlLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Condition4: Radio button - show the observation if the checked button is a non-conformance item, else hide it if configured
                    else if (currentTask != null && Helper.IsNotNullOrEmpty(currentTask.NonConformanceItem) && Helper.EqualsIgnoreCase(currentTask.Type, Constants.InspectionTaskType.RadioButton.GetInspectionTaskType())) {
                        LinearLayout InspectionTemplateRadioButtonRootLayout = (LinearLayout) TaskDetailLayout.findViewById(GetControlID(observationControlLayoutName));
                        if (InspectionTemplateRadioButtonRootLayout != null) {
                            RadioGroup inspectionRadioGroup = InspectionTemplateRadioButtonRootLayout.findViewById(R.id.inspectionRadioGroup);
                            if (inspectionRadioGroup != null) {
                                int selectedId = inspectionRadioGroup.getCheckedRadioButtonId();
                                if (selectedId != -1) {
                                    RadioButton radioButton = TaskDetailLayout.findViewById(selectedId);
                                    if (radioButton != null) {
                                        // A checked button with empty text never matches a
                                        // non-conformance item.
                                        if (!radioButton.getText().toString().isEmpty()) {
                                            if (Helper.IsNotNullOrEmpty(currentTask.NonConformanceItem) && Arrays.stream(currentTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(s -> matchesRadioButton(radioButton, s))) {
                                                observationControlLayout.setVisibility(View.VISIBLE);
                                            } else if (currentTask.HideObservation) {
                                                observationControlLayout.setVisibility(View.GONE);
                                            }
                                        } else if (currentTask.HideObservation) {
                                            observationControlLayout.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Condition5: Checkbox - show the observation if a checked value is a non-conformance item, else hide it if configured
                    else if (currentTask != null && Helper.IsNotNullOrEmpty(currentTask.NonConformanceItem) && Helper.EqualsIgnoreCase(currentTask.Type, Constants.InspectionTaskType.Checkbox.GetInspectionTaskType())) {
                        LinearLayout InspectionTemplateCheckBoxRootLayout = (LinearLayout) TaskDetailLayout.findViewById(GetControlID(observationControlLayoutName));
                        if (InspectionTemplateCheckBoxRootLayout != null) {
                            LinearLayout inspectionCheckBoxControlLayout = InspectionTemplateCheckBoxRootLayout.findViewById(R.id.inspectionCheckboxControlLayout);
                            List<String> checkedValueList = new ArrayList<>();
                            checkedValueList = InspectionCheckBoxGetValue(inspectionCheckBoxControlLayout);
                            if (!checkedValueList.isEmpty()) {
                                boolean isOk = false;
                                for (String s : checkedValueList) {
                                    isOk = Arrays.stream(currentTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(s1 -> matchesCheckbox(s, s1));
                                    if (isOk)
                                        break;
                                }
                                if (isOk) {
                                    observationControlLayout.setVisibility(View.VISIBLE);
                                } else if (currentTask.HideObservation) {
                                    observationControlLayout.setVisibility(View.GONE);
                                }
                            } else if (currentTask.HideObservation) {
                                observationControlLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Condition6: Grade - show the observation if the selected grade is alertable, else hide it if configured
                    else if (currentTask != null && Helper.EqualsIgnoreCase(currentTask.Type, Constants.InspectionTaskType.Grade.GetInspectionTaskType())) {
                        // The grade stays 0 unless a tick image's tag equals its own grade ID as
                        // text. That is how a selected grade is recognised here.
                        Long selectedGradeID = 0l;
                        for (InspectionTemplateGrade inspectionTemplateGrade : InspectionTemplateGradeList) {
                            Long gradeID = inspectionTemplateGrade.InspectionTemplateGradeID;
                            String gradeControlID = observationControlLayoutName + inspectionTemplateGrade.InspectionTemplateGradeID;
                            ImageView ivGradeTick = (ImageView) TaskDetailLayout.findViewById(GetControlID(gradeControlID));

                            String CurrentImageTag = "";
                            if (ivGradeTick != null) {
                                if (ivGradeTick.getTag() != null)
                                    CurrentImageTag = ivGradeTick.getTag().toString();
                                else
                                    CurrentImageTag = "";
                            }

                            // A tick with no tag counts as unselected, because CurrentImageTag
                            // stays empty.
                            if (ivGradeTick != null && !CurrentImageTag.isEmpty() && CurrentImageTag.equalsIgnoreCase(inspectionTemplateGrade.InspectionTemplateGradeID.toString())) {
                                if (gradeID.equals(inspectionTemplateGrade.InspectionTemplateGradeID) && inspectionTemplateGrade.AlertableCondition)
                                    observationControlLayout.setVisibility(View.VISIBLE);
                                else if (currentTask.HideObservation) {
                                    observationControlLayout.setVisibility(View.GONE);
                                }
                                selectedGradeID = gradeID;
                            }
                        }
                        // No ticked grade was found, so the observation is hidden when the task
                        // asks for it.
                        if (selectedGradeID == 0 && currentTask.HideObservation) {
                            observationControlLayout.setVisibility(View.GONE);
                        }

                    }

                    // Condition7: Hide observation if no condition required
                    else if (currentTask != null && currentTask.HideObservation) {
                        observationControlLayout.setVisibility(View.GONE);
                    }
                }
            }

            //task number
            Activity taskactivity = com.gc.qtc.common.Helper.GetActivity(ViewBinding.getRoot());
            Objects.requireNonNull(taskactivity);
            TextView taskLabelNumberValue = taskactivity.findViewById(GetControlID("654896" + taskItemId));
            int taskNumberVal = 0;
            if (taskLabelNumberValue != null) {
                // parseInt throws on empty or non-numeric label text. The exception goes to the
                // catch below, which skips the navigation and summary-control steps. With no
                // label, the number stays 0.
                taskNumberVal = Integer.parseInt(taskLabelNumberValue.getText().toString());
            }
            // With only one task item there is no previous task, so the previous-navigation
            // control is hidden.
            if ((TaskItemContainerLayoutID != null && TaskItemContainerLayoutID.size() == 1)) {
                ViewBinding.inspectionPerformedDetailTaskPrevNavigation.setVisibility(View.GONE); //don't show the prev
            }


            //show the current task navigation
            Activity lastActivity = com.gc.qtc.common.Helper.GetActivity(ViewBinding.getRoot());
            Objects.requireNonNull(lastActivity);
            // The navigation row for this task is keyed by "2222222" followed by the task number,
            // e.g. task 3 gives "22222223".
            LinearLayout taskViewNavigationView = (LinearLayout) lastActivity.findViewById(GetControlID("2222222" + taskNumberVal));
            if (taskViewNavigationView != null) {
                taskViewNavigationView.setVisibility(View.VISIBLE);//show current
            }


            // While a single task is shown, the summary-page controls are hidden and the task
            // navigation is shown.
            ViewBinding.inspectionPerformInspectionCommentsLabelTextArea.setVisibility(View.GONE);
            ViewBinding.inspectionPerformInspectionAttachmentUpload.setVisibility(View.GONE);
            ViewBinding.inspectionVoiceRecorder.setVisibility(View.GONE);
            ViewBinding.inspectionPerformInspectionSignaturePadControl.setVisibility(View.GONE);
            ViewBinding.inspectionPerformInspectionSubmitBtn.setVisibility(View.GONE);
            ViewBinding.inspectionPerformedDetailTasksNavigation.setVisibility(View.VISIBLE);
            ViewBinding.inspectionPerformInspectionNavigationLastPrevBtn.setVisibility(View.GONE);
            //hide the asset condition layout
            if (CurrentInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetKey()) && CurrentInspectionPerform.EntityID != null && CurrentInspectionPerform.EntityID > 0) {
                ViewBinding.inspectionPerformAssetConditionLayout.setVisibility(View.GONE);
            }


        } catch (Exception ex) {
            // Any exception in this method is only logged. Steps after the failing one do not run,
            // so visibility can be left partly updated.
            com.gc.qtc.common.Helper.WriteToLog(Constants.AlertType.Error, PerformInspection.class.getSimpleName(), "InspectionPerformInspectionNavigationLastPrevBtn():TemplateID" + CurrentInspectionPerform.InspectionTemplateID + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }


        return false;
    }

    private boolean cancelHandler(Message msg) {
        OnCancel();

        return false;
    }


    private static void initRowNumber(InspectionPerformed.InspectionTemplateMultilineGroup value) {
        value.RowNumber = value.RowNumber == null ? 0 : value.RowNumber;
    }

    private static Integer getRowNumber(InspectionPerformed.InspectionTemplateMultilineGroup value) {
        return value.RowNumber;
    }

    /**
     * Sets the saved mode, normalises and orders the multiline groups, then submits. Exceptions
     * are only logged, and false is always returned.
     */
    private boolean submitHandler(Message msg) {
        try {
            //initialize values
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            // The mode is reset on every submit. PageCalledFrom 4 takes precedence over network
            // status: 3 in that case, else 2 when offline, else 0.
            InspectionPerformSavedMode = 0;
            if (CurrentInspectionPerform.PageCalledFrom == 4) {
                InspectionPerformSavedMode = 3;
            } else if (!Global.NetWorkStatus) {
                InspectionPerformSavedMode = 2;
            }


            // Initialize rownumber to 0 for ones which dont have rownumber
            InspectionTemplateMultilineGroupList.forEach(PerformInspection::initRowNumber);


            //sort the multiline groups by row number
            Comparator<InspectionPerformed.InspectionTemplateMultilineGroup> parameterComparator = Comparator.comparing(PerformInspection::getRowNumber);
            // Collections.sort is stable, so groups with equal RowNumber keep their relative
            // order. Groups that had no number sort together with any group numbered 0.
            Collections.sort(InspectionTemplateMultilineGroupList, parameterComparator);
            OnInspectionPerformSubmit(false);

        } catch (Exception ex) {
            com.gc.qtc.common.Helper.WriteToLog(Constants.AlertType.Error, PerformInspection.class.getSimpleName(), "submitHandler():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return false;
    }

    private boolean saveHandler(Message msg) {
        SaveAndContinue(false);
        return false;
    }

    /**
     * Pre-fills each task that has an open exception from the previous inspection with its stored
     * observation and value, according to the task's control type.
     */
    private boolean fillPreviousExceptionsHandler(Message msg) {
        try {
            if (PreviousInspectionOpenExceptions != null && PreviousInspectionOpenExceptions.size() > 0) {

                // Images are copied from the open inspection only when there are previous
                // exceptions to fill.
                CurrentInspectionPerform.CopyImagesFromInspectionPerformedID = OpenInspectionPerformedID;
                for (InspectionPerformed.PreviousInspectionOpenExceptions e : PreviousInspectionOpenExceptions) {
                    Long currentTaskId = e.InspectionTemplateTaskID;
                    String cgrade = e.Grade;
                    String cObservation = e.Comments;
                    if (InspectionTemplateTaskList != null) {
                        for (InspectionTemplateTask task : InspectionTemplateTaskList) {
                            String cControlType = task.Type;
                            long templateTaskId = task.InspectionTemplateTaskID;
                            if (Objects.equals(templateTaskId, currentTaskId)) {

                                //fill observation
                                if (Helper.IsNotNullOrEmpty(cObservation)) {
                                    // The observation root here is keyed by "500" followed by the
                                    // task ID.
                                    LinearLayout observationControlRoot = (LinearLayout) TaskDetailLayout.findViewById(GetControlID("500" + templateTaskId));
                                    if (observationControlRoot != null) {
                                        TextAreaControl txtObservationText = observationControlRoot.findViewById(R.id.inspectionObservationControlObservationText);
                                        txtObservationText.SetValue(cObservation);
                                    }
                                }

                                //fill based on control type
                                if (cControlType.equalsIgnoreCase(Constants.InspectionTaskType.Grade.GetInspectionTaskType())) {
                                    for (int i = 0; i < InspectionTemplateGradeList.size(); i++) {
                                        InspectionTemplateGrade inspectionTemplateGrade = InspectionTemplateGradeList.get(i);
                                        Long InspectionTemplateGradeID = inspectionTemplateGrade.InspectionTemplateGradeID;
                                        String grade = inspectionTemplateGrade.Grade;
                                        Activity activity = com.gc.qtc.common.Helper.GetActivity(ViewBinding.getRoot());
                                        Objects.requireNonNull(activity);
                                        // The tick is found by task ID followed by grade ID as one
                                        // string, e.g. task 12 and grade 3 give "123".
                                        ImageView ivGradeTick = (ImageView) activity.findViewById(GetControlID("" + templateTaskId + InspectionTemplateGradeID));
                                        if (ivGradeTick != null) {
                                            String gradeColor = InspectionTemplateGradeList.get(i).Color;
                                            if (gradeColor != null && !gradeColor.trim().isEmpty()) {
                                                if (grade.equalsIgnoreCase(cgrade)) {
                                                    ivGradeTick.setTag(grade);
                                                    Drawable drawable_checked = getResources().getDrawable(R.drawable.ic_radio_round_tick);
                                                    // Color.parseColor throws IllegalArgumentException
                                                    // on an unparsable color string. The exception ends
                                                    // in the catch below, leaving the remaining
                                                    // exceptions unfilled.
                                                    drawable_checked.setColorFilter(Color.parseColor(gradeColor), PorterDuff.Mode.SRC_ATOP);
                                                    ivGradeTick.setImageDrawable(drawable_checked);
                                                    // performClick runs the tick's click listener as if
                                                    // the user had tapped it, but only for the grade
                                                    // that matches the stored one.
                                                    ivGradeTick.performClick();

                                                } else {
                                                    Drawable drawable_uncheck = getResources().getDrawable(R.drawable.ic_radio_round);
                                                    drawable_uncheck.setColorFilter(Color.parseColor(gradeColor), PorterDuff.Mode.SRC_ATOP);
                                                    ivGradeTick.setImageDrawable(drawable_uncheck);
                                                }

                                            } else {
                                                // Without a color, each tick is first reset to
                                                // unticked, then only the matching grade is ticked.
                                                ivGradeTick.setImageResource(R.drawable.ic_radio_round);
                                                if (grade.equalsIgnoreCase(cgrade)) {
                                                    ivGradeTick.setImageResource(R.drawable.ic_radio_round_tick);
                                                    ivGradeTick.performClick();
                                                }
                                                ivGradeTick.setTag(InspectionTemplateGradeID);
                                            }

                                        }

                                    }
                                } else if (cControlType.equalsIgnoreCase(Constants.InspectionTaskType.SingleSelect.GetInspectionTaskType())) {
                                    LinearLayout singleSelectRoot = (LinearLayout) TaskDetailLayout.findViewById(GetControlID("" + templateTaskId));
                                    Spinner singleSelectDropDownValue = singleSelectRoot.findViewById(R.id.SingleSelectSpinner);
                                    int position = GetSpinnerSelectedIndexByValue(singleSelectDropDownValue, cgrade);
                                    singleSelectDropDownValue.setSelection(position);

                                } else if (cControlType.equalsIgnoreCase(Constants.InspectionTaskType.Multiselect.GetInspectionTaskType())) {
                                    MultiselectControl tagGroupItems = TaskDetailLayout.findViewById(GetControlID("" + templateTaskId));
                                    tagGroupItems.SetValue(cgrade);
                                } else if (cControlType.equalsIgnoreCase(Constants.InspectionTaskType.RadioButton.GetInspectionTaskType())) {
                                    LinearLayout radiobuttonRoot = (LinearLayout) TaskDetailLayout.findViewById(GetControlID("" + templateTaskId));
                                    RadioGroup radioButtonGroup = (RadioGroup) radiobuttonRoot.findViewById(R.id.inspectionRadioGroup);
                                    View radioButton = radioButtonGroup.getChildAt(GetIndex(radioButtonGroup, cgrade));
                                    radioButtonGroup.check(radioButton.getId());
                                } else if (cControlType.equalsIgnoreCase(Constants.InspectionTaskType.Checkbox.GetInspectionTaskType())) {
                                    LinearLayout checkBoxRoot = (LinearLayout) TaskDetailLayout.findViewById(GetControlID("" + templateTaskId));
                                    // Checkbox values are stored comma-separated and are not
                                    // trimmed, so "A, B" gives ["A", " B"]. Arrays.asList returns
                                    // a fixed-size list.
                                    List<String> list = Arrays.asList(cgrade.split(","));
                                    InspectionCheckBoxSetValue((LinearLayout) checkBoxRoot.findViewById(R.id.inspectionCheckboxControlLayout), list);
                                }
                            }
                        }
                    }
                }
                // The previous-exception message is hidden whether or not anything was filled.
                ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
            } else {
                ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            com.gc.qtc.common.Helper.WriteToLog(Constants.AlertType.Error, PerformInspection.class.getSimpleName(), "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return false;
    }

    private boolean hidePrevExceptionMessageHandler(Message msg) {
        ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
        return false;
    }

    private static void expandCollapseClick(ImageView IcClickSource, ExpandableControl drpDownControl, LinearLayout InspectionPerformDetailContentLayout, View view) {
        try {
            // A content description of "uparrow" means the section is expanded, so a click
            // collapses it; any other value expands it. A null content description throws and is
            // only logged.
            if (IcClickSource.getContentDescription().toString().equalsIgnoreCase("uparrow")) {
                drpDownControl.SetIcon("downarrow");
                InspectionPerformDetailContentLayout.setVisibility(View.GONE);
            } else {
                drpDownControl.SetIcon("uparrow");
                InspectionPerformDetailContentLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            com.gc.qtc.common.Helper.WriteToLog(Constants.AlertType.Error, PerformInspection.class.getSimpleName(), "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Saves with the defect flag set. Failures are logged with the template ID.
     */
    private boolean defectSaveHandler(Message msg) {

        try {
            SaveAndContinue(true);
        } catch (Exception ex) {
            com.gc.qtc.common.Helper.WriteToLog(Constants.AlertType.Error, PerformInspection.class.getSimpleName(), "DefectInspectionView():TemplateID" + CurrentInspectionPerform.InspectionTemplateID + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return false;
    }

    private boolean changeSummaryHandler(Message msg) {
        ChangeSummaryWizardView();

        return false;
    }

    private void changeSummaryWizardViewTask() {
        ChangeSummaryWizardView();
    }

    private void changeSummaryWizardViewTaskAgain() {
        ChangeSummaryWizardView();
    }
}
