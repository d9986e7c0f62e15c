/*
 * Lists jobsites as rows with a name and a checkbox, lets the user tick rows, and reports the
 * GeoFenceIDs of ticked rows. Each row's checkbox starts from the jobsite's stored IsCheckBoxValue
 * and gets a Handler whose callback writes the checkbox state back into that same Jobsite object.
 * GetGeofenceIdsList then walks jobsites, the same list handed to the superclass, so it reads the
 * flags the rows have written.
 */
package com.gc.qtc.data.Adapter.Jobsite;

import android.os.Build;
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
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.databinding.MyjobsListItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MyJobsAdapter extends ArrayAdapter<Jobsite> {

    List jobsites ;
    public MyJobsAdapter(List<Jobsite> itemList)
    {
        super(App.GetAppContext(), R.layout.myjobs_list_item, itemList);
        jobsites = itemList;
    }

    /**
     * A null IsCheckBoxValue counts as unchecked; e.g. flags true, null, false yield a one-element
     * list holding the first jobsite's GeoFenceID as a string. If iteration throws, the error is
     * logged and the IDs gathered so far are returned.
     */
    public List<String> GetGeofenceIdsList(){
        List<String> geoFenceIdList = new ArrayList<>();
        try {
            for(Jobsite jobsite : (List<Jobsite>)jobsites) {
                if(jobsite.IsCheckBoxValue!=null && jobsite.IsCheckBoxValue)
                    geoFenceIdList.add(String.valueOf(jobsite.GeoFenceID));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyJobsAdapter", "GetGeofenceIdsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return geoFenceIdList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Jobsite jobsite = getItem(position);
        LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
        MyjobsListItemBinding binding =  DataBindingUtil.inflate(layoutInflater,R.layout.myjobs_list_item, null, false);
        // Even positions get colorPrimary and odd ones captionLabelValueMainViewBgColor.
        if(position % 2 == 0)
        {
            binding.myJobsMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            binding.myJobsMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.captionLabelValueMainViewBgColor));
        }
        binding.myJobsName.setText(Helper.IsNullOrEmptyString(jobsite.Name));
        // The callback ignores the message contents and copies the checkbox's current state into
        // the jobsite; returning false lets the Handler fall through to its own handleMessage.
        Handler handler = new Handler(message -> {

            try{
                jobsite.IsCheckBoxValue = binding.myJobsChk.isChecked();

            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MyJobsAdapter", "onBindViewHolder():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));

            }
            return false;
        });
        // The checkbox starts checked only when IsCheckBoxValue is non-null and true, so a null
        // flag shows as unchecked.
        binding.myJobsChk.Create("", R.style.DefaultCheckBoxStyle,"colorGreen",handler,jobsite.IsCheckBoxValue!=null && jobsite.IsCheckBoxValue,false);
        return binding.getRoot();
    }



}
