/*
 * Fetches named profiles from the web service and reports them through CallBack. When
 * Global.NetWorkStatus is false, List sends the offline error and makes no request. Otherwise a
 * 2xx reply hands CallBack the inner list read from the "dataToReturn" key, a non-2xx reply hands
 * it the error body from Helper, and a failed call hands it the throwable's message.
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
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class UPRProfiles extends BaseClass {

    @Expose
    public String Name;


    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            // The request is asynchronous, so List returns before CallBack is answered.
            RetrofitClient.GetInstance().WebServiceAPI.GetUPRProfiles().enqueue(new Callback<UPRProfilesList>() {
                @Override
                public void onResponse(@NonNull Call<UPRProfilesList> call, @NonNull Response<UPRProfilesList> response) {
                    if (response.isSuccessful()) {
                        UPRProfilesList uprProfiles = response.body();
                        CallBack.OnSuccess(uprProfiles.UPRProfilesList);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UPRProfilesList> call, @NonNull Throwable t) {
                    // Nothing is logged on this path; CallBack gets only the raw throwable
                    // message.
                    CallBack.OnFailure(t.getMessage());
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UPRProfiles", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Only Name is mapped for each profile; Gson skips any other keys in the reply.
     */
    public class UPRProfilesList {
        @Expose
        @SerializedName("dataToReturn")
        public List<UPRProfiles> UPRProfilesList = new ArrayList<>();
    }
}
