/*
 * Models one PMPerformed record as the web service sends and receives it, with its parts,
 * performed tasks, task photos, template tasks and template documents, and makes the service calls
 * for it through the shared Retrofit client. Item(Long) fetches a record synchronously and returns
 * it. Item(), List and Store enqueue asynchronous calls and report back only through the CallBack
 * object inherited from BaseClass. Every one of these methods checks Global.NetWorkStatus first:
 * when offline, Item() and Store report an offline error, List reports an empty list and
 * Item(Long) returns null. Item() and Store read this instance's own fields, so those fields must
 * be filled before the call.
 */
package com.gc.qtc.dal;

import android.os.Build;
import android.util.ArrayMap;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lint requires callers of this class to run on API level N (24) or higher.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPerformed extends BaseClass {

    @Expose
    public Long PMEquipmentID;
    @Expose
    public String Notes;
    public String NotesToMechanic;
    @Expose
    public Long PMPerformedID;
    public String PMStatus;

    @Expose
    public Integer PMTemplateID;

    @Expose
    public String TemplateName;
    public String PMNumber;
    @Expose
    public String WorkOrderNumber;
    public Long EquipmentID;

    @Expose
    @SerializedName("PMPerformedParts")
    public List<PMPart> PMPerformedParts = null;

    @Expose
    @SerializedName("PMPerformedTasks")
    public List<PMPerformedTask> PMPerformedTasks = null;

    /**
     * Photo entries use the inner class declared in PMPerformedTask.
     */
    @Expose
    @SerializedName("PMPerformedTaskPhotos")
    public List<PMPerformedTask.PMPerformedTaskPhotos> PMPerformedTaskPhotos = null;

    @Expose
    @SerializedName("PMTasks")
    public List<PMTask> PMTasks = null;


    @Expose
    @SerializedName("PMTemplateDocuments")
    public List<PMTemplateDocument> PMTemplateDocuments = null;
    public String Status;
    public String EquipmentMakeModel;
    public String EquipmentName;

    @Expose
    public Boolean PMIntervalCyclic;



    @Expose
    public String PMIntervalCycles;
    public String PMIntervalName;

    /**
     * Store sends PMPerformEndTime as PerformedOn; the start time and PMPerformDuration are not
     * sent.
     */
    public String PMPerformStartTime;
    public String PMPerformEndTime;
    public String PMTemplatePageType;
    public String PMPerformDuration;
    public String CustomerWorkOrderNumber;


    /**
     * Of these three, Store sends only IntervalType1.
     */
    @Expose
    public String IntervalCycle, IntervalType1,Interval1;


    public long WorkOrderTaskID;

    public String  StatusDescription;
    public Long WorkOrderID;

    @Expose
    public Date UpdatedOn;

    @Expose
    public Integer UpdatedBy;
    @Expose
    public String PartsOrderedDateF;
    @Expose
    public String PartsReceivedDateF;
    @Expose
    public Boolean PartsOrdered;
    @Expose
    public Boolean PartsReceived;
    @Expose
    public String PartsReceivedNotes;
    @Expose
    public String PartsOrderNotes;

    @Expose
    public Date ScheduledOn;
    @Expose
    public Integer ScheduledBy;
    @Expose
    public String ScheduledOnCF;
    @Expose
    public String PerformedBy;
    @Expose
    public String PerformedOn;
    @Expose
    public String ScheduleName;

    /**
     * Odometer, Hours, Fuel and PerformedProductionMeter are the readings Store posts; FuelTakeOn
     * is not among them.
     */
    @Expose
    public Double Odometer;

    @Expose
    public Double Hours;

    @Expose
    public Double Fuel;

    @Expose
    public Double FuelTakeOn;

    @Expose
    public Double PerformedProductionMeter;

    /**
     * No method in this class reads the Scheduled* values or their UOM IDs; they only travel with
     * the record.
     */
    @Expose
    public Double ScheduledOdometer;

    @Expose
    public Integer ScheduledOdometerUOMID;

    @Expose
    public Double ScheduledHours;

    @Expose
    public Double ScheduledFuel;

    @Expose
    public Double ScheduledFuelTakeOn;

    @Expose
    public Integer ScheduledFuelUOMID;
    @Expose
    public Integer ScheduledFuelTakeOnUOMID;
    @Expose
    public Double ScheduledProductionMeter;

    /**
     * Blocking fetch of the record with the given ID. It returns null when offline, on a
     * non-success HTTP status or on any exception, so a null result does not say which of these
     * happened.
     */
    public PMPerformed Item(Long PMPerformedID) {
        try {
            if (Global.NetWorkStatus) {
                // execute() blocks until the response arrives, so this method must run off the
                // main thread; on the main thread Android throws NetworkOnMainThreadException,
                // which the catch below logs before the method returns null.
                Response<PMPerformedItem> response = RetrofitClient.GetInstance().WebServiceAPI.GetPMPerformed(PMPerformedID).execute();
                if (response.isSuccessful()) {
                    // The record is unwrapped from the envelope, where it sits under the
                    // PmTemplateList key.
                    return response.body().PMPerformed;
                }
            }

        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformed", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * Asynchronous fetch of the record whose ID is in this instance's PMPerformedID field. The
     * unwrapped record goes to CallBack.OnSuccess, and an error-body or transport message goes to
     * OnFailure.
     */
    public void Item() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetPMPerformed(PMPerformedID).enqueue(new Callback<PMPerformedItem>() {
                    @Override
                    public void onResponse(Call<PMPerformedItem> call, Response<PMPerformedItem> response) {
                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body().PMPerformed);
                        } else
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));

                    }

                    @Override
                    public void onFailure(Call<PMPerformedItem> call, Throwable t) {
                        // Only the throwable's message is passed on, and that message can be null.
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());

        } catch (final Exception ex) {
            // An exception thrown while the request is built or enqueued is only logged, and
            // CallBack is not called at all.
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformed", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Requests the signed-in user's records between StartDate and EndDate. Both date strings are
     * passed through unchanged, so they must already be in the format the service expects.
     */
    public void List(String StartDate, String EndDate) {
        try {
            if (Global.NetWorkStatus) {
                // Global.UserDetails must be set before this call; if it is null, the exception is
                // logged by the outer catch and no callback is made.
                RetrofitClient.GetInstance().WebServiceAPI.GetPMPerformedList(Global.UserDetails.UserName, StartDate, EndDate).enqueue(new Callback<PMPerformed.PMPerformedList>() {

                    @Override
                    public void onResponse(Call<PMPerformedList> call, Response<PMPerformed.PMPerformedList> response) {
                        if (response.isSuccessful()) {
                            // The records sit under the dataToReturn key and are passed on as
                            // received, without sorting.
                            List<PMPerformed> listPMPerformed = response.body().PMPerformedList;
                            CallBack.OnSuccess(listPMPerformed);

                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<PMPerformedList> call, Throwable t) {
                        // Cancels the failed call and logs the real cause, but the caller only
                        // receives the generic Global.WSCallExceptionErrorMessage, unlike Item()
                        // and Store, which pass on the throwable's text.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "PMPerformed", "List(StartDate, EndDate) - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);

                    }
                });
            } else {
                // Offline: return an empty list
                CallBack.OnSuccess(new ArrayList<>());
            }
        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformed", "List(StartDate, EndDate):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
    }

    /**
     * Saves this record's performed readings as a flat key/value map keyed by PMPerformedID. The
     * map uses the signed-in user's ID as UserID and the user's name as PerformedBy, whatever
     * PerformedBy holds on the object.
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                // The values are of mixed types (Long, Integer, Double, String), which is why the
                // map holds Object.
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("UserID", Global.UserDetails.UserID);
                map.put("PMPerformedID", this.PMPerformedID);
                map.put("IntervalType1", IntervalType1);
                // IntervalType2 is always sent empty and Duration is always sent as "0".
                map.put("IntervalType2", "");
                map.put("PerformedBy", Global.UserDetails.UserName);
                map.put("PerformedOn", PMPerformEndTime);
                map.put("WorkOrderNumber", WorkOrderNumber);
                map.put("PMTemplateID", PMTemplateID);
                map.put("EquipmentID", EquipmentID);
                map.put("Duration", "0");
                // A null reading is sent as "" so that every key is present. For example, Hours =
                // null and Fuel = 12.5 are sent as Hours "" and Fuel 12.5.
                map.put("Hours", Hours != null ? Hours : "");
                map.put("Fuel", Fuel != null ? Fuel : "");
                map.put("Odometer", Odometer != null ? Odometer : "");

                map.put("PerformedProductionMeter", PerformedProductionMeter != null ? PerformedProductionMeter : "");
                map.put("Notes", Notes);

                // PMPerformedID travels both as the call's first argument and inside the map.
                RetrofitClient.GetInstance().WebServiceAPI.PutPMPerformed(PMPerformedID, map).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // Set once the body has parsed. After that point, an exception other
                            // than JSONException, such as one thrown inside OnSuccess, is logged
                            // but not also reported through OnFailure.
                            boolean parsed = false;
                            try {
                                // The Gson body is re-parsed as an org.json JSONObject so the
                                // Helper checks can read it. A null body throws here, before
                                // parsed is set, so it still reaches OnFailure.
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                parsed = true;
                                // A successful HTTP status alone is not enough: the JSON must also
                                // pass IsResponseHasNoError, or its message text goes to
                                // OnFailure.
                                if (Helper.IsResponseHasNoError(jsonObject)) {
                                    CallBack.OnSuccess(jsonObject);
                                } else
                                    CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));

                            } catch (final JSONException ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "PMPerformed", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                CallBack.OnFailure(ex.getMessage());
                            } catch (final Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "PMPerformed", "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                if (!parsed)
                                    CallBack.OnFailure(ex.getMessage());
                            }
                        } else {
                            // An HTTP error is both logged and reported, with the same error-body
                            // text.
                            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformed", "Store()" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "PMPerformed", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                        // A failure whose message contains "timeout" is reported like any other
                        // and not re-posted.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                });

            } else
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());

        } catch (final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformed", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    /**
     * One template task from the PMTasks list.
     */
    public static class PMTask {

        @Expose
        public Boolean Active;
        @Expose
        public String Description;
        @Expose
        public Integer EstimatedTime;
        @Expose
        public Long InspectionTemplateID;
        @Expose
        public String Name;
        @Expose
        public Long PMTaskID;
        @Expose
        public Integer PMIntervalID;
        @Expose
        public Integer Order;
        public String Task;
        public String Notes;
        public Boolean Completed;
        public Long PMPerformedID;
        public Integer PMEquipmentTaskID;

        /**
         * toString returns Name, so Name is the text shown wherever a PMTask is rendered as a
         * string, and that text is null when Name is unset.
         */
        @Override
        public String toString() {
            return Name;
        }
    }

    /**
     * Response envelope for GetPMPerformed, where the single record arrives under the JSON key
     * PmTemplateList.
     */
    public class PMPerformedItem {

        @SerializedName("PmTemplateList")
        @Expose
        public PMPerformed PMPerformed = new PMPerformed();

    }

    /**
     * Response envelope for GetPMPerformedList, where the records arrive under the JSON key
     * dataToReturn.
     */
    public class PMPerformedList {
        @SerializedName("dataToReturn")
        @Expose
        public List<PMPerformed> PMPerformedList = new ArrayList<>();

    }

}
