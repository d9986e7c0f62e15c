/*
 * Reads and clears the InspectionTemplateTask table, the individual tasks inside a template group,
 * and also serves as the row model. List fetches one group's tasks with an explicit column list
 * sorted by Order, maps the rows through Helper.GetArrayListFromCursor and closes the cursor and
 * database before returning. DeleteAll empties the table. Both methods log exceptions through
 * Helper.WriteToLog instead of throwing, so List gives null on failure and an empty list when the
 * group has no tasks.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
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
import java.util.Date;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InspectionTemplateTask extends BaseClass {

    @SQLFieldElement
    @Expose
    public long InspectionTemplateTaskID;

    @SQLFieldElement
    @Expose
    public long InspectionTemplateGroupID;

    @SQLFieldElement
    @Expose
    public String TaskDetails;

    @SQLFieldElement
    @Expose
    public String Type;

    @SQLFieldElement
    @Expose
    public String TypeOptions;

    @SQLFieldElement
    @Expose
    public String Conditions;

    @SQLFieldElement
    @Expose
    public boolean PictureAlwaysRequired;

    @SQLFieldElement
    @Expose
    public String NonConformanceItem;

    @SQLFieldElement
    @Expose
    public String Description;

    @SQLFieldElement
    @Expose
    public boolean HideObservation;

    @Expose
    public String TaskDataEnteredByUser;

    @SQLFieldElement
    @Expose
    public int Order;

    @SQLFieldElement
    @Expose
    public String Color;

    @SQLFieldElement
    @Expose
    public Boolean Required;

    @SQLFieldElement
    @Expose
    public Boolean Active;

    @SQLFieldElement
    @Expose
    public Boolean Deleted;

    @SQLFieldElement
    @Expose
    public int CreatedBy;

    @SQLFieldElement
    @Expose
    public Date CreatedOn;

    @SQLFieldElement
    @Expose
    public int UpdatedBy;

    @SQLFieldElement
    @Expose
    public Date UpdatedOn;

    /**
     * The task's pass/fail kind; PerformInspection shows the grade legend when a task has "PASS".
     */
    @SQLFieldElement
    @Expose
    public String PassFailType;

    @Expose
    public List<InspectionTemplate.InspectionTemplateImage> InspectionTemplateImages = null;

    /**
     * Not among the columns List selects, so List does not fill it from this table.
     */
    @Expose
    public long InspectionTemplateID;

    /**
     * Removes the tasks of every group and template at once.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("InspectionTemplateTask");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplateTask",
                    "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The argument is a group ID, not a template ID: tasks are filtered on
     * InspectionTemplateGroupID and returned in ascending Order.
     */
    @SuppressLint("Range")
    public List<InspectionTemplateTask> List(Long inspectionTemplategroupID) {
        try {
            SQLiteDatabase dbRead = DBHandler.OpenDatabase();
            List<InspectionTemplateTask> list = new ArrayList<>();
            // Names each column explicitly, ending with PassFailType; [Order] is bracketed because
            // ORDER is an SQL keyword, and the same bracketed name drives the sort.
            Cursor cursor = dbRead.rawQuery("SELECT " +
                    "InspectionTemplateTaskID," +
                    "InspectionTemplateGroupID," +
                    "TaskDetails," +
                    "Type," +
                    "TypeOptions," +
                    "Conditions," +
                    "PictureAlwaysRequired," +
                    "NonConformanceItem," +
                    "Description," +
                    "TaskDataEnteredByUser," +
                    "[Order]," +
                    "Color," +
                    "Required," +
                    "Active," +
                    "Deleted," +
                    "CreatedBy," +
                    "CreatedOn," +
                    "UpdatedBy," +
                    "UpdatedOn," +
                    "PassFailType " +
                    "FROM InspectionTemplateTask WHERE InspectionTemplateGroupID=? ORDER BY [Order]", new String[]{String.valueOf(inspectionTemplategroupID)});
            if (cursor.getCount() > 0) {
                List<InspectionTemplateTask> list2 = Helper.GetArrayListFromCursor(cursor, InspectionTemplateTask.class);
                // The copy gives callers an ArrayList they hold independently of the helper's list
                // object.
                list = (new ArrayList<>(list2));
            }
            // The list has already been built from the rows, so closing the cursor and database
            // here leaves the returned tasks intact.
            cursor.close();
            DBHandler.CloseDatabase();
            return list;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplateTask",
                    "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }


}
