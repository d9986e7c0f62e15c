/*
 * Lists today's transactions in an ArrayAdapter. getView inflates a fresh row for every position,
 * with alternating background colors, the entity type and time, and a VIEW button that is set up
 * only when the item has an EntityID and the device is online. Pressing VIEW calls
 * ViewEntityDetails, which matches substrings of the entity type and navigates to the matching
 * detail screen, passing the ID in a Bundle.
 */
package com.gc.qtc.data.Adapter.TodaysTransaction;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.TodaysTransaction;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.TodaystransactionRowItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TodaysTransactionAdapter extends ArrayAdapter<TodaysTransaction> {


    public TodaysTransactionAdapter(List<TodaysTransaction> equipments) {
        // The list goes to ArrayAdapter, which getItem reads from; the row layout is inflated
        // again in getView.
        super(App.GetAppContext(), R.layout.todaystransaction_row_item, equipments);

    }

    /**
     * The checks are separate ifs matched with case-sensitive contains, so a type containing
     * several keywords runs every matching branch. "WO" matches any type containing that uppercase
     * pair.
     */
    private void ViewEntityDetails(String entityType, String entityId){
        Global.BackButtonLink = "TodaysTransaction";
        if(entityType.contains("Time")){
            LoadingDialog.ShowProgress("");
            Bundle bundle = new Bundle();
            bundle.putString("TimesheetID", entityId);
        }
        if (entityType.contains("Workorder") || entityType.contains("WO")){
            Bundle bundle = new Bundle();
            bundle.putString("WorkOrderID", entityId);
            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", bundle);
        }
        if (entityType.contains("Inspection")){
            LoadingDialog.ShowProgress("");
            // Navigation happens only for a non-empty ID, but the progress dialog has already been
            // shown.
            if(Helper.IsNotNullOrEmpty(entityId)) {
                Bundle bundle = new Bundle();
                bundle.putString("PageCalledFrom", "TodaysTransaction");
                bundle.putString("CurrInspectionPerformedID", String.valueOf(entityId));
                SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", bundle);
            }
        }
        if (entityType.contains("Move")){
            // The network is checked again at click time because the button was created while
            // online, and the status may have changed since; offline shows an error dialog
            // instead.
            if(Global.NetWorkStatus) {
                Bundle bundle = new Bundle();
                bundle.putString("EquipmentMoveID", entityId);
                SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", bundle);
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        }

        if (entityType.contains("Fuel Transaction")) {
            if(Global.NetWorkStatus) {
                LoadingDialog.ShowProgress("");
                Bundle bundle = new Bundle();
                bundle.putString("FuelTransactionId", entityId);
                SubMenuAdapter.NavigateToSubMenu( "UpdateFuelTransaction",bundle);
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        }
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so every call inflates and binds a new row.
        TodaysTransaction currTodaysTransaction= getItem(position);

        TodaystransactionRowItemBinding todaystransactionRowItemBinding = (TodaystransactionRowItemBinding)DataBindingUtil.inflate(

                LayoutInflater.from(App.GetAppContext()), R.layout.todaystransaction_row_item,null,false);
        // Even positions get colorPrimary and odd ones gridDarkBgColor, so positions 0, 1 and 2
        // show primary, dark and primary.
        if (position %2 == 0) {
            todaystransactionRowItemBinding.todaysTransactionListMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorPrimary));
        } else {
            todaystransactionRowItemBinding.todaysTransactionListMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.gridDarkBgColor));
        }
        // Null text fields are shown as empty strings.
        todaystransactionRowItemBinding.todaysTransactionEntityType.setText(currTodaysTransaction.EntityType == null ? "" : currTodaysTransaction.EntityType);
        todaystransactionRowItemBinding.todaysTransactionTime.setText(currTodaysTransaction.TransactionTime == null ? "" : currTodaysTransaction.TransactionTime);

        if (Helper.IsNotNullOrEmpty(currTodaysTransaction.EntityID) && Global.NetWorkStatus) {
            // The button is 160 wide on tablets and 80 otherwise. Its handler captures this row's
            // transaction, so each row opens its own entity.
            todaystransactionRowItemBinding.btnViewTransaction.Create("VIEW", "", "", Helper.IsTabletDevice() ? 160f : 80f, 0,R.style.FormButtonControlStyleSmall, 0, null,false, new Handler(message -> {
                ViewEntityDetails(currTodaysTransaction.EntityType, currTodaysTransaction.EntityID);
                return false;
            }));
            todaystransactionRowItemBinding.btnViewTransaction.setVisibility(View.VISIBLE);
        }
        return todaystransactionRowItemBinding.getRoot();

    }
}
