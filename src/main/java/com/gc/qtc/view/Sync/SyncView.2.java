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
import com.gc.qtc.dal.TimeSheetAttribute;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * Streams, Collectors.groupingBy and List.forEach need API level 24, which is VERSION_CODES.N.
 */
@RequiresApi(api = Build.VERSION_CODES.N)

public class SyncView extends Fragment {

    /**
     * Pushes locally changed timesheet attributes, time entries, expenses and notes. It then runs
     * SyncTimesheets and reports success through callBack only after all three tracked groups have
     * signalled. Attribute requests are not tracked by any flag, so the final step does not wait
     * for them.
     */
    private void SyncTimesheetEntities(CustomCallBack callBack) {
        try{
            // These are one-element arrays so the anonymous callbacks can set them. Captured
            // locals must be effectively final, but array elements can still change.
            boolean[] isTimeEntrySynced ={false};
            boolean[] isExpenseSynced ={false};
            boolean[] isDocumentSynced ={false};

            TimeSheetAttribute timeSheetAttribute = new TimeSheetAttribute();
            timeSheetAttribute.AppTimeSheetID = 0L;
            timeSheetAttribute.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    List<TimeSheetAttribute> timesheetAttributes = (List<TimeSheetAttribute>) result;
                    if (Helper.IsNotNullList(timesheetAttributes)) {
                        Map<Long, List<TimeSheetAttribute>> timesheetAttributeWiseAttributes = new HashMap<>();
                        // This makes one request per TimesheetID rather than per row. For example,
                        // attributes with TimesheetIDs 5, 5 and 9 give two requests: one carrying
                        // two attributes and one carrying one.
                        timesheetAttributeWiseAttributes = timesheetAttributes.stream()
                                .collect(Collectors.groupingBy(r -> r.TimesheetID));
                        // The count logged here is attribute rows, not the number of requests
                        // sent.
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "SyncTimesheetEntities - Timesheet attributes to be synced - " + timesheetAttributes.size());
                        for (Map.Entry<Long, List<TimeSheetAttribute>> entry : timesheetAttributeWiseAttributes.entrySet()) {
                            Map.Entry<Long, List<TimeSheetAttribute>> entry1 = entry;
                            TimeSheetAttribute request = new TimeSheetAttribute();
                            request.TimesheetID = entry.getKey();
                            request.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject jsonObject) {
                                    try {
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("ModifiedInLocal", false);
                                    // ModifiedInLocal is cleared for every attribute of this
                                    // timesheet before the response is examined. A response with
                                    // HasError still leaves these rows cleared.
                                    DBHandler.Update("TimeSheetAttribute", contentValues, "TimesheetID = ?", new String[]{String.valueOf(entry1.getKey())});

                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet attributes synced successfully");
                                    // A failure is recorded only when HasError is present and true
                                    // and the message is not the connection message. In that
                                    // branch Message must be present, because getString throws
                                    // JSONException if it is missing.
                                    if (!jsonObject.has("HasError") || !jsonObject.getBoolean("HasError") || jsonObject.getString("Message").contains("Unable to connect to server")) {
                                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet attributes." + jsonObject.get("Message"));
                                    } else {
                                        SyncFailedItem syncFailedItem = new SyncFailedItem();
                                        syncFailedItem.EntityType = "Timesheet Attribute";
                                        syncFailedItem.EntityID = entry1.getKey();
                                        syncFailedItem.Reason = jsonObject.getString("Message");
                                        // All attributes of the group are stored as the request
                                        // parameters, so the failed item keeps the whole batch.
                                        syncFailedItem.RequestParameters = new Gson().toJson(entry1.getValue());
                                        // Locale.ENGLISH keeps the stored timestamp's digits and
                                        // month names the same whatever the device locale is.
                                        syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailedItem.Store();
                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet attributes." + jsonObject.get("Message"));
                                    }
                                    }catch (Throwable exception){
                                        // OnSuccess cannot declare the checked JSONException that
                                        // the JSONObject getters throw. This rethrows it unchanged
                                        // instead of wrapping it.
                                        throw sneakyThrow(exception);
                                    }
                                }

                                @Override
                                public void OnFailure(String errorMessage) {

                                }

                                // Rethrows the original exception unchanged, checked or not
                                @SuppressWarnings("unchecked")
                                private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                                    throw (T) throwable;
                                }
                            };

                            // The grouped rows are handed to Store, and the result arrives later
                            // through request.CallBack.
                            request.Store(entry.getValue());
                        }
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {

                }
            };
            // The attribute rows are delivered to timeSheetAttribute.CallBack rather than
            // returned. AppTimeSheetID 0 is set before this call.
            timeSheetAttribute.ListFromDB();

            TimeEntry timesheetEntry = new TimeEntry();
            // Unlike attributes and notes, time entries are returned directly instead of through a
            // callback.
            List<TimeEntry> timeEntries = timesheetEntry.ListFromDB("T",0L);
            if (Helper.IsNotNullList(timeEntries)) {
                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet time entry to be synced - " + timeEntries.size());
                for (TimeEntry timeEntry : timeEntries) {

                    try {
                        TimeEntry request = new TimeEntry();
                        request.AppTimeEntryID = timeEntry.AppTimeEntryID;
                        // An unset server ID, null or 0, is always sent as null and never as 0.
                        request.TimeEntryID = Helper.IsNullOrZero(timeEntry.TimeEntryID) ? null : timeEntry.TimeEntryID;
                        request.TimesheetID = timeEntry.TimesheetID;
                        // Name, UserID, CreatedBy and EmployeeName come from the signed-in user,
                        // not from the stored row.
                        request.Name = Global.UserDetails.UserName;
                        request.EntryDate = timeEntry.EntryDate;
                        request.StartTime = timeEntry.StartTime;
                        request.EndTime = timeEntry.EndTime;
                        request.Duration = timeEntry.Duration;
                        request.Notes = timeEntry.Notes;
                        request.CostCodeID = timeEntry.CostCodeID;
                        request.PhaseCodeID = timeEntry.PhaseCodeID;
                        request.RepairTypeID = timeEntry.RepairTypeID;
                        request.IsToBeDeleted = timeEntry.IsToBeDeleted;
                        request.EntitySubID = timeEntry.EntitySubID;
                        request.SubEntityType = timeEntry.SubEntityType;
                        request.WorkDoneOnEntityID = timeEntry.WorkDoneOnEntityID;
                        request.WorkDoneOnEntityType = timeEntry.WorkDoneOnEntityType;
                        request.UserID = Global.UserDetails.UserID;
                        request.Latitude = timeEntry.Latitude;
                        request.Longitude = timeEntry.Longitude;
                        request.StartLatitude = timeEntry.StartLatitude;
                        request.StartLongitude = timeEntry.StartLongitude;
                        request.CreatedBy = Global.UserDetails.UserID;
                        request.EmployeeName = Global.UserDetails.UserName;
                        request.ModuleName = timeEntry.ModuleName;
                        request.ModifiedOnLocal = timeEntry.ModifiedOnLocal;
                        // This assignment runs after the earlier one, so the value sent is the one
                        // taken from Deleted.
                        request.IsToBeDeleted = timeEntry.Deleted;
                        request.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject jsonObject) {

                                try {
                                if (Helper.IsResponseHasNoError(jsonObject)) {
                                    if (Helper.IsResponseHasMessageString(jsonObject)) {
                                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet Time entries - cached and modified success." + jsonObject.getString("Message"));
                                    }
                                    // Only the response for the entry at the last list position
                                    // sets the flag. With 3 entries, the callback for index 2 sets
                                    // it even if the responses for indexes 0 and 1 have not
                                    // arrived yet.
                                    if(timeEntries.indexOf(timeEntry) == (timeEntries.size() -1)){
                                        isTimeEntrySynced[0] = true;
                                    }
                                } else if (!Helper.IsResponseHasNoError(jsonObject)) {
                                    if(timeEntries.indexOf(timeEntry) == (timeEntries.size() -1)){
                                        isTimeEntrySynced[0] = true;
                                    }
                                    // Responses that mention a lost connection or being offline
                                    // leave the row unchanged. Any other error marks it
                                    // IsSyncFailed, clears ModifiedOnLocal and records a
                                    // SyncFailedItem.
                                    if (!Helper.GetResponseMessage(jsonObject).contains("Unable to connect to server") && !Helper.GetResponseMessage(jsonObject).contains("offline")) {
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("IsSyncFailed", true);
                                        contentValues.put("ModifiedOnLocal", false);
                                        DBHandler.Update("TimeEntry", contentValues, "AppTimeEntryID = ?", new String[]{String.valueOf(request.AppTimeEntryID)});

                                        SyncFailedItem syncFailedItem = new SyncFailedItem();
                                        syncFailedItem.EntityType = "Timesheet - Time Entry";
                                        // EntityID holds the timesheet, not the entry. The entry
                                        // itself can only be identified from the JSON in
                                        // RequestParameters.
                                        syncFailedItem.EntityID = request.TimesheetID;
                                        syncFailedItem.Reason = Helper.GetResponseMessage(jsonObject);
                                        syncFailedItem.RequestParameters = new Gson().toJson(request);
                                        syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                        syncFailedItem.Store();

                                        if (Helper.IsResponseHasMessageString(jsonObject)) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet Time entries - cached and modified failed." + jsonObject.getString("Message"));
                                        } else {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet Time entries - cached and modified failed.");
                                        }
                                    }
                                }
                                }catch (Throwable exception){
                                    throw sneakyThrow(exception);
                                }
                            }

                            @Override
                            public void OnFailure(String errorMessage) {
                                // This mirrors OnSuccess: the last entry's failure still counts as
                                // reported, so the poll below can move on.
                                if(timeEntries.indexOf(timeEntry) == (timeEntries.size() -1)){
                                    isTimeEntrySynced[0] = true;
                                }
                                // The same connection and offline messages are exempt here as in
                                // the error-response path.
                                if (!errorMessage.contains("Unable to connect to server") && !errorMessage.contains("offline")) {
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("IsSyncFailed", true);
                                    contentValues.put("ModifiedOnLocal", false);
                                    DBHandler.Update("TimeEntry", contentValues, "AppTimeEntryID = ?", new String[]{String.valueOf(request.AppTimeEntryID)});

                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                    syncFailedItem.EntityType = "Timesheet - Time Entry";
                                    syncFailedItem.EntityID = request.TimesheetID;
                                    syncFailedItem.Reason = errorMessage;
                                    syncFailedItem.RequestParameters = new Gson().toJson(request);
                                    syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                    syncFailedItem.Store();
                                }
                                // This is logged for every failure, including connection failures
                                // that leave the row untouched.
                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet Time entries - cached and modified failed." + errorMessage);
                            }

                            // Rethrows the original exception unchanged, checked or not
                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                                throw (T) throwable;
                            }
                        };
                        request.Store();

                    } catch (Exception exception) {
                        // If building or storing one entry throws, the loop goes on with the next
                        // entry and no completion flag is set here.
                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimesheetEntities - Sync Time entry error" + exception.getMessage() + exception.getLocalizedMessage() + exception.getStackTrace());
                    }
                }
            }else{
                // An empty or null list counts as synced at once, otherwise the poll would never
                // see this flag set.
                isTimeEntrySynced[0] = true;
            }

            Expense expense = new Expense();
            expense.ModifiedOnLocal = true;
            List<Expense> expenses = expense.ListFromDB();
            if (Helper.IsNotNullList(expenses)) {
                Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet expense to be synced - " + expenses.size());
                for (Expense expenseItem : expenses) {
                    try {
                        // The deletion state is sent as IsToBeDeleted, copied from the local
                        // Deleted column.
                        expenseItem.IsToBeDeleted = expenseItem.Deleted;
                        // As with time entries, an unset ExpenseID is always sent as null.
                        expenseItem.ExpenseID = Helper.IsNullOrZero(expenseItem.ExpenseID) ? null : expenseItem.ExpenseID;

                        Attachments attachments = new Attachments();
                        List<Attachments> attachments1 = attachments.List(expenseItem.AppExpenseID, Constants.AttachmentType.Expense.GetAttachmentType(), "");

                        if (attachments1.size() > 0) {
                            // Attachments are linked one by one only when the expense already has
                            // a server ID.
                            if (Helper.IsNotNullOrZero(expenseItem.ExpenseID)) {
                                attachments1.forEach(r -> {
                                    linkAttachmentToExpense(expenseItem, r);
                                });
                            }

                            // Only the first attachment's file goes with the expense request,
                            // while notes send every attachment.
                            List<PhotoAttachments> photoAttachments = new ArrayList<>();
                            PhotoAttachments photoAttachment = new PhotoAttachments();
                            photoAttachment.File = new File(attachments1.get(0).AttachmentFile);
                            photoAttachment.ImageName = attachments1.get(0).FileName;
                            photoAttachment.Type = "TimeSheet";
                            photoAttachments.add(photoAttachment);
                            com.gc.qtc.dal.Attachments = photoAttachments;
                        }
                        expenseItem.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject jsonObject) {
                                try {
                                    if (Helper.IsResponseHasNoError(jsonObject)) {
                                        // The flag is tied to the last list position, as it is for
                                        // time entries.
                                        if(expenses.indexOf(expenseItem) == (expenses.size() -1)){
                                            isExpenseSynced[0] = true;
                                    }
                                        if (Helper.IsResponseHasMessageString(jsonObject)) {
                                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet expenses - success." + jsonObject.getString("Message"));
                                        }
                                    } else if (!Helper.IsResponseHasNoError(jsonObject)) {
                                        if(expenses.indexOf(expenseItem) == (expenses.size() -1)){
                                            isExpenseSynced[0] = true;
                                    }

                                        // Only the "Unable to connect to server" message is exempt
                                        // here. "offline" is not checked for expenses.
                                        if (!Helper.GetResponseMessage(jsonObject).contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailedItem = new SyncFailedItem();
                                            syncFailedItem.EntityType = "Timesheet Expense";
                                            syncFailedItem.EntityID = expenseItem.TimesheetID;
                                            syncFailedItem.Reason = Helper.GetResponseMessage(jsonObject);
                                            syncFailedItem.RequestParameters = new Gson().toJson(expenseItem);
                                            syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailedItem.Store();
                                        }
                                        // The local Expense row is deleted on every error
                                        // response, including connection errors that record no
                                        // SyncFailedItem. After that, only the JSON in a recorded
                                        // SyncFailedItem still holds its data.
                                        DBHandler.Delete("Expense", "AppExpenseID = ?", new String[]{String.valueOf(expenseItem.AppExpenseID)});
                                        if (Helper.IsResponseHasMessageString(jsonObject)) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet expenses - failed." + "RequestParameters" + (new Gson().toJson(expenseItem)) + jsonObject.getString("Message"));
                                        } else {
                                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet expenses - failed." + "RequestParameters" + (new Gson().toJson(expenseItem)));
                                        }
                                    } else {
                                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet expenses - success." + jsonObject.getString("Message"));
                                    }
                                }catch (Throwable exception){
                                    throw sneakyThrow(exception);
                                }
                            }

                            @Override
                            public void OnFailure(String errorMessage) {
                                // A transport failure on the last expense also counts as reported.
                                if(expenses.indexOf(expenseItem) == (expenses.size() -1)){
                                    isExpenseSynced[0] = true;
                                }
                                if (!errorMessage.contains("Unable to connect to server")) {
                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                    syncFailedItem.EntityType = "Timesheet Expense";
                                    syncFailedItem.EntityID = expenseItem.TimesheetID;
                                    syncFailedItem.Reason = errorMessage;
                                    syncFailedItem.RequestParameters = new Gson().toJson(expenseItem);
                                    syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                    syncFailedItem.Store();
                                }
                                // As on an error response, the local row is deleted whatever the
                                // failure message was.
                                DBHandler.Delete("Expense", "AppExpenseID = ?", new String[]{String.valueOf(expenseItem.AppExpenseID)});
                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet expenses - failed." + "RequestParameters" + (new Gson().toJson(expenseItem)) + errorMessage);
                            }

                            // Rethrows the original exception unchanged, checked or not
                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                                throw (T) throwable;
                            }
                        };

                        expenseItem.Store();
                    } catch (Exception exception) {
                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimesheetEntities - Sync Expense error" + exception.getMessage() + exception.getLocalizedMessage() + exception.getStackTrace());
                    }
                }
            }else{
                // No expenses to send counts as synced.
                isExpenseSynced[0] = true;
            }


            LogBook noteRequest = new LogBook();
            // AppEntityID 0 together with the TIMESHEET entity type selects the notes passed to
            // the callback below.
            noteRequest.AppEntityID = 0L;
            noteRequest.EntityType = Constants.NoteEntityType.TIMESHEET.GetEntityType();

            noteRequest.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    List<LogBook> notes = (List<LogBook>) result;

                    if (Helper.IsNotNullList(notes)) {
                        Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Timesheet notes to be synced - " + notes.size());
                        for (LogBook noteItem : notes) {
                            try {
                                noteItem.IsToBeDeleted = noteItem.Deleted;
                                noteItem.NoteID = Helper.IsNullOrZero(noteItem.NoteID) ? null : noteItem.NoteID;
                                Attachments attachments = new Attachments();
                                // Attachments are looked up by AppNoteID alone, with empty type
                                // filters, and all of them are packed.
                                List<Attachments> attachments1 = attachments.List(noteItem.AppNoteID, "", "");
                                if (Helper.IsNotNullList(attachments1)) {
                                    List<PhotoAttachments> photoAttachments = new ArrayList<>();
                                    for (Attachments attachment : attachments1) {
                                        PhotoAttachments photoAttachment = new PhotoAttachments();
                                        photoAttachment.File = new File(attachment.AttachmentFile);
                                        photoAttachment.ImageName = attachment.FileName;
                                        photoAttachment.Type = "TimesheetNotes";
                                        photoAttachments.add(photoAttachment);
                                    }
                                    com.gc.qtc.dal.Attachments = photoAttachments;
                                }
                                // The attachment type is set on the note before it is stored,
                                // whatever attachments were found.
                                noteItem.AttachmentType = Constants.AttachmentType.TimeSheetNotes.GetAttachmentType();
                                noteItem.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(JSONObject jsonObject) {

                                        try {
                                            // For notes, the flag is set before the response is
                                            // checked, so the branches below set it again.
                                            if(notes.indexOf(noteItem) == (notes.size() -1)){
                                                isDocumentSynced[0] = true;
                                            }
                                            if (Helper.IsResponseHasNoError(jsonObject)) {
                                                if(notes.indexOf(noteItem) == (notes.size() -1)){
                                                    isDocumentSynced[0] = true;
                                                }
                                                if (Helper.IsResponseHasMessageString(jsonObject)) {
                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync timesheet notes success." + jsonObject.getString("Message"));
                                                }
                                            } else if (!Helper.IsResponseHasNoError(jsonObject)) {
                                                if(notes.indexOf(noteItem) == (notes.size() -1)){
                                                    isDocumentSynced[0] = true;
                                                }
                                                // As with expenses, only the "Unable to connect to
                                                // server" message is exempt from recording a
                                                // failure.
                                                if (!Helper.GetResponseMessage(jsonObject).contains("Unable to connect to server")) {
                                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                                    syncFailedItem.EntityType = "Timesheet Notes & Documents";
                                                    syncFailedItem.EntityID = noteItem.EntityID;
                                                    syncFailedItem.Reason = Helper.GetResponseMessage(jsonObject);
                                                    syncFailedItem.RequestParameters = new Gson().toJson(noteItem);
                                                    syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                                    syncFailedItem.Store();
                                                }

                                                if (Helper.IsResponseHasMessageString(jsonObject)) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet notes failed1." + jsonObject.getString("Message"));
                                                } else {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet notes failed.");
                                                }
                                            }
                                        }catch (Throwable exception){
                                            throw sneakyThrow(exception);
                                        }
                                    }

                                    @Override
                                    public void OnFailure(String errorMessage) {
                                        // A transport failure on the last note also counts as
                                        // reported.
                                        if(notes.indexOf(noteItem) == (notes.size() -1)){
                                            isDocumentSynced[0] = true;
                                        }
                                        if (!errorMessage.contains("Unable to connect to server")) {
                                            SyncFailedItem syncFailedItem = new SyncFailedItem();
                                            syncFailedItem.EntityType = "Timesheet Notes & Documents";
                                            syncFailedItem.EntityID = noteItem.EntityID;
                                            syncFailedItem.Reason = errorMessage;
                                            syncFailedItem.RequestParameters = new Gson().toJson(noteItem);
                                            syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailedItem.Store();
                                        }

                                        Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet notes failed2." + errorMessage);
                                    }

                                    // Rethrows the original exception unchanged, checked or not
                                    @SuppressWarnings("unchecked")
                                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                                        throw (T) throwable;
                                    }
                                };

                                noteItem.Store();
                            } catch (Exception exception) {
                                // Unlike time entries and expenses, an exception while sending the
                                // last note still sets its flag.
                                if(notes.indexOf(noteItem) == (notes.size() -1)){
                                    isDocumentSynced[0] = true;
                                }
                                // exception.getMessage() is read without a null check here.
                                if (!exception.getMessage().contains("Unable to connect to server")) {

                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                    syncFailedItem.EntityType = "Timesheet Notes & Documents";
                                    syncFailedItem.EntityID = noteItem.EntityID;
                                    syncFailedItem.Reason = exception.getMessage();
                                    syncFailedItem.RequestParameters = new Gson().toJson(noteItem);
                                    syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                    syncFailedItem.Store();

                                }

                                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimesheetEntities - Sync notes error" + exception.getMessage() + exception.getLocalizedMessage() + exception.getStackTrace());
                            }
                        }
                    }
                    else{
                        // No notes counts as synced.
                        isDocumentSynced[0] = true;
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    // If listing the notes fails, isDocumentSynced is never set, so the poll below
                    // keeps waiting.
                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet notes failed3." + errorMessage);
                }
            };


            // This call starts the notes work. Its callback, not this line, decides when
            // isDocumentSynced is set.
            noteRequest.ListFromDB();

            // Poll until time entries, expenses and notes have all reported back
            Handler handler = new Handler();
            // The three flags are checked every 300 ms with no upper limit. A wait of about 2 s
            // means about 7 checks. The no-argument Handler binds to the current thread's Looper,
            // so this method must run on a thread that has one.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isTimeEntrySynced[0] && isExpenseSynced[0] && isDocumentSynced[0]) {
                        try {
                            // The completed marker is set before SyncTimesheets runs and set again
                            // in its success callback.
                            SyncView.getTimesheetEntitiesSyncCompleted(SyncView.this)[0] = true;
                            SyncView.this.SyncTimesheets(new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject jsonObject) {
                                    SyncView.getTimesheetEntitiesSyncCompleted(SyncView.this)[0] = true;
                                    // This is the only place callBack gets a success. An exception
                                    // in this block is only printed, so callBack is then not
                                    // called.
                                    callBack.OnSuccess(true);
                                }
                            }, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This path does not post again, so polling stops after this check.
                        handler.removeCallbacks(this);
                    } else {
                        // At least one group has not reported yet, so the same runnable is
                        // scheduled again.
                        handler.postDelayed(this, 300);
                    }
                }
            }, 300);
        }catch (Exception exception){
            // callBack is never invoked when this outer catch runs, and any polling already
            // started is unaffected.
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "SyncTimesheetEntities():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }
}
