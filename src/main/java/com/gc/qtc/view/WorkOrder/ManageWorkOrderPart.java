/*
 * Builds the form for adding or editing one part on a work order, then validates the input, writes
 * it back into a WorkOrderPart and stores it. onCreateView loads the work order from the current
 * fragment's arguments and rebuilds the part from JSON in this fragment's own arguments. It then
 * creates each input control with that part's values. A shared first-load flag stops the
 * part-number and cost-code handlers from overwriting saved values while the form first fills. The
 * task spinner fills asynchronously, and its listener records the chosen task in a field. savePart
 * reads that field along with the controls when Save is pressed.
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
import com.gc.qtc.dal.EquipmentPart;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManageworkorderpartBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.CostTypeSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.PartNumberAutoComplete;
import com.gc.qtc.usercontrols.TextInputControl;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageWorkOrderPart extends Fragment {

    /**
     * Inflated binding, kept as a field because savePart reads the comments and checkbox controls
     * through it, not through parameters.
     */
    private ManageworkorderpartBinding ViewControlBinding;
    /**
     * Set only by the task spinner's listener and read by savePart; stays null until the spinner
     * reports a selection, which savePart turns into no task.
     */
    private WorkOrderTask SelectedWorkOrderTask;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The progress dialog is hidden in the task-list callbacks or in a catch block below, not
        // at the end of this method.
        LoadingDialog.ShowProgress("");
        try {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.manageworkorderpart, container, false);
            // The work order ID comes from Global.CurrentFragment's arguments, not from
            // getArguments(), and must be a numeric string for Long.valueOf.
            WorkOrder workOrder = new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
            // Falls back to a translated "Work Order Detail" title when the customer work order
            // number is null or empty.
            Helper.SetPageHeader(ViewControlBinding.getRoot(), Helper.IsNullOrEmpty(workOrder.CustomerWorkOrderNumber) ? Helper.GetLabelFromEnglishText("Work Order Detail") : workOrder.CustomerWorkOrderNumber, "Work Order Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false,true,Constants.NavigationIconType.Burger.name(), "", null,null);
            final Constants.CaptionPosition captionPosition = Constants.CaptionPosition.Left;
            Bundle args = getArguments();
            // The part being edited arrives as JSON under "CurrentWorkOrderPart" in this
            // fragment's arguments; this object is later filled in and stored by savePart.
            WorkOrderPart workOrderPart = new Gson().fromJson(args.getString("CurrentWorkOrderPart"), WorkOrderPart.class);
            // One-element array so the handler lambdas can change it. The cost-code handler clears
            // it when the part has a nonzero CostCodeID; otherwise the part-number handler does.
            final boolean[] isFirstLoad = {true};
            ViewControlBinding.WorkOrderPartNumberControl.Create("Part Number", R.style.TextSmallNormalBase, captionPosition.name(), 0.35f, 0.65f, true, workOrderPart.PartNumber == null ? "" : workOrderPart.PartNumber, new Handler(msg -> {
                // On the first call for a part that already has a part number, the lookup is
                // skipped so the saved name, vendor and cost stay. After that, or when the part
                // number is null, fields are cleared and refilled from the selected EquipmentPart.
                if (isFirstLoad[0] == false || (isFirstLoad[0] && workOrderPart.PartNumber == null)) {
                    ViewControlBinding.WorkOrderPartNameControl.SetValue("");
                    ViewControlBinding.WorkOrderPartVendorControl.SetValue("");
                    ViewControlBinding.WorkOrderPartCostControl.SetValue("");
                    EquipmentPart part = ViewControlBinding.WorkOrderPartNumberControl.GetItem();
                    if (part != null) {
                        ViewControlBinding.WorkOrderPartNameControl.SetValue(part.Name == null ? "" : part.Name);
                        ViewControlBinding.WorkOrderPartVendorControl.SetValue(part.Vendor == null ? "" : part.Vendor);
                        ViewControlBinding.WorkOrderPartCostControl.SetValue(part.UnitCost == null ? "" : String.valueOf(part.UnitCost));
                    }
                }
                // With no cost code, the cost-code handler never clears the flag, so the first
                // (load) call here does.
                if (Helper.IsNullOrZero(workOrderPart.CostCodeID)) isFirstLoad[0] = false;
                return false;
            }));

            ViewControlBinding.WorkOrderPartNameControl.Create("Part Name", "Part Name", R.style.TextSmallNormalBase, captionPosition.name(), 0.35f, 0.65f, workOrderPart.PartName, true, false, null);
            ViewControlBinding.WorkOrderPartQuantityControl.Create("Quantity", R.style.TextSmallNormalBase, captionPosition.name(), 0.35f, 0.65f, String.valueOf(workOrderPart.Quantity), true, false, 15, true, null);
            ViewControlBinding.WorkOrderPartVendorControl.Create("Vendor", "Vendor", R.style.TextSmallNormalBase, captionPosition.name(), 0.35f, 0.65f, workOrderPart.Vendor, false, false, null);
            CostCodeAutoCompleteControl costCodeAutoCompleteControl = ViewControlBinding.WorkOrderPartCostCodeControl;
            CostTypeSingleSelect workOrderPartCostTypeControl = ViewControlBinding.WorkOrderPartCostTypeControl;
            // Whenever a nonzero cost type is selected, the cost-code list is narrowed to that
            // type; zero or null leaves the filter unchanged.
            workOrderPartCostTypeControl.Create("Cost Type", R.style.TextSmallNormalBase, captionPosition.name(), 0.35f, 0.65f, 0, false, new Handler(msg -> {
                try {
                    if (Helper.IsNotNullOrZero(workOrderPartCostTypeControl.GetValue())) {
                        ViewControlBinding.WorkOrderPartCostCodeControl.FilterByCostType(workOrderPartCostTypeControl.GetValue());
                    }
                } catch (Exception e) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderPart", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            }));
            // On the first call for a part with a nonzero CostCodeID, the cost type control is set
            // to that cost code's type so both show matching values. That call is also where the
            // shared first-load flag is cleared.
            costCodeAutoCompleteControl.Create("Cost Code", R.style.TextSmallNormalBase, captionPosition.name(), 0.35f, 0.65f, true, false, true, Constants.CompanyAttributeName.WorkOrderPermittedCostCode.GetCompanyAttributeName(), 0, workOrderPart.CostCodeID, new Handler(msg -> {
                try {
                    if (isFirstLoad[0]) {
                        if (Helper.IsNotNullOrZero(workOrderPart.CostCodeID)) {
                            workOrderPartCostTypeControl.SetValue(costCodeAutoCompleteControl.GetCostTypeId(workOrderPart.CostCodeID));
                            isFirstLoad[0] = false;
                        }
                    }
                } catch (Exception e) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderPart", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            }));
            // Shows a stored cost with two decimals and then drops ".00". For example, "12.5"
            // becomes "12.50", while "12" becomes "12.00" and then "12". A null or empty cost
            // shows as blank.
            ViewControlBinding.WorkOrderPartCostControl.Create("Cost", R.style.TextSmallNormalBase, captionPosition.name(), 0.35f, 0.65f, Helper.IsNotNullOrEmpty(workOrderPart.Cost)? String.format(Locale.US, "%.2f", Double.parseDouble(workOrderPart.Cost)).replace(".00", ""): "", false, false, 15, true, null);
            ViewControlBinding.WorkOrderPartWarrantyCheckBox.Create("Warranty", R.style.DefaultCheckBoxStyle, "colorGreen", null, workOrderPart.Warranty, false);
            ViewControlBinding.WorkOrderPartCoreCheckBox.Create("Core", R.style.DefaultCheckBoxStyle, "colorGreen", null, workOrderPart.Core, false);
            // The comments caption sits to the left on tablets and above the field on other
            // devices.
            ViewControlBinding.WorkOrderPartCommentsControl.Create("Comments", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? captionPosition.name() : Constants.CaptionPosition.TopLeft.name(), 0.35f, 0.65f, 300, "", workOrderPart.Notes, false, false, false, 500, null);
            AppCompatSpinner taskSpinner = ViewControlBinding.WorkOrderPartTaskControl.SingleSelectSpinner;
            WorkOrderTask workOrderTask = new WorkOrderTask();
            // Null or zero IDs are sent as 0L so the task query always gets a number.
            workOrderTask.AppWorkOrderID = Helper.IsNotNullOrZero(workOrder.AppWorkorderID) ? workOrder.AppWorkorderID : 0L;
            workOrderTask.WorkOrderID = Helper.IsNotNullOrZero(workOrder.WorkOrderID) ? workOrder.WorkOrderID : 0L;
            workOrderTask.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    LoadingDialog.HideProgress();
                }

                @Override
                public void OnSuccess(Object response) {
                    LoadingDialog.HideProgress();
                    // The task list is changed in place: a blank entry with a null task ID, app
                    // task ID 0 and empty details goes in at index 0, so the spinner can show "no
                    // task".
                    List<WorkOrderTask> list = (List<WorkOrderTask>) response;
                    WorkOrderTask emptyItem = new WorkOrderTask();
                    emptyItem.WorkOrderTaskID = null;
                    emptyItem.AppWorkOrderTaskID = 0;
                    emptyItem.TaskDetails = "";
                    list.add(0, emptyItem);
                    ArrayAdapter taskArrayAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, list);
                    taskArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    taskSpinner.setAdapter(taskArrayAdapter);
                    // A size of 2 means exactly one real task besides the blank entry. For a new
                    // part (WorkOrderPartID null or zero), that task is preselected; otherwise the
                    // blank entry is selected.
                    if (list.size() == 2 && Helper.IsNullOrZero(workOrderPart.WorkOrderPartID))
                        taskSpinner.setSelection(1);
                    else
                        taskSpinner.setSelection(0);
                    // When the part already names a task line, this selection replaces the one
                    // above. It picks the first task whose details match ignoring case, or the
                    // blank entry when none match.
                    if (Helper.IsNotNullOrEmpty(workOrderPart.TaskLine)) {
                        WorkOrderTask final_task = CollectionUtils.find(list, task -> task.TaskDetails.equalsIgnoreCase(workOrderPart.TaskLine));
                        int indexValue = final_task == null ? 0 : list.indexOf(final_task);
                        taskSpinner.setSelection(indexValue);
                    }
                }
            };
            // Runs the task query; the spinner has no adapter until OnSuccess is called.
            workOrderTask.List();
            taskSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing the blank entry stores a task with null ID and empty details, which
                    // savePart saves as no task.
                    SelectedWorkOrderTask = (WorkOrderTask) parent.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            ViewControlBinding.TaskLayout.setVisibility(View.VISIBLE);
            ViewControlBinding.WorkOrderPartTaskControl.DropDownImage.setOnClickListener(view -> taskSpinner.performClick());
            // Work orders whose status is Completed get no Save button or handler, so the form
            // cannot be saved for them.
            if (!Helper.EqualsIgnoreCase(workOrder.StatusDescription, Constants.WorkOrderStatus.Completed.GetValue()))
            {
                ViewControlBinding.WorkOrderPartSaveButton.Create("SAVE", "", "", 250f, 0, null, 0, null, false, new Handler(msg -> {
                    // savePart returns false in every path, so the handler always reports the
                    // message as unhandled.
                    return savePart(ViewControlBinding.WorkOrderPartNumberControl, ViewControlBinding.WorkOrderPartNameControl, ViewControlBinding.WorkOrderPartQuantityControl, workOrderPart, workOrder, ViewControlBinding.WorkOrderPartVendorControl, ViewControlBinding.WorkOrderPartCostCodeControl, ViewControlBinding.WorkOrderPartCostControl, msg);
                }));
                ViewControlBinding.WorkOrderPartSaveButton.setVisibility(View.VISIBLE);
            }
            ViewControlBinding.WorkOrderPartCancelButton.Create(Helper.GetLabelFromEnglishText("CANCEL"), "", "", 250f, 0, null, 1, "button_bg", false, new Handler(msg -> {
                // Leaves without saving by popping this fragment immediately; the part object is
                // not stored.
                getActivity().getSupportFragmentManager().popBackStackImmediate();
                return false;
            }));
        } catch (Exception e) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderPart", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewControlBinding.getRoot();
    }

    /**
     * Checks part number, then name, then quantity, and stops at the first one that fails with an
     * error dialog. If all pass, it copies the control values into workOrderPart and stores it;
     * the store callback decides what happens next.
     */
    private boolean savePart(PartNumberAutoComplete partNumberControl, TextInputControl nameControl, NumberInputControl quantityControl, WorkOrderPart workOrderPart, WorkOrder workOrder, TextInputControl vendorControl, CostCodeAutoCompleteControl costCodeControl, NumberInputControl costControl, Message msg) {
        try {
            if (Helper.IsNullOrEmpty(partNumberControl.GetText())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the part number.");
                return false;
            }
            if (Helper.IsNullOrEmpty(nameControl.GetValue())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the part name.");
                return false;
            }
            // A quantity of 0 or any negative value is rejected; for example 0.5 passes.
            if (quantityControl.GetDoubleValue() <= 0) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the proper value of quantity");
                return false;
            }
            try {
                // Progress is shown only from here, which is why only the inner catch hides it.
                LoadingDialog.ShowProgress("");
                workOrderPart.AppWorkOrderID = Helper.IsNotNullOrZero(workOrder.AppWorkorderID) ? workOrder.AppWorkorderID : 0;
                workOrderPart.WorkOrderID = Helper.IsNotNullOrZero(workOrder.WorkOrderID) ? workOrder.WorkOrderID : 0;
                workOrderPart.PartName = nameControl.GetValue();
                workOrderPart.PartNumber = partNumberControl.GetText();
                workOrderPart.Quantity = quantityControl.GetDoubleValue();
                workOrderPart.Notes = ViewControlBinding.WorkOrderPartCommentsControl.GetValue();
                // An empty vendor field keeps whatever vendor the part already had, instead of
                // clearing it.
                if (!vendorControl.GetValue().isEmpty())
                    workOrderPart.Vendor = vendorControl.GetValue();
                workOrderPart.Required = false;
                workOrderPart.Used = true;

                // A missing task, or one with a null or zero task ID, saves as a null
                // WorkOrderDetailID.
                workOrderPart.WorkOrderDetailID = (SelectedWorkOrderTask == null || !Helper.IsNotNullOrZero(SelectedWorkOrderTask.WorkOrderTaskID)) ? null : SelectedWorkOrderTask.WorkOrderTaskID;
                workOrderPart.TaskLine = SelectedWorkOrderTask == null ? "" : SelectedWorkOrderTask.TaskDetails;
                // Negative or zero app task IDs are saved as 0, like no task.
                workOrderPart.AppWorkOrderTaskID = (SelectedWorkOrderTask == null || SelectedWorkOrderTask.AppWorkOrderTaskID <= 0) ? 0 : SelectedWorkOrderTask.AppWorkOrderTaskID;

                workOrderPart.CostCodeID = costCodeControl.GetValue();
                // An empty cost field clears any earlier cost to null, unlike the vendor field
                // above.
                if (!costControl.GetValue().isEmpty())
                    workOrderPart.Cost = costControl.GetValue();
                else
                    workOrderPart.Cost = null;
                workOrderPart.Core = ViewControlBinding.WorkOrderPartCoreCheckBox.GetValue();
                workOrderPart.Warranty = ViewControlBinding.WorkOrderPartWarrantyCheckBox.GetValue();
                // The warranty-claim and inventory-location fields are reset to empty strings on
                // every save from this form.
                workOrderPart.WarrantyClaimReceived = "";
                workOrderPart.WarrantyClaimReceivedOn = "";
                workOrderPart.WarrantyClaimReceivedAmount = "";
                workOrderPart.WarrantyClaimSubmittedBy = "";
                workOrderPart.WarrantyClaimSubmittedDetails = "";
                workOrderPart.InventoryItemLocationID = "";

                // Both the cost code and its description take the same control text.
                workOrderPart.CostCode = costCodeControl.GetText();
                workOrderPart.CostCodeDescription = costCodeControl.GetText();

                workOrderPart.ModifiedOnLocal = true;
                // On success without a response error, this shows the message and goes to the work
                // order's parts list using the current fragment's arguments. Otherwise it shows
                // the error and stays on the form.
                workOrderPart.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errorMessage) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderPart", "SaveFieldTaskPartOnFailure():" + errorMessage);
                        Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                    }

                    @Override
                    public void OnSuccess(JSONObject response) {
                        LoadingDialog.HideProgress();
                        if (Helper.IsResponseHasNoError(response)) {
                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailParts", Global.CurrentFragment.getArguments());
                        } else
                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                    }
                };
                // Store runs only after the callback is assigned, so its result reaches the
                // handlers above.
                workOrderPart.Store();
            } catch (Exception e) {
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderPart", "OnAddOrEditPart():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderPart", "onCreateView().Add Comment Click()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return false;
    }
}
