/*
 * Loads accounting repair types, online from the web service and offline from the local
 * AccountingRepairType table, and reports them through the CallBack field inherited from
 * BaseClass. A successful online response empties the table. Each RepairType is passed through
 * Helper.IsNullOrEmptyString, and the rows are sorted by RepairType and inserted. The offline path
 * reads them back ordered by RepairType. toString returns RepairType alone, so an item shows as
 * its repair type text.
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AccountingRepairType extends BaseClass
{
    //region Constructor
    public AccountingRepairType()
    {

    }
    //endregion
    //region Properties
    @SQLFieldElement
    @Expose
    public Integer RepairTypeID;

    @SQLFieldElement
    @Expose
    public String RepairType;

    //endregion

    //region Methods
    //region Methods : CRUD
    @SuppressLint("Range")
    public void List() {
        // Becomes true only just before the offline OnSuccess, so an exception from that callback
        // is logged without a second report through OnFailure.
        boolean delivered = false;
        try
        {
            if(Global.NetWorkStatus)
            {
                // The request is asynchronous: List() returns right after enqueue, and CallBack is
                // reached later from onResponse or onFailure.
                RetrofitClient.GetInstance().WebServiceAPI.GetAccountingRepairType().enqueue(new Callback<AccountingRepairTypeList>() {
                    @Override
                    public void onResponse(@NonNull Call<AccountingRepairTypeList> call, @NonNull Response<AccountingRepairTypeList> response) {
                        if(response.isSuccessful())
                        {
                            List<AccountingRepairType> _lst = response.body().AccountingRepairTypeList;
                            // Truncation comes before the list check, so a response with no rows
                            // wipes the stored repair types.
                            DBHandler.TruncateTable("AccountingRepairType");
                            if(Helper.IsNotNullList(_lst))
                            {
                                _lst.forEach(x-> x.RepairType= Helper.IsNullOrEmptyString(x.RepairType));
                                // Trimmed and case-insensitive, so "  Roof" sorts before
                                // "plumbing" only if its trimmed text comes first; here "plumbing"
                                // precedes "Roof".
                                _lst.sort((x, y) -> x.RepairType.trim().compareToIgnoreCase(y.RepairType.trim()));
                                List<ContentValues> _contentValues = new ArrayList<>();
                                _lst.forEach(x -> _contentValues.add(Helper.GetContentValuesFromObject(x)));
                                // All rows are written in one Insert after the loop, and the same
                                // sorted list is then passed to the caller.
                                DBHandler.Insert("AccountingRepairType", _contentValues);
                                CallBack.OnSuccess(_lst);
                            }
                            else
                            {
                                // The list is handed on unchanged and no rows are inserted.
                                CallBack.OnSuccess(_lst);
                            }
                        }
                        else {
                            Helper.WriteToLog(Constants.AlertType.Error, "AccountingRepairType", "List():" + Helper.GetErrorBodyString(response));
                            // The caller receives the error body text from the server response.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                    @Override
                    public void onFailure(Call<AccountingRepairTypeList> call, Throwable t) {
                        String msg = "List():" + t.getMessage() + " -- " + t.getLocalizedMessage();
                        Helper.WriteToLog(Constants.AlertType.Error,"AccountingRepairType",msg);
                        // The exception text goes only to the log; the caller gets the generic
                        // Global.WSCallExceptionErrorMessage.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            }
            else
            {
                List<AccountingRepairType> _lst = new ArrayList<>();
                SQLiteDatabase db = DBHandler.OpenDatabase();
                // Offline order is RepairType ignoring case, which matches the online sort apart
                // from trimming.
                Cursor crr = db.rawQuery("SELECT * FROM AccountingRepairType ORDER BY RepairType COLLATE NOCASE ASC", null);
                // With no rows an empty list is still delivered, never null.
                if(crr.getCount() > 0)
                {
                    List<AccountingRepairType> temp = Helper.GetArrayListFromCursor(crr, AccountingRepairType.class);
                    _lst = new ArrayList<>(temp);
                }
                crr.close();
                DBHandler.CloseDatabase();
                delivered = true;
                CallBack.OnSuccess(_lst);
            }
        }
        catch (Exception e)
        {
            // Only synchronous errors reach this block, and CallBack, if not yet called, is told
            // of them as a failure.
            // Exceptions thrown later inside onResponse are outside this try.
            String msg = "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace());
            Helper.WriteToLog(Constants.AlertType.Error,"AccountingRepairType",msg);
            if (!delivered) CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
        }
    }
    //endregion

    //region Methods : Helper
    public static class AccountingRepairTypeList
    {
        /**
         * Gson maps the JSON key accountingRepairTypeList to this field.
         */
        @Expose
        @SerializedName("accountingRepairTypeList")

        public List<AccountingRepairType> AccountingRepairTypeList = new ArrayList<>();
    }
    //endregion

    //endregion

    @NonNull
    @Override
    public String toString() {
        // The raw RepairType is returned as stored, with nothing added to it.
        return this.RepairType;
    }
}
