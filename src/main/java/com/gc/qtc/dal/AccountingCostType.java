/*
 * Loads accounting cost types, online from the web service and offline from the local
 * AccountingCostType table, and reports them through the CallBack field inherited from BaseClass.
 * A successful online response replaces the whole table: each CostType is passed through
 * Helper.IsNullOrEmptyString, and the list is sorted and inserted. The offline path reads the
 * table back, also ordered by CostType. toString gives the text each item is shown with, and an
 * entry whose CostType is "Please Select" is shown on its own.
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
public class AccountingCostType extends BaseClass
{
    //region Properties

    @SQLFieldElement
    @Expose
    public Integer CostTypeID;

    @SQLFieldElement
    @Expose
    public String CostType;

    @SQLFieldElement
    @Expose
    public String Description;

    //endregion

    @SuppressLint("Range")
    public void List()
    {
        // Set true just before the offline OnSuccess, so an exception thrown by that callback does
        // not also produce OnFailure.
        boolean delivered = false;
        try
        {
            if(Global.NetWorkStatus)
            {
                // enqueue returns immediately; the table work and the CallBack call happen later,
                // inside onResponse or onFailure.
                RetrofitClient.GetInstance().WebServiceAPI.GetAccountingCostType().enqueue(new Callback<AccountingCostTypeList>()
                {
                    @Override
                    public void onResponse(@NonNull Call<AccountingCostTypeList> call, @NonNull Response<AccountingCostTypeList> response)
                    {
                        if(response.isSuccessful())
                        {
                            List<AccountingCostType> _lst = response.body().AccountingCostTypeList;
                            // The table is emptied before the list is checked, so a response
                            // without rows leaves no cost types stored for offline use.
                            DBHandler.TruncateTable("AccountingCostType");
                            if(Helper.IsNotNullList(_lst))
                            {
                                _lst.forEach(x-> x.CostType=Helper.IsNullOrEmptyString(x.CostType));
                                // Sorted by trimmed CostType, ignoring case; for example " Sub"
                                // and "labor" come out as "labor", " Sub".
                                _lst.sort((x, y) -> x.CostType.trim().compareToIgnoreCase(y.CostType.trim()));
                                List<ContentValues> _contentValues = new ArrayList<>();
                                _lst.forEach(x -> _contentValues.add(Helper.GetContentValuesFromObject(x)));
                                // Rows are inserted in the sorted order, and that same list is
                                // then handed to the caller.
                                DBHandler.Insert("AccountingCostType", _contentValues);
                                CallBack.OnSuccess(_lst);
                            }
                            else
                            {
                                // The list is passed on as received, with nothing inserted.
                                CallBack.OnSuccess(_lst);
                            }
                        }
                        else {
                            Helper.WriteToLog(Constants.AlertType.Error, "AccountingCostType", "List():" + Helper.GetErrorBodyString(response));
                            // The caller gets the server's error body text, while a transport
                            // failure below yields only the generic message.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                    @Override
                    public void onFailure(Call<AccountingCostTypeList> call, Throwable t)
                    {
                        String msg = "List():" + t.getMessage() + " -- " + t.getLocalizedMessage();
                        Helper.WriteToLog(Constants.AlertType.Error,"AccountingCostType",msg);
                        // The exception text is only logged; the caller gets
                        // Global.WSCallExceptionErrorMessage.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            }
            else
            {
                SQLiteDatabase db = DBHandler.OpenDatabase();
                List<AccountingCostType> _lst = new ArrayList<>();
                // Ordered by CostType ignoring case, like the online sort, though SQL does not
                // trim leading spaces as the online comparator does.
                Cursor crr = db.rawQuery("SELECT * FROM AccountingCostType ORDER BY CostType COLLATE NOCASE ASC", null);
                // With no rows the caller receives an empty list rather than null.
                if(crr.getCount() > 0)
                {
                    List<AccountingCostType> temp = Helper.GetArrayListFromCursor(crr, AccountingCostType.class);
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
            // The failure is reported through CallBack, unless it was already called. Errors
            // inside onResponse happen later and are not caught by this block.
            String msg = "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace());
            Helper.WriteToLog(Constants.AlertType.Error,"AccountingCostType",msg);
            if (!delivered) CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
        }
    }

    //region Methods : Helper
    public static class AccountingCostTypeList
    {
        /**
         * Gson fills this field from the JSON key accountingCostTypeList.
         */
        @Expose
        @SerializedName("accountingCostTypeList")

        public List<AccountingCostType> AccountingCostTypeList = new ArrayList<>();
    }
    //endregion

    @Override
    public String toString()
    {
        // The "Please Select" check ignores case, and such an entry is returned as it stands,
        // without " - " or a Description.
        if(this.CostType.equalsIgnoreCase("Please Select"))
        {
            return this.CostType;
        }
        else
        {
            // For example, CostType "L" with Description "Labor" gives "L - Labor".
            return Helper.IsNullOrEmptyString(this.CostType)  + " - " + Helper.IsNullOrEmptyString(this.Description);
        }
    }
}
