/*
 * Sends an asset assignment to the web service and, once the service reports no error, copies the
 * assignee into the local Asset table. Store builds the request body from AssetAssignmentID. A
 * null ID gives a new-assignment body, and a positive ID gives an update body that also carries
 * the ID and display name. The endpoint is PutAssignAsset unless Helper.IsNotNullOrZero accepts
 * the ID, in which case PutAssetAssignmentAcknowledge is used. Every outcome after the request is
 * built is reported through the inherited CallBack from the asynchronous Retrofit handler.
 */
package com.gc.qtc.dal;

import android.content.ContentValues;
import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetAssignment extends BaseClass {

    /**
     * Boxed so that null can mark an assignment the server has not created yet; Store branches on
     * null versus a positive value.
     */
    @Expose public Integer AssetAssignmentID;
    @Expose public long AssetID;
    @Expose public String AssetDisplayName;
    @Expose public String AssignedTo;
    @Expose public int AssignedToUserID;
    @Expose public String AssignmentNotes;
    @Expose public String UnAssignmentNotes;

    public void Store() {
        try {
            // When offline, no request is built; CallBack gets the offline message and Store
            // returns at once.
            if(!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Map<String, Object> postParam = new ArrayMap<>();
            // New assignments send UnAssignmentNotes but not AssetDisplayName, and existing ones
            // do the reverse. A zero or negative ID matches neither branch, so the map stays
            // empty.
            if(AssetAssignmentID == null) {
                postParam.put("AssetID", AssetID);
                postParam.put("AssignedTo", AssignedTo);
                postParam.put("AssignedToUserID", AssignedToUserID);
                postParam.put("AssignmentNotes", AssignmentNotes);
                postParam.put("UnAssignmentNotes", UnAssignmentNotes);
            } else if(AssetAssignmentID > 0) {
                postParam.put("AssetAssignmentID", AssetAssignmentID);
                postParam.put("AssetID", AssetID);
                postParam.put("AssetDisplayName", AssetDisplayName);
                postParam.put("AssignedTo", AssignedTo);
                postParam.put("AssignedToUserID", AssignedToUserID);
                postParam.put("AssignmentNotes", AssignmentNotes);
            }

            // The default call is built first and only replaced below, so with a null ID the body
            // goes to PutAssignAsset.
            Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PutAssignAsset(postParam);

            if (Helper.IsNotNullOrZero(this.AssetAssignmentID)) {
                call = RetrofitClient.GetInstance().WebServiceAPI.PutAssetAssignmentAcknowledge(postParam);
            }

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if(response.isSuccessful()) {
                        // Set just before each CallBack call, so an exception thrown inside the
                        // callback itself is logged but does not trigger a second OnFailure.
                        boolean delivered = false;
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());

                            if(Helper.IsResponseHasNoError(jsonObject)) {
                                // Update AssignedTo in Asset table
                                ContentValues values = new ContentValues();
                                values.put("AssignedTo", AssignedTo);
                                DBHandler.Update("Asset", values, "AssetID=?", new String[]{String.valueOf(AssetID)});
                                delivered = true;
                                CallBack.OnSuccess(jsonObject);
                            } else {
                                delivered = true;
                                CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                            }
                        }catch (JSONException e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetAssignment", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            CallBack.OnFailure(e.getMessage() + " -- " + e.getLocalizedMessage());
                        } catch (Exception e){
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetAssignment", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            if (!delivered) CallBack.OnFailure(e.getMessage() + " -- " + e.getLocalizedMessage());
                        }
                    } else {
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetAssignment", "Store():" + Helper.GetErrorBodyString(response));
                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetAssignment", "Store():" + t.getLocalizedMessage());
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetAssignment", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }
}
