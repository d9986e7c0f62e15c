/*
 * Loads and saves a work order's expenses through the web service and reports every outcome to
 * CallBack, which this class never assigns. List fetches one work order's expenses and hands the
 * list to CallBack, and gives an empty list when offline. Store sends this instance's fields as
 * JSON and picks delete, create or update. After a save that returns an expense ID, it uploads
 * each entry of ExpenseAttachments as an Attachments record tied to that ID. For a new expense,
 * the ID the server returns is written back into WorkOrderOtherExpenseID, so the uploads and any
 * later Store call use it.
 */
package com.gc.qtc.dal;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.AttachmentSaveType;
import com.gc.qtc.framework.Constants.AttachmentType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.model.PhotoAttachments;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.gc.qtc.framework.Constants.DateFormats.SqlDate;

/**
 * Build.VERSION_CODES.N is API level 24, so callers on older devices must not use this class.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderExpense extends BaseClass {
    @Expose
    public long WorkOrderTaskID;
    @Expose
    public long WorkOrderID;
    @Expose
    public String VendorName;
    @Expose
    public String Details;
    @Expose
    public Double Amount;
    @Expose
    public String CostCode;
    @Expose
    public String CostCodeDescription;
    @Expose
    public String FileName;
    /**
     * Null until the server assigns an ID. Store treats null as a new expense to POST and a
     * positive value as an existing one to PUT.
     */
    @Expose
    public Long WorkOrderOtherExpenseID;
    /**
     * Store sends this value under the "Date" key after converting it to the SqlDate format. DateF
     * is not sent.
     */
    @Expose
        public Date Date;
    @Expose
    public String DateF;
    @Expose
    public Long VendorID;
    @Expose
    public Integer CostCodeID;
    public List<PhotoAttachments> ExpenseAttachments = null;

    /**
     * Sends the WorkOrderID parameter, not the field of the same name. An exception while building
     * or queueing the call is only logged, and CallBack hears nothing.
     */
    public void List(final Long WorkOrderID) {
        try {
            if (Global.NetWorkStatus) {
                Call<WorkOrderExpenseList> call = RetrofitClient.GetInstance().WebServiceAPI.GetWorkOrderExpenses(WorkOrderID);
                call.enqueue(new retrofit2.Callback<WorkOrderExpenseList>() {
                    @Override
                    public void onResponse(Call<WorkOrderExpenseList> call, Response<WorkOrderExpenseList> response) {
                        if (response.isSuccessful()) {
                            WorkOrderExpenseList ResponseModel = response.body();
                            List<WorkOrderExpense> WorkOrderExpenseList = ResponseModel.WorkOrderExpenseList;
                            // Both branches pass the same list, so OnSuccess gets whatever the
                            // response held, empty or not.
                            if(Helper.IsNotNullList(WorkOrderExpenseList)) {
                                CallBack.OnSuccess(WorkOrderExpenseList);
                            } else
                                CallBack.OnSuccess(WorkOrderExpenseList);
                        } else {
                            // A non-2xx status sends the error body text to OnFailure.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<WorkOrderExpenseList> call, Throwable t) {
                        // A transport failure passes only the throwable's message, which can be
                        // null.
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                // Offline, callers get an empty list instead of an error, so the result alone
                // cannot tell "no expenses" from "no network".
                CallBack.OnSuccess(new ArrayList<>());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "WorkOrderExpense", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Runs in a fixed order: the expense request goes first, and only a response carrying
     * WorkOrderOtherExpenseID starts the attachment uploads, which need that ID. When offline
     * nothing is sent and CallBack is not called. An exception before the request is queued is
     * only logged.
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                // Only these nine keys go to POST and PUT. CostCode, CostCodeDescription,
                // FileName, DateF and ExpenseAttachments are not sent.
                Map<String, Object> paramObject = new ArrayMap<String, Object>();
                paramObject.put("WorkOrderOtherExpenseID", WorkOrderOtherExpenseID);
                paramObject.put("WorkOrderID", WorkOrderID);
                paramObject.put("WorkOrderTaskID", WorkOrderTaskID);
                // Date goes out as text in the SqlDate format rather than as a Date object.
                paramObject.put("Date", Helper.ConvertDateFormat(Date, SqlDate.GetDateFormat()));
                paramObject.put("CostCodeID", CostCodeID);
                paramObject.put("VendorID", VendorID);
                paramObject.put("VendorName", VendorName);
                paramObject.put("Details", Details);
                paramObject.put("Amount", Amount);
                String rawJson = String.valueOf(new Gson().toJson(paramObject));
                // Create Request Body
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), rawJson);
                Call<JsonObject> call = null;
                if (IsToBeDeleted) {
                    // Delete hands the call this object itself, not requestBody, so the map built
                    // above is not used on this path.
                    call = RetrofitClient.GetInstance().WebServiceAPI.DeleteWorkOrderExpense(WorkOrderID, this);
                } else {
                    // A null ID POSTs the expense as new; a positive ID PUTs it as existing. Both
                    // send the JSON body built above.
                    if (WorkOrderOtherExpenseID == null)
                        call = RetrofitClient.GetInstance().WebServiceAPI.PostWorkOrderExpenses(WorkOrderID, requestBody);
                    else if (WorkOrderOtherExpenseID > 0)
                        call = RetrofitClient.GetInstance().WebServiceAPI.PutWorkOrderExpenses(WorkOrderID, requestBody);
                }
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            boolean parsed = false;
                            try {
                                // Gson's JsonObject is turned into an org.json JSONObject through
                                // its text so the Helper checks can read it. parsed records that
                                // this step passed.
                                JSONObject WebResponse = new JSONObject(response.body().toString());
                                parsed = true;
                                // Uploads happen only when the server reports no error and returns
                                // an expense ID. Any other response takes the else branch below.
                                if (Helper.IsResponseHasNoError(WebResponse) && WebResponse.has("WorkOrderOtherExpenseID")) {
                                    // The server's ID is taken only when this object had none,
                                    // that is, after a POST. Example: null before the save and 57
                                    // returned gives 57, while 42 before the save stays 42
                                    // whatever comes back.
                                    WorkOrderOtherExpenseID = WorkOrderOtherExpenseID == null && WebResponse.has("WorkOrderOtherExpenseID") ? WebResponse.getLong("WorkOrderOtherExpenseID") : WorkOrderOtherExpenseID;
                                    List<PhotoAttachments> images = (ExpenseAttachments == null) ? new ArrayList<>() : ExpenseAttachments;
                                    if (Helper.IsNotNullList(images)) {
                                        // Each upload counts down as it reports back; the one that
                                        // reports last gives the result: the first failure, if any
                                        // upload failed, else success.
                                        AtomicInteger pendingUploads = new AtomicInteger(images.size());
                                        // compareAndSet below keeps only the first error. With
                                        // three uploads reporting failure "A", then success, then
                                        // failure "B", the count falls 3→2→1→0. The third report
                                        // then sends OnFailure("A").
                                        AtomicReference<String> failedUpload = new AtomicReference<>();
                                        for (PhotoAttachments image : images) {
                                            // FileType is the last dot-separated part of the
                                            // name: "photo.jpg" gives "jpg", "a.b.jpg" gives "jpg".
                                            String[] extension = image.ImageName.split("\\.");
                                            try {
                                                Attachments attachments = new Attachments();
                                                attachments.UserID = Global.UserDetails.UserID;
                                                attachments.TaskID = 0;
                                                // NoteID carries the expense ID, which ties each
                                                // uploaded file to this expense. TaskID is fixed at
                                                // 0.
                                                attachments.NoteID = WorkOrderOtherExpenseID;
                                                attachments.FileName = image.ImageName;
                                                // A name with no dot, such as "photo", splits into
                                                // one part, so the whole name becomes the FileType.
                                                attachments.FileType = extension[extension.length - 1];
                                                attachments.FileSize = String.valueOf(image.File.length());
                                                attachments.AttachmentFile = String.valueOf(image.File);
                                                attachments.AttachmentType = AttachmentType.WorkOrderExpenseUpload.GetAttachmentType();
                                                attachments.AttachmentIDUpdated = false;
                                                attachments.AttachmentUploadStatus = 0;
                                                attachments.SaveMode = "Online";
                                                attachments.Deleted = 0;
                                                attachments.UpdatedOn = new Date();
                                                attachments.CompanyID = Global.UserDetails.CompanyID;
                                                attachments.SaveType = AttachmentSaveType.Image.GetSaveType();
                                                attachments.CallBack = new CustomCallBack() {
                                                    @Override
                                                    public void OnSuccess(JSONObject response) {
                                                        if (pendingUploads.decrementAndGet() == 0) {
                                                            if (failedUpload.get() == null)
                                                                CallBack.OnSuccess(WebResponse);
                                                            else
                                                                CallBack.OnFailure(failedUpload.get());
                                                        }
                                                    }

                                                    @Override
                                                    public void OnFailure(String error) {
                                                        failedUpload.compareAndSet(null, error);
                                                        if (pendingUploads.decrementAndGet() == 0)
                                                            CallBack.OnFailure(failedUpload.get());
                                                    }
                                                };
                                                // The upload's result comes back through the
                                                // callback set above. The countdown, not this loop,
                                                // decides when CallBack is told.
                                                attachments.Store();
                                            } catch (Exception ex) {
                                                // The exception is logged and the loop goes on to
                                                // the next image.
                                                Helper.WriteToLog(AlertType.Error, "Attachments", "SavePhotoAttachments():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                        }
                                    } else {
                                        // Reached when Helper.IsNotNullList rejects the list,
                                        // including a null ExpenseAttachments turned empty above,
                                        // so a save without attachments succeeds at once.
                                        CallBack.OnSuccess(WebResponse);
                                    }
                                } else {
                                    // A response with no error but no WorkOrderOtherExpenseID
                                    // still counts as success. A response flagged with an error
                                    // sends its message to OnFailure.
                                    if(Helper.IsResponseHasNoError(WebResponse)) {
                                        CallBack.OnSuccess(WebResponse);
                                    } else {
                                        CallBack.OnFailure(Helper.GetResponseMessageString(WebResponse));
                                    }
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(AlertType.Error, "WorkOrderExpense", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                // Only a failure before the body was parsed is reported. Once
                                // parsed is true, a later exception is logged with no callback,
                                // such as getLong failing on a non-numeric ID.
                                if (!parsed)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch (Exception e) {
                                Helper.WriteToLog(AlertType.Error, "WorkOrderExpense", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                if (!parsed)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            // A non-2xx status is logged and also passed to OnFailure as the error
                            // body text.
                            Helper.WriteToLog(AlertType.Error, "WorkOrderExpense", "Store()" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Helper.WriteToLog(AlertType.Error, "WorkOrderExpense", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                        // A failure whose message contains "timeout" is reported like any other
                        // and not re-posted.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "WorkOrderExpense", "Store():" +ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //WorkOrderExpenseList MODEL from API
    public class WorkOrderExpenseList {
        @Expose @SerializedName("Data")
        public List<WorkOrderExpense> WorkOrderExpenseList= new ArrayList<>();
    }
}
