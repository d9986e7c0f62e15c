/*
 * Records an equipment assignment or unassignment for an asset on the web service. When a piece of
 * equipment was assigned, it also copies the equipment IDs into the local Asset table. Store
 * snapshots the key fields and sends them to PutAssetEquipmentHistory with the notes and
 * assignment date. On a reply that Helper.IsResponseHasNoError accepts, it updates SQLite before
 * calling OnSuccess. Being offline, HTTP errors and transport failures all end in OnFailure; the
 * last two use the generic Global.WSCallExceptionErrorMessage.
 */
package com.gc.qtc.dal;

import android.database.sqlite.SQLiteDatabase;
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
public class AssetEquipmentHistory extends BaseClass {

    @Expose public Long AssetID;
    @Expose public long EquipmentID;
    @Expose public String DisplayName;
    @Expose public String CustomerEquipmentID;
    @Expose public String AssignedOn;
    @Expose public String AssignmentNotes;
    @Expose public String UnAssignmentNotes;

    public void Store() {
        try {
            if(!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            // Copied into finals so the response handler works with the values that were sent,
            // even if the object's fields change before the asynchronous reply arrives.
            final Long assetId = this.AssetID;
            final long newEquipmentId = this.EquipmentID;
            final String newCustomerEquipmentId = this.CustomerEquipmentID;

            Map<String, Object> postParam = new ArrayMap<>();
            postParam.put("AssetID", assetId);
            // A non-positive ID is sent as an empty string rather than a number; for example,
            // EquipmentID 0 goes out as "".
            postParam.put("EquipmentID", newEquipmentId > 0 ? newEquipmentId : "");
            postParam.put("AssignedOn", AssignedOn);
            postParam.put("AssignmentNotes", AssignmentNotes);
            postParam.put("UnAssignmentNotes", UnAssignmentNotes);

            RetrofitClient.GetInstance().WebServiceAPI.PutAssetEquipmentHistory(postParam).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if(response.isSuccessful()) {
                        boolean delivered = false;
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());

                            if(Helper.IsResponseHasNoError(jsonObject)) {
                                // Update EquipmentID in Asset table
                                if (newEquipmentId > 0 && Helper.IsNotNullOrEmpty(newCustomerEquipmentId)) {
                                    // The database is opened and closed around this single
                                    // statement; the values are bound parameters, with both IDs
                                    // passed as strings.
                                    SQLiteDatabase sqLiteDatabase = DBHandler.OpenDatabase();

                                    sqLiteDatabase.execSQL("UPDATE Asset SET EquipmentID= ?, CustomerEquipmentID = ? WHERE AssetID= ?", new Object[] {String.valueOf(newEquipmentId), newCustomerEquipmentId, String.valueOf(assetId)});

                                    DBHandler.CloseDatabase();
                                }

                                // Set just before OnSuccess, so an exception thrown by the
                                // callback is logged without a second, contradictory OnFailure.
                                delivered = true;
                                CallBack.OnSuccess(jsonObject);
                            } else {
                                CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                            }
                        }catch (JSONException e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetEquipmentHistory", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception e){
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetEquipmentHistory", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            if (!delivered) CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    } else {
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetEquipmentHistory", "Store():" + Helper.GetErrorBodyString(response));
                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetEquipmentHistory", "Store():" + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetEquipmentHistory", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }

}
