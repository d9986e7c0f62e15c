package com.gc.qtc.view.Sync;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Attachments;
import com.gc.qtc.dal.Expense;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.SyncBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import java.util.Arrays;

/**
 * Fragment behind the sync screen. It offers Sync Now, a local cache reset and the sync log, and
 * lists the master entities this user may sync. Its use is limited to API 24 (N) and above.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class SyncView extends Fragment {
    /**
     * Each flag sits in a one-element array, so callbacks can set the element while the field
     * itself stays final. Nothing shown resets this flag to false.
     */
    private final boolean[] isWorkOrderTaskSyncCompleted = new boolean[]{false};
    private SyncBinding ViewControlBinding;
    /**
     * Counts the entities that BuildSyncMasterList actually shows, not every name in
     * entityTypeNames. It is not reset there, so a second build adds to the earlier count.
     */
    private final int[] syncCountCheck = new int[]{0};

    private boolean[] isTimesheetEntitiesSyncCompleted = new boolean[]{false};
    private boolean[] isWorkOrderEntitiesSyncCompleted = new boolean[]{false};
    private boolean[] isWorkOrderSyncCompleted = new boolean[]{false};

    private static boolean isSaveModeUnsetForSync(Attachments a) {
        return a.SaveMode == null;
    }

    private static boolean isSaveModeUnsetForSyncNow(Attachments a) {
        return a.SaveMode == null;
    }

    private static void setAttachmentNoteId(Expense exp, Attachments a) {
        a.NoteID = exp.ExpenseID;
    }

    private static void setAttachmentNoteIdForTimesheet(Expense exp, Attachments a) {
        a.NoteID = exp.ExpenseID;
    }

    /**
     * Starts the work order task sync, then polls every 300 ms on the main looper until the task
     * flag is set. It calls callBack.OnSuccess(null) once and stops polling. If the flag never
     * turns true, polling never ends. Once the flag is true, a later call answers after the first
     * 300 ms tick.
     */
    private void SyncWorkOrderEntities(CustomCallBack callBack) {
        try {
            // Sync WotkOrder Entities
            boolean[] isPreRequsiteEntitiesSyncCompleted = new boolean[]{false};
            boolean[] isWorkOrderEntitysyncCompleted = new boolean[]{false};
            boolean[] isWorkOrderSyncDone = new boolean[]{false};
            SyncWorkOrderTasks(new CustomCallBack() {
                @Override
                public void OnSuccess(Object responseData) {
                    SyncView.this.isWorkOrderTaskSyncCompleted[0] = true;
                }
            });
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isWorkOrderTaskSyncCompleted[0]) {
                            callBack.OnSuccess(null);
                        } else {
                            // Reposts this same Runnable. If the callback throws, the catch below
                            // ends the loop, because no further post is made.
                            handler.postDelayed(this, 300);
                        }
                    } catch (Exception er) {
                    }
                }
            }, 300);
        } catch (Exception er) {
        }
    }

    /**
     * The current state is read from the content description of the image passed in. "uparrow"
     * means the list is open, so it collapses and the arrow flips to down. Any other value expands
     * the list.
     */
    private void toggleMasterList(ImageView image, View view) {
        try {
            if (image.getContentDescription().toString().equalsIgnoreCase("uparrow")) {
                ViewControlBinding.expandMasterList.SetIcon("downarrow");
                ViewControlBinding.masterListViewContainer.setVisibility(View.GONE);
            } else {
                ViewControlBinding.expandMasterList.SetIcon("uparrow");
                ViewControlBinding.masterListViewContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SyncView", "onCreateView(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Global.NetWorkStatus is only a cached flag. When it says offline, connectivity is checked
     * again before the user is refused. If the device turns out to be online, the flag is set to
     * true before StartSync, so later clicks skip the check.
     */
    private boolean handleSyncNowClick(Message message) {
        try {
            if (Global.NetWorkStatus == false) {
                if (!Helper.IsNetworkOnline()) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                } else {
                    Global.NetWorkStatus = true;
                    this.StartSync();
                }
            } else {
                this.StartSync();
            }
        } catch (Exception er) {
            Helper.WriteToLog(Constants.AlertType.Error, "SyncView", "onCreateView()syncSyncNowBtn():" + er.getMessage() + er.getLocalizedMessage() + Arrays.toString(er.getStackTrace()));
        }
        // The result follows the Handler.Callback shape. False reports the message as not
        // consumed.
        return false;
    }

    /**
     * Asks for confirmation first. Only the positive button clears the shift start/end inspection
     * settings and then resets the local DB.
     */
    private boolean handleResetClick(Message message) {
        try {
            MessageBox.ShowAlertDialog("Reset Local Cache", "This will erase all local cached data and you will lose any changes you have done locally and not synced to server. Are you sure you want to proceed?", Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, (dialogBox, which) -> {
                dialogBox.dismiss();
                LoadingDialog.ShowProgress("Please wait while syncing");
                UserAttributes userAttr = new UserAttributes();
                userAttr = new UserAttributes();
                userAttr.SettingName = "ShiftStartInspectionTemplateName";
                // Each Delete follows a change of SettingName on the same object, so the four
                // settings are removed one after another in this order.
                userAttr.Delete();
                userAttr.SettingName = "ShiftStartInspectionPerformedID";
                userAttr.Value = "";
                userAttr.Delete();
                userAttr.SettingName = "ShiftEndInspectionTemplateName";
                userAttr.Value = "";
                userAttr.Delete();
                userAttr.SettingName = "ShiftEndInspectionPerformedID";
                userAttr.Value = "";
                userAttr.Delete();
                // The Handler is built inside the dialog click callback, so it binds to that
                // thread's looper. ResetLocalDB(true) runs 1 s after the dialog is dismissed and
                // the progress dialog is shown.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    this.ResetLocalDB(true);
                }, 1000);
            });
        } catch (Exception er) {
            Helper.WriteToLog(Constants.AlertType.Error, "SyncView", "onCreateView()syncResetBtn():" + er.getMessage() + er.getLocalizedMessage() + Arrays.toString(er.getStackTrace()));
        }
        return false;
    }

    /**
     * Opens the "SyncShowLog" sub menu. It takes no data and returns false, like the other message
     * handlers.
     */
    private static boolean openSyncLog(Message message) {
        SubMenuAdapter.NavigateToSubMenu("SyncShowLog", null);
        return false;
    }

    private static boolean noOpMessage(Message message) {
        return false;
    }

    /**
     * Builds one row per entity name, skipping entities whose company module or mobile permission
     * is off. The blocks below are independent. A name that matches several blocks must pass every
     * one of them. "Jobsite Geofences" appears in many blocks, so it is shown only when all of
     * those checks pass. Rows go into one container, which is attached only after the loop, so an
     * exception midway attaches nothing.
     */
    public void BuildSyncMasterList() {
        try {
            LinearLayout syncMasterListHorizontalLayout = new LinearLayout(App.GetAppContext());
            syncMasterListHorizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            syncMasterListHorizontalLayout.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < entityTypeNames.size(); i++) {
                // Skip entities whose company module or user permission is not enabled
                if (entityTypeNames.get(i).equalsIgnoreCase("Equipment") || entityTypeNames.get(i).equalsIgnoreCase("Equipment Components") || entityTypeNames.get(i).equalsIgnoreCase("Equipment Group") || entityTypeNames.get(i).equalsIgnoreCase("Jobsite Geofences") || entityTypeNames.get(i).equalsIgnoreCase("Meter Readings")) {
                    if (!(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Equipment.PermissionName))) {
                        continue;
                    }
                }
                if (entityTypeNames.get(i).equalsIgnoreCase("Asset") || entityTypeNames.get(i).equalsIgnoreCase("Jobsite Geofences")) {
                    if (!(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Asset.name()) && (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetLocationScan.PermissionName) || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssignAsset.PermissionName) || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetFueling.PermissionName) || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetList.PermissionName) || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetLinkEquipment.PermissionName) || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetTransfers.PermissionName) || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AddAsset.PermissionName)))) {
                        continue;
                    }
                }
                if (entityTypeNames.get(i).equalsIgnoreCase("Attachments & Components") || entityTypeNames.get(i).equalsIgnoreCase("Jobsite Geofences")) {
                    // Shown when the Attachments module and the AttachmentLocationScan permission
                    // are both on, or when the AttachmentMove permission alone is on.
                    if (!(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Attachments.name()) && (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AttachmentLocationScan.PermissionName))) && !(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AttachmentMove.PermissionName))) {
                        continue;
                    }
                }
                if (entityTypeNames.get(i).equalsIgnoreCase("Component") || entityTypeNames.get(i).equalsIgnoreCase("Workorder Template") || entityTypeNames.get(i).equalsIgnoreCase("Mechanic")) {
                    if (!(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName))) {
                        continue;
                    }
                }
                if (entityTypeNames.get(i).equalsIgnoreCase("Cost Code") || entityTypeNames.get(i).equalsIgnoreCase("Cost Type") || entityTypeNames.get(i).equalsIgnoreCase("Repair Type")) {
                    // && binds tighter than ||. So these entities are shown when any one of the
                    // WorkOrders, TimeSheets or FieldTasks module-and-permission pairs is allowed.
                    if (!(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName) || Helper.IsCompanyModuleAllowed(Constants.CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Timesheet.PermissionName) || Helper.IsCompanyModuleAllowed(Constants.CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.FieldTask.PermissionName))) {
                        continue;
                    }
                }
                if (entityTypeNames.get(i).equalsIgnoreCase("Entity Type") || entityTypeNames.get(i).equalsIgnoreCase("Timesheet Attributes Master") || entityTypeNames.get(i).equalsIgnoreCase("Timesheet Pick Entity")) {
                    if (!(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Timesheet.PermissionName))) {
                        continue;
                    }
                }
                if (entityTypeNames.get(i).equalsIgnoreCase("Parts") || entityTypeNames.get(i).equalsIgnoreCase("Jobsite Geofences")) {
                    // Parts needs either the WorkOrders pair or the FieldTasks pair.
                    if (!(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName)) && !(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.FieldTask.PermissionName))) {
                        continue;
                    }
                }
                if (entityTypeNames.get(i).equalsIgnoreCase("Inspection Template") || entityTypeNames.get(i).equalsIgnoreCase("Jobsite Geofences")) {
                    if (!(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName))) {
                        continue;
                    }
                }
                if (entityTypeNames.get(i).equalsIgnoreCase("Fuel Controller") || entityTypeNames.get(i).equalsIgnoreCase("Fuel Meter") || entityTypeNames.get(i).equalsIgnoreCase("Fuel Pump") || entityTypeNames.get(i).equalsIgnoreCase("Jobsite Geofences") || entityTypeNames.get(i).equalsIgnoreCase("Fuel System Tanks") || entityTypeNames.get(i).equalsIgnoreCase("Fuel Station") || entityTypeNames.get(i).equalsIgnoreCase("Fuel Tank")) {
                    // Fuel entities are shown if the WorkOrders, TimeSheets or FieldTasks pair is
                    // allowed. Failing all three, the Fuel module must be on, plus either
                    // EquipmentFuel or one of the reading permissions.
                    if (!(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName))) {
                        if (!(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Timesheet.PermissionName))) {
                            if (!(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.FieldTask.PermissionName))) {
                                if (!Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Fuel.name())) {
                                    continue;
                                }
                                if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentFuel.PermissionName)) {
                                    if (!(new MobileUserPermission()).IsPermissionAllowed(Constants.MobileAppPermission.FuelMeterReading.PermissionName) && !(new MobileUserPermission()).IsPermissionAllowed(Constants.MobileAppPermission.FuelMeterReading.PermissionName) && !(new MobileUserPermission()).IsPermissionAllowed(Constants.MobileAppPermission.FuelBulkTankReading.PermissionName) && !(new MobileUserPermission()).IsPermissionAllowed(Constants.MobileAppPermission.FuelTankReading.PermissionName)) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                }
                if (entityTypeNames.get(i).equalsIgnoreCase("Fuel Type") || entityTypeNames.get(i).equalsIgnoreCase("Fuel Volume") || entityTypeNames.get(i).equalsIgnoreCase("Jobsite Geofences")) {
                    // Shown if any one holds: Asset module with AssetFueling, Fuel module with
                    // EquipmentFuel, or any of the hour, odometer, meter reading or oil analysis
                    // permissions on its own.
                    if (!(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Asset.name()) && (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetFueling.PermissionName))) && !(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Fuel.name()) && (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentFuel.PermissionName))) && !(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentHour.PermissionName)) && !(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentOdometer.PermissionName)) && !(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EnterMeterReading.PermissionName)) && !(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.OilAnalysis.PermissionName))) {
                        continue;
                    }
                }
                if (entityTypeNames.get(i).equalsIgnoreCase("Jobsite") || entityTypeNames.get(i).equalsIgnoreCase("Notes")) {
                    // Jobsite and Notes need the Jobsite or Equipment permission, or any one of
                    // the WorkOrders, TimeSheets and FieldTasks pairs.
                    if (!(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Jobsite.PermissionName)) && !(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName)) && !(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Timesheet.PermissionName)) && !(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.FieldTask.PermissionName)) && !(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Equipment.PermissionName))) {
                        continue;
                    }
                }
                // Shop is skipped only when the WorkOrders, TimeSheets, FieldTasks and Asset
                // location scan pairs are all denied.
                if (entityTypeNames.get(i).equalsIgnoreCase("Shop") && (!(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName)) && !(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Timesheet.PermissionName)) && !(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.FieldTask.PermissionName)) && !(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Asset.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetLocationScan.PermissionName)))) {
                    continue;
                }
                syncCountCheck[0]++;
                // The id comes from the index in entityTypeNames, not the count of shown rows, so
                // skipped entries leave gaps. For example, i = 3 gives 24588004 whether or not
                // entries 0 to 2 were shown.
                int curLayoutID = 24588001 + i;
                LinearLayout syncEntitiesVerticalLayout = new LinearLayout(App.GetAppContext());
                syncEntitiesVerticalLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                syncEntitiesVerticalLayout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout syncEntityWithIconHorizontalLayout = new LinearLayout(App.GetAppContext());
                syncEntityWithIconHorizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // With weightSum 3 and zero widths below, the name takes 2.5 of 3 parts (about 83%
                // of the row) and the icon column takes 0.5 (about 17%).
                syncEntityWithIconHorizontalLayout.setWeightSum(3f);
                syncEntityWithIconHorizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                syncEntityWithIconHorizontalLayout.setGravity(Gravity.CENTER_VERTICAL);
                syncEntityWithIconHorizontalLayout.setPadding(5, 15, 5, 15);
                TextView syncEntityNameTextView = GenerateTextView(entityTypeNames.get(i), R.style.InspectionTaskDetailTaskItem, LinearLayout.LayoutParams.MATCH_PARENT);
                syncEntityNameTextView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.5f));
                syncEntityWithIconHorizontalLayout.addView(syncEntityNameTextView);
                LinearLayout syncEntityNameHorizontalLayout = new LinearLayout(App.GetAppContext());
                syncEntityNameHorizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, .5f));
                syncEntityNameHorizontalLayout.setOrientation(LinearLayout.VERTICAL);
                syncEntityNameHorizontalLayout.setGravity(Gravity.END);
                // This id goes on the icon container, not on the row, so this container can be
                // looked up for each entity by its index.
                syncEntityNameHorizontalLayout.setId(curLayoutID);
                ImageView syncEntityIconImageView = new ImageView(App.GetAppContext());
                syncEntityIconImageView.setLayoutParams(new LinearLayout.LayoutParams(45, 40));
                syncEntityIconImageView.setPadding(0, 0, 0, 0);
                syncEntityIconImageView.setMinimumWidth(20);
                syncEntityIconImageView.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.refresh));
                syncEntityNameHorizontalLayout.addView(syncEntityIconImageView);
                syncEntityWithIconHorizontalLayout.addView(syncEntityNameHorizontalLayout);
                syncEntitiesVerticalLayout.addView(syncEntityWithIconHorizontalLayout);
                syncEntitiesVerticalLayout.setBackground(GetBorders(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorGray), 0, 0, 0, 1));
                syncEntitiesVerticalLayout.setPadding(5, 5, 5, 5);
                syncMasterListHorizontalLayout.addView(syncEntitiesVerticalLayout);
            }
            // Each call appends another list to syncMasterListLayout. Nothing here clears earlier
            // rows.
            ViewControlBinding.syncMasterListLayout.addView(syncMasterListHorizontalLayout);
        } catch (Exception er) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "BuildSyncMasterList():" + er.getMessage() + er.getLocalizedMessage() + Arrays.toString(er.getStackTrace()));
        }
    }
}
