/*
 * Models one certification held by a user and loads certifications from the web service.
 * List(CompanyMasterID) fetches them asynchronously and hands the Data list to CallBack, while
 * UserCertificationFile fetches one certificate file synchronously and returns it as JSON. Gson
 * fills the @Expose fields from the service response through the UserCertificationList wrapper.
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

@RequiresApi(api = Build.VERSION_CODES.N)
public class UserCertification extends BaseClass {

    @Expose
    public String Certification;
    @Expose
    public String Description;
    @Expose
    public String ValidFrom;
    @Expose
    public String ValidTo;
    @Expose
    public String CertificateFilename;
    @Expose
    public Boolean HasAttachment;
    @Expose
    public String IssuedBy;
    @Expose
    public String ValidFromFormatted;
    @Expose
    public String ValidToFormatted;
    @Expose
    public Boolean CertificationUserActive;
    @Expose
    public Long CertificationUserID;

    public void List(Integer CompanyMasterID) {

        try {
            // Offline, the caller gets OnFailure with the offline message at once.
            if (Global.NetWorkStatus) {
                Call<UserCertificationList> call = RetrofitClient.GetInstance().WebServiceAPI.
                        GetUserCertificationList(CompanyMasterID);
                call.enqueue(new Callback<UserCertificationList>() {
                    @Override
                    public void onFailure(Call<UserCertificationList> call, Throwable t) {
                        // On a transport failure the caller sees only the generic web-service
                        // message; the throwable's own text goes only to the log.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "UserCertification", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<UserCertificationList> call, Response<UserCertificationList> response) {
                        if (response.isSuccessful()) {
                            // Passes the Data list from the response body straight to the caller.
                            List<UserCertification> list = response.body().UserCertificationList;
                            CallBack.OnSuccess(list);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }

                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserCertification", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }

    public JSONObject UserCertificationFile(Long CertificationUserID) {
        try {
            if (Global.NetWorkStatus) {
                Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.
                        GetFileContent("UserCertificateFile", CertificationUserID);
                // execute() runs the request on the calling thread and blocks until it ends,
                // unlike List(), so it must not be called from the main thread.
                Response<JsonObject> response = call.execute();
                if (response.isSuccessful()) {
                    return new JSONObject(response.body().toString());
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserCertification", "UserCertificationFile():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // A null result means offline, a non-2xx response or an exception; callers cannot tell
        // which.
        return null;
    }

    /**
     * Wrapper that Gson fills from the certification list response; its only field maps the Data
     * key.
     */
    public class UserCertificationList {
        @Expose
        @SerializedName("Data")
        public List<UserCertification> UserCertificationList = new ArrayList<>();

    }
}
