/*
 * Carries a timesheet sync forward once a list of timesheets reaches OnSuccess, or once OnFailure
 * is called. A non-empty list goes to SyncView.SyncTimesheets. Every outcome ends the same way: a
 * failure, a null or empty list, or either result of that sync. In each case done[0] is set first.
 * When chain is true, SyncTimesheetEntities then runs and only its success sets
 * isTimesheetEntitiesSyncCompleted[0]; when chain is false, that flag is set at once. The arrays
 * are shared with the code that built this callback, which reads them to follow progress.
 */
package com.gc.qtc.view.Sync;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.framework.Constants;

import java.util.List;

class ChainedTimesheetCallback implements CustomCallBack {
  final SyncView syncView;
  /**
   * Shared one-element flag, set as soon as the timesheet step ends and before any entity sync
   * starts.
   */
  final boolean[] done;
  /**
   * Decides whether entity sync runs before the completion flag is set.
   */
  final Boolean chain;

  ChainedTimesheetCallback(SyncView syncView, boolean[] done, Boolean chain) {
    this.syncView = syncView;
    this.done = done;
    this.chain = chain;
  }

  @Override
  public void OnFailure(String errorMessage) {
    done[0] = true;
    if (chain) {
      syncView.SyncTimesheetEntities(new CustomCallBack() {
        @Override
        public void OnSuccess(Object response) {
          syncView.isTimesheetEntitiesSyncCompleted[0] = true;
        }
      });
    } else {
      syncView.isTimesheetEntitiesSyncCompleted[0] = true;
    }
  }

  @Override
  public void OnSuccess(Object response) {
    // Unchecked cast: the response must be a List of TimeSheet.
    List<TimeSheet> list = (List<TimeSheet>) response;
    if (Helper.IsNotNullList(list)) {
      Helper.WriteToLog(Constants.AlertType.Info, "Sync",
        "Timesheet to be synced - " + list.size());

      syncView.SyncTimesheets(list, new CustomCallBack() {
        @Override
        public void OnFailure(String errorMessage) {
          done[0] = true;
          if (chain) {
            syncView.SyncTimesheetEntities(new CustomCallBack() {
              @Override
              public void OnSuccess(Object response) {
                syncView.isTimesheetEntitiesSyncCompleted[0] = true;
              }
            });
          } else {
            syncView.isTimesheetEntitiesSyncCompleted[0] = true;
          }
        }

        @Override
        public void OnSuccess(Object response) {
          done[0] = true;
          if (chain) {
            syncView.SyncTimesheetEntities(new CustomCallBack() {
              @Override
              public void OnSuccess(Object response) {
                syncView.isTimesheetEntitiesSyncCompleted[0] = true;
              }
            });
          } else {
            syncView.isTimesheetEntitiesSyncCompleted[0] = true;
          }
        }
      });
    } else {
      done[0] = true;
      if (chain) {
        syncView.SyncTimesheetEntities(new CustomCallBack() {
          @Override
          public void OnSuccess(Object response) {
            syncView.isTimesheetEntitiesSyncCompleted[0] = true;
          }
        });
      } else {
        syncView.isTimesheetEntitiesSyncCompleted[0] = true;
      }
    }
  }
}
