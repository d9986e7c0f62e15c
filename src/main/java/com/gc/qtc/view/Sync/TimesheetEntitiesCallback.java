/*
 * Follows the same flow as the chained callback, with chaining always on. A list of timesheets
 * given to OnSuccess is sent through SyncView.SyncTimesheets when it is not empty. On every path
 * done[0] is set and then SyncTimesheetEntities runs; only that call's success sets
 * isTimesheetEntitiesSyncCompleted[0], so the flag stays false while entity sync does not succeed.
 */
package com.gc.qtc.view.Sync;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.framework.Constants;

import java.util.List;

class TimesheetEntitiesCallback implements CustomCallBack {
  final SyncView syncView;
  final boolean[] done;

  TimesheetEntitiesCallback(SyncView syncView, boolean[] done) {
    this.syncView = syncView;
    this.done = done;
  }

  @Override
  public void OnFailure(String errorMessage) {
    // A failure of the step that produced the list still moves on to entity sync.
    done[0] = true;
    syncView.SyncTimesheetEntities(new CustomCallBack() {
      @Override
      public void OnSuccess(Object response) {
        syncView.isTimesheetEntitiesSyncCompleted[0] = true;
      }
    });
  }

  @Override
  public void OnSuccess(Object response) {
    List<TimeSheet> list = (List<TimeSheet>) response;
    if (Helper.IsNotNullList(list)) {
      Helper.WriteToLog(Constants.AlertType.Info, "Sync",
        "Timesheet to be synced - " + list.size());
      syncView.SyncTimesheets(list, new CustomCallBack() {
        @Override
        public void OnFailure(String errorMessage) {
          done[0] = true;
          syncView.SyncTimesheetEntities(new CustomCallBack() {
            @Override
            public void OnSuccess(Object response) {
              syncView.isTimesheetEntitiesSyncCompleted[0] = true;
            }
          });
        }

        @Override
        public void OnSuccess(Object response) {
          done[0] = true;
          syncView.SyncTimesheetEntities(new CustomCallBack() {
            @Override
            public void OnSuccess(Object response) {
              syncView.isTimesheetEntitiesSyncCompleted[0] = true;
            }
          });
        }
      });
    } else {
      // A null or empty list skips SyncTimesheets but still sets done and runs entity sync.
      done[0] = true;
      syncView.SyncTimesheetEntities(new CustomCallBack() {
        @Override
        public void OnSuccess(Object response) {
          syncView.isTimesheetEntitiesSyncCompleted[0] = true;
        }
      });
    }
  }
}
