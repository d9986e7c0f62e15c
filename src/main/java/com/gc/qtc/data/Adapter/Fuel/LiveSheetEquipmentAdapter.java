/*
 * Builds the rows of a list of live fuel sheet equipment through an ArrayAdapter. Each call to
 * getView inflates a new data-bound row and fills seven label and value lines from the equipment
 * at that position, without reusing the recycled view. If building the row throws, the exception
 * is logged and the convertView that was passed in is returned, which can be null.
 */
package com.gc.qtc.data.Adapter.Fuel;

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
import com.gc.qtc.dal.LiveFuelSheetEquipment;
import com.gc.qtc.databinding.LivefuelsheetEquipmentRowitemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LiveSheetEquipmentAdapter extends ArrayAdapter<LiveFuelSheetEquipment>
{
    public LiveSheetEquipmentAdapter(List<LiveFuelSheetEquipment> equipment)
    {
        // ArrayAdapter keeps this list and serves getItem and the item count from it. getView
        // below inflates its own row instead of relying on the default view built from this layout
        // id.
        super(App.GetAppContext(), R.layout.livefuelsheet_equipment_rowitem, equipment);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        try
        {
            //Get the equipment
            final LiveFuelSheetEquipment equipment = getItem(position);

            //Get the cell view
            LivefuelsheetEquipmentRowitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.livefuelsheet_equipment_rowitem, null, false);

            //Set up dynamic equipment item in a list view
            binding.LiveFuelEquipmentName.Create(              "Equipment ID",     R.style.TextMediumBoldBase, "Left",         0.4f,               "Left",                 equipment.CustomerEquipmentID,                                               R.style.ListItemValueTextStyle, 0.6f,   "left",        "colorBackgroundGray", true, null, null);
            // Each Create call takes a label with its style and alignment, 0.4f of the row width
            // for the label, an alignment, and the value text with its style. It then takes 0.6f
            // of the width for the value, the value alignment, a background colour name, a
            // two-line value flag and two null trailing arguments.
            binding.LiveFuelEquipmentMakeModel.Create(         "Make / Model",     R.style.TextMediumBoldBase, "Left",         0.4f,               "Left",                 equipment.MakeModel,                                                         R.style.ListItemValueTextStyle, 0.6f,   "left",        "colorBackgroundGray", true, null, null);
            // A null tank level shows "-". Otherwise the level gets one decimal in the US locale
            // with a trailing ".0" removed, so 150.0 shows "150" and 42.5 shows "42.5".
            binding.LiveFuelEquipmentTankLevel.Create(         "Tank Level",       R.style.TextMediumBoldBase, "Left",         0.4f,               "Left",                 equipment.TankLevel == null ? "-" : String.format(Locale.US, "%.1f", equipment.TankLevel).replace(".0", ""),   R.style.ListItemValueTextStyle, 0.6f,   "left",        "colorBackgroundGray", true, null, null);
            // Text values such as the reading time are passed as they are, with no dash for null,
            // unlike the two numeric fields.
            binding.LiveFuelEquipmentReadingTime.Create(       "Last Reported",    R.style.TextMediumBoldBase, "Left",         0.4f,               "Left",                 equipment.ReadingTimeCF,                                                     R.style.ListItemValueTextStyle, 0.6f,   "left",        "colorBackgroundGray", true, null, null);
            // Tank capacity uses the same null dash and one-decimal format as tank level.
            binding.LiveFuelEquipmentTankCapacity.Create(      "Tank Capacity",    R.style.TextMediumBoldBase, "Left",         0.4f,               "Left",                 equipment.TankCapacity == null ? "-" : String.format(Locale.US, "%.1f", equipment.TankCapacity).replace(".0", ""), R.style.ListItemValueTextStyle, 0.6f,   "left",        "colorBackgroundGray", true, null, null);
            binding.LiveFuelEquipmentFuelType.Create( "Fuel Type",       R.style.TextMediumBoldBase, "Left",               0.4f,                     "Left",          equipment.FuelType,                                                           R.style.ListItemValueTextStyle, 0.6f,   "left",         "colorBackgroundGray", true, null, null);
            binding.LiveFuelEquipmentJobsite.Create(           "Job Name",         R.style.TextMediumBoldBase, "Left",         0.4f,               "Left",                 equipment.Jobsite,                                                           R.style.ListItemValueTextStyle, 0.6f,   "left",        "colorBackgroundGray", true, null, null);

            //Return cell
            return binding.getRoot();
        }
        catch (Exception ex)
        {
            //Save exception into log
            Helper.WriteToLog(Constants.AlertType.Error, "LiveSheetEquipmentAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        //Return the convert view in case of error
        return convertView;
    }
}
