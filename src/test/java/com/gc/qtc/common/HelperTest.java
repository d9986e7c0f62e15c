/*
 * Exercises Helper and the classes it serves under Robolectric, against the stub server and local
 * database that ServerTestBase provides. The tests share state through static Global fields
 * (network status, user details, labels, company modules and attributes), which each test sets
 * itself before calling Helper. The database from DBHandler holds what Store, Insert and raw SQL
 * write, and later reads go through Helper's cursor mapper. One test stops the stub server and
 * must start it again so later tests still reach it.
 */
package com.gc.qtc.common;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.gc.qtc.ServerTestBase;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.core.map.Point;
import com.gc.qtc.core.map.Polygon;
import com.gc.qtc.dal.AccountingCostType;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.InspectionTemplateGroup;
import com.gc.qtc.dal.LanguageLabel;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.Login;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.view.Sync.SyncView;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Helper rules the jobs rest on, through the real classes: date texts, the JSON readers the
 * app registers, the object/row mapping and the schema against DBHandler, label lookup and the
 * texts of the server's replies.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperTest extends ServerTestBase {

    /** The tables of the local schema (DB_VERSION 14). */
    private static final String[] Tables = {"AccountingCostCode", "AccountingCostType", "AccountingRepairType", "Asset", "AssetLocationScan",
            "AttachmentLocationScan", "Attachments", "CompanyAttribute", "CompanyFuelType", "Component", "DropDownAsset", "DropDownEquipment",
            "DropDownGeofence", "DropDownOpenWorkOrder", "Equipment", "EquipmentAttachmentsComponent", "EquipmentComponent",
            "EquipmentFluidCompartment", "EquipmentGroup", "EquipmentMeterReading", "EquipmentMetersAttachment", "EquipmentOilSample",
            "EquipmentPart", "EquipmentStatus", "Expense", "FuelStation", "FuelSystemController", "FuelSystemMeter", "FuelSystemPump",
            "FuelSystemTank", "FuelTransaction", "GeneralSetting", "Geofence", "GeoFencePoint", "InspectionAttachment", "InspectionPerformed",
            "InspectionTaskResult", "InspectionTemplate", "InspectionTemplateGrade", "InspectionTemplateGroup", "InspectionTemplateTask",
            "JobDetailMap", "Jobsite", "LanguageLabel", "LatestPosition", "LinkedQRCode", "LogBook", "MobileUserPermission", "MoveAttachment",
            "MyDayJob", "MyDayTireReading", "NoteTemplate", "NoteType", "PhaseCode", "QRCode", "Shop", "Signature", "SyncFailedItem",
            "TimeClock", "TimeEntry", "Timesheet", "TimeSheetAttribute", "TimeSheetAttributesMaster", "TimesheetWorkflowStep",
            "TodaysTransaction", "UOM", "User", "WorkOrder", "WorkOrderPart", "WorkOrderTask", "WorkOrderTemplate"};

    /** dal classes whose name differs from the table they are stored in. */
    private static final String[][] TableClasses = {{"DropDownGeofence", "DropDownGeoFence"}, {"EquipmentMeterReading", "EquipmentMeterReadings"},
            {"GeoFencePoint", "JobDetailMap$GeoFencePoint"}, {"LatestPosition", "JobDetailMap$LatestPosition"}, {"MyDayJob", "MyDayJobs"},
            {"MyDayTireReading", "MyDayJobs$MyDayTireReadings"}, {"Timesheet", "TimeSheet"}};

    /**
     * Builds a Date in the default zone from a one-based month, which is shifted to Calendar's
     * zero-based month. Milliseconds are set separately because the GregorianCalendar constructor
     * has no parameter for them. For example, At(2026, 3, 5, 14, 7, 9, 123) is March 5 at
     * 14:07:09.123.
     */
    private static Date At(int year, int month, int day, int hour, int minute, int second, int ms) {
        Calendar calendar = new GregorianCalendar(year, month - 1, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, ms);
        return calendar.getTime();
    }

    @Test
    public void DateTextsAreReadAndWrittenInTheServerFormats() throws Exception {
        // the stored and server shapes, longest first; text that is no date gives null
        assertEquals(At(2026, 3, 5, 14, 7, 9, 123), Helper.ConvertToDate("2026-03-05T14:07:09.123"));
        assertEquals(At(2026, 3, 5, 14, 7, 9, 0), Helper.ConvertToDate("2026-03-05T14:07:09"));
        assertEquals(At(2026, 3, 5, 14, 7, 0, 0), Helper.ConvertToDate("2026-03-05T14:07"));
        // Surrounding spaces are trimmed, and a date with no time reads as midnight.
        assertEquals(At(2026, 3, 5, 0, 0, 0, 0), Helper.ConvertToDate(" 2026-03-05 "));
        assertNull(Helper.ConvertToDate(""));
        assertNull(Helper.ConvertToDate("n/a"));
        // With an explicit format only that pattern is tried, which is why the ISO text checked
        // below gives null against the preferred format.
        assertEquals(At(2026, 3, 5, 0, 0, 0, 0), Helper.ConvertToDate("03/05/2026", Constants.PreferredDateFormat));
        // An empty format string falls back to the default server shapes, so 14:07 is still read.
        assertEquals(At(2026, 3, 5, 14, 7, 0, 0), Helper.ConvertToDate("2026-03-05T14:07", ""));
        assertNull(Helper.ConvertToDate("2026-03-05", Constants.PreferredDateFormat));
        // Seconds are dropped on writing, so 14:07:09 becomes the text 14:07.
        assertEquals("2026-03-05T14:07", Helper.ConvertDateFormat(At(2026, 3, 5, 14, 7, 9, 0)));
        assertEquals("03/05/2026", Helper.ConvertDateFormat(At(2026, 3, 5, 14, 7, 9, 0), Constants.PreferredDateFormat));
        assertEquals("", Helper.ConvertDateFormat(null));

        // UTC, whatever the device's zone
        TimeZone zone = TimeZone.getDefault();
        try {
            // A zone away from UTC makes a local-time result differ from UTC for most of the day.
            // The finally block restores the default zone so later tests are not affected.
            TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"));
            // The UTC minute is read both before and after the call, so a minute rollover during
            // GetCurrentUTCDateTime still matches one of the two.
            String before = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"));
            String now = Helper.GetCurrentUTCDateTime();
            String after = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"));
            assertTrue(now, now.equals(before) || now.equals(after));
        } finally {
            TimeZone.setDefault(zone);
        }

        // the server's JSON read by the Gson the app's Retrofit client registers: dates, null texts
        RetrofitClient.GetInstance();
        // GetInstance must run first because it sets RetrofitClient.Retrofit. The body is then
        // converted by the converter that client registered, so the Gson rules under test are the
        // app's own.
        LogBook note = (LogBook) RetrofitClient.Retrofit.responseBodyConverter(LogBook.class, new Annotation[0]).convert(ResponseBody.create(
                MediaType.parse("application/json"), "{\"UpdatedOn\":\"2026-03-05T14:07:09\",\"Notes\":null,\"NoteType\":\"Call\",\"NoteID\":7}"));
        assertEquals(At(2026, 3, 5, 14, 7, 9, 0), note.UpdatedOn);
        // A JSON null for a text field comes back as the empty string, not null.
        assertEquals("", note.Notes);
        assertEquals("Call", note.NoteType);
        assertEquals(Long.valueOf(7), note.NoteID);
        LogBook empty = (LogBook) RetrofitClient.Retrofit.responseBodyConverter(LogBook.class, new Annotation[0]).convert(ResponseBody.create(
                MediaType.parse("application/json"), "{\"UpdatedOn\":\"\"}"));
        // An empty date text reads as null rather than failing the whole body.
        assertNull(empty.UpdatedOn);

        // the app's other date reader (company news, Constants.GsonWithDateFormat)
        for (String text : new String[]{"2026-03-05T14:07:09.123Z", "2026-03-05T14:07:09", "2026-03-05 14:07:09"}) {
            // The expected milliseconds are 123 only when the text has a fraction, and the Z
            // suffix, T separator and space separator all read to the same local time.
            Date date = Constants.GsonWithDateFormat.fromJson(JsonParser.parseString("\"" + text + "\""), Date.class);
            assertEquals(text, At(2026, 3, 5, 14, 7, 9, text.contains(".") ? 123 : 0), date);
        }
        assertEquals(At(2026, 3, 5, 0, 0, 0, 0), Constants.GsonWithDateFormat.fromJson("\"2026-03-05\"", Date.class));
        // A time with only an hour matches no accepted shape and gives null.
        assertNull(Constants.GsonWithDateFormat.fromJson("\"2026-03-05T14\"", Date.class));
    }

    @Test
    public void AnObjectStoredOfflineReadsBackEqualAndAnEmptyTableGivesAnEmptyList() {
        // Offline, Store writes the note to the local table. UserDetails must be set first,
        // because the stored row takes its UserName from it.
        Global.NetWorkStatus = false;
        Global.UserDetails = new Login().new UserDetail();
        Global.UserDetails.UserName = "Demo User";
        LogBook note = new LogBook();
        note.NoteID = 41L;
        note.EntityID = 12L;
        note.EntityType = "Equipment";
        note.Notes = "Hydraulic leak, 'left' side";
        note.NoteTypeID = 3;
        note.CreatedOn = "2026-03-05T14:07";
        note.UpdatedOn = At(2026, 3, 5, 14, 7, 0, 0);
        note.Latitude = 41.8781;
        note.Longitude = -87.6298;
        note.Store();
        // a second note saved at once gets its own key (no overwrite of the first)
        LogBook second = new LogBook();
        second.EntityType = "Equipment";
        second.Notes = "Checked";
        second.Store();

        LogBook query = new LogBook();
        query.EntityType = "Equipment";
        List<Object> found = new ArrayList<>();
        query.CallBack = new CustomCallBack() {
            @Override
            public void OnSuccess(Object result) {
                found.add(result);
            }
        };
        // ListFromDB hands its result to CallBack.OnSuccess as a List. The assertions right after
        // the call show that the callback has run before ListFromDB returns.
        query.ListFromDB();
        assertEquals(2, ((List<?>) found.get(0)).size());
        // The first row read back is the first note stored, so every field checked here belongs to
        // it.
        LogBook stored = (LogBook) ((List<?>) found.get(0)).get(0);
        assertEquals(note.AppNoteID, stored.AppNoteID);
        assertEquals(note.NoteID, stored.NoteID);
        assertEquals(note.EntityID, stored.EntityID);
        assertEquals(note.Notes, stored.Notes);
        assertEquals(note.NoteTypeID, stored.NoteTypeID);
        assertEquals(note.CreatedOn, stored.CreatedOn);
        assertEquals(note.UpdatedOn, stored.UpdatedOn);
        assertEquals(note.Latitude, stored.Latitude);
        assertEquals(note.Longitude, stored.Longitude);
        assertEquals("Demo User", stored.UserName);
        // A note stored offline is marked ModifiedOnLocal and is not marked Deleted.
        assertTrue(stored.ModifiedOnLocal);
        assertFalse(stored.Deleted);

        // a field named as an SQL keyword
        InspectionTemplateGroup group = new InspectionTemplateGroup();
        group.GroupName = "Brakes";
        // Order is an SQL keyword, so the insert and the cursor read must both handle it as a
        // column name for 3 to come back.
        group.Order = 3;
        DBHandler.Insert("InspectionTemplateGroup", Helper.GetContentValuesFromObject(group));
        try (Cursor cursor = DBHandler.OpenDatabase().rawQuery("SELECT * FROM InspectionTemplateGroup", null)) {
            InspectionTemplateGroup read = Helper.<InspectionTemplateGroup>GetArrayListFromCursor(cursor, InspectionTemplateGroup.class).get(0);
            assertEquals("Brakes", read.GroupName);
            assertEquals(3, read.Order);
        }

        // offline list of an empty cache table
        found.clear();
        AccountingCostType costTypes = new AccountingCostType();
        costTypes.CallBack = query.CallBack;
        // NetWorkStatus is still false here, so List reads the empty local table and passes an
        // empty list, never null.
        costTypes.List();
        assertEquals(new ArrayList<>(), found.get(0));
        try (Cursor cursor = DBHandler.OpenDatabase().rawQuery("SELECT * FROM AccountingCostType", null)) {
            assertEquals(new ArrayList<>(), Helper.GetArrayListFromCursor(cursor, AccountingCostType.class));
        }
    }

    @Test
    public void EveryTableIsCreatedAndTakesItsClassAndAResetCreatesThemAgain() throws Exception {
        SQLiteDatabase db = DBHandler.OpenDatabase();
        // TableNames leaves out the tables SQLite and Android create themselves, so the set holds
        // only the schema's own tables.
        assertEquals(new TreeSet<>(Arrays.asList(Tables)), TableNames(db));

        // each dal class stored through GetContentValuesFromObject finds a column for every mapped field
        List<String> failures = new ArrayList<>();
        for (String table : Tables) {
            String name = table;
            // A table whose dal class has another name is looked up through TableClasses; names
            // with $ load nested classes.
            for (String[] pair : TableClasses) {
                if (pair[0].equals(table)) name = pair[1];
            }
            Class<?> type;
            try {
                type = Class.forName("com.gc.qtc.dal." + name);
            } catch (ClassNotFoundException ex) {
                // A table with no dal class of its name is skipped, not counted as a failure.
                continue;
            }
            try {
                // nested classes of a dal class are inner classes: made inside an instance of it
                Object item = Modifier.isStatic(type.getModifiers()) || type.getEnclosingClass() == null ? type.getDeclaredConstructor().newInstance()
                        : type.getDeclaredConstructor(type.getEnclosingClass()).newInstance(type.getEnclosingClass().getDeclaredConstructor().newInstance());
                ContentValues values = Helper.GetContentValuesFromObject(item);
                // A class with no mapped fields gives empty ContentValues and is not inserted.
                if (values.size() > 0) db.insertOrThrow(table, null, values);
            } catch (Exception ex) {
                // Failures are collected so that one assertion reports every table that failed,
                // not just the first.
                failures.add(table + ": " + ex);
            }
        }
        assertEquals(new ArrayList<>(), failures);

        // a change of user drops every table but the kept ones and creates them again
        db.execSQL("INSERT INTO LanguageLabel (LabelID, EnUS) VALUES (1, 'Kept')");
        int labels = Count(db, "LanguageLabel");
        new SyncView().ResetOnUserChange();
        // The reset posts work to the main looper, and this idle runs that work before the tables
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        // The database is opened again after the reset before it is read.
        db = DBHandler.OpenDatabase();
        assertEquals(new TreeSet<>(Arrays.asList(Tables)), TableNames(db));
        // LanguageLabel keeps its row count while LogBook comes back empty, so a reset keeps some
        // tables and empties the others.
        assertEquals(labels, Count(db, "LanguageLabel"));
        assertEquals(0, Count(db, "LogBook"));
    }

    private static TreeSet<String> TableNames(SQLiteDatabase db) {
        TreeSet<String> names = new TreeSet<>();
        // The excluded names are the metadata and autoincrement tables, not part of the app
        // schema.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT IN ('android_metadata', 'sqlite_sequence')", null)) {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        }
        return names;
    }

    private static int Count(SQLiteDatabase db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            // COUNT(*) always yields exactly one row, so moveToFirst cannot fail here.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void LabelsComeInTheUsersLanguageAndUnknownTextStaysAsItIs() {
        LanguageLabel label = new LanguageLabel();
        label.EnUS = "Work Order";
        label.DeDE = "Arbeitsauftrag";
        // The empty Spanish text makes the es-MX lookup fall back to the English text.
        label.EsMX = "";
        Global.LanguageLabels = new ArrayList<>(Arrays.asList(label));
        UserAttributes setting = new UserAttributes();
        setting.SettingName = "UserPreferredLanguage";
        setting.Value = "de-DE";
        // The preferred language is read from the stored setting, so each change is stored again
        // before the next lookup.
        setting.Store();
        // The lookup matches the English text without regard to case: "work order" finds "Work
        // Order".
        assertEquals("Arbeitsauftrag", Helper.GetLabelFromEnglishText("work order"));
        // Text with no label is returned unchanged.
        assertEquals("Fuel Log", Helper.GetLabelFromEnglishText("Fuel Log"));
        setting.Value = "es-MX";
        setting.Store();
        assertEquals("Work Order", Helper.GetLabelFromEnglishText("Work Order"));
        setting.Value = "en-US";
        setting.Store();
        assertEquals("Work Order", Helper.GetLabelFromEnglishText("Work Order"));
    }

    @Test
    public void MissingTextsGiveTheirDefault() {
        // a missing number reaches these through String.valueOf, as the text "null"
        assertEquals("", Helper.IsNullOrEmptyString(String.valueOf((Double) null)));
        assertEquals(" - ", Helper.IsNullOrEmptyString(String.valueOf((Double) null), " - "));
        // A text of only spaces also counts as missing and gives the default.
        assertEquals(" - ", Helper.IsNullOrEmptyString(" ", " - "));
        assertEquals("2875.0", Helper.IsNullOrEmptyString(String.valueOf(2875.0), " - "));
    }

    @Test
    public void ServerRepliesGiveTheirErrorTexts() throws Exception {
        // the reply shapes: {HasError, Message, ...}
        assertTrue(Helper.IsResponseHasNoError(new JSONObject("{\"HasError\":false,\"Message\":\"Saved\"}")));
        // A reply with no HasError key counts as having no error.
        assertTrue(Helper.IsResponseHasNoError(new JSONObject("{\"Data\":\"1,2\"}")));
        assertFalse(Helper.IsResponseHasNoError(new JSONObject("{\"HasError\":true,\"Message\":\"Overlapping time entries.\"}")));
        // A null reply counts as an error.
        assertFalse(Helper.IsResponseHasNoError(null));
        assertEquals("Overlapping time entries.", Helper.GetResponseMessageString(new JSONObject("{\"HasError\":true,\"Message\":\"Overlapping time entries.\"}")));
        // A null Message gives the empty string.
        assertEquals("", Helper.GetResponseMessageString(new JSONObject("{\"HasError\":false,\"Message\":null}")));

        // a refused call: the Message of the JSON body (not the HTTP reason), readable twice as the dal classes read it
        RetrofitClient.UpdateHeaders("demo@example.com", "demo123", false, "", "", "");
        Response<?> refused = RetrofitClient.GetInstance().WebServiceAPI.GetInspectionPerformed(999999L).execute();
        assertEquals(404, refused.code());
        assertEquals("Inspection not found.", Helper.GetErrorBodyString(refused));
        // Reading the error body a second time gives the same text, so the first read does not use
        // it up.
        assertEquals("Inspection not found.", Helper.GetErrorBodyString(refused));

        // the server out of reach while offline: the client's own reply, with its text
        Server.Stop();
        try {
            Global.NetWorkStatus = false;
            Response<?> offline = RetrofitClient.GetInstance().WebServiceAPI.GetAccountingCostType().execute();
            assertEquals(999, offline.code());
            assertEquals(Constants.ErrorMessages.InternetUnavailable.GetErrorMessage(), Helper.GetErrorBodyString(offline));
        } finally {
            // The server restarts on the port named by the system property, so later tests can
            // reach it again.
            Server = StubServer.Start(Integer.parseInt(System.getProperty("qtc.server.port")));
        }
    }

    @Test
    public void CompanyModulesGateByTheirNamesAndGeofencesHoldTheirInside() {
        // every module name the code asks for is a flag of the company's login reply
        Global.CompanyModules = new Login().new CompanyModule();
        Global.CompanyModules.WorkOrders = true;
        for (Constants.CompanyModules module : Constants.CompanyModules.values()) {
            // Each enum name must match a flag of CompanyModule; only WorkOrders is set, so only
            // it may be allowed.
            assertEquals(module.name(), module == Constants.CompanyModules.WorkOrders, Helper.IsCompanyModuleAllowed(module.name()));
        }
        Global.CompanyModules = null;
        // With no company modules loaded, nothing is allowed.
        assertFalse(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.WorkOrders.name()));

        // a jobsite fence (closed ring of latitude/longitude points, L-shaped) as MyDay and meter readings test it
        List<Point> ring = Arrays.asList(new Point(41.0, -88.0), new Point(41.0, -87.0), new Point(41.5, -87.0), new Point(41.5, -87.5),
                new Point(42.0, -87.5), new Point(42.0, -88.0), new Point(41.0, -88.0));
        Polygon fence = Polygon.Builder().addVertex(ring).build();
        assertTrue(fence.contains(new Point(41.2, -87.2)));
        assertTrue(fence.contains(new Point(41.8, -87.8)));
        // The point 41.8, -87.2 lies in the notch, and 40.9, -87.9 lies below the whole shape.
        assertFalse(fence.contains(new Point(41.8, -87.2)));
        assertFalse(fence.contains(new Point(40.9, -87.9)));
    }

    @Test
    public void TimesRoundToTheCompanysTimesheetIncrement() throws Exception {
        // The increment text is accepted both as a bare number and with a unit; both mean 15
        // minutes.
        for (String increment : new String[]{"15", "15 Minutes"}) {
            CompanyAttribute attribute = new CompanyAttribute();
            attribute.AttributeName = "TimeSheetSettingsIncrements";
            attribute.Value = increment;
            Global.CompanyAttributes = new ArrayList<>(Arrays.asList(attribute));
            // Times round to the nearest increment. 14:07 is 7 minutes past 14:00 and rounds down,
            // while 14:08 rounds up to 14:15.
            assertEquals("2026-03-05T14:00", Helper.RoundOffTimeByTimesheetIncrement("2026-03-05T14:07"));
            assertEquals("2026-03-05T14:15", Helper.RoundOffTimeByTimesheetIncrement("2026-03-05T14:08"));
            // Rounding at 23:53 carries over to midnight of the next day.
            assertEquals("2026-03-06T00:00", Helper.RoundOffTimeByTimesheetIncrement("2026-03-05T23:53"));

            // a new time entry: from an hour before the next increment up to it, within the day
            SimpleDateFormat format = new SimpleDateFormat(Constants.DateFormats.HourWithMinutes.GetDateFormat(), Locale.ENGLISH);
            Calendar now = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The end time is parsed with the HourWithMinutes format, so only its hour and minute
            // are compared below.
            end.setTime(format.parse(Helper.GetIncrementedTime(false)));
            Calendar start = Calendar.getInstance();
            start.setTime(format.parse(Helper.GetDecrementedTime()));
            int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            int endMinutes = end.get(Calendar.HOUR_OF_DAY) * 60 + end.get(Calendar.MINUTE);
            assertEquals(0, endMinutes % 15);
            // The end must sit on a 15-minute boundary less than 15 minutes from now.
            assertTrue(endMinutes + " for " + nowMinutes, Math.abs(endMinutes - nowMinutes) < 15);
            // The start is an hour before the end, held at midnight. For example, an end of 00:15
            // gives a start of 00:00, not the previous day.
            assertEquals(Math.max(endMinutes - 60, 0), start.get(Calendar.HOUR_OF_DAY) * 60 + start.get(Calendar.MINUTE));
        }
    }
}
