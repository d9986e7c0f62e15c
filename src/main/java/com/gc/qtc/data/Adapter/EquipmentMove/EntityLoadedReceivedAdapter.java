/*
 * Shows the entities of one equipment move as rows and lets a user mark each one as loaded or
 * received. The pageName given to the constructor picks the mode: "Shipper" works with Loaded and
 * its load date, and any other page works with MoveCompleted and its completion date.
 * onBindViewHolder fills each row and sets a click handler on the tick icon. A tap stamps the
 * flag, time and user on the list item, attaches a callback and calls Store(). A stored change
 * opens the move detail sub-menu, while a rejected, failed, offline or throwing attempt restores
 * the earlier flags.
 */
package com.gc.qtc.data.Adapter.EquipmentMove;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentMoveEntity;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EntityLoadedreceivedItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EntityLoadedReceivedAdapter extends RecyclerView.Adapter<EntityLoadedReceivedAdapter.EntityHolder> {

        /**
         * Compared ignoring case with "Shipper" and "Receiver"; when binding, any value other than
         * "Shipper" takes the receiving branch.
         */
        private final String PageName;
        /**
         * The caller's list is kept as given, not copied, so the flags and dates written by a tap
         * land on the caller's own items, and getItemCount follows that list's size.
         */
        private final List<EquipmentMoveEntity> EquipmentMoveEntityList;

        public EntityLoadedReceivedAdapter(List<EquipmentMoveEntity> equipmentMoveEntityList,String pageName) {
            EquipmentMoveEntityList = equipmentMoveEntityList;
            PageName = pageName;
        }


        /**
         * Holds the generated binding so onBindViewHolder can reach the row's views without
         * looking them up.
         */
        static class EntityHolder extends RecyclerView.ViewHolder {
            EntityLoadedreceivedItemBinding binding;

            EntityHolder(EntityLoadedreceivedItemBinding inflatedView) {
                super(inflatedView.getRoot());
                binding = inflatedView;

            }
        }

        @NonNull
        @Override
        public EntityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflated with the application context and no parent, with attachToRoot false, so the
            // RecyclerView attaches the root itself.
            EntityLoadedreceivedItemBinding entityLoadedreceivedItemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),R.layout.entity_loadedreceived_item, null, false);
            return new EntityHolder(entityLoadedreceivedItemBinding);

        }
    @SuppressLint({ "SetTextI18n", "NonConstantResourceId"})
        @Override
        public void onBindViewHolder(@NonNull EntityHolder holder, int position) {
            try {
                EquipmentMoveEntity entity = EquipmentMoveEntityList.get(position);
                // Free-text entities show their typed Entity value: an empty type, or one matching
                // the Other key, shows Entity, and any other type shows the looked-up EntityName.
                if(Helper.IsNullOrEmpty(entity.EntityType) || entity.EntityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Other.GetKey()))
                    holder.binding.entityLoadedReceivedEntityName.setText(entity.Entity);
                else
                    holder.binding.entityLoadedReceivedEntityName.setText(entity.EntityName);

                // The icon is reset to the empty circle and hidden first, so a recycled holder does
                // not keep a tick or a tick control from an earlier row.
                holder.binding.entityLoadedReceivedCheckbox.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(),R.drawable.circle_o));
                holder.binding.entityLoadedReceivedCheckbox.setVisibility(View.GONE);
                // Shipper rows show the load date, or "-" when it is empty. The icon appears as an
                // empty circle only for an entity not yet loaded and only when the user may manage
                // moves, and as a ticked circle once the entity is loaded; an unloaded entity
                // without the permission keeps the icon hidden.
                if(PageName.equalsIgnoreCase("Shipper")){
                    holder.binding.entityLoadedReceivedDate.setText(Helper.IsNullOrEmptyString(entity.LoadedAtF,"-")) ;
                    if(!entity.Loaded && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesManage.PermissionName))
                            holder.binding.entityLoadedReceivedCheckbox.setVisibility(View.VISIBLE);
                    else if(entity.Loaded){
                        holder.binding.entityLoadedReceivedCheckbox.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(),R.drawable.circle_o_tick));
                        holder.binding.entityLoadedReceivedCheckbox.setVisibility(View.VISIBLE);
                    }
                }
                else{
                    // Receiving rows offer the empty circle only for an entity that is loaded but
                    // not yet completed, and only with the manage permission. A completed entity
                    // shows the tick, and an entity that was never loaded keeps the icon hidden,
                    // so receiving can only follow loading.
                    if(entity.Loaded && !entity.MoveCompleted && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesManage.PermissionName))
                        holder.binding.entityLoadedReceivedCheckbox.setVisibility(View.VISIBLE);
                    else if(entity.MoveCompleted){
                        holder.binding.entityLoadedReceivedCheckbox.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(),R.drawable.circle_o_tick));
                        holder.binding.entityLoadedReceivedCheckbox.setVisibility(View.VISIBLE);
                    }
                    // The receiving date is the completion date, or "-" when it is empty.
                    holder.binding.entityLoadedReceivedDate.setText(Helper.IsNullOrEmptyString(entity.MoveCompletedAtCF,"-")) ;
                }
                // The lambda captures this row's entity, so each rebind replaces the listener with
                // one for the item now shown.
                holder.binding.entityLoadedReceivedCheckbox.setOnClickListener(view -> {
                    // A tap that is not stored puts the flags back, so the row can be ticked again.
                    final boolean wasLoaded = entity.Loaded, wasCompleted = entity.MoveCompleted;
                    Runnable undo = () -> { entity.Loaded = wasLoaded; entity.MoveCompleted = wasCompleted; };
                    try{
                        // A tap on a row that is already ticked only reports when that happened
                        // and leaves the item untouched. GetLabelFromEnglishText supplies the
                        // label, and any <<LoadedDate>> placeholder in it is filled with the date.
                        if(PageName.equalsIgnoreCase("Shipper") && entity.Loaded){
                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("This entity was already loaded at " + entity.LoadedAtF).replace("<<LoadedDate>>", entity.LoadedAtF));
                            return;
                        }
                        else if(PageName.equalsIgnoreCase("Receiver") && entity.MoveCompleted){
                            MessageBox.ShowCustomDialog(Constants.AlertType.Info,  Helper.GetLabelFromEnglishText( "This entity was already received at " + entity.MoveCompletedAtCF).replace("<<ReceivedDate>>", entity.MoveCompletedAtCF));
                            return;
                        }
                        // Stamps the current time and user on the list item itself, so the row
                        // keeps the new state once it is stored.
                        if(PageName.equalsIgnoreCase("Shipper")){
                            // The inner checks keep an existing stamp: only a false flag is set to
                            // true, together with the current Date and the logged-in user's ID.
                            if(!entity.Loaded){
                                entity.Loaded = true;
                                entity.LoadedAt = new Date();
                                entity.LoadedBy = Global.UserDetails.UserID;
                            }
                        }
                        else{
                            if(!entity.MoveCompleted){
                                entity.MoveCompleted = true;
                                entity.MoveCompletedAt = new Date();
                                entity.MoveCompletedBy = Global.UserDetails.UserID;
                            }
                        }
                        // Only an online device stores the change. Offline, the flags are restored
                        // at once and the offline error is shown, so nothing is sent.
                        if(Global.NetWorkStatus){
                            EquipmentMoveEntity equipmentMovesEntity = new EquipmentMoveEntity();
                            // The type is rewritten on the list item before storing: a type equal
                            // to the Asset value becomes the Asset key, and any other type is cut
                            // to its first character as a one-letter string. A null or empty type
                            // throws here, which reaches the catch below and restores the flags.
                            entity.EntityType = entity.EntityType.equalsIgnoreCase(Constants.EquipmentMoveEntityType.Asset.GetValue()) ? Constants.EquipmentMoveEntityType.Asset.GetKey() : String.valueOf(entity.EntityType.charAt(0));
                            // The callback is attached before Store() so that the store's outcome
                            // comes back to this row's handlers.
                            entity.CallBack= new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject result) {
                                    // On an error-free response the app moves to the
                                    // "EquipmentMoveDetailShipperReceiver" sub-menu, passing the
                                    // move ID as a string and the page name as "Type".
                                    if(Helper.IsResponseHasNoError(result)){
                                        Bundle bundle = new Bundle();
                                        bundle.putString("EquipmentMoveID", String.valueOf(entity.EquipmentMoveID));
                                        bundle.putString("Type",PageName);
                                        SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailShipperReceiver",bundle);
                                    }
                                    else {
                                        // An error in the response restores the flags and then
                                        // shows the response's message.
                                        undo.run();
                                        Helper.ShowResponseMessage(Constants.AlertType.Error,result);
                                    }
                                }

                                @Override
                                public void OnFailure(String message) {
                                    // A failed call restores the flags, shows the message, and
                                    // logs it under this adapter's name.
                                    undo.run();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error,message);
                                    Helper.WriteToLog(Constants.AlertType.Error,"EntityLoadedReceivedAdapter","LoadOrReceiveOnFailure(): " + message);
                                }
                            };
                            entity.Store();
                        }
                        else {
                            undo.run();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error,  Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        }
                    }
                    catch(Exception ex){
                        // Any exception inside the tap handling restores the flags and is only
                        // logged; no message is shown to the user.
                        undo.run();
                        Helper.WriteToLog(Constants.AlertType.Error,"EntityLoadedReceivedAdapter","onBindViewHolder()LoadOrReceive() :"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                    }

                });
            }
            catch (Exception e) {
                // A failure while binding is logged and leaves the row with whatever was set
                // before the exception.
                Helper.WriteToLog(Constants.AlertType.Error,"EntityLoadedReceivedAdapter","onBindViewHolder():" + Arrays.toString(e.getStackTrace()) + e.getMessage()+e.getLocalizedMessage());
            }
        }

        @Override
        public int getItemCount() {
            return EquipmentMoveEntityList.size();
        }



}
