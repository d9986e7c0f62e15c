package com.gc.qtc.collab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Misc app menu, linked QR codes and employee certifications. */
@RunWith(RobolectricTestRunner.class)
public class MiscAppTest extends CollabBase {

    /** Misc menu -> QR CODE lists the seed's linked QR codes by the entity they name. */
    @Test
    public void QRCodeList() {
        TapMainMenu("Misc App");
        TapText("QR CODE");
        assertTrue(PageTexts().toString(), PageTexts().containsAll(java.util.Arrays.asList("EX-101", "Laser Level LL-1", "BK-36")));
    }

    /** Misc menu -> LINK QR CODE and EMPLOYEE CERTIFICATIONS open their pages. */
    @Test
    public void LinkQRCodeAndCertificationPages() {
        TapMainMenu("Misc App");
        TapText("LINK QR CODE");
        assertTrue(Page().getClass().getSimpleName(), Page().getClass().getSimpleName().equals("ManageQRCode"));
        TapMainMenu("Misc App");
        TapText("EMPLOYEE CERTIFICATIONS");
        assertTrue(Page().getClass().getSimpleName(), Page().getClass().getSimpleName().equals("EmployeeCertification"));
    }
}
