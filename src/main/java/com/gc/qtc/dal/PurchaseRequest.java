/*
 * Maps purchase requests and lists or creates them through RetrofitClient's WebServiceAPI. Both
 * operations check Global.NetWorkStatus first and, when offline, report an offline message through
 * CallBack.OnFailure without sending anything. Otherwise they enqueue the call and answer through
 * CallBack once it completes. List reads the "Data" array via PurchaseRequestList, and Store posts
 * this instance and hands the JSON reply to CallBack.OnSuccess.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseRequest extends BaseClass {

    @Expose
    public Long PurchaseOrderRequestID;
    @Expose
    public String PartNumber;
    @Expose
    public String PartName;
    @Expose
    public Double Quantity;
    @Expose
    public String RequiredBy;
    @Expose
    public String RequiredByFormatted;
    @Expose
    public String RequiredFor;
    @Expose
    public String RequestNumberFormatted;
    @Expose
    public String TrackingNumber;
    @Expose
    public String Status;
    @Expose
    public String ShippedVia;
    @Expose
    public String Queue;


    /**
     * Fetches requests, passing IncludeClosed straight to the server, and hands the list from the
     * "Data" envelope to CallBack.OnSuccess.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void List(Boolean IncludeClosed) {
        try {
            if(Global.NetWorkStatus){
                Call<PurchaseRequestList> call = RetrofitClient.GetInstance().WebServiceAPI.GetPurchaseRequests(IncludeClosed);
                call.enqueue(new Callback<PurchaseRequestList>() {
                    @Override
                    public void onFailure(Call<PurchaseRequestList> call, Throwable t) {
                        // The failed call is cancelled and logged in detail, but the caller only
                        // receives the generic Global.WSCallExceptionErrorMessage.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "MaterialRequest", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<PurchaseRequestList> call, Response<PurchaseRequestList> response) {
                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body().PurchaseRequestList);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }else{
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // An exception while setting up the call is only logged, so CallBack is not told in
            // that case.
            Helper.WriteToLog(Constants.AlertType.Error, "MaterialRequest", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Posts this request as the body of PostPurchaseRequests. On success the Gson JsonObject reply
     * is re-parsed from its text into an org.json JSONObject; a parse failure or a null body is
     * reported as the generic ErrorOccurredTryLater message.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void Store() {
        try {

            if (Global.NetWorkStatus) {
                retrofit2.Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostPurchaseRequests(this);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "MaterialRequest", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                        // A failure whose message contains "timeout" is reported like any other
                        // and not re-posted.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject obj = new JSONObject(response.body().toString());
                                CallBack.OnSuccess(obj);

                            } catch (JSONException e) {
                                CallBack.OnFailure(Constants.ErrorMessages.ErrorOccurredTryLater.GetErrorMessage());
                                e.printStackTrace();
                            } catch (Exception ne) {
                                CallBack.OnFailure(Constants.ErrorMessages.ErrorOccurredTryLater.GetErrorMessage());
                            }
                        } else {
                            // An error status is logged and then passed on, so the caller sees the
                            // server's error body text.
                            String error = Helper.GetErrorBodyString(response);
                            Helper.WriteToLog(Constants.AlertType.Error, "MaterialRequest", "Store()" + "ResponseError:" + error);
                            CallBack.OnFailure(error);
                        }
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MaterialRequest", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    /**
     * Envelope whose "Data" array is read into PurchaseRequestList.
     */
    public class PurchaseRequestList  {
        @Expose
        @SerializedName(value = "Data")
        public List<PurchaseRequest> PurchaseRequestList = new ArrayList<>();
    }
}
