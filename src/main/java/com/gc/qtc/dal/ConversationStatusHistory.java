/*
 * Fetches the status history of one conversation from the web service and hands it to the CallBack
 * inherited from BaseClass. List first checks Global.NetWorkStatus and then enqueues an
 * asynchronous Retrofit call. Gson fills a ConversationStatusHistoryList wrapper, and its inner
 * list goes to CallBack.OnSuccess exactly as received, with no sorting and no null cleanup.
 * Results reach the caller only through CallBack, because List returns before the response
 * arrives.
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
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ConversationStatusHistory extends BaseClass{

    @Expose
    public Date UpdatedOn;

    @Expose
    public String UpdatedOnCF;

    @Expose
    public String UpdatedBy;

    @Expose
    public String Status;

    public class ConversationStatusHistoryList
    {
        @Expose
        @SerializedName("ConversationStatusHistories")
        public List<ConversationStatusHistory> ConversationStatusHistoryList = new ArrayList<>();

    }


    public void List(Long convesrationID)
    {
        try
        {
            // When offline, report the offline message through CallBack and send no request.
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;}

            RetrofitClient.GetInstance().WebServiceAPI.GetConversationStatusHistories(convesrationID).enqueue(new Callback<ConversationStatusHistoryList>()
            {
                @Override
                public void onResponse(Call<ConversationStatusHistoryList> call, Response<ConversationStatusHistoryList> response)
                {
                    // response.isSuccessful() is true
                    // if response code is 200, 201 ..etc.
                    if (response.isSuccessful()) {
                        ConversationStatusHistoryList list = response.body();
                        List<ConversationStatusHistory> histories = list.ConversationStatusHistoryList;
                        CallBack.OnSuccess(histories);
                    }
                    else
                    {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<ConversationStatusHistoryList> call, Throwable t)
                {
                    // A transport failure hands the Throwable's own message straight to the caller
                    // and does not log it.
                    CallBack.OnFailure(t.getMessage());
                }
            });
        }
        catch (Exception ex)
        {
            // Only exceptions thrown while building or enqueueing the call land here, because the
            // callbacks run later, outside this try. The caller gets no callback in this case.
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationStatusHistory", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
