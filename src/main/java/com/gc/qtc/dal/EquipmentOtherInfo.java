/*
 * Fetches the physical dimensions of one equipment record from the web service and returns them
 * through the inherited CallBack as a new EquipmentOtherInfo. Each measurement is a Double value
 * paired with a String unit field, filled by Gson from the reply's "Data" member. CallBack must be
 * set before List runs; offline, List reports OfflineError at once and makes no request.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentOtherInfo extends BaseClass {

    /**
     * Weight pairs with WeightUOM; Height, Length and Width follow the same value-plus-unit
     * pattern, and any value the JSON lacks stays null.
     */
    @Expose
    public Double Weight;

    @Expose
    public String WeightUOM;

    @Expose
    public Double Height;

    @Expose
    public String HeightUOM;

    @Expose
    public Double Length;

    @Expose
    public String LengthUOM;

    @Expose
    public Double Width;

    @Expose
    public String WidthUOM;

    /**
     * The result is a fresh EquipmentOtherInfo passed to OnSuccess; this instance's own fields are
     * left unchanged, so callers must read the object they are handed.
     */
    public void List(Long equipmentID)
    {
        try
        {
            if (!Global.NetWorkStatus)
            {
                this.CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());

                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentOtherInfo(equipmentID).enqueue(new Callback<JsonObject>() {
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    call.cancel();

                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOtherInfo", "List() - onFailure():" + t.getMessage() + " -- " +  t.getLocalizedMessage());

                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {

                        JsonObject jsonObject = response.body();

                        // A null body, a missing "Data" key or a non-success status is reported
                        // through OnFailure.
                        if (jsonObject != null && jsonObject.has("Data")) {
                            EquipmentOtherInfo equipmentOtherInfo = new Gson().fromJson(jsonObject.get("Data"), EquipmentOtherInfo.class);

                            CallBack.OnSuccess(equipmentOtherInfo);

                            // Returning here leaves the single OnFailure call below for every
                            // other outcome.
                            return;
                        }
                    }

                    // Non-success statuses get the generic message, not the server's error body
                    // that the sibling classes pass on.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        }
        catch(Exception ex)
        {
            // Only failures while building or enqueuing the request land here; callback errors
            // happen later.
            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentOtherInfo","List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
