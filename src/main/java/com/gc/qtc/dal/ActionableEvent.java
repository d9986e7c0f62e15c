/*
 * Fetches actionable events from the web service and reports them through the CallBack field
 * inherited from BaseClass. Nothing is stored locally. When Global.NetWorkStatus is false no
 * request is made, and the caller gets the offline error message. A successful response is sorted
 * by Name before it is passed on. Each event carries a Name, a GeoFenceID and an OpenEvents count
 * as sent by the server.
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

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ActionableEvent extends BaseClass
{
    //region Constructor
    public ActionableEvent()
    {

    }
    //endregion

    //region Properties
    @Expose
    public String Name;
    @Expose
    public int GeoFenceID;
    @Expose
    public long OpenEvents;
    //endregion

    //region Methods

    public void List()
    {
        // Set true just before the offline OnFailure, so an exception thrown by that callback does
        // not trigger a second failure report.
        boolean delivered = false;
        try
        {
            if(Global.NetWorkStatus)
            {
                // The body is read as a bare JSON array of events, so no wrapper class is needed,
                // unlike the other List() methods.
                RetrofitClient.GetInstance().WebServiceAPI.GetActionableEvents().enqueue(new Callback<List<ActionableEvent>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ActionableEvent>> call, @NonNull Response<List<ActionableEvent>> response) {
                        if(response.isSuccessful())
                        {
                            List<ActionableEvent> _lst = response.body();
                            // For example "  beta" and "Alpha" sort as "Alpha", "  beta", since
                            // names are trimmed and case is ignored.
                            if(Helper.IsNotNullList(_lst))
                            {
                                // A null Name is sorted as an empty string.
                                _lst.sort((x, y) -> (x.Name == null ? "" : x.Name.trim()).compareToIgnoreCase(y.Name == null ? "" : y.Name.trim()));
                            }
                            // The list is passed on whether or not it was sorted.
                            CallBack.OnSuccess(_lst);
                        }
                        else {
                            Helper.WriteToLog(Constants.AlertType.Error, "ActionableEvent", "List():" + Helper.GetErrorBodyString(response));
                            // The caller gets the server's error body text.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                    @Override
                    public void onFailure(Call<List<ActionableEvent>> call, Throwable t) {
                        String msg = "List():" + t.getMessage() + " -- " + t.getLocalizedMessage();
                        Helper.WriteToLog(Constants.AlertType.Error, "ActionableEvent",msg);
                        // Only the log gets the exception text; the caller sees the generic
                        // Global.WSCallExceptionErrorMessage.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            }
            else
            {
                delivered = true;
                // Without a network there is no cached copy to fall back on, so offline use always
                // ends in this failure.
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        }
        catch (Exception e)
        {
            String msg = "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace());
            // The caller is told of the failure through the callback, unless it was already called.
            Helper.WriteToLog(Constants.AlertType.Error,"ActionableEvent",msg);
            // Because of the null check, an exception with no CallBack set is only logged.
            if (CallBack != null && !delivered)
            {
                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
            }
        }
    }

    //endregion
}
