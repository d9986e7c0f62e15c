/*
 * Fetches equipment groups and passes the list to the inherited CallBack. When
 * Global.NetWorkStatus is true the list comes from the web service, otherwise from the local
 * EquipmentGroup table. An online success replaces the whole table: DeleteAll() truncates it, then
 * the sorted reply is inserted, so the offline branch later reads what the last successful fetch
 * stored. Results reach the caller only through CallBack.OnSuccess or OnFailure, asynchronously
 * online and synchronously offline.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentGroup extends BaseClass {
    @Expose
    @SQLFieldElement
    public Integer ID;
    @Expose
    @SQLFieldElement
    public String Name;

    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("EquipmentGroup");
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentGroup", "DeleteAll():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                Call<List<EquipmentGroup>> call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentGroups();
                call.enqueue(new Callback<List<EquipmentGroup>>() {
                    @Override
                    public void onResponse(Call<List<EquipmentGroup>> call, Response<List<EquipmentGroup>> response) {
                        if (response.isSuccessful()) {
                            List<EquipmentGroup> equipmentGroups = response.body();
                            // This runs before the null check, so a successful reply with a null
                            // or empty body leaves the local table empty.
                            DeleteAll();

                            if (Helper.IsNotNullList(equipmentGroups)) {
                                equipmentGroups.forEach(e -> {
                                    // Null names become "" so the trim in the sort cannot throw,
                                    // and that "" is also the value that gets stored.
                                    e.Name = e.Name == null ? "" : e.Name;
                                });
                                // Names are compared trimmed and ignoring case, so " beta" and
                                // "Alpha" end up as "Alpha" then " beta"; blank names come first.
                                Collections.sort(equipmentGroups, (a, b) -> a.Name.trim().compareToIgnoreCase(b.Name.trim()));
                                ArrayList<ContentValues> contentValuesList = new ArrayList<>();
                                equipmentGroups.forEach(eg -> {
                                    contentValuesList.add(Helper.GetContentValuesFromObject(eg));
                                });
                                DBHandler.Insert("EquipmentGroup", contentValuesList);
                                CallBack.OnSuccess(equipmentGroups);
                            }
                            else {
                                CallBack.OnSuccess(equipmentGroups);
                            }
                        }
                        else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<EquipmentGroup>> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentGroup", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        // Callers get the shared generic message, while the throwable's detail
                        // goes only to the log.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                //If Offline
                Cursor cursor = DBHandler.OpenDatabase().rawQuery("SELECT ID, Name FROM EquipmentGroup ORDER BY Name COLLATE NOCASE ASC", null);
                List<EquipmentGroup> equipmentGroups = new ArrayList<>();

                // An empty table keeps the empty list, so OnSuccess still fires with no items
                // instead of a failure.
                if (cursor.getCount() > 0) {
                    equipmentGroups = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, EquipmentGroup.class));
                }

                cursor.close();
                DBHandler.CloseDatabase();
                CallBack.OnSuccess(equipmentGroups);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentGroup", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
