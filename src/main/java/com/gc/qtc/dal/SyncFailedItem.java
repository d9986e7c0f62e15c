/*
 * Keeps a local SQLite log of failed sync operations, one row per failure with the entity, reason,
 * request parameters and update time, in a table named after the class. Store either inserts the
 * current object under a freshly generated key or, when IsToBeDeleted is set, deletes rows chosen
 * by ID and entity type. List reads every row and hands the list to CallBack.OnSuccess, and
 * DeleteAll empties the table. Each method catches and logs its exceptions instead of throwing
 * them.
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
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N) public class SyncFailedItem extends BaseClass {

    @Expose @SQLFieldElement public Long EntityID;
    @Expose @SQLFieldElement public String EntityType;
    public long SyncFailedItemID;
    @Expose @SQLFieldElement public String Reason;
    @Expose @SQLFieldElement public String RequestParameters;
    @Expose @SQLFieldElement public String UpdatedOn;


    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("SyncFailedItem");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, SyncFailedItem.class.getSimpleName(), "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    @SuppressLint("Range") public void List() {
        try {
            ArrayList<SyncFailedItem> SyncFailedItemList = new ArrayList<>();
            SQLiteDatabase db = DBHandler.OpenDatabase();
            // The table name comes from the class's simple name, so renaming the class changes the
            // table this reads.
            Cursor c = db.rawQuery("SELECT * FROM " + SyncFailedItem.class.getSimpleName(), null);
            // With no rows the list stays empty, and that empty list still goes to OnSuccess.
            if (c.getCount() > 0) {
                SyncFailedItemList.addAll(Helper.GetArrayListFromCursor(c, SyncFailedItem.class));
            }
            c.close();
            DBHandler.CloseDatabase();
            // The callback runs only after the cursor and database are closed, so it gets plain
            // objects rather than live database state.
            CallBack.OnSuccess(SyncFailedItemList);

        } catch (Exception ex) {

            Helper.WriteToLog(Constants.AlertType.Error, SyncFailedItem.class.getSimpleName(), "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void Store() {
        try {
            if (IsToBeDeleted) {
                // Case choice: an ID of 0 with type "A" deletes every row of type "A". ID 5 with
                // type "A" deletes row 5 only if it has type "A". An empty type deletes by ID
                // alone.
                if (SyncFailedItemID == 0 && !EntityType.isEmpty()) {
                    DBHandler.Delete(SyncFailedItem.class.getSimpleName(), "EntityType=?", new String[]{EntityType});
                } else if (SyncFailedItemID > 0 && !EntityType.isEmpty()) {
                    DBHandler.Delete(SyncFailedItem.class.getSimpleName(), "SyncFailedItemID=? AND EntityType=?", new String[]{String.valueOf(SyncFailedItemID), EntityType});
                } else {
                    DBHandler.Delete(SyncFailedItem.class.getSimpleName(), "SyncFailedItemID=?", new String[]{String.valueOf(SyncFailedItemID)});
                }
            } else {
                ContentValues cv = Helper.GetContentValuesFromObject(this);
                // ContentValues.put replaces any SyncFailedItemID already in cv, so each insert
                // gets a new key.
                cv.put("SyncFailedItemID", Helper.GetUniqueNumber());
                DBHandler.Insert(SyncFailedItem.class.getSimpleName(), cv);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, SyncFailedItem.class.getSimpleName(), "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
