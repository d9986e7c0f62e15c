/*
 * Models one work order and doubles as its data access layer, moving records between a web service
 * reached through RetrofitClient and a local SQLite WorkOrder table. Fields marked
 * @SQLFieldElement map to table columns, and @Expose/@SerializedName map to JSON, so one object
 * serves as row, request and response. Most methods branch on Global.NetWorkStatus: online they
 * call the service, offline they read or write the table. Async results go to the CallBack
 * inherited from BaseClass, so callers set CallBack before calling; both Item overloads instead
 * return their result. IsCache decides whether server results are copied into the table, and
 * ModifiedOnLocal marks rows saved offline that the List overloads push through SyncView before
 * fetching again.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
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
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.view.Common.MainActivity;
import com.gc.qtc.view.Sync.SyncView;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Limited to API 24 (N) and up, which covers its use of streams, Optional, List.sort and
 * Iterable.forEach with lambdas.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrder extends BaseClass {

    /**
     * Local key for a row, set from Helper.GetUniqueNumber on first insert; 0 means no local row
     * yet. Rows with no server WorkOrderID are found by this key, and Store uses a nonzero value
     * to update the local row and its linked tables once the server replies.
     */
    public long AppWorkorderID;
    @SQLFieldElement
    @Expose
    public Long WorkOrderID;
    /**
     * Gson writes this as WorkOrderNO and accepts either WorkOrderNO or CustomerWorkOrderNumber
     * when reading; the other annotated fields with alternate names work the same way.
     */
    @SQLFieldElement
    @Expose
    @SerializedName(value = "WorkOrderNO", alternate = {"CustomerWorkOrderNumber"})
    public String CustomerWorkOrderNumber;
    @SQLFieldElement
    @Expose
    public String WorkOrderNumber;
    @SQLFieldElement
    @Expose
    @SerializedName(value = "EntityName", alternate = {"Entity"})
    public String EntityName;
    @SQLFieldElement
    @Expose
    public long EntityID;
    @SQLFieldElement
    @Expose
    public String EntityType;
    @SQLFieldElement
    @Expose
    @SerializedName(value = "Jobsite", alternate = {"GeoFencesName"})
    public String Jobsite;
    @SQLFieldElement
    @Expose
    @SerializedName(value = "StatusDescription", alternate = {"StatusAbbreviation"})
    public String StatusDescription;
    @SQLFieldElement
    @Expose
    public String Status;
    @SQLFieldElement
    @Expose
    @SerializedName(value = "Priority", alternate = {"PriorityDescription"})
    public String Priority;
    @SQLFieldElement
    @Expose
    public Double StartHourMeter;
    @SQLFieldElement
    @Expose
    public Double EndHourMeter;
    @SQLFieldElement
    @Expose
    public Double StartOdometer;
    @SQLFieldElement
    @Expose
    public Double EndOdometer;
    @SQLFieldElement
    @Expose
    public int StartOdometerUOMID;
    @SQLFieldElement
    @Expose
    public int EndOdometerUOMID;
    @Expose
    public String GeoFenceAddress;
    /**
     * These four meter readings carry no annotations; Store sends them only in an update whose
     * StatusDescription equals the Completed status text.
     */
    public double HourMeter;
    public String HourMeterDateTime;
    public double Odometer;
    public String OdometerDateTime;
    @SQLFieldElement
    @Expose
    public String MechanicID;
    @SQLFieldElement
    @Expose
    public String MechanicNames;
    @SQLFieldElement
    @Expose
    public String Type;
    @SQLFieldElement
    @Expose
    public String WarrantyCoverage;
    @SQLFieldElement
    @Expose
    public Integer ForemanID;
    /**
     * Starts as an empty string rather than null.
     */
    @SQLFieldElement
    @Expose
    public String Foreman = "";
    /**
     * Local display position. StoreDataToDB gives a new row the table's highest Order plus one,
     * and ListFromDB numbers rows that have none after the highest one.
     */
    @SQLFieldElement
    @Expose
    public Integer Order;
    @SQLFieldElement
    @Expose
    @SerializedName(value = "EquipmentId", alternate = {"EquipmentID"})
    public long EquipmentID;
    /**
     * Not exposed to JSON. When it is non-empty after a successful Store, it is written to the
     * equipment's Status through EquipmentUpdate.
     */
    @SQLFieldElement
    public String EquipmentStatus;
    @SQLFieldElement
    @Expose
    public Date Due;
    @SQLFieldElement
    @Expose
    public String DueF;
    @SQLFieldElement
    @Expose
    public Date Scheduled;
    @SQLFieldElement
    @Expose
    public String ScheduledF;
    @SQLFieldElement
    @Expose
    public Date CompletedOn;
    @SQLFieldElement
    @Expose
    public String CompletedOnF;
    @SQLFieldElement
    @Expose
    public String Description;
    @SQLFieldElement
    @Expose
    public String Notes;
    /**
     * These two are what Store sends for the description and priority, instead of Description and
     * Priority.
     */
    public String WorkOrderDescription;
    public String WorkOrderPriority;
    @SQLFieldElement
    @Expose
    public String ExternalWorkOrderID;
    @SQLFieldElement
    @Expose
    public int ShopID;
    @SQLFieldElement
    @Expose
    public String ShopName;
    @SQLFieldElement
    @Expose
    public int TasksCount;
    @SQLFieldElement
    @Expose
    public int UserID;
    @SQLFieldElement
    @Expose
    public Date CreatedOn;
    @SQLFieldElement
    @Expose
    public String CreatedOnCF;
    @SQLFieldElement
    @Expose
    public String CreatedbyName;
    @SQLFieldElement
    @Expose
    @SerializedName(value = "GeoFenceID", alternate = {"GeofenceID"})
    public int GeoFenceID;
    @SQLFieldElement
    @Expose
    public String CreatedFrom;
    @SQLFieldElement
    @Expose
    public double PerformedProductionMeter;
    @SQLFieldElement
    @Expose
    public int EndFuelMeterUOMID;
    @SQLFieldElement
    @Expose
    public int StartFuelMeterUOMID;

    /**
     * Photos for the order; for a quick work order they become the defect attachments of the task
     * created after the server save.
     */
    public List<PhotoAttachments> Attachments;
    @Expose
    private String CreatedOnUTC;
    @Expose
    public String GeoFencesShippingCity;
    @Expose
    public String GeoFencesShippingState;
    @Expose
    public String GeoFencesShippingZip;

    /**
     * Read from the WorkOrderMechanics JSON array. Item and ItemAsync flatten it into the
     * MechanicID and MechanicNames columns as comma-separated lists; for example mechanics 12
     * "Mech One" and 15 "Mech Two" become "12,15" and "Mech One,Mech Two".
     */
    @SerializedName("WorkOrderMechanics")
    public List<WorkOrderMechanics> MechanicIDList = null;
    /**
     * True for rows saved locally that the server has not yet confirmed. The List overloads select
     * these rows to sync, Store clears the flag after a successful save, and Item() will not
     * overwrite a cached row while it is set.
     */
    @SQLFieldElement
    @Expose
    public boolean ModifiedOnLocal;

    /**
     * Truncates the whole WorkOrder table, not just one entity's rows; failures are only logged.
     * The search List calls it before inserting fresh results.
     */
    public void DeleteAll()
    {
        try
        {
            DBHandler.TruncateTable("WorkOrder");
        }catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "DeleteAll():" + e.getMessage() + e.getLocalizedMessage() +Arrays.toString( e.getStackTrace()));
        }
    }

    /**
     * When true, Store calls the quick work order endpoint, then records a QuickWO transaction and
     * builds a task from Attachments.
     */
    public boolean IsQuickWO = false;
    @SQLFieldElement
    public long WorkOrderTemplateID = 0;

    /**
     * Online only: when offline it reports OfflineError at once and makes no request. Results go
     * to CallBack as a list and are not cached.
     */
    public void ListVendorPortalWorkOrder()
    {
        try
        {
            if(!Global.NetWorkStatus)
            {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetVendorPortalWorkOrders().enqueue(new Callback<VendorWorkOrderList>() {
                @Override
                public void onResponse(Call<VendorWorkOrderList> call, Response<VendorWorkOrderList> response) {
                    if(response.isSuccessful()) {
                        // Passes on the list from the response's "Data" array.
                        CallBack.OnSuccess(response.body().VendorWorkOrderList);
                    }
                    else
                    {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }

                }
                @Override
                public void onFailure(Call<VendorWorkOrderList> call, Throwable t) {
                    CallBack.OnFailure(t.getMessage());

                }
            });
        }
        catch (Exception e) {

            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "ListVendorPortalWorkOrder():" + e.getMessage() + e.getLocalizedMessage() +Arrays.toString( e.getStackTrace()));
        }
    }

    /**
     * Gson wrapper for the vendor portal response, whose work orders sit under "Data".
     */
    public class VendorWorkOrderList {
        @Expose
        @SerializedName("Data")
        public List<WorkOrder> VendorWorkOrderList = new ArrayList<WorkOrder>();
    }

    @SuppressLint("Range")
    public WorkOrder Item()
    {
        WorkOrder workOrderItem = new WorkOrder();

        try
        {
            SQLiteDatabase writedb_wd;
            Cursor cursor_wd;

            if(!Global.NetWorkStatus)
            {
                // Offline with no matching row, the caller gets this empty WorkOrder, with
                // AppWorkorderID 0, rather than null.
                workOrderItem = new WorkOrder();
                writedb_wd = DBHandler.OpenDatabase();
                cursor_wd = writedb_wd.rawQuery("SELECT " + selectColumns + " FROM WorkOrder WHERE AppWorkorderID = ?  LIMIT 1", new String[] {String.valueOf(this.AppWorkorderID)});
                if (cursor_wd.getCount() > 0) {
                    workOrderItem = Helper.GetArrayListFromCursor(cursor_wd, WorkOrder.class).get(0);
                }
                cursor_wd.close();
                DBHandler.CloseDatabase();
                return workOrderItem;
            }


            // execute() blocks the calling thread until the response or failure arrives.
            Response<WorkOrderDetail> workOrderDetailResponse = RetrofitClient.GetInstance().WebServiceAPI.GetWorkOrderItem(this.WorkOrderID).execute();
            if(workOrderDetailResponse.isSuccessful())
            {
                workOrderItem = workOrderDetailResponse.body().WorkOrder;

                // Caching is skipped when the body holds no work order, and the server object is
                // still returned.
                if(IsCache && workOrderItem != null) {

                    ContentValues values = Helper.GetContentValuesFromObject(workOrderItem);
                    
                    List<String> fulltName = new ArrayList<>();  
                    workOrderItem.MechanicIDList.forEach(feed->fulltName.add(feed.FullName)); 
                    // Mechanic lists become single text columns; an empty list stores "" rather
                    // than null.
                    values.put("MechanicNames",  (Helper.IsNotNullList(fulltName)) ? StringUtils.join(fulltName, ',') : "");  
                    
                    List<String> mechanNumbers = new ArrayList<>();  
                    workOrderItem.MechanicIDList.forEach(feed->mechanNumbers.add(String.valueOf(feed.MechanicID)));
                    values.put("MechanicID", (Helper.IsNotNullList(mechanNumbers)) ? StringUtils.join(mechanNumbers, ',') : ""); 

                    writedb_wd = DBHandler.OpenDatabase();
                    // Looks for a cached row with the same server ID to choose between update and
                    // insert.
                    cursor_wd = writedb_wd.rawQuery("SELECT * FROM WorkOrder WHERE WorkOrderID=" + this.WorkOrderID, null);
                    if (cursor_wd.getCount() > 0 && cursor_wd.moveToFirst()) {
                        // A cached row is overwritten only when ModifiedOnLocal is 0 or null, so
                        // offline edits waiting to sync are kept. The returned object is still the
                        // server copy, with the existing row's AppWorkorderID.
                        if (Helper.IsNullOrZero(cursor_wd.getInt(cursor_wd.getColumnIndex("ModifiedOnLocal")))) {
                            workOrderItem.AppWorkorderID = cursor_wd.getLong(cursor_wd.getColumnIndex("AppWorkorderID"));
                            DBHandler.Update("WorkOrder", values, "WorkOrderID = ?", new String[]{String.valueOf(this.WorkOrderID)});
                        }
                    }
                    else {
                        // First time this order is cached: it gets a new local key, which is also
                        // set on the returned object.
                        workOrderItem.AppWorkorderID = Helper.GetUniqueNumber();
                        values.put("AppWorkOrderID", workOrderItem.AppWorkorderID);
                        DBHandler.Insert("WorkOrder", values);
                    }
                    cursor_wd.close(); DBHandler.CloseDatabase();
                }
                return workOrderItem;
            }
        }catch (java.lang.Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "Item():" + e.getMessage() + e.getLocalizedMessage() +Arrays.toString( e.getStackTrace()));
        }
        // Reached on an unsuccessful online response or after any exception.
        return null;
    }

    /**
     * Fetches the completed work orders of this object's EntityType and EntityID. With IsCache it
     * replaces only that entity's cached rows and then reports the list. A null or empty result
     * leaves the cache untouched and is passed to OnSuccess as it is.
     */
    private void List()
    {
        try
        {
            RetrofitClient.GetInstance().WebServiceAPI.GetCompletedWorkOrders(this.EntityType, this.EntityID).enqueue(new Callback<WorkOrderList>() {
                @Override
                public void onResponse(Call<WorkOrderList> call, Response<WorkOrderList> response) {
                    if(response.isSuccessful()) {
                        List<WorkOrder> workOrderList = response.body().WorkOrderList;
                        if (Helper.IsNotNullList(workOrderList)) {
                            if (IsCache) {
                                // Clears the entity's old rows first so the bulk insert below does
                                // not duplicate them.
                                DBHandler.Delete("WorkOrder", "EntityType = ? AND EntityID=? ", new String[]{EntityType, String.valueOf(EntityID)});

                                ContentValues values = null;
                                ArrayList<ContentValues> dataList = new ArrayList<>();

                                for (WorkOrder obj : workOrderList) {
                                    values = Helper.GetContentValuesFromObject(obj);
                                    // Every row gets a fresh AppWorkorderID, so local keys from
                                    // before the refresh are not kept, and each returned object
                                    // carries its new key.
                                    obj.AppWorkorderID = Helper.GetUniqueNumber();
                                    values.put("AppWorkOrderID", obj.AppWorkorderID);
                                    dataList.add(values);
                                }

                                DBHandler.Insert("WorkOrder", dataList);

                                CallBack.OnSuccess(workOrderList);
                            }
                            else{
                                CallBack.OnSuccess(workOrderList);
                            }
                        }
                        else {
                            CallBack.OnSuccess(workOrderList);
                        }
                    }else{
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "List():" + Helper.GetErrorBodyString(response));
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));

                    }
                }
                @Override
                public void onFailure(Call<WorkOrderList> call, Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "List():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    // Transport failures reach the caller only as the generic
                    // WSCallExceptionErrorMessage; the details go to the log.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        }
        catch (Exception e) {

            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "List():" + e.getMessage() + " -- " + e.getLocalizedMessage());
        }
    }       

    @SuppressLint("Range")
    public void List(String FilterByStartDate, String FilterByEndDate, String FilterByStatus, String Keyword, Boolean LocalData)
    {
        try
        {
            // Online with LocalData or IsCache set, rows edited offline are pushed first. The list is fetched
            // only from the sync callback's OnSuccess, so the cache wipe in the private List
            // overload runs after those rows reach the server.
            if (Global.NetWorkStatus)
            {
                if(LocalData || IsCache)
                {
                    SQLiteDatabase writedb_wd;
                    Cursor cursor_wd;

                    writedb_wd = DBHandler.OpenDatabase();
                    // Selects offline-modified rows from every entity, unlike the entity-scoped
                    // query in List(Boolean).
                    cursor_wd = writedb_wd.rawQuery("SELECT * FROM WorkOrder WHERE ModifiedOnLocal= 1", null);
                    if (cursor_wd.getCount() > 0) {

                        List<WorkOrder> ltWorkOrder = Helper.GetArrayListFromCursor(cursor_wd, WorkOrder.class);
                        ArrayList<WorkOrder> workOrders = new ArrayList<>(ltWorkOrder);

                        // Only OnSuccess is overridden, so the search runs only when the sync
                        // reports success.
                        new SyncView().SyncWorkOrders(workOrders, true, new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject responseObject) {
                                List(FilterByStartDate, FilterByEndDate, FilterByStatus, Keyword);
                            }
                        });

                        // The cursor can close while the sync is still running because
                        // GetArrayListFromCursor has already copied the rows into objects.
                        cursor_wd.close();
                        DBHandler.CloseDatabase();
                    }
                    else
                    {
                        cursor_wd.close();
                        DBHandler.CloseDatabase();
                        List(FilterByStartDate, FilterByEndDate, FilterByStatus, Keyword);
                    }


                }
                else
                {
                    List(FilterByStartDate, FilterByEndDate, FilterByStatus, Keyword);
                }
            }
            else
            {
                ListFromDB();
            }

        }
        catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder","List():" +  e.getMessage() + e.getLocalizedMessage() +Arrays.toString( e.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    public void List(Boolean LocalData)
    {
        try
        {
            if (Global.NetWorkStatus)
            {
                if(LocalData)
                {
                    SQLiteDatabase writedb_wd;
                    Cursor cursor_wd;

                    writedb_wd = DBHandler.OpenDatabase();
                    // Matches ModifiedOnLocal = 1 for this object's EntityType and EntityID only.
                    cursor_wd = writedb_wd.rawQuery("SELECT " + selectColumns + " FROM WorkOrder WHERE ModifiedOnLocal= 1 AND EntityType=? AND EntityID=?", new String[]{this.EntityType, String.valueOf(this.EntityID)});
                    if (cursor_wd.getCount() > 0) {

                        List<WorkOrder> ltWorkOrder = Helper.GetArrayListFromCursor(cursor_wd, WorkOrder.class);
                        ArrayList<WorkOrder> workOrders = new ArrayList<>(ltWorkOrder);

                        new SyncView().SyncWorkOrders(workOrders, true, new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject responseObject) {
                                List();
                            }
                        });

                        cursor_wd.close();
                        DBHandler.CloseDatabase();
                    }
                    else
                    {
                        cursor_wd.close();
                        DBHandler.CloseDatabase();
                        List();
                    }


                }
                else
                {
                    List();
                }
            }
            else
            {
                ListFromDB();
            }

        }
        catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "List(EntityType, FilterByEntityID):" + e.getMessage() + e.getLocalizedMessage() +Arrays.toString( e.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    public WorkOrder Item(Long EntityID)
    {
        WorkOrder workOrderItem = new WorkOrder();

        try
        {
            SQLiteDatabase writedb_wd;
            Cursor cursor_wd;

            {
                workOrderItem = new WorkOrder();
                writedb_wd = DBHandler.OpenDatabase();
                cursor_wd = writedb_wd.rawQuery("SELECT " + selectColumns + " FROM WorkOrder WHERE WorkOrderID = ?  LIMIT 1", new String[] {String.valueOf(EntityID)});
                // A lookup by server ID that finds nothing retries the same value as a local key.
                if(cursor_wd.getCount()==0)
                {
                    cursor_wd.close();
                    cursor_wd = writedb_wd.rawQuery("SELECT " + selectColumns + " FROM WorkOrder WHERE AppWorkorderID = ?  LIMIT 1", new String[] {String.valueOf(EntityID)});
                }
                if (cursor_wd.getCount() > 0) {
                    workOrderItem = Helper.GetArrayListFromCursor(cursor_wd, WorkOrder.class).get(0);
                }


                // Rows read through selectColumns include AppWorkorderID, so a zero key here means
                // no row was found.
                if(workOrderItem == null || Helper.IsNullOrZero(workOrderItem.AppWorkorderID))
                {
                    WorkOrder workOrder = new WorkOrder();
                    workOrder.WorkOrderID = EntityID;
                    // IsCache makes the fallback store an order fetched online. Offline, the
                    // fallback looks up AppWorkorderID 0 and returns an empty WorkOrder.
                    workOrder.IsCache = true;
                    workOrderItem = workOrder.Item();
                }

                cursor_wd.close();
                DBHandler.CloseDatabase();
                return workOrderItem;
            }

        }catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "Item():" + e.getMessage() + e.getLocalizedMessage() +Arrays.toString( e.getStackTrace()));
        }
        return null;
    }

    /**
     * Calls the search endpoint with its arguments in the order end date, status, start date,
     * keyword. With IsCache it replaces the whole cache with the results, via DeleteAll and a bulk
     * insert.
     */
    private void List(String FilterByStartDate, String FilterByEndDate, String FilterByStatus, String Keyword)
    {
        try
        {
            // Network status is checked again because this can run later, from the sync callback
            // in the public overload.
            if(Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetSearchWorkOrders(FilterByEndDate, FilterByStatus, FilterByStartDate, Keyword).enqueue(new Callback<WorkOrderList>() {
                    @Override
                    public void onResponse(Call<WorkOrderList> call, Response<WorkOrderList> response) {
                        if (response.isSuccessful()) {

                            List<WorkOrder> workOrderList = response.body().WorkOrderList;
                            if (Helper.IsNotNullList(workOrderList)) {
                                // Results are ordered by server ID ascending before caching and
                                // return, so IDs 30, 10, 20 come back as 10, 20, 30.
                                workOrderList.sort(Comparator.comparingLong(n -> n.WorkOrderID));
                                if(IsCache) {
                                    DeleteAll();
                                    ContentValues values = null;
                                    ArrayList<ContentValues> dataList = new ArrayList<>();
                                    for (WorkOrder obj : workOrderList) {
                                        values = Helper.GetContentValuesFromObject(obj);
                                        obj.AppWorkorderID = Helper.GetUniqueNumber();
                                        values.put("AppWorkOrderID", obj.AppWorkorderID);
                                        dataList.add(values);
                                    }

                                    // The insert goes through after DeleteAll, so the table then
                                    // holds only this search's results.
                                    DBHandler.Insert("WorkOrder", dataList);
                                    CallBack.OnSuccess(workOrderList);
                                }
                                else{
                                    CallBack.OnSuccess(workOrderList);
                                }
                            }
                            else {
                                CallBack.OnSuccess(workOrderList);
                            }
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "List(EntityType, FilterByStatus, FilterByEntityID, FilterByStartDate, FilterByEndDate, Keyword):" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<WorkOrderList> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "List(EntityType, FilterByStatus, FilterByEntityID, FilterByStartDate, FilterByEndDate, Keyword):" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            }
            else
            {
                //get the data from database
                ListFromDB();
            }
        }
        catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "List():" + e.getMessage() + e.getLocalizedMessage() +Arrays.toString( e.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    private long StoreDataToDB(){
        try{
            if(IsToBeDeleted){

                // A null server ID deletes by local key and a positive one by server key; a
                // WorkOrderID of 0 or below deletes nothing.
                if(WorkOrderID == null)
                    DBHandler.Delete("WorkOrder", "AppWorkorderID=?", new String[] {String.valueOf(this.AppWorkorderID)});
                else if(WorkOrderID > 0)
                    DBHandler.Delete("WorkOrder", "WorkOrderID=?", new String[] {String.valueOf(WorkOrderID)});

                // The delete success message is sent only when IsCache is off.
                if(CallBack != null && !IsCache)
                    CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Work order saved successfully\" }"));
            }
            else{
                ContentValues values = Helper.GetContentValuesFromObject(this);
                if(Helper.IsNullOrZero(WorkOrderID) && Helper.IsNullOrZero(AppWorkorderID))
                {
                    SQLiteDatabase writedb_wd = DBHandler.OpenDatabase();
                    Cursor cursor = writedb_wd.rawQuery("SELECT MAX([Order]) AS MaxOrder FROM WorkOrder", null);
                     if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            // A new row goes after the current highest position; for example, with
                            // a highest Order of 7 it gets 8.
                            Order = cursor.getInt(cursor.getColumnIndex("MaxOrder")) + 1;
                            // The column name is bracketed because ORDER is an SQL keyword.
                            values.put("[Order]", Order);
                        }
                    }
                    // The key is stored on this object as well as in the row, so Store can use it
                    // when the server reply comes back.
                    AppWorkorderID = Helper.GetUniqueNumber();
                    values.put("AppWorkorderID", AppWorkorderID);
                    DBHandler.Insert("WorkOrder", values);
                }
                else
                {
                    if(Helper.IsNotNullOrZero(WorkOrderID))
                        DBHandler.Update("WorkOrder", values, "WorkOrderID = ?", new String[]{String.valueOf(this.WorkOrderID)});
                    else if(AppWorkorderID>0)
                        DBHandler.Update("WorkOrder", values, "AppWorkorderID = ?", new String[]{String.valueOf(this.AppWorkorderID)});
                }

                JSONObject childData = new JSONObject();
                // Reports a server ID of 0 when the order has none yet.
                childData.put("WorkOrderID", (Helper.IsNotNullOrZero(WorkOrderID)) ? WorkOrderID : 0);
                childData.put("AppWorkorderID", AppWorkorderID);

                JSONObject prentData = new JSONObject();
                prentData.put("HasError", false);
                prentData.put("Message", "Work order saved successfully");
                prentData.put("workOrderLists", childData);


                // The local save is reported only when offline; online, the web call in Store
                // reports the outcome.
                if(CallBack != null && !Global.NetWorkStatus)
                {
                    CallBack.OnSuccess(prentData);
                }

            }

        }catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "StoreDataToDB():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // Returns the current local key: new after an insert, unchanged after an update or delete.
        return AppWorkorderID;
    }

    @SuppressLint("Range")
    public void ItemAsync()
    {
        WorkOrder workOrderItem;

        try
        {
            if(Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetWorkOrderItem(this.WorkOrderID).enqueue(new Callback<WorkOrderDetail>() {
                    @Override
                    public void onResponse(Call<WorkOrderDetail> call, Response<WorkOrderDetail> response) {
                        if(response.isSuccessful()) {

                            final ContentValues[] values = {null};
                            WorkOrder workOrderItem = response.body().WorkOrder;
                            if(IsCache && workOrderItem != null) {

                                values[0] = Helper.GetContentValuesFromObject(workOrderItem);


                                List<String> mechanicID = new ArrayList<>();
                                workOrderItem.MechanicIDList.forEach(feed -> mechanicID.add(String.valueOf(feed.MechanicID)));
                                values[0].put("MechanicID", (Helper.IsNotNullList(mechanicID)) ? StringUtils.join(mechanicID, ',') : "");


                                List<String> MechanicName = new ArrayList<>();
                                workOrderItem.MechanicIDList.forEach(feed -> MechanicName.add(feed.FullName));
                                values[0].put("MechanicNames", (Helper.IsNotNullList(MechanicName)) ? StringUtils.join(MechanicName, ',') : "");

                                SQLiteDatabase writedb_wd = DBHandler.OpenDatabase();
                                Cursor cursor_wd = writedb_wd.rawQuery("SELECT * FROM WorkOrder WHERE WorkOrderID=" + WorkOrderID, null);

                                if (cursor_wd.getCount() > 0 && cursor_wd.moveToFirst()) {

                                    String modifiedOnServer = cursor_wd.getString(cursor_wd.getColumnIndex("ModifiedOnLocal"));
                                    if (Helper.IsNotNullOrEmpty(modifiedOnServer)) {
                                        modifiedOnServer.equalsIgnoreCase("true");
                                    }
                                    // The returned object takes the existing row's local key so
                                    // later saves update that row.
                                    workOrderItem.AppWorkorderID = cursor_wd.getLong(cursor_wd.getColumnIndex("AppWorkorderID"));
                                } else {
                                    workOrderItem.AppWorkorderID = Helper.GetUniqueNumber();
                                    values[0].put("AppWorkOrderID", workOrderItem.AppWorkorderID);
                                    DBHandler.Insert("WorkOrder", values[0]);
                                }

                                cursor_wd.close();
                                DBHandler.CloseDatabase();
                            }

                            // The server object is reported whether or not it was cached.
                            CallBack.OnSuccess(workOrderItem);
                        }
                        else
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                    @Override
                    public void onFailure(Call<WorkOrderDetail> call, Throwable t) {
                        // Cancels the failed call before reporting the generic error message.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "ItemAsync() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            }
            else
            {
                SQLiteDatabase writedb_wd;
                Cursor cursor_wd;
                workOrderItem = new WorkOrder();

                writedb_wd = DBHandler.OpenDatabase();
                cursor_wd = writedb_wd.rawQuery("SELECT " + selectColumns + " FROM WorkOrder WHERE WorkOrderID = ?  LIMIT 1", new String[] {String.valueOf(this.WorkOrderID)});
                if(cursor_wd.getCount()==0)
                {
                    cursor_wd.close();
                    // The fallback lookup uses this object's own AppWorkorderID, not the
                    // WorkOrderID tried first.
                    cursor_wd = writedb_wd.rawQuery("SELECT " + selectColumns + " FROM WorkOrder WHERE AppWorkorderID = ?  LIMIT 1", new String[] {String.valueOf(this.AppWorkorderID)});
                }

                if(cursor_wd.getCount() > 0) {
                    workOrderItem = Helper.GetArrayListFromCursor(cursor_wd, WorkOrder.class).get(0);
                }

                cursor_wd.close();
                DBHandler.CloseDatabase();
                // Reports an empty WorkOrder rather than failing when no row matches.
                CallBack.OnSuccess(workOrderItem);
            }
        }catch (java.lang.Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "Item():" + e.getMessage() + e.getLocalizedMessage() +Arrays.toString( e.getStackTrace()));
        }
    }
    /**
     * Columns read by the local queries. Fields not listed here, such as Notes, Due,
     * StartHourMeter and ModifiedOnLocal, keep their defaults on objects loaded this way.
     */
    String selectColumns = "AppWorkorderID, WorkOrderID, UserID, ExternalWorkOrderID, CustomerWorkOrderNumber, WorkOrderNumber, EntityID, EntityType, EntityName, Description, " +
            "GeoFenceID, ShopID, ShopName, Scheduled, ScheduledF, DueF, Status, Jobsite, StatusDescription, EndHourMeter, Priority, CreatedbyName, " +
            "EndOdometer, StartOdometerUOMID, EndOdometerUOMID, MechanicID, MechanicNames, Type, WarrantyCoverage, ForemanID, Foreman, [Order], EquipmentStatus, EquipmentId, CreatedOnCF ";

    @SuppressLint("Range")
    public void ListFromDB() {

       try{
        // The entity filter needs both a non-empty EntityType and a nonzero EntityID; with only
        // one of them set, the next rule is tried.
        boolean filterByEntity = Helper.IsNotNullOrEmpty(this.EntityType) && Helper.IsNotNullOrZero(EntityID);
        String query = filterByEntity ?
                "SELECT " + selectColumns + " FROM WorkOrder WHERE Deleted = 0 AND EntityType= ? AND EntityID= " + this.EntityID + " ORDER BY [Order]" :
                (Helper.IsNotNullOrZero(AppWorkorderID)) ?
                        "SELECT " + selectColumns + " FROM WorkOrder WHERE Deleted = 0 AND AppWorkOrderID=" + this.AppWorkorderID :
                        (ModifiedOnLocal) ? "SELECT " + selectColumns + " FROM WorkOrder WHERE ModifiedOnLocal = 1" :
                                "SELECT " + selectColumns + " FROM WorkOrder WHERE Deleted = 0 ORDER BY [Order]";
        // Only the entity query has a placeholder, for EntityType; the other values are written
        // straight into the query string.
        String[] queryArgs = filterByEntity ? new String[]{this.EntityType} : null;


           SQLiteDatabase writedb_wd;
           Cursor cursor_wd;
           writedb_wd = DBHandler.OpenDatabase();
           cursor_wd = writedb_wd.rawQuery(query, queryArgs);

           ArrayList<WorkOrder> workOrders = new ArrayList<>();

           if (cursor_wd.getCount() > 0) {
               List<WorkOrder> ltWorkOrder = Helper.GetArrayListFromCursor(cursor_wd, WorkOrder.class);
               workOrders = new ArrayList<>(ltWorkOrder);


               // A one-element array so the lambda below can advance the counter.
               int[] i = {1};
               int maxOrder = 0;
               // Rows with Order 3, null, 5, null give a maximum of 5, so the null rows become 6
               // and 7 in list order. With no ordered rows the numbering starts at 1.
               Optional<WorkOrder> max = workOrders.stream().filter(c -> c.Order != null).max(Comparator.comparing(c -> c.Order));
               if(max.isPresent()){
                   maxOrder = max.get().Order;
               }

               // Items without an order are numbered after the highest existing order
               int finalMaxOrder = maxOrder;
               workOrders.forEach(c -> {
                        if(c.Order == null){
                            c.Order = finalMaxOrder + i[0];
                            i[0]++;
                        }
                });

            }




            cursor_wd.close();
            DBHandler.CloseDatabase();

            // When nothing matches, an empty list is reported, not null.
            CallBack.OnSuccess(workOrders);


        }catch (Exception e) {

            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "ListFromDB():" + e.getMessage() + e.getLocalizedMessage() +Arrays.toString( e.getStackTrace()));
            // On any exception the caller gets OnFailure with the message and stack trace.
            CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }


    /**
     * Builds status dropdown items from every Constants.WorkOrderStatus value. When the
     * WorkOrderApplicableStatuses company attribute is non-empty, it keeps the "Please Select"
     * entry and the items whose ItemValue appears in that attribute text, sorted by trimmed text
     * with case ignored. Otherwise, or after an exception, it returns the full unsorted list.
     */
    public List<DropdownItem> ListWorkOrderStatus() {

        List<DropdownItem> dropdownItems = new ArrayList<>();
        // A second name for the same list, because the lambdas need a variable that is not
        // reassigned later.
        List<DropdownItem> allStatusItems = dropdownItems;
        EnumSet.allOf(Constants.WorkOrderStatus.class).forEach(e -> allStatusItems.add(new DropdownItem(e.GetValue(), e.GetKey())));

        try {
            CompanyAttribute companyAttributeAPI = new CompanyAttribute();
            String applicableStatuses = companyAttributeAPI.GetValue(Constants.CompanyAttributeName.WorkOrderApplicableStatuses.GetCompanyAttributeName());
            if (Helper.IsNotNullOrEmpty(applicableStatuses)) {
                List<DropdownItem> items = new ArrayList<>();
                allStatusItems.forEach(obj -> {
                    if (obj.ItemText.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select")))
                        items.add(obj);
                    else if (applicableStatuses.contains(obj.ItemValue))
                        items.add(obj);
                });
                // The sort places "Please Select" by its text like any other entry, so it need not
                // come first.
                Collections.sort(items,
                        (statusText1, statusText2) -> statusText1.ItemText.trim().compareToIgnoreCase(statusText2.ItemText.trim()));
                dropdownItems = items;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "ListWorkOrderStatus():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return dropdownItems;
    }

    /**
     * Saves this work order. Offline it only writes the local table, and StoreDataToDB reports the
     * result. Online it writes locally first, then picks an endpoint in this order: template
     * create, quick create, new order when WorkOrderID is null, update when it is positive. After
     * a successful reply it writes the server ID to the local row and linked tables and clears
     * ModifiedOnLocal.
     */
    public void Store()
    {
        try
        {
            String Lat = "";String Lng = "";

            // Taken before the async call so the response handler uses the attachments present at
            // save time.
            List<PhotoAttachments> woAttachments = this.Attachments;
            Location location = Helper.GetLastKnownLocation();

            // Without a last known location, latitude and longitude are sent as empty strings.
            if (location != null) {
                Lat = String.valueOf(location.getLatitude());
                Lng = String.valueOf(location.getLongitude());
            }

            // A one-element holder, since the chosen call is set in one branch and enqueued after
            // all of them.
            final Call<JsonObject>[] webServiceCall = new Call[]{null};

            if(Global.NetWorkStatus) {

                // The local save runs first so an AppWorkorderID exists to tie the server reply to
                // this row; online, StoreDataToDB sends no callback of its own.
                this.AppWorkorderID = StoreDataToDB();

                if (this.WorkOrderTemplateID > 0) {
                    webServiceCall[0] = RetrofitClient.GetInstance().WebServiceAPI.GetWorkOrderCreateFromTemplate(WorkOrderTemplateID, EntityID, EntityType);

                }else if(this.IsQuickWO){
                    webServiceCall[0] = RetrofitClient.GetInstance().WebServiceAPI.PostQuickWorkOrder(EntityType, EntityID, UserID, Description);
                }
                else if (this.WorkOrderID == null) {
                    ArrayMap<String, Object> obj = new ArrayMap<>();
                    obj.put("WorkOrderID", this.WorkOrderID);
                    obj.put("EntityID", this.EntityID);
                    obj.put("EntityType", this.EntityType);
                    // A new order whose Status is the Completed key is posted with Status "I"
                    // instead.
                    if (Status.equalsIgnoreCase(Constants.WorkOrderStatus.Completed.GetKey()))
                        obj.put("Status", "I");
                    else
                        obj.put("Status", Status);
                    obj.put("ShopID", this.ShopID);
                    obj.put("WorkOrderPriority", this.WorkOrderPriority);
                    obj.put("WorkOrderDescription", this.WorkOrderDescription);
                    obj.put("EndOdometer", this.EndOdometer);
                    obj.put("EndHourMeter", this.EndHourMeter);
                    obj.put("EndOdometerUOMID", this.EndOdometerUOMID);
                    obj.put("Type", this.Type);

                    obj.put("TimeZone", Helper.GetCurrentTimezoneOffset());
                    // For a new order, both timestamps come from CreatedOn; an update sends the
                    // current time instead.
                    obj.put("LocationTimeStamp",  Helper.ConvertDateFormat(this.CreatedOn));
                    obj.put("LocalDateTime",  Helper.ConvertDateFormat(this.CreatedOn));
                    obj.put("Latitude", Lat);
                    obj.put("Longitude", Lng);

                    webServiceCall[0] = RetrofitClient.GetInstance().WebServiceAPI.PostWorkOrder(obj);
                } else if (this.WorkOrderID > 0) {
                    ArrayMap<String, Object> obj = new ArrayMap<>();
                    obj.put("WorkOrderID", this.WorkOrderID);
                    obj.put("EntityID", this.EntityID);
                    obj.put("WorkOrderDescription", Helper.IsNullOrEmptyString(this.WorkOrderDescription));
                    obj.put("WorkOrderPriority", this.WorkOrderPriority);
                    obj.put("ShopID", this.ShopID);
                    obj.put("EndHourMeter", this.EndHourMeter);
                    obj.put("EndOdometer", this.EndOdometer);
                    obj.put("Type", this.Type);

                    obj.put("TimeZone", Helper.GetCurrentTimezoneOffset());

                    obj.put("EntityType", this.EntityType);
                    obj.put("LocationTimeStamp",  new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).format(new Date()));
                    obj.put("Latitude", Lat);
                    obj.put("Longitude", Lng);
                    obj.put("LocalDateTime", new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).format(new Date()));

                    obj.put("Status", this.Status);
                    obj.put("ForemanID", this.ForemanID);

                    //values for completed sttus only
                    if(Helper.EqualsIgnoreCase(StatusDescription, Constants.WorkOrderStatus.Completed.GetValue())){
                        obj.put("Notes", Helper.IsNullOrEmptyString(this.Notes));
                        obj.put("HourMeter", this.HourMeter);
                        obj.put("PerformedProductionMeter", this.PerformedProductionMeter);
                        obj.put("HourMeterDateTime", this.HourMeterDateTime);
                        obj.put("Odometer", this.Odometer);
                        obj.put("OdometerUOMID",this.EndOdometerUOMID);
                        obj.put("OdometerDateTime", this.OdometerDateTime);
                        obj.put("EndOdometerUOMID",this.EndOdometerUOMID);
                    }



                    webServiceCall[0] = RetrofitClient.GetInstance().WebServiceAPI.PutWorkOrder(obj);
                }
                webServiceCall[0].enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> appWorkOrder, Response<JsonObject> response) {

                        String timeOutErrString = "";
                        String workOrderInfoKey = "workOrderLists";
                        if (response.isSuccessful()) { // 200 response
                            try {
                                // Turns Gson's JsonObject into an org.json object so the Helper
                                // checks can read it.
                                JSONObject woSaveObject = new JSONObject(response.body().toString());
                                     if(Helper.IsResponseHasNoError(woSaveObject)) {

                                         long workOrderID = 0;
                                         String customerWorkOrderNumber = "";

                                          // The server ID comes from a top-level WorkOrderID if
                                          // there is one, otherwise from the nested workOrderLists
                                          // object, which may also give the customer number as
                                          // WorkOrderNO.
                                          if(woSaveObject.has("WorkOrderID")){
                                              workOrderID = woSaveObject.getLong("WorkOrderID");
                                          }
                                          else if(woSaveObject.has(workOrderInfoKey)){ // have child object having detail of work order information

                                              String propertyName = (woSaveObject.has(workOrderInfoKey)) ? workOrderInfoKey : "workOrderList";
                                              JSONObject childWorkOrderObject = woSaveObject.getJSONObject(propertyName);
                                              if (childWorkOrderObject.has("WorkOrderID")) {
                                                  workOrderID = childWorkOrderObject.getLong("WorkOrderID");
                                              }

                                              if(childWorkOrderObject.has("WorkOrderNO")){
                                                  customerWorkOrderNumber = childWorkOrderObject.getString("WorkOrderNO");
                                              }
                                          }

                                        // The local row and linked tables are updated only when a
                                        // local key exists.
                                        if(Helper.IsNotNullOrZero(AppWorkorderID)) {

                                              if(Helper.IsNotNullOrEmpty(EquipmentStatus)) {
                                                  EquipmentUpdate equipmentUpdate = new EquipmentUpdate();
                                                  equipmentUpdate.EquipmentID = EquipmentID;
                                                  equipmentUpdate.PropertyName = "Status";
                                                  equipmentUpdate.PropertyValue = EquipmentStatus;
                                                  equipmentUpdate.Store();
                                            }
                                            ContentValues values = new ContentValues();
                                            // Only an order that had no server ID before this save
                                            // gets its new server ID written into the WorkOrder
                                            // row and the WorkOrderTask, WorkOrderPart, TimeEntry,
                                            // LogBook and Signature rows that point at its
                                            // AppWorkOrderID.
                                            if(Helper.IsNullOrZero((WorkOrderID)))
                                            {
                                                values.put("ModifiedOnLocal", false);
                                                values.put("WorkOrderID", workOrderID);
                                                values.put("CustomerWorkOrderNumber", customerWorkOrderNumber);
                                                DBHandler.Update("WorkOrder", values, "AppWorkOrderID=?", new String[]{String.valueOf(AppWorkorderID)});

                                                values = new ContentValues();
                                                values.put("WorkOrderID", workOrderID);
                                                DBHandler.Update("WorkOrderTask", values, "AppWorkOrderID=?", new String[]{String.valueOf(AppWorkorderID)});
                                                DBHandler.Update("WorkOrderPart", values, "AppWorkOrderID=?", new String[]{String.valueOf(AppWorkorderID)});

                                                values = new ContentValues();
                                                // Time entries for work orders (ModuleName 'W') also
                                                // take the customer number as their display name.
                                                values.put("WorkDoneOnEntityID", workOrderID);
                                                values.put("EntityName", customerWorkOrderNumber);
                                                values.put("Name", customerWorkOrderNumber);
                                                DBHandler.Update("TimeEntry", values, "ModuleName='W' AND AppEntityID=?", new String[]{String.valueOf(AppWorkorderID)});

                                                values = new ContentValues();
                                                values.put("EntityID", workOrderID);
                                                DBHandler.Update("LogBook", values, "EntityType='W' AND AppEntityID=?", new String[]{String.valueOf(AppWorkorderID)});

                                                values = new ContentValues();
                                                values.put("EntityID", workOrderID);
                                                DBHandler.Update("Signature", values, "AppEntityID=?", new String[]{String.valueOf(AppWorkorderID)});

                                            }
                                            // Runs for new and existing orders alike, marking the
                                            // row as synced and refreshing the pending sync count.
                                            values = new ContentValues();
                                            values.put("ModifiedOnLocal", false);
                                            DBHandler.Update("WorkOrder", values, "AppWorkOrderID=?", new String[]{String.valueOf(AppWorkorderID)});
                                            MainActivity.UpdateSyncCount();

                                        }
                                        {
                                            // The server ID used below is the one parsed from this
                                            // response, so it is 0 if the response held none.
                                            if(IsQuickWO){


                                                TodaysTransaction todaysTransaction = new TodaysTransaction();
                                                todaysTransaction.EntityID = String.valueOf(workOrderID);
                                                todaysTransaction.EntityType = Constants.TodaysTransaction.QuickWO.EntityType;
                                                todaysTransaction.Store();

                                                if(Helper.IsNotNullList(woAttachments)){

                                                    // Turns the quick order's attachments into a task on
                                                    // the new order: assigned to the current user, set
                                                    // In Process, with the description as its details,
                                                    // or "Workorder task" when that is empty.
                                                    WorkOrderTask workOrderTask = new WorkOrderTask();

                                                    workOrderTask.WorkOrderID = workOrderID;
                                                    workOrderTask.WorkOrderTaskID = null;
                                                    workOrderTask.ComponentID = null;
                                                    workOrderTask.ComponentName = "";
                                                    workOrderTask.CostCodeID = null;
                                                    workOrderTask.CostCode = "";
                                                    workOrderTask.RepairTypeID = null;
                                                    workOrderTask.RepairType = "";
                                                    workOrderTask.TaskDetails = Helper.IsNullOrEmptyString(Description, "Workorder task");
                                                    workOrderTask.Mechanic = Global.UserDetails.UserName;
                                                    workOrderTask.MechanicID = UserID;
                                                    workOrderTask.EstimatedCost = null;
                                                    workOrderTask.ActualCost = null;
                                                    workOrderTask.ActualTime = null;
                                                    workOrderTask.StatusCode = Constants.WorkOrderStatus.InProcess.GetValue();
                                                    workOrderTask.Status = Constants.WorkOrderStatus.InProcess.GetKey();
                                                    workOrderTask.WorkOrderTaskStatusDescription = Constants.WorkOrderStatus.InProcess.GetValue();
                                                    workOrderTask.WorkOrderTaskStatusCode = Constants.WorkOrderStatus.InProcess.GetKey();
                                                    workOrderTask.PMPerformedID = null;
                                                    workOrderTask.PMID = "";

                                                    workOrderTask.TaskDefectAttachments = Attachments;

                                                    // Its result is ignored; the callback body is empty.
                                                    workOrderTask.CallBack = new CustomCallBack() {
                                                        @Override
                                                        public void OnSuccess(JSONObject result) {

                                                        }
                                                    };
                                                    // The task is stored after its defect attachments
                                                    // and empty callback are set.
                                                    workOrderTask.Store();
                                                }
                                            }
                                            else {
                                                // An add or update transaction is recorded only when
                                                // there is no local key. It uses the new server ID
                                                // for a new order and the existing WorkOrderID for
                                                // an update.
                                                if (AppWorkorderID == 0) {
                                                    TodaysTransaction todaysTransaction = new TodaysTransaction();
                                                    todaysTransaction.EntityID = (WorkOrderID == null) ? String.valueOf(workOrderID) : String.valueOf(WorkOrderID);
                                                    todaysTransaction.EntityType = ((WorkOrderID == null) ? Constants.TodaysTransaction.WOAdd : Constants.TodaysTransaction.WOUpdate).EntityType;
                                                    todaysTransaction.Store();
                                                }
                                            }
                                        }

                                        // The caller receives the server's raw response object.
                                        CallBack.OnSuccess(woSaveObject);
                                    } else if (woSaveObject.has("Message")) {
                                         CallBack.OnSuccess(woSaveObject);
                                    }
                                    else {
                                         CallBack.OnFailure("Error occured on saving work order");
                                    }
                            }
                            catch (JSONException e) {
                                CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "Store()1:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

                            }
                            catch (Exception e) {
                                CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "Store()2" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            }
                        }
                        else
                        {
                            if(Helper.GetErrorBodyString(response).isEmpty()) {
                                CallBack.OnFailure(Helper.GetLabelFromEnglishText(timeOutErrString));
                            }
                            else {
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "Store() - onFailure():" + t.getLocalizedMessage() + t.getMessage() +Arrays.toString( t.getStackTrace()));
                        // If the device went offline during the request, Store runs again, now
                        // takes the offline branch and saves locally only, after setting
                        // OptionalErrorMessage.
                        if(!Global.NetWorkStatus)
                        {
                            OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                            Store();
                        }
                        else
                        {
                            // A failure whose message contains "timeout" is reported like any
                            // other and not re-posted.
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }

                    }

                });
            }
            else
            {
                // Offline, StoreDataToDB both saves the row and sends the success callback.
                StoreDataToDB();
            }
        }catch (java.lang.Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "Store():" + e.getMessage() + e.getLocalizedMessage() +Arrays.toString( e.getStackTrace()));
        }
    }

    /**
     * Asks the server to copy this work order to the given EntityType and EntityID; there is no
     * local write. Offline it reports OfflineError straight away. A response reporting an error
     * goes to OnFailure with its message.
     */
    public void CopyWorkOrder()
    {
        try {
            if(Global.NetWorkStatus)
                {
                    RetrofitClient.GetInstance().WebServiceAPI.PostWorkOrderCopy(this.WorkOrderID, this.EntityType, this.EntityID).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> commonResponse) {
                        if (commonResponse.isSuccessful()) {
                            JSONObject responseObject = null;
                            try {
                                responseObject = new JSONObject(commonResponse.body().toString());
                               if (Helper.IsResponseHasNoError(responseObject))
                                {
                                    CallBack.OnSuccess(responseObject);
                                }
                                else
                                    CallBack.OnFailure(Helper.GetResponseMessageString(responseObject));
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "CopyWorkOrder():" + e.getMessage() + e.getLocalizedMessage() +Arrays.toString( e.getStackTrace()));
                                // A parse error happens before responseObject is assigned, so here
                                // the generic message is reported.
                                if (responseObject == null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                }
                                catch (Exception e)
                                {
                                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "CopyWorkOrder():" + e.getMessage() + e.getLocalizedMessage() +Arrays.toString( e.getStackTrace()));
                                    if (responseObject == null)
                                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);

                                }
                        }
                        else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(commonResponse));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                });
                }
            else
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrder", "CopyWorkOrder():" + e.getMessage() + e.getLocalizedMessage() +Arrays.toString( e.getStackTrace()));
        }
    }

    /**
     * Gson wrapper for the single-order response, whose order sits under "WorkOrder".
     */
    public class WorkOrderDetail {
        @Expose
        @SerializedName("WorkOrder")
        public WorkOrder WorkOrder = new WorkOrder();
    }

    /**
     * Gson wrapper for list responses, whose orders sit under "workOrderLists".
     */
    public class WorkOrderList {
        @Expose
        @SerializedName("workOrderLists")
        public List<WorkOrder> WorkOrderList = new ArrayList<WorkOrder>();
    }
    /**
     * One mechanic on an order; the ID is read from either "MechanicID" or "Mechanic".
     */
    public class WorkOrderMechanics {
         @Expose
        @SerializedName(value = "MechanicID", alternate = {"Mechanic"})
         public Integer MechanicID;

          @Expose
          public String FullName;
    }
}
