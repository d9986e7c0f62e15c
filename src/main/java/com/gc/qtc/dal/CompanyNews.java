/*
 * Loads the company news feed from the server and posts news items back to it, together with any
 * photos attached to a new post. Nothing is cached locally, so both operations report the offline
 * error when Global.NetWorkStatus is unset. List returns the server's items with the highest
 * CompanyNewsID first through the inherited CallBack. Store either creates a post or marks news as
 * read, depending on whether CompanyNewsID is set, and then checks the JSON reply. For a new post
 * with photos, it turns each photo into an Attachments record tied to the returned ID and hands
 * the records to SaveAttachments before reporting success.
 */
package com.gc.qtc.dal;

import android.os.Build;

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
public class CompanyNews extends BaseClass {
    @Expose public Long CompanyNewsID;
    @Expose public String Content;
    @Expose public Date UpdatedOn;
    @Expose public String UpdatedOnCF;
    @Expose public String SubmittedBy;
    @Expose public String SubmittedByUser;
    /**
     * Attachment records as delivered by the server with each news item.
     */
    @Expose public List<CompanyNewsAttachment> CompanyNewsAttachments;
    public List<PhotoAttachments> Attachments;

    public CompanyNews () {}
    /**
     * Copies every field except Attachments, which stays null. CompanyNewsAttachments ends up as
     * the same list object, so changes to it show in both copies.
     */
    public CompanyNews (CompanyNews companyNews) {
        this.CompanyNewsID = companyNews.CompanyNewsID;
        this.Content = companyNews.Content;
        this.UpdatedOn = companyNews.UpdatedOn;
        this.UpdatedOnCF = companyNews.UpdatedOnCF;
        this.SubmittedBy = companyNews.SubmittedBy;
        this.SubmittedByUser = companyNews.SubmittedByUser;
        this.CompanyNewsAttachments = companyNews.CompanyNewsAttachments;

    }

    /**
     * Online only, with no local fallback; an exception raised while queuing the request is
     * logged, and no callback fires.
     */
    public void List () {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetCompanyNews().enqueue
                        (new Callback<List<CompanyNews>>() {
                                 @Override
                                 public void onFailure(Call<List<CompanyNews>> call, Throwable t) {
                                     Helper.WriteToLog(Constants.AlertType.Error, "CompanyNews", "List():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                                     CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                 }

                                 @Override
                                 public void onResponse(Call<List<CompanyNews>> call, Response<List<CompanyNews>> response) {
                                     if (response.isSuccessful()) {
                                         List<CompanyNews> companyNewsList = response.body();

                                         if (Helper.IsNotNullList(companyNewsList)){
                                             // Orders by CompanyNewsID descending, so IDs 3, 7, 5
                                             // come out as 7, 5, 3; an item with a null ID makes
                                             // compareTo throw inside the callback.
                                             Collections.sort(companyNewsList, (obj1, obj2) -> obj2.CompanyNewsID.compareTo(obj1.CompanyNewsID));
                                         }
                                         // A null or empty body is still reported as success,
                                         // unchanged.
                                         CallBack.OnSuccess(companyNewsList);
                                     } else {
                                         Helper.WriteToLog(Constants.AlertType.Error, "CompanyNews", "List():" + Helper.GetErrorBodyString(response));
                                         CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                     }
                                 }
                             }
                        );

            } else
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyNews", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Sends this object itself, so its fields, Attachments and CallBack must be set before the
     * call.
     */
    public void Store () {
        try {
            Call<JsonObject> call = null;
            if (Global.NetWorkStatus) {
                // The list reference is captured now, so the response handler still uses it even
                // if Attachments is reassigned in the meantime.
                List <PhotoAttachments> photoAttachments = this.Attachments;
                // A null ID means a new post, sent with this object as the body; any set ID
                // selects the mark-as-read request, which sends nothing from this object.
                if(this.CompanyNewsID == null) {
                    call = RetrofitClient.GetInstance().WebServiceAPI.PostCompanyNews
                                (this);
                } else {
                    call = RetrofitClient.GetInstance().WebServiceAPI.PostMarkCompanyNewsAsRead
                            ();
                }
                    call.enqueue(
                         new Callback<JsonObject>() {
                             @Override
                             public void onFailure(Call<JsonObject> call, Throwable t) {
                                 // Unlike List, the raw throwable messages go to the caller and
                                 // nothing is logged.
                                 CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                             }

                             @Override
                             public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                 try {
                                     if (response.isSuccessful()) {
                                         // The Gson JsonObject body is re-parsed through its
                                         // string form into an org.json JSONObject, which the
                                         // Helper checks below take.
                                         JSONObject data = new JSONObject(response.body().toString());

                                         // A reply that succeeds at HTTP level but reports an
                                         // error in its JSON becomes a failure carrying the
                                         // server's message, and no photos are saved.
                                         if(!Helper.IsResponseHasNoError(data)) {
                                             CallBack.OnFailure(Helper.GetResponseMessageString(data));
                                             return;
                                         }

                                         // With no photos, the post's reply is the result;
                                         // otherwise success waits until the attachments are
                                         // saved.
                                         if(!Helper.IsNotNullList(photoAttachments)) {
                                             CallBack.OnSuccess(data);
                                         } else {
                                             // The new post's ID comes from the "resultItem"
                                             // string in the reply, parsed as a CompanyNews. A
                                             // missing key or a null ID throws here and ends in
                                             // the catches below, which only log.
                                             long companyNewsId = Constants.GsonWithDateFormat.fromJson(data.getString("resultItem"), CompanyNews.class).CompanyNewsID;
                                             // Save attachments in list to DB
                                             List<Attachments> attachments = new ArrayList <>();
                                             for (PhotoAttachments photoAttachment: photoAttachments) {
                                                 // A null ImageName makes the split below throw
                                                 // outside the per-photo try, which ends the whole
                                                 // handler through the outer catch with no callback.
                                                 String name = photoAttachment.ImageName;
                                                 // Splits on a literal dot, and FileType takes the
                                                 // part after the last dot, so "a.b.jpg" gives "jpg".
                                                 // A name without a dot throws below, and that photo
                                                 // is skipped.
                                                 String[] nameArray = name.split("\\.");
                                                 try {
                                                     // Each photo becomes a pending record with TaskID 0
                                                     // and NoteID set to the new post's ID. It also gets
                                                     // upload status 0, not deleted, save mode "Offline",
                                                     // and the current user, company and time.
                                                     Attachments attachment = new Attachments();
                                                     attachment.UserID = Global.UserDetails.UserID;
                                                     attachment.TaskID = 0;
                                                     attachment.NoteID = companyNewsId;
                                                     attachment.FileName = name;
                                                     attachment.FileType = nameArray[Math.max(1, nameArray.length - 1)];
                                                     // FileSize and AttachmentFile are both stored as
                                                     // text.
                                                     attachment.FileSize = String.valueOf(photoAttachment.File.length());
                                                     attachment.AttachmentFile = String.valueOf(photoAttachment.File);
                                                     attachment.AttachmentType = Constants.AttachmentType.CompanyNews.GetAttachmentType();
                                                     attachment.AttachmentIDUpdated = false;
                                                     attachment.AttachmentUploadStatus = 0;
                                                     attachment.SaveMode = "Offline";
                                                     attachment.Deleted = 0;
                                                     attachment.UpdatedOn = new Date();
                                                     attachment.CompanyID = Global.UserDetails.CompanyID;
                                                     attachment.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();
                                                     attachments.add(attachment);
                                                 } catch (Exception ex) {
                                                     // A failure here drops only this photo; the rest are
                                                     // still collected.
                                                     Helper.WriteToLog(Constants.AlertType.Error, "CompanyNews", "SavePhotoAttachments():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                 }
                                             }

                                             // A separate Attachments instance does the saving,
                                             // and its callback decides the outcome of Store.
                                             Attachments attach = new Attachments();
                                             attach.CallBack = new CustomCallBack() {
                                                 @Override
                                                 public void OnFailure(String message) {
                                                     // A save failure is logged and then reported as the
                                                     // failure of Store.
                                                     Helper.WriteToLog(Constants.AlertType.Error, "CompanyNews", "Store():" + message);
                                                     CallBack.OnFailure(message);
                                                 }

                                                 @Override
                                                 public void OnSuccess(JSONObject result) {
                                                     // Success reports data, the post's reply, rather
                                                     // than anything from the attachment save.
                                                     CallBack.OnSuccess(data);
                                                 }

                                             };
                                             // Photos that failed above are simply absent; if
                                             // every photo failed, an empty list is still passed
                                             // on.
                                             attach.SaveAttachments(attachments);
                                         }
                                     } else
                                         CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                                 } catch (JSONException ex) {
                                     // A reply body that is not valid JSON is only logged, so the
                                     // caller gets no callback.
                                     Helper.WriteToLog(Constants.AlertType.Error, "CompanyNews", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                 } catch (Exception ex) {
                                     Helper.WriteToLog(Constants.AlertType.Error, "CompanyNews", "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                 }
                             }
                         }
                );
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyNews", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Shape of one server attachment on a news item, as mapped into CompanyNewsAttachments.
     */
    public class CompanyNewsAttachment {
        @Expose public Long CompanyNewsAttachmentID;
        @Expose public Long CompanyNewsID;
        @Expose public String Content;
        @Expose public String Name;
    }
}
