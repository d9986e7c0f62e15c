package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.InspectionAttachment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplateGroup;
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.databinding.PerforminspectionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.MultiselectControl;
import com.gc.qtc.usercontrols.QRCodeControl;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Runs an inspection and shows or hides each task's observation section from the user's answers.
 * API level N is required for the java.util.stream calls.
 */
@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {
    private PerforminspectionBinding ViewBinding;
    private int CurrentTaskItemContainerLayoutID;
    private List<InspectionTemplateTask> InspectionTemplateTaskList = new ArrayList<>();
    private List<InspectionTemplateGroup> InspectionTemplateGroupTaskList = new ArrayList<>();

    private LinearLayout TaskDetailLayout;
    /**
     * Expected to be "SummaryView" or "WizardView", compared ignoring case. The empty default
     * matches neither.
     */
    private String InspectionDetailViewType = "";

    /**
     * Pairs a task container's layout ID with a visibility flag.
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


    private static void showSpinnerOnClick(Spinner spinner, View view) {
        spinner.setVisibility(View.VISIBLE);
        spinner.performClick();
    }

    private static boolean isDropdownValueMatch(String value, DropdownItem item) {
        // A null or empty ItemValue never matches, even when the value sought is empty too.
        return Helper.IsNotNullOrEmpty(item.ItemValue)
                && item.ItemValue.equals(value);
    }

    private static boolean matchesTaskIdMultiselect(Long taskId, InspectionTemplateTask task) {
        return task.InspectionTemplateTaskID == taskId;
    }

    private static boolean isItemTextMatch(DropdownItem item, String s) {
        // The item text is trimmed before the case-insensitive compare; the line from the list is
        // not.
        return s.equalsIgnoreCase(item.ItemText.trim());
    }

    private void onMultiselectItemClick(MultiselectControl objMControl, Long taskId, AdapterView parent, View view, int position, long id) {
        try {
            DropdownItem objItem = (DropdownItem) parent.getItemAtPosition(position);
            // A chip is added only for a newly selected item, so repeated picks add no duplicate
            // chips.
            if (!objMControl.SelectedItems.contains(objItem)) {
                objMControl.SelectedItems.add(objItem);
                objMControl.MultiselectChipGroup.addView(objMControl.GetTag(objItem.ItemText));
            }
            // The typed search text is cleared once an item is picked.
            objMControl.GetControl().setText("");


            InspectionTemplateTask objITT = InspectionTemplateTaskList.stream().filter(f -> {
                return matchesTaskIdMultiselect(taskId, f);
            }
            ).findFirst().orElse(null);
            List<DropdownItem> blnObservationVisible = objMControl.GetItems();

            //ExpandableControl Header
            LinearLayout lytTaskItemObservation = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("5000" + taskId));
            // The header ID is built from a string that starts with "30000000" and ends with the
            // ID GetControlID returns for "10000" + taskId. For task 42, that inner key is
            // "1000042", and the observation layout key above is "500042".
            ExpandableControl contExpandable = (ExpandableControl) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("30000000" + GetControlID("10000" + taskId)));
            // Showing needs the layout, at least one selected item and a known task. Otherwise
            // only a HideObservation task is hidden, and visibility is never forced on.
            if (lytTaskItemObservation != null && !blnObservationVisible.isEmpty() && objITT != null) {
                if (objITT.PictureAlwaysRequired) {
                    // In "SummaryView" the collapsible header is shown with a down arrow. In any
                    // other view, or when the header is missing, the inner layout is shown
                    // directly.
                    if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                        contExpandable.SetIcon("downarrow");
                        contExpandable.setVisibility(View.VISIBLE);
                    } else {
                        lytTaskItemObservation.setVisibility(View.VISIBLE);
                    }
                } else {

                    if (Helper.IsNotNullOrEmpty(objITT.NonConformanceItem)) {
                        boolean IsFound = false;
                        for (DropdownItem ni : blnObservationVisible) {
                            String conformanceItem = objITT.NonConformanceItem;
                            // NonConformanceItem holds one value per line. Trimming the whole text
                            // first and splitting on runs of CR/LF means blank lines give no empty
                            // entries, so "Fail\r\n\r\nDamaged" yields ["Fail", "Damaged"]. Only
                            // the selected item text is trimmed, not each line, and the match
                            // ignores case.
                            IsFound = Arrays.stream(conformanceItem.trim().split("[\\r\\n]+")).anyMatch(s -> {
                                return isItemTextMatch(ni, s);
                            }
                            );
                            if (IsFound)
                                break;
                        }

                        if (IsFound) {
                            if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                                contExpandable.setVisibility(View.VISIBLE);
                                contExpandable.SetIcon("downarrow");
                            } else {
                                // Unlike the radio and checkbox handlers, a non-conformance match
                                // here shows the plain layout only in "WizardView". With the
                                // default empty view type, nothing is shown.
                                if (InspectionDetailViewType.equalsIgnoreCase("WizardView")) {
                                    lytTaskItemObservation.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Without a match, the observation is hidden only when HideObservation
                            // is set. Otherwise whatever visibility it had stays.
                            if (objITT.HideObservation) {
                                if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                                    contExpandable.setVisibility(View.GONE);
                                }
                                lytTaskItemObservation.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (objITT.HideObservation) {
                            if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                                contExpandable.setVisibility(View.GONE);
                            }
                            lytTaskItemObservation.setVisibility(View.GONE);
                        }
                    }
                }

            } else {
                if (lytTaskItemObservation != null && objITT != null) {
                    if (objITT.HideObservation) {
                        if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                            contExpandable.setVisibility(View.GONE);
                        }
                        lytTaskItemObservation.setVisibility(View.GONE);
                    }
                }

            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MultiselectControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private static boolean matchesTaskIdRadio(Long taskId, InspectionTemplateTask t) {
        return t.InspectionTemplateTaskID == taskId;
    }

    private static boolean isNonConformanceMatchRadio(String taskInputValue, String s) {
        return s.equalsIgnoreCase(taskInputValue.trim());
    }

    private void onRadioGroupChecked(Long taskId, RadioGroup group, int checkedId) {
        // RadioGroup reports -1 when the selection is cleared. In that case nothing is recomputed,
        // and linked tasks are not refreshed.
        if (checkedId != -1) {
            // The checked button is looked up under TaskDetailLayout, so it must be a descendant
            // of that layout for the cast and getText to work.
            String taskInputValue = ((RadioButton) TaskDetailLayout.findViewById(checkedId)).getText().toString();

            //ExpandableControl Header
            LinearLayout lytTaskItemObservation = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("5000" + taskId));
            // This handler has no catch, so a missing activity makes requireNonNull throw to the
            // listener's caller.
            ExpandableControl contExpandable = (ExpandableControl) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("30000000" + GetControlID("10000" + taskId)));
            InspectionTemplateTask objITT = InspectionTemplateTaskList.stream().filter(f -> {
                return matchesTaskIdRadio(taskId, f);
            }
            ).findFirst().orElse(null);
            if (lytTaskItemObservation != null && objITT != null) {
                // An empty NonConformanceItem never marks the observation visible. Only
                // PictureAlwaysRequired can then show it.
                boolean blnObservationVisible = Helper.IsNotNullOrEmpty(objITT.NonConformanceItem) ? Arrays.stream(objITT.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(
                        s -> {
                            return isNonConformanceMatchRadio(taskInputValue, s);
                        }
                ) : false;
                if (objITT.PictureAlwaysRequired) {
                    if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                        contExpandable.SetIcon("downarrow");
                        contExpandable.setVisibility(View.VISIBLE);
                    } else {
                        lytTaskItemObservation.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (blnObservationVisible) {
                        if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                            contExpandable.setVisibility(View.VISIBLE);
                            contExpandable.SetIcon("downarrow");
                        } else {
                            lytTaskItemObservation.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (objITT.HideObservation) {
                            if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                                contExpandable.setVisibility(View.GONE);
                            }
                            lytTaskItemObservation.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                if (lytTaskItemObservation != null && objITT != null) {
                    if (objITT.HideObservation) {
                        if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                            contExpandable.setVisibility(View.GONE);
                        }
                        lytTaskItemObservation.setVisibility(View.GONE);
                    }
                }
            }
            // Linked condition tasks are re-evaluated after every non-cleared selection, even when
            // the task or layout was not found.
            ShowLinkedConditionTask("", taskId);
        }
    }

    private static boolean matchesTaskIdCheckbox(Long taskId, InspectionTemplateTask f) {
        return f.InspectionTemplateTaskID == taskId;
    }

    private static boolean isCheckboxValueAt(List objCheckBoxValueList, int i, String s) {
        // Entries must be Element instances, or the cast throws ClassCastException.
        return s.equalsIgnoreCase(((Element) objCheckBoxValueList.get(i)).Value);
    }

    private static boolean isNonConformanceMatchCheckbox(String s1, String s) {
        return s.equalsIgnoreCase(s1.trim());
    }

    private void onCheckBoxGroupChanged(LinearLayout lytTaskItemDetails, Long taskId, InspectionTemplateTask objITT, View view) {
        List<String> objIds = new ArrayList<>();
        objIds = InspectionCheckBoxGetValue(lytTaskItemDetails);

        //ExpandableControl Header
        LinearLayout lytTaskItemObservation = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("5000" + taskId));
        ExpandableControl contExpandable = (ExpandableControl) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("30000000" + GetControlID("10000" + taskId)));
        // An empty checked list goes to the branch below, where PictureAlwaysRequired still shows
        // the observation.
        if (!objIds.isEmpty() && objITT != null) {
            if (objITT.PictureAlwaysRequired) {
                if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                    contExpandable.SetIcon("downarrow");
                    contExpandable.setVisibility(View.VISIBLE);
                } else {
                    lytTaskItemObservation.setVisibility(View.VISIBLE);
                }
            } else {
                if (Helper.IsNotNullOrEmpty(objITT.NonConformanceItem)) {
                    boolean blnObservationVisible = false;
                    // The first checked value found on the non-conformance list decides, and the
                    // loop stops there.
                    for (String s : objIds) {
                        String conformanceItem = objITT.NonConformanceItem;
                        blnObservationVisible = Arrays.stream(conformanceItem.trim().split("[\\r\\n]+")).anyMatch(
                                s1 -> {
                                    return isNonConformanceMatchCheckbox(s, s1);
                                }
                        );
                        if (blnObservationVisible)
                            break;
                    }
                    if (blnObservationVisible) {
                        if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                            contExpandable.setVisibility(View.VISIBLE);
                            contExpandable.SetIcon("downarrow");
                        } else {
                            lytTaskItemObservation.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (objITT.HideObservation) {
                            if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                                contExpandable.setVisibility(View.GONE);
                            }

                            if (lytTaskItemObservation != null) {
                                lytTaskItemObservation.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    if (objITT.HideObservation) {
                        if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                            contExpandable.setVisibility(View.GONE);
                        }

                        if (lytTaskItemObservation != null) {
                            lytTaskItemObservation.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            if (objITT.PictureAlwaysRequired) {
                if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                    contExpandable.SetIcon("downarrow");
                    contExpandable.setVisibility(View.VISIBLE);
                } else {
                    lytTaskItemObservation.setVisibility(View.VISIBLE);
                }
            } else {
                if (objITT.HideObservation) {
                    if (contExpandable != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                        contExpandable.setVisibility(View.GONE);
                    }

                    if (lytTaskItemObservation != null) {
                        lytTaskItemObservation.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Linked condition tasks are re-evaluated after every checkbox change, whichever branch
        // ran.
        ShowLinkedConditionTask("", taskId);
    }

    private static void setEquipmentValue(EquipmentAutoCompleteControl objUCEquipment, String item) {
        // A null or empty item is passed on as "".
        objUCEquipment.SetValue(item == null || item.isEmpty() ? "" : item);
    }

    /**
     * The message is ignored. The header is refreshed only when the control exists, but linked
     * tasks are refreshed every time.
     */
    private boolean refreshHeaderOnMessage1(ExpandableControl contExpandable, LinearLayout lytInspectionMultilineGroup, int multLineGroup, Long inspGroupId, Message message) {
        if (contExpandable != null)
            RefreshExpandableHeader(contExpandable, lytInspectionMultilineGroup, multLineGroup);
        ShowLinkedConditionTask("", inspGroupId);
        return false;
    }

    /**
     * The message is ignored. The header is refreshed only when the control exists, but linked
     * tasks are refreshed every time.
     */
    private boolean refreshHeaderOnMessage2(ExpandableControl contExpandable, LinearLayout lytInspectionMultilineGroup, int multLineGroup, Long inspGroupId, Message message) {
        if (contExpandable != null)
            RefreshExpandableHeader(contExpandable, lytInspectionMultilineGroup, multLineGroup);
        ShowLinkedConditionTask("", inspGroupId);
        return false;
    }

    /**
     * The message is ignored. The header is refreshed only when the control exists, but linked
     * tasks are refreshed every time.
     */
    private boolean refreshHeaderOnMessage3(ExpandableControl contExpandable, LinearLayout lytInspectionMultilineGroup, int multLineGroup, Long inspGroupId, Message message) {
        if (contExpandable != null)
            RefreshExpandableHeader(contExpandable, lytInspectionMultilineGroup, multLineGroup);
        ShowLinkedConditionTask("", inspGroupId);
        return false;
    }

    /**
     * The message is ignored. The header is refreshed only when the control exists, but linked
     * tasks are refreshed every time.
     */
    private boolean refreshHeaderOnMessage4
            (ExpandableControl contExpandable, LinearLayout lytInspectionMultilineGroup, int multLineGroup, Long inspGroupId, Message message) {
        if (contExpandable != null)
            RefreshExpandableHeader(contExpandable, lytInspectionMultilineGroup, multLineGroup);
        ShowLinkedConditionTask("", inspGroupId);
        return false;
    }

    private static void startQRCodeScan(QRCodeControl objQCC, View view) {
        try {
            // Start QR code scan
            objQCC.StartQRCodeScan();
        } catch (Exception ex) {
            // A failed scan start is logged rather than thrown to the click handler.
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "GenerateInspectionBarcodeScan():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private boolean isCurrentLayoutContainer(TaskItemLayouts Item) {
        // The null-or-zero check runs first so that equals is never called on a null ID.
        // Integer.equals boxes the int field for comparison.
        return Helper.IsNotNullOrZero(Item.TaskItemContainerLayoutID) && Item.TaskItemContainerLayoutID.equals(CurrentTaskItemContainerLayoutID);
    }

    private boolean isCurrentLayoutEntry1(Map.Entry k) {
        return Objects.equals(k.getValue(), CurrentTaskItemContainerLayoutID);
    }

    private static boolean isTaskIdEquals(String entry, InspectionTemplateTask f) {
        // Long.parseLong throws NumberFormatException when the entry is not a whole number.
        return Objects.equals(f.InspectionTemplateTaskID, Long.parseLong(entry));
    }

    private static boolean isGroupIdEquals1(long gid, InspectionTemplateTask f) {
        return Helper.IsNotNullOrZero(f.InspectionTemplateGroupID) && f.InspectionTemplateGroupID == gid;
    }

    private static boolean isMultilineGroupIdEquals(long gid, InspectionPerformed.InspectionTemplateMultilineGroup f) {
        return Helper.IsNotNullOrZero(f.InspectionTemplateGroupID) && f.InspectionTemplateGroupID.longValue() == gid;
    }

    private boolean isCurrentLayoutEntry2(Map.Entry k) {
        return Objects.equals(k.getValue(), CurrentTaskItemContainerLayoutID);
    }

    private static boolean isIntegerEntryValue1(Integer item, Map.Entry k) {
        return Objects.equals(k.getValue(), item);
    }

    private static boolean isIntegerEntryValue2(Integer item, Map.Entry k) {
        return Objects.equals(k.getValue(), item);
    }

    private static boolean isTaskIdParsed(String entry, InspectionTemplateTask objITT) {
        // Long.parseLong throws NumberFormatException when the entry is not a whole number.
        return objITT.InspectionTemplateTaskID == Long.parseLong(entry);
    }

    private static boolean isItemTextMatchNext1(DropdownItem ni, String s) {
        return s.equalsIgnoreCase(ni.ItemText.trim());
    }

    private static boolean isItemTextMatchNext2(DropdownItem ni, String s) {
        return s.equalsIgnoreCase(ni.ItemText.trim());
    }

    private static boolean isTrimmedIgnoreCaseNext(String s, String s1) {
        return s1.equalsIgnoreCase(s.trim());
    }

    private static boolean isRadioTextMatch(RadioButton radio, String s) {
        return s.equalsIgnoreCase(radio.getText().toString());
    }

    private boolean isCurrentLayoutEntry3(Map.Entry k) {
        return Objects.equals(k.getValue(), CurrentTaskItemContainerLayoutID);
    }

    private static boolean isTaskIdEquals2(String entry, InspectionTemplateTask f) {
        return Objects.equals(f.InspectionTemplateTaskID, Long.parseLong(entry));
    }

    private static boolean isGroupMatchTask(InspectionTemplateGroup it, InspectionTemplateTask f) {
        return Helper.IsNotNullOrZero(f.InspectionTemplateGroupID) && f.InspectionTemplateGroupID == it.InspectionTemplateGroupID;
    }

    private static boolean isGroupMatchMultiline(InspectionTemplateGroup it, InspectionPerformed.InspectionTemplateMultilineGroup m) {
        return Helper.IsNotNullOrZero(m.InspectionTemplateGroupID) && m.InspectionTemplateGroupID.longValue() == it.InspectionTemplateGroupID;
    }

    private boolean isCurrentLayoutEntry4(Map.Entry k) {
        return Objects.equals(k.getValue(), CurrentTaskItemContainerLayoutID);
    }

    private void onCancelConfirmed(DialogInterface dialog, int which) {
        try {
            // The dialog is closed before CancelAction runs. A failure in either is logged, not
            // rethrown.
            dialog.dismiss(); // Close the dialog
            CancelAction();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "OnCancel(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    private static boolean isGroupMatchTask2(InspectionTemplateGroup it, InspectionTemplateTask f) {
        return Helper.IsNotNullOrZero(f.InspectionTemplateGroupID) && f.InspectionTemplateGroupID == it.InspectionTemplateGroupID;
    }

    private static boolean isGroupMatchMultiline2(InspectionTemplateGroup it, InspectionPerformed.InspectionTemplateMultilineGroup m) {
        return Helper.IsNotNullOrZero(m.InspectionTemplateGroupID) && m.InspectionTemplateGroupID.longValue() == it.InspectionTemplateGroupID;
    }

    private static boolean isGroupMatchTask3(InspectionTemplateGroup it, InspectionTemplateTask f) {
        return Helper.IsNotNullOrZero(f.InspectionTemplateGroupID) && f.InspectionTemplateGroupID == it.InspectionTemplateGroupID;
    }

    private static boolean isGroupMatchMultiline3(InspectionTemplateGroup it, InspectionPerformed.InspectionTemplateMultilineGroup m) {
        return Helper.IsNotNullOrZero(m.InspectionTemplateGroupID) && m.InspectionTemplateGroupID.longValue() == it.InspectionTemplateGroupID;
    }

    private static boolean isLayoutIdEquals(Integer taskContainerLayoutID, TaskItemLayouts item) {
        // Needs a non-null TaskItemContainerLayoutID; a null ID throws here.
        return item.TaskItemContainerLayoutID.equals(taskContainerLayoutID);
    }

    private static void hideLayout(TaskItemLayouts item) {
        item.IsVisible = false;
    }

    private boolean isTaskLayoutMatch(InspectionTemplateTask objItt, TaskItemLayouts item) {
        // A task's container is the control whose ID comes from "10000" + task ID, the same key
        // the observation handlers use.
        return Helper.IsNotNullOrZero(item.TaskItemContainerLayoutID) && item.TaskItemContainerLayoutID.equals(GetControlID("10000" + objItt.InspectionTemplateTaskID));
    }

    private static boolean isNotSignature(PhotoAttachments photo) {
        return !photo.IsSignature;
    }

    private static boolean isTaskGroupType(InspectionTemplateTask objItt) {
        // Any type containing an upper-case "G" counts as a group task; a lower-case "g" does not.
        return objItt.Type.contains("G");
    }

    private static void showLayout(TaskItemLayouts item) {
        item.IsVisible = true;
    }

    private static boolean isMultipleGroupMatch1(InspectionTemplateGroup it, InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple o) {
        return o.InspectionTemplateGroupID == it.InspectionTemplateGroupID;
    }

    private static boolean isMultipleGroupMatch2(InspectionTemplateGroup it, InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple o) {
        // Requiring an ID above zero keeps unset group IDs from matching a group whose ID is zero.
        // isMultipleGroupMatch1 has no such guard.
        return o.InspectionTemplateGroupID > 0 && o.InspectionTemplateGroupID == it.InspectionTemplateGroupID;
    }

    private static boolean isTaskGroupMatch(InspectionTemplateGroup it, InspectionTemplateTask f) {
        return f.InspectionTemplateGroupID > 0 && f.InspectionTemplateGroupID == it.InspectionTemplateGroupID;
    }

    /**
     * For each group that owns at least one task, every task of a group without AllowMultiple
     * triggers a linked-condition refresh. So a group with three tasks refreshes three times.
     */
    private void updateGroupVisibility() {
        for (int i = 0; i < InspectionTemplateGroupTaskList.size(); i++) {
            InspectionTemplateGroup objItgt = InspectionTemplateGroupTaskList.get(i);
            long cntTemplatGroupTask = InspectionTemplateTaskList.stream().filter(f -> {
                return isTaskGroupMatch(objItgt, f);
            }
            ).count();

            // A count above zero already implies a group ID above zero, because isTaskGroupMatch
            // requires it. The plain equality below therefore never matches ungrouped tasks.
            if (cntTemplatGroupTask > 0) {
                for (InspectionTemplateTask objItt : InspectionTemplateTaskList) {
                    if (objItt.InspectionTemplateGroupID == objItgt.InspectionTemplateGroupID && !objItgt.AllowMultiple) {
                        ShowLinkedConditionTask("", 0L);
                    }
                }
            }
        }
    }

    private static boolean hasNoTaskResult(InspectionAttachment attachment) {
        return Helper.IsNullOrZero(attachment.InspectionTaskResultID);
    }

    private boolean isCurrentLayoutContainer2(TaskItemLayouts item) {
        return Helper.IsNotNullOrZero(item.TaskItemContainerLayoutID) && item.TaskItemContainerLayoutID.equals(CurrentTaskItemContainerLayoutID);
    }

    private static boolean isIntegerEntryValue3(Integer item, Map.Entry k) {
        return Objects.equals(k.getValue(), item);
    }

    private static boolean isIntegerEntryValue4(Integer item, Map.Entry k) {
        return Objects.equals(k.getValue(), item);
    }

    public class Element {
        @Expose
        public Boolean SelectAll;
        @Expose
        public String Value;

        public Element(Boolean SelectAll, String Value) {
            this.SelectAll = SelectAll;
            this.Value = Value;
        }
    }

}
