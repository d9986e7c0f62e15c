/*
 * Fetches the status of telematics feeds from the web service as a list of these objects, each
 * with a name and an equipment count, and delivers it to the CallBack inherited from BaseClass.
 * When the device is offline it fails at once without sending a request. Otherwise the call runs
 * asynchronously. The response's "result" field holds JSON as a string, and the "aEMPFeedslist"
 * array inside it is what Gson turns into the list. HTTP errors, network failures and malformed
 * JSON all end in OnFailure.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N) public class TelematicsFeedsStatus extends BaseClass {
    @Expose public Integer EquipmentCount;
    @Expose public String Name;

    public void List() {
        try {
            // The return stops the request from being built, so an offline caller gets exactly one
            // OnFailure and no network call.
            if (!Global.NetWorkStatus) {
                this.CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.GetTelematicsFeedsStatus();
            // enqueue returns at once, so List finishes before either callback runs. Results
            // arrive only through CallBack.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, TelematicsFeedsStatus.class.getSimpleName(), "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    // The caller gets only the generic message. The throwable's text goes to the
                    // log alone.
                    TelematicsFeedsStatus.this.CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            // The body is parsed in two steps: the body becomes mainData, and then
                            // mainData's "result" string is parsed again as its own object. A
                            // missing "result" makes getString throw a JSONException, which is
                            // caught below.
                            JSONObject mainData = new JSONObject(response.body().toString());
                            JSONObject jsonObject = new JSONObject(mainData.getString("result"));
                            // Without that key, OnFailure is called. A JSONException is logged and
                            // also reported through OnFailure, so a callback always arrives.
                            if (jsonObject.has("aEMPFeedslist")) {
                                // The TypeToken keeps the generic element type, so Gson builds
                                // TelematicsFeedsStatus items rather than maps. The object passed
                                // to OnSuccess is that ArrayList.
                                Object listObject = new Gson().fromJson(new JSONObject(mainData.getString("result")).getString("aEMPFeedslist"), new TypeToken<ArrayList<TelematicsFeedsStatus>>() {
                                }.getType());
                                TelematicsFeedsStatus.this.CallBack.OnSuccess(listObject);
                            } else {
                                TelematicsFeedsStatus.this.CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } catch (JSONException e) {
                            Helper.WriteToLog(Constants.AlertType.Error, TelematicsFeedsStatus.class.getSimpleName(), "List() - JSONException():" + e.getMessage() + " -- " + e.getLocalizedMessage());
                            TelematicsFeedsStatus.this.CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    } else {
                        // For a non-2xx status the error body text, as Helper extracts it, is
                        // reported instead of the generic message.
                        TelematicsFeedsStatus.this.CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
            });
        } catch (Exception ex) {
            // Only exceptions thrown while building or enqueuing the call land here. They are
            // logged, and no callback is made.
            Helper.WriteToLog(Constants.AlertType.Error, TelematicsFeedsStatus.class.getSimpleName(), "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
