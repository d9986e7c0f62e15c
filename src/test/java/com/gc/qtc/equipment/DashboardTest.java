package com.gc.qtc.equipment;

import com.gc.qtc.JobsTestBase;
import com.gc.qtc.view.Common.ScanQRCode;
import com.gc.qtc.view.Dashboard.ActionableEvents;
import com.gc.qtc.view.Dashboard.ConfigWidgets;
import com.gc.qtc.view.Dashboard.DashboardFuelTankLevel;
import com.gc.qtc.view.Dashboard.LatestHighFaultCodes;
import com.gc.qtc.view.Dashboard.OpenItems;
import com.gc.qtc.view.Dashboard.OpenServices;
import com.gc.qtc.view.Dashboard.SummaryReport;
import com.gc.qtc.view.Dashboard.Widgets;
import com.gc.qtc.view.Equipment.EquipmentListMap;
import com.gc.qtc.view.TodaysTransaction.TodayTransaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        AssertShows(Widgets.class, "Delivery History", "Diesel Tank 1", "Tank Recon", "1650.0");
    }

    @Test
    public void ConfigWidgetsListsTheWidgetsOfTheServer() {
        OpenSubMenu("DashboardConfigWidgets");
        AssertShows(ConfigWidgets.class, "Delivery History", "Meter Recon", "Tank Level", "Tank Recon", "SAVE");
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
        AssertListShows(com.gc.qtc.R.id.SummaryReportListData, "FT-301");
    }

    @Test
    public void FuelTankLevelsOfTheUnits() {
        OpenSubMenu("DashboardFuelTankLevel");
        AssertShows(DashboardFuelTankLevel.class, "EX-101", "72", "EX-102", "18");
    }

    @Test
    public void LatestHighFaultCodes() {
        OpenSubMenu("DashboardLatestHighFaultCodes");
        AssertShows(LatestHighFaultCodes.class, "EX-102", "110");
    }

    @Test
    public void FleetMapOpensWithItsFilters() {
        // no Google map in this host: the page and its filters open
        OpenSubMenu("DashboardEquipmentMap");
        AssertShows(EquipmentListMap.class, "Show Labels", "APPLY FILTERS");
    }

    @Test
    public void TodaysTransactionsOpens() {
        OpenMenu("TodaysTransactions");
        AssertShows(TodayTransaction.class);
    }

    @Test
    public void ScanOpens() {
        // no camera in this host: the user allows the camera, the scan page opens
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        OpenMenu("Scan");
        AssertShows(ScanQRCode.class);
    }
}
