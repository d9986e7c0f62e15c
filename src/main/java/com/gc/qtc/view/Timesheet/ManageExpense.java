/*
 * Runs the screen for editing one timesheet expense. onCreateView loads the timesheet by the id in
 * Global.CurrentFragment's arguments and reads the expense as JSON from this fragment's own
 * arguments. It then builds the input controls filled with the expense's values and shows the
 * optional sections that company attributes switch on. The save handler checks the inputs, copies
 * them into a new Expense and stores it. CaptureCameraPickerCallBack and EquipmentScanCallBack are
 * public entry points that work only after onCreateView has set up the binding and controls.
 * ActiveExpense, ActiveTimeSheet, SelectedWorkOrderTaskItem and the attachment list are shared
 * across these paths.
 */
package com.gc.qtc.view.Timesheet;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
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
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.Expense;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManageexpenseBinding;
import com.gc.qtc.databinding.TaskSingleselectBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.PhaseCodeSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl;
import com.google.gson.Gson;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * API level N is needed for the java.util.stream and Comparator.comparing calls used below.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageExpense extends Fragment {

    /**
     * Inflated in onCreateView; every control field is taken from it, so any method that touches a
     * control depends on onCreateView having run first.
     */
    private ManageexpenseBinding ViewBinding;
    /**
     * One list backs the attachment RecyclerView adapter, is attached to the saved Expense, and is
     * handed to the file cleanup in onDestroyView; entries are replaced by file path, never
     * duplicated.
     */
    private final List<PhotoAttachments> ExpenseAddedAttachments = new ArrayList<>();

    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    private DateInputControl ManageExpenseDateControl;
    private NumberInputControl ManageExpenseAmountControl;
    private CostCodeAutoCompleteControl ManageExpenseCostCodeControl;
    private EquipmentAutoCompleteControl ManageExpenseEquipmentControl;
    private CostCodeAutoCompleteControl ManageExpenseEquipmentCostCodeControl;
    private PhaseCodeSingleSelect ManageExpensePhasecodeControl;
    private GeofenceSingleSelect ManageExpenseGeofenceControl;
    private TextAreaControl ManageExpenseNotesControl;
    private RecyclerView ExpenseAddedAttachmentsRV;
    private WorkOrderAutoCompleteControl ManageExpenseWorkorderControl;
    private AppCompatSpinner WorkOrderTaskSelectControl;
    /**
     * Deserialized from the "ActiveTimesheetExpense" argument; supplies the controls' initial
     * values and the ids and approval fields copied into the saved Expense.
     */
    private Expense ActiveExpense;
    /**
     * Loaded from the "TimesheetID" argument of Global.CurrentFragment; while it is null
     * onCreateView stops before creating any control.
     */
    private TimeSheet ActiveTimeSheet;
    /**
     * Set only by the task spinner's listener; null or an item with empty ItemValue both mean "no
     * task chosen", which the save handler rejects or stores as 0.
     */
    private DropdownItem SelectedWorkOrderTaskItem = null;


    /**
     * Wires the work-order task spinner and lays out its caption: TopLeft puts the caption above a
     * full-width spinner, Left splits the row 31/69 like the other controls, and any other value
     * leaves the inflated layout untouched.
     */
    private void CreateWorkOrderTaskSelectControl(String CaptionPosition) {
        try {
            TaskSingleselectBinding ControlBinding = ViewBinding.ManageExpenseWorkOrderTaskControl;
            WorkOrderTaskSelectControl = ControlBinding.TaskSingleSelect;
            WorkOrderTaskSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    try {
                        // Picking the blank first row stores an item whose ItemValue is empty,
                        // which the save code treats the same as nothing picked.
                        SelectedWorkOrderTaskItem = (DropdownItem) adapterView.getItemAtPosition(position);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageExpense", "CreateWorkOrderTaskSelectControl():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            WorkOrderTaskSelectControl.setDropDownVerticalOffset(50);
            // Tapping the arrow image opens the spinner exactly as tapping the spinner itself
            // would.
            ControlBinding.TaskDropDownImage.setOnClickListener(v -> WorkOrderTaskSelectControl.performClick());
            TextView CaptionTextView = ControlBinding.TaskCaptionText;
            CaptionTextView.setText(Helper.GetLabelFromEnglishText("Select Work Order Task"));
            CaptionTextView.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
            LinearLayout CaptionTextLinearLayout = ControlBinding.TaskCaptionTextInputLayout;
            View ControlInputLayout = ControlBinding.TaskControlLayout;
            // These layout params are changed in place; the casts assume LinearLayout parents, and
            // a ClassCastException would be caught and logged below.
            LinearLayout.LayoutParams CaptionTextLayoutParams = (LinearLayout.LayoutParams) CaptionTextLinearLayout.getLayoutParams();
            LinearLayout.LayoutParams ControlInputLayoutLayoutParams = (LinearLayout.LayoutParams) ControlInputLayout.getLayoutParams();
            LinearLayout.LayoutParams CaptionTextViewlayoutParams = (LinearLayout.LayoutParams) CaptionTextView.getLayoutParams();
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                ControlInputLayoutLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                CaptionTextViewlayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                CaptionTextLayoutParams.setLayoutDirection(LinearLayout.VERTICAL);
                CaptionTextLinearLayout.setOrientation(LinearLayout.VERTICAL);
                WorkOrderTaskSelectControl.setDropDownWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Weights 0.31 and 0.69 match those passed to every other control's Create, so
                // this caption lines up with theirs.
                CaptionTextViewlayoutParams.width = 0;
                CaptionTextViewlayoutParams.weight = 0.31f;
                ControlInputLayoutLayoutParams.width = 0;
                ControlInputLayoutLayoutParams.weight = 0.69f;
                CaptionTextLayoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);
                CaptionTextLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageExpense", "CreateWorkOrderTaskSelectControl():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File ImageFile, String FileType) {
        try {
            int ExistingItemIndex;

            ExistingItemIndex = Helper.GetIndexByFilePathName(ExpenseAddedAttachments, ImageFile);
            if (ExistingItemIndex != -1) {
                PhotoAttachments ExpenseAttachment = ExpenseAddedAttachments.get(ExistingItemIndex);
                ExpenseAddedAttachments.remove(ExpenseAttachment);
            }
            PhotoAttachments PhotoAttachment = new PhotoAttachments();
            PhotoAttachment.File = ImageFile;
            PhotoAttachment.ImageName = ImageFile.getName();
            // This Type matches the "TimeSheet" tag onDestroyView passes to the unused-file
            // cleanup.
            PhotoAttachment.Type = "TimeSheet";
            PhotoAttachment.FileType = FileType;
            ExpenseAddedAttachments.add(PhotoAttachment);
            // A new adapter over the same list replaces the old one each time;
            // ExpenseAddedAttachmentsRV must already be set by onCreateView.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(ExpenseAddedAttachments);
            ExpenseAddedAttachmentsRV.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageExpense", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Resolves a scanned equipment id to the equipment control; a null or zero id clears the
     * control and shows the wrong-equipment error without any lookup, otherwise Equipment.Item()
     * runs under a progress dialog and answers through the callback.
     */
    public void EquipmentScanCallBack(Long ScanedEquipmentId) {
        try {
            if (Helper.IsNotNullOrZero(ScanedEquipmentId)) {
                LoadingDialog.ShowProgress("");
                Equipment Equipment = new Equipment();
                Equipment.EquipmentID = ScanedEquipmentId;
                // The callback must be assigned before Item() is called, since the result is
                // delivered only through it.
                Equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String Message) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageExpense", "EquipmentScanCallBack()OnFailure:" + Message);
                    }

                    @Override
                    public void OnSuccess(Object ResultObject) {
                        Equipment EquipmentItem = (Equipment) ResultObject;
                        LoadingDialog.HideProgress();
                        // A null result or one with a zero EquipmentID is treated as a bad scan:
                        // the field is cleared and the same error as the no-id branch is shown.
                        if ((EquipmentItem != null) && (Helper.IsNotNullOrZero(EquipmentItem.EquipmentID))) {
                            // The control is filled with the customer-facing CustomerEquipmentID,
                            // not the scanned EquipmentID.
                            ManageExpenseEquipmentControl.SetValue(EquipmentItem.CustomerEquipmentID);
                        } else {
                            ManageExpenseEquipmentControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }
                };
                Equipment.Item();
            } else {
                ManageExpenseEquipmentControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageExpense", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Loads the tasks of a work order into the task spinner, and only when the id is positive and
     * the network is up; otherwise it only warns that the work order is not saved offline. A
     * positive WorkOrderTaskID preselects that task; 0 leaves the blank row selected.
     */
    public void GetWorkOrderTasks(long WorkOrderID, long WorkOrderTaskID) {
        try {
            if ((WorkOrderID > 0) && (Global.NetWorkStatus)) {
                WorkOrderTask WorkOrderTask = new WorkOrderTask();
                WorkOrderTask.WorkOrderID = WorkOrderID;
                // The callback is attached before List() so the fetched tasks reach the spinner.
                WorkOrderTask.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String Message) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "GeofenceSingleSelect", "Create()OnFailure:" + Message);
                    }

                    @Override
                    public void OnSuccess(Object ResultObject) {
                        // This method never shows the progress dialog itself; both outcomes hide
                        // any dialog a caller left open.
                        LoadingDialog.HideProgress();
                        List<WorkOrderTask> WorkOrderTasksList = (List<WorkOrderTask>) ResultObject;
                        if (Helper.IsNotNullList(WorkOrderTasksList)) {
                            // Ascending by id, e.g. tasks 7, 3, 5 become 3, 5, 7, and after the
                            // blank row is inserted task 3 sits at spinner position 1.
                            Collections.sort(WorkOrderTasksList, Comparator.comparing(workOrderTask -> workOrderTask.WorkOrderTaskID));
                            // Each task becomes an item whose text is TaskDetails and whose value
                            // is the task id as a string, the form the save code parses back with
                            // Integer.parseInt.
                            List<DropdownItem> WOTaskDropdownItems = WorkOrderTasksList.stream().map(t -> new DropdownItem(String.valueOf(t.TaskDetails), String.valueOf(t.WorkOrderTaskID))).collect(Collectors.toList());
                            // The leading blank row lets the spinner start with no task; its empty
                            // value is what forces the user to choose one before saving.
                            WOTaskDropdownItems.add(0, new DropdownItem("", ""));
                            ArrayAdapter<DropdownItem> Adapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, WOTaskDropdownItems);
                            Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            WorkOrderTaskSelectControl.setAdapter(Adapter);
                            if (WorkOrderTaskID > 0) {
                                // Matching is by string value, so WorkOrderTaskID 5 selects the
                                // item whose ItemValue is "5".
                                WorkOrderTaskSelectControl.setSelection(Adapter.getPosition(WOTaskDropdownItems.stream().filter(i -> i.ItemValue.equals(String.valueOf(WorkOrderTaskID))).findFirst().orElse(null)));
                            }
                        }
                    }
                };
                WorkOrderTask.List();
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Work order will not be saved offline. Please sync and go online, update the work order for this expense. ");
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageExpense", "GetWorkOrderTasks():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Hides every optional section, then reveals each one whose company attribute is on, so
     * calling it again always reflects the current flags. It reads ActiveExpense, which must
     * already be deserialized.
     */
    public void ShowAssignedElements() {
        try {
            ViewBinding.ExpenseEntityEquipmentContainer.setVisibility(View.GONE);
            ViewBinding.tsExpenseAssignEntityJobsiteContainer.setVisibility(View.GONE);
            ViewBinding.ExpensePhaseCodeContainer.setVisibility(View.GONE);
            ViewBinding.ExpenseWorkOrderContainer.setVisibility(View.GONE);
            ViewBinding.ExpenseWorkOrderTaskContainer.setVisibility(View.GONE);
            CompanyAttribute EquimentAttribute = new CompanyAttribute();
            if (EquimentAttribute.GetBool(Constants.CompanyAttributeName.TimesheetExpenseAssignEquipment.GetCompanyAttributeName())) {
                ViewBinding.ExpenseEntityEquipmentContainer.setVisibility(View.VISIBLE);
            }
            CompanyAttribute AssignJobsiteAttri = new CompanyAttribute();
            // The jobsite flag reveals both the jobsite and the phase code sections, since phase
            // codes are filtered by jobsite.
            if (AssignJobsiteAttri.GetBool(Constants.CompanyAttributeName.TimeSheetAssignExpensesToJobsite.GetCompanyAttributeName())) {
                ViewBinding.tsExpenseAssignEntityJobsiteContainer.setVisibility(View.VISIBLE);
                ViewBinding.ExpensePhaseCodeContainer.setVisibility(View.VISIBLE);
            }
            CompanyAttribute AssignWorkOrderRequest = new CompanyAttribute();
            if (AssignWorkOrderRequest.GetBool(Constants.CompanyAttributeName.TimesheetExpenseAssignWorkOrder.GetCompanyAttributeName())) {
                ViewBinding.ExpenseWorkOrderContainer.setVisibility(View.VISIBLE);
                // The task section and task load appear here only when the expense already has
                // both a work order and a task.
                if ((ActiveExpense.WorkOrderID != null) && (ActiveExpense.WorkOrderID > 0) && (ActiveExpense.WorkOrderTaskID > 0)) {
                    ViewBinding.ExpenseWorkOrderTaskContainer.setVisibility(View.VISIBLE);
                    GetWorkOrderTasks(ActiveExpense.WorkOrderID, ActiveExpense.WorkOrderTaskID);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageExpense", "ShowAssignedElements():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds the whole screen: loads the timesheet and expense, creates each control with the
     * expense's values, applies visibility, then wires Save and Cancel. Any exception is logged
     * and the root view is still returned.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Defaults used when the expense is null or a field is missing; zero ids mean "nothing
        // selected" to the controls.
        double Amount = 0;
        long Equipment = 0;
        int Costcode = 0;
        int EquipmentCostcode = 0;
        int Geofence = 0;
        Long WorkOrderID = 0L;
        String ExpensedOn = "";
        String Notes = "";
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.manageexpense, container, false);
            View view = ViewBinding.getRoot();
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Expense"), "Timesheet Details", true, Constants.NavigationIconType.BackArrow.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // The timesheet id comes from Global.CurrentFragment's arguments as a string, while
            // the expense comes from this fragment's own getArguments(); a non-numeric id throws
            // and is caught by the outer handler.
            if ((Global.CurrentFragment.getArguments() != null) && (Global.CurrentFragment.getArguments().containsKey("TimesheetID"))) {
                Long TimeSheetID = Long.valueOf(Global.CurrentFragment.getArguments().getString("TimesheetID"));
                if (Helper.IsNotNullOrZero(TimeSheetID)) {
                    ActiveTimeSheet = new TimeSheet().Item(TimeSheetID);
                }
            }
            // Without a timesheet the user is told, sent back to the Timesheet menu, and the bare
            // root is returned with no controls created.
            if (ActiveTimeSheet == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper timesheet."));
                MenuAdapter.NavigateToMenu("Timesheet");
                return ViewBinding.getRoot();
            }
            Bundle args = getArguments();
            Gson gson = new Gson();
            String item = args.getString("ActiveTimesheetExpense");
            // A missing expense argument throws here, so the outer catch logs it and the screen is
            // left without controls.
            Objects.requireNonNull(item);
            ActiveExpense = gson.fromJson(item, Expense.class);
            // The progress dialog opened here is closed by the equipment polling runnable below,
            // either after the data arrives or when it times out.
            LoadingDialog.ShowProgress("");
            if (ActiveExpense != null) {
                ExpensedOn = ActiveExpense.ExpensedOnF;
                Amount = ActiveExpense.Amount;
                if (ActiveExpense.CostCodeID != null) {
                    Costcode = ActiveExpense.CostCodeID;
                }
                if (ActiveExpense.EquipmentID != null) {
                    Equipment = ActiveExpense.EquipmentID;
                }
                if (ActiveExpense.EquipmentCostCodeID != null) {
                    EquipmentCostcode = ActiveExpense.EquipmentCostCodeID;
                }
                if (ActiveExpense.GeoFenceID != null) {
                    Geofence = ActiveExpense.GeoFenceID;
                }
                Notes = ActiveExpense.Description;
            }
            String LabelPosition = Constants.CaptionPosition.Left.name();
            ManageExpenseDateControl = ViewBinding.ManageExpenseDateControl;
            ManageExpenseDateControl.Create("Expense Date", R.style.TextSmallNormalBase, LabelPosition, 0.31f, 0.69f, ExpensedOn, true, false, "", "", null, null);
            ManageExpenseAmountControl = ViewBinding.ManageExpenseAmountControl;
            // A positive amount shows with grouping and two decimals, e.g. 1234.5 as "1,234.50";
            // zero or less shows an empty field.
            ManageExpenseAmountControl.Create("Amount", R.style.TextSmallNormalBase, LabelPosition, 0.31f, 0.69f, Amount > 0 ? new DecimalFormat("###,###,##0.00").format(Amount) : "", true, false, 10, true, null);
            ManageExpenseCostCodeControl = ViewBinding.ManageExpenseCostCodeControl;
            ManageExpenseCostCodeControl.Create("Cost Code", R.style.TextSmallNormalBase, LabelPosition, 0.31f, 0.69f, true, false, true, Constants.CompanyAttributeName.TimesheetPermittedCostCode.GetCompanyAttributeName(), 0, Costcode, null);
            ManageExpenseEquipmentControl = ViewBinding.ManageExpenseEquipmentControl;
            ManageExpenseEquipmentControl.Create("Select Equipment", R.style.TextSmallNormalBase, LabelPosition, 0.31f, 0.69f, Equipment, true, true, false, null, "0");
            // Keep the progress dialog up until the equipment list has been received
            Handler handler = new Handler();
            // An array so the anonymous Runnable can change the counter, which a captured local
            // could not be.
            final int[] MaxWaitLoopCounter = {0};
            // Polls once a second starting after 1 s. When the equipment list has arrived it hides
            // the dialog 1.5 s later. Otherwise the counter runs 0 through 9 with a re-post each
            // time, and at 10 the run at about 11 s hides the dialog anyway.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A null view means the fragment's view is gone, so polling stops without
                    // touching the destroyed controls.
                    if (getView() == null) return;
                    // Re-shows the dialog if another callback hid it while the equipment list is
                    // still loading.
                    if (!LoadingDialog.IsShowing()) {
                        LoadingDialog.ShowProgress("");
                    }
                    if (ManageExpenseEquipmentControl.GetDataReceived()) {
                        handler.removeCallbacks(this);
                        new Handler().postDelayed(LoadingDialog::HideProgress, 1500);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        handler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);
            ManageExpenseEquipmentCostCodeControl = ViewBinding.ManageExpenseEquipmentCostCodeControl;
            ManageExpenseEquipmentCostCodeControl.Create("Select Equipment Cost Code", R.style.TextSmallNormalBase, LabelPosition, 0.31f, 0.69f, true, false, true, Constants.CompanyAttributeName.TimesheetPermittedCostCode.GetCompanyAttributeName(), 0, EquipmentCostcode, null);
            ManageExpensePhasecodeControl = ViewBinding.ManageExpensePhasecodeControl;
            // The phase code list is filtered by the expense's jobsite; its handler returns false
            // and does nothing.
            ManageExpensePhasecodeControl.Create("Select Phase Code", R.style.TextSmallNormalBase, LabelPosition, 0.31f, 0.69f, Helper.IsNotNullOrZero(ActiveExpense.PhaseCodeID) ? ActiveExpense.PhaseCodeID : 0, Geofence, new Handler(msg -> false), false);
            ManageExpenseGeofenceControl = ViewBinding.ManageExpenseGeofenceControl;
            // Changing the jobsite shows the phase code section and reloads its phase codes for
            // the new jobsite, keeping the expense's PhaseCodeID as the wanted selection; clearing
            // the jobsite hides the section and resets the phase code to 0.
            ManageExpenseGeofenceControl.Create("Select Jobsite", R.style.TextSmallNormalBase, LabelPosition, 0.31f, 0.69f, Geofence, false, new Handler(msg -> {
                if (Helper.IsNotNullOrZero(ManageExpenseGeofenceControl.GetValue())) {
                    // The value is parsed from its string form, so any non-null, non-zero value
                    // must be numeric.
                    int PhaseCodeGeofenceID = Integer.parseInt(ManageExpenseGeofenceControl.GetValue().toString());
                    ViewBinding.ExpensePhaseCodeContainer.setVisibility(View.VISIBLE);
                    ManageExpensePhasecodeControl.SetValue(ActiveExpense.PhaseCodeID, PhaseCodeGeofenceID, false);
                } else {
                    ViewBinding.ExpensePhaseCodeContainer.setVisibility(View.GONE);
                    ManageExpensePhasecodeControl.SetValue(0, 0, false);
                }
                return false;
            }));
            // On tablets the note caption sits beside the field; elsewhere it sits above it.
            String NotesLabelPosition = Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name();
            ManageExpenseNotesControl = ViewBinding.ManageExpenseNotesControl;
            ManageExpenseNotesControl.Create("Note", R.style.TextSmallNormalBase, NotesLabelPosition, 0.31f, 0.69f, 300, "", Notes, false, true, false, 1000, null);
            // The spinner must be wired before ShowAssignedElements, which can call
            // GetWorkOrderTasks and fill it.
            CreateWorkOrderTaskSelectControl(LabelPosition);
            ShowAssignedElements();
            CompanyAttribute AssignWorkOrderRequest = new CompanyAttribute();
            // The work order control is created only when online with the work-order flag on;
            // otherwise ManageExpenseWorkorderControl stays null, which the save handler checks
            // before using it.
            if (Global.NetWorkStatus && AssignWorkOrderRequest.GetBool(Constants.CompanyAttributeName.TimesheetExpenseAssignWorkOrder.GetCompanyAttributeName())) {
                ViewBinding.ExpenseWorkOrderContainer.setVisibility(View.VISIBLE);
                WorkOrderID = ActiveExpense.WorkOrderID != null ? ActiveExpense.WorkOrderID : 0L;
                if ((ActiveExpense.WorkOrderTaskID != null) && (ActiveExpense.WorkOrderTaskID > 0)) {
                    ViewBinding.ExpenseWorkOrderTaskContainer.setVisibility(View.VISIBLE);
                    GetWorkOrderTasks(ActiveExpense.WorkOrderID, ActiveExpense.WorkOrderTaskID);
                }
                // Choosing a positive work order shows the task section and loads its tasks with
                // nothing preselected.
                Handler WorkOrder = new Handler(msg -> {
                    if (ManageExpenseWorkorderControl.GetValue() > 0) {
                        ViewBinding.ExpenseWorkOrderTaskContainer.setVisibility(View.VISIBLE);
                        GetWorkOrderTasks(ManageExpenseWorkorderControl.GetValue(), 0);
                    }
                    return false;
                });
                ManageExpenseWorkorderControl = ViewBinding.ManageExpenseWorkorderControl;
                ManageExpenseWorkorderControl.Create("Select Work Order", R.style.TextSmallNormalBase, LabelPosition, 0.31f, 0.69f, "", WorkOrderID, false, WorkOrder);
            }
            // The attachment picker is tagged "TimeSheetExpense"; picked or captured files come
            // back through CaptureCameraPickerCallBack.
            ViewBinding.ManageExpenseAttachmentControl.Create("You can select a picture from the device or you can click on the camera button to take a picture now", "Select File", "TimeSheetExpense");
            LinearLayoutManager PhotoAttachmentsLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            // The adapter shares ExpenseAddedAttachments, and ExpenseAddedAttachmentsRV set here
            // is the view CaptureCameraPickerCallBack rebinds.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(ExpenseAddedAttachments);
            ExpenseAddedAttachmentsRV = ViewBinding.ManageExpenseAttachmentControl.PhotoAttachmentsRecyclerView;
            ExpenseAddedAttachmentsRV.setLayoutManager(PhotoAttachmentsLayoutManager);
            ExpenseAddedAttachmentsRV.setItemAnimator(new DefaultItemAnimator());
            // Save checks, in order, the date, the amount, the phase code, the work-order task and
            // the note, and the first failure shows a dialog and stops; after that it builds a
            // fresh Expense from the controls and stores it.
            ViewBinding.ManageExpenseSaveButton.Create("SAVE", "", "", 300f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                Double ManageExpenseAmount;
                if (Helper.IsNullOrEmpty(ManageExpenseDateControl.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select proper expense date.");
                    return false;
                }
                // Empty amount text counts as "0", so a blank field fails the positive-amount
                // check that follows.
                ManageExpenseAmount = Double.parseDouble(ManageExpenseAmountControl.GetValue().isEmpty() ? "0" : ManageExpenseAmountControl.GetValue());
                if (ManageExpenseAmount <= 0) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the amount.");
                    return false;
                }
                CompanyAttribute EQAssignJobsiteAttri = new CompanyAttribute();
                // A phase code is required only when the TimesheetExpenseAssignJobsite flag is on
                // and a jobsite is selected.
                if (EQAssignJobsiteAttri.GetBool(Constants.CompanyAttributeName.TimesheetExpenseAssignJobsite.GetCompanyAttributeName()) && Helper.IsNotNullOrZero(ManageExpenseGeofenceControl.GetValue()) && Helper.IsNullOrZero(ManageExpensePhasecodeControl.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the phase code.");
                    return false;
                }
                CompanyAttribute AssignWorkOrderRequest1 = new CompanyAttribute();
                // A task is required only when online, the work-order flag is on, the work order
                // control exists with a chosen order, and the spinner holds nothing or the blank
                // row.
                if (Global.NetWorkStatus && AssignWorkOrderRequest1.GetBool(Constants.CompanyAttributeName.TimesheetExpenseAssignWorkOrder.GetCompanyAttributeName()) && (ManageExpenseWorkorderControl != null) && (ManageExpenseWorkorderControl.GetValue() > 0) && ((SelectedWorkOrderTaskItem == null) || (SelectedWorkOrderTaskItem.ItemValue.isEmpty()))) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the work order task.");
                    return false;
                }
                if (Helper.IsNullOrEmpty(ManageExpenseNotesControl.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the details of the expense.");
                    return false;
                }
                try {
                    LoadingDialog.ShowProgress("");
                    Expense Expense = new Expense();
                    Expense.AppExpenseID = ActiveExpense.AppExpenseID;
                    Expense.ExpenseID = ActiveExpense.ExpenseID;
                    // Missing or zero timesheet ids are stored as 0; EntityID also receives the
                    // timesheet's TimesheetID.
                    Expense.AppTimeSheetID = Helper.IsNotNullOrZero(ActiveTimeSheet.AppTimeSheetID) ? ActiveTimeSheet.AppTimeSheetID : 0;
                    Expense.TimesheetID = Helper.IsNotNullOrZero(ActiveTimeSheet.TimesheetID) ? ActiveTimeSheet.TimesheetID.longValue() : 0L;
                    Expense.EntityID = Helper.IsNotNullOrZero(ActiveTimeSheet.TimesheetID) ? ActiveTimeSheet.TimesheetID.longValue() : 0L;
                    Expense.ExpensedOn = Helper.ConvertToDate(ManageExpenseDateControl.GetValue());
                    Expense.ExpensedOnF = ManageExpenseDateControl.GetText();
                    Expense.Amount = ManageExpenseAmountControl.GetDoubleValue();
                    Expense.Description = ManageExpenseNotesControl.GetValue();
                    Expense.CostCodeID = ManageExpenseCostCodeControl.GetValue();
                    // Zero equipment ids are stored as null rather than 0.
                    Expense.EquipmentID = Helper.IsNullOrZero(ManageExpenseEquipmentControl.GetValue()) ? null : ManageExpenseEquipmentControl.GetValue();
                    Expense.EquipmentCostCodeID = Helper.IsNullOrZero(ManageExpenseEquipmentCostCodeControl.GetValue()) ? null : ManageExpenseEquipmentCostCodeControl.GetValue();
                    Expense.GeoFenceID = ManageExpenseGeofenceControl.GetValue();
                    Expense.PhaseCodeID = ManageExpensePhasecodeControl.GetValue();
                    // Approval fields come from the loaded expense, with empty values turned into
                    // null.
                    Expense.Approved = Helper.IsNullOrEmpty(ActiveExpense.Approved) ? null : ActiveExpense.Approved;
                    Expense.ApprovedBy = Helper.IsNullOrEmpty(ActiveExpense.ApprovedBy) ? null : ActiveExpense.ApprovedBy;
                    Expense.UpdatedBy = Global.UserDetails.UserID;
                    // WorkOrderID is set only when the control exists and holds a value; otherwise
                    // the new Expense keeps its default.
                    if (ManageExpenseWorkorderControl != null && Helper.IsNotNullOrZero(ManageExpenseWorkorderControl.GetValue())) {
                        Expense.WorkOrderID = ManageExpenseWorkorderControl.GetValue();
                    }
                    // No task or the blank row gives 0; otherwise the string id is parsed, e.g.
                    // "12" gives 12.
                    Expense.WorkOrderTaskID = (SelectedWorkOrderTaskItem == null) || (SelectedWorkOrderTaskItem.ItemValue.isEmpty()) ? 0 : Integer.parseInt(SelectedWorkOrderTaskItem.ItemValue);
                    Expense.ModifiedOnLocal = true;
                    Expense.Deleted = false;
                    Expense.IsToBeDeleted = false;
                    if (ActiveExpense.AppExpenseID > 0) {
                        Expense.AppExpenseID = ActiveExpense.AppExpenseID;
                    }
                    // The list itself is attached, not a copy, so later changes to it are seen by
                    // the Expense object.
                    Expense.Attachments = ExpenseAddedAttachments;
                    Expense.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject ResultObject) {
                            // On success the server message is shown and, after 500 ms, the
                            // expense list opens with Global.CurrentFragment's arguments; an error
                            // response hides the progress dialog and shows the message.
                            if (Helper.IsResponseHasNoError(ResultObject)) {
                                String SuccessmessageText = Helper.GetResponseMessageString(ResultObject);
                                new Handler().postDelayed(() -> {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, SuccessmessageText);
                                    SubMenuAdapter.NavigateToSubMenu("TimesheetDetailExpenses", Global.CurrentFragment.getArguments());
                                }, 500);
                            } else {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, ResultObject);
                            }
                        }
                    };
                    Expense.Store();
                } catch (Exception ex) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageExpense", "SaveExpense():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }));
            // Cancel returns to the expense list with this fragment's own arguments and saves
            // nothing.
            ViewBinding.ManageExpenseCancelButton.Create("CANCEL", "", "", 300f, 0, null, 0, null, false, new Handler(msg -> {
                SubMenuAdapter.NavigateToSubMenu("TimesheetDetailExpenses", args);
                return false;
            }));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageExpense", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Passes the attachment list and the "TimeSheet" type, which each captured attachment carries,
     * to Helper.DeleteUnUsedAttachmentFiles, then clears the view tree; a failure in either step
     * is only logged.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.DeleteUnUsedAttachmentFiles(ExpenseAddedAttachments, "TimeSheet");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageExpense", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
