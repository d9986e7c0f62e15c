/*
 * Shows a flat list of open service entries in which some items act as section headers. A header
 * item renders as a non-clickable "Equipment:" title, and every other item renders as a row with
 * template, interval and status. getItemViewType and getView both branch on the same IsHeader
 * flag, reading it from openServices and getItem respectively, which both come from the
 * constructor's list. Any exception while building a row is logged, and the incoming convertView
 * is returned in place of a new view.
 */
package com.gc.qtc.data.Adapter.Jobsite;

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
import com.gc.qtc.dal.OpenPMJobsite;
import com.gc.qtc.databinding.JobopenserviceHeaderBinding;
import com.gc.qtc.databinding.JobsopenserviceItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsiteOpenServicesAdapter extends ArrayAdapter<OpenPMJobsite> {

    /**
     * Raw-typed reference to the constructor's list; getItemViewType casts its elements back to
     * OpenPMJobsite.
     */
    List openServices ;
    public JobsiteOpenServicesAdapter(List<OpenPMJobsite> itemList)
    {
        super(App.GetAppContext(),R.layout.jobsopenservice_item, itemList);
        openServices = itemList;
    }

    @Override
          public int getItemViewType(int position) {
        //Returns the view type of the item at position for the purposes of view recycling.
        OpenPMJobsite openPMJobsite = (OpenPMJobsite)openServices.get(position);
            // Type 0 marks a header and 1 a normal row, matching the branch getView takes.
            if(openPMJobsite.IsHeader )return 0;
            else return 1;


    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        OpenPMJobsite openPMJobsite = getItem(position);
        try{
            if(openPMJobsite.IsHeader)
            {
                JobopenserviceHeaderBinding binding = DataBindingUtil.inflate( LayoutInflater.from(App.GetAppContext()) ,R.layout.jobopenservice_header, null, false);
                // A null EntityName shows " - " alone; otherwise the name follows the colon with
                // no space, e.g. "Pump" becomes "Equipment:Pump".
                binding.jobOpenServiceSectionHeader.setText(openPMJobsite.EntityName!=null?"Equipment:"+openPMJobsite.EntityName:" - ");
                binding.getRoot().setClickable(false);
                return binding.getRoot();

            }
            else{
                JobsopenserviceItemBinding binding = DataBindingUtil.inflate( LayoutInflater.from(App.GetAppContext()) ,R.layout.jobsopenservice_item, null, false);

                // Positions count header items too, so the colour pattern restarts relative to
                // headers: with a header at 0 and items at 1 and 2, item 1 gets
                // alternateRowBgColor1 and item 2 gets colorPrimary.
                if(position % 2 == 0)
                {
                    binding.jobsOpenserviceMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorPrimary));
                }
                else
                {
                    binding.jobsOpenserviceMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.alternateRowBgColor1));
                }
                // TemplateName is trimmed, and a null one is swapped for " - " before
                // Helper.IsNullOrEmptyString sees it; the interval and status fields instead pass
                // " - " as that method's second argument.
                binding.jobOpenserviceTemplateName.setText(Helper.IsNullOrEmptyString(openPMJobsite.TemplateName!=null?openPMJobsite.TemplateName.trim():" - "));
                binding.jobOpenserviceIntervalName.setText(Helper.IsNullOrEmptyString(openPMJobsite.PMIntervalName," - "));
                binding.jobOpenserviceStatus.setText(Helper.IsNullOrEmptyString(openPMJobsite.Status," - "));
                return binding.getRoot();



            }
        } catch (Exception ex) {
            // The message, localized message and full stack trace are joined into one log entry
            // under this adapter's name.
            Helper.WriteToLog(Constants.AlertType.Error, "JobsiteOpenServicesAdapter", "getView():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
            return convertView;

        }


    }
}
