package com.gc.qtc.collab;

import com.gc.qtc.R;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Purchasing and materials: POs to receive, material requests, materials and their items. */
@RunWith(RobolectricTestRunner.class)
public class PurchasingTest extends CollabBase {

    /** PO menu -> RECEIVE lists the open PO of the seed; its detail icon opens the PO detail. */
    @Test
    public void POReceiveListAndDetail() {
        TapMainMenu("PO");
        TapText("RECEIVE");
        assertTrue(PageTexts().toString(), PageTexts().containsAll(java.util.Arrays.asList("PO-2601", "Holt Cat")));
        TapId(R.id.poReceiveList_ColumnContent_ViewDetailImage);
        assertTrue(PageTexts().toString(), PageTexts().containsAll(java.util.Arrays.asList("Hydraulic hose 3/4in x 48in", "Engine oil filter 1R-0739", "REF-88")));
    }

    /** Material requests list shows the seed's request; a new request saved from the add page is stored by the server. */
    @Test
    public void MaterialRequestListAndAdd() {
        TapMainMenu("Material Request");
        assertTrue(PageTexts().toString(), PageTexts().containsAll(java.util.Arrays.asList("PR-2621", "HH-075-48", "WO-601")));
        SubMenuAdapter.NavigateToSubMenu("ManageMaterialRequest", null);
        Settle(2000);
        EditTexts(Page().getView()).get(0).setText("FLT-AIR-9");
        EditTexts(Page().getView()).get(1).setText("Air filter");
        TapText("SAVE");
        assertTrue(Server.Data.Find("PurchaseRequest", "PartNumber", "FLT-AIR-9") != null);
    }

    /** Materials list shows the seed's materials; DETAILS opens the material's items. */
    @Test
    public void MaterialsAndItems() {
        TapMainMenu("Material");
        assertTrue(PageTexts().toString(), PageTexts().containsAll(java.util.Arrays.asList("Rebar #5", "RB-5-20")));
        assertTrue(PageTexts().toString(), !PageTexts().contains("No materials was found."));
        TapText("DETAILS");
        assertTrue(PageTexts().toString(), PageTexts().containsAll(java.util.Arrays.asList("Material Items", "North Yard", "Highway 75 Widening")));
    }
}
