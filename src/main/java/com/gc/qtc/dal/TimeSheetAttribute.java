/*
 * Holds one attribute value of a timesheet and moves lists of these values between the web service
 * and the local TimeSheetAttribute table, choosing the path from Global.NetWorkStatus. List
 * fetches the values for TimesheetID when online. When IsCache is set, it also replaces the cached
 * rows for that TimesheetID and stamps each row with this instance's AppTimeSheetID. When offline,
 * List falls back to ListFromDB. Store posts a list when online and writes it locally when
 * offline. Results reach the caller only through the inherited CallBack, and the keys set on this
 * instance decide which rows are read or written.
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
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TimeSheetAttribute extends BaseClass {

    /**
     * Local timesheet key, defaulting to 0. ListFromDB and the online Store treat 0 as unset
     * through Helper.IsNotNullOrZero, but the offline Store still uses 0 in its delete.
     */
    @SQLFieldElement
    @Expose
    public Long AppTimeSheetID = 0L;

    /**
     * Server timesheet key, sent with both web calls. ListFromDB filters on it only when
     * AppTimeSheetID is unset.
     */
    @SQLFieldElement
    @Expose
    public Long TimesheetID = 0L;

    @SQLFieldElement
    @Expose
    public Integer TimeSheetAttributesMasterID;

    @SQLFieldElement
    @Expose
    public String Value;

    /**
     * Marks rows the server has not confirmed. List writes false on downloaded rows, and the
     * online Store clears it after an error-free reply. When no key is set, ListFromDB returns
     * only rows with this flag at 1.
     */
    @SQLFieldElement
    @Expose
    public boolean ModifiedInLocal;


    /**
     * Empties the table for every timesheet, not just this one. A failure is only logged, so the
     * caller gets no signal either way.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("TimeSheetAttribute");
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheetAttribute", "DeleteAll():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public void List() {
        try {
            if (Global.NetWorkStatus) {
                Call<List<TimeSheetAttribute>> call = RetrofitClient.GetInstance().WebServiceAPI.GetTimeSheetAttributeValues(this.TimesheetID);
                call.enqueue(new Callback<List<TimeSheetAttribute>>() {
                    @Override
                    public void onResponse(Call<List<TimeSheetAttribute>> call, Response<List<TimeSheetAttribute>> response) {
                        if (response.isSuccessful()) {
                            List<TimeSheetAttribute> Response = response.body();
                            // A null or empty reply leaves the cached rows untouched, and so does
                            // IsCache being false. Both cases still pass the reply to OnSuccess
                            // below.
                            if (Helper.IsNotNullList(Response) && IsCache) {
                                //Remove temp existing entries
                                DBHandler.Delete("TimeSheetAttribute", "TimesheetID = ?", new String[]{String.valueOf(TimesheetID)});

                                //Insert data from response to database.
                                List<ContentValues> lstRecord = new ArrayList<>();
                                // Each downloaded row takes this instance's two keys and
                                // ModifiedInLocal false. This lets ListFromDB find the rows by
                                // either key and keeps them out of the pending-rows query.
                                Response.forEach(x -> {
                                    x.AppTimeSheetID = AppTimeSheetID;
                                    x.TimesheetID = TimesheetID;
                                    x.ModifiedInLocal = false;
                                    lstRecord.add(Helper.GetContentValuesFromObject(x));
                                });
                                DBHandler.Insert("TimeSheetAttribute", lstRecord);
                            }

                            // Runs whether or not the reply was cached, so the caller sees the
                            // server list even when IsCache is false.
                            CallBack.OnSuccess(Response);
                        } else {
                            // error case
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<TimeSheetAttribute>> call, Throwable t) {
                        // Only the throwable's message is passed on, and nothing is logged here.
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                // return data from local database
                ListFromDB();
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheetAttribute", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    public void ListFromDB() {
        try {
            SQLiteDatabase db = DBHandler.OpenDatabase();
            // Fallback used when neither key is set: it returns every pending row (ModifiedInLocal
            // = 1) with a positive TimeSheetID, across all timesheets.
            String query = "SELECT * FROM TimeSheetAttribute WHERE ModifiedInLocal = 1 AND TimeSheetID > 0";
            // if parameter AppTimesheetID set take that first.
            if (Helper.IsNotNullOrZero(AppTimeSheetID)) {
                query = "SELECT * FROM TimeSheetAttribute WHERE AppTimeSheetID = " + AppTimeSheetID + " ORDER BY TimeSheetAttributesMasterID";
            }
            // if parameter TimeSheetID has value take that.
            else if (Helper.IsNotNullOrZero(TimesheetID)) {
                query = "SELECT * FROM TimeSheetAttribute WHERE TimesheetID = " + TimesheetID + " ORDER BY TimeSheetAttributesMasterID";
            }
            Cursor cursor = db.rawQuery(query, null);
            List<TimeSheetAttribute> lstTimeSheetAttribute = new ArrayList<>();
            // An empty cursor leaves the list empty rather than null, so OnSuccess always receives
            // a list on this path.
            if (cursor.getCount() > 0) {
                lstTimeSheetAttribute = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, TimeSheetAttribute.class));
            }
            cursor.close();
            DBHandler.CloseDatabase();

            CallBack.OnSuccess(lstTimeSheetAttribute);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheetAttribute", "DeleteAll():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * When online, posts the whole list for TimesheetID and, on a reply without error, clears
     * ModifiedInLocal on the AppTimeSheetID rows. When offline, replaces every AppTimeSheetID row
     * with the given list and reports a built-in success reply.
     */
    public void Store(List<TimeSheetAttribute> modal) {
        try {
            if (Global.NetWorkStatus) {
                // The whole list is serialized with a default Gson instance and sent as the JSON
                // body, together with TimesheetID.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(modal));
                Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostTimeSheetAttributeValues(this.TimesheetID, requestBody);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // Stays null until the body is read, so the catches below report only
                            // a failure that came before a callback was delivered.
                            JSONObject Response = null;
                            try {
                                // If the body is null, the toString call throws. The generic catch
                                // below then sees Response still null and reports OnFailure.
                                Response = new JSONObject(response.body().toString());
                                if (Helper.IsResponseHasNoError(Response)) {
                                    // change the update the Modifiedflag of inserted timesheet which added in request param.
                                    if (Helper.IsNotNullOrZero(AppTimeSheetID)) {
                                        ContentValues valuesModifyFlag = new ContentValues();
                                        valuesModifyFlag.put("ModifiedInLocal", false);
                                        DBHandler.Update("TimeSheetAttribute", valuesModifyFlag, "AppTimeSheetID = ?", new String[]{String.valueOf(AppTimeSheetID)});
                                    }
                                    // set the success response
                                    CallBack.OnSuccess(Response);
                                } else {
                                    CallBack.OnFailure(Helper.GetResponseMessageString(Response));
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "TimeSheetAttribute", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                if (Response == null)
                                    CallBack.OnFailure(e.getMessage());
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "TimeSheetAttribute", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                if (Response == null)
                                    CallBack.OnFailure(e.getMessage());
                            }
                        } else {
                            // error case
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // The caller receives both the message and the localized message, joined
                        // by " -- ".
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                });
            } else {
                // delete existing data if present.
                DBHandler.Delete("TimeSheetAttribute", "AppTimeSheetID = ?", new String[]{String.valueOf(AppTimeSheetID)});

                // Insert new Records
                modal.forEach(x -> {
                    // Each item is inserted with its own field values. Nothing here sets
                    // AppTimeSheetID or ModifiedInLocal on the items, so ListFromDB finds them
                    // only if the caller set those fields.
                    DBHandler.Insert("TimeSheetAttribute", Helper.GetContentValuesFromObject(x));
                });

                //Default return Success response for this
                if (CallBack != null) {
                    // The locally built reply carries HasError false and a Message, so the caller
                    // receives a JSONObject from OnSuccess on both the online and offline paths.
                    CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Timesheet attributes saved successfully\" }"));
                }
            }
        } catch (Exception e) {
            // Exceptions thrown before the request is queued, or during the offline writes, are
            // only logged, and CallBack is not called.
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheetAttribute", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
