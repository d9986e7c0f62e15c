/*
 * Builds one row per open PM record. Each row shows labeled number, equipment, template, interval
 * and status fields, and has a button that opens the task detail screen. getView inflates a fresh
 * binding on every call and fills it from the item at that position. The button's Handler callback
 * later reads the same captured item and the shared Global.UserDetails to build a PMPerformed. It
 * serializes that object with Gson into a Bundle, sets Global.BackButtonLink and asks
 * SubMenuAdapter to navigate.
 */
package com.gc.qtc.data.Adapter.PM;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.UserOpenPM;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.OpenpmlistItemBinding;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class OpenPMAdapter extends ArrayAdapter<UserOpenPM> {

    /**
     * The list goes straight to ArrayAdapter, which serves items by position, and the application
     * context is used for inflation.
     */
    public OpenPMAdapter(List<UserOpenPM> openPMList) {
        super(App.GetAppContext(), R.layout.openpmlist_item, openPMList);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        UserOpenPM userOpenPM = getItem(position);
        LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
        // Inflated with no parent and without using convertView, so every call builds a new row;
        // this is the pattern the ViewHolder lint suppression above covers.
        OpenpmlistItemBinding openpmlistItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.openpmlist_item, null, false);
        // Each value passes through Helper.IsNullOrEmptyString with a " - " fallback, so a missing
        // field still renders as a dash.
        openpmlistItemBinding.OpenPMNumber.Create("PM Number", R.style.TextMediumBoldBase,  "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(userOpenPM.PMNumber, " - "), R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);
        openpmlistItemBinding.OpenPMEquipment.Create("Equipment", R.style.TextMediumBoldBase,  "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(userOpenPM.EntityName, " - "), R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);
        openpmlistItemBinding.OpenPMTemplateName.Create("Template", R.style.TextMediumBoldBase,  "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(userOpenPM.TemplateName, " - "), R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);
        openpmlistItemBinding.OpenPMInterval.Create("Interval", R.style.TextMediumBoldBase,  "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(userOpenPM.IntervalNameWithCycleInstance, " - "), R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);
        openpmlistItemBinding.OpenPMStatus.Create("Status", R.style.TextMediumBoldBase,  "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(userOpenPM.StatusDescription, " - "), R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);

        // Only a status of "Overdue", compared case-insensitively, turns the value text red; the
        // null/empty check runs first, so equalsIgnoreCase is never called on null.
        if (Helper.IsNotNullOrEmpty(userOpenPM.Status) && userOpenPM.Status.equalsIgnoreCase("Overdue") ) {
            openpmlistItemBinding.OpenPMStatus.ValueTextControl.setTextColor(App.GetAppContext().getResources().getColor(R.color.colorRed));
        }

        // The Handler is bound to the looper of the thread calling getView; returning false from
        // the callback lets the Handler's own handleMessage run as well, which does nothing for a
        // plain Handler.
        Handler h = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Global.BackButtonLink = "OpenPMView";
                LoadingDialog.ShowProgress("");

                // Vendor users use the entity id directly, others take it from the equipment link
                String equipId = null;
                // Vendor detection needs a VendorUserID that is both non-null and positive; a null
                // or zero ID falls through to the link branch.
                if(Global.UserDetails.VendorUserID != null && Global.UserDetails.VendorUserID > 0) {
                    equipId =  String.valueOf(userOpenPM.EntityID);
                }
                else if(Helper.IsNotNullOrEmpty(userOpenPM.EntityLink)) {
                    // Strips the fixed path prefix to leave the ID, e.g.
                    // "../Equipment/EquipmentDetails?EquipmentID=42" becomes "42"; a link of any
                    // other shape leaves extra text, and Long.valueOf below throws
                    // NumberFormatException on non-numeric text.
                    equipId = userOpenPM.EntityLink.replace("../Equipment/EquipmentDetails?EquipmentID=", "");
                }

                PMPerformed pm = new PMPerformed();
                pm.PMStatus = userOpenPM.StatusDescription;
                pm.PMTemplatePageType = "Open";
                // With neither a vendor user nor a link, EquipmentID keeps whatever default
                // PMPerformed gives it.
                if(equipId != null) {
                    pm.EquipmentID = Long.valueOf(equipId);
                }

                pm.EquipmentName = userOpenPM.EntityName;
                pm.EquipmentMakeModel = "";
                pm.PMPerformedID = userOpenPM.PMPerformedID;

                Bundle bundle = new Bundle();
                // The detail screen receives the whole PMPerformed as a JSON string under the
                // "PMPerformed" key.
                bundle.putString("PMPerformed", new Gson().toJson(pm));
                SubMenuAdapter.NavigateToSubMenu("PMDetailTask", bundle);
                return false;
            }
        });

        // Only rows with a positive PMPerformedID get the complete-service button; the others hide
        // it with GONE, so it takes no layout space.
        if(userOpenPM.PMPerformedID > 0) {
            openpmlistItemBinding.OpenPMCompleteServiceButton.Create("Click Here To Complete Service", "", "Lowercase", 300F, 0, null, 0, null, false, h);
        }
        else {
            openpmlistItemBinding.OpenPMCompleteServiceButton.setVisibility(View.GONE);
        }


        return openpmlistItemBinding.getRoot();
    }
}
