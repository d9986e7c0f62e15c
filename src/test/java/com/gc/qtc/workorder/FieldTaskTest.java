/*
 * Drives the field task screens as a user would, through the menus, labelled fields and buttons of
 * JobsTestBase, then checks what the server replacement stored. It covers adding a task for a unit
 * and refusing one without its entity or summary. It also covers adding from a unit's own page,
 * and time entries, parts, notes and completion on the demo user's task FT-1201. Tests that change
 * seeded records copy them first and restore or remove them in finally, so the other tests see the
 * seed.
 */
package com.gc.qtc.workorder;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.view.Equipment.EquipmentDetail;
import com.gc.qtc.view.Equipment.EquipmentFieldTasks;
import com.gc.qtc.view.FieldTask.FieldTaskList;
import com.gc.qtc.view.FieldTask.FieldTaskNoteList;
import com.gc.qtc.view.FieldTask.FieldTaskPartList;
import com.gc.qtc.view.FieldTask.FieldTaskTimeEntries;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/**
 * Field task jobs from the program's start: signed in as demo through the login screen, pages reached
 * through the main menu, the side menus and the pages' own buttons, results read on the server
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldTaskTest extends JobsTestBase {
    @Test
    public void FieldTaskAddedForAUnitIsStored() {
        OpenMenu("FieldTask");
        OpenSubMenu("FieldTaskAdd");
        Choose("Entity Type", "Equipment");
        // The unit is typed into the scan field by its number. EX-102 must be stored as entity
        // type EQ with ID 402.
        TypeIntoId(R.id.equipmentScan, "EX-102");
        TypeInto("Summary", "Hydraulic drip under the cab");
        Press("SAVE");
        AssertShows(FieldTaskTimeEntries.class, "Hydraulic drip under the cab");
        JsonObject stored = Server.Data.Where("FieldTask", "Summary", "Hydraulic drip under the cab").get(0);
        assertEquals("EQ", stored.get("EntityType").getAsString());
        assertEquals(402, stored.get("EntityID").getAsLong());
        // The screen must show the number the server gave: FT followed by the stored ID.
        AssertScreenShows("FT-" + stored.get("FieldTaskID").getAsLong());
    }

    @Test
    public void FieldTaskWithoutItsEntityIsRefused() {
        OpenMenu("FieldTask");
        OpenSubMenu("FieldTaskAdd");
        Choose("Entity Type", "Equipment");
        TypeInto("Summary", "No unit given");
        Press("SAVE");
        // No record with this summary may reach the server.
        AssertDialogShows("Please enter/scan the valid entity.");
        assertTrue(Server.Data.Where("FieldTask", "Summary", "No unit given").isEmpty());
    }

    /** The unit taken by a save refused for its summary is not the entity of another type picked after it. */
    @Test
    public void FieldTaskOfAnotherTypeDoesNotKeepTheUnitOfTheFirst() {
        OpenMenu("FieldTask");
        OpenSubMenu("FieldTaskAdd");
        Choose("Entity Type", "Equipment");
        TypeIntoId(R.id.equipmentScan, "EX-102");
        Press("SAVE");
        AssertDialogShows("Please enter the summary");
        AppDriver.DismissDialog();
        Choose("Entity Type", "Asset");
        TypeInto("Summary", "Asset not given");
        Press("SAVE");
        AssertDialogShows("Please enter/scan the valid entity.");
        assertTrue(Server.Data.Where("FieldTask", "Summary", "Asset not given").isEmpty());
    }

    @Test
    public void FieldTaskAddedFromItsUnitIsListedOnTheUnit() {
        OpenMenu("FieldTask");
        // the entity link of the list row opens its unit
        Press("TR-202");
        AssertShows(EquipmentDetail.class, "TR-202");
        OpenSubMenu("EquipmentDetailFieldTask");
        Press("ADD NEW FIELD TASK");
        // Opened from the unit, the add page comes with Equipment and TR-202 already filled in, so
        // only the summary is typed.
        AssertScreenShows("Entity Type", "Equipment", "TR-202");
        TypeInto("Summary", "Right mirror loose");
        Press("SAVE");
        AssertShows(EquipmentFieldTasks.class, "Right mirror loose");
        // The task must be stored against entity 404, which TR-202 is in the seed.
        assertEquals(404, Server.Data.Where("FieldTask", "Summary", "Right mirror loose").get(0).get("EntityID").getAsLong());
    }

    @Test
    public void TimeEntryOfMyFieldTaskIsStored() {
        OpenMyFieldTask();
        PressId(R.id.FieldTaskAddTimeEntryContainer);
        TypeInto("Details of work", "Mirror head swapped");
        Press("SAVE");
        // The save is polled for. The message includes the dialog texts, read when the call is
        // made just after SAVE, to show why a save was refused.
        AssertSoon("time entry stored; dialog " + AppDriver.DialogTexts(), () -> Stored("TimeEntry", "Mirror head swapped"));
        // The record is matched on its whole JSON text, not on one field. It must point at type F
        // and task 1201.
        JsonObject stored = Server.Data.All("TimeEntry").stream().filter(t -> t.toString().contains("Mirror head swapped")).findFirst().get();
        assertEquals("F", stored.get("WorkDoneOnEntityType").getAsString());
        assertEquals(1201L, stored.get("WorkDoneOnEntityID").getAsLong());
    }

    @Test
    public void PartOfMyFieldTaskIsStored() {
        OpenMyFieldTask();
        OpenSubMenu("FieldTaskDetailParts");
        PressId(R.id.fieldTaskAddPartContainer);
        TypeInto("Part Number *", "MIR-R-1");
        TypeInto("Part Name *", "Mirror head right");
        TypeInto("Quantity *", "2");
        Press("SAVE");
        AssertShows(FieldTaskPartList.class, "Mirror head right");
        // Parts are tied to the task by FieldTaskID, while notes below are tied to it by EntityID.
        assertEquals(1201L, Server.Data.Where("FieldTaskPart", "PartName", "Mirror head right").get(0).get("FieldTaskID").getAsLong());
    }

    @Test
    public void NoteOfMyFieldTaskIsStored() {
        OpenMyFieldTask();
        OpenSubMenu("FieldTaskDetailNotes");
        PressId(R.id.fieldTaskAddNoteContainer);
        Choose("Note Type", "General");
        TypeInto("Notes", "Mirror arm bent as well");
        Press("SAVE");
        AssertShows(FieldTaskNoteList.class, "Mirror arm bent as well");
        assertEquals(1201L, Server.Data.Where("Note", "Notes", "Mirror arm bent as well").get(0).get("EntityID").getAsLong());
    }

    @Test
    public void MarkingMyFieldTaskCompleteStoresItCompletedWithItsSignature() {
        // A deep copy is taken before completion so the finally block can restore the seeded task
        // whether or not the checks pass.
        JsonObject before = Server.Data.Get("FieldTask", 1201).deepCopy();
        try {
            OpenMyFieldTask();
            OpenSubMenu("FieldTaskDetailComplete");
            Sign();
            Press("MARK COMPLETE");
            // Status C is polled for because completion reaches the server asynchronously. The
            // signature must also be stored as a file named after the task ID.
            AssertSoon("task completed", () -> Server.Data.Get("FieldTask", 1201).get("Status").getAsString().equals("C"));
            assertTrue(Stored("File", "Signature-1201.png"));
        } finally {
            Restore(Server.Data.Get("FieldTask", 1201), before);
        }
    }

    /** With "assigned to me" unticked, SEARCH lists every task: the user's own and an unassigned one. */
    @Test
    public void UntickedAssignedToMeListsEveryTask() {
        // A copy of task 1201 without AssignedTo and with its own summary is inserted as a new
        // record, and finally removes it.
        JsonObject unassigned = Server.Data.Get("FieldTask", 1201).deepCopy();
        unassigned.remove("AssignedTo");
        unassigned.addProperty("Summary", "Loose step on the cab");
        long id = Server.Data.Insert("FieldTask", unassigned).get("FieldTaskID").getAsLong();
        try {
            OpenMenu("FieldTask");
            AssertShows(FieldTaskList.class, "Broken mirror");
            Tick(R.id.showFieldTasksAssignedToMe);
            Press("SEARCH");
            AssertShows(FieldTaskList.class, "Broken mirror", "Loose step on the cab");
        } finally {
            Server.Data.Remove("FieldTask", id);
        }
    }

    /** Opens my field task FT-1201 from the field task list, as its VIEW DETAIL button does. */
    private static void OpenMyFieldTask() {
        OpenMenu("FieldTask");
        // The row is picked by its FT-1201 text and that row's button is pressed, so the VIEW
        // DETAIL buttons of other rows are not hit.
        PressInRow("FT-1201", "VIEW DETAIL");
        // Reaching the time entries page with this task's summary shows that the right task
        // opened. The part and note tests go on from here through the side menu.
        AssertShows(FieldTaskTimeEntries.class, "Left mirror on TR-202 cracked");
    }
}
