/*
 * Collects one fuel card transaction and posts it, then registers any photos against the
 * transaction ID the server returns. Store copies the fields into a request map, enqueues the post
 * and parses the body of a successful response. If there are photos and the body holds
 * CreditCardTransactionID, it builds one Attachments record per photo and hands the batch to
 * SaveAttachments, whose outcome decides which CallBack method runs. In each success path
 * CallBack.OnSuccess receives the post's parsed response, never the attachment result. Parse
 * errors and exceptions raised while starting the request are logged without telling CallBack.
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

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelCreditCardTransactions extends BaseClass {

    /**
     * Store does not read this field and always sends 0 for this key.
     */
    public Long CreditCardTransactionID;

    public Long EquipmentID;

    public String ExternalEquipmentID;

    public Integer FuelTypeID;

    public Double Amount;

    public Double Quantity;

    public Double PricePerUnit;

    public Integer ProductCode;

    public String Odometer;

    public Integer OdometerUOMID;

    /**
     * Store always sends "T" for Direction, whatever this field holds.
     */
    public String Direction = "T";

    public Double Volume;

    public Date StartTransactionDateTime;

    public Date TransactionDateTime;

    public String OperatorID;

    public String OperatorName;

    public Integer TimeZoneOffset;

    public String TimezoneName;

    public Double Latitude;

    public Double Longitude;

    /**
     * Store always sends true for Active, whatever this field holds.
     */
    public Boolean Active = true;

    public String Comments;

    /**
     * Photos to register once the post succeeds; null counts as none.
     */
    public List<PhotoAttachments> Attachments;

    public void Store() {

        try {
            // Store
            if (Global.NetWorkStatus) {
                // Effectively final copy so the anonymous callback can read it; null becomes an
                // empty list.
                List<PhotoAttachments> finalAttachments = Attachments == null ? new ArrayList<>() : Attachments;

                // Keys are the request's field names as the endpoint receives them.
                ArrayMap<String, Object> mapData = new ArrayMap<>();
                mapData.put("EquipmentID", EquipmentID);
                mapData.put("ExternalEquipmentID", ExternalEquipmentID);
                mapData.put("FuelTypeID", FuelTypeID);
                mapData.put("Amount", Amount);
                mapData.put("Quantity", Quantity);
                mapData.put("PricePerUnit", PricePerUnit);
                mapData.put("ProductCode", ProductCode);
                mapData.put("Odometer", Odometer);
                mapData.put("OdometerUOMID", OdometerUOMID);
                // OdometerDateTime gets the raw TransactionDateTime Date, while the two date keys
                // below go through Helper.ConvertDateFormat.
                mapData.put("OdometerDateTime", TransactionDateTime);
                mapData.put("Direction", "T");
                mapData.put("Volume", Volume);
                mapData.put("StartTransactionDateTime", Helper.ConvertDateFormat(StartTransactionDateTime));
                mapData.put("TransactionDateTime", Helper.ConvertDateFormat(TransactionDateTime));
                mapData.put("OperatorID", OperatorID);
                mapData.put("OperatorName", OperatorName);
                mapData.put("TimeZoneOffset", TimeZoneOffset);
                mapData.put("TimezoneName", TimezoneName);
                mapData.put("Latitude", Latitude);
                mapData.put("Longitude", Longitude);
                mapData.put("Active", true);
                mapData.put("Comments", Comments);

                // Fixed values for keys this class does not collect: the ID is sent as 0 and the
                // rest as null.
                mapData.put("CreditCardTransactionID", 0);
                mapData.put("VehicleAssignedName", null);
                mapData.put("VehicleDescription", null);
                mapData.put("VehicleNumber", null);
                mapData.put("ExternalFuelTransactionID", null);
                mapData.put("RelatedFuelTransactionID", null);
                mapData.put("Tank", null);
                mapData.put("DispensePumpID", null);
                mapData.put("DispenseTankID", null);
                mapData.put("AdditionalInformation", null);
                mapData.put("OpeningMeter", null);
                mapData.put("ClosingMeter", null);
                mapData.put("FuelServiceType", null);

                // Posted asynchronously, so Store returns before any handler below runs.
                Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostFuelCreditCardTransactions(mapData);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Transport failures are reported with the throwable's text and are not
                        // logged.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject object = new JSONObject(response.body().toString());
                                if (Helper.IsNotNullList(finalAttachments)) {
                                    // Without CreditCardTransactionID in the response there is no
                                    // ID to link the photos to, so they are skipped and success is
                                    // reported.
                                    if(object.has("CreditCardTransactionID")) {
                                        // getLong throws JSONException if the value cannot be read
                                        // as a number; the catch below logs it and CallBack is not
                                        // told.
                                        long CreditCardTransactionID = object.getLong("CreditCardTransactionID");
                                        ArrayList<Attachments> attachments = new ArrayList<>();
                                        for (PhotoAttachments photoAttachments : finalAttachments) {
                                            // The last dot-separated part becomes FileType, e.g.
                                            // "pump.png" and "a.b.png" give "png".
                                            String[] fName = photoAttachments.ImageName.split("\\.");
                                            try {
                                                Attachments attachment = new Attachments();
                                                attachment.UserID = Global.UserDetails.UserID;
                                                attachment.TaskID = 0;
                                                attachment.NoteID = CreditCardTransactionID;
                                                attachment.FileName = photoAttachments.ImageName;
                                                // A name without a dot gives one part, so Math.max
                                                // picks index 1 and throws: "pump" has length 1, and
                                                // the catch below leaves that photo out of the
                                                // batch. "a.b.png" gives index 2, "png".
                                                attachment.FileType = fName[Math.max(1, fName.length - 1)];
                                                attachment.FileSize = String.valueOf(photoAttachments.File.length());
                                                attachment.AttachmentFile = String.valueOf(photoAttachments.File);
                                                // Photos are typed VehicleRefuel and linked through
                                                // NoteID to the new transaction ID.
                                                attachment.AttachmentType = Constants.AttachmentType.VehicleRefuel.GetAttachmentType();
                                                attachment.AttachmentIDUpdated = false;
                                                attachment.AttachmentUploadStatus = 0;
                                                attachment.SaveMode = "Online";
                                                attachment.Deleted = 0;
                                                attachment.UpdatedOn = new Date();
                                                attachment.CompanyID = Global.UserDetails.CompanyID;
                                                attachment.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();
                                                // Records are collected here and saved together
                                                // below, unlike FileContent, which stores each one
                                                // as it is built.
                                                attachments.add(attachment);
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "FuelCreditCardTransactions", "SavePhotoAttachments():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                        }
                                        // A fresh Attachments serves only to carry the callback
                                        // and the SaveAttachments call.
                                        Attachments att = new Attachments();
                                        att.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnFailure(String errorMessage) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "FuelCreditCardTransactions", "Upload Attachments():" + errorMessage);
                                                // Upload failures are logged and forwarded, so the
                                                // caller sees a failure even though the transaction
                                                // itself was posted.
                                                CallBack.OnFailure(errorMessage);
                                            }

                                            @Override
                                            public void OnSuccess(JSONObject data) {
                                                // The attachment result in data is ignored; the
                                                // caller gets the transaction response.
                                                CallBack.OnSuccess(object);
                                            }
                                        };
                                        att.SaveAttachments(attachments);
                                    }else{
                                        CallBack.OnSuccess(object);
                                    }
                                } else {
                                    CallBack.OnSuccess(object);
                                }
                            } catch (JSONException ex) {
                                // Parse errors are logged only; CallBack receives neither outcome.
                                Helper.WriteToLog(Constants.AlertType.Error, "FuelCreditCardTransactions", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "FuelCreditCardTransactions", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        } else
                            CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                    }

                });
            } else {
                // When offline nothing is posted and the offline message goes to OnFailure.
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Exceptions raised while building the map or enqueuing the post are logged only;
            // CallBack is not told.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelCreditCardTransactions", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
