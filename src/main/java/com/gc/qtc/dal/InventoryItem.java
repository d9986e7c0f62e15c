/*
 * Wraps one inventory item record and its asynchronous calls to the inventory web service through
 * the shared Retrofit client. Each of List, Store and UploadImage first checks the global network
 * flag, then enqueues a call and returns at once. The outcome arrives later through the CallBack
 * from BaseClass: OnSuccess gets a list or a parsed JSON object, and OnFailure gets a message.
 * InventoryMasterID ties the calls together: List queries by it and copies it onto each returned
 * item, and UploadImage sends it with the photo. The nested InventoryItemList class is the shape
 * the list response is read into.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.model.PhotoAttachments;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.builder.CompareToBuilder;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryItem extends BaseClass {
    @Expose
    public Double ActualQuantity;
    @Expose
    public String InventoryItemID;
    @Expose
    public String InventoryItemLocationID;
    @Expose
    public String InventoryLocationPath;
    @Expose
    public Double Quantity;
    @Expose
    public Double UnitCost;
    @Expose
    public Double WeightedAverageCost;
    @Expose
    public Long LocationID;
    @Expose
    public String LocationType;
    @Expose
    public String LocationEntityName;

    public Long InventoryMasterID;
    /**
     * Read only by UploadImage, which takes ImageName and File from it, so it must be set first.
     * If it is null, the error ends in the outer catch, where it is logged and no callback fires.
     */
    public PhotoAttachments PhotoAttachments;

    /**
     * Fetches the items of InventoryMasterID and delivers them, sorted, through OnSuccess; the
     * method itself returns before the response arrives.
     */
    public void List() {
        try {
            // When offline, OnFailure gets the offline message and no request is made.
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<InventoryItemList> getInventoryItemList = RetrofitClient.GetInstance().WebServiceAPI.GetInventoryItemsList(InventoryMasterID);

            getInventoryItemList.enqueue(new Callback<InventoryItemList>() {
                @Override
                public void onResponse(Call<InventoryItemList> call, Response<InventoryItemList> response) {
                    if (response.isSuccessful()) {
                        InventoryItemList inventoryList = response.body();
                        List<InventoryItem> lstInventoryItem = inventoryList.InventoryItemList;

                        // After this loop, every item carries the master ID it was listed under.
                        if (Helper.IsNotNullList(lstInventoryItem)) {
                            lstInventoryItem.forEach(item -> {
                                item.InventoryMasterID = InventoryMasterID;
                            });
                            // Sorted by LocationType, then LocationEntityName, ignoring case; a
                            // null counts as "", so it comes first. Collections.sort is stable.
                            Collections.sort(lstInventoryItem, (lhs, rhs) -> {
                                // Example: ("Bin", "b2") and ("bin", "B1") tie on type after
                                // lowercasing, so entity name decides and "b1" sorts before "b2".
                                return new CompareToBuilder()
                                        .append(Helper.IsNullOrEmptyString(lhs.LocationType).toLowerCase(), Helper.IsNullOrEmptyString(rhs.LocationType).toLowerCase())
                                        .append(Helper.IsNullOrEmptyString(lhs.LocationEntityName).toLowerCase(), Helper.IsNullOrEmptyString(rhs.LocationEntityName).toLowerCase())
                                        .toComparison();
                            });
                        }

                        // OnSuccess receives the list as parsed, so a list that failed the check
                        // above is passed on unsorted and without the master ID.
                        CallBack.OnSuccess(lstInventoryItem);
                    } else {
                        // A non-2xx response reports the server's error body text instead.
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<InventoryItemList> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryItem", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    // Transport failures give the caller a generic message; the detail goes only
                    // to the log.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            // Errors while building or enqueuing the call are only logged, and the callback is not
            // invoked.
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryItem", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Sends this object to PutManageInventoryItem and reports success only when the HTTP status is
     * successful and the parsed body passes Helper.IsResponseHasNoError. In every other case, the
     * server's message reaches OnFailure.
     */
    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<JsonObject> putInventoryItem = RetrofitClient.GetInstance().WebServiceAPI.PutManageInventoryItem(this);
            putInventoryItem.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // Set just before OnSuccess so that, if OnSuccess itself throws, the
                        // generic catch below logs it without also calling OnFailure for the same
                        // response.
                        boolean delivered = false;
                        try {

                            // The Gson JsonObject is re-parsed into an org.json JSONObject, which
                            // is the type handed to OnSuccess and to the Helper checks.
                            JSONObject objResponse = new JSONObject(response.body().toString());

                            if (Helper.IsResponseHasNoError(objResponse)) {
                                delivered = true;
                                CallBack.OnSuccess(objResponse);
                            } else {
                                CallBack.OnFailure(Helper.GetResponseMessageString(objResponse));
                            }
                        } catch (JSONException ex) {
                            // Parse failures are logged and reported to the caller as a failure.
                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryItem", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryItem", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            if (!delivered) CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Unlike List, the caller gets the throwable's own message text, joined with "
                    // -- ", e.g. "Connection reset -- Connection reset".
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryItem", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                    // A failure whose message contains "timeout" is reported like any other
                    // and not re-posted.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryItem", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Uploads the photo in PhotoAttachments for InventoryMasterID. The image name and master ID
     * travel as call arguments, and the image content travels as a JSON body.
     */
    public void UploadImage() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            String imageName = PhotoAttachments.ImageName;
            // Helper.ConvertToString turns the File into text. Gson then writes it as a single
            // JSON string literal, so abc becomes "abc" with quotes and escapes, and that literal
            // is the whole request body.
            String imageString = Helper.ConvertToString(PhotoAttachments.File);

            Gson gson = new Gson();
            String json = gson.toJson(imageString);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Call<JsonObject> putInventoryItemImage = RetrofitClient.GetInstance().WebServiceAPI.PostInventoryUploadImage(imageName, InventoryMasterID, body);
            putInventoryItemImage.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Plays the same role as in Store: a throw from OnSuccess is logged without a
                    // second, failure callback.
                    boolean delivered = false;
                    try {

                        // Here any parseable body goes to OnSuccess; unlike Store, no HTTP status
                        // or IsResponseHasNoError check is made before it.
                        JSONObject objResponse = new JSONObject(response.body().toString());
                        delivered = true;
                        CallBack.OnSuccess(objResponse);

                    } catch (JSONException ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryItem", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryItem", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                        if (!delivered) CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Transport failures are passed on with the throwable's message text and are
                    // not logged here.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryItem", "UploadImage():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gson target for the list response: the JSON key InventoryItemsList is mapped onto this
     * field.
     */
    public class InventoryItemList {
        @SerializedName("InventoryItemsList")
        @Expose
        public List<InventoryItem> InventoryItemList = new ArrayList<>();
    }
}
