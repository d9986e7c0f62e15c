/*
 * Shows the custom attributes of the equipment that a work order points to, grouped under section
 * header rows. onCreateView reads the work order ID from the arguments of Global.CurrentFragment,
 * not from this fragment's own arguments, and loads the work order and the header control. It then
 * shows a loading dialog and ends in one of three ways: an offline message, an attribute request
 * for the equipment, or a "No data found" message. The request's callback hides the dialog and
 * either binds a sectioned list to the adapter or shows an empty or error state.
 */
package com.gc.qtc.view.WorkOrder;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentCustomAttribute;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.Equipment.EquipmentAttributesAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.databinding.WorkorderequipmentattributesBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api= Build.VERSION_CODES.N)
public class WorkOrderEquipmentAttributes extends Fragment {

   //region "Variables"
   private WorkorderequipmentattributesBinding ViewBinding;
   /**
    * Stays null when the arguments hold no WorkOrderID, so the equipment check below fails and the
    * "No data found" branch runs.
    */
   private WorkOrder ActiveWorkOrder;
   //endregion

   //region "Override Methods"
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
      try{
         ViewBinding = DataBindingUtil.inflate(inflater, R.layout.workorderequipmentattributes, container, false);

         // The bundle comes from the global current fragment, so that global must already point at
         // the fragment that carries WorkOrderID when this view is inflated.
         if(Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("WorkOrderID")){
            // Long.valueOf throws NumberFormatException for a missing or non-numeric string; the
            // outer catch only logs it and the bare layout is returned.
            Long WorkOrderID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
            // A null or zero ID shows an error, goes back to the work order menu and returns
            // before the loading dialog is shown, so there is nothing to hide.
            if(!Helper.IsNotNullOrZero(WorkOrderID)){
               MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper workorder."));
               MenuAdapter.NavigateToMenu("WorkOrder");
               return ViewBinding.getRoot();
            }

            // Only EntityType and EntityID of this work order are used later, to decide whether
            // and for which equipment attributes are requested.
            ActiveWorkOrder = new WorkOrder().Item(WorkOrderID);

            ViewBinding.WorkOrderHeaderAttributesControl.Create(WorkOrderID, "WorkOrderDetailAttributes", Global.CurrentFragment.getArguments());
         }

         // This dialog is hidden in the offline branch, or once the attribute request completes
         // or is skipped.
         LoadingDialog.ShowProgress("");

         ViewBinding.WorkOrderAttributesLabel.setText(Helper.GetLabelFromEnglishText("Attributes"));

         // Offline, the dialog is hidden at once and no request is made; the offline text replaces
         // the list.
         if(!Global.NetWorkStatus) {
            LoadingDialog.HideProgress();
            ViewBinding.WorkOrderNoAttributesTextView.setVisibility(View.VISIBLE);
            ViewBinding.WorkOrderNoAttributesTextView.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());

            ViewBinding.WorkOrderAttributesList.setVisibility(View.GONE);
            return ViewBinding.getRoot();
         }

         //Loads specification attributes.
         if (ActiveWorkOrder != null && Helper.EqualsIgnoreCase(ActiveWorkOrder.EntityType, Constants.WorkOrderEntityType.Equipment.GetKey()) && Helper.IsNotNullOrZero(ActiveWorkOrder.EntityID)) {
            EquipmentCustomAttribute equipmentCustomAttribute = new EquipmentCustomAttribute();

            //Event handler for list response from server.
            equipmentCustomAttribute.CallBack = new CustomCallBack() {
               @Override
               public void OnFailure(String errorMessage) {
                  Constants.AlertType alertType = Constants.AlertType.Error;
                  Helper.WriteToLog(alertType, "WorkOrderEquipmentAttributes", "onCreateView():" + errorMessage);
                  LoadingDialog.HideProgress();

                  ViewBinding.WorkOrderAttributesList.setVisibility(View.GONE);
                  ViewBinding.WorkOrderNoAttributesTextView.setText(Helper.GetLabelFromEnglishText("No attributes found."));
                  ViewBinding.WorkOrderNoAttributesTextView.setVisibility(View.VISIBLE);
                  MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
               }

               @Override
               public void OnSuccess(Object objectArray) {
                  try {
                     // Unchecked cast: a result that is not a List throws ClassCastException here,
                     // which the catch below turns into the "No data found" state.
                     List<EquipmentCustomAttribute> equipmentCustomAttributeLst = (List<EquipmentCustomAttribute>) objectArray;
                     if (Helper.IsNotNullList(equipmentCustomAttributeLst)) {
                        // Tracks the group of the last header added; a new header is inserted each
                        // time the group name differs from the previous item's. Groups A, A, B
                        // give rows [header A, a1, a2, header B, b1], while A, B, A give three
                        // headers, so items of one group must arrive next to each other to share
                        // one header.
                        String sectionName = "";
                        EquipmentCustomAttribute equipmentCustomAttribute;
                        ArrayList<EquipmentCustomAttribute> sectionEquipmentCustomAttribute = new ArrayList<>();
                        for (int i = 0; i < equipmentCustomAttributeLst.size(); i++) {
                           if (!sectionName.equals(equipmentCustomAttributeLst.get(i).CompanyEquipmentAttributeGroupsName)) {
                              // A header row is a fresh object carrying only the group name and
                              // IsSectionHeader = true; the adapter tells it apart from real
                              // attributes by that flag.
                              equipmentCustomAttribute = new EquipmentCustomAttribute();
                              equipmentCustomAttribute.CompanyEquipmentAttributeGroupsName = equipmentCustomAttributeLst.get(i).CompanyEquipmentAttributeGroupsName;
                              equipmentCustomAttribute.IsSectionHeader = true;
                              sectionEquipmentCustomAttribute.add(equipmentCustomAttribute);
                              sectionName = equipmentCustomAttributeLst.get(i).CompanyEquipmentAttributeGroupsName;
                           }
                           // Every server item is added after any header, so the row count is the
                           // item count plus the number of group changes.
                           sectionEquipmentCustomAttribute.add(equipmentCustomAttributeLst.get(i));
                        }

                        EquipmentAttributesAdapter equipmentAttributesAdapter = new EquipmentAttributesAdapter(App.GetAppContext(), sectionEquipmentCustomAttribute);
                        ViewBinding.WorkOrderAttributesList.setAdapter(equipmentAttributesAdapter);
                        equipmentAttributesAdapter.notifyDataSetChanged();
                        ViewBinding.WorkOrderAttributesList.setVisibility(View.VISIBLE);
                        ViewBinding.WorkOrderNoAttributesTextView.setVisibility(View.GONE);
                        // The progress dialog is hidden here on the non-empty path.
                        Helper.HideLoadingDialog(ViewBinding.WorkOrderAttributesList);
                     }
                     else {
                        LoadingDialog.HideProgress();
                        ViewBinding.WorkOrderAttributesList.setVisibility(View.GONE);
                        ViewBinding.WorkOrderNoAttributesTextView.setText(Helper.GetLabelFromEnglishText("No attributes found."));
                        ViewBinding.WorkOrderNoAttributesTextView.setVisibility(View.VISIBLE);
                     }
                  }
                  //Shows the empty message if any exception occurs.
                  catch (Exception ex) {
                     LoadingDialog.HideProgress();
                     ViewBinding.WorkOrderAttributesList.setVisibility(View.GONE);
                     ViewBinding.WorkOrderNoAttributesTextView.setText("No data found");
                     ViewBinding.WorkOrderNoAttributesTextView.setVisibility(View.VISIBLE);
                     Constants.AlertType alertType = Constants.AlertType.Error;
                     MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                     Helper.WriteToLog(alertType, "WorkOrderEquipmentAttributes", "GetEquipmentCustomAttribute() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                  }
               }
            };
            //Calls the list service for an equipment.
            equipmentCustomAttribute.List(ActiveWorkOrder.EntityID);
         }
         else {
            // Reached when there is no work order, it is not of equipment type, or it has no
            // entity ID.
            LoadingDialog.HideProgress();
            ViewBinding.WorkOrderNoAttributesTextView.setText("No data found");
            ViewBinding.WorkOrderNoAttributesTextView.setVisibility(View.VISIBLE);
         }
      }catch (Exception ex){
         Constants.AlertType alertType=Constants.AlertType.Error;
         Helper.WriteToLog(alertType,"WorkOrderEquipmentAttributes","onCreateView():"+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
      }
      return ViewBinding.getRoot();
   }

   @Override
   public void onDestroyView() {
      try{
         // Any exception from the base class or from clearing the views is only logged, so view
         // teardown never throws out of this method.
         super.onDestroyView();
         //Clears the views.
         Helper.ClearViews(ViewBinding.getRoot());
      }
      catch (Exception ex){
         Constants.AlertType alertType=Constants.AlertType.Error;
         Helper.WriteToLog(alertType,"WorkOrderEquipmentAttributes","onDestroyView():"+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
      }
   }

   //endregion
}
