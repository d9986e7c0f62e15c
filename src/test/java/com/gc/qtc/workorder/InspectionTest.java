/*
 * Robolectric tests that drive the app's inspection and form pages by their texts and view IDs,
 * then check what reached the server replacement's tables or the device's database. Most tests
 * start at the Inspection or Forms menu and walk the pages in the order the app asks for them:
 * entity or template, meter entry, then the perform page and its SUBMIT or SAVE & CONTINUE. Each
 * page's class and texts are asserted before the next press. Tests that change shared server rows
 * first take a deep copy, then hand the row and the copy to Restore in a finally block. Performed
 * finds the newest completed inspection of a template for the checks after a submit.
 */
package com.gc.qtc.workorder;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.view.Forms.FormsStartInspectionTemplateList;
import com.gc.qtc.view.Forms.FormsView;
import com.gc.qtc.view.Inspection.InspectionMeterEntry;
import com.gc.qtc.view.Inspection.InspectionSelectEntity;
import com.gc.qtc.view.Inspection.InspectionSelectEntityTemplate;
import com.gc.qtc.view.Inspection.InspectionTemplateList;
import com.gc.qtc.view.Inspection.PerformInspection;
import com.gc.qtc.view.Inspection.SavedInspection;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/**
 * Inspection and form jobs from the program's start: signed in as demo through the login screen, pages reached
 * through the main menu, the side menu and the pages' own buttons, data from the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest extends JobsTestBase {
    /** The inspection of the template stored last on the server, or null. */
    private static JsonObject Performed(long templateID) {
        // Keeps the template's InspectionPerformed rows whose PerformedOn is not JSON null, then
        // the last of them in stream order, since reduce((a, b) -> b) drops each earlier row; with
        // no such row it yields null. Each call queries again, so the repeated calls in one
        // assertion all see the current data.
        return Server.Data.Where("InspectionPerformed", "InspectionTemplateID", templateID).stream()
                .filter(p -> !p.get("PerformedOn").isJsonNull()).reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void MainMenuOpensMyInspections() {
        OpenMenu("Inspection");
        AssertScreenShows("My Inspections", "TR-201", "Truck Pre-Trip");
    }

    @Test
    public void AssetInspectionIsStoredOnTheServer() {
        OpenMenu("Inspection");
        OpenSubMenu("StartInspection");
        Press("SELECT ENTITY");
        AssertShows(InspectionSelectEntity.class, "Entity Type", "START INSPECTION");
        Choose("Entity Type", "Asset");
        Pick("Enter or Scan Entity", "Plate Compactor PC-2");
        Press("START INSPECTION");
        // the company's templates for the asset's classification, and no other
        AssertShows(InspectionSelectEntityTemplate.class, "Small Tool Check");
        // PageTexts is read twice, once as the assertion's message, so a failure prints everything
        // the page held.
        assertFalse(PageTexts().toString(), PageTexts().contains("Excavator Daily Walkaround"));
        Press("SELECT");
        AssertShows(InspectionMeterEntry.class, "Plate Compactor PC-2", "Small Tool Check", "START INSPECTION");
        Press("START INSPECTION");
        AssertShows(PerformInspection.class, "1. Cord and plug", "2. Guards in place", "SUBMIT");
        Press("SUBMIT");
        // The condition goes in as a lambda, so it is evaluated against the server data at the
        // time of each check rather than once before the submit has reached the server.
        AssertSoon("asset inspection stored", () -> Performed(704) != null);
        // The stored row must carry entity type "S" and entity 503, the entity picked above.
        assertEquals("S", Performed(704).get("EntityType").getAsString());
        assertEquals(503, Performed(704).get("EntityID").getAsLong());
        // Two task results, one for each of the two tasks the page showed, must hang off the new
        // inspection's ID.
        assertEquals(2, Server.Data.Where("InspectionTaskResult", "InspectionPerformedID", Performed(704).get("InspectionPerformedID").getAsLong()).size());
    }

    @Test
    public void InspectionSavedForLaterIsResumedAndSubmitted() {
        OpenMenu("Inspection");
        OpenSubMenu("StartInspection");
        Press("SELECT TEMPLATE");
        AssertShows(InspectionTemplateList.class, "Excavator Daily Walkaround", "Truck Pre-Trip");
        // Presses the formButton found around this template's title, so this template's row is
        // chosen rather than another one's.
        PressIdAround("Excavator Daily Walkaround", com.gc.qtc.R.id.formButton);
        AssertShows(InspectionSelectEntity.class, "Excavator Daily Walkaround", "START INSPECTION");
        Pick("Enter or Scan Entity", "EX-102");
        Press("START INSPECTION");
        AssertShows(InspectionMeterEntry.class, "EX-102", "Excavator Daily Walkaround", "START INSPECTION");
        // The make and model are read from the entity header view alone, not from the whole page.
        assertTrue(AppDriver.Texts(Page().getView().findViewById(com.gc.qtc.R.id.inspectionDetailsEntityNameHeader)).contains("Komatsu/PC210"));
        Press("START INSPECTION");
        AssertShows(PerformInspection.class, "1. Track tension", "SAVE & CONTINUE");
        Press("SAVE & CONTINUE");
        AssertDialogShows("continue this inspection later");
        // DeviceRows counts the rows this query returns from the device's database; exactly one
        // saved-mode row for template 701 must exist after SAVE & CONTINUE.
        AssertSoon("saved on the device", () -> DeviceRows("SELECT * FROM InspectionPerformed WHERE SavedMode = 1 AND InspectionTemplateID = 701") == 1);
        OpenSubMenu("SavedInspection");
        AssertShows(SavedInspection.class, "Excavator Daily Walkaround", "EX-102", "Komatsu/PC210");
        Press("RESTART");
        AssertShows(InspectionMeterEntry.class, "EX-102", "START INSPECTION");
        Press("START INSPECTION");
        AssertShows(PerformInspection.class, "1. Track tension", "SUBMIT");
        Press("SUBMIT");
        // SUBMIT without a signature is refused with this dialog, so Sign has to come before the
        // second SUBMIT.
        AssertDialogShows("Please provide a signature before completing this inspection.");
        Sign();
        Press("SUBMIT");
        // Both the stored row and its entity ID 402 are in one condition, so the wait lasts until
        // both hold.
        AssertSoon("resumed inspection stored", () -> Performed(701) != null && Performed(701).get("EntityID").getAsLong() == 402);
    }

    /** Starts the Small Tool Check on the attachment (a bucket), chosen by entity first. */
    private static void StartSmallToolCheckOn(String attachment) {
        OpenMenu("Inspection");
        OpenSubMenu("StartInspection");
        Press("SELECT ENTITY");
        Choose("Entity Type", "Attachments");
        Pick("Enter or Scan Entity", attachment);
        Press("START INSPECTION");
        // With the entity chosen first, START INSPECTION leads to the template list here, not to
        // the entity-template page the asset test reaches.
        AssertShows(InspectionTemplateList.class, "Small Tool Check");
        PressIdAround("Small Tool Check", com.gc.qtc.R.id.formButton);
        AssertShows(InspectionMeterEntry.class, attachment, "Small Tool Check", "START INSPECTION");
        // Callers go on from the PerformInspection page this press opens and assert its tasks
        // themselves.
        Press("START INSPECTION");
    }

    @Test
    public void AttachmentInspectionSavedForLaterKeepsItsMakeModelAndJobsite() {
        StartSmallToolCheckOn("BK-36");
        AssertShows(PerformInspection.class, "1. Cord and plug", "SAVE & CONTINUE");
        Press("SAVE & CONTINUE");
        AssertDialogShows("continue this inspection later");
        OpenSubMenu("SavedInspection");
        AssertShows(SavedInspection.class, "Small Tool Check", "BK-36", "Caterpillar/GP 36in");
        // The jobsite is bound as a query parameter; the one saved row must carry North Yard as
        // its entity jobsite.
        assertEquals(1, DeviceRows("SELECT * FROM InspectionPerformed WHERE SavedMode = 1 AND EntityJobsite = ?", "North Yard"));
    }

    /** A company that inspects no jobsites still gets no employees' form among its templates. */
    @Test
    public void TemplateListLeavesOutEmployeeFormsWhenNoJobsitesAreInspected() {
        // Rewrites the attribute in the shared Global list in place, before any page reads it, to
        // a list of entity kinds that leaves Jobsite out.
        com.gc.qtc.framework.Global.CompanyAttributes.stream().filter(a -> a.AttributeName.equals("EntitiesThatCanBeInspected")).forEach(a -> a.Value = "Equipment,Asset,Attachments,User,Other");
        OpenMenu("Inspection");
        OpenSubMenu("StartInspection");
        Press("SELECT TEMPLATE");
        AssertShows(InspectionTemplateList.class, "Excavator Daily Walkaround", "Truck Pre-Trip");
        // The whole list of page texts is searched as one string, so the title must not appear
        // even as part of a longer text.
        assertFalse(PageTexts().toString(), PageTexts().toString().contains("Daily Safety Briefing"));
    }

    /** A required task that its condition shows is asked for on SUBMIT. */
    @Test
    public void TaskShownByItsConditionIsRequiredOnSubmit() throws Exception {
        JsonObject task = Server.Data.Get("InspectionTemplateTask", 730);
        // The row from Get is changed in place with no write back, so the untouched deep copy is
        // what Restore needs to put it back.
        JsonObject before = task.deepCopy();
        task.addProperty("Type", "T");
        // The condition makes task 730, now of type T, appear only when task 729's answer equals
        // "Not OK".
        task.addProperty("Conditions", "[{\"InspectionTemplateTaskID\":729,\"Condition\":\"equals\",\"Value\":\"Not OK\"}]");
        try {
            OpenMenuButton("Forms", "SELECT FROM TEMPLATE");
            PressInRow("Daily Safety Briefing", "SELECT");
            AssertShows(PerformInspection.class, "1. PPE worn by the crew", "SUBMIT");
            // "Not OK" (748) on the first task shows the second, a text left empty
            java.lang.reflect.Field ids = Page().getClass().getDeclaredField("ControlIdMap");
            ids.setAccessible(true);
            PressId((Integer) ((java.util.Map<?, ?>) ids.get(Page())).get("729748"));
            AssertShows(PerformInspection.class, "Site hazards reviewed");
            Press("SUBMIT");
            // The revealed text task is still empty, so SUBMIT is refused with a dialog naming it.
            AssertDialogShows("Please enter/select the valid detail for the task - 'Site hazards reviewed'");
        } finally {
            // In finally, so the template task is put back even when an assertion above fails.
            Restore(task, before);
        }
    }

    /** In the wizard view, NEXT on the last task opens the closing section with its SUBMIT. */
    @Test
    public void WizardOpensTheSubmitAfterTheLastTask() {
        OpenMenu("Inspection");
        OpenSubMenu("StartInspection");
        Press("SELECT TEMPLATE");
        PressIdAround("Excavator Daily Walkaround", com.gc.qtc.R.id.formButton);
        Pick("Enter or Scan Entity", "EX-102");
        Press("START INSPECTION");
        AssertShows(InspectionMeterEntry.class, "EX-102", "START INSPECTION");
        Press("START INSPECTION");
        AssertShows(PerformInspection.class, "1. Track tension", "SUBMIT");
        // the page settles on the summary view; the header's link, a step behind at first, then switches to the wizard
        AppDriver.WaitFor(() -> false, 1500);
        Press("Switch to Summary View");
        Press("Switch to Wizard View");
        AssertShows(PerformInspection.class, "1. Track tension", "NEXT");
        // Each NEXT moves one task on. Numbering restarts within each group, so the third step is
        // numbered 1 again.
        for (String task : new String[]{"2. Rollers and idlers", "1. Hoses and fittings", "2. Hydraulic oil level"}) {
            Press("NEXT");
            AssertShows(PerformInspection.class, task);
        }
        // After the fourth task, one more NEXT leaves the tasks for the closing section.
        Press("NEXT");
        AssertShows(PerformInspection.class, "Comments", "Signature", "SUBMIT");
    }

    @Test
    public void AssignedFormIsCompleted() {
        // Form 753 is assigned and not yet performed; its copy lets finally undo the submit.
        JsonObject before = Server.Data.Get("InspectionPerformed", 753).deepCopy();
        try {
            OpenMenu("Forms");
            AssertShows(FormsView.class, "Daily Safety Briefing", "COMPLETE");
            Press("COMPLETE");
            AssertShows(PerformInspection.class, "1. PPE worn by the crew", "SUBMIT");
            // The assigned form must open with its tasks, not with the empty-template text.
            assertFalse(PageTexts().toString(), PageTexts().contains("No tasks found for this inspection."));
            Press("SUBMIT");
            AssertSoon("form 753 performed", () -> !Server.Data.Get("InspectionPerformed", 753).get("PerformedOn").isJsonNull());
            // The form keeps entity 7, and each of its two tasks gives one result.
            assertEquals(7, Server.Data.Get("InspectionPerformed", 753).get("EntityID").getAsLong());
            assertEquals(2, Server.Data.Where("InspectionTaskResult", "InspectionPerformedID", 753L).size());
        } finally {
            Restore(Server.Data.Get("InspectionPerformed", 753), before);
        }
    }

    @Test
    public void FormStartedFromATemplateIsStoredForTheUser() {
        OpenMenu("Forms");
        AssertShows(FormsView.class, "SELECT FROM TEMPLATE");
        // The saved-forms status view must be GONE, taking no space, rather than an empty visible
        // line.
        assertEquals("no empty line above the saved forms", android.view.View.GONE, Page().getView().findViewById(com.gc.qtc.R.id.savedInspectionStatusTextView).getVisibility());
        Press("SELECT FROM TEMPLATE");
        // only the templates that apply to employees
        AssertShows(FormsStartInspectionTemplateList.class, "Daily Safety Briefing");
        // Truck Pre-Trip must not be listed among the templates for employees.
        assertFalse(PageTexts().toString(), PageTexts().contains("Truck Pre-Trip"));
        Press("SELECT");
        AssertShows(PerformInspection.class, "1. PPE worn by the crew", "SUBMIT");
        Press("SUBMIT");
        AssertSoon("form stored", () -> Performed(703) != null);
        // A form started from a template is stored against entity type "U" and entity 7, the same
        // entity as assigned form 753.
        assertEquals("U", Performed(703).get("EntityType").getAsString());
        assertEquals(7, Performed(703).get("EntityID").getAsLong());
    }

    @Test
    public void LeavingAnInspectionKeepsItsSignature() {
        JsonObject template = Server.Data.Get("InspectionTemplate", 703).deepCopy();
        template.addProperty("TemplateName", "Empty Yard Checklist");
        // Insert returns the stored row, whose new ID is kept for removal in finally. No tasks
        // point at that ID, which the page confirms with its no-tasks text.
        long id = Server.Data.Insert("InspectionTemplate", template).get("InspectionTemplateID").getAsLong();
        try {
            OpenMenuButton("Forms", "SELECT FROM TEMPLATE");
            PressInRow("Empty Yard Checklist", "SELECT");
            AssertShows(PerformInspection.class, "No tasks found for this inspection.");
            // leaving a page saves its state, its hidden signature pad's among it
            OpenMenuButton("Forms", "SELECT FROM TEMPLATE");
            PressInRow("Daily Safety Briefing", "SELECT");
            AssertShows(PerformInspection.class, "1. PPE worn by the crew", "SUBMIT");
            // The fragment is kept before leaving, so the check after going back looks at this
            // same page object and its rebuilt view.
            androidx.fragment.app.Fragment page = Page();
            Sign();
            OpenMenu("Forms");
            AssertShows(FormsView.class, "SELECT FROM TEMPLATE");
            // back on the inspection, its signature is drawn again
            Main.onBackPressed();
            // getView is null while the fragment has no view, so that test keeps the condition
            // from throwing before the page is back; a non-null GetValue from the pad counts as
            // the signature kept.
            AssertSoon("signature kept", () -> page.getView() != null && ((com.gc.qtc.usercontrols.SignaturePadControl) page.getView()
                    .findViewById(com.gc.qtc.R.id.inspectionPerformInspectionSignaturePadControl)).GetValue() != null);
        } finally {
            Server.Data.Remove("InspectionTemplate", id);
        }
    }

    @Test
    public void DownloadingTemplatesForOfflineKeepsThemOnTheDevice() {
        OpenMenu("Inspection");
        OpenSubMenu("InspectionSync");
        AssertDialogShows("Sync completed successfully.");
        // Exactly four templates must be in the device's InspectionTemplate table after the sync.
        assertEquals(4, DeviceRows("SELECT * FROM InspectionTemplate"));
    }

    @Test
    public void CompletedInspectionIsShownAndReviewed() throws Exception {
        // a photo uploaded with the inspection, as the app uploads one
        java.io.File picture = new java.io.File(Main.getCacheDir(), "boom-hose.png");
        // Decodes the Content of server File row 2821 with Base64 flags 0, which is DEFAULT, and
        // writes the bytes into the app's cache directory.
        java.nio.file.Files.write(picture.toPath(), android.util.Base64.decode(Server.Data.Get("File", 2821).get("Content").getAsString(), 0));
        com.gc.qtc.dal.Attachments upload = new com.gc.qtc.dal.Attachments();
        upload.AttachmentFile = picture.getAbsolutePath();
        upload.FileName = picture.getName();
        // The upload is tied to note 751 with attachment type "I"; Store sends it, and the wait
        // below lasts until a File row for that note is on the server.
        upload.NoteID = 751;
        upload.AttachmentType = "I";
        upload.Store();
        AssertSoon("photo stored", () -> !Server.Data.Where("File", "NoteID", 751L).isEmpty());
        OpenMenu("Inspection");
        OpenSubMenu("CompletedInspection");
        AssertScreenShows("Excavator Daily Walkaround", "Entity Name : EX-101");
        PressIdAround("Entity Name : EX-101", com.gc.qtc.R.id.formButton);
        AssertScreenShows("Completed Inspection", "Excavator Daily Walkaround", "Inspected By", "Weep at boom hose", "PRINT PDF");
        // The images layout must end up with exactly one child, for the one uploaded photo.
        AssertSoon("the inspection's photo shown", () -> ((android.view.ViewGroup) Main.findViewById(com.gc.qtc.R.id.CompletedInspectionsDetailsImagesLayout)).getChildCount() == 1);
        // the reviewer records that the weeping hose is not fixed yet
        Press("REVIEWED INSPECTION & DEFECTS NOT FIXED");
        // A Note on entity 751 with type InspectionReviewNote must appear, with text containing
        // "defects not fixed".
        AssertSoon("review note stored", () -> Server.Data.Where("Note", "EntityID", 751L).stream().anyMatch(n -> n.get("EntityType").getAsString().equals("InspectionReviewNote")
                && n.get("Notes").getAsString().contains("defects not fixed")));
        AssertScreenShows("Inspection reviewed by Dana Demo");
        // Removes every File row stored for note 751, so the photo does not stay on the server
        // after this test.
        Server.Data.Where("File", "NoteID", 751L).forEach(f -> Server.Data.Remove("File", f.get("FileID").getAsLong()));
    }

    @Test
    public void CompletedInspectionsNameTheirEntityType() {
        OpenMenu("Inspection");
        OpenSubMenu("CompletedInspection");
        AssertScreenShows("Excavator Daily Walkaround", "Entity Type : Equipment");
    }

    @Test
    public void PerformingTheScheduledInspectionSubmitsItsGrades() throws Exception {
        com.google.gson.JsonObject before = Server.Data.Get("InspectionPerformed", 752).deepCopy();
        try {
            OpenMenu("Inspection");
            // the SELECT of the scheduled Truck Pre-Trip on TR-201 opens the inspection
            Press("SELECT");
            // The meter page shows the last odometer reading, 48211.0 miles; typing 48260 gives
            // the new reading that must be stored.
            AssertShows(InspectionMeterEntry.class, "TR-201", "Truck Pre-Trip", "48211.0 Miles", "START INSPECTION");
            TypeInto("Odometer", "48260");
            Press("START INSPECTION");
            AssertShows(PerformInspection.class, "1. Lights and horn", "2. Tire condition", "SUBMIT");
            // lines start at the template's default grade (OK); the inspector taps "Needs Attention" (745) on the lights
            java.lang.reflect.Field ids = Page().getClass().getDeclaredField("ControlIdMap");
            ids.setAccessible(true);
            PressId((Integer) ((java.util.Map<?, ?>) ids.get(Page())).get("725745"));
            Press("SUBMIT");
            // Waits, with a 10000 timeout, until four task results exist for inspection 752 before
            // looking for the dialog.
            AppDriver.WaitFor(() -> Server.Data.Where("InspectionTaskResult", "InspectionPerformedID", 752L).size() == 4, 10000);
            AssertDialogShows("Inspection saved successfully.");
            assertFalse(Server.Data.Get("InspectionPerformed", 752).get("PerformedOn").isJsonNull());
            // A delta of 0 demands the stored odometer equal the typed 48260 exactly.
            assertEquals(48260, Server.Data.Get("InspectionPerformed", 752).get("Odometer").getAsDouble(), 0);
            java.util.Map<Long, String> grades = new java.util.HashMap<>();
            // Builds a map from task ID to grade from the stored results. Map equality ignores
            // order, so only the pairs count: 725 must be Needs Attention and the three untouched
            // tasks OK.
            for (com.google.gson.JsonObject result : Server.Data.Where("InspectionTaskResult", "InspectionPerformedID", 752L)) grades.put(result.get("InspectionTemplateTaskID").getAsLong(), result.get("Grade").getAsString());
            assertEquals(java.util.Map.of(725L, "Needs Attention", 726L, "OK", 727L, "OK", 728L, "OK"), grades);
        } finally {
            // Puts inspection 752 back in finally, even when an assertion above fails.
            Restore(Server.Data.Get("InspectionPerformed", 752), before);
        }
    }

    /** Started offline on an equipment with no template chosen, the inspection carries the equipment's meter readings on. */
    @Test
    public void OfflineEquipmentInspectionKeepsItsMeterReadings() {
        OpenMenu("Inspection");
        OpenSubMenu("InspectionSync");
        AssertDialogShows("Sync completed successfully.");
        AppDriver.DismissDialog();
        OpenSubMenu("StartInspection");
        Press("SELECT ENTITY");
        Choose("Entity Type", "Equipment");
        Pick("Enter or Scan Entity", "TR-201");
        // Only START INSPECTION runs offline; the sync and the entity pick happen while the
        // network is still on.
        AppDriver.SetNetwork(false);
        Press("START INSPECTION");
        AssertShows(InspectionSelectEntityTemplate.class);
        // The page's CurrentInspectionDetails argument holds JSON; Gson turns it into an
        // InspectionPerformed whose meter fields are compared as Double values.
        com.gc.qtc.dal.InspectionPerformed details = new com.google.gson.Gson().fromJson(Page().getArguments().getString("CurrentInspectionDetails"), com.gc.qtc.dal.InspectionPerformed.class);
        // Odometer 48211 and hours 1502 must be carried into the details, and PageCalledFrom must
        // be 1.
        assertEquals(Double.valueOf(48211), details.PerformedOdometer);
        assertEquals(Double.valueOf(1502), details.PerformedHours);
        assertEquals(1, details.PageCalledFrom);
    }

    /** Copying the last inspection's open exception into grades without colours selects only its grade. */
    @Test
    public void PreviousExceptionCopiedIntoUncolouredGradesKeepsItsGrade() {
        java.util.List<JsonObject> grades = java.util.List.of(Server.Data.Get("InspectionTemplateGrade", 744), Server.Data.Get("InspectionTemplateGrade", 745), Server.Data.Get("InspectionTemplateGrade", 746));
        java.util.List<JsonObject> before = grades.stream().map(JsonObject::deepCopy).collect(java.util.stream.Collectors.toList());
        // Each grade row's Color becomes JSON null in place; the deep copies taken first are used
        // to restore them.
        grades.forEach(g -> g.add("Color", com.google.gson.JsonNull.INSTANCE));
        // A copy of inspection 752, given the PerformedOn of 751, is inserted as an earlier
        // completed inspection; Insert hands back the row with its new ID.
        JsonObject previous = Server.Data.Get("InspectionPerformed", 752).deepCopy();
        previous.add("PerformedOn", Server.Data.Get("InspectionPerformed", 751).get("PerformedOn"));
        long previousID = Server.Data.Insert("InspectionPerformed", previous).get("InspectionPerformedID").getAsLong();
        // A copy of result 763 is attached to that inspection as its result on task 725 in group
        // 713, so the new inspection has an open exception it can copy.
        JsonObject exception = Server.Data.Get("InspectionTaskResult", 763).deepCopy();
        exception.addProperty("InspectionPerformedID", previousID);
        exception.addProperty("InspectionTemplateTaskID", 725);
        exception.addProperty("InspectionTemplateGroupID", 713);
        Server.Data.Insert("InspectionTaskResult", exception);
        try {
            OpenMenu("Inspection");
            OpenSubMenu("StartInspection");
            Press("SELECT TEMPLATE");
            PressIdAround("Truck Pre-Trip", com.gc.qtc.R.id.formButton);
            Pick("Enter or Scan Entity", "TR-201");
            Press("START INSPECTION");
            AssertShows(InspectionMeterEntry.class, "TR-201", "START INSPECTION");
            Press("START INSPECTION");
            AssertShows(PerformInspection.class, "1. Lights and horn", "open exceptions from", "SUBMIT");
            // YES accepts copying the open exceptions into the new inspection.
            Press("YES");
            Press("SUBMIT");
            // Performed(702) takes the last completed row of the template, which can be the
            // inserted earlier one, so the condition also needs a different ID with four results
            // on it.
            AssertSoon("inspection stored", () -> Performed(702) != null && Performed(702).get("InspectionPerformedID").getAsLong() != previousID
                    && Server.Data.Where("InspectionTaskResult", "InspectionPerformedID", Performed(702).get("InspectionPerformedID").getAsLong()).size() == 4);
            JsonObject lights = Server.Data.Where("InspectionTaskResult", "InspectionPerformedID", Performed(702).get("InspectionPerformedID").getAsLong()).stream()
                    .filter(r -> r.get("InspectionTemplateTaskID").getAsLong() == 725).findFirst().orElse(null);
            // Task 725's new result keeps the copied exception's grade, Needs Attention.
            assertEquals("Needs Attention", lights.get("Grade").getAsString());
        } finally {
            // Puts the grades back and removes both inserted rows, whatever the test's outcome.
            for (int i = 0; i < grades.size(); i++) Restore(grades.get(i), before.get(i));
            Server.Data.Remove("InspectionPerformed", previousID);
            Server.Data.Remove("InspectionTaskResult", exception.get("InspectionTaskResultID").getAsLong());
        }
    }

    /** Reopened, a saved row of a repeated group shows its task's saved answer, and a task added since shows none. */
    @Test
    public void SavedRowOfARepeatedGroupShowsItsOwnAnswersWhenResumed() {
        JsonObject group = Server.Data.Get("InspectionTemplateGroup", 716), guards = Server.Data.Get("InspectionTemplateTask", 732);
        JsonObject groupBefore = group.deepCopy(), guardsBefore = guards.deepCopy();
        // Group 716 is made repeatable and task 732 a text task, both in place, with copies kept
        // to restore them.
        group.addProperty("AllowMultiple", true);
        guards.addProperty("Type", "T");
        // Zero means nothing has been inserted yet, so finally removes a task only if the insert
        // ran.
        long added = 0;
        try {
            StartSmallToolCheckOn("BK-24");
            AssertShows(PerformInspection.class, "Row 1", "2. Guards in place", "SAVE & CONTINUE");
            TypeInto("2. Guards in place", "Guard cracked");
            Press("SAVE & CONTINUE");
            AssertDialogShows("continue this inspection later");
            // a text task added to the group after the inspection was saved
            JsonObject blade = guards.deepCopy();
            blade.addProperty("TaskDetails", "Blade sharp");
            blade.addProperty("Order", 3);
            added = Server.Data.Insert("InspectionTemplateTask", blade).get("InspectionTemplateTaskID").getAsLong();
            OpenSubMenu("SavedInspection");
            AssertShows(SavedInspection.class, "Small Tool Check", "BK-24");
            PressInRow("BK-24", "RESTART");
            AssertShows(InspectionMeterEntry.class, "BK-24", "START INSPECTION");
            Press("START INSPECTION");
            // The resumed page must show the answer saved earlier as well as the task added since.
            AssertShows(PerformInspection.class, "Guard cracked", "3. Blade sharp");
            // the added task's own text field, beside its title, is empty
            android.view.View bladeTask = (android.view.View) FindText(Page().getView(), "3. Blade sharp", true).getParent();
            assertEquals(PageTexts().toString(), "", FirstOf(bladeTask, android.widget.EditText.class).getText().toString());
        } finally {
            Restore(group, groupBefore);
            Restore(guards, guardsBefore);
            if (added > 0) Server.Data.Remove("InspectionTemplateTask", added);
        }
    }
}
