/*
 * Reads and closes fault codes for an asset through the web service, reporting results through the
 * CallBack inherited from BaseClass. Both methods take their inputs from instance fields rather
 * than parameters. List sends EquipmentID and EquipmentFaultCodeID, and Store sends
 * EquipmentFaultCodeID with CloseComments as the request body, so the caller fills those fields
 * first. Each method checks Global.NetWorkStatus before queuing, and results arrive
 * asynchronously. Store judges success from the JSON content of the reply, not only from the HTTP
 * status.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.gc.qtc.common.Helper.GetErrorBodyString;
import static com.gc.qtc.common.Helper.GetResponseMessageString;
import static com.gc.qtc.common.Helper.IsResponseHasNoError;
import static com.gc.qtc.common.Helper.WriteToLog;
import static com.gc.qtc.framework.Constants.AlertType;
import static com.gc.qtc.framework.Constants.ErrorMessages;
import static com.gc.qtc.framework.Global.WSCallExceptionErrorMessage;

//Contains the function related to asset fault codes
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentFaultCode extends BaseClass {

    /***
     * @PROPERTIES
     */
    @Expose
    public long EquipmentFaultCodeID;

    /**
     * Filled from either the CustomerEquipmentID key or the ID key of the JSON, whichever the
     * reply carries.
     */
    @Expose
    @SerializedName(value = "CustomerEquipmentID", alternate = "ID")
    public String CustomerEquipmentID;

    @Expose
    public String Description;

    @Expose
    public String IncidentTimeCF;

    @Expose
    public String IncidentTime;

    @Expose
    public String ClosedOnF;

    @Expose
    public String LastReportDateTimeCF;

    @Expose
    public Date LastReportDateTime;

    @Expose
    public Double IncidentHourMeter;

    @Expose
    public Double IncidentFuelMeter;

    @Expose
    public Double IncidentOdometer;

    @Expose
    public String FaultCodesSPNDescription;

    @Expose
    public String ComponentID;

    @Expose
    public String OccurrenceCount;

    @Expose
    public String FaultCodesComponentsMasterDescription;

    @Expose
    public String SPNDescription;

    @Expose
    public String FMIDescription;

    @Expose
    public Double Latitude;

    @Expose
    public Double Longitude;

    @Expose
    public Date ClosedOn;

    @Expose
    public String ClosedBy;

    @Expose
    public String Module;

    @Expose
    public String GeoFencesName;

    @Expose
    public String FMI;

    @Expose
    public String Severity;

    @Expose
    public String MakeModel;

    @Expose
    public long EquipmentID;

    public boolean IsHeader;

    public String CloseComments;



    /***
     * @List To get the list of fault codes of an asset by equipment ID or specific fault code ID
     */
    public void List() {

        try {

            // When offline, the offline message is reported and nothing is queued.
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            // Both IDs come from this instance; as primitives they are 0 when never assigned.
            retrofit2.Call<EquipmentFaultCodeList> service = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentFaultCodes(EquipmentID,EquipmentFaultCodeID);

            service.enqueue(new Callback<EquipmentFaultCodeList>() {
                @Override
                public void onResponse(retrofit2.Call<EquipmentFaultCodeList> call,Response<EquipmentFaultCodeList> response) {

                    if (response.isSuccessful()) {
                        List<EquipmentFaultCode> list = response.body().EquipmentFaultCodeList;
                        CallBack.OnSuccess(list);
                    }
                    else {
                        // The error body text is passed on with an "Error " prefix.
                        CallBack.OnFailure("Error "+GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<EquipmentFaultCodeList> call, Throwable t) {
                    call.cancel();
                    WriteToLog(AlertType.Error,EquipmentFaultCode.class.getSimpleName(), "List() - onFailure():"+t.getMessage()+" -- "+t.getLocalizedMessage());
                    CallBack.OnFailure(WSCallExceptionErrorMessage);
                }
            });

        } catch (Exception e) {
            WriteToLog(AlertType.Error, EquipmentFaultCode.class.getSimpleName(), "List():"+e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
        }
    }

    /***
     * @Store To close a fault code of an asset
     */
    public void Store() {

        try {

            // When offline, the offline message is reported before any request body is built.
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Gson gson = new GsonBuilder().serializeNulls().create();

            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

            // The body is CloseComments written as a JSON string literal: Replaced hose is sent as
            // "Replaced hose" with its quotes, and a null comment is sent as the bare text null.
            RequestBody componentRequestBody = RequestBody.create(mediaType, String.valueOf(gson.toJson(CloseComments)));

            // The fault code to close is identified by EquipmentFaultCodeID in the request, with
            // the comment as its body.
            retrofit2.Call<JsonObject> service = RetrofitClient.GetInstance().WebServiceAPI.PostFaultCodesClose(EquipmentFaultCodeID,componentRequestBody);

            service.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(retrofit2.Call<JsonObject> call,Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JSONObject jsonObject = null;
                        try {
                            // The Gson JsonObject is turned back into text and reparsed as an
                            // org.json JSONObject, which is the type the Helper response checks
                            // below take.
                            jsonObject = new JSONObject(response.body().toString());
                            // HTTP success alone is not enough here: IsResponseHasNoError decides
                            // from the reply's content whether the close succeeded, and
                            // GetResponseMessageString supplies the text for the log entry or the
                            // failure.
                            if (IsResponseHasNoError(jsonObject)) {
                                WriteToLog(AlertType.Info, "EquipmentFaultCodes", "CloseFaultCode :"+GetResponseMessageString(jsonObject));
                                CallBack.OnSuccess(jsonObject);
                            } else {
                                CallBack.OnFailure(GetResponseMessageString(jsonObject));
                            }
                        } catch (JSONException exp){
                            WriteToLog(AlertType.Error,"Asset","AssignAsset()" + Arrays.toString(exp.getStackTrace()) + exp.getMessage() + exp.getLocalizedMessage());
                            // OnFailure is called only when parsing did not produce an object; an
                            // exception raised after parsing is logged without a callback.
                            if (jsonObject == null)
                                CallBack.OnFailure(WSCallExceptionErrorMessage);
                        }
                        catch (Exception exp){
                            WriteToLog(AlertType.Error,"Asset","AssignAsset()" + Arrays.toString(exp.getStackTrace()) + exp.getMessage() + exp.getLocalizedMessage());
                            if (jsonObject == null)
                                CallBack.OnFailure(WSCallExceptionErrorMessage);
                        }
                    }
                    else {
                        // On a non-success HTTP status, the error body text goes to OnFailure with
                        // an "Error " prefix.
                        CallBack.OnFailure("Error "+GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // On transport failure the call is cancelled and the throwable is logged; only
                    // the generic message is reported.
                    call.cancel();
                    WriteToLog(AlertType.Error,EquipmentFaultCode.class.getSimpleName(), "Store() - onFailure():"+t.getMessage()+" -- "+t.getLocalizedMessage());
                    CallBack.OnFailure(WSCallExceptionErrorMessage);
                }
            });

        } catch (Exception e) {
            // Catches errors raised while building the body or the request; they are logged and no
            // callback follows.
            WriteToLog(AlertType.Error, EquipmentFaultCode.class.getSimpleName(), "Store():"+e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
        }
    }



    /**** Json class ****/

    public class EquipmentFaultCodeList {
        /**
         * Fault codes are read from the JSON key FuelTransactions of the reply.
         */
        @Expose
        @SerializedName("FuelTransactions")
        public List<EquipmentFaultCode> EquipmentFaultCodeList = new ArrayList<EquipmentFaultCode>();
    }

}
