/*
 * Collects what the device holds locally but has not yet sent, in two forms: a per-module list of
 * labelled counts for display, and a single total. ListOfflineItems queries each module's
 * data-access class in turn, some by direct return and some through a CustomCallBack, and appends
 * a SyncOfflineItem for each module that reports pending rows. Timesheet-related and
 * work-order-related sources roll up into one "Timesheets" or "Work Order" entry, found again by
 * its label. That entry carries the full count when the parent records are pending and 1
 * otherwise. OfflineItemCount reaches a total with one SQL statement of summed subqueries, whose
 * CASE blocks apply the same roll-up rule. Both methods log exceptions instead of throwing,
 * returning null or 0.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The API level 24 requirement matches the use of java.util.stream and Collectors, which Android
 * provides only from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class Sync {
    /**
     * Holds one row of the pending-sync summary: a module label, how many records it has waiting,
     * and whether that count should be shown.
     */
    public static class SyncOfflineItem {
        private int timeSheetsToSync;
        /**
         * With a Gson instance configured to serialize only annotated fields, ModuleName and Count
         * are written and IsShowCount is left out.
         */
        @Expose
        public String ModuleName;
        @Expose
        public Integer Count;
        public Boolean IsShowCount;

        /**
         * ModuleName and Count stay null here. The label lookups below check the name with
         * IsNotNullOrEmpty before comparing, so such an item is skipped rather than causing a
         * NullPointerException.
         */
        public SyncOfflineItem() {
            IsShowCount = true;
        }

        public SyncOfflineItem(String moduleName, Integer count, Boolean showCount) {
            ModuleName = moduleName;
            Count = count;
            IsShowCount = showCount;
        }

        /**
         * Builds the per-module list by querying each source in a fixed order and appending an
         * item for each result that passes Helper.IsNotNullList. The order matters for the roll-up
         * entries: the searches for "Timesheets" and "Work Order" can only find an entry added
         * earlier, so each parent module is queried before its related sources.
         */
        public static List<SyncOfflineItem> ListOfflineItems() {
            List<SyncOfflineItem> syncOfflineItems = new ArrayList<>();
            // A one-element array lets the anonymous callbacks increment the running module tally.
            // They can only capture effectively final locals, so a plain int could not be changed
            // from inside them.
            int[] totalSync = {0};
            try {

                Equipment equipment = new Equipment();
                List<Equipment> lstequipment = equipment.ListFromDB(true);
                // Each source adds an item only when Helper.IsNotNullList accepts its result, and
                // the item's count is the size of that result.
                if (Helper.IsNotNullList(lstequipment)) {
                    totalSync[0]++;
                    syncOfflineItems.add(new SyncOfflineItem("New Equipment", lstequipment.size(), true));
                }

                Attachments attachments = new Attachments();
                // Equipment photos are listed with the same arguments as asset photos below,
                // differing only in the attachment type.
                List<Attachments> lstEquipPhotos = attachments.List(0L, Constants.AttachmentType.EquipmentPhotos.GetAttachmentType(), "");
                if (Helper.IsNotNullList(lstEquipPhotos)) {
                    // Only attachments whose SaveMode is null are counted. The list is checked
                    // again after filtering because every photo may be dropped, and then no item
                    // is added.
                    lstEquipPhotos = lstEquipPhotos.stream().filter(x -> x.SaveMode == null).collect(Collectors.toList());
                    if (Helper.IsNotNullList(lstEquipPhotos)) {
                        totalSync[0]++;
                        syncOfflineItems.add(new SyncOfflineItem("Equipment Photos", lstEquipPhotos.size(), true));
                    }
                }


                EquipmentMeterReadings equipMeterReadings = new EquipmentMeterReadings();
                // The same meter-reading list is loaded three times and split by PageType. This
                // first pass counts both the EquipmentMeterReading and EnterMeterReading page
                // types under one label. Matching is case-insensitive against the enum constant's
                // name, and readings with a null or empty PageType fall into none of the three
                // buckets.
                List<EquipmentMeterReadings> lstEquipmentMeterReading = equipMeterReadings.List();
                if (Helper.IsNotNullList(lstEquipmentMeterReading)) {
                    lstEquipmentMeterReading = lstEquipmentMeterReading.stream()
                            .filter(x -> Helper.IsNotNullOrEmpty(x.PageType) && (x.PageType.equalsIgnoreCase(
                                    Constants.MeterReadingPageType.EquipmentMeterReading.name()) || x.PageType.equalsIgnoreCase(Constants.MeterReadingPageType.EnterMeterReading.name()))).collect(Collectors.toList());
                    if (Helper.IsNotNullList(lstEquipmentMeterReading)) {
                        totalSync[0]++;
                        syncOfflineItems.add(new SyncOfflineItem("Meter Readings", lstEquipmentMeterReading.size(), true));
                    }
                }

                EquipmentMeterReadings equipHoursReading = new EquipmentMeterReadings();
                // Second pass over the readings keeps only the EquipmentHour page type. For
                // example, a stored value of "equipmenthour" still matches because
                // equalsIgnoreCase is used.
                List<EquipmentMeterReadings> lstEquipmentHourReading = equipHoursReading.List();
                if (Helper.IsNotNullList(lstEquipmentHourReading)) {
                    lstEquipmentHourReading = lstEquipmentHourReading.stream().filter(x -> Helper.IsNotNullOrEmpty(x.PageType) && x.PageType.equalsIgnoreCase(Constants.MeterReadingPageType.EquipmentHour.name())).collect(Collectors.toList());
                    if (Helper.IsNotNullList(lstEquipmentHourReading)) {

                        totalSync[0]++;
                        syncOfflineItems.add(new SyncOfflineItem("Equipment Hours", lstEquipmentHourReading.size(), true));
                    }
                }

                EquipmentMeterReadings equipOdomReading = new EquipmentMeterReadings();
                // Third pass keeps only EquipmentOdometer readings, so a reading is counted in at
                // most one of the three groups.
                List<EquipmentMeterReadings> lstEquipmentOdomReading = equipOdomReading.List();
                if (Helper.IsNotNullList(lstEquipmentOdomReading)) {
                    lstEquipmentOdomReading = lstEquipmentOdomReading.stream().filter(x -> Helper.IsNotNullOrEmpty(x.PageType) && x.PageType.equalsIgnoreCase(Constants.MeterReadingPageType.EquipmentOdometer.name())).collect(Collectors.toList());
                    if (Helper.IsNotNullList(lstEquipmentOdomReading)) {
                        totalSync[0]++;
                        syncOfflineItems.add(new SyncOfflineItem("Equipment Odometer", lstEquipmentOdomReading.size(), true));
                    }
                }


                AssetLocationScan assetLocationScan = new AssetLocationScan();

                // Asset scans, and below them move attachments and attachment scans, come from
                // ListFromDB with no arguments and are counted whole, without filtering.
                List<AssetLocationScan> lstScan = assetLocationScan.ListFromDB();
                if (Helper.IsNotNullList(lstScan)) {
                    totalSync[0]++;
                    syncOfflineItems.add(new SyncOfflineItem("Asset location scans", lstScan.size(), true));
                }
                FuelTransaction equipFuelTransaction = new FuelTransaction();

                // Fuel transactions are read twice, once per entity type, so asset and equipment
                // fueling appear as separate items.
                List<FuelTransaction> assetFuelTransactionList = equipFuelTransaction.ListFromDB(Constants.FuelTransactionEntityType.Asset.GetFuelTransactionEntityType());
                if (Helper.IsNotNullList(assetFuelTransactionList)) {
                    totalSync[0]++;
                    syncOfflineItems.add(new SyncOfflineItem("Asset fueling", assetFuelTransactionList.size(), true));
                }
                List<FuelTransaction> equipFuelTransactionList = new FuelTransaction().ListFromDB(Constants.FuelTransactionEntityType.Equipment.GetFuelTransactionEntityType());
                if (Helper.IsNotNullList(equipFuelTransactionList)) {
                    totalSync[0]++;

                    syncOfflineItems.add(new SyncOfflineItem("Equipment fueling", equipFuelTransactionList.size(), true));
                }


                //asset photo

                Attachments assetphoto = new Attachments();

                // Unlike equipment photos, asset photos are counted without a SaveMode filter.
                List<Attachments> lstassetphoto = assetphoto.List(0L, Constants.AttachmentType.AssetPhotos.GetAttachmentType(), "");
                if (Helper.IsNotNullList(lstassetphoto)) {
                    totalSync[0]++;
                    syncOfflineItems.add(new SyncOfflineItem("Asset Photos", lstassetphoto.size(), true));
                }
                MoveAttachment moveAttachment = new MoveAttachment();

                List<MoveAttachment> lstMoveAttach = moveAttachment.ListFromDB();
                if (Helper.IsNotNullList(lstMoveAttach)) {

                    totalSync[0]++;
                    syncOfflineItems.add(new SyncOfflineItem("Move Attachments", lstMoveAttach.size(), true));
                }
                // scan attachment

                AttachmentLocationScan attachmentLocationScan = new AttachmentLocationScan();
                List<AttachmentLocationScan> listattachmentLocationScan = attachmentLocationScan.ListFromDB();
                if (Helper.IsNotNullList(listattachmentLocationScan)) {
                    totalSync[0]++;
                    syncOfflineItems.add(new SyncOfflineItem("Attachment location scans", listattachmentLocationScan.size(), true));
                }

                // SavedMode is set to 2 before listing; the count query also filters
                // InspectionPerformed on SavedMode = 2.
                InspectionPerformed inspectionPerformed = new InspectionPerformed();
                inspectionPerformed.SavedMode = 2;
                // This and the later callback-driven sources receive their list in OnSuccess as an
                // Object and cast it. OnFailure does nothing, so a failed lookup just adds no
                // item.
                inspectionPerformed.CallBack = new CustomCallBack() {
                    public void OnSuccess(Object viewModel) {
                        List<InspectionPerformed> inspectionPerformedList = (List<InspectionPerformed>) viewModel;
                        if (Helper.IsNotNullList(inspectionPerformedList)) {
                            totalSync[0]++;
                            syncOfflineItems.add(new SyncOfflineItem("Inspection performed & attachments", inspectionPerformedList.size(), true));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {

                    }
                };
                inspectionPerformed.ListFromDB();

                Jobsite jobsite = new Jobsite();
                // ModifiedOnLocal is set before listing, as with TimeSheet and the work-order
                // classes. The count query likewise counts Jobsite rows with ModifiedOnLocal = 1.
                jobsite.ModifiedOnLocal = true;
                jobsite.CallBack = new CustomCallBack() {
                    public void OnSuccess(Object viewModel) {
                        // Any exception from the cast or the add is swallowed here. A bad result
                        // then leaves the list without a Jobsites item instead of reaching the
                        // outer handler.
                        try {
                            List<Jobsite> jobsiteList = (List<Jobsite>) viewModel;
                            if (Helper.IsNotNullList(jobsiteList)) {
                                syncOfflineItems.add(new SyncOfflineItem("Jobsites", jobsiteList.size(), true));
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {

                    }
                };
                jobsite.ListFromDB();


                LogBook jobsiteLogBook = new LogBook();
                // AppEntityID 0 and the JOBSITE note entity type are set before ListFromDB. The
                // same LogBook class is reused below with the TIMESHEET type and with a work-order
                // type.
                jobsiteLogBook.AppEntityID = 0L;
                jobsiteLogBook.EntityType = Constants.NoteEntityType.JOBSITE.GetEntityType();

                jobsiteLogBook.CallBack = new CustomCallBack() {
                    public void OnSuccess(Object viewModel) {
                        List<LogBook> logBookList = (List<LogBook>) viewModel;
                        if (Helper.IsNotNullList(logBookList)) {
                            totalSync[0]++;
                            syncOfflineItems.add(new SyncOfflineItem("Jobsite Notes & Documents", logBookList.size(), true));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {

                    }
                };
                jobsiteLogBook.ListFromDB();


                LinkedQRCode linkedQRCode = new LinkedQRCode();
                linkedQRCode.CallBack = new CustomCallBack() {
                    public void OnSuccess(Object viewModel) {
                        List<LinkedQRCode> linkedQRCodes = (List<LinkedQRCode>) viewModel;
                        if (Helper.IsNotNullList(linkedQRCodes)) {
                            totalSync[0]++;
                            syncOfflineItems.add(new SyncOfflineItem("Linked QR Code", linkedQRCodes.size(), true));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {

                    }
                };
                // LinkedQRCode and EquipmentOilSample are listed with List() rather than
                // ListFromDB, but they report through the same callback pattern.
                linkedQRCode.List();

                EquipmentOilSample equipmentOilSample = new EquipmentOilSample();
                equipmentOilSample.CallBack = new CustomCallBack() {
                    public void OnSuccess(Object viewModel) {
                        List<EquipmentOilSample> equipmentOilSamples = (List<EquipmentOilSample>) viewModel;
                        if (Helper.IsNotNullList(equipmentOilSamples)) {
                            totalSync[0]++;
                            syncOfflineItems.add(new SyncOfflineItem("Oil Samples", equipmentOilSamples.size(), true));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {

                    }
                };
                equipmentOilSample.List();

                TimeSheet timeSheet = new TimeSheet();
                // Timesheets is added here with the full list size. The four sources after it only
                // add a "Timesheets" item of count 1 when none exists yet.
                timeSheet.ModifiedOnLocal = true;
                timeSheet.CallBack = new CustomCallBack() {
                    public void OnSuccess(Object viewModel) {
                        List<TimeSheet> timeSheetList = (List<TimeSheet>) viewModel;
                        if (Helper.IsNotNullList(timeSheetList)) {
                            totalSync[0]++;
                            syncOfflineItems.add(new SyncOfflineItem("Timesheets", timeSheetList.size(), true));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {

                    }
                };
                timeSheet.ListFromDB();

                TimeSheetAttribute timeSheetAttributeList = new TimeSheetAttribute();
                timeSheetAttributeList.AppTimeSheetID = 0L;
                timeSheetAttributeList.CallBack = new CustomCallBack() {
                    public void OnSuccess(Object viewModel) {
                        List<TimeSheetAttribute> timeSheetAttributeList = (List<TimeSheetAttribute>) viewModel;
                        if (Helper.IsNotNullList(timeSheetAttributeList)) {
                            totalSync[0]++;
                            // Looks up an existing item by label, case-insensitively. With 2 local
                            // timesheets the list already holds Timesheets with count 2, so
                            // nothing changes. With none, the first related source that has rows
                            // adds Timesheets with count 1, and later ones find it and add
                            // nothing. Changing the "Timesheets" label in any one place breaks
                            // this lookup.
                            SyncOfflineItem existingItem = syncOfflineItems.stream().filter(x -> Helper.IsNotNullOrEmpty(x.ModuleName) && x.ModuleName.equalsIgnoreCase(
                                    "Timesheets")).findFirst().orElse(null);

                            if (existingItem == null)
                                syncOfflineItems.add(new SyncOfflineItem("Timesheets", 1, true));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {

                    }
                };
                timeSheetAttributeList.ListFromDB();


                TimeEntry deletedTimeEntry = new TimeEntry();
                // Time entries are listed with module code "T" and id 0. The count query's
                // Timesheets case checks TimeEntry rows with ModuleName 'T'.
                List<TimeEntry> deletedTimeEntryResults = deletedTimeEntry.ListFromDB("T", 0L);
                if (Helper.IsNotNullList(deletedTimeEntryResults)) {
                    totalSync[0]++;
                    SyncOfflineItem existingItem1 = syncOfflineItems.stream().filter(x -> Helper.IsNotNullOrEmpty(x.ModuleName) && x.ModuleName.equalsIgnoreCase(
                            "Timesheets")).findFirst().orElse(null);

                    if (existingItem1 == null)
                        syncOfflineItems.add(new SyncOfflineItem("Timesheets", 1, true));
                }

                Expense expense = new Expense();
                // Pending expenses do not get an item of their own; they only ensure a Timesheets
                // entry exists.
                List<Expense> expenseList = expense.ListFromDB();
                if (Helper.IsNotNullList(expenseList)) {
                    totalSync[0]++;
                    SyncOfflineItem existingItem1 = syncOfflineItems.stream().filter(x -> Helper.IsNotNullOrEmpty(x.ModuleName) && x.ModuleName.equalsIgnoreCase(
                            "Timesheets")).findFirst().orElse(null);

                    if (existingItem1 == null)
                        syncOfflineItems.add(new SyncOfflineItem("Timesheets", 1, true));
                }

                LogBook weeklyTimesheetNotes = new LogBook();
                weeklyTimesheetNotes.AppEntityID = 0L;
                // Notes with the TIMESHEET entity type also roll up into Timesheets instead of
                // getting a separate item.
                weeklyTimesheetNotes.EntityType = Constants.NoteEntityType.TIMESHEET.GetEntityType();
                weeklyTimesheetNotes.CallBack = new CustomCallBack() {
                    public void OnSuccess(Object viewModel) {
                        List<LogBook> logBookList = (List<LogBook>) viewModel;
                        if (Helper.IsNotNullList(logBookList)) {
                            totalSync[0]++;
                            SyncOfflineItem existingItem1 = syncOfflineItems.stream().filter(x -> Helper.IsNotNullOrEmpty(x.ModuleName) && x.ModuleName.equalsIgnoreCase(
                                    "Timesheets")).findFirst().orElse(null);

                            if (existingItem1 == null)
                                syncOfflineItems.add(new SyncOfflineItem("Timesheets", 1, true));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {

                    }
                };
                weeklyTimesheetNotes.ListFromDB();

                // The work-order sources sit in their own try. An exception here is logged, and
                // the items gathered so far are still returned instead of null.
                try {
                    WorkOrder workOrder = new WorkOrder();
                    workOrder.ModifiedOnLocal = true;
                    workOrder.CallBack = new CustomCallBack() {
                        public void OnSuccess(Object viewModel) {
                            List<WorkOrder> workOrderList = (List<WorkOrder>) viewModel;
                            if (Helper.IsNotNullList(workOrderList)) {


                                // WorkOrderTask.UpdateTaskOrder is called with each pending work
                                // order's AppWorkorderID before the item is added. Building this
                                // summary therefore also runs that update.
                                for (WorkOrder item : workOrderList)
                                    WorkOrderTask.UpdateTaskOrder(item.AppWorkorderID);

                                totalSync[0]++;
                                // Work Order gets the full count here. Tasks, parts, time entries
                                // and notes below add a count-1 item only when no Work Order item
                                // exists, as with the Timesheets roll-up.
                                syncOfflineItems.add(new SyncOfflineItem("Work Order", workOrderList.size(), true));
                            }
                        }

                        @Override
                        public void OnFailure(String errorMessage) {
                        }
                    };
                    workOrder.ListFromDB();


                    // Tasks and parts set ModifiedOnLocal before listing, like the work order.
                    // Each adds Work Order with count 1 only if the label search finds nothing.
                    WorkOrderTask workOrderTask = new WorkOrderTask();
                    workOrderTask.ModifiedOnLocal = true;
                    workOrderTask.CallBack = new CustomCallBack() {
                        public void OnSuccess(Object viewModel) {
                            List<WorkOrderTask> workOrderTaskList = (List<WorkOrderTask>) viewModel;
                            if (Helper.IsNotNullList(workOrderTaskList)) {
                                totalSync[0]++;
                                SyncOfflineItem existingItem = syncOfflineItems.stream().filter(x -> Helper.IsNotNullOrEmpty(x.ModuleName) && x.ModuleName.equalsIgnoreCase(
                                        "Work Order")).findFirst().orElse(null);

                                if (existingItem == null)
                                    syncOfflineItems.add(new SyncOfflineItem("Work Order", 1, true));
                            }
                        }

                        @Override
                        public void OnFailure(String errorMessage) {
                        }
                    };
                    workOrderTask.ListFromDB();


                    WorkOrderPart workOrderPart = new WorkOrderPart();
                    workOrderPart.ModifiedOnLocal = true;
                    workOrderPart.CallBack = new CustomCallBack() {
                        public void OnSuccess(Object viewModel) {
                            List<WorkOrderPart> workOrderPartList = (List<WorkOrderPart>) viewModel;
                            if (Helper.IsNotNullList(workOrderPartList)) {
                                totalSync[0]++;
                                SyncOfflineItem existingItem = syncOfflineItems.stream().filter(x -> Helper.IsNotNullOrEmpty(x.ModuleName) && x.ModuleName.equalsIgnoreCase(
                                        "Work Order")).findFirst().orElse(null);

                                if (existingItem == null)
                                    syncOfflineItems.add(new SyncOfflineItem("Work Order", 1, true));
                            }
                        }

                        @Override
                        public void OnFailure(String errorMessage) {
                        }
                    };
                    workOrderPart.ListFromDB();

                    TimeEntry workorderTime = new TimeEntry();
                    // Work-order time entries are selected by the Workorder work-done type with id
                    // 0, in the same way timesheet entries were selected by "T" above.
                    List<TimeEntry> workorderTimeList = workorderTime.ListFromDB(Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType(), 0L);
                    if (Helper.IsNotNullList(workorderTimeList)) {
                        totalSync[0]++;
                        SyncOfflineItem existingItem1 = syncOfflineItems.stream().filter(x -> Helper.IsNotNullOrEmpty(x.ModuleName) && x.ModuleName.equalsIgnoreCase(
                                "Work Order")).findFirst().orElse(null);

                        if (existingItem1 == null)
                            syncOfflineItems.add(new SyncOfflineItem("Work Order", 1, true));
                    }

                    LogBook workorderNotes = new LogBook();
                    workorderNotes.AppEntityID = 0L;
                    workorderNotes.EntityType = Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType();
                    workorderNotes.CallBack = new CustomCallBack() {
                        public void OnSuccess(Object viewModel) {
                            List<LogBook> logBookList = (List<LogBook>) viewModel;
                            if (Helper.IsNotNullList(logBookList)) {
                                totalSync[0]++;
                                SyncOfflineItem existingItem1 = syncOfflineItems.stream().filter(x -> Helper.IsNotNullOrEmpty(x.ModuleName) && x.ModuleName.equalsIgnoreCase(
                                        "Work Order")).findFirst().orElse(null);

                                if (existingItem1 == null)
                                    syncOfflineItems.add(new SyncOfflineItem("Work Order", 1, true));
                            }
                        }

                        @Override
                        public void OnFailure(String errorMessage) {

                        }
                    };
                    workorderNotes.ListFromDB();
                } catch (Exception e) {
                    // The log entry joins the exception's messages and stack trace. Execution then
                    // continues to the return below with whatever was collected.
                    Helper.WriteToLog(Constants.AlertType.Error, "SyncNow", "Sync completed" + e.getLocalizedMessage() + e.getMessage() + Arrays.toString(e.getStackTrace()));
                }

                // If Helper.IsNotNullList rejects the collected list, null is returned. That is
                // the same value returned after an outer exception, so callers cannot tell the two
                // cases apart.
                return Helper.IsNotNullList(syncOfflineItems) ? syncOfflineItems : null;
            } catch (Exception ex) {
                // The loading dialog is hidden before logging, so a progress indicator shown by
                // the caller is dismissed on failure. The method then falls through to return
                // null.
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "ListOfflineItems():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            return null;
        }

        /**
         * Range is suppressed because getColumnIndex can return -1 and lint flags passing that to
         * getLong. The TotalSyncCount alias is defined in the query itself.
         */
        @SuppressLint("Range")
        public static Long OfflineItemCount() {

            long totalCount = 0L;
            try {

                // One statement adds a COUNT(*) per table, so the result counts rows across all
                // tables. Each CASE block takes its first matching branch. If TimeSheet has 3 rows
                // with ModifiedOnLocal = 1, the block adds 3. If it has none but
                // TimeSheetAttribute has 5 modified rows, it adds 1. If no branch matches, it adds
                // 0. Work orders follow the same pattern.
                String sqlQuery = "SELECT ("

                        + " (SELECT COUNT(*) FROM Equipment WHERE AddedOffline = 1) " // New Equipment

                        + "+ (SELECT COUNT(*) FROM Attachments) " //Attachments
                        + "+ (SELECT COUNT(*) FROM LogBook WHERE ModifiedOnLocal = 1 AND EntityType <> 'W' AND EntityType <> 'D' AND EntityType <> 'I') " // Notes & Documents
                        + "+ (SELECT COUNT(*) FROM TimeEntry WHERE ModifiedOnLocal = 1 AND IsSyncFailed = 0 AND ModuleName <> 'F' AND ModuleName <>  'M') " // Time entries

                        + "+ (SELECT COUNT(*) FROM EquipmentMeterReading WHERE IsSyncFailed= 0) " // Equipment Meter Readings & Odometers & Equipment Hours

                        + "+ (SELECT COUNT(*) FROM FuelTransaction) " // Asset & equipment fueling

                        + "+ (SELECT COUNT(*) FROM AssetLocationScan) " //Asset Scanned Locations

                        + "+ (SELECT COUNT(*) FROM AttachmentLocationScan) " //Attachment Scanned Locations

                        + "+ (SELECT COUNT(*) FROM MoveAttachment) " // Move Assets

                        + "+ (SELECT COUNT(*) FROM InspectionPerformed WHERE IsSyncFailed = 0 AND SavedMode = 2 AND SyncStatus = 0) " // Inspection Issued

                        + "+ (SELECT COUNT(*) FROM Jobsite WHERE ModifiedOnLocal = 1) "// Jobsite

                        + "+ (SELECT COUNT(*) FROM LinkedQRCode) " //Asset QR Codes

                        + "+ (SELECT COUNT(*) FROM EquipmentOilSample) " //Equipment Oil Sample

                        + "+ ( CASE " //Timesheets

                        + " WHEN (SELECT COUNT(*) FROM TimeSheet WHERE ModifiedOnLocal = 1) > 0 THEN " //Timesheets
                        + " (SELECT COUNT(*) FROM TimeSheet WHERE ModifiedOnLocal = 1) " //Timesheets

                        + " WHEN (SELECT COUNT(*) FROM TimeSheetAttribute WHERE ModifiedInLocal = 1) > 0 THEN " //Timesheets
                        + " 1 " //Timesheets

                        + " WHEN (SELECT COUNT(*) FROM TimeEntry WHERE ModifiedOnLocal = 1 AND IsSyncFailed = 0 AND ModuleName ='T') "
                        + " > 0 THEN " //Timesheets
                        + " 1 " //Timesheets

                        + " WHEN (SELECT COUNT(*) FROM Expense WHERE ModifiedOnLocal = 1) > 0 THEN " //Timesheets
                        + " 1 " //Timesheets

                        + " WHEN (SELECT COUNT(*) FROM LogBook WHERE ModifiedOnLocal = 1 AND EntityType = 'D' ) " // Weekly Timesheet Notes & Documents
                        + " > 0 THEN " //Timesheets
                        + " 1 " //Timesheets

                        + " ELSE 0 " //Timesheets Count
                        + " END ) " //Timesheets End Case

                        + "+ ( CASE " //Work Orders

                        + " WHEN (SELECT COUNT(*) FROM WorkOrder WHERE ModifiedOnLocal = 1) > 0 THEN " //Work Orders
                        + " (SELECT COUNT(*) FROM WorkOrder WHERE ModifiedOnLocal = 1) " //Work Orders

                        + " WHEN (SELECT COUNT(*) FROM WorkOrderTask WHERE ModifiedOnLocal = 1) > 0 THEN " //Work Orders
                        + " 1 " //Work Orders

                        + " WHEN (SELECT COUNT(*) FROM WorkOrderPart WHERE ModifiedOnLocal = 1) > 0 THEN " //Work Orders
                        + " 1 " //Work Orders

                        + " WHEN (SELECT COUNT(*) FROM TimeEntry WHERE ModifiedOnLocal = 1 AND IsSyncFailed = 0 AND ModuleName ='W') "
                        + " > 0 THEN " //Work Orders
                        + " 1 " //Work Orders

                        + " WHEN (SELECT COUNT(*) FROM LogBook WHERE ModifiedOnLocal = 1 AND EntityType = 'W' ) " // Work Orders Notes & Documents
                        + " > 0 THEN " //Work Orders
                        + " 1 " //Work Orders

                        + " ELSE 0 " //Work Orders Count
                        + " END ) " //Work Orders End Case


                        + ") AS TotalSyncCount " //TotalSyncCount End Query Count

                        + " FROM GeneralSetting "
                        + " LIMIT 1;";

                // The query runs on the database opened here, and the cursor is closed before
                // DBHandler.CloseDatabase is called.
                SQLiteDatabase db = DBHandler.OpenDatabase();
                Cursor cursor = db.rawQuery(sqlQuery, null);

                // A row exists only when GeneralSetting holds at least one row, because the sums
                // are selected FROM it with LIMIT 1. With an empty table getCount is 0 and the
                // method returns 0.
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    totalCount = cursor.getLong(cursor.getColumnIndex("TotalSyncCount"));
                }

                cursor.close();
                DBHandler.CloseDatabase();

            } catch (Exception ex) {
                // On failure the progress dialog is hidden and the error logged. totalCount is
                // returned as it stood, which is 0 unless the cursor read had already succeeded.
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "Sync", "OfflineItemCount():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

            return totalCount;
        }
    }
}
