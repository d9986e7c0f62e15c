/*
 * Talks to the web service about one equipment record's operator assignment: Item fetches sign-in
 * counts for EquipmentID, List fetches all operator rows, and Store posts or deletes the
 * assignment. Each method reads Global.NetWorkStatus first and answers only through the inherited
 * CallBack, which must be set before the call, once the asynchronous Retrofit request finishes.
 * The nested classes are JSON shapes: EquipmentSignInStatus is read from the "Data" member of
 * Item's reply, and EquipmentOperatorList wraps List's reply, whose "Data" array maps to
 * EquipmentOperator instances.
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
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentOperator extends BaseClass {

    @Expose
    public String CustomerEquipmentID;

    /**
     * EquipmentID must be set before Item or Store, which both send it as the request's path
     * argument; Store also puts it in the body.
     */
    @Expose
    public Long EquipmentID;

    /**
     * Fetches open counts for EquipmentID and passes an EquipmentSignInStatus to
     * CallBack.OnSuccess. When offline it returns without calling CallBack at all, whereas List
     * and Store report OfflineError.
     */
    public void Item()
    {
        // The try only covers building and enqueuing the request; exceptions thrown later inside
        // the callback methods run after this method has returned and are not caught here.
        try
        {
            if (Global.NetWorkStatus) {

                RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentSignInStatus(this.EquipmentID).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                        call.cancel();

                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOperator", "Item() - onFailure():" + t.getMessage() + " -- " +  t.getLocalizedMessage());

                        // The caller gets the fixed Global.WSCallExceptionErrorMessage, while the
                        // throwable's text only goes to the log.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.isSuccessful()) {

                            JsonObject jsonObject = response.body();

                            // A successful reply without a body or without a "Data" member reaches
                            // neither OnSuccess nor OnFailure, so the caller is not called back.
                            if (jsonObject != null && jsonObject.has("Data")) {

                                // Only the "Data" member is parsed; a plain new Gson() ignores
                                // @Expose, so fields fill from matching JSON names, e.g.
                                // {"OpenPMCount":2,"OpenWOCount":5} gives counts 2 and 5.
                                EquipmentSignInStatus equipmentSignInStatus = new Gson().fromJson(jsonObject.get("Data"), EquipmentSignInStatus.class);

                                CallBack.OnSuccess(equipmentSignInStatus);
                            }
                        }
                        else
                        {
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOperator", "Item() - onFailure():" + Helper.GetErrorBodyString(response));

                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentOperator","Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Counts returned for one equipment record; the Integer fields stay null when the JSON omits
     * them.
     */
    public class EquipmentSignInStatus
    {
        @Expose
        public Integer OpenPMCount;

        @Expose
        public Integer OpenWOCount;
    }

    /**
     * Fetches every equipment operator row and hands CallBack.OnSuccess the unwrapped
     * List<EquipmentOperator>; offline it reports OfflineError and makes no request.
     */
    public void List()
    {
        try
        {
            if (!Global.NetWorkStatus)
            {
                this.CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());

                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentOperator().enqueue(new Callback<EquipmentOperatorList>() {
                @Override
                public void onFailure(Call<EquipmentOperatorList> call, Throwable t) {

                    // Unlike Item and Store, the raw throwable message goes to the caller and
                    // nothing is logged.
                    CallBack.OnFailure(t.getMessage());
                }

                @Override
                public void onResponse(Call<EquipmentOperatorList> call, Response<EquipmentOperatorList> response) {

                    if (response.isSuccessful()) {

                        EquipmentOperatorList equipmentOperatorList = response.body();

                        // The caller receives the inner list, not the EquipmentOperatorList
                        // wrapper.
                        CallBack.OnSuccess(equipmentOperatorList.EquipmentOperatorList);
                    }
                    else
                    {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
            });

        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentOperator","List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Sends EquipmentID as both path argument and "EquipmentID" body value, using the delete
     * endpoint when the inherited IsToBeDeleted flag is set and the post endpoint otherwise.
     * Success depends on the reply's content as well as the HTTP status.
     */
    public void Store()
    {
        try
        {
            if (!Global.NetWorkStatus) {
                this.CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            ArrayMap<String, Object> postData = new ArrayMap<>();

            if (this.IsToBeDeleted) {
                postData.put("EquipmentID", this.EquipmentID);
            } else {
                postData.put("EquipmentID", this.EquipmentID);
            }

            Call<JsonObject> call;

            // The post call is built first and swapped for the delete call when needed; a Retrofit
            // Call sends nothing until it is enqueued, so only the final one reaches the server.
            call = RetrofitClient.GetInstance().WebServiceAPI.PostEquipmentOperator(this.EquipmentID,postData);

            if (this.IsToBeDeleted) {
                call = RetrofitClient.GetInstance().WebServiceAPI.DeleteEquipmentOperator(this.EquipmentID,postData);
            }

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOperator", "Store() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());

                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            // The Gson JsonObject is written back to text and reparsed as an
                            // org.json JSONObject, the type handed to Helper's response checks
                            // below.
                            JSONObject jsonObjectResponse = new JSONObject(response.body().toString());

                            // An HTTP success can still carry an error in its content;
                            // Helper.IsResponseHasNoError decides, and otherwise the reply's
                            // message goes to OnFailure.
                            if (Helper.IsResponseHasNoError(jsonObjectResponse)) {
                                CallBack.OnSuccess(jsonObjectResponse);
                            }
                            else
                            {
                                CallBack.OnFailure(Helper.GetResponseMessageString(jsonObjectResponse));
                            }
                        }
                        catch (JSONException jsonException)
                        {
                            // Malformed JSON, and in the next catch any other error such as a null
                            // body making toString throw, is only logged; CallBack gets no call in
                            // either case.
                            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentOperator","Store():" + jsonException.getMessage() + jsonException.getLocalizedMessage() + Arrays.toString(jsonException.getStackTrace()));
                        }
                        catch(Exception ex)
                        {
                            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentOperator","Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }

                    }
                    else
                    {
                        Helper.WriteToLog(Constants.AlertType.Error,"EquipmentOperator","Store():" + Helper.GetErrorBodyString(response));

                        // Prefixes "Error " to whatever Helper.GetErrorBodyString returns, so a
                        // text X reaches the caller as "Error X".
                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                    }
                }
            });

        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentOperator","Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));        }
    }

    /**
     * Reply shape for List: the JSON "Data" array fills this list, which starts as an empty
     * ArrayList before Gson sets it.
     */
    public class EquipmentOperatorList
    {
        @Expose
        @SerializedName("Data")
        public List<EquipmentOperator> EquipmentOperatorList = new ArrayList<>();
    }
}
