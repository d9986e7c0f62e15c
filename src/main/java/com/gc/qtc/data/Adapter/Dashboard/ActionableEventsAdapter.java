/*
 * Fills an ArrayAdapter-backed list with one row per ActionableEvent, showing the jobsite name and
 * its open-event count on alternating background colors. When the user holds the Jobsite
 * permission, tapping the name shows a progress dialog and records the back target. It then opens
 * JobSiteDetail with a minimal Jobsite serialized to JSON.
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
import com.gc.qtc.dal.ActionableEvent;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ActionableeventRowitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ActionableEventsAdapter extends ArrayAdapter<ActionableEvent> {

    public ActionableEventsAdapter(List<ActionableEvent> events) {
        super(App.GetAppContext(), R.layout.actionableevent_rowitem, events);
    }

    /***
     *  Set values to the all items
     * @param position  position of the entity
     * @param convertView convertView
     * @param parent parent viewgroup
     * @return view after set values
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        ActionableEvent user = getItem(position);

        // Inflate a new row view
        ActionableeventRowitemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.actionableevent_rowitem, null, false);

        // Populate the data into the template view using the data object
        viewBinding.columnJobsite.setText(user.Name);

        // String.valueOf turns the count into text; an int passed straight to setText would be
        // looked up as a string resource id instead.
        viewBinding.columnActionableEvent.setText(String.valueOf(user.OpenEvents));

        // Checked on every getView call. Without the permission the name gets no click listener,
        // and since each call inflates a new row, no listener carries over from another position.
        if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Jobsite.PermissionName)) {
            viewBinding.columnJobsite.setOnClickListener(view -> {
                LoadingDialog.ShowProgress("");
                Global.BackButtonLink = "DashboardActionableEvents";
                // Only GeoFenceID and Name are copied, so the detail screen receives a Jobsite
                // whose other fields keep their defaults.
                final Jobsite jobsite = new Jobsite();
                jobsite.GeoFenceID = user.GeoFenceID;
                jobsite.Name = user.Name;
                Bundle param = new Bundle();
                param.putString("ActiveJobsite", new Gson().toJson(jobsite));
                SubMenuAdapter.NavigateToSubMenu("JobSiteDetail", param);
            });
        }

        //Changing the background color of rows
        if (position % 2 == 1) {
            viewBinding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));
        } else {
            viewBinding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorDark));
        }

        return viewBinding.getRoot();
    }
}
