/*
 * Stores day-job records in the local MyDayJob table and their tire readings in MyDayTireReading,
 * all through DBHandler and Helper. Each read opens the database, maps the cursor into objects
 * with Helper.GetArrayListFromCursor, and then closes both the cursor and the database. Any
 * exception is logged and the method returns null instead of throwing. AppMyDayJobID is a job's
 * local key: zero marks an unsaved job, and Store assigns a value from Helper.GetUniqueNumber on
 * the first insert. Tire readings point to their job through the same AppMyDayJobID. A tire
 * reading can instead be posted straight to the server, with the outcome reported through the
 * inherited CallBack.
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
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MyDayJobs extends BaseClass {
    //region Variables
    @SQLFieldElement
    @Expose
    public Long JobTaskID;
    @SQLFieldElement
    @Expose
    public Long EquipmentID;
    @Expose
    @SQLFieldElement
    public Date ShiftStartDate;
    @Expose
    @SQLFieldElement
    public Date ShiftEndDate;
    @Expose
    @SQLFieldElement
    public Integer JobsiteID;
    @Expose
    @SQLFieldElement
    public Integer CostCodeID;
    @Expose
    @SQLFieldElement
    public String StartWorkDateTime;
    @Expose
    @SQLFieldElement
    public String EndWorkDateTime;
    @Expose
    @SQLFieldElement
    public Double HourMeter;
    @Expose
    @SQLFieldElement
    public Double EndHourMeter;
    @Expose
    @SQLFieldElement
    public Double Odometer;
    @Expose
    @SQLFieldElement
    public Double EndOdometer;
    @Expose
    @SQLFieldElement
    public Integer OdometerTypeID;
    @Expose
    @SQLFieldElement
    public String OdometerType;
    @Expose
    @SQLFieldElement
    public Integer EndOdometerTypeID;
    @Expose
    @SQLFieldElement
    public String EndOdometerType;
    @Expose
    @SQLFieldElement
    public Boolean Completed;
    @Expose
    @SQLFieldElement
    public Boolean Deleted;
    @Expose
    @SQLFieldElement
    public String DetailsOfWork;
    @Expose
    @SQLFieldElement
    public String MealBreakStartTime;
    @Expose
    @SQLFieldElement
    public String MealBreakEndTime;
    @Expose
    @SQLFieldElement
    public Boolean SyncStatus;
    @Expose
    @SQLFieldElement
    public Date UpdatedOn;
    /**
     * This is the local key, and it is a primitive, so an unsaved job reads 0 rather than null.
     * Store relies on that 0 to choose insert over update, and deleting a job also removes its
     * tire readings and performed inspections by this same value.
     */
    @SQLFieldElement
    public long AppMyDayJobID;
    @Expose
    @SQLFieldElement
    public String JobTaskName;
    @Expose
    @SQLFieldElement
    public Integer MyDayJobID;
    @Expose
    @SQLFieldElement
    public String EquipmentName;
    @Expose
    @SQLFieldElement
    public String JobsiteName;
    /**
     * Latitude and Longitude carry neither annotation, unlike StartLatitude and StartLongitude
     * below.
     */
    public String Latitude;
    public String Longitude;
    @SQLFieldElement
    public Double StartLatitude;
    @SQLFieldElement
    public Double StartLongitude;
    @SQLFieldElement
    public Integer TimeEntrySubmitted=0;
    @SQLFieldElement
    public Integer StartMeterReadingSubmitted=0;
    @SQLFieldElement
    public Integer EndMeterReadingSubmitted=0;
    //shift inspection
    @SQLFieldElement
    public Long ShiftEndInspectionPerformedID;
    @SQLFieldElement
    public String ShiftEndInspectionTemplateName;
    @SQLFieldElement
    public String ShiftEndInspectionTime;
    @SQLFieldElement
    public Long ShiftStartInspectionPerformedID;
    @SQLFieldElement
    public String ShiftStartInspectionTemplateName;
    @SQLFieldElement
    public String ShiftStartInspectionTime;
    //endregion

    //region Methods
    public void DeleteAll() {
        // This empties the whole MyDayJob table, not just this job; only MyDayJob is truncated
        // here, so tire readings and inspections stay in place.
        try {
            DBHandler.TruncateTable("MyDayJob");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDayJobs", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    public MyDayJobs Item(Long id) {
        try {
            MyDayJobs resultenitity = null;
            SQLiteDatabase db = DBHandler.OpenDatabase();
            // The job is looked up by its local key with a bound parameter. The method returns
            // null both when no row matches and when any step throws, so a caller cannot tell a
            // missing row from a failure.
            Cursor cursor = db.rawQuery("SELECT * FROM MyDayJob WHERE AppMyDayJobID = ? LIMIT 1", new String[]{String.valueOf(id)});
            if (cursor.getCount() > 0) {
                // With LIMIT 1 the mapped list holds at most one element, and the count check
                // keeps get(0) from running on an empty result.
                resultenitity = Helper.<MyDayJobs>GetArrayListFromCursor(cursor, MyDayJobs.class).get(0);
            }
            cursor.close();
            DBHandler.CloseDatabase();
            return resultenitity;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDayJobs", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    @SuppressLint("Range")
    public List<MyDayJobs> List() {
        try {
            List<MyDayJobs> resultenitity = new ArrayList<MyDayJobs>();
            SQLiteDatabase db = DBHandler.OpenDatabase();
            // Every stored job is returned in key order. An empty table yields an empty list,
            // while an exception yields null after logging.
            Cursor cursor = db.rawQuery("SELECT * FROM MyDayJob ORDER BY AppMyDayJobID", null);
            if (cursor.getCount() > 0) {
                resultenitity = new ArrayList<MyDayJobs>(Helper.<MyDayJobs>GetArrayListFromCursor(cursor, MyDayJobs.class));
            }
            cursor.close();
            DBHandler.CloseDatabase();
            return resultenitity;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDayJobs", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    public void Store() {
        try {
            // The inherited IsToBeDeleted flag decides the branch. Deletion runs three separate
            // deletes keyed on AppMyDayJobID: first the job, then its tire readings, then its
            // performed inspections. An exception partway through is logged and the remaining
            // deletes are skipped.
            if (IsToBeDeleted) {
                DBHandler.Delete("MyDayJob", "AppMyDayJobID = ?", new String[]{String.valueOf(this.AppMyDayJobID)});
                DBHandler.Delete("MyDayTireReading", "AppMyDayJobID = ?", new String[]{String.valueOf(this.AppMyDayJobID)});
                DBHandler.Delete("InspectionPerformed", "AppMyDayJobID = ?", new String[]{String.valueOf(this.AppMyDayJobID)});
            } else {
                // The values are taken from the object before a new key exists, which is why the
                // generated key is put into them explicitly before the insert.
                ContentValues values = Helper.GetContentValuesFromObject(this);
                if (this.AppMyDayJobID == 0) {
                    // The new key is also written back to this object, so a later Store on the
                    // same instance takes the update branch instead of inserting a second row.
                    this.AppMyDayJobID = Helper.GetUniqueNumber();
                    values.put("AppMyDayJobID", this.AppMyDayJobID);
                    DBHandler.Insert("MyDayJob", values);
                } else {
                    DBHandler.Update("MyDayJob", values, "AppMyDayJobID = ?", new String[]{String.valueOf(this.AppMyDayJobID)});
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDayJobs", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion
    public static class MyDayTireReadings extends BaseClass {
        //region Variables
        public Long AppMyDayTireReadingID;
        @Expose
        public String TireTransactionID;
        @Expose
        public Long EquipmentID;
        @Expose
        public Long TireID;
        @Expose
        public String TreadDepth;
        @Expose
        public String Manufacturer;
        @Expose
        public Integer PressureUOMID;
        @Expose
        public String PressureUnit;
        @Expose
        public String Pressure;
        @Expose
        public String Model;
        @Expose
        public Long AppMyDayJobID;
        @Expose
        public String SerialNumber;
        //endregion

        //region Methods
        public void DeleteAll() {
            try {
                // This truncates the whole MyDayTireReading table, across every job.
                DBHandler.TruncateTable("MyDayTireReading");
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MyDayJobs.MyDayTireReading", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }

        public void DeleteAll(Long appMyDayJobID) {
            try {
                // The overloads differ only by argument type. A Long argument lands here and
                // removes all readings of one job; an Integer argument selects the overload below,
                // which removes a single reading by AppMyDayTireReadingID.
                DBHandler.Delete("MyDayTireReading", "AppMyDayJobID = ?", new String[]{String.valueOf(appMyDayJobID)});
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MyDayJobs.MyDayTireReading", "DeleteAll(AppMyDayJobID):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }

        public void DeleteAll(Integer myDayTireReadingID) {
            try {
                // Exactly the rows whose AppMyDayTireReadingID matches are removed, and all other
                // readings of the same job are kept.
                DBHandler.Delete("MyDayTireReading", "AppMyDayTireReadingID = ?", new String[]{String.valueOf(myDayTireReadingID)});
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MyDayJobs.MyDayTireReading", "DeleteAll(AppMyDayTireReadingID):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }

        @SuppressLint("Range")
        public List<MyDayTireReadings> List(Long appMyDayJobID) {
            try {
                List<MyDayTireReadings> resultenitity = new ArrayList<MyDayTireReadings>();
                SQLiteDatabase db = DBHandler.OpenDatabase();
                // The fixed column list leaves out AppMyDayTireReadingID, so readings returned
                // here carry no local key. A job with no readings yields an empty list, and an
                // exception yields null.
                Cursor cursor = db.rawQuery("SELECT AppMyDayJobID,EquipmentID,TireTransactionID,PressureUOMID,PressureUnit,TreadDepth,TireID,SerialNumber,Model,Pressure,Manufacturer FROM MyDayTireReading WHERE AppMyDayJobID = " + appMyDayJobID, null);
                if (cursor.getCount() > 0) {
                    resultenitity = new ArrayList<MyDayTireReadings>(Helper.<MyDayTireReadings>GetArrayListFromCursor(cursor, MyDayTireReadings.class));
                }
                cursor.close();
                DBHandler.CloseDatabase();
                return resultenitity;
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MyDayJobs.MyDayTireReading", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            return null;
        }

        public void Store() {
            try {
                // Online with AppMyDayJobID equal to 0, the reading is posted and nothing is
                // written locally; every other case deletes, inserts or updates in
                // MyDayTireReading. For example, offline with AppMyDayJobID 0 gives a local write,
                // and online with AppMyDayJobID 5 also gives a local write.
                if (Global.NetWorkStatus && this.AppMyDayJobID == 0) {
                    ArrayMap<String, Object> data = new ArrayMap<String, Object>();
                    data.put("TireTransactionID", this.TireTransactionID);
                    data.put("TireID", this.TireID);
                    // TransactionDateTime is stamped when the request is built rather than taken
                    // from the reading.
                    data.put("TransactionDateTime", Helper.GetCurrentUTCDateTime());
                    data.put("Pressure", this.Pressure);
                    data.put("PressureUOMID", this.PressureUOMID);
                    data.put("TreadDepth", this.TreadDepth);

                    Call<JsonObject> callTireTransaction = RetrofitClient.GetInstance().WebServiceAPI.PostMyDayTireTransaction(data);
                    // The call is asynchronous, so Store returns before any outcome and results
                    // arrive only through CallBack. A 2xx body that fails
                    // Helper.IsResponseHasNoError goes to OnFailure with the server message, while
                    // a parse exception is only logged.
                    callTireTransaction.enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body().toString());
                                    if (Helper.IsResponseHasNoError(jsonObject)) {
                                        CallBack.OnSuccess(jsonObject);
                                    } else {
                                        CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                                    }
                                } catch (JSONException jsonEx) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "MyDayTireReadings", "Store():" + jsonEx.getMessage() + jsonEx.getLocalizedMessage() + Arrays.toString(jsonEx.getStackTrace()));
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "MyDayTireReadings", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            } else {
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                        }
                    });
                } else {
                    if (IsToBeDeleted) {
                        DBHandler.Delete("MyDayTireReading", "AppMyDayTireReadingID = ?", new String[]{String.valueOf(this.AppMyDayTireReadingID)});
                    } else {
                        ContentValues values = Helper.GetContentValuesFromObject(this);
                        // A null or zero key means the reading is new. The generated key goes into
                        // the stored row only, and this object's AppMyDayTireReadingID is left
                        // unchanged.
                        if (this.AppMyDayTireReadingID == null || Helper.IsNullOrZero(this.AppMyDayTireReadingID)) {
                            values.put("AppMyDayTireReadingID", Helper.GetUniqueNumber());
                            DBHandler.Insert("MyDayTireReading", values);
                        } else {
                            DBHandler.Update("MyDayTireReading", values, "AppMyDayTireReadingID = ?", new String[]{String.valueOf(this.AppMyDayTireReadingID)});
                        }
                    }
                }
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MyDayJobs.MyDayTireReading", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
        //endregion
    }
}
