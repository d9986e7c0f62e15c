/*
 * Sends one equipment property change (equipment ID, property name and new value) to the web
 * service and reports the outcome through the CallBack field this class inherits. Store() first
 * refuses to run while Global.NetWorkStatus is false, then posts the whole object asynchronously
 * through the shared RetrofitClient. The reply arrives later on the anonymous Callback, which logs
 * it and calls OnSuccess with the parsed JSON or OnFailure with a message. CallBack and the three
 * public fields must be set before Store() is called, since the offline branch uses CallBack
 * without a null check.
 */
package com.gc.qtc.dal;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonObject;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentUpdate extends BaseClass {

    /**
     * Equipment whose property is changed; the three public fields reach the server because the
     * request body is this object itself.
     */
    public long EquipmentID;
    public String PropertyName;
    public String PropertyValue;

    public void Store() {
        try {
            // Offline short-circuit: no request is built, and the message comes from the offline
            // error constant rather than the web-service error message used below.
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Map<String, Object> params = new ArrayMap<>();
            params.put("EquipmentID", EquipmentID);
            params.put("PropertyName", PropertyName);
            params.put("PropertyValue", PropertyValue);

            // enqueue returns at once, so Store() finishes before the server answers and the
            // result is only visible through CallBack.
            RetrofitClient
                    .GetInstance()
                    .WebServiceAPI
                    .PostEquipmentUpdate(this)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                            // Only 2xx responses are parsed; any other status goes to the else
                            // branch with the server's error body text.
                            if (response.isSuccessful()) {
                                JSONObject jWorkOrder = null;
                                try {
                                    // If the body is null, toString() throws NullPointerException,
                                    // which the generic catch below turns into OnFailure because
                                    // jWorkOrder is still null.
                                    jWorkOrder = new JSONObject(response.body().toString());
                                    Helper.WriteToLog(Constants.AlertType.Info, "EquipmentUpdate", "Equipment status saved successfully." + Helper.GetResponseMessageString(jWorkOrder));
                                    // The field is read once into a local so the null check and
                                    // the call use the same reference; with no CallBack set the
                                    // result is only logged.
                                    CustomCallBack back = CallBack;
                                    if (back != null) {
                                        back.OnSuccess(jWorkOrder);
                                    }
                                } catch (JSONException e) {
                                    // Parse failures are logged and reported through OnFailure.
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentUpdate", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    CustomCallBack back = CallBack;
                                    // jWorkOrder is null only when parsing failed; if the object
                                    // was already built, the exception came later and is only
                                    // logged, so a caller is not sent OnFailure after OnSuccess
                                    // for the same call.
                                    if (back != null && jWorkOrder == null) {
                                        back.OnFailure(Global.WSCallExceptionErrorMessage);
                                    }
                                } catch (Exception e) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentUpdate", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    CustomCallBack back = CallBack;
                                    if (back != null && jWorkOrder == null) {
                                        back.OnFailure(Global.WSCallExceptionErrorMessage);
                                    }
                                }
                            } else {
                                CustomCallBack back = CallBack;
                                if (back != null) {
                                    // The caller receives "Error " followed by the error body
                                    // text, for example the server's message for a 400 or 500
                                    // status.
                                    back.OnFailure("Error " + Helper.GetErrorBodyString(response));
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                            // Reached for network-level failures or errors while processing the
                            // response, not for non-2xx statuses.
                            String mSqlStmt = "Store():" + t.getMessage() + " -- " + t.getLocalizedMessage();
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentUpdate", mSqlStmt);
                            CustomCallBack back = CallBack;
                            if (back != null) {
                                back.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        }
                    });
        } catch (Exception e) {
            // Errors while building or enqueuing the request are only logged; CallBack is not
            // invoked on this path.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentUpdate", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
