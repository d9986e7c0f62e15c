/*
 * Exercises the attachment pages the same way as the asset tests: open a page from the Attachment
 * menu, pick or type values, submit, then check the page text and the rows in Server.Data. One
 * test instead calls dal.EquipmentAttachmentsComponent.Store directly inside ServerCalls.Run. It
 * gives Store the callback it must use and checks both the Outcome's reply and the stored row.
 * Checks that wait on the server are polled with AssertSoon.
 */
package com.gc.qtc.equipment;

import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.stubs.ServerCalls;
import com.gc.qtc.view.Attachment.AttachmentDetail;
import com.gc.qtc.view.Attachment.AttachmentList;
import com.gc.qtc.view.Attachment.AttachmentLocationScan;
import com.gc.qtc.view.Attachment.AttachmentMove;
import com.gc.qtc.view.Attachment.ManageAttachment;
import com.gc.qtc.view.Jobsite.JobsiteAttachments;
import com.gc.qtc.view.Jobsite.JobsiteDetailsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The Attachment jobs, from the main menu's Attachment item and its side menu, after signing in. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest extends JobsTestBase {

    @Test
    public void ListShowsTheSeedsAttachments() {
        OpenMenuButton("Attachment", "ATTACHMENT LIST");
        AssertShows(AttachmentList.class, "BK-36", "HM-1");
    }

    /** A search that finds attachments closes the search panel; one tap on the lens opens it again. */
    @Test
    public void SearchPanelReopensWithOneTap() {
        OpenMenuButton("Attachment", "ATTACHMENT LIST");
        AssertShows(AttachmentList.class, "BK-36", "SEARCH");
        Press("SEARCH");
        // With the seed's attachments found, the search closes its panel, so the SEARCH button
        // leaves the page texts.
        AssertSoon("search panel closed", () -> !PageTexts().contains("SEARCH"));
        // A single press on the lens must bring the panel back while the list stays shown.
        PressId(R.id.AttachmentSearchLensIcon);
        AssertShows(AttachmentList.class, "SEARCH", "BK-36");
    }

    @Test
    public void DetailShowsTheAttachment() {
        OpenMenuButton("Attachment", "ATTACHMENT LIST");
        Press("BK-36");
        // Used is the condition shown for the seeded BK-36; a newly added attachment shows New, as
        // in the next test.
        AssertShows(AttachmentDetail.class, "BK-36", "Buckets", "BK36-0001", "Used", "Get Directions");
    }

    @Test
    public void NewAttachmentIsStoredAndItsDetailShown() {
        OpenMenuButton("Attachment", "ADD ATTACHMENT");
        AssertShows(ManageAttachment.class, "Name", "Category", "SAVE ATTACHMENT");
        TypeInto("Name", "RK-2");
        Choose("Category", "Hammers");
        Choose("Manufacturer", "Werk-Brau");
        Choose("Jobsite", "North Yard");
        TypeInto("Serial Number", "RK2-0042");
        Press("SAVE ATTACHMENT");
        AssertShows(AttachmentDetail.class, "RK-2", "Hammers", "RK2-0042", "New", "Get Directions");
        AssertDialogShows("Attachment saved successfully.");
        // The chosen category, Hammers, is stored by its id, 2502, not by name.
        assertEquals(2502, Server.Data.Where("EquipmentAttachmentsComponent", "CustomerAttachmentID", "RK-2").get(0).get("AttachmentCategoryID").getAsLong());
        // the job's attachments page names what the app stored by id
        OpenMenu("JobSites");
        PressId(R.id.JobsiteViewDetail);
        // The detail opened has to be North Yard's, the jobsite chosen for the new attachment.
        AssertShows(JobsiteDetailsView.class, "North Yard");
        OpenSubMenu("JobSiteDetailAttachmentComponent");
        AssertShows(JobsiteAttachments.class, "BK-36");
        AssertListShows(R.id.jobsiteAttachmentsList, "RK-2", "Hammers", "Werk-Brau");
    }

    /** dal.EquipmentAttachmentsComponent.Store of a record that has its ID saves over that record. */
    @Test
    public void StoreWithItsIDSavesThatAttachment() throws Exception {
        // Run hands the callback cb to the code it runs; the returned Outcome carries the server's
        // Reply, read below.
        ServerCalls.Outcome o = ServerCalls.Run(cb -> {
            EquipmentAttachmentsComponent a = new EquipmentAttachmentsComponent();
            // Giving the record an existing ID, 513, is what makes Store save over that row; the
            // reply must echo the same ID.
            a.EquipmentAttachmentsComponentID = 513L;
            a.CustomerAttachmentID = "BK-24";
            a.AttachmentCategoryID = 2501;
            a.JobsiteID = 301;
            a.SerialNumber = "BK24-0007";
            a.CallBack = cb;
            a.Store();
        });
        assertEquals(513, o.Reply.getLong("EquipmentAttachmentsComponentID"));
        // The new serial number must be on record 513 itself.
        assertEquals("BK24-0007", Server.Data.Get("EquipmentAttachmentsComponent", 513).get("SerialNumber").getAsString());
    }

    @Test
    public void LocationScanWithoutAttachmentIsRefused() {
        OpenMenuButton("Attachment", "LOCATION SCAN");
        Press("SUBMIT");
        AssertDialogShows("Please enter or scan the attachment.");
    }

    @Test
    public void MoveToOtherEquipmentIsStored() {
        OpenMenuButton("Attachment", "MOVE ATTACHMENT");
        AssertShows(AttachmentMove.class, "SUBMIT");
        // The current-equipment block is hidden until an attachment is picked.
        assertFalse(Page().getView().findViewById(R.id.currentEquipmentLayout).isShown());
        Pick("Enter or Scan Attachment", "BK-36");
        // Picking BK-36 shows it connected to EX-101; the move itself is made with HM-1.
        AssertShows(AttachmentMove.class, "This attachment is currently connected to equipment", "EX-101");
        Pick("Enter or Scan Attachment", "HM-1");
        Pick("Enter or Scan Equipment", "EX-102");
        Press("SUBMIT");
        AssertDialogShows("Attachment saved successfully.");
        // HM-1 is record 512, and EquipmentID 402 is the id the move must store for EX-102.
        AssertSoon("attachment on EX-102", () -> Server.Data.Get("EquipmentAttachmentsComponent", 512).get("EquipmentID").getAsLong() == 402);
    }

    @Test
    public void LocationScanIsStored() {
        OpenMenuButton("Attachment", "LOCATION SCAN");
        AssertShows(AttachmentLocationScan.class, "SUBMIT");
        // Scanning QR-AT-511 selects BK-36, and the scan is stored with AttachmentID 511.
        ScanCode(R.id.attachmentScanAutoCompleteQRCodeControl, "QR-AT-511");
        AssertShows(AttachmentLocationScan.class, "BK-36");
        TypeInto("Comments", "Left at the wash bay");
        Press("SUBMIT");
        AssertSoon("scan stored", () -> Stored("AttachmentLocationScan", "Left at the wash bay"));
        assertEquals(511, Server.Data.Where("AttachmentLocationScan", "Comments", "Left at the wash bay").get(0).get("AttachmentID").getAsLong());
    }
}
