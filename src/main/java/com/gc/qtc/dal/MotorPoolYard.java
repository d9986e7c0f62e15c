/*
 * Maps a motor pool yard record and fetches the full list of yards from the web service. The
 * caller sets the inherited CallBack and calls List(). The reply is read into the inner
 * MotorPoolYardsList wrapper, and its "Yards" array goes to CallBack.OnSuccess. toString returns
 * Name, so any component that renders a yard by its string form shows the yard's name.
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

/**
 * Motor Pool Yard Data Class and Extension for Web Calls
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MotorPoolYard extends BaseClass {

    @Expose
    public Integer MotorPoolYardID;

    @Expose
    public String Name;

    @Expose
    public Integer GeoFenceID;

    @Expose
    public String EquipmentGroupIDs;

    /**
     * Get All Motor Pool Yard List
     */
    public void List() {
        try {
            // There is no Global.NetWorkStatus check here, unlike the reservation fetch, so an
            // offline device ends up in onFailure with the generic error.
            RetrofitClient.GetInstance().WebServiceAPI.GetMotorPoolYards().enqueue(new Callback<MotorPoolYardsList>() {
                @Override
                public void onFailure(Call<MotorPoolYardsList> motorPoolYardsListCall, Throwable t) {
                    motorPoolYardsListCall.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolYard", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }

                @Override
                public void onResponse(Call<MotorPoolYardsList> motorPoolYardsListCall, Response<MotorPoolYardsList> response) {
                    if (response.isSuccessful()) {
                        // The list is taken from the wrapper's "Yards" field.
                        List<MotorPoolYard> motorPoolYardList = response.body().MotorPoolYardsList;
                        CallBack.OnSuccess(motorPoolYardList);
                    } else {
                        // A non-2xx reply passes the server's error body text as the failure
                        // message.
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
            });
        } catch (Exception ex) {
            // Exceptions thrown while starting the request are only logged, and CallBack is never
            // called.
            Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolYard", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public String toString() {
        // This returns null when Name is unset.
        return this.Name;
    }

    /**
     * Class to map between Web Service Response -> ArrayList<MotorPoolYard>
     */
    public class MotorPoolYardsList {
        /**
         * Binds the JSON key "Yards" to this field name.
         */
        @Expose
        @SerializedName(value = "Yards")
        public List<MotorPoolYard> MotorPoolYardsList = new ArrayList<>();
    }
}
