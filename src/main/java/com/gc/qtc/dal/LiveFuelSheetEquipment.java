/*
 * Posts a caller-supplied string of equipment IDs to the web service's PostLiveFuelSheetEquipment
 * call. It then returns, through the inherited CallBack, the list of equipment fuel readings found
 * under the response's equipmentData key. Each entry carries tank level, capacity, fuel type,
 * jobsite and reading time. When Global.NetWorkStatus is false no request is sent, and the offline
 * error is reported at once.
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
public class LiveFuelSheetEquipment extends BaseClass {

    /**
     * Every field has a non-null default: 0 for numbers and an empty string for text.
     */
    @Expose public Long EquipmentID = 0L;
    @Expose public String CustomerEquipmentID = "";
    @Expose public String MakeModel = "";
    @Expose public Double TankLevel = 0.0d;
    @Expose public String ReadingTime = "";
    @Expose public String ReadingTimeCF = "";
    @Expose public Double TankCapacity = 0.0d;
    @Expose public String FuelType = "";
    @Expose public String Jobsite = "";


    /**
     * EquipmentIDs is passed to the service call unchanged; its format is not checked here.
     */
    public void List(String EquipmentIDs) {
        try {
            if (Global.NetWorkStatus) {

                Call<LiveFuelSheetEquipmentList> liveFuelSheetEquipmentCall = null;
                liveFuelSheetEquipmentCall = RetrofitClient.GetInstance().WebServiceAPI.PostLiveFuelSheetEquipment(EquipmentIDs);
                liveFuelSheetEquipmentCall.enqueue(new Callback<LiveFuelSheetEquipmentList>() {

                    @Override
                    public void onFailure(Call<LiveFuelSheetEquipmentList> call, Throwable t) {
                        // Transport errors are logged and reported with the generic web-service
                        // message; the server body is not available on this path.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error,"LiveFuelSheetEquipment", "List() - onFailure():" + t.getMessage() +" -- "+ t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<LiveFuelSheetEquipmentList> call, Response<LiveFuelSheetEquipmentList> response) {

                        // Only 2xx statuses count as success. OnSuccess then receives the
                        // equipmentData list rather than the wrapper object.
                        if (response.isSuccessful()) {
                            List<LiveFuelSheetEquipment> liveFuel = response.body().LiveFuelSheetEquipmentList;
                            CallBack.OnSuccess(liveFuel);
                        } else {
                            // On a failed status the server's error body text is handed to the
                            // caller.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });

            } else {
                // When offline the failure callback runs synchronously, before List() returns.
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Exceptions from building or enqueuing the call are only logged, and the caller
            // receives no callback.
            Helper.WriteToLog(Constants.AlertType.Error, "LiveFuelSheetEquipment", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Envelope that maps the JSON array equipmentData onto the list.
     */
    public class LiveFuelSheetEquipmentList{
        @Expose
        @SerializedName(value = "equipmentData")
        public List<LiveFuelSheetEquipment> LiveFuelSheetEquipmentList = new ArrayList<>();
    }
}
