/*
 * Works against seeded work orders WO-601 and WO-602 through the dal classes. Results are read
 * back from the server replacement and the device database. A new work order must get the server's
 * WO-<id> number both on the server and in the local WorkOrder row, and the quick path is checked
 * as well. Copy and merge are compared by task texts in Order. Failures are checked by the
 * callback's text or HasError, and an offline note must survive a cached refresh of the notes.
 */
package com.gc.qtc.stubs;

import android.database.Cursor;

import com.gc.qtc.AppDriver;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderExpense;
import com.gc.qtc.dal.WorkOrderMerge;
import com.gc.qtc.data.DBHandler;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Work orders through dal.WorkOrder, dal.WorkOrderMerge and dal.WorkOrderExpense: the number the
 * server gives, copy to another entity, merge, expenses. Seed: WO-601 (2 tasks, 1 expense) and
 * WO-602 (1 task).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest extends ServerCalls {

    @Before
    public void SignedIn() {
        SignInDemo();
    }

    /**
     * Task texts of one work order, sorted by their Order value. Copies and merges are therefore
     * compared by sequence, not by the order the records are held in.
     */
    static List<String> Tasks(long workOrderID) {
        return Server.Data.Where("WorkOrderTask", "WorkOrderID", workOrderID).stream()
                .sorted((a, b) -> Long.compare(a.get("Order").getAsLong(), b.get("Order").getAsLong()))
                .map(t -> t.get("TaskDetails").getAsString()).collect(Collectors.toList());
    }

    @Test
    public void NewWorkOrderGetsItsNumberLocallyAndOnTheServer() throws Exception {
        Outcome o = Run(cb -> {
            WorkOrder w = new WorkOrder();
            w.EntityType = "EQ";
            w.EntityID = 402;
            w.Status = "P";
            w.WorkOrderDescription = "Track tension check";
            w.CreatedOn = new Date();
            w.CallBack = cb;
            w.Store();
        });
        // The reply to Store nests the new record under workOrderLists.
        long id = o.Reply.getJSONObject("workOrderLists").getLong("WorkOrderID");
        JsonObject stored = Server.Data.Get("WorkOrder", id);
        // The number is WO- followed by the server ID; ID 605, for example, gives WO-605.
        assertEquals("WO-" + id, stored.get("WorkOrderNO").getAsString());
        assertEquals("Track tension check", stored.get("Description").getAsString());
        // The same number must be in the device's WorkOrder row as CustomerWorkOrderNumber.
        // try-with-resources closes the cursor even when an assertion fails.
        try (Cursor c = DBHandler.OpenDatabase().rawQuery("SELECT CustomerWorkOrderNumber FROM WorkOrder WHERE WorkOrderID = ?", new String[]{String.valueOf(id)})) {
            assertTrue(c.moveToFirst());
            assertEquals("WO-" + id, c.getString(0));
        }

        Outcome quick = Run(cb -> {
            WorkOrder w = new WorkOrder();
            // On the quick path, the text given in Description is expected on the server under
            // WorkOrderDescription. On the normal path above, WorkOrderDescription is expected
            // under Description.
            w.IsQuickWO = true;
            w.EntityType = "EQ";
            w.EntityID = 403;
            w.UserID = 7;
            w.Status = "P";
            w.Description = "Cracked mirror";
            w.CallBack = cb;
            w.Store();
        });
        JsonObject quickStored = Server.Data.Get("WorkOrder", quick.Reply.getJSONObject("workOrderLists").getLong("WorkOrderID"));
        assertEquals("Cracked mirror", quickStored.get("WorkOrderDescription").getAsString());
        assertEquals("WO-" + quickStored.get("WorkOrderID").getAsLong(), quickStored.get("WorkOrderNO").getAsString());
    }

    @Test
    public void CopyTakesTheTasksToANewWorkOrderOfTheOtherEntity() throws Exception {
        Outcome o = Run(cb -> {
            WorkOrder w = new WorkOrder();
            w.WorkOrderID = 601L;
            w.EntityType = "EQ";
            w.EntityID = 402;
            w.CallBack = cb;
            w.CopyWorkOrder();
        });
        // The copy's reply holds the new ID directly, not under workOrderLists.
        long copy = o.Reply.getLong("WorkOrderID");
        assertEquals(402, Server.Data.Get("WorkOrder", copy).get("EntityID").getAsLong());
        // Both lists must hold the same texts in the same order. The size check keeps this from
        // passing on two empty lists.
        assertEquals(Tasks(601), Tasks(copy));
        assertTrue(Tasks(copy).size() >= 2);
    }

    @Test
    public void MergeMovesTheSourceTasksAfterTheDestinationsAndClosesTheSource() throws Exception {
        // The expected result is 601's tasks followed by 602's. It is built before the merge,
        // because afterwards 602 has none.
        List<String> expected = Tasks(601);
        expected.addAll(Tasks(602));
        Outcome o = Run(cb -> {
            WorkOrderMerge m = new WorkOrderMerge();
            m.CallBack = cb;
            // The arguments are source 602, then destination 601, as the checks below show.
            m.Store(602L, 601L);
        });
        // The server's Message is the assertion text, so a refused merge shows its reason.
        assertTrue(o.Reply.getString("Message"), !o.Reply.getBoolean("HasError"));
        assertEquals(expected, Tasks(601));
        assertTrue(Tasks(602).isEmpty());
        assertEquals("L", Server.Data.Get("WorkOrder", 602).get("Status").getAsString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void ExpensesAreListedAndARefusedListFails() {
        Outcome o = Run(cb -> {
            WorkOrderExpense e = new WorkOrderExpense();
            e.CallBack = cb;
            e.List(601L);
        });
        // The first expense listed for 601 must be the seeded one, 3911.
        assertEquals(3911L, (long) ((List<WorkOrderExpense>) o.Value).get(0).WorkOrderOtherExpenseID);
        // Bad credentials put straight into the headers make the same list call fail as
        // Unauthorized.
        RetrofitClient.UpdateHeaders("demo@example.com", "wrong", false, "M", "1", "");
        assertEquals("Unauthorized", Run(cb -> {
            WorkOrderExpense e = new WorkOrderExpense();
            e.CallBack = cb;
            e.List(601L);
        }).Failure);
    }

    @Test
    public void CopyAndMergeOfAnUnknownWorkOrderFail() {
        // An unknown copy source is reported through OnFailure.
        assertEquals("Work order not found.", Run(cb -> {
            WorkOrder w = new WorkOrder();
            w.WorkOrderID = 99999L;
            w.EntityType = "EQ";
            w.EntityID = 402;
            w.CallBack = cb;
            w.CopyWorkOrder();
        }).Failure);
        Outcome merge = Run(cb -> {
            WorkOrderMerge m = new WorkOrderMerge();
            m.CallBack = cb;
            m.Store(99999L, 601L);
        });
        // An unknown merge source is answered in Reply with HasError set, not through OnFailure.
        // optBoolean gives false if the flag is absent.
        assertTrue(merge.Reply.optBoolean("HasError"));
    }

    @Test
    public void RefreshOfTheCachedNotesKeepsTheNoteSavedOffline() {
        AppDriver.SetNetwork(false);
        Run(cb -> {
            NotesAndDocuments n = new NotesAndDocuments();
            n.EntityID = 601L;
            n.EntityType = "WorkOrder";
            n.Notes = "Checked the hose offline";
            n.CallBack = cb;
            n.Store();
        });
        AppDriver.SetNetwork(true);
        Run(cb -> {
            NotesAndDocuments n = new NotesAndDocuments();
            n.EntityID = 601L;
            n.EntityType = "WorkOrder";
            n.IsCache = true;
            n.CallBack = cb;
            // Back online, this refreshes the cached notes of 601. Afterwards, exactly one LogBook
            // row must still hold the note saved offline.
            n.List(false);
        });
        Cursor kept = DBHandler.OpenDatabase().rawQuery("SELECT * FROM LogBook WHERE Notes = ?", new String[]{"Checked the hose offline"});
        assertEquals(1, kept.getCount());
        kept.close();
    }
}
