/*
 * Keeps equipment meter readings, sending them to the server when the device is online and
 * queueing them in the EquipmentMeterReading table when it is offline. Store reads
 * Global.NetWorkStatus to choose the path. After a successful post it deletes the queued row when
 * AppEquipmentMeterID is positive, and otherwise records a TodaysTransaction. Item and List read
 * queued rows back through Helper.GetArrayListFromCursor. Results reach the inherited CallBack
 * asynchronously. The online branches call CallBack without a null check, while the offline branch
 * skips it when it is null.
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

import java.net.MalformedURLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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
 * It provides the storing and getting equipment meter reading details using store() & item() method.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMeterReadings extends BaseClass {

    private String columns = "AppEquipmentMeterID, EquipmentID, FuelMeter, HourMeter, OdoMeter, FuelUsedUOMID, "
            + "OdometerUOMID, MeterReadingDate, Latitude, Longitude, UpdatedOn, PageType, ProductionMeter," +
            "ProductionMeterReadingDate, IsSyncFailed";

    /**
     * Local row id of a queued reading. Null or zero means the reading is not queued. Store
     * assigns it when saving offline, and a positive value makes a later successful post delete
     * that row.
     */
    public Long AppEquipmentMeterID;
    @SQLFieldElement
    @Expose
    public long EquipmentID;
    @SQLFieldElement
    @Expose
    public Double HourMeter;
    @SQLFieldElement
    @Expose
    public Double FuelMeter;
    @SQLFieldElement
    @Expose
    public Double OdoMeter;
    @SQLFieldElement
    @Expose
    public Integer FuelUsedUOMID;
    @SQLFieldElement
    @Expose
    public Integer OdometerUOMID;
    /**
     * Sent as OdometerDateTime in the SqlDateTime format, or as an empty string when null.
     */
    @SQLFieldElement
    @Expose
    public Date MeterReadingDate;
    @SQLFieldElement
    @Expose
    public Double Latitude;
    @SQLFieldElement
    @Expose
    public Double Longitude;
    /**
     * When set, it supplies both the UTC LocationTimeStamp and the LocalDateTime sent to the
     * server. When null, both use the current time.
     */
    @SQLFieldElement
    @Expose
    public Date UpdatedOn;
    @SQLFieldElement
    @Expose
    public String PageType;
    /**
     * Kept as a string and passed through unchanged, both in the parameter map and in the
     * production meter call.
     */
    @SQLFieldElement
    @Expose
    public String ProductionMeterReadingDate;
    @SQLFieldElement
    @Expose
    public Double ProductionMeter;
    /**
     * List skips rows where this column is anything but 0.
     */
    @SQLFieldElement
    @Expose
    public Boolean IsSyncFailed;

    /**
     * It gets equipment meter reading details based on by equipmentID from sqLite DB.
     *
     * @param equipmentID the equipment whose stored reading is looked up
     * @return EquipmentMeterReadings, or null if none is stored
     */
    @SuppressLint("Range")
    public EquipmentMeterReadings Item(Long equipmentID) {
        // Any exception, including a failure to open the database, is logged, and the method
        // returns null, the same as when no row matches.
        try {
            SQLiteDatabase conn = DBHandler.OpenDatabase();
            // LIMIT 1 means only the first matching row is returned, even if the same equipment
            // has several queued readings.
            String Query = "SELECT " + columns + " FROM EquipmentMeterReading WHERE EquipmentID = ? LIMIT 1";
            Cursor cursor = conn.rawQuery(Query, new String[]{String.valueOf(equipmentID)});
            try {
                EquipmentMeterReadings equipmentMeterReadings = new EquipmentMeterReadings();
                if (cursor.getCount() > 0) {
                    List<EquipmentMeterReadings> meterReadingsList = Helper.GetArrayListFromCursor(cursor, EquipmentMeterReadings.class);
                    equipmentMeterReadings = meterReadingsList.get(0);
                    return equipmentMeterReadings;
                }
            } finally {
                cursor.close();
                DBHandler.CloseDatabase();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMeterReadings", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * It returns all the stored equipment meter readings that are not marked as sync failed.
     * @return List<EquipmentMeterReadings>
     */
    @SuppressLint("Range")
    public List<EquipmentMeterReadings> List() {
        // Stays empty when no row qualifies. The method returns null only when an exception
        // occurs.
        List<EquipmentMeterReadings> arrayList = new ArrayList<>();
        try {
            SQLiteDatabase db = DBHandler.OpenDatabase();
            String Query = "SELECT " + columns + " FROM EquipmentMeterReading WHERE IsSyncFailed = 0";
            Cursor cursor = db.rawQuery(Query, null);
            if (cursor.getCount() > 0) {
                List<EquipmentMeterReadings> EquipmentMeterReadingList = Helper.GetArrayListFromCursor(cursor, EquipmentMeterReadings.class);
                arrayList = new ArrayList<>(EquipmentMeterReadingList);
            }
            cursor.close();
            DBHandler.CloseDatabase();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMeterReadings", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
        return arrayList;
    }

    /**
     * It posts the meter readings to the server when online, otherwise saves them to the sqLite DB for a later sync.
     */
    @SuppressLint("SimpleDateFormat")
    public void Store() {
        // Everything inside this try, including building the request and the offline insert,
        // reports failures through the catch at the end of the method.
        try {
            if (Global.NetWorkStatus) {
                // Starts from the current instant and copies in UpdatedOn's instant when one
                // exists, so the timestamp describes the reading's own time.
                Date localTime = Calendar.getInstance().getTime();
                if (UpdatedOn != null) {
                    localTime.setTime(UpdatedOn.getTime());
                }
                // The 'Z' is a quoted literal, so the UTC time zone set below is what makes the
                // string true UTC. For example, 14:30 local time in UTC+2 becomes
                // "…T12:30:00.000Z".
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String UTCtime = sdf.format(localTime);

                // Null readings are sent as empty strings rather than left out, so every key is
                // always present apart from latitude and longitude.
                ArrayMap<String, Object> meterReadingParams = new ArrayMap<>();
                meterReadingParams.put("EquipmentID", EquipmentID);
                meterReadingParams.put("UserID", Global.UserDetails.UserID);
                meterReadingParams.put("CumulativeOperatingHours", HourMeter == null ? "" : HourMeter);
                meterReadingParams.put("FuelConsumed", FuelMeter == null ? "" : FuelMeter);
                // The same unit id goes out under two keys, FuelUsedUOMID and FuelConsumedUOMID.
                meterReadingParams.put("FuelUsedUOMID", FuelUsedUOMID == null ? "" : FuelUsedUOMID);
                meterReadingParams.put("FuelConsumedUOMID", FuelUsedUOMID == null ? "" : FuelUsedUOMID);
                meterReadingParams.put("Odometer", OdoMeter == null ? "" : OdoMeter);
                meterReadingParams.put("OdometerUOMID", OdometerUOMID == null ? "" : OdometerUOMID);
                meterReadingParams.put("OdometerDateTime", MeterReadingDate == null ? "" : Helper.ConvertDateFormat(MeterReadingDate, Constants.DateFormats.SqlDateTime.GetDateFormat()));
                meterReadingParams.put("ProductionMeter", ProductionMeter == null ? "" : ProductionMeter);
                meterReadingParams.put("ProductionMeterDate", ProductionMeterReadingDate == null ? "" : ProductionMeterReadingDate);

                // Coordinates that Helper.IsLatLngNotNullOrZero rejects are left out of the map
                // entirely.
                if (Helper.IsLatLngNotNullOrZero(Latitude))
                    meterReadingParams.put("Latitude", Latitude);
                if (Helper.IsLatLngNotNullOrZero(Longitude))
                    meterReadingParams.put("Longitude", Longitude);

                meterReadingParams.put("CheckUTC", true);
                meterReadingParams.put("LocationTimeStamp", UTCtime);
                // UpdatedOn uses the one-argument ConvertDateFormat, while the fallback to now
                // uses the SqlDateTime format explicitly.
                meterReadingParams.put("LocalDateTime", UpdatedOn != null ?
                        Helper.ConvertDateFormat(UpdatedOn) : Helper.ConvertDateFormat(new Date(), Constants.DateFormats.SqlDateTime.GetDateFormat()));
                meterReadingParams.put("LocalTimeZone", TimeZone.getDefault().getDisplayName());
                meterReadingParams.put("TimeZoneOffset", Helper.GetCurrentTimezoneOffset());

                // The call is asynchronous, so Store returns before any callback runs and the
                // caller learns the outcome only through CallBack.
                Call<JsonObject> postMeterReadingsCall = RetrofitClient.GetInstance().WebServiceAPI.PostEquipmentMeterReadings(meterReadingParams);
                postMeterReadingsCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // Set just before OnSuccess. If OnSuccess itself throws, the generic
                            // catch then logs the error without also reporting OnFailure to the
                            // caller.
                            boolean delivered = false;
                            try {
                                // A null body makes toString throw, and the generic catch then
                                // reports OnFailure.
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                // A second, independent post is made when there is a production
                                // meter value. Its failure calls CallBack.OnFailure, so a caller
                                // can receive OnFailure after the OnSuccess sent below.
                                if (Helper.IsNotNullOrZero(ProductionMeter)) {
                                    RetrofitClient.GetInstance().WebServiceAPI.PostEquipmentProductionMeterReading
                                            (EquipmentID, ProductionMeterReadingDate, ProductionMeter, meterReadingParams).enqueue(new Callback<JsonObject>() {
                                        @Override
                                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                            if (response.isSuccessful()) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMeterReading", "Production meter saved successfully.");
                                            } else {
                                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMeterReading", "Store():" + Helper.GetErrorBodyString(response));
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<JsonObject> call, Throwable t) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMeterReading", "Store():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                                            CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                                        }
                                    });
                                }

                                // A reading that had been queued offline is now on the server, so
                                // its row is removed and the pending sync count refreshed. A live
                                // reading is logged as today's MeterReading transaction with an
                                // empty EntityID instead.
                                if (AppEquipmentMeterID != null && AppEquipmentMeterID > 0) {
                                    DBHandler.Delete("EquipmentMeterReading", "AppEquipmentMeterID = ?", new String[]{String.valueOf(AppEquipmentMeterID)});
                                    MainActivity.UpdateSyncCount();
                                } else {
                                    TodaysTransaction todaysTransaction = new TodaysTransaction();
                                    todaysTransaction.EntityType = Constants.TodaysTransaction.MeterReading.EntityType;
                                    todaysTransaction.EntityID = "";
                                    todaysTransaction.Store();
                                }
                                delivered = true;
                                CallBack.OnSuccess(jsonObject);
                            } catch (JSONException ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMeterReadings", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMeterReadings", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                if (!delivered)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            // If the network dropped while the call was running, calling Store
                            // again takes the offline branch and queues the reading instead of
                            // losing it.
                            if (!Global.NetWorkStatus) {
                                Store();
                            } else {
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // On a transport failure the reading is requeued only if the network flag
                        // is now false. Otherwise the caller just gets the generic error message.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMeterReadings", "Store() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        if (!Global.NetWorkStatus)
                            Store();
                        else
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                // Offline path. The field values are converted to ContentValues first, before
                // AppEquipmentMeterID is replaced.
                ContentValues equipmentContentValues = Helper.GetContentValuesFromObject(this);
                // A reading already queued under an id replaces its earlier row.
                if (AppEquipmentMeterID != null && AppEquipmentMeterID > 0)
                    DBHandler.Delete("EquipmentMeterReading", "AppEquipmentMeterID = ?", new String[]{String.valueOf(AppEquipmentMeterID)});
                // Each offline save takes a new id, and the object keeps it. For example,
                // re-saving queued reading 42 deletes row 42 and inserts the reading under a fresh
                // number, and a later successful post of this object deletes that new row.
                AppEquipmentMeterID = Helper.GetUniqueNumber();
                equipmentContentValues.put("AppEquipmentMeterID", AppEquipmentMeterID);
                DBHandler.Insert("EquipmentMeterReading", equipmentContentValues);
                MainActivity.UpdateSyncCount();
                if (CallBack != null) {
                    // A local JSON result with HasError false and a message, so the offline path
                    // also hands the caller a JSONObject.
                    JSONObject SuccessObject = new JSONObject("{\"HasError\": false, \"Message\": \"Equipment meter readings saved successfully\" }");
                    CallBack.OnSuccess(SuccessObject);
                }
            }
        } catch (Exception ex) {
            // OnFailure is called before the error is logged.
            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMeterReadings", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
