/*
 * Fetches the tasks of one component from the server and passes them, sorted by name, to the
 * inherited CallBack. Nothing is stored locally, so offline calls fail at once with the offline
 * message.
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
public class ComponentTask extends BaseClass {

    @Expose
    public String Task;

    /**
     * ComponentID goes straight into the request, and tasks are read only from the reply's
     * "componentWorkOrderTasks" key; an exception while queuing is logged with no callback.
     */
    public void List(Long ComponentID) {
        try {

            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetComponentTasks(ComponentID).enqueue(
                        new Callback<ComponentTaskList>() {
                            @Override
                            public void onFailure(Call<ComponentTaskList> call, Throwable t) {
                                // Network failures are passed on without being logged.
                                CallBack.OnFailure(t.getMessage());
                            }

                            @Override
                            public void onResponse(Call<ComponentTaskList> call, Response<ComponentTaskList> response) {
                                if (response.isSuccessful()) {
                                    List<ComponentTask> componentTaskList = response.body().ComponentTaskList;
                                    if (Helper.IsNotNullList(componentTaskList)) {
                                        // Null names become "" so trim() in the comparator never
                                        // meets null; after that, " alpha" sorts before "Beta".
                                        componentTaskList.forEach(x -> x.Task = x.Task == null ? "" : x.Task);
                                        Collections.sort(componentTaskList, (obj1, obj2) -> obj1.Task.trim().compareToIgnoreCase(obj2.Task.trim()));
                                    }
                                    // An empty or null list is still passed on as success,
                                    // unchanged.
                                    CallBack.OnSuccess(componentTaskList);
                                } else {
                                    // The server's error body becomes the failure message, without
                                    // being logged.
                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }
                        }
                );
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ComponentTask", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    public class ComponentTaskList {
        @SerializedName(value = "componentWorkOrderTasks")
        @Expose
        public List<ComponentTask> ComponentTaskList = new ArrayList <> ();
    }
}
