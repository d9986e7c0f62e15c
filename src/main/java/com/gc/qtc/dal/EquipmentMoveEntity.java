/*
 * Loads and saves the equipment-move entity records of one equipment move through the web service,
 * and reports results through the inherited CallBack. List fetches every entity of a move and
 * passes the parsed list to CallBack. Store deletes, creates or updates this entity, chosen by
 * IsToBeDeleted and EquipmentMoveEntityID. After a save whose reply has no error, it uploads each
 * group in AttachmentList as its own LogBook record tied to the entity's ID. Both methods report
 * the offline message when Global.NetWorkStatus is false, and both use CallBack without a null
 * check, so it must be set before either is called.
 */
package com.gc.qtc.dal;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.model.PhotoAttachments;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

/**
 * The annotation limits use of the class to Android API level 24 (N) and above, as checked by
 * lint.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMoveEntity extends BaseClass {

    /**
     * Null means the entity is not yet on the server, so Store posts it. A positive value makes
     * Store send an update instead.
     */
    @Expose
    public Long EquipmentMoveEntityID;
    @Expose
    public long EquipmentMoveID;
    @Expose
    public String EntityType;
    @Expose
    public String Entity;
    @Expose
    public long EntityID;
    @Expose
    public String EntityName;
    /**
     * Meter readings are boxed so they can be absent; Store's update map sends a missing reading
     * as an empty string rather than null.
     */
    @Expose
    public Double PreMoveOdometer;
    public String Dimensions;
    @Expose
    public Double Quantity;
    @Expose
    public Double PostMoveOdometer;
    @Expose
    public Double PreMoveHours;
    @Expose
    public Double PostMoveHours;
    @Expose
    public boolean Loaded;
    /**
     * Store formats this and MoveCompletedAt with Helper.ConvertDateFormat before putting them in
     * the update map.
     */
    @Expose
    public Date LoadedAt;
    @Expose
    public String LoadedAtF;
    @Expose
    public int LoadedBy;
    @Expose
    public boolean MoveCompleted;
    @Expose
    public Date MoveCompletedAt;
    @Expose
    public String MoveCompletedAtCF;
    @Expose
    public int MoveCompletedBy;
    /**
     * This and PostInspectionPerformedID are primitive, so an unset inspection is held as zero,
     * which Store's update map sends as an empty string.
     */
    @Expose
    public long PreInspectionPerformedID;
    @Expose
    public long PostInspectionPerformedID;
    public int EntityRowId;
    public List<PhotoAttachments> Attachments;
    /**
     * After a successful save, each inner list is uploaded as a separate LogBook record. The Type
     * of its first photo becomes that record's EntityType, so every group needs at least one
     * photo.
     */
    public List<List<PhotoAttachments>> AttachmentList;

    /**
     * Gson fills this wrapper from the list response; the JSON key equipmentMoveEntityList maps
     * onto its single list field.
     */
    public class EquipmentMoveEntityList {
        @SerializedName("equipmentMoveEntityList")
        @Expose
        public List<EquipmentMoveEntity> EquipmentMoveEntityList = new ArrayList<>();
    }

    /**
     * Null until a response supplies them. Store's PUT map leaves both lists out, while the POST
     * and delete calls pass the whole object.
     */
    @Expose
    public List<EquipmentMoveLoadingPicture> EquipmentMoveLoadingPictures = null;
    @Expose
    public List<EquipmentMoveReceivingPicture> EquipmentMoveReceivingPictures = null;

    /**
     * Fetches every entity of the given move and passes the list to CallBack.OnSuccess. A server
     * error, a transport failure or being offline each ends in CallBack.OnFailure with a message
     * string.
     */
    public void List(final Long recordEquipmentMoveID) {
        try {
            if (Global.NetWorkStatus) {
                Call<EquipmentMoveEntityList> equipmentMoveEntityListCall = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentMoveEntity(recordEquipmentMoveID);

                equipmentMoveEntityListCall.enqueue(new Callback<EquipmentMoveEntityList>() {
                    @Override
                    public void onResponse(Call<EquipmentMoveEntityList> call, Response<EquipmentMoveEntityList> response) {
                        if (response.isSuccessful()) {
                            List<EquipmentMoveEntity> equipmentMoveEntityList = response.body().EquipmentMoveEntityList;
                            CallBack.OnSuccess(equipmentMoveEntityList);
                        } else {
                            // The message is the response's error body, read by
                            // Helper.GetErrorBodyString.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<EquipmentMoveEntityList> call, Throwable t) {
                        // The transport error is only logged; the caller gets the generic
                        // web-service error message rather than the raw exception text.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntity", "List() - onFailure():"
                                + t.getMessage() + " -- " + t.getLocalizedMessage());

                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Exceptions thrown while building or enqueuing the call are only logged, and CallBack
            // is not invoked in that case.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntity", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * A PUT of the field map goes out when EquipmentMoveEntityID is positive. A successful reply
     * can start attachment uploads before the caller is told the result.
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                // Captured into a final local so the callbacks below keep the list this call
                // started with, even if the AttachmentList field is reassigned meanwhile.
                final List<List<PhotoAttachments>> iAttachmentList = AttachmentList;
                Call<JsonObject> callback;

                if (IsToBeDeleted) {
                    callback = RetrofitClient.GetInstance().WebServiceAPI.DeleteEquipmentMoveEntity(EquipmentMoveID, this);
                } else {
                    // Only the PUT branch sends this map. Absent readings and zero inspection IDs
                    // become empty strings; for example, PreMoveHours null and PostMoveHours 12.5
                    // go out as "" and 12.5.
                    ArrayMap<String, Object> params = new ArrayMap<String, Object>();
                    params.put("EquipmentMoveEntityID", EquipmentMoveEntityID);
                    params.put("EquipmentMoveID", EquipmentMoveID);
                    params.put("EntityType", EntityType);
                    params.put("Entity", Entity);
                    params.put("EntityID", EntityID);
                    params.put("PreMoveOdometer", PreMoveOdometer == null ? "" : PreMoveOdometer);
                    params.put("PostMoveOdometer", PostMoveOdometer == null ? "" : PostMoveOdometer);
                    params.put("PreMoveHours", PreMoveHours == null ? "" : PreMoveHours);
                    params.put("PostMoveHours", PostMoveHours == null ? "" : PostMoveHours);
                    params.put("Loaded", Loaded);
                    params.put("LoadedAt", Helper.ConvertDateFormat(LoadedAt));
                    params.put("LoadedBy", LoadedBy);
                    params.put("MoveCompleted", MoveCompleted);
                    params.put("MoveCompletedAt", Helper.ConvertDateFormat(MoveCompletedAt));
                    params.put("MoveCompletedBy", MoveCompletedBy);
                    params.put("PreInspectionPerformedID", Helper.IsNullOrZero(PreInspectionPerformedID) ? "" : PreInspectionPerformedID);
                    params.put("PostInspectionPerformedID", Helper.IsNullOrZero(PostInspectionPerformedID) ? "" : PostInspectionPerformedID);
                    // Unlike the meter readings, Quantity is put as is, so a null stays null.
                    params.put("Quantity", Quantity);

                    if (EquipmentMoveEntityID == null) {
                        // The POST passes this object itself rather than the map.
                        callback = RetrofitClient.GetInstance().WebServiceAPI.PostEquipmentMoveEntity(EquipmentMoveID, this);
                    } else if (EquipmentMoveEntityID > 0) {
                        callback = RetrofitClient.GetInstance().WebServiceAPI.PutEquipmentMoveEntity(EquipmentMoveID, params);
                    } else {
                        callback = null;
                    }
                }

                callback.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // Set just before CallBack.OnSuccess runs, so an exception thrown
                            // inside the caller's handler is only logged and not reported again as
                            // a failure.
                            boolean delivered = false;
                            try {
                                JSONObject jsonObj = new JSONObject(response.body().toString());

                                // Attachments are uploaded only when Helper.IsResponseHasNoError
                                // accepts the save reply.
                                if (Helper.IsResponseHasNoError(jsonObj)) {
                                    if (Helper.IsNotNullList(iAttachmentList)) {
                                        // Single-element arrays give the inner callbacks a counter
                                        // and a first-error slot they can change, since captured
                                        // locals must be effectively final.
                                        final int[] completed = {0};
                                        final String[] failureMsg = {null};

                                        // One LogBook store per attachment group. EntityType comes
                                        // from the first photo, so an empty group throws here.
                                        // That exception is caught below and reported through
                                        // OnFailure, and the later groups are not uploaded.
                                        for (List<PhotoAttachments> attachments : iAttachmentList) {
                                            LogBook logBook = new LogBook();
                                            logBook.NoteID = null;
                                            logBook.UserID = Global.UserDetails.UserID;
                                            logBook.NoteTypeID = null;
                                            logBook.NoteType = null;
                                            logBook.NoteTemplate = null;
                                            logBook.Notes = null;
                                            logBook.EntityType = attachments.get(0).Type;
                                            // A new entity's photos go under the ID the server gave it.
                                            logBook.EntityID = EquipmentMoveEntityID == null ? jsonObj.getLong("EquipmentMoveEntityID") : EquipmentMoveEntityID;
                                            logBook.AttachmentType = Constants.AttachmentType.EquipmentMove.GetAttachmentType();
                                            logBook.Attachments = attachments;
                                            // The caller hears once, after every group has
                                            // finished: OnSuccess when all succeeded, otherwise
                                            // OnFailure with the first error reported.
                                            logBook.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnSuccess(JSONObject resultObj) {
                                                    completed[0]++;
                                                    // With 3 groups where group 2 failed with "X", the
                                                    // third group's success raises completed to 3 and
                                                    // sends OnFailure("X").
                                                    if (iAttachmentList.size() == completed[0]) {
                                                        if (failureMsg[0] == null) {
                                                            // The caller receives the entity save reply, not the
                                                            // LogBook replies.
                                                            CallBack.OnSuccess(jsonObj);
                                                        } else {
                                                            CallBack.OnFailure(failureMsg[0]);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void OnFailure(String errorMsg) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntity", "Store()"
                                                            + "ImageOnFailure:" + errorMsg);
                                                    completed[0]++;
                                                    if (failureMsg[0] == null) {
                                                        // Only the first error is kept; later failures are
                                                        // logged above but not passed on.
                                                        failureMsg[0] = errorMsg;
                                                    }
                                                    if (iAttachmentList.size() == completed[0]) {
                                                        CallBack.OnFailure(failureMsg[0]);
                                                    }
                                                }
                                            };
                                            logBook.Store();
                                        }
                                    } else {
                                        // With no attachment groups, the save reply is delivered
                                        // straight away.
                                        delivered = true;
                                        CallBack.OnSuccess(jsonObj);
                                    }
                                } else {
                                    // A reply that Helper.IsResponseHasNoError rejects still goes
                                    // to OnSuccess, so callers must check the JSON for the error
                                    // themselves.
                                    delivered = true;
                                    CallBack.OnSuccess(jsonObj);
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntity", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                // A JSONException, for example when a new entity's reply lacks
                                // EquipmentMoveEntityID while photos are pending, is reported as
                                // the generic error.
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntity", "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                // Any other exception reports a failure only if the caller has not
                                // already been given a result.
                                if (!delivered)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            // A non-success status passes the server's error body text to the
                            // caller.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntity", "List() - onFailure():"
                                + t.getMessage() + " -- " + t.getLocalizedMessage());

                        // The transport error is logged, and the generic message goes to the
                        // caller.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Exceptions thrown before the call is enqueued are only logged; no callback follows.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntity", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Shape of one loading picture in a server response. It has the same fields as
     * EquipmentMoveReceivingPicture.
     */
    public class EquipmentMoveLoadingPicture {
        @Expose
        public Long NotesDocumentID;

        @Expose
        public String Notes;

        @Expose
        public String FilePath;

        @Expose
        public String FileName;

    }

    public class EquipmentMoveReceivingPicture {
        @Expose
        public Long NotesDocumentID;

        @Expose
        public String Notes;

        @Expose
        public String FilePath;

        @Expose
        public String FileName;

    }
}
