/*
 * Asks the web service for the map points tied to an equipment ID and passes the returned list
 * unchanged to the CallBack inherited from BaseClass. Unlike the wrapped replies in sibling
 * classes, the body here is read directly as a JSON array of these objects. The connectivity flag
 * is checked first, and every outcome after queuing is reported asynchronously through OnSuccess
 * or OnFailure.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.gc.qtc.common.Helper.GetErrorBodyString;
import static com.gc.qtc.common.Helper.WriteToLog;
import static com.gc.qtc.framework.Constants.AlertType;
import static com.gc.qtc.framework.Constants.ErrorMessages;
import static com.gc.qtc.framework.Global.WSCallExceptionErrorMessage;

//Contains function to get the list of active machines for map view
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentDetailMap extends BaseClass {

    /***
     * @PROPERTIES
     */
    @Expose
    public int PinID;

    @Expose
    public String ID;

    /**
     * Boxed Double, so a point without coordinates can hold null rather than 0.
     */
    @Expose
    public Double Latitude;

    @Expose
    public Double Longitude;

    @Expose
    public String Color;

    @Expose
    public String ImgPath;

    @Expose
    public String PointType;

    @Expose
    public String Make;

    @Expose
    public Double Radius;

    @Expose
    public Double Hours;

    @Expose
    public Double Odometer;

    @Expose
    public Double FuelUsed;

    @Expose
    public String LastReading;

    @Expose
    public String Model;

    @Expose
    public String Provider;

    @Expose
    public String JobName;

    @Expose
    public long EquipmentID;


    /***
     * @List The function to get the latitude and longitude of current active machines
     */
    public void List(Long equipmentID) {
        try {

            // When offline, this reports the offline message and returns without queuing a
            // request.
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            retrofit2.Call<List<EquipmentDetailMap>> service = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentDetailMap(equipmentID);

            service.enqueue(new Callback<List<EquipmentDetailMap>>() {
                @Override
                public void onResponse(retrofit2.Call<List<EquipmentDetailMap>> call,Response<List<EquipmentDetailMap>> response) {

                    if (response.isSuccessful()) {

                        List<EquipmentDetailMap> list = response.body();
                        // No filtering or sorting is done; the list is delivered in the order the
                        // server sent it.
                        CallBack.OnSuccess(list);

                    }else {
                        // A non-success status passes the text GetErrorBodyString builds from the
                        // response, not the generic message used on transport failure.
                        CallBack.OnFailure(GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<List<EquipmentDetailMap>> call, Throwable t) {
                    // On transport failure the call is cancelled and the throwable is logged;
                    // callers get only the generic WSCallExceptionErrorMessage.
                    call.cancel();
                    WriteToLog(AlertType.Error,EquipmentDetailMap.class.getSimpleName(), "List() - onFailure():"+t.getMessage()+" -- "+t.getLocalizedMessage());
                    CallBack.OnFailure(WSCallExceptionErrorMessage);
                }
            });

        } catch (Exception e) {
            // Covers setup errors only; the callbacks run later outside this try.
            WriteToLog(AlertType.Error, EquipmentDetailMap.class.getSimpleName(), "List():"+e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
        }
    }

}
