/*
 * Models a motor pool vehicle reservation exchanged with the web service and provides its remote
 * operations. These are listing reservations, creating, updating or deleting one, and recording an
 * inspection. Each operation checks Global.NetWorkStatus first and, when offline, reports through
 * the inherited CallBack without sending anything. Calls run asynchronously through Retrofit, so
 * results arrive later in OnSuccess or OnFailure. Store and PerformInspection turn the returned
 * body into an org.json JSONObject and decide success from its contents, not only from the HTTP
 * status. MotorPoolReservationList maps the "Reservations" array of the list response.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MotorPoolReservation extends BaseClass {
    @Expose
    public Long MotorPoolReservationID;
    @Expose
    public String KeyBoxNumber;
    @Expose
    public String KeyBoxCode;
    @Expose
    public String VehicleType;
    @Expose
    public Long EquipmentID;
    @Expose
    public String EquipmentCustomerEquipmentID;
    @Expose
    public Date StartDate;
    @Expose
    public String StartDateFormatted;
    @Expose
    public Date EndDate;
    @Expose
    public String EndDateFormatted;
    @Expose
    public String StatusDescription;
    @Expose
    public String Purpose;
    @Expose
    public String ReservationNumber;
    @Expose
    public String Phone;
    @Expose
    public String EmailAddress;
    @Expose
    public Integer MotorPoolYardID;
    @Expose
    public String MotorPoolYardsName;

    /**
     * Reads nothing from this object; the list request is built without arguments.
     */
    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Call<MotorPoolReservationList> call = RetrofitClient.GetInstance().WebServiceAPI.GetMotorPoolMyReservation();
            call.enqueue(new Callback<MotorPoolReservationList>() {
                @Override
                public void onResponse(Call<MotorPoolReservationList> call, Response<MotorPoolReservationList> response) {
                    if (response.isSuccessful()) {
                        // The list comes from the "Reservations" key and is passed on as received,
                        // without sorting.
                        List<MotorPoolReservation> list = response.body().MotorPoolReservationList;
                        CallBack.OnSuccess(list);
                    } else {
                        // An HTTP error is passed to OnFailure without being logged.
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<MotorPoolReservationList> call, Throwable t) {
                    // The call is cancelled before the failure is logged and the generic
                    // Global.WSCallExceptionErrorMessage is reported.
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolReservation", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (
                final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolReservation", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Chooses the request from this object's state, and the whole object is sent as the request
     * payload. If IsToBeDeleted is set, a delete is sent. Otherwise a null MotorPoolReservationID
     * creates a new reservation and a positive ID updates the existing one.
     */
    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            // Declared as a raw Call so that any of the three requests can be assigned to it and
            // enqueued with the same Callback<JsonObject>.
            Call call = null;
            // The delete flag is checked before the ID, so a flagged object is deleted whatever
            // its ID.
            if (this.IsToBeDeleted) {
                call = RetrofitClient.GetInstance().WebServiceAPI.DeleteMotorPoolMyReservation(this);
            } else {
                // Example: a null MotorPoolReservationID posts a new reservation, while 42 puts an
                // update for reservation 42.
                if (this.MotorPoolReservationID == null)
                    call = RetrofitClient.GetInstance().WebServiceAPI.PostMotorPoolMyReservation(this);
                else if (this.MotorPoolReservationID > 0)
                    call = RetrofitClient.GetInstance().WebServiceAPI.PutMotorPoolMyReservation(this);
            }

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // Records whether the body became a JSONObject. Once parsing has
                        // succeeded, a later exception other than JSONException, such as one
                        // thrown from the caller's OnSuccess, is only logged and does not also
                        // send OnFailure.
                        boolean parsed = false;
                        try {
                            // The Gson JsonObject body is converted through its JSON text into an
                            // org.json JSONObject, so it can be passed to the Helper checks below.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            parsed = true;
                            // A 2xx status is not enough on its own: the body is checked by
                            // Helper.IsResponseHasNoError. If that check fails,
                            // Helper.GetResponseMessageString supplies the text for OnFailure.
                            if (Helper.IsResponseHasNoError(jsonObject)) {
                                CallBack.OnSuccess(jsonObject);
                            } else {
                                CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                            }
                        } catch (JSONException ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolReservation", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolReservation", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            if (!parsed)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    } else {
                        // Unlike List(), a non-success status is logged before the error body
                        // reaches OnFailure.
                        Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolReservation", "Store()" + Helper.GetErrorBodyString(response));
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // The stack trace goes into the log here but not into the text sent to
                    // OnFailure.
                    Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolReservation", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                    // A timeout is not resent, since the server may already have stored it. It,
                    // like any other failure, goes to OnFailure with the exception text.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });

        } catch (
                final Exception ex) {
            // Exceptions raised before the callback is registered, including any thrown while
            // building the call, are only logged, and CallBack is not told.
            Helper.WriteToLog(Constants.AlertType.Error, "MotorPoolReservation", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Records an inspection with notes for the given reservation and equipment. Offline, OnFailure
     * gets the offline message and nothing is sent. As in Store(), a timeout is not retried.
     */
    public void PerformInspection(Long reservationID, Long equipmentID, String inspectionNotes) {
        // The reservation ID, equipment ID and notes are passed to the API as given, not taken
        // from this object's fields.
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PutMotorPoolReservationInspection(reservationID, equipmentID, inspectionNotes);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        boolean parsed = false;
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            parsed = true;
                            // Success here means the body has a "result" key, which is a different
                            // test from the Helper.IsResponseHasNoError check in Store(). The
                            // key's value is not inspected.
                            if (jsonObject.has("result")) {
                                CallBack.OnSuccess(jsonObject);
                            } else {
                                CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                            }
                        } catch (JSONException ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTask", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            // A body that is not valid JSON is reported with the generic
                            // Global.WSCallExceptionErrorMessage.
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTask", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            // As in Store(), an exception thrown after parsing is logged and does
                            // not also send OnFailure.
                            if (!parsed)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    } else {
                        // A non-success status passes the error body to OnFailure without logging
                        // it.
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Unlike Store(), a transport failure is not logged here; its exception text
                    // goes straight to OnFailure.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });

        } catch (final Exception ex) {
            // Exceptions raised before enqueueing are only logged.
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTask", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The response holds reservations under "Reservations" rather than "Data", and the field
     * starts as an empty ArrayList.
     */
    public class MotorPoolReservationList {
        @Expose
        @SerializedName("Reservations")
        public List<MotorPoolReservation> MotorPoolReservationList = new ArrayList<>();
    }
}
