/*
 * Loads the conversation topics from the web service, cleans and sorts them, and hands them to the
 * CallBack inherited from BaseClass. List checks Global.NetWorkStatus and then enqueues an
 * asynchronous Retrofit call. In onResponse each null Topic is replaced with an empty string
 * before sorting, so the comparator's trim() calls never meet null. toString returns Topic, so a
 * fetched topic prints as its text.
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
public class ConversationTopic extends BaseClass{

    @Expose
    public int ConversationTopicID;

    @Expose
    public String Topic;


    /**
     * Response wrapper; the JSON key ConversationTopics is mapped onto this list.
     */
    public class ConversationTopicList
    {
        @Expose
        @SerializedName("ConversationTopics")
        public List<ConversationTopic> ConversationTopicList = new ArrayList<>();

    }

    public void List()
    {
        try
        {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetConversationTopics().enqueue(new Callback<ConversationTopicList>()
            {
                @Override
                public void onResponse(Call<ConversationTopicList> call, Response<ConversationTopicList> response)
                {
                    if (response.isSuccessful())
                    {
                        // response.isSuccessful() is true
                        // if response code is 200, 201 ..etc.
                        ConversationTopicList list = response.body();
                        List<ConversationTopic> types = list.ConversationTopicList;
                        // When the list passes Helper.IsNotNullList it is cleaned and sorted in
                        // place; otherwise it reaches OnSuccess unchanged.
                        if (Helper.IsNotNullList(types))
                        {
                            types.forEach(type -> {
                                type.Topic = type.Topic == null ? "" : type.Topic;
                            });
                            // Sorts on trimmed text, ignoring case. For " beta" and "Alpha" the
                            // compared keys are "beta" and "alpha", so Alpha comes first. The
                            // surrounding spaces stay in the stored Topic.
                            Collections.sort(types, (a1, a2) -> a1.Topic.trim().compareToIgnoreCase(a2.Topic.trim()));
                        }
                        CallBack.OnSuccess(types);
                    }
                    else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<ConversationTopicList> call, Throwable ex)
                {
                    // Network or conversion failures are logged with their real message, but the
                    // caller only sees the generic Global.WSCallExceptionErrorMessage.
                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationTopic", "List():" + ex.getMessage() + " -- " + ex.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        }
        catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationTopic", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public String toString() {
        // This can return null for a topic that was not loaded through List, since only List
        // replaces null Topic values.
        return Topic ;
    }
}
