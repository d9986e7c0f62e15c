/*
 * Keeps time sheet records in step between a remote web service, reached through Retrofit, and a
 * local SQLite table, and reports results through the inherited CallBack rather than return
 * values. Reads go to the server when Global.NetWorkStatus is set and to the local table
 * otherwise. A server list replaces the whole table when IsCache is set, and each row gets a fresh
 * local AppTimeSheetID. Store saves a new record locally first, then posts, puts or deletes it on
 * the server and copies the server id back into the row keyed by AppTimeSheetID. Offline,
 * StoreDataToDB keeps the change flagged ModifiedOnLocal so SyncTimeSheet can send it later.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.view.Common.MainActivity;
import com.gc.qtc.view.Sync.SyncView;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance carries both a record and a request. Callers set the ids, flags such as IsCache
 * and IsToBeDeleted, and CallBack, then call a method; most results arrive later through CallBack.
 * The API level N requirement matches the use of Comparator.comparing and List.forEach, which
 * Android offers from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TimeSheet extends BaseClass {

    /**
     * Server id. Null or 0 means the server has not seen the record yet, so Store and
     * SyncTimeSheet send a POST instead of a PUT. ListFromDB turns a stored null into 0.
     */
    @SQLFieldElement
    @Expose
    public Long TimesheetID;
    @SQLFieldElement
    @Expose
    public String Name = "";
    /**
     * Stored and sent as the text that Helper.ConvertDateFormat gives, not as the raw Date. Every
     * insert and update below overwrites this column with that text.
     */
    @SQLFieldElement
    @Expose
    public Date StartDate;
    @SQLFieldElement
    @Expose
    public Date EndDate;
    /**
     * Filled from the server reply and copied into the local row after a record is first created
     * on the server; local saves keep whatever value the object holds.
     */
    @SQLFieldElement
    @Expose
    public String StartDateF = "";
    @SQLFieldElement
    @Expose
    public String EndDateF = "";
    /**
     * Compared, ignoring case, with the name of workflow step "S" to decide whether WorkflowStepID
     * is sent as NextWorkflowStepID or as WorkFlowStepID on a PUT.
     */
    @SQLFieldElement
    @Expose
    public String Status;
    @SQLFieldElement
    @Expose
    public Double TotalExpenses = 0.0;
    @SQLFieldElement
    @Expose
    public Integer WorkflowStepID = 0;
    @SQLFieldElement
    @Expose
    public String UserName = "";
    @SQLFieldElement
    @Expose
    public int UserID = 0;
    @SQLFieldElement
    @Expose
    public String OwnerName = "";
    @SQLFieldElement
    @Expose
    public int OwnerID = 0;
    @SQLFieldElement
    @Expose
    public String TotalDuration = "";
    @SQLFieldElement
    @Expose
    public String StartTime = "";
    /**
     * Set to true by every local save and cleared once the server accepts the change. Rows that
     * hold 1 here and have a positive TimeSheetID make List(true) sync before fetching. On the
     * object that calls ListFromDB, true also limits the result to pending rows.
     */
    @SQLFieldElement
    @Expose
    public boolean ModifiedOnLocal = false;
    /**
     * Soft-delete mark for records the server already knows. Such rows stay in the table until a
     * sync sends the DELETE.
     */
    @SQLFieldElement
    @Expose
    public boolean Deleted = false;
    @SQLFieldElement
    @Expose
    public String UpdatedOn = "";
    @SQLFieldElement
    @Expose
    public int UpdatedBy = 0;

    /**
     * Local key from Helper.GetUniqueNumber. Rows are updated and deleted by this key, and
     * expenses and log book notes are linked to it. List() and Item() give fresh values when they
     * cache server data, so a refresh changes the local id of every cached record.
     */
    @Expose
    public long AppTimeSheetID;
    @Expose
    public String ErrorMessage = "";

    public TimeSheet() {
    }

    /**
     * To fetch the particular saved time sheet details.
     */
    @SuppressLint("Range")
    public void Item() {
        // Returned unchanged, with every field at its default, when the offline lookup finds no
        // row.
        TimeSheet timeSheet = new TimeSheet();
        try {
            if (Global.NetWorkStatus) {
                // Online lookup goes by TimesheetID, while the offline one below goes by
                // AppTimeSheetID, so the caller must set the id that fits the current network
                // state.
                RetrofitClient.GetInstance().WebServiceAPI.GetTimesheetItem(TimesheetID).enqueue(new Callback<TimeSheetItem>() {
                    @Override
                    public void onFailure(Call<TimeSheetItem> call, Throwable t) {
                        // A failed call is cancelled and logged. The caller gets only the generic
                        // service error text, not the exception message.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "TimeSheet", "List() - onFailure():" +
                                t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<TimeSheetItem> call, Response<TimeSheetItem> response) {
                        if (response.isSuccessful()) {
                            TimeSheetItem timeSheetResponse = response.body();
                            // The record arrives wrapped in TimeSheetItem under the "List" key.
                            TimeSheet item = timeSheetResponse.TimeSheetItem;
                            if (item != null) {
                                if (IsCache) {
                                    // The old cached row for this server id is removed before the
                                    // insert, so the table holds one row per server id; the new
                                    // row gets a new AppTimeSheetID.
                                    DBHandler.Delete("Timesheet", "TimesheetID=?", new String[]{String.valueOf(TimesheetID)});
                                    ContentValues contentValues = Helper.GetContentValuesFromObject(item);
                                    contentValues.put("StartDate", Helper.ConvertDateFormat(item.StartDate));
                                    contentValues.put("EndDate", Helper.ConvertDateFormat(item.EndDate));
                                    item.AppTimeSheetID = Helper.GetUniqueNumber();
                                    // SQLite column names ignore case, so "AppTimesheetID" fills
                                    // the same column that the other statements call
                                    // AppTimeSheetID.
                                    contentValues.put("AppTimesheetID", item.AppTimeSheetID);
                                    DBHandler.Insert("Timesheet", contentValues);
                                    CallBack.OnSuccess(item);
                                } else {
                                    CallBack.OnSuccess(item);
                                }
                            } else {
                                // A reply with no record still counts as success, and the callback
                                // gets null.
                                CallBack.OnSuccess(item);
                            }
                        }
                    }
                });
            } else {
                // Offline the record is looked up by its local id only.
                String Query = "SELECT * FROM TimeSheet WHERE AppTimeSheetID = " + AppTimeSheetID;
                Cursor cursor = DBHandler.OpenDatabase().rawQuery(Query, null);
                if (cursor.getCount() > 0) {
                    List<TimeSheet> data = Helper.GetArrayListFromCursor(cursor, TimeSheet.class);
                    // Only the first matching row is used.
                    timeSheet = data.get(0);
                }
                cursor.close();
                DBHandler.CloseDatabase();
                CallBack.OnSuccess(timeSheet);
            }
        } catch (Exception e) {
            // Exceptions are only logged, and CallBack is not called, so the caller gets no
            // answer.
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheet", "Item():" + e.getMessage()
                    + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * To
     * fetch the available saved time sheet list.
     *
     * @param isSyncNotSavedItemFirst sync locally modified time sheets before fetching the list
     */
    @SuppressLint("Range")
    public void List(Boolean isSyncNotSavedItemFirst) {
        try {
            if (Global.NetWorkStatus) {
                // A null Boolean fails when unboxed here; the exception is caught and logged
                // below, and no list is fetched.
                if (isSyncNotSavedItemFirst) {
                    //check for any unsynced time sheets, finally call the list
                    String Query = "SELECT * FROM Timesheet WHERE ModifiedOnLocal= 1 AND TimeSheetID IS NOT NULL AND TimeSheetID > 0";
                    // Only rows that already have a server id count as pending here. New records
                    // that have never reached the server do not start a sync.
                    Cursor cursor = DBHandler.OpenDatabase().rawQuery(Query, null);
                    if (cursor.getCount() > 0) {
                        SyncView syncView = new SyncView();
                        // List() runs only once the sync reports success, so locally edited rows
                        // reach the server before List() replaces the table with the server copy.
                        syncView.SyncTimesheets(new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject jsonObject) {
                                List();
                            }
                        }, true);
                        cursor.close();
                        DBHandler.CloseDatabase();
                    } else {
                        cursor.close();
                        DBHandler.CloseDatabase();
                        // Nothing pending, so the list is fetched at once.
                        List();
                    }
                } else {
                    List();
                }
            } else {
                // Offline the flag is ignored and the local table is listed instead.
                ListFromDB();
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheet", "List():" + e.getMessage()
                    + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * To
     * fetch a saved time sheet from the local database.
     *
     * @param Id the TimesheetID or, failing that, the AppTimeSheetID
     */
    @SuppressLint("Range")
    public TimeSheet Item(Long Id) {
        try {
            // Runs synchronously on the calling thread and returns its result directly, unlike
            // most methods in this class.
            TimeSheet timeSheet = new TimeSheet();
            SQLiteDatabase database = DBHandler.OpenDatabase();
            String query = "SELECT * FROM Timesheet WHERE TimeSheetID = ?  LIMIT 1";
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(Id)});
            // Falls back to the local key when no server id matches. For example, an Id of 12345
            // that no TimesheetID holds is searched again as an AppTimeSheetID. A value found as a
            // TimesheetID is chosen before any row whose AppTimeSheetID is the same.
            if (cursor.getCount() == 0) {
                query = "SELECT * FROM Timesheet WHERE AppTimeSheetID = ?  LIMIT 1";
                cursor = database.rawQuery(query, new String[]{String.valueOf(Id)});
            }
            if (cursor.getCount() > 0) {
                List<TimeSheet> timesheets = Helper.GetArrayListFromCursor(cursor, TimeSheet.class);
                timeSheet = timesheets.get(0);
            }
            cursor.close();
            DBHandler.CloseDatabase();
            // No match gives an empty TimeSheet; only an exception gives null.
            return timeSheet;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheet", "Item(Long TimeSheetID):"
                    + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return null;
    }

    /**
     * To fetch the available time sheet list from server and to sync to mobile phone if required.
     */
    public void List() {
        try {
            RetrofitClient.GetInstance().WebServiceAPI.GetTimesheets().enqueue(new Callback<List<TimeSheet>>() {
                @Override
                public void onFailure(Call<List<TimeSheet>> call, Throwable t) {
                    // The raw Throwable message is passed on here, unlike Item(), which passes the
                    // generic service error text.
                    CallBack.OnFailure(t.getMessage());
                }

                @Override
                public void onResponse(Call<List<TimeSheet>> call, Response<List<TimeSheet>> response) {
                    if (response.isSuccessful()) {
                        List<TimeSheet> timeSheets = response.body();
                        // When Helper.IsNotNullList rejects the body, it is passed on as received
                        // and the local table is left as it is.
                        if (Helper.IsNotNullList(timeSheets)) {
                            // Sorts in ascending order of server id, so the rows are inserted and
                            // returned to the caller in that order.
                            Collections.sort(timeSheets, Comparator.comparing(TimeSheet -> TimeSheet.TimesheetID));
                            if (IsCache) {
                                // The whole table is cleared, pending local changes included,
                                // before the server copy goes in. List(true) pushes pending rows
                                // that have a server id before this point is reached.
                                DeleteAll();
                                ContentValues contentValues;
                                ArrayList<ContentValues> contentValueList = new ArrayList<ContentValues>();
                                for (TimeSheet timeSheet :
                                        timeSheets) {
                                    contentValues = Helper.GetContentValuesFromObject(timeSheet);
                                    contentValues.put("StartDate", Helper.ConvertDateFormat(timeSheet.StartDate));
                                    contentValues.put("EndDate", Helper.ConvertDateFormat(timeSheet.EndDate));

                                    // The new local id is also set on the returned objects, so the
                                    // list given to the callback matches the cached rows.
                                    timeSheet.AppTimeSheetID = Helper.GetUniqueNumber();
                                    contentValues.put("AppTimeSheetID", timeSheet.AppTimeSheetID);

                                    contentValueList.add(contentValues);
                                }
                                // All rows go in with one bulk insert after the loop, not one
                                // insert per record.
                                DBHandler.Insert("TimeSheet", contentValueList);
                                CallBack.OnSuccess(timeSheets);
                            } else {
                                CallBack.OnSuccess(timeSheets);
                            }

                        } else {
                            CallBack.OnSuccess(timeSheets);
                        }

                    } else {
                        // A non-success HTTP status reports the error body text.
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
            });
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheet", "List():" + e.getMessage()
                    + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Perform the time sheet save action.
     */
    public void Store() {
        Call<JsonObject> call = null;
        try {
            // Looked up on every call, also offline or for a delete, though only a PUT uses it.
            TimesheetWorkflowStep timesheetWorkflowStep = new TimesheetWorkflowStep().Item("S");

            if (Global.NetWorkStatus) {

                // A record with no local row is saved first with hasInternet true. This gives it
                // an AppTimeSheetID and a pending flag without calling CallBack, so the change
                // survives if the call below fails.
                if (Helper.IsNullOrZero(AppTimeSheetID)) {
                    StoreDataToDB(true);
                }

                if (IsToBeDeleted) {
                    ArrayMap<String, Object> timeSheetData = new ArrayMap<>();
                    // A delete request carries only the server id.
                    timeSheetData.put("TimesheetID", TimesheetID);
                    call = RetrofitClient.GetInstance().WebServiceAPI.DeleteTimeSheet(timeSheetData);
                } else {

                    ArrayMap<String, Object> timeSheetData = new ArrayMap<>();
                    timeSheetData.put("TimesheetID", TimesheetID);
                    timeSheetData.put("StartDate", Helper.ConvertDateFormat(StartDate));
                    timeSheetData.put("EndDate", Helper.ConvertDateFormat(EndDate));
                    // Sent as the text "false", not as a boolean.
                    timeSheetData.put("DeleteTimesheet", String.valueOf(false));
                    timeSheetData.put("Name", String.valueOf(Name));

                    // A null TimesheetID (0 as ListFromDB gives it) means the server has never
                    // seen this record, so it is created with POST. Records with a positive id are
                    // updated with PUT.
                    if (Helper.IsNullOrZero(TimesheetID)) {
                        call = RetrofitClient.GetInstance().WebServiceAPI.PostTimeSheet(timeSheetData);
                    } else if (TimesheetID > 0) {
                        // With Status empty or null, or equal to the "S" step name, the id goes as
                        // WorkFlowStepID; any other status sends it as NextWorkflowStepID.
                        if (Helper.IsNotNullOrEmpty(Status) && !Status.equalsIgnoreCase(timesheetWorkflowStep.Name)) {
                            timeSheetData.put("NextWorkflowStepID", WorkflowStepID);
                        } else {
                            timeSheetData.put("WorkFlowStepID", WorkflowStepID);
                        }
                        call = RetrofitClient.GetInstance().WebServiceAPI.PutTimeSheet(TimesheetID, timeSheetData);
                    }
                }

            } else {
                // Offline the change is saved locally with hasInternet false, so the local reply
                // shaped like a server reply goes to CallBack; the method returns before any call
                // is queued.
                StoreDataToDB(false);
                return;
            }
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            JSONObject responseObject;
                            responseObject = new JSONObject(response.body().toString());
                            // Stays 0 when the reply has no "List" object.
                            long timeSheetID = 0;
                            TimeSheet oTimeSheet = new TimeSheet();
                            if (Helper.IsResponseHasNoError(responseObject)) {
                                if (responseObject.has("List")) {
                                    String dataString = responseObject.getString("List");
                                    // The date-aware Gson instance is needed because the reply
                                    // holds the StartDate and EndDate fields as text.
                                    oTimeSheet = Constants.GsonWithDateFormat.fromJson(dataString, TimeSheet.class);
                                    timeSheetID = oTimeSheet.TimesheetID;
                                }

                                // A positive local id means a local row exists for this record and
                                // must follow the server result.
                                if (AppTimeSheetID > 0) {
                                    if (IsToBeDeleted) {
                                        // The server confirmed the delete, so the soft-deleted row
                                        // is removed for good.
                                        DBHandler.Delete("TimeSheet", "AppTimeSheetID=?", new String[]{String.valueOf(AppTimeSheetID)});
                                    } else {
                                        // An update of a record the server already knows just
                                        // clears the pending flag, found by server id.
                                        if (ModifiedOnLocal && Helper.IsNotNullOrZero(TimesheetID)) {
                                            ContentValues contentValues = new ContentValues();
                                            contentValues.put("ModifiedOnLocal", false);
                                            DBHandler.Update("TimeSheet", contentValues, "TimesheetID = ?", new String[]{String.valueOf(TimesheetID)});
                                        }
                                    }

                                    // The record was new on the server. Copy back the server id
                                    // (to this object too) and the fields the server fills in,
                                    // keyed by the local id, and clear ModifiedOnLocal so the row
                                    // is no longer pending.
                                    if (Helper.IsNullOrZero(TimesheetID)) {
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("TimesheetID", timeSheetID);
                                        contentValues.put("StartDate", Helper.ConvertDateFormat(oTimeSheet.StartDate));
                                        contentValues.put("EndDate", Helper.ConvertDateFormat(oTimeSheet.EndDate));
                                        contentValues.put("OwnerID", oTimeSheet.OwnerID);
                                        contentValues.put("Name", oTimeSheet.Name);
                                        contentValues.put("StartDateF", oTimeSheet.StartDateF);
                                        contentValues.put("EndDateF", oTimeSheet.EndDateF);
                                        contentValues.put("OwnerName", oTimeSheet.OwnerName);
                                        contentValues.put("ModifiedOnLocal", false);
                                        DBHandler.Update("TimeSheet", contentValues, "AppTimeSheetID = ?", new String[]{String.valueOf(AppTimeSheetID)});
                                        TimesheetID = timeSheetID;
                                    }
                                } else {
                                    // With no local row, only a today's-transaction entry is
                                    // stored. It is marked Add when TimesheetID is null and Update
                                    // otherwise, using the server's id, or 0 when the reply had no
                                    // "List".
                                    Constants.TodaysTransaction todaysTransaction = TimesheetID == null ?
                                            Constants.TodaysTransaction.TimesheetAdd : Constants.TodaysTransaction.TimesheetUpdate;
                                    TodaysTransaction transaction = new TodaysTransaction();
                                    transaction.EntityType = todaysTransaction.EntityType;
                                    transaction.EntityID = String.valueOf(timeSheetID);
                                    transaction.Store();
                                }

                            }
                            // The callback gets the parsed reply even when it reports HasError, so
                            // callers must check that flag themselves.
                            CallBack.OnSuccess(responseObject);
                        } catch (JSONException e) {
                            // A reply that is not valid JSON, or any other error while it is
                            // handled, is only logged; CallBack is not called.
                            Helper.WriteToLog(Constants.AlertType.Error, "Timesheet", "Store():" +
                                    e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "Timesheet", "Store()" + Arrays.toString(e.getStackTrace())
                                    + e.getMessage() + e.getLocalizedMessage());
                        }
                    } else {
                        // If the connection dropped while the call was running, Store() is entered
                        // again. It now takes the offline branch and keeps the change locally with
                        // the offline message. Still online, the server's error is reported.
                        if (!Global.NetWorkStatus) {
                            OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                            Store();
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Transport failures take the same two paths as an error status: stored
                    // locally again if the network has gone, otherwise reported with the generic
                    // service error text.
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "Timesheet", "Store() - onFailure():"
                            + t.getLocalizedMessage() + t.getMessage() + Arrays.toString(t.getStackTrace()));
                    if (!Global.NetWorkStatus) {
                        OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                        Store();
                    } else {
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions raised before the call is queued are only logged, and CallBack is not
            // called.
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheet", "Store():" + e.getMessage()
                    + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Send one locally changed time sheet to the server while syncing, with the same body as
     * Store: DELETE for a row flagged Deleted, POST when it has no server id, PUT otherwise. The
     * body also carries AppTimeSheetID, which the server echoes beside EntityID (the server id)
     * so the caller can re-key the local row. The local database is left to the caller.
     *
     * @param timeSheet the local time sheet row
     * @param callBack  gets the server reply, or the error text when the call fails
     */
    public static void SyncTimeSheet(TimeSheet timeSheet, CustomCallBack callBack) {
        try {
            Call<JsonObject> call;
            ArrayMap<String, Object> timeSheetData = new ArrayMap<>();
            // Both ids go into the body for all three request kinds, including DELETE.
            timeSheetData.put("TimesheetID", timeSheet.TimesheetID);
            timeSheetData.put("AppTimeSheetID", timeSheet.AppTimeSheetID);
            if (timeSheet.Deleted) {
                call = RetrofitClient.GetInstance().WebServiceAPI.DeleteTimeSheet(timeSheetData);
            } else {
                timeSheetData.put("StartDate", Helper.ConvertDateFormat(timeSheet.StartDate));
                timeSheetData.put("EndDate", Helper.ConvertDateFormat(timeSheet.EndDate));
                timeSheetData.put("DeleteTimesheet", String.valueOf(false));
                timeSheetData.put("Name", String.valueOf(timeSheet.Name));
                if (Helper.IsNullOrZero(timeSheet.TimesheetID)) {
                    call = RetrofitClient.GetInstance().WebServiceAPI.PostTimeSheet(timeSheetData);
                } else {
                    // The workflow step is loaded only for a PUT, where Status decides which step
                    // field name is sent.
                    TimesheetWorkflowStep timesheetWorkflowStep = new TimesheetWorkflowStep().Item("S");
                    if (Helper.IsNotNullOrEmpty(timeSheet.Status) && !timeSheet.Status.equalsIgnoreCase(timesheetWorkflowStep.Name)) {
                        timeSheetData.put("NextWorkflowStepID", timeSheet.WorkflowStepID);
                    } else {
                        timeSheetData.put("WorkFlowStepID", timeSheet.WorkflowStepID);
                    }
                    call = RetrofitClient.GetInstance().WebServiceAPI.PutTimeSheet(timeSheet.TimesheetID, timeSheetData);
                }
            }
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            // Unlike Store, a reply that is not valid JSON reaches the caller
                            // through OnFailure with the parser's message.
                            callBack.OnSuccess(new JSONObject(response.body().toString()));
                        } catch (JSONException e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheet", "SyncTimeSheet():" + e.getMessage()
                                    + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            callBack.OnFailure(e.getMessage());
                        }
                    } else {
                        callBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TimeSheet", "SyncTimeSheet() - onFailure():"
                            + t.getLocalizedMessage() + t.getMessage() + Arrays.toString(t.getStackTrace()));
                    // Transport failures report the generic service error text, with no offline
                    // fallback, since the row is still in the local table.
                    callBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception e) {
            // Exceptions raised before the call is queued are only logged, and callBack is never
            // called.
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheet", "SyncTimeSheet():" + e.getMessage()
                    + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * To fetch the submitted timesheet list from the server.
     */
    public void ListSubmittedTimesheet() {
        try {
            if (!Global.NetWorkStatus) {
                // Offline there is no local fallback; the caller gets the offline error message.
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            } else if (Global.NetWorkStatus) {
                Calendar cal = Calendar.getInstance();
                DateFormat dateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH);
                // Only the start date is formatted in UTC; the end date below uses the device's
                // default time zone.
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = new Date();
                // The window runs from 12 days before now up to today. Calendar.add moves back
                // across month and year ends as needed.
                cal.add(Calendar.DAY_OF_MONTH, -12);
                String startDate = dateFormat.format(cal.getTime());
                String endDate = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH).format(new Date());
                // Results come straight from the server and are never written to the local table.
                retrofit2.Call<List<TimeSheet>> call = RetrofitClient.GetInstance().
                        WebServiceAPI.GetSubmittedTimesheets(startDate, endDate);
                call.enqueue(new Callback<List<TimeSheet>>() {
                    @Override
                    public void onFailure(Call<List<TimeSheet>> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<TimeSheet>> call, Response<List<TimeSheet>> response) {
                        if (response.isSuccessful()) {
                            List<TimeSheet> timeSheets = response.body();
                            // The body is passed on as received, with no sorting or caching.
                            CallBack.OnSuccess(timeSheets);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheet", "ListSubmittedTimesheet():" + e.getMessage()
                    + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * To
     * delete all available timesheet details from the local database.
     */
    public void DeleteAll() {
        try {
            // Empties the whole table, rows not yet synced included.
            DBHandler.TruncateTable("TimeSheet");
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheet", "DeleteAll():" + e.getMessage()
                    + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * To fetch the available time sheet list from the local mobile phone database.
     */
    @SuppressLint("Range")
    public void ListFromDB() {
        try {
            List<TimeSheet> timeSheets;
            List<TimeSheet> data = new ArrayList<>();
            String Query = "SELECT * FROM TimeSheet";
            // The ModifiedOnLocal flag on the calling object acts as a filter, so setting it
            // before the call lists only pending rows.
            if (this.ModifiedOnLocal) {
                Query += " WHERE ModifiedOnLocal = 1";
            }
            Cursor cursor = DBHandler.OpenDatabase().rawQuery(Query, null);
            if (cursor.getCount() > 0) {
                timeSheets = Helper.GetArrayListFromCursor(cursor, TimeSheet.class);
                data = new ArrayList<>(timeSheets);
                // Null server ids become 0, so callers can compare them as numbers. Store and
                // StoreDataToDB treat 0 as "never on the server", the same as null.
                data.forEach(timeSheet -> timeSheet.TimesheetID = timeSheet.TimesheetID == null ? 0 : timeSheet.TimesheetID);
            }
            cursor.close();
            DBHandler.CloseDatabase();
            // With no rows the callback gets an empty list, not null.
            CallBack.OnSuccess(data);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheet", "ListFromDB():" + e.getMessage()
                    + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Perform the local database save action
     *
     * @param hasInternet true to skip the success callback after saving
     * @return the local AppTimeSheetID
     */
    private long StoreDataToDB(boolean hasInternet) {
        try {
            // A record the server never had (TimesheetID null, or 0 as ListFromDB gives it) is
            // removed outright, together with its expenses and log book notes keyed by the same
            // local id. A synced record is only flagged Deleted and ModifiedOnLocal, so a later
            // sync can send the delete.
            if (IsToBeDeleted) {
                if (Helper.IsNullOrZero(TimesheetID)) {
                    DBHandler.Delete("TimeSheet", "AppTimeSheetID=?", new String[]{String.valueOf(AppTimeSheetID)});
                    // Expense.Store, with IsToBeDeleted set, is handed only the local time sheet
                    // id, so the expenses are found by that link.
                    Expense expense = new Expense();
                    expense.AppTimeSheetID = AppTimeSheetID;
                    expense.IsToBeDeleted = true;
                    expense.Store();
                    LogBook book = new LogBook();
                    book.AppEntityID = AppTimeSheetID;
                    book.AppNoteID = 0L;
                    book.NoteID = null;
                    book.EntityID = 0L;
                    book.EntityType = Constants.NoteEntityType.TIMESHEET.GetEntityType();
                    book.IsToBeDeleted = true;
                    book.Store();

                    // Called after each change to the set of pending rows.
                    MainActivity.UpdateSyncCount();
                    if (CallBack != null && !hasInternet) {
                        // Built in the same shape as a server reply, so callers handle local and
                        // online results the same way. Online, the server reply reports the
                        // delete instead, as on a save.
                        JSONObject responseObject = new JSONObject("{\"HasError\": false,\"ID\": 0,  \"Message\": \"Timesheet deleted successfully\" }");
                        CallBack.OnSuccess(responseObject);
                    }
                } else {
                    // The row stays in the table with the Deleted and ModifiedOnLocal flags set,
                    // so SyncTimeSheet later sends a DELETE for it.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("ModifiedOnLocal", true);
                    contentValues.put("Deleted", true);
                    DBHandler.Update("TimeSheet", contentValues, "AppTimeSheetID = ?", new String[]{String.valueOf(AppTimeSheetID)});
                    MainActivity.UpdateSyncCount();
                    if (CallBack != null && !hasInternet) {
                        JSONObject responseObject = new JSONObject("{\"HasError\": false,\"ID\": 0,  \"Message\": \"Timesheet deleted successfully\" }");
                        CallBack.OnSuccess(responseObject);
                    }
                }
            } else {
                // The whole object is copied into the row. The dates are then rewritten as
                // converted text, and ModifiedOnLocal is forced to true whatever the object holds.
                ContentValues contentValues = Helper.GetContentValuesFromObject(this);
                contentValues.put("StartDate", Helper.ConvertDateFormat(this.StartDate));
                contentValues.put("EndDate", Helper.ConvertDateFormat(this.EndDate));
                contentValues.put("ModifiedOnLocal", true);
                // No local id means a new row: an id is generated, set on this object and
                // inserted. Otherwise the existing row is updated by its local id. The sync count
                // is refreshed only on insert.
                if (Helper.IsNullOrZero(AppTimeSheetID)) {
                    MainActivity.UpdateSyncCount();
                    AppTimeSheetID = Helper.GetUniqueNumber();
                    contentValues.put("AppTimeSheetID", AppTimeSheetID);
                    DBHandler.Insert("TimeSheet", contentValues);
                } else {
                    DBHandler.Update("TimeSheet", contentValues, "AppTimeSheetID = ?", new String[]{String.valueOf(AppTimeSheetID)});
                }
                // With hasInternet true (the call from Store online) no callback runs here,
                // because the server reply is reported later.
                if (CallBack != null && !hasInternet) {
                    JSONObject dataObject = new JSONObject();
                    // The reply's "List" holds the same two ids a server reply would, with
                    // TimesheetID 0 for a record the server has not seen.
                    dataObject.put("TimesheetID", Helper.IsNotNullOrZero(TimesheetID) ? TimesheetID : 0);
                    dataObject.put("AppTimeSheetID", AppTimeSheetID);

                    JSONObject responseObject = new JSONObject();
                    responseObject.put("HasError", false);
                    responseObject.put("Message", "Timesheet saved successfully");
                    responseObject.put("List", dataObject);
                    CallBack.OnSuccess(responseObject);
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheet", "StoreDataToDB():" + e.getMessage()
                    + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // Returns the local id even after a logged failure. It is 0 when no id was assigned, as
        // for a delete of a record that had no local row.
        return AppTimeSheetID;
    }

    /**
     * Wraps the single-record reply of GetTimesheetItem, whose record sits under the "List" key.
     */
    public class TimeSheetItem {
        @SerializedName("List")
        @Expose
        public TimeSheet TimeSheetItem = new TimeSheet();
    }

}
