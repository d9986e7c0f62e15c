/*
 * Runs a form for creating a new work order: the user picks an entity type, looks up or scans one
 * entity of that type, and can add a shop, priority, type and description before saving.
 * onCreateView builds every input control into the fields and creates the entity-type list, which
 * a company attribute can narrow. A change of entity type calls ResetEntityView, which shows only
 * the lookup control for that type. The public scan callbacks fill those controls from IDs.
 * SaveAndAddTask reads all the controls into a WorkOrder, stores it and, on success, opens the
 * task screen for that order. Every method except onCreateView uses control fields that
 * onCreateView assigns, so they can only run after it.
 */
package com.gc.qtc.view.WorkOrder;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.FuelSystemTank;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.WorkordermanageBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.CaptionPosition;
import com.gc.qtc.framework.Constants.WorkOrderEntityType;
import com.gc.qtc.framework.Constants.WorkOrderStatus;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelControllerAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelMeterAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelStationAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.PrioritySingleSelect;
import com.gc.qtc.usercontrols.ShopAutoCompleteControl;
import com.gc.qtc.usercontrols.ShopSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the new-work-order form. It requires API 24 (N) or later because it uses streams
 * and Iterable.forEach. onCreateView itself is marked for API 30 (R).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageWorkOrder extends Fragment {
    /**
     * Data-binding object for the workordermanage layout. onCreateView assigns it, and every
     * control field below is taken from it.
     */
    private WorkordermanageBinding ViewBinding;
    private TextAreaControl DescriptionTextArea;
    private AssetAutoCompleteControl AssetScanControl;
    private EquipmentAutoCompleteControl EquipmentScanControl;
    private AttachmentAutoCompleteControl AttachmentScanControl;
    private GeofenceAutoCompleteControl GeofenceAutoCompleteControl;
    private ShopAutoCompleteControl ShopAutoCompleteControl;
    private EntityTypeSingleSelect EntitySelectControl;
    private FuelControllerAutoCompleteControl FuelControllerScanControl;
    private FuelTankAutoCompleteControl FuelTankScanControl;
    private FuelPumpAutoCompleteControl FuelPumpScanControl;
    private FuelStationAutoCompleteControl FuelStationScanControl;
    private FuelMeterAutoCompleteControl FuelMeterScanControl;
    private ShopSingleSelect ShopSingleSelectControl;
    private PrioritySingleSelect PrioritySingleSelect;
    private Spinner TypeSelectControl;
    /**
     * Choices for the entity-type dropdown, built from the WorkOrderEntityType constants.
     * onCreateView may replace it with a filtered list that starts with a blank entry. The delayed
     * default selection in onCreateView reads it to pick a starting type.
     */
    private List<DropdownItem> EntityTypeList = new ArrayList<>();

    /**
     * Sets up the Type spinner as a label on the left (30% of the width) and the dropdown on the
     * right (70%), and fills it with a fixed list of options that starts with a blank one. Any
     * exception is logged and skipped, so the spinner can end up empty.
     */
    private void CreateTypeSelectControl() {
        try {
            TypeSelectControl = ViewBinding.workOrderAddNewTypeSelectControl.TypeSingleSelect;
            // Moves the dropdown popup 50 pixels down from the spinner's top edge.
            TypeSelectControl.setDropDownVerticalOffset(50);
            // Tapping the arrow image opens the same dropdown as tapping the spinner.
            ViewBinding.workOrderAddNewTypeSelectControl.TypeDropDownImage.setOnClickListener(view -> TypeSelectControl.performClick());
            TextView TypeSingleSelectLabel = ViewBinding.workOrderAddNewTypeSelectControl.TypeCaptionText;
            TypeSingleSelectLabel.setText(Helper.GetLabelFromEnglishText("Type"));
            TypeSingleSelectLabel.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
            LinearLayout TypeSingleSelectInputLayout = ViewBinding.workOrderAddNewTypeSelectControl.TypeCaptionTextInputLayout;
            View TypeSingleSelect = ViewBinding.workOrderAddNewTypeSelectControl.TypeControlLayout;
            LinearLayout.LayoutParams TypeSingleSelectInputlayoutParams = (LinearLayout.LayoutParams) TypeSingleSelectInputLayout.getLayoutParams();
            LinearLayout.LayoutParams TypeSingleSelectlayoutParams = (LinearLayout.LayoutParams) TypeSingleSelect.getLayoutParams();
            LinearLayout.LayoutParams TypeSingleSelectLabellayoutParams = (LinearLayout.LayoutParams) TypeSingleSelectLabel.getLayoutParams();
            // A width of 0 together with a weight lets the horizontal LinearLayout split its width
            // by the weights: 0.3 goes to the label and 0.7 to the spinner.
            TypeSingleSelectLabellayoutParams.width = 0;
            TypeSingleSelectLabellayoutParams.weight = 0.3f;
            TypeSingleSelectlayoutParams.width = 0;
            TypeSingleSelectlayoutParams.weight = 0.7f;

            TypeSingleSelectInputlayoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);
            // Horizontal orientation puts the label beside the spinner instead of above it.
            TypeSingleSelectInputLayout.setOrientation(LinearLayout.HORIZONTAL);
            TypeSingleSelect.setLayoutParams(TypeSingleSelectlayoutParams);
            TypeSingleSelectLabel.setLayoutParams(TypeSingleSelectLabellayoutParams);

            // The option list is a fixed JSON array of four Text/Value pairs, read into
            // DropdownItem objects by Jackson.
            String BindTypeData = "[{\"Text\":\"Black\",\"Value\":\"Black\"},{\"Text\":\"Red\",\"Value\":\"Red\"},{\"Text\":\"Blue\",\"Value\":\"Blue\"},{\"Text\":\"Green\",\"Value\":\"Green\"}]";
            ObjectMapper mapper = new ObjectMapper();
            List<DropdownItem> TypeList = mapper.readValue(BindTypeData, new TypeReference<List<DropdownItem>>() {
            });

            if (Helper.IsNotNullList(TypeList)) {
                // The blank entry at position 0 is the default selection. Its ItemValue is empty,
                // and SaveAndAddTask checks for that to leave the work-order Type empty.
                TypeList.add(0, new DropdownItem("", ""));
                // ArrayAdapter shows each DropdownItem using its toString() in both the closed
                // spinner and the dropdown rows.
                ArrayAdapter<DropdownItem> adapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, TypeList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                TypeSelectControl.setAdapter(adapter);
            }
        } catch (Exception ex) {
            // Exceptions here, as in the other methods, are logged with message and stack trace
            // and then swallowed, so the form stays on screen.
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrder", "CreateTypeSelectControl():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Makes the lookup control for the selected entity type the only visible one. All ten controls
     * are hidden first, then at most one is shown. If the selected text matches no type, for
     * example an empty selection, they all stay hidden.
     */
    private void ResetEntityView() {
        try {

            // The visible text of the selection is compared with each type's GetValue().
            // SaveAndAddTask instead switches on the selected value code.
            String EntityType = EntitySelectControl.GetText();
            //Hide the Entity Value Views
            AssetScanControl.setVisibility(View.GONE);
            EquipmentScanControl.setVisibility(View.GONE);
            AttachmentScanControl.setVisibility(View.GONE);
            GeofenceAutoCompleteControl.setVisibility(View.GONE);
            ShopAutoCompleteControl.setVisibility(View.GONE);
            FuelMeterScanControl.setVisibility(View.GONE);
            FuelControllerScanControl.setVisibility(View.GONE);
            FuelTankScanControl.setVisibility(View.GONE);
            FuelStationScanControl.setVisibility(View.GONE);
            FuelPumpScanControl.setVisibility(View.GONE);

            //Make the selected entity value visible
            if (Helper.EqualsIgnoreCase(EntityType, WorkOrderEntityType.Asset.GetValue())) {
                AssetScanControl.setVisibility(View.VISIBLE);
            } else if (Helper.EqualsIgnoreCase(EntityType, WorkOrderEntityType.Equipment.GetValue())) {
                EquipmentScanControl.setVisibility(View.VISIBLE);
            } else if (Helper.EqualsIgnoreCase(EntityType, WorkOrderEntityType.Attachment.GetValue())) {
                AttachmentScanControl.setVisibility(View.VISIBLE);
            } else if (Helper.EqualsIgnoreCase(EntityType, WorkOrderEntityType.Jobsite.GetValue())) {
                GeofenceAutoCompleteControl.setVisibility(View.VISIBLE);
            } else if (Helper.EqualsIgnoreCase(EntityType, WorkOrderEntityType.Shop.GetValue())) {
                ShopAutoCompleteControl.setVisibility(View.VISIBLE);
            } else if (Helper.EqualsIgnoreCase(EntityType, WorkOrderEntityType.FuelMeter.GetValue())) {
                FuelMeterScanControl.setVisibility(View.VISIBLE);
            } else if (Helper.EqualsIgnoreCase(EntityType, WorkOrderEntityType.FuelController.GetValue())) {
                FuelControllerScanControl.setVisibility(View.VISIBLE);
            } else if (Helper.EqualsIgnoreCase(EntityType, WorkOrderEntityType.FuelTank.GetValue())) {
                FuelTankScanControl.setVisibility(View.VISIBLE);
            } else if (Helper.EqualsIgnoreCase(EntityType, WorkOrderEntityType.FuelStation.GetValue())) {
                FuelStationScanControl.setVisibility(View.VISIBLE);
            } else if (Helper.EqualsIgnoreCase(EntityType, WorkOrderEntityType.FuelPump.GetValue())) {
                FuelPumpScanControl.setVisibility(View.VISIBLE);
            }

            // The separate Shop selector is hidden when the entity is itself a Shop or a Jobsite.
            // SaveAndAddTask saves a shop only while this selector is visible.
            if (EntityType.equalsIgnoreCase("Shop") || EntityType.equalsIgnoreCase("Jobsite")) {
                ShopSingleSelectControl.setVisibility(View.GONE);
            } else {
                ShopSingleSelectControl.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrder", "ResetEntityView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Fills the asset control from a scanned asset ID. The lookup through Asset.Item returns its
     * result directly, so the progress dialog is shown and hidden within this call. A null or zero
     * ID skips the lookup, clears the field and shows the wrong-asset message.
     */
    public void AssetScanCallBack(Long AssetID) {
        try {
            if (Helper.IsNotNullOrZero(AssetID)) {
                LoadingDialog.ShowProgress("");
                Asset asset = new Asset().Item(AssetID);
                // The record counts as found only if it exists and has a non-zero AssetID.
                // Otherwise the field is cleared and the user is asked to rescan or sync.
                if (asset != null && Helper.IsNotNullOrZero(asset.AssetID)) {
                    AssetScanControl.SetValue(asset.DisplayName);
                } else {
                    AssetScanControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong asset, please scan proper asset or sync and try again."));
                }
                LoadingDialog.HideProgress();
            } else {
                AssetScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong asset, please scan proper asset or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrder", "AssetScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Fills the attachment control from a scanned ID. The lookup is done through a callback, so
     * the progress dialog is hidden inside OnSuccess or OnFailure, not at the end of this method.
     */
    public void AttachmentScanCallBack(Long AttachmentID) {
        try {
            if (Helper.IsNotNullOrZero(AttachmentID)) {
                LoadingDialog.ShowProgress("");
                EquipmentAttachmentsComponent CallEquipmentComponent = new EquipmentAttachmentsComponent();
                // The ID must be set on the component before Item() is called, because Item()
                // looks up the record by this field.
                CallEquipmentComponent.EquipmentAttachmentsComponentID = AttachmentID;
                CallEquipmentComponent.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String Message) {
                        LoadingDialog.HideProgress();
                        AlertType Type = Constants.AlertType.Error;
                        Helper.WriteToLog(Type, "ManageWorkOrder", "AttachmentScanCallBack():" + Message);
                        MessageBox.ShowCustomDialog(Type, Helper.GetLabelFromEnglishText("You have scanned wrong attachment, please scan proper attachment or sync and try again."));
                    }

                    @Override
                    public void OnSuccess(Object Response) {
                        EquipmentAttachmentsComponent component = (EquipmentAttachmentsComponent) Response;
                        if (component != null) {
                            // The field shows the component's CustomerAttachmentID, not the
                            // scanned numeric ID.
                            AttachmentScanControl.SetValue(component.CustomerAttachmentID);
                            LoadingDialog.HideProgress();
                        } else {
                            LoadingDialog.HideProgress();
                            AttachmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong attachment, please scan proper attachment or sync and try again."));
                        }
                    }
                };
                // Starts the lookup. Its result arrives in the callback set above.
                CallEquipmentComponent.Item();
            } else {
                AttachmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrder", "AttachmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Fills the equipment control from a scanned ID through a callback, in the same way as the
     * attachment scan. On failure only the progress dialog is hidden and the error logged: no
     * message is shown and the field is left as it was.
     */
    public void EquipmentScanCallBack(Long EquipmentID) {
        try {
            if (Helper.IsNotNullOrZero(EquipmentID)) {
                LoadingDialog.ShowProgress("");
                Equipment CallEquipment = new Equipment();
                CallEquipment.EquipmentID = EquipmentID;
                CallEquipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object Response) {
                        Equipment equipment = (Equipment) Response;
                        LoadingDialog.HideProgress();
                        // A record with a null or zero EquipmentID is treated as not found. The
                        // field is cleared and the wrong-equipment message is shown.
                        if (equipment != null && Helper.IsNotNullOrZero(equipment.EquipmentID)) {
                            EquipmentScanControl.SetValue(equipment.CustomerEquipmentID);
                        } else {
                            EquipmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }

                    @Override
                    public void OnFailure(String Message) {
                        LoadingDialog.HideProgress();
                        AlertType Type = Constants.AlertType.Error;
                        Helper.WriteToLog(Type, "ManageWorkOrder", "EquipmentScanCallBack():" + Message);
                    }
                };
                CallEquipment.Item();
            } else {
                EquipmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrder", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Finds a scanned tank by loading the whole tank list and matching each tank's EquipmentID
     * against the scanned ID. The scanned ID is unboxed for the > 0 test. No progress dialog is
     * shown during this lookup.
     */
    public void FuelTankScanCallBack(Long FuelTankId) {
        try {
            if (FuelTankId > 0) {
                FuelSystemTank fuelSystemTank = new FuelSystemTank();
                fuelSystemTank.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object response) {
                        // The response is cast unchecked to a list of tanks. If the list is null
                        // or empty, nothing happens: the field keeps its value and no message
                        // appears.
                        List<FuelSystemTank> tanks = (List<FuelSystemTank>) response;
                        if (Helper.IsNotNullList(tanks)) {
                            FuelSystemTank selectedTank = tanks.stream()
                                    .filter(tank -> tank.EquipmentID != null && tank.EquipmentID.equals(FuelTankId)).findFirst().orElse(null);
                            if (selectedTank != null) {
                                FuelTankScanControl.SetValue(selectedTank.Name);
                            } else {
                                FuelTankScanControl.SetValue("");
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String Message) {
                        AlertType Type = Constants.AlertType.Error;
                        Helper.WriteToLog(Type, "EquipmentFueling", "Create()OnFailure:" + Message);
                        MessageBox.ShowCustomDialog(Type, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
                    }
                };
                // Asks for all tanks. The scanned ID is matched in OnSuccess, not sent to the
                // lookup.
                fuelSystemTank.List();
            } else {
                FuelTankScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "FuelTankScanCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Builds a new work order from the form, stores it, and on success opens the empty task screen
     * for that order. The entity is taken from the lookup control that matches the selected type
     * code. If no entity is found, it shows an error and stops before creating anything.
     */
    public void SaveAndAddTask() {
        try {
            String EntityName = "";
            // 0 means "no entity chosen" and is checked after the switch.
            Long EntityID = 0L;
            if (!EntitySelectControl.GetValue().isEmpty()) {
                switch (EntitySelectControl.GetValue()) {
                    case "AS":
                        // For the asset, equipment and attachment codes the control's value is
                        // taken without a zero check. The shared check after the switch catches a
                        // zero.
                        EntityID = AssetScanControl.GetValue();
                        EntityName = AssetScanControl.GetText();
                        break;

                    case "EQ":
                        EntityID = EquipmentScanControl.GetValue();
                        EntityName = EquipmentScanControl.GetText();
                        break;

                    case "AT":
                        EntityID = AttachmentScanControl.GetValue();
                        EntityName = AttachmentScanControl.GetText();
                        break;

                    case "JO":
                        // For these codes the ID is copied only when non-zero. For example, Shop
                        // selected with nothing picked leaves EntityID at 0, so the error dialog
                        // appears and the method returns.
                        if (Helper.IsNotNullOrZero(GeofenceAutoCompleteControl.GetValue())) {
                            EntityID = Long.valueOf((GeofenceAutoCompleteControl.GetValue()));
                            EntityName = GeofenceAutoCompleteControl.GetText();
                        }
                        break;
                    case "SH":
                        if (Helper.IsNotNullOrZero(ShopAutoCompleteControl.GetValue())) {
                            EntityID = ShopAutoCompleteControl.GetValue();
                            EntityName = ShopAutoCompleteControl.GetText();
                        }
                        break;
                    case "FM":
                        if (Helper.IsNotNullOrZero(FuelMeterScanControl.GetValue())) {
                            EntityID = FuelMeterScanControl.GetValue();
                            EntityName = FuelMeterScanControl.GetText();
                        }
                        break;
                    case "FC":
                        if (Helper.IsNotNullOrZero(FuelControllerScanControl.GetValue())) {
                            EntityID = FuelControllerScanControl.GetValue();
                            EntityName = FuelControllerScanControl.GetText();
                        }
                        break;
                    case "FT":
                        if (Helper.IsNotNullOrZero(FuelTankScanControl.GetValue())) {
                            EntityID = FuelTankScanControl.GetValue();
                            EntityName = FuelTankScanControl.GetText();
                        }
                        break;
                    case "FS":
                        if (Helper.IsNotNullOrZero(FuelStationScanControl.GetValue())) {
                            EntityID = FuelStationScanControl.GetValue();
                            EntityName = FuelStationScanControl.GetText();
                        }
                        break;
                    case "FP":
                        if (Helper.IsNotNullOrZero(FuelPumpScanControl.GetValue())) {
                            EntityID = FuelPumpScanControl.GetValue();
                            EntityName = FuelPumpScanControl.GetText();
                        }
                        break;
                }
            }
            // Both an ID and a display name are needed. A selected ID whose control text is empty
            // is rejected here too.
            if (EntityID == 0 || EntityName.isEmpty()) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter/scan the valid entity"));
                return;
            }

            WorkOrder workOrder = new WorkOrder();
            workOrder.WorkOrderID = null;
            workOrder.EntityType = EntitySelectControl.GetValue();
            workOrder.EntityName = EntityName;
            workOrder.EntityID = EntityID;
            workOrder.ModifiedOnLocal = true;
            // The shop is attached only while its selector is visible, so a shop picked earlier is
            // dropped once the entity type changes to Shop or Jobsite.
            if (ShopSingleSelectControl.getVisibility() == View.VISIBLE && Helper.IsNotNullOrZero(ShopSingleSelectControl.GetValue())) {
                workOrder.ShopName = ShopSingleSelectControl.GetText();
                workOrder.ShopID = ShopSingleSelectControl.GetValue();
            }

            workOrder.Description = DescriptionTextArea.GetValue();
            workOrder.WorkOrderDescription = DescriptionTextArea.GetValue();

            // When no priority is selected, both priority fields keep the defaults the WorkOrder
            // object already has.
            if (Helper.IsNotNullOrEmpty(PrioritySingleSelect.GetValue())) {
                workOrder.WorkOrderPriority = PrioritySingleSelect.GetValue();
                workOrder.Priority = PrioritySingleSelect.GetValue();
            }

            workOrder.Type = "";

            // Reads the item at the spinner's current position. The blank first entry has an empty
            // ItemValue, so Type stays empty.
            DropdownItem optiontypeObject = (DropdownItem) TypeSelectControl.getItemAtPosition(TypeSelectControl.getSelectedItemPosition());
            if (Helper.IsNotNullOrEmpty(optiontypeObject.ItemValue)) {
                workOrder.Type = optiontypeObject.ItemText;
            }

            workOrder.Status = WorkOrderStatus.InProcess.GetKey();
            workOrder.StatusDescription = WorkOrderStatus.InProcess.GetValue();
            // A random UUID is used as the customer work-order number, so each save gets a new
            // number.
            workOrder.CustomerWorkOrderNumber = UUID.randomUUID().toString();

            // Records whether the order was created while the device was reported online.
            workOrder.CreatedFrom = Global.NetWorkStatus ? "Online" : "Offline";
            workOrder.TasksCount = 0;
            workOrder.CreatedbyName = Global.UserDetails.UserName;

            // Each getInstance() call reads the clock again, so CreatedOn, CreatedOnCF and
            // Scheduled can differ by a few milliseconds.
            workOrder.CreatedOn = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH);
            workOrder.CreatedOnCF = dateFormat.format(Calendar.getInstance().getTime());
            workOrder.Scheduled = Calendar.getInstance().getTime();
            // The creating user is also set as the assigned mechanic, with the user ID stored as a
            // string.
            workOrder.MechanicID = String.valueOf(Global.UserDetails.UserID);
            workOrder.MechanicNames = Global.UserDetails.UserName;
            workOrder.WorkOrderID = null;
            workOrder.AppWorkorderID = 0L;
            // Store() reports its result through this callback. Both branches hide the progress
            // dialog that is shown right after Store() is called.
            workOrder.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String Message) {
                    LoadingDialog.HideProgress();
                    AlertType Type = AlertType.Error;
                    Helper.ShowResponseMessage(Type, Message);
                    Helper.WriteToLog(Type, "ManageWorkOrder", "SaveAndAddTaskOnFailure(): " + Message);
                }

                @Override
                public void OnSuccess(JSONObject Response) {
                    LoadingDialog.HideProgress();
                    // Navigation happens only when the response has no error and contains a
                    // workOrderLists object. In every other case the response is shown as an error
                    // message.
                    if (Helper.IsResponseHasNoError(Response)) {
                        if (Response.has("workOrderLists")) {
                            try {
                                JSONObject responseWorkOrder  = Response.getJSONObject("workOrderLists");
                                Bundle Data = new Bundle();
                                // The server WorkOrderID is preferred. If it is 0, AppWorkorderID
                                // is passed instead. For example, WorkOrderID 0 and AppWorkorderID
                                // 17 open the task screen with WorkOrderID "17".
                                if(Helper.IsNotNullOrZero(responseWorkOrder.getLong("WorkOrderID"))){
                                    Data.putString("WorkOrderID", String.valueOf(responseWorkOrder.getLong("WorkOrderID")));
                                } else {
                                    Data.putString("WorkOrderID", String.valueOf(responseWorkOrder.getLong("AppWorkorderID")));
                                }
                                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailBlankWOTask", Data);
                            } catch (JSONException e) {
                                // getJSONObject and getLong throw JSONException when a key is
                                // missing. The exception is thrown on unwrapped, so it leaves
                                // OnSuccess instead of being logged here.
                                throw RethrowUnchecked(e);
                            }
                        } else {
                            Helper.ShowResponseMessage(AlertType.Error, Response);
                        }
                    } else {
                        Helper.ShowResponseMessage(AlertType.Error, Response);
                    }
                }

                // Passes the checked exception on to the caller unchanged
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException RethrowUnchecked(Throwable thrown) throws T {
                    // The cast to T is erased at compile time, so the original checked exception
                    // is thrown as is. The RuntimeException return type lets the call site write
                    // "throw", but this method never returns normally.
                    throw (T) thrown;
                }
            };
            // Starts saving. The result arrives in the callback above.
            workOrder.Store();
            LoadingDialog.ShowProgress("");
        } catch (Exception ex) {
            // Hides any progress dialog already shown before the failure.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrder", "SaveAndAddTask(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Inflates the form, creates every control, builds the entity-type choices, and connects the
     * buttons. It also starts two delayed tasks on the main thread: a poll that controls the
     * progress dialog, and a 1.5-second default entity selection. It always returns the binding's
     * root view.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.workordermanage, container, false);
            View view = ViewBinding.getRoot();
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Add Work Order"), "Work Order", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // This dialog stays up until the polling loop below hides it.
            LoadingDialog.ShowProgress("");
            DescriptionTextArea = ViewBinding.workOrderAddNewDescriptionInput;
            DescriptionTextArea.Create("Description", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? CaptionPosition.Left.name() : CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 300, "", "", false, false, false, 1000, null);

            EquipmentScanControl = ViewBinding.workOrderAddNewEquipmentId;
            EquipmentScanControl.Create("Enter or Scan Entity", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? CaptionPosition.Left.name() : CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, true, true, true, null, "0");

            Handler dataHandler = new Handler();
            // Polls every 1000 ms until EquipmentScanControl reports its data has arrived. The
            // dialog is re-shown on each poll if something dismissed it, then hidden 2000 ms after
            // the poll that sees the data. For example, data arriving at 2.5 s is seen at the 3 s
            // poll and the dialog closes at about 5 s. If the data never arrives, polling stops
            // after about ten seconds, and it stops once this view is destroyed.
            final int[] MaxWaitLoopCounter = {0};
            // The counter is a one-element array because the anonymous Runnable can only capture
            // effectively final locals, but still needs to change the count. The first poll runs
            // at 1 s. Counter values 0 to 9 allow ten reposts, so without data the last poll runs
            // at about 11 s and hides the dialog.
            dataHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Stops polling once the fragment's view has been destroyed, so a closed form
                    // does not keep showing the dialog.
                    if (getView() == null) return;
                    if (!LoadingDialog.IsShowing()) {
                        LoadingDialog.ShowProgress("");
                    }
                    if (EquipmentScanControl.GetDataReceived()) {
                        dataHandler.removeCallbacks(this);
                        new Handler().postDelayed(() -> {
                            LoadingDialog.HideProgress();
                        }, 2000);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        dataHandler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);

            AssetScanControl = ViewBinding.workOrderAddNewAssetId;
            AssetScanControl.Create("Enter or Scan Entity", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? CaptionPosition.Left.name() : CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, false, true, true, null, "");

            AttachmentScanControl = ViewBinding.workOrderAddNewAttachmentId;
            AttachmentScanControl.Create("Enter or Scan Entity", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? CaptionPosition.Left.name() : CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, false, true, false, null, "");

            GeofenceAutoCompleteControl = ViewBinding.workOrderAddNewJobsiteId;
            GeofenceAutoCompleteControl.Create("Select Jobsite", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? CaptionPosition.Left.name() : CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0, false, null);

            ShopAutoCompleteControl = ViewBinding.workOrderAddNewShopId;
            ShopAutoCompleteControl.Create("Shop", R.style.TextSmallNormalBase, CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0, false, null);

            FuelControllerScanControl = ViewBinding.workOrderAddNewFuelControllerId;
            FuelControllerScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Entity"), R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? CaptionPosition.Left.name() : CaptionPosition.TopLeft.name(), 0.3f, 0.7f, false, null);

            FuelTankScanControl = ViewBinding.workOrderAddNewFuelTankId;
            FuelTankScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Entity"), R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? CaptionPosition.Left.name() : CaptionPosition.TopLeft.name(), 0.3f, 0.7f, true, false, 0L, null, 0L);

            FuelPumpScanControl = ViewBinding.workOrderAddNewFuelPumpId;
            FuelPumpScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Entity"), R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? CaptionPosition.Left.name() : CaptionPosition.TopLeft.name(), 0.3f, 0.7f, false, 0L, null);

            FuelStationScanControl = ViewBinding.workOrderAddNewFuelStationId;
            FuelStationScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Entity"), R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? CaptionPosition.Left.name() : CaptionPosition.TopLeft.name(), 0.3f, 0.7f, null);

            FuelMeterScanControl = ViewBinding.workOrderAddNewFuelMeterId;
            FuelMeterScanControl.Create("Enter or Scan Entity", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? CaptionPosition.Left.name() : CaptionPosition.TopLeft.name(), 0.3f, 0.7f, false, null);

            ShopSingleSelectControl = ViewBinding.workOrderAddNewShopSingleSelect;
            // Fixed at 0.3/0.7 with the caption on the left, unlike the scan controls, which move
            // their caption to the top-left on phones.
            ShopSingleSelectControl.Create("Shop", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0, null);

            PrioritySingleSelect = ViewBinding.workOrderAddNewPrioritySingleSelect;
            PrioritySingleSelect.Create("Priority", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "N", null, "WorkOrder");

            CreateTypeSelectControl();

            // Adds one item per WorkOrderEntityType constant, built from its GetValue() and
            // GetKey(), in declaration order. The later sort sets the final order.
            EnumSet.allOf(Constants.WorkOrderEntityType.class)
                    .forEach(Entity -> EntityTypeList.add(new DropdownItem(Entity.GetValue(), Entity.GetKey())));

            CompanyAttribute companyAttribute = new CompanyAttribute();
            // The company attribute holds a comma-separated list of allowed entity types. If it is
            // empty, every type is offered and no blank entry is added.
            if (Helper.IsNotNullOrEmpty(companyAttribute.GetValue(Constants.CompanyAttributeName.WorkOrderApplicableEntityTypes.GetCompanyAttributeName()))) {
                List<String> ApplicableEntities = Arrays.asList((new CompanyAttribute().GetValue(Constants.CompanyAttributeName.WorkOrderApplicableEntityTypes.GetCompanyAttributeName())).split(","));
                List<DropdownItem> items = new ArrayList<>();
                items.add(0, new DropdownItem("", ""));
                for (int i = 0; i < EntityTypeList.size(); i++) {
                    for (int j = 0; j < ApplicableEntities.size(); j++) {
                        // "Job" in the attribute is rewritten to "Jobsite" before comparing. For
                        // example, "Equipment,Job" keeps Equipment and Jobsite plus the blank
                        // entry. An item is added once for each matching attribute entry, so a
                        // type listed twice appears twice.
                        if (Helper.EqualsIgnoreCase(ApplicableEntities.get(j), EntityTypeList.get(i).ItemText) ||
                                ApplicableEntities.get(j).replace("Job", "Jobsite").equalsIgnoreCase(EntityTypeList.get(i).ItemText)) {
                            items.add(EntityTypeList.get(i));
                        }
                    }
                }
                EntityTypeList.clear();
                EntityTypeList = items;
            }
            // Compares trimmed text ignoring case. The blank entry's empty text sorts before every
            // non-empty name, so it stays at index 0.
            Collections.sort(EntityTypeList, (x, y) -> x.ItemText.trim().compareToIgnoreCase(y.ItemText.trim()));
            EntitySelectControl = ViewBinding.workOrderAddNewEntityTypeId;
            // Every selection change in the entity-type control runs ResetEntityView, which is
            // what switches the visible lookup control.
            EntitySelectControl.Create("Entity Type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, false, "", new Handler(msg -> {
                ResetEntityView();
                return false;
            }), EntityTypeList);

            ViewBinding.workOrderAddNewSaveBtn.Create("Save & Add Task", "", "", 300f, 0, null, 0, null, false, new Handler(msg -> {
                SaveAndAddTask();
                return false;
            }));

            // Cancel goes back to the WorkOrder submenu without saving and passes no data.
            Handler clickHandle = new Handler(message -> {
                SubMenuAdapter.NavigateToSubMenu("WorkOrder", null);
                return false;
            });
            ViewBinding.workOrderAddNewCancelBtn.Create("Cancel", "", "", 300f, 0, null, 0, null, false, clickHandle);

            Handler entityhandler = new Handler();
            // Runs 1.5 s after creation to choose a starting entity type. Equipment is chosen
            // whenever it is among the offered types.
            entityhandler.postDelayed(() -> {
                if (EntityTypeList.stream().anyMatch(x -> Helper.EqualsIgnoreCase(x.ItemText, "Equipment"))) {
                    EntitySelectControl.SetValue(Constants.WorkOrderEntityType.Equipment.GetKey());
                } else if (EntityTypeList.size() > 1) {
                    // In the filtered list index 0 is the blank item, so index 1 is the first real
                    // type alphabetically. When no type matched the company attribute, no default
                    // is set.
                    EntitySelectControl.SetValue(EntityTypeList.get(1).ItemValue);
                }
            }, 1500);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrder", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Calls the base class first, then passes the binding's root view to Helper.ClearViews. Any
     * exception is logged, not thrown.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrder", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
