/*
 * Records an asset location scan, posting it to the web service when online and queuing it in the
 * local AssetLocationScan table when offline, with attached photos handed to Attachments objects
 * in both cases. List fetches a scan history from the service, ListFromDB reads the queued rows
 * back, and Store does the saving. Rows read back carry AppAssetLocationScanID, so calling Store
 * on them while online uploads them and then deletes the local row. An online attempt for a fresh
 * scan that fails after the network flag has dropped falls back to Store's offline branch. Results
 * go to the inherited CallBack.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;
import android.util.ArrayMap;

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
import com.gc.qtc.view.Common.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetLocationScan extends BaseClass {

    //region Variables
    @SQLFieldElement public long AssetID;
    @SQLFieldElement public String Comments;
    @SQLFieldElement public String ScanBy;
    @SQLFieldElement public Date LocationTimestamp;
    @SQLFieldElement public String LocationName;
    @SQLFieldElement public String UpdatedOn;
    @SQLFieldElement public String LocationType;
    @SQLFieldElement public long LocationID;
    @SQLFieldElement public Double Latitude;
    @SQLFieldElement public Double Longitude;
    @SQLFieldElement public Integer TimeZoneOffset;
    public String ImagePath;
    /**
     * Zero for a scan not yet queued. Store's offline branch sets it to a unique number used as
     * the row key, and an online Store later uses it to delete that row after upload.
     */
    public long AppAssetLocationScanID;
    public String FileContent;
    public String Source;
    public String LocationTimestampCF;
    /**
     * Photos to send with the scan; each becomes an Attachments record whose NoteID links it to
     * the scan.
     */
    public List<PhotoAttachments> Attachments;
    //endregion

    //region Methods
    public void List(Long assetID) {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetAssetLocationScan(assetID)
                    .enqueue(new Callback<AssetLocationScanList>() {
                        @Override public void onResponse(Call<AssetLocationScanList> call, Response<AssetLocationScanList> response) {
                            if(response.isSuccessful()) {
                                // Unwraps the dataToReturn array from the AssetLocationScanList
                                // wrapper.
                                List<AssetLocationScan> assetLocationscanHistory = response.body().AssetLocationScanList;
                                CallBack.OnSuccess(assetLocationscanHistory);
                            }
                            else
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }

                        @Override public void onFailure(Call<AssetLocationScanList> call, Throwable t) {
                            CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                        }
                    });
        }
        catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScans", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    public List<AssetLocationScan> ListFromDB() {

        List<AssetLocationScan> AssetLocationScanFromDBList = new ArrayList<>();

        try {
            String SQL = "SELECT AssetID,Comments,Latitude,Longitude,ScanBy,LocationType,LocationID,LocationName,Latitude," +
                        "Longitude,TimeZoneOffset,UpdatedOn,LocationTimestamp,AppAssetLocationScanID FROM AssetLocationScan";

            // Reads every queued row, including AppAssetLocationScanID, which is what lets a later
            // online Store remove the row once it has uploaded.
            Cursor c = DBHandler.OpenDatabase().rawQuery(SQL,null);

            // With no rows the list stays empty, so an empty queue gives an empty list; null comes
            // back only when the query or the mapping throws.
            if (c.getCount() > 0){
                AssetLocationScanFromDBList.addAll(Helper.GetArrayListFromCursor(c, AssetLocationScan.class));
            }
            c.close();
            DBHandler.CloseDatabase();
            return AssetLocationScanFromDBList;
        }
        catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScan", "ListFromDB():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return null;
    }

    public void Store(){
        try{

            // Captures the list reference at call time; the response callback uses this reference
            // even if Attachments is reassigned before the reply arrives.
            List<PhotoAttachments> uploadImgList=Attachments;

            if(Global.NetWorkStatus){
                // The request body is built by hand as a key map rather than by serializing this
                // object, so only these fields are sent, and LocationTimestamp is sent as a string
                // formatted by Helper.ConvertDateFormat.
                ArrayMap<String, Object> assetLocationScanWS = new ArrayMap<>();
                // Always sent as 0; the id the server assigns comes back in the reply's
                // AssetLocationScanID and becomes each attachment's NoteID.
                assetLocationScanWS.put("AssetLocationScanID",0);
                assetLocationScanWS.put("AssetID",AssetID);
                assetLocationScanWS.put("Comments",Comments);
                assetLocationScanWS.put("LocationTimestamp", Helper.ConvertDateFormat(LocationTimestamp));
                assetLocationScanWS.put("ScanBy",ScanBy);
                assetLocationScanWS.put("LocationType",LocationType);
                assetLocationScanWS.put("LocationID",LocationID);
                assetLocationScanWS.put("Latitude",Latitude);
                assetLocationScanWS.put("Longitude",Longitude);
                assetLocationScanWS.put("TimeZoneOffset",TimeZoneOffset);

                RetrofitClient.GetInstance().WebServiceAPI
                        .PostAssetLocationScan(assetLocationScanWS)
                        .enqueue(new Callback<JsonObject>() {
                            @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                if(response.isSuccessful()) {
                                    // Set once success has been reported, so an exception thrown
                                    // after that point, for example from inside the caller's
                                    // OnSuccess, is logged without a failure also being sent.
                                    boolean delivered = false;
                                    try {
                                        JSONObject JO = new JSONObject(response.body().toString());

                                        //delete app location scans from db
                                        if(AppAssetLocationScanID > 0){
                                            // Only a scan that came from the local queue has a
                                            // positive id. Its row is removed now that the server
                                            // holds it, and the pending count in MainActivity is
                                            // refreshed.
                                            DBHandler.Delete("AssetLocationScan","AppAssetLocationScanID = ?", new String[]{String.valueOf(AppAssetLocationScanID)});
                                            MainActivity.UpdateSyncCount();
                                        }

                                        // Attachments are stored only when there are photos and
                                        // the reply carries the new id; otherwise success is
                                        // reported right away with the reply.
                                        if(Helper.IsNotNullList(uploadImgList) && JO.has("AssetLocationScanID")) {
                                            long assetLocationScanID= JO.getLong("AssetLocationScanID");
                                            // Counts outstanding uploads: with three photos the
                                            // counter starts at 3, and the scan's success fires
                                            // when the third attachment succeeds.
                                            AtomicInteger pending = new AtomicInteger(uploadImgList.size());
                                            for(PhotoAttachments photoAttachment : uploadImgList){
                                                String fileName=photoAttachment.ImageName;
                                                // The dot is escaped because split takes a regular
                                                // expression.
                                                String[] parts = fileName.split("\\.");
                                                Attachments uImageAttachment=new Attachments();
                                                uImageAttachment.FileName = fileName;
                                                uImageAttachment.AttachmentFile = String.valueOf(photoAttachment.File);
                                                uImageAttachment.AttachmentType = Constants.AttachmentType.AssetLocation.GetAttachmentType();
                                                // FileType is the text after the last dot, e.g.
                                                // "photo.jpg" gives "jpg", or "" without a dot.
                                                uImageAttachment.FileType = parts.length > 1 ? parts[parts.length - 1] : "";
                                                // Links the attachment to the server's scan id, not
                                                // to the local one.
                                                uImageAttachment.NoteID = assetLocationScanID;
                                                uImageAttachment.TaskID = 0;
                                                uImageAttachment.CallBack = new CustomCallBack() {
                                                    @Override public void OnFailure(String message) {
                                                        // Each failing attachment forwards its own message.
                                                        // A failed upload does not decrement the counter, so
                                                        // the scan's success is then not reported.
                                                        CallBack.OnFailure(message);
                                                    }

                                                    // Success is reported once, after every attachment
                                                    // is stored, with the scan's response JO rather than
                                                    // the attachments' own responses.
                                                    @Override public void OnSuccess(JSONObject response) {
                                                        if (pending.decrementAndGet() == 0)
                                                            CallBack.OnSuccess(JO);
                                                    }

                                                };
                                                uImageAttachment.Store();
                                            }
                                        }
                                        else {
                                            delivered = true;
                                            CallBack.OnSuccess(JO);
                                        }

                                    }
                                    catch (JSONException e){
                                        Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScans", "UploadAssetLocationScan: Response " + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                                        // Reached when the body is not valid JSON or its
                                        // AssetLocationScanID is not a readable number; the error
                                        // is logged and reported as the generic web-service error.
                                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                    }
                                    catch (Exception e) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScans", "UploadAssetLocationScan: Response " + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                                        if (!delivered) CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                    }
                                } else {
                                    // On an error status, if the device went offline meanwhile and
                                    // the scan did not come from the queue, Store runs again. With
                                    // the flag now false it takes the offline branch, so the scan
                                    // is queued rather than lost.
                                    if(!Global.NetWorkStatus && Helper.IsNullOrZero(AppAssetLocationScanID))
                                        Store();
                                    else
                                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }

                            @Override public void onFailure(Call<JsonObject> call, Throwable t) {
                                call.cancel();
                                Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScans", "Store() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                                // Same choice as for an error status: a queued scan, or any scan
                                // while the flag says online, gets the generic error. A fresh scan
                                // with the network gone is saved locally by rerunning Store.
                                if(Global.NetWorkStatus || !Helper.IsNullOrZero(AppAssetLocationScanID))
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                else
                                    Store();
                            }
                        });
            }
            else {
                // The local id becomes the row key and, below, each attachment's NoteID, so queued
                // photos point at the queued scan.
                AppAssetLocationScanID = Helper.GetUniqueNumber();
                ContentValues CV = Helper.GetContentValuesFromObject(this);
                // Added to the values explicitly so the row carries the id that ListFromDB reads
                // back and that a later upload deletes by.
                CV.put("AppAssetLocationScanID",AppAssetLocationScanID);
                DBHandler.Insert("AssetLocationScan", CV);
                MainActivity.UpdateSyncCount();
                if (Helper.IsNotNullList(Attachments)) {
                    for (PhotoAttachments photoAttachment : Attachments) {
                        String fileName=photoAttachment.ImageName;
                        String[] parts = fileName.split("\\.");
                        Attachments uImageAttachment=new Attachments();
                        uImageAttachment.FileName = fileName;
                        uImageAttachment.AttachmentFile = String.valueOf(photoAttachment.File);
                        uImageAttachment.AttachmentType = Constants.AttachmentType.AssetLocation.GetAttachmentType();
                        // Same extension rule as the online branch.
                        uImageAttachment.FileType = parts.length > 1 ? parts[parts.length - 1] : "";
                        uImageAttachment.NoteID = AppAssetLocationScanID;
                        // No CallBack is set on these attachments, and the success below is
                        // reported without waiting for them.
                        uImageAttachment.Store();
                    }

                }
                // Offline success is a fixed message with HasError false, sent only when a
                // CallBack is set.
                if(CallBack != null)CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Asset location scan saved successfully\" }"));
            }


        }
        catch (Exception e){
            // Exceptions from building the request or writing the row are logged; no callback
            // fires for them.
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScan", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
    //endregion

    //region AssetLocationScanList
    public class AssetLocationScanList {
        /**
         * Gson fills this list from the reply's dataToReturn array.
         */
        @SerializedName("dataToReturn") @Expose public List<AssetLocationScan> AssetLocationScanList = new ArrayList<>();
    }
    //endregion
}
