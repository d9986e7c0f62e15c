/*
 * Fetches the work log settings of one job task schedule, a set of Boolean flags read from the
 * server. List enqueues the request and hands the single settings object from the reply wrapper to
 * the inherited CallBack. It reports a failure message instead when offline, on an error status or
 * on a transport failure.
 */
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

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobTaskScheduleWorkLogSettings extends BaseClass{

    /**
     * The flags are Boolean wrappers, so any key missing from the reply leaves its field null
     * rather than false.
     */
    @Expose
    public Boolean WorkerNotes;
    @Expose
    public Boolean QCNotes;
    @Expose
    public Boolean SafetyNotes;
    @Expose
    public Boolean JobNotes;
    @Expose
    public Boolean EquipmentHours;
    @Expose
    public Boolean CopyWorkLog;
    @Expose
    public Boolean WorkerCount;
    @Expose
    public Boolean Hours;
    @Expose
    public Boolean Weather;
    @Expose
    public Boolean Quantity;
    @Expose
    public Boolean Material;

    /**
     * Despite its name, List yields one JobTaskScheduleWorkLogSettings object, not a collection.
     * That object is null when the reply lacks the wrapper key.
     */
    public void List(Long JobTaskScheduleID) {

        try {
            if(!Global.NetWorkStatus)
            {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<JobTaskScheduleWorkLogSettingsList> call = RetrofitClient.GetInstance().WebServiceAPI.GetJobTaskScheduleWorkLogSettings(JobTaskScheduleID);

            call.enqueue(new Callback<JobTaskScheduleWorkLogSettingsList>() {
                @Override
                public void onResponse(@NonNull Call<JobTaskScheduleWorkLogSettingsList> call, @NonNull Response<JobTaskScheduleWorkLogSettingsList> response) {
                    if (response.isSuccessful())   {
                        CallBack.OnSuccess(response.body().JobTaskScheduleWorkLogSettingsList);
                    }
                    else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
                @Override
                public void onFailure(@NonNull Call<JobTaskScheduleWorkLogSettingsList> call, @NonNull Throwable t) {
                    // The caller sees only the generic WSCallExceptionErrorMessage, and the
                    // throwable's message goes to the log.
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error,"JobTaskScheduleWorkLogSettings","List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        }
        catch (Exception ex) {
            // Exceptions while enqueuing are only logged, and CallBack is not invoked.
            Helper.WriteToLog(Constants.AlertType.Error,"JobTaskScheduleWorkLogSettings","List():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Reply wrapper: the settings object sits under the JSON key JobTaskScheduleWorkLogSettings.
     */
    public class JobTaskScheduleWorkLogSettingsList{
        @SerializedName("JobTaskScheduleWorkLogSettings")
        @Expose
        public JobTaskScheduleWorkLogSettings JobTaskScheduleWorkLogSettingsList;
    }
}
