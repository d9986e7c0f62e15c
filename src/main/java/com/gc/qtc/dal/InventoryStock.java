/*
 * Carries one stock movement, a quantity with its item, location, vendor and receipt or transfer
 * details, and posts it to the web service. Store picks one of two POST endpoints from whether the
 * item IDs are present, enqueues the call and returns. The reply arrives later through the
 * CallBack from BaseClass, as a parsed JSON object on success or a message on failure.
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

import java.net.MalformedURLException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryStock extends BaseClass {
    @Expose
    public Long InventoryMasterID;
    @Expose
    public Long InventoryLocationID;
    @Expose
    public String InventoryItemID;
    @Expose
    public String InventoryItemLocationID;
    @Expose
    public Double Quantity;
    @Expose
    public Long LocationID;
    @Expose
    public String LocationType;
    @Expose
    public String VendorItemNumber;
    @Expose
    public String VendorItemName;
    @Expose
    public Double UnitCost;
    @Expose
    public String Status;
    @Expose
    public String ReceivedOn;
    @Expose
    public Integer ReceivedBy;
    @Expose
    public String TransferredOn;
    @Expose
    public Integer TransferredBy;
    @Expose
    public String Vendor;
    @Expose
    public String Notes;

    /**
     * When offline, Store fails with the offline message before any endpoint is chosen.
     */
    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<JsonObject> putInventoryItem = null;

            // Both IDs empty goes to PostManageInventoryItem, and both set goes to
            // PostManageInventoryItemTransfer. Example: (null, "") posts to
            // PostManageInventoryItem, ("12", "34") posts to the transfer endpoint, and ("12",
            // null) is rejected below without any request.
            if(Helper.IsNullOrEmpty(InventoryItemID) && Helper.IsNullOrEmpty(InventoryItemLocationID))
                putInventoryItem = RetrofitClient.GetInstance().WebServiceAPI.PostManageInventoryItem(this);
            else if(Helper.IsNotNullOrEmpty(InventoryItemID) && Helper.IsNotNullOrEmpty(InventoryItemLocationID))
                putInventoryItem = RetrofitClient.GetInstance().WebServiceAPI.PostManageInventoryItemTransfer(this);
            else {
                // Mixed IDs end here, so putInventoryItem is never null when enqueue is reached.
                CallBack.OnFailure("InventoryItemID and InventoryItemLocationID must both be set or both be empty.");
                return;
            }

            putInventoryItem.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            // Success needs both a 2xx status and a body that
                            // Helper.IsResponseHasNoError accepts; otherwise the body's message
                            // goes to OnFailure.
                            JSONObject objResponse = new JSONObject(response.body().toString());

                            if (Helper.IsResponseHasNoError(objResponse)) {
                                CallBack.OnSuccess(objResponse);
                            } else {
                                CallBack.OnFailure(Helper.GetResponseMessageString(objResponse));
                            }
                        } catch (JSONException ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStock", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception e) {
                            // Other exceptions, including any unchecked one thrown from OnSuccess
                            // or OnFailure, are logged and no further callback is made.
                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStock", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    } else {
                        // Non-2xx responses are logged as well as reported, with the error body
                        // text in both.
                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryStock", "Store()" + Helper.GetErrorBodyString(response));
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryStock", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                    // A failure whose message contains "timeout" is reported like any other
                    // and not re-posted.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });
        } catch (Exception ex) {
            // Errors while building or enqueuing the call are logged only, and no callback fires.
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStock", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
