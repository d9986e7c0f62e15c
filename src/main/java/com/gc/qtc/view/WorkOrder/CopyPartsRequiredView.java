/*
 * Shows the work order's required parts in a selectable list and copies the selected ones back to
 * the same work order as used parts. When online, creating the view loads the required parts for
 * the WorkOrderID in the fragment arguments and binds them to a CopyPartsRequiredAdapter. The save
 * button's handler reads the adapter's selection, checks quantities and inventory locations, and
 * builds one new part record per selected item. It stores each record, counts the successful
 * stores, and reports the result through LiveData. On full success it shows a message and
 * navigates to the work order parts page.
 */
package com.gc.qtc.view.WorkOrder;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.dal.WorkOrderPartsRequired;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.CopyPartsRequiredAdapter;
import com.gc.qtc.databinding.CopypartsrequiredlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * The stream() call in the save handler's quantity check needs API 24 (N) on Android, which this
 * annotation declares.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class CopyPartsRequiredView extends Fragment {
    /**
     * Inflated in onCreateView and used by both the list-load callback and the save handler.
     */
    private CopypartsrequiredlistBinding ViewBinding;
    /**
     * Stays null until the part list loads with at least one item, so the save handler checks it
     * before reading the selection.
     */
    private CopyPartsRequiredAdapter DataAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // This progress dialog is hidden by the part list's success or failure callbacks
            // below, or right away when offline.
            LoadingDialog.ShowProgress("");
            // The binding is created before the header and list are set up, because both write
            // into its views.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.copypartsrequiredlist, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(),
                    "Copy Parts Required",
                    "Work Order Details",
                    true, Constants.NavigationIconType.BackArrow.name(), "",
                    Global.CurrentFragment.getArguments(), null,
                    false, false, null, "", null, null);


            // Runs the whole save flow when the save button sends a message; every path returns
            // false, so the message is not marked as handled.
            Handler handler = new Handler(msg -> {
                long SelectedCount = 0;

                // Offline, with no adapter, or with nothing selected, the handler shows the same
                // "select any Parts Required" error and stores nothing.
                if (Global.NetWorkStatus) {
                    if (DataAdapter != null) {
                        if (DataAdapter.SelectedWorkOrderParts.size() > 0) {
                            //Checking whether the quantity is entered or not on the selected part to copy.
                            SelectedCount = DataAdapter.SelectedWorkOrderParts.stream().filter(p -> Helper.IsNullOrZero(p.Quantity)).count();
                            if (SelectedCount > 0) {
                                // This return comes before the progress dialog is shown below, so
                                // there is nothing to hide.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the quantity on the selected parts required to copy.");
                                return false;
                            }

                            // Every selected item is checked and converted before any Store call,
                            // so one bad item stops the save before anything is written.
                            List<WorkOrderPart> SaveWorkOrderPartRequiredList = new ArrayList<>();
                            LoadingDialog.ShowProgress("");

                            for (WorkOrderPartsRequired Item : DataAdapter.SelectedWorkOrderParts) {
                                WorkOrderPart SaveWorkOrderPartRequired = new WorkOrderPart();
                                // Defaults to empty so that parts not sourced from inventory carry
                                // no stock location.
                                SaveWorkOrderPartRequired.InventoryItemLocationID = "";

                                if (Helper.IsNotNullOrEmpty(Item.Source)) {
                                    // Only parts whose Source matches the Inventory source type
                                    // need a stock location and a stock check.
                                    if (Helper.EqualsIgnoreCase(Item.Source, Constants.WorkOrderPartRequiredSourceType.Inventory.GetTimeEntryWorkDoneType())) {
                                        if (Helper.IsNullOrEmpty(Item.InventoryItemLocationID)) {
                                            // The progress shown before the loop has to be hidden
                                            // on each early return, or it would stay on screen.
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select inventory stock location.");
                                            return false;
                                        } else if (Helper.IsNotNullOrEmpty(Item.InventoryItemLocationID)) {
                                            SaveWorkOrderPartRequired.InventoryItemLocationID = Item.InventoryItemLocationID;
                                            // The stock check is skipped when the location's
                                            // actual quantity is null or zero; with a stock of 5,
                                            // entering 7 fails and entering 5 passes.
                                            if (Helper.IsNotNullOrZero(Item.InventoryItemLocationActualQuantity) && Item.Quantity > Item.InventoryItemLocationActualQuantity) {
                                                LoadingDialog.HideProgress();
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Quantity entered is greater than inventory location stock quantity");
                                                return false;
                                            }
                                        }
                                    }
                                }

                                // The copy gets zero or null IDs of its own, while the work order
                                // and task IDs come from the arguments and the source item.
                                SaveWorkOrderPartRequired.AppWorkOrderID = 0L;
                                SaveWorkOrderPartRequired.WorkOrderPartID = null;
                                // Parses the WorkOrderID argument; a missing or non-numeric value
                                // throws NumberFormatException.
                                SaveWorkOrderPartRequired.WorkOrderID = Long.parseLong(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                                SaveWorkOrderPartRequired.PartName = Helper.IsNullOrEmptyString(Item.PartName);
                                SaveWorkOrderPartRequired.PartNumber = Item.PartNumber;
                                SaveWorkOrderPartRequired.Quantity = Item.Quantity;
                                SaveWorkOrderPartRequired.Notes = Item.Notes;
                                // The copy is marked as used rather than required.
                                SaveWorkOrderPartRequired.Required = false;
                                SaveWorkOrderPartRequired.Used = true;
                                SaveWorkOrderPartRequired.WorkOrderDetailID = Item.WorkOrderTaskID;
                                SaveWorkOrderPartRequired.TaskLine = "";
                                SaveWorkOrderPartRequired.AppWorkOrderTaskID = 0L;
                                SaveWorkOrderPartRequired.CostCodeID = 0;
                                SaveWorkOrderPartRequired.Core = false;
                                SaveWorkOrderPartRequired.Warranty = false;
                                SaveWorkOrderPartRequired.WarrantyClaimReceived = "";
                                SaveWorkOrderPartRequired.WarrantyClaimReceivedOn = "";
                                SaveWorkOrderPartRequired.WarrantyClaimReceivedAmount = "";
                                SaveWorkOrderPartRequired.WarrantyClaimSubmittedBy = "";
                                SaveWorkOrderPartRequired.WarrantyClaimSubmittedDetails = "";
                                SaveWorkOrderPartRequired.CostCode = "";
                                SaveWorkOrderPartRequired.CostCodeDescription = "";
                                SaveWorkOrderPartRequired.ModifiedOnLocal = true;


                                SaveWorkOrderPartRequiredList.add(SaveWorkOrderPartRequired);
                            }
                            // The loop either adds one record per selected item or returns early,
                            // so this list is non-empty whenever there was a selection.
                            if (Helper.IsNotNullList(SaveWorkOrderPartRequiredList)) {
                                // postValue lets the store callbacks set the result from any
                                // thread, and LiveData hands the latest value to the observer
                                // registered after the Store calls.
                                MutableLiveData<String> result = new MutableLiveData<>();
                                // Only successful stores count down, so the count reaches zero
                                // only when every part has been stored.
                                AtomicInteger pendingStores = new AtomicInteger(SaveWorkOrderPartRequiredList.size());
                                for (WorkOrderPart SaveWorkOrderPartRequired : SaveWorkOrderPartRequiredList) {
                                    SaveWorkOrderPartRequired.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject responseJsonObject) {
                                            // "Success" is posted only when every part has
                                            // reported back and none of them failed.
                                            if (pendingStores.decrementAndGet() == 0) {
                                                result.postValue("Success");
                                            }
                                        }

                                        @Override
                                        public void OnFailure(String errorMessage) {
                                            // A failed store never counts down, so "Success"
                                            // cannot be posted afterwards; with three parts and
                                            // one failure, the counter stops at 1.
                                            LoadingDialog.HideProgress();
                                            Helper.WriteToLog(Constants.AlertType.Error, CopyPartsRequiredView.class.getSimpleName(), "SaveCopyWorkOrderPart():" + errorMessage);
                                            result.postValue("Failure");
                                        }
                                    };
                                    // Each record carries its own callback before Store runs, so
                                    // every store reports into the shared counter and result.
                                    SaveWorkOrderPartRequired.Store();
                                }
                                //navigating to workorder parts list page if save success
                                result.observe(((LifecycleOwner) App.GetAppContext()), response -> {
                                    try {
                                        // "Failure" from any store falls to the else branch and
                                        // shows the error dialog.
                                        if (response.equalsIgnoreCase("Success")) {
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Work Order part saved successfully"));
                                            // Only a full success leaves this page, so after a
                                            // failure the selection stays on screen for another
                                            // try.
                                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailParts", null);
                                        }
                                        else {
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Error occurred while updating the part . Please try later."));
                                        }
                                    } catch (Exception e) {
                                        // Errors inside the observer are logged only; the user
                                        // sees no dialog.
                                        Helper.WriteToLog(Constants.AlertType.Error, CopyPartsRequiredView.class.getSimpleName(), "saveCopyPartRequiredResponse()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                });
                            } else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select any Parts Required to copy.");
                            }
                        } else
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select any Parts Required to copy.");
                    } else
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select any Parts Required to copy.");
                } else
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select any Parts Required to copy.");

                return false;
            });

            // Hands the save handler to the button; the handler's callback above holds the whole
            // save flow.
            ViewBinding.SaveAndCloseButton.Create("SAVE & CLOSE", "", "", 300f, 0, null, 0, null, false, handler);

            // The list loads only when online; offline the page shows without an adapter, and
            // saving then reports that nothing is selected.
            if (Global.NetWorkStatus) {
                WorkOrderPartsRequired WorkOrderPartsRequired = new WorkOrderPartsRequired();
                WorkOrderPartsRequired.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object responseObject) {
                        try {
                            List<WorkOrderPartsRequired> WorkOrderPartsRequiredList = null;
                            // The callback's response is cast to the list type; a wrong type
                            // throws, and the catch below shows "No data found" with a service
                            // error.
                            WorkOrderPartsRequiredList = (List<WorkOrderPartsRequired>) responseObject;

                            if (Helper.IsNotNullList(WorkOrderPartsRequiredList)) {
                                // The layout manager and animator are set only when there is data,
                                // just before the adapter is attached.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                ViewBinding.WOPartsrequiredListView.setLayoutManager(linearLayoutManager);
                                ViewBinding.WOPartsrequiredListView.setItemAnimator(new DefaultItemAnimator());
                                DataAdapter = new CopyPartsRequiredAdapter(WorkOrderPartsRequiredList);
                                ViewBinding.WOPartsrequiredListView.setAdapter(DataAdapter);
                                ViewBinding.WOPartsrequiredListView.setVisibility(View.VISIBLE);
                                LoadingDialog.HideProgress();
                            } else {
                                // An empty or null list hides the progress and leaves DataAdapter
                                // null.
                                LoadingDialog.HideProgress();
                            }
                        } catch (Exception e) {
                            ViewBinding.copyPartsPageDescription.setText("No data found");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, CopyPartsRequiredView.class.getSimpleName(), "GetWorkOrderPart() - OnSuccess():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        // On load failure only the progress is hidden; the page stays empty and
                        // DataAdapter stays null.
                        LoadingDialog.HideProgress();
                    }
                };
                // Starts the asynchronous load; its callback above fills the list and hides the
                // progress.
                WorkOrderPartsRequired.List(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
            } else {
                LoadingDialog.HideProgress();
            }
        } catch (Exception e) {
            // Any exception while building the view is logged, and the method still returns the
            // binding's root.
            Helper.WriteToLog(Constants.AlertType.Error, CopyPartsRequiredView.class.getSimpleName(), "onCreateView()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }
}
