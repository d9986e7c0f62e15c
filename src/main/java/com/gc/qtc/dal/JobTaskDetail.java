/*
 * Loads and saves one scheduled job task together with its assets, equipment, users and materials.
 * Item fetches a detail record synchronously by schedule ID and returns it. It returns null when
 * offline, on an unsuccessful reply or on any exception. Store sends this object's editable fields
 * to PutJobTask asynchronously and reports the server's verdict through the inherited CallBack.
 * The nested classes mirror the JSON shapes: JobTaskItem wraps the reply of Item, and the others
 * describe the entries of the five lists.
 */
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

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobTaskDetail extends BaseClass{

    @Expose
    public Integer GeofenceID;
    @Expose
    public String Status;
    @Expose
    public String StatusDescription;
    @Expose
    public String Description;
    @Expose
    public String Name;
    @Expose
    public Long JobTaskScheduleID;
    @Expose
    public String GeoFenceName;
    @Expose
    public Date StartDate;
    @Expose
    public Date EndDate;
    @Expose
    public String StartDateCF;
    @Expose
    public String EndDateCF;
    @Expose
    public Date JobTaskDate;
    @Expose
    public List<AssetList> AssetList = null;
    @Expose
    public List<EquipmentList> EquipmentList = null;
    @Expose
    public List<UserList> UserList = null;
    @Expose
    public List<ConsumableMaterial> ConsumableMaterials = null;
    @Expose
    public List<WorkRelatedMaterial> WorkRelatedMaterials = null;
    @Expose
    public Integer PhaseCodeID;
    @Expose
    public String PhaseCode;
    @Expose
    public Boolean AllDay;

    /**
     * Uses its parameter rather than this object's JobTaskScheduleID, and returns a separate
     * instance. call.execute() blocks until the reply arrives, so this must run off the Android
     * main thread.
     */
    public JobTaskDetail Item(Long JobTaskScheduleID) {
        JobTaskDetail TempJobTask = null;

        try {
            if (!Global.NetWorkStatus)
                return TempJobTask;

            Call<JobTaskItem> call = RetrofitClient.GetInstance().WebServiceAPI.GetJobTaskDetail(JobTaskScheduleID);
            Response<JobTaskItem> response = call.execute();

            // An unsuccessful status leaves TempJobTask null, the same as being offline, so
            // callers cannot tell these cases apart.
            if (response.isSuccessful())
                TempJobTask = response.body().JobTaskItem;

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"JobTaskDetail","Item():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }

        return TempJobTask;

    }

    /**
     * Only the fields put into params below reach the server; the lists and the phase code are not
     * sent. AllDay must be non-null, because AllDay.booleanValue() throws on null. The outer catch
     * only logs that exception, so CallBack never hears of it.
     */
    public void Store() {

        try {
            if(!Global.NetWorkStatus)
            {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            ArrayMap<String, Object> params = new ArrayMap<>();
            // String.valueOf turns a null ID into the text "null" rather than leaving it out.
            params.put("JobTaskScheduleID", String.valueOf(this.JobTaskScheduleID));
            params.put("Name", this.Name);
            // All-day tasks send their dates in SqlDate format and others in
            // SqlDateTimeWithSeconds format, so the server gets a date without a time only when
            // AllDay is true.
            params.put("StartDate", Helper.ConvertDateFormat(this.StartDate,AllDay.booleanValue() ? Constants.DateFormats.SqlDate.GetDateFormat() : Constants.DateFormats.SqlDateTimeWithSeconds.GetDateFormat()));
            params.put("EndDate",  Helper.ConvertDateFormat(this.EndDate,AllDay.booleanValue() ? Constants.DateFormats.SqlDate.GetDateFormat() : Constants.DateFormats.SqlDateTimeWithSeconds.GetDateFormat()));
            params.put("Status", this.Status);
            params.put("AllDay", this.AllDay);
            params.put("Description", this.Description);

            Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PutJobTask(params);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful())   {
                        try {
                            // The Gson body is parsed again from its JSON text into an org.json
                            // object so that Helper can check it for a server-side error.
                            JSONObject responseJSON = new JSONObject(response.body().toString());

                            if(Helper.IsResponseHasNoError(responseJSON)){
                                Helper.WriteToLog(Constants.AlertType.Info,"JobTask","SaveJobTask success");
                                CallBack.OnSuccess(responseJSON);
                            }else{
                                Helper.WriteToLog(Constants.AlertType.Error,"JobTask","SaveJobTask Failed:" + Helper.GetResponseMessageString(responseJSON));
                                CallBack.OnFailure(Helper.GetResponseMessageString(responseJSON));
                            }

                        }catch (JSONException ex) {
                            // A parse error is only logged, and CallBack gets neither OnSuccess
                            // nor OnFailure on this path.
                            Helper.WriteToLog(Constants.AlertType.Error,"JobTaskDetail","Store():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                        } catch (Exception ex)
                        {
                            Helper.WriteToLog(Constants.AlertType.Error,"JobTaskDetail","Store()"+ Arrays.toString(ex.getStackTrace())+ex.getMessage()+ex.getLocalizedMessage());
                        }
                    }
                    else {
                        // Unlike the error path above, an HTTP failure status is prefixed with
                        // "Error " before it reaches the caller.
                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                    }
                }
                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

                    // The full stack trace is logged, while the caller receives only the message
                    // texts.
                    Helper.WriteToLog(Constants.AlertType.Error,"JobTaskDetail","Store()"+t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));

                    // A failure whose message contains "timeout" is reported like any other
                    // and not re-posted.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"JobTaskDetail","Store():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Reply wrapper for Item: the detail record arrives under the JSON key JobTaskDetails.
     */
    public class JobTaskItem{
        @SerializedName("JobTaskDetails")
        @Expose
        public JobTaskDetail JobTaskItem;
    }

    /**
     * AssetList and EquipmentList have the same fields. UserList differs by using an Integer
     * EntityID and a String ExpectedUtilization.
     */
    public class AssetList {

        @Expose
        public Long EntityID;
        @Expose
        public String EntityName;
        @Expose
        public String EntityType;
        @Expose
        public Double ExpectedUtilization;

    }

    public class EquipmentList {

        @Expose
        public Long EntityID;
        @Expose
        public String EntityName;
        @Expose
        public String EntityType;
        @Expose
        public Double ExpectedUtilization;

    }

    public class UserList {

        @Expose
        public Integer EntityID;
        @Expose
        public String EntityName;
        @Expose
        public String EntityType;
        @Expose
        public String ExpectedUtilization;

    }

    /**
     * No field here has SerializedName, so each one is read from the JSON key of the same name.
     */
    public class ConsumableMaterial {

        @Expose
        public Integer InventoryMasterID;
        @Expose
        public String Vendor;
        @Expose
        public String SKU;
        @Expose
        public String Name;
        @Expose
        public String Manufacturer;
        @Expose
        public String Classification;
        @Expose
        public String PreferredVendorsName;
        @Expose
        public String Unit;
        @Expose
        public String InStock;
        @Expose
        public String Received;
        @Expose
        public Integer LocationCount;
        @Expose
        public Double Quantity;
        @Expose
        public String Notes;
        @Expose
        public Date RequiredDate;
        @Expose
        public Integer JobTaskScheduleInventoryMasterID;
        @Expose
        public Integer JobTaskScheduleInventoryReceivedID;
    }

    /**
     * Both the Date RequiredDate and the string RequiredDateFormatted are read from the reply, so
     * a formatted copy arrives along with the date.
     */
    public class WorkRelatedMaterial {

        @Expose
        public Integer MaterialID;
        @Expose
        public Integer JobTaskScheduleMaterialID;
        @Expose
        public String Vendor;
        @Expose
        public String SKU;
        @Expose
        public String Name;
        @Expose
        public String Classification;
        @Expose
        public String PurchasedFrom;
        @Expose
        public String Unit;
        @Expose
        public String Received;
        @Expose
        public Double Quantity;
        @Expose
        public String Notes;
        @Expose
        public Date RequiredDate;
        @Expose
        public String RequiredDateFormatted;

    }
}
