/*
 * Sends one trip log entry, made of a start time, an end time and comments, to the web service.
 * Store answers CallBack with the offline error and returns at once when Global.NetWorkStatus is
 * false. Otherwise it posts this object and later answers CallBack with the parsed JSONObject on
 * success, the server's message when the reply reports an error, "Error " plus the error body on a
 * non-2xx status, or Global's generic message when the call fails.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.NonNull;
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

@RequiresApi(api = Build.VERSION_CODES.N)
public class TripLogModel extends BaseClass {

    /**
     * Times are held as text; this class neither parses nor formats them.
     */
    public String StartTime;
    public String EndTime;
    public String Comments;

    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            // The request is asynchronous, so Store returns before CallBack hears anything.
            RetrofitClient.GetInstance().WebServiceAPI.PostTripLog(this).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> Call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = null;
                        try {
                            // Gson's JsonObject is reparsed into an org.json JSONObject for the
                            // Helper checks.
                            jsonObject = new JSONObject(response.body().toString());
                            if (Helper.IsResponseHasNoError(jsonObject)) {
                                // On success the server's message is also logged at Info level
                                // before CallBack gets the object.
                                Helper.WriteToLog(Constants.AlertType.Info, "TripLogModel", "Store :" + Helper.GetResponseMessageString(jsonObject));
                                CallBack.OnSuccess(jsonObject);
                            } else {
                                CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                            }
                        } catch (JSONException e) {
                            // Parse failures are logged and reported to CallBack as a failure, unless
                            // the body was parsed and CallBack already answered.
                            Helper.WriteToLog(Constants.AlertType.Error, "TripLogModel", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            if (jsonObject == null)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "TripLogModel", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            if (jsonObject == null)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    } else {
                        // Only this path adds the "Error " prefix, which sets non-2xx failures
                        // apart from offline and transport failures in the text CallBack receives.
                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "TripLogModel", "Store() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    // Transport failures send Global's generic message to CallBack; the
                    // throwable's text reaches only the log.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TripLogModel", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
