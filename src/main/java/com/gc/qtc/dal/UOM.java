/*
 * Units of measure, cached in the local UOM table and loaded from the web service. When online,
 * List replaces the whole table with the server's list sorted by unit name and passes that list to
 * CallBack; when offline it reads the table in name order instead. Item looks up one unit by ID in
 * the table and falls back to Global.UOMList when no row matches. List checks CallBack for null on
 * every path, so it can also be run just to refresh the table.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class UOM extends BaseClass {

    @SQLFieldElement
    @Expose
    public Integer UOMID;
    @SQLFieldElement
    @Expose
    public String UOM;
    @SQLFieldElement
    @Expose
    public String StandardName;
    @SQLFieldElement
    @Expose
    public String UOMType;

    @SuppressLint("Range")
    public UOM Item(final Integer nItemID) {
        UOM u = null;
        try {
            SQLiteDatabase db = DBHandler.OpenDatabase();
            final String sql = "SELECT UOMID,UOM,StandardName,UOMType FROM UOM WHERE UOMID = " + nItemID;
            Cursor cursor = db.rawQuery(sql, null);

            if (cursor.getCount() > 0) {
                List<Object> objects = Helper.GetArrayListFromCursor(cursor, UOM.class);
                List<UOM> uoms = objects.stream().map(o -> (UOM) o).collect(Collectors.toList());
                // If several rows share the ID, only the first is returned.
                u = uoms.get(0);
                cursor.close();
                DBHandler.CloseDatabase();

                return u;
            }
            cursor.close();
            DBHandler.CloseDatabase();
            u = Global.UOMList.stream().filter(uom -> uom.UOMID.equals(nItemID)).findFirst().orElse(null);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UOM", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            u = null;
        }
        return u;
    }

    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetUOMs().enqueue(new Callback<UOMList>() {
                    @Override
                    public void onResponse(@NonNull Call<UOMList> call, @NonNull Response<UOMList> response) {
                        if (response.isSuccessful()) {
                            // The table is truncated before the list is checked, so a reply whose
                            // list Helper.IsNotNullList rejects leaves the table empty.
                            List<UOM> list = response.body().UOMList;

                            DBHandler.TruncateTable("UOM");

                            if (Helper.IsNotNullList(list)) {
                                // Null names become "" first, because the comparator below calls
                                // trim on each UOM and would throw on null.
                                list.forEach(uom -> uom.UOM = uom.UOM == null ? "" : uom.UOM);
                                // Sorts by trimmed name, ignoring case: "psi", " Bar", "Kg" become
                                // " Bar", "Kg", "psi", and the stored names keep their spaces.
                                Collections.sort(list, (p1, p2) -> p1.UOM.trim().compareToIgnoreCase(p2.UOM.trim()));

                                final ArrayList<ContentValues> contentValues = new ArrayList<>();
                                list.forEach(uom -> contentValues.add(Helper.GetContentValuesFromObject(uom)));
                                // All rows go in through one Insert call that takes the whole list
                                // of ContentValues.
                                DBHandler.Insert("UOM", contentValues);

                                if (CallBack != null) {
                                    CallBack.OnSuccess(list);
                                }
                            }
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "UOM", "List():" + Helper.GetErrorBodyString(response));
                            if (CallBack != null) {
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UOMList> call, @NonNull Throwable t) {
                        // Here the throwable's own message goes to CallBack, and the cached table
                        // is left as it was.
                        Helper.WriteToLog(Constants.AlertType.Error, "UOM", "List():" + t.getMessage());
                        if (CallBack != null) {
                            CallBack.OnFailure(t.getMessage());
                        }
                    }
                });
            } else {
                SQLiteDatabase db = DBHandler.OpenDatabase();
                // NOCASE ordering matches the online sort, except that the online sort also trims
                // spaces, so names with leading spaces can land in a different place.
                final String sql = "SELECT UOMID,UOM,StandardName,UOMType FROM UOM ORDER BY UOM COLLATE NOCASE ASC";
                Cursor cursor = db.rawQuery(sql, null);
                List<UOM> uoms = new ArrayList<>();

                if (cursor.getCount() > 0) {
                    List<Object> objects = Helper.GetArrayListFromCursor(cursor, UOM.class);
                    uoms = objects.stream().map(o -> (UOM) o).collect(Collectors.toList());
                }
                cursor.close();
                DBHandler.CloseDatabase();
                if (CallBack != null) {
                    CallBack.OnSuccess(uoms);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UOM", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public String toString() {
        // The unit name serves as the text form; it is null when the field was never set.
        return UOM;
    }

    public class UOMList {
        @Expose
        @SerializedName("uom")
        public List<UOM> UOMList;

        public UOMList() {
            UOMList = new ArrayList<>();
        }
    }
}
