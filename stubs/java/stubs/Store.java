/*
 * Replacement of the app's REST server, for running and testing the app here: the document
 * store. One collection of JSON documents per entity, keyed by id, with one id sequence shared by
 * all collections, loaded from seed.json.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * In-memory document store. Ids are unique over all collections, so a bare id (a file's NoteID,
 * an entity id) names one document whatever its collection. The primary key of a collection is
 * {@code <Collection>ID} unless the seed's {@code keys} map names another field.
 */
public class Store {
    private final Map<String, LinkedHashMap<Long, JsonObject>> Collections = new LinkedHashMap<>();
    private final Map<String, String> Keys = new HashMap<>();
    private long NextID = 1;

    /**
     * Finds seed.json: the system property {@code qtc.server.seed}, else {@code stubs/seed.json}
     * or {@code seed.json} under the working directory, else {@code /seed.json} on the class path.
     */
    public static Store Load() throws Exception {
        String prop = System.getProperty("qtc.server.seed");
        for (String candidate : new String[]{prop, "stubs/seed.json", "seed.json"}) {
            if (candidate != null && Files.exists(Paths.get(candidate))) return Load(Paths.get(candidate));
        }
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not found (set -Dqtc.server.seed=<path>)");
            return Parse(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    public static Store Load(Path seed) throws Exception {
        return Parse(JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** Builds the store from the seed object {keys:{Collection:PkField}, collections:{Collection:[doc]}}. */
    static Store Parse(JsonObject seed) {
        Store store = new Store();
        if (seed.has("keys")) seed.getAsJsonObject("keys").entrySet().forEach(e -> store.Keys.put(e.getKey(), e.getValue().getAsString()));
        for (Map.Entry<String, JsonElement> c : seed.getAsJsonObject("collections").entrySet()) {
            LinkedHashMap<Long, JsonObject> docs = store.Collection(c.getKey());
            String pk = store.Pk(c.getKey());
            for (JsonElement e : c.getValue().getAsJsonArray()) {
                Relative(e);
                FillDisplayDates(e.getAsJsonObject());
                long id = e.getAsJsonObject().get(pk).getAsLong();
                if (docs.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + c.getKey());
                docs.put(id, e.getAsJsonObject());
                store.NextID = Math.max(store.NextID, id + 1);
            }
        }
        return store;
    }

    /**
     * Seed dates relative to the day of loading, so that "today" and "this week" data stay
     * current: {@code @today}, {@code @today-3}, {@code @today+1T08:30}, and {@code @monday} /
     * {@code @sunday} (this week's) become ISO dates.
     */
    static void Relative(JsonElement e) {
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            JsonElement v = x.getValue();
            if (v.isJsonObject()) Relative(v);
            if (v.isJsonArray()) v.getAsJsonArray().forEach(Store::Relative);
            if (!v.isJsonPrimitive() || !v.getAsString().startsWith("@")) continue;
            Matcher m = RelativeDate.matcher(v.getAsString());
            if (!m.matches()) continue;
            LocalDate day = m.group(1).equals("today") ? LocalDate.now() : LocalDate.now().with(m.group(1).equals("monday") ? DayOfWeek.MONDAY : DayOfWeek.SUNDAY);
            day = day.plusDays(m.group(2) == null ? 0 : Long.parseLong(m.group(2)));
            x.setValue(new JsonPrimitive(m.group(3) == null ? day + "T00:00:00" : day + "T" + (m.group(3).length() == 5 ? m.group(3) + ":00" : m.group(3))));
        }
    }

    /**
     * Fills empty display dates ("XxxCF", "XxxFormatted", "XxxConverted"; "XxxF" without the time)
     * of a seed document from their date field Xxx, else XxxOn (month first).
     */
    static void FillDisplayDates(JsonObject doc) {
        for (Map.Entry<String, JsonElement> x : doc.entrySet()) {
            String k = x.getKey();
            boolean day = k.endsWith("F") && !k.endsWith("CF") && k.length() > 4;
            String field = k.endsWith("CF") ? k.substring(0, k.length() - 2) : k.endsWith("Formatted") || k.endsWith("Converted") ? k.substring(0, k.length() - 9) : day ? k.substring(0, k.length() - 1) : null;
            if (field == null || !x.getValue().isJsonPrimitive() || !x.getValue().getAsString().isEmpty()) continue;
            LocalDateTime d = StubServer.Date(StubServer.Str(doc, doc.has(field) ? field : field + "On"));
            if (d != null) x.setValue(new JsonPrimitive(d.format(DateTimeFormatter.ofPattern(day ? "MM/dd/yyyy" : "MM/dd/yyyy hh:mm a", Locale.US))));
        }
    }

    static final Pattern RelativeDate = Pattern.compile("@(today|monday|sunday)([+-]\\d+)?(?:T(\\d{2}:\\d{2}(?::\\d{2})?))?");

    /** The primary key field of a collection. */
    public String Pk(String collection) {
        return Keys.getOrDefault(collection, collection + "ID");
    }

    private LinkedHashMap<Long, JsonObject> Collection(String name) {
        return Collections.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** The documents of a collection, in insertion order (a copy of the list, not of the docs). */
    public List<JsonObject> All(String collection) {
        return new ArrayList<>(Collection(collection).values());
    }

    public JsonObject Get(String collection, long id) {
        return Collection(collection).get(id);
    }

    /** Gives the document the next id, stores it and returns it. */
    public JsonObject Insert(String collection, JsonObject doc) {
        long id = NextID++;
        doc.addProperty(Pk(collection), id);
        Collection(collection).put(id, doc);
        return doc;
    }

    public JsonObject Remove(String collection, long id) {
        return Collection(collection).remove(id);
    }

    /** The first document whose field equals the value (case-insensitive text), or null. */
    public JsonObject Find(String collection, String field, Object value) {
        for (JsonObject d : All(collection)) {
            if (StubServer.Same(d.get(field), String.valueOf(value))) return d;
        }
        return null;
    }

    /** The documents whose field equals the value. */
    public List<JsonObject> Where(String collection, String field, Object value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : All(collection)) {
            if (StubServer.Same(d.get(field), String.valueOf(value))) list.add(d);
        }
        return list;
    }

    /** The collection holding a document with this id as its key, or null (ids are global). */
    public String CollectionOf(long id) {
        for (Map.Entry<String, LinkedHashMap<Long, JsonObject>> c : Collections.entrySet()) {
            if (c.getValue().containsKey(id)) return c.getKey();
        }
        return null;
    }
}
