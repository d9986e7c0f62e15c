/*
 * Shows the entities selected for an equipment move as RecyclerView rows, using the list the
 * constructor received, not a copy. Binding a row does three things. It numbers the entity with a
 * one-based EntityRowId. It translates its EntityType key into a display value from
 * Constants.EquipmentMoveEntityType. It shows the name and post-move hours. For "Other" entities
 * the name comes from the Entity field, for every other type from EntityName. The delete icon does
 * not change the list itself. It looks up the ManageEquipmentMove fragment shown in R.id.flContent
 * and hands the entity to its DeleteEntityItem.
 */
package com.gc.qtc.data.Adapter.EquipmentMove;

import android.os.Build;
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
import com.gc.qtc.dal.EquipmentMoveEntity;
import com.gc.qtc.databinding.EquipmentmoveEntityRowitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.view.EquipmentMove.ManageEquipmentMove;

import java.util.Arrays;
import java.util.List;

/**
 * this is an adapter for "manage equipment move entity" screen which displays the selected entity list
 */

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageEquipmentMoveEntityAdapter extends RecyclerView.Adapter<ManageEquipmentMoveEntityAdapter.ManageEquipmentMoveEntityAdapterHolder>{

    /**
     * Kept by reference, so changes the owning screen makes to this list show up after it notifies
     * the adapter.
     */
    private final List<EquipmentMoveEntity> EquipmentMoveEntityList;

    /**
     * Exposes the row's binding directly so onBindViewHolder can set its text fields and click
     * listener.
     */
    static class ManageEquipmentMoveEntityAdapterHolder extends RecyclerView.ViewHolder {
        EquipmentmoveEntityRowitemBinding binding;
        ManageEquipmentMoveEntityAdapterHolder(EquipmentmoveEntityRowitemBinding binding) {
            super(binding.getRoot());
            this.binding =binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ManageEquipmentMoveEntityAdapterHolder holder, int position) {
        try{
                // EntityType is matched case-insensitively against each type's key. If none
                // matches, entityTypeText is not set in this call. A null EntityType throws and is
                // caught by the outer catch, so that row is left unbound.
                EquipmentMoveEntity entity = this.EquipmentMoveEntityList.get(position);
                // Row numbers are written into the entity during binding and are one-based:
                // position 0 gets EntityRowId 1. Entities whose rows have not been bound yet keep
                // their earlier value.
                entity.EntityRowId = position +1 ;
                //EntityType
                if(entity.EntityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Equipment.GetKey()))
                    holder.binding.entityTypeText.setText(Constants.EquipmentMoveEntityType.Equipment.GetValue());
                else if(entity.EntityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Asset.GetKey()))
                    holder.binding.entityTypeText.setText(Constants.EquipmentMoveEntityType.Asset.GetValue());
                else if(entity.EntityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Attachments.GetKey()))
                    holder.binding.entityTypeText.setText(Constants.EquipmentMoveEntityType.Attachments.GetValue());
                else if(entity.EntityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Material.GetKey()))
                    holder.binding.entityTypeText.setText(Constants.EquipmentMoveEntityType.Material.GetValue());
                else if(entity.EntityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Other.GetKey()))
                    holder.binding.entityTypeText.setText(Constants.EquipmentMoveEntityType.Other.GetValue());
                else if(entity.EntityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Inventory.GetKey()))
                    holder.binding.entityTypeText.setText(Constants.EquipmentMoveEntityType.Inventory.GetValue());

                //EntityName
                if(entity.EntityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Other.GetKey()))
                    holder.binding.entityText.setText(entity.Entity != null ? entity.Entity:"");
                else
                    holder.binding.entityText.setText(entity.EntityName != null ? entity.EntityName:"");
                //PostMoveHours
                holder.binding.hoursText.setText(entity.PostMoveHours != null ? entity.PostMoveHours.toString():"");

                //region Delete Entity
                holder.binding.entityDeleteImage.setOnClickListener(view -> {
                    try{
                        // Relies on App.GetAppContext() returning the running AppCompatActivity.
                        // If it returns anything else, the cast throws and the catch below logs
                        // it.
                        AppCompatActivity activity = (AppCompatActivity) App.GetAppContext();
                        // Finds the fragment currently in the flContent container. The result is
                        // null when the container is empty, and any other fragment type makes the
                        // cast throw.
                        ManageEquipmentMove fragment = ((ManageEquipmentMove) activity.getSupportFragmentManager()
                                .findFragmentById(R.id.flContent));
                        if(fragment!=null){
                            // Removing the item and refreshing the list are up to the fragment;
                            // the adapter only passes the entity object shown in this row.
                            fragment.DeleteEntityItem(entity);
                        }
                    }
                    catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntityAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()) );
                    }
                });
                //endregion

        }
        catch (Exception ex) {
            // Any binding error is logged and the row stays as it was before this call.
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntityAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()) );
        }
    }

    @NonNull
    @Override
    public ManageEquipmentMoveEntityAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row layout with the app context and no parent, leaving attachment to
        // RecyclerView.
        EquipmentmoveEntityRowitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.equipmentmove_entity_rowitem, null, false);
        return new ManageEquipmentMoveEntityAdapterHolder(binding);
    }

    //constructor
    public ManageEquipmentMoveEntityAdapter(List<EquipmentMoveEntity> list) {
        this.EquipmentMoveEntityList = list;
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list's current size, so the owner must notify the adapter
        // after adding or removing items.
        return this.EquipmentMoveEntityList.size();
    }
}
