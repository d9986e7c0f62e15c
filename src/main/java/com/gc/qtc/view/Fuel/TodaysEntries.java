/*
 * Shows a list of fuel transactions fetched through FuelTransaction.ListUserFuelTransaction,
 * sorted by equipment ID without regard to case. onCreateView builds the header, then either shows
 * an offline message or sends the request with a callback that fills the list. On success with
 * items, the list and its headers are shown. On failure, an empty result or a bad result,
 * ShowNoDataFound switches the screen to a "no entries" message. The callback works through the
 * ViewBinding field, so that field must be set before the request is sent.
 */
package com.gc.qtc.view.Fuel;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.FuelTransaction;
import com.gc.qtc.data.Adapter.Fuel.TodaysEntriesAdapter;
import com.gc.qtc.databinding.TodaysentriesBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TodaysEntries extends Fragment {

    /**
     * Set at the start of onCreateView and read later by the response callback, ShowNoDataFound
     * and onDestroyView, so every one of them depends on inflation having succeeded.
     */
    private TodaysentriesBinding ViewBinding;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try
        {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.todaysentries, container, false);
            View fragRoot = ViewBinding.getRoot();

            Helper.SetPageHeader(fragRoot,Helper.GetLabelFromEnglishText("Today's Entries"), "Fuel", true, Constants.NavigationIconType.Burger.name(),"", null,null,false,true, Constants.NavigationIconType.Burger.name(),"",null, null);

            // Connectivity is checked only once, while the view is being built. When offline, no
            // request is sent and no progress dialog is opened, so nothing needs hiding before the
            // early return.
            if(!Global.NetWorkStatus)
            {
                ViewBinding.fuelTransactionListHeaderContainer.setVisibility(View.GONE);
                ViewBinding.noFuelTransactionText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.noFuelTransactionText.setVisibility(View.VISIBLE);
                ViewBinding.fuelTransactionDescription.setVisibility(View.GONE);
                ViewBinding.fuelTransactionList.setVisibility(View.GONE);
                return ViewBinding.getRoot();
            }
            ViewBinding.fuelTransactionDescription.setText("Below is list of today's fuel entries.");

            // Every callback path closes this dialog, either directly or through ShowNoDataFound,
            // which calls HideProgress first.
            LoadingDialog.ShowProgress("");
            FuelTransaction transaction = new FuelTransaction();
            transaction.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String failureResult) {
                    ShowNoDataFound();
                    Helper.WriteToLog(Constants.AlertType.Error, "TodaysEntries","onCreateView()" + failureResult);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(Object successResult) {
                    LoadingDialog.HideProgress();
                    try {
                        // The cast is unchecked. A result that is not a list throws
                        // ClassCastException, and the catch below handles it by showing the empty
                        // state and an error dialog.
                        List<FuelTransaction> transactions =(List<FuelTransaction>)successResult;

                        if(Helper.IsNotNullList(transactions))
                        {
                            // Null equipment IDs become "" so the comparator below cannot hit a
                            // null, and those rows sort first. For example, IDs "b", null and "A"
                            // sort to "", "A", "b".
                            transactions.forEach((t)->{
                                t.ExternalEquipmentID = t.ExternalEquipmentID != null? t.ExternalEquipmentID:"";
                            });

                            // Collections.sort is stable, so transactions with IDs that are equal
                            // ignoring case, such as "ex1" and "EX1", keep the order the service
                            // returned them in.
                            Collections.sort(transactions, (o1, o2) -> o1.ExternalEquipmentID.compareToIgnoreCase(o2.ExternalEquipmentID));

                            TodaysEntriesAdapter adapter = new TodaysEntriesAdapter( transactions);
                            ViewBinding.fuelTransactionList.setAdapter(adapter);
                            ViewBinding.fuelTransactionList.setVisibility(View.VISIBLE);
                            ViewBinding.noFuelTransactionText.setVisibility(View.GONE);
                            ViewBinding.fuelTransactionListHeaderContainer.setVisibility(View.VISIBLE);
                            ViewBinding.fuelTransactionDescription.setVisibility(View.VISIBLE);
                            LoadingDialog.HideProgress();
                        }
                        else
                        {
                            LoadingDialog.HideProgress();
                            ShowNoDataFound();
                        }
                    }catch (Exception ex)
                    {
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "TodaysEntries","onCreateView():"+ ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
                    }
                }
            };

            // CallBack is assigned before this call so it is already in place whenever
            // ListUserFuelTransaction reports a result.
            transaction.ListUserFuelTransaction();
        }
        catch (Exception ex)
        {
            // Setup errors are only logged; the view built so far is still returned below.
            Helper.WriteToLog(Constants.AlertType.Error, "TodaysEntries","onCreateView()"+ ex.getMessage()+Arrays.toString(ex.getStackTrace())+ex.getLocalizedMessage());
        }

        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try
        {
            super.onDestroyView();
            // super.onDestroyView runs first, then Helper.ClearViews is given the binding root.
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "TodaysEntries","onDestroyView():"+ ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Uses the same layout as the offline branch but with "no entries" text. It also hides the
     * progress dialog, so callers can rely on it to close that dialog.
     */
    private void ShowNoDataFound()
    {
        try
        {
            LoadingDialog.HideProgress();
            ViewBinding.fuelTransactionListHeaderContainer.setVisibility(View.GONE);
            ViewBinding.noFuelTransactionText.setText("No fuel entries are found.");
            ViewBinding.noFuelTransactionText.setVisibility(View.VISIBLE);
            ViewBinding.fuelTransactionDescription.setVisibility(View.GONE);
            ViewBinding.fuelTransactionList.setVisibility(View.GONE);
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LiveFuelSheet","ShowNoDataFound():"+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
