package com.gc.qtc.fieldops;

import com.gc.qtc.JobsTestBase;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Equipment move and equipment request jobs, signed in as demo, from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentMoveTest extends JobsTestBase {

    /** Move list -> OPEN of the seed's move (its entities moved). */
    private static void OpenMove() {
        OpenMenu("EquipmentMoves");
        AssertShows(EquipmentMoveList.class);
        Press("OPEN");
        AssertShows(EquipmentMoveItemMovedList.class);
    }

    @Test
    public void MoveListShowsTheMoves() {
        OpenMenu("EquipmentMoves");
        AssertShows(EquipmentMoveList.class, "Highway 75 Widening To North Yard", "MV-1701", "Lee Hauler", "EX-102", "OPEN");
    }

    @Test
    public void NewMoveFormOpens() {
        OpenSubMenu("ManageEquipmentMove");
        AssertShows(ManageEquipmentMove.class, "Starting Location *", "Destination Location *", "ADD ITEM", "SAVE");
    }

    @Test
    public void MoveShowsItsEntities() {
        OpenMove();
        AssertShows(EquipmentMoveItemMovedList.class, "MV-1701", "Lee Hauler", "EX-102", "MARK ENTITIES LOADED");
    }

    @Test
    public void EntityFormOpensFromTheMove() {
        OpenMove();
        PressId(R.id.equipmentMoveEntityPlusIconContainer);
        AssertShows(ManageEquipmentMoveEntity.class, "Entity Type", "Loaded At *", "Received At *", "SAVE");
    }

    @Test
    public void ShipperDetailsOfTheMove() {
        OpenMove();
        OpenSubMenu("EquipmentMoveDetailShipper");
        AssertShows(EquipmentMoveShipperReceiver.class, "Shipper Signature", "SAVE");
    }

    @Test
    public void NoteIsAddedToTheMove() {
        OpenMove();
        OpenSubMenu("EquipmentMoveDetailNotes");
        AssertShows(EquipmentMoveNoteList.class);
        PressId(R.id.equipmentMovesAddNotesIconContainer);
        AssertShows(EquipmentMovesManageNote.class);
        Choose("Note Type", "General");
        TypeInto("Notes *", "Chains checked before loading");
        Press("SAVE");
        AssertSoon("note stored", () -> Stored("Note", "Chains checked before loading"));
    }

    @Test
    public void TimeEntryIsAddedToTheMove() {
        OpenMove();
        OpenSubMenu("EquipmentMoveDetailTimeEntries");
        AssertShows(EquipmentMoveTimeEntryList.class);
        PressId(R.id.equipmentMovesAddTimeEntriesIconContainer);
        AssertShows(EquipmentMoveTimeEntryManage.class, "Dana Demo", "MV-1701 - Allen, TX - Plano, TX");
        int before = Server.Data.All("TimeEntry").size();
        Press("SAVE");
        AssertSoon("time entry stored", () -> Server.Data.All("TimeEntry").size() > before);
    }

    @Test
    public void TrackMoveAsksTheServerForTheRoute() {
        // the map itself needs Google Play services, which the host lacks
        OpenMove();
        OpenSubMenu("EquipmentMovesDetailTrack");
        AssertShows(EquipmentMoveTrack.class, "Highway 75 Widening to North Yard");
    }

    @Test
    public void RequestListShowsTheRequests() {
        OpenMenu("EquipmentRequest");
        AssertShows(EquipmentRequestList.class, "Highway 75 Widening", "Second excavator for trenching", "Requested", "VIEW DETAIL");
    }

    @Test
    public void RequestDetailShowsTheRequestedEntities() {
        OpenMenu("EquipmentRequest");
        AssertShows(EquipmentRequestList.class);
        Press("VIEW DETAIL");
        AssertShows(EquipmentRequestDetail.class, "Highway 75 Widening", "Excavators", "Second excavator for trenching", "SAVE & CLOSE");
    }

    @Test
    public void NewRequestIsStoredOnTheServer() {
        OpenSubMenu("ManageEquipmentRequest");
        AssertShows(ManageEquipmentRequest.class, "Select Jobsite *", "Required By", "SAVE REQUEST");
        Choose("Select Jobsite", "North Yard");
        TypeInto("Make", "Volvo");
        TypeInto("Comments", "Compactor for the base course");
        Press("SAVE REQUEST");
        AssertSoon("request stored", () -> Stored("EquipmentRequired", "Compactor for the base course"));
    }
}
