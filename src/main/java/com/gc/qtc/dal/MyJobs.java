/*
 * Exchanges the job list with the server without touching the local database: List fetches it and
 * Store posts the MyJobs string. Each method checks Global.NetWorkStatus first and, when offline,
 * reports the OfflineError message at once through the inherited CallBack without sending a
 * request. Both requests are asynchronous, so their outcomes reach CallBack only after the method
 * has returned.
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

import java.net.MalformedURLException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MyJobs extends BaseClass {
    //region Variables
    public String MyJobs;
    //endregion

    //region Methods
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                // The response is typed as Jobsite, and only its GeoFenceIDs string is passed on.
                Call<Jobsite> listCall = RetrofitClient.GetInstance().WebServiceAPI.GetMyJobs();
                listCall.enqueue(new Callback<Jobsite>() {
                    @Override
                    public void onResponse(Call<Jobsite> call, Response<Jobsite> response) {
                        if (response.isSuccessful()) {
                            // A null body or a null GeoFenceIDs becomes an empty string, so
                            // OnSuccess never receives null from this path.
                            String myJobsAddedByResource = (response.body() != null && response.body().GeoFenceIDs != null) ? response.body().GeoFenceIDs : "";
                            CallBack.OnSuccess(myJobsAddedByResource);
                        } else {
                            // A non-2xx status is reported with the error body text and, unlike
                            // Store, is not logged.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<Jobsite> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyJobs", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    public void Store() {
        try {

            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            // this.MyJobs is sent as it is, and no local copy is kept.
            Call<JsonObject> storeCall = RetrofitClient.GetInstance().WebServiceAPI.PostMyJobs(this.MyJobs);
            storeCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // The parsed flag records whether the body became a JSONObject. A null
                        // body throws before parsing and is reported through OnFailure. An
                        // exception raised after parsing, for example inside an OnSuccess handler,
                        // is logged but does not trigger an OnFailure as well.
                        boolean parsed = false;
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            parsed = true;
                            if (Helper.IsResponseHasNoError(jsonObject)) {
                                CallBack.OnSuccess(jsonObject);
                            } else {
                                // A non-empty "Status" is reported as success
                                if (jsonObject.has("Status") && !jsonObject.getString("Status").isEmpty()) {
                                    // The substitute object mirrors a success reply. For example,
                                    // {"Status":"Saved"} rejected by IsResponseHasNoError reaches
                                    // OnSuccess as {"HasError":false,"Message":"Saved"}, while a
                                    // missing or empty Status falls through to OnFailure.
                                    JSONObject successJSON = new JSONObject();
                                    successJSON.put("HasError", false);
                                    successJSON.put("Message", jsonObject.getString("Status"));
                                    CallBack.OnSuccess(successJSON);
                                } else
                                    CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                            }
                        } catch (JSONException ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "MyJobs", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            CallBack.OnFailure(ex.getMessage());
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "MyJobs", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            if (!parsed)
                                CallBack.OnFailure(ex.getMessage());
                        }
                    } else {
                        // A non-2xx response is both logged and reported with the same error body
                        // text.
                        Helper.WriteToLog(Constants.AlertType.Error, "MyJobs","Store()" +  Helper.GetErrorBodyString(response));
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A transport failure is logged with its stack trace, but the caller receives
                    // only the message and the localized message.
                    Helper.WriteToLog(Constants.AlertType.Error, "MyJobs","Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()) );

                    // A failure whose message contains "timeout" is reported like any other
                    // and not re-posted.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Inventory", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion
}
