/*
 * Models a time entry and also acts as its data-access object, moving entries between a web
 * service and a local SQLite table named TimeEntry. Store writes the entry locally first. When
 * online it then posts, puts or deletes it on the server and removes the local copy once the
 * server accepts. When offline with IsCache set, it keeps only the local change. List and
 * ListByEntityType fetch entries from the server and sort them by descending TimeEntryID. With
 * IsCache set, they replace the cached rows for that timesheet or entity. Offline, they read
 * through ListFromDB. Results arrive on the inherited CallBack, and Global.NetWorkStatus picks the
 * path, so callers set CallBack, IsCache, WorkDoneOnEntityID, ModuleName and AppEntityID before
 * calling.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.view.Sync.SyncView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TimeEntry extends BaseClass {
    @Expose
    public boolean Header;
    /**
     * ListByEntityType copies this server-supplied name into the Name column of each cached row.
     */
    @Expose
    public String EmployeeName;
    @Expose
    public String RepairType;
    @Expose
    public String CostCode;
    @Expose
    public String TimeEntriesCount;
    @Expose
    public String RepairTypeCode;
    @Expose
    public boolean ShowOrHide;
    /**
     * This is the server's ID for the entry. Null or zero means the entry has never reached the
     * server, which decides whether Store posts or puts it and whether a delete needs any request
     * at all.
     */
    @SQLFieldElement
    @Expose
    public Long TimeEntryID;
    @SQLFieldElement
    @Expose
    public Long TimesheetID;
    /**
     * This is the local row key. Zero means no row has been written yet, and StoreDataToDB then
     * assigns Helper.GetUniqueNumber() on the first save. List and ListByEntityType also give each
     * cached server entry a fresh value.
     */
    @NonNull
    public long AppTimeEntryID;
    @SQLFieldElement
    @Expose
    public Integer CostCodeID;
    @SQLFieldElement
    @Expose
    public Date EntryDate;
    @Expose
    public Double Latitude;
    @Expose
    public Double Longitude;
    public Double StartLatitude;
    public Double StartLongitude;
    /**
     * Set at construction from the signed-in user, or null when Global.UserDetails is not loaded
     * yet. Objects built by Gson or from a cursor may keep this value or get another one from
     * their source.
     */
    @SQLFieldElement
    @Expose
    public Integer UserID = Global.UserDetails != null ? Integer.valueOf(Global.UserDetails.UserID) : null;
    @SQLFieldElement
    @Expose
    public String Duration;
    @SQLFieldElement
    @Expose
    public int DurationMinutes;
    @SQLFieldElement
    @Expose
    public boolean IsSyncFailed;
    /**
     * Holds the local ID of the parent record. List and ListByEntityType stamp it on every cached
     * row, and ListFromDB filters on it when given a non-zero entity ID.
     */
    @SQLFieldElement
    @Expose
    public Long AppEntityID = 0L;
    /**
     * Partitions cached rows by module. ListFromDB(Long) always filters on "T", while
     * ListByEntityType and ListFromDB(String, Long) use the value the caller sets here.
     */
    @SQLFieldElement
    @Expose
    public String ModuleName;
    @SQLFieldElement
    @Expose
    public String Name = "";
    @SQLFieldElement
    @Expose
    public String EntryDateF = "";
    @SQLFieldElement
    @Expose
    public String StartTime = "";
    @SQLFieldElement
    @Expose
    public String EndTime = "";
    @SQLFieldElement
    @Expose
    public String Notes;
    @SQLFieldElement
    @Expose
    public String WorkDoneOnEntityType = "";
    @SQLFieldElement
    @Expose
    public Long WorkDoneOnEntityID;
    @SQLFieldElement
    @Expose
    public Long EntitySubID = 0L;
    @SQLFieldElement
    @Expose
    public String SubEntityType;
    @SQLFieldElement
    @Expose
    public String EntityName = "";
    @SQLFieldElement
    @Expose
    public String TaskName = "";
    @SQLFieldElement
    @Expose
    public Integer PhaseCodeID = 0;
    @SQLFieldElement
    @Expose
    public Integer RepairTypeID = 0;
    @SQLFieldElement
    @Expose
    public int CreatedBy = 0;
    public long TimeInMilliSeconds;
    public int UpdatedBy;


    /**
     * Rows with this flag at 1 are the ones the Boolean List overloads push through SyncView
     * before fetching. With a non-zero entity ID, ListFromDB uses the flag on this instance to
     * choose between reading only modified rows and reading all undeleted ones.
     */
    @SQLFieldElement
    @Expose
    public Boolean ModifiedOnLocal = false;
    /**
     * This is a soft-delete marker for entries that already have a server ID. ListFromDB hides
     * such rows unless it is asked for modified rows only.
     */
    @SQLFieldElement
    @Expose
    public Boolean Deleted = false;

    @SQLFieldElement
    @Expose
    public String StartTimeFormatted = "";

    @SQLFieldElement
    @Expose
    public String EndTimeFormatted = "";


    public TimeEntry() {
    }

    //region CRUD Operation
    private long StoreDataToDB(boolean hasInternet){
        // Writes this entry's state to the local table and returns AppTimeEntryID. The hasInternet
        // flag only controls whether the callback fires here: when Store passes true, it reports
        // the outcome after the server call instead. Any exception is logged, and the current
        // AppTimeEntryID is still returned.
        try {
            // IsToBeDeleted is inherited and picks the delete path over insert or update.
            if(IsToBeDeleted){
               // The entry never reached the server, so the local row is removed outright.
               if (Helper.IsNullOrZero(this.TimeEntryID)) {
                   DBHandler.Delete("TimeEntry", "AppTimeEntryID=?", new String[]{String.valueOf(this.AppTimeEntryID)});
                    if (this.CallBack != null && !hasInternet) {
                        this.CallBack.OnSuccess(new JSONObject("{\"HasError\": false,\"ID\": 0, " +
                                " \"Message\": \"Time entry deleted successfully.\" }"));
                    }
                } else {
                   // The row is kept but marked Deleted and ModifiedOnLocal. A later sync can then
                   // send the delete, and ListFromDB's Deleted=0 filter stops showing it in the
                   // meantime.
                   ContentValues values = new ContentValues();
                   values.put("ModifiedOnLocal", true);
                   values.put("Deleted", true);
                   DBHandler.Update("TimeEntry", values, "AppTimeEntryID = ?", new String[]{String.valueOf(this.AppTimeEntryID)});
                   if (this.CallBack != null && !hasInternet) {
                       this.CallBack.OnSuccess(new JSONObject("{\"HasError\": false,\"ID\": 0, " +
                               " \"Message\": \"Time entry deleted successfully\" }"));
                    }
                }
            }else{
                // EntryDate is overwritten with its SqlDate-format string, the same form List and
                // ListByEntityType store for cached rows.
                ContentValues values = Helper.GetContentValuesFromObject(this);
                values.put("EntryDate", Helper.ConvertDateFormat(this.EntryDate, Constants.DateFormats.SqlDate.GetDateFormat()));
                // With no local row yet, the new number goes onto the object before the insert.
                // The returned value and any later update then address the same row. Otherwise the
                // existing row is overwritten in place.
                if (Helper.IsNullOrZero(this.AppTimeEntryID)) {
                    this.AppTimeEntryID = Helper.GetUniqueNumber();
                    values.put("AppTimeEntryID", this.AppTimeEntryID);
                    DBHandler.Insert("TimeEntry", values);
                } else {
                    DBHandler.Update("TimeEntry", values, "AppTimeEntryID=?", new String[]{String.valueOf(this.AppTimeEntryID)});
                }
                if (this.CallBack != null && !hasInternet) {
                    this.CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Timeentry saved successfully\" }"));
                }
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, TimeEntry.class.getSimpleName(), "StoreDateToDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Store assigns this back to the object, so the server-success handler can find and remove
        // this exact row.
        return this.AppTimeEntryID;
    }

    /**
     * Saves, updates or deletes this entry and reports the outcome on CallBack. Name is first
     * taken from the signed-in user. If Global.UserDetails is null, the exception is only logged
     * and CallBack is not called. The offline branch fails immediately unless IsCache is set, in
     * which case the change is kept locally with no request sent.
     */
    public void Store() {
        try {
            this.Name = Global.UserDetails.UserName;

            // Offline without IsCache, nothing is written locally and the caller gets the offline
            // error.
            if (!Global.NetWorkStatus && !this.IsCache) {
                this.CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            if (Global.NetWorkStatus) {
                // The local write happens before the request, so the change is already stored if
                // the request never returns. The row stays until a successful response removes it.
                this.AppTimeEntryID = StoreDataToDB(true);
                //region PostOrPut
                Call<JsonObject> call = null;
                // There are three request shapes: a delete for entries with a server ID, a post
                // when TimeEntryID is null or zero, and a put when it is positive.
                if (this.IsToBeDeleted) {
                    if (Helper.IsNullOrZero(this.TimeEntryID)) {
                        // Without a server ID the entry only existed locally and StoreDataToDB has
                        // already removed it, so there is nothing to send.
                        this.CallBack.OnSuccess(new JSONObject("{\"HasError\": false,\"ID\": 0, " +
                                " \"Message\": \"Time entry deleted successfully.\" }"));
                        return;
                    }
                    // The server ID travels both in the call's path argument and in the body,
                    // along with the delete flags.
                    ArrayMap<String, Object> payload = new ArrayMap<>();
                    payload.put("TimeEntryID", this.TimeEntryID);
                    payload.put("TimeEntryDeleted",true);
                    payload.put("IstoBeDeleted", true);
                    call = RetrofitClient.GetInstance().WebServiceAPI.DeleteTimeEntry(this.TimeEntryID,payload);
                } else if (Helper.IsNullOrZero(this.TimeEntryID)) {
                    ArrayMap<String, Object> payload = new ArrayMap<>();
                    payload.put("TimeEntryID", 0);
                    payload.put("TimesheetID", this.TimesheetID);
                    payload.put("Name", this.Name);
                    payload.put("EntryDate", Helper.ConvertDateFormat(this.EntryDate, Constants.DateFormats.SqlDate.GetDateFormat()));
                    payload.put("StartTime", this.StartTime);
                    payload.put("EndTime",  this.EndTime);
                    payload.put("Duration",  this.Duration);
                    payload.put("Notes", this.Notes);
                    payload.put("CostCodeID", this.CostCodeID);
                    payload.put("PhaseCodeID", this.PhaseCodeID);
                    payload.put("RepairTypeID", this.RepairTypeID);
                    payload.put("EntitySubID", this.EntitySubID);
                    payload.put("SubEntityType", this.SubEntityType);
                    payload.put("WorkDoneOnEntityID", this.WorkDoneOnEntityID);
                    payload.put("WorkDoneOnEntityType", this.WorkDoneOnEntityType);
                    payload.put("UserID",this.UserID);
                    payload.put("Latitude", this.Latitude);
                    payload.put("Longitude", this.Longitude);
                    // TimeZoneID is chosen in order: the user's TimeZoneID attribute, then
                    // Global.CompanyTimeZoneID, then an empty string. For example, a missing user
                    // attribute with a company ID of 5 sends "5".
                    Long TimeZoneID = new UserAttributes().ItemLong("TimeZoneID");
                    payload.put("TimeZoneID", Helper.IsNotNullOrZero(TimeZoneID)? String.valueOf(TimeZoneID): Helper.IsNotNullOrZero(Global.CompanyTimeZoneID)? String.valueOf(Global.CompanyTimeZoneID): "");
                    call = RetrofitClient.GetInstance().WebServiceAPI.PostTimeEntry(payload);
                } else if(this.TimeEntryID > 0){
                    ArrayMap<String, Object> payload = new ArrayMap<>();
                    payload.put("TimeEntryID", this.TimeEntryID);
                    payload.put("TimesheetID", this.TimesheetID);
                    payload.put("Name", this.Name);
                    payload.put("EntryDate", this.EntryDate);
                    payload.put("StartTime", this.StartTime);
                    payload.put("EndTime",  this.EndTime);
                    payload.put("Duration",  this.Duration);
                    payload.put("Notes", this.Notes);
                    payload.put("CostCodeID", this.CostCodeID);
                    payload.put("PhaseCodeID", this.PhaseCodeID);
                    payload.put("RepairTypeID", this.RepairTypeID);
                    payload.put("EntitySubID", this.EntitySubID);
                    payload.put("SubEntityType", this.SubEntityType);
                    payload.put("WorkDoneOnEntityID", this.WorkDoneOnEntityID);
                    payload.put("WorkDoneOnEntityType", this.WorkDoneOnEntityType);
                    payload.put("UserID",this.UserID);
                    payload.put("Latitude", this.Latitude);
                    payload.put("Longitude", this.Longitude);
                    Long TimeZoneID = new UserAttributes().ItemLong("TimeZoneID");
                    payload.put("TimeZoneID", Helper.IsNotNullOrZero(TimeZoneID)? String.valueOf(TimeZoneID): Helper.IsNotNullOrZero(Global.CompanyTimeZoneID)? String.valueOf(Global.CompanyTimeZoneID): "");
                    call = RetrofitClient.GetInstance().WebServiceAPI.PutTimeEntry(payload);
                   }
                //endregion

                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // On a transport failure, the local row written by StoreDataToDB is left
                        // in place and the caller gets the generic web-service error message.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, TimeEntry.class.getSimpleName(), "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // A 2xx reply is parsed into an org.json object so Helper can check the
                        // HasError and Message fields.
                        if (response.isSuccessful()) {
                            JSONObject jresponse = null;
                            try {
                                jresponse = new JSONObject(response.body().toString());
                                if (Helper.IsResponseHasNoError(jresponse)) {
                                    // Once the server holds the record, the local copy is dropped.
                                    // When IsCache is set, List or ListByEntityType rebuilds the
                                    // cache from the server.
                                    if(Helper.IsNotNullOrZero(AppTimeEntryID)){
                                        DBHandler.Delete("TimeEntry", "AppTimeEntryID = ?", new String[]{String.valueOf(AppTimeEntryID)});
                                    }
                                    if (IsToBeDeleted && Helper.IsNotNullOrZero(TimeEntryID)) {
                                        // The local row with this server ID is removed once the
                                        // server has accepted the delete.
                                        DBHandler.Delete("TimeEntry", "TimeEntryID=?", new String[]{String.valueOf(TimeEntryID)});
                                    }
                                    CallBack.OnSuccess(jresponse);
                                }else if(!Helper.IsResponseHasNoError(jresponse)){
                                    CallBack.OnFailure(Helper.GetResponseMessageString(jresponse));
                                }
                                else if (Helper.IsNotNullOrZero(TimeEntryID) && jresponse.has("Message")) {
                                    String responseMessage = Helper.GetResponseMessage(jresponse);
                                    if (responseMessage.isEmpty()) {
                                        jresponse.put("HasError", false);
                                        CallBack.OnSuccess(jresponse);
                                    } else {
                                        CallBack.OnFailure(Helper.GetResponseMessageString(jresponse));
                                    }
                                } else {
                                    CallBack.OnFailure(Constants.ErrorMessages.ErrorOccurredTryLater.GetErrorMessage());
                                }
                            } catch (Exception ex) {
                                // A body that cannot be read is reported through OnFailure; an
                                // error after the body was read (in a callback) is only logged.
                                Helper.WriteToLog(Constants.AlertType.Error, TimeEntry.class.getSimpleName(), "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                if (jresponse == null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            // For a non-2xx status, the error body text is passed to the caller.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                // Offline with IsCache, only the local write happens, and StoreDataToDB fires the
                // success callback itself.
                StoreDataToDB(false);
            }
        } catch (Exception ex) {
            // Exceptions outside the response handler are only logged, so the caller's callback
            // may never run.
            Helper.WriteToLog(Constants.AlertType.Error, TimeEntry.class.getSimpleName(), "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    /**
     * Fetches the entries of the timesheet whose ID is held in WorkDoneOnEntityID, which the cache
     * delete below treats as TimesheetID. Offline, it reads the cached rows for AppEntityID
     * through ListFromDB instead.
     */
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                // The Callback methods run after this method has returned, so every result reaches
                // the caller only through CallBack.
                RetrofitClient.GetInstance().WebServiceAPI.GetTimesheetTimeEntries(WorkDoneOnEntityID).enqueue(new Callback<TimeEntryList>() {
                    @Override
                    public void onFailure(Call<TimeEntryList> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, TimeEntry.class.getSimpleName(), "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<TimeEntryList> call, Response<TimeEntryList> response) {
                        if (response.isSuccessful()) {
                            List<TimeEntry> data = response.body().TimeEntryList;
                            if (Helper.IsNotNullList(data)) {
                                // Sorting is by descending server ID. For example, IDs 12, 40 and
                                // 7 come back as 40, 12, 7.
                                Collections.sort(data, (first, second) -> second.TimeEntryID.compareTo(first.TimeEntryID));
                                if (IsCache) {
                                    // All cached timesheet rows for this timesheet are removed
                                    // before the fresh list is inserted, including rows changed
                                    // locally. That is why List(true) first syncs ModifiedOnLocal
                                    // rows before calling this method.
                                    DBHandler.Delete("TimeEntry", "ModuleName=? AND TimesheetID=?", new String[]{Constants.EntityType.Timesheet.GetEntityType(), String.valueOf(WorkDoneOnEntityID)});
                                    ArrayList<ContentValues> valueToMultiInsert = new ArrayList<>();
                                    for (TimeEntry timeEntry : data) {
                                        ContentValues values = Helper.GetContentValuesFromObject(timeEntry);
                                        // Times stamped with the placeholder date 1900-01-01 get
                                        // the entry's own date put in place of that text, leaving
                                        // the time part as it was. Nothing is replaced when the
                                        // entry date itself is empty or is that placeholder.
                                        String entryDate = Helper.ConvertDateFormat(timeEntry.EntryDate, Constants.DateFormats.SqlDate.GetDateFormat());
                                        if (Helper.IsNotNullOrEmpty(entryDate) && !entryDate.equalsIgnoreCase("1900-01-01")) {
                                            if (Helper.IsNotNullOrEmpty(timeEntry.StartTime) && timeEntry.StartTime.contains("1900-01-01")) {
                                                timeEntry.StartTime = timeEntry.StartTime.replace("1900-01-01", entryDate);
                                            }
                                            if (Helper.IsNotNullOrEmpty(timeEntry.EndTime) && timeEntry.EndTime.contains("1900-01-01")) {
                                                timeEntry.EndTime = timeEntry.EndTime.replace("1900-01-01", entryDate);
                                            }
                                        }
                                        // Each cached row is tied to the parent's local ID and
                                        // tagged as a timesheet entry, which are the columns
                                        // ListFromDB filters on.
                                        values.put("AppEntityID", AppEntityID);
                                        values.put("EntryDate", entryDate);
                                        values.put("WorkDoneOnEntityType", timeEntry.WorkDoneOnEntityType);
                                        values.put("ModuleName", Constants.EntityType.Timesheet.GetEntityType());
                                        // A fresh local key is set on both the row and the
                                        // returned object, so the caller can later Store the
                                        // object against the same cached row.
                                        timeEntry.AppTimeEntryID = Helper.GetUniqueNumber();
                                        values.put("AppTimeEntryID", timeEntry.AppTimeEntryID);
                                        valueToMultiInsert.add(values);
                                    }
                                    DBHandler.Insert("TimeEntry", valueToMultiInsert);
                                    CallBack.OnSuccess(data);
                                } else {
                                    CallBack.OnSuccess(data);
                                }
                            } else {
                                // A null or empty server list is reported as an empty list, and
                                // the existing cache is left untouched.
                                CallBack.OnSuccess(new ArrayList<>());
                            }
                        } else {
                            call.cancel();
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                // ListFromDB delivers the rows to CallBack when one is set.
                ListFromDB(AppEntityID);
            }
        } catch (Exception ex) {
            // Exceptions here are only logged and CallBack is not called.
            Helper.WriteToLog(Constants.AlertType.Error, TimeEntry.class.getSimpleName(), "List() - onFailure():" + ex.getMessage() + " -- " + ex.getLocalizedMessage());
        }
    }

    /**
     * Does the same as List but selects by WorkDoneOnEntityType and WorkDoneOnEntityID, and caches
     * under the caller's ModuleName. It has no offline branch, so offline it does nothing and
     * CallBack is not called. ListByEntityType(Boolean) covers the offline read.
     */
    public void ListByEntityType() {

        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetTimeEntriesByEntityType(this.WorkDoneOnEntityType, this.WorkDoneOnEntityID).enqueue(new Callback<TimeEntryList>() {
                    @Override
                    public void onFailure(Call<TimeEntryList> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, TimeEntry.class.getSimpleName(), "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<TimeEntryList> call, Response<TimeEntryList> response) {
                        if (response.isSuccessful()) {
                            List<TimeEntry> data = response.body().TimeEntryList;
                            if (Helper.IsNotNullList(data)) {
                                Collections.sort(data, (first, second) -> second.TimeEntryID.compareTo(first.TimeEntryID));
                                if (IsCache) {
                                    // The cache is replaced only for this module and entity ID, so
                                    // rows of other modules with the same entity ID stay.
                                    DBHandler.Delete("TimeEntry", "ModuleName=? AND WorkDoneOnEntityID=?", new String[]{String.valueOf(ModuleName), String.valueOf(WorkDoneOnEntityID)});
                                    ArrayList<ContentValues> valueToMultiInsert = new ArrayList<>();
                                    for (TimeEntry timeEntry : data) {
                                        ContentValues values = Helper.GetContentValuesFromObject(timeEntry);
                                        String entryDate = Helper.ConvertDateFormat(timeEntry.EntryDate, Constants.DateFormats.SqlDate.GetDateFormat());
                                        if (Helper.IsNotNullOrEmpty(entryDate) && !entryDate.equalsIgnoreCase("1900-01-01")) {
                                            if (Helper.IsNotNullOrEmpty(timeEntry.StartTime) && timeEntry.StartTime.contains("1900-01-01")) {
                                                timeEntry.StartTime = timeEntry.StartTime.replace("1900-01-01", entryDate);
                                            }
                                            if (Helper.IsNotNullOrEmpty(timeEntry.EndTime) && timeEntry.EndTime.contains("1900-01-01")) {
                                                timeEntry.EndTime = timeEntry.EndTime.replace("1900-01-01", entryDate);
                                            }
                                        }
                                        values.put("AppEntityID", AppEntityID);
                                        values.put("EntryDate", entryDate);
                                        // The Name column gets the server's EmployeeName instead
                                        // of the Name field.
                                        values.put("Name", timeEntry.EmployeeName);
                                        // Under module "T", each entry keeps its own
                                        // WorkDoneOnEntityType. For any other module, every cached
                                        // row is stamped with the type this query used.
                                        if (ModuleName.equals("T")) {
                                            values.put("WorkDoneOnEntityType", timeEntry.WorkDoneOnEntityType);
                                        } else {
                                            values.put("WorkDoneOnEntityType", WorkDoneOnEntityType);
                                        }
                                        values.put("ModuleName", ModuleName);
                                        timeEntry.AppTimeEntryID = Helper.GetUniqueNumber();
                                        values.put("AppTimeEntryID", timeEntry.AppTimeEntryID);
                                        valueToMultiInsert.add(values);
                                    }
                                    DBHandler.Insert("TimeEntry", valueToMultiInsert);
                                    CallBack.OnSuccess(data);
                                } else {
                                    CallBack.OnSuccess(data);
                                }
                            } else {
                                CallBack.OnSuccess(new ArrayList<>());
                            }
                        } else {
                            call.cancel();
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, TimeEntry.class.getSimpleName(), "List() - onFailure():" + ex.getMessage() + " -- " + ex.getLocalizedMessage());
        }
    }

    /**
     * This is a blocking call, because execute() performs the request on the calling thread. It
     * returns the parsed body. It returns null when offline, on a non-2xx status, or when anything
     * throws, so callers must treat null as "no answer".
     */
    public JSONObject CheckTimeEntryOverlap(String StartDate, String StartTime, String EndTime){
        JSONObject data = null;
        try {
            if (Global.NetWorkStatus) {
                Response<JsonObject> response = RetrofitClient.GetInstance().WebServiceAPI.GetCheckTimeEntryOverlap(StartDate, StartTime, EndTime).execute();
                if (response.isSuccessful()) {
                    data = new JSONObject(response.body().toString());
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeEntry", "TimeEntryOverlap():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return data;
    }

    /**
     * Fetches open time entries with no caching and no offline branch. Offline it does nothing,
     * and CallBack is not called.
     */
    public void ListOpenTimeEntries() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetTimeSheetOpenTimeEntries().enqueue(new Callback<TimeEntryList>() {
                    @Override
                    public void onFailure(Call<TimeEntryList> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, TimeEntry.class.getSimpleName(), "ListOpenTimeEntries() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<TimeEntryList> call, Response<TimeEntryList> response) {
                        if (response.isSuccessful()) {
                            List<TimeEntry> data = response.body().TimeEntryList;
                            // The list is sorted only when non-empty. A null list from the body is
                            // passed to OnSuccess as null, unlike List, which substitutes an empty
                            // list.
                            if (Helper.IsNotNullList(data)) {
                                Collections.sort(data, (first, second) -> second.TimeEntryID.compareTo(first.TimeEntryID));
                            }
                            CallBack.OnSuccess(data);
                        } else {
                            call.cancel();
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, TimeEntry.class.getSimpleName(), "ListOpenTimeEntries() - onFailure():" + ex.getMessage() + " -- " + ex.getLocalizedMessage());
        }
    }

    /**
     * Asynchronous form of CheckTimeEntryOverlap. Offline it reports success with HasError false
     * and an empty Message, the same shape and Gson type as a response without an error, so it
     * reaches the same OnSuccess(Object) as the online reply.
     */
    public void TimeEntryOverlap(String StartDate, String StartTime, String EndTime) {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetCheckTimeEntryOverlap(StartDate, StartTime, EndTime).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // The throwable's own message goes to OnFailure here, not the generic
                        // web-service message the other calls use.
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {

                            if (CallBack != null) {
                                // The body is passed on as a Gson JsonObject without checking
                                // isSuccessful, so a non-2xx reply reaches OnSuccess with a null
                                // body.
                                CallBack.OnSuccess(response.body());
                            }
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "TimeEntry", "TimeEntryOverlap():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                });
            } else {
                if (CallBack != null) {
                    CallBack.OnSuccess(JsonParser.parseString("{\"HasError\": false, \"Message\": \"\" }"));
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeEntry", "TimeEntryOverlap():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Before fetching timesheet entries, optionally pushes locally modified rows for this
     * timesheet to the server so List's cache replacement does not drop them. A null
     * checkOfflineItemToSync throws on unboxing. That exception, like any other here, is logged
     * and reported through OnFailure.
     */
    @SuppressLint("Range")
    public void List(Boolean checkOfflineItemToSync) {
        try {
            if (Global.NetWorkStatus) {
                // Only the row count matters. When any modified row exists, List() runs from the
                // sync callback's OnSuccess instead of directly.
                if (checkOfflineItemToSync) {
                    Cursor cursorCache = DBHandler.OpenDatabase().rawQuery("SELECT * FROM TimeEntry WHERE ModifiedOnLocal =" + " 1" + " AND ModuleName = '" + Constants.EntityType.Timesheet.GetEntityType() + "' AND  TimesheetID = " + this.WorkDoneOnEntityID + " ", null);
                    if (cursorCache.getCount() > 0) {
                        //To sync locally modified time entries
                        new SyncView().SyncTimesheetTimeEntries(new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object response) {
                                 List();
                            }
                        }, this.WorkDoneOnEntityID);
                        // The cursor and database are closed right after the sync is started,
                        // since the query result is not needed again.
                        cursorCache.close();
                        DBHandler.CloseDatabase();
                    } else {
                        cursorCache.close();
                        DBHandler.CloseDatabase();
                        List();
                    }
                } else {
                    List();
                }
            } else {
                ListFromDB(AppEntityID);
        }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, TimeEntry.class.getSimpleName(), "List(CheckOfflineItemToSync, CheckOfflineItemToSync):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            this.CallBack.OnFailure(ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Does for ListByEntityType what List(Boolean) does for List: it syncs modified rows for
     * WorkDoneOnEntityID and ModuleName first, then fetches. Offline it reads through
     * ListFromDB(ModuleName, AppEntityID).
     */
    public void ListByEntityType(Boolean checkOfflineItemToSync) {
        try {
            if (Global.NetWorkStatus) {
                if (checkOfflineItemToSync) {
                    // The entity ID goes straight into the SQL text, while ModuleName is bound as
                    // a parameter.
                    Cursor cursorCache = DBHandler.OpenDatabase().rawQuery("SELECT * FROM TimeEntry WHERE ModifiedOnLocal =" + " 1" + " AND WorkDoneOnEntityID = " + WorkDoneOnEntityID + " " + "AND ModuleName = ?", new String[]{String.valueOf(this.ModuleName)});
                    if (cursorCache.getCount() > 0) {
                        //To sync locally modified time entries
                        new SyncView().SyncWorkOrderTimeEntries(new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object response) {
                                ListByEntityType();
                            }
                        }, "");
                        cursorCache.close();
                        DBHandler.CloseDatabase();
                    } else {
                        cursorCache.close();
                        DBHandler.CloseDatabase();
                        ListByEntityType();
                    }
                } else {
                    ListByEntityType();
                }
            }else {
                // Exceptions, including unboxing a null flag, are logged and reported through
                // OnFailure.
                ListFromDB(this.ModuleName, AppEntityID);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, TimeEntry.class.getSimpleName(), "List(CheckOfflineItemToSync, UseLocalCache):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            CallBack.OnFailure(ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Removes every cached row of the given module, whatever its ModifiedOnLocal or Deleted state.
     */
    public void DeleteAll(String ModuleName) {
        try {
            DBHandler.Delete("TimeEntry", "ModuleName=?", new String[]{ModuleName});
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, TimeEntry.class.getSimpleName(), "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion

    @SuppressLint("Range")
    public List<TimeEntry> ListFromDB(Long entityID) {
        // Reads cached timesheet rows. A null or zero entityID selects every pending row across
        // parents: modified locally, attached to a timesheet, and not marked IsSyncFailed. A
        // non-zero entityID selects that parent's rows. It returns the list only when CallBack is
        // null, otherwise it passes the list to CallBack and returns null. It also returns null
        // when an exception is logged.
        try {
            List<TimeEntry> timeEntryListDb = new ArrayList<>();
            Cursor cursor = null;
            SQLiteDatabase Db = DBHandler.OpenDatabase();

            if (Helper.IsNullOrZero(entityID)) {
                cursor = Db.rawQuery("SELECT * FROM TimeEntry WHERE ModifiedOnLocal =" + " 1" + " AND TimesheetID > 0 AND ModuleName= ? AND IsSyncFailed = 0", new String[]{"T"});
            } else if (Helper.IsNotNullOrZero(entityID)) {
                // The ModifiedOnLocal value of this instance, not of the rows, chooses between
                // only-modified rows and all rows not soft-deleted.
                if (this.ModifiedOnLocal) {
                    cursor = Db.rawQuery("SELECT * FROM TimeEntry WHERE " + "AppEntityID= ? AND ModuleName= ? AND ModifiedOnLocal = 1", new String[]{String.valueOf(entityID), "T"});
                } else {
                    cursor = Db.rawQuery("SELECT * FROM TimeEntry WHERE AppEntityID= ? AND ModuleName= ? AND Deleted=0",  new String[]{String.valueOf(entityID), "T"});
                }
            }
            // An empty cursor yields an empty list rather than null.
            if (cursor.getCount() > 0) {
                List<TimeEntry> data = Helper.GetArrayListFromCursor(cursor, TimeEntry.class);
                timeEntryListDb = new ArrayList<>(data);
            }
            cursor.close();
            DBHandler.CloseDatabase();
            // With no callback, the list is returned synchronously. With one, the method's return
            // value is null.
            if (this.CallBack == null) {
                return timeEntryListDb;
            } else {
                this.CallBack.OnSuccess(timeEntryListDb);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeEntry", "ListFromDB(AppEntityID):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * Works like ListFromDB(Long) with the module as a parameter. A null or zero entityID selects
     * all pending rows of that module. Only for module "T", matched case-insensitively, must those
     * rows also have a positive TimesheetID. This overload also closes the database when an
     * exception is caught.
     */
    @SuppressLint("Range")
    public List<TimeEntry> ListFromDB(String moduleName, Long entityID) {
        try {
            List<TimeEntry> timeEntryListDb = new ArrayList<>();
            Cursor cursor = null;
            SQLiteDatabase Db = DBHandler.OpenDatabase();

            if (Helper.IsNullOrZero(entityID)) {
                if (moduleName.equalsIgnoreCase("T")) {
                    cursor = Db.rawQuery("SELECT * FROM TimeEntry WHERE ModifiedOnLocal =" + " 1" + " AND TimesheetID > 0 AND ModuleName= ? AND IsSyncFailed = 0", new String[]{moduleName});
                } else {
                    cursor = Db.rawQuery("SELECT * FROM TimeEntry WHERE ModifiedOnLocal =" + " 1" + " AND ModuleName= ? AND IsSyncFailed = 0", new String[]{moduleName});
                }
            } else if (Helper.IsNotNullOrZero(entityID)) {
                if (this.ModifiedOnLocal) {
                    cursor = Db.rawQuery("SELECT * FROM TimeEntry WHERE " + "AppEntityID= ? AND ModuleName= ? AND ModifiedOnLocal = 1", new String[]{String.valueOf(entityID), moduleName});
                } else {
                    cursor = Db.rawQuery("SELECT * FROM TimeEntry WHERE AppEntityID= ? AND ModuleName= ? AND Deleted=0", new String[]{String.valueOf(entityID), moduleName});
                }
            }
            if (cursor.getCount() > 0) {
                List<TimeEntry> data = Helper.GetArrayListFromCursor(cursor, TimeEntry.class);
                timeEntryListDb = new ArrayList<>(data);
            }
            cursor.close();
            DBHandler.CloseDatabase();
            if (this.CallBack == null) {
                return timeEntryListDb;
            } else {
                this.CallBack.OnSuccess(timeEntryListDb);
            }
        } catch (Exception ex) {
            // Closing here keeps a failed query from leaving the database open, which
            // ListFromDB(Long) does not do.
            DBHandler.CloseDatabase();
            Helper.WriteToLog(Constants.AlertType.Error, "TimeEntry", "ListFromDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * Wraps the server reply: the JSON key timeEntryList maps to this field. The field starts as
     * an empty list when the key is absent.
     */
    public class TimeEntryList {
        @SerializedName("timeEntryList")
        @Expose
        public List<TimeEntry> TimeEntryList = new ArrayList<>();
    }
}
