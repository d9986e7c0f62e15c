/*
 * Fragment that lists today's transactions, with all its work done in onCreateView. It inflates
 * the data-bound layout and sets the page header. When Global.NetWorkStatus is true it gets the
 * list straight from TodaysTransaction.List() and binds it through TodaysTransactionAdapter. The
 * description, list container and no-records views are then shown or hidden depending on whether
 * any rows came back. When offline, the description shows the offline error instead and no fetch
 * is made.
 */
package com.gc.qtc.view.TodaysTransaction;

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
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.TodaysTransaction;
import com.gc.qtc.data.Adapter.TodaysTransaction.TodaysTransactionAdapter;
import com.gc.qtc.databinding.TodaystransactionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Build.VERSION_CODES.N is API level 24, so the framework expects this fragment to be used only on
 * that level or newer.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TodayTransaction extends Fragment {

    /**
     * Assigned in onCreateView, and its root is the view handed back to the fragment manager.
     */
    private TodaystransactionBinding ViewControlBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try
        {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.todaystransaction, container, false);

            View TodayTransactionView = ViewControlBinding.getRoot();
            // The title goes through GetLabelFromEnglishText, so the English text is a lookup key
            // rather than the text shown, and both icon slots use the burger type.
            Helper.SetPageHeader(TodayTransactionView, Helper.GetLabelFromEnglishText("Today's Transactions"), "Fuel", true, Constants.NavigationIconType.Burger.name(),"",null, null,false, false,Constants.NavigationIconType.Burger.name(),"",null,null);
            ViewControlBinding.TodayTransactionPageDescription.setText("Below is list of transactions done today.");
            // The connection flag alone decides whether the list is fetched at all.
            if(Global.NetWorkStatus)
            {
                // Paired with the HideProgress after the if/else, so the dialog stays up only
                // while the list is fetched and bound.
                LoadingDialog.ShowProgress("");
                // List() returns the rows directly rather than through a callback, and the check
                // below treats a null result the same as an empty one.
                List<TodaysTransaction> todaysTransactionList = new TodaysTransaction().List();
                if(todaysTransactionList!=null && todaysTransactionList.size()>0) {

                    TodaysTransactionAdapter todaysTransactionAdapter = new TodaysTransactionAdapter(todaysTransactionList);
                    ViewControlBinding.todaysTransactionListView.setAdapter(todaysTransactionAdapter);
                    ViewControlBinding.todaysTransactionListView.setAdapter(todaysTransactionAdapter);
                    ViewControlBinding.TodayTransactionPageDescription.setVisibility(View.VISIBLE);
                    ViewControlBinding.todaysTransactionListContainer.setVisibility(View.VISIBLE);
                    ViewControlBinding.todaysTransactionNoRecordsFound.setVisibility(View.GONE);
                }
                else {
                    // No rows: the list and description are hidden and only the no-records view
                    // stays visible.
                    ViewControlBinding.todaysTransactionListView.setVisibility(View.GONE);
                    ViewControlBinding.todaysTransactionNoRecordsFound.setVisibility(View.VISIBLE);
                    ViewControlBinding.TodayTransactionPageDescription.setVisibility(View.GONE);
                }
                LoadingDialog.HideProgress();
            }
            else
            {
                // Offline: the page description is reused to show the offline error text.
                ViewControlBinding.TodayTransactionPageDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewControlBinding.todaysTransactionListView.setVisibility(View.GONE);
                ViewControlBinding.TodayTransactionPageDescription.setVisibility(View.VISIBLE);
                LoadingDialog.HideProgress();
            }
        }
        catch (Exception ex)
        {
            // Logs the message and stack trace, then hides the progress dialog so it cannot stay
            // open if the fetch or binding threw after ShowProgress.
            Helper.WriteToLog(Constants.AlertType.Error,"TodaysTransaction","onCreateView()"+ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
            LoadingDialog.HideProgress();

        }
        return ViewControlBinding.getRoot();
    }
}
