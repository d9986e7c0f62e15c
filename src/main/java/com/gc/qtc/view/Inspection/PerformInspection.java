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
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.gc.qtc.V2MainActivity;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.AssetCondition;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.EquipmentMoveEntity;
import com.gc.qtc.dal.InspectionAttachment;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.MotorPoolReservation;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants.InspectionTaskType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.RecordedAudio;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.MultiselectControl;
import com.gc.qtc.usercontrols.NullDefaults;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.QRCodeControl;
import com.gc.qtc.usercontrols.SignaturePadControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.TimeInputControl;
import com.gc.qtc.usercontrols.VoiceRecorderControl;
import com.gc.qtc.view.Common.MainActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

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
    /**
     * Rows of groups that allow multiple entries. Each row has a group id, a RowNumber and a
     * UniqueNumber, and the last row of a group is never removed.
     */
    private final List<InspectionPerformed.InspectionTemplateMultilineGroup> InspectionTemplateMultilineGroupList=new ArrayList<>();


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
    /**
     * Inspection-level photos. When non-empty, they alone satisfy the template's picture
     * requirement.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    /**
     * Photos per task, keyed by task ID, or by the concatenated line ID for line items. An entry
     * with an empty list does not count as a photo.
     */
    private final HashMap<Long, List<PhotoAttachments>> TaskPhotoAttachmentsArray = new HashMap<>();

    private double CurrentLatitude;
    private double CurrentLongitude;

    private int CurrentTaskItemContainerLayoutID;

    /**
     * Index 0 is the task the wizard view starts on.
     */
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
    /**
     * Raw list whose entries are cast to Integer layout IDs; index 0 is the group that stays
     * visible in wizard view.
     */
    private final List TemplateGroupContainerLayoutID = new ArrayList<>();
    // Row view IDs per template group, used when a row is deleted.
    private final HashMap<Long, List> TemplateGroupRowItems = new HashMap<>();
    /**
     * Holds "WizardView" or "SummaryView" once set. It is empty until then.
     */
    private String InspectionDetailViewType = "";
    /**
     * When set, a Prev step is followed by one automatic Next click.
     */
    private boolean GoPrevAndNext = false;

    private String InspectionStartTime = "";
    private int InspectionPerformSavedMode = 0;//WizardView or SummaryView
    /**
     * In this method it only gates the legend and the wizard-view subtitle.
     */
    private Boolean InspectionAllowSummaryView = false;
    /**
     * Maps string keys to view ids through GetControlID. Keys are a digit prefix followed by an
     * id, such as "5000" + task id or "4440000" + task id.
     */
    HashMap<String, Integer> ControlIdMap = new HashMap<String, Integer>();
    /**
     * Overwritten by every PerformValidation call from the current template.
     */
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
                TaskResult = "";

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
                    if (IR != null && IR.Grade != null)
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
                    List<InspectionTemplateTask> tasksOfGroup = allTasks.stream().filter(x -> isTaskInGroup(tg, x)).collect(Collectors.toList());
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

                        TextView LineCountTextView = (TextView) Helper.GetActivity(InspectionDetailContainer).findViewById(GetControlID("4440000" + LayoutID));

                        if (LineCountTextView != null) {
                            if(LineCountTextView.getText() != null) {
                                // parseInt throws on text that is not a whole number, including
                                // empty text, which ends the switch in the catch. CurrentTaskCount
                                // keeps the last group's value and gates the "223322" markers in
                                // the task loop.
                                CurrentTaskCount = Integer.parseInt(LineCountTextView.getText().toString());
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
                    Set keys = ((Set<Map.Entry>) (Set) ControlIdMap.entrySet()).stream()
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
                Set keys = ((Set<Map.Entry>) (Set) ControlIdMap.entrySet()).stream()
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
                        Set child_keys = ((Set<Map.Entry>) (Set) ControlIdMap.entrySet()).stream()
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

    private Integer CreateControlID(String controlName) {
        Random random = new Random();
        int controlId;
        // Pick a random id in a high range that is not yet used by another control
        do {
            // The sum runs from 2047483647 to 2147483646 (2047483647 + 99999999), so it never
            // passes Integer.MAX_VALUE and cannot wrap negative.
            controlId = random.nextInt(100000000) + 2047483647;
        }
        while (ControlIdMap.containsValue(controlId));
        // Only ids are checked for clashes, not names; a repeated controlName overwrites its
        // earlier entry, and the old id can then be handed out again.
        ControlIdMap.put(controlName, controlId);
        return controlId;
    }

    private Bitmap ConvertBase64ToBitmap(String base64ImageString) {
        byte[] decodedString;
        // Drops everything up to the first comma, so a "data:image/png;base64," prefix like the
        // one ConvertBitmapToBase64 adds is skipped. Plain Base64 with no comma is decoded whole.
        if (base64ImageString.contains(",")) {
            decodedString = Base64.decode(base64ImageString.substring(base64ImageString.indexOf(",") + 1), Base64.DEFAULT);
        } else {
            decodedString = Base64.decode(base64ImageString, Base64.DEFAULT);
        }
        // BitmapFactory returns null when the bytes are not a decodable image, so callers can get
        // null here. Malformed Base64 throws before this line.
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        return decodedByte;
    }

    private String ConvertBitmapToBase64(Bitmap imageBitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        byte[] imageBytes = outputStream.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        // Unlike ConvertSignaturetoBase64, this result carries the data URI prefix. Base64.DEFAULT
        // also inserts line breaks into the encoded text.
        return "data:image/png;base64," + encodedImage;
    }

    public static String ConvertSignaturetoBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
        byte[] b = byteArrayBitmapStream.toByteArray();
        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        // Returns bare Base64 with no data URI prefix.
        return encodedImage;
    }

    private void ConditionaltaskClearValue(String ConditionTaskConnectedId, String ConditionTypeName) {
        try {
            if (Helper.EqualsIgnoreCase(ConditionTypeName, Constants.InspectionTaskType.Numeric.GetInspectionTaskType()))
            {
                // findViewById gives null when no view with this id is in TaskDetailLayout, so a
                // missing control is skipped quietly.
                NumberInputControl NumberInputCtrl = TaskDetailLayout.findViewById(GetControlID(ConditionTaskConnectedId));
                if (NumberInputCtrl != null) {
                    // The decimal number input type is set again before the field is cleared.
                    NumberInputCtrl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    NumberInputCtrl.SetValue("");
                }
            }
            if (Helper.EqualsIgnoreCase(ConditionTypeName, Constants.InspectionTaskType.MultiLineTextBox.GetInspectionTaskType()))
            {
                TextAreaControl TextAreaCtrl = TaskDetailLayout.findViewById(GetControlID(ConditionTaskConnectedId));
                if (TextAreaCtrl != null) {
                    TextAreaCtrl.SetValue("");
                }
            }
        } catch (Exception error) {
            try {
                JSONObject dataJson = new JSONObject();
                dataJson.put("InspectionTemplateID", InspectionTemplateID);
                dataJson.put("EntityType", CurrentInspectionPerform.EntityType);
                dataJson.put("EntityID", CurrentInspectionPerform.EntityID);
                Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "OnInspectionPerformSubmit():" + new Gson().toJson(dataJson) + " -- " + error.getMessage() + error.getLocalizedMessage() + Arrays.toString(error.getStackTrace()));
            } catch (JSONException e) {

            }
        }
    }

    private LinearLayout GenerateInspectionObservationControl(Integer controlID, String imagePickerModuleTaskUniqueID, int totalImgCount, Long InspectionPerformedTaskID, Long ImageAction, String ExistingObservation, String TaskStatus) {
        LinearLayout InspectionObservationCtrl = new LinearLayout(Context, null);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        InspectionObservationCtrl.setLayoutParams(layoutParams);
        try {
            final LayoutInflater inflater = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View v = inflater.inflate(R.layout.inspection_observationcontrol, null, false);
            v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            InspectionObservationCtrl.addView(v);
            InspectionObservationCtrl.setGravity(Gravity.CENTER_VERTICAL);
            InspectionObservationCtrl.setOrientation(LinearLayout.VERTICAL);
            InspectionObservationCtrl.setId(controlID);
            InspectionObservationCtrl.setVisibility(View.VISIBLE);

            final TextAreaControl observationCtrl = InspectionObservationCtrl.findViewById(R.id.inspectionObservationControlObservationText);
            observationCtrl.setVisibility(View.GONE);
            // The observation box is created and shown only for statuses other than "T" and "U". A
            // null TaskStatus throws here, and the catch below returns the container as built so
            // far.
            if (!TaskStatus.equalsIgnoreCase("T") && !TaskStatus.equalsIgnoreCase("U"))
            {
                observationCtrl.Create(Helper.GetLabelFromEnglishText("Enter your observation here"), R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.0f, 0.0f, Helper.IsTabletDevice() ? 150 : 250, "", "", false, false,false,2000, null);
                observationCtrl.setVisibility(View.VISIBLE);
            }
            // An existing observation is written even when the box stays hidden.
            if (ExistingObservation != null && !ExistingObservation.isEmpty())
                observationCtrl.SetValue(ExistingObservation);

            ButtonControl pickerCtrl = InspectionObservationCtrl.findViewById(R.id.inspectionObservationControlSelectPhotoButton);
            // Picker results are passed on with this task's id and image action, so each
            // observation control updates its own task.
            final Handler handler = new Handler(msg -> OnObservationPhotoPickerMessage(InspectionPerformedTaskID, ImageAction, msg));

            // The button is wider on tablets (200) than on phones (125).
            pickerCtrl.Create(imagePickerModuleTaskUniqueID, "", "Uppercase", Helper.IsTabletDevice() ? 200f : 125f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, handler);
            TextView rightTickImg = InspectionObservationCtrl.findViewById(R.id.clickToAttach);
            TextView pictureCtrl= InspectionObservationCtrl.findViewById(R.id.clickToTakePicture);
            MobileUserPermission mobileUserPermission =new MobileUserPermission();

            // With this permission granted, the stored-photo picker is hidden and the camera
            // layout is widened to full width. This leaves only the camera and the tick indicator.
            if(mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.InspectionStoredPhotosNotAllowed.PermissionName)){

                LinearLayout selectPhotoLayoutWrap = v.findViewById(R.id.selectPhotoLayout);
                LinearLayout selectPhotoLayout = v.findViewById(R.id.selectCameraLayout);
                selectPhotoLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                selectPhotoLayoutWrap.setVisibility(View.GONE);
                rightTickImg.setVisibility(View.VISIBLE);
                pictureCtrl.setVisibility(View.GONE);
            }else {
                pictureCtrl.setVisibility(View.VISIBLE);
            }

            ImageView selectPhotoCtrl = InspectionObservationCtrl.findViewById(R.id.selectCamera);
            selectPhotoCtrl.setOnClickListener(V -> onSelectObservationPhotoClick(InspectionPerformedTaskID, ImageAction, V));


        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "GenerateInspectionObservationControl():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Always returns the container, even if inflating or wiring failed part way.
        return InspectionObservationCtrl;
    }

    public static ExpandableControl GenerateObservationHeaderControl(String ItemName, int controlID) {
        ExpandableControl ExpandableCtrl = new ExpandableControl(App.GetAppContext(), null);
        ExpandableCtrl.setPadding(0, 0, 0, 10);
        ExpandableCtrl.Create(ItemName, "ExpandableControlStyle", "colorPrimary", "uparrow", true, false, "", true, null);
        ExpandableCtrl.setVisibility(View.VISIBLE);
        ExpandableCtrl.setId(controlID);
        return ExpandableCtrl;
    }

    public static ExpandableControl GenerateExpandableControl(String itemName, int count,
                                                              int controlID) {
        ExpandableControl expandableCtrl = new ExpandableControl(App.GetAppContext(), null);
        // Only a name of "Row" gets the count appended, with case and surrounding spaces ignored.
        // For example, "Row" with count 3 becomes "Row3". The untrimmed name is what gets
        // extended.
        if (itemName.trim().equalsIgnoreCase("Row")) {
            itemName = itemName + count;

        }
        expandableCtrl.Create(itemName, "ExpandableControlStyle", "colorPrimary", "uparrow", true, true, "close", false, null);
        expandableCtrl.setVisibility(View.VISIBLE);
        expandableCtrl.setId(controlID);
        return expandableCtrl;
    }


    private TextView GenerateTaskTextView(String Text, int textStyle) {
        // Create TextView
        final TextView TextView = new TextView(App.GetAppContext());
        try {
            TextView.setGravity(Gravity.CENTER_VERTICAL);
            // The text is rendered as HTML first. Text containing "http" is replaced below by
            // GetFormattedText and made clickable.
            TextView.setText(Html.fromHtml(Text));
            TextView.setTextAppearance(App.GetAppContext(), textStyle);
            TextView.setPadding(0, 10, 0, 0);
            if (Text.contains("http")) {
                TextView.setText(GetFormattedText(Text));
                // LinkMovementMethod is needed for the links inside the text to respond to taps.
                TextView.setMovementMethod(LinkMovementMethod.getInstance());
                TextView.setOnClickListener(v -> OnTaskTextViewClick(Text, v));
            }
            return TextView;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"PerformInspection","GenerateTaskTextView(): "+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached only after an exception, and the TextView may be only partly styled.
        return TextView;
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.R)
    private LinearLayout GenerateTaskType(String InspectionTaskType, String InspectionLookupTaskContent,
                                          Long InspectionTemplateTaskID, String InputValue,
                                          ExpandableControl expandableControl, LinearLayout sectionLayout, int sectionPosition) throws JSONException  {
        // Every branch adds its control to this wrapper. An unrecognised task type, or a failure
        // before any add, returns it empty.
        LinearLayout linearLayout = new LinearLayout(Context);
        try {

            if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Grade.GetInspectionTaskType())) {
                // With no grades defined, no grade controls are built and the wrapper stays empty.
                if(Helper.IsNotNullList(InspectionTemplateGradeList))
                {
                    // Arrays sized to the grade count let each click handler reach every grade's
                    // image and redraw it.
                    ImageView imageView[]=new ImageView[InspectionTemplateGradeList.size()];
                    TextView textView[]= new TextView[InspectionTemplateGradeList.size()];
                    LinearLayout gradeTaskTypeLinearLayout = new LinearLayout(Context);
                    gradeTaskTypeLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    gradeTaskTypeLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    gradeTaskTypeLinearLayout.setOrientation((LinearLayout.VERTICAL));
                    // The int 10000 becomes text as soon as it meets "", so the pieces are joined,
                    // not added. For task 7 the name is "1000074000000".
                    gradeTaskTypeLinearLayout.setId(CreateControlID(10000+"" + InspectionTemplateTaskID+"4000000"));
                    for ( int i=0;i<InspectionTemplateGradeList.size();i++) {
                        LinearLayout radioButtonItemLayout = new LinearLayout(Context);
                        radioButtonItemLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        radioButtonItemLayout.setGravity(Gravity.CENTER_VERTICAL);
                        radioButtonItemLayout.setOrientation(LinearLayout.HORIZONTAL);
                        imageView[i] = new ImageView(Context);
                        InspectionTemplateGrade inspectionTemplateGrade = InspectionTemplateGradeList.get(i);
                        String color = NullDefaults.orDefault(inspectionTemplateGrade.Color, "white");
                        String gradeText = inspectionTemplateGrade.Grade != null ? inspectionTemplateGrade.Grade : "";
                        // The name joins the task ID and grade ID as text, so task 7 with grade 12
                        // gives "712".
                        imageView[i].setId(CreateControlID(""+InspectionTemplateTaskID+inspectionTemplateGrade.InspectionTemplateGradeID));
                        imageView[i].setLayoutParams(new LinearLayout.LayoutParams(60,60));
                        imageView[i].setPadding(5,0,0,0);
                        textView[i]=new TextView(Context);
                        // Precedence matters here: (i+1)*40000 is computed as an int and then
                        // appended as text. For task 7 the names are "10000740000" for the first
                        // grade and "10000780000" for the second.
                        textView[i].setId(CreateControlID(10000+""+InspectionTemplateTaskID+(i+1)*40000));
                        textView[i].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                        textView[i].setGravity(Gravity.END);
                        textView[i].setTextColor(getResources().getColor(R.color.colorWhite));
                        textView[i].setTextSize(20);
                        textView[i].setPadding(0,0,10,0);
                        textView[i].setVisibility(View.VISIBLE);
                        // This style is applied after the explicit color and size, so any
                        // textColor or textSize it defines replaces them.
                        textView[i].setTextAppearance(Context,R.style.TextSmallNormalBase);
                        textView[i].setText("  "+gradeText);
                        // A grade with a color gets a tinted icon; one without a color gets the
                        // plain drawable.
                        if (color != null && !color.trim().isEmpty()) {
                            int icid = R.drawable.ic_radio_round;
                            Drawable unwrappedDrawable = getResources().getDrawable(icid);
                            // SRC_ATOP paints the grade color only over the icon's opaque pixels,
                            // so its shape is kept.
                            unwrappedDrawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
                            imageView[i].setImageDrawable(unwrappedDrawable);
                        }
                        else
                        {
                            int icid = R.drawable.ic_radio_round;
                            imageView[i].setImageResource(icid);
                        }

                        // A null Default counts as false.
                        boolean defaultRadioGrade = false;
                        if(inspectionTemplateGrade.Default != null)
                            defaultRadioGrade =  inspectionTemplateGrade.Default;
                        // A saved value takes precedence: Default applies only when nothing was
                        // saved.
                        if(Helper.IsNotNullOrEmpty(InputValue))
                        {
                            for(int j=0;j<InspectionTemplateGradeList.size();j++)
                            {
                                // Only index i can pass the j == i test, so this loop can mark
                                // just the grade being built in this pass. InputValue must hold a
                                // numeric grade ID. Text such as "Good" makes Long.parseLong
                                // throw, and the outer catch logs it. The grade group is attached
                                // to linearLayout only after the loop, so in that case the
                                // returned layout is empty.
                                if (j==i&&Long.parseLong(InputValue)==InspectionTemplateGradeList.get(j).InspectionTemplateGradeID)
                                {
                                    String radioButtonLabel = InspectionTemplateGradeList.get(j).Color;
                                    if (radioButtonLabel != null && !radioButtonLabel.trim().isEmpty()) {
                                        int id = R.drawable.ic_radio_round_tick;
                                        Drawable unwrappedDrawable = getResources().getDrawable(id);
                                        unwrappedDrawable.setColorFilter(Color.parseColor(radioButtonLabel), PorterDuff.Mode.SRC_ATOP);
                                        imageView[j].setImageDrawable(unwrappedDrawable);
                                        // A saved grade calls ShowLinkedConditionTask while the
                                        // view is being built. Most other task types reach it only
                                        // from user input.
                                        ShowLinkedConditionTask("", InspectionTemplateTaskID);
                                    }
                                    else
                                    {
                                        int id = R.drawable.ic_radio_round_tick;
                                        imageView[j].setImageResource(id);
                                        ShowLinkedConditionTask("", InspectionTemplateTaskID);
                                    }
                                    imageView[j].setTag(InspectionTemplateGradeList.get(j).InspectionTemplateGradeID);
                                    break;
                                }

                            }
                        }
                        else if(defaultRadioGrade)
                        {
                            int imageRadioBtnViewId = R.drawable.ic_radio_round_tick;
                            Drawable drawable = getResources().getDrawable(imageRadioBtnViewId);
                            drawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
                            imageView[i].setImageDrawable(drawable);
                            imageView[i].setTag(inspectionTemplateGrade.InspectionTemplateGradeID);
                        }
                        // The lambda below needs an effectively final copy of the loop index.
                        int finalI = i;
                        // Marks the clicked grade as selected and clears the others
                        imageView[i].setOnClickListener(v -> {
                            // Every grade is redrawn on each click. The clicked one gets the tick
                            // icon and the rest get the plain icon.
                            for (int j = 0; j < imageView.length; j++)
                            {
                                InspectionTemplateGrade grade = InspectionTemplateGradeList.get(j);
                                String radioButtonLabel = grade.Color;
                                int id = j == finalI ? R.drawable.ic_radio_round_tick : R.drawable.ic_radio_round;
                                if (radioButtonLabel != null && !radioButtonLabel.trim().isEmpty()) {
                                    Drawable unwrappedDrawable = getResources().getDrawable(id);
                                    unwrappedDrawable.setColorFilter(Color.parseColor(radioButtonLabel), PorterDuff.Mode.SRC_ATOP);
                                    imageView[j].setImageDrawable(unwrappedDrawable);
                                }
                                else
                                {
                                    imageView[j].setImageResource(id);
                                }
                                // The tag holds the chosen grade ID. It is cleared on every other
                                // grade, so after a click at most one image carries a tag.
                                imageView[j].setTag(j == finalI ? grade.InspectionTemplateGradeID : null);
                            }
                            ShowLinkedConditionTask("",  InspectionTemplateTaskID);
                        });
                        radioButtonItemLayout.addView(imageView[i]);
                        radioButtonItemLayout.addView(textView[i]);
                        gradeTaskTypeLinearLayout.addView(radioButtonItemLayout);
                    }
                    linearLayout.addView(gradeTaskTypeLinearLayout);
                }
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.SingleSelect.GetInspectionTaskType())) {

                LinearLayout singleSelectLayout = new LinearLayout(Context);
                try {
                    View singleSelectControl;
                    LayoutInflater layoutInflater = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflating with a null root drops the layout params from the XML root. They
                    // are therefore set explicitly on the next line.
                    singleSelectControl = layoutInflater.inflate(R.layout.singleselect_dropdown, null, false);
                    singleSelectControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    singleSelectLayout.addView(singleSelectControl);
                    singleSelectLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    singleSelectLayout.setOrientation(LinearLayout.VERTICAL);
                    singleSelectLayout.setId(CreateControlID("" + InspectionTemplateTaskID));
                    singleSelectLayout.setVisibility(View.VISIBLE);
                    singleSelectLayout.setGravity(Gravity.CENTER_VERTICAL);
                    Spinner dropDownView = singleSelectLayout.findViewById(R.id.SingleSelectSpinner);
                    dropDownView.setVisibility(View.VISIBLE);
                    TextView textView = singleSelectLayout.findViewById(R.id.CaptionText);
                    textView.setVisibility(View.GONE);
                    ImageView imageView = singleSelectLayout.findViewById(R.id.DropDownImage);
                    imageView.setOnClickListener(v -> {
                        dropDownView.performClick();
                    });
                    LinearLayout contrlLayout = singleSelectLayout.findViewById(R.id.SelectSelectMainLayout);
                    LinearLayout valueSelctLayout = singleSelectLayout.findViewById(R.id.ControlLayout);
                    // These params are edited in place and then set again, so the views pick up
                    // the new widths. The caption and control stack vertically at full width.
                    LinearLayout.LayoutParams controlLayoutParams=(LinearLayout.LayoutParams)valueSelctLayout.getLayoutParams();
                    LinearLayout.LayoutParams lbllayparam=(LinearLayout.LayoutParams)textView.getLayoutParams();
                    controlLayoutParams.width=LinearLayout.LayoutParams.MATCH_PARENT;
                    lbllayparam.width= LinearLayout.LayoutParams.MATCH_PARENT;
                    contrlLayout.setOrientation(LinearLayout.VERTICAL);
                    valueSelctLayout.setLayoutParams(controlLayoutParams);
                    textView.setLayoutParams(lbllayparam);
                    // A null InspectionLookupTaskContent throws here. The outer catch logs it, and
                    // the spinner is left without an adapter or listener.
                    if (!InspectionLookupTaskContent.trim().isEmpty()) {
                        try {
                            // "Elements" may be a JSON string holding the array or the array
                            // itself, because getString coerces the value to text. A missing key
                            // throws JSONException.
                            String elements = new JSONObject(InspectionLookupTaskContent).getString("Elements");
                            Type type = new TypeToken<ArrayList<Element>>(){}.getType();
                            List<Element> content = new Gson().fromJson(elements,type);
                            if (content != null && content.size() > 0) {
                                List<DropdownItem> list = new ArrayList<>();
                                for (int i = 0; i < content.size(); i++) {
                                    if(content.get(i).Value != null && !content.get(i).Value.trim().isEmpty())
                                    {
                                        list.add(new DropdownItem(content.get(i).Value, content.get(i).Value));
                                    }
                                }
                                // The placeholder has a null value and always sits at position 0.
                                // The listener relies on that position.
                                list.add(0, new DropdownItem("Please Select", null));

                                // ArrayAdapter shows each item's toString() in the spinner rows.
                                @SuppressLint({"UseCompatLoadingForDrawables", "RestrictedApi"}) ArrayAdapter<DropdownItem> adapter = new ArrayAdapter<DropdownItem>(App.GetAppContext(), android.R.layout.simple_spinner_item, list);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                dropDownView.setAdapter(adapter);
                                if (InputValue != null && !InputValue.isEmpty()) {
                                    // A saved value is matched against item text, trimmed and
                                    // ignoring case. The first match wins.
                                    DropdownItem DefaultTechData = list.stream().filter(x -> (InputValue.equalsIgnoreCase(x.ItemText.trim()))).findFirst().orElse(null);
                                    // getPosition finds the very instance taken from list, so
                                    // equality is by identity here.
                                    dropDownView.setSelection(adapter.getPosition(DefaultTechData), false);
                                }
                            }

                            // Spinner also reports its current selection once it is laid out.
                            // Because of that, a value restored by setSelection above still runs
                            // this visibility logic, even though the listener is attached
                            // afterwards.
                            dropDownView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Position 0 is the "Please Select" placeholder. Picking it
                                    // does nothing, so the observation keeps whatever visibility
                                    // the last real choice gave it.
                                    if (position > 0) {
                                        try {
                                            DropdownItem selectedItem = ((DropdownItem)dropDownView.getSelectedItem());
                                            // The task is found by comparing primitive long IDs.
                                            // With no match the task is null, and only the final
                                            // ShowLinkedConditionTask call runs.
                                            InspectionTemplateTask inspectionTemplateTask = InspectionTemplateTaskList.stream().filter(x -> x.InspectionTemplateTaskID == InspectionTemplateTaskID.longValue()).findFirst().orElse(null);
                                            Activity activity = Helper.GetActivity(ViewBinding.getRoot());
                                            // A missing activity throws here, and the catch below
                                            // logs it instead of crashing the selection.
                                            Objects.requireNonNull(activity);
                                            // For task 7 the observation layout is looked up under
                                            // the name "50007". If that view is not in the
                                            // activity, findViewById returns null and no
                                            // visibility branch below runs.
                                            LinearLayout observationLayout = activity.findViewById(GetControlID("5000"+String.valueOf(InspectionTemplateTaskID)));
                                            Activity mainActivity = Helper.GetActivity(ViewBinding.getRoot());
                                            Objects.requireNonNull(mainActivity);
                                            // The inner lookup's result for "10000" plus the task
                                            // ID is appended as text after "30000000". The
                                            // combined string is then looked up again to find the
                                            // enclosing section control.
                                            ExpandableControl parentSectionLayout =  mainActivity.findViewById(GetControlID("30000000"+GetControlID("10000"+String.valueOf(InspectionTemplateTaskID))));
                                            // The rules run in this order. PictureAlwaysRequired
                                            // always shows the observation. Otherwise, a match in
                                            // NonConformanceItem shows it. Otherwise,
                                            // HideObservation hides it. In SummaryView the show
                                            // paths act on the section only, while the hide paths
                                            // hide both the section and the observation layout.
                                            if(observationLayout != null && selectedItem != null && !selectedItem.ItemText.equalsIgnoreCase("Please Select") && inspectionTemplateTask != null) {
                                                if (inspectionTemplateTask.PictureAlwaysRequired == true) {
                                                    if(parentSectionLayout != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                                                        parentSectionLayout.SetIcon("downarrow");
                                                        parentSectionLayout.setVisibility(View.VISIBLE);
                                                    }
                                                    else
                                                        observationLayout.setVisibility(View.VISIBLE);
                                                }
                                                else if (Helper.IsNotNullOrEmpty(inspectionTemplateTask.NonConformanceItem)) {
                                                    // NonConformanceItem holds one value per line, split
                                                    // on any run of CR or LF characters. For example,
                                                    // "Fail\r\nDamaged" gives ["Fail", "Damaged"], and a
                                                    // choice of "damaged" matches because the comparison
                                                    // ignores case.
                                                    if (Arrays.stream(inspectionTemplateTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(x -> x.equalsIgnoreCase(selectedItem.ItemText.trim()))) {
                                                        if(parentSectionLayout != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView")) {
                                                            parentSectionLayout.setVisibility(View.VISIBLE);
                                                            parentSectionLayout.SetIcon("uparrow");
                                                        }
                                                        else
                                                            observationLayout.setVisibility(View.VISIBLE);
                                                    }
                                                    else {
                                                        if (inspectionTemplateTask.HideObservation == true) {
                                                            if(parentSectionLayout != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView"))
                                                                parentSectionLayout.setVisibility(View.GONE);
                                                            observationLayout.setVisibility(View.GONE);
                                                        }

                                                    }
                                                }
                                                else if(inspectionTemplateTask.HideObservation == true){
                                                    if(parentSectionLayout != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView"))
                                                        parentSectionLayout.setVisibility(View.GONE);
                                                    observationLayout.setVisibility(View.GONE);
                                                }
                                            }
                                            else if(observationLayout != null && inspectionTemplateTask!=null && inspectionTemplateTask.HideObservation == true){
                                                if(parentSectionLayout != null && InspectionDetailViewType.equalsIgnoreCase("SummaryView"))
                                                    parentSectionLayout.setVisibility(View.GONE);
                                                observationLayout.setVisibility(View.GONE);
                                            }
                                            ShowLinkedConditionTask("", InspectionTemplateTaskID);
                                        } catch (Exception ex) {
                                            String errorMessage = "GenerateSingleSelect.OnCLick():" + ex.getMessage();
                                            errorMessage = errorMessage + ex.getLocalizedMessage();
                                            errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                                        }
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } catch (Exception ex) {
                            String errorMessage = "GenerateSingleSelect" + ex.getMessage();
                            errorMessage = errorMessage + ex.getLocalizedMessage();
                            errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                        }
                    }
                } catch (Exception ex) {
                    String errorMessage = "GenerateTaskType():SingleSelect:" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                // The single-select layout is added even if building its contents failed part way.
                linearLayout.addView(singleSelectLayout);
            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Multiselect.GetInspectionTaskType())) {
                MultiselectControl multiselectControl = new MultiselectControl(App.GetAppContext(), null);
                try {
                    int id = CreateControlID(""+InspectionTemplateTaskID);
                    List<DropdownItem> list = new ArrayList<>();
                    if (!InspectionLookupTaskContent.trim().isEmpty()) {
                        try {
                            String elements = new JSONObject(InspectionLookupTaskContent).getString("Elements");
                            Type type = new TypeToken<ArrayList<Element>>(){}.getType();
                            List<Element> content = new Gson().fromJson(elements,type);
                            if (content != null && content.size() > 0) {
                                for (int i = 0; i < content.size(); i++) {
                                    if(content.get(i).Value != null && !content.get(i).Value.trim().isEmpty())
                                    {
                                        DropdownItem item = new DropdownItem();
                                        item.ItemText = content.get(i).Value;
                                        item.ItemValue = content.get(i).Value;
                                        item.IsSelected = false;
                                        // SelectAll marks an item as preselected; a null SelectAll
                                        // leaves it unselected.
                                        if(content.get(i).SelectAll != null && content.get(i).SelectAll == true)
                                            item.IsSelected = true;
                                        list.add(item);
                                    }
                                }
                            }
                        } catch (JSONException ex) {
                            String errorMessage = "GenerateMultiSelectItem():" + ex.getMessage();
                            errorMessage = errorMessage + ex.getLocalizedMessage();
                            errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                        }
                    }
                    String captionPosition;
                    // Tablets put the caption to the left; phones put it above the control.
                    if (Helper.IsTabletDevice())
                        captionPosition = Constants.CaptionPosition.Left.name();
                    else
                        captionPosition = Constants.CaptionPosition.TopLeft.name();
                    multiselectControl.Create(id, list, "",null,captionPosition,0.0f,1.0f,InputValue);
                    multiselectControl.setId(id);
                    multiselectControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(multiselectControl);
                    AutoCompleteTextView autoCompleteTextView = multiselectControl.GetControl();
                    // The lambda parameter is named id3 because it may not reuse the name of the
                    // local id already in scope.
                    autoCompleteTextView.setOnItemClickListener((parent, view, position, id3) -> {
                        ShowLinkedConditionTask("", InspectionTemplateTaskID);
                    });

                } catch (Exception ex) {
                    String errorMessage = "GenerateTaskType():MultiSelectControl  " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);

                }

            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.RadioButton.GetInspectionTaskType())) {
                LinearLayout linearLayout1 = new LinearLayout(Context);
                linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                try {
                    View radioButton;
                    LayoutInflater layoutInflater = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    radioButton = layoutInflater.inflate(R.layout.inspection_radiobutton, null, false);
                    radioButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout1.addView(radioButton);
                    linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    TextView textView = linearLayout1.findViewById(R.id.inspectionRadioButtonCaptionText);
                    textView.setVisibility(View.GONE);
                    linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout1.setId(CreateControlID(""+InspectionTemplateTaskID));
                    LinearLayout contrlLayout = linearLayout1.findViewById(R.id.inspectionRadioButtonCaptionTextInputLayout);
                    LinearLayout valueSelctLayout = linearLayout1.findViewById(R.id.inspectionRadioButtonControlLayout);
                    LinearLayout.LayoutParams controlLayoutParams=(LinearLayout.LayoutParams)valueSelctLayout.getLayoutParams();
                    LinearLayout.LayoutParams lbllayparam=(LinearLayout.LayoutParams)textView.getLayoutParams();
                    controlLayoutParams.width=LinearLayout.LayoutParams.MATCH_PARENT;
                    lbllayparam.width= LinearLayout.LayoutParams.MATCH_PARENT;
                    contrlLayout.setOrientation(LinearLayout.VERTICAL);
                    valueSelctLayout.setLayoutParams(controlLayoutParams);
                    textView.setLayoutParams(lbllayparam);
                    RadioGroup radioGroup = linearLayout1.findViewById(R.id.inspectionRadioGroup);
                    if (!InspectionLookupTaskContent.trim().isEmpty()) {
                        try {
                            String elements = new JSONObject(InspectionLookupTaskContent).getString("Elements");
                            Type type = new TypeToken<ArrayList<Element>>(){}.getType();
                            List<Element> content = new Gson().fromJson(elements,type);
                            if (content != null && content.size() > 0) {
                                for (int i = 0; i < content.size(); i++) {
                                    RadioButton radioButton2 = new RadioButton(Context);
                                    // RadioGroup tracks the checked button by view ID, so each
                                    // button gets its own generated ID.
                                    radioButton2.setId(View.generateViewId());
                                    radioButton2.setText(content.get(i).Value);
                                    radioButton2.setTextAppearance(Context,R.style.InspectionPerformedDetailRadioButtonStyle);
                                    CompoundButtonCompat.setButtonTintList(radioButton2, ContextCompat.getColorStateList(Context,R.color.colorWhite));
                                    // Unlike the other list types, blank values are not skipped. A
                                    // null Value or null SelectAll throws here. That is not a
                                    // JSONException, so the outer catch takes it, and the group
                                    // keeps the buttons added so far.
                                    if(content.get(i).Value.equalsIgnoreCase(InputValue))
                                        radioButton2.setChecked(true);
                                    else
                                        radioButton2.setChecked(content.get(i).SelectAll);
                                    radioGroup.addView(radioButton2);
                                }
                            }
                        } catch (JSONException ex) {
                            String errorMessage = "GenerateInspectionRadioButton():" + ex.getMessage();
                            errorMessage = errorMessage + ex.getLocalizedMessage();
                            errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);

                        }
                    }
                    linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
                    // This listener is attached after the initial checks are set, so restoring
                    // saved values does not call ShowLinkedConditionTask. Only user changes do.
                    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                        try {
                            ShowLinkedConditionTask("", InspectionTemplateTaskID);
                        } catch (Exception ex) {
                            String errorMessage = "RadioButton():" + ex.getMessage();
                            errorMessage = errorMessage + ex.getLocalizedMessage();
                            errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                        }
                    });
                } catch (Exception ex) {
                    String errorMessage = "GenerateTaskType():RadioButton:" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                linearLayout.addView(linearLayout1);
            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Checkbox.GetInspectionTaskType())) {
                LinearLayout linearLayout1 = new LinearLayout(Context);
                // The task is looked up once at build time. If nothing matches, checkbox clicks do
                // not call ShowLinkedConditionTask.
                InspectionTemplateTask inspectionTemplateTask = InspectionTemplateTaskList.stream().filter(x -> x.InspectionTemplateTaskID == InspectionTemplateTaskID.longValue()).findFirst().orElse(null);
                linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                try {
                    View checkboxGroup;
                    LayoutInflater layoutInflater = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    checkboxGroup = layoutInflater.inflate(R.layout.inspection_checkbox, null, false);
                    checkboxGroup.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout1.addView(checkboxGroup);
                    linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    TextView textView = linearLayout1.findViewById(R.id.inspectionCheckboxCaptionText);
                    textView.setVisibility(View.GONE);
                    linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout1.setId(CreateControlID("" + InspectionTemplateTaskID));
                    LinearLayout contrlLayout = linearLayout1.findViewById(R.id.inspectionCheckboxCaptionTextInputLayout);
                    LinearLayout valueSelctLayout = linearLayout1.findViewById(R.id.inspectionCheckboxControlLayout);
                    LinearLayout.LayoutParams controlLayoutParams=(LinearLayout.LayoutParams)valueSelctLayout.getLayoutParams();
                    LinearLayout.LayoutParams lbllayparam=(LinearLayout.LayoutParams)textView.getLayoutParams();
                    controlLayoutParams.width=LinearLayout.LayoutParams.MATCH_PARENT;
                    lbllayparam.width= LinearLayout.LayoutParams.MATCH_PARENT;
                    contrlLayout.setOrientation(LinearLayout.VERTICAL);
                    valueSelctLayout.setLayoutParams(controlLayoutParams);
                    textView.setLayoutParams(lbllayparam);
                    if(!InspectionLookupTaskContent.trim().isEmpty())
                    {
                        try
                        {
                            String elements = new JSONObject(InspectionLookupTaskContent).getString("Elements");
                            Type type = new TypeToken<ArrayList<Element>>(){}.getType();
                            List<Element> content = new Gson().fromJson(elements,type);
                            if (Helper.IsNotNullList(content)) {
                                for(int i=0;i<content.size();i++)
                                {
                                    if(Helper.IsNotNullOrEmpty(content.get(i).Value)) {
                                        CheckBox checkBox = new CheckBox(Context);
                                        checkBox.setId(View.generateViewId());
                                        checkBox.setText(content.get(i).Value);
                                        checkBox.setTextAppearance(Context, R.style.InspectionPerformedDetailCheckBoxStyle);
                                        CompoundButtonCompat.setButtonTintList(checkBox, ContextCompat.getColorStateList(Context,R.color.colorWhite));
                                        int index = i;
                                        // A checkbox answer stores several values joined by "|".
                                        // The bar is escaped because split takes a regex. For
                                        // example, "Red|Blue" checks Red and Blue, ignoring case.
                                        // A null InputValue throws here and the outer catch logs
                                        // it.
                                        if (Arrays.asList(InputValue.split("\\|")).stream().anyMatch(s->s.equalsIgnoreCase(content.get(index).Value))) {
                                            checkBox.setChecked(true);
                                        }
                                        valueSelctLayout.addView(checkBox);
                                        checkBox.setOnClickListener(v -> {
                                            try
                                            {
                                                if (inspectionTemplateTask != null) {
                                                    ShowLinkedConditionTask("", InspectionTemplateTaskID);
                                                }
                                            } catch (Exception ex) {
                                                String errorMessage = "GenerateInspectionCheckBox.OnCLick():" + ex.getMessage();
                                                errorMessage = errorMessage + ex.getLocalizedMessage();
                                                errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                                                Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                        catch (JSONException ex)
                        {
                            String errorMessage = "GenerateInspectionCheckBox():" + ex.getMessage();
                            errorMessage = errorMessage + ex.getLocalizedMessage();
                            errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                        }
                    }
                }
                catch (Exception ex)
                {
                    String errorMessage = "GenerateInspectionCheckBox():" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                linearLayout.addView(linearLayout1);
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Attachment.GetInspectionTaskType()))
            {

                int id = CreateControlID(""+InspectionTemplateTaskID);
                AttachmentAutoCompleteControl attachmentScan = new AttachmentAutoCompleteControl(Context,null);
                try {
                    attachmentScan.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    attachmentScan.setGravity(Gravity.CENTER_VERTICAL);
                    attachmentScan.Create("",R.style.TextSmallNormalBase,Constants.CaptionPosition.TopLeft.name(),0.0f,0.0f,0L,true,true, false, null, String.valueOf(id));
                    attachmentScan.setId(id);
                    // A null saved value is passed to SetValue as empty text.
                    String attachmentValue = InputValue;
                    if(InputValue == null || InputValue.isEmpty())
                        attachmentValue = "";
                    attachmentScan.SetValue(attachmentValue);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateAttachmentScan():" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                linearLayout.addView(attachmentScan);
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Asset.GetInspectionTaskType()))
            {
                int id = CreateControlID(""+InspectionTemplateTaskID);
                AssetAutoCompleteControl assetList = new AssetAutoCompleteControl(Context,null);
                try {
                    assetList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    assetList.setGravity(Gravity.CENTER_VERTICAL);
                    assetList.Create("", R.style.TextSmallNormalBase,Constants.CaptionPosition.TopLeft.name(),0.0f,0.0f,0L, false,true, true, null, String.valueOf(id));
                    assetList.setId(id);
                    // A null saved value is passed to SetValue as empty text.
                    String assetValue = InputValue;
                    if(InputValue == null || InputValue.isEmpty())
                        assetValue = "";
                    assetList.SetValue(assetValue);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTaskType():AssetList" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                linearLayout.addView(assetList);
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Equipment.GetInspectionTaskType()))
            {
                int id = CreateControlID(""+InspectionTemplateTaskID);
                EquipmentAutoCompleteControl equipmentAutoCompleteControl = new EquipmentAutoCompleteControl(Context,null);
                equipmentAutoCompleteControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                equipmentAutoCompleteControl.setPadding(0,10,0,10);
                try {
                    equipmentAutoCompleteControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    equipmentAutoCompleteControl.setGravity(Gravity.CENTER_VERTICAL);
                    equipmentAutoCompleteControl.Create("", R.style.TextSmallNormalBase,Constants.CaptionPosition.TopLeft.name(),0.0f,0.0f,0L,  true, true, true, null, String.valueOf(id));
                    equipmentAutoCompleteControl.setId(id);
                    // new Handler() binds to the calling thread's Looper. This method therefore
                    // has to run on a thread that has one, such as the UI thread.
                    Handler handler = new Handler();
                    // Fills in the saved equipment once the control has loaded
                    handler.postDelayed(() -> setEquipmentValue(equipmentAutoCompleteControl, InputValue), 1500);

                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTaskType():EquipmentList" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                linearLayout.addView(equipmentAutoCompleteControl);
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Date.GetInspectionTaskType())) {
                try
                {
                    DateInputControl inputDate = new DateInputControl(App.GetAppContext(), null);
                    inputDate.setId(CreateControlID(""+InspectionTemplateTaskID));
                    // Returning true marks the message as handled, so Handler.handleMessage is not
                    // called as well.
                    Handler.Callback datecallback = msg -> {
                        ShowLinkedConditionTask("", InspectionTemplateTaskID);
                        return true;
                    };
                    Handler  datehandle = new Handler(datecallback);
                    String dateInput="";
                    // A null InputValue throws here. The catch logs it, and no date control is
                    // added.
                    if(Helper.IsNotNullOrEmpty(InputValue.trim()))
                    {
                        // Saved dates are parsed in the SqlDate format and shown in
                        // PreferredDateFormat. A value in another form throws ParseException,
                        // which the catch logs.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat());
                        Date parsedDate = simpleDateFormat.parse(InputValue);
                        dateInput=Helper.ConvertDateFormat(parsedDate, Constants.PreferredDateFormat);
                    }
                    inputDate.Create("", R.style.TextSmallNormalBase, Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name():Constants.CaptionPosition.TopLeft.name(),0.0f, 1.0f,dateInput,false,false,"", "",null,datehandle);
                    // With no saved date the control is cleared explicitly.
                    if(dateInput.isEmpty())
                        inputDate.SetValue("");
                    inputDate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(inputDate);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTaskType():DateInputControl" + "  " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Time.GetInspectionTaskType())) {
                try
                {
                    TimeInputControl inputTime = new TimeInputControl(App.GetAppContext(), null);
                    inputTime.setId(CreateControlID(""+InspectionTemplateTaskID));
                    String timeinput = "";
                    Handler.Callback callback = msg -> {
                        ShowLinkedConditionTask("", Long.valueOf(InspectionTemplateTaskID));
                        return true;
                    };
                    Handler timehandle = new Handler(callback);
                    // "0" is treated the same as no saved time.
                    if(Helper.IsNotNullOrEmpty(InputValue.trim()) && !(InputValue.equals("0")))
                    {
                        // A saved time is 24-hour text shown in 12-hour form. For example, "14:05"
                        // becomes "02:05 PM", with the AM/PM marker taken from the default locale.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        Date parsedDate = simpleDateFormat.parse(InputValue);
                        timeinput = Helper.ConvertDateFormat(parsedDate, "hh:mm aa");
                    }
                    inputTime.Create("", R.style.TextSmallNormalBase, Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name():Constants.CaptionPosition.TopLeft.name(),0.0f, 1.0f,timeinput, false, false);
                    inputTime.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(inputTime);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTaskType():TimeInputControl: " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.DateTime.GetInspectionTaskType())) {
                try
                {
                    DateTimeInputControl inputDateTime = new DateTimeInputControl(App.GetAppContext(), null);
                    inputDateTime.setId(CreateControlID(""+InspectionTemplateTaskID));
                    Handler.Callback callback = msg -> {
                        ShowLinkedConditionTask("", Long.valueOf(InspectionTemplateTaskID));
                        return true;
                    };
                    Handler handle = new Handler(callback);
                    String dateInput="";
                    // "0" is treated the same as no saved date-time.
                    if(Helper.IsNotNullOrEmpty(InputValue.trim()) && !(InputValue.equals("0")))
                    {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
                        Date parsedDate = simpleDateFormat.parse(InputValue);
                        dateInput=Helper.ConvertDateFormat(parsedDate, Constants.PreferredDateFormatWithMinutes);
                    }
                    inputDateTime.Create("", R.style.TextSmallNormalBase, Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name():Constants.CaptionPosition.TopLeft.name(),0.0f, 1.0f,dateInput, false, false, false,"","");
                    // With no saved date-time the control is cleared explicitly.
                    if(dateInput.isEmpty())
                        inputDateTime.SetValue("");
                    inputDateTime.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                    linearLayout.addView(inputDateTime);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTaskType():DateTimeInputControl  " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.TextBox.GetInspectionTaskType())) {
                try
                {
                    TextInputControl textInputControl = new TextInputControl(App.GetAppContext(),null);
                    textInputControl.setId(CreateControlID(""+InspectionTemplateTaskID));
                    textInputControl.Create("","",R.style.TextSmallNormalBase, Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name(): Constants.CaptionPosition.TopLeft.name(),0.0f,1.0f,InputValue,false,false,null);
                    textInputControl.GetControl().addTextChangedListener(new TextWatcher() {
                        @SuppressLint("DefaultLocale")
                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (expandableControl != null) {
                                RefreshExpandableHeader(expandableControl, sectionLayout, sectionPosition);
                            }
                            // The header refresh runs on every change, including clearing the
                            // field. ShowLinkedConditionTask runs only while text remains, so
                            // clearing the field does not re-evaluate linked tasks.
                            if(s != null && !s.toString().isEmpty())
                            {
                                ShowLinkedConditionTask("", InspectionTemplateTaskID);
                            }
                        }
                    });
                    textInputControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(textInputControl);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTextInputControl(): " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Numeric.GetInspectionTaskType())) {
                LinearLayout grpLayout = new LinearLayout(Context);
                grpLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                grpLayout.setPadding(0,5,0,0);
                NumberInputControl numkeypadControl = new NumberInputControl(App.GetAppContext(),null);
                try
                {
                    numkeypadControl.setId(CreateControlID(""+InspectionTemplateTaskID));
                    numkeypadControl.Create("",R.style.TextSmallNormalBase, Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name(): Constants.CaptionPosition.TopLeft.name(),0.0f,1.0f,InputValue,false,false,Integer.valueOf(10),true,null);
                    TextView textView = numkeypadControl.GetControl();
                    textView.addTextChangedListener(new TextWatcher() {
                        @SuppressLint("DefaultLocale")
                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (expandableControl != null) {
                                RefreshExpandableHeader(expandableControl, sectionLayout, sectionPosition);
                            }
                            // Same rule as the text box: clearing the number refreshes the header
                            // but does not re-evaluate linked tasks.
                            if(s != null && !s.toString().isEmpty())
                            {
                                ShowLinkedConditionTask("", InspectionTemplateTaskID);
                            }
                        }
                    });
                    numkeypadControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    // Set after Create, so this is the input type in effect: digits and a decimal
                    // point, with no sign flag.
                    numkeypadControl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    grpLayout.addView(numkeypadControl);
                    linearLayout.addView(grpLayout);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTextInputControl(): " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.MultiLineTextBox.GetInspectionTaskType())) {
                TextAreaControl textAreaControl = new TextAreaControl(App.GetAppContext(),null);
                try
                {
                    Handler.Callback callback = msg -> {
                        ShowLinkedConditionTask("", Long.valueOf(InspectionTemplateTaskID));
                        return true;
                    };
                    Handler textareaHandle = new Handler(callback);
                    textAreaControl.Create("dummy", R.style.TextSmallNormalBase,Constants.CaptionPosition.TopLeft.name(),0.0f,0.0f,300,"", InputValue,  false,false,  false,1000,textareaHandle);
                    textAreaControl.setId(CreateControlID(""+InspectionTemplateTaskID));
                    textAreaControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(textAreaControl);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTextInputControl(): " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Signature.GetInspectionTaskType()))
            {
                SignaturePadControl signaturePadControl = new SignaturePadControl(Context,null);
                signaturePadControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                try
                {
                    signaturePadControl.setGravity(Gravity.CENTER_VERTICAL);
                    signaturePadControl.setId(CreateControlID("" + InspectionTemplateTaskID));
                    signaturePadControl.Create("", 0.3f,0.7f,300,null, Constants.CaptionPosition.TopLeft.name(), "Clear Signature");
                    // A null, blank or "0" value means no signature has been stored; anything else
                    // is decoded as a Base64 image.
                    if(InputValue != null && !(InputValue.equals("0") || InputValue.trim().isEmpty()))
                    {
                        signaturePadControl.SetImage(ConvertBase64ToBitmap(InputValue));
                    }
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateSignaturePad():" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                linearLayout.addView(signaturePadControl);
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Barcode.GetInspectionTaskType())) {
                LinearLayout scanLayout = new LinearLayout(Context, null);
                scanLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                try
                {
                    View scanControl;

                    LayoutInflater layoutInflater = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    scanControl = layoutInflater.inflate(R.layout.inspection_barcodescan, null, false);
                    scanControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    scanLayout.addView(scanControl);

                    scanLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    int id = CreateControlID( "" + InspectionTemplateTaskID);
                    LinearLayout cntrlLayout = scanLayout.findViewById(R.id.inspectionBarcodeScanControlLayout);
                    scanLayout.setOrientation(LinearLayout.VERTICAL);
                    scanLayout.setId(id);
                    scanLayout.setVisibility(View.VISIBLE);
                    scanLayout.setGravity(Gravity.CENTER_VERTICAL);
                    TextView textCapView = scanLayout.findViewById(R.id.inspectionBarcodeScanCaptionText);
                    textCapView.setVisibility(View.GONE);
                    LinearLayout caption = scanLayout.findViewById(R.id.inspectionBarcodeScanCaptionTextInputLayout);
                    EditText editTextScan = scanLayout.findViewById(R.id.inspectionBarcodeScanInput);
                    QRCodeControl qrCodeControl = scanLayout.findViewById(R.id.inspectionBarcodeScanImage);
                    qrCodeControl.Create(null, id+"");
                    LinearLayout.LayoutParams cntrlParams=(LinearLayout.LayoutParams) cntrlLayout.getLayoutParams();
                    LinearLayout.LayoutParams capParams=(LinearLayout.LayoutParams) textCapView.getLayoutParams();
                    cntrlParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    capParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    caption.setOrientation(LinearLayout.VERTICAL);
                    cntrlLayout.setLayoutParams(cntrlParams);
                    textCapView.setLayoutParams(capParams);

                    qrCodeControl.setOnClickListener(v -> startQRCodeScan(qrCodeControl, v));

                    if(InputValue != null && !InputValue.isEmpty())
                    {
                        editTextScan.setText(InputValue);
                    }

                    // The watcher is added after the saved value is written, so restoring it does
                    // not call ShowLinkedConditionTask.
                    editTextScan.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if(!s.toString().isEmpty())
                            {
                                ShowLinkedConditionTask("", InspectionTemplateTaskID);
                            }
                        }
                        @Override
                        public void afterTextChanged(Editable s) {}
                    });
                }
                catch (Exception ex)
                {
                    String errorMessage = "GenerateInspectionBarcodeScan():" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                // Layout params are set again after the catch, so the scan layout is added with
                // full width even if building it failed.
                scanLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.addView(scanLayout);
            }

        } catch (Exception exception) {
            // JSONObject.put declares JSONException, and this catch block is the reason the method
            // lists it in its throws clause.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("InspectionTemplateID", InspectionTemplateID);
            jsonObject.put("InspectionTemplateTaskID", InspectionTemplateTaskID);
            String errorMessage = "GenerateTaskType():" + new Gson().toJson(jsonObject) + " -- ";
            errorMessage = errorMessage + exception.getMessage();
            errorMessage = errorMessage + exception.getLocalizedMessage();
            errorMessage = errorMessage + Arrays.toString(exception.getStackTrace());
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
        }
        // Always returns the wrapper, which holds the control or stays empty when building failed
        // early.
        return linearLayout;
    }
    /**
     * One lookup entry. Value is the option text; SelectAll preselects it in multiselect and
     * checks it in the radio group. Single select and checkbox read only Value.
     */
    public class Element{
        @Expose
        public String Value;
        @Expose
        public Boolean SelectAll;
        public Element(Boolean SelectAll, String Value) {
            this.SelectAll = SelectAll;
            this.Value = Value;
        }
    }

    /**
     * If styling throws, the view is still returned with whatever was set before the failure.
     */
    private TextView GenerateTextView(String ResIds, int id) {
        TextView textView = new TextView(App.GetAppContext());
        try {
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(ResIds));
            textView.setTextAppearance(App.GetAppContext(), id);
        }
        catch(Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error,"PerformInspection","GenerateTextView(): " + e.getMessage()+e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

        }
        return textView;
    }

    public static String Get24HoursTimeFormat(String time) {
        String outTime = "";
        try{
            // Locale.ENGLISH lets "AM"/"PM" parse on any device locale. For example, "02:30 PM"
            // becomes "14:30"; a parse failure returns "".
            SimpleDateFormat dt = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            Date date = dt.parse(time);
            SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            outTime = outFormat.format(date);
        }
        catch(Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error,"Inspection","Get24HoursTimeFormat():" + e.getMessage()+e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return outTime;
    }

    private LayerDrawable GetBorders(int BorderColor, int BgColor, int left, int top, int right, int bottom) {
        ColorDrawable border = new ColorDrawable(BorderColor);
        ColorDrawable background = new ColorDrawable(BgColor);
        Drawable[] drawArray = { background, border };
        LayerDrawable layerDrawable = new LayerDrawable(drawArray);
        // Layer 1 covers layer 0 except for the inset margins, where BgColor stays visible.
        layerDrawable.setLayerInset(1, left, top, right, bottom);
        return layerDrawable;
    }

    /**
     * Returns 0 rather than null when ControlRef is not mapped.
     */
    private Integer GetControlID(String ControlRef) {
        Integer ControlId = 0;
        if (ControlIdMap.containsKey(ControlRef)){
            ControlId = ControlIdMap.get(ControlRef);
        }
        return ControlId;
    }
    /**
     * Reverse lookup by linear scan. With duplicate values, which key wins depends on HashMap
     * order. Returns null when nothing matches.
     */
    private String GetControlIDByValue(Integer ControlId) {
        String ControlRef = null;
        Set keys = ControlIdMap.keySet();
        for(Object key : keys){
            if(Objects.equals(ControlIdMap.get(key), ControlId)){
                ControlRef = (String) key;
                break;
            }
        }
        return ControlRef;
    }

    /**
     * Underlines every http, https, ftp or file URL in Text and colours it white.
     */
    public static SpannableString GetFormattedText(String Text){
        Matcher matcher;
        // The last character class leaves out ? ! : , and ; so trailing sentence punctuation is
        // not underlined.
        final Pattern urlPattern = Pattern.compile(
                "\\b((?:https?|ftp|file):\\/\\/[a-zA-Z0-9+&@#\\/%?=~_|!:,.;-]*[a-zA-Z0-9+&@#\\/%=~_|.-])",
                Pattern.CASE_INSENSITIVE);
        matcher = urlPattern.matcher(Text);

        SpannableString anchorableText = new SpannableString(Text);
        while (matcher.find()) {
            anchorableText.setSpan(new UnderlineSpan(), matcher.start(), matcher.end(), 0);
            anchorableText.setSpan(new ForegroundColorSpan(Color.WHITE), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return anchorableText;
    }
    /**
     * Returns 0 both for a match at the first button and for no match. A child that is not a
     * RadioButton throws, which is logged, and also yields 0.
     */
    private int GetIndex(RadioGroup radioGroup, String value) {
        try{
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                if (((RadioButton)radioGroup.getChildAt(i)).getText().toString().equalsIgnoreCase(value))
                    return i;
            }
        }
        catch(Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error,"PerformInspection","GetIndex():" + e.getMessage()+e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return 0;
    }
    /**
     * Returns "" when the extension is unknown.
     */
    private String GetMimeType(String encoded) {
        String extension = "", type = "";
        int n = encoded.lastIndexOf('.');
        // n > 0 means a leading dot, as in ".png", is not treated as an extension.
        if (n > 0) {
            extension = encoded.substring(n + 1);
        }
        if (MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) != null){
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }
    /**
     * Returns 0 when nothing matches. Every spinner item must be a DropdownItem.
     */
    public static int GetSpinnerSelectedIndexByValue(Spinner spinner, String text) {
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            String item = ((DropdownItem)spinner.getItemAtPosition(i)).ItemText;
            if (item.equalsIgnoreCase(text)) {
                index = i;
                break;
            }
        }
        return index;
    }
    /**
     * Builds a number from the current date and time. Returns 0 if formatting or parsing throws.
     */
    private Integer GetUniqueNumber() {
        String curr_date, curr_time;
        try {
            curr_date = new SimpleDateFormat("yyddMM").format(new Date());
            // SSS is milliseconds, so the time part skips seconds. The two parts are added, not
            // joined, so the result stays within int range: at most 991231 + 2359999 = 3351230.
            curr_time = new SimpleDateFormat("HHmmSSS").format(new Date());
            return Integer.parseInt(curr_date) + Integer.parseInt(curr_time);
        }
        catch(Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error,"Inspection","GetUniqueNumber():" + e.getMessage()+e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return 0;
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
                Set<String> keys = ControlIdMap.entrySet().stream()
                        .filter(entry -> (entry.getValue().equals(10000) && !entry.getKey().toString().isEmpty()))
                        .map(HashMap.Entry::getKey)
                        .collect(Collectors.toSet());

                if (keys != null && keys.size() > 0) {
                    String key = keys.toArray()[0].toString();
                    key = key.replaceFirst("10000", "");

                    String finalKey = key;
                    InspectionTemplateTask currentTask = InspectionTemplateTaskList.stream()
                            .filter(t -> Helper.EqualsIgnoreCase(String.valueOf(t.InspectionTemplateTaskID), finalKey)).findFirst().orElse(null);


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
                Set<String> prevKeys = ControlIdMap.entrySet().stream()
                        .filter(entry -> (entry.getValue().equals(5000) && !entry.getKey().toString().isEmpty()))
                        .map(HashMap.Entry::getKey)
                        .collect(Collectors.toSet());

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
                Set<String> nextkeys = ControlIdMap.entrySet().stream()
                        .filter(entry -> (entry.getValue().equals(nextTaskItemContainerLayoutId) && !entry.getKey().toString().isEmpty()))
                        .map(HashMap.Entry::getKey)
                        .collect(Collectors.toSet());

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
                Set<String> alertKeys = ControlIdMap.entrySet().stream()
                        .filter(entry -> (entry.getValue().equals(-nextTaskItemContainerLayoutId) && !entry.getKey().toString().isEmpty()))
                        .map(HashMap.Entry::getKey)
                        .collect(Collectors.toSet());

                if (alertKeys != null && alertKeys.size() > 0) {
                    String key = alertKeys.toArray()[0].toString();
                    key = key.replaceFirst("10000", "");

                    LinearLayout taskAlertLayout = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("5000" + key));
                    if (taskAlertLayout != null) {

                        String finalKey1 = key;
                        InspectionTemplateTask currentTask = InspectionTemplateTaskList.stream()
                                .filter(t -> Helper.EqualsIgnoreCase(String.valueOf(t.InspectionTemplateTaskID), finalKey1)).findFirst().orElse(null);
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
                        TextView gradeTextView = (TextView) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("" + nextTaskItemContainerLayoutId + 40000 * (i2 + 1)));
                        if (gradeTextView != null) {
                            gradeTextView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // This is updated only after every earlier step has succeeded. If anything above
                // throws, the outer catch leaves the current container unchanged.
                CurrentTaskItemContainerLayoutID = nextTaskItemContainerLayoutId;

            } else if (TaskItemContainerLayoutIDNext.TaskItemContainerLayoutID == null || TaskItemContainerLayoutID.size() == 1) {

                Set<String> keys = ControlIdMap.entrySet().stream()
                        .filter(entry -> (entry.getValue().equals(10000) && !entry.getKey().toString().isEmpty()))
                        .map(HashMap.Entry::getKey)
                        .collect(Collectors.toSet());

                if (keys != null && keys.size() > 0) {
                    String key = keys.toArray()[0].toString();
                    key = key.replaceFirst("10000", "");

                    String finalKey = key;
                    InspectionTemplateTask currentTask = InspectionTemplateTaskList.stream()
                            .filter(t -> Helper.EqualsIgnoreCase(String.valueOf(t.InspectionTemplateTaskID), finalKey)).findFirst().orElse(null);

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
                Set<String> prevKeys = ControlIdMap.entrySet().stream()
                        .filter(entry -> (entry.getValue().equals(5000) && !entry.getKey().toString().isEmpty()))
                        .map(HashMap.Entry::getKey)
                        .collect(Collectors.toSet());

                // As in the step above, the layout is hidden only when a key is mapped to 5000, so
                // the comments, attachment, signature and submit controls below still appear.
                if (prevKeys.size() > 0) {
                    String key = prevKeys.toArray()[0].toString();
                    key = key.replaceFirst("10000", "");
                    LinearLayout taskContainerLayoutCurrent = (LinearLayout) Objects.requireNonNull(Helper.GetActivity(ViewBinding.getRoot())).findViewById(GetControlID("5000" + key.replace("10000", "")));
                    if (taskContainerLayoutCurrent != null) {
                        taskContainerLayoutCurrent.setVisibility(View.GONE);

                    }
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
    } //Save mode; 1 skips validation

    //region OnValid
    private boolean OnValid() {
        try {

            // Mode 1 returns true before any group is checked.
            if(InspectionPerformSavedMode == 1) //no validation needed in this save mode
            {
                return true;
            }

            boolean isValid = true;
            for (int i = 0; i < InspectionTemplateGroupTaskList.size(); i++) {
                InspectionTemplateGroup TaskGroup = InspectionTemplateGroupTaskList.get(i);
                List<InspectionTemplateTask> GroupTemplateTaskList = InspectionTemplateTaskList.stream()
                        .filter(Task -> isTaskInGroup(TaskGroup, Task))
                        .collect(Collectors.toList());

                if (!TaskGroup.AllowMultiple) {
                    for (InspectionTemplateTask task : GroupTemplateTaskList) {
                        // Once one task fails, isValid stays false and the remaining tasks are no
                        // longer passed to PerformValidation.
                        if (isValid && PerformValidation(task, 0, 0, false)) {
                            isValid = true;
                        } else {
                            isValid = false;
                        }
                    }
                } else //Allow Multiple
                //region Validate allowmultiples
                {
                    // Each task in a repeatable group is validated once per row of that group,
                    // keyed by UniqueNumber and RowNumber. A group with no rows checks nothing and
                    // counts as valid.
                    List<InspectionPerformed.InspectionTemplateMultilineGroup> groupRows = InspectionTemplateMultilineGroupList.stream()
                            .filter(MultiLine -> isMultilineInGroup( TaskGroup, MultiLine))
                            .collect(Collectors.toList());

                    for (int j = 0; j < groupRows.size(); j++) {
                        for (InspectionTemplateTask task : GroupTemplateTaskList) {
                            if (isValid && PerformValidation(task, groupRows.get(j).UniqueNumber, groupRows.get(j).RowNumber, true)) {
                                isValid = true;
                            } else {
                                isValid = false;
                            }
                        }
                    }
                }
            }
            // With no groups, this is true.
            return isValid;
        } catch (Exception ex) {
            // Any exception counts as invalid.
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "OnValid(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return false;
        }
    }
    //endregion


    //region Perform Conditional Display
    private void PerformConditionalDisplay() {
        try {
            for (InspectionTemplateTask task : InspectionTemplateTaskList) {
                long TaskID = task.InspectionTemplateTaskID;
                // The key is "10000" followed by the task ID as text, so task 25 gives "1000025".
                Integer tasklayoutIdhide = GetControlID("10000" + TaskID);
                // Every task with conditions starts hidden, both its container layouts and its own
                // view.
                if (Helper.IsNotNullOrEmpty(task.Conditions)) {
                    TaskItemContainerLayoutID.stream()
                            .filter(x -> matchesControlId(tasklayoutIdhide, x))
                            .forEach(item -> hideTaskLayout(item));
                    TaskDetailLayout.findViewById(GetControlID("10000" + TaskID)).setVisibility(View.GONE);
                }
            }
            // This runs only after every conditional task is hidden, so nothing it shows is hidden
            // again by this loop.
            ShowLinkedConditionTask("", 0L);
        } catch (Exception ex) {
            // An exception, such as a missing view, is logged and the tasks after it are left
            // unprocessed.
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "PerformConditionalDisplay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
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
                        LinearLayout controlLayout = TaskDetailLayout.findViewById(GetControlID(ControlID));

                        Spinner singleSelectSpinner = controlLayout.findViewById(R.id.SingleSelectSpinner);

                        DropdownItem itemName = (DropdownItem) singleSelectSpinner.getSelectedItem();

                        Value = itemName.ItemText;

                        // The localized "Please Select" placeholder counts as no selection.
                        if (Helper.IsNotNullOrEmpty(Value) && !Value.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) {
                            flagValue = 1;
                            controlLayout.setTag(Value);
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
                        LinearLayout controlLayout = TaskDetailLayout.findViewById(GetControlID(ControlID));

                        RadioGroup inspectionRadioGroup = controlLayout.findViewById(R.id.inspectionRadioGroup);
                        int selectedRadioButtonId = inspectionRadioGroup.getCheckedRadioButtonId();

                        // getCheckedRadioButtonId returns -1 when no button in the group is
                        // checked.
                        if (selectedRadioButtonId == -1) {
                            flagValue = 0;
                        } else {
                            RadioButton radioButton = TaskDetailLayout.findViewById(selectedRadioButtonId);
                            // The stored value is the button's displayed text, not an ID.
                            Value = radioButton.getText().toString();
                            controlLayout.setTag(Value);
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
                        LinearLayout controlLayout = TaskDetailLayout.findViewById(GetControlID(ControlID));

                        if (controlLayout != null) {
                            EditText txtScanValue = controlLayout.findViewById(R.id.inspectionBarcodeScanInput);
                            Value = txtScanValue.getText().toString();
                        }

                        if (Helper.IsNotNullOrEmpty(Value)) {
                            flagValue = 1;
                            controlLayout.setTag(Value);
                        }
                    } else if (CurrentTaskType.equalsIgnoreCase(InspectionTaskType.Checkbox.GetInspectionTaskType())) {
                        LinearLayout controlLayout = TaskDetailLayout.findViewById(GetControlID(ControlID));
                        LinearLayout CheckboxLayout = controlLayout.findViewById(R.id.inspectionCheckboxControlLayout);
                        // Kept for the exception-picture check on checkbox tasks.
                        checkedValues = InspectionCheckBoxGetValue(CheckboxLayout);
                        if (checkedValues.size() > 0) {
                            flagValue = 1;
                            controlLayout.setTag(checkedValues);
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
                            List<String> nonConformanceList = Arrays.asList(conformanceItems);

                            // The match here is exact and case-sensitive through List.contains,
                            // unlike the equalsIgnoreCase matching used for multiselect and
                            // checkbox tasks.
                            if (nonConformanceList.contains(Value)) {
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
    HashMap ValueMap = new HashMap<>();

    /**
     * Builds the whole inspection page: legend, group headers, task rows, restored data, buttons
     * and side panels. Runs only on API 30 or higher.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void PopulateInspectionPage() {
        try {
            // With no last known location, latitude and longitude keep their earlier values, which
            // are 0.0 if never set.
            Location location = Helper.GetLastKnownLocation();
            Bundle args = getArguments();
            if (location != null) {
                CurrentLatitude = location.getLatitude();
                CurrentLongitude = location.getLongitude();
            }

            // The grade legend is built only when there is at least one task outside any group
            // (group ID 0 or below) and the template allows summary view.
            if (Helper.IsNotNullList(InspectionTemplateTaskList.stream().filter(item -> item.InspectionTemplateGroupID<=0).collect(Collectors.toList())) && InspectionAllowSummaryView) {
                LinearLayout linearLayout;
                FlexboxLayout flexboxLayout = ViewBinding.inspectionPerformedDetailLegend;

                ImageView[] imageViews = new ImageView[InspectionTemplateGradeList.size()];
                TextView[] textViews = new TextView[InspectionTemplateGradeList.size()];

                for (int recSer = 0; recSer < InspectionTemplateGradeList.size(); recSer++) {
                    InspectionTemplateGrade inspGrade = InspectionTemplateGradeList.get(recSer);
                    linearLayout = new LinearLayout(Context);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setPadding(0, 10, 5, 10);

                    imageViews[recSer] = new ImageView(Context);
                    // A missing color falls back to "White", and a missing grade name to empty
                    // text.
                    String gradeColor = ((inspGrade.Color != null) ? inspGrade.Color : "White");
                    String grade = (inspGrade.Grade != null) ? inspGrade.Grade : "";
                    Long gradeID = inspGrade.InspectionTemplateGradeID;
                    imageViews[recSer].setLayoutParams(new LinearLayout.LayoutParams(60, 60));
                    imageViews[recSer].setPadding(0, 0, 0, 0);
                    imageViews[recSer].setId(CreateControlID(gradeID + ""));

                    textViews[recSer] = new TextView(Context);
                    textViews[recSer].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    textViews[recSer].setGravity(Gravity.END);
                    textViews[recSer].setTextColor(getResources().getColor(R.color.colorWhite));
                    textViews[recSer].setTextSize(20);
                    textViews[recSer].setPadding(0, 0, 10, 0);
                    textViews[recSer].setTextAppearance(Context, R.style.TextSmallNormalBase);

                    // A blank color string leaves the radio icon untinted.
                    if (!gradeColor.trim().isEmpty()) {
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_radio_round);
                        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name
                        // such as the "White" default. Any other text throws
                        // IllegalArgumentException. The outer catch then stops the rest of the
                        // page from being built.
                        drawable.setColorFilter(Color.parseColor(gradeColor), PorterDuff.Mode.SRC_ATOP);
                        imageViews[recSer].setImageDrawable(drawable);
                    } else {
                        imageViews[recSer].setImageResource(R.drawable.ic_radio_round);
                    }

                    textViews[recSer].setText(" - " + grade);
                    // Only users with the select-all permission can tap a legend grade. The tap
                    // gives that grade to every grade task (see InspectionGradeOnClickListener).
                    if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.InspectionAllowSelectAll.PermissionName)) {
                        // Each listener keeps the grade of its own legend row.
                        String temGrade = grade;
                        imageViews[recSer].setOnClickListener(x -> InspectionGradeOnClickListener(temGrade, x));
                    }
                    linearLayout.addView(imageViews[recSer]);

                    linearLayout.addView(textViews[recSer]);
                    flexboxLayout.addView(linearLayout);
                    flexboxLayout.setVisibility(View.VISIBLE);
                }

            }

            // if any inspection exists at task group level then dynamically create those group and their task layouts.
            if (Helper.IsNotNullList(InspectionTemplateGroupTaskList)) {
                BuildGroupTaskAllowMultiple();
            }

            // If Saved data option is On then bind task and observations details
            if (SavedInspectionPerformedID > 0 && SavedInspectionPerform != null) {
                InspectionAttachment inspectionAttachment = new InspectionAttachment();
                List<InspectionAttachment> inspectionAttachmentList = inspectionAttachment.List(SavedInspectionPerformedID);
                if (Helper.IsNotNullList(inspectionAttachmentList)) {
                    for (InspectionAttachment currentItem : inspectionAttachmentList) {
                        String attachmentName = currentItem.FileName;
                        String attachmentPath = currentItem.Filepath;
                        File file = new File(attachmentPath);
                        final Long inspectionTaskResultID = currentItem.InspectionTaskResultID;

                        // Get or create the task's list, then store it back, so several
                        // attachments for one task build up in the same list.
                        List<PhotoAttachments> photoAttachments =
                                TaskPhotoAttachmentsArray.get(inspectionTaskResultID) == null
                                        ? new ArrayList<>() : TaskPhotoAttachmentsArray.get(inspectionTaskResultID);

                        PhotoAttachments downloadedfile;
                        // Signature attachment
                        if (currentItem.FileName.startsWith("Signature_Inspection_")) {
                            // Signature files are built from FileName, not Filepath. Their display
                            // name comes from FileDetail, and that name carries the grade after
                            // "~".
                            File signatureFile = new File(currentItem.FileName);
                            downloadedfile = new PhotoAttachments();
                            downloadedfile.File = signatureFile;
                            downloadedfile.ImageName = currentItem.FileDetail;
                            downloadedfile.IsSignature = true;
                            photoAttachments.add(downloadedfile);
                            TaskPhotoAttachmentsArray.put(inspectionTaskResultID, photoAttachments);
                        } else {
                            // Observation attachment
                            if (inspectionTaskResultID > 0) {
                                downloadedfile = new PhotoAttachments();
                                downloadedfile.File = file;
                                downloadedfile.ImageName = attachmentName;
                                downloadedfile.IsSignature = false;
                                downloadedfile.Type = "InspectionTaskImage";
                                // Task photos carry their task ID as a string and a group task ID
                                // of "0" in AdditionalParameters.
                                final JSONObject inputParams = new JSONObject();
                                inputParams.put("SelectedInspectionTaskID", String.valueOf(inspectionTaskResultID));
                                inputParams.put("SelectedInspectionGroupTaskID", "0");
                                downloadedfile.AdditionalParameters = inputParams.toString();

                                photoAttachments.add(downloadedfile);
                                // Removing before putting has the same result as a single put,
                                // since the same list is stored again.
                                TaskPhotoAttachmentsArray.remove(inspectionTaskResultID);
                                TaskPhotoAttachmentsArray.put(inspectionTaskResultID, photoAttachments);
                            }
                        }
                    }
                }
            }

            // Groups are laid out in list order. A group with no tasks is skipped entirely so that
            // no empty header is drawn. Control IDs are built by putting a fixed prefix in front
            // of the record ID: group 7 gives "121007" and task 42 gives "1000042".
            for (int i = 0; i < InspectionTemplateGroupTaskList.size(); i++) {
                InspectionTemplateGroup currentGroup = InspectionTemplateGroupTaskList.get(i);
                long groupTaskCount = InspectionTemplateTaskList.stream().filter(x -> x.InspectionTemplateGroupID == currentGroup.InspectionTemplateGroupID).count();
                // count() is never negative, so this skips only groups with zero tasks.
                if (groupTaskCount <= 0) {
                    continue;
                }
                final Integer templateID = CreateControlID("12100" + currentGroup.InspectionTemplateGroupID);
                final String templateGroup = currentGroup.GroupName;

                // Create Dynamic Group Layout for each Inspection task Group Name from DB.
                LinearLayout groupLayout = new LinearLayout(Context);
                groupLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                groupLayout.setOrientation(LinearLayout.VERTICAL);
                groupLayout.setGravity(Gravity.CENTER);
                TextView textViewGroupName = GenerateTextView(templateGroup, R.style.InspectionTaskDetailGroupTitle);
                textViewGroupName.setGravity(Gravity.CENTER);
                textViewGroupName.setPaintFlags(textViewGroupName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                textViewGroupName.setPadding(0, 50, 0, 0);
                groupLayout.setId(templateID);

                TemplateGroupContainerLayoutID.add(templateID);

                // Add Group Name Layout to the parent Detail Layout
                groupLayout.addView(textViewGroupName);

                // if inspection template has reference images then show that in view while perform inspection
                List<InspectionTemplate.InspectionTemplateImage> inspectionTemplateReferenceImages = currentGroup.InspectionTemplateImages;
                // Each reference image is fetched here, one call per image, and the result is used
                // directly. An image is shown only when the response has "HasError" set to false.
                // A failed image is logged and skipped without stopping the others.
                if (Helper.IsNotNullList(inspectionTemplateReferenceImages)) {
                    for (int currentImageItemRow = 0; currentImageItemRow < inspectionTemplateReferenceImages.size(); currentImageItemRow++) {
                        try {
                            ImageView referenceImageView = new ImageView(Context);
                            referenceImageView.setForegroundGravity(Gravity.CENTER);
                            if (!Helper.IsTabletDevice()) {
                                referenceImageView.setLayoutParams(new LinearLayout.LayoutParams(500, 400));
                            } else {
                                referenceImageView.setLayoutParams(new LinearLayout.LayoutParams(600, 500));
                            }
                            referenceImageView.setPadding(0, 15, 0, 10);
                            referenceImageView.setAdjustViewBounds(true);
                            referenceImageView.setContentDescription(Global.AppName);
                            InspectionTemplate inspectionTemplate = new InspectionTemplate();

                            JSONObject jsonResponse = inspectionTemplate.DownloadInspectionReferenceImages(
                                    inspectionTemplateReferenceImages.get(currentImageItemRow).InspectionTemplateImageID
                            );
                            try {
                                if (jsonResponse != null && jsonResponse.has("HasError") && !jsonResponse.getBoolean("HasError")) {
                                    referenceImageView.setImageBitmap(Helper.GetBitmap(jsonResponse.getString("FileContent")));
                                    referenceImageView.setVisibility(View.VISIBLE);
                                    groupLayout.addView(referenceImageView);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } catch (Exception exception) {
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "BindReferenceImage():" + exception.getMessage() +
                                    exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                        }
                    }
                }

                // start create layout for group task before task
                groupLayout.setBackground(GetBorders(getResources().getColor(R.color.colorPrimary),
                        getResources().getColor(R.color.ColorHorizontalRuler), 0, 0, 0, 1));
                groupLayout.setPadding(5, 15, 5, 10);

                // Add Group Layout to the parent layout
                TaskDetailLayout.addView(groupLayout);

                // Task numbers restart at 1 for each group. Only tasks that get their own row move
                // the counter on, so tasks in multiple-entry groups are not numbered.
                int index = 1;
                // populate the task for each group one by one and add it to respective group id
                for (InspectionTemplateTask list : InspectionTemplateTaskList) {
                    // Bind the task only if it belongs to current Group otherwise ignore it.
                    if (list.InspectionTemplateGroupID == currentGroup.InspectionTemplateGroupID) {
                        // Do not need to populate task control if Group allow for multiple control
                        if (!currentGroup.AllowMultiple) {
                            // A fresh inspection starts with empty grade and comments. A resumed
                            // one takes them from the saved task result when there is one.
                            String savedGrade = "";
                            String savedComments = "";
                            if (SavedInspectionPerform != null) {
                                InspectionTaskResult inspectionTaskResult = new InspectionTaskResult().Item(
                                        SavedInspectionPerformedID,
                                        list.InspectionTemplateTaskID);
                                if (inspectionTaskResult != null) {
                                    savedGrade = inspectionTaskResult.Grade;
                                    savedComments = inspectionTaskResult.Comments;
                                }
                            }

                            String taskDetail = index + ". " + list.TaskDetails;
                            String taskDescription = list.Description;
                            index++;

                            String taskType = list.Type;
                            String taskTypeOptions = list.TypeOptions != null ? list.TypeOptions : "";
                            final long taskID = list.InspectionTemplateTaskID;
                            long taskGroup = list.InspectionTemplateGroupID;
                            LinearLayout layout = new LinearLayout(Context);
                            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            layout.setWeightSum(1.0f);
                            layout.setOrientation(LinearLayout.VERTICAL);
                            layout.setGravity(Gravity.TOP);
                            final Integer layoutID = CreateControlID("10000" + taskID);
                            layout.setId(layoutID);

                            TaskItemContainerLayoutID.add(new TaskItemLayouts(layoutID, true));

                            LinearLayout horizontalLayout = new LinearLayout(Context);
                            horizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // The row weights add up to 3. The task content takes 2.7, and the
                            // hidden group-ID view has width 0 and no weight.
                            horizontalLayout.setWeightSum(3.0f);
                            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

                            LinearLayout taskContainer = new LinearLayout(Context);
                            taskContainer.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.7f));

                            // Update Task value for Signature type
                            if (Helper.EqualsIgnoreCase(taskType, Constants.InspectionTaskType.Signature.GetInspectionTaskType())) {
                                final List<PhotoAttachments> photoAttachments = TaskPhotoAttachmentsArray.get(taskID);
                                if (Helper.IsNotNullList(photoAttachments)) {
                                    String filename = photoAttachments.get(0).ImageName;
                                    if (Helper.IsNotNullOrEmpty(filename)) {
                                        // A signature's grade travels in the attachment name after
                                        // the first "~". For example "sign.png~Approved" gives
                                        // "Approved". A name with no "~" leaves the saved grade
                                        // from the task result in place.
                                        if (filename.split("~").length > 1 && filename.split("~")[1] != null) {
                                            savedGrade = filename.split("~")[1];
                                        }
                                    }
                                }
                            }

                            // A stored grade of "0" means no grade, the same as null, so the
                            // control starts with nothing selected.
                            savedGrade = savedGrade == null || savedGrade.equals("0") ? "" : savedGrade;

                            View view = GenerateTaskType(taskType, taskTypeOptions, taskID, savedGrade,
                                    null, layout, 0);
                            TextView textViewTaskDescription = GenerateTextView("", R.style.InspectionTaskDetailTaskItem);
                            if (Helper.IsNotNullOrEmpty(taskDescription)) {
                                textViewTaskDescription = GenerateTextView(taskDescription, R.style.InspectionTaskDetailTaskItem);
                            }

                            TextView textView = GenerateTaskTextView(taskDetail, R.style.InspectionTaskDetailTaskItem);
                            // Tablets put the task text and its input side by side at 1.5 weight
                            // each. Phones stack them at full width.
                            if (Helper.IsTabletDevice()) {
                                taskContainer.setWeightSum(3);
                                taskContainer.setOrientation(LinearLayout.HORIZONTAL);
                                textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.5f));
                                textView.setPadding(0, 20, 0, 0);

                                view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.5f));
                                view.setPadding(0, 10, 0, 0);
                            } else {
                                taskContainer.setOrientation(LinearLayout.VERTICAL);
                                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                textView.setPadding(0, 10, 0, 0);
                                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            }
                            taskContainer.addView(textView);
                            taskContainer.addView(view);
                            horizontalLayout.addView(taskContainer);

                            // A hidden TextView stores the group's control ID inside the task row.
                            // It gets the ID "654896" + layoutID, so a task row can be mapped back
                            // to its group.
                            View inspectionGroupID = GenerateTextView(String.valueOf(templateID), R.style.InspectionTaskDetailTaskItem);
                            inspectionGroupID.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT));
                            inspectionGroupID.setVisibility(View.GONE);
                            inspectionGroupID.setId(CreateControlID("654896" + layoutID));
                            horizontalLayout.addView(inspectionGroupID);

                            /* View for inspection reference images */
                            final LinearLayout imageLayout = new LinearLayout(Context);
                            imageLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            imageLayout.setOrientation(LinearLayout.VERTICAL);
                            imageLayout.setGravity(Gravity.CENTER);
                            List<InspectionTemplate.InspectionTemplateImage> inspectionTemplateReferenceImages1 = list.InspectionTemplateImages;
                            if (Helper.IsNotNullList(inspectionTemplateReferenceImages1)) {
                                for (int currentImageItemRow = 0; currentImageItemRow < inspectionTemplateReferenceImages1.size(); currentImageItemRow++) {
                                    try {
                                        ImageView referenceImageView = new ImageView(Context);
                                        referenceImageView.setForegroundGravity(Gravity.CENTER);
                                        if (Helper.IsTabletDevice()) {
                                            referenceImageView.setLayoutParams(new LinearLayout.LayoutParams(600, 500));
                                        } else {
                                            referenceImageView.setLayoutParams(new LinearLayout.LayoutParams(500, 400));
                                        }
                                        referenceImageView.setPadding(0, 10, 0, 10);
                                        referenceImageView.setAdjustViewBounds(true);
                                        referenceImageView.setContentDescription(Global.AppName);
                                        InspectionTemplate inspectionTemplate = new InspectionTemplate();

                                        JSONObject jsonResponse = inspectionTemplate.DownloadInspectionReferenceImages(
                                                inspectionTemplateReferenceImages1.get(currentImageItemRow).InspectionTemplateImageID
                                        );
                                        try {

                                            if (jsonResponse != null && jsonResponse.has("HasError") && !jsonResponse.getBoolean("HasError")) {
                                                referenceImageView.setImageBitmap(Helper.GetBitmap(jsonResponse.getString("FileContent")));
                                                referenceImageView.setVisibility(View.VISIBLE);
                                                imageLayout.addView(referenceImageView);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception exception) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "BindReferenceImage():" + exception.getMessage() +
                                                exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                                    }
                                }
                                int colorPrimary = getResources().getColor(R.color.colorPrimary);
                                int horizontalRulerColor = getResources().getColor(R.color.ColorHorizontalRuler);
                                imageLayout.setBackground(GetBorders(colorPrimary, horizontalRulerColor, 0, 0, 0, 1));
                                imageLayout.setPadding(5, 15, 5, 15);
                            }

                            // The observation header ID comes from layoutID, so it differs from
                            // the observation body ID, which comes from taskID.
                            ExpandableControl observationControl = GenerateObservationHeaderControl("Observation ", CreateControlID("30000000" + layoutID));
                            if (Helper.IsNotNullOrEmpty(taskDescription)) {
                                horizontalLayout.setPadding(5, 10, 5, 30);
                                layout.addView(horizontalLayout);
                                LinearLayout descriptionLayout = new LinearLayout(Context);
                                descriptionLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                textViewTaskDescription.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                descriptionLayout.addView(textViewTaskDescription);
                                layout.addView(descriptionLayout);
                            } else {
                                layout.addView(horizontalLayout);
                            }

                            layout.addView(imageLayout);

                            // For picture always required option
                            if (!Helper.EqualsIgnoreCase(taskType, Constants.InspectionTaskType.Hyperlink.GetInspectionTaskType()) &&
                                    !Helper.EqualsIgnoreCase(taskType, Constants.InspectionTaskType.Signature.GetInspectionTaskType())) {
                                if (list.PictureAlwaysRequired) {
                                    TextView pictureRequiredText = new TextView(Context);
                                    pictureRequiredText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    pictureRequiredText.setGravity(Gravity.START);
                                    pictureRequiredText.setTextColor(getContext().getResources().getColor(R.color.colorRed));
                                    pictureRequiredText.setText("* Picture required for this line");
                                    pictureRequiredText.setTypeface(pictureRequiredText.getTypeface(), Typeface.ITALIC);
                                    layout.addView(pictureRequiredText);
                                }
                                layout.addView(observationControl);

                            }

                            // Do not display add Observation link and resource document if task type is Hyperlink
                            LinearLayout observationMessage = new LinearLayout(Context, null);
                            observationMessage.setOrientation(LinearLayout.VERTICAL);
                            // The "500" + taskID ID is how saved task photos find their control
                            // later. The binding loop looks up GetControlID("500" + key) with the
                            // keys of TaskPhotoAttachmentsArray, so a task with ID 42 must give
                            // "50042" in both places. Change both prefixes together.
                            Integer controlID = CreateControlID("500" + taskID);
                            View addObsLink = GenerateInspectionObservationControl(controlID,
                                    "Select File",
                                    R.style.InspectionTaskDetailObservationValueItem,
                                    taskID, taskGroup, savedComments, taskType);
                            addObsLink.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            observationMessage.addView(addObsLink);
                            observationMessage.setPadding(5, 5, 5, 5);
                            observationMessage.setId(CreateControlID("5000" + taskID));
                            observationMessage.setBackground(
                                    GetBorders(getResources().getColor(R.color.colorPrimary),
                                            getResources().getColor(R.color.taskseparatorLineColor), 0, 0, 0, 1));
                            observationMessage.setVisibility(View.VISIBLE);

                            // hide the observation section if allow summary view flag is set to true in template
                            if (!InspectionAllowSummaryView) {
                                observationMessage.setVisibility(View.VISIBLE);
                                observationControl.setVisibility(View.GONE);
                            } else {
                                observationMessage.setVisibility(View.GONE);
                            }

                            // Hide add observation control overall
                            if (list.HideObservation) {
                                observationControl.setVisibility(View.GONE);
                                observationMessage.setVisibility(View.GONE);
                            }

                            observationMessage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // Signature and hyperlink rows never get an observation body added.
                            if (Helper.EqualsIgnoreCase(taskType, Constants.InspectionTaskType.Signature.GetInspectionTaskType()) ||
                                    Helper.EqualsIgnoreCase(taskType, Constants.InspectionTaskType.Hyperlink.GetInspectionTaskType())) {
                                observationControl.setVisibility(View.GONE);
                            } else {
                                layout.addView(observationMessage);
                            }

                            // All three parts of the header open and close the same body. The
                            // caption and left icon do nothing while the right icon is hidden.
                            observationControl.SetIcon("downarrow");
                            ImageView icon = observationControl.ExpandableControlRightSideIcon;
                            icon.setOnClickListener(obj -> {
                                if (obj != null) {
                                    if (observationMessage.getVisibility() == View.GONE) {
                                        observationMessage.setVisibility(View.VISIBLE);
                                        observationControl.SetIcon("uparrow");
                                    } else {
                                        observationMessage.setVisibility(View.GONE);
                                        observationControl.SetIcon("downarrow");
                                    }
                                }
                            });

                            observationControl.ExpandableControlCaptionTextView.setOnClickListener(obj -> {
                                if (icon.getVisibility() == View.GONE) {
                                    return;
                                }
                                if (observationMessage.getVisibility() == View.GONE) {
                                    observationMessage.setVisibility(View.VISIBLE);
                                    observationControl.SetIcon("uparrow");
                                } else {
                                    observationMessage.setVisibility(View.GONE);
                                    observationControl.SetIcon("downarrow");
                                }
                            });
                            observationControl.ExpandableControlLeftSideIcon.setOnClickListener(obj -> {
                                if (icon.getVisibility() == View.GONE) {
                                    return;
                                }
                                if (observationMessage.getVisibility() == View.GONE) {
                                    observationMessage.setVisibility(View.VISIBLE);
                                    observationControl.SetIcon("uparrow");
                                } else {
                                    observationMessage.setVisibility(View.GONE);
                                    observationControl.SetIcon("downarrow");
                                }
                            });

                            // Finally set the Layout at group
                            TaskDetailLayout.addView(layout);

                            // Tasks with Conditions start hidden, and their TaskItemLayouts entry
                            // is set to IsVisible false to match. TaskItemContainerLayoutID is
                            // matched by layout ID because that is the only key it holds.
                            if (Helper.IsNotNullOrEmpty(list.Conditions)) {
                                TaskItemContainerLayoutID.stream().filter(x -> x.TaskItemContainerLayoutID.equals(layoutID)).forEach(item -> {
                                    item.IsVisible = false;
                                });
                                layout.setVisibility(View.GONE);
                            } else {
                                TaskItemContainerLayoutID.stream().filter(x -> x.TaskItemContainerLayoutID.equals(layoutID)).forEach(item -> {
                                    item.IsVisible = true;
                                });
                                layout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Groups that allow multiple entries get one shared container per
                            // group, not one per task. The LayoutCreated flag makes sure later
                            // tasks of the same group skip this block. The group must already have
                            // an entry in InspectionTemplateGroupWithMultipleTasks, filled by
                            // BuildGroupTaskAllowMultiple. Without one, orElse(null) throws and
                            // the outer catch ends the whole page build.
                            if (!InspectionTemplateGroupWithMultipleTasks.stream()
                                    .filter(x -> x.InspectionTemplateGroupID == currentGroup.InspectionTemplateGroupID)
                                    .findFirst().orElse(null).LayoutCreated) {
                                final LinearLayout multipleGroupLayout = new LinearLayout(Context);
                                multipleGroupLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                                multipleGroupLayout.setOrientation(LinearLayout.VERTICAL);
                                multipleGroupLayout.setId(CreateControlID("1111111" + currentGroup.InspectionTemplateGroupID));

                                final LinearLayout horizontalLayout = new LinearLayout(Context);
                                horizontalLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                                horizontalLayout.setOrientation(LinearLayout.VERTICAL);
                                horizontalLayout.setId(CreateControlID("10000" + currentGroup.InspectionTemplateGroupID));

                                final LinearLayout controlLayout = new LinearLayout(Context);
                                controlLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                                controlLayout.setOrientation(LinearLayout.VERTICAL);
                                controlLayout.setPadding(0, 10, 0, 0);
                                controlLayout.setId(CreateControlID("7777777" + currentGroup.InspectionTemplateGroupID));
                                horizontalLayout.addView(controlLayout);

                                final LinearLayout buttonLayout = new LinearLayout(Context);
                                buttonLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                                buttonLayout.setOrientation(LinearLayout.VERTICAL);
                                buttonLayout.setPadding(0, 10, 0, 10);
                                buttonLayout.setId(CreateControlID("2222222" + currentGroup.InspectionTemplateGroupID));
                                // Set add new task footer item to visible if current inspection flow view is in 'Wizard' view mode
                                if (Helper.EqualsIgnoreCase(new UserAttributes().ItemString("InspectionDetailViewType", "WizardView"), "WizardView"))
                                    buttonLayout.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                                else buttonLayout.setVisibility(View.VISIBLE);

                                horizontalLayout.addView(buttonLayout);
                                multipleGroupLayout.addView(horizontalLayout);
                                TaskDetailLayout.addView(multipleGroupLayout);
                                // Marking the group as built is what stops a second container
                                // being added for the next task of the same group.
                                InspectionTemplateGroupWithMultipleTasks.stream()
                                        .filter(x -> x.InspectionTemplateGroupID == currentGroup.InspectionTemplateGroupID)
                                        .findFirst().orElse(null).LayoutCreated = true;
                            }
                        }
                    }
                }

            }

            //Build a dynamic loop group task with multiple controls in between
            this.BuildMultipleGroupTasks();

            if (args != null) {
                if (SavedInspectionPerform != null) {

                    final String notes = SavedInspectionPerform.Notes;
                    if (notes != null) {
                        ViewBinding.inspectionPerformInspectionCommentsLabelTextArea.SetValue(notes);
                    }

                    // The saved Signature field holds a base64 image, which is decoded into the
                    // signature pad.
                    final String internalNotes = SavedInspectionPerform.Signature;
                    if (Helper.IsNotNullOrEmpty(internalNotes)) {
                        ViewBinding.inspectionPerformInspectionSignaturePadControl.SetImage(ConvertBase64ToBitmap(internalNotes));
                    }

                    // List all attachment of current Inspection except Signature attachment
                    InspectionAttachment inspectionAttachment = new InspectionAttachment();
                    // Page-level attachments come from a second listing that leaves out signature
                    // files. Only items with task result ID 0 are used here. Task photos were
                    // already grouped above.
                    List<InspectionAttachment> inspectionAttachmentList = inspectionAttachment.List(SavedInspectionPerformedID)
                            .stream().filter(x -> !x.FileName.startsWith("Signature_Inspection_"))
                            .collect(Collectors.toList());

                    if (inspectionAttachmentList != null) {
                        ArrayList<RecordedAudio> audioFiles = new ArrayList<>();
                        for (InspectionAttachment currentItem : inspectionAttachmentList) {
                            String attachmentName = currentItem.FileName;
                            String attachmentPath = currentItem.Filepath;
                            File file = new File(attachmentPath);

                            PhotoAttachments photoAttachments;
                            // Main Attachment at bottom page
                            if (currentItem.InspectionTaskResultID == 0) {
                                final String mimeType = GetMimeType(attachmentPath);
                                // Audio and 3GP files go to the voice recorder list instead of the
                                // photo list.
                                if (mimeType.contains("audio") || mimeType.contains(Constants.FileType.Video3GP.GetFileType())) {
                                    final RecordedAudio recordedAudio = new RecordedAudio();
                                    recordedAudio.Uri = attachmentPath;
                                    recordedAudio.FileName = attachmentName;
                                    recordedAudio.IsPlaying = false;
                                    audioFiles.add(recordedAudio);
                                    continue;
                                }
                                photoAttachments = new PhotoAttachments();
                                photoAttachments.File = file;
                                photoAttachments.ImageName = attachmentName;
                                photoAttachments.Type = Constants.AttachmentType.Inspection.GetAttachmentType();
                                // AdditionalParameters is emptied so that page-level attachments
                                // carry no task parameters.
                                photoAttachments.AdditionalParameters = ""; // Clear value before adding in list
                                PhotoAttachmentsList.add(photoAttachments);

                                // The adapter is rebuilt for every added attachment, so after the
                                // loop it holds the full list.
                                PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
                                AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
                                PhotoAttachmentsAdapter.notifyDataSetChanged();
                            }
                        }
                        if (Helper.IsNotNullList(audioFiles)) {
                            VoiceRecorderControl.SetRecordingAudioList(audioFiles);
                        }
                    }

                    if (SavedInspectionPerform != null && TaskPhotoAttachmentsArray.size() > 0) {
                        for (Map.Entry<Long, List<PhotoAttachments>> item : TaskPhotoAttachmentsArray.entrySet()) {
                            Object keyStr = item.getKey();
                            // Every value is created as an ArrayList, so this cast holds. Empty
                            // lists are skipped.
                            if (!Helper.IsNotNullList((ArrayList<PhotoAttachments>) item.getValue())) {
                                continue;
                            }
                            List<PhotoAttachments> data = TaskPhotoAttachmentsArray.get(Long.parseLong(String.valueOf(keyStr)));

                            // A new LayoutManager is created on every pass because a RecyclerView
                            // LayoutManager can belong to only one RecyclerView at a time.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                            // Each saved per-task photo list is attached to the observation
                            // control of the task whose ID matches the key. Keys with no rendered
                            // control, such as tasks in multiple-entry groups, are skipped because
                            // findViewById returns null.
                            View rootview = TaskDetailLayout.findViewById(GetControlID("500" + keyStr));
                            if (rootview != null) {
                                PhotoAttachmentsAdapter adapter = new PhotoAttachmentsAdapter(data);
                                RecyclerView recyclerView = rootview.findViewById(R.id.inspectionObservationControlList);
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(adapter);
                            }
                        }
                    }
                }

                // If original inspection request was for View Defect which is already created then delete this inspection so it does not appear on drafted or view defects table.
                if (args.containsKey("ViewDefectInspection") && args.getBoolean("ViewDefectInspection")) {
                    new InspectionPerformed().DeleteByAppInspectionPerformedID(SavedInspectionPerformedID);
                }
            }

            UserAttributes userAttributes = new UserAttributes();
            String viewType = userAttributes.ItemString("InspectionDetailViewType", "WizardView");
            // PREV moves back to the nearest earlier visible task.
            Handler btnPrevHandler = new Handler(msg -> PrevNavigationHandler(viewType, msg));

            ViewBinding.inspectionPerformedDetailTaskPrevNavigation.Create(
                    "PREV", "", "",
                    90f, 0, null, 0, null, false,
                    btnPrevHandler);

            // NEXT moves on to the next task (NextButtonAction).
            Handler btnNextHandler = new Handler(this::NextNavigationHandler);

            ViewBinding.inspectionPerformedDetailTaskNextNavigation.Create(
                    "NEXT", "", "",
                    90f, 0, null, 0, null, false,
                    btnNextHandler);

            Handler runOnLastInspectionTaskGroupingHandler = new Handler(msg -> {
                // The last-page PREV button works only in wizard view. This reads the field
                // InspectionDetailViewType at tap time, not the viewType captured for PREV.
                if (!Helper.EqualsIgnoreCase(InspectionDetailViewType, "WizardView"))
                    return false;

                try {
                    ViewBinding.inspectionPerformedDetailTaskPrevNavigation.performClick();
                } catch (Exception exception) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "btnPrevLastHandler(" + Message.class.getName() + "):" + exception.getMessage());
                }
                return false;
            });
            ViewBinding.inspectionPerformInspectionNavigationLastPrevBtn.Create(
                    "PREV", "", "",
                    200f, 0, null, 0, null, false,
                    runOnLastInspectionTaskGroupingHandler);

            Handler cancelBtnHandler = new Handler(this::cancelHandler);
            ViewBinding.inspectionPerformInspectionCancelBtn.Create(
                    "CANCEL", "", "",
                    300f, 0, null, 0, null, false,
                    cancelBtnHandler);

            // Submit Inspection
            Handler submitHandler = new Handler(this::submitHandler);
            ViewBinding.inspectionPerformInspectionSubmitBtn.Create(
                    "SUBMIT", "", "",
                    300f, 0, null, 0, null, false,
                    submitHandler);

            // Save & continue is offered to non-vendor users unless a ShowSaveButton argument is passed
            if (Helper.IsNullOrZero(Global.UserDetails.VendorUserID) && !args.containsKey("ShowSaveButton")) {
                Handler saveHandler = new Handler(this::saveHandler);
                ViewBinding.inspectionPerformInspectionSaveandContinueBtn.Create(
                        "SAVE & CONTINUE", "", "",
                        300f, 0, null, 0, null, false,
                        saveHandler);
                ViewBinding.inspectionPerformInspectionSaveandContinueBtn.setVisibility(View.VISIBLE);
            }

            ViewBinding.inspectionPerformedDetailPrevExpectionYesButton.Create(
                    "YES", "", "",
                    80f, 0, null, 0, null, false,
                    new Handler(this::fillPreviousExceptionsHandler));

            ViewBinding.inspectionPerformedDetailPrevExpectionNoButton.Create(
                    "NO", "", "",
                    80f, 0, null, 0, null, false,
                    new Handler(message -> {
                        ViewBinding.inspectionPerformedDetailPrevExpectionMessage.setText("");
                        ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
                        return false;
                    }));

            // When view inspection button clicks then view inspection data
            ViewBinding.inspectionPerformViewInspButton.Create(
                    "VIEW INSPECTION", "", "",
                    200f, 0, null, 0, null, false,
                    new Handler(this::showInspectionDetailHandler));

            // Hide/View Task list
            // The header toggle switches between wizard and summary view (ChangeSummaryWizardView).
            Handler headerHandler = new Handler(this::changeSummaryHandler);

            if (InspectionAllowSummaryView) {
                ViewBinding.inspectionPerformedDetailPageHeader.Create(
                        CurrentInspectionPerform.EntityType.equalsIgnoreCase("U") ? Global.UserDetails.UserName : CurrentInspectionPerform.EntityName,
                        InspectionDetailViewType.equalsIgnoreCase("WizardView") ? "Switch to Wizard View" : "Switch to Summary View",
                        false,
                        headerHandler);

                // One second later the view type is read back from user attributes. Until then it
                // keeps its earlier value.
                new Handler().postDelayed(() -> {
                    InspectionDetailViewType = new UserAttributes().ItemString("InspectionDetailViewType", "WizardView");
                }, 1000);
            } else {
                // Templates without summary view always use summary view, and that choice is saved
                // one second later.
                InspectionDetailViewType = "SummaryView";
                ViewBinding.inspectionPerformedDetailPageHeader.Create(CurrentInspectionPerform.EntityName,
                        CurrentInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetKey()) ? CurrentInspectionPerform.EntityMakeModel : "",
                        false, null);

                // Save inspection performed type into user attributes
                new Handler().postDelayed(() -> {
                    String viewModeType = CurrentInspectionPerform.EntityType.equalsIgnoreCase("U") ? Constants.InspectionEntityType.User.GetKey() : Constants.InspectionEntityType.Equipment.GetKey();
                    new UserAttributes().SetInspectionDetailViewType(viewModeType, InspectionDetailViewType);
                }, 1000);
            }

            // Do not list Open exceptions if client has set disable copy of previous inspection defects flag set to true
            if (Global.NetWorkStatus && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.InspectionDisablePrevDefectsCopy.PermissionName)) {
                InspectionPerformed inspectionPerformed = new InspectionPerformed();
                // List Previous Inspection Open Exceptions and show the option to copy them.
                inspectionPerformed.ListPreviousInspectionOpenExceptions(CurrentInspectionPerform.EntityType,
                        CurrentInspectionPerform.EntityID, InspectionTemplateID);
                inspectionPerformed.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        JsonObject data = (JsonObject) result;
                        if (data != null) {
                            try {
                                final String message = data.get("Message").getAsString();
                                List<InspectionPerformed.PreviousInspectionOpenExceptions> inspExceptions = new ArrayList<>();
                                if (data.has("InspectionPerformedID")) {
                                    // The open inspection ID is stored only when the response
                                    // includes InspectionPerformedID, and the exceptions are read
                                    // only in that case.
                                    PerformInspection.this.OpenInspectionPerformedID = data.get("InspectionPerformedID").getAsLong();
                                    JsonArray inspExceptionJsonArray = data.get("Exceptions").getAsJsonArray();
                                    if (inspExceptionJsonArray != null && inspExceptionJsonArray.size() > 0) {
                                        for (int i = 0; i < inspExceptionJsonArray.size(); i++) {
                                            final JsonObject item = inspExceptionJsonArray.get(i).getAsJsonObject();
                                            InspectionPerformed.PreviousInspectionOpenExceptions previousInspectionOpenExceptions =
                                                    new InspectionPerformed.PreviousInspectionOpenExceptions();
                                            if (item != null) {
                                                previousInspectionOpenExceptions.InspectionTemplateTaskID = item.get("InspectionTemplateTaskID").getAsLong();
                                                previousInspectionOpenExceptions.Grade = item.has("Grade") ? item.get("Grade").getAsString() : "";
                                                // A missing Comments value and the literal text
                                                // "null" both become an empty comment.
                                                previousInspectionOpenExceptions.Comments = item.has("Comments") && item.get("Comments") != null && !item.get("Comments").getAsString().equalsIgnoreCase("null") ? item.get("Comments").getAsString() : "";
                                                inspExceptions.add(previousInspectionOpenExceptions);
                                            }
                                        }
                                    }
                                    PerformInspection.this.PreviousInspectionOpenExceptions = inspExceptions;
                                }
                                // The copy banner shows only when there is a message and at least
                                // one exception. Otherwise it stays hidden.
                                if (!message.isEmpty() && inspExceptions.size() > 0) {
                                    ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.inspectionPerformedDetailPrevExpectionMessage.setText(message);
                                } else {
                                    ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
                                }
                            } catch (JsonIOException ex) {
                                // A JSON read failure closes the progress dialog and hides the
                                // copy banner.
                                LoadingDialog.HideProgress();
                                ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String message) {
                        LoadingDialog.HideProgress();
                        ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
                    }
                };
            } else {
                ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
            }

            // The asset condition panel is shown only for asset inspections with a positive entity
            // ID.
            if (CurrentInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetKey()) &&
                    CurrentInspectionPerform.EntityID != null && CurrentInspectionPerform.EntityID > 0) {
                ViewBinding.inspectionPerformAssetConditionLayout.setVisibility(View.VISIBLE);
                // A one-element array is used so that the callback can set the flag from inside
                // the anonymous class.
                final boolean[] isLatestAssetConditionLoaded = {false};
                // List latest asset condition when device has internet connection
                if (Global.NetWorkStatus) {
                    AssetCondition assetCondition = new AssetCondition();
                    assetCondition.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            List<AssetCondition> assetConditionList = (List<AssetCondition>) result;
                            if (Helper.IsNotNullList(assetConditionList)) {
                                isLatestAssetConditionLoaded[0] = true;
                                // The last item in the returned list is shown as the latest
                                // condition.
                                AssetCondition currentAssetCondition = assetConditionList.get(assetConditionList.size() - 1);
                                if (currentAssetCondition != null) {
                                    String inspectionAssetConditionLabel = "Rated by " + currentAssetCondition.UpdatedByFullName + " on " + currentAssetCondition.UpdatedOnLocal;
                                    ViewBinding.inspectionPerformAssetConditionRatingLabel.setText(inspectionAssetConditionLabel);
                                    ViewBinding.inspectionPerformAssetConditionOverAllRatingValue.setText(currentAssetCondition.Rating + "");
                                    ViewBinding.inspectionPerformAssetConditionRatingGeneralRatingBar.setRating(currentAssetCondition.General);
                                    ViewBinding.inspectionPerformAssetConditionRatingGeneralRatingBar.setFocusable(false);
                                    ViewBinding.inspectionPerformAssetConditionRatingGeneralRatingBar.setIsIndicator(true);
                                    ViewBinding.inspectionPerformAssetConditionRatingBodyRatingBar.setRating(currentAssetCondition.Body);
                                    ViewBinding.inspectionPerformAssetConditionRatingBodyRatingBar.setFocusable(false);
                                    ViewBinding.inspectionPerformAssetConditionRatingBodyRatingBar.setIsIndicator(true);
                                    ViewBinding.inspectionPerformAssetConditionRatingMechanicalRatingBar.setRating(currentAssetCondition.Mechanical);
                                    ViewBinding.inspectionPerformAssetConditionRatingMechanicalRatingBar.setFocusable(false);
                                    ViewBinding.inspectionPerformAssetConditionRatingMechanicalRatingBar.setIsIndicator(true);
                                    ViewBinding.inspectionPerformAssetConditionRatingElectricalRatingBar.setRating(currentAssetCondition.Electrical);
                                    ViewBinding.inspectionPerformAssetConditionRatingElectricalRatingBar.setFocusable(false);
                                    ViewBinding.inspectionPerformAssetConditionRatingElectricalRatingBar.setIsIndicator(true);
                                }
                            } else {
                                // An empty or null list hides the latest-condition block.
                                ViewBinding.inspectionPerformAssetConditionLatestItemLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void OnFailure(String message) {
                            ViewBinding.inspectionPerformAssetConditionLatestItemLayout.setVisibility(View.GONE);
                        }
                    };
                    assetCondition.List(CurrentInspectionPerform.EntityID);
                }
                ViewBinding.inspectionPerformAssetConditionExpandPanelLayout.Create("Asset Condition",
                        "ExpandableControlStyle",
                        "colorPrimary",
                        "downarrow",
                        true, false, null, false, null);
                ImageView icon = ViewBinding.inspectionPerformAssetConditionExpandPanelLayout.ExpandableControlRightSideIcon;
                // The expand icon does nothing until the latest condition has loaded, so it never
                // opens while offline or after a failed load. The rating entry panel opens only
                // while online.
                icon.setOnClickListener(obj -> {
                    if (isLatestAssetConditionLoaded[0]) {
                        if (obj != null) {
                            if (ViewBinding.inspectionPerformAssetConditionLatestItemLayout.getVisibility() == View.GONE) {
                                ViewBinding.inspectionPerformAssetConditionLatestItemLayout.setVisibility(View.VISIBLE);
                                ViewBinding.inspectionPerformAssetConditionRatingLayout.setVisibility(Global.NetWorkStatus ? View.VISIBLE : View.GONE);
                            } else {
                                ViewBinding.inspectionPerformAssetConditionLatestItemLayout.setVisibility(View.GONE);
                                ViewBinding.inspectionPerformAssetConditionRatingLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });

                // A resumed asset inspection puts its saved ratings back into the editable bars.
                if (SavedInspectionPerform != null && SavedInspectionPerformedID > 0) {
                    AssetCondition currentAssetCondition = SavedInspectionPerform.AssetConditionItem != null ?
                            SavedInspectionPerform.AssetConditionItem : null;
                    if (currentAssetCondition != null) {
                        ViewBinding.inspectionPerformAssetConditionGeneralRatingBar.setRating(currentAssetCondition.General);
                        ViewBinding.inspectionPerformAssetConditionBodyRatingBar.setRating(currentAssetCondition.Body);
                        ViewBinding.inspectionPerformAssetConditionMechanicalRatingBar.setRating(currentAssetCondition.Mechanical);
                        ViewBinding.inspectionPerformAssetConditionElectricalRatingBar.setRating(currentAssetCondition.Electrical);
                    }
                }
            }

            // Checked 1.5 seconds later. Navigation is hidden when there is at most one group in
            // total, counting normal and multiple-entry groups, the page is not view-only, and the
            // submit layout is showing. For example 1 group + 0 multiple-entry groups = 1, so all
            // three navigation buttons are hidden.
            new Handler().postDelayed(() -> {
                int totalGroupCount = InspectionTemplateGroupTaskList.size() + InspectionTemplateGroupWithMultipleTasks.size();
                // Handle Only if inspection grouping count is 1 or less and this is not view only mode and inspection submit layout is visible to user
                if (!args.containsKey("ViewInspection") && ViewBinding.inspectionPerformInspectionSubmitBtn.getVisibility() == View.VISIBLE && totalGroupCount <= 1) {
                    ViewBinding.inspectionPerformInspectionNavigationLastPrevBtn.setVisibility(View.GONE);
                    ViewBinding.inspectionPerformedDetailTaskPrevNavigation.setVisibility(View.GONE);
                    ViewBinding.inspectionPerformedDetailTaskNextNavigation.setVisibility(View.GONE);
                }
            }, 1500);

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "PopulateInspectionPage():InspectionTemplateID" + InspectionTemplateID + " -- " +
                    e.getMessage() +
                    e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "PopulateInspectionPage():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }


    /**
     * Builds the header caption by joining the non-empty values of each row's input control,
     * falling back to "Row N" and cutting to a device-dependent length.
     */
    private void RefreshExpandableHeader(ExpandableControl ExpandableCntl, LinearLayout OptionRowResponseContainer, int RowOrder) {
        try {
            String ComputedHeaderCaption = "";
            int GroupViewCount = OptionRowResponseContainer.getChildCount();
            for (int i = 0; i < GroupViewCount; i++) {

                // Each child is cast without a check, so a non-LinearLayout child throws and the
                // whole refresh stops in the catch, leaving the old caption.
                LinearLayout OptionRowResponseCntr = (LinearLayout) OptionRowResponseContainer.getChildAt(i);

                // Matching on the exact class name means LinearLayout subclasses do not count, so
                // rows whose first child is anything else add nothing to the caption.
                Class<?> cls = OptionRowResponseCntr.getChildAt(0).getClass();

                if (cls.getName().equalsIgnoreCase("android.widget.LinearLayout")) {
                    View v = OptionRowResponseCntr.getChildAt(0);
                    // The input control sits first in the second child of the row panel
                    LinearLayout PanelChildContainer = (LinearLayout) ((LinearLayout) v).getChildAt(1);

                    View ChildView = PanelChildContainer.getChildAt(0);

                    if (ChildView instanceof TextInputControl) {
                        TextInputControl InputControl;
                        InputControl = (TextInputControl) ChildView;
                        // Null or empty values are skipped, so values "A", "" and "B" give "A,B"
                        // with no empty entries.
                        if (InputControl.GetValue() != null && !InputControl.GetValue().isEmpty()) {
                            if (ComputedHeaderCaption.isEmpty()) {
                                ComputedHeaderCaption = InputControl.GetValue();
                            } else {
                                ComputedHeaderCaption = ComputedHeaderCaption + "," + InputControl.GetValue();
                            }
                        }
                    }
                    if (ChildView instanceof TextAreaControl) {
                        TextAreaControl InputControl;
                        InputControl = (TextAreaControl) ChildView;
                        if (InputControl.GetValue() != null && Helper.IsNotNullOrEmpty(InputControl.GetValue())) {
                            if (ComputedHeaderCaption.isEmpty()) {
                                ComputedHeaderCaption = InputControl.GetValue();
                            } else {
                                ComputedHeaderCaption = ComputedHeaderCaption + "," + InputControl.GetValue();
                            }
                        }
                    }
                    if (ChildView instanceof EquipmentAutoCompleteControl) {
                        EquipmentAutoCompleteControl InputControl;
                        InputControl = (EquipmentAutoCompleteControl) ChildView;
                        if (InputControl.GetText() != null && !InputControl.GetText().isEmpty()) {
                            if (ComputedHeaderCaption.isEmpty()) {
                                ComputedHeaderCaption = InputControl.GetText();
                            } else {
                                ComputedHeaderCaption = ComputedHeaderCaption + "," + InputControl.GetText();
                            }
                        }
                    }


                }

            }
            // With no values at all, RowOrder 3 gives "Row 3".
            if (ComputedHeaderCaption.isEmpty()) {
                ComputedHeaderCaption = "Row " + RowOrder;
            }
            // The cap is 28 characters on phones and 50 on tablets, so a 40-character caption is
            // cut to 28 on a phone but shown whole on a tablet.
            int CaptionLength = 28;
            if (Helper.IsTabletDevice()) {
                CaptionLength = 50;
            }
            if (ComputedHeaderCaption.length() > CaptionLength) {
                ComputedHeaderCaption = ComputedHeaderCaption.substring(0, CaptionLength);
            }
            // With a null control the caption is still computed but shown nowhere.
            if (ExpandableCntl != null) {
                ExpandableCntl.ExpandableControlCaptionTextView.setText(ComputedHeaderCaption);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "RefreshExpandableHeader():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Hides every tracked task item container; IDs the activity cannot find are skipped.
     */
    private void ResetAllViews(View V) {
        try {
            for (int i = 0; i < TaskItemContainerLayoutID.size(); i++) {
                // A null activity throws here, is logged, and no containers are hidden.
                LinearLayout TaskItemContainerLayout = Objects.requireNonNull(Helper.GetActivity(V)).findViewById(TaskItemContainerLayoutID.get(i).TaskItemContainerLayoutID);
                if (TaskItemContainerLayout != null) {
                    TaskItemContainerLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "ResetAllViews():TemplateID" + CurrentInspectionPerform.InspectionTemplateID + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The saved mode must be set before submitting, because the submit step runs with whatever
     * mode is current: 1 by default, 3 when PageCalledFrom is 4.
     */
    private void SaveAndContinue(boolean BothSaveAndNavigate) {
        InspectionPerformSavedMode = 1;
        if (CurrentInspectionPerform.PageCalledFrom == 4) {
            InspectionPerformSavedMode = 3;
        }
        OnInspectionPerformSubmit(BothSaveAndNavigate);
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
                        // Every registry entry of this task's container is flagged, so duplicate
                        // entries stay in step.
                        TaskItemContainerLayoutID.stream().filter(x -> matchesTaskLayout(task, x)).forEach(x -> x.IsVisible = true);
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
                        TaskItemContainerLayoutID.stream().filter(x -> matchesTaskLayout(task, x)).forEach(x -> x.IsVisible = false);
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

    // Toggles a multiple-row group between expanded and collapsed.
    private static void onRowIconClicked(ImageView ArrowImageView, ExpandableControl GroupExpandableControl,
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

    private void onRowDeleteClicked(Long InspectionTemplateGroupID, Integer UniqueNumber, LinearLayout ItemControlLayout, LinearLayout ExpandableControlContent,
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
                Set<String> TaskItemContainerLayoutIDList =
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

    private static Integer getGroupSortOrder(InspectionTemplateGroup group) {
        return group.Order;
    }

    private static boolean isTaskInGroup(InspectionTemplateGroup group, InspectionTemplateTask task) {
        return task.InspectionTemplateGroupID == group.InspectionTemplateGroupID;
    }

    private static boolean isResultForMultipleGroup(InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple MultipleInspectionGroupTask,
                                               InspectionTaskResult result) {
        // The null-or-zero check comes before longValue() to avoid unboxing a null. A group id of
        // 0 never matches.
        return Helper.IsNotNullOrZero(result.InspectionTemplateGroupID)
                && result.InspectionTemplateGroupID.longValue() == MultipleInspectionGroupTask.InspectionTemplateGroupID;
    }

    private static boolean isResultForMultipleTask(InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple MultipleInspectionGroupTask,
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

    private static Integer getRowNumber(InspectionPerformed.InspectionTemplateMultilineGroup value) {
        return value.RowNumber;
    }

    // The single-element arrays carry the unique number and the highest row number between clicks.
    private boolean handleMultipleGroupTasks(int[] UniqueNumber, InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple MultipleInspectionGroupTask,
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
    private boolean OnObservationPhotoPickerMessage(Long InspectionTemplateTaskID, Long InspectionTemplateGroupTaskID, Message msg) {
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
    private static void OnTaskTextViewClick(String TaskText, View v) {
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

    private boolean IsCurrentTaskItemLayout(TaskItemLayouts Item) {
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

    private static boolean IsTaskLayoutEntry(Integer item, Map.Entry k) {
        return Objects.equals(k.getValue(), item);
    }

    private static boolean IsObservationLayoutEntry(Integer item, Map.Entry k) {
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

    private static boolean isMultilineInGroup(InspectionTemplateGroup it, InspectionPerformed.InspectionTemplateMultilineGroup m) {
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

    private static boolean matchesControlId(Integer taskContainerLayoutID, TaskItemLayouts item) {
        // Needs a non-null TaskItemContainerLayoutID; a null ID throws here.
        return item.TaskItemContainerLayoutID.equals(taskContainerLayoutID);
    }

    private static void hideTaskLayout(TaskItemLayouts item) {
        item.IsVisible = false;
    }

    private boolean matchesTaskLayout(InspectionTemplateTask objItt, TaskItemLayouts item) {
        // A task's container is the control whose ID comes from "10000" + task ID, the same key
        // the observation handlers use.
        return Helper.IsNotNullOrZero(item.TaskItemContainerLayoutID) && item.TaskItemContainerLayoutID.equals(GetControlID("10000" + objItt.InspectionTemplateTaskID));
    }

    private static boolean isPhotoAttachment(PhotoAttachments photo) {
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
    private static boolean matchesIndex(int layoutId, Map.Entry entry) {
        return Objects.equals(entry.getValue(), Integer.valueOf(layoutId));
    }

    /**
     * Matches a task against a key, as IsPrevTask does. A non-numeric key throws.
     */
    private static boolean matchesTaskName(String taskId, InspectionTemplateTask task) {
        return task.InspectionTemplateTaskID == Long.parseLong(taskId);
    }

    private static boolean matchesItem(DropdownItem item, String nonConformance) {
        return nonConformance.equalsIgnoreCase(item.ItemText.trim());
    }

    private static boolean matchesSelectedItem(DropdownItem item, String nonConformance) {
        return nonConformance.equalsIgnoreCase(item.ItemText.trim());
    }

    /**
     * Matches a task to its group by group ID.
     */
    private static boolean IsTaskInGroup(InspectionTemplateGroup group, InspectionTemplateTask task) {
        return task.InspectionTemplateGroupID == group.InspectionTemplateGroupID;
    }

    private static boolean matchesRadioButton(RadioButton button, String nonConformance) {
        return nonConformance.equalsIgnoreCase(button.getText().toString());
    }

    private static boolean matchesCheckbox(String checkedValue, String nonConformance) {
        return nonConformance.equalsIgnoreCase(checkedValue.trim());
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

            Set<Integer> keyList = (Set<Integer>) (Set) ControlIdMap.entrySet().stream()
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
                                boolean isNonConformanceItem = Arrays.stream(currentTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(s -> matchesSelectedItem(dropdownItem, s));
                                if (isNonConformanceItem == true) {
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
                                                    ivGradeTick.setTag(InspectionTemplateGradeID);
                                                }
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

    /* Bulk delete inspection Photo list in the dictionary based on Photo name */
    public void DeleteObservationAttachment(PhotoAttachments TaskAttachment) {
        // A null attachment or empty name does nothing, and any exception here is dropped without
        // a log entry.
        try {
            /* Here Fetching Saved Attachments based on condition */
            if (TaskAttachment != null && Helper.IsNotNullOrEmpty(TaskAttachment.ImageName)) {
                for (Map.Entry<Long, List<PhotoAttachments>> ds : TaskPhotoAttachmentsArray.entrySet()) {
                    Iterator<PhotoAttachments> Attachment = ds.getValue().iterator();
                    if (Helper.IsNotNullList(ds.getValue()) && Attachment != null) {

                        /* Walk the attachments and remove those with a matching name */
                        while (Attachment.hasNext()) {
                            PhotoAttachments PhotoAttachment = Attachment.next();
                            if (PhotoAttachment != null && Helper.EqualsIgnoreCase(PhotoAttachment.ImageName, TaskAttachment.ImageName)) {
                                // Removal goes through the iterator so the list can shrink during
                                // the walk; every attachment whose name matches, ignoring case, is
                                // removed, not just the first.
                                Attachment.remove();
                            }
                        }
                    }
                    TaskPhotoAttachmentsArray.remove(ds.getKey().hashCode());
                    TaskPhotoAttachmentsArray.put((long) ds.getKey().hashCode(), ds.getValue());
                }
            }
        } catch (Exception ignored) {
        }
    }

    /* After Scan call This function will set the scanned Asset in the control */
    public void AssetScanCallBack(long AssetId, Integer ContainerLayoutId) {
        try {
            AssetAutoCompleteControl AssetAutoCompleteControl = requireActivity().findViewById(ContainerLayoutId);

            /* Checking Scanned Asset Value is null or Not */
            if (Helper.IsNotNullOrZero(AssetId)) {

                /* If value is not null or True showing progress bar and Returning asset details*/
                LoadingDialog.ShowProgress("");
                // This lookup runs inline, between showing and hiding the progress dialog.
                Asset Asset = new Asset().Item(AssetId);
                LoadingDialog.HideProgress();

                /* After get Asset details Set the details in Dropdown */
                if (Asset != null && Helper.IsNotNullOrZero(Asset.AssetID)) {
                    AssetAutoCompleteControl.SetValue(Asset.AssetID);
                } else {
                    AssetAutoCompleteControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper asset or sync and try again."));
                }
            } else {
                AssetAutoCompleteControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper asset or sync and try again."));
            }
        } catch (Exception ex) {
            // Message, localized message and stack trace are joined into one log entry; the method
            // never rethrows.
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "AssetScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /* After Scan call This function will set the scanned Attachment in the control */
    public void AttachmentScanCallBack(long AttachmentID, Integer ContainerLayoutId) {
        try {
            AttachmentAutoCompleteControl AttachmentAutoCompleteControl = requireActivity().findViewById(ContainerLayoutId);

            /* Checking Scanned Attachment Value is null or Not */
            if (Helper.IsNotNullOrZero(AttachmentID)) {

                /* If value is not null or True showing progress bar and Returning Attachment details*/
                LoadingDialog.ShowProgress("");
                EquipmentAttachmentsComponent Attachment = new EquipmentAttachmentsComponent();
                Attachment.EquipmentAttachmentsComponentID = AttachmentID;
                // Item() reports back through this callback, so the control is filled in after
                // this method has returned; the Attachment inside OnSuccess is the looked-up
                // record, not the one built above.
                Attachment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object obj) {
                        LoadingDialog.HideProgress();
                        EquipmentAttachmentsComponent Attachment = (EquipmentAttachmentsComponent) obj;

                        /* After get Attachment details Set the details in Dropdown */
                        if (Attachment != null && Helper.IsNotNullOrZero(Attachment.EquipmentAttachmentsComponentID)) {
                            AttachmentAutoCompleteControl.SetValue(Attachment.EquipmentAttachmentsComponentID);
                        } else {
                            // A missing record or zero id clears this control with 0, where the
                            // asset control is cleared with an empty string.
                            AttachmentAutoCompleteControl.SetValue((long) 0);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
                        }
                    }

                    @Override
                    public void OnFailure(String Response) {
                        Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "AttachmentScanCallBack():" + Response);
                    }
                };
                // Starts the lookup; the progress shown above is hidden in OnSuccess.
                Attachment.Item();

            } else {
                AttachmentAutoCompleteControl.SetValue((long) 0);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "AttachmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /* After Scan call This function will set the scanned Equipment in the control */
    public void EquipmentScanCallBack(Long EquipmentID, Integer ContainerLayoutId) {
        try {
            EquipmentAutoCompleteControl EquipmentAutoCompleteControl = requireActivity().findViewById(ContainerLayoutId);

            /* Checking Scanned Equipment Value is null or Not */
            if (Helper.IsNotNullOrZero(EquipmentID) && Helper.IsNotNullOrZero(ContainerLayoutId)) {

                /* After check Equipment value if value is not null or True showing progress bar and Returning Equipment details */
                LoadingDialog.ShowProgress("");
                if (EquipmentAutoCompleteControl != null) {
                    LoadingDialog.ShowProgress("");
                    Equipment Equipment = new Equipment();
                    Equipment.EquipmentID = EquipmentID;
                    Equipment.CallBack = new CustomCallBack() {

                        @Override
                        public void OnSuccess(Object obj) {
                            Equipment Equipment = (Equipment) obj;
                            LoadingDialog.HideProgress();

                            /* After get Equipment details Set the details in Dropdown */
                            if (Equipment != null && Helper.IsNotNullOrZero(Equipment.EquipmentID)) {
                                EquipmentAutoCompleteControl.SetValue(Equipment.EquipmentID);
                            } else {
                                EquipmentAutoCompleteControl.SetValue((long) 0);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                            }
                        }

                        @Override
                        public void OnFailure(String ex) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "EquipmentScanCallBack():" + ex);
                        }
                    };
                    // The result arrives through the callback set just above, after this method
                    // returns.
                    Equipment.Item();
                }
            } else {
                EquipmentAutoCompleteControl.SetValue((long) 0);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /* After Scan call This function will put the scanned Barcode in the input */
    public void BarCodeScanCallBack(String BarcodeScanValue, Integer ContainerLayoutId) {
        try {
            // A null or zero container id makes the scan do nothing.
            if (ContainerLayoutId != null && (ContainerLayoutId != 0)) {
                GetControlID(String.valueOf(ContainerLayoutId));

                LinearLayout InspectionBarcode = requireActivity().findViewById(ContainerLayoutId);
                if (InspectionBarcode != null) {
                    // The container must hold a child with id inspectionBarcodeScanInput; the
                    // scanned text goes in unchanged.
                    EditText BarcodeScan = InspectionBarcode.findViewById(R.id.inspectionBarcodeScanInput);
                    BarcodeScan.setText(BarcodeScanValue);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "BarCodeScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /* After Picture Captured call This function will add or update it in the Attachment list */
    public void CaptureCameraPickerCallBack(File File, String FileType) {
        try {
            Integer index;
            index = Helper.GetIndexByFilePathName(PhotoAttachmentsList, File);
            // GetIndexByFilePathName gives -1 when no entry matches; a match updates that entry in
            // place, so a recapture never adds a second photo.
            if (index != -1) {
                if (PhotoAttachmentsList.get(index) != null) {
                    PhotoAttachmentsList.get(index).File = File;
                    PhotoAttachmentsList.get(index).FileType = FileType;
                }
                // The adapter is rebuilt over the same list and reattached on every call, so
                // AttachmentsRecyclerView must already be set before any capture arrives.
                PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
                AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
                PhotoAttachmentsAdapter.notifyDataSetChanged();
            } else {
                PhotoAttachments TaskAttachment = new PhotoAttachments();
                TaskAttachment.File = File;
                // The file name becomes ImageName, which DeleteObservationAttachment matches on,
                // so photos whose names differ only in case are removed together there.
                TaskAttachment.ImageName = File.getName();
                TaskAttachment.Type = "Inspection";
                TaskAttachment.FileType = FileType;
                PhotoAttachmentsList.add(TaskAttachment);

                // These shared Constants fields are set only when a new photo is added, not when
                // an existing one is updated.
                Constants.RequestPageName = "Inspection";
                Constants.PhotoCaptureAdditionalParameters = "";

                /* Here Binding Task attachments details */
                PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
                AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
                PhotoAttachmentsAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            // Entries from this method are logged under the label onFileSelected().
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "onFileSelected():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /* This function for getting Checkbox values and store it as a list */
    public List<String> InspectionCheckBoxGetValue(LinearLayout InspectionCheckBoxContainer) {
        List<String> SelectedItemsList = new ArrayList<String>();
        try {
            // Only direct children are read, so checkboxes nested in another layout are skipped;
            // the result keeps child order and holds trimmed labels.
            int childCount = InspectionCheckBoxContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = InspectionCheckBoxContainer.getChildAt(i);
                if (view instanceof CheckBox) {
                    CheckBox CheckBoxCheckedItem = InspectionCheckBoxContainer.findViewById(view.getId());
                    if (CheckBoxCheckedItem.isChecked()) {
                        SelectedItemsList.add(CheckBoxCheckedItem.getText().toString().trim());
                    }
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "getSelectedItemsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // On an exception the list is returned with whatever was gathered before the failure.
        return SelectedItemsList;
    }

    /* This function for setting Checkbox values by using list */
    public void InspectionCheckBoxSetValue(LinearLayout InspectionCheckBoxContainer, List<String> SelectedItemsList) {
        try {
            // An empty list leaves every checkbox as it is.
            if (SelectedItemsList.size() > 0) {
                for (String SelectedItems : SelectedItemsList) {
                    // A failure on one value is logged and the loop moves on to the next value.
                    try {
                        int childCount = InspectionCheckBoxContainer.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View view = InspectionCheckBoxContainer.getChildAt(i);
                            if (view instanceof CheckBox) {
                                CheckBox CheckBoxSelectedItem = InspectionCheckBoxContainer.findViewById(view.getId());
                                // Labels are compared ignoring case but untrimmed, while
                                // InspectionCheckBoxGetValue trims them.
                                CheckBoxSelectedItem.setChecked(SelectedItems.equalsIgnoreCase(CheckBoxSelectedItem.getText().toString()));
                            }
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionCheckBox", "SetSelectedItemsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionCheckBox", "SetSelectedItemsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /* The following confirm popup displayed if they want to cancel the screen */
    public void OnCancel() {
        try {

            /* if the task list is not null or empty */
            if (Helper.IsNotNullList(InspectionTemplateTaskList)) {
                MessageBox.ShowAlertDialog("Inspection Perform", Helper.GetLabelFromEnglishText("Are you sure want to cancel this inspection perform?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, (dialog, whichbutton) -> CancelAction());
            } else {

                /* no tasks loaded, cancel directly */
                CancelAction();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "OnCancel():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    /**
     * Builds the task results and stores them; isSave only rebuilds the results, without storing.
     * Any exception is caught, logged and reported to the user.
     */
    public void OnInspectionPerformSubmit(boolean isSave) {
        try {
            // The list is cleared first, so repeated submits do not accumulate results.
            InspectionTaskResultList.clear();

            for (InspectionTemplateGroup inspectionTemplateGroup : InspectionTemplateGroupTaskList) {
                var tasks = InspectionTemplateTaskList
                        .stream()
                        .filter(o -> isTaskInGroup(inspectionTemplateGroup, o))
                        .collect(Collectors.toList());

                // Repeatable groups get one set of results per multiline row, numbered from 1
                // within the group. Other groups use unique number 0, counter 1 and row 0.
                if (inspectionTemplateGroup.AllowMultiple) {
                    var multilineGroups = InspectionTemplateMultilineGroupList
                            .stream()
                            .filter(o -> isMultilineInGroup(inspectionTemplateGroup, o)).collect(Collectors.toList());
                    int counter = 1;
                    for (InspectionPerformed.InspectionTemplateMultilineGroup inspectionTemplateMultilineGroup : multilineGroups) {
                        // The tasks list is reversed in place once per multiline row. Odd rows
                        // therefore see the tasks in reverse template order and even rows in the
                        // original order, so the order of entries in InspectionTaskResultList
                        // alternates from row to row.
                        Collections.reverse(tasks);
                        for (InspectionTemplateTask task : tasks) {
                            // Hyperlink tasks never produce a result entry.
                            if (!task.Type.equalsIgnoreCase(Constants.InspectionTaskType.Hyperlink.GetInspectionTaskType())) {
                                BuildTaskResultList(task, inspectionTemplateMultilineGroup.UniqueNumber, counter, true, inspectionTemplateMultilineGroup.RowNumber);
                            }
                        }
                        counter++;
                    }
                } else {
                    for (InspectionTemplateTask task : tasks) {
                        if (!task.Type.equalsIgnoreCase(Constants.InspectionTaskType.Hyperlink.GetInspectionTaskType())) {
                            BuildTaskResultList(task, 0, 1, false, 0);
                        }
                    }
                }
            }

            // OnValid runs first, even for a save, because it is the left operand. The record is
            // built and stored only when validation passes and isSave is false.
            if (OnValid() && !isSave) {

                // The required-signature check hides the progress before returning, because the
                // caller may have shown it already. An empty pad gives a null bitmap, and that
                // counts as no signature.
                if (IsignatureRequired) {
                    Bitmap bitmap = ViewBinding.inspectionPerformInspectionSignaturePadControl.GetValue();
                    String signature = bitmap != null ? ConvertBitmapToBase64(bitmap) : "";
                    if (Helper.IsNullOrEmpty((signature))) {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please provide a signature before completing this inspection.");
                        return;
                    }
                }

                LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while submit inspection"));

                // The signature is read again here, so an optional signature is sent as "" when
                // the pad is empty.
                Bitmap bitmap = ViewBinding.inspectionPerformInspectionSignaturePadControl.GetValue();
                String signature = bitmap != null ? ConvertBitmapToBase64(bitmap) : "";

                // pageCalledFrom is copied into a local so the callback uses the value from submit
                // time.
                int pageCalledFrom = CurrentInspectionPerform.PageCalledFrom;

                // PerformedOn is set only when empty, so a resumed inspection keeps its first
                // time. It is written back to CurrentInspectionPerform, and the MyDay update reads
                // it from there.
                if (Helper.IsNullOrEmpty(CurrentInspectionPerform.PerformedOn))
                    CurrentInspectionPerform.PerformedOn = (new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH)).format(Calendar.getInstance().getTime());

                InspectionPerformed manageInspectionPerform = new InspectionPerformed();

                manageInspectionPerform.AppInspectionPerformedID = SavedInspectionPerformedID;
                // A null or zero server ID is sent as null.
                manageInspectionPerform.InspectionPerformedID = CurrentInspectionPerform.InspectionPerformedID != null && CurrentInspectionPerform.InspectionPerformedID != 0L ? CurrentInspectionPerform.InspectionPerformedID : null;
                manageInspectionPerform.InspectionTemplateID = InspectionTemplateID;

                // An ExternalID is made only for a first submit: "MobileApp-" followed by 14
                // digits (two-digit month and day, four-digit year, 24-hour hour, minute and
                // second). Two first submits in the same second get the same value.
                if (Helper.IsNullOrZero(SavedInspectionPerformedID))
                    manageInspectionPerform.ExternalID = "MobileApp-" + new SimpleDateFormat("MMddyyyyHHmmss", Locale.ENGLISH).format(Calendar.getInstance().getTime());

                manageInspectionPerform.InspectionEquipmentID = CurrentInspectionPerform.InspectionEquipmentID;
                manageInspectionPerform.InspectionTemplateName = CurrentInspectionPerform.InspectionTemplateName;
                manageInspectionPerform.InspectionTemplateDescription = CurrentInspectionPerform.InspectionTemplateDescription;
                manageInspectionPerform.EquipmentID = CurrentInspectionPerform.EntityID;
                manageInspectionPerform.EntityID = CurrentInspectionPerform.EntityID;
                manageInspectionPerform.EntityType = CurrentInspectionPerform.EntityType;
                manageInspectionPerform.EntityName = CurrentInspectionPerform.EntityName;

                //Hours
                manageInspectionPerform.Hours = CurrentInspectionPerform.PerformedHours;
                // A null source ID is sent as 0.
                manageInspectionPerform.CopyImagesFromInspectionPerformedID = CurrentInspectionPerform.CopyImagesFromInspectionPerformedID == null ? 0 : CurrentInspectionPerform.CopyImagesFromInspectionPerformedID;

                // The Performed* meter fields are filled only for the Equipment entity type, with
                // a null odometer or production meter sent as 0. Fuel, Hours and the UOM IDs below
                // are copied for every type.
                if (CurrentInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetKey())) {
                    manageInspectionPerform.PerformedHours = CurrentInspectionPerform.PerformedHours;
                    manageInspectionPerform.PerformedFuel = CurrentInspectionPerform.PerformedFuel;
                    manageInspectionPerform.PerformedOdometer = CurrentInspectionPerform.PerformedOdometer != null ? CurrentInspectionPerform.PerformedOdometer : 0;
                    manageInspectionPerform.PerformedProductionMeter = CurrentInspectionPerform.PerformedProductionMeter != null ? CurrentInspectionPerform.PerformedProductionMeter : 0;
                }
                manageInspectionPerform.Fuel = CurrentInspectionPerform.PerformedFuel;
                manageInspectionPerform.PerformedFuelUOMID = CurrentInspectionPerform.PerformedFuelUOMID;
                manageInspectionPerform.FuelUsedUOMID = CurrentInspectionPerform.PerformedFuelUOMID;
                manageInspectionPerform.FuelConsumedUOMID = CurrentInspectionPerform.PerformedFuelUOMID;

                // A null odometer is sent as an empty string, not "0".
                manageInspectionPerform.Odometer = CurrentInspectionPerform.PerformedOdometer != null ? CurrentInspectionPerform.PerformedOdometer.toString() : "";
                manageInspectionPerform.PerformedOdometerUOMID = CurrentInspectionPerform.PerformedOdometerUOMID;
                manageInspectionPerform.OdometerUOMID = CurrentInspectionPerform.PerformedOdometerUOMID;
                manageInspectionPerform.EntityMakeModel = CurrentInspectionPerform.EntityMakeModel;
                manageInspectionPerform.EntityJobsite = CurrentInspectionPerform.EntityJobsite;
                manageInspectionPerform.InspectionScheduleID = CurrentInspectionPerform.InspectionScheduleID;
                manageInspectionPerform.InspectionScheduleTemplateID = CurrentInspectionPerform.InspectionScheduleTemplateID;

                manageInspectionPerform.Interval1 = "0";
                manageInspectionPerform.IntervalType1 = "U";
                manageInspectionPerform.IntervalType = CurrentInspectionPerform.IntervalType;
                manageInspectionPerform.Schedule = CurrentInspectionPerform.Schedule;
                manageInspectionPerform.ScheduledBy = CurrentInspectionPerform.ScheduledBy;
                manageInspectionPerform.ScheduledOn = CurrentInspectionPerform.ScheduledOn;
                manageInspectionPerform.PerformedBy = Global.UserDetails.UserName;
                manageInspectionPerform.PerformedByUserID = String.valueOf(Global.UserDetails.UserID);
                manageInspectionPerform.PerformedOn = CurrentInspectionPerform.PerformedOn;
                // PerformedOnCF is the device's current time in its default zone. It is
                // independent of PerformedOn.
                manageInspectionPerform.PerformedOnCF = (new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH)).format(new Date());
                manageInspectionPerform.ScehduledHourMeter = CurrentInspectionPerform.ScehduledHourMeter;
                manageInspectionPerform.ScehduledFuelMeter = CurrentInspectionPerform.ScehduledFuelMeter;
                manageInspectionPerform.ScehduledOdometer = CurrentInspectionPerform.ScehduledOdometer;
                manageInspectionPerform.Latitude = CurrentLatitude;
                manageInspectionPerform.Longitude = CurrentLongitude;
                manageInspectionPerform.Notes = ViewBinding.inspectionPerformInspectionCommentsLabelTextArea.GetValue();
                manageInspectionPerform.IsSyncFailed = false;
                manageInspectionPerform.SyncStatus = false;



                // An empty start time stays empty unless rounding changes it.
                String startTime = InspectionStartTime;
                // The end time is the current UTC time, taken after validation and before any
                // rounding.
                String endTime = Helper.GetCurrentUTCDateTime();


                //Check Company Attribute for Round Off
                CompanyAttribute companyAttribute = new CompanyAttribute();
                String timeSheetSettingsIncrements = companyAttribute.GetValue(Constants.CompanyAttributeName.TimeSheetSettingsIncrements.GetCompanyAttributeName());

                if (Helper.IsNotNullOrEmpty(timeSheetSettingsIncrements)) {

                    // The raw InspectionStartTime is rounded, not the startTime local. Rounding
                    // happens only when the company attribute is set; otherwise the unrounded
                    // start time and the current UTC end time are sent.
                    startTime = Helper.RoundOffTimeByTimesheetIncrement(InspectionStartTime);
                    endTime = Helper.RoundOffTimeByTimesheetIncrement(endTime);

                    // If the rounded start and end times are the same, add the timesheet increment to the end time
                    if (startTime.equalsIgnoreCase(endTime)) {
                        // The attribute value is read as "<n> Minutes" with the suffix stripped;
                        // "15 Minutes" gives 15. Any other text makes parseInt throw, and the
                        // outer catch then logs it and shows the generic error. Example: with 15,
                        // if start and end both round to 10:00, the end time becomes 10:15, so the
                        // entry never has zero length.
                        int timesheetIncrements = Integer.parseInt(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.TimeSheetSettingsIncrements.GetCompanyAttributeName()).replace(" Minutes", ""));
                        SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
                        Calendar cal = Calendar.getInstance();
                        // endTime must be in the SqlDateTime format at this point. A
                        // ParseException falls through to the outer catch, and nothing is stored.
                        cal.setTime(dateFormat.parse(endTime));
                        cal.add(Calendar.MINUTE, timesheetIncrements);

                        SimpleDateFormat newDateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                        endTime = newDateFormat.format(cal.getTime());
                    }
                }

                manageInspectionPerform.StartTime = startTime;
                manageInspectionPerform.EndTime = endTime;
                manageInspectionPerform.Signature = signature;
                manageInspectionPerform.SavedMode = InspectionPerformSavedMode;
                manageInspectionPerform.PageCalledFrom = pageCalledFrom;
                manageInspectionPerform.AppMyDayJobID = CurrentInspectionPerform.AppMyDayJobID == null ? 0 : CurrentInspectionPerform.AppMyDayJobID;
                manageInspectionPerform.SyncStatus = false;
                manageInspectionPerform.InspectionTaskResult = InspectionTaskResultList;
                // Task results are serialized now; later changes to the list are not reflected in
                // this record.
                manageInspectionPerform.InspectionTaskResultDetails = new Gson().toJson(InspectionTaskResultList);
                // PMPerformedTaskID is copied only when non-null and non-zero; otherwise the new
                // record's default is kept.
                if (Helper.IsNotNullOrZero(CurrentInspectionPerform.PMPerformedTaskID)) {
                    manageInspectionPerform.PMPerformedTaskID = CurrentInspectionPerform.PMPerformedTaskID;
                }

                // The driver IDs travel only together with a non-empty dispatch inspection type.
                if (Helper.IsNotNullOrEmpty(CurrentInspectionPerform.DispatchJobInspectionType)) {
                    manageInspectionPerform.DispatchJobTaskDriverIDs = CurrentInspectionPerform.DispatchJobTaskDriverIDs;
                    manageInspectionPerform.DispatchJobInspectionType = CurrentInspectionPerform.DispatchJobInspectionType;
                }

                // Recorded audio is sent along with the photo attachments
                List<RecordedAudio> recordedAudioList = ViewBinding.inspectionVoiceRecorder.GetValue();
                // The recordings are appended to the PhotoAttachmentsList field. Only the success
                // callback clears that list, so every submit that ends in failure leaves its
                // entries behind, and the next submit appends the recordings again.
                if (Helper.IsNotNullList(recordedAudioList)) {
                    for (int i = 0; i < recordedAudioList.size(); i++) {
                        PhotoAttachments PhotoAttachments1 = new PhotoAttachments();
                        PhotoAttachments1.ImageName = recordedAudioList.get(i).FileName;
                        File file = new File(recordedAudioList.get(i).Uri);
                        PhotoAttachments1.File = file;
                        PhotoAttachments1.IsSignature = false;
                        PhotoAttachmentsList.add(PhotoAttachments1);
                    }
                }

                // These are plain reference assignments, so the record shares the field lists.
                // Clearing PhotoAttachmentsList in the success callback also empties the list this
                // record points to.
                manageInspectionPerform.Attachments = PhotoAttachmentsList;
                manageInspectionPerform.TaskPhotoAttachments = TaskPhotoAttachmentsArray;

                //ASSET CONDITION
                if (manageInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetKey())) {

                    float general = ViewBinding.inspectionPerformAssetConditionGeneralRatingBar.getRating();
                    float body = ViewBinding.inspectionPerformAssetConditionBodyRatingBar.getRating();
                    float mechanical = ViewBinding.inspectionPerformAssetConditionMechanicalRatingBar.getRating();
                    float electrical = ViewBinding.inspectionPerformAssetConditionElectricalRatingBar.getRating();

                    // All four ratings at 0 mean nothing was rated, so no asset condition is sent.
                    if (general == 0.0f && body == 0.0f && mechanical == 0.0f && electrical == 0.0f) {

                        manageInspectionPerform.AssetConditionItem = null;

                    } else {

                        AssetCondition assetCondition = new AssetCondition();
                        assetCondition.AssetConditionID = null;
                        assetCondition.AssetID = manageInspectionPerform.EntityID;

                        // Math.round on a float rounds halves up, so a 2.5 rating becomes 3 and a
                        // 3.5 rating becomes 4.
                        assetCondition.General = Math.round(general);
                        assetCondition.Body = Math.round(body);
                        assetCondition.Mechanical = Math.round(mechanical);
                        assetCondition.Electrical = Math.round(electrical);

                        manageInspectionPerform.AssetConditionItem = assetCondition;
                        manageInspectionPerform.AssetCondition = new Gson().toJson(assetCondition);
                    }
                }

                manageInspectionPerform.CallBack = new CustomCallBack() {

                    @SneakyThrows
                    @Override
                    public void OnSuccess(JSONObject jsonObject) {
                        if (Helper.IsResponseHasNoError(jsonObject)) {

                            String Message = Helper.GetResponseMessageString(jsonObject);

                            // A missing or empty InspectionPerformedID becomes 0, and that 0 is
                            // what gets written into the WorkOrderTask, equipment move and
                            // MyDayJob updates below. Non-numeric text throws, and @SneakyThrows
                            // passes it on.
                            long InspectionPerformedID = jsonObject.has("InspectionPerformedID") && !jsonObject.getString("InspectionPerformedID").isEmpty() ? Long.parseLong(jsonObject.getString("InspectionPerformedID")) : 0L;

                            // The "Image upload failed" message while offline is the only early
                            // exit. It goes straight to SavedInspection and skips clearing
                            // attachments and every user attribute write below.
                            if (Helper.IsResponseHasMessageString(jsonObject)) {
                                LoadingDialog.HideProgress();
                                if (Helper.GetResponseMessageString(jsonObject).equalsIgnoreCase("Image upload failed")) {
                                    if (!Global.NetWorkStatus || !Helper.IsNetworkOnline()) {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineAndCache.GetErrorMessage()));
                                        SubMenuAdapter.NavigateToSubMenu("SavedInspection", null);
                                        return;
                                    }
                                }
                            } else {
                                Message = Helper.GetLabelFromEnglishText("Inspection submitted successfully.");
                            }

                            // The single & evaluates both sides. Both are plain int comparisons,
                            // so the result matches &&. Page 4 in mode 3 and mode 1 replace any
                            // server message with fixed text.
                            if ((pageCalledFrom == 4) & (PerformInspection.this.InspectionPerformSavedMode == 3)) {
                                Message = Helper.GetLabelFromEnglishText("Inspection submitted successfully.");
                            } else if ((PerformInspection.this.InspectionPerformSavedMode == 1)) {
                                Message = Helper.GetLabelFromEnglishText("Inspection has been saved.You can continue this inspection later from the saved inspections page.");
                            }

                            // Attachments are cleared only on success, so a failed submit keeps
                            // them for the next attempt.
                            PerformInspection.this.PhotoAttachmentsList.clear();

                            if (isSave || Message.isEmpty()) {
                                LoadingDialog.HideProgress();

                                Bundle authBundle = getArguments();
                                authBundle.putBoolean("ViewDefectInspection", true);
                                InspectionPerformed getInspectionPerformedDetail = new InspectionPerformed();
                                getInspectionPerformedDetail.LastPerformedInspectionPerformedID = PerformInspection.this.OpenInspectionPerformedID;
                                getInspectionPerformedDetail.EntityID = PerformInspection.this.CurrentInspectionPerform.EntityID;
                                getInspectionPerformedDetail.EntityName = PerformInspection.this.CurrentInspectionPerform.EntityName;
                                getInspectionPerformedDetail.EntityType = PerformInspection.this.CurrentInspectionPerform.EntityType;
                                getInspectionPerformedDetail.TemplateName = PerformInspection.this.CurrentInspectionPerform.InspectionTemplateName;
                                getInspectionPerformedDetail.InspectionTemplateID = PerformInspection.this.CurrentInspectionPerform.InspectionTemplateID;
                                // SavedInspectionID is added only when the response carried a
                                // non-empty InspectionPerformedID.
                                authBundle.putString("CurrInspectionPerformedID", String.valueOf(getInspectionPerformedDetail.LastPerformedInspectionPerformedID));
                                if (jsonObject.has("InspectionPerformedID") && !jsonObject.getString("InspectionPerformedID").isEmpty())
                                    authBundle.putString("SavedInspectionID", String.valueOf(jsonObject.getLong("InspectionPerformedID")));
                                SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", authBundle);
                            } else {
                                LoadingDialog.HideProgress();
                                String finalMessage = Message;
                                MessageBox.ShowAlertDialog("Inspection", finalMessage, Helper.GetLabelFromEnglishText("Ok"), "",
                                        2, (dialog, which) -> {

                                            // Navigation is decided by the first match in this
                                            // chain. BackButtonLink is checked before the vendor
                                            // user and before pageCalledFrom, so a known back link
                                            // always wins over the page codes.
                                            boolean IsFromFormSupport = Global.BackButtonLink.equalsIgnoreCase("Sync Failed Items");
                                            // Reaching this point means the resubmission
                                            // succeeded, so the sync failed item is stored with
                                            // IsToBeDeleted set. This happens only when the
                                            // fragment received a SyncFailedItemID.
                                            if (IsFromFormSupport && getArguments().containsKey("SyncFailedItemID")) {
                                                SyncFailedItem syncFailedItem = new SyncFailedItem();
                                                syncFailedItem.SyncFailedItemID = getArguments().getLong("SyncFailedItemID");
                                                syncFailedItem.EntityType = "Inspection";
                                                syncFailedItem.IsToBeDeleted = true;
                                                syncFailedItem.Store();
                                                SubMenuAdapter.NavigateToSubMenu("SyncFailedItems", null);
                                            } else if (Helper.IsNotNullOrZero(Global.UserDetails.VendorUserID) && Global.BackButtonLink.equalsIgnoreCase("Equipment")) {
                                                SubMenuAdapter.NavigateToSubMenu("EquipmentDetailVendorInspection", null);
                                            } else if (Global.BackButtonLink.equalsIgnoreCase("ShowEquipmentDetail")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("EquipmentID", String.valueOf(PerformInspection.this.CurrentInspectionPerform.EntityID));
                                                SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", bundle);
                                            } else if (Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailInspection")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("EquipmentID", String.valueOf(PerformInspection.this.CurrentInspectionPerform.EntityID));
                                                SubMenuAdapter.NavigateToSubMenu("EquipmentDetailInspection", bundle);
                                            } else if (Global.BackButtonLink.contains("AssetDetailView")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("AssetID", String.valueOf(PerformInspection.this.CurrentInspectionPerform.EntityID));
                                                SubMenuAdapter.NavigateToSubMenu("AssetDetailView", bundle);
                                            } else if (Helper.EqualsIgnoreCase(Global.BackButtonLink, "DispatchJobList")) {//If Navigate from Dispatch Job Module
                                                SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, null);
                                            } else if (Helper.EqualsIgnoreCase(Global.BackButtonLink, "WorkOrderDetailTasks")) { //If Calling from Work Order Flow, we should update InspectionPerformedID to handle offline mode
                                                // The InspectionPerformedID is written into
                                                // WorkOrderTask only while offline, and only when
                                                // the arguments carry a WorkOrderTaskID.
                                                if (!Global.NetWorkStatus) { //If Offline update InspectionPerformedID to WorkOrderTask Table
                                                    Bundle bundle = getArguments();
                                                    if (bundle != null && bundle.containsKey("WorkOrderTaskID")) {
                                                        ContentValues contentValues = new ContentValues();
                                                        contentValues.put("InspectionPerformedID", InspectionPerformedID);
                                                        DBHandler.Update("WorkOrderTask", contentValues, "WorkOrderTaskID=?", new String[]{bundle.getString("WorkOrderTaskID")});
                                                    }
                                                }
                                                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", getArguments());
                                            } else if (Global.BackButtonLink.equalsIgnoreCase("EquipmentMoveDetailItemMoved")) { //For Navigation
                                                Bundle bundle = getArguments();
                                                // requireNonNull throws when the bundle has no
                                                // EquipmentMoveEntity JSON, so this back link needs
                                                // that argument.
                                                EquipmentMoveEntity equipmentMoveEntity = new Gson().fromJson(Objects.requireNonNull(bundle.getString("EquipmentMoveEntity")), EquipmentMoveEntity.class);

                                                // Any InspectionType other than "Pre" (compared
                                                // case-insensitively) is treated as the post
                                                // inspection.
                                                if (bundle.getString("InspectionType").equalsIgnoreCase("Pre"))
                                                    equipmentMoveEntity.PreInspectionPerformedID = InspectionPerformedID;
                                                else
                                                    equipmentMoveEntity.PostInspectionPerformedID = InspectionPerformedID;

                                                // The entity type is reduced to a key. The asset
                                                // value maps to the asset key; any other value keeps
                                                // only its first character, so "Equipment" becomes
                                                // "E". An empty EntityType throws here.
                                                equipmentMoveEntity.EntityType = equipmentMoveEntity.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetValue()) ? Constants.InspectionEntityType.Asset.GetKey() : String.valueOf(equipmentMoveEntity.EntityType.charAt(0));
                                                equipmentMoveEntity.CallBack = new CustomCallBack() {
                                                    @Override
                                                    public void OnSuccess(JSONObject jsonObject) {
                                                    }

                                                    @Override
                                                    public void OnFailure(String error) {
                                                        Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                                                    }
                                                };
                                                // The result of Store is not awaited. Navigation
                                                // starts right away, and only a failure surfaces, as
                                                // an error message.
                                                equipmentMoveEntity.Store();
                                                SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", Global.CurrentFragment.getArguments());

                                            } else if (Global.BackButtonLink.equalsIgnoreCase("Forms View")) {//For Navigation
                                                MenuAdapter.NavigateToMenu("Forms");
                                            } else if (Global.BackButtonLink.equalsIgnoreCase("VehiclesForPickupReturningList")) {
                                                // requireArguments throws when the fragment has no
                                                // arguments. Without a MotorPoolReservationID,
                                                // nothing happens and the dialog is only dismissed.
                                                if (requireArguments().containsKey("MotorPoolReservationID")) {
                                                    MotorPoolReservation motorPoolReservation = new MotorPoolReservation();
                                                    motorPoolReservation.CallBack = new CustomCallBack() {//This code is to update the motor reservation Status
                                                        @Override
                                                        public void OnSuccess(JSONObject jsonObject) {
                                                            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MotorPoolStaffAccess.PermissionName)) {
                                                                SubMenuAdapter.NavigateToSubMenu("VehiclesForPickupReturningList", getArguments());
                                                            } else {
                                                                MenuAdapter.NavigateToMenu("MotorPoolReservations");
                                                            }
                                                        }

                                                        @Override
                                                        public void OnFailure(String error) {
                                                            // On failure the screen navigates only when the
                                                            // error text is non-empty. An empty error leaves the
                                                            // user where they are.
                                                            if (Helper.IsNotNullOrEmpty(error)) {
                                                                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MotorPoolStaffAccess.PermissionName)) {
                                                                    SubMenuAdapter.NavigateToSubMenu("VehiclesForPickupReturningList", getArguments());
                                                                } else {
                                                                    MenuAdapter.NavigateToMenu("MotorPoolReservations");
                                                                }
                                                            }
                                                        }
                                                    };
                                                    motorPoolReservation.PerformInspection(Long.parseLong(requireArguments().getString("MotorPoolReservationID")), InspectionPerformedID, requireArguments().getString("VehicleType"));
                                                }
                                            } else if (Helper.EqualsIgnoreCase(Global.BackButtonLink, "PMDetailTask")) {
                                                // Hiding the progress and navigating run together
                                                // 1000 ms later on this Handler.
                                                new Handler().postDelayed(() -> {
                                                    LoadingDialog.HideProgress();
                                                    SubMenuAdapter.NavigateToSubMenu("PMDetailTask", getArguments());
                                                }, 1000);
                                            } else if (Helper.IsNotNullOrZero(Global.UserDetails.VendorUserID)) {
                                                SubMenuAdapter.NavigateToSubMenu("VendorInspectionList", null);
                                            } else if ((pageCalledFrom == 1) & (PerformInspection.this.InspectionPerformSavedMode == 1)) {
                                                SubMenuAdapter.NavigateToSubMenu("SavedInspection", null);
                                            } else if ((pageCalledFrom == 2)) {
                                                // A positive server ID means an existing inspection,
                                                // which leads to MyInspections; a null or zero ID
                                                // resets StartInspection.
                                                if (PerformInspection.this.CurrentInspectionPerform.InspectionPerformedID != null && PerformInspection.this.CurrentInspectionPerform.InspectionPerformedID > 0) {
                                                    SubMenuAdapter.NavigateToSubMenu("MyInspections", null);
                                                } else {
                                                    SubMenuAdapter.NavigateToSubMenu("StartInspection", null); //This call is to reset the form
                                                }
                                            } else if ((pageCalledFrom == 3)) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("EquipmentID", String.valueOf(PerformInspection.this.CurrentInspectionPerform.EntityID));
                                                SubMenuAdapter.NavigateToSubMenu("EquipmentDetailInspection", bundle);
                                            } else if ((pageCalledFrom == 4) & (PerformInspection.this.InspectionPerformSavedMode == 3)) {// Called from the time log

                                                Bundle bundle = getArguments();
                                                ContentValues contentValues = new ContentValues();
                                                // ShiftType "Start" or "End" fills only that half of
                                                // the shift columns. Any other value, or no
                                                // ShiftType, clears both halves' template name and
                                                // ID but leaves the inspection times unchanged.
                                                if (bundle != null && bundle.containsKey("ShiftType") && bundle.getString("ShiftType").equalsIgnoreCase("Start")) {
                                                    contentValues.put("ShiftStartInspectionTime", PerformInspection.this.CurrentInspectionPerform.PerformedOn);
                                                    contentValues.put("ShiftStartInspectionTemplateName", PerformInspection.this.CurrentInspectionPerform.InspectionTemplateName);
                                                    contentValues.put("ShiftStartInspectionPerformedID", InspectionPerformedID);
                                                } else if (bundle != null && bundle.containsKey("ShiftType") && bundle.getString("ShiftType").equalsIgnoreCase("End")) {
                                                    contentValues.put("ShiftEndInspectionTime", PerformInspection.this.CurrentInspectionPerform.PerformedOn);
                                                    contentValues.put("ShiftEndInspectionTemplateName", PerformInspection.this.CurrentInspectionPerform.InspectionTemplateName);
                                                    contentValues.put("ShiftEndInspectionPerformedID", InspectionPerformedID);
                                                } else {
                                                    contentValues.put("ShiftStartInspectionTemplateName", "");
                                                    contentValues.put("ShiftStartInspectionPerformedID", 0);
                                                    contentValues.put("ShiftEndInspectionTemplateName", "");
                                                    contentValues.put("ShiftEndInspectionPerformedID", 0);
                                                }
                                                //Update MyDayJob Table
                                                DBHandler.Update("MyDayJob", contentValues, "AppMyDayJobID = ?", new String[]{String.valueOf(PerformInspection.this.CurrentInspectionPerform.AppMyDayJobID)});
                                                SubMenuAdapter.NavigateToSubMenu("MyDay", null);
                                            } else {
                                                SubMenuAdapter.NavigateToSubMenu("StartInspection", Global.CurrentFragment.getArguments());//This call is to reset the whole form
                                            }

                                            // Remember the last inspected entity, except for saved, Other, Jobsite and "U" inspections
                                            if (PerformInspection.this.InspectionPerformSavedMode == 1 || manageInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Other.GetKey()) || manageInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Jobsite.GetKey()) || manageInspectionPerform.EntityType.equalsIgnoreCase("U"))
                                            {
                                                new UserAttributes();
                                                UserAttributes lastInspectionPerformedInspectionTemplateID = new UserAttributes();
                                                lastInspectionPerformedInspectionTemplateID.SettingName = "LastInspectionPerformedInspectionTemplateID";
                                                lastInspectionPerformedInspectionTemplateID.Delete();

                                                UserAttributes lastInspectionPerformedEntityID = new UserAttributes();
                                                lastInspectionPerformedEntityID.SettingName = "LastInspectionPerformedEntityID";
                                                lastInspectionPerformedEntityID.Delete();

                                                UserAttributes lastInspectionPerformedEntityType = new UserAttributes();
                                                lastInspectionPerformedEntityType.SettingName = "LastInspectionPerformedEntityType";
                                                lastInspectionPerformedEntityType.Delete();

                                                UserAttributes lastInspectionPerformedEntityName = new UserAttributes();
                                                lastInspectionPerformedEntityName.SettingName = "LastInspectionPerformedEntityName";
                                                lastInspectionPerformedEntityName.Delete();

                                            } else {
                                                //Save User Attributes
                                                UserAttributes lastInspectionPerformedInspectionTemplateID = new UserAttributes();
                                                lastInspectionPerformedInspectionTemplateID.SettingName = "LastInspectionPerformedInspectionTemplateID";
                                                lastInspectionPerformedInspectionTemplateID.Value = String.valueOf(manageInspectionPerform.InspectionTemplateID);
                                                lastInspectionPerformedInspectionTemplateID.Store();

                                                UserAttributes lastInspectionPerformedEntityID = new UserAttributes();
                                                lastInspectionPerformedEntityID.SettingName = "LastInspectionPerformedEntityID";
                                                lastInspectionPerformedEntityID.Value = String.valueOf(manageInspectionPerform.EntityID);
                                                lastInspectionPerformedEntityID.Store();

                                                UserAttributes lastInspectionPerformedEntityType = new UserAttributes();
                                                lastInspectionPerformedEntityType.SettingName = "LastInspectionPerformedEntityType";
                                                lastInspectionPerformedEntityType.Value = String.valueOf(manageInspectionPerform.EntityType);
                                                lastInspectionPerformedEntityType.Store();

                                                UserAttributes lastInspectionPerformedEntityName = new UserAttributes();
                                                lastInspectionPerformedEntityName.SettingName = "LastInspectionPerformedEntityName";
                                                lastInspectionPerformedEntityName.Value = String.valueOf(manageInspectionPerform.EntityName);
                                                lastInspectionPerformedEntityName.Store();
                                            }


                                            //If Online Key Use Default For, We need to save Following User Attributes
                                            if (new UserAttributes().ItemBool("InspectionUseDefault") && Global.NetWorkStatus) {
                                                UserAttributes inspectionPerformedUserID = new UserAttributes();
                                                inspectionPerformedUserID.SettingName = "InspectionPerformedUserID";
                                                inspectionPerformedUserID.Value = String.valueOf(Global.UserDetails.UserID == 0 ? "" : Global.UserDetails.UserID);
                                                inspectionPerformedUserID.Store();

                                                UserAttributes inspectionPerformedEntityID = new UserAttributes();
                                                inspectionPerformedEntityID.SettingName = "InspectionPerformedEntityID";
                                                inspectionPerformedEntityID.Value = String.valueOf(manageInspectionPerform.EntityID == null ? "" : manageInspectionPerform.EntityID);
                                                inspectionPerformedEntityID.Store();

                                                UserAttributes inspectionPerformedEntityName = new UserAttributes();
                                                inspectionPerformedEntityName.SettingName = "InspectionPerformedEntityName";
                                                inspectionPerformedEntityName.Value = String.valueOf(manageInspectionPerform.EntityName == null || manageInspectionPerform.EntityName.trim().isEmpty() ? "" : manageInspectionPerform.EntityName.trim());
                                                inspectionPerformedEntityName.Store();

                                                UserAttributes inspectionPerformedEntityType = new UserAttributes();
                                                inspectionPerformedEntityType.SettingName = "InspectionPerformedEntityType";
                                                inspectionPerformedEntityType.Value = String.valueOf(manageInspectionPerform.EntityType == null || manageInspectionPerform.EntityType.trim().isEmpty() ? "" : manageInspectionPerform.EntityType.trim());
                                                inspectionPerformedEntityType.Store();

                                                UserAttributes lastInspectionPerformedCompanyID = new UserAttributes();
                                                lastInspectionPerformedCompanyID.SettingName = "LastInspectionPerformedCompanyID";
                                                lastInspectionPerformedCompanyID.Value = String.valueOf(Global.UserDetails.CompanyID == 0 ? "" : Global.UserDetails.CompanyID);
                                                lastInspectionPerformedCompanyID.Store();


                                            } else {
                                                UserAttributes inspectionPerformedUserID = new UserAttributes();
                                                inspectionPerformedUserID.SettingName = "InspectionPerformedUserID";
                                                inspectionPerformedUserID.Delete();

                                                UserAttributes inspectionPerformedEntityID = new UserAttributes();
                                                inspectionPerformedEntityID.SettingName = "InspectionPerformedEntityID";
                                                inspectionPerformedEntityID.Delete();

                                                UserAttributes inspectionPerformedEntityName = new UserAttributes();
                                                inspectionPerformedEntityName.SettingName = "InspectionPerformedEntityName";
                                                inspectionPerformedEntityName.Delete();

                                                UserAttributes inspectionPerformedEntityType = new UserAttributes();
                                                inspectionPerformedEntityType.SettingName = "InspectionPerformedEntityType";
                                                inspectionPerformedEntityType.Delete();

                                                UserAttributes lastInspectionPerformedCompanyID = new UserAttributes();
                                                lastInspectionPerformedCompanyID.SettingName = "LastInspectionPerformedCompanyID";
                                                lastInspectionPerformedCompanyID.Delete();

                                            }

                                            //Always Save, whether online or offline
                                            UserAttributes saveUserAttributeDetailToServer = new UserAttributes(); //Need to save to server
                                            // This runs after either branch above, so the server
                                            // always gets the current attribute state.
                                            saveUserAttributeDetailToServer.SaveUserAttributeDetailToServer();

                                            // The dialog is dismissed only after navigation and
                                            // the attribute writes have run.
                                            dialog.dismiss();

                                        });
                            }
                        } else if (!Helper.IsResponseHasNoError(jsonObject)) {
                            LoadingDialog.HideProgress();
                            if (Helper.IsResponseHasExceptionMessageString(jsonObject)) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, jsonObject.getString("ExceptionMessage"));
                            } else {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, jsonObject);
                            }

                        }
                    }

                    @Override
                    public void OnFailure(String error) {
                        LoadingDialog.HideProgress();
                        try {
                            // The error string is parsed as JSON only after the log is written. If
                            // it is not valid JSON, the JSONException is swallowed, so nothing is
                            // shown to the user and no saved ID is kept; only the log entry
                            // records the failure.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("InspectionTemplateID", PerformInspection.this.InspectionTemplateID);
                            jsonObject.put("ExternalID", manageInspectionPerform.ExternalID);
                            jsonObject.put("EntityType", manageInspectionPerform.EntityType);
                            jsonObject.put("EntityID", manageInspectionPerform.EntityID);
                            Helper.WriteToLog(Constants.AlertType.Error,
                                    "PerformInspection", "OnInspectionPerformSubmit():" + new Gson().toJson(jsonObject) + " -- " + error);

                            // Check Failure Response

                            JSONObject jsonObject1 = new JSONObject(error);
                            // A failure response that carries a non-zero ID stores it as
                            // SavedInspectionPerformedID. The next submit then sends it as
                            // AppInspectionPerformedID and skips creating a new ExternalID, so a
                            // retry reuses the same local record instead of starting a second one.
                            if (jsonObject1.has("ID") && Helper.IsNotNullOrZero(jsonObject1.getLong("ID"))) {
                                PerformInspection.this.SavedInspectionPerformedID = jsonObject1.getLong("ID");
                            }
                            // The server's message is shown when present; otherwise the
                            // internet-unavailable text is shown.
                            Helper.ShowResponseMessage(Constants.AlertType.Error, Helper.IsNullOrEmptyString(Helper.GetResponseMessage(jsonObject1), Constants.ErrorMessages.InternetUnavailableUnableToConnect.GetErrorMessage()));
                        } catch (JSONException ignored) {
                        }
                    }
                };

                // Store runs last, after CallBack is assigned. Moving it earlier would start the
                // request without the success and failure handling.
                manageInspectionPerform.Store();
            }
        } catch (Exception e) {
            LoadingDialog.HideProgress();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("InspectionTemplateID", InspectionTemplateID);
                jsonObject.put("EntityType", CurrentInspectionPerform.EntityType);
                jsonObject.put("EntityID", CurrentInspectionPerform.EntityID);
                Helper.WriteToLog(Constants.AlertType.Error,
                        "PerformInspection", "OnInspectionPerformSubmit():" + new Gson().toJson(jsonObject) + " -- " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("An error occurred while calling the service. Please submit again"));
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Adds a chosen file to the current task's attachments and redraws that task's list. A file
     * that does not exist is ignored.
     */
    public void OnInspectionTaskFileSelected(File selectedFile, int mode, String FileType) {
        try {
            if (selectedFile.exists()) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                SharedPreferences sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE);
                String Key = "SelectedInspectionTaskID";
                // The task ID comes from activity preferences as text. A missing or empty value
                // gives 0L. Non-numeric text throws, and the whole selection is only logged.
                String Value = sharedPref.getString(Key, "");
                Long taskID = 0L;
                if (Value != null && !Value.isEmpty())
                    taskID = Long.parseLong(Value);
                Key = "SelectedInspectionGroupTaskID";
                Value = sharedPref.getString(Key, "");
                Long multilineGroupID = 0L;
                if (Helper.IsNotNullOrEmpty(Value))
                    multilineGroupID = Long.parseLong(Value);

                // The layout ID string is "500" followed by the task ID; taskID 42 gives "50042".
                // It must match the string used when the task layout was built, or findViewById
                // returns null and the next lookup throws.
                String ControlID = "500" + taskID;
                LinearLayout layout = TaskDetailLayout.findViewById(GetControlID(ControlID));

                List<PhotoAttachments> taskPhotoAttachments = TaskPhotoAttachmentsArray.get(taskID);
                if (taskPhotoAttachments == null)
                    taskPhotoAttachments = new ArrayList<>();

                // An entry at a returned index other than -1 is removed before the new one is
                // added, so a match is replaced, not doubled.
                Integer ItemIndex = Helper.GetIndexByFilePathName(taskPhotoAttachments, selectedFile);
                if (ItemIndex != -1) {
                    taskPhotoAttachments.remove(taskPhotoAttachments.get(ItemIndex));
                }

                PhotoAttachments photoAttachments = new PhotoAttachments();
                photoAttachments.File = selectedFile;
                photoAttachments.ImageName = selectedFile.getName();
                photoAttachments.Type = Constants.PhotoAttachmentTypeEnum.InspectionTaskImage.name();
                photoAttachments.FileType = FileType;

                JSONObject AdditionalParamJson = new JSONObject();
                AdditionalParamJson.put("SelectedInspectionTaskID", String.valueOf(taskID));
                AdditionalParamJson.put("SelectedInspectionGroupTaskID", String.valueOf(multilineGroupID));
                photoAttachments.AdditionalParameters = AdditionalParamJson.toString();
                // These static fields carry the same JSON as the attachment, for the later capture
                // flow to read.
                Constants.RequestPageName = Constants.PhotoAttachmentTypeEnum.InspectionTaskImage.name();
                Constants.PhotoCaptureAdditionalParameters = AdditionalParamJson.toString();

                taskPhotoAttachments.add(photoAttachments);
                // The list is stored before any view work, so the attachment stays recorded for
                // the task even if the lookup below fails.
                TaskPhotoAttachmentsArray.put(taskID, taskPhotoAttachments);

                // A fresh adapter over the task's whole list rebinds the task's attachment list on
                // each selection.
                PhotoAttachmentsAdapter photoAttachmentsAdapter = new PhotoAttachmentsAdapter(taskPhotoAttachments);

                RecyclerView taskAttachmentsRecyclerView = layout.findViewById(R.id.inspectionObservationControlList);
                taskAttachmentsRecyclerView.setLayoutManager(layoutManager);
                taskAttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                taskAttachmentsRecyclerView.setAdapter(photoAttachmentsAdapter);

            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "onInspectionTaskFileSelected():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Sets the collapsed or expanded state of each repeated group in TaskDetailLayout. Zero
     * refreshes all groups; otherwise only the group whose template group ID equals the argument.
     */
    public void ShowHideExpandableHeader(Long nextMultilineGrpNumber) {
        try {
            // Distinct template group IDs in first-seen order; each is handled on its own.
            List<Long> TemplateTasks = InspectionTemplateMultilineGroupList.stream().map(x -> x.InspectionTemplateGroupID).distinct().collect(Collectors.toList());
            for (int i = 0; i < TemplateTasks.size(); i++) {
                //to show all the instances for first one and header of first one and header of all next one
                List<InspectionPerformed.InspectionTemplateMultilineGroup> filteredTaskItems = new ArrayList<>();

                final int finalI = i;
                filteredTaskItems = InspectionTemplateMultilineGroupList.stream()
                        .filter(x -> Objects.equals(x.InspectionTemplateGroupID, TemplateTasks.get(finalI))).collect(Collectors.toList());
                Collections.sort(filteredTaskItems, Comparator.comparing(x -> x.RowNumber));

                // && binds tighter than ||, so this reads (positive and equal to this template
                // group ID) or zero. Zero updates every group; negative values update none.
                if (nextMultilineGrpNumber > 0 && nextMultilineGrpNumber.equals(TemplateTasks.get(i)) || nextMultilineGrpNumber.equals(0L)) {
                    for (int j = 0; j < filteredTaskItems.size(); j++) {
                        // The key joins "7777777", the template group ID and the row number as
                        // digits; group 12, row 3 gives 7777777123. With seven prefix digits,
                        // parseLong throws once the string passes the long range, and the outer
                        // catch then stops every remaining group.
                        long multilineGroupKey = Long.parseLong("7777777" + TemplateTasks.get(i) + filteredTaskItems.get(j).RowNumber);
                        // The header's ID string is "223322" plus the same key; 7777777123 gives
                        // "2233227777777123".
                        String IconControlID = "223322" + multilineGroupKey;
                        Integer ExpandableControlID = GetControlID(IconControlID);
                        ExpandableControl ExpandableControlObj = TaskDetailLayout.findViewById(ExpandableControlID);

                        // The group body container uses "666" plus the same key, so header and
                        // body of one row are found from one key.
                        String InspectionTemplateTypeContainerLayoutValue = "666" + multilineGroupKey;
                        LinearLayout InspectionTemplateTypeContainerLayout = TaskDetailLayout.findViewById(GetControlID(InspectionTemplateTypeContainerLayoutValue));

                        // Every instance but the last is collapsed: header shown, down arrow, body
                        // hidden. Only the last, or a single one, is left open with an up arrow.
                        if (filteredTaskItems.size() > 1 && j < filteredTaskItems.size() - 1) {
                            //find the header and show with icon
                            View headerView = TaskDetailLayout.findViewById(ExpandableControlID);
                            if (headerView != null)
                                headerView.setVisibility(View.VISIBLE);
                            if (ExpandableControlObj != null)
                                ExpandableControlObj.SetIcon("downarrow");
                            if (InspectionTemplateTypeContainerLayout != null)
                                InspectionTemplateTypeContainerLayout.setVisibility(View.GONE);

                        } else if (filteredTaskItems.size() == 1 || j == filteredTaskItems.size() - 1) {
                            if (ExpandableControlObj != null)
                                ExpandableControlObj.SetIcon("uparrow");

                            if (InspectionTemplateTypeContainerLayout != null)
                                InspectionTemplateTypeContainerLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "ShowHideExpandableHeader():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor", "Range"})
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        String CurrentDetails = "";

        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.performinspection, container, false);
            LoadingDialog.ShowProgress("");
            /* Handler to receive message back from elements and show or hide in the UI */
            Handler msgHandler = new Handler(msg -> {

                if (!Constants.HeaderMessageHandler.InspectionPerformed.toString().equalsIgnoreCase("Inspection@NoPage"))
                    Global.ExCurrentHeaderMessageHandlerName = Constants.HeaderMessageHandler.InspectionPerformed;

                HashMap<String, Object> Map = new HashMap<>();
                Map.put("InspectionPerform", true);

                if (msg.obj != null) {
                    V2MainActivity.ActivityListeners.get(Global.CurrentActivityName).FnHandleMessage.accept(msg, Map);
                } else {
                    Global.CurrentFragmentName = Constants.FragmentName.InspectionPerformed;
                    String path = Global.CurrentFragmentName.getPath() + "@NoPage";
                    Global.ExCurrentPageName = path;
                    Helper.ChangeFragment(Global.CurrentFragmentName.getValue(), path, getActivity(), null);
                }

                return true;
            });

            InspectionAllowSummaryView = new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.InspectionAllowSummaryView.PermissionName);
            UserAttributes userAttributes = new UserAttributes();
            String ItemValue = userAttributes.ItemString(Constants.UserAttributeEnum.InspectionDetailViewType.name(), "WizardView");
            if (Helper.IsNotNullOrEmpty(ItemValue)) {
                if (ItemValue.equalsIgnoreCase("WizardView"))
                    InspectionDetailViewType = "SummaryView";
                else if (ItemValue.equalsIgnoreCase("SummaryView"))
                    InspectionDetailViewType = "WizardView";
            }

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Inspection Details"), "Inspection", true,
                    Constants.NavigationIconType.BackArrow.name(), "", null, msgHandler,
                    false, false, "", "",
                    null, null);

            Activity activity = Helper.GetActivity(ViewBinding.getRoot());
            DrawerLayout DrawerLayoutObj = Objects.requireNonNull(activity).findViewById(R.id.drawer_layout);
            DrawerLayoutObj.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);

            ViewBinding.inspectionPerformInspectionCommentsLabelTextArea.Create("Comments", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name()), 0.3f, 0.7f, Helper.IsTabletDevice() ? 200 : 300, "", "", false, false, false, 2000, null);
            ViewBinding.inspectionPerformInspectionSignaturePadControl.Create("Signature", 0.3f, 0.7f, 300, null, Constants.CaptionPosition.TopLeft.name(), "Clear Signature");
            Bundle args = getArguments();
            if (args != null) {
                // With no start time in the arguments, the current UTC time is used.
                String startTime = args.containsKey("InspectionStartTime") ? args.getString("InspectionStartTime") : Helper.GetCurrentUTCDateTime();

                if (args.containsKey("CurrentInspectionDetails"))
                    CurrentDetails = args.getString("CurrentInspectionDetails");

                if (!CurrentDetails.isEmpty()) {
                    Gson gson = new Gson();
                    CurrentInspectionPerform = gson.fromJson(CurrentDetails, InspectionPerformed.class);
                    InspectionTemplateID = CurrentInspectionPerform.InspectionTemplateID;
                    // Inspections tied to a day job (positive AppMyDayJobID) get no
                    // save-and-continue button.
                    if (CurrentInspectionPerform.AppMyDayJobID != null && CurrentInspectionPerform.AppMyDayJobID > 0) {
                        ViewBinding.inspectionPerformInspectionSaveandContinueBtn.setVisibility(View.GONE);
                    }
                    InspectionStartTime = startTime;
                    ViewBinding.inspectionTemplateName.setText(Helper.IsNullOrEmptyString(CurrentInspectionPerform.InspectionTemplateName, Helper.IsNullOrEmptyString(CurrentInspectionPerform.TemplateName)));
                }

                InspectionTemplate inspectionTemplate = new InspectionTemplate();
                // Stays null when no inspection details were passed in the arguments.
                inspectionTemplate.InspectionTemplateID = InspectionTemplateID;
                inspectionTemplate.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String Result) {
                        Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "Get Inspection template()OnFailure:" + Result);
                    }

                    @Override
                    public void OnSuccess(Object DataObject) {
                        InspectionTemplate.InspectionTemplateDetail result = (InspectionTemplate.InspectionTemplateDetail) DataObject;

                        if (result != null) {
                            InspectionTemplateTaskList = result.InspectionTemplateTask;

                            CurrentInspectionTemplate = result;
                            if (Helper.IsNullOrEmptyList(InspectionTemplateTaskList)) {
                                // The progress shown at the start of setup is hidden here, since
                                // this branch ends before the page is populated.
                                LoadingDialog.HideProgress();
                                ViewBinding.inspectionPerformedDetailSummaryView.setVisibility(View.GONE);
                                ViewBinding.inspectionNoTasksFoundText.setVisibility(View.VISIBLE);
                                // An entity of type "U" shows the signed-in user's name; any other
                                // type shows EntityName.
                                ViewBinding.inspectionPerformedDetailPageHeader.Create(CurrentInspectionPerform.EntityType.equalsIgnoreCase("U") ? Global.UserDetails.UserName : CurrentInspectionPerform.EntityName, "", false, null);
                                ViewBinding.inspectionPerformedDetailPageHeader.SetSubTitleText("");
                                return;
                            }
                            //filter, active and not deleted
                            InspectionTemplateTaskList = InspectionTemplateTaskList.stream().filter(x -> x.Active && !x.Deleted).collect(Collectors.toList());

                            InspectionTemplateTaskList.sort(Comparator.comparing(x -> x.Order));

                            InspectionTemplateGroupTaskList = result.InspectionTemplateGroup;
                            InspectionTemplateGroupTaskList.sort(Comparator.comparing(x -> x.Order));

                            InspectionTemplateGradeList = result.InspectionTemplateGrade;

                            ViewBinding.inspectionPerformInspectionCommentsLabelTextArea.setVisibility(View.VISIBLE);
                            ViewBinding.inspectionPerformInspectionSignaturePadControl.setVisibility(View.VISIBLE);
                            ViewBinding.inspectionPerformInspectionAttachmentUpload.Create("", "Select File", "Inspection");
                            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
                            AttachmentsRecyclerView = ViewBinding.inspectionPerformInspectionAttachmentUpload.PhotoAttachmentsRecyclerView;
                            AttachmentsRecyclerView.setLayoutManager(layoutManager);
                            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                            ViewBinding.inspectionVoiceRecorder.Create(0, "Leave a voice note", "Start", false);

                            TaskDetailLayout = ViewBinding.inspectionPerformedDetailTasks;
                            SummaryView = ViewBinding.inspectionPerformedDetailSummaryView;
                            SummaryView.setVisibility(View.GONE);
                            // A saved inspection is loaded from the database first, so the page is
                            // populated only after that load's callback. Without one, the page is
                            // populated at once. A non-numeric ID throws.
                            if (args.containsKey("SavedInspectionID") && !args.getString("SavedInspectionID").isEmpty()) {
                                SavedInspectionPerformedID = Long.valueOf(args.getString("SavedInspectionID"));
                                InspectionPerformed inspectionPerformed = new InspectionPerformed();
                                inspectionPerformed.AppInspectionPerformedID = SavedInspectionPerformedID;
                                inspectionPerformed.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String Result) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "SavedInspection()OnFailure:" + Result);
                                    }

                                    @Override
                                    public void OnSuccess(Object DataObject) {
                                        InspectionPerformed Result = (InspectionPerformed) DataObject;
                                        SavedInspectionPerform = Result;
                                        PopulateInspectionPage();
                                    }
                                };
                                inspectionPerformed.ItemFromDB();
                            } else {
                                PopulateInspectionPage();
                            }
                        }
                    }
                };
                // The template arrives through CallBack. All page building above runs inside
                // OnSuccess, not in this method.
                inspectionTemplate.Item();
            }

        } catch (Exception ex) {
            // Both the template ID and the full arguments are logged to trace which input failed.
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "onCreateView():InspectionTemplateID" + InspectionTemplateID + " -- " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "onCreateView():Bundle Args" + (new Gson().toJson(getArguments())) + " -- " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned even when setup threw, so the page may show without its tasks.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class runs first. The file and view cleanup then runs inside the same
            // catch, so a failure is only logged.
            super.onDestroyView();
            //Delete attachments which are not uploaded..
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, Constants.PhotoAttachmentTypeEnum.Inspection.name());
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, Constants.PhotoAttachmentTypeEnum.InspectionTaskImage.name());

            Helper.ClearViews(ViewBinding.getRoot());

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
