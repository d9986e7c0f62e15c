/*
 * Lists open service counts per jobsite in striped rows and turns each jobsite name into a link to
 * that jobsite's detail screen. getView builds the row from the entry at the position and styles
 * the name. Only when the current user holds the Jobsite permission does it attach a click
 * handler. The handler sets the shared back-button link, serializes a small Jobsite to JSON and
 * hands it to the submenu navigation under the ActiveJobsite key.
 */
package com.gc.qtc.data.Adapter.Dashboard;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.OpenService;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.OpenserviceRowitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class OpenServicesAdapter extends ArrayAdapter<OpenService> {

    public OpenServicesAdapter(List<OpenService> OpenServices)
    {
        super(App.GetAppContext(), R.layout.openservice_rowitem, OpenServices);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        OpenService openService = getItem(position);

        OpenserviceRowitemBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.openservice_rowitem, null, Boolean.FALSE);
        inflate.openServiceJobsite.setText(openService.Name);

        // The name is wrapped in a span so it can be underlined and drawn white across its full
        // length, which makes it look like a link. The styled text then replaces the plain text
        // set just above.
        SpannableString content = new SpannableString(inflate.openServiceJobsite.getText());
        content.setSpan(new UnderlineSpan(), 0, inflate.openServiceJobsite.getText().length(), 0);
        content.setSpan(new ForegroundColorSpan(Color.WHITE), 0, inflate.openServiceJobsite.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        inflate.openServiceJobsite.setText(content);

        inflate.openServiceEquipmentCount.setText(String.valueOf(openService.EquipmentCount));
        inflate.openServiceCount.setText(String.valueOf(openService.OpenEquipmentServices));

        // The jobsite link is only clickable when the user has the Jobsite permission
        boolean isAllowed = (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Jobsite.PermissionName));
        {
            // Without the permission no listener is set, so the name still looks like a link but
            // does nothing when tapped.
            if (isAllowed)
            {
                // The lambda captures this row's openService, so each link opens its own jobsite.
                inflate.openServiceJobsite.setOnClickListener(clickedView ->
                {
                    // Show loading spinner
                    LoadingDialog.ShowProgress("");

                    // Set Previous link so back button will work as expected
                    Global.BackButtonLink = "DashboardOpenServices";
                    // Set Geofence
                    Jobsite detailJobsite = new Jobsite();
                    // Only the geofence ID and name are copied from the open service entry into
                    // the jobsite being sent.
                    detailJobsite.GeoFenceID = openService.GeoFenceID;
                    detailJobsite.Name = openService.Name;

                    // Send the bundle and navigate
                    Bundle bundle = new Bundle();
                    // The jobsite travels as a JSON string under the ActiveJobsite key, so any
                    // reader must use that key and parse the same shape.
                    bundle.putString("ActiveJobsite", new Gson().toJson(detailJobsite));
                    SubMenuAdapter.NavigateToSubMenu("JobSiteDetail", bundle);
                });
            }
        }

        // Odd positions get the light colour and even positions the dark one.
        if (position %2 == 1)
        {
            // Light background for odd rows
            inflate.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));
        }
        else
        {
            // Dark background for even rows
            inflate.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorDark));
        }

        return inflate.getRoot();
    }
}
