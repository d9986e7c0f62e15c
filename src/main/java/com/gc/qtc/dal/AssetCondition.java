/*
 * Reads and writes an asset's condition scores through the web service. List fetches the condition
 * records for one asset and passes CallBack the list taken from the response's "Data" field. Store
 * sends the four scores General, Body, Mechanical and Electrical. It posts a new record when
 * AssetConditionID is null and puts an update when the ID is positive, passing AssetID alongside
 * the body. A successful HTTP response whose body parses as JSON goes to OnSuccess without its
 * contents being checked. Failures give CallBack the generic Global.WSCallExceptionErrorMessage
 * and keep the details in the log.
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
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetCondition extends BaseClass {

    /**
     * Boxed so that null can mean a record not yet stored; it is still put into the request body
     * when null.
     */
    @Expose public Long AssetConditionID;
    @Expose public long AssetID;
    @Expose public int General;
    @Expose public int Body;
    @Expose public int Mechanical;
    @Expose public int Electrical;
    /**
     * Store does not send Rating, the previous and next IDs or the update fields; they only arrive
     * through List.
     */
    @Expose public int Rating;
    @Expose public long PreviousAssetConditionID;
    @Expose public long NextAssetConditionID;
    @Expose public String UpdatedOnLocal;
    @Expose public String UpdatedByFullName;

    public void List(Long assetId) {
        try {
            if(!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            // Retrofit deserializes into the AssetConditionList wrapper, so OnSuccess receives the
            // inner list, not the wrapper. Failures here pass on the raw error body or the
            // throwable's message.
            RetrofitClient.GetInstance().WebServiceAPI.GetAssetCondition(assetId).enqueue(new Callback<AssetConditionList>() {
                @Override
                public void onResponse(Call<AssetConditionList> call, Response<AssetConditionList> response) {
                    if(response.isSuccessful()) {
                        CallBack.OnSuccess(response.body().AssetConditionList);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<AssetConditionList> call, Throwable t) {
                    CallBack.OnFailure(t.getMessage());
                }
            });
        } catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "AssetCondition", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }
    public void Store() {
        try {
            if(!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Map<String, Object> postParam = new ArrayMap<>();
            postParam.put("AssetConditionID", AssetConditionID);
            postParam.put("General", General);
            postParam.put("Body", Body);
            postParam.put("Mechanical", Mechanical);
            postParam.put("Electrical", Electrical);

            Call<JsonObject> call = null;

            // A null ID selects the POST endpoint for a new record; a positive ID selects PUT.
            if(AssetConditionID == null) {
                call = RetrofitClient.GetInstance().WebServiceAPI.PostAssetCondition(AssetID, postParam);
            } else {
                if (AssetConditionID > 0) {
                    call = RetrofitClient.GetInstance().WebServiceAPI.PutAssetCondition(AssetID, postParam);
                }
            }
            call.enqueue(new Callback<JsonObject>() {
                @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if(response.isSuccessful()) {
                        // Set before OnSuccess, so an exception thrown by the callback itself is
                        // only logged and is not followed by OnFailure.
                        boolean delivered = false;
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            delivered = true;
                            CallBack.OnSuccess(jsonObject);
                        } catch (JSONException e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetCondition", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetCondition", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            if (!delivered) CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    } else {
                        // For a non-2xx status, the caller gets the server's error body prefixed
                        // with "Error".
                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                    }
                }

                @Override public void onFailure(Call<JsonObject> call, Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetCondition", "Store():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "AssetCondition", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            return;
        }
    }

    /**
     * Matches the response envelope by mapping its JSON key "Data" onto the list that List hands
     * to CallBack.
     */
    public class AssetConditionList {
        @Expose
        @SerializedName("Data") public List<AssetCondition> AssetConditionList = new ArrayList<AssetCondition>();

    }
}
