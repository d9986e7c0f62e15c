/*
 * Fetches fluid analysis records for an asset from the web service and delivers them unchanged to
 * the CallBack inherited from BaseClass. List takes the equipment ID as a parameter but reads
 * FluidAnalysisID from the instance, so one object carries both filters into the call. The
 * connectivity flag is checked before queuing, and success or failure is reported asynchronously.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.core.RetrofitClient;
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

import static com.gc.qtc.common.Helper.GetErrorBodyString;
import static com.gc.qtc.common.Helper.WriteToLog;
import static com.gc.qtc.framework.Constants.AlertType;
import static com.gc.qtc.framework.Constants.ErrorMessages;
import static com.gc.qtc.framework.Global.WSCallExceptionErrorMessage;

//The class for getting asset fluid analysis summary data
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentFluidAnalysis extends BaseClass {
    /***
     * @PROPERTIES
     */
    @Expose
    public String FluidStatus;

    @Expose
    public String Component;

    @Expose
    public Double HourMeter;

    @Expose
    public Double ComponentHours;

    @Expose
    public String ComponentMake;

    @Expose
    public String ComponentModel;

    @Expose
    public Date LabReceivedDate;

    /**
     * Sent by the server alongside LabReceivedDate; nothing here converts between the two, and the
     * same holds for the AnalysisDate and SampleDate pairs.
     */
    @Expose
    public String LabReceivedDateF;

    @Expose
    public String ComponentPosition;

    @Expose
    public String Problem;

    @Expose
    public String FluidGrade;

    @Expose
    public String FluidBrand;

    @Expose
    public String Diagnosis;

    @Expose
    public String LabFeedback;

    @Expose
    public Date AnalysisDate;

    @Expose
    public String AnalysisDateF;

    @Expose
    public String FluidType;

    @Expose
    public String SampleDateF;

    @Expose
    public Date SampleDate;

    @Expose
    public String LabName;

    /**
     * Boxed Long, so unlike a primitive ID it can be left null rather than 0.
     */
    @Expose
    public Long FluidAnalysisID;

    @Expose
    public String ContaminationStatus;

//Functions

    /***
     * @List To get the list of asset's fluid analysis data
     */
    public void List(Long equipmentID) {
        try {

            // When offline, this reports the offline message and returns before any request is
            // built.
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            // This instance's FluidAnalysisID is sent along with equipmentID, so set it before calling.
            // Being a Long, it may be null and is passed through as is.
            Call<EquipmentFluidAnalysisList> service = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentFluidAnalysis(equipmentID,this.FluidAnalysisID);

            service.enqueue(new Callback<EquipmentFluidAnalysisList>() {
                @Override
                public void onResponse(Call<EquipmentFluidAnalysisList> call, Response<EquipmentFluidAnalysisList> response) {

                    if (response.isSuccessful()) {
                        List<EquipmentFluidAnalysis> list = response.body().EquipmentFluidAnalysisList;

                       // The list goes out in server order; no sorting or null handling is done
                       // here.
                       CallBack.OnSuccess(list);
                    }
                    else{
                        // A non-success status passes the error body text with an "Error " prefix.
                        CallBack.OnFailure("Error "+GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<EquipmentFluidAnalysisList> call, Throwable t) {
                    // On transport failure the call is cancelled and the throwable is logged; only
                    // the generic message is reported.
                    call.cancel();
                    WriteToLog(AlertType.Error,EquipmentFluidAnalysis.class.getSimpleName(), "List() - onFailure():"+t.getMessage()+" -- "+t.getLocalizedMessage());
                    CallBack.OnFailure(WSCallExceptionErrorMessage);
                }
            });

        } catch (Exception e) {
            // Catches setup errors only; they are logged and no callback follows.
            WriteToLog(AlertType.Error, EquipmentFluidAnalysis.class.getSimpleName(), "List():"+e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
        }
    }
//END Functions



    /**** Json class ****/

    public class EquipmentFluidAnalysisList {
        /**
         * Records are read from the JSON key FluidAnalysis of the reply.
         */
        @Expose
        @SerializedName("FluidAnalysis")
        public List<EquipmentFluidAnalysis> EquipmentFluidAnalysisList = new ArrayList<EquipmentFluidAnalysis>();
    }

}
