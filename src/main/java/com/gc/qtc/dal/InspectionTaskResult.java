/*
 * Reads and writes the InspectionTaskResult table, and the same class is also the row model, each
 * instance holding one result for a template task within a performed inspection. Reads open the
 * database through DBHandler, run a parameterised query over the shared selectColumns list, and
 * turn rows into objects with Helper.GetArrayListFromCursor. Writes and deletes go through
 * DBHandler helpers. Each method catches and logs its own exceptions through Helper.WriteToLog, so
 * a failing read returns null and a failing write or delete returns with nothing thrown.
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
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InspectionTaskResult {

    public long AppInspectionTaskResultID;

    @Expose
    @SQLFieldElement
    public long InspectionTaskResultID;

    @Expose
    @SQLFieldElement
    public Long InspectionPerformedID;

    @Expose
    @SQLFieldElement
    public long InspectionTemplateTaskID;


    @Expose
    @SQLFieldElement
    public Long InspectionTemplateGroupID;

    @Expose
    @SQLFieldElement
    public long InspectionGradeID;

    @Expose
    @SQLFieldElement
    public String Grade;

    @Expose
    @SQLFieldElement
    public Boolean Alertable;

    @SQLFieldElement
    public boolean AllowMultiple;

    @Expose
    @SQLFieldElement
    public String Comments;

    @SQLFieldElement
    public String TaskType;


    @Expose
    public String CompletedBy;

    @Expose
    public String CompletedOn;

    @Expose
    public Boolean CorrectiveActionTaken;

    @Expose
    public String CorrectiveActionResolution;

    @Expose
    public String CorrectiveActionStatus;

    @Expose
    public String CorrectiveActionNotes;

    @Expose
    public String CorrectiveActionTakenBy;

    @Expose
    public String CorrectiveActionTakenOn;

    /**
     * When reading JSON, Gson accepts either "Line" or "LineNumber" as the key; when writing, it
     * uses "Line".
     */
    @Expose
    @SQLFieldElement
    @SerializedName(value = "Line", alternate = "LineNumber")
    public int LineNumber;

    /**
     * Shared by both Item overloads and List so all three read the same columns; as an instance
     * field it requires these methods to be called on an instance, e.g. new
     * InspectionTaskResult().List(id).
     */
    String selectColumns = "AppInspectionTaskResultID,InspectionTaskResultID,InspectionPerformedID," +
            "InspectionTemplateTaskID,InspectionTemplateGroupID,InspectionGradeID,Grade,Alertable,AllowMultiple,Comments," +
            "TaskType,LineNumber";


    /**
     * LIMIT 1 leaves at most one row, so list.get(0) is that row. When no row matches, the
     * default-valued instance made below is returned rather than null; null comes back only after
     * an exception was caught and logged.
     */
    @SuppressLint("Range")
    public InspectionTaskResult Item(Long inspectionPerformedID, Long inspectionTemplateTaskID) {
        try {
            SQLiteDatabase dbRead = DBHandler.OpenDatabase();
            InspectionTaskResult inspectionTaskResult = new InspectionTaskResult();
            // String.valueOf on a null Long gives the text "null", and that text is what gets
            // bound as the parameter.
            Cursor cursor = dbRead.rawQuery("SELECT " + selectColumns + " FROM InspectionTaskResult " +
                    "WHERE " +
                    "InspectionPerformedID= ? AND " +
                    "InspectionTemplateTaskID= ? " +
                    "LIMIT 1", new String[]{String.valueOf(inspectionPerformedID),String.valueOf(inspectionTemplateTaskID)});
            try {
                if (cursor.getCount() > 0) {
                    List<InspectionTaskResult> list = Helper.GetArrayListFromCursor(cursor, InspectionTaskResult.class);
                    inspectionTaskResult = list.get(0);
                }
            } finally {
                // Closing in finally releases the cursor and database even when mapping fails; the
                // exception still reaches the outer catch and is logged.
                cursor.close();
                DBHandler.CloseDatabase();
            }
            return inspectionTaskResult;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTaskResult",
                    "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }


    /**
     * Same lookup as the two-key Item, narrowed by line: arguments (5, 12, 2) match only the row
     * with InspectionPerformedID 5, InspectionTemplateTaskID 12 and LineNumber 2.
     */
    @SuppressLint("Range")
    public InspectionTaskResult Item(Long inspectionPerformedID, Long inspectionTemplateTaskID, Integer lineNumber) {
        try {
            SQLiteDatabase dbRead = DBHandler.OpenDatabase();
            InspectionTaskResult inspectionTaskResult = new InspectionTaskResult();
            Cursor cursor = dbRead.rawQuery("SELECT " + selectColumns + " FROM InspectionTaskResult " +
                    "WHERE " +
                    "InspectionPerformedID= ? AND " +
                    "InspectionTemplateTaskID= ? AND " +
                    "LineNumber=? " +
                    "LIMIT 1", new String[]{String.valueOf(inspectionPerformedID),String.valueOf(inspectionTemplateTaskID),String.valueOf(lineNumber)});
            try {
                if (cursor.getCount() > 0) {
                    List<InspectionTaskResult> list = Helper.GetArrayListFromCursor(cursor, InspectionTaskResult.class);
                    inspectionTaskResult = list.get(0);
                }
            } finally {
                cursor.close();
                DBHandler.CloseDatabase();
            }
            return inspectionTaskResult;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTaskResult",
                    "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * Empties the whole table, across every performed inspection.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("InspectionTaskResult");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTaskResult",
                    "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    /**
     * Removes every result row of the given performed inspection, not one row by its own key.
     */
    public void DeleteByID(Long inspectionPerformedID) {
        try {
            DBHandler.Delete("InspectionTaskResult", "InspectionPerformedID=?", new String[]{String.valueOf(inspectionPerformedID)});
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTaskResult",
                    "DeleteByID():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gives an empty list when the inspection has no results, and null only after a logged
     * exception.
     */
    @SuppressLint("Range")
    public List<InspectionTaskResult> List(Long inspectionPerformedID) {
        try {
            SQLiteDatabase dbRead = DBHandler.OpenDatabase();
            List<InspectionTaskResult> list = new ArrayList<>();
            Cursor cursor = dbRead.rawQuery("SELECT " + selectColumns + " FROM InspectionTaskResult "
                    + "WHERE InspectionPerformedID= ? ", new String[]{String.valueOf(inspectionPerformedID)});
            try {
                if (cursor.getCount() > 0) {
                    List<InspectionTaskResult> list2 = Helper.GetArrayListFromCursor(cursor, InspectionTaskResult.class);
                    // Copying into a new ArrayList hands the caller an ArrayList whatever list
                    // type the helper produced.
                    list = (new ArrayList<>(list2));
                }
            } finally {
                cursor.close();
                DBHandler.CloseDatabase();
            }
            return list;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTaskResult",
                    "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }


    /**
     * The given inspectionPerformedID is put over whatever the item carried, so every inserted row
     * belongs to that inspection. Nothing is written when Helper.IsNotNullList rejects the list.
     * An exception stops the loop, so items after the failing one are not inserted.
     */
    public void Store(List<InspectionTaskResult> list, Long inspectionPerformedID) {
        try {
            if (Helper.IsNotNullList(list)) {
                for (InspectionTaskResult inspectionTaskResult : list) {
                    ContentValues values = Helper.GetContentValuesFromObject(inspectionTaskResult);
                    values.put("InspectionPerformedID", inspectionPerformedID);
                    DBHandler.Insert("InspectionTaskResult", values);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTaskResult",
                    "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
