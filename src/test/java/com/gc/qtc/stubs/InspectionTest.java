/*
 * Drives the inspection dal classes against the seeded server replacement. One template is read in
 * full, templates are looked up by equipment, the full template list is filtered by user group,
 * and a performed inspection is stored, read back and queried for open exceptions. Every call goes
 * through Run, which blocks until the callback fires, so each step sees the server state the
 * previous step left. The one test that edits a seeded template restores it in finally.
 */
package com.gc.qtc.stubs;

import androidx.appcompat.app.AppCompatActivity;

import com.gc.qtc.core.App;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTaskResult;
import com.gc.qtc.dal.InspectionTemplate;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Inspection templates and performed inspections through dal.InspectionTemplate and
 * dal.InspectionPerformed. Seed: template 701 (groups 711, 712; tasks 721-724; grades OK, Needs
 * Attention, Unsafe) for equipment group 2301, template 702 for classification 4002.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest extends ServerCalls {

    @Before
    public void SignedIn() {
        SignInDemo();
    }

    @Test
    public void TemplateIsComposedOfItsGroupsTasksAndGrades() {
        Outcome o = Run(cb -> {
            InspectionTemplate t = new InspectionTemplate();
            t.InspectionTemplateID = 701;
            t.CallBack = cb;
            t.Item();
        });
        // Item reports its result through OnSuccess(Object), so the detail is read from Value and
        // not from Reply.
        InspectionTemplate.InspectionTemplateDetail detail = (InspectionTemplate.InspectionTemplateDetail) o.Value;
        assertEquals("Excavator Daily Walkaround", detail.ListInspectionTemplate.TemplateName);
        assertEquals(Arrays.asList("Undercarriage", "Hydraulics"), detail.InspectionTemplateGroup.stream().map(g -> g.GroupName).collect(Collectors.toList()));
        // Tasks are matched to their group by InspectionTemplateGroupID: 721 and 722 belong to
        // 711, and 723 and 724 belong to 712. Comparing lists also checks their order.
        assertEquals(Arrays.asList(721L, 722L), detail.InspectionTemplateTask.stream().filter(k -> k.InspectionTemplateGroupID == 711).map(k -> k.InspectionTemplateTaskID).collect(Collectors.toList()));
        assertEquals(Arrays.asList(723L, 724L), detail.InspectionTemplateTask.stream().filter(k -> k.InspectionTemplateGroupID == 712).map(k -> k.InspectionTemplateTaskID).collect(Collectors.toList()));
        assertEquals(Arrays.asList("OK", "Needs Attention", "Unsafe"), detail.InspectionTemplateGrade.stream().map(g -> g.Grade).collect(Collectors.toList()));
    }

    @Test
    public void TemplatesApplyByEquipmentGroupOrClassification() {
        // ByEquipment returns the matching template IDs as text, so equipment 405 with no match
        // gives an empty string, not null.
        assertEquals("701", ByEquipment(401L));  // group 2301
        assertEquals("702", ByEquipment(403L));  // category 4002 with no sub-category or size
        assertEquals("", ByEquipment(405L));     // neither
    }

    @Test
    public void AllTemplatesLeaveOutThoseOfOtherUserGroups() {
        // The seeded record is changed in place, so the finally block must clear
        // ApplicableUserGroupIDs again. Otherwise later tests would still see template 704 limited
        // to group 2.
        JsonObject tools = Server.Data.Get("InspectionTemplate", 704);
        tools.addProperty("ApplicableUserGroupIDs", "2");  // demo is in group 1
        try {
            List<InspectionTemplate.InspectionTemplateDetail> all = (List<InspectionTemplate.InspectionTemplateDetail>) Run(cb -> {
                InspectionTemplate t = new InspectionTemplate();
                t.CallBack = cb;
                t.ListAllInspectionTemplates();
            }).Value;
            // Only 704 is left out; 701 to 703 must remain, in this order.
            assertEquals(Arrays.asList(701L, 702L, 703L), all.stream().map(d -> d.ListInspectionTemplate.InspectionTemplateID).collect(Collectors.toList()));
        } finally {
            tools.addProperty("ApplicableUserGroupIDs", "");
        }
    }

    /**
     * Runs ListInspectionTemplatesByEquipment for one equipment ID and returns the callback's
     * Value cast to String. Run has already waited up to 20 seconds for it.
     */
    static String ByEquipment(Long id) {
        return (String) Run(cb -> {
            InspectionTemplate t = new InspectionTemplate();
            t.CallBack = cb;
            t.ListInspectionTemplatesByEquipment(id);
        }).Value;
    }

    @Test
    public void PerformedInspectionIsStoredAndItsAlertableGradeIsAnOpenException() throws Exception {
        App.SetContext(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // Task 721 is graded OK with grade 741, and task 723 is graded Unsafe with grade 743 and a
        // comment. Only the Unsafe result is expected later as alertable and as an open exception.
        InspectionTaskResult ok = new InspectionTaskResult(), unsafe = new InspectionTaskResult();
        ok.InspectionTemplateTaskID = 721;
        ok.InspectionGradeID = 741;
        ok.Grade = "OK";
        unsafe.InspectionTemplateTaskID = 723;
        unsafe.InspectionGradeID = 743;
        unsafe.Grade = "Unsafe";
        unsafe.Comments = "Hose split";
        Outcome saved = Run(cb -> {
            InspectionPerformed p = new InspectionPerformed();
            p.InspectionTemplateID = 701;
            p.EntityID = 402L;
            p.EntityType = "E";
            // Gson serialises the results in the order ok, then unsafe. That order is why index 1
            // of the reply's arrays refers to task 723.
            p.InspectionTaskResultDetails = new Gson().toJson(Arrays.asList(ok, unsafe));
            p.CallBack = cb;
            p.Store();
        });
        long id = saved.Reply.getLong("InspectionPerformedID");
        // The reply holds parallel arrays: position n of InspectionTaskResultID is the stored
        // result for the task at position n of InspectionTemplateTaskID.
        JSONArray tasks = saved.Reply.getJSONArray("InspectionTemplateTaskID"), results = saved.Reply.getJSONArray("InspectionTaskResultID");
        assertEquals(723, tasks.getLong(1));
        assertEquals(723, Server.Data.Get("InspectionTaskResult", results.getLong(1)).get("InspectionTemplateTaskID").getAsLong());

        Outcome read = Run(cb -> {
            InspectionPerformed p = new InspectionPerformed();
            p.InspectionPerformedID = id;
            p.CallBack = cb;
            p.Item();
        });
        List<InspectionTaskResult> stored = ((InspectionPerformed) read.Value).InspectionTaskResult;
        assertEquals(Arrays.asList("OK", "Unsafe"), stored.stream().map(x -> x.Grade).collect(Collectors.toList()));
        // Alertable was never set on the results sent, so these values come back from the stored
        // inspection: false for OK and true for Unsafe.
        assertEquals(Arrays.asList(false, true), stored.stream().map(x -> x.Alertable).collect(Collectors.toList()));

        Outcome open = Run(cb -> {
            InspectionPerformed p = new InspectionPerformed();
            p.CallBack = cb;
            // The arguments are entity type, entity ID and template ID, matching the E, 402 and
            // 701 of the inspection stored above.
            p.ListPreviousInspectionOpenExceptions("E", 402L, 701L);
        });
        JsonObject exceptions = (JsonObject) open.Value;
        assertEquals(id, exceptions.get("InspectionPerformedID").getAsLong());
        // Only the Unsafe result is open, so the message starts with a count of 1.
        assertTrue(exceptions.get("Message").getAsString().startsWith("1 open exceptions"));
        assertEquals("Hose split", exceptions.getAsJsonArray("Exceptions").get(0).getAsJsonObject().get("Comments").getAsString());
        assertNotEquals(0, id);
    }
}
