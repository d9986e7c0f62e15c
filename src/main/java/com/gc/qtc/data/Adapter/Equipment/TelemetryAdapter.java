/*
 * Builds one row per EquipmentTelemetry record for an ArrayAdapter-backed list. getView looks up
 * the record for the position, inflates a fresh data-bound row and calls Create on each of its
 * eleven field views with the same label style, value style, 0.4 and 0.6 widths and background
 * name, so only label and value differ. Date and Location values pass through
 * Helper.IsNullOrEmptyString, Job Name is passed as stored, Cumulative Hours goes through
 * String.format, and the other seven numbers share one DecimalFormat.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentTelemetry;
import com.gc.qtc.databinding.TelemetryListitemBinding;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TelemetryAdapter extends ArrayAdapter<EquipmentTelemetry> {

    public TelemetryAdapter(List<EquipmentTelemetry> equipmentTelemetries)
    {
        // This resource matches the layout getView inflates, but getView never calls
        // super.getView, so rows come only from that inflate.
        super(App.GetAppContext(), R.layout.telemetry_listitem, equipmentTelemetries);
    }

    /**
     * Silences lint's warning about inflating in getView without reusing convertView, which this
     * method never reads.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // getItem returns the element at this position of the constructor's list; a null element
        // makes the first field read below throw, and nothing here catches it.
        final EquipmentTelemetry equipmentTelemetry = getItem(position);

        // A fresh row per call, with a null parent and attachToRoot false, so the row stays
        // detached until the list adds the returned view.
        TelemetryListitemBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(App.GetAppContext()),
                        R.layout.telemetry_listitem,
                            null, false);

        // Used for the seven numeric fields after Location: at least one integer digit, at most
        // one decimal, trailing zero dropped, so 12.0 gives 12 and 0.46 gives 0.5. Cumulative
        // Hours instead uses "%.1f" with Locale.US, giving a dot as the decimal point, then strips
        // ".0": 1200.0 becomes "1200.0" and then "1200", while 7.4 stays "7.4".
        DecimalFormat decimalFormat = new DecimalFormat("0.#");

        //telemetry date
        itemBinding.TelemetryListDateText.Create("Date", R.style.ListItemLabelTextStyle, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipmentTelemetry.LocalDateTimeF)
                , R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

        //telemetry Cumulative Hours
        itemBinding.TelemetryListCumulativeHoursText.Create("Cumulative Hours", R.style.ListItemLabelTextStyle, "Left", 0.4f, "Left", String.format(Locale.US, "%.1f", equipmentTelemetry.CumulativeHours).replace(".0", "")
                , R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

        //telemetry location
        itemBinding.TelemetryListLocationText.Create("Location", R.style.ListItemLabelTextStyle, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipmentTelemetry.Location)
                , R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

        //telemetry job name
        itemBinding.TelemetryListJobsiteText.Create("Job Name", R.style.ListItemLabelTextStyle, "Left", 0.4f, "Left", equipmentTelemetry.JobName
                , R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

        //telemetry Run Time
        itemBinding.TelemetryListRunTimeText.Create("Run Time", R.style.ListItemLabelTextStyle, "Left", 0.4f, "Left", decimalFormat.format(equipmentTelemetry.RunTime)
                , R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

        //telemetry Idle hours
        itemBinding.TelemetryListIdleHoursText.Create("Idle Hours", R.style.ListItemLabelTextStyle, "Left", 0.4f, "Left", decimalFormat.format(equipmentTelemetry.IdleHours)
                , R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

        //telemetry cum fuel
        itemBinding.TelemetryListCumulativeFuelText.Create("Cumulative Fuel", R.style.ListItemLabelTextStyle, "Left", 0.4f, "Left", decimalFormat.format(equipmentTelemetry.CumulativeFuel)
                , R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

        //telemetry fuel burned
        itemBinding.TelemetryListFuelBurnedText.Create("Fuel Burned", R.style.ListItemLabelTextStyle, "Left", 0.4f, "Left", decimalFormat.format(equipmentTelemetry.FuelBurned)
                , R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

        //telemetry burn rates
        itemBinding.TelemetryListBurnedRateText.Create("Burned Rate", R.style.ListItemLabelTextStyle, "Left", 0.4f, "Left", decimalFormat.format(equipmentTelemetry.BurnRate)
                , R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

        //telemetry odometer
        itemBinding.TelemetryListOdometerText.Create("Odometer", R.style.ListItemLabelTextStyle, "Left", 0.4f, "Left", decimalFormat.format(equipmentTelemetry.Odometer)
                , R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

        //telemetry distance
        itemBinding.TelemetryListDistanceText.Create("Distance", R.style.ListItemLabelTextStyle, "Left", 0.4f, "Left", decimalFormat.format(equipmentTelemetry.Distance)
                , R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

        // The inflated root is the row handed back to the list; since convertView is never reused,
        // every call allocates a new view tree.
        return itemBinding.getRoot();
    }
}
