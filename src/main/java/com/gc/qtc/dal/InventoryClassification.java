/*
 * Fetches every inventory classification in one asynchronous call and passes the flat list to the
 * inherited CallBack. Each record has its own ID, a ParentInventoryClassificationID, a Code and a
 * Name. InventoryClassificationNode provides a tree shape with Parent and Children links for these
 * records.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryClassification extends BaseClass {
    @Expose
    public Long InventoryClassificationID;

    @Expose
    public Long ParentInventoryClassificationID;
    @Expose
    public String Code;
    @Expose
    public String Name;

    public String SelectedInventoryClassificationItem;

    /**
     * Reports a non-2xx response with its error body. Exceptions while building the call are only
     * logged.
     */
    public void List() {
        try {
            if(!Global.NetWorkStatus){
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<InventoryClassificationList> call = RetrofitClient.GetInstance().WebServiceAPI.GetInventoryClassification();
            call.enqueue(new Callback<InventoryClassificationList>() {
                @Override
                public void onFailure(Call<InventoryClassificationList> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryClassification", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }

                @Override
                public void onResponse(Call<InventoryClassificationList> call, Response<InventoryClassificationList> response) {
                    if (response.isSuccessful()) {
                        InventoryClassificationList objList = response.body();
                        List<InventoryClassification> allList = objList.InventoryClassificationList;
                        CallBack.OnSuccess(allList);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
            });

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryClassification", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Children starts as an empty list, so nodes can be added without a null check. Parent links
     * each node back up the tree.
     */
    public static class InventoryClassificationNode {
        public String SelectedInventoryClassificationID;
        public InventoryClassification Source;
        public InventoryClassificationNode Parent;
        public List<InventoryClassificationNode> Children = new ArrayList<>();
    }

    /**
     * This wrapper reads the "InventoryClassification" key, not the "Data" key the other list
     * wrappers use.
     */
    public class InventoryClassificationList {
        @Expose
        @SerializedName("InventoryClassification")
        public List<InventoryClassification> InventoryClassificationList = new ArrayList<>();
    }
}
