/*
 * Builds one row per PM equipment template, showing interval, due status and template name, with a
 * complete-service button that leads to the template detail screen. getView inflates a fresh
 * binding and captures the item. The button's Handler callback turns that item into a PMPerformed
 * with page type "Equipment" and serializes it with Gson alongside the equipment ID. It then sets
 * Global.BackButtonLink to "PMSearch" and navigates through SubMenuAdapter.
 */
package com.gc.qtc.data.Adapter.PM;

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
import com.gc.qtc.dal.PMEquipment;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PmEquipmentTemplateListitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMEquipmentTemplateAdapter extends ArrayAdapter<PMEquipment> {

    public PMEquipmentTemplateAdapter(List<PMEquipment> pmEquipmentList) {
        super(App.GetAppContext(), R.layout.pm_equipment_template_listitem, pmEquipmentList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
        PmEquipmentTemplateListitemBinding pmEquipmentTemplateListitemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.pm_equipment_template_listitem , null, false);
        PMEquipment item = getItem(position);
        // Interval and template name use the one-argument IsNullOrEmptyString, while the status
        // row below supplies "-" as its fallback.
        pmEquipmentTemplateListitemBinding.pmEquipmentTemplatePMIntervalTitle.Create("Interval", R.style.TextSmallNormalBase,  "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(item.IntervalNameWithCycleInstance), R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);
        // The row labeled Status shows DueAtInterval1, the same value the click handler later
        // copies into PMStatus.
        pmEquipmentTemplateListitemBinding.pmEquipmentTemplatePMDue.Create("Status", R.style.TextSmallNormalBase,  "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(item.DueAtInterval1, "-"), R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);
        pmEquipmentTemplateListitemBinding.pmEquipmentTemplatePMTemplateName.Create("Template", R.style.TextSmallNormalBase,  "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(item.TemplateName), R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);

        // The Handler is bound to the calling thread's looper; its body is wrapped in try/catch so
        // any exception while building or navigating is logged rather than thrown out of the
        // message callback.
        Handler h = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    // The progress dialog is shown before navigation starts.
                    LoadingDialog.ShowProgress("");
                    Global.BackButtonLink = "PMSearch";
                    PMPerformed pmPerformed = new PMPerformed();
                    pmPerformed.PMPerformedID = item.PMPerformedID;
                    pmPerformed.PMStatus = item.DueAtInterval1;
                    pmPerformed.PMTemplatePageType = "Equipment";
                    // The chained assignment gives EquipmentID and PMEquipmentID the same EntityID
                    // value.
                    pmPerformed.EquipmentID = pmPerformed.PMEquipmentID = item.EntityID;
                    pmPerformed.EquipmentName = item.EquipmentDescription;

                    Bundle bundle = new Bundle();
                    // The equipment ID is passed twice: as a string under "EquipmentID" and inside
                    // the serialized PMPerformed.
                    bundle.putString("EquipmentID", String.valueOf(item.EntityID));
                    bundle.putString("PMPerformed", new Gson().toJson(pmPerformed));
                    SubMenuAdapter.NavigateToSubMenu("PMTemplateDetail", bundle);
                }
                catch(Exception e){
                    Helper.WriteToLog(Constants.AlertType.Error, "PMEquipmentTemplateAdapter", "getView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                // Returning false leaves the message for the Handler's default handleMessage as
                // well.
                return false;
            }
        });

        // Unlike OpenPMAdapter, this button is created for every row regardless of PMPerformedID.
        pmEquipmentTemplateListitemBinding.pmEquipmentTemplateCompleteServiceButton.Create("Click Here To Complete Service", "", "LowerCase", 300F, 0, null, 0, null, false, h);

        return pmEquipmentTemplateListitemBinding.getRoot();
    }
}
