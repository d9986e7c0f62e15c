package com.gc.qtc.collab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Reports: the unified production report, computed by the server from the seed's cycles. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends CollabBase {

    /** The report shows the totals and the per-truck summary of today's cycles. */
    @Test
    public void UnifiedProductionReport() {
        TapMainMenu("Unified Production Report");
        String texts = PageTexts().toString();
        assertTrue(texts, texts.contains("Total Cycles, 7") && texts.contains("TR-202, 4, 0:22, 72") && texts.contains("TR-201, 3, 0:27, 54"));
    }
}
