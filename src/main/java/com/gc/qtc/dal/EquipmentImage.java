/*
 * Reads and writes equipment images through the web service only. When Global.NetWorkStatus is
 * false, both methods report the offline error through the inherited CallBack and return without
 * sending a request. List() passes the server's image list straight through. Store() sends this
 * instance's fields as a map and picks a delete or an update request from the inherited
 * IsToBeDeleted flag and EquipmentImageID. The reply to Store() is handed on as an org.json
 * JSONObject.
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

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentImage extends BaseClass {
    /**
     * A non-null value is what lets Store() send an update request rather than none.
     */
    @Expose
    public Long EquipmentImageID;
    @Expose
    public long EquipmentID;
    /**
     * The serialized name "Default" matches the key Store() below puts in its request map.
     */
    @Expose
    @SerializedName("Default")
    public boolean IsDefault;
    public String FileName;
    @Expose
    public String ImagePath;
    @Expose
    public String CreatedBy;
    @Expose
    public String CreatedOn;
    @Expose
    public String CreatedOnCF;
    @Expose
    public String ImageContent;

    /**
     * The list from a successful reply, possibly null or empty, reaches OnSuccess unsorted and
     * unchanged.
     */
    public void List(Long equipmentID) {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Call<List<EquipmentImage>> call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentImages(equipmentID);
            call.enqueue(new Callback<List<EquipmentImage>>() {
                @Override
                public void onResponse(Call<List<EquipmentImage>> call, Response<List<EquipmentImage>> response) {
                    if (response.isSuccessful()) {
                        List<EquipmentImage> equipmentImages = response.body();
                        CallBack.OnSuccess(equipmentImages);
                    }
                    else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<List<EquipmentImage>> call, Throwable t) {
                    // Unlike Store(), this passes the raw throwable message to the caller and
                    // writes nothing to the log.
                    CallBack.OnFailure(t.getMessage());
                }
            });
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentImage", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            // The map, not this object, is what the service call receives, so only these five
            // values are sent.
            ArrayMap<String, Object> arrayMap = new ArrayMap<>();
            arrayMap.put("EquipmentID", EquipmentID);
            arrayMap.put("EquipmentImageID", EquipmentImageID);
            arrayMap.put("Default", IsDefault);
            arrayMap.put("FileName", FileName);
            arrayMap.put("ImagePath", ImagePath);

            Call<JsonObject> call = null;
            // Delete takes priority: a flagged image gets a delete request whatever
            // EquipmentImageID holds, with EquipmentID passed alongside the map.
            if (IsToBeDeleted) {
                call = RetrofitClient.GetInstance().WebServiceAPI.DeleteEquipmentImage(EquipmentID, arrayMap);
            } else {
                if (EquipmentImageID == null) {
                    // no call is made for a new image; enqueue below fails and is reported by the catch
                } else {
                    call = RetrofitClient.GetInstance().WebServiceAPI.PutEquipmentImage(arrayMap);
                }
            }

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JSONObject r = null;
                        try {
                            // The Gson body is re-parsed into an org.json object for the callback.
                            // Parse errors below are logged and reported to the callback as a
                            // failure.
                            r = new JSONObject(response.body().toString());
                            CallBack.OnSuccess(r);
                        } catch (JSONException e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentImage", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentImage", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            // r is set only once parsing succeeds. An exception thrown by
                            // OnSuccess itself is therefore just logged, and the caller is not
                            // told of a failure after already being told of success.
                            if (r == null)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    } else {
                        // Server rejections reach the caller as "Error " followed by the error
                        // body text.
                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentImage", "Store() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception excep) {
            // Exceptions raised while building or enqueuing the request reach the caller as the
            // message, localized message and stack trace joined together, and are then logged.
            CallBack.OnFailure(excep.getMessage() + excep.getLocalizedMessage() + Arrays.toString(excep.getStackTrace()));
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentImage", "Store():" + excep.getMessage() + excep.getLocalizedMessage() + Arrays.toString(excep.getStackTrace()));
        }
    }
}
