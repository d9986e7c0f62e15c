/*
 * Tests the meter, hour, odometer and tire reading screens and the meter replacement from the Misc
 * App menu. Each test picks a unit through the "Enter or Scan Equipment" field, types values and
 * submits. It then finds the stored reading on the fake server with `Reading`, which matches by
 * unit id and exact field value. Several tests also check that the unit's Equipment row took the
 * new Hours or Odometer. The seeded units are stored as EX-101 401, EX-102 402, TR-201 403 and
 * TR-202 404. Tests that change an Equipment row or the JVM's default `Locale` save copies and
 * restore them.
 */
package com.gc.qtc.equipment;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.view.EnterMeterReading.EnterMeterReading;
import com.gc.qtc.view.EnterTireReading.EnterTireReading;
import com.gc.qtc.view.EquipmentHours.EquipmentHourMeterReading;
import com.gc.qtc.view.EquipmentOdometer.EquipmentOdoMeterReading;
import com.gc.qtc.view.MiscApp.ReplaceEquipmentMeter;
import com.gc.qtc.view.TodaysTransaction.TodayTransaction;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The meter and tire reading jobs, from their main-menu items (meter replacement from the Misc App
 * menu), after signing in: each reading stored on the server and on its unit.
 */
@RunWith(RobolectricTestRunner.class)
public class MeterReadingTest extends JobsTestBase {

    /** The reading of the unit stored on the server with the value, or null. */
    private static JsonObject Reading(long equipmentID, String field, double value) {
        // Keeps only readings that have the field with a non-null value, then compares it as a
        // double with `==`. For example, `Reading(401, "CumulativeOperatingHours", 4230)` finds a
        // row whose field reads 4230 or 4230.0. It returns the first match, or null when there is
        // none, which `AssertSoon` checks for.
        return Server.Data.Where("EquipmentMeterReading", "EquipmentID", equipmentID).stream()
                .filter(r -> r.has(field) && !r.get(field).isJsonNull() && r.get(field).getAsDouble() == value).findFirst().orElse(null);
    }

    @Test
    public void EnterMeterReadingStoresHoursAndFuelInGallons() {
        OpenMenu("EnterMeterReading");
        AssertShows(EnterMeterReading.class, "SUBMIT");
        // EX-102's meters (hour and fuel) are asked for, not an empty reading sent
        Pick("Enter or Scan Equipment", "EX-102");
        AssertShows(EnterMeterReading.class, "Hour Meter *");
        AssertMessageOn("SUBMIT", "Please enter the proper hour meter.");
        // each unit shows the boxes of its own meters only
        Pick("Enter or Scan Equipment", "TR-201");
        AssertShows(EnterMeterReading.class, "Current Odometer");
        assertFalse("no fuel box on TR-201", Page().getView().findViewById(R.id.fuelMeterTextBox).isShown());
        // a unit without any meter rows says so
        Pick("Enter or Scan Equipment", "FP-302");
        AssertShows(EnterMeterReading.class, "No meters available for this equipment.");
        Pick("Enter or Scan Equipment", "EX-101");
        // EX-101's current hour meter and a fuel box in gallons are expected.
        AssertShows(EnterMeterReading.class, "4210.5", "Gallons");
        assertFalse("no odometer box on EX-101", Page().getView().findViewById(R.id.odometerTextBox).isShown());
        TypeIntoId(R.id.hourMeterTextBox, "4230");
        TypeIntoId(R.id.fuelMeterTextBox, "13090");
        Press("SUBMIT");
        AssertSoon("reading stored on the server " + Server.Data.All("EquipmentMeterReading"), () -> Reading(401, "CumulativeOperatingHours", 4230) != null);
        assertEquals(2203, Reading(401, "CumulativeOperatingHours", 4230).get("FuelConsumedUOMID").getAsInt());
        // The unit's own Hours must follow the reading, not only the reading row.
        assertEquals(4230, Server.Data.Get("Equipment", 401).get("Hours").getAsDouble(), 0);
    }

    @Test
    public void EnterMeterReadingOfflineRefusesAReadingBelowTheLast() {
        OpenMenu("EnterMeterReading");
        Pick("Enter or Scan Equipment", "EX-101");
        AssertShows(EnterMeterReading.class, "Hour Meter", "Fuel Meter");
        // Offline, the check against the last reading must run on the device; 4000 is below the
        // 4210.5 shown for EX-101.
        AppDriver.SetNetwork(false);
        TypeIntoId(R.id.hourMeterTextBox, "4000");
        TypeIntoId(R.id.fuelMeterTextBox, "14000");
        Press("SUBMIT");
        AssertDialogShows("The hour meter you have entered 4000.0 is less than", "that was recorded on", "for EX-101");
    }

    @Test
    public void EnterMeterReadingAfterChoosingAJobsiteIsStored() {
        // A copy is kept because the submitted reading updates unit 402's row, which is restored
        // at the end.
        JsonObject before = Server.Data.Get("Equipment", 402).deepCopy();
        OpenMenu("EnterMeterReading");
        AssertShows(EnterMeterReading.class, "SUBMIT");
        // past the page's start-up step, which sets the days box; 0 days keeps units reported today
        AppDriver.WaitFor(() -> false, 2500);
        // A 0 typed after the start-up step is not overwritten by it.
        TypeIntoId(R.id.equipmentNotReportedPastInputTextBox, "0");
        Pick("Enter or Scan Equipment", "EX-102");
        AssertShows(EnterMeterReading.class, "Hour Meter", "Fuel Meter");
        // The jobsite is chosen after the unit, whose meter boxes must already be shown.
        Pick("Jobsite", "Highway 75 Widening");
        TypeIntoId(R.id.hourMeterTextBox, "2890");
        TypeIntoId(R.id.fuelMeterTextBox, "8920");
        Press("SUBMIT");
        AssertSoon("reading stored on the server", () -> Reading(402, "CumulativeOperatingHours", 2890) != null);
        Restore(Server.Data.Get("Equipment", 402), before);
    }

    @Test
    public void HourMeterReadingIsStoredAndListedInTodaysTransactions() {
        OpenMenu("EquipmentHour");
        AssertShows(EquipmentHourMeterReading.class, "SUBMIT");
        // Neither meter line may be shown until a unit is picked.
        assertFalse("no meter lines before a unit is picked", Page().getView().findViewById(R.id.hourMeterReadingLayout).isShown() || Page().getView().findViewById(R.id.cumulativeMeterReadingLayout).isShown());
        Pick("Enter or Scan Equipment", "TR-202");
        AssertShows(EquipmentHourMeterReading.class, "Current Hour Meter", "6120");
        Press("SUBMIT");
        // Submitting without a typed hour value must show the validation message.
        AssertDialogShows("Please enter the proper hour meter.");
        AppDriver.DismissDialog();
        TypeInto("Enter Hour Meter", "6130");
        Press("SUBMIT");
        AssertSoon("reading stored on the server", () -> Reading(404, "CumulativeOperatingHours", 6130) != null);
        OpenMenu("TodaysTransactions");
        // The stored reading is also listed among today's transactions.
        AssertShows(TodayTransaction.class, "Meter Reading");
    }

    /** On a device whose locale writes a decimal comma, readings typed with a point are sent as typed. */
    @Test
    public void ReadingsWithAPointAreStoredOnACommaLocale() {
        // Both Equipment rows are copied because the readings update their hours.
        JsonObject before = Server.Data.Get("Equipment", 401).deepCopy(), beforeHours = Server.Data.Get("Equipment", 404).deepCopy();
        java.util.Locale locale = java.util.Locale.getDefault();
        // The German locale writes decimals with a comma, so any locale-bound parsing of "4230.5"
        // would fail or misread it.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            OpenMenu("EnterMeterReading");
            Pick("Enter or Scan Equipment", "EX-101");
            AssertShows(EnterMeterReading.class, "Hour Meter", "Fuel Meter");
            TypeIntoId(R.id.hourMeterTextBox, "4230.5");
            TypeIntoId(R.id.fuelMeterTextBox, "13090");
            Press("SUBMIT");
            AssertSoon("meter reading stored on the server", () -> Reading(401, "CumulativeOperatingHours", 4230.5) != null);
            OpenMenu("EquipmentHour");
            Pick("Enter or Scan Equipment", "TR-202");
            AssertShows(EquipmentHourMeterReading.class, "Current Hour Meter");
            TypeInto("Enter Hour Meter", "6140.5");
            Press("SUBMIT");
            AssertSoon("hour reading stored on the server", () -> Reading(404, "CumulativeOperatingHours", 6140.5) != null);
        } finally {
            // The default locale belongs to the whole JVM, so it is reset in `finally` to keep it
            // from reaching later tests, even when an assertion fails.
            java.util.Locale.setDefault(locale);
            Restore(Server.Data.Get("Equipment", 401), before);
            Restore(Server.Data.Get("Equipment", 404), beforeHours);
        }
    }

    @Test
    public void OdometerReadingIsStoredInItsUnit() {
        OpenMenu("EquipmentOdometer");
        Pick("Enter or Scan Equipment", "TR-201");
        TypeInto("Enter Odometer", "48300");
        // The odometer unit is chosen explicitly, and the stored reading must carry the matching
        // unit id.
        Choose("Unit", "Miles");
        Press("SUBMIT");
        AssertSoon("reading stored on the server", () -> Reading(403, "Odometer", 48300) != null);
        assertEquals(2201, Reading(403, "Odometer", 48300).get("OdometerUOMID").getAsInt());
        // The unit's own Odometer must take the new value.
        assertEquals(48300, Server.Data.Get("Equipment", 403).get("Odometer").getAsDouble(), 0);
    }

    @Test
    public void OdometerOfflineForAUnitNotOnTheDeviceSaysSo() {
        OpenMenu("EquipmentOdometer");
        AssertShows(EquipmentOdoMeterReading.class, "SUBMIT");
        AppDriver.SetNetwork(false);
        // FT-301 has no data kept on the device, so offline both the pick and the submit must
        // report that nothing is saved.
        Pick("Enter or Scan Equipment", "FT-301");
        AssertDialogShows("You are offline and no data is saved on this device.");
        AppDriver.DismissDialog();
        TypeInto("Enter Odometer", "48300");
        Choose("Unit", "Miles");
        Press("SUBMIT");
        AssertDialogShows("You are offline and no data is saved on this device.");
    }

    @Test
    public void TireReadingIsStoredUnderItsUnit() {
        OpenMenu("EnterTireReading");
        Pick("Enter or Scan Equipment", "TR-201");
        AssertShows(EnterTireReading.class, "Michelin", "SAVE");
        Press("SAVE");
        // Saving with empty tire fields must ask for a valid pressure.
        AssertDialogShows("Please enter the valid pressure");
        AppDriver.DismissDialog();
        TypeInto("Pressure", "98");
        TypeInto("Tire Depth", "10");
        Press("SAVE");
        // The match on `"Pressure":"98"` expects the pressure stored as a JSON string under
        // TR-201's id.
        AssertSoon("reading stored under TR-201 " + Server.Data.All("TireTransaction"), () -> Server.Data.Where("TireTransaction", "EquipmentID", 403L).stream().anyMatch(t -> t.toString().contains("\"Pressure\":\"98\"")));
        AssertDialogShows("Tire transaction saved successfully.");
        // the unit's tires are listed again for the next reading, each once
        Pick("Enter or Scan Equipment", "TR-201");
        AssertShows(EnterTireReading.class, "Michelin", "SAVE");
        // Picking the unit again must replace the tire list, not add to it, so exactly one text
        // starts with Michelin.
        assertEquals(PageTexts().toString(), 1, PageTexts().stream().filter(t -> t.startsWith("Michelin")).count());
    }

    @Test
    public void ReplacedMeterSetsTheUnitsHours() {
        OpenMenu("MiscApp");
        Press("REPLACE EQUIPMENT METER");
        Pick("Enter or Scan Equipment", "TR-201");
        TypeInto("New Meter Reading", "12");
        TypeInto("Reason", "Cluster replaced");
        Press("SUBMIT");
        // The replacement asks for confirmation; YES lets it be stored.
        PressInDialog("YES");
        AssertSoon("replacement stored on the server", () -> Stored("EquipmentMeterReplacement", "Cluster replaced"));
        // The new meter's reading becomes the unit's Hours, 12.
        assertEquals(12, Server.Data.Get("Equipment", 403).get("Hours").getAsDouble(), 0);
    }
}
