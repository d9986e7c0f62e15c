/*
 * Sends one timesheet, then moves on to the next one in a shared remaining list. run polls through
 * waitHandler every 300 ms until ready[0] is true, then prepares the timesheet, attaches a
 * callback and stores it. The callback removes the timesheet from remaining. On success it writes
 * the resolved TimesheetID into the local tables that refer to it; on an error response it records
 * a SyncFailedItem unless the message is about connecting. Either way it calls syncRestOrFinish,
 * which hands the shorter list back to SyncTimesheets with the same callback, so the list drains
 * one timesheet at a time until allDone is set.
 */
package com.gc.qtc.view.Sync;

import android.content.ContentValues;
import android.os.Handler;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.dal.TimesheetWorkflowStep;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

class TimesheetSyncRunnable implements Runnable {
  final SyncView syncView;
  final boolean[] ready;
  final TimeSheet timesheet;
  /**
   * Shared with SyncTimesheets; each timesheet is removed before the next step, so the list
   * shrinks to empty and the chain ends.
   */
  final List remaining;
  final CustomCallBack callback;
  final boolean[] allDone;
  final Handler waitHandler;

  TimesheetSyncRunnable(SyncView syncView, boolean[] ready, TimeSheet timesheet, List remaining,
                        CustomCallBack callBack, boolean[] allDone, Handler waitHandler) {
    this.syncView = syncView;
    this.ready = ready;
    this.timesheet = timesheet;
    this.remaining = remaining;
    this.callback = callBack;
    this.allDone = allDone;
    this.waitHandler = waitHandler;
  }

  /** Syncs the timesheets that remain or, when none do, sets allDone and reports success. */
  private void syncRestOrFinish() {
    if (Helper.IsNotNullList(remaining)) {
      syncView.SyncTimesheets(remaining, callback);
    } else {
      allDone[0] = true;
      callback.OnSuccess(true);
    }
  }

  @Override
  public void run() {
    if (ready[0]) {
      try {
        TimesheetWorkflowStep workflowStep = new TimesheetWorkflowStep().Item("S");
        boolean isStatusChanged = false;
        // The status is set to step "S"'s Name only while entity sync is not yet marked complete
        // and only when it differs; statusChanged later decides ModifiedOnLocal.
        if (!syncView.isTimesheetEntitiesSyncCompleted[0]) {
          if (!Helper.EqualsIgnoreCase(timesheet.Status, workflowStep.Name)) {
            timesheet.Status = workflowStep.Name;
            isStatusChanged = true;
            Helper.WriteToLog(Constants.AlertType.Info, "Sync",
              "Timesheet attributes synced successfully" + isStatusChanged);
          }
        }
        // Effectively final copy, so the anonymous callback can read it.
        final boolean statusChanged = isStatusChanged;

        // Copies Deleted into IsToBeDeleted before the record is stored.
        timesheet.IsToBeDeleted = timesheet.Deleted;
        // The callback is attached before Store, so it is already present when the record is
        // stored.
        timesheet.CallBack = new CustomCallBack() {
          @Override
          public void OnFailure(String errorMessage) {
            remaining.remove(timesheet);
            Helper.WriteToLog(Constants.AlertType.Error, "Sync",
              "SyncTimesheets(): 6Sync Timesheet failed." + errorMessage);
            syncRestOrFinish();
          }

          @Override
          public void OnSuccess(JSONObject response) {
            try {
              remaining.remove(timesheet);
              if (Helper.IsResponseHasNoError(response)) {
                Helper.WriteToLog(Constants.AlertType.Info, "Sync",
                  "Sync timesheet Success. " + Helper.GetResponseMessageString(response));
                ContentValues values;
                TimeSheet timeSheet = new TimeSheet();
                if (response.has("List")) {
                  timeSheet = Constants.GsonWithDateFormat.fromJson(response.getString("List"),
                    TimeSheet.class);
                }

                values = new ContentValues();
                // The local TimesheetID is kept when Helper.IsNotNullOrZero accepts it; otherwise
                // the id parsed from the response's List is used. Without a List, the fallback is
                // the TimesheetID of a freshly built TimeSheet.
                values.put("TimesheetID", Helper.IsNotNullOrZero(timesheet.TimesheetID) ? timesheet.TimesheetID : timeSheet.TimesheetID);
                // The same values, holding only TimesheetID at this point, update three child
                // tables matched by AppTimeSheetID; for TimeEntry the match is on its AppEntityID
                // column.
                DBHandler.Update("TimeSheetAttribute", values, "AppTimeSheetID = ?", new String[]{String.valueOf(timesheet.AppTimeSheetID)});
                DBHandler.Update("TimeEntry", values, "AppEntityID = ?", new String[]{String.valueOf(timesheet.AppTimeSheetID)});
                DBHandler.Update("Expense", values, "AppTimeSheetID = ?", new String[]{String.valueOf(timesheet.AppTimeSheetID)});

                ContentValues logBookValues = new ContentValues();
                logBookValues.put("EntityID", Helper.IsNotNullOrZero(timesheet.TimesheetID) ? timesheet.TimesheetID : timeSheet.TimesheetID);

                // LogBook keeps the AppTimeSheetID in its AppEntityID column.
                DBHandler.Update("LogBook", logBookValues
                  , "AppEntityID = ? AND EntityType = ?"
                  , new String[]{String.valueOf(timesheet.AppTimeSheetID), Constants.NoteEntityType.TIMESHEET.GetEntityType()});


                // values is reused, so the TimeSheet row gets TimesheetID plus ModifiedOnLocal: a
                // changed status keeps the row marked as modified, otherwise the mark is cleared.
                if (statusChanged) {
                  values.put("ModifiedOnLocal", true);
                  values.put("TimesheetID", Helper.IsNotNullOrZero(timesheet.TimesheetID) ? timesheet.TimesheetID : timeSheet.TimesheetID);

                  DBHandler.Update("TimeSheet", values, "AppTimeSheetID = ?", new String[]{String.valueOf(timesheet.AppTimeSheetID)});
                } else {
                  values.put("ModifiedOnLocal", false);
                  DBHandler.Update("TimeSheet", values, "AppTimeSheetID = ?", new String[]{String.valueOf(timesheet.AppTimeSheetID)});
                }

                syncRestOrFinish();
                Helper.WriteToLog(Constants.AlertType.Error, "Sync",
                  "Sync timesheet Success. " + response.getString("Message") + "TimesheetID::" + timeSheet.TimesheetID);
              } else {
                // Responses whose message contains "Unable to connect to server" are not stored as
                // failed items; other errors are saved with the serialized timesheet and the
                // current time.
                if (!Helper.GetResponseMessageString(response).contains("Unable to connect to server")) {
                  SyncFailedItem sfi = new SyncFailedItem();

                  sfi.EntityType = "Timesheet";
                  sfi.EntityID = Helper.IsNotNullOrZero(timesheet.TimesheetID) ? timesheet.TimesheetID : timesheet.AppTimeSheetID;
                  sfi.Reason = Helper.GetResponseMessage(response);
                  sfi.RequestParameters = new Gson().toJson(timesheet);
                  sfi.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                  sfi.Store();
                }

                syncRestOrFinish();
                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync timesheet failed. " + Helper.GetResponseMessageString(response));
              }
            } catch (Throwable e) {
              // Checked exceptions such as JSONException leave OnSuccess unchecked; one thrown
              // before syncRestOrFinish leaves the rest of remaining unsynced.
              throw sneakyThrow(e);
            }
          }
        };

        timesheet.Store();
      } catch (Exception e) {
        // Errors are printed and the poll still stops. If no callback has removed the timesheet
        // yet, the chain continues here.
        e.printStackTrace();
        if (remaining.remove(timesheet)) {
          syncRestOrFinish();
        }
      }
      // Clears any pending post of this runnable, so polling stops once the work has started.
      waitHandler.removeCallbacks(this);
    } else {
      // Not ready yet: check again after 300 ms.
      waitHandler.postDelayed(this, 300);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
