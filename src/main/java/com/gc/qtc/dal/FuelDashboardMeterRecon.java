/*
 * Fetches the fuel dashboard meter reconciliation from the web service and hands it to the
 * inherited CallBack. List checks Global.NetWorkStatus first. When offline it reports the offline
 * error at once and sends no request; when online it enqueues an asynchronous Retrofit call. The
 * body arrives as a raw String, so the caller gets unparsed text, and List does not fill the
 * public fields on this object.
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

import java.util.Arrays;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelDashboardMeterRecon extends BaseClass {
    @Expose
    public Integer JobID;
    @Expose
    public String JobName;
    @Expose
    public Integer MeterID;
    @Expose
    public String MeterName;
    @Expose
    public String Position;
    @Expose
    public Integer MeterMovement;
    @Expose
    public Date StartDate;
    @Expose
    public Date EndDate;
    @Expose
    public Double Variance;
    @Expose
    public Double VariancePercentage;
    @Expose
    public Integer TransactionsCount;

    /////////////////////////////////////SERVER MANIPULATION FUNCTIONS//////////////////////////////////////////
    public void List()
    {
        try {

            if (Global.NetWorkStatus == false) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());

            } else {
                RetrofitClient client = RetrofitClient.GetInstance();
                Call<String> call = client.WebServiceAPI.GetFuelDashboardMeterRecon();
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Marks the failed call as canceled, then logs the throwable and reports
                        // the generic web-service error instead of the throwable's own message.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelDashboardMeterRecon", ("List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage()));
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }


                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body());
                        } else {
                            // A non-2xx status still arrives here rather than in onFailure, so the
                            // error body text is what gets forwarded.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }

        } catch (Exception ex) {
            // Catches only exceptions raised while building or enqueuing the request; code inside
            // the callbacks runs later, after List has returned, so it is not covered by this
            // catch.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelDashboardMeterRecon", ("List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace())));
        }
    }
}
