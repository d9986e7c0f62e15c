package com.gc.qtc.equipment;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Equipment jobs: the list from the main menu, then a unit's detail and the pages of its side
 * menu, as a user opens them after signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentTest extends JobsTestBase {

    /** Opens the unit's detail (which the side-menu pages read), then the side-menu page. */
    private void OpenDetailPage(String id, long equipmentID) {
        OpenSubMenu("ShowEquipmentDetail", "EquipmentID", String.valueOf(equipmentID));
        AssertShows(EquipmentDetail.class, "SN" + equipmentID + "X");
        OpenSubMenu(id, "EquipmentID", String.valueOf(equipmentID));
    }

    @Test
    public void ListShowsTheSeedsUnits() {
        OpenMenu("Equipment");
        AssertShows(EquipmentList.class, "EX-101", "Caterpillar", "TR-202", "Mack", "FT-301");
    }

    @Test
    public void MapViewOpensWithItsFilters() {
        OpenSubMenu("EquipmentMapView");
        AssertShows(EquipmentListMap.class, "Filter Options", "APPLY FILTERS");
    }

    @Test
    public void AddEquipmentFormOpens() {
        OpenSubMenu("EquipmentAdd");
        AssertShows(ManageEquipment.class, "Equipment ID", "Make", "Model", "SUBMIT");
    }

    @Test
    public void AddEquipmentPostsTheUnitAndOpensIt() {
        OpenSubMenu("EquipmentAdd");
        AssertShows(ManageEquipment.class, "SUBMIT");
        TypeIntoId(com.gc.qtc.R.id.equipmentTextBox, "EX-900");
        TypeIntoId(com.gc.qtc.R.id.makeTextBox, "Volvo");
        Press("SUBMIT");
        AssertSoon("stored on the server", () -> Server.Data.Find("Equipment", "CustomerEquipmentID", "EX-900") != null);
        assertEquals("Volvo", Server.Data.Find("Equipment", "CustomerEquipmentID", "EX-900").get("Make").getAsString());
        AssertShows(EquipmentDetail.class, "EX-900", "Volvo");
    }

    @Test
    public void DetailShowsTheUnit() {
        OpenSubMenu("ShowEquipmentDetail", "EquipmentID", "401");
        AssertShows(EquipmentDetail.class, "EX-101", "Caterpillar", "SN401X", "4210.5", "Main Shop", "START INSPECTION");
    }

    @Test
    public void PhotoPageOpens() {
        OpenDetailPage("EquipmentDetailPhoto", 401);
        AssertShows(EquipmentPhoto.class, "SELECT PHOTO", "UPLOAD PHOTOS");
    }

    @Test
    public void OtherInfoShowsDimensions() {
        OpenDetailPage("EquipmentDetailOtherInfo", 401);
        AssertShows(EquipmentDetailOtherInfo.class, "10.50 ft", "48000.00 lb");
    }

    @Test
    public void AttributesShowCustomAttributes() {
        OpenDetailPage("EquipmentDetailAttributes", 401);
        AssertShows(EquipmentAttributes.class, "Specs", "Bucket Size", "1.2 yd3");
    }

    @Test
    public void MeterReadingShowsTheUnitsMeters() {
        OpenDetailPage("EquipmentDetailMeterReading", 401);
        AssertShows(EquipmentMeterReading.class, "EX-101", "Hour Meter", "4210.5", "Fuel Meter", "SAVE");
    }

    @Test
    public void MeterReadingSavePostsTheReading() {
        OpenDetailPage("EquipmentDetailMeterReading", 401);
        AssertShows(EquipmentMeterReading.class, "SAVE");
        TypeIntoId(com.gc.qtc.R.id.equipmentMeterReadingFuelInput, "13100");
        Press("SAVE");
        AssertSoon("reading stored on the server " + Server.Data.All("EquipmentMeterReading"), () -> Server.Data.Where("EquipmentMeterReading", "EquipmentID", 401L).stream().anyMatch(r -> r.toString().contains("13100")));
    }

    @Test
    public void MeterReadingOfflineIsKeptForSync() {
        OpenDetailPage("EquipmentDetailMeterReading", 401);
        AssertShows(EquipmentMeterReading.class, "SAVE");
        AppDriver.SetNetwork(false);
        TypeIntoId(com.gc.qtc.R.id.equipmentMeterReadingFuelInput, "13200");
        Press("SAVE");
        AssertSoon("reading kept in the local database", () -> {
            android.database.Cursor cursor = com.gc.qtc.data.DBHandler.OpenDatabase().rawQuery("SELECT FuelMeter FROM EquipmentMeterReading WHERE EquipmentID = ?", new String[]{"401"});
            boolean found = cursor.moveToFirst() && cursor.getDouble(0) == 13200.0;
            cursor.close();
            return found;
        });
        assertTrue(Server.Data.Where("EquipmentMeterReading", "EquipmentID", 401L).isEmpty());
    }

    @Test
    public void InspectionsShowTheTabs() {
        OpenDetailPage("EquipmentDetailInspection", 401);
        AssertShows(EquipmentInspections.class, "EX-101", "INSPECTION PLAN", "COMPLETED INSPECTIONS");
    }

    @Test
    public void MaintenanceLogShowsThePmDue() {
        OpenDetailPage("EquipmentDetailMaintenanceLog", 401);
        AssertShows(EquipmentMaintenanceLog.class, "500 h", "Excavator 500 h");
    }

    @Test
    public void WorkOrdersOfTheUnit() {
        OpenDetailPage("EquipmentDetailWorkOrder", 401);
        AssertShows(EquipmentWorkOrder.class, "WO-601", "Hydraulic leak at boom cylinder");
    }

    @Test
    public void FieldTasksOfTheUnit() {
        OpenDetailPage("EquipmentDetailFieldTask", 404);
        AssertShows(EquipmentFieldTasks.class, "TR-202", "Open Field Tasks", "Broken mirror");
    }

    @Test
    public void FluidAnalysisOfTheUnit() {
        OpenDetailPage("EquipmentDetailFluidAnalysis", 401);
        AssertShows(EquipmentFluidAnalysis.class, "Engine", "Normal");
    }

    @Test
    public void FuelTransactionsOfTheUnit() {
        OpenDetailPage("EquipmentDetailFuelTransactions", 401);
        AssertShows(EquipmentFuelTransactions.class, "Dana Demo", "120", "LOAD NEXT 10");
    }

    @Test
    public void LinkedAssetsOfTheUnit() {
        OpenDetailPage("EquipmentDetailAssetList", 404);
        AssertShows(EquipmentAssetList.class, "Generator G-7", "HN7000-33");
    }

    @Test
    public void AttachmentsOfTheUnit() {
        OpenDetailPage("EquipmentDetailAttachments", 401);
        AssertShows(EquipmentAttachmentComponent.class, "BK-36", "Buckets");
    }

    @Test
    public void PartsOfTheUnitAndTheirStock() {
        OpenDetailPage("EquipmentDetailParts", 401);
        AssertShows(EquipmentPartList.class, "Engine oil filter", "FLT-OIL-1R0739");
        OpenSubMenu("EquipmentPartInventoryStock", "InventoryMasterID", "1001");
        AssertShows(PartInventoryStockList.class, "TR-201");
    }

    @Test
    public void TiresOfTheUnit() {
        OpenDetailPage("EquipmentDetailTires", 403);
        AssertShows(EquipmentTires.class, "MX1001", "Michelin");
    }

    @Test
    public void TitlePermitsOfTheUnit() {
        OpenDetailPage("EquipmentDetailTitlePermits", 403);
        AssertShows(EquipmentTitlePermitRegistration.class, "TX-403", "TxDMV");
    }

    @Test
    public void WarrantiesOfTheUnit() {
        OpenDetailPage("EquipmentDetailWarranty", 401);
        AssertShows(EquipmentWarrantyView.class, "Powertrain", "03/01/2019");
    }

    @Test
    public void FaultCodesOfTheUnit() {
        OpenDetailPage("EquipmentDetailFaultCodes", 402);
        AssertShows(EquipmentFaultCodes.class, "EX-102", "Highway 75 Widening");
    }

    @Test
    public void TelemetryOfTheUnit() {
        OpenDetailPage("EquipmentDetailTelemetry", 401);
        AssertShows(Telemetry.class, "GENERATE REPORT");
        Press("GENERATE REPORT");
        AssertListShows(com.gc.qtc.R.id.equipmentTelemetryListView, "Run Time", "7.5", "North Yard");
    }

    @Test
    public void LogBookOpensWithItsNoteForm() {
        OpenDetailPage("EquipmentDetailLogBook", 401);
        AssertShows(EquipmentLogBook.class, "EX-101", "Notes", "ADD NOTE");
    }

    @Test
    public void MapOfTheUnitOpens() {
        // no Google map in this host: the page opens with the unit's header
        OpenDetailPage("EquipmentDetailMap", 403);
        AssertShows(EquipmentMap.class, "TR-201");
    }

    @Test
    public void LocateEquipmentOpens() {
        OpenDetailPage("EquipmentDetailLocateEquipment", 403);
        AssertShows(LocateEquipment.class, "TR-201");
    }

    @Test
    public void ReplayDayOpensWithItsFilter() {
        OpenDetailPage("EquipmentDetailReplayDay", 403);
        AssertShows(ReplayDay.class, "Start Date", "SEARCH", "PLAY");
    }

    @Test
    public void OperatorSignInOpens() {
        OpenMenu("EquipmentSignIn");
        AssertShows(EquipmentSignIn.class, "SIGN IN");
    }
}
