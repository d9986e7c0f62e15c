/*
 * Loads the equipment parts catalogue, from the web service when Global.NetWorkStatus is true and
 * from the local SQLite table EquipmentPart otherwise, and passes the list to the inherited
 * CallBack. The online path drops parts without a SKU, sorts the rest by SKU and, when the
 * inherited IsCache flag is set, replaces the whole table with that list so the offline path can
 * serve it later. The @SQLFieldElement fields line up with the seven columns the offline SELECT
 * names.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentPart extends BaseClass {

    @SQLFieldElement
    @Expose
    public Long EquipmentPartID;

    @SQLFieldElement
    @Expose
    public String AlternatePartNumber;

    @SQLFieldElement
    @Expose
    public String Vendor;

    @SQLFieldElement
    @Expose
    public String Notes;

    @SQLFieldElement
    @Expose
    public String Name;

    @SQLFieldElement
    @Expose
    public String SKU;

    @SQLFieldElement
    @Expose
    public Double UnitCost;

    @SuppressLint("Range")
    public void List()
    {
        try
        {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentParts().enqueue(new Callback<List<EquipmentPart>>() {
                    @Override
                    public void onFailure(Call<List<EquipmentPart>> call, Throwable t) {

                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPart", "List():" + t.getMessage());

                        CallBack.OnFailure(t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<List<EquipmentPart>> call, Response<List<EquipmentPart>> response) {
                        if (response.isSuccessful()) {
                            List<EquipmentPart> result = response.body();

                            if (Helper.IsNotNullList(result)) {

                                // Parts whose SKU fails Helper.IsNotNullOrEmpty are dropped first,
                                // so the sort below never calls trim on a null SKU.
                                result = result.stream()
                                        .filter(p -> Helper.IsNotNullOrEmpty(p.SKU))
                                        .collect(Collectors.toList());

                                // Trimmed, case-insensitive SKU order: " ab-2" and "AB-1" compare
                                // as "ab-2" against "AB-1", so AB-1 comes first.
                                Collections.sort(result, (p1, p2) -> p1.SKU.trim().compareToIgnoreCase(p2.SKU.trim()));

                                // The table is emptied before inserting, so the cached rows are
                                // the filtered list of the latest reply rather than a merge with
                                // older rows.
                                if (IsCache) {
                                    DBHandler.TruncateTable("EquipmentPart");

                                    ArrayList<ContentValues> cvList = new ArrayList<>();

                                    result.forEach(p -> {
                                        cvList.add(Helper.GetContentValuesFromObject(p));
                                    });

                                    DBHandler.Insert("EquipmentPart", cvList);
                                }


                                CallBack.OnSuccess(result);

                            } else {
                                // A result Helper.IsNotNullList rejects is passed on as is, and
                                // the cache is left untouched.
                                if (CallBack != null) {
                                    CallBack.OnSuccess(result);
                                }
                            }
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPart", "List():" + Helper.GetErrorBodyString(response));

                            if (CallBack != null) {
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }
                        }
                    }
                });
            }
            else
            {
                // Offline path: the cached rows are read synchronously, so CallBack runs before
                // List returns, unlike the online path.
                SQLiteDatabase sqLiteDatabase = DBHandler.OpenDatabase();
                // ORDER BY SKU uses SQLite's default binary collation with no trimming, so
                // mixed-case or padded SKUs can come back in a different order than the online
                // sort gives.
                String strSQL = "SELECT EquipmentPartID,AlternatePartNumber,Vendor,Notes,Name,SKU,UnitCost FROM EquipmentPart ORDER BY SKU";
                Cursor oCursor = sqLiteDatabase.rawQuery(strSQL, null);
                ArrayList<EquipmentPart> equipmentPartArrayList = new ArrayList<>();

                // With no rows the caller gets an empty list rather than null.
                if (oCursor.getCount() > 0) {
                    List<EquipmentPart> tmpEquipmentPartList = Helper.GetArrayListFromCursor(oCursor,EquipmentPart.class);
                    equipmentPartArrayList = new ArrayList<>(tmpEquipmentPartList);
                }

                // The cursor is closed before the database so it does not outlive its connection.
                oCursor.close();

                DBHandler.CloseDatabase();

                if (CallBack != null) {
                    CallBack.OnSuccess(equipmentPartArrayList);
                }

            }
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentPart","List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
