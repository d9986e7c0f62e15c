/*
 * Sends a GearFlow quote request for a work order to the web service and reports the outcome
 * through the CallBack inherited from BaseClass. The caller fills the public fields, sets
 * CallBack, then calls Store(). Store copies the fields into a map under the same names and queues
 * an asynchronous POST. Each path out ends in a single OnSuccess or OnFailure call: offline,
 * non-2xx status, transport failure, an error inside the reply, or a thrown exception.
 */
package com.gc.qtc.dal;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonObject;

import java.net.MalformedURLException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GearFlowQuoteRequest extends BaseClass {

    // request
    public Long WorkOrderID;
    public String GFSubmittedBy;
    public String GFEMail;
    public String GFPhone;
    public String GFShipToFirstName;
    public String GFShipToLastName;
    public String GFAddress;
    public String GFCity;
    public String GFState;
    public String GFPostalCode;
    /**
     * Sent to the service as one String under the same key; nothing here splits it into separate
     * ids.
     */
    public String WorkOrderPartRequiredIDs;

    public GearFlowQuoteRequest() {
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void Store() {
        try {
            // The offline check comes first, so no request is built; the caller gets the offline
            // message at once and Store returns.
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            // The service sees these map keys, not the field names, so renaming a field leaves the
            // request unchanged but editing a key string does not.
            ArrayMap<String, Object> dataAsMap = new ArrayMap<>();
            dataAsMap.put("WorkOrderID", WorkOrderID);
            dataAsMap.put("GFSubmittedBy", GFSubmittedBy);
            dataAsMap.put("GFEMail", GFEMail);
            dataAsMap.put("GFPhone", GFPhone);
            dataAsMap.put("GFShipToFirstName", GFShipToFirstName);
            dataAsMap.put("GFShipToLastName", GFShipToLastName);
            dataAsMap.put("GFAddress", GFAddress);
            dataAsMap.put("GFCity", GFCity);
            dataAsMap.put("GFState", GFState);
            dataAsMap.put("GFPostalCode", GFPostalCode);
            dataAsMap.put("WorkOrderPartRequiredIDs", WorkOrderPartRequiredIDs);

            //noinspection unchecked
            RetrofitClient.GetInstance().WebServiceAPI.PostGearFlowQuoteRequest((ArrayMap) dataAsMap).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // isSuccessful is true only for HTTP 2xx; any other status reports the
                    // server's error body text through GetErrorBodyString.
                    if (response.isSuccessful()) {
                        JSONObject jResponse;
                        try {
                            // The Gson body is turned into text and re-parsed as org.json so the
                            // Helper checks can read it; a null body throws NullPointerException,
                            // which the general catch below reports.
                            jResponse = new JSONObject(response.body().toString());
                            // A 2xx reply can still carry an application error, so Helper decides
                            // success from the JSON content, and on success the whole object goes
                            // to OnSuccess.
                            if (Helper.IsResponseHasNoError(jResponse)) {
                                CallBack.OnSuccess(jResponse);
                            } else {
                                CallBack.OnFailure(Helper.GetResponseMessageString(jResponse));
                            }
                        } catch (JSONException e) {
                            CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "GearFlowQuoteRequest", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        } catch (Exception e) {
                            CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "GearFlowQuoteRequest", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                        }
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Cancels the failed call and logs the cause; the caller sees a fixed message
                    // rather than the exception text.
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "GearFlowQuoteRequest", "Store() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception e) {
            // This logs and reports through CallBack, so a caller waiting on it gets a reply if
            // building or queuing the request throws.
            Helper.WriteToLog(Constants.AlertType.Error, "GearFlowQuoteRequest", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage());
        }
    }

}
