/*
 * A RecyclerView adapter that shows one row per performed inspection, with template name, task
 * details, when and by whom it was done, hour meter and odometer readings, the observation, and a
 * button that opens the inspection's detail page. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder fills it from the list item at that position. The button's Handler captures
 * that item, so the navigation bundle carries its equipment and inspection IDs. Navigation reads
 * and writes shared Global state (network flag, back-button link) and goes through SubMenuAdapter.
 * Bind errors are logged rather than thrown, which can leave a row partly filled.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ActionableInspectionRowitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentActionableInspectionAdapter extends RecyclerView.Adapter<EquipmentActionableInspectionAdapter.ViewHolder> {

    /**
     * Raw list holding the constructor's list by reference, with no copy. Elements are cast to
     * InspectionPerformed at bind time, and a wrong type fails that cast and is logged.
     */
    List items;

    public EquipmentActionableInspectionAdapter(List<InspectionPerformed> Data) {
        this.items = Data;
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must not be null.
        return items.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            InspectionPerformed Item = (InspectionPerformed) items.get(position);

            // An empty template name shows as "-".
            holder.binding.actionableInspectionTemplateName.setText(Helper.IsNullOrEmptyString(Item.TemplateName, "-"));

            holder.binding.actionableInspectionTaskDetails.setText(Helper.IsNullOrEmptyString(Item.TaskDetails));

            holder.binding.actionablePerformedOnLabel.setText(Helper.GetLabelFromEnglishText("Performed On") + " : ");
            // Without a performer, the row shows only PerformedOnCF. With one, it shows e.g. "date
            // by name".
            holder.binding.actionableInspectionPerformedOn.setText(Item.PerformedOnCF + (Item.PerformedBy == null ? "" : " by " + Item.PerformedBy));

            // The caption position is Left on tablets and TopLeft otherwise. "#.##" gives at most
            // two decimals and drops trailing zeros: 3.14159 → "3.14", 12.0 → "12", 12.5 → "12.5".
            // Null hours give an empty value.
            holder.binding.actionableInspectionHourMeter.Create("Performed Hours :",
                    R.style.TextMediumBoldBase,
                    Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),
                    0.6f,
                    Constants.CaptionPosition.TopLeft.name(),
                    Item.PerformedHours == null ? "" : new DecimalFormat("#.##").format(Item.PerformedHours),
                    R.style.TextMediumNormalBase,
                    0.4f,
                    "left",
                    "",
                    false,
                    null, null);

            // Same pattern as the hour meter, but with a 0.3/0.5 split instead of 0.6/0.4.
            holder.binding.actionableInspectionOdoMeter.Create("Odometer :",
                    R.style.TextMediumBoldBase,
                    Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),
                    0.3f,
                    Constants.CaptionPosition.TopLeft.name(),
                    Item.PerformedOdometer == null ? "" : new DecimalFormat("#.##").format(Item.PerformedOdometer),
                    R.style.TextMediumNormalBase,
                    0.5f,
                    "left",
                    "",
                    false,
                    null, null);

            holder.binding.actionableInspectionObservation.setText(Helper.IsNullOrEmptyString(Item.Grade));
            holder.binding.actionableInspectionObservationLabel.setText(Helper.GetLabelFromEnglishText("Observation") + " : ");

            // Runs when the button control sends its message. When offline it shows the error
            // dialog and does not navigate. Returning false lets the Handler's own message
            // handling run as well, as Handler.Callback defines.
            Handler btnClickHandler = new Handler(msg -> {
                if (!Global.NetWorkStatus) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    return false;
                }
                LoadingDialog.ShowProgress("");
                // The back target is a single global, so the last row tapped sets it for the page
                // that opens.
                Global.BackButtonLink = "EquipmentDetailInspection";
                Bundle bundle = new Bundle();
                bundle.putString("EquipmentID", String.valueOf(Item.EquipmentID));
                bundle.putString(Constants.ActivityNavigateDataName.PageCalledFrom.name(), "EquipmentActionableInspection");
                bundle.putString(Constants.ActivityNavigateDataName.CurrInspectionPerformedID.name(), String.valueOf(Item.InspectionPerformedID));
                SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", bundle);
                return false;
            });
            String ViewDetailsText = "View Inspection Details";
            holder.binding.actionableInspectionDetailBtnControl.Create(ViewDetailsText, "", "", 300f,
                    0, null,
                    0, null, false, btnClickHandler);

            // The RecyclerView will not reuse this holder for another position. Each bound row
            // keeps its own views and click handler, at the cost of creating new holders as rows
            // scroll in.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentActionableInspectionAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // The row is inflated without a parent, so the layout_* attributes on the layout's
            // root are not applied.
            LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
            ActionableInspectionRowitemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.actionable_inspection_rowitem, null, false);
            return new ViewHolder(binding);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentActionableInspectionAdapter", "onCreateViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // After an inflation error is logged, null is handed back to the RecyclerView.
            return null;
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches row views by field instead of by
     * lookup.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ActionableInspectionRowitemBinding binding;

        public ViewHolder(ActionableInspectionRowitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
