/*
 * Represents one fueling of a piece of equipment or an asset. While offline it is cached in the
 * local FuelTransaction SQLite table; while online it is sent to the web service through Retrofit.
 * Store picks the path from Global.NetWorkStatus. Online, it builds a parameter map for the entity
 * type and sends a POST for new records or a PUT for existing ones. On a reply it removes any
 * cached copy, records a TodaysTransaction for brand-new records and may post a grease record.
 * Item and the two list methods only read from the server. Every asynchronous outcome is reported
 * through the CallBack inherited from BaseClass.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.view.Common.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelTransaction extends BaseClass {
    @SQLFieldElement
    public long AppFuelTransactionID;
    /**
     * Server-side ID. Store treats null as a new record, which gets a POST, and a value above 0 as
     * an edit, which gets a PUT.
     */
    @SQLFieldElement
    @Expose
    public Long FuelTransactionID;
    @SQLFieldElement
    @Expose
    public Date StartTransactionDateTime;
    @SQLFieldElement
    @Expose
    public Date EndTransactionDateTime;

    @SQLFieldElement
    @Expose
    public String EntityType = "";

    @SQLFieldElement
    @Expose
    public Long EntityID = 0L;

    @SQLFieldElement
    @Expose
    public String EntityName = "";

    @SQLFieldElement
    @Expose
    public Long FuelTankEquipmentId;

    @SQLFieldElement
    @Expose
    public Long FuelPumpEquipmentID;

    @SQLFieldElement
    @Expose
    public Long FuelPumpId;

    @SQLFieldElement
    @Expose
    public Double Volume;

    @SQLFieldElement
    @Expose
    public Long CompanyFuelTypeID;

    /**
     * Gson reads the value from either "FuelTankName" or the alternate "Tank", so server replies
     * using the shorter key still fill this field.
     */
    @SQLFieldElement
    @Expose
    @SerializedName(value = "FuelTankName", alternate = "Tank")
    public String FuelTankName = "";

    /**
     * Gson fills this from "FuelPumpName" or the alternate "Pump", which is also the key Store
     * sends.
     */
    @SQLFieldElement
    @Expose
    @SerializedName(value = "FuelPumpName", alternate = "Pump")
    public String FuelPumpName = "";

    @SQLFieldElement
    @Expose
    public String ExternalEquipmentID;

    /**
     * Gson accepts "UOMID" as an alternate name; Store posts the value under "UOMID".
     */
    @SQLFieldElement
    @Expose
    @SerializedName(value = "FuelUomId", alternate = "UOMID")
    public Integer FuelUomId = 0;


    @SQLFieldElement
    @Expose
    public Date UpdatedOn;


    @SQLFieldElement
    @Expose
    public Integer FuelTypeID = 0;


    @SQLFieldElement
    @Expose
    public Double CumulativeOperatingHours = 0.0;


    @SQLFieldElement
    @Expose
    public Double Odometer = 0.0;


    @SQLFieldElement
    @Expose
    public Integer OdometerUomID = 0;


    @SQLFieldElement
    @Expose
    public Date OdometerDateTime;


    @SQLFieldElement
    @Expose
    public String OperatorName;

    @SQLFieldElement
    @Expose
    public Double Longitude;

    @SQLFieldElement
    @Expose
    public Double Latitude;

    @SQLFieldElement
    @Expose
    public Date TransactionDateTime;

    @SQLFieldElement
    @Expose
    public Long EquipmentFluidCompartmentID;

    /**
     * A value of 1 on an equipment fueling makes Store post a grease record after the server
     * accepts the fueling.
     */
    @SQLFieldElement
    @Expose
    public Integer IsEquipmentGreased;
    @SQLFieldElement
    @Expose
    public String OperatorID = "";

    /**
     * Repeats the field initializers and also sets ExternalEquipmentID, FuelPumpId, Volume and
     * IsEquipmentGreased. As a result, numeric fields that Store sends start as 0, not null,
     * unless a caller or Gson replaces them.
     */
    public FuelTransaction() {
        EntityType = "";
        EntityID = 0L;
        EntityName = "";
        ExternalEquipmentID = "";
        FuelPumpId = 0L;
        Volume = 0.0;
        FuelUomId = 0;
        FuelTypeID = 0;
        FuelTankName = "";
        FuelPumpName = "";
        CumulativeOperatingHours = 0.0;
        Odometer = 0.0;
        OdometerUomID = 0;
        IsEquipmentGreased = 0;
        OperatorID = "";
    }

    @Expose
    public String TransactionDateTimeCF;

    /**
     * Returns the cached rows whose EntityType equals the argument. It gives an empty list when no
     * row matches and null when any exception is logged. The SELECT omits columns such as
     * Latitude, Longitude, OdometerDateTime, TransactionDateTime, ExternalEquipmentID and
     * IsEquipmentGreased, so those values cannot come from the row.
     */
    @SuppressLint("Range")
    public List<FuelTransaction> ListFromDB(String entityType) {
        try {
            List<FuelTransaction> lstFuelTransaction = new ArrayList<>();
            SQLiteDatabase sqLiteDatabase = DBHandler.OpenDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT AppFuelTransactionID,FuelTransactionID," +
                            "StartTransactionDateTime,EndTransactionDateTime,EntityType,EntityName,EntityID,FuelTankName," +
                            "FuelPumpName,FuelTankEquipmentId,FuelPumpEquipmentID, FuelPumpId,Volume," +
                            "FuelUomId,Odometer,OdometerUomId,FuelTypeID," +
                            "CumulativeOperatingHours,OperatorName,OperatorID,UpdatedOn,CompanyFuelTypeID  FROM FuelTransaction WHERE EntityType = ?",
                    new String[]{entityType});
            // Conversion runs only when rows exist; otherwise the empty list made above is
            // returned.
            if (cursor.getCount() > 0)
                lstFuelTransaction = new ArrayList<>(Helper.GetArrayListFromCursor(cursor,
                        FuelTransaction.class));
            cursor.close();
            DBHandler.CloseDatabase();
            return lstFuelTransaction;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTransaction", "ListFromDB():" +
                    ex.getMessage() + ex.getLocalizedMessage()
                    + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * Clears the whole cache table, removing equipment and asset fuelings alike.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("FuelTransaction");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTransaction", "DeleteAll():" +
                    ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Saves or sends the record and reports the outcome through CallBack. Offline, it writes or
     * deletes the cached row and returns at once. Online, the result arrives later in the Retrofit
     * callbacks below, and the record's fields are read again there.
     */
    public void Store() {

        try {
            // These locals are captured at call time. The grease check inside the reply callback
            // uses these values, and this local shadows the field of the same name.
            Integer IsEquipmentGreased = this.IsEquipmentGreased;
            Long EquipmentId = this.EntityID;

            // Formatted once here and reused in the equipment, asset and PUT parameter sets.
            String formattedEndTransactionDateTime = Helper.ConvertDateFormat(EndTransactionDateTime);

            // Offline path; both branches return, so no network call is made.
            if (!Global.NetWorkStatus) {
                // A record marked for deletion only has its cached row removed, and no CallBack is
                // made.
                if (IsToBeDeleted) {
                    DBHandler.Delete("FuelTransaction",
                            "AppFuelTransactionID=?",
                            new String[]{String.valueOf(AppFuelTransactionID)});
                    return;
                } else {
                    ContentValues cValues = Helper.GetContentValuesFromObject(this);
                    // The content values were built before the ID was assigned, so the put below
                    // is what stores the cache key. An already cached record keeps its key and its
                    // old row is replaced.
                    if (AppFuelTransactionID > 0)
                        DBHandler.Delete("FuelTransaction",
                                "AppFuelTransactionID=?",
                                new String[]{String.valueOf(AppFuelTransactionID)});
                    else
                        AppFuelTransactionID = Helper.GetUniqueNumber();
                    // The date columns are overwritten with the strings from
                    // Helper.ConvertDateFormat, the same form that is sent to the server.
                    cValues.put("StartTransactionDateTime", Helper.ConvertDateFormat(StartTransactionDateTime));
                    cValues.put("EndTransactionDateTime", Helper.ConvertDateFormat(EndTransactionDateTime));
                    cValues.put("UpdatedOn", Helper.ConvertDateFormat(UpdatedOn));
                    cValues.put("OdometerDateTime", Helper.ConvertDateFormat(OdometerDateTime));
                    cValues.put("TransactionDateTime", Helper.ConvertDateFormat(TransactionDateTime));
                    cValues.put("AppFuelTransactionID", AppFuelTransactionID);
                    DBHandler.Insert("FuelTransaction", cValues);
                    Helper.WriteToLog(Constants.AlertType.Info, "FuelTransaction", "Fueling saved to local cache");
                    // The sync count is refreshed only after the row has been inserted.
                    MainActivity.UpdateSyncCount();
                    if (CallBack != null) {
                        // The reply mimics a server reply and carries the local key in place of a
                        // server ID. For example, AppFuelTransactionID 987 gives {"HasError":
                        // false,"FuelTransactionID":987, ...}.
                        CallBack.OnSuccess(new JSONObject("{\"HasError\": false,\"FuelTransactionID\":"
                                + AppFuelTransactionID + ",  \"Message\": \"Fuel transaction added successfully.\" }"));
                    }
                    return;
                }
            }

            ArrayMap<String, Object> params = new ArrayMap<>();
            Call<JsonObject> call = null;
            // Equipment fueling parameters. If EntityType matches neither equipment nor asset, the
            // map stays empty.
            if (EntityType.equalsIgnoreCase(Constants.FuelTransactionEntityType.Equipment.GetFuelTransactionEntityType())) {
                params.put("FuelTransactionID", FuelTransactionID);
                params.put("StartTransactionDateTime", Helper.ConvertDateFormat(StartTransactionDateTime));
                params.put("EndTransactionDateTime", formattedEndTransactionDateTime);
                params.put("EntityType", EntityType);
                // An unset or non-positive ID is sent as null. For example, EntityID 0 becomes
                // null, not 0.
                params.put("EquipmentID", EntityID != null && EntityID > 0 ? EntityID : null);
                params.put("ExternalEquipmentID", ExternalEquipmentID);
                // The equipment branch sends FuelPumpId as the pump ID, while the asset branch
                // below sends FuelPumpEquipmentID.
                params.put("DispensePumpEquipmentID", FuelPumpId);
                params.put("DispenseTankEquipmentID", FuelTankEquipmentId);
                params.put("Tank", FuelTankName);
                params.put("Pump", FuelPumpName);
                params.put("UserID", Global.UserDetails.UserID);
                params.put("CompanyID", Global.UserDetails.CompanyID);
                params.put("Volume", Volume);
                params.put("UOMID", FuelUomId);
                params.put("FuelTypeID", FuelTypeID);
                params.put("CompanyFuelTypeID", CompanyFuelTypeID);
                params.put("Latitude", Latitude);
                params.put("Longitude", Longitude);
                params.put("TimeZoneOffset", Helper.GetCurrentTimezoneOffset());
                params.put("CumulativeOperatingHours", CumulativeOperatingHours);
                params.put("Odometer", Odometer);
                params.put("OdometerUomId", OdometerUomID);
                params.put("OdometerDateTime", Helper.ConvertDateFormat(OdometerDateTime));
                params.put("OperatorName", OperatorName);
                params.put("OperatorID", OperatorID);

                // The default zone's display name is sent alongside the numeric offset from the
                // helper.
                params.put("TimezoneName",TimeZone.getDefault().getDisplayName());

            } else if (EntityType.equalsIgnoreCase(Constants.FuelTransactionEntityType.Asset.GetFuelTransactionEntityType())) {
                // Asset fueling parameters. Unlike the equipment set, this has no odometer values
                // or ExternalEquipmentID, and the entity ID goes under "AssetID".
                params.put("FuelTransactionID", FuelTransactionID);
                params.put("StartTransactionDateTime", Helper.ConvertDateFormat(StartTransactionDateTime));
                params.put("EndTransactionDateTime", formattedEndTransactionDateTime);
                // The constant is sent, not the field, so the server always receives the
                // constant's exact text even though the match above ignores case.
                params.put("EntityType", Constants.FuelTransactionEntityType.Asset.GetFuelTransactionEntityType());
                params.put("DispensePumpEquipmentID", FuelPumpEquipmentID);
                params.put("DispenseTankEquipmentID", FuelTankEquipmentId);
                params.put("AssetID", EntityID);
                // An empty tank name is sent as null. For example, "" becomes null, while "T1" is
                // sent unchanged.
                params.put("Tank", FuelTankName.isEmpty() ? null : FuelTankName);
                params.put("Pump", FuelPumpName);
                params.put("UserID", Global.UserDetails.UserID);
                params.put("CompanyID", Global.UserDetails.CompanyID);
                params.put("Volume", Volume);
                params.put("UOMID", FuelUomId);
                params.put("FuelTypeID", FuelTypeID);
                params.put("CompanyFuelTypeID", CompanyFuelTypeID);
                params.put("Latitude", Latitude);
                params.put("Longitude", Longitude);
                params.put("TimeZoneOffset", Helper.GetCurrentTimezoneOffset());
                params.put("CumulativeOperatingHours", CumulativeOperatingHours);
                params.put("OperatorName", OperatorName);
                params.put("OperatorID", OperatorID);

                params.put("TimezoneName",TimeZone.getDefault().getDisplayName());
            }

            // Only a null FuelTransactionID selects a POST. Otherwise the third branch sends a PUT
            // when the ID is above 0, and call stays null when no branch matches.
            if (EntityType.equalsIgnoreCase(Constants.FuelTransactionEntityType.Equipment.GetFuelTransactionEntityType()) && FuelTransactionID == null) {
                call = RetrofitClient.GetInstance().WebServiceAPI.PostFuelTransaction(params);
            } else if (EntityType.equalsIgnoreCase(Constants.FuelTransactionEntityType.Asset.GetFuelTransactionEntityType()) && FuelTransactionID == null) {
                call = RetrofitClient.GetInstance().WebServiceAPI.PostAssetFuelTransaction(params);
            } else if (FuelTransactionID > 0) {
                // ArrayMap.put replaces existing keys, so these values override the ones set
                // above. For example, an asset edit carries both "AssetID" and "EquipmentID", and
                // the operator fields come from the logged-in user instead of the record.
                params.put("FuelTransactionID", FuelTransactionID);
                params.put("EntityType", EntityType);
                params.put("UserID", Global.UserDetails.UserID);
                params.put("CompanyID", Global.UserDetails.CompanyID);
                params.put("EquipmentID", EntityID);
                params.put("Volume", Volume);
                params.put("UOMID", FuelUomId);
                params.put("FuelTypeID", FuelTypeID);
                params.put("Tank", FuelTankName);
                params.put("CompanyFuelTypeID", CompanyFuelTypeID);
                params.put("StartTransactionDateTime", Helper.ConvertDateFormat(StartTransactionDateTime));
                params.put("EndTransactionDateTime", formattedEndTransactionDateTime);
                params.put("ExternalEquipmentID", ExternalEquipmentID);
                params.put("TimeZoneOffset", Helper.GetCurrentTimezoneOffset());

                params.put("TimezoneName",TimeZone.getDefault().getDisplayName());
                params.put("OperatorName", Global.UserDetails.UserName);
                params.put("OperatorID", Global.UserDetails.EmployeeID);

                call = RetrofitClient.GetInstance().WebServiceAPI.PutFuelTransaction(FuelTransactionID, params);
            }
            // The request runs asynchronously; Store returns before either callback runs.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                     call.cancel();
                     Helper.WriteToLog(Constants.AlertType.Error, "FuelTransaction", "Store() - onFailure():" + t.getLocalizedMessage()
                                 + t.getMessage() + Arrays.toString(t.getStackTrace()));

                    // If the device went offline meanwhile, calling Store again now takes the
                    // offline path, so the record is cached and CallBack receives the cached-save
                    // reply. OptionalErrorMessage is set first so callers can tell this case
                    // apart.
                    if (!Global.NetWorkStatus) {
                        OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                        Store();
                    } else
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }

                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            JSONObject jObj = new JSONObject(response.body().toString());
                            // Delete FuelTransaction from Cache when directly try to sync. A refused
                            // one leaves it too; SyncView keeps a refused equipment fueling as a
                            // failed item.
                            long appFuelTransactionID = AppFuelTransactionID;
                            // Applies only to records that came from the cache. A record sent
                            // directly still has 0 here and has no row to delete.
                            if (appFuelTransactionID > 0) {
                                DBHandler.Delete("FuelTransaction",
                                        "AppFuelTransactionID = ?",
                                        new String[]{String.valueOf(appFuelTransactionID)});
                                MainActivity.UpdateSyncCount();
                            }
                            // A reply counts as success only if Helper reports no error and it
                            // also carries FuelTransactionID; a reply missing that key goes to
                            // OnFailure.
                            if (Helper.IsResponseHasNoError(jObj)) {
                                if (jObj.has("FuelTransactionID")) {
                                    long transactionId = jObj.getLong("FuelTransactionID");

                                    // True only for a brand-new record that was neither cached nor
                                    // being edited. A cached record being synced keeps its
                                    // AppFuelTransactionID above 0, so it never creates a
                                    // TodaysTransaction entry.
                                    if (AppFuelTransactionID == 0 && FuelTransactionID == null) {
                                        TodaysTransaction model = new TodaysTransaction();
                                        if (EntityType.equalsIgnoreCase(Constants.FuelTransactionEntityType.Equipment
                                                .GetFuelTransactionEntityType())) {
                                            model.EntityType = Constants.TodaysTransaction.EquipmentFueling.EntityType;
                                        } else if (EntityType.equalsIgnoreCase(Constants.FuelTransactionEntityType.Asset
                                                .GetFuelTransactionEntityType())) {
                                            model.EntityType = Constants.TodaysTransaction.AssetFueling.EntityType;
                                        }
                                        // The entry stores the server's new ID as text.
                                        model.EntityID = String.valueOf(transactionId);
                                        model.Store();
                                    }

                                    // Grease is posted only for an equipment fueling that had
                                    // IsEquipmentGreased equal to 1 and an equipment ID above 0
                                    // when Store was called.
                                    if (EntityType.equalsIgnoreCase(Constants.FuelTransactionEntityType.Equipment
                                            .GetFuelTransactionEntityType()) && IsEquipmentGreased == 1) {
                                        if (EquipmentId != null && EquipmentId > 0) {
                                            // Post Equipment Fluid Greased
                                            ArrayMap<String, Object> params = new ArrayMap<>();
                                            params.put("EquipmentID", EntityID);
                                            params.put("Fluid", "Grease");
                                            params.put("Quantity", null);
                                            params.put("UOMID", null);
                                            params.put("EquipmentFluidCompartmentID", Helper.IsNotNullOrZero(EquipmentFluidCompartmentID) ? EquipmentFluidCompartmentID : null);
                                            params.put("CompletedOn", Helper.GetCurrentUTCDateTime());
                                            Call<JsonObject> greaseCall = RetrofitClient.GetInstance().WebServiceAPI.PostEquipmentFluidGreased(params);
                                            greaseCall.enqueue(new Callback<JsonObject>() {
                                                @Override
                                                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                                                    // The grease result is only logged and never reaches
                                                    // CallBack.
                                                    if (response.isSuccessful()) {
                                                        JSONObject jObj;
                                                        try {
                                                            jObj = new JSONObject(response.body().toString());
                                                            if (!Helper.IsResponseHasNoError(jObj)) {
                                                                Helper.WriteToLog(Constants.AlertType.Error,
                                                                        "FuelTransaction",
                                                                        "Store():" + Helper.GetResponseMessageString(jObj));
                                                            }
                                                        } catch (JSONException e) {
                                                            Helper.WriteToLog(Constants.AlertType.Error,
                                                                    "FuelTransaction",
                                                                    "Store():" + e.getMessage()
                                                                            + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                                                    Helper.WriteToLog(Constants.AlertType.Error,
                                                            "FuelTransaction",
                                                            "Store():" + t.getMessage()
                                                                    + t.getLocalizedMessage() + Arrays.toString(t.getStackTrace()));
                                                }
                                            });
                                        }
                                    }
                                    // Fires right after the grease request is queued, so the
                                    // caller is told of success before the grease outcome is
                                    // known.
                                    CallBack.OnSuccess(jObj);
                                } else {
                                    CallBack.OnFailure(Helper.GetResponseMessageString(jObj));
                                }
                            } else {
                                CallBack.OnFailure(Helper.GetResponseMessageString(jObj));
                            }
                        } catch (JSONException e) {
                            // On parse or other errors in the reply, the problem is only logged
                            // and CallBack is not called.
                            Helper.WriteToLog(Constants.AlertType.Error, "FuelTransaction", "Store():" +
                                    e.getMessage() + e.getLocalizedMessage()
                                    + Arrays.toString(e.getStackTrace()));
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "FuelTransaction", "Store()"
                                    + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                        }
                    } else {
                        // Non-2xx replies pass the error body text to OnFailure.
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTransaction", "Store():" +
                    ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Fetches the record with this FuelTransactionID and hands the Gson-built FuelTransaction to
     * OnSuccess. When offline, it fails at once with the offline message and makes no request.
     */
    public void Item() {
        try {
            if (Global.NetWorkStatus) {
                Call<FuelTransaction> call = RetrofitClient.GetInstance().WebServiceAPI.GetFuelTransactionItem(FuelTransactionID);
                call.enqueue(new Callback<FuelTransaction>() {
                    @Override
                    public void onFailure(@NonNull Call<FuelTransaction> call, @NonNull Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<FuelTransaction> call, @NonNull Response<FuelTransaction> response) {
                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body());
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTransaction", "Item():" +
                    ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void ListUserFuelTransaction() {
        try {
            if (Global.NetWorkStatus) {
                String currentUTCDateTime = Helper.GetCurrentUTCDateTime();
                // Keeps the text up to and including 'T' and replaces the time with 00:00. A value
                // ending in T14:32:07 gives a start ending in T00:00, so the window spans the
                // current UTC day up to now. With no 'T', indexOf returns -1 and the start is just
                // "00:00".
                String startDate = currentUTCDateTime.substring(0, currentUTCDateTime.indexOf("T") + 1) + "00:00";

                Call<UserFuelTransactionList> call = RetrofitClient.GetInstance().WebServiceAPI.GetUserFuelTransaction(startDate, currentUTCDateTime);
                call.enqueue(new Callback<UserFuelTransactionList>() {
                    @Override
                    public void onFailure(@NonNull Call<UserFuelTransactionList> call, @NonNull Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<UserFuelTransactionList> call, @NonNull Response<UserFuelTransactionList> response) {
                        if (response.isSuccessful()) {
                            // Passes only the unwrapped list to OnSuccess, not the wrapper object.
                            CallBack.OnSuccess(response.body().UserFuelTransactionList);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTransaction", "ListUserFuelTransaction():" +
                    ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Requests fuelings for the given equipment and also passes this record's FuelTransactionID,
     * which may be null, as the second argument.
     */
    public void ListEquipmentFuelTransaction(Long EquipmentID) {
        try {
            if (Global.NetWorkStatus) {
                Call<EquipmentFuelTransactionsList> call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentFuelTransactions(EquipmentID, FuelTransactionID);
                call.enqueue(new Callback<EquipmentFuelTransactionsList>() {
                    @Override
                    public void onFailure(@NonNull Call<EquipmentFuelTransactionsList> call, @NonNull Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<EquipmentFuelTransactionsList> call, @NonNull Response<EquipmentFuelTransactionsList> response) {
                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body().EquipmentFuelTransactionsList);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTransaction", "ListEquipmentFuelTransaction():" +
                    ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gson wrapper for the user list reply; the "FuelTransactions" array fills the list, which
     * stays empty if the key is absent.
     */
    public class UserFuelTransactionList {
        @Expose
        @SerializedName("FuelTransactions")
        public List<FuelTransaction> UserFuelTransactionList = new ArrayList<>();
    }

    /**
     * Same shape as the user wrapper and reads the same "FuelTransactions" key, but is used for
     * the equipment list reply.
     */
    public class EquipmentFuelTransactionsList {
        @Expose
        @SerializedName("FuelTransactions")
        public List<FuelTransaction> EquipmentFuelTransactionsList = new ArrayList<>();
    }

}
