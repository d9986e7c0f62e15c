/*
 * Binds each EquipmentMove in the list to a card showing a route header, labelled detail rows and
 * two buttons. Rows for haul company, driver name, phone number and entities appear only when
 * their data is present, and the driver rows are hidden when the driver is the logged-in user.
 * TRACK, shown unless the user holds the MapsDisabled permission, opens the map page at once for
 * moves with a pin-drop or address end; for other moves it looks up the recorded positions first.
 * OPEN goes to the moved-item detail page. Each holder is marked not recyclable once it is bound.
 */
package com.gc.qtc.data.Adapter.EquipmentMove;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.dal.EquipmentMoveMapPositions;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.User;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentmovesListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMoveAdapter extends RecyclerView.Adapter<EquipmentMoveAdapter.EquipmentMovesHolder> {

      /**
       * Raw list from the constructor, kept without copying; onBindViewHolder casts each element
       * back to EquipmentMove.
       */
      final List moves;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EquipmentMovesHolder holder, int position) {
        EquipmentMove move = (EquipmentMove) moves.get(position);

        try {
             //Move Header
            String move_header = "";
            // The header uses entity names when the move has a from entity type, and addresses
            // otherwise. From "Depot" and to "Site" give "Depot To Site"; with only the to side
            // filled it is just "Site", and with only the from side it ends in " To ".
            if(Helper.IsNotNullOrEmpty(move.FromEntityType)){
                if(Helper.IsNotNullOrEmpty(move.FromEntityName))
                    move_header += move.FromEntityName + " To ";
                if(Helper.IsNotNullOrEmpty(move.ToEntityName))
                    move_header += move.ToEntityName;
            }
            else {
                if(Helper.IsNotNullOrEmpty(move.FromAddress))
                    move_header += move.FromAddress + " To ";
                if(Helper.IsNotNullOrEmpty(move.ToAddress))
                    move_header += move.ToAddress;
            }
            holder.binding.equipmentMoveListHeaderText.setText(move_header);
            //Status
            holder.binding.equipmentMoveStatus.Create("Status",R.style.ListItemLabelTextStyle,Constants.CaptionPosition.Left.name(),0.4F,Constants.CaptionPosition.Left.name(),Helper.IsNullOrEmptyString(move.StatusDescription,"-"),
                    R.style.ListItemValueTextStyle,0.6F,Constants.CaptionPosition.Left.name(),"colorBackgroundGray",true,null,null);
            //Move ID
            holder.binding.equipmentMovesListMoveId.Create("Move ID",R.style.ListItemLabelTextStyle,Constants.CaptionPosition.Left.name(),0.4F,Constants.CaptionPosition.Left.name(),Helper.IsNullOrEmptyString(move.CompanyMoveID,"-"),
                R.style.ListItemValueTextStyle,0.6F,Constants.CaptionPosition.Left.name(),"colorBackgroundGray",true,null,null);
            //Haul Company
            if(Helper.IsNotNullOrEmpty(move.HaulCompanyName)){
                // Status, move ID and notes rows always show, with "-" for an empty value, but
                // this row is hidden entirely when no haul company is set.
                holder.binding.equipmentMovesListHaulCompany.Create("Haul Company",R.style.ListItemLabelTextStyle,Constants.CaptionPosition.Left.name(),0.4F,Constants.CaptionPosition.Left.name(),Helper.IsNullOrEmptyString(move.HaulCompanyName,"-"),
                        R.style.ListItemValueTextStyle,0.6F,Constants.CaptionPosition.Left.name(),"colorBackgroundGray",true,null,null);
                holder.binding.equipmentMovesListHaulCompany.setVisibility(View.VISIBLE);
            }
            else
                holder.binding.equipmentMovesListHaulCompany.setVisibility(View.GONE);
            //Additional Details
            holder.binding.equipmentMoveListAdditionalNotes.Create("Additional Notes",R.style.ListItemLabelTextStyle,Constants.CaptionPosition.Left.name(),0.4F,Constants.CaptionPosition.Left.name(),
                    Helper.IsNullOrEmptyString(move.AdditionalDetails,"-"),R.style.ListItemValueTextStyle,0.6F,Constants.CaptionPosition.Left.name(),"colorBackgroundGray",true,null,null);
            //Driver Name
            String driverName = Helper.IsNullOrEmptyString(move.DriverName);
            // driverName starts from move.DriverName. When that is empty, the driver is looked up
            // by DriverUserID, and FullName is used only if the found user has a first name;
            // otherwise the earlier value is kept.
            if(Helper.IsNullOrEmpty(driverName)){
                User user = new User().Item(move.DriverUserID);
                if(user != null && Helper.IsNotNullOrEmpty(user.FirstName))
                    driverName = user.FullName;
            }

            //Hide the driver name when it is the logged in user
            if(!Helper.EqualsIgnoreCase(driverName, Global.UserDetails.UserName)){
                holder.binding.equipmentMoveListDriverName.Create("Driver Name",R.style.ListItemLabelTextStyle,Constants.CaptionPosition.Left.name(),0.4F,Constants.CaptionPosition.Left.name(), driverName,
                        R.style.ListItemValueTextStyle,0.6F,Constants.CaptionPosition.Left.name(),"colorBackgroundGray",true,null,null);
                holder.binding.equipmentMoveListDriverName.setVisibility(View.VISIBLE);
            }
            else
                holder.binding.equipmentMoveListDriverName.setVisibility(View.GONE);
            //Phone Number
            if(Helper.IsNotNullOrEmpty(move.DriverPhoneNumber) && Helper.IsNotNullOrEmpty(driverName) && !Helper.EqualsIgnoreCase(driverName, Global.UserDetails.UserName)){

                // The phone row needs a phone number and a non-empty driver name that is not the
                // logged-in user, so it never shows without the name row above. The Handler dials
                // the number when the control sends it a message, and the number is checked again
                // there. Returning false from the callback lets the Handler's own handleMessage
                // run as well.
                holder.binding.equipmentMoveListPhoneNumber.Create("Phone Number",R.style.ListItemLabelTextStyle,Constants.CaptionPosition.Left.name(),0.4F,Constants.CaptionPosition.Left.name(), move.DriverPhoneNumber,
                        R.style.ListItemValueTextStyle,0.6F,Constants.CaptionPosition.Left.name(),"colorBackgroundGray",true,null,new Handler(msg -> {
                                if(Helper.IsNotNullOrEmpty(move.DriverPhoneNumber))
                                    Helper.MakeCall(move.DriverPhoneNumber);
                        return false;
                }));
                holder.binding.equipmentMoveListPhoneNumber.setVisibility(View.VISIBLE);
            }
            else
                holder.binding.equipmentMoveListPhoneNumber.setVisibility(View.GONE);

            // The entities row appears only for a move with non-empty MoveEntities.
            if(Helper.IsNullOrEmpty(move.MoveEntities))
                holder.binding.equipmentMoveListEntities.setVisibility(View.GONE);
            else {
                holder.binding.equipmentMoveListEntities.setVisibility(View.VISIBLE);
                holder.binding.equipmentMoveListEntities.Create("Entities",R.style.ListItemLabelTextStyle,Constants.CaptionPosition.Left.name(),0.4F,Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(move.MoveEntities,"-"),
                        R.style.ListItemValueTextStyle,0.6F,Constants.CaptionPosition.Left.name(),"colorBackgroundGray",true,null,null);
            }

                // The permission is checked through a new MobileUserPermission on each bind, so a
                // change in permissions shows up the next time a row is bound.
                if(!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MapsDisabled.PermissionName)){
                    holder.binding.equipmentMoveListTrackBtn.setVisibility(View.VISIBLE);
                    holder.binding.equipmentMoveListTrackBtn.Create("TRACK","","",200.0F, 0,null,0,null,false,new Handler(msg -> {
                        // A move with either end given as a pin drop or an address opens the map
                        // page directly, without a position lookup.
                        if(Helper.EqualsIgnoreCase(move.FromEntityType, Constants.EquipmentMoveLocationEntityType.PinDrop.GetValue()) || Helper.EqualsIgnoreCase(move.FromEntityType, Constants.EquipmentMoveLocationEntityType.Address.GetValue()) ||
                                Helper.EqualsIgnoreCase(move.ToEntityType, Constants.EquipmentMoveLocationEntityType.PinDrop.GetValue()) || Helper.EqualsIgnoreCase(move.ToEntityType, Constants.EquipmentMoveLocationEntityType.Address.GetValue())){
                            //Open Maps
                            Global.BackButtonLink = "EquipmentMoveDetailBackToList";
                            Bundle bundle = new Bundle();
                            bundle.putString("EquipmentMoveID", String.valueOf(move.EquipmentMoveID));
                            SubMenuAdapter.NavigateToSubMenu("EquipmentMovesDetailTrack",bundle);
                        }
                        else{
                            //search positions for this move
                            EquipmentMoveMapPositions positions = new EquipmentMoveMapPositions();
                            // Other moves load their recorded positions by move ID. The map page
                            // opens only when the returned list is non-empty; an empty list shows
                            // "No position found" instead.
                            positions.List(move.EquipmentMoveID);
                            positions.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object result) {
                                    if(Helper.IsNotNullList((List<?>) result)){//open maps page
                                        // Both TRACK paths set the same back link and pass only
                                        // the move ID, so the map page gets the same input either
                                        // way.
                                        Global.BackButtonLink = "EquipmentMoveDetailBackToList";
                                        Bundle bundle = new Bundle();
                                        bundle.putString("EquipmentMoveID", String.valueOf(move.EquipmentMoveID));
                                        SubMenuAdapter.NavigateToSubMenu("EquipmentMovesDetailTrack",bundle);
                                    }
                                    else
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, "No position found");
                                }

                                @Override
                                public void OnFailure(String message) {

                                }
                            };
                        }
                        return false;
                    }));
                }
                else
                    holder.binding.equipmentMoveListTrackBtn.setVisibility(View.GONE);
            // OPEN always shows and goes to the "EquipmentMoveDetailItemMoved" sub-menu with the
            // move ID. Unlike TRACK, it leaves Global.BackButtonLink unchanged.
            holder.binding.equipmentMoveListOpenBtn.Create("OPEN","","",200.0F, 0,null,0,null,false,new Handler(msg -> {
                Bundle bundle = new Bundle();
                bundle.putString("EquipmentMoveID", String.valueOf(move.EquipmentMoveID));
                SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved",bundle);
                return false;
            }));
            // A holder that is not recyclable is never reused by RecyclerView for another
            // position, so the visibility choices and Handlers set above stay tied to this move.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            // Errors while binding are logged with the stack trace, and rows already set before
            // the failure keep their state.
            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentMoveAdapter","onBindViewHolder():"+e.getMessage()+e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public EquipmentMovesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflated with the application context and no parent; the RecyclerView attaches the
            // root itself.
            EquipmentmovesListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),R.layout.equipmentmoves_list_item, null, false);
            return new EquipmentMovesHolder(itemBinding);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveAdapter","EquipmentMovesHolder():"+e.getMessage()+e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // Reached only after inflation threw and the error was logged.
        return null;
    }

    public EquipmentMoveAdapter(List<EquipmentMove> moves) {
        this.moves = moves;
    }

    @Override
    public int getItemCount() {
        return moves.size();
    }

    /**
     * Holds the row's generated binding for onBindViewHolder.
     */
    static class EquipmentMovesHolder extends RecyclerView.ViewHolder {
        EquipmentmovesListItemBinding binding;
        public EquipmentMovesHolder(EquipmentmovesListItemBinding view){
            super(view.getRoot());
            binding = view;
        }
    }


}
