/*
 * Keeps log-book notes for an entity in the local SQLite table LogBook and syncs them with the web
 * service. Store checks Global.NetWorkStatus. When it is true, Store saves the note locally, sends
 * a delete, post or put request, and on a good reply removes the local row, points saved
 * attachments at the server NoteID and uploads the attachments. When it is false, Store only saves
 * locally. ListFromDB returns the locally modified notes for one entity. All of these work on the
 * instance fields, and the CallBack inherited from BaseClass must be set before ListFromDB or
 * Store is called, because both report through it.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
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
import com.gc.qtc.model.PhotoAttachments;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LogBook extends BaseClass {
    /**
     * Server-side id. Store treats null as a note the server has not seen yet and posts it; a
     * positive value makes it send a put.
     */
    @SQLFieldElement
    @Expose
    public Long NoteID;
    /**
     * Local key, written into the row explicitly by StoreDataToDB rather than through the
     * annotation. It is generated on the first local save and later used to find that row and its
     * attachments.
     */
    public Long AppNoteID;
    @SQLFieldElement
    @Expose
    public Long AppEntityID;
    @SQLFieldElement
    @Expose
    public Long EntityID;
    @SQLFieldElement
    @Expose
    public String EntityType;
    @SQLFieldElement
    @Expose
    public String Notes;
    @SQLFieldElement
    @Expose
    public Integer NoteTypeID;
    @SQLFieldElement
    @Expose
    public String NoteType;
    @SQLFieldElement
    @Expose
    public String NoteTemplate;
    @SQLFieldElement
    @Expose
    public String CreatedOn;
    @SQLFieldElement
    @Expose
    public String CreatedOnCF;
    @SQLFieldElement
    @Expose
    public Date UpdatedOn;
    @SQLFieldElement
    @Expose
    public boolean ModifiedOnLocal;
    @SQLFieldElement
    @Expose
    public boolean Deleted;
    @SQLFieldElement
    @Expose
    public String UserName;
    @SQLFieldElement
    @Expose
    public Integer UserID;
    /**
     * Stored locally but not serialized with the other exposed fields.
     */
    @SQLFieldElement
    public Double Latitude;
    @SQLFieldElement
    public Double Longitude;
    /**
     * Not stored in LogBook; it is copied onto every attachment built from Attachments.
     */
    @Expose
    public String AttachmentType;
    /**
     * Source files for the Attachments table rows and for the upload in Store.
     */
    public List<PhotoAttachments> Attachments;

    /**
     * Columns read back by ListFromDB. UserID is not among them, so notes listed from the table do
     * not carry it.
     */
    String selectColumns = "NoteID, AppNoteID, AppEntityID, EntityID, EntityType," +
            " Notes, NoteTypeID, NoteType, NoteTemplate," +
            " CreatedOn, CreatedOnCF, UpdatedOn, ModifiedOnLocal," +
            " Deleted, UserName, Latitude, Longitude";

    /**
     * Empties the whole LogBook table. Failures are logged, not thrown.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("LogBook");
        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LogBook", "DeleteAll()" + ":"
                    + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Removes only the notes of one entity type. Failures are logged as in DeleteAll().
     */
    public void DeleteAll(final String entityType) {
        try {
            DBHandler.Delete("LogBook", "EntityType=?", new String[]{entityType});
        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LogBook", "DeleteAll(EntityType)" + ":"
                    + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Saves or deletes this note locally and returns AppNoteID, which is newly generated on the
     * first insert. On an exception it returns whatever AppNoteID held. Store passes true when
     * online, so the success callback is left to the server reply.
     */
    private Long StoreDataToDB(final boolean calledFromAsyncTask) {
        try {
            ContentValues cv;
            if (IsToBeDeleted) {
                // When NoteID is null the server never had the note, so rows are removed outright.
                // The first matching branch wins: by AppNoteID; else the whole entity type when no
                // entity id is set; else by EntityID and type; else by AppEntityID and type.
                if (NoteID == null && Helper.IsNotNullOrZero(AppNoteID))
                    DBHandler.Delete("LogBook", "AppNoteID=?", new String[]{String.valueOf(AppNoteID)});
                else if (NoteID == null && Helper.IsNullOrZero(EntityID) && Helper.IsNullOrZero(AppEntityID) && Helper.IsNotNullOrEmpty(EntityType))
                    DBHandler.Delete("LogBook", "EntityType=?", new String[]{EntityType});
                else if (NoteID == null && Helper.IsNotNullOrZero(EntityID) && Helper.IsNotNullOrEmpty(EntityType))
                    DBHandler.Delete("LogBook", "EntityID=? AND EntityType=?", new String[]{String.valueOf(EntityID), EntityType});
                else if (NoteID == null && Helper.IsNullOrZero(EntityID) && Helper.IsNotNullOrZero(AppEntityID) && AppEntityID > 0)
                    DBHandler.Delete("LogBook", "AppEntityID=? AND EntityType=?", new String[]{String.valueOf(AppEntityID), EntityType});
                else {
                    // A note the server knows is kept and flagged with the current ModifiedOnLocal
                    // and Deleted values, so ListFromDB can still return it for a later delete
                    // request.
                    cv = new ContentValues();
                    cv.put("ModifiedOnLocal", ModifiedOnLocal);
                    cv.put("Deleted", Deleted);
                    DBHandler.Update("LogBook", cv, "NoteID = ?", new String[]{String.valueOf(NoteID)});
                }
            } else {
                // Starts from all annotated fields, then overrides three of them. UpdatedOn is
                // stored as a formatted string, ModifiedOnLocal is forced to true so ListFromDB
                // picks the row up, and UserName comes from the signed-in user.
                cv = Helper.GetContentValuesFromObject(this);
                cv.put("UpdatedOn", Helper.ConvertDateFormat(UpdatedOn));
                cv.put("ModifiedOnLocal", true);
                cv.put("UserName", Global.UserDetails.UserName);
                // A missing or zero AppNoteID marks a new note, which is inserted. Otherwise the
                // existing row is updated, matched by NoteID when set and by AppNoteID when not.
                if (Helper.IsNullOrZero(AppNoteID)) {
                    AppNoteID = Helper.GetUniqueNumber();
                    cv.put("AppNoteID", AppNoteID);
                    DBHandler.Insert("LogBook", cv);
                } else if (Helper.IsNotNullOrZero(NoteID)) {
                    DBHandler.Update("LogBook", cv, "NoteID = ?", new String[]{String.valueOf(NoteID)});
                } else if (Helper.IsNotNullOrZero(AppNoteID)) {
                    DBHandler.Update("LogBook", cv, "AppNoteID = ?", new String[]{String.valueOf(AppNoteID)});
                }
                // Each file becomes a new Attachments row linked through NoteID set to the local
                // AppNoteID. After a good server reply, Store rewrites that link to the server
                // NoteID.
                if (Helper.IsNotNullList(Attachments)) {
                    for (int i = 0; i < Attachments.size(); i++) {
                        final String fileName = Attachments.get(i).ImageName;
                        // The part after the last dot becomes FileType, so "photo.jpg" gives
                        // "jpg". A name without a dot gives an empty FileType.
                        final String[] strArray = fileName.split("\\.");
                        final Attachments attachment = new Attachments();
                        attachment.FileName = fileName;
                        attachment.AttachmentFile = String.valueOf(Attachments.get(i).File);
                        attachment.AttachmentType = AttachmentType;
                        attachment.FileType = strArray.length > 1 ? strArray[strArray.length - 1] : "";
                        attachment.NoteID = AppNoteID;
                        attachment.TaskID = 0;
                        attachment.SaveMode = "";
                        DBHandler.Insert("Attachments", Helper.GetContentValuesFromObject(attachment));
                    }
                }
            }
            // Only the offline path of Store reaches this success report.
            if (CallBack != null && !calledFromAsyncTask) {
                CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Logbook saved successfully\" }"));
            }
        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LogBook", "StoreDataToDB()" + ":"
                    + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return AppNoteID;
    }


    /**
     * Picks rows with ModifiedOnLocal = 1 for this EntityType, ordered by AppNoteID. When no row
     * matches, CallBack receives an empty list.
     */
    @SuppressLint("Range")
    public void ListFromDB() {
        try {
            List<BaseClass> data = new ArrayList<>();
            SQLiteDatabase dbObj;
            Cursor cursor;
            String whereClause = "SELECT " + selectColumns
                    + " FROM LogBook WHERE ModifiedOnLocal = 1 AND EntityType =?"
                    + " ORDER BY AppNoteID";
            String[] whereArgs = new String[]{EntityType};
            dbObj = DBHandler.OpenDatabase();
            // The EntityType-only query is used unless an entity id is known. AppEntityID takes
            // precedence over EntityID.
            if (Helper.IsNotNullOrZero(AppEntityID)) {
                whereClause = "SELECT " + selectColumns
                        + " FROM LogBook WHERE ModifiedOnLocal = 1 AND AppEntityID= ? AND EntityType =?"
                        + " ORDER BY AppNoteID";
                whereArgs = new String[]{String.valueOf(AppEntityID), EntityType};
            } else if (Helper.IsNotNullOrZero(EntityID)) {
                whereClause = "SELECT " + selectColumns
                        + " FROM LogBook WHERE ModifiedOnLocal = 1 AND EntityID= ? AND EntityType =?"
                        + " ORDER BY AppNoteID";
                whereArgs = new String[]{String.valueOf(EntityID), EntityType};
            }
            cursor = dbObj.rawQuery(whereClause, whereArgs);
            if (cursor.getCount() > 0) {
                data = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, LogBook.class));
                // Copies Deleted into IsToBeDeleted so that calling Store on a listed note sends a
                // delete request for a flagged row.
                data.forEach((b) -> ((LogBook) b).IsToBeDeleted = ((LogBook) b).Deleted);
            }
            // The cursor and database are closed before the callback runs, so the listener gets
            // plain objects only.
            cursor.close();
            DBHandler.CloseDatabase();
            CallBack.OnSuccess(data);
        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LogBook", "ListFromDB()" + ":"
                    + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void Store() {
        try {
            Call<JsonObject> pCall = null;
            if (Global.NetWorkStatus) {
                // Saving first means the note stays in the table even if the request fails. The
                // location is read afterwards, so the fresh coordinates go only into the request
                // body, not into this local save.
                AppNoteID = StoreDataToDB(true);
                Location location = Helper.GetLastKnownLocation();
                if (location != null) {
                    Latitude = location.getLatitude();
                    Longitude = location.getLongitude();
                }
                // Picks the request: delete when flagged, post when NoteID is null, put when
                // NoteID is positive.
                if (IsToBeDeleted) {
                    pCall = RetrofitClient.GetInstance().WebServiceAPI.DeleteLogBook(EntityID, EntityType, this);
                } else if (NoteID == null) {
                    pCall = RetrofitClient.GetInstance().WebServiceAPI.PostLogBook(EntityID, EntityType, this);
                } else if (NoteID > 0) {
                    pCall = RetrofitClient.GetInstance().WebServiceAPI.PutLogBook(EntityID, EntityType, this);
                }
                pCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject responseJson = new JSONObject(response.body().toString());
                                if (Helper.IsResponseHasNoError(responseJson)) {
                                    // Stays 0 when the reply has no noteItem, and 0 is then what
                                    // the attachments get as NoteID.
                                    long logbookID = 0;
                                    if (responseJson.has("noteItem")) {
                                        logbookID = responseJson.getJSONObject("noteItem").getLong("NoteID");
                                    }
                                    // The server copy now stands for the note, so the local row is
                                    // dropped. Attachment rows saved under the local AppNoteID are
                                    // moved to the server NoteID. For example, local id 17 with
                                    // reply NoteID 502 turns NoteID=17 into 502 in Attachments.
                                    if (Helper.IsNotNullOrZero(AppNoteID)) {
                                        DBHandler.Delete("LogBook", "AppNoteID=?", new String[]{String.valueOf(AppNoteID)});
                                        final ContentValues cv = new ContentValues();
                                        cv.put("NoteID", logbookID);
                                        DBHandler.Update("Attachments", cv, "NoteID=?", new String[]{String.valueOf(AppNoteID)});
                                    }
                                    // Files are uploaded only while the network is still reported
                                    // up. Each one carries both ids and the company of the user.
                                    if (Helper.IsNotNullList(Attachments) && Global.NetWorkStatus) {
                                        final ArrayList<Attachments> tempAttachments_1 = new ArrayList<>();
                                        for (PhotoAttachments attachment : Attachments) {
                                            final String fileName = attachment.ImageName;
                                            final String[] strArray = fileName.split("\\.");
                                            final Attachments attachments = new Attachments();
                                            attachments.FileName = fileName;
                                            attachments.AttachmentFile = String.valueOf(attachment.File);
                                            attachments.AttachmentType = AttachmentType;
                                            attachments.FileType = strArray.length > 1 ? strArray[strArray.length - 1] : "";
                                            attachments.NoteID = logbookID;
                                            attachments.CompanyID = Global.UserDetails.CompanyID;
                                            attachments.TaskID = 0;
                                            attachments.AppNoteID = AppNoteID;
                                            tempAttachments_1.add(attachments);
                                        }

                                        // This instance serves only to carry the callback and run
                                        // the upload. On success the caller receives the note
                                        // reply, not the upload reply.
                                        final Attachments attachments = new Attachments();
                                        attachments.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnFailure(String errMessage) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "LogBook", "Upload Attachments()" + ":"
                                                        + errMessage);
                                                LogBook.this.CallBack.OnFailure(errMessage);
                                            }

                                            @Override
                                            public void OnSuccess(JSONObject response) {
                                                LogBook.this.CallBack.OnSuccess(responseJson);
                                            }
                                        };
                                        attachments.SaveAttachments(tempAttachments_1);
                                    } else {
                                        CallBack.OnSuccess(responseJson);
                                    }
                                } else {
                                    // A reply that parses but reports an error is passed to the
                                    // caller as a failure with the server message.
                                    Helper.WriteToLog(Constants.AlertType.Error, "LogBook", "Store1()" + ":"
                                            + Helper.GetResponseMessageString(responseJson));
                                    CallBack.OnFailure(Helper.GetResponseMessageString(responseJson));
                                }
                            } catch (final JSONException ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "LogBook", "Store4()" + ":"
                                        + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch (final Exception ex) {
                                // If the network has dropped by now, Store runs again. It then
                                // takes the offline path, saves locally with calledFromAsyncTask
                                // false, and so reports success through CallBack, with
                                // OptionalErrorMessage set for the caller.
                                call.cancel();
                                Helper.WriteToLog(Constants.AlertType.Error, "LogBook", "Store5()" + ":"
                                        + ex.getMessage() + ex.getLocalizedMessage());
                                if (!Global.NetWorkStatus) {
                                    OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                                    Store();
                                } else {
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                }
                            }
                        } else {
                            // A non-success HTTP status is handled like an exception: a local
                            // retry when offline, a generic failure otherwise.
                            if (!Global.NetWorkStatus) {
                                OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                                Store();
                            } else {
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Transport failures follow the same offline retry rule as a failed
                        // response.
                        Helper.WriteToLog(Constants.AlertType.Error, "LogBook Failure:", "Store7()" + t.getLocalizedMessage() + t.getMessage() + t.getStackTrace());
                        call.cancel();
                        if (!Global.NetWorkStatus) {
                            OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                            Store();
                        } else {
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    }
                });
            } else {
                // Offline, the note is only saved locally, and StoreDataToDB reports the result
                // through CallBack itself.
                StoreDataToDB(false);
            }
        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LogBook", "Store()" + ":"
                    + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
