/*
 * Drives the app's asset pages through the JobsTestBase helpers: each test opens a page from the
 * Asset menu or from an asset's detail, enters data as a user would, then checks the page text and
 * the rows in Server.Data. Tests that change seeded data either insert their own rows and remove
 * them afterwards, or deep-copy a record first and hand it to Restore at the end, so later tests
 * start from the seed. Checks that depend on the server having stored something are polled with
 * AssertSoon rather than made right after a press.
 */
package com.gc.qtc.equipment;

import androidx.fragment.app.Fragment;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.view.Asset.AssetDetail;
import com.gc.qtc.view.Asset.AssetFueling;
import com.gc.qtc.view.Asset.AssetInspections;
import com.gc.qtc.view.Asset.AssetList;
import com.gc.qtc.view.Asset.AssetLocationScan;
import com.gc.qtc.view.Asset.AssetLocationScanMap;
import com.gc.qtc.view.Asset.AssetLocationTransfer;
import com.gc.qtc.view.Asset.AssetMap;
import com.gc.qtc.view.Asset.AssetPhoto;
import com.gc.qtc.view.Asset.AssetWorkOrder;
import com.gc.qtc.view.Asset.AssignAsset;
import com.gc.qtc.view.Asset.LinkEquipment;
import com.gc.qtc.view.Asset.ManageAsset;
import com.gc.qtc.view.Asset.MyAssets;
import com.gc.qtc.view.Asset.UserAssetAssignment;
import com.gc.qtc.view.Jobsite.JobsiteAssets;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Asset jobs: the asset menu from the main menu, its pages, and an asset's detail pages, after signing in. */
@RunWith(RobolectricTestRunner.class)
public class AssetTest extends JobsTestBase {

    /** Asset menu -> ASSET LIST -> the asset's row: its detail, whose side menu leads to its pages. */
    private static void OpenDetail(String asset) {
        OpenMenuButton("Asset", "ASSET LIST");
        Press(asset);
        // Waiting for the asset's name on AssetDetail means callers only continue once the detail
        // is up, so their OpenSubMenu and PressId calls act on it.
        AssertShows(AssetDetail.class, asset);
    }

    @Test
    public void AcknowledgeTheAssetAssignedAtSignIn() {
        // the page is forced at start for the unacknowledged assignment of the seed
        AssertShows(UserAssetAssignment.class, "Laser Level LL-1 has been assigned to you.");
        Press("OK");
        // The acknowledgment has to reach the server: AssetAssignment record 2421 must gain an
        // AcknowledgedOn property.
        AssertSoon("acknowledged on the server", () -> Server.Data.Get("AssetAssignment", 2421).has("AcknowledgedOn"));
    }

    @Test
    public void ListShowsTheSeedsAssets() {
        // an asset without a display name does not keep the others from the list
        JsonObject unnamed = Server.Data.Insert("Asset", com.google.gson.JsonParser.parseString("{\"Description\": \"Unlabelled drill\", \"Active\": true}").getAsJsonObject());
        OpenMenuButton("Asset", "ASSET LIST");
        AssertShows(AssetList.class, "Laser Level LL-1", "Generator G-7", "Plate Compactor PC-2");
        Server.Data.Remove("Asset", unnamed.get("AssetID").getAsLong());
    }

    @Test
    public void MyAssetsShowsTheAssetAssignedToMe() {
        OpenMenuButton("Asset", "MY ASSETS");
        AssertShows(MyAssets.class, "Laser Level LL-1");
    }

    @Test
    public void MyAssetsWithNoneAssignedToMeHidesTheLoadingDialog() {
        // before is a deep copy taken before the edit below, so Restore can put asset 501 back as
        // it was.
        JsonObject asset = Server.Data.Get("Asset", 501), before = asset.deepCopy();
        // Giving the laser level, asset 501, to another user leaves the signed-in user with no
        // assets, which is what brings up the empty message.
        asset.addProperty("AssignedTo", "Sam Wrench");
        OpenMenuButton("Asset", "MY ASSETS");
        AssertShows(MyAssets.class, "No asset have been assigned to you.");
        // The empty case must also close the loading dialog, not just show the message under it.
        assertFalse("no loading dialog left over the message", LoadingDialog.IsShowing());
        Restore(asset, before);
    }

    @Test
    public void NewAssetIsStoredAndItsDetailShown() {
        OpenMenuButton("Asset", "ADD ASSET");
        AssertShows(ManageAsset.class, "Make", "SUBMIT");
        // The Asset ID field is stored as the asset's DisplayName, which is how the Where lookup
        // at the end finds the new row.
        TypeInto("Asset ID", "Pressure Washer PW-3");
        TypeInto("Make", "Karcher");
        TypeInto("Model", "HD 3.5");
        Press("SUBMIT");
        AssertShows(AssetDetail.class, "Pressure Washer PW-3", "Karcher");
        assertEquals("HD 3.5", Server.Data.Where("Asset", "DisplayName", "Pressure Washer PW-3").get(0).get("Model").getAsString());
    }

    @Test
    public void EmptyFormsAreRefusedWithTheirMessages() {
        // Each pair is a menu button and the message its form gives when SUBMIT is pressed with
        // nothing filled in; each dialog is closed with Ok before the next form opens.
        String[][] forms = {{"ADD ASSET", "Please enter asset name."}, {"LOCATION SCAN", "Please select or scan the proper asset."},
                {"LOCATION TRANSFER", "Please select or scan the proper asset."}, {"ASSIGN ASSET", "Please select or scan the proper asset."},
                {"ASSET FUELING", "Please select or scan the proper asset."}};
        for (String[] form : forms) {
            OpenMenuButton("Asset", form[0]);
            Press("SUBMIT");
            AssertDialogShows(form[1]);
            PressInDialog("Ok");
        }
    }

    @Test
    public void ConditionSaveStoresTheRatings() {
        OpenDetail("Laser Level LL-1");
        AssertShows(AssetDetail.class, "TP55120", "Jobsite - North Yard", "1 Main St, Plano, TX 75001");
        // The condition panel starts collapsed and this asset has no map on the detail, so neither
        // the panel's SAVE nor a map type option may appear yet.
        assertFalse("no condition SAVE before its panel opens", PageTexts().contains("SAVE"));
        assertFalse("no map options without a map", PageTexts().contains("Terrain"));
        PressId(R.id.assetDetailsConditionExpandImageView);
        // Expanding the panel shows the seeded rating line with its rater and time.
        AssertShows(AssetDetail.class, "Rated by Dana Demo on 11/03/2025 09:00 AM");
        PressId(R.id.assetDetailsConditionDetailEditButton);
        ((android.widget.RatingBar) Page().getView().findViewById(R.id.assetDetailsConditionDetailRatingGeneralRatingBar)).setRating(2);
        Press("SAVE");
        // AssetCondition 2411 is the record this detail edits; its current JSON is put in the
        // message so a timeout shows what was stored.
        AssertSoon("condition stored on the server " + Server.Data.Get("AssetCondition", 2411),
                () -> Server.Data.Get("AssetCondition", 2411).get("General").getAsInt() == 2);
        // Only General was changed, so Mechanical must keep its seeded value of 5.
        assertEquals("the other ratings kept", 5, Server.Data.Get("AssetCondition", 2411).get("Mechanical").getAsInt());
        // After saving, the rating line shows today's date, formatted by Day, in place of the
        // seeded one.
        AssertShows(AssetDetail.class, "Rated by Dana Demo on " + Day(LocalDate.now()));
    }

    @Test
    public void PhotoPickedFromTheDeviceIsUploaded() throws Exception {
        OpenDetail("Laser Level LL-1");
        OpenSubMenu("AssetDetailPhoto");
        AssertShows(AssetPhoto.class, "SELECT PHOTO", "UPLOAD PHOTOS");
        PickPhoto("SELECT PHOTO");
        Press("UPLOAD PHOTOS");
        // The upload is found as a File row whose NoteID is 501, the laser level's asset id.
        AssertSoon("photo stored for the asset", () -> !Server.Data.Where("File", "NoteID", 501).isEmpty());
    }

    @Test
    public void InspectionsOfTheAsset() {
        // The inspection is tied to Plate Compactor PC-2 through EntityID 503; PerformedOnCF is
        // the pre-formatted date text the page shows, and Insert fills InspectionPerformedID for
        // the removal at the end.
        JsonObject inspection = Server.Data.Insert("InspectionPerformed", com.google.gson.JsonParser.parseString("{\"InspectionTemplateID\": 701, "
                + "\"InspectionTemplateName\": \"Tool Check\", \"TemplateName\": \"Tool Check\", \"EntityType\": \"S\", \"EntityID\": 503, \"EntityName\": \"Plate Compactor PC-2\", "
                + "\"PerformedOn\": \"2026-01-05T09:00:00\", \"PerformedOnCF\": \"01/05/2026 09:00 AM\", \"PerformedBy\": \"Dana Demo\", \"UserID\": 7}").getAsJsonObject());
        OpenDetail("Plate Compactor PC-2");
        OpenSubMenu("AssetDetailInspection");
        AssertShows(AssetInspections.class, "Tool Check", "01/05/2026");
        Server.Data.Remove("InspectionPerformed", inspection.get("InspectionPerformedID").getAsLong());
    }

    @Test
    public void WorkOrdersOfTheAsset() {
        // The work order is tied to Generator G-7 through EntityID 502; only its number and
        // description are checked on the page.
        JsonObject order = Server.Data.Insert("WorkOrder", com.google.gson.JsonParser.parseString("{\"WorkOrderNO\": \"WO-9501\", \"WorkOrderNumber\": \"WO-9501\", "
                + "\"EntityType\": \"S\", \"EntityID\": 502, \"EntityName\": \"Generator G-7\", \"Status\": \"P\", \"StatusDescription\": \"Pending\", \"Order\": 1, "
                + "\"WorkOrderDescription\": \"Replace pull cord\", \"Description\": \"Replace pull cord\", \"UserID\": 7, \"MechanicID\": \"7\", \"CreatedOn\": \"2026-01-05T09:00:00\", \"CreatedOnCF\": \"01/05/2026\"}").getAsJsonObject());
        OpenDetail("Generator G-7");
        OpenSubMenu("AssetDetailWorkOrder");
        AssertShows(AssetWorkOrder.class, "WO-9501", "Replace pull cord");
        Server.Data.Remove("WorkOrder", order.get("WorkOrderID").getAsLong());
    }

    @Test
    public void MapOfTheAssetIsBuiltFromItsLocation() throws Exception {
        OpenDetail("Laser Level LL-1");
        OpenSubMenu("AssetDetailMap");
        AssertShows(AssetMap.class, "Laser Level LL-1", "Topcon/RL-H5A");
        AssertMapBuilt(R.id.assetMap);
        // the position the map puts the asset at: its latest location scan
        java.lang.reflect.Field asset = AssetMap.class.getDeclaredField("ActiveAsset");
        asset.setAccessible(true);
        // The map must place the asset at its latest scan's latitude, 32.951; the 1e-9 tolerance
        // only absorbs double rounding.
        assertEquals(32.951, ((com.gc.qtc.dal.Asset) asset.get(Page())).LatestAssetLocationScanLatitude, 1e-9);
    }

    @Test
    public void LocationScanMapOfAScan() {
        // the locate icon of a scan in the detail's location-scan list opens its map
        OpenDetail("Laser Level LL-1");
        // The location-scan list must be on the detail before its locate icon is pressed.
        AssertShows(AssetDetail.class, "Seen at yard");
        PressId(R.id.assetLocationScanLocateIcon);
        AssertShows(AssetLocationScanMap.class);
        AssertMapBuilt(R.id.assetDetailLocationScanMap);
    }

    @Test
    public void LocationScanIsStored() {
        OpenMenuButton("Asset", "LOCATION SCAN");
        AssertShows(AssetLocationScan.class, "SUBMIT");
        // The description block stays hidden until an asset is chosen.
        assertFalse(Page().getView().findViewById(R.id.assetDescriptionContainer).isShown());
        // Scanning QR-AS-502 selects Generator G-7, as the next assertion shows, and fills in its
        // description.
        ScanCode(R.id.assetScanAutoCompleteQRCodeControl, "QR-AS-502");
        AssertShows(AssetLocationScan.class, "Generator G-7", "Description", "7 kW portable generator");
        TypeIntoId(R.id.assetLocationScanCommentInput, "Found behind the site trailer");
        Pick("Location", "Main Shop");
        Press("SUBMIT");
        AssertSoon("scan stored", () -> Stored("AssetLocationScan", "Found behind the site trailer"));
        // The stored scan belongs to asset 502, the generator the code selected.
        assertEquals(502, Server.Data.Where("AssetLocationScan", "Comments", "Found behind the site trailer").get(0).get("AssetID").getAsLong());
        AssertDialogShows("Asset location scan saved successfully.");
        // The detail's location line then changes to the scanned Main Shop and its address.
        OpenDetail("Generator G-7");
        AssertShows(AssetDetail.class, "Shop - Main Shop", "500 Shop Rd, Plano, TX 75074");
    }

    @Test
    public void LocationTransferIsStored() {
        OpenMenuButton("Asset", "LOCATION TRANSFER");
        AssertShows(AssetLocationTransfer.class, "SUBMIT");
        // The copy of asset 501 is taken before the transfer so Restore can undo its new location
        // at the end.
        JsonObject asset = Server.Data.Get("Asset", 501), before = asset.deepCopy();
        Pick("Enter or scan 1 or multiple asset", "Laser Level LL-1");
        Pick("Location", "Highway 75 Widening");
        Press("SUBMIT");
        // The transfer counts as stored once asset 501 has a history row with LocationID 302, the
        // jobsite picked above.
        AssertSoon("transfer stored", () -> Server.Data.Where("AssetLocationHistory", "AssetID", 501).stream().anyMatch(h -> h.get("LocationID").getAsLong() == 302));
        AssertDialogShows("Asset location history saved successfully."); // the answer reloads the page after the record is stored
        OpenDetail("Laser Level LL-1");
        AssertShows(AssetDetail.class, "Jobsite - Highway 75 Widening", "1 Main St, Allen, TX 75001");
        // The moved asset must also appear in that jobsite's asset list, reached from the JobSites
        // menu through its asset count.
        OpenMenu("JobSites");
        PressIdAround("Highway 75 Widening", R.id.JobsiteViewDetail);
        PressId(R.id.JobsiteAssetCountLayout);
        AssertShows(JobsiteAssets.class, "Laser Level LL-1");
        Restore(asset, before);
    }

    @Test
    public void AssignmentIsStored() {
        // A bare work order on asset 502 makes the page report an open order once the generator is
        // picked; Insert adds WorkOrderID to this same object, which the removal below reads.
        JsonObject work = new JsonObject();
        work.addProperty("WorkOrderNO", "WO-699");
        work.addProperty("EntityID", 502);
        Server.Data.Insert("WorkOrder", work);
        OpenMenuButton("Asset", "ASSIGN ASSET");
        AssertShows(AssignAsset.class, "SUBMIT");
        // Before an asset is picked, neither the open-work-order line nor the unassign block is
        // shown.
        assertFalse("no empty line before an asset", Page().getView().findViewById(R.id.openWOFTTextView).isShown());
        assertFalse("no unassign block before an asset", Page().getView().findViewById(R.id.assetUnassignContainer).isShown());
        Pick("Enter or Scan Asset", "Generator G-7");
        AssertShows(AssignAsset.class, "WO-699", "is open on this asset.");
        // The work order is removed before SUBMIT so it plays no part in the assignment that
        // follows.
        Server.Data.Remove("WorkOrder", work.get("WorkOrderID").getAsLong());
        Pick("Select or enter the name of the person this asset is to be assigned to.", "Sam Wrench");
        TypeInto("Assignment notes", "For the night shift");
        // The current page is kept so the wait below can tell a newly opened AssignAsset page from
        // the one SUBMIT was pressed on.
        Fragment form = Page();
        Press("SUBMIT");
        AssertSoon("assignment stored", () -> Stored("AssetAssignment", "For the night shift"));
        // The assignee picked by name is stored as user id 8.
        assertEquals(8, Server.Data.Where("AssetAssignment", "AssignmentNotes", "For the night shift").get(0).get("AssignedToUserID").getAsLong());
        // The page opens again after the save, so the wait needs a different AssignAsset fragment
        // whose view exists.
        AssertSoon("the page opens again", () -> Page() != form && Page() instanceof AssignAsset && Page().getView() != null);
        assertFalse("no unassign block after SUBMIT", Page().getView().findViewById(R.id.assetUnassignContainer).isShown());
        // Picking the same asset again must now report its assignee and show the unassign block.
        Pick("Enter or Scan Asset", "Generator G-7");
        AssertShows(AssignAsset.class, "This asset is currently assigned to Sam Wrench.");
        assertTrue(Page().getView().findViewById(R.id.assetUnassignContainer).isShown());
    }

    @Test
    public void EquipmentLinkIsStored() {
        OpenDetail("Generator G-7");
        // Generator G-7 starts linked to TR-202, which the link page repeats when that asset is
        // picked.
        AssertShows(AssetDetail.class, "Linked To", "TR-202");
        OpenMenuButton("Asset", "LINK EQUIPMENT");
        AssertShows(LinkEquipment.class, "SUBMIT");
        Pick("Enter or Scan Asset", "Generator G-7");
        AssertShows(LinkEquipment.class, "Currently assigned to  TR-202");
        // The link is then made for the laser level instead, to EX-101, which is stored as
        // EquipmentID 401.
        Pick("Enter or Scan Asset", "Laser Level LL-1");
        Pick("Enter or Scan Equipment", "EX-101");
        TypeInto("Assignment Notes", "Rides in the cab");
        Press("SUBMIT");
        AssertSoon("link stored", () -> Stored("AssetEquipmentHistory", "Rides in the cab"));
        assertEquals(401, Server.Data.Where("AssetEquipmentHistory", "AssignmentNotes", "Rides in the cab").get(0).get("EquipmentID").getAsLong());
        OpenDetail("Laser Level LL-1");
        AssertShows(AssetDetail.class, "Linked To", "EX-101");
    }

    @Test
    public void FuelingIsStored() {
        OpenMenuButton("Asset", "ASSET FUELING");
        AssertShows(AssetFueling.class, "SUBMIT");
        Pick("Enter or Scan Asset", "Generator G-7");
        TypeInto("Enter Volume", "3.5");
        Press("SUBMIT");
        // 3.5 is exact in binary, so comparing the stored volume with == is reliable here.
        AssertSoon("fuel transaction stored", () -> Server.Data.Where("FuelTransaction", "AssetID", 502).stream().anyMatch(f -> f.get("Volume").getAsDouble() == 3.5));
    }
}
