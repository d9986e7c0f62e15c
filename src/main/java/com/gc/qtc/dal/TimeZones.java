/*
 * Fetches the list of time zones from the web service and hands it to CallBack, keeping nothing
 * locally. The fields carry no SQLFieldElement, and nothing here writes to the database. When
 * offline there is no fallback: List reports the OfflineError message through OnFailure.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TimeZones extends BaseClass {

    @Expose
    public Integer TimeZoneID;

    @Expose
    public String TimeZoneName;

    @Expose
    public Boolean ObservesDaylightSavings;

    @Expose
    public String OlsonTimeZoneID;

    @Expose
    public String TimeZoneAbbreviation;

    @Expose
    public String WindowsTimezoneName;

    public void List() {
        try {
            if (Global.NetWorkStatus) {
                Call<TimeZoneList> call = RetrofitClient.GetInstance().WebServiceAPI.GetTimeZones();
                call.enqueue(new Callback<TimeZoneList>() {
                    @Override
                    public void onResponse(Call<TimeZoneList> call, Response<TimeZoneList> response) {
                        if (response.isSuccessful()) {
                            TimeZoneList Response = response.body();
                            // The server wraps the list in an object. The list is taken from that
                            // wrapper's TimeZoneList field, which is filled from the JSON "Data"
                            // array.
                            List<TimeZones> lstTimeZones = Response.TimeZoneList;
                            CallBack.OnSuccess(lstTimeZones);
                        } else {
                            // error case
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<TimeZoneList> call, Throwable t) {
                        // Only the throwable's message is passed on, and nothing is logged.
                        CallBack.OnFailure(t.getMessage());
                    }
                });


            } else {
                // Unlike the other lists, time zones have no cached copy, so callers must handle
                // this failure when offline.
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeZones", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Maps the reply's "Data" array onto TimeZoneList through the SerializedName annotation. It is
     * an inner, non-static class.
     */
    public class TimeZoneList {
        @Expose
        @SerializedName("Data")
        public List<TimeZones> TimeZoneList = new ArrayList<>();
    }
}
