package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.NonNull;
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
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WidgetFuelTankLevel
        extends BaseClass {
    @Expose
    public Double TankLevel;
    @Expose
    public String CustomerEquipmentID;
    @Expose
    public String ReadingTime;
    @Expose
    public String ReadingTimeCF;
    @Expose
    public String Jobsite;
    @Expose
    public String Make;
    @Expose
    public String Model;

    /**
     * Envelope whose "Details" array becomes the row list; the field starts as an empty list.
     */
    public class WidgetFuelTankLevelList {
        @Expose
        @SerializedName(value = "Details")
        public List<WidgetFuelTankLevel> WidgetFuelTankLevelList = new ArrayList<>();
        public WidgetFuelTankLevelList() {
        }
    }

    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                // Offline returns with the offline message through OnFailure.
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetWidgetFuelTankLevel().enqueue(new Callback<WidgetFuelTankLevelList>() {
                @Override
                public void onResponse(@NonNull Call<WidgetFuelTankLevelList> call, @NonNull Response<WidgetFuelTankLevelList> response) {
                    if (response.isSuccessful()) {
                        WidgetFuelTankLevelList widgetFuelTank = response.body();
                        List<WidgetFuelTankLevel> widgetFuelTankLevelList = widgetFuelTank.WidgetFuelTankLevelList;
                        if( Helper.IsNotNullList(widgetFuelTankLevelList)){
                            // A null id sorts as "", and ids are trimmed and compared ignoring
                            // case; the fields themselves are not changed. For example, " T-02",
                            // "t-01" and null sort as null, "t-01", " T-02".
                            Collections.sort(widgetFuelTankLevelList, (curEquip, nextEquip) -> (curEquip.CustomerEquipmentID == null ? "" : curEquip.CustomerEquipmentID).trim().compareToIgnoreCase((nextEquip.CustomerEquipmentID == null ? "" : nextEquip.CustomerEquipmentID).trim()));
                        }
                        CallBack.OnSuccess(widgetFuelTankLevelList);
                    }
                    else {
                        // HTTP error bodies are written to the log before being reported to the
                        // caller.
                        Helper.WriteToLog(Constants.AlertType.Error, "WidgetFuelTankLevel", "List():" + Helper.GetErrorBodyString(response));
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
                @Override
                public void onFailure(@NonNull Call<WidgetFuelTankLevelList> call, @NonNull Throwable t) {
                    // Cancels the failed call, logs both messages, then reports the generic
                    // service error.
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "WidgetFuelTankLevel", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception e) {
            // Setup exceptions are only logged.
            Helper.WriteToLog(Constants.AlertType.Error, "WidgetFuelTankLevel",
                    "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
