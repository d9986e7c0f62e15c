/*
 * Sends one asset location history record to the web service and reports the outcome through the
 * inherited CallBack. Store checks Global.NetWorkStatus first and fails at once when offline,
 * saving nothing locally. Otherwise it enqueues an asynchronous post of this object, so the result
 * arrives later in onResponse or onFailure, never on return from Store.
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
public class AssetLocationHistory extends BaseClass {

    @Expose public long AssetID;
    @Expose public long AssetLocationHistoryID;
    @Expose public int LocationID;
    @Expose public String LocationType;
    @Expose public String AssignedOn;

    //region Methods
    public void Store() {
        try{
            if(!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI
                    .PostAssetLocationHistory(this)
                    .enqueue(new Callback<JsonObject>() {
                        @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // A successful status has its Gson body re-parsed into an org.json
                            // JSONObject, the type OnSuccess takes here. A parse error is only
                            // logged, so in that case the caller gets neither success nor failure.
                            if(response.isSuccessful()) {
                                try {
                                    JSONObject JO = new JSONObject(response.body().toString());
                                    CallBack.OnSuccess(JO);
                                }
                                catch (JSONException e){
                                    Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationHistory", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                                catch (Exception e) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationHistory", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            } else
                                CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                        }

                        // Transport-level failures report both forms of the exception message
                        // joined by " -- ".
                        @Override public void onFailure(Call<JsonObject> call, Throwable t) {
                            CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                        }
                    });

        }catch (Exception e){
            // Only exceptions thrown while building or enqueuing the call land here; they are
            // logged and no callback fires.
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationHistory", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
    //endregion

}
