/*
 * Keeps the equipment drop-down list in step between a web service and a local SQLite table named
 * DropDownEquipment, and hands every result to the CallBack inherited from BaseClass instead of
 * returning it. List fetches from the server when Global.NetWorkStatus is set, sorts by
 * CustomerEquipmentID, and replaces the cached rows when IsCache is set; offline it falls back to
 * ListFromDB. Item() finds one entry by this instance's EquipmentID, online in the full server
 * list and offline through Item(Long). Store writes only the meter readings back to a cached row
 * with the same EquipmentID.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.common.IgnoreFieldElement;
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
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Longitude, Latitude and EquipmentType are marked IgnoreFieldElement instead of SQLFieldElement,
 * and ShowLocateEquipment carries neither mark, so these four fields stand apart from the others
 * in the table mapping.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DropDownEquipment extends BaseClass {
    @Expose
    @SQLFieldElement
    public long EquipmentID;

    @Expose
    @SQLFieldElement
    public String CustomerEquipmentID;

    @Expose
    @SQLFieldElement
    public String SerialNumber;

    @Expose
    @SQLFieldElement
    public String PlateNumber;

    @Expose
    @SQLFieldElement
    public String Make;

    @Expose
    @SQLFieldElement
    public String Model;

    @Expose
    @SQLFieldElement
    public String Year;

    @Expose
    @SQLFieldElement
    public String EquipmentStatus;

    @Expose
    @SQLFieldElement
    public Double Tank1Capacity;

    @Expose
    @SQLFieldElement
    public Double Tank2Capacity;

    @Expose
    @SQLFieldElement
    public Double CumulativeOperatingHours;

    @Expose
    @SQLFieldElement
    public String Description;

    @Expose
    @SQLFieldElement
    public String Operator;

    @Expose
    @IgnoreFieldElement
    public Double Longitude;

    @Expose
    @IgnoreFieldElement
    public Double Latitude;

    @Expose
    @SQLFieldElement
    public Date LastReportDateTime;

    @Expose
    @SQLFieldElement
    public Double Odometer;

    @Expose
    @SQLFieldElement
    public int OdometerUOMID;

    @Expose
    @SQLFieldElement
    public Double OdometerConverted;

    @Expose
    @SQLFieldElement
    public Double FuelConsumed;

    @Expose
    @SQLFieldElement
    public int FuelConsumedUOMID;

    @Expose
    @SQLFieldElement
    public Double FuelConsumedConverted;

    @Expose
    public Boolean ShowLocateEquipment = false;

	@Expose
    @SQLFieldElement
    public String LastReportDateTimeCF;

    @Expose
    @IgnoreFieldElement
    public String EquipmentType = "";

    @Expose
    @SQLFieldElement
    public Double ProductionMeter;
    @Expose
    @SQLFieldElement
    public String ProductionMeterUOM;

    @Expose
    @SQLFieldElement
    @Nullable
    public int GeoFenceID;

    /**
     * Both cache queries read only these columns. PlateNumber, EquipmentStatus, Description,
     * Operator, LastReportDateTime and GeoFenceID are not among them, so objects built from the
     * cache keep default values for those fields, for example GeoFenceID 0 and Operator null.
     */
    String selectColumns = "EquipmentID, CustomerEquipmentID, SerialNumber, Make, Model, Year, Tank1Capacity," +
            "Tank2Capacity,CumulativeOperatingHours,OdometerConverted,Odometer,OdometerUOMID,FuelConsumedConverted," +
            "FuelConsumed,FuelConsumedUOMID,ProductionMeter,ProductionMeterUOM,LastReportDateTimeCF";

    /**
     * Reads one cached row by id without touching the network and returns it directly rather than
     * through CallBack; any exception is logged and gives null.
     */
    @SuppressLint("Range")
    public DropDownEquipment Item(Long equipmentId) {
        try {
            Cursor cursor = null;
            cursor = DBHandler.OpenDatabase().rawQuery("SELECT " + selectColumns +
                    " FROM DropDownEquipment WHERE EquipmentID = ?  LIMIT 1", new String[]{String.valueOf(equipmentId)});
            // Starts as a blank instance, so when no row matches, the check further down sees
            // EquipmentID 0.
            DropDownEquipment objItem = new DropDownEquipment();
            if (cursor.getCount() > 0) {
                List<DropDownEquipment> listItems = Helper.GetArrayListFromCursor(cursor, DropDownEquipment.class);
                // LIMIT 1 allows at most one row, so the first element is the only one.
                objItem = listItems.get(0);
            }
            // The cursor is closed before the database, so the query is finished before its
            // connection goes away.
            cursor.close();
            DBHandler.CloseDatabase();
            // A missed lookup leaves the blank instance with EquipmentID 0, and this test is
            // applied to it before null is returned.
            if (objItem == null || Helper.IsNullOrZero(objItem.EquipmentID))
                return null;
            return objItem;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DropDownEquipment", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    /**
     * Looks up the entry matching this instance's EquipmentID, so that field must be set before
     * the call. The result goes to CallBack.OnSuccess and is null when the server list has no
     * match.
     */
    @SuppressLint("Range")
    public void Item() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetDropDownEquipments()
                        .enqueue(new Callback<DropDownEquipmentList>() {
                            @Override
                            public void onFailure(Call<DropDownEquipmentList> call, Throwable t) {
                                Helper.WriteToLog(Constants.AlertType.Error, "DropDownEquipment", "List():" + t.getLocalizedMessage());
                                CallBack.OnFailure(t.getLocalizedMessage());
                            }

                            @Override
                            public void onResponse(Call<DropDownEquipmentList> call, Response<DropDownEquipmentList> response) {
                                if (response.isSuccessful()) {
                                    List<DropDownEquipment> equipments = response.body().DropDownEquipmentList;
                                    if (Helper.IsNotNullList(equipments)) {
                                        // The ids are primitive longs compared with ==, so the
                                        // match is exact; if ids repeat, the first one in server
                                        // order wins.
                                        DropDownEquipment equipment = equipments.stream().filter(
                                                p -> p.EquipmentID == EquipmentID
                                        ).findFirst().orElse(null);
                                        CallBack.OnSuccess(equipment);
                                    } else
                                        CallBack.OnFailure(null);
                                } else {
                                    Helper.WriteToLog(Constants.AlertType.Error, "DropDownEquipment", "List():" + Helper.GetErrorBodyString(response));
                                    CallBack.OnFailure(null);
                                }
                            }
                        });
            } else {
                // Offline path: reads the cache synchronously and reports through OnSuccess, which
                // receives null when the id is not cached.
                CallBack.OnSuccess(Item(EquipmentID));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DropDownEquipment", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }


    /**
     * Empties the whole cache table. List calls it just before reinserting, so the table holds
     * only the latest server list.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("DropDownEquipment");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DropDownEquipment", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Lists all equipment, from the server when online and from the cache otherwise; results
     * arrive only through CallBack.
     */
    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetDropDownEquipments()
                        .enqueue(new Callback<DropDownEquipmentList>() {
                            @Override
                            public void onFailure(Call<DropDownEquipmentList> call, Throwable t) {
                                Helper.WriteToLog(Constants.AlertType.Error, "DropDownEquipment", "List():" + t.getLocalizedMessage());
                                CallBack.OnFailure(t.getLocalizedMessage());
                            }

                            @Override
                            public void onResponse(Call<DropDownEquipmentList> call, Response<DropDownEquipmentList> response) {
                                if (response.isSuccessful()) {
                                    List<DropDownEquipment> equipments = response.body().DropDownEquipmentList;
                                    if (Helper.IsNotNullList(equipments)) {
                                        equipments.forEach(item -> {
                                            // Null ids become "" so that the comparator's trim()
                                            // always has a string to work on.
                                            item.CustomerEquipmentID = item.CustomerEquipmentID == null ? "" : item.CustomerEquipmentID;
                                        });
                                        // Sorts ignoring case and surrounding spaces. For example
                                        // " b7", "A12", "a3" end up as "A12", "a3", " b7", because
                                        // "a12" compares below "a3" at the second character.
                                        Collections.sort(equipments, (p1, p2) -> p1.CustomerEquipmentID.trim().compareToIgnoreCase(p2.CustomerEquipmentID.trim()));
                                    }
                                    // The table is replaced only when IsCache is set and the
                                    // server sent a list. A null list leaves the table untouched,
                                    // while an empty list clears it and inserts nothing.
                                    if (IsCache && equipments != null) {
                                        DeleteAll();
                                        ArrayList<ContentValues> batch = new ArrayList<>();
                                        for (DropDownEquipment item : equipments) {
                                            batch.add(Helper.GetContentValuesFromObject(item));
                                        }
                                        // All rows go to the table in one batch call, after
                                        // DeleteAll has emptied it.
                                        DBHandler.Insert("DropDownEquipment", batch);
                                        CallBack.OnSuccess(equipments);
                                    } else
                                        CallBack.OnSuccess(equipments);
                                } else {
                                    Helper.WriteToLog(Constants.AlertType.Error, "DropDownEquipment", "List():" + Helper.GetErrorBodyString(response));
                                    // Passes the error body text to OnFailure, while Item() passes
                                    // null in the same case.
                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }
                        });
            } else
                ListFromDB();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DropDownEquipment", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Reads the whole cache ordered by CustomerEquipmentID, with case ignored through SQLite's
     * NOCASE collation. It reports through OnSuccess, with an empty list when the table has no
     * rows.
     */
    @SuppressLint("Range")
    public void ListFromDB() {
        try {
            Cursor cursor = null;
            cursor = DBHandler.OpenDatabase().rawQuery("SELECT " + selectColumns +
                    " FROM DropDownEquipment ORDER BY CustomerEquipmentID COLLATE NOCASE ASC", null);
            List<DropDownEquipment> listItems = new ArrayList<>();
            if (cursor.getCount() > 0) {
                listItems = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, DropDownEquipment.class));
            }
            cursor.close();
            DBHandler.CloseDatabase();
            CallBack.OnSuccess(listItems);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DropDownEquipment", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Updates only five meter columns of the cached row whose EquipmentID matches this instance;
     * other columns keep their values, and a null field is written as SQL NULL.
     */
    public void Store() {
        try {
            ContentValues record = new ContentValues();
            record.put("CumulativeOperatingHours", CumulativeOperatingHours);
            record.put("FuelConsumed", FuelConsumed);
            record.put("FuelConsumedConverted", FuelConsumedConverted);
            record.put("OdometerConverted", OdometerConverted);
            record.put("Odometer", Odometer);
            DBHandler.Update("DropDownEquipment", record, "EquipmentID=?", new String[]{String.valueOf(EquipmentID)});
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DropDownEquipment", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Response wrapper: Gson fills the list from the JSON array under the key "Equipment".
     */
    public class DropDownEquipmentList {
        @Expose
        @SerializedName("Equipment")
        public List<DropDownEquipment> DropDownEquipmentList = new ArrayList<DropDownEquipment>();
    }

}
