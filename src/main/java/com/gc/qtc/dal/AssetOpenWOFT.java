/*
 * Fetches a list of entities linked to an asset from the web service. It hands the caller one
 * comma-separated string of their EntityName values through the inherited CallBack. List fails at
 * once when Global.NetWorkStatus is false; otherwise the request runs asynchronously and the
 * AssetOpenWOFTList wrapper receives the dataToReturn array.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetOpenWOFT extends BaseClass {

    @Expose public String EntityName;
    @Expose public String EntityType;
    @Expose public String EntityID;

    //region Methods
    public void List(Long assetID) {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetAssetOpenWOFT(assetID)
                    .enqueue(new Callback<AssetOpenWOFTList>() {
                        @Override public void onResponse(Call<AssetOpenWOFTList> call, Response<AssetOpenWOFTList> response) {
                            if(response.isSuccessful()) {
                                List<AssetOpenWOFT> assetOpenWOFT = response.body().AssetOpenWOFTList;
                                // Names are joined in reply order, and String.valueOf turns a null
                                // name into the text "null": names A and B give "A,B", while A
                                // plus a null name gives "A,null". An empty or missing list yields
                                // an empty string rather than a failure.
                                if(Helper.IsNotNullList(assetOpenWOFT)){
                                    CallBack.OnSuccess(assetOpenWOFT.stream().map(assetOpenWOFTS-> String.valueOf(assetOpenWOFTS.EntityName)).collect(Collectors.joining(",")));
                                }
                                else
                                    CallBack.OnSuccess("");
                            } else {
                                // An error status passes on the server's error body without any
                                // prefix.
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }
                        }

                        @Override public void onFailure(Call<AssetOpenWOFTList> call, Throwable t) {
                            // Only the exception message is passed on here, without the localized
                            // form.
                            CallBack.OnFailure(t.getMessage());
                        }
                    });
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetOpenWOFT", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
    //endregion

    //region AssetOpenWOFTList
    public class AssetOpenWOFTList {
        /**
         * Gson fills this from the dataToReturn key of the reply.
         */
        @SerializedName("dataToReturn") @Expose public List<AssetOpenWOFT> AssetOpenWOFTList = new ArrayList<>();
    }
    //endregion
}
