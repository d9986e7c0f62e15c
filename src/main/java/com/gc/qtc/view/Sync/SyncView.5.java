package com.gc.qtc.view.Sync;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.AccountingCostCode;
import com.gc.qtc.dal.AccountingCostType;
import com.gc.qtc.dal.AccountingRepairType;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.CompanyFuelType;
import com.gc.qtc.dal.Component;
import com.gc.qtc.dal.DropDownAsset;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.DropDownGeoFence;
import com.gc.qtc.dal.DropDownOpenWorkOrder;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.EquipmentComponent;
import com.gc.qtc.dal.EquipmentFluidCompartment;
import com.gc.qtc.dal.EquipmentGroup;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.EquipmentPart;
import com.gc.qtc.dal.EquipmentStatus;
import com.gc.qtc.dal.FuelStation;
import com.gc.qtc.dal.FuelSystemController;
import com.gc.qtc.dal.FuelSystemMeter;
import com.gc.qtc.dal.FuelSystemPump;
import com.gc.qtc.dal.FuelSystemTank;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.NoteTemplate;
import com.gc.qtc.dal.NoteType;
import com.gc.qtc.dal.PhaseCode;
import com.gc.qtc.dal.QRCode;
import com.gc.qtc.dal.Shop;
import com.gc.qtc.dal.TimeSheetAttributesMaster;
import com.gc.qtc.dal.TimesheetWorkflowStep;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.dal.User;
import com.gc.qtc.dal.WorkOrderTemplate;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.CompanyModules;
import com.gc.qtc.framework.Constants.MobileAppPermission;
import com.gc.qtc.framework.Constants.NoteEntityType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import java.util.Arrays;

/**
 * Fragment that downloads the master lists the signed-in user may need offline and reports the
 * result. The annotation limits callers to Android N (API 24) and later.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class SyncView extends Fragment {

    /* For Sync master data */
    public void SyncMasters(boolean Reset) {
        // Starts every permitted master-list download at once and does not wait for any of them.
        // Most success callbacks add one to SyncedCount, and the poller at the end compares that
        // total with getSyncCountCheck. A gate, a counted request or an increment added or removed
        // here changes the total, so the expected count must change with it. Both locals are
        // one-element arrays because anonymous callbacks can only capture effectively final
        // variables; the array reference stays fixed while its contents change.
        final int[] SyncedCount = {0};
        // Each failure callback appends its section name and a comma, for example "Parts,Shop,".
        // An empty string means no failure callback has fired. Sections whose callbacks only
        // override OnSuccess can never add to it.
        final String[] failures = {""};
        try {
            Helper.WriteToLog(AlertType.Info, "Sync", "Master files sync started");
            // Assets need the Asset module plus any one of seven asset permissions. A section
            // whose gate is false adds nothing to SyncedCount.
            if (Helper.IsCompanyModuleAllowed(CompanyModules.Asset.name()) && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetLocationScan.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssignAsset.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetFueling.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetList.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetLinkEquipment.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetTransfers.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AddAsset.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Assets sync started");
                    UpdateSyncIcon("Asset", "Loading");
                    Asset asset = new Asset();
                    asset.IsCache = true;
                    asset.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            // The asset drop-down is requested only after the asset list succeeds,
                            // so the two run one after the other. The single count and the
                            // Completed icon for both come from the drop-down's success.
                            DropDownAsset dropDownAsset = new DropDownAsset();
                            dropDownAsset.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String errorMsg) {
                                    // Only the drop-down step reports a failure here. The outer
                                    // asset callback overrides OnSuccess alone.
                                    failures[0] += "Asset,";
                                    Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Asset:" + errorMsg);
                                }

                                @Override
                                public void OnSuccess(Object result) {
                                    SyncedCount[0]++;
                                    Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing assets");
                                    UpdateSyncIcon("Asset", "Completed");
                                }
                            };
                            dropDownAsset.List();
                        }
                    };
                    asset.List();
                } catch (Exception ex) {
                    // An exception is logged, and the sections after it still run. This section's
                    // count never arrives, so the poller waits its full time budget.
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-Asset:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            // Attachments need the Attachments module and either the scan or the move permission.
            if (Helper.IsCompanyModuleAllowed(CompanyModules.Attachments.name()) && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AttachmentLocationScan.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AttachmentMove.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Attachment sync started");
                    UpdateSyncIcon("Attachments & Components", "Loading");
                    EquipmentAttachmentsComponent attachmentsComponent = new EquipmentAttachmentsComponent();
                    attachmentsComponent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing attachments");
                            UpdateSyncIcon("Attachments & Components", "Completed");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Attachments & Components,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Attachments & Components:" + errorMsg);
                        }
                    };
                    attachmentsComponent.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-Attachment:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            // Components use the same WorkOrders gate as the work-order template and mechanic
            // sections.
            if ((Helper.IsCompanyModuleAllowed(CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrder.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Components sync started");
                    UpdateSyncIcon("Component", "Loading");
                    Component component = new Component();
                    component.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing components");
                            UpdateSyncIcon("Component", "Completed");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Component,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Component:" + errorMsg);
                        }
                    };
                    component.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-Components:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            // Cost codes and cost types are shared by work orders, timesheets and field tasks, so
            // any one of the three enabled module/permission pairs is enough.
            if ((Helper.IsCompanyModuleAllowed(CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrder.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Timesheet.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FieldTask.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Cost code sync started");
                    UpdateSyncIcon("Cost Code", "Loading");
                    AccountingCostCode accountingCostCode = new AccountingCostCode();
                    accountingCostCode.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing cost code");
                            UpdateSyncIcon("Cost Code", "Completed");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Cost Code,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Cost Code:" + errorMsg);
                        }
                    };
                    accountingCostCode.List();
                    // Cost types are requested right after cost codes, without waiting for them.
                    // Each has its own callback, so this section adds two to SyncedCount when both
                    // succeed.
                    UpdateSyncIcon("Cost Type", "Loading");
                    AccountingCostType accountingCostType = new AccountingCostType();
                    accountingCostType.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing cost type");
                            UpdateSyncIcon("Cost Type", "Completed");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Cost Type,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Cost Type:" + errorMsg);
                        }
                    };
                    accountingCostType.List();
                } catch (Exception ex) {
                    // One catch covers both lists. If the cost-code request throws, cost types are
                    // not requested either.
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-CostType:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            // Equipment is gated on permissions only, with no company module check.
            if ((new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Equipment.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEdit.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Equipment sync started");
                    UpdateSyncIcon("Equipment", "Loading");
                    Equipment equipment = new Equipment();
                    // One flag is shared so that the equipment list and the equipment drop-down
                    // use the same IsCache setting.
                    final Boolean Cache = true;
                    equipment.IsCache = Cache;
                    equipment.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            // Equipment success counts but leaves the icon alone. The Equipment
                            // icon turns Completed only when the drop-down list below succeeds.
                            SyncedCount[0]++;
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing equipment");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Equipment,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync equipment:" + errorMsg);
                        }
                    };
                    equipment.List();
                    DropDownEquipment dropDownEquipment = new DropDownEquipment();
                    dropDownEquipment.IsCache = Cache;
                    // The drop-down adds a second count and completes both the Equipment and
                    // Entity Type icons. It overrides only OnSuccess, so its failure is never
                    // added to failures.
                    dropDownEquipment.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Equipment", "Completed");
                            UpdateSyncIcon("Entity Type", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing Entity Type");
                        }
                    };
                    dropDownEquipment.List();
                    EquipmentStatus equipmentStatus = new EquipmentStatus();
                    // The equipment status list is requested but never counted or shown on an
                    // icon.
                    equipmentStatus.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {

                        }
                    };
                    equipmentStatus.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-Equipment:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                // This is a separate try block, so an exception in the equipment lists above does
                // not stop the component sync.
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Equipment component sync started");
                    UpdateSyncIcon("Equipment Components", "Loading");
                    EquipmentComponent equipmentComponent = new EquipmentComponent();
                    equipmentComponent.EquipmentID = 0L;
                    equipmentComponent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Equipment Components", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing equipment component");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Equipment Components,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Equipment Components:" + errorMsg);
                        }
                    };
                    equipmentComponent.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-EquipmentComponent:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                // Equipment group overrides only OnSuccess. A failure leaves the count short and
                // never appears in failures.
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Equipment group sync started");
                    UpdateSyncIcon("Equipment Group", "Loading");
                    EquipmentGroup equipmentGroup = new EquipmentGroup();
                    equipmentGroup.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Equipment Group", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing equipment group");
                        }

                    };
                    equipmentGroup.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-EquipmentGroup:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            // Fuel system data is also synced for work-order, timesheet and field-task users, not
            // only for holders of a Fuel permission.
            if ((Helper.IsCompanyModuleAllowed(CompanyModules.Fuel.name()) && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentFuel.PermissionName)
                    || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FuelMeterReading.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FuelMeterReading.PermissionName)
                    || (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FuelBulkTankReading.PermissionName))
                    || (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FuelTankReading.PermissionName))))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrder.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Timesheet.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FieldTask.PermissionName))) {
                // Each fuel list has its own try block, so an exception in one does not skip the
                // others.
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Fuel Controller sync started");
                    UpdateSyncIcon("Fuel Controller", "Loading");
                    FuelSystemController fuelController = new FuelSystemController();
                    fuelController.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Fuel Controller", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing fuel controller");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Fuel Controller,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Fuel Controller:" + errorMsg);
                        }
                    };
                    fuelController.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-FuelController:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Fuel meter sync started");
                    UpdateSyncIcon("Fuel Meter", "Loading");
                    FuelSystemMeter fuelMeter = new FuelSystemMeter();
                    fuelMeter.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing fuel meter");
                            UpdateSyncIcon("Fuel Meter", "Completed");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Fuel Meter,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Fuel Meter:" + errorMsg);
                        }
                    };
                    fuelMeter.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-FuelMeter:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Fuel pump sync started");
                    UpdateSyncIcon("Fuel Pump", "Loading");
                    FuelSystemPump fuelPump = new FuelSystemPump();
                    fuelPump.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Fuel Pump", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing fuel pump");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Fuel Pump,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Fuel Pump:" + errorMsg);
                        }
                    };
                    fuelPump.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-FuelPump:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Fuel station sync started");
                    UpdateSyncIcon("Fuel Station", "Loading");
                    FuelStation fuelStation = new FuelStation();
                    fuelStation.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Fuel Station", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing fuel station");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Fuel Station,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Fuel Station:" + errorMsg);
                        }
                    };
                    fuelStation.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-FuelStation:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Fuel tank sync started");
                    UpdateSyncIcon("Fuel Tank", "Loading");
                    FuelSystemTank fuelTank = new FuelSystemTank();
                    // A tank success completes two icons, Fuel Tank and Fuel System Tanks.
                    fuelTank.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Fuel Tank", "Completed");
                            UpdateSyncIcon("Fuel System Tanks", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing fuel tank");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Fuel Tank,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Fuel Tank:" + errorMsg);
                        }
                    };
                    fuelTank.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-FuelTank:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                // Fluid compartments are only logged. They get no icon, no count and no entry in
                // failures, so they never affect the final result.
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Equipment fluid compartment sync started");
                    EquipmentFluidCompartment equipmentFluidCompartment = new EquipmentFluidCompartment();
                    equipmentFluidCompartment.EquipmentID = 0L;
                    equipmentFluidCompartment.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMsg) {
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Equipment fluid compartment:" + errorMsg);
                        }

                        @Override
                        public void OnSuccess(Object result) {
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing Equipment fluid compartment");
                        }
                    };
                    equipmentFluidCompartment.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-EquipmentFluidCompartment:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }

            // Fuel types are needed for asset fueling and for equipment fueling.
            if ((Helper.IsCompanyModuleAllowed(CompanyModules.Asset.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetFueling.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.Fuel.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentFuel.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Fuel type sync started");
                    UpdateSyncIcon("Fuel Type", "Loading");
                    CompanyFuelType companyFuelType = new CompanyFuelType();
                    companyFuelType.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Fuel Type", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing fuel type");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Fuel Type,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Fuel Type:" + errorMsg);
                        }
                    };
                    companyFuelType.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-FuelType:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            // The UOM list is shown as "Fuel Volume", but it is also synced for hour, odometer,
            // meter-reading and oil-analysis permissions.
            if ((Helper.IsCompanyModuleAllowed(CompanyModules.Asset.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetFueling.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.Fuel.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentFuel.PermissionName))
                    || (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentHour.PermissionName))
                    || (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentOdometer.PermissionName))
                    || (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EnterMeterReading.PermissionName))
                    || (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.OilAnalysis.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Fuel volume sync started");
                    UpdateSyncIcon("Fuel Volume", "Loading");
                    UOM uom = new UOM();
                    uom.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Fuel Volume", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing fuel volume");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Fuel Volume,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Fuel Volume:" + errorMsg);
                        }
                    };
                    uom.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-FuelVolume:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }

            if (Helper.IsCompanyModuleAllowed(CompanyModules.Inspections.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Inspection.PermissionName)) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Inspection template sync started");
                    UpdateSyncIcon("Inspection Template", "Loading");
                    InspectionTemplate inspectionTemplate = new InspectionTemplate();
                    inspectionTemplate.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Inspection Template", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing inspection template");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Inspection Template,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Inspection Template:" + errorMsg);
                        }
                    };
                    inspectionTemplate.ListAllInspectionTemplates();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-InspectionTemplate:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }

            // Geofences are synced for almost every enabled feature. Equipment permission alone is
            // enough, without a module check.
            if ((new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Equipment.PermissionName)) || (Helper.IsCompanyModuleAllowed(CompanyModules.Asset.name()) && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetLocationScan.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetList.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AddAsset.PermissionName)))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.Attachments.name()) && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AttachmentLocationScan.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AttachmentMove.PermissionName)))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrder.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Timesheet.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FieldTask.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.Inspections.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Inspection.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.Fuel.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentFuel.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Jobsite Geofences sync started");
                    DropDownGeoFence dropDownGeoFence = new DropDownGeoFence();
                    dropDownGeoFence.IsCache = true;
                    // No Loading icon is set for geofences, and success sets Completed directly.
                    dropDownGeoFence.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Jobsite Geofences", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing Jobsite Geofences");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Jobsite Geofences,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Jobsite Geofences:" + errorMsg);
                        }
                    };
                    dropDownGeoFence.List(false);
                    // Phase codes load under the same gate as geofences but are not counted. Their
                    // results do not affect the final check.
                    PhaseCode phaseCode = new PhaseCode();
                    phaseCode.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                        }
                    };
                    phaseCode.List();
                } catch (Exception ex) {
                    // This catch covers both geofences and phase codes. If the geofence request
                    // throws, phase codes are not requested.
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-Jobsite:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            if ((new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Jobsite.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Jobsite sync started");
                    UpdateSyncIcon("Jobsite", "Loading");
                    Jobsite jobsite = new Jobsite();
                    // Local jobsites and jobsite log-book entries are deleted before the new list
                    // is requested. If anything after this throws, those local tables stay empty
                    // until the next sync.
                    jobsite.DeleteAll();
                    LogBook jobsiteLogBook = new LogBook();
                    jobsiteLogBook.DeleteAll(NoteEntityType.JOBSITE.GetEntityType());
                    jobsite.IsCache = true;
                    Boolean RetriveFromDB = false;
                    jobsite.List(RetriveFromDB, RetriveFromDB);
                    jobsite.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Jobsite", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing jobsite");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Jobsite,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Jobsite:" + errorMsg);
                        }
                    };
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-Jobsite:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            // Mechanics are loaded as User records, only for work-order users.
            if (Helper.IsCompanyModuleAllowed(CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrder.PermissionName)) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Mechanic sync started");
                    UpdateSyncIcon("Mechanic", "Loading");
                    User mechanic = new User();
                    mechanic.IsCache = true;
                    mechanic.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Mechanic", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing mechanic");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Mechanic,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Mechanic:" + errorMsg);
                        }
                    };
                    mechanic.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-Mechanic:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            // Meter readings use the same permission gate as the equipment section.
            if ((new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Equipment.PermissionName))
                    || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEdit.PermissionName)) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Meter readings sync started");
                    UpdateSyncIcon("Meter Readings", "Loading");
                    EquipmentMetersAttachment meterReading = new EquipmentMetersAttachment();
                    meterReading.EquipmentID = 0L;
                    meterReading.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Meter Readings", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing meter readings");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Meter Readings,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Meter Readings:" + errorMsg);
                        }
                    };
                    meterReading.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-Mechanic:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            // Note types and templates load for any feature that has notes: equipment, field
            // tasks, timesheets, work orders or jobsites.
            if ((new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Equipment.PermissionName))
                    || (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEdit.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FieldTask.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Timesheet.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrder.PermissionName))
                    || (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Jobsite.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Note type & template sync started");
                    UpdateSyncIcon("Notes", "Loading");
                    NoteType noteType = new NoteType();
                    noteType.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Notes,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Notes:" + errorMsg);
                        }

                        @Override
                        public void OnSuccess(Object result) {
                            UpdateSyncIcon("Notes", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing note type & template");
                        }
                    };
                    // Equipment and field-task note types are posted to run one second later. The
                    // no-argument Handler binds to the calling thread's Looper, so SyncMasters
                    // must run on a thread that has one, or this constructor throws.
                    if ((new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Equipment.PermissionName))) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                NoteType EquipmentNote = new NoteType();
                                EquipmentNote.IsCache = true;
                                EquipmentNote.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object result) {

                                    }
                                };
                                EquipmentNote.List(NoteEntityType.EQUIPMENT.GetEntityType());
                            }
                        }, 1000L);
                    }
                    if (Helper.IsCompanyModuleAllowed(CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FieldTask.PermissionName)) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                NoteType NoteTypeFieldTask = new NoteType();
                                NoteTypeFieldTask.IsCache = true;
                                NoteTypeFieldTask.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object result) {

                                    }
                                };
                                NoteTypeFieldTask.List(NoteEntityType.FIELDTASK.GetEntityType());
                            }
                        }, 1000L);

                    }
                    if (Helper.IsCompanyModuleAllowed(CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Timesheet.PermissionName)) {
                        NoteType NoteTypeTimesheet = new NoteType();
                        NoteTypeTimesheet.IsCache = true;
                        NoteTypeTimesheet.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {

                            }
                        };
                        NoteTypeTimesheet.List(NoteEntityType.TIMESHEET.GetEntityType());
                        // The count is added as soon as the request is issued, not when it
                        // completes. Timesheet, work-order and jobsite note types each add one
                        // whether or not they succeed. The delayed equipment and field-task
                        // requests add nothing.
                        SyncedCount[0]++;
                    }
                    if (Helper.IsCompanyModuleAllowed(CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrder.PermissionName)) {
                        NoteType NoteTypeWorkOrder = new NoteType();
                        NoteTypeWorkOrder.IsCache = true;
                        NoteTypeWorkOrder.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {

                            }
                        };
                        NoteTypeWorkOrder.List(NoteEntityType.WORKORDER.GetEntityType());
                        SyncedCount[0]++;
                    }
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Jobsite.PermissionName)) {
                        NoteType NoteTypejobsite = new NoteType();
                        NoteTypejobsite.IsCache = true;
                        NoteTypejobsite.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {

                            }
                        };
                        NoteTypejobsite.List(NoteEntityType.JOBSITE.GetEntityType());
                        SyncedCount[0]++;
                    }
                    // None of the note templates are counted or tracked in failures.
                    if ((new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Equipment.PermissionName))) {
                        NoteTemplate NoteTemplateEquipment = new NoteTemplate();
                        NoteTemplateEquipment.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {

                            }
                        };
                        NoteTemplateEquipment.List(NoteEntityType.EQUIPMENT.GetEntityType());
                    }
                    if (Helper.IsCompanyModuleAllowed(CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FieldTask.PermissionName)) {
                        NoteTemplate NoteTemplateFieldTask = new NoteTemplate();
                        NoteTemplateFieldTask.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {

                            }
                        };
                        NoteTemplateFieldTask.List(NoteEntityType.FIELDTASK.GetEntityType());
                    }
                    if (Helper.IsCompanyModuleAllowed(CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Timesheet.PermissionName)) {
                        NoteTemplate NoteTemplateTimesheet = new NoteTemplate();
                        NoteTemplateTimesheet.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {

                            }
                        };
                        NoteTemplateTimesheet.List(NoteEntityType.TIMESHEET.GetEntityType());
                    }
                    if (Helper.IsCompanyModuleAllowed(CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrder.PermissionName)) {
                        NoteTemplate NoteTemplateWorkOrder = new NoteTemplate();
                        NoteTemplateWorkOrder.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {

                            }
                        };
                        NoteTemplateWorkOrder.List(NoteEntityType.WORKORDER.GetEntityType());
                    }
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Jobsite.PermissionName)) {
                        NoteTemplate NoteTemplatejobsite = new NoteTemplate();
                        NoteTemplatejobsite.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {

                            }
                        };
                        NoteTemplatejobsite.List(NoteEntityType.JOBSITE.GetEntityType());
                    }
                } catch (Exception ex) {
                    // One catch covers every note type and template request in this section. An
                    // exception stops the requests that follow it within the section.
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-Mechanic:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            if ((Helper.IsCompanyModuleAllowed(CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FieldTask.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrder.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Parts sync started");
                    UpdateSyncIcon("Parts", "Loading");
                    EquipmentPart equipmentPart = new EquipmentPart();
                    equipmentPart.IsCache = true;
                    equipmentPart.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Parts", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing parts");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Parts,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Parts:" + errorMsg);
                        }
                    };
                    equipmentPart.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-Parts:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            // QR codes are synced for every user, with no module or permission check, and with
            // IsCache set to false.
            try {
                Helper.WriteToLog(AlertType.Info, "Sync", "QR code sync started");
                UpdateSyncIcon("QR Codes", "Loading");
                QRCode qRCodes = new QRCode();
                qRCodes.IsCache = false;
                qRCodes.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        SyncedCount[0]++;
                        UpdateSyncIcon("QR Codes", "Completed");
                        Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing qr code");
                    }

                    @Override
                    public void OnFailure(String errorMsg) {
                        failures[0] += "QR Codes,";
                        Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync QR Codes:" + errorMsg);
                    }
                };
                qRCodes.List();
            } catch (Exception ex) {
                Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-QrCode:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

            // Repair types use the same three-way gate as cost codes.
            if ((Helper.IsCompanyModuleAllowed(CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrder.PermissionName)) ||
                    (Helper.IsCompanyModuleAllowed(CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Timesheet.PermissionName)) ||
                    (Helper.IsCompanyModuleAllowed(CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FieldTask.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Repair type sync started");
                    UpdateSyncIcon("Repair Type", "Loading");
                    AccountingRepairType accountingRepairType = new AccountingRepairType();
                    accountingRepairType.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Repair Type", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing repair type");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Repair Type,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Repair Type:" + errorMsg);
                        }
                    };
                    accountingRepairType.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-RepairType:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }

            // Shops are needed for asset location scans as well as for field tasks, timesheets and
            // work orders.
            if ((Helper.IsCompanyModuleAllowed(CompanyModules.Asset.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetLocationScan.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FieldTask.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Timesheet.PermissionName))
                    || (Helper.IsCompanyModuleAllowed(CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrder.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Shop sync started");
                    UpdateSyncIcon("Shop", "Loading");
                    Shop shop = new Shop();
                    shop.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Shop", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing shop");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Shop,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Shop:" + errorMsg);
                        }
                    };
                    shop.List(false);
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-Shop:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }

            // Timesheet attribute masters count once. The workflow steps and open work orders
            // below are not counted.
            if ((Helper.IsCompanyModuleAllowed(CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Timesheet.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Timesheet attributes master list sync started");
                    UpdateSyncIcon("Timesheet Attributes Master", "Loading");
                    TimeSheetAttributesMaster timeSheetAttributesMaster = new TimeSheetAttributesMaster();
                    timeSheetAttributesMaster.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Timesheet Attributes Master", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing timesheet attributes master list");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Timesheet Attributes Master,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Timesheet Attributes Master:" + errorMsg);
                        }
                    };
                    timeSheetAttributesMaster.List();
                    Helper.WriteToLog(AlertType.Info, "Sync", "Timesheet work flow steps sync started");
                    TimesheetWorkflowStep timesheetWorkflowStep = new TimesheetWorkflowStep();
                    timesheetWorkflowStep.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            // Appends the current SyncedCount to the message, which shows how many
                            // lists had finished when this one did.
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing timesheet work flow steps" + SyncedCount[0]);
                            // The open work-order drop-down is requested only after the workflow
                            // steps succeed, so it never loads if they fail.
                            DropDownOpenWorkOrder dropDownOpenWorkOrder = new DropDownOpenWorkOrder();
                            dropDownOpenWorkOrder.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object result) {

                                }
                            };
                            dropDownOpenWorkOrder.List();
                        }
                    };
                    timesheetWorkflowStep.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-Timesheet attributes master list:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Timesheet pick entity sync started");
                    // The pick-entity icon is marked Completed at once, without any request of its
                    // own.
                    UpdateSyncIcon("Timesheet Pick Entity", "Completed");
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-WorkOrderTemplate:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }

            if ((Helper.IsCompanyModuleAllowed(CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrder.PermissionName))) {
                try {
                    Helper.WriteToLog(AlertType.Info, "Sync", "Work order template sync started");
                    UpdateSyncIcon("Workorder Template", "Loading");
                    WorkOrderTemplate workOrderTemplate = new WorkOrderTemplate();
                    workOrderTemplate.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            SyncedCount[0]++;
                            UpdateSyncIcon("Workorder Template", "Completed");
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing work order template");
                            // The pick-entity completion is logged from the work-order template
                            // success, not from the timesheet block above.
                            Helper.WriteToLog(AlertType.Info, "Sync", "Completed syncing timesheet pick entity");
                        }

                        @Override
                        public void OnFailure(String errorMsg) {
                            failures[0] += "Workorder Template,";
                            Helper.WriteToLog(AlertType.Error, "Sync", "Error Sync Workorder Template:" + errorMsg);
                        }
                    };
                    workOrderTemplate.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters()-WorkOrderTemplate:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            // Polls once a second until the count matches or the wait budget runs out. The handler
            // is also kept in an array so that the runnable can repost and cancel itself.
            final int[] sleepCounter = {0};
            final Handler[] handler = new Handler[1];
            // The main Looper makes the dialogs and the navigation below run on the UI thread,
            // whatever thread called SyncMasters.
            handler[0] = new Handler(Looper.getMainLooper());
            handler[0].postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The expected count is read again on every tick rather than once.
                    if (SyncedCount[0] == SyncView.getSyncCountCheck(SyncView.this)[0]) {
                        LoadingDialog.HideProgress();
                        if (Reset) {
                            // ResetDB is cleared only on this path, where the counts match. The
                            // timeout paths below leave it as it was.
                            Global.ResetDB = false;
                            Helper.WriteToLog(AlertType.Info, "Sync", "Reset completed");
                            MessageBox.ShowCustomDialog(AlertType.Info, "Reset completed successfully.");
                        } else {
                            Helper.WriteToLog(AlertType.Info, "Sync", "Master files sync completed");
                            MessageBox.ShowCustomDialog(AlertType.Info, "Sync has been completed successfully.");
                        }
                        // This branch does not repost the runnable. removeCallbacks also drops any
                        // copy that is still queued.
                        handler[0].removeCallbacks(this);
                        MenuAdapter.NavigateToMenu("Sync");
                    } else if (sleepCounter[0] < SyncView.getSyncCountCheck(SyncView.this)[0]) {//Wait again
                        sleepCounter[0] += 1;
                        handler[0].postDelayed(this, 1000);
                    } else if (failures[0].length() > 0 && Helper.IsNotNullOrEmpty(failures[0])) {
                        if (Reset) {
                            LoadingDialog.HideProgress();
                            handler[0].removeCallbacks(this);
                            MessageBox.ShowCustomDialog(AlertType.Info, "Reset completed successfully.");
                        } else {
                            Helper.WriteToLog(AlertType.Error, "Sync", "Master files sync completed.  Some items failed." + failures[0]);
                            // The raw failures text is shown, trailing comma included. This path
                            // does not navigate back to the Sync menu.
                            MessageBox.ShowCustomDialog(AlertType.Info, "Sync has been completed but below items are not cached.\n \n" + failures[0] + "\n Please ty again or contact admin.");
                            LoadingDialog.HideProgress();
                            handler[0].removeCallbacks(this);
                        }
                    } else {
                        // The budget ran out with a short count but no recorded failure. This
                        // happens when a section threw, or when a list without an OnFailure
                        // override failed. The result is still reported as success.
                        if (Reset) {
                            LoadingDialog.HideProgress();
                            handler[0].removeCallbacks(this);
                            MessageBox.ShowCustomDialog(AlertType.Info, "Reset completed successfully.");
                        } else {
                            Helper.WriteToLog(AlertType.Info, "Sync", "Master files sync completed successfully.");
                            LoadingDialog.HideProgress();
                            handler[0].removeCallbacks(this);
                            MessageBox.ShowCustomDialog(AlertType.Info, "Sync has been completed successfully.");
                            MenuAdapter.NavigateToMenu("Sync");
                        }
                    }
                }
            }, 1000L);
        } catch (Exception ex2) {
            // The progress dialog is hidden only by the poller. If this catch is reached before
            // the poller is posted, the dialog stays open.
            Helper.WriteToLog(AlertType.Error, "Sync", "SyncMasters():" + ex2.getMessage() + ex2.getLocalizedMessage() + Arrays.toString(ex2.getStackTrace()));
        }
    }

}
