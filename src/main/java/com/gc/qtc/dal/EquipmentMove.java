/*
 * A haul move of equipment from one entity to another, together with the network calls that load
 * and save it. Each call first checks Global.NetWorkStatus and reports an offline message through
 * CallBack, otherwise it enqueues an asynchronous Retrofit request and later answers through
 * CallBack.OnSuccess or CallBack.OnFailure. Callers set the fields a call reads (EquipmentMoveID,
 * Status, or the whole move for Store) and must have CallBack assigned before calling. Successful
 * saves of an existing move also record a TodaysTransaction for its ID. The nested classes are the
 * Gson shapes of the list and single-item responses and of a move's attributes and documents.
 */
package com.gc.qtc.dal;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * List() relies on Comparator.comparingLong and List.forEach, which Android offers only from API
 * 24 (N), hence the requirement on the whole class.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMove extends BaseClass {
    public String MoveEntities;
    public String EquipmentMoveEntities;
    /**
     * Not supplied by the server in the shown flow; List() fills it as CompanyMoveID,
     * FromEntityName and ToEntityName joined by " - ", e.g. "M12 - Yard A - Site B", and a null
     * part shows as "null".
     */
    @Expose
    public String DisplayName;
    @Expose
    public String Type;
    /**
     * Primitive long, so an unset value is 0 and Store sends 0 rather than omitting it.
     */
    @Expose
    public long HaulEquipmentID;
    @Expose
    public List<Attribute> Attributes;
    @Expose
    public String HaulTruckID;
    @Expose
    public String HaulCompany;
    @Expose
    public String Status;
    @Expose
    public String StatusDescription;
    @Expose
    public String FromEntityType;
    @Expose
    public long FromEntityID;
    @Expose
    public String FromAddress;
    @Expose
    public String FromEntityName;
    @Expose
    public String ToEntityType;
    @Expose
    public long ToEntityID;
    @Expose
    public String ToAddress;
    @Expose
    public String ToEntityName;
    /**
     * Boxed Double, so the cost can be absent; Store passes it to the map as is.
     */
    @Expose
    public Double MoveCost;
    /**
     * Store sends StartDate and CompletionDate converted to strings in the SqlDate format through
     * Helper.ConvertDateFormat.
     */
    @Expose
    public Date StartDate;
    @Expose
    public String StartDateF;
    @Expose
    public Date CompletionDate;
    @Expose
    public String CompletionDateF;
    @Expose
    public String DriverName;
    @Expose
    public Integer DriverUserID;
    @Expose
    public String DriverPhoneNumber;
    @Expose
    public String ShippedBy;
    @Expose
    public String ReceivedBy;
    /**
     * Primitive boolean, so Store sends false unless a caller sets it.
     */
    @Expose
    public boolean AssignEntityToTargetWhenMoveCompleted;
    @Expose
    public String CompanyMoveID;
    @Expose
    public String HaulCompanyName;
    @Expose
    public String RequestedBy;
    @Expose
    public String ReceivedByPhone;
    @Expose
    public String ShipperPhone;
    @Expose
    public String RequestedByPhone;
    @Expose
    public String AdditionalDetails;
    /**
     * Drives which request Store makes: null means a new move and is posted with ID 0, a positive
     * value means an update. Item and SaveEquipmentMoveStatus read it as the target move, and List
     * sorts by it.
     */
    @Expose
    public Long EquipmentMoveID;
    @Expose
    public String Trailer;
    @Expose
    public String UniqueID;
    @Expose
    public String DriverRatingByFullName;
    @Expose
    public String DriverRatingBy;
    @Expose
    public String DriverRatingOn;
    @Expose
    public String DriverRatingOnF;
    @Expose
    public Integer DriverRating;
    /**
     * Not exposed, so it stays local to the device and is never part of any request or parsed
     * response.
     */
    public String CurrBtnClick;
    /**
     * Starts as null and remains null when the response holds no documents.
     */
    @Expose
    @SerializedName("Documents")
    public List<EquipmentMoveDocument> Documents = null;

    /**
     * The move returned is a new instance read from the response wrapper; this object's own fields
     * are not updated, so callers must use the value given to OnSuccess.
     */
    public void Item() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            } else {
                RetrofitClient
                        .GetInstance()
                        .WebServiceAPI
                        .GetEquipmentMoveDetail(this.EquipmentMoveID)
                        .enqueue(new Callback<EquipmentMove.EquipmentMoveItem>() {
                            @Override
                            public void onResponse(Call<EquipmentMoveItem> call, Response<EquipmentMoveItem> response) {
                                if (response.isSuccessful()) {
                                    // The single move arrives under the JSON key
                                    // "equipmentMoveList" (see EquipmentMoveItem), not under a
                                    // singular key.
                                    EquipmentMove e = response.body().EquipmentMoveItem;
                                    CallBack.OnSuccess(e);
                                } else {
                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }

                            @Override
                            public void onFailure(Call<EquipmentMoveItem> call, Throwable t) {
                                // A transport failure reaches the caller with only the throwable's
                                // message.
                                CallBack.OnFailure(t.getMessage());
                            }
                        });
            }
        } catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, EquipmentMove.class.getSimpleName(), "Item():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }

    /**
     * Fetches all moves whose status matches this.Status; the caller sets Status first and
     * receives the resulting list, not this object.
     */
    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            } else {
                RetrofitClient
                        .GetInstance()
                        .WebServiceAPI
                        .GetEquipmentMoves(this.Status)
                        .enqueue(new Callback<EquipmentMove.EquipmentMoveList>() {
                            @Override
                            public void onResponse(Call<EquipmentMoveList> call, Response<EquipmentMoveList> response) {
                                if (response.isSuccessful()) {
                                    List<EquipmentMove> equipmentMovesList = response.body().EquipmentMoveList;
                                    // Sorting and labelling run only when Helper.IsNotNullList
                                    // accepts the list; otherwise the list goes to OnSuccess
                                    // exactly as received.
                                    if (Helper.IsNotNullList(equipmentMovesList)) {
                                        // Sort list
                                        Collections.sort(equipmentMovesList, Comparator.comparingLong(x -> x.EquipmentMoveID));
                                        // Make the concatenated values
                                        equipmentMovesList.forEach(x -> x.DisplayName = x.CompanyMoveID + " - " + x.FromEntityName + " - " + x.ToEntityName);
                                    }
                                    CallBack.OnSuccess(equipmentMovesList);
                                } else {
                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }

                            @Override
                            public void onFailure(Call<EquipmentMoveList> call, Throwable t) {
                                // The failed call is cancelled, the detailed cause is written to
                                // the log, and the caller only gets the generic
                                // Global.WSCallExceptionErrorMessage.
                                call.cancel();
                                Helper.WriteToLog(Constants.AlertType.Error, EquipmentMove.class.getSimpleName(), "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        });
            }
        } catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, EquipmentMove.class.getSimpleName(), "List():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
            // Exceptions raised while building or enqueuing the request are passed to the caller
            // as the message, localized message and stack trace joined into one string.
            CallBack.OnFailure(exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }

    /**
     * Sends only EquipmentMoveID and Status to the server, so both must be set; the rest of the
     * move is left unchanged there.
     */
    public void SaveEquipmentMoveStatus() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            } else {
                RetrofitClient
                        .GetInstance()
                        .WebServiceAPI
                        .PutEquipmentMoveStatus(this.EquipmentMoveID, this.Status)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                if (response.isSuccessful()) {
                                    try {
                                        // The Gson body is re-parsed as an org.json JSONObject
                                        // because Helper.IsResponseHasNoError takes that type; a
                                        // null body throws here and ends in the generic catch with
                                        // the ErrorOccurredTryLater message.
                                        JSONObject result = new JSONObject(response.body().toString());
                                        if (Helper.IsResponseHasNoError(result)) {
                                            // EquipmentMoveID is read from the outer object when
                                            // the response arrives, so a change made to it after
                                            // enqueuing affects which ID is recorded.
                                            if (EquipmentMoveID != null && EquipmentMoveID > 0) {
                                                TodaysTransaction todaysTransaction = new TodaysTransaction();
                                                // The transaction keeps the ID as text, e.g. 57
                                                // becomes "57".
                                                todaysTransaction.EntityID = String.valueOf(EquipmentMoveID);
                                                todaysTransaction.EntityType = Constants.TodaysTransaction.EquipmentMove.EntityType;
                                                todaysTransaction.Store();
                                            }
                                        }
                                        // OnSuccess is called with the parsed result even when
                                        // Helper.IsResponseHasNoError rejects it, so callers must
                                        // check the result for a server-reported error themselves.
                                        CallBack.OnSuccess(result);
                                    } catch (JSONException ex) {
                                        CallBack.OnFailure(Constants.ErrorMessages.ErrorOccurredTryLater.GetErrorMessage());
                                        Helper.WriteToLog(Constants.AlertType.Error, EquipmentMove.class.getSimpleName(), "SaveEquipmentMoveStatus():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    } catch (Exception ex) {
                                        CallBack.OnFailure(Constants.ErrorMessages.ErrorOccurredTryLater.GetErrorMessage());
                                        Helper.WriteToLog(Constants.AlertType.Error, EquipmentMove.class.getSimpleName(), "SaveEquipmentMoveStatus()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                    }
                                } else {
                                    Helper.WriteToLog(Constants.AlertType.Error, EquipmentMove.class.getSimpleName(), "SaveEquipmentMoveStatus()" + Helper.GetErrorBodyString(response));
                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                Helper.WriteToLog(Constants.AlertType.Error, EquipmentMove.class.getSimpleName(), "SaveEquipmentMoveStatus()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                                CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                            }
                        });
            }
        } catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, EquipmentMove.class.getSimpleName(), "Store():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }


    /**
     * Creates or updates the whole move by sending the listed fields as a map; fields not put in
     * the map, such as DriverRating or Documents, are not sent.
     */
    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            } else {
                // Keys are the server-side field names; Retrofit serialises this map as the
                // request body of PostEquipmentMove or PutEquipmentMove.
                ArrayMap map = new ArrayMap();
                map.put("Type", this.Type);
                map.put("HaulEquipmentID", this.HaulEquipmentID);
                map.put("HaulTruckID", this.HaulTruckID);
                map.put("HaulCompany", this.HaulCompany);
                map.put("Status", this.Status);
                map.put("FromEntityType", this.FromEntityType);
                map.put("FromEntityID", this.FromEntityID);
                map.put("FromAddress", this.FromAddress);
                map.put("FromEntityName", this.FromEntityName);
                map.put("ToEntityType", this.ToEntityType);
                map.put("ToEntityID", this.ToEntityID);
                map.put("ToAddress", this.ToAddress);
                map.put("ToEntityName", this.ToEntityName);
                map.put("MoveCost", this.MoveCost);
                map.put("StartDate", Helper.ConvertDateFormat(this.StartDate, Constants.DateFormats.SqlDate.GetDateFormat()));
                map.put("CompletionDate", Helper.ConvertDateFormat(this.CompletionDate, Constants.DateFormats.SqlDate.GetDateFormat()));
                map.put("DriverName", this.DriverName);
                map.put("DriverUserID", this.DriverUserID);
                map.put("DriverPhoneNumber", this.DriverPhoneNumber);
                map.put("ShippedBy", this.ShippedBy);
                map.put("ReceivedBy", this.ReceivedBy);
                map.put("AssignEntityToTargetWhenMoveCompleted", this.AssignEntityToTargetWhenMoveCompleted);
                Call<JsonObject> call = null;

                // For example, a new move with EquipmentMoveID null is posted with
                // "EquipmentMoveID" 0, while a move with ID 57 is put with 57.
                if (this.EquipmentMoveID == null) {
                    map.put("EquipmentMoveID", 0);
                    call = RetrofitClient.GetInstance().WebServiceAPI.PostEquipmentMove(map);
                } else if (this.EquipmentMoveID > 0) {
                    map.put("EquipmentMoveID", this.EquipmentMoveID);
                    call = RetrofitClient.GetInstance().WebServiceAPI.PutEquipmentMove(map);
                }
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject result = new JSONObject(response.body().toString());
                                if (Helper.IsResponseHasNoError(result)) {
                                    // After a post this object's EquipmentMoveID is still null,
                                    // because nothing reads the new ID from the response, so a
                                    // TodaysTransaction is recorded only for updates of an
                                    // existing move.
                                    if (EquipmentMoveID != null && EquipmentMoveID > 0) {
                                        TodaysTransaction todaysTransaction = new TodaysTransaction();
                                        todaysTransaction.EntityID = String.valueOf(EquipmentMoveID);
                                        todaysTransaction.EntityType = Constants.TodaysTransaction.EquipmentMove.EntityType;
                                        todaysTransaction.Store();
                                    }
                                }
                                // As in SaveEquipmentMoveStatus, OnSuccess gets the parsed result
                                // whether or not the server reported an error inside it.
                                CallBack.OnSuccess(result);
                            } catch (JSONException ex) {
                                CallBack.OnFailure(Constants.ErrorMessages.ErrorOccurredTryLater.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, EquipmentMove.class.getSimpleName(), "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            } catch (Exception ex) {
                                CallBack.OnFailure(Constants.ErrorMessages.ErrorOccurredTryLater.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, EquipmentMove.class.getSimpleName(), "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                            }
                        } else {
                            // An unsuccessful HTTP status is logged and its error body text
                            // becomes the failure message.
                            Helper.WriteToLog(Constants.AlertType.Error, EquipmentMove.class.getSimpleName(), "Store()" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, EquipmentMove.class.getSimpleName(), "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                });
            }
        } catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, EquipmentMove.class.getSimpleName(), "Store():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }

    /**
     * Response wrapper for List(); the moves arrive under the JSON key "equipmentMoveList".
     */
    public class EquipmentMoveList {
        @Expose
        @SerializedName("equipmentMoveList")
        public List<EquipmentMove> EquipmentMoveList = new ArrayList<EquipmentMove>();
    }

    /**
     * One element of Attributes, an indexed name and value pair as delivered by the server.
     */
    public class Attribute {
        @Expose
        public Integer Index;
        @Expose
        public String Name;
        @Expose
        public String Value;
    }

    /**
     * One element of Documents, as parsed from the single-move or list response.
     */
    public class EquipmentMoveDocument {
        @Expose
        public String MasterFile;
        @Expose
        public String FileName;
        @Expose
        public Long EquipmentMoveDocumentID;
    }


    /**
     * Response wrapper for Item(); it uses the same key "equipmentMoveList" as the list wrapper
     * but expects one move object there instead of an array.
     */
    public class EquipmentMoveItem {
        @Expose
        @SerializedName("equipmentMoveList")
        public EquipmentMove EquipmentMoveItem;
    }
}
