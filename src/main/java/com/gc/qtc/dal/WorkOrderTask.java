/*
 * Acts as the data-access model for work-order tasks. One object holds the columns saved in the
 * local WorkOrderTask table (fields marked SQLFieldElement), the values sent to or read from the
 * web service (Expose), and the request values its methods read: WorkOrderID, AppWorkOrderID,
 * IsCache, IsToBeDeleted, OptionalErrorMessage and CallBack. List(Boolean) may first push locally
 * modified rows through SyncView and then calls List(), which downloads from the server when
 * Global.NetWorkStatus is true and otherwise reads the local table. Store writes locally through
 * StoreDataToDB first, then posts, puts or deletes online and copies the server ID back into the
 * task, part and time-entry rows. Results go to CallBack, except for Item and StoreDataToDB, which
 * return values.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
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
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.view.Sync.SyncView;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderTask extends BaseClass {

    /**
     * Local key of the row. StoreDataToDB assigns it when it is zero, and List() gives every
     * downloaded task a new one. WorkOrderPart rows (AppWorkOrderTaskID) and TimeEntry rows
     * (EntitySubID) point to a task by this key until Store replaces it with the server ID.
     */
    @SQLFieldElement
    public long AppWorkOrderTaskID;
    /**
     * Read from and written to the JSON key "ID", not "EntityName".
     */
    @SerializedName("ID")
    @Expose
    @SQLFieldElement
    public String EntityName;
    /**
     * Server ID. Store posts a new task when it is null and puts an update when it is above zero.
     * When it is zero or negative on a save, no request is made and CallBack gets "Retry".
     */
    @SQLFieldElement
    @Expose
    public Long WorkOrderTaskID;
    /**
     * Server ID of the parent work order. List() sends it to GetWorkOrderTasks, and when caching
     * it deletes and re-stamps the local rows by this value.
     */
    @SQLFieldElement
    @Expose
    public long WorkOrderID;

    /**
     * Local key of the parent work order. The offline queries in List() fall back to it when
     * WorkOrderID is zero. ListFromDB and UpdateTaskOrder select by it.
     */
    @SQLFieldElement
    public long AppWorkOrderID;

    @SQLFieldElement
    @Expose
    public Long ComponentID;
    @SQLFieldElement
    @Expose
    public String ComponentName;

    @SQLFieldElement
    @Expose
    public Long PMTasksInspectionTemplateID;

    @SQLFieldElement
    @Expose
    public Integer CostCodeID;
    @SQLFieldElement
    @Expose
    public String CostCodeNumber;
    @SQLFieldElement
    @Expose
    public String StatusCode;

    @SQLFieldElement
    @Expose
    public long PMPerformedTasksPMPerformedTaskID ;

    @SQLFieldElement
    @Expose
    public String CostCode;

    @SQLFieldElement
    @Expose
    public Integer RepairTypeID;
    @SQLFieldElement
    @Expose
    public String RepairType;
    @SQLFieldElement
    @Expose
    public String WorkOrderTaskStatusCode;

    @SQLFieldElement
    @Expose
    public String TaskDetails;
    @SQLFieldElement
    @Expose
    public Integer MechanicID;
    @SQLFieldElement
    @Expose
    public Integer EstimatedCost;
    @SQLFieldElement
    @Expose
    public int EstimatedTime;
    @SQLFieldElement
    @Expose
    public Double ActualCost;
    @SQLFieldElement
    @Expose
    public Integer ActualTime;
    @SQLFieldElement
    @Expose
    public String Status;
    /**
     * TaskDate, UserID, StartTime and EndTime are neither stored locally nor exposed to Gson.
     * Store still copies them into the request map, formatting TaskDate with the SQL date format.
     */
    public Date TaskDate;
    public int UserID;

    public String StartTime;

    public String EndTime;
    @SQLFieldElement
    @Expose
    public String Cause;

    @SQLFieldElement
    @Expose
    public String Resolution;
    /**
     * Gson accepts either "Order" or "TaskOrder" from JSON. List() sorts downloaded tasks by this
     * value. It has no SQLFieldElement; the local column that UpdateTaskOrder writes is TaskOrder.
     */
    @Expose
    @SerializedName(value = "Order", alternate = "TaskOrder")
    public int Order;
    @SQLFieldElement
    @Expose
    public String WorkOrderStatusDescription;
    @SQLFieldElement
    @Expose
    public String WorkOrderTaskStatusDescription;
    @SQLFieldElement
    @Expose
    public String PMID;
    @SQLFieldElement
    @Expose
    public Long PMPerformedID;
    /**
     * Filled from server JSON with photo IDs only. It is not saved to the local table.
     */
    @Expose
    public List<WorkOrderTaskPhotos> WorkOrderTaskPhotos = null;
    @SQLFieldElement
    @Expose
    public long InspectionPerformedID;
    /**
     * Images the user adds to the task. StoreDataToDB saves each one as an offline Attachments row
     * keyed by AppWorkOrderTaskID. After a successful server call, Store uploads them keyed by
     * WorkOrderTaskID. Each item needs a non-null ImageName and File, because both are
     * dereferenced.
     */
    public List<PhotoAttachments> TaskDefectAttachments = null;
    public Long PMPerformedTasksInspectionPerformedID;

    @SQLFieldElement
    @Expose
    public String WorkOrderNO;

    @Expose
    public List<InspectionAttachments> InspectionAttachments = null;

    /**
     * Holds only the server ID of one task photo, as Gson reads it from the WorkOrderTaskPhotos
     * array.
     */
    public class WorkOrderTaskPhotos{

        @Expose
        public Long WorkOrderTaskPhotoID;

    }
    /**
     * Holds only the server ID of one inspection attachment from the InspectionAttachments array.
     */
    public class InspectionAttachments{

        @Expose
        public Long InspectionAttachementID;

    }
    @SQLFieldElement
    public Date UpdatedOn;

    /**
     * Marks a row whose changes the server has not yet accepted. The soft-delete in StoreDataToDB
     * sets it, and Store clears it once the server returns an ID. When it is true on the object
     * used for listing, List() and ListFromDB return the pending rows instead of one work order's
     * tasks.
     */
    @SQLFieldElement
    public boolean ModifiedOnLocal;

    /**
     * Soft-delete flag, set only for tasks that already have a server ID. Normal list queries skip
     * rows where it is set, but the pending-row queries keep them so a sync can send the delete.
     */
    @SQLFieldElement
    public boolean Deleted;

    @SQLFieldElement
    public String Mechanic;

    /**
     * When online and asked to sync, sends this work order's locally modified tasks through
     * SyncView.SyncWorkOrderTask and starts the refresh List() from that callback's OnSuccess.
     * When no rows are pending, or sync is not requested, it calls List() directly. When offline,
     * it only reads local rows through ListFromDB. Exceptions are logged and CallBack is not
     * called.
     */
    @SuppressLint("Range")
    public void List(Boolean IsOfflineNeedToSync) {
        try {
            if(Global.NetWorkStatus){
                if(IsOfflineNeedToSync){
                    Cursor cur = DBHandler.OpenDatabase().rawQuery("SELECT * FROM WorkOrderTask WHERE ModifiedOnLocal= 1 AND WorkOrderID =" + this.WorkOrderID,null);
                    if(cur.getCount() >0) {
                        // The cursor rows are copied into objects here, so the list handed to the
                        // sync no longer depends on the cursor that is closed below.
                        List<WorkOrderTask> listItems = Helper.GetArrayListFromCursor(cur, WorkOrderTask.class);
                        ArrayList<WorkOrderTask> workOrderTaskIssues = new ArrayList<>(listItems);
                        SyncView syncView = new SyncView();
                        syncView.SyncWorkOrderTask(workOrderTaskIssues, new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject obj) {
                                List();
                            }
                        });
                        cur.close();
                        DBHandler.CloseDatabase();
                    }else{
                        // The cursor and database are closed before List() so they are not held
                        // open during the network request.
                        cur.close();
                        DBHandler.CloseDatabase();
                        List();
                    }
                }else{
                    List();
                }
            }else{
                ListFromDB();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTask", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * When online, it fetches the tasks for WorkOrderID asynchronously. It sorts them by Order
     * and, if IsCache is set, replaces the local rows of this work order before passing the list
     * to CallBack.OnSuccess. A null or empty list gives an empty list, an HTTP error gives
     * OnFailure with the error body, and a transport failure gives OnFailure with the throwable's
     * message. When offline, it reads the local table instead.
     */
    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                Call<WorkOrderTaskList> call = RetrofitClient.GetInstance().WebServiceAPI.GetWorkOrderTasks(this.WorkOrderID);
                call.enqueue(new Callback<WorkOrderTaskList>() {
                    @Override
                    public void onResponse(Call<WorkOrderTaskList> call, Response<WorkOrderTaskList> response) {
                        if (response.isSuccessful()) {
                            List<WorkOrderTask> lst = response.body().WorkOrderTaskList;
                            if (Helper.IsNotNullList(lst)) {
                                // Sorting is by ascending Order. For example, orders 3, 1, 2
                                // become 1, 2, 3. Collections.sort is stable, so tasks with equal
                                // Order keep their server order.
                                Collections.sort(lst, Comparator.comparing(item -> item.Order));
                                if (IsCache) {
                                    List<com.gc.qtc.dal.WorkOrderTask> workOrderTasks = lst;
                                    // Every local row with this WorkOrderID is removed first,
                                    // whatever its ModifiedOnLocal or Deleted flag. The table then
                                    // holds exactly the downloaded list for this work order.
                                    DBHandler.Delete("WorkOrderTask", "WorkOrderID=?", new String[]{String.valueOf(WorkOrderID)});
                                    ArrayList<ContentValues> contentValues = new ArrayList<>();
                                    for (com.gc.qtc.dal.WorkOrderTask item : workOrderTasks) {
                                        ContentValues values = Helper.GetContentValuesFromObject(item);
                                        // The parent keys come from this request object, not from
                                        // the downloaded item, so the new rows link to the local
                                        // work order the caller asked for.
                                        values.put("AppWorkOrderID",AppWorkOrderID );
                                        values.put("WorkOrderID",WorkOrderID );
                                        // The new key is also set on the item, so the objects
                                        // passed to OnSuccess carry the same AppWorkOrderTaskID as
                                        // their rows.
                                        item.AppWorkOrderTaskID = Helper.GetUniqueNumber();
                                        values.put("AppWorkOrderTaskID", item.AppWorkOrderTaskID);
                                        contentValues.add(values);
                                    }
                                    DBHandler.Insert("WorkOrderTask", contentValues);
                                    CallBack.OnSuccess(workOrderTasks);
                                } else {
                                    CallBack.OnSuccess(lst);
                                }
                            } else {
                                CallBack.OnSuccess(new ArrayList<>());
                            }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<WorkOrderTaskList> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                try {
                    ArrayList<WorkOrderTask> lst = new ArrayList<>();
                    // The query depends on this object. If ModifiedOnLocal is true, it returns
                    // every pending row across all work orders. Otherwise it returns non-deleted
                    // rows by WorkOrderID when that is nonzero, else by AppWorkOrderID. For
                    // example, WorkOrderID 0 and AppWorkOrderID 17 give "... Deleted=0 AND
                    // AppWorkOrderID=17".
                    Cursor cur = DBHandler.OpenDatabase().rawQuery(ModifiedOnLocal ?
                            "SELECT * FROM WorkOrderTask WHERE ModifiedOnLocal = 1"
                            : Helper.IsNotNullOrZero(this.WorkOrderID)
                            ? "SELECT * FROM WorkOrderTask WHERE Deleted=0 AND WorkOrderID=" + this.WorkOrderID :
                            "SELECT * FROM WorkOrderTask WHERE Deleted=0 AND AppWorkOrderID=" + this.AppWorkOrderID
                            , null);
                    if (cur.getCount() > 0) {
                        List<WorkOrderTask> listItems = Helper.GetArrayListFromCursor(cur, WorkOrderTask.class);
                        lst = new ArrayList<>(listItems);
                    }
                    cur.close();
                    DBHandler.CloseDatabase();
                    // No matching rows gives an empty list through OnSuccess, not a failure.
                    CallBack.OnSuccess(lst);
                } catch (Exception ex) {
                    // On an exception in the offline branch, the error is logged and CallBack is
                    // not called.
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasks", "ListFromDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasks", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Wrapper for the GetWorkOrderTasks response. Gson fills the list from the JSON key
     * "workOrderListss" exactly as written.
     */
    public class WorkOrderTaskList {
        @SerializedName("workOrderListss")
        @Expose
        public List<WorkOrderTask> WorkOrderTaskList = new ArrayList<>();
    }

    /**
     * Method to store data in local db
     */
    private Long StoreDataToDB(boolean hasInternet) {
        // Applies the change to the local database only and returns AppWorkOrderTaskID, which is
        // new if it was assigned here. There are three cases: deleting a task that never reached
        // the server (WorkOrderTaskID null), soft-deleting one that did, or inserting or updating
        // a saved task. The hasInternet flag only controls whether the save branch reports through
        // CallBack.
        try {
            if (IsToBeDeleted) {
                // A task without a server ID is removed outright. Parts that were never uploaded
                // (WorkOrderPartID 0 or NULL) are deleted with it. The steps below detach the
                // dependents that already exist on the server instead of deleting them.
                if (this.WorkOrderTaskID == null) {
                    DBHandler.Delete("WorkOrderTask", "AppWorkOrderTaskID=?", new String[]{String.valueOf(AppWorkOrderTaskID)});
                    DBHandler.Delete("WorkOrderPart", "AppWorkOrderTaskID=? AND WorkOrderPartID = 0", new String[]{String.valueOf(AppWorkOrderTaskID)});
                    DBHandler.Delete("WorkOrderPart", "AppWorkOrderTaskID=? AND WorkOrderPartID IS NULL ", new String[]{String.valueOf(AppWorkOrderTaskID)});

                    ContentValues value = new ContentValues();
                    value.put("WorkOrderDetailID" , 0);
                    value.put("AppWorkOrderTaskID" , 0);
                    value.put("TaskLine" , "");

                    // Parts already on the server stay, but lose their link to this task: the
                    // detail ID and local task key are set to 0 and TaskLine is cleared.
                    DBHandler.Update("WorkOrderPart" , value , "WorkOrderPartID > 0 AND AppWorkOrderTaskID = ?",new String[]{String.valueOf(this.AppWorkOrderTaskID)});

                    ContentValues timeEntryValue = new ContentValues();
                    timeEntryValue.put("EntitySubID" , 0);
                    timeEntryValue.put("TaskName" , 0);
                    // Uploaded time entries for module 'W' are unlinked by setting EntitySubID and
                    // TaskName to 0. Entries with a null or zero TimeEntryID are deleted next.
                    DBHandler.Update("TimeEntry" , timeEntryValue , "EntitySubID = ? AND ModuleName='W' AND TimeEntryID > 0",new String[]{String.valueOf(AppWorkOrderTaskID)});

                    DBHandler.Delete("TimeEntry", "EntitySubID=? AND TimeEntryID IS NULL AND ModuleName='W'", new String[]{String.valueOf(AppWorkOrderTaskID)});
                    DBHandler.Delete("TimeEntry", "EntitySubID=? AND TimeEntryID = 0 AND ModuleName='W'", new String[]{String.valueOf(AppWorkOrderTaskID)});

                    // This success is reported whether online or not. Store returns right after
                    // StoreDataToDB for this case, so no server call follows.
                    CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Work order task deleted successfully\" }"));
                } else {
                    // A task that exists on the server is only flagged Deleted and
                    // ModifiedOnLocal, so the row stays for a later sync to send the delete. Its
                    // parts (by WorkOrderDetailID) and 'W' time entries (by EntitySubID) are
                    // removed by the server ID.
                    ContentValues values = new ContentValues();
                    values.put("ModifiedOnLocal", true);
                    values.put("Deleted", true);
                    DBHandler.Update("WorkOrderTask", values, "WorkOrderTaskID = ?", new String[]{String.valueOf(this.WorkOrderTaskID)});
                    //Delete WorkOrderParts
                    DBHandler.Delete("WorkOrderPart", "WorkOrderDetailID=?", new String[]{String.valueOf(WorkOrderTaskID)});
                    DBHandler.Delete("TimeEntry", "EntitySubID=? AND ModuleName='W'", new String[]{String.valueOf(WorkOrderTaskID)});

                    // When online, the success or failure is reported later by Store from the
                    // server's answer. When offline, it is reported here.
                    if (!Global.NetWorkStatus) {
                        CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Work order task deleted successfully\" }"));
                    }
                }
            } else {
                // WorkOrderTaskID is put explicitly, so that column gets this object's value even
                // when it is null.
                ContentValues values = Helper.GetContentValuesFromObject(this);
                values.put("WorkOrderTaskID", this.WorkOrderTaskID);

                // The write depends on the keys. A zero local key means a new row: a key is
                // generated and the row inserted. Otherwise the row is updated by server ID when
                // known, else by local key. For example, AppWorkOrderTaskID 55 with
                // WorkOrderTaskID 9 updates WHERE WorkOrderTaskID=9.
                if(Helper.IsNullOrZero(this.AppWorkOrderTaskID)) {
                    this.AppWorkOrderTaskID = Helper.GetUniqueNumber();
                    values.put("AppWorkOrderTaskID", this.AppWorkOrderTaskID);
                    DBHandler.Insert("WorkOrderTask", values);
                }else if(Helper.IsNotNullOrZero(this.WorkOrderTaskID)){
                    DBHandler.Update("WorkOrderTask", values, "WorkOrderTaskID=" + this.WorkOrderTaskID, null);
                }else if(Helper.IsNotNullOrZero(this.AppWorkOrderTaskID)){
                    DBHandler.Update("WorkOrderTask", values, "AppWorkOrderTaskID='" + this.AppWorkOrderTaskID + "'", null);
                }

                // Parts linked by the local key take the task's current TaskDetails as their
                // TaskLine and are flagged as modified.
                ContentValues partValues = new ContentValues();
                partValues.put("TaskLine" , this.TaskDetails);
                partValues.put("ModifiedOnLocal" , true);
                DBHandler.Update("WorkOrderPart", partValues , "AppWorkOrderTaskID=?" , new String[]{String.valueOf(this.AppWorkOrderTaskID)});

                // Parts that point to the task only by server ID (WorkOrderDetailID) are also
                // given the local key, so later local-key updates reach them.
                if (Helper.IsNotNullOrZero(this.WorkOrderTaskID)){

                    ContentValues partValue = new ContentValues();
                    partValue.put("TaskLine" , this.TaskDetails);
                    partValue.put("AppWorkOrderTaskID" , this.AppWorkOrderTaskID);
                    partValue.put("ModifiedOnLocal" , true);
                    DBHandler.Update("WorkOrderPart", partValue, "WorkOrderDetailID=?", new String[]{String.valueOf(this.WorkOrderTaskID)});
                }
                List<PhotoAttachments> lstImg = TaskDefectAttachments;
                if (lstImg == null) {
                    lstImg = new ArrayList<>();
                }

                // Each image becomes a pending Attachments row, with SaveMode "Offline" and NoteID
                // set to the local key. An exception on one image is logged and the loop goes on
                // to the next.
                if (Helper.IsNotNullList(lstImg)) {
                    for (PhotoAttachments item : lstImg) {
                        String imageName = item.ImageName;
                        String[] split = imageName.split("\\.");

                        try {
                            Attachments attachment = new Attachments();
                            attachment.UserID = Global.UserDetails.UserID;
                            attachment.TaskID = 0;
                            attachment.NoteID = AppWorkOrderTaskID;
                            attachment.FileName = imageName;
                            // The file type is the text after the last dot, e.g. "photo.jpg"
                            // and "a.b.jpg" give "jpg".
                            attachment.FileType = split[split.length - 1];
                            // FileSize is the file length as text, and AttachmentFile is the
                            // File's string form.
                            attachment.FileSize = String.valueOf(item.File.length());
                            attachment.AttachmentFile = String.valueOf(item.File);
                            attachment.AttachmentType = Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType();
                            attachment.AttachmentIDUpdated = false;
                            attachment.AttachmentUploadStatus = 0;
                            attachment.SaveMode = "Offline";
                            attachment.Deleted = 0;
                            attachment.UpdatedOn = new Date();
                            attachment.CompanyID = Global.UserDetails.CompanyID;
                            attachment.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();
                            attachment.StoreToLocalDB();
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTask", "SavePhotoAttachments():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }
                }
                // The save callback fires only when hasInternet is false. A non-empty
                // OptionalErrorMessage replaces the normal success text and adds "ID": 0.
                if (CallBack != null && !hasInternet) {
                    if (OptionalErrorMessage.isEmpty())
                        CallBack.OnSuccess(new JSONObject("{\"HasError\": false, \"Message\": \"Work order task saved successfully\" }"));
                    else
                        CallBack.OnSuccess(new JSONObject("{\"HasError\": false,\"ID\": 0,  \"Message\": \"" + OptionalErrorMessage + "\" }"));
                }
            }
        } catch (Exception e) {
            // On an exception the error is logged and CallBack is not called. The method still
            // returns AppWorkOrderTaskID, which may already be newly assigned.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTask", "StoreDataToDB():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return this.AppWorkOrderTaskID;
    }

    /**
     * Renumbers the TaskOrder column 1..n for all rows of one local work order, in ascending
     * AppWorkOrderTaskID order. For example, keys 900, 850, 870 get 850→1, 870→2, 900→3. There is
     * no Deleted filter, so soft-deleted rows are numbered too. Each row is updated while the
     * cursor is still open.
     */
    @SuppressLint("Range")
    public static void UpdateTaskOrder(Long AppWorkOrderID) {
        try {

            Cursor cur = DBHandler.OpenDatabase().rawQuery("SELECT * FROM WorkOrderTask WHERE AppWorkOrderID=" + AppWorkOrderID + " ORDER BY  AppWorkOrderTaskID ASC" , null);
            if (cur.getCount() > 0) {
                if (cur.moveToFirst()) {
                    int i=0 ;
                    do{
                        ContentValues contentValues = new ContentValues();
                        // The counter is incremented before use, so the first row gets 1, not 0.
                        i++;
                        contentValues.put("TaskOrder", i);
                        DBHandler.Update("WorkOrderTask", contentValues, "AppWorkOrderTaskID = ?", new String[]{String.valueOf(cur.getLong(cur.getColumnIndex("AppWorkOrderTaskID")))});
                    } while(cur.moveToNext());
                }
            }
            cur.close();
            DBHandler.CloseDatabase();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasks", "UpdateTaskOrder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Method to update task Order id to api
     */
    public void ChangeTaskOrder(Long workOrderId, String taskOrderId) {
        // Sends the new task order to the server only; no local row is changed. When offline, it
        // fails at once through CallBack.OnFailure with the offline message. On success the Gson
        // body is re-parsed into an org.json JSONObject from its string form. A parse error there
        // is logged and CallBack is not called.
        try {
            if (Global.NetWorkStatus) {
                Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostWorkOrderTaskChangeOrder(workOrderId, taskOrderId);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                CallBack.OnSuccess(new JSONObject(response.body().toString()));
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTask", "ChangeTaskOrder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTask", "ChangeTaskOrder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Empties the whole WorkOrderTask table for every work order. WorkOrderPart and TimeEntry rows
     * are left untouched.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("WorkOrderTask");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTask", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Looks up a row by local key. If no row matches, it returns a new, empty WorkOrderTask, not
     * null. It returns null only when an exception is caught. If several rows share the key, the
     * first one read is returned.
     */
    @SuppressLint("Range")
    public WorkOrderTask Item(Long AppWorkOrderTaskID) {
        WorkOrderTask objWorkOrderTask = new WorkOrderTask();
        try {
            Cursor cur = DBHandler.OpenDatabase().rawQuery("SELECT * FROM WorkOrderTask WHERE AppWorkOrderTaskID= ?", new String[]{String.valueOf(AppWorkOrderTaskID)});
            if (cur.getCount() > 0) {
                List<WorkOrderTask> lst = Helper.GetArrayListFromCursor(cur, WorkOrderTask.class);
                objWorkOrderTask = lst.get(0);
            }
            cur.close();
            DBHandler.CloseDatabase();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTask", "Item(AppWorkOrderTaskID):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
        return objWorkOrderTask;
    }

    /**
     * Reads local rows only and passes them to CallBack.OnSuccess, with an empty list when none
     * match. If this object's ModifiedOnLocal is true, it returns pending rows whose work order
     * has a server ID (WorkOrderID > 0), soft-deleted ones included. Otherwise it returns
     * non-deleted rows of AppWorkOrderID. Unlike the offline branch of List(), it never selects by
     * WorkOrderID.
     */
    @SuppressLint("Range")
    public void ListFromDB() {
        try {
            ArrayList<WorkOrderTask> lst = new ArrayList<>();
            Cursor cur = DBHandler.OpenDatabase().rawQuery(ModifiedOnLocal ?
                    "SELECT * FROM WorkOrderTask WHERE ModifiedOnLocal = 1 AND WorkOrderID > 0" :
                    "SELECT * FROM WorkOrderTask WHERE Deleted=0 AND AppWorkOrderID=" + this.AppWorkOrderID
                    , null);
            if (cur.getCount() > 0) {
                List<WorkOrderTask> listItems = Helper.GetArrayListFromCursor(cur, WorkOrderTask.class);
                lst = new ArrayList<>(listItems);
            }
            cur.close();
            DBHandler.CloseDatabase();
            CallBack.OnSuccess(lst);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasks", "ListFromDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Saves or deletes the task locally first and then, when online, mirrors the change on the
     * server. The server response drives the CallBack result. When offline, it stops after the
     * local write, and StoreDataToDB reports the result.
     */
    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                // Passing true keeps StoreDataToDB from reporting a save, so the caller hears
                // once, after the server answers. The returned local key is kept for relinking
                // rows in the response handler.
                AppWorkOrderTaskID = StoreDataToDB(true);
                // A task that never had a server ID has nothing to delete remotely. The local
                // delete has already reported success.
                if (IsToBeDeleted && this.WorkOrderTaskID == null) {
                    return;
                }
                Call<JsonObject> call = null;
                if (IsToBeDeleted) {
                    call = RetrofitClient.GetInstance().WebServiceAPI.DeleteWorkOrderTask(this);
                } else {
                    // Only these fields are sent. Others, such as ComponentName, CostCode or the
                    // status descriptions, stay local.
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    map.put("WorkOrderTaskID", this.WorkOrderTaskID);
                    map.put("WorkOrderID", this.WorkOrderID);
                    map.put("ComponentID", this.ComponentID);
                    map.put("CostCodeID", this.CostCodeID);
                    map.put("RepairTypeID", this.RepairTypeID);
                    map.put("TaskDetails", this.TaskDetails);
                    map.put("MechanicID", this.MechanicID);
                    map.put("EstimatedCost", this.EstimatedCost);
                    map.put("EstimatedTime", this.EstimatedTime);
                    map.put("ActualCost", this.ActualCost);
                    map.put("ActualTime", this.ActualTime);
                    map.put("Status", this.Status);
                    map.put("UserID", this.UserID);
                    map.put("PMPerformedID", this.PMPerformedID);
                    map.put("PMID", this.PMID);
                    map.put("Order", this.Order);
                    map.put("TaskDate", Helper.ConvertDateFormat(this.TaskDate, Constants.DateFormats.SqlDate.GetDateFormat()));
                    map.put("StartTime", this.StartTime);
                    map.put("EndTime", this.EndTime);
                    map.put("Cause", this.Cause);
                    map.put("Resolution", this.Resolution);

                    if (this.WorkOrderTaskID == null) {
                        call = RetrofitClient.GetInstance().WebServiceAPI.PostWorkOrderTask(map);
                    } else if (this.WorkOrderTaskID > 0) {
                        call = RetrofitClient.GetInstance().WebServiceAPI.PutWorkOrderTask(map);
                    }
                }
                if (call != null) {
                    call.enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                try {
                                    JSONObject res = new JSONObject(response.body().toString());
                                    List<PhotoAttachments> lstImg = TaskDefectAttachments;
                                    if (lstImg == null) {
                                        lstImg = new ArrayList<>();
                                    }
                                    // The server ID is taken only when the response has no error
                                    // and contains WorkOrderTaskID, and only if the task had none
                                    // yet. For example, a null ID with response
                                    // {"WorkOrderTaskID": 42} becomes 42, while an existing 9
                                    // stays 9.
                                    if (Helper.IsResponseHasNoError(res) && res.has("WorkOrderTaskID")) {
                                        WorkOrderTaskID = Helper.IsNullOrZero(WorkOrderTaskID) && res.has("WorkOrderTaskID")
                                                ? res.getLong("WorkOrderTaskID") : WorkOrderTaskID.longValue();
                                    }
                                    if (Helper.IsNotNullOrZero(AppWorkOrderTaskID)) {
                                        // For a confirmed delete, the soft-deleted row and any
                                        // dependents that never reached the server are removed
                                        // locally.
                                        if (IsToBeDeleted) {
                                            DBHandler.Delete("WorkOrderTask", "AppWorkOrderTaskID=?", new String[]{String.valueOf(AppWorkOrderTaskID)});
                                            DBHandler.Delete("TimeEntry", "EntitySubID=? AND TimeEntryID IS NULL AND ModuleName='W'", new String[]{String.valueOf(AppWorkOrderTaskID)});
                                            DBHandler.Delete("TimeEntry", "EntitySubID=? AND TimeEntryID = 0 AND ModuleName='W'", new String[]{String.valueOf(AppWorkOrderTaskID)});
                                            DBHandler.Delete("WorkOrderPart", "AppWorkOrderTaskID=? AND WorkOrderPartID = 0", new String[]{String.valueOf(AppWorkOrderTaskID)});
                                            DBHandler.Delete("WorkOrderPart", "AppWorkOrderTaskID=? AND WorkOrderPartID IS NULL ", new String[]{String.valueOf(AppWorkOrderTaskID)});
                                        }
                                        // Once the server ID is known, the row is stamped with it
                                        // and its pending flag cleared. Parts and 'W' time entries
                                        // still holding the local key get the server ID. For a
                                        // delete the task row is already gone, so only those
                                        // dependents change.
                                        if (Helper.IsNotNullOrZero(WorkOrderTaskID)) {
                                            ContentValues cv = new ContentValues();
                                            cv.put("WorkOrderTaskID", WorkOrderTaskID);
                                            cv.put("ModifiedOnLocal", false);
                                            DBHandler.Update("WorkOrderTask", cv, "AppWorkOrderTaskID = ?", new String[]{String.valueOf(AppWorkOrderTaskID)});

                                            ContentValues partValues = new ContentValues();
                                            partValues.put("WorkOrderDetailID" , WorkOrderTaskID);
                                            DBHandler.Update("WorkOrderPart" , partValues , "AppWorkOrderTaskID=?",new String[]{String.valueOf(AppWorkOrderTaskID)});

                                            ContentValues timeValues = new ContentValues();
                                            timeValues.put("EntitySubID" , WorkOrderTaskID);
                                            DBHandler.Update("TimeEntry" , timeValues , "ModuleName='W' AND EntitySubID=?",new String[]{String.valueOf(AppWorkOrderTaskID)});
                                        }
                                    }

                                    // Photos are uploaded only when a server ID exists. The caller
                                    // then gets the original server response res after the upload
                                    // succeeds, or the upload's error message. Without photos or a
                                    // server ID, res is passed straight away.
                                    if (Helper.IsNotNullList(lstImg) && Helper.IsNotNullOrZero(WorkOrderTaskID)) {
                                        ArrayList<Attachments> lstAttach = new ArrayList<>();
                                        for (PhotoAttachments item : lstImg) {
                                            String imageName = item.ImageName;
                                            String[] split = imageName.split("\\.");
                                            Attachments attachment = new Attachments();
                                            attachment.UserID = Global.UserDetails.UserID;
                                            attachment.TaskID = 0;
                                            attachment.NoteID = WorkOrderTaskID;
                                            attachment.FileName = imageName;
                                            attachment.FileType = split[split.length - 1];
                                            attachment.FileSize = String.valueOf(item.File.length());
                                            attachment.AttachmentFile = String.valueOf(item.File);
                                            attachment.AttachmentType = Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType();
                                            attachment.AttachmentIDUpdated = false;
                                            attachment.AttachmentUploadStatus = 0;
                                            attachment.SaveMode = "Online";
                                            attachment.Deleted = 0;
                                            attachment.UpdatedOn = new Date();
                                            attachment.CompanyID = Global.UserDetails.CompanyID;
                                            attachment.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();
                                            lstAttach.add(attachment);
                                        }

                                        Attachments obj = new Attachments();
                                        obj.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnFailure(String ErrorMessage) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "LogBook", "Upload Attachments():" + ErrorMessage);
                                                CallBack.OnFailure(ErrorMessage);
                                            }

                                            @Override
                                            public void OnSuccess(JSONObject obj) {
                                                CallBack.OnSuccess(res);
                                            }
                                        };
                                        obj.SaveAttachments(lstAttach);
                                    } else {
                                        CallBack.OnSuccess(res);
                                    }

                                } catch (JSONException e) {
                                    // Parse or processing errors in the response are logged only,
                                    // and CallBack is not called.
                                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTask", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

                                } catch (Exception e) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTask", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

                                }
                            } else {
                                // If an HTTP error arrives after the device has gone offline, the
                                // OfflineAndCache message is set and Store runs again. That run
                                // takes the offline path, so StoreDataToDB reports success with
                                // that message and "ID": 0. While still online, the error body
                                // goes to OnFailure.
                                if (!Global.NetWorkStatus) {
                                    OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                                    Store();
                                } else {
                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // A transport failure is handled like an HTTP error: it falls back to
                            // the offline save when the network is gone, else reports the generic
                            // web-service error message.
                            call.cancel();
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTask", "Store() - onFailure():" + t.getLocalizedMessage() + t.getMessage() + Arrays.toString(t.getStackTrace()));
                            if (!Global.NetWorkStatus) {
                                OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
                                Store();
                            } else {
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        }
                    });
                } else {
                    // Reached only for a save whose WorkOrderTaskID is zero or negative, since no
                    // request is built for it.
                    CallBack.OnSuccess("Retry");
                }
            } else {
                // With hasInternet false, StoreDataToDB reports the result itself, including a
                // save.
                StoreDataToDB(false);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTask", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns Order, the value List() sorts downloaded tasks by.
     */
    public int getTaskOrder() {
        return Order;
    }

    /**
     * The task's text form is its TaskDetails, which is null when no details are set.
     */
    @Override
    public String toString() {
        return TaskDetails;
    }
}
