package com.gc.qtc.collab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sync and diagnostics: the Sync page, its pending items and its log. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends CollabBase {

    /** The Sync page shows no pending items after sign-in and the master files; SHOW LOG opens the log. */
    @Test
    public void SyncPageAndShowLog() {
        TapMainMenu("Sync");
        assertTrue(PageTexts().toString(), PageTexts().containsAll(java.util.Arrays.asList("No items to sync to server.", "Master Files", "Equipment")));
        TapText("SHOW LOG");
        assertEquals("SyncShowLog", Page().getClass().getSimpleName());
    }
}
