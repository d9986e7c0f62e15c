/*
 * Keeps a local SQLite copy of fuel system meters and posts meter readings to the web service,
 * reporting results through the CallBack inherited from BaseClass. List() picks its source from
 * Global.NetWorkStatus. Online, it fetches the meters asynchronously, sorts them by trimmed name
 * ignoring case, rewrites the FuelSystemMeter table with them and hands the list to CallBack.
 * Offline, it reads that table back in name order. Store() posts the current instance and works
 * only online, so both methods need CallBack set before they are called.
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
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelSystemMeter extends BaseClass {


    /**
     * The seven fields marked SQLFieldElement and Expose are exactly the columns the offline query
     * in List() selects.
     */
    @SQLFieldElement
    @Expose
    public Long FuelSystemMeterID;
    @SQLFieldElement
    @Expose
    public Long FuelSystemControllerID;
    /**
     * UserID, Reading and ReadingTime carry neither annotation and are not among the columns
     * List() reads back offline.
     */
    public Integer UserID;
    @SQLFieldElement
    @Expose
    public String ExternalDeviceID;
    @SQLFieldElement
    @Expose
    public String Position;
    @SQLFieldElement
    @Expose
    public String Name;
    @SQLFieldElement
    @Expose
    public String Description;
    @SQLFieldElement
    @Expose
    public Integer MeterGroup;
    public Double Reading;
    public String ReadingTime;


    /**
     * Results arrive only through CallBack. Online, the call is queued and List() returns before
     * the table is refreshed. An exception while queuing the call or reading the database is only
     * logged by the catch at the end, and CallBack hears nothing.
     */
    @SuppressLint("Range")
    public void List()
    {
        try {

            if (Global.NetWorkStatus) {

                Call<FuelSystemMeter.FuelSystemMeterList> call = RetrofitClient.GetInstance().WebServiceAPI.GetFuelSystemMeter();
                call.enqueue(new Callback<FuelSystemMeter.FuelSystemMeterList>() {
                    @SuppressLint("Range")
                    @Override
                    public void onFailure(Call<FuelSystemMeter.FuelSystemMeterList> call, Throwable t) {
                        // Passes the raw Throwable message to the caller, unlike Store(), which
                        // logs it and reports a fixed message.
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<FuelSystemMeter.FuelSystemMeterList> call, retrofit2.Response<FuelSystemMeter.FuelSystemMeterList> response) {
                        if (response.isSuccessful()) {
                            List<FuelSystemMeter> lst = response.body().FuelSystemMeterList;
                            // The table is truncated and refilled only when IsNotNullList accepts
                            // the list; otherwise the stored meters stay as they were, yet
                            // OnSuccess below still receives lst.
                            if (Helper.IsNotNullList(lst)) {
                                // Sorting before the insert writes the rows in name order; each
                                // name passes through Helper.IsNullOrEmptyString before trim().
                                Collections.sort(lst, (obj1, obj2) -> Helper.IsNullOrEmptyString(obj1.Name).trim().compareToIgnoreCase(Helper.IsNullOrEmptyString(obj2.Name).trim()));

                                // The truncate runs before the rows are built, so if building or
                                // inserting them throws, the table can be left empty.
                                DBHandler.TruncateTable(("FuelSystemMeter"));
                                List<ContentValues> lst2 = new ArrayList<>();
                                lst.forEach(obj ->
                                        lst2.add(Helper.GetContentValuesFromObject(obj))

                                );
                                DBHandler.Insert(("FuelSystemMeter"), lst2);
                            }
                            CallBack.OnSuccess(lst);

                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });


            } else {
                // This path is synchronous, so OnSuccess fires before List() returns; an empty
                // table yields an empty list rather than null.
                SQLiteDatabase db = DBHandler.OpenDatabase();
                Cursor c =
                        db.rawQuery(
                                "SELECT FuelSystemMeterID, FuelSystemControllerID, ExternalDeviceID, Position, Name, Description, MeterGroup  FROM FuelSystemMeter ORDER BY Name COLLATE NOCASE ASC"
                                , null);
                ArrayList<FuelSystemMeter> lst = new ArrayList<>();
                if (c.getCount() > 0) {
                    lst = new ArrayList<>(Helper.GetArrayListFromCursor(c, FuelSystemMeter.class));
                }
                // The cursor and database are closed before OnSuccess runs, so an exception thrown
                // by the callback still leaves them closed.
                c.close();
                DBHandler.CloseDatabase();
                this.CallBack.OnSuccess(lst);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemMeter", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Offline, it fails at once through CallBack without queuing anything. Online, it posts this
     * instance with PostFuelSystemMeterReading and reports the outcome later from the Retrofit
     * callback.
     */
    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                this.CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            } else {

                Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostFuelSystemMeterReading(this);
                call.enqueue(new Callback<JsonObject>() {
                    @SuppressLint("Range")
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemMeter", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // Example: the body passes IsResponseHasNoError and OnSuccess then
                            // throws a NullPointerException; delivered is already true, so the
                            // general catch only logs it.
                            boolean delivered = false;
                            try {
                                // The Gson body is parsed again as org.json so the Helper response
                                // checks can read it. Any exception from here on is logged and
                                // reported to CallBack as a failure unless OnSuccess already ran.
                                JSONObject jsonRes = new JSONObject(response.body().toString());

                                // Helper judges success from the parsed body, so a 2xx reply can
                                // still reach OnFailure with the message GetResponseMessageString
                                // extracts.
                                if (Helper.IsResponseHasNoError(jsonRes)) {

                                    delivered = true;
                                    CallBack.OnSuccess(jsonRes);
                                } else {
                                    String errorMessage = Helper.GetResponseMessageString(jsonRes);
                                    CallBack.OnFailure(errorMessage);
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemMeter", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);

                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemMeter", "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                if (!delivered)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }


                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }

        } catch (Exception ex) {
            // Only exceptions raised while building or queuing the request land here; they are
            // logged and CallBack is not called.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemMeter", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gson target for the List() response, which binds the array under the key
     * fuelSystemMeterList.
     */
    public class FuelSystemMeterList {

        @SerializedName("fuelSystemMeterList")
        @Expose
        public List<FuelSystemMeter> FuelSystemMeterList = new ArrayList<>();
    }
}
