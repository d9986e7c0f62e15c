/*
 * Holds one equipment-requirement record that Gson fills from the web service, and moves such
 * records to and from that service through Retrofit. Item fetches one record synchronously and
 * returns it, or null when offline, on a non-success status or on an exception. List and Store run
 * asynchronously and report only through the CallBack field: OnSuccess gets either a list of
 * records or the parsed reply, and OnFailure gets a message string. Store sends the instance's own
 * fields, so those fields and IsToBeDeleted must be set before it is called. Each method checks
 * Global.NetWorkStatus first and makes no request when it is false.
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
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentRequired extends BaseClass {
    @Expose
    public String ApplicationDetails;
    @Expose
    public String Classification;
    @Expose
    public String Comments;
    @Expose
    public String EntityJobSite;
    @Expose
    public String EntityName;
    @Expose
    public String EntityRequestID;
    @Expose
    public String EntityType;
    @Expose
    public String EntityTypeDescription;
    @Expose
    public String EquipmentDetails;
    @Expose
    public String EquipmentGroupNames;
    @Expose
    public String EquipmentGroups;
    @Expose
    public Long EquipmentID;
    /**
     * A null value marks a record not yet saved, and Store then creates it; a positive value makes
     * Store update or delete that record.
     */
    @Expose
    public Long EquipmentRequiredID;
    @Expose
    public Long IndustryCodeCompanyCategoryID;
    @Expose
    public Long IndustryCodeCompanySizeClassID;
    @Expose
    public Long IndustryCodeCompanySubCategoryID;
    @Expose
    public String ItemsNeeded;
    @Expose
    public Integer JobID;
    @Expose
    public String Jobname;
    @Expose
    public String Make;
    @Expose
    public String Model;
    @Expose
    public Double Quantity;
    @Expose
    public String RequestedBy;
    @Expose
    public String RequiredBy;
    @Expose
    public String RequiredByF;
    @Expose
    public String SearchCriteria;
    @Expose
    public String Status;
    @Expose
    public String StatusDescription;

    public EquipmentRequired() {

    }

    /**
     * Uses execute(), which blocks until the reply arrives, so this must run off Android's main
     * thread. On the main thread Android throws NetworkOnMainThreadException, which the catch
     * below logs, and the method returns null.
     */
    public EquipmentRequired Item(Long EquipmentRequiredID) {
        EquipmentRequired Response = null;
        try {
            // When offline no request is made and the method returns null, the same value a failed
            // call gives.
            if (Global.NetWorkStatus) {
                Call<EquipmentRequired> Call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentRequired(EquipmentRequiredID);
                Response<EquipmentRequired> RetrofitResponse = Call.execute();
                if (RetrofitResponse.isSuccessful()) {
                    Response = RetrofitResponse.body();
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequired", "Item():EquipmentRequiredID //"+EquipmentRequiredID + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return Response;
    }

    /**
     * With a non-empty EntityRequestID only that request's items are fetched, otherwise every
     * record is fetched. The method returns before any data arrives, and the result comes later
     * through CallBack.
     */
    public void List(String EntityRequestID) {
        try {
            if (Global.NetWorkStatus) {
                Call<EquipmentRequiredList> Call = null;
                if (Helper.IsNotNullOrEmpty(EntityRequestID)) {
                    Call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentRequiredByEntityRequestID(EntityRequestID);
                } else {
                    Call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentRequired();
                }
                // The Callback methods run after the reply, on Android's main thread under
                // Retrofit's default setup, so work done in CallBack should stay short.
                Call.enqueue(new Callback<EquipmentRequiredList>() {
                    @Override
                    public void onResponse(Call<EquipmentRequiredList> call, Response<EquipmentRequiredList> response) {
                        if (response.isSuccessful()) {
                            // The records come from the reply's "dataToReturn" array, through the
                            // EquipmentRequiredList wrapper.
                            List<EquipmentRequired> List = response.body().EquipmentRequiredList;
                            CallBack.OnSuccess(List);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<EquipmentRequiredList> call, Throwable t) {
                        // A transport failure passes the raw exception message to the caller,
                        // while Store sends a generic message instead.
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // This catch only covers building and enqueuing the call, and it invokes no CallBack,
            // so the caller gets no answer in that case.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequired", "List(Status):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Picks the operation from the fields: IsToBeDeleted true deletes, a null EquipmentRequiredID
     * creates, and a positive one updates. For example, ID 57 with IsToBeDeleted false calls
     * PutEquipmentRequired(57, map).
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                Call<JsonObject> Call = null;
                if (IsToBeDeleted) {
                    Map<String, Object> Parameters = new ArrayMap<>();
                    // The delete body carries only EntityRequestID when it is set, otherwise only
                    // the record ID. EquipmentRequiredID is still given as the first argument in
                    // both cases.
                    if (EntityRequestID != null) {
                        Parameters.put("EntityRequestID", EntityRequestID);
                    }
                    else {
                        Parameters.put("EquipmentRequiredID", EquipmentRequiredID);
                    }
                    Call = RetrofitClient.GetInstance().WebServiceAPI.DeleteEquipmentRequired(EquipmentRequiredID, Parameters);
                } else {
                    Map<String, Object> Parameters = new ArrayMap<>();
                    Parameters.put("EntityRequestID", EntityRequestID);
                    // A null ID goes into the body as 0, matching the 0L passed to
                    // PostEquipmentRequired below.
                    Parameters.put("EquipmentRequiredID", EquipmentRequiredID == null ? 0 : EquipmentRequiredID);
                    Parameters.put("EntityType", EntityType);
                    Parameters.put("EquipmentID", EquipmentID);
                    Parameters.put("JobID", JobID);
                    Parameters.put("RequestedBy", RequestedBy);
                    Parameters.put("RequiredBy", RequiredBy);
                    Parameters.put("IndustryCodeCompanyCategoryID", IndustryCodeCompanyCategoryID);
                    Parameters.put("IndustryCodeCompanySubCategoryID", IndustryCodeCompanySubCategoryID);
                    Parameters.put("IndustryCodeCompanySizeClassID", IndustryCodeCompanySizeClassID);
                    Parameters.put("EquipmentGroups", EquipmentGroups);
                    Parameters.put("Make", Make);
                    Parameters.put("Model", Model);
                    Parameters.put("Status", Status);
                    Parameters.put("ApplicationDetails", ApplicationDetails);
                    Parameters.put("EquipmentDetails", EquipmentDetails);
                    Parameters.put("Comments", Comments);
                    Parameters.put("Quantity", Quantity);

                    // The same Parameters map serves both create and update; only the call and its
                    // ID argument differ.
                    if (EquipmentRequiredID == null) {
                        Call = RetrofitClient.GetInstance().WebServiceAPI.PostEquipmentRequired(0l, Parameters);
                    } else if (EquipmentRequiredID > 0) {
                        Call = RetrofitClient.GetInstance().WebServiceAPI.PutEquipmentRequired(EquipmentRequiredID, Parameters);
                    }
                }
                Call.enqueue(new Callback<JsonObject>() {


                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Cancels the call before reporting failure; Retrofit calls cannot be run
                        // again once cancelled.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequired", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        // The caller gets Global.WSCallExceptionErrorMessage, and the throwable's
                        // own text goes only to the log.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = null;
                            try {
                                // Turns the Gson JsonObject into text and re-parses it as an
                                // org.json JSONObject, which is the type the Helper checks below
                                // take.
                                object = new JSONObject(response.body().toString());
                                // An HTTP success is not enough: the body's own content decides,
                                // so a 200 reply that Helper treats as an error reaches OnFailure
                                // with its message.
                                if (Helper.IsResponseHasNoError(object)) {
                                    CallBack.OnSuccess(object);
                                } else {
                                    CallBack.OnFailure(Helper.GetResponseMessageString(object));
                                }
                            } catch (JSONException json) {
                                // When parsing throws, the error is logged and CallBack gets the
                                // generic WSCallExceptionErrorMessage.
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequired", "Store():" + json.getMessage() + json.getLocalizedMessage() + Arrays.toString(json.getStackTrace()));
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                            catch (Exception exception){
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequired", "Store()"+ Arrays.toString(exception.getStackTrace()) + exception.getMessage() + exception.getLocalizedMessage());
                                // OnFailure is sent only if the failure came before the JSONObject
                                // was built. An exception thrown later, for example from inside
                                // OnSuccess, is only logged.
                                if (object == null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            // For a non-success HTTP status the caller gets the text that Helper
                            // extracts from the error body.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequired", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gson target for the list reply; its one field maps the reply's "dataToReturn" array.
     */
    public class EquipmentRequiredList {
        @Expose
        @SerializedName("dataToReturn")
        public List<EquipmentRequired> EquipmentRequiredList = new ArrayList();
    }
}
