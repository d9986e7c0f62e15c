/*
 * This fragment lets the user pick the entity that a new work order, built from a chosen template,
 * will belong to, and then saves that work order. onCreateView reads the template from the
 * "SelectedWorkOrderTemplate" argument as JSON, hides every entity picker and shows and builds
 * only the one whose key matches the template's entity type. The scan callbacks look up a scanned
 * asset, attachment, equipment or fuel tank id and either write its display value into the
 * matching picker or clear it and show an error. SaveWOFromTemplate, run by NEXT, reads the id and
 * text from the picker chosen by the template's two-letter entity code. It then stores a work
 * order online with few fields, or offline with fields copied from the template, and opens the
 * work order's task screen. The template and picker fields are set only in onCreateView, so the
 * other methods depend on it having run first.
 */
package com.gc.qtc.view.WorkOrder;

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
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.FuelSystemTank;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderTemplate;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.CreateworkorderfromtemplateBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelControllerAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelMeterAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelStationAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.ShopAutoCompleteControl;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import lombok.SneakyThrows;

import org.json.JSONObject;

/**
 * The stream call in FuelTankScanCallBack needs API level N or later, and this annotation declares
 * that level for the whole class.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class CreateWorkOrderFromTemplate extends Fragment {
    /**
     * Holds the inflated layout. onCreateView copies every picker field below from it, and its
     * root is the view this fragment returns.
     */
    private CreateworkorderfromtemplateBinding CreateWOFromTemplateBinding;
    /**
     * These picker fields stay null until onCreateView assigns them, so the scan callbacks and
     * SaveWOFromTemplate assume the view has been created.
     */
    private EquipmentAutoCompleteControl EquipmentScanControl;
    private AssetAutoCompleteControl AssetScanControl;
    private AttachmentAutoCompleteControl AttachmentScanControl;
    private GeofenceAutoCompleteControl GeofenceAutoCompleteControl;
    private ShopAutoCompleteControl ShopAutoCompleteControl;
    private FuelControllerAutoCompleteControl FuelControllerScanControl;
    private FuelMeterAutoCompleteControl FuelMeterScanControl;
    private FuelTankAutoCompleteControl FuelTankScanControl;
    private FuelStationAutoCompleteControl FuelStationScanControl;
    private FuelPumpAutoCompleteControl FuelPumpScanControl;
    /**
     * Parsed from the fragment arguments in onCreateView. SaveWOFromTemplate later reads its
     * EntityType, WorkOrderTemplateID, Priority, Description and TemplateType.
     */
    private WorkOrderTemplate SelectedWorkOrderTemplates;

    /**
     * Builds the whole screen. It inflates the layout, sets the header and buttons, parses the
     * template and configures a single picker. Any exception is logged by one of the two catches
     * below, and the root view is still returned.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            // The last argument is false because the fragment system attaches the returned root to
            // the container itself.
            CreateWOFromTemplateBinding = DataBindingUtil.inflate(inflater, R.layout.createworkorderfromtemplate, container, false);
            CreateWOFromTemplateBinding.getRoot();

            // The page title passes through GetLabelFromEnglishText, so it shows the label mapped
            // to the English text "Select Entity".
            Helper.SetPageHeader(CreateWOFromTemplateBinding.getRoot(), Helper.GetLabelFromEnglishText("Select Entity"),
                    "Work Order", true, Constants.NavigationIconType.Burger.name(), "",
                    null, null, false, true, Constants.NavigationIconType.Burger.name(),
                    "", null, null);


            // The progress is shown before any picker is built. Each entity branch below hides it,
            // either at once or after polling for data.
            LoadingDialog.ShowProgress("");

            // NEXT runs SaveWOFromTemplate from the handler's callback. Returning false lets the
            // Handler's own handleMessage run as well, as Android's Handler.Callback contract
            // defines.
            CreateWOFromTemplateBinding.createWOFromTemplateNextBtn.Create("NEXT", "",
                    "", 200f, 0, R.style.FormButtonControlStyleSmall,
                    0, null, false, new Handler(msg -> {
                        SaveWOFromTemplate();

                        return false;
                    }));
            // CANCEL goes back to the WorkOrder menu without saving anything.
            CreateWOFromTemplateBinding.createWOFromTemplateCancelBtn.Create("CANCEL", "",
                    "", 200f, 0, R.style.FormButtonControlStyleSmall,
                    0, null, false, new Handler(msg -> {
                        MenuAdapter.NavigateToMenu("WorkOrder");
                        return false;
                    }));
            // These assignments must come before the visibility code below, which works through
            // the fields and not through the binding.
            EquipmentScanControl = CreateWOFromTemplateBinding.createWOFromTemplateEquipmentId;
            AssetScanControl = CreateWOFromTemplateBinding.createWOFromTemplateAssetId;
            AttachmentScanControl = CreateWOFromTemplateBinding.createWOFromTemplateAttachmentId;
            GeofenceAutoCompleteControl = CreateWOFromTemplateBinding.createWOFromTemplateJobsiteId;
            ShopAutoCompleteControl = CreateWOFromTemplateBinding.createWOFromTemplateShopId; //Work OrderFuel Module Attributes
            FuelControllerScanControl = CreateWOFromTemplateBinding.createWOFromTemplateFuelControllerId;
            FuelTankScanControl = CreateWOFromTemplateBinding.createWOFromTemplateFuelTankId;
            FuelStationScanControl = CreateWOFromTemplateBinding.createWOFromTemplateFuelStationId;
            FuelPumpScanControl = CreateWOFromTemplateBinding.createWOFromTemplateFuelPumpId;
            FuelMeterScanControl = CreateWOFromTemplateBinding.createWOFromTemplateFuelMeterId;
            //Work OrderFuel Module Attributes End


            String selectedTemplateJson = getArguments().getString("SelectedWorkOrderTemplate");
            // A missing argument throws NullPointerException here, as does a null arguments Bundle
            // in the line above. The outer catch logs it, and the screen is returned with no
            // picker configured.
            Objects.requireNonNull(selectedTemplateJson);
            // The null check below covers JSON that parses to no object. In that case the label
            // and pickers are left exactly as inflated.
            SelectedWorkOrderTemplates = new Gson().fromJson(selectedTemplateJson, WorkOrderTemplate.class);

            if (SelectedWorkOrderTemplates != null) {
                try {
                    CreateWOFromTemplateBinding.createWOFromTemplateLabel.setText(Helper.IsNullOrEmptyString(SelectedWorkOrderTemplates.Name));

                    SelectedWorkOrderTemplates.EntityType.trim().toUpperCase();
                    // A null EntityType throws at this point. The inner catch logs it before any
                    // picker visibility has been changed.
                    String entitytype = SelectedWorkOrderTemplates.EntityType.trim().toUpperCase();
                    // Every picker is hidden first, so at most one ends up visible. If the type
                    // matches no key, all of them stay hidden.
                    AssetScanControl.setVisibility(View.GONE);
                    EquipmentScanControl.setVisibility(View.GONE);
                    AttachmentScanControl.setVisibility(View.GONE);
                    GeofenceAutoCompleteControl.setVisibility(View.GONE);
                    ShopAutoCompleteControl.setVisibility(View.GONE);
                    FuelMeterScanControl.setVisibility(View.GONE);
                    FuelControllerScanControl.setVisibility(View.GONE);
                    FuelTankScanControl.setVisibility(View.GONE);
                    FuelStationScanControl.setVisibility(View.GONE);
                    FuelStationScanControl.setVisibility(View.GONE);
                    FuelPumpScanControl.setVisibility(View.GONE);
                    if (Helper.EqualsIgnoreCase(entitytype, Constants.WorkOrderEntityType.Asset.GetKey())) {
                        AssetScanControl.setVisibility(View.VISIBLE);
                        // Clears any children the control already holds, so that Create builds its
                        // content starting from an empty layout.
                        AssetScanControl.removeAllViews();
                        AssetScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Asset"), R.style.TextSmallNormalBase,
                                Constants.CaptionPosition.TopLeft.name(), 0f, 0f, 0L, true, true, true, null, null);
                        // Poll once a second until the asset control reports its data received,
                        // then hide the progress two seconds later. The runnable posts itself
                        // again each time, for about ten seconds at most and only while this view
                        // exists, and it shows the progress again if something else hid it
                        // meanwhile.
                        final Handler handler = new Handler();
                        // A one-element array lets the anonymous Runnable change the counter,
                        // because captured locals must be effectively final.
                        final int[] MaxWaitLoopCounter = {0};
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Returning without reposting ends the polling chain for good.
                                // Whatever state the progress dialog is in at that moment is left
                                // unchanged.
                                if (getView() == null) return;
                                // Keep the progress shown until the control has received its data
                                if (!LoadingDialog.IsShowing())
                                    LoadingDialog.ShowProgress("");
                                // Once data has arrived, no further post is made. The two-second
                                // hide is posted separately and does not check getView, so it runs
                                // even if the view is gone by then.
                                if (AssetScanControl.GetDataReceived()) {
                                    handler.removeCallbacks(this);
                                    new Handler().postDelayed(() -> LoadingDialog.HideProgress(), 2000);
                                } else if (MaxWaitLoopCounter[0]++ < 10) {
                                    handler.postDelayed(this, 1000);
                                } else {
                                    LoadingDialog.HideProgress();
                                }
                            }
                        }, 1000);
                    } else if (Helper.EqualsIgnoreCase(entitytype, Constants.WorkOrderEntityType.Equipment.GetKey())) {
                        EquipmentScanControl.setVisibility(View.VISIBLE);
                        EquipmentScanControl.removeAllViews();
                        EquipmentScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Equipment"), R.style.TextSmallNormalBase,
                                Constants.CaptionPosition.TopLeft.name(), 0f, 0f, 0L, true,
                                true, true,null,null);
                        // Equipment counts as ready only when its adapter exists and holds at
                        // least one item; a null or empty adapter keeps the one-second polling
                        // going, for about ten seconds at most and only while this view exists.
                        final Handler handler = new Handler();
                        // This counter follows the same limit as in the asset branch: ten reposts,
                        // then a final hide at about eleven seconds.
                        final int[] MaxWaitLoopCounter = {0};
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getView() == null) return;
                                // Keep the progress shown until the control's adapter has items
                                if (!LoadingDialog.IsShowing())
                                    LoadingDialog.ShowProgress("");
                                // The adapter is checked for null before getCount is called. An
                                // adapter that exists but is still empty is treated as not ready.
                                if (EquipmentScanControl.GetWODataAdapter() != null && EquipmentScanControl.GetWODataAdapter().getCount() > 0) {
                                    handler.removeCallbacks(this);
                                    new Handler().postDelayed(() -> LoadingDialog.HideProgress(), 2000);
                                } else if (MaxWaitLoopCounter[0]++ < 10) {
                                    handler.postDelayed(this, 1000);
                                } else {
                                    LoadingDialog.HideProgress();
                                }
                            }
                        }, 1000);
                    } else if (Helper.EqualsIgnoreCase(entitytype, Constants.WorkOrderEntityType.Attachment.GetKey())) {
                        // Attachment, jobsite, shop and every fuel branch build their picker and
                        // hide the progress at once, with no polling for data.
                        AttachmentScanControl.setVisibility(View.VISIBLE);
                        AttachmentScanControl.removeAllViews();
                        AttachmentScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Attachment"), R.style.TextSmallNormalBase,
                                Constants.CaptionPosition.TopLeft.name(), 0f, 0f, 0L, true, true, true, null, null);
                        LoadingDialog.HideProgress();
                    } else if (Helper.EqualsIgnoreCase(entitytype, Constants.WorkOrderEntityType.Jobsite.GetKey())) {
                        GeofenceAutoCompleteControl.setVisibility(View.VISIBLE);
                        GeofenceAutoCompleteControl.removeAllViews();
                        // This caption and the shop caption are passed as literal text, not
                        // through GetLabelFromEnglishText, so they show exactly as written here.
                        GeofenceAutoCompleteControl.Create("Enter or Scan Jobsite", R.style.TextSmallNormalBase,
                                Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,0, true,null);
                        LoadingDialog.HideProgress();
                    } else if (Helper.EqualsIgnoreCase(entitytype, Constants.WorkOrderEntityType.Shop.GetKey())) {
                        ShopAutoCompleteControl.setVisibility(View.VISIBLE);
                        ShopAutoCompleteControl.removeAllViews();
                        ShopAutoCompleteControl.Create("Enter or Scan Shop", R.style.TextSmallNormalBase,
                                Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0,true, null);
                        LoadingDialog.HideProgress();
                        //Work OrderFuel Module Function
                    } else if (Helper.EqualsIgnoreCase(entitytype, Constants.WorkOrderEntityType.FuelMeter.GetKey())) {
                        FuelMeterScanControl.setVisibility(View.VISIBLE);
                        FuelMeterScanControl.removeAllViews();
                        FuelMeterScanControl.Create("Enter or Scan Fuel Meter", R.style.TextSmallNormalBase,
                                Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, true, new Handler(msg -> {
                                    return false;
                                }));
                        LoadingDialog.HideProgress();
                    } else if (Helper.EqualsIgnoreCase(entitytype, Constants.WorkOrderEntityType.FuelController.GetKey())) {
                        FuelControllerScanControl.setVisibility(View.VISIBLE);
                        FuelControllerScanControl.removeAllViews();
                        FuelControllerScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Fuel Controller"), R.style.TextSmallNormalBase,
                                Constants.CaptionPosition.TopLeft.name(), 0f, 0f, false, new Handler(msg -> {
                                    return false;
                                }));
                        LoadingDialog.HideProgress();
                    } else if (Helper.EqualsIgnoreCase(entitytype, Constants.WorkOrderEntityType.FuelTank.GetKey())) {

                        FuelTankScanControl.setVisibility(View.VISIBLE);
                        FuelTankScanControl.removeAllViews();
                        FuelTankScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Fuel Tank"), R.style.TextSmallNormalBase,
                                Constants.CaptionPosition.TopLeft.name(), 0f, 0f, false,true,null,null, null);
                        LoadingDialog.HideProgress();
                    } else if (Helper.EqualsIgnoreCase(entitytype, Constants.WorkOrderEntityType.FuelStation.GetKey())) {

                        FuelStationScanControl.setVisibility(View.VISIBLE);
                        FuelStationScanControl.removeAllViews();
                        FuelStationScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Fuel Station"), R.style.TextSmallNormalBase,
                                Constants.CaptionPosition.TopLeft.name(), 0f, 0f, null);
                        LoadingDialog.HideProgress();

                    } else if (Helper.EqualsIgnoreCase(entitytype, Constants.WorkOrderEntityType.FuelPump.GetKey())) {

                        FuelPumpScanControl.setVisibility(View.VISIBLE);
                        FuelPumpScanControl.removeAllViews();
                        FuelPumpScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Fuel Pump"), R.style.TextSmallNormalBase,
                                Constants.CaptionPosition.TopLeft.name(), 0f, 0f, false, null, null);
                        LoadingDialog.HideProgress();
                    }
                    //Work OrderFuel Module Function End
                } catch (Exception ex) {
                    // Logs the message, the localized message and the full stack trace. The view
                    // is still returned by the code after the outer try.
                    Helper.WriteToLog(Constants.AlertType.Error, "CreateWorkOrderFromTemplate", "onCreateView() "
                            + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CreateWorkOrderFromTemplate", "onCreateView():"
                    + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return CreateWOFromTemplateBinding.getRoot();
    }

    /**
     * Looks the scanned asset up synchronously through Item. A null id, a zero id, a null result
     * or a result whose AssetID is null or zero all clear the picker and show the same error. In
     * each case the progress is hidden before the dialog appears.
     */
    public void AssetScanCallBack(Long AssetId) {
        try {
            if (Helper.IsNotNullOrZero(AssetId)) {
                LoadingDialog.ShowProgress("");
                // Item returns the record directly here. The attachment and equipment lookups
                // below instead report their result through a callback.
                Asset asset = new Asset().Item(AssetId);
                if (asset != null && Helper.IsNotNullOrZero(asset.AssetID)) {
                    AssetScanControl.SetValue(asset.DisplayName);
                    LoadingDialog.HideProgress();
                } else {
                    LoadingDialog.HideProgress();
                    AssetScanControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong asset, please scan proper asset or sync and try again."));
                }
            } else {
                LoadingDialog.HideProgress();
                AssetScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong asset, please scan proper asset or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CreateWorkOrderFromTemplate", "AssetScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Starts an asynchronous attachment lookup: the id is set on a component, a callback is
     * attached and Item is called. Exceptions thrown inside the callback reach this catch only if
     * Item runs the callback before it returns.
     */
    public void AttachmentScanCallBack(Long attachmentId) {
        try {
            if (Helper.IsNotNullOrZero(attachmentId)) {
                LoadingDialog.ShowProgress("");
                EquipmentAttachmentsComponent equipmentattachments = new EquipmentAttachmentsComponent();
                equipmentattachments.EquipmentAttachmentsComponentID = attachmentId;
                equipmentattachments.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        LoadingDialog.HideProgress();
                        // A failure is only logged. The picker keeps whatever text it had, and the
                        // user sees no dialog.
                        Helper.WriteToLog(Constants.AlertType.Error, "CreateWorkOrderFromTemplate", "AttachmentScanCallBack():" + ErrorMessage);
                    }

                    @Override
                    public void OnSuccess(Object response) {
                        // The response is cast to the expected type. A null response is treated as
                        // a wrong scan, and the picker is cleared.
                        EquipmentAttachmentsComponent equipmentattachments = (EquipmentAttachmentsComponent) response;
                        if (equipmentattachments != null) {
                            AttachmentScanControl.SetValue(equipmentattachments.CustomerAttachmentID);
                            LoadingDialog.HideProgress();
                        } else {
                            LoadingDialog.HideProgress();
                            AttachmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong attachment, please scan proper attachment or sync and try again."));
                        }
                    }
                };
                equipmentattachments.Item();
            } else {
                // An invalid id never shows the progress, so there is nothing to hide on this
                // path.
                AttachmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CreateWorkOrderFromTemplate", "AttachmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Works like the attachment lookup. The difference is that the progress is hidden before the
     * result is checked, and a record with a null or zero EquipmentID counts as not found.
     */
    public void EquipmentScanCallBack(Long equipmentId) {
        try {
            if (Helper.IsNotNullOrZero(equipmentId)) {
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = equipmentId;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "CreateWorkOrderFromTemplate", "EquipmentScanCallBack():" + ErrorMessage);
                    }

                    @Override
                    public void OnSuccess(Object response) {
                        Equipment equip = (Equipment) response;
                        LoadingDialog.HideProgress();
                        if (equip != null && Helper.IsNotNullOrZero(equip.EquipmentID)) {
                            EquipmentScanControl.SetValue(equip.CustomerEquipmentID);
                        } else {
                            EquipmentScanControl.SetValue("");
                            // The error text comes from the shared WrongEquipmentScanned message,
                            // not from a label string, and the same text is used below for an
                            // invalid id.
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }

                };
                equipment.Item();

            } else {
                EquipmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CreateWorkOrderFromTemplate", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Fetches the full tank list and keeps the first tank whose EquipmentID equals the scanned id.
     * Tanks are therefore matched through their equipment id, not through a tank id of their own.
     */
    public void FuelTankScanCallBack(Long equipmentId) {
        try {
            // Unboxing a null id throws NullPointerException here. The catch below logs it, and no
            // dialog is shown.
            if (equipmentId > 0) {
                FuelSystemTank tanks = new FuelSystemTank();
                tanks.CallBack = new CustomCallBack() {

                    @Override
                    public void OnSuccess(Object data) {
                        List<FuelSystemTank> Tankdetails = (List<FuelSystemTank>) data;
                        // A null or empty list leaves the picker unchanged and shows no message.
                        if (Helper.IsNotNullList(Tankdetails)) {
                            // equals compares the two boxed Long values by value. When several
                            // tanks share an equipment id, the first in list order wins.
                            FuelSystemTank tank = Tankdetails.stream().filter(fuelTank -> fuelTank.EquipmentID != null && fuelTank.EquipmentID.equals(equipmentId)).findFirst().orElse(null);
                            if (tank != null) {
                                FuelTankScanControl.SetValue(tank.Name);
                            } else {
                                FuelTankScanControl.SetValue("");
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String ErrorMessage) {
                        // A failed list call is logged under the "Create()OnFailure" tag and then
                        // shown to the user as the same wrong-tank message.
                        Constants.AlertType alertType = Constants.AlertType.Error;
                        Helper.WriteToLog(alertType, "CreateWorkOrderFromTemplate", "Create()OnFailure:" + ErrorMessage);
                        MessageBox.ShowCustomDialog(alertType, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
                    }
                };
                tanks.List();
            } else {
                FuelTankScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CreateWorkOrderFromTemplate", "FuelTankScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Collects the chosen entity and saves a work order. On success it opens WorkOrderDetailTasks
     * with the new id. A zero id stops the save with an error before any progress is shown.
     */
    public void SaveWOFromTemplate() {
        try {
            long EntityId = 0;
            String EntityName = "";
            String entityType = SelectedWorkOrderTemplates.EntityType;

            // The code is trimmed and uppercased before matching, so " eq " selects the EQ case. A
            // null or unknown code matches no case, EntityId stays 0 and the save stops below.
            switch (entityType != null ? entityType.trim().toUpperCase() : "") {
                case "AS":
                    // The AS, EQ and AT cases read the control values directly. The other cases
                    // first check them with IsNotNullOrZero.
                    EntityId = AssetScanControl.GetValue();
                    EntityName = AssetScanControl.GetText();
                    break;
                case "EQ":
                    EntityId = EquipmentScanControl.GetValue();
                    EntityName = EquipmentScanControl.GetText();
                    break;
                case "AT":
                    EntityId = AttachmentScanControl.GetValue();
                    EntityName = AttachmentScanControl.GetText();
                    break;
                case "JO":
                    // The value passes through intValue before becoming a Long, so only its low 32
                    // bits are kept. A value of 5 stays 5.
                    EntityId = Helper.IsNotNullOrZero(GeofenceAutoCompleteControl.GetValue()) ? Long.valueOf(GeofenceAutoCompleteControl.GetValue().intValue()) : 0;
                    // The name is taken only when an id is present. Typed text with no matching
                    // selection yields an empty name and a zero id.
                    EntityName = Helper.IsNotNullOrZero(GeofenceAutoCompleteControl.GetValue()) ? GeofenceAutoCompleteControl.GetText() : "";
                    break;
                case "SH":
                    EntityId = Helper.IsNotNullOrZero(ShopAutoCompleteControl.GetValue()) ? ShopAutoCompleteControl.GetValue() : 0;
                    EntityName = Helper.IsNotNullOrZero(ShopAutoCompleteControl.GetValue()) ? ShopAutoCompleteControl.GetText() : "";
                    break;

                //Work OrderFuel Module Function
                case "FM":
                    EntityId = Helper.IsNotNullOrZero(FuelMeterScanControl.GetValue()) ? FuelMeterScanControl.GetValue() : 0;
                    EntityName = Helper.IsNotNullOrZero(FuelMeterScanControl.GetValue()) ? FuelMeterScanControl.GetText() : "";
                    break;
                case "FC":
                    EntityId = Helper.IsNotNullOrZero(FuelControllerScanControl.GetValue()) ? FuelControllerScanControl.GetValue() : 0;
                    EntityName = Helper.IsNotNullOrZero(FuelControllerScanControl.GetValue()) ? FuelControllerScanControl.GetText() : "";
                    break;
                case "FT":
                    EntityId = Helper.IsNotNullOrZero(FuelTankScanControl.GetValue()) ? FuelTankScanControl.GetValue() : 0;
                    EntityName = Helper.IsNotNullOrZero(FuelTankScanControl.GetValue()) ? FuelTankScanControl.GetText() : "";
                    break;
                case "FS":
                    EntityId = Helper.IsNotNullOrZero(FuelStationScanControl.GetValue()) ? FuelStationScanControl.GetValue() : 0;
                    EntityName = Helper.IsNotNullOrZero(FuelStationScanControl.GetValue()) ? FuelStationScanControl.GetText() : "";
                    break;
                case "FP":
                    EntityId = Helper.IsNotNullOrZero(FuelPumpScanControl.GetValue()) ? FuelPumpScanControl.GetValue() : 0;
                    EntityName = Helper.IsNotNullOrZero(FuelPumpScanControl.GetValue()) ? FuelPumpScanControl.GetText() : "";
                    break;
                //Work OrderFuel Module Function End
            }

            // The cases leave EntityId at 0 when nothing is selected. This check turns that into a
            // message and stops here, before the progress is shown.
            if (EntityId == 0) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter/scan the valid entity"));
                return;
            }

            // The progress shown here is hidden by each store callback, or by the catch at the end
            // of this method if an exception is thrown first.
            LoadingDialog.ShowProgress("");
            // The current network flag decides between an online store with few fields and an
            // offline store with a fully built local record.
            if (Global.NetWorkStatus) {
                // The online record carries the entity, creator, user, timestamps and template id.
                // Priority, description and status are not copied from the template on this path.
                WorkOrder woc = new WorkOrder();
                woc.WorkOrderID = null;
                woc.EntityID = EntityId;
                woc.EntityType = SelectedWorkOrderTemplates.EntityType;
                woc.CreatedbyName = Global.UserDetails.UserName;
                woc.CreatedOn = Calendar.getInstance().getTime();
                // Formatting with Locale.ENGLISH keeps the date text the same whatever locale the
                // device uses.
                woc.CreatedOnCF = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(
                        Calendar.getInstance().getTime()
                );
                woc.WorkOrderTemplateID = Long.valueOf(SelectedWorkOrderTemplates.WorkOrderTemplateID);
                woc.CreatedbyName = Global.UserDetails.UserName;
                woc.UserID = Global.UserDetails.UserID;

                woc.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMessage);
                        Helper.WriteToLog(Constants.AlertType.Error, "CreateWorkOrderFromTemplate", "SaveWOFromTemplateOnFailure(): " + ErrorMessage);
                    }

                    @SneakyThrows
                    @Override
                    public void OnSuccess(JSONObject response) {
                        LoadingDialog.HideProgress();
                        if (Helper.IsResponseHasNoError(response)) {
                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                            if (response.has("WorkOrderID")) {
                                Bundle bundle = new Bundle();
                                // The id is read as a long and passed on as a string, because the
                                // bundle key is written with putString.
                                bundle.putString("WorkOrderID", String.valueOf(response.getLong("WorkOrderID")));
                                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", bundle);
                            }
                        } else {
                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                        }
                    }
                };
                woc.Store();
            } else {

                // The offline record is filled from the template: priority, description, type, an
                // in-process status and the current user as both creator and mechanic.
                WorkOrder woc = new WorkOrder();
                // Marks the record as changed locally.
                woc.ModifiedOnLocal = true;
                woc.EntityName = EntityName;
                woc.EntityID = EntityId;
                woc.EntityType = SelectedWorkOrderTemplates.EntityType;
                woc.WorkOrderPriority = woc.Priority = SelectedWorkOrderTemplates.Priority;
                woc.WorkOrderDescription = woc.Description = SelectedWorkOrderTemplates.Description;
                woc.Type = SelectedWorkOrderTemplates.TemplateType;
                woc.Status = Constants.WorkOrderStatus.InProcess.GetKey();
                woc.StatusDescription = Constants.WorkOrderStatus.InProcess.GetValue();
                // A random UUID gives every offline work order its own customer number, since no
                // number from a server is available on this path.
                woc.CustomerWorkOrderNumber = UUID.randomUUID().toString();
                // The flag is read again at this point, so the value is "Offline" unless the
                // network status changed after the check above.
                woc.CreatedFrom = Global.NetWorkStatus ? "Online" : "Offline";
                woc.TasksCount = 0;
                woc.CreatedbyName = Global.UserDetails.UserName;
                woc.CreatedOn = Calendar.getInstance().getTime();
                woc.Scheduled = Calendar.getInstance().getTime();
                woc.MechanicID = String.valueOf(Global.UserDetails.UserID);
                woc.MechanicNames = Global.UserDetails.UserName;
                // Both ids start empty. The ids used for navigation come from the workOrderLists
                // object in the store response.
                woc.WorkOrderID = null;
                woc.AppWorkorderID = 0L;
                woc.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMessage);
                        Helper.WriteToLog(Constants.AlertType.Error, "CreateWorkOrderFromTemplate", "SaveWOFromTemplateOnFailure(): " + ErrorMessage);
                    }

                    @SneakyThrows
                    @Override
                    public void OnSuccess(JSONObject response) {
                        LoadingDialog.HideProgress();
                        if (Helper.IsResponseHasNoError(response)) {
                            // The new id is read from the nested workOrderLists object.
                            // AppWorkorderID takes precedence, and if it is absent, for example
                            // when the object holds only WorkOrderID 42, then 42 is passed on.
                            if (response.has("workOrderLists")) {
                                JSONObject workOrderList = response.getJSONObject("workOrderLists");
                                // The success text is written here, not taken from the response,
                                // unlike the online path which shows the response message.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, "Work Order created successfully.");
                                Bundle bundle = new Bundle();
                                bundle.putString("WorkOrderID", String.valueOf(workOrderList.has("AppWorkorderID") ? workOrderList.getLong("AppWorkorderID") : workOrderList.getLong("WorkOrderID")));
                                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", bundle);
                            } else {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            }
                        } else {
                            if (!Helper.IsResponseHasNoError(response)) {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            }
                        }
                    }
                };
                woc.Store();
            }
        } catch (Exception ex) {
            // Hides any progress left showing when an exception is thrown before a store callback
            // could run, then logs the failure.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "CreateWorkOrderFromTemplate", "SaveWOFromTemplate(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
