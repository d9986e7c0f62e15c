/*
 * Wraps three web service calls for inventory stock counts and reports results through the
 * inherited CallBack listener instead of return values. Item() and Store() are keyed by
 * InventoryStockCountID, while List() reads no instance state. Each method checks
 * Global.NetWorkStatus first and, when offline, fails at once without making a request. Requests
 * are enqueued, so results arrive later, asynchronously, and the surrounding try only catches
 * errors raised while building or enqueuing the call. Item() unpacks the response envelope by hand
 * with org.json and Jackson, List() relies on the Retrofit converter to fill
 * InventoryStockCountData, and Store() hands the raw envelope back.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryStockCount extends BaseClass  {
    /**
     * Key sent by Item() and Store(); objects built by Item() and List() get it from the matching
     * JSON property.
     */
    public long InventoryStockCountID;
    /**
     * This and the fields below are filled only when a response is deserialized; no method here
     * reads them.
     */
    public long InventoryStockCountItemID;
    public String StockCountID;
    public long InventoryMasterID;
    public String Status;
    public String CountStatus;
    public String InventoryMasterName;
    public String RequestedByName;
    public String AssignedToName;
    public int LocationCount;
    public int ItemCount;

    public class InventoryStockCountData{
        @SerializedName("Data")
        @Expose
        public List<InventoryStockCount> InventoryStockCountData = new ArrayList<>();
    }
    @SuppressLint("Range")
    public void Item() {
        try {
            // When offline, OnFailure gets the offline message immediately and no request is made.
            if (Global.NetWorkStatus) {
                Call<JsonObject> wsCall = RetrofitClient.GetInstance().WebServiceAPI.GetInventoryStockCount(this.InventoryStockCountID);

                wsCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The Gson JsonObject is turned into its string form and reparsed
                                // as an org.json JSONObject, the type Helper.IsResponseHasNoError
                                // and GetResponseMessageString take.
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                if (Helper.IsResponseHasNoError(jsonObject)) {
                                    // Expects a body shaped like {"Data":{"Items":[...]}}; a
                                    // missing Data, a Data that is not an object or a missing
                                    // Items array throws JSONException, which is handled below
                                    // with the generic message.
                                    JSONObject jData = new JSONObject(jsonObject.get("Data").toString());
                                    JSONArray jItems = jData.getJSONArray("Items");

                                    // Unknown properties are ignored, so extra server fields don't
                                    // fail the parse. Fields absent from an item keep Java
                                    // defaults (0 for long/int, null for String). Jackson matches
                                    // the public field names exactly, e.g. InventoryStockCountID.
                                    ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                                    try {
                                        List<InventoryStockCount> items = objectMapper.readValue(jItems.toString(), new TypeReference<List<InventoryStockCount>>() {
                                        });

                                        CallBack.OnSuccess(items);
                                    } catch (JsonProcessingException e) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCount", "Item:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                    }
                                } else {
                                    // The server reported an error inside a successful HTTP
                                    // response; its message text is passed through.
                                    CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCount", "Item:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            // For non-2xx codes the error body is both logged and returned as the
                            // failure message.
                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCount", "Item()" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Transport failures are reported with the throwable's message but, unlike
                        // Store(), are not logged.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            // Only errors raised while creating or enqueuing the call land here; they are logged
            // and CallBack is not told.
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCount", "Item():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Fetches all stock counts through GetStockStatus; no field of this object is sent. The list
     * arrives already converted by Retrofit inside InventoryStockCountData.
     */
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                Call<InventoryStockCountData> wsCall = RetrofitClient.GetInstance().WebServiceAPI.GetStockStatus();

                wsCall.enqueue(new Callback<InventoryStockCountData>() {
                    @Override
                    public void onResponse(Call<InventoryStockCountData> call, Response<InventoryStockCountData> response) {
                        if (response.isSuccessful()) {
                            // Items are taken straight from the converted body, with no envelope
                            // error check like the one Item() makes.
                            final List<InventoryStockCount> items = response.body().InventoryStockCountData;

                            try {
                                // An exception thrown by OnSuccess is logged and swallowed, so
                                // OnFailure is not called after a success.
                                CallBack.OnSuccess(items);
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCount", "List:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        } else {
                            // Only the HTTP status code is logged; the caller gets the generic
                            // Global.WSCallExceptionErrorMessage instead of the server's error
                            // body.
                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCount", "List() - onResponse():" + response.code());
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    }

                    @Override
                    public void onFailure(Call<InventoryStockCountData> call, Throwable t) {
                        // The call is cancelled before reporting; every failure path in List()
                        // gives the caller the generic message, and the details go only to the
                        // log.
                        call.cancel();

                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCount", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCount", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Calls PutInventoryStockCount with InventoryStockCountID alone (no other fields) and, on
     * success, passes the server's whole response envelope to OnSuccess as an org.json JSONObject.
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                Call<JsonObject> wsCall = RetrofitClient.GetInstance().WebServiceAPI.PutInventoryStockCount(this.InventoryStockCountID);
                wsCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());

                                if (Helper.IsResponseHasNoError(jsonObject)) {
                                    CallBack.OnSuccess(jsonObject);
                                } else {
                                    CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCount", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCount", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            }
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCount", "Store()" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCount", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                        // A failure whose message contains "timeout" is reported like any other
                        // and not re-posted.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCount  ", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
