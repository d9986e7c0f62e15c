/*
 * Builds a sectioned list of jobsite PM templates, where header items carry only a jobsite name
 * and the other items are selectable template rows. getView branches on IsHeader, and
 * getItemViewType reports the same split. Tapping a row's underlined template name opens the
 * template detail screen. Each row's checkbox control adds its PMPerformedID string to
 * selectedTemplates or removes it, and GetSelectedTemplates exposes that list. Each row's checked
 * state is rebuilt from that list whenever the row is drawn, so selections last while rows are
 * recreated.
 */
package com.gc.qtc.data.Adapter.PM;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.OpenPMJobsite;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PmJobsTemplateItemBinding;
import com.gc.qtc.databinding.PmJobsTemplateSectionheaderBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMJobsiteTemplateAdapter extends ArrayAdapter<OpenPMJobsite> {

    /**
     * The same list instance given to ArrayAdapter, kept so getItemViewType can index it directly.
     */
    List jobsites;
    /**
     * A raw list holding PMPerformedID values as strings, in the order they were checked.
     */
    List selectedTemplates = new ArrayList();

    public PMJobsiteTemplateAdapter(List<OpenPMJobsite> pmJobsiteTemplateList) {
        super(App.GetAppContext(), R.layout.pm_jobs_template_item, pmJobsiteTemplateList);
        jobsites = pmJobsiteTemplateList;
    }

    /**
     * Returns the live list rather than a copy, so later checks and unchecks show up in what the
     * caller holds.
     */
    public List<String> GetSelectedTemplates() {
        return selectedTemplates;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks a header and 1 a template row, matching the branch in getView.
        OpenPMJobsite listItem = (OpenPMJobsite) jobsites.get(position);
        if (listItem.IsHeader) {
            return 0;
        }
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OpenPMJobsite item = getItem(position);
        try {

        // Headers show EntityName and are made non-clickable, so only template rows react to taps.
        if (item.IsHeader) {
            LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
            PmJobsTemplateSectionheaderBinding sectionHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.pm_jobs_template_sectionheader, null, false);
            sectionHeaderBinding.openPMJobsiteSectionHeader.setText(Helper.IsNullOrEmptyString(item.EntityName, " - "));
            sectionHeaderBinding.getRoot().setClickable(false);
            return sectionHeaderBinding.getRoot();
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
            PmJobsTemplateItemBinding rowitemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.pm_jobs_template_item, null, false);

            // Parity counts header positions too, so the stripes follow positions in the whole
            // list rather than restarting per section; even positions are light here.
            if (position % 2 == 0) {
                rowitemBinding.pmJobsiteTemplateMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.gridDarkThemeColorLight));
            } else {
                rowitemBinding.pmJobsiteTemplateMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.gridDarkThemeColorDark));
            }

            String templateName = Helper.IsNullOrEmptyString(item.TemplateName, "-");
            SpannableString content = new SpannableString(templateName);
            // The underline and the white colour both span the full text, including the "-"
            // fallback.
            content.setSpan(new UnderlineSpan(), 0, templateName.length(), 0);
            content.setSpan(new ForegroundColorSpan(Color.WHITE), 0, templateName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rowitemBinding.pmJobsiteTemplateName.setText(content);
            rowitemBinding.pmJobsiteTemplateName.setOnClickListener(view -> {
                try {
                    Global.BackButtonLink = "PMSearch";
                    LoadingDialog.ShowProgress("");
                    PMPerformed pmPerformed = new PMPerformed();

                    Bundle bundle = new Bundle();
                    // This mutates the list item itself before it is serialized, so the JSON under
                    // "PMTemplate" carries TemplateEntityType "Jobsite"; moving this line after
                    // toJson would leave it out.
                    item.TemplateEntityType = "Jobsite";

                    pmPerformed.PMTemplatePageType = "Jobsite";
                    // The jobsite's EntityID travels in the EquipmentID field, both inside
                    // PMPerformed and as the "EquipmentID" string.
                    pmPerformed.EquipmentID = item.EntityID;
                    pmPerformed.EquipmentName = item.EntityName;
                    pmPerformed.PMStatus = item.Status;
                    pmPerformed.PMPerformedID = item.PMPerformedID;

                    bundle.putString("EquipmentID", String.valueOf(item.EntityID));
                    bundle.putString("PMTemplate", new Gson().toJson(item));
                    bundle.putString("PMPerformed", new Gson().toJson(pmPerformed));

                    SubMenuAdapter.NavigateToSubMenu("PMTemplateDetail", bundle);
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PMEquipmentTemplateAdapter", "PM Inverval Name Click.Jobsite template():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            TextView interval = rowitemBinding.pmTemplateInterval;
            // Interval and status fall back to " - " only when null; an empty string is shown as
            // is.
            interval.setText(item.IntervalNameWithCycleInstance != null ? item.IntervalNameWithCycleInstance : " - ");

            TextView pmJobsiteTemplateStatus = rowitemBinding.pmJobsiteTemplateStatus;
            pmJobsiteTemplateStatus.setText(item.Status != null ? item.Status : " - ");

            // The PMPerformedID is turned into text, parsed as a long and cast to int, and the
            // result becomes the checkbox's view id.
            int id = (int) Long.parseLong("" + item.PMPerformedID);

            // Keeps the selected PMPerformedIDs in sync with the control's state
            Handler h = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    // Reads the control's current value: when checked, the ID is appended at the
                    // end; when unchecked, the first matching string is removed. Because the
                    // argument is a String, remove(Object) is chosen rather than the index
                    // overload.
                    if(rowitemBinding.pmJobsiteTemplateSelect.GetValue()) {
                        selectedTemplates.add(selectedTemplates.size(), item.PMPerformedID.toString());
                    }
                    else {
                        selectedTemplates.remove(item.PMPerformedID.toString());
                    }
                    return false;
                }
            });

            // The initial checked state comes from selectedTemplates, so a row redrawn after
            // scrolling shows its earlier selection.
            rowitemBinding.pmJobsiteTemplateSelect.Create("", R.style.DefaultCheckBoxStyle, "colorWhite", h, selectedTemplates.contains(item.PMPerformedID.toString()), false);
            rowitemBinding.pmJobsiteTemplateSelect.setId(id);

            return rowitemBinding.getRoot();
        }
        }
        catch(Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMJobsiteTemplateAdapter", "getView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        // Reached only when building the row threw; the error is logged above, and the existing
        // convertView or an empty View is returned so the list can still draw.
        return convertView != null ? convertView : new View(App.GetAppContext());
    }
}
