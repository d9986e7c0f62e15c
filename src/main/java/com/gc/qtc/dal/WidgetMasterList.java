package com.gc.qtc.dal;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WidgetMasterList
        extends BaseClass {
    @Expose
    public long WidgeMasterID;
    @Expose
    public String Name;

    public Boolean IsCheckBoxValue;

    public WidgetMasterList() {
    }

    /**
     * Envelope whose "Widgets" array is read into the list, which starts empty.
     */
    public class WidgetsList {
        @Expose
        @SerializedName(value = "Widgets")
        public List<WidgetMasterList> WidgetsList = new ArrayList<>();
        public WidgetsList() {
        }
    }

    public void List() {
        try {
            // With no network the method simply ends; neither OnSuccess nor OnFailure is called.
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetWidgetMasters().enqueue(new Callback<WidgetsList>() {
                    @Override
                    public void onResponse(@NonNull Call<WidgetsList> call, @NonNull Response<WidgetsList> response) {
                        if (response.isSuccessful()) {
                            WidgetsList widgets = response.body();
                            List<WidgetMasterList> widgetMasterList = widgets.WidgetsList;
                            if (Helper.IsNotNullList(widgetMasterList)) {
                                // Null names become "" first so the case-insensitive sort below
                                // never compares null. For example, "Fuel", null and "alerts" sort
                                // to "", "alerts", "Fuel".
                                widgetMasterList.forEach(r -> r.Name = (r.Name == null ? "" : r.Name));
                                Collections.sort(widgetMasterList, (s1, s2) -> s1.Name.compareToIgnoreCase(s2.Name));
                            }
                            CallBack.OnSuccess(widgetMasterList);
                        }
                        else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<WidgetsList> call, @NonNull Throwable t) {
                        // Transport failure forwards the raw throwable message without logging.
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            // Setup exceptions are logged only.
            Helper.WriteToLog(Constants.AlertType.Error, "WidgetMasterList",
                    "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    // Update into UserAttributes
    public void Store(String jsonContent) {

            // Offline means no request and no callback; this method also has no outer try/catch,
            // so setup exceptions reach the caller.
            if (Global.NetWorkStatus) {
                ArrayMap params = new ArrayMap();
                // Wraps the caller's JSON text by plain concatenation with no escaping, so
                // jsonContent must already be valid JSON. For example, [1,2] becomes
                // {"MobileDashboardWidgets":[1,2]}.
                jsonContent = "{\"MobileDashboardWidgets\":" + jsonContent + "}";
                params.put("JsonContent", jsonContent);
                // Posts the wrapped text under the attribute name
                // "MobileUserDashboardConfiguration".
                RetrofitClient.GetInstance().WebServiceAPI.PostUserAttributes(params, "MobileUserDashboardConfiguration").enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                JSONObject jsonObject = null;
                                try {
                                    // Re-parses the Gson JsonObject's text into an org.json
                                    // JSONObject, which is what OnSuccess receives.
                                    jsonObject = new JSONObject(response.body().toString());
                                    CallBack.OnSuccess(jsonObject);
                                } catch (JSONException e) {
                                    // Parse errors are logged and reported to CallBack as a failure.
                                    Helper.WriteToLog(Constants.AlertType.Error, "WidgetMasterList",
                                            "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    // jsonObject stays null only if the parse failed, so a failure
                                    // is reported then. If OnSuccess itself threw, the error is
                                    // only logged, so the caller is never told twice.
                                    if (jsonObject == null)
                                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                }
                                 catch (Exception e) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "WidgetMasterList",
                                            "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                                    // A null body throws before the assignment and is reported as
                                    // a failure. An exception raised inside OnSuccess leaves
                                    // jsonObject set and is only logged.
                                    if (jsonObject == null)
                                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                                }
                            }
                            else {
                                // A non-2xx reply reports the server's error body.
                                CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }
                    }
                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        // Network failure forwards the raw throwable message.
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            }
    }

}
