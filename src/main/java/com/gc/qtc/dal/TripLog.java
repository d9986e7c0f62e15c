/*
 * Fetches trip log entries, each an ID and a status, from the web service and reports them through
 * CallBack. List enqueues the request only when Global.NetWorkStatus is true. A 2xx reply passes
 * the whole TripLogList wrapper, not its inner list, to OnSuccess, so callers unwrap TripLogList
 * themselves.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.NonNull;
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
public class TripLog extends BaseClass {

    @Expose
    public Long TripLogID;
    @Expose
    public String Status;

    public void List() {
        try {
            if (Global.NetWorkStatus) {
                // The request is asynchronous; List returns before either callback runs.
                RetrofitClient.GetInstance().WebServiceAPI.GetTripLogs().enqueue(new Callback<TripLogList>() {
                    @Override
                    public void onResponse(@NonNull Call<TripLogList> Call, @NonNull Response<TripLogList> response) {
                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body());
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TripLogList> call, @NonNull Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "TripLog", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        // Transport failures keep the throwable's text out of CallBack, which gets
                        // Global's generic message; the detail goes only to the log.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TripLog", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public class TripLogList {
        public String Action;
        @Expose
        @SerializedName("Data")
        public List<TripLog> TripLogList;

        public TripLogList() {
            TripLogList = new ArrayList<>();
        }
    }
}
