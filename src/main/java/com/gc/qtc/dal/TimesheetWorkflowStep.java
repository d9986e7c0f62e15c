/*
 * Holds timesheet workflow step definitions and mirrors the server's list into the
 * TimesheetWorkflowStep table. List refreshes the table from the web service when online and reads
 * it when offline. Both paths return their results through the inherited CallBack. Item is
 * synchronous and reads only the local table, so it finds a step only after some earlier List call
 * has stored the steps.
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
public class TimesheetWorkflowStep extends BaseClass {

    @SQLFieldElement
    @Expose
    public Integer WorkflowStepID;

    @SQLFieldElement
    @Expose
    public String Name;

    @SQLFieldElement
    @Expose
    public String StepType;

    @SQLFieldElement
    @Expose
    public String ActionDetails;

    @SQLFieldElement
    @Expose
    public Boolean Active;

    @SuppressLint("Range")
    public TimesheetWorkflowStep Item(String StepType) {
        try{
            // StepType is bound as a parameter, and LIMIT 1 returns the first matching row in
            // SQLite's unspecified order. A null StepType becomes the literal string "null"
            // through String.valueOf.
            Cursor cursor = DBHandler.OpenDatabase().rawQuery("SELECT * FROM TimesheetWorkflowStep WHERE StepType = ?  LIMIT 1", new String[]{String.valueOf(StepType)});
            if (cursor.getCount() > 0) {
                List<TimesheetWorkflowStep> lstTimesheetWorkflowStep = Helper.GetArrayListFromCursor(cursor, TimesheetWorkflowStep.class);
                // The count check above guarantees this list has at least one element.
                TimesheetWorkflowStep step = lstTimesheetWorkflowStep.get(0);
                cursor.close();
                DBHandler.CloseDatabase();
                return step;
            }
            // Reached when no step has the given type; the cursor and database are closed before
            // null is returned.
            cursor.close();
            DBHandler.CloseDatabase();
        } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "TimesheetWorkflowStep", "Item():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // Null means either no match or an exception that has already been logged, and callers
        // cannot tell which.
        return null;
    }

    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                Call<List<TimesheetWorkflowStep>> call = RetrofitClient.GetInstance().WebServiceAPI.GetTimesheetWorkflowSteps();
                call.enqueue(new Callback<List<TimesheetWorkflowStep>>() {
                    @Override
                    public void onResponse(Call<List<TimesheetWorkflowStep>> call, Response<List<TimesheetWorkflowStep>> response) {
                        if (response.isSuccessful()) {
                            // As in the master list, the table is truncated before the body is
                            // checked. A null or empty successful reply therefore leaves the table
                            // empty.
                            List<TimesheetWorkflowStep> Response = response.body();

                            //Remove existing records
                            DBHandler.TruncateTable("TimesheetWorkflowStep");

                            //Insert data from response to database.
                            if (Helper.IsNotNullList(Response)) {
                                List<ContentValues> lstRecord = new ArrayList<>();
                                Response.forEach(x -> {
                                    lstRecord.add(Helper.GetContentValuesFromObject(x));
                                });
                                DBHandler.Insert("TimesheetWorkflowStep", lstRecord);
                            }

                            // A null body becomes an empty list, so OnSuccess never receives null
                            // on this path.
                            CallBack.OnSuccess(Response != null ? Response : new ArrayList<TimesheetWorkflowStep>());
                        } else {
                            // The error body is read twice, once for the log and once for the
                            // caller.
                            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetWorkflowStep", "List():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<TimesheetWorkflowStep>> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "TimesheetWorkflowStep", "List():" + t.getMessage());
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                // return data from local database
                SQLiteDatabase db = DBHandler.OpenDatabase();
                // No ORDER BY is used, so offline callers get rows in SQLite's storage order.
                Cursor cursor = db.rawQuery("SELECT * FROM TimesheetWorkflowStep", null);
                List<TimesheetWorkflowStep> lstTimesheetWorkflowStep = new ArrayList<>();
                if (cursor.getCount() > 0) {
                    lstTimesheetWorkflowStep = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, TimesheetWorkflowStep.class));
                }
                cursor.close();
                DBHandler.CloseDatabase();

                CallBack.OnSuccess(lstTimesheetWorkflowStep);
            }
        } catch (Exception e) {
            // Exceptions are only logged and CallBack is not called, so a caller waiting on it
            // gets no answer.
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetWorkflowStep", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
