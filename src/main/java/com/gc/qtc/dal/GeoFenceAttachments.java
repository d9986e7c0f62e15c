/*
 * Fetches the attachments linked to a geofence from the web service and hands them to the caller's
 * CallBack as a list. List queues an asynchronous request. Gson reads the reply's Data array into
 * the nested wrapper type, and each entry becomes an instance of this class with the fields below
 * filled from the JSON.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class GeoFenceAttachments extends BaseClass {

    /**
     * Matches the reply's outer object; only its Data array is mapped, and Gson skips keys that
     * have no matching field.
     */
    @SuppressWarnings("unused")
    public class GeoFenceAttachmentList {
        @SuppressWarnings("unused")
        @SerializedName("Data")
        @Expose
        public List<GeoFenceAttachments> GeoFenceAttachmentList = new ArrayList<>();
    }

    @Expose
    public String CustomerAttachmentID;
    @Expose
    public long ComponentID;
    @Expose
    public String Description;
    @Expose
    public String LastLocation;
    @Expose
    public String LastReportAddress;
    @Expose
    public String LastReportTimeConverted;
    @Expose
    public Double HourMeter;
    @Expose
    public Double Latitude;
    @Expose
    public Double Longitude;
    @Expose
    public String Model;
    @Expose
    public String Manufacturer;
    @Expose
    public String Year;
    @Expose
    public String AttachmentCategory;
    @Expose
    public long EquipmentID;
    @Expose
    public String CustomerEquipmentID;

    @Expose
    public String OwnershipStatus;
    @Expose
    public String SerialNumber;
    @Expose
    public String ShopsName;
    @Expose
    public String Status;

    /**
     * Public constructor to instantiate an object
     */
    public GeoFenceAttachments() {
    }

    /**
     * Requests geofence attachments from the web service and passes them to CallBack
     *
     * @param geoFenceID geofence whose attachments are requested
     */
    public void List(int geoFenceID, boolean includeJobsiteEquipments) {
        // includeJobsiteEquipments is passed to the service unchanged; nothing here filters the
        // result by it.
        try {
            // Offline, the caller gets the offline message and no request is queued.
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            RetrofitClient.GetInstance().WebServiceAPI.GetGeoFenceAttachments(geoFenceID, includeJobsiteEquipments).enqueue(new Callback<GeoFenceAttachmentList>() {
                @Override
                public void onResponse(Call<GeoFenceAttachmentList> call, Response<GeoFenceAttachmentList> response) {
                    if (response.isSuccessful()) {
                        // The list goes to OnSuccess as Gson built it; an empty Data array gives
                        // an empty list.
                        CallBack.OnSuccess(response.body().GeoFenceAttachmentList);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<GeoFenceAttachmentList> call, Throwable t) {
                    // Transport failures are logged with their cause, while the caller sees only
                    // the fixed web-service error message.
                    Helper.WriteToLog(Constants.AlertType.Error, "GeoFenceAttachments", "List():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception e) {
            // Only building or queuing the request can throw here, and this catch just logs it.
            Helper.WriteToLog(Constants.AlertType.Error, "GeoFenceAttachments", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
