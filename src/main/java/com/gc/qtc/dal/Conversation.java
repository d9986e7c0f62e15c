/*
 * Models a conversation record and moves it between the app and the web service through
 * RetrofitClient. Item fetches one conversation synchronously and returns it. List and Store run
 * asynchronously and deliver their outcome through the inherited CallBack, so a caller must set
 * CallBack before calling either. Each network method checks Global.NetWorkStatus first and sends
 * nothing when it is false. The nested ConversationDetail and ConversationList classes are the
 * response wrappers that Gson fills, and Item and List unpack them into Conversation objects.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Required because List uses Iterable.forEach and Comparator.comparingLong, which Android offers
 * only from API level 24.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class Conversation extends BaseClass {
    public Conversation() {}
    /**
     * Null marks a conversation not yet created on the server, and Store then sends a create
     * request; List rewrites null to 0 before sorting.
     */
    @Expose
    public Long ConversationID;
    public String UsersDetails;
    @Expose
    public int ConversationStatusID;
    @Expose
    public String Status;
    @Expose
    public String Priority;
    @Expose
    public String PriorityColor;
    @Expose
    public String Title;
    @Expose
    public String Description;
    @Expose
    public String LastCommentOnF;
    @Expose
    public Date EstimatedCompletionDate;
    @Expose
    public String EstimatedCompletionDateF;
    @Expose
    public String LastComment;
    @Expose
    public String AssignedUser;
    @Expose
    public String Associations;
    @Expose
    public Integer PercentageCompleted;
    @Expose
    public int ConversationTopicID;
    @Expose
    public String LastCommentUser;
    @Expose
    public Date DueDate;
    @Expose
    public String DueDateF;
    @Expose
    public Integer AssignedTo;
    @Expose
    public String AssignedToName;
    /**
     * Item overwrites this with the list carried beside the conversation in ConversationDetail,
     * replacing whatever came inside the nested object.
     */
    @Expose
    public List<ConversationEntityDetail> ConversationEntityDetails;
    @Expose
    public List<ConversationUserDetail> ConversationUserDetails;
    public class ConversationEntityDetail {
        @Expose
        public Long EntityID;
        @Expose
        public String EntityType;
        @Expose
        public String EntityTypeDescription;
        @Expose
        public String EntityName;
        public ConversationEntityDetail() {}
    }
    public class ConversationUserDetail {
        public ConversationUserDetail() {}
        @Expose
        public String FirstName;
        @Expose
        public String LastName;
        @Expose
        public Integer UserID;
        @Expose
        public String EmailAddress;
        @Expose
        public String FullName;
        public String GetFullName() {
            return FullName;
        }
    }
    /**
     * Response wrapper for a single conversation: the conversation and its user and entity lists
     * arrive side by side, and Item merges them into one object.
     */
    public class ConversationDetail {
        public ConversationDetail() {}
        @Expose
        @SerializedName("Conversation")
        public Conversation Conversation;
        @Expose
        @SerializedName("ConversationUserDetails")
        public List<ConversationUserDetail> ConversationUserDetails = new ArrayList<ConversationUserDetail>();
        @Expose
        @SerializedName("ConversationEntityDetails")
        public List<ConversationEntityDetail> ConversationEntityDetails = new ArrayList<ConversationEntityDetail>();
    }
    public class ConversationList {
        public ConversationList() {}
        @Expose
        @SerializedName("Conversations")
        public List<Conversation> ConversationList = new ArrayList<Conversation>();
    }
    /**
     * Blocks the calling thread because it uses execute() rather than enqueue, so Android requires
     * it to run off the main thread. Returns null when offline, on a non-successful HTTP status or
     * on any exception, which is logged. Returns an empty Conversation when the response succeeded
     * but had no body.
     */
    public Conversation Item(Long ConversationID) {
        try {
            if (!Global.NetWorkStatus) {
                return null;
            }
            Response<ConversationDetail> responseObject = RetrofitClient.GetInstance().WebServiceAPI.GetConversationDetail(ConversationID).execute();
            if (responseObject.isSuccessful()) {
                Conversation conversation = new Conversation();
                if (responseObject.body() != null) {
                    // A missing nested conversation still yields an empty object, so the detail
                    // lists below can be attached to it.
                    conversation = responseObject.body().Conversation == null ? new Conversation() : responseObject.body().Conversation;
                    conversation.ConversationEntityDetails = (responseObject.body().ConversationEntityDetails == null ? null : responseObject.body().ConversationEntityDetails);
                    conversation.ConversationUserDetails = (responseObject.body().ConversationUserDetails == null ? null : responseObject.body().ConversationUserDetails);
                }
                return conversation;
            } else return null;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Conversation", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }
    /**
     * The parameters go straight to GetConversation as filters. The result arrives later through
     * CallBack.OnSuccess with the conversations, or through OnFailure with an error message. An
     * exception thrown while building the call is only logged, and no callback fires.
     */
    public void List(String conversationTopicIDs, String conversationStatusIDs, Boolean assignedToMe, Boolean linkedToMe, String searchKeyword) {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Call<ConversationList> callback = RetrofitClient.GetInstance().WebServiceAPI.GetConversation(conversationTopicIDs,conversationStatusIDs,assignedToMe,linkedToMe,searchKeyword);
            callback.enqueue(new Callback<ConversationList>() {
                @Override
                public void onResponse(Call<ConversationList> call, Response<ConversationList> response) {
                    if (response.isSuccessful()) {
                        List<Conversation> ConversationList = response.body().ConversationList;
                        if (Helper.IsNotNullList(ConversationList)) {
                            // comparingLong unboxes each ID, so a null would throw; null IDs are
                            // set to 0 first, which also puts them last in the descending order.
                            // Example: IDs 5, null and 12 come out as 12, 5, 0.
                            ConversationList.forEach(data -> data.ConversationID = (data.ConversationID == null ? 0 : data.ConversationID));
                            Collections.sort(ConversationList, Comparator.comparingLong((Conversation data) -> data.ConversationID).reversed());
                        }
                        // When the check above fails, the list is passed on unsorted, just as it
                        // arrived, including null.
                        CallBack.OnSuccess(ConversationList);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
                @Override
                public void onFailure(Call<ConversationList> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationList", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Conversation", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    /**
     * Sends this object itself as the request body and picks the request from ConversationID. Null
     * creates through PostConversation, and a positive value updates through PutConversation. Zero
     * or a negative value reports a generic failure without sending anything. For example, a
     * conversation that List gave ID 0 cannot be stored.
     */
    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Call<JsonObject> callback = null;
            if (ConversationID == null) {
                callback = RetrofitClient.GetInstance().WebServiceAPI.PostConversation(this);
            } else if (ConversationID > 0) {
                callback = RetrofitClient.GetInstance().WebServiceAPI.PutConversation(this);
            } else {
                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                return;
            }
            callback.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if(response.isSuccessful()) {
                        // Records that OnSuccess was already called. If OnSuccess itself throws,
                        // the catch blocks below then log the exception without also calling
                        // OnFailure.
                        boolean delivered = false;
                        try {
                            // Converts Gson's JsonObject to an org.json JSONObject through its
                            // string form, so the Helper checks and OnSuccess receive that type.
                            JSONObject responseObject = new JSONObject(response.body().toString());
                            // A successful HTTP status is not enough. The body's own error
                            // indication, as read by Helper.IsResponseHasNoError, decides between
                            // OnSuccess and OnFailure with the server's message.
                            if (Helper.IsResponseHasNoError(responseObject)) {
                                delivered = true;
                                CallBack.OnSuccess(responseObject);
                            } else {
                                CallBack.OnFailure(Helper.GetResponseMessageString(responseObject));
                            }
                        } catch (JSONException e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "Conversation", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            if (!delivered) CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "Conversation", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            if (!delivered) CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    } else {
                        // On a non-successful HTTP status, the error body text is reported with an
                        // "Error " prefix.
                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Conversation", "List():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Conversation", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
