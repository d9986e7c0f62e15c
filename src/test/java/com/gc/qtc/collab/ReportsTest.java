package com.gc.qtc.collab;

import com.gc.qtc.JobsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reports: the unified production report, computed by the server from the seed's cycles. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends JobsTestBase {

    /** The report shows the totals and the per-truck summary of today's cycles. */
    @Test
    public void UnifiedProductionReport() {
        OpenMenu("UnifiedProductionReport");
        // each total beside its caption, each truck's row as its cells in order
        AssertSoon("the report's totals and truck rows", () -> PageTexts().toString().contains("Total Cycles, 7")
                && PageTexts().toString().contains("TR-202, 4, 0:22, 72") && PageTexts().toString().contains("TR-201, 3, 0:27, 54"));
    }
}
