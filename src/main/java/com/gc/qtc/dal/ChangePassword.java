/*
 * Sends a new password to the web service and reports the outcome to the CallBack object. Store()
 * builds a one-entry map and enqueues an asynchronous Retrofit call. Only a reply that is both an
 * HTTP success and passes Helper.IsResponseHasNoError reaches OnSuccess; every other reply path
 * ends in OnFailure.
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

import java.util.Arrays;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ChangePassword extends BaseClass {
    public void Store(String password) {
        try {
            // When offline, the offline error message is delivered through OnFailure at once and
            // no request is made.
            if (Global.NetWorkStatus) {
                Map<String, Object> dataToSend = new ArrayMap<String, Object>();
                dataToSend.put("Password",password);
                Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostChangePassword(dataToSend);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Transport failures, such as no connection or a timeout, arrive here and
                        // are reported with the throwable's messages rather than a fixed text.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject responseObj = new JSONObject(response.body().toString());
                                if(Helper.IsResponseHasNoError(responseObj))
                                {
                                    CallBack.OnSuccess(responseObj);
                                }else
                                {
                                    // An HTTP success can still carry an application error. Its
                                    // message is taken from the JSON by
                                    // Helper.GetResponseMessageString and handed to the caller.
                                    CallBack.OnFailure(Helper.GetResponseMessageString(responseObj));
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ChangePassword", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                                CallBack.OnFailure(e.getMessage() + " -- " + e.getLocalizedMessage());
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ChangePassword", "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                CallBack.OnFailure(ex.getMessage() + " -- " + ex.getLocalizedMessage());
                            }
                        } else {
                            // Status codes outside the 2xx range land here, and the error body
                            // read by Helper is passed on with an "Error " prefix.
                            CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Only failures while building or enqueuing the request reach this catch. They are
            // logged, and no callback fires.
            Helper.WriteToLog(Constants.AlertType.Error, "ChangePassword", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
