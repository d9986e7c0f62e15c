/*
 * Reads an equipment's title, permit and registration entries from the web service, and fetches
 * the file content attached to one entry. List is asynchronous and reports through CallBack, with
 * records taken from the reply's "Warranty" array. EquipmentTitlePermitRegistrationFile blocks for
 * its reply and returns it as an org.json JSONObject, or null. Only the two methods carry the
 * API-level annotation, not the class.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EquipmentTitlePermitsRegistration extends BaseClass {
    @Expose
    public String AttachmentName;
    @Expose
    public String Description;
    @Expose
    public Long EquipmentRegistrationID;
    @Expose
    public String IssuedBy;
    @Expose
    public String Registration;
    @Expose
    public String ValidFrom;
    @Expose
    public String ValidFromF;
    @Expose
    public String ValidTo;
    @Expose
    public String ValidToF;
    @Expose
    public Boolean Active;

    public EquipmentTitlePermitsRegistration() {
    }

    /**
     * Uses execute(), which blocks until the reply arrives, so this must run off the main thread.
     * It returns null when offline, on a non-success status, or when any exception is caught and
     * logged.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public JSONObject EquipmentTitlePermitRegistrationFile(Long EquipmentRegisteredID) {
        JSONObject Response = null;
        try {
            if (Global.NetWorkStatus) {
                // The literal "EquipmentRegistrationFile" selects which kind of file the shared
                // GetFileContent endpoint returns for the given ID.
                Call<JsonObject> Call = RetrofitClient.GetInstance().WebServiceAPI.GetFileContent("EquipmentRegistrationFile", EquipmentRegisteredID);
                Response<JsonObject> RetrofitResponse = Call.execute();
                if (RetrofitResponse.isSuccessful()) {
                    // The Gson body is turned into text and re-parsed, so callers receive an
                    // org.json object.
                    Response = new JSONObject(RetrofitResponse.body().toString());
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTitlePermitsRegistration", "EquipmentTitlePermitRegistrationFile():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return Response;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void List(Long EquipmentID) {
        try {
            if (Global.NetWorkStatus) {
                Call<EquipmentTitlePermitsRegistrationList> Call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentTitlePermitsRegistrationList(EquipmentID);
                Call.enqueue(new Callback<EquipmentTitlePermitsRegistrationList>() {
                    @Override
                    public void onResponse(Call<EquipmentTitlePermitsRegistrationList> call, Response<EquipmentTitlePermitsRegistrationList> response) {
                        if (response.isSuccessful()) {
                            // The entries come from the reply's "Warranty" array, through the
                            // wrapper class below.
                            List<EquipmentTitlePermitsRegistration> List = response.body().EquipmentTitlePermitsRegistrationList;
                            CallBack.OnSuccess(List);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<EquipmentTitlePermitsRegistrationList> call, Throwable t) {
                        // Cancels the failed call, logs it, and reports the generic message
                        // instead of the throwable's text.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTitlePermitsRegistration", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);

                    }
                });
            } else {
                // Offline, the caller gets the offline message, and no local copy is read.
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTitlePermitsRegistration", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gson target whose one field maps the reply's "Warranty" array.
     */
    public class EquipmentTitlePermitsRegistrationList {
        @Expose
        @SerializedName("Warranty")
        public List<EquipmentTitlePermitsRegistration> EquipmentTitlePermitsRegistrationList = new ArrayList();
    }
}
