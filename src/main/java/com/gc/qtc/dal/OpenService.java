/*
 * Loads one summary row per geofence, with counts of equipment and open equipment services, and
 * delivers the list through the inherited CallBack. List takes no filter and stops early with an
 * offline message when the global network flag is down. Otherwise it enqueues an asynchronous
 * Retrofit call whose body is unwrapped from the geofencesList key.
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
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class OpenService extends BaseClass {
    @Expose
    public Integer GeoFenceID;

    @Expose
    public String Name;

    @Expose
    public Long EquipmentCount;

    @Expose
    public Long OpenEquipmentServices;

    /**
     * Names are not rewritten here, so null Name values reach OnSuccess as null; only the
     * comparator treats them as empty.
     */
    public void List()
    {
        try {
            if(!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            RetrofitClient.GetInstance().WebServiceAPI.GetOpenServices().enqueue(new Callback<OpenServiceList>() {

                @Override
                public void onResponse(Call<OpenServiceList> call, Response<OpenServiceList> response) {
                    if (response.isSuccessful()) {
                        List<OpenService> logs = response.body().OpenServiceList;

                        if (Helper.IsNotNullList(logs)) {
                              // Sorts case-insensitively on the trimmed Name. A null Name
                              // sorts as an empty string.
                              Collections.sort(logs, (rule, otherRule) ->
                                (rule.Name == null ? "" : rule.Name.trim()).compareToIgnoreCase(otherRule.Name == null ? "" : otherRule.Name.trim())
                        );
                        }
                        // A list that Helper.IsNotNullList rejects is passed on unsorted.
                        CallBack.OnSuccess(logs);
                    } else
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                }

                @Override
                public void onFailure(Call<OpenServiceList> call, Throwable t) {
                    // Transport failures reach the caller as the shared generic message; the
                    // throwable's own text only goes to the log.
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "OpenService", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            // Covers only exceptions raised while building or enqueuing the call; these are
            // logged, and no callback is made.
            Helper.WriteToLog(Constants.AlertType.Error, "OpenService", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public class OpenServiceList
    {
        /**
         * Maps the JSON key geofencesList onto this list, so the server's key, not the field name,
         * must match.
         */
        @SerializedName(value = "geofencesList")
        @Expose
        public List<OpenService> OpenServiceList = new ArrayList<>();
    }
}
