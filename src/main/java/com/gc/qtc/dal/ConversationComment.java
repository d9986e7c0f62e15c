/*
 * Models a comment on a conversation and sends comment reads and writes to the web service. List
 * fetches the comments of one conversation, and Store creates, updates or deletes this comment,
 * with the inherited IsToBeDeleted flag choosing deletion. Both run asynchronously and report
 * through the inherited CallBack, which must be set first. When Global.NetWorkStatus is false,
 * both only report an offline error.
 */
package com.gc.qtc.dal;

import android.os.Build;
import android.util.ArrayMap;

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
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ConversationComment extends BaseClass {
    public ConversationComment() {}
    /**
     * Null marks a comment not yet saved, and Store then creates it; a positive value makes Store
     * update or delete that note.
     */
    @Expose
    public Long NoteID;
    public long ConversationID;
    @Expose
    public String Notes;
    @Expose
    public String CreatedByName;
    @Expose
    public String CreatedOnCF;
    @Expose
    public Date CreatedOn;
    @Expose
    public int CreatedBy;

    public class ConversationCommentList {
        public ConversationCommentList() {}
        @Expose
        @SerializedName("ConversationComments")
        public List<ConversationComment> ConversationCommentList = new ArrayList<ConversationComment>();
    }
    /**
     * Hands the server's list to OnSuccess exactly as it arrives, with no sorting and no null
     * handling.
     */
    public void List(Long ConversationID) {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Call<ConversationCommentList> callback = RetrofitClient.GetInstance().WebServiceAPI.GetConversationComments(ConversationID);
            callback.enqueue(new Callback<ConversationCommentList>() {
                @Override
                public void onResponse(Call<ConversationCommentList> call, Response<ConversationCommentList> response) {
                    if(response.isSuccessful()) {
                        List<ConversationComment> CommentsList = response.body().ConversationCommentList;
                        CallBack.OnSuccess(CommentsList);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
                @Override
                public void onFailure(Call<ConversationCommentList> call, Throwable t) {
                    // Reports the throwable's message directly, without logging it.
                    CallBack.OnFailure(t.getMessage());
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationComment", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    /**
     * The request map always starts with NoteID, and deletion sends only that key. Create and
     * update also add EntityType, EntityID set to ConversationID, and Notes. After that, a null
     * NoteID posts a new comment and a positive NoteID puts an update.
     */
    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            ArrayMap ArrayMapRequest = new ArrayMap<String, Object>();
            ArrayMapRequest.put("NoteID", NoteID);
            Call<JsonObject> callback = null;
            if (IsToBeDeleted) {
                callback = RetrofitClient.GetInstance().WebServiceAPI.DeleteConversationComment(ConversationID,ArrayMapRequest);
            } else {
                // A fixed type code sent with every create or update, paired with ConversationID
                // as the EntityID.
                ArrayMapRequest.put("EntityType", "CON");
                ArrayMapRequest.put("EntityID", ConversationID);
                ArrayMapRequest.put("Notes", Notes);
                if (NoteID == null) callback = RetrofitClient.GetInstance().WebServiceAPI.PostConversationComment(ConversationID,ArrayMapRequest);
                else if (NoteID > 0) callback = RetrofitClient.GetInstance().WebServiceAPI.PutConversationComment(ConversationID,ArrayMapRequest);
            }
            callback.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if(response.isSuccessful()) {
                        try {
                            JSONObject responseObject = new JSONObject(response.body().toString());
                            // Even after a successful HTTP status, the body's own error
                            // indication, read by Helper.IsResponseHasNoError, decides between
                            // OnSuccess and OnFailure with the server's message.
                            if (Helper.IsResponseHasNoError(responseObject)) {
                                CallBack.OnSuccess(responseObject);
                            } else {
                                CallBack.OnFailure(Helper.GetResponseMessageString(responseObject));
                            }
                        } catch (JSONException e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "ConversationComment", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "ConversationComment", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                        }
                    } else {
                        // On a non-successful HTTP status, the error body text is passed on
                        // without a prefix.
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationComment", "Store():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationComment", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
