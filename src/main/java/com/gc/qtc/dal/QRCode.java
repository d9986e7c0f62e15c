/*
 * Keeps QR code records that link a scanned code to an entity, both on the web service and in a
 * local SQLite table named QRCode. Item turns a code into an entity ID synchronously; with the
 * network flag off it returns 0 without any lookup. List fetches all records asynchronously. When
 * IsCache is set it replaces the local table with them, and when offline it reads that table
 * instead. Store sends the record through the web service and removes its local row on success, or
 * inserts it locally when offline. Results of the asynchronous calls reach the caller only through
 * the inherited CallBack.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class QRCode extends BaseClass {

    @SQLFieldElement
    @Expose
    public Long QRCodeID;
    @SQLFieldElement
    @Expose
    public Long EntityID;
    @SQLFieldElement
    @Expose
    public String EntityType;
    @SQLFieldElement
    @Expose
    public String EntityName;
    @SQLFieldElement
    @Expose
    public String Code;
    @SQLFieldElement
    @Expose
    public Integer AttachedBy;
    @SQLFieldElement
    @Expose
    public String AttachedByUser;
    @SQLFieldElement
    @Expose
    public Date AttachedOn;
    @SQLFieldElement
    @Expose
    public String AttachedOnCF;
    @SQLFieldElement
    @Expose
    public Integer UpdatedBy;
    @SQLFieldElement
    @Expose
    public Date UpdatedOn;
    @SQLFieldElement
    @Expose
    public String UpdatedOnCF;

    public QRCode() {
    }

    /**
     * Returns the ID of the entity of the given type that the code belongs to, or 0 when nothing
     * is found, the network flag is off or any step fails. Some server failures are also passed to
     * CallBack.OnFailure, but the return value is still 0.
     */
    @SuppressLint("Range")
    public Long Item(String entityType, String code) {
        try {
            // With the network flag off the whole lookup is skipped and control falls through to
            // the final return of 0.
            if (Global.NetWorkStatus) {
                try {
                    if (code == null) {
                        Cursor cursor = DBHandler.OpenDatabase().rawQuery("SELECT EntityID FROM QRCode WHERE Code=  ? AND EntityType= ? LIMIT 1", new String[]{code, entityType});
                        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                            cursor.close();
                            DBHandler.CloseDatabase();
                            return cursor.getLong(cursor.getColumnIndex("EntityID"));
                        } else {
                            cursor.close();
                            DBHandler.CloseDatabase();
                            return 0L;
                        }
                    } else {
                        // A non-null code goes to the server as the JSON request body, with the
                        // entity type as a separate argument. Gson serializes a String as a quoted
                        // JSON string, so a code ABC is sent as "ABC".
                        Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.GetQRCode(entityType, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(code)));
                        try {
                            // execute() runs the request on the calling thread and waits for the
                            // answer, unlike the enqueue calls in List and Store, so Item blocks
                            // its caller until the server replies or the call fails.
                            Response<JsonObject> response = call.execute();
                            if (response.isSuccessful()) {
                                try {
                                    JSONObject obj = new JSONObject(response.body().toString());
                                    // Only a body whose HasError is present and false, for a
                                    // non-empty entity type, yields an ID. A missing or true
                                    // HasError leaves this block and ends at the final return of
                                    // 0.
                                    if (obj.has("HasError") && !obj.getBoolean("HasError") && Helper.IsNotNullOrEmpty(entityType)) {
                                        // The entity type picks which response field holds the ID,
                                        // comparing keys while ignoring case. The key of
                                        // QRCodeEntity.E reads EquipmentID, S reads AssetID and A
                                        // reads EquipmentAttachmentsComponentID, and any other
                                        // type gives 0.
                                        if (entityType.equalsIgnoreCase(Constants.QRCodeEntity.E.GetKey())) {
                                            return obj.getLong("EquipmentID");
                                        } else if (entityType.equalsIgnoreCase(Constants.QRCodeEntity.S.GetKey())) {
                                            return obj.getLong("AssetID");
                                        } else if (entityType.equalsIgnoreCase(Constants.QRCodeEntity.A.GetKey())) {
                                            return obj.getLong("EquipmentAttachmentsComponentID");
                                        } else {
                                            return 0L;
                                        }
                                    }
                                } catch (JSONException ex) {
                                    // A body that is not valid JSON, or that lacks the chosen ID
                                    // field (getLong throws JSONException then), is reported to
                                    // CallBack, and the method still returns 0.
                                    CallBack.OnFailure(ex.getMessage());
                                }
                            } else {
                                // An HTTP error status is reported with the server's error body
                                // and also ends in 0.
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }
                        } catch (IOException ex) {
                            // Network and I/O failures of execute() are only logged, with no
                            // callback.
                            Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "Item() ExecutionException: " + ex.getMessage() + "" + ex.getLocalizedMessage() + "" + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "Item() ExecutionException: " + ex.getMessage() + "" + ex.getLocalizedMessage() + "" + Arrays.toString(ex.getStackTrace()));
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "Item() ExecutionException: " + ex.getMessage() + "" + ex.getLocalizedMessage() + "" + Arrays.toString(ex.getStackTrace()));
        }
        // Every path that did not return an ID ends here, so 0 stands for not found.
        return 0L;
    }

    /**
     * Delivers all QR code records to CallBack.OnSuccess: from the server when the network flag is
     * set, otherwise from the local table ordered by EntityType.
     */
    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                // enqueue returns at once; the list arrives later in onResponse or onFailure,
                // after List itself has returned.
                RetrofitClient.GetInstance().WebServiceAPI.GetQRCodes().enqueue(new Callback<List<QRCode>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<QRCode>> call, @NonNull Response<List<QRCode>> response) {
                        if (response.isSuccessful()) {
                            List<QRCode> qrcodeList = response.body();
                            // With IsCache set, the local table is emptied before the null check,
                            // so an empty or null server list also clears the cache. A non-empty
                            // list is turned record by record into ContentValues and passed to a
                            // single Insert call.
                            if (IsCache) {
                                DBHandler.TruncateTable("QRCode");
                                if (Helper.IsNotNullList(qrcodeList)) {
                                    ArrayList<ContentValues> data = new ArrayList<>();
                                    qrcodeList.forEach((qrcode -> {
                                        data.add(Helper.GetContentValuesFromObject(qrcode));
                                    }));
                                    DBHandler.Insert("QRCode", data);
                                }
                            }
                            if (CallBack != null)
                                CallBack.OnSuccess(qrcodeList);
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "List():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<QRCode>> call, @NonNull Throwable t) {
                        // Transport failures are logged with the throwable's message, but the
                        // caller receives only the generic WSCallExceptionErrorMessage.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                try {
                    // Offline, the records come from the local table using the same twelve columns
                    // as the fields, so Helper.GetArrayListFromCursor can fill QRCode objects. An
                    // empty table yields an empty list rather than null.
                    Cursor cursor = DBHandler.OpenDatabase().rawQuery("SELECT QRCodeID,EntityID,EntityType,EntityName,Code,AttachedBy,AttachedByUser,AttachedOn,AttachedOnCF,UpdatedBy,UpdatedOn,UpdatedOnCF FROM QRCode ORDER BY EntityType", null);
                    ArrayList<QRCode> qrcodeList = new ArrayList<>();
                    if (cursor.getCount() > 0) {
                        List<QRCode> data = Helper.GetArrayListFromCursor(cursor, QRCode.class);
                        qrcodeList = new ArrayList<>(data);
                    }
                    cursor.close();
                    DBHandler.CloseDatabase();
                    CallBack.OnSuccess(qrcodeList);
                } catch (Exception ex) {
                    // A failure while reading the cache is only logged, and CallBack is not
                    // called.
                    Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "List():" + ex.getMessage() + "" + ex.getLocalizedMessage() + "" + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Online, it sends this object to the web service through DeleteQRCode. When the response has
     * no error, it removes the local row with this QRCodeID and then calls OnSuccess with the
     * response JSON. Offline, it inserts this object into the local table instead and gives no
     * callback.
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.DeleteQRCode(this).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // Stays null until the body is read, so the catches below report only
                            // a failure that came before a callback was delivered.
                            JSONObject obj = null;
                            try {
                                obj = new JSONObject(response.body().toString());
                                // Delete(QRCodeID) runs before OnSuccess. A body flagged with an
                                // error leaves the local row in place and reports the server's
                                // message.
                                if (Helper.IsResponseHasNoError(obj)) {
                                    Delete(QRCodeID);
                                    CallBack.OnSuccess(obj);
                                } else {
                                    CallBack.OnFailure(Helper.GetResponseMessageString(obj));
                                }
                            } catch (JSONException ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "Store():" + ex.getMessage() + "" + ex.getLocalizedMessage() + "" + Arrays.toString(ex.getStackTrace()));
                                if (obj == null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                if (obj == null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                // Offline, the record is written straight to the local table; nothing is sent and
                // CallBack is not called.
                DBHandler.Insert("QRCode", Helper.GetContentValuesFromObject(this));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "Store():" + ex.getMessage() + "" + ex.getLocalizedMessage() + "" + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Removes the local rows whose QRCodeID matches, binding the ID as text; String.valueOf turns
     * a null ID into the text null. Errors are logged, not thrown.
     */
    public void Delete(Long QRCodeID) {
        try {
            DBHandler.Delete("QRCode", "QRCodeID = ?", new String[]{String.valueOf(QRCodeID)});
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "Delete(QRCodeID):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Empties the whole local QRCode table with the same TruncateTable call that List uses before
     * recaching; errors are only logged.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("QRCode");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
