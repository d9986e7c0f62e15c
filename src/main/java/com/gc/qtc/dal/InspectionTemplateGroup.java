/*
 * Reads and clears the InspectionTemplateGroup table, the groups that organise an inspection
 * template's tasks, and also serves as the row model. List fetches one template's groups sorted by
 * Order through Helper.GetArrayListFromCursor; DeleteAll empties the table. Exceptions are logged
 * and swallowed, so List yields null on failure and an empty list when nothing matches.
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
public class InspectionTemplateGroup extends BaseClass {

    @SQLFieldElement
    @Expose
    public long InspectionTemplateGroupID;

    @SQLFieldElement
    @Expose
    public long InspectionTemplateID;

    @SQLFieldElement
    @Expose
    public String GroupName;

    @SQLFieldElement
    @Expose
    public int Order;

    @SQLFieldElement
    @Expose
    public boolean AllowMultiple;

    @SQLFieldElement
    @Expose
    public boolean Active;

    @SQLFieldElement
    @Expose
    public boolean Deleted;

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

    @Expose
    public List<InspectionTemplate.InspectionTemplateImage> InspectionTemplateImages = null;


    /**
     * Removes the groups of every template at once.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("InspectionTemplateGroup");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplateGroup",
                    "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    /**
     * SELECT * makes the fetched columns follow the table as it stands; [Order] is bracketed
     * because ORDER is an SQL keyword. Groups come back in ascending Order.
     */
    @SuppressLint("Range")
    public List<InspectionTemplateGroup> List(Long inspectionTemplateID) {
        try {
            SQLiteDatabase dbRead = DBHandler.OpenDatabase();
            List<InspectionTemplateGroup> list = new ArrayList<>();
            Cursor cursor = dbRead.rawQuery("SELECT * FROM InspectionTemplateGroup WHERE InspectionTemplateID=? ORDER BY [Order]", new String[]{String.valueOf(inspectionTemplateID)});
            if (cursor.getCount() > 0) {
                List<InspectionTemplateGroup> list2 = Helper.GetArrayListFromCursor(cursor, InspectionTemplateGroup.class);
                list = (new ArrayList<>(list2));
            }
            cursor.close();
            DBHandler.CloseDatabase();
            return list;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplateGroup",
                    "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }
}
