package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.os.Build;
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
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.dal.UserAttributes;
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
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requires API level N because java.util.stream is only available from API 24.
 */
@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {

    private PerforminspectionBinding ViewBinding;

    private String InspectionDetailViewType = "";//WizardView or SummaryView
    /**
     * In this method it only gates the legend and the wizard-view subtitle.
     */
    private Boolean InspectionAllowSummaryView = false;

    private InspectionPerformed CurrentInspectionPerform;
    private InspectionTemplate.InspectionTemplateDetail CurrentInspectionTemplate;
    private Long InspectionTemplateID;
    private int CurrentTaskItemContainerLayoutID;
    /**
     * Keys are string view keys built from fixed prefixes and IDs. Values must be Integer layout
     * IDs, because the reverse lookups compare them with Objects.equals against Integer values.
     */
    HashMap ControlIdMap = new HashMap();
    private List<InspectionTemplateTask> InspectionTemplateTaskList = new ArrayList<>();
    private List<InspectionTemplateGrade> InspectionTemplateGradeList = new ArrayList<>();
    private LinearLayout TaskDetailLayout;
    private LinearLayout SummaryView;

    /**
     * Index 0 is the task the wizard view starts on.
     */
    private final List<TaskItemLayouts> TaskItemContainerLayoutID = new ArrayList<>();
    /**
     * Raw list whose entries are cast to Integer layout IDs; index 0 is the group that stays
     * visible in wizard view.
     */
    private final List TemplateGroupContainerLayoutID = new ArrayList<>();

    // Switches the inspection screen between summary and wizard layouts
    private void ChangeSummaryWizardView() {
        // Any exception ends the switch and is logged by the catch below; views already changed
        // keep their new visibility.
        try {
            View InspectionDetailContainer = ViewBinding.getRoot();

            // The current type picks the target: WizardView switches to summary, and any other
            // value, including the initial empty string, switches to wizard.
            if (InspectionDetailViewType.equalsIgnoreCase("WizardView"))
            {
                ViewBinding.inspectionPerformedDetailPageHeader.SetSubTitleText("Switch to Wizard View");

                // The view type and the stored user setting change before any view is touched, so
                // both stay changed if a later step throws and the catch below ends the switch.
                InspectionDetailViewType = "SummaryView";
                UserAttributes userAttribute = new UserAttributes();
                userAttribute.SettingName = "InspectionDetailViewType";
                userAttribute.Value = "SummaryView";
                userAttribute.Store();

                int CurrentTaskCount = 0;

                ViewBinding.inspectionPerformedDetailContainerLayout.setVisibility(View.VISIBLE);

                // The legend needs at least one task with PassFailType "PASS" and summary view
                // allowed; this method only shows it, never hides it.
                if (Helper.IsNotNullList(
                        this.InspectionTemplateTaskList.stream().filter(x -> "PASS".equalsIgnoreCase(x.PassFailType)).collect(Collectors.toList()))
                        && InspectionAllowSummaryView
                )
                    ViewBinding.inspectionPerformedDetailLegend.setVisibility(View.VISIBLE);

                ViewBinding.inspectionPerformInspectionNavigationLastPrevBtn.setVisibility(View.GONE);

                // The asset condition layout appears only for Asset entities with a positive
                // EntityID; a null EntityType throws and ends the switch in the catch.
                if (CurrentInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetKey())) {
                        if (CurrentInspectionPerform.EntityID != null && CurrentInspectionPerform.EntityID > 0) {
                            ViewBinding.inspectionPerformAssetConditionLayout.setVisibility(View.VISIBLE);
                        }
                }
                ViewBinding.inspectionPerformInspectionCommentsLabelTextArea.setVisibility(View.VISIBLE);
                ViewBinding.inspectionPerformInspectionAttachmentUpload.setVisibility(View.VISIBLE);
                ViewBinding.inspectionVoiceRecorder.setVisibility(View.VISIBLE);
                ViewBinding.inspectionPerformInspectionSignaturePadControl.setVisibility(View.VISIBLE);
                ViewBinding.inspectionPerformInspectionSubmitBtn.setVisibility(View.VISIBLE);
                ViewBinding.inspectionPerformedDetailTasksNavigation.setVisibility(View.GONE);

                int index = 0;
                if (this.TemplateGroupContainerLayoutID.size() > 0) {
                    index = 0;
                    for (index = 0; index < this.TemplateGroupContainerLayoutID.size(); index++) {
                        Integer LayoutID = (Integer) this.TemplateGroupContainerLayoutID.get(index);
                        LinearLayout TaskItemContainerLayoout = (LinearLayout) Helper.GetActivity(InspectionDetailContainer).findViewById(LayoutID);
                        if (TaskItemContainerLayoout != null) {
                            TaskItemContainerLayoout.setVisibility(View.VISIBLE);
                        }

                        // The header key is "2222222" followed by the group layout ID; e.g. layout
                        // 42 gives "222222242".
                        LinearLayout GroupHeaderLayoutCtrl = (LinearLayout) Helper.GetActivity(InspectionDetailContainer).findViewById(GetControlID("2222222" + LayoutID));

                        if (GroupHeaderLayoutCtrl != null) {
                            GroupHeaderLayoutCtrl.setVisibility(View.VISIBLE);
                        }

                        // This TextView local shadows the TaskDetailLayout field only inside this
                        // loop body; the task loop below uses the LinearLayout field.
                        TextView TaskDetailLayout = (TextView) Helper.GetActivity(InspectionDetailContainer).findViewById(GetControlID("4440000" + LayoutID));

                        if (TaskDetailLayout != null) {
                            if(TaskDetailLayout.getText() != null) {
                                // parseInt throws on text that is not a whole number, including
                                // empty text, which ends the switch in the catch. CurrentTaskCount
                                // keeps the last group's value and gates the "223322" markers in
                                // the task loop.
                                CurrentTaskCount = Integer.parseInt(TaskDetailLayout.getText().toString());
                            } else {
                                CurrentTaskCount = 0;
                            }
                        }
                    }
                }

                //Make all task containers visible
                for (index = 0; index < this.TaskItemContainerLayoutID.size(); index++) {
                    Integer LayoutID = this.TaskItemContainerLayoutID.get(index).TaskItemContainerLayoutID;
                    LinearLayout TaskItemContainerLayoout = (LinearLayout) Helper.GetActivity(InspectionDetailContainer).findViewById(LayoutID);
                    if (TaskItemContainerLayoout != null) {
                        TaskItemContainerLayoout.setVisibility(View.VISIBLE);
                    }

                    String ControlID = "";
                    // Reverse lookup that collects every ControlIdMap key whose value equals this
                    // layout ID; only the first element of the set is used, so one key per layout
                    // ID is expected.
                    Set keys = ((Set<Map.Entry>) ControlIdMap.entrySet()).stream()
                            .filter(x -> Objects.equals(LayoutID, x.getValue())).map(Map.Entry::getKey).collect(Collectors.toSet());

                    if (keys.size() > 0) {
                        // The key minus its first "10000" must equal the task's
                        // InspectionTemplateTaskID text; e.g. key "1000057" gives "57", which
                        // forms the container key "500057".
                        ControlID = keys.toArray()[0].toString().replaceFirst("10000", "");
                        LinearLayout TaskItemContainter = (LinearLayout) Helper.GetActivity(ViewBinding.getRoot()).findViewById(GetControlID("5000" + ControlID.replace("10000", "")));
                        if (TaskItemContainter != null) {
                            TaskItemContainter.setVisibility(View.GONE);
                        }

                        String finalControlID = ControlID;

                        InspectionTemplateTask inspectionTask = this.InspectionTemplateTaskList.stream().filter(x -> finalControlID.equalsIgnoreCase(x.InspectionTemplateTaskID + "")).findFirst().orElse(null);

                        // Keyed by the task's layout ID, not its control ID: "30000000" followed
                        // by LayoutID.
                        ExpandableControl showHidePictureBtn = (ExpandableControl) Helper.GetActivity(InspectionDetailContainer).findViewById(GetControlID("30000000" + LayoutID));

                        if (showHidePictureBtn != null) {
                            // Shown by default; the rules below show it for a non-conforming
                            // answer and hide it only when the task has HideObservation set.
                            showHidePictureBtn.setVisibility(View.VISIBLE);
                        }

                        // A picture required by the task or by the whole template wins over every
                        // answer rule below, so the button stays visible with the down-arrow icon.
                        if (inspectionTask != null && showHidePictureBtn != null && (inspectionTask.PictureAlwaysRequired || CurrentInspectionTemplate.ListInspectionTemplate.PictureRequiredOnAllLines)) {
                            showHidePictureBtn.setVisibility(View.VISIBLE);
                            showHidePictureBtn.SetIcon("downarrow");
                        } else if (inspectionTask != null && Helper.IsNotNullOrEmpty(inspectionTask.NonConformanceItem) && Helper.EqualsIgnoreCase(inspectionTask.Type, Constants.InspectionTaskType.SingleSelect.GetInspectionTaskType())) {
                            //Hide Observation if No pass/Fail selected
                            LinearLayout ItemRecordTitle = TaskDetailLayout.findViewById(GetControlID(ControlID));
                            if (ItemRecordTitle != null) {
                                Spinner singleSelectSpinner = ItemRecordTitle.findViewById(R.id.SingleSelectSpinner);
                                DropdownItem selectedItem = (DropdownItem) singleSelectSpinner.getSelectedItem();
                                // "Please Select" is the placeholder entry and counts as no
                                // answer, as does a null selection.
                                if (selectedItem != null && !selectedItem.ItemText.equalsIgnoreCase("Please Select")) {
                                    // Each line of NonConformanceItem, after trimming and
                                    // splitting on runs of CR/LF, is a failing answer. A selection
                                    // matches when a line equals it or contains it, ignoring case;
                                    // e.g. lines "Cracked" and "Leaking" match the selection
                                    // "leak".
                                    if (Arrays.stream(inspectionTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(nci -> nci.equalsIgnoreCase(selectedItem.ItemText) || nci.toLowerCase().contains(selectedItem.ItemText.toLowerCase()))) {
                                        showHidePictureBtn.setVisibility(View.VISIBLE);
                                    } else {
                                        if (inspectionTask.HideObservation) {
                                            showHidePictureBtn.setVisibility(View.GONE);
                                        }
                                    }
                                } else if (inspectionTask.HideObservation) {
                                    showHidePictureBtn.setVisibility(View.GONE);
                                }

                            }
                        } else if (inspectionTask != null && Helper.IsNotNullOrEmpty(inspectionTask.NonConformanceItem) && Helper.EqualsIgnoreCase(inspectionTask.Type, Constants.InspectionTaskType.Multiselect.GetInspectionTaskType())) {
                            //Hide Observation if No pass/Fail selected
                            MultiselectControl ItemRecordTitle = TaskDetailLayout.findViewById(GetControlID(ControlID));

                            // The Multiselect control must exist under this key; a missing one
                            // throws and the catch ends the switch.
                            List<DropdownItem> items = ItemRecordTitle.GetItems();
                            boolean multiSelectFailedFound = false;
                            if (!items.isEmpty()) {
                                for (DropdownItem selectedItem : items) {
                                    // The loop stops at the first selected item that matches, so
                                    // one non-conforming item is enough to show the button.
                                    multiSelectFailedFound = Arrays.stream(inspectionTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(nci -> nci.equalsIgnoreCase(selectedItem.ItemText) || nci.toLowerCase().contains(selectedItem.ItemText.toLowerCase()));
                                    if (multiSelectFailedFound) {
                                        break;
                                    }
                                }
                                if (multiSelectFailedFound) {
                                    showHidePictureBtn.setVisibility(View.VISIBLE);
                                } else {
                                    if (inspectionTask.HideObservation) {
                                        showHidePictureBtn.setVisibility(View.GONE);
                                    }
                                }
                            } else if (inspectionTask.HideObservation) {
                                showHidePictureBtn.setVisibility(View.GONE);
                            }
                        } else if (inspectionTask != null && Helper.IsNotNullOrEmpty(inspectionTask.NonConformanceItem) && Helper.EqualsIgnoreCase(inspectionTask.Type, Constants.InspectionTaskType.Checkbox.GetInspectionTaskType())) {
                            //Hide Observation if No pass/Fail selected
                            LinearLayout ItemRecordTitle = TaskDetailLayout.findViewById(GetControlID(ControlID));

                            if (ItemRecordTitle != null) {
                                LinearLayout checkboxLayout = ItemRecordTitle.findViewById(R.id.inspectionCheckboxControlLayout);
                                List<String> items = new ArrayList<>();
                                // An empty list from InspectionCheckBoxGetValue counts as no
                                // answer.
                                items = InspectionCheckBoxGetValue(checkboxLayout);
                                boolean checkBoxFailedFound = false;
                                if (!items.isEmpty()) {
                                    for (String selectedItem : items) {
                                        checkBoxFailedFound = Arrays.stream(inspectionTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(nci -> nci.equalsIgnoreCase(selectedItem) || nci.toLowerCase().contains(selectedItem.toLowerCase()));
                                        if (checkBoxFailedFound) {
                                            break;
                                        }
                                    }
                                    if (checkBoxFailedFound) {
                                        showHidePictureBtn.setVisibility(View.VISIBLE);
                                    } else {
                                        if (inspectionTask.HideObservation) {
                                            showHidePictureBtn.setVisibility(View.GONE);
                                        }
                                    }
                                } else if (inspectionTask.PictureAlwaysRequired) {//Picture Required
                                    if (showHidePictureBtn != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {//Show Picture Defect Control Always
                                        showHidePictureBtn.SetIcon("downarrow");
                                        showHidePictureBtn.setVisibility(View.VISIBLE);
                                    } else {
                                        TaskItemContainter.setVisibility(View.VISIBLE);
                                    }
                                } else if (inspectionTask.HideObservation) {
                                    showHidePictureBtn.setVisibility(View.GONE);
                                }
                            }
                        } else if (inspectionTask != null && Helper.IsNotNullOrEmpty(inspectionTask.NonConformanceItem) && Helper.EqualsIgnoreCase(inspectionTask.Type, Constants.InspectionTaskType.RadioButton.GetInspectionTaskType())) {
                            //Hide Observation if No pass/Fail selected
                            LinearLayout ItemRecordTitle = TaskDetailLayout.findViewById(GetControlID(ControlID));
                            if (ItemRecordTitle != null) {
                                RadioGroup radioGroup = ItemRecordTitle.findViewById(R.id.inspectionRadioGroup);
                                if (radioGroup != null) {
                                    int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                                    // RadioGroup returns -1 when no button is checked.
                                    if (checkedRadioButtonId != -1) {
                                        RadioButton radioButton = TaskDetailLayout.findViewById(checkedRadioButtonId);
                                        if (radioButton != null) {
                                            // An empty label counts as no answer; contains("")
                                            // would otherwise match every non-conformance line.
                                            if (!radioButton.getText().toString().isEmpty()) {
                                                if (Arrays.stream(inspectionTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(nci -> nci.equalsIgnoreCase(radioButton.getText().toString()) || nci.toLowerCase().contains(radioButton.getText().toString().toLowerCase()))) {
                                                    showHidePictureBtn.setVisibility(View.VISIBLE);
                                                } else {
                                                    if (inspectionTask.HideObservation) {
                                                        showHidePictureBtn.setVisibility(View.GONE);
                                                    }
                                                }
                                            } else {
                                                if (inspectionTask.HideObservation) {
                                                    showHidePictureBtn.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    } else {
                                        if (inspectionTask.HideObservation) {
                                            showHidePictureBtn.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        } else if (inspectionTask != null && Helper.EqualsIgnoreCase(inspectionTask.Type, Constants.InspectionTaskType.Grade.GetInspectionTaskType())) {
                            Long lastSelectedGrade = 0l;
                            for (InspectionTemplateGrade grade : this.InspectionTemplateGradeList) {
                                Long currentInspectionTemplateGradeID = grade.InspectionTemplateGradeID;
                                // The grade image key is ControlID followed by the grade ID; e.g.
                                // "57" and grade 3 give "573".
                                final String gradeItemLayoutInspectionTemplateGradeID = ControlID + grade.InspectionTemplateGradeID;
                                ImageView gradeItemLayoutInputgrade = (ImageView) TaskDetailLayout.findViewById(GetControlID(gradeItemLayoutInspectionTemplateGradeID));
                                String inputGrade = "";
                                if (gradeItemLayoutInputgrade != null && gradeItemLayoutInputgrade.getTag() != null) {
                                    inputGrade = gradeItemLayoutInputgrade.getTag().toString();
                                }
                                if (gradeItemLayoutInputgrade != null) {
                                    // A grade image counts as selected when its tag equals its own
                                    // grade ID; an untagged image counts as unselected.
                                    if (!inputGrade.isEmpty() && inputGrade.equalsIgnoreCase(grade.InspectionTemplateGradeID.toString())) {
                                        // A selected alertable grade shows the button with the
                                        // down-arrow icon; any other selected grade hides it when
                                        // HideObservation is set.
                                        if (currentInspectionTemplateGradeID.equals(grade.InspectionTemplateGradeID) && grade.AlertableCondition) {
                                            showHidePictureBtn.setVisibility(View.VISIBLE);
                                            showHidePictureBtn.SetIcon("downarrow");
                                        } else if (inspectionTask.HideObservation) {
                                            showHidePictureBtn.setVisibility(View.GONE);
                                        }

                                        lastSelectedGrade = currentInspectionTemplateGradeID;
                                    }
                                } else {
                                    // A missing grade image view ends the whole method here, so
                                    // the remaining tasks, ShowHideExpandableHeader,
                                    // PerformConditionalDisplay and the SummaryView visibility are
                                    // all skipped for this switch.
                                    return;
                                }
                            }
                            // lastSelectedGrade stays 0 when no grade image is tagged, which hides
                            // the button for tasks with HideObservation.
                            if (lastSelectedGrade == 0 && inspectionTask.HideObservation) {
                                showHidePictureBtn.setVisibility(View.GONE);
                            }
                        } else if (inspectionTask != null) {
                            if (inspectionTask.HideObservation) {
                                showHidePictureBtn.setVisibility(View.GONE);
                            }
                        }
                    }

                    // The marker uses the count read in the group loop above, not a count for this
                    // task.
                    if (CurrentTaskCount > 1) {
                        LinearLayout TaskReferenceMarker = (LinearLayout) Helper.GetActivity(InspectionDetailContainer).findViewById(GetControlID("223322" + LayoutID));
                        if (TaskReferenceMarker != null)
                            TaskReferenceMarker.setVisibility(View.VISIBLE);
                    }
                }
                // Runs only after every task container and picture button has its summary
                // visibility.
                ShowHideExpandableHeader(0L);

                PerformConditionalDisplay();
                SummaryView.setVisibility(View.VISIBLE);

                // Shows every registered view whose key starts with one of these prefixes,
                // whatever CurrentTaskCount was above. HashMap order does not matter here, since
                // each entry only sets visibility.
                for (Object listItem : ControlIdMap.entrySet()) {

                    if (((Map.Entry) listItem).getKey().toString().startsWith("223322")) {
                        LinearLayout TaskReferenceMarker = (LinearLayout) Helper.GetActivity(InspectionDetailContainer).findViewById(GetControlID(((Map.Entry) listItem).getKey().toString()));
                        if (TaskReferenceMarker != null)
                            TaskReferenceMarker.setVisibility(View.VISIBLE);
                    }

                    if (((Map.Entry) listItem).getKey().toString().startsWith("2222222")) {
                        LinearLayout TaskReferenceMarker = (LinearLayout) Helper.GetActivity(InspectionDetailContainer).findViewById(GetControlID(((Map.Entry) listItem).getKey().toString()));
                        if (TaskReferenceMarker != null)
                            TaskReferenceMarker.setVisibility(View.VISIBLE);
                    }

                    if (((Map.Entry) listItem).getKey().toString().startsWith("7777777")) {
                        LinearLayout TaskReferenceMarker = (LinearLayout) Helper.GetActivity(InspectionDetailContainer).findViewById(GetControlID(((Map.Entry) listItem).getKey().toString()));
                        if (TaskReferenceMarker != null)
                            TaskReferenceMarker.setVisibility(View.VISIBLE);
                    }
                }
            }
            else {
                ViewBinding.inspectionPerformedDetailTaskPrevNavigation.setVisibility(View.GONE);
                int index;
                // As in the summary branch, the type and stored setting change first and survive a
                // failure further down.
                InspectionDetailViewType = "WizardView";
                UserAttributes userAttribute = new UserAttributes();
                userAttribute.SettingName = "InspectionDetailViewType";
                userAttribute.Value = "WizardView";
                userAttribute.Store();

                if (Helper.IsNotNullList(
                        InspectionTemplateTaskList.stream().filter(x -> "PASS".equalsIgnoreCase(x.PassFailType)).collect(Collectors.toList()))
                        && InspectionAllowSummaryView
                )
                    ViewBinding.inspectionPerformedDetailLegend.setVisibility(View.VISIBLE);

                // Without summary view allowed, the subtitle keeps its previous text.
                if (InspectionAllowSummaryView) {
                    ViewBinding.inspectionPerformedDetailPageHeader.SetSubTitleText("Switch to Summary View");
                }
                ViewBinding.inspectionPerformInspectionCommentsLabelTextArea.setVisibility(View.GONE);
                ViewBinding.inspectionPerformInspectionAttachmentUpload.setVisibility(View.GONE);
                ViewBinding.inspectionVoiceRecorder.setVisibility(View.GONE);
                ViewBinding.inspectionPerformInspectionSignaturePadControl.setVisibility(View.GONE);
                ViewBinding.inspectionPerformInspectionSubmitBtn.setVisibility(View.GONE);
                ViewBinding.inspectionPerformedDetailTasksNavigation.setVisibility(View.VISIBLE);

                // Asset condition is hidden in wizard view whatever the entity type.
                ViewBinding.inspectionPerformAssetConditionLayout.setVisibility(View.GONE);

                // The wizard starts on the first task; an empty list, or a layout ID with no
                // ControlIdMap key, throws and ends the switch in the catch.
                Integer LayoutID = TaskItemContainerLayoutID.get(0).TaskItemContainerLayoutID;
                Set keys = ((Set<Map.Entry>) ControlIdMap.entrySet()).stream()
                        .filter(x -> Objects.equals(LayoutID, x.getValue())).map(Map.Entry::getKey).collect(Collectors.toSet());

                // Here the full key finds the task container; the stripped form below finds the
                // task and its "5000" observation layout.
                String ControlID = keys.toArray()[0].toString();
                LinearLayout TaskItemContainter = (LinearLayout) Helper.GetActivity(ViewBinding.getRoot()).findViewById(GetControlID(ControlID));

                if (TaskItemContainter != null) {
                    TaskItemContainter.setVisibility(View.VISIBLE);
                }

                ExpandableControl showHidePictureBtn = (ExpandableControl) Helper.GetActivity(InspectionDetailContainer).findViewById(GetControlID("30000000" + LayoutID));

                if (showHidePictureBtn != null) {
                    showHidePictureBtn.setVisibility(View.GONE);
                }
                ControlID = ControlID.replaceFirst("10000", "");
                LinearLayout ItemRecordTitle = (LinearLayout) Helper.GetActivity(ViewBinding.getRoot()).findViewById(GetControlID("5000" + ControlID.replace("10000", "")));
                if (ItemRecordTitle != null) {

                    String finalControlID = ControlID;
                    InspectionTemplateTask inspectionTask = InspectionTemplateTaskList.stream().filter(x -> finalControlID.equalsIgnoreCase(x.InspectionTemplateTaskID + "")).findFirst().orElse(null);

                    // The observation layout starts visible; the rules below hide it only when the
                    // answer is not a non-conformance and HideObservation is set.
                    ItemRecordTitle.setVisibility(View.VISIBLE);
                    if (inspectionTask != null && (inspectionTask.PictureAlwaysRequired || CurrentInspectionTemplate.ListInspectionTemplate.PictureRequiredOnAllLines)) {
                        ItemRecordTitle.setVisibility(View.VISIBLE);
                    } else if (inspectionTask != null && Helper.IsNotNullOrEmpty(inspectionTask.NonConformanceItem) && Helper.EqualsIgnoreCase(inspectionTask.Type, Constants.InspectionTaskType.SingleSelect.GetInspectionTaskType())) {
                        //Hide Observation if No pass/Fail selected
                        LinearLayout ItemRecordTitle2 = TaskDetailLayout.findViewById(GetControlID(ControlID));
                        if (ItemRecordTitle2 != null) {
                            Spinner singleSelectSpinner = ItemRecordTitle2.findViewById(R.id.SingleSelectSpinner);
                            DropdownItem selectedItem = (DropdownItem) singleSelectSpinner.getSelectedItem();
                            if (selectedItem != null && !selectedItem.ItemText.equalsIgnoreCase("Please Select")) {
                                // Same matching rule as in summary view, applied here to the first
                                // task's observation layout.
                                if (Arrays.stream(inspectionTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(nci -> nci.equalsIgnoreCase(selectedItem.ItemText) || nci.toLowerCase().contains(selectedItem.ItemText.toLowerCase()))) {
                                    ItemRecordTitle.setVisibility(View.VISIBLE);
                                } else {
                                    if (inspectionTask.HideObservation) {
                                        ItemRecordTitle.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    } else if (inspectionTask != null && Helper.IsNotNullOrEmpty(inspectionTask.NonConformanceItem) && Helper.EqualsIgnoreCase(inspectionTask.Type, Constants.InspectionTaskType.Multiselect.GetInspectionTaskType())) {
                        //Hide Observation if No pass/Fail selected
                        MultiselectControl ItemRecordTitle2 = TaskDetailLayout.findViewById(GetControlID(ControlID));

                        List<DropdownItem> items = ItemRecordTitle2.GetItems();
                        boolean multiSelectFailedFound = false;
                        if (!items.isEmpty()) {
                            for (DropdownItem selectedItem2 : items) {
                                multiSelectFailedFound = Arrays.stream(inspectionTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(nci -> nci.equalsIgnoreCase(selectedItem2.ItemText) || nci.toLowerCase().contains(selectedItem2.ItemText.toLowerCase()));
                                if (multiSelectFailedFound) {
                                    break;
                                }
                            }
                            if (multiSelectFailedFound) {
                                ItemRecordTitle.setVisibility(View.VISIBLE);
                            } else {
                                if (inspectionTask.HideObservation) {
                                    ItemRecordTitle.setVisibility(View.GONE);
                                }
                            }
                        } else if (inspectionTask.HideObservation) {
                            ItemRecordTitle.setVisibility(View.GONE);
                        }
                    } else if (inspectionTask != null && Helper.IsNotNullOrEmpty(inspectionTask.NonConformanceItem) && Helper.EqualsIgnoreCase(inspectionTask.Type, Constants.InspectionTaskType.Checkbox.GetInspectionTaskType())) {
                        //Hide Observation if No pass/Fail selected
                        LinearLayout ItemRecordTitle2 = TaskDetailLayout.findViewById(GetControlID(ControlID));
                        if (ItemRecordTitle2 != null) {

                            LinearLayout checkboxLayout = ItemRecordTitle2.findViewById(R.id.inspectionCheckboxControlLayout);
                            List<String> items = new ArrayList<>();
                            items = InspectionCheckBoxGetValue(checkboxLayout);
                            boolean checkBoxFailedFound = false;
                            if (!items.isEmpty()) {
                                for (String selectedItem2 : items) {
                                    checkBoxFailedFound = Arrays.stream(inspectionTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(nci -> nci.equalsIgnoreCase(selectedItem2) || nci.toLowerCase().contains(selectedItem2.toLowerCase()));
                                    if (checkBoxFailedFound) {
                                        break;
                                    }
                                }
                                if (checkBoxFailedFound) {
                                    ItemRecordTitle.setVisibility(View.VISIBLE);
                                } else {
                                    if (inspectionTask.HideObservation) {
                                        ItemRecordTitle.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                if (inspectionTask.HideObservation) {
                                    ItemRecordTitle.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else if (inspectionTask != null && Helper.IsNotNullOrEmpty(inspectionTask.NonConformanceItem) && Helper.EqualsIgnoreCase(inspectionTask.Type, Constants.InspectionTaskType.RadioButton.GetInspectionTaskType())) {
                        //Hide Observation if No pass/Fail selected
                        LinearLayout ItemRecordTitle2 = TaskDetailLayout.findViewById(GetControlID(ControlID));
                        if (ItemRecordTitle2 != null) {
                            RadioGroup radioGroup = ItemRecordTitle2.findViewById(R.id.inspectionRadioGroup);
                            if (radioGroup != null) {
                                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                                if (checkedRadioButtonId != -1) {
                                    RadioButton radioButton = TaskDetailLayout.findViewById(checkedRadioButtonId);
                                    if (radioButton != null) {
                                        if (!radioButton.getText().toString().isEmpty()) {
                                            if (Arrays.stream(inspectionTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(nci -> nci.equalsIgnoreCase(radioButton.getText().toString()) || nci.toLowerCase().contains(radioButton.getText().toString().toLowerCase()))) {
                                                showHidePictureBtn.setVisibility(View.VISIBLE);
                                            } else {
                                                if (inspectionTask.HideObservation) {
                                                    showHidePictureBtn.setVisibility(View.GONE);
                                                }
                                            }
                                        } else {
                                            if (inspectionTask.HideObservation) {
                                                ItemRecordTitle.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        if (inspectionTask.HideObservation) {
                                            ItemRecordTitle.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (inspectionTask != null && Helper.EqualsIgnoreCase(inspectionTask.Type, Constants.InspectionTaskType.Grade.GetInspectionTaskType())) {
                        //Hide Observation if No pass/Fail selected
                        ItemRecordTitle.setVisibility(View.VISIBLE);
                        Long lastSelectedGrade = 0l;
                        for (InspectionTemplateGrade grade : this.InspectionTemplateGradeList) {

                            Long currentInspectionTemplateGradeID = grade.InspectionTemplateGradeID;
                            final String gradeItemLayoutInspectionTemplateGradeID = ControlID + grade.InspectionTemplateGradeID;
                            ImageView gradeItemLayoutInputgrade = (ImageView) TaskDetailLayout.findViewById(GetControlID(gradeItemLayoutInspectionTemplateGradeID));
                            String inputGrade = "";
                            if (gradeItemLayoutInputgrade != null && gradeItemLayoutInputgrade.getTag() != null) {
                                inputGrade = gradeItemLayoutInputgrade.getTag().toString();
                            }
                            if (gradeItemLayoutInputgrade != null && !inputGrade.isEmpty() && inputGrade.equalsIgnoreCase(grade.InspectionTemplateGradeID.toString())) {
                                if (currentInspectionTemplateGradeID.equals(grade.InspectionTemplateGradeID) && grade.AlertableCondition) {
                                    ItemRecordTitle.setVisibility(View.VISIBLE);
                                } else if (inspectionTask.HideObservation) {
                                    ItemRecordTitle.setVisibility(View.GONE);
                                }

                                lastSelectedGrade = currentInspectionTemplateGradeID;
                            }
                        }
                        if (lastSelectedGrade == 0 && inspectionTask.HideObservation) {
                            ItemRecordTitle.setVisibility(View.GONE);
                        }
                    } else if (inspectionTask != null) {
                        if (inspectionTask.HideObservation) {
                            ItemRecordTitle.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // With no observation layout found for the first task, the next-task handler
                    // is run directly through performClick.
                    ViewBinding.inspectionPerformedDetailTaskNextNavigation.performClick();
                }

                // Records the first task as current before the navigation handlers below run.
                CurrentTaskItemContainerLayoutID = LayoutID;
                if (TemplateGroupContainerLayoutID.size() > 0) {
                    // Starts at 1, so the first group keeps its state and every later group is
                    // hidden along with its header and "7777777" view.
                    for (index = 1; index < TemplateGroupContainerLayoutID.size(); index++) {
                        Integer GroupLayoutID = (Integer) TemplateGroupContainerLayoutID.get(index);
                        String GrouplayoutID = GetControlIDByValue(GroupLayoutID);

                        int layoutID = 0;
                        if (GrouplayoutID != null) {
                            // Group keys are "12100" followed by the header suffix; e.g. "121005"
                            // gives 5, so the header key is "22222225". With no key found, 0 is
                            // used.
                            layoutID = Integer.parseInt(GrouplayoutID.replace("12100", ""));
                        }
                        LinearLayout TaskItemContainerLayoout = (LinearLayout) Helper.GetActivity(ViewBinding.getRoot()).findViewById(GroupLayoutID);

                        if (TaskItemContainerLayoout != null) {
                            TaskItemContainerLayoout.setVisibility(View.GONE);
                        }

                        LinearLayout GroupHeaderLayoutCtrl = (LinearLayout) Helper.GetActivity(ViewBinding.getRoot()).findViewById(GetControlID("2222222" + layoutID));

                        if (GroupHeaderLayoutCtrl != null) {
                            GroupHeaderLayoutCtrl.setVisibility(View.GONE);
                        }

                        GroupHeaderLayoutCtrl = TaskDetailLayout.findViewById(GetControlID("7777777" + layoutID));

                        if (GroupHeaderLayoutCtrl != null) {
                            GroupHeaderLayoutCtrl.setVisibility(View.GONE);
                        }
                    }

                    ViewBinding.inspectionPerformedDetailTaskPrevNavigation.setVisibility(View.GONE);
                }

                //Hide all task containers except 1st
                for (index = 0; index < this.TaskItemContainerLayoutID.size(); index++) {

                    Integer LayoutID_Child = TaskItemContainerLayoutID.get(index).TaskItemContainerLayoutID;

                    // Only the first task stays visible. Later tasks are hidden through the view
                    // under their own ControlIdMap key; the first is shown by layout ID together
                    // with its "666" marker.
                    if (index != 0) {
                        Set child_keys = ((Set<Map.Entry>) ControlIdMap.entrySet()).stream()
                                .filter(x -> Objects.equals(LayoutID_Child, x.getValue())).map(Map.Entry::getKey).collect(Collectors.toSet());

                        if (child_keys != null && child_keys.size() > 0) {
                            String child_ControlID = child_keys.toArray()[0].toString();
                            LinearLayout TaskItemContainter3 = (LinearLayout) Helper.GetActivity(ViewBinding.getRoot()).findViewById(GetControlID(child_ControlID));
                            if (TaskItemContainter3 != null) {
                                TaskItemContainter3.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        LinearLayout TaskItemContainterChild = (LinearLayout) Helper.GetActivity(InspectionDetailContainer).findViewById(LayoutID_Child);

                        if (TaskItemContainterChild != null) {
                            TaskItemContainterChild.setVisibility(View.VISIBLE);
                        }

                        LinearLayout TaskReferenceMarker = (LinearLayout) Helper.GetActivity(InspectionDetailContainer).findViewById(GetControlID("666" + LayoutID_Child));

                        if (TaskReferenceMarker != null) {
                            TaskReferenceMarker.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // performClick runs the click listener even though this button was set GONE above,
                // so the previous-task handler runs once the first task is shown and
                // CurrentTaskItemContainerLayoutID is set.
                ViewBinding.inspectionPerformedDetailTaskPrevNavigation.performClick();
                SummaryView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // The log entry carries the template and entity identifiers next to the exception
            // text; if building it throws a JSONException, that is dropped and nothing is logged.
            JSONObject errorJsonObject = new JSONObject();
            try {
                errorJsonObject.put("InspectionTemplateID", InspectionTemplateID);
                errorJsonObject.put("EntityType", CurrentInspectionPerform.EntityType);
                errorJsonObject.put("EntityID", CurrentInspectionPerform.EntityID);

                Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "OnInspectionPerformSubmit():" + new Gson().toJson(errorJsonObject) + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            } catch (JSONException ex) {
            }
        }
    }

}
