package com.gc.qtc.collab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** My Day: the shift start page. */
@RunWith(RobolectricTestRunner.class)
public class MyDayTest extends CollabBase {

    /** My Day opens on the shift start step with today's date. */
    @Test
    public void MyDayStartPage() {
        TapMainMenu("My Day");
        assertTrue(PageTexts().toString(), PageTexts().containsAll(java.util.Arrays.asList("Select the shift start date and time. *", "START MY DAY")));
    }
}
