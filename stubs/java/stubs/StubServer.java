/*
 * Replacement of the app's REST server, for running and testing the app here: the HTTP server
 * (JDK com.sun.net.httpserver, Gson), sign-in check, routing and the generic document operations.
 * Start it with StubServer.Start(port) in a JVM, or from the command line with main().
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * The server replacement. It listens on 127.0.0.1, takes {@code <root>/<app version>/<path>}
 * requests as the app's RetrofitClient sends them, checks the Basic credentials against the
 * seed's accounts, and answers from its {@link Store} through the route table of {@link Routes}.
 */
public class StubServer {
    /** Gson used for replies: nulls are written, as the app's models expect the keys. */
    static final Gson Json = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Pattern Version = Pattern.compile("\\d+(\\.\\d+)*");
    /** Body keys the app's base classes add to typed bodies, not stored. */
    static final List<String> Junk = Arrays.asList("CallBack", "IsCache", "OptionalErrorMessage", "selectColumns", "selectColumnNames", "columnList", "columns");

    public final Store Data;
    private final HttpServer Server;

    /** One request as the handlers see it. */
    public static class Req {
        public StubServer Server;
        public Store Data;
        public String Verb, Version = "", Path;
        public Headers Headers;
        public Routes.Route Route;
        public final Map<String, String> Params = new HashMap<>();
        public JsonElement Body;
        /** The signed-in user's User document and Account document (null on open routes). */
        public JsonObject User, Account;
        public int Status = 200;

        /** A path or query parameter, "" when absent. */
        public String P(String name) {
            return Params.getOrDefault(name, "");
        }

        public long UserID() {
            return User == null ? 0 : Long(User, "UserID");
        }

        public String UserName() {
            return User == null ? "" : Str(User, "FullName");
        }

        /** The body as an object (a new empty one when the body is not an object). */
        public JsonObject BodyObject() {
            return Body != null && Body.isJsonObject() ? Body.getAsJsonObject() : new JsonObject();
        }

        /** The body's text when it is a JSON string literal, else its JSON text, else "". */
        public String BodyText() {
            if (Body == null || Body.isJsonNull()) return "";
            return Body.isJsonPrimitive() ? Body.getAsString() : Body.toString();
        }
    }

    private StubServer(int port, Store data) throws Exception {
        Data = data;
        Server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        Server.createContext("/", this::Handle);
        Server.setExecutor(Executors.newFixedThreadPool(4));
        Server.start();
    }

    /** Starts a server on 127.0.0.1:port with a fresh store loaded from seed.json. */
    public static StubServer Start(int port) throws Exception {
        return new StubServer(port, Store.Load());
    }

    /** Stops the server at once. */
    public void Stop() {
        Server.stop(0);
        ((java.util.concurrent.ExecutorService) Server.getExecutor()).shutdownNow();
    }

    /** Command line: the port is the system property qtc.server.port (default 8089). */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("qtc.server.port", "8089"));
        Start(port);
        WriteToLog("Listening on http://127.0.0.1:" + port + "/");
    }

    static void WriteToLog(String text) {
        System.out.println("[stubs] " + text);
    }

    private void Handle(HttpExchange ex) {
        long start = System.currentTimeMillis();
        Req r = new Req();
        JsonElement reply;
        try {
            r.Server = this;
            r.Data = Data;
            r.Verb = ex.getRequestMethod();
            r.Headers = ex.getRequestHeaders();
            List<String> segs = new ArrayList<>(Arrays.asList(Routes.Split(ex.getRequestURI().getRawPath())));
            if (!segs.isEmpty() && Version.matcher(segs.get(0)).matches()) r.Version = segs.remove(0);
            r.Path = String.join("/", segs) + (ex.getRequestURI().getRawPath().endsWith("/") ? "/" : "");
            if (!segs.isEmpty() && segs.get(0).equalsIgnoreCase("UserContent")) {
                synchronized (Data) {
                    UserContent(ex, segs);
                }
                return;
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) r.Params.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    r.Body = Normalize(JsonParser.parseString(text));
                } catch (Exception bad) {
                    r.Body = new JsonPrimitive(text);
                }
            }
            synchronized (Data) {
                reply = Answer(r);
            }
        } catch (Exception e) {
            Throwable t = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
            r.Status = 500;
            reply = Error(t.toString());
            WriteToLog(t + " " + Arrays.toString(t.getStackTrace()));
        }
        try {
            byte[] out = Json.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(r.Status, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        } catch (Exception e) {
            WriteToLog("write failed: " + e);
        }
        WriteToLog(r.Verb + " " + ex.getRequestURI() + " -> " + r.Status + " (" + (System.currentTimeMillis() - start) + " ms)");
    }

    /** Routes, authenticates and runs one request. */
    private JsonElement Answer(Req r) throws Exception {
        Routes.Match m = Routes.Find(r.Verb, r.Path);
        if (m == null) {
            r.Status = 404;
            return Error("No route for " + r.Verb + " " + r.Path);
        }
        r.Route = m.Route;
        m.Params.forEach(r.Params::put);
        boolean open = m.Route.Target.equals("Login") || m.Route.Target.equals("QRCodeLogin") || m.Route.Target.equals("ForgotPassword");
        if (!open) {
            r.Account = Authenticate(r);
            if (r.Account == null) {
                r.Status = 401;
                return Error("Unauthorized");
            }
            r.User = Data.Find("User", "UserID", Long(r.Account, "UserID"));
        }
        switch (m.Route.Op) {
            case "list": return List(r);
            case "get": return Get(r);
            case "create": return Create(r);
            case "update": return Update(r);
            case "upsert": {
                long id = Id(r, Data.Pk(r.Route.Target));
                return id > 0 && Data.Get(r.Route.Target, id) != null ? Update(r) : Create(r);
            }
            case "delete": return Delete(r);
            case "set": return Set(r);
            case "distinct": return Distinct(r);
            case "files": return Files(r);
            case "filedefault": return FileDefault(r);
            case "filedelete": return FileDelete(r);
            case "call": return (JsonElement) Handlers.class.getMethod(m.Route.Target, Req.class).invoke(null, r);
            default: throw new IllegalStateException("Unknown op " + m.Route.Op);
        }
    }


    /**
     * Reads the Basic credentials: base64 "user:password", or the raw text when the QRCodeLogin
     * header is true or the text is not base64. Returns the matching Account document, or null.
     */
    JsonObject Authenticate(Req r) {
        String header = r.Headers.getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String cred = header.substring(6).trim();
        String text = cred;
        if (!"true".equalsIgnoreCase(r.Headers.getFirst("QRCodeLogin"))) {
            try {
                text = new String(Base64.getDecoder().decode(cred), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException notBase64) {
                text = cred;
            }
        }
        int colon = text.indexOf(':');
        return colon < 0 ? null : Account(text.substring(0, colon), text.substring(colon + 1));
    }

    /** The account with this user name (any case) and password, or null. */
    JsonObject Account(String userName, String password) {
        for (JsonObject a : Data.All("Account")) {
            if (Str(a, "UserName").equalsIgnoreCase(userName.trim()) && Str(a, "Password").equals(password)) return a;
        }
        return null;
    }

    /** Serves GET UserContent/.../<file name> from the stored files, decoded, without sign-in. */
    private void UserContent(HttpExchange ex, List<String> segs) throws Exception {
        String name = URLDecoder.decode(segs.get(segs.size() - 1), StandardCharsets.UTF_8);
        String content = null, type = Handlers.MimeType(name);
        for (String coll : new String[]{"File", "DocumentLibrary"}) {
            for (JsonObject f : Data.All(coll)) {
                if (name.equalsIgnoreCase(Str(f, "FileName")) || name.equalsIgnoreCase(Str(f, "TempPhysicalPath"))) {
                    content = coll.equals("File") ? Str(f, "Content") : Str(f, "FileContent");
                }
            }
        }
        byte[] out = content == null ? new byte[0] : Base64.getMimeDecoder().decode(content);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(content == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
        WriteToLog("GET " + ex.getRequestURI() + " -> " + (content == null ? 404 : 200));
    }

    // ---------------------------------------------------------------- generic operations

    /** A list read: the filters of the route and its parameters, sorted, paged and wrapped. */
    static JsonElement List(Req r) {
        return Wrap(r, Filter(r, r.Route.Target));
    }

    /** The filtered, sorted documents of a collection for the request's route and parameters. */
    static JsonArray Filter(Req r, String coll) {
        Routes.Route route = r.Route;
        String pk = r.Data.Pk(coll);
        List<JsonObject> docs = new ArrayList<>();
        LocalDateTime[] range = Range(r);
        String[] rangeFields = route.Has("range") ? route.Opt("range").split(",") : null;
        for (JsonObject d : r.Data.All(coll)) {
            boolean ok = true;
            for (Map.Entry<String, String> p : r.Params.entrySet()) {
                if (!p.getKey().startsWith("_")) ok &= Matches(r, coll, d.get(p.getKey()), p.getValue());
            }
            for (String w : route.Opts("where")) {
                int c = w.indexOf(':');
                ok &= Where(r, coll, d.get(w.substring(0, c)), w.substring(c + 1));
            }
            if (route.Has("me")) ok &= Long(d, route.Opt("me")) == r.UserID();
            for (String mi : route.Opts("mineif")) {
                String[] a = mi.split("[=>]");
                if (r.P(a[0]).equalsIgnoreCase(a[1])) ok &= Long(d, a[2]) == r.UserID();
            }
            for (String wi : route.Opts("whereif")) {
                String[] a = wi.split("[=>:]", 4);
                if (r.P(a[0]).equalsIgnoreCase(a[1])) ok &= Where(r, coll, d.get(a[2]), a[3]);
            }
            if (route.Has("vendor")) ok &= Long(r.User, "VendorID") > 0 && Long(d, route.Opt("vendor")) == Long(r.User, "VendorID");
            if (rangeFields != null && range != null) {
                LocalDateTime from = Date(Str(d, rangeFields[0]));
                LocalDateTime to = rangeFields.length > 1 && Date(Str(d, rangeFields[1])) != null ? Date(Str(d, rangeFields[1])) : from;
                ok &= from != null && !from.isAfter(range[1]) && !to.isBefore(range[0]);
            }
            if (route.Has("kw") && !Blank(r.P("_kw"))) {
                boolean any = false;
                for (String f : route.Opt("kw").split(",")) any |= Str(d, f).toLowerCase().contains(r.P("_kw").toLowerCase());
                ok &= any;
            }
            if (Long(r.P("_cursor")) > 0) ok &= Long(d, pk) < Long(r.P("_cursor"));
            if (ok) docs.add(d);
        }
        if (route.Has("sort")) {
            String s = route.Opt("sort");
            Comparator<JsonObject> cmp = (a, b) -> Compare(a.get(s.replace("-", "")), b.get(s.replace("-", "")));
            docs.sort(s.startsWith("-") ? cmp.reversed() : cmp);
        }
        int limit = route.Has("limit") ? Integer.parseInt(route.Opt("limit")) : r.Params.containsKey("_cursor") ? 25 : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (JsonObject d : docs) {
            if (out.size() >= limit) break;
            out.add(Photos(r, coll, d));
        }
        return out;
    }

    /** Embeds, under the photos option's key, the files whose NoteID is the document's id. */
    static JsonObject Photos(Req r, String coll, JsonObject d) {
        if (!r.Route.Has("photos")) return d;
        String[] o = r.Route.Opt("photos").split(":");
        JsonArray list = new JsonArray();
        for (JsonObject f : r.Data.Where("File", "NoteID", Long(d, r.Data.Pk(coll)))) {
            JsonObject p = new JsonObject();
            p.addProperty(o[1], Long(f, "FileID"));
            p.addProperty("FileName", Str(f, "FileName"));
            p.addProperty("FilePath", Str(f, "FileName"));
            list.add(p);
        }
        d.add(o[0], list);
        return d;
    }

    /** Puts a list (or its first element for the first option) under the wrap option's key path; ok adds HasError/Message. */
    static JsonElement Wrap(Req r, JsonArray list) {
        return Wrap(r, r.Route.Has("first") ? (list.isEmpty() ? new JsonObject() : list.get(0)) : list);
    }

    static JsonElement Wrap(Req r, JsonElement value) {
        if (!r.Route.Has("wrap")) return value;
        String[] keys = r.Route.Opt("wrap").split("\\.");
        for (int i = keys.length - 1; i >= 0; i--) {
            JsonObject o = new JsonObject();
            o.add(keys[i], value);
            value = o;
        }
        if (r.Route.Has("ok")) {
            value.getAsJsonObject().addProperty("HasError", false);
            value.getAsJsonObject().addProperty("Message", "");
        }
        return value;
    }

    /** A read by id, bare or wrapped; 404 when the id is unknown. */
    static JsonElement Get(Req r) {
        String coll = r.Route.Target;
        JsonObject d = r.Data.Get(coll, Id(r, r.Data.Pk(coll)));
        if (d == null) {
            r.Status = 404;
            return Error(coll + " not found.");
        }
        return Wrap(r, (JsonElement) Photos(r, coll, d));
    }

    /** The route's name option, else the collection's name, in plain words, as the app's own messages name records: AssetLocationHistory as "Asset location history". */
    static String Words(Req r, String coll) {
        return Pattern.compile("(?<=[A-Za-z])([A-Z])(?=[a-z])").matcher(r.Route.Has("name") ? r.Route.Opt("name") : coll).replaceAll(m -> " " + m.group(1).toLowerCase());
    }

    /** Stores the body as a new document and replies E. */
    static JsonElement Create(Req r) {
        String coll = r.Route.Target;
        JsonObject doc = new JsonObject();
        Merge(doc, r.BodyObject(), false);
        Blanks(r.Data, coll, doc);
        doc.remove(r.Data.Pk(coll));
        Apply(r, coll, doc);
        if (r.Route.Has("me")) doc.addProperty(r.Route.Opt("me"), r.UserID());
        if (r.Route.Has("stamp")) Stamp(r, doc);
        r.Data.Insert(coll, doc);
        long id = Long(doc, r.Data.Pk(coll));
        for (String n : r.Route.Opts("number")) {
            String[] a = n.split(":");
            doc.addProperty(a[0], a[1] + id);
        }
        for (String f : r.Route.Opts("fill")) {
            if (Blank(Str(doc, f))) doc.addProperty(f, String.valueOf(id));
        }
        return E(r, coll, doc, Words(r, coll) + " saved successfully.");
    }

    /** Merges the body into the stored document named by the path or body id; replies E. */
    static JsonElement Update(Req r) {
        String coll = r.Route.Target;
        String pk = r.Data.Pk(coll);
        JsonObject doc = r.Data.Get(coll, Id(r, pk));
        if (doc == null) return Error(coll + " " + Id(r, pk) + " not found.");
        Merge(doc, r.BodyObject(), true);
        Blanks(r.Data, coll, doc);
        Apply(r, coll, doc);
        return E(r, coll, doc, Words(r, coll) + " saved successfully.");
    }

    /** Removes the document named by the path or body id, or by the match fields. */
    static JsonElement Delete(Req r) {
        String coll = r.Route.Target;
        String pk = r.Data.Pk(coll);
        JsonObject doc = null;
        if (r.Route.Has("match")) {
            JsonObject b = r.BodyObject();
            for (JsonObject d : r.Data.All(coll)) {
                boolean ok = !r.Route.Has("me") || Long(d, r.Route.Opt("me")) == r.UserID();
                for (String f : r.Route.Opt("match").split(",")) ok &= Same(d.get(f), r.Params.containsKey(f) ? r.P(f) : Str(b, f));
                if (ok) doc = d;
            }
        } else {
            doc = r.Data.Get(coll, Id(r, pk));
        }
        if (doc != null) r.Data.Remove(coll, Long(doc, pk));
        JsonObject o = E(r, coll, doc == null ? new JsonObject() : doc, "Deleted.");
        return o;
    }

    /** Sets fields (set option) of the document named by the id parameter; replies E. */
    static JsonElement Set(Req r) {
        String coll = r.Route.Target;
        String pk = r.Data.Pk(coll);
        JsonObject doc = r.Data.Get(coll, Id(r, r.Route.Has("id") ? r.Route.Opt("id") : pk));
        if (doc == null) return Error(coll + " not found.");
        Apply(r, coll, doc);
        return E(r, coll, doc, Words(r, coll) + " saved successfully.");
    }

    /** The distinct non-empty values of a field, as [{Field:v}] or as strings. */
    static JsonElement Distinct(Req r) {
        String f = r.Route.Opt("field");
        TreeMap<String, String> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (JsonObject d : r.Data.All(r.Route.Target)) {
            if (!Blank(Str(d, f))) values.putIfAbsent(Str(d, f), Str(d, f));
        }
        JsonArray out = new JsonArray();
        for (String v : values.values()) {
            if (r.Route.Has("strings")) {
                out.add(v);
            } else {
                JsonObject o = new JsonObject();
                o.addProperty(f, v);
                out.add(o);
            }
        }
        return Wrap(r, out);
    }

    /** An image list: the files whose NoteID is the parent parameter, under the route's key names. */
    static JsonElement Files(Req r) {
        String parent = r.Route.Opt("parent");
        JsonArray out = new JsonArray();
        for (JsonObject f : r.Data.Where("File", "NoteID", r.P(parent))) {
            JsonObject o = new JsonObject();
            o.addProperty(r.Route.Opt("id"), Long(f, "FileID"));
            o.addProperty(parent, Long(f, "NoteID"));
            o.addProperty("Default", f.has("IsDefault") && Str(f, "IsDefault").equals("true"));
            o.addProperty("FileName", Str(f, "FileName"));
            o.addProperty("Description", Str(f, "FileName"));
            o.addProperty("CreatedBy", Str(f, "UserName"));
            o.addProperty("UserName", Str(f, "UserName"));
            o.add("CreatedOn", f.get("CreatedOn"));
            o.addProperty("CreatedOnCF", Str(f, "CreatedOnCF"));
            o.addProperty(r.Route.Has("content") ? r.Route.Opt("content") : "Content", Str(f, "Content"));
            if (r.Route.Has("path")) o.addProperty(r.Route.Opt("path"), Str(f, "FileName"));
            out.add(o);
        }
        return Wrap(r, out);
    }

    /** Makes a file its parent's default image (or clears the flag when the body says Default:false). */
    static JsonElement FileDefault(Req r) {
        JsonObject f = r.Data.Get("File", Id(r, r.Route.Opt("id")));
        if (f == null) return Error("File not found.");
        boolean on = !r.BodyObject().has("Default") || !Str(r.BodyObject(), "Default").equals("false");
        if (on) r.Data.Where("File", "NoteID", Long(f, "NoteID")).forEach(x -> x.addProperty("IsDefault", false));
        f.addProperty("IsDefault", on);
        return E(r, "File", f, "Image updated.");
    }

    /** Deletes a file by the id parameter (or body field) of the route. */
    static JsonElement FileDelete(Req r) {
        JsonObject f = r.Data.Remove("File", Id(r, r.Route.Opt("id")));
        return E(r, "File", f == null ? new JsonObject() : f, "Deleted.");
    }

    // ---------------------------------------------------------------- shared helpers

    /**
     * The standard mutation reply: HasError, Message, ID, EntityID, the key and the *ID fields of
     * the document, the idkey and alias keys of the route, the App…ID keys of the body, and result.
     */
    static JsonObject E(Req r, String coll, JsonObject doc, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("HasError", false);
        o.addProperty("Message", message);
        String pk = r.Data.Pk(coll);
        long id = Long(doc, pk);
        o.addProperty("ID", id);
        o.addProperty("EntityID", id);
        for (Map.Entry<String, JsonElement> e : doc.entrySet()) {
            if (e.getKey().endsWith("ID") && !o.has(e.getKey()) && e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) o.add(e.getKey(), e.getValue());
        }
        o.addProperty(pk, id);
        if (r.Route != null && r.Route.Has("idkey")) o.addProperty(r.Route.Opt("idkey"), id);
        if (r.Route != null) r.Route.Opts("alias").forEach(k -> {
            for (String a : k.split(",")) o.add(a, doc);
        });
        for (Map.Entry<String, JsonElement> e : r.BodyObject().entrySet()) {
            if (e.getKey().startsWith("App") && e.getKey().endsWith("ID")) o.add(e.getKey(), e.getValue());
        }
        o.add("result", doc);
        return o;
    }

    /** {HasError:true, Message}. */
    static JsonObject Error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("HasError", true);
        o.addProperty("Message", message);
        return o;
    }

    /** Copies the body's keys into a document; an update skips nulls. */
    static void Merge(JsonObject doc, JsonObject body, boolean skipNulls) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (Junk.contains(e.getKey()) || (skipNulls && e.getValue().isJsonNull())) continue;
            doc.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /**
     * Stores as null an empty string sent for a number or id field (a field named ...ID, or one
     * that another document of the collection holds as a number), as the server's model binding
     * reads it; the app cannot parse "" back into a number.
     */
    static void Blanks(Store data, String coll, JsonObject doc) {
        for (Map.Entry<String, JsonElement> e : doc.entrySet()) {
            if (!e.getValue().isJsonPrimitive() || !e.getValue().getAsString().isEmpty()) continue;
            String key = e.getKey();
            if (key.endsWith("ID") || data.All(coll).stream().anyMatch(d -> d != doc && d.get(key) != null
                    && d.get(key).isJsonPrimitive() && d.get(key).getAsJsonPrimitive().isNumber())) e.setValue(JsonNull.INSTANCE);
        }
    }

    /** Writes the path parameters named after fields and the set options into a document. */
    static void Apply(Req r, String coll, JsonObject doc) {
        String pk = r.Data.Pk(coll);
        for (String seg : r.Route.Segments) {
            String name = seg.contains("{") ? seg.substring(seg.indexOf('{') + 1, seg.length() - 1) : "";
            if (!name.isEmpty() && !name.startsWith("_") && !name.equals(pk) && !r.P(name).isEmpty()) doc.add(name, Value(r.P(name)));
        }
        for (String s : r.Route.Opts("set")) {
            int c = s.indexOf(':');
            String v = s.substring(c + 1);
            JsonElement value = v.equals("@now") ? new JsonPrimitive(Now())
                    : v.equals("@me") ? new JsonPrimitive(r.UserName())
                    : v.equals("@body") ? new JsonPrimitive(r.BodyText())
                    : v.startsWith("{") ? Value(r.P(v.substring(1, v.length() - 1)))
                    : v.startsWith("@cf=") ? new JsonPrimitive(Cf(r, Date(Str(doc, v.substring(4)))))
                    : v.startsWith("@name=") ? new JsonPrimitive(Handlers.EntityName(r, Long(doc, v.substring(6))))
                    : v.startsWith("@day=") ? new JsonPrimitive(Cf(r, Date(Str(doc, v.substring(5)))).split(" ")[0])
                    : v.startsWith("=") ? doc.get(v.substring(1))
                    : Value(v);
            doc.add(s.substring(0, c), value);
        }
    }

    /** Stamps creator and creation time on a new document. */
    static void Stamp(Req r, JsonObject doc) {
        doc.addProperty("CreatedOn", Now());
        doc.addProperty("CreatedOnCF", Cf(r, LocalDateTime.now()));
        doc.addProperty("CreatedBy", r.UserID());
        doc.addProperty("CreatedByName", r.UserName());
        doc.addProperty("UserName", r.UserName());
        if (Long(doc, "UserID") == 0) doc.addProperty("UserID", r.UserID());
    }

    /** The id named by a parameter, else by the same key of the body. */
    static long Id(Req r, String name) {
        long id = Long(r.P(name));
        return id > 0 ? id : Long(r.BodyObject(), name);
    }

    /**
     * Whether a document value passes a parameter filter. "", 0, null, All mean no filter; a
     * comma list matches any element; Open/Closed test the company's closed status list.
     */
    static boolean Matches(Req r, String coll, JsonElement value, String filter) {
        if (Blank(filter)) return true;
        if (value == null || value.isJsonNull()) return false;
        for (String f : filter.split(",")) {
            if (Same(value, f.trim())) return true;
            if (f.trim().equalsIgnoreCase("open") || f.trim().equalsIgnoreCase("closed")) {
                if (Closed(r, coll, value.getAsString()) == f.trim().equalsIgnoreCase("closed")) return true;
            }
        }
        return false;
    }

    /** A where option: null, !null, !v, >n, open, closed or a plain value. */
    static boolean Where(Req r, String coll, JsonElement value, String spec) {
        boolean empty = value == null || value.isJsonNull() || value.getAsString().isEmpty();
        if (spec.equals("null")) return empty;
        if (spec.equals("!null")) return !empty;
        if (spec.equals("open")) return empty || !Closed(r, coll, value.getAsString());
        if (spec.equals("closed")) return !empty && Closed(r, coll, value.getAsString());
        if (spec.startsWith(">")) return !empty && Double(value.getAsString()) > Double(spec.substring(1));
        if (spec.startsWith("!")) return empty || !Same(value, spec.substring(1));
        return !empty && Same(value, spec);
    }

    /**
     * Whether a status value closes a document of the collection: the company's ClosedStatuses
     * list for that collection, else its "*" list.
     */
    static boolean Closed(Req r, String coll, String status) {
        JsonObject lists = r.Data.All("Company").get(0).getAsJsonObject("ClosedStatuses");
        for (JsonElement s : lists.has(coll) ? lists.getAsJsonArray(coll) : lists.getAsJsonArray("*")) {
            if (s.getAsString().equalsIgnoreCase(status.trim())) return true;
        }
        return false;
    }

    /** The date range given by the _d* parameters (min..max), today for the today option, or null. */
    static LocalDateTime[] Range(Req r) {
        if (r.Route.Has("today")) return new LocalDateTime[]{LocalDate.now().atStartOfDay(), LocalDate.now().atTime(LocalTime.MAX)};
        LocalDateTime min = null, max = null;
        for (Map.Entry<String, String> p : r.Params.entrySet()) {
            LocalDateTime d = p.getKey().startsWith("_d") ? Date(p.getValue()) : null;
            if (d == null) continue;
            boolean dayOnly = p.getValue().length() <= 10;
            LocalDateTime lo = dayOnly ? d.toLocalDate().atStartOfDay() : d, hi = dayOnly ? d.toLocalDate().atTime(LocalTime.MAX) : d;
            min = min == null || lo.isBefore(min) ? lo : min;
            max = max == null || hi.isAfter(max) ? hi : max;
        }
        return min == null ? null : new LocalDateTime[]{min, max};
    }

    /** Whether a filter value means "no filter" (blank, as the " " Dispatch sends for no queue, 0, null, All). */
    static boolean Blank(String v) {
        return v == null || v.trim().isEmpty() || v.equals("0") || v.equalsIgnoreCase("null") || v.equalsIgnoreCase("All") || v.equalsIgnoreCase("undefined");
    }

    /** Equality of a document value and a text: numeric when both are numbers, else case-insensitive. */
    static boolean Same(JsonElement value, String text) {
        if (value == null || value.isJsonNull() || value.isJsonArray() || value.isJsonObject()) return false;
        String v = value.getAsString();
        if (Num(v) && Num(text)) return Double.parseDouble(v) == Double.parseDouble(text);
        return v.equalsIgnoreCase(text);
    }

    static int Compare(JsonElement a, JsonElement b) {
        String x = a == null || a.isJsonNull() ? "" : a.isJsonPrimitive() ? a.getAsString() : a.toString();
        String y = b == null || b.isJsonNull() ? "" : b.isJsonPrimitive() ? b.getAsString() : b.toString();
        if (Num(x) && Num(y)) return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
        LocalDateTime dx = Date(x), dy = Date(y);
        if (dx != null && dy != null) return dx.compareTo(dy);
        return x.compareToIgnoreCase(y);
    }

    static boolean Num(String s) {
        return s != null && s.matches("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?");
    }

    /** A path value as JSON: integer, decimal, boolean or text. */
    static JsonElement Value(String v) {
        if (v.matches("0|-?[1-9]\\d{0,17}")) return new JsonPrimitive(Long.parseLong(v));
        if (v.matches("-?\\d+\\.\\d+([eE][-+]?\\d+)?|-?\\d+[eE][-+]?\\d+")) return new JsonPrimitive(Double.parseDouble(v));
        if (v.equals("true") || v.equals("false")) return new JsonPrimitive(Boolean.parseBoolean(v));
        return new JsonPrimitive(v);
    }

    /** A field as text ("" when absent or null; whole numbers without decimals). */
    static String Str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) return e.toString();
        String s = e.getAsString();
        return e.getAsJsonPrimitive().isNumber() && s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    static long Long(JsonObject o, String k) {
        return Long(Str(o, k));
    }

    static long Long(String s) {
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static double Double(JsonObject o, String k) {
        return Double(Str(o, k));
    }

    static double Double(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- dates

    static final DateTimeFormatter IsoFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter UsFormat = DateTimeFormatter.ofPattern("MMM d, yyyy[,] h:mm:ss a", Locale.US);
    static final Pattern UsDate = Pattern.compile("[A-Z][a-z]{2} \\d{1,2}, \\d{4},? \\d{1,2}:\\d{2}:\\d{2}[\\s\\u202f]?[AP]M");

    /** Now as yyyy-MM-dd'T'HH:mm:ss. */
    static String Now() {
        return LocalDateTime.now().format(IsoFormat);
    }

    static String Iso(LocalDateTime d) {
        return d == null ? null : d.format(IsoFormat);
    }

    /** A display ("CF") date-time: month first when the DateFormat header is M, else day first. */
    static String Cf(Req r, LocalDateTime d) {
        if (d == null) return "";
        String f = r.Headers != null && !"M".equalsIgnoreCase(String.valueOf(r.Headers.getFirst("DateFormat"))) && r.Headers.getFirst("DateFormat") != null && !r.Headers.getFirst("DateFormat").isEmpty() ? "dd/MM/yyyy hh:mm a" : "MM/dd/yyyy hh:mm a";
        return d.format(DateTimeFormatter.ofPattern(f, Locale.US));
    }

    /** Parses the date forms the app sends and stores (ISO with or without time, Z, US). */
    static LocalDateTime Date(String s) {
        if (s == null || s.isEmpty()) return null;
        s = s.trim();
        try {
            if (s.matches("\\d{4}-\\d{2}-\\d{2}")) return LocalDate.parse(s).atStartOfDay();
            if (s.matches("\\d{4}-\\d{2}-\\d{2}[T ]\\d{2}:\\d{2}.*")) {
                String t = s.replace(' ', 'T').replaceAll("(Z|[+-]\\d{2}:?\\d{2})$", "");
                return LocalDateTime.parse(t.length() == 16 ? t + ":00" : t);
            }
            if (s.matches("\\d{1,2}/\\d{1,2}/\\d{4}.*")) return LocalDate.parse(s.substring(0, s.indexOf(' ') < 0 ? s.length() : s.indexOf(' ')), DateTimeFormatter.ofPattern("M/d/yyyy")).atStartOfDay();
            if (UsDate.matcher(s).matches()) return LocalDateTime.parse(s.replace('\u202f', ' ').replaceAll(" ([AP]M)$", " $1").replaceAll("(\\d)([AP]M)$", "$1 $2"), UsFormat);
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /** Rewrites the US dates Gson writes for the app's Date fields as ISO, throughout a body. */
    static JsonElement Normalize(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(Normalize(x.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, Normalize(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && UsDate.matcher(e.getAsString()).matches()) {
            LocalDateTime d = Date(e.getAsString());
            return d == null ? e : new JsonPrimitive(Iso(d));
        }
        return e;
    }

    static JsonElement Nul() {
        return JsonNull.INSTANCE;
    }
}
