/*
 * Holds the fuel dashboard tank-level payload and loads it from the web service. The payload
 * carries per-tank readings (TankLevels), the sites that appear alongside them (TankList) and six
 * string bounds for the green, yellow and red bands. List uses the same offline check and
 * asynchronous Retrofit flow as the other dashboard loaders. Here, though, the body is
 * deserialised into a new FuelDashboardTankLevel instance that is passed to CallBack, and the
 * object List is called on stays unchanged.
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelDashboardTankLevel extends BaseClass {
    /**
     * Starts as null and stays null when the response lacks this key, so readers must check before
     * iterating; TankList behaves the same way.
     */
    @Expose
    public List<TankLevel> TankLevels = null;
    @Expose
    public List<Tank> TankList = null;
    @Expose
    public String GreenStart;
    @Expose
    public String YellowStart;
    @Expose
    public String RedStart;
    @Expose
    public String GreenEndV;
    @Expose
    public String YellowEnd;
    @Expose
    public String RedEnd;

    public class Tank {
        @Expose
        public Integer SiteID;
        @Expose
        public String SiteName;
        @Expose
        public String Address1;
        @Expose
        public String LastCommunication;
        @Expose
        public String LastCommunicationF;
    }

    /**
     * One reading per tank. SiteID ties it to a Tank entry, and LastCommunication is a Date here
     * while Tank keeps it as strings.
     */
    public class TankLevel {
        @Expose
        public String TankDescription;
        @Expose
        public Integer SiteID;
        @Expose
        public Double LatestTLSInventory;
        @Expose
        public Double TankCapacity;
        @Expose
        public Date LastCommunication;
    }

    public static class WidgetData {
        public String KeyName;
        public String MetricName;
        public String Value;
    }

    /////////////////////////////////////SERVER MANIPULATION FUNCTIONS//////////////////////////////////////////
    public void List() {
        try {

            if (Global.NetWorkStatus == false) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());

            } else {
                RetrofitClient client = RetrofitClient.GetInstance();
                // A typed call, so the converter builds the whole payload, including both nested
                // lists, before onResponse runs.
                Call<FuelDashboardTankLevel> call = client.WebServiceAPI.GetFuelDashboardTankLevels();
                call.enqueue(new Callback<FuelDashboardTankLevel>() {
                    @Override
                    public void onFailure(Call<FuelDashboardTankLevel> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelDashboardTankLevel", ("List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage()));
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }


                    @Override
                    public void onResponse(Call<FuelDashboardTankLevel> call, Response<FuelDashboardTankLevel> response) {

                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body());
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });

            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelDashboardTankLevel", ("List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace())));
        }
    }
}
