package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTaskResult;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.InspectionTemplateGrade;
import com.gc.qtc.dal.InspectionTemplateGroup;
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.databinding.PerforminspectionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.view.Common.MainActivity;
import com.google.gson.Gson;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that builds and runs an inspection from a template. Its stream, lambda and
 * method-reference code needs API 24 (N), which is why the whole class is gated on it.
 */
@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {

    private PerforminspectionBinding ViewBinding;
    private Long InspectionTemplateID = 0L, OpenInspectionPerformedID;
    private InspectionTemplate.InspectionTemplateDetail CurrentInspectionTemplate;
    private final List<TaskItemLayouts> TaskItemContainerLayoutID = new ArrayList<>();
    private List<InspectionTemplateTask> InspectionTemplateTaskList = new ArrayList<>();
    private List<InspectionTemplateGroup> InspectionTemplateGroupTaskList = new ArrayList<>();
    private List<InspectionTemplateGrade> InspectionTemplateGradeList = new ArrayList<>();
    /**
     * Rows of groups that allow multiple entries. Each row has a group id, a RowNumber and a
     * UniqueNumber, and the last row of a group is never removed.
     */
    private final List<InspectionPerformed.InspectionTemplateMultilineGroup> InspectionTemplateMultilineGroupList=new ArrayList<>();
    private String InspectionDetailViewType = "";
    private LinearLayout TaskDetailLayout, SummaryView;
    /**
     * Maps string keys to view ids through GetControlID. Keys are a digit prefix followed by an
     * id, such as "5000" + task id or "4440000" + task id.
     */
    HashMap<String, Integer> ControlIdMap = new HashMap<String, Integer>();
    private RecyclerView AttachmentsRecyclerView;
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    private List<InspectionPerformed.PreviousInspectionOpenExceptions> PreviousInspectionOpenExceptions = new ArrayList<>();
    private InspectionPerformed SavedInspectionPerform;
    private Long SavedInspectionPerformedID = 0L;

    /**
     * Pairs a task container's view id with whether that container is shown.
     */
    private class TaskItemLayouts {
        public TaskItemLayouts(Integer taskItemContainerLayoutID, Boolean isVisible) {
            this.TaskItemContainerLayoutID = taskItemContainerLayoutID;
            this.IsVisible = isVisible;
        }

        public TaskItemLayouts() {
        }

        public Integer TaskItemContainerLayoutID;
        public Boolean IsVisible;
    }

    // Toggles a multiple-row group between expanded and collapsed.
    private static void onGroupRowHeaderClick(ImageView ArrowImageView, ExpandableControl GroupExpandableControl,
                                              LinearLayout GroupContentLayout, View v) {
        try {
            // The arrow's content description decides the direction, not the content's visibility.
            // Any value other than "uparrow" expands the group, and a null description throws and
            // is only logged.
            if (ArrowImageView.getContentDescription().toString().equalsIgnoreCase("uparrow")) {
                GroupExpandableControl.SetIcon("downarrow");
                GroupContentLayout.setVisibility(View.GONE);
            } else {
                GroupExpandableControl.SetIcon("uparrow");
                GroupContentLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationDetail", "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private static boolean isRowOfGroup(Long InspectionTemplateGroupID, InspectionPerformed.InspectionTemplateMultilineGroup row) {
        return Objects.equals(row.InspectionTemplateGroupID, InspectionTemplateGroupID);
    }

    private static boolean isRowWithNumber(Integer RowNumber, Long InspectionTemplateGroupID, InspectionPerformed.InspectionTemplateMultilineGroup row) {
        return Objects.equals(row.RowNumber, RowNumber) && Objects.equals(row.InspectionTemplateGroupID, InspectionTemplateGroupID);
    }

    private static boolean hasTaskItemContainerLayoutID(Integer TaskItemContainerLayoutID, TaskItemLayouts layouts) {
        // Compares the ids as strings, so a record whose TaskItemContainerLayoutID is null throws.
        return layouts.TaskItemContainerLayoutID.toString().equalsIgnoreCase(String.valueOf(TaskItemContainerLayoutID));
    }

    private static boolean hasControlIdValue(Integer ControlID, Map.Entry entry) {
        return Objects.equals(entry.getValue(), ControlID);
    }

    private static boolean keyContainsControlId(Integer ControlID, Map.Entry entry) {
        // Matches any key that holds the id's digits anywhere. For example, id 12 matches both
        // "500012" and "4440120".
        return ((String) entry.getKey()).contains(String.valueOf(ControlID));
    }

    private void onRemoveRowClick(Long InspectionTemplateGroupID, Integer UniqueNumber, LinearLayout ItemControlLayout, LinearLayout ExpandableControlContent,
                                  ExpandableControl PhotoUploadExpandableControl, Integer TaskItemContainerLayoutID, View v) {

        try {
            // The last remaining row of a group is never removed.
            if (InspectionTemplateMultilineGroupList.stream().filter(g -> isRowOfGroup(InspectionTemplateGroupID, g)).count() > 1) {
                InspectionTemplateMultilineGroupList.removeIf(r -> isRowWithNumber(UniqueNumber, InspectionTemplateGroupID, r));
                ItemControlLayout.removeView(ExpandableControlContent);
                ItemControlLayout.removeView(PhotoUploadExpandableControl);
                TaskDetailLayout.removeView(ItemControlLayout);
                this.TaskItemContainerLayoutID.removeIf(l -> hasTaskItemContainerLayoutID(TaskItemContainerLayoutID, l));

                // Finds the key whose value is exactly this container id. It is read before the
                // substring removal below, which may already delete that key.
                Set<String> TaskItemContainerLayoutIDList = (Set<String>)
                        ControlIdMap.entrySet().stream().filter(entry -> hasControlIdValue(TaskItemContainerLayoutID, entry)).map(Map.Entry::getKey).collect(Collectors.toSet());
                // If no entry maps to the id, index 0 throws. The exception is caught and logged
                // after the row and its views are already gone, so the map entries stay.
                String ControlIDKey = TaskItemContainerLayoutIDList.toArray()[0].toString();
                ControlIdMap.entrySet().removeIf(entry -> keyContainsControlId(TaskItemContainerLayoutID, entry));
                ControlIdMap.remove(ControlIDKey);

            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "onCreateView()" + "findAssetSeachOptionsControl()" + " :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    private static boolean isAllowMultipleGroup(InspectionTemplateGroup group) {
        return group.AllowMultiple;
    }

    private static Integer getGroupOrder(InspectionTemplateGroup group) {
        return group.Order;
    }

    private static boolean isTaskOfGroup(InspectionTemplateGroup group, InspectionTemplateTask task) {
        return task.InspectionTemplateGroupID == group.InspectionTemplateGroupID;
    }

    private static boolean isTaskResultOfGroup(InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple MultipleInspectionGroupTask,
                                               InspectionTaskResult result) {
        // The null-or-zero check comes before longValue() to avoid unboxing a null. A group id of
        // 0 never matches.
        return Helper.IsNotNullOrZero(result.InspectionTemplateGroupID)
                && result.InspectionTemplateGroupID.longValue() == MultipleInspectionGroupTask.InspectionTemplateGroupID;
    }

    private static boolean isLineResultOfGroup(InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple MultipleInspectionGroupTask,
                                               InspectionTaskResult result) {
        return Helper.IsNotNullOrZero(result.InspectionTemplateGroupID)
                && result.InspectionTemplateGroupID.longValue() == MultipleInspectionGroupTask.InspectionTemplateGroupID;
    }

    private static Integer getResultLineNumber(InspectionTaskResult result) {
        return result.LineNumber;
    }

    private static boolean isRowOfMultipleGroup(InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple MultipleInspectionGroupTask,
                                                InspectionPerformed.InspectionTemplateMultilineGroup row) {
        return Helper.IsNotNullOrZero(row.InspectionTemplateGroupID)
                && row.InspectionTemplateGroupID.longValue() == MultipleInspectionGroupTask.InspectionTemplateGroupID;
    }

    private static boolean belongsToMultipleGroup(InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple MultipleInspectionGroupTask,
                                                  InspectionPerformed.InspectionTemplateMultilineGroup row) {
        // Has no null guard. It is only applied to rows already filtered by isRowOfMultipleGroup,
        // which rejects null and zero ids.
        return row.InspectionTemplateGroupID.longValue() == MultipleInspectionGroupTask.InspectionTemplateGroupID;
    }

    private static Integer getRowNumber(InspectionPerformed.InspectionTemplateMultilineGroup row) {
        return row.RowNumber;
    }

    // The single-element arrays carry the unique number and the highest row number between clicks.
    private boolean onAddRowClick(int[] UniqueNumber, InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple MultipleInspectionGroupTask,
    int[] CurrentMaxRowNumber, List<InspectionTemplateTask> CurrentGroupTasks, long UniqueNumber_InspTemplateTaskID,
    long UniqueNumber_InspTemplateGroupID, LinearLayout simpleLayout, Message msg) {
        try {
            // A fresh unique number is taken on every click, before anything else, so the row and
            // its controls share it.
            UniqueNumber[0] = GetUniqueNumber();
            List<InspectionPerformed.InspectionTemplateMultilineGroup> CurrentGroupRows = InspectionTemplateMultilineGroupList.stream()
            .filter(Objects::nonNull).filter(g -> isRowOfMultipleGroup(MultipleInspectionGroupTask, g)).collect(Collectors.toList());
            // If the group has no rows yet, CurrentMaxRowNumber[0] keeps the value it held before.
            // The new row then takes that value + 1.
            if (Helper.IsNotNullList(CurrentGroupRows) && Helper.IsNotNullList(InspectionTemplateMultilineGroupList)) {
            // Row numbers only grow and gaps are not reused. With rows 1, 2 and 4 the maximum is 4
            // and the new row is 5.
            CurrentMaxRowNumber[0] = Collections.max(CurrentGroupRows.stream()
            .filter(Objects::nonNull).filter(r -> belongsToMultipleGroup(MultipleInspectionGroupTask, r)).collect(Collectors.toList()),
            Comparator.comparing((InspectionPerformed.InspectionTemplateMultilineGroup r) -> getRowNumber(r))).RowNumber;
            }

            InspectionPerformed.InspectionTemplateMultilineGroup newRow = new InspectionPerformed.InspectionTemplateMultilineGroup();
            // The array itself is not bumped. The next click recomputes the maximum from the list,
            // which includes this row once it is added below.
            newRow.RowNumber = CurrentMaxRowNumber[0] + 1;
            newRow.InspectionTemplateGroupID = MultipleInspectionGroupTask.InspectionTemplateGroupID;
            // Stores a JSON snapshot of the group's tasks on the row. Later edits to
            // CurrentGroupTasks do not change it.
            newRow.InspectionTemplateGroupTaskDetails = new Gson().toJson(CurrentGroupTasks);
            newRow.UniqueNumber = UniqueNumber[0];
            // Inserting at size() appends, so rows stay in the order they were added.
            InspectionTemplateMultilineGroupList.add(InspectionTemplateMultilineGroupList.size(),newRow);
            AddRowForMultipleGroup(CurrentMaxRowNumber[0] + 1, MultipleInspectionGroupTask.InspectionTemplateGroupID,
            CurrentGroupTasks, UniqueNumber_InspTemplateTaskID, UniqueNumber_InspTemplateGroupID, simpleLayout, UniqueNumber[0]);
            // Shows the new row number, for example 5, in the group's counter text. If no view is
            // found for that key, the exception is logged after the row was already added.
            TextView numberTextview = TaskDetailLayout.findViewById(GetControlID("4440000" + UniqueNumber_InspTemplateTaskID));
            numberTextview.setText(String.valueOf(CurrentMaxRowNumber[0] + 1));

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "onCreateView()" + "addRowButton.Onclick" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // Always returns false, whether or not the row was added.
        return false;
    }

    private static boolean isGroupTaskFirstPass(InspectionTemplateTask task) {
        // Matches any Type containing an upper-case "G" anywhere, not only a Type equal to "G".
        return task.Type.contains("G");
    }

    private static boolean hasControlIdFirstPass(Integer ControlID, Map.Entry entry) {
        return Objects.equals(entry.getValue(), ControlID);
    }

    private static boolean isTaskWithIdFirstPass(String TaskID, InspectionTemplateTask task) {
        // Long.parseLong throws NumberFormatException for a non-numeric TaskID.
        return task.InspectionTemplateTaskID == Long.parseLong(TaskID);
    }

    private static boolean matchesDropdownTextFirstPass(DropdownItem item, String text) {
        // Only the item text is trimmed. The match ignores case, and a null item text or null text
        // throws.
        return text.equalsIgnoreCase(item.ItemText.trim());
    }

    private static boolean matchesSelectedDropdownTextFirstPass(DropdownItem item, String text) {
        return text.equalsIgnoreCase(item.ItemText.trim());
    }

    private static boolean matchesTrimmedTextFirstPass(String value, String text) {
        return text.equalsIgnoreCase(value.trim());
    }

    private static boolean matchesRadioTextFirstPass(RadioButton button, String text) {
        return text.equalsIgnoreCase(button.getText().toString());
    }

    private static boolean isGroupTaskSecondPass(InspectionTemplateTask task) {
        return task.Type.contains("G");
    }

    private static boolean hasControlIdSecondPass(Integer ControlID, Map.Entry entry) {
        return Objects.equals(entry.getValue(), ControlID);
    }

    private static boolean isTaskWithIdSecondPass(String TaskID, InspectionTemplateTask task) {
        return task.InspectionTemplateTaskID == Long.parseLong(TaskID);
    }

    private static boolean matchesDropdownTextSecondPass(DropdownItem item, String text) {
        return text.equalsIgnoreCase(item.ItemText.trim());
    }

    private static boolean matchesSelectedDropdownTextSecondPass(DropdownItem item, String text) {
        return text.equalsIgnoreCase(item.ItemText.trim());
    }

    private static boolean matchesTrimmedTextSecondPass(String value, String text) {
        return text.equalsIgnoreCase(value.trim());
    }

    private static boolean matchesRadioTextSecondPass(RadioButton button, String text) {
        return text.equalsIgnoreCase(button.getText().toString());
    }

    private static boolean hasControlIdFinalPass(Integer ControlID, Map.Entry entry) {
        return Objects.equals(entry.getValue(), ControlID);
    }

    /**
     * Opens the camera picker for a task's observation photo. The ids go both to the activity's
     * private preferences and to Constants before the picker starts, so the capture result can
     * tell which task it belongs to.
     */
    private boolean onCaptureObservationPhoto(Long InspectionTemplateTaskID, Long InspectionTemplateGroupTaskID, Message msg) {
        try {
            Activity activity = Helper.GetActivity(ViewBinding.getRoot());
            Objects.requireNonNull(activity);
            SharedPreferences.Editor editor = activity.getPreferences(Activity.MODE_PRIVATE).edit();
            // String.valueOf stores a null id as the text "null".
            editor.putString("SelectedInspectionTaskID", String.valueOf(InspectionTemplateTaskID));
            editor.putString("SelectedInspectionGroupTaskID", String.valueOf(InspectionTemplateGroupTaskID));
            // apply() writes in the background. The values are already in memory when the picker
            // is launched.
            editor.apply();
            JSONObject AdditionalParameters = new JSONObject();
            AdditionalParameters.put("SelectedInspectionTaskID", String.valueOf(InspectionTemplateTaskID));
            AdditionalParameters.put("SelectedInspectionGroupTaskID", String.valueOf(InspectionTemplateGroupTaskID));
            Constants.RequestPageName = "InspectionTaskImage";
            Constants.PhotoCaptureAdditionalParameters = AdditionalParameters.toString();
            // This call and the one in onSelectObservationPhotoClick differ only in the first
            // argument and the request code, 150 here and 151 there.
            MainActivity.CaptureCameraPicker(1, "Inspection", 150);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionObservationControl", "InitInspectionObservationControl():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return false;
    }

    private static void onSelectObservationPhotoClick(Long InspectionTemplateTaskID, Long InspectionTemplateGroupTaskID, View v) {
        try {
            Activity activity = Helper.GetActivity(v);
            Objects.requireNonNull(activity);
            SharedPreferences.Editor editor = activity.getPreferences(Activity.MODE_PRIVATE).edit();
            editor.putString("SelectedInspectionTaskID", String.valueOf(InspectionTemplateTaskID));
            editor.putString("SelectedInspectionGroupTaskID", String.valueOf(InspectionTemplateGroupTaskID));
            editor.apply();
            JSONObject AdditionalParameters = new JSONObject();
            AdditionalParameters.put("SelectedInspectionTaskID", String.valueOf(InspectionTemplateTaskID));
            AdditionalParameters.put("SelectedInspectionGroupTaskID", String.valueOf(InspectionTemplateGroupTaskID));
            Constants.RequestPageName = "InspectionTaskImage";
            Constants.PhotoCaptureAdditionalParameters = AdditionalParameters.toString();
            MainActivity.CaptureCameraPicker(0, "Inspection", 151);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionObservationControl", "mattachmentPhotoSelectImageView.onClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Opens the link found in the task text in a browser.
    private static void onTaskTextLinkClick(String TaskText, View v) {
        // Nothing here is caught. A URL that does not parse or the lack of a browser will
        // propagate out of the click handler, for example as ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Helper.ExtractUrls(TaskText)));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Needed because the activity is started from the application context rather than from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.GetAppContext().startActivity(intent);
    }

    private static boolean isTaskWithID(Long InspectionTemplateTaskID, InspectionTemplateTask task) {
        // Unboxing throws if InspectionTemplateTaskID is null.
        return task.InspectionTemplateTaskID == InspectionTemplateTaskID.longValue();
    }

    /**
     * Marks the grade at index as selected and the rest as unselected, then shows or hides the
     * task's photo area. GradeRatings must have at least as many entries as
     * InspectionTemplateGradeList, in the same order.
     */
    private void onGradeSelected(Long InspectionTemplateTaskID, ImageView[] GradeRatings, int index, View rating) {
        try {
            InspectionTemplateTask CurrentTask = InspectionTemplateTaskList.stream().filter(s -> isTaskWithID(InspectionTemplateTaskID, s)).findFirst().orElse(null);
            LinearLayout TaskItemContainerLinearLayout = Helper.GetActivity(ViewBinding.getRoot()).findViewById(GetControlID("5000" + InspectionTemplateTaskID));
            // The photo control's key nests one generated id inside another: "30000000" + the id
            // for "10000" + task id.
            ExpandableControl Task_PhotoExpandableControl = Helper.GetActivity(ViewBinding.getRoot()).findViewById(GetControlID("30000000" + GetControlID("10000" + InspectionTemplateTaskID)));

            for (int i = 0; i < InspectionTemplateGradeList.size(); i++) {
                // A view's tag holds the selected grade id. An empty string marks a grade as not
                // selected.
                GradeRatings[i].setTag("");
            }

            for (int i = 0; i < InspectionTemplateGradeList.size(); i++) {
                String CurrentColor = InspectionTemplateGradeList.get(i).Color;

                if (i == index) {
                    // A grade with no colour uses the plain icon without a tint.
                    if (CurrentColor == null || CurrentColor.trim().isEmpty()) {
                        GradeRatings[i].setImageResource(R.drawable.ic_radio_round_tick);
                    } else {
                        Drawable myIcon = getResources().getDrawable(R.drawable.ic_radio_round_tick);
                        // Color.parseColor throws on a colour it cannot read. The catch below then
                        // logs the error, and the grades after this one are left unchanged.
                        myIcon.setColorFilter(Color.parseColor(CurrentColor), PorterDuff.Mode.SRC_ATOP);
                        GradeRatings[i].setImageDrawable(myIcon);
                    }

                    GradeRatings[i].setTag(InspectionTemplateGradeList.get(i).InspectionTemplateGradeID);
                    // Runs once for the selected grade, with an empty first argument.
                    ShowLinkedConditionTask("", InspectionTemplateTaskID);

                    // PictureAlwaysRequired takes precedence over the grade's AlertableCondition.
                    // In the summary view the photo control is shown, and in the wizard view the
                    // task container is shown.
                    if (CurrentTask != null && CurrentTask.PictureAlwaysRequired) {
                        if (Task_PhotoExpandableControl != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                            Task_PhotoExpandableControl.SetIcon("downarrow");
                            Task_PhotoExpandableControl.setVisibility(View.VISIBLE);
                        } else if (TaskItemContainerLinearLayout != null && InspectionDetailViewType.equalsIgnoreCase("WizardView")) {
                            TaskItemContainerLinearLayout.setVisibility(View.VISIBLE);
                        }

                    } else if (InspectionTemplateGradeList.get(i).AlertableCondition) {
                        if (Task_PhotoExpandableControl != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                            Task_PhotoExpandableControl.SetIcon("downarrow");
                            Task_PhotoExpandableControl.setVisibility(View.VISIBLE);
                        } else if (TaskItemContainerLinearLayout != null && InspectionDetailViewType.equalsIgnoreCase("WizardView")) {
                            TaskItemContainerLinearLayout.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    GradeRatings[i].setTag("");

                    if (CurrentColor == null || CurrentColor.trim().isEmpty()) {
                        GradeRatings[i].setImageResource(R.drawable.ic_radio_round);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_radio_round);
                        drawable.setColorFilter(Color.parseColor(CurrentColor), PorterDuff.Mode.SRC_ATOP);
                        GradeRatings[i].setImageDrawable(drawable);
                    }

                    // For grades that are not selected, a task that always needs a picture keeps
                    // its container visible in either view. A task with HideObservation has both
                    // the photo control and the container hidden.
                    if (CurrentTask != null && CurrentTask.PictureAlwaysRequired) {

                        if (Task_PhotoExpandableControl != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                            Task_PhotoExpandableControl.SetIcon("downarrow");
                            Task_PhotoExpandableControl.setVisibility(View.VISIBLE);
                        }
                        if (TaskItemContainerLinearLayout != null) {
                            TaskItemContainerLinearLayout.setVisibility(View.VISIBLE);
                        }

                    } else if (CurrentTask != null && CurrentTask.HideObservation) {
                        if (Task_PhotoExpandableControl != null) {
                            Task_PhotoExpandableControl.setVisibility(View.GONE);
                        }
                        if (TaskItemContainerLinearLayout != null) {
                            TaskItemContainerLinearLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

        } catch (Exception ex) {
            // Records the template and task ids with the error. If building the JSON fails,
            // nothing is logged.
            JSONObject DebugJSonObject = new JSONObject();
            try {
                DebugJSonObject.put("InspectionTemplateID", InspectionTemplateID);
                DebugJSonObject.put("InspectionTemplateTaskID", InspectionTemplateTaskID);
                Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "GenerateTaskType():" + new Gson().toJson(DebugJSonObject) + " -- " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            } catch (JSONException ignored) {
            }

        }
    }

}
