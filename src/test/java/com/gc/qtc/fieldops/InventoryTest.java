package com.gc.qtc.fieldops;

import com.gc.qtc.JobsTestBase;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inventory jobs, signed in as demo, from the main menu's Inventory item. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest extends JobsTestBase {

    private static void OpenItemDetail() {
        OpenSubMenu("ViewInventoryList");
        AssertShows(InventoryList.class);
        Press("VIEW DETAIL");
        AssertShows(InventoryDetail.class);
    }

    private static void OpenFirstCountItem() {
        OpenSubMenu("InventoryStockCount");
        AssertShows(InventoryStockCountView.class);
        Press("COMPLETE STOCK COUNT");
        AssertShows(CompleteInventoryStockCount.class);
        Press("START");
        AssertShows(InventoryStockListView.class);
    }

    @Test
    public void InventoryMenuShowsTheOpenStockCounts() {
        OpenMenu("Inventory");
        AssertShows(InventoryIndex.class, "ADD INVENTORY ITEM", "TRANSFER STOCK", "BIN SCAN", "STOCK COUNT (1)");
    }

    @Test
    public void InventoryListShowsTheItemsWithTheirStock() {
        OpenSubMenu("ViewInventoryList");
        AssertShows(InventoryList.class, "Engine oil filter 1R-0739", "FLT-0001", "Hydraulic hose");
    }

    @Test
    public void ItemDetailShowsStockPerLocation() {
        OpenItemDetail();
        AssertShows(InventoryDetail.class, "Engine oil filter 1R-0739", "Holt Cat", "Main Shop > A1", "TR-201 > Box");
    }

    @Test
    public void AddInventoryItemFormOpens() {
        OpenSubMenu("ManageInventory");
        AssertShows(ManageInventory.class, "Name *", "Classification *", "SKU *", "SAVE");
    }

    @Test
    public void AddStockStartsFromTheItem() {
        OpenItemDetail();
        OpenSubMenu("ManageInventoryStock");
        AssertShows(ManageStock.class, "FLT-0001 - Engine oil filter 1R-0739", "Quantity *", "Stock Locations *");
    }

    @Test
    public void TransferStockStartsFromTheItem() {
        OpenItemDetail();
        OpenSubMenu("InventoryDetailTransferStock");
        AssertShows(TransferStock.class, "FLT-0001 - Engine oil filter 1R-0739", "Current Location *", "To Location *");
    }

    @Test
    public void BinScanPageOpens() {
        OpenSubMenu("InventoryBinScan");
        AssertShows(InventoryBinScanView.class, "Enter or scan bar code", "SUBMIT");
    }

    @Test
    public void StockCountsListTheOpenCount() {
        OpenSubMenu("InventoryStockCount");
        AssertShows(InventoryStockCountView.class, "SC-1041", "Dana Demo", "COMPLETE STOCK COUNT");
    }

    @Test
    public void StockCountListsItsItems() {
        OpenSubMenu("InventoryStockCount");
        AssertShows(InventoryStockCountView.class);
        Press("COMPLETE STOCK COUNT");
        AssertShows(CompleteInventoryStockCount.class, "Engine oil filter 1R-0739", "START");
    }

    @Test
    public void CountItemListsItsLocations() {
        OpenFirstCountItem();
        AssertShows(InventoryStockListView.class, "Main Shop", "UPDATE");
    }

    @Test
    public void CountedQuantityAtALocationIsStored() {
        OpenFirstCountItem();
        Press("UPDATE");
        AssertShows(LocationStockUpdate.class);
        TypeInto("Actual Quantity", "7");
        Press("SUBMIT");
        AssertSoon("count of 7 stored", () -> Server.Data.All("InventoryStockCountItemLocation").stream()
                .anyMatch(l -> l.has("Quantity") && !l.get("Quantity").isJsonNull() && l.get("Quantity").getAsDouble() == 7.0));
    }
}
