/*
 * Reads and writes an equipment warranty tied to a work order part through the web service only,
 * with no local table. Item fetches a warranty by id synchronously and returns it or null. Store
 * serializes the fields with Gson into a JSON body and either posts a new warranty or puts an
 * existing one, reporting through the inherited CallBack. When Global.NetWorkStatus is false
 * neither makes a request: Item returns null and Store returns without calling CallBack.
 */
package com.gc.qtc.dal;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderPartWarranty extends BaseClass {
    /**
     * Server id of the warranty; null makes Store() POST a new one, a positive value makes it PUT
     * an update.
     */
    @Expose()
    public Long EquipmentWarrantyID;

    @Expose()
    public long WorkOrderPartID;

    @Expose()
    public String EntityType;

    @Expose()
    public long EntityID;

    @Expose()
    public String WarrantyType;

    @Expose()
    public String Description;

    @Expose()
    public String SerialNumber;

    @Expose()
    public String PartNumber;

    @Expose()
    public String Manufacturer;

    @Expose()
    public Date PurchaseDate;

    @Expose()
    public Date StartDate;

    @Expose()
    public Date EndDate;

    /**
     * Text forms of the dates; Store() sends the Date fields, not these.
     */
    @Expose()
    public String StartDateF;

    @Expose()
    public String EndDateF;

    @Expose()
    public String PurchaseDateF;

    @Expose()
    public Double WarrantyHours;

    @Expose()
    public Double BeginningHourMeter;

    @Expose()
    public Double WarrantyOdometer;

    @Expose()
    public Double BeginningOdometer;

    @Expose()
    public Double WarrantyFuelMeter;

    @Expose()
    public Double BeginningFuelMeter;

    @Expose()
    public boolean Active;

    /**
     * Blocks on execute() until the server answers, so it must not run on Android's main thread.
     * It returns null when offline, on a non-success status or on any exception.
     */
    public WorkOrderPartWarranty Item(Long EquipmentWarrantyID) {
        WorkOrderPartWarranty partWarranty = null;
        try {
            if (Global.NetWorkStatus) {
                Call<WorkOrderPartWarranty> warrantyCall = RetrofitClient.GetInstance().WebServiceAPI.GetWorkOrderPartWarranty(EquipmentWarrantyID);
                Response<WorkOrderPartWarranty> response = warrantyCall.execute();
                if (response.isSuccessful()) {
                    partWarranty = response.body();
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartWarranty", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return partWarranty;
    }

    /**
     * Online only: maps the fields to the server's key names, sends them as a JSON body and passes
     * the parsed reply or an error text to CallBack.
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                ArrayMap<String, Object> Params = new ArrayMap<>();
                Params.put("EquipmentWarrantyID", EquipmentWarrantyID);
                Params.put("WorkOrderPartID", WorkOrderPartID);
                Params.put("EntityType", EntityType);
                Params.put("EntityID", EntityID);
                Params.put("WarrantyType", WarrantyType);
                Params.put("PartNumber", PartNumber);
                Params.put("Manufacturer", Manufacturer);
                Params.put("SerialNumber", SerialNumber);
                // Several keys differ from the field names: Description goes as
                // WarrantyDescription and the meter fields as WarrantyHours, HourMeter,
                // WarrantyMiles, Odometer, WarrantyFuel and FuelMeter.
                Params.put("WarrantyDescription", Description);
                // Dates are sent as text in the SqlDate format from Constants.DateFormats.
                Params.put("PurchaseDate", Helper.ConvertDateFormat(PurchaseDate, Constants.DateFormats.SqlDate.GetDateFormat()));
                Params.put("StartDate", Helper.ConvertDateFormat(StartDate, Constants.DateFormats.SqlDate.GetDateFormat()));
                Params.put("EndDate", Helper.ConvertDateFormat(EndDate, Constants.DateFormats.SqlDate.GetDateFormat()));
                // Null meter readings are sent as empty strings, not as nulls.
                Params.put("WarrantyHours", WarrantyHours != null ? WarrantyHours : "");
                Params.put("HourMeter", BeginningHourMeter != null ? BeginningHourMeter : "");
                Params.put("WarrantyMiles", WarrantyOdometer != null ? WarrantyOdometer : "");
                Params.put("Odometer", BeginningOdometer != null ? BeginningOdometer : "");
                Params.put("WarrantyFuel", WarrantyFuelMeter != null ? WarrantyFuelMeter : "");
                Params.put("FuelMeter", BeginningFuelMeter != null ? BeginningFuelMeter : "");

                String jsonString = new Gson().toJson(Params);
                jsonString = String.valueOf(jsonString);

                // The body is built with OkHttp's RequestBody.create(MediaType, String) and marked
                // as UTF-8 JSON, so the server receives the map exactly as Gson wrote it.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
                Call<JsonObject> call = null;
                // A null id means a new warranty and goes to POST; a positive id means an update
                // and goes to PUT.
                if (EquipmentWarrantyID == null) {
                    Params.put("EquipmentWarrantyID", 0);
                    call = RetrofitClient.GetInstance().WebServiceAPI.PostWorkOrderPartWarranty(body);
                } else if (EquipmentWarrantyID > 0) {
                    call = RetrofitClient.GetInstance().WebServiceAPI.PutWorkOrderPartWarranty(body);
                }
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartWarranty", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                        // A failure whose message contains "timeout" is reported like any other
                        // and not re-posted.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = null;
                            try {
                                object = new JSONObject(response.body().toString());
                                // The reply is passed on as a JSONObject without checking any
                                // error flag it may hold.
                                CallBack.OnSuccess(object);
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartWarranty", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                // When the failure comes after parsing, object is already set, so
                                // the exception is only logged and CallBack is not called again.
                                if (object == null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartWarranty", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                if (object == null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            // Non-success status: the error body is both logged and passed to the
                            // callback.
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartWarranty", "Store()" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartWarranty", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
