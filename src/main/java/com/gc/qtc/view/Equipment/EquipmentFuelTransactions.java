/*
 * Shows the fuel transactions of one equipment item as a list that grows one page at a time.
 * onCreateView inflates the layout and checks the EquipmentID argument. It sizes the three screen
 * sections and fills the equipment header. It then builds a Handler whose callback requests the
 * next page from FuelTransaction, passing LastFuelTransactionID as the cursor. The same handler is
 * given to the load-next button and is sent one message straight away, so the first page loads
 * when the view opens. Each successful page is appended to the shared FuelTransactionList, which
 * the list's adapter displays, and moves the cursor forward.
 */
package com.gc.qtc.view.Equipment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.FuelTransaction;
import com.gc.qtc.data.Adapter.Equipment.EquipmentFuelTransactionAdapter;
import com.gc.qtc.databinding.EquipmentfueltransactionlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentFuelTransactions extends Fragment {
    /**
     * Assigned in onCreateView; ShowNoDataFound, the handler callback and onDestroyView all read
     * it, so none of them may run before the view is inflated.
     */
    private EquipmentfueltransactionlistBinding ViewBinding;
    /**
     * Holds every page loaded so far. It is final because the adapter is built on this list
     * object, and later pages are added to it in place and then announced with
     * notifyItemRangeInserted.
     */
    private final List<FuelTransaction> FuelTransactionList = new ArrayList<>();
    /**
     * Paging cursor: the FuelTransactionID of the last row of the most recent non-empty page. It
     * is 0 for the first request and is sent as FuelTransactionID on each later one.
     */
    private Long LastFuelTransactionID = 0L;

    /**
     * Puts the page in its empty state: hides the progress, shows the no-data text and hides both
     * the list section and the load-next button. The failure paths and the empty-result path all
     * call it.
     */
    private void ShowNoDataFound() {
        try{
            LoadingDialog.HideProgress();
            ViewBinding.fuelTransactionsPageDescription.setText(Helper.GetLabelFromEnglishText("No fuel transactions available for this equipment."));
            ViewBinding.fuelTransactionListLayout.setVisibility(View.GONE);
            ViewBinding.equipmentFuelTransactionsButton.setVisibility(View.GONE);
        }
        catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFuelTransactions", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String EquipmentName = "";
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentfueltransactionlist, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Fuel Transactions"), "Equipment Details", true, Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // The ID is read from Global.CurrentFragment's arguments, not from this fragment's
            // own. If it is missing, the bare view is returned and nothing is loaded.
            if(Global.CurrentFragment.getArguments().getString("EquipmentID") == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                return ViewBinding.getRoot();
            }
            LoadingDialog.ShowProgress("");

            // Height 0 with weights splits the vertical space by ratio. On a tablet 1.25 + 7.75 +
            // 1 = 10 gives the header 12.5%, the list 77.5% and the button 10%. On a phone 2 + 7 +
            // 1 gives 20%, 70% and 10%.
            if(Helper.IsTabletDevice()){
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, (float) 1.25);
                ViewBinding.fuelTransactionHeaderLayout.setLayoutParams(param1);
                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, (float) 7.75);
                ViewBinding.fuelTransactionListLayout.setLayoutParams(param2);
                LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, (float) 1);
                ViewBinding.equipmentFuelTransactionsButton.setLayoutParams(param3);
            }
            else{
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, (float) 2);
                ViewBinding.fuelTransactionHeaderLayout.setLayoutParams(param1);
                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, (float) 7);
                ViewBinding.fuelTransactionListLayout.setLayoutParams(param2);
                LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, (float) 1);
                ViewBinding.equipmentFuelTransactionsButton.setLayoutParams(param3);
            }

            ViewBinding.fuelTransactionVolume.setText(Helper.GetLabelFromEnglishText("Volume"));
            ViewBinding.fuelTransactionOperator.setText(Helper.GetLabelFromEnglishText("Operator"));
            ViewBinding.fuelTransactionDate.setText(Helper.GetLabelFromEnglishText("Transaction Date"));

            // If the argument is not a number, Long.parseLong throws, the outer catch logs it, and
            // the view is returned without a data request.
            Equipment equipment = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            if (equipment != null) {
                // Builds the header name from the parts that are present: Make "A" and Model "B"
                // give "A/B"; Model alone gives "/B"; Make alone gives "A".
                if (Helper.IsNotNullOrEmpty(equipment.Make)) {
                    EquipmentName = equipment.Make;
                }
                if (Helper.IsNotNullOrEmpty(equipment.Model)) {
                    EquipmentName = EquipmentName + "/" + equipment.Model;
                }
                ViewBinding.equipmentDetailFuelTransactionPageDetailHeader.Create(equipment.CustomerEquipmentID ,EquipmentName,false, null);
            }

            // Runs once per message: the initial sendEmptyMessage and whatever the load-next
            // control posts. Returning false marks the message as not handled by the callback.
            Handler handler = new Handler(msg -> {
                try {
                    // Offline, no request is made. The offline message replaces the list and the
                    // button is hidden.
                    if (!Global.NetWorkStatus) {
                        LoadingDialog.HideProgress();
                        ViewBinding.fuelTransactionsPageDescription.setText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                        ViewBinding.fuelTransactionListLayout.setVisibility(View.GONE);
                        ViewBinding.equipmentFuelTransactionsButton.setVisibility(View.GONE);
                    } else {
                        LoadingDialog.ShowProgress("");
                        FuelTransaction fuelTransaction = new FuelTransaction();
                        // The cursor makes this request return the rows after the last one already
                        // shown.
                        fuelTransaction.FuelTransactionID = LastFuelTransactionID;
                        fuelTransaction.ListEquipmentFuelTransaction(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
                        // Results come back through this callback; OnFailure shows the empty
                        // state, an error dialog and a log entry.
                        fuelTransaction.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String error) {
                                ShowNoDataFound();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFuelTransactions", "GetFuelTransactions()-OnFailure():" + error);
                            }

                            @Override
                            public void OnSuccess(Object obj) {
                                try {
                                    List<FuelTransaction> tempList = (List<FuelTransaction>) obj;
                                    if (Helper.IsNotNullList(tempList)) {
                                        // Moves the cursor to the last row of this page, so the
                                        // next press asks for the rows after it.
                                        LastFuelTransactionID = tempList.get(tempList.size() - 1).FuelTransactionID;
                                        FuelTransactionList.addAll(tempList);
                                        // The first non-empty page creates the layout manager and
                                        // adapter over FuelTransactionList. Later pages only
                                        // notify the adapter that new rows were added.
                                        if (ViewBinding.equipmentFuelTransactionsList.getAdapter() == null) {
                                            // set layout manager to inflate data to recyclerview
                                            LinearLayoutManager lmgr = new LinearLayoutManager(requireActivity().getApplicationContext());
                                            ViewBinding.equipmentFuelTransactionsList.setLayoutManager(lmgr);
                                            // set item animator
                                            ViewBinding.equipmentFuelTransactionsList.setItemAnimator(new DefaultItemAnimator());
                                            // create adapter instance
                                            EquipmentFuelTransactionAdapter adapter = new EquipmentFuelTransactionAdapter(FuelTransactionList);
                                            // attach adapter to the recyclerview
                                            ViewBinding.equipmentFuelTransactionsList.setAdapter(adapter);
                                        } else {
                                            // The new rows sit at the end of the list. With 10
                                            // rows shown and a page of 10 added, the list size is
                                            // 20, so the range starts at 20 - 10 = 10 and covers
                                            // 10 items.
                                            ViewBinding.equipmentFuelTransactionsList.getAdapter().notifyItemRangeInserted(FuelTransactionList.size() - tempList.size(), tempList.size());
                                        }
                                        Helper.HideLoadingDialog(ViewBinding.equipmentFuelTransactionsList);
                                    }
                                    // A page of 10 or more rows means more may follow, so the
                                    // button stays visible. A shorter or null page is treated as
                                    // the end: the button is hidden and the progress is closed.
                                    if (tempList != null && tempList.size() >= 10) {
                                        ViewBinding.equipmentFuelTransactionsButton.setVisibility(View.VISIBLE);
                                        ViewBinding.fuelTransactionListLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        // The list section is hidden here too, but the check below
                                        // shows it again whenever any rows are loaded. So a short
                                        // second page keeps the earlier rows visible and only
                                        // removes the button.
                                        ViewBinding.equipmentFuelTransactionsButton.setVisibility(View.GONE);
                                        ViewBinding.fuelTransactionListLayout.setVisibility(View.GONE);
                                        if(Helper.IsNullOrEmptyList(FuelTransactionList)){
                                            ViewBinding.fuelTransactionsPageDescription.setText(Helper.GetLabelFromEnglishText("No fuel transactions available for this equipment."));
                                        }
                                        LoadingDialog.HideProgress();
                                    }
                                    // Settles the final state from everything loaded so far, not
                                    // just this page: no rows at all gives the empty state,
                                    // otherwise the intro text is shown with the list.
                                    if (Helper.IsNullOrEmptyList(FuelTransactionList)) {
                                        ShowNoDataFound();
                                    } else {
                                        ViewBinding.fuelTransactionsPageDescription.setText(Helper.GetLabelFromEnglishText("Below is list of fuel transactions for this equipment:"));
                                        ViewBinding.fuelTransactionListLayout.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception ex) {
                                    // Any error while handling the result, such as obj not being a
                                    // list of FuelTransaction, ends in the empty state with a
                                    // service-error dialog.
                                    ShowNoDataFound();
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFuelTransactions", "onCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }
                        };
                    }
                } catch (Exception ex) {
                    // Errors while starting the request only close the progress and log. The
                    // current screen content is left as it is.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFuelTransactions", "GetFuelTransactions():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            // The button gets the same handler, so loading more rows reuses exactly the
            // fetch-and-append path above.
            ViewBinding.loadNextButton.Create("LOAD NEXT 10", "", "", 300f, 0, null, 0, null, false, handler);
            // Starts the first page load; no data is requested before this message is sent.
            handler.sendEmptyMessage(0);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFuelTransactions", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned on both the success path and the caught-error path, so the fragment
        // always gets a view once the binding exists.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try{
            super.onDestroyView();
            // Clears the views after the base teardown, so the binding's views are not kept once
            // the view is destroyed.
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFuelTransactions", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
