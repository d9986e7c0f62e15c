package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FieldTask extends BaseClass {
    //region Properties
    @Expose
    public Long FieldTaskID;
    @Expose
    public String FieldTaskNo = "";
    @Expose
    public String Details = "";
    @Expose
    public String Summary = "";
    @Expose
    public Long EntityID = 0L;
    @Expose
    public String EntityType = "";
    @Expose
    public String EntityName = "";
    @Expose
    public String GeofenceName = "";
    @Expose
    public String Status = "";
    @Expose
    public String StatusName = "";
    @Expose
    public Integer AssignedTo = 0;
    @Expose
    public String AssignedToName = "";
    @Expose
    public String WorkOrderNumber = "";
    @Expose
    public Long InspectionperformedID;
    @Expose
    public Boolean ModifiedOnLocal;
    @Expose
    public Integer ShopID;
    @Expose
    public Integer JobID;
    @Expose
    public String Signature;

    public boolean Deleted = false;
    //endregion

    //region Methods

    @SuppressLint("Range")
    public FieldTask Item() {
        try {
            if (Global.NetWorkStatus) {
                // execute() is synchronous and blocks the calling thread until the server answers.
                // Android rejects network calls on the main thread, so call Item() from a
                // background thread. FieldTaskID selects the task.
                Response<FieldTask> response = RetrofitClient.GetInstance().WebServiceAPI.GetFieldTaskDetail(FieldTaskID).execute();
                if (response.isSuccessful()) {
                    return response.body();
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTask", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // Null means one of three things: the device is offline, the response was not successful,
        // or an exception was thrown.
        return null;
    }

    /**
     * WS call to get list of field tasks
     */
    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus)//if network is available
            {
                Call<List<FieldTask>> objCall = null;

                // A null or zero JobID uses the status-only request. Otherwise the job id is also
                // sent, as a string.
                if (Helper.IsNotNullOrZero(JobID)) {
                    objCall = RetrofitClient.GetInstance().WebServiceAPI.GetFieldTask(Status, String.valueOf(JobID));
                } else {
                    objCall = RetrofitClient.GetInstance().WebServiceAPI.GetFieldTask(Status);
                }

                objCall.enqueue(new Callback<List<FieldTask>>() {
                    @Override
                    public void onResponse(Call<List<FieldTask>> call, Response<List<FieldTask>> response) {
                        if (response.isSuccessful()) {
                            List<FieldTask> objList = response.body();

                            // Tasks are sorted by FieldTaskNo as text, ignoring case. For example,
                            // "FT-10" comes before "ft-2" because '1' sorts before '2'. A list of
                            // zero or one item is left as is.
                            if (objList != null && objList.size() > 1)
                                Collections.sort(objList, (task1, task2) -> task1.FieldTaskNo.compareToIgnoreCase(task2.FieldTaskNo));
                            //check if item list is null
                            if (Helper.IsNotNullList(objList)) {
                                //send list of items to calling method
                                CallBack.OnSuccess(objList);
                            } else {
                                //send empty list
                                CallBack.OnSuccess(objList);
                            }
                        } else {
                            // For a non-2xx response, the error body text is passed to the caller.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<FieldTask>> call, Throwable t) {
                        call.cancel();
                        //send exception message to calling method's overriden onFailure() method
                        Helper.WriteToLog(Constants.AlertType.Error, "FieldTask", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        // The caller gets only a generic message. The exception details go to the
                        // log alone.
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {//network not available
                //send error message to client
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            //log exception
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTask", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void ListEquipmentFieldTask(Long equipmentId, String status) {

        try {
            if (Global.NetWorkStatus)//check network status
            {
                // Filters by equipment and status. Unlike List(), this result is passed on
                // unsorted.
                Call<List<FieldTask>> call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentFieldTasks(equipmentId, status);
                call.enqueue(new Callback<List<FieldTask>>() {
                    @Override
                    public void onResponse(Call<List<FieldTask>> call, Response<List<FieldTask>> response) {
                        if (response.isSuccessful()) {
                            //if response is true, get the values from response body
                            List<FieldTask> objList = response.body();
                            //now send the field task list to calling method's overriden onSuccess() method
                            //for client to handle response from back end
                            CallBack.OnSuccess(objList);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<FieldTask>> call, Throwable t) {
                        //on WS failure send the exception message to client via this method's overriden onFailure() method
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {//network not available
                //send error message to client
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            //log exception
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTask", "ListEquipmentFieldTask():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    /**
     * WS call to store a field task in back end
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus)//check network availability
            {

                Call<JsonObject> objCall = null;

                // A null FieldTaskID means the task has never been stored, so it is created. A
                // positive id updates the existing task. The whole object is sent as the body.
                if (FieldTaskID == null) {//for new task null
                    objCall = RetrofitClient.GetInstance().WebServiceAPI.PostFieldTask(this);
                } else if (FieldTaskID > 0)// for existing one - we have id so
                {
                    objCall = RetrofitClient.GetInstance().WebServiceAPI.PutFieldTask(this);
                }

                objCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            // HTTP success alone is not enough. The JSON body must also pass
                            // IsResponseHasNoError before OnSuccess is called.
                            if (response.isSuccessful()) //if response received successfully
                            {
                                try {

                                    //get JSON from response body
                                    JSONObject objJSON = new JSONObject(response.body().toString());

                                    if (Helper.IsResponseHasNoError(objJSON))//if no error then item saved successfully
                                    {
                                        //send JSON response to calling method's overriden onSuccess()
                                        CallBack.OnSuccess(objJSON);
                                    } else {
                                        //send message to calling method, to inform the user
                                        CallBack.OnFailure(Helper.GetResponseMessageString(objJSON));
                                    }
                                } catch (JSONException ex) {//on JSON exception
                                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTask", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            } else {
                                //on WS failure send OnError string from response body
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }
                        } catch (Exception ex) {
                            //write exception in log
                            Helper.WriteToLog(Constants.AlertType.Error, "FieldTask", "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        //send exception message to calling method's overriden onFailure() method
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                });
            } else //if there is no network
            {
                //send message to calling method, to inform the user
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex)//on exception
        {
            //write exception in log
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTask", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //endregion
}
