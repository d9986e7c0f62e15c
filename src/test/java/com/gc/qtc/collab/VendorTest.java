package com.gc.qtc.collab;

import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.view.Inspection.PerformInspection;
import com.gc.qtc.view.Inspection.VendorInspectionList;
import com.gc.qtc.view.PO.VendorPODetail;
import com.gc.qtc.view.PO.VendorPOList;
import com.gc.qtc.view.WorkOrder.Vendor.VendorNotesDocuments;
import com.gc.qtc.view.WorkOrder.Vendor.VendorPartsView;
import com.gc.qtc.view.WorkOrder.Vendor.VendorWorkOrderList;
import com.gc.qtc.view.WorkOrder.Vendor.VendorWorkOrderTaskList;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The vendor portal, signed in as the seed's vendor user (Val Parts of Holt Cat): the vendor's
 * purchase orders, work orders, inspections and PMs, from the vendor's main-menu tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorTest extends JobsTestBase {
    public VendorTest() {
        UserName = "vendor@example.com";
        Password = "vend123";
    }

    /**
     * The vendor's open PO (its received one under View All); the open one's detail lists its items,
     * its shipping details stored by UPDATE, the vendor and the rest of the order kept.
     */
    @Test
    public void ShipAPurchaseOrder() {
        JsonObject po = Server.Data.Get("PurchaseOrder", 2601), before = po.deepCopy();
        try {
            TapTile("PO");
            AssertShows(VendorPOList.class, "2601");
            assertFalse(PageTexts().toString(), PageTexts().contains("2604"));
            Tick(R.id.vendorPOViewAllCheckBox);
            AssertShows(VendorPOList.class, "2601", "2604");
            Press("VIEW DETAIL");
            AssertShows(VendorPODetail.class, "Holt Cat", "REF-88", "UPDATE", "Hydraulic hose 3/4in x 48in", "Engine oil filter 1R-0739", "Unit");
            TypeInto("Shipped On", "");
            AssertMessageOn("UPDATE", "Please select shipped on.");
            Tick(R.id.vendorPODetailHeaderShippedCheckBox);
            TypeInto("Shipped On", "06/02/2025");
            TypeIntoId(R.id.vendorPODetailHeaderShippedNotesInput, "Two boxes, truck 12");
            Press("UPDATE");
            AssertSoon("shipping stored", () -> po.get("Shipped").getAsBoolean());
            assertEquals("2025-06-02T00:00:00", po.get("ShippedOn").getAsString());
            assertEquals("Two boxes, truck 12", po.get("ShippingNotes").getAsString());
            assertEquals(2611, po.get("VendorID").getAsLong());
            assertEquals("Holt Cat", po.get("VendorName").getAsString());
            assertEquals("Ordered", po.get("Status").getAsString());
            // the page reloads the order as stored
            AssertShows(VendorPODetail.class, "06/02/2025", "Two boxes, truck 12");
        } finally {
            Restore(po, before);
        }
    }

    /** The vendor's work order (not the company's others); its tasks, parts and notes pages list them. */
    @Test
    public void WorkOrderTasksPartsAndNotes() {
        TapTile("Work Order");
        AssertShows(VendorWorkOrderList.class, "WO-601", "This work order has 2 tasks.");
        assertFalse(PageTexts().toString(), PageTexts().contains("WO-602") || PageTexts().contains("No work order was found."));
        Press("VIEW");
        AssertShows(VendorWorkOrderTaskList.class, "Inspect boom cylinder hydraulic hose for leak", "Replace hydraulic hose and top up hydraulic oil");
        OpenSubMenu("VendorWorkOrderParts");
        AssertShows(VendorPartsView.class, "Hydraulic hose 3/4in", "Hydraulic oil (gal)");
        OpenSubMenu("VendorWorkOrderNotes");
        AssertShows(VendorNotesDocuments.class, "Hose ordered from Holt Cat, ETA 2 days.");
    }

    /** The vendor's open inspection, performed from its list: stored as performed, and the list then has none open. */
    @Test
    public void PerformAnInspection() {
        JsonObject inspection = Server.Data.Get("InspectionPerformed", 752), before = inspection.deepCopy();
        try {
            TapTile("Inspection");
            AssertShows(VendorInspectionList.class, "Truck Pre-Trip", "TR-201", "752", "North Yard", Day(LocalDate.now().plusDays(1)) + " 07:00 AM", "1500", "1502");
            Press("Click here to complete inspection");
            AssertShows(PerformInspection.class, "Truck Pre-Trip", "1. Lights and horn", "SUBMIT");
            Sign();
            Press("SUBMIT");
            AssertSoon("inspection performed", () -> !inspection.get("PerformedOn").isJsonNull());
            AssertDialogShows("Inspection saved successfully.");
            assertEquals(4, Server.Data.Where("InspectionTaskResult", "InspectionPerformedID", 752L).size());
            com.gc.qtc.login.LoginTest.PressOk();
            AssertShows(VendorInspectionList.class, "No inspections was found.");
        } finally {
            Restore(inspection, before);
        }
    }

    /** The vendor's open PM is listed. */
    @Test
    public void OpenPMs() {
        TapTile("PM");
        AssertScreenShows("Open PM ( 1 )", "PM-801", "Excavator 500 h");
    }

    /** Taps the vendor's main-menu tile with the title, as the user does in the drawer. */
    private static void TapTile(String title) {
        com.gc.qtc.login.LoginTest.Tap(Main, title);
    }
}
