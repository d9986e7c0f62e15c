/*
 * Loads the phase code list and hands it to the CallBack inherited from BaseClass. The list comes
 * from the web service when Global.NetWorkStatus is true and from the local SQLite PhaseCode table
 * otherwise. Each successful online response replaces the local table: the table is truncated, and
 * the codes are normalized, sorted and given a display name. They are written back to the table
 * only when the company has the WorkOrders module. Offline reads therefore see the last stored
 * download, or an empty list if that module is off.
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
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * List relies on Iterable.forEach with lambdas, which needs API level N (24).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class PhaseCode extends BaseClass {

    @SQLFieldElement
    @Expose
    public String AccountingCostTypesCostType;
    @SQLFieldElement
    @Expose
    public String AccountingCostTypesDescription;
    @SQLFieldElement
    @Expose
    public Boolean Active;
    @SQLFieldElement
    @Expose
    public Integer CostTypeID;
    @SQLFieldElement
    @Expose
    public String Description;
    @SQLFieldElement
    @Expose
    public Date EndDate;
    @SQLFieldElement
    @Expose
    public String GeoFencesName;
    @SQLFieldElement
    @Expose
    public Integer JobID;
    @SQLFieldElement
    @Expose
    public String PhaseCode1;
    @SQLFieldElement
    @Expose
    public Integer PhaseCodeID;
    @SQLFieldElement
    @Expose
    public Date StartDate;
    /**
     * Not received from the service; List computes it after each download.
     */
    @SQLFieldElement
    public String DisplayPhaseCodeName;

    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetPhaseCodes().enqueue(new Callback<PhaseCode.PhaseCodeList>() {

                    @Override
                    public void onResponse(Call<PhaseCode.PhaseCodeList> call, Response<PhaseCode.PhaseCodeList> response) {


                        if (response.isSuccessful()) {
                            List<PhaseCode> phaseCodes = response.body().PhaseCodeList;
                            // The table is truncated before the null check, so a successful
                            // response with no codes leaves the table empty.
                            DBHandler.TruncateTable("PhaseCode");
                            if (Helper.IsNotNullList(phaseCodes)) {
                                // Null codes become "" first, because the comparator below calls
                                // trim() on every code.
                                phaseCodes.forEach(f -> f.PhaseCode1 = f.PhaseCode1 == null ? "" : f.PhaseCode1);
                                // Sorts by the trimmed code, ignoring case, while keeping the
                                // untrimmed value. For example, " b2", "A1" and "a3" end up as A1,
                                // a3, " b2". Display names then become "100 - Yard" for code "100"
                                // with geofence "Yard", or just "100" when there is no geofence.
                                Collections.sort(phaseCodes, (o1, o2) -> o1.PhaseCode1.trim().compareToIgnoreCase(o2.PhaseCode1.trim()));
                                //Display Data in Dropdown as code + geofence name
                                phaseCodes.forEach(f -> f.DisplayPhaseCodeName = f.PhaseCode1 + (f.GeoFencesName == null ? "" : " - " + f.GeoFencesName));

                                // Without the WorkOrders module nothing is written, so the table
                                // truncated above stays empty.
                                if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.WorkOrders.name())) {
                                    //Store Data in SQLite If Company Allows WorkOrders Option
                                    ArrayList<ContentValues> contentValues = new ArrayList<>();
                                    // Each object becomes one ContentValues row, and all the rows
                                    // go to DBHandler in a single Insert call.
                                    phaseCodes.forEach(pl -> contentValues.add(Helper.GetContentValuesFromObject(pl)));
                                    DBHandler.Insert("PhaseCode", contentValues);
                                }
                                //CallBack to List
                                CallBack.OnSuccess(phaseCodes);
                            } else
                                CallBack.OnSuccess(new ArrayList<PhaseCode>());
                        } else
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));

                    }

                    @Override
                    public void onFailure(Call<PhaseCode.PhaseCodeList> call, Throwable t) {
                        // A transport failure reports only the throwable's message and leaves the
                        // local table untouched.
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                // The offline path reads the rows already ordered case-insensitively by
                // PhaseCode1. Unlike the online sort, the SQL ordering does not trim codes first.
                SQLiteDatabase sqLiteDatabase = DBHandler.OpenDatabase();
                Cursor c = sqLiteDatabase.rawQuery("SELECT * FROM PhaseCode ORDER BY PhaseCode1 COLLATE NOCASE ASC", null);
                ArrayList<PhaseCode> PhaseCodeList = new ArrayList<>();
                // An empty table yields an empty list, never null.
                if (c.getCount() > 0) {
                    List<PhaseCode> phaseCodeList = Helper.GetArrayListFromCursor(c, PhaseCode.class);
                    PhaseCodeList = new ArrayList<>(phaseCodeList);

                }
                // The cursor is closed first and the database after it; if anything throws, the
                // outer catch only logs and no callback is made.
                c.close();
                DBHandler.CloseDatabase();
                //CallBack to List
                CallBack.OnSuccess(PhaseCodeList);
            }

        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PhaseCode", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public String toString() {
        // Returns the display name computed in List.
        return DisplayPhaseCodeName;
    }

    /**
     * Response envelope for GetPhaseCodes, where the codes arrive under the JSON key PhaseCodes.
     */
    public class PhaseCodeList {
        @SerializedName("PhaseCodes")
        @Expose
        public List<PhaseCode> PhaseCodeList = new ArrayList<>();
    }

}
