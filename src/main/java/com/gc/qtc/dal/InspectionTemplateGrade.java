/*
 * Reads and clears the InspectionTemplateGrade table, which holds the grades defined for an
 * inspection template; the class is also the row model. List fetches one template's grades sorted
 * by their Order column and maps them with Helper.GetArrayListFromCursor, while DeleteAll empties
 * the table. Both methods log and swallow exceptions, so List gives null on failure and an empty
 * list when the template has no grades.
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
public class InspectionTemplateGrade extends BaseClass {

    @SQLFieldElement
    @Expose
    public Long InspectionTemplateGradeID;

    @SQLFieldElement
    @Expose
    public Long InspectionTemplateID;

    @SQLFieldElement
    @Expose
    public String Grade;

    @SQLFieldElement
    @Expose
    public Integer Order;

    @SQLFieldElement
    @Expose
    public String Color;

    @SQLFieldElement
    @Expose
    public Boolean AlertableCondition;

    @SQLFieldElement
    @Expose
    public Boolean Default;

    @SQLFieldElement
    @Expose
    public Boolean Deleted;

    @SQLFieldElement
    @Expose
    public Integer CreatedBy;

    @SQLFieldElement
    @Expose
    public Date CreatedOn;

    @SQLFieldElement
    @Expose
    public Integer UpdatedBy;

    @SQLFieldElement
    @Expose
    public Date UpdatedOn;

    /**
     * Removes the grades of every template at once.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("InspectionTemplateGrade");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplateGrade",
                    "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    /**
     * ORDER BY defaults to ascending, so grades come back from lowest to highest Order value.
     */
    @SuppressLint("Range")
    public List<InspectionTemplateGrade> List(Long inspectionTemplateID) {
        try {
            SQLiteDatabase dbRead = DBHandler.OpenDatabase();
            List<InspectionTemplateGrade> list = new ArrayList<>();
            // [Order] and [Default] are in square brackets because ORDER and DEFAULT are SQL
            // keywords; SQLite accepts brackets as identifier quotes.
            Cursor cursor = dbRead.rawQuery("SELECT InspectionTemplateGradeID,InspectionTemplateID,Grade,[Order]," +
                    "Color,AlertableCondition,[Default],Deleted,CreatedBy,CreatedOn,UpdatedBy,UpdatedOn " +
                    "FROM InspectionTemplateGrade WHERE InspectionTemplateID=? ORDER BY [Order]", new String[]{String.valueOf(inspectionTemplateID)});
            if (cursor.getCount() > 0) {
                List<InspectionTemplateGrade> list2 = Helper.GetArrayListFromCursor(cursor, InspectionTemplateGrade.class);
                // The copy gives callers an ArrayList they hold independently of the helper's list
                // object.
                list = (new ArrayList<>(list2));
            }
            cursor.close();
            DBHandler.CloseDatabase();
            return list;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplateGrade",
                    "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }
}
