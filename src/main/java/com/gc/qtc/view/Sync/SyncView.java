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
    ArrayList entityTypeNames = new ArrayList<>(Arrays.asList("Asset",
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
    public Integer CountPerformOfflineItemSyncToServer = 0;
    private List<Sync.SyncOfflineItem> OfflineSyncItems = new ArrayList<>();

    /**
     * Single-element arrays let the anonymous callbacks and Runnables set these flags, since
     * captured locals must be effectively final.
     */
    private final boolean[] isWorkOrderTaskSyncCompleted = new boolean[]{false};

    private final int[] syncCountCheck = {0};
    private boolean[] isTimesheetEntitiesSyncCompleted = new boolean[]{false};
    private boolean[] isWorkOrderEntitiesSyncCompleted = new boolean[]{false};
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
                                                timeSheetAttribute1.Store(entry.getValue());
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
                    if (isAttributesSyncCompleted[0] && getIsTimesheetEntitiesSyncCompleted(SyncView.this)[0]) {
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
                                    timeSheetAttribute1.Store(entry.getValue());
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
}
