/*
 * Saves or deletes one part recorded against a performed preventive-maintenance task. Store sends
 * this object itself, as a PUT by default or a DELETE when the inherited IsToBeDeleted flag is
 * set, and unwraps the reply asynchronously. A reply with a result object yields that object, and
 * a delete without one yields the whole reply. Anything else becomes a failure message, as do HTTP
 * and transport errors.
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

import java.net.MalformedURLException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPart extends BaseClass {

    @Expose
    public Integer CostCodeID;

    @Expose
    public Long PMPerformedPartID;

    @Expose
    public Long PMPerformedID;

    @Expose
    public String PartNumber;

    @Expose
    public String PartName;

    @Expose
    public String Vendor;

    @Expose
    public Double Cost;

    @Expose
    public Double UnitCost;

    /**
     * Primitive double, so an unassigned quantity is 0.0 and never null.
     */
    @Expose
    public double Quantity;

    @Expose
    public String AlternatePartName;

    @Expose
    public Boolean Warranty;

    @Expose
    public Boolean Core;

    @Expose
    public String Notes;

    @Expose
    public Boolean Required;

    @Expose
    public Long PMTaskID;

    public String InventoryItemLocationID;



    /**
     * The fields and IsToBeDeleted must be set before calling, since this object is handed to the
     * request as it is. When offline, Store reports OnFailure and returns early; an exception
     * while building or enqueuing the call is logged, with no callback.
     */
    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }


            // The PUT call is built first and replaced when deleting. Retrofit sends a call only
            // on execute or enqueue, so only the enqueued call reaches the server.
            Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PutPMPerformedPart(this);

            if (IsToBeDeleted)
                call = RetrofitClient.GetInstance().WebServiceAPI.DeletePMPerformedPart(this);
            call.enqueue(new Callback<JsonObject>() {

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // For a 2xx reply the body decides the outcome. A save succeeds only when the
                    // reply contains result; a delete also succeeds without it, taking the whole
                    // reply as its data. A save reply lacking result goes to OnFailure with its
                    // message.
                    if (response.isSuccessful()) {
                        JSONObject res = null;
                        try {
                            res = new JSONObject(response.body().toString());
                            // When "result" is present, the caller gets that object with the
                            // top-level "Message" copied into it. If "Message" is missing,
                            // the object is passed on without it.
                            if (res.has("result"))
                            {
                                JSONObject data = res.getJSONObject("result");
                                if (res.has("Message"))
                                    data.put("Message", res.getString("Message"));
                                CallBack.OnSuccess(data);
                            }
                            else if (IsToBeDeleted)
                                CallBack.OnSuccess(res);
                            else  CallBack.OnFailure(Helper.GetResponseMessageString(res));
                        } catch (JSONException ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "PMPart", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            // OnFailure is called here only when parsing never produced res.
                            if (res == null)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "PMPart", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            if (res == null)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    }
                    else
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                }


                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Transport failures pass the throwable's message text to the caller instead
                    // of the generic service error, and the call is not cancelled first.
                    Helper.WriteToLog(Constants.AlertType.Error, "PMPart", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                    // A failure whose message contains "timeout" is reported like any other
                    // and not re-posted.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMPart", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
