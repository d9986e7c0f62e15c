/*
 * Fetches the dispatch queues from the web service and passes them to the CallBack inherited from
 * BaseClass. List checks Global.NetWorkStatus and then enqueues an asynchronous Retrofit call. On
 * success it unwraps the list and hands it over exactly as received, with no sorting and no null
 * handling.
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
public class DispatchQueue extends BaseClass {

    /**
     * This is a primitive long, so a queue whose JSON lacks the ID reads as 0.
     */
    @Expose
    public long DispatchQueueID;

    @Expose
    public String Name;

    /**
     * Wrapper whose list is filled from the JSON key DispatchQueues.
     */
    public class DispatchQueueList {
        @Expose
        @SerializedName("DispatchQueues")
        public List<DispatchQueue> DispatchQueueList = new ArrayList<>();

    }


    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetDispatchQueues().enqueue(new Callback<DispatchQueueList>() {
                @Override
                public void onResponse(Call<DispatchQueueList> call, Response<DispatchQueueList> response) {
                    // response.isSuccessful() is true
                    // if response code is 200, 201 ..etc.
                    if (response.isSuccessful()) {
                        DispatchQueueList list = response.body();
                        CallBack.OnSuccess(list.DispatchQueueList);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<DispatchQueueList> call, Throwable ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "DispatchQueue", "List():" + ex.getMessage() + " -- " + ex.getLocalizedMessage());
                    // Only the generic message reaches the caller; the Throwable's text goes to
                    // the log.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            // Only synchronous failures while starting the request land here; they are logged and
            // CallBack is not called.
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchQueue", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
