/*
 * Loads accounting cost codes from the web service when Global.NetWorkStatus is true, and from the
 * local AccountingCostCode table otherwise. A successful online response replaces the whole table.
 * The table is emptied, then each row's CostType and combined CostCodeItem text are filled in, and
 * the rows are sorted by CostType and inserted. Both paths report through the CallBack field
 * inherited from BaseClass. It is called without a null check, so it has to be set before List()
 * runs. AccountingCostCodeList is the shape the response body is read into.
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

/**
 * Iterable.forEach and List.sort, used in List(), exist only from API 24 (N) on.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class AccountingCostCode extends BaseClass
{
    //region Constructor
    public AccountingCostCode()
    {

    }
    //endregion
    //region Properties

    @SQLFieldElement
    @Expose
    public Integer CostCodeID;

    @SQLFieldElement
    @Expose
    public Integer CostTypeID;

    @SQLFieldElement
    @Expose
    public String CostType;

    @SQLFieldElement
    @Expose
    public String CostCode;

    @SQLFieldElement
    @Expose
    public String Description;

    @SQLFieldElement
    @Expose
    public String CostTypeName;

    @SQLFieldElement
    public String CostCodeItem;

    //endregion

    //region Methods
    //region Methods : CRUD
    @SuppressLint("Range")
    public void List() {
        // Set true just before CallBack.OnSuccess in the offline path, so an exception thrown by
        // that callback is logged without a second, contradictory OnFailure.
        boolean delivered = false;
        try
        {
            if(Global.NetWorkStatus)
            {
                // enqueue returns at once and List() ends; the result arrives later in onResponse
                // or onFailure, and each of them reports to CallBack.
                RetrofitClient.GetInstance().WebServiceAPI.GetAccountingCostCode().enqueue(new Callback<AccountingCostCodeList>() {
                    @Override
                    public void onResponse(@NonNull Call<AccountingCostCodeList> call, @NonNull Response<AccountingCostCodeList> response) {
                        if(response.isSuccessful())
                        {
                            List<AccountingCostCode> _lst = response.body().AccountingCostCodeList;
                            // The table is emptied before the list is checked, so a response
                            // without rows still leaves the table empty, and later offline calls
                            // return an empty list.
                            DBHandler.TruncateTable("AccountingCostCode");
                            if(Helper.IsNotNullList(_lst))
                            {
                                _lst.forEach(x-> x.CostType= Helper.IsNullOrEmptyString(x.CostType));
                                // Trimmed and case-insensitive, so " labor" sorts after
                                // "Equipment".
                                _lst.sort((x, y) -> x.CostType.trim().compareToIgnoreCase(y.CostType.trim()));
                                List<ContentValues> _contentValues = new ArrayList<>();
                                // Build the combined display text before storing each row
                                _lst.forEach(x -> {
                                    // For example, "L", "Labor", "100" and "Framing" give "L -
                                    // Labor - 100 - Framing". A null part is replaced before
                                    // joining, so it never appears as the text "null".
                                    x.CostCodeItem = x.CostType + " - " + Helper.IsNullOrEmptyString(x.CostTypeName) + " - " + Helper.IsNullOrEmptyString(x.CostCode) + " - " + Helper.IsNullOrEmptyString(x.Description);
                                    _contentValues.add(Helper.GetContentValuesFromObject(x));
                                });
                                // All rows go to the table in one Insert call after the loop, and
                                // the same sorted list is then passed to the caller.
                                DBHandler.Insert("AccountingCostCode", _contentValues);
                                CallBack.OnSuccess(_lst);
                            }
                            else
                            {
                                // The list is passed on as received and nothing is inserted.
                                CallBack.OnSuccess(_lst);
                            }
                        }
                        else {
                            Helper.WriteToLog(Constants.AlertType.Error, "AccountingCostCode", "List():" + Helper.GetErrorBodyString(response));
                            // Here the caller gets the error body text, while onFailure below
                            // gives only the generic Global message.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                    @Override
                    public void onFailure(Call<AccountingCostCodeList> call, Throwable t) {
                        String msg = "List():" + t.getMessage() + " -- " + t.getLocalizedMessage();
                        Helper.WriteToLog(Constants.AlertType.Error,"AccountingCostCode",msg);
                        // The exception text goes only to the log; the caller sees
                        // Global.WSCallExceptionErrorMessage.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            }
            else
            {
                SQLiteDatabase db = DBHandler.OpenDatabase();
                // Offline rows are ordered by CostCode, ignoring case, while the online list is
                // sorted by CostType, so the two paths can order the same data differently.
                Cursor crr = db.rawQuery("SELECT * FROM AccountingCostCode ORDER BY CostCode COLLATE NOCASE ASC", null);
                ArrayList<AccountingCostCode> _lst = new ArrayList<>();
                // With no rows the caller still gets an empty list, not null.
                if(crr.getCount() > 0)
                {
                    List<AccountingCostCode> temp = Helper.GetArrayListFromCursor(crr, AccountingCostCode.class);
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
            // Only synchronous failures land here, and they are reported through CallBack.OnFailure
            // unless CallBack was already called. The code in onResponse runs later, outside this
            // try.
            String msg = "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace());
            Helper.WriteToLog(Constants.AlertType.Error,"AccountingCostCode",msg);
            if (!delivered) CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
        }
    }
    //endregion

    //region Methods : Helper
    public static class AccountingCostCodeList
    {
        /**
         * Gson reads the JSON key accountingCostCodeList into this field.
         */
        @Expose
        @SerializedName("accountingCostCodeList")

        public List<AccountingCostCode> AccountingCostCodeList = new ArrayList<>();
    }
    //endregion

    //endregion
}
