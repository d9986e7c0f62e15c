/*
 * Lists the tire readings of a My Day job, one row each showing the tire as "manufacturer / model
 * / serial", the pressure with its unit, and the tread depth. Blank manufacturer, model, serial
 * and depth values are given "-" as their placeholder.
 */
package com.gc.qtc.data.Adapter.MyDay;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.databinding.MydayTiretransactionListItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MyDayTireReadingAdapter extends RecyclerView.Adapter<MyDayTireReadingAdapter.TireReadingHolder> {

    /**
     * Final reference to the caller's list of readings, set by the constructor.
     */
    private final List<MyDayJobs.MyDayTireReadings> MyDayTireReadingList;

    static class TireReadingHolder extends RecyclerView.ViewHolder {
        MydayTiretransactionListItemBinding binding;

        public TireReadingHolder(MydayTiretransactionListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TireReadingHolder holder, int position) {
        // Read outside the try, so an exception from the list lookup is not caught by the logging
        // below.
        MyDayJobs.MyDayTireReadings tireReadings = MyDayTireReadingList.get(position);
        try {

            String serialNumber = Helper.IsNullOrEmptyString(tireReadings.SerialNumber, "-");
            String model = Helper.IsNullOrEmptyString(tireReadings.Model, "-");
            String manufacturer = Helper.IsNullOrEmptyString(tireReadings.Manufacturer, "-");
            // For example, a null manufacturer, model "X" and serial "123" give "- / X / 123".
            String tireDetails = manufacturer + " / " + model + " / " + serialNumber;
            holder.binding.mydayTireReadingTire.Create("Tire", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", tireDetails, R.style.ListItemValueTextStyle, 0.60f, "left", "colorPrimary", false, null, null);
            // The pressure uses the one-argument form, with no "-" placeholder. The unit is
            // appended as stored after two spaces in parentheses, for example "32  (PSI)".
            holder.binding.mydayTireReadingPressure.Create("Pressure", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", Helper.IsNullOrEmptyString(tireReadings.Pressure) + "  (" + tireReadings.PressureUnit + ")", R.style.ListItemValueTextStyle, 0.60f, "left", "colorPrimary", false, null, null);
            holder.binding.mydayTireReadingTireDepth.Create("Tire Depth", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", Helper.IsNullOrEmptyString(tireReadings.TreadDepth, "-"), R.style.ListItemValueTextStyle, 0.60f, "left", "colorPrimary", false, null, null);

        } catch (Exception e) {
            // A failure here is only logged, so the row keeps whatever earlier fields were set.
            Helper.WriteToLog(Constants.AlertType.Error, "MyDayTireReadingAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public TireReadingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the application context and no parent view, and not wrapped in a
        // try/catch.
        MydayTiretransactionListItemBinding m_binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.myday_tiretransaction_list_item, null, false);

        return new TireReadingHolder(m_binding);
    }

    /**
     * Keeps the caller's list reference, so getItemCount reflects that list.
     */
    public MyDayTireReadingAdapter(List<MyDayJobs.MyDayTireReadings> myDayTireReadings) {
        MyDayTireReadingList = myDayTireReadings;
    }

    @Override
    public int getItemCount() {
        return MyDayTireReadingList.size();
    }
}
