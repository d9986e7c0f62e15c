/*
 * Drives the Misc App and signature pages in Robolectric through the JobsTestBase helpers: open a
 * menu or sub-menu, press and type, then check the shown page, dialogs, toasts, started intents,
 * files on the device or records in Server.Data. The badge test adds a file to the server and
 * changes a certification, then undoes both in finally.
 */
package com.gc.qtc.collab;

import android.content.Intent;

import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.view.Common.CaptureSignature;
import com.gc.qtc.view.Common.ManageSignature;
import com.gc.qtc.view.MiscApp.EmployeeCertification;
import com.gc.qtc.view.MiscApp.ManageQRCode;
import com.gc.qtc.view.MiscApp.QRCodeList;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Misc app menu, linked QR codes and employee certifications, from the main menu's Misc App item; the Test menu's signatures. */
@RunWith(RobolectricTestRunner.class)
public class MiscAppTest extends JobsTestBase {

    @Test
    public void LinkedCodeIsStoredAndListedByItsEntity() {
        OpenMenuButton("MiscApp", "LINK QR CODE");
        AssertShows(ManageQRCode.class, "LINK QR CODE", "Equipment", "Attachment", "Asset", "User");
        // Collections.frequency requires each entity choice exactly once among the page's texts,
        // and a failure names the choice.
        for (String choice : new String[]{"Equipment", "Attachment", "Asset", "User"}) assertEquals(choice, 1, Collections.frequency(PageTexts(), choice));
        TypeInto("Scan the new QR code", "QR-EQ-402");
        Pick("Select Equipment", "EX-102");
        Press("LINK QR CODE");
        AssertShows(QRCodeList.class, "EX-102");
        // The stored code records the user who attached it, and the list shows the equipment it
        // was linked to.
        assertEquals("Dana Demo", Server.Data.Where("QRCode", "Code", "QR-EQ-402").get(0).get("AttachedByUser").getAsString());
    }

    /** A signature drawn on Capture Signature is saved on the device as a PNG picture, and Manage Signature opens again. */
    @Test
    public void SignatureIsSaved() throws Exception {
        OpenSubMenu("ManageSignature", "MenuID", "Test");
        Press("ADD");
        AssertShows(CaptureSignature.class, "SAVE");
        Sign();
        Press("SAVE");
        AssertShows(ManageSignature.class);
        // Exactly one file must be found, so the Signature folder has to hold no earlier signature
        // when the test starts.
        File[] saved = new File(Constants.AppStorageFolderPath + "Signature").listFiles();
        assertEquals(1, saved.length);
        // Bytes 1 to 3 of any PNG file spell PNG in ASCII, so this checks the saved format rather
        // than the file name.
        assertEquals("PNG", new String(Files.readAllBytes(saved[0].toPath()), 1, 3, "US-ASCII"));
    }

    /** SAVE on Capture Signature before signing keeps no empty picture and asks for a signature. */
    @Test
    public void UnsignedSignatureIsNotSaved() {
        OpenSubMenu("ManageSignature", "MenuID", "Test");
        Press("ADD");
        AssertShows(CaptureSignature.class, "SAVE");
        Press("SAVE");
        assertEquals("Please sign before saving.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Constants.AppStorageFolderPath + "Signature").listFiles();
        // listFiles returns null when the folder was never created, which counts as no picture
        // kept.
        assertFalse("an empty picture kept", saved != null && java.util.Arrays.stream(saved).anyMatch(f -> f.length() == 0));
    }

    @Test
    public void CertificationsWithoutEmployeeAreRefused() {
        // VIEW is pressed with no employee chosen.
        OpenMenuButton("MiscApp", "EMPLOYEE CERTIFICATIONS");
        Press("VIEW");
        AssertDialogShows("Please select employee.");
    }

    @Test
    public void DeletedCodeLeavesTheServer() {
        OpenMenuButton("MiscApp", "QR CODE");
        AssertShows(QRCodeList.class, "EX-101", "Laser Level LL-1", "BK-36", "Dana Demo");
        Press("DELETE");
        PressInDialog("YES");
        // AssertSoon polls because the delete reaches the server after the dialog closes.
        AssertSoon("the first code deleted", () -> Server.Data.Get("QRCode", 2101) == null);
    }

    @Test
    public void ScannedBadgeShowsTheEmployeesCertifications() {
        OpenMenuButton("MiscApp", "EMPLOYEE CERTIFICATIONS");
        AssertShows(EmployeeCertification.class, "Employee", "VIEW");
        // the certificate's file is on the server: VIEW CERTIFICATION opens it and takes the spinner off
        JsonObject certification = Server.Data.Get("UserCertification", 3301), before = certification.deepCopy();
        // NoteID 3301 ties the new file record to the certification whose CertificateFilename is
        // set just below.
        JsonObject file = new JsonObject();
        file.addProperty("FileName", "osha30.png");
        file.addProperty("NoteID", 3301);
        file.addProperty("Content", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        Server.Data.Insert("File", file);
        certification.addProperty("CertificateFilename", "osha30.png");
        try {
            // Scanning the badge code into the user picker selects the employee and lists that
            // employee's certification.
            ScanCode(R.id.userAutocompleteQRScanImage, "QR-DEMO-7");
            AssertShows(EmployeeCertification.class, "Dana Demo", "E-007", "OSHA 30", "02/01/2028");
            Press("VIEW CERTIFICATION");
            Intent open = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The expected title joins UserCertificateFile, the certification's ID 3301 and the
            // .png extension of osha30.png, not the stored name itself.
            assertEquals("UserCertificateFile3301.png", open.getStringExtra(Intent.EXTRA_TITLE));
            assertFalse("no spinner left", LoadingDialog.IsShowing());
        } finally {
            // Runs even when an assertion fails, so later tests get the certification back as
            // seeded, and the inserted file is removed by the FileID read back from its record.
            Restore(certification, before);
            Server.Data.Remove("File", file.get("FileID").getAsLong());
        }
    }
}
