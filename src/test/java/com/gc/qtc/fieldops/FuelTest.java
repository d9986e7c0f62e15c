package com.gc.qtc.fieldops;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.view.Fuel.EquipmentFueling;
import com.gc.qtc.view.Fuel.FuelIndex;
import com.gc.qtc.view.Fuel.FuelMeterReading;
import com.gc.qtc.view.Fuel.FuelTankDeliveries;
import com.gc.qtc.view.Fuel.FuelTankLevel;
import com.gc.qtc.view.Fuel.LiveFuelSheetView;
import com.gc.qtc.view.Fuel.TodaysEntries;
import com.gc.qtc.view.Fuel.UpdateFuelTransaction;
import com.gc.qtc.view.OilAnalysis.ManageOilAnalysisSample;
import com.gc.qtc.view.VehicleRefuel.VehicleRefuel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Fuel jobs, signed in as demo, from the main menu's Fuel, Vehicle Refuel and Oil Analysis items. */
@RunWith(RobolectricTestRunner.class)
public class FuelTest extends JobsTestBase {

    private static void OpenFuelMenu() {
        OpenMenu("Fuel");
        AssertShows(FuelIndex.class);
    }

    @Test
    public void FuelMenuOffersTheFuelPagesTheUserMayUse() {
        OpenFuelMenu();
        AssertShows(FuelIndex.class, "EQUIPMENT FUELING", "TANK LEVEL", "TANK DELIVERIES", "FUEL METER READING", "LIVE FUEL SHEET");
    }

    @Test
    public void EquipmentFuelingOffersTheCompanyFuels() {
        OpenFuelMenu();
        Press("EQUIPMENT FUELING");
        AssertShows(EquipmentFueling.class, "Enter or Scan Equipment", "Enter or Scan Pump", "Enter Volume", "Diesel", "SUBMIT");
    }

    @Test
    public void MeterReadingOpensFromTheFuelMenu() {
        OpenFuelMenu();
        Press("FUEL METER READING");
        AssertShows(FuelMeterReading.class, "Fuel System Station", "Meter *", "Volume *", "SUBMIT");
    }

    @Test
    public void TankDeliveryOpensFromTheFuelMenu() {
        OpenFuelMenu();
        Press("TANK DELIVERIES");
        AssertShows(FuelTankDeliveries.class, "Enter or Scan Tank", "Volume *", "PO Number", "SUBMIT");
    }

    @Test
    public void TankLevelOpensFromTheFuelMenu() {
        OpenFuelMenu();
        Press("TANK LEVEL");
        AssertShows(FuelTankLevel.class, "Enter or Scan Tank", "Volume *", "SUBMIT");
    }

    @Test
    public void LiveFuelSheetOpensFromTheFuelMenu() {
        OpenFuelMenu();
        Press("LIVE FUEL SHEET");
        AssertShows(LiveFuelSheetView.class, "This widget shows equipment");
    }

    @Test
    public void TodaysEntriesListTheUsersFuelingOfToday() {
        OpenSubMenu("FuelTodaysEntries");
        AssertShows(TodaysEntries.class, "today's fuel entries", "95");
    }

    @Test
    public void FuelTransactionShowsAndSavesAChangedVolume() {
        // as a tap on a fuel row of Today's Transactions opens it
        OpenSubMenu("UpdateFuelTransaction", "FuelTransactionId", "903");
        AssertShows(UpdateFuelTransaction.class, "95.0", "Diesel", "UPDATE");
        TypeInto("Volume", "97");
        Press("UPDATE");
        AppDriver.WaitFor(() -> Server.Data.Get("FuelTransaction", 903).get("Volume").getAsDouble() == 97.0, 5000);
        assertEquals(97.0, Server.Data.Get("FuelTransaction", 903).get("Volume").getAsDouble(), 0.001);
    }

    @Test
    public void VehicleRefuelOffersTheCompanyFuels() {
        OpenMenu("VehicleRefuel");
        AssertShows(VehicleRefuel.class, "Enter or Scan Equipment", "Diesel", "Price per Gallons", "SUBMIT");
    }

    @Test
    public void OilAnalysisSampleFormOpensFromTheMainMenu() {
        OpenMenu("OilAnalysis");
        AssertShows(ManageOilAnalysisSample.class, "Enter or Scan Equipment", "Enter Bar Code / QR Code On Bottle", "Oil Changed", "SUBMIT");
    }
}
