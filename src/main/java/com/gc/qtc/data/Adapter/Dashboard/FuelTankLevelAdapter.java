/*
 * Supplies a list view with one striped row per fuel tank level reading, showing equipment,
 * reading time and level. The constructor hands the list and row layout to ArrayAdapter, which
 * serves items through getItem. getView builds each row from scratch from that item.
 */
package com.gc.qtc.data.Adapter.Dashboard;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.WidgetFuelTankLevel;
import com.gc.qtc.databinding.FueltanklevelRowitemBinding;

import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelTankLevelAdapter extends ArrayAdapter<WidgetFuelTankLevel> {

    public FuelTankLevelAdapter(List<WidgetFuelTankLevel> FuelTankLevelList){
        super(App.GetAppContext(), R.layout.fueltanklevel_rowitem, FuelTankLevelList);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        WidgetFuelTankLevel tankLevelItem = getItem(position);

        // A fresh row is inflated on every call and the recycled view argument is ignored, which
        // is what the ViewHolder lint suppression covers.
        FueltanklevelRowitemBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.fueltanklevel_rowitem, null, Boolean.FALSE);
        inflate.fuelTankLevelEquipment.setText(tankLevelItem.CustomerEquipmentID);
        inflate.fuelTankLevelReadingTime.setText(tankLevelItem.ReadingTimeCF);
        // A null level shows "0" rather than empty text. A level of 45.0 becomes "45", and 45.26
        // rounds to "45.3".
        inflate.fuelTankLevel.setText(tankLevelItem.TankLevel != null ? String.format(Locale.US, "%.1f",tankLevelItem.TankLevel).replace(".0","") : "0");

        // Row 0 is dark, row 1 light and row 2 dark again, alternating by position.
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
