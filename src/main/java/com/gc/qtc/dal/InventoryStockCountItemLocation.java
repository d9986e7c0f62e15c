/*
 * Reads and saves the quantities counted at individual locations for one stock-count item through
 * the web service, reporting results through the inherited CallBack listener. List() is keyed by
 * InventoryStockCountItemID and uses Jackson to turn the response's Data.Items array into new
 * InventoryStockCountItemLocation objects. Store() sends this object itself as the request
 * payload. Both check Global.NetWorkStatus first and enqueue asynchronous calls, so outcomes
 * arrive later and the outer try only covers building and enqueuing. Parse and transport failures
 * pass the raw exception text to the caller rather than a generic message.
 */
package com.gc.qtc.dal;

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

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryStockCountItemLocation extends BaseClass {
    /**
     * Boxed types mean a property absent from the JSON stays null rather than 0, so readers must
     * null-check.
     */
    public Long InventoryStockCountItemLocationID;
    /**
     * Key for List(); Store() sends it along with the rest of the object.
     */
    public Long InventoryStockCountItemID;
    public Double Quantity;
    public String InventoryItemLocationID;
    public String Comments;

    /**
     * Loads the locations counted for InventoryStockCountItemID and passes them to OnSuccess as a
     * new list; this object supplies only that key.
     */
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                Call<JsonObject> wsCall = RetrofitClient.GetInstance().WebServiceAPI.GetInventoryStockCountItemLocations(this.InventoryStockCountItemID);

                wsCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                if (Helper.IsResponseHasNoError(jsonObject)) {
                                    // Expects the envelope {"Data":{"Items":[...]}}; a missing key
                                    // raises JSONException, which is caught below.
                                    JSONObject jData = new JSONObject(jsonObject.get("Data").toString());
                                    JSONArray jItems = jData.getJSONArray("Items");

                                    // Unknown JSON properties are skipped; keys must match the
                                    // public field names exactly, e.g. Quantity.
                                    ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                                    try {
                                        List<InventoryStockCountItemLocation> items = objectMapper.readValue(
                                                jItems.toString(),
                                                new TypeReference<List<InventoryStockCountItemLocation>>() {
                                                });

                                        CallBack.OnSuccess(items);
                                    } catch (JsonProcessingException e) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCountItemLocation", "Item:" + e.getMessage() + e.getLocalizedMessage()
                                                + Arrays.toString(e.getStackTrace()));
                                        // The caller receives the parser's own message joined to
                                        // its localized form, which by default is the same text,
                                        // so it usually appears twice around " -- ".
                                        CallBack.OnFailure(e.getMessage() + " -- " + e.getLocalizedMessage());
                                    }
                                } else {
                                    CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCountItemLocation", "Item:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                CallBack.OnFailure(e.getMessage() + " -- " + e.getLocalizedMessage());
                            }
                        } else {
                            // HTTP errors are reported with the error body and, unlike Store(),
                            // are not logged.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCountItemLocation", "Item():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                // The whole object is handed to PutInventoryStockCountItemLocation, so its current
                // field values are what the server receives.
                Call<JsonObject> wsCall = RetrofitClient.GetInstance().WebServiceAPI.PutInventoryStockCountItemLocation(this);
                wsCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());

                                if (Helper.IsResponseHasNoError(jsonObject)) {
                                    // Success passes the full response envelope to OnSuccess as an
                                    // org.json JSONObject.
                                    CallBack.OnSuccess(jsonObject);
                                } else {
                                    CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCountItemLocation", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                CallBack.OnFailure(e.getMessage() + " -- " + e.getLocalizedMessage());
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCountItemLocation", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCountItemLocation", "Store()" + Helper.GetErrorBodyString(response));

                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCountItemLocation", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- "
                                + Arrays.toString(t.getStackTrace()));

                        // A failure whose message contains "timeout" is reported like any other
                        // and not re-posted.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            // Reached only for errors raised while building or enqueuing the call; they are logged
            // without notifying CallBack.
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCountItemLocation", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
