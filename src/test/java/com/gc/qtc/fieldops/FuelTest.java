package com.gc.qtc.fieldops;

import android.os.Bundle;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Fuel jobs, signed in as demo, from the main menu's Fuel, Vehicle Refuel and Oil Analysis items. */
@RunWith(RobolectricTestRunner.class)
public class FuelTest extends FieldOpsBase {

    @Before
    public void SignInAsDemo() throws Exception {
        SignIn();
    }

    private static void OpenFuelMenu() {
        OpenMenu("Fuel", FuelIndex.class);
    }

    @Test
    public void FuelMenuOffersTheFuelPagesTheUserMayUse() {
        OpenFuelMenu();
        AssertShows("EQUIPMENT FUELING", "TANK LEVEL", "TANK DELIVERIES", "FUEL METER READING", "LIVE FUEL SHEET");
    }

    @Test
    public void EquipmentFuelingOffersTheCompanyFuels() {
        OpenFuelMenu();
        ClickText("EQUIPMENT FUELING");
        WaitForPage(EquipmentFueling.class);
        AssertShows("Enter or Scan Equipment", "Enter or Scan Pump", "Enter Volume", "Diesel", "SUBMIT");
    }

    @Test
    public void MeterReadingOpensFromTheFuelMenu() {
        OpenFuelMenu();
        ClickText("FUEL METER READING");
        WaitForPage(FuelMeterReading.class);
        AssertShows("Fuel System Station", "Meter *", "Volume *", "SUBMIT");
    }

    @Test
    public void TankDeliveryOpensFromTheFuelMenu() {
        OpenFuelMenu();
        ClickText("TANK DELIVERIES");
        WaitForPage(FuelTankDeliveries.class);
        AssertShows("Enter or Scan Tank", "Volume *", "PO Number", "SUBMIT");
    }

    @Test
    public void TankLevelOpensFromTheFuelMenu() {
        OpenFuelMenu();
        ClickText("TANK LEVEL");
        WaitForPage(FuelTankLevel.class);
        AssertShows("Enter or Scan Tank", "Volume *", "SUBMIT");
    }

    @Test
    public void LiveFuelSheetOpensFromTheFuelMenu() {
        OpenFuelMenu();
        ClickText("LIVE FUEL SHEET");
        WaitForPage(LiveFuelSheetView.class);
        AssertShows("This widget shows equipment");
    }

    @Test
    public void TodaysEntriesListTheUsersFuelingOfToday() {
        OpenSubMenu("FuelTodaysEntries", null, TodaysEntries.class);
        AssertShows("today's fuel entries", "95");
    }

    @Test
    public void FuelTransactionShowsAndSavesAChangedVolume() {
        // as a tap on a fuel row of Today's Transactions opens it
        Bundle args = new Bundle();
        args.putString("FuelTransactionId", "903");
        OpenSubMenu("UpdateFuelTransaction", args, UpdateFuelTransaction.class);
        AssertShows("95.0", "Diesel", "UPDATE");
        TypeInto("Volume", "97");
        ClickText("UPDATE");
        com.gc.qtc.AppDriver.WaitFor(() -> Server.Data.Get("FuelTransaction", 903).get("Volume").getAsDouble() == 97.0, 5000);
        assertEquals(97.0, Server.Data.Get("FuelTransaction", 903).get("Volume").getAsDouble(), 0.001);
    }

    @Test
    public void VehicleRefuelOffersTheCompanyFuels() {
        OpenMenu("VehicleRefuel", VehicleRefuel.class);
        AssertShows("Enter or Scan Equipment", "Diesel", "Price per Gallons", "SUBMIT");
    }

    @Test
    public void OilAnalysisSampleFormOpensFromTheMainMenu() {
        OpenMenu("OilAnalysis", ManageOilAnalysisSample.class);
        AssertShows("Enter or Scan Equipment", "Enter Bar Code / QR Code On Bottle", "Oil Changed", "SUBMIT");
    }
}
