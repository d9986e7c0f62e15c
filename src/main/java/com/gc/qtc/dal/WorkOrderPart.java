/*
 * Keeps the parts of one work order in step between a web service and a local SQLite table named
 * WorkOrderPart, using the server when Global.NetWorkStatus is set and the table otherwise. Reads
 * start at List(Boolean), which may first push locally modified rows through SyncView before
 * fetching. List() then fetches from the server and, when IsCache is set, caches the result, while
 * ListFromDB() serves the same callback from the table. Store() sends a create, update or delete
 * to the server, or offline writes the row with ModifiedOnLocal set so a later sync can send it.
 * Results and errors go to the inherited CallBack, which is used without a null check, so the
 * caller must set it first.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.view.Sync.SyncView;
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

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderPart extends BaseClass {
    /**
     * Local key of the row, generated by Helper.GetUniqueNumber() in List() for cached rows and in
     * Store() for rows first saved offline; Item() and the offline update look rows up by it.
     */
    @SQLFieldElement
    public long AppWorkOrderPartID;

    /**
     * Local id of the owning work order; List() stamps the caller's value on every cached row, and
     * ListFromDB() filters by it when WorkOrderID is not usable.
     */
    @SQLFieldElement
    public Long AppWorkOrderID;

    @SQLFieldElement()
    @Expose
    public long WorkOrderID;

    @SQLFieldElement()
    public long AppWorkOrderTaskID;

    @SQLFieldElement()
    @Expose
    public Long WorkOrderDetailID;

    /**
     * Server id of the part; null means the server does not know the part yet, which makes Store()
     * POST instead of PUT and makes an offline delete drop the local row instead of flagging it.
     */
    @SQLFieldElement()
    @Expose
    public Long WorkOrderPartID;

    @SQLFieldElement()
    @Expose
    public String PartName;

    @SQLFieldElement()
    @Expose
    public String PartNumber;

    @SQLFieldElement()
    @Expose
    public String InventoryItemLocationID;

    @SQLFieldElement()
    @Expose
    public Double Quantity;

    @SQLFieldElement()
    @Expose
    public String Notes;

    @SQLFieldElement()
    @Expose
    public String AlternatePartName;

    @SQLFieldElement()
    @Expose
    public String TaskLine;

    @SQLFieldElement()
    @Expose
    public String Vendor;

    @SQLFieldElement()
    @Expose
    public boolean Required;

    @SQLFieldElement()
    @Expose
    public boolean Used;

    @SQLFieldElement()
    @Expose
    public Integer CreatedBy;

    @SQLFieldElement()
    @Expose
    public Date CreatedOn;

    @SQLFieldElement()
    @Expose
    public Integer UpdatedBy;

    @SQLFieldElement()
    @Expose
    public Date UpdatedOn;

    @SQLFieldElement
    @Expose
    public int WOIDcreated;

    @SQLFieldElement
    @Expose
    public Long InventoryMasterID;
    @SQLFieldElement
    @Expose
    public String WarrantyClaimReceived;

    @SQLFieldElement
    @Expose
    public String WarrantyClaimReceivedOn;

    @SQLFieldElement
    @Expose
    public String WarrantyClaimReceivedAmount;

    @SQLFieldElement
    @Expose
    public String WarrantyClaimSubmittedBy;

    @SQLFieldElement
    @Expose
    public String WarrantyClaimSubmittedDetails;

    @SQLFieldElement
    @Expose
    public Integer CostCodeID;

    @Expose
    public String UnitCost;

    @SQLFieldElement
    @Expose
    public String Cost;

    @SQLFieldElement
    @Expose
    public boolean Core;

    @SQLFieldElement
    @Expose
    public String CostCode;

    @SQLFieldElement
    @Expose
    public String CostCodeDescription;

    @SQLFieldElement
    @Expose
    public boolean Warranty;

    @SQLFieldElement
    @Expose
    public boolean Deleted;

    @SQLFieldElement
    @Expose
    public boolean ModifiedOnLocal;

    /**
     * Online with IsLocal set, pending local rows are synced before fetching, so the server list
     * already holds them; online without IsLocal it fetches directly, and offline it reads the
     * table.
     */
    @SuppressLint("Range")
    public void List(Boolean IsLocal) {
        try {
            if (Global.NetWorkStatus) {
                if (IsLocal) {
                    SQLiteDatabase db = DBHandler.OpenDatabase();
                    // Counts the rows still waiting to be sent; the query is not limited to this
                    // work order.
                    String Query = "SELECT * FROM WorkOrderPart WHERE ModifiedOnLocal= " + 1;
                    Cursor cursor = db.rawQuery(Query, null);
                    if (cursor.getCount() > 0) {
                        // List() is called only from the sync's OnSuccess, so the server fetch
                        // waits until the pending rows have been sent.
                        new SyncView().SyncWorkOrderParts(new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object jsonObject) {
                                List();
                            }
                        });
                        cursor.close();
                        DBHandler.CloseDatabase();
                    } else {
                        cursor.close();
                        DBHandler.CloseDatabase();
                        List();
                    }
                } else {
                    List();
                }
            } else {
                ListFromDB();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPart", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Fetches the parts of WorkOrderID from the server and hands the list to CallBack, caching it
     * first when IsCache is set; offline it falls back to ListFromDB().
     */
    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetWorkOrderParts(WorkOrderID).enqueue(new Callback<WorkOrderPartList>() {
                    @Override
                    public void onFailure(Call<WorkOrderPartList> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<WorkOrderPartList> call, Response<WorkOrderPartList> response) {
                        if (response.isSuccessful()) {
                            List<WorkOrderPart> WorkOrderPartList = response.body().WorkOrderPartList;
                            if (Helper.IsNotNullList(WorkOrderPartList)) {
                                if (IsCache) {
                                    // Removes only this work order's rows that came from the
                                    // server, keeping rows with ModifiedOnLocal set, so the insert
                                    // below cannot duplicate cached parts.
                                    DBHandler.Delete("WorkOrderPart", "ModifiedOnLocal= 0  AND WorkOrderID=?", new String[]{String.valueOf(WorkOrderID)});
                                    ContentValues content;
                                    List<ContentValues> list = new ArrayList<>();
                                    for (WorkOrderPart wrkorderpart : WorkOrderPartList) {
                                        content = Helper.GetContentValuesFromObject(wrkorderpart);
                                        content.put("AppWorkOrderID", AppWorkOrderID);
                                        // The new local key is also written back into the object,
                                        // so the list given to OnSuccess carries the same
                                        // AppWorkOrderPartID values as the stored rows.
                                        wrkorderpart.AppWorkOrderPartID = Helper.GetUniqueNumber();
                                        content.put("AppWorkOrderPartID", wrkorderpart.AppWorkOrderPartID);
                                        list.add(content);
                                    }
                                    // All rows are inserted in one call after the loop, so a
                                    // failure inside the loop leaves the old rows deleted but
                                    // nothing new inserted.
                                    DBHandler.Insert("WorkOrderPart", list);
                                    CallBack.OnSuccess(WorkOrderPartList);
                                } else
                                    CallBack.OnSuccess(WorkOrderPartList);
                            } else {
                                // A null or empty server list yields an empty list, and the cached
                                // rows are left as they were, since the delete runs only in the
                                // non-empty branch.
                                CallBack.OnSuccess(new ArrayList<WorkOrderPart>());
                            }
                        } else {
                            // Non-success HTTP status: the error body text is passed on.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                ListFromDB();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderParts", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Empties the whole table for every work order, including rows with ModifiedOnLocal set that
     * were not yet sent.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("WorkOrderPart");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPart", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the first row with the given local key, or a new empty WorkOrderPart when no row
     * matches or the query throws, so callers never get null.
     */
    @SuppressLint("Range")
    public WorkOrderPart Item(Long AppWorkOrderPartID) {
        WorkOrderPart workOrderPart = new WorkOrderPart();
        try {
            SQLiteDatabase db = DBHandler.OpenDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM WorkOrderPart WHERE AppWorkOrderPartID= ?", new String[]{String.valueOf(AppWorkOrderPartID)});
            if (cursor.getCount() > 0) {
                workOrderPart = Helper.GetArrayListFromCursor(cursor, WorkOrderPart.class).get(0);
            }
            cursor.close();
            DBHandler.CloseDatabase();
        } catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPart", "List(AppWorkOrderPartID):" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
        return workOrderPart;
    }

    @SuppressLint("Range")
    public void ListFromDB() {
        try {
            List<WorkOrderPart> list = new ArrayList<>();
            SQLiteDatabase db = DBHandler.OpenDatabase();
            // The query is chosen in order: ModifiedOnLocal on this instance lists all pending
            // rows (deleted ones too); otherwise a WorkOrderID that Helper.IsNotNullOrZero accepts
            // filters by server id; otherwise AppWorkOrderID is used. For example WorkOrderID 0
            // and AppWorkOrderID 57 give "... WHERE Deleted=0 AND AppWorkOrderID=57".
            String Query = ModifiedOnLocal ? "SELECT * FROM WorkOrderPart WHERE ModifiedOnLocal = " + 1 : Helper.IsNotNullOrZero(WorkOrderID) ? "SELECT * FROM WorkOrderPart WHERE Deleted=0 AND WorkOrderID=" + WorkOrderID :
                    "SELECT * FROM WorkOrderPart WHERE Deleted=0 AND AppWorkOrderID=" + AppWorkOrderID;
            Cursor cursor = db.rawQuery(Query, null);
            if (cursor.getCount() > 0) {
                list = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, WorkOrderPart.class));
            }
            cursor.close();
            DBHandler.CloseDatabase();
            // Called with an empty list when no rows match; an exception is only logged and
            // CallBack is not called.
            CallBack.OnSuccess(list);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderParts", "ListFromDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Online, the part is sent to the server as a delete, create or update chosen by IsToBeDeleted
     * and WorkOrderPartID. Offline, or when the online call fails after the network drops, the
     * change is written to the table with ModifiedOnLocal set, and CallBack gets a made-up success
     * response shaped like the server's.
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                ArrayMap<String, Object> Params = new ArrayMap<>();
                Params.put("WorkOrderID", this.WorkOrderID);
                Params.put("PartName", this.PartName);
                Params.put("PartNumber", this.PartNumber);
                Params.put("InventoryItemLocationID", this.InventoryItemLocationID);
                Params.put("Quantity", this.Quantity);
                Params.put("Notes", this.Notes);
                Params.put("AlternatePartName", this.AlternatePartName);
                Params.put("Vendor", this.Vendor);
                Params.put("Required", this.Required);
                Params.put("Used", this.Used);
                Params.put("IstoBeDeleted", this.IsToBeDeleted);
                // Null server detail id, cost and unit cost are sent as empty strings rather than
                // nulls.
                Params.put("WorkOrderDetailID", this.WorkOrderDetailID != null ? this.WorkOrderDetailID : "");
                Params.put("CostCodeID", this.CostCodeID);
                Params.put("Cost", this.Cost != null ? this.Cost : "");
                Params.put("UnitCost", this.UnitCost != null ? this.UnitCost : "");
                Params.put("Core", this.Core);
                Params.put("Warranty", this.Warranty);

                Call<JsonObject> call = null;
                if (this.IsToBeDeleted == true) {
                    // The delete request sends this whole object as its body, not the Params map
                    // built above.
                    call = RetrofitClient.GetInstance().WebServiceAPI.DeleteWorkOrderPart(this.WorkOrderID, this);
                } else {
                    if (this.WorkOrderPartID == null) {
                        // A new part is posted with WorkOrderPartID 0.
                        Params.put("WorkOrderPartID", 0);
                        call = RetrofitClient.GetInstance().WebServiceAPI.PostWorkOrderPart(WorkOrderID, Params);
                    } else {
                        if (this.WorkOrderPartID > 0) {
                            Params.put("WorkOrderPartID", WorkOrderPartID);
                            call = RetrofitClient.GetInstance().WebServiceAPI.PutWorkOrderPart(WorkOrderID, Params);
                        }
                    }
                }

                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // The failed call is cancelled before anything else is done with the
                        // failure.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPart", "Store() - onFailure():" + t.getLocalizedMessage() + t.getMessage() + Arrays.toString(t.getStackTrace()));
                        // A timeout is reported like any other failure and not resent. If the
                        // network has gone meanwhile, Store() runs again and now takes the offline
                        // branch, so the part is saved locally instead.
                        if (Global.NetWorkStatus) {
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } else {
                            OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                            Store();
                        }
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = null;
                            try {
                                object = new JSONObject(response.body().toString());
                                // Once the server accepts a part that also has a local row
                                // (AppWorkOrderPartID above 0), the local row is removed, so it is
                                // not sent again; a later List() caches the server copy.
                                if (Helper.IsResponseHasNoError(object) && AppWorkOrderPartID > 0) {
                                    DBHandler.Delete("WorkOrderPart", "AppWorkOrderPartID=?", new String[]{String.valueOf(AppWorkOrderPartID)});
                                }
                                // Success is reported with the server's JSON even when
                                // Helper.IsResponseHasNoError finds an error in it, so callers
                                // must check the response themselves.
                                CallBack.OnSuccess(object);
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPart", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                // An exception after parsing, such as from the delete or the
                                // callback, leaves object set and is only logged, so CallBack is
                                // not called a second time.
                                if (object == null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPart", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                if (object == null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else if (!Global.NetWorkStatus) {
                            // A non-success response received after the network dropped is not
                            // reported; the part is saved locally instead.
                            OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                            Store();
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                if (this.IsToBeDeleted == true) {
                    // A part the server never saw has nothing to delete remotely, so its local row
                    // is simply removed.
                    if (this.WorkOrderPartID == null)
                        DBHandler.Delete("WorkOrderPart", "AppWorkOrderPartID=?", new String[]{String.valueOf(AppWorkOrderPartID)});
                    else {
                        ContentValues content = new ContentValues();
                        // A part the server knows is kept but flagged, so a later sync can send
                        // the delete while ListFromDB() already hides it.
                        content.put("ModifiedOnLocal", true);
                        content.put("Deleted", true);
                        DBHandler.Update("WorkOrderPart", content, "WorkOrderPartID = ?",
                                new String[]{String.valueOf(WorkOrderPartID)});
                    }
                    JSONObject object = new JSONObject("{\"HasError\": false, \"Message\": \"Work order part deleted successfully\" }");
                    CallBack.OnSuccess(object);
                } else {
                    // All row fields are copied from this object, and ModifiedOnLocal marks the
                    // row for the next sync.
                    ContentValues content = Helper.GetContentValuesFromObject(this);
                    content.put("ModifiedOnLocal", true);
                    // A part without a local key is new on this device: it gets a key, which is
                    // also kept on the object, and is inserted; one with a key updates its
                    // existing row.
                    if (Helper.IsNullOrZero(this.AppWorkOrderPartID)) {
                        this.AppWorkOrderPartID = Helper.GetUniqueNumber();
                        content.put("AppWorkOrderPartID", this.AppWorkOrderPartID);
                        DBHandler.Insert("WorkOrderPart", content);
                    } else if (this.AppWorkOrderPartID > 0) {

                        DBHandler.Update("WorkOrderPart", content, "AppWorkOrderPartID = ?",
                                new String[]{String.valueOf(this.AppWorkOrderPartID)});
                    }

                    JSONObject object = new JSONObject("{\"HasError\": false, \"Message\": \"Work order part saved successfully\" }");
                    CallBack.OnSuccess(object);
                }
            }
        } catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPart", "Store():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }

    /**
     * Gson fills WorkOrderPartList from the "workOrderPartLists" key of the GetWorkOrderParts
     * response; it defaults to an empty list.
     */
    public class WorkOrderPartList {
        @Expose
        @SerializedName(value = "workOrderPartLists")
        public List<WorkOrderPart> WorkOrderPartList = new ArrayList<>();
    }
}
