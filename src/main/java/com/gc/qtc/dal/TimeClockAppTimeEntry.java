/*
 * Sends a time-clock time entry to the web service and, once the server reports no error, deletes
 * the user's local TimeClock rows so the stored clock-in no longer applies. The whole object is
 * passed to the Retrofit API as the request. Results go to the BaseClass CallBack. OnSuccess
 * receives the parsed response whenever HTTP succeeds and the JSON parses, even if the body
 * reports a server-side error. OnFailure gets network, parsing or HTTP error text. When offline,
 * Store sends nothing and calls neither callback.
 */
package com.gc.qtc.dal;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonObject;

import java.net.MalformedURLException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N) public class TimeClockAppTimeEntry extends BaseClass {
    public Integer CostCodeID;
    public String CustomerEquipmentID;
    public Boolean DoNotValiStringOverlap;
    public Integer Duration;
    public String EmailAddress;
    public String EmployeeID;
    public String EndTime;
    public Long EntitySubID;
    public String ExternalID;
    public String ExternalIntegrationStatus;
    public String ExternalSystemID;
    public String FirstName;
    public String LastName;
    public Double Latitude;
    public Double StartLatitude;
    public Double Longitude;
    public Double StartLongitude;
    public String Name;
    public String Notes;
    public Integer PhaseCodeID;
    public Boolean RemoveTimeSheetID;
    public Long RepairTypeID;
    public String StartTime;
    public String SubEntityType;
    public Long TimesheetID;
    public Integer UserID;
    public String WorkDoneOnEntityID;
    public String WorkDoneOnEntityType;
    public Long TimeEntryID;
    public Long WorkOrderID;

    public void Store() {
        try {

            // Without a network connection no request is made, nothing is stored locally and no
            // callback fires.
            if (Global.NetWorkStatus) {
                Call<JsonObject> call = null;
                // A null TimeEntryID is set to 0 first, so a new entry is posted with 0 rather
                // than null; a set one is posted with its own ID.
                if (TimeEntryID == null) {
                    // This changes the object itself, so after Store a new entry reads TimeEntryID
                    // 0 rather than null.
                    TimeEntryID = 0L;
                }
                call = RetrofitClient.GetInstance().WebServiceAPI.PostTimeClockAppTimeEntry(this);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // The network failure text reaches OnFailure as the message and the
                        // localized message joined by " -- ".
                        TimeClockAppTimeEntry.this.CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject mainData = new JSONObject(response.body().toString());
                                // The local clock-in is removed only when the response carries no
                                // error. If the server rejects the entry, the TimeClock row stays
                                // and TimeClock.Item still returns it.
                                if (Helper.IsResponseHasNoError(mainData)) {
                                    SQLiteDatabase db = DBHandler.OpenDatabase();
                                    // Removes every TimeClock row for this UserID, the same rows
                                    // TimeClock.Store deletes when IsToBeDeleted is set.
                                    db.execSQL("DELETE FROM " + TimeClock.class.getSimpleName() + " WHERE  UserID ='" + TimeClockAppTimeEntry.this.UserID + "'");
                                    DBHandler.CloseDatabase();
                                }
                                // OnSuccess runs whether or not the error check passed, so the
                                // caller must inspect mainData for a server-side error.
                                TimeClockAppTimeEntry.this.CallBack.OnSuccess(mainData);
                            } catch (JSONException ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, TimeClockAppTimeEntry.class.getSimpleName(), "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                TimeClockAppTimeEntry.this.CallBack.OnFailure(ex.getMessage() + " -- " + ex.getLocalizedMessage());
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, TimeClockAppTimeEntry.class.getSimpleName(), "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                TimeClockAppTimeEntry.this.CallBack.OnFailure(ex.getMessage() + " -- " + ex.getLocalizedMessage());
                            }
                        } else {
                            // For a non-2xx status the error body text, as Helper extracts it,
                            // goes to OnFailure.
                            TimeClockAppTimeEntry.this.CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }
        } catch (Exception ex) {
            // Only exceptions raised before or during enqueue end up here. They are logged, and no
            // callback is made.
            Helper.WriteToLog(Constants.AlertType.Error, TimeClockAppTimeEntry.class.getSimpleName(), "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
