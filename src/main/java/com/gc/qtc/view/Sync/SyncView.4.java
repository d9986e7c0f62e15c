package com.gc.qtc.view.Sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Attachments;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.Sync;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.data.Adapter.Sync.SyncOfflineItemAdapter;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.databinding.SyncBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SyncView extends Fragment {

    private SyncBinding ViewControlBinding;
    public Integer CountPerformOfflineItemSyncToServer = 0;
    private List<Sync.SyncOfflineItem> OfflineSyncItems = new ArrayList<>();
    public void LoadOfflineSyncList(){
        try {
            // The adapter gets this method by reflection so it can reload the list after it
            // changes an item.
            Method ReloadMethodCall = SyncView.this.getClass().getMethod("LoadOfflineSyncList");
            List<Sync.SyncOfflineItem> offlineItems = new ArrayList<>();
            offlineItems = Sync.SyncOfflineItem.ListOfflineItems();
            // Falls back to 0 when the list is null or empty.
            CountPerformOfflineItemSyncToServer = Helper.IsNotNullList(offlineItems)?offlineItems.size():0;
            if (Helper.IsNotNullList(offlineItems)) {
                OfflineSyncItems = offlineItems;
                SyncOfflineItemAdapter adapter = new SyncOfflineItemAdapter(offlineItems, this, ReloadMethodCall);
                ViewControlBinding.syncOfflineList.setAdapter(adapter);
                ShowHideFields(true);
            } else {
                ShowHideFields(false);
            }
        }
        catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "SyncView", "LoadOfflineSyncList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void ResetLocalDB(boolean syncAfterReset) {

        try {

            LoadingDialog.ShowProgress("Please wait while syncing");

            // Set before the delayed drop starts.
            Global.ResetDB = true;

            this.ViewControlBinding.syncOfflineList.setVisibility(View.GONE);
            this.ViewControlBinding.syncOfflineListRelativeLayout.setVisibility(View.GONE);

            // The Handler with no Looper argument binds to the calling thread's Looper, so this
            // must be called from a Looper thread. The drop runs 2000 ms later, after the progress
            // dialog and the hidden lists.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SQLiteDatabase db = DBHandler.OpenDatabase();

                    Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);

                    ArrayList<String> tables = new ArrayList<String>();

                    // All table names are read before any drop, so the cursor is not iterated
                    // while the schema changes.
                    while (c.moveToNext()) {
                        tables.add(c.getString(0));
                    }

                    for (String table : tables) {
                        // Names are compared case-insensitively. These four tables survive the
                        // reset and keep their rows.
                        if (table.equalsIgnoreCase("MobileUserPermission") || table.equalsIgnoreCase("GeneralSetting")
                                || table.equalsIgnoreCase("CompanyAttribute") || table.equalsIgnoreCase("LanguageLabel")) {

                            continue;
                        }

                        String dropQuery = "DROP TABLE IF EXISTS " + table;
                        db.execSQL(dropQuery);
                    }

                    // Recreates the schema after the drops, before SyncMasters fills it.
                    Helper.CreateTables(db);

                    SyncMasters(syncAfterReset);
                }
            }, 2000);
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "Sync", "ResetLocalDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void ResetOnUserChange() {

        try {

            // Bound to the main Looper explicitly, so this may be called from any thread. The drop
            // runs 500 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    SQLiteDatabase db = DBHandler.OpenDatabase();

                    Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);

                    ArrayList<String> tables = new ArrayList<String>();

                    while (c.moveToNext()) {
                        tables.add(c.getString(0));
                    }

                    for (String table : tables) {
                        // Unlike ResetLocalDB, CompanyAttribute is dropped here too; only three
                        // tables survive a user change.
                        if (table.equalsIgnoreCase("MobileUserPermission") || table.equalsIgnoreCase("GeneralSetting")
                                || table.equalsIgnoreCase("LanguageLabel")) {

                            continue;
                        }

                        String dropQuery = "DROP TABLE IF EXISTS " + table;
                        db.execSQL(dropQuery);
                    }

                    Helper.CreateTables(db);

                }
            }, 500);
        }
        catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "Sync", "ResetOnUserChange():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The offline list and its status view are mutually exclusive: the list shows when there are
     * items, the status otherwise.
     */
    public void ShowHideFields(boolean hasItems){
        try {
            if (hasItems) {
                ViewControlBinding.syncOfflineList.setVisibility(View.VISIBLE);
                ViewControlBinding.syncOfflineListStatus.setVisibility(View.GONE);
            } else {
                ViewControlBinding.syncOfflineList.setVisibility(View.GONE);
                ViewControlBinding.syncOfflineListStatus.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "Sync", "setSyncOfflineItemList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public  void SyncJobsiteLogBook(CustomCallBack callback, Long AppEntityID, Long EntityID){
        try{
            LogBook l = new LogBook();
            l.AppEntityID = AppEntityID;
            l.EntityType = Constants.NoteEntityType.JOBSITE.GetEntityType();
            l.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    List<LogBook> logBooks = (List<LogBook>) result;

                    if(Helper.IsNotNullList(logBooks)){
                        for (LogBook logBook:logBooks){
                            logBook.IsToBeDeleted = logBook.Deleted;
                            // A server NoteID of 0 is sent as null.
                            logBook.NoteID = Helper.IsNullOrZero(logBook.NoteID)?null: logBook.NoteID;//0 -> null

                            List<Attachments> attachments = new Attachments().List(logBook.AppNoteID,"","");
                            if(attachments.size()>0) {
                                List<PhotoAttachments> images = new ArrayList<PhotoAttachments>();
                                for (Attachments attachment : attachments) {
                                    PhotoAttachments i = new PhotoAttachments();
                                    i.File = new File(attachment.AttachmentFile);
                                    i.ImageName = attachment.FileName;
                                    i.Type = "Jobsite";
                                    images.add(i);
                                }
                                com.gc.qtc.dal.Attachments = images;
                            }

                            logBook.AttachmentType = Constants.AttachmentType.LogBook.GetAttachmentType();
                            // EntityID overrides the stored value only when it is non-null and
                            // non-zero.
                            if(Helper.IsNotNullOrZero(EntityID)){
                                logBook.EntityID = EntityID;
                            }
                            logBook.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject result) {
                                    try {
                                        if (Helper.IsResponseHasNoError(result))  {

                                            if (Helper.IsResponseHasMessageString(result)){
                                                Helper.WriteToLog(AlertType.Info, "Sync", "Sync jobsite notes success." + result.getString("Message" + ""));
                                            }
                                        }
                                        else if (!Helper.IsResponseHasNoError(result))  {

                                            if (Helper.IsResponseHasMessageString(result)){
                                                Helper.WriteToLog(AlertType.Error, "Sync", "Sync jobsite notes failed." + result.getString("Message" + ""));
                                            }
                                            else {
                                                Helper.WriteToLog(AlertType.Error, "Sync", "Sync jobsite notes failed.");

                                            }
                                        }
                                        // The caller gets true on any server response, even an
                                        // error one, and false only on transport failure. This
                                        // fires once per note, so the callback can run many times.
                                        if(callback!=null){
                                            callback.OnSuccess(true);
                                        }
                                    }
                                    catch (Throwable ex) {
                                        throw rethrow(ex);
                                    }
                                }

                                // Rethrows a checked exception without declaring it.
                                @SuppressWarnings("unchecked")
                                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }

                                @Override
                                public void OnFailure(String errorMessage) {
                                    Helper.WriteToLog(AlertType.Error, "Sync", "Sync jobsite notes failed." + errorMessage);
                                    if(callback!=null){
                                        callback.OnSuccess(false);
                                    }
                                }
                            };
                            // Storing sends the note; the callback above handles the response.
                            logBook.Store();
                        }
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {

                }
            };

            // Loads jobsite-type notes from the local database and hands them to the callback
            // above. A load failure is ignored.
            l.ListFromDB();
        }
        catch (Exception e){
            Helper.WriteToLog(AlertType.Error, "Sync", "SyncJobsiteLogBook():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
    public void SyncJobsites(final List<Jobsite> jobsites, CustomCallBack callBack) {

        try {
            // Single-slot array so the callback below can set the flag. Each call has its own
            // flag, set only when this call's response leaves the list empty or the list was empty
            // on entry.
            final boolean[] hasCompleted = {false};

            if (Helper.IsNotNullList(jobsites)) {

                Jobsite jobsite = jobsites.get(0);

                // These local-only fields are reset before sending, and the jobsite is marked as
                // the user's own and modified locally.
                jobsite.GeoFenceID = 0;
                jobsite.Active = false;
                jobsite.EquipmentCount = 0;
                jobsite.OpenAlerts = 0;
                jobsite.OpenServices = 0;
                jobsite.IsMyJob = true;
                jobsite.ActiveStatus = true;
                jobsite.ModifiedOnLocal = true;

                jobsite.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            // The list passed in is consumed in place: each response removes its
                            // jobsite and recurses on the rest, so jobsites go to the server one
                            // at a time from the head.
                            jobsites.remove(jobsite);

                            if (Helper.IsResponseHasNoError(result)){
                                if (Helper.IsNotNullList(jobsites)){
                                    SyncJobsites(jobsites, callBack);
                                }
                                else {
                                    hasCompleted[0] = true;
                                }
                                String geoId = result.getString("GenFenceID");
                                Helper.WriteToLog(AlertType.Info, "Sync", "Sync Jobsite success." + result.getString("Message") + "GeofenceID::" + geoId);
                            }

                            else if (!Helper.IsResponseHasNoError(result)) {

                                String errorMessage = Helper.GetResponseMessageString(result);

                                // Connection errors are not recorded as failed items; any other
                                // server error stores the jobsite as JSON with its reason.
                                if (!errorMessage.contains("Unable to connect to server")) {
                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                    syncFailedItem.EntityType = "Jobsite";
                                    syncFailedItem.EntityID = jobsite.AppGeoFenceID;

                                    syncFailedItem.Reason = Helper.GetResponseMessageString(result);
                                    Gson gjs = new Gson();
                                    String RequestParameters = gjs.toJson(jobsite);

                                    syncFailedItem.RequestParameters = RequestParameters;
                                    // Fixed English locale so the stored timestamp does not depend
                                    // on the device language.
                                    syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, java.util.Locale.ENGLISH).format(new Date());

                                    syncFailedItem.Store();
                                }

                                if (Helper.IsNotNullList(jobsites)) {
                                    SyncJobsites(jobsites, callBack);
                                } else {
                                    hasCompleted[0] = true;
                                }
                                Helper.WriteToLog(AlertType.Error, "Sync", "SyncJobsites(): Sync Jobsite failed." + Helper.GetResponseMessageString(result));
                            }
                        }
                        catch (Throwable ex) {
                            throw rethrow(ex);
                        }
                    }

                    // Rethrows a checked exception without declaring it.
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        Helper.WriteToLog(AlertType.Error, "Sync", "SyncJobsites(): Sync Jobsite - cached and modified failed." + errorMessage);
                    }
                };


                jobsite.Store();
            }
            else {
                hasCompleted[0] = true;
            }
            Handler handler = new Handler();
            // Polls every 300 ms until this call's flag is set, then starts the jobsite note sync
            // once and stops by not reposting.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(hasCompleted[0]){
                        try {
                            Helper.WriteToLog(AlertType.Error, "Sync", "Sync Jobsite completed.");
                            // A null callback and a 0 app entity id are passed; EntityID stays
                            // null, so each note keeps its stored EntityID.
                            SyncJobsiteLogBook(null, 0l, null);
                        }
                        catch (Exception ex)
                        {
                            Helper.WriteToLog(AlertType.Error, "Sync", "Sync Jobsite error." + ex.getMessage() + ex.getLocalizedMessage() + ex.getStackTrace());
                        }
                        handler.removeCallbacks(this);
                    }
                    else {
                        handler.postDelayed(this, 300);
                    }
                }
            }, 300);
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(AlertType.Error, "Sync", "Sync Jobsite error." + ex.getMessage() + ex.getLocalizedMessage() + ex.getStackTrace());
            // On an exception the head item is dropped and the rest are still sent; if none
            // remain, the note sync runs directly instead of through the poller.
            jobsites.remove(0);

            if (jobsites.size() > 0)
            {
                SyncJobsites(jobsites, callBack);
            }
            else {
                try {
                    Helper.WriteToLog(AlertType.Error, "Sync", "Sync Jobsite completed.");
                    SyncJobsiteLogBook(null, 0l, null);
                }
                catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
