/*
 * Lists, updates and deletes an asset's images through the web service. List receives the images
 * as a bare JSON array, with no "Data" envelope, and passes them straight to OnSuccess. Store
 * picks the operation from the inherited IsToBeDeleted flag. Deletion sends a hand-built map,
 * while an update sends this object itself as the request body and needs an AssetImageID.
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
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetImage extends BaseClass {
    @Expose public long AssetID;
    /**
     * Boxed so that null can mean an image not yet known to the server; Store only sends an update
     * when it is set.
     */
    @Expose public Long AssetImageID;
    @Expose public String FileName;
    @Expose public String Description;
    /**
     * Sent to the delete endpoint under the key "ImagePath", not under its own name.
     */
    @Expose public String ImageContent;
    @Expose public String CreatedOnCF;
    @Expose public String UserName;
    /**
     * The JSON key "Default" is read into this flag.
     */
    @Expose @SerializedName("Default") public boolean IsDefault;

    /**
     * Unlike Store, List has no try/catch, so an exception while building the call propagates to
     * the caller.
     */
    public void List(Long assetID) {
        if(!Global.NetWorkStatus) {
            CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            return;
        }
        RetrofitClient.GetInstance().WebServiceAPI.GetAssetImage(assetID).enqueue(new Callback<List<AssetImage>>() {
            @Override
            public void onResponse(Call<List<AssetImage>> call, Response<List<AssetImage>> response) {
                if(response.isSuccessful()) {
                    List<AssetImage> assetImageList = response.body();
                    CallBack.OnSuccess(assetImageList);
                } else {
                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                }
            }

            @Override
            public void onFailure(Call<List<AssetImage>> call, Throwable t) {
                CallBack.OnFailure(t.getMessage());
            }
        });
    }

    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Call<JsonObject> call = null;
            Map<String, Object> postParam = new ArrayMap<>();
            postParam.put("AssetID", AssetID);
            postParam.put("AssetImageID", AssetImageID);
            postParam.put("Default", IsDefault);
            postParam.put("FileName", FileName);
            postParam.put("ImagePath", ImageContent);
            if (IsToBeDeleted) {
                call = RetrofitClient.GetInstance().WebServiceAPI.DeleteAssetImage(AssetID, postParam);
            } else {
                if (AssetImageID != null) {
                    // The whole object is passed, so the request body is whatever Retrofit's
                    // converter produces from its fields, not the postParam map.
                    call = RetrofitClient.GetInstance().WebServiceAPI.PutAssetImage(AssetID, this);
                }
            }

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // Any body that parses goes to OnSuccess without a check for a service
                        // error; parse failures are logged and reach no CallBack method.
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            CallBack.OnSuccess(jsonObject);
                        } catch (JSONException e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetImage", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetImage", "Store()" + Arrays.toString(e.getStackTrace())+ e.getMessage()+ e.getLocalizedMessage());
                        }
                    } else {
                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            // This catch reports the exception text and stack trace to OnFailure before logging
            // them.
            CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            Helper.WriteToLog(Constants.AlertType.Error, "AssetImage", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
