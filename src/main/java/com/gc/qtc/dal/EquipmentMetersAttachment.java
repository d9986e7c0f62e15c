/*
 * Caches the meter attachments of equipment in the EquipmentMetersAttachment table. When online,
 * List fetches them for the EquipmentID field and first clears the cached rows for that equipment,
 * or the whole table when the id is 0. It then inserts the returned rows and passes the response
 * body to CallBack. When offline, List reads the cache and wraps it in the same type. Item reads
 * the cache synchronously.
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
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The meter attachments of an equipment, fetched from the server and cached in the sqLite DB.
 */

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMetersAttachment extends BaseClass {

    /**
     * SELECT list shared by the queries in Item and List. The leading and trailing spaces let it
     * sit directly between the SQL keywords.
     */
    private String columns = " EquipmentID, MeterID, MeterValue, MeterType, NoMetersOnEquipment ";
    
    /**
     * Besides holding a row's value, this field is the filter List sends to the server and uses
     * for cache deletion and offline reads, so it must be set before List runs.
     */
    @SQLFieldElement
    @Expose
    public Long EquipmentID;
    @SQLFieldElement
    @Expose
    public Integer MeterID;
    @SQLFieldElement
    @Expose
    public String MeterValue;
    @SQLFieldElement
    @Expose
    public String MeterType;
    @SQLFieldElement
    @Expose
    public String NoMetersOnEquipment;

    /**
     * Gson target for the server response, whose attachments arrive in a "Data" array. It starts
     * as an empty list, so the offline path hands over an empty list when nothing is cached.
     */
    public class EquipmentMetersAttachmentsList {
        @Expose
        @SerializedName("Data")
        public List<EquipmentMetersAttachment> EquipmentMetersAttachmentsLists = new ArrayList<>();
    }

    /**
     * Reads the stored meter attachments, all of them or only those of one equipment.
     *
     * @param EquipmentID the equipment to filter by; null or zero reads all
     * @return the stored attachments, or null on error
     */
    @SuppressLint("Range")
    public List<EquipmentMetersAttachment> Item(Long EquipmentID) {
        // Returned empty when nothing matches, and null only on an exception. The parameter hides
        // the field of the same name.
        List<EquipmentMetersAttachment> EquipmentMetersAttachmentList = new ArrayList<>();
        try {
            String Query = "SELECT " + columns + " FROM EquipmentMetersAttachment";
            SQLiteDatabase db = DBHandler.OpenDatabase();
            Cursor cursor = db.rawQuery(Query, null);
            // The unfiltered query runs first and is replaced by a filtered one only for a
            // non-null, non-zero id. For example, Item(0L) returns every cached row, and Item(7L)
            // returns only the rows of equipment 7.
            if (Helper.IsNotNullOrZero(EquipmentID)) {
                cursor.close();
                cursor = db.rawQuery("SELECT " + columns + "  FROM EquipmentMetersAttachment WHERE EquipmentID = ?", new String[]{String.valueOf(EquipmentID)});
            }
            if (cursor.getCount() > 0) {
                List<EquipmentMetersAttachment> EquipmentMetersAttachmentArrayList = Helper.GetArrayListFromCursor(cursor, EquipmentMetersAttachment.class);
                EquipmentMetersAttachmentList = new ArrayList<>(EquipmentMetersAttachmentArrayList);
            }
            cursor.close();
            DBHandler.CloseDatabase();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMetersAttachment", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
        return EquipmentMetersAttachmentList;
    }

    /**
     * Fetches the meter attachments from the server and caches them when online, otherwise reads them from the sqLite DB.
     */
    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                Call<EquipmentMetersAttachmentsList> call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentMetersAttachments(EquipmentID);
                call.enqueue(new Callback<EquipmentMetersAttachmentsList>() {
                    @Override
                    public void onResponse(Call<EquipmentMetersAttachmentsList> call, Response<EquipmentMetersAttachmentsList> response) {
                        if (response.isSuccessful()) {
                            EquipmentMetersAttachmentsList equipmentMetersAttachmentsList = response.body();
                            // The old rows are cleared even when the response has no data, so an
                            // empty answer leaves no stale attachments for that equipment.
                            if (EquipmentID == 0)
                                DBHandler.TruncateTable("EquipmentMetersAttachment");
                            else
                                DBHandler.Delete("EquipmentMetersAttachment", "EquipmentID=?", new String[]{String.valueOf(EquipmentID)});
                            // Each row is converted to ContentValues, and all rows go in a single
                            // Insert call.
                            if (Helper.IsNotNullList(equipmentMetersAttachmentsList.EquipmentMetersAttachmentsLists)) {
                                ArrayList<ContentValues> contentValues = new ArrayList<>();
                                equipmentMetersAttachmentsList.EquipmentMetersAttachmentsLists.forEach(row -> {
                                    ContentValues contentValue = Helper.GetContentValuesFromObject(row);
                                    contentValues.add(contentValue);
                                });
                                DBHandler.Insert("EquipmentMetersAttachment", contentValues);
                            }
                            CallBack.OnSuccess(response.body());
                        } else
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }

                    @Override
                    public void onFailure(Call<EquipmentMetersAttachmentsList> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMetersAttachment", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        // A transport failure does not fall back to the cache. The caller only
                        // gets the generic error message.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                // Offline path, using the same query steps as Item, but the result is delivered
                // through CallBack wrapped in EquipmentMetersAttachmentsList.
                List<EquipmentMetersAttachment> EquipmentMetersAttachmentList = new ArrayList<>();

                String Query = "SELECT " + columns + " FROM EquipmentMetersAttachment";
                SQLiteDatabase db = DBHandler.OpenDatabase();
                Cursor cursor = db.rawQuery(Query, null);
                if (Helper.IsNotNullOrZero(EquipmentID)) {
                    cursor.close();
                    cursor = db.rawQuery("SELECT " + columns + "  FROM EquipmentMetersAttachment WHERE EquipmentID = ?", new String[]{String.valueOf(EquipmentID)});
                }
                if (cursor.getCount() > 0) {
                    List<EquipmentMetersAttachment> EquipmentMetersAttachmentArrayList = Helper.GetArrayListFromCursor(cursor, EquipmentMetersAttachment.class);
                    EquipmentMetersAttachmentList = new ArrayList<>(EquipmentMetersAttachmentArrayList);
                }
                EquipmentMetersAttachmentsList equipmentMetersAttachmentsList = new EquipmentMetersAttachmentsList();
                if (Helper.IsNotNullList(EquipmentMetersAttachmentList))
                    equipmentMetersAttachmentsList.EquipmentMetersAttachmentsLists = EquipmentMetersAttachmentList;
                cursor.close();
                DBHandler.CloseDatabase();
                CallBack.OnSuccess(equipmentMetersAttachmentsList);
            }

        } catch (Exception ex) {
            // An exception here is only logged, and CallBack is not called on this path.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMetersAttachment", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
