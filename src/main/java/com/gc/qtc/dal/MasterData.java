/*
 * Holds one ID and value pair from the web service and fetches the list of them for a given type.
 * List(type) builds a Retrofit call, enqueues it, and passes either the deserialized items or an
 * error text to the inherited CallBack. MasterDataList is the envelope that Gson fills from the
 * response. toString returns Value, so anything that shows objects through toString displays the
 * value text.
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

/**
 * Marks the class as usable only on API 24 (Android N) and above.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MasterData extends BaseClass {
    @Expose
    public Integer MasterDataID;

    @Override
    public String toString() {
        // Returns null when Value is unset.
        return Value;
    }

    @Expose
    public String Value;

    /**
     * Sends the request only when Global.NetWorkStatus is true. Results arrive later through
     * CallBack, so this method returns before OnSuccess or OnFailure runs.
     */
    public void List(String type) {
        try {
            if (Global.NetWorkStatus) {
                Call<MasterDataList> call = RetrofitClient.GetInstance().WebServiceAPI.GetMasterData(type);
                call.enqueue(new Callback<MasterDataList>() {
                    @Override
                    public void onResponse(Call<MasterDataList> call, Response<MasterDataList> response) {
                        if (response.isSuccessful()) {
                            // The items come from the "Data" key of the body, mapped through
                            // MasterDataList.
                            final List<MasterData> list = response.body().MasterDataList;
                            CallBack.OnSuccess(list);
                        } else {
                            // The same error body text is written to the log and then passed to
                            // OnFailure.
                            Helper.WriteToLog(Constants.AlertType.Error, "MasterData", "List():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<MasterDataList> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "MasterData", "List():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        // Callers get the generic Global.WSCallExceptionErrorMessage, while the
                        // exception text goes only to the log.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            }
        } catch (final Exception ex) {
            // Exceptions thrown while building or enqueueing the call are only logged, and
            // CallBack is not called for them.
            Helper.WriteToLog(Constants.AlertType.Error, "MasterData", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gson fills this envelope from the response, turning its "Data" array into MasterDataList.
     */
    public class MasterDataList {
        @Expose
        @SerializedName("Data")
        public List<MasterData> MasterDataList = new ArrayList<>();
    }
}
