/*
 * Loads the equipment status names, fetching them from the web service when online and reading a
 * local SQLite table when offline. Online, the fetched names replace that table's rows in sorted
 * order, so later offline reads return the list last fetched. Both paths pass a List<String> of
 * names, not EquipmentStatus objects, to CallBack.OnSuccess. Online errors go to OnFailure, and an
 * exception on either path is only logged.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentStatus extends BaseClass {
    @Expose
    public String StatusName;

    public EquipmentStatus() {
    }

    /**
     * getColumnIndex can return -1, which lint flags when the index is passed to getString; the
     * annotation silences that check.
     */
    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                Call<EquipmentStatusList> Call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentStatuses();
                Call.enqueue(new Callback<EquipmentStatusList>() {
                    @Override
                    public void onResponse(Call<EquipmentStatusList> call, Response<EquipmentStatusList> response) {
                        if (response.isSuccessful()) {
                            // The names arrive as a plain string array under the reply's "Message"
                            // key.
                            List<String> List = response.body().EquipmentStatusList;
                            // The table is emptied before the null check, so a null or empty reply
                            // clears the cached statuses.
                            DBHandler.TruncateTable("EquipmentStatus");
                            if (Helper.IsNotNullList(List)) {
                                // Sorts in place, so the list later given to OnSuccess is sorted
                                // as well.
                                Collections.sort(List);
                                List.forEach(statusName -> {
                                    ContentValues values = new ContentValues();
                                    values.put("StatusName", statusName);
                                    DBHandler.Insert("EquipmentStatus", values);
                                });
                            }
                            // OnSuccess runs even when the list is null, so callers must handle a
                            // null argument.
                            CallBack.OnSuccess(List);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<EquipmentStatusList> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentStatus", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                // ORDER BY gives the offline list the same alphabetical order that the online path
                // produces by sorting.
                String QueryString = "SELECT * FROM EquipmentStatus ORDER BY StatusName";
                Cursor cursor = DBHandler.OpenDatabase().rawQuery(QueryString, null);
                List<String> EquipmentStatusList = new ArrayList();
                // moveToFirst returns false on an empty table, and OnSuccess then receives an
                // empty list.
                if (cursor.moveToFirst()) {
                    do {
                        EquipmentStatus EquipmentStatus = new EquipmentStatus();
                        EquipmentStatus.StatusName = cursor.getString(cursor.getColumnIndex("StatusName"));
                        EquipmentStatusList.add(EquipmentStatus.StatusName);
                    } while (cursor.moveToNext());
                }
                // The cursor is closed before the database, because the cursor reads from that
                // open database.
                cursor.close();
                DBHandler.CloseDatabase();
                CallBack.OnSuccess(EquipmentStatusList);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentStatus", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public class EquipmentStatusList {
        @Expose
        @SerializedName("Message")
        public List<String> EquipmentStatusList = new ArrayList();
    }
}
