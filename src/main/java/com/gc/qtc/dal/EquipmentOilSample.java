/*
 * Saves oil samples offline-first and lists the ones queued on the device. Store posts the sample
 * when Global.NetWorkStatus is true. Otherwise it writes the sample into the local
 * EquipmentOilSample table under a newly generated AppOilAnalysisID and reports success at once. A
 * sample whose AppOilAnalysisID is set is treated as a queued row: a successful upload deletes
 * that row, while a fresh sample records a today's-transaction entry instead. List returns every
 * queued row, and DeleteAll empties the table.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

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
public class EquipmentOilSample extends BaseClass {
    // db table fields
    @Expose
    @SQLFieldElement
    public String Component;

    @Expose
    @SQLFieldElement
    public Boolean OilChanged;

    @Expose
    @SQLFieldElement
    public Boolean FilterChanged;

    @Expose
    @SQLFieldElement
    public String BottleBarcode;

    @Expose
    @SQLFieldElement
    public Double OdoMeter;

    @Expose
    @SQLFieldElement
    public Double FuelMeter;

    @Expose
    @SQLFieldElement
    public Double HourMeter;

    @Expose
    @SQLFieldElement
    public Double Latitude;

    @Expose
    @SQLFieldElement
    public Double Longitude;

    /**
     * Store puts this into the local row as text formatted by Helper.ConvertDateFormat.
     */
    @SQLFieldElement
    public Date OdometerDateTime;

    /**
     * Null for a fresh sample. Store gives a new value only when queuing offline, and a later
     * successful upload uses it to delete that row.
     */
    public Long AppOilAnalysisID;

    @Expose
    @SQLFieldElement
    public Long EquipmentID;

    @SQLFieldElement
    public Integer FuelMeterUOMID;

    @SQLFieldElement
    @Expose
    public Integer OdometerUOMID;


    @Expose
    public Date UpdatedOn;

    /**
     * Removes every queued sample by truncating the table.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("EquipmentOilSample");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOilSample", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Reads all rows and passes them to CallBack.OnSuccess; an empty table yields an empty list,
     * not null.
     */
    @SuppressLint("Range")
    public void List() {
        try {
            List<EquipmentOilSample> equipmentOilSamples = new ArrayList<>();
            SQLiteDatabase db = DBHandler.OpenDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM EquipmentOilSample", null);

            if (cursor.getCount() > 0) {
                equipmentOilSamples = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, EquipmentOilSample.class));
            }

            // The cursor and database are closed before the callback, so the handler runs after
            // they are released.
            cursor.close();
            DBHandler.CloseDatabase();
            CallBack.OnSuccess(equipmentOilSamples);
        } catch (Exception e) {
            // On an exception the error is only logged, and nothing reaches CallBack.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOilSample", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                Call<JsonObject> oilSamples = RetrofitClient.GetInstance().WebServiceAPI.PostEquipmentOilSample(this);

                oilSamples.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            boolean delivered = false;
                            try {
                                JSONObject jsonObj = new JSONObject(response.body().toString());
                                // For a fresh sample, the upload is recorded in today's
                                // transactions under the fluid-analysis entity type.
                                if (AppOilAnalysisID == null) {
                                    TodaysTransaction todaysTransaction = new TodaysTransaction();
                                    todaysTransaction.EntityID = "";
                                    todaysTransaction.EntityType = Constants.TodaysTransaction.FluidAnalysis.EntityType;
                                    todaysTransaction.Store();
                                } else {
                                    // For a queued sample, the upload succeeded, so its local row
                                    // is dropped by AppOilAnalysisID and is not sent again.
                                    DBHandler.Delete("EquipmentOilSample", "AppOilAnalysisID = ?", new String[]{String.valueOf(AppOilAnalysisID)});
                                }
                                // Set before OnSuccess, so an exception from the caller's handler
                                // is logged but not reported a second time.
                                delivered = true;
                                CallBack.OnSuccess(jsonObj);
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOilSample", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOilSample", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                if (!delivered)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else if (!Global.NetWorkStatus && AppOilAnalysisID == null) {
                            // After the network drops, a failed fresh sample goes back through
                            // Store. While NetWorkStatus stays false, that call takes the offline
                            // branch and queues it locally. A sample already queued is not queued
                            // again and gets OnFailure instead.
                            Store();
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOilSample", "Store() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        if (!Global.NetWorkStatus && AppOilAnalysisID == null) {
                            // As above: after a transport failure on a lost network, a fresh
                            // sample is re-entered into Store so it can be queued.
                            Store();
                        } else {
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    }
                });
            } else {
                // Offline: copy the object's fields into a row, add a new key and the formatted
                // odometer time, insert it, then call MainActivity.UpdateSyncCount.
                ContentValues cv = Helper.GetContentValuesFromObject(this);
                cv.put("AppOilAnalysisID", Helper.GetUniqueNumber());
                cv.put("OdometerDateTime", Helper.ConvertDateFormat(OdometerDateTime));
                DBHandler.Insert("EquipmentOilSample", cv);
                MainActivity.UpdateSyncCount();

                // Only this branch of Store checks CallBack for null. The synthetic reply uses the
                // same HasError and Message keys a caller may read from a server reply.
                if (CallBack != null) {
                    CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Oil sample saved successfully\" }"));
                }
            }
        } catch (Exception ex) {
            // Exceptions here are only logged, and no callback follows.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOilSample", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
