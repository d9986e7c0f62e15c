/*
 * Mirrors fuel system pumps between the web service and the local FuelSystemPump table, reporting
 * list results through the CallBack from BaseClass. When Global.NetWorkStatus is set, List()
 * fetches pumps, empties the table, replaces null names, sorts by name and stores the pumps. When
 * offline, it reads the table in name order. Item() looks up one stored pump by this instance's
 * FuelSystemPumpID and returns it directly. The nested Result and FuelSystemPumpTanks classes
 * describe the JSON envelope the service returns.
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

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelSystemPump extends BaseClass {


    @SQLFieldElement
    @Expose
    public Long FuelSystemPumpID;
    @SQLFieldElement
    @Expose
    public String Name;
    @SQLFieldElement
    @Expose
    public String Description;
    @SQLFieldElement
    @Expose
    public Long EquipmentID;
    @SQLFieldElement
    @Expose
    public Integer FuelSystemControllerID;

    @SQLFieldElement
    @Expose
    public String TankGroupName;

    @SQLFieldElement
    @Expose
    public String ExternalPumpID;

    @SQLFieldElement
    @Expose
    public Integer FuelSystemMeterID;
    /**
     * Shared by Item() and the offline query in List(); the leading space matters because List()
     * appends it straight after "SELECT" with no space of its own.
     */
    String selectColumns = " FuelSystemPumpID,Name,Description,EquipmentID,FuelSystemControllerID,TankGroupName,Description,ExternalPumpID,FuelSystemMeterID";

    /**
     * Synchronous lookup that never uses CallBack. It returns the first mapped row, or null when
     * no row matches or an exception is logged. String.valueOf turns a null FuelSystemPumpID into
     * the text "null" as the bound argument.
     */
    @SuppressLint("Range")
    public com.gc.qtc.dal.FuelSystemPump Item()
    {
        try
        {
            SQLiteDatabase db = DBHandler.OpenDatabase();
            Cursor c =db.rawQuery("SELECT " + selectColumns + " FROM FuelSystemPump WHERE FuelSystemPumpID= ?  " + " LIMIT 1",
                    new String[]{String.valueOf(FuelSystemPumpID)});

            if(c.getCount() > 0)
            {
                com.gc.qtc.dal.FuelSystemPump pump = new com.gc.qtc.dal.FuelSystemPump();
                List<com.gc.qtc.dal.FuelSystemPump> lst = Helper.GetArrayListFromCursor(c, com.gc.qtc.dal.FuelSystemPump.class);
                pump = lst.get(0);
                c.close();
                DBHandler.CloseDatabase();
                return  pump;
            }
            else
            {
                c.close();
                DBHandler.CloseDatabase();
                return  null;
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemPump", "Item():"  + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return  null;
        }

    }

    /**
     * Online, the request is queued and results come later through CallBack. Offline, OnSuccess
     * runs before List() returns. Exceptions reaching the outer catch are only logged.
     */
    @SuppressLint("Range")
    public void List() {
        try {

            if (Global.NetWorkStatus) {

                Call<FuelSystemPumpTanks> call = RetrofitClient.GetInstance().WebServiceAPI.GetFuelSystemPump();
                call.enqueue(new Callback<FuelSystemPumpTanks>() {
                    @SuppressLint("Range")
                    @Override
                    public void onFailure(Call<FuelSystemPumpTanks> call, Throwable t) {
                        // Logs the Throwable and reports only the fixed
                        // Global.WSCallExceptionErrorMessage to the caller.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemPump", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<FuelSystemPumpTanks> call, retrofit2.Response<FuelSystemPumpTanks> response) {
                        if (response.isSuccessful()) {
                            // Unwraps the envelope: {"result": {"FuelSystemPumpItems": [...]}}
                            // yields the items array, and a missing items key leaves the list
                            // null.
                            List<FuelSystemPump> lst = Result.getFuelSystemPumpList(response.body().result);
                            // The table is emptied before the list is checked, so a reply with no
                            // pumps leaves the local table empty while OnSuccess gets that null or
                            // empty list.
                            DBHandler.TruncateTable(("FuelSystemPump"));
                            if (Helper.IsNotNullList(lst)) {
                                /* Missing names become empty so the sort below can trim them */
                                lst.forEach(item ->
                                {
                                    item.Name = item.Name != null ? item.Name : "";
                                });
                                // After the pass above every Name is non-null, so trim() cannot
                                // fail here; the "" values are also what gets stored.
                                Collections.sort(lst, (obj1, obj2) -> obj1.Name.trim().compareToIgnoreCase(obj2.Name.trim()));
                                List<ContentValues> lst2 = new ArrayList<>();
                                lst.forEach(obj ->
                                        lst2.add(Helper.GetContentValuesFromObject(obj))
                                );
                                DBHandler.Insert(("FuelSystemPump"), lst2);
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
                                "SELECT" + selectColumns + " FROM FuelSystemPump  ORDER BY Name COLLATE NOCASE ASC"
                                , null);
                ArrayList<FuelSystemPump> lst = new ArrayList<>();
                // An empty table gives an empty list, not null.
                if (c.getCount() > 0) {
                    lst = new ArrayList<>(Helper.GetArrayListFromCursor(c, FuelSystemPump.class));
                }
                c.close();
                DBHandler.CloseDatabase();
                this.CallBack.OnSuccess(lst);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelSystemPump", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gson binds the FuelSystemPumpItems array here; getFuelSystemPumpList returns it as a raw
     * List, which List() assigns to List<FuelSystemPump> unchecked.
     */
    public class Result {

        @SerializedName("FuelSystemPumpItems")
        @Expose
        private final List<FuelSystemPump> FuelSystemPumpList = null;

        static List getFuelSystemPumpList(Result result) {
            return result.FuelSystemPumpList;
        }
    }

    /**
     * Outer envelope of the GetFuelSystemPump response, holding only the result object.
     */
    public class FuelSystemPumpTanks {

        @SerializedName("result")
        @Expose
        public Result result;
    }

}
