/*
 * Screen for adding or editing one part on a performed preventive-maintenance record. onCreateView
 * reads the serialized PMPerformed from Global.CurrentFragment's arguments and the part id from
 * this fragment's own arguments. It picks the matching existing part or builds a new one into
 * ActivePMPart, fills the form, and wires handlers for part lookup, cost recalculation, save and
 * cancel. SavePart validates the form, copies it into ActivePMPart and calls Store; on success the
 * returned part goes into a fresh PMPerformed copy, which is written back to
 * Global.CurrentFragment's arguments before navigating to "PMDetailPart". onCreateView must run
 * before SavePart, because it sets both fields.
 */
package com.gc.qtc.view.PM;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.gc.qtc.dal.EquipmentPart;
import com.gc.qtc.dal.PMPart;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PmPerformedPartManageBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPerformPartManage extends Fragment {
    /**
     * Set in onCreateView; SavePart, the handlers and onDestroyView all read the controls through
     * it.
     */
    private PmPerformedPartManageBinding ViewBinding;
    /**
     * Either the matching entry from the PMPerformed deserialized in onCreateView, or a new PMPart
     * whose PMPerformedPartID is 0.
     */
    private PMPart ActivePMPart;
    /**
     * Checks run in order: part number, then part name, then quantity. The first failure shows one
     * error and nothing is stored. Quantity must be non-empty and above zero, so "0" or "-2" is
     * rejected.
     */
    public void SavePart(){
        if(ViewBinding.partNumberAutoComplete.GetText().isEmpty()){
            MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                    Helper.GetLabelFromEnglishText("Please enter the part number."));
        }else if(ViewBinding.partNameTextBox.GetValue().isEmpty()){
            MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                    Helper.GetLabelFromEnglishText("Please enter the part name."));
        }
        else if(ViewBinding.quantityTextBox.GetValue().isEmpty()||ViewBinding.quantityTextBox.GetDoubleValue() <=0){
            MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                    Helper.GetLabelFromEnglishText("Please enter the proper value of quantity"));
        }else {
            // Errors thrown before Store hands off, such as while reading control values, land in
            // the catch below, which also hides the progress dialog.
            try{
                LoadingDialog.ShowProgress("");
                // Every form value is copied into ActivePMPart before Store. Cost is whatever the
                // cost handlers last wrote into the disabled cost box.
                ActivePMPart.PartName = ViewBinding.partNameTextBox.GetValue();
                ActivePMPart.PartNumber = ViewBinding.partNumberAutoComplete.GetText();
                ActivePMPart.Vendor = ViewBinding.vendorTextBox.GetValue();
                ActivePMPart.CostCodeID = ViewBinding.costCodeAutoComplete.GetValue();
                ActivePMPart.Quantity = ViewBinding.quantityTextBox.GetDoubleValue();
                ActivePMPart.UnitCost = ViewBinding.unitCostTextBox.GetDoubleValue();
                ActivePMPart.Cost = ViewBinding.costTextBox.GetDoubleValue();
                ActivePMPart.Core = ViewBinding.pmPartCoreCheckbox.GetValue();
                ActivePMPart.Warranty = ViewBinding.pmPartWarrantyCheckbox.GetValue();
                ActivePMPart.Notes = ViewBinding.pmPartCommentsTextArea.GetValue();
                ActivePMPart.PMTaskID = ViewBinding.partTaskPicker.GetValue();

                // The callback must be attached before Store is called below, since Store reports
                // its result only through it.
                ActivePMPart.CallBack = new CustomCallBack(){
                    @Override
                    public void OnFailure(String response) {
                        // The progress dialog shown before Store is hidden on both outcomes.
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                        Helper.WriteToLog(Constants.AlertType.Error,"PMPerformPartManage","SavePartOnFailure(): "+ response);
                    }

                    @Override
                    public void OnSuccess(JSONObject response) {
                        try{
                            LoadingDialog.HideProgress();
                            // A save counts as successful only when the response carries a
                            // PMPerformedPartID above zero. Any other response is shown as an
                            // error, and the screen stays open.
                            if(response != null && response.has("PMPerformedPartID")
                                    && response.getLong("PMPerformedPartID")  > 0){
                                Helper.ShowResponseMessage(Constants.AlertType.Info,response);
                                PMPart newPMPart = new Gson().fromJson(String.valueOf(response) , PMPart.class);
                                // The PMPerformed is read again from Global.CurrentFragment's
                                // arguments, not taken from onCreateView's copy. This makes the
                                // update build on the latest stored state.
                                PMPerformed activePMPerformed = new Gson().fromJson( Global.CurrentFragment.getArguments().getString("PMPerformed") , PMPerformed.class);
                                // Ids are compared only when both are non-null and non-zero. A new
                                // part, with id 0, never matches and is simply appended. An edited
                                // part is removed and its saved version added, which moves it to
                                // the end of the list.
                                PMPart oldPMPart = CollectionUtils.find(activePMPerformed.PMPerformedParts,
                                        item-> Helper.IsNotNullOrZero(item.PMPerformedPartID) && Helper.IsNotNullOrZero(ActivePMPart.PMPerformedPartID)
                                                && item.PMPerformedPartID.equals(ActivePMPart.PMPerformedPartID));
                                if(oldPMPart !=null){
                                    activePMPerformed.PMPerformedParts.remove(oldPMPart);
                                }
                                activePMPerformed.PMPerformedParts.add(newPMPart);
                                // Writing the updated PMPerformed back into the arguments lets the
                                // detail screen and later edits see the saved part.
                                Bundle pmBundle = new Bundle();
                                pmBundle.putString("PMPerformed", new Gson().toJson(activePMPerformed));
                                Global.CurrentFragment.setArguments(pmBundle);
                                SubMenuAdapter.NavigateToSubMenu("PMDetailPart", pmBundle);
                            }
                            else{
                                Helper.ShowResponseMessage(Constants.AlertType.Error,response);
                            }
                        }catch (Exception ex){
                            // OnSuccess cannot declare checked exceptions such as the
                            // JSONException from getLong, so they are rethrown unchecked.
                            throw sneakyThrow(ex);
                        }
                    }

                    // Rethrows a checked exception without declaring it.
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
                ActivePMPart.Store();
            }catch(Exception ex){
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                        Helper.GetLabelFromEnglishText("The part could not be saved."));
                Helper.WriteToLog(Constants.AlertType.Error,"PMPerformPartManage","SavePart():" +
                        ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    }
    @SuppressLint("DefaultLocale")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Defaults for a new part. Quantity starts at "1", and the cost and unit cost boxes start
        // empty.
        String strPartNumber = "", strPartName = "", strVendor = "", strCost = "", strUnitCost = "", strQuantity = "1";
        String strNotes = "";
        int intCostCodeID = 0; boolean boolCore = false, boolWarranty = false;
        long pmTaskId = 0;
        try{
            LoadingDialog.ShowProgress("");
            ViewBinding = DataBindingUtil.inflate(inflater,R.layout.pm_performed_part_manage, container, false);
            View view = ViewBinding.getRoot();
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Preventive Maintenance Detail"), "PM Details",true,
                    Constants.NavigationIconType.Burger.name(),"",null,null,false, true,
                    Constants.NavigationIconType.Burger.name(),"",null,null);

            // The PMPerformed comes from Global.CurrentFragment's arguments, while the part id
            // further down comes from this fragment's own arguments.
            PMPerformed performedPM = new Gson().fromJson( Global.CurrentFragment.getArguments().getString("PMPerformed"), PMPerformed.class);
            List<DropdownItem> pmTasks = new ArrayList<DropdownItem>();

            // A blank entry goes first so that no task need be chosen. Each task's value is its
            // PMTaskID as text. If PMTasks is null, the picker gets an empty list.
            if(performedPM != null && performedPM.PMTasks !=null){
                pmTasks.add(0, new DropdownItem("",""));
                for(int iIndex =0; iIndex < performedPM.PMTasks.size(); iIndex++){
                    DropdownItem oPMTask = new DropdownItem();
                    oPMTask.ItemValue = String.valueOf(performedPM.PMTasks.get(iIndex).PMTaskID);
                    oPMTask.ItemText = String.valueOf(performedPM.PMTasks.get(iIndex).Name);
                    pmTasks.add(oPMTask);
                }
            }

            // A missing id makes requireNonNull throw, and non-numeric text makes parseLong throw;
            // both are handled by the catch at the end. An id of "0" or lower takes the new-part
            // branch.
            String PMPerformedPartId = getArguments().getString("PMPerformedPartId");

            if(Long.parseLong(Objects.requireNonNull(PMPerformedPartId)) > 0){
                 // If no part has this id, ActivePMPart stays null, the title is left unchanged
                 // and the defaults stay in the form.
                 ActivePMPart = performedPM.PMPerformedParts.stream()
                        .filter(i-> Helper.IsNotNullOrZero(i.PMPerformedPartID)
                                && (i.PMPerformedPartID).longValue() == Long.parseLong(PMPerformedPartId.toString()))
                        .findFirst().orElse(null);

                if(ActivePMPart != null ){
                    ViewBinding.pmAddEditPartTitle.setText("Edit Part");

                    strPartNumber = ActivePMPart.PartNumber == null ? "" : ActivePMPart.PartNumber;
                    strPartName = ActivePMPart.PartName == null ? "" : ActivePMPart.PartName;
                    intCostCodeID = ActivePMPart.CostCodeID == null ? 0 : ActivePMPart.CostCodeID;
                    strVendor = ActivePMPart.Vendor == null ? "" : ActivePMPart.Vendor;
                    // Unit cost is shown with two decimals while cost uses toString, so a UnitCost
                    // of 7.5 shows as "7.50" and a Cost of 7.5 shows as "7.5". A quantity of zero
                    // or less shows as blank.
                    strUnitCost = ActivePMPart.UnitCost == null ? "" : String.format("%.2f",ActivePMPart.UnitCost);
                    strQuantity = ActivePMPart.Quantity > 0 ? String.valueOf(ActivePMPart.Quantity) : "";
                    strCost = ActivePMPart.Cost == null ? "" : ActivePMPart.Cost.toString();
                    boolCore = ActivePMPart.Core;
                    boolWarranty = ActivePMPart.Warranty;
                    strNotes = ActivePMPart.Notes;
                    pmTaskId = ActivePMPart.PMTaskID;
                }
            }
            else{
                // The new part carries the parent's PMPerformedID, and an id of 0 so that the id
                // match in OnSuccess skips it.
                ActivePMPart = new PMPart();
                ActivePMPart.PMPerformedID = performedPM.PMPerformedID;
                ActivePMPart.PMPerformedPartID = 0L;
            }
            // Runs on part number changes. If the name box differs, ignoring case, from
            // ActivePMPart.PartName, it is overwritten with the typed part number. A null PartName
            // never matches, so in that case the name follows the part number.
            Handler IntelliPartLookup = new Handler(msg -> {
                if(!ViewBinding.partNameTextBox.GetValue().equalsIgnoreCase(ActivePMPart.PartName)) {
                    ViewBinding.partNameTextBox.SetValue(ViewBinding.partNumberAutoComplete.GetText());
                }
                EquipmentPart oPart = ViewBinding.partNumberAutoComplete.GetItem();
                // A picked catalog item overrides name, vendor and unit cost. DecimalFormat "#.##"
                // drops trailing zeros, so 7.0 shows as "7" and 7.56 stays "7.56".
                if(oPart != null){
                    ViewBinding.partNameTextBox.SetValue(Helper.IsNullOrEmptyString(oPart.Name));
                    ViewBinding.vendorTextBox.SetValue(Helper.IsNullOrEmptyString(oPart.Vendor));
                    ViewBinding.unitCostTextBox.SetValue(oPart.UnitCost == null ? "" : (new DecimalFormat("#.##")).format(oPart.UnitCost));
                }
                return false;
            });
            //Part number
            ViewBinding.partNumberAutoComplete.Create("Part Number", R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(), 0.35F, 0.65F, true, strPartNumber,
                    IntelliPartLookup);
            // The part name is editable, so the user can override what the part lookup fills in.
            ViewBinding.partNameTextBox.Create("Part Name", "Part Name", R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(), 0.35F, 0.65F, strPartName, true, false,null);

            ViewBinding.vendorTextBox.Create("Vendor", "Vendor", R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(),
                    0.35F, 0.65F, strVendor, false, false, null);

            ViewBinding.costCodeAutoComplete.Create(Helper.GetLabelFromEnglishText("Cost Code"), R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(), 0.35F, 0.65F, true, false,  true,
                    Constants.CompanyAttributeName.PMPermittedCostCode.GetCompanyAttributeName(),
                    0, intCostCodeID,null);


            // Runs on unit cost changes. The cost box is empty unless both unit cost and quantity
            // have text.
            Handler CalculateCost = new Handler(msg -> {
                String strCalculatedCost;
                String strUnitCostX = ViewBinding.unitCostTextBox.GetValue();
                if(strUnitCostX.length()>0 && ViewBinding.quantityTextBox.GetValue().length()>0){
                    // Cost is unit cost times quantity, rounded to one decimal. For example, 2.5 ×
                    // 3 gives "7.5". CalculateCostOnQuantity repeats this for quantity edits, so both
                    // fields must stay in step.
                    strCalculatedCost = String.format("%.1f",Double.parseDouble(strUnitCostX) * ViewBinding.quantityTextBox.GetDoubleValue());
                    ViewBinding.costTextBox.SetValue(strCalculatedCost);
                }else{
                    ViewBinding.costTextBox.SetValue("");
                }
                return false;
            });

            // CalculateCost is passed here so that unit cost edits recompute the cost.
            ViewBinding.unitCostTextBox.Create("Unit Cost", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                    0.35F, 0.65F,strUnitCost, false, false,10,
                    true, CalculateCost);
            Handler CalculateCostOnQuantity = new Handler(msg -> {
                String strCalculatedCost;
                String strQuantityX = ViewBinding.quantityTextBox.GetValue();
                if(strQuantityX.length()>0 && ViewBinding.unitCostTextBox.GetValue().length()>0){

                    // This is the mirror of CalculateCost: quantity is parsed from its text and
                    // unit cost comes from GetDoubleValue. Rounding to one decimal loses a digit:
                    // a unit cost of 2.25 times a quantity of 3 is 6.75, which is stored as "6.8".
                    strCalculatedCost = String.format("%.1f", Double.parseDouble(strQuantityX) * ViewBinding.unitCostTextBox.GetDoubleValue()) ;
                    ViewBinding.costTextBox.SetValue(strCalculatedCost);
                }
                else{
                    ViewBinding.costTextBox.SetValue("");
                }
                return false;
            });
            // CalculateCostOnQuantity is passed here so that quantity edits recompute the cost.
            ViewBinding.quantityTextBox.Create("Quantity", R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(), 0.35F, 0.65F, strQuantity, true, false,
                    10, true, CalculateCostOnQuantity);
            ViewBinding.costTextBox.Create("Cost", R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(), 0.35F, 0.65F, strCost, true, false, 10,
                    true, null);
            // The cost box is disabled, so the user cannot type into it. It holds only the loaded
            // value or what the two cost handlers compute.
            ViewBinding.costTextBox.SetEnabled(false);

            ViewBinding.pmPartWarrantyCheckbox.Create("Warranty", R.style.DefaultCheckBoxStyle, "colorGreen",
                    null, boolWarranty, false);

            ViewBinding.pmPartCoreCheckbox.Create("Core", R.style.DefaultCheckBoxStyle, "colorGreen",
                    null, boolCore, false);
            ViewBinding.pmPartCommentsTextArea.Create("Comments",
                    R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.35F, 0.65F,
                    300, "",strNotes , false, false,false, 1000
                    , null);
            ViewBinding.partTaskPicker.Create("Task", R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(),0.35F, 0.65F, false,0,null);
            // The adapter is set before SetValue so that the stored PMTaskID can be matched
            // against the task list.
            ViewBinding.partTaskPicker.SetAdapter(pmTasks);
            ViewBinding.partTaskPicker.SetValue(pmTaskId);


            // The save button's handler runs SavePart; SavePart does the validation and all
            // storage.
            Handler btnDocRepositoryClick = new Handler(msg -> {
                SavePart();
                return false;
            });

            ViewBinding.saveButton.Create("SAVE", "", "", 250.0f, 0,
                    null, 0,null, false, btnDocRepositoryClick);

            // Cancel discards the form and returns to "PMDetailPart" with the PMPerformed as it
            // was read at load. It does not update Global.CurrentFragment's arguments.
            Handler btnNotesClick = new Handler(msg -> {
                Bundle pmBundle = new Bundle();
                pmBundle.putString("PMPerformed", new Gson().toJson(performedPM));
                SubMenuAdapter.NavigateToSubMenu("PMDetailPart",pmBundle);
                return false;
            });
            ViewBinding.cancelButton.Create("CANCEL", "", "", 250.0f, 0,
                    null, 0,null, false, btnNotesClick);

            // On success the progress dialog shown at the start is hidden here; on failure it is
            // hidden in the catch below.
            LoadingDialog.HideProgress();
        }catch (Exception ex){
            // Setup errors are logged and reported, and the view is returned however far setup got.
            LoadingDialog.HideProgress();
            MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                    Helper.GetLabelFromEnglishText("The part could not be loaded."));
            Helper.WriteToLog(Constants.AlertType.Error,"PMPerformPartManage","onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned even after a setup failure, so the user sees the partly built form
        // along with the error dialog.
        return  ViewBinding.getRoot();
    }

    /**
     * The superclass runs first, then Helper.ClearViews on the root. Errors here are logged and
     * not rethrown, so teardown never fails.
     */
    @Override
    public void onDestroyView()
    {
        try{
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        }catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error,"PMPerformNotes","onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
