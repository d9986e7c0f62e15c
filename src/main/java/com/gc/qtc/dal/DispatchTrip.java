/*
 * Dispatch trip record exchanged with the web service through Retrofit, with three asynchronous
 * operations that report back only through the inherited CallBack. List fetches the trips for a
 * date and status and sorts them by ticket number. SaveDispatchTripDriverUpdate sends the driver's
 * changes and, if the server reports no error, uploads any photo attachments before signalling
 * success. Store sends the trip together with its status. Each operation first checks
 * Global.NetWorkStatus and, when it is false, reports the offline error message without sending a
 * request.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.NonNull;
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
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DispatchTrip extends BaseClass {

@Expose public Long DispatchTripID;
@Expose public Date TripDate;
@Expose public Date StartTime;
@Expose public String StartTimeCF;
@Expose public Date EndTime;
@Expose public String EndTimeCF;
@Expose public Integer DispatchQueueID;
@Expose public String Queue;
@Expose public String TicketNumber;
@Expose public String TripDateF;
@Expose public String Status;
@Expose public Double Quantity;
@Expose public Double QuantityLoaded;
@Expose public String SpecialInstructions;
@Expose public String Supervisor;
@Expose public String PickupLocation;
@Expose public String DropOffLocation;
@Expose public String Driver;
@Expose public String CostCode;
@Expose public String ProductName;
@Expose public String PhaseCode;
@Expose public String Hauler;
@Expose public String EquipmentName;
@Expose public String ReceivingNotes;
@Expose public String PickupLocationType;
@Expose public Long PickupLocationID;
@Expose public String DropOffLocationType;
@Expose public Long DropOffLocationID;
@Expose public Long DispatchProductID;
@Expose public String InternalTicketNumber;
/**
 * Image entries returned with the trip; each holds only an image ID and a file name.
 */
@Expose public List<Images> Images;
public List<PhotoAttachments> Attachments;

/**
 * Requests the trips for tripDate, formatted with the SQL date format and filtered by status and
 * isAllDispatchTrips. On an HTTP success it passes the sorted list to CallBack.OnSuccess;
 * otherwise it passes the server's error body to OnFailure.
 */
public void List(Date tripDate, String status, Boolean isAllDispatchTrips)
{
    try {
        if (Global.NetWorkStatus) {
            RetrofitClient.GetInstance().WebServiceAPI.GetDriverDispatchTrips(Helper.ConvertDateFormat(tripDate, Constants.DateFormats.SqlDate.GetDateFormat()), status,isAllDispatchTrips).enqueue(new Callback<DispatchTripsList>() {
                @Override
                public void onResponse(@NonNull Call<DispatchTripsList> call, @NonNull Response<DispatchTripsList> response) {
                    if (response.isSuccessful())
                    {
                        List<DispatchTrip> dispatchTrips = response.body().DispatchTripsList;
                        if(Helper.IsNotNullList(dispatchTrips)) {
                            // Sorts by trimmed ticket number ignoring case, with null treated as
                            // empty, so trips without a ticket number come first; for example
                            // null, " a7" and "A10" order as null, "A10", " a7", because '1'
                            // precedes '7' at the second character.
                            Collections.sort(dispatchTrips, (dispatchTrip, t1) -> (dispatchTrip.TicketNumber == null ? "" : dispatchTrip.TicketNumber).trim().compareToIgnoreCase((t1.TicketNumber == null ? "" : t1.TicketNumber).trim()));
                        }
                        // The list reaches the caller whatever IsNotNullList returned; only the
                        // sort is skipped when that check fails.
                        CallBack.OnSuccess(dispatchTrips);
                    } else
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                }

                @Override
                public void onFailure(@NonNull Call<DispatchTripsList> call, @NonNull Throwable t) {
                    // Transport failures are logged with the throwable's messages, while the
                    // caller receives only the generic web-service error message.
                    Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrip", "List()-onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        }
        else {
            CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
        }
    }catch (Exception ex){
        // Exceptions raised while building or enqueuing the request are logged here with their
        // message and stack trace.
        Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrip", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
    }
}

/**
 * Sends this trip as a driver update. On a server-side success it turns each PhotoAttachments
 * entry into an Attachments record tied to this trip and uploads them together, so
 * CallBack.OnSuccess gets the update response only after the upload succeeds. With no photos, it
 * succeeds straight after the update.
 */
public void SaveDispatchTripDriverUpdate()
{
    try {
        if (Global.NetWorkStatus) {
            // A null Attachments is replaced by an empty list, so the upload step sees no photos
            // instead of null.
            List<PhotoAttachments> attachmentsList = Attachments;
            if(attachmentsList==null)
                attachmentsList = new ArrayList<>();
            Call<JsonObject> webCall = null;
            // Only a positive DispatchTripID selects the update request.
            if(DispatchTripID>0)//Update
                webCall = RetrofitClient.GetInstance().WebServiceAPI.PutDispatchTripDriverUpdate(this);
            // Copied into an effectively final local so the anonymous callback below can capture
            // it.
            List<PhotoAttachments> finalAttachmentsList = attachmentsList;
            webCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful())
                    {
                        // Set once the body parses as JSON. Exceptions after that point are only
                        // logged, so OnFailure with the generic message is sent only when parsing
                        // itself failed.
                        boolean parsed = false;
                        try {
                            JSONObject jobj = new JSONObject(response.body().toString());
                            parsed = true;
                            if (Helper.IsResponseHasNoError(jobj)) {
                                //Upload Images if available
                                if(Helper.IsNotNullList(finalAttachmentsList))
                                {
                                    ArrayList<Attachments> attachmentList = new ArrayList<>();
                                    for (PhotoAttachments attachment : finalAttachmentsList)
                                    {
                                        // FileType is the last dot-separated part, so
                                        // "photo.jpg" gives "jpg".
                                        String[] fileParts = attachment.ImageName.split("\\."); // File Type
                                        Attachments attachments = new Attachments();
                                        attachments.UserID = Global.UserDetails.UserID;
                                        attachments.TaskID = 0;
                                        // NoteID takes the ID of the enclosing DispatchTrip, and
                                        // TaskID is fixed at 0, tying each record to this trip.
                                        attachments.NoteID = DispatchTrip.this.DispatchTripID;
                                        attachments.FileName = attachment.ImageName;
                                        // A name with several dots, such as "scan.page1.png",
                                        // gives "png", and a name with no dot gives an empty type.
                                        attachments.FileType = fileParts.length > 1 ? fileParts[fileParts.length - 1] : "";
                                        attachments.FileSize = String.valueOf(attachment.File.length());
                                        attachments.AttachmentFile = String.valueOf(attachment.File);
                                        attachments.AttachmentType = Constants.AttachmentType.DispatchTrips.GetAttachmentType();
                                        attachments.AttachmentIDUpdated = false;
                                        attachments.AttachmentUploadStatus = 0;
                                        attachments.SaveMode = "Online";
                                        attachments.Deleted = 0;
                                        attachments.UpdatedOn = new Date();
                                        attachments.CompanyID = Global.UserDetails.CompanyID;
                                        attachments.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();
                                        attachmentList.add(attachments);
                                    }

                                    // A separate Attachments instance performs the upload. Its
                                    // callback forwards success with the original update response
                                    // jobj rather than the upload result, and it logs and forwards
                                    // any upload error.
                                    Attachments upload = new Attachments();
                                    upload.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject object) {
                                            CallBack.OnSuccess(jobj);
                                        }

                                        @Override
                                        public void OnFailure(String ErrorMessage) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrip", "Upload Attachments():" + ErrorMessage);
                                            CallBack.OnFailure(ErrorMessage);
                                        }
                                    };

                                    upload.SaveAttachments(attachmentList);
                                }
                                else
                                    CallBack.OnSuccess(jobj);
                            } else
                                CallBack.OnFailure(Helper.GetResponseMessageString(jobj));
                        } catch (JSONException e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrip", "SaveDispatchTripDriverUpdate():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            if (!parsed)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrip", "SaveDispatchTripDriverUpdate()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            if (!parsed)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    }
                    else
                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrip", "SaveDispatchTripDriverUpdate():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        }
        else {
            CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
        }
    }catch (Exception ex){
        Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrip", "SaveDispatchTripDriverUpdate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
    }
}

/**
 * Sends the trip to PutDispatchTrip with its ID and Status as separate arguments and the whole
 * object as the body. It reports OnSuccess with the parsed response when the server reports no
 * error, or the server's message otherwise.
 */
public void Store()
{
    try {
        if (Global.NetWorkStatus) {
            Call<JsonObject> webCall = null;
            if(DispatchTripID>0)//Update
                webCall = RetrofitClient.GetInstance().WebServiceAPI.PutDispatchTrip(DispatchTripID,Status,this);
            webCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful())
                    {
                        // jobj stays null until parsing succeeds, so, as in
                        // SaveDispatchTripDriverUpdate, only a parse failure is reported to the
                        // caller; later exceptions are just logged.
                        JSONObject jobj = null;
                        try {
                            jobj = new JSONObject(response.body().toString());
                            if (Helper.IsResponseHasNoError(jobj))
                                CallBack.OnSuccess(jobj);
                            else
                                CallBack.OnFailure(Helper.GetResponseMessageString(jobj));
                        } catch (JSONException e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrip", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            if (jobj == null)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrip", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            if (jobj == null)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    }
                    else
                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    // Unlike the other requests in this class, a transport failure is not logged,
                    // and the throwable's own messages, joined by " -- ", go to the caller.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });
        }
        else {
            CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
        }
    }catch (Exception ex){
        Helper.WriteToLog(Constants.AlertType.Error, "DispatchTrip", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
    }
}

/**
 * Response wrapper for List; the JSON key DispatchTrips maps to this list, which defaults to an
 * empty list.
 */
public class DispatchTripsList
{
    @Expose
    @SerializedName("DispatchTrips")
    public List<DispatchTrip> DispatchTripsList = new ArrayList<>();
}

public class Images
{
    @Expose public Long DispatchTripImageID;
    @Expose public String FileName;
}

}
