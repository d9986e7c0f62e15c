/*
 * A Fragment screen for adding one task to an existing work order. onCreateView loads the work
 * order named by the "WorkOrderID" argument and builds the inputs: task details, cost code,
 * component spinner, repair type, estimated time, mechanic and status. The component list comes
 * back through a callback and is filtered by a company attribute of permitted IDs; the cost code
 * handler then narrows the spinner to components tied to the chosen cost code. Both buttons record
 * which one was pressed in AddTaskOrSaveWO and call SaveTask. SaveTask validates the inputs,
 * builds a WorkOrderTask and stores it, and the store callback reads that recorded choice to pick
 * the next screen.
 */
package com.gc.qtc.view.WorkOrder;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.Component;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManageworkorderblanktaskBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.RepairTypeSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TimeEditTextControl;
import com.gc.qtc.usercontrols.UserSingleSelect;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Requires API level N because the status lookup in WorkOrderTaskStatusSingleSelectCreate uses
 * java.util.stream.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageWorkOrderBlankTask extends Fragment {

    /**
     * Set in onCreateView from the WorkOrderID argument; SaveTask copies its WorkOrderID and
     * AppWorkorderID into the new task, so this must be loaded first.
     */
    private WorkOrder ActiveWorkOrder;
    private ManageworkorderblanktaskBinding ViewBinding;
    private TextAreaControl TaskDetailsControl;
    private CostCodeAutoCompleteControl CostCodeControl;
    private RepairTypeSingleSelect RepairTypeControl;
    /**
     * Spinner whose adapter is replaced in two places: by the component-list callback and by the
     * cost code handler.
     */
    private AppCompatSpinner TaskComponentControl;
    private TimeEditTextControl TaskEstimatedTimeControl;
    private UserSingleSelect MechanicSingleSelect;
    /**
     * Assigned only inside WorkOrderTaskStatusSingleSelectCreate; SaveTask reads its selection.
     */
    private Spinner WorkOrderTaskStatusSingleSelectDropDown;
    /**
     * Starts empty. The component callback replaces it with the loaded list plus a blank entry at
     * index 0, or with the permitted subset when the permitted-component attribute is set.
     */
    private List<Component> ComponentList = new ArrayList<>();
    /**
     * Kept current by the spinner's item listener; SaveTask reads it, and the cost code handler
     * uses it to restore the selection after rebuilding the list.
     */
    private Component SelectedComponent;
    /**
     * Set to "Save Add Task" or "Save WO" by the two button handlers just before SaveTask runs;
     * the store success callback reads it to choose where to navigate.
     */
    private String AddTaskOrSaveWO;

    public ManageWorkOrderBlankTask() {
    }

    /**
     * Validation runs in order: task details, then cost code if the company requires it, then
     * repair type if required. The first failure shows an error dialog and returns before anything
     * is stored.
     */
    public void SaveTask() {
        String message = "";
        if (Helper.IsNullOrEmpty(TaskDetailsControl.GetValue())) {
            message = Helper.GetLabelFromEnglishText("Please enter the description of the task.");
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, message);
            return;
        }
        // Requiredness here is a case-insensitive text match on "Yes", while repair type below
        // uses GetBool. Both the cost code ID and its text must be present, so a null or zero ID
        // or an empty text both fail.
        if (new CompanyAttribute().GetValue(Constants.CompanyAttributeName.WorkOrderCostCodeRequired.GetCompanyAttributeName()).equalsIgnoreCase("Yes")) {
            if (Helper.IsNullOrZero(CostCodeControl.GetValue()) || CostCodeControl.GetText().isEmpty()) {
                message = Helper.GetLabelFromEnglishText("Please select the cost code");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, message);
                return;
            }
        }
        if (new CompanyAttribute().GetBool(Constants.CompanyAttributeName.WorkOrderRepairTypeRequired.GetCompanyAttributeName())) {
            if (Helper.IsNullOrZero(RepairTypeControl.GetValue())) {
                message = Helper.GetLabelFromEnglishText("Please select a repair type");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, message);
                return;
            }
        }
        String statusCode = "";
        String statusValue = "";
        // Reads the item at the selected position. If that yields null, for example with no
        // selection, the task falls back to the InProcess key and value.
        DropdownItem dropdownItem = (DropdownItem) WorkOrderTaskStatusSingleSelectDropDown.getItemAtPosition(WorkOrderTaskStatusSingleSelectDropDown.getSelectedItemPosition());
        if (dropdownItem != null) {
            statusCode = dropdownItem.ItemValue;
            statusValue = dropdownItem.ItemText;
        } else {
            statusCode = Constants.WorkOrderStatus.InProcess.GetKey();
            statusValue = Constants.WorkOrderStatus.InProcess.GetValue();
        }

        // Stored in total minutes; for example, 2 hours 15 minutes gives 2 * 60 + 15 = 135.
        int estimatedTime = TaskEstimatedTimeControl.GetHour() * 60 + TaskEstimatedTimeControl.GetMinutes();
        try {
            LoadingDialog.ShowProgress("");
            WorkOrderTask workOrderTask = new WorkOrderTask();
            // Null or zero work order IDs are normalised to 0L. The app-side ID is boxed with
            // Long.valueOf so the same null-or-zero helper can test it.
            workOrderTask.WorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.WorkOrderID) ? ActiveWorkOrder.WorkOrderID : 0L;
            workOrderTask.WorkOrderTaskID = null;
            workOrderTask.AppWorkOrderTaskID = 0L;
            workOrderTask.AppWorkOrderID = Helper.IsNotNullOrZero(Long.valueOf(ActiveWorkOrder.AppWorkorderID)) ? ActiveWorkOrder.AppWorkorderID : 0L;
            // When no component or the blank entry is selected, ComponentID is null and
            // ComponentName is the empty string.
            workOrderTask.ComponentID = SelectedComponent != null ? SelectedComponent.ComponentID : null;
            workOrderTask.ComponentName = (SelectedComponent != null && SelectedComponent.Component1 != null) ? SelectedComponent.Component1 : "";
            workOrderTask.CostCodeID =  CostCodeControl.GetValue();
            workOrderTask.CostCode =  CostCodeControl.GetText();
            workOrderTask.RepairTypeID = RepairTypeControl.GetValue();
            workOrderTask.RepairType = RepairTypeControl.GetText();
            workOrderTask.EstimatedTime = estimatedTime;
            workOrderTask.TaskDetails = TaskDetailsControl.GetValue();
            workOrderTask.Mechanic = MechanicSingleSelect.GetText();
            workOrderTask.MechanicID = MechanicSingleSelect.GetValue();
            // StatusCode receives the item text and Status receives the item value; the
            // description and code fields below carry the same pair the other way round.
            workOrderTask.StatusCode = statusValue;
            workOrderTask.Status = statusCode;
            workOrderTask.WorkOrderTaskStatusDescription = statusValue;
            workOrderTask.WorkOrderTaskStatusCode = statusCode;
            workOrderTask.PMPerformedID = null;
            workOrderTask.PMID = "";
            // Marks the task as modified locally when Global.NetWorkStatus is false.
            workOrderTask.ModifiedOnLocal = !Global.NetWorkStatus;
            workOrderTask.Order = 1;
            workOrderTask.Deleted = false;
            // On a clean response, "Save Add Task" reopens the blank-task screen with no
            // arguments. The other choice shows a confirmation and opens the task list, passing on
            // the current fragment's WorkOrderID. Error responses and failures only show a
            // message, and failures are also logged.
            workOrderTask.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(JSONObject dataArray) {
                    LoadingDialog.HideProgress();
                    String message = "";
                    if (Helper.IsResponseHasNoError(dataArray)) {
                        if (AddTaskOrSaveWO.equalsIgnoreCase("Save Add Task")) {
                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailBlankWOTask", null);
                        } else {
                            message = "Work Order created successfully.";
                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, message);
                            Bundle args = new Bundle();
                            args.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", args);
                        }
                    } else {
                        Helper.ShowResponseMessage(Constants.AlertType.Error, dataArray);
                    }
                }

                @Override
                public void OnFailure(String message) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderBlankTask", "OnAddTaskOnFailure(): " + message);
                }
            };
            // The progress dialog is hidden right after Store returns and again inside each
            // callback.
            workOrderTask.Store();
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            // Exceptions are only logged here, so the user sees no dialog for them.
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderBlankTask", "OnAddTask():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Inflates the generic single-select layout into the status container, clearing the container
     * first so repeated calls do not stack views. Wires the arrow image to open the spinner,
     * styles and positions the caption, and fills the spinner with work order statuses.
     */
    public void WorkOrderTaskStatusSingleSelectCreate(String caption, String captionStyle, String captionPosition, Float captionWeightPercentage, Float controlWeightPercentage, String activeStatus) {
        try {
            View singleSelectDropDown = this.getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
            ViewBinding.workTaskStatusSingleSelect.removeAllViews();
            this.ViewBinding.workTaskStatusSingleSelect.addView(singleSelectDropDown);
            this.WorkOrderTaskStatusSingleSelectDropDown = singleSelectDropDown.findViewById(R.id.SingleSelectSpinner);
            this.WorkOrderTaskStatusSingleSelectDropDown.setDropDownVerticalOffset(50);
            singleSelectDropDown.findViewById(R.id.DropDownImage).setOnClickListener(v -> {
                this.WorkOrderTaskStatusSingleSelectDropDown.performClick();
            });
            TextView captionTextView = singleSelectDropDown.findViewById(R.id.CaptionText);
            captionTextView.setText(caption);
            // The style is found by resource name in the app package; getIdentifier returns 0 when
            // no style has that name.
            if (!captionStyle.isEmpty()) {
                captionTextView.setTextAppearance(App.GetAppContext(), App.GetAppContext().getResources().getIdentifier(captionStyle, "style", App.GetAppContext().getPackageName()));
            }
            LinearLayout singleSelectLayout = ViewBinding.workTaskStatusSingleSelect.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout singleselectControlLayout = ViewBinding.workTaskStatusSingleSelect.findViewById(R.id.ControlLayout);
            LinearLayout.LayoutParams singleSelectLy = (LinearLayout.LayoutParams) singleSelectLayout.getLayoutParams();
            LinearLayout.LayoutParams controleLayoutLy = (LinearLayout.LayoutParams) singleselectControlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutLy = (LinearLayout.LayoutParams) captionTextView.getLayoutParams();
            // TopLeft stacks the caption above a full-width control. Left places them side by side
            // by weight; for example, 0.3 and 0.7 give the caption 30% and the control 70% of the
            // row.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controleLayoutLy.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionLayoutLy.width = ViewGroup.LayoutParams.MATCH_PARENT;
                singleSelectLy.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                singleSelectLayout.setOrientation(LinearLayout.VERTICAL);
                this.WorkOrderTaskStatusSingleSelectDropDown.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionLayoutLy.width = 0;
                captionLayoutLy.weight = captionWeightPercentage;
                controleLayoutLy.width = 0;
                controleLayoutLy.weight = controlWeightPercentage;
                singleSelectLy.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                singleSelectLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // Re-applying the edited params makes the width and weight changes take effect.
            singleselectControlLayout.setLayoutParams(controleLayoutLy);
            captionTextView.setLayoutParams(captionLayoutLy);
            WorkOrder workOrder = new WorkOrder();
            List<DropdownItem> listItems = workOrder.ListWorkOrderStatus();
            ArrayAdapter<DropdownItem> adapter = new ArrayAdapter<DropdownItem>(App.GetAppContext(), android.R.layout.simple_spinner_item, listItems);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.WorkOrderTaskStatusSingleSelectDropDown.setAdapter(adapter);
            // Selects the first status whose ItemValue equals activeStatus; onCreateView passes
            // the InProcess key.
            if (Helper.IsNotNullOrEmpty(activeStatus)) {
                DropdownItem selectedItem = listItems.stream()
                        .filter(dto -> dto.ItemValue.equals(activeStatus))
                        .findFirst()
                        .orElse(null);
                int position = adapter.getPosition(selectedItem);
                this.WorkOrderTaskStatusSingleSelectDropDown.setSelection(position);
            }
        } catch (Exception ex) {

            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderBlankTask", "WorkOrderTaskStatusSingleSelectCreate:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // The binding is inflated first because every control below is read from it.
            this.ViewBinding = DataBindingUtil.inflate(inflater, R.layout.manageworkorderblanktask, container, false);
            // The work order ID is a string argument on Global.CurrentFragment. A missing or
            // non-numeric value throws, and the catch below then skips the rest of the setup.
            long workOrderId = Long.parseLong(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
            this.ActiveWorkOrder = new WorkOrder().Item(workOrderId);
            Helper.SetPageHeader(this.ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Add Work Order Task"),
                    "Work Order", true, Constants.NavigationIconType.Burger.name(), "", null, null, false,
                    true, Constants.NavigationIconType.Burger.name(), "",
                    null, null);
            TaskDetailsControl = ViewBinding.workOrderBlankAddTaskTaskDetailsInput;
            // Tablets show the caption to the left of the field and phones show it above.
            TaskDetailsControl.Create("Task Details", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 300, "", "", false, true, false, 1000, null);
            CostCodeControl = ViewBinding.taskCostCodeId;
            // The same "Yes" attribute as in SaveTask makes the field required. The handler
            // rebuilds the component spinner for the current cost code. It uses
            // TaskComponentControl, which is assigned further down, so it depends on that
            // assignment having run.
            CostCodeControl.Create("Cost Code", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, true, new CompanyAttribute().GetValue(Constants.CompanyAttributeName.WorkOrderCostCodeRequired.GetCompanyAttributeName()).equalsIgnoreCase("Yes"), true, Constants.CompanyAttributeName.WorkOrderPermittedCostCode.GetCompanyAttributeName(), 0, 0, new Handler(msg -> {
                // Choosing a cost code first resets the spinner to the blank entry at index 0.
                if (Helper.IsNotNullOrZero(this.CostCodeControl.GetValue())) {
                    this.TaskComponentControl.setSelection(0);
                }
                // The new list always starts with a blank entry. With a cost code and a loaded
                // list, each component whose CostCodeIDList JSON array contains the cost code ID
                // is added; for example, "[3,7]" with cost code 7 is included. A component listing
                // the ID twice is added twice.
                List<Component> components = new ArrayList<>();
                Component component = new Component();
                component.ComponentID = null;
                component.Component1 = "";
                components.add(0, component);
                if (Helper.IsNotNullOrZero(this.CostCodeControl.GetValue()) && Helper.IsNotNullList(this.ComponentList)) {
                    for (Component c : this.ComponentList) {
                        if (Helper.IsNotNullOrEmpty(c.CostCodeIDList)) {
                            Type listType = new TypeToken<ArrayList<Integer>>() {
                            }.getType();
                            List<Integer> result = new Gson().fromJson(c.CostCodeIDList, listType);
                            if (result != null) {
                                for (Integer costCodeIds : result) {
                                    if (costCodeIds.equals(this.CostCodeControl.GetValue())) {
                                        components.add(c);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With no cost code, or no loaded list, the spinner shows ComponentList itself
                    // rather than a copy.
                    components = this.ComponentList;
                }
                if (Helper.IsNotNullList(components)) {
                    ArrayAdapter<Component> adapter = new ArrayAdapter<Component>(App.GetAppContext(), android.R.layout.simple_spinner_item, components);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    this.TaskComponentControl.setAdapter(adapter);
                    // indexOf returns -1 when the previous selection is not in the rebuilt list,
                    // and Math.max turns that into 0, the blank entry.
                    int defaultComponentID = this.SelectedComponent != null ? Math.max(components.indexOf(this.SelectedComponent), 0) : 0;
                    this.TaskComponentControl.setSelection(defaultComponentID);
                } else {
                    ArrayAdapter<Component> adapter = new ArrayAdapter<Component>(App.GetAppContext(), android.R.layout.simple_spinner_item, this.ComponentList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    this.TaskComponentControl.setAdapter(adapter);
                    // Unlike the branch above, this index is not clamped.
                    int defaultComponentID = this.SelectedComponent != null ? this.ComponentList.indexOf(this.SelectedComponent) : 0;
                    this.TaskComponentControl.setSelection(defaultComponentID);
                }
                return false;
            }));

            this.TaskComponentControl = ViewBinding.workOrderBlankAddTaskComponentControl.SingleSelectSpinner;
            Component component = new Component();
            component.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object dataArray) {
                    // The result is cast to a component list, and a blank entry is inserted at
                    // index 0 so the spinner can show no component.
                    ComponentList = (List<Component>) dataArray;
                    if (Helper.IsNotNullList(ComponentList)) {
                        Component defaultEntry = new Component();
                        defaultEntry.ComponentID = null;
                        defaultEntry.Component1 = "";
                        ComponentList.add(0, defaultEntry);
                        ArrayList<Component> permittedComponents = new ArrayList<>();
                        // The permitted attribute is split on runs of non-digits; for example,
                        // "12, 15;20" gives 12, 15 and 20. Each is compared with ComponentID as
                        // text. Only entries that pass IsNotNullOrZero and are in the list are
                        // kept. An empty attribute leaves the full list.
                        String permitted = new CompanyAttribute().GetValue(Constants.CompanyAttributeName.WorkOrderPermittedComponent.GetCompanyAttributeName());
                        if (!permitted.isEmpty()) {
                            List<String> permittedIds = Arrays.asList(permitted.split("\\D+"));
                            for (Component item : ComponentList) {
                                if (Helper.IsNotNullOrZero(item.ComponentID) && permittedIds.contains(item.ComponentID.toString())) {
                                    permittedComponents.add(item);
                                }
                            }
                            ComponentList = permittedComponents;
                        }
                        ArrayAdapter<Component> adapter = new ArrayAdapter<Component>(App.GetAppContext(), android.R.layout.simple_spinner_item, ComponentList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        TaskComponentControl.setAdapter(adapter);
                    }
                }

                @Override
                public void OnFailure(String message) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "Create()OnFailure:" + message);
                }
            };
            // Starts the component load; results arrive through the callback set above.
            component.List();
            TaskComponentControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Runs on every selection, including the blank entry, which SaveTask turns
                    // into a null ID and an empty name.
                    SelectedComponent = (Component) parent.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            ViewBinding.workOrderBlankAddTaskComponentControl.DropDownImage.setOnClickListener(v -> {
                this.TaskComponentControl.performClick();
            });
            RepairTypeControl = ViewBinding.taskRepairId;
            RepairTypeControl.Create("Repair Type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0, new CompanyAttribute().GetBool(Constants.CompanyAttributeName.WorkOrderRepairTypeRequired.GetCompanyAttributeName()), null);
            this.TaskEstimatedTimeControl = ViewBinding.TaskEstimatedTimeControl;
            // The estimate starts at 00:00, so an untouched field stores 0 minutes.
            TaskEstimatedTimeControl.Create("00", "00");


            this.MechanicSingleSelect = this.ViewBinding.taskMechanicId;
            // The mechanic change handler does nothing with the message.
            Handler mechanicChange = new Handler(msg -> {
                return false;
            });
            // The mechanic defaults to the logged-in user, with choices limited by the mechanic
            // user group attribute.
            this.MechanicSingleSelect.Create("Mechanic", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, Global.UserDetails.UserID, false, mechanicChange, Constants.CompanyAttributeName.WorkOrderMechanicUserGroup.GetCompanyAttributeName());

            // New tasks default to the InProcess status.
            WorkOrderTaskStatusSingleSelectCreate("Status", "CaptionTextStyleNoPadding", Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, Constants.WorkOrderStatus.InProcess.GetKey());

            // Each button records its mode before calling SaveTask, because the store callback
            // reads that mode to decide where to navigate.
            ViewBinding.workOrderBlankAddTaskBtn.Create("Add Next Task", "", "", 280f, 0, null, 0, null, false, new Handler(msg -> {
                this.AddTaskOrSaveWO = "Save Add Task";
                this.SaveTask();
                return false;
            }));
            ViewBinding.workOrderBlankAddTaskSaveWOBtn.Create("Save WO", "", "", 280f, 0, null, 0, null, false, new Handler(msg -> {
                this.AddTaskOrSaveWO = "Save WO";
                this.SaveTask();
                return false;
            }));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderBlankTask", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Runs whether or not setup threw, so a progress dialog left open by the previous screen
        // is closed.
        LoadingDialog.HideProgress();
        return this.ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The bound views are cleared after the base class has torn down the view.
            Helper.ClearViews(this.ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderBlankTask", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
