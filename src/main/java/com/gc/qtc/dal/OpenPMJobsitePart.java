/*
 * Fetches the parts needed by open preventive-maintenance work for one geofence and delivers them
 * through the inherited CallBack. List returns early with an offline message when the global
 * network flag is down; otherwise it enqueues an asynchronous Retrofit call and unwraps the
 * reply's dataToReturn array. Parts are cleared of null names and sorted by name before OnSuccess,
 * while HTTP errors and transport failures go to OnFailure.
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
public class OpenPMJobsitePart extends BaseClass {

    /**
     * qty is unboxed into the primitive Quantity field, so passing null throws a
     * NullPointerException.
     */
    public OpenPMJobsitePart(String part,Double qty)
    {
        this.PartName = part;
        this.Quantity = qty;
    }

    public OpenPMJobsitePart()
    {

    }

    @Expose
    public Long PMPerformedID ;

    @Expose
    public String PartName;

    /**
     * Primitive, so an unset quantity reads as 0.0 rather than null.
     */
    @Expose
    public double Quantity ;

    public boolean IsHeader = false;

    @Expose
    public String CustomerEquipmentID;

    /**
     * Only the network flag is checked synchronously; the outcome is reported later on the
     * callback. An exception while enqueuing is only logged, with no callback.
     */
    public void List(Integer geofenceID)
    {
        try {
            if(!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            RetrofitClient.GetInstance().WebServiceAPI.GetOpenPMJobsiteParts(geofenceID).enqueue(new Callback<OpenPMJobsitePartList>() {

                @Override
                public void onResponse(Call<OpenPMJobsitePartList> call, Response<OpenPMJobsitePartList> response) {
                    if (response.isSuccessful()) {
                        List<OpenPMJobsitePart> logs = response.body().OpenPMJobsitePartList;

                        if (Helper.IsNotNullList(logs)) {
                            logs.forEach(part -> {
                                // A null PartName becomes "" first, so the trim() inside the
                                // comparator cannot throw; such parts then sort ahead of named
                                // ones.
                                part.PartName = (part.PartName == null) ? "" : part.PartName;
                            });

                            Collections.sort(logs, (rule, otherRule) ->
                                    rule.PartName.trim().compareToIgnoreCase(otherRule.PartName.trim())
                            );
                        }
                        CallBack.OnSuccess(logs);
                    } else
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                }

                @Override
                public void onFailure(Call<OpenPMJobsitePartList> call, Throwable t) {
                    // Cancels the failed call, logs the throwable's text, and passes OnFailure
                    // only the shared generic message.
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "OpenPMJobsiteParts", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "OpenPMJobsiteParts", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public class OpenPMJobsitePartList
    {
        @SerializedName(value = "dataToReturn")
        @Expose
        public List<OpenPMJobsitePart> OpenPMJobsitePartList = new ArrayList<>();
    }




}
