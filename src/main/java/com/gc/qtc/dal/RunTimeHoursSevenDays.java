/*
 * Fetches rows of run-time hour figures (a GeoFenceID, a name, hour totals and an end date) from
 * the web service and passes the list to CallBack, with no local caching. Without network the
 * caller gets the offline error message at once instead of data.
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

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class RunTimeHoursSevenDays extends BaseClass {

    @Expose
    public Integer GeoFenceID;
    @Expose
    public String Name;
    @Expose
    public Double HoursEquipmentLast7Days;
    @Expose
    public Double HoursLast7Days;
    @Expose
    public Date EndDate;
    @Expose
    public Double WorkHours;
    @Expose
    public Double IdleHours;


    public RunTimeHoursSevenDays() {
    }

    /**
     * Asynchronous: the results and any server error arrive through CallBack after enqueue
     * returns, and the list body is passed on exactly as received.
     */
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetRunTimeHoursSevenDays().enqueue(new Callback<List<RunTimeHoursSevenDays>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<RunTimeHoursSevenDays>> call, @NonNull Response<List<RunTimeHoursSevenDays>> response) {
                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body());
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<RunTimeHoursSevenDays>> call, @NonNull Throwable t) {
                        // Transport failures are logged with detail, while the caller sees only
                        // the generic WSCallExceptionErrorMessage.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "RunTimeHoursSevenDays", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Exceptions raised while starting the call are only logged, so CallBack then receives
            // nothing at all.
            Helper.WriteToLog(Constants.AlertType.Error, "RunTimeHoursSevenDays", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
