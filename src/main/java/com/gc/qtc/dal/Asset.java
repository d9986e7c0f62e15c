/*
 * Moves one asset record between the web service, Gson and a local SQLite table named Asset, and
 * runs the reads and writes for it. Item(Long) fetches one asset synchronously and refreshes its
 * local row, falling back to that row; Item(String) reads only the local table. List and
 * ListEquipmentLinkedAsset fetch asynchronously and answer through the inherited CallBack. Store
 * posts or puts the asset online and then links a QR code and uploads photos, or offline writes
 * the row and its attachments locally. Global.NetWorkStatus picks the online or offline branch in
 * every method except Item(String) and DeleteAll.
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
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instances serve both as the data record and as the object whose methods load or save it. The
 * methods read inherited state such as CallBack, IsCache and IsToBeDeleted, so a caller sets those
 * on an instance before calling them. The annotation tells lint that these members need API level
 * N.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class Asset extends BaseClass {
    /**
     * Null, or zero offline, marks an asset not yet saved. Online, Store posts a new record when
     * Helper.IsNull reports it null. Offline, it gives the asset a number from
     * Helper.GetUniqueNumber.
     */
    @SQLFieldElement
    @Expose
    public Long AssetID;

    @SQLFieldElement
    @Expose
    public String DisplayName;

    @SQLFieldElement
    @Expose
    public String Status;

    @Expose
    public Double Latitude;

    @Expose
    public Double Longitude;
    /**
     * Neither field is annotated for serialization or storage. List sets both, on each asset it
     * caches, to the calling instance's own CurrentLongitude and CurrentLatitude.
     */
    public Double CurrentLongitude;
    public Double CurrentLatitude;

    @SQLFieldElement
    @Expose
    public String CurrentLocationType;

    @SQLFieldElement
    @Expose
    public int CurrentLocationID;

    @SQLFieldElement
    @Expose
    public String CurrentLocationName;

    @SQLFieldElement
    @Expose
    public Boolean Active;

    @SQLFieldElement
    @Expose
    public String Comments;

    @SQLFieldElement
    @Expose
    public String Category;

    @SQLFieldElement
    @Expose
    public String SubCategory;

    @Expose
    public String SourceAltText;

    @Expose
    public String CompanyCode;

    @Expose
    public String Source;

    @Expose
    public String Classification;

    @Expose
    public String AssetImagePath;
    @Expose
    public String AssetDefaultImage;

    @Expose
    public int LatestRating;

    /**
     * Gson reads this from either the AssignedTo key or the LatestAssetAssignmentAssignedTo key,
     * and writes it as AssignedTo.
     */
    @Expose
    @SerializedName(alternate = "LatestAssetAssignmentAssignedTo", value = "AssignedTo")
    public String AssignedTo;

    @Expose
    public String AssignedOnF;
    @Expose
    public String AccountingJobsite;

    @Expose
    public long LatestAssetConditionID;

    @Expose
    public String LatestAssetLocationScanScanBy;

    @Expose
    public String LatestAssetLocationScanLocationTimestampCF;

    @Expose
    public Double LatestAssetLocationScanLatitude;

    @Expose
    public Double LatestAssetLocationScanLongitude;

    @Expose
    public String LastReportAge;

    @Expose
    public int TimeZone;

    @Expose
    public String Address;

    @SQLFieldElement
    @Expose
    public String IndustryCodeCompanyCategory;

    @SQLFieldElement
    @Expose
    public String SizeClassCode;

    @SQLFieldElement
    @Expose
    public String Make;

    @SQLFieldElement
    @Expose
    public String Model;

    @SQLFieldElement
    @Expose
    public String LocationTimestampCF;

    @SQLFieldElement
    @Expose
    public Date LocationTimestamp;

    @SQLFieldElement
    @Expose
    public String SizeClass;

    @SQLFieldElement
    @Expose
    public String CategoryCode;

    @SQLFieldElement
    @Expose
    public String Description;

    @SQLFieldElement
    @Expose
    public Double SalePrice;

    @SQLFieldElement
    @Expose
    public String SerialNumber;

    @SQLFieldElement
    @Expose
    public String OwnershipStatus;

    @SQLFieldElement
    @Expose
    public String SubCategoryCode;

    @SQLFieldElement
    @Expose
    public boolean Deleted;

    @SQLFieldElement
    @Expose
    public int UpdatedBy;

    @SQLFieldElement
    @Expose
    public int CreatedBy;

    @SQLFieldElement
    @Expose
    public Date DateSold;

    @SQLFieldElement
    @Expose
    public String CreatedOn;

    @SQLFieldElement
    @Expose
    public Date UpdatedOn;

    /**
     * After a successful online save, Store links this code, trimmed, to the returned AssetID.
     * Null is turned into an empty string first, so no link is made.
     */
    public String QRCode;

    public String MakeModel;

    @SQLFieldElement
    @Expose
    public String Year;

    /**
     * Sent only when Store updates an existing asset, not when it creates one; the same holds for
     * PipeDelimitedGroups.
     */
    @SQLFieldElement
    @Expose
    public String Groups;

    @SQLFieldElement
    @Expose
    public String IndustryCodeCompanySubCategory;

    @SQLFieldElement
    @Expose
    public String PipeDelimitedGroups;

    @SQLFieldElement
    @Expose
    public long IndustryCodeCompanyCategoryID;

    @SQLFieldElement
    @Expose
    public long IndustryCodeCompanySubCategoryID;

    @SQLFieldElement
    @Expose
    public long IndustryCodeCompanySizeClassID;

    @SQLFieldElement
    @Expose
    public int JobID;

    @SQLFieldElement
    @Expose
    public String ExpectedLife;

    @SQLFieldElement
    @Expose
    public String JobName;

    @Expose
    public long EquipmentID;

    @Expose
    public String CustomerEquipmentID;

    public Boolean ShowDistance;

    /**
     * Starts as an empty string, so it is non-null unless something sets it otherwise.
     */
    @Expose
    public String AssignmentNotes="";

    @Expose
    public String AssignedBy;

    @Expose
    public long AssetLocationScanID;

    @Expose
    public String ScanBy;

    /**
     * Photos that Store turns into Attachments records keyed to the saved AssetID; null is treated
     * as an empty list. Each image's ImageName and File are read, so both must be set.
     */
    public List<PhotoAttachments> Attachments;

    /**
     * Wrapper for the asset list response. Gson fills the list from the assetList key or the Asset
     * key, and an absent key leaves the empty list in place.
     */
    public static class AssetList {
        @Expose
        @SerializedName(alternate = "Asset", value = "assetList")
        public List<Asset> AssetList = new ArrayList<>();
    }

    /**
     * Wrapper for the equipment-linked assets response, read from the LinkedAsset key.
     */
    public static class EquipmentLinkedAssetList{
        @Expose
        @SerializedName("LinkedAsset")
        public List<Asset> EquipmentLinkedAssetList = new ArrayList<>();
    }

    /**
     * Wrapper for a single asset response under the Data key; Item(Long) takes its asset from
     * here.
     */
    public static class AssetDetail {
        @Expose
        @SerializedName("Data")
        public Asset AssetDetail  = new Asset();
    }

    //region Methods
    @SuppressLint("Range")
    public Asset Item(Long AssetID) {
        // Returns one asset by id. Online, the request runs through execute(), so the caller's
        // thread blocks until the reply arrives, and Android requires that thread not be the main
        // one. A successful reply replaces the local row: the old row is deleted first so the
        // insert does not duplicate it. The return happens even when the asset is null, which
        // leaves the row deleted. An unsuccessful reply, or no network, falls through to the local
        // table. Any exception, including one from a missing body, is logged and yields null
        // without trying the local copy.
        String TAG="Asset";
        Asset Asset =null;
        Cursor C=null;
        List<Asset> Assets;
        try {
            if (Global.NetWorkStatus) {
                retrofit2.Call<AssetDetail> WSCall = RetrofitClient.GetInstance().WebServiceAPI.GetAssetDetail(AssetID);
                Response<AssetDetail> WSResult = WSCall.execute();

                if (WSResult.isSuccessful()) {
                        Asset = WSResult.body().AssetDetail;
                        DBHandler.Delete(TAG, "AssetID=?", new String[]{String.valueOf(AssetID)});
                        if (Asset != null)
                            DBHandler.Insert(TAG, Helper.GetContentValuesFromObject(Asset));
                        return Asset;
                }
            }
            // falls back to the local copy when offline or when the service call fails
            C = DBHandler.OpenDatabase().rawQuery("SELECT "+selectColumns+" FROM Asset WHERE AssetID= ?  LIMIT 1", new String[]{String.valueOf(AssetID)});
            // The query reads only the columns in selectColumns, so fields outside that list are
            // not filled from the table. LIMIT 1 gives at most one row, and that row is the
            // result.
            if (C.getCount() > 0) {
                Assets = Helper.GetArrayListFromCursor(C, Asset.class);
                Asset = Assets.get(0);
                C.close();
                DBHandler.CloseDatabase();
                return Asset;
            }
            else
            {
                C.close();
                DBHandler.CloseDatabase();
            }
            return null;

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"Asset","Item():" +ex.getMessage()+ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }
    /**
     * Looks up an asset by display name in the local table only, with no network call. SQLite's
     * default = comparison is case-sensitive, so "Pump" does not find "pump". With duplicate
     * names, LIMIT 1 takes whichever row SQLite returns first. Returns null when no row matches or
     * on any exception.
     */
    @SuppressLint("Range")
    public Asset Item(String DisplayName) {
        String TAG="Asset";
        Asset Asset =null;
        Cursor C=null;
        List<Asset> Assets;
        try {

                C = DBHandler.OpenDatabase().rawQuery("SELECT "+selectColumns+" FROM Asset WHERE DisplayName= ?  LIMIT 1", new String[]{DisplayName});
                if (C.getCount() > 0) {
                    Assets = Helper.GetArrayListFromCursor(C, Asset.class);
                    Asset = Assets.get(0);
                    C.close();
                    DBHandler.CloseDatabase();
                    return Asset;
                }
                else
                {
                    C.close();
                    DBHandler.CloseDatabase();
                }

            return null;

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"Asset","Item():" +ex.getMessage()+ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }
    //endregion

    //region Delete All
    public void DeleteAll() {
        // Empties the whole local Asset table. List calls this on every successful online reply,
        // before it checks IsCache, so an uncached refresh still leaves the table empty.
        String TAG="Asset";

        try {
            DBHandler.TruncateTable(TAG);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"Asset","DeleteAll():" +ex.getMessage()+ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion

    //region List
    String selectColumns ="AssetID,DisplayName,Make,Model,SerialNumber,Description,Status,IndustryCodeCompanyCategoryID,Category,IndustryCodeCompanySubCategoryID,SubCategory,IndustryCodeCompanySizeClassID,Groups,PipeDelimitedGroups,JobID,Year,JobName,Active,CurrentLocationType,CurrentLocationID,CurrentLocationName,Comments,LocationTimestampCF";
    /**
     * Loads all assets and reports them through CallBack.OnSuccess as a list, or through
     * CallBack.OnFailure with a message. Online, the call is enqueued and the method returns at
     * once; the callback runs later, when the reply arrives. Offline, it reads the local table
     * synchronously and reports before returning.
     */
    @SuppressLint("Range")
    public void List() {
        String TAG="Asset";
        Cursor C;
        List<Asset> Assets = new ArrayList<>();
        try
        {
            if (Global.NetWorkStatus) {
                //region online
                retrofit2.Call<AssetList> WSCall = RetrofitClient.GetInstance().WebServiceAPI.GetAssets();
                // Retrofit runs these callbacks on Android's main thread by default, after List
                // has already returned.
                WSCall.enqueue(new Callback<AssetList>() {
                    @Override
                    public void onResponse(retrofit2.Call<AssetList> call, Response<AssetList> response) {
                        if (response.isSuccessful()) {
                            List<Asset> Assets = response.body().AssetList;
                            DeleteAll();

                            if (Helper.IsNotNullList(Assets)) {

                                // Null names become an empty string so the comparator's trim()
                                // cannot throw. The sort then orders by trimmed name, ignoring
                                // case; for example, [" pump", "Crane", null] becomes ["",
                                // "Crane", " pump"].
                                Assets.forEach(assetItem -> assetItem.DisplayName = assetItem.DisplayName == null ? "" : assetItem.DisplayName);
                                Collections.sort(Assets, (a1, a2) -> {
                                    return a1.DisplayName.trim().compareToIgnoreCase(a2.DisplayName.trim());
                                });

                                // With IsCache set, each asset gets the calling instance's current
                                // coordinates, and the whole sorted list is written in one Insert
                                // call with a list of ContentValues. Without IsCache the reply is
                                // only passed on, and the table stays empty after DeleteAll.
                                if (IsCache) {
                                    Assets.forEach(assetItem -> assetItem.DisplayName = assetItem.DisplayName == null ? "" : assetItem.DisplayName);
                                    Assets.forEach(assetItem -> {
                                        assetItem.CurrentLatitude=CurrentLatitude;
                                        assetItem.CurrentLongitude=CurrentLongitude;
                                    });


                                    ArrayList<ContentValues> ValuesList = new ArrayList<>();
                                    Assets.forEach(Asset -> ValuesList.add(Helper.GetContentValuesFromObject(Asset)));
                                    DBHandler.Insert(TAG, ValuesList);

                                }
                                // Success is reported with the sorted list. When
                                // Helper.IsNotNullList rejects the list, it is passed on as
                                // received, without sorting or caching.
                                CallBack.OnSuccess(Assets);
                            }else CallBack.OnSuccess(Assets);
                        }
                        else {
                            // A reply outside the 2xx range passes the error body text to the
                            // caller.
                            Helper.WriteToLog(Constants.AlertType.Error,"Asset","Item():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                    @Override
                    public void onFailure(retrofit2.Call<AssetList> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error,"Asset","List():" + t.getLocalizedMessage());
                        // Transport failures are logged with the throwable's message, but the
                        // caller gets the preset Global.WSCallExceptionErrorMessage instead.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
                //endregion
            }
            else
            {
                try
                {
                    //region offline
                    ArrayList<Asset> Items = new ArrayList<>();

                    // The offline order uses SQLite NOCASE, which folds only ASCII letters and
                    // does not trim. A leading space therefore sorts a name differently offline
                    // than under the online comparator.
                    C = DBHandler.OpenDatabase().rawQuery("SELECT "+selectColumns+" FROM Asset ORDER BY DisplayName COLLATE NOCASE ASC", null);
                    // With no rows, the empty Items list is still reported as success.
                    if (C.getCount() > 0) {
                        Assets = Helper.GetArrayListFromCursor(C, Asset.class);
                        Items = new ArrayList<>(Assets);
                    }
                    C.close();
                    DBHandler.CloseDatabase();
                    CallBack.OnSuccess(Items);
                    //endregion
                }
                catch (Exception ex)
                {
                    // An exception here is only logged. Neither OnSuccess nor OnFailure is called,
                    // so a caller waiting on the callback hears nothing.
                    Helper.WriteToLog(Constants.AlertType.Error,"Asset","List():"+ ex.getMessage()+ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

            }

        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"Asset","List():"+ ex.getMessage()+ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion

    //region Equipment Linked Asset List
    public void ListEquipmentLinkedAsset(Long EquipmentID) {
        // Loads the assets linked to one equipment id from the service only; nothing is read from
        // or written to the local table. It uses the same null-to-empty name replacement and
        // trimmed, case-insensitive sort as List. Offline, it reports
        // Constants.ErrorMessages.OfflineError through OnFailure at once.
        try
        {
            if (Global.NetWorkStatus) {
                //region online
                retrofit2.Call<EquipmentLinkedAssetList> WSCall = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentLinkedAssets(EquipmentID);
                WSCall.enqueue(new Callback<EquipmentLinkedAssetList>() {
                    @Override
                    public void onResponse(retrofit2.Call<EquipmentLinkedAssetList> call, Response<EquipmentLinkedAssetList> response) {
                        if (response.isSuccessful()) {
                            List<Asset> EquipmentLinkedAsset = response.body().EquipmentLinkedAssetList;
                            if (Helper.IsNotNullList(EquipmentLinkedAsset)) {
                                EquipmentLinkedAsset.forEach(assetItem -> assetItem.DisplayName = assetItem.DisplayName == null ? "" : assetItem.DisplayName);
                                Collections.sort(EquipmentLinkedAsset, (a1, a2) -> a1.DisplayName.trim().compareToIgnoreCase(a2.DisplayName.trim()));

                            }
                            // Success is reported even when the list failed the Helper check; in
                            // that case it is passed on unsorted.
                            CallBack.OnSuccess(EquipmentLinkedAsset);
                        }
                        else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<EquipmentLinkedAssetList> call, Throwable t) {
                        // Unlike List, this passes the throwable's own message to the caller.
                        CallBack.OnFailure(t.getMessage());
                    }
                });
                //endregion
            }
            else
            {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());

            }

        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"Asset","ListEquipmentLinkedAsset():"+ ex.getMessage()+ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion

    //region Store
    public void Store() {
        // Saves this asset. Online, it sends AssetID, DisplayName, Make, Model, Year, SerialNumber
        // and Description to the service. Once the reply carries an AssetID, it links QRCode and
        // uploads Attachments under that id. Offline, it writes the row to the local table, stores
        // each attachment locally and reports a preset success reply. Every result goes through
        // CallBack.
        String TAG="Asset";
        retrofit2.Call<JsonObject> WSCall;
        // QRCodeValue and Images are captured as effectively final locals so the inner callbacks
        // can read them. A null QRCode becomes an empty string, so the later
        // Helper.IsNotNullOrEmpty test skips QR linking.
        String QRCodeValue=(QRCode ==null) ? "": QRCode;
        List<PhotoAttachments> Images=(Attachments==null)?new ArrayList<>(): Attachments;
        try {
            if (Global.NetWorkStatus) {
                ArrayMap<String, Object> AssetParams = new ArrayMap<>();
                AssetParams.put("AssetID", AssetID);
                AssetParams.put("DisplayName", DisplayName);
                AssetParams.put("Make", Make);
                AssetParams.put("Model", Model);
                AssetParams.put("Year", Year);
                AssetParams.put("SerialNumber", SerialNumber);
                AssetParams.put("Description", Description);


                // The null test must come first, because AssetID > 0 unboxes the Long and would
                // throw on null. A null id creates the asset, and a positive id updates it and
                // also sends the group fields. Zero or a negative id leaves WSCall null; for
                // example, AssetID 0 ends in OnFailure with the generic message and no request is
                // sent.
                if (Helper.IsNull(AssetID)) {
                    //post API for new asset
                    WSCall = RetrofitClient.GetInstance().WebServiceAPI.PostAsset(AssetParams);
                } else if (AssetID > 0) {
                    AssetParams.put("Groups", Helper.IsNullOrEmptyString(Groups));
                    AssetParams.put("PipeDelimitedGroups", Helper.IsNullOrEmptyString(PipeDelimitedGroups));
                    //put API for already existing asset
                    WSCall = RetrofitClient.GetInstance().WebServiceAPI.PutAsset(AssetID, AssetParams);
                }
                else WSCall=null;

                if (WSCall == null) {
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    return;
                }

                WSCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(retrofit2.Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            Long EntityID;
                           try {
                               // The Gson JsonObject body is re-parsed as an org.json JSONObject,
                               // which is what reaches the success callback. A body without a
                               // non-null AssetID is reported as success with no QR or photo step.
                               JSONObject Response = new JSONObject(response.body().toString());
                               if(Response.has("AssetID") && !Response.isNull("AssetID")) {
                                   EntityID = Response.getLong("AssetID");
                                   // QR linking needs a positive id and a non-empty code.
                                   // LinkedQRCode.Store runs on its own: its result is only
                                   // logged, and the asset's success is not held back for it.
                                   if (EntityID > 0 && Helper.IsNotNullOrEmpty(QRCodeValue)) {
                                       LinkedQRCode LinkedQRCode = new LinkedQRCode();

                                       LinkedQRCode.EntityID = EntityID;
                                       LinkedQRCode.EntityType = Constants.EntityType.Asset.GetEntityType();
                                       LinkedQRCode.Code = QRCodeValue.trim();
                                       LinkedQRCode.QRCodeSyncStatus = false;
                                       LinkedQRCode.QRCodeID = null;
                                       LinkedQRCode.AttachedOn = new Date();
                                       LinkedQRCode.CallBack = new CustomCallBack() {
                                           @Override
                                           public void OnSuccess(JSONObject Response) {

                                           }

                                           @Override
                                           public void OnFailure(String ErrorMessage) {
                                               Helper.WriteToLog(Constants.AlertType.Error,"ManageAsset","SaveAsset()" + "OnFailure:"+ErrorMessage);

                                           }
                                       };
                                       LinkedQRCode.Store();
                                   }

                                   if (Helper.IsNotNullList(Images)) {
                                       String ImageName;
                                       try {
                                           // Each photo becomes an Attachments record with NoteID
                                           // set to the new asset id, SaveMode "Online" and upload
                                           // status 0. The records are then handed to
                                           // SaveAttachments as one batch.
                                           ArrayList<Attachments> InsertAttachments=new ArrayList<>();

                                           for (PhotoAttachments image : Images) {
                                               ImageName = image.ImageName;
                                               String[] types = ImageName.split("\\.");

                                               Attachments InsertAttachmentItem = new Attachments();
                                               InsertAttachmentItem.UserID = Global.UserDetails.UserID;
                                               InsertAttachmentItem.TaskID = 0;
                                               InsertAttachmentItem.NoteID = EntityID;
                                               InsertAttachmentItem.FileName = ImageName;
                                               // FileType is the last dot-separated piece of the
                                               // name: "pump.jpg" and "site.pump.jpg" give "jpg", a
                                               // name with no dot gives "".
                                               InsertAttachmentItem.FileType = types.length > 1 ? types[types.length - 1] : "";
                                               // FileSize is the file's length in bytes as text,
                                               // and AttachmentFile is the File's string form,
                                               // which is its path.
                                               InsertAttachmentItem.FileSize = String.valueOf(image.File.length());
                                               InsertAttachmentItem.AttachmentFile = String.valueOf(image.File);
                                               InsertAttachmentItem.AttachmentType = Constants.AttachmentType.AssetImages.GetAttachmentType();
                                               InsertAttachmentItem.AttachmentIDUpdated = false;
                                               InsertAttachmentItem.AttachmentUploadStatus = 0;
                                               InsertAttachmentItem.SaveMode = "Online";
                                               InsertAttachmentItem.Deleted = 0;
                                               InsertAttachmentItem.UpdatedOn = new Date();
                                               InsertAttachmentItem.CompanyID = Global.UserDetails.CompanyID;
                                               InsertAttachmentItem.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();
                                               InsertAttachments.add(InsertAttachmentItem);
                                           }
                                           // The asset's CallBack is answered from the upload's
                                           // callback. With photos, the caller hears back only
                                           // after the upload finishes, and an upload failure
                                           // turns an already saved asset into OnFailure.
                                           Attachments uploadattachments=new Attachments();
                                           uploadattachments.CallBack=new CustomCallBack() {
                                               @Override
                                               public void OnSuccess(JSONObject UploadResponse) {
                                                   // reports the asset save response, not the upload response
                                                   CallBack.OnSuccess(Response);
                                               }

                                               @Override
                                               public void OnFailure(String ErrorMsg) {
                                                   Helper.WriteToLog(Constants.AlertType.Error,"Asset","Upload Attachments():"+ErrorMsg);
                                                   CallBack.OnFailure(ErrorMsg);
                                               }
                                           };
                                           uploadattachments.SaveAttachments(InsertAttachments);


                                       } catch (Exception ex) {
                                           // If building the records throws, for example on an
                                           // image with no name or no file, the asset is still
                                           // reported as saved and no upload starts.
                                           CallBack.OnSuccess(Response);
                                           Helper.WriteToLog(Constants.AlertType.Error, "Asset", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                       }

                                   } else CallBack.OnSuccess(Response);
                               }
                               else CallBack.OnSuccess(Response);
                           }
                           catch(Exception ex)
                           {
                               // An exception while parsing or handling the reply is only logged;
                               // the caller gets no callback.
                               Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScans", "UploadLocationScan: Response " + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                           }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                });
            }
            else{
                //region Offline
                if(IsToBeDeleted){
                    // With IsToBeDeleted set, the local row is removed and no attachments are
                    // stored; the preset success reply still follows.
                    DBHandler.Delete("Asset","AssetID = ?",new String[]{String.valueOf(AssetID)});
                }else{
                    ContentValues values = Helper.GetContentValuesFromObject(this);
                    // A fresh number from Helper.GetUniqueNumber becomes the local AssetID when
                    // the asset has none (null or zero) or when its id has no local row. An id
                    // with a matching row is updated in place.
                    Long uniqueNumber = com.gc.qtc.common.Helper.GetUniqueNumber();
                    if(Helper.IsNullOrZero(AssetID)){
                        values.put("AssetID",uniqueNumber);
                        DBHandler.Insert(TAG,values);
                    }
                    else if(Helper.IsNotNullOrZero(AssetID)){
                        // The query only checks whether a row exists; its columns are not read.
                        Cursor cursor = DBHandler.OpenDatabase().rawQuery("SELECT * FROM Asset WHERE AssetID=? LIMIT 1",new String[]{String.valueOf(AssetID)});
                        if( cursor.getCount() > 0 && cursor.moveToFirst()){
                            values.put("AssetID",AssetID);
                            DBHandler.Update(TAG, values,"AssetID = ?",new String[]{String.valueOf(AssetID)});
                        }else{
                            values.put("AssetID",uniqueNumber);
                            DBHandler.Insert(TAG,values);
                        }
                        cursor.close();
                        DBHandler.CloseDatabase();
                    }

                    // Attachments are stored one by one with SaveMode "Offline", and each has its
                    // own try, so one failing image does not stop the rest. ImageName is split
                    // before that try, though, so a null name ends the loop through the outer
                    // catch and the success reply is not sent.
                    if (Helper.IsNotNullList(Images)) {
                        String ImageName;
                        Attachments InsertAttachmentItem;
                        for (PhotoAttachments image : Images) {
                            ImageName = image.ImageName;
                            String[] types = ImageName.split("\\.");
                            try {
                                InsertAttachmentItem = new Attachments();
                                InsertAttachmentItem.UserID = Global.UserDetails.UserID;
                                InsertAttachmentItem.TaskID = 0;
                                // Attachments are keyed to the AssetID the asset was stored under
                                // above.
                                InsertAttachmentItem.NoteID = values.getAsLong("AssetID");
                                InsertAttachmentItem.FileName = ImageName;
                                InsertAttachmentItem.FileType = types.length > 1 ? types[types.length - 1] : "";
                                InsertAttachmentItem.FileSize = String.valueOf(image.File.length());
                                InsertAttachmentItem.AttachmentFile = String.valueOf(image.File);
                                InsertAttachmentItem.AttachmentType = Constants.AttachmentType.AssetImages.GetAttachmentType();
                                InsertAttachmentItem.AttachmentIDUpdated = false;
                                InsertAttachmentItem.AttachmentUploadStatus = 0;
                                InsertAttachmentItem.SaveMode = "Offline";
                                InsertAttachmentItem.Deleted = 0;
                                InsertAttachmentItem.UpdatedOn = new Date();
                                InsertAttachmentItem.CompanyID = Global.UserDetails.CompanyID;
                                InsertAttachmentItem.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();
                                InsertAttachmentItem.CallBack=new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(JSONObject Response) {

                                    }

                                    @Override
                                    public void OnFailure(String ErrorMessage) {
                                        Helper.WriteToLog(Constants.AlertType.Error,"ManageAsset","SaveAsset()" + "OnFailure:"+ErrorMessage);

                                    }
                                };
                                // Each attachment's Store result is only logged on failure;
                                // nothing waits for it.
                                InsertAttachmentItem.Store();
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "Asset", "UploadAsset():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    }
                }
                if(CallBack!=null) {
                    // The reply is preset: its AssetID is always 0, whatever id the row was stored
                    // under, so a caller cannot learn the local id from it.
                    CallBack.OnSuccess(new JSONObject("{\"HasError\": false,\"AssetID\": 0,  \"Message\": \"Asset saved successfully\" }"));
                }
                //endregion
            }
        }catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Asset", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        //endregion
    }
}
