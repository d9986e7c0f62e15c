/*
 * Adapts a list of InspectionPerformed records into RecyclerView rows, each showing template name,
 * performed-on and performed-by values with their labels, plus a details button. The constructor
 * keeps the caller's list as given, so getItemCount and onBindViewHolder read it live and the
 * caller must notify the adapter after changing it. When the Handler given to a row's button
 * control runs and Global.NetWorkStatus is true, it shows a progress dialog, sets
 * Global.BackButtonLink and opens the CompletedInspectionsDetails sub menu with the equipment and
 * inspection IDs in a Bundle; offline it shows an error dialog instead.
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
import com.gc.qtc.databinding.CompletedInspectionRowitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentCompletedInspectionAdapter extends RecyclerView.Adapter<EquipmentCompletedInspectionAdapter.ViewHolder> {
    /**
     * Held as a raw List; onBindViewHolder casts each element back to InspectionPerformed, so only
     * InspectionPerformed objects may be put in it.
     */
    List items;

    /**
     * Keeps the row's binding so onBindViewHolder can reach the row's views directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CompletedInspectionRowitemBinding binding;

        public ViewHolder(CompletedInspectionRowitemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    public EquipmentCompletedInspectionAdapter(List<InspectionPerformed> items) {
        this.items=items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflated with a null parent and attachToParent false, so RecyclerView attaches the
            // row itself and the root's layout_ attributes are not resolved against the list; any
            // failure is logged and null is returned.
            CompletedInspectionRowitemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.completed_inspection_rowitem, null, false);
            return new ViewHolder(binding);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentCompletedInspectionAdapter", "onCreateViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try{
            InspectionPerformed inspection= (InspectionPerformed) items.get(position);
            holder.binding.completedInspectionTemplateName.setText(Helper.IsNullOrEmptyString(inspection.TemplateName));
            holder.binding.completedInspectionPerformedOn.setText(Helper.IsNullOrEmptyString(inspection.PerformedCF));
            // Labels are looked up with Helper.GetLabelFromEnglishText using the English text as
            // the key, then get a " : " suffix, giving for example "Performed On : " before the
            // value.
            holder.binding.completedInspectionPerformedOnLabel.setText(Helper.GetLabelFromEnglishText("Performed On")+" : ");
            holder.binding.completedInspectionPerformedBy.setText(Helper.IsNullOrEmptyString(inspection.PerformedBy));
            holder.binding.completedInspectionPerformedByLabel.setText(Helper.GetLabelFromEnglishText("Performed By")+" : ");

            // The lambda is the Handler's callback and captures this row's inspection, so each
            // bind builds a fresh Handler tied to the item now at this position.
            Handler handlerCompletedInspectionDetail=new Handler(msg -> {
                try {
                    if(Global.NetWorkStatus) {
                        LoadingDialog.ShowProgress("");
                        // Global.BackButtonLink is shared state, set before navigation so it holds
                        // this key when the sub menu opens.
                        Global.BackButtonLink = "EquipmentDetailInspection";

                        Bundle bundle = new Bundle();
                        // Both IDs go in as strings through String.valueOf, so the receiving
                        // screen has to read them with getString.
                        bundle.putString("EquipmentID", String.valueOf(inspection.EquipmentID));
                        bundle.putString("PageCalledFrom", "EquipmentCompletedInspection");
                        bundle.putString("CurrInspectionPerformedID", String.valueOf(inspection.InspectionPerformedID));
                        SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", bundle);
                    }
                    else{
                        // Offline there is no progress dialog and no navigation, only the offline
                        // error message.
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage()
                        );
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentCompletedInspectionAdapter", "buttonCompletedInspectionDetail.OnClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                // Returning false from the callback lets the Handler also run its own
                // handleMessage.
                return false;
            });
            holder.binding.completedInspectionDetailBtnControl.Create("View Inspection Details", "", "", 300.00F,0,null,0,null,false,handlerCompletedInspectionDetail);

        }catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentCompletedInspectionAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its current size is the row count.
        return items.size();
    }


}
