/*
 * Keeps timesheet expenses in a local SQLite table named Expense and in step with a web service.
 * Global.NetWorkStatus picks between network and local work. Reads enter through List(Boolean):
 * online, a timesheet with locally flagged rows is first handed to SyncView.SyncTimeSheetExpenses,
 * and List() then fetches the server copy, caching it when IsCache is set; offline, rows come from
 * ListFromDB. Writes enter through Store: it writes locally through StoreDataToDB and, when
 * online, then posts, puts or deletes on the server and reconciles the row and its attachment
 * notes on success. Results reach the caller only through the inherited CallBack, which must be
 * set beforehand.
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
import com.gc.qtc.model.PhotoAttachments;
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

/**
 * Callers must run on API level 24 or higher; ListFromDB uses List.forEach with a lambda.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class Expense extends BaseClass {
    /**
     * Local row key made by Helper.GetUniqueNumber when a row is first inserted. It stays 0 on an
     * object that was never stored locally. Item falls back to it when no ExpenseID matches.
     */
    public long AppExpenseID;
    /**
     * ExpenseID is the server key; null or 0 means the server has not created the expense yet.
     * TimesheetID is the server timesheet and AppTimeSheetID the local one; ListFromDB filters on
     * either, depending on the case.
     */
    @SQLFieldElement
    @Expose
    public Long ExpenseID, TimesheetID, AppTimeSheetID;
    /**
     * Not in columnList, so rows read back never carry it. ListFromDB copies TimesheetID into it,
     * and Store sends TimesheetID under this key.
     */
    @Expose
    public Long EntityID;
    @SQLFieldElement
    @Expose
    public String ExpensedOnF, Description, Approved, ApprovedBy;
    /**
     * Every write replaces the reflected value of these dates with the string from
     * Helper.ConvertDateFormat, so the table holds formatted text.
     */
    @SQLFieldElement
    @Expose
    public Date ExpensedOn, ApprovedOn;
    @SQLFieldElement
    @Expose
    public Double Amount;
    @SQLFieldElement
    @Expose
    public Integer CostCodeID;

    @SQLFieldElement
    @Expose
    public String ExpenseBy;

    /**
     * Photos picked for this expense. The Expense table does not hold them. StoreDataToDB saves
     * each one as an offline note, and Store uploads each one after the server accepts the
     * expense.
     */
    public List<PhotoAttachments> Attachments;
    /**
     * Always null after construction; nothing here reads or fills it.
     */
    public List<ExpenseAttachment> ExpenseAttachments;

    @SQLFieldElement
    @Expose
    public Long EquipmentID;
    @SQLFieldElement
    @Expose
    public Integer EquipmentCostCodeID, GeoFenceID, PhaseCodeID;
    @SQLFieldElement
    @Expose
    public Long WorkOrderID;
    @SQLFieldElement
    @Expose
    public Integer WorkOrderTaskID;
    /**
     * ModifiedOnLocal is set on every local write and cleared once the server accepts the change.
     * Deleted marks a soft delete of a row the server already knows.
     */
    @SQLFieldElement
    @Expose
    public boolean ModifiedOnLocal, Deleted;
    @SQLFieldElement
    @Expose
    public Integer UpdatedBy;

    /**
     * Gson shape of the GetExpenses response, with the expense array under the key "Expense".
     */
    public class ExpenseList {
        @Expose
        @SerializedName("Expense")
        public List<Expense> ExpenseList = new ArrayList<>();
    }

    /**
     * Fixed column list used by Item and ListFromDB. EntityID is not in it, so ListFromDB rebuilds
     * that field after reading.
     */
    String columnList;

    /**
     * Passing false, or being offline, skips the network and hands ListFromDB's result straight to
     * CallBack. That result is null if the local read failed.
     */
    @SuppressLint("Range")
    public void List(Boolean isPullFromWs) {
        try {
            if (Global.NetWorkStatus && isPullFromWs) {
                // Counts rows of this server timesheet that still carry local changes, to decide
                // whether they must go out before the server copy is fetched.
                Cursor cursor = DBHandler.OpenDatabase().rawQuery("SELECT * FROM Expense WHERE ModifiedOnLocal= 1 AND TimesheetID = " + this.TimesheetID, null);
                if (cursor.getCount() > 0) {
                    SyncView service = new SyncView();
                    // The sync runs asynchronously. Only OnSuccess is overridden here, so List()
                    // runs only after the sync reports success.
                    service.SyncTimeSheetExpenses(new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject response) {
                            List();
                        }
                    }, this.TimesheetID);
                    // The cursor and database are closed right after the sync is started, not when
                    // it finishes.
                    cursor.close();
                    DBHandler.CloseDatabase();
                } else {
                    cursor.close();
                    DBHandler.CloseDatabase();
                    // Nothing is pending, so the server copy is fetched straight away.
                    List();
                }
            } else {
                CallBack.OnSuccess(ListFromDB());
            }
        } catch (Exception ex) {
            // Exceptions here are only logged; CallBack is not called, so the caller gets no
            // answer.
            Helper.WriteToLog(Constants.AlertType.Error, "Expense", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Fetches this timesheet's expenses from the server. When offline it does nothing and never
     * calls CallBack.
     */
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetExpenses(this.TimesheetID).enqueue(new Callback<ExpenseList>() {
                    @Override
                    public void onFailure(Call<ExpenseList> call, Throwable t) {
                        // After cancelling and logging, the caller gets the generic web-service
                        // error text, not the throwable's message.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "Expense", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @SuppressLint("Range")
                    @Override
                    public void onResponse(Call<ExpenseList> call, Response<ExpenseList> response) {
                        // An empty or null list reports an empty result, and any cached rows for
                        // the timesheet are left as they were. Only a non-empty list replaces
                        // them.
                        if (response.isSuccessful()) {
                            List<Expense> list = response.body().ExpenseList;
                            if (Helper.IsNotNullList(list)) {
                                // IsCache is inherited. When it is false, the server list is
                                // passed on and the local table is not touched.
                                if (IsCache) {
                                    //delete all the previous offline stored items
                                    DBHandler.Delete("Expense", "TimesheetID=?", new String[]{String.valueOf(TimesheetID)});
                                    ArrayList<ContentValues> valueList = new ArrayList<>();
                                    for (Expense item : list) {
                                        ContentValues values = Helper.GetContentValuesFromObject(item);
                                        // Each row is tied to this object's TimesheetID and
                                        // AppTimeSheetID, whatever the item carries, so a later
                                        // ListFromDB by AppTimeSheetID finds the downloaded rows.
                                        values.put("TimesheetID", TimesheetID);
                                        values.put("AppTimeSheetID", AppTimeSheetID);
                                        values.put("ExpensedOn", Helper.ConvertDateFormat(item.ExpensedOn));
                                        values.put("ApprovedOn", Helper.ConvertDateFormat(item.ApprovedOn));
                                        // Every download makes new local keys, so a row's
                                        // AppExpenseID is not kept across refreshes. The key is
                                        // also set on the returned item, so the caller sees the
                                        // same value that was stored.
                                        item.AppExpenseID = Helper.GetUniqueNumber();
                                        values.put("AppExpenseID", item.AppExpenseID);
                                        valueList.add(values);
                                    }
                                    DBHandler.Insert("Expense", valueList);
                                    // The caller is notified before the database is closed.
                                    CallBack.OnSuccess(list);
                                    DBHandler.CloseDatabase();
                                } else {
                                    CallBack.OnSuccess(list);
                                }
                            } else {
                                CallBack.OnSuccess(new ArrayList<>());
                            }
                        } else {
                            // A non-2xx reply reports the error body text as the failure.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Expense", "List() - onFailure():" + ex.getMessage() + " -- " + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Most references start as 0, 0L, empty strings or false, so the null-or-zero checks and the
     * Store request map treat a fresh object as new. ExpenseID, CostCodeID, ExpensedOn and
     * ApprovedOn stay null, and AppExpenseID starts at 0.
     */
    public Expense() {
        this.TimesheetID = 0L;
        this.EntityID = 0L;
        this.AppTimeSheetID = 0L;
        this.ExpensedOnF = "";
        this.Description = "";
        this.Approved = "";
        this.ApprovedBy = "";
        this.Amount = 0D;
        this.ExpenseBy = "";
        this.ExpenseAttachments = null;
        this.EquipmentID =0L;
        this.EquipmentCostCodeID=0;
        this.GeoFenceID=0;
        this.PhaseCodeID=0;
        this.WorkOrderID=0L;
        this.WorkOrderTaskID=0;
        this.ModifiedOnLocal=false;
        this.Deleted=false;
        this.UpdatedBy=0;
        this.columnList = "AppExpenseID, TimesheetID, ExpenseID, AppTimeSheetID, ExpensedOn, ExpensedOnF, Description, Approved, ApprovedOn, ApprovedBy, Amount, CostCodeID, ExpenseBy, EquipmentID, EquipmentCostCodeID, GeoFenceID, PhaseCodeID, WorkOrderID, WorkOrderTaskID, ModifiedOnLocal, Deleted, UpdatedBy ";
    }

    /**
     * Writes, soft-deletes or removes this expense in the local table and returns its
     * AppExpenseID. With isCache true it stays silent, leaving Store's network callback as the
     * only answer; with false it reports a local success message itself.
     */
    private long StoreDataToDB(boolean isCache) {
        try {
            List<PhotoAttachments> photoAttachmentsList;
            photoAttachmentsList = Attachments;
            if (IsToBeDeleted) {
                // A row the server never saw is removed outright, keyed on AppExpenseID.
                if (Helper.IsNullOrZero(this.ExpenseID)) {
                    DBHandler.Delete("Expense", "AppExpenseID=?", new String[]{String.valueOf(this.AppExpenseID)});
                    if (CallBack != null && !isCache)
                        CallBack.OnSuccess(new JSONObject("{\"HasError\": false,\"ID\": 0, " + " \"Message\": \"Expense deleted successfully\" }"));
                } else {
                    // A row the server knows is kept, marked Deleted and ModifiedOnLocal, so it
                    // stays in the pending set. ListFromDB's first query hides it because it
                    // filters Deleted = 0.
                    if (Helper.IsNotNullOrZero(this.ExpenseID)) {
                        ContentValues values = new ContentValues();
                        values.put("ModifiedOnLocal", true);
                        values.put("Deleted", true);
                        values.put("UpdatedBy", this.UpdatedBy);
                        DBHandler.Update("Expense", values, "ExpenseID = ?", new String[]{String.valueOf(this.ExpenseID)});

                        if (CallBack != null && !isCache)
                            CallBack.OnSuccess(new JSONObject("{\"HasError\": false,\"ID\": 0, " + " \"Message\": \"Expense deleted successfully\" }"));
                    }
                }
            } else {

                // Reflected values are taken first, then the dates are overwritten with formatted
                // strings and the row is flagged as changed.
                ContentValues values = Helper.GetContentValuesFromObject(this);
                values.put("ExpensedOn", Helper.ConvertDateFormat(this.ExpensedOn));
                values.put("ApprovedOn", Helper.ConvertDateFormat(this.ApprovedOn));
                values.put("ModifiedOnLocal", true);
                // The key picks the path. Both IDs zero inserts with a new AppExpenseID. Otherwise
                // a row with ExpenseID 57 updates WHERE ExpenseID = 57, and a row with ExpenseID
                // null and AppExpenseID 900 updates WHERE AppExpenseID = 900.
                if (Helper.IsNullOrZero(this.ExpenseID) && Helper.IsNullOrZero(this.AppExpenseID)) {
                    this.AppExpenseID = Helper.GetUniqueNumber();
                    values.put("AppExpenseID", this.AppExpenseID);
                    DBHandler.Insert("Expense", values);
                } else if (Helper.IsNotNullOrZero(this.ExpenseID))
                    DBHandler.Update("Expense", values, "ExpenseID = ?", new String[]{String.valueOf(this.ExpenseID)});

                else if (Helper.IsNotNullOrZero(this.AppExpenseID))
                    DBHandler.Update("Expense", values, "AppExpenseID = ?", new String[]{String.valueOf(this.AppExpenseID)});

                // Attachments are saved after the row, so AppExpenseID is set by now. Each note's
                // NoteID holds that local key until Store's success path rewrites it to the server
                // ExpenseID.
                if (Helper.IsNotNullList(photoAttachmentsList)) {
                    for (PhotoAttachments attachment : photoAttachmentsList) {
                        String imageName = attachment.ImageName;
                        String[] tokens = imageName.split("\\.");
                        try {
                            Attachments notes = new Attachments();
                            notes.UserID = Global.UserDetails.UserID;
                            notes.TaskID = 0;
                            notes.NoteID = this.AppExpenseID;
                            notes.FileName = imageName;
                            // This is the last dot-separated piece of the name, so "photo.jpg"
                            // and "a.b.jpg" give "jpg". A name without a dot throws here. Only that
                            // attachment is logged and skipped.
                            notes.FileType = tokens[Math.max(1, tokens.length - 1)];
                            // The size is the file length in bytes, stored as text.
                            notes.FileSize = String.valueOf(attachment.File.length());
                            notes.AttachmentFile = String.valueOf(attachment.File);
                            notes.AttachmentType = Constants.AttachmentType.Expense.GetAttachmentType();
                            notes.AttachmentIDUpdated = false;
                            notes.AttachmentUploadStatus = 0;
                            // Marks the note as saved while offline, unlike the "Online" notes
                            // that Store uploads after a server success.
                            notes.SaveMode = "Offline";
                            notes.Deleted = 0;
                            notes.UpdatedOn = new Date();
                            notes.CompanyID = Global.UserDetails.CompanyID;
                            notes.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();
                            notes.StoreToLocalDB();
                        } catch (Exception ex) {
                            // A failure on one attachment is logged and the loop goes on with the
                            // next.
                            Helper.WriteToLog(Constants.AlertType.Error, "Expense", "Attachment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                }

                if (CallBack != null && !isCache)
                    CallBack.OnSuccess(new JSONObject("{\"HasError\": false,\"ID\": 0, " + " \"Message\": \"Expense saved successfully\" }"));
            }
        } catch (Exception ex) {
            // After an error the method still returns the current AppExpenseID. That value is 0 if
            // no key was made before the failure.
            Helper.WriteToLog(Constants.AlertType.Error, "Expense", "StoreDataToDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Store keeps this value as its local key for reconciling the row after the server
        // replies.
        return this.AppExpenseID;
    }

    /**
     * Empties the whole Expense table across all timesheets, including rows with unsent changes.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("Expense");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Expense", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Looks the id up first as a server ExpenseID, then as a local AppExpenseID, skipping
     * soft-deleted rows. A server match wins: Item(57) returns the row whose ExpenseID is 57 even
     * if another row has AppExpenseID 57. Returns null when neither matches or on error.
     */
    @SuppressLint("Range")
    public Expense Item(Long id) {
        try {
            Expense mdl = new Expense();
            SQLiteDatabase database = DBHandler.OpenDatabase();
            Cursor c = database.rawQuery("SELECT " + columnList + " FROM Expense WHERE Deleted=0 AND ExpenseID=? LIMIT 1", new String[]{String.valueOf(id)});
            if (c.getCount() == 0) {
                c.close();
                c = database.rawQuery("SELECT " + columnList + " FROM Expense WHERE Deleted=0 AND AppExpenseID=? LIMIT 1", new String[]{String.valueOf(id)});
            }
            if (c.getCount() > 0) {
                //Inflate the object with the data retrieved
                mdl = Helper.GetArrayListFromCursor(c, Expense.class).get(0);
                c.close();
                // The database is closed on both branches before returning.
                DBHandler.CloseDatabase();
            } else {
                c.close();
                DBHandler.CloseDatabase();
                mdl = null;
            }

            return mdl;

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Expense", "List(ExpenseID):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * This object's flags pick the filter. With Deleted false and AppTimeSheetID 12, it returns
     * all live rows of local timesheet 12. With Deleted true, ModifiedOnLocal true and
     * AppTimeSheetID 12, it returns every pending row of timesheet 12, soft-deleted ones included.
     * Otherwise it returns pending rows of every timesheet with a server TimesheetID above 0.
     */
    @SuppressLint("Range")
    public List<Expense> ListFromDB() {
        try {
            ArrayList<Expense> list = new ArrayList<>();
            Cursor c;
            SQLiteDatabase database = DBHandler.OpenDatabase();
            if (!this.Deleted && Helper.IsNotNullOrZero(this.AppTimeSheetID))
                c = database.rawQuery("SELECT " + columnList + " FROM Expense WHERE Deleted = 0 AND AppTimeSheetID=" + this.AppTimeSheetID, null);
            else if (this.ModifiedOnLocal && Helper.IsNotNullOrZero(this.AppTimeSheetID))
                c = database.rawQuery("SELECT " + columnList + " FROM Expense WHERE ModifiedOnLocal = 1 AND AppTimeSheetID=" + this.AppTimeSheetID, null);
            else
                c = database.rawQuery("SELECT " + columnList + " FROM Expense WHERE ModifiedOnLocal = 1 AND TimesheetID > 0", null);
            if (c.getCount() > 0) {
                List rows = Helper.GetArrayListFromCursor(c, Expense.class);
                list = new ArrayList<Expense>(rows);
                // EntityID is not selected, so it is rebuilt from TimesheetID. IsToBeDeleted
                // mirrors Deleted, so passing a soft-deleted row back to Store sends a server
                // delete.
                list.forEach(expense -> {
                    expense.EntityID = expense.TimesheetID == null ? null : expense.TimesheetID;
                    expense.IsToBeDeleted = expense.Deleted;
                });
            }
            c.close();
            DBHandler.CloseDatabase();

            return list;

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Expense", "ListFromDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
        // Null signals a failed read, which differs from an empty list for no matching rows.
        return null;
    }

    /**
     * Saves or deletes this expense. Online, it writes the row locally without a callback, sends
     * it, and reconciles the local row from the reply. Offline, it only writes locally, and
     * StoreDataToDB reports success.
     */
    public void Store() {
        try {
            Call<JsonObject> call = null;
            List<PhotoAttachments> photoAttachmentsList = Attachments;
            if (Global.NetWorkStatus) {
                // A delete of a row that already has a local key skips the local write. That row
                // then stays until the server confirms and the response handler removes it.
                if (Helper.IsNullOrZero(this.AppExpenseID) || !IsToBeDeleted)
                    this.AppExpenseID = this.StoreDataToDB(true);

                if (IsToBeDeleted) {
                    // A delete sends the whole object, while a save sends only the map built
                    // below.
                    call = RetrofitClient.GetInstance().WebServiceAPI.DeleteExpense(this);
                } else {
                    // The request body is built by hand. EntityID repeats TimesheetID with
                    // EntityType "T", ExpenseID is 0 when unset, optional IDs of 0 go as null, and
                    // ExpensedOn is formatted while ApprovedOn goes as a Date.
                    ArrayMap<String, Object> expenseMap = new ArrayMap<>();
                    expenseMap.put("TimesheetID", this.TimesheetID);
                    expenseMap.put("ExpenseID", Helper.IsNullOrZero(this.ExpenseID) ? 0L : this.ExpenseID);
                    expenseMap.put("EntityID", this.TimesheetID);
                    expenseMap.put("EntityType", "T");
                    expenseMap.put("ExpensedOn", Helper.ConvertDateFormat(this.ExpensedOn));
                    expenseMap.put("ApprovedOn", this.ApprovedOn);
                    expenseMap.put("Amount", this.Amount);
                    expenseMap.put("Description", this.Description);
                    expenseMap.put("CostCodeID", Helper.IsNullOrZero(this.CostCodeID) ? null : this.CostCodeID);
                    expenseMap.put("EquipmentID", Helper.IsNullOrZero(this.EquipmentID) ? null : this.EquipmentID);
                    expenseMap.put("EquipmentCostCodeID", Helper.IsNullOrZero(this.EquipmentCostCodeID) ? null : this.EquipmentCostCodeID);
                    expenseMap.put("WorkOrderID", Helper.IsNullOrZero(this.WorkOrderID) ? null : this.WorkOrderID);
                    expenseMap.put("WorkOrderTaskID", Helper.IsNullOrZero(this.WorkOrderTaskID) ? null : this.WorkOrderTaskID);
                    expenseMap.put("GeoFenceID", Helper.IsNullOrZero(this.GeoFenceID) ? null : this.GeoFenceID);
                    expenseMap.put("PhaseCodeID", Helper.IsNullOrZero(this.PhaseCodeID) ? null : this.PhaseCodeID);

                    // A null or zero ExpenseID means the server has never seen this expense, so it
                    // is created. A positive one updates the existing record.
                    if (Helper.IsNullOrZero(this.ExpenseID))

                        call = RetrofitClient.GetInstance().WebServiceAPI.PostExpense(expenseMap);
                    else if (Helper.IsNotNullOrZero(this.ExpenseID))
                        call = RetrofitClient.GetInstance().WebServiceAPI.PutExpense(this.ExpenseID, expenseMap);
                }

                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "Expense", "Store() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The Gson body is reparsed into org.json so the common error
                                // check and key lookups can run on it.
                                JSONObject jsonResponse = new JSONObject(response.body().toString());
                                if (Helper.IsResponseHasNoError(jsonResponse)) {
                                    // The saved expense comes back under "Expenses", and its
                                    // server ID is adopted here so the local update below can
                                    // write it.
                                    if (jsonResponse.has("Expenses")) {
                                        Expense expense = Constants.GsonWithDateFormat.fromJson(jsonResponse.getString("Expenses"), Expense.class);
                                        ExpenseID = expense.ExpenseID;
                                    }
                                    // Holds the ExpenseID read straight from the "Expenses"
                                    // object, 0 if absent, for naming attachment notes.
                                    final long[] expenseID = {0};
                                    // Reconciliation needs a local key. An expense with
                                    // AppExpenseID 0 has no row to update or remove.
                                    if (AppExpenseID > 0) {
                                        if (IsToBeDeleted) {
                                            // The server confirmed the delete, so the local row is
                                            // now removed outright.
                                            DBHandler.Delete("Expense", "AppExpenseID=?", new String[]{String.valueOf(AppExpenseID)});
                                        } else {
                                            // Clears the pending flag and stores the server ID,
                                            // then repoints attachment notes whose NoteID still
                                            // holds the local key, so they follow the server ID.
                                            ContentValues expenseValues = new ContentValues();
                                            expenseValues.put("ModifiedOnLocal", false);
                                            expenseValues.put("ExpenseID", ExpenseID);
                                            DBHandler.Update("Expense", expenseValues, "AppExpenseID = ?", new String[]{String.valueOf(AppExpenseID)});
                                            ContentValues attachmentValues = new ContentValues();
                                            attachmentValues.put("NoteID", ExpenseID);
                                            DBHandler.Update("Attachments", attachmentValues, "NoteID = ?", new String[]{String.valueOf(AppExpenseID)});
                                        }
                                    }
                                    // Photos are uploaded only after a successful save. If the
                                    // reply lacks "Expenses", getJSONObject throws here and the
                                    // JSONException branch reports failure.
                                    if (!IsToBeDeleted && Helper.IsNotNullList(photoAttachmentsList)) {
                                        JSONObject expenseObj = jsonResponse.getJSONObject("Expenses");
                                        if (expenseObj.has("ExpenseID")) {
                                            expenseID[0] = expenseObj.getLong("ExpenseID");
                                        }
                                        for (PhotoAttachments attachment : photoAttachmentsList) {
                                            //get the extension of the image name.
                                            String imageName = attachment.ImageName;
                                            String[] tokens = imageName.split("\\.");
                                            try {
                                                Attachments notes = new Attachments();
                                                notes.UserID = Global.UserDetails.UserID;
                                                notes.TaskID = 0;
                                                // Prefers the ID read from this reply and falls back
                                                // to the ExpenseID field when that ID is 0.
                                                notes.NoteID = expenseID[0] == 0 ? ExpenseID : expenseID[0];
                                                notes.FileName = imageName;
                                                notes.FileType = tokens[Math.max(1, tokens.length - 1)];
                                                notes.FileSize = String.valueOf(attachment.File.length());
                                                notes.AttachmentFile = String.valueOf(attachment.File);
                                                notes.AttachmentType = Constants.AttachmentType.Expense.GetAttachmentType();
                                                notes.AttachmentIDUpdated = false;
                                                notes.AttachmentUploadStatus = 0;
                                                notes.SaveMode = "Online";
                                                notes.Deleted = 0;
                                                notes.UpdatedOn = new Date();
                                                notes.CompanyID = Global.UserDetails.CompanyID;
                                                notes.SaveType = Constants.AttachmentSaveType.Image.GetSaveType();
                                                // Unlike the offline path, these notes go through
                                                // Store, so each photo is sent to the server rather
                                                // than only saved locally.
                                                notes.Store();
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "Expense", "UploadAsset():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                        }
                                    }
                                    // Success is reported after the uploads are started, not after
                                    // they finish.
                                    CallBack.OnSuccess(jsonResponse);
                                } else
                                    CallBack.OnFailure(Helper.GetResponseMessageString(jsonResponse));

                            } catch (JSONException je) {
                                // A malformed or incomplete reply is reported through CallBack and
                                // also logged.
                                CallBack.OnFailure(je.getMessage() + je.getLocalizedMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "Expense", "Store():" + je.getMessage() + je.getLocalizedMessage() + Arrays.toString(je.getStackTrace()));
                            } catch (Exception e) {
                                CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "Expense", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            }
                        } else {
                            // A non-2xx reply reports the error body text as the failure.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                // Offline, the local write reports success itself, before this method returns.
                StoreDataToDB(false);
            }
        } catch (Exception ex) {
            // Errors thrown before the request is queued are only logged, so CallBack is not
            // called.
            Helper.WriteToLog(Constants.AlertType.Error, "Expense", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Server-side attachment shape with an ID and a file name. Nothing in this class fills it.
     */
    public class ExpenseAttachment {
        @Expose
        public Long ExpenseAttachmentID;
        @Expose
        public String FileName;
    }
}
