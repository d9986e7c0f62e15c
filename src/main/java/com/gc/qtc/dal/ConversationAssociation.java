/*
 * Links a conversation to other entities, or removes one such link, through the web service. Store
 * runs in one of two modes chosen by the inherited IsToBeDeleted flag. It either deletes the
 * single association described by ConversationID, EntityType_2 and EntityID, or creates one
 * association for each item in ConversationAssociationList. All requests are asynchronous, and the
 * outcome reaches the caller through the inherited CallBack, which must be set before Store is
 * called. Nothing is sent when Global.NetWorkStatus is false; an offline error is reported
 * instead.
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
import com.google.gson.annotations.Expose;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ConversationAssociation extends BaseClass {
    public ConversationAssociation() {}
    @Expose
    public String EntityType_2;
    @Expose
    public String EntityName;
    /**
     * Held as a string and put into the delete request unchanged.
     */
    @Expose
    public String EntityID;
    public long ConversationID;
    /**
     * Source for the create mode: each item's ItemText selects the entity type, and its ItemValue
     * becomes the EntityID.
     */
    public List<DropdownItem> ConversationAssociationList;
    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            // Delete mode builds a single request map whose EntityType key carries EntityType_2.
            if (IsToBeDeleted) {
                ArrayMap ArrayMapObject = new ArrayMap<>();
                ArrayMapObject.put("ConversationID", ConversationID);
                ArrayMapObject.put("EntityType", EntityType_2);
                ArrayMapObject.put("EntityID", EntityID);

                Call<JsonObject> callback = RetrofitClient.GetInstance().WebServiceAPI.DeleteConversationAssociation(ArrayMapObject);
                callback.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject responseObject = new JSONObject(response.body().toString());
                                if (Helper.IsResponseHasNoError(responseObject)) {
                                    CallBack.OnSuccess(responseObject);
                                } else {
                                    CallBack.OnFailure(Helper.GetResponseMessageString(responseObject));
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ConversationAssociation", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ConversationAssociation", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "ConversationAssociation", "Store():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                        }
                    }
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ConversationAssociation", "Store():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                // Create mode sends one request per list item, and this loop starts them all
                // without waiting for earlier ones to finish. When Helper.IsNotNullList rejects
                // the list, no request is sent and CallBack is not called.
                List<DropdownItem> AssociationList = ConversationAssociationList;
                if (Helper.IsNotNullList(AssociationList)) {
                    // The anonymous callbacks below can only capture effectively final locals, so
                    // one-element arrays hold the shared state. Every request started by this
                    // Store call shares the same error text and completion count.
                    final String[] errorMessageString = new String[1];
                    errorMessageString[0] = "";
                    final int[] completedCount = new int[1];
                    for (DropdownItem item : AssociationList) {
                        try {
                            String entitytype = "";
                            // The substring checks run in this order, so text containing both
                            // "Equipment" and "Asset" maps to Equipment. Text that matches none of
                            // the three sends an empty EntityType.
                            if (item.ItemText.contains("Equipment")) entitytype = Constants.EntityType.Equipment.GetEntityType();
                            else if (item.ItemText.contains("Asset")) entitytype = Constants.EntityType.Asset.GetEntityType();
                            else if (item.ItemText.contains("Attachment")) entitytype = Constants.EntityType.Attachment.GetEntityType();
                            ArrayMap ArrayMapObject = new ArrayMap<>();
                            ArrayMapObject.put("ConversationID", ConversationID);
                            ArrayMapObject.put("EntityID", item.ItemValue);
                            ArrayMapObject.put("EntityType", entitytype);
                            Call<JsonObject> callback = RetrofitClient.GetInstance().WebServiceAPI.PostConversationAssociation(ArrayMapObject);
                            callback.enqueue(new Callback<JsonObject>() {
                                @RequiresApi(api = Build.VERSION_CODES.N)
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    if (response.isSuccessful()) {
                                        try {
                                            JSONObject responseObject = new JSONObject(response.body().toString());
                                            if (!Helper.IsResponseHasNoError(responseObject)) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "ConversationAssociation", "Create(): " + Helper.GetResponseMessageString(responseObject));
                                                // Error messages are appended with no separator.
                                                // Example: with three items where only one reports
                                                // "Bad entity", whichever completion brings the
                                                // count to 3 calls OnFailure with "Bad entity".
                                                errorMessageString[0] = errorMessageString[0] + Helper.GetResponseMessageString(responseObject);
                                            }
                                            // Only the callback that completes last (the count
                                            // reaches the list size) reports: OnSuccess with its
                                            // response, or OnFailure with the collected errors.
                                            // Earlier completions report nothing when they succeed.
                                            if (++completedCount[0] == AssociationList.size()) {
                                                if (CallBack != null) {
                                                    // On success the caller gets only the response that
                                                    // arrived last, not one response per item.
                                                    if (errorMessageString[0].isEmpty()) CallBack.OnSuccess(responseObject);
                                                    else CallBack.OnFailure(errorMessageString[0]);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            Helper.WriteToLog(Constants.AlertType.Error,"ConversationAssociation","Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error,"ConversationAssociation","Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                    } else {
                                        Helper.WriteToLog(Constants.AlertType.Error,"ConversationAssociation","Store():" + Helper.GetErrorBodyString(response));
                                        // A non-successful HTTP status reports a failure at once
                                        // and does not add to completedCount.
                                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                                    }
                                }
                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationAssociation", "Store():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                                    // A transport failure here passes the throwable's own messages
                                    // to the caller, while the delete branch sends the generic
                                    // message.
                                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                                }
                            });
                        } catch (Exception ex) {
                            // An exception while preparing one item is logged, and the loop
                            // continues with the next item.
                            Helper.WriteToLog(Constants.AlertType.Error, "ConversationAssociation", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationAssociation", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
