/*
 * Fetches the map positions of one equipment move from the web service and hands them to the
 * inherited CallBack. Each EquipmentMoveMapPositions object describes one map point with its job,
 * equipment, meter and fuel details, and it may hold its own list of location points. Being
 * offline, a server error or a transport failure each ends in CallBack.OnFailure with a message
 * string.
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
public class EquipmentMoveMapPositions extends BaseClass {

    @Expose
    public Long PinID;
    @Expose
    public String PointType;
    @Expose
    public Double Latitude;
    @Expose
    public Double Longitude;
    @Expose
    public Double Radius;
    @Expose
    public String Color;
    @Expose
    public String JobName;
    @Expose
    public String Location;
    @Expose
    public Long OpenEvents;
    @Expose
    public String LocationTimeStamp;
    @Expose
    public String Title;
    @Expose
    public String CustomerEquipmentID;
    @Expose
    public String Make;
    @Expose
    public String Model;
    @Expose
    public String JobID;
    /**
     * Meter values arrive here as strings, unlike the Double readings on EquipmentMoveEntity.
     */
    @Expose
    public String Odometer;
    @Expose
    public String Hours;
    @Expose
    public String ImgPath;
    @Expose
    public String ID;
    @Expose
    public String Provider;
    @Expose
    public Long EquipmentID;
    @Expose
    public Double TankCapacity;
    @Expose
    public String FuelUsed;
    @Expose
    public String TimeZoneName;
    @Expose
    public Long LocationID;
    /**
     * These are the nested points of this position. They are separate from the top-level Points
     * key, which the wrapper below maps to the list of positions themselves.
     */
    @Expose
    public List<EquipmentMoveMapPositionsLocationPoints> Points = null;
    @Expose
    public String Label;

    /**
     * Gson wrapper for the list response: the JSON key Points holds the positions, and each
     * position can carry its own Points array.
     */
    public class EquipmentMoveMapPositionList {
        @SerializedName("Points")
        @Expose
        public List<EquipmentMoveMapPositions> EquipmentMoveMapPositionList = new ArrayList<>();
    }

    /**
     * One nested point of a position; here PinID is a string, while the outer position's PinID is
     * a Long.
     */
    public class EquipmentMoveMapPositionsLocationPoints {
        @Expose
        public String PinID;
        @Expose
        public String CallfromPage;
        @Expose
        public String PointType;
        @Expose
        public Double Latitude;
        @Expose
        public Double Longitude;
        @Expose
        public String Color;
        @Expose
        public Double Radius;
        @Expose
        public String JobName;
    }

    /**
     * Requests the positions for the given move and passes the parsed list to CallBack.OnSuccess.
     * The move ID goes to the service as given, with no null check.
     */
    public void List(final Long equipmentMoveID) {
        try {
            if (Global.NetWorkStatus) {
                Call<EquipmentMoveMapPositionList> equipmentMoveMapPositionListCall = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentMoveMapPositions(equipmentMoveID);

                equipmentMoveMapPositionListCall.enqueue(new Callback<EquipmentMoveMapPositionList>() {
                    @Override
                    public void onResponse(Call<EquipmentMoveMapPositionList> call, Response<EquipmentMoveMapPositionList> response) {

                        if (response.isSuccessful()) {
                            List<EquipmentMoveMapPositions> mapPositionsList = response.body().EquipmentMoveMapPositionList;
                            CallBack.OnSuccess(mapPositionsList);
                        } else {
                            // A non-success status passes the server's error body text to the
                            // caller.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<EquipmentMoveMapPositionList> call, Throwable t) {
                        // The transport error is only logged; the caller gets the generic
                        // web-service message.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveMapPositionList", "List() - onFailure():"
                                + t.getMessage() + " -- " + t.getLocalizedMessage());

                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the call are only logged, and no
            // callback follows.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAttachmentsComponent", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
