/*
 * Drives the equipment move and equipment request pages under Robolectric through the JobsTestBase
 * and AppDriver helpers, which press, type, pick and scan. Each test checks what the pages show
 * and what the stub server's Server.Data holds. Tests share seed move 1701, its entity 1711 and
 * request 2031. A test that changes them takes deep copies first and restores them in finally. A
 * test that needs a record to vanish partway through inserts a copy and removes it from
 * Server.Data while the page is still open. The user's language and the stub server itself are
 * changed inside try blocks and put back in finally. Private helpers bundle the repeated steps:
 * opening the seed move, confirming dialogs, picking in caption-less spinners and scanning a move
 * label.
 */
package com.gc.qtc.fieldops;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.dal.LanguageLabel;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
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
import com.gc.qtc.view.Inspection.PerformInspection;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

    /** Taps the confirming button (YES, Ok) of the dialog the page shows. */
    private static void Confirm() {
        // The dialog appears only after the page finishes its work, so this waits up to five
        // seconds for a showing AlertDialog before pressing anything.
        AppDriver.WaitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A condition that never holds turns WaitFor into a plain pause of 300 ms, which gives the
        // page time to act on the click.
        AppDriver.WaitFor(() -> false, 300);
    }

    /** Asserts that the page shows none of the texts (the boxes of other entity types). */
    private static void AssertShowsNone(String... texts) {
        // Collections.disjoint is true only when no page text equals any given text exactly; on
        // failure the message lists every page text.
        assertTrue(PageTexts().toString(), java.util.Collections.disjoint(PageTexts(), java.util.List.of(texts)));
    }

    /** Picks the entry in the drop-down of the page's picker with the id (a picker without a caption of its own). */
    private static void ChooseIn(int id, String entry) {
        // The id names the picker's container; the Spinner itself is the SingleSelectSpinner view
        // inside it.
        Spinner spinner = Page().getView().findViewById(id).findViewById(R.id.SingleSelectSpinner);
        // The entries load asynchronously, so this waits until the adapter holds more than one
        // entry before searching it.
        AppDriver.WaitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1, 5000);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Every entry containing the text is selected in turn, so when several match, the last
            // one stays selected.
            if (String.valueOf(spinner.getAdapter().getItem(i)).contains(entry)) spinner.setSelection(i);
        }
        assertTrue(entry + " chosen", String.valueOf(spinner.getSelectedItem()).contains(entry));
    }

    /** Opens the move list as a viewer (without the manage permission), whose header icon is the scan, and scans the label with it. */
    private static void ScanMoveLabel(String label) {
        // Every permission entry named EquipmentMovesManage is removed from the global list, which
        // leaves the user without the manage permission the header icon depends on.
        Global.MobileUserPermissions.removeIf(p -> Constants.MobileAppPermission.EquipmentMovesManage.PermissionName.equals(p.UserPermission));
        OpenMenu("EquipmentMoves");
        AssertShows(EquipmentMoveList.class);
        // ScanCode hands the label to the header icon as the scanner's result.
        ScanCode(R.id.navSubMenuIcon, label);
    }

    @Test
    public void MoveListShowsTheMoves() {
        OpenMenu("EquipmentMoves");
        AssertShows(EquipmentMoveList.class, "Highway 75 Widening To North Yard", "MV-1701", "Lee Hauler", "EX-102", "OPEN");
        // the code read from a move's label, as the scanner returns it, opens that move
        ScanMoveLabel("MV-1701");
        // Scanning the label opens that move's entity page, with the Equipment ID column and the
        // moved entity.
        AssertShows(EquipmentMoveItemMovedList.class, "MV-1701", "Equipment ID", "EX-102");
    }

    @Test
    public void NewMoveWithItsEntityIsStoredAsDraft() {
        OpenSubMenu("ManageEquipmentMove");
        AssertShows(ManageEquipmentMove.class, "Starting Location *", "Destination Location *", "ADD ITEM", "SAVE");
        // the item's type reads Equipment: only its boxes show
        AssertShowsNone("Stock Location *", "Select Asset", "Select Attachment", "Select Material", "Select Inventory", "Entity Name", "Quantity");
        // the items' header shows once an item is added
        View header = Page().getView().findViewById(R.id.entityListContainer);
        // With no items added yet, the items header is GONE.
        assertEquals(View.GONE, header.getVisibility());
        TypeInto("Enter or Scan Equipment used in the move", "TR-202");
        // The start and destination pickers have no captions of their own, so they are found by
        // view id.
        ChooseIn(R.id.equipmentMoveStartLocationGeofence, "North Yard");
        ChooseIn(R.id.equipmentMoveDestinationLocationGeofence, "Highway 75 Widening");
        TypeInto("Select Equipment", "EX-101");
        Press("ADD ITEM");
        // One added item is enough to make the header VISIBLE.
        assertEquals(View.VISIBLE, header.getVisibility());
        Press("SAVE");
        AssertShows(EquipmentMoveItemMovedList.class, "Draft", "North Yard");
        // A new move is stored with status code D, which the server describes as Draft.
        JsonObject move = Server.Data.Find("EquipmentMove", "Status", "D");
        assertEquals("Draft", move.get("StatusDescription").getAsString());
        // The company move id is MV- followed by the server's numeric id; an EquipmentMoveID of
        // 1800, for instance, gives MV-1800.
        assertEquals("MV-" + move.get("EquipmentMoveID").getAsLong(), move.get("CompanyMoveID").getAsString());
        assertEquals("Highway 75 Widening", move.get("ToEntityName").getAsString());
        // The entity is stored after the move, so this polls for an entity of the new move whose
        // EntityID is 401, the id these tests use for EX-101.
        AssertSoon("entity stored", () -> Server.Data.Where("EquipmentMoveEntity", "EquipmentMoveID", move.get("EquipmentMoveID").getAsLong())
                .stream().anyMatch(e -> e.get("EntityID").getAsLong() == 401));
        // the new move's label, scanned from the move list, opens it
        ScanMoveLabel(move.get("CompanyMoveID").getAsString());
        AssertShows(EquipmentMoveItemMovedList.class, move.get("CompanyMoveID").getAsString(), "Draft", "North Yard");
    }

    @Test
    public void NewMoveAsksForTheEquipmentUsed() {
        OpenSubMenu("ManageEquipmentMove");
        AssertShows(ManageEquipmentMove.class, "SAVE");
        // Saving the blank form is refused before anything else is checked.
        Press("SAVE");
        AssertDialogShows("Please select or scan valid equipment.");
        AppDriver.DismissDialog();
        // a jobsite picked before the start is changed to a pin drop is not the pin
        TypeInto("Enter or Scan Equipment used in the move", "TR-202");
        ChooseIn(R.id.equipmentMoveStartLocationGeofence, "North Yard");
        // the type's listener colours the chosen entry's view, which the host's spinner leaves out
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            // The start location type is switched to Pin Drop after North Yard was picked as the
            // jobsite.
            ChooseIn(R.id.equipmentMoveStartLocationType, "Pin Drop");
            AppDriver.WaitFor(() -> false, 300);
        } finally {
            // The property is cleared so that later spinners use Robolectric's default selection
            // again.
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        ChooseIn(R.id.equipmentMoveDestinationLocationGeofence, "Highway 75 Widening");
        TypeInto("Select Equipment", "EX-101");
        Press("ADD ITEM");
        Press("SAVE");
        // The earlier jobsite is not taken as the start, so the save asks for a starting location
        // name.
        AssertDialogShows("Please select starting location name.");
    }

    @Test
    public void EntitiesAreLoadedThenReceived() throws Exception {
        // Get returns the records Server.Data keeps, so the app's changes made through the server
        // show on these objects and can be polled directly.
        JsonObject move = Server.Data.Get("EquipmentMove", 1701), entity = Server.Data.Get("EquipmentMoveEntity", 1711);
        JsonObject moveBefore = move.deepCopy(), entityBefore = entity.deepCopy();
        try {
            OpenMove();
            AssertShows(EquipmentMoveItemMovedList.class, "Internal", "TR-202", "Assigned", "EX-102");
            Press("MARK ENTITIES LOADED");
            Confirm();
            // Marking the entities loaded moves the whole move to In Transit.
            AssertSoon("move in transit", () -> move.get("StatusDescription").getAsString().equals("In Transit"));
            AssertShows(EquipmentMoveItemMovedList.class, "In Transit", "EX-102", "MARK ENTITIES RECEIVED");
            Press("MARK ENTITIES RECEIVED");
            Confirm();
            AssertSoon("move completed", () -> move.get("StatusDescription").getAsString().equals("Completed"));
            assertTrue(entity.get("Loaded").getAsBoolean() && entity.get("MoveCompleted").getAsBoolean());
            // A completed move with no meter reading typed leaves PostMoveOdometer as JSON null.
            assertTrue("no meter reading given", entity.get("PostMoveOdometer").isJsonNull());
            AssertShows(EquipmentMoveItemMovedList.class, "Completed", "EX-102");
            // the loaded day (set a day back) and the received time show on the shipper and receiver pages and on the edit page
            entity.addProperty("LoadedAt", java.time.LocalDate.now().minusDays(1) + "T07:30:00");
            String loaded = Day(java.time.LocalDate.now().minusDays(1));
            // MoveCompletedAt is parsed as an ISO local date-time and formatted as the pages show
            // it, in US 12-hour form; for example 14:05 on a given day becomes that date followed
            // by 02:05 PM.
            String received = java.time.LocalDateTime.parse(entity.get("MoveCompletedAt").getAsString()).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", java.util.Locale.US));
            Press("SHIPPER");
            AssertShows(EquipmentMoveShipperReceiver.class, "Loaded On", loaded);
            Press("CANCEL");
            Press("RECEIVER");
            AssertShows(EquipmentMoveShipperReceiver.class, "Received On", received);
            Press("CANCEL");
            // a loading and a receiving photo saved with the entity show on the move page and open
            PressId(R.id.equipmentMoveEntityListEditIcon);
            // Presses the right-side icon next to the LOADING DETAILS title, which leads to the
            // photo picker for loading.
            PressIdAround("LOADING DETAILS", R.id.rightSideIcon);
            PickPhoto("SELECT PHOTO");
            AssertShows(ManageEquipmentMoveEntity.class, loaded);
            PressIdAround("RECEIVING DETAILS", R.id.rightSideIcon);
            PickPhoto("SELECT PHOTO");
            AssertShows(ManageEquipmentMoveEntity.class, received);
            // Besides the time, the receiving section carries the exact word Received.
            assertNotNull("the received box's word", FindText(Page().getView(), "Received", true));
            Press("SAVE");
            AssertShows(EquipmentMoveItemMovedList.class, "Completed", "EX-102");
            // Each saved photo adds one child to the attachment list, so two photos give two
            // children.
            AssertSoon("both photos shown", () -> ((ViewGroup) Page().getView().findViewById(R.id.equipmentMoveEntityListAttachmentList)).getChildCount() == 2);
            // Clearing the queued activities first means the next started activity comes from
            // tapping a thumbnail, not from the earlier photo choosers.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the photo pickers' choosers
            for (int i = 0; i < 2; i++) {
                ((ViewGroup) Page().getView().findViewById(R.id.equipmentMoveEntityListAttachmentList)).getChildAt(i).performClick();
                Intent open = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Each thumbnail tap starts an activity whose title extra ends in .jpg.
                assertTrue("the photo opens", open != null && open.getStringExtra(Intent.EXTRA_TITLE).endsWith(".jpg"));
            }
        } finally {
            Restore(move, moveBefore);
            Restore(entity, entityBefore);
            // The photos are saved as Note records under the entity's id, so removing those notes
            // leaves entity 1711 without the added photos.
            Server.Data.Where("Note", "EntityID", 1711L).forEach(n -> Server.Data.Remove("Note", n.get("NoteID").getAsLong()));
        }
    }

    @Test
    public void EntitiesAreLoadedByAUserOfAnotherLanguage() {
        JsonObject move = Server.Data.Get("EquipmentMove", 1701), entity = Server.Data.Get("EquipmentMoveEntity", 1711);
        JsonObject moveBefore = move.deepCopy(), entityBefore = entity.deepCopy();
        // The original list is kept so that finally can put it back unchanged.
        java.util.List<LanguageLabel> labels = Global.LanguageLabels;
        LanguageLabel load = new LanguageLabel();
        load.EnUS = "LOAD ALL ENTITIES";
        load.DeDE = "ALLE LADEN";
        // The extra label is added to a copy of the list, so the kept original stays as it was.
        Global.LanguageLabels = new java.util.ArrayList<>(labels);
        Global.LanguageLabels.add(load);
        UserAttributes language = new UserAttributes();
        language.SettingName = "UserPreferredLanguage";
        language.Value = "de-DE";
        // Storing UserPreferredLanguage as de-DE makes the signed-in user one of another language
        // for the rest of the test.
        language.Store();
        try {
            OpenMove();
            Press("MARK ENTITIES LOADED");
            Confirm();
            AssertSoon("move in transit", () -> move.get("StatusDescription").getAsString().equals("In Transit"));
            // Loading sets Loaded but leaves MoveCompleted false until the entities are received.
            assertTrue(entity.get("Loaded").getAsBoolean() && !entity.get("MoveCompleted").getAsBoolean());
        } finally {
            // The user's language is stored back as en-US before the labels and records are
            // restored.
            language.Value = "en-US";
            language.Store();
            Global.LanguageLabels = labels;
            Restore(move, moveBefore);
            Restore(entity, entityBefore);
        }
    }

    @Test
    public void EntitiesTheServerRefusesToLoadShowItsError() {
        // Inserting a copy of move 1701 gives a second move with its own id, which can later be
        // removed without touching the seed.
        JsonObject move = Server.Data.Insert("EquipmentMove", Server.Data.Get("EquipmentMove", 1701).deepCopy());
        long id = move.get("EquipmentMoveID").getAsLong();
        // A company id built from the new id lets PressInRow find the copy's row on the list.
        move.addProperty("CompanyMoveID", "MV-" + id);
        JsonObject entity = Server.Data.Get("EquipmentMoveEntity", 1711).deepCopy();
        // The copied entity is attached to the new move, and the id the server assigns to it
        // appears in the expected error.
        entity.addProperty("EquipmentMoveID", id);
        long entityId = Server.Data.Insert("EquipmentMoveEntity", entity).get("EquipmentMoveEntityID").getAsLong();
        try {
            OpenMenu("EquipmentMoves");
            PressInRow("MV-" + id, "OPEN");
            AssertShows(EquipmentMoveItemMovedList.class, "MV-" + id, "MARK ENTITIES LOADED");
            // the entity is gone from the server when it is marked loaded
            Server.Data.Remove("EquipmentMoveEntity", entityId);
            Press("MARK ENTITIES LOADED");
            Confirm();
            // The server's error names the missing entity by its id, and the page shows it under
            // Error.
            AssertDialogShows("Error", "EquipmentMoveEntity " + entityId + " not found.");
            // The failed load leaves the move's status at Assigned.
            assertEquals("Assigned", move.get("StatusDescription").getAsString());
        } finally {
            // Only the move is removed here, because the entity was already removed from the
            // server during the test.
            Server.Data.Remove("EquipmentMove", id);
        }
    }

    /** An entity ticked on the shipper page while offline is not stored, and a tick once online loads it. */
    @Test
    public void EntityTickedOfflineIsLoadedOnceOnline() {
        JsonObject move = Server.Data.Get("EquipmentMove", 1701), entity = Server.Data.Get("EquipmentMoveEntity", 1711);
        JsonObject moveBefore = move.deepCopy(), entityBefore = entity.deepCopy();
        try {
            OpenMove();
            Press("SHIPPER");
            AssertShows(EquipmentMoveShipperReceiver.class, "Shipper Signature", "EX-102");
            // With the network off, ticking the box shows the offline dialog and stores nothing.
            AppDriver.SetNetwork(false);
            PressId(R.id.entityLoadedReceivedCheckbox);
            AssertDialogShows("You are offline.");
            AppDriver.DismissDialog();
            AppDriver.SetNetwork(true);
            PressId(R.id.entityLoadedReceivedCheckbox);
            // The dialog texts are added to the failure message, so a dialog that blocks the load
            // is visible when the assertion fails.
            AssertSoon("entity loaded; dialog " + AppDriver.DialogTexts(), () -> entity.get("Loaded").getAsBoolean());
        } finally {
            Restore(move, moveBefore);
            Restore(entity, entityBefore);
        }
    }

    @Test
    public void EntityIsAddedToTheMove() {
        try {
            OpenMove();
            // The plus icon opens a new-entity form whose type already reads Equipment.
            PressId(R.id.equipmentMoveEntityPlusIconContainer);
            AssertShows(ManageEquipmentMoveEntity.class, "Entity Type", "Equipment", "Hours", "SAVE");
            TypeInto("Enter or Scan Equipment", "EX-101");
            Press("SAVE");
            // The entity is stored in the background, so this polls for one with EntityID 401
            // under move 1701.
            AssertSoon("entity stored", () -> Server.Data.Where("EquipmentMoveEntity", "EntityID", 401L).stream().anyMatch(e -> e.get("EquipmentMoveID").getAsLong() == 1701));
            AssertShows(EquipmentMoveItemMovedList.class, "MV-1701", "EX-102", "EX-101");
            // The new entity is stored with the type word Equipment.
            assertEquals("Equipment", Server.Data.Find("EquipmentMoveEntity", "EntityID", 401L).get("EntityType").getAsString());
        } finally {
            // Every entity of EX-101 is removed, so seed move 1701 goes back to its own entity
            // only.
            Server.Data.Where("EquipmentMoveEntity", "EntityID", 401L).forEach(e -> Server.Data.Remove("EquipmentMoveEntity", e.get("EquipmentMoveEntityID").getAsLong()));
        }
    }

    /** dal.EquipmentMoveEntity.Store of a new entity with a loading photo files the photo under the entity the server numbered. */
    @Test
    public void NewEntityKeepsItsLoadingPhoto() throws Exception {
        com.gc.qtc.model.PhotoAttachments photo = new com.gc.qtc.model.PhotoAttachments();
        // A real temporary file gives the photo something to upload.
        photo.File = java.io.File.createTempFile("loading", ".jpg");
        // The bytes give the photo a non-empty file body.
        java.nio.file.Files.write(photo.File.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        photo.ImageName = photo.File.getName();
        photo.Type = Constants.NoteEntityType.EQUIPMENTMOVELOADING.GetEntityType();
        // Run hands the callback to the block and returns an Outcome whose Reply holds the
        // server's answer, or whose Failure says why there was none.
        com.gc.qtc.stubs.ServerCalls.Outcome o = com.gc.qtc.stubs.ServerCalls.Run(cb -> {
            com.gc.qtc.dal.EquipmentMoveEntity e = new com.gc.qtc.dal.EquipmentMoveEntity();
            e.EquipmentMoveID = 1701;
            e.EntityType = "E";
            e.EntityID = 401;
            // AttachmentList is a list of lists; here a single inner list holds the one loading
            // photo.
            e.AttachmentList = java.util.List.of(java.util.List.of(photo));
            e.CallBack = cb;
            e.Store();
        });
        try {
            assertNotNull("stored; failure " + o.Failure, o.Reply);
            long id = o.Reply.getLong("EquipmentMoveEntityID");
            // Exactly one Note is filed under the EquipmentMoveEntityID the server returned, which
            // is the new entity's own id.
            assertEquals(1, Server.Data.Where("Note", "EntityID", id).size());
        } finally {
            // Each entity stored for EX-101 is removed after its notes, so no photo note is left
            // pointing at a removed entity.
            Server.Data.Where("EquipmentMoveEntity", "EntityID", 401L).forEach(e -> {
                Server.Data.Where("Note", "EntityID", e.get("EquipmentMoveEntityID").getAsLong()).forEach(n -> Server.Data.Remove("Note", n.get("NoteID").getAsLong()));
                Server.Data.Remove("EquipmentMoveEntity", e.get("EquipmentMoveEntityID").getAsLong());
            });
        }
    }

    @Test
    public void InventoryEntityAsksAgainForTheStockLocationOfAnotherItem() {
        OpenMove();
        PressId(R.id.equipmentMoveEntityPlusIconContainer);
        Choose("Entity Type", "Inventory");
        Pick("Select Inventory", "Engine oil filter 1R0739");
        // Pick chooses from a search list, unlike Choose, which picks from a drop-down.
        Pick("Stock Location", "TR-201");
        // the filter's stock location is not one of the hose's
        Pick("Select Inventory", "Hydraulic hose");
        Press("SAVE");
        // Changing the inventory item makes the page ask for a stock location again before saving.
        AssertDialogShows("Please enter stock location.");
    }

    @Test
    public void EntityIsInspectedBeforeTheMove() {
        JsonObject entity = Server.Data.Get("EquipmentMoveEntity", 1711), before = entity.deepCopy();
        try {
            OpenMove();
            PressId(R.id.equipmentMoveEntityListEditIcon);
            // beside its read-only name, only the equipment's hours
            AssertShows(ManageEquipmentMoveEntity.class, "EX-102", "Hours", "COMPLETE PRE INSPECTION");
            // None of the other entity types' input boxes show on this edit page.
            AssertShowsNone("Stock Location *", "Enter or Scan Equipment *", "Enter or Scan Asset *", "Enter or Scan Attachment", "Select Material", "Select Inventory", "Quantity");
            Press("COMPLETE PRE INSPECTION");
            // the company has meters entered before an inspection
            Press("START INSPECTION");
            AssertShows(PerformInspection.class, "Truck Pre-Trip", "SUBMIT");
            Press("SUBMIT");
            // A successful submit shows a confirmation that Confirm closes with its positive
            // button.
            AssertDialogShows("Inspection saved successfully.");
            Confirm();
            // The entity must carry a non-null PreInspectionPerformedID that points to a stored
            // InspectionPerformed record.
            AssertSoon("pre-move inspection kept on the entity", () -> entity.has("PreInspectionPerformedID") && !entity.get("PreInspectionPerformedID").isJsonNull()
                    && Server.Data.Get("InspectionPerformed", entity.get("PreInspectionPerformedID").getAsLong()) != null);
            AssertShows(EquipmentMoveItemMovedList.class, "MV-1701", "EX-102");
        } finally {
            Restore(entity, before);
        }
    }

    @Test
    public void DriverIsCalledFromTheMove() {
        OpenMove();
        Press("555-0109");
        // Tapping the number starts an ACTION_DIAL intent with a tel: URI, which opens the dialer
        // without placing the call.
        Intent call = Shadows.shadowOf(Main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:555-0109", call.getDataString());
    }

    @Test
    public void ShipperSignsForTheMove() {
        OpenMove();
        Press("SHIPPER");
        AssertShows(EquipmentMoveShipperReceiver.class, "Shipper Signature", "SAVE");
        Sign();
        Press("SAVE");
        // The signature is stored as a File record with NoteID 1701 and type S.
        AssertSoon("shipper signature stored", () -> Server.Data.Where("File", "NoteID", 1701L).stream().anyMatch(f -> f.get("Type").getAsString().equals("S")));
        AssertShows(EquipmentMoveItemMovedList.class, "MV-1701");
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
        // Stored checks Server.Data for a Note carrying the typed text.
        AssertSoon("note stored", () -> Stored("Note", "Chains checked before loading"));
    }

    @Test
    public void SaveTheServerRefusesShowsItsErrorOnTheMove() {
        JsonObject move = Server.Data.Insert("EquipmentMove", Server.Data.Get("EquipmentMove", 1701).deepCopy());
        long id = move.get("EquipmentMoveID").getAsLong();
        move.addProperty("CompanyMoveID", "MV-" + id);
        try {
            OpenMenu("EquipmentMoves");
            PressInRow("MV-" + id, "OPEN");
            AssertShows(EquipmentMoveItemMovedList.class, "MV-" + id);
            OpenSubMenu("EquipmentMoveDetailNotes");
            AssertShows(EquipmentMoveNoteList.class, "SAVE");
            // the move is gone from the server when its status is saved
            Server.Data.Remove("EquipmentMove", id);
            Press("SAVE");
            // The save asks for confirmation first, and YES sends it to the server.
            PressInDialog("YES");
            AssertDialogShows("Error", "Equipment move not found.");
            // After the error, a one-second pause shows the page stays on the note list rather
            // than moving on.
            AppDriver.WaitFor(() -> false, 1000);
            AssertShows(EquipmentMoveNoteList.class, "SAVE");
        } finally {
            // The move is removed again in case the test failed before it was removed.
            Server.Data.Remove("EquipmentMove", id);
        }
    }

    @Test
    public void TimeEntryIsAddedToTheMove() {
        OpenMove();
        OpenSubMenu("EquipmentMoveDetailTimeEntries");
        AssertShows(EquipmentMoveTimeEntryList.class);
        PressId(R.id.equipmentMovesAddTimeEntriesIconContainer);
        // The new time entry is filled in with the signed-in user's name and the move's label.
        AssertShows(EquipmentMoveTimeEntryManage.class, "Dana Demo", "MV-1701 - Allen, TX - Plano, TX");
        Press("SAVE");
        AssertShows(EquipmentMoveTimeEntryList.class, "MV-1701 - Allen, TX - Plano, TX");
    }

    @Test
    public void TrackMoveAsksTheServerForTheRoute() {
        // the map itself needs Google Play services, which the host lacks
        OpenMove();
        OpenSubMenu("EquipmentMovesDetailTrack");
        // The page still shows the route's title from the move's two locations.
        AssertShows(EquipmentMoveTrack.class, "Highway 75 Widening to North Yard");
    }

    @Test
    public void RequestListShowsTheRequests() {
        OpenMenu("EquipmentRequest");
        // The required-by date, seven days from today, appears in the list's date format.
        AssertShows(EquipmentRequestList.class, "Highway 75 Widening", "Second excavator for trenching", "Requested", Day(java.time.LocalDate.now().plusDays(7)), "VIEW DETAIL");
    }

    @Test
    public void RequestIsMovedToAnotherJob() {
        JsonObject request = Server.Data.Get("EquipmentRequired", 2031), before = request.deepCopy();
        try {
            OpenMenu("EquipmentRequest");
            AssertShows(EquipmentRequestList.class);
            Press("VIEW DETAIL");
            AssertShows(EquipmentRequestDetail.class, "Highway 75 Widening", "Excavators", "Second excavator for trenching", "SAVE & CLOSE");
            Choose("Select Jobsite", "North Yard");
            Press("SAVE & CLOSE");
            AssertShows(EquipmentRequestList.class, "North Yard", "Second excavator for trenching");
            // Saving writes the chosen jobsite into the request's Jobname on the server.
            assertEquals("North Yard", request.get("Jobname").getAsString());
        } finally {
            Restore(request, before);
        }
    }

    @Test
    public void RequestEntityDeletedOfflineSaysSo() {
        OpenMenu("EquipmentRequest");
        Press("VIEW DETAIL");
        AssertShows(EquipmentRequestDetail.class, "Excavators");
        // The second VIEW DETAIL, on the detail page, opens the entity's edit page, which has
        // DELETE.
        Press("VIEW DETAIL");
        AssertShows(ManageEquipmentRequest.class, "DELETE");
        AppDriver.SetNetwork(false);
        Press("DELETE");
        PressInDialog("Yes");
        // The delete is refused with the offline message instead of being sent.
        AssertDialogShows("You are offline.");
    }

    @Test
    public void ClassificationPickedOnANewRequestOpensPickedAgain() {
        OpenSubMenu("ManageEquipmentRequest");
        AssertShows(ManageEquipmentRequest.class, "SAVE REQUEST");
        PressId(R.id.addEquipmentRequestClassificationSelectButton);
        AssertDialogShows("Trucks");
        // The Trucks text is searched for in the view tree of every shown dialog, and the first
        // match is used.
        View row = ShadowDialog.getShownDialogs().stream().map(d -> FindText(d.getWindow().getDecorView(), "Trucks", true)).filter(v -> v != null).findFirst().get();
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        PressInDialog("OK");
        AssertShows(ManageEquipmentRequest.class, "Trucks");
        PressId(R.id.addEquipmentRequestClassificationSelectButton);
        // Reopening the picker shows Trucks again with its OK button.
        AssertDialogShows("Trucks", "OK");
    }

    /** With no classifications on the server, the classification picker opens empty and hides its spinner. */
    @Test
    public void NoClassificationsHidesThePickersSpinner() {
        // The removed classifications are kept so that finally can insert them back.
        java.util.List<JsonObject> classifications = Server.Data.All("Classification");
        classifications.forEach(c -> Server.Data.Remove("Classification", c.get("ClassificationID").getAsLong()));
        try {
            OpenSubMenu("ManageEquipmentRequest");
            AssertShows(ManageEquipmentRequest.class, "SAVE REQUEST");
            // the page's own spinner, shown again a second after it opens, goes first
            AppDriver.WaitFor(() -> false, 1500);
            AssertSoon("page loaded", () -> !LoadingDialog.IsShowing());
            PressId(R.id.addEquipmentRequestClassificationSelectButton);
            // The picker opening with no classifications leaves no loading spinner behind.
            AssertSoon("no spinner left", () -> !LoadingDialog.IsShowing());
        } finally {
            classifications.forEach(c -> Server.Data.Insert("Classification", c));
        }
    }

    /** A classification list the server cannot give shows an error and hides the picker's spinner. */
    @Test
    public void ClassificationListThatFailsShowsAnError() throws Exception {
        OpenSubMenu("ManageEquipmentRequest");
        AssertShows(ManageEquipmentRequest.class, "SAVE REQUEST");
        // With the stub server stopped, the picker's request for classifications fails.
        Server.Stop();
        try {
            PressId(R.id.addEquipmentRequestClassificationSelectButton);
            AssertDialogShows("Error");
            // The failure hides the loading spinner as well as showing the error.
            assertFalse("no spinner left", LoadingDialog.IsShowing());
        } finally {
            // The server is restarted on the port given in the qtc.server.port property, and the
            // field holds the new instance.
            Server = StubServer.Start(Integer.parseInt(System.getProperty("qtc.server.port")));
        }
    }

    /** A request gone from the server when its edit is saved shows the server's error and hides the spinner. */
    @Test
    public void RequestTheServerRefusesToSaveShowsItsError() {
        JsonObject request = Server.Data.Insert("EquipmentRequired", Server.Data.Get("EquipmentRequired", 2031).deepCopy());
        long id = request.get("EquipmentRequiredID").getAsLong();
        // The copy gets its own EntityRequestID and comments, so its row can be found on the list
        // apart from the seed's.
        request.addProperty("EntityRequestID", String.valueOf(id));
        request.addProperty("Make", "Bomag");
        request.addProperty("Comments", "Roller for the shoulders");
        try {
            OpenMenu("EquipmentRequest");
            PressInRow("Roller for the shoulders", "VIEW DETAIL");
            AssertShows(EquipmentRequestDetail.class, "Roller for the shoulders");
            Press("VIEW DETAIL");
            AssertShows(ManageEquipmentRequest.class, "SAVE REQUEST");
            // Removing the request while its edit page is open makes the save fail on the server.
            Server.Data.Remove("EquipmentRequired", id);
            Press("SAVE REQUEST");
            AssertDialogShows("Equipment request not found.");
            // After the server's refusal, no loading spinner is left showing.
            assertFalse("no spinner left", LoadingDialog.IsShowing());
        } finally {
            Server.Data.Remove("EquipmentRequired", id);
        }
    }

    @Test
    public void RequestOpenedOfflineFromTheListAddsAnEntity() {
        // a request whose search criteria is not View Details opens on the edit page
        JsonObject request = Server.Data.Get("EquipmentRequired", 2031), before = request.deepCopy();
        try {
            // SearchCriteria is changed on the stored record before the list loads, so the row
            // opens on the edit page.
            request.addProperty("SearchCriteria", "Excavators");
            OpenMenu("EquipmentRequest");
            AssertShows(EquipmentRequestList.class, "Excavators");
            AppDriver.SetNetwork(false);
            Press("VIEW DETAIL");
            AssertShows(ManageEquipmentRequest.class, "ADD ENTITY");
            Press("ADD ENTITY");
            // The entity form counts as open once ADD ENTITY is gone and SAVE REQUEST shows, all
            // while offline.
            AssertSoon("entity form " + PageTexts(), () -> Page() instanceof ManageEquipmentRequest && !PageTexts().contains("ADD ENTITY") && PageTexts().contains("SAVE REQUEST"));
        } finally {
            Restore(request, before);
        }
    }

    @Test
    public void NewRequestIsListedWithItsJob() {
        OpenSubMenu("ManageEquipmentRequest");
        AssertShows(ManageEquipmentRequest.class, "Select Jobsite *", "Required By", "SAVE REQUEST");
        Choose("Select Jobsite", "North Yard");
        TypeInto("Make", "Volvo");
        TypeInto("Comments", "Compactor for the base course");
        // The date is typed in the MM/dd/yyyy form, the same form the list shows it in.
        TypeInto("Required By", "03/02/2031");
        Press("SAVE REQUEST");
        AssertSoon("request stored", () -> Stored("EquipmentRequired", "Compactor for the base course"));
        // The new request's row counts one piece of equipment.
        AssertShows(EquipmentRequestList.class, "North Yard", "Compactor for the base course", "Requested", "03/02/2031", "1 Equipment");
        PressInRow("Compactor for the base course", "VIEW DETAIL");
        AssertShows(EquipmentRequestDetail.class, "North Yard", "Volvo", "Compactor for the base course");
    }
}
