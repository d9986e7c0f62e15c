package com.gc.qtc.view.Sync;

import static com.gc.qtc.common.Helper.GetResponseMessage;
import static com.gc.qtc.common.Helper.GetResponseMessageString;
import static com.gc.qtc.common.Helper.IsNotNullList;
import static com.gc.qtc.common.Helper.IsNullOrZero;
import static com.gc.qtc.common.Helper.IsResponseHasMessageString;
import static com.gc.qtc.common.Helper.IsResponseHasNoError;
import static com.gc.qtc.common.Helper.WriteToLog;
import static com.gc.qtc.framework.Constants.PreferredDateFormat;

import android.os.Build;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.dal.Attachments;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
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

@RequiresApi(api = Build.VERSION_CODES.N)
public class SyncView extends Fragment {

    /**
     * A one-element array so the anonymous callbacks and the polling Runnable can set the flag. It
     * is one field shared by every SyncWorkOrderTask call on this fragment.
     */
    private final boolean[] isWorkOrderTaskSyncCompleted = {false};

    // Sends every locally modified work order part; failures not caused by connectivity are stored as SyncFailedItem
    public void SyncWorkOrderParts(CustomCallBack callBack) {
        try {
            WorkOrderPart part = new WorkOrderPart();
            part.ModifiedOnLocal = true;
            part.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    // Reading the local list failed, but the caller is still told to continue
                    // (true), so the sync chain moves on.
                    callBack.OnSuccess(true);
                }

                @Override
                public void OnSuccess(Object pressureVesselsList) {
                    @SuppressWarnings("unchecked")
                    List<WorkOrderPart> workOrderParts = (List<WorkOrderPart>) pressureVesselsList;
                    if (IsNotNullList(workOrderParts)) {
                        WriteToLog(AlertType.Info, "Sync", "Work order part to be synced - " + workOrderParts.size());

                        for (WorkOrderPart workOrderPart : workOrderParts) {
                            // A zero or missing server ID is sent as null rather than 0.
                            workOrderPart.WorkOrderPartID = IsNullOrZero(workOrderPart.WorkOrderPartID) ? null : workOrderPart.WorkOrderPartID;
                            // The request carries the local Deleted flag as IsToBeDeleted.
                            workOrderPart.IsToBeDeleted = workOrderPart.Deleted;

                            workOrderPart.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String errorMessage) {
                                    WriteToLog(AlertType.Error, "Sync", "Sync workOrder Part failed." + errorMessage);
                                    callBack.OnSuccess(true);
                                }

                                @SneakyThrows
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    if (IsResponseHasNoError(response)) {
                                        if (IsResponseHasMessageString(response)) {
                                            WriteToLog(AlertType.Info, "Sync", "Sync workOrder Part success." + response.getString("Message"));
                                        }
                                    } else if (!IsResponseHasNoError(response)) {
                                        // Connectivity failures are not stored as SyncFailedItem;
                                        // only other server rejections are.
                                        if (!GetResponseMessage(response).contains("Unable to connect to server") ) {
                                            SyncFailedItem syncFailedItem = new SyncFailedItem();
                                            syncFailedItem.EntityType = "Work order part";
                                            syncFailedItem.EntityID = workOrderPart.AppWorkOrderPartID;
                                            syncFailedItem.Reason = GetResponseMessage(response);
                                            // The part is serialized after its CallBack was
                                            // assigned, so RequestParameters reflects the object
                                            // as it was sent.
                                            syncFailedItem.RequestParameters = new Gson().toJson(workOrderPart);
                                            // Locale.ENGLISH keeps the timestamp text independent
                                            // of the device locale.
                                            syncFailedItem.UpdatedOn = new SimpleDateFormat(PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                            syncFailedItem.Store();
                                        }
                                        if (IsResponseHasMessageString(response)) {
                                            WriteToLog(AlertType.Error, "Sync", "Sync workOrder Part failed." + response.getString("Message"));
                                        } else {
                                            WriteToLog(AlertType.Error, "Sync", "Sync workOrder Part failed.");
                                        }
                                    } else {
                                        WriteToLog(AlertType.Info, "Sync", "Sync workOrder Part success." + response.getString("Message"));
                                    }
                                }
                            };
                            workOrderPart.Store();
                            // callBack fires once Store() has returned for the last list element.
                            // It does not wait for that element's response callback.
                            if (workOrderParts.indexOf(workOrderPart) == workOrderParts.size() - 1) {
                                callBack.OnSuccess(true);
                            }
                        }
                    } else {
                        // An empty or null list still completes the chain with true.
                        callBack.OnSuccess(true);
                    }
                }
            };
            // Work continues in part.CallBack. If this throws, the exception is only logged and
            // callBack is never invoked.
            part.ListFromDB();
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "Sync", "SyncWorkOrderParts()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Recursive sequential sync: collects linked attachment files into TaskDefectAttachments,
    // then iterates the list recursively and polls every 300ms (handler) for completion
    public void SyncWorkOrderTask(List<WorkOrderTask> workOrderTasks, CustomCallBack callBack) {
        try {
            if (IsNotNullList(workOrderTasks)) {
                // Only the head of the list is sent per call. The next task is sent from this
                // task's response callback, so tasks go one at a time.
                WorkOrderTask workOrderTask = workOrderTasks.get(0);
                workOrderTask.WorkOrderTaskID = IsNullOrZero(workOrderTask.WorkOrderTaskID) ? null : workOrderTask.WorkOrderTaskID;
                workOrderTask.IsToBeDeleted = workOrderTask.Deleted;

                // Photo attachments stored locally for this task (looked up by AppWorkOrderTaskID)
                // are attached as files to the task request.
                List<Attachments> attachmentsList = new Attachments().List(workOrderTask.AppWorkOrderTaskID, Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType(), "");
                if (IsNotNullList(attachmentsList)) {
                    List<PhotoAttachments> lstPhotoAttach = new ArrayList<>();
                    for (Attachments attachments : attachmentsList) {
                        PhotoAttachments photoAttachments = new PhotoAttachments();

                        photoAttachments.File = new File(attachments.AttachmentFile);
                        photoAttachments.ImageName = attachments.FileName;
                        photoAttachments.Type = Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType();
                        lstPhotoAttach.add(photoAttachments);
                    }
                    // TaskDefectAttachments is only assigned when at least one attachment exists;
                    // otherwise it keeps its previous value.
                    workOrderTask.TaskDefectAttachments = lstPhotoAttach;
                }
                workOrderTask.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errorMessage) {
                        // Connectivity failures are neither stored nor logged here; every other
                        // failure becomes a SyncFailedItem.
                        if (!errorMessage.contains("Unable to connect to server") ) {
                            SyncFailedItem syncFailedItem = new SyncFailedItem();
                            syncFailedItem.EntityType = "Work order task";
                            syncFailedItem.EntityID = workOrderTask.AppWorkOrderTaskID;
                            syncFailedItem.Reason = errorMessage;
                            syncFailedItem.RequestParameters = new Gson().toJson(workOrderTask);
                            syncFailedItem.UpdatedOn = new SimpleDateFormat(PreferredDateFormat, Locale.ENGLISH).format(new Date());
                            syncFailedItem.Store();
                            WriteToLog(AlertType.Error, "Sync", "Sync workOrder Task failed." + errorMessage);
                        }
                        // This removes from the caller's list, so the list shrinks as tasks are
                        // handled. Recursing on the remainder sends the next task. The flag is set
                        // only when nothing is left.
                        workOrderTasks.remove(workOrderTask);
                        if (IsNotNullList(workOrderTasks)) {
                            SyncWorkOrderTask(workOrderTasks, callBack);
                        } else {
                            isWorkOrderTaskSyncCompleted[0] = true;
                        }
                    }

                    @SneakyThrows
                    @Override
                    public void OnSuccess(JSONObject response) {
                        if (IsResponseHasNoError(response)) {
                            if (IsResponseHasMessageString(response)) {
                                WriteToLog(AlertType.Info, "Sync", "Sync WorkOrder Task success." + response.getString("Message"));
                            }
                        } else if (!IsResponseHasNoError(response)) {
                            // This checks GetResponseMessageString but stores GetResponseMessage
                            // as Reason.
                            if (!GetResponseMessageString(response).contains("Unable to connect to server") ) {
                                SyncFailedItem syncFailedItem = new SyncFailedItem();
                                syncFailedItem.EntityType = "Work order task";
                                syncFailedItem.EntityID = workOrderTask.AppWorkOrderTaskID;
                                syncFailedItem.Reason = GetResponseMessage(response);
                                syncFailedItem.RequestParameters = new Gson().toJson(workOrderTask);
                                syncFailedItem.UpdatedOn = new SimpleDateFormat(PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                syncFailedItem.Store();
                            }
                            if (IsResponseHasMessageString(response)) {
                                WriteToLog(AlertType.Error, "Sync", "Sync workOrder Task failed." + response.getString("Message"));
                            } else {
                                WriteToLog(AlertType.Error, "Sync", "Sync workOrder Task failed.");
                            }
                        }
                        // Success and failure responses both advance to the next task. A failed
                        // task is not retried in this pass.
                        workOrderTasks.remove(workOrderTask);
                        if (IsNotNullList(workOrderTasks)) {
                            SyncWorkOrderTask(workOrderTasks, callBack);
                        } else {
                            isWorkOrderTaskSyncCompleted[0] = true;
                        }
                    }
                };
                workOrderTask.Store();
            } else {
                // With no tasks, the poller below reports completion on its first tick.
                isWorkOrderTaskSyncCompleted[0] = true;
            }

            // Handler() binds to the Looper of the calling thread, so the polling runs on that
            // thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Polls every 300 ms until the shared flag is true. It then reports completion
                    // once and stops rescheduling itself.
                    if (isWorkOrderTaskSyncCompleted[0]) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            // This is the same HasError/Message shape the server responses use.
                            jsonObject.put("HasError", false);
                            jsonObject.put("Message", "WorkOrdertask Sync Completed");
                            callBack.OnSuccess(jsonObject);
                        } catch (Exception e) {
                            WriteToLog(AlertType.Error, "Sync", "Sync workOrder Task error." + e.getMessage() + e.getLocalizedMessage() + e.getStackTrace());
                        }
                        handler.removeCallbacks(this);
                    } else {
                        // Re-posts itself; there is no limit on how many times this runs.
                        handler.postDelayed(this, 300);
                    }
                }
            }, 300);
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "Sync", "Sync workOrder Task error." + ex.getMessage() + ex.getLocalizedMessage() + ex.getStackTrace());
            // If preparing the head task throws, it is dropped by index so the remaining tasks are
            // still attempted.
            workOrderTasks.remove(0);
            // Once the list is empty, the flag is set so the poller can finish.
            if (workOrderTasks.size() > 0) {
                SyncWorkOrderTask(workOrderTasks, callBack);
            } else {
                isWorkOrderTaskSyncCompleted[0] = true;
            }
        }
    }

    // Loads the locally modified work order tasks and hands them to SyncWorkOrderTask
    public void SyncWorkOrderTasks(CustomCallBack callBack) {
        try {
            WorkOrderTask workOrderTask = new WorkOrderTask();
            workOrderTask.ModifiedOnLocal = true;
            workOrderTask.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    WriteToLog(AlertType.Error, "Sync", "SyncWorkOrderTasks() Sync workOrder task get records from db failed");
                    // Even when loading fails, the caller still receives OnSuccess(true).
                    callBack.OnSuccess(true);
                }

                @Override
                public void OnSuccess(Object taskObject) {
                    @SuppressWarnings("unchecked")
                    List<WorkOrderTask> workOrderTaskList = (List<WorkOrderTask>) taskObject;
                    if (IsNotNullList(workOrderTaskList)) {
                        WriteToLog(AlertType.Info, "Sync", "Work order task to be synced - " + workOrderTaskList.size());
                        // The inner completion payload is discarded; the caller always gets true.
                        SyncWorkOrderTask(workOrderTaskList, new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object successObject) {
                                callBack.OnSuccess(true);
                            }
                        });
                    } else {
                        callBack.OnSuccess(true);
                    }
                }
            };
            workOrderTask.ListFromDB();
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "Sync", "SyncWorkOrderTasks()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Loop over the time entries: calls Store() per entry and calls back on the last index.
    // Deletes the local row on failures not caused by connectivity.
    public void SyncWorkOrderTimeEntries(CustomCallBack callBack, String entityName) {
        try {
            // The list is loaded directly rather than through a callback. The arguments select
            // work-order time entries with 0L as the second filter.
            List<TimeEntry> timeEntries = new TimeEntry().ListFromDB(Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType(), 0L);
            if (IsNotNullList(timeEntries)) {
                WriteToLog(AlertType.Info, "Sync", "Work order time entry to be synced - " + timeEntries.size());

                for (TimeEntry timeEntry : timeEntries) {
                    timeEntry.IsToBeDeleted = timeEntry.Deleted;
                    // A zero or missing server ID is sent as null.
                    timeEntry.TimeEntryID = IsNullOrZero(timeEntry.TimeEntryID) ? null : timeEntry.TimeEntryID;
                    // CreatedBy and EmployeeName are overwritten with the current user before
                    // sending. Global.UserDetails must be set at this point.
                    timeEntry.CreatedBy = Global.UserDetails.UserID;
                    timeEntry.EmployeeName = Global.UserDetails.UserName;
                    timeEntry.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            if (!errorMessage.contains("Unable to connect to server")) {
                                // The local row is deleted before the failure record is stored.
                                // After this, the entry exists only as RequestParameters in
                                // SyncFailedItem.
                                DBHandler.Delete("TimeEntry", "AppTimeEntryID = ?", new String[]{String.valueOf(timeEntry.AppTimeEntryID)});
                                SyncFailedItem syncFailedItem = new SyncFailedItem();
                                syncFailedItem.EntityType = "Work order - Time Entry";
                                syncFailedItem.EntityID = timeEntry.AppTimeEntryID;
                                syncFailedItem.Reason = errorMessage;
                                // EntityName is set before serialization so it is included in the
                                // stored request JSON.
                                timeEntry.EntityName = entityName;
                                syncFailedItem.RequestParameters = new Gson().toJson(timeEntry);
                                syncFailedItem.UpdatedOn = new SimpleDateFormat(PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                syncFailedItem.Store();
                            }
                            // This logs every failure, including connectivity ones that keep the
                            // local row.
                            WriteToLog(AlertType.Error, "Sync", "Sync workOrder timeentry failed." + errorMessage);
                        }

                        @SneakyThrows
                        @Override
                        public void OnSuccess(JSONObject response) {
                            if (IsResponseHasNoError(response)) {
                                if (IsResponseHasMessageString(response)) {
                                    WriteToLog(AlertType.Info, "Sync", "Sync workOrder timeentry success." + response.getString("Message"));
                                }
                            } else if (!IsResponseHasNoError(response)) {
                                // This applies the same rule as OnFailure: only non-connectivity
                                // errors delete the row and record the failure.
                                if (!GetResponseMessage(response).contains("Unable to connect to server")) {
                                    DBHandler.Delete("TimeEntry", "AppTimeEntryID = ?", new String[]{String.valueOf(timeEntry.AppTimeEntryID)});
                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                    syncFailedItem.EntityType = "Work order - Time Entry";
                                    syncFailedItem.EntityID = timeEntry.AppTimeEntryID;
                                    syncFailedItem.Reason = GetResponseMessage(response);
                                    timeEntry.EntityName = entityName;
                                    syncFailedItem.RequestParameters = new Gson().toJson(timeEntry);
                                    syncFailedItem.UpdatedOn = new SimpleDateFormat(PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                    syncFailedItem.Store();
                                }
                                if (IsResponseHasMessageString(response)) {
                                    WriteToLog(AlertType.Error, "Sync", "Sync workOrder timeentry failed." + response.getString("Message"));
                                } else {
                                    WriteToLog(AlertType.Error, "Sync", "Sync workOrder timeentry failed.");
                                }
                            }
                        }
                    };
                    timeEntry.Store();
                    // Completion fires after Store() returns for the last list entry, regardless
                    // of the responses.
                    if (timeEntries.indexOf(timeEntry) == timeEntries.size() - 1) {
                        callBack.OnSuccess(true);
                    }
                }
            } else {
                // An empty list completes immediately.
                callBack.OnSuccess(true);
            }
        } catch (Exception ex) {
            // If loading or storing throws, the exception is only logged and callBack is not
            // invoked.
            WriteToLog(AlertType.Error, "Sync", "SyncWorkOrderTimeEntries(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
