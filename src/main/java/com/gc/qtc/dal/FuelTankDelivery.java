/*
 * Sends a fuel tank delivery reading to the web service, then uploads its photos against the
 * purchase the server returns. Store builds a name-to-value map from the public fields and posts
 * it through RetrofitClient. When the reply carries a FuelPurchaseID, Store passes that id and the
 * photo list to SaveAttachments. SaveAttachments turns each PhotoAttachments into an Attachments
 * record and reports the purchase reply through the inherited CallBack once the upload succeeds,
 * or at once when there are no photos. CallBack must be set before Store is called, because
 * results are reported only through it.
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
 * Lint restricts callers to API level N (24) or above.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelTankDelivery extends BaseClass {

    //region Constructor
    public FuelTankDelivery() {
        super();
    }
    //endregion

    //region Properties
    public String PONumber;
    /**
     * These public fields are set by the caller before Store, and most are copied by name into the
     * request map; a null field is sent as a null entry.
     */
    public Double Volume;
    public Long FuelSystemTankID;
    public Date PurchaseDate;
    public Long VendorID;
    public String StartTime;
    public String EndTime;
    public Double StartVolume;
    public Double EndVolume;
    public Long EquipmentID;
    /**
     * Photos to upload after the purchase is accepted; a list that Helper.IsNotNullList rejects
     * means only the purchase reply is reported.
     */
    public List<PhotoAttachments> Attachments;
    public Double Longitude;
    public Double Latitude;
    public Integer UserID;
    public Integer TimeZoneOffset;
    //endregion

    //region Public Services

    public void Store() {
        try {
            // The network flag is checked before anything is sent; when it is false the caller
            // gets the offline error message and no request is made.
            if (Global.NetWorkStatus) {
                ArrayMap<String, Object> mapParams = new ArrayMap<>();
                mapParams.put("UserID", UserID);
                mapParams.put("Latitude", Latitude);
                mapParams.put("Longitude", Longitude);
                mapParams.put("EquipmentID", EquipmentID);
                mapParams.put("FuelSystemTankID", FuelSystemTankID);
                mapParams.put("StartTime", StartTime);
                mapParams.put("EndTime", EndTime);
                mapParams.put("StartVolume", StartVolume);
                mapParams.put("EndVolume", EndVolume);
                mapParams.put("Volume", Volume);
                mapParams.put("VendorID", VendorID);
                mapParams.put("PurchaseDate", StartTime);
                mapParams.put("PONumber", PONumber);
                // The offset is read from Helper at call time, so the TimeZoneOffset field is not
                // what the server receives.
                mapParams.put("TimeZoneOffset", Helper.GetCurrentTimezoneOffset());
                // Copied into a local so the response handler uses the list referenced when the
                // request was sent, even if the field is reassigned while the call is in flight.
                List<PhotoAttachments> photoAttachments = Attachments;
                RetrofitClient.GetInstance().WebServiceAPI.PostFuelTankDeliveryReading(mapParams).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                // Re-parses the Gson body as an org.json object so the Helper
                                // checks and getLong can read it; a null body throws here and ends
                                // in the generic catch with the standard exception message.
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                if (Helper.IsResponseHasNoError(jsonObject)) {
                                    // A reply without a reported error but with no FuelPurchaseID
                                    // still counts as a failure, since the photos need that id to
                                    // be linked.
                                    if (jsonObject.has("FuelPurchaseID")) {
                                        SaveAttachments(jsonObject, jsonObject.getLong("FuelPurchaseID"), photoAttachments);
                                    } else {
                                        CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                                    }
                                } else {
                                    CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "FuelTankDelivery", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "FuelTankDelivery", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            // A non-success HTTP status takes its message from the error body
                            // instead of the JSON reply.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Transport errors such as timeouts land here; the caller sees only the
                        // generic message, while the details go to the log.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelTankDelivery", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the request are only logged here;
            // CallBack is not called, so a caller waiting on it gets no reply.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankDelivery", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    // Uploads the photos linked to the saved purchase; reports the server response once done
    private void SaveAttachments(final JSONObject joParam, final Long PurchaseID, List<PhotoAttachments> photoAttachments) {
        try {
            PhotoAttachments AttachmentObj;
            if (Helper.IsNotNullList(photoAttachments)) {
                // This local list shadows the Attachments field inside this method, so
                // Attachments.add below adds to the list, not the field.
                List<Attachments> Attachments = new ArrayList<>();
                for (PhotoAttachments PhotoAttachmentObj : photoAttachments) {
                    AttachmentObj = PhotoAttachmentObj;
                    // The extension is the last dot-separated piece: "tank.jpg" and "a.b.jpg" both
                    // give "jpg".
                    String[] FileExtensionArray = AttachmentObj.ImageName.split("\\.");
                    try {
                        Attachments attachment = new Attachments();
                        attachment.UserID = Global.UserDetails.UserID;
                        attachment.TaskID = 0;
                        // NoteID carries the FuelPurchaseID and is the only link from each record
                        // to the saved purchase.
                        attachment.NoteID = PurchaseID;
                        attachment.FileName = AttachmentObj.ImageName;
                        // A name with no dot splits into one piece, so index 1 is out of range;
                        // the inner catch logs it and leaves that photo out while the loop goes
                        // on.
                        attachment.FileType = FileExtensionArray[Math.max(1, FileExtensionArray.length - 1)];
                        attachment.FileSize = String.valueOf(AttachmentObj.File.length()); // Size in bytes
                        attachment.AttachmentFile = String.valueOf(AttachmentObj.File);
                        attachment.AttachmentType = Constants.AttachmentType.TankDeliveries.GetAttachmentType();
                        attachment.AttachmentIDUpdated = false;
                        attachment.AttachmentUploadStatus = 0;
                        attachment.SaveMode = "Online";
                        attachment.Deleted = 0;
                        attachment.UpdatedOn = new Date();
                        attachment.CompanyID = Global.UserDetails.CompanyID;
                        attachment.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();
                        Attachments.add(attachment);
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "Attachments", "SavePhotoAttachments():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }
                // A separate Attachments instance performs the upload, and its callback forwards
                // the outcome to this object's CallBack.
                Attachments objAttachments = new Attachments();
                objAttachments.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(JSONObject jsonObject) {
                        // Passes on joParam, the purchase reply, rather than the upload reply, so
                        // a caller gets FuelPurchaseID back on success.
                        CallBack.OnSuccess(joParam);
                    }

                    @Override
                    public void OnFailure(String message) {
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelTankDelivery", "Store():" + message);
                        // An upload failure is reported as a failure even though the purchase
                        // reply had already come back without error.
                        CallBack.OnFailure(message);
                    }
                };
                objAttachments.SaveAttachments(Attachments);
            } else {
                // With no photos, the purchase reply goes straight to the caller.
                CallBack.OnSuccess(joParam);
            }
        } catch (Exception e) {
            // As in Store, an exception here is only logged and CallBack is not called.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankDelivery", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    //endregion
}
