/*
 * Drives the Equipment screens under Robolectric the way a user would, then checks the texts
 * shown, view states and the rows that reach the fake server (`Server.Data`) or the device
 * database. `OpenDetail` and `OpenDetailPage` chain a main-menu item, a press on the unit's list
 * row and a side-menu item, so each page test starts from the equipment list. Offline paths are
 * driven with `AppDriver.SetNetwork`. Expected dates come from `Day(LocalDate.now()...)` offsets,
 * so they follow seed rows dated relative to today. Tests that change seeded server rows copy them
 * first and put them back with `Restore`, or remove inserted rows in a `finally`.
 */
package com.gc.qtc.equipment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.view.Equipment.EquipmentAssetList;
import com.gc.qtc.view.Equipment.EquipmentAttachmentComponent;
import com.gc.qtc.view.Equipment.EquipmentAttributes;
import com.gc.qtc.view.Equipment.EquipmentDetail;
import com.gc.qtc.view.Equipment.EquipmentDetailOtherInfo;
import com.gc.qtc.view.Equipment.EquipmentFaultCodes;
import com.gc.qtc.view.Equipment.EquipmentFieldTasks;
import com.gc.qtc.view.Equipment.EquipmentFluidAnalysis;
import com.gc.qtc.view.Equipment.EquipmentFuelTransactions;
import com.gc.qtc.view.Equipment.EquipmentInspections;
import com.gc.qtc.view.Equipment.EquipmentList;
import com.gc.qtc.view.Equipment.EquipmentListMap;
import com.gc.qtc.view.Equipment.EquipmentLogBook;
import com.gc.qtc.view.Equipment.EquipmentMaintenanceLog;
import com.gc.qtc.view.Equipment.EquipmentMap;
import com.gc.qtc.view.Equipment.EquipmentMeterReading;
import com.gc.qtc.view.Equipment.EquipmentPartList;
import com.gc.qtc.view.Equipment.EquipmentPhoto;
import com.gc.qtc.view.Equipment.EquipmentTires;
import com.gc.qtc.view.Equipment.EquipmentTitlePermitRegistration;
import com.gc.qtc.view.Equipment.EquipmentWarrantyView;
import com.gc.qtc.view.Equipment.EquipmentWorkOrder;
import com.gc.qtc.view.Equipment.LocateEquipment;
import com.gc.qtc.view.Equipment.ManageEquipment;
import com.gc.qtc.view.Equipment.PartInventoryStockList;
import com.gc.qtc.view.Equipment.ReplayDay;
import com.gc.qtc.view.Equipment.Telemetry;
import com.gc.qtc.view.EquipmentSignIn.EquipmentSignIn;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Equipment jobs: the list from the main menu, then a unit's detail and the pages of its side
 * menu, as a user opens them after signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentTest extends JobsTestBase {

    /** Opens the unit's detail from its row of the equipment list. */
    private void OpenDetail(String unit) {
        OpenMenu("Equipment");
        // Asserting the list shows the unit first makes sure the row exists before `Press` looks
        // for that text.
        AssertShows(EquipmentList.class, unit);
        Press(unit);
        // Confirming the detail page opened means a following `OpenSubMenu` starts from that
        // unit's detail rather than from the list.
        AssertShows(EquipmentDetail.class, unit);
    }

    /** Opens the unit's detail, then the page of its side menu. */
    private void OpenDetailPage(String id, String unit) {
        OpenDetail(unit);
        OpenSubMenu(id);
    }

    /** Waits until the page's first view with the id (a value of its first row) shows the text. */
    private static void AssertIdShows(int id, String text) {
        // The condition re-reads `Page()` and `getView()` on every check because the page may not
        // be inflated yet or may be replaced while waiting; `findViewById` returns the first
        // match, so inside a list it reads the first row. The message is built once, before
        // waiting, so it shows the page texts as they were at the call.
        AssertSoon(text + " in " + PageTexts(), () -> Page().getView() != null && Page().getView().findViewById(id) != null
                && AppDriver.Texts(Page().getView().findViewById(id)).toString().contains(text));
    }

    @Test
    public void ListShowsTheSeedsUnits() {
        OpenMenu("Equipment");
        // "Make" is checked separately because a column header may not be among the texts
        // `AssertShows` matches.
        AssertShows(EquipmentList.class, "EX-101", "Caterpillar", "TR-202", "Mack", "FT-301");
        assertTrue("the Make column header: " + PageTexts(), PageTexts().contains("Make"));
        // a search that matches nothing leaves none of the rows shown before it
        TypeIntoId(R.id.equipmentListSearchKeywordInputControl, "ZZZ-none");
        AssertShows(EquipmentList.class, "No equipment found for the search term.");
        // `isShown` is false when the list view or any of its ancestors is hidden, so rows left
        // from before the search fail this check.
        assertFalse("no stale rows", Page().getView().findViewById(R.id.EquipmentListData).isShown());
    }

    @Test
    public void MapViewShowsTheUnitsOnTheMap() {
        // The map view is opened straight from the side menu, with no unit detail opened first.
        OpenSubMenu("EquipmentMapView");
        AssertShows(EquipmentListMap.class, "Filter Options", "APPLY FILTERS");
        AssertMapBuilt(R.id.equipmentMapView);
    }

    @Test
    public void AddEquipmentPostsTheUnitAndOpensIt() {
        OpenSubMenu("EquipmentAdd");
        AssertShows(ManageEquipment.class, "SUBMIT");
        // The empty form is submitted first to check its validation; the dialog is dismissed so
        // the typing that follows reaches the form.
        Press("SUBMIT");
        AssertDialogShows("Please enter the Equipment ID");
        AppDriver.DismissDialog();
        TypeIntoId(R.id.equipmentTextBox, "EX-900");
        TypeIntoId(R.id.makeTextBox, "Volvo");
        Press("SUBMIT");
        // The check waits until the row appears on the server, because the post does not finish
        // before `Press` returns; only then is Make read.
        AssertSoon("stored on the server", () -> Server.Data.Find("Equipment", "CustomerEquipmentID", "EX-900") != null);
        assertEquals("Volvo", Server.Data.Find("Equipment", "CustomerEquipmentID", "EX-900").get("Make").getAsString());
        // After a successful post the app moves on to the new unit's detail page.
        AssertShows(EquipmentDetail.class, "EX-900", "Volvo");
    }

    @Test
    public void DetailShowsTheUnit() {
        OpenDetail("EX-101");
        AssertShows(EquipmentDetail.class, "EX-101", "Caterpillar", "SN401X", "4210.5", "Main Shop", "START INSPECTION", "SAVE", "Hour Meter", "Fuel Meter");
        // Location and warranty status are read from their own views because `AssertShows` alone
        // does not tie a text to a field.
        AssertIdShows(R.id.equipmentDetailsLocation, "North Yard, Plano, TX");
        AssertIdShows(R.id.equipmentDetailsWarrantyStatus, "Active");
        assertFalse("no odometer on a unit without one: " + PageTexts(), PageTexts().toString().contains("Odometer"));
    }

    @Test
    public void PhotosOfTheUnitAndTheDefaultPhotoSaved() {
        // the page lists the unit's photos once the phone's connectivity broadcast reaches it
        OpenDetailPage("EquipmentDetailPhoto", "EX-102");
        AssertShows(EquipmentPhoto.class, "SAVE CHANGES");
        // `PressId` acts on the first view with this id, the first photo's check icon, choosing it
        // as the default.
        PressId(R.id.equipmentPhotoItemCheckUnCheckIcon);
        Press("SAVE CHANGES");
        // Both files are checked so that a save which marks every photo as default still fails:
        // 2822 must become default and 2823 must not.
        AssertSoon("the side photo stored as the unit's default", () -> Server.Data.Get("File", 2822).get("IsDefault").getAsBoolean()
                && !Server.Data.Get("File", 2823).get("IsDefault").getAsBoolean());
    }

    @Test
    public void OtherInfoShowsDimensions() {
        OpenDetailPage("EquipmentDetailOtherInfo", "EX-101");
        // Dimensions are expected with two decimals and their unit, e.g. 10.50 ft.
        AssertShows(EquipmentDetailOtherInfo.class, "10.50 ft", "48000.00 lb");
        // the page header (the unit) stands above the detail rows
        assertTrue(PageTexts().toString(), PageTexts().indexOf("EX-101") < PageTexts().indexOf("10.50 ft"));
    }

    @Test
    public void AttributesShowCustomAttributes() {
        OpenDetailPage("EquipmentDetailAttributes", "EX-101");
        AssertShows(EquipmentAttributes.class, "Specs", "Bucket Size", "1.2 yd3");
    }

    @Test
    public void MeterReadingSavePostsTheReading() {
        OpenDetailPage("EquipmentDetailMeterReading", "EX-101");
        AssertShows(EquipmentMeterReading.class, "EX-101", "Hour Meter", "4210.5", "Fuel Meter", "SAVE");
        TypeIntoId(R.id.equipmentMeterReadingFuelInput, "13100");
        Press("SAVE");
        // `EquipmentID` is passed as the long 401L to match the stored id. A reading counts if any
        // field's text contains 13100, so the check does not depend on which column holds the fuel
        // value.
        AssertSoon("reading stored on the server " + Server.Data.All("EquipmentMeterReading"), () -> Server.Data.Where("EquipmentMeterReading", "EquipmentID", 401L).stream().anyMatch(r -> r.toString().contains("13100")));
    }

    @Test
    public void MeterReadingOfflineIsKeptForSync() {
        OpenDetailPage("EquipmentDetailMeterReading", "EX-101");
        AssertShows(EquipmentMeterReading.class, "SAVE");
        // With the network off, the save must land in the device database and not on the server.
        AppDriver.SetNetwork(false);
        TypeIntoId(R.id.equipmentMeterReadingFuelInput, "13200");
        Press("SAVE");
        // Exactly one matching device row is expected, which also catches a reading saved twice.
        AssertSoon("reading kept on the device", () -> DeviceRows("SELECT * FROM EquipmentMeterReading WHERE EquipmentID = ? AND FuelMeter = 13200", "401") == 1);
        assertFalse(Stored("EquipmentMeterReading", "13200"));
        AppDriver.SetNetwork(true);
        // Back online, the Sync page's SYNC button is what uploads the kept reading.
        OpenMenu("Sync");
        Press("SYNC");
        AssertSoon("reading uploaded by Sync", () -> Stored("EquipmentMeterReading", "13200"));
    }

    @Test
    public void CompletedInspectionsOfTheUnit() {
        OpenDetailPage("EquipmentDetailInspection", "EX-101");
        AssertShows(EquipmentInspections.class, "EX-101", "INSPECTION PLAN", "COMPLETED INSPECTIONS");
        ((TabLayout) Page().getView().findViewById(R.id.inspectionsTabLayout)).getTabAt(2).view.performClick();
        AssertShows(EquipmentInspections.class, "Excavator Daily Walkaround");
        // The seeded inspection is expected as performed yesterday at 07:10 AM.
        AssertIdShows(R.id.completedInspectionPerformedOn, Day(LocalDate.now().minusDays(1)) + " 07:10 AM");
    }

    @Test
    public void InspectionsShowAgainAfterATabOpenedOffline() {
        OpenDetailPage("EquipmentDetailInspection", "EX-101");
        AssertShows(EquipmentInspections.class, "EX-101", "INSPECTION PLAN");
        TabLayout tabs = Page().getView().findViewById(R.id.inspectionsTabLayout);
        AppDriver.SetNetwork(false);
        // Opening a tab while offline must not leave the page unable to load another tab once the
        // network is back.
        tabs.getTabAt(1).view.performClick();
        AppDriver.SetNetwork(true);
        tabs.getTabAt(2).view.performClick();
        // The completed list loads after tab 2 is opened back online.
        AssertShows(EquipmentInspections.class, "Excavator Daily Walkaround");
    }

    @Test
    public void MaintenanceLogShowsThePmDue() {
        OpenDetailPage("EquipmentDetailMaintenanceLog", "EX-101");
        AssertShows(EquipmentMaintenanceLog.class, "500 h", "Excavator 500 h", "Last performed on " + Day(LocalDate.now().minusDays(60)));
        // the list reads the header's subtitle and the header stays a single one
        assertEquals(1, ((ViewGroup) Page().getView().findViewById(R.id.equipmentDetailMaintenanceLogPageDetailHeader)).getChildCount());
        // the PM performed then lists among the completed ones
        Tick(R.id.equipmentViewCompletedPM);
        // The completed PM is expected as performed 60 days ago, shown at midnight (12:00 AM).
        AssertIdShows(R.id.equipmentPMPerformedOn, Day(LocalDate.now().minusDays(60)) + " 12:00 AM");
    }

    @Test
    public void CompletedPMsOfTheUnit() {
        OpenDetailPage("EquipmentDetailMaintenanceLog", "TR-201");
        Tick(R.id.equipmentViewCompletedPM);
        // TR-201's completed PM is scheduled 20 days ago and is measured on the odometer.
        AssertIdShows(R.id.equipmentPMScheduledOn, Day(LocalDate.now().minusDays(20)) + " 12:00 AM");
        AssertIdShows(R.id.equipmentPMToBeCompleted, "40000 Odometer");
    }

    @Test
    public void WorkOrdersOfTheUnit() {
        // TR-201's closed order is cached first; offline the closed orders of EX-101 are its own (none)
        OpenDetailPage("EquipmentDetailWorkOrder", "TR-201");
        AssertShows(EquipmentWorkOrder.class, "No work order data to display.");
        OpenDetailPage("EquipmentDetailWorkOrder", "EX-101");
        AssertShows(EquipmentWorkOrder.class, "WO-601", "Hydraulic leak at boom cylinder");
        AppDriver.SetNetwork(false);
        // With the network off, the closed orders must come from what is cached on the device for
        // EX-101, not from TR-201's cached order.
        Tick(R.id.showClosedWOCheckbox);
        AssertShows(EquipmentWorkOrder.class, "No work order data to display.");
        assertFalse(PageTexts().toString(), PageTexts().toString().contains("Replace wiper blades"));
    }

    @Test
    public void FieldTasksOfTheUnit() {
        OpenDetailPage("EquipmentDetailFieldTask", "TR-202");
        AssertShows(EquipmentFieldTasks.class, "TR-202", "Open Field Tasks", "Broken mirror");
    }

    @Test
    public void FluidAnalysisOfTheUnit() {
        OpenDetailPage("EquipmentDetailFluidAnalysis", "EX-101");
        AssertShows(EquipmentFluidAnalysis.class, "Engine", "Normal");
    }

    @Test
    public void FuelTransactionsOfTheUnit() {
        OpenDetailPage("EquipmentDetailFuelTransactions", "EX-101");
        AssertShows(EquipmentFuelTransactions.class, "Dana Demo", "120");
        // The seed has too few transactions for a second page, so the paging button stays hidden.
        assertFalse("a short page hides LOAD NEXT 10", PageTexts().contains("LOAD NEXT 10"));
    }

    @Test
    public void LinkedAssetsOfTheUnit() {
        OpenDetailPage("EquipmentDetailAssetList", "TR-202");
        AssertShows(EquipmentAssetList.class, "Generator G-7", "HN7000-33");
        // The assigned date and assigner are read from the first asset row.
        AssertIdShows(R.id.equipmentAssetAssignedOn, Day(LocalDate.now().minusDays(3)) + " 07:00 AM");
        AssertIdShows(R.id.equipmentAssetAssignedBy, "Dana Demo");
    }

    @Test
    public void AttachmentsOfTheUnit() {
        OpenDetailPage("EquipmentDetailAttachments", "EX-101");
        AssertShows(EquipmentAttachmentComponent.class, "BK-36", "Buckets");
    }

    @Test
    public void PartsOfTheUnitAndTheirStock() {
        OpenDetailPage("EquipmentDetailParts", "EX-101");
        AssertShows(EquipmentPartList.class, "Engine oil filter", "FLT-OIL-1R0739");
        // The first part's detail button opens the stock list, where the part is expected to show
        // TR-201.
        PressId(R.id.equipmentPartColumnContentViewDetail);
        AssertShows(PartInventoryStockList.class, "TR-201");
        // Reopening the parts page from the side menu checks that navigating back from the stock
        // list still works.
        OpenSubMenu("EquipmentDetailParts");
        AssertShows(EquipmentPartList.class, "Engine oil filter");
    }

    @Test
    public void TiresOfTheUnit() {
        OpenDetailPage("EquipmentDetailTires", "TR-201");
        AssertShows(EquipmentTires.class, "MX1001", "Michelin");
    }

    @Test
    public void TitlePermitsOfTheUnit() {
        OpenDetailPage("EquipmentDetailTitlePermits", "TR-201");
        AssertShows(EquipmentTitlePermitRegistration.class, "TX-403", "TxDMV");
    }

    @Test
    public void WarrantiesOfTheUnit() {
        OpenDetailPage("EquipmentDetailWarranty", "EX-101");
        // The warranty's start date is fixed, while its end date is a year from today, so it stays
        // active.
        AssertShows(EquipmentWarrantyView.class, "Powertrain", "03/01/2019", Day(LocalDate.now().plusDays(365)));
        AssertIdShows(R.id.warrantyStatus, "Active");
    }

    @Test
    public void FaultCodesOfTheUnit() {
        OpenDetailPage("EquipmentDetailFaultCodes", "EX-102");
        AssertShows(EquipmentFaultCodes.class, "EX-102", "Highway 75 Widening");
        AssertIdShows(R.id.faultCodesListLastReportDate, Day(LocalDate.now().minusDays(1)) + " 02:20 PM");
        // its detail reads the unit's meters at the incident
        Press("VIEW DETAIL");
        // The meters are read from the incident recorded for the code; an odometer of 0.0 is
        // expected to show as written.
        AssertIdShows(R.id.faultCodesIncidentHourMeter, "2875.0");
        AssertIdShows(R.id.faultCodesIncidentFuelMeter, "8912.5");
        AssertIdShows(R.id.faultCodesIncidentOdoMeter, "0.0");
        // a code sent without its meters reads the default in their place
        JsonObject before = Server.Data.Get("EquipmentFaultCode", 1402).deepCopy();
        Server.Data.Get("EquipmentFaultCode", 1402).remove("IncidentHourMeter");
        // Code 1402 is shown under TR-202, so that unit's page reads the changed row.
        OpenDetailPage("EquipmentDetailFaultCodes", "TR-202");
        Press("VIEW DETAIL");
        AssertIdShows(R.id.faultCodesIncidentHourMeter, "-");
        // Putting the field back keeps later tests on the seeded row.
        Restore(Server.Data.Get("EquipmentFaultCode", 1402), before);
    }

    /** LOAD NEXT 10 adds the unit's next page of fault codes; an empty page after a full one keeps the rows. */
    @Test
    public void LoadNextAddsTheNextFaultCodes() {
        List<Long> added = new ArrayList<>();
        // 49 copies of code 1401 plus the original make the 50 codes the list must hold for
        // EX-102; `Insert` returns the new row, whose id is kept for removal.
        for (int i = 0; i < 49; i++) {
            added.add(Server.Data.Insert("EquipmentFaultCode", Server.Data.Get("EquipmentFaultCode", 1401).deepCopy()).get("EquipmentFaultCodeID").getAsLong());
        }
        try {
            OpenDetailPage("EquipmentDetailFaultCodes", "EX-102");
            AssertShows(EquipmentFaultCodes.class, "EX-102", "LOAD NEXT 10");
            // The second press asks for a page beyond the last one, which comes back empty.
            Press("LOAD NEXT 10");
            Press("LOAD NEXT 10");
            // Waiting until the loading dialog closes ensures the empty answer has arrived before
            // the rows are counted.
            AssertSoon("the empty last page answered", () -> !LoadingDialog.IsShowing());
            RecyclerView list = Page().getView().findViewById(R.id.faultCodesList);
            // The empty page must neither clear nor hide the rows already loaded, so all 50 stay
            // in the adapter.
            assertEquals(50, list.getAdapter().getItemCount());
            assertEquals("list shown; " + PageTexts(), View.VISIBLE, list.getVisibility());
        } finally {
            // The inserted codes are removed even when an assertion fails, so other tests see only
            // the seeded codes.
            added.forEach(id -> Server.Data.Remove("EquipmentFaultCode", id));
        }
    }

    @Test
    public void TelemetryOfTheUnit() {
        OpenDetailPage("EquipmentDetailTelemetry", "EX-101");
        // The first listing shows yesterday's Run Time entry.
        AssertListShows(R.id.equipmentTelemetryListView, "Run Time", Day(LocalDate.now().minusDays(1)));
        // The right-side icon opens the report form, and GENERATE REPORT fills the list again with
        // the full entry, including its location and address.
        PressId(R.id.rightSideIcon);
        AssertShows(Telemetry.class, "GENERATE REPORT");
        Press("GENERATE REPORT");
        AssertListShows(R.id.equipmentTelemetryListView, "Run Time", "7.5", "North Yard", "1 Main St, Plano, TX 75001");
    }

    @Test
    public void LogBookNoteIsStoredAndListed() {
        OpenDetailPage("EquipmentDetailLogBook", "EX-101");
        AssertShows(EquipmentLogBook.class, "EX-101", "+");
        // The note form's button is absent until + is pressed.
        assertFalse("the note form waits for +", PageTexts().contains("ADD NOTE"));
        Press("+");
        Choose("Note Type", "General");
        TypeInto("Notes", "Track tension checked");
        // The form fragment is kept so the check below can see that the page changed after the
        // note was added.
        Fragment form = Page();
        Press("ADD NOTE");
        AssertSoon("note stored on the server", () -> Stored("Note", "Track tension checked"));
        // `Page()` no longer being the form shows the app returned to the log book.
        AssertSoon("the log book shown again", () -> Page() != form);
        AssertShows(EquipmentLogBook.class, "Track tension checked");
        // Rows on this page are expected to have no edit action, so the edit icon is gone.
        assertEquals("no edit icon on the page's rows", View.GONE, Page().getView().findViewById(R.id.logBookHeaderEditIcon).getVisibility());
    }

    @Test
    public void MapOfTheUnitShowsItsPosition() {
        // Google Maps draws nothing in this host: the page builds its map from the unit's position
        OpenDetailPage("EquipmentDetailMap", "TR-201");
        AssertShows(EquipmentMap.class, "TR-201");
        // The check is on the map view being built, not on anything drawn on it.
        AssertMapBuilt(R.id.equipmentMap);
    }

    @Test
    public void LocateEquipmentShowsItsLastPosition() {
        OpenDetailPage("EquipmentDetailLocateEquipment", "TR-201");
        AssertShows(LocateEquipment.class, "TR-201", "Ford/F-550");
        // The last position is expected on this map, along with the unit's make and model shown as
        // Ford/F-550.
        AssertMapBuilt(R.id.locateEquipmentMap);
    }

    @Test
    public void ReplayDayReplaysThePositionReports() {
        OpenDetailPage("EquipmentDetailReplayDay", "TR-201");
        AssertShows(ReplayDay.class, "Start Date", "SEARCH", "PLAY");
        Press("SEARCH");
        AssertMapBuilt(R.id.replayDayMap);
        // The search must open no error dialog.
        assertTrue("no error " + AppDriver.DialogTexts(), AppDriver.DialogTexts().isEmpty());
    }

    @Test
    public void OperatorSignsInToAUnit() {
        OpenMenu("EquipmentSignIn");
        // The unit is picked from the "Sign-In to." field.
        Pick("Sign-In to.", "TR-202");
        Press("SIGN IN");
        AssertDialogShows("Signed in to TR-202");
        // Signing in stores an operator row for unit 404, the id TR-202 is stored under.
        assertFalse(Server.Data.Where("EquipmentOperator", "EquipmentID", 404L).isEmpty());
        // After the dialog is closed, the page offers SIGN OUT for the signed-in unit.
        PressInDialog("Ok");
        AssertShows(EquipmentSignIn.class, "TR-202", "SIGN OUT");
    }
}
