package com.gc.qtc.view.Sync;

import android.content.ContentValues;
import android.os.Build;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Attachments;
import com.gc.qtc.dal.Expense;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lombok.SneakyThrows;
import org.json.JSONObject;

/**
 * List.forEach, used for the attachment links, needs API 24 on Android.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class SyncView extends Fragment {

    public void SyncTimeSheetExpenses(final CustomCallBack callBack, Long timesheetID) {
        try {

            // This is a one-element array so the anonymous callbacks can change it, since they may
            // only capture effectively final locals. The poller below reads it.
            final boolean[] isCompleted = {false};
            Expense expense12 = new Expense();
            expense12.ModifiedOnLocal = true;
            expense12.TimesheetID = timesheetID;
            List<Expense> expenses = expense12.ListFromDB();
            if (Helper.IsNotNullList(expenses)) {
                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet expense to be synced - " + expenses.size());
                for (Expense expense : expenses) {
                    try {

                        // The local Deleted flag is copied into IsToBeDeleted before the expense
                        // is stored.
                        expense.IsToBeDeleted = expense.Deleted;
                        // A zero ExpenseID is treated the same as a missing one and sent as null.
                        expense.ExpenseID = Helper.IsNullOrZero(expense.ExpenseID) ? null : expense.ExpenseID;
                        Attachments selectedObject = new Attachments();
                        List<Attachments> attachments = selectedObject.List(expense.AppExpenseID, Constants.AttachmentType.Expense.GetAttachmentType(), "");
                        if (attachments.size() > 0) {
                            // Stored attachments are linked only when the expense already has a
                            // non-zero server ID. New expenses skip the linking step.
                            if (Helper.IsNotNullOrZero(expense.ExpenseID))
                                attachments.forEach(obj -> linkAttachmentToExpense(expense, obj));

                            List<PhotoAttachments> photoAttachments = new ArrayList<>();
                            PhotoAttachments photoAttachment = new PhotoAttachments();
                            // Only the first stored attachment is turned into an upload, with type
                            // "TimeSheet".
                            photoAttachment.File = new File(attachments.get(0).AttachmentFile);
                            photoAttachment.ImageName = attachments.get(0).FileName;
                            photoAttachment.Type = "TimeSheet";
                            photoAttachments.add(photoAttachment);
                            com.gc.qtc.dal.Attachments = photoAttachments;
                        }

                        // The callback is assigned before Store() so that the outcome of storing
                        // this expense reaches these handlers.
                        expense.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String error) {
                                // Completion is keyed to list position. The flag is set when the
                                // expense at the last index reports back, whether it failed or
                                // succeeded.
                                if (expenses.indexOf(expense) == expenses.size() - 1)
                                    isCompleted[0] = true;

                                // Connection failures are not recorded and leave ModifiedOnLocal
                                // set, so the expense is picked up again on the next sync. Any
                                // other error is stored as a SyncFailedItem and the expense is
                                // taken out of the pending set.
                                if (!error.contains("Unable to connect to server")) {
                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                    syncFailed.EntityType = "Timesheet Expense";
                                    syncFailed.EntityID = expense.TimesheetID;
                                    syncFailed.Reason = error;
                                    syncFailed.RequestParameters = new Gson().toJson(expense);
                                    // Locale.ENGLISH keeps the timestamp text the same whatever
                                    // the device language is.
                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                    syncFailed.Store();

                                    ContentValues cv = new ContentValues();
                                    cv.put("ModifiedOnLocal", false);
                                    // Clearing ModifiedOnLocal takes the expense out of the
                                    // ModifiedOnLocal = true query that starts this sync, so a
                                    // rejected expense is not sent again. Its request JSON is kept
                                    // in the SyncFailedItem above.
                                    DBHandler.Update("Expense", cv, "AppExpenseID = ?", new String[]{String.valueOf(expense.AppExpenseID)});
                                }

                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet expenses - failed." + "RequestParameters" + new Gson().toJson(expense) + error);
                            }

                            @Override
                            @SneakyThrows
                            public void OnSuccess(JSONObject response) {

                                if (Helper.IsResponseHasNoError(response)) {
                                    ContentValues cv = new ContentValues();
                                    cv.put("ModifiedOnLocal", false);
                                    DBHandler.Update("Expense", cv, "AppExpenseID = ?", new String[]{String.valueOf(expense.AppExpenseID)});

                                    if (expenses.indexOf(expense) == expenses.size() - 1)
                                        isCompleted[0] = true;

                                    if (Helper.IsResponseHasMessageString(response))
                                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet expenses - success." + response.getString("Message"));
                                } else if (!Helper.IsResponseHasNoError(response)) {

                                    if (expenses.indexOf(expense) == expenses.size() - 1)
                                        isCompleted[0] = true;

                                    String responseMessage = Helper.GetResponseMessage(response);
                                    // Same rule as in OnFailure: a server-side rejection is
                                    // recorded and the expense is cleared from the pending set. A
                                    // connection message leaves it pending for a later retry.
                                    if (!responseMessage.contains("Unable to connect to server")) {
                                        SyncFailedItem syncFailed = new SyncFailedItem();
                                        syncFailed.EntityType = "Timesheet Expense";
                                        syncFailed.EntityID = expense.TimesheetID;
                                        syncFailed.Reason = Helper.GetResponseMessage(response);
                                        syncFailed.RequestParameters = new Gson().toJson(expense);
                                        syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailed.Store();

                                        ContentValues cv = new ContentValues();
                                        cv.put("ModifiedOnLocal", false);
                                        DBHandler.Update("Expense", cv, "AppExpenseID = ?", new String[]{String.valueOf(expense.AppExpenseID)});
                                    }

                                    if (Helper.IsResponseHasMessageString(response))
                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet expenses - failed." + "RequestParameters" + new Gson().toJson(expense) + response.getString("Message"));
                                    else
                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet expenses - failed." + "RequestParameters" + new Gson().toJson(expense));
                                } else
                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet expenses - success." + response.getString("Message"));
                            }
                        };
                        expense.Store();


                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimeSheetExpenses - Sync Expense error" + e.getMessage() + e.getLocalizedMessage() + e.getStackTrace());
                    }
                }
            } else
                isCompleted[0] = true;


            // Poll until the last expense has reported back, then notify the caller.
            final Handler _handler2 = new Handler();
            final Runnable _codeRunner2 = new Runnable() {
                @Override
                public void run() {
                    if (isCompleted[0]) {

                        try {
                            callBack.OnSuccess(true);
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimeSheetExpenses(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }

                        _handler2.removeCallbacks(this);
                    } else
                        _handler2.postDelayed(this, 300);
                }
            };
            _handler2.postDelayed(_codeRunner2, 300);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimeSheetExpenses(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Loads the timesheet's notes through the LogBook callback, then stores each one with its
     * attachments. The caller is told once for each note whose response arrives. A note that fails
     * through OnFailure does not notify the caller.
     */
    public void SyncTimesheetNotes(final CustomCallBack callBack, final Long timesheetID) {

        try {
            LogBook logBook = new LogBook();
            logBook.EntityType = Constants.NoteEntityType.TIMESHEET.GetEntityType();
            logBook.EntityID = timesheetID;
            logBook.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet notes failed." + error);
                }

                @Override
                public void OnSuccess(Object response) {
                    // ListFromDB hands its result to OnSuccess as a List<LogBook>. An empty or
                    // null list means nothing to sync, and the caller is told right away.
                    final List<LogBook> notes = (List<LogBook>) response;
                    if (Helper.IsNotNullList(notes)) {

                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Work order note to be synced - " + notes.size());
                        for (LogBook logObj : notes) {
                            logObj.IsToBeDeleted = logObj.Deleted;
                            logObj.NoteID = Helper.IsNullOrZero(logObj.NoteID) ? null : logObj.NoteID;

                            // The attachment query is filtered by the note's AppNoteID only, with
                            // both other filters empty. Every stored file of the note is
                            // converted.
                            List<Attachments> notesAttachments = new Attachments().List(logObj.AppNoteID, "", "");
                            if (Helper.IsNotNullList(notesAttachments)) {
                                List<PhotoAttachments> attachmentsList = new ArrayList<>();
                                for (Attachments attachment : notesAttachments) {
                                    PhotoAttachments photoAttachments = new PhotoAttachments();
                                    photoAttachments.File = new File(attachment.AttachmentFile);
                                    photoAttachments.ImageName = attachment.FileName;
                                    photoAttachments.Type = Constants.AttachmentType.TimeSheetNotes.GetAttachmentType();
                                    attachmentsList.add(photoAttachments);
                                }
                                com.gc.qtc.dal.Attachments = attachmentsList;
                            }
                            logObj.AttachmentType = Constants.AttachmentType.TimeSheetNotes.GetAttachmentType();

                            logObj.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String error) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Timesheet notes failed." + error);
                                }

                                @Override
                                @SneakyThrows
                                public void OnSuccess(JSONObject response) {

                                    if (Helper.IsResponseHasNoError(response)) {
                                        if (Helper.IsResponseHasMessageString(response))
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync Timesheet notes success." + response.getString("Message"));

                                    } else if (!Helper.IsResponseHasNoError(response)) {

                                        String responseMessage = Helper.GetResponseMessage(response);
                                        if (!responseMessage.contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailed = new SyncFailedItem();
                                            syncFailed.EntityType = "Timesheet notes";
                                            // Failed notes are recorded under their local
                                            // AppNoteID, while failed expenses use the
                                            // TimesheetID.
                                            syncFailed.EntityID = logObj.AppNoteID;
                                            syncFailed.Reason = Helper.GetResponseMessage(response);
                                            syncFailed.RequestParameters = new Gson().toJson(logObj);
                                            syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailed.Store();
                                        }

                                        if (Helper.IsResponseHasMessageString(response))
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Timesheet notes failed." + response.getString("Message"));
                                        else
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync Timesheet notes failed.");
                                    }
                                    // This runs after every note response, successful or not, so
                                    // the caller can hear back once per note.
                                    callBack.OnSuccess(true);
                                }
                            };

                            logObj.Store();
                        }
                    } else
                        callBack.OnSuccess(true);
                }
            };
            logBook.ListFromDB();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimesheetNotes(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Uploads the time entries returned by ListFromDB for the Timesheet entity type. The caller is
     * told when the last entry reports back, or immediately if there are none.
     */
    public void SyncTimesheetTimeEntries(CustomCallBack callBackSuccess, Long timeSheetID) {
        try {
            List<TimeEntry> timeEntries;
            timeEntries = new TimeEntry().ListFromDB(Constants.EntityType.Timesheet.GetEntityType(), 0L);

            // This flag works like the one in SyncTimeSheetExpenses: only the response for the
            // last list position sets it.
            boolean[] isCompleted = {false};
            if (Helper.IsNotNullList(timeEntries)) {

                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Work order time entry to be synced - " + timeEntries.size());
                for (TimeEntry timeEntry : timeEntries) {
                    timeEntry.IsToBeDeleted = timeEntry.Deleted;
                    timeEntry.TimeEntryID = Helper.IsNullOrZero(timeEntry.TimeEntryID) ? null : timeEntry.TimeEntryID;
                    // Every entry is stamped with the signed-in user before upload, so
                    // Global.UserDetails must be set. Otherwise the exception ends the whole loop
                    // in the outer catch.
                    timeEntry.CreatedBy = Global.UserDetails.UserID;
                    timeEntry.EmployeeName = Global.UserDetails.UserName;

                    timeEntry.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String error) {
                            if (timeEntries.indexOf(timeEntry) == timeEntries.size() - 1)
                                isCompleted[0] = true;

                            if (!error.contains("Unable to connect to server")) {
                                // A time entry rejected for any reason other than connection is
                                // deleted locally. The serialized copy in the SyncFailedItem below
                                // is then its only record, built from the in-memory object that
                                // still holds the data after the row is gone.
                                DBHandler.Delete("TimeEntry", "AppTimeEntryID = ?", new String[]{String.valueOf(timeEntry.AppTimeEntryID)});

                                SyncFailedItem syncFailed = new SyncFailedItem();
                                syncFailed.EntityType = "Timesheet - Time Entry";
                                syncFailed.EntityID = timeEntry.AppTimeEntryID;
                                syncFailed.Reason = error;
                                syncFailed.RequestParameters = new Gson().toJson(timeEntry);
                                syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                syncFailed.Store();
                            }
                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet timeentry failed." + error);
                            // A failed entry notifies the caller directly, apart from the poller
                            // below.
                            callBackSuccess.OnSuccess(true);
                        }

                        @Override
                        @SneakyThrows
                        public void OnSuccess(JSONObject response) {

                            // Set for the last entry whatever the response says. The nested check
                            // below repeats the same condition.
                            if (timeEntries.indexOf(timeEntry) == timeEntries.size() - 1)
                                isCompleted[0] = true;

                            if (Helper.IsResponseHasNoError(response)) {
                                if (Helper.IsResponseHasMessageString(response))
                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet timeentry success." + response.getString("Message"));
                            } else if (!Helper.IsResponseHasNoError(response)) {
                                if (timeEntries.indexOf(timeEntry) == timeEntries.size() - 1)
                                    isCompleted[0] = true;

                                String responseMessage = Helper.GetResponseMessage(response);
                                // Same handling as in OnFailure: the row is deleted and the
                                // request JSON is kept in a SyncFailedItem. Connection messages
                                // leave the row in place.
                                if (!responseMessage.contains("Unable to connect to server")) {
                                    DBHandler.Delete("TimeEntry", "AppTimeEntryID = ?", new String[]{String.valueOf(timeEntry.AppTimeEntryID)});

                                    SyncFailedItem syncFailed = new SyncFailedItem();
                                    syncFailed.EntityType = "Timesheet - Time Entry";
                                    syncFailed.EntityID = timeEntry.AppTimeEntryID;
                                    syncFailed.Reason = Helper.GetResponseMessage(response);
                                    syncFailed.RequestParameters = new Gson().toJson(timeEntry);
                                    syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                    syncFailed.Store();
                                }

                                if (Helper.IsResponseHasMessageString(response))
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet timeentry failed." + response.getString("Message"));
                                else
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet timeentry failed.");
                            }
                        }
                    };
                    timeEntry.Store();
                }

                // Poll until the last time entry has reported back, then notify the caller.
                final Handler _handler = new Handler();
                final Runnable _codeRunner = new Runnable() {
                    @Override
                    public void run() {
                        if (isCompleted[0]) {
                            try {
                                SyncView.getIsTimesheetEntitiesSyncCompleted(SyncView.this)[0] = true;
                                callBackSuccess.OnSuccess(true);

                            } catch (Exception e) {
                                // If the caller's callback throws, the error is only printed, and
                                // polling still stops.
                                e.printStackTrace();
                            }
                            _handler.removeCallbacks(this);
                        } else
                            _handler.postDelayed(this, 300);
                    }
                };
                _handler.postDelayed(_codeRunner, 300);
            } else
                callBackSuccess.OnSuccess(true);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimesheetTimeEntries(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Same flow as SyncTimesheetNotes, except that the caller is told right after the last note is
     * handed to Store(), without waiting for any note's response.
     */
    public void SyncWorkOrderNotes(final CustomCallBack callBack, Long workOrderID) {
        try {
            LogBook logBook = new LogBook();
            logBook.EntityID = workOrderID;
            logBook.EntityType = Constants.NoteEntityType.WORKORDER.GetEntityType();

            logBook.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync workOrder notes failed." + error);
                }

                @Override
                public void OnSuccess(Object response) {
                    List<LogBook> notes = (List<LogBook>) response;
                    if (Helper.IsNotNullList(notes)) {

                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Work order note to be synced - " + notes.size());
                        for (LogBook logObj : notes) {
                            logObj.IsToBeDeleted = logObj.Deleted;
                            logObj.NoteID = Helper.IsNullOrZero(logObj.NoteID) ? null : logObj.NoteID;

                            List<Attachments> notesAttachments = new Attachments().List(logObj.AppNoteID, "", "");
                            if (Helper.IsNotNullList(notesAttachments)) {
                                List<PhotoAttachments> attachmentsList = new ArrayList<>();
                                for (Attachments attachment : notesAttachments) {
                                    PhotoAttachments photoAttachments = new PhotoAttachments();
                                    photoAttachments.File = new File(attachment.AttachmentFile);
                                    photoAttachments.ImageName = attachment.FileName;
                                    photoAttachments.Type = Constants.AttachmentType.WorkOrderNotes.GetAttachmentType();
                                    attachmentsList.add(photoAttachments);
                                }
                                com.gc.qtc.dal.Attachments = attachmentsList;
                            }
                            logObj.AttachmentType = Constants.AttachmentType.WorkOrderNotes.GetAttachmentType();

                            logObj.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String error) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync workOrder notes failed." + error);
                                }

                                @Override
                                @SneakyThrows
                                public void OnSuccess(JSONObject response) {

                                    if (Helper.IsResponseHasNoError(response)) {
                                        if (Helper.IsResponseHasMessageString(response))
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync workOrder notes success." + response.getString("Message"));

                                    } else if (!Helper.IsResponseHasNoError(response)) {

                                        // The message read here decides whether a failure is
                                        // recorded. The stored Reason comes from
                                        // GetResponseMessage.
                                        String responseMessage = Helper.GetResponseMessageString(response);
                                        if (!responseMessage.contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailed = new SyncFailedItem();
                                            syncFailed.EntityType = "Work order notes";
                                            syncFailed.EntityID = logObj.AppNoteID;
                                            syncFailed.Reason = Helper.GetResponseMessage(response);
                                            syncFailed.RequestParameters = new Gson().toJson(logObj);
                                            syncFailed.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailed.Store();
                                        }

                                        if (Helper.IsResponseHasMessageString(response))
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync workOrder notes failed." + response.getString("Message"));
                                        else
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync workOrder notes failed.");
                                    }
                                }
                            };

                            logObj.Store();

                            // The position check means the caller is told once, right after the
                            // last note's Store() call.
                            if (notes.indexOf(logObj) == notes.size() - 1)
                                callBack.OnSuccess(true);
                        }
                    } else
                        callBack.OnSuccess(true);
                }
            };
            logBook.ListFromDB();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncWorkOrderNotes(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
