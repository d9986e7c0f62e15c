/*
 * Keeps equipment attachment records in step between a web service and a local SQLite table, and
 * picks the remote path or the local table on each call from Global.NetWorkStatus. Item() and
 * List() report through the inherited CallBack, while Item(Long) returns its answer directly. The
 * online List() also rebuilds the local table by truncating it and inserting the fetched rows, and
 * the offline reads later see those rows. Store() posts this instance's fields. On a returned ID
 * it records a linked QR code and hands any photos to Attachments for upload. Item(), List() and
 * Store() all call CallBack without a null check, so it must be set first; exceptions are logged,
 * not thrown.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One attachment record, used both as the row shape and as the request holder: callers set the ID
 * or fields on an instance, set CallBack, and then call a method.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentAttachmentsComponent extends BaseClass {

    /**
     * Boxed so that null can mean "not yet on the server": Store() sends a null ID as a new record
     * and any other value as an update of that record.
     */
    @SQLFieldElement
    @Expose
    public Long EquipmentAttachmentsComponentID;
    @SQLFieldElement
    @Expose
    public String CustomerAttachmentID;
    @SQLFieldElement
    @Expose
    public long AttachmentCategoryID;
    /**
     * A primitive, so an unset value reads as 0; Store() sends 0 as an empty string rather than a
     * number.
     */
    @SQLFieldElement
    @Expose
    public long EquipmentID;
    @SQLFieldElement
    @Expose
    public Long ManufacturerID;
    @SQLFieldElement
    @Expose
    public String Model;
    @SQLFieldElement
    @Expose
    public String Year;
    @SQLFieldElement
    @Expose
    public String SerialNumber;
    @SQLFieldElement
    @Expose
    public Integer JobsiteID;
    @SQLFieldElement
    @Expose
    public String Description;
    @SQLFieldElement
    @Expose
    public String Status;
    @SQLFieldElement
    @Expose
    public String StatusDescription;
    /**
     * The offline SELECT statements in this class do not name this column, so records read from
     * the local table do not get it from the row.
     */
    @SQLFieldElement
    @Expose
    public String AttachmentDefaultImage;
    @SQLFieldElement
    @Expose
    public String GeoFencesName;
    @SQLFieldElement
    @Expose
    public String EquipmentCustomerEquipmentID;
    @SQLFieldElement
    @Expose
    public String Category;
    @SQLFieldElement
    @Expose
    public String Manufacturer;

    /**
     * These fields have neither annotation. QRCode and Attachments are read only by Store(), after
     * the post succeeds.
     */
    public String QRCode;
    public List<PhotoAttachments> Attachments;
    public Double Latitude, Longitude;

    /**
     * Looks up the record whose ID is already set on this instance and delivers it, or null,
     * through CallBack; nothing is returned.
     */
    @SuppressLint("Range")
    public void Item() {

        try {

            if(Global.NetWorkStatus) {

                // The call is queued on Retrofit's own thread, so this method returns before the
                // result arrives, and the answer reaches CallBack later.
                Call<EquipmentAttachmentsComponentItem> EquipmentAttachmentsComponentItemCall = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentAttachmentsComponent(EquipmentAttachmentsComponentID);
                EquipmentAttachmentsComponentItemCall.enqueue(new Callback<EquipmentAttachmentsComponentItem>() {

                    @Override
                    public void onFailure(Call<EquipmentAttachmentsComponentItem> EquipmentAttachmentsComponentItemCall, Throwable t) {

                        CallBack.OnFailure(t.getMessage());

                    }

                    @Override
                    public void onResponse(Call<EquipmentAttachmentsComponentItem> EquipmentAttachmentsComponentItemCall, Response<EquipmentAttachmentsComponentItem> EquipmentAttachmentsComponentItemResponse) {

                        if(EquipmentAttachmentsComponentItemResponse.isSuccessful()) {

                            // The record arrives wrapped: the body's "Data" property is mapped
                            // into the nested EquipmentAttachmentsComponentItem class, and that
                            // property holds the record.
                            EquipmentAttachmentsComponent EquipmentAttachmentsComponentItem = EquipmentAttachmentsComponentItemResponse.body().EquipmentAttachmentsComponentItem ;
                            CallBack.OnSuccess(EquipmentAttachmentsComponentItem);

                        } else {

                            // A non-2xx status is reported as a failure, with text taken from the
                            // error body.
                            CallBack.OnFailure(Helper.GetErrorBodyString(EquipmentAttachmentsComponentItemResponse));

                        }

                    }

                });

            } else {

                SQLiteDatabase db = DBHandler.OpenDatabase();
                String query = "SELECT EquipmentAttachmentsComponentID, CustomerAttachmentID, AttachmentCategoryID, EquipmentID, ManufacturerID, Model, Year, SerialNumber, JobsiteID, Description, Status, StatusDescription, Category, Manufacturer, GeoFencesName,EquipmentCustomerEquipmentID  FROM EquipmentAttachmentsComponent WHERE EquipmentAttachmentsComponentID = ? LIMIT 1 ";
                // The ID is bound as a query argument. A null ID becomes the text "null" through
                // String.valueOf.
                Cursor cursor = db.rawQuery(query,  new String[] { String.valueOf(EquipmentAttachmentsComponentID) });

                // An ID with no local row is not a failure: the caller gets OnSuccess(null) and
                // has to test for null.
                if (cursor.getCount() > 0){

                // Both branches close the cursor and the database before the callback runs, so the
                // callback works on objects that are already mapped and does not depend on the
                // open cursor.
                List<EquipmentAttachmentsComponent> lst = Helper.GetArrayListFromCursor(cursor, EquipmentAttachmentsComponent.class);

                cursor.close();
                DBHandler.CloseDatabase();

                CallBack.OnSuccess(lst.get(0));

                } else {

                    cursor.close();
                    DBHandler.CloseDatabase();

                    CallBack.OnSuccess(null);

                }

            }

        } catch (Exception ex) {

            // Only exceptions thrown while setting up the call or while reading the table reach
            // this catch, and the caller then gets no callback at all.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAttachmentsComponent", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

    }

    /**
     * Blocking form of Item(): execute() runs the HTTP request on the calling thread, so on
     * Android it must be called off the main thread.
     */
    public EquipmentAttachmentsComponent Item(Long pEquipmentAttachmentsComponentID) {

        try {

            if(Global.NetWorkStatus) {

                Call<EquipmentAttachmentsComponentItem> EquipmentAttachmentsComponentItemCall = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentAttachmentsComponent(pEquipmentAttachmentsComponentID);
                Response<EquipmentAttachmentsComponentItem> EquipmentAttachmentsComponentItemResponse = EquipmentAttachmentsComponentItemCall.execute();

                // A non-2xx response skips this return and falls through to the final return null,
                // so the caller cannot tell a server error from a missing record.
                if(EquipmentAttachmentsComponentItemResponse.isSuccessful()) {

                    return EquipmentAttachmentsComponentItemResponse.body().EquipmentAttachmentsComponentItem ;

                }

            } else {

                SQLiteDatabase db = DBHandler.OpenDatabase();
                String query = "SELECT EquipmentAttachmentsComponentID, CustomerAttachmentID, AttachmentCategoryID, EquipmentID, ManufacturerID, Model, Year, SerialNumber, JobsiteID, Description, Status, StatusDescription, Category, Manufacturer, GeoFencesName,EquipmentCustomerEquipmentID  FROM EquipmentAttachmentsComponent WHERE EquipmentAttachmentsComponentID = ? LIMIT 1 ";
                Cursor cursor = db.rawQuery(query,  new String[] { String.valueOf(pEquipmentAttachmentsComponentID) });

                if (cursor.getCount() > 0){
                List<EquipmentAttachmentsComponent> lst = Helper.GetArrayListFromCursor(cursor, EquipmentAttachmentsComponent.class);

                cursor.close();
                DBHandler.CloseDatabase();

                // LIMIT 1 makes the list hold at most one row, so the first entry is the record.
                return  lst.get(0);
                } else {
                    cursor.close();
                    DBHandler.CloseDatabase();
                    return null;
                }

            }

        } catch (Exception ex) {

            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAttachmentsComponent", "Item(EquipmentAttachmentsComponentID):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

        // Reached after an unsuccessful online response or a caught exception.
        return null;

    }

    /**
     * Gson target for the single-record response, whose record sits under the "Data" key.
     */
    public class EquipmentAttachmentsComponentItem {

        @SerializedName("Data")
        @Expose
        public EquipmentAttachmentsComponent EquipmentAttachmentsComponentItem;

    }

    /**
     * Empties the local cache table. List() calls it on every successful online fetch before
     * inserting the new rows.
     */
    public void DeleteAll() {

        try {

            DBHandler.TruncateTable("EquipmentAttachmentsComponent");

        } catch (Exception ex) {

            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAttachmentsComponent", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

    }

    /**
     * Delivers all records through CallBack. Online, it also replaces the local cache with what
     * the server returned.
     */
    @SuppressLint("Range")
    public void List() {

        try {

            // This local is used only by the offline branch; the online callback declares its own
            // list.
            List<EquipmentAttachmentsComponent> lstEquipmentAttachmentsComponent = null;

            if(Global.NetWorkStatus) {

                Call<EquipmentAttachmentsComponentList> EquipmentAttachmentsComponentListCall = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentAttachmentsComponents();
                EquipmentAttachmentsComponentListCall.enqueue(new Callback<EquipmentAttachmentsComponentList>() {

                    @Override
                    public void onFailure(Call<EquipmentAttachmentsComponentList> EquipmentAttachmentsComponentListCall, Throwable t) {

                        CallBack.OnFailure(t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<EquipmentAttachmentsComponentList> EquipmentAttachmentsComponentListCall, Response<EquipmentAttachmentsComponentList> EquipmentAttachmentsComponentListResponse) {

                        if(EquipmentAttachmentsComponentListResponse.isSuccessful()) {

                            List<EquipmentAttachmentsComponent> lstEquipmentAttachmentsComponent = EquipmentAttachmentsComponentListResponse.body().EquipmentAttachmentsComponentList;

                            // The table is cleared before the list is checked, so an empty or null
                            // server list leaves the local cache empty and passes that same list
                            // (possibly null) to the caller.
                            DeleteAll();

                            if(Helper.IsNotNullList(lstEquipmentAttachmentsComponent)) {

                                lstEquipmentAttachmentsComponent.forEach(pEquipmentAttachmentsComponent -> {

                                    Helper.IsNullOrEmptyString(pEquipmentAttachmentsComponent.CustomerAttachmentID);

                                });

                                // Sorts by trimmed CustomerAttachmentID, ignoring case, with null
                                // treated as "". For example, null, " b" and "A" come out as null,
                                // "A", " b", because they compare as "", "A" and "b".
                                Collections.sort(lstEquipmentAttachmentsComponent, (lhs, rhs) -> (lhs.CustomerAttachmentID == null ? "" : lhs.CustomerAttachmentID.trim()).compareToIgnoreCase(rhs.CustomerAttachmentID == null ? "" : rhs.CustomerAttachmentID.trim()));

                                ArrayList<ContentValues> lstContentValues = new ArrayList<>();
                                // Each record becomes one ContentValues row, and DBHandler.Insert
                                // receives the whole batch at once, in the sorted order.
                                lstEquipmentAttachmentsComponent.forEach(pEquipmentAttachmentsComponent -> lstContentValues.add(Helper.GetContentValuesFromObject(pEquipmentAttachmentsComponent)));

                                DBHandler.Insert("EquipmentAttachmentsComponent", lstContentValues);

                                CallBack.OnSuccess(lstEquipmentAttachmentsComponent);

                            } else
                                CallBack.OnSuccess(lstEquipmentAttachmentsComponent);

                        } else {

                            CallBack.OnFailure(Helper.GetErrorBodyString(EquipmentAttachmentsComponentListResponse));

                        }
                    }

                });

            } else {

                // Starting from an empty list means that offline the caller gets an empty list,
                // never null, when the table has no rows.
                lstEquipmentAttachmentsComponent = new ArrayList<>();

                SQLiteDatabase db = DBHandler.OpenDatabase();
                // SQLite sorts with NOCASE but does not trim, so a value with leading spaces can
                // land in a different place here than in the online sort.
                String query = "SELECT EquipmentAttachmentsComponentID, CustomerAttachmentID, AttachmentCategoryID, EquipmentID, ManufacturerID, Model, Year, SerialNumber, JobsiteID, Description, Status, StatusDescription, Category, Manufacturer, GeoFencesName,EquipmentCustomerEquipmentID FROM EquipmentAttachmentsComponent ORDER BY CustomerAttachmentID COLLATE NOCASE ASC";
                Cursor cursor = db.rawQuery(query, null);

                if (cursor.getCount() > 0)
                    lstEquipmentAttachmentsComponent = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, EquipmentAttachmentsComponent.class));

                cursor.close();
                DBHandler.CloseDatabase();

                // The caller gets the rows directly from the cache table and nothing is written
                // back.
                CallBack.OnSuccess(lstEquipmentAttachmentsComponent);

            }

        } catch (Exception ex) {

            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAttachmentsComponent", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

    }

    /**
     * Gson target for the list response. It defaults to an empty list, and the list is under the
     * "Data" key.
     */
    public class EquipmentAttachmentsComponentList {

        @SerializedName("Data")
        @Expose
        public List<EquipmentAttachmentsComponent> EquipmentAttachmentsComponentList = new ArrayList<>();

    }

    /**
     * Posts this instance, as a new record when its ID is null, then links a QR code and uploads
     * photos against the ID the server returns. Everything happens only while
     * Global.NetWorkStatus is true.
     */
    public void Store() {

        try {

            // The QR code and photo list are copied into effectively final locals so the response
            // callback can use them. A null QRCode becomes "" and a null Attachments becomes an
            // empty list.
            String pQRCode = QRCode != null ? QRCode : "" ;
            List<PhotoAttachments> lstAttachments ;
            
            if (Attachments != null){
                lstAttachments = Attachments;
            } else {
                lstAttachments = new ArrayList<>();
            }
            
            if(Global.NetWorkStatus) {

                // The body is sent as a key/value map, so only these keys go to the server.
                // Category, Manufacturer and the display fields are not sent.
                Map<String, Object> map = new ArrayMap<>();
                // A new record's body carries ID 0 and is posted with 0L; a set ID is put in the
                // body and the path instead.
                map.put("EquipmentAttachmentsComponentID", 0);
                map.put("CustomerAttachmentID", CustomerAttachmentID);
                map.put("AttachmentCategoryID", AttachmentCategoryID);
                map.put("ManufacturerID", ManufacturerID);
                map.put("Model", Model);
                map.put("Year", Year);
                map.put("SerialNumber", SerialNumber);
                
                // An unset equipment is sent as an empty string
                if (EquipmentID != 0){
                    map.put("EquipmentID", EquipmentID);
                } else {
                    map.put("EquipmentID", "");
                }
                
                map.put("JobsiteID", JobsiteID);
                map.put("Description", Description);
                map.put("Status", Status);

                Call<JsonObject> postCall = null;
                // The same endpoint serves create and update. The path argument is 0L for a new
                // record and the existing ID otherwise, and the body's ID is overwritten to match.
                if (EquipmentAttachmentsComponentID == null){
                    postCall =  RetrofitClient.GetInstance().WebServiceAPI.PostEquipmentAttachmentsComponent(0L, map);
                } else {
                    map.put("EquipmentAttachmentsComponentID", EquipmentAttachmentsComponentID);
                    postCall =  RetrofitClient.GetInstance().WebServiceAPI.PostEquipmentAttachmentsComponent(EquipmentAttachmentsComponentID, map);
                }
                postCall.enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onFailure(Call<JsonObject> postCall, Throwable t) {
                        // On a transport failure the full message is only logged, and the caller
                        // gets the fixed Global.WSCallExceptionErrorMessage.
                        postCall.cancel();
                        String Description = "Store() - onFailure():" + t.getMessage() +
                                " -- " + t.getLocalizedMessage();
                        Helper.WriteToLog(Constants.AlertType.Error,
                                "EquipmentAttachmentsComponent", Description);

                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<JsonObject> postCall, Response<JsonObject> response) {

                        if (response.isSuccessful()) {
                            boolean delivered = false;
                            try {

                                // The Gson JsonObject is turned back into text and parsed as an
                                // org.json JSONObject, the type that CallBack.OnSuccess receives.
                                JSONObject jsonObject = new JSONObject(response.body().toString());

                                // A reply without an ID, or with a JSON null ID, is taken as a
                                // rejection. The message comes from the reply itself and goes to
                                // OnFailure.
                                if((jsonObject.has("EquipmentAttachmentsComponentID") && !jsonObject.isNull("EquipmentAttachmentsComponentID"))) {
                                    
                                    // This local shadows the field of the same name, so the QR
                                    // link and the photos use the server's ID even for a new
                                    // record whose field is still null.
                                    long EquipmentAttachmentsComponentID = jsonObject.getLong("EquipmentAttachmentsComponentID");

                                    //Add Local QR Code
                                    if (EquipmentAttachmentsComponentID > 0){
                                        // The QR link is saved with QRCodeSyncStatus false and no
                                        // QRCodeID. LinkedQRCode.Store() takes it from there, and
                                        // this callback does not wait for it.
                                        if (Helper.IsNotNullOrEmpty(pQRCode)){
                                            LinkedQRCode linkedQRCode = new LinkedQRCode();
                                            linkedQRCode.EntityID = EquipmentAttachmentsComponentID;
                                            linkedQRCode.EntityType = Constants.EntityType.Attachment.GetEntityType();
                                            linkedQRCode.Code = pQRCode.trim();
                                            linkedQRCode.QRCodeSyncStatus = false;
                                            linkedQRCode.QRCodeID = null;
                                            linkedQRCode.AttachedOn = new Date();
                                            linkedQRCode.Store();
                                        }
                                    }

                                    // If photos exist, the caller's final answer comes from the
                                    // upload callback below. If there are none, it comes straight
                                    // from the else branch.
                                    if (Helper.IsNotNullList(lstAttachments)){
                                        ArrayList<Attachments> ltsAttachments =  new ArrayList<Attachments>();
                                        // Each photo becomes an Attachments row tied to the new
                                        // record through NoteID, with TaskID 0. FileType is the
                                        // text after the last dot, so "pump.jpg" gives "jpg", and
                                        // a name with no dot gives "".
                                        // FileSize is the file length in bytes as a string, so a
                                        // 2048-byte file gives "2048".
                                        for (PhotoAttachments obj : lstAttachments){
                                            String fileName_ = obj.ImageName;
                                            // A null ImageName throws here. The outer catch then
                                            // sends the generic error, because delivered is still
                                            // false.
                                            String[] result_ = fileName_.split("\\.");
                                            Attachments att =  new Attachments();
                                            // Global.UserDetails must be populated before Store()
                                            // runs, because each photo row takes its UserID and
                                            // CompanyID from it.
                                            att.UserID = Global.UserDetails.UserID;
                                            att.TaskID =  0;
                                            att.NoteID =  EquipmentAttachmentsComponentID;
                                            att.FileName =  fileName_;
                                            att.FileType =  result_.length > 1 ? result_[result_.length - 1] : "";
                                            att.FileSize =  String.valueOf(obj.File.length());
                                            att.AttachmentFile =  String.valueOf(obj.File);
                                            att.AttachmentType =  Constants.AttachmentType.AddAttachment.GetAttachmentType();
                                            att.AttachmentIDUpdated =  false;
                                            att.AttachmentUploadStatus =  0;
                                            att.SaveMode =  "Online";
                                            att.Deleted = 0;
                                            att.UpdatedOn =  new Date();
                                            att.CompanyID =  Global.UserDetails.CompanyID;
                                            att.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();
                                            ltsAttachments.add(att);
                                        }
                                        try {
                                            // A separate Attachments instance acts only as the
                                            // uploader. It gets the whole batch in one
                                            // SaveAttachments call, with its own callback.
                                            Attachments att = new Attachments();
                                            att.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnFailure(String Description) {
                                                    Helper.WriteToLog(Constants.AlertType.Error,"EquipmentAttachmentsComponent", "Upload Attachments():" + Description);
                                                    // An upload failure reaches the caller as OnFailure
                                                    // with the upload's message, even though the record
                                                    // itself was already saved on the server.
                                                    CallBack.OnFailure(Description);
                                                }
                                                @Override
                                                public void OnSuccess(JSONObject jsonobj) {
                                                    // On upload success the caller receives the store
                                                    // reply jsonObject, which carries the new ID, and
                                                    // not the jsonobj passed to this method.
                                                    CallBack.OnSuccess(jsonObject);
                                                }
                                            };
                                            att.SaveAttachments(ltsAttachments);
                                        } catch (Exception ex) {
                                            // If SaveAttachments throws, the error is only logged,
                                            // and the caller gets no callback from this path.
                                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAttachmentsComponent", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    } else {
                                        // delivered is set before each callback call, so an
                                        // exception thrown inside the caller's handler does not
                                        // lead to a second callback from the catch below.
                                        delivered = true;
                                        CallBack.OnSuccess(jsonObject);
                                    }
                                } else {
                                    String Description = Helper.GetResponseMessageString(jsonObject);
                                    delivered = true;
                                    CallBack.OnFailure(Description);
                                }

                            } catch (Exception ex) {
                                // An exception while handling the response is logged, and the
                                // caller gets the generic error unless it was already answered.
                                Helper.WriteToLog(Constants.AlertType.Error,
                                        "EquipmentAttachmentsComponent",
                                        "UploadLocationScan: Response " + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                if (!delivered)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }

                        } else {
                            // A non-2xx status skips the QR and photo steps and passes the error
                            // body text to the caller.
                            String Description = Helper.GetErrorBodyString(response);
                            CallBack.OnFailure(Description);
                        }
                    }
                });

            }

        } catch (Exception ex) {
            // Offline, Store() neither posts nor saves anything locally, and no callback fires.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAttachmentsComponent", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
