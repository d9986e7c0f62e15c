/*
 * Fetches the current maintenance status entries for one equipment item from the web service; when
 * offline it fails at once with the offline error. Unlike its neighbours, the reply is read as a
 * generic JsonObject. It is re-parsed with org.json, checked for a server-reported error, and its
 * "dataToReturn" value is converted by Gson into a list of this class before OnSuccess. A
 * successful HTTP status can therefore still end in OnFailure.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMaintenanceCurrentStatus extends BaseClass {
    @Expose
    public Long PMPerformedID;
    @Expose
    public String PMType;
    @Expose
    public long EntityID;
    @Expose
    public String EntityType;
    @Expose
    public long PMTemplateID;
    @Expose
    public String TemplateName;
    @Expose
    public int PMIntervalID;
    @Expose
    public String IntervalName;
    @Expose
    public String Interval2;
    @Expose
    public String IntervalType2;
    @Expose
    public String Interval1;
    @Expose
    public String PreviousCompletedPerformedOn;
    @Expose
    public String PreviousCompletedPerformedOnCF;
    @Expose
    public String IntervalType1;
    @Expose
    public String TriggeredBy;
    @Expose
    public String DueAtInterval1;
    @Expose
    public long PMEquipmentID;

    public void List(Long equipmentID) {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentMaintainaceCurrentStatus(equipmentID);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            // The Gson body is turned into an org.json object so that Helper's
                            // error and message checks can read it.
                            JSONObject r = new JSONObject(response.body().toString());
                            // A reply with an error is treated as failed, and the equipment ID
                            // is prefixed to the server message.
                            if (!Helper.IsResponseHasNoError(r)) {
                                // For equipment ID 42, for example, the caller gets
                                // "EquipmentID=42 -- " followed by the server message.
                                String errMessage = "EquipmentID=" + String.valueOf(equipmentID) + " -- " + Helper.GetResponseMessageString(r);
                                CallBack.OnFailure(errMessage);
                            } else {
                                if (r.has("dataToReturn")) {
                                    // getString yields the value as text, and Gson parses that
                                    // text with the TypeToken below so that each element becomes
                                    // an EquipmentMaintenanceCurrentStatus.
                                    String jsonData = r.getString("dataToReturn");
                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<ArrayList<EquipmentMaintenanceCurrentStatus>>() {
                                    }.getType();
                                    List<EquipmentMaintenanceCurrentStatus> equipPMCurrentStatus = gson.fromJson(jsonData, listType);
                                    CallBack.OnSuccess(equipPMCurrentStatus);
                                } else {
                                    // An error-free reply that lacks "dataToReturn" still counts
                                    // as a failure and carries the server message.
                                    CallBack.OnFailure(Helper.GetResponseMessageString(r));
                                }
                            }
                        } catch (Exception excep) {
                            // Parsing or conversion errors reach the caller as the message,
                            // localized message and stack trace joined together, and they are not
                            // logged.
                            CallBack.OnFailure(excep.getMessage() + excep.getLocalizedMessage() + Arrays.toString(excep.getStackTrace()));
                        }
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMaintainaceCurrentStatus", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    // Only the generic message reaches the caller, while the throwable's detail is
                    // logged.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMaintainaceCurrentStatus", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
