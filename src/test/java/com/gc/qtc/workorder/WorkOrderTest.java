package com.gc.qtc.workorder;

import android.app.Activity;

import com.gc.qtc.AppDriver;
import com.gc.qtc.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.gc.qtc.workorder.Pages.AssertShows;
import static org.junit.Assert.*;

/**
 * Work order jobs from the program's start: signed in as demo through the login screen, pages reached
 * through the main menu and the app's sub-menu navigation, data from the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest extends ServerTestBase {
    private Activity Main;

    @Before
    public void SignIn() throws Exception {
        AppDriver.SetNetwork(true);
        AppDriver.LaunchLauncher();
        AppDriver.PressLogin(AppDriver.FollowNextActivity(10000), "demo", "demo123");
        Main = AppDriver.FollowNextActivity(20000);
        assertNotNull(Main);
        AppDriver.WaitFor(() -> false, 1000);
    }

    private java.util.List<String> Open(String subMenuId, String... arguments) {
        return Pages.Open(Main, subMenuId, arguments);
    }

    @Test
    public void MainMenuOpensTheListOfMyWorkOrders() {
        AssertShows(Pages.Menu(Main, "WorkOrder"), "Work Order ( 1 )", "Show WO assigned to me");
    }

    @Test
    public void AddWorkOrderListsTemplatesAndOpensTheCreateForms() {
        AssertShows(Open("WorkOrderAdd"), "250 h service", "CREATE BLANK WORK ORDER");
        AssertShows(Pages.Press(Main, "SELECT"), "Select Entity", "NEXT");
        AssertShows(Open("AddWorkOrderManage"), "Add Work Order", "SAVE & ADD TASK");
        AssertShows(Open("WorkOrderDetailBlankWOTask", "WorkOrderID", "601"), "Task Details *", "SAVE WO");
        AssertShows(Open("QuickWorkOrder"), "Quick Work Order", "Assign to me");
    }

    @Test
    public void TasksTabShowsTheWorkOrderAndItsTasks() {
        AssertShows(Open("WorkOrderDetailTasks", "WorkOrderID", "601"), "WO-601", "Replace hydraulic hose and top up hydraulic oil");
        AssertShows(Open("WorkOrderDetailTaskManage", "WorkOrderID", "601"), "Task Details *", "SAVE TASK");
    }

    @Test
    public void PartsTabsShowPartsAndPartsRequired() {
        AssertShows(Open("WorkOrderDetailParts", "WorkOrderID", "601"), "Hydraulic hose 3/4in", "Hydraulic oil (gal)");
        AssertShows(Open("WorkOrderPartsRequiredParts", "WorkOrderID", "601"), "Parts Required", "Hydraulic hose 3/4in");
        AssertShows(Open("CopyPartsRequired", "WorkOrderID", "601"), "Hydraulic hose 3/4in", "SAVE & CLOSE");
        AssertShows(Open("GearFlowRequest", "WorkOrderID", "601"), "Hydraulic hose 3/4in", "SUBMIT");
    }

    @Test
    public void TimeExpenseNoteWarrantyAndAttributeTabsShowTheirRecords() {
        AssertShows(Open("WorkOrderDetailTimeEntries", "WorkOrderID", "601"), "Sam Wrench");
        AssertShows(Open("WorkOrderDetailExpenses", "WorkOrderID", "601"), "Expenses", "Holt Cat", "150.0");
        AssertShows(Open("WorkOrderDetailNotes", "WorkOrderID", "601"), "Hose ordered from Holt Cat, ETA 2 days.");
        AssertShows(Open("WorkOrderDetailWarranty", "WorkOrderID", "601"), "Powertrain");
        AssertShows(Open("WorkOrderDetailAttributes", "WorkOrderID", "601"), "Attributes", "Specs");
    }

    @Test
    public void CloseAndMergePagesOpenForTheWorkOrder() {
        AssertShows(Open("MergeWO", "WorkOrderID", "601"), "Select the work order you wish to merge work order WO-601 to");
        AssertShows(Open("WorkOrderDetailClose", "WorkOrderID", "601"), "WO-601", "CLOSE WORK ORDER");
    }

    @Test
    public void SavingATaskPostsItToTheWorkOrder() {
        Open("WorkOrderDetailTaskManage", "WorkOrderID", "601");
        Pages.Type(Main, "Task Details *", "Check boom work lights");
        Pages.Press(Main, "SAVE TASK");
        AppDriver.WaitFor(() -> !Server.Data.Where("WorkOrderTask", "TaskDetails", "Check boom work lights").isEmpty(), 5000);
        assertEquals(601L, Server.Data.Where("WorkOrderTask", "TaskDetails", "Check boom work lights").get(0).get("WorkOrderID").getAsLong());
    }

    @Test
    public void TaskSavedOfflineIsKeptOnTheDeviceUntilSync() {
        Open("WorkOrderDetailTasks", "WorkOrderID", "601");
        AppDriver.SetNetwork(false);
        Open("WorkOrderDetailTaskManage", "WorkOrderID", "601");
        Pages.Type(Main, "Task Details *", "Grease boom pins");
        Pages.Press(Main, "SAVE TASK");
        android.database.Cursor stored = com.gc.qtc.data.DBHandler.OpenDatabase().rawQuery("SELECT WorkOrderID FROM WorkOrderTask WHERE TaskDetails = ?", new String[]{"Grease boom pins"});
        assertEquals(1, stored.getCount());
        stored.close();
        assertTrue(Server.Data.Where("WorkOrderTask", "TaskDetails", "Grease boom pins").isEmpty());
    }

    @Test
    public void ClosingAWorkOrderStoresItClosedOnTheServer() {
        Open("WorkOrderDetailTasks", "WorkOrderID", "602");
        // the side-menu tab carries the work order on
        Open("WorkOrderDetailClose");
        Pages.Press(Main, "CLOSE WORK ORDER");
        AppDriver.WaitFor(() -> !AppDriver.DialogTexts().isEmpty(), 5000);
        AssertShows(AppDriver.DialogTexts(), "WorkOrder Complete", "Work order saved successfully.");
        assertEquals("C", Server.Data.Get("WorkOrder", 602).get("Status").getAsString());
    }
}
