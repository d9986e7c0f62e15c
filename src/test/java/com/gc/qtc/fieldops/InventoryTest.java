/*
 * Drives the inventory pages under Robolectric, covering added items and stock, transfers between
 * locations and bins, item images, bin scans and stock counts, and checks the results on screen
 * and in the server records held in Server.Data. OpenItemDetail searches the menu for FLT-0001 and
 * opens its detail page, where most stock tests start. Tests that change shared records take a
 * deepCopy first and Restore it at the end; the one that deletes bin locations re-inserts them in
 * a finally block and points item rows at the new ids. Offline cases turn the network off with
 * AppDriver.SetNetwork, then check that a message shows and no LoadingDialog spinner is left.
 */
package com.gc.qtc.fieldops;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LoadingDialog;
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
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Inventory jobs, signed in as demo, from the main menu's Inventory item. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest extends JobsTestBase {

    /** The inventory menu's search, the list it opens and the detail of the first item listed. */
    private static void OpenItemDetail() {
        OpenMenu("Inventory");
        TypeInto("Search Inventory", "FLT-0001");
        Press("SEARCH");
        AssertShows(InventoryList.class, "Engine oil filter 1R0739", "FLT-0001");
        Press("VIEW DETAIL");
        // The detail lists two stock locations, the shop bin Main Shop > A1 and the truck box
        // TR-201 > Box, which the transfer tests move stock between.
        AssertShows(InventoryDetail.class, "Engine oil filter 1R0739", "Main Shop > A1", "TR-201 > Box");
    }

    /** Taps the classification row showing the text in the page's classification drop-down. */
    private static void ChooseClassification(String text) {
        Spinner spinner = Page().getView().findViewById(R.id.inventoryClassificationSingleSelect);
        // The drop-down rows arrive after the page opens, so the adapter is awaited until it holds
        // more than two entries; the loop then starts at 1, so position 0 is never matched.
        AssertSoon("classifications offered", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 2);
        for (int i = 1; i < spinner.getAdapter().getCount(); i++) {
            // Each drop-down row is built through getDropDownView and only its category text is
            // searched for the wanted text.
            View row = spinner.getAdapter().getDropDownView(i, null, spinner).findViewById(R.id.inventoryClassificationSpinnerCategoryText);
            if (!AppDriver.Texts(row).contains(text)) continue;
            // A touch-down at (1,1) goes to the matching row before the spinner's selection is set
            // to the same index, and the pause afterwards gives the page time to react.
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            spinner.setSelection(i);
            AppDriver.WaitFor(() -> false, 300);
            return;
        }
        // Reached only when no row from position 1 on shows the text.
        throw new AssertionError(text + " offered");
    }

    @Test
    public void AddedItemIsShownWithTheOthersInTheList() {
        OpenMenu("Inventory");
        Press("ADD INVENTORY ITEM");
        AssertShows(ManageInventory.class, "Classification *", "SAVE");
        TypeInto("Name", "Air filter 6I-2501");
        ChooseClassification("FLT - Filters");
        // The SKU refresh button fills in the SKU; FLT-0002 is expected, since the existing filter
        // holds FLT-0001.
        PressId(R.id.InventoryItemSKURefreshButton);
        AssertShows(ManageInventory.class, "FLT-0002");
        Press("SAVE");
        AssertShows(InventoryDetail.class, "Air filter 6I-2501", "FLT-0002", "Filters");
        JsonObject stored = Server.Data.Find("Inventory", "SKU", "FLT-0002");
        // The field must be present and hold JSON null; if it were missing, get would return null
        // and this line would throw instead of failing the assert.
        assertTrue("no re-order point stored as none", stored.get("ReorderPoint").isJsonNull());
        Press("CLOSE");
        // CLOSE goes back to the list, which now shows the new item alongside the two already
        // there.
        AssertShows(InventoryList.class, "Air filter 6I-2501", "Engine oil filter 1R0739", "Hydraulic hose");
        // an item's bar code scanned from the list opens that item
        ScanCode(R.id.InventoryListQRScanControl, "0011R0739");
        AssertShows(InventoryDetail.class, "Engine oil filter 1R0739", "FLT-0001");
    }

    @Test
    public void ScanOfZeroOnTheMenuLeavesNoSpinner() {
        OpenMenu("Inventory");
        AssertShows(InventoryIndex.class, "BIN SCAN");
        ScanCode(R.id.inventoryBarcodeScanImage, "0");
        // The spinner's disappearance is polled, since the lookup for the scanned "0" runs after
        // the scan returns.
        AssertSoon("no spinner left", () -> !LoadingDialog.IsShowing());
    }

    @Test
    public void ScanOnTheMenuAfterTheNetworkDropsSaysNotFound() {
        OpenMenu("Inventory");
        AssertShows(InventoryIndex.class, "BIN SCAN");
        AppDriver.SetNetwork(false);
        // The scan runs offline, so the lookup fails; the not-found message must show and the
        // spinner must already be gone when it does.
        ScanCode(R.id.inventoryBarcodeScanImage, "0011R0739");
        AssertDialogShows("QR Code scanned is not found.");
        assertFalse("no spinner left", LoadingDialog.IsShowing());
    }

    @Test
    public void AddItemAsksForTheClassification() {
        OpenMenu("Inventory");
        Press("ADD INVENTORY ITEM");
        TypeInto("Name", "Air filter 6I-2501");
        Press("SAVE");
        AssertDialogShows("Please select the classification.");
    }

    @Test
    public void StockAddedForAUserIsListedOnTheItem() {
        OpenItemDetail();
        Press("ADD STOCK");
        AssertShows(ManageStock.class, "FLT-0001 - Engine oil filter 1R0739", "Quantity", "Stock Locations");
        TypeInto("Quantity", "5");
        // The user selector stays hidden until the location type User is chosen; the asserts on
        // either side of Choose check both states.
        assertFalse("only the equipment box on open", Page().getView().findViewById(R.id.StockLocationUserSelectControl).isShown());
        Choose("Stock Locations", "User");
        assertTrue("the user box for the user type", Page().getView().findViewById(R.id.StockLocationUserSelectControl).isShown());
        TypeInto("Received On", "06/01/2026");
        Press("SAVE");
        AssertShows(InventoryDetail.class, "Engine oil filter 1R0739", "Dana Demo");
        // Any InventoryStock record of type User with quantity 5 passes, so other user stock with
        // different quantities does not get in the way.
        assertTrue("5 received at the user", Server.Data.Where("InventoryStock", "LocationType", "User").stream()
                .anyMatch(x -> x.get("Quantity").getAsDouble() == 5.0));
    }

    @Test
    public void StockTotalTakesASignTypedFirstAndACommaCost() {
        OpenItemDetail();
        Press("ADD STOCK");
        AssertShows(ManageStock.class, "Quantity", "Unit Cost");
        TypeInto("Quantity", "-");
        TypeInto("Quantity", "2");
        // The cost is typed with a comma; the expected $ 3.0 equals 2 × 1.5, the comma cost being
        // read as 1.5.
        TypeInto("Unit Cost", "1,5");
        AssertShows(ManageStock.class, "$ 3.0");
    }

    @Test
    public void ImageUploadAsksForAnImage() {
        OpenItemDetail();
        Press("Upload image");
        // YES in the dialog opens the upload form, and UPLOAD with no image picked must bring up
        // the prompt.
        PressInDialog("YES");
        Press("UPLOAD");
        AssertDialogShows("Please select an image to upload.");
    }

    @Test
    public void ImagePickedFromTheDeviceIsUploadedForTheItem() throws Exception {
        OpenItemDetail();
        Press("Upload image");
        PressInDialog("YES");
        // PickPhoto supplies a device image through the SELECT FILE button; the upload is then
        // matched by any File record under NoteID 1001.
        PickPhoto("SELECT FILE");
        Press("UPLOAD");
        AssertSoon("image stored for the item", () -> !Server.Data.Where("File", "NoteID", 1001).isEmpty());
    }

    @Test
    public void StockTransferMovesTheQuantity() {
        // from is stock record 1012, the truck box shown with 2; before is a deep copy that
        // Restore puts back at the end, because the transfer changes this shared record.
        JsonObject from = Server.Data.Get("InventoryItem", 1012), before = from.deepCopy();
        OpenItemDetail();
        Press("TRANSFER");
        AssertShows(TransferStock.class, "Engine oil filter 1R0739", "Equipment - TR-201 - 2", "To Location");
        TypeInto("Quantity", "1");
        assertFalse("only the asset box on open", Page().getView().findViewById(R.id.StockLocationUserSelectControl).isShown());
        Choose("To Location", "User");
        assertTrue("the user box for the user type", Page().getView().findViewById(R.id.StockLocationUserSelectControl).isShown());
        Press("SAVE");
        // The box held 2 and 1 is moved, so 2 − 1 = 1 must be left on the same server object.
        AssertSoon("1 moved from the truck box", () -> from.get("Quantity").getAsDouble() == 1.0);
        assertTrue(Server.Data.Where("InventoryStock", "LocationType", "User").stream().anyMatch(x -> x.get("Quantity").getAsDouble() == 1.0));
        Restore(from, before);
    }

    @Test
    public void TransferToAShopLeftUnpickedAsksForTheLocation() {
        OpenItemDetail();
        Press("TRANSFER");
        AssertShows(TransferStock.class, "Equipment - TR-201 - 2");
        Choose("To Location", "Customer");
        // FirstOf takes the first Spinner inside the customer control; index 1 picks the first
        // customer after position 0.
        Spinner customers = FirstOf(Page().getView().findViewById(R.id.StockLocationCustomerControl), Spinner.class);
        AssertSoon("customers offered", () -> customers.getCount() > 1);
        customers.setSelection(1);
        TypeInto("Quantity", "1");
        // Switching to Shop after a customer was picked leaves the shop location unpicked, and
        // SAVE must show the message for that.
        Choose("To Location", "Shop");
        AssertMessageOn("SAVE", "Please select the location to transfer.");
    }

    @Test
    public void CurrentLocationTypedShowsItsOwnRow() {
        OpenItemDetail();
        Press("TRANSFER");
        AssertShows(TransferStock.class, "Equipment - TR-201 - 2");
        AutoCompleteTextView field = FirstOf(Page().getView().findViewById(R.id.inventoryCurrentLocationControl), AutoCompleteTextView.class);
        // The text is set on the field directly, not through TypeInto; "Main" must narrow the
        // suggestions to one row, and that row, built by the adapter, must show Main Shop and no
        // TR-201 text.
        field.setText("Main");
        AssertSoon("only Main Shop suggested", () -> field.getAdapter().getCount() == 1);
        List<String> row = AppDriver.Texts(field.getAdapter().getView(0, null, new ListView(field.getContext())));
        assertTrue(row.toString(), row.contains("Main Shop") && !row.contains("TR-201"));
    }

    @Test
    public void BinListFailingSaysSoAndHidesTheSpinner() {
        OpenItemDetail();
        Press("TRANSFER");
        Choose("To Location", "Shop");
        Spinner shops = FirstOf(Page().getView().findViewById(R.id.StockLocationShopSelectControl), Spinner.class);
        AssertSoon("shops offered", () -> shops.getCount() > 1);
        shops.setSelection(1);
        // The network drops only after a shop is picked, so the bin list request fails; CANCEL
        // dismisses the dialog shown by the bin button before the offline message is checked.
        AppDriver.SetNetwork(false);
        PressId(R.id.BinLocationSelectButton);
        PressInDialog("CANCEL");
        AssertDialogShows("You are offline.");
        assertFalse("no spinner left", LoadingDialog.IsShowing());
    }

    /** With no bin locations on the server, the bin list says none are found and hides its spinner. */
    @Test
    public void NoBinLocationsSaysSoAndHidesTheSpinner() {
        OpenItemDetail();
        Press("TRANSFER");
        // Every InventoryLocation is removed so the bin list comes back empty; the removed objects
        // stay in bins for the finally block to insert again.
        List<JsonObject> bins = Server.Data.All("InventoryLocation");
        bins.forEach(bin -> Server.Data.Remove("InventoryLocation", bin.get("InventoryLocationID").getAsLong()));
        try {
            Choose("To Location", "Shop");
            Spinner shops = FirstOf(Page().getView().findViewById(R.id.StockLocationShopSelectControl), Spinner.class);
            AssertSoon("shops offered", () -> shops.getCount() > 1);
            shops.setSelection(1);
            PressId(R.id.BinLocationSelectButton);
            AssertDialogShows("No bin locations found.");
            assertFalse("no spinner left", LoadingDialog.IsShowing());
        } finally {
            // the bins come back under new ids, which the stock rows then name
            for (JsonObject bin : bins) {
                long before = bin.get("InventoryLocationID").getAsLong(), now = Server.Data.Insert("InventoryLocation", bin).get("InventoryLocationID").getAsLong();
                Server.Data.Where("InventoryItem", "LocationID", before).forEach(item -> item.addProperty("LocationID", now));
            }
        }
    }

    @Test
    public void StockTransferredIntoABinAddsToItsRow() {
        // Both the truck box 1012 and the bin row 1011 are deep-copied first, since the transfer
        // changes both shared records.
        JsonObject from = Server.Data.Get("InventoryItem", 1012), bin = Server.Data.Get("InventoryItem", 1011), before = from.deepCopy(), binBefore = bin.deepCopy();
        OpenItemDetail();
        Press("TRANSFER");
        AssertShows(TransferStock.class, "Equipment - TR-201 - 2");
        TypeInto("Quantity", "1");
        Choose("To Location", "Shop");
        Spinner shops = FirstOf(Page().getView().findViewById(R.id.StockLocationShopSelectControl), Spinner.class);
        AssertSoon("shops offered", () -> shops.getCount() > 1);
        shops.setSelection(1);
        PressId(R.id.BinLocationSelectButton);
        View[] row = new View[1];
        // row is a one-slot array so the lambda can hand back the found text view; the loop after
        // it climbs to the nearest parent with a click listener, and that parent gets the click.
        AssertSoon("bins listed", () -> (row[0] = FindText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Shop Bin A1", true)) != null);
        while (!row[0].hasOnClickListeners()) row[0] = (View) row[0].getParent();
        row[0].performClick();
        PressInDialog("OK");
        AssertShows(TransferStock.class, "Main Shop > A1");
        Press("SAVE");
        AssertShows(InventoryDetail.class, "Main Shop > A1");
        List<String> shown = PageTexts();
        // The text two places after the last Main Shop > A1 on the detail page is the bin row's
        // quantity, which must read 9 once the 1 has moved in.
        assertEquals(shown.toString(), "9", shown.get(shown.lastIndexOf("Main Shop > A1") + 2));
        Restore(from, before);
        Restore(bin, binBefore);
    }

    @Test
    public void BinScanShowsTheItemsStockByLocation() {
        OpenMenu("Inventory");
        Press("BIN SCAN");
        AssertShows(InventoryBinScanView.class, "Enter or scan bar code", "SUBMIT");
        TypeInto("Enter or scan bar code", "00HH07548");
        Press("SUBMIT");
        AssertShows(InventoryBinScanView.class, "Hydraulic hose 3/4in x 48in HYD-0001", "CURRENT STOCK", "Main Shop");
        // a second scan shows only its own item's figures, with each of its locations
        TypeInto("Enter or scan bar code", "0011R0739");
        Press("SUBMIT");
        AssertShows(InventoryBinScanView.class, "Engine oil filter 1R0739 FLT-0001", "Main Shop", "TR-201");
        List<String> shown = PageTexts();
        // After the second scan exactly one CURRENT STOCK section must show and no "4" may be left
        // from the hose's figures.
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "CURRENT STOCK"));
        assertFalse(shown.toString(), shown.contains("4"));
    }

    @Test
    public void CountedQuantityAtALocationIsStored() {
        OpenMenu("Inventory");
        Press("STOCK COUNT (1)");
        AssertShows(InventoryStockCountView.class, "SC-1041", "Dana Demo");
        Press("COMPLETE STOCK COUNT");
        AssertShows(CompleteInventoryStockCount.class, "Engine oil filter 1R0739", "START");
        Press("START");
        AssertShows(InventoryStockListView.class, "Engine oil filter 1R0739", "UPDATE");
        Press("UPDATE");
        AssertShows(LocationStockUpdate.class);
        TypeInto("Actual Quantity", "7");
        Press("SUBMIT");
        AssertSoon("count of 7 stored", () -> Server.Data.All("InventoryStockCountItemLocation").stream()
                .anyMatch(l -> l.has("Quantity") && !l.get("Quantity").isJsonNull() && l.get("Quantity").getAsDouble() == 7.0));
        // The page must still be the stock list when CompletedStockList shows the 7.
        AssertSoon("7 shown at Main Shop on the count page", () -> Page() instanceof InventoryStockListView && ListTexts(R.id.CompletedStockList).contains("7"));
    }

    @Test
    public void SecondItemOfTheCountIsListedAndCounted() {
        OpenMenu("Inventory");
        Press("STOCK COUNT (1)");
        Press("COMPLETE STOCK COUNT");
        AssertShows(CompleteInventoryStockCount.class, "Engine oil filter 1R0739", "Hydraulic hose 3/4in x 48in");
        PressInRow("Hydraulic hose 3/4in x 48in", "START");
        AssertShows(InventoryStockListView.class, "Hydraulic hose 3/4in x 48in", "Main Shop", "UPDATE");
        Press("UPDATE");
        TypeInto("Actual Quantity", "3");
        Press("SUBMIT");
        // Only location rows under count item 1043 are searched, and a null quantity is skipped
        // before the comparison.
        AssertSoon("count of 3 stored for the hose", () -> Server.Data.Where("InventoryStockCountItemLocation", "InventoryStockCountItemID", 1043L).stream()
                .anyMatch(l -> !l.get("Quantity").isJsonNull() && l.get("Quantity").getAsDouble() == 3.0));
    }

    @Test
    public void StockCountIsCompleted() {
        // count is record 1041, shown as SC-1041; its deep copy is put back after completion
        // changes its Status.
        JsonObject count = Server.Data.Get("InventoryStockCount", 1041), before = count.deepCopy();
        OpenMenu("Inventory");
        Press("STOCK COUNT (1)");
        Press("COMPLETE STOCK COUNT");
        AssertShows(CompleteInventoryStockCount.class, "SC-1041");
        Press("STOCK COUNT COMPLETED");
        AssertSoon("count completed", () -> "Completed".equals(count.get("Status").getAsString()));
        Restore(count, before);
    }
}
