/*
 * Builds one row view for each saved inspection in a plain list adapter. It fills the entity,
 * template and last-update text and hides the fields that have nothing to show. Each row's button
 * control, labelled Restart, gets a handler that serializes the whole record to JSON and adds the
 * current UTC time and the saved record's ID to a Bundle. The handler then navigates to the
 * InspectionMeterEntry submenu. No view is reused: convertView is ignored, so every getView call
 * inflates a new binding.
 */
package com.gc.qtc.data.Adapter.Inspection;

import android.os.Build;
import android.os.Bundle;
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
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.SavedinspectionListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SavedInspectionListAdapter extends ArrayAdapter<InspectionPerformed> {
    public SavedInspectionListAdapter(List<InspectionPerformed> savedInspectionList) {
        // The list is handed to ArrayAdapter, which backs getItem and the item count. The row
        // layout is built from the application context, not from an activity.
        super(App.GetAppContext(), R.layout.savedinspection_list_item, savedInspectionList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The lambda below captures this record, so the Restart handler always acts on the row it
        // was built for.
        InspectionPerformed savedInspection = getItem(position);

        LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
        SavedinspectionListItemBinding viewBinding = DataBindingUtil.inflate(
                inflater, R.layout.savedinspection_list_item, null, false);

        // Rows whose EntityType is "U", in any case, collapse both the make/model and entity name
        // views. Any other type, including null or empty, shows both values, with null shown as
        // "".
        if(Helper.IsNotNullOrEmpty(savedInspection.EntityType) && Helper.EqualsIgnoreCase(savedInspection.EntityType, "U")) {
            viewBinding.inspectionSavedInspectionListMakeModelText.setText("");
            viewBinding.inspectionSavedInspectionListMakeModelText.setVisibility(View.GONE);
            viewBinding.inspectionSavedInspectionListEntityNameText.setText("");
            viewBinding.inspectionSavedInspectionListEntityNameText.setVisibility(View.GONE);
        }
        else {
            viewBinding.inspectionSavedInspectionListEntityNameText.setText(savedInspection.EntityName == null ? "" : savedInspection.EntityName);
            viewBinding.inspectionSavedInspectionListMakeModelText.setText(savedInspection.EntityMakeModel == null ? "" : savedInspection.EntityMakeModel);
        }

        viewBinding.savedInspectionListTemplateNameLabel.setText(savedInspection.InspectionTemplateName == null ? "" : savedInspection.InspectionTemplateName);

        // A null or empty description sets the label to "" and removes it from layout with GONE,
        // so it takes no space.
        if(Helper.IsNotNullOrEmpty(savedInspection.InspectionTemplateDescription)) {
            viewBinding.savedInspectionListTemplateDescriptionLabel.setText(savedInspection.InspectionTemplateDescription == null ? "" : savedInspection.InspectionTemplateDescription);
        }
        else {
            viewBinding.savedInspectionListTemplateDescriptionLabel.setText("");
            viewBinding.savedInspectionListTemplateDescriptionLabel.setVisibility(View.GONE);
        }

        // The test reads PerformedOn, but the text shows PerformedOnCF. For example, a set
        // PerformedOn gives "Updated On: " + PerformedOnCF. Once that prefix is added the string
        // is never empty, so the check below reduces to whether PerformedOn was set.
        String lastUpdatedOn = "";

        if(Helper.IsNotNullOrEmpty(savedInspection.PerformedOn)) {
            lastUpdatedOn = "Updated On: " + savedInspection.PerformedOnCF;
        }

        if(!lastUpdatedOn.isEmpty()) {
            viewBinding.savedInspectionListDateTimeLabel.setText(lastUpdatedOn);
        }
        else {
            viewBinding.savedInspectionListDateTimeLabel.setVisibility(View.GONE);
        }

        // The callback shows the loading dialog, packs the record as JSON together with the start
        // time and the ID into a Bundle, and navigates. Any exception is written to the log
        // instead of being raised. It returns false.
        Handler handler = new Handler(message -> {
            try {
                LoadingDialog.ShowProgress("");

                Bundle inspectionParameterValue = new Bundle();
                inspectionParameterValue.putString("CurrentInspectionDetails", new Gson().toJson(savedInspection));
                inspectionParameterValue.putString("StartTime", Helper.GetCurrentUTCDateTime());
                inspectionParameterValue.putString("SavedInspectionID", String.valueOf(savedInspection.AppInspectionPerformedID));

                SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", inspectionParameterValue);
            } catch(Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "SavedInspectionListAdapter", "onBindViewHolder().savedInspectionListSelectBtn.OnClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

            return false;
        });

        viewBinding.savedInspectionCompleteInspectionBtnControl.Create("Restart", "", "UpperCase", 200f, 0,
                R.style.FormButtonControlStyleSmall, 0, null, false, handler);

        return viewBinding.getRoot();
    }
}
