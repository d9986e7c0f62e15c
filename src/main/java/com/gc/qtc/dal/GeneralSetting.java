/*
 * Reads a named setting, taking it from the server while online and from the local GeneralSetting
 * table while offline, and keeps that table as a cache. Item(name) fetches the value synchronously
 * and returns the record. When it is online it also deletes any cached row for the name and stores
 * the new one. Store only inserts, which is why Item deletes first.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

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

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class GeneralSetting extends BaseClass {

    @Expose
    @SQLFieldElement
    public String SettingName;

    @Expose
    @SQLFieldElement
    public String SettingValue;

    public GeneralSetting() {
    }

    @SuppressLint("Range")
    public GeneralSetting Item(String SettingName) {
        // Stays null when the online reply is not 2xx, and is reset to null on any exception, so
        // callers must handle a null result.
        GeneralSetting SettingRecord = null;
        try {
            if (!Global.NetWorkStatus) {
                SQLiteDatabase db = DBHandler.OpenDatabase();
                // Offline path: the cached row for the name, at most one because of LIMIT 1.
                Cursor cursor = db.rawQuery("SELECT SettingName,SettingValue FROM GeneralSetting WHERE SettingName= ?  LIMIT 1", new String[]{SettingName});
                if (cursor.getCount() > 0) {
                    SettingRecord = new GeneralSetting();
                    SettingRecord = Helper.GetArrayListFromCursor(cursor, GeneralSetting.class).get(0);
                    cursor.close();
                    DBHandler.CloseDatabase();
                } else {
                    cursor.close();
                    DBHandler.CloseDatabase();
                    // Offline, a missing setting is not an error: the record carries the name with
                    // an empty value instead of null.
                    SettingRecord = new GeneralSetting();
                    SettingRecord.SettingName = SettingName;
                    SettingRecord.SettingValue = "";
                }
            } else {
                // execute() runs the request synchronously and blocks the calling thread until a
                // reply or failure; Android refuses network calls on the main thread, so Item must
                // run on a background thread.
                Response<JsonObject> response = RetrofitClient.GetInstance().WebServiceAPI.GetCompanyAttribute(SettingName).execute();
                if (response.isSuccessful()) {
                    JSONObject jResponse;
                    try {
                        jResponse = new JSONObject(response.body().toString());
                        // getString throws JSONException when Value is absent; that is logged and
                        // null returned, and the cached row survives because the delete below has
                        // not run yet.
                        String SettingValue = jResponse.getString("Value");
                        DBHandler.Delete("GeneralSetting", "SettingName = ?", new String[]{String.valueOf(SettingName)});
                        SettingRecord = new GeneralSetting();
                        SettingRecord.SettingName = SettingName;
                        SettingRecord.SettingValue = SettingValue;
                        SettingRecord.Store();
                    } catch (JSONException e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "GeneralSetting", "Item():" + SettingName + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeneralSetting", "Item():" + SettingName + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            SettingRecord = null;
        }
        return SettingRecord;
    }

    /**
     * Inserts a row and never updates one, so replacing a setting needs the old row deleted first,
     * as Item does.
     */
    public void Store() {
        try {
            ContentValues values = Helper.GetContentValuesFromObject(this);

            values.put("SettingName", SettingName);
            values.put("SettingValue", SettingValue);
            DBHandler.Insert("GeneralSetting", values);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeneralSetting", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
