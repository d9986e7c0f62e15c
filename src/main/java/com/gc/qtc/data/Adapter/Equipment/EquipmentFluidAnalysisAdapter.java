/*
 * Lists EquipmentFluidAnalysis records as rows of five label/value lines (component, sample date,
 * hour meter, lab feedback, diagnosis) and a view-detail button. A null hour meter displays as
 * "-", and the text fields pass "-" as the second argument of Helper.IsNullOrEmptyString. A row's
 * Handler finds the com.gc.qtc.view.Equipment.EquipmentFluidAnalysis fragment in R.id.flContent
 * and hands it the row's record through OnViewDetail, so showing the detail is left to that
 * fragment.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentFluidAnalysis;
import com.gc.qtc.databinding.EquipmentfluidanalysisListitemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentFluidAnalysisAdapter extends RecyclerView.Adapter<EquipmentFluidAnalysisAdapter.ViewHolder> {
    /**
     * Raw List; each element is cast to the data class EquipmentFluidAnalysis on bind, so only
     * those objects may be stored.
     */
    List items;
    class ViewHolder extends RecyclerView.ViewHolder {
        EquipmentfluidanalysisListitemBinding binding;

        public ViewHolder(EquipmentfluidanalysisListitemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    public EquipmentFluidAnalysisAdapter(List<EquipmentFluidAnalysis> items) {
        this.items=items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent and no attach, leaving attachment to RecyclerView; failures
        // here are not caught.
        EquipmentfluidanalysisListitemBinding binding=DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.equipmentfluidanalysis_listitem,null,false);
        return new ViewHolder(binding);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try{
            EquipmentFluidAnalysis fluid= (EquipmentFluidAnalysis) items.get(position);
            // All five lines share one caption layout: label at 0.4 and value at 0.6 of the width,
            // value styled TextMediumBoldBase with "start" alignment, on colorBackgroundGray.
            holder.binding.equipmentFluidAnalysisListComponentText.Create("Component",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0.4f,
                    "start",
                    Helper.IsNullOrEmptyString(fluid.Component,"-"),
                    R.style.TextMediumBoldBase,
                    0.6f,
                    "left",
                    "colorBackgroundGray",true,null,null);

            holder.binding.equipmentFluidAnalysisListSampleDateText.Create("Sample Date",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0.4f,
                    "start",
                    Helper.IsNullOrEmptyString(fluid.SampleDateF,"-"),
                    R.style.TextMediumBoldBase,
                    0.6f,
                    "left",
                    "colorBackgroundGray",true,null,null);

            // The hour meter goes through String.valueOf rather than the string helper, so it is
            // null-checked here; null shows as "-".
            holder.binding.equipmentFluidAnalysisListHourMeterText.Create("Hour Meter",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0.4f,
                    "start",
                    (fluid.HourMeter==null?"-": String.valueOf(fluid.HourMeter)),
                    R.style.TextMediumBoldBase,
                    0.6f,
                    "left",
                    "colorBackgroundGray",true,null,null);

            holder.binding.equipmentFluidAnalysisListLabFeedBackText.Create("Lab FeedBack",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0.4f,
                    "start",
                    Helper.IsNullOrEmptyString(fluid.LabFeedback,"-"),
                    R.style.TextMediumBoldBase,
                    0.6f,
                    "left",
                    "colorBackgroundGray",true,null,null);

            holder.binding.equipmentFluidAnalysisListDiagnosisText.Create("Diagnosis",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0.4f,
                    "start",
                    Helper.IsNullOrEmptyString(fluid.Diagnosis,"-"),
                    R.style.TextMediumBoldBase,
                    0.6f,
                    "left",
                    "colorBackgroundGray",true,null,null);

            // The lambda captures this row's fluid and runs after the bind, outside its try block,
            // so its exceptions are not logged here.
            Handler handlerViewDetail=new Handler(msg -> {
                // Fully qualified because the view fragment and the row's data class share the
                // simple name EquipmentFluidAnalysis; needs App.GetAppContext() to be the hosting
                // AppCompatActivity.
                com.gc.qtc.view.Equipment.EquipmentFluidAnalysis fragment=((com.gc.qtc.view.Equipment.EquipmentFluidAnalysis)((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent));
                // Requires that fragment to be in R.id.flContent whenever the handler runs.
                fragment.OnViewDetail(fluid);
                return false;
            });
            holder.binding.equipmentFluidAnalysisListViewDetailBtn.Create("VIEW DETAIL","","",300.00F,0,null,0,null,false,handlerViewDetail);

        }catch (Exception ex){
           Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFluidAnalysisAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the current size of the constructor's list.
        return items.size();
    }
}
