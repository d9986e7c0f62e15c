/*
 * Opens each dashboard page through the main menu or the dashboard's side menu and checks what it
 * shows from the seeded data: counts, widgets, per-jobsite lists, tank levels, fault codes and the
 * fleet map. The widget test edits the user's stored configuration and puts it back from a deep
 * copy. The meter test stores a new fuel meter reading and watches the recon widget move. The scan
 * test grants the camera permission and answers the scanner activity the page starts with a code,
 * as the device would.
 */
package com.gc.qtc.equipment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.view.Common.ScanQRCode;
import com.gc.qtc.view.Dashboard.ActionableEvents;
import com.gc.qtc.view.Dashboard.ConfigWidgets;
import com.gc.qtc.view.Dashboard.DashboardFuelTankLevel;
import com.gc.qtc.view.Dashboard.LatestHighFaultCodes;
import com.gc.qtc.view.Dashboard.OpenItems;
import com.gc.qtc.view.Dashboard.OpenServices;
import com.gc.qtc.view.Dashboard.SummaryReport;
import com.gc.qtc.view.Dashboard.Widgets;
import com.gc.qtc.view.Equipment.EquipmentDetail;
import com.gc.qtc.view.Equipment.EquipmentListMap;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The Home / Dashboard jobs, each reached from the main menu or the dashboard's side menu after signing in. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends JobsTestBase {

    @Test
    public void OpenItemsShowTheCountsOfTheSeed() {
        OpenMenu("Dashboard");
        AssertShows(OpenItems.class, "Welcome Dana Demo", "Work Order", "2", "Field Task");
    }

    @Test
    public void WidgetsShowFuelDeliveriesAndTankRecon() {
        OpenSubMenu("DashboardWidgets");
        AssertShows(Widgets.class, "Delivery History", "Diesel Tank 1", "Tank Recon", "1650.0", "Meter Recon", "Meter 1");
    }

    @Test
    public void ChosenWidgetsAreSaved() {
        // Find returns the stored dashboard configuration; its deep copy lets Restore put the
        // user's choice back at the end.
        JsonObject stored = Server.Data.Find("UserAttribute", "AttributeName", "MobileUserDashboardConfiguration");
        JsonObject before = stored.deepCopy();
        OpenSubMenu("DashboardConfigWidgets");
        AssertShows(ConfigWidgets.class, "Delivery History", "Meter Recon", "Tank Level", "Tank Recon", "SAVE");
        // the rows in name order: Meter Recon second, ticked as the user's saved choice
        ((RecyclerView) Page().getView().findViewById(R.id.configWidgetsList)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.configWidgetsCheckBox).performClick();
        Press("SAVE");
        // The check reads the record's JSON text: one widget id must be gone from it and another
        // kept.
        AssertSoon("the choice stored without Meter Recon: " + stored, () -> !stored.toString().contains("3104") && stored.toString().contains("3103"));
        // the widgets page then shows nothing of the unchosen Meter Recon
        OpenSubMenu("DashboardWidgets");
        AssertShows(Widgets.class, "Delivery History", "Tank Recon");
        // PageTexts is used as the message so a failure shows what the page held.
        assertFalse(PageTexts().toString(), PageTexts().contains("Meter Movement"));
        Restore(stored, before);
    }

    @Test
    public void ActionableEventsListPerJobSite() {
        OpenSubMenu("DashboardActionableEvents");
        AssertShows(ActionableEvents.class, "Highway 75 Widening", "North Yard", "Old Depot");
    }

    @Test
    public void OpenServicesListPerJobSite() {
        OpenSubMenu("DashboardOpenServices");
        AssertShows(OpenServices.class, "Highway 75 Widening", "North Yard");
    }

    @Test
    public void SummaryReportListsTheEquipment() {
        OpenSubMenu("DashboardSummaryReport");
        // the units that have not reported for a day: FT-301 in the seed
        AssertShows(SummaryReport.class);
        // The last report time must be three days before today, formatted by Day, at 07:30 AM.
        AssertListShows(R.id.SummaryReportListData, "FT-301", Day(LocalDate.now().minusDays(3)) + " 07:30 AM");
    }

    @Test
    public void MeterReconMovesWithANewReading() {
        // Meter 1 read 12200 six days ago; a reading taken now ends its movement, at any hour of the day
        OpenMenu("Fuel");
        Press("FUEL METER READING");
        Pick("Meter *", "Meter 1");
        // The new reading minus the earlier 12200 gives the 400 the widget must show: 12600 -
        // 12200 = 400.
        TypeInto("Volume *", "12600");
        Press("SUBMIT");
        AssertDialogShows("Meter reading saved successfully.");
        OpenSubMenu("DashboardWidgets");
        // The wait also requires the Widgets page with a view, because its list may still be
        // loading after the side menu opens it.
        AssertSoon("Meter 1 moved 400", () -> Page() instanceof Widgets && Page().getView() != null
                && AppDriver.Texts(Page().getView().findViewById(R.id.widgetMeterReconListContainer)).contains("400"));
    }

    @Test
    public void FuelTankLevelsOfTheUnits() {
        OpenSubMenu("DashboardFuelTankLevel");
        AssertShows(DashboardFuelTankLevel.class, "EX-101", "72", "EX-102", "18");
        List<String> shown = PageTexts();
        // Each unit's level sits two texts after its name, so the text at EX-101's index plus 2
        // must be 72; this checks the pairing, not just that both appear.
        assertEquals(shown.toString(), "72", shown.get(shown.indexOf("EX-101") + 2));
    }

    @Test
    public void LatestHighFaultCodes() {
        OpenSubMenu("DashboardLatestHighFaultCodes");
        AssertShows(LatestHighFaultCodes.class, "EX-102", "110");
    }

    @Test
    public void FleetMapShowsTheUnits() {
        // Google Maps draws nothing in this host: the page builds its map from the units' positions
        OpenSubMenu("DashboardEquipmentMap");
        AssertShows(EquipmentListMap.class, "Show Labels", "APPLY FILTERS");
        AssertMapBuilt(R.id.equipmentMapView);
    }

    @Test
    public void ScanningAUnitsCodeOpensTheUnit() {
        // The camera permission is granted first so the scan page can start the scanner without
        // asking for it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        OpenMenu("Scan");
        AssertShows(ScanQRCode.class);
        // the scanner screen the page starts answers with the code it read, as on a phone
        ShadowActivity.IntentForResult scan = null;
        // Every intent started for a result is drained, and the last one whose component class
        // ends in CaptureActivity is kept.
        for (ShadowActivity.IntentForResult next; (next = Shadows.shadowOf(Main).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().endsWith("CaptureActivity")) scan = next;
        }
        assertNotNull("the scanner started", scan);
        // The code goes back to Main in the Data extra; QR-EQ-401 must open EX-101's detail with
        // its serial number.
        Shadows.shadowOf(Main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("Data", "QR-EQ-401"));
        AssertShows(EquipmentDetail.class, "EX-101", "SN401X");
    }
}
