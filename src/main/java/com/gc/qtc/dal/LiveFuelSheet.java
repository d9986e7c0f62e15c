/*
 * Fetches a live fuel summary from the web service's GetLiveFuel call and passes the decoded
 * result to the inherited CallBack. The JSON body's result object maps onto a LiveFuelSheet. That
 * object holds a Count block with Green, Orange and Red integer totals and an EquipmentID block
 * with one equipment-ID string per colour. List() reports the offline error at once when
 * Global.NetWorkStatus is false; otherwise the request completes asynchronously.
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

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LiveFuelSheet extends BaseClass {

    /**
     * Read from the JSON key Count, not from the field name.
     */
    @Expose
    @SerializedName(value="Count")
    public LiveFuelCount LiveFuelCount;

    @Expose
    public LiveFuelEquipmentID EquipmentID;

    public void List() {
        try {
            if (Global.NetWorkStatus) {

                Call<LiveFuelSheetResult> liveFuelCall = null;
                liveFuelCall = RetrofitClient.GetInstance().WebServiceAPI.GetLiveFuel();
                liveFuelCall.enqueue(new Callback<LiveFuelSheetResult>() {

                    @Override
                    public void onFailure(Call<LiveFuelSheetResult> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error,"LiveFuelSheet", "List() - onFailure():" + t.getMessage() +" -- "+ t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<LiveFuelSheetResult> call, Response<LiveFuelSheetResult> response) {

                        // OnSuccess receives the whole LiveFuelSheetResult wrapper, not the inner
                        // LiveFuelSheet, so callers must read its LiveFuelSheet field.
                        if (response.isSuccessful()) {
                            LiveFuelSheetResult liveFuel = response.body();
                            CallBack.OnSuccess(liveFuel);
                        } else {
                            // Unlike LatestHighFaultCode, a failed status passes on the server's
                            // error body as text instead of a generic message.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });

            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Exceptions raised while building or enqueuing the call are only logged, and no
            // callback follows.
            Helper.WriteToLog(Constants.AlertType.Error, "LiveFuelSheet", "List():" + ex.getMessage() + ex.getLocalizedMessage() +  Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Integer wrappers, so a colour missing from the JSON stays null rather than 0.
     */
    public class LiveFuelCount {
        @Expose public Integer Green;
        @Expose public Integer Orange;
        @Expose public Integer Red;
    }
    /**
     * Each colour's equipment IDs arrive as a single string.
     */
    public class LiveFuelEquipmentID {
        @Expose
        public String greenEquipmentID;
        @Expose
        public String orangeEquipmentID;
        @Expose
        public String redEquipmentID;
    }
    /**
     * Envelope: the payload sits under the JSON key result.
     */
    public class LiveFuelSheetResult{
        @Expose
        @SerializedName(value = "result")
        public LiveFuelSheet LiveFuelSheet = new LiveFuelSheet();
    }


}
