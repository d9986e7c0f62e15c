/*
 * Uploads signature records for an entity, caches them in the local Signature table while offline,
 * and reads or clears that cache. Store posts to the web service when Global.NetWorkStatus is true
 * and otherwise inserts a row with a generated AppSignatureID. ListFromDB and Store report results
 * through the inherited CallBack field, so callers set it, and any filter fields, before calling.
 * A successful upload of an object that carries an AppSignatureID deletes that cached row, and a
 * failed upload falls back to Store only once the network is down, which routes it into the cache.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class Signature extends BaseClass {

    @SQLFieldElement
    public long AppSignatureID;

    @SQLFieldElement
    public long AppEntityID;

    public Long TaskID;

    @SQLFieldElement
    public String Type;

    @SQLFieldElement
    @Expose
    public Long EntityID;

    @SQLFieldElement
    @Expose
    public String EntityType;

    /**
     * Defaults to a PNG base64 data-URI prefix with nothing after it, so an unset signature still
     * carries this prefix.
     */
    @SQLFieldElement
    @Expose
    public String SignatureData = "data:image/png;base64,";

    @SQLFieldElement
    @Expose
    public String SignatureType;

    public void DeleteAll() {
        try {
            // Failures are only logged, and no callback is made.
            DBHandler.TruncateTable("Signature");
        } catch (Exception ex) {
           Helper.WriteToLog(Constants.AlertType.Error, "Signature", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    public void ListFromDB() {
        List<Signature> signatures = new ArrayList<>();
        try {
            SQLiteDatabase database = DBHandler.OpenDatabase();
            // The default filter returns only rows already linked to a server entity (EntityID >
            // 0) of the given EntityType.
            String query = "SELECT AppSignatureID,AppEntityID,EntityID,EntityType,Type,SignatureType,SignatureData FROM Signature " +
                    "WHERE EntityID > 0 AND EntityType = ?";

            // A non-zero AppEntityID switches the filter to the local entity id. It is
            // concatenated as a long, and only EntityType is bound, so AppEntityID 42 with
            // EntityType "Job" yields WHERE AppEntityID= 42 AND EntityType = 'Job'. A null
            // EntityType binds the text "null".
            if (Helper.IsNotNullOrZero(AppEntityID)) {
                query = "SELECT AppSignatureID,AppEntityID,EntityID,EntityType,Type,SignatureType,SignatureData FROM Signature " +
                        "WHERE AppEntityID= " + AppEntityID + " AND EntityType = ?";
            }
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(EntityType)});
            // An empty result skips the cursor mapping and hands OnSuccess an empty list.
            if (cursor.getCount() > 0) {
                List<Signature> signatureList = Helper.GetArrayListFromCursor(cursor, Signature.class);
                signatures = new ArrayList<>(signatureList);
            }

            cursor.close();
            DBHandler.CloseDatabase();
            CallBack.OnSuccess(signatures);
        } catch (Exception ex) {
            // On any exception here the error is logged and OnSuccess is not called.
            Helper.WriteToLog(Constants.AlertType.Error, "Signature", "ListFromDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void Store() {
        try {
            if (Global.NetWorkStatus) {

                // Only TaskID, Type and SignatureData are sent; the entity fields stay local.
                ArrayMap<String, Object> jsonBodyObject = new ArrayMap<>();
                jsonBodyObject.put("TaskID", this.TaskID);
                jsonBodyObject.put("Type", this.Type);
                jsonBodyObject.put("SignatureData", this.SignatureData);

                Call<JsonObject> request = RetrofitClient.GetInstance().WebServiceAPI.PostSignature(jsonBodyObject);

                request.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (!response.isSuccessful()) {
                            // Retries via Store() only when the network is now down, so the retry
                            // takes the offline branch and cannot loop online. While still online,
                            // an unsuccessful response reports the generic web-service error.
                            if (!Global.NetWorkStatus) {
                                OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                                Store();
                            } else if (CallBack != null) {
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            try {
                                // A zero AppSignatureID means the object was never cached, so
                                // there is no row to delete. Otherwise the cached row is removed
                                // only after the server accepts the upload.
                                if (Helper.IsNotNullOrZero(AppSignatureID)) {
                                    DBHandler.Delete("Signature", "AppSignatureID = ?", new String[] { String.valueOf(AppSignatureID) });
                                }
                                if (CallBack != null) {
                                    // Converts the Gson body to an org.json object through its
                                    // string form, matching the type the offline branch passes to
                                    // OnSuccess.
                                    JSONObject serverResponse = new JSONObject(response.body().toString());
                                    CallBack.OnSuccess(serverResponse);
                                }
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error,"Signature", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                if (CallBack != null) {
                                    CallBack.OnFailure(ex.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Network or conversion failures follow the same rule as unsuccessful
                        // responses. They fall back to the cache when offline and report the
                        // generic web-service error when online.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error,"Signature", "Store() - onFailure():" + t.getLocalizedMessage() + t.getMessage() + Arrays.toString(t.getStackTrace()));
                        if (!Global.NetWorkStatus) {
                            OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                            Store();
                        } else {
                            if (CallBack != null) {
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        }
                    }
                });
            } else {
                // Every offline save gets a fresh AppSignatureID, replacing any id already on the
                // object. Storing a cached signature again while offline therefore inserts a
                // second row.
                ContentValues values = Helper.GetContentValuesFromObject(this);
                values.put("AppSignatureID", Helper.GetUniqueNumber());
                DBHandler.Insert("Signature", values);

                if (CallBack != null) {
                    // The offline branch reports a server-shaped reply with HasError false, so
                    // callers handle both branches the same way.
                    CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Signature saved successfully\" }"));
                }
            }
        } catch (Exception ex) {
            // Errors raised while building the request or inserting locally are logged only, and
            // CallBack is not notified.
            Helper.WriteToLog(Constants.AlertType.Error, "Jobsite", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }
}
