/*
 * Represents one piece of equipment, mapped both to the server's JSON (through Gson annotations)
 * and to rows of the local SQLite Equipment table. Its methods fetch, list, save and re-meter
 * equipment. Each one that can reach the server first checks Global.NetWorkStatus: online calls go
 * through RetrofitClient's WebServiceAPI and usually refresh the table, while offline calls read
 * or write the table directly. Item(), List(), Store() and EquipmentReplaceMeter() report through
 * the inherited CallBack, which must be set before they run; Item(Long), ItemScan and ListFromDB
 * return their result instead. Rows saved offline get a local AppEquipmentID, and Store deletes
 * that row once the server accepts the record.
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
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.view.Common.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Restricts the class to API 24 (N) and up; List() uses List.forEach, which Android only provides
 * from that level.
 */
@RequiresApi(api= Build.VERSION_CODES.N)
@SuppressWarnings("SpellCheckingInspection")
public class Equipment extends BaseClass {

    /**
     * Local-only key, given by Store's offline branch when the record has no server ID yet. A
     * later successful online Store of the same object deletes the row by this key.
     */
    @SQLFieldElement public Long AppEquipmentID;
    /**
     * Server ID. Item, ItemScan and the online Store path all depend on it: Store posts a new
     * record only when it is null, and the offline Store updates by it when it is positive.
     */
    @SQLFieldElement @Expose public Long EquipmentID;
    @SQLFieldElement @Expose public String CustomerEquipmentID;
    @SQLFieldElement @Expose public String SerialNumber;
    /**
     * Store calls Make.isEmpty() and Model.isEmpty(), so these start as "" rather than null for
     * objects whose fields were never set.
     */
    @SQLFieldElement @Expose public String Make = "";
    @SQLFieldElement @Expose public String Model = "";
    @SQLFieldElement @Expose public String Description;
    @SQLFieldElement @Expose public String Year;
    @SQLFieldElement @Expose public String Category;
    @SQLFieldElement @Expose public String SubCategory;
    @SQLFieldElement public String Classification;
    public String MakeModel;
    /**
     * Gson fills JobSite from either "JobSite" or "GeoFenceName" and writes it back as "JobSite";
     * the other SerializedName pairs in this class work the same way.
     */
    @SQLFieldElement @Expose @SerializedName(value="JobSite", alternate ="GeoFenceName") public String JobSite;
    @SQLFieldElement @Expose public String FinancialStatus;
    @SQLFieldElement @Expose public String Status;
    @SQLFieldElement @Expose @SerializedName(value="Hours", alternate ="CumulativeOperatingHours") public Double Hours;
    @SQLFieldElement @Expose public Double Odometer;
    @SQLFieldElement @Expose public Integer OdometerUOMID;
    @SQLFieldElement @Expose public String OdometerUOM;
    @SQLFieldElement @Expose public Double DeviceHourMeter;
    @SQLFieldElement @Expose public Double ProductionMeter;
    @SQLFieldElement @Expose public String ProductionMeterUOM;
    @SQLFieldElement @Expose public Integer OperatorID;
    @SQLFieldElement @Expose public String OperatorEmail;
    @SQLFieldElement @Expose @SerializedName(value="Operator", alternate ="OperatorName") public String Operator;
    @Expose public String Groups;
    @SQLFieldElement @Expose public String EquipmentGroups;
    @SQLFieldElement @Expose public String EquipmentGroupIDs;
    @SQLFieldElement @Expose @SerializedName(value="FuelConsumed", alternate ="FuelUsed") public Double FuelConsumed;
    @SQLFieldElement @Expose public Integer FuelConsumedUOMID;
    @SQLFieldElement @Expose public String FuelConsumedUOM;
    @SQLFieldElement @Expose public Double Tank1Capacity;
    @SQLFieldElement @Expose public Double Tank2Capacity;
    @SQLFieldElement @Expose public Double TankCapacity;
    @SQLFieldElement @Expose public Double HourLast7Days;
    @SQLFieldElement public String EquipmentOdometer;
    @SQLFieldElement public String EquipmentHours;
    @SQLFieldElement public String EquipmentFuelUsed;
    @SQLFieldElement @Expose public Integer OpenServicesCount;
    @SQLFieldElement @Expose public Integer OpenAlertsCount;
    @SQLFieldElement @Expose public String OwnershipStatus;
    @SQLFieldElement @Expose public String WarrantyStatus;
    @SQLFieldElement @Expose public Double Latitude;
    @SQLFieldElement @Expose public Double Longitude;
    @SQLFieldElement @Expose @SerializedName(value="LastReportAt", alternate ="LastReportedAt") public String LastReportAt;
    @SQLFieldElement @Expose public String TimeZoneAbbreviation;
    @SQLFieldElement @Expose public String TimeZoneName;
    @SQLFieldElement @Expose public String QRCode;
    @SQLFieldElement @Expose public String PlateNumber;
    /**
     * Here the primary JSON name is "Locations", not the field's own name, so a key named
     * "LatestLocation" is accepted only as the alternate.
     */
    @SQLFieldElement @Expose @SerializedName(value="Locations", alternate ="LatestLocation") public String LatestLocation;
    @SQLFieldElement @Expose public Integer IndustryCodeCompanyCategoryID;
    @SQLFieldElement @Expose public Integer IndustryCodeCompanySubCategoryID;
    @SQLFieldElement @Expose public String CategoryCode;
    @SQLFieldElement @Expose public String SubCategoryCode;
    @SQLFieldElement @Expose public String SizeClassCode;
    @SQLFieldElement public Integer ShopID;
    @SQLFieldElement public String ShopName;
    @Expose
    public String SizeClass;
    @SQLFieldElement public Long InspectionTemplateID;
    /**
     * Photos to send with the record; Store turns each one into an Attachments entry, uploading
     * them online or storing them locally offline.
     */
    public List<PhotoAttachments> Attachments;
    @SQLFieldElement public String TemplateName;
    @SQLFieldElement @Expose public String PMPlan;
    @SQLFieldElement @Expose public Integer IndustryCodeCompanySizeClassID;
    @SQLFieldElement @Expose public String CompanyCode;
    @SQLFieldElement @Expose public String LastReportDateTimeConverted;
    /**
     * These start at 0.0 rather than null, so a record built without them still carries a number
     * into its ContentValues.
     */
    @SQLFieldElement @Expose public Double FuelConsumedConverted = 0.0;
    @SQLFieldElement @Expose public Double OdometerConverted = 0.0;
    @SQLFieldElement @Expose public Integer GeoFenceID;
    @SQLFieldElement @Expose public String TelematicProviderName;
    @SQLFieldElement @Expose public String ConsumptionMeter;
    /**
     * Read from "LastReportAtCF" or "LastReadingCF", and written as "LastReportAtCF", so the field
     * name is not the primary JSON key.
     */
    @SQLFieldElement @Expose @SerializedName(value="LastReportAtCF", alternate ="LastReadingCF") public String LastReadingCF;

    @SQLFieldElement @Expose public String TelematicProviders;
    @SQLFieldElement @Expose public String AccountingJobsite;
    @SQLFieldElement public String Provider;


    /**
     * ListFromDB(true) selects only rows where this column is 1.
     */
    @SQLFieldElement @Expose public Boolean AddedOffline;

    /**
     * Every local query in this class selects this fixed column list, so a field missing from it,
     * such as Latitude or PlateNumber, is not read back from the table by these methods.
     */
    String selectColumns = " AppEquipmentID, EquipmentID, CustomerEquipmentID, SerialNumber, Make, Model, Description, Year, " +
                            "Category, SubCategory, JobSite, FinancialStatus, Status, Groups, EquipmentGroups, EquipmentGroupIDs, " +
                            "Hours, Odometer, OdometerUOMID, DeviceHourMeter, Operator, FuelConsumed, FuelConsumedUOMID, FuelConsumedUOM, " +
                            "OpenServicesCount, OpenAlertsCount, HourLast7Days, Tank1Capacity, Tank2Capacity, IndustryCodeCompanyCategoryID, " +
                            "IndustryCodeCompanySubCategoryID, IndustryCodeCompanySizeClassID, LatestLocation, LastReportDateTimeConverted, " +
                            "AddedOffline, FuelConsumedConverted, OdometerConverted, GeoFenceID, WarrantyStatus, Classification, ShopName, QRCode, " +
                            "ProductionMeter, ProductionMeterUOM, LastReadingCF, TelematicProviderName ";

    /**
     * Synchronous local lookup by server ID. It returns null both when no row matches and when any
     * step throws, so callers cannot tell the two cases apart.
     */
    @SuppressLint("Range")
    public Equipment Item(Long EquipmentID) {
        Equipment thisItem = null;
        try {
            SQLiteDatabase mDatabase = DBHandler.OpenDatabase();
            // The ID is passed as a bound argument; a null EquipmentID becomes the string "null"
            // through String.valueOf and matches no row.
            Cursor cr = mDatabase.rawQuery("SELECT "+ selectColumns +" FROM Equipment WHERE EquipmentID = ?  LIMIT 1", new String[]{String.valueOf(EquipmentID)});
            // GetArrayListFromCursor is only called when the cursor has a row, so get(0) has
            // something to return.
            if(cr.getCount() > 0) {
                thisItem = Helper.GetArrayListFromCursor(cr , Equipment.class).get(0);
            }
            cr.close();
            DBHandler.CloseDatabase();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "Item(EquipmentID):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
        return thisItem;
    }

    /**
     * Asynchronous fetch of the record whose ID is in this.EquipmentID, with the result delivered
     * through CallBack. Online, it refreshes the local copy from the server; offline, it answers
     * from the table.
     */
    @SuppressLint("Range")
    public void Item() {
        try {
            if(Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentDetail(this.EquipmentID).enqueue(new Callback<Equipment>() {
                    @Override
                    public void onResponse(Call<Equipment> call, Response<Equipment> response) {
                        if (response.isSuccessful()) {
                            Equipment thisItem = response.body();
                            // The cached row is removed whatever the body holds; a fresh row is
                            // written only when the body has a positive EquipmentID. A successful
                            // reply with no usable body therefore leaves no local copy.
                            DBHandler.Delete("Equipment", "EquipmentID=?", new String[]{String.valueOf(EquipmentID)});
                            if(thisItem != null && thisItem.EquipmentID != null && thisItem.EquipmentID > 0) { DBHandler.Insert("Equipment", Helper.GetContentValuesFromObject(thisItem)); }
                            // thisItem may be null here when the response body was empty.
                            CallBack.OnSuccess(thisItem);
                        }  else {
                            Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "Item() - onFailure():" + Helper.GetErrorBodyString(response));
                            // If the network has been reported lost by the time the error arrives,
                            // Item() runs again and now takes the offline branch, answering from
                            // the local copy instead of failing.
                            if(!Global.NetWorkStatus) Item(); else CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                    @Override
                    public void onFailure(Call<Equipment> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "Item() - onFailure():" + Global.WSCallExceptionErrorMessage + " -- " + t.getMessage() + " -- " + t.getLocalizedMessage());
                        if(!Global.NetWorkStatus) Item(); else CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                // Offline path: reads the same single row that Item(Long) reads, but reports
                // through CallBack.
                SQLiteDatabase mDatabase = DBHandler.OpenDatabase();
                Cursor cr = mDatabase.rawQuery("SELECT "+ selectColumns +" FROM Equipment WHERE EquipmentID = ?  LIMIT 1", new String[]{String.valueOf(EquipmentID)});
                // Starts as an empty Equipment, so when no row matches the caller receives an
                // object with null fields rather than null.
                Equipment thisItem =  new Equipment();
                if(cr.getCount() > 0) {
                    thisItem = Helper.GetArrayListFromCursor(cr , Equipment.class).get(0);
                }
                cr.close();
                DBHandler.CloseDatabase();
                CallBack.OnSuccess(thisItem);
            }
        } catch (Exception ex) {
            // Exceptions here are only logged; CallBack is not called on this path.
            Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Empties the whole Equipment table, including rows saved offline and still flagged
     * AddedOffline. List() calls it before re-caching the server list.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("Equipment");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    /**
     * Posts a meter replacement for one piece of equipment and reports the server's JSON through
     * CallBack. With no network, it fails at once with the offline message and nothing is queued.
     */
    public void EquipmentReplaceMeter(Long EquipmentID, Double CurrentMeterReading, Double NewMeterReading, String Reason) {
        try {
            if (Global.NetWorkStatus) {
                JSONObject jsonParams = new JSONObject();
                jsonParams.put("EquipmentID", String.valueOf(EquipmentID));
                // String.format keeps one decimal with the device's default locale, so 1234.56 is
                // sent as "1234.6". NewMeterReading goes through String.valueOf instead, so 1500
                // is sent as "1500.0".
                jsonParams.put("CurrentMeterReading", String.format("%.1f",CurrentMeterReading));
                jsonParams.put("NewMeterReading", String.valueOf(NewMeterReading));
                jsonParams.put("Reason", Reason);

                // The JSON is sent as a raw body with an explicit UTF-8 JSON media type instead of
                // through a converter.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),(jsonParams).toString());
                Call<JsonObject> requestCall = RetrofitClient.GetInstance().WebServiceAPI.PostEquipmentReplaceMeter(body);
                requestCall.enqueue(new Callback<JsonObject>() {
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject Result = new JSONObject(response.body().toString());
                                // A 2xx reply can still carry an error in its JSON; that case goes
                                // to OnFailure with the server's message.
                                if(Helper.IsResponseHasNoError(Result)) {
                                    CallBack.OnSuccess(Result);
                                } else {
                                    CallBack.OnFailure(Helper.GetResponseMessageString(Result));
                                }
                            } catch (JSONException ex) {
                                // A body that fails to parse is logged only; CallBack is not
                                // called in either catch.
                                Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "EquipmentReplaceMeter():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                            catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "EquipmentReplaceMeter():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                });

            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "EquipmentReplaceMeter():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Blocking variant of Item() that returns the record directly. execute() runs the request on
     * the calling thread, so this must not run on Android's main thread, which rejects network
     * I/O.
     */
    @SuppressLint("Range")
    public Equipment ItemScan(Long EquipmentID) {
        Equipment thisItem = null;
        try {
            if(Global.NetWorkStatus) {
                Call<Equipment> equipmentCall = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentDetail(EquipmentID);
                Response<Equipment> response = equipmentCall.execute();
                // Like Item(), it drops the cached row and stores the fresh copy only when the
                // server returns a positive ID. It returns the body even when that body is null.
                if (response.isSuccessful()) {
                    thisItem = response.body();
                    DBHandler.Delete("Equipment", "EquipmentID=?", new String[]{String.valueOf(EquipmentID)});
                    if(thisItem != null && thisItem.EquipmentID != null && thisItem.EquipmentID > 0) { DBHandler.Insert("Equipment", Helper.GetContentValuesFromObject(thisItem)); }
                    return thisItem;
                }
            }
            // Reached when offline or when the server answered with an error status, so the local
            // copy serves as the fallback.
            SQLiteDatabase mDatabase = DBHandler.OpenDatabase();
            Cursor cr = mDatabase.rawQuery("SELECT "+ selectColumns +" FROM Equipment WHERE EquipmentID = ?  LIMIT 1", new String[]{String.valueOf(EquipmentID)});
            if(cr.getCount() > 0) {
                thisItem = Helper.GetArrayListFromCursor(cr , Equipment.class).get(0);
            }
            cr.close();
            DBHandler.CloseDatabase();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "ItemScan():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // Any exception, including a network failure during execute(), returns null here
            // instead of falling back to the local table.
            return null;
        }
        return  thisItem;
    }

    /**
     * Envelope for the server's list response, whose array sits under the JSON key "Equipment".
     */
    public class EquipmentList {
        @Expose @SerializedName(value = "Equipment") public List<Equipment> EquipmentList = new ArrayList<>();
    }

    /**
     * Asynchronous list of all equipment, delivered through CallBack and sorted by
     * CustomerEquipmentID either way. When IsCache is set, a successful online fetch replaces the
     * whole local table with the fetched list.
     */
    @SuppressLint("Range")
    public void List() {
        SQLiteDatabase mDatabase;
        try {
            if(Global.NetWorkStatus) {
                Call<EquipmentList> requestCall = RetrofitClient.GetInstance().WebServiceAPI.GetEquipment();
                requestCall.enqueue(new Callback<EquipmentList>() {
                    @Override
                    public void onResponse(Call<EquipmentList> call, Response<EquipmentList> response) {
                        if (response.isSuccessful()) {
                            List<Equipment> thisList = response.body().EquipmentList;
                            if (Helper.IsNotNullList(thisList)) {
                                // Null IDs become "" first, so the sort below never calls trim()
                                // on null, and the cached rows store "" instead of null.
                                thisList.forEach(o -> o.CustomerEquipmentID = o.CustomerEquipmentID != null ? o.CustomerEquipmentID: "" );
                                // The sort trims spaces and ignores case: " b1", "A2" and "a10"
                                // come out as "a10", "A2", " b1", because the comparison is by
                                // text, not by number.
                                Collections.sort(thisList, (o1, o2) -> o1.CustomerEquipmentID.trim().compareToIgnoreCase(o2.CustomerEquipmentID.trim()  ));

                                if (IsCache) {
                                    DeleteAll();
                                    ArrayList<ContentValues> insertValues = new ArrayList<>();
                                    for (Equipment thisItem : thisList) {
                                        insertValues.add(Helper.GetContentValuesFromObject(thisItem));
                                    }
                                    // DeleteAll runs before the bulk insert, so the table then
                                    // holds exactly the fetched list, in sorted order.
                                    DBHandler.Insert("Equipment", insertValues);
                                    CallBack.OnSuccess(thisList);
                                } else {
                                    CallBack.OnSuccess(thisList);
                                }
                            } else {
                                // An empty or null list is still reported as success, and the
                                // cached table is left untouched in that case.
                                CallBack.OnSuccess(thisList);
                            }
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "List():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                    @Override
                    public void onFailure(Call<EquipmentList> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "List():" +  t.getMessage() + " - " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                List<Equipment> thisList = new ArrayList<>();
                mDatabase = DBHandler.OpenDatabase();
                // The offline order uses SQLite's NOCASE collation without trimming, so values
                // with leading spaces may sort differently than in the online path.
                Cursor cr = mDatabase.rawQuery("SELECT "+ selectColumns +" FROM Equipment ORDER BY CustomerEquipmentID COLLATE NOCASE ASC", null);
                if(cr.getCount() > 0) {
                    thisList = new ArrayList<>(Helper.GetArrayListFromCursor(cr, Equipment.class));
                }
                cr.close();
                DBHandler.CloseDatabase();
                CallBack.OnSuccess(thisList);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Synchronous read of the local table: all rows, or with AddedOffline true only the rows
     * flagged as added offline. A null argument fails unboxing, and the catch turns that into an
     * empty list.
     */
    @SuppressLint("Range")
    public List<Equipment> ListFromDB(Boolean AddedOffline) {
        List<Equipment> thisList = new ArrayList<>();
        try {
            SQLiteDatabase mDatabase = DBHandler.OpenDatabase();
            Cursor cursor = mDatabase.rawQuery("SELECT "+ selectColumns +" FROM Equipment", null);
            // The unfiltered cursor is closed before the filtered one replaces it, so only one
            // cursor stays open.
            if(AddedOffline) {
                 cursor.close();
                 cursor = mDatabase.rawQuery("SELECT "+ selectColumns +" FROM Equipment WHERE AddedOffline = 1", null);
            }
            if(cursor.getCount() > 0) {
                thisList = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, Equipment.class));
            }
            cursor.close();
            DBHandler.CloseDatabase();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "ListFromDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // Errors give an empty list rather than null, so callers can iterate the result
            // without a null check.
            return new ArrayList<>();
        }
        return thisList;
    }

    /**
     * Saves this record. Online with no EquipmentID, it posts a new record and then links its QR
     * code and uploads its photos. Offline, it writes to the local table and stores the photos for
     * later sync. Online with an EquipmentID already set, no request is made and CallBack is not
     * called.
     */
    public void Store() {
        try {
            String ErrorMessage;
            DBHandler.OpenDatabase();
            // The photo list and QR code are read into locals before the request, so the response
            // handler uses the values as they were when Store was called.
            List<PhotoAttachments> thisList  = this.Attachments;
            String equipmentQRCode = this.QRCode;

            if(Global.NetWorkStatus) {

                // Only records without a server ID are posted; updating an existing record goes
                // through the offline branch alone.
                if(this.EquipmentID == null) {
                    Map jsonParams = new ArrayMap();
                    // The customer's own equipment ID is sent under the key "ID".
                    jsonParams.put("ID", this.CustomerEquipmentID);

                    jsonParams.put("Year", this.Year);
                    // Empty Make or Model values are sent as null instead of as empty strings.
                    jsonParams.put("Make", this.Make.isEmpty() ? null: this.Make);
                    jsonParams.put("Model", this.Model.isEmpty() ? null: this.Model);
                    jsonParams.put("GeoFenceID", this.GeoFenceID);
                    // The category, subcategory, size class and PM template IDs are always sent as
                    // empty strings, whatever this object holds.
                    jsonParams.put("IndustryCodeCompanyCategoryID", "");
                    jsonParams.put("IndustryCodeCompanySubCategoryID", "");
                    jsonParams.put("IndustryCodeCompanySizeClassID", "");
                    jsonParams.put("PMTemplateID", "");

                    Call<JsonObject> requestCall = RetrofitClient.GetInstance().WebServiceAPI.PostEquipment(jsonParams);
                    requestCall.enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                // Set just before each OnSuccess call, so an exception thrown from
                                // inside the caller's OnSuccess is logged by the generic catch
                                // without a second, OnFailure callback.
                                boolean delivered = false;
                                try {
                                    JSONObject Result = new JSONObject(response.body().toString());
                                    if(Helper.IsResponseHasNoError(Result)){
                                        // The new server ID comes back as a string under "ID" and
                                        // is parsed here; a non-numeric value throws and reaches
                                        // the generic catch.
                                        long recordID = Long.parseLong(Result.getString("ID"));
                                        // The QR code is linked only when the server returned a
                                        // positive ID and a code was entered. The code is trimmed
                                        // and marked unsynced so LinkedQRCode can send it later.
                                        if(recordID > 0 && Helper.IsNotNullOrEmpty(equipmentQRCode)) {
                                            LinkedQRCode qrcode = new LinkedQRCode();
                                            qrcode.EntityID = recordID;
                                            qrcode.EntityType = Constants.EntityType.Equipment.GetEntityType();
                                            qrcode.Code = equipmentQRCode.trim();
                                            qrcode.QRCodeSyncStatus = false;
                                            qrcode.QRCodeID = null;
                                            qrcode.AttachedOn = new Date();
                                            qrcode.Store();
                                            qrcode.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnFailure(String errorMessage) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipment", "SaveEquipment()-LinkedQRCode()OnFailure:" + errorMessage);
                                                }

                                                @Override
                                                public void OnSuccess(JSONObject response) { }
                                            };
                                        }
                                        // When this record was first saved offline, its local row
                                        // is removed now that the server holds it, so it is not
                                        // synced twice.
                                        if(Helper.IsNotNullOrZero(AppEquipmentID)){
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Equipment - Added Equipment Id :" + recordID);
                                            DBHandler.Delete("Equipment", "AppEquipmentID = ?", new String[]{String.valueOf(AppEquipmentID)});
                                        }
                                        // With photos, CallBack fires only after the batch upload
                                        // finishes; without photos, it fires at once with the
                                        // server's result.
                                        if (Helper.IsNotNullList(thisList)) {
                                            ArrayList<Attachments> InspectionPhotoes = new ArrayList<>();
                                            for (PhotoAttachments itemFile : thisList) {
                                                String fileName = itemFile.ImageName;
                                                // The file type is the text after the last dot.
                                                // "pic.jpg" gives "jpg", "a.b.jpg" gives "jpg", and a
                                                // name with no dot gives "".
                                                String[] fileNameArray  = fileName.split("\\.");
                                                Attachments thatItem = new Attachments();
                                                        // Each attachment is tied to the new server ID, not
                                                        // to the local AppEquipmentID used by the offline
                                                        // branch.
                                                        thatItem.NoteID = recordID;
                                                        thatItem.FileName = fileName;
                                                        thatItem.AttachmentFile = String.valueOf(itemFile.File);
                                                        thatItem.AttachmentType = Constants.AttachmentType.EquipmentPhotos.GetAttachmentType();
                                                        thatItem.FileType =  fileNameArray.length > 1 ? fileNameArray[fileNameArray.length - 1] : "";
                                                        thatItem.UpdatedOn = new Date();
                                                        thatItem.CompanyID = Global.UserDetails.CompanyID;
                                                        thatItem.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();
                                                        thatItem.SaveMode = "Offline";
                                                InspectionPhotoes.add(thatItem);
                                            }

                                            // This Attachments object exists only to carry the
                                            // callback and run the batch save of the entries built
                                            // above; it is not one of the photos.
                                            Attachments thatItem = new Attachments();
                                                        thatItem.CallBack = new CustomCallBack() {
                                                        @Override
                                                        public void OnFailure(String errorMessage) {
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "Upload Attachments():" + errorMessage);
                                                            CallBack.OnFailure(errorMessage);
                                                        }
                                                        @Override
                                                        public void OnSuccess(JSONObject response) {
                                                            CallBack.OnSuccess(Result);
                                                        }
                                                    };
                                            // When the upload succeeds, the caller receives the
                                            // server's equipment Result, not the upload's
                                            // response.
                                            thatItem.SaveAttachments(InspectionPhotoes);
                                        } else {
                                            delivered = true;
                                            CallBack.OnSuccess(Result);
                                        }
                                    } else if(!Helper.IsResponseHasNoError(Result)) {
                                        delivered = true;
                                        CallBack.OnSuccess(Result);
                                    } else {
                                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                    }
                                } catch (JSONException ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "POST Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "POST Store()" + Arrays.toString(ex.getStackTrace()) +  ex.getMessage() + ex.getLocalizedMessage());
                                    // Skipped when OnSuccess was already called, which keeps the
                                    // caller from getting both callbacks for one request.
                                    if (!delivered)
                                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                }
                            } else {
                                // An unsuccessful HTTP response is retried through the offline
                                // path only when the network is now reported lost. Otherwise, the
                                // failure is reported to CallBack.
                                if(!Global.NetWorkStatus) {
                                    // The note set here replaces the default success message in
                                    // the offline branch's reply, telling the caller the record
                                    // was kept locally.
                                    OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                                    Store();
                                } else {
                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            call.cancel();
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipment", "Store() - onFailure():" + t.getLocalizedMessage() + t.getMessage() + Arrays.toString(t.getStackTrace()));
                            // A transport failure falls back the same way: if the network is now
                            // reported lost, Store runs again and saves the record offline.
                            if(!Global.NetWorkStatus) {
                                OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                                Store();
                            } else {
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        }
                    });
                }

            } else {
                // Offline path; every field that converts into ContentValues is written, not only
                // those posted online.
                ContentValues newItem = Helper.GetContentValuesFromObject(this);
                // Null or zero EquipmentID means the server has never seen this record, so it is
                // inserted under a new local key; a positive ID updates the existing row in place.
                if(Helper.IsNullOrZero(this.EquipmentID)) {
                    this.AppEquipmentID = Helper.GetUniqueNumber();
                    newItem.put("AppEquipmentID", this.AppEquipmentID);
                    DBHandler.Insert("Equipment", newItem);
                } else if(this.EquipmentID > 0) {
                    DBHandler.Update("Equipment", newItem, "EquipmentID=?", new String[]{String.valueOf(EquipmentID)});
                }

                if(Helper.IsNotNullList(thisList)) {
                    for (PhotoAttachments itemFile : thisList) {

                        String fileName = itemFile.ImageName;
                        String[] fileNameArray  = fileName.split("\\.");

                        Attachments thatItem = new Attachments();
                        // Offline photos are tied to the local AppEquipmentID, since no server ID
                        // exists yet, with TaskID 0 and the file's absolute path so they can be
                        // found at sync time.
                        thatItem.NoteID = this.AppEquipmentID;
                        thatItem.TaskID = 0;
                        thatItem.FileName = fileName;
                        thatItem.AttachmentFile = itemFile.File.getAbsolutePath();
                        // The file type is worked out the same way as in the online branch.
                        thatItem.FileType =  fileNameArray.length > 1 ? fileNameArray[fileNameArray.length - 1] : "";
                        thatItem.AttachmentType = Constants.AttachmentType.EquipmentPhotos.GetAttachmentType();
                        thatItem.SaveMode = "Offline";
                        thatItem.CompanyID = Global.UserDetails.CompanyID;
                        thatItem.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();

                        thatItem.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String errorMessage) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageAsset", "SaveAsset()" + "OnFailure:" + errorMessage);
                            }

                            @Override
                            public void OnSuccess(JSONObject response) {
                            }
                        };
                        // Each photo is stored one at a time with a callback that only logs
                        // failures, so a failed photo does not change the result reported below.
                        thatItem.Store();

                    }
                }

                // Refreshes the pending-sync count shown by MainActivity now that a local change
                // exists.
                MainActivity.UpdateSyncCount();

                // The reply is a synthetic JSON object with ID 0, since no server ID exists yet;
                // HasError is false even when OptionalErrorMessage holds the fallback note.
                if(CallBack != null)
                {
                    if(OptionalErrorMessage.isEmpty()) {
                        ErrorMessage = "{\"HasError\": false," +
                                "\"ID\": 0, " +
                                " \"Message\": \"Equipment saved successfully\" }";
                        CallBack.OnSuccess(new JSONObject(ErrorMessage));
                    } else {
                        // OptionalErrorMessage is placed inside the JSON string as it stands, so
                        // its text becomes the Message the caller sees.
                        ErrorMessage = "{\"HasError\": false," +
                                "\"ID\": 0, " +
                                " \"Message\": \"" + OptionalErrorMessage + "\" }";
                        CallBack.OnSuccess(new JSONObject(ErrorMessage));
                    }

                }
            }
            // Pairs with the OpenDatabase call at the top of Store. In the online branch, this
            // runs right after the request is queued, before any response arrives.
            DBHandler.CloseDatabase();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Equipment", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


}
