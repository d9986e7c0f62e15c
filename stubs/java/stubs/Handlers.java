/*
 * Replacement of the app's REST server, for running and testing the app here: the answers that
 * are computed from the stored documents (sign-in, settings, time entries and timesheets, work
 * orders, inspections, counts, dashboards, files...). Each public static method is named by a
 * "call" line of the route table in Routes.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static stubs.StubServer.Date;
import static stubs.StubServer.Double;
import static stubs.StubServer.E;
import static stubs.StubServer.Error;
import static stubs.StubServer.Iso;
import static stubs.StubServer.Long;
import static stubs.StubServer.Now;
import static stubs.StubServer.Str;

/** The computed endpoints. Every method takes the request and returns the JSON reply. */
public class Handlers {

    // ---------------------------------------------------------------- helpers

    /** The company document (one per seed). */
    static JsonObject Company(StubServer.Req r) {
        return r.Data.All("Company").get(0);
    }

    /** A reply object from key/value pairs. */
    static JsonObject Obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? null : String.valueOf(v));
        }
        return o;
    }

    static JsonArray Arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** Whether a document of the collection is open: no ClosedOn/CompletedOn and a status outside ClosedStatuses. */
    static boolean Open(StubServer.Req r, String coll, JsonObject d) {
        return Str(d, "ClosedOn").isEmpty() && Str(d, "CompletedOn").isEmpty() && !StubServer.Closed(r, coll, Str(d, "Status"));
    }

    /** The equipment at a jobsite. */
    static List<JsonObject> EquipmentAt(StubServer.Req r, long geoFenceID) {
        return r.Data.Where("Equipment", "GeoFenceID", geoFenceID);
    }

    /** The open fault codes of a piece of equipment. */
    static List<JsonObject> OpenFaults(StubServer.Req r, long equipmentID) {
        return r.Data.Where("EquipmentFaultCode", "EquipmentID", equipmentID).stream().filter(f -> Str(f, "ClosedOn").isEmpty()).collect(Collectors.toList());
    }

    /** The open PMs of a piece of equipment or asset, as its jobsite's open services page lists them. */
    static int OpenServices(StubServer.Req r, long entityID) {
        return (int) r.Data.Where("PMPerformed", "EquipmentID", entityID).stream().filter(p -> Str(p, "PerformedOn").isEmpty()).count();
    }

    /** Whether a date-time text falls in the last n days. */
    static boolean LastDays(String date, int days) {
        LocalDateTime d = Date(date);
        return d != null && !d.isBefore(LocalDate.now().minusDays(days - 1).atStartOfDay()) && !d.isAfter(LocalDateTime.now().plusDays(1));
    }

    /** The name the app shows for an entity id, looked up in whichever collection holds it. */
    static String EntityName(StubServer.Req r, long id) {
        String coll = r.Data.CollectionOf(id);
        JsonObject d = coll == null ? null : r.Data.Get(coll, id);
        if (d == null) return "";
        for (String k : new String[]{"CustomerEquipmentID", "DisplayName", "Name", "FullName", "WorkOrderNO", "CustomerAttachmentID"}) {
            if (!Str(d, k).isEmpty()) return Str(d, k);
        }
        return String.valueOf(id);
    }

    /** A document's copy with every field; new documents from copies get fresh ids. */
    static JsonObject Copy(JsonObject d) {
        return d.deepCopy();
    }

    // ---------------------------------------------------------------- sign-in and account

    /**
     * POST Login: checks user and password against the accounts; the reply joins the user, the
     * company (modules, attributes, minimum app version), the user group's permissions, the
     * user's asset assignments not yet acknowledged and the company news the user has not marked read.
     */
    public static JsonElement Login(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        JsonObject account = r.Server.Account(Str(b, "Email"), Str(b, "Password"));
        if (account == null) return Error("Invalid username or password.");
        if (Str(account, "MustChangePassword").equals("true")) return Error("Password Change Required");
        JsonObject user = r.Data.Find("User", "UserID", Long(account, "UserID"));
        JsonObject company = Company(r);
        if (!Str(b, "DeviceInstallationID").isEmpty()) account.addProperty("DeviceInstallationID", Str(b, "DeviceInstallationID"));
        account.addProperty("LastLoginOn", Now());
        account.addProperty("UserAgent", Str(b, "UserAgent"));
        JsonObject details = Obj("HasError", false, "ForceUpgrade", Older(r.Version, Str(company, "MinimumAppVersion")), "UserMessage", "",
                "UserID", Long(user, "UserID"), "CompanyID", Long(company, "CompanyID"), "UserName", Str(user, "FullName"),
                "EmployeeID", Str(user, "EmployeeID"), "UserGroupID", Long(user, "UserGroupID"), "VendorUserID", user.get("VendorUserID"),
                "AppUserID", Long(user, "UserID"));
        for (String k : new String[]{"ApplicationURL", "MapKey", "Currency", "PlatformName", "DateFormat", "DistanceUOM", "VolumeUOM", "TemperatureUOMID", "PressureUOM",
                "CompanyDistanceUOMDescription", "CompanyVolumeUOMDescription", "CompanyTemperatureUOMDescription"}) {
            details.add(k, company.get(k));
        }
        for (String k : new String[]{"Distance", "Volume", "Temperature"}) {
            details.add("User" + k + "UOMDescription", user.has("User" + k + "UOMDescription") ? user.get("User" + k + "UOMDescription") : company.get("Company" + k + "UOMDescription"));
        }
        JsonArray permissions = Arr(r.Data.Where("MobileUserPermission", "UserGroupID", Long(user, "UserGroupID")));
        JsonArray assignments = Arr(r.Data.Where("AssetAssignment", "AssignedToUserID", Long(user, "UserID")).stream()
                .filter(a -> !Str(a, "Acknowledged").equals("true")).collect(Collectors.toList()));
        JsonArray news = Arr(r.Data.All("CompanyNews").stream()
                .filter(n -> !n.has("ReadByUserIDs") || !n.getAsJsonArray("ReadByUserIDs").contains(new JsonPrimitive(Long(user, "UserID")))).collect(Collectors.toList()));
        JsonArray attributes = new JsonArray();
        for (JsonObject a : r.Data.All("CompanyAttribute")) attributes.add(Obj("AttributeName", Str(a, "AttributeName"), "Value", Str(a, "Value")));
        return Obj("UserDetails", details, "CompanyTimeZoneID", Long(company, "TimeZoneID"), "CompanyModules", company.get("CompanyModules"),
                "MobileUserPermissions", permissions, "CompanyAttributes", attributes, "AssetAssignment", assignments,
                "CompanyNews", news, "MobileSettingsEquipmentID", Str(user, "MobileSettingsEquipmentID"),
                "MobileSettingsReportInterval", Long(user, "MobileSettingsReportInterval"),
                "MobileSettingsEnablePositionReport", Str(user, "MobileSettingsEnablePositionReport").equals("true"),
                "UploadLogFileOnNextLogin", Str(user, "UploadLogFileOnNextLogin").equals("true"));
    }

    /** Whether version a (e.g. 3.99) is older than version b (e.g. 3.100), segment by segment. */
    static boolean Older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long(x[i]) : 0, q = i < y.length ? Long(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    /** POST QRCodeLogin?QRCode=: the credentials of the account holding that QR code. */
    public static JsonElement QRCodeLogin(StubServer.Req r) {
        JsonObject a = r.Data.Find("Account", "QRCode", r.P("QRCode"));
        if (a == null || r.P("QRCode").isEmpty()) return Error("Invalid QR Code");
        return Obj("HasError", false, "Data", Str(a, "UserName") + ":" + Str(a, "Password"));
    }

    /** POST ForgotPasswordEmail|SMS/{name}/: tells where the reset was sent, from the user's e-mail or phone. */
    public static JsonElement ForgotPassword(StubServer.Req r) {
        JsonObject a = r.Data.Find("Account", "UserName", r.P("UserName"));
        JsonObject u = a == null ? r.Data.Find("User", "EmailAddress", r.P("UserName")) : r.Data.Find("User", "UserID", Long(a, "UserID"));
        if (u == null) return Error("No user found with this user name.");
        boolean sms = r.Path.startsWith("ForgotPasswordSMS");
        String to = sms ? Str(u, "Phone") : Str(u, "EmailAddress");
        if (to.isEmpty()) return Error(sms ? "No phone number is set for this user." : "No e-mail address is set for this user.");
        r.Data.Insert("PasswordReset", Obj("UserID", Long(u, "UserID"), "SentTo", to, "RequestedOn", Now()));
        return Obj("HasError", false, "Message", "Password reset instructions were sent to " + to + ".");
    }

    /** POST User/ChangePassword/: sets the signed-in user's password. */
    public static JsonElement ChangePassword(StubServer.Req r) {
        String password = Str(r.BodyObject(), "Password");
        if (password.isEmpty()) return Error("Please enter a password.");
        r.Account.addProperty("Password", password);
        r.Account.addProperty("MustChangePassword", false);
        return Obj("HasError", false, "Message", "Password changed successfully.");
    }

    // ---------------------------------------------------------------- user and company settings

    static JsonObject UserAttribute(StubServer.Req r, String name) {
        for (JsonObject a : r.Data.Where("UserAttribute", "UserID", r.UserID())) {
            if (Str(a, "AttributeName").equalsIgnoreCase(name)) return a;
        }
        return null;
    }

    static void SaveUserAttribute(StubServer.Req r, String name, String text) {
        JsonObject a = UserAttribute(r, name);
        if (a == null) a = r.Data.Insert("UserAttribute", Obj("UserID", r.UserID(), "AttributeName", name));
        a.addProperty("JsonContent", text);
        a.addProperty("UpdatedOn", Now());
    }

    /** GET UserAttributes/{name}: the stored text as a string, or JSON null when the user has none. */
    public static JsonElement UserAttributeGet(StubServer.Req r) {
        JsonObject a = UserAttribute(r, r.P("AttributeName"));
        return Obj("HasError", false, "UserAttributeDetails", a == null ? null : Str(a, "JsonContent"));
    }

    /** POST UserAttributes/{name} with {JsonContent}. */
    public static JsonElement UserAttributePost(StubServer.Req r) {
        SaveUserAttribute(r, r.P("AttributeName"), Str(r.BodyObject(), "JsonContent"));
        return Obj("HasError", false, "Message", "Saved");
    }

    /** GET CompanyAttribute/{name}: {Value}. */
    public static JsonElement CompanyAttributeGet(StubServer.Req r) {
        JsonObject a = r.Data.Find("CompanyAttribute", "AttributeName", r.P("AttributeName"));
        return Obj("HasError", false, "Message", "", "Value", a == null ? "" : Str(a, "Value"));
    }

    static Set<String> MyJobs(StubServer.Req r) {
        JsonObject a = UserAttribute(r, "MyJobs");
        Set<String> ids = new HashSet<>();
        if (a != null) for (String s : Str(a, "JsonContent").split(",")) if (!s.trim().isEmpty()) ids.add(String.valueOf(Long(s)));
        return ids;
    }

    /** GET MyJobs/: {GeoFenceIDs:"1,2"}. */
    public static JsonElement MyJobsGet(StubServer.Req r) {
        return Obj("GeoFenceIDs", String.join(",", MyJobs(r)));
    }

    /** POST MyJobs with the id list as a JSON string. */
    public static JsonElement MyJobsSave(StubServer.Req r) {
        SaveUserAttribute(r, "MyJobs", r.BodyText());
        return Obj("HasError", false, "Message", "My jobs saved.");
    }

    /** A jobsite with its counts of equipment, assets, open services and open alerts. */
    static JsonObject Jobsite(StubServer.Req r, JsonObject g) {
        JsonObject o = Copy(g);
        long id = Long(g, "GeoFenceID");
        List<JsonObject> eq = EquipmentAt(r, id);
        o.addProperty("EquipmentCount", eq.size());
        o.addProperty("AssetCount", r.Data.Where("Asset", "CurrentLocationID", id).size());
        o.addProperty("OpenServices", eq.stream().mapToInt(e -> OpenServices(r, Long(e, "EquipmentID"))).sum());
        o.addProperty("OpenAlerts", eq.stream().mapToInt(e -> OpenFaults(r, Long(e, "EquipmentID")).size()).sum());
        o.addProperty("OpenEvents", o.get("OpenAlerts").getAsInt());
        o.addProperty("IsMyJob", MyJobs(r).contains(String.valueOf(id)));
        return o;
    }

    /** GET GeoFence/0/{inactive}/false/{mine}: active (or all) jobsites, optionally my jobs only. */
    public static JsonElement JobsiteList(StubServer.Req r) {
        Set<String> mine = MyJobs(r);
        JsonArray list = new JsonArray();
        for (JsonObject g : r.Data.All("GeoFence")) {
            if (!r.P("_inactive").equals("true") && Str(g, "Active").equals("false")) continue;
            if (r.P("_mine").equals("true") && !mine.contains(String.valueOf(Long(g, "GeoFenceID")))) continue;
            list.add(Jobsite(r, g));
        }
        return Obj("JobSiteList", list);
    }

    /** GET GeoFence/{GeoFenceID}: the jobsite with the counts the list gives it. */
    public static JsonElement JobsiteItem(StubServer.Req r) {
        JsonObject g = r.Data.Get("GeoFence", Long(r.P("GeoFenceID")));
        if (g == null) r.Status = 404;
        return g == null ? Error("GeoFence not found.") : Jobsite(r, g);
    }

    // ---------------------------------------------------------------- dashboard

    /** Open fault codes per jobsite. */
    public static JsonElement ActionableEvents(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject g : r.Data.All("GeoFence")) {
            JsonObject j = Jobsite(r, g);
            out.add(Obj("Name", Str(g, "Name"), "GeoFenceID", Long(g, "GeoFenceID"), "OpenEvents", j.get("OpenAlerts").getAsLong()));
        }
        return out;
    }

    /** Equipment count and open services (open PMs) per jobsite. */
    public static JsonElement OpenServices(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject g : r.Data.All("GeoFence")) {
            JsonObject j = Jobsite(r, g);
            out.add(Obj("GeoFenceID", Long(g, "GeoFenceID"), "Name", Str(g, "Name"), "EquipmentCount", j.get("EquipmentCount").getAsLong(), "OpenEquipmentServices", j.get("OpenServices").getAsLong()));
        }
        return Obj("geofencesList", out);
    }

    /** Telemetry of the last 7 days per jobsite: fuel burnt, or run/idle hours. */
    static JsonArray Telemetry7Days(StubServer.Req r, boolean fuel) {
        JsonArray out = new JsonArray();
        for (JsonObject g : r.Data.All("GeoFence")) {
            double burnt = 0, idleFuel = 0, run = 0, idle = 0;
            int equipment = 0;
            for (JsonObject e : EquipmentAt(r, Long(g, "GeoFenceID"))) {
                boolean any = false;
                for (JsonObject t : r.Data.Where("EquipmentTelemetry", "EquipmentID", Long(e, "EquipmentID"))) {
                    if (!LastDays(Str(t, "Date"), 7)) continue;
                    any = true;
                    burnt += Double(t, "FuelBurned");
                    run += Double(t, "RunTime");
                    idle += Double(t, "IdleHours");
                    idleFuel += Double(t, "RunTime") > 0 ? Double(t, "FuelBurned") * Double(t, "IdleHours") / Double(t, "RunTime") : 0;
                }
                if (any) equipment++;
            }
            out.add(fuel ? Obj("Name", Str(g, "Name"), "GeoFenceID", Long(g, "GeoFenceID"), "FuelLast7Days", burnt, "IdleFuel", Math.round(idleFuel * 10) / 10.0, "EndDate", Iso(LocalDate.now().atStartOfDay()))
                    : Obj("GeoFenceID", Long(g, "GeoFenceID"), "Name", Str(g, "Name"), "HoursEquipmentLast7Days", equipment, "HoursLast7Days", run, "EndDate", Iso(LocalDate.now().atStartOfDay()), "WorkHours", run - idle, "IdleHours", idle));
        }
        return out;
    }

    public static JsonElement FuelBurnt7Days(StubServer.Req r) {
        return Telemetry7Days(r, true);
    }

    public static JsonElement RunTimeHours7Days(StubServer.Req r) {
        return Telemetry7Days(r, false);
    }

    /** Equipment count per telematics provider. */
    public static JsonElement TelematicsFeedsStatus(StubServer.Req r) {
        TreeMap<String, Integer> count = new TreeMap<>();
        for (JsonObject e : r.Data.All("Equipment")) {
            if (!Str(e, "TelematicProviderName").isEmpty()) count.merge(Str(e, "TelematicProviderName"), 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        count.forEach((k, v) -> list.add(Obj("Name", k, "EquipmentCount", v)));
        return Obj("HasError", false, "result", Obj("aEMPFeedslist", list));
    }

    /** Cycles of a production profile in a date range, by hour and by haul truck. */
    public static JsonElement UPRTodaySummary(StubServer.Req r) {
        LocalDateTime[] range = StubServer.Range(r);
        TreeMap<String, int[]> hours = new TreeMap<>();
        Map<String, double[]> trucks = new LinkedHashMap<>();
        int cycles = 0, production = 0, fuel = 0, exceptions = 0;
        double idle = 0;
        for (JsonObject c : r.Data.Where("UPRCycle", "ProfileName", r.P("ProfileName"))) {
            LocalDateTime t = Date(Str(c, "CycleTime"));
            if (t == null || (range != null && (t.isBefore(range[0]) || t.isAfter(range[1])))) continue;
            cycles++;
            production += (int) Double(c, "Production");
            fuel += (int) Double(c, "Fuel");
            idle += Double(c, "IdleMinutes");
            if (Double(c, "CycleMinutes") > Double(c, "TargetMinutes") && Double(c, "TargetMinutes") > 0) exceptions++;
            String hour = t.toLocalDate() + "T" + String.format("%02d:00:00", t.getHour());
            hours.computeIfAbsent(hour, k -> new int[1])[0]++;
            double[] tr = trucks.computeIfAbsent(Str(c, "HaulTruckName"), k -> new double[3]);
            tr[0]++;
            tr[1] += Double(c, "CycleMinutes");
            tr[2] += Double(c, "Production");
        }
        JsonObject profile = r.Data.Find("UPRProfile", "Name", r.P("ProfileName"));
        JsonArray hourly = new JsonArray();
        hours.forEach((h, n) -> hourly.add(Obj("CycleHourDate", h, "CycleHour", h.substring(11, 16), "DailyGoalByHour", Long(profile, "HourlyGoal"), "Cycles", n[0])));
        JsonArray perTruck = new JsonArray();
        String best = "", worst = "";
        double bestAvg = Double.MAX_VALUE, worstAvg = -1;
        for (Map.Entry<String, double[]> e : trucks.entrySet()) {
            double avg = Math.round(e.getValue()[1] / e.getValue()[0] * 10) / 10.0;
            perTruck.add(Obj("HaulTruckName", e.getKey(), "TotalCycles", (int) e.getValue()[0], "AverageCycleTime", avg, "Production", (int) e.getValue()[2]));
            if (avg < bestAvg) { bestAvg = avg; best = e.getKey(); }
            if (avg > worstAvg) { worstAvg = avg; worst = e.getKey(); }
        }
        return Obj("dataToReturn", Obj("HourlyProductionData", hourly, "EquipmentSummary", perTruck, "TotalCycles", cycles, "TotalFuel", fuel,
                "Best", best, "Worst", worst, "IdleTime", String.format("%d:%02d", (int) idle / 60, (int) idle % 60), "Exceptions", exceptions, "TotalProduction", production));
    }

    /** Counts of the signed-in user's open items per module. */
    public static JsonElement OpenItems(StubServer.Req r) {
        long me = r.UserID();
        long fieldTasks = r.Data.Where("FieldTask", "AssignedTo", me).stream().filter(d -> Open(r, "FieldTask", d)).count();
        long workOrders = r.Data.All("WorkOrder").stream().filter(d -> Open(r, "WorkOrder", d) && (Long(d, "UserID") == me || Long(d, "ForemanID") == me || Arrays.asList(Str(d, "MechanicID").split(",")).contains(String.valueOf(me)))).count();
        long timesheets = r.Data.Where("TimeSheet", "UserID", me).stream().filter(d -> Open(r, "TimeSheet", d)).count();
        long pms = r.Data.All("PMPerformed").stream().filter(d -> Str(d, "PerformedOn").isEmpty()).count();
        long inspections = r.Data.All("InspectionPerformed").stream().filter(d -> Str(d, "PerformedOn").isEmpty()).count();
        Set<String> myConversations = r.Data.Where("ConversationUser", "UserID", me).stream().map(d -> Str(d, "ConversationID")).collect(Collectors.toSet());
        long conversations = r.Data.All("Conversation").stream().filter(d -> Open(r, "Conversation", d) && (Long(d, "AssignedTo") == me || myConversations.contains(Str(d, "ConversationID")))).count();
        long moves = r.Data.Where("EquipmentMove", "DriverUserID", me).stream().filter(d -> Open(r, "EquipmentMove", d)).count();
        long dispatch = TodayJobs(r).stream().filter(j -> !StubServer.Closed(r, "DispatchJob", Str(j, "Status"))).count();
        long forms = r.Data.Where("InspectionPerformed", "ScheduledBy", me).stream().filter(d -> Str(d, "PerformedOn").isEmpty()).count();
        return Obj("result", Obj("FieldTaskCount", fieldTasks, "WorkOrderCount", workOrders, "TimesheetCount", timesheets, "PMCount", pms,
                "FormsCount", forms, "ConversationsCount", conversations, "EquipmentMovesCount", moves, "DispatchJobsCount", dispatch,
                "InspectionsCount", inspections, "MobileVersion", Str(Company(r), "CurrentAppVersion")));
    }

    /** Marks every news item read by the signed-in user. */
    public static JsonElement MarkCompanyNewsAsRead(StubServer.Req r) {
        for (JsonObject n : r.Data.All("CompanyNews")) {
            JsonArray readers = n.has("ReadByUserIDs") ? n.getAsJsonArray("ReadByUserIDs") : new JsonArray();
            if (!readers.contains(new JsonPrimitive(r.UserID()))) readers.add(r.UserID());
            n.add("ReadByUserIDs", readers);
        }
        return Obj("HasError", false, "Message", "News marked as read.", "resultItem", new JsonObject());
    }

    /** The equipment doc of a fuel tank (its EquipmentID), for the jobsite of the tank. */
    static JsonObject TankSite(StubServer.Req r, JsonObject tank) {
        JsonObject g = r.Data.Get("GeoFence", Long(tank, "GeoFenceID"));
        return g == null ? new JsonObject() : g;
    }

    /** Deliveries per tank (the delivery readings posted). */
    public static JsonElement FuelDeliveryHistory(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : r.Data.All("FuelSystemTank")) {
            double volume = r.Data.Where("FuelPurchase", "FuelSystemTankID", Long(t, "FuelSystemTankID")).stream().mapToDouble(p -> Double(p, "Volume")).sum();
            JsonObject g = TankSite(r, t);
            out.add(Obj("GeofenceID", Long(g, "GeoFenceID"), "EquipmentID", Long(t, "EquipmentID"), "GeofenceName", Str(g, "Name"), "Description", Str(t, "Name"),
                    "FuelSystemTankID", Long(t, "FuelSystemTankID"), "Deliveries", volume));
        }
        return Obj("DeliveryReadings", out);
    }

    /** Tank levels and sites with the company's colour thresholds. */
    public static JsonElement FuelTankLevel(StubServer.Req r) {
        JsonArray levels = new JsonArray(), sites = new JsonArray();
        Set<Long> seen = new HashSet<>();
        for (JsonObject t : r.Data.All("FuelSystemTank")) {
            JsonObject g = TankSite(r, t);
            levels.add(Obj("TankDescription", Str(t, "Name"), "SiteID", Long(g, "GeoFenceID"), "LatestTLSInventory", Double(t, "Volume"), "TankCapacity", Double(t, "Capacity"), "LastCommunication", t.get("LastReadingOn")));
            if (seen.add(Long(g, "GeoFenceID"))) sites.add(Obj("SiteID", Long(g, "GeoFenceID"), "SiteName", Str(g, "Name"), "Address1", Str(g, "ShippingAddress1"),
                    "LastCommunication", Str(t, "LastReadingOn"), "LastCommunicationF", StubServer.Cf(r, Date(Str(t, "LastReadingOn")))));
        }
        JsonObject o = Obj("TankLevels", levels, "TankList", sites);
        for (String k : new String[]{"GreenStart", "YellowStart", "RedStart", "GreenEndV", "YellowEnd", "RedEnd"}) o.add(k, Company(r).get(k));
        return o;
    }

    /**
     * Tank reconciliation as a JSON string: a column per tank, rows for opening volume,
     * deliveries, dispensed fuel, expected and current volume.
     */
    public static JsonElement FuelTankRecon(StubServer.Req r) {
        JsonArray columns = new JsonArray();
        JsonObject opening = Obj("Metric", "Opening Volume"), delivered = Obj("Metric", "Deliveries"), dispensed = Obj("Metric", "Dispensed"),
                expected = Obj("Metric", "Expected Volume"), current = Obj("Metric", "Current Volume"), variance = Obj("Metric", "Variance");
        for (JsonObject t : r.Data.All("FuelSystemTank")) {
            long id = Long(t, "FuelSystemTankID");
            JsonObject g = TankSite(r, t);
            columns.add(Obj("TankGroupName", Str(t, "TankGroupName"), "Description", Str(t, "Name"), "GeofenceName", Str(g, "Name"), "EquipmentID", Long(t, "EquipmentID"),
                    "FuelSystemControllerID", Long(t, "FuelSystemControllerID"), "FuelSystemTankID", id));
            double in = r.Data.Where("FuelPurchase", "FuelSystemTankID", id).stream().filter(p -> LastDays(Str(p, "PurchaseDate"), 7)).mapToDouble(p -> Double(p, "Volume")).sum();
            double out = r.Data.Where("FuelTransaction", "DispenseTankEquipmentID", Long(t, "EquipmentID")).stream().filter(f -> LastDays(Str(f, "TransactionDateTime"), 7)).mapToDouble(f -> Double(f, "Volume")).sum();
            double open = Double(t, "OpeningVolume"), now = Double(t, "Volume");
            opening.addProperty(String.valueOf(id), open);
            delivered.addProperty(String.valueOf(id), in);
            dispensed.addProperty(String.valueOf(id), out);
            expected.addProperty(String.valueOf(id), open + in - out);
            current.addProperty(String.valueOf(id), now);
            variance.addProperty(String.valueOf(id), Math.round((now - (open + in - out)) * 10) / 10.0);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject row : new JsonObject[]{opening, delivered, dispensed, expected, current, variance}) rows.add(row);
        return new JsonPrimitive(StubServer.Json.toJson(Obj("Columns", columns, "WidgetData", rows)));
    }

    /**
     * Meter reconciliation as a JSON string: per fuel system meter, the movement of its readings
     * in the last 7 days against the volume of the fuel transactions of its pumps.
     */
    public static JsonElement FuelMeterRecon(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : r.Data.All("FuelSystemMeter")) {
            long id = Long(m, "FuelSystemMeterID");
            List<JsonObject> readings = r.Data.Where("FuelSystemMeterReading", "FuelSystemMeterID", id).stream().filter(x -> LastDays(Str(x, "ReadingTime"), 7)).collect(Collectors.toList());
            readings.sort((a, b) -> StubServer.Compare(a.get("ReadingTime"), b.get("ReadingTime")));
            double movement = readings.size() < 2 ? 0 : Double(readings.get(readings.size() - 1), "Reading") - Double(readings.get(0), "Reading");
            Set<Long> pumps = r.Data.Where("FuelSystemPump", "FuelSystemMeterID", id).stream().map(p -> Long(p, "EquipmentID")).collect(Collectors.toSet());
            List<JsonObject> tx = r.Data.All("FuelTransaction").stream().filter(f -> pumps.contains(Long(f, "DispensePumpEquipmentID")) && LastDays(Str(f, "TransactionDateTime"), 7)).collect(Collectors.toList());
            double volume = tx.stream().mapToDouble(f -> Double(f, "Volume")).sum();
            JsonObject controller = r.Data.Get("FuelSystemController", Long(m, "FuelSystemControllerID"));
            JsonObject g = controller == null ? null : r.Data.Get("GeoFence", Long(controller, "GeoFenceID"));
            out.add(Obj("JobID", Long(g, "GeoFenceID"), "JobName", Str(g, "Name"), "MeterID", id, "MeterName", Str(m, "Name"), "Position", Str(m, "Position"),
                    "MeterMovement", (int) movement, "StartDate", readings.isEmpty() ? null : Zoned(Str(readings.get(0), "ReadingTime")),
                    "EndDate", readings.isEmpty() ? null : Zoned(Str(readings.get(readings.size() - 1), "ReadingTime")), "Variance", movement - volume,
                    "VariancePercentage", movement == 0 ? 0 : Math.round((movement - volume) / movement * 1000) / 10.0, "TransactionsCount", tx.size()));
        }
        return new JsonPrimitive(StubServer.Json.toJson(out));
    }

    /** A stored date-time with the server's UTC offset (ISO 8601), the form a plain Gson reads into a Date. */
    static String Zoned(String date) {
        return Date(date).atZone(java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** The colour band of an equipment tank level (percent). */
    static String Band(StubServer.Req r, JsonObject e) {
        double level = Double(e, "TankLevel");
        return level >= Double(Company(r), "GreenStart") ? "green" : level >= Double(Company(r), "YellowStart") ? "orange" : "red";
    }

    /** Equipment with a tank level, counted and listed by colour band. */
    public static JsonElement LiveFuel(StubServer.Req r) {
        Map<String, List<String>> ids = new LinkedHashMap<>();
        for (String b : new String[]{"green", "orange", "red"}) ids.put(b, new ArrayList<>());
        for (JsonObject e : r.Data.All("Equipment")) {
            if (!Str(e, "TankLevel").isEmpty()) ids.get(Band(r, e)).add(Str(e, "EquipmentID"));
        }
        return Obj("result", Obj("Count", Obj("Green", ids.get("green").size(), "Orange", ids.get("orange").size(), "Red", ids.get("red").size()),
                "EquipmentID", Obj("greenEquipmentID", String.join(",", ids.get("green")), "orangeEquipmentID", String.join(",", ids.get("orange")), "redEquipmentID", String.join(",", ids.get("red")))));
    }

    /** The tank levels of the equipment whose ids the body lists. */
    public static JsonElement LiveFuelEquipment(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (String id : r.BodyText().split(",")) {
            JsonObject e = r.Data.Get("Equipment", Long(id));
            if (e != null) out.add(e);
        }
        return Obj("equipmentData", out);
    }

    // ---------------------------------------------------------------- equipment

    /** The equipment's map pin. */
    public static JsonElement EquipmentDetailMap(StubServer.Req r) {
        JsonObject e = r.Data.Get("Equipment", Long(r.P("EquipmentID")));
        JsonArray out = new JsonArray();
        if (e != null) {
            JsonObject g = r.Data.Get("GeoFence", Long(e, "GeoFenceID"));
            out.add(Obj("PinID", Long(e, "EquipmentID"), "ID", Str(e, "CustomerEquipmentID"), "Latitude", e.get("Latitude"), "Longitude", e.get("Longitude"),
                    "Color", OpenFaults(r, Long(e, "EquipmentID")).isEmpty() ? "green" : "red", "ImgPath", "", "PointType", "Equipment", "Make", Str(e, "Make"), "Model", Str(e, "Model"),
                    "Radius", 0, "Hours", Double(e, "CumulativeOperatingHours"), "Odometer", Double(e, "Odometer"), "FuelUsed", Double(e, "FuelConsumed"),
                    "LastReading", Str(e, "LastReportAtCF"), "Provider", Str(e, "TelematicProviderName"), "JobName", Str(g, "Name"), "EquipmentID", Long(e, "EquipmentID")));
        }
        return out;
    }

    /** GET Equipment/{EquipmentID}: the unit with the status of its latest warranty and its location (its jobsite and the jobsite's city). */
    public static JsonElement EquipmentDetail(StubServer.Req r) {
        JsonObject e = r.Data.Get("Equipment", Long(r.P("EquipmentID")));
        if (e == null) {
            r.Status = 404;
            return Error("Equipment not found.");
        }
        JsonObject o = Copy(e), g = r.Data.Get("GeoFence", Long(e, "GeoFenceID"));
        r.Data.Where("EquipmentWarranty", "EquipmentID", Long(e, "EquipmentID")).stream().max(java.util.Comparator.comparing(w -> Str(w, "EndDate"))).ifPresent(w -> o.addProperty("WarrantyStatus", Str(w, "StatusDescription")));
        if (g != null) o.addProperty("LatestLocation", Str(g, "Name") + ", " + Str(g, "ShippingCity") + ", " + Str(g, "ShippingState"));
        return o;
    }

    /**
     * GET EquipmentMetersAttachments/{EquipmentID} (0: of every unit): the meter rows; a unit that
     * has none answers the one row NoMetersOnEquipment "Yes", which the app reads as a unit without meters.
     */
    public static JsonElement EquipmentMeters(StubServer.Req r) {
        JsonArray out = StubServer.Filter(r, "EquipmentMetersAttachment");
        for (JsonObject e : r.Data.All("Equipment")) {
            long id = Long(e, "EquipmentID");
            if (StubServer.Matches(r, "Equipment", e.get("EquipmentID"), r.P("EquipmentID")) && r.Data.Where("EquipmentMetersAttachment", "EquipmentID", id).isEmpty())
                out.add(Obj("EquipmentID", id, "MeterValue", "", "MeterType", "", "NoMetersOnEquipment", "Yes"));
        }
        return StubServer.Wrap(r, out);
    }

    /**
     * POST EquipmentMeterReadings (body) or EquipmentProductionMeterReading/{id}/{date}/{reading}/:
     * stores the reading and moves the equipment's meters.
     */
    public static JsonElement MeterReadings(StubServer.Req r) {
        JsonObject reading = r.BodyObject().deepCopy();
        if (!r.P("EquipmentID").isEmpty()) {
            reading.addProperty("EquipmentID", Long(r.P("EquipmentID")));
            reading.addProperty("ProductionMeter", Double(r.P("ProductionMeter")));
            reading.addProperty("ProductionMeterDate", r.P("ProductionMeterDate"));
        }
        JsonObject e = r.Data.Get("Equipment", Long(reading, "EquipmentID"));
        if (e == null) return Error("Equipment not found.");
        reading.addProperty("UserID", r.UserID());
        reading.addProperty("ReadOn", Now());
        r.Data.Insert("EquipmentMeterReading", reading);
        if (Double(reading, "CumulativeOperatingHours") > 0) {
            e.addProperty("CumulativeOperatingHours", Double(reading, "CumulativeOperatingHours"));
            e.addProperty("Hours", Double(reading, "CumulativeOperatingHours"));
        }
        for (String k : new String[]{"Odometer", "ProductionMeter", "FuelConsumed"}) {
            if (Double(reading, k) > 0) e.addProperty(k, Double(reading, k));
        }
        for (String k : new String[]{"LastReportAt", "LastReportDateTime"}) {
            e.addProperty(k, Now());
            e.addProperty(k + "CF", StubServer.Cf(r, LocalDateTime.now()));
        }
        e.add("LastReportDateTimeConverted", e.get("LastReportDateTimeCF"));
        return E(r, "EquipmentMeterReading", reading, "Meter reading saved successfully.");
    }

    /**
     * POST TireTransaction: the app sends the tire's id and the reading alone; the reading is stored
     * with the tire's details and the unit the tire is on, the tire's position under CurrentPosition.
     */
    public static JsonElement TireTransaction(StubServer.Req r) {
        JsonObject tire = r.Data.Get("EquipmentTire", Long(r.BodyObject(), "TireID"));
        if (tire == null) return Error("Tire not found.");
        tire.entrySet().stream().filter(x -> Str(r.BodyObject(), x.getKey()).isEmpty()).forEach(x -> r.BodyObject().add(x.getKey(), x.getValue()));
        r.BodyObject().add("CurrentPosition", r.BodyObject().remove("Position")); // a reading's Position is a number to the app
        return StubServer.Create(r); // the route's target names the collection too
    }

    /** GET TireTransaction/{EquipmentID}: the latest reading of each tire on the unit (Enter Tire Reading lists one row a tire). */
    public static JsonElement TireTransactions(StubServer.Req r) {
        JsonArray out = new JsonArray();
        Set<Long> tires = new HashSet<>();
        for (JsonElement e : StubServer.Filter(r, "TireTransaction")) if (tires.add(Long(e.getAsJsonObject(), "TireID"))) out.add(e);
        return StubServer.Wrap(r, out);
    }

    /** GET EquipmentTelemetry/{from}/{to}/{EquipmentID}: the unit's telemetry rows of the range, each with its day in display form. */
    public static JsonElement EquipmentTelemetry(StubServer.Req r) {
        JsonArray out = StubServer.Filter(r, "EquipmentTelemetry");
        for (JsonElement e : out) e.getAsJsonObject().addProperty("LocalDateTimeF", StubServer.Cf(r, Date(Str(e.getAsJsonObject(), "Date"))).split(" ")[0]);
        return StubServer.Wrap(r, out);
    }

    /** GET Equipment: every unit with its counts of open services and open alerts, as its jobsite counts them. */
    public static JsonElement EquipmentList(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.Filter(r, "Equipment")) {
            JsonObject o = Copy(e.getAsJsonObject());
            o.addProperty("OpenServicesCount", OpenServices(r, Long(o, "EquipmentID")));
            o.addProperty("OpenAlertsCount", OpenFaults(r, Long(o, "EquipmentID")).size());
            out.add(o);
        }
        return StubServer.Wrap(r, out);
    }

    /**
     * POST Equipment: the app sends the new unit's number as "ID" and empty texts for the ids it
     * leaves open; stores the unit under CustomerEquipmentID without them and answers its new id as "ID".
     */
    public static JsonElement NewEquipment(StubServer.Req r) {
        JsonObject e = r.BodyObject().deepCopy();
        e.entrySet().removeIf(x -> x.getValue().isJsonNull() || x.getValue().isJsonPrimitive() && x.getValue().getAsString().isEmpty());
        e.addProperty("CustomerEquipmentID", Str(e, "ID"));
        e.remove("ID");
        e.addProperty("Status", "Active");
        r.Data.Insert("Equipment", e);
        return Obj("HasError", false, "Message", "Equipment added successfully.", "ID", Long(e, "EquipmentID"));
    }

    /** POST EquipmentReplaceMeter: records the replacement and sets the hour meter to the new reading. */
    public static JsonElement ReplaceMeter(StubServer.Req r) {
        JsonObject b = r.BodyObject().deepCopy();
        JsonObject e = r.Data.Get("Equipment", Long(b, "EquipmentID"));
        if (e == null) return Error("Equipment not found.");
        b.addProperty("PreviousReading", Double(e, "CumulativeOperatingHours"));
        b.addProperty("ReplacedBy", r.UserID());
        b.addProperty("ReplacedOn", Now());
        r.Data.Insert("EquipmentMeterReplacement", b);
        e.addProperty("CumulativeOperatingHours", Double(b, "NewMeterReading"));
        e.addProperty("Hours", Double(b, "NewMeterReading"));
        return Obj("HasError", false, "Message", "Meter replaced successfully.");
    }

    /** Open PMs and open work orders of the equipment. */
    public static JsonElement EquipmentSignInStatus(StubServer.Req r) {
        long id = Long(r.P("EquipmentID"));
        long pm = r.Data.Where("PMPerformed", "EquipmentID", id).stream().filter(p -> Str(p, "PerformedOn").isEmpty()).count();
        long wo = r.Data.Where("WorkOrder", "EntityID", id).stream().filter(w -> Open(r, "WorkOrder", w)).count();
        return Obj("HasError", false, "Data", Obj("OpenPMCount", pm, "OpenWOCount", wo));
    }

    /** POST EquipmentUpdate/: sets one field of the equipment. */
    public static JsonElement EquipmentUpdate(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        JsonObject e = r.Data.Get("Equipment", Long(b, "EquipmentID"));
        if (e == null) return Error("Equipment not found.");
        e.add(Str(b, "PropertyName"), StubServer.Value(Str(b, "PropertyValue")));
        return E(r, "Equipment", e, "Equipment updated successfully.");
    }

    /** Signs the user in to the equipment: an operator row, and the equipment's operator fields. */
    public static JsonElement EquipmentOperatorSignIn(StubServer.Req r) {
        JsonObject e = r.Data.Get("Equipment", Long(r.P("EquipmentID")));
        if (e == null) return Error("Equipment not found.");
        r.Data.Where("EquipmentOperator", "UserID", r.UserID()).stream().filter(o -> Long(o, "EquipmentID") == Long(e, "EquipmentID")).forEach(o -> r.Data.Remove("EquipmentOperator", Long(o, "EquipmentOperatorID")));
        JsonObject o = r.Data.Insert("EquipmentOperator", Obj("EquipmentID", Long(e, "EquipmentID"), "CustomerEquipmentID", Str(e, "CustomerEquipmentID"), "UserID", r.UserID(), "SignedInOn", Now()));
        e.addProperty("OperatorID", r.UserID());
        e.addProperty("Operator", r.UserName());
        return E(r, "EquipmentOperator", o, "Signed in to " + Str(e, "CustomerEquipmentID") + ".");
    }

    /** A copy of the asset with the unit of its latest equipment link (none after an unlink), which the app reads from every asset answer. */
    static JsonObject Linked(StubServer.Req r, JsonObject a) {
        JsonObject o = Copy(a);
        r.Data.Where("AssetEquipmentHistory", "AssetID", Long(a, "AssetID")).stream().reduce((x, y) -> y).ifPresent(h -> {
            o.addProperty("EquipmentID", Long(h, "EquipmentID"));
            o.addProperty("CustomerEquipmentID", EntityName(r, Long(h, "EquipmentID")));
        });
        return o;
    }

    /** GET Assets/0: the assets (which the app caches), each with the unit of its latest equipment link. */
    public static JsonElement Assets(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement a : StubServer.Filter(r, "Asset")) out.add(Linked(r, a.getAsJsonObject()));
        return StubServer.Wrap(r, out);
    }

    /** The assets whose latest equipment link names this equipment, with when and by whom they were linked. */
    public static JsonElement EquipmentLinkedAsset(StubServer.Req r) {
        Map<Long, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject h : r.Data.All("AssetEquipmentHistory")) latest.put(Long(h, "AssetID"), h);
        JsonArray out = new JsonArray();
        latest.forEach((asset, h) -> {
            JsonObject a = r.Data.Get("Asset", asset);
            if (a != null && Long(h, "EquipmentID") == Long(r.P("EquipmentID"))) {
                JsonObject o = Linked(r, a);
                o.addProperty("AssignedOnF", StubServer.Cf(r, Date(Str(h, "AssignedOn"))));
                o.addProperty("AssignedBy", EntityName(r, Long(h, "CreatedBy")));
                o.addProperty("AssignmentNotes", Str(h, "AssignmentNotes"));
                out.add(o);
            }
        });
        return Obj("LinkedAsset", out);
    }

    /** The words the asset detail reads for the location type codes the app's location drop-down stores. */
    static final Map<String, String> AssetLocationTypes = Map.of("J", "Job", "H", "Shop");

    /**
     * GET Assets/{id}: the asset with its location type as a word, the address of its location, and its
     * latest location scan (where the asset's map puts it).
     */
    public static JsonElement AssetDetail(StubServer.Req r) {
        JsonObject a = r.Data.Get("Asset", Long(r.P("AssetID")));
        if (a == null) return Error("Asset not found.");
        JsonObject o = Linked(r, a), at = r.Data.Get(Str(a, "CurrentLocationType").equals("H") ? "Shop" : "GeoFence", Long(a, "CurrentLocationID"));
        o.addProperty("CurrentLocationType", AssetLocationTypes.getOrDefault(Str(a, "CurrentLocationType"), Str(a, "CurrentLocationType")));
        o.addProperty("Address", java.util.stream.Stream.of(Str(at, "ShippingAddress1"), Str(at, "ShippingAddress2"), Str(at, "ShippingCity"), (Str(at, "ShippingState") + " " + Str(at, "ShippingZip")).trim())
                .filter(s -> !s.isEmpty()).collect(Collectors.joining(", ")));
        r.Data.Where("AssetLocationScan", "AssetID", Long(a, "AssetID")).stream().max(java.util.Comparator.comparing(s -> Str(s, "LocationTimestamp"))).ifPresent(s -> {
            for (String f : new String[]{"Latitude", "Longitude", "ScanBy"}) o.add("LatestAssetLocationScan" + f, s.get(f));
            o.addProperty("LatestAssetLocationScanLocationTimestampCF", StubServer.Cf(r, Date(Str(s, "LocationTimestamp"))));
        });
        return Obj("Data", o);
    }

    /** PUT AssetAssignment: stores the assignment and names its user on the asset (none after an un-assign, user 0). */
    public static JsonElement AssetAssignment(StubServer.Req r) {
        JsonObject b = r.BodyObject(), a = r.Data.Get("Asset", Long(b, "AssetID"));
        if (a != null) {
            a.addProperty("AssignedToUserID", Long(b, "AssignedToUserID"));
            a.addProperty("AssignedTo", Str(r.Data.Find("User", "UserID", Long(b, "AssignedToUserID")), "FullName"));
        }
        return StubServer.Create(r); // the route's target names the collection too
    }

    /** POST AssetLocationHistory: stores the transfer and moves the asset to its location, a jobsite or a shop. */
    public static JsonElement AssetLocationHistory(StubServer.Req r) {
        JsonObject b = r.BodyObject(), a = r.Data.Get("Asset", Long(b, "AssetID"));
        if (a != null && Long(b, "LocationID") > 0) {
            a.addProperty("CurrentLocationType", Str(b, "LocationType"));
            a.addProperty("CurrentLocationID", Long(b, "LocationID"));
            a.addProperty("CurrentLocationName", EntityName(r, Long(b, "LocationID")));
        }
        return StubServer.Create(r); // the route's target names the collection too
    }

    /** POST AssetLocationScan: a scan with a location moves the asset there, as a transfer does. */
    public static JsonElement AssetLocationScan(StubServer.Req r) {
        return AssetLocationHistory(r);
    }

    /** Open work orders and field tasks of the asset. */
    public static JsonElement AssetOpenWOFT(StubServer.Req r) {
        JsonArray out = new JsonArray();
        long id = Long(r.P("AssetID"));
        for (JsonObject w : r.Data.Where("WorkOrder", "EntityID", id)) if (Open(r, "WorkOrder", w)) out.add(Obj("EntityName", Str(w, "WorkOrderNO") + " " + Str(w, "WorkOrderDescription"), "EntityType", "WorkOrder", "EntityID", Str(w, "WorkOrderID")));
        for (JsonObject f : r.Data.Where("FieldTask", "EntityID", id)) if (Open(r, "FieldTask", f)) out.add(Obj("EntityName", Str(f, "FieldTaskNo") + " " + Str(f, "Summary"), "EntityType", "FieldTask", "EntityID", Str(f, "FieldTaskID")));
        return Obj("dataToReturn", out);
    }

    /** POST/PUT AssetCondition/{AssetID}: stores the ratings, their average, and the asset's latest rating. */
    public static JsonElement AssetConditionSave(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        JsonObject c = Long(b, "AssetConditionID") > 0 ? r.Data.Get("AssetCondition", Long(b, "AssetConditionID")) : null;
        if (c == null) c = r.Data.Insert("AssetCondition", new JsonObject());
        StubServer.Merge(c, b, true);
        c.addProperty("AssetConditionID", c.get("AssetConditionID").getAsLong());
        c.addProperty("AssetID", Long(r.P("AssetID")));
        c.addProperty("Rating", Math.round((Double(c, "General") + Double(c, "Body") + Double(c, "Mechanical") + Double(c, "Electrical")) / 4));
        c.addProperty("UpdatedOnLocal", StubServer.Cf(r, LocalDateTime.now()));
        c.addProperty("UpdatedByFullName", r.UserName());
        JsonObject a = r.Data.Get("Asset", Long(r.P("AssetID")));
        if (a != null) {
            a.addProperty("LatestRating", Long(c, "Rating"));
            a.addProperty("LatestAssetConditionID", Long(c, "AssetConditionID"));
        }
        return E(r, "AssetCondition", c, "Asset condition saved successfully.");
    }

    /** The status texts of attachments, by the codes the app's attachment form sends. */
    static final Map<String, String> AttachmentStatuses = Map.of("N", "New", "U", "Used", "S", "Salvaged", "R", "Rebuilt", "C", "Core");

    /**
     * An attachment with the names of its category, manufacturer, equipment and job site, from their
     * ids, the text of its status, and the position of its equipment, else of its job site.
     */
    static JsonObject Attachment(StubServer.Req r, JsonObject d) {
        JsonObject a = Copy(d), category = r.Data.Get("AttachmentCategory", Long(d, "AttachmentCategoryID")), maker = r.Data.Get("Manufacturer", Long(d, "ManufacturerID"));
        a.addProperty("Category", category == null ? "" : Str(category, "AttachmentCategory"));
        a.addProperty("Manufacturer", maker == null ? "" : Str(maker, "Manufacturer1"));
        a.addProperty("EquipmentCustomerEquipmentID", Long(d, "EquipmentID") > 0 ? EntityName(r, Long(d, "EquipmentID")) : "");
        a.addProperty("GeoFencesName", Long(d, "JobsiteID") > 0 ? EntityName(r, Long(d, "JobsiteID")) : "");
        a.addProperty("StatusDescription", AttachmentStatuses.getOrDefault(Str(d, "Status"), Str(d, "Status")));
        JsonObject unit = r.Data.Get("Equipment", Long(d, "EquipmentID")), at = unit != null ? unit : r.Data.Get("GeoFence", Long(d, "JobsiteID"));
        if (at != null) for (String k : new String[]{"Latitude", "Longitude"}) a.add(k, at.get(k));
        return a;
    }

    /** GET EquipmentAttachmentsComponent/{id or 0}: the attachment (all of them for 0), as Attachment gives it. */
    public static JsonElement Attachments(StubServer.Req r) {
        long id = Long(r.P("EquipmentAttachmentsComponentID"));
        JsonArray out = new JsonArray();
        for (JsonObject d : r.Data.All("EquipmentAttachmentsComponent")) {
            if (id > 0 && Long(d, "EquipmentAttachmentsComponentID") != id) continue;
            out.add(Attachment(r, d));
        }
        return Obj("Data", id == 0 ? out : out.isEmpty() ? null : out.get(0));
    }

    /** The map points of a move: its from and to places and the positions of the moved equipment. */
    public static JsonElement EquipmentMoveMapPositions(StubServer.Req r) {
        JsonObject m = r.Data.Get("EquipmentMove", Long(r.P("EquipmentMoveID")));
        JsonArray out = new JsonArray();
        if (m == null) return Obj("Points", out);
        for (String end : new String[]{"From", "To"}) {
            JsonObject g = r.Data.Get("GeoFence", Long(m, end + "EntityID"));
            if (g != null) out.add(Obj("PinID", Long(g, "GeoFenceID"), "PointType", end, "Latitude", g.get("Latitude"), "Longitude", g.get("Longitude"),
                    "Radius", Double(g, "Radius"), "JobName", Str(g, "Name"), "Location", Str(m, end + "Address"), "Title", Str(g, "Name"), "Label", end));
        }
        for (JsonObject me : r.Data.Where("EquipmentMoveEntity", "EquipmentMoveID", Long(m, "EquipmentMoveID"))) {
            JsonObject e = r.Data.Get("Equipment", Long(me, "EntityID"));
            if (e != null) out.add(Obj("PinID", Long(e, "EquipmentID"), "PointType", "EquipmentMove", "Latitude", e.get("Latitude"), "Longitude", e.get("Longitude"),
                    "CustomerEquipmentID", Str(e, "CustomerEquipmentID"), "Make", Str(e, "Make"), "Model", Str(e, "Model"), "EquipmentID", Long(e, "EquipmentID"),
                    "ID", Str(e, "CustomerEquipmentID"), "Title", Str(e, "CustomerEquipmentID"), "LocationTimeStamp", Str(e, "LastReportAt"), "Label", Str(e, "CustomerEquipmentID")));
        }
        return Obj("Points", out);
    }

    // ---------------------------------------------------------------- equipment moves and requests

    /** The status texts of moves and of equipment requests, by the status codes the app sends. */
    static final Map<String, String> MoveStatuses = Map.of("D", "Draft", "A", "Assigned", "I", "In Transit", "E", "Delivered", "C", "Completed");
    static final Map<String, String> RequestStatuses = Map.of("R", "Requested", "P", "In Process", "F", "Fulfilled", "C", "Cancelled");
    /** The names of the entity types an equipment request asks for, by the codes the app sends. */
    static final Map<String, String> RequestEntityTypes = Map.of("E", "Equipment", "S", "Asset", "A", "Attachment", "I", "Inventory", "M", "Material");

    /**
     * Stores the body in the collection as the generic create and update do (a new document unless
     * the id parameter or body field names a stored one, which a PUT must), with the route's set
     * options; returns the stored document, or null for a PUT of an unknown id.
     */
    static JsonObject Upsert(StubServer.Req r, String coll) {
        String pk = r.Data.Pk(coll);
        JsonObject d = r.Data.Get(coll, StubServer.Id(r, pk));
        if (d == null && r.Verb.equals("PUT")) return null;
        if (d == null) d = r.Data.Insert(coll, new JsonObject());
        long id = Long(d, pk);
        StubServer.Merge(d, r.BodyObject(), true);
        StubServer.Blanks(r.Data, coll, d);
        StubServer.Apply(r, coll, d);
        d.addProperty(pk, id);
        return d;
    }

    /**
     * POST/PUT EquipmentMove (body map), PUT EquipmentMoveStatus?EquipmentMoveID=&Status=: stores
     * the move, numbering a new one (its move number its UniqueID too, the label a scan matches), with
     * its status text and from/to names worked out from Status and the from/to entity ids.
     */
    public static JsonElement EquipmentMoveSave(StubServer.Req r) {
        JsonObject m = Upsert(r, "EquipmentMove");
        if (m == null) return Error("Equipment move not found.");
        if (Str(m, "CompanyMoveID").isEmpty()) m.addProperty("CompanyMoveID", "MV-" + Long(m, "EquipmentMoveID"));
        if (Str(m, "UniqueID").isEmpty()) m.addProperty("UniqueID", Str(m, "CompanyMoveID"));
        m.addProperty("StatusDescription", MoveStatuses.getOrDefault(Str(m, "Status"), Str(m, "Status")));
        for (String end : new String[]{"From", "To"}) {
            if (Long(m, end + "EntityID") > 0) m.addProperty(end + "EntityName", EntityName(r, Long(m, end + "EntityID")));
        }
        return E(r, "EquipmentMove", m, "Equipment move saved successfully.");
    }

    /** The type names of moved entities, by the first letters the app sends (Asset as S). */
    static final Map<String, String> MoveEntityTypes = Map.of("S", "Asset", "A", "Attachments", "E", "Equipment", "I", "Inventory", "M", "Material", "O", "Other");

    /**
     * GET EquipmentMoveEntity/{move}: the move's entities, each with the files of its loading and
     * receiving notes (types EquipmentMoveLoading and EquipmentMoveReceiving) as its pictures, and
     * its display loaded day and received time.
     */
    public static JsonElement EquipmentMoveEntities(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement x : StubServer.Filter(r, "EquipmentMoveEntity")) {
            JsonObject e = Copy(x.getAsJsonObject());
            for (String step : new String[]{"Loading", "Receiving"}) {
                JsonArray pictures = new JsonArray();
                for (JsonObject n : r.Data.Where("Note", "EntityID", Long(e, "EquipmentMoveEntityID"))) {
                    if (!Str(n, "EntityType").equalsIgnoreCase("EquipmentMove" + step)) continue;
                    for (JsonObject f : r.Data.Where("File", "NoteID", Long(n, "NoteID"))) pictures.add(Obj("NotesDocumentID", Long(f, "FileID"), "Notes", Str(n, "Notes"), "FileName", Str(f, "FileName"), "FilePath", Str(f, "FileName")));
                }
                e.add("EquipmentMove" + step + "Pictures", pictures);
            }
            e.addProperty("LoadedAtF", StubServer.Cf(r, Date(Str(e, "LoadedAt"))).split(" ")[0]);
            e.addProperty("MoveCompletedAtCF", StubServer.Cf(r, Date(Str(e, "MoveCompletedAt"))));
            out.add(e);
        }
        return StubServer.Wrap(r, out);
    }

    /**
     * POST/PUT EquipmentMoveEntity/{move}: stores the moved entity with its type name (the app
     * sends the first letter and reads the name) and the name of the entity its EntityID names
     * (an inventory item as "SKU - Name", as the app names it; Other has none).
     */
    public static JsonElement EquipmentMoveEntitySave(StubServer.Req r) {
        JsonObject e = Upsert(r, "EquipmentMoveEntity");
        if (e == null) return Error("EquipmentMoveEntity " + Long(r.BodyObject(), "EquipmentMoveEntityID") + " not found.");
        e.addProperty("EntityType", MoveEntityTypes.getOrDefault(Str(e, "EntityType"), Str(e, "EntityType")));
        JsonObject item = Str(e, "EntityType").equalsIgnoreCase("Inventory") ? r.Data.Get("Inventory", Long(e, "EntityID")) : null;
        if (Long(e, "EntityID") > 0) e.addProperty("EntityName", item != null ? Str(item, "SKU") + " - " + Str(item, "Name") : EntityName(r, Long(e, "EntityID")));
        return E(r, "EquipmentMoveEntity", e, "Equipment move entity saved successfully.");
    }

    /**
     * GET EquipmentRequired/0: one row per request (the document that is its own EntityRequestID),
     * with the items its requested entities need, as "1 Equipment, 2 Asset".
     */
    public static JsonElement EquipmentRequests(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject q : r.Data.All("EquipmentRequired")) {
            if (!Str(q, "EntityRequestID").equals(Str(q, "EquipmentRequiredID"))) continue;
            Map<String, Double> items = new LinkedHashMap<>();
            for (JsonObject e : r.Data.Where("EquipmentRequired", "EntityRequestID", Str(q, "EntityRequestID"))) {
                items.merge(RequestEntityTypes.getOrDefault(Str(e, "EntityType"), Str(e, "EntityType")), Double(e, "Quantity") > 0 ? Double(e, "Quantity") : 1, Double::sum);
            }
            JsonObject o = Copy(q);
            o.addProperty("ItemsNeeded", items.entrySet().stream().map(i -> String.valueOf(i.getValue()).replaceAll("\\.0$", "") + " " + i.getKey()).collect(Collectors.joining(", ")));
            out.add(o);
        }
        return StubServer.Wrap(r, out);
    }

    /**
     * POST/PUT EquipmentRequired/{id}: stores a request or a requested entity (a new request is its
     * own EntityRequestID), with its job name, status and entity type texts worked out from JobID,
     * Status and EntityType, the search criteria that opens its detail from the list, and its
     * RequiredBy date stored as a date with its display text (RequiredByF, month first).
     */
    public static JsonElement EquipmentRequiredSave(StubServer.Req r) {
        JsonObject q = Upsert(r, "EquipmentRequired");
        if (q == null) return Error("Equipment request not found.");
        if (StubServer.Blank(Str(q, "EntityRequestID"))) q.addProperty("EntityRequestID", Str(q, "EquipmentRequiredID"));
        q.addProperty("Jobname", EntityName(r, Long(q, "JobID")));
        q.addProperty("EntityJobSite", Str(q, "Jobname"));
        q.addProperty("StatusDescription", RequestStatuses.getOrDefault(Str(q, "Status"), Str(q, "Status")));
        q.addProperty("EntityTypeDescription", RequestEntityTypes.getOrDefault(Str(q, "EntityType"), Str(q, "EntityType")));
        q.addProperty("SearchCriteria", "View Details");
        LocalDateTime by = Date(Str(q, "RequiredBy"));
        if (by != null) q.addProperty("RequiredBy", Iso(by));
        if (by != null) q.addProperty("RequiredByF", by.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        return E(r, "EquipmentRequired", q, "Equipment request saved successfully.");
    }

    // ---------------------------------------------------------------- files

    static String ContentType(String name) {
        return name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
    }

    static String MimeType(String name) {
        switch (ContentType(name)) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "pdf": return "application/pdf";
            case "mp4": return "video/mp4";
            case "txt": return "text/plain";
            default: return "application/octet-stream";
        }
    }

    /** Stores an uploaded file (body = base64 text as a JSON string) under its parent id (NoteID). */
    static JsonObject SaveFile(StubServer.Req r, String name, long noteID, String type, boolean isDefault, String content) {
        if (isDefault) r.Data.Where("File", "NoteID", noteID).forEach(f -> f.addProperty("IsDefault", false));
        return r.Data.Insert("File", Obj("FileName", name, "NoteID", noteID, "TaskID", Long(r.P("TaskID")), "Type", type, "IsDefault", isDefault,
                "ContentType", ContentType(name), "Content", content, "CreatedOn", Now(), "CreatedOnCF", StubServer.Cf(r, LocalDateTime.now()),
                "UserID", r.UserID(), "UserName", r.UserName()));
    }

    /** POST AttachmentsUpload/{FileName}/{NoteID}/{TaskID}/{Type}/{IsDefault} and InventoryUploadImage/{FileName}/{id}. */
    public static JsonElement Upload(StubServer.Req r) {
        JsonObject f = SaveFile(r, r.P("FileName"), Long(r.P("NoteID")), r.P("Type"), r.P("IsDefault").equals("true"), r.BodyText());
        return E(r, "File", f, "File uploaded successfully.");
    }

    /** POST SignaturePath {SignatureData, TaskID, Type}: the signature as a file of TaskID. */
    public static JsonElement Signature(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        JsonObject f = SaveFile(r, "Signature-" + Long(b, "TaskID") + ".png", Long(b, "TaskID"), Str(b, "Type"), false, Str(b, "SignatureData").replaceFirst("^data:[^,]*,", ""));
        return E(r, "File", f, "Signature saved successfully.");
    }

    /**
     * GET FileContent/{type}/{id}: the file with that id, a document library entry, or the
     * default (else first) file of the record with that id.
     */
    public static JsonElement FileContent(StubServer.Req r) {
        long id = Long(r.P("_id"));
        JsonObject f = r.Data.Get("File", id);
        JsonObject doc = r.Data.Get("DocumentLibrary", id);
        if (doc != null) return Obj("HasError", false, "ContentType", Str(doc, "ContentType"), "FileContent", Str(doc, "FileContent"), "FileName", Str(doc, "FileName"),
                "FilePath", Str(doc, "TempPhysicalPath"), "TempPhysicalPath", Str(doc, "TempPhysicalPath"));
        if (f == null) {
            for (JsonObject x : r.Data.Where("File", "NoteID", id)) if (f == null || Str(x, "IsDefault").equals("true")) f = x;
        }
        if (f == null) return Obj("HasError", false, "ContentType", "", "FileContent", "", "FileName", "", "FilePath", "", "TempPhysicalPath", "");
        return Obj("HasError", false, "ContentType", Str(f, "ContentType"), "FileContent", Str(f, "Content"), "FileName", Str(f, "FileName"),
                "FilePath", Str(f, "FileName"), "TempPhysicalPath", Str(f, "FileName"));
    }

    // ---------------------------------------------------------------- inspections

    /** A template with its grades, groups and tasks (InspectionTemplateDetail). */
    static JsonObject TemplateDetail(StubServer.Req r, JsonObject t) {
        long id = Long(t, "InspectionTemplateID");
        List<JsonObject> groups = r.Data.Where("InspectionTemplateGroup", "InspectionTemplateID", id);
        groups.sort((a, b) -> StubServer.Compare(a.get("Order"), b.get("Order")));
        List<JsonObject> tasks = r.Data.Where("InspectionTemplateTask", "InspectionTemplateID", id);
        tasks.sort((a, b) -> StubServer.Compare(a.get("Order"), b.get("Order")));
        List<JsonObject> grades = r.Data.Where("InspectionTemplateGrade", "InspectionTemplateID", id);
        grades.sort((a, b) -> StubServer.Compare(a.get("Order"), b.get("Order")));
        return Obj("ListInspectionTemplate", t, "ListInspectionTemplateGradeTasks", Arr(grades), "ListInspectionTemplateGroupTasks", Arr(groups), "ListInspectionTemplateTask", Arr(tasks));
    }

    /** GET InspectionTemplates/0 (all, composed) or /{id} ({result: composed}). */
    public static JsonElement InspectionTemplates(StubServer.Req r) {
        long id = Long(r.P("InspectionTemplateID"));
        if (id > 0) {
            JsonObject t = r.Data.Get("InspectionTemplate", id);
            return t == null ? Error("Inspection template not found.") : Obj("result", TemplateDetail(r, t));
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : r.Data.All("InspectionTemplate")) if (!Str(t, "Active").equals("false")) out.add(TemplateDetail(r, t));
        return Obj("inspectionTemplates", out);
    }

    /** POST CompanyInspectionTemplates: the active templates, only those of the posted comma list of ids when one is posted. */
    public static JsonElement CompanyInspectionTemplates(StubServer.Req r) {
        Set<String> ids = Arrays.stream(r.BodyText().split(",")).map(String::trim).filter(id -> !id.isEmpty()).collect(Collectors.toSet());
        JsonArray out = new JsonArray();
        for (JsonObject t : r.Data.All("InspectionTemplate")) {
            if (!Str(t, "Active").equals("false") && (ids.isEmpty() || ids.contains(Str(t, "InspectionTemplateID")))) out.add(t);
        }
        return Obj("inspectionTemplates", out);
    }

    /**
     * Whether a template applies to an entity (the app's own offline rule): no restriction, or a
     * shared equipment group, or an equal classification (cat|sub|size, cat|sub or cat).
     */
    static boolean Applies(JsonObject t, JsonObject entity, boolean groups) {
        String groupIDs = Str(t, "ApplicableEquipmentGroupIDs"), classes = Str(t, "ApplicableClassification");
        if (groupIDs.isEmpty() && classes.isEmpty()) return true;
        if (groups && !groupIDs.isEmpty()) {
            Set<String> mine = Arrays.stream(Str(entity, "EquipmentGroupIDs").split(",")).map(String::trim).collect(Collectors.toSet());
            for (String g : groupIDs.split(",")) if (mine.contains(g.trim())) return true;
        }
        long cat = Long(entity, "IndustryCodeCompanyCategoryID"), sub = Long(entity, "IndustryCodeCompanySubCategoryID"), size = Long(entity, "IndustryCodeCompanySizeClassID");
        for (String c : classes.split(",")) {
            String[] p = c.trim().split("\\|");
            if (p[0].isEmpty()) continue;
            long pc = Long(p[0]), ps = p.length > 1 ? Long(p[1]) : 0, pz = p.length > 2 ? Long(p[2]) : 0;
            if (pc == cat && ps == sub && (p.length < 3 || pz == size) && (p.length > 1 || (sub == 0 && size == 0))) return true;
        }
        return false;
    }

    static JsonElement TemplatesFor(StubServer.Req r, JsonObject entity, boolean groups) {
        List<String> ids = new ArrayList<>();
        if (entity != null) for (JsonObject t : r.Data.All("InspectionTemplate")) {
            if (!Str(t, "Active").equals("false") && !Str(t, "ApplicableToEmployeesOnly").equals("true") && Applies(t, entity, groups)) ids.add(Str(t, "InspectionTemplateID"));
        }
        return Obj("HasError", false, "Data", String.join(",", ids));
    }

    public static JsonElement InspectionTemplatesByEquipment(StubServer.Req r) {
        return TemplatesFor(r, r.Data.Get("Equipment", Long(r.P("EquipmentID"))), true);
    }

    public static JsonElement InspectionTemplatesByAsset(StubServer.Req r) {
        return TemplatesFor(r, r.Data.Get("Asset", Long(r.P("AssetID"))), false);
    }

    /** An inspection with its task results and attachments (photos uploaded against each result). */
    static JsonObject Inspection(StubServer.Req r, JsonObject p) {
        JsonObject o = Copy(p);
        List<JsonObject> results = r.Data.Where("InspectionTaskResult", "InspectionPerformedID", Long(p, "InspectionPerformedID"));
        JsonArray attachments = new JsonArray();
        for (JsonObject res : results) {
            for (JsonObject f : r.Data.Where("File", "NoteID", Long(res, "InspectionTaskResultID"))) {
                attachments.add(Obj("InspectionAttachementID", Long(f, "FileID"), "InspectionPerformedID", Long(p, "InspectionPerformedID"),
                        "InspectionTaskResultID", Long(res, "InspectionTaskResultID"), "FileName", Str(f, "FileName"), "Filepath", Str(f, "FileName")));
            }
        }
        for (JsonObject f : r.Data.Where("File", "NoteID", Long(p, "InspectionPerformedID"))) {
            attachments.add(Obj("InspectionAttachementID", Long(f, "FileID"), "InspectionPerformedID", Long(p, "InspectionPerformedID"), "InspectionTaskResultID", 0, "FileName", Str(f, "FileName"), "Filepath", Str(f, "FileName")));
        }
        o.add("InspectionTaskResult", Arr(results));
        o.add("InspectionAttachments", attachments);
        return o;
    }

    public static JsonElement InspectionPerformedGet(StubServer.Req r) {
        JsonObject p = r.Data.Get("InspectionPerformed", Long(r.P("InspectionPerformedID")));
        if (p == null) {
            r.Status = 404;
            return Error("Inspection not found.");
        }
        return Inspection(r, p);
    }

    /** GET VendorPortalInspections: the vendor's open inspections, each with its number, when it is due, its unit's job site and hour meter. */
    public static JsonElement VendorPortalInspections(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.Filter(r, "InspectionPerformed")) {
            JsonObject o = Copy(e.getAsJsonObject()), unit = r.Data.Get("Equipment", Long(o, "EntityID"));
            o.addProperty("InspectionID", Str(o, "InspectionPerformedID"));
            o.addProperty("Jobsite", Str(r.Data.Get("GeoFence", Long(unit, "GeoFenceID")), "Name"));
            o.addProperty("DueAt", StubServer.Cf(r, Date(Str(o, "ScheduledOn"))));
            o.addProperty("ScheduledHoursFormat", Str(o, "ScehduledHourMeter"));
            o.addProperty("CurrentHoursFormat", Str(unit, "CumulativeOperatingHours"));
            out.add(o);
        }
        return StubServer.Wrap(r, out);
    }

    /** The names of inspected entity types, by the codes the app sends. */
    static final Map<String, String> InspectionEntityTypes = Map.of("S", "Asset", "A", "Attachments", "E", "Equipment", "J", "Job Site", "O", "Other", "U", "User");

    /**
     * POST InspectionPerformed/0 and PUT InspectionPerformed/{id}: stores the inspection and one
     * result row per element of InspectionTaskResultDetails (replacing the earlier rows), marks
     * results whose grade is alertable, and replies with the parallel id arrays.
     */
    public static JsonElement InspectionPerformedSave(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        long id = Long(r.P("InspectionPerformedID"));
        JsonObject p = id > 0 ? r.Data.Get("InspectionPerformed", id) : null;
        if (id > 0 && p == null) return Error("Inspection not found.");
        if (p == null) p = r.Data.Insert("InspectionPerformed", new JsonObject());
        id = Long(p, "InspectionPerformedID");
        StubServer.Merge(p, b, true);
        p.remove("InspectionTaskResultDetails");
        p.remove("SignatureData");
        p.addProperty("InspectionPerformedID", id);
        JsonObject template = r.Data.Get("InspectionTemplate", Long(p, "InspectionTemplateID"));
        p.addProperty("InspectionTemplateName", Str(template, "TemplateName"));
        p.addProperty("TemplateName", Str(template, "TemplateName"));
        p.addProperty("EntityName", EntityName(r, Long(p, "EntityID")));
        p.addProperty("EntityTypeDescription", InspectionEntityTypes.getOrDefault(Str(p, "EntityType"), Str(p, "EntityType")));
        JsonObject entity = r.Data.Get("Equipment", Long(p, "EntityID"));
        if (entity != null) {
            p.addProperty("EquipmentID", Long(entity, "EquipmentID"));
            p.addProperty("CustomerEquipmentID", Str(entity, "CustomerEquipmentID"));
            p.addProperty("Make", Str(entity, "Make"));
            p.addProperty("Model", Str(entity, "Model"));
        }
        if (Str(p, "PerformedOn").isEmpty()) p.addProperty("PerformedOn", Now());
        p.addProperty("PerformedOnCF", StubServer.Cf(r, Date(Str(p, "PerformedOn"))));
        p.add("PerformedCF", p.get("PerformedOnCF"));
        if (Str(p, "PerformedBy").isEmpty()) p.addProperty("PerformedBy", r.UserName());
        if (!Str(b, "SignatureData").isEmpty()) SaveFile(r, "Signature-" + id + ".png", id, "InspectionSignature", false, Str(b, "SignatureData"));
        for (JsonObject old : r.Data.Where("InspectionTaskResult", "InspectionPerformedID", id)) r.Data.Remove("InspectionTaskResult", Long(old, "InspectionTaskResultID"));
        JsonArray taskIDs = new JsonArray(), resultIDs = new JsonArray();
        String details = Str(b, "InspectionTaskResultDetails");
        JsonElement parsed = details.isEmpty() ? new JsonArray() : JsonParser.parseString(details);
        int exceptions = 0;
        for (JsonElement e : parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray()) {
            JsonObject res = new JsonObject();
            StubServer.Merge(res, e.getAsJsonObject(), false);
            res.remove("InspectionTaskResultID");
            res.addProperty("InspectionPerformedID", id);
            JsonObject grade = r.Data.Get("InspectionTemplateGrade", Long(res, "InspectionGradeID"));
            if (grade == null && !Str(res, "Grade").isEmpty()) {
                for (JsonObject g : r.Data.Where("InspectionTemplateGrade", "InspectionTemplateID", Long(p, "InspectionTemplateID"))) if (Str(g, "Grade").equalsIgnoreCase(Str(res, "Grade"))) grade = g;
            }
            // the app posts a grade line's grade id as its Grade; the stored result names the grade
            if (grade != null) res.addProperty("Grade", Str(grade, "Grade"));
            boolean alertable = Str(res, "Alertable").equals("true") || (grade != null && Str(grade, "AlertableCondition").equals("true"));
            res.addProperty("Alertable", alertable);
            if (alertable) exceptions++;
            if (Str(res, "CompletedBy").isEmpty()) res.addProperty("CompletedBy", r.UserName());
            r.Data.Insert("InspectionTaskResult", res);
            // Photos of the same task in the inspection named by CopyImagesFromInspectionPerformedID are copied to this result.
            for (JsonObject old : r.Data.Where("InspectionTaskResult", "InspectionPerformedID", Long(b, "CopyImagesFromInspectionPerformedID"))) {
                if (Long(b, "CopyImagesFromInspectionPerformedID") <= 0 || Long(old, "InspectionTemplateTaskID") != Long(res, "InspectionTemplateTaskID")) continue;
                for (JsonObject f : r.Data.Where("File", "NoteID", Long(old, "InspectionTaskResultID"))) {
                    JsonObject c = Copy(f);
                    c.addProperty("NoteID", Long(res, "InspectionTaskResultID"));
                    r.Data.Insert("File", c);
                }
            }
            taskIDs.add(Long(res, "InspectionTemplateTaskID"));
            resultIDs.add(Long(res, "InspectionTaskResultID"));
        }
        p.addProperty("Grade", exceptions > 0 ? exceptions + " exception(s)" : "OK");
        JsonObject o = Obj("HasError", false, "Message", "Inspection saved successfully.", "InspectionPerformedID", id, "ID", id, "EntityID", id,
                "InspectionTemplateTaskID", taskIDs, "InspectionTaskResultID", resultIDs, "result", p);
        return o;
    }

    /** Inspections of an entity that have alertable results without corrective action. */
    static List<JsonObject> WithExceptions(StubServer.Req r, List<JsonObject> inspections) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : inspections) {
            JsonArray ex = new JsonArray();
            for (JsonObject res : r.Data.Where("InspectionTaskResult", "InspectionPerformedID", Long(p, "InspectionPerformedID"))) {
                if (Str(res, "Alertable").equals("true") && !Str(res, "CorrectiveActionTaken").equals("true")) {
                    ex.add(Obj("InspectionTemplateTaskID", Long(res, "InspectionTemplateTaskID"), "Grade", Str(res, "Grade"), "Comments", Str(res, "Comments")));
                }
            }
            if (ex.size() > 0) {
                JsonObject o = Copy(p);
                o.add("Exceptions", ex);
                out.add(o);
            }
        }
        return out;
    }

    public static JsonElement InspectionActionableExceptions(StubServer.Req r) {
        List<JsonObject> list = r.Data.Where("InspectionPerformed", "EntityID", Long(r.P("EntityID")));
        list.removeIf(p -> Str(p, "PerformedOn").isEmpty());
        return Arr(WithExceptions(r, list));
    }

    /**
     * The latest performed inspection of the entity and template, when it has open exceptions:
     * {Message:"n open exceptions from <date>", InspectionPerformedID, Exceptions}; else {Message:""}.
     */
    public static JsonElement PreviousInspectionOpenExceptions(StubServer.Req r) {
        JsonObject latest = null;
        for (JsonObject p : r.Data.Where("InspectionPerformed", "EntityID", Long(r.P("EntityID")))) {
            if (Long(p, "InspectionTemplateID") != Long(r.P("InspectionTemplateID")) || Str(p, "PerformedOn").isEmpty()) continue;
            if (latest == null || StubServer.Compare(p.get("PerformedOn"), latest.get("PerformedOn")) >= 0) latest = p;
        }
        List<JsonObject> ex = latest == null ? new ArrayList<>() : WithExceptions(r, List.of(latest));
        if (ex.isEmpty()) return Obj("HasError", false, "Message", "");
        JsonArray items = ex.get(0).getAsJsonArray("Exceptions");
        return Obj("HasError", false, "Message", items.size() + " open exceptions from " + StubServer.Cf(r, Date(Str(latest, "PerformedOn"))),
                "InspectionPerformedID", Long(latest, "InspectionPerformedID"), "Exceptions", items);
    }

    public static JsonElement InspectionPDF(StubServer.Req r) {
        JsonObject p = r.Data.Get("InspectionPerformed", Long(r.P("InspectionPerformedID")));
        if (p == null) return Error("Inspection not found.");
        List<String> lines = new ArrayList<>(List.of("Inspection " + Str(p, "InspectionPerformedID") + " - " + Str(p, "TemplateName"),
                "Entity: " + Str(p, "EntityName"), "Performed: " + Str(p, "PerformedOn") + " by " + Str(p, "PerformedBy"), ""));
        for (JsonObject res : r.Data.Where("InspectionTaskResult", "InspectionPerformedID", Long(p, "InspectionPerformedID"))) {
            JsonObject task = r.Data.Get("InspectionTemplateTask", Long(res, "InspectionTemplateTaskID"));
            lines.add(Str(task, "TaskDetails") + ": " + Str(res, "Grade") + (Str(res, "Comments").isEmpty() ? "" : " (" + Str(res, "Comments") + ")"));
        }
        return Pdf("Inspection-" + Str(p, "InspectionPerformedID") + ".pdf", lines);
    }

    public static JsonElement InspectionTemplatePDF(StubServer.Req r) {
        JsonObject t = r.Data.Get("InspectionTemplate", Long(r.P("InspectionTemplateID")));
        if (t == null) return Error("Inspection template not found.");
        List<String> lines = new ArrayList<>(List.of("Inspection template: " + Str(t, "TemplateName"), Str(t, "Details"), ""));
        JsonObject detail = TemplateDetail(r, t);
        for (JsonElement g : detail.getAsJsonArray("ListInspectionTemplateGroupTasks")) {
            lines.add(Str(g.getAsJsonObject(), "GroupName"));
            for (JsonElement k : detail.getAsJsonArray("ListInspectionTemplateTask")) {
                if (Long(k.getAsJsonObject(), "InspectionTemplateGroupID") == Long(g.getAsJsonObject(), "InspectionTemplateGroupID")) lines.add("  [ ] " + Str(k.getAsJsonObject(), "TaskDetails"));
            }
        }
        return Pdf("InspectionTemplate-" + Str(t, "InspectionTemplateID") + ".pdf", lines);
    }

    /** A one-page text PDF in the FileContent shape (base64). */
    static JsonObject Pdf(String name, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7e]", "?")).append(") Tj T*\n");
        text.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        String content = Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        return Obj("HasError", false, "ContentType", "application/pdf", "FileContent", content, "FileName", name, "FilePath", name, "TempPhysicalPath", name);
    }

    // ---------------------------------------------------------------- time entries and timesheets

    /** Minutes of the day of an HH:mm time or of a date-time, or -1. */
    static int Minutes(String t) {
        if (t == null || t.isEmpty()) return -1;
        LocalDateTime d = Date(t);
        if (d != null) return d.getHour() * 60 + d.getMinute();
        try {
            LocalTime lt = LocalTime.parse(t.length() == 4 ? "0" + t : t.substring(0, 5));
            return lt.getHour() * 60 + lt.getMinute();
        } catch (Exception e) {
            return -1;
        }
    }

    /** The entry date (yyyy-MM-dd) of a time entry: EntryDate, else the date of StartTime, else today. */
    static LocalDate EntryDay(JsonObject t) {
        LocalDateTime d = Date(Str(t, "EntryDate"));
        if (d == null) d = Date(Str(t, "StartTime"));
        return d == null ? LocalDate.now() : d.toLocalDate();
    }

    /** The user's entries that day whose time overlaps [start, end) (an open entry counts from its start only). */
    static List<JsonObject> Overlaps(StubServer.Req r, long userID, LocalDate day, int start, int end, long exceptID) {
        List<JsonObject> out = new ArrayList<>();
        if (start < 0) return out;
        for (JsonObject t : r.Data.Where("TimeEntry", "UserID", userID)) {
            if (Long(t, "TimeEntryID") == exceptID || !EntryDay(t).equals(day)) continue;
            int s = Minutes(Str(t, "StartTime")), e = Minutes(Str(t, "EndTime"));
            if (s < 0) continue;
            boolean clash = e < 0 || end < 0 ? (end < 0 ? (e < 0 ? s == start : start >= s && start < e) : s >= start && s < end) : start < e && s < end;
            if (clash) out.add(t);
        }
        return out;
    }

    /** HH:mm of a time or date-time text. */
    static String HourMinutes(String t) {
        int m = Minutes(t);
        return m < 0 ? t : String.format("%02d:%02d", m / 60, m % 60);
    }

    static String OverlapText(StubServer.Req r, List<JsonObject> clashes) {
        return "This time overlaps " + clashes.stream().map(t -> HourMinutes(Str(t, "StartTime")) + " - " + (Str(t, "EndTime").isEmpty() ? "open" : HourMinutes(Str(t, "EndTime")))
                + (Str(t, "Name").isEmpty() ? "" : " (" + Str(t, "Name") + ")")).collect(Collectors.joining(", ")) + ".";
    }

    /** GET CheckTimeEntryOverlap/{date}/{start}/{end}: "" when free, else the overlap text. */
    public static JsonElement CheckTimeEntryOverlap(StubServer.Req r) {
        LocalDateTime d = Date(r.P("_d1"));
        List<JsonObject> clashes = Overlaps(r, r.UserID(), d == null ? LocalDate.now() : d.toLocalDate(), Minutes(r.P("_start")), Minutes(r.P("_end")), 0);
        return Obj("HasError", false, "Message", clashes.isEmpty() ? "" : OverlapText(r, clashes), "TimeEntries", Arr(clashes));
    }

    /** The user's timesheet covering a day; a weekly one (Monday to Sunday) is made when none does. */
    static JsonObject TimeSheetFor(StubServer.Req r, long userID, LocalDate day) {
        for (JsonObject s : r.Data.Where("TimeSheet", "UserID", userID)) {
            LocalDateTime from = Date(Str(s, "StartDate")), to = Date(Str(s, "EndDate"));
            if (from != null && to != null && !day.isBefore(from.toLocalDate()) && !day.isAfter(to.toLocalDate())) return s;
        }
        LocalDate monday = day.with(DayOfWeek.MONDAY);
        JsonObject user = r.Data.Find("User", "UserID", userID);
        List<JsonObject> steps = r.Data.All("TimesheetWorkflowStep");
        return r.Data.Insert("TimeSheet", Obj("Name", "Week of " + monday.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), "StartDate", Iso(monday.atStartOfDay()),
                "EndDate", Iso(monday.plusDays(6).atStartOfDay()), "StartDateF", monday.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")),
                "EndDateF", monday.plusDays(6).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), "Status", "Open",
                "WorkflowStepID", steps.isEmpty() ? null : steps.get(0).get("WorkflowStepID"), "UserID", userID, "UserName", Str(user, "FullName"),
                "OwnerID", userID, "OwnerName", Str(user, "FullName"), "TotalDuration", "0", "TotalExpenses", 0));
    }

    /** Sums a timesheet's entry minutes into TotalDuration (whole minutes as text, as the app reads it). */
    static void Totals(StubServer.Req r, JsonObject sheet) {
        int minutes = r.Data.Where("TimeEntry", "TimesheetID", Long(sheet, "TimesheetID")).stream().mapToInt(t -> (int) Long(t, "DurationMinutes")).sum();
        sheet.addProperty("TotalDuration", String.valueOf(minutes));
        sheet.addProperty("TotalExpenses", r.Data.Where("Expense", "TimesheetID", Long(sheet, "TimesheetID")).stream().mapToDouble(x -> Double(x, "Amount")).sum());
    }

    /** POST, PUT and DELETE Expense: stores the expense as the route says, then recomputes its timesheet's totals. */
    public static JsonElement Expense(StubServer.Req r) {
        JsonObject o = (JsonObject) (r.Verb.equals("POST") ? StubServer.Create(r) : r.Verb.equals("PUT") ? StubServer.Update(r) : StubServer.Delete(r));
        JsonObject sheet = r.Data.Get("TimeSheet", Long(o, "TimesheetID"));
        if (sheet != null) Totals(r, sheet);
        return o;
    }

    /**
     * POST TimeEntry/0, PUT TimeEntry and POST TimeClockAppTimeEntry: rejects an overlap with the
     * user's other entries that day; else stores the entry (or deletes it when flagged), links
     * it to the user's timesheet it names, else to the one for that day, and replies with
     * TimeSheetIDs.
     */
    public static JsonElement TimeEntrySave(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        boolean clock = r.Path.startsWith("TimeClockAppTimeEntry");
        long id = Long(b, "TimeEntryID");
        JsonObject t = id > 0 ? r.Data.Get("TimeEntry", id) : null;
        if (t != null && (Str(b, "IstoBeDeleted").equals("true") || Str(b, "TimeEntryDeleted").equals("true"))) {
            r.Data.Remove("TimeEntry", id);
            JsonObject sheet = r.Data.Get("TimeSheet", Long(t, "TimesheetID"));
            if (sheet != null) Totals(r, sheet);
            JsonObject o = E(r, "TimeEntry", t, "Time entry deleted.");
            o.addProperty("TimeSheetIDs", Str(t, "TimesheetID"));
            return o;
        }
        JsonObject merged = t == null ? new JsonObject() : Copy(t);
        StubServer.Merge(merged, b, true);
        long userID = Long(merged, "UserID") > 0 ? Long(merged, "UserID") : r.UserID();
        LocalDate day = EntryDay(merged);
        int start = Minutes(Str(merged, "StartTime")), end = Minutes(Str(merged, "EndTime"));
        if (!Str(b, "DoNotValiStringOverlap").equals("true")) {
            List<JsonObject> clashes = Overlaps(r, userID, day, start, end, id);
            if (!clashes.isEmpty()) return Obj("HasError", true, "Message", "Overlapping time entries.", "TimeEntries", Arr(clashes), "Details", OverlapText(r, clashes));
        }
        if (t == null) t = r.Data.Insert("TimeEntry", new JsonObject());
        id = Long(t, "TimeEntryID");
        StubServer.Merge(t, merged, false);
        StubServer.Blanks(r.Data, "TimeEntry", t);
        t.addProperty("TimeEntryID", id);
        t.addProperty("UserID", userID);
        t.addProperty("EntryDate", Iso(day.atStartOfDay()));
        t.addProperty("EntryDateF", day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        for (String k : new String[]{"StartTime", "EndTime"}) {
            LocalDateTime d = Date(Str(t, k));
            if (d != null) t.addProperty(k + "Formatted", d.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)));
        }
        if (start >= 0 && end >= 0) {
            int minutes = end >= start ? end - start : end + 1440 - start;
            t.addProperty("DurationMinutes", minutes);
            t.addProperty("Duration", String.format("%d:%02d", minutes / 60, minutes % 60));
        }
        if (Str(t, "EmployeeName").isEmpty()) t.addProperty("EmployeeName", Str(r.Data.Find("User", "UserID", userID), "FullName"));
        if (Long(t, "WorkDoneOnEntityID") > 0 && Str(t, "EntityName").isEmpty()) t.addProperty("EntityName", EntityName(r, Long(t, "WorkDoneOnEntityID")));
        JsonObject sent = r.Data.Get("TimeSheet", Long(merged, "TimesheetID"));
        JsonObject sheet = Str(b, "RemoveTimeSheetID").equals("true") ? null
                : sent != null && Long(sent, "UserID") == userID ? sent : TimeSheetFor(r, userID, day);
        if (sheet != null) {
            t.addProperty("TimesheetID", Long(sheet, "TimesheetID"));
            Totals(r, sheet);
        }
        JsonObject o = E(r, "TimeEntry", t, clock ? "" : "Time entry saved successfully.");
        o.addProperty("TimeSheetIDs", sheet == null ? "" : Str(sheet, "TimesheetID"));
        o.addProperty("WorkOrderTaskID", Long(t, "EntitySubID"));
        return o;
    }

    /**
     * GET TimeEntry/0: the user's entries on no timesheet, their times of day as HH:mm:ss (as the
     * page adding one to a timesheet reads them) beside their formatted times.
     */
    public static JsonElement OpenTimeEntries(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.Filter(r, "TimeEntry")) {
            JsonObject t = Copy(e.getAsJsonObject());
            for (String k : new String[]{"StartTime", "EndTime"}) {
                LocalDateTime d = Date(Str(t, k));
                if (d != null) t.addProperty(k, d.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
                if (d != null) t.addProperty(k + "Formatted", d.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)));
            }
            out.add(t);
        }
        return StubServer.Wrap(r, out);
    }

    /** POST EquipmentOperatorTimeEntries: an array of entries, each saved as a time entry. */
    public static JsonElement EquipmentOperatorTimeEntries(StubServer.Req r) {
        JsonArray ids = new JsonArray(), sheets = new JsonArray();
        JsonElement body = r.Body;
        for (JsonElement e : body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
            r.Body = e;
            JsonObject reply = TimeEntrySave(r).getAsJsonObject();
            if (reply.get("HasError").getAsBoolean()) return reply;
            ids.add(reply.get("TimeEntryID"));
            sheets.add(reply.get("TimeSheetIDs"));
        }
        r.Body = body;
        return Obj("HasError", false, "Message", ids.size() + " time entries saved.", "TimeEntryIDs", ids, "TimeSheetIDs", sheets);
    }

    /**
     * POST TimeSheet and PUT TimeSheet/{id}: stores the timesheet (DeleteTimesheet removes it);
     * a NextWorkflowStepID moves it to that step. With the company's Weekly auto-create period
     * the timesheet runs a week from its start; a range that overlaps another timesheet of its
     * user is refused. Reply adds List and echoes AppTimeSheetID.
     */
    public static JsonElement TimeSheetSave(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        long id = Long(r.P("TimesheetID")) > 0 ? Long(r.P("TimesheetID")) : Long(b, "TimesheetID");
        JsonObject s = id > 0 ? r.Data.Get("TimeSheet", id) : null;
        if (id > 0 && s == null && r.Verb.equals("PUT")) return Error("Timesheet not found.");
        if (s != null && Str(b, "DeleteTimesheet").equals("true")) {
            r.Data.Remove("TimeSheet", id);
            JsonObject o = E(r, "TimeSheet", s, "Timesheet deleted.");
            o.add("List", s);
            return o;
        }
        LocalDateTime from = Date(Str(b, "StartDate")), to = Date(Str(b, "EndDate"));
        JsonObject period = r.Data.Find("CompanyAttribute", "AttributeName", "TimeSheetAutoCreateTimeSheetPeriod");
        if (from != null && Str(period, "Value").equalsIgnoreCase("Weekly")) b.addProperty("EndDate", Iso(to = from.plusDays(6)));
        for (JsonObject o : r.Data.Where("TimeSheet", "UserID", s == null ? r.UserID() : Long(s, "UserID"))) {
            LocalDateTime oFrom = Date(Str(o, "StartDate")), oTo = Date(Str(o, "EndDate"));
            if (Long(o, "TimesheetID") != id && from != null && to != null && oFrom != null && oTo != null && !from.isAfter(oTo) && !to.isBefore(oFrom)) {
                return Error("The dates overlap the timesheet of " + oFrom.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) + " to " + oTo.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) + ".");
            }
        }
        if (s == null) {
            s = r.Data.Insert("TimeSheet", Obj("UserID", r.UserID(), "UserName", r.UserName(), "OwnerID", r.UserID(), "OwnerName", r.UserName(), "Status", "Open", "TotalDuration", "0"));
            List<JsonObject> steps = r.Data.All("TimesheetWorkflowStep");
            if (!steps.isEmpty()) s.add("WorkflowStepID", steps.get(0).get("WorkflowStepID"));
        }
        id = Long(s, "TimesheetID");
        StubServer.Merge(s, b, true);
        s.addProperty("TimesheetID", id);
        s.remove("DeleteTimesheet");
        if (Long(b, "NextWorkflowStepID") > 0) {
            JsonObject step = r.Data.Get("TimesheetWorkflowStep", Long(b, "NextWorkflowStepID"));
            s.addProperty("WorkflowStepID", Long(b, "NextWorkflowStepID"));
            if (step != null) s.addProperty("Status", Str(step, "Name"));
            s.remove("NextWorkflowStepID");
        }
        for (String k : new String[]{"StartDate", "EndDate"}) {
            LocalDateTime d = Date(Str(s, k));
            if (d != null) s.addProperty(k + "F", d.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        }
        Totals(r, s);
        JsonObject o = E(r, "TimeSheet", s, "Timesheet saved successfully.");
        o.add("List", s);
        return o;
    }

    /** POST Timesheets/UpdateTimeSheetAttributeValues/{id}: replaces the timesheet's attribute values. */
    public static JsonElement TimeSheetAttributeValues(StubServer.Req r) {
        long id = Long(r.P("TimesheetID"));
        r.Data.Where("TimeSheetAttribute", "TimesheetID", id).forEach(a -> r.Data.Remove("TimeSheetAttribute", Long(a, "TimeSheetAttributeID")));
        int n = 0;
        for (JsonElement e : r.Body != null && r.Body.isJsonArray() ? r.Body.getAsJsonArray() : new JsonArray()) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("TimesheetID", id);
            r.Data.Insert("TimeSheetAttribute", a);
            n++;
        }
        return Obj("HasError", false, "Message", n + " timesheet attribute values saved.", "TimesheetID", id);
    }

    // ---------------------------------------------------------------- private trip logs

    /** The user's open trip (started, not ended), or null. */
    static JsonObject OpenTrip(StubServer.Req r) {
        return r.Data.Where("TripLog", "UserID", r.UserID()).stream().filter(t -> Str(t, "EndTime").isEmpty()).findFirst().orElse(null);
    }

    /** GET TripLogs: the user's trips, newest first; Action is Start when none is open, else End. */
    public static JsonElement TripLogs(StubServer.Req r) {
        List<JsonObject> trips = new ArrayList<>(r.Data.Where("TripLog", "UserID", r.UserID()));
        trips.sort((x, y) -> java.lang.Long.compare(Long(y, "TripLogID"), Long(x, "TripLogID")));
        return Obj("HasError", false, "Action", OpenTrip(r) == null ? "Start" : "End", "Data", Arr(trips));
    }

    /** POST TripLog: ends the user's open trip (at the EndTime sent, else now); else starts one. */
    public static JsonElement TripLogSave(StubServer.Req r) {
        JsonObject b = r.BodyObject(), trip = OpenTrip(r);
        if (trip == null) {
            trip = r.Data.Insert("TripLog", Obj("UserID", r.UserID(), "Status", "Started", "StartTime", Str(b, "StartTime"), "EndTime", null, "Comments", Str(b, "Comments")));
            return E(r, "TripLog", trip, "Private trip started.");
        }
        trip.addProperty("EndTime", Str(b, "EndTime").isEmpty() ? Now() : Str(b, "EndTime"));
        trip.addProperty("Status", "Completed");
        return E(r, "TripLog", trip, "Private trip ended.");
    }

    // ---------------------------------------------------------------- work orders

    /** The status texts of work orders, by the status codes the app sends. */
    static final Map<String, String> WorkOrderStatuses = Map.of("X", "Cancelled", "L", "Closed", "C", "Completed", "I", "In Process", "O", "On Hold", "P", "Pending", "W", "Waiting for Parts");

    /** Fills a work order's number, entity, jobsite and status text fields and stamps its creation. */
    static void WorkOrderFields(StubServer.Req r, JsonObject w, boolean created) {
        long id = Long(w, "WorkOrderID");
        if (Str(w, "WorkOrderNO").isEmpty()) w.addProperty("WorkOrderNO", Str(Company(r), "WorkOrderPrefix") + id);
        w.addProperty("WorkOrderNumber", Str(w, "WorkOrderNO"));
        if (Str(w, "Description").isEmpty() || created) w.addProperty("Description", Str(w, "WorkOrderDescription"));
        JsonObject e = r.Data.Get("Equipment", Long(w, "EntityID"));
        if (e != null) {
            w.addProperty("EquipmentId", Long(e, "EquipmentID"));
            w.addProperty("GeoFenceID", Long(e, "GeoFenceID"));
            w.addProperty("Jobsite", Str(r.Data.Get("GeoFence", Long(e, "GeoFenceID")), "Name"));
        }
        w.addProperty("EntityName", EntityName(r, Long(w, "EntityID")));
        // every listed work order carries its place in the list: a new one goes last
        if (Long(w, "Order") <= 0) w.addProperty("Order", r.Data.All("WorkOrder").stream().mapToLong(x -> Long(x, "Order")).max().orElse(0) + 1);
        if (created) {
            w.addProperty("CreatedOn", Now());
            w.addProperty("CreatedOnCF", StubServer.Cf(r, LocalDateTime.now()));
            w.addProperty("CreatedbyName", r.UserName());
            if (Long(w, "UserID") == 0) w.addProperty("UserID", r.UserID());
            if (Str(w, "Status").isEmpty()) w.addProperty("Status", Str(Company(r), "NewWorkOrderStatus"));
        }
        w.addProperty("StatusDescription", WorkOrderStatuses.getOrDefault(Str(w, "Status"), Str(w, "Status")));
        if (StubServer.Closed(r, "WorkOrder", Str(w, "Status")) && Str(w, "CompletedOn").isEmpty()) w.addProperty("CompletedOn", Now());
        w.addProperty("TasksCount", r.Data.Where("WorkOrderTask", "WorkOrderID", id).size());
    }

    /** GET WorkOrder/{id}: the work order with its mechanics (WorkOrderMechanics) worked out from MechanicID. */
    public static JsonElement WorkOrderItem(StubServer.Req r) {
        JsonObject w = r.Data.Get("WorkOrder", Long(r.P("WorkOrderID")));
        if (w == null) return Error("Work order not found.");
        JsonObject o = Copy(w);
        if (!o.has("WorkOrderMechanics")) {
            JsonArray mechanics = new JsonArray();
            for (String m : Str(w, "MechanicID").split(",")) {
                if (Long(m.trim()) > 0) mechanics.add(Obj("MechanicID", Long(m.trim()), "FullName", Str(r.Data.Get("User", Long(m.trim())), "FullName")));
            }
            o.add("WorkOrderMechanics", mechanics);
        }
        return Obj("WorkOrder", o);
    }

    static JsonObject WorkOrderReply(StubServer.Req r, JsonObject w, String message) {
        JsonObject o = E(r, "WorkOrder", w, message);
        o.addProperty("WorkOrderNO", Str(w, "WorkOrderNO"));
        o.add("workOrderLists", Obj("WorkOrderID", Long(w, "WorkOrderID"), "WorkOrderNO", Str(w, "WorkOrderNO")));
        return o;
    }

    /**
     * POST/PUT WorkOrders (body map) and the quick work order POST WorkOrder/{type}/{id}/{user}
     * (body = description): creates or updates and numbers the work order.
     */
    public static JsonElement WorkOrderSave(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        long id = Long(b, "WorkOrderID");
        JsonObject w = id > 0 ? r.Data.Get("WorkOrder", id) : null;
        if (r.Verb.equals("PUT") && w == null) return Error("Work order not found.");
        boolean created = w == null;
        if (created) w = r.Data.Insert("WorkOrder", new JsonObject());
        id = Long(w, "WorkOrderID");
        if (r.Path.startsWith("WorkOrder/")) {
            w.addProperty("EntityType", r.P("EntityType"));
            w.addProperty("EntityID", Long(r.P("EntityID")));
            w.addProperty("UserID", Long(r.P("UserID")));
            w.addProperty("WorkOrderDescription", r.BodyText());
            w.addProperty("IsQuickWO", true);
            w.addProperty("CreatedFrom", "Quick");
        } else {
            StubServer.Merge(w, b, true);
            w.addProperty("WorkOrderID", id);
        }
        WorkOrderFields(r, w, created);
        // the id goes only under workOrderLists: the app takes the number from there only when no
        // top-level WorkOrderID is sent; the quick work order page opens the top-level one
        JsonObject o = WorkOrderReply(r, w, "Work order saved successfully.");
        if (!r.Path.startsWith("WorkOrder/")) o.remove("WorkOrderID");
        return o;
    }

    /** Copies the tasks and parts of one work order to another. */
    static void CopyLines(StubServer.Req r, long from, long to, String source) {
        for (String coll : new String[]{"WorkOrderTask", "WorkOrderPart"}) {
            for (JsonObject d : r.Data.Where(coll, source.equals("template") ? "WorkOrderTemplateID" : "WorkOrderID", from)) {
                JsonObject c = Copy(d);
                c.remove(r.Data.Pk(coll));
                c.remove("WorkOrderTemplateID");
                c.addProperty("WorkOrderID", to);
                r.Data.Insert(coll, c);
            }
        }
    }

    /** POST WorkOrderCopy/{source}/{type}/{id}: a new work order for the entity with the source's tasks and parts. */
    public static JsonElement WorkOrderCopy(StubServer.Req r) {
        JsonObject src = r.Data.Get("WorkOrder", Long(r.P("_src")));
        if (src == null) return Error("Work order not found.");
        JsonObject w = Copy(src);
        for (String k : new String[]{"WorkOrderID", "WorkOrderNO", "WorkOrderNumber", "CompletedOn", "ExternalWorkOrderID"}) w.remove(k);
        w.addProperty("EntityType", r.P("EntityType"));
        w.addProperty("EntityID", Long(r.P("EntityID")));
        w.addProperty("Status", Str(Company(r), "NewWorkOrderStatus"));
        w.addProperty("UserID", r.UserID());
        r.Data.Insert("WorkOrder", w);
        CopyLines(r, Long(src, "WorkOrderID"), Long(w, "WorkOrderID"), "workorder");
        WorkOrderFields(r, w, true);
        return WorkOrderReply(r, w, "Work order " + Str(w, "WorkOrderNO") + " created from " + Str(src, "WorkOrderNO") + ".");
    }

    /** GET WorkOrderCreateFromTemplate/{template}/{id}/{type}: a new work order from the template's fields, tasks and parts. */
    public static JsonElement WorkOrderCreateFromTemplate(StubServer.Req r) {
        JsonObject t = r.Data.Get("WorkOrderTemplate", Long(r.P("WorkOrderTemplateID")));
        if (t == null) return Error("Work order template not found.");
        JsonObject w = r.Data.Insert("WorkOrder", Obj("EntityType", r.P("EntityType"), "EntityID", Long(r.P("EntityID")), "WorkOrderDescription", Str(t, "Description"),
                "WorkOrderPriority", Str(t, "Priority"), "Priority", Str(t, "Priority"), "Type", Str(t, "Type"), "WorkOrderTemplateID", Long(t, "WorkOrderTemplateID"), "CreatedFrom", "Template"));
        CopyLines(r, Long(t, "WorkOrderTemplateID"), Long(w, "WorkOrderID"), "template");
        WorkOrderFields(r, w, true);
        return WorkOrderReply(r, w, "Work order " + Str(w, "WorkOrderNO") + " created from template " + Str(t, "Name") + ".");
    }

    /** POST WorkOrderMergeList/{source}/{destination}: moves the source's tasks and parts and closes it. */
    public static JsonElement WorkOrderMerge(StubServer.Req r) {
        JsonObject src = r.Data.Get("WorkOrder", Long(r.P("_src"))), dst = r.Data.Get("WorkOrder", Long(r.P("_dst")));
        if (src == null || dst == null) return Error("Work order not found.");
        int order = r.Data.Where("WorkOrderTask", "WorkOrderID", Long(dst, "WorkOrderID")).stream().mapToInt(x -> (int) Long(x, "Order")).max().orElse(0);
        for (JsonObject task : r.Data.Where("WorkOrderTask", "WorkOrderID", Long(src, "WorkOrderID"))) {
            task.addProperty("WorkOrderID", Long(dst, "WorkOrderID"));
            task.addProperty("Order", ++order);
        }
        r.Data.Where("WorkOrderPart", "WorkOrderID", Long(src, "WorkOrderID")).forEach(p -> p.addProperty("WorkOrderID", Long(dst, "WorkOrderID")));
        src.addProperty("Status", Str(Company(r), "MergedWorkOrderStatus"));
        src.addProperty("CompletedOn", Now());
        src.addProperty("Notes", (Str(src, "Notes") + " Merged into " + Str(dst, "WorkOrderNO") + ".").trim());
        WorkOrderFields(r, src, false);
        WorkOrderFields(r, dst, false);
        return WorkOrderReply(r, dst, Str(src, "WorkOrderNO") + " merged into " + Str(dst, "WorkOrderNO") + ".");
    }

    /** GET WorkOrderTasks/{id}: the work order's tasks, each with the status text of its work order (WorkOrderStatusDescription). */
    public static JsonElement WorkOrderTasks(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.Filter(r, "WorkOrderTask")) {
            JsonObject t = Copy(e.getAsJsonObject());
            t.addProperty("WorkOrderStatusDescription", Str(r.Data.Get("WorkOrder", Long(t, "WorkOrderID")), "StatusDescription"));
            out.add(t);
        }
        return StubServer.Wrap(r, out);
    }

    /** GET WorkOrderParts/{WorkOrderID}: the parts, each with its task's words (TaskLine, of its WorkOrderDetailID). */
    public static JsonElement WorkOrderParts(StubServer.Req r) {
        JsonArray out = StubServer.Filter(r, "WorkOrderPart");
        for (JsonElement e : out) e.getAsJsonObject().addProperty("TaskLine", Str(r.Data.Get("WorkOrderTask", Long(e.getAsJsonObject(), "WorkOrderDetailID")), "TaskDetails"));
        return StubServer.Wrap(r, out);
    }

    /** POST/PUT WorkOrderTasks: a new task goes last in its work order's order. */
    public static JsonElement WorkOrderTaskSave(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        JsonObject t = Long(b, "WorkOrderTaskID") > 0 ? r.Data.Get("WorkOrderTask", Long(b, "WorkOrderTaskID")) : null;
        if (r.Verb.equals("PUT") && t == null) return Error("Work order task not found.");
        if (t == null) {
            t = r.Data.Insert("WorkOrderTask", new JsonObject());
            if (Long(b, "Order") <= 0) {
                int max = r.Data.Where("WorkOrderTask", "WorkOrderID", Long(b, "WorkOrderID")).stream().mapToInt(x -> (int) Long(x, "Order")).max().orElse(0);
                t.addProperty("Order", max + 1);
            }
        }
        long id = Long(t, "WorkOrderTaskID");
        if (Long(b, "Order") <= 0) b.remove("Order");
        StubServer.Merge(t, b, true);
        t.addProperty("WorkOrderTaskID", id);
        if (Str(t, "WorkOrderTaskStatusCode").isEmpty() || !Str(b, "Status").isEmpty()) t.addProperty("WorkOrderTaskStatusCode", Str(t, "Status"));
        t.addProperty("WorkOrderTaskStatusDescription", WorkOrderStatuses.getOrDefault(Str(t, "WorkOrderTaskStatusCode"), Str(t, "WorkOrderTaskStatusCode")));
        JsonObject w = r.Data.Get("WorkOrder", Long(t, "WorkOrderID"));
        if (w != null) {
            t.addProperty("WorkOrderNO", Str(w, "WorkOrderNO"));
            WorkOrderFields(r, w, false);
        }
        return E(r, "WorkOrderTask", t, "Work order task saved successfully.");
    }

    /** POST WorkOrderTaskChangeOrder/{task}/{Up|Down}: swaps Order with the neighbouring task. */
    public static JsonElement WorkOrderTaskChangeOrder(StubServer.Req r) {
        JsonObject t = r.Data.Get("WorkOrderTask", Long(r.P("WorkOrderTaskID")));
        if (t == null) return Error("Work order task not found.");
        List<JsonObject> tasks = r.Data.Where("WorkOrderTask", "WorkOrderID", Long(t, "WorkOrderID"));
        tasks.sort((a, b) -> StubServer.Compare(a.get("Order"), b.get("Order")));
        for (int i = 0; i < tasks.size(); i++) tasks.get(i).addProperty("Order", i + 1);
        int at = tasks.indexOf(t), to = r.P("_dir").toLowerCase().startsWith("up") ? at - 1 : at + 1;
        if (to >= 0 && to < tasks.size()) {
            tasks.get(to).addProperty("Order", at + 1);
            t.addProperty("Order", to + 1);
        }
        return E(r, "WorkOrderTask", t, "Task order changed.");
    }

    /** Other tasks sharing words (4+ letters) with the task's details, most shared first. */
    public static JsonElement WorkOrderTaskSearchKB(StubServer.Req r) {
        JsonObject t = r.Data.Get("WorkOrderTask", Long(r.P("WorkOrderTaskID")));
        Set<String> words = Words(Str(t, "TaskDetails"));
        List<Object[]> hits = new ArrayList<>();
        for (JsonObject o : r.Data.All("WorkOrderTask")) {
            if (o == t) continue;
            Set<String> w = Words(Str(o, "TaskDetails") + " " + Str(o, "Cause") + " " + Str(o, "Resolution"));
            w.retainAll(words);
            if (!w.isEmpty()) hits.add(new Object[]{w.size(), o});
        }
        hits.sort((a, b) -> (int) b[0] - (int) a[0]);
        JsonArray out = new JsonArray();
        for (Object[] h : hits) {
            JsonObject o = (JsonObject) h[1];
            JsonObject w = r.Data.Get("WorkOrder", Long(o, "WorkOrderID"));
            out.add(Obj("WorkOrderTaskID", Long(o, "WorkOrderTaskID"), "WorkOrderID", Long(o, "WorkOrderID"), "WorkOrderEntityName", Str(w, "EntityName"),
                    "WorkOrderNO", Str(w, "WorkOrderNO"), "TaskDetails", Str(o, "TaskDetails"), "Cause", Str(o, "Cause"), "Resolution", Str(o, "Resolution")));
        }
        return Obj("Data", out);
    }

    static Set<String> Words(String text) {
        return Arrays.stream(text.toLowerCase().split("[^a-z0-9]+")).filter(w -> w.length() >= 4).collect(Collectors.toSet());
    }

    /** The warranties of the work order's equipment. */
    public static JsonElement WorkOrderEquipmentWarranties(StubServer.Req r) {
        JsonObject w = r.Data.Get("WorkOrder", Long(r.P("WorkOrderID")));
        JsonArray out = new JsonArray();
        if (w != null) for (JsonObject x : r.Data.Where("EquipmentWarranty", "EquipmentID", Long(w, "EntityID"))) {
            JsonObject o = Copy(x);
            o.addProperty("WorkOrderID", Long(w, "WorkOrderID"));
            o.addProperty("Name", Str(x, "WarrantyName"));
            out.add(o);
        }
        return out;
    }

    /** PMs of the work order's equipment scheduled in the range, plus those linked to the work order. */
    public static JsonElement WorkOrderPM(StubServer.Req r) {
        JsonObject w = r.Data.Get("WorkOrder", Long(r.P("WorkOrderID")));
        LocalDateTime[] range = StubServer.Range(r);
        JsonArray out = new JsonArray();
        for (JsonObject p : r.Data.All("PMPerformed")) {
            LocalDateTime s = Date(Str(p, "ScheduledOn"));
            boolean linked = Long(p, "WorkOrderID") == Long(r.P("WorkOrderID"));
            boolean due = w != null && Long(p, "EquipmentID") == Long(w, "EntityID") && (range == null || (s != null && !s.isBefore(range[0]) && !s.isAfter(range[1])));
            if (!linked && !due) continue;
            JsonObject e = r.Data.Get("Equipment", Long(p, "EquipmentID"));
            out.add(Obj("IntervalName", Str(p, "PMIntervalName"), "PerformedOn", Str(p, "PerformedOn"), "PMID", Str(p, "PMNumber"), "PMPerformedID", Long(p, "PMPerformedID"),
                    "TemplateName", Str(p, "TemplateName"), "CustomerEquipmentID", Str(e, "CustomerEquipmentID")));
        }
        return Obj("result", out);
    }

    // ---------------------------------------------------------------- preventive maintenance

    /** GET PMPerformed/{id}: the PM with its parts, performed tasks (with photos), template tasks and documents. */
    public static JsonElement PMPerformedGet(StubServer.Req r) {
        JsonObject p = r.Data.Get("PMPerformed", Long(r.P("PMPerformedID")));
        if (p == null) {
            r.Status = 404;
            return Error("PM not found.");
        }
        JsonObject o = Copy(p);
        long id = Long(p, "PMPerformedID");
        o.add("PMPerformedParts", Arr(r.Data.Where("PMPerformedPart", "PMPerformedID", id)));
        JsonArray tasks = new JsonArray(), photos = new JsonArray();
        for (JsonObject t : r.Data.Where("PMPerformedTask", "PMPerformedID", id)) {
            JsonObject c = Copy(t);
            JsonArray ph = new JsonArray();
            for (JsonObject f : r.Data.Where("File", "NoteID", Long(t, "PMPerformedTaskID"))) {
                JsonObject x = Obj("PMPerformedTaskPhotoID", Long(f, "FileID"), "PMPerformedTaskID", Long(t, "PMPerformedTaskID"));
                ph.add(x);
                photos.add(x);
            }
            c.add("PMPerformedTaskPhotos", ph);
            tasks.add(c);
        }
        o.add("PMPerformedTasks", tasks);
        o.add("PMPerformedTaskPhotos", photos);
        List<JsonObject> templateTasks = r.Data.Where("PMTask", "PMTemplateID", Long(p, "PMTemplateID"));
        templateTasks.sort((a, b) -> StubServer.Compare(a.get("Order"), b.get("Order")));
        o.add("PMTasks", Arr(templateTasks));
        o.add("PMTemplateDocuments", Arr(r.Data.Where("PMTemplateDocument", "PMTemplateID", Long(p, "PMTemplateID"))));
        return Obj("PmTemplateList", o);
    }

    /** GET PMEquipment/{EquipmentID}: per PM template of the unit, its open PM, else its newest completed one. */
    public static JsonElement PMEquipment(StubServer.Req r) {
        Map<Long, JsonObject> current = new LinkedHashMap<>();
        for (JsonElement e : StubServer.Filter(r, "PMPerformed")) {
            JsonObject p = e.getAsJsonObject();
            if (!current.containsKey(Long(p, "PMTemplateID")) || Str(p, "PerformedOn").isEmpty()) current.put(Long(p, "PMTemplateID"), p);
        }
        return StubServer.Wrap(r, Arr(new ArrayList<>(current.values())));
    }

    /** The parts of open PMs (of one jobsite when GeofenceID is given). */
    public static JsonElement OpenPMParts(StubServer.Req r) {
        long site = Long(r.P("GeofenceID"));
        JsonArray out = new JsonArray();
        for (JsonObject p : r.Data.All("PMPerformed")) {
            if (!Str(p, "PerformedOn").isEmpty() || (site > 0 && Long(p, "GeofenceID") != site)) continue;
            JsonObject e = r.Data.Get("Equipment", Long(p, "EquipmentID"));
            for (JsonObject part : r.Data.Where("PMPerformedPart", "PMPerformedID", Long(p, "PMPerformedID"))) {
                JsonObject o = Copy(part);
                o.addProperty("CustomerEquipmentID", Str(e, "CustomerEquipmentID"));
                o.addProperty("PMIntervalID", Long(p, "PMIntervalID"));
                o.addProperty("PMPartID", Long(part, "PMPerformedPartID"));
                out.add(o);
            }
        }
        return site > 0 ? Obj("dataToReturn", out) : Obj("Data", out);
    }

    // ---------------------------------------------------------------- fuel system

    /** POST FuelSystemMeterReading: stores the reading and updates the meter. */
    public static JsonElement FuelSystemMeterReading(StubServer.Req r) {
        JsonObject reading = r.BodyObject().deepCopy();
        reading.remove("FuelSystemMeterReadingID");
        if (Str(reading, "ReadingTime").isEmpty()) reading.addProperty("ReadingTime", Now());
        reading.addProperty("UserID", r.UserID());
        r.Data.Insert("FuelSystemMeterReading", reading);
        JsonObject m = r.Data.Get("FuelSystemMeter", Long(reading, "FuelSystemMeterID"));
        if (m != null) {
            m.addProperty("Reading", Double(reading, "Reading"));
            m.addProperty("ReadingTime", Str(reading, "ReadingTime"));
        }
        return E(r, "FuelSystemMeterReading", reading, "Meter reading saved successfully.");
    }

    /** POST FuelSystemTankLevelSystemInventoryReading: stores the reading and sets the tank's volume. */
    public static JsonElement FuelSystemTankInventoryReading(StubServer.Req r) {
        JsonObject reading = r.BodyObject().deepCopy();
        reading.addProperty("UserID", r.UserID());
        reading.addProperty("ReadingOn", Now());
        r.Data.Insert("FuelSystemTankReading", reading);
        JsonObject t = r.Data.Get("FuelSystemTank", Long(reading, "FuelSystemTankID"));
        if (t != null) {
            t.addProperty("Volume", Double(reading, "Volume"));
            t.addProperty("LastReadingOn", Now());
        }
        JsonObject o = E(r, "FuelSystemTankReading", reading, "Tank reading saved successfully.");
        o.add("FuelSystemTankLevelSystemDeliveryReadingID", o.get("ID"));
        return o;
    }

    /** GET FuelSystemPumpTanks: {result:{FuelSystemPumpItems, FuelSystemTankItems}}. */
    public static JsonElement FuelSystemPumpTanks(StubServer.Req r) {
        return Obj("result", Obj("FuelSystemPumpItems", Arr(r.Data.All("FuelSystemPump")), "FuelSystemTankItems", Arr(r.Data.All("FuelSystemTank"))));
    }

    /** GET WorkOrderFuelSystem/FS: fuel stations with their controllers. */
    public static JsonElement FuelStations(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject s : r.Data.All("FuelStation")) {
            JsonObject o = Copy(s);
            o.add("systemControllers", Arr(r.Data.Where("FuelSystemController", "FuelStationID", Long(s, "FuelStationID"))));
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- jobsites and job tasks

    /** GET GeoFenceAttachments?GeoFenceID=&IncludeJobsiteEquipments=: implements at the jobsite (and on its equipment), with their names and status texts. */
    public static JsonElement GeoFenceAttachments(StubServer.Req r) {
        long site = Long(r.P("GeoFenceID"));
        Set<Long> equipment = EquipmentAt(r, site).stream().map(e -> Long(e, "EquipmentID")).collect(Collectors.toSet());
        JsonArray out = new JsonArray();
        for (JsonObject a : r.Data.All("EquipmentAttachmentsComponent")) {
            if (Long(a, "JobsiteID") != site && !(r.P("IncludeJobsiteEquipments").equals("true") && equipment.contains(Long(a, "EquipmentID")))) continue;
            JsonObject o = Attachment(r, a);
            JsonObject e = r.Data.Get("Equipment", Long(a, "EquipmentID"));
            o.addProperty("ComponentID", Long(a, "EquipmentAttachmentsComponentID"));
            o.addProperty("CustomerEquipmentID", Str(e, "CustomerEquipmentID"));
            o.addProperty("AttachmentCategory", Str(o, "Category"));
            o.add("Status", o.get("StatusDescription"));
            out.add(o);
        }
        return Obj("Data", out);
    }

    static JsonArray Points(StubServer.Req r, long site) {
        List<JsonObject> points = r.Data.Where("GeoFencePoint", "GeoFenceID", site);
        points.sort((a, b) -> StubServer.Compare(a.get("Index"), b.get("Index")));
        return Arr(points);
    }

    /** GET GeoFencePoints: every jobsite's shape. */
    public static JsonElement GeoFencePoints(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject g : r.Data.All("GeoFence")) {
            out.add(Obj("Key", Long(g, "GeoFenceID"), "GeoFenceName", Str(g, "Name"), "GeoFenceType", Str(g, "Type"), "GeoFenceRadius", Double(g, "Radius"), "GeoFencePoints", Points(r, Long(g, "GeoFenceID"))));
        }
        return out;
    }

    /** POST GeoFencePoints/{id}/{type}/{radius}/ (body = JSON text of [{latitude,longitude}]): replaces the shape. */
    public static JsonElement GeoFencePointsSave(StubServer.Req r) {
        long site = Long(r.P("GeoFenceID"));
        JsonObject g = r.Data.Get("GeoFence", site);
        if (g == null) return Error("Jobsite not found.");
        r.Data.Where("GeoFencePoint", "GeoFenceID", site).forEach(p -> r.Data.Remove("GeoFencePoint", Long(p, "GeoFencePointID")));
        JsonElement pts = r.BodyText().isEmpty() ? new JsonArray() : JsonParser.parseString(r.BodyText());
        int i = 0;
        for (JsonElement e : pts.isJsonArray() ? pts.getAsJsonArray() : new JsonArray()) {
            JsonObject p = e.getAsJsonObject();
            r.Data.Insert("GeoFencePoint", Obj("GeoFenceID", site, "Latitude", Double(p, p.has("latitude") ? "latitude" : "Latitude"), "Longitude", Double(p, p.has("longitude") ? "longitude" : "Longitude"), "Index", i++));
        }
        g.addProperty("Type", r.P("Type"));
        g.addProperty("Radius", Double(r.P("Radius")));
        if (i > 0) {
            g.addProperty("Latitude", Points(r, site).asList().stream().mapToDouble(x -> Double(x.getAsJsonObject(), "Latitude")).average().orElse(0));
            g.addProperty("Longitude", Points(r, site).asList().stream().mapToDouble(x -> Double(x.getAsJsonObject(), "Longitude")).average().orElse(0));
        }
        return E(r, "GeoFence", g, i + " points saved.");
    }

    /** GET JobDetailMap/{id}/{services}/{alerts}/{notReported}: the jobsite's shape and its equipment positions, filtered by the flags. */
    public static JsonElement JobDetailMap(StubServer.Req r) {
        long site = Long(r.P("GeoFenceID"));
        JsonObject g = r.Data.Get("GeoFence", site);
        if (g == null) return Error("Jobsite not found.");
        JsonArray positions = new JsonArray();
        for (JsonObject e : EquipmentAt(r, site)) {
            long id = Long(e, "EquipmentID");
            if (r.P("_services").equals("true") && OpenServices(r, id) == 0) continue;
            if (r.P("_alerts").equals("true") && OpenFaults(r, id).isEmpty()) continue;
            if (r.P("_notreported").equals("true") && LastDays(Str(e, "LastReportAt"), 1)) continue;
            positions.add(Obj("PositionReportID", id, "GeoFenceID", site, "EquipmentID", id, "Make", Str(e, "Make"), "Model", Str(e, "Model"), "CustomerEquipmentID", Str(e, "CustomerEquipmentID"),
                    "SerialNumber", Str(e, "SerialNumber"), "Latitude", e.get("Latitude"), "Longitude", e.get("Longitude"), "ImgPath", "", "LocationTimeStamp", Str(e, "LastReportAt")));
        }
        return Obj("Key", site, "MapColor", Str(g, "MapColor"), "GeoFencePoints", Points(r, site), "LatestPositions", positions, "GeoFenceID", site,
                "GeoFenceName", Str(g, "Name"), "Type", Str(g, "Type"), "Radius", Double(g, "Radius"));
    }

    /** The status texts of job tasks, by the status codes the app sends. */
    static final Map<String, String> JobTaskStatuses = Map.of("A", "Assigned", "Z", "Cancelled", "C", "Completed", "D", "Draft", "I", "In Progress", "H", "On Hold");

    /** GET JobTaskDetails/{id}: the job task with its status text, display dates and assigned equipment, assets and people, sorted by the collection holding each id. */
    public static JsonElement JobTaskDetails(StubServer.Req r) {
        JsonObject t = r.Data.Get("JobTask", Long(r.P("JobTaskScheduleID")));
        if (t == null) return Error("Job task not found.");
        JsonObject o = Copy(t);
        JsonArray assets = new JsonArray(), equipment = new JsonArray(), users = new JsonArray();
        for (JsonObject x : r.Data.Where("JobTaskEntity", "JobTaskScheduleID", Long(t, "JobTaskScheduleID"))) {
            long id = Long(x, "EntityID");
            String coll = r.Data.CollectionOf(id);
            JsonObject item = Obj("EntityID", id, "EntityName", EntityName(r, id), "EntityType", Str(x, "EntityType"), "ExpectedUtilization", x.has("ExpectedUtilization") ? x.get("ExpectedUtilization") : null);
            if ("Equipment".equals(coll)) equipment.add(item);
            else if ("Asset".equals(coll)) assets.add(item);
            else if ("User".equals(coll)) users.add(item);
        }
        o.add("AssetList", assets);
        o.add("EquipmentList", equipment);
        o.add("UserList", users);
        o.addProperty("GeoFenceName", Str(r.Data.Get("GeoFence", Long(t, "GeofenceID")), "Name"));
        o.addProperty("StatusDescription", JobTaskStatuses.getOrDefault(Str(t, "Status"), Str(t, "Status")));
        o.addProperty("StartDateCF", StubServer.Cf(r, Date(Str(t, "StartDate"))));
        o.addProperty("EndDateCF", StubServer.Cf(r, Date(Str(t, "EndDate"))));
        if (!o.has("ConsumableMaterials")) o.add("ConsumableMaterials", new JsonArray());
        if (!o.has("WorkRelatedMaterials")) o.add("WorkRelatedMaterials", new JsonArray());
        return Obj("JobTaskDetails", o);
    }

    // ---------------------------------------------------------------- dispatch

    /**
     * The signed-in driver's dispatch jobs starting today, each with the buttons its status
     * allows and the status each button sends: Scheduled jobs can be accepted or rejected;
     * accepted (delayed, held) jobs can be completed, delayed, held or flagged as emergencies.
     */
    static List<JsonObject> TodayJobs(StubServer.Req r) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject j : r.Data.Where("DispatchJob", "DriverUserID", r.UserID())) {
            LocalDateTime s = Date(Str(j, "StartTime"));
            if (s == null || !s.toLocalDate().equals(LocalDate.now())) continue;
            JsonObject o = Copy(j);
            boolean closed = StubServer.Closed(r, "DispatchJob", Str(j, "Status"));
            boolean waiting = !closed && (Str(j, "Status").isEmpty() || Str(j, "Status").equalsIgnoreCase("Scheduled"));
            o.addProperty("StartTimeFormatted", StubServer.Cf(r, s));
            o.addProperty("AcceptStatus", "Accepted");
            o.addProperty("RejectedStatus", "Rejected");
            o.addProperty("CompleteStatus", "Completed");
            o.addProperty("DelayedStatus", "Delayed");
            o.addProperty("TemporaryHoldStatus", "On Hold");
            o.addProperty("EmergencyStatus", "Emergency");
            o.addProperty("ShowAcceptButton", waiting);
            o.addProperty("ShowRejectedButton", waiting);
            for (String b : new String[]{"ShowCompletedButton", "ShowDelayedButton", "ShowTemporaryHoldButton", "ShowEmergencyButton"}) o.addProperty(b, !closed && !waiting);
            jobs.add(o);
        }
        jobs.sort((a, b) -> StubServer.Compare(a.get("StartTime"), b.get("StartTime")));
        return jobs;
    }

    /**
     * GET DispatchJobs: today's jobs of the driver, and whether the pre- and post-trip
     * inspections (company templates) are still due or can be viewed.
     */
    public static JsonElement DispatchJobs(StubServer.Req r) {
        List<JsonObject> jobs = TodayJobs(r);
        String ids = jobs.stream().map(j -> Str(j, "DispatchJobTaskDriverID")).collect(Collectors.joining(","));
        JsonObject data = Obj("TodayJobs", Arr(jobs), "EquipmentID", jobs.isEmpty() ? null : jobs.get(0).get("EquipmentID"));
        for (String type : new String[]{"Pre", "Post"}) {
            JsonObject done = null;
            for (JsonObject p : r.Data.Where("InspectionPerformed", "DispatchJobInspectionType", type)) {
                LocalDateTime on = Date(Str(p, "PerformedOn"));
                if (Long(p, "UserID") == r.UserID() && on != null && on.toLocalDate().equals(LocalDate.now())) done = p;
            }
            boolean allDone = jobs.stream().allMatch(j -> StubServer.Closed(r, "DispatchJob", Str(j, "Status")));
            data.addProperty("Show" + type + "TripInspection", !jobs.isEmpty() && done == null && (type.equals("Pre") || allDone));
            data.addProperty("View" + type + "TripInspection", done != null);
            data.add("View" + type + "TripInspectionPerformedID", done == null ? null : done.get("InspectionPerformedID"));
            data.add(type + "TripInspectionTemplateID", Company(r).get(type + "TripInspectionTemplateID"));
            data.addProperty(type + "TripInspectionDispatchJobInspectionType", type);
            data.addProperty(type + "TripInspectionDispatchJobTaskDriverIDs", ids);
        }
        return Obj("HasError", false, "Message", "", "Data", data);
    }

    /** The names of dispatch trip location types, by the first letters the app sends. */
    static final Map<String, String> TripLocationTypes = Map.of("C", "Customer", "E", "Equipment", "J", "Jobsite", "V", "Vendor");

    /**
     * PUT DispatchTripStatusUpdate/{id}/{status}, DispatchTripDriverUpdate: merges the app's trip
     * over the stored one with the route's set options, keeping the pick-up and drop-off location
     * type names the detail reads (the app sends their first letters). The device's photo list
     * (Attachments) stays out: the trip's files are its Images.
     */
    public static JsonElement DispatchTripUpdate(StubServer.Req r) {
        JsonObject t = Upsert(r, "DispatchTrip");
        if (t == null) return Error("DispatchTrip " + StubServer.Id(r, "DispatchTripID") + " not found.");
        t.remove("Attachments");
        for (String k : new String[]{"PickupLocationType", "DropOffLocationType"}) t.addProperty(k, TripLocationTypes.getOrDefault(Str(t, k), Str(t, k)));
        return E(r, "DispatchTrip", t, "Dispatch trip saved successfully.");
    }

    // ---------------------------------------------------------------- conversations

    /** POST/PUT Conversation: stores it and appends a status history row when the status changes. */
    public static JsonElement ConversationSave(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        JsonObject c = Long(b, "ConversationID") > 0 ? r.Data.Get("Conversation", Long(b, "ConversationID")) : null;
        if (r.Verb.equals("PUT") && c == null) return Error("Conversation not found.");
        boolean created = c == null;
        if (created) c = r.Data.Insert("Conversation", new JsonObject());
        long id = Long(c, "ConversationID");
        long oldStatus = Long(c, "ConversationStatusID");
        StubServer.Merge(c, b, true);
        // a new conversation (sent with status 0) starts in the company's first status
        if (Long(c, "ConversationStatusID") == 0) c.addProperty("ConversationStatusID", Long(r.Data.All("ConversationStatus").get(0), "ConversationStatusID"));
        c.remove("ConversationUserDetails");
        c.remove("ConversationEntityDetails");
        c.addProperty("ConversationID", id);
        JsonObject status = r.Data.Get("ConversationStatus", Long(c, "ConversationStatusID"));
        if (status != null) {
            c.addProperty("Status", Str(status, "Status"));
            c.addProperty("PriorityColor", Str(status, "Color"));
        }
        JsonObject assignee = r.Data.Find("User", "UserID", Long(c, "AssignedTo"));
        c.addProperty("AssignedToName", Str(assignee, "FullName"));
        c.addProperty("AssignedUser", Str(assignee, "FullName"));
        if (created) r.Data.Insert("ConversationUser", Obj("ConversationID", id, "UserID", r.UserID()));
        if (created || oldStatus != Long(c, "ConversationStatusID")) {
            r.Data.Insert("ConversationStatusHistory", Obj("ConversationID", id, "Status", Str(c, "Status"), "UpdatedOn", Now(), "UpdatedOnCF", StubServer.Cf(r, LocalDateTime.now()), "UpdatedBy", r.UserName()));
        }
        return E(r, "Conversation", c, "Conversation saved successfully.");
    }

    static JsonArray ConversationUsers(StubServer.Req r, long id) {
        JsonArray users = new JsonArray();
        for (JsonObject cu : r.Data.Where("ConversationUser", "ConversationID", id)) {
            JsonObject u = r.Data.Find("User", "UserID", Long(cu, "UserID"));
            if (u != null) users.add(Obj("FirstName", Str(u, "FirstName"), "LastName", Str(u, "LastName"), "UserID", Long(u, "UserID"), "EmailAddress", Str(u, "EmailAddress"), "FullName", Str(u, "FullName")));
        }
        return users;
    }

    static JsonArray ConversationEntities(StubServer.Req r, long id) {
        JsonArray list = new JsonArray();
        for (JsonObject a : r.Data.Where("ConversationAssociation", "ConversationID", id)) {
            String coll = r.Data.CollectionOf(Long(a, "EntityID"));
            list.add(Obj("EntityID", Long(a, "EntityID"), "EntityType", Str(a, "EntityType"), "EntityTypeDescription", coll == null ? Str(a, "EntityType") : coll, "EntityName", EntityName(r, Long(a, "EntityID"))));
        }
        return list;
    }

    /** GET Conversation/{id}: the conversation with its users and associations. */
    public static JsonElement ConversationGet(StubServer.Req r) {
        JsonObject c = r.Data.Get("Conversation", Long(r.P("ConversationID")));
        if (c == null) {
            r.Status = 404;
            return Error("Conversation not found.");
        }
        long id = Long(c, "ConversationID");
        return Obj("Conversation", c, "ConversationUserDetails", ConversationUsers(r, id), "ConversationEntityDetails", ConversationEntities(r, id));
    }

    /** GET Conversation/{topics}/{statuses}/{assignedToMe}/{linkedToMe}/{keyword}. */
    public static JsonElement ConversationList(StubServer.Req r) {
        Set<String> linked = r.Data.Where("ConversationUser", "UserID", r.UserID()).stream().map(d -> Str(d, "ConversationID")).collect(Collectors.toSet());
        JsonArray out = new JsonArray();
        for (JsonObject c : r.Data.All("Conversation")) {
            if (!StubServer.Matches(r, "Conversation", c.get("ConversationTopicID"), r.P("ConversationTopicID")) || !StubServer.Matches(r, "Conversation", c.get("ConversationStatusID"), r.P("ConversationStatusID"))) continue;
            if (r.P("_assigned").equals("true") && Long(c, "AssignedTo") != r.UserID()) continue;
            if (r.P("_linked").equals("true") && !linked.contains(Str(c, "ConversationID"))) continue;
            String kw = r.P("_kw").toLowerCase();
            if (!kw.isEmpty() && !(Str(c, "Title") + " " + Str(c, "Description")).toLowerCase().contains(kw)) continue;
            JsonObject o = Copy(c);
            List<JsonObject> comments = r.Data.Where("Note", "EntityID", Long(c, "ConversationID"));
            comments.removeIf(n -> !Str(n, "EntityType").equalsIgnoreCase("CON"));
            if (!comments.isEmpty()) {
                JsonObject last = comments.get(comments.size() - 1);
                o.addProperty("LastComment", Str(last, "Notes"));
                o.addProperty("LastCommentUser", Str(last, "UserName"));
                o.addProperty("LastCommentOnF", Str(last, "CreatedOnCF"));
            }
            JsonArray users = ConversationUsers(r, Long(c, "ConversationID"));
            o.addProperty("UsersDetails", users.asList().stream().map(u -> Str(u.getAsJsonObject(), "FullName")).collect(Collectors.joining(", ")));
            o.addProperty("Associations", ConversationEntities(r, Long(c, "ConversationID")).asList().stream().map(a -> Str(a.getAsJsonObject(), "EntityName")).collect(Collectors.joining(", ")));
            out.add(o);
        }
        return Obj("Conversations", out);
    }

    /** GET ConversationComments/{id}: the conversation's notes (type CON) as comments. */
    public static JsonElement ConversationComments(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject n : r.Data.Where("Note", "EntityID", Long(r.P("EntityID")))) {
            if (!Str(n, "EntityType").equalsIgnoreCase("CON")) continue;
            out.add(Obj("NoteID", Long(n, "NoteID"), "ConversationID", Long(n, "EntityID"), "Notes", Str(n, "Notes"), "CreatedBy", Long(n, "CreatedBy"),
                    "CreatedByName", Str(n, "CreatedByName"), "CreatedOn", n.get("CreatedOn"), "CreatedOnCF", Str(n, "CreatedOnCF")));
        }
        return Obj("ConversationComments", out);
    }

    // ---------------------------------------------------------------- boards

    /**
     * GET BoardItems/{BoardID}: the board's items with their display texts (subject, description,
     * due date) and their notes (type Boards, with their files) under Notes.
     */
    public static JsonElement BoardItems(StubServer.Req r) {
        JsonArray items = new JsonArray();
        for (JsonElement e : StubServer.Filter(r, "BoardItem")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("SubjectReplaced", Str(item, "Subject"));
            item.addProperty("DescriptionReplaced", Str(item, "Description"));
            item.addProperty("DueDateFormatted", Date(Str(item, "DueDate")) == null ? "" : Date(Str(item, "DueDate")).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
            JsonArray notes = new JsonArray();
            for (JsonObject n : r.Data.Where("Note", "EntityID", Long(item, "BoardItemID"))) {
                if (!Str(n, "EntityType").equalsIgnoreCase("Boards")) continue;
                JsonArray files = new JsonArray();
                for (JsonObject f : r.Data.Where("File", "NoteID", Long(n, "NoteID"))) files.add(Obj("NotesDocumentID", Long(f, "FileID"), "FileName", Str(f, "FileName")));
                notes.add(Obj("NoteID", Long(n, "NoteID"), "Notes", Str(n, "Notes"), "CreatedOnConvertedFormatted", Str(n, "CreatedOnCF"), "UserName", Str(n, "UserName"), "NotesDocuments", files));
            }
            item.add("Notes", notes);
            items.add(item);
        }
        return StubServer.Wrap(r, items);
    }

    // ---------------------------------------------------------------- motor pool

    /**
     * POST/PUT MotorPoolMyReservation: stores the reservation (a new one Pending, numbered by its
     * id) with the names of its yard and vehicle and its display dates.
     */
    public static JsonElement MotorPoolReservationSave(StubServer.Req r) {
        JsonObject m = r.Data.Get("MotorPoolReservation", Long(r.BodyObject(), "MotorPoolReservationID"));
        if (m == null && r.Verb.equals("PUT")) return Error("Reservation not found.");
        if (m == null) {
            m = r.Data.Insert("MotorPoolReservation", Obj("UserID", r.UserID(), "RequestedByFullName", r.UserName(), "StatusDescription", "Pending"));
            m.addProperty("ReservationNumber", Str(m, "MotorPoolReservationID"));
        }
        StubServer.Merge(m, r.BodyObject(), true);
        JsonObject yard = r.Data.Get("MotorPoolYard", Long(m, "MotorPoolYardID"));
        m.addProperty("MotorPoolYardsName", yard == null ? "" : Str(yard, "Name"));
        m.addProperty("EquipmentCustomerEquipmentID", Long(m, "EquipmentID") > 0 ? EntityName(r, Long(m, "EquipmentID")) : "");
        for (String f : new String[]{"StartDate", "EndDate"}) m.addProperty(f + "Formatted", StubServer.Cf(r, Date(Str(m, f))));
        return E(r, "MotorPoolReservation", m, "Reservation saved successfully.");
    }

    /** GET MotorPoolTodayReservations/{yard}: the yard's reservations of today, their display dates the date alone (as the page compares them with today's). */
    public static JsonElement MotorPoolTodayReservations(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.Filter(r, "MotorPoolReservation")) {
            JsonObject m = Copy(e.getAsJsonObject());
            for (String f : new String[]{"StartDate", "EndDate"}) m.addProperty(f + "Formatted", StubServer.Cf(r, Date(Str(m, f))).split(" ")[0]);
            out.add(m);
        }
        return Obj("Reservations", out);
    }

    /** PUT MotorPoolReservationInspection/{reservation}/{inspection}/{Pre|Post}: links the inspection; after the pickup's the vehicle is InService. */
    public static JsonElement MotorPoolReservationInspection(StubServer.Req r) {
        JsonObject m = r.Data.Get("MotorPoolReservation", Long(r.P("MotorPoolReservationID")));
        if (m == null) return Error("Reservation not found.");
        boolean pre = r.P("_type").toLowerCase().startsWith("pre");
        m.addProperty(pre ? "PreInspectionPerformedID" : "PostInspectionPerformedID", Long(r.P("_ip")));
        m.addProperty("StatusDescription", pre ? "InService" : "Returned");
        return E(r, "MotorPoolReservation", m, "Reservation inspection saved.");
    }

    // ---------------------------------------------------------------- inventory

    /** Recomputes a master's stock and location count from its stock rows. */
    static void Stock(StubServer.Req r, long master) {
        JsonObject m = r.Data.Get("Inventory", master);
        if (m == null) return;
        List<JsonObject> rows = r.Data.Where("InventoryItem", "InventoryMasterID", master);
        m.addProperty("InStock", rows.stream().mapToDouble(x -> Double(x, "Quantity")).sum());
        m.addProperty("LocationCount", (int) rows.stream().filter(x -> Double(x, "Quantity") > 0).count());
    }

    /** The stock row of a master at a location, made when missing. */
    static JsonObject StockRow(StubServer.Req r, long master, long locationID, String locationType) {
        for (JsonObject x : r.Data.Where("InventoryItem", "InventoryMasterID", master)) {
            if (Long(x, "LocationID") == locationID && Str(x, "LocationType").equalsIgnoreCase(locationType)) return x;
        }
        JsonObject loc = r.Data.Get("InventoryLocation", locationID);
        JsonObject row = r.Data.Insert("InventoryItem", Obj("InventoryMasterID", master, "LocationID", locationID, "LocationType", locationType, "Quantity", 0.0,
                "InventoryLocationPath", Str(loc, "InventoryLocationPath"), "LocationEntityName", loc == null ? EntityName(r, locationID) : Str(loc, "Name")));
        row.addProperty("InventoryItemID", Str(row, "InventoryItemLocationID"));
        return row;
    }

    /** POST ManageInventoryMaster: stores the new item with the name of its classification, which the list and detail read. */
    public static JsonElement Inventory(StubServer.Req r) {
        r.BodyObject().addProperty("Classification", Str(r.Data.Get("InventoryClassification", Long(r.BodyObject(), "InventoryClassificationID")), "Name"));
        return StubServer.Create(r); // the route's target names the collection too
    }

    /** PUT InventoryStockCountItemLocation: the count goes on the count item's record for its location (the app sends no id), else on a new one. */
    public static JsonElement InventoryStockCountItemLocation(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        JsonObject l = r.Data.Where("InventoryStockCountItemLocation", "InventoryStockCountItemID", Long(b, "InventoryStockCountItemID")).stream()
                .filter(x -> Str(x, "InventoryItemLocationID").equals(Str(b, "InventoryItemLocationID"))).findFirst().orElse(null);
        if (l == null) return StubServer.Create(r); // the route's target names the collection too
        b.addProperty("InventoryStockCountItemLocationID", Long(l, "InventoryStockCountItemLocationID"));
        return StubServer.Update(r);
    }

    /** POST ManageInventoryItem: adds (or with a negative quantity removes) stock at a location. */
    public static JsonElement InventoryStockAdd(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        long master = Long(b, "InventoryMasterID");
        if (r.Data.Get("Inventory", master) == null) return Error("Inventory item not found.");
        long location = Long(b, "InventoryLocationID") > 0 ? Long(b, "InventoryLocationID") : Long(b, "LocationID");
        JsonObject row = StockRow(r, master, location, Str(b, "LocationType"));
        row.addProperty("Quantity", Double(row, "Quantity") + Double(b, "Quantity"));
        if (Double(b, "UnitCost") > 0) row.addProperty("UnitCost", Double(b, "UnitCost"));
        JsonObject history = b.deepCopy();
        history.addProperty("ReceivedBy", r.UserID());
        history.addProperty("ReceivedOn", Now());
        r.Data.Insert("InventoryStock", history);
        Stock(r, master);
        return E(r, "InventoryItem", row, "Stock saved successfully.");
    }

    /** POST ManageInventoryItemTransfer: moves a quantity from a stock row to another location. */
    public static JsonElement InventoryStockTransfer(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        JsonObject from = r.Data.Get("InventoryItem", Long(b, "InventoryItemLocationID"));
        if (from == null) return Error("Stock location not found.");
        double qty = Double(b, "Quantity");
        if (qty > Double(from, "Quantity")) return Error("Only " + Str(from, "Quantity") + " available at this location.");
        long master = Long(from, "InventoryMasterID");
        JsonObject to = StockRow(r, master, Long(b, "InventoryLocationID") > 0 ? Long(b, "InventoryLocationID") : Long(b, "LocationID"), Str(b, "LocationType"));
        from.addProperty("Quantity", Double(from, "Quantity") - qty);
        to.addProperty("Quantity", Double(to, "Quantity") + qty);
        JsonObject history = b.deepCopy();
        history.addProperty("TransferredBy", r.UserID());
        history.addProperty("TransferredOn", Now());
        r.Data.Insert("InventoryStock", history);
        Stock(r, master);
        return E(r, "InventoryItem", to, "Stock transferred successfully.");
    }

    /** GET InventoryBinScan/{code}: a bin (location bar code) or an item (bar code or SKU) with its stock by location. */
    public static JsonElement InventoryBinScan(StubServer.Req r) {
        String code = r.P("BarCode");
        JsonObject loc = r.Data.Find("InventoryLocation", "BarCode", code);
        JsonObject master = r.Data.Find("Inventory", "BarCode", code);
        if (master == null) master = r.Data.Find("Inventory", "SKU", code);
        if (loc == null && master == null) return Error("No bin or item found for " + code + ".");
        JsonArray rows = new JsonArray();
        double stock = 0;
        for (JsonObject x : r.Data.All("InventoryItem")) {
            if ((master != null && Long(x, "InventoryMasterID") != Long(master, "InventoryMasterID")) || (master == null && Long(x, "LocationID") != Long(loc, "InventoryLocationID"))) continue;
            JsonObject l = r.Data.Get("InventoryLocation", Long(x, "LocationID"));
            stock += Double(x, "Quantity");
            rows.add(Obj("InventoryLocationName", Str(l, "Name"), "LocationEntityName", Str(x, "LocationEntityName"), "LocationEntityTypeDescription", Str(x, "LocationType"), "Quantity", Double(x, "Quantity")));
        }
        return Obj("HasError", false, "Data", Obj("InventoryMasterSKU", Str(master, "SKU"), "InventoryMasterName", master == null ? Str(loc, "Name") : Str(master, "Name"),
                "CurrentStock", stock, "InventoryItemLocations", rows, "InventoryLocationID", loc == null ? null : loc.get("InventoryLocationID")));
    }

    /** GET InventoryGetNextSKU/{classification}: <code>-<highest number used + 1>. */
    public static JsonElement InventoryGetNextSKU(StubServer.Req r) {
        String c = r.P("Classification");
        JsonObject cls = r.Data.Get("InventoryClassification", Long(c));
        String code = cls != null ? Str(cls, "Code") : c;
        long max = 0;
        for (JsonObject m : r.Data.All("Inventory")) {
            String sku = Str(m, "SKU");
            if (sku.toUpperCase().startsWith(code.toUpperCase() + "-")) max = Math.max(max, Long(sku.substring(code.length() + 1)));
        }
        return Obj("HasError", false, "SKU", code + "-" + String.format("%04d", max + 1));
    }

    // ---------------------------------------------------------------- purchasing and QR codes

    /** PUT PurchaseOrderReceive: adds the received quantity to the PO line and the PO's totals. */
    public static JsonElement PurchaseOrderReceive(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        JsonObject po = r.Data.Get("PurchaseOrder", Long(b, "PurchaseOrderID"));
        if (po == null) return Error("Purchase order not found.");
        double received = 0, ordered = 0;
        boolean found = false;
        for (JsonElement e : po.has("Lines") ? po.getAsJsonArray("Lines") : new JsonArray()) {
            JsonObject line = e.getAsJsonObject();
            if (Long(line, "PurchaseOrderLineID") == Long(b, "PurchaseOrderLineID")) {
                if (Double(line, "ReceivedQuantity") + Double(b, "Quantity") > Double(line, "Quantity")) return Error("The quantity is more than is left to receive.");
                line.addProperty("ReceivedQuantity", Double(line, "ReceivedQuantity") + Double(b, "Quantity"));
                line.addProperty("ToBeReceivedQuantity", Double(line, "Quantity") - Double(line, "ReceivedQuantity"));
                found = true;
            }
            received += Double(line, "ReceivedQuantity");
            ordered += Double(line, "Quantity");
        }
        if (!found) return Error("Purchase order line not found.");
        po.addProperty("ReceivedQuantity", received);
        po.addProperty("ToBeReceivedQuantity", ordered - received);
        po.addProperty("Status", received >= ordered ? Str(Company(r), "ReceivedPOStatus") : Str(Company(r), "PartReceivedPOStatus"));
        JsonObject receipt = b.deepCopy();
        receipt.addProperty("ReceivedBy", r.UserID());
        if (Str(receipt, "ReceivedOn").isEmpty()) receipt.addProperty("ReceivedOn", Now());
        r.Data.Insert("PurchaseOrderReceipt", receipt);
        return E(r, "PurchaseOrder", po, "Received successfully.");
    }

    /** GET PurchaseRequests/{all}: the (user's) material requests, each with its required-by day as the list shows it (month first). */
    public static JsonElement PurchaseRequests(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.Filter(r, "PurchaseRequest")) {
            JsonObject p = Copy(e.getAsJsonObject());
            LocalDateTime by = Date(Str(p, "RequiredBy"));
            if (by != null) p.addProperty("RequiredByFormatted", by.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
            out.add(p);
        }
        return StubServer.Wrap(r, out);
    }

    /** GET VendorPortalPODetails/{PurchaseOrderID}: the PO with its lines under Items too, which the vendor's detail reads. */
    public static JsonElement VendorPODetails(StubServer.Req r) {
        JsonObject po = r.Data.Get("PurchaseOrder", Long(r.P("PurchaseOrderID")));
        if (po == null) return Error("Purchase order not found.");
        JsonObject o = Copy(po);
        o.add("Items", o.get("Lines"));
        return StubServer.Wrap(r, o);
    }

    /**
     * POST VendorPortalPOUpdate: the vendor's shipping details of the PO (shipped, shipped on as a
     * date-time, notes); the app sends the whole order, and its other fields stay as stored.
     */
    public static JsonElement VendorPOUpdate(StubServer.Req r) {
        JsonObject b = r.BodyObject();
        JsonObject po = r.Data.Get("PurchaseOrder", Long(b, "PurchaseOrderID"));
        if (po == null) return Error("Purchase order not found.");
        po.addProperty("Shipped", Str(b, "Shipped").equals("true"));
        po.addProperty("ShippedOn", Iso(Date(Str(b, "ShippedOn"))));
        po.addProperty("ShippingNotes", Str(b, "ShippingNotes"));
        return E(r, "PurchaseOrder", po, "Purchase order updated successfully.");
    }

    /** POST QRCode: links the code, with the name of the entity it names and who linked it when (as the code list shows them). */
    public static JsonElement QRCodeLink(StubServer.Req r) {
        JsonObject q = r.Data.Insert("QRCode", new JsonObject());
        StubServer.Merge(q, r.BodyObject(), true);
        q.addProperty("EntityName", EntityName(r, Long(q, "EntityID")));
        q.addProperty("AttachedBy", r.UserID());
        q.addProperty("AttachedByUser", r.UserName());
        q.addProperty("AttachedOn", Now());
        return E(r, "QRCode", q, "QR code linked successfully.");
    }

    /** POST GetQRCode/{type}/ (body = code): the entity linked to the code, under the key of its collection. */
    public static JsonElement GetQRCode(StubServer.Req r) {
        for (JsonObject q : r.Data.Where("QRCode", "Code", r.BodyText())) {
            if (!Str(q, "EntityType").equalsIgnoreCase(r.P("EntityType"))) continue;
            long id = Long(q, "EntityID");
            String coll = r.Data.CollectionOf(id);
            return Obj("HasError", false, "Message", "", coll == null ? "EntityID" : r.Data.Pk(coll), id, "EntityID", id);
        }
        return Error("This QR code is not linked.");
    }
}
