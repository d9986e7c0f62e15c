package com.gc.qtc.equipment;

import com.gc.qtc.JobsTestBase;
import com.gc.qtc.view.Asset.AssetDetail;
import com.gc.qtc.view.Asset.AssetFueling;
import com.gc.qtc.view.Asset.AssetIndex;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Asset jobs: the asset menu from the main menu, its pages, and an asset's detail pages, after signing in. */
@RunWith(RobolectricTestRunner.class)
public class AssetTest extends JobsTestBase {

    /** Opens the asset's detail (which its side-menu pages read), then the side-menu page. */
    private void OpenDetailPage(String id, long assetID) {
        OpenSubMenu("AssetDetailView", "AssetID", String.valueOf(assetID));
        AssertShows(AssetDetail.class, assetID == 501 ? "TP55120" : "HN7000-33");
        OpenSubMenu(id, "AssetID", String.valueOf(assetID));
    }

    @Test
    public void AcknowledgeTheAssetAssignedAtSignIn() {
        // the page is forced at start for the unacknowledged assignment of the seed
        AssertShows(UserAssetAssignment.class, "Laser Level LL-1 has been assigned to you.");
        Press("OK");
        AssertSoon("acknowledged on the server", () -> Server.Data.Get("AssetAssignment", 2421).has("AcknowledgedOn"));
    }

    @Test
    public void AssetMenuShowsItsButtons() {
        OpenMenu("Asset");
        AssertShows(AssetIndex.class, "ASSET LIST", "ADD ASSET", "MY ASSETS", "LINK EQUIPMENT");
    }

    @Test
    public void ListShowsTheSeedsAssets() {
        OpenSubMenu("AssetList");
        AssertShows(AssetList.class, "Laser Level LL-1", "Generator G-7", "Plate Compactor PC-2");
    }

    @Test
    public void MyAssetsShowsTheAssetAssignedToMe() {
        OpenSubMenu("AssetMyAsset");
        AssertShows(MyAssets.class, "Laser Level LL-1");
    }

    @Test
    public void AddAssetFormOpens() {
        OpenSubMenu("AssetAdd");
        AssertShows(ManageAsset.class, "Make", "Model");
    }

    @Test
    public void EditAssetShowsTheAsset() {
        OpenSubMenu("AssetEdit", "AssetID", "502");
        AssertShows(ManageAsset.class, "Generator G-7");
    }

    @Test
    public void DetailShowsTheAsset() {
        OpenSubMenu("AssetDetailView", "AssetID", "501");
        AssertShows(AssetDetail.class, "Laser Level LL-1", "Topcon", "TP55120");
    }

    @Test
    public void ConditionSaveStoresTheRatings() {
        OpenSubMenu("AssetDetailView", "AssetID", "501");
        AssertShows(AssetDetail.class, "TP55120", "SAVE");
        ((android.widget.RatingBar) Page().getView().findViewById(com.gc.qtc.R.id.assetDetailsConditionDetailRatingGeneralRatingBar)).setRating(2);
        Press("SAVE");
        AssertSoon("condition stored on the server " + Server.Data.Get("AssetCondition", 2411),
                () -> Server.Data.Get("AssetCondition", 2411).get("General").getAsInt() == 2);
    }

    @Test
    public void PhotoPageOpens() {
        OpenDetailPage("AssetDetailPhoto", 501);
        AssertShows(AssetPhoto.class, "SELECT PHOTO");
    }

    @Test
    public void InspectionsOfTheAsset() {
        OpenDetailPage("AssetDetailInspection", 501);
        AssertShows(AssetInspections.class, "Laser Level LL-1");
    }

    @Test
    public void WorkOrdersOfTheAsset() {
        OpenDetailPage("AssetDetailWorkOrder", 502);
        AssertShows(AssetWorkOrder.class, "Generator G-7");
    }

    @Test
    public void MapOfTheAssetOpens() {
        OpenDetailPage("AssetDetailMap", 501);
        AssertShows(AssetMap.class, "Laser Level LL-1");
    }

    @Test
    public void LocationScanMapOpens() {
        // the locate icon of a scan in the detail's location-scan list opens its map
        OpenSubMenu("AssetDetailView", "AssetID", "501");
        AssertShows(AssetDetail.class, "Seen at yard");
        PressId(com.gc.qtc.R.id.assetLocationScanLocateIcon);
        AssertShows(AssetLocationScanMap.class);
    }

    @Test
    public void LocationScanFormOpens() {
        OpenSubMenu("AssetLocationScan");
        AssertShows(AssetLocationScan.class, "SUBMIT");
    }

    @Test
    public void LocationTransferFormOpens() {
        OpenSubMenu("AssetLocationTransfer");
        AssertShows(AssetLocationTransfer.class, "SUBMIT");
    }

    @Test
    public void AssignAssetFormOpens() {
        OpenSubMenu("AssetAssign");
        AssertShows(AssignAsset.class, "SUBMIT");
    }

    @Test
    public void LinkEquipmentFormOpens() {
        OpenSubMenu("AssetLinkEquipment");
        AssertShows(LinkEquipment.class, "SUBMIT");
    }

    @Test
    public void AssetFuelingFormOpens() {
        OpenSubMenu("AssetFueling");
        AssertShows(AssetFueling.class, "SUBMIT");
    }
}
