package com.gc.qtc.workorder;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/**
 * Work order jobs from the program's start: signed in as demo through the login screen, pages reached
 * through the main menu and the app's sub-menu navigation, data from the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest extends JobsTestBase {
    @Test
    public void MainMenuOpensTheListOfMyWorkOrders() {
        OpenMenu("WorkOrder");
        AssertScreenShows("Work Order ( 1 )", "Show WO assigned to me");
    }

    @Test
    public void AddWorkOrderListsTemplatesAndOpensTheCreateForms() {
        OpenSubMenu("WorkOrderAdd");
        AssertScreenShows("250 h service", "CREATE BLANK WORK ORDER");
        Press("SELECT");
        AssertScreenShows("Select Entity", "NEXT");
        OpenSubMenu("AddWorkOrderManage");
        AssertScreenShows("Add Work Order", "SAVE & ADD TASK");
        OpenSubMenu("WorkOrderDetailBlankWOTask", "WorkOrderID", "601");
        AssertScreenShows("Task Details *", "SAVE WO");
        OpenSubMenu("QuickWorkOrder");
        AssertScreenShows("Quick Work Order", "Assign to me");
    }

    @Test
    public void TasksTabShowsTheWorkOrderAndItsTasks() {
        OpenSubMenu("WorkOrderDetailTasks", "WorkOrderID", "601");
        AssertScreenShows("WO-601", "Replace hydraulic hose and top up hydraulic oil");
        OpenSubMenu("WorkOrderDetailTaskManage", "WorkOrderID", "601");
        AssertScreenShows("Task Details *", "SAVE TASK");
    }

    @Test
    public void PartsTabsShowPartsAndPartsRequired() {
        OpenSubMenu("WorkOrderDetailParts", "WorkOrderID", "601");
        AssertScreenShows("Hydraulic hose 3/4in", "Hydraulic oil (gal)");
        OpenSubMenu("WorkOrderPartsRequiredParts", "WorkOrderID", "601");
        AssertScreenShows("Parts Required", "Hydraulic hose 3/4in");
        OpenSubMenu("CopyPartsRequired", "WorkOrderID", "601");
        AssertScreenShows("Hydraulic hose 3/4in", "SAVE & CLOSE");
        OpenSubMenu("GearFlowRequest", "WorkOrderID", "601");
        AssertScreenShows("Hydraulic hose 3/4in", "SUBMIT");
    }

    @Test
    public void TimeExpenseNoteWarrantyAndAttributeTabsShowTheirRecords() {
        OpenSubMenu("WorkOrderDetailTimeEntries", "WorkOrderID", "601");
        AssertScreenShows("Sam Wrench");
        OpenSubMenu("WorkOrderDetailExpenses", "WorkOrderID", "601");
        AssertScreenShows("Expenses", "Holt Cat", "150.0");
        OpenSubMenu("WorkOrderDetailNotes", "WorkOrderID", "601");
        AssertScreenShows("Hose ordered from Holt Cat, ETA 2 days.");
        OpenSubMenu("WorkOrderDetailWarranty", "WorkOrderID", "601");
        AssertScreenShows("Powertrain");
        OpenSubMenu("WorkOrderDetailAttributes", "WorkOrderID", "601");
        AssertScreenShows("Attributes", "Specs");
    }

    @Test
    public void CloseAndMergePagesOpenForTheWorkOrder() {
        OpenSubMenu("MergeWO", "WorkOrderID", "601");
        AssertScreenShows("Select the work order you wish to merge work order WO-601 to");
        OpenSubMenu("WorkOrderDetailClose", "WorkOrderID", "601");
        AssertScreenShows("WO-601", "CLOSE WORK ORDER");
    }

    @Test
    public void SavingATaskPostsItToTheWorkOrder() {
        OpenSubMenu("WorkOrderDetailTaskManage", "WorkOrderID", "601");
        TypeInto("Task Details *", "Check boom work lights");
        Press("SAVE TASK");
        AppDriver.WaitFor(() -> !Server.Data.Where("WorkOrderTask", "TaskDetails", "Check boom work lights").isEmpty(), 5000);
        assertEquals(601L, Server.Data.Where("WorkOrderTask", "TaskDetails", "Check boom work lights").get(0).get("WorkOrderID").getAsLong());
    }

    @Test
    public void TaskSavedOfflineIsKeptOnTheDeviceUntilSync() {
        OpenSubMenu("WorkOrderDetailTasks", "WorkOrderID", "601");
        AssertScreenShows("WO-601");
        AppDriver.SetNetwork(false);
        OpenSubMenu("WorkOrderDetailTaskManage", "WorkOrderID", "601");
        TypeInto("Task Details *", "Grease boom pins");
        Press("SAVE TASK");
        AppDriver.WaitFor(() -> DeviceRows("SELECT WorkOrderID FROM WorkOrderTask WHERE TaskDetails = ?", "Grease boom pins") > 0, 5000);
        assertEquals(1, DeviceRows("SELECT WorkOrderID FROM WorkOrderTask WHERE TaskDetails = ?", "Grease boom pins"));
        assertTrue(Server.Data.Where("WorkOrderTask", "TaskDetails", "Grease boom pins").isEmpty());
    }

    @Test
    public void ClosingAWorkOrderStoresItClosedOnTheServer() {
        OpenSubMenu("WorkOrderDetailTasks", "WorkOrderID", "602");
        AssertScreenShows("WO-602");
        // the side-menu tab carries the work order on
        OpenSubMenu("WorkOrderDetailClose");
        Press("CLOSE WORK ORDER");
        AssertDialogShows("WorkOrder Complete", "Work order saved successfully.");
        assertEquals("C", Server.Data.Get("WorkOrder", 602).get("Status").getAsString());
    }
}
