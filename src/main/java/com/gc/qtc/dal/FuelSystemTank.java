/*
 * Keeps a local SQLite copy of fuel system tanks and posts tank level readings to the web service,
 * with results going through the CallBack from BaseClass. When Global.NetWorkStatus is set, List()
 * fetches tanks, clears the FuelSystemTank table, gives null names an empty value, sorts by name
 * and stores the tanks. When offline, it reads the table back in name order. Item() returns one
 * stored tank by this instance's FuelSystemTankID without using CallBack. Store() posts this
 * instance as a reading and runs only online. The nested classes describe the envelope {"result":
 * {"FuelSystemTankItems": [...]}}.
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
public class FuelSystemTank extends BaseClass {

    /**
     * The four fields marked SQLFieldElement are exactly the columns both SELECT statements below
     * read.
     */
    @SQLFieldElement
    @Expose
    public Long FuelSystemTankID;
    @SQLFieldElement
    @Expose
    public String Name;
    @SQLFieldElement
    @Expose
    public Long FuelSystemStationID;
    @SQLFieldElement
    @Expose
    public Long EquipmentID;
    /**
     * Volume, Latitude, Longitude and TimeZoneOffset carry only Expose; neither query here selects
     * them, so nothing read from the table can fill them.
     */
    @Expose
    public Double Volume;
    @Expose
    public Double Latitude;
    @Expose
    public Double Longitude;
    @Expose
    public Integer TimeZoneOffset;


    /**
     * Returns the first row matching FuelSystemTankID, or null when none matches or an exception
     * is logged; the cursor and database are closed on both non-exception paths.
     */
    @SuppressLint("Range")
    public com.gc.qtc.dal.FuelSystemTank Item() {
        try {
            SQLiteDatabase db = DBHandler.OpenDatabase();
            Cursor c = db.rawQuery("SELECT FuelSystemTankID, Name, EquipmentID, FuelSystemStationID FROM FuelSystemTank WHERE FuelSystemTankID= ?  " + " LIMIT 1",
                    new String[]{String.valueOf(FuelSystemTankID)});

            if (c.getCount() > 0) {
                com.gc.qtc.dal.FuelSystemTank tank = new com.gc.qtc.dal.FuelSystemTank();
                List<FuelSystemTank> lst = Helper.GetArrayListFromCursor(c, com.gc.qtc.dal.FuelSystemTank.class);
                tank = lst.get(0);
                c.close();
                DBHandler.CloseDatabase();
                return tank;
            } else {
                c.close();
                DBHandler.CloseDatabase();
                return null;
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemTank", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }


    @SuppressLint("Range")
    public void List() {
        // delivered lives outside the try so the catch can tell whether the offline OnSuccess
        // already ran. A database error reaches OnFailure with the exception's message, while an
        // exception thrown from inside OnSuccess is only logged.
        boolean delivered = false;
        try {

            // enqueue returns at once, and onResponse runs later outside this try. On this path
            // delivered stays false, so only errors while building or queuing the call reach
            // OnFailure through the catch.
            if (Global.NetWorkStatus) {

                Call<FuelSystemTank.FuelSystemPumpTanks> call = RetrofitClient.GetInstance().WebServiceAPI.GetFuelSystemTank();
                call.enqueue(new Callback<FuelSystemTank.FuelSystemPumpTanks>() {
                    @SuppressLint("Range")
                    @Override
                    public void onFailure(Call<FuelSystemTank.FuelSystemPumpTanks> call, Throwable t) {
                        // Passes the Throwable's localized message straight to the caller, without
                        // logging or cancel().
                        CallBack.OnFailure(t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<FuelSystemTank.FuelSystemPumpTanks> call, retrofit2.Response<FuelSystemTank.FuelSystemPumpTanks> response) {
                        if (response.isSuccessful()) {
                            // Unwraps result.FuelSystemTankItems; if that key is absent Gson
                            // leaves the list null and OnSuccess receives null.
                            List<FuelSystemTank> lst = Result.getFuelSystemTankList(response.body().result);
                            // Truncation happens before the list check, so an empty or null reply
                            // clears the stored tanks.
                            DBHandler.TruncateTable(("FuelSystemTank"));
                            if (Helper.IsNotNullList(lst)) {
                                /* Missing names become empty so the sort below can trim them */
                                lst.forEach(item ->
                                {
                                    item.Name = item.Name != null ? item.Name : "";
                                });
                                // Example: names "b", " A" and null become "b", " A" and "". In
                                // trimmed case-insensitive order that is "", " A", "b", and the
                                // rows are inserted in that order.
                                Collections.sort(lst, (obj1, obj2) -> obj1.Name.trim().compareToIgnoreCase(obj2.Name.trim()));
                                List<ContentValues> lst2 = new ArrayList<>();
                                lst.forEach(obj ->
                                        lst2.add(Helper.GetContentValuesFromObject(obj))
                                );
                                DBHandler.Insert(("FuelSystemTank"), lst2);
                                CallBack.OnSuccess(lst);
                            } else {
                                CallBack.OnSuccess(lst);
                            }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                SQLiteDatabase db = DBHandler.OpenDatabase();
                Cursor c =
                        db.rawQuery(
                                "SELECT FuelSystemTankID, Name, EquipmentID, FuelSystemStationID  FROM FuelSystemTank ORDER BY Name COLLATE NOCASE ASC"
                                , null);
                ArrayList<FuelSystemTank> lst = new ArrayList<>();
                if (c.getCount() > 0) {
                    lst = new ArrayList<>(Helper.GetArrayListFromCursor(c, FuelSystemTank.class));
                }
                c.close();
                DBHandler.CloseDatabase();
                delivered = true;
                this.CallBack.OnSuccess(lst);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemTank", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            if (!delivered)
                this.CallBack.OnFailure(ex.getLocalizedMessage());
        }
    }

    /**
     * Offline, it fails at once through CallBack. Online, it posts this instance with
     * PostFuelSystemTankLevelSystemInventoryReading and reports the outcome asynchronously.
     */
    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                this.CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            } else {

                Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostFuelSystemTankLevelSystemInventoryReading(this);
                call.enqueue(new Callback<JsonObject>() {
                    @SuppressLint("Range")
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Logs the Throwable and gives the caller only
                        // Global.WSCallExceptionErrorMessage.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemTank", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            boolean delivered = false;
                            try {
                                // Errors from here on are logged and reported through
                                // CallBack.OnFailure unless OnSuccess already ran.
                                JSONObject jsonRes = new JSONObject(response.body().toString());

                                if (Helper.IsResponseHasNoError(jsonRes)) {
                                    // getString throws JSONException when the success body lacks
                                    // FuelSystemTankLevelSystemDeliveryReadingID. Because this log
                                    // runs before OnSuccess, that case ends in OnFailure with the
                                    // generic message even though Helper found no error.
                                    Helper.WriteToLog(Constants.AlertType.Info, "FuelSystemTank", "Tank level reading has been added successfully. FuelSystemTankLevelSystemDeliveryReadingID:" + jsonRes.getString("FuelSystemTankLevelSystemDeliveryReadingID"));
                                    delivered = true;
                                    CallBack.OnSuccess(jsonRes);
                                } else {
                                    // A 2xx reply that Helper judges an error reaches OnFailure
                                    // with the message GetResponseMessageString extracts.
                                    String errorMessage = Helper.GetResponseMessageString(jsonRes);
                                    CallBack.OnFailure(errorMessage);
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemTank", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);

                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemTank", "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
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
            // Only exceptions while building or queuing the request land here; they are logged and
            // CallBack is not called.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemTank", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * getFuelSystemTankList returns the bound array as a raw List, which List() assigns to
     * List<FuelSystemTank> unchecked.
     */
    public class Result {

        @SerializedName("FuelSystemTankItems")
        @Expose
        private final List<FuelSystemTank> FuelSystemTankList = null;

        static List getFuelSystemTankList(Result result) {
            return result.FuelSystemTankList;
        }
    }

    /**
     * Outer envelope of the GetFuelSystemTank response, holding only the result object.
     */
    public class FuelSystemPumpTanks {

        @SerializedName("result")
        @Expose
        public Result result;
    }

}
