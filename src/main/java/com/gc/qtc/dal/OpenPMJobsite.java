/*
 * Fetches the open preventive-maintenance jobsite records for one geofence from the web service
 * and hands them to the inherited CallBack. List checks the global network flag first, then
 * enqueues an asynchronous Retrofit call whose reply is unwrapped from the nested
 * OpenPMJobsiteList wrapper. Null EntityName values in the received list are replaced by empty
 * strings, and the list is sorted by name before OnSuccess. The offline case, HTTP errors and
 * transport failures all end in OnFailure with a message.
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
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class OpenPMJobsite extends BaseClass {

    @Expose
    public Long PMPerformedID = 0L;

    @Expose
    public String PMIntervalName = "";

    @Expose
    public String PMSchedule = "";

    @Expose
    public Date LastCompletedOn;

    @Expose
    public String Status = "";

    @Expose
    public String Description = "";

    @Expose
    public Long EntityID = 0L;

    @Expose
    public String EntityName = "";

    @Expose
    public String EntityType = "";

    @Expose
    public Integer GeofenceID =0;

    @Expose
    public String GeofenceName = "";

    @Expose
    public String IntervalNameWithCycleInstance;

    public boolean IsHeader = false;

    @Expose
    public String TemplateName = "";

    @Expose
    public String TemplateEntityType = "";

    /**
     * Results arrive on the Retrofit callback after this method returns, so CallBack must be set
     * before the call and results read only there. An exception thrown while building or enqueuing
     * the call is only logged, and no callback fires.
     */
    public void List(Integer geofenceID)
    {
        try {
            if(!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            RetrofitClient.GetInstance().WebServiceAPI.GetOpenPMJobsites(geofenceID).enqueue(new Callback<OpenPMJobsiteList>() {

                @Override
                public void onResponse(Call<OpenPMJobsiteList> call, Response<OpenPMJobsiteList> response) {
                    if (response.isSuccessful()) {
                        List<OpenPMJobsite> logs = response.body().OpenPMJobsiteList;

                        if (Helper.IsNotNullList(logs)) {
                            logs.forEach(part -> {
                                // Runs before the sort because the comparator calls trim() on
                                // EntityName, which would throw on null.
                                part.EntityName = (part.EntityName == null) ? "" : part.EntityName;
                            });

                            // Compares trimmed names ignoring case, so " beta" and "Alpha" end up
                            // ordered as "Alpha", " beta".
                            Collections.sort(logs, (rule, otherRule) ->
                                    rule.EntityName.trim().compareToIgnoreCase(otherRule.EntityName.trim())
                            );
                        }
                        // When Helper.IsNotNullList rejects the list, it reaches OnSuccess
                        // untouched and unsorted.
                        CallBack.OnSuccess(logs);
                    } else
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                }

                @Override
                public void onFailure(Call<OpenPMJobsiteList> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "OpenPMJobsite", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "OpenPMJobsite", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public class OpenPMJobsiteList
    {
        @SerializedName(value = "dataToReturn")
        @Expose
        public List<OpenPMJobsite> OpenPMJobsiteList = new ArrayList<>();
    }


}
