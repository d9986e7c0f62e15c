/*
 * Maps one motor pool reservation record and fetches today's reservations for a single yard. The
 * caller sets MotorPoolYardID and the inherited CallBack, then calls List(). List() checks
 * Global.NetWorkStatus and then enqueues an asynchronous Retrofit request. The JSON reply is read
 * into the inner MotorPoolTodayReservationsList wrapper, and its "Reservations" array goes to
 * CallBack.OnSuccess. Offline, transport and HTTP errors go to CallBack.OnFailure, while
 * exceptions thrown while starting the request are only logged.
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

/**
 * Motor Pool Today Reservation Data Class and Extension for Web Calls
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MotorPoolTodayReservation extends BaseClass {

    @Expose
    public Long MotorPoolReservationID;

    @Expose
    public Integer MotorPoolYardID;

    @Expose
    public Date StartDate;

    @Expose
    public Date EndDate;

    @Expose
    public String StartDateFormatted;

    @Expose
    public String EndDateFormatted;

    @Expose
    public String Purpose;

    @Expose
    public String RequestedByFullName;

    @Expose
    public String EmailAddress;

    @Expose
    public String Phone;

    @Expose
    public String ReservationNumber;

    /**
     * Unlike the nullable Long IDs here, this is a primitive, so a reservation that arrives
     * without this value reads as 0 rather than null.
     */
    @Expose
    public long EquipmentID;

    @Expose
    public String StatusDescription;

    @Expose
    public String MotorPoolYardsName;

    @Expose
    public String EquipmentCustomerEquipmentID;

    @Expose
    public String VehicleType;

    @Expose
    public Long PreInspectionPerformedID;

    @Expose
    public Long PostInspectionPerformedID;

    @Expose
    public String KeyBoxNumber;

    @Expose
    public String KeyBoxCode;

    /**
     * Get today reservations for the Motor Pool Yard
     */
    public void List() {
        try {
            // When offline, this reports the offline error and returns without making any request;
            // no local copy is consulted.
            if (!Global.NetWorkStatus) {
                this.CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            // enqueue runs the request off the calling thread, so List() returns before either
            // callback below fires.
            RetrofitClient.GetInstance().WebServiceAPI.GetMotorPoolTodayReservations(this.MotorPoolYardID).enqueue(new Callback<MotorPoolTodayReservationsList>() {
                @Override
                public void onFailure(Call<MotorPoolTodayReservationsList> motorPoolTodayReservationsListCall, Throwable t) {
                    // The caller receives the generic web-service error message, while the real
                    // exception text goes only to the log.
                    motorPoolTodayReservationsListCall.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolTodayReservations", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }

                @Override
                public void onResponse(Call<MotorPoolTodayReservationsList> motorPoolTodayReservationsListCall, Response<MotorPoolTodayReservationsList> response) {
                    if (response.isSuccessful()) {
                        // The list is taken from the wrapper's "Reservations" field, so an empty
                        // array reaches OnSuccess as an empty list.
                        List<MotorPoolTodayReservation> motorPoolTodayReservationList = response.body().MotorPoolTodayReservationsList;
                        CallBack.OnSuccess(motorPoolTodayReservationList);
                    } else {
                        // For a non-2xx reply, the server's error body text becomes the failure
                        // message.
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
            });
        } catch (Exception ex) {
            // CallBack is not invoked here, so a caller waiting on it gets no result when starting
            // the request throws.
            Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolTodayReservations", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Class to map between Web Service Response -> ArrayList<MotorPoolTodayReservation>
     */
    public class MotorPoolTodayReservationsList {
        /**
         * Binds the JSON key "Reservations" to this field name.
         */
        @Expose
        @SerializedName(value = "Reservations")
        public List<MotorPoolTodayReservation> MotorPoolTodayReservationsList = new ArrayList<>();
    }
}
