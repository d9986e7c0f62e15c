/*
 * Keeps QR-code-to-entity links both on the web service and in the local LinkedQRCode SQLite
 * table, which serves as an offline cache. List() always reads the local table, whatever the
 * network state. Store() sends a create or update request while online. While offline, or when the
 * connection drops during a request, it writes, updates or deletes the local row instead. After a
 * later successful upload of a cached record, Store() deletes its local row by AppQRCodeID and
 * refreshes the sync counter. All results go to the inherited CallBack.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.view.Common.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("Range") @RequiresApi(api = Build.VERSION_CODES.N)
public class LinkedQRCode extends BaseClass {

    public Long AppQRCodeID;
    @Expose
    @SQLFieldElement
    public Long QRCodeID;
    @Expose
    @SQLFieldElement
    public String Code;
    @Expose
    @SQLFieldElement
    public String EntityType;
    @Expose
    @SQLFieldElement
    public Long EntityID;
    @Expose
    @SQLFieldElement
    public String EntityName;
    @Expose
    @SQLFieldElement
    public Date AttachedOn;
    @Expose public Boolean QRCodeSyncStatus;

    /**
     * Returns every cached row ordered by AppQRCodeID. An empty table yields an empty list rather
     * than null.
     */
    @SuppressLint("Range") public void List() {
        try {
            ArrayList<LinkedQRCode> entities = new ArrayList<LinkedQRCode>();
            Cursor cursor = DBHandler.OpenDatabase().rawQuery("SELECT * FROM LinkedQRCode ORDER BY AppQRCodeID", null);
            // The cursor is only mapped when it has rows; otherwise the empty list created above
            // is returned.
            if (cursor.getCount() > 0) {
                entities = new ArrayList<LinkedQRCode>(Helper.GetArrayListFromCursor(cursor, LinkedQRCode.class));
            }
            cursor.close();
            // The cursor and database are closed before the callback runs, so the callback
            // receives detached objects, not live cursor data.
            DBHandler.CloseDatabase();
            CallBack.OnSuccess(entities);
        } catch (Exception ex) {
            // A failure here is only logged; OnSuccess is skipped and no failure callback is made.
            Helper.WriteToLog(Constants.AlertType.Error, "LinkedQRCode", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void Store() {
        try {
            if (Global.NetWorkStatus) {

                // Only these four fields are sent to the server; EntityName, AttachedOn and
                // AppQRCodeID stay local.
                ArrayMap<String, Object> keyValues = new ArrayMap<>();
                keyValues.put("QRCodeID", QRCodeID);
                keyValues.put("Code", Code);
                keyValues.put("EntityType", EntityType);
                keyValues.put("EntityID", EntityID);

                // A null or zero QRCodeID means the server has never seen this link, so it is
                // POSTed. A positive QRCodeID, for example 42, is sent with PUT as an edit.
                Call<JsonObject> qrCodeCall = null;
                //Check if operation is Add or Edit
                if (Helper.IsNullOrZero(QRCodeID))
                    qrCodeCall = RetrofitClient.GetInstance().WebServiceAPI.PostQRCode(keyValues);
                else if (QRCodeID > 0)
                    qrCodeCall = RetrofitClient.GetInstance().WebServiceAPI.PutQRCode(keyValues);

                qrCodeCall.enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "LinkedQRCode", "Store() - onFailure():" + t.getLocalizedMessage() + t.getMessage()  + Arrays.toString(t.getStackTrace()));
                        // When the network flag has dropped, the offline message is stored and
                        // Store() is re-entered. This time it takes the offline branch and caches
                        // the record locally, which reports success with the saved message.
                        if (!Global.NetWorkStatus) {
                            //The connection was lost while the server was accessed, so persist in the local DB instead.
                            OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                            Store();
                        } else {
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    }

                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.isSuccessful()) {
                            JSONObject jsonResponse = null;
                            try {
                                // The Gson body is re-parsed as an org.json object so that Helper
                                // can inspect its error fields.
                                jsonResponse = new JSONObject(response.body().toString());
                                if (Helper.IsResponseHasNoError(jsonResponse)) {
                                    //Operation success, so delete the locally cached record if present.
                                    if (Helper.IsNotNullOrZero(AppQRCodeID)) {
                                        DBHandler.Delete("LinkedQRCode", "AppQRCodeID=?", new String[]{String.valueOf(AppQRCodeID)});
                                        //Update the counters
                                        MainActivity.UpdateSyncCount();
                                    }
                                    // Unlike most CallBack uses in this file, this one is
                                    // null-checked, so a store with no listener can still upload
                                    // and clear its cached row.
                                    if (CallBack!=null)
                                        CallBack.OnSuccess(jsonResponse);
                                } else {
                                    CallBack.OnFailure(Helper.GetResponseMessageString(jsonResponse));
                                }
                            } catch (JSONException ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "LinkedQRCode", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                // OnFailure is sent only when parsing itself failed. If the
                                // exception came later, for example from the callback,
                                // jsonResponse is already set and no second callback follows.
                                if (jsonResponse == null && CallBack!=null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "LinkedQRCode", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                if (jsonResponse == null && CallBack!=null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else if (!Global.NetWorkStatus) {
                            //The connection was lost while the server was accessed, so persist in the local DB instead.
                            OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                            // Same fallback as in onFailure: a failed HTTP status while the
                            // network flag is down caches the record locally instead.
                            Store();
                        } else if (CallBack!=null) {
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    }
                });
            } else {
                if (IsToBeDeleted) { //delete using QRCodeID, or AppQRCodeID if there is none
                    // The delete goes by AppQRCodeID only when QRCodeID is null; a zero QRCodeID
                    // still deletes by QRCodeID.
                    if (QRCodeID == null)
                        DBHandler.Delete("LinkedQRCode", "AppQRCodeID=?", new String[]{String.valueOf(AppQRCodeID)});
                    else
                        DBHandler.Delete("LinkedQRCode", "QRCodeID = ?", new String[]{String.valueOf(QRCodeID)});
                } else {
                    // The values are built from the @SQLFieldElement fields of this object by the
                    // helper.
                    ContentValues keyValues = Helper.GetContentValuesFromObject(this);
                    //Check if operation is Add or Edit
                    if (Helper.IsNullOrZero(QRCodeID) && Helper.IsNullOrZero(AppQRCodeID)) {
                        // Brand-new record: both keys are null or zero, so it gets a fresh
                        // AppQRCodeID and is inserted. A record with QRCodeID 42 instead updates
                        // the row where QRCodeID = 42.
                        keyValues.put("AppQRCodeID", Helper.GetUniqueNumber());
                        DBHandler.Insert("LinkedQRCode", keyValues);
                    } else if (Helper.IsNotNullOrZero(QRCodeID)) {
                        DBHandler.Update("LinkedQRCode", keyValues, "QRCodeID = ?", new String[]{String.valueOf(QRCodeID)});
                    } else if (Helper.IsNotNullOrZero(AppQRCodeID)) {
                        DBHandler.Update("LinkedQRCode", keyValues, "AppQRCodeID = ?", new String[]{String.valueOf(AppQRCodeID)});
                    }
                }
                // Offline storage always reports this fixed success payload, which has the same
                // HasError/Message shape as a server reply.
                if (CallBack!=null)
                    CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"QR Code successfully saved.\" }"));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LinkedQRCode", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
