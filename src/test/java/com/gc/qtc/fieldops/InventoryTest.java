package com.gc.qtc.fieldops;

import com.gc.qtc.AppDriver;
import com.gc.qtc.view.Inventory.CompleteInventoryStockCount;
import com.gc.qtc.view.Inventory.InventoryBinScanView;
import com.gc.qtc.view.Inventory.InventoryDetail;
import com.gc.qtc.view.Inventory.InventoryIndex;
import com.gc.qtc.view.Inventory.InventoryList;
import com.gc.qtc.view.Inventory.InventoryStockCountView;
import com.gc.qtc.view.Inventory.InventoryStockListView;
import com.gc.qtc.view.Inventory.LocationStockUpdate;
import com.gc.qtc.view.Inventory.ManageInventory;
import com.gc.qtc.view.Inventory.ManageStock;
import com.gc.qtc.view.Inventory.TransferStock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Inventory jobs, signed in as demo, from the main menu's Inventory item. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest extends FieldOpsBase {

    @Before
    public void SignInAsDemo() throws Exception {
        SignIn();
    }

    private static void OpenItemDetail() {
        OpenSubMenu("ViewInventoryList", null, InventoryList.class);
        ClickText("VIEW DETAIL");
        WaitForPage(InventoryDetail.class);
    }

    private static void OpenFirstCountItem() {
        OpenSubMenu("InventoryStockCount", null, InventoryStockCountView.class);
        ClickText("COMPLETE STOCK COUNT");
        WaitForPage(CompleteInventoryStockCount.class);
        ClickText("START");
        WaitForPage(InventoryStockListView.class);
    }

    @Test
    public void InventoryMenuShowsTheOpenStockCounts() {
        OpenMenu("Inventory", InventoryIndex.class);
        AssertShows("ADD INVENTORY ITEM", "TRANSFER STOCK", "BIN SCAN", "STOCK COUNT (1)");
    }

    @Test
    public void InventoryListShowsTheItemsWithTheirStock() {
        OpenSubMenu("ViewInventoryList", null, InventoryList.class);
        AssertShows("Engine oil filter 1R-0739", "FLT-0001", "Hydraulic hose");
    }

    @Test
    public void ItemDetailShowsStockPerLocation() {
        OpenItemDetail();
        AssertShows("Engine oil filter 1R-0739", "Holt Cat", "Main Shop > A1", "TR-201 > Box");
    }

    @Test
    public void AddInventoryItemFormOpens() {
        OpenSubMenu("ManageInventory", null, ManageInventory.class);
        AssertShows("Name *", "Classification *", "SKU *", "SAVE");
    }

    @Test
    public void AddStockStartsFromTheItem() {
        OpenItemDetail();
        OpenSubMenu("ManageInventoryStock", null, ManageStock.class);
        AssertShows("FLT-0001 - Engine oil filter 1R-0739", "Quantity *", "Stock Locations *");
    }

    @Test
    public void TransferStockStartsFromTheItem() {
        OpenItemDetail();
        OpenSubMenu("InventoryDetailTransferStock", null, TransferStock.class);
        AssertShows("FLT-0001 - Engine oil filter 1R-0739", "Current Location *", "To Location *");
    }

    @Test
    public void BinScanPageOpens() {
        OpenSubMenu("InventoryBinScan", null, InventoryBinScanView.class);
        AssertShows("Enter or scan bar code", "SUBMIT");
    }

    @Test
    public void StockCountsListTheOpenCount() {
        OpenSubMenu("InventoryStockCount", null, InventoryStockCountView.class);
        AssertShows("SC-1041", "Dana Demo", "COMPLETE STOCK COUNT");
    }

    @Test
    public void StockCountListsItsItems() {
        OpenSubMenu("InventoryStockCount", null, InventoryStockCountView.class);
        ClickText("COMPLETE STOCK COUNT");
        WaitForPage(CompleteInventoryStockCount.class);
        AssertShows("Engine oil filter 1R-0739", "START");
    }

    @Test
    public void CountItemListsItsLocations() {
        OpenFirstCountItem();
        AssertShows("Main Shop", "UPDATE");
    }

    @Test
    public void CountedQuantityAtALocationIsStored() {
        OpenFirstCountItem();
        ClickText("UPDATE");
        WaitForPage(LocationStockUpdate.class);
        TypeInto("Actual Quantity", "7");
        ClickText("SUBMIT");
        AppDriver.WaitFor(InventoryTest::CountStored, 5000);
        assertTrue("count of 7 stored", CountStored());
    }

    private static boolean CountStored() {
        return Server.Data.All("InventoryStockCountItemLocation").stream().anyMatch(l -> l.has("Quantity") && !l.get("Quantity").isJsonNull() && l.get("Quantity").getAsDouble() == 7.0);
    }
}
