/*
 * Fetches the list of conversation statuses from the web service and delivers it, sorted by name,
 * through the inherited CallBack, which must be set before List is called. Nothing is requested
 * when Global.NetWorkStatus is false; an offline error is reported instead.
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
public class ConversationStatus extends BaseClass {
    public ConversationStatus() {}
    @Expose
    public int ConversationStatusID;
    @Expose
    public String Status;
    @Expose
    public String Color;
    public class ConversationStatusList {
        public ConversationStatusList() {}
        @Expose
        @SerializedName("ConversationStatuses")
        public List<ConversationStatus> ConversationStatusList = new ArrayList<ConversationStatus>();
    }
    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Call<ConversationStatusList> callback = RetrofitClient.GetInstance().WebServiceAPI.GetConversationStatus();
            callback.enqueue(new Callback<ConversationStatusList>() {
                @Override
                public void onResponse(Call<ConversationStatusList> call, Response<ConversationStatusList> response) {
                    if(response.isSuccessful()) {
                        List<ConversationStatus> StatusList = response.body().ConversationStatusList;
                        if (Helper.IsNotNullList(StatusList)) {
                            StatusList.forEach((ConversationStatus s) -> {
                                // The comparator below calls trim() on each Status, so null names
                                // are replaced with an empty string first.
                                s.Status = s.Status == null ? "" : s.Status;
                            });
                            // Sorts by name, ignoring case and surrounding spaces. Example: "
                            // open", "Closed" and a null status come out as "" (the former null),
                            // then "Closed", then " open".
                            Collections.sort(StatusList, (inne1, inne2) -> inne1.Status.trim().compareToIgnoreCase(inne2.Status.trim()));
                        }
                        // When the check above fails, the list is passed on unsorted, including
                        // null.
                        CallBack.OnSuccess(StatusList);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
                @Override
                public void onFailure(Call<ConversationStatusList> call, Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationStatus", "List():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    // Reports a generic message to the caller; the throwable's text goes only to
                    // the log.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationStatus", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
