package com.gc.qtc.workorder;

import android.app.Activity;
import android.os.Bundle;

import com.gc.qtc.AppDriver;
import com.gc.qtc.ServerTestBase;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Work order jobs from the program's start: signed in as demo through the login screen, pages
 * reached through the main menu and the app's sub-menu navigation, data from the server replacement.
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

    /** Opens a sub-menu page as the app's clicks do, with the arguments given as key/value pairs. */
    private List<String> Open(String subMenuId, String... arguments) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < arguments.length; i += 2) bundle.putString(arguments[i], arguments[i + 1]);
        SubMenuAdapter.NavigateToSubMenu(subMenuId, bundle);
        AppDriver.WaitFor(() -> false, 1500);
        return AppDriver.Texts(Main);
    }

    private static void AssertShows(List<String> texts, String... expected) {
        for (String text : expected) assertTrue(text + " not in " + texts, texts.stream().anyMatch(t -> t.contains(text)));
    }

    @Test
    public void MainMenuOpensTheListOfMyWorkOrders() {
        MenuAdapter.NavigateToMenu("WorkOrder");
        AppDriver.WaitFor(() -> false, 1500);
        AssertShows(AppDriver.Texts(Main), "Work Order ( 1 )", "WO-601", "Hydraulic leak at boom cylinder");
    }

    @Test
    public void AddWorkOrderListsTemplatesAndOpensTheCreateForms() {
        AssertShows(Open("WorkOrderAdd"), "250 h service", "CREATE BLANK WORK ORDER");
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
        AssertShows(Open("WorkOrderPartsRequiredParts", "WorkOrderID", "601"), "HH-075-48");
        AssertShows(Open("CopyPartsRequired", "WorkOrderID", "601"), "Hydraulic hose 3/4in", "SAVE & CLOSE");
        AssertShows(Open("GearFlowRequest", "WorkOrderID", "601"), "Hydraulic hose 3/4in", "SUBMIT");
    }

    @Test
    public void TimeExpenseNoteWarrantyAndAttributeTabsShowTheirRecords() {
        AssertShows(Open("WorkOrderDetailTimeEntries", "WorkOrderID", "601"), "Sam Wrench");
        AssertShows(Open("WorkOrderDetailExpenses", "WorkOrderID", "601"), "Mobile service call");
        AssertShows(Open("WorkOrderDetailNotes", "WorkOrderID", "601"), "Hose ordered from Holt Cat, ETA 2 days.");
        AssertShows(Open("WorkOrderDetailWarranty", "WorkOrderID", "601"), "Powertrain");
        AssertShows(Open("WorkOrderDetailAttributes", "WorkOrderID", "601"), "Bucket Size", "1.2 yd3");
    }

    @Test
    public void CloseAndMergePagesOpenForTheWorkOrder() {
        AssertShows(Open("WorkOrderDetailClose", "WorkOrderID", "601"), "WO-601", "CLOSE WORK ORDER");
        AssertShows(Open("MergeWO", "WorkOrderID", "601"), "Select the work order you wish to merge work order WO-601 to");
    }
}
