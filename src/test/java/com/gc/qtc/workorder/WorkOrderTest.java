/*
 * Drives the app's work order screens end to end under Robolectric. Each test opens pages through
 * menu calls, sub-menu calls or list-row buttons, types and presses by label or view id, then
 * checks the screen and the records in Server.Data or the device database. Tests that change
 * shared server records take a deepCopy snapshot first and Restore it in a finally block, so later
 * tests see the same fixtures. Tests that drop the network or stop the server switch them back in
 * finally, except where noted. The private helpers at the end open WO-601, fill the quote request
 * address, list every open work order, read a list row's texts and tick a box found by nearby
 * text.
 */
package com.gc.qtc.workorder;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.view.Equipment.EquipmentWorkOrder;
import com.gc.qtc.view.PM.PMPerformTask;
import com.gc.qtc.view.WorkOrder.ManageWorkOrderBlankTask;
import com.gc.qtc.view.WorkOrder.ManageWorkOrderExpense;
import com.gc.qtc.view.WorkOrder.ManageWorkOrderPart;
import com.gc.qtc.view.WorkOrder.ManageWorkOrderTask;
import com.gc.qtc.view.WorkOrder.ViewWorkOrderExpenses;
import com.gc.qtc.view.WorkOrder.ViewWorkOrderTask;
import com.gc.qtc.view.WorkOrder.WorkOrderEquipmentAttributes;
import com.gc.qtc.view.WorkOrder.WorkOrderExpenseView;
import com.gc.qtc.view.WorkOrder.WorkOrderPartsRequiredView;
import com.gc.qtc.view.WorkOrder.WorkOrderPartsView;
import com.gc.qtc.view.WorkOrder.WorkOrderSearchKB;
import com.gc.qtc.view.WorkOrder.WorkOrderTasksView;
import com.gc.qtc.view.WorkOrder.WorkOrderWarrantyView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

/**
 * Work order jobs from the program's start: signed in as demo through the login screen, pages reached
 * through the main menu, the side menus and the pages' own buttons, results read on the server
 * replacement or on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest extends JobsTestBase {
    /**
     * Builds a blank equipment work order with two tasks and checks the work order and its task
     * count on the server.
     */
    @Test
    public void BlankWorkOrderIsStoredWithItsTasks() {
        OpenMenu("WorkOrder");
        OpenSubMenu("WorkOrderAdd");
        Press("CREATE BLANK WORK ORDER");
        Choose("Entity Type", "Equipment");
        // The equipment field is reached by resource id, and the assertions below expect the typed
        // EX-102 to be stored as EntityID 402.
        TypeIntoId(R.id.workOrderAddNewEquipmentId, "EX-102");
        TypeInto("Description", "Track tension check");
        Press("SAVE & ADD TASK");
        AssertShows(ManageWorkOrderBlankTask.class, "SAVE WO", "Est.Time");
        TypeInto("Task Details", "Check left track tension");
        Press("ADD NEXT TASK");
        // The first task must be on the server before the second is typed, so the test does not
        // fill the task form again while the first save is still pending.
        AssertSoon("first task stored", () -> Stored("WorkOrderTask", "Check left track tension"));
        TypeInto("Task Details", "Check right track tension");
        Press("SAVE WO");
        AssertShows(WorkOrderTasksView.class, "Check left track tension", "Check right track tension");
        // the work order and each of its two tasks show their status
        assertEquals(PageTexts().toString(), 3, PageTexts().stream().filter("In Process"::equals).count());
        // The lookup key here is "Description", while the quick work order test queries
        // "WorkOrderDescription"; get(0) takes the first match and throws if none was stored.
        JsonObject stored = Server.Data.Where("WorkOrder", "Description", "Track tension check").get(0);
        // Choosing the "Equipment" entity type must be stored as the code "EQ".
        assertEquals("EQ", stored.get("EntityType").getAsString());
        assertEquals(402, stored.get("EntityID").getAsLong());
        // Tasks are counted by the new record's own WorkOrderID, so exactly the two typed tasks
        // must exist, no more and no fewer.
        assertEquals(2, Server.Data.Where("WorkOrderTask", "WorkOrderID", stored.get("WorkOrderID").getAsLong()).size());
    }

    /**
     * Saving an equipment work order with no unit typed must show the entity dialog and store
     * nothing.
     */
    @Test
    public void BlankWorkOrderWithoutItsEntityIsRefused() {
        OpenMenu("WorkOrder");
        OpenSubMenu("WorkOrderAdd");
        Press("CREATE BLANK WORK ORDER");
        Choose("Entity Type", "Equipment");
        TypeInto("Description", "No unit given");
        Press("SAVE & ADD TASK");
        AssertDialogShows("Please enter/scan the valid entity");
        // The empty Where result proves no work order was stored, not even one without its unit.
        assertTrue(Server.Data.Where("WorkOrder", "Description", "No unit given").isEmpty());
    }

    /**
     * Creates a work order from a template and checks that the template's tasks and the unit are
     * carried over.
     */
    @Test
    public void WorkOrderFromTemplateTakesTheTemplatesTasks() {
        OpenMenu("WorkOrder");
        OpenSubMenu("WorkOrderAdd");
        // SELECT below names no row, so the template list must be showing "250 h service" first.
        AssertScreenShows("250 h service");
        Press("SELECT");
        TypeInto("Enter or Scan Equipment", "EX-102");
        Press("NEXT");
        AssertShows(WorkOrderTasksView.class, "Change engine oil and filter", "Grease all fittings");
        // the work order and each of its two tasks show their status
        assertEquals(PageTexts().toString(), 3, PageTexts().stream().filter("Pending"::equals).count());
        // The stored work order is found by template id 631 passed as a long, and its unit must
        // resolve to EntityID 402.
        JsonObject stored = Server.Data.Where("WorkOrder", "WorkOrderTemplateID", 631L).get(0);
        assertEquals("EQ", stored.get("EntityType").getAsString());
        assertEquals(402, stored.get("EntityID").getAsLong());
    }

    /**
     * Quick work orders are saved straight from the unit and description and open on the tasks
     * page.
     */
    @Test
    public void QuickWorkOrderIsStoredForTheEquipment() {
        OpenMenu("WorkOrder");
        OpenSubMenu("QuickWorkOrder");
        TypeInto("Enter or Scan Equipment", "TR-201");
        TypeInto("Description", "Cracked windshield");
        Press("SAVE");
        AssertShows(WorkOrderTasksView.class, "TR-201", "Cracked windshield");
        JsonObject stored = Server.Data.Where("WorkOrder", "WorkOrderDescription", "Cracked windshield").get(0);
        assertEquals("EQ", stored.get("EntityType").getAsString());
        assertEquals(403, stored.get("EntityID").getAsLong());
        // the unit's work orders list it with its status
        OpenSubMenu("EquipmentDetailWorkOrder", "EquipmentID", "403");
        AssertShows(EquipmentWorkOrder.class, "Cracked windshield", "Pending");
    }

    /**
     * Merges WO-604 into the other open work order of its unit and checks the status code it is
     * left with.
     */
    @Test
    public void MergeMovesAWorkOrderIntoAnotherOfItsUnit() {
        // WO-604's status changes on merge, so its fields are snapshotted here and written back in
        // finally even when an assertion fails.
        JsonObject before = Server.Data.Get("WorkOrder", 604).deepCopy();
        try {
            // every open work order listed in its order, among them the other one of WO-602's unit
            ListEveryOpenWorkOrder();
            PressInRow("WO-604", "VIEW");
            AssertShows(WorkOrderTasksView.class, "Left mirror cracked");
            Press("MERGE WO");
            // The destination is picked by typing the other work order's description into the
            // merge autocomplete field.
            TypeIntoId(R.id.MergeWODestinationAutoCompleteControl, "Brake air pressure low");
            Press("COMPLETE MERGE");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AssertDialogShows("Work order merged successfully");
            // After the merge the merged work order must read status code "L".
            assertEquals("L", Server.Data.Get("WorkOrder", 604).get("Status").getAsString());
        } finally {
            Restore(Server.Data.Get("WorkOrder", 604), before);
        }
    }

    /**
     * Caches every listed work order and checks that the list is rebuilt with the same count and
     * header.
     */
    @Test
    public void CachingAllWorkOrdersListsEveryWorkOrderAgain() {
        try {
            ListEveryOpenWorkOrder();
            // The RecyclerView is held from before the cache, so the count below is read from the
            // same list object after it is refilled.
            androidx.recyclerview.widget.RecyclerView list = Page().getView().findViewById(R.id.WorkOrderSearchListView);
            int listed = list.getAdapter().getItemCount();
            OpenSubMenu("WorkOrderCacheAllItems");
            AssertDialogShows("Work Order added to local cache successfully.");
            // the list is filled again from the work orders now on the device
            AssertSoon("work orders listed again: " + AppDriver.Texts(Main), () -> list.getAdapter().getItemCount() == listed);
            // The header shows the count with spaces inside the brackets; for example, 4 rows read
            // "Work Order ( 4 )".
            AssertScreenShows("Work Order ( " + listed + " )");
        } finally {
            // the unticked box kept for the user's next work order lists
            Server.Data.Where("UserAttribute", "AttributeName", Constants.UserAttributes.ConfigFileSettings.UserAttribute).forEach(a -> Server.Data.Remove("UserAttribute", a.get("UserAttributeID").getAsLong()));
        }
    }

    /**
     * Puts a work order on the list, deletes it from the server, then expects caching all work
     * orders to report the error dialog.
     */
    @Test
    public void CachingAllWorkOrdersWithOneGoneFromTheServerSaysSo() {
        // The copy of WO-601 is inserted as a new record and renumbered WO-699, so the list shows
        // one row the server can later drop.
        JsonObject gone = Server.Data.Insert("WorkOrder", Server.Data.Get("WorkOrder", 601).deepCopy());
        gone.addProperty("WorkOrderNO", "WO-699");
        OpenMenu("WorkOrder");
        AssertScreenShows("WO-699", "WO-601");
        // deleted on the server after the list was shown, so it cannot be fetched for the cache
        Server.Data.Remove("WorkOrder", gone.get("WorkOrderID").getAsLong());
        OpenSubMenu("WorkOrderCacheAllItems");
        AssertDialogShows("Sorry, there was an error on Work Order cache, please try later.");
    }

    /**
     * Stops the server part way through caching and expects the error dialog rather than a crash.
     */
    @Test
    public void CachingAllWorkOrdersWhenTheServerDropsOutSaysSo() throws Exception {
        OpenMenu("WorkOrder");
        AssertScreenShows("WO-601");
        // Caching is started through SubMenuAdapter directly, and the main looper is idled once,
        // so the test regains control before the download finishes.
        SubMenuAdapter.NavigateToSubMenu("WorkOrderCacheAllItems", new android.os.Bundle());
        // the work order fetched, the server goes out of reach before its lists are downloaded
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Server.Stop cuts off every request made after this point.
        Server.Stop();
        try {
            AssertDialogShows("Sorry, there was an error on Work Order cache, please try later.");
        } finally {
            // A new stub server is started on the port from the qtc.server.port system property
            // and assigned to Server, so later tests reach it; parseInt throws if the property is
            // absent.
            Server = stubs.StubServer.Start(Integer.parseInt(System.getProperty("qtc.server.port")));
        }
    }

    /**
     * Adds a task to WO-601 and checks its stored work order, line number, list position, status
     * edits, completion fields and the status spinner.
     */
    @Test
    public void TaskAddedOnTheTasksTabIsStored() {
        OpenMyWorkOrder();
        // The expected line number is the highest Order among WO-601's tasks plus one, with tasks
        // lacking Order counted as 0; Orders 1 and 2 give 3, and no tasks gives orElse(0) + 1 = 1.
        long next = Server.Data.Where("WorkOrderTask", "WorkOrderID", 601L).stream().mapToLong(t -> t.has("Order") ? t.get("Order").getAsLong() : 0).max().orElse(0) + 1;
        // The add-task button is pressed by its container id, not by a label.
        PressId(R.id.WorkOrderAddTaskContainer);
        TypeInto("Task Details", "Check boom work lights");
        Press("SAVE TASK");
        AssertShows(WorkOrderTasksView.class, "Check boom work lights");
        // The first stored task with these details must belong to work order 601.
        assertEquals(601L, Server.Data.Where("WorkOrderTask", "TaskDetails", "Check boom work lights").get(0).get("WorkOrderID").getAsLong());
        // it reads the next line number and is listed below the work order's tasks
        List<String> texts = PageTexts();
        int row = texts.indexOf("Check boom work lights");
        // The two texts right after the task's details, from row + 1 up to but not including row +
        // 3, must be the "Task Line" label and the expected number.
        assertEquals(Arrays.asList("Task Line", String.valueOf(next)), texts.subList(row + 1, row + 3));
        // An existing task's text must appear earlier in the page texts than the new task.
        assertTrue(texts.indexOf("Replace hydraulic hose and top up hydraulic oil") < row);
        // its status edited shows on its row and on reopening its edit page
        PressInRow("Check boom work lights", "EDIT");
        // Choose is given the status the field currently shows, "In Process", and picks "On Hold".
        Choose("In Process", "On Hold");
        Press("SAVE TASK");
        AssertShows(WorkOrderTasksView.class, "Check boom work lights", "On Hold");
        PressInRow("Check boom work lights", "EDIT");
        AssertShows(ManageWorkOrderTask.class, "Check boom work lights", "Est.Time", "Act.Time");
        // FirstOf finds the Spinner inside the TaskStatusControl view, and its selected item is
        // compared as a string.
        assertEquals("On Hold", String.valueOf(FirstOf(Page().getView().findViewById(R.id.TaskStatusControl), Spinner.class).getSelectedItem()));
        // its completion time shows only once it is ticked complete
        assertFalse(Page().getView().findViewById(R.id.TaskCompleteLayout).isShown());
        // This Tick takes a view id and is not the Tick(String, boolean) helper defined below.
        Tick(R.id.TaskMarkCompleteCheckbox);
        AssertShows(ManageWorkOrderTask.class, "Completed On", "Duration");
        // saved completed, the next task edited opens ticked, lists each status once and unticked reads In Process
        try {
            // The completion date is set ten days before today, formatted by Day.
            TypeInto("Completed On", Day(LocalDate.now().minusDays(10)));
            TypeIntoId(R.id.TaskCompletedOnTimeSelectControl, "9:00pm");
            View duration = Page().getView().findViewById(R.id.TaskCompleteDurationControl);
            // The duration is entered as key-down events for 0 then 1, so the field's key handling
            // runs rather than a direct setText.
            for (int key : new int[]{KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1}) duration.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
            Press("SAVE TASK");
            AssertShows(WorkOrderTasksView.class, "Check boom work lights");
            // Once saved complete, the task must be stored with status code "C".
            assertEquals("C", Server.Data.Where("WorkOrderTask", "TaskDetails", "Check boom work lights").get(0).get("WorkOrderTaskStatusCode").getAsString());
            PressInRow("Replace hydraulic hose and top up hydraulic oil", "EDIT");
            AssertShows(ManageWorkOrderTask.class, "Replace hydraulic hose and top up hydraulic oil", "Completed On");
            // This spinner belongs to a different task's edit page, opened after the first task
            // was saved complete.
            Spinner status = FirstOf(Page().getView().findViewById(R.id.TaskStatusControl), Spinner.class);
            List<String> statuses = new java.util.ArrayList<>();
            for (int i = 0; i < status.getCount(); i++) statuses.add(String.valueOf(status.getItemAtPosition(i)));
            // Every item is read with getItemAtPosition, and the list size must equal its distinct
            // count, so any repeated status fails and prints the list.
            assertEquals(statuses.toString(), statuses.size(), statuses.stream().distinct().count());
            Tick(R.id.TaskMarkCompleteCheckbox);
            // The box opens ticked here, so Tick unticks it, and the spinner must fall back to "In
            // Process".
            assertEquals("In Process", String.valueOf(status.getSelectedItem()));
        } finally {
            // the tick kept for the user's next task pages
            Server.Data.Where("UserAttribute", "AttributeName", Constants.UserAttributes.ConfigFileSettings.UserAttribute).forEach(a -> Server.Data.Remove("UserAttribute", a.get("UserAttributeID").getAsLong()));
        }
    }

    /**
     * Saves a task with the network off, checks it is only on the device, then checks it reaches
     * the server once the network is back.
     */
    @Test
    public void TaskSavedOfflineIsKeptOnTheDeviceAndUploadedOnceOnline() {
        OpenMyWorkOrder();
        PressId(R.id.WorkOrderAddTaskContainer);
        // the connection drops while the task is typed
        AppDriver.SetNetwork(false);
        TypeInto("Task Details", "Grease boom pins");
        Press("SAVE TASK");
        // DeviceRows counts matching rows in the device database with the task details bound as a
        // parameter; exactly one is expected.
        AssertSoon("task kept on the device", () -> DeviceRows("SELECT WorkOrderID FROM WorkOrderTask WHERE TaskDetails = ?", "Grease boom pins") == 1);
        // Nothing with these details may be on the server while offline.
        assertTrue(Server.Data.Where("WorkOrderTask", "TaskDetails", "Grease boom pins").isEmpty());
        // back online, the work order's task list sends the tasks kept on the device
        AppDriver.SetNetwork(true);
        OpenMyWorkOrder();
        AssertSoon("task uploaded", () -> !Server.Data.Where("WorkOrderTask", "TaskDetails", "Grease boom pins").isEmpty());
        // The uploaded task must keep work order 601.
        assertEquals(601L, Server.Data.Where("WorkOrderTask", "TaskDetails", "Grease boom pins").get(0).get("WorkOrderID").getAsLong());
    }

    /**
     * Saves a task with a picked photo while offline and checks the attachment file is still on
     * disk after the page is left.
     */
    @Test
    public void PhotoOfATaskSavedOfflineStaysOnTheDeviceForTheUpload() throws Exception {
        OpenMyWorkOrder();
        PressId(R.id.WorkOrderAddTaskContainer);
        AppDriver.SetNetwork(false);
        try {
            TypeInto("Task Details", "Photo of the cracked bucket tooth");
            // PickPhoto is given the button label that opens the file picker.
            PickPhoto("SELECT FILE");
            Press("SAVE TASK");
            AssertShows(WorkOrderTasksView.class, "Photo of the cracked bucket tooth");
            // the page left, the file its kept attachment points at is still there
            android.database.Cursor row = com.gc.qtc.data.DBHandler.OpenDatabase().rawQuery("SELECT AttachmentFile FROM Attachments WHERE SaveMode = 'Offline'", null);
            assertTrue("attachment kept", row.moveToFirst());
            // The path is used as the failure message, so a missing file names itself.
            assertTrue(row.getString(0), new java.io.File(row.getString(0)).exists());
            row.close();
        } finally {
            // The network is switched back on even if the checks above fail.
            AppDriver.SetNetwork(true);
        }
    }

    /**
     * Adds a General note on WO-601's notes tab and checks it is stored against that work order.
     */
    @Test
    public void NoteAddedOnTheNotesTabIsStored() {
        OpenMyWorkOrder();
        OpenSubMenu("WorkOrderDetailNotes");
        PressId(R.id.workOrderAddNotesContainer);
        Choose("Note Type", "General");
        TypeInto("Notes", "Hose fitting torqued to spec");
        Press("SAVE");
        AssertScreenShows("Hose fitting torqued to spec");
        // A stored note keeps its work order in EntityID, here 601.
        assertEquals(601L, Server.Data.Where("Note", "Notes", "Hose fitting torqued to spec").get(0).get("EntityID").getAsLong());
    }

    /**
     * Checks which row buttons a completed task and an open task offer, then that viewing the
     * completed one shows its cause and resolution.
     */
    @Test
    public void ViewingATaskShowsItsCauseAndResolution() {
        OpenMyWorkOrder();
        // the completed task is only viewed; the open one is edited, marked complete or deleted
        java.util.List<String> completed = RowTexts("Inspect boom cylinder hydraulic hose for leak");
        // The completed row must offer VIEW and none of EDIT, MARK COMPLETE or DELETE; its texts
        // are the failure message.
        assertTrue(completed.toString(), completed.contains("VIEW") && !completed.contains("EDIT") && !completed.contains("MARK COMPLETE") && !completed.contains("DELETE"));
        // RowTexts finds the row by the leading text "Replace hydraulic hose" and expects all
        // three editing buttons on it.
        assertTrue(RowTexts("Replace hydraulic hose").containsAll(java.util.List.of("EDIT", "MARK COMPLETE", "DELETE")));
        PressInRow("Inspect boom cylinder hydraulic hose for leak", "VIEW");
        AssertShows(ViewWorkOrderTask.class, "Worn hose", "Hose replaced");
    }

    /**
     * Gives two tasks different PMs and checks that pressing the first task's PM link opens the
     * first PM, not the last one drawn.
     */
    @Test
    public void PMOfEachTaskOpensThatTasksPM() {
        // Tasks 611 and 612 are live server records, so each is snapshotted and restored in
        // finally.
        JsonObject first = Server.Data.Get("WorkOrderTask", 611), second = Server.Data.Get("WorkOrderTask", 612);
        JsonObject firstBefore = first.deepCopy(), secondBefore = second.deepCopy();
        try {
            first.addProperty("PMID", "PM-801");
            first.addProperty("PMPerformedID", 801);
            second.addProperty("PMID", "PM-803");
            second.addProperty("PMPerformedID", 803);
            OpenMyWorkOrder();
            // the first task's PM, though the second task's row was drawn after it
            PressIdAround("PM-801", R.id.WorkOrderTaskPMText);
            // The PM page is expected to read "PM-00801" for PMPerformedID 801.
            AssertShows(PMPerformTask.class, "PM-00801");
        } finally {
            Restore(first, firstBefore);
            Restore(second, secondBefore);
        }
    }

    /**
     * Reaches a closed work order of unit 403 through its equipment page and checks that a task
     * view offers UPLOAD.
     */
    @Test
    public void TaskOfACompletedWorkOrderTakesPhotos() {
        OpenSubMenu("EquipmentDetailWorkOrder", "EquipmentID", "403");
        // Closed work orders are listed only with this box ticked, which brings WO-603 into view.
        Tick(R.id.showClosedWOCheckbox);
        AssertShows(EquipmentWorkOrder.class, "WO-603");
        // The edit image opens the work order's tasks page.
        PressId(R.id.workOrderEditImageView);
        AssertShows(WorkOrderTasksView.class, "Replace wiper blades");
        PressInRow("Replace wiper blades", "VIEW");
        AssertShows(ViewWorkOrderTask.class, "Blades replaced", "UPLOAD");
    }

    /**
     * Uploads a task photo after the network drops and checks that the file is kept under the task
     * for a later sync.
     */
    @Test
    public void PhotoUploadedOnATaskAfterTheConnectionDropsIsKeptForTheSync() throws Exception {
        OpenSubMenu("EquipmentDetailWorkOrder", "EquipmentID", "403");
        Tick(R.id.showClosedWOCheckbox);
        AssertShows(EquipmentWorkOrder.class, "WO-603");
        PressId(R.id.workOrderEditImageView);
        PressInRow("Replace wiper blades", "VIEW");
        AssertShows(ViewWorkOrderTask.class, "Blades replaced", "UPLOAD");
        // The photo is picked while online, and the network is dropped only afterwards, before
        // UPLOAD.
        PickPhoto("SELECT FILE");
        AppDriver.SetNetwork(false);
        try {
            Press("UPLOAD");
            // The success dialog is expected even though the upload ran offline.
            AssertDialogShows("Attachment uploaded successfully.");
            // the photo is kept on the device under the task, where the sync looks for it
            android.database.Cursor row = com.gc.qtc.data.DBHandler.OpenDatabase().rawQuery("SELECT a.AttachmentFile FROM Attachments a JOIN WorkOrderTask t ON a.NoteID = t.AppWorkOrderTaskID WHERE t.WorkOrderTaskID = 614 AND a.AttachmentType = ?",
                    new String[]{Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType()});
            assertTrue("attachment kept", row.moveToFirst());
            assertTrue(row.getString(0), new java.io.File(row.getString(0)).exists());
            row.close();
        } finally {
            AppDriver.SetNetwork(true);
        }
    }

    /**
     * The knowledge base icon beside one task must open a search listing a similar task of the
     * same work order.
     */
    @Test
    public void KnowledgeBaseOfATaskListsTheTasksLikeIt() {
        OpenMyWorkOrder();
        PressIdAround("Inspect boom cylinder hydraulic hose for leak", R.id.KnowledgeBaseImage);
        AssertShows(WorkOrderSearchKB.class, "Replace hydraulic hose and top up hydraulic oil");
    }

    /**
     * Checks the warranty tab and the attributes tab of WO-601's unit in turn.
     */
    @Test
    public void WarrantyAndAttributeTabsShowTheUnitsRecords() {
        OpenMyWorkOrder();
        OpenSubMenu("WorkOrderDetailWarranty");
        AssertShows(WorkOrderWarrantyView.class, "Powertrain");
        OpenSubMenu("WorkOrderDetailAttributes");
        AssertShows(WorkOrderEquipmentAttributes.class, "Attributes", "Specs");
    }

    /**
     * Copies WO-601 from the list and checks that a new work order holds its unit and tasks.
     */
    @Test
    public void CopyOnTheListGivesANewWorkOrderWithTheTasks() {
        OpenMenu("WorkOrder");
        PressInRow("WO-601", "COPY");
        AssertShows(WorkOrderTasksView.class, "Inspect boom cylinder hydraulic hose for leak");
        // The copy is any work order above id 604 with WO-601's description; findFirst().get()
        // throws if there is none.
        JsonObject copy = Server.Data.All("WorkOrder").stream().filter(w -> w.get("WorkOrderID").getAsLong() > 604
                && w.get("Description").getAsString().equals("Hydraulic leak at boom cylinder")).findFirst().get();
        assertEquals(401, copy.get("EntityID").getAsLong());
        // At least two tasks must be copied, so extra tasks do not fail the test.
        assertTrue(Server.Data.Where("WorkOrderTask", "WorkOrderID", copy.get("WorkOrderID").getAsLong()).size() >= 2);
    }

    /**
     * Caches the templates and checks that the "250 h service" template is stored once on the
     * device.
     */
    @Test
    public void CachedTemplatesAreKeptOnTheDevice() {
        OpenMenu("WorkOrder");
        OpenSubMenu("CacheWorkOrderTemplate");
        AssertDialogShows("Work order templates cached successfully.");
        assertEquals(1, DeviceRows("SELECT Name FROM WorkOrderTemplate WHERE Name = ?", "250 h service"));
    }

    /**
     * Adds a warranty to part 622 from its warranty icon and checks it on the server.
     */
    @Test
    public void WarrantyOfAPartIsStored() {
        OpenMyWorkOrder();
        OpenSubMenu("WorkOrderDetailParts");
        PressIdAround("Hydraulic oil (gal)", R.id.WorkOrderPartHeaderWarrantyIcon);
        // Today is formatted as two-digit month and day and a four-digit year, with an English
        // locale, and used for both purchase and start.
        String today = new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.ENGLISH).format(new java.util.Date());
        TypeInto("Part Number", "HYDO-10");
        TypeInto("Purchase Date", today);
        TypeInto("Start Date", today);
        TypeInto("End Date", "12/31/2030");
        Press("SAVE");
        // The dialog texts in the message are read when AssertSoon is called, not when it times
        // out.
        AssertSoon("warranty stored; dialog " + AppDriver.DialogTexts(), () -> !Server.Data.Where("WorkOrderPartWarranty", "WorkOrderPartID", 622L).isEmpty());
        // The stored warranty must carry the typed part number.
        assertEquals("HYDO-10", Server.Data.Where("WorkOrderPartWarranty", "WorkOrderPartID", 622L).get(0).get("PartNumber").getAsString());
    }

    /**
     * Checks that parts show their task and that a quantity edit keeps the part's task link.
     */
    @Test
    public void PartsReadTheirTaskAndAnEditedPartKeepsIt() {
        // stored is the live server record, and AssertSoon below polls it directly, so the test
        // depends on the save updating this same object.
        JsonObject stored = Server.Data.Get("WorkOrderPart", 622), before = stored.deepCopy();
        try {
            OpenMyWorkOrder();
            OpenSubMenu("WorkOrderDetailParts");
            AssertShows(WorkOrderPartsView.class, "Hydraulic oil (gal)", "Replace hydraulic hose and top up hydraulic oil");
            PressIdAround("Hydraulic oil (gal)", R.id.WorkOrderPartHeaderEditIcon);
            AssertShows(ManageWorkOrderPart.class, "Replace hydraulic hose and top up hydraulic oil");
            TypeInto("Quantity", "6");
            Press("SAVE");
            AssertSoon("part saved", () -> stored.get("Quantity").getAsDouble() == 6);
            // The edit must leave WorkOrderDetailID at 612, the task the edit page showed.
            assertEquals(612, stored.get("WorkOrderDetailID").getAsLong());
        } finally {
            Restore(stored, before);
        }
    }

    /**
     * Switches part 622 to another part number and checks that the chosen part's name and cost
     * come with it.
     */
    @Test
    public void AnotherPartNumberChosenForAnEditedPartTakesThatPartsDetails() {
        JsonObject before = Server.Data.Get("WorkOrderPart", 622).deepCopy();
        try {
            OpenMyWorkOrder();
            OpenSubMenu("WorkOrderDetailParts");
            PressIdAround("Hydraulic oil (gal)", R.id.WorkOrderPartHeaderEditIcon);
            AssertShows(ManageWorkOrderPart.class, "Hydraulic oil (gal)");
            Pick("Part Number", "FLT-OIL-1R0739");
            Press("SAVE");
            // The record is fetched again after SAVE, and AssertSoon polls it until the new part
            // number appears.
            JsonObject stored = Server.Data.Get("WorkOrderPart", 622);
            AssertSoon("part saved; dialog " + AppDriver.DialogTexts(), () -> stored.get("PartNumber").getAsString().equals("FLT-OIL-1R0739"));
            assertEquals("Engine oil filter", stored.get("PartName").getAsString());
            // Cost is compared after parsing its string value, with a tolerance of 0.001.
            assertEquals(18.5, Double.parseDouble(stored.get("Cost").getAsString()), 0.001);
        } finally {
            Restore(Server.Data.Get("WorkOrderPart", 622), before);
        }
    }

    /**
     * Copies one required part into WO-601's parts and counts its parts with that name.
     */
    @Test
    public void PartsRequiredAreCopiedToTheParts() {
        OpenMyWorkOrder();
        OpenSubMenu("WorkOrderDetailParts");
        Press("Copy Parts Required");
        Tick("Hydraulic hose 3/4in", true);
        Press("SAVE & CLOSE");
        AssertShows(WorkOrderPartsView.class, "Hydraulic hose 3/4in");
        // After the copy, exactly two parts named "Hydraulic hose 3/4in" must belong to work order
        // 601.
        assertEquals(2, Server.Data.Where("WorkOrderPart", "PartName", "Hydraulic hose 3/4in").stream().filter(p -> p.get("WorkOrderID").getAsLong() == 601).count());
    }

    /**
     * Redraws the required-parts list after a tick, ticks the same part again and checks that only
     * one part is created.
     */
    @Test
    public void PartRequiredTickedAgainOnItsRowDrawnAnewIsCopiedOnce() {
        // Every part present before the test is kept, so new parts are those not equal to any of
        // them.
        List<JsonObject> before = Server.Data.All("WorkOrderPart");
        try {
            OpenMyWorkOrder();
            OpenSubMenu("WorkOrderDetailParts");
            Press("Copy Parts Required");
            Tick("Hydraulic oil (gal)", true);
            // the rows drawn anew, as after a scroll away and back, show their boxes unticked
            androidx.recyclerview.widget.RecyclerView list = Page().getView().findViewById(R.id.WOPartsrequiredListView);
            // notifyItemRangeChanged redraws every row of the list at once.
            list.getAdapter().notifyItemRangeChanged(0, list.getAdapter().getItemCount());
            // A condition that is never true makes WaitFor run its full 1000 ms, giving the redraw
            // time to finish.
            AppDriver.WaitFor(() -> false, 1000);
            Tick("Hydraulic oil (gal)", true);
            Press("SAVE & CLOSE");
            AssertShows(WorkOrderPartsView.class, "Hydraulic oil (gal)");
            // Exactly one part may be new; equality is by JSON content, so an existing part
            // changed in place would also be counted.
            assertEquals(1, Server.Data.All("WorkOrderPart").stream().filter(p -> !before.contains(p)).count());
        } finally {
            Server.Data.All("WorkOrderPart").stream().filter(p -> !before.contains(p)).forEach(p -> Server.Data.Remove("WorkOrderPart", p.get("WorkOrderPartID").getAsLong()));
        }
    }

    /**
     * Checks that a required part with a seven-digit id, 1234567, can still be copied.
     */
    @Test
    public void PartRequiredWithASevenDigitIdIsCopiedToTheParts() {
        JsonObject required = Server.Data.Insert("WorkOrderPartsRequired", Server.Data.Get("WorkOrderPartsRequired", 3902).deepCopy());
        // The store key is read before the id field is changed, and finally removes the inserted
        // row by that key.
        long key = required.get("WorkOrderPartRequiredID").getAsLong();
        required.addProperty("WorkOrderPartRequiredID", 1234567);
        required.addProperty("PartName", "Bucket pin 60mm");
        try {
            OpenMyWorkOrder();
            OpenSubMenu("WorkOrderDetailParts");
            Press("Copy Parts Required");
            Tick("Bucket pin 60mm", true);
            Press("SAVE & CLOSE");
            AssertShows(WorkOrderPartsView.class, "Bucket pin 60mm");
            assertEquals(601L, Server.Data.Where("WorkOrderPart", "PartName", "Bucket pin 60mm").get(0).get("WorkOrderID").getAsLong());
        } finally {
            Server.Data.Remove("WorkOrderPartsRequired", key);
        }
    }

    /**
     * Submits a quote request for one required part and checks the required-part id stored with
     * it.
     */
    @Test
    public void QuoteRequestForARequiredPartIsStored() {
        OpenMyWorkOrder();
        OpenSubMenu("WorkOrderPartsRequiredParts");
        // The required-parts list must show its Notes and Status columns.
        AssertListShows(R.id.WokrOrderPartsRequiredList, "Notes", "Status");
        AssertShows(WorkOrderPartsRequiredView.class, "Hydraulic hose 3/4in", "Hydraulic oil (gal)");
        OpenQuoteRequestWithItsAddress();
        Tick("Hydraulic hose 3/4in", true);
        Press("SUBMIT");
        AssertSoon("quote request stored; dialog " + AppDriver.DialogTexts(), () -> !Server.Data.Where("GearFlowQuoteRequest", "WorkOrderID", 601L).isEmpty());
        // With only the hose ticked, the stored ids string must be exactly "3901".
        assertEquals("3901", Server.Data.Where("GearFlowQuoteRequest", "WorkOrderID", 601L).get(0).get("WorkOrderPartRequiredIDs").getAsString());
    }

    /**
     * Submits a quote request for two required parts and checks that both ids are stored together.
     */
    @Test
    public void QuoteRequestForTwoRequiredPartsSendsBoth() {
        OpenMyWorkOrder();
        OpenSubMenu("WorkOrderPartsRequiredParts");
        AssertShows(WorkOrderPartsRequiredView.class, "Hydraulic hose 3/4in", "Hydraulic oil (gal)");
        OpenQuoteRequestWithItsAddress();
        Tick("Hydraulic hose 3/4in", true);
        Tick("Hydraulic oil (gal)", true);
        // The snapshot is taken after ticking and before SUBMIT, so finally removes only requests
        // this submit created.
        List<JsonObject> before = Server.Data.All("GearFlowQuoteRequest");
        Press("SUBMIT");
        try {
            // Both ids are expected as "3901,3902", comma-separated with no spaces, in that order.
            AssertSoon("quote request for both parts stored; dialog " + AppDriver.DialogTexts(), () -> !Server.Data.Where("GearFlowQuoteRequest", "WorkOrderPartRequiredIDs", "3901,3902").isEmpty());
        } finally {
            Server.Data.All("GearFlowQuoteRequest").stream().filter(d -> !before.contains(d)).forEach(d -> Server.Data.Remove("GearFlowQuoteRequest", d.get("GearFlowQuoteRequestID").getAsLong()));
        }
    }

    /**
     * Adds an inventory part from a stock location and checks its location on the server.
     */
    @Test
    public void PartFromInventoryIsStoredWithItsStockLocation() {
        OpenMyWorkOrder();
        OpenSubMenu("WorkOrderDetailParts");
        Press("Add Part From Inventory");
        Pick("Part Number", "FLT-0001");
        // The inventory part page must show a Task field.
        assertTrue(PageTexts().contains("Task"));
        Pick("Stock Location", "Main Shop");
        TypeInto("Quantity", "1");
        Press("SAVE");
        AssertShows(WorkOrderPartsView.class, "Engine oil filter 1R0739");
        // InventoryItemLocationID is matched as the string "1011", and exactly one such part of
        // work order 601 is expected.
        assertEquals(1, Server.Data.Where("WorkOrderPart", "InventoryItemLocationID", "1011").stream().filter(p -> p.get("WorkOrderID").getAsLong() == 601).count());
    }

    /**
     * Types a unit cost starting with a decimal point and checks the total cost it produces.
     */
    @Test
    public void UnitCostTypedFromItsDecimalPointGivesTheTotalCost() {
        OpenMyWorkOrder();
        OpenSubMenu("WorkOrderDetailParts");
        Press("Add Part From Inventory");
        Pick("Part Number", "FLT-0001");
        Pick("Stock Location", "Main Shop");
        TypeInto("Quantity", "2");
        // a cost of .75 typed a key at a time into the focused field
        EditText cost = FirstOf(Page().getView().findViewById(R.id.WorkOrderPartCostControl), EditText.class);
        // The cost field has to hold focus for the two setText calls to act like typing.
        assertTrue(cost.requestFocus());
        cost.setText(".");
        cost.setText(".75");
        // Quantity 2 times cost .75 gives 2 × 0.75 = 1.5, shown as "1.5".
        assertEquals("1.5", FirstOf(Page().getView().findViewById(R.id.WorkOrderPartTotalCostControl), EditText.class).getText().toString());
    }

    /**
     * Adds an expense, checks dates on the rows and forms, edits the date and vendor, then checks
     * the read-only view for a user without expense rights.
     */
    @Test
    public void ExpenseAddedOnTheExpensesTabIsStored() {
        // Day formats dates as the page shows them: yesterday for the new expense, three days ago
        // for the existing one.
        String yesterday = Day(LocalDate.now().minusDays(1)), seeded = Day(LocalDate.now().minusDays(3));
        OpenMyWorkOrder();
        OpenSubMenu("WorkOrderDetailExpenses");
        PressId(R.id.workOrderAddExpenseContainer);
        TypeInto("Date", yesterday);
        TypeInto("Amount", "42.5");
        TypeInto("Details", "Hose crimping at the vendor");
        Press("SAVE");
        AssertDialogShows("Work order expense saved successfully.");
        JsonObject stored = Server.Data.Where("WorkOrderExpense", "Details", "Hose crimping at the vendor").get(0);
        assertEquals(601L, stored.get("WorkOrderID").getAsLong());
        // The amount is compared with a tolerance of 0.001.
        assertEquals(42.5, stored.get("Amount").getAsDouble(), 0.001);
        // the new expense and seed expense 3911 show their day on their rows and edit forms
        PressInDialog("Ok");
        for (String day : new String[]{yesterday, seeded}) {
            PressIdAround(day, R.id.WorkOderExpenseEditIcon);
            // Each edit form must show its row's day, and OpenSubMenu returns to the tab before
            // the next row.
            AssertShows(ManageWorkOrderExpense.class, day);
            OpenSubMenu("WorkOrderDetailExpenses");
        }
        // a day changed on the edit form shows on the row
        String changed = Day(LocalDate.now().minusDays(2));
        PressIdAround(yesterday, R.id.WorkOderExpenseEditIcon);
        TypeInto("Date", changed);
        Choose("Vendor", "Holt Cat");
        Press("SAVE");
        PressInDialog("Ok");
        AssertShows(WorkOrderExpenseView.class, changed, seeded);
        assertEquals("Holt Cat", Server.Data.Where("WorkOrderExpense", "Details", "Hose crimping at the vendor").get(0).get("VendorName").getAsString());
        // and on the view that a row opens for a user who may not manage expenses
        Global.MobileUserPermissions.removeIf(p -> Constants.MobileAppPermission.WorkOrderExpenseManage.PermissionName.equals(p.UserPermission));
        for (String day : new String[]{changed, seeded}) {
            OpenSubMenu("WorkOrderDetailExpenses");
            PressIdAround(day, R.id.WorkOderExpenseEditIcon);
            AssertShows(ViewWorkOrderExpenses.class, day);
        }
    }

    /**
     * Adds a time entry on WO-601 and checks what it was logged against.
     */
    @Test
    public void TimeEntryAddedOnTheTimeEntriesTabIsStored() {
        OpenMyWorkOrder();
        OpenSubMenu("WorkOrderDetailTimeEntries");
        PressId(R.id.WorkOrderAddTimeEntryContainer);
        TypeInto("Details of work", "Boom hose replaced");
        Press("SAVE");
        AssertSoon("time entry stored; dialog " + AppDriver.DialogTexts(), () -> Stored("TimeEntry", "Boom hose replaced"));
        // The entry is found by its whole JSON text containing the details, and must be stored
        // with entity type "W" and id 601.
        JsonObject stored = Server.Data.All("TimeEntry").stream().filter(t -> t.toString().contains("Boom hose replaced")).findFirst().get();
        assertEquals("W", stored.get("WorkDoneOnEntityType").getAsString());
        assertEquals(601L, stored.get("WorkDoneOnEntityID").getAsLong());
    }

    /**
     * Leaves the time entries tab before its data arrives and checks that the list is still filled
     * and the app stays on the work order.
     */
    @Test
    public void LeavingTheTimeEntriesTabBeforeItsListArrivesKeepsTheAppRunning() {
        OpenMyWorkOrder();
        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTimeEntries", new android.os.Bundle());
        ((androidx.fragment.app.FragmentActivity) Main).getSupportFragmentManager().executePendingTransactions();
        androidx.recyclerview.widget.RecyclerView list = Page().getView().findViewById(R.id.WorkOrderTimeEntriesList);
        // back at once, before the time entries and the tasks naming them arrive
        Main.onBackPressed();
        // The list captured before leaving must still get its adapter once the data arrives.
        AssertSoon("the time entries listed", () -> list.getAdapter() != null);
        AssertScreenShows("Hydraulic leak at boom cylinder");
    }

    /**
     * Adds a part with no task, caches all work orders, then checks offline that the part and a
     * note are read from the device.
     */
    @Test
    public void PartWithoutATaskIsListedAndCachedForOffline() {
        OpenMyWorkOrder();
        OpenSubMenu("WorkOrderDetailParts");
        // This add-part button is the container with the 1 suffix.
        PressId(R.id.workOrderAddPartContainer1);
        TypeInto("Part Number", "GRS-14");
        assertTrue(PageTexts().contains("Task"));
        TypeInto("Part Name", "Grease cartridge");
        TypeInto("Quantity", "3");
        Press("SAVE");
        AssertShows(WorkOrderPartsView.class, "Grease cartridge");
        // A part saved with no task must have a JSON null WorkOrderDetailID.
        assertTrue(Server.Data.Where("WorkOrderPart", "PartName", "Grease cartridge").get(0).get("WorkOrderDetailID").isJsonNull());
        OpenSubMenu("WorkOrderDetailBackToList");
        AssertScreenShows("WO-601");
        OpenSubMenu("WorkOrderCacheAllItems");
        // WO-601 must be in the device database before the success dialog is checked.
        AssertSoon("work order cached", () -> DeviceRows("SELECT WorkOrderID FROM WorkOrder WHERE WorkOrderID = 601") == 1);
        AssertDialogShows("Work Order added to local cache successfully.");
        AppDriver.SetNetwork(false);
        // With the network off, the list, parts and notes can only come from what was cached on
        // the device.
        OpenMenu("WorkOrder");
        PressInRow("WO-601", "VIEW");
        OpenSubMenu("WorkOrderDetailParts");
        AssertShows(WorkOrderPartsView.class, "Grease cartridge");
        OpenSubMenu("WorkOrderDetailNotes");
        AssertScreenShows("Hose ordered from Holt Cat, ETA 2 days.");
    }

    /**
     * Closes WO-601 with a signature and checks its closed status and the stored signature file.
     */
    @Test
    public void ClosingAWorkOrderStoresItClosedWithItsSignatures() {
        JsonObject before = Server.Data.Get("WorkOrder", 601).deepCopy();
        try {
            OpenMyWorkOrder();
            OpenSubMenu("WorkOrderDetailClose");
            Sign();
            assertFalse("EX-101 has no production meter", PageTexts().contains("Production Meter"));
            Press("CLOSE WORK ORDER");
            AssertDialogShows("Work order saved successfully.");
            assertEquals("C", Server.Data.Get("WorkOrder", 601).get("Status").getAsString());
            // The signature is stored as a File record named after the work order,
            // "Signature-601.png".
            assertTrue(Stored("File", "Signature-601.png"));
        } finally {
            Restore(Server.Data.Get("WorkOrder", 601), before);
        }
    }

    /** Opens my work order WO-601 from the work order list, as its VIEW button does. */
    private static void OpenMyWorkOrder() {
        OpenMenu("WorkOrder");
        PressInRow("WO-601", "VIEW");
        // Callers start on the tasks page, since the open only returns once WO-601's description
        // is shown.
        AssertShows(WorkOrderTasksView.class, "Hydraulic leak at boom cylinder");
    }

    /** Opens the quote request of the parts required with its shipping address typed. */
    private static void OpenQuoteRequestWithItsAddress() {
        Press("Send Quote Request");
        TypeInto("Address", "100 Yard Rd");
        TypeInto("City", "Austin");
        TypeInto("State", "TX");
        TypeInto("Postal Code", "78701");
    }

    /** Searches the work order list with the assigned-to-me box unticked, so that every open work order is listed. */
    private static void ListEveryOpenWorkOrder() {
        OpenMenu("WorkOrder");
        // The right-side icon opens the search form that holds the assigned-to-me box.
        PressId(R.id.rightSideIcon);
        Tick("Show WO assigned to me", false);
        Press("SEARCH");
        // The search must list both WO-601 and WO-602 before callers go on.
        AssertScreenShows("WO-601", "WO-602");
    }

    /** The texts of the list row showing the text. */
    private static java.util.List<String> RowTexts(String text) {
        View row = FindText(Page().getView(), text, false);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // The loop above climbs from the text's view until its parent is the RecyclerView, so the
        // texts come from the whole list item.
        return AppDriver.Texts(row);
    }

    /** Ticks (or unticks) the check box showing the text, or the nearest one around it (of its list row), as a tap does. */
    private static void Tick(String text, boolean ticked) {
        // The text must be on screen before the search for its view starts.
        AssertScreenShows(text);
        // Matches a TextView whose trimmed text equals the label exactly, so a label that only
        // contains the text does not match.
        View view = First(Page().getView(), true, v -> v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text));
        View box = null;
        // Looks for the first CompoundButton inside the matched view, then inside each ancestor in
        // turn, stopping at the first found; for a label beside its box, the box is found in the
        // label's row.
        while (box == null && view != null) {
            box = First(view, true, v -> v instanceof CompoundButton);
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("a check box around " + text, box);
        // The box is clicked only when its state differs from the one wanted, so asking for a
        // state it already has leaves it as is.
        if (((CompoundButton) box).isChecked() != ticked) box.performClick();
        // A never-true condition makes WaitFor pause the full 300 ms after each tick.
        AppDriver.WaitFor(() -> false, 300);
    }
}
