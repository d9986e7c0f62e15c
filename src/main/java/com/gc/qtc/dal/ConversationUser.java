/*
 * Adds users to a conversation, or removes one user from it, through the web service; the
 * IsToBeDeleted flag inherited from BaseClass picks the mode. Store is the single entry point. In
 * delete mode it sends one request built from ConversationID and UserID. Otherwise it sends one
 * add request per entry in ConversationUserList, pairing each item's ItemValue with
 * ConversationID. Both modes parse the JsonObject body into an org.json JSONObject and let Helper
 * decide whether it reports an error. The add mode shares counters across its asynchronous
 * callbacks, so that when every request succeeds at the HTTP level the caller hears one overall
 * result.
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
import com.gc.qtc.model.DropdownItem;
import com.google.gson.JsonObject;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ConversationUser extends BaseClass{

    /**
     * Sent in both modes; set it before calling Store.
     */
    public Long ConversationID;
    /**
     * Read only in delete mode; the add mode takes its user IDs from ConversationUserList instead.
     */
    public int UserID;

    /**
     * Users to add in one Store call; each item's ItemValue becomes the UserID of its own request.
     * Ignored in delete mode.
     */
    public List<DropdownItem> ConversationUserList;

    public void Store()
    {
        try
        {
            // When offline, report the offline message and send no request in either mode.
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            if (this.IsToBeDeleted)
            {
                // The delete request carries exactly two query entries: ConversationID and UserID.
                ArrayMap<String, Object> query = new ArrayMap<>();
                query.put("ConversationID", ConversationID);
                query.put("UserID", UserID);
                RetrofitClient.GetInstance().WebServiceAPI.DeleteConversationUser(query).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                // Retrofit's Gson JsonObject is turned into an org.json JSONObject
                                // through its text, so that the Helper checks, which take a
                                // JSONObject, can read it.
                                JSONObject json = new JSONObject(response.body().toString());
                                if (Helper.IsResponseHasNoError(json)) {
                                    CallBack.OnSuccess(json);
                                } else {
                                    CallBack.OnFailure(Helper.GetResponseMessageString(json));
                                }
                            } catch (JSONException jex) {
                                // A body that fails to parse is only logged, and the caller
                                // receives no callback.
                                Helper.WriteToLog(Constants.AlertType.Error, "ConversationUser", "Store():" + jex.getMessage() + jex.getLocalizedMessage() + Arrays.toString(jex.getStackTrace()));
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ConversationUser", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        } else {
                            // HTTP error codes are reported with an "Error " prefix in front of
                            // the error body text.
                            CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ConversationUser", "Store():" + ex.getMessage() + " -- " + ex.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            }
            else {
                // With a list that Helper.IsNotNullList rejects, no request is sent and no
                // callback fires.
                if (Helper.IsNotNullList(ConversationUserList))
                {
                    // These one-element arrays let the callbacks below change shared state, since
                    // a lambda or anonymous class may only capture effectively final locals. Every
                    // request of this Store call shares these three values.
                    final String[] errMessage = {""};
                    List<DropdownItem> items = ConversationUserList;
                    // Counts only responses that succeeded at the HTTP level and parsed; failed
                    // items never raise it.
                    final int[] done = {0};
                    final boolean[] hasError = {false};
                    items.forEach(item -> {
                        try {
                            ArrayMap<String, Object> query = new ArrayMap<>();
                            query.put("ConversationID", ConversationID);
                            query.put("UserID", item.ItemValue);
                            RetrofitClient.GetInstance().WebServiceAPI.PostConversationUser(query).enqueue(new Callback<JsonObject>() {
                                @RequiresApi(api = Build.VERSION_CODES.N)
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    if (response.isSuccessful()) {
                                        try {
                                            JSONObject json = new JSONObject(response.body().toString());
                                            // The count rises before the error check, so a reply
                                            // whose JSON reports an error still counts toward
                                            // completion. Example: with three users where the
                                            // second reply says "X", done goes 1, 2, 3, hasError
                                            // turns true, and at 3 the caller gets OnFailure("X").
                                            done[0]++;
                                            if (!Helper.IsResponseHasNoError(json)) {
                                                hasError[0] = true;
                                                Helper.WriteToLog(Constants.AlertType.Error, "ConversationUser", "Create(): " + Helper.GetResponseMessageString(json));
                                                // Messages from several failing items are joined
                                                // with no separator, so "A" and "B" arrive as "AB".
                                                errMessage[0] += Helper.GetResponseMessageString(json);
                                            }
                                            // The final result fires once, when the last response
                                            // to arrive is handled here: OnSuccess with that
                                            // response's JSON, or OnFailure with the collected
                                            // error text. Responses may arrive in any order.
                                            if (done[0] == items.size()) {
                                                if (CallBack != null) {
                                                    if (hasError[0]) {
                                                        CallBack.OnFailure(errMessage[0]);
                                                    } else {
                                                        CallBack.OnSuccess(json);
                                                    }
                                                }
                                            }
                                        } catch (JSONException jex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "ConversationUser", "Store():" + jex.getMessage() + jex.getLocalizedMessage() + Arrays.toString(jex.getStackTrace()));
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "ConversationUser", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    } else {
                                        // Each failed item reports separately, so a caller can
                                        // receive several OnFailure calls and no final result.
                                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                                    }
                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationUser", "Store():" + ex.getMessage() + " -- " + ex.getLocalizedMessage());
                                    // A transport failure for one item also reports on its own and
                                    // leaves done short of the item count, so no final result
                                    // follows.
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                }
                            });
                        } catch (Exception ex) {
                            // Catches errors while building or enqueueing one item's request;
                            // forEach then goes on to the next item.
                            Helper.WriteToLog(Constants.AlertType.Error, "ConversationUser", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    });
                }
            }
        }
        catch (Exception e)
        {
            // Reached only for exceptions thrown synchronously in Store; exceptions inside the
            // callbacks are handled there.
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationUsers", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
