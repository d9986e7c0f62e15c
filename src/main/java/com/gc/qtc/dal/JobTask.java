/*
 * Fetches job tasks from the web service and prepares them for display. List picks one of three
 * endpoints based on how Date and RangeEndDate are given, and runs the call asynchronously. On a
 * reply it sorts the tasks by name, fills each DisplayName and hands the list to the inherited
 * CallBack. The reply body is read through the nested JobTaskList wrapper, and toString returns
 * the DisplayName that List built. List uses List.forEach, which Android only provides from API
 * 24, the level named in RequiresApi.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobTask extends BaseClass{

    @Expose
    public Integer GeofenceID;
    @Expose
    public String Status;
    @Expose
    public String BackgroundColor;
    @Expose
    public String Description;
    @Expose
    public String StartDateF;
    @Expose
    public String EndDateF;
    @Expose
    public String Name;
    @Expose
    public Date StartDate;
    @Expose
    public Date EndDate;
    @Expose
    public Date JobTaskDate;
    @Expose
    public Long JobTaskScheduleID;
    @Expose
    public Boolean AllDay;
    @Expose
    public String PersonnelUserNames;
    @Expose
    public String PersonnelUserIDs;
    @Expose
    public String CustomerEquipmentIDs;
    @Expose
    public Integer PhaseCodeID;
    @Expose
    public String PhaseCode;
    @Expose
    public String JobName;
    @Expose
    public String Shifts;

    /**
     * Not read from the server; it stays null until List sets it.
     */
    public String DisplayName = null;

    /**
     * The order of the branches matters: RangeEndDate == null is tested first, so
     * RangeEndDate.isEmpty() in the next branch never sees null. A null RangeEndDate asks by date
     * alone, an empty one asks for the whole day for UserID, and a non-empty one asks for the span
     * from Date to RangeEndDate.
     */
    public void List(String Date, String RangeEndDate, String UserID){
        try {
            if(!Global.NetWorkStatus)
            {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<JobTaskList> call = null;

            if (Helper.IsNotNullOrEmpty(Date) && RangeEndDate == null){
                call = RetrofitClient.GetInstance().WebServiceAPI.GetJobTasksByDate(Date);
            }else if (Helper.IsNotNullOrEmpty(Date) && (RangeEndDate.isEmpty())) {
                // An empty UserID is sent as "0". For a Date value D, the day is bracketed from
                // DT00:00:00 to DT23:59:59.
                call = RetrofitClient.GetInstance().WebServiceAPI.GetJobTasks((UserID.isEmpty()) ? "0" : UserID, Date + "T00:00:00", Date + "T23:59:59");
            }else if (Helper.IsNotNullOrEmpty(Date) && Helper.IsNotNullOrEmpty(RangeEndDate)) {
                call = RetrofitClient.GetInstance().WebServiceAPI.GetJobTasksByDateRange(Date, RangeEndDate);
            }

            // Reached when Date fails the check in every branch, so no endpoint was chosen.
            if (call == null) {
                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                return;
            }

            call.enqueue(new Callback<JobTaskList>() {
                @Override
                public void onResponse(@NonNull Call<JobTaskList> call, @NonNull Response<JobTaskList> response) {
                    if (response.isSuccessful())    {
                        List<JobTask> TempJobTaskList = response.body().JobTaskList;

                        // Sorting compares trimmed Names and ignores case, so " beta" sorts after
                        // "Alpha". For Name "Pour" and JobName "Site A", DisplayName becomes "Pour
                        // - Site A". Both steps change the list in place before it is passed on.
                        if (Helper.IsNotNullList(TempJobTaskList)){

                            //sort
                            Collections.sort(TempJobTaskList, (task1, task2) -> task1.Name.trim().compareToIgnoreCase(task2.Name.trim()));

                            //transform
                            TempJobTaskList.forEach(JobTask -> JobTask.DisplayName = JobTask.Name + " - " + JobTask.JobName);
                        }

                        CallBack.OnSuccess(TempJobTaskList);
                    }
                    else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
                @Override
                public void onFailure(@NonNull Call<JobTaskList> call, @NonNull Throwable t)
                {
                    // The caller gets only the generic WSCallExceptionErrorMessage, and the
                    // throwable's text goes to the log.
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error,"JobTask","List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        }
        catch (Exception ex) {
            // Exceptions thrown while choosing or enqueuing the call are only logged, and CallBack
            // is not invoked on this path.
            Helper.WriteToLog(Constants.AlertType.Error,"JobTask","List():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public String toString() {
        return DisplayName;
    }

    /** A missing AllDay counts as false. */
    public boolean getAllDay() {
        return Boolean.TRUE.equals(AllDay);
    }

    /**
     * Wraps the reply body and maps its JobTasks array onto JobTaskList.
     */
    public class JobTaskList{

        @SerializedName("JobTasks")
        @Expose
        public List<JobTask> JobTaskList = new ArrayList<>();

    }
}
