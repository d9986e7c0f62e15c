/*
 * Provides fuel system controllers, either from the local FuelSystemController table or freshly
 * from the web service. When the network is down or IsCache is false, List reads the table and
 * narrows it by FuelStationID and ControllerType if those are set on this object. Otherwise it
 * downloads the fuel stations, flattens the controllers nested in each one, stamps each controller
 * with its station's ID, rewrites the table and returns the controllers unfiltered. Both paths
 * fill ControllerNameDescription as "Name - Description" on the returned controllers, and toString
 * rebuilds it.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelSystemController extends BaseClass {

    @Expose
    @SQLFieldElement
    public Long FuelSystemControllerID;
    @Expose
    @SQLFieldElement
    public String Name;
    @Expose
    @SQLFieldElement
    public String Description;
    @Expose
    @SQLFieldElement
    public String ControllerType;
    @SQLFieldElement
    public Long FuelStationID;

    /////////////////////////////////////SERVER MANIPULATION FUNCTIONS//////////////////////////////////////////
    @SuppressLint("Range")
    public void List() {
        try {
            // Reads local data whenever the device is offline or IsCache is false; only when
            // online with IsCache true does it fetch.
            if (!Global.NetWorkStatus || !IsCache) {

                SQLiteDatabase db = DBHandler.OpenDatabase();
                String strSql = "SELECT * FROM FuelSystemController ORDER BY Name COLLATE NOCASE ASC";

                Cursor cursor = db.rawQuery(strSql, null);
                Collection<FuelSystemController> lst = new ArrayList<>();
                if (cursor.getCount() > 0) {
                    List<FuelSystemController> list = Helper.GetArrayListFromCursor(cursor, FuelSystemController.class);
                    lst = new ArrayList<>(list);
                    // Example: Name "C1" with Description "North" gives "C1 - North".
                    lst.forEach(e -> e.ControllerNameDescription = e.Name + " - " + e.Description);
                }

                cursor.close();
                DBHandler.CloseDatabase();

                // The filters run on the in-memory list after the cursor and database are closed;
                // when FuelStationID is not set, controllers of every station are kept.
                if (Helper.IsNotNullOrZero(FuelStationID)) {
                    lst = lst.stream()
                            .filter(e -> e.FuelStationID != null)
                            .filter(e -> e.FuelStationID.equals(FuelStationID))
                            .collect(Collectors.toList());
                }


                // Case-insensitive match on ControllerType, applied after the station filter, so a
                // controller must pass both conditions.
                if (Helper.IsNotNullOrEmpty(ControllerType))
                    lst = lst.stream()
                            .filter(e -> Helper.EqualsIgnoreCase(e.ControllerType, ControllerType))
                            .collect(Collectors.toList());

                CallBack.OnSuccess(lst);

            } else {

                RetrofitClient client = RetrofitClient.GetInstance();
                // Controllers are taken from the stations response rather than from a separate
                // controller request.
                Call<List<FuelStation>> stationsCall = client.WebServiceAPI.GetFuelStations();
                stationsCall.enqueue(new Callback<List<FuelStation>>() {
                    @Override
                    public void onFailure(Call<List<FuelStation>> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemController", ("List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage()));
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<List<FuelStation>> call, Response<List<FuelStation>> response) {
                        if (response.isSuccessful()) {
                            List<FuelStation> stations = response.body();

                            List<FuelSystemController> FuelSystemControllerList = new ArrayList<>();
                            // Cleared before the null check, so a null or empty station list also
                            // empties the controller table.
                            DBHandler.TruncateTable("FuelSystemController");

                            if (Helper.IsNotNullList(stations)) {

                                // Stamps each nested controller with its station's ID before the
                                // lists are merged, so the FuelStationID column is filled when
                                // rows are built below.
                                stations.stream()
                                        .filter(e -> e.systemControllers != null)
                                        .forEach(e -> e.systemControllers.forEach(e1 -> e1.FuelStationID = e.FuelStationID));

                                stations.stream()
                                        .filter(e -> e.systemControllers != null)
                                        .forEach(e -> FuelSystemControllerList.addAll(new ArrayList<>(e.systemControllers)));


                                // Null names become empty strings so the trim in the sort cannot
                                // throw; for example "  Pump 2" and "pump 2" compare equal after
                                // trimming and case folding.
                                FuelSystemControllerList.forEach(e -> {
                                    e.Name = (e.Name == null) ? "" : e.Name;
                                });
                                Collections.sort(FuelSystemControllerList, (s1, s2) -> s1.Name.trim().compareToIgnoreCase(s2.Name.trim()));

                                ArrayList<ContentValues> objectsList = new ArrayList<>();
                                FuelSystemControllerList.forEach(e -> objectsList.add(Helper.GetContentValuesFromObject(e)));

                                DBHandler.Insert("FuelSystemController", objectsList);

                                // The label is filled after the rows are built, on the same
                                // objects that go back to the caller.
                                FuelSystemControllerList.forEach(e -> e.ControllerNameDescription = e.Name + " - " + e.Description);

                                CallBack.OnSuccess(FuelSystemControllerList);
                            } else
                                CallBack.OnSuccess(FuelSystemControllerList);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }

        } catch (Exception ex) {
            // Only exceptions from the local read or from setting up the call land here, and they
            // are only logged.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemController", ("List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace())));
        }
    }

    public String ControllerNameDescription;

    /**
     * Recomputes ControllerNameDescription on each call as a side effect; a null or empty Name
     * yields "".
     */
    @Override
    public String toString() {
        if (Helper.IsNotNullOrEmpty(Name)) {
            ControllerNameDescription = Name + " - " + Description;
            return ControllerNameDescription;
        }
        return "";
    }
}
