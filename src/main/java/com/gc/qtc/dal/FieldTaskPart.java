package com.gc.qtc.dal;

import android.annotation.SuppressLint;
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requires API level 24 or later. Numeric and flag fields default to 0, 0.0 or false, so a new
 * part built on the device has values even before the user sets them.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class FieldTaskPart extends BaseClass {
    //region Properties
    @Expose
    public Long FieldTaskPartID;
    @Expose
    public Long FieldTaskID = 0L;
    @Expose
    public String PartNumber = "";
    @Expose
    public String PartName = "";
    @Expose
    public Double Quantity = 0.0;
    @Expose
    public String Vendor;
    @Expose
    public Boolean Warranty;
    @Expose
    public Boolean Core = false;
    @Expose
    public Double Cost = 0.0;
    @Expose
    public Integer CostCodeID = 0;
    @Expose
    public String CostCode = "";
    @Expose
    public String CostCodeDescription = "";
    @Expose
    public String Notes;
    @Expose
    public Boolean ModifiedOnLocal = false;
    @Expose
    public Boolean Deleted = false;
    //endregion

    //region Methods

    /**
     * WS call to get list of parts of a field task
     */
    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus)//check network status
            {
                // Parts are fetched by FieldTaskID, which is 0L unless it has been set.
                Call<FieldTaskPartList> call = RetrofitClient.GetInstance().WebServiceAPI.GetFieldTaskParts(FieldTaskID);
                call.enqueue(new Callback<FieldTaskPartList>() {
                    @Override
                    public void onResponse(Call<FieldTaskPartList> call, Response<FieldTaskPartList> response) {
                        if (response.isSuccessful()) {
                            //if response is true, get the values from response body
                            FieldTaskPartList objList = response.body();
                            //now send the part list to calling method's overriden onSuccess() method
                            //for client to handle response from back end
                            CallBack.OnSuccess(objList.FieldTaskPartList);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<FieldTaskPartList> call, Throwable t) {
                        //on WS failure send the exception message to client via this method's overriden onFailure() method
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else //if there is no network
            {
                //send message to calling method, to inform the user
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // An exception while building or queuing the request is both reported to the caller
            // and logged.
            CallBack.OnFailure(ex.getMessage());
            //log exception
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskPart", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
    }

    /**
     * WS call to store a field task part in back end
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                Call<JsonObject> objCall = null;

                // A part marked for deletion sends the whole object through the delete call, and
                // the field map below is not built.
                if (IsToBeDeleted) {// item is marked to be deleted in view

                    objCall = RetrofitClient.GetInstance().WebServiceAPI.DeleteFieldTaskPart(FieldTaskPartID, this);

                } else //not to be deleted
                {
                    // For insert and update, only the keys put into this map are sent.
                    // ModifiedOnLocal and Deleted are never included.
                    ArrayMap<String, Object> jsonParams = new ArrayMap<>();
                    jsonParams.put("FieldTaskID", FieldTaskID);
                    jsonParams.put("PartName", PartName);
                    jsonParams.put("PartNumber", PartNumber);
                    jsonParams.put("Quantity", Quantity);
                    jsonParams.put("Vendor", Vendor);
                    jsonParams.put("Warranty", Warranty);
                    jsonParams.put("Core", Core);
                    jsonParams.put("Cost", Cost);
                    // A zero CostCodeID and an empty CostCode or CostCodeDescription are replaced
                    // with null, so the server gets null instead of 0 or "".
                    jsonParams.put("CostCodeID", Helper.IsNullOrZero(CostCodeID) ? null : CostCodeID);
                    jsonParams.put("CostCode", Helper.IsNullOrEmpty(CostCode) ? null : CostCode);
                    jsonParams.put("CostCodeDescription", Helper.IsNullOrEmpty(CostCodeDescription) ? null : CostCodeDescription);
                    jsonParams.put("Notes", Notes);
                    //check if item has ID
                    if (Helper.IsNullOrZero(FieldTaskPartID)) {//if not then it is a new item to insert

                        FieldTaskPartID = 0L;//must be 0 while inserting new items
                        jsonParams.put("FieldTaskPartID", 0);
                        objCall = RetrofitClient.GetInstance().WebServiceAPI.PostFieldTaskPart(0L, jsonParams);
                    } else if (FieldTaskPartID > 0)// for existing one - we have id so
                    {
                        // For an existing part, the same positive id is sent in both the path and
                        // the body.
                        jsonParams.put("FieldTaskPartID", FieldTaskPartID);
                        objCall = RetrofitClient.GetInstance().WebServiceAPI.PutFieldTaskPart(FieldTaskPartID, jsonParams);
                    }
                }

                objCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            if (response.isSuccessful()) {
                                try {

                                    //get JSON from response body
                                    JSONObject objJSON = new JSONObject(response.body().toString());

                                    // HTTP success alone is not enough. The JSON body must pass
                                    // IsResponseHasNoError, otherwise its message is passed to the
                                    // caller through OnFailure.
                                    if (Helper.IsResponseHasNoError(objJSON)) {//if no error then item saved successfully
                                        //send JSON response to calling method's overriden onSuccess()
                                        CallBack.OnSuccess(objJSON);
                                    } else {
                                        //send message to calling method, to inform the user
                                        CallBack.OnFailure(Helper.GetResponseMessageString(objJSON));
                                    }
                                } catch (JSONException ex) {//on JSON exception
                                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskPart", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            } else {
                                //on WS failure send OnError string from response body
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }
                        } catch (Exception ex) {
                            //write exception in log
                            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskPart", "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        //send exception message to calling method's overriden onFailure() method
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                });
            } else //if there is no network
            {
                //send message to calling method, to inform the user
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }

        } catch (Exception ex) {
            //log exception
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskPart", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //endregion

    //region Classes
    public class FieldTaskPartList {
        //type of array so that we get array in results
        //and it should match with result array name
        @SerializedName("fieldTaskPartsList")
        @Expose
        public List<FieldTaskPart> FieldTaskPartList = new ArrayList<>();
    }
    //endregion
}
