/*
 * Builds striped rows listing the parts needed at a jobsite, each showing a part name and a
 * quantity. getView inflates a new binding per call and picks the row colour from the parity of
 * the position.
 */
package com.gc.qtc.data.Adapter.PM;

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
import com.gc.qtc.dal.OpenPMJobsitePart;
import com.gc.qtc.databinding.PmJobsitePartsNeededListRowitemBinding;

import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMJobsitePartsNeededAdapter extends ArrayAdapter<OpenPMJobsitePart> {

    public PMJobsitePartsNeededAdapter(List<OpenPMJobsitePart> pmJobsitePartsNeededList) {
        super(App.GetAppContext(), R.layout.pm_jobsite_parts_needed_list_rowitem, pmJobsitePartsNeededList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OpenPMJobsitePart openPMJobsitePart = getItem(position);
        LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
        PmJobsitePartsNeededListRowitemBinding pmJobsitePartsNeededListRowitemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.pm_jobsite_parts_needed_list_rowitem , null, false);

        // Missing part names fall back to " - ", the same placeholder used for quantities that are
        // not positive.
        pmJobsitePartsNeededListRowitemBinding.ColumnContentJobsitePartsNeededPartName.setText(Helper.IsNullOrEmptyString(openPMJobsitePart.PartName, " - "));
        // Positive quantities are formatted to one decimal with Locale.US, so the separator is
        // always a dot, and then ".0" is stripped: 3.0 becomes "3.0" and then "3", while 2.5 stays
        // "2.5". Zero or negative quantities show " - ".
        pmJobsitePartsNeededListRowitemBinding.ColumnContentJobsitePartsNeededQuantity.setText(openPMJobsitePart.Quantity > 0 ? String.format(Locale.US, "%.1f", openPMJobsitePart.Quantity).replace(".0","") : " - ");

        // Odd positions get the light colour and even ones the dark colour, so row 0 is dark.
        if(position % 2 == 1) {
            pmJobsitePartsNeededListRowitemBinding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));
        }
        else {
            pmJobsitePartsNeededListRowitemBinding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorDark));
        }

        return pmJobsitePartsNeededListRowitemBinding.getRoot();
    }
}
