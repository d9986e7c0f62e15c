package com.gc.qtc.equipment;

import com.gc.qtc.JobsTestBase;
import com.gc.qtc.view.Attachment.AttachmentDetail;
import com.gc.qtc.view.Attachment.AttachmentIndex;
import com.gc.qtc.view.Attachment.AttachmentList;
import com.gc.qtc.view.Attachment.AttachmentLocationScan;
import com.gc.qtc.view.Attachment.AttachmentMove;
import com.gc.qtc.view.Attachment.ManageAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Attachment jobs, from the main menu's Attachment item and its side menu, after signing in. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest extends JobsTestBase {

    @Test
    public void AttachmentMenuShowsItsButtons() {
        OpenMenu("Attachment");
        AssertShows(AttachmentIndex.class, "ATTACHMENT LIST", "ADD ATTACHMENT", "MOVE ATTACHMENT");
    }

    @Test
    public void ListShowsTheSeedsAttachments() {
        OpenSubMenu("AttachmentList");
        AssertShows(AttachmentList.class, "BK-36", "HM-1");
    }

    @Test
    public void DetailShowsTheAttachment() {
        OpenSubMenu("AttachmentDetail", "AttachmentID", "511");
        AssertShows(AttachmentDetail.class, "BK-36", "Buckets", "BK36-0001");
    }

    @Test
    public void AddAttachmentFormOpens() {
        OpenSubMenu("AddAttachment");
        AssertShows(ManageAttachment.class, "Name", "Category", "SAVE ATTACHMENT");
    }

    @Test
    public void MoveAttachmentFormOpens() {
        OpenSubMenu("AttachmentMove");
        AssertShows(AttachmentMove.class, "SUBMIT");
    }

    @Test
    public void LocationScanFormOpens() {
        OpenSubMenu("AttachmentLocationScan");
        AssertShows(AttachmentLocationScan.class, "SUBMIT");
    }
}
