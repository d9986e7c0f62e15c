/*
 * Turns a QR code read by the camera into a call on whichever fragment currently fills
 * R.id.flContent. The expected order is Create, which stores the expected entity type and element
 * ID, then StartQRCodeScan, which launches CaptureActivity with those two values.
 * QRCodeScanningCompleted later takes the scanned text, parses it into a QRCodeScannedObject and
 * picks a handler by the expected type and then by the fragment's class. ExpectedEntityType and
 * ElementID are the only state shared by these steps. Every public method catches its own
 * exceptions and writes them to the log instead of throwing.
 */
package com.gc.qtc.usercontrols;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.dal.QRCodeScannedObject;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.QrcodecontrolBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.EntityType;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.qrcodescanner.CaptureActivity;
import com.gc.qtc.view.Asset.AssetFueling;
import com.gc.qtc.view.Asset.AssetList;
import com.gc.qtc.view.Asset.AssetLocationScan;
import com.gc.qtc.view.Asset.AssetLocationTransfer;
import com.gc.qtc.view.Asset.AssignAsset;
import com.gc.qtc.view.Asset.LinkEquipment;
import com.gc.qtc.view.Asset.ManageAsset;
import com.gc.qtc.view.Attachment.AttachmentList;
import com.gc.qtc.view.Attachment.AttachmentLocationScan;
import com.gc.qtc.view.Attachment.AttachmentMove;
import com.gc.qtc.view.Attachment.ManageAttachment;
import com.gc.qtc.view.Common.ScanQRCode;
import com.gc.qtc.view.EnterMeterReading.EnterMeterReading;
import com.gc.qtc.view.EnterTireReading.EnterTireReading;
import com.gc.qtc.view.Equipment.EquipmentList;
import com.gc.qtc.view.Equipment.ManageEquipment;
import com.gc.qtc.view.EquipmentHours.EquipmentHourMeterReading;
import com.gc.qtc.view.EquipmentMove.EquipmentMoveList;
import com.gc.qtc.view.EquipmentMove.ManageEquipmentMove;
import com.gc.qtc.view.EquipmentMove.ManageEquipmentMoveEntity;
import com.gc.qtc.view.EquipmentOdometer.EquipmentOdoMeterReading;
import com.gc.qtc.view.EquipmentSignIn.EquipmentSignIn;
import com.gc.qtc.view.FieldTask.ManageFieldTask;
import com.gc.qtc.view.Fuel.EquipmentFueling;
import com.gc.qtc.view.Fuel.FuelTankDeliveries;
import com.gc.qtc.view.Fuel.FuelTankLevel;
import com.gc.qtc.view.Inspection.InspectionSelectEntity;
import com.gc.qtc.view.Inspection.PerformInspection;
import com.gc.qtc.view.Inventory.InventoryIndex;
import com.gc.qtc.view.Inventory.InventoryList;
import com.gc.qtc.view.Inventory.ManageInventory;
import com.gc.qtc.view.Inventory.ManageStock;
import com.gc.qtc.view.Inventory.TransferStock;
import com.gc.qtc.view.JobTask.JobTaskManageEntity;
import com.gc.qtc.view.MiscApp.EmployeeCertification;
import com.gc.qtc.view.MiscApp.ManageQRCode;
import com.gc.qtc.view.MiscApp.ReplaceEquipmentMeter;
import com.gc.qtc.view.MyDay.MyDay;
import com.gc.qtc.view.OilAnalysis.ManageOilAnalysisSample;
import com.gc.qtc.view.PM.ManagePMPartFromInventory;
import com.gc.qtc.view.PM.PMSearch;
import com.gc.qtc.view.TimeClock.TimeClockApp;
import com.gc.qtc.view.Timesheet.ManageExpense;
import com.gc.qtc.view.Timesheet.ManageTimesheetTimeEntry;
import com.gc.qtc.view.VehicleRefuel.VehicleRefuel;
import com.gc.qtc.view.WorkOrder.CreateWorkOrderFromTemplate;
import com.gc.qtc.view.WorkOrder.ManagePartFromInventory;
import com.gc.qtc.view.WorkOrder.ManageWorkOrder;
import com.gc.qtc.view.WorkOrder.QuickWorkOrder;

import java.util.Arrays;

/**
 * View that starts the camera scan and hands the result to the fragment currently shown in
 * R.id.flContent. ExpectedEntityType picks which handler family runs and ElementID tells apart several
 * scan targets on one screen.
 */
public class QRCodeControl extends LinearLayout {

    /**
     * Null means no type is enforced, and the dispatcher then uses its generic branch. Any other
     * value selects one handler family and, for Equipment, Asset and Attachment, a check that the
     * scanned code matches that type.
     */
    public EntityType ExpectedEntityType = null;
    /**
     * Null unless Create was given a non-empty numeric string. A value of 1 picks the add-entity
     * path on ManageEquipmentMove, and the value is passed on to PerformInspection and ManageAsset
     * handlers.
     */
    public Integer ElementID;

    /**
     * Only calls the LinearLayout constructor. The child layout is not inflated until Create runs,
     * so a control declared in XML stays empty until then.
     */
    public QRCodeControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns true only when the scan object is non-null, was marked Valid while parsing, and
     * carries the same EntityType as requested. For example, an Asset code scanned while Equipment
     * is expected gives false. Every caller passes a constant type, so pEntityType is never null
     * here. Any exception is logged and yields false.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private boolean CheckValidEntityType(EntityType pEntityType, QRCodeScannedObject pQRCodeScannedObject) {
        boolean blnSuccess = false;

        try {
            if (pQRCodeScannedObject != null) {
                if (pQRCodeScannedObject.Valid && pEntityType.equals(pQRCodeScannedObject.EntityType))
                    blnSuccess = true;
            }

        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "QRCodeControl"
                    , "CheckValidEntityType():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return blnSuccess;
    }

    /**
     * Must run before StartQRCodeScan so that the type and element ID exist when the scan starts.
     * The element ID comes in as text: "2" becomes 2, and null or empty becomes null.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void Create(EntityType pEntityType, String ElementID_param) {
        try {
            //region  Inflate the Layout
            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            // With attachToRoot set to true, the inflated layout is added as a child of this
            // control. Each call to Create adds another copy.
            QrcodecontrolBinding binding = DataBindingUtil.inflate(inflater, R.layout.qrcodecontrol, this, true);
            //endregion
            this.ExpectedEntityType = pEntityType;
            // A non-numeric string such as "abc" makes Integer.valueOf throw. The catch block
            // below logs it, and because ExpectedEntityType was already assigned one line earlier,
            // the type keeps its new value while ElementID keeps its old one.
            this.ElementID = (Helper.IsNotNullOrEmpty(ElementID_param)) ? Integer.valueOf(ElementID_param) : null;

        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "QRCodeControl"
                    , "Create():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }


    /**
     * Receives the raw scanned text and routes it to the current fragment. An empty result leads
     * at most to a dashboard jump. Equipment, Asset and Attachment scans are checked against the
     * expected type first. Inventory and User scans pass the raw text on. Fuel tank and pump scans
     * pass the parsed EntityID. When no branch matches the fragment's class, nothing is called.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void QRCodeScanningCompleted(String argRetValue) {

        // The application context is cast to AppCompatActivity, so it must be the running activity
        // when this runs. Otherwise the cast throws and the exception is only logged.
        try {
            // Show Loading Dialog
            LoadingDialog.ShowProgress("");

            // get current fragment based on fragment ID
            AppCompatActivity appActivity = (AppCompatActivity) App.GetAppContext();
            // When the container holds no fragment this is null, and because instanceof is false
            // for null, no fragment handler runs in any branch below.
            Fragment Fragment = appActivity.getSupportFragmentManager()
                    .findFragmentById(R.id.flContent);

            // For null or empty text, the only action is leaving the standalone ScanQRCode screen
            // for the dashboard item. Every other screen is left as it is.
            if (Helper.IsNotNullOrEmpty(argRetValue) == false) {
                if (Fragment instanceof ScanQRCode)
                    SubMenuAdapter.NavigateToSubMenu("DashboardOpenItem", null);
                return;
            }

            // The text is parsed once, up front, with the expected type, and every branch then
            // reads EntityID or EntityType from this object. The Inventory and User branches
            // ignore it and use the raw text.
            QRCodeScannedObject oQRCodeScanObj = new QRCodeScannedObject(argRetValue, this.ExpectedEntityType);

            // Generic mode. These checks are several separate if statements rather than one
            // else-if chain, and each family passes a different form: the whole parsed object, the
            // raw text, or only the EntityID.
            if (this.ExpectedEntityType == null) {
                if (Fragment instanceof ScanQRCode) {
                    ((ScanQRCode) Fragment).QRCodeScanCallBack(oQRCodeScanObj);
                }
                // Inside this chain, ManageEquipmentMove with a null or zero ElementID receives
                // the scan as the main equipment. Otherwise it is routed by the scanned type as
                // shown next.
                if (Fragment instanceof ManageOilAnalysisSample)
                    ((ManageOilAnalysisSample) Fragment).QRCodeScanCallBack(argRetValue);
                else if (Fragment instanceof ManageEquipmentMove && Helper.IsNullOrZero(this.ElementID))
                    ((ManageEquipmentMove) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageEquipmentMove) {
                    // With ElementID 1, an Equipment code goes to the add-entity callback and an
                    // Asset code goes to the asset callback. Any other type or element ID is
                    // dropped without a message.
                    if (oQRCodeScanObj.EntityType.equals(EntityType.Equipment) && this.ElementID == 1)
                        ((ManageEquipmentMove) Fragment).AddEntityEquipmentScanCallBack(oQRCodeScanObj.EntityID);
                    else if (oQRCodeScanObj.EntityType.equals(EntityType.Asset) && this.ElementID == 1)
                        ((ManageEquipmentMove) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                }
                // ManageAsset is the one handler here that also receives ElementID, so one asset
                // screen can tell its scan targets apart.
                if (Fragment instanceof ManageEquipment)
                    ((ManageEquipment) Fragment).QRCodeScanCallBack(argRetValue);
                else if (Fragment instanceof ManageAsset)
                    ((ManageAsset) Fragment).QRCodeScanCallBack(argRetValue, this.ElementID);
                else if (Fragment instanceof ManageAttachment)
                    ((ManageAttachment) Fragment).QRCodeScanCallBack(argRetValue);
                // PerformInspection receives the raw text together with ElementID, so it can tell
                // which inspection item was scanned.
                if (Fragment instanceof PerformInspection)
                    ((PerformInspection) Fragment).BarCodeScanCallBack(argRetValue, ElementID);
                // These last two checks are independent of the chains above and look only at their
                // own fragment class.
                if (Fragment instanceof EquipmentMoveList)
                    ((EquipmentMoveList) Fragment).QRCodeScanCallBack(argRetValue);
                if (Fragment instanceof ManageQRCode)
                    ((ManageQRCode) Fragment).QRCodeScanCallBack(argRetValue);
            } else if (this.ExpectedEntityType.equals(EntityType.Equipment)) {
                // A code of the wrong type, or one the parser marked invalid, stops the method
                // here with an error dialog, and no fragment is told about the scan.
                if (CheckValidEntityType(EntityType.Equipment, oQRCodeScanObj) == false) {
                    MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                    return;
                }

                // The first class that matches in this else-if chain receives the EntityID, so
                // order matters only where the conditions overlap. For example,
                // ManageEquipmentMove goes to EquipmentScanCallBack when ElementID is null or zero
                // and to AddEntityEquipmentScanCallBack when it is 1.
                if (Fragment instanceof AttachmentMove)
                    ((AttachmentMove) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof CreateWorkOrderFromTemplate)
                    ((CreateWorkOrderFromTemplate) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof EnterMeterReading)
                    ((EnterMeterReading) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof EnterTireReading)
                    ((EnterTireReading) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof EquipmentFueling)
                    ((EquipmentFueling) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof EquipmentHourMeterReading)
                    ((EquipmentHourMeterReading) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof EquipmentList)
                    ((EquipmentList) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof EquipmentOdoMeterReading)
                    ((EquipmentOdoMeterReading) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof EquipmentSignIn)
                    ((EquipmentSignIn) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof InspectionSelectEntity)
                    ((InspectionSelectEntity) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof JobTaskManageEntity)
                    ((JobTaskManageEntity) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof LinkEquipment)
                    ((LinkEquipment) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageEquipmentMove && Helper.IsNullOrZero(this.ElementID))
                    ((ManageEquipmentMove) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageEquipmentMove && this.ElementID == 1)
                    ((ManageEquipmentMove) Fragment).AddEntityEquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageEquipmentMoveEntity)
                    ((ManageEquipmentMoveEntity) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageExpense)
                    ((ManageExpense) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageFieldTask)
                    ((ManageFieldTask) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageOilAnalysisSample)
                    ((ManageOilAnalysisSample) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageStock)
                    ((ManageStock) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageTimesheetTimeEntry)
                    ManageTimeEntry.EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageWorkOrder)
                    ((ManageWorkOrder) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof MyDay)
                    ((MyDay) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof PerformInspection)
                    ((PerformInspection) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID, ElementID);
                else if (Fragment instanceof PMSearch)
                    ((PMSearch) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof QuickWorkOrder)
                    ((QuickWorkOrder) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ReplaceEquipmentMeter)
                    ((ReplaceEquipmentMeter) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof TransferStock)
                    ((TransferStock) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof VehicleRefuel)
                    ((VehicleRefuel) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
            } else if (this.ExpectedEntityType.equals(EntityType.Asset)) {
                // Same gate as for equipment, with the asset error message. After it, every
                // handler below receives just the EntityID, plus ElementID for PerformInspection.
                if (CheckValidEntityType(EntityType.Asset, oQRCodeScanObj) == false) {
                    MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.WrongAssetScanned.GetErrorMessage());
                    return;
                }

                // AssetList is the one handler here called through QRCodeScanCallBack, though it
                // still gets only the EntityID. ManageEquipmentMove receives assets whatever its
                // ElementID.
                if (Fragment instanceof AssetFueling)
                    ((AssetFueling) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof AssetList)
                    ((AssetList) Fragment).QRCodeScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof AssetLocationScan)
                    ((AssetLocationScan) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof AssetLocationTransfer)
                    ((AssetLocationTransfer) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof AssignAsset)
                    ((AssignAsset) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof CreateWorkOrderFromTemplate)
                    ((CreateWorkOrderFromTemplate) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof InspectionSelectEntity)
                    ((InspectionSelectEntity) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof JobTaskManageEntity)
                    ((JobTaskManageEntity) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof LinkEquipment)
                    ((LinkEquipment) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageEquipmentMove)
                    ((ManageEquipmentMove) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageEquipmentMoveEntity)
                    ((ManageEquipmentMoveEntity) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageFieldTask)
                    ((ManageFieldTask) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageStock)
                    ((ManageStock) Fragment).AssetScanCallBack(
                            oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageTimesheetTimeEntry)
                    ManageTimeEntry.AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageWorkOrder)
                    ((ManageWorkOrder) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof PerformInspection)
                    ((PerformInspection) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID, ElementID);
                else if (Fragment instanceof QuickWorkOrder)
                    ((QuickWorkOrder) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof TransferStock)
                    ((TransferStock) Fragment).AssetScanCallBack(oQRCodeScanObj.EntityID);

            } else if (this.ExpectedEntityType.equals(EntityType.Attachment)) {
                // Same gate for attachments. A mismatch shows the attachment error and returns
                // before any callback.
                if (CheckValidEntityType(EntityType.Attachment, oQRCodeScanObj) == false) {
                    MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.WrongAttachmentScanned.GetErrorMessage());
                    return;
                }

                // AttachmentList receives the whole parsed object, while the other handlers
                // receive only its EntityID. ManageEquipmentMoveEntity is reached through its
                // AttachmentScan method.
                if (Fragment instanceof AttachmentList)
                    ((AttachmentList) Fragment).QRCodeScanCallBack(oQRCodeScanObj);
                else if (Fragment instanceof AttachmentLocationScan)
                    ((AttachmentLocationScan) Fragment).AttachmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof AttachmentMove)
                    ((AttachmentMove) Fragment).AttachmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof CreateWorkOrderFromTemplate)
                    ((CreateWorkOrderFromTemplate) Fragment).AttachmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof InspectionSelectEntity)
                    ((InspectionSelectEntity) Fragment).AttachmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageEquipmentMove)
                    ((ManageEquipmentMove) Fragment).AttachmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageEquipmentMoveEntity)
                    ((ManageEquipmentMoveEntity) Fragment).AttachmentScan(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageFieldTask)
                    ((ManageFieldTask) Fragment).AttachmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageTimesheetTimeEntry)
                    ManageTimeEntry.AttachmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageWorkOrder)
                    ((ManageWorkOrder) Fragment).AttachmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof PerformInspection)
                    ((PerformInspection) Fragment).AttachmentScanCallBack(oQRCodeScanObj.EntityID, ElementID);

            } else if (this.ExpectedEntityType.equals(EntityType.Inventory)) {

                // Inventory scans skip the type check and pass the unparsed text, so each
                // inventory screen reads the code in its own way.
                if (Fragment instanceof InventoryList)
                    ((InventoryList) Fragment).InventoryItemScan(argRetValue);
                else if (Fragment instanceof ManageStock)
                    ((ManageStock) Fragment).InventoryScanCallbBack(argRetValue);
                else if (Fragment instanceof TransferStock)
                    ((TransferStock) Fragment).InventoryScanCallbBack(argRetValue);
                else if (Fragment instanceof ManagePartFromInventory)
                    ((ManagePartFromInventory) Fragment).InventoryScanCallbBack(argRetValue);
                else if (Fragment instanceof InventoryIndex)
                    ((InventoryIndex) Fragment).InventoryScanCallbBack(argRetValue);
                else if (Fragment instanceof ManagePMPartFromInventory)
                    ((ManagePMPartFromInventory) Fragment).InventoryScanCallbBack(argRetValue);

                // Inventory usage (in place)
                if (Fragment instanceof ManageInventory)
                    ((ManageInventory) Fragment).ScanQRCode(argRetValue);

            } else if (this.ExpectedEntityType.equals(EntityType.FuelTank)) {

                // Fuel tanks are not checked with CheckValidEntityType. The EntityID comes from
                // the object parsed with FuelTank as the expected type, and the first matching
                // screen receives it.
                if (Fragment instanceof AssetFueling)
                    ((AssetFueling) Fragment).FuelTankScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageFieldTask)
                    ((ManageFieldTask) Fragment).FuelTankScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof EquipmentFueling)
                    ((EquipmentFueling) Fragment).FuelTankScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof FuelTankLevel)
                    ((FuelTankLevel) Fragment).FuelTankScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof FuelTankDeliveries)
                    ((FuelTankDeliveries) Fragment).FuelTankScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof ManageWorkOrder)
                    ((ManageWorkOrder) Fragment).FuelTankScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof CreateWorkOrderFromTemplate)
                    ((CreateWorkOrderFromTemplate) Fragment).FuelTankScanCallBack(oQRCodeScanObj.EntityID);

            } else if (this.ExpectedEntityType.equals(EntityType.FuelPump)) {

                // On LinkEquipment, a scan made with FuelPump as the expected type is delivered
                // through the same EquipmentScanCallBack used for equipment scans.
                if (Fragment instanceof AssetFueling)
                    ((AssetFueling) Fragment).FuelPumpScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof LinkEquipment)
                    ((LinkEquipment) Fragment).EquipmentScanCallBack(oQRCodeScanObj.EntityID);
                else if (Fragment instanceof EquipmentFueling)
                    ((EquipmentFueling) Fragment).FuelPumpScanCallBack(oQRCodeScanObj.EntityID);

            } else if (this.ExpectedEntityType.equals(EntityType.User)) {

                // User scans pass the raw text. The two checks are separate ifs, each tied to its
                // own fragment class.
                if (Fragment instanceof EmployeeCertification)
                    ((EmployeeCertification) Fragment).QRCodeScanCallBack(argRetValue);
                if (Fragment instanceof TimeClockApp)
                    ((TimeClockApp) Fragment).QRCodeScanCallBack(argRetValue);

            }

        } catch (Exception ex) {
            // Any exception thrown by the parser or a fragment callback ends the dispatch here. It
            // is only logged, and the user sees no message from this method.
            Helper.WriteToLog(AlertType.Error, "QRCodeControl"
                    , "QRCodeScanningCompleted():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Needs Create to have run first, since it sends ExpectedEntityType and ElementID to
     * CaptureActivity.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void StartQRCodeScan() {
        try {
            // Without camera permission it asks for it and returns. This method does not retry, so
            // the scan starts only on a later call made once permission is granted.
            if (DevicePermissions.CheckPermission("Camera") == false) {
                DevicePermissions.RequestPermission();
                return;
            }

            // The values travel to CaptureActivity under the keys "EntityType" and "ElementID". A
            // null ExpectedEntityType is sent as null.
            Bundle bundle = new Bundle();
            bundle.putSerializable("EntityType", this.ExpectedEntityType);
            // The ID goes as a string. A zero ID is sent as null, so Create("0") followed by a
            // scan sends no element ID at all.
            bundle.putString("ElementID", (Helper.IsNotNullOrZero(this.ElementID)) ? String.valueOf(this.ElementID) : null);

            // Uses the application context from App to build the intent and, below, casts it to
            // Activity to launch, so that context must be an Activity.
            Intent intent = new Intent(App.GetAppContext(), CaptureActivity.class);
            intent.putExtras(bundle);

            ((Activity) App.GetAppContext()).startActivityForResult(intent, Constants.ActivityResultRequestCode.QRCodeUserControl.RequestCode);

        } catch (Exception ex) {
            // Failures here, such as the Activity cast, are only logged, and no scan screen opens.
            Helper.WriteToLog(AlertType.Error, "QRCodeControl"
                    , "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }
}
