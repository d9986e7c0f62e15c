/*
 * Holds one location scan (coordinates, comments and photos) and sends it to the web service, or
 * keeps it in the local database when the network flag is off. Store decides by
 * Global.NetWorkStatus. Online, it posts the object and, once the server answers with a scan ID,
 * turns each photo into an Attachments record keyed by that ID. Offline, it inserts a row under a
 * new local number and keys the photos by that number instead. ListFromDB reads back every stored
 * scan including that local number, and an online Store of an object carrying one removes its
 * local row after the server accepts it; outcomes reach the caller through the inherited CallBack.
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
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.model.PhotoAttachments;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AttachmentLocationScan extends BaseClass {

    @SQLFieldElement
    public long AttachmentID;
    /**
     * Local key set by the offline branch of Store; zero means the scan has never been saved
     * locally. ListFromDB selects it and the offline branch writes it into the row explicitly.
     */
    public long AppAttachmentLocationScanID;
    @SQLFieldElement
    public Double Longitude;
    @SQLFieldElement
    public Double Latitude;
    @SQLFieldElement
    public String Comments;
    /**
     * Photos to send with the scan; each becomes its own Attachments row rather than a column of
     * this table.
     */
    public List<PhotoAttachments> Attachments;

    public AttachmentLocationScan() {
    }

    /**
     * Returns every row of AttachmentLocationScan mapped onto new objects. The list is empty when
     * the table has no rows, and the method returns null when any step throws, after logging the
     * error.
     */
    @SuppressLint("Range")
    public List<AttachmentLocationScan> ListFromDB() {
        try {
            List<AttachmentLocationScan> attachments = new ArrayList<>();

            SQLiteDatabase db = DBHandler.OpenDatabase();

            /* Set query parameters for select statement */
            String selectQuery = "SELECT AttachmentID,Comments,Latitude,Longitude,AppAttachmentLocationScanID FROM AttachmentLocationScan";

            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor.getCount() > 0) {
                List<AttachmentLocationScan> attachmentLocationScans = Helper.GetArrayListFromCursor(cursor, AttachmentLocationScan.class);
                attachments = new ArrayList<>(attachmentLocationScans);
            }

            cursor.close();

            /* Close database instance */
            DBHandler.CloseDatabase();

            return attachments;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScan", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    public void Store() {
        try {
            // Kept in a final local so the response callback, which runs later, uses the list the
            // request was sent with even if the Attachments field is reassigned before the reply
            // arrives.
            final List<PhotoAttachments> photoAttachmentsList = Attachments;

            /* Check network status */
            if (Global.NetWorkStatus) {
                /*WS Call to save scan location data to DB */
                Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostAttachmentLocationScan(this);

                // The request runs asynchronously: Store returns before either callback method
                // runs, so any result reaches the caller only through CallBack.
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // Set just before each success call, so an exception thrown by the
                            // caller's OnSuccess is caught by the generic handler below and logged
                            // without also reporting a failure.
                            boolean delivered = false;
                            try {
                                JSONObject jsonResponse = new JSONObject(response.body().toString());

                                // A nonzero local ID means this scan was earlier inserted by the
                                // offline branch; once the server has accepted it, that local copy
                                // is removed.
                                if (Helper.IsNotNullOrZero(AppAttachmentLocationScanID)) {
                                    /* Delete scan location data record from DB by ID */
                                    DBHandler.Delete("AttachmentLocationScan", "AppAttachmentLocationScanID = ?", new String[]{String.valueOf(AppAttachmentLocationScanID)});
                                }

                                // Photos are linked only when the reply carries the server's scan
                                // ID, which becomes each photo's NoteID. Without photos or without
                                // that ID, the scan is still reported as a success.
                                if (Helper.IsNotNullList(photoAttachmentsList) && jsonResponse.has("AttachmentLocationScanID")) {
                                    long noteID = jsonResponse.getLong("AttachmentLocationScanID");

                                    for (PhotoAttachments attachment : photoAttachmentsList) {
                                        String fileImageName = attachment.ImageName;
                                        // FileType is the text after the last dot of the image
                                        // name, or empty if there is none. For "scan.jpg" that is
                                        // "jpg".
                                        String arr[] = fileImageName.split("\\.");

                                        // Each Attachments.Store call checks the network flag
                                        // again, so at that moment it chooses on its own between
                                        // uploading and saving locally.
                                        Attachments attachments = new Attachments();
                                        attachments.FileName = fileImageName;
                                        attachments.AttachmentFile = String.valueOf(attachment.File);
                                        attachments.AttachmentType = Constants.AttachmentType.AttachmentLocation.GetAttachmentType();
                                        attachments.FileType = arr.length > 1 ? arr[arr.length - 1] : "";
                                        attachments.NoteID = noteID;
                                        attachments.Store();
                                    }
                                    delivered = true;
                                    CallBack.OnSuccess(jsonResponse);
                                } else {
                                    delivered = true;
                                    CallBack.OnSuccess(jsonResponse);
                                }

                            } catch (JSONException ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScan", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                if (CallBack != null) {
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                }
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScan", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                if (CallBack != null && !delivered) {
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                }
                            }
                        } else {
                            // Network status may have dropped while the call was in flight.
                            // Calling Store again then takes the offline branch and saves the scan
                            // locally instead of reporting failure, unless it is already saved.
                            if (!Global.NetWorkStatus && Helper.IsNullOrZero(AppAttachmentLocationScanID)) {
                                /* If the NetWorkStatus is false must be the WS outages, call Store again to save locally */
                                Store();
                            } else {
                                // Reached when the flag is still on or the scan already has a
                                // local row, so no second local copy is made.
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }
                        }
                    }

                    @Override
                    public void onFailure(final Call<JsonObject> call, Throwable ex) {
                        call.cancel();

                        Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScans", "Store() - onFailure():" + ex.getMessage() + " -- " + ex.getLocalizedMessage());

                        // Same fallback as for an unsuccessful response: only an unsaved scan is
                        // stored locally once the flag has turned off; otherwise the caller gets
                        // the generic service error message.
                        if (!Global.NetWorkStatus && Helper.IsNullOrZero(AppAttachmentLocationScanID)) {
                            /* If the NetWorkStatus is false must be the WS outages, call Store again to save locally */
                            Store();
                        } else {
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    }
                });

            } else {
                /* Get next available unique number */
                AppAttachmentLocationScanID = Helper.GetUniqueNumber();

                /* Create content values object and populate the data from current object */
                ContentValues values = Helper.GetContentValuesFromObject(this);

                /* Set unique number to primary column */
                values.put("AppAttachmentLocationScanID", AppAttachmentLocationScanID);

                /* Store prepared content values for inserting location scan information to AttachmentLocationScan table in local DB */
                DBHandler.Insert("AttachmentLocationScan", values);

                /* Get images from attachments array list and save to attachments table */
                if (Helper.IsNotNullList(Attachments)) {
                    for (PhotoAttachments attachment : Attachments) {
                        String fileImageName = attachment.ImageName;
                        // Same extension rule as the online loop: "site.photo.png" gives "png",
                        // and "IMG" gives "".
                        String arr[] = fileImageName.split("\\.");

                        Attachments attachments = new Attachments();
                        attachments.FileName = fileImageName;
                        attachments.AttachmentFile = String.valueOf(attachment.File);
                        attachments.AttachmentType = Constants.AttachmentType.AttachmentLocation.GetAttachmentType();
                        attachments.FileType = arr.length > 1 ? arr[arr.length - 1] : "";
                        // The local scan number is used as NoteID, tying these photo rows to the
                        // scan row inserted above.
                        attachments.NoteID = AppAttachmentLocationScanID;
                        // Attachments.Store checks the flag again, so while it is still off the
                        // photo goes to the local Attachments table.
                        attachments.Store();
                    }
                }

                /* callback checking for null */
                if (CallBack != null) {
                    // Builds a reply with HasError false in the same shape as a service response,
                    // so OnSuccess receives a JSONObject whichever branch ran.
                    JSONObject jsonObject = new JSONObject("{\"HasError\": false, \"Message\": \"Attachment location scan saved successfully\" }");
                    CallBack.OnSuccess(jsonObject);
                }
            }
        } catch (Exception ex) {
            // Failures here, including in the offline insert, are only logged; CallBack is not
            // told.
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScan", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
