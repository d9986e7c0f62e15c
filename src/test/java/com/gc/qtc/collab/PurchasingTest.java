package com.gc.qtc.collab;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.view.Material.MaterialItems;
import com.gc.qtc.view.Material.MaterialViewHistory;
import com.gc.qtc.view.Material.MaterialsList;
import com.gc.qtc.view.PO.MaterialRequestList;
import com.gc.qtc.view.PO.PODetail;
import com.gc.qtc.view.PO.POReceiveList;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Purchasing and materials: POs to receive, material requests, materials and their items. */
@RunWith(RobolectricTestRunner.class)
public class PurchasingTest extends JobsTestBase {

    /** PO menu, RECEIVE, SEARCH with no vendor, the PO's detail: two hoses received at North Yard are stored on the PO line and its totals; a line the server leaves fewer to receive than ordered minus received takes its prefilled quantity. */
    @Test
    public void ReceiveAPurchaseOrderLine() {
        OpenMenu("PO");
        Press("RECEIVE");
        AssertShows(POReceiveList.class, "2601", "Holt Cat");
        Press("SEARCH"); // no vendor chosen: every vendor's orders
        AssertShows(POReceiveList.class, "2601", "Holt Cat");
        PressId(R.id.poReceiveList_ColumnContent_ViewDetailImage);
        AssertShows(PODetail.class, "PO-0002601", "Hydraulic hose 3/4in x 48in", "Engine oil filter 1R-0739", "REF-88");
        Tick(R.id.poDetailItemList_DataContent_ReceivedCheckBox);
        AssertMessageOn("SUBMIT", "Please select receiving location");
        Choose("Receiving Location", "North Yard");
        Press("SUBMIT");
        JsonObject po = Server.Data.Get("PurchaseOrder", 2601);
        AssertSoon("line received", () -> po.getAsJsonArray("Lines").get(0).getAsJsonObject().get("ReceivedQuantity").getAsDouble() == 2);
        assertEquals(4, po.get("ToBeReceivedQuantity").getAsDouble(), 0);
        assertEquals("Partially Received", po.get("Status").getAsString());
        // the page reopened; a line the server leaves 3 of its 4 to receive: the prefilled 3 is received
        AssertDialogShows("Received successfully.");
        AppDriver.DismissDialog();
        JsonObject before = po.deepCopy(), filters = po.getAsJsonArray("Lines").get(1).getAsJsonObject();
        try {
            filters.addProperty("ToBeReceivedQuantity", 3);
            OpenSubMenu("PODetail", "PurchaseOrderID", "2601");
            AppDriver.WaitFor(() -> false, 500); // the rows' boxes show their first state a moment after the page
            PressIdAround("Engine oil filter 1R-0739", R.id.checkboxControl);
            PressInRow("Engine oil filter 1R-0739", "SUBMIT"); // at North Yard, the location received at last
            AssertSoon("prefilled quantity received, dialog " + AppDriver.DialogTexts(), () -> filters.get("ReceivedQuantity").getAsDouble() == 3);
        } finally {
            Restore(po, before);
        }
    }

    /** Opened offline, the receive page keeps its offline message instead of the empty-list text. */
    @Test
    public void ReceiveOpenedOfflineSaysItNeedsTheNetwork() {
        OpenMenu("PO");
        AppDriver.SetNetwork(false);
        Press("RECEIVE");
        AssertShows(POReceiveList.class, "This is not working on offline");
    }

    /** A new request saved from the side menu of the requests list is stored and listed; without a part number the page says so. */
    @Test
    public void AddAMaterialRequest() {
        OpenMenu("MaterialRequest");
        AssertShows(MaterialRequestList.class, "PR-2621", "HH-075-48", "WO-601");
        OpenSubMenu("ManageMaterialRequest");
        AssertMessageOn("SAVE", "Please enter part number");
        TypeInto("Part Number", "FLT-AIR-9");
        TypeInto("Part Name", "Air filter");
        Press("SAVE");
        AssertSoon("request stored", () -> Server.Data.Find("PurchaseRequest", "PartNumber", "FLT-AIR-9") != null);
        assertEquals("Air filter", Server.Data.Find("PurchaseRequest", "PartNumber", "FLT-AIR-9").get("PartName").getAsString());
        assertEquals("Requested", Server.Data.Find("PurchaseRequest", "PartNumber", "FLT-AIR-9").get("Status").getAsString());
        // required by today, the form's first value
        AssertShows(MaterialRequestList.class, "FLT-AIR-9", Day(java.time.LocalDate.now()));
    }

    /** Materials list shows the seed's materials; DETAILS opens the material's items, and its history has none. */
    @Test
    public void MaterialsAndTheirItems() {
        OpenMenu("Material");
        AssertShows(MaterialsList.class, "Rebar #5", "RB-5-20", Day(java.time.LocalDate.now().minusDays(30)));
        Press("DETAILS");
        AssertShows(MaterialItems.class, "Material Items", "North Yard", "Highway 75 Widening", Day(java.time.LocalDate.now().minusDays(30)));
        OpenSubMenu("MaterialViewHistory");
        AssertShows(MaterialViewHistory.class, "No data", Day(java.time.LocalDate.now().minusDays(30)));
    }
}
