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
public class FaultCodesOpen  extends BaseClass
{
    //region Properties
    @Expose
    public String FMIDescription;
    @Expose
    public Long EquipmentFaultCodeID;
    @Expose
    public Long EquipmentID;

    /**
     * Gson fills this from a JSON property named either "CustomerEquipmentID" or "ID". If both are
     * present, the one read last wins.
     */
    @Expose
    @SerializedName(value="CustomerEquipmentID", alternate = { "ID" })
    public String CustomerEquipmentID;

    @Expose
    public String ComponentID;
    @Expose
    public String FMI;
    @Expose
    public String Description;
    @Expose
    public String Severity;
    @Expose
    public Date ClosedOn;
    @Expose
    public String ClosedBy;
    @Expose
    public String OccurrenceCount;
    @Expose
    public String Module;
    /**
     * Set locally only and never taken from the response.
     */
    public boolean IsHeader;
    @Expose
    public Date LastReportDateTime;
    @Expose
    public Double IncidentOdometer;
    @Expose
    public Double IncidentHourMeter;
    @Expose
    public Double IncidentFuelMeter;
    @Expose
    public Double Longitude;
    @Expose
    public Double Latitude;
    @Expose
    public String MakeModel;
    @Expose
    public String IncidentTime;
    @Expose
    public String GeoFencesName;
    @Expose
    public String SPNDescription;
    @Expose
    public String FaultCodesSPNDescription;
    @Expose
    public String FaultCodesComponentsMasterDescription;
    //endregion

    //region Computed Properties
    @Expose
    public String ClosedOnF;//formatted date
    @Expose
    public String LastReportDateTimeCF;
    @Expose
    public String IncidentTimeCF;
//endregion

    //region Methods
    /**
     * WS call to get list of open fault codes
     */
    public void List()
    {
        try
        {
            if (Global.NetWorkStatus)//check network status
            {
                // The request runs asynchronously, so List() returns before any data arrives.
                // Results reach the caller only through CallBack.
                Call<FaultCodesOpenList> call = RetrofitClient.GetInstance().WebServiceAPI.GetFaultCodesOpen();
                call.enqueue(new Callback<FaultCodesOpenList>() {
                    @Override
                    public void onResponse(Call<FaultCodesOpenList> call, Response<FaultCodesOpenList> response)
                    {
                        // The body is a wrapper object, so the caller receives the inner
                        // FaultCodesOpenList rather than the wrapper.
                        if(response.isSuccessful()) {
                            //if response is true, get the values from response body
                            FaultCodesOpenList objList = response.body();
                            //now send the FaultCodesOpenList to calling method's overriden onSuccess() method
                            //for client to handle response from back end
                            CallBack.OnSuccess(objList.FaultCodesOpenList);
                        }
                        else {
                            //error status from back end, report it to client via onFailure()
                            CallBack.OnFailure(response.code() + " " + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<FaultCodesOpenList> call, Throwable t) {
                        //on WS failure send the exception message to client via this method's overriden onFailure() method
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            }
            else
            {//network not available
                // When offline, no request is made and the failure is reported at once on the
                // calling thread.
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        }
        catch (Exception ex)
        {
            //log exception
            Helper.WriteToLog(Constants.AlertType.Error, "FaultCodesOpen", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion

    //region Classes
    public class FaultCodesOpenList
    {
        //type of array so that we get array in results
        //and it should match with result array name
        @SerializedName("FaultCodesOpen")
        @Expose
        public List<FaultCodesOpen> FaultCodesOpenList = new ArrayList<>();
    }
    //endregion
}
