package com.gc.qtc.fieldops;

import com.gc.qtc.AppDriver;
import com.gc.qtc.R;
import com.gc.qtc.view.EquipmentMove.EquipmentMoveItemMovedList;
import com.gc.qtc.view.EquipmentMove.EquipmentMoveList;
import com.gc.qtc.view.EquipmentMove.EquipmentMoveNoteList;
import com.gc.qtc.view.EquipmentMove.EquipmentMoveShipperReceiver;
import com.gc.qtc.view.EquipmentMove.EquipmentMoveTimeEntryList;
import com.gc.qtc.view.EquipmentMove.EquipmentMoveTimeEntryManage;
import com.gc.qtc.view.EquipmentMove.EquipmentMoveTrack;
import com.gc.qtc.view.EquipmentMove.EquipmentMovesManageNote;
import com.gc.qtc.view.EquipmentMove.ManageEquipmentMove;
import com.gc.qtc.view.EquipmentMove.ManageEquipmentMoveEntity;
import com.gc.qtc.view.EquipmentRequest.EquipmentRequestDetail;
import com.gc.qtc.view.EquipmentRequest.EquipmentRequestList;
import com.gc.qtc.view.EquipmentRequest.ManageEquipmentRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Equipment move and equipment request jobs, signed in as demo, from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentMoveTest extends FieldOpsBase {

    @Before
    public void SignInAsDemo() throws Exception {
        SignIn();
    }

    /** Move list -> OPEN of the seed's move (its entities moved). */
    private static void OpenMove() {
        OpenMenu("EquipmentMoves", EquipmentMoveList.class);
        ClickText("OPEN");
        WaitForPage(EquipmentMoveItemMovedList.class);
    }

    @Test
    public void MoveListShowsTheMoves() {
        OpenMenu("EquipmentMoves", EquipmentMoveList.class);
        AssertShows("Highway 75 Widening To North Yard", "MV-1701", "Lee Hauler", "EX-102", "OPEN");
    }

    @Test
    public void NewMoveFormOpens() {
        OpenSubMenu("ManageEquipmentMove", null, ManageEquipmentMove.class);
        AssertShows("Starting Location *", "Destination Location *", "ADD ITEM", "SAVE");
    }

    @Test
    public void MoveShowsItsEntities() {
        OpenMove();
        AssertShows("MV-1701", "Lee Hauler", "EX-102", "MARK ENTITIES LOADED");
    }

    @Test
    public void EntityFormOpensFromTheMove() {
        OpenMove();
        ClickId(R.id.equipmentMoveEntityPlusIconContainer);
        WaitForPage(ManageEquipmentMoveEntity.class);
        AssertShows("Entity Type", "Loaded At *", "Received At *", "SAVE");
    }

    @Test
    public void ShipperDetailsOfTheMove() {
        OpenMove();
        OpenSubMenu("EquipmentMoveDetailShipper", null, EquipmentMoveShipperReceiver.class);
        AssertShows("Shipper Signature", "SAVE");
    }

    @Test
    public void NoteIsAddedToTheMove() {
        OpenMove();
        OpenSubMenu("EquipmentMoveDetailNotes", null, EquipmentMoveNoteList.class);
        ClickId(R.id.equipmentMovesAddNotesIconContainer);
        WaitForPage(EquipmentMovesManageNote.class);
        Choose("Note Type", "General");
        TypeInto("Notes *", "Chains checked before loading");
        ClickText("SAVE");
        AppDriver.WaitFor(EquipmentMoveTest::NoteStored, 5000);
        assertTrue("note stored", NoteStored());
    }

    private static boolean NoteStored() {
        return Server.Data.All("Note").stream().anyMatch(n -> n.toString().contains("Chains checked before loading"));
    }

    @Test
    public void TimeEntryIsAddedToTheMove() {
        OpenMove();
        OpenSubMenu("EquipmentMoveDetailTimeEntries", null, EquipmentMoveTimeEntryList.class);
        ClickId(R.id.equipmentMovesAddTimeEntriesIconContainer);
        WaitForPage(EquipmentMoveTimeEntryManage.class);
        AssertShows("Dana Demo", "MV-1701 - Allen, TX - Plano, TX");
        int before = Server.Data.All("TimeEntry").size();
        ClickText("SAVE");
        AppDriver.WaitFor(() -> Server.Data.All("TimeEntry").size() > before, 5000);
        assertTrue("time entry stored", Server.Data.All("TimeEntry").size() > before);
    }

    @Test
    public void TrackMoveAsksTheServerForTheRoute() {
        // the map itself needs Google Play services, which the host lacks
        OpenMove();
        OpenSubMenu("EquipmentMovesDetailTrack", null, EquipmentMoveTrack.class);
        AssertShows("Highway 75 Widening to North Yard");
    }

    @Test
    public void RequestListShowsTheRequests() {
        OpenMenu("EquipmentRequest", EquipmentRequestList.class);
        AssertShows("Highway 75 Widening", "Second excavator for trenching", "Requested", "VIEW DETAIL");
    }

    @Test
    public void RequestDetailShowsTheRequestedEntities() {
        OpenMenu("EquipmentRequest", EquipmentRequestList.class);
        ClickText("VIEW DETAIL");
        WaitForPage(EquipmentRequestDetail.class);
        AssertShows("Highway 75 Widening", "Excavators", "Second excavator for trenching", "SAVE & CLOSE");
    }

    @Test
    public void NewRequestIsStoredOnTheServer() {
        OpenSubMenu("ManageEquipmentRequest", null, ManageEquipmentRequest.class);
        AssertShows("Select Jobsite *", "Required By", "SAVE REQUEST");
        Choose("Select Jobsite", "North Yard");
        TypeInto("Make", "Volvo");
        TypeInto("Comments", "Compactor for the base course");
        ClickText("SAVE REQUEST");
        AppDriver.WaitFor(() -> Stored("EquipmentRequired", "Compactor for the base course"), 5000);
        assertTrue("request stored", Stored("EquipmentRequired", "Compactor for the base course"));
    }
}
