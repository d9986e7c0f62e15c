/*
 * Represents one file linked to an owner by NoteID and AttachmentType, and moves it between the
 * local Attachments table and the web service. Store uploads when Global.NetWorkStatus is on;
 * after the server accepts the file it removes the local row and, for files under the app's
 * folder, the file on disk. When the flag is off, Store hands over to StoreToLocalDB, which
 * inserts, re-keys or deletes rows. SaveAttachments uploads a list one item at a time by chaining
 * each item's CallBack to the next Store call, while the List, Item and Delete methods query or
 * remove local rows.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class Attachments extends BaseClass {

    @SQLFieldElement
    public int CompanyID;
    @SQLFieldElement
    public int TaskID;
    /**
     * Links the attachment to its owner; AttachmentLocationScan sets it to the server's scan ID or
     * to its own local number. Most queries and deletes here match on it.
     */
    @SQLFieldElement
    public long NoteID;
    @SQLFieldElement
    public String FileName;
    @SQLFieldElement
    public String FileType;
    /**
     * A file path that Store reads when a file exists there; it is also the key Store uses to
     * delete the local row after an upload. AttachmentLocationScan fills it with String.valueOf of
     * the photo's File.
     */
    @SQLFieldElement
    public String AttachmentFile;
    @SQLFieldElement
    public String AttachmentType;
    public String FileSize;
    /**
     * Compared case-insensitively with "Offline" after an upload to choose which rows to delete;
     * the three-argument List can filter on it.
     */
    @SQLFieldElement
    public String SaveMode;
    /**
     * When it matches the signature save type and no file exists at AttachmentFile, Store takes
     * both the name and the upload content from FileName.
     */
    @SQLFieldElement
    public String SaveType;
    public long AttachmentID;
    public Date UpdatedOn;
    public int UserID;
    public boolean AttachmentIDUpdated;
    public int AttachmentUploadStatus;
    /**
     * When nonzero, StoreToLocalDB moves rows stored under this local note number over to NoteID
     * instead of inserting a row.
     */
    public long AppNoteID;
    public int Deleted;
    /**
     * Mark a photo that belongs to an inspection, a work order or a work-order entity, which
     * SyncView's equipment-photo region leaves to the region that syncs its owner. Not stored, so
     * rows read back by List hold false.
     */
    public boolean IsInspectionAttachment;
    public boolean IsWorkOrder;
    public boolean IsWorkOrderEntityAttachment;

    /**
     * Every List and Item query reads only these nine columns, so rows read back leave
     * AttachmentID, FileSize, UpdatedOn, AppNoteID and the other unlisted fields at their
     * defaults.
     */
    String selectColumns = " TaskID,NoteID,FileName,FileType,AttachmentFile,AttachmentType,SaveMode,SaveType,CompanyID";

    public Attachments() {
    }

    /**
     * Removes every local row whose NoteID equals the argument, whatever its type; errors are only
     * logged.
     */
    public void Delete(long attachmentsID) {
        try {
            String where = "NoteID = ?";
            String[] args = {String.valueOf(attachmentsID)};

            DBHandler.Delete("Attachments", where, args);

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "Delete(AttachmentID):" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Picks the most specific query the arguments allow, dropping filters from the right: a
     * missing type also drops saveMode, so List(5L, "", "Offline") matches on NoteID = 5 alone.
     * With a null or zero noteID only the type filter is used, and a null type is bound as the
     * text "null". Returns an empty list when nothing matches, and null after logging when a step
     * throws.
     */
    @SuppressLint("Range")
    public List<Attachments> List(Long noteID, String attachmentType, String saveMode) {
        try {
            List<Attachments> attachmentsList = new ArrayList<>();
            try {
                SQLiteDatabase db = DBHandler.OpenDatabase();

                String selectQuery = "";
                String[] selectionArgs;

                if (Helper.IsNotNullOrZero(noteID) && Helper.IsNotNullOrEmpty(attachmentType) && Helper.IsNotNullOrEmpty(saveMode)) {
                    // noteID is concatenated into the SQL as a number; only the text filters are
                    // bound as arguments.
                    selectQuery = "SELECT " + selectColumns + " FROM Attachments WHERE NoteID = " + noteID + " AND AttachmentType = ? AND SaveMode = ?";
                    selectionArgs = new String[]{attachmentType, saveMode};
                } else if (Helper.IsNotNullOrZero(noteID) && Helper.IsNotNullOrEmpty(attachmentType)) {
                    selectQuery = "SELECT "+selectColumns+" FROM Attachments WHERE NoteID = " + noteID + " AND AttachmentType = ?";
                    selectionArgs = new String[]{attachmentType};
                } else if (Helper.IsNotNullOrZero(noteID)) {
                    selectQuery = "SELECT "+ selectColumns +" FROM Attachments WHERE NoteID = " + noteID;
                    selectionArgs = null;
                } else {
                    selectQuery = "SELECT "+ selectColumns +" FROM Attachments WHERE AttachmentType = ?";
                    selectionArgs = new String[]{String.valueOf(attachmentType)};
                }

                Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
                if (cursor.getCount() > 0) {
                    List<Attachments> attachments = Helper.GetArrayListFromCursor(cursor, Attachments.class);
                    attachmentsList = new ArrayList<>(attachments);
                }

                /* Close database cursor */
                cursor.close();
                /* Close database instance */
                DBHandler.CloseDatabase();
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                return null;
            }
            return attachmentsList;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return null;
    }


    /**
     * Removes local rows for one owner and one type; other types under the same NoteID stay.
     */
    public void Delete(long attachmentID, String attachmentType) {
        try {
            String where = "NoteID = ? AND AttachmentType = ?";
            String[] args = {String.valueOf(attachmentID), attachmentType};

            DBHandler.Delete("Attachments", where, args);

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "Delete(NoteID, AttachmentType):" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Both filters go through String.valueOf, so null arguments match the text "null" rather than
     * SQL NULL. Returns an empty list on no match and null on a logged error.
     */
    @SuppressLint("Range")
    public List<Attachments> List(String attachmentType, String fileName) {
        try {
            List<Attachments> attachmentsList = new ArrayList<>();
            try {
                SQLiteDatabase db = DBHandler.OpenDatabase();

                String selectQuery = "SELECT "+selectColumns+" FROM Attachments WHERE AttachmentType = ?" + " AND FileName = ?";

                Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(attachmentType), String.valueOf(fileName)});
                if (cursor.getCount() > 0) {
                    List<Attachments> attachments = Helper.GetArrayListFromCursor(cursor, Attachments.class);
                    attachmentsList = new ArrayList<>(attachments);
                }

                /* Close database cursor */
                cursor.close();
                /* Close database instance */
                DBHandler.CloseDatabase();
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "List(AttachmentType, AttachmentFileName):" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                return null;
            }
            return attachmentsList;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "List(AttachmentType, AttachmentFileName):" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return null;
    }

    /**
     * Reads every local attachment row: an empty list when the table is empty, null after a logged
     * error.
     */
    @SuppressLint("Range")
    public List<Attachments> List() {
        try {
            List<Attachments> attachmentsList = new ArrayList<>();
            try {
                SQLiteDatabase db = DBHandler.OpenDatabase();

                String selectQuery = "SELECT "+selectColumns+" FROM Attachments";

                Cursor cursor = db.rawQuery(selectQuery, null);
                if (cursor.getCount() > 0) {
                    List<Attachments> attachments = Helper.GetArrayListFromCursor(cursor, Attachments.class);
                    attachmentsList = new ArrayList<>(attachments);
                }

                /* Close database cursor */
                cursor.close();
                /* Close database instance */
                DBHandler.CloseDatabase();
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                return null;
            }
            return attachmentsList;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return null;
    }

    /**
     * Empties the whole local table through DBHandler.TruncateTable, removing rows of every type
     * and owner.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("Attachments");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "Delete():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the first row with this type and file name. When none match, it returns a new, empty
     * Attachments (FileName null, NoteID 0) rather than null, so callers must test a field; null
     * means the query threw.
     */
    @SuppressLint("Range")
    public Attachments Item(String attachmentType, String fileName) {

        try {
            Attachments attachments = new Attachments();

            try {
                SQLiteDatabase db = DBHandler.OpenDatabase();

                String selectQuery = "SELECT "+selectColumns+" FROM Attachments WHERE AttachmentType = ?" + " AND FileName = ?  LIMIT 1";

                Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(attachmentType), String.valueOf(fileName)});
                if (cursor.getCount() > 0) {
                    List<Attachments> attachmentsList = Helper.GetArrayListFromCursor(cursor, Attachments.class);
                    attachments = attachmentsList.get(0);
                }

                /* Close database cursor */
                cursor.close();
                /* Close database instance */
                DBHandler.CloseDatabase();
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "Item(AttachmentType, AttachmentFileName):" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                return null;
            }
            return attachments;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "Item(AttachmentType, AttachmentFileName):" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return null;
    }

    /**
     * Uploads the list one item at a time. On success, each item's CallBack removes it from the
     * caller's list and calls this method again, so three items give three Store calls in turn and
     * CallBack.OnSuccess fires once, after the third. A failure stops the chain and leaves the
     * failed item and the later ones in the list. The network flag is checked on every round; if
     * it is off, or the list is null or empty, success is reported at once and this method stores
     * nothing.
     */
    public void SaveAttachments(List<Attachments> attachments) {
        try {
            /* Check network status, if device has internet call web service to save attachment by one to one to server */
            if (Global.NetWorkStatus && Helper.IsNotNullList(attachments)) {
                Attachments attachment = attachments.get(0);

                // Replaces whatever CallBack the item had, so the item's result drives the chain
                // instead of going straight to a caller.
                attachment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(JSONObject jsonObject) {
                        /* Remove attachment from array */
                        attachments.remove(attachment);

                        if (Helper.IsNullOrEmptyList(attachments)) {
                            // Last item done: the caller's callback receives the final item's
                            // reply.
                            CallBack.OnSuccess(jsonObject);
                        } else {
                            // again call save attachment
                            SaveAttachments(attachments);
                        }
                    }

                    @Override
                    public void OnFailure(String error) {
                        /* Write failure into error file */
                        Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "Store():" + error);

                        /* Pass failure to caller */
                        CallBack.OnFailure(error);
                    }
                };
                // Store may finish through its local fallback, which also calls OnSuccess, so the
                // chain moves on in that case too.
                attachment.Store();
            } else {
                JSONObject jsonObject = new JSONObject("{\"HasError\": false, \"Message\": \"Attachments saved successfully.\" }");
                CallBack.OnSuccess(jsonObject);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "SaveAttachments():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    /**
     * With the network flag on, builds a JSON string body and posts it; with the flag off, saves
     * locally. The body is the file at AttachmentFile read through Helper.ConvertToString when
     * that file exists; otherwise, for signature saves, it is the part of FileName after "~". An
     * exception before the request, such as a null AttachmentFile or a signature FileName without
     * "~", ends in the outer catch and OnFailure("Failed to upload").
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                final String attachmentFileName;
                final String fileString;

                File file = new File(AttachmentFile);
                if (file.exists()) {
                    attachmentFileName = FileName;
                    Gson gson = new Gson();
                    // Gson turns the text into a quoted JSON string, which is the body sent with
                    // the JSON media type below.
                    fileString = gson.toJson(Helper.ConvertToString(file));
                } else {
                    if (Helper.EqualsIgnoreCase(SaveType, Constants.AttachmentSaveType.Signature.GetSaveType())) {
                        // Example: FileName "sig.png~DATA" sends "sig.png" as the name and the
                        // JSON string "DATA" as the body; any text after a second "~" is dropped.
                        String str[] = FileName.split("~");
                        attachmentFileName = str[0];
                        Gson gson = new Gson();
                        fileString = gson.toJson(str[1]);
                    } else {
                        // Anything else leaves fileString empty. No request is made and the
                        // failure callback fires.
                        attachmentFileName = "";
                        fileString = "";
                        if (CallBack != null) {
                            CallBack.OnFailure("Failed to upload");
                        }
                    }
                }

                // Only the no-file, non-signature branch above leaves this empty, since Gson's
                // output always includes its quotes.
                if (Helper.IsNotNullOrEmpty(fileString)) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), fileString);

                    Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostAttachment(attachmentFileName, NoteID, TaskID, AttachmentType, false, fileBody);

                    call.enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body().toString());

                                    // Stops only when the reply reports an error and carries no
                                    // message string; the local row and the file are kept in that
                                    // case.
                                    if (!Helper.IsResponseHasNoError(jsonObject) && !Helper.IsResponseHasMessageString(jsonObject)) {
                                        Helper.WriteToLog(Constants.AlertType.Info, "Attachments", "Upload attachments Failed:" + jsonObject.opt("Message"));
                                        if (CallBack != null) {
                                            CallBack.OnFailure("Failed to upload");
                                        }
                                        return;
                                    }

                                    /* Delete attachment record from DB by file path */
                                    DBHandler.Delete("Attachments", "AttachmentFile = ?", new String[]{String.valueOf(AttachmentFile)});

                                    // Only files whose absolute path contains the folder segment
                                    // tested here are deleted from disk; files at other paths
                                    // stay.
                                    if (file != null) {
                                        File fdelete = new File(file.getAbsolutePath());
                                        if (file.getAbsolutePath().contains("TN360 ACM/") && fdelete.exists()) {
                                            fdelete.delete();
                                        }
                                    }

                                    if (Helper.EqualsIgnoreCase(SaveMode, "Offline")) {
                                        /* Delete attachment record from DB by file name */
                                        DBHandler.Delete("Attachments", "AttachmentFile = ?", new String[]{String.valueOf(AttachmentFile)});
                                    } else {
                                        /* Delete attachment record from DB by file name */
                                        DBHandler.Delete("Attachments", "AttachmentFile = ? AND AttachmentType = ?", new String[]{String.valueOf(AttachmentFile), String.valueOf(AttachmentType)});
                                    }

                                    // Reaching here means either no error, or an error with a
                                    // message string; the latter is logged and still goes to
                                    // OnSuccess. A reply without "ID" makes getString throw, and
                                    // neither catch below calls CallBack.
                                    if (Helper.IsResponseHasNoError(jsonObject)) {
                                        Helper.WriteToLog(Constants.AlertType.Info, "Attachments", "Attachment uploaded successfully for " + AttachmentType + " - Attachment image " + attachmentFileName + ", AttachmentID:" + jsonObject.getString("ID"));
                                        if (CallBack != null) {
                                            CallBack.OnSuccess(jsonObject);
                                        }
                                    } else {
                                        Helper.WriteToLog(Constants.AlertType.Info, "Attachments", "Upload attachments Failed:" + jsonObject.get("Message"));
                                        if (Helper.IsResponseHasMessageString(jsonObject)) {
                                            if (CallBack != null) {
                                                CallBack.OnSuccess(jsonObject);
                                            }
                                        } else {
                                            CallBack.OnFailure("Failed to upload");
                                        }
                                    }
                                } catch (JSONException ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            } else {
                                // When the flag has dropped, Store is re-entered and takes the
                                // local branch. Inspection attachments are excluded and get the
                                // error body instead, since StoreToLocalDB would not write them
                                // anyway.
                                if (!Global.NetWorkStatus && !(Helper.EqualsIgnoreCase(AttachmentType, Constants.AttachmentType.Inspection.GetAttachmentType()))) {
                                    /* If the NetWorkStatus is false must be the WS outages, call Store again to save locally */
                                    Store();
                                } else {
                                    if (CallBack != null) {
                                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(final Call<JsonObject> call, Throwable ex) {
                            call.cancel();

                            Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "Store() - onFailure():" + ex.getMessage() + " -- " + ex.getLocalizedMessage());

                            // Same fallback rule as for an unsuccessful response, with the generic
                            // service error message otherwise.
                            if (!Global.NetWorkStatus && !(Helper.EqualsIgnoreCase(AttachmentType, Constants.AttachmentType.Inspection.GetAttachmentType()))) {
                                /* If the NetWorkStatus is false must be the WS outages, call Store again to save locally */
                                Store();
                            } else {
                                if (CallBack != null) {
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                }
                            }
                        }
                    });
                }
            } else {
                /* Save attachments to local db */
                StoreToLocalDB();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            if (CallBack != null) {
                CallBack.OnFailure("Failed to upload");
            }
        }
    }

    /**
     * Writes this attachment's change to the local table without any network call and reports
     * success in service-response shape. Inspection attachments return success with nothing
     * written. With IsToBeDeleted set it deletes rows; otherwise it either re-keys rows from
     * AppNoteID to NoteID or inserts this object.
     */
    public void StoreToLocalDB() {
        try {
            if (Helper.EqualsIgnoreCase(AttachmentType, Constants.AttachmentType.Inspection.GetAttachmentType())) {
                if (CallBack != null) {
                    JSONObject jsonObject = new JSONObject("{\"HasError\": false, \"Message\": \"Attachments saved successfully.\" }");
                    CallBack.OnSuccess(jsonObject);
                }
                return;
            }

            if (IsToBeDeleted) {
                // Deletes with the most specific filter the fields allow. NoteID 42, a set type
                // and FileName "a.jpg" remove that one file; with an empty FileName, all rows of
                // that type under note 42 go; with NoteID 0, every row of the type goes. With an
                // empty type nothing is deleted, but success is still reported. A null field
                // reached by these checks throws at isEmpty; that is only logged and no callback
                // fires.
                if (NoteID != 0 && !AttachmentType.isEmpty() && !FileName.isEmpty()) {
                    String where = "NoteID = ? AND AttachmentType = ? AND FileName = ?";
                    String[] args = {String.valueOf(NoteID), AttachmentType, FileName};

                    DBHandler.Delete("Attachments", where, args);
                } else if (NoteID != 0 && !AttachmentType.isEmpty()) {
                    String where = "NoteID = ? AND AttachmentType = ?";
                    String[] args = {String.valueOf(NoteID), AttachmentType};
                    DBHandler.Delete("Attachments", where, args);
                } else {
                    if (!AttachmentType.isEmpty()) {
                        String where = "AttachmentType = ?";
                        String[] args = {AttachmentType};

                        DBHandler.Delete("Attachments", where, args);
                    }
                }

                //Create callback object and assign json object to mimic web service response
                JSONObject jsonObject = new JSONObject("{\"HasError\": false, \"Message\": \"Attachment deleted successfully\" }");
                /* Return delete status */
                CallBack.OnSuccess(jsonObject);

            } else {
                // Example: AppNoteID 9001 and NoteID 42 change every row stored with NoteID 9001
                // to 42, and this object itself is not inserted, because the update matches on
                // NoteID alone, not on this file.
                if (Helper.IsNotNullOrZero(AppNoteID)) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("NoteID", NoteID);

                    String strFilter = "NoteID=?";
                    final String[] whereArgs = new String[]{String.valueOf(AppNoteID)};

                    /* Replace the local note ID of stored attachments with the current note ID */
                    DBHandler.Update("Attachments", contentValues, strFilter, whereArgs);
                } else {
                    /* Create content values object and populate the data from current object */
                    ContentValues values = Helper.GetContentValuesFromObject(this);
                    /* Store prepared content values for inserting Attachments information to Attachments table in local DB */
                    DBHandler.Insert("Attachments", values);
                }

                //Create callback object and assign json object to mimic web service response
                if (CallBack != null) {
                    JSONObject jsonObject = new JSONObject("{\"HasError\": false, \"Message\": \"Attachments saved successfully.\" }");
                    /* Return save status */
                    CallBack.OnSuccess(jsonObject);
                }
            }
        } catch (Exception ex) {
            // Errors are only logged, so this method never reports a failure to CallBack.
            Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "StoreToLocalDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
