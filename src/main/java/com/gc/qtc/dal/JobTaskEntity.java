/*
 * Adds or removes one entity link on a job task schedule through the web service. Store picks the
 * delete or the post endpoint from the inherited IsToBeDeleted flag and sends this object as the
 * request body. It reports the outcome through the inherited CallBack. JobTaskScheduleID,
 * EntityType and EntityID are the values carried in that body.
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
public class JobTaskEntity extends BaseClass {

    public Long JobTaskScheduleID;
    public String EntityType;
    public Long EntityID;

    public void Store() {
        try {
            if(!Global.NetWorkStatus)
            {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<JsonObject> call;
            // IsToBeDeleted must be set before Store is called. Both endpoints receive the same
            // object, so the three fields must be filled either way.
            if (IsToBeDeleted) {
                call = RetrofitClient.GetInstance().WebServiceAPI.DeleteJobTaskEntity(this);
            } else {
                call = RetrofitClient.GetInstance().WebServiceAPI.PostJobTaskEntity(this);
            }
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful())   {
                        // Set just before OnSuccess, so an exception thrown inside the caller's
                        // OnSuccess reaches the generic catch without also causing an OnFailure.
                        boolean delivered = false;
                        try {
                            JSONObject responseJSON = new JSONObject(response.body().toString());

                            if(Helper.IsResponseHasNoError(responseJSON)){
                                delivered = true;
                                CallBack.OnSuccess(responseJSON);
                            }else{
                                CallBack.OnFailure(Helper.GetResponseMessageString(responseJSON));
                            }

                        }catch (JSONException ex) {
                            // Unlike JobTaskDetail.Store, a reply that is not valid JSON is
                            // reported to the caller as a failure.
                            Helper.WriteToLog(Constants.AlertType.Error,"JobTaskEntity","Store():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                            CallBack.OnFailure(ex.getMessage() + " -- " + ex.getLocalizedMessage());
                        } catch (Exception ex)
                        {
                            Helper.WriteToLog(Constants.AlertType.Error,"JobTaskEntity","Store():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                            if (!delivered) CallBack.OnFailure(ex.getMessage() + " -- " + ex.getLocalizedMessage());
                        }
                    }
                    else {
                        // An HTTP error status passes the error body text on unchanged.
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

                    // The full stack trace goes to the log, and the caller gets only the message
                    // texts.
                    Helper.WriteToLog(Constants.AlertType.Error,"JobTaskEntity","Store()"+t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));

                    // A failure whose message contains "timeout" is reported like any other
                    // and not re-posted.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());

                }
            });
        }
        catch (Exception ex) {
            // Exceptions while building or enqueuing the call are only logged, with no callback.
            Helper.WriteToLog(Constants.AlertType.Error,"JobTaskEntity","Store():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }
}
