/*
 * Keeps the mobile user's granted permissions in the local MobileUserPermission table and answers
 * permission checks. DeleteAll clears the table. Store inserts or deletes this row, depending on
 * the inherited IsToBeDeleted flag. Item and List read rows back through a cursor mapped by
 * Helper.GetArrayListFromCursor, opening and closing the database on each call.
 * IsPermissionAllowed does not query the table; it searches the in-memory
 * Global.MobileUserPermissions collection, so that collection must be filled before any check is
 * made.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MobileUserPermission extends BaseClass {

    @SQLFieldElement
    public Integer UserPermissionID;
    @SQLFieldElement
    @Expose
    public Integer UserGroupID;
    @SQLFieldElement
    @Expose
    public String UserPermission;
    @SQLFieldElement
    @Expose
    public String Description;


    public void DeleteAll() {
        try {
            // Removes every row. A failure is logged and not rethrown, so callers cannot tell
            // whether the table was cleared.
            DBHandler.TruncateTable("MobileUserPermission");
        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MobileUserPermission", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    public Boolean IsPermissionAllowed(String userPermission) {
        try {
            // The match ignores case and skips entries whose UserPermission is null or empty, and
            // only the first match is used. Example: with the entries "EditOrders" and
            // "viewreports", asking for "VIEWREPORTS" returns true.
            MobileUserPermission selectedUserPermission = Global.MobileUserPermissions.stream().filter(item -> Helper.IsNotNullOrEmpty(item.UserPermission) && item.UserPermission.equalsIgnoreCase(userPermission)).findFirst().orElse(null);
            // Any exception, including one caused by Global.MobileUserPermissions being null, is
            // logged below and reported as not allowed.
            return selectedUserPermission != null ? true : false;
        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MobileUserPermission", "IsPermissionAllowed():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return false;
        }

    }

    @SuppressLint("Range")
    public MobileUserPermission Item(String permissionText) {
        try {
            // The ? placeholder binds permissionText as a value instead of splicing it into the
            // SQL. LIMIT 1 keeps at most one row even when duplicates exist.
            final String query = "SELECT UserPermissionID,UserGroupID,UserPermission,Description FROM MobileUserPermission WHERE userPermission= ? LIMIT 1";
            Cursor cursor = DBHandler.OpenDatabase().rawQuery(query, new String[]{permissionText});

            if (cursor.getCount() > 0) {
                // Only the first mapped row is taken. The cursor and the database are closed on
                // both branches before returning.
                MobileUserPermission item = Helper.GetArrayListFromCursor(cursor, MobileUserPermission.class).get(0);
                cursor.close();
                DBHandler.CloseDatabase();
                return item;
            } else {
                cursor.close();
                DBHandler.CloseDatabase();
                // No matching row returns null, which is the same result an error gives.
                return null;
            }
        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MobileUserPermission", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    @SuppressLint("Range")
    public List<MobileUserPermission> List() {
        try {
            ArrayList<MobileUserPermission> list = new ArrayList<>();
            // UserPermissionID is not selected, so it is not read from the table here.
            final String query = "SELECT UserGroupID,UserPermission,Description FROM MobileUserPermission";
            Cursor cursor = DBHandler.OpenDatabase().rawQuery(query, null);

            // An empty table yields an empty list, while an exception yields null, so callers must
            // handle both.
            if (cursor.getCount() > 0) {
                List<MobileUserPermission> buffer = Helper.GetArrayListFromCursor(cursor, MobileUserPermission.class);
                // Copies the result into an ArrayList whatever list type Helper returns.
                list = new ArrayList<>(buffer);
            }
            cursor.close();
            DBHandler.CloseDatabase();
            return list;
        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MobileUserPermission", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    public void Store() {
        try {
            // Deletion is keyed on UserPermissionID, so that field must be set when IsToBeDeleted
            // is true. Otherwise the object's fields are converted to ContentValues and inserted
            // as a new row.
            if (this.IsToBeDeleted) {
                DBHandler.Delete("MobileUserPermission", "UserPermissionID=?", new String[]{String.valueOf(this.UserPermissionID)});
            } else {
                ContentValues values = Helper.GetContentValuesFromObject(this);
                DBHandler.Insert("MobileUserPermission", values);
            }
        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MobileUserPermission", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
