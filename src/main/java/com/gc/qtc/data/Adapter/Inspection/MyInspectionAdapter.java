/*
 * Shows inspections as list rows and starts the one selected. A row's SELECT handler asks
 * InspectionTemplate.Item() for the template detail and checks the user's group against the
 * template's allowed groups. It then calls SetNavigation. SetNavigation builds a new
 * InspectionPerformed from the row and serialises it for the InspectionMeterEntry screen.
 * Equipment entities get meter readings from the equipment record, and other types get zeros.
 * getView inflates a new row on each call and never uses convertView.
 */
package com.gc.qtc.data.Adapter.Inspection;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MyinspectionListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MyInspectionAdapter extends ArrayAdapter<InspectionPerformed> {
    /**
     * Uses the application context, and the same layout that getView inflates.
     */
    public MyInspectionAdapter(List<InspectionPerformed> data) {
        super(App.GetAppContext(), R.layout.myinspection_list_item, data);
    }

    /**
     * Static so the SELECT callback can call it. It copies chosen fields into a new object instead
     * of passing item, and replaces null IDs with 0.
     */
    public static void SetNavigation(InspectionPerformed item) {
        try {
            InspectionPerformed objInspectionPerformed = new InspectionPerformed();
            objInspectionPerformed.InspectionPerformedID = item.InspectionPerformedID == null ? 0 : item.InspectionPerformedID;
            objInspectionPerformed.InspectionEquipmentID = item.InspectionEquipmentID == null ? 0 : item.InspectionEquipmentID;
            objInspectionPerformed.InspectionScheduleID = item.InspectionScheduleID == null ? 0 : item.InspectionScheduleID;
            objInspectionPerformed.InspectionScheduleTemplateID = item.InspectionScheduleTemplateID == null ? 0 : item.InspectionScheduleTemplateID;
            // Taken from EquipmentID for every entity type.
            objInspectionPerformed.EntityID = item.EquipmentID == null ? 0 : item.EquipmentID;
            objInspectionPerformed.EntityType = Helper.IsNullOrEmptyString(item.EntityType);
            objInspectionPerformed.EntityName = Helper.IsNullOrEmptyString(item.EntityName);
            // A null Make or Model becomes empty. For example, Make "X1" with a null Model gives
            // "X1/".
            objInspectionPerformed.EntityMakeModel = (item.Make != null ? item.Make : "") + "/" + (item.Model != null ? item.Model : "");
            objInspectionPerformed.EntityJobsite = "";
            // Copied unchanged, so a null stays null.
            objInspectionPerformed.InspectionTemplateID = item.InspectionTemplateID;
            objInspectionPerformed.InspectionTemplateName = Helper.IsNullOrEmptyString(item.InspectionTemplateName);
            objInspectionPerformed.InspectionTemplateDescription = Helper.IsNullOrEmptyString(item.InspectionTemplateDetails);
            // Only equipment entities read the DropDownEquipment record looked up by EquipmentID,
            // or 0 when that is null. A missing record gives zeros, the same as other entity
            // types.
            if (Helper.EqualsIgnoreCase(item.EntityType, Constants.InspectionEntityType.Equipment.GetKey())) {
                DropDownEquipment equipment = new DropDownEquipment().Item(item.EquipmentID != null ? item.EquipmentID : 0);
                if (equipment != null) {
                    objInspectionPerformed.PerformedHours = equipment.CumulativeOperatingHours;
                    objInspectionPerformed.PerformedFuel = equipment.FuelConsumedConverted;
                    objInspectionPerformed.PerformedFuelUOMID = equipment.FuelConsumedUOMID;
                    objInspectionPerformed.PerformedOdometer = equipment.OdometerConverted;
                    objInspectionPerformed.PerformedOdometerUOMID = equipment.OdometerUOMID;
                } else {
                    objInspectionPerformed.PerformedHours = 0.0;
                    objInspectionPerformed.PerformedFuel = 0.0;
                    objInspectionPerformed.PerformedFuelUOMID = 0;
                    objInspectionPerformed.PerformedOdometer = 0.0;
                    objInspectionPerformed.PerformedOdometerUOMID = 0;
                }
            } else {
                objInspectionPerformed.PerformedHours = 0.0;
                objInspectionPerformed.PerformedFuel = 0.0;
                objInspectionPerformed.PerformedFuelUOMID = 0;
                objInspectionPerformed.PerformedOdometer = 0.0;
                objInspectionPerformed.PerformedOdometerUOMID = 0;
            }
            objInspectionPerformed.PageCalledFrom = 2;
            // Overwritten unconditionally, so going back from this flow leads to MyInspections.
            Global.BackButtonLink = "MyInspections";

            Bundle myInsMeterentryArguments = new Bundle();
            myInsMeterentryArguments.putString("StartTime", Helper.GetCurrentUTCDateTime());
            myInsMeterentryArguments.putString("PageCalledFrom", "MyInspections");
            myInsMeterentryArguments.putString("CurrentInspectionDetails", new Gson().toJson(objInspectionPerformed));
            // String.valueOf of a null ID gives "null" here, while CurrentInspectionDetails
            // carries 0.
            myInsMeterentryArguments.putString("CurrInspectionPerformedID", String.valueOf(item.InspectionPerformedID));
            SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", myInsMeterentryArguments);
            // Hides the progress that the SELECT handler showed, once navigation has been
            // requested.
            LoadingDialog.HideProgress();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyInspectionAdapter", "SetNavigation():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A new binding is inflated for every call, so rows are never reused.
        final InspectionPerformed item = getItem(position);
        LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
        MyinspectionListItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.myinspection_list_item, null, false);

        // For example, description "Equipment" with name "E-7" gives "Equipment - E-7". With no
        // description the result is " - E-7".
        String EntityName = Helper.IsNotNullOrEmpty(item.EntityTypeDescription) ? item.EntityTypeDescription : "";
        EntityName += Helper.IsNotNullOrEmpty(item.EntityName) ? " - " + item.EntityName : "";
        binding.myInspectionListEntityName.setText(EntityName);

        // EntityType must be non-null because equalsIgnoreCase is called on it. For equipment,
        // Make "M" and Model "N" give "(M/N)", Model alone gives "(/N)", and neither gives "()".
        // Other entity types show an empty string.
        String MakeModel = item.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetKey()) ?
                "(" + ((Helper.IsNotNullOrEmpty(item.Make) ? item.Make : "") + (Helper.IsNotNullOrEmpty(item.Model) ? "/" + item.Model : "")) + ")" : "";
        binding.myInspectionListMakeModel.setText(MakeModel);

        binding.myInspectionsListTemplateName.setText(item.InspectionTemplateName != null ? item.InspectionTemplateName : "");
        binding.myInspectionsListDetails.setText(item.InspectionTemplateDetails != null ? item.InspectionTemplateDetails : "");

        if (Helper.IsNotNullOrEmpty(item.NotesForMechanic)) {
            binding.myInspectionsMechanicNotesContainer.setVisibility(View.VISIBLE);
            binding.myInspectionsMechanicNotes.setText(item.NotesForMechanic);
        } else {
            binding.myInspectionsMechanicNotesContainer.setVisibility(View.GONE);
        }

        // Runs when the button sends a message. Returning false lets the Handler's own handling
        // run too.
        Handler inspectionMyInspectionsListSelectBtnHandler = new Handler(msg ->
        {
            try {
                LoadingDialog.ShowProgress("");

                InspectionTemplate obj = new InspectionTemplate();
                obj.InspectionTemplateID = item.InspectionTemplateID;
                obj.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object data) {
                        InspectionTemplate.InspectionTemplateDetail response = (InspectionTemplate.InspectionTemplateDetail) data;
                        if (response != null) {
                            // An empty group list allows every user.
                            if (Helper.IsNotNullOrEmpty(response.ListInspectionTemplate.ApplicableUserGroupIDs)) {
                                // Splits on commas with any surrounding spaces, so "3, 7,9" gives
                                // 3, 7 and 9, and compares each to the user's group ID. A
                                // non-numeric entry makes parseInt throw NumberFormatException.
                                Boolean allowedUser = Arrays.asList(response.ListInspectionTemplate.ApplicableUserGroupIDs.split("\\s*,\\s*")).stream().
                                        anyMatch(x -> Integer.parseInt(x) == Global.UserDetails.UserGroupID);

                                if (allowedUser) {
                                    SetNavigation(item);
                                } else {
                                    LoadingDialog.HideProgress();
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "You do not have permissions to access this template. Please contact admin.");
                                }
                            } else {
                                SetNavigation(item);
                            }
                        } else {
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "You do not have permissions to access this template. Please contact admin.");
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        // A failure is logged, the progress is hidden and the error is shown.
                        Helper.WriteToLog(Constants.AlertType.Error, "FormsInspectionAdapter", "OnFailure:" + errorMessage);
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, errorMessage);
                    }
                };
                // The result arrives through CallBack. The progress shown above stays up until
                // SetNavigation or one of the error paths hides it.
                obj.Item();
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "MyInspectionAdapter", "observeViewModel()" + "inspectionMyInspectionsListSelectBtn.OnClick():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
            return false;
        });
        // Button width is 160f on tablets and 200f on other devices.
        binding.myInspectionsListSelectBtn.Create("SELECT", "", "", Helper.IsTabletDevice() ? 160f : 200f, 0, null, 0, null, false, inspectionMyInspectionsListSelectBtnHandler);

        // On phones, the detail and button sections are stacked vertically and each fills the
        // width. Tablets keep the layout's own orientation.
        if (!Helper.IsTabletDevice()) {
            binding.myInspectionListMainLayout.setOrientation(LinearLayout.VERTICAL);
            binding.myInspectionDetailLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.myInspectionsSelectBtnLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return binding.getRoot();
    }
}
