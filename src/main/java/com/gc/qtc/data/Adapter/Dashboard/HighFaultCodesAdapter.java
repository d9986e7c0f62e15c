/*
 * Fills a list view with one striped row per recent high fault code, showing equipment ID,
 * incident time and the FMI and SPN values. ArrayAdapter holds the list given to the constructor.
 * getView reads each entry through getItem and inflates a new data-bound row each time.
 */
package com.gc.qtc.data.Adapter.Dashboard;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.LatestHighFaultCode;
import com.gc.qtc.databinding.HighfaultcodeRowitemBinding;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class HighFaultCodesAdapter extends ArrayAdapter<LatestHighFaultCode> {

    public HighFaultCodesAdapter(List<LatestHighFaultCode> LatestHighFaultCodeList)
    {
            super(App.GetAppContext(), R.layout.highfaultcode_rowitem, LatestHighFaultCodeList);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
            LatestHighFaultCode latestHighFaultCode = getItem(position);

            // The passed-in view is not reused, so each call allocates a new row; the lint
            // suppression above covers this.
            HighfaultcodeRowitemBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.highfaultcode_rowitem, null, Boolean.FALSE);
            inflate.faultCodeEquipmentID.setText(latestHighFaultCode.CustomerEquipmentID);
            // String.valueOf converts each value to text whatever its type, so these lines do not
            // depend on the fields being strings.
            inflate.faultCodeIncidentTime.setText(String.valueOf(latestHighFaultCode.IncidentTimeCF));
            inflate.faultCodeFMI.setText(String.valueOf(latestHighFaultCode.FMI));
            inflate.faultCodeSPN.setText(String.valueOf(latestHighFaultCode.SPN));

            // Odd positions get the light colour and even positions the dark one, the same
            // striping the other dashboard grids use.
            if (position %2 == 1)
            {
                // Set a light background for odd rows
                inflate.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));
            }
            else
            {
                // Set dark background for even rows
                inflate.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorDark));
            }

            return inflate.getRoot();
        }
}
