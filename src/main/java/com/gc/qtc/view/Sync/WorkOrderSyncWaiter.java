/*
 * Runs work-order syncing in two stages, each polled on an Android Handler. First, run re-posts
 * itself every 300 ms until SyncView's isWorkOrderTaskSyncCompleted[0] is set. It then starts the
 * parts, time-entry and note syncs together, and each success flips its own shared flag. A second
 * runnable polls every 300 ms until the task flag and all three flags are true. It then sends
 * WorkOrder rows marked ModifiedOnLocal through SyncWorkOrders and reports a HasError/Message JSON
 * to callback.
 */
package com.gc.qtc.view.Sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.DBHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class WorkOrderSyncWaiter implements Runnable {
  final SyncView syncView;
  final boolean[] partsDone;
  final boolean[] timeEntriesDone;
  final boolean[] notesDone;
  final Handler waitHandler;
  final CustomCallBack callback;

  WorkOrderSyncWaiter(SyncView syncView, boolean[] partsDone, boolean[] timeEntriesDone, boolean[] notesDone,
                      Handler waitHandler, CustomCallBack callBack) {
    this.syncView = syncView;
    this.partsDone = partsDone;
    this.timeEntriesDone = timeEntriesDone;
    this.notesDone = notesDone;
    this.waitHandler = waitHandler;
    this.callback = callBack;
  }

  @Override
  public void run() {
    if (syncView.isWorkOrderTaskSyncCompleted[0]) {
      // The three syncs start without waiting on each other; only their success callbacks set the
      // flags, so a sync that never succeeds keeps the second stage polling.
      syncView.SyncWorkOrderParts(new CustomCallBack() {
        @Override
        public void OnSuccess(Object response) {
          partsDone[0] = true;
        }
      });

      syncView.SyncWorkOrderTimeEntries(new CustomCallBack() {
        @Override
        public void OnSuccess(Object response) {
          timeEntriesDone[0] = true;
        }
      }, "");

      syncView.SyncWorkOrderNotes(new CustomCallBack() {
        @Override
        public void OnSuccess(Object response) {
          notesDone[0] = true;
        }
      }, 0l);
      waitHandler.removeCallbacks(this);
    } else {
      waitHandler.postDelayed(this, 300);
      // Returning keeps a pass that is not ready from starting the second stage, which is set up
      // only on the pass that starts the three syncs.
      return;
    }

    // The no-argument Handler binds to the calling thread's Looper, so the second poll runs on the
    // same thread as this one.
    final Handler workOrderHandler = new Handler();
    workOrderHandler.postDelayed(new Runnable() {

      @Override
      public void run() {
        if (syncView.isWorkOrderTaskSyncCompleted[0]
          && partsDone[0] && timeEntriesDone[0] && notesDone[0]) {
          try {
            SQLiteDatabase db = DBHandler.OpenDatabase();

            // Only rows with ModifiedOnLocal = 1 are sent. When there are none, callback is called
            // at once.
            String sqlWorkOrder = "SELECT * FROM WorkOrder WHERE ModifiedOnLocal= 1";

            Cursor cur = db.rawQuery(sqlWorkOrder, null);
            if (cur.getCount() > 0) {
              List<WorkOrder> workOrderList = Helper.GetArrayListFromCursor(cur, WorkOrder.class);
              ArrayList list = new ArrayList<Object>(workOrderList);
              // callback is told of completion only through this OnSuccess with a JSONObject; no
              // other outcome of SyncWorkOrders is handled here.
              syncView.SyncWorkOrders(list, false, new CustomCallBack() {
                @Override
                public void OnSuccess(JSONObject response) {
                  callback.OnSuccess(reply(false, "WorkOrder Sync Completed"));
                }
              });
            } else {
              callback.OnSuccess(reply(false, "WorkOrder Sync Completed"));
            }
            cur.close();
          } catch (Exception e) {
            // Database or cursor errors are printed and reported through the callback, and the poll
            // still stops below.
            e.printStackTrace();
            callback.OnSuccess(reply(true, e.getMessage()));
          }
          workOrderHandler.removeCallbacks(this);
        } else {
          workOrderHandler.postDelayed(this, 300);
        }
      }
    }, 300);
  }

  // The reply handed to callback, with its HasError and Message.
  private static JSONObject reply(boolean hasError, String message) {
    JSONObject JO = new JSONObject();
    try {
      JO.put("HasError", hasError);
      JO.put("Message", message);
    } catch (Throwable e) {
      // A JSONException from put is rethrown unchecked instead of being declared.
      throw sneakyThrow(e);
    }
    return JO;
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
