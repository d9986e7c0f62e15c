/*
 * Keeps inspection attachments in the local InspectionAttachment table. Store inserts, updates or
 * deletes one row, List reads the rows of one performed inspection, and DeleteByID and DeleteAll
 * remove rows in bulk. Each row carries two keys: InspectionAttachmentID from the server and
 * AppInspectionAttachmentID made on the device. Store picks the key to act on by which one is set.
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
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InspectionAttachment extends BaseClass {
    @Expose
    @SQLFieldElement
    @SerializedName("InspectionAttachementID")
    public Long InspectionAttachmentID;
    @Expose
    @SQLFieldElement
    public Long InspectionPerformedID;
    @Expose
    @SQLFieldElement
    public Long InspectionTaskResultID;
    @Expose
    @SQLFieldElement
    public String FileName;
    @Expose
    @SQLFieldElement
    public String FileDetail;
    @Expose
    @SQLFieldElement
    public String Filepath;
    public long AppInspectionAttachmentID;

    public InspectionAttachment() {
    }

    /**
     * store attachment for inspection perform item.
     */
    public void Store() {
        try {
            if (IsToBeDeleted) {
                // A row without a local key is deleted by its server key; a row with a local key
                // is deleted by that key.
                if (Helper.IsNullOrZero(AppInspectionAttachmentID)) {
                    DBHandler.Delete("InspectionAttachment", "InspectionAttachmentID=?", new String[]{String.valueOf(InspectionAttachmentID)});
                } else {
                    DBHandler.Delete("InspectionAttachment", "AppInspectionAttachmentID=?", new String[]{String.valueOf(AppInspectionAttachmentID)});
                }
            } else {
                ContentValues values = Helper.GetContentValuesFromObject(this);

                // Worked cases: both keys null or zero gives a new local key and an insert; a
                // local key of 7 updates the row with AppInspectionAttachmentID 7; a server key of
                // 55 with no local key matches neither branch and writes nothing.
                if (Helper.IsNullOrZero(InspectionAttachmentID) && Helper.IsNullOrZero(AppInspectionAttachmentID)) {
                    AppInspectionAttachmentID = Helper.GetUniqueNumber();
                    values.put("AppInspectionAttachmentID", AppInspectionAttachmentID);
                    DBHandler.Insert("InspectionAttachment", values);
                } else {
                    if (Helper.IsNotNullOrZero(AppInspectionAttachmentID)) {
                        DBHandler.Update("InspectionAttachment", values, "AppInspectionAttachmentID = ?", new String[]{String.valueOf(AppInspectionAttachmentID)});
                    }
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionAttachment", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    public List<InspectionAttachment> List(Long Id) {
        try {
            List<InspectionAttachment> itemList = new ArrayList<>();
            SQLiteDatabase db = DBHandler.OpenDatabase();
            // Matches on InspectionPerformedID rather than the attachment key, so Id is the
            // performed inspection whose attachments are wanted.
            Cursor cursor = db.rawQuery("SELECT AppInspectionAttachmentID,InspectionPerformedID,InspectionTaskResultID,InspectionAttachmentID,FileName,FileDetail,Filepath FROM InspectionAttachment WHERE InspectionPerformedID = ?", new String[]{String.valueOf(Id)});
            // No matching rows returns the empty list made above; null is returned only when an
            // exception is caught.
            if (cursor.getCount() > 0) {
                itemList = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, InspectionAttachment.class));
            }
            cursor.close();
            DBHandler.CloseDatabase();
            return itemList;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionAttachment", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return null;
    }

    public void DeleteByID(Long id) {
        try {
            // Removes every attachment of one performed inspection, since the match is on
            // InspectionPerformedID, not the attachment key.
            DBHandler.Delete("InspectionAttachment", "InspectionPerformedID=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionAttachment", "DeleteByID():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public void DeleteAll() {
        try {
            // Empties the whole table through DBHandler, whatever inspection the rows belong to.
            DBHandler.TruncateTable("InspectionAttachment");
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionAttachment", "DeleteAll():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
