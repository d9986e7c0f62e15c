/*
 * Downloads all geofences with their boundary points from the web service, saves each point
 * locally, and passes the parsed geofences to CallBack. List() queues an asynchronous request, and
 * Jackson re-parses the JSON array reply into instances of this class. Each nested
 * JobDetailMap.GeoFencePoint is then copied into a new point tied to its geofence's Key and
 * stored. Storing finishes before OnSuccess, so the caller can read the saved points once
 * notified.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class GeofencePoints extends BaseClass {

    @Expose
    public String GeoFenceName;
    @Expose
    public String GeoFenceType;
    @Expose
    public Double GeoFenceRadius;
    /**
     * The server's identifier for the geofence; every point stored from it takes this as its
     * GeoFenceID.
     */
    @Expose
    public Integer Key;

    /**
     * Filled by Jackson from the reply; stays null when a geofence has no point list, and List
     * skips such geofences.
     */
    @Expose
    public List<JobDetailMap.GeoFencePoint> GeoFencePoints = null;

    public GeofencePoints() {
    }

    /**
     * List the geofence points from the web service and store them locally
     */
    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            RetrofitClient.GetInstance().WebServiceAPI.GetGeoFencePoints().enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            JobDetailMap.GeoFencePoint geoFencePoint;
                            // The Gson JsonArray is turned back into text so Jackson can map it;
                            // Jackson fills the public fields by name and needs the public
                            // no-argument constructor above.
                            ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);// Ignore unmapped data
                            List<GeofencePoints> serverGeoFencePointsList = objectMapper.readValue(response.body().toString(), new TypeReference<List<GeofencePoints>>() {
                            });

                            if (Helper.IsNotNullList(serverGeoFencePointsList)) {
                                for (GeofencePoints serverGeofencePoints : serverGeoFencePointsList) {
                                    if (Helper.IsNotNullList(serverGeofencePoints.GeoFencePoints)) {
                                        for (JobDetailMap.GeoFencePoint sgfp : serverGeofencePoints.GeoFencePoints) {
                                            // Example: a geofence with Key 12 and three points
                                            // stores three new points, each with GeoFenceID 12,
                                            // its own AppGeoFencePointID from GetUniqueNumber, and
                                            // the server's point id, index and coordinates.
                                            geoFencePoint = new JobDetailMap.GeoFencePoint();
                                            geoFencePoint.AppGeoFencePointID = Helper.GetUniqueNumber();
                                            geoFencePoint.GeoFenceID = serverGeofencePoints.Key;
                                            geoFencePoint.GeoFencePointID = sgfp.GeoFencePointID;
                                            geoFencePoint.Index = sgfp.Index;
                                            geoFencePoint.Latitude = sgfp.Latitude;
                                            geoFencePoint.Longitude = sgfp.Longitude;
                                            geoFencePoint.Store();
                                        }
                                    }
                                }
                            }
                            // Called even when the reply holds no geofences, with the parsed list,
                            // which may then be empty.
                            CallBack.OnSuccess(serverGeoFencePointsList);
                        } catch (JsonProcessingException e) {
                            e.printStackTrace();
                            Helper.WriteToLog(Constants.AlertType.Error, "GeofencePoints", "List() - parse:" + e.getMessage());
                            // Unparsable JSON reaches the caller as the fixed web-service error
                            // message; the parse detail goes only to the log.
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    } else {
                        // A non-2xx status or a missing body is both logged and reported with the
                        // error body text.
                        Helper.WriteToLog(Constants.AlertType.Error, "GeofencePoints", "List():" + Helper.GetErrorBodyString(response));
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    // Cancels the failed call and logs the cause; the caller gets the fixed
                    // web-service message.
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "GeofencePoints", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofencePoints", "List(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
