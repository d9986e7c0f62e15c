/*
 * Holds one tire transaction record and moves such records to and from the web service through
 * RetrofitClient. List asks for the transactions of one code and hands the decoded list to
 * CallBack, while Store posts the object itself, so every field it carries at that moment becomes
 * the request body. Both check Global.NetWorkStatus first; when it is false they answer CallBack
 * with the offline error message and send no request. Results arrive later on Retrofit's callback,
 * so callers set CallBack before calling either method and read the outcome there, not from a
 * return value.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.NonNull;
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
public class TireTransaction extends BaseClass {

    @Expose
    public String TireTransactionID;
    @Expose
    public String TransactionDateTime;
    @Expose
    public String Pressure;
    @Expose
    public String InitialOdometer;
    @Expose
    public String CurrentOdometer;
    @Expose
    public String CurrentPosition;
    @Expose
    public String TreadDepth;
    @Expose
    public String InitialHourMeter;
    @Expose
    public String CurrentHourMeter;
    @Expose
    public String CustomData;
    @Expose
    public String SensorSerialNumber;
    @Expose
    public Integer PressureUOMID;
    @Expose
    public String PressureUnit;
    @Expose
    public String TireAlignmentPositionID;
    @Expose
    public String VehicleAlignmentPositionID;
    @Expose
    public String AxleAlignmentPositionID;
    @Expose
    public Date PurchaseDate;
    @Expose
    public String Size;
    @Expose
    public String Manufacturer;
    @Expose
    public String Model;
    @Expose
    public String PartNumber;
    @Expose
    public String SerialNumber;
    @Expose
    public String Warranty;
    @Expose
    public String JobsiteID;

    @Expose
    public String WarrantyExpires;

    @Expose
    public Long EquipmentID;
    @Expose
    public Long TireID;
    @Expose
    public Long Position;

    @Expose
    public Long Axle;

    @Expose
    public Boolean Deleted;
    @Expose
    public Boolean Active;

    @Expose
    public String LoadedDimensions;

    @Expose
    public String InflatedDimensions;

    @Expose
    public String RimWidth;

    @Expose
    public String Weight;

    /**
     * Fetches the transactions for tCode and reports through CallBack. When offline it fails at
     * once through CallBack.
     */
    public void List(Long tCode) {
        try {
            if (Global.NetWorkStatus) {
                // The request runs asynchronously, so List returns before either callback below
                // runs.
                RetrofitClient.GetInstance().WebServiceAPI.GetTireTransactions(tCode).enqueue(new Callback<TireTransactionList>() {
                    @Override
                    public void onResponse(@NonNull Call<TireTransactionList> call, @NonNull Response<TireTransactionList> response) {
                        if (response.isSuccessful()) {
                            // A 2xx reply is decoded into TireTransactionList, and only its inner
                            // list, read from the "data" key, reaches CallBack.
                            TireTransactionList tireTransactions = response.body();
                            CallBack.OnSuccess(tireTransactions.TireTransactionList);
                        } else {
                            // A non-2xx reply passes the error body text from Helper to CallBack.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TireTransactionList> call, @NonNull Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "TireTransaction", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        // Transport failures put the throwable's detail in the log only; CallBack
                        // gets the shared generic message from Global.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TireTransaction", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Posts this object as the request body and reports through CallBack: the parsed reply on
     * success, the server's own message when Helper finds an error in the reply, the error body on
     * a non-2xx status, or the throwable's text when the call fails.
     */
    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            RetrofitClient.GetInstance().WebServiceAPI.PostTireTransaction(this).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> Call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = null;
                        try {
                            // The reply is reparsed from Gson's JsonObject into an org.json
                            // JSONObject, the type passed to the Helper checks below.
                            jsonObject = new JSONObject(response.body().toString());
                            // A 2xx status can still carry an error that
                            // Helper.IsResponseHasNoError detects; then the reply's message, not
                            // the object, goes to CallBack.
                            if (Helper.IsResponseHasNoError(jsonObject)) {
                                CallBack.OnSuccess(jsonObject);
                            } else {
                                CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                            }
                        } catch (JSONException e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "TireTransaction", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            // jsonObject is still null only when parsing itself failed; once it is
                            // set, the exception came after parsing, possibly from CallBack, so no
                            // second answer is sent.
                            if (jsonObject == null)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "TireTransaction", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            if (jsonObject == null)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    } else {
                        // Non-2xx replies are logged with their error body, and that same text
                        // becomes the failure message.
                        Helper.WriteToLog(Constants.AlertType.Error, "TireTransaction", "Store()" + Helper.GetErrorBodyString(response));
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> Call, @NonNull Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TireTransaction", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                    // A timeout is reported to CallBack like any other failure, without posting
                    // again, since the server may already have stored the object.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TireTransaction", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public class TireTransactionList {
        @Expose
        @SerializedName("data")
        public List<TireTransaction> TireTransactionList = new ArrayList<>();
    }
}
