package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.databinding.PerforminspectionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The stream calls and Comparator.comparing used below need API 24.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
@SuppressLint({"UseSparseArrays"})
public class PerformInspection extends Fragment {

    private PerforminspectionBinding ViewBinding;

    private LinearLayout SummaryView;
    private LinearLayout TaskDetailLayout;

    @SuppressLint("StaticFieldLeak")
    private final Context Context = App.GetAppContext();

    private RecyclerView AttachmentsRecyclerView;

    private List<InspectionTemplateTask> InspectionTemplateTaskList = new ArrayList<>();
    private List<InspectionTemplateGroup> InspectionTemplateGroupTaskList = new ArrayList<>();

    private List<InspectionTemplateGrade> InspectionTemplateGradeList = new ArrayList<>();

    private final List<InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple> InspectionTemplateGroupWithMultipleTasks = new ArrayList<>();
    private final List<InspectionPerformed.InspectionTemplateMultilineGroup> InspectionTemplateMultilineGroupList = new ArrayList<>();


    //region PreviousInspectionsMember Variable
    private List<InspectionPerformed.PreviousInspectionOpenExceptions> PreviousInspectionOpenExceptions = new ArrayList<>();
    //endregion PreviousInspectionsMember Variable

    private final List<InspectionTaskResult> InspectionTaskResultList = new ArrayList<>();
    private InspectionTemplate.InspectionTemplateDetail CurrentInspectionTemplate;
    // 0 means no template has been chosen yet.
    private Long InspectionTemplateID = 0L;
    // A value above 0 means a saved inspection is being reopened. It switches on loading line
    // counts and grades from the database.
    private Long SavedInspectionPerformedID = 0L;

    private InspectionPerformed SavedInspectionPerform, CurrentInspectionPerform;
    private Long OpenInspectionPerformedID;

    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    private final HashMap<Long, List<PhotoAttachments>> TaskPhotoAttachmentsArray = new HashMap<>();

    private double CurrentLatitude;
    private double CurrentLongitude;

    private int CurrentTaskItemContainerLayoutID;
    private final List<TaskItemLayouts> TaskItemContainerLayoutID = new ArrayList<>();

    //region Task Layouts Class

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

    //endregion Task Layouts Class

    private final List TemplateGroupContainerLayoutID = new ArrayList();
    // Row view IDs per template group, used when a row is deleted.
    private final HashMap<Long, List> TemplateGroupRowItems = new HashMap<>();

    private String InspectionDetailViewType = "";

    private boolean GoPrevAndNext = false;

    private String InspectionStartTime = "";
    private int InspectionPerformSavedMode = 0;

    private Boolean InspectionAllowSummaryView = false;
    HashMap ControlIdMap = new HashMap();

    private boolean IsignatureRequired = false;

    //region RowMultipleGroup
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void AddRowForMultipleGroup(Integer RowNumber, Long TemplateGroupID, List<InspectionTemplateTask> CurrentTasks, Long GroupControlID, Long BaseID, LinearLayout TaskDetailsLayout, int TaskUniqueNumber) {

        try {
            LinearLayout RowLayout = new LinearLayout(Context);
            RowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            RowLayout.setOrientation(LinearLayout.VERTICAL);

            // The ID key is BaseID followed by the row number as text, for example 77777775 and
            // row 2 give "777777752". The collapse loop below rebuilds the same key with
            // GetControlID, so both must stay in step.
            Integer RowID = CreateControlID(BaseID + "" + RowNumber);
            RowLayout.setId(RowID);

            LinearLayout DetailLayout = new LinearLayout(Context);
            DetailLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            DetailLayout.setWeightSum(3.0f);
            DetailLayout.setPadding(0, 15, 0, 15);
            DetailLayout.setOrientation(LinearLayout.VERTICAL);
            // Keyed on "666" plus RowID so the collapse loop can find this detail panel from the
            // row ID alone.
            DetailLayout.setId(CreateControlID(666 + "" + RowID));

            //Added to Row Item to Hash Map so as to delete row
            if (TemplateGroupRowItems.containsKey(TemplateGroupID)) {
                List<Integer> list = TemplateGroupRowItems.get(TemplateGroupID);
                list.add(RowID);
            }

            // Only the first row of a group registers as a task container, and it starts visible.
            if (RowNumber == 1) {
                TaskItemContainerLayoutID.add(new TaskItemLayouts(RowID, true));
            }
            // distinct() keeps each RowID only once however many times it was added above. Rows
            // are recorded only for groups that already have an entry in TemplateGroupRowItems.
            if (TemplateGroupRowItems.containsKey(TemplateGroupID)) {
                List<Integer> list = TemplateGroupRowItems.get(TemplateGroupID);
                list.add(RowID);
                //Removed Duplicates from the List
                List<Integer> distinctRows = list.stream().distinct().collect(Collectors.toList());
                TemplateGroupRowItems.put(TemplateGroupID, distinctRows);
            }

            //HEADER : Rows For Mutiple Groups
            int ExpandableID = CreateControlID("223322" + RowID);
            ExpandableControl Expandable = GenerateExpandableControl("Row ", RowNumber, ExpandableID);

            RowLayout.addView(Expandable);

            ImageView icon = Expandable.ExpandableControlRightSideIcon;
            icon.setOnClickListener(view -> {
                onRowIconClicked(icon, Expandable, DetailLayout, view);
            });

            View deleteIcon = Expandable.ExpandableControlRightSideDeleteIcon;
            deleteIcon.setOnClickListener(view -> {
                onRowDeleteClicked(TemplateGroupID, RowNumber, RowLayout, DetailLayout, Expandable, RowID, view);
            });

            // With more than one task, the new row opens and rows 1 to RowNumber-1 collapse. The
            // null checks cover rows whose views are no longer in TaskDetailLayout.
            if (CurrentTasks.size() > 1) {
                Expandable.SetIcon("uparrow");
                DetailLayout.setVisibility(View.VISIBLE);
                //Collapse Previous other Rows if Tasks Row are More then 1.
                for (int i = 1; i < RowNumber; i++) {
                    //Header Title
                    int taskID = GetControlID(BaseID + "" + i);
                    ExpandableControl expandable = TaskDetailLayout.findViewById(GetControlID("223322" + taskID));
                    if (expandable != null) {

                        expandable.SetIcon("downarrow");
                    }
                    //Detail
                    LinearLayout DetailTaskLayout = TaskDetailLayout.findViewById(GetControlID(666 + "" + taskID));
                    if (DetailTaskLayout != null) {
                        DetailTaskLayout.setVisibility(View.GONE);
                    }
                }
            }


            String TaskNumber = "";

            //Task Name
            TextView TaskName = GenerateTextView(String.valueOf(GroupControlID), R.style.InspectionTaskDetailTaskItem);
            TaskName.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT));
            TaskName.setVisibility(View.GONE);
            int TaskNameID = CreateControlID("654896" + RowID);
            TaskName.setId(TaskNameID);
            RowLayout.addView(TaskName);

            int cntr = 1;
            String TaskResult = "";
            for (int i = 0; i < CurrentTasks.size(); i++) {
                InspectionTemplateTask Task = CurrentTasks.get(i);

                TaskNumber = cntr + ". " + Task.TaskDetails;

                String TaskDescription = Task.Description;
                String TaskType = Task.Type;
                String TaskTypeOptions = Task.TypeOptions == null ? "" : Task.TypeOptions;
                long TaskID = Task.InspectionTemplateTaskID;

                //Main Layout
                LinearLayout TasksLayout = new LinearLayout(Context);
                TasksLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                TasksLayout.setWeightSum(3);
                TasksLayout.setOrientation(LinearLayout.HORIZONTAL);

                TasksLayout.setPadding(0, 10, 0, 10);
                LinearLayout TaskContentLayout = new LinearLayout(Context);
                TaskContentLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.7f));

                //Task Name
                TextView TitleTextView = GenerateTaskTextView(TaskNumber, R.style.InspectionTaskDetailTaskItem);
                LinearLayout TaskResultLayout;
                // Digits are joined as decimal text before parsing, so unique number 3, task 12,
                // group 5 and row 2 give 31252. The same key indexes TaskPhotoAttachmentsArray.
                // Text past the long range makes parseLong throw, and the catch below then
                // abandons the rest of the row.
                long RowWithControlID = Long.parseLong(TaskUniqueNumber + "" + TaskID + TemplateGroupID + RowNumber);
                if (SavedInspectionPerform != null) {
                    // A saved result is matched by performed ID, task and row number, so each row
                    // of a repeated group keeps its own grade.
                    InspectionTaskResult IR = new InspectionTaskResult().Item(SavedInspectionPerformedID, Task.InspectionTemplateTaskID, RowNumber);
                    if (IR != null)
                        TaskResult = IR.Grade;
                }
                // For hyperlink tasks, the first attachment's image name takes precedence over the
                // saved grade.
                if (TaskType.equalsIgnoreCase(Constants.InspectionTaskType.Hyperlink.GetInspectionTaskType())) {
                    List<PhotoAttachments> ImageList = TaskPhotoAttachmentsArray.get(RowWithControlID);
                    if (Helper.IsNotNullList(ImageList)) {
                        TaskResult = ImageList.get(0).ImageName != null ? ImageList.get(0).ImageName : TaskResult;
                    }
                }

                // A stored "0" is shown as no answer.
                if (TaskResult.equals("0"))
                    TaskResult = "";
                TaskResultLayout = GenerateTaskType(TaskType, TaskTypeOptions, RowWithControlID, TaskResult, null, DetailLayout, RowNumber);
                TaskResultLayout.setPadding(5, 0, 0, 0);

                //Description
                TextView DescriptionTextView = GenerateTextView("", R.style.InspectionTaskDetailTaskItem);

                if (TaskDescription != null && !TaskDescription.isEmpty())
                    DescriptionTextView = GenerateTextView(TaskDescription, R.style.InspectionTaskDetailTaskItem);

                // On tablets, title and answer sit side by side at 1.5 of a weight sum of 3. On
                // phones they stack at full width.
                if (Helper.IsTabletDevice()) {
                    TaskContentLayout.setWeightSum(3.0f);
                    TaskContentLayout.setOrientation(LinearLayout.HORIZONTAL);
                    TitleTextView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 1.5));
                    TaskResultLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 1.5));
                } else {
                    TaskContentLayout.setOrientation(LinearLayout.VERTICAL);
                    TitleTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    TaskResultLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }

                TaskContentLayout.addView(TitleTextView);
                //Task Action
                TaskContentLayout.addView(TaskResultLayout);
                TasksLayout.addView(TaskContentLayout);

                if (TaskDescription != null && !TaskDescription.isEmpty()) {
                    TasksLayout.setPadding(5, 10, 5, 10);
                    DetailLayout.addView(TasksLayout);
                    LinearLayout CommentTemplate = new LinearLayout(Context);
                    CommentTemplate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    DescriptionTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    CommentTemplate.addView(DescriptionTextView);
                } else {
                    DetailLayout.addView(TasksLayout);
                }

                cntr++;
            }

            RowLayout.addView(DetailLayout);

            TaskDetailsLayout.addView(RowLayout);
            //Making Grade Control Existing If Inspection data Is Available
            if (InspectionDetailViewType.equalsIgnoreCase("SummaryView") && SavedInspectionPerformedID > 0) {
                RefreshExpandableHeader(Expandable, DetailLayout, RowNumber);
            }

        } catch (Exception ex) {
            // Errors are only logged, so a row may be left partly built or not added at all.
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "AddRowForMultipleGroup():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    // Static entry point that forwards unchanged to the instance handler for add-row messages.
    public static boolean HandleMultipleGroupMessage(com.gc.qtc.view.Inspection.PerformInspection performInspection, int[] TaskUniqueNumber, InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple TemplateGroup, int[] RowItem, List CurrentTaskList, long TemplateGroupID, long CurrentInspectionGroupID, LinearLayout TaskDetailsLayout, Message message) {
        return performInspection.handleMultipleGroupTasks(TaskUniqueNumber, TemplateGroup, RowItem, CurrentTaskList, TemplateGroupID, CurrentInspectionGroupID, TaskDetailsLayout, message);
    }

    //region Build Group Tasks
    private void BuildGroupTaskAllowMultiple() {
        try {
            //filter
            List<InspectionTemplateGroup> allowMultipleGroups = InspectionTemplateGroupTaskList;
            if (Helper.IsNotNullList(allowMultipleGroups))
                allowMultipleGroups = allowMultipleGroups.stream().filter(PerformInspection::isAllowMultipleGroup).collect(Collectors.toList());

            if (Helper.IsNotNullList(allowMultipleGroups)) {
                List<InspectionTemplateTask> allTasks = InspectionTemplateTaskList;
                //sort
                allowMultipleGroups.sort(Comparator.comparing(PerformInspection::getGroupSortOrder));

                for (int i = 0; i < allowMultipleGroups.size(); i++) {
                    InspectionTemplateGroup tg = allowMultipleGroups.get(i);
                    final InspectionTemplateGroup THptg = tg;
                    List<InspectionTemplateTask> tasksOfGroup = allTasks.stream().filter(x -> isTaskInGroup(THptg, x)).collect(Collectors.toList());
                    InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple NewTemplateGroup = new InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple(tg.InspectionTemplateGroupID, tg.GroupName, tg.Order, new Gson().toJson(tasksOfGroup));
                    // add(i, …) on a list filled in step with i appends in sort order. An index
                    // beyond the current size would throw.
                    InspectionTemplateGroupWithMultipleTasks.add(i, NewTemplateGroup);
                }
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "BuildGroupTaskAllowMultiple():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void BuildMultipleGroupTasks() {
        try {
            //An array to store Unique Number of Task Item
            int[] TaskUniqueNumber = new int[1];
            Type taskTemplateType = new TypeToken<ArrayList<InspectionTemplateTask>>() {
            }.getType();
            new UserAttributes().ItemString("InspectionDetailViewType", "WizardView");

            if (InspectionTemplateGroupWithMultipleTasks.size() > 0) {
                final int[] RowItem = new int[1];
                RowItem[0] = 0;
                TaskUniqueNumber[0] = 0;
                for (int i = 0; i < InspectionTemplateGroupWithMultipleTasks.size(); i++) {
                    InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple TemplateGroup = InspectionTemplateGroupWithMultipleTasks.get(i);
                    long TemplateGroupID = TemplateGroup.InspectionTemplateGroupID;

                    // Group ID prefixed with "7777777" as text, for example group 5 gives
                    // 77777775. The group's container layout is found with the same key on the
                    // next line.
                    long CurrentInspectionGroupID = Long.parseLong("7777777" + TemplateGroupID);

                    LinearLayout TaskDetailsLayout = TaskDetailLayout.findViewById(GetControlID("7777777" + TemplateGroupID));

                    {
                        // Rebuilds the task list from the JSON stored by
                        // BuildGroupTaskAllowMultiple.
                        List<InspectionTemplateTask> CurrentTaskList = new Gson().fromJson(TemplateGroup.InspectionTemplateTaskIDs, taskTemplateType);
                        int NumberOfLines = 1;
                        if (CurrentTaskList != null && CurrentTaskList.size() > 0) {

                            //Retrieve Group Number of Lines from DB
                            //In case no saved item is found the group shows one line
                            if (SavedInspectionPerformedID > 0) {
                                List<InspectionTaskResult> ResultList = new InspectionTaskResult().List(SavedInspectionPerformedID);
                                if (ResultList != null && ResultList.size() > 0) {
                                    List<InspectionTaskResult> TemplateFilterGrp = ResultList.stream().filter(x -> isResultForMultipleGroup(TemplateGroup, x)).collect(Collectors.toList());
                                    List<InspectionTaskResult> TemplateFilterTask = TemplateFilterGrp.stream().filter(x -> isResultForMultipleTask(TemplateGroup, x)).collect(Collectors.toList());
                                    // Collections.max throws on an empty list, so if saved results
                                    // exist but none match this group, the outer catch ends the
                                    // build for this and every later group. Otherwise the highest
                                    // saved LineNumber becomes the row count.
                                    InspectionTaskResult LineNumberItems = Collections.max(TemplateFilterTask, Comparator.comparing(PerformInspection::getResultLineNumber));
                                    NumberOfLines = LineNumberItems.LineNumber;
                                }
                            }

                            // Hidden text view holding the line count, with ID "4440000" plus the
                            // group ID.
                            TextView TaskName = GenerateTextView(String.valueOf(NumberOfLines), R.style.InspectionTaskDetailTaskItem);
                            TaskName.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT));
                            TaskName.setVisibility(View.GONE);
                            int TaskNameID = CreateControlID("4440000" + TemplateGroupID);
                            TaskName.setId(TaskNameID);
                            TaskDetailLayout.addView(TaskName);

                            for (int z = 0; z < NumberOfLines; z++) {
                                // Each row takes a fresh unique number, which forms the leading
                                // digits of its answer control keys.
                                TaskUniqueNumber[0] = GetUniqueNumber();

                                InspectionPerformed.InspectionTemplateMultilineGroup NewGroupLineItem = new InspectionPerformed.InspectionTemplateMultilineGroup();
                                NewGroupLineItem.RowNumber = z + 1;
                                NewGroupLineItem.InspectionTemplateGroupID = TemplateGroup.InspectionTemplateGroupID;
                                NewGroupLineItem.InspectionTemplateGroupTaskDetails = new Gson().toJson(CurrentTaskList);
                                NewGroupLineItem.UniqueNumber = TaskUniqueNumber[0];
                                // RowItem[0] is 0 throughout this method, so each new line is
                                // inserted at the front and the list ends in reverse creation
                                // order.
                                InspectionTemplateMultilineGroupList.add(RowItem[0], NewGroupLineItem);

                                AddRowForMultipleGroup(NewGroupLineItem.RowNumber, TemplateGroup.InspectionTemplateGroupID, CurrentTaskList, TemplateGroupID, CurrentInspectionGroupID, TaskDetailsLayout, TaskUniqueNumber[0]);

                                //Adding Add Row Button At the Title of the Grid (Parent)
                                if (z == NumberOfLines - 1) {
                                    LinearLayout HeaderLayout = TaskDetailLayout.findViewById(GetControlID("2222222" + TemplateGroupID));
                                    Context context = App.GetAppContext();

                                    ButtonControl AddButtonControl = new ButtonControl(context, null);

                                    try {
                                        AddButtonControl.setGravity(Gravity.CENTER_VERTICAL);

                                        AddButtonControl.setVisibility(LinearLayout.VISIBLE);
                                        int AddButtonID = CreateControlID("3333333" + CurrentInspectionGroupID);
                                        AddButtonControl.setId(AddButtonID);
                                        long finalCurrentInspectionGroupID1 = CurrentInspectionGroupID;
                                        long finalTemplateGroupID = TemplateGroupID;
                                        // Button messages run handleMultipleGroupTasks with the
                                        // same arrays, so counters changed by one click carry over
                                        // to the next. Handler(Callback) runs on the creating
                                        // thread's Looper.
                                        Handler handler = new Handler(message -> handleMultipleGroupTasks(TaskUniqueNumber,
                                                TemplateGroup,
                                                RowItem,
                                                CurrentTaskList,
                                                finalTemplateGroupID,
                                                finalCurrentInspectionGroupID1,
                                                TaskDetailsLayout,
                                                message));
                                        AddButtonControl.Create("ADD ROW", "", "", 200.0f, 0, null, 0, null, false, handler);

                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "GenerateFormButtonControl(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }

                                    if (HeaderLayout != null) {
                                        HeaderLayout.addView(AddButtonControl);
                                    }

                                }
                            }
                            //Update Header Rows Number with Final Expandable and Sent to the Temp Group
                            if (SavedInspectionPerformedID > 0) {
                                ShowHideExpandableHeader(TemplateGroup.InspectionTemplateGroupID);
                            }

                        }
                    }
                }

                // New inspections get one header pass with 0L after all groups are built.
                if (SavedInspectionPerformedID == 0) {
                    //Initial Load
                    ShowHideExpandableHeader(0L);
                }
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "BuildMultipleGroupTasks():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //endregion Build Group Tasks
    //endregion RowMultipleGroup
}
