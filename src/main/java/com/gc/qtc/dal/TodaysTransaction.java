/*
 * Keeps a local SQLite log, table TodaysTransaction, of entities handled today. Store appends a
 * row stamped with the current date and time and with the signed-in user's IDs from
 * Global.UserDetails. List first deletes every row whose date is not today and then reads the
 * rest, so rows from earlier days disappear on the first List after the date changes. DeleteAll
 * empties the table outright. Exceptions in any of these methods are logged, not thrown.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TodaysTransaction extends BaseClass {

    /**
     * Store ignores TransactionDate, TransactionTime, UserID and CompanyID on the instance and
     * writes its own values for them.
     */
    public String EntityType;
    public String EntityID;
    public String TransactionDate;
    public String TransactionTime;
    public Integer UserID;
    public Integer CompanyID;

    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("TodaysTransaction");
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TodaysTransaction", "Delete():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    public List<TodaysTransaction> List() {
        List<TodaysTransaction> todaysTransactions = null;
        Cursor cursor = null;
        try {
            String whereClause = "TransactionDate <> ?";

            // Today's date is formatted exactly as Store writes TransactionDate, with the same
            // pattern and Locale.ENGLISH, because the delete compares the two as plain strings;
            // changing either format would delete or keep the wrong rows.
            String[] whereArgs = new String[]{new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date())};

            DBHandler.Delete("TodaysTransaction", whereClause, whereArgs);

            SQLiteDatabase db = DBHandler.OpenDatabase();
            // After the delete, every remaining row carries today's date, so this ORDER BY fixes
            // no order within the day.
            final String sql = "SELECT * FROM TodaysTransaction ORDER BY TransactionDate";
            cursor = db.rawQuery(sql, null);
            // An empty table yields an empty list; null is returned only when an exception was
            // caught.
            todaysTransactions = new ArrayList<>();

            if (cursor.getCount() > 0) {
                List<Object> objects = Helper.GetArrayListFromCursor(cursor, TodaysTransaction.class);
                todaysTransactions = objects.stream().map(o -> (TodaysTransaction) o).collect(Collectors.toList());
            }
            cursor.close();
            DBHandler.CloseDatabase();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TodaysTransaction", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            todaysTransactions = null;
        }
        return todaysTransactions;
    }

    public void Store() {
        try {
            ContentValues values = new ContentValues();
            values.put("EntityType", this.EntityType);
            values.put("EntityID", this.EntityID);
            values.put("TransactionDate", new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date()));
            // Time is kept as 12-hour text with an AM/PM marker, for example "02:05 PM", so as a
            // string "02:05 PM" sorts before "11:00 AM".
            values.put("TransactionTime", new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(new Date()));
            values.put("UserID", Global.UserDetails.UserID);
            values.put("CompanyID", Global.UserDetails.CompanyID);

            DBHandler.Insert("TodaysTransaction", values);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TodaysTransaction", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
