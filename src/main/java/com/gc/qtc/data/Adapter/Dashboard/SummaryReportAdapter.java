/*
 * Shows recently reporting equipment in striped rows with ID, make, model and last report time,
 * and makes the equipment ID open that equipment's detail screen. ArrayAdapter keeps the list
 * passed to the constructor. getView reads the entry at the position, inflates a new row, colours
 * it and wires its click handler.
 */
package com.gc.qtc.data.Adapter.Dashboard;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.SummaryreportRowitemBinding;
import com.gc.qtc.framework.Global;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SummaryReportAdapter extends ArrayAdapter<Equipment> {

    public SummaryReportAdapter(List<Equipment> LatestReportingEquipments)
    {
        super(App.GetAppContext(), R.layout.summaryreport_rowitem, LatestReportingEquipments);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        Equipment latestReportingEquipments = getItem(position);

        // A new row is inflated on every call and the recycled view is ignored, as the lint
        // suppression allows.
        SummaryreportRowitemBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.summaryreport_rowitem, null, Boolean.FALSE);
        inflate.summaryReportEquipment.setText(latestReportingEquipments.CustomerEquipmentID);
        inflate.summaryReportMake.setText(latestReportingEquipments.Make);
        inflate.summaryReportModel.setText(latestReportingEquipments.Model);
        // The already converted report time is shown as it is; no formatting happens here.
        inflate.summaryReportLastReportedAt.setText(latestReportingEquipments.LastReportDateTimeConverted);

        // Row 0 is dark, row 1 light, and so on, alternating by position.
        if (position %2 == 1)
        {
            // Light background for odd rows
            inflate.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));
        }
        else
        {
            // Dark background for even rows
            inflate.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorDark));
        }

        // Every row gets this handler with no permission check. It captures this row's equipment,
        // so each tap opens its own record.
        inflate.summaryReportEquipment.setOnClickListener(clickedView ->
        {
            // Set Previous link so back button will work as expected
            Global.BackButtonLink = "DashboardSummaryReport";
            // Set EquipmentID so the next view can use it
            Bundle b = new Bundle();
            // String.valueOf lets the ID travel as a bundle string whatever its field type.
            b.putString("EquipmentID", String.valueOf(latestReportingEquipments.EquipmentID));
            // Navigate to detail page
            SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", b);
        });

        return inflate.getRoot();
    }
}
