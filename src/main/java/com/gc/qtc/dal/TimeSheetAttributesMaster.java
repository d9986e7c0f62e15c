/*
 * Holds the definition of a timesheet attribute (name, order, type, required flag) and keeps the
 * TimeSheetAttributesMaster table in step with the web service. When online, List replaces the
 * whole table with the server list and hands that list to CallBack. When offline, List reads the
 * stored rows sorted by Order, so offline callers see whatever the last successful online call
 * saved.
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TimeSheetAttributesMaster extends BaseClass {

    @SQLFieldElement
    @Expose
    public Integer TimeSheetAttributesMasterID;

    @SQLFieldElement
    @Expose
    public String Name;

    /**
     * This column name is an SQL keyword, which is why the offline query wraps it in brackets as
     * [Order].
     */
    @SQLFieldElement
    @Expose
    public Integer Order;

    @SQLFieldElement
    @Expose
    public String Type;

    @SQLFieldElement
    @Expose
    public Boolean Required;


    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                Call<List<TimeSheetAttributesMaster>> call = RetrofitClient.GetInstance().WebServiceAPI.GetTimeSheetMasterAttributes();
                call.enqueue(new Callback<List<TimeSheetAttributesMaster>>() {
                    @Override
                    public void onResponse(Call<List<TimeSheetAttributesMaster>> call, Response<List<TimeSheetAttributesMaster>> response) {
                        if (response.isSuccessful()) {
                            // The table is truncated before the body is checked. A successful
                            // reply with a null or empty body therefore clears every stored
                            // definition, and that null or empty value still goes to OnSuccess.
                            List<TimeSheetAttributesMaster> Response = response.body();

                            //Remove existing records
                            DBHandler.TruncateTable("TimeSheetAttributesMaster");

                            //Insert data from response to database.
                            if (Helper.IsNotNullList(Response)) {
                                List<ContentValues> lstRecord = new ArrayList<>();
                                Response.forEach(x -> {
                                    lstRecord.add(Helper.GetContentValuesFromObject(x));
                                });
                                DBHandler.Insert("TimeSheetAttributesMaster", lstRecord);
                            }
                            CallBack.OnSuccess(Response);

                        } else {
                            // error case
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<TimeSheetAttributesMaster>> call, Throwable t) {
                        // The throwable's details go only to the log. The caller receives the
                        // generic Global.WSCallExceptionErrorMessage instead.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "TimeSheetAttributesMaster", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                // return data from local database
                SQLiteDatabase db = DBHandler.OpenDatabase();
                // Sorting by Order gives offline callers a stable display sequence. The online
                // path returns rows in whatever order the server sent them.
                Cursor cursor = db.rawQuery("SELECT * FROM TimeSheetAttributesMaster ORDER BY [Order]", null);
                List<TimeSheetAttributesMaster> lstTimeSheetAttributesMaster = new ArrayList<>();
                // When the table is empty, the empty list created above is what reaches OnSuccess.
                if (cursor.getCount() > 0) {
                    lstTimeSheetAttributesMaster = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, TimeSheetAttributesMaster.class));
                }
                cursor.close();
                DBHandler.CloseDatabase();

                CallBack.OnSuccess(lstTimeSheetAttributesMaster);
            }
        } catch (Exception e) {
            // Exceptions here are only logged and CallBack is never called, so a caller waiting on
            // it gets no answer.
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheetAttributesMaster", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
