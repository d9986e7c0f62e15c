/*
 * Wraps one file's content and metadata with two asynchronous network operations. Both report
 * through the inherited CallBack and check Global.NetWorkStatus once before doing anything.
 * AsyncItem fetches the content for EntityType and EntityID and hands back the raw response text.
 * Store deletes an entity's photo through an endpoint chosen by EntityType when IsToBeDeleted is
 * set. Otherwise it prepares OnPostAttachment, a handler that registers an Attachments record for
 * each photo under WorkOrderTaskID after a successful response. Results arrive later on Retrofit
 * callbacks, so nothing is known when either method returns and CallBack is read only when a
 * result comes in.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.model.PhotoAttachments;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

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
public class FileContent extends BaseClass {

    @Expose
    public String ContentType;

    @Expose
    public String FileContent = "";

    @Expose
    public String FileName = "";

    public String TempPhysicalPath = "";

    @Expose
    public String FilePath = "";

    /**
     * Photos to register after a successful response; Store treats null as an empty list.
     */
    public List<PhotoAttachments> Attachments;

    /**
     * Becomes NoteID on every attachment record Store builds, linking the photos to that work
     * order task.
     */
    public Long WorkOrderTaskID;

    /**
     * Sent unchanged with EntityID when AsyncItem fetches content, and compared case-insensitively
     * in Store to pick the delete endpoint.
     */
    public String EntityType;
    /**
     * Identifies the entity both for the content fetch and for the delete call.
     */
    public Long EntityID;


    //Returns the File Content
    public void AsyncItem() {
        // The content for EntityType and EntityID is fetched, and the raw response body is handed
        // on. When offline nothing is sent and CallBack is never invoked. A transport failure or
        // an unsuccessful status is logged and reported to CallBack.OnFailure.
        try {
            if (Global.NetWorkStatus) {
                // enqueue returns at once, so AsyncItem finishes before either handler below runs;
                // the result reaches the caller only through CallBack.
                RetrofitClient.GetInstance().WebServiceAPI.GetFileContent(EntityType, EntityID).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // This failure is logged and CallBack is told.
                        Helper.WriteToLog(Constants.AlertType.Error, "FileContent", "Item():" + t.getMessage() + t.getLocalizedMessage() + Arrays.toString(t.getStackTrace()));
                        // Unlike Store's delete handler, this passes the throwable's own message
                        // text to the caller.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The body is passed as its JSON text, not as a parsed object; a
                                // null body throws here, and the catch below logs it without
                                // telling CallBack.
                                CallBack.OnSuccess(response.body().toString());

                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "FileContent", "Item(): EntityType:" + EntityType + "EntityID:" + EntityID + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        } else {
                            // A non-2xx status reports the server's error body, prefixed with
                            // "Error ".
                            CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }
        } catch (Exception ex) {
            // Only exceptions raised while building or enqueuing the request land here; they are
            // logged and CallBack is not told.
            Helper.WriteToLog(Constants.AlertType.Error, "FileContent", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    public void Store() {
        try {
            // Store
            if (Global.NetWorkStatus) {
                // Stays null unless the delete branch matches one of the three entity types.
                Call<JsonObject> call = null;

                // IsToBeDeleted, inherited state, chooses between the attachment handler and a
                // delete request.
                if (!IsToBeDeleted) {
                    // Copied into an effectively final local so the local class below may read it;
                    // a null Attachments becomes an empty list.
                    List<PhotoAttachments> attachmentList = Attachments == null ? new ArrayList<>() : Attachments;

                    // Local class for a post response: it re-parses the body, builds and stores
                    // one attachment per photo, then reports the parsed body.
                    class OnPostAttachment implements Callback<JsonObject> {
                        public OnPostAttachment() {
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // Transport failures go straight to CallBack without being logged.
                            CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                        }

                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                try
                                {
                                    // The Gson body is re-parsed as an org.json JSONObject so
                                    // CallBack receives that type; a null body throws and only the
                                    // general catch below sees it.
                                    JSONObject obj = new JSONObject(response.body().toString());
                                    if (Helper.IsNotNullList(attachmentList)) {
                                        for (PhotoAttachments photoAttachments : attachmentList)
                                        {
                                            // The last dot-separated part becomes FileType, e.g.
                                            // "photo.jpg" and "a.b.jpg" give "jpg".
                                            String[] fName = photoAttachments.ImageName.split("\\.");
                                            try
                                            {
                                                Attachments attachments = new Attachments();
                                                // Global.UserDetails must be set; if it is null, the
                                                // exception is caught below and only this photo is
                                                // skipped.
                                                attachments.UserID = Global.UserDetails.UserID;
                                                attachments.TaskID = 0;
                                                attachments.NoteID = WorkOrderTaskID;
                                                attachments.FileName = photoAttachments.ImageName;
                                                // A name without a dot splits into one part, so
                                                // Math.max picks index 1 and throws: "photo" gives
                                                // length 1 and index 1, and the catch below skips
                                                // that photo. With "a.jpg" the length is 2 and index
                                                // 1 is "jpg".
                                                attachments.FileType = fName[Math.max(1, fName.length - 1)];
                                                attachments.FileSize = String.valueOf(photoAttachments.File.length());
                                                attachments.AttachmentFile = String.valueOf(photoAttachments.File);
                                                attachments.AttachmentType = Constants.AttachmentType.WorkOrderTaskPhoto.GetAttachmentType();
                                                attachments.AttachmentIDUpdated = false;
                                                attachments.AttachmentUploadStatus = 0;
                                                attachments.SaveMode = "Online";
                                                attachments.Deleted = 0;
                                                attachments.UpdatedOn = new Date();
                                                attachments.CompanyID = Global.UserDetails.CompanyID;
                                                attachments.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();
                                                // Each record is stored on its own, so a photo that
                                                // fails does not stop the rest of the loop.
                                                attachments.Store();
                                            }
                                            catch (Exception e)
                                            {
                                                Helper.WriteToLog(Constants.AlertType.Error, "FileContent", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                            }
                                        }
                                    }
                                    // Reached after the loop whether or not each photo was stored,
                                    // and carries the parsed body rather than any attachment
                                    // result.
                                    CallBack.OnSuccess(obj);
                                } catch (JSONException ex) {
                                    // Parse failures are logged only; CallBack receives neither
                                    // OnSuccess nor OnFailure.
                                    Helper.WriteToLog(Constants.AlertType.Error, "FileContent", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "FileContent", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            } else
                                CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                        }

                    }
                    OnPostAttachment onPostAttachment = new OnPostAttachment();
                    // No upload call is assigned here, so this fails and is reported by the catch below
                    call.enqueue(onPostAttachment);
                } else {

                    // Checked in order and the first match wins; an EntityType matching none of
                    // them leaves call null, so enqueue throws and the outer catch reports it to
                    // CallBack.
                    if (Helper.EqualsIgnoreCase(EntityType, Constants.AttachmentType.WorkOrderTaskPhoto.GetAttachmentType()))
                        call = RetrofitClient.GetInstance().WebServiceAPI.DeleteWorkOrderTaskPhoto(EntityID);
                    else if (Helper.EqualsIgnoreCase(EntityType, Constants.AttachmentType.PMTaskPhoto.GetAttachmentType()))
                        call = RetrofitClient.GetInstance().WebServiceAPI.DeletePMOrderTaskPhoto(EntityID);
                    else if (Helper.EqualsIgnoreCase(EntityType, Constants.AttachmentType.NotesDocument.GetAttachmentType()))
                        call = RetrofitClient.GetInstance().WebServiceAPI.DeleteNotesDocumentPhoto(EntityID);

                    call.enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // The failed call is cancelled and the throwable's text goes only to
                            // the log, while the caller gets the generic
                            // WSCallExceptionErrorMessage.
                            call.cancel();
                            Helper.WriteToLog(Constants.AlertType.Error, "FileContent", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }

                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                try
                                {
                                    // As in the attachment handler, the response is converted to
                                    // an org.json JSONObject before it reaches OnSuccess.
                                    JSONObject obj = new JSONObject(response.body().toString());
                                    CallBack.OnSuccess(obj);
                                } catch (JSONException ex) {
                                    // JSON parse errors here are logged only; CallBack is not
                                    // told.
                                    Helper.WriteToLog(Constants.AlertType.Error, "FileContent", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "FileContent", "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                }
                            } else {
                                CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                            }
                        }

                    });
                }

            } else {
                // Unlike AsyncItem, Store reports being offline to CallBack with the offline
                // message.
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }

        } catch (Exception ex) {
            // CallBack is told before logging, with the message and full stack trace text joined
            // into one string.
            CallBack.OnFailure(ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            Helper.WriteToLog(Constants.AlertType.Error, "FileContent", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
