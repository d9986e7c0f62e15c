/*
 * Records moving an attachment to an equipment: it is sent to the web service when online and
 * queued in the local MoveAttachment table when offline. Store() is the entry point. On a
 * successful send, it deletes the queued row if the object came from the queue and refreshes
 * MainActivity's sync count. Offline, it inserts a row keyed by a generated AppMoveAttachmentID.
 * ListFromDB returns queued rows, which carry that key, so passing them to Store removes them
 * after a successful send. DeleteAll empties the table. If a send fails and the device is now
 * offline, Store re-enters itself and queues the move.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.view.Common.MainActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MoveAttachment extends BaseClass {

    /**
     * This is the local row key and is only set on objects read from the queue table. A null or
     * non-positive value means the move has no queued row. Store assigns it from
     * Helper.GetUniqueNumber when inserting.
     */
    public Long AppMoveAttachmentID;

    @SQLFieldElement
    public Long EquipmentID;

    @SQLFieldElement
    public Long AttachmentID;

    /**
     * Delete locals attachment from db
     */
    public void DeleteAll() {
        try {
            // This removes every queued move at once; a failure is only logged.
            DBHandler.TruncateTable("MoveAttachment");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MoveAttachment", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * List local attachment
     */
    @SuppressLint("Range")
    public List<MoveAttachment> ListFromDB() {
        try {
            ArrayList<MoveAttachment> result = new ArrayList<>();
            SQLiteDatabase sqLiteDatabase = DBHandler.OpenDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM MoveAttachment", null);
            // An empty table yields an empty list, not null.
            if(cursor.getCount() > 0) {
                List<MoveAttachment> moveAttachmentList = Helper.GetArrayListFromCursor(cursor, MoveAttachment.class);
                result = new ArrayList<>(moveAttachmentList);
            }
            cursor.close();
            // The database is closed after each read, so every call opens it again.
            DBHandler.CloseDatabase();
            return result;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MoveAttachment", "ListFromDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // Null is returned only on an exception, letting callers tell a read error from an
            // empty queue.
            return null;
        }
    }

    /**
     * Save a Move Attachment
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                // Only the two IDs are sent; the local key stays on the device.
                RetrofitClient.GetInstance().WebServiceAPI.GetMoveAttachment(this.EquipmentID, this.AttachmentID).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "MoveAttachment", "Store() - onFailure():" + t.getLocalizedMessage() + t.getMessage() + Arrays.toString(t.getStackTrace()));
                        // The network flag is checked again because it may have changed since the
                        // request began. Re-entering Store while offline takes the queuing branch,
                        // which ends with CallBack.OnSuccess, so the move is saved locally instead
                        // of reported as failed.
                        if (! Global.NetWorkStatus) {
                            OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                            MoveAttachment.this.Store();
                        } else {
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JSONObject result = null;
                            try {
                                // This converts the Gson JsonObject to an org.json JSONObject
                                // through its string form before passing it to the caller.
                                result = new JSONObject(response.body().toString());
                                // Only a move replayed from the queue has a row to remove.
                                // Deleting it after the server accepts the move keeps a later
                                // replay from sending it again.
                                if (MoveAttachment.this.AppMoveAttachmentID != null && MoveAttachment.this.AppMoveAttachmentID > 0) {
                                    DBHandler.Delete("MoveAttachment", "AppMoveAttachmentID = ?", new String[]{String.valueOf(MoveAttachment.this.AppMoveAttachmentID)});
                                    MainActivity.UpdateSyncCount();
                                }
                                CallBack.OnSuccess(result);
                            } catch (JSONException ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "MoveAttachment", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                // result is null only when parsing failed. If parsing succeeded
                                // but Delete, UpdateSyncCount or OnSuccess then threw, the error
                                // is logged and no callback fires.
                                if (result == null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch(Exception ex){
                                Helper.WriteToLog(Constants.AlertType.Error, "MoveAttachment", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                if (result == null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            // This uses the same re-check as onFailure, so a non-2xx reply
                            // received while the device has gone offline queues the move instead
                            // of failing.
                            if (! Global.NetWorkStatus) {
                                OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                                MoveAttachment.this.Store();
                            } else {
                                Helper.WriteToLog(Constants.AlertType.Error, "MoveAttachment", "Store() - onResponse(): unsuccessful response " + response.code());
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        }
                    }
                });

            } else {
                // A move already read from the local queue keeps its existing row.
                if (this.AppMoveAttachmentID == null || this.AppMoveAttachmentID <= 0) {
                    ContentValues contentValues = Helper.GetContentValuesFromObject(this);
                    // The generated key is stored so that the row can be found and deleted after a
                    // later successful send.
                    contentValues.put("AppMoveAttachmentID", Helper.GetUniqueNumber());
                    DBHandler.Insert("MoveAttachment", contentValues);
                }
                // The sync count is refreshed even when no row was inserted, such as when a queued
                // move is retried offline.
                MainActivity.UpdateSyncCount();
                // The offline branch tolerates an unset CallBack by checking it before use.
                CustomCallBack callBack = CallBack;
                if (callBack != null) {
                    // The success payload is built locally with HasError false and an
                    // EquipmentAttachmentsComponentID of 0, so callers receive the same shape
                    // whether the move was sent or queued.
                    callBack.OnSuccess(new JSONObject("{\"HasError\": false,\"EquipmentAttachmentsComponentID\": 0,  \"Message\": \"Move attachment saved successfully\" }"));
                }
            }
        }catch(Exception ex){
            // Any exception here, including one from the local insert, is only logged, and
            // CallBack is not invoked.
            Helper.WriteToLog(Constants.AlertType.Error, "MoveAttachment", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
