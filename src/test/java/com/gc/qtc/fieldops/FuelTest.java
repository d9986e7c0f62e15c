/*
 * Drives the app's fuel, vehicle refuel and oil sample pages under Robolectric through the base
 * class's user-like helpers, which open menus, pick, type, choose and press. It then checks what
 * landed in the server's records in Server.Data or, for offline cases, in the device's own tables
 * through DeviceRows. Records come back from Find and Get as JsonObjects, and later asserts read
 * them again after the app has changed them, so AssertSoon can poll without a second lookup. Some
 * tests turn the network off with AppDriver.SetNetwork, and one turns it back on, to cover
 * device-side keeping and upload. Several tests remove what they added to the shared records
 * before they end.
 */
package com.gc.qtc.fieldops;

import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Global;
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Fuel jobs, signed in as demo, from the main menu's Fuel, Vehicle Refuel and Oil Analysis items. */
@RunWith(RobolectricTestRunner.class)
public class FuelTest extends JobsTestBase {

    /**
     * Opens the Fuel main-menu item and fails unless the FuelIndex page is shown; most tests here
     * start from it.
     */
    private static void OpenFuelMenu() {
        OpenMenu("Fuel");
        AssertShows(FuelIndex.class);
    }

    @Test
    public void FuelingAUnitIsStoredAndEditedFromTodaysTransactions() {
        // Every company attribute named FuelIndicateGreaseActivity gets the value Yes before any
        // fuel page opens; the greased tick box ticked below and the EquipmentFluid record awaited
        // later go with it.
        Global.CompanyAttributes.stream().filter(a -> a.AttributeName.equals("FuelIndicateGreaseActivity")).forEach(a -> a.Value = "Yes");
        OpenFuelMenu();
        Press("EQUIPMENT FUELING");
        Pick("Enter or Scan Equipment", "EX-101");
        // The unit's current hour meter of 4210.5 is shown on the page; the hour meter of 4230
        // typed next lies above it, unlike the 4100 refused in a later test.
        AssertShows(EquipmentFueling.class, "Telematic Provider:VisionLink", "Current Hour Meter", "4210.5");
        TypeInto("Enter Volume", "60");
        TypeInto("Hour Meter", "4230");
        Choose("Select Product", "Diesel");
        Choose("Unit *", "L");
        Tick(R.id.EquipmentFuelGreasedCheckBox);
        Press("SUBMIT");
        AssertDialogShows("Fuel transaction added successfully.");
        // The new server record is found by its volume of 60, then checked against the fixture ids
        // for the picked equipment and unit and against the typed hour meter of 4230.
        JsonObject stored = Server.Data.Find("FuelTransaction", "Volume", 60.0);
        assertEquals(401L, stored.get("EquipmentID").getAsLong());
        assertEquals(2204L, stored.get("UOMID").getAsLong());
        assertEquals(4230.0, stored.get("CumulativeOperatingHours").getAsDouble(), 0.001);
        PressInDialog("Ok");
        // The greasing is saved as its own EquipmentFluid record for equipment 401, so it is
        // awaited rather than asserted straight after the dialog.
        AssertSoon("greasing stored", () -> Server.Data.Find("EquipmentFluid", "EquipmentID", 401L) != null);
        Pick("Enter or Scan Equipment", "EX-101");
        Press("VIEW PAST 10 TRANSACTIONS");
        AssertShows(EquipmentFueling.class, "60", Day(LocalDate.now()));
        // The list is read straight from the page's RecyclerView adapter, so the count covers
        // every row, not just the ones laid out on screen.
        assertEquals("the fuelings, no greasing", 2, ((RecyclerView) Page().getView().findViewById(R.id.fuelEquipmentFuelTransactionsList)).getAdapter().getItemCount());
        OpenSubMenu("FuelTodaysEntries");
        AssertShows(TodaysEntries.class, "today's fuel entries", "EX-101", "60");
        OpenMenu("TodaysTransactions");
        PressInRow("Equipment Fuel Transaction", "VIEW");
        AssertShows(UpdateFuelTransaction.class, "60.0", "EX-101", "UPDATE", Day(LocalDate.now()));
        TypeInto("Volume", "62");
        Choose("Unit", "Gallons");
        Press("UPDATE");
        // stored is the same server object found before the update, so polling it sees the new
        // volume of 62 as soon as the app writes it.
        AssertSoon("changed volume stored", () -> stored.get("Volume").getAsDouble() == 62.0);
        assertEquals(401L, stored.get("EquipmentID").getAsLong());
        // String.valueOf prints the JsonElement as JSON text, so this passes only when FuelUomId
        // holds the number 2203; a JSON string would print with quotes.
        assertEquals("unit under the name the app reads", "2203", String.valueOf(stored.get("FuelUomId")));
    }

    @Test
    public void EditingTheVolumeKeepsTheFuelingsTimes() {
        OpenFuelMenu();
        Press("EQUIPMENT FUELING");
        Pick("Enter or Scan Equipment", "EX-102");
        TypeInto("Enter Volume", "44");
        Choose("Select Product", "Diesel");
        Press("SUBMIT");
        AssertDialogShows("Fuel transaction added successfully.");
        // fuelled yesterday from 05:00 to 05:20
        JsonObject stored = Server.Data.Find("FuelTransaction", "Volume", 44.0);
        // The times are written on the server object itself, so the update below can be checked
        // for leaving these exact strings in place rather than stamping new times.
        String start = LocalDate.now().minusDays(1) + "T05:00", end = LocalDate.now().minusDays(1) + "T05:20";
        stored.addProperty("StartTransactionDateTime", start);
        stored.addProperty("EndTransactionDateTime", end);
        OpenMenu("TodaysTransactions");
        PressInRow("Equipment Fuel Transaction", "VIEW");
        AssertShows(UpdateFuelTransaction.class, "44.0", "EX-102", "UPDATE");
        TypeInto("Volume", "45");
        Press("UPDATE");
        AssertSoon("changed volume stored", () -> stored.get("Volume").getAsDouble() == 45.0);
        assertEquals(start, stored.get("StartTransactionDateTime").getAsString());
        assertEquals(end, stored.get("EndTransactionDateTime").getAsString());
        // the device's list of today's transactions is shared by the class's tests
        DBHandler.Delete("TodaysTransaction", "EntityID=?", new String[]{stored.get("FuelTransactionID").getAsString()});
    }

    @Test
    public void FuelingOfflineIsKeptOnTheDeviceAndUploadedOnReconnect() {
        OpenFuelMenu();
        Press("EQUIPMENT FUELING");
        Pick("Enter or Scan Equipment", "EX-102");
        TypeInto("Enter Volume", "40");
        TypeInto("Hour Meter", "2880");
        Choose("Select Product", "Diesel");
        // The network goes off only after the form is filled and just before SUBMIT, so the
        // lookups above ran online and only the save runs offline.
        AppDriver.SetNetwork(false);
        Press("SUBMIT");
        AssertDialogShows("Fuel transaction added successfully.");
        // Exactly one device row with volume 40 shows the transaction was kept locally; the server
        // copy is awaited only once the network is back.
        assertEquals(1, DeviceRows("SELECT * FROM FuelTransaction WHERE Volume = 40"));
        AppDriver.SetNetwork(true);
        AssertSoon("uploaded on reconnect", () -> Server.Data.Find("FuelTransaction", "Volume", 40.0) != null);
        // The uploaded record must carry EX-102's equipment id 402 and the typed hour meter of
        // 2880.
        assertEquals(402L, Server.Data.Find("FuelTransaction", "Volume", 40.0).get("EquipmentID").getAsLong());
        assertEquals(2880.0, Server.Data.Find("FuelTransaction", "Volume", 40.0).get("CumulativeOperatingHours").getAsDouble(), 0.001);
    }

    @Test
    public void FuelingAsksForTheVolume() {
        OpenFuelMenu();
        Press("EQUIPMENT FUELING");
        Pick("Enter or Scan Equipment", "EX-101");
        // Only the equipment is picked, so with the volume left empty SUBMIT shows this prompt.
        Press("SUBMIT");
        AssertDialogShows("Please enter the volume.");
    }

    @Test
    public void FuelingRefusesAnHourMeterBelowTheUnits() {
        OpenFuelMenu();
        Press("EQUIPMENT FUELING");
        Pick("Enter or Scan Equipment", "EX-101");
        TypeInto("Enter Volume", "20");
        Choose("Select Product", "Diesel");
        TypeInto("Hour Meter", "4100");
        Press("SUBMIT");
        // 4100 is below EX-101's current hour meter of 4210.5, so SUBMIT is refused; the expected
        // text is matched exactly, spacing included.
        AssertDialogShows("The hour meter  you have entered 4100.0 is less than 4210.5");
    }

    @Test
    public void PastFuelingsOfTheUnitAreListed() {
        OpenFuelMenu();
        Press("EQUIPMENT FUELING");
        Pick("Enter or Scan Equipment", "EX-101");
        Press("VIEW PAST 10 TRANSACTIONS");
        AssertShows(EquipmentFueling.class, "last 10 fuel transactions for this equipment:  EX-101", "120", "BACK TO FUELING");
        // BACK TO FUELING returns to the entry form on the same EquipmentFueling page.
        Press("BACK TO FUELING");
        AssertShows(EquipmentFueling.class, "Enter Volume", "SUBMIT");
    }

    @Test
    public void MeterReadingIsStoredOnTheMeter() {
        OpenFuelMenu();
        Press("FUEL METER READING");
        AssertShows(FuelMeterReading.class, "Fuel System Station", "Meter *", "Volume *", "SUBMIT");
        Pick("Meter *", "Meter 1");
        TypeInto("Volume *", "12600");
        Press("SUBMIT");
        AssertDialogShows("Meter reading saved successfully.");
        // The reading replaces the Reading field of meter record 925, which is polled until it
        // equals the typed 12600.
        AssertSoon("reading stored", () -> Server.Data.Get("FuelSystemMeter", 925).get("Reading").getAsDouble() == 12600.0);
        // text that matches no meter leaves every meter in the drop-down, and a tap on the meter's row picks it
        PressInDialog("Ok");
        AssertShows(FuelMeterReading.class, "Meter *");
        // WaitFor is used as a pause here: its condition never becomes true, so the page gets time
        // to settle before and after "zz" is typed into the meter field.
        AppDriver.WaitFor(() -> false, 1000);
        TypeInto("Meter *", "zz");
        AppDriver.WaitFor(() -> false, 500);
        // Meter 1 is picked by tapping its suggestion row rather than typing its name, and the new
        // reading of 12700 must still reach meter 925.
        TapSuggestion("Meter *", "Meter 1");
        TypeInto("Volume *", "12700");
        Press("SUBMIT");
        AssertDialogShows("Meter reading saved successfully.");
        AssertSoon("reading from the row stored", () -> Server.Data.Get("FuelSystemMeter", 925).get("Reading").getAsDouble() == 12700.0);
    }

    @Test
    public void TankDeliveryIsStoredWithItsPONumber() {
        OpenFuelMenu();
        Press("TANK DELIVERIES");
        AssertShows(FuelTankDeliveries.class, "Enter or Scan Tank", "Volume *", "PO Number", "SUBMIT");
        Pick("Enter or Scan Tank", "Diesel Tank 1");
        TypeInto("Volume *", "300");
        TypeInto("PO Number", "PO-FUEL-91");
        Press("SUBMIT");
        // The PO number ties the server record to this submission; its volume must be the 300
        // typed.
        AssertSoon("delivery stored", () -> Server.Data.Find("FuelPurchase", "PONumber", "PO-FUEL-91") != null);
        assertEquals(300.0, Server.Data.Find("FuelPurchase", "PONumber", "PO-FUEL-91").get("Volume").getAsDouble(), 0.001);
    }

    @Test
    public void TankLevelSetsTheTanksVolume() {
        OpenFuelMenu();
        Press("TANK LEVEL");
        AssertShows(FuelTankLevel.class, "Enter or Scan Tank", "Volume *", "SUBMIT");
        Pick("Enter or Scan Tank", "Diesel Tank 1");
        TypeInto("Volume *", "1420");
        Press("SUBMIT");
        // Diesel Tank 1 is tank record 924; its Volume field is set to the typed 1420.
        AssertSoon("tank level stored", () -> Server.Data.Get("FuelSystemTank", 924).get("Volume").getAsDouble() == 1420.0);
    }

    /** With a station picked, the tank of that name at that station gets the level, not another station's tank of the same name. */
    @Test
    public void TankLevelIsStoredOnTheTankOfThePickedStation() {
        // A second station with its own tank named Diesel Tank 1 is added, so two tanks share that
        // name; the tank is tied to the new station through its FuelStationID.
        JsonObject station = Server.Data.Insert("FuelStation", JsonParser.parseString("{\"FuelStationName\": \"South Yard Fuel Island\"}").getAsJsonObject());
        JsonObject tank = Server.Data.Insert("FuelSystemTank", JsonParser.parseString("{\"Name\": \"Diesel Tank 1\", \"Volume\": 500.0, \"FuelSystemStationID\": " + station.get("FuelStationID") + "}").getAsJsonObject());
        try {
            OpenFuelMenu();
            Press("TANK LEVEL");
            Pick("Fuel System Station", "South Yard Fuel Island");
            Pick("Enter or Scan Tank", "Diesel Tank 1");
            TypeInto("Volume *", "640");
            Press("SUBMIT");
            // Only the added tank is polled: picking the station first must steer the level onto
            // it, moving it from 500 to 640.
            AssertSoon("level stored on the South Yard tank", () -> tank.get("Volume").getAsDouble() == 640.0);
        } finally {
            // Both added records are removed in the finally block whether or not the steps pass,
            // so later tests see only the one tank of that name.
            Server.Data.Remove("FuelSystemTank", tank.get("FuelSystemTankID").getAsLong());
            Server.Data.Remove("FuelStation", station.get("FuelStationID").getAsLong());
        }
    }

    @Test
    public void LiveFuelSheetListsTheUnitsLowOnFuel() {
        OpenFuelMenu();
        Press("LIVE FUEL SHEET");
        AssertShows(LiveFuelSheetView.class, "This widget shows equipment");
        // The red band's button filters the equipment list, which is then read from the view by
        // its id and must show EX-102.
        PressId(com.gc.qtc.R.id.liveFuelSheetRed);
        AssertListShows(com.gc.qtc.R.id.LiveSheetEquipmentListView, "EX-102");
        // the page's bands: amber below 70%, so TR-202 at 61%
        PressId(com.gc.qtc.R.id.liveFuelSheetAmber);
        AssertListShows(com.gc.qtc.R.id.LiveSheetEquipmentListView, "TR-201", "TR-202");
    }

    @Test
    public void TodaysEntriesListTheUsersFuelingOfToday() {
        // The asset is fuelled from the Asset menu, not the Fuel menu; the Fuel menu's today's
        // entries and today's transactions must still list it.
        OpenMenuButton("Asset", "ASSET FUELING");
        Pick("Enter or Scan Asset", "Generator G-7");
        TypeInto("Enter Volume", "3.5");
        Press("SUBMIT");
        AssertSoon("asset fueling stored", () -> Server.Data.Find("FuelTransaction", "Volume", 3.5) != null);
        OpenFuelMenu();
        OpenSubMenu("FuelTodaysEntries");
        AssertShows(TodaysEntries.class, "today's fuel entries", "95", "Generator G-7");
        OpenMenu("TodaysTransactions");
        PressInRow("Asset Fuel Transaction", "VIEW");
        AssertShows(UpdateFuelTransaction.class, "3.5", "Generator G-7");
    }

    @Test
    public void VehicleRefuelByCardIsStored() {
        OpenMenu("VehicleRefuel");
        AssertShows(VehicleRefuel.class, "Enter or Scan Equipment", "Price per Gallons", "SUBMIT");
        Pick("Enter or Scan Equipment", "TR-201");
        Choose("Fuel Type", "Diesel");
        TypeInto("Price per Gallons", "4");
        TypeInto("Volume", "30");
        Press("SUBMIT");
        // Card refuels are stored as CreditCardTransaction records, found here by TR-201's
        // equipment id 403.
        AssertSoon("card refuel stored", () -> Server.Data.Find("CreditCardTransaction", "EquipmentID", 403L) != null);
        // The amount is the price times the volume: 4 × 30 = 120.
        assertEquals(120.0, Server.Data.Find("CreditCardTransaction", "EquipmentID", 403L).get("Amount").getAsDouble(), 0.001);
    }

    /** A volume typed from its point on (".", then ".5") gives the total with the price. */
    @Test
    public void VehicleRefuelVolumeTypedFromItsPointGivesTheTotal() {
        OpenMenu("VehicleRefuel");
        AssertShows(VehicleRefuel.class, "Price per Gallons");
        TypeInto("Price per Gallons", "4");
        // The field holds "." and then ".5"; the total must come out as 0.5 × 4 = 2, so a volume
        // that starts at its point has to be read as a number.
        TypeInto("Volume", ".");
        TypeInto("Volume", ".5");
        AssertSoon("total of .5 at 4", () -> PageTexts().contains("2"));
    }

    @Test
    public void OilSampleIsStoredForTheUnit() {
        OpenMenu("OilAnalysis");
        AssertShows(ManageOilAnalysisSample.class, "Enter or Scan Equipment", "Enter Bar Code / QR Code On Bottle", "SUBMIT");
        Pick("Enter or Scan Equipment", "EX-101");
        // Picking the unit fills in its hour meter of 4210.5 and a date of today at 12:00 AM.
        AssertShows(ManageOilAnalysisSample.class, "4210.5", Day(LocalDate.now()) + " 12:00 AM");
        TypeInto("Enter Bar Code / QR Code On Bottle", "BTL-7731");
        Press("SUBMIT");
        AssertSoon("sample stored", () -> Server.Data.Find("EquipmentOilSample", "BottleBarcode", "BTL-7731") != null);
        assertEquals(401L, Server.Data.Find("EquipmentOilSample", "BottleBarcode", "BTL-7731").get("EquipmentID").getAsLong());
    }

    /** Offline, a sample whose bottle code another sample kept on the device has is refused and not kept. */
    @Test
    public void OfflineSampleWithAKeptBottleCodeIsRefused() {
        OpenMenu("OilAnalysis");
        // Two passes submit the same bottle code for EX-101 with the network off; the first is
        // accepted and its dialog dismissed, and the second must meet the duplicate check.
        for (int i = 0; i < 2; i++) {
            Pick("Enter or Scan Equipment", "EX-101");
            AssertShows(ManageOilAnalysisSample.class, "4210.5");
            AppDriver.SetNetwork(false);
            TypeInto("Enter Bar Code / QR Code On Bottle", "BTL-8842");
            Press("SUBMIT");
            if (i == 0) PressInDialog("Ok");
        }
        AssertDialogShows("There is already another oil sample with the same bottle barcode.");
        // One device row with the code shows that the refused second sample was not kept beside
        // the first.
        assertEquals(1, DeviceRows("SELECT * FROM EquipmentOilSample WHERE BottleBarcode = ?", "BTL-8842"));
    }
}
