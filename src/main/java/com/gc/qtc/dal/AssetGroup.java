/*
 * Fetches the asset groups from the web service, normalizes and sorts them by name, and passes the
 * list to CallBack.OnSuccess. HTTP errors pass the raw error body to OnFailure, while transport
 * failures give the generic Global.WSCallExceptionErrorMessage.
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
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetGroup extends BaseClass {
    @Expose public int AssetGroupID;
    @Expose public String Name;

    public void List() {
        try {
            // When offline, no request is made and CallBack gets the offline message.
            if(!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            RetrofitClient.GetInstance().WebServiceAPI.GetAssetGroups().enqueue(new Callback<AssetGroupList>() {
                @Override
                public void onResponse(Call<AssetGroupList> call, Response<AssetGroupList> response) {
                    if(response.isSuccessful()) {
                        List<AssetGroup> assetGroupList = response.body().AssetGroupList;
                        // Null names become empty strings first because the sort comparator calls
                        // trim on every name. The sort is in place and compares trimmed names
                        // ignoring case, so " beta" and "Alpha" come out as "Alpha", " beta". The
                        // stored names keep their whitespace.
                        if(Helper.IsNotNullList(assetGroupList)) {
                            // Set empty string for null Name
                            assetGroupList.forEach(assetGroup -> assetGroup.Name = assetGroup.Name == null ? "" : assetGroup.Name);
                            // Sort by trimmed name, ignoring case
                            Collections.sort(assetGroupList, (assetGroup, assetGroup2) -> assetGroup.Name.trim().compareToIgnoreCase(assetGroup2.Name.trim()));
                        }


                        // Reached even when Helper.IsNotNullList rejects the list, in which case
                        // the list is passed on unchanged.
                        CallBack.OnSuccess(assetGroupList);
                    } else {
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetGroup", "List():" + Helper.GetErrorBodyString(response));
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<AssetGroupList> call, Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetGroup", "List():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetGroup", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }

    /**
     * Response envelope: the JSON key "Data" is mapped onto the group list used by List.
     */
    public class AssetGroupList {
        @Expose
        @SerializedName("Data") public List<AssetGroup> AssetGroupList = new ArrayList<AssetGroup>();

    }
}
