/*
 * Lists the components of one equipment, chosen by the EquipmentID set on the instance, and
 * delivers them through CallBack. Online it fetches them, truncates the local EquipmentComponent
 * table, inserts them sorted by name and returns the sorted list; offline it reads that table back
 * filtered by EquipmentID. The nested EquipmentComponentList maps the JSON array under the
 * "EquipmentComponents" key.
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentComponent extends BaseClass {

    @SQLFieldElement
    @Expose
    public int EquipmentComponentID;
    /**
     * Must be set before List() is called, because both the web call and the offline WHERE clause
     * filter on it.
     */
    @SQLFieldElement
    @Expose
    public long EquipmentID;
    @SQLFieldElement
    @Expose
    public int ComponentID;
    @SQLFieldElement
    @Expose
    public String ComponentCode;
    @SQLFieldElement
    @Expose
    public String Component;
    @SQLFieldElement
    @Expose
    public String Position;

    /**
     * Like the other list methods in this package, it reports only through CallBack, which must be
     * set, and it returns nothing.
     */
    @SuppressLint("Range")
    public void List() {

        try {

            if(Global.NetWorkStatus) {

                Call<EquipmentComponentList> EquipmentComponentListCall = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentComponents(EquipmentID);
                EquipmentComponentListCall.enqueue(new Callback<EquipmentComponentList>() {

                    @Override
                    public void onFailure(Call<EquipmentComponentList> EquipmentComponentListCall, Throwable t) {
                        // The full error is logged, and the caller gets only the fixed
                        // Global.WSCallExceptionErrorMessage.
                        EquipmentComponentListCall.cancel();
                        String Description = "List() - onFailure():" + t.getMessage() + " -- " +  t.getLocalizedMessage();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentComponent", Description);

                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<EquipmentComponentList> EquipmentComponentListCall, Response<EquipmentComponentList> EquipmentComponentListResponse) {

                        if(EquipmentComponentListResponse.isSuccessful()) {

                            List<EquipmentComponent> lstEquipmentComponent = EquipmentComponentListResponse.body().EquipmentComponentList;

                            // The truncate names no EquipmentID, and it runs before the empty-list
                            // check, so an empty reply also leaves the table without the rows
                            // cleared here.
                            DBHandler.TruncateTable("EquipmentComponent");

                            if(Helper.IsNotNullList(lstEquipmentComponent)) {

                                lstEquipmentComponent.forEach(pEquipmentComponent -> {

                                    // Null names are replaced with "" first, so that trim() in the
                                    // comparator below cannot throw.
                                    pEquipmentComponent.Component = (pEquipmentComponent.Component != null) ? pEquipmentComponent.Component : "";

                                });

                                // The sort trims and ignores case, so "  valve", "Axle" and "pump"
                                // come out as "Axle", "pump", "  valve".
                                Collections.sort(lstEquipmentComponent, (lhs, rhs) -> lhs.Component.trim().compareToIgnoreCase(rhs.Component.trim()));

                                ArrayList<ContentValues> lstContentValues = new ArrayList<>();
                                lstEquipmentComponent.forEach(pEquipmentComponent -> lstContentValues.add(Helper.GetContentValuesFromObject(pEquipmentComponent)));

                                DBHandler.Insert("EquipmentComponent", lstContentValues);

                                CallBack.OnSuccess(lstEquipmentComponent);

                            } else
                                CallBack.OnSuccess(lstEquipmentComponent);

                        } else {

                            CallBack.OnFailure(Helper.GetErrorBodyString(EquipmentComponentListResponse));

                        }
                    }

                });

            } else {

                SQLiteDatabase db = DBHandler.OpenDatabase();
                // Only Component and Position are selected, so offline results carry those two
                // values, and the other fields are not read from the row.
                Cursor cursor = db.rawQuery("SELECT Component, Position FROM EquipmentComponent WHERE EquipmentID = " + EquipmentID + " ORDER BY Component COLLATE NOCASE ASC", null);
                List<EquipmentComponent> lstEquipmentComponent = new ArrayList<>();

                // With no rows the caller gets an empty list rather than null.
                if (cursor.getCount() > 0)
                    lstEquipmentComponent = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, EquipmentComponent.class));

                cursor.close();
                DBHandler.CloseDatabase();

                CallBack.OnSuccess(lstEquipmentComponent);

            }

        } catch (Exception ex) {

            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentComponent", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

    }

    public class EquipmentComponentList {

        /**
         * The server names the array "EquipmentComponents", unlike the "Data" key used by the
         * attachment responses.
         */
        @SerializedName("EquipmentComponents")
        @Expose
        public List<EquipmentComponent> EquipmentComponentList = new ArrayList<>();

    }

}
