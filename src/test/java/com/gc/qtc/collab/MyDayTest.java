package com.gc.qtc.collab;

import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.view.Dashboard.OpenItems;
import com.gc.qtc.view.MyDay.MyDay;
import com.gc.qtc.view.MyDay.MyDayConfig;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** My Day: the day's job on a piece of equipment, from its start to the time entry it leaves, and its configuration. */
@RunWith(RobolectricTestRunner.class)
public class MyDayTest extends JobsTestBase {

    /** The day starts on the device; completing it stores the shift as a time entry on the equipment. */
    @Test
    public void MyDayIsStartedAndCompleted() {
        OpenMenu("MyDay");
        AssertShows(MyDay.class, "Select the shift start date and time.", "START MY DAY");
        TypeInto("Start Time", "06:00 AM");
        TypeInto("Enter or Scan Equipment *", "EX-101");
        Press("START MY DAY");
        AssertShows(OpenItems.class);
        OpenMenu("MyDay");
        AssertShows(MyDay.class, "COMPLETE MY DAY");
        Press("COMPLETE MY DAY");
        TypeInto("End Time", "02:00 PM");
        TypeInto("Work done *", "Graded the pad");
        Press("SUBMIT");
        AssertSoon("shift stored", () -> Stored("TimeEntry", "Graded the pad"));
        JsonObject entry = Server.Data.Find("TimeEntry", "Notes", "Graded the pad");
        assertEquals(401, entry.get("WorkDoneOnEntityID").getAsLong());
        assertEquals(480, entry.get("DurationMinutes").getAsInt());
    }

    /**
     * Switching task closes the running task on the device with its work, and My Day starts afresh
     * (the task's hours clear of the day the other test completes, which sends this task too).
     */
    @Test
    public void MyDayTaskIsSwitched() {
        OpenMenu("MyDay");
        TypeInto("Start Time", "03:00 PM");
        TypeInto("Enter or Scan Equipment *", "EX-101");
        Press("START MY DAY");
        AssertShows(OpenItems.class);
        OpenMenu("MyDay");
        Press("SWITCH TASK");
        TypeInto("End Time", "05:00 PM");
        TypeInto("Work done *", "Loaded the trucks");
        Press("SUBMIT");
        AssertShows(MyDay.class, "START MY DAY");
        assertEquals(1, DeviceRows("SELECT * FROM MyDayJob WHERE Completed = 1 AND DetailsOfWork = ?", "Loaded the trucks"));
    }

    @Test
    public void MyDayConfigIsSaved() {
        OpenSubMenu("MyDayConfig");
        AssertShows(MyDayConfig.class, "Equipment", "Jobsite", "SAVE CONFIG");
        Tick(R.id.jobsiteRequiredCheckbox);
        Press("SAVE CONFIG");
        PressInDialog("YES");
        AssertSoon("configuration stored", () -> Stored("UserAttribute", "PE,PJ,MR"));
    }
}
