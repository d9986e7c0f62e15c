/*
 * Edits one work order task. The task is unpacked from its JSON fragment argument and the parent
 * work order is loaded, then cost code, component, status, repair type, time, mechanic, cause,
 * resolution, PM link and photo controls are filled from them. Components, per-component tasks,
 * downloaded task and inspection photos, and PM tasks (shown in a popup dialog) arrive
 * asynchronously through DTO callbacks, and each callback writes fields that later handlers read.
 * SAVE TASK runs ValidateAndSaveTask, which checks the form, copies the control values back into
 * the task, optionally checks time-entry overlap online, and then calls Save. Save stores the task
 * and, for a task marked complete, a matching time entry. Newly picked photos collect through
 * CaptureCameraPickerCallBack, are attached on save, and any still unattached when the view is
 * destroyed are deleted.
 */
package com.gc.qtc.view.WorkOrder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.Component;
import com.gc.qtc.dal.ComponentTask;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderPMTask;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.ComponentTaskAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.PMTaskSingleSelectAdapter;
import com.gc.qtc.databinding.ManageworkordertaskBinding;
import com.gc.qtc.databinding.TaskAttachmentBinding;
import com.gc.qtc.databinding.TaskphotoattachmentdeleteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.RepairTypeSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TimeEditTextControl;
import com.gc.qtc.usercontrols.TimeSelectAutoComplete;
import com.gc.qtc.usercontrols.UserSingleSelect;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

/**
 * The static Dialog and LinearLayout fields below trigger the StaticFieldLeak lint that this
 * suppresses. Collection.stream, used when filtering PM tasks, exists on Android only from API 24,
 * which this annotation requires.
 */
@SuppressLint("StaticFieldLeak")
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageWorkOrderTask extends Fragment {
    /**
     * Binding for the whole screen. It is inflated first in onCreateView and used by every handler
     * to reach its controls, and its root is handed to Helper.ClearViews in onDestroyView.
     */
    private ManageworkordertaskBinding ViewControlBinding;
    /**
     * Current status row, set by the status spinner listener, by the complete checkbox handler and
     * from the loaded task's status code. ValidateAndSaveTask refuses to save while it is null or
     * its ItemValue is empty, and then copies its text and value into the task.
     */
    private DropdownItem SelectedStatus;
    /**
     * Component chosen in the spinner, or the blank placeholder whose ComponentID is null. It is
     * saved as ComponentID and ComponentName, so choosing the blank row stores a null ID and an
     * empty name.
     */
    private Component SelectedComponent;
    private CostCodeAutoCompleteControl TaskCostCodeControl;
    private AppCompatSpinner TaskComponentControl;
    private AppCompatSpinner TaskStatusControl;
    private AppCompatSpinner PMSingleSelectControl;
    private RepairTypeSingleSelect TaskRepairSelectControl;
    private TextAreaControl TaskDetailsTextAreaControl;
    private TimeEditTextControl TaskEstimatedTimeControl;
    private TextAreaControl TaskCauseTextAreaControl;
    private TextAreaControl TaskResolutionTextAreaControl;
    private UserSingleSelect TaskMechanicControl;
    private NumberInputControl TaskActualCostControl;
    private TimeEditTextControl TaskActualTimeControl;
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    /**
     * Files picked for upload in this session. They are attached to the task on save and replaced
     * by a new empty list after a successful save. Whatever is still in the list when the view is
     * destroyed is passed to DeleteUnUsedAttachmentFiles.
     */
    private List<PhotoAttachments> PhotoAttachmentsList;
    /**
     * Task being edited. It is a new empty WorkOrderTask unless the CurrentWorkOrderTask argument
     * holds its JSON. ValidateAndSaveTask writes the form into it, and Save stores it with a
     * callback.
     */
    private WorkOrderTask ActiveWorkOrderTask;
    RecyclerView PhotoAttachmentsRecycler;
    private CheckboxControl TaskMarkCompleteCheckbox;
    private CheckboxControl IncludeCompletedPmCheckBox;
    private ButtonControl AddPMTaskButton;
    private DateInputControl TaskCompletedOnDateControl;
    private TimeSelectAutoComplete TaskCompletedOnTimeSelectControl;
    /**
     * Parent work order, loaded only when the current fragment's WorkOrderID argument is present
     * and non-zero. On save, its app and server work order IDs are copied onto the task.
     */
    private WorkOrder ActiveWorkOrder;
    /**
     * Permitted components with a blank entry at index 0, filled by the component load callback.
     * The cost code handler either filters it by cost code or uses it unchanged.
     */
    private List<Component> ComponentList;
    /**
     * Tasks of the selected component. The list is refreshed on each real component selection
     * while online and is listed by the popup opened from the component edit icon.
     */
    private List<ComponentTask> ComponentTaskList;
    private TimeEditTextControl TaskCompleteDurationControl;
    /**
     * PM link chosen in the popup or carried over from the loaded task. Together with
     * PMPerformedID it is written to the task only while the PM ID text view shows a non-empty
     * value, so clearing that text drops the link on save.
     */
    private String WorkOrderTaskPMID;
    private Long PMPerformedID;
    /**
     * Completion duration in minutes, computed in ValidateAndSaveTask as hours times 60 plus
     * minutes (1 h 45 m gives 105). It is reused as the time entry's Duration in Save's success
     * callback, so it must come from the same validation run.
     */
    private int durationMinutes;
    /**
     * Static so that ComponentTaskSelect can dismiss the popup last built by ShowPopupWindow. It
     * stays null until a popup has been built.
     */
    private static Dialog PMTaskSelectDialog;
    private static LinearLayout PopupCloseButton;
    /**
     * Created each time the Search PM Task popup is built, and read by that popup's SEARCH handler
     * to form the date range.
     */
    private DateInputControl PMTaskSearchFromDateInput, PMTaskSearchToDateInput;
    private TextView WorkOrderAddTaskPMID;
    /**
     * The lists start empty rather than null, so the cost code handler, the photo picker callback
     * and onDestroyView can use them before any data has arrived.
     */
    public ManageWorkOrderTask() {
        ComponentList = new ArrayList<>();
        PMPerformedID = null;
        ComponentTaskList = new ArrayList<>();
        PhotoAttachmentsList = new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        try {
            // Inflated before anything else because every following step finds its controls
            // through this binding. If a later step throws, the outer catch logs it and the partly
            // built root is still returned.
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.manageworkordertask, container, false);
            //Get Bundle Objects
            Bundle args = getArguments();
            // Starting from an empty task means an absent CurrentWorkOrderTask argument gives a
            // blank form whose fields read as defaults instead of failing on a null task.
            ActiveWorkOrderTask = new WorkOrderTask();
            if (args != null ) {
                if(args.getString("CurrentWorkOrderTask") != null){
                    ActiveWorkOrderTask = new Gson().fromJson(args.getString("CurrentWorkOrderTask"), WorkOrderTask.class);
                }
            }
            // The work order ID is read from Global.CurrentFragment's arguments, not from this
            // fragment's own, and is stored there as a string that Long.valueOf parses. A
            // non-numeric value throws into the outer catch, which logs it and skips the remaining
            // setup.
            if (Global.CurrentFragment.getArguments() != null  &&
                    Global.CurrentFragment.getArguments().containsKey("WorkOrderID")) {
                Long WorkOrderID =  Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                if(Helper.IsNotNullOrZero(WorkOrderID)){
                    ActiveWorkOrder = new WorkOrder().Item(WorkOrderID);
                }
            }

            //Set Page Header
            Helper.SetPageHeader(ViewControlBinding.getRoot(), "Manage Task", "Work Order Details", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            //PM Task
            if(Global.NetWorkStatus){
                // The PM section is shown and wired only online. Offline, AddPMTaskButton and
                // WorkOrderAddTaskPMID stay null, and the save step checks WorkOrderAddTaskPMID
                // for null before reading it.
                ViewControlBinding.WorkOrderAddTaskPMTaskLayout.setVisibility(View.VISIBLE);
                AddPMTaskButton = ViewControlBinding.WorkOrderAddPMTaskButton;
                // The callback opens the popup, which ShowPopupWindow builds after a one-second
                // delay. Returning false lets the message also reach the Handler's own
                // handleMessage, which does nothing by default.
                AddPMTaskButton.Create("CHOOSE PM", "", "", 200f, 0, null, 0, null, false, new Handler(message -> {
                    ShowPopupWindow("Search PM Task");
                    return false;
                }));

                WorkOrderAddTaskPMID = ViewControlBinding.WorkOrderAddTaskPMID;
                // Tapping the shown PM ID asks for confirmation, then clears the text and shows
                // CHOOSE PM again. WorkOrderTaskPMID and PMPerformedID keep their values, but the
                // save step ignores them once the text is empty.
                WorkOrderAddTaskPMID.setOnClickListener(v -> {
                    try {
                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("PM Task"),
                                Helper.GetLabelFromEnglishText("Are you sure you want to remove this?"),
                                Helper.GetLabelFromEnglishText("YES"),
                                Helper.GetLabelFromEnglishText("No"), 0, (dialog, which) -> {
                                    WorkOrderAddTaskPMID.setText("");
                                    AddPMTaskButton.setVisibility(View.VISIBLE);
                                    dialog.dismiss();
                                });
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "equipmentPhotoItemDeleteIcon():" +
                                e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });

                // A task already linked to a PM shows its ID, hides the chooser and seeds the two
                // fields that save writes back, so reopening and saving without touching the PM
                // keeps the link unchanged.
                if(Helper.IsNotNullOrEmpty(ActiveWorkOrderTask.PMID)){
                    WorkOrderAddTaskPMID.setText(ActiveWorkOrderTask.PMID);
                    PMPerformedID = ActiveWorkOrderTask.PMPerformedID;
                    WorkOrderTaskPMID = ActiveWorkOrderTask.PMID;
                    ViewControlBinding.WorkOrderAddPMTaskButton.setVisibility(View.GONE);
                }
            }

            //Cost Code
            TaskCostCodeControl = ViewControlBinding.TaskCostCodeControl;
            // The required flag comes from the WorkOrderCostCodeRequired company attribute,
            // compared case-insensitively with Yes. ValidateAndSaveTask repeats this test, so the
            // control and the save check agree on when an empty cost code blocks saving. The
            // handler uses TaskComponentControl, assigned further down, and ComponentList, filled
            // by the asynchronous component load.
            TaskCostCodeControl.Create("Cost Code", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,
                    true, new CompanyAttribute().GetValue(Constants.CompanyAttributeName.WorkOrderCostCodeRequired.GetCompanyAttributeName()).equalsIgnoreCase("Yes"),
                    true, Constants.CompanyAttributeName.WorkOrderPermittedCostCode.GetCompanyAttributeName(), 0, ActiveWorkOrderTask.CostCodeID, new Handler(message -> {
                        // A non-zero cost code first resets the component spinner to its blank row
                        // and hides the component task icon, since the component list is about to
                        // be narrowed to components tied to that code.
                        if(Helper.IsNotNullOrZero(TaskCostCodeControl.GetValue())){
                            TaskComponentControl.setSelection(0);
                            ViewControlBinding.TaskComponentEditIcon.setVisibility(View.GONE);
                        }

                        List<Component> FilteredComponentList = new ArrayList<>();
                        Component emptyComponent = new Component();
                        emptyComponent.ComponentID = null;
                        emptyComponent.Component1 = "";
                        FilteredComponentList.add(0, emptyComponent); // Empty option at the top of the list
                        //CostCode Id is not 0 and CostCodeId related component list are note null
                        if (Helper.IsNotNullOrZero(TaskCostCodeControl.GetValue()) && Helper.IsNotNullList(ComponentList)) {
                            //Filter component List By CostCodeID
                            for (Component item : ComponentList) {
                                // CostCodeIDList holds a JSON array of integers for each
                                // component. A component is added once for every entry in its
                                // array that equals the control's current value. Components with
                                // no array are left out of the filtered list, apart from the blank
                                // row.
                                if(Helper.IsNotNullOrEmpty(item.CostCodeIDList)) {
                                    //get CostCode IDs list from Json string available on compnent level
                                    Type costCodeType = new TypeToken<ArrayList<Integer>>() {}.getType();
                                    List<Integer> costCodeIDs = new Gson().fromJson(item.CostCodeIDList, costCodeType);
                                    if(Helper.IsNotNullList(costCodeIDs)) {
                                        for (Integer costCodeId : costCodeIDs) {
                                            if (costCodeId.equals(TaskCostCodeControl.GetValue())) {
                                                FilteredComponentList.add(item);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // With no cost code chosen, or with no components yet, the unfiltered
                            // ComponentList is used. Once loaded, that list already carries its
                            // own blank first row.
                            FilteredComponentList = ComponentList;
                        }

                        if (Helper.IsNotNullList(FilteredComponentList)) {
                            // ArrayAdapter renders each row with the item's toString, using the
                            // platform's simple spinner layouts for the closed view and the
                            // drop-down.
                            ArrayAdapter<Component> arrayAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, FilteredComponentList);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            TaskComponentControl.setAdapter(arrayAdapter);

                            if (ActiveWorkOrderTask.ComponentID != null) {
                                // CollectionUtils.find returns null when no component in the
                                // filtered list matches, giving row 0. When the task has no
                                // ComponentID, the previous SelectedComponent is kept. If that
                                // component is not in the filtered list, indexOf returns -1 and
                                // Math.max maps it to row 0, the blank entry.
                                SelectedComponent = CollectionUtils.find(FilteredComponentList, item -> item.ComponentID != null && item.ComponentID.equals(ActiveWorkOrderTask.ComponentID));
                            }
                            TaskComponentControl.setSelection(SelectedComponent != null ? Math.max(FilteredComponentList.indexOf(SelectedComponent), 0) : 0);
                        } else {
                            // Reached only when the list chosen above is null or empty. The
                            // filtered branch always holds the blank row, so this happens only
                            // when the unfiltered ComponentList was used and is itself empty.
                            ArrayAdapter<Component> arrayAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, ComponentList);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            TaskComponentControl.setAdapter(arrayAdapter);

                            SelectedComponent =  CollectionUtils.find(ComponentList,item -> item.ComponentID. equals(ActiveWorkOrderTask.ComponentID));
                            TaskComponentControl.setSelection(SelectedComponent != null ? ComponentList.indexOf(SelectedComponent) : 0);
                        }
                        return false;
                    }));

            //Components
            TaskComponentControl = ViewControlBinding.TaskComponentControl.SingleSelectSpinner;
            ViewControlBinding.TaskComponentControl.CaptionText.setVisibility(View.GONE);
            ViewControlBinding.TaskStatusControl.CaptionText.setVisibility(View.GONE);
            // Components arrive asynchronously through this callback. The cost code filter and the
            // initial component selection both read ComponentList after this callback replaces it.
            Component component = new Component();
            component.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String mResponseText) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "Create()OnFailure:" + mResponseText);
                }
                @Override
                public void OnSuccess(Object response) {
                    ComponentList = (List<Component>)response;
                    List<Component> PermittedComponentList = new ArrayList<>();
                    if (Helper.IsNotNullList(ComponentList)){
                        String WorkOrderPermittedComponent = new CompanyAttribute().GetValue(Constants.CompanyAttributeName.WorkOrderPermittedComponent.GetCompanyAttributeName());
                        // An empty WorkOrderPermittedComponent attribute means every component is
                        // allowed. Otherwise only components whose ID is listed in the attribute
                        // value are kept.
                        if(!WorkOrderPermittedComponent.isEmpty()){
                            // Splitting on runs of non-digits keeps only the numbers, so a value
                            // such as 12, 15;30 yields 12, 15 and 30. A value starting with a
                            // non-digit also yields a leading empty string, which matches no
                            // component ID.
                            List<String> permittedComponentIds = Arrays.asList(WorkOrderPermittedComponent.split("\\D+"));
                            for (Component item : ComponentList){
                                // IDs are compared as decimal strings through toString, so the
                                // attribute must list plain digits for a component to be kept.
                                if(permittedComponentIds.contains(item.ComponentID.toString()))
                                    PermittedComponentList.add(item);
                            }
                            ComponentList = PermittedComponentList;
                        }
                        Component emptyComponent = new Component();
                        emptyComponent.ComponentID = null;
                        emptyComponent.Component1 = "";
                        ComponentList.add(0, emptyComponent); // Empty option at the top of the list
                        ArrayAdapter<Component> componentTaskSpinner = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, ComponentList);
                        componentTaskSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        TaskComponentControl.setAdapter(componentTaskSpinner);
                        // Selection is restored from the loaded task. The null check skips the
                        // blank row, whose ComponentID is null, so a task without a component
                        // lands on row 0.
                        SelectedComponent = CollectionUtils.find(ComponentList,item -> item.ComponentID != null && item.ComponentID.equals(ActiveWorkOrderTask.ComponentID));
                        TaskComponentControl.setSelection(SelectedComponent != null ? ComponentList.indexOf(SelectedComponent) : 0);
                    }
                }
            };
            component.List();
            // Each selection replaces SelectedComponent. While online, choosing a real component
            // fetches its tasks. Choosing the blank row leaves ComponentTaskList and the edit icon
            // as they were, although the cost code handler hides the icon itself.
            TaskComponentControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    SelectedComponent = (Component) parent.getItemAtPosition(position);
                    if (Global.NetWorkStatus && SelectedComponent.ComponentID != null) {
                        ComponentTask ComponentTaskDTO = new ComponentTask();
                        ComponentTaskDTO.List(SelectedComponent.ComponentID);
                        ComponentTaskDTO.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String mResponseText) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "Create()OnFailure:" + mResponseText);
                            }
                            @Override
                            public void OnSuccess(Object response) {
                                ComponentTaskList = (List<ComponentTask>)response;
                                // An empty or null task list hides the edit icon, so the component
                                // task popup can be opened only when there is something to pick.
                                if (Helper.IsNotNullList(ComponentTaskList)) {
                                    //Component Task - Edit
                                    ViewControlBinding.TaskComponentEditIcon.setVisibility(View.VISIBLE);
                                    ViewControlBinding.TaskComponentEditIcon.setOnClickListener(v -> ShowPopupWindow("Component Task"));
                                } else {
                                    ViewControlBinding.TaskComponentEditIcon.setVisibility(View.GONE);
                                }
                            }
                        };
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            // The custom arrow image opens the spinner by forwarding a click to it. The status
            // spinner below uses the same wiring.
            ViewControlBinding.TaskComponentControl.DropDownImage.setOnClickListener(v ->TaskComponentControl.performClick());

            //Work Order Task Status
            TaskStatusControl = ViewControlBinding.TaskStatusControl.SingleSelectSpinner;
            // Status rows come synchronously from WorkOrder.ListWorkOrderStatus. ItemValue is the
            // code stored with the task and matched against status keys, and ItemText is the label
            // compared with Closed and Completed.
            List<DropdownItem> WorkOrderStatusList = new WorkOrder().ListWorkOrderStatus();
            ArrayAdapter<DropdownItem> workOrderStatus = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, WorkOrderStatusList);
            workOrderStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            TaskStatusControl.setAdapter(workOrderStatus);
            TaskStatusControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    SelectedStatus = (DropdownItem) parent.getItemAtPosition(position);
                    // Closed and Completed both reveal cause and resolution and tick the complete
                    // checkbox, and any other status hides them and unticks it. The null checks
                    // cover cases where these controls are not yet set, and the checkbox field is
                    // assigned only online.
                    if(SelectedStatus != null && (Helper.EqualsIgnoreCase(SelectedStatus.ItemText,"Closed") || Helper.EqualsIgnoreCase(SelectedStatus.ItemText,"Completed"))) {
                        TaskCauseTextAreaControl.setVisibility(View.VISIBLE);
                        TaskResolutionTextAreaControl.setVisibility(View.VISIBLE);
                        if(TaskMarkCompleteCheckbox != null){
                            TaskMarkCompleteCheckbox.SetValue(true);
                        }
                    } else {
                        if(TaskCauseTextAreaControl != null){
                            TaskCauseTextAreaControl.setVisibility(View.GONE);
                            TaskResolutionTextAreaControl.setVisibility(View.GONE);
                        }
                        if(TaskMarkCompleteCheckbox != null){
                            TaskMarkCompleteCheckbox.SetValue(false);
                        }
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            // Without a stored status code the spinner stays on row 0, and SelectedStatus is set
            // only when the listener reports that row.
            if(Helper.IsNotNullOrEmpty(ActiveWorkOrderTask.WorkOrderTaskStatusCode)){
                SelectedStatus = CollectionUtils.find(WorkOrderStatusList, item -> item.ItemValue.equals(ActiveWorkOrderTask.WorkOrderTaskStatusCode));
                TaskStatusControl.setSelection(SelectedStatus != null ? WorkOrderStatusList.indexOf(SelectedStatus) : 0);
            }
            ViewControlBinding.TaskStatusControl.DropDownImage.setOnClickListener(v ->TaskStatusControl.performClick());

            //Task Details
            TaskDetailsTextAreaControl = ViewControlBinding.TaskDetailsTextAreaControl;
            TaskDetailsTextAreaControl.Create("Task Details", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), .3f, .7f, 300, "", ActiveWorkOrderTask.TaskDetails, false, true, false, 1000, null);

            //Repair Type
            TaskRepairSelectControl = ViewControlBinding.TaskRepairSelectControl;
            TaskRepairSelectControl.Create("Repair Type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,
                    ActiveWorkOrderTask.RepairTypeID, new CompanyAttribute().GetBool(Constants.CompanyAttributeName.WorkOrderRepairTypeRequired.GetCompanyAttributeName()), null);

            // Estimated Time
            TaskEstimatedTimeControl = ViewControlBinding.TaskEstimatedTimeControl;
            // EstimatedTime is held in minutes and split into hours and remaining minutes, so 135
            // shows as 2 and 15. Zero or a negative value shows 00 and 00.
            TaskEstimatedTimeControl.Create(ActiveWorkOrderTask.EstimatedTime > 0 ? String.valueOf(ActiveWorkOrderTask.EstimatedTime /60) :"00",
                    ActiveWorkOrderTask.EstimatedTime > 0 ? String.valueOf(ActiveWorkOrderTask.EstimatedTime  %60) :"00");

            // Actual cost and time are set up only for a task that already has details, which a
            // new blank task lacks. When they are not created, their fields stay null and
            // ValidateAndSaveTask leaves ActualCost and ActualTime untouched.
            if(Helper.IsNotNullOrEmpty(ActiveWorkOrderTask.TaskDetails)) {
                //Actual Cost
                TaskActualCostControl = ViewControlBinding.TaskActualCostControl;
                TaskActualCostControl.Create("Act.Cost", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f,
                        0.7f, ActiveWorkOrderTask.ActualCost != null ? ActiveWorkOrderTask.ActualCost.toString() : "", false, false, 10, true, null);
                TaskActualCostControl.setVisibility(View.VISIBLE);

                //Actual Time
                ViewControlBinding.TaskActualTimeContainer.setVisibility(View.VISIBLE);
                TaskActualTimeControl = ViewControlBinding.TaskActualTimeControl;
                // ActualTime is also held in minutes, so 90 shows as 1 and 30. A null or zero
                // value shows 00 and 00.
                TaskActualTimeControl.Create(Helper.IsNotNullOrZero(ActiveWorkOrderTask.ActualTime) ? String.valueOf(ActiveWorkOrderTask.ActualTime/ 60) : "00",
                        Helper.IsNotNullOrZero(ActiveWorkOrderTask.ActualTime) ? String.valueOf(ActiveWorkOrderTask.ActualTime%60) : "00");
            }

            // Mechanical User
            TaskMechanicControl = ViewControlBinding.TaskMechanicControl;
            TaskMechanicControl.Create("Mechanic", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f,
                    0.7f, ActiveWorkOrderTask.MechanicID, false, null, Constants.CompanyAttributeName.WorkOrderMechanicUserGroup.GetCompanyAttributeName());

            //Cause
            TaskCauseTextAreaControl = ViewControlBinding.TaskCauseTextAreaControl;
            TaskCauseTextAreaControl.Create("Cause", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), .3f, .7f, 140, "", ActiveWorkOrderTask.Cause, false, false, false, 1000, null);

            // Resolution
            TaskResolutionTextAreaControl = ViewControlBinding.TaskResolutionTextAreaControl;
            TaskResolutionTextAreaControl.Create("Resolution", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), .3f, .7f, 300, "", ActiveWorkOrderTask.Resolution, false, false, false, 1000, null);

            // A task loaded as Completed or Closed shows cause and resolution straight away,
            // matching what the status listener does when either of those statuses is picked.
            if(Helper.IsNotNullOrEmpty(ActiveWorkOrderTask.WorkOrderTaskStatusDescription) &&
                    (ActiveWorkOrderTask.WorkOrderTaskStatusDescription.equalsIgnoreCase("Completed") || ActiveWorkOrderTask.WorkOrderTaskStatusDescription.equalsIgnoreCase("Closed"))){
                TaskCauseTextAreaControl.setVisibility(View.VISIBLE);
                TaskResolutionTextAreaControl.setVisibility(View.VISIBLE);
            }

            // Completed On
            TaskCompletedOnDateControl = ViewControlBinding.TaskCompletedOnDateControl;
            // Completed-on date, time and duration start blank or zero each time.
            // ValidateAndSaveTask demands the date and a valid time online, and a non-zero
            // duration whenever the complete box is ticked.
            TaskCompletedOnDateControl.Create("Completed On", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", false, false, "", "", null, null);
            TaskCompletedOnTimeSelectControl = ViewControlBinding.TaskCompletedOnTimeSelectControl;
            TaskCompletedOnTimeSelectControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", false, null);

            //duration
            TaskCompleteDurationControl = ViewControlBinding.TaskCompleteDurationControl;
            TaskCompleteDurationControl.Create("00","00");

            //task complete
            if(Global.NetWorkStatus){
                // The WorkOrderTaskAddPageCompleteCheckBox user attribute is written as true
                // whenever a task is saved online with the complete box ticked. When it is true
                // and the task has details, Completed is preselected here.
                UserAttributes userAttributesDTO = new UserAttributes();
                boolean userAttributesValue = userAttributesDTO.ItemBool("WorkOrderTaskAddPageCompleteCheckBox", false);
                if(userAttributesValue == true && Helper.IsNotNullOrEmpty(ActiveWorkOrderTask.TaskDetails)){
                    SelectedStatus = CollectionUtils.find(WorkOrderStatusList, item -> item.ItemValue.equals(Constants.WorkOrderStatus.Completed.GetKey()));
                    TaskStatusControl.setSelection(SelectedStatus != null ? WorkOrderStatusList.indexOf(SelectedStatus) : 0);
                }

                TaskMarkCompleteCheckbox = ViewControlBinding.TaskMarkCompleteCheckbox;
                // The handler keeps status and checkbox in step. Ticking selects Completed and
                // shows the completion layout plus cause and resolution. Unticking selects
                // InProcess and hides them. The box's starting state comes from the same stored
                // attribute.
                TaskMarkCompleteCheckbox.Create("This task is complete", R.style.DefaultCheckBoxStyle,
                        "colorGreen", new Handler(message -> {
                            if(TaskMarkCompleteCheckbox.GetValue()){
                                SelectedStatus = CollectionUtils.find(WorkOrderStatusList, item -> item.ItemValue.equals(Constants.WorkOrderStatus.Completed.GetKey()));
                                TaskStatusControl.setSelection(SelectedStatus != null ? WorkOrderStatusList.indexOf(SelectedStatus) : 0);
                                ViewControlBinding.TaskCompleteLayout.setVisibility(View.VISIBLE);
                                TaskResolutionTextAreaControl.setVisibility(View.VISIBLE);
                                TaskCauseTextAreaControl.setVisibility(View.VISIBLE);
                            } else {
                                SelectedStatus = CollectionUtils.find(WorkOrderStatusList, item -> item.ItemValue.equals(Constants.WorkOrderStatus.InProcess.GetKey()));
                                TaskStatusControl.setSelection(SelectedStatus != null ? WorkOrderStatusList.indexOf(SelectedStatus) : 0);
                                ViewControlBinding.TaskCompleteLayout.setVisibility(View.GONE);
                                TaskResolutionTextAreaControl.setVisibility(View.GONE);
                                TaskCauseTextAreaControl.setVisibility(View.GONE);
                            }
                            return false;
                        }), new UserAttributes().ItemBool("WorkOrderTaskAddPageCompleteCheckBox", false), false);
                TaskMarkCompleteCheckbox.setVisibility(View.VISIBLE);
            }

            //Display Downloaded Defect Photo
            if(Helper.IsNotNullList(ActiveWorkOrderTask.WorkOrderTaskPhotos) && Global.NetWorkStatus){
                for(WorkOrderTask.WorkOrderTaskPhotos item : ActiveWorkOrderTask.WorkOrderTaskPhotos) {
                    FileContent fileContentItem = new FileContent();
                    fileContentItem.EntityType = Constants.AttachmentType.WorkOrderTaskPhoto.GetAttachmentType();
                    // Each loop pass creates its own FileContent, and the callback and click
                    // lambdas capture it together with that pass's item. This is what lets every
                    // row open and delete its own photo.
                    fileContentItem.EntityID = item.WorkOrderTaskPhotoID;
                    fileContentItem.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String mResponseText) {
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(Object response) {
                            // The response is parsed again as JSON into a new FileContent, which
                            // carries the encoded content and the content type used for the
                            // thumbnail and the temp file name.
                            FileContent fileContent = new Gson().fromJson(response.toString(), FileContent.class);
                            try {
                                LinearLayout linearLayout = new LinearLayout(App.GetAppContext(), null);
                                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
                                TaskphotoattachmentdeleteBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.taskphotoattachmentdelete, null, false);
                                View view = viewBinding.getRoot();
                                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                linearLayout.addView(view);

                                //Remove the delete option if the user has view only permission and no permission to add
                                boolean IsWorkOrderAddAllowed = new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderAdd.PermissionName);
                                boolean IsWorkOrderViewOnlyAllowed = new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName);
                                if (!IsWorkOrderAddAllowed && IsWorkOrderViewOnlyAllowed) {
                                    viewBinding.taskPhotoDelete.setVisibility(View.GONE);
                                }
                                // Each row's view ID is the photo ID. Math.toIntExact throws
                                // ArithmeticException for an ID outside int range; the catch below
                                // then prints the trace, and that row is not added.
                                linearLayout.setId(Math.toIntExact(item.WorkOrderTaskPhotoID));
                                viewBinding.taskImage.setImageBitmap(Helper.GetBitmap(fileContent.FileContent));

                                ViewControlBinding.WorkOrderTaskPhotosList.addView(linearLayout);
                                viewBinding.taskImage.setOnClickListener(v -> {
                                    try {
                                        // Tapping writes the content to a temp file named
                                        // WorkOrder plus the photo ID with the content type as
                                        // extension. The file is then opened through the
                                        // FileProvider authority made of the package name plus
                                        // .provider, and a message is shown when no app can open
                                        // it.
                                        File fileItem = Helper.CreateDownloadableFile(Constants.FolderTemp,
                                                "WorkOrder"+item.WorkOrderTaskPhotoID+"." + fileContent.ContentType, fileContent.FileContent);
                                        if (fileItem.exists()) {
                                            LoadingDialog.HideProgress();
                                            try {
                                                Helper.OpenFile(FileProvider.getUriForFile(App.GetAppContext(),
                                                        App.GetAppContext().getPackageName() + ".provider", fileItem), fileContent.ContentType,
                                                        "WorkOrder"+item.WorkOrderTaskPhotoID+"." + fileContent.ContentType);
                                            } catch (ActivityNotFoundException e) {
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                            }
                                        }
                                    } catch (Exception e) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "WO Defect Image click():" +
                                                e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                });

                                // Deleting needs the network. After confirmation, the FileContent
                                // is marked IsToBeDeleted and stored. Offline, an error is shown
                                // and nothing is sent.
                                viewBinding.taskPhotoDelete.setOnClickListener(v -> {
                                    try {
                                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Photo"),
                                                Helper.GetLabelFromEnglishText("Are you sure want to delete this?"),
                                                Helper.GetLabelFromEnglishText("YES"),
                                                Helper.GetLabelFromEnglishText("No"), 0, (dialog, which) -> {
                                                    if (Global.NetWorkStatus){
                                                        LoadingDialog.ShowProgress("");
                                                        fileContentItem.IsToBeDeleted = true;
                                                        fileContentItem.Store();
                                                        fileContentItem.CallBack = new CustomCallBack() {
                                                            @Override
                                                            public void OnFailure(String mResponseText) {
                                                                LoadingDialog.HideProgress();
                                                                Helper.ShowResponseMessage(Constants.AlertType.Error, mResponseText);
                                                                Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "DeleteOnFailure(): " + mResponseText);
                                                            }
                                                            @Override
                                                            public void OnSuccess(JSONObject response) {
                                                                if (Helper.IsResponseHasNoError(response)) {
                                                                    //Remove the selected file from Downloaded defect photo list
                                                                    ActiveWorkOrderTask.WorkOrderTaskPhotos.remove(item);
                                                                    LoadingDialog.HideProgress();
                                                                    Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                                                    Bundle args = Global.CurrentFragment.getArguments();
                                                                    args.remove("CurrentWorkOrderTask");
                                                                    args.putString("CurrentWorkOrderTask", new Gson().toJson(ActiveWorkOrderTask));
                                                                    SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTaskManage", args);
                                                                } else {
                                                                    LoadingDialog.HideProgress();
                                                                    Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                                                }
                                                            }
                                                        };
                                                    } else {
                                                        LoadingDialog.HideProgress();
                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                                                    }
                                                    dialog.dismiss();
                                                });
                                    } catch (Exception e) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "WO Defect Photo delete():" +
                                                e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // AsyncItem only starts the fetch. The progress hide that follows runs without
                    // waiting for it, and rows are added as the responses arrive.
                    fileContentItem.AsyncItem();
                    LoadingDialog.HideProgress();
                }
                ViewControlBinding.WorkOrderTaskPhotosList.setVisibility(View.VISIBLE);
                ViewControlBinding.DefectAttachmentsLayout.setVisibility(View.VISIBLE);
            } else {
                ViewControlBinding.DefectAttachmentsLayout.setVisibility(View.GONE);
            }

            //Inspection attachments
            if(ActiveWorkOrderTask.InspectionAttachments != null && ActiveWorkOrderTask.InspectionAttachments.size() > 0 && Global.NetWorkStatus){
                ViewControlBinding.PhotosofInspectionLabel.setVisibility(View.VISIBLE);
                for(WorkOrderTask.InspectionAttachments item : ActiveWorkOrderTask.InspectionAttachments) {
                    FileContent fileContentItem = new FileContent();
                    fileContentItem.EntityType = Constants.AttachmentType.Inspection.GetAttachmentType();
                    fileContentItem.EntityID = item.InspectionAttachementID;
                    fileContentItem.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String mResponseText) {
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(Object response) {
                            FileContent fileContent = new Gson().fromJson(response.toString(), FileContent.class);
                            try {
                                LinearLayout linearLayout = new LinearLayout(App.GetAppContext(), null);
                                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
                                TaskAttachmentBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.task_attachment, null, false);
                                View view = viewBinding.getRoot();
                                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                linearLayout.addView(view);
                                // As with task photos, the row ID is the attachment ID. An ID
                                // beyond int range throws, the exception is printed and that row
                                // is skipped.
                                linearLayout.setId(Math.toIntExact(item.InspectionAttachementID));
                                viewBinding.taskImage.setImageBitmap(Helper.GetBitmap(fileContent.FileContent));
                                ViewControlBinding.InspectionPhotosList.addView(linearLayout);

                                //WO Inspection attachment Photo click
                                viewBinding.taskImage.setOnClickListener(v -> {
                                    try {
                                        File fileItem = Helper.CreateDownloadableFile(Constants.FolderTemp,
                                                "WorkOrderinspection"+item.InspectionAttachementID+"." + fileContent.ContentType, fileContent.FileContent);
                                        if (fileItem.exists()) {
                                            LoadingDialog.HideProgress();
                                            try {
                                                Helper.OpenFile(FileProvider.getUriForFile(App.GetAppContext(),
                                                        App.GetAppContext().getPackageName() + ".provider", fileItem), fileContent.ContentType,
                                                        "WorkOrderinspection"+item.InspectionAttachementID+"." + fileContent.ContentType);
                                            } catch (ActivityNotFoundException e) {
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                            }
                                        }
                                    } catch (Exception e) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksAdapter", "Inspection attachment Image click():" +
                                                e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    fileContentItem.AsyncItem();
                    LoadingDialog.HideProgress();
                }
                ViewControlBinding.InspectionPhotosList.setVisibility(View.VISIBLE);
                ViewControlBinding.PhotosofInspectionLabel.setVisibility(View.VISIBLE);
            }

            //Photo Attachments
            ViewControlBinding.WorkOrderTaskPhotoSelect.Create("", "Select File", Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            PhotoAttachmentsRecycler = ViewControlBinding.WorkOrderTaskPhotoSelect.PhotoAttachmentsRecyclerView;
            PhotoAttachmentsRecycler.setLayoutManager(linearLayoutManager);
            PhotoAttachmentsRecycler.setItemAnimator(new DefaultItemAnimator());

            //Work order Save button
            ButtonControl workOrderTaskAddButton = ViewControlBinding.WorkOrderTaskAddTaskButtonControl;
            // SAVE TASK runs the full validation and save. Exceptions escaping ValidateAndSaveTask
            // are logged here rather than thrown into the Handler.
            workOrderTaskAddButton.Create("SAVE TASK", "", "",
                    250f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                        try {
                            ValidateAndSaveTask();
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "onCreateView()" +
                                    e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                        return false;
                    }));

            ButtonControl workOrderTaskCloseButton = ViewControlBinding.WorkOrderTaskCloseButtonControl;
            // CLOSE returns to the work order task list without saving. Files left in
            // PhotoAttachmentsList are handled when onDestroyView runs.
            workOrderTaskCloseButton.Create("CLOSE", "", "",
                    250f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                        try {
                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", null);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "onCreateView().Add TimeEntry click()" +
                                    e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                        return false;
                    }));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "onCreateView():" +
                    ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewControlBinding.getRoot();
    }

    //Select the Component Task
    public void ComponentTaskSelect(ComponentTask componentTask){
        try {
            PMTaskSelectDialog.dismiss();
            AddPMTaskButton.setVisibility(View.GONE);
            TaskDetailsTextAreaControl.SetValue(Helper.IsNullOrEmptyString(componentTask.Task));
            ViewControlBinding.WorkOrderTaskCloseButtonControl.performClick();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "ComponentTaskSelect(): "+"Error:" +
                    e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    //Show Popup Window
    public void ShowPopupWindow(String HeaderText){
        try{
            // A one-element array holds the dialog so the delayed lambda and the listeners inside
            // it can all reach the same instance from a final local.
            final Dialog[] dialog = {new Dialog(App.GetAppContext())};
            final Handler handler = new Handler();
            final int milliseconds = 1000;

            handler.postDelayed(() -> {
                // App.GetAppContext is cast to Activity here and also serves as the dialog's
                // context, so the cast requires it to return an Activity.
                if (!((Activity) App.GetAppContext()).isFinishing()) {
                    dialog[0].requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog[0].setContentView(R.layout.popupcontrol);

                    //Get the display width
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                    int displayWidth = displayMetrics.widthPixels;

                    TextView MainTitleText = (TextView)dialog[0].findViewById(R.id.popupMainTitleLabel);
                    MainTitleText.setText(HeaderText);

                    //Close
                    PopupCloseButton = (LinearLayout) dialog[0].findViewById(R.id.popupMainCloseContainer);
                    // The dialog is published statically so that ComponentTaskSelect can dismiss
                    // it. Each call overwrites the field with the newest popup.
                    PMTaskSelectDialog = dialog[0];
                    // Close clears any progress indicator, then hides and dismisses the dialog.
                    // Because the dialog is made non-cancelable below, this container and
                    // ComponentTaskSelect are what close it.
                    PopupCloseButton.setOnClickListener(view -> {
                        try {
                            LoadingDialog.HideProgress();
                            dialog[0].hide();
                            dialog[0].dismiss();
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "Close Pop Up." + "Error:" +
                                    e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    });

                    LinearLayout PMTaskLayout = (LinearLayout) dialog[0].findViewById(R.id.pmTask);
                    // The PM panel is the screen width in pixels minus 165, and the window is
                    // later sized to the width minus 100. On a 1080-pixel screen that gives a
                    // 915-pixel panel in a 980-pixel window.
                    LinearLayout.LayoutParams pmTaskLayoutParams = new LinearLayout.LayoutParams(displayWidth -165,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    PMTaskLayout.setLayoutParams(pmTaskLayoutParams);

                    View ComponentTaskLayout = dialog[0].findViewById(R.id.componentTask);
                    TextView ComponentMainTitle = (TextView)dialog[0].findViewById(R.id.componentTaskMainTitleLabel);

                    LinearLayout ComponentTaskIndex = (LinearLayout)dialog[0].findViewById(R.id.componentTaskListButtonLabel);

                    //Component Task List
                    LinearLayoutManager componentTaskLayoutManager = new LinearLayoutManager(App.GetAppContext().getApplicationContext());
                    RecyclerView ComponentTaskRecyclerView = ComponentTaskLayout.findViewById(R.id.componentTaskList);
                    ComponentTaskRecyclerView.setLayoutManager(componentTaskLayoutManager);
                    ComponentTaskRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    ComponentTaskLayout.setVisibility(View.VISIBLE);

                    // ComponentTaskList comes from the last component selection. When it is empty,
                    // the list and its header row are hidden and a no-data title is shown.
                    if(Helper.IsNotNullList(ComponentTaskList)) {
                        ComponentTaskRecyclerView.setAdapter(new ComponentTaskAdapter(ComponentTaskList));
                        ComponentMainTitle.setText("Task");
                        ComponentTaskIndex.setVisibility(View.VISIBLE);
                        ComponentTaskRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        ComponentMainTitle.setText(Helper.GetLabelFromEnglishText("No data to Display !"));
                        ComponentTaskIndex.setVisibility(View.GONE);
                        ComponentTaskRecyclerView.setVisibility(View.GONE);
                    }

                    // PM search defaults to the last 30 days: the from date is today minus 30 days
                    // and the to date is today, both formatted with the preferred display pattern.
                    if(HeaderText.equalsIgnoreCase("Search PM Task")){
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DAY_OF_MONTH, -30);

                        //From Date
                        PMTaskSearchFromDateInput = (DateInputControl) dialog[0].findViewById(R.id.pmTaskPopupFilterSelectFromDateInput);
                        PMTaskSearchFromDateInput.Create("From Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,
                                new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(calendar.getTime()), false, false, "", "",
                                null, null);

                        //To Date
                        PMTaskSearchToDateInput = (DateInputControl) dialog[0].findViewById(R.id.pmTaskPopupFilterSelectToDateInput);
                        PMTaskSearchToDateInput.Create("To Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,
                                new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date()), false, false, "","",
                                null, null);

                        //IncludeCompletedPm
                        IncludeCompletedPmCheckBox = dialog[0].findViewById(R.id.includeCompletedPmEnabledCheckBox);
                        // Include-completed starts unticked, so the first search keeps only PM
                        // tasks whose PerformedOn is Not Completed.
                        IncludeCompletedPmCheckBox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);

                        //PM Task
                        PMSingleSelectControl = dialog[0].findViewById(R.id.PMSingleSelect);
                        PMSingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                try {
                                    // Row 0 is the blank placeholder added after every search, so
                                    // only positions above 0 set the PM link. Choosing one fills
                                    // the PM ID text, hides CHOOSE PM and stores both the PM ID
                                    // and the performed ID for save.
                                    if(position > 0) {
                                        WorkOrderPMTask.PMTaskList selectedPmTask = (WorkOrderPMTask.PMTaskList) PMSingleSelectControl.getItemAtPosition(position);
                                        if (selectedPmTask != null) {
                                            WorkOrderAddTaskPMID.setText(selectedPmTask.PMID);
                                            ViewControlBinding.WorkOrderAddTaskPMTaskLayout.setVisibility(View.VISIBLE);
                                            ViewControlBinding.WorkOrderAddPMTaskButton.setVisibility(View.GONE);
                                            WorkOrderTaskPMID = selectedPmTask.PMID;
                                            PMPerformedID = selectedPmTask.PMPerformedID;
                                        }
                                    }
                                } catch (Exception e) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "DisplayPopupWindow.getPmSpinner() Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) { }
                        });
                        dialog[0].findViewById(R.id.PMDropDownImage).setOnClickListener(v -> PMSingleSelectControl.performClick());

                        //PM Task Search
                        ButtonControl searchByTaskButtonControl = dialog[0].findViewById(R.id.pmTaskPopupSearchButtonControl);
                        searchByTaskButtonControl.Create("SEARCH", "", "",
                                Helper.IsTabletDevice()? 300F : 250F, 0, null, 0, null, false, new Handler(message -> {
                                    if(HeaderText.trim().equalsIgnoreCase("Search PM Task")){
                                        try {
                                            // An empty date input is sent as an empty string.
                                            // Otherwise the text is parsed with the preferred
                                            // display pattern and rewritten with the SqlDate
                                            // pattern. A parse failure is logged and no search is
                                            // sent.
                                            String PMTaskSearchFromDateControl = "", PMTaskSearchToDateControl = "";
                                            if(!PMTaskSearchFromDateInput.GetText().isEmpty()){
                                                PMTaskSearchFromDateControl = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH)
                                                        .parse(PMTaskSearchFromDateInput.GetText()),Constants.DateFormats.SqlDate.GetDateFormat());
                                            }
                                            if(!PMTaskSearchToDateInput.GetText().isEmpty()){
                                                PMTaskSearchToDateControl = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH)
                                                        .parse(PMTaskSearchToDateInput.GetText()),Constants.DateFormats.SqlDate.GetDateFormat());
                                            }

                                            WorkOrderPMTask searchPMTaskDTO = new WorkOrderPMTask();
                                            searchPMTaskDTO.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnFailure(String mResponseText) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "SearchPMTask()OnFailure:" + mResponseText);
                                                }
                                                @Override
                                                public void OnSuccess(Object response) {
                                                    // Non-empty results get the placeholder at index 0
                                                    // after any filtering and replace the spinner
                                                    // adapter. If filtering removes every task, only the
                                                    // placeholder remains. An empty server result shows
                                                    // No PM tasks found and keeps the previous adapter.
                                                    List<WorkOrderPMTask.PMTaskList> PMTaskList = (List<WorkOrderPMTask.PMTaskList>)response;
                                                    if (Helper.IsNotNullList(PMTaskList)) {
                                                        WorkOrderPMTask.PMTaskList pmTaskSpinnerItem = new WorkOrderPMTask.PMTaskList();
                                                        pmTaskSpinnerItem.CustomerEquipmentID = "";
                                                        pmTaskSpinnerItem.IntervalName = "";
                                                        pmTaskSpinnerItem.PMID = "";
                                                        pmTaskSpinnerItem.PMPerformedID = null;
                                                        pmTaskSpinnerItem.PerformedOn = "";
                                                        pmTaskSpinnerItem.TemplateName = "";

                                                        //List only the PM tasks not yet completed unless completed ones are included
                                                        if(!IncludeCompletedPmCheckBox.GetValue()){
                                                            PMTaskList = PMTaskList.stream()
                                                                    .filter(pmTaskItem -> pmTaskItem.PerformedOn.equalsIgnoreCase("Not Completed"))
                                                                    .collect(Collectors.toList());
                                                        }

                                                        PMTaskList.add(0,pmTaskSpinnerItem);
                                                        PMTaskSingleSelectAdapter dataAdapter = new PMTaskSingleSelectAdapter(App.GetAppContext(), PMTaskList);
                                                        PMSingleSelectControl.setAdapter(dataAdapter);
                                                        dataAdapter.notifyDataSetChanged();
                                                    } else {
                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "No PM tasks found.");
                                                    }
                                                }
                                            };
                                            // The search is scoped to the work order ID from
                                            // Global.CurrentFragment's arguments, the same source
                                            // used when the screen was built.
                                            searchPMTaskDTO.List(PMTaskSearchFromDateControl, PMTaskSearchToDateControl,
                                                    Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "DisplayPopupWindow(): Error:" +
                                                    e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                    }
                                    return false;
                                }));

                        PMTaskLayout.setVisibility(View.VISIBLE);
                        ComponentTaskLayout.setVisibility(View.GONE);

                        // The search runs once automatically while the popup is built, so the
                        // spinner is filled for the default 30-day range without a tap.
                        searchByTaskButtonControl.performClick();
                        // After the first layout pass, the dialog window is resized to the
                        // measured PM panel height plus 100 pixels, so a 600-pixel panel gives a
                        // 700-pixel window. The listener removes itself first so later layouts
                        // leave the size alone.
                        ViewTreeObserver vto = PMTaskLayout.getViewTreeObserver();
                        if (vto.isAlive()) {
                            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    PMTaskLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    //Get the layout height
                                    int viewY = PMTaskLayout.getHeight();

                                    //Set dimensions for Pop Up Control
                                    dialog[0].getWindow().setLayout(displayWidth - 100, viewY + 100);
                                }
                            });
                        }
                    }
                    if (!((Activity) App.GetAppContext()).isFinishing()) {
                        // Being non-cancelable, the popup ignores back presses and outside touches
                        // and closes only through its close container or ComponentTaskSelect.
                        dialog[0].setCancelable(false);
                        dialog[0].show();
                    }
                }
            }, milliseconds);
        } catch(Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "DisplayPopupWindow(): Error:" +
                    e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    //Validate And Save
    public void ValidateAndSaveTask() {
        if(Helper.IsNullOrEmpty(TaskDetailsTextAreaControl.GetValue())){
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the description of the task.");
            return;
        }

        // This is the same company attribute test as the cost code control's required flag. Both
        // the selected ID and the displayed text must be present.
        if(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.WorkOrderCostCodeRequired.GetCompanyAttributeName()).equalsIgnoreCase("Yes")){
            if (Helper.IsNullOrZero(TaskCostCodeControl.GetValue()) || TaskCostCodeControl.GetText().isEmpty()) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the cost code.");
                return;
            }
        }

        if (SelectedStatus == null || SelectedStatus.ItemValue.isEmpty()) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the status of the task.");
            return;
        }

        if (new CompanyAttribute().GetBool(Constants.CompanyAttributeName.WorkOrderRepairTypeRequired.GetCompanyAttributeName())){
            if(Helper.IsNullOrZero(TaskRepairSelectControl.GetValue())){
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select a Repair Type."));
                return;
            }
        }

        // Completion date and time are demanded only online. The duration check below has no
        // network condition but still needs the checkbox field, which is assigned only online.
        if(Global.NetWorkStatus && TaskMarkCompleteCheckbox != null && TaskMarkCompleteCheckbox.isChecked() && Helper.IsNullOrEmpty(TaskCompletedOnDateControl.GetText())){
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select completed on."));
            return;
        }

        if(Global.NetWorkStatus && TaskMarkCompleteCheckbox != null && TaskMarkCompleteCheckbox.isChecked() &&
                !Helper.IsValidTime(TaskCompletedOnTimeSelectControl.GetText())){
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter valid completed time."));
            return;
        }

        // A duration of zero hours and zero minutes is refused, so every completion yields a
        // window of at least one minute.
        if(TaskMarkCompleteCheckbox != null && TaskMarkCompleteCheckbox.GetValue() == true && TaskCompleteDurationControl.GetHour() == 0 && TaskCompleteDurationControl.GetMinutes() == 0) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter valid duration hours.");
            return;
        }

        if(TaskMarkCompleteCheckbox != null && TaskMarkCompleteCheckbox.GetValue() == true){
            try {
                //Build the start and end time of the task from the completed on date, time and duration
                String WorkOrderTasksDate = TaskCompletedOnDateControl.GetValue();
                // The time picker text is parsed with the HourWithMinutes pattern and rewritten
                // with Hour24WithMinutes, then joined to the picked date with T to form a string
                // parsed with the SqlDateTime pattern.
                Date WorkOrderTasksStartTime = new SimpleDateFormat(Constants.DateFormats.HourWithMinutes.GetDateFormat(), Locale.ENGLISH)
                        .parse(TaskCompletedOnTimeSelectControl.GetText());
                String ConvertedStartTime = Helper.ConvertDateFormat(WorkOrderTasksStartTime, Constants.DateFormats.Hour24WithMinutes.GetDateFormat());
                String Start = WorkOrderTasksDate + "T" + ConvertedStartTime;
                // For example, 1 h 45 m gives 105 minutes, so a start of 14:30 ends at 16:15 once
                // the calendar adds them.
                durationMinutes = (TaskCompleteDurationControl.GetHour() * 60) + TaskCompleteDurationControl.GetMinutes();

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH)
                        .parse(Start));
                calendar.add(Calendar.MINUTE, durationMinutes);
                String  End = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH)
                        .format(calendar.getTime());

                // SimpleDateFormat.parse reads only the leading text that the SqlDate pattern
                // covers, so this compares the date parts of Start and End. When the duration
                // carries End onto a later day, the save is refused with the duration message.
                Date StartDate = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH)
                        .parse(Start);
                Date EndDate = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH)
                        .parse(End);
                if (StartDate.compareTo(EndDate) < 0) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter valid duration hours.");
                    return;
                } else {
                    //End Date is only used for finding the duration - end time constructing using that
                    ActiveWorkOrderTask.TaskDate = TaskCompletedOnDateControl.GetDateValue();
                    ActiveWorkOrderTask.StartTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.DateFormats.HourWithMinutes.GetDateFormat(), Locale.ENGLISH)
                            .parse(TaskCompletedOnTimeSelectControl.GetText()),Constants.DateFormats.Hour24WithMinutes.GetDateFormat());
                    // EndTime is taken from the calendar after the duration is added, in 24-hour
                    // HH:mm. StartTime is taken from the picker text, and TaskDate holds the
                    // picked date.
                    ActiveWorkOrderTask.EndTime = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calendar.getTime());
                }
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "ValidateAndSaveTask(): Duration check"+e.getMessage() + e.getLocalizedMessage()
                        + Arrays.toString(e.getStackTrace()));
            }
        }

        try {
            LoadingDialog.ShowProgress("");

            // Each work order ID falls back to 0 when it is null or zero, so the task keeps
            // whichever of the app and server IDs its work order has.
            ActiveWorkOrderTask.AppWorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.AppWorkorderID) ? ActiveWorkOrder.AppWorkorderID : 0L;
            ActiveWorkOrderTask.WorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.WorkOrderID) ? ActiveWorkOrder.WorkOrderID : 0L;
            ActiveWorkOrderTask.ComponentID = SelectedComponent != null ? SelectedComponent.ComponentID : null;
            ActiveWorkOrderTask.ComponentName = SelectedComponent != null ? SelectedComponent.Component1 : "";
            ActiveWorkOrderTask.CostCodeID = TaskCostCodeControl.GetValue();
            ActiveWorkOrderTask.CostCode = TaskCostCodeControl.GetText();
            ActiveWorkOrderTask.RepairTypeID = TaskRepairSelectControl.GetValue();
            ActiveWorkOrderTask.RepairType = TaskRepairSelectControl.GetText();
            ActiveWorkOrderTask.TaskDetails = TaskDetailsTextAreaControl.GetValue();

            ActiveWorkOrderTask.Mechanic =  TaskMechanicControl.GetText();
            ActiveWorkOrderTask.MechanicID = TaskMechanicControl.GetValue();

            // ActualCost and ActualTime are overwritten only when their controls were created.
            // ActualTime is stored in minutes, so 2 h 5 m becomes 125, and Math.toIntExact throws
            // on int overflow, which the catch below logs.
            if(TaskActualCostControl != null){
                ActiveWorkOrderTask.ActualCost = TaskActualCostControl.GetDoubleValue();
                long ActualTimeHour = TaskActualTimeControl.GetHour();
                long ActualTimeMinute = TaskActualTimeControl.GetMinutes();
                long ActualTimeInMinutes = (ActualTimeHour * 60) + ActualTimeMinute;
                ActiveWorkOrderTask.ActualTime = Math.toIntExact(ActualTimeInMinutes);
            }

            // EstimatedTime always comes from its control and, like ActualTime, is stored in
            // minutes.
            long EstimatedTimeHour = TaskEstimatedTimeControl.GetHour();
            long EstimatedTimeMinute = TaskEstimatedTimeControl.GetMinutes();
            long EstimatedTimeInMinutes = (EstimatedTimeHour * 60) + EstimatedTimeMinute;
            ActiveWorkOrderTask.EstimatedTime = Math.toIntExact(EstimatedTimeInMinutes);

            ActiveWorkOrderTask.ModifiedOnLocal = true;
            // A ticked complete box forces Completed into all four status fields, whatever the
            // spinner shows. Otherwise the description and StatusCode take the text of
            // SelectedStatus, and the code and Status take its value.
            ActiveWorkOrderTask.WorkOrderTaskStatusDescription = ViewControlBinding.TaskMarkCompleteCheckbox.isChecked() ? "Completed" : SelectedStatus.ItemText;
            ActiveWorkOrderTask.WorkOrderTaskStatusCode = ViewControlBinding.TaskMarkCompleteCheckbox.isChecked() ? Constants.WorkOrderStatus.Completed.GetKey() : SelectedStatus.ItemValue;
            ActiveWorkOrderTask.StatusCode = ViewControlBinding.TaskMarkCompleteCheckbox.isChecked() ? "Completed": SelectedStatus.ItemText;
            ActiveWorkOrderTask.Status = ViewControlBinding.TaskMarkCompleteCheckbox.isChecked() ? Constants.WorkOrderStatus.Completed.GetKey() : SelectedStatus.ItemValue;
            ActiveWorkOrderTask.UserID = Global.UserDetails.UserID;
            // Cause and resolution are copied only when the selected status text matches Completed
            // and the box is non-empty. Otherwise, Closed included, the task keeps the values it
            // was loaded with.
            if(SelectedStatus.ItemText.equalsIgnoreCase(Constants.WorkOrderStatus.Completed.GetValue()) &&
                    Helper.IsNotNullOrEmpty(TaskCauseTextAreaControl.GetValue())){
                ActiveWorkOrderTask.Cause = TaskCauseTextAreaControl.GetValue();
            }
            if(SelectedStatus.ItemText.equalsIgnoreCase(Constants.WorkOrderStatus.Completed.GetValue()) &&
                    Helper.IsNotNullOrEmpty(TaskResolutionTextAreaControl.GetValue())){
                ActiveWorkOrderTask.Resolution = TaskResolutionTextAreaControl.GetValue();
            }

            // The shown PM ID text decides the link. Empty text stores a null performed ID and an
            // empty PMID, even if a PM was chosen earlier in this session.
            if(WorkOrderAddTaskPMID != null && !WorkOrderAddTaskPMID.getText().toString().isEmpty()){
                ActiveWorkOrderTask.PMPerformedID = PMPerformedID;
                ActiveWorkOrderTask.PMID = WorkOrderTaskPMID;
            } else {
                ActiveWorkOrderTask.PMPerformedID = null;
                ActiveWorkOrderTask.PMID = "";
            }

            // Online with the box ticked, the preference that preselects Completed is stored
            // locally and sent to the server; it is only ever set to true here. In every other
            // case the completion window is cleared, so no date, start or end time is saved with
            // the task.
            if(Global.NetWorkStatus && TaskMarkCompleteCheckbox != null && TaskMarkCompleteCheckbox.GetValue() == true){
                UserAttributes userAttributesDTO = new UserAttributes();
                userAttributesDTO.SettingName = "WorkOrderTaskAddPageCompleteCheckBox";
                userAttributesDTO.Value = "true";
                userAttributesDTO.Store();
                new UserAttributes().SaveUserAttributeDetailToServer();
            } else {
                ActiveWorkOrderTask.TaskDate = null;
                ActiveWorkOrderTask.StartTime = "";
                ActiveWorkOrderTask.EndTime = "";
            }

            //Check Time Entry Overlapping if online mode
            if(Global.NetWorkStatus) {
                if(TaskMarkCompleteCheckbox != null && TaskMarkCompleteCheckbox.isChecked()){
                    LoadingDialog.ShowProgress("");
                    TimeEntry tmEntryDTO = new TimeEntry();
                    String SelectedDate = Helper.ConvertDateFormat(ActiveWorkOrderTask.TaskDate, Constants.DateFormats.SqlDate.GetDateFormat());
                    JSONObject JSONResponseObj = tmEntryDTO.CheckTimeEntryOverlap(SelectedDate, ActiveWorkOrderTask.StartTime, ActiveWorkOrderTask.EndTime);

                    if (JSONResponseObj != null) {
                        String OutputString = Helper.GetResponseMessage(JSONResponseObj);
                        if (OutputString.isEmpty()) {
                            Save();
                        } else {
                            String Message = JSONResponseObj.getString("Message");
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, OutputString);
                        }
                    } else {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                } else {
                    Save();
                }
            } else {
                Save();
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "ValidateAndSaveTask():" +
                    ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //Save Task
    private void Save (){
        try {
            //Save
            if(Helper.IsNotNullList(PhotoAttachmentsList)){
                ActiveWorkOrderTask.TaskDefectAttachments = PhotoAttachmentsList;
            }
            ActiveWorkOrderTask.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String mResponseText) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error, mResponseText);
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "SaveOnFailure(): " + mResponseText);
                }
                @SneakyThrows
                @Override
                public void OnSuccess(JSONObject response) {
                    if (Helper.IsResponseHasNoError(response)) {
                        //The saved task now holds the picked files, so they are no longer unused
                        PhotoAttachmentsList = new ArrayList<>();
                        //Save the time entry
                        if(TaskMarkCompleteCheckbox != null &&  TaskMarkCompleteCheckbox.isChecked()){
                            //Clear the attachments once the task has been saved
                            if(Helper.IsResponseHasValidLongValue(response, "WorkOrderTaskID")){
                                ActiveWorkOrderTask.TaskDefectAttachments = null;
                            }

                            // Location is optional. Without a last known fix, the entry's latitude
                            // and longitude stay null.
                            Location GPSLocation = Helper.GetLastKnownLocation();
                            TimeEntry timeEntryDTO = new TimeEntry();
                            timeEntryDTO.AppTimeEntryID = 0L;
                            // The time entry points at the work order, with entity type W and the
                            // ID from the current fragment's arguments, and at the task through
                            // the WorkOrderTaskID in the save response. It also copies cost code,
                            // repair type and task details from the form.
                            timeEntryDTO.WorkDoneOnEntityID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                            timeEntryDTO.WorkDoneOnEntityType = "W";
                            timeEntryDTO.TimesheetID = 0L;
                            timeEntryDTO.TimeEntryID = null;
                            timeEntryDTO.EntryDate = ActiveWorkOrderTask.TaskDate;
                            // Start and end are rebuilt as the SqlDate date plus T plus the HH:mm
                            // times set during validation. A 14:30 to 16:15 window therefore
                            // becomes the picked date with T14:30 and T16:15.
                            timeEntryDTO.StartTime = Helper.ConvertDateFormat(ActiveWorkOrderTask.TaskDate , Constants.DateFormats.SqlDate.GetDateFormat())+"T" + ActiveWorkOrderTask.StartTime;
                            timeEntryDTO.EndTime = Helper.ConvertDateFormat(ActiveWorkOrderTask.TaskDate , Constants.DateFormats.SqlDate.GetDateFormat())+"T" + ActiveWorkOrderTask.EndTime;
                            // Duration reuses durationMinutes from the validation that led to this
                            // save, for example 105.
                            timeEntryDTO.Duration = String.valueOf(durationMinutes);
                            timeEntryDTO.EntitySubID = Long.valueOf(response.getString("WorkOrderTaskID"));
                            timeEntryDTO.CostCodeID = TaskCostCodeControl.GetValue();
                            timeEntryDTO.RepairTypeID = TaskRepairSelectControl.GetValue();
                            timeEntryDTO.Notes = TaskDetailsTextAreaControl.GetValue();
                            timeEntryDTO.IsToBeDeleted = false;
                            timeEntryDTO.Name = "";
                            timeEntryDTO.UserID = Global.UserDetails.UserID;
                            timeEntryDTO.EmployeeName = Global.UserDetails.UserName;
                            timeEntryDTO.Latitude = GPSLocation != null ? GPSLocation.getLatitude() : null;
                            timeEntryDTO.Longitude = GPSLocation != null ? GPSLocation.getLongitude() : null;
                            timeEntryDTO.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String mResponseText) {
                                    LoadingDialog.HideProgress();
                                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Error"), mResponseText, Helper.GetLabelFromEnglishText("Ok"),
                                            "", 2, (dialog, which) -> dialog.dismiss());
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "SaveTimeEntry"+"()OnFailure:" + mResponseText);
                                }
                                @Override
                                public void OnSuccess(JSONObject timeEntryResponse) {
                                    try {
                                        // Whether or not the time entry response reports an error,
                                        // the user is told the task was saved and is returned to
                                        // the task list. A time entry error is only written to the
                                        // log, with the server message when there is one.
                                        if (Helper.IsResponseHasNoError(timeEntryResponse)) {
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Workorder Task saved successfully."));
                                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", null);
                                        } else if (!Helper.IsResponseHasNoError(timeEntryResponse)) {
                                            LoadingDialog.HideProgress();
                                            if (Helper.IsResponseHasMessageString(timeEntryResponse)){
                                                Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "SaveTimeEntry()" + ": " + timeEntryResponse.getString("Message"));
                                            } else {
                                                Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "SaveTimeEntry()" + ":" +
                                                        " Error occurred while saving work order task - Time entry. For Task ID:"+Long.valueOf(response.getString("WorkOrderTaskID")));
                                            }
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Workorder Task saved successfully."));
                                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", null);
                                        }
                                    } catch (Exception ex) {
                                        LoadingDialog.HideProgress();
                                        Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "SaveTimeEntry()" + ": " +
                                                ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                }
                            };
                            // Store starts the time entry save, and the progress indicator stays
                            // up until its callback hides it.
                            timeEntryDTO.Store();
                        } else {
                            // A task saved without the complete box goes straight back to the task
                            // list with a success message.
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Workorder Task saved successfully."));
                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", null);
                        }
                    } else {
                        // A rejected task save keeps the form open and shows the server's
                        // response. PhotoAttachmentsList still holds the picked files, so a retry
                        // attaches them again.
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                    }
                }
            };
            ActiveWorkOrderTask.Store();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "Save()" + ":" +
                    ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Records a picked or captured file. If PhotoAttachmentsList already has an entry with the
     * same file path, only its File and FileType are refreshed; otherwise a new
     * WorkOrderTaskPhotoUpload entry named after the file is appended, so picking one file twice
     * keeps a single entry. A fresh adapter is created and set on the recycler on every call.
     */
    public void CaptureCameraPickerCallBack(File file, String mimeType) {
        try {
            Integer itemIndex = Helper.GetIndexByFilePathName(PhotoAttachmentsList, file);
            if(itemIndex != -1){
                PhotoAttachmentsList.get(itemIndex).File = file;
                PhotoAttachmentsList.get(itemIndex).FileType = mimeType;
            } else {
                PhotoAttachments attachmentsDTO = new PhotoAttachments();
                attachmentsDTO.File = file;
                attachmentsDTO.ImageName = file.getName();
                attachmentsDTO.Type = Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType();
                attachmentsDTO.FileType = mimeType;
                PhotoAttachmentsList.add(attachmentsDTO);
            }
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            PhotoAttachmentsRecycler.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() +
                    Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try{
            super.onDestroyView();
            //Delete the unused attachment files
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType());

            //Clear View Binding Memory
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "onDestroyView():" +
                    ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
