/*
 * Requests the position history of one equipment record between two dates and hands the points to
 * the inherited CallBack. Each EquipmentPositionReport is one returned point carrying location,
 * meter readings and map pin fields; the reply's "dataToReturn" array is mapped through
 * EquipmentPositionList. CallBack must be set before List is called, and offline List reports
 * OfflineError without making a request.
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
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentPositionReport extends BaseClass {

    @Expose
    public Long EquipmentID;

    @Expose
    public String Make;

    @Expose
    public String Model;

    @Expose
    public String Title;

    @Expose
    public String Provider;

    @Expose
    public Double Odometer;

    @Expose
    public Double Hours;

    @Expose
    public Double FuelUsed;

    /**
     * Longitude and Latitude are boxed Doubles, so a point sent without coordinates keeps null and
     * callers must check before using them.
     */
    @Expose
    public Double Longitude;

    @Expose
    public Double Latitude;

    @Expose
    public String ImgPath;

    @Expose
    public Date LastReading;

    @Expose
    public String PointType;

    @Expose
    public Integer PinID;

    @Expose
    public String ID;

    /**
     * startDate and endDate are passed to the API unchanged; nothing here checks their format or
     * that the start precedes the end.
     */
    public void List(Long equipmentID, String startDate, String endDate)
    {
        try
        {
            if (!Global.NetWorkStatus)
            {
                this.CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());

                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentPositionReport(equipmentID,startDate,endDate).enqueue(new Callback<EquipmentPositionList>() {
                @Override
                public void onFailure(Call<EquipmentPositionList> call, Throwable t) {

                    call.cancel();

                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPositionReport", "List() - onFailure():" + t.getMessage() + " -- " +  t.getLocalizedMessage());

                    // A transport failure reaches the caller as the fixed
                    // Global.WSCallExceptionErrorMessage; the details are only logged.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }

                @Override
                public void onResponse(Call<EquipmentPositionList> call, Response<EquipmentPositionList> response) {

                    if (response.isSuccessful()) {

                        EquipmentPositionList equipmentPositionList = response.body();

                        // The caller receives the inner list of points, not the wrapper.
                        CallBack.OnSuccess(equipmentPositionList.EquipmentPositionList);
                    }
                    else
                    {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
            });

        }
        catch(Exception ex)
        {
            // Only failures while building or enqueuing the request reach this catch.
            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentPositionReport","List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Maps the reply's "dataToReturn" array; the list starts empty until Gson sets it.
     */
    public class EquipmentPositionList
    {
        @Expose
        @SerializedName("dataToReturn")
        public List<EquipmentPositionReport> EquipmentPositionList = new ArrayList<>();
    }
}
