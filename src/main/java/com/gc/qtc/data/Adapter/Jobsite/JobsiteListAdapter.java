/*
 * Renders each Jobsite as a row with its name and description on alternating background colours,
 * and wires a detail button that opens the jobsite detail sub-menu. On click, it builds a reduced
 * Jobsite copy, serialises it to JSON with Gson and passes it to SubMenuAdapter.NavigateToSubMenu.
 * Before that, it sets Global.BackButtonLink to "JobSiteList" so the shared back target points at
 * this list.
 */
package com.gc.qtc.data.Adapter.Jobsite;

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
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobsitelistRowitemBinding;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsiteListAdapter extends ArrayAdapter<Jobsite> {
    public JobsiteListAdapter(List<Jobsite> jobsiteItemList) {
        super(App.GetAppContext(),R.layout.jobsitelist_rowitem, jobsiteItemList);
    }
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Jobsite jobsite = getItem(position);
        // A new binding is inflated on every call and convertView is never reused, so each row is
        // built from scratch with no parent attached.
        JobsitelistRowitemBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),R.layout.jobsitelist_rowitem, null, false);
        binding.JobsiteNameText.setText(Helper.IsNullOrEmptyString(jobsite.Name));
        binding.JobsiteDescriptionText.setText(Helper.IsNullOrEmptyString(jobsite.Description));

        binding.JobsiteViewDetail.setOnClickListener(l -> {
            LoadingDialog.ShowProgress("");
            Global.BackButtonLink = "JobSiteList";
            // Only GeoFenceID, AppGeoFenceID and Name are copied from the row's jobsite, so the
            // "ActiveJobsite" JSON carries those three values and leaves every other field as a
            // new Jobsite holds it.
            Jobsite activeJobsite = new Jobsite();
            activeJobsite.GeoFenceID = jobsite.GeoFenceID;
            activeJobsite.AppGeoFenceID = jobsite.AppGeoFenceID;
            activeJobsite.Name = jobsite.Name;
            Bundle bundle = new Bundle();
            bundle.putString("ActiveJobsite", new Gson().toJson(activeJobsite));
            SubMenuAdapter.NavigateToSubMenu("JobSiteDetail",bundle);
        });

        // Odd positions get the light grid colour and even ones the dark, so rows 0, 1, 2 come out
        // dark, light, dark.
        if(position % 2 == 1)
            binding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));
        else
            binding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorDark));
        return binding.getRoot();
    }

}
