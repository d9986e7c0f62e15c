/*
 * Binds each EquipmentMove.Attribute in the list to a row of two label controls, one for the
 * attribute's name and one for its value, showing "-" when either is null. Rows hold no state
 * beyond their binding. A failed inflation is logged and then raised as an IllegalStateException.
 */
package com.gc.qtc.data.Adapter.EquipmentMove;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.databinding.EquipmentmoveattributesListitemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMoveAttributesAdapter extends RecyclerView.Adapter<EquipmentMoveAttributesAdapter.EquipmentMoveAttributesHolder> {

      /**
       * Raw list kept as passed; each element is cast to EquipmentMove.Attribute when bound.
       */
      final List attributes;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EquipmentMoveAttributesHolder holder, int position) {
        EquipmentMove.Attribute attrib = (EquipmentMove.Attribute) attributes.get(position);

        try {

            // Both controls get an empty caption. Only a null is replaced by "-", so an empty
            // string is shown as empty.
            holder.binding.EquipmentMoveAttributeNameLabel.Create("",R.style.TextMediumBoldBase,Constants.CaptionPosition.TopLeft.name(),0.0F,"Left",attrib.Name == null ?"-" : attrib.Name,
                    R.style.ListItemValueTextStyle,1.0f,"left","colorBackgroundGray",false,null,null);
            holder.binding.EquipmentMoveAttributeValueLabel.Create("",R.style.TextLargeNormalBase,Constants.CaptionPosition.TopLeft.name(),0.0F,"Left",attrib.Value == null ?"-" : attrib.Value,
                    R.style.ListItemValueTextStyle,1.0f,"left","colorBackgroundGray",false,null,null);
        } catch (Exception e) {
            // A bind failure is only logged, and the row keeps what was last set on it.
            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentMoveAttributesAdapter","onBindViewHolder():"+e.getMessage()+e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public EquipmentMoveAttributesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            EquipmentmoveattributesListitemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),R.layout.equipmentmoveattributes_listitem, null, false);
            return new EquipmentMoveAttributesHolder(itemBinding);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveAttributesAdapter","EquipmentMoveAttributesHolder():"+e.getMessage()+e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // Reached only when inflation throws. The error is logged above, then this exception keeps
        // the @NonNull contract rather than returning null.
        throw new IllegalStateException("EquipmentMoveAttributesHolder could not be created");
    }

    public EquipmentMoveAttributesAdapter(List<EquipmentMove.Attribute> attributes) {
        this.attributes = attributes;
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, which is held by reference.
        return attributes.size();
    }

    static class EquipmentMoveAttributesHolder extends RecyclerView.ViewHolder {
        EquipmentmoveattributesListitemBinding binding;
        public EquipmentMoveAttributesHolder(EquipmentmoveattributesListitemBinding view){
            super(view.getRoot());
            binding = view;
        }
    }


}
