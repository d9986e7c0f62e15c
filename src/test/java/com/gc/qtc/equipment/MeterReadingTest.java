package com.gc.qtc.equipment;

import com.gc.qtc.JobsTestBase;
import com.gc.qtc.view.EnterMeterReading.EnterMeterReading;
import com.gc.qtc.view.EnterTireReading.EnterTireReading;
import com.gc.qtc.view.EquipmentHours.EquipmentHourMeterReading;
import com.gc.qtc.view.EquipmentOdometer.EquipmentOdoMeterReading;
import com.gc.qtc.view.MiscApp.ReplaceEquipmentMeter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The meter and tire reading jobs, from their main-menu items (meter replacement from the Misc App menu), after signing in. */
@RunWith(RobolectricTestRunner.class)
public class MeterReadingTest extends JobsTestBase {

    @Test
    public void EnterMeterReadingFormOpens() {
        OpenMenu("EnterMeterReading");
        AssertShows(EnterMeterReading.class, "Enter or Scan Equipment", "Hour Meter", "Odometer", "SUBMIT");
    }

    @Test
    public void HourMeterFormOpens() {
        OpenMenu("EquipmentHour");
        AssertShows(EquipmentHourMeterReading.class, "Enter or Scan Equipment", "Enter Hour Meter", "Capture Position Only");
    }

    @Test
    public void OdometerFormOpens() {
        OpenMenu("EquipmentOdometer");
        AssertShows(EquipmentOdoMeterReading.class, "Enter or Scan Equipment", "Enter Odometer", "SUBMIT");
    }

    @Test
    public void TireReadingFormOpens() {
        OpenMenu("EnterTireReading");
        AssertShows(EnterTireReading.class, "Enter or Scan Equipment", "SUBMIT");
    }

    @Test
    public void ReplaceMeterFormOpens() {
        OpenSubMenu("MiscReplaceEquipmentMeter");
        AssertShows(ReplaceEquipmentMeter.class, "New Meter Reading", "Reason", "SUBMIT");
    }
}
