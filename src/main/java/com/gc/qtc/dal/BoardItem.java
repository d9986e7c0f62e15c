/*
 * Loads the items of one board and saves a single item through the web service, reporting each
 * outcome to the CallBack object. List() needs BoardID to be set first and delivers a list parsed
 * from the response's "Data" member. Store() sends the current field values as a map and uses
 * BoardItemID to choose between a create request and an update request. Both methods only enqueue
 * asynchronous Retrofit calls, so their results reach CallBack later from the Callback methods.
 * The nested classes describe the JSON shapes of item lists, notes and note documents.
 */
package com.gc.qtc.dal;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class BoardItem extends BaseClass {
    public Integer BoardID;
    public Long BoardItemID;
    public String Subject;
    public String Description;
    public String RequestedBy;
    public String RequestedByPhone;
    public String RequestedByEmail;
    /**
     * In List() this field is read from the response through Helper.DateTypeDeserializer; in
     * Store() it is sent after passing through Helper.ConvertDateFormat.
     */
    public Date DueDate;
    public String Status;
    public String SubjectReplaced;
    public String DescriptionReplaced;
    public String DueDateFormatted;
    public String BoardsName;
    public int Order;
    @Expose
    public List<BoardItemNote> Notes;

    /**
     * Queries the items of this.BoardID. When offline nothing is sent and CallBack is never
     * called.
     */
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.GetBoardItemsList(this.BoardID);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "BoardItem", "List():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The body is read again as an org.json JSONObject so that the
                                // error check and the "Data" lookup can run before Gson parses the
                                // items.
                                JSONObject responseObj = new JSONObject(response.body().toString());
                                if (Helper.IsResponseHasNoError(responseObj)) {
                                    // Only fromJson is used here, so serializeNulls and pretty
                                    // printing have no effect. Because
                                    // excludeFieldsWithoutExposeAnnotation is not set, every field
                                    // is filled whether or not it carries @Expose.
                                    Gson gson = new GsonBuilder().serializeNulls()
                                            .registerTypeAdapter(Date.class, new Helper.DateTypeDeserializer()).setLenient().setPrettyPrinting()
                                            .create();
                                    Type type = new TypeToken<ArrayList<BoardItem>>() {}.getType();
                                    // getString turns the "Data" array back into JSON text for
                                    // Gson. A missing "Data" key throws JSONException, which lands
                                    // in the catch below and becomes OnFailure.
                                    List<BoardItem> mylist = gson.fromJson(responseObj.getString("Data"),type);

                                    CallBack.OnSuccess(mylist);
                                } else {
                                    // A response that reports an error still counts as a success
                                    // here, with a null list, so OnSuccess handlers must accept
                                    // null.
                                    CallBack.OnSuccess(null);
                                }
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "BoardItem", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "BoardItem", "List():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "BoardItem", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Unlike List(), this method reports the offline error through OnFailure when there is no
     * network, instead of staying silent.
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {

                Map<String, Object> dataToSend = new ArrayMap<String, Object>();
                dataToSend.put("BoardID", this.BoardID);
                // A missing id is sent as 0, while the null check below still chooses the create
                // request.
                dataToSend.put("BoardItemID", (this.BoardItemID == null ? 0 : this.BoardItemID));
                dataToSend.put("Subject", this.Subject);
                dataToSend.put("Description", this.Description);
                dataToSend.put("RequestedBy", this.RequestedBy);
                dataToSend.put("RequestedByPhone", this.RequestedByPhone);
                dataToSend.put("RequestedByEmail", this.RequestedByEmail);
                dataToSend.put("Status", this.Status);
                dataToSend.put("DueDate", Helper.ConvertDateFormat(this.DueDate));
                // A new item is posted, an existing one is updated
                Call<JsonObject> call = (this.BoardItemID == null) ? RetrofitClient.GetInstance().WebServiceAPI.PostBoardItem(dataToSend) :
                        RetrofitClient.GetInstance().WebServiceAPI.PutBoardItem(dataToSend);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Failures here pass the throwable's own messages to OnFailure, whereas
                        // List() sends the generic Global.WSCallExceptionErrorMessage.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // The flag is set just before OnSuccess. An exception thrown from
                            // inside the OnSuccess handler is therefore logged by the second catch
                            // without also triggering OnFailure. An exception raised before that
                            // point, such as a null body, still triggers OnFailure.
                            boolean delivered = false;
                            try {
                                JSONObject responseObj = new JSONObject(response.body().toString());
                                delivered = true;
                                // The whole response object is passed on without a
                                // Helper.IsResponseHasNoError check, so callers must inspect it
                                // for an application error themselves.
                                CallBack.OnSuccess(responseObj);
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "BoardItem", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "BoardItem", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                                if (!delivered) CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "BoardItem", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Has the same "Data" wrapper shape as in Board. List() above parses "Data" directly with Gson
     * rather than through this wrapper.
     */
    public class BoardItemsList {
        @Expose
        @SerializedName("Data")
        public List<BoardItem> BoardItemsList = new ArrayList<>();
    }

    public class BoardItemNote {
        @Expose
        public Long NoteID;
        @Expose
        public String Notes;
        @Expose
        public String CreatedOnConvertedFormatted;
        @Expose
        public String UserName;
        @Expose
        public List<NotesDocument> NotesDocuments;
    }

    public static class NotesDocument {
        @Expose
        public Long NotesDocumentID;
        @Expose
        public String FileName;
    }
}
