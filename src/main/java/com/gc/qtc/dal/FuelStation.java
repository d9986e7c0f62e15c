/*
 * Keeps the list of fuel stations in step between the web service and the local FuelStation table.
 * When online, List downloads the stations, clears the table, writes them back sorted by name and
 * passes the same list to CallBack. When offline, it reads the table back in the same name order.
 * Each downloaded station may also carry its fuel system controllers, which
 * FuelSystemController.List reads from this class when it refreshes its own table. toString
 * returns the name, or an empty string when there is none.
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
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * List.forEach, used in the response handler below, needs API 24 (N).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelStation extends BaseClass {
    /**
     * Incoming JSON may supply this value under either FuelStationID or ID.
     */
    @Expose
    @SerializedName(value = "FuelStationID", alternate = "ID")
    @SQLFieldElement
    public Long FuelStationID;
    @Expose
    @SerializedName(value = "FuelStationName", alternate = "Name")
    @SQLFieldElement
    public String FuelStationName;
    /**
     * Controllers nested under the station in the web-service response; FuelSystemController.List
     * walks this list, copies the station's ID onto each controller and stores them.
     */
    final List<FuelSystemController> systemControllers = null;

    /////////////////////////////////////SERVER MANIPULATION FUNCTIONS//////////////////////////////////////////
    @SuppressLint("Range")
    public void List() {
        // Set just before the offline result is delivered, so an exception thrown from inside
        // CallBack.OnSuccess is only logged and is not followed by a second, failure report.
        boolean delivered = false;
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient client = RetrofitClient.GetInstance();
                Call<List<FuelStation>> stationsCall = client.WebServiceAPI.GetFuelStations();
                stationsCall.enqueue(new Callback<List<FuelStation>>() {
                    @Override
                    public void onFailure(Call<List<FuelStation>> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelStation", ("List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage()));
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<List<FuelStation>> call, Response<List<FuelStation>> response) {
                        if (response.isSuccessful()) {
                            List<FuelStation> list = response.body();

                            // The table is cleared before the null check, so a null or empty
                            // response leaves no cached stations for offline use.
                            DBHandler.TruncateTable("FuelStation");
                            if (Helper.IsNotNullList(list)) {
                                // Case-insensitive name sort, which matches the COLLATE NOCASE
                                // order of the offline query so both paths return stations in the
                                // same order.
                                Collections.sort(list, (s1, s2) -> Helper.IsNullOrEmptyString(s1.FuelStationName)
                                        .compareToIgnoreCase(Helper.IsNullOrEmptyString(s2.FuelStationName)));

                                ArrayList<ContentValues> objectsList = new ArrayList<>();
                                list.forEach(e -> objectsList.add(Helper.GetContentValuesFromObject(e)));

                                DBHandler.Insert("FuelStation", objectsList);

                                CallBack.OnSuccess(list);
                            } else
                                CallBack.OnSuccess(list);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                // The offline path runs synchronously, so the callback fires before List returns.
                SQLiteDatabase db = DBHandler.OpenDatabase();
                String strSql = "SELECT FuelStationID, FuelStationName FROM FuelStation ORDER BY FuelStationName COLLATE NOCASE ASC";
                Cursor cursor = db.rawQuery(strSql, null);

                ArrayList<FuelStation> lst = new ArrayList<>();
                // An empty table yields an empty list rather than null.
                if (cursor.getCount() > 0) {
                    List<FuelStation> list = Helper.GetArrayListFromCursor(cursor, FuelStation.class);
                    lst = new ArrayList<>(list);
                }

                cursor.close();
                DBHandler.CloseDatabase();

                delivered = true;
                CallBack.OnSuccess(lst);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelStation", ("List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace())));
            if (!delivered)
                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
        }
    }

    @Override
    public String toString() {
        if (Helper.IsNotNullOrEmpty(FuelStationName))
            return FuelStationName;
        return "";
    }
}
