package com.gc.qtc.view.Sync;

import android.content.ContentValues;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Sync;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.dal.TimeSheetAttribute;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.databinding.SyncBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.dal.AccountingCostCode;
import com.gc.qtc.dal.AccountingCostType;
import com.gc.qtc.dal.AccountingRepairType;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.AssetLocationScan;
import com.gc.qtc.dal.AttachmentLocationScan;
import com.gc.qtc.dal.Attachments;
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
import com.gc.qtc.dal.EquipmentMeterReadings;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.EquipmentOilSample;
import com.gc.qtc.dal.EquipmentPart;
import com.gc.qtc.dal.EquipmentStatus;
import com.gc.qtc.dal.Expense;
import com.gc.qtc.dal.FuelStation;
import com.gc.qtc.dal.FuelSystemController;
import com.gc.qtc.dal.FuelSystemMeter;
import com.gc.qtc.dal.FuelSystemPump;
import com.gc.qtc.dal.FuelSystemTank;
import com.gc.qtc.dal.FuelTransaction;
import com.gc.qtc.dal.InspectionAttachment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTaskResult;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.dal.LinkedQRCode;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.MoveAttachment;
import com.gc.qtc.dal.NoteTemplate;
import com.gc.qtc.dal.NoteType;
import com.gc.qtc.dal.PhaseCode;
import com.gc.qtc.dal.QRCode;
import com.gc.qtc.dal.Shop;
import com.gc.qtc.dal.Signature;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.TimeSheetAttributesMaster;
import com.gc.qtc.dal.TimesheetWorkflowStep;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.dal.User;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.dal.WorkOrderTemplate;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.Sync.SyncOfflineItemAdapter;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.CompanyModules;
import com.gc.qtc.framework.Constants.MobileAppPermission;
import com.gc.qtc.framework.Constants.NoteEntityType;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.view.Common.MainActivity;
import java.io.File;
import java.lang.reflect.Method;
import lombok.SneakyThrows;
import static com.gc.qtc.common.Helper.GetResponseMessage;
import static com.gc.qtc.common.Helper.GetResponseMessageString;
import static com.gc.qtc.common.Helper.IsNotNullList;
import static com.gc.qtc.common.Helper.IsNullOrZero;
import static com.gc.qtc.common.Helper.IsResponseHasMessageString;
import static com.gc.qtc.common.Helper.IsResponseHasNoError;
import static com.gc.qtc.common.Helper.WriteToLog;
import static com.gc.qtc.framework.Constants.PreferredDateFormat;

/**
 * Streams and Collectors.groupingBy below need API level 24 (Android N), which this annotation
 * declares.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class SyncView extends Fragment {
    private SyncBinding ViewControlBinding;
    private Double CurrentLatitude;
    private Double CurrentLongitude;
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    ArrayList<String> entityTypeNames = new ArrayList<>(Arrays.asList("Asset",
            "Attachments & Components",
            "Component",
            "Cost Code",
            "Cost Type",
            "Entity Type",
            "Equipment",
            "Equipment Components",
            "Equipment Group",
            "Fuel Controller",
            "Fuel Meter",
            "Fuel Pump",
            "Fuel System Tanks",
            "Fuel Station",
            "Fuel Tank",
            "Fuel Type",
            "Fuel Volume",
            "Inspection Template",
            "Jobsite",
            "Jobsite Geofences",
            "Mechanic",
            "Meter Readings",
            "Notes",
            "Parts",
            "QR Codes",
            "Repair Type",
            "Shop",
            "Timesheet Attributes Master",
            "Timesheet Pick Entity",
            "Workorder Template")
    );
    /**
     * Offline items are pushed only when this is greater than 0. When it is 0, an auto sync goes
     * straight to SyncMasters and a manual sync does nothing beyond hiding progress.
     */
    public Integer CountPerformOfflineItemSyncToServer = 0;

    /**
     * Only the ModuleName of each entry is used, to rebuild the offline list display after an auto
     * sync.
     */
    private List<Sync.SyncOfflineItem> OfflineSyncItems = new ArrayList<>();

    /**
     * Single-element arrays let the anonymous callbacks and Runnables set these flags, since
     * captured locals must be effectively final.
     */
    final boolean[] isWorkOrderTaskSyncCompleted = new boolean[]{false};
    /**
     * Counts the entities that BuildSyncMasterList actually shows, not every name in
     * entityTypeNames. It is not reset there, so a second build adds to the earlier count.
     */
    private final int[] syncCountCheck = new int[]{0};
    boolean[] isTimesheetEntitiesSyncCompleted = new boolean[]{false};
    /**
     * Polled by the completion runnable in SyncWorkOrders and set to true once entity sync is
     * finished or not needed.
     */
    private boolean[] isWorkOrderEntitiesSyncCompleted = new boolean[]{false};
    /**
     * Polled by the completion runnable and set to true once the last work order has been handled.
     */
    private boolean[] isWorkOrderSyncCompleted = new boolean[]{false};

    /**
     * Pushes the attributes of locally modified timesheets and then polls until the attribute and
     * entity flags are both set. This overload never calls TimeSheet.SyncTimeSheet. The callback
     * receives a JSONObject with HasError false.
     */
    public void SyncTimesheets(CustomCallBack callBack, Boolean ManualSync) {
        try {
            boolean[] isAttributesSyncCompleted = new boolean[]{false}; // Initialize with false
            // Sync Offline QTC Time Sheets
            TimeSheet timeSheet = new TimeSheet();
            // Restricts ListFromDB to rows changed on the device.
            timeSheet.ModifiedOnLocal = true;
            timeSheet.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object results) {

                    List<TimeSheet> timeSheets = new ArrayList<>();
                    timeSheets = (List<TimeSheet>) results;
                    // An empty or null result has nothing to push, so the poll must not wait on
                    // attributes.
                    if (!Helper.IsNotNullList(timeSheets)) {
                        isAttributesSyncCompleted[0] = true;
                    }
                    if (Helper.IsNotNullList(timeSheets)) {
                        List<TimeSheet> finalTimeSheets = timeSheets;

                        // Fetch offline QTC time sheet attributes and update server
                        for (int timeSheetIndex = 0; timeSheetIndex < finalTimeSheets.size(); timeSheetIndex++) {
                            TimeSheet timeSheet = finalTimeSheets.get(timeSheetIndex);
                            Long timeSheetID = (Long.valueOf(timeSheet.TimesheetID));
                            timeSheet.TimesheetID = timeSheetID;
                            // Only timesheets with a non-null, non-zero ID get their attributes
                            // listed. Otherwise the flag is set so the poll can finish.
                            if (Helper.IsNotNullOrZero(timeSheetID)) {
                                TimeSheetAttribute timeSheetAttribute = new TimeSheetAttribute();
                                timeSheetAttribute.AppTimeSheetID = timeSheet.AppTimeSheetID;
                                timeSheetAttribute.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object resultsAttribute) {
                                        List<Object> timeSheetAttributes = new ArrayList<>();
                                        timeSheetAttributes = (List<Object>) resultsAttribute;

                                        //Check before loop wheather data is available or not.
                                        if (!Helper.IsNotNullList(timeSheetAttributes)) {
                                            isAttributesSyncCompleted[0] = true;
                                            return;
                                        }

                                        if (Helper.IsNotNullList(timeSheetAttributes)) {
                                            Map<Long, List<Object>> groupedMap = new HashMap<>();
                                            // Attributes are sent in one Store call per
                                            // TimesheetID. Collectors.groupingBy throws
                                            // NullPointerException if any attribute has a null
                                            // TimesheetID.
                                            groupedMap = timeSheetAttributes.stream()
                                                    .collect(Collectors.groupingBy(x -> ((TimeSheetAttribute) x).TimesheetID));
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet attributes to be synced - " + timeSheetAttributes.size());
                                            for (Map.Entry<Long, List<Object>> entry : groupedMap.entrySet()) {
                                                TimeSheetAttribute timeSheetAttribute1 = new TimeSheetAttribute();
                                                timeSheetAttribute1.TimesheetID = entry.getKey();
                                                timeSheetAttribute1.CallBack = new CustomCallBack() {
                                                    @Override
                                                    public void OnSuccess(JSONObject timeAttributeResult) {
                                                        try {
                                                            // A reply for any one group sets the flag, so the
                                                            // poll can go on while other groups still have
                                                            // requests pending.
                                                            isAttributesSyncCompleted[0] = true;
                                                            ContentValues timeAttributeContentValues = new ContentValues();
                                                            timeAttributeContentValues.put("ModifiedInLocal", false);
                                                            // Local rows are cleared before the reply is
                                                            // inspected. Rows with a HasError reply are cleared
                                                            // too, and the failure is kept only as a
                                                            // SyncFailedItem.
                                                            DBHandler.Update("TimeSheetAttribute", timeAttributeContentValues, "TimesheetID = ?", new String[]{String.valueOf(entry.getKey())});
                                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet attributes synced successfully");

                                                            // A failure is stored only when HasError is true and
                                                            // the message does not mention being unable to
                                                            // connect. Connection errors are logged and leave no
                                                            // SyncFailedItem.
                                                            if (timeAttributeResult.has("HasError") && timeAttributeResult.getBoolean("HasError") && !timeAttributeResult.getString("Message").contains("Unable to connect to server")) {
                                                                SyncFailedItem syncFailedItem = new SyncFailedItem();
                                                                syncFailedItem.EntityType = "Timesheet Attribute";
                                                                syncFailedItem.EntityID = entry.getKey();
                                                                syncFailedItem.Reason = timeAttributeResult.getString("Message");
                                                                Gson gson = new Gson();
                                                                syncFailedItem.RequestParameters = gson.toJson(entry.getValue());
                                                                // Locale.ENGLISH keeps the stored timestamp from
                                                                // following the device language.
                                                                syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                                syncFailedItem.Store();
                                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet attributes." + timeAttributeResult.get("Message"));
                                                            } else {
                                                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet attributes." + timeAttributeResult.get("Message"));
                                                                isAttributesSyncCompleted[0] = true;
                                                            }
                                                        } catch (Exception e) {
                                                            // A JSON read error here becomes unchecked and
                                                            // leaves the callback.
                                                            throw new RuntimeException(e);
                                                        }
                                                    }

                                                    @Override
                                                    public void OnFailure(String failureMessage) {
                                                        isAttributesSyncCompleted[0] = true;
                                                    }
                                                };
                                                timeSheetAttribute1.Store((List<TimeSheetAttribute>) (List<?>) entry.getValue());
                                            }
                                        } else {
                                            isAttributesSyncCompleted[0] = true;
                                        }
                                    }

                                    @Override
                                    public void OnFailure(String failureMessage) {
                                        isAttributesSyncCompleted[0] = true;
                                    }
                                };
                                timeSheetAttribute.ListFromDB();
                            } else {
                                isAttributesSyncCompleted[0] = true; // No attributes to sync, mark as completed
                            }
                        }
                    } else {
                        isAttributesSyncCompleted[0] = true;
                        isTimesheetEntitiesSyncCompleted[0] = true;
                    }
                }
            };
            timeSheet.ListFromDB();

            // Check the synchronization state before calling the callback
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Rechecks every 300 ms. Once both flags hold, the callback fires and no
                    // further post is made.
                    if (isAttributesSyncCompleted[0] && SyncView.this.isTimesheetEntitiesSyncCompleted[0]) {
                        JSONObject responseObject = new JSONObject();
                        try {
                            responseObject.put("HasError", false);
                            responseObject.put("Message", "Timesheet Sync Completed");
                            callBack.OnSuccess(responseObject);
                        } catch (Exception ex) {
                            throw new RuntimeException(ex);
                        }
                        handler.removeCallbacks(this);
                    } else {
                        handler.postDelayed(this, 300);
                    }
                }
            }, 300);
        } catch (Exception e) {
            // Only exceptions thrown while setting up the listing and the poll reach this handler.
            // Errors inside callbacks run later and do not.
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimesheets" + e.getLocalizedMessage() + e.getMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Handles the list one head element at a time. It removes timeSheets.get(0) and calls itself
     * with the rest, so the caller's list is emptied as it goes. callBack.OnSuccess(true) fires
     * only once the list is empty. Each call makes its own flags and Handler.
     */
    public void SyncTimesheets(List<TimeSheet> timeSheets, CustomCallBack callBack) {
        try {
            final boolean[] isTimesheetEntitiesSyncCompleted = {false}; // Initialize with false
            boolean[] isAttributesSyncCompleted = new boolean[]{false};
            Handler handler;
            if (Helper.IsNotNullList(timeSheets)) {
                TimeSheet timeSheet = timeSheets.get(0);
                // A zero ID is turned into null, so zero and null are treated the same from here
                // on.
                timeSheet.TimesheetID = Helper.IsNullOrZero(timeSheet.TimesheetID) ? null : timeSheet.TimesheetID;
                // Attributes are listed only for a timesheet that already has a server ID.
                // Otherwise the attribute flag is set at once and the poll goes straight to
                // sending the timesheet.
                if (Helper.IsNotNullOrZero(timeSheet.TimesheetID)) {
                    // Fetch offline QTC time sheet attributes and update server
                    TimeSheetAttribute timeSheetAttribute = new TimeSheetAttribute();
                    timeSheetAttribute.AppTimeSheetID = timeSheet.AppTimeSheetID;
                    timeSheetAttribute.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object results) {
                            List<TimeSheetAttribute> timeSheetAttributes = new ArrayList<>();
                            timeSheetAttributes = (List<TimeSheetAttribute>) results;

                            //Check before loop wheather data is available or not.
                            if (!Helper.IsNotNullList(timeSheetAttributes)) {
                                isAttributesSyncCompleted[0] = true;
                                return;
                            }


                            if (Helper.IsNotNullList(timeSheetAttributes)) {
                                Map<Long, List<TimeSheetAttribute>> groupedMap = new HashMap<>();
                                // Attributes are grouped by TimesheetID with one Store per group.
                                // A null TimesheetID makes groupingBy throw NullPointerException.
                                groupedMap = timeSheetAttributes.stream()
                                        .collect(Collectors.groupingBy(x -> x.TimesheetID));
                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet attributes to be synced - " + timeSheetAttributes.size());

                                for (Map.Entry<Long, List<TimeSheetAttribute>> entry : groupedMap.entrySet()) {
                                    TimeSheetAttribute timeSheetAttribute1 = new TimeSheetAttribute();
                                    timeSheetAttribute1.TimesheetID = entry.getKey();
                                    timeSheetAttribute1.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject timeAttributeResult) {
                                            try {
                                                // A reply for the first group to answer unblocks the
                                                // poll that sends the timesheet.
                                                isAttributesSyncCompleted[0] = true;
                                                ContentValues timeAttributeContentValues = new ContentValues();
                                                timeAttributeContentValues.put("ModifiedInLocal", false);
                                                DBHandler.Update("TimeSheetAttribute", timeAttributeContentValues, "TimesheetID = ?", new String[]{String.valueOf(entry.getKey())});
                                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet attributes synced successfully");

                                                // Same rule as elsewhere: connection errors are not
                                                // recorded as failed items.
                                                if (timeAttributeResult.has("HasError") && timeAttributeResult.getBoolean("HasError") && !timeAttributeResult.getString("Message").contains("Unable to connect to server")) {
                                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                                    syncFailedItem.EntityType = "Timesheet Attribute";
                                                    syncFailedItem.EntityID = entry.getKey();
                                                    syncFailedItem.Reason = timeAttributeResult.getString("Message");
                                                    Gson gson = new Gson();
                                                    syncFailedItem.RequestParameters = gson.toJson(entry.getValue());
                                                    syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                    syncFailedItem.Store();
                                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet attributes." + timeAttributeResult.get("Message"));
                                                } else {
                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet attributes." + timeAttributeResult.get("Message"));
                                                    isAttributesSyncCompleted[0] = true;
                                                }
                                            } catch (JSONException ex) {
                                                throw rethrowUnchecked(ex);
                                            }
                                        }

                                        // Passes the JSON error on unchanged without declaring it
                                        @SuppressWarnings("unchecked")
                                        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                                            // The cast is unchecked and erased, so the original
                                            // JSONException object is thrown as is. No value is
                                            // ever returned; the return type lets the caller write
                                            // throw.
                                            throw (T) thrown;
                                        }

                                        @Override
                                        public void OnFailure(String failureMessage) {
                                            isAttributesSyncCompleted[0] = true;
                                        }
                                    };
                                    timeSheetAttribute1.Store((List<TimeSheetAttribute>) (List<?>) entry.getValue());
                                }

                            } else {
                                isAttributesSyncCompleted[0] = true;
                            }
                        }

                        @Override
                        public void OnFailure(String failureMessage) {
                            isAttributesSyncCompleted[0] = true;
                        }
                    };
                    timeSheetAttribute.ListFromDB();
                } else {
                    isAttributesSyncCompleted[0] = true;
                }


                handler = new Handler(Looper.getMainLooper());
                // Polls every 300 ms until the attribute flag is set. Only then is the timesheet
                // itself sent, so its attributes always go first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAttributesSyncCompleted[0]) {
                            // Kept so the nested callback can cancel this Runnable.
                            Runnable pollTask = this;
                            TimeSheet.SyncTimeSheet(timeSheet, new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject timeSheetResult) {
                                    try {
                                        if (timeSheetResult.has("HasError") && !timeSheetResult.getBoolean("HasError")) {
                                            ContentValues updatedMobileId = new ContentValues();
                                            // Stores the server-assigned ID on the local row,
                                            // matched by the AppTimeSheetID echoed in the reply.
                                            updatedMobileId.put("TimesheetID", timeSheetResult.getLong("EntityID"));
                                            updatedMobileId.put("ModifiedInLocal", false);
                                            DBHandler.Update("TimeSheet", updatedMobileId, "AppTimeSheetID = ?", new String[]{timeSheetResult.getString("AppTimeSheetID")});
                                            // LastSyncedTimesheetID only moves upward. With 120
                                            // stored, a reply of 118 leaves 120, and a reply of
                                            // 125 stores "125". A missing or non-numeric stored
                                            // value makes parseLong throw NumberFormatException,
                                            // which the JSONException handler here does not catch.
                                            if (Long.parseLong(Global.AppSetting.get(Constants.AppSetting.LastSyncedTimesheetID)) < timeSheetResult.getLong("EntityID")) {
                                                Global.AppSetting.put(Constants.AppSetting.LastSyncedTimesheetID, String.valueOf(timeSheetResult.getLong("EntityID")));
                                                Global.AppContext.CalculateAndApplyAppSetting();
                                            }
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet synced successfully.");
                                        } else {
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet sync error." + timeSheetResult.getString("Message"));
                                        }
                                    } catch (JSONException e) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Timesheet sync error." + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                    // The head is dropped after both success and error replies, so
                                    // a timesheet the server rejected is not retried in this pass.
                                    timeSheets.remove(0);
                                    if (Helper.IsNotNullList(timeSheets)) {
                                        SyncTimesheets(timeSheets, callBack);
                                    } else {
                                        // Stops the poll before the final callback.
                                        handler.removeCallbacks(pollTask);
                                        isTimesheetEntitiesSyncCompleted[0] = true; // All timesheets are synced
                                        // Call the final callback once the timesheets are done
                                        if (isTimesheetEntitiesSyncCompleted[0]) {
                                            callBack.OnSuccess(true);
                                        }
                                    }
                                }

                                @Override
                                public void OnFailure(String failureMessage) {
                                    // A failed request also drops the head and moves on to the
                                    // next timesheet.
                                    handler.removeCallbacks(pollTask);
                                    timeSheets.remove(0);
                                    if (Helper.IsNotNullList(timeSheets)) {
                                        SyncTimesheets(timeSheets, callBack);
                                    } else {
                                        isTimesheetEntitiesSyncCompleted[0] = true; // Mark as done even if the last timesheet failed
                                        // Call the final callback once the timesheets are done
                                        if (isTimesheetEntitiesSyncCompleted[0]) {
                                            callBack.OnSuccess(true);
                                        }
                                    }
                                }
                            });
                        } else {
                            handler.postDelayed(this, 300);
                        }
                    }
                }, 300);
            } else {
                // The empty-list path finishes through SyncTimesheetEntities. callBack gets true
                // only after that call reports success.
                isTimesheetEntitiesSyncCompleted[0] = true;
                // Call SyncTimesheetEntities to handle entities sync
                SyncTimesheetEntities(new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object resultsEntities) {
                        isTimesheetEntitiesSyncCompleted[0] = true;
                        callBack.OnSuccess(true);
                    }
                });
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Timesheet error." + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            // An exception drops the current head and carries on with the rest. When nothing
            // remains, callBack still gets true.
            timeSheets.remove(0);
            if (Helper.IsNotNullList(timeSheets)) {
                SyncTimesheets(timeSheets, callBack);
            } else {
                try {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Timesheet completed.");
                    callBack.OnSuccess(true);
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
    }

    /**
     * An id of -1 leaves the view without an id. Errors while styling are logged, and the view is
     * returned anyway.
     */
    private static TextView GenerateTextView(String text, int style, int id) {
        TextView result = new TextView(App.GetAppContext());
        try {
            result.setGravity(Gravity.CENTER_VERTICAL);
            result.setText(text);
            result.setTextAppearance(App.GetAppContext(), style);
            if (id != -1) result.setId(id);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "GenerateTextView():Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return result;
    }

    /**
     * Layer 0 fills the whole bounds with backGroundColor, and layer 1 with leftColor is drawn
     * over it. setLayerInset takes left, top, right and bottom in that order, so layer 1 is inset
     * by strokeWidth on the left, paddingRight on the top, paddingLeft on the right and
     * paddingBottom on the bottom. For example, a strokeWidth of 4 with the other three at 0 shows
     * backGroundColor only in a 4-pixel strip on the left.
     */
    private LayerDrawable GetBorders(int leftColor, int backGroundColor, int strokeWidth, int paddingRight, int paddingLeft, int paddingBottom) {
        Drawable[] layers = new Drawable[2];
        layers[0] = new ColorDrawable(backGroundColor);
        layers[1] = new ColorDrawable(leftColor);
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        layerDrawable.setLayerInset(1, strokeWidth, paddingRight, paddingLeft, paddingBottom);
        return layerDrawable;
    }

    /**
     * With no network, the progress dialog is hidden and an error is shown instead of syncing.
     * Otherwise the master list is expanded, Asset is marked as loading, and SyncNow(true) runs.
     */
    private void StartSync() {
        try {
            // Reads the shared network flag without checking connectivity again here.
            if (Global.NetWorkStatus == false) {
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            } else {
                ViewControlBinding.expandMasterList.SetIcon("uparrow");
                ViewControlBinding.masterListViewContainer.setVisibility(View.VISIBLE);
                UpdateSyncIcon("Asset", "Loading");
                SyncNow(true);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "StartSync():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Pushes locally changed timesheet attributes, time entries, expenses and notes. It then runs
     * SyncTimesheets and reports success through callBack only after all three tracked groups have
     * signalled. Attribute requests are not tracked by any flag, so the final step does not wait
     * for them.
     */
    void SyncTimesheetEntities(CustomCallBack callBack) {
        try{
            // These are one-element arrays so the anonymous callbacks can set them. Captured
            // locals must be effectively final, but array elements can still change.
            boolean[] isTimeEntrySynced ={false};
            boolean[] isExpenseSynced ={false};
            boolean[] isDocumentSynced ={false};

            TimeSheetAttribute timeSheetAttribute = new TimeSheetAttribute();
            timeSheetAttribute.AppTimeSheetID = 0L;
            timeSheetAttribute.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    List<TimeSheetAttribute> timesheetAttributes = (List<TimeSheetAttribute>) result;
                    if (Helper.IsNotNullList(timesheetAttributes)) {
                        Map<Long, List<TimeSheetAttribute>> timesheetAttributeWiseAttributes = new HashMap<>();
                        // This makes one request per TimesheetID rather than per row. For example,
                        // attributes with TimesheetIDs 5, 5 and 9 give two requests: one carrying
                        // two attributes and one carrying one.
                        timesheetAttributeWiseAttributes = timesheetAttributes.stream()
                                .collect(Collectors.groupingBy(r -> r.TimesheetID));
                        // The count logged here is attribute rows, not the number of requests
                        // sent.
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "SyncTimesheetEntities - Timesheet attributes to be synced - " + timesheetAttributes.size());
                        for (Map.Entry<Long, List<TimeSheetAttribute>> entry : timesheetAttributeWiseAttributes.entrySet()) {
                            TimeSheetAttribute request = new TimeSheetAttribute();
                            request.TimesheetID = entry.getKey();
                            request.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject jsonObject) {
                                    try {
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("ModifiedInLocal", false);
                                    // ModifiedInLocal is cleared for every attribute of this
                                    // timesheet before the response is examined. A response with
                                    // HasError still leaves these rows cleared.
                                    DBHandler.Update("TimeSheetAttribute", contentValues, "TimesheetID = ?", new String[]{String.valueOf(entry.getKey())});

                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet attributes synced successfully");
                                    // A failure is recorded only when HasError is present and true
                                    // and the message is not the connection message. In that
                                    // branch Message must be present, because getString throws
                                    // JSONException if it is missing.
                                    if (!jsonObject.has("HasError") || !jsonObject.getBoolean("HasError") || jsonObject.getString("Message").contains("Unable to connect to server")) {
                                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet attributes." + jsonObject.get("Message"));
                                    } else {
                                        SyncFailedItem syncFailedItem = new SyncFailedItem();
                                        syncFailedItem.EntityType = "Timesheet Attribute";
                                        syncFailedItem.EntityID = entry.getKey();
                                        syncFailedItem.Reason = jsonObject.getString("Message");
                                        // All attributes of the group are stored as the request
                                        // parameters, so the failed item keeps the whole batch.
                                        syncFailedItem.RequestParameters = new Gson().toJson(entry.getValue());
                                        // Locale.ENGLISH keeps the stored timestamp's digits and
                                        // month names the same whatever the device locale is.
                                        syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailedItem.Store();
                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet attributes." + jsonObject.get("Message"));
                                    }
                                    }catch (Throwable exception){
                                        // OnSuccess cannot declare the checked JSONException that
                                        // the JSONObject getters throw. This rethrows it unchanged
                                        // instead of wrapping it.
                                        throw sneakyThrow(exception);
                                    }
                                }

                                @Override
                                public void OnFailure(String errorMessage) {

                                }

                                // Rethrows the original exception unchanged, checked or not
                                @SuppressWarnings("unchecked")
                                private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                                    throw (T) throwable;
                                }
                            };

                            // The grouped rows are handed to Store, and the result arrives later
                            // through request.CallBack.
                            request.Store(entry.getValue());
                        }
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {

                }
            };
            // The attribute rows are delivered to timeSheetAttribute.CallBack rather than
            // returned. AppTimeSheetID 0 is set before this call.
            timeSheetAttribute.ListFromDB();

            TimeEntry timesheetEntry = new TimeEntry();
            // Unlike attributes and notes, time entries are returned directly instead of through a
            // callback.
            List<TimeEntry> timeEntries = timesheetEntry.ListFromDB("T",0L);
            if (Helper.IsNotNullList(timeEntries)) {
                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet time entry to be synced - " + timeEntries.size());
                for (TimeEntry timeEntry : timeEntries) {

                    try {
                        TimeEntry request = new TimeEntry();
                        request.AppTimeEntryID = timeEntry.AppTimeEntryID;
                        // An unset server ID, null or 0, is always sent as null and never as 0.
                        request.TimeEntryID = Helper.IsNullOrZero(timeEntry.TimeEntryID) ? null : timeEntry.TimeEntryID;
                        request.TimesheetID = timeEntry.TimesheetID;
                        // Name, UserID, CreatedBy and EmployeeName come from the signed-in user,
                        // not from the stored row.
                        request.Name = Global.UserDetails.UserName;
                        request.EntryDate = timeEntry.EntryDate;
                        request.StartTime = timeEntry.StartTime;
                        request.EndTime = timeEntry.EndTime;
                        request.Duration = timeEntry.Duration;
                        request.Notes = timeEntry.Notes;
                        request.CostCodeID = timeEntry.CostCodeID;
                        request.PhaseCodeID = timeEntry.PhaseCodeID;
                        request.RepairTypeID = timeEntry.RepairTypeID;
                        request.IsToBeDeleted = timeEntry.IsToBeDeleted;
                        request.EntitySubID = timeEntry.EntitySubID;
                        request.SubEntityType = timeEntry.SubEntityType;
                        request.WorkDoneOnEntityID = timeEntry.WorkDoneOnEntityID;
                        request.WorkDoneOnEntityType = timeEntry.WorkDoneOnEntityType;
                        request.UserID = Global.UserDetails.UserID;
                        request.Latitude = timeEntry.Latitude;
                        request.Longitude = timeEntry.Longitude;
                        request.StartLatitude = timeEntry.StartLatitude;
                        request.StartLongitude = timeEntry.StartLongitude;
                        request.CreatedBy = Global.UserDetails.UserID;
                        request.EmployeeName = Global.UserDetails.UserName;
                        request.ModuleName = timeEntry.ModuleName;
                        request.ModifiedOnLocal = timeEntry.ModifiedOnLocal;
                        // This assignment runs after the earlier one, so the value sent is the one
                        // taken from Deleted.
                        request.IsToBeDeleted = timeEntry.Deleted;
                        request.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject jsonObject) {

                                try {
                                if (Helper.IsResponseHasNoError(jsonObject)) {
                                    if (Helper.IsResponseHasMessageString(jsonObject)) {
                                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet Time entries - cached and modified success." + jsonObject.getString("Message"));
                                    }
                                    // Only the response for the entry at the last list position
                                    // sets the flag. With 3 entries, the callback for index 2 sets
                                    // it even if the responses for indexes 0 and 1 have not
                                    // arrived yet.
                                    if(timeEntries.indexOf(timeEntry) == (timeEntries.size() -1)){
                                        isTimeEntrySynced[0] = true;
                                    }
                                } else if (!Helper.IsResponseHasNoError(jsonObject)) {
                                    if(timeEntries.indexOf(timeEntry) == (timeEntries.size() -1)){
                                        isTimeEntrySynced[0] = true;
                                    }
                                    // Responses that mention a lost connection or being offline
                                    // leave the row unchanged. Any other error marks it
                                    // IsSyncFailed, clears ModifiedOnLocal and records a
                                    // SyncFailedItem.
                                    if (!Helper.GetResponseMessage(jsonObject).contains("Unable to connect to server") && !Helper.GetResponseMessage(jsonObject).contains("offline")) {
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("IsSyncFailed", true);
                                        contentValues.put("ModifiedOnLocal", false);
                                        DBHandler.Update("TimeEntry", contentValues, "AppTimeEntryID = ?", new String[]{String.valueOf(request.AppTimeEntryID)});

                                        SyncFailedItem syncFailedItem = new SyncFailedItem();
                                        syncFailedItem.EntityType = "Timesheet - Time Entry";
                                        // EntityID holds the timesheet, not the entry. The entry
                                        // itself can only be identified from the JSON in
                                        // RequestParameters.
                                        syncFailedItem.EntityID = request.TimesheetID;
                                        syncFailedItem.Reason = Helper.GetResponseMessage(jsonObject);
                                        syncFailedItem.RequestParameters = new Gson().toJson(request);
                                        syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailedItem.Store();

                                        if (Helper.IsResponseHasMessageString(jsonObject)) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet Time entries - cached and modified failed." + jsonObject.getString("Message"));
                                        } else {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet Time entries - cached and modified failed.");
                                        }
                                    }
                                }
                                }catch (Throwable exception){
                                    throw sneakyThrow(exception);
                                }
                            }

                            @Override
                            public void OnFailure(String errorMessage) {
                                // This mirrors OnSuccess: the last entry's failure still counts as
                                // reported, so the poll below can move on.
                                if(timeEntries.indexOf(timeEntry) == (timeEntries.size() -1)){
                                    isTimeEntrySynced[0] = true;
                                }
                                // The same connection and offline messages are exempt here as in
                                // the error-response path.
                                if (!errorMessage.contains("Unable to connect to server") && !errorMessage.contains("offline")) {
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("IsSyncFailed", true);
                                    contentValues.put("ModifiedOnLocal", false);
                                    DBHandler.Update("TimeEntry", contentValues, "AppTimeEntryID = ?", new String[]{String.valueOf(request.AppTimeEntryID)});

                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                    syncFailedItem.EntityType = "Timesheet - Time Entry";
                                    syncFailedItem.EntityID = request.TimesheetID;
                                    syncFailedItem.Reason = errorMessage;
                                    syncFailedItem.RequestParameters = new Gson().toJson(request);
                                    syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                    syncFailedItem.Store();
                                }
                                // This is logged for every failure, including connection failures
                                // that leave the row untouched.
                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet Time entries - cached and modified failed." + errorMessage);
                            }

                            // Rethrows the original exception unchanged, checked or not
                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                                throw (T) throwable;
                            }
                        };
                        request.Store();

                    } catch (Exception exception) {
                        // If building or storing one entry throws, the loop goes on with the next
                        // entry and no completion flag is set here.
                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimesheetEntities - Sync Time entry error" + exception.getMessage() + exception.getLocalizedMessage() + exception.getStackTrace());
                    }
                }
            }else{
                // An empty or null list counts as synced at once, otherwise the poll would never
                // see this flag set.
                isTimeEntrySynced[0] = true;
            }

            Expense expense = new Expense();
            expense.ModifiedOnLocal = true;
            List<Expense> expenses = expense.ListFromDB();
            if (Helper.IsNotNullList(expenses)) {
                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet expense to be synced - " + expenses.size());
                for (Expense expenseItem : expenses) {
                    try {
                        // The deletion state is sent as IsToBeDeleted, copied from the local
                        // Deleted column.
                        expenseItem.IsToBeDeleted = expenseItem.Deleted;
                        // As with time entries, an unset ExpenseID is always sent as null.
                        expenseItem.ExpenseID = Helper.IsNullOrZero(expenseItem.ExpenseID) ? null : expenseItem.ExpenseID;

                        Attachments attachments = new Attachments();
                        List<Attachments> attachments1 = attachments.List(expenseItem.AppExpenseID, Constants.AttachmentType.Expense.GetAttachmentType(), "");

                        if (attachments1.size() > 0) {
                            // Attachments are linked one by one only when the expense already has
                            // a server ID.
                            if (Helper.IsNotNullOrZero(expenseItem.ExpenseID)) {
                                attachments1.forEach(r -> {
                                    setAttachmentNoteId(expenseItem, r);
                                });
                            }

                            // Only the first attachment's file goes with the expense request,
                            // while notes send every attachment.
                            List<PhotoAttachments> photoAttachments = new ArrayList<>();
                            PhotoAttachments photoAttachment = new PhotoAttachments();
                            photoAttachment.File = new File(attachments1.get(0).AttachmentFile);
                            photoAttachment.ImageName = attachments1.get(0).FileName;
                            photoAttachment.Type = "TimeSheet";
                            photoAttachments.add(photoAttachment);
                            expenseItem.Attachments = photoAttachments;
                        }
                        expenseItem.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject jsonObject) {
                                try {
                                    if (Helper.IsResponseHasNoError(jsonObject)) {
                                        // The flag is tied to the last list position, as it is for
                                        // time entries.
                                        if(expenses.indexOf(expenseItem) == (expenses.size() -1)){
                                            isExpenseSynced[0] = true;
                                    }
                                        if (Helper.IsResponseHasMessageString(jsonObject)) {
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet expenses - success." + jsonObject.getString("Message"));
                                        }
                                    } else if (!Helper.IsResponseHasNoError(jsonObject)) {
                                        if(expenses.indexOf(expenseItem) == (expenses.size() -1)){
                                            isExpenseSynced[0] = true;
                                    }

                                        // Only the "Unable to connect to server" message is exempt
                                        // here. "offline" is not checked for expenses.
                                        if (!Helper.GetResponseMessage(jsonObject).contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailedItem = new SyncFailedItem();
                                            syncFailedItem.EntityType = "Timesheet Expense";
                                            syncFailedItem.EntityID = expenseItem.TimesheetID;
                                            syncFailedItem.Reason = Helper.GetResponseMessage(jsonObject);
                                            syncFailedItem.RequestParameters = new Gson().toJson(expenseItem);
                                            syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailedItem.Store();
                                            // The local Expense row is deleted only when the error
                                            // is recorded as a SyncFailedItem, whose JSON then
                                            // holds its data. Connection errors keep the row.
                                            DBHandler.Delete("Expense", "AppExpenseID = ?", new String[]{String.valueOf(expenseItem.AppExpenseID)});
                                        }
                                        if (Helper.IsResponseHasMessageString(jsonObject)) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet expenses - failed." + "RequestParameters" + (new Gson().toJson(expenseItem)) + jsonObject.getString("Message"));
                                        } else {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet expenses - failed." + "RequestParameters" + (new Gson().toJson(expenseItem)));
                                        }
                                    } else {
                                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet expenses - success." + jsonObject.getString("Message"));
                                    }
                                }catch (Throwable exception){
                                    throw sneakyThrow(exception);
                                }
                            }

                            @Override
                            public void OnFailure(String errorMessage) {
                                // A transport failure on the last expense also counts as reported.
                                if(expenses.indexOf(expenseItem) == (expenses.size() -1)){
                                    isExpenseSynced[0] = true;
                                }
                                if (!errorMessage.contains("Unable to connect to server")) {
                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                    syncFailedItem.EntityType = "Timesheet Expense";
                                    syncFailedItem.EntityID = expenseItem.TimesheetID;
                                    syncFailedItem.Reason = errorMessage;
                                    syncFailedItem.RequestParameters = new Gson().toJson(expenseItem);
                                    syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                    syncFailedItem.Store();
                                    // As on an error response, the local row is deleted only when
                                    // a SyncFailedItem is recorded.
                                    DBHandler.Delete("Expense", "AppExpenseID = ?", new String[]{String.valueOf(expenseItem.AppExpenseID)});
                                }
                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet expenses - failed." + "RequestParameters" + (new Gson().toJson(expenseItem)) + errorMessage);
                            }

                            // Rethrows the original exception unchanged, checked or not
                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                                throw (T) throwable;
                            }
                        };

                        expenseItem.Store();
                    } catch (Exception exception) {
                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimesheetEntities - Sync Expense error" + exception.getMessage() + exception.getLocalizedMessage() + exception.getStackTrace());
                    }
                }
            }else{
                // No expenses to send counts as synced.
                isExpenseSynced[0] = true;
            }


            LogBook noteRequest = new LogBook();
            // AppEntityID 0 together with the TIMESHEET entity type selects the notes passed to
            // the callback below.
            noteRequest.AppEntityID = 0L;
            noteRequest.EntityType = Constants.NoteEntityType.TIMESHEET.GetEntityType();

            noteRequest.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    List<LogBook> notes = (List<LogBook>) result;

                    if (Helper.IsNotNullList(notes)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet notes to be synced - " + notes.size());
                        for (LogBook noteItem : notes) {
                            try {
                                noteItem.IsToBeDeleted = noteItem.Deleted;
                                noteItem.NoteID = Helper.IsNullOrZero(noteItem.NoteID) ? null : noteItem.NoteID;
                                Attachments attachments = new Attachments();
                                // Attachments are looked up by AppNoteID alone, with empty type
                                // filters, and all of them are packed.
                                List<Attachments> attachments1 = attachments.List(noteItem.AppNoteID, "", "");
                                if (Helper.IsNotNullList(attachments1)) {
                                    List<PhotoAttachments> photoAttachments = new ArrayList<>();
                                    for (Attachments attachment : attachments1) {
                                        PhotoAttachments photoAttachment = new PhotoAttachments();
                                        photoAttachment.File = new File(attachment.AttachmentFile);
                                        photoAttachment.ImageName = attachment.FileName;
                                        photoAttachment.Type = "TimesheetNotes";
                                        photoAttachments.add(photoAttachment);
                                    }
                                    noteItem.Attachments = photoAttachments;
                                }
                                // The attachment type is set on the note before it is stored,
                                // whatever attachments were found.
                                noteItem.AttachmentType = Constants.AttachmentType.TimeSheetNotes.GetAttachmentType();
                                noteItem.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(JSONObject jsonObject) {

                                        try {
                                            // For notes, the flag is set before the response is
                                            // checked, so the branches below set it again.
                                            if(notes.indexOf(noteItem) == (notes.size() -1)){
                                                isDocumentSynced[0] = true;
                                            }
                                            if (Helper.IsResponseHasNoError(jsonObject)) {
                                                if(notes.indexOf(noteItem) == (notes.size() -1)){
                                                    isDocumentSynced[0] = true;
                                                }
                                                if (Helper.IsResponseHasMessageString(jsonObject)) {
                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet notes success." + jsonObject.getString("Message"));
                                                }
                                            } else if (!Helper.IsResponseHasNoError(jsonObject)) {
                                                if(notes.indexOf(noteItem) == (notes.size() -1)){
                                                    isDocumentSynced[0] = true;
                                                }
                                                // As with expenses, only the "Unable to connect to
                                                // server" message is exempt from recording a
                                                // failure.
                                                if (!Helper.GetResponseMessage(jsonObject).contains("Unable to connect to server")) {
                                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                                    syncFailedItem.EntityType = "Timesheet Notes & Documents";
                                                    syncFailedItem.EntityID = noteItem.EntityID;
                                                    syncFailedItem.Reason = Helper.GetResponseMessage(jsonObject);
                                                    syncFailedItem.RequestParameters = new Gson().toJson(noteItem);
                                                    syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                    syncFailedItem.Store();
                                                }

                                                if (Helper.IsResponseHasMessageString(jsonObject)) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet notes failed1." + jsonObject.getString("Message"));
                                                } else {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet notes failed.");
                                                }
                                            }
                                        }catch (Throwable exception){
                                            throw sneakyThrow(exception);
                                        }
                                    }

                                    @Override
                                    public void OnFailure(String errorMessage) {
                                        // A transport failure on the last note also counts as
                                        // reported.
                                        if(notes.indexOf(noteItem) == (notes.size() -1)){
                                            isDocumentSynced[0] = true;
                                        }
                                        if (!errorMessage.contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailedItem = new SyncFailedItem();
                                            syncFailedItem.EntityType = "Timesheet Notes & Documents";
                                            syncFailedItem.EntityID = noteItem.EntityID;
                                            syncFailedItem.Reason = errorMessage;
                                            syncFailedItem.RequestParameters = new Gson().toJson(noteItem);
                                            syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailedItem.Store();
                                        }

                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet notes failed2." + errorMessage);
                                    }

                                    // Rethrows the original exception unchanged, checked or not
                                    @SuppressWarnings("unchecked")
                                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                                        throw (T) throwable;
                                    }
                                };

                                noteItem.Store();
                            } catch (Exception exception) {
                                // Unlike time entries and expenses, an exception while sending the
                                // last note still sets its flag.
                                if(notes.indexOf(noteItem) == (notes.size() -1)){
                                    isDocumentSynced[0] = true;
                                }
                                // exception.getMessage() is read without a null check here.
                                if (!exception.getMessage().contains("Unable to connect to server")) {

                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                    syncFailedItem.EntityType = "Timesheet Notes & Documents";
                                    syncFailedItem.EntityID = noteItem.EntityID;
                                    syncFailedItem.Reason = exception.getMessage();
                                    syncFailedItem.RequestParameters = new Gson().toJson(noteItem);
                                    syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                    syncFailedItem.Store();

                                }

                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimesheetEntities - Sync notes error" + exception.getMessage() + exception.getLocalizedMessage() + exception.getStackTrace());
                            }
                        }
                    }
                    else{
                        // No notes counts as synced.
                        isDocumentSynced[0] = true;
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    // If listing the notes fails, isDocumentSynced is never set, so the poll below
                    // keeps waiting.
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet notes failed3." + errorMessage);
                }
            };


            // This call starts the notes work. Its callback, not this line, decides when
            // isDocumentSynced is set.
            noteRequest.ListFromDB();

            // Poll until time entries, expenses and notes have all reported back
            Handler handler = new Handler();
            // The three flags are checked every 300 ms with no upper limit. A wait of about 2 s
            // means about 7 checks. The no-argument Handler binds to the current thread's Looper,
            // so this method must run on a thread that has one.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isTimeEntrySynced[0] && isExpenseSynced[0] && isDocumentSynced[0]) {
                        try {
                            // The completed marker is set before SyncTimesheets runs and set again
                            // in its success callback.
                            SyncView.this.isTimesheetEntitiesSyncCompleted[0] = true;
                            SyncView.this.SyncTimesheets(new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject jsonObject) {
                                    SyncView.this.isTimesheetEntitiesSyncCompleted[0] = true;
                                    // This is the only place callBack gets a success. An exception
                                    // in this block is only printed, so callBack is then not
                                    // called.
                                    callBack.OnSuccess(true);
                                }
                            }, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This path does not post again, so polling stops after this check.
                        handler.removeCallbacks(this);
                    } else {
                        // At least one group has not reported yet, so the same runnable is
                        // scheduled again.
                        handler.postDelayed(this, 300);
                    }
                }
            }, 300);
        }catch (Exception exception){
            // callBack is never invoked when this outer catch runs, and any polling already
            // started is unaffected.
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimesheetEntities():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }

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
     * 300 ms tick. A WorkOrderSyncWaiter posted beside it then sends the parts, time entries and
     * notes, and calls callBack again after any work orders still modified are pushed.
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
            // Once the tasks are done, the parts, time entries and notes follow.
            handler.postDelayed(new WorkOrderSyncWaiter(this, isPreRequsiteEntitiesSyncCompleted, isWorkOrderEntitysyncCompleted, isWorkOrderSyncDone, handler, callBack), 300);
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
    public void LoadOfflineSyncList(){
        try {
            // The adapter gets this method by reflection so it can reload the list after it
            // changes an item.
            Method ReloadMethodCall = SyncView.this.getClass().getMethod("LoadOfflineSyncList");
            List<Sync.SyncOfflineItem> offlineItems = new ArrayList<>();
            offlineItems = Sync.SyncOfflineItem.ListOfflineItems();
            // Falls back to 0 when the list is null or empty.
            CountPerformOfflineItemSyncToServer = Helper.IsNotNullList(offlineItems)?offlineItems.size():0;
            if (Helper.IsNotNullList(offlineItems)) {
                OfflineSyncItems = offlineItems;
                SyncOfflineItemAdapter adapter = new SyncOfflineItemAdapter(offlineItems, this, ReloadMethodCall);
                ViewControlBinding.syncOfflineList.setAdapter(adapter);
                ShowHideFields(true);
            } else {
                ShowHideFields(false);
            }
        }
        catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "SyncView", "LoadOfflineSyncList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void ResetLocalDB(boolean syncAfterReset) {

        try {

            LoadingDialog.ShowProgress("Please wait while syncing");

            // Set before the delayed drop starts.
            Global.ResetDB = true;

            this.ViewControlBinding.syncOfflineList.setVisibility(View.GONE);
            this.ViewControlBinding.syncOfflineListRelativeLayout.setVisibility(View.GONE);

            // The Handler with no Looper argument binds to the calling thread's Looper, so this
            // must be called from a Looper thread. The drop runs 2000 ms later, after the progress
            // dialog and the hidden lists.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SQLiteDatabase db = DBHandler.OpenDatabase();

                    Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);

                    ArrayList<String> tables = new ArrayList<String>();

                    // All table names are read before any drop, so the cursor is not iterated
                    // while the schema changes.
                    while (c.moveToNext()) {
                        tables.add(c.getString(0));
                    }
                    c.close();

                    for (String table : tables) {
                        // Names are compared case-insensitively. These four tables survive the
                        // reset and keep their rows.
                        if (table.equalsIgnoreCase("MobileUserPermission") || table.equalsIgnoreCase("GeneralSetting")
                                || table.equalsIgnoreCase("CompanyAttribute") || table.equalsIgnoreCase("LanguageLabel")) {

                            continue;
                        }

                        String dropQuery = "DROP TABLE IF EXISTS " + table;
                        db.execSQL(dropQuery);
                    }

                    // Recreates the schema after the drops, before SyncMasters fills it.
                    Helper.CreateTables(db);

                    SyncMasters(syncAfterReset);
                }
            }, 2000);
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "Sync", "ResetLocalDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void ResetOnUserChange() {

        try {

            // Bound to the main Looper explicitly, so this may be called from any thread. The drop
            // runs 500 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    SQLiteDatabase db = DBHandler.OpenDatabase();

                    Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);

                    ArrayList<String> tables = new ArrayList<String>();

                    while (c.moveToNext()) {
                        tables.add(c.getString(0));
                    }
                    c.close();

                    for (String table : tables) {
                        // Unlike ResetLocalDB, CompanyAttribute is dropped here too; only three
                        // tables survive a user change.
                        if (table.equalsIgnoreCase("MobileUserPermission") || table.equalsIgnoreCase("GeneralSetting")
                                || table.equalsIgnoreCase("LanguageLabel")) {

                            continue;
                        }

                        String dropQuery = "DROP TABLE IF EXISTS " + table;
                        db.execSQL(dropQuery);
                    }

                    Helper.CreateTables(db);

                }
            }, 500);
        }
        catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "Sync", "ResetOnUserChange():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The offline list and its status view are mutually exclusive: the list shows when there are
     * items, the status otherwise.
     */
    public void ShowHideFields(boolean hasItems){
        try {
            if (hasItems) {
                ViewControlBinding.syncOfflineList.setVisibility(View.VISIBLE);
                ViewControlBinding.syncOfflineListStatus.setVisibility(View.GONE);
            } else {
                ViewControlBinding.syncOfflineList.setVisibility(View.GONE);
                ViewControlBinding.syncOfflineListStatus.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "Sync", "setSyncOfflineItemList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public  void SyncJobsiteLogBook(CustomCallBack callback, Long AppEntityID, Long EntityID){
        try{
            LogBook l = new LogBook();
            l.AppEntityID = AppEntityID;
            l.EntityType = Constants.NoteEntityType.JOBSITE.GetEntityType();
            l.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    List<LogBook> logBooks = (List<LogBook>) result;

                    if(Helper.IsNotNullList(logBooks)){
                        for (LogBook logBook:logBooks){
                            logBook.IsToBeDeleted = logBook.Deleted;
                            // A server NoteID of 0 is sent as null.
                            logBook.NoteID = Helper.IsNullOrZero(logBook.NoteID)?null: logBook.NoteID;//0 -> null

                            List<Attachments> attachments = new Attachments().List(logBook.AppNoteID,"","");
                            if(attachments.size()>0) {
                                List<PhotoAttachments> images = new ArrayList<PhotoAttachments>();
                                for (Attachments attachment : attachments) {
                                    PhotoAttachments i = new PhotoAttachments();
                                    i.File = new File(attachment.AttachmentFile);
                                    i.ImageName = attachment.FileName;
                                    i.Type = "Jobsite";
                                    images.add(i);
                                }
                                logBook.Attachments = images;
                            }

                            logBook.AttachmentType = Constants.AttachmentType.LogBook.GetAttachmentType();
                            // EntityID overrides the stored value only when it is non-null and
                            // non-zero.
                            if(Helper.IsNotNullOrZero(EntityID)){
                                logBook.EntityID = EntityID;
                            }
                            logBook.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject result) {
                                    try {
                                        if (Helper.IsResponseHasNoError(result))  {

                                            if (Helper.IsResponseHasMessageString(result)){
                                                Helper.WriteToLog(AlertType.Info, "Sync", "Sync jobsite notes success." + result.getString("Message" + ""));
                                            }
                                        }
                                        else if (!Helper.IsResponseHasNoError(result))  {

                                            if (Helper.IsResponseHasMessageString(result)){
                                                Helper.WriteToLog(AlertType.Error, "Sync", "Sync jobsite notes failed." + result.getString("Message" + ""));
                                            }
                                            else {
                                                Helper.WriteToLog(AlertType.Error, "Sync", "Sync jobsite notes failed.");

                                            }
                                        }
                                        // The caller gets true on any server response, even an
                                        // error one, and false only on transport failure. This
                                        // fires once per note, so the callback can run many times.
                                        if(callback!=null){
                                            callback.OnSuccess(true);
                                        }
                                    }
                                    catch (Throwable ex) {
                                        throw rethrow(ex);
                                    }
                                }

                                // Rethrows a checked exception without declaring it.
                                @SuppressWarnings("unchecked")
                                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }

                                @Override
                                public void OnFailure(String errorMessage) {
                                    Helper.WriteToLog(AlertType.Error, "Sync", "Sync jobsite notes failed." + errorMessage);
                                    if(callback!=null){
                                        callback.OnSuccess(false);
                                    }
                                }
                            };
                            // Storing sends the note; the callback above handles the response.
                            logBook.Store();
                        }
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {

                }
            };

            // Loads jobsite-type notes from the local database and hands them to the callback
            // above. A load failure is ignored.
            l.ListFromDB();
        }
        catch (Exception e){
            Helper.WriteToLog(AlertType.Error, "Sync", "SyncJobsiteLogBook():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
    public void SyncJobsites(final List<Jobsite> jobsites, CustomCallBack callBack) {

        try {
            // Single-slot array so the callback below can set the flag. Each call has its own
            // flag, set only when this call's response leaves the list empty or the list was empty
            // on entry.
            final boolean[] hasCompleted = {false};
            final boolean[] handedOff = {false};

            if (Helper.IsNotNullList(jobsites)) {

                Jobsite jobsite = jobsites.get(0);

                // These local-only fields are reset before sending, and the jobsite is marked as
                // the user's own and modified locally.
                jobsite.GeoFenceID = 0;
                jobsite.Active = false;
                jobsite.EquipmentCount = 0;
                jobsite.OpenAlerts = 0;
                jobsite.OpenServices = 0;
                jobsite.IsMyJob = true;
                jobsite.ActiveStatus = true;
                jobsite.ModifiedOnLocal = true;

                jobsite.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            // The list passed in is consumed in place: each response removes its
                            // jobsite and recurses on the rest, so jobsites go to the server one
                            // at a time from the head.
                            jobsites.remove(jobsite);

                            if (Helper.IsResponseHasNoError(result)){
                                syncRestOrFinish();
                                String geoId = result.getString("GenFenceID");
                                Helper.WriteToLog(AlertType.Info, "Sync", "Sync Jobsite success." + result.getString("Message") + "GeofenceID::" + geoId);
                            }

                            else if (!Helper.IsResponseHasNoError(result)) {

                                String errorMessage = Helper.GetResponseMessageString(result);

                                // Connection errors are not recorded as failed items; any other
                                // server error stores the jobsite as JSON with its reason.
                                if (!errorMessage.contains("Unable to connect to server")) {
                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                    syncFailedItem.EntityType = "Jobsite";
                                    syncFailedItem.EntityID = jobsite.AppGeoFenceID;

                                    syncFailedItem.Reason = Helper.GetResponseMessageString(result);
                                    Gson gson = new Gson();
                                    String RequestParameters = gson.toJson(jobsite);

                                    syncFailedItem.RequestParameters = RequestParameters;
                                    // Fixed English locale so the stored timestamp does not depend
                                    // on the device language.
                                    syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, java.util.Locale.ENGLISH).format(new Date());

                                    syncFailedItem.Store();
                                }

                                syncRestOrFinish();
                                Helper.WriteToLog(AlertType.Error, "Sync", "SyncJobsites(): Sync Jobsite failed." + Helper.GetResponseMessageString(result));
                            }
                        }
                        catch (Throwable ex) {
                            throw rethrow(ex);
                        }
                    }

                    // Rethrows a checked exception without declaring it.
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        Helper.WriteToLog(AlertType.Error, "Sync", "SyncJobsites(): Sync Jobsite - cached and modified failed." + errorMessage);
                        jobsites.remove(jobsite);
                        syncRestOrFinish();
                    }

                    // Hands the jobsites left to the next SyncJobsites call, or marks the run
                    // complete when none are left.
                    private void syncRestOrFinish() {
                        if (Helper.IsNotNullList(jobsites)) {
                            handedOff[0] = true;
                            SyncJobsites(jobsites, callBack);
                        } else {
                            hasCompleted[0] = true;
                        }
                    }
                };


                jobsite.Store();
            }
            else {
                hasCompleted[0] = true;
            }
            Handler handler = new Handler();
            // Polls every 300 ms until this call's flag is set, then starts the jobsite note sync
            // once and stops by not reposting. It also stops once a later call takes the rest.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(hasCompleted[0]){
                        try {
                            Helper.WriteToLog(AlertType.Error, "Sync", "Sync Jobsite completed.");
                            // A null callback and a 0 app entity id are passed; EntityID stays
                            // null, so each note keeps its stored EntityID.
                            SyncJobsiteLogBook(null, 0l, null);
                        }
                        catch (Exception ex)
                        {
                            Helper.WriteToLog(AlertType.Error, "Sync", "Sync Jobsite error." + ex.getMessage() + ex.getLocalizedMessage() + ex.getStackTrace());
                        }
                        handler.removeCallbacks(this);
                    }
                    else if (!handedOff[0]) {
                        handler.postDelayed(this, 300);
                    }
                }
            }, 300);
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(AlertType.Error, "Sync", "Sync Jobsite error." + ex.getMessage() + ex.getLocalizedMessage() + ex.getStackTrace());
            // On an exception the head item is dropped and the rest are still sent; if none
            // remain, the note sync runs directly instead of through the poller.
            jobsites.remove(0);

            if (jobsites.size() > 0)
            {
                SyncJobsites(jobsites, callBack);
            }
            else {
                try {
                    Helper.WriteToLog(AlertType.Error, "Sync", "Sync Jobsite completed.");
                    SyncJobsiteLogBook(null, 0l, null);
                }
                catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /* For Sync master data */
    public void SyncMasters(boolean Reset) {
        // Starts every permitted master-list download at once and does not wait for any of them.
        // Most success callbacks add one to SyncedCount, and the poller at the end compares that
        // total with syncCountCheck. A gate, a counted request or an increment added or removed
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
                    // The new list's answer replaces the local jobsites and jobsite log-book
                    // entries (in Jobsite.List); a failed request keeps them until the next sync.
                    jobsite.IsCache = true;
                    Boolean RetriveFromDB = false;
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
                    jobsite.List(RetriveFromDB, RetriveFromDB);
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
                    if (SyncedCount[0] == SyncView.this.syncCountCheck[0]) {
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
                    } else if (sleepCounter[0] < SyncView.this.syncCountCheck[0]) {//Wait again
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

    //region Functional Methods
    public void SyncNow(Boolean isAutoSync) {

        // Each region below has its own try/catch, so an exception in one region is logged and the
        // later regions still run. Responses are handled in each item's CallBack, so a region's
        // "completed" log line means its items were handed to Store, not that the server accepted
        // them.
        try {

            // When offline, sync stops before any work starts. An already-visible progress dialog
            // is hidden, and the error is posted to the UI thread. This path needs the fragment to
            // be attached to an activity.
            if (!Global.NetWorkStatus) {
                LoadingDialog.HideProgress();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                });
                return;
            }

            // Auto sync shows its own progress dialog. Manual sync hides the caller's dialog at
            // the end of this method instead.
            if(isAutoSync)
            {
                LoadingDialog.ShowProgress("Please wait while syncing");

            }



            //Get Current Lat Lng
            Location objLocation = Helper.GetLastKnownLocation();
            // When no last-known location is available, the fields keep whatever the previous
            // SyncNow call stored, or null on the first call.
            if (objLocation != null) {
                CurrentLatitude = objLocation.getLatitude();
                CurrentLongitude = objLocation.getLongitude();
            }

            //Sync Performed Offline Item
            if (CountPerformOfflineItemSyncToServer > 0) {
                //region Sync EquipmentMeterReadings

                try {

                    // Read All EquipmentMeterReadings
                    EquipmentMeterReadings objEquipmentMeterReadings = new EquipmentMeterReadings();
                    List<EquipmentMeterReadings> equipmentMeterReadingsList = objEquipmentMeterReadings.List();

                    //Live Sync EquipmentMeterReadings
                    if (Helper.IsNotNullList(equipmentMeterReadingsList)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Equipment meter readings to be synced - " + equipmentMeterReadingsList.size());
                        for (EquipmentMeterReadings meterReading : equipmentMeterReadingsList) {
                            EquipmentMeterReadings finalMeterReading = meterReading;
                            meterReading.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    try {

                                        if (Helper.IsResponseHasNoError(response)) {
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(response));
                                        } else if (Helper.IsResponseHasMessageString(response)) {

                                            // Messages containing "Unable to connect to server"
                                            // are treated as transient. The row is not marked
                                            // IsSyncFailed and no SyncFailedItem is written. Only
                                            // other server or transport errors are recorded. Every
                                            // region below repeats this rule except oil samples.
                                            if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                SQLiteDatabase db = DBHandler.OpenDatabase();
                                                // Marks the local row by its app-side ID,
                                                // AppEquipmentMeterID, because that is the key the
                                                // local table uses.
                                                db.execSQL("UPDATE EquipmentMeterReading SET IsSyncFailed = 1 WHERE AppEquipmentMeterID= ?", new Object[]{String.valueOf(finalMeterReading.AppEquipmentMeterID)});

                                                SyncFailedItem syncFailed = new SyncFailedItem();
                                                syncFailed.EntityType = "Equipment Meters";
                                                syncFailed.EntityID = finalMeterReading.AppEquipmentMeterID;
                                                syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                // RequestParameters holds the whole object
                                                // serialized with Gson at the time of failure,
                                                // including any fields set during this sync.
                                                syncFailed.RequestParameters = new Gson().toJson(finalMeterReading);
                                                // Locale.ENGLISH keeps the formatted UpdatedOn text
                                                // independent of the device language, so every
                                                // failure record uses the same digits and month
                                                // names.
                                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                syncFailed.Store();

                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Equipment meter readings sync Failed.");
                                            }
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Equipment meter readings sync Failed. " + ex.getMessage() + ex.getLocalizedMessage() +
                                                String.valueOf(Arrays.toString(ex.getStackTrace())));
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {

                                    if (!error.contains("Unable to connect to server")) {
                                        SQLiteDatabase db = DBHandler.OpenDatabase();
                                        db.execSQL("UPDATE EquipmentMeterReading SET IsSyncFailed = 1 WHERE AppEquipmentMeterID= ?", new Object[]{String.valueOf(finalMeterReading.AppEquipmentMeterID)});

                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                        syncFailed.EntityType = "Equipment Meters";
                                        syncFailed.EntityID = finalMeterReading.AppEquipmentMeterID;
                                        syncFailed.Reason = error;
                                        syncFailed.RequestParameters = new Gson().toJson(finalMeterReading);
                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailed.Store();
                                    }

                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Equipment meter readings sync Failed." + error);
                                }
                            };
                            meterReading.Store();
                        }
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync EquipmentMeterReadings completed");
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync EquipmentMeterReadings completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }
                //endregion

                //region Sync Equipment

                try {
                    // Network status is checked again here because the regions run one after
                    // another, and connectivity can change after the check at the top.
                    if (Global.NetWorkStatus) {
                        // Read All Equipment
                        Equipment objEquipment = new Equipment();
                        List<Equipment> equipmentList = objEquipment.ListFromDB(true);

                        //Live Sync Equipment
                        if (Helper.IsNotNullList(equipmentList)) {
                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "New equipment to be synced - " + equipmentList.size());
                            for (Equipment equipment : equipmentList) {
                                // These are new equipment records (see the log above), so the
                                // server EquipmentID is cleared before sending. Failure records
                                // below read EquipmentID as it stands when their callback runs.
                                equipment.EquipmentID = null;

                                // Attachments are matched by AppEquipmentID. Attachments is
                                // replaced only when at least one file exists; otherwise it keeps
                                // what was loaded.
                                List<Attachments> equipmentAttachmentsList = new Attachments().List(equipment.AppEquipmentID, "", "");

                                if (equipmentAttachmentsList.size() > 0) {
                                    List<PhotoAttachments> equipmentAttachmentsListToSend = new ArrayList<PhotoAttachments>();
                                    for (Attachments attachment : equipmentAttachmentsList) {
                                        PhotoAttachments objPhotoAttachments = new PhotoAttachments();
                                        objPhotoAttachments.File = new File(attachment.AttachmentFile);
                                        objPhotoAttachments.ImageName = attachment.FileName;
                                        objPhotoAttachments.Type = "Equipment";
                                        equipmentAttachmentsListToSend.add(objPhotoAttachments);
                                    }

                                    equipment.Attachments = equipmentAttachmentsListToSend;
                                }

                                equipment.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(JSONObject response) {

                                        try {
                                            if (Helper.IsResponseHasNoError(response)) {
                                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Equipment sync successfull." + response.getString("ID"));

                                            } else if (Helper.IsResponseHasMessageString(response)) {

                                                if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                                    syncFailed.EntityType = "Equipment";
                                                    syncFailed.EntityID = equipment.EquipmentID;
                                                    syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                    syncFailed.RequestParameters = new Gson().toJson(equipment);
                                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                    syncFailed.Store();
                                                }

                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Equipment sync Failed." +
                                                        response.getString("ID"));
                                            }
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Equipment sync Failed. " + ex.getMessage() +
                                                    ex.getLocalizedMessage() + String.valueOf(Arrays.toString(ex.getStackTrace())));
                                        }
                                    }

                                    @Override
                                    public void OnFailure(String error) {


                                        if (!error.contains("Unable to connect to server")) {

                                            SyncFailedItem syncFailed = new SyncFailedItem();
                                            syncFailed.EntityType = "Equipment";
                                            syncFailed.EntityID = equipment.EquipmentID;
                                            syncFailed.Reason = error;
                                            syncFailed.RequestParameters = new Gson().toJson(equipment);
                                            syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailed.Store();
                                        }

                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Equipment sync Failed." + error);
                                    }
                                };
                                equipment.Store();
                            }
                        }
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Equipment completed");
                    }

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Equipment completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }


                //endregion

//region Sync Equipment Photo

                try {
                    // Read Equipment Photos
                    List<Attachments> equipmentAttachmentsList = new Attachments().List(0L, Constants.AttachmentType.EquipmentPhotos.GetAttachmentType(), "");

                    List<Attachments> equipmentAttachmentsSyncList = null;
                    if (Helper.IsNotNullList(equipmentAttachmentsList)) {
                        // Photos that belong to inspections, work orders or work-order entities
                        // are excluded here, because their own regions attach them.
                        equipmentAttachmentsSyncList = equipmentAttachmentsList.stream().filter(x -> x.IsInspectionAttachment == false && x.IsWorkOrder == false
                                && x.IsWorkOrderEntityAttachment == false).collect(Collectors.toList());

                    }
                    //Live Sync Equipment Photos
                    if (Helper.IsNotNullList(equipmentAttachmentsList) && equipmentAttachmentsSyncList.size() > 0) {
                        List<Attachments> finalEquipmentAttachmentsSyncList = equipmentAttachmentsSyncList;

                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Equipment photos to be synced - " + finalEquipmentAttachmentsSyncList.size());

                        for (Attachments attachments : finalEquipmentAttachmentsSyncList) {
                            // TaskID is forced to 0 for these stand-alone equipment photos before
                            // they are stored.
                            attachments.TaskID = 0;
                            attachments.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    try {

                                        if (Helper.IsResponseHasNoError(response)) {
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Equipment photo sync successfully.");

                                        } else if (Helper.IsResponseHasMessageString(response)) {


                                            if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                SyncFailedItem syncFailed = new SyncFailedItem();
                                                syncFailed.EntityType = "Equipment Photo";
                                                // The failure record uses NoteID as EntityID for
                                                // photo attachments.
                                                syncFailed.EntityID = attachments.NoteID;
                                                syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                syncFailed.RequestParameters = new Gson().toJson(attachments);
                                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                syncFailed.Store();
                                            }
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Equipment photo completed" + ex.getLocalizedMessage() + ex.getMessage() +
                                                String.valueOf(Arrays.toString(ex.getStackTrace())));
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {

                                    if (!error.contains("Unable to connect to server")) {
                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                        syncFailed.EntityType = "Equipment Photo";
                                        syncFailed.EntityID = attachments.NoteID;
                                        syncFailed.Reason = error;
                                        syncFailed.RequestParameters = new Gson().toJson(attachments);
                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailed.Store();
                                    }
                                }
                            };
                            attachments.Store();
                        }
                    }

                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Equipment Photots completed");
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Equipment Photo" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }
                //endregion
//region Sync Asset Location Scan
                try {
                    AssetLocationScan assetLocationScan = new AssetLocationScan();
                    List<AssetLocationScan> assetLocationScanList = assetLocationScan.ListFromDB();

                    if (Helper.IsNotNullList(assetLocationScanList)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Asset location scan to be synced - " + assetLocationScanList.size());

                        for (AssetLocationScan scan : assetLocationScanList) {
                            // Scans are stamped with the device location taken at the start of
                            // this sync, not the location where the scan was captured. A null or
                            // zero coordinate is sent as null rather than 0.
                            scan.Latitude = Helper.IsLatLngNotNullOrZero(CurrentLatitude) ? CurrentLatitude : null;
                            scan.Longitude = Helper.IsLatLngNotNullOrZero(CurrentLongitude) ? CurrentLongitude : null;

                            List<Attachments> AssetLocationScanAttachmentsList = new Attachments().List(Long.valueOf(scan.AppAssetLocationScanID), "", "");

                            if (AssetLocationScanAttachmentsList.size() > 0) {
                                List<PhotoAttachments> AssetLocationScanAttachmentsListToSend = new ArrayList<PhotoAttachments>();
                                for (Attachments attachment : AssetLocationScanAttachmentsList) {
                                    PhotoAttachments objPhotoAttachments = new PhotoAttachments();
                                    objPhotoAttachments.File = new File(attachment.AttachmentFile);
                                    objPhotoAttachments.ImageName = attachment.FileName;
                                    objPhotoAttachments.Type = "Asset";
                                    AssetLocationScanAttachmentsListToSend.add(objPhotoAttachments);
                                }

                                scan.Attachments = AssetLocationScanAttachmentsListToSend;
                            }

                            scan.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    if (Helper.IsResponseHasNoError(response)) {
                                        // Uses the server message when it is not empty, and
                                        // otherwise logs a fixed success line.
                                        if (!Helper.GetResponseMessage(response).isEmpty())
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(response));
                                        else
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Asset location has been added successfully");
                                    } else if (!Helper.IsResponseHasNoError(response)) {

                                        if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailed = new SyncFailedItem();
                                            syncFailed.EntityType = "Asset Location Scan";
                                            syncFailed.EntityID = scan.AssetID;
                                            syncFailed.Reason = Helper.GetResponseMessageString(response);
                                            syncFailed.RequestParameters = new Gson().toJson(scan);
                                            syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailed.Store();
                                        }

                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync",
                                                "Sync Asset Location Scan failed:" + Helper.GetResponseMessageString(response));
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {

                                    if (!error.contains("Unable to connect to server")) {
                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                        syncFailed.EntityType = "Asset Location Scan";
                                        syncFailed.EntityID = scan.AssetID;
                                        syncFailed.Reason = error;
                                        syncFailed.RequestParameters = new Gson().toJson(scan);
                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailed.Store();
                                    }

                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Location Scan failed:" + error);
                                }
                            };
                            scan.Store();
                        }

                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Asset Location Scan completed");
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Location Scan completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }
//endregion

//region Sync Asset Fueling


                try {

                    FuelTransaction objFuelTransaction = new FuelTransaction();

                    List<FuelTransaction> assetFuelTransactions = objFuelTransaction
                            .ListFromDB(Constants.FuelTransactionEntityType.Asset.GetFuelTransactionEntityType());

                    if (Helper.IsNotNullList(assetFuelTransactions)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Asset fueling to be synced - " + assetFuelTransactions.size());
                        for (FuelTransaction fuelTransaction : assetFuelTransactions) {

                            // A FuelTransactionID of 0 is turned into null, so the request carries
                            // either a real server ID or none.
                            fuelTransaction.FuelTransactionID = Helper.IsNullOrZero(fuelTransaction.FuelTransactionID) ? null : fuelTransaction.FuelTransactionID;


                            TimeEntry objTimeEntry = new TimeEntry();
                            // Time entries are looked up by the app-side fuel transaction ID
                            // before the request is sent, so the callback uses this captured list.
                            // Asset fueling uses work-done type Asset, as the fueling page stores it.
                            List<TimeEntry> timeEntryList = objTimeEntry.ListFromDB(Constants.TimeEntryWorkDoneType.Asset.GetTimeEntryWorkDoneType(),
                                    Long.valueOf(fuelTransaction.AppFuelTransactionID));

                            fuelTransaction.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {

                                    try {

                                        if (Helper.IsResponseHasNoError(response)) {
                                            // getLong throws if the response has no
                                            // FuelTransactionID. That exception reaches the
                                            // Throwable catch below and is rethrown, so the time
                                            // entry is not sent.
                                            long FuelTransactionID = response.getLong("FuelTransactionID");

                                            if (timeEntryList.size() > 0) {
                                                TimeEntry objTimeEntry = new TimeEntry();

                                                TimeEntry timmeEntry = null;

                                                timmeEntry = timeEntryList.get(0);

                                                // The time entry is stored only from inside the fuel
                                                // transaction's success callback. It needs the
                                                // server-assigned FuelTransactionID from the
                                                // response, which is written to EntitySubID. Only
                                                // the first matching time entry (index 0) is sent;
                                                // any others in timeEntryList are left untouched.
                                                timmeEntry.EntitySubID = FuelTransactionID;
                                                timmeEntry.CallBack = new CustomCallBack() {
                                                    @Override
                                                    public void OnSuccess(JSONObject timeEntryResponse) {
                                                        try {

                                                            if (timeEntryResponse.has("HasError") && !timeEntryResponse.getBoolean("HasError"))
                                                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Asset Fuel - Time entry completed." + Helper.GetResponseMessageString(response));
                                                            else {

                                                                if (!Helper.GetResponseMessageString(timeEntryResponse).contains("Unable to connect to server")) {
                                                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                                                    syncFailed.EntityType = "Asset Fueling";
                                                                    syncFailed.EntityID = fuelTransaction.EntityID;
                                                                    syncFailed.Reason = Helper.GetResponseMessageString(timeEntryResponse);
                                                                    syncFailed.RequestParameters = new Gson().toJson(fuelTransaction);
                                                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                                    syncFailed.Store();
                                                                }

                                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Fuel - Time entry failed." + Helper.GetResponseMessageString(timeEntryResponse));
                                                            }

                                                        } catch (Exception e) {
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Fuel - Time entry failed." + e.getMessage() + e.getLocalizedMessage() +
                                                                    String.valueOf(Arrays.toString(e.getStackTrace())));
                                                        }
                                                    }

                                                    @Override
                                                    public void OnFailure(String error) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Fuel - Time entry  failed." + error);
                                                    }
                                                };
                                                timmeEntry.Store();
                                            }

                                        } else if (response.getBoolean("HasError")) {


                                            if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                SyncFailedItem syncFailed = new SyncFailedItem();
                                                syncFailed.EntityType = "Asset Fueling";
                                                syncFailed.EntityID = fuelTransaction.EntityID;
                                                syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                syncFailed.RequestParameters = new Gson().toJson(fuelTransaction);
                                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                syncFailed.Store();
                                            }

                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Fueling failed:" + Helper.GetResponseMessageString(response));
                                        }

                                    } catch (Throwable thrown) {
                                        // The catch on Throwable hands everything, checked
                                        // exceptions included, to sneakyThrow. That method always
                                        // throws and never returns. Writing "throw" in front of
                                        // the call only tells the compiler that this path ends. A
                                        // JSONException from getLong is therefore not swallowed
                                        // here; it leaves OnSuccess and goes to whatever invoked
                                        // the callback.
                                        throw sneakyThrow(thrown);
                                    }


                                }

                                @Override
                                public void OnFailure(String error) {
                                    // Asset fueling transport failures are only logged. No
                                    // SyncFailedItem is written, unlike equipment fueling below.
                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Asset fueling failed:" + error);
                                }

                                // Rethrows the exception unchanged without declaring it
                                @SuppressWarnings("unchecked")
                                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                    // T is inferred as RuntimeException at the call site, so the
                                    // cast is unchecked and the original exception is thrown
                                    // unchanged, with its own type and stack trace.
                                    throw (T) thrown;
                                }
                            };
                            fuelTransaction.Store();
                        }

                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Asset Location Scan completed");
                    }


                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Location Scan completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }
//endregion

//region Sync Asset Photo
                try {

                    // Read Asset Photos
                    List<Attachments> assetAttachmentsList = new Attachments().List(0L, Constants.AttachmentType.AssetImages.GetAttachmentType(), "");

                    //Live Sync Asset Photos
                    if (Helper.IsNotNullList(assetAttachmentsList)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Asset photos to be synced - " + assetAttachmentsList.size());

                        for (Attachments attachments : assetAttachmentsList) {
                            attachments.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    if (Helper.IsResponseHasNoError(response)) {
                                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Asset photos completed");
                                    } else if (!Helper.IsResponseHasNoError(response)) {

                                        if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailed = new SyncFailedItem();
                                            syncFailed.EntityType = "Asset Photo";
                                            syncFailed.EntityID = attachments.NoteID;
                                            syncFailed.Reason = Helper.GetResponseMessageString(response);
                                            syncFailed.RequestParameters = new Gson().toJson(attachments);
                                            syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailed.Store();
                                        }

                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", Helper.GetResponseMessageString(response));
                                    }

                                }

                                @Override
                                public void OnFailure(String error) {
                                    // The error text is dropped, so the log holds only this fixed
                                    // message.
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Error occurred while saving asset photo . Please try later.");
                                }
                            };
                            attachments.Store();
                        }
                    }

                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Asset photos completed");
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Asset Photos" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Attachment Location Scan
                try {
                    AttachmentLocationScan attachmentLocationScan = new AttachmentLocationScan();
                    List<AttachmentLocationScan> attachmentLocationScanList = attachmentLocationScan.ListFromDB();

                    if (Helper.IsNotNullList(attachmentLocationScanList)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Attachment location scan to be synced - " + attachmentLocationScanList.size());

                        for (AttachmentLocationScan scan : attachmentLocationScanList) {
                            // Same rule as asset scans: the current sync-time location is applied,
                            // and null or zero is sent as null.
                            scan.Latitude = Helper.IsLatLngNotNullOrZero(CurrentLatitude) ? CurrentLatitude : null;
                            scan.Longitude = Helper.IsLatLngNotNullOrZero(CurrentLongitude) ? CurrentLongitude : null;


                            List<Attachments> AttachmentLocationScanAttachmentsList = new Attachments().List(Long.valueOf(scan.AppAttachmentLocationScanID), "", "");

                            if (AttachmentLocationScanAttachmentsList.size() > 0) {
                                List<PhotoAttachments> AttachmentLocationScanAttachmentsListToSend = new ArrayList<PhotoAttachments>();
                                for (Attachments attachment : AttachmentLocationScanAttachmentsList) {
                                    PhotoAttachments objPhotoAttachments = new PhotoAttachments();
                                    objPhotoAttachments.File = new File(attachment.AttachmentFile);
                                    objPhotoAttachments.ImageName = attachment.FileName;
                                    objPhotoAttachments.Type = "Attachment";
                                    AttachmentLocationScanAttachmentsListToSend.add(objPhotoAttachments);
                                }

                                scan.Attachments = AttachmentLocationScanAttachmentsListToSend;
                            }

                            scan.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    if (Helper.IsResponseHasNoError(response)) {
                                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(response));
                                    } else if (!Helper.IsResponseHasNoError(response)) {

                                        if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailed = new SyncFailedItem();
                                            syncFailed.EntityType = "Attachment Location Scan";
                                            syncFailed.EntityID = scan.AttachmentID;
                                            syncFailed.Reason = Helper.GetResponseMessageString(response);
                                            syncFailed.RequestParameters = new Gson().toJson(scan);
                                            syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailed.Store();
                                        }

                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Attachment Location Scan failed:" + Helper.GetResponseMessageString(response));
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {
                                    // Transport failures for attachment location scans are only
                                    // logged, never recorded as SyncFailedItem.
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Attachment Location Scan failed:" + error);
                                }
                            };
                            scan.Store();
                        }


                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Attachment Location Scan completed");
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Attachment Location Scan completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Move Attachment

                try {

                    MoveAttachment objMoveAttachment = new MoveAttachment();
                    List<MoveAttachment> MoveAttachments = objMoveAttachment.ListFromDB();

                    if (Helper.IsNotNullList(MoveAttachments)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Attachment moves  to be synced - " + MoveAttachments.size());

                        for (MoveAttachment moveAttachment : MoveAttachments) {
                            moveAttachment.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    try {
                                        // Success here is detected by a string value under
                                        // "attachmentsList", not by HasError. A response without
                                        // that value is recorded as a failure only when
                                        // IsResponseHasNoError is true. Any other response is
                                        // neither logged nor recorded.
                                        if (Helper.IsResponseHasValidStringValue(response, "attachmentsList")) {
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(response));
                                        } else if (Helper.IsResponseHasNoError(response)) {

                                            if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                SyncFailedItem syncFailed = new SyncFailedItem();
                                                syncFailed.EntityType = "Attachment Moves";
                                                syncFailed.EntityID = moveAttachment.AttachmentID;
                                                syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                syncFailed.RequestParameters = new Gson().toJson(moveAttachment);
                                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                syncFailed.Store();
                                            }

                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Move Attachment failed." + Helper.GetResponseMessageString(response));
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Move Attachment Failed. " + ex.getMessage() + ex.getLocalizedMessage() +
                                                String.valueOf(Arrays.toString(ex.getStackTrace())));
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Move Attachment Failed." + error);
                                }
                            };

                            moveAttachment.Store();
                        }

                    }

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Move Attachment completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Equipment Fueling

                try {

                    FuelTransaction objFuelTransaction = new FuelTransaction();

                    List<FuelTransaction> equipmentFuelTransactions = objFuelTransaction
                            .ListFromDB(Constants.FuelTransactionEntityType.Equipment.GetFuelTransactionEntityType());

                    if (Helper.IsNotNullList(equipmentFuelTransactions)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Equipment fueling to be synced - " + equipmentFuelTransactions.size());
                        for (FuelTransaction fuelTransaction : equipmentFuelTransactions) {
                            // Fuel entries for equipment with no server ID (null or 0) are sent
                            // with EntityID null, and EntityName is passed as ExternalEquipmentID
                            // instead.
                            if (Helper.IsNullOrZero(fuelTransaction.EntityID)) {
                                fuelTransaction.EntityID = null;
                                fuelTransaction.ExternalEquipmentID = fuelTransaction.EntityName;
                            }

                            // Same 0-to-null rule as for asset fueling.
                            fuelTransaction.FuelTransactionID = Helper.IsNullOrZero(fuelTransaction.FuelTransactionID) ? null : fuelTransaction.FuelTransactionID;


                            TimeEntry objTimeEntry = new TimeEntry();
                            // Equipment fueling looks up time entries with
                            // Constants.TimeEntryWorkDoneType.Equipment rather than the Asset type
                            // used for assets.
                            List<TimeEntry> timeEntryList = objTimeEntry.ListFromDB(Constants.TimeEntryWorkDoneType.Equipment.GetTimeEntryWorkDoneType(),
                                    Long.valueOf(fuelTransaction.AppFuelTransactionID));

                            fuelTransaction.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    try {

                                        if (Helper.IsResponseHasNoError(response)) {
                                            long FuelTransactionID = response.getLong("FuelTransactionID");

                                            if (timeEntryList.size() > 0) {
                                                TimeEntry objTimeEntry = new TimeEntry();

                                                TimeEntry timmeEntry = null;

                                                timmeEntry = timeEntryList.get(0);

                                                timmeEntry.EntitySubID = FuelTransactionID;
                                                timmeEntry.CallBack = new CustomCallBack() {
                                                    @Override
                                                    public void OnSuccess(JSONObject response) {
                                                        try {

                                                            if (Helper.IsResponseHasNoError(response))
                                                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(response));
                                                            else {

                                                                if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                                                    syncFailed.EntityType = "Equipment Fueling Time Entry";
                                                                    syncFailed.EntityID = fuelTransaction.EntityID;
                                                                    syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                                    syncFailed.RequestParameters = new Gson().toJson(fuelTransaction);
                                                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                                    syncFailed.Store();
                                                                }

                                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", Helper.GetResponseMessageString(response));
                                                            }

                                                        } catch (Exception e) {
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Equipment Fuel - Time entry failed." + e.getMessage() + e.getLocalizedMessage() +
                                                                    String.valueOf(Arrays.toString(e.getStackTrace())));
                                                        }
                                                    }

                                                    @Override
                                                    public void OnFailure(String error) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", Helper.IsNullOrEmptyString(error, "Sync Equipment Fuel - Time entry  failed."));
                                                    }
                                                };
                                                timmeEntry.Store();
                                            }

                                        } else if (!Helper.IsResponseHasNoError(response)) {
                                            if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                SyncFailedItem syncFailed = new SyncFailedItem();
                                                syncFailed.EntityType = "Equipment Fueling Time Entry";
                                                syncFailed.EntityID = fuelTransaction.EntityID;
                                                syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                syncFailed.RequestParameters = new Gson().toJson(fuelTransaction);
                                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                syncFailed.Store();
                                            }

                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", Helper.GetResponseMessageString(response));
                                        }

                                    } catch (Throwable thrown) {
                                        throw sneakyThrow(thrown);
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {

                                    // Equipment fueling transport failures are recorded unless
                                    // they are connection errors.
                                    if (!error.contains("Unable to connect to server")) {
                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                        syncFailed.EntityType = "Equipment Fueling";
                                        syncFailed.EntityID = fuelTransaction.EntityID;
                                        syncFailed.Reason = error;
                                        syncFailed.RequestParameters = new Gson().toJson(fuelTransaction);
                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailed.Store();
                                    }

                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", Helper.IsNullOrEmptyString(error, "Sync Equipment fueling failed."));
                                }

                                // Rethrows the exception unchanged without declaring it
                                @SuppressWarnings("unchecked")
                                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            };
                            fuelTransaction.Store();
                        }
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Equipment fueling completed");
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Equipment fueling completed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Inspection performed
                try {
                    InspectionPerformed inspectionPerformed = new InspectionPerformed();
                    // SavedMode is 2 on the query object passed to ListFromDB. Each returned
                    // inspection is switched to 0 before it is stored.
                    inspectionPerformed.SavedMode = 2;

                    // ListFromDB returns its result through this callback as an untyped Object,
                    // cast to a list here. An empty or null list means nothing is sent.
                    inspectionPerformed.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {

                            List<InspectionPerformed> inspectionPerformedList = (List<InspectionPerformed>) response;
                            if (Helper.IsNotNullList(inspectionPerformedList)) {
                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Inspection performed  to be synced - " + inspectionPerformedList.size());

                                for (InspectionPerformed inspectionPerformed : inspectionPerformedList) {
                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Inspection performed  to be synced - " + new Gson().toJson(inspectionPerformed));
                                    List<InspectionTaskResult> inspectionTaskResultList = new InspectionTaskResult().List(inspectionPerformed.AppInspectionPerformedID);
                                    inspectionPerformed.InspectionTaskResult = inspectionTaskResultList;
                                    inspectionPerformed.InspectionTaskResultDetails = new Gson().toJson(inspectionTaskResultList);

                                    List<PhotoAttachments> photoAttachmentsList = new ArrayList<>();
                                    List<InspectionAttachment> attachments = new InspectionAttachment().List(inspectionPerformed.AppInspectionPerformedID);

                                    // Photos are grouped by InspectionTaskResultID, so each task
                                    // result gets its own list in TaskPhotoAttachments.
                                    HashMap<Long, List<PhotoAttachments>> InspectionTaskResultIdAttachents = new HashMap<>();
                                    if (Helper.IsNotNullList(attachments)) {
                                        for (InspectionAttachment inspectionAttachment : attachments) {
                                            String fileName = inspectionAttachment.FileName;
                                            String filePath = inspectionAttachment.Filepath;
                                            File file = new File(filePath);
                                            Long InspectionTaskResultID = inspectionAttachment.InspectionTaskResultID;
                                            List<PhotoAttachments> objFinalListPhotoAttachments = new ArrayList<>();

                                            PhotoAttachments objPhotoAttachments = new PhotoAttachments();

                                            // Signature files are recognised only by the
                                            // "Signature_Inspection_" prefix on FileName. For
                                            // them, File is built from FileName rather than
                                            // Filepath, and ImageName comes from FileDetail.
                                            if (inspectionAttachment.FileName.startsWith("Signature_Inspection_"))
                                            {
                                                objPhotoAttachments.File = new File(inspectionAttachment.FileName);
                                                objPhotoAttachments.ImageName = inspectionAttachment.FileDetail;
                                                objPhotoAttachments.IsSignature = true;
                                            } else {
                                                if (InspectionTaskResultID > 0) {
                                                    objPhotoAttachments.AttachmentID = inspectionAttachment.AppInspectionAttachmentID;
                                                    objPhotoAttachments.File = file;
                                                    objPhotoAttachments.ImageName = fileName;
                                                    objPhotoAttachments.IsSignature = false;
                                                }
                                            }

                                            // This appends to the list already held for this task
                                            // result, or starts a new one. Removing before put
                                            // leaves the map exactly as a plain put would.
                                            objFinalListPhotoAttachments.clear();
                                            if (InspectionTaskResultIdAttachents.containsKey(InspectionTaskResultID))
                                                objFinalListPhotoAttachments = InspectionTaskResultIdAttachents.get(InspectionTaskResultID);

                                            objFinalListPhotoAttachments.add(objPhotoAttachments);

                                            InspectionTaskResultIdAttachents.remove(InspectionTaskResultID);
                                            InspectionTaskResultIdAttachents.put(InspectionTaskResultID, objFinalListPhotoAttachments);
                                        }
                                    }

                                    // This second pass reads the same attachments again and keeps
                                    // only those with a null or zero InspectionTaskResultID. They
                                    // go into the flat photo list that belongs to the inspection
                                    // as a whole.
                                    List<InspectionAttachment> InspectionAttachmentList = new InspectionAttachment().List(inspectionPerformed.AppInspectionPerformedID);
                                    if (Helper.IsNotNullList(InspectionAttachmentList)) {
                                        for (InspectionAttachment inspectionAttachment : InspectionAttachmentList) {
                                            if (Helper.IsNullOrZero(inspectionAttachment.InspectionTaskResultID)) {
                                                String fileName = inspectionAttachment.FileName;
                                                String filePath = inspectionAttachment.Filepath;
                                                File file = new File(filePath);

                                                PhotoAttachments objPhotoAttachments = new PhotoAttachments();

                                                objPhotoAttachments.AttachmentID = inspectionAttachment.AppInspectionAttachmentID;
                                                objPhotoAttachments.File = file;
                                                objPhotoAttachments.ImageName = fileName;
                                                objPhotoAttachments.IsSignature = false;

                                                photoAttachmentsList.add(objPhotoAttachments);
                                            }
                                        }
                                    }

                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Inspection performed photoAttachmentsList  to be synced - " + photoAttachmentsList.size());
                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Inspection performed photoAttachmentsList  to be synced - " + new Gson().toJson(photoAttachmentsList));
                                    inspectionPerformed.Attachments = photoAttachmentsList;
                                    inspectionPerformed.TaskPhotoAttachments = InspectionTaskResultIdAttachents;

                                    // The values recorded at inspection time (Performed*) are
                                    // copied into the fields the request sends. Odometer is sent
                                    // as text, and as an empty string when none was recorded.
                                    // Interval1 "0" and IntervalType1 "U" are fixed values for
                                    // every synced inspection.
                                    inspectionPerformed.SavedMode = 0;
                                    inspectionPerformed.Hours = inspectionPerformed.PerformedHours;
                                    inspectionPerformed.Fuel = inspectionPerformed.PerformedFuel;
                                    inspectionPerformed.FuelUsedUOMID = inspectionPerformed.PerformedFuelUOMID;
                                    inspectionPerformed.FuelConsumedUOMID = inspectionPerformed.PerformedFuelUOMID;
                                    inspectionPerformed.Odometer = inspectionPerformed.PerformedOdometer != null ? inspectionPerformed.PerformedOdometer.toString() : "";
                                    inspectionPerformed.OdometerUOMID = inspectionPerformed.PerformedOdometerUOMID;
                                    inspectionPerformed.Interval1 = "0";
                                    inspectionPerformed.IntervalType1 = "U";
                                    inspectionPerformed.SyncStatus = false;

                                    inspectionPerformed.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            try {

                                                // The progress dialog is hidden on the first
                                                // inspection response, which can arrive while other
                                                // regions are still waiting for theirs.
                                                LoadingDialog.HideProgress();

                                                // Re-parsing through toString gives a separate
                                                // JSONObject with the same content. Checks use obj,
                                                // while the success log still reads response.
                                                JSONObject obj = new JSONObject(response.toString());
                                                if (Helper.IsResponseHasNoError(obj)) {
                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(response));
                                                    // The sync count is refreshed only after an
                                                    // inspection is accepted.
                                                    MainActivity.UpdateSyncCount();
                                                } else if (!Helper.IsResponseHasNoError(obj)) {

                                                    // A failure is recorded only when the response
                                                    // carries a non-empty message that is not a
                                                    // connection error. Only then is IsSyncFailed set on
                                                    // the local inspection row.
                                                    if (!Helper.GetResponseMessage(obj).isEmpty() && !Helper.GetResponseMessageString(obj).contains("Unable to connect to server")) {
                                                        ContentValues cv = new ContentValues();
                                                        cv.put("IsSyncFailed", true);

                                                        DBHandler.Update("InspectionPerformed", cv, "AppInspectionPerformedID = ?", new String[]{String.valueOf(inspectionPerformed.AppInspectionPerformedID)});

                                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                                        syncFailed.EntityType = "Inspection";
                                                        syncFailed.EntityID = inspectionPerformed.EntityID;
                                                        syncFailed.Reason = Helper.GetResponseMessageString(obj);
                                                        syncFailed.RequestParameters = new Gson().toJson(inspectionPerformed);
                                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                        syncFailed.Store();
                                                    }

                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", Helper.GetResponseMessageString(obj));
                                                } else if (!Helper.GetResponseMessage(obj).isEmpty() && !Helper.GetResponseMessageString(obj).contains("Unable to connect to server")) {
                                                    ContentValues cv = new ContentValues();
                                                    cv.put("IsSyncFailed", true);

                                                    DBHandler.Update("InspectionPerformed", cv, "AppInspectionPerformedID = ?", new String[]{String.valueOf(inspectionPerformed.AppInspectionPerformedID)});

                                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                                    syncFailed.EntityType = "Inspection";
                                                    syncFailed.EntityID = inspectionPerformed.EntityID;
                                                    syncFailed.Reason = Helper.GetResponseMessageString(obj);
                                                    syncFailed.RequestParameters = new Gson().toJson(inspectionPerformed);
                                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                    syncFailed.Store();
                                                }

                                            } catch (Throwable thrown) {
                                                throw sneakyThrow(thrown);
                                            }
                                        }

                                        @Override
                                        public void OnFailure(String error) {

                                            // An empty error string is neither recorded nor marks
                                            // the row; it is only logged.
                                            if (!error.isEmpty() && !error.contains("Unable to connect to server")) {
                                                ContentValues cv = new ContentValues();
                                                cv.put("IsSyncFailed", true);

                                                DBHandler.Update("InspectionPerformed", cv, "AppInspectionPerformedID = ?",
                                                        new String[]{String.valueOf(inspectionPerformed.AppInspectionPerformedID)});

                                                SyncFailedItem syncFailed = new SyncFailedItem();
                                                syncFailed.EntityType = "Inspection";
                                                syncFailed.EntityID = inspectionPerformed.EntityID;
                                                syncFailed.Reason = error;
                                                syncFailed.RequestParameters = new Gson().toJson(inspectionPerformed);
                                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                syncFailed.Store();
                                            }

                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync InspectionPerformed", error);
                                        }

                                        // Rethrows the exception unchanged without declaring it
                                        @SuppressWarnings("unchecked")
                                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                            throw (T) thrown;
                                        }
                                    };

                                    inspectionPerformed.Store();
                                }
                            }
                        }

                        @Override
                        public void OnFailure(String error) {
                            Helper.WriteToLog(Constants.AlertType.Info, "Sync InspectionPerformed", error);
                        }
                    };

                    inspectionPerformed.ListFromDB();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Inspection Performed" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Job Sites

                try {

                    Jobsite objJobsite = new Jobsite();
                    // ModifiedOnLocal is set on the query object before ListFromDB runs, and the
                    // callback receives the resulting list.
                    objJobsite.ModifiedOnLocal = true;
                    objJobsite.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {

                            List<Jobsite> jobsiteList = (List<Jobsite>) response;
                            if (Helper.IsNotNullList(jobsiteList)) {
                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Jobsite to be synced - " + jobsiteList.size());

                                // When there are jobsites, SyncJobsites gets an empty completion
                                // callback, so nothing waits on it. When there are none,
                                // SyncJobsiteLogBook(null, 0L, null) still runs, so the logbook
                                // step is not skipped just because no jobsite changed.
                                SyncJobsites(jobsiteList, new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object response) {
                                    }
                                });

                            } else SyncJobsiteLogBook(null, 0L, null);
                        }

                        @Override
                        public void OnFailure(String error) {
                        }
                    };

                    objJobsite.ListFromDB();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Job sites" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync QR Code
                try {
                    LinkedQRCode objQRCode = new LinkedQRCode();
                    objQRCode.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {

                            List<LinkedQRCode> qrCodeList = (List<LinkedQRCode>) response;
                            if (Helper.IsNotNullList(qrCodeList)) {
                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Linked qr code to be synced - " + qrCodeList.size());

                                for (LinkedQRCode QRCode : qrCodeList) {
                                    // A QRCodeID of 0 is sent as null, so only a real server ID is
                                    // ever included.
                                    QRCode.QRCodeID = Helper.IsNullOrZero(QRCode.QRCodeID) ? null : QRCode.QRCodeID;
                                    QRCode.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            try {

                                                if (Helper.IsResponseHasNoError(response)) {

                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync QR Code success." + response.get("Message"));
                                                } else if (!Helper.IsResponseHasNoError(response)) {

                                                    if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                                        syncFailed.EntityType = "Link QR Code";
                                                        syncFailed.EntityID = QRCode.EntityID;
                                                        syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                        syncFailed.RequestParameters = new Gson().toJson(QRCode);
                                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                        syncFailed.Store();

                                                        // On a server rejection the local LinkedQRCode row
                                                        // is deleted after the failure record is stored.
                                                        // From then on, the JSON in
                                                        // SyncFailedItem.RequestParameters is the remaining
                                                        // copy of that link. Connection errors skip this
                                                        // block, so the row is kept and sent again on a
                                                        // later sync.
                                                        DBHandler.Delete("LinkedQRCode", "AppQRCodeID=?", new String[]{String.valueOf(QRCode.AppQRCodeID)});

                                                        if (Helper.IsResponseHasMessageString(response))
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync QR Code failed." + response.getString("Message"));
                                                        else
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync QR Code failed.");
                                                    }
                                                }
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync QR Code failed. " + ex.getMessage() + ex.getLocalizedMessage() +
                                                        String.valueOf(Arrays.toString(ex.getStackTrace())));
                                            }
                                        }

                                        @Override
                                        public void OnFailure(String error) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync QR Code failed. " + error);
                                        }
                                    };

                                    QRCode.Store();
                                }
                            }
                        }

                        @Override
                        public void OnFailure(String error) {
                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync QR Code failed. " + error);
                        }
                    };

                    objQRCode.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Linked QR Code" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Oil Samples
                try {
                    EquipmentOilSample objOilSample = new EquipmentOilSample();
                    objOilSample.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {

                            List<EquipmentOilSample> oilSampleList = (List<EquipmentOilSample>) response;
                            if (Helper.IsNotNullList(oilSampleList)) {
                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Oil analysis to be synced - " + oilSampleList.size());

                                for (EquipmentOilSample oilSample : oilSampleList) {
                                    oilSample.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            try {

                                                if (Helper.IsResponseHasNoError(response)) {

                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Oil Sample success." + response.get("Message"));
                                                } else if (!Helper.IsResponseHasNoError(response)) {

                                                    // Unlike the other regions, oil-sample rejections
                                                    // are recorded even when the message is a connection
                                                    // error.
                                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                                    syncFailed.EntityType = "Oil Sample";
                                                    syncFailed.EntityID = oilSample.EquipmentID;
                                                    syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                    syncFailed.RequestParameters = new Gson().toJson(oilSample);
                                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                    syncFailed.Store();

                                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Oil Sample failed." + response.get("Message"));
                                                }
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Oil Sample failed. " + ex.getMessage() + ex.getLocalizedMessage() +
                                                        String.valueOf(Arrays.toString(ex.getStackTrace())));
                                            }
                                        }

                                        @Override
                                        public void OnFailure(String error) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Oil Sample failed. " + error);
                                        }


                                    };

                                    oilSample.Store();

                                }
                            }
                        }

                        @Override
                        public void OnFailure(String error) {
                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Oil Sample failed. " + error);
                        }
                    };

                    objOilSample.List();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Oil Samples" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync Time Sheets
                final boolean[] isTimesheetSyncCompleted = {false};
                try {
                    TimeSheet objTimeSheetSync = new TimeSheet();
                    // ModifiedOnLocal is set on the query object before ListFromDB, as for
                    // jobsites and work orders.
                    objTimeSheetSync.ModifiedOnLocal = true;

                    objTimeSheetSync.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {

                            List<TimeSheet> timeSheetList = (List<TimeSheet>) response;
                            if (Helper.IsNotNullList(timeSheetList)) {
                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheets to be synced - " + timeSheetList.size());

                                for (TimeSheet timeSheet : timeSheetList) {
                                    timeSheet.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            try
                                            {
                                                if (Helper.IsResponseHasNoError(response)) {

                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet saved successfully");

                                                    List<TimeEntry> listTimeEntry = new TimeEntry().ListFromDB(Constants.EntityType.Timesheet.GetEntityType(), timeSheet.AppTimeSheetID);
                                                    if (listTimeEntry.size() > 0) {
                                                        for (TimeEntry timeEntry : listTimeEntry) {
                                                            if(timeEntry.TimeEntryID == null)
                                                            {
                                                                timeEntry.TimesheetID = timeSheet.TimesheetID;
                                                                timeEntry.Store();

                                                            }
                                                        }
                                                    }

                                                } else if (!Helper.IsResponseHasNoError(response)) {


                                                    if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                                        syncFailed.EntityType = "Timesheet";
                                                        syncFailed.EntityID = timeSheet.TimesheetID;
                                                        syncFailed.Reason = Helper.GetResponseMessageString(response);
                                                        syncFailed.RequestParameters = new Gson().toJson(timeSheet);
                                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                        syncFailed.Store();
                                                    }

                                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Timesheet save failed: " + Helper.GetResponseMessageString(response));
                                                    List<TimeEntry> listTimeEntry = new TimeEntry().ListFromDB(Constants.EntityType.Timesheet.GetEntityType(), timeSheet.AppTimeSheetID);

                                                    if (Helper.IsNotNullList(listTimeEntry)) {
                                                        for (TimeEntry timeEntry : listTimeEntry) {

                                                            // Every time entry of this timesheet is
                                                            // flagged IsSyncFailed and stored, even when the
                                                            // failure was a connection error. The "Unable to
                                                            // connect to server" check above guards only the
                                                            // SyncFailedItem record.
                                                            timeEntry.IsSyncFailed =true;
                                                            timeEntry.Store();
                                                        }
                                                    }
                                                }
                                            }

                                            catch (Exception e){
                                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Timesheet save response error: " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                            }

                                        }

                                        @Override
                                        public void OnFailure(String error) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Timesheet save failed: " + error);
                                        }
                                    };

                                    timeSheet.Store();
                                }
                            } else {
                                // With no timesheet changed on the device, what was kept offline for
                                // the cached timesheets (time entries, expenses, notes, attributes) goes.
                                SyncTimesheetEntities(new CustomCallBack() {
                                });
                            }
                            // Set once the timesheet list has been read and each Store call has
                            // been issued, not when their responses arrive. The polling at auto
                            // sync can therefore start masters while timesheet responses are still
                            // outstanding. A one-element array is used because the flag is a local
                            // captured by the anonymous callback and must be effectively final.
                            isTimesheetSyncCompleted[0] = true;
                        }

                        @Override
                        public void OnFailure(String error) {
                            isTimesheetSyncCompleted[0] = true;
                        }
                    };

                    objTimeSheetSync.ListFromDB();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Timesheets" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }

//endregion

//region Sync WorkOrders
                try {
                    SyncView.this.isWorkOrderSyncCompleted[0] = false;
                    SyncView.this.isWorkOrderEntitiesSyncCompleted[0] = false;
                    WorkOrder objWorkOrder = new WorkOrder();
                    objWorkOrder.ModifiedOnLocal = true;
                    objWorkOrder.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {

                            List<WorkOrder> workOrderList = (List<WorkOrder>) response;
                            if (Helper.IsNotNullList(workOrderList)) {
                                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "WorkOrder to be synced - " + workOrderList.size());
                            }

                                // The work-order flag is set on success, on failure, on an empty
                                // list, and when the list read itself fails. Each path must set
                                // it; otherwise the auto-sync poll never reaches SyncMasters.
                                // An empty list still goes on to the tasks and other entities.
                                SyncWorkOrders(workOrderList, true, new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object response) {
                                        SyncView.this.isWorkOrderSyncCompleted[0] = true;
                                    }

                                    @Override
                                    public void OnFailure(String error) {
                                        SyncView.this.isWorkOrderSyncCompleted[0] = true;
                                    }
                                });
                        }

                        @Override
                        public void OnFailure(String error) {
                            SyncView.this.isWorkOrderSyncCompleted[0] = true;
                        }
                    };

                    objWorkOrder.ListFromDB();

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Timesheets" + ex.getLocalizedMessage() + ex.getMessage() +
                            String.valueOf(Arrays.toString(ex.getStackTrace())));
                }
                //endregion

                if (isAutoSync) {
                    // The offline rows are rebuilt with their module names kept and their counts
                    // reset to 0 and false for display.
                    List<Sync.SyncOfflineItem> offlineItems = new ArrayList<>();
                    for (Sync.SyncOfflineItem item : OfflineSyncItems) {
                        String moduleName = item.ModuleName;
                        offlineItems.add(new Sync.SyncOfflineItem(moduleName, 0, false));
                    }
                    try {
                        // getMethod finds only public methods, so LoadOfflineSyncList must stay
                        // public and take no parameters. Renaming it or changing its signature
                        // throws NoSuchMethodException at runtime, not at compile time. The catch
                        // below logs that, and the list adapter is then never set.
                        Method method = getClass().getMethod("LoadOfflineSyncList");
                        SyncOfflineItemAdapter adapter = new SyncOfflineItemAdapter(offlineItems, this, method);
                        ViewControlBinding.syncOfflineList.setAdapter(adapter);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync WorkOrders" + ex.getLocalizedMessage() + ex.getMessage() +
                                String.valueOf(Arrays.toString(ex.getStackTrace())));
                    }
                    if (isAutoSync) {
                        // Auto sync only: this Handler is bound to the calling thread's Looper, so
                        // SyncNow must be called on a thread that has one. It checks once a second
                        // and runs SyncMasters(false) once, after the work-order,
                        // work-order-entity and timesheet flags are all true. There is no retry
                        // limit, so the polling continues for as long as any one of those flags
                        // stays false.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Sync masters only once the pending syncs have finished, else check again in a second
                                if (SyncView.this.isWorkOrderSyncCompleted[0] && SyncView.this.isWorkOrderEntitiesSyncCompleted[0]
                                        && isTimesheetSyncCompleted[0]) {
                                    SyncMasters(false);
                                    handler.removeCallbacks(this);
                                } else {
                                    handler.postDelayed(this, 1000L);
                                }
                            }
                        }, 1000L);
                    }
                } else {
                    // Manual sync: polls the main Looper once a second until
                    // Sync.SyncOfflineItem.ListOfflineItems() returns null or an empty list. Only
                    // then does it schedule a return to the sync menu.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new ArrayList<>();
                            new Sync.SyncOfflineItem();
                            List<Sync.SyncOfflineItem> pendingItems = Sync.SyncOfflineItem.ListOfflineItems();
                            if (pendingItems != null && pendingItems.size() != 0) {
                                handler.postDelayed(this, 1000L);
                            } else {
                                handler.removeCallbacks(this);
                                // Return to the sync menu if this screen is still shown
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    // Runs 10 seconds after nothing is pending, and navigates only
                                    // if flContent still holds a SyncView. The user has therefore
                                    // not been moved off the screen in the meantime. The cast
                                    // requires that App.GetAppContext() returns the
                                    // AppCompatActivity hosting flContent.
                                    if (((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager()
                                            .findFragmentById(R.id.flContent) instanceof SyncView) {
                                        MenuAdapter.NavigateToMenu("Sync");
                                    }
                                }, 10000L);
                            }
                        }
                    }, 1000L);
                }

            } else if(isAutoSync)
                    SyncMasters(false);

            // For manual sync, the dialog is hidden as soon as all requests have been issued,
            // before their responses arrive.
            if(!isAutoSync)
                LoadingDialog.HideProgress();

        } catch (Exception ex) {
            // Anything that escapes the regions, including from the offline branch, is logged here
            // and not rethrown to the caller.
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "onSyncNow(): " + ex.getMessage() +
                    ex.getLocalizedMessage() + String.valueOf(Arrays.toString(ex.getStackTrace())));
        }
    }

    public void SyncTimeSheetExpenses(final CustomCallBack callBack, Long timesheetID) {
        try {

            // This is a one-element array so the anonymous callbacks can change it, since they may
            // only capture effectively final locals. The poller below reads it.
            final boolean[] isCompleted = {false};
            Expense expenseQuery = new Expense();
            expenseQuery.ModifiedOnLocal = true;
            expenseQuery.TimesheetID = timesheetID;
            List<Expense> expenses = expenseQuery.ListFromDB();
            if (Helper.IsNotNullList(expenses)) {
                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet expense to be synced - " + expenses.size());
                for (Expense expense : expenses) {
                    try {

                        // The local Deleted flag is copied into IsToBeDeleted before the expense
                        // is stored.
                        expense.IsToBeDeleted = expense.Deleted;
                        // A zero ExpenseID is treated the same as a missing one and sent as null.
                        expense.ExpenseID = Helper.IsNullOrZero(expense.ExpenseID) ? null : expense.ExpenseID;
                        Attachments selectedObject = new Attachments();
                        List<Attachments> attachments = selectedObject.List(expense.AppExpenseID, Constants.AttachmentType.Expense.GetAttachmentType(), "");
                        if (attachments.size() > 0) {
                            // Stored attachments are linked only when the expense already has a
                            // non-zero server ID. New expenses skip the linking step.
                            if (Helper.IsNotNullOrZero(expense.ExpenseID))
                                attachments.forEach(obj -> setAttachmentNoteIdForTimesheet(expense, obj));

                            List<PhotoAttachments> photoAttachments = new ArrayList<>();
                            PhotoAttachments photoAttachment = new PhotoAttachments();
                            // Only the first stored attachment is turned into an upload, with type
                            // "TimeSheet".
                            photoAttachment.File = new File(attachments.get(0).AttachmentFile);
                            photoAttachment.ImageName = attachments.get(0).FileName;
                            photoAttachment.Type = "TimeSheet";
                            photoAttachments.add(photoAttachment);
                            expense.Attachments = photoAttachments;
                        }

                        // The callback is assigned before Store() so that the outcome of storing
                        // this expense reaches these handlers.
                        expense.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String error) {
                                // Completion is keyed to list position. The flag is set when the
                                // expense at the last index reports back, whether it failed or
                                // succeeded.
                                if (expenses.indexOf(expense) == expenses.size() - 1)
                                    isCompleted[0] = true;

                                // Connection failures are not recorded and leave ModifiedOnLocal
                                // set, so the expense is picked up again on the next sync. Any
                                // other error is stored as a SyncFailedItem and the expense is
                                // taken out of the pending set.
                                if (!error.contains("Unable to connect to server")) {
                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                    syncFailed.EntityType = "Timesheet Expense";
                                    syncFailed.EntityID = expense.TimesheetID;
                                    syncFailed.Reason = error;
                                    syncFailed.RequestParameters = new Gson().toJson(expense);
                                    // Locale.ENGLISH keeps the timestamp text the same whatever
                                    // the device language is.
                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                    syncFailed.Store();

                                    ContentValues cv = new ContentValues();
                                    cv.put("ModifiedOnLocal", false);
                                    // Clearing ModifiedOnLocal takes the expense out of the
                                    // ModifiedOnLocal = true query that starts this sync, so a
                                    // rejected expense is not sent again. Its request JSON is kept
                                    // in the SyncFailedItem above.
                                    DBHandler.Update("Expense", cv, "AppExpenseID = ?", new String[]{String.valueOf(expense.AppExpenseID)});
                                }

                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet expenses - failed." + "RequestParameters" + new Gson().toJson(expense) + error);
                            }

                            @Override
                            @SneakyThrows
                            public void OnSuccess(JSONObject response) {

                                if (Helper.IsResponseHasNoError(response)) {
                                    ContentValues cv = new ContentValues();
                                    cv.put("ModifiedOnLocal", false);
                                    DBHandler.Update("Expense", cv, "AppExpenseID = ?", new String[]{String.valueOf(expense.AppExpenseID)});

                                    if (expenses.indexOf(expense) == expenses.size() - 1)
                                        isCompleted[0] = true;

                                    if (Helper.IsResponseHasMessageString(response))
                                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet expenses - success." + response.getString("Message"));
                                } else if (!Helper.IsResponseHasNoError(response)) {

                                    if (expenses.indexOf(expense) == expenses.size() - 1)
                                        isCompleted[0] = true;

                                    String responseMessage = Helper.GetResponseMessage(response);
                                    // Same rule as in OnFailure: a server-side rejection is
                                    // recorded and the expense is cleared from the pending set. A
                                    // connection message leaves it pending for a later retry.
                                    if (!responseMessage.contains("Unable to connect to server")) {
                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                        syncFailed.EntityType = "Timesheet Expense";
                                        syncFailed.EntityID = expense.TimesheetID;
                                        syncFailed.Reason = Helper.GetResponseMessage(response);
                                        syncFailed.RequestParameters = new Gson().toJson(expense);
                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailed.Store();

                                        ContentValues cv = new ContentValues();
                                        cv.put("ModifiedOnLocal", false);
                                        DBHandler.Update("Expense", cv, "AppExpenseID = ?", new String[]{String.valueOf(expense.AppExpenseID)});
                                    }

                                    if (Helper.IsResponseHasMessageString(response))
                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet expenses - failed." + "RequestParameters" + new Gson().toJson(expense) + response.getString("Message"));
                                    else
                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet expenses - failed." + "RequestParameters" + new Gson().toJson(expense));
                                } else
                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet expenses - success." + response.getString("Message"));
                            }
                        };
                        expense.Store();


                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimeSheetExpenses - Sync Expense error" + e.getMessage() + e.getLocalizedMessage() + e.getStackTrace());
                    }
                }
            } else
                isCompleted[0] = true;


            // Poll until the last expense has reported back, then notify the caller.
            final Handler _handler2 = new Handler();
            final Runnable _codeRunner2 = new Runnable() {
                @Override
                public void run() {
                    if (isCompleted[0]) {

                        try {
                            callBack.OnSuccess(true);
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimeSheetExpenses(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }

                        _handler2.removeCallbacks(this);
                    } else
                        _handler2.postDelayed(this, 300);
                }
            };
            _handler2.postDelayed(_codeRunner2, 300);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimeSheetExpenses(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Loads the timesheet's notes through the LogBook callback, then stores each one with its
     * attachments. The caller is told once for each note whose response arrives. A note that fails
     * through OnFailure does not notify the caller.
     */
    public void SyncTimesheetNotes(final CustomCallBack callBack, final Long timesheetID) {

        try {
            LogBook logBook = new LogBook();
            logBook.EntityType = Constants.NoteEntityType.TIMESHEET.GetEntityType();
            logBook.EntityID = timesheetID;
            logBook.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet notes failed." + error);
                }

                @Override
                public void OnSuccess(Object response) {
                    // ListFromDB hands its result to OnSuccess as a List<LogBook>. An empty or
                    // null list means nothing to sync, and the caller is told right away.
                    final List<LogBook> notes = (List<LogBook>) response;
                    if (Helper.IsNotNullList(notes)) {

                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Work order note to be synced - " + notes.size());
                        for (LogBook logObj : notes) {
                            logObj.IsToBeDeleted = logObj.Deleted;
                            logObj.NoteID = Helper.IsNullOrZero(logObj.NoteID) ? null : logObj.NoteID;

                            // The attachment query is filtered by the note's AppNoteID only, with
                            // both other filters empty. Every stored file of the note is
                            // converted.
                            List<Attachments> notesAttachments = new Attachments().List(logObj.AppNoteID, "", "");
                            if (Helper.IsNotNullList(notesAttachments)) {
                                List<PhotoAttachments> attachmentsList = new ArrayList<>();
                                for (Attachments attachment : notesAttachments) {
                                    PhotoAttachments photoAttachments = new PhotoAttachments();
                                    photoAttachments.File = new File(attachment.AttachmentFile);
                                    photoAttachments.ImageName = attachment.FileName;
                                    photoAttachments.Type = Constants.AttachmentType.TimeSheetNotes.GetAttachmentType();
                                    attachmentsList.add(photoAttachments);
                                }
                                logObj.Attachments = attachmentsList;
                            }
                            logObj.AttachmentType = Constants.AttachmentType.TimeSheetNotes.GetAttachmentType();

                            logObj.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String error) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Timesheet notes failed." + error);
                                }

                                @Override
                                @SneakyThrows
                                public void OnSuccess(JSONObject response) {

                                    if (Helper.IsResponseHasNoError(response)) {
                                        if (Helper.IsResponseHasMessageString(response))
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Timesheet notes success." + response.getString("Message"));

                                    } else if (!Helper.IsResponseHasNoError(response)) {

                                        String responseMessage = Helper.GetResponseMessage(response);
                                        if (!responseMessage.contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailed = new SyncFailedItem();
                                            syncFailed.EntityType = "Timesheet notes";
                                            // Failed notes are recorded under their local
                                            // AppNoteID, while failed expenses use the
                                            // TimesheetID.
                                            syncFailed.EntityID = logObj.AppNoteID;
                                            syncFailed.Reason = Helper.GetResponseMessage(response);
                                            syncFailed.RequestParameters = new Gson().toJson(logObj);
                                            syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailed.Store();
                                        }

                                        if (Helper.IsResponseHasMessageString(response))
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Timesheet notes failed." + response.getString("Message"));
                                        else
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Timesheet notes failed.");
                                    }
                                    // This runs after every note response, successful or not, so
                                    // the caller can hear back once per note.
                                    callBack.OnSuccess(true);
                                }
                            };

                            logObj.Store();
                        }
                    } else
                        callBack.OnSuccess(true);
                }
            };
            logBook.ListFromDB();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimesheetNotes(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Uploads the time entries returned by ListFromDB for the Timesheet entity type. The caller is
     * told when the last entry reports back, or immediately if there are none.
     */
    public void SyncTimesheetTimeEntries(CustomCallBack callBackSuccess, Long timeSheetID) {
        try {
            List<TimeEntry> timeEntries;
            timeEntries = new TimeEntry().ListFromDB(Constants.EntityType.Timesheet.GetEntityType(), 0L);

            // This flag works like the one in SyncTimeSheetExpenses: only the response for the
            // last list position sets it.
            boolean[] isCompleted = {false};
            if (Helper.IsNotNullList(timeEntries)) {

                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Work order time entry to be synced - " + timeEntries.size());
                for (TimeEntry timeEntry : timeEntries) {
                    timeEntry.IsToBeDeleted = timeEntry.Deleted;
                    timeEntry.TimeEntryID = Helper.IsNullOrZero(timeEntry.TimeEntryID) ? null : timeEntry.TimeEntryID;
                    // Every entry is stamped with the signed-in user before upload, so
                    // Global.UserDetails must be set. Otherwise the exception ends the whole loop
                    // in the outer catch.
                    timeEntry.CreatedBy = Global.UserDetails.UserID;
                    timeEntry.EmployeeName = Global.UserDetails.UserName;

                    timeEntry.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String error) {
                            if (timeEntries.indexOf(timeEntry) == timeEntries.size() - 1)
                                isCompleted[0] = true;

                            if (!error.contains("Unable to connect to server")) {
                                // A time entry rejected for any reason other than connection is
                                // deleted locally. The serialized copy in the SyncFailedItem below
                                // is then its only record, built from the in-memory object that
                                // still holds the data after the row is gone.
                                DBHandler.Delete("TimeEntry", "AppTimeEntryID = ?", new String[]{String.valueOf(timeEntry.AppTimeEntryID)});

                                SyncFailedItem syncFailed = new SyncFailedItem();
                                syncFailed.EntityType = "Timesheet - Time Entry";
                                syncFailed.EntityID = timeEntry.AppTimeEntryID;
                                syncFailed.Reason = error;
                                syncFailed.RequestParameters = new Gson().toJson(timeEntry);
                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                syncFailed.Store();
                            }
                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet timeentry failed." + error);
                            // A failed entry notifies the caller directly, apart from the poller
                            // below.
                            callBackSuccess.OnSuccess(true);
                        }

                        @Override
                        @SneakyThrows
                        public void OnSuccess(JSONObject response) {

                            // Set for the last entry whatever the response says. The nested check
                            // below repeats the same condition.
                            if (timeEntries.indexOf(timeEntry) == timeEntries.size() - 1)
                                isCompleted[0] = true;

                            if (Helper.IsResponseHasNoError(response)) {
                                if (Helper.IsResponseHasMessageString(response))
                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet timeentry success." + response.getString("Message"));
                            } else if (!Helper.IsResponseHasNoError(response)) {
                                if (timeEntries.indexOf(timeEntry) == timeEntries.size() - 1)
                                    isCompleted[0] = true;

                                String responseMessage = Helper.GetResponseMessage(response);
                                // Same handling as in OnFailure: the row is deleted and the
                                // request JSON is kept in a SyncFailedItem. Connection messages
                                // leave the row in place.
                                if (!responseMessage.contains("Unable to connect to server")) {
                                    DBHandler.Delete("TimeEntry", "AppTimeEntryID = ?", new String[]{String.valueOf(timeEntry.AppTimeEntryID)});

                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                    syncFailed.EntityType = "Timesheet - Time Entry";
                                    syncFailed.EntityID = timeEntry.AppTimeEntryID;
                                    syncFailed.Reason = Helper.GetResponseMessage(response);
                                    syncFailed.RequestParameters = new Gson().toJson(timeEntry);
                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                    syncFailed.Store();
                                }

                                if (Helper.IsResponseHasMessageString(response))
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet timeentry failed." + response.getString("Message"));
                                else
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet timeentry failed.");
                            }
                        }
                    };
                    timeEntry.Store();
                }

                // Poll until the last time entry has reported back, then notify the caller.
                final Handler _handler = new Handler();
                final Runnable _codeRunner = new Runnable() {
                    @Override
                    public void run() {
                        if (isCompleted[0]) {
                            try {
                                SyncView.this.isTimesheetEntitiesSyncCompleted[0] = true;
                                callBackSuccess.OnSuccess(true);

                            } catch (Exception e) {
                                // If the caller's callback throws, the error is only printed, and
                                // polling still stops.
                                e.printStackTrace();
                            }
                            _handler.removeCallbacks(this);
                        } else
                            _handler.postDelayed(this, 300);
                    }
                };
                _handler.postDelayed(_codeRunner, 300);
            } else
                callBackSuccess.OnSuccess(true);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimesheetTimeEntries(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Same flow as SyncTimesheetNotes, except that the caller is told right after the last note is
     * handed to Store(), without waiting for any note's response.
     */
    public void SyncWorkOrderNotes(final CustomCallBack callBack, Long workOrderID) {
        try {
            LogBook logBook = new LogBook();
            logBook.EntityID = workOrderID;
            logBook.EntityType = Constants.NoteEntityType.WORKORDER.GetEntityType();

            logBook.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync workOrder notes failed." + error);
                }

                @Override
                public void OnSuccess(Object response) {
                    List<LogBook> notes = (List<LogBook>) response;
                    if (Helper.IsNotNullList(notes)) {

                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Work order note to be synced - " + notes.size());
                        for (LogBook logObj : notes) {
                            logObj.IsToBeDeleted = logObj.Deleted;
                            logObj.NoteID = Helper.IsNullOrZero(logObj.NoteID) ? null : logObj.NoteID;

                            List<Attachments> notesAttachments = new Attachments().List(logObj.AppNoteID, "", "");
                            if (Helper.IsNotNullList(notesAttachments)) {
                                List<PhotoAttachments> attachmentsList = new ArrayList<>();
                                for (Attachments attachment : notesAttachments) {
                                    PhotoAttachments photoAttachments = new PhotoAttachments();
                                    photoAttachments.File = new File(attachment.AttachmentFile);
                                    photoAttachments.ImageName = attachment.FileName;
                                    photoAttachments.Type = Constants.AttachmentType.WorkOrderNotes.GetAttachmentType();
                                    attachmentsList.add(photoAttachments);
                                }
                                logObj.Attachments = attachmentsList;
                            }
                            logObj.AttachmentType = Constants.AttachmentType.WorkOrderNotes.GetAttachmentType();

                            logObj.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String error) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync workOrder notes failed." + error);
                                }

                                @Override
                                @SneakyThrows
                                public void OnSuccess(JSONObject response) {

                                    if (Helper.IsResponseHasNoError(response)) {
                                        if (Helper.IsResponseHasMessageString(response))
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync workOrder notes success." + response.getString("Message"));

                                    } else if (!Helper.IsResponseHasNoError(response)) {

                                        // The message read here decides whether a failure is
                                        // recorded. The stored Reason comes from
                                        // GetResponseMessage.
                                        String responseMessage = Helper.GetResponseMessageString(response);
                                        if (!responseMessage.contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailed = new SyncFailedItem();
                                            syncFailed.EntityType = "Work order notes";
                                            syncFailed.EntityID = logObj.AppNoteID;
                                            syncFailed.Reason = Helper.GetResponseMessage(response);
                                            syncFailed.RequestParameters = new Gson().toJson(logObj);
                                            syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailed.Store();
                                        }

                                        if (Helper.IsResponseHasMessageString(response))
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync workOrder notes failed." + response.getString("Message"));
                                        else
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync workOrder notes failed.");
                                    }
                                }
                            };

                            logObj.Store();

                            // The position check means the caller is told once, right after the
                            // last note's Store() call.
                            if (notes.indexOf(logObj) == notes.size() - 1)
                                callBack.OnSuccess(true);
                        }
                    } else
                        callBack.OnSuccess(true);
                }
            };
            logBook.ListFromDB();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncWorkOrderNotes(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    // Sends every locally modified work order part; failures not caused by connectivity are stored as SyncFailedItem
    public void SyncWorkOrderParts(CustomCallBack callBack) {
        try {
            WorkOrderPart part = new WorkOrderPart();
            part.ModifiedOnLocal = true;
            part.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    // Reading the local list failed, but the caller is still told to continue
                    // (true), so the sync chain moves on.
                    callBack.OnSuccess(true);
                }

                @Override
                public void OnSuccess(Object pressureVesselsList) {
                    @SuppressWarnings("unchecked")
                    List<WorkOrderPart> workOrderParts = (List<WorkOrderPart>) pressureVesselsList;
                    if (IsNotNullList(workOrderParts)) {
                        WriteToLog(AlertType.Info, "Sync", "Work order part to be synced - " + workOrderParts.size());

                        for (WorkOrderPart workOrderPart : workOrderParts) {
                            // A zero or missing server ID is sent as null rather than 0.
                            workOrderPart.WorkOrderPartID = IsNullOrZero(workOrderPart.WorkOrderPartID) ? null : workOrderPart.WorkOrderPartID;
                            // The request carries the local Deleted flag as IsToBeDeleted.
                            workOrderPart.IsToBeDeleted = workOrderPart.Deleted;

                            workOrderPart.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String errorMessage) {
                                    WriteToLog(AlertType.Error, "Sync", "Sync workOrder Part failed." + errorMessage);
                                    callBack.OnSuccess(true);
                                }

                                @SneakyThrows
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    if (IsResponseHasNoError(response)) {
                                        if (IsResponseHasMessageString(response)) {
                                            WriteToLog(AlertType.Info, "Sync", "Sync workOrder Part success." + response.getString("Message"));
                                        }
                                    } else if (!IsResponseHasNoError(response)) {
                                        // Connectivity failures are not stored as SyncFailedItem;
                                        // only other server rejections are.
                                        if (!GetResponseMessage(response).contains("Unable to connect to server") ) {
                                            SyncFailedItem syncFailedItem = new SyncFailedItem();
                                            syncFailedItem.EntityType = "Work order part";
                                            syncFailedItem.EntityID = workOrderPart.AppWorkOrderPartID;
                                            syncFailedItem.Reason = GetResponseMessage(response);
                                            // The part is serialized after its CallBack was
                                            // assigned, so RequestParameters reflects the object
                                            // as it was sent.
                                            syncFailedItem.RequestParameters = new Gson().toJson(workOrderPart);
                                            // Locale.ENGLISH keeps the timestamp text independent
                                            // of the device locale.
                                            syncFailedItem.UpdatedOn = new SimpleDateFormat(PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailedItem.Store();
                                        }
                                        if (IsResponseHasMessageString(response)) {
                                            WriteToLog(AlertType.Error, "Sync", "Sync workOrder Part failed." + response.getString("Message"));
                                        } else {
                                            WriteToLog(AlertType.Error, "Sync", "Sync workOrder Part failed.");
                                        }
                                    } else {
                                        WriteToLog(AlertType.Info, "Sync", "Sync workOrder Part success." + response.getString("Message"));
                                    }
                                }
                            };
                            workOrderPart.Store();
                            // callBack fires once Store() has returned for the last list element.
                            // It does not wait for that element's response callback.
                            if (workOrderParts.indexOf(workOrderPart) == workOrderParts.size() - 1) {
                                callBack.OnSuccess(true);
                            }
                        }
                    } else {
                        // An empty or null list still completes the chain with true.
                        callBack.OnSuccess(true);
                    }
                }
            };
            // Work continues in part.CallBack. If this throws, the exception is only logged and
            // callBack is never invoked.
            part.ListFromDB();
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "Sync", "SyncWorkOrderParts()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Recursive sequential sync: collects linked attachment files into TaskDefectAttachments,
    // then iterates the list recursively and polls every 300ms (handler) for completion
    public void SyncWorkOrderTask(List<WorkOrderTask> workOrderTasks, CustomCallBack callBack) {
        try {
            if (IsNotNullList(workOrderTasks)) {
                // Only the head of the list is sent per call. The next task is sent from this
                // task's response callback, so tasks go one at a time.
                WorkOrderTask workOrderTask = workOrderTasks.get(0);
                workOrderTask.WorkOrderTaskID = IsNullOrZero(workOrderTask.WorkOrderTaskID) ? null : workOrderTask.WorkOrderTaskID;
                workOrderTask.IsToBeDeleted = workOrderTask.Deleted;

                // Photo attachments stored locally for this task (looked up by AppWorkOrderTaskID)
                // are attached as files to the task request.
                List<Attachments> attachmentsList = new Attachments().List(workOrderTask.AppWorkOrderTaskID, Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType(), "");
                if (IsNotNullList(attachmentsList)) {
                    List<PhotoAttachments> lstPhotoAttach = new ArrayList<>();
                    for (Attachments attachments : attachmentsList) {
                        PhotoAttachments photoAttachments = new PhotoAttachments();

                        photoAttachments.File = new File(attachments.AttachmentFile);
                        photoAttachments.ImageName = attachments.FileName;
                        photoAttachments.Type = Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType();
                        lstPhotoAttach.add(photoAttachments);
                    }
                    // TaskDefectAttachments is only assigned when at least one attachment exists;
                    // otherwise it keeps its previous value.
                    workOrderTask.TaskDefectAttachments = lstPhotoAttach;
                }
                workOrderTask.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errorMessage) {
                        // Connectivity failures are neither stored nor logged here; every other
                        // failure becomes a SyncFailedItem.
                        if (!errorMessage.contains("Unable to connect to server") ) {
                            SyncFailedItem syncFailedItem = new SyncFailedItem();
                            syncFailedItem.EntityType = "Work order task";
                            syncFailedItem.EntityID = workOrderTask.AppWorkOrderTaskID;
                            syncFailedItem.Reason = errorMessage;
                            syncFailedItem.RequestParameters = new Gson().toJson(workOrderTask);
                            syncFailedItem.UpdatedOn = new SimpleDateFormat(PreferredDateFormat, Locale.ENGLISH).format(new Date());
                            syncFailedItem.Store();
                            WriteToLog(AlertType.Error, "Sync", "Sync workOrder Task failed." + errorMessage);
                        }
                        // This removes from the caller's list, so the list shrinks as tasks are
                        // handled. Recursing on the remainder sends the next task. The flag is set
                        // only when nothing is left.
                        workOrderTasks.remove(workOrderTask);
                        if (IsNotNullList(workOrderTasks)) {
                            SyncWorkOrderTask(workOrderTasks, callBack);
                        } else {
                            isWorkOrderTaskSyncCompleted[0] = true;
                        }
                    }

                    @SneakyThrows
                    @Override
                    public void OnSuccess(JSONObject response) {
                        if (IsResponseHasNoError(response)) {
                            if (IsResponseHasMessageString(response)) {
                                WriteToLog(AlertType.Info, "Sync", "Sync WorkOrder Task success." + response.getString("Message"));
                            }
                        } else if (!IsResponseHasNoError(response)) {
                            // This checks GetResponseMessageString but stores GetResponseMessage
                            // as Reason.
                            if (!GetResponseMessageString(response).contains("Unable to connect to server") ) {
                                SyncFailedItem syncFailedItem = new SyncFailedItem();
                                syncFailedItem.EntityType = "Work order task";
                                syncFailedItem.EntityID = workOrderTask.AppWorkOrderTaskID;
                                syncFailedItem.Reason = GetResponseMessage(response);
                                syncFailedItem.RequestParameters = new Gson().toJson(workOrderTask);
                                syncFailedItem.UpdatedOn = new SimpleDateFormat(PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                syncFailedItem.Store();
                            }
                            if (IsResponseHasMessageString(response)) {
                                WriteToLog(AlertType.Error, "Sync", "Sync workOrder Task failed." + response.getString("Message"));
                            } else {
                                WriteToLog(AlertType.Error, "Sync", "Sync workOrder Task failed.");
                            }
                        }
                        // Success and failure responses both advance to the next task. A failed
                        // task is not retried in this pass.
                        workOrderTasks.remove(workOrderTask);
                        if (IsNotNullList(workOrderTasks)) {
                            SyncWorkOrderTask(workOrderTasks, callBack);
                        } else {
                            isWorkOrderTaskSyncCompleted[0] = true;
                        }
                    }
                };
                workOrderTask.Store();
            } else {
                // With no tasks, the poller below reports completion on its first tick.
                isWorkOrderTaskSyncCompleted[0] = true;
            }

            // Handler() binds to the Looper of the calling thread, so the polling runs on that
            // thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Polls every 300 ms until the shared flag is true. It then reports completion
                    // once and stops rescheduling itself.
                    if (isWorkOrderTaskSyncCompleted[0]) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            // This is the same HasError/Message shape the server responses use.
                            jsonObject.put("HasError", false);
                            jsonObject.put("Message", "WorkOrdertask Sync Completed");
                            callBack.OnSuccess(jsonObject);
                        } catch (Exception e) {
                            WriteToLog(AlertType.Error, "Sync", "Sync workOrder Task error." + e.getMessage() + e.getLocalizedMessage() + e.getStackTrace());
                        }
                        handler.removeCallbacks(this);
                    } else {
                        // Re-posts itself; there is no limit on how many times this runs.
                        handler.postDelayed(this, 300);
                    }
                }
            }, 300);
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "Sync", "Sync workOrder Task error." + ex.getMessage() + ex.getLocalizedMessage() + ex.getStackTrace());
            // If preparing the head task throws, it is dropped by index so the remaining tasks are
            // still attempted.
            workOrderTasks.remove(0);
            // Once the list is empty, the flag is set so the poller can finish.
            if (workOrderTasks.size() > 0) {
                SyncWorkOrderTask(workOrderTasks, callBack);
            } else {
                isWorkOrderTaskSyncCompleted[0] = true;
            }
        }
    }

    // Loads the locally modified work order tasks and hands them to SyncWorkOrderTask
    public void SyncWorkOrderTasks(CustomCallBack callBack) {
        try {
            WorkOrderTask workOrderTask = new WorkOrderTask();
            workOrderTask.ModifiedOnLocal = true;
            workOrderTask.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    WriteToLog(AlertType.Error, "Sync", "SyncWorkOrderTasks() Sync workOrder task get records from db failed");
                    // Even when loading fails, the caller still receives OnSuccess(true).
                    callBack.OnSuccess(true);
                }

                @Override
                public void OnSuccess(Object taskObject) {
                    @SuppressWarnings("unchecked")
                    List<WorkOrderTask> workOrderTaskList = (List<WorkOrderTask>) taskObject;
                    if (IsNotNullList(workOrderTaskList)) {
                        WriteToLog(AlertType.Info, "Sync", "Work order task to be synced - " + workOrderTaskList.size());
                        // The inner completion payload is discarded; the caller always gets true.
                        SyncWorkOrderTask(workOrderTaskList, new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object successObject) {
                                callBack.OnSuccess(true);
                            }
                        });
                    } else {
                        callBack.OnSuccess(true);
                    }
                }
            };
            workOrderTask.ListFromDB();
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "Sync", "SyncWorkOrderTasks()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Loop over the time entries: calls Store() per entry and calls back on the last index.
    // Deletes the local row on failures not caused by connectivity.
    public void SyncWorkOrderTimeEntries(CustomCallBack callBack, String entityName) {
        try {
            // The list is loaded directly rather than through a callback. The arguments select
            // work-order time entries with 0L as the second filter.
            List<TimeEntry> timeEntries = new TimeEntry().ListFromDB(Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType(), 0L);
            if (IsNotNullList(timeEntries)) {
                WriteToLog(AlertType.Info, "Sync", "Work order time entry to be synced - " + timeEntries.size());

                for (TimeEntry timeEntry : timeEntries) {
                    timeEntry.IsToBeDeleted = timeEntry.Deleted;
                    // A zero or missing server ID is sent as null.
                    timeEntry.TimeEntryID = IsNullOrZero(timeEntry.TimeEntryID) ? null : timeEntry.TimeEntryID;
                    // CreatedBy and EmployeeName are overwritten with the current user before
                    // sending. Global.UserDetails must be set at this point.
                    timeEntry.CreatedBy = Global.UserDetails.UserID;
                    timeEntry.EmployeeName = Global.UserDetails.UserName;
                    timeEntry.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            if (!errorMessage.contains("Unable to connect to server")) {
                                // The local row is deleted before the failure record is stored.
                                // After this, the entry exists only as RequestParameters in
                                // SyncFailedItem.
                                DBHandler.Delete("TimeEntry", "AppTimeEntryID = ?", new String[]{String.valueOf(timeEntry.AppTimeEntryID)});
                                SyncFailedItem syncFailedItem = new SyncFailedItem();
                                syncFailedItem.EntityType = "Work order - Time Entry";
                                syncFailedItem.EntityID = timeEntry.AppTimeEntryID;
                                syncFailedItem.Reason = errorMessage;
                                // EntityName is set before serialization so it is included in the
                                // stored request JSON.
                                timeEntry.EntityName = entityName;
                                syncFailedItem.RequestParameters = new Gson().toJson(timeEntry);
                                syncFailedItem.UpdatedOn = new SimpleDateFormat(PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                syncFailedItem.Store();
                            }
                            // This logs every failure, including connectivity ones that keep the
                            // local row.
                            WriteToLog(AlertType.Error, "Sync", "Sync workOrder timeentry failed." + errorMessage);
                        }

                        @SneakyThrows
                        @Override
                        public void OnSuccess(JSONObject response) {
                            if (IsResponseHasNoError(response)) {
                                if (IsResponseHasMessageString(response)) {
                                    WriteToLog(AlertType.Info, "Sync", "Sync workOrder timeentry success." + response.getString("Message"));
                                }
                            } else if (!IsResponseHasNoError(response)) {
                                // This applies the same rule as OnFailure: only non-connectivity
                                // errors delete the row and record the failure.
                                if (!GetResponseMessage(response).contains("Unable to connect to server")) {
                                    DBHandler.Delete("TimeEntry", "AppTimeEntryID = ?", new String[]{String.valueOf(timeEntry.AppTimeEntryID)});
                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                    syncFailedItem.EntityType = "Work order - Time Entry";
                                    syncFailedItem.EntityID = timeEntry.AppTimeEntryID;
                                    syncFailedItem.Reason = GetResponseMessage(response);
                                    timeEntry.EntityName = entityName;
                                    syncFailedItem.RequestParameters = new Gson().toJson(timeEntry);
                                    syncFailedItem.UpdatedOn = new SimpleDateFormat(PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                    syncFailedItem.Store();
                                }
                                if (IsResponseHasMessageString(response)) {
                                    WriteToLog(AlertType.Error, "Sync", "Sync workOrder timeentry failed." + response.getString("Message"));
                                } else {
                                    WriteToLog(AlertType.Error, "Sync", "Sync workOrder timeentry failed.");
                                }
                            }
                        }
                    };
                    timeEntry.Store();
                    // Completion fires after Store() returns for the last list entry, regardless
                    // of the responses.
                    if (timeEntries.indexOf(timeEntry) == timeEntries.size() - 1) {
                        callBack.OnSuccess(true);
                    }
                }
            } else {
                // An empty list completes immediately.
                callBack.OnSuccess(true);
            }
        } catch (Exception ex) {
            // If loading or storing throws, the exception is only logged and callBack is not
            // invoked.
            WriteToLog(AlertType.Error, "Sync", "SyncWorkOrderTimeEntries(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Syncing WorkOrder
     */
    public void SyncWorkOrders(List<WorkOrder> workOrders, Boolean isSignaturesExists, CustomCallBack callBack) {
        try {

            if (Helper.IsNotNullList(workOrders)) {
                WorkOrder workOrder = workOrders.get(0);
                workOrder.ModifiedOnLocal = true;
                // A zero ID is sent as null. The server then treats the order as new, and the null
                // is what lets the success branch take the server-assigned WorkOrderID.
                workOrder.WorkOrderID = Helper.IsNullOrZero(workOrder.WorkOrderID) ? null : workOrder.WorkOrderID;
                workOrder.WorkOrderPriority = workOrder.Priority;
                workOrder.CallBack = new CustomCallBack() {
                    @SneakyThrows
                    @Override
                    public void OnSuccess(JSONObject result) {
                        // Signatures are looked up by the local AppWorkorderID, because a new
                        // order may not have a server ID yet.
                        if (isSignaturesExists) {
                            Signature signature = new Signature();
                            signature.AppEntityID = workOrder.AppWorkorderID;
                            signature.EntityType = "WorkOrder";
                            signature.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object result) {
                                    List<Signature> signatures = (List<Signature>) result;
                                    if (Helper.IsNotNullList(signatures)) {
                                        for (Signature signature : signatures) {
                                            // Each signature is tied to the server work order
                                            // through both TaskID and EntityID.
                                            signature.TaskID = signature.EntityID = workOrder.WorkOrderID;
                                            signature.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnSuccess(JSONObject result) {
                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync workOrder signature success." + Helper.GetResponseMessage(result) + workOrder.WorkOrderID);
                                                }

                                                @Override
                                                public void OnFailure(String result) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync work order signature failed. " + result);
                                                }
                                            };
                                            // Each signature is stored with its own callback, and
                                            // that callback only logs the outcome.
                                            signature.Store();
                                        }
                                    }
                                }

                                @Override
                                public void OnFailure(String result) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync work order update failed. " + result);
                                }
                            };
                            signature.ListFromDB();
                        }
                        // The item is removed before the result is checked, so the recursion moves
                        // on whether the server accepted the order or not.
                        workOrders.remove(workOrder);
                        if (!Helper.IsResponseHasNoError(result)) {
                            // Connection failures are only logged and never recorded as failed
                            // items. Every other server error is stored with the request JSON.
                            if (!Helper.GetResponseMessageString(result).contains("Unable to connect to server")) {
                                SyncFailedItem syncFailedItem = new SyncFailedItem();
                                syncFailedItem.EntityType = "Work order";
                                syncFailedItem.EntityID = workOrder.WorkOrderID;
                                syncFailedItem.Reason = Helper.GetResponseMessage(result);
                                syncFailedItem.RequestParameters = new Gson().toJson(workOrder);
                                // English locale keeps the stored timestamp in the same format
                                // whatever the device language is.
                                syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                syncFailedItem.Store();
                            }
                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync workOrder Failed." + Helper.GetResponseMessage(result));
                        } else {
                            String key = "workOrderLists";
                            if (result.has(key)) {
                                JSONObject CompletionObject = result.getJSONObject(result.has(key) ? key : "workOrderList");
                                // The server ID is adopted only when the order had none and the
                                // response carries one.
                                if ((workOrder.WorkOrderID == null) && CompletionObject.has("WorkOrderID")) {
                                    workOrder.WorkOrderID = CompletionObject.getLong("WorkOrderID");
                                    // Only completed orders get the new server ID written back to
                                    // the local row, matched by the local AppWorkOrderID.
                                    if (workOrder.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Completed.GetKey())) {
                                        ContentValues values = new ContentValues();
                                        values.put("WorkOrderID", workOrder.WorkOrderID);
                                        values.put("ModifiedOnLocal", true);
                                        DBHandler.Update("WorkOrder", values, "AppWorkOrderID=?", new String[]{String.valueOf(workOrder.AppWorkorderID)});
                                    }
                                }
                            }
                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync workOrder success." + result.getString("Message") + workOrder.WorkOrderID);
                        }
                        if (Helper.IsNotNullList(workOrders)) {
                            SyncWorkOrders(workOrders, isSignaturesExists, callBack);
                        } else {
                            isWorkOrderSyncCompleted[0] = true;

                            if (isSignaturesExists) {
                                SyncWorkOrderEntities(new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object result) {

                                    }
                                });
                            } else {
                                isWorkOrderEntitiesSyncCompleted[0] = true;
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String result) {
                        SyncFailedItem syncFailedItem = new SyncFailedItem();
                        syncFailedItem.EntityType = "Work order";
                        syncFailedItem.EntityID = workOrder.WorkOrderID;
                        syncFailedItem.Reason = result;
                        syncFailedItem.RequestParameters = new Gson().toJson(workOrder);
                        syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                        syncFailedItem.Store();
                        workOrders.remove(workOrder);

                        if (Helper.IsNotNullList(workOrders)) {
                            SyncWorkOrders(workOrders, isSignaturesExists, callBack);
                        } else {
                            isWorkOrderSyncCompleted[0] = true;

                            if (isSignaturesExists) {
                                SyncWorkOrderEntities(new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object result) {

                                    }
                                });
                            } else {
                                isWorkOrderEntitiesSyncCompleted[0] = true;
                            }
                        }
                    }
                };
                workOrder.Store();
            } else {
                isWorkOrderSyncCompleted[0] = true;

                if (isSignaturesExists) {
                    SyncWorkOrderEntities(new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {

                        }
                    });
                } else {
                    isWorkOrderEntitiesSyncCompleted[0] = true;
                }
            }

            // Poll until both work order and entity sync are done, then report completion
            Handler handler = new Handler();
            // Checks both flags after 300 ms and rechecks every 300 ms until both are true. The
            // no-argument Handler runs on the looper of the thread calling this method.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isWorkOrderSyncCompleted[0] && isWorkOrderEntitiesSyncCompleted[0]) {
                        try {
                            JSONObject successResponse = new JSONObject();
                            successResponse.put("HasError", false);
                            successResponse.put("Message", "WorkOrder Sync Completed");
                            callBack.OnSuccess(successResponse);
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync workOrder error." + ex.getMessage() + ex.getLocalizedMessage() + ex.getStackTrace());
                        }
                        // Completion is reported once per poll and then the poll stops, because
                        // nothing reposts it in this branch.
                        handler.removeCallbacks(this);
                    } else {
                        handler.postDelayed(this, 300);
                    }
                }
            }, 300);


        } catch (Exception ex) {
            // A synchronous failure drops the head work order so that the remaining orders still
            // sync.
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync WorkOrder error." + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

            workOrders.remove(0);

            if (Helper.IsNotNullList(workOrders)) {
                SyncWorkOrders(workOrders, isSignaturesExists, callBack);
            } else {
                isWorkOrderSyncCompleted[0] = true;
                try {
                    SyncWorkOrderEntities(new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {

                        }
                    });
                } catch (Exception e) {
                    // Checked exceptions from entity sync are wrapped so that they reach the
                    // caller.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Swaps the icon shown beside an entity type. Only "Loading" and "Completed"
     * (case-insensitive) change anything, and any other status leaves the icon as it is.
     */
    public void UpdateSyncIcon(String entityTypeName, String status) {
        try {
            int textviewid = 0;
            int counter = 0;
            // Icon layouts use consecutive ids starting at 24588001, one per entity type
            for (; counter < entityTypeNames.size(); counter++) {
                // Ids follow the list order. For example, the third entry, counter 2, maps to id
                // 24588003.
                textviewid = 24588001 + counter;
                if (entityTypeName.equalsIgnoreCase(entityTypeNames.get(counter))) {
                    break;
                }
            }
            // With an empty name list the id stays 0.
            LinearLayout layoutIcon = ViewControlBinding.syncMasterListLayout.findViewById(textviewid);
            if (layoutIcon != null && status.equalsIgnoreCase("Loading")) {
                ImageView iconImageView = new ImageView(App.GetAppContext());
                // LayoutParams sizes are in pixels.
                iconImageView.setLayoutParams(new LinearLayout.LayoutParams(32, 32));
                Glide.with(App.GetAppContext()).load(R.drawable.ic_loading_white).into(iconImageView);
                // Old views are cleared so that the layout holds exactly one icon.
                layoutIcon.removeAllViews();
                layoutIcon.addView(iconImageView);
            } else if (layoutIcon != null && status.equalsIgnoreCase("Completed")) {
                ImageView iconImageView = new ImageView(App.GetAppContext());
                iconImageView.setLayoutParams(new LinearLayout.LayoutParams(45, 40));
                iconImageView.setPadding(0, 0, 0, 0);
                iconImageView.setMinimumWidth(20);
                iconImageView.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.ic_tick));
                layoutIcon.removeAllViews();
                layoutIcon.addView(iconImageView);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "UpdateSyncIcon():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.sync, container, false);

            //region "Header Section"
            Helper.SetPageHeader(ViewControlBinding.getRoot(), Helper.GetLabelFromEnglishText("Sync"), "Sync", true, Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            //endregion

            //region "Sync settings"
            LoadOfflineSyncList();

            ViewControlBinding.expandMasterList.Create("Master Files", "ExpandableControlStyle", "colorPrimary", "downarrow", true, false, null, false, null);
            ImageView helpIcon = ViewControlBinding.expandMasterList.ExpandableControlRightSideIcon;
            helpIcon.setOnClickListener(view -> {
                toggleMasterList(helpIcon, view);
            });

            // Button clicks arrive as messages on the Handler passed in here.
            ViewControlBinding.syncSyncNowButton.Create("SYNC", "", "", 250f, 0, null, 0, null, false, new Handler(this::handleSyncNowClick));

            ViewControlBinding.syncResetButton.Create("RESET", "", "", 250f, 0, null, 0, null, false, new Handler(this::handleResetClick));

            ViewControlBinding.syncShowLogButton.Create("SHOW LOG", "", "", 250f, 0, null, 0, null, false, new Handler(SyncView::openSyncLog));

            // The failed-item list loads through a callback, and the view button appears only when
            // at least one failed item exists.
            SyncFailedItem syncFailedItem = new SyncFailedItem();
            syncFailedItem.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object apiResponse) {
                    List<SyncFailedItem> syncFailedItems = (List<SyncFailedItem>) apiResponse;
                    if (Helper.IsNotNullList(syncFailedItems)) {
                        ViewControlBinding.viewSyncFailedItemsButton.Create("VIEW SYNC FAILED ITEMS", "", "", 250f, 0, null, 0, null, false, new Handler(message -> {
                            SubMenuAdapter.NavigateToSubMenu("SyncFailedItems", null);
                            return false;
                        }));
                    } else {
                        ViewControlBinding.viewSyncFailedItemsButton.setVisibility(View.GONE);
                    }
                }

                @Override
                public void OnFailure(String result) {

                }
            };
            syncFailedItem.List();

            if (Global.UserDetails.CompanyID == 110) {
                ViewControlBinding.syncReadConfigButton.Create("READ CONFIG FILE", "", "", 250f, 0, null, 0, null, false, new Handler(SyncView::noOpMessage));
            }
            // Default text shown until LoadOfflineSyncList or a sync changes it.
            ViewControlBinding.syncOfflineListStatus.setText("No items to sync to server.");

            // The sync controls become visible only when the device is online. Offline, they keep
            // the visibility set in the layout.
            if (Global.NetWorkStatus) {
                ViewControlBinding.syncPageDescription.setVisibility(View.VISIBLE);
                ViewControlBinding.mastersLayout.setVisibility(View.VISIBLE);
                ViewControlBinding.syncSyncNowButton.setVisibility(View.VISIBLE);
                ViewControlBinding.syncResetButton.setVisibility(View.VISIBLE);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewControlBinding.syncOfflineList.setLayoutManager(layoutManager);
            ViewControlBinding.syncOfflineList.setItemAnimator(new DefaultItemAnimator());
            //endregion

            BuildSyncMasterList();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Kept outside the try so the arrow icon is still set if setup above throws partway.
        ViewControlBinding.expandMasterList.SetIcon("downarrow");
        return ViewControlBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        try {
            // The base class is torn down first, then the views under the binding root are
            // cleared.
            super.onDestroyView();
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Starts a background looper thread. Work posted to mHandler runs on that thread, not on the
     * UI thread.
     */
    public void startHandlerThread() {
        mHandlerThread = new HandlerThread("HandlerThread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }
}
