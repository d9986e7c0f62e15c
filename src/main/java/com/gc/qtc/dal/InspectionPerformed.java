/*
 * Defines an inspection record that is at once a data model and its own data-access layer: fields
 * marked @SQLFieldElement line up with columns of the local InspectionPerformed table, and @Expose
 * fields travel to and from the web service through Gson. Callers set the fields that act as
 * parameters and assign the inherited CallBack, then call a method. Results arrive asynchronously
 * through CallBack, and only ListMyDayInspectionPerformed returns a value directly. The flag
 * Global.NetWorkStatus decides between Retrofit calls and SQLite reads. Store sends the inspection
 * to the server, writes back the server ID, uploads attachments one at a time through
 * UploadInspectionAttachments, and keeps or removes the local copy in SaveInspectionToLocalDB
 * depending on how the request ends.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.App;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.view.Inspection.PerformInspection;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class calls List.forEach, which Android provides only from API level 24, so every caller
 * must run on that level or higher.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class InspectionPerformed extends BaseClass {
    @SQLFieldElement
    @Expose
    public String AssignedTo;
    /**
     * Not sent to the server. ListFromDB filters on it only when SavedMode is not positive, and
     * ListMyDayInspectionPerformed reads the same column by an explicit argument.
     */
    @SQLFieldElement
    public Long AppMyDayJobID;
    /**
     * Server-side key. Item passes it to the GET endpoint, and ItemFromDB falls back to it when
     * AppInspectionPerformedID is unset. In Store, a null or zero value selects POST and a
     * positive value selects PUT.
     */
    @SQLFieldElement
    @Expose
    public Long InspectionPerformedID;
    @SQLFieldElement
    @Expose
    public Long InspectionEquipmentID;
    /**
     * Primitive, so it defaults to 0 rather than null. ItemPDF sends it to the PDF endpoint.
     */
    @SQLFieldElement
    @Expose
    public long InspectionTemplateID;
    @SQLFieldElement
    @Expose
    public Long InspectionScheduleTemplateID;
    @SQLFieldElement
    @Expose
    public Long InspectionScheduleID;
    @SQLFieldElement
    @Expose
    public Long EquipmentID;
    @SQLFieldElement
    @Expose
    public Long EntityID;
    @SQLFieldElement
    @Expose
    public String EntityType;
    @SQLFieldElement
    @Expose
    public Double Latitude;
    @SQLFieldElement
    @Expose
    public Double Longitude;
    @SQLFieldElement
    @Expose
    public String StartTime;
    @SQLFieldElement
    @Expose
    public String EndTime;
    @SQLFieldElement
    @Expose
    public String EntityName;
    @SQLFieldElement
    @Expose
    public String EntityJobsite;
    @SQLFieldElement
    @Expose
    public String EntityMakeModel;
    @SQLFieldElement
    @Expose
    public String InspectionTemplateName;
    @SQLFieldElement
    @Expose
    public String InspectionTemplateDescription;
    @SQLFieldElement
    @Expose
    public String TemplateName;
    /**
     * Gson fills this field from either a "CustomerEquipmentID" or an "ID" key in the response.
     * When Gson writes the object out, it uses "CustomerEquipmentID".
     */
    @SQLFieldElement
    @Expose
    @SerializedName(value = "CustomerEquipmentID", alternate = {"ID"})
    public String CustomerEquipmentID;
    @Expose
    public String CurrentHoursFormat;
    @Expose
    public String ScheduledHoursFormat;
    @SQLFieldElement
    @Expose
    public String PerformedOnConverted;
    @SQLFieldElement
    @Expose
    public String ExternalID;
    @SQLFieldElement
    @Expose
    public String Make;
    @SQLFieldElement
    @Expose
    public String Model;
    /**
     * The three meter fields keep this spelling because selectColumns and the table use the same
     * names. Renaming one breaks the local reads unless both are changed together.
     */
    @SQLFieldElement
    @Expose
    public Double ScehduledHourMeter;
    @SQLFieldElement
    @Expose
    public Double ScehduledFuelMeter;
    @SQLFieldElement
    @Expose
    public Double ScehduledOdometer;
    @SQLFieldElement
    @Expose
    public String PerformedOn;
    @SQLFieldElement
    @Expose
    public String PerformedCF;
    @SQLFieldElement
    @Expose
    public String PerformedOnCF;
    @SQLFieldElement
    @Expose
    public String ScheduledOn;
    @SQLFieldElement
    @Expose
    public String ScheduledOnCF;
    @SQLFieldElement
    @Expose
    public String LastPerformed;
    @Expose
    public String LastPerformedCF;
    @SQLFieldElement
    @Expose
    public String IntervalType;
    /**
     * Not stored locally. Store sends "U" in its place when it is empty.
     */
    @Expose
    public String IntervalType1;
    /**
     * Store sends "0" in its place when it is null or empty.
     */
    @SQLFieldElement
    @Expose
    public String Interval1;
    @SQLFieldElement
    @Expose
    public String StatusDescription;
    @Expose
    public String Odometer;
    @Expose
    public int OdometerUOMID;
    @Expose
    public int FuelUsedUOMID;
    @Expose
    public int FuelConsumedUOMID;
    @Expose
    public Double Hours;
    @Expose
    public Double Fuel;
    @Expose
    public Double PerformedProductionMeter;
    @SQLFieldElement
    @Expose
    public Double PerformedHours;
    @SQLFieldElement
    @Expose
    public Double PerformedOdometer;
    @SQLFieldElement
    @Expose
    public Double PerformedFuel;
    @SQLFieldElement
    @Expose
    public int PerformedOdometerUOMID;
    @SQLFieldElement
    @Expose
    public int PerformedFuelUOMID;
    @Expose
    public Double PerformedOdometerConverted;
    @SQLFieldElement
    @Expose
    public String PerformedBy;
    @SQLFieldElement
    @Expose
    public String Grade;
    @SQLFieldElement
    @Expose
    public String TaskDetails;
    @SQLFieldElement
    @Expose
    public String PerformedByUserID;
    @Expose
    public String InspectionTemplateDetails;

    @Expose
    public String EntityTypeDescription;

    /**
     * JSON text of an asset condition. ItemFromDB and ListFromDB parse it into AssetConditionItem
     * only when it is non-empty, so AssetConditionItem stays null for rows that lack it.
     */
    @SQLFieldElement
    public String AssetCondition;

    /**
     * Parsed form of AssetCondition. After the server accepts an asset inspection, Store copies
     * its General, Body, Mechanical and Electrical values into a new AssetCondition and stores
     * that.
     */
    public AssetCondition AssetConditionItem;
    @SQLFieldElement
    @Expose
    public Integer ScheduledBy;
    @SQLFieldElement
    @Expose
    public String ScheduledByName;
    @SQLFieldElement
    @Expose
    public String Notes;
    @Expose
    public String NotesForMechanic;
    @Expose
    public String Message;
    @SQLFieldElement
    @Expose
    public Double Schedule;
    @SQLFieldElement
    @Expose
    public String Status;
    /**
     * After the server accepts the inspection, Store writes 1 to this column. ListFromDB with a
     * positive SavedMode returns only rows where it is 0.
     */
    @SQLFieldElement
    @Expose
    public Boolean SyncStatus;
    /**
     * Two ListFromDB branches exclude rows where this column is non-zero. The AppMyDayJobID branch
     * does not apply that filter.
     */
    @SQLFieldElement
    public Boolean IsSyncFailed;
    @SQLFieldElement
    public Long PMPerformedTaskID;
    /**
     * Sent to the server under the key "SignatureData", not "Signature".
     */
    @SQLFieldElement
    public String Signature;
    @Expose
    public List<PreviousInspectionOpenExceptions> Exceptions;
    /**
     * SaveInspectionToLocalDB stores these results under AppInspectionPerformedID, after first
     * deleting the rows already stored for that key.
     */
    @Expose
    public List<InspectionTaskResult> InspectionTaskResult;
    @Expose
    public List<InspectionAttachment> InspectionAttachments;
    /**
     * Local key. SaveInspectionToLocalDB generates it with Helper.GetUniqueNumber on the first
     * local save and adds it to the insert values explicitly. InspectionTaskResult,
     * InspectionAttachment and WorkOrderTask rows hold this value in their InspectionPerformedID
     * column until Store swaps in the server ID.
     */
    public Long AppInspectionPerformedID;
    @SQLFieldElement
    @Expose
    public String TimeTaken;
    @SQLFieldElement
    @Expose
    public Long WorkOrderID;
    /**
     * Store sends it, together with DispatchJobInspectionType, only when it is non-empty.
     * Otherwise neither key appears in the request.
     */
    @Expose
    public String DispatchJobTaskDriverIDs;
    @Expose
    public String DispatchJobInspectionType;
    @Expose
    public String InspectionID;
    @Expose
    public Integer JobID;
    @Expose
    public String Jobsite;
    @Expose
    public int PageCalledFrom;
    /**
     * Passed to the server unchanged in Store.
     */
    @Expose
    public String InspectionTaskResultDetails;

    @Expose
    public String DueAt;
    /**
     * Sent in Store's request body. Nothing else in this class reads it.
     */
    public Long CopyImagesFromInspectionPerformedID;
    /**
     * Inspection-level photos. Store uploads them with TaskID 0, and SaveInspectionToLocalDB
     * stores them with InspectionTaskResultID 0.
     */
    public List<PhotoAttachments> Attachments;
    /**
     * Photos grouped by template task ID. Store looks up each key in the response's
     * InspectionTemplateTaskID array to find the server task result ID. Locally, the key itself
     * goes into InspectionTaskResultID.
     */
    public HashMap<Long, List<PhotoAttachments>> TaskPhotoAttachments = new HashMap<>();
    /**
     * Store contacts the server only when this is 0 or 3 and the device is online. It sets 2 when
     * the record is kept locally, and UploadInspectionAttachments sets 1 after upload retries run
     * out while online. ListFromDB filters on it when it is positive.
     */
    @SQLFieldElement
    @Expose
    public int SavedMode;
    public Long LastPerformedInspectionPerformedID;

    /**
     * Every local SELECT in this class uses this list. A column added to the table is read back
     * into its field only after it is added here too.
     */
    String selectColumns = "AppInspectionPerformedID,InspectionPerformedID,InspectionEquipmentID,InspectionTemplateID,InspectionScheduleTemplateID,InspectionScheduleID,EquipmentID,EntityID,CustomerEquipmentID,Make,Model,ScehduledHourMeter,ScehduledFuelMeter,ScehduledOdometer,PerformedOn,PerformedCF,PerformedOnCF,TemplateName,ScheduledOn,ScheduledOnCF,ScheduledBy,ScheduledByName,AssignedTo,IntervalType,StatusDescription,LastPerformed,Interval1,PerformedHours,PerformedOdometer, PerformedOdometerUOMID, PerformedFuel, PerformedFuelUOMID, PerformedBy,Grade,TaskDetails,PerformedByUserID,EntityType,EntityName,EntityJobsite,EntityMakeModel,InspectionTemplateName,InspectionTemplateDescription,Schedule,Status,Latitude,Longitude,Notes,Signature,StartTime,EndTime,PerformedOnConverted,SavedMode,AppMyDayJobID,ExternalID,WorkOrderID,TimeTaken,AssetCondition,PMPerformedTaskID ";
    /**
     * Fetches one inspection from the server by InspectionPerformedID and hands the parsed object
     * to CallBack.OnSuccess. A non-success status passes the error body text to OnFailure, and a
     * transport error passes its message. Offline, it reports success with null, so callers must
     * treat null as "not available". An exception while building the request is only logged, and
     * CallBack is not invoked.
     */
    @SuppressLint("Range")
    public void Item() {
        try {
            if (Global.NetWorkStatus) {

                // enqueue runs the request in the background, so Item returns before either
                // callback method runs.
                RetrofitClient.GetInstance().WebServiceAPI.GetInspectionPerformed(this.InspectionPerformedID).enqueue(new Callback<InspectionPerformed>() {
                    @Override
                    public void onResponse(Call<InspectionPerformed> call, Response<InspectionPerformed> response) {
                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body());
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<InspectionPerformed> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                CallBack.OnSuccess(null);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Item():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Reads one local row. It keys on AppInspectionPerformedID when that is non-null and non-zero,
     * and otherwise on InspectionPerformedID. When no row matches, CallBack.OnSuccess receives
     * null. An exception is only logged, and CallBack is not invoked.
     */
    @SuppressLint("Range")
    public void ItemFromDB() {
        try {
            // Example: AppInspectionPerformedID 0 and InspectionPerformedID 57 give "... WHERE
            // InspectionPerformedID=57 LIMIT 1". With AppInspectionPerformedID 900 the app key
            // wins, whatever the server ID is.
            String str = Helper.IsNotNullOrZero(this.AppInspectionPerformedID) ? "SELECT " + selectColumns + " FROM InspectionPerformed WHERE AppInspectionPerformedID=" + this.AppInspectionPerformedID + " LIMIT 1" :
                    "SELECT " + selectColumns + " FROM InspectionPerformed WHERE InspectionPerformedID=" + this.InspectionPerformedID + " LIMIT 1";
            SQLiteDatabase db = DBHandler.OpenDatabase();
            Cursor cursor = db.rawQuery(str, null);
            if (cursor.getCount() > 0) {
                // LIMIT 1 means the list holds at most one element, so get(0) is the matching row.
                List<InspectionPerformed> tempList = Helper.GetArrayListFromCursor(cursor, InspectionPerformed.class);
                InspectionPerformed result = tempList.get(0);
                if (Helper.IsNotNullOrEmpty(result.AssetCondition))
                    result.AssetConditionItem = new Gson().fromJson(result.AssetCondition, AssetCondition.class);
                // The cursor is closed before the database, and both are closed before the
                // callback runs, so nothing this method opened is still held while the callback
                // works.
                cursor.close();
                DBHandler.CloseDatabase();

                CallBack.OnSuccess(result);
            } else {
                cursor.close();
                DBHandler.CloseDatabase();
                CallBack.OnSuccess(null);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Item():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Lists local rows. Its filter comes from this instance's fields, and the order of checks sets
     * the precedence. Every successful run passes a list to OnSuccess, empty when no row matches.
     * An exception goes to both OnFailure and the log.
     */
    @SuppressLint("Range")
    public void ListFromDB() {
        try {
            List<InspectionPerformed> assetList = new ArrayList<>();
            String sql;
            // Example: SavedMode 2 gives "WHERE SavedMode= 2 AND SyncStatus = 0 AND IsSyncFailed =
            // 0", whatever AppMyDayJobID holds. With SavedMode 0 and AppMyDayJobID 15, the query
            // takes every row for that job regardless of sync state. With both unset, it takes all
            // rows that have not failed to sync.
            if (SavedMode > 0)
                sql = "SELECT " + selectColumns + " FROM InspectionPerformed WHERE  SavedMode= " + SavedMode + " AND SyncStatus = 0" +
                        " AND IsSyncFailed = 0";
            else if (AppMyDayJobID > 0)
                sql = "SELECT " + selectColumns + " FROM InspectionPerformed WHERE  AppMyDayJobID= " + AppMyDayJobID;
            else
                sql = "SELECT " + selectColumns + " FROM InspectionPerformed " +
                        "WHERE IsSyncFailed = 0";
            SQLiteDatabase db = DBHandler.OpenDatabase();
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.getCount() > 0) {
                List<InspectionPerformed> tempList = Helper.GetArrayListFromCursor(cursor, InspectionPerformed.class);
                assetList = new ArrayList<>(tempList);
                // Each row's asset condition JSON is parsed into its AssetConditionItem. Rows with
                // empty text keep a null item.
                assetList.forEach(x -> {
                    if (Helper.IsNotNullOrEmpty(x.AssetCondition))
                        x.AssetConditionItem = new Gson().fromJson(x.AssetCondition, AssetCondition.class);

                });
            }
            cursor.close();
            DBHandler.CloseDatabase();
            CallBack.OnSuccess(assetList);
        } catch (Exception e) {
            CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage());
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "ListFromDB():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Requests the PDF data for InspectionTemplateID and passes the JSON body to OnSuccess as a
     * string. Offline, on a non-success status or on a transport error, CallBack is not invoked,
     * and the last two cases are only logged.
     */
    public void ItemPDF() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetInspectionPerformedPDF(this.InspectionTemplateID).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JsonObject result = response.body();
                            try {
                                CallBack.OnSuccess(result.toString());
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "ItemPDF:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "ItemPDF():" + t.getMessage() + t.getLocalizedMessage() + Arrays.toString(t.getStackTrace()));
                    }
                });
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "ItemPDF():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Asks the server for the latest inspection of a piece of equipment under a template and
     * passes the first list element to OnSuccess. An empty or null list yields a new blank
     * InspectionPerformed, so the success value is never null. Offline, OnFailure receives the
     * offline error message.
     */
    public void ListEquipmentInspectionLastPerformed(Long equipmentID, Long inspectionTemplateID) {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance()
                        .WebServiceAPI
                        .GetEquipmentInspectionLastPerformed(equipmentID, inspectionTemplateID)
                        .enqueue(new Callback<List<InspectionPerformed>>() {
                            @Override
                            public void onResponse(Call<List<InspectionPerformed>> call, Response<List<InspectionPerformed>> response) {
                                if (response.isSuccessful()) {
                                    List<InspectionPerformed> result = response.body();
                                    if (Helper.IsNotNullList(result)) {
                                        CallBack.OnSuccess(result.get(0));

                                    } else {
                                        CallBack.OnSuccess(new InspectionPerformed());
                                    }
                                } else {
                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }

                            @Override
                            public void onFailure(Call<List<InspectionPerformed>> call, Throwable t) {

                                CallBack.OnFailure(t.getMessage());
                            }
                        });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "ListEquipmentInspectionLastPerformed():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * The type text picks one of three endpoints by case-insensitive match: "Open Inspections",
     * "Actionable Inspections" or "Completed Inspections". Only the completed list is re-sorted
     * before it is handed on.
     */
    public void ListEquipmentInspection(long EquipmentID, String type) {
        try {
            if (Global.NetWorkStatus) {
                Call<List<InspectionPerformed>> call = null;
                if (type.equalsIgnoreCase("Open Inspections"))
                    call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentOpenInspections(EquipmentID);
                else if (type.equalsIgnoreCase("Actionable Inspections"))
                    call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentInspectionActionableExceptions(EquipmentID);
                else if (type.equalsIgnoreCase("Completed Inspections"))
                    call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentInspections(EquipmentID);

                call.enqueue(new Callback<List<InspectionPerformed>>() {
                    @Override
                    public void onResponse(Call<List<InspectionPerformed>> call, Response<List<InspectionPerformed>> response) {
                        if (response.isSuccessful()) {
                            List<InspectionPerformed> result = response.body();

                            if (type.equalsIgnoreCase("Completed Inspections")) {
                                if (Helper.IsNotNullList(result)) {
                                    if (Helper.IsNotNullList(result)) {
                                        // Sorts by InspectionPerformedID, highest first, because
                                        // o2 is compared to o1. Example: IDs 5, 9, 7 come out as
                                        // 9, 7, 5.
                                        Collections.sort(result, (o1, o2) -> o2.InspectionPerformedID.compareTo(o1.InspectionPerformedID));
                                    }
                                }
                            }
                            CallBack.OnSuccess(result);

                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<InspectionPerformed>> call, Throwable t) {

                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "ListEquipmentInspection():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Lists an asset's inspections with the latest PerformedOn text first. Offline, OnFailure
     * receives the offline error message.
     */
    public void ListAssetInspectionPerformed(Long EntityID) {
        try {
            if (Global.NetWorkStatus) {


                RetrofitClient.GetInstance().WebServiceAPI.GetAssetInspections(EntityID).enqueue(new Callback<List<InspectionPerformed>>() {
                    @Override
                    public void onResponse(Call<List<InspectionPerformed>> call, Response<List<InspectionPerformed>> response) {
                        if (response.isSuccessful()) {
                            List<InspectionPerformed> result = response.body();
                            if (Helper.IsNotNullList(result)) {
                                // Null PerformedOn values become "" before sorting, so the
                                // comparison never meets null. The returned objects keep the ""
                                // value.
                                result.forEach(x -> x.PerformedOn = x.PerformedOn == null ? "" : x.PerformedOn);
                                // The sort is ascending by trimmed text, ignoring case, and the
                                // reverse flips it to descending. Example: "b", "A", "" sorts to
                                // "", "A", "b" and then becomes "b", "A", "", so empty values end
                                // up last.
                                Collections.sort(result, (o1, o2) -> o1.PerformedOn.trim().compareToIgnoreCase(o2.PerformedOn.trim()));
                                Collections.reverse(result);
                            }
                            CallBack.OnSuccess(result);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<InspectionPerformed>> call, Throwable t) {

                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "ListAssetInspectionPerformed():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Passes the server's JsonObject to OnSuccess unchanged. Unlike the list methods, it does not
     * map the body to PreviousInspectionOpenExceptions.
     */
    public void ListPreviousInspectionOpenExceptions(String EntityType, Long EntityID, Long TemplateID) {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetPreviousInspectionOpenExceptions(EntityType, EntityID, TemplateID).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JsonObject result = response.body();
                            try {
                                CallBack.OnSuccess(result);
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "List PreviousInspectionOpenExceptions():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "List PreviousInspectionOpenExceptions():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * The response nests the schedule list under result.InspectionSchedules, and Result.getList
     * unwraps it.
     */
    public void ListMyDayEquipmentScheduledInspection(long EquipmentID) {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetInspectionEquipment(EquipmentID).enqueue(new Callback<InspectionEquipmentList>() {
                    @Override
                    public void onResponse(Call<InspectionEquipmentList> call, Response<InspectionEquipmentList> response) {
                        if (response.isSuccessful()) {
                            List<InspectionPerformed> result = InspectionPerformed.Result.getList(response.body().result);
                            if (Helper.IsNotNullList(result)) {
                                // Null template names become "" so the case-insensitive comparison
                                // below cannot hit null.
                                result.forEach(x -> x.TemplateName = x.TemplateName == null ? "" : x.TemplateName);
                                // Descending by name, ignoring case, because o2 is compared to o1.
                                // Example: "Alpha", "beta" come out as "beta", "Alpha".
                                Collections.sort(result, (o1, o2) -> o2.TemplateName.compareToIgnoreCase(o1.TemplateName));
                            }
                            CallBack.OnSuccess(result);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<InspectionEquipmentList> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "ListMyDayEquipmentScheduledInspection():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Requests completed inspections between two dates. T00:00 is appended to the start date and
     * T23:59 to the end date, so both whole days fall inside the range.
     */
    @SuppressLint("Range")
    public void ListCompletedInspectionPerformed(String from, String toDate, Boolean storeInLocalDB) {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetCompletedInspectionPerformed(from + "T00:00", toDate + "T23:59").enqueue(new Callback<InspectionPerformedList>() {
                    @Override
                    public void onResponse(@NonNull Call<InspectionPerformedList> call, @NonNull Response<InspectionPerformedList> response) {
                        if (response.isSuccessful()) {
                            List<InspectionPerformed> result = response.body().InspectionPerformedList;
                            // Each item runs its own Store, so the path it takes depends on that
                            // item's SavedMode and the network flag. The empty callback discards
                            // each outcome, and the full list still goes to OnSuccess.
                            if (storeInLocalDB) {
                                result.forEach(item -> {
                                    item.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject json) {
                                        }

                                        @Override
                                        public void OnFailure(String message) {
                                        }
                                    };
                                    item.Store();
                                });
                            }
                            CallBack.OnSuccess(result);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<InspectionPerformedList> call, @NonNull Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                // Offline, the local list replaces the server list. ListFromDB filters by this
                // instance's SavedMode and AppMyDayJobID, not by the requested dates.
                ListFromDB();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "List", "CompletedInspections():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The server wraps the list under "Data", and InspectionPerformedList unwraps it before
     * OnSuccess. Offline, OnFailure receives the offline error message.
     */
    public void ListVendorPortalInspection() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetVendorPortalInspections().enqueue(new Callback<InspectionPerformedList>() {
                    @Override
                    public void onResponse(Call<InspectionPerformedList> call, Response<InspectionPerformedList> response) {
                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body().InspectionPerformedList);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<InspectionPerformedList> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "ListVendorPortalInspection():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Synchronous and independent of CallBack. It returns every local row for the given job, an
     * empty list when none match, and null when an exception occurs. Unlike ItemFromDB and
     * ListFromDB, it leaves AssetConditionItem unset.
     */
    @SuppressLint("Range")
    public List<InspectionPerformed> ListMyDayInspectionPerformed(Long myDayJobID) {
        try {
            List<InspectionPerformed> model = new ArrayList<>();
            String sql = "SELECT " + selectColumns + " FROM InspectionPerformed WHERE AppMyDayJobID=" + myDayJobID;
            SQLiteDatabase db = DBHandler.OpenDatabase();
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.getCount() > 0) {
                List<InspectionPerformed> tempList = Helper.GetArrayListFromCursor(cursor, InspectionPerformed.class);
                model = new ArrayList<>(tempList);
            }
            cursor.close();
            DBHandler.CloseDatabase();
            return model;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "ListMyDayInspectionPerformed():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return null;
    }

    /**
     * Deletes a locally saved inspection by its app-side key, with its task results and
     * attachment rows (both keyed by that value in their InspectionPerformedID column).
     */
    public void DeleteByAppInspectionPerformedID(Long appInspectionPerformedID) {
        try {
            // Child rows are removed before the parent row, in the same order Store and
            // UploadInspectionAttachments use when they clear a synced inspection.
            DBHandler.Delete("InspectionTaskResult", "InspectionPerformedID=?", new String[]{String.valueOf(appInspectionPerformedID)});
            DBHandler.Delete("InspectionAttachment", "InspectionPerformedID=?", new String[]{String.valueOf(appInspectionPerformedID)});
            DBHandler.Delete("InspectionPerformed", "AppInspectionPerformedID=?", new String[]{String.valueOf(appInspectionPerformedID)});
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "DeleteByAppInspectionPerformedID():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Lists the current user's inspections from the server, highest InspectionPerformedID first.
     * Offline, OnFailure receives the offline error message.
     */
    public void ListMyInspections() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetMyInspectionPerformed().enqueue(new Callback<List<InspectionPerformed>>() {
                    @Override
                    public void onResponse(Call<List<InspectionPerformed>> call, Response<List<InspectionPerformed>> response) {
                        if (response.isSuccessful()) {
                            List<InspectionPerformed> result = response.body();
                            if (Helper.IsNotNullList(result))
                                Collections.sort(result, (o1, o2) -> o2.InspectionPerformedID.compareTo(o1.InspectionPerformedID));
                            CallBack.OnSuccess(result);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<InspectionPerformed>> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "ListMyInspections():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Saves the inspection. When online and SavedMode is 0 or 3, it sends the record to the server
     * and then works through the response: it writes the server ID back locally, records a
     * transaction, stores the asset condition, and uploads attachments. In every other case it
     * either deletes the local row, when IsToBeDeleted is set, or writes the record to SQLite
     * through SaveInspectionToLocalDB.
     */
    @SuppressLint("Range")
    public void Store() {
        try {
            // IsToBeDeleted and both attachment collections are read into locals up front. The
            // response handler later reads these locals instead of the fields.
            boolean IsToBeDeleted = this.IsToBeDeleted;
            HashMap<Long, List<PhotoAttachments>> hashmapTaskAttachments = TaskPhotoAttachments;
            List<PhotoAttachments> listAttachments = Attachments;
            // Single-element arrays let the anonymous callback classes change these flags.
            // isNoAttachmentToUpload becomes false once any attachment list is found, and the
            // catch blocks use it to decide whether to keep a local copy.
            // isSuccessInvokedFromException stops CallBack from being reported more than once.
            final boolean[] isNoAttachmentToUpload = {true};
            final boolean[] isSuccessInvokedFromException = {false};

            if (Global.NetWorkStatus && (SavedMode == 0 || SavedMode == 3)) {
                //Save inspection performed in local DB
                Fragment fragment = ((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);
                if (fragment instanceof PerformInspection) {
                    // Setting 2 before the local save gives the stored row that value. If the
                    // request later fails, the record already exists locally.
                    SavedMode = 2;
                    AppInspectionPerformedID = SaveInspectionToLocalDB();
                }
                ArrayMap<String, Object> inspectionPerformed = new ArrayMap<>();
                // A null or zero server ID is sent as 0.
                inspectionPerformed.put("InspectionPerformedID", Helper.IsNotNullOrZero(InspectionPerformedID) ? InspectionPerformedID : 0);
                inspectionPerformed.put("InspectionTemplateID", InspectionTemplateID);
                inspectionPerformed.put("InspectionEquipmentID", InspectionEquipmentID);
                inspectionPerformed.put("InspectionScheduleTemplateID", InspectionScheduleTemplateID);
                inspectionPerformed.put("InspectionScheduleID", InspectionScheduleID);
                inspectionPerformed.put("EntityID", EntityID);
                inspectionPerformed.put("EntityType", EntityType);
                inspectionPerformed.put("ExternalID", ExternalID);
                inspectionPerformed.put("Hours", Hours);
                inspectionPerformed.put("Fuel", Fuel);
                inspectionPerformed.put("FuelUsedUOMID", FuelUsedUOMID);
                inspectionPerformed.put("FuelConsumedUOMID", FuelConsumedUOMID);
                inspectionPerformed.put("Odometer", Odometer);
                inspectionPerformed.put("OdometerUOMID", OdometerUOMID);
                inspectionPerformed.put("PerformedProductionMeter", PerformedProductionMeter);
                inspectionPerformed.put("UserID", Global.UserDetails.UserID);
                inspectionPerformed.put("PerformedByUserID", PerformedByUserID);
                inspectionPerformed.put("PMPerformedTaskID", PMPerformedTaskID);
                inspectionPerformed.put("PerformedBy", PerformedBy);
                inspectionPerformed.put("PerformedOn", PerformedOn);
                inspectionPerformed.put("ScheduledBy", ScheduledBy);
                inspectionPerformed.put("ScheduledOn", ScheduledOn);
                inspectionPerformed.put("Notes", Notes);
                inspectionPerformed.put("Interval1", Helper.IsNullOrEmpty(Interval1) ? "0" : Interval1);
                inspectionPerformed.put("IntervalType1", Helper.IsNullOrEmpty(IntervalType1) ? "U" : IntervalType1);
                inspectionPerformed.put("Latitude", Latitude);
                inspectionPerformed.put("Longitude", Longitude);
                inspectionPerformed.put("StartTime", StartTime);
                inspectionPerformed.put("EndTime", EndTime);
                inspectionPerformed.put("CopyImagesFromInspectionPerformedID", CopyImagesFromInspectionPerformedID);

                inspectionPerformed.put("SignatureData", Signature);

                inspectionPerformed.put("InspectionTaskResultDetails", InspectionTaskResultDetails);

                if (Helper.IsNotNullOrEmpty(DispatchJobTaskDriverIDs)) {
                    inspectionPerformed.put("DispatchJobTaskDriverIDs", DispatchJobTaskDriverIDs);
                    inspectionPerformed.put("DispatchJobInspectionType", DispatchJobInspectionType);
                }


                Call<JsonObject> call = null;

                // A null or zero server ID means the record was never synced, so it is POSTed with
                // ID 0. A positive ID updates the existing server record with PUT.
                if (Helper.IsNullOrZero(InspectionPerformedID)) {
                    call = RetrofitClient.GetInstance().WebServiceAPI.PostInspectionPerformed(0l, inspectionPerformed);
                } else if (InspectionPerformedID > 0) {
                    call = RetrofitClient.GetInstance().WebServiceAPI.PutInspectionPerformed(InspectionPerformedID, inspectionPerformed);
                }


                // Holds the server-assigned ID so that later steps inside the response callback
                // can read it.
                final long[] getID = {0};
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The Gson body is turned back into text and re-parsed with
                                // org.json, because the remaining steps work with JSONObject and
                                // JSONArray.
                                JSONObject jsonObjc = new JSONObject(response.body().toString());

                                // The response counts as accepted only when
                                // Helper.IsResponseHasNoError passes and an InspectionPerformedID
                                // key is present. Any other successful HTTP response goes to the
                                // else branch further down.
                                if (Helper.IsResponseHasNoError(jsonObjc) && jsonObjc.has("InspectionPerformedID")) {
                                    getID[0] = jsonObjc.getLong("InspectionPerformedID");
                                    ContentValues data = new ContentValues();
                                    data.put("InspectionPerformedID", getID[0]);
                                    data.put("SyncStatus", 1);
                                    // The local row, found by its app key, gets the server ID and
                                    // SyncStatus 1.
                                    DBHandler.Update("InspectionPerformed", data, "AppInspectionPerformedID=?", new String[]{String.valueOf(AppInspectionPerformedID)});


                                    ContentValues data1 = new ContentValues();
                                    data1.put("InspectionPerformedID", getID[0]);
                                    // WorkOrderTask rows that still point at the app key are moved
                                    // to the server ID.
                                    DBHandler.Update("WorkOrderTask", data1, "InspectionPerformedID=?", new String[]{String.valueOf(AppInspectionPerformedID)});

                                    Helper.WriteToLog(Constants.AlertType.Info, "InspectionPerformed", "Inspection performed successfully, InspectionPerformedID=" + getID[0]);

                                    // This uses the fragment captured when Store began, so the
                                    // transaction is recorded only when Store was called from
                                    // PerformInspection.
                                    if (fragment instanceof PerformInspection) {
                                        TodaysTransaction todaysTransaction = new TodaysTransaction();
                                        todaysTransaction.EntityID = String.valueOf(getID[0]);
                                        todaysTransaction.EntityType = Constants.TodaysTransaction.Inspection.EntityType;
                                        todaysTransaction.Store();
                                    }

                                    // The two arrays are parallel: position i of
                                    // InspectionTemplateTaskID pairs with position i of
                                    // InspectionTaskResultID. A missing key yields an empty array,
                                    // and then no task photo finds a match.
                                    JSONArray InspectionTemplateTaskIDs = jsonObjc.has("InspectionTemplateTaskID") ? jsonObjc.getJSONArray("InspectionTemplateTaskID") : new JSONArray();
                                    JSONArray InspectionTaskResultIDs = jsonObjc.has("InspectionTaskResultID") ? jsonObjc.getJSONArray("InspectionTaskResultID") : new JSONArray();

                                    // The asset condition is stored only for asset inspections
                                    // with a positive EntityID and a parsed condition. Its empty
                                    // callback ignores the result.
                                    if (Helper.EqualsIgnoreCase(EntityType, Constants.InspectionEntityType.Asset.GetKey()) && EntityID > 0 && AssetConditionItem != null) {
                                        AssetCondition condition = new AssetCondition();
                                        condition.AssetConditionID = AssetConditionItem.AssetConditionID;
                                        condition.AssetID = EntityID;
                                        condition.General = AssetConditionItem.General;
                                        condition.Body = AssetConditionItem.Body;
                                        condition.Mechanical = AssetConditionItem.Mechanical;
                                        condition.Electrical = AssetConditionItem.Electrical;

                                        condition.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnSuccess(JSONObject result) {
                                            }

                                            @Override
                                            public void OnFailure(String result) {
                                            }
                                        };
                                        condition.Store();
                                    }

                                    // region - Upload Task & Inspection Documents
                                    List<Attachments> myAttachments = new ArrayList<>();

                                    if (hashmapTaskAttachments != null && !hashmapTaskAttachments.isEmpty()) {
                                        isNoAttachmentToUpload[0] = false;
                                        Helper.WriteToLog(Constants.AlertType.Info, "InspectionPerformed", "No of task line attachments to upload :" + hashmapTaskAttachments.size());
                                        // Example: map key 12 and response arrays [10, 12] and
                                        // [501, 502] match at i = 1, so every photo under key 12
                                        // is uploaded with TaskID 502. A key with no match in the
                                        // array adds nothing to the upload list.
                                        for (Map.Entry<Long, List<PhotoAttachments>> entry : hashmapTaskAttachments.entrySet()) {
                                            long Key = entry.getKey();

                                            for (int i = 0; i < InspectionTemplateTaskIDs.length(); i++) {
                                                long tempTaskID = InspectionTemplateTaskIDs.getInt(i);
                                                if (tempTaskID == Key) {
                                                    int InspectionTaskResultID = InspectionTaskResultIDs.getInt(i);

                                                    List<PhotoAttachments> listTaskAttachments = entry.getValue();
                                                    if (Helper.IsNotNullList(listTaskAttachments)) {
                                                        for (PhotoAttachments temp : listTaskAttachments) {
                                                            String fileName = temp.ImageName;
                                                            // FileType is the last dot-separated part:
                                                            // "photo.jpg" and "a.b.jpg" give "jpg".
                                                            String[] fileNameIT = fileName.split("\\.");
                                                            Attachments model = new Attachments();
                                                            // An existing AttachmentID is kept. A null or zero
                                                            // one becomes 0.
                                                            model.AttachmentID = Helper.IsNotNullOrZero(temp.AttachmentID) ? temp.AttachmentID : 0;
                                                            model.FileName = fileName;
                                                            model.AttachmentFile = String.valueOf(temp.File);
                                                            model.AttachmentType = Constants.AttachmentType.Inspection.GetAttachmentType();
                                                            model.AttachmentUploadStatus = 0;
                                                            model.FileType = fileNameIT[fileNameIT.length - 1];
                                                            // NoteID carries the server inspection ID, which
                                                            // ties the uploaded file to the inspection.
                                                            model.NoteID = getID[0];
                                                            model.TaskID = InspectionTaskResultID;
                                                            // Photos flagged as signatures get the signature
                                                            // save type, and all other task photos get "".
                                                            model.SaveType = temp.IsSignature ? Constants.AttachmentSaveType.Signature.GetSaveType() : "";
                                                            myAttachments.add(model);

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Inspection-level photos go up with TaskID 0 and no SaveType.
                                    if (Helper.IsNotNullList(listAttachments)) {
                                        isNoAttachmentToUpload[0] = false;
                                        Helper.WriteToLog(Constants.AlertType.Info, "InspectionPerformed", "No of attachments to upload :" + listAttachments.size());
                                        for (PhotoAttachments temp : listAttachments) {
                                            String fileName = temp.ImageName;
                                            String[] fileNameIT = fileName.split("\\.");
                                            Attachments model = new Attachments();
                                            model.AttachmentID = Helper.IsNotNullOrZero(temp.AttachmentID) ? temp.AttachmentID : 0;
                                            model.FileName = fileName;
                                            model.AttachmentFile = String.valueOf(temp.File);
                                            model.AttachmentType = Constants.AttachmentType.Inspection.GetAttachmentType();
                                            model.FileType = fileNameIT[fileNameIT.length - 1];
                                            model.NoteID = getID[0];
                                            model.TaskID = 0;
                                            model.AttachmentUploadStatus = 0;
                                            myAttachments.add(model);
                                        }
                                    }

                                    if (Helper.IsNotNullList(myAttachments)) {

                                        // Offline: keep the inspection in the local DB
                                        if (!Global.NetWorkStatus && myAttachments.size() > 0) {

                                            // The network flag is checked again after the
                                            // response. A local row is created only when none
                                            // exists yet, and the caller still gets a success
                                            // whose message says the image upload failed.
                                            SavedMode = 2;
                                            if (Helper.IsNullOrZero(AppInspectionPerformedID)) {
                                                AppInspectionPerformedID = SaveInspectionToLocalDB();
                                            }
                                            CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Image upload failed\" , " + "\"InspectionPerformedID\":" + getID[0] + "}"));
                                        } else if (Global.NetWorkStatus && myAttachments.size() > 0) {
                                            // The attachments are uploaded one at a time, and the
                                            // inspection's own CallBack receives the final result.
                                            UploadInspectionAttachments(myAttachments, AppInspectionPerformedID, getID[0], jsonObjc, InspectionPerformed.this.CallBack);
                                        }
                                    } else {
                                        //delete uploaded attachment
                                        if (Helper.IsNotNullOrZero(AppInspectionPerformedID)) {
                                            // With nothing to upload, the server holds the whole
                                            // inspection, so the local task results, attachment
                                            // rows and the inspection row are removed.
                                            DBHandler.Delete("InspectionTaskResult", "InspectionPerformedID=?", new String[]{String.valueOf(AppInspectionPerformedID)});
                                            DBHandler.Delete("InspectionAttachment", "InspectionPerformedID=?", new String[]{String.valueOf(AppInspectionPerformedID)});
                                            DBHandler.Delete("InspectionPerformed", "AppInspectionPerformedID=?", new String[]{String.valueOf(AppInspectionPerformedID)});
                                        }
                                        // The flag makes sure OnSuccess fires at most once for
                                        // this request.
                                        if (!isSuccessInvokedFromException[0]) {
                                            isSuccessInvokedFromException[0] = true;
                                            CallBack.OnSuccess(jsonObjc);
                                        }
                                    }
                                    //endregion
                                } else {
                                    // The fragment is looked up again at response time, so local
                                    // rows are removed only if PerformInspection is still on
                                    // screen. The response is still reported through OnSuccess, so
                                    // callers must check its own error fields.
                                    Fragment fragment = ((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);
                                    if (((fragment instanceof PerformInspection) && Helper.IsNotNullOrZero(AppInspectionPerformedID))) {
                                        //delete uploaded attachment only in latest inspection request
                                        DBHandler.Delete("InspectionTaskResult", "InspectionPerformedID=?", new String[]{String.valueOf(AppInspectionPerformedID)});
                                        DBHandler.Delete("InspectionAttachment", "InspectionPerformedID=?", new String[]{String.valueOf(AppInspectionPerformedID)});
                                        DBHandler.Delete("InspectionPerformed", "AppInspectionPerformedID=?", new String[]{String.valueOf(AppInspectionPerformedID)});
                                    }
                                    if (!isSuccessInvokedFromException[0]) {
                                        isSuccessInvokedFromException[0] = true;
                                        CallBack.OnSuccess(jsonObjc);
                                    }
                                }
                            } catch (JSONException e) {
                                try {
                                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Store()1: JSONException" + e.getLocalizedMessage() + e.getMessage() + Arrays.toString(e.getStackTrace()));
                                    // After a JSON error, a caller that is offline and had
                                    // attachments gets the record kept locally and a success with
                                    // the upload-failed message. An offline caller without
                                    // attachments gets no callback. An online caller gets
                                    // OnFailure with the exception message.
                                    if (!Global.NetWorkStatus) {
                                        if (!isNoAttachmentToUpload[0]) {
                                            SavedMode = 2;
                                            if (Helper.IsNullOrZero(AppInspectionPerformedID)) {
                                                AppInspectionPerformedID = SaveInspectionToLocalDB();
                                            }
                                            isSuccessInvokedFromException[0] = true;
                                            CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Image upload failed\" , " + "\"InspectionPerformedID\":" + getID[0] + "}"));
                                        }
                                    } else {
                                        CallBack.OnFailure(e.getMessage());
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Store()2: " + ex.getLocalizedMessage() + ex.getMessage() + Arrays.toString(ex.getStackTrace()));
                                }

                            } catch (Exception e) {
                                try {
                                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Store()3: " + e.getLocalizedMessage() + e.getMessage() + Arrays.toString(e.getStackTrace()));
                                    // Other exceptions follow the same three cases as the JSON
                                    // error above.
                                    if (!Global.NetWorkStatus) {
                                        if (!isNoAttachmentToUpload[0]) {
                                            SavedMode = 2;
                                            if (Helper.IsNullOrZero(AppInspectionPerformedID)) {
                                                AppInspectionPerformedID = SaveInspectionToLocalDB();
                                            }
                                            isSuccessInvokedFromException[0] = true;
                                            CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Image upload failed\" , " + "\"InspectionPerformedID\":" + getID[0] + "}"));
                                        }
                                    } else {
                                        CallBack.OnFailure(e.getMessage());
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Store()4: " + ex.getLocalizedMessage() + ex.getMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }

                        } else {
                            // For a non-success HTTP status while offline, the record is kept
                            // locally and reported as a success with ID 0 and the offline-cache
                            // message. While online, the error body goes to OnFailure.
                            if (!Global.NetWorkStatus) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Store()5:" + Constants.ErrorMessages.OfflineAndCache.GetErrorMessage());
                                SavedMode = 2;
                                if (Helper.IsNullOrZero(AppInspectionPerformedID)) {
                                    AppInspectionPerformedID = SaveInspectionToLocalDB();
                                }
                                // OptionalErrorMessage stays set on this instance, and later local
                                // saves through Store report it instead of their own success
                                // message.
                                OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                                try {
                                    if (!isSuccessInvokedFromException[0]) {
                                        isSuccessInvokedFromException[0] = true;
                                        CallBack.OnSuccess(new JSONObject("{\"HasError\": false," + "\"ID\": 0, " + " \"Message\": \"" + OptionalErrorMessage + "\" }"));
                                    }

                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Store()6 - onFailure():" + ex.getLocalizedMessage() + ex.getMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            } else if (!isSuccessInvokedFromException[0]) {
                                isSuccessInvokedFromException[0] = true;
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        // Cancels the failed call before any other handling runs.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Store()7 - onFailure():" + t.getLocalizedMessage() + t.getMessage() + Arrays.toString(t.getStackTrace()));
                        Fragment fragment = ((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);
                        // A timeout is recognised by the text "timeout" in the error message, with
                        // a case-sensitive match. It removes the local rows only when
                        // PerformInspection is on screen and a local key exists.
                        if (fragment instanceof PerformInspection && String.valueOf(t.getLocalizedMessage()).contains("timeout") && Helper.IsNotNullOrZero(AppInspectionPerformedID)) {
                            //delete uploaded attachment only in latest inspection request
                            DBHandler.Delete("InspectionTaskResult", "InspectionPerformedID=?", new String[]{String.valueOf(AppInspectionPerformedID)});
                            DBHandler.Delete("InspectionAttachment", "InspectionPerformedID=?", new String[]{String.valueOf(AppInspectionPerformedID)});
                            DBHandler.Delete("InspectionPerformed", "AppInspectionPerformedID=?", new String[]{String.valueOf(AppInspectionPerformedID)});
                        }

                        // Offline, the failure is reported as a success. The app key goes in the
                        // "ID" field as a quoted string, together with the offline-cache message.
                        if (!Global.NetWorkStatus) {
                            SavedMode = 2;
                            if (Helper.IsNullOrZero(AppInspectionPerformedID)) {
                                AppInspectionPerformedID = SaveInspectionToLocalDB();
                            }
                            OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                            try {
                                if (!isSuccessInvokedFromException[0]) {
                                    isSuccessInvokedFromException[0] = true;
                                    CallBack.OnSuccess(new JSONObject("{\"HasError\": false," + "\"ID\": " + "\"" + AppInspectionPerformedID + "\"" + ",  " + "\"Message\": \"" + OptionalErrorMessage + "\" }"));
                                }
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Store()8 - onFailure():" + ex.getLocalizedMessage() + ex.getMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        } else {
                            // Online, OnFailure receives text shaped like JSON that carries the
                            // app key and Global.WSCallExceptionErrorMessage. That message falls
                            // back to a default when it is empty.
                            if (!isSuccessInvokedFromException[0]) {
                                isSuccessInvokedFromException[0] = true;
                                try {
                                    if (Global.WSCallExceptionErrorMessage.isEmpty())
                                        Global.WSCallExceptionErrorMessage = "Unable to connect to server";
                                    CallBack.OnFailure("{\"HasError\": false," + "\"ID\": " + "\"" + AppInspectionPerformedID +
                                            "\"" + ",  " + "\"Message\": \"" + Global.WSCallExceptionErrorMessage + "\" }");
                                } catch (Exception ex) {
                                    // The exception is wrapped as a RuntimeException and thrown
                                    // out of the Retrofit callback.
                                    throw new RuntimeException(ex);
                                }
                            }
                        }
                    }
                });
            } else {
                //Save inspection performed in local DB
                if (IsToBeDeleted) {
                    // Without a server ID, the row is deleted by its app key, and with a positive
                    // one by the server key. Only the parent row is removed here, and CallBack is
                    // not invoked.
                    if (InspectionPerformedID == null) {
                        DBHandler.Delete("InspectionPerformed", "AppInspectionPerformedID=?", new String[]{String.valueOf(AppInspectionPerformedID)});
                    } else if (InspectionPerformedID > 0) {
                        DBHandler.Delete("InspectionPerformed", "InspectionPerformedID=?", new String[]{String.valueOf(InspectionPerformedID)});
                    }
                } else {
                    // SaveInspectionToLocalDB returns 0 when PerformInspection is not on screen,
                    // and that 0 is what the message below reports.
                    Long id = SaveInspectionToLocalDB();

                    if (CallBack != null) {
                        // The message is chosen as follows: offline with no stored message reports
                        // the offline-cache text and the id. With no stored message while online,
                        // or offline under SavedMode 1 or 2, the saved-successfully text is
                        // reported. A stored message is reported with ID 0.
                        if (!Global.NetWorkStatus && OptionalErrorMessage.isEmpty()) {
                            CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": " + "\"" + Constants.ErrorMessages.OfflineAndCache.GetErrorMessage() + "\"" + " , " + "\"InspectionPerformedID\":" + id + "}"));
                        } else {
                            if (OptionalErrorMessage.isEmpty()) {
                                CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Inspection performed saved successfully\" , " + "\"InspectionPerformedID\":" + id + "}"));
                            } else {
                                CallBack.OnSuccess(new JSONObject("{\"HasError\": false," + "\"ID\": 0, " + " \"Message\": \"" + OptionalErrorMessage + "\" }"));
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // If Store itself throws, an offline caller gets the record kept locally and a success
            // carrying the offline-cache message, and an online caller gets OnFailure with an
            // empty string.
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Store()5:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            if (!Global.NetWorkStatus) {
                SavedMode = 2;
                if (Helper.IsNullOrZero(AppInspectionPerformedID)) {
                    AppInspectionPerformedID = SaveInspectionToLocalDB();
                }
                OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                try {
                    CallBack.OnSuccess(new JSONObject("{\"HasError\": false," + "\"ID\": 0, " + " \"Message\": \"" + OptionalErrorMessage + "\" }"));

                } catch (Exception ex1) {
                }
            } else {
                CallBack.OnFailure("");
            }
        }
    }

    /**
     * Writes this inspection and its children to SQLite, but only while PerformInspection is on
     * screen. Otherwise it writes nothing and returns 0. It inserts under a new unique app key, or
     * updates the existing row, and returns the key.
     */
    private long SaveInspectionToLocalDB() {
        try {
            Fragment fragment = ((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);

            if (fragment instanceof PerformInspection) {
                HashMap<Long, List<PhotoAttachments>> hashmapTaskAttachments = TaskPhotoAttachments;
                List<PhotoAttachments> listAttachments = Attachments;

                // The values are built from the fields before a new key exists, so the key is
                // added to them by hand before the insert.
                ContentValues inspectionPerformedContentValues = Helper.GetContentValuesFromObject(this);
                if (Helper.IsNullOrZero(AppInspectionPerformedID)) {
                    AppInspectionPerformedID = Helper.GetUniqueNumber();
                    inspectionPerformedContentValues.put("AppInspectionPerformedID", AppInspectionPerformedID);
                    DBHandler.Insert("InspectionPerformed", inspectionPerformedContentValues);
                } else if (AppInspectionPerformedID > 0) {
                    DBHandler.Update("InspectionPerformed", inspectionPerformedContentValues, "AppInspectionPerformedID = ?", new String[]{String.valueOf(AppInspectionPerformedID)});
                }

                // Existing task results and attachments for the key are deleted and then written
                // again. Repeated saves therefore replace these rows instead of adding duplicates.
                InspectionTaskResult inspectionTaskResult = new InspectionTaskResult();
                inspectionTaskResult.DeleteByID(AppInspectionPerformedID);
                inspectionTaskResult.Store(InspectionTaskResult, AppInspectionPerformedID);

                InspectionAttachment attachmentItem = new InspectionAttachment();
                attachmentItem.DeleteByID(AppInspectionPerformedID);

                if (hashmapTaskAttachments != null && !hashmapTaskAttachments.isEmpty()) {
                    for (Map.Entry<Long, List<PhotoAttachments>> entry : hashmapTaskAttachments.entrySet()) {
                        long Key = Long.parseLong(String.valueOf(entry.getKey()));

                        List<PhotoAttachments> listTaskAttachments = entry.getValue();
                        if (Helper.IsNotNullList(listTaskAttachments)) {
                            for (PhotoAttachments temp : listTaskAttachments) {
                                String fileName = temp.ImageName;
                                // Task photos with an empty name are skipped. Inspection-level
                                // photos further down have no such check.
                                if (Helper.IsNotNullOrEmpty(fileName)) {
                                    InspectionAttachment model = new InspectionAttachment();
                                    model.InspectionPerformedID = AppInspectionPerformedID;
                                    // Locally, the task photo's map key (a template task ID) is
                                    // stored in InspectionTaskResultID. No server task result ID
                                    // exists yet at this point.
                                    model.InspectionTaskResultID = Key;
                                    // Signature files keep only the part before "~" as FileName
                                    // and the full name in FileDetail. Example:
                                    // "Signature_Inspection_7~x" gives FileName
                                    // "Signature_Inspection_7". For other files, FileDetail holds
                                    // the file's text form.
                                    model.FileName = fileName.startsWith("Signature_Inspection_") ? fileName.split("~")[0] : fileName;
                                    model.Filepath = String.valueOf(temp.File);
                                    model.FileDetail = fileName.startsWith("Signature_Inspection_") ? fileName : String.valueOf(temp.File);

                                    model.Store();
                                }
                            }
                        }
                    }
                }

                if (Helper.IsNotNullList(listAttachments)) {
                    for (PhotoAttachments temp : listAttachments) {
                        String fileName = temp.ImageName;
                        InspectionAttachment model = new InspectionAttachment();
                        model.FileName = fileName;
                        model.Filepath = String.valueOf(temp.File);
                        model.InspectionPerformedID = AppInspectionPerformedID;
                        // Inspection-level photos use 0 as their task result ID.
                        model.InspectionTaskResultID = Long.valueOf(0);
                        model.FileDetail = String.valueOf(temp.File);
                        model.Store();
                    }
                }
                return AppInspectionPerformedID;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "SaveInspectionToLocalDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return 0;
    }

    /**
     * Uploads the first attachment in the list. Each finished upload posts a status to a new
     * LiveData, and the observer calls this method again while items remain. When the list is
     * empty, success passes the server inspection JSON to custCallBack, and failure reports the
     * upload-failed message as a success.
     */
    private void UploadInspectionAttachments(List<Attachments> myAttachments, Long AppPerformedID, Long PerformedID, JSONObject InspectionJsonObject, CustomCallBack custCallBack) {
        // postValue delivers the status on the main thread, and the observer receives it only
        // while the lifecycle owner is at least started.
        MutableLiveData<String> liveDataSyncStatus = new MutableLiveData<>();
        try {
            // Offline with items left, the method stops at once and reports the upload-failed
            // message.
            if (!Global.NetWorkStatus && myAttachments.size() > 0) {
                custCallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Image upload failed\" , " + "\"InspectionPerformedID\":" + PerformedID + "}"));
            } else {
                Attachments myAttachment = myAttachments.get(0);
                myAttachment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            // The finished attachment leaves the shared list, which is how the
                            // recursion moves on to the next one.
                            if (myAttachments != null) myAttachments.remove(myAttachment);

                            // Only the local attachment row whose AppInspectionAttachmentID equals
                            // the uploaded AttachmentID is removed. When the last upload succeeds,
                            // the whole local inspection is removed.
                            if (myAttachment != null && Helper.IsNotNullOrZero(myAttachment.AttachmentID))
                                DBHandler.Delete("InspectionAttachment", "InspectionPerformedID=? AND AppInspectionAttachmentID=?", new String[]{String.valueOf(AppPerformedID), String.valueOf(myAttachment.AttachmentID)});
                            if (Helper.IsNullOrEmptyList(myAttachments)) {
                                if (Helper.IsNotNullOrZero(AppPerformedID)) {
                                    DBHandler.Delete("InspectionTaskResult", "InspectionPerformedID=?", new String[]{String.valueOf(AppPerformedID)});
                                    DBHandler.Delete("InspectionAttachment", "InspectionPerformedID=?", new String[]{String.valueOf(AppPerformedID)});
                                    DBHandler.Delete("InspectionPerformed", "AppInspectionPerformedID=?", new String[]{String.valueOf(AppPerformedID)});
                                }
                            }
                            liveDataSyncStatus.postValue("Success");
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Attachment-Store-SuccesCallback(): " + e.getLocalizedMessage() + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String result) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Attachments upload failed - Reason : " + result);
                        // Save locally
                        if (!Global.NetWorkStatus) {
                            InspectionPerformed.this.SavedMode = 2;
                            InspectionPerformed.this.SaveInspectionToLocalDB();
                            liveDataSyncStatus.postValue("Failure");
                        } else {
                            // A failed upload is retried on the same object and callback while
                            // AttachmentUploadStatus is below 2. Example: statuses 0, then 1, then
                            // 2 give three attempts in total. After that the list is cleared, the
                            // record is saved locally, and Failure is posted.
                            if (myAttachments.size() > 0 && myAttachment != null && myAttachment.AttachmentUploadStatus < 2) {
                                myAttachment.AttachmentUploadStatus = myAttachment.AttachmentUploadStatus + 1;
                                myAttachment.Store();
                            } else {
                                InspectionPerformed.this.SavedMode = Global.NetWorkStatus ? 1 : 2;
                                InspectionPerformed.this.SaveInspectionToLocalDB();
                                myAttachments.clear();
                                liveDataSyncStatus.postValue("Failure");
                            }
                        }
                    }
                };

                myAttachment.Store();
                // This cast assumes App.GetAppContext() is a LifecycleOwner. Every call registers
                // a new observer on its own LiveData.
                liveDataSyncStatus.observe((LifecycleOwner) App.GetAppContext(), (Observer<String>) status -> {
                    try {
                        if (Helper.IsNotNullList(myAttachments)) {
                            UploadInspectionAttachments(myAttachments, AppPerformedID, PerformedID, InspectionJsonObject, custCallBack);
                        } else if (status.equalsIgnoreCase("Success")) {
                            custCallBack.OnSuccess(InspectionJsonObject);
                        } else {
                            custCallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Image upload failed\" , " + "\"InspectionPerformedID\":" + PerformedID + "}"));
                        }

                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "UploadDocuments():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "UploadDocuments():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Holds one template group's ID, name, order and task ID text. LayoutCreated starts false. The
     * constructor unboxes its Long and Integer arguments, so they must not be null.
     */
    public static class InspectionTemplateGroupTaskAllowMultiple {
        @Expose
        public long InspectionTemplateGroupID;

        @Expose
        public String GroupName;

        @Expose
        public int Order;

        @Expose
        public String InspectionTemplateTaskIDs;

        @Expose
        public boolean LayoutCreated;

        public InspectionTemplateGroupTaskAllowMultiple(Long inspectionTemplateGroupID, String groupName, Integer order, String inspectionTemplateTaskIDs) {
            InspectionTemplateGroupID = inspectionTemplateGroupID;
            GroupName = groupName;
            Order = order;
            InspectionTemplateTaskIDs = inspectionTemplateTaskIDs;
        }
    }

    /**
     * Gson data holder for one row of a template group that repeats over several lines.
     */
    public static class InspectionTemplateMultilineGroup {
        @Expose
        public Long InspectionTemplateGroupID;

        @Expose
        public Integer RowNumber;

        @Expose
        public Integer UniqueNumber;

        @Expose
        public String InspectionTemplateGroupTaskDetails;
    }

    /**
     * Inner wrapper that Gson fills from the "result" key of the equipment-schedule response.
     */
    public class InspectionEquipmentList {
        @SerializedName("result")
        @Expose
        public Result result;
    }

    /**
     * Maps the "InspectionSchedules" array. getList returns that field directly, without copying
     * it.
     */
    public class Result {
        @SerializedName("InspectionSchedules")
        @Expose
        private final List<InspectionPerformed> InspectionEquipmentList = new ArrayList<InspectionPerformed>();

        static List<InspectionPerformed> getList(Result result) {
            return result.InspectionEquipmentList;
        }
    }

    /**
     * Inner wrapper whose "Data" array carries the list for the completed-inspection and
     * vendor-portal calls.
     */
    public class InspectionPerformedList {
        @Expose
        @SerializedName("Data")
        public List<InspectionPerformed> InspectionPerformedList = new ArrayList<InspectionPerformed>();
    }

    /**
     * Gson holder for one open exception from a previous inspection: a template task ID, a grade
     * and comments.
     */
    public static class PreviousInspectionOpenExceptions {
        @Expose
        public Long InspectionTemplateTaskID;
        @Expose
        public String Grade;
        @Expose
        public String Comments;
    }
}
