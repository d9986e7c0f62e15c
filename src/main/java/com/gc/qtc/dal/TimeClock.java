/*
 * Holds each user's local clock-in time in a TimeClock SQLite table and clears out stale ones.
 * Store inserts a clock-in row, or deletes all of a user's rows when IsToBeDeleted is set. Item
 * first removes clock-ins 20 or more hours old, along with matching temporary photos, and then
 * reads the user's remaining row. IsClockPhoto decides which files count as those photos. UserID
 * must be set before Item or Store is called.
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
import com.gc.qtc.model.BaseClass;

import java.io.File;
import java.util.Arrays;
import java.util.regex.Pattern;

@RequiresApi(api = Build.VERSION_CODES.N) public class TimeClock extends BaseClass {
    /**
     * Item compares this value as text against the 20-hour cutoff. At 18:00 local time the cutoff
     * is 22:00 the day before, so a 22:00 clock-in from that day is purged and a 22:01 one is
     * kept.
     */
    public String ClockIn;
    public Integer UserID;


    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("TimeClock");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, TimeClock.class.getSimpleName(), "Delete():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * True for a clock photo of this employee, named EmployeeID_yyyyMMddHHmmss.jpg as the clock
     * screen's capture writes it.
     */
    public static boolean IsClockPhoto(File file, String employeeID) {
        // Pattern.quote makes the ID match literally, so "1.3" does not match "1x3". "E7_"
        // followed by exactly 14 digits and ".jpg" matches, while 13 digits or ".png" does not.
        return file.getName().matches(Pattern.quote(employeeID) + "_\\d{14}\\.jpg");
    }

    /**
     * Purges this user's old clock-in, with temp photos named folderPathPrefix_yyyyMMddHHmmss.jpg, then
     * returns what is left. With no row it returns a TimeClock with null fields; null means an
     * exception occurred.
     */
    @SuppressLint("Range") public TimeClock Item(String folderPathPrefix) {
        try {
            TimeClock ts = new TimeClock();

            SQLiteDatabase db = DBHandler.OpenDatabase();
            // ClockIn is stored as local time in the SqlDateTime form (yyyy-MM-dd'T'HH:mm), so it is
            // compared as text against the cutoff written in that same form and time zone.
            Cursor c = db.rawQuery("SELECT * FROM " + TimeClock.class.getSimpleName() + " WHERE UserID =? AND ClockIn <= strftime('%Y-%m-%dT%H:%M','now','localtime','-20 hours')  LIMIT 1", new String[]{String.valueOf(this.UserID)});
            // This query only detects whether a stale row exists. Its single row is never read.
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    // The delete removes every stale row of the user, not just the one found.
                    // SQLite evaluates the same cutoff expression again when the delete runs.
                    db.execSQL("DELETE FROM " + TimeClock.class.getSimpleName() + " WHERE  UserID ='" + this.UserID + "' AND ClockIn <= strftime('%Y-%m-%dT%H:%M','now','localtime','-20 hours')");

                    // Photos are purged only when a stale row was found. If the Temp folder is
                    // missing or cannot be listed, files stays null and nothing is deleted.
                    File dir = new File(Constants.AppStorageFolderPath + "/Temp/");
                    File[] files = null;
                    if (dir.isDirectory()) {
                        files = dir.listFiles(pathname -> IsClockPhoto(pathname, folderPathPrefix));
                    }
                    if (files != null && files.length > 0) {
                        for (File file : files) {
                            //noinspection ResultOfMethodCallIgnored
                            file.delete();
                        }

                    }

                }
            }
            c.close();

            // The user's row is read after the purge, so a stale clock-in is never returned. If
            // several rows exist, LIMIT 1 returns one of them.
            Cursor c1 = db.rawQuery("SELECT * FROM " + TimeClock.class.getSimpleName() + " WHERE UserID =?  LIMIT 1", new String[]{String.valueOf(this.UserID)});
            if (c1.moveToFirst()) {
                ts.UserID = c1.getInt(c1.getColumnIndex("UserID"));
                ts.ClockIn = c1.getString(c1.getColumnIndex("ClockIn"));
            }
            c1.close();
            DBHandler.CloseDatabase();

            return ts;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, TimeClock.class.getSimpleName(), "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * With IsToBeDeleted unset it always inserts and never updates, so each call adds another row
     * for the user.
     */
    public void Store() {
        try {
            if (!IsToBeDeleted) {
                ContentValues cv = new ContentValues();
                cv.put("UserID", this.UserID);
                cv.put("ClockIn", this.ClockIn);
                DBHandler.Insert(TimeClock.class.getSimpleName(), cv);

            } else {
                // Deletes every row for the user, whatever its ClockIn value.
                DBHandler.Delete(TimeClock.class.getSimpleName(), "UserID=?", new String[]{String.valueOf(this.UserID)});
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, TimeClock.class.getSimpleName(), "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
