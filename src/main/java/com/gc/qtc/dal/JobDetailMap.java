/*
 * Holds a location's map data (geofence outline, latest equipment positions and geofence settings)
 * and moves it between the web service and local tables. Item() blocks on a synchronous request
 * and returns a new JobDetailMap or null. Store() asynchronously posts the geofence ID, type,
 * radius and GeoFencePositions serialized to JSON, and reports through the inherited CallBack. The
 * nested GeoFencePoint and LatestPosition types each truncate and insert rows in their own table
 * through DBHandler, while DeleteAll() clears the JobDetailMap table. GeoPosition gives the shape
 * of each posted point.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobDetailMap extends BaseClass {
    @Expose
    public Long Key;
    @Expose
    public String MapColor;
    /**
     * Both lists start as null and stay null unless the response supplies them.
     */
    @Expose
    public List<GeoFencePoint> GeoFencePoints = null;
    @Expose
    public List<LatestPosition> LatestPositions = null;
    @Expose
    public Integer GeoFenceID;
    @Expose
    public String GeoFenceName;
    /**
     * Store() sends these two values back to PostGeoFencePoints; under Gson they are read from the
     * response's "Type" and "Radius" properties.
     */
    @Expose
    @SerializedName("Type")
    public String GeoFenceType;
    @Expose
    @SerializedName("Radius")
    public Double GeoFenceRadius;
    public List<GeoPosition> GeoFencePositions;


    /**
     * Clears the local JobDetailMap table; errors are logged, not thrown.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("JobDetailMap");
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobDetailMap", "DeleteAll():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Runs the request on the calling thread with execute(), so it must not be called from
     * Android's main thread. Returns the converted body on success, and null when offline, on an
     * HTTP error or on any exception; this instance is not changed.
     */
    public JobDetailMap Item(Integer locationID,
                             Boolean IsSPGGeoFence,
                             Boolean IncludeLatestPositions,
                             Boolean IsAnonymous) {
        Response<JobDetailMap> wsCall = null;
        try {
            if (!Global.NetWorkStatus) return null;

            wsCall = RetrofitClient.GetInstance().WebServiceAPI.GetJobDetailMap(locationID, IsSPGGeoFence, IncludeLatestPositions, IsAnonymous).execute();
            if (wsCall.isSuccessful()) {
                return wsCall.body();
            } else {
                return null;
            }
        } catch (Exception e) {
            // Exceptions are logged under the label SyncJobsiteMaps().
            Helper.WriteToLog(Constants.AlertType.Error, "JobDetailMap", "SyncJobsiteMaps(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return null;
    }

    public void Store() {
        // The offline check comes before the try, so OnFailure gets the offline message and no
        // request is built.
        if (!Global.NetWorkStatus) {
            CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            return;
        }
        try {

            // Gson turns a null list into the text "null", which is then sent as it is; an empty
            // list gives "[]".
            String GeoFencePositionsJSON = "" + new Gson().toJson(this.GeoFencePositions);

            HashMap<String, String> headers = new HashMap<String, String>();

            // The header map goes to PostGeoFencePoints together with the geofence fields.
            headers.put("Content-Type", "application/json;charset=UTF-8");

            Call<JsonObject> wsCall = RetrofitClient.GetInstance().WebServiceAPI.PostGeoFencePoints(this.GeoFenceID, this.GeoFenceType, this.GeoFenceRadius, GeoFencePositionsJSON, headers);
            wsCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // Set just before OnSuccess, so an exception thrown by OnSuccess is logged
                        // without a second, failure callback; an exception raised before that
                        // point still reaches OnFailure.
                        boolean delivered = false;
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            if (Helper.IsResponseHasNoError(jsonObject)) {
                                delivered = true;
                                CallBack.OnSuccess(jsonObject);
                            } else {
                                CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
                            }
                        } catch (JSONException e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "JobDetailMap", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            CallBack.OnFailure(e.getMessage() + " -- " + e.getLocalizedMessage());
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "JobDetailMap", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            if (!delivered) CallBack.OnFailure(e.getMessage() + " -- " + e.getLocalizedMessage());
                        }
                    } else {
                        Helper.WriteToLog(Constants.AlertType.Error, "JobDetailMap", "Store()" + Helper.GetErrorBodyString(response));

                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "JobDetailMap", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));

                    // A failure whose message contains "timeout" is reported like any other
                    // and not re-posted.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            // Unlike the other classes here, errors raised while serializing or enqueuing are
            // reported to CallBack as well as logged.
            CallBack.OnFailure(e.getMessage() + " -- " + e.getLocalizedMessage());
            Helper.WriteToLog(Constants.AlertType.Error, "JobDetailMap", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * DeleteAll() empties the local GeoFencePoint table and Store() inserts this object as one new
     * row, with the values built by Helper.GetContentValuesFromObject.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static class GeoFencePoint extends BaseClass {
        @SQLFieldElement
        public Long AppGeoFencePointID;
        @SQLFieldElement
        @Expose
        public Integer GeoFencePointID;
        @SQLFieldElement
        @Expose
        public Integer GeoFenceID;
        @SQLFieldElement
        @Expose
        public Double Latitude;
        @SQLFieldElement
        @Expose
        public Double Longitude;
        @SQLFieldElement
        @Expose
        public Integer Index;

        public void DeleteAll() {
            try {
                DBHandler.TruncateTable("GeoFencePoint");
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "GeoFencePoint", "DeleteAll():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        }

        public void Store() {
            try {
                DBHandler.Insert("GeoFencePoint", Helper.GetContentValuesFromObject(this));
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "GeoFencePoint", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        }
    }

    /**
     * A non-static inner class, so direct construction needs a JobDetailMap instance. Its
     * DeleteAll() and Store() work on the LatestPosition table but log under the GeoFencePoint
     * tag.
     */
    public class LatestPosition {
        @SQLFieldElement
        @Expose
        public Integer PositionReportID;
        @SQLFieldElement
        @Expose
        public Integer GeoFenceID;
        @SQLFieldElement
        @Expose
        public Long EquipmentID;
        @SQLFieldElement
        @Expose
        public String Make;
        @SQLFieldElement
        @Expose
        public String Model;
        @SQLFieldElement
        @Expose
        public String CustomerEquipmentID;
        @SQLFieldElement
        @Expose
        public String SerialNumber;
        @SQLFieldElement
        @Expose
        public Double Latitude;
        @SQLFieldElement
        @Expose
        public Double Longitude;
        @SQLFieldElement
        @Expose
        public String ImgPath;
        @SQLFieldElement
        @Expose
        public String LocationTimeStamp;

        public void DeleteAll() {
            try {
                DBHandler.TruncateTable("LatestPosition");
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "GeoFencePoint", "DeleteAll():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        }

        public void Store() {
            try {
                DBHandler.Insert("LatestPosition", Helper.GetContentValuesFromObject(this));
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "GeoFencePoint", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        }
    }

    /**
     * Shape of one point in the JSON string that Store() posts; the lowercase field names become
     * the JSON keys.
     */
    public static class GeoPosition {
        @Expose
        public Double latitude;
        @Expose
        public Double longitude;
    }
}
