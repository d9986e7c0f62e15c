/*
 * Fetches the signed-in user's open preventive-maintenance records from the web service and hands
 * the list to the inherited CallBack. Each instance is both a Gson row model (the @Expose fields)
 * and the object whose List() starts the request. List() checks Global.NetWorkStatus, picks the
 * user or the vendor endpoint, and enqueues the Retrofit call. The result arrives later through
 * CallBack.OnSuccess or OnFailure. The nested wrapper maps the response envelope whose "Data"
 * array holds the rows.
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
public class UserOpenPM extends BaseClass {
    @Expose
    @SerializedName(value = "EntityName", alternate = "ID")
    public String EntityName;
    @Expose
    public String EntityLink;
    @Expose
    public String IntervalName;
    @Expose
    public long EntityID;
    @Expose
    public long PMPerformedID;
    @Expose
    public String TemplateName;
    @Expose
    public String IntervalNameWithCycleInstance;
    @Expose
    public String Status;
    @Expose
    @SerializedName(value = "StatusDescription", alternate = "DueAt")
    public String StatusDescription;
    @Expose
    @SerializedName(value = "PMNumber", alternate = "PMID")
    public String PMNumber;

    public void List() {
        try {
            // When offline, no request is built and the caller gets the offline message through
            // OnFailure.
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<UserOpenPMList> call = RetrofitClient.GetInstance().WebServiceAPI.GetUserOpenPM();
            // A non-zero VendorUserID switches to the vendor endpoint; the user call built above
            // is discarded, and Retrofit sends nothing for a call that is never enqueued.
            if (Helper.IsNotNullOrZero(Global.UserDetails.VendorUserID)) {
                call = RetrofitClient.GetInstance().WebServiceAPI.GetVendorOpenPM();
            }

            call.enqueue(new Callback<UserOpenPMList>() {
                @Override
                public void onResponse(@NonNull Call<UserOpenPMList> call, @NonNull Response<UserOpenPMList> response) {
                    if (response.isSuccessful()) {
                        UserOpenPMList PMList = response.body();
                        // Rows are passed on in server order, with no sorting or null-filling.
                        List<UserOpenPM> UserOpenPMList = PMList.UserOpenPMList;
                        CallBack.OnSuccess(UserOpenPMList);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UserOpenPMList> call, @NonNull Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "UserOpenPM", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    call.cancel();
                }
            });
        } catch (Exception e) {
            // Errors thrown while the request is being set up are only logged, so the caller
            // receives no callback.
            Helper.WriteToLog(Constants.AlertType.Error, "UserOpenPM",
                    "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public class UserOpenPMList {
        @Expose
        @SerializedName(value = "Data")
        public List<UserOpenPM> UserOpenPMList;

        public UserOpenPMList() {
            UserOpenPMList = new ArrayList<>();
        }
    }
}
