/*
 * Represents a jobsite (geofence) that is both a Gson-mapped web service model and a row of the
 * local SQLite "Jobsite" table. It has methods that fetch, cache, read back and save jobsites.
 * When Global.NetWorkStatus is true, the methods call the web API through RetrofitClient.
 * Otherwise they read from or write to the local table. Results go to the inherited CallBack,
 * except for Item, which returns its result directly. Each local row gets an app-side
 * AppGeoFenceID from Helper.GetUniqueNumber. A jobsite saved offline carries only that ID until
 * Store succeeds online. At that point its local row is removed, and its LogBook entries receive
 * the server ID.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.view.Common.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * API level N (24) is needed at least for List.forEach, which List() uses when it normalises
 * names.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class Jobsite extends BaseClass {
    @SQLFieldElement
    public Long AppGeoFenceID;
    /**
     * Accepts either "Name" or "GeoFenceName" from the service JSON, so both list and item
     * payloads fill this field.
     */
    @Expose
    @SerializedName(value = "Name", alternate = "GeoFenceName")
    @SQLFieldElement
    public String Name;
    public String JobNumber;
    @Expose
    @SQLFieldElement
    public String Description;
    @Expose
    @SQLFieldElement
    public String Status;
    /**
     * Server-side ID. Item() and List() match on it to decide between updating an existing cached
     * row and inserting a new one.
     */
    @Expose
    @SQLFieldElement
    public int GeoFenceID;
    @Expose
    @SQLFieldElement
    public String Phone;
    @Expose
    @SQLFieldElement
    public String Fax;
    @Expose
    @SQLFieldElement
    public String ProjectType;
    @Expose
    @SQLFieldElement
    public String ProjectManager;
    @Expose
    @SQLFieldElement
    public String ProjectManagerPhone;
    @Expose
    @SQLFieldElement
    public String ProjectManagerEmail;
    @Expose
    @SQLFieldElement
    public String Superintendent;
    @Expose
    @SQLFieldElement
    public String SuperintendentPhone;
    @Expose
    @SQLFieldElement
    public String SuperintendentEmail;
    @Expose
    @SQLFieldElement
    public String Estimator;
    @Expose
    @SQLFieldElement
    public String EstimatorPhone;
    @Expose
    @SQLFieldElement
    public String EstimatorEmail;
    @Expose
    @SQLFieldElement
    public String ProjectAccountant;
    @Expose
    @SQLFieldElement
    public String ProjectAccountantPhone;
    @Expose
    @SQLFieldElement
    public String ProjectAccountantEmail;
    @Expose
    @SQLFieldElement
    public String MailingAddress1;
    @Expose
    @SQLFieldElement
    public String MailingAddress2;
    @Expose
    @SQLFieldElement
    public String MailingCity;
    @Expose
    @SQLFieldElement
    public String MailingState;
    @Expose
    @SQLFieldElement
    public String MailingZip;
    @Expose
    @SQLFieldElement
    public String ShippingAddress1;
    @Expose
    @SQLFieldElement
    public String ShippingAddress2;
    @Expose
    @SQLFieldElement
    public String ShippingCity;
    @Expose
    @SQLFieldElement
    public String ShippingState;
    @Expose
    @SQLFieldElement
    public String ShippingZip;
    @Expose
    @SQLFieldElement
    public String MailingAddress;
    @Expose
    @SQLFieldElement
    public String Radius;
    @Expose
    @SQLFieldElement
    public boolean ActiveStatus;
    @Expose
    @SQLFieldElement
    public boolean InActiveStatus;
    @Expose
    @SQLFieldElement
    public Boolean Active;
    /**
     * When this flag is set on the instance calling ListFromDB, only rows stored with
     * ModifiedOnLocal = 1 are returned.
     */
    @Expose
    @SQLFieldElement
    public boolean ModifiedOnLocal;
    @Expose
    @SQLFieldElement
    public String Type;
    @Expose
    @SQLFieldElement
    public String GeoFenceIDs;
    @Expose
    @SQLFieldElement
    public int OpenAlerts;
    @Expose
    @SQLFieldElement
    public int OpenEvents;
    /**
     * Accepts either "OpenServices" or "OpenEquipmentServices" from the service JSON.
     */
    @Expose
    @SQLFieldElement
            @SerializedName(value = "OpenServices", alternate = "OpenEquipmentServices")
    public int OpenServices;
    @Expose
    @SQLFieldElement
    public int EquipmentCount;
    @Expose
    @SQLFieldElement
    public int AssetCount;
    @Expose
    @SQLFieldElement
    public int ProductionHours7Days;
    @Expose
    @SQLFieldElement
    public int FuelBurnt7Days;
    /**
     * Accepts either "GeofenceTimeZone" or "TimeZone" from the service JSON.
     */
    @Expose
    @SQLFieldElement
    @SerializedName(value = "GeofenceTimeZone", alternate = "TimeZone")
    public String GeofenceTimeZone;
    @Expose
    @SQLFieldElement
    public boolean IsMyJob;
    public Boolean IsCheckBoxValue;

    //Delete
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("Jobsite");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Jobsite", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //GEOFENCE list
    @SuppressLint("Range")
    public void GeoFenceList() {
        //online
        if (Global.NetWorkStatus) {

            RetrofitClient.GetInstance().WebServiceAPI.GetGeoFenceList().enqueue(new Callback<List<Jobsite>>() {
                @Override
                public void onFailure(Call<List<Jobsite>> call, Throwable t) {
                    // The callback receives only the throwable's message; nothing is logged here.
                    CallBack.OnFailure(t.getMessage());
                }

                @Override
                public void onResponse(Call<List<Jobsite>> call, Response<List<Jobsite>> response) {
                    if (response.isSuccessful()) {
                        List<Jobsite> lst = response.body();
                        CallBack.OnSuccess(lst);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
            });
        }
        //offline
        else {
            List<Jobsite> lstJobsite = new ArrayList<>();
            //get data from table
            SQLiteDatabase db = DBHandler.OpenDatabase();
            // Only three columns are read, so every other field of each returned Jobsite keeps its
            // default value. NOCASE makes "alpha" sort before "Beta".
            Cursor curJobsite = db.rawQuery("Select AppGeoFenceID,GeoFenceID,Name FROM Jobsite ORDER BY Name COLLATE NOCASE ASC", new String[]{});
            if (curJobsite.getCount() > 0) {
                List<Jobsite> lstData = Helper.GetArrayListFromCursor(curJobsite,Jobsite.class);
                lstJobsite = new ArrayList<>(lstData);
            }

            // This loop reads the rows by hand only when the cursor has rows but
            // Helper.GetArrayListFromCursor produced none. It runs after that helper call, so
            // moveToFirst rewinds the cursor first.
            if (lstJobsite.isEmpty() && curJobsite.moveToFirst()) {
                do {
                    Jobsite site = new Jobsite();
                    site.AppGeoFenceID = curJobsite.getLong(curJobsite.getColumnIndex("AppGeoFenceID"));
                    site.GeoFenceID = curJobsite.getInt(curJobsite.getColumnIndex("GeoFenceID"));
                    site.Name = curJobsite.getString(curJobsite.getColumnIndex("Name"));
                    lstJobsite.add(site);
                }
                while (curJobsite.moveToNext()) ;
            }
            curJobsite.close();
            DBHandler.CloseDatabase();
            // An empty table still succeeds here, with an empty list.
            CallBack.OnSuccess(lstJobsite);
        }
    }

    //GEOFENCE item
    @SuppressLint("Range")
    public Jobsite Item(Integer GeoFencId) {

        try {
            //OFFLINE
            if (!Global.NetWorkStatus) {
                SQLiteDatabase db = DBHandler.OpenDatabase();
                // The offline lookup is keyed on this instance's AppGeoFenceID field and returns
                // at most one row.
                Cursor cur = db.rawQuery("SELECT * FROM Jobsite WHERE AppGeoFenceID = ?  LIMIT 1", new String[]{String.valueOf(AppGeoFenceID)});
                if (cur.getCount() > 0) {
                    List<Jobsite> lst = Helper.GetArrayListFromCursor(cur,Jobsite.class);
                    Jobsite jobsite = lst.get(0);
                    cur.close();
                    DBHandler.CloseDatabase();
                    return jobsite;
                }
                cur.close();
                DBHandler.CloseDatabase();
                return null;
            }
            //ONLINE
            else {
                Call<Jobsite> call = RetrofitClient.GetInstance().WebServiceAPI.GetGeoFence(GeoFencId);
                Response<Jobsite> response = call.execute();
                if (response.isSuccessful()) {
                    Jobsite jobsite = response.body();
                    // Without IsCache, the fetched jobsite is returned without touching the
                    // database.
                    if (!this.IsCache) {
                        return jobsite;
                    }
                    //delete data
                    DBHandler.Delete("Geofence", "GeoFenceID=?", new String[]{String.valueOf(GeoFencId)});
                    if (jobsite != null) {
                        ContentValues contentValues = Helper.GetContentValuesFromObject(jobsite);
                        SQLiteDatabase db = DBHandler.OpenDatabase();
                        Cursor cursor = db.rawQuery("SELECT GeoFenceID,AppGeoFenceID FROM Jobsite WHERE GeoFenceID = ?  LIMIT 1", new String[]{String.valueOf(jobsite.GeoFenceID)});
                        // A row is updated in place only if one already exists for this GeoFenceID
                        // and that ID is positive. It then keeps its AppGeoFenceID. Otherwise a
                        // new row is inserted. For example, a response with GeoFenceID 0 is always
                        // inserted with a fresh AppGeoFenceID.
                        if (cursor.getCount() > 0 && cursor.moveToFirst() && jobsite.GeoFenceID > 0) {
                            jobsite.AppGeoFenceID = cursor.getLong(cursor.getColumnIndex("AppGeoFenceID"));
                            DBHandler.Update("Jobsite", contentValues, "GeoFenceID=?", new String[]{String.valueOf(jobsite.GeoFenceID)});
                        } else {
                            jobsite.AppGeoFenceID = Helper.GetUniqueNumber();
                            contentValues.put("AppGeoFenceID", jobsite.AppGeoFenceID);
                            DBHandler.Insert("Jobsite", contentValues);
                        }
                        cursor.close();
                        DBHandler.CloseDatabase();

                    }
                    return jobsite;
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Jobsite", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    //Geofence list
    @SuppressLint("Range")
    public void List(Boolean onlyActiveJobs, Boolean onlyMyJobs) {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetGeoFences(onlyActiveJobs, onlyMyJobs).enqueue(new Callback<JobSiteList>() {
                    @Override
                    public void onResponse(Call<JobSiteList> call, Response<JobSiteList> response) {
                        if (response.isSuccessful()) {
                            // The service wraps the array in a JobSiteList object, so the list is
                            // read from that field.
                            List<Jobsite> lst = response.body().JobSiteList;
                            if (IsCache) {
                                try {
                                    // Only an answer replaces the cached jobsites and their logbook
                                    // entries; a failed fetch leaves them as they were.
                                    DeleteAll();
                                    new LogBook().DeleteAll(Constants.NoteEntityType.JOBSITE.GetEntityType());
                                    if (Helper.IsNotNullList(lst)) {
                                        //replace null name with empty string
                                        lst.forEach((s) -> {
                                            // Null names become "" so that the sort below can call
                                            // trim() on every name.
                                            s.Name = s.Name == null ? "" : s.Name;
                                        });
                                        // sort by name asc
                                        Collections.sort(lst, (s1, s2) -> s1.Name.trim().compareToIgnoreCase(s2.Name.trim()));
                                        //Open Conn
                                        SQLiteDatabase conn = DBHandler.OpenDatabase();
                                        //collect new rows for a single bulk insert
                                        ArrayList<ContentValues> lstContentValues = new ArrayList<ContentValues>();

                                        for (Jobsite jobsite : lst
                                        ) {
                                            ContentValues cv = Helper.GetContentValuesFromObject(jobsite);
                                            //Cursor for check GEOFENCE is exist in table or not
                                            Cursor curGeo = conn.rawQuery("SELECT AppGeoFenceID,GeoFenceID FROM Jobsite WHERE GeoFenceID=" + jobsite.GeoFenceID, null);
                                            if (curGeo.getCount() > 0 && curGeo.moveToFirst()) {
                                                jobsite.AppGeoFenceID = curGeo.getLong(curGeo.getColumnIndex("AppGeoFenceID"));
                                                DBHandler.Update("Jobsite", cv, "GeoFenceID = ?", new String[]{String.valueOf(jobsite.GeoFenceID)});
                                            } else {
                                                // A row with no match gets a fresh app key. That key
                                                // is put into the ContentValues explicitly, because
                                                // cv was built before it was assigned.
                                                jobsite.AppGeoFenceID = Helper.GetUniqueNumber();
                                                cv.put("AppGeoFenceID", jobsite.AppGeoFenceID);
                                                lstContentValues.add(cv);
                                            }
                                            curGeo.close();
                                        }

                                        DBHandler.Insert("Jobsite", lstContentValues);
                                    }
                                    if (CallBack != null) {
                                        CallBack.OnSuccess(lst);
                                    }
                                } finally {
                                    DBHandler.CloseDatabase();
                                }
                                DBHandler.CloseDatabase();
                            } else {
                                // Without IsCache, the raw list is delivered as received, and its
                                // names may still be null.
                                CallBack.OnSuccess(lst);
                            }
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "Jobsite", "Cache():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JobSiteList> call, Throwable t) {
                        // The caller gets only the generic Global.WSCallExceptionErrorMessage; the
                        // actual failure text goes to the log.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "Jobsite", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });

            } else {
                ListFromDB();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Jobsite", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Wrapper matching a JSON object whose "JobSiteList" key holds the jobsite array. It is
     * initialised to an empty list.
     */
    public class JobSiteList {
        @Expose
        @SerializedName("JobSiteList")
        public List<Jobsite> JobSiteList = new ArrayList<Jobsite>();
    }

    //Get list from db for jobsite
    @SuppressLint("Range")
    public void ListFromDB() {
        try {
            SQLiteDatabase db = DBHandler.OpenDatabase();
            Cursor cur;
            if (this.ModifiedOnLocal) cur = db.rawQuery("SELECT * FROM Jobsite WHERE ModifiedOnLocal = 1", null);
            else cur = db.rawQuery("SELECT * FROM Jobsite", null);
            List<Jobsite> lst = new ArrayList<Jobsite>();
            if (cur.getCount() > 0) {
                List<Jobsite> lstJobsite = Helper.GetArrayListFromCursor(cur, Jobsite.class);
                lst = new ArrayList<>(lstJobsite);

            }
            cur.close();
            DBHandler.CloseDatabase();
            if (this.CallBack != null) {
                this.CallBack.OnSuccess(lst);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Jobsite", "ListFromDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Online, the listed fields are posted to the service. Offline, or when the post fails after
     * the network has gone, the jobsite is inserted locally under a new AppGeoFenceID. A synthetic
     * JSON success is then reported.
     */
    public void Store() {
        try {
            DBHandler.OpenDatabase();
            if (Global.NetWorkStatus) {
                // Only these fields are posted; counts, status flags and Radius are not sent.
                ArrayMap<String, Object> cv = new ArrayMap<String, Object>();
                cv.put("GeoFenceID", this.GeoFenceID);
                cv.put("Name", this.Name);
                cv.put("Description", this.Description);
                // Empty strings are sent as null, so Phone "" goes out as null. From here to
                // ShippingZip, isEmpty() is called on each field, so those fields must be non-null
                // strings. Name, Description and GeofenceTimeZone are sent as they are.
                cv.put("Phone", Phone.isEmpty() ? null : this.Phone);
                cv.put("Fax", Fax.isEmpty() ? null : this.Fax);
                cv.put("ProjectType", ProjectType.isEmpty() ? null : this.ProjectType);
                cv.put("ProjectManager", ProjectManager.isEmpty() ? null : this.ProjectManager);
                cv.put("ProjectManagerPhone", ProjectManagerPhone.isEmpty() ? null : this.ProjectManagerPhone);
                cv.put("ProjectManagerEmail", ProjectManagerEmail.isEmpty() ? null : this.ProjectManagerEmail);
                cv.put("Superintendent", Superintendent.isEmpty() ? null : this.Superintendent);
                cv.put("SuperintendentPhone", SuperintendentPhone.isEmpty() ? null : this.SuperintendentPhone);
                cv.put("SuperintendentEmail", SuperintendentEmail.isEmpty() ? null : this.SuperintendentEmail);
                cv.put("Estimator", Estimator.isEmpty() ? null : this.Estimator);
                cv.put("EstimatorPhone", EstimatorPhone.isEmpty() ? null : this.EstimatorPhone);
                cv.put("EstimatorEmail", EstimatorEmail.isEmpty() ? null : this.EstimatorEmail);
                cv.put("ProjectAccountant", ProjectAccountant.isEmpty() ? null : this.ProjectAccountant);
                cv.put("ProjectAccountantPhone", ProjectAccountantPhone.isEmpty() ? null : this.ProjectAccountantPhone);
                cv.put("ProjectAccountantEmail", ProjectAccountantEmail.isEmpty() ? null : this.ProjectAccountantEmail);
                cv.put("MailingAddress1", MailingAddress1.isEmpty() ? null : this.MailingAddress1);
                cv.put("MailingAddress2", MailingAddress2.isEmpty() ? null : this.MailingAddress2);
                cv.put("MailingCity", MailingCity.isEmpty() ? null : this.MailingCity);
                cv.put("MailingState", MailingState.isEmpty() ? null : this.MailingState);
                cv.put("MailingZip", MailingZip.isEmpty() ? null : this.MailingZip);
                cv.put("ShippingAddress1", ShippingAddress1.isEmpty() ? null : this.ShippingAddress1);
                cv.put("ShippingAddress2", ShippingAddress2.isEmpty() ? null : this.ShippingAddress2);
                cv.put("ShippingCity", ShippingCity.isEmpty() ? null : this.ShippingCity);
                cv.put("ShippingState", ShippingState.isEmpty() ? null : this.ShippingState);
                cv.put("ShippingZip", ShippingZip.isEmpty() ? null : this.ShippingZip);
                cv.put("GeofenceTimeZone", this.GeofenceTimeZone);

                RetrofitClient.GetInstance().WebServiceAPI.PostGeoFence(cv).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The Gson JsonObject is reparsed into an org.json JSONObject,
                                // which is what CallBack receives.
                                JSONObject jobjRes = new JSONObject(response.body().toString());
                                // A non-zero AppGeoFenceID means the jobsite was first saved
                                // offline. Its local row is then dropped, and its logbook entries
                                // are re-pointed to the server ID.
                                if (Helper.IsNotNullOrZero(AppGeoFenceID)) {
                                    //Initially we don't have entityID as well, hence we used app EntityId in where clause to identify offline record
                                    Long EntityID = Long.valueOf(jobjRes.getString("GenFenceID"));
                                    DBHandler.Delete("Jobsite", "AppGeoFenceID = ?", new String[]{String.valueOf(AppGeoFenceID)});
                                    ContentValues cv = new ContentValues();
                                    cv.put("EntityID", EntityID);
                                    // Only LogBook rows with EntityType 'J' and this app ID
                                    // receive the server EntityID.
                                    DBHandler.Update("LogBook", cv, "EntityType='J' AND AppEntityID=?", new String[]{String.valueOf(AppGeoFenceID)});
                                    //Update count of records pending sync
                                    MainActivity.UpdateSyncCount();
                                }
                                CallBack.OnSuccess(jobjRes);
                            } catch (JSONException e) {
                                CallBack.OnFailure(e.getMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "Jobsite", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            } catch (Exception ex) {
                                CallBack.OnFailure(ex.getMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "Jobsite", "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                            }
                        } else {
                            // If the network dropped while the request was in flight, the method
                            // sets the offline message and calls itself again. Because
                            // NetWorkStatus is now false, that call takes the local insert branch.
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

                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "Jobsite", "Store() - onFailure():" + t.getLocalizedMessage() + t.getMessage() + Arrays.toString(t.getStackTrace()));
                        if (!Global.NetWorkStatus) {
                            OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                            Store();
                        } else
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                // Every SQL-annotated field of this object is saved. The new AppGeoFenceID is
                // assigned after the ContentValues are built, so it is put in explicitly.
                ContentValues contentValues = Helper.GetContentValuesFromObject(this);
                this.AppGeoFenceID = Helper.GetUniqueNumber();
                contentValues.put("AppGeoFenceID", this.AppGeoFenceID);
                DBHandler.Insert("Jobsite", contentValues);
                if (CallBack != null) {
                    // OptionalErrorMessage must be non-null here. A direct offline save with an
                    // empty message reports "Jobsite saved successfully". The fallback from a
                    // failed online post reports ID 0 along with the offline message.
                    if (this.OptionalErrorMessage.isEmpty())
                        this.CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Jobsite saved successfully\" }"));
                    else
                        this.CallBack.OnSuccess(new JSONObject("{\"HasError\": false,\"ID\": 0,  \"Message\": \"" + this.OptionalErrorMessage + "\" }"));
                }
            }

        } catch (Exception ex) {
            // Exceptions are logged only, and CallBack is not informed.
            Helper.WriteToLog(Constants.AlertType.Error, "Jobsite", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
