// The campus API stand-in (not the real server): its in-memory data, named tables of rows
// (LinkedHashMap<String,Object>, numbers as Long/Double), seeded from seed/*.json on the class path.
package com.brabeno.stub;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class Store {
    /** The area seed files, used when the seed folder can't be listed. */
    private static final String[] SEEDS = {"start", "apartment-manage", "apartment-online-selection", "apartment-room-change", "apartment-rooms-assigned", "buildings", "people",
            "admin", "misc", "food-biz-prop"};

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private long lastId = 100000;

    /** Loads every seed/*.json on the class path. */
    void seed() {
        Set<String> names = new TreeSet<>();
        URL dir = Store.class.getClassLoader().getResource("seed");
        if (dir != null && "file".equals(dir.getProtocol())) {
            String[] files;
            try {
                files = new File(dir.toURI()).list();
            } catch (Exception e) {
                files = null;
            }
            if (files != null) for (String f : files) if (f.endsWith(".json")) names.add(f);
        }
        if (names.isEmpty()) for (String s : SEEDS) names.add(s + ".json");
        for (String n : names) {
            try (InputStream in = Store.class.getClassLoader().getResourceAsStream("seed/" + n)) {
                if (in != null) load(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IllegalStateException("seed/" + n + ": " + e, e);
            }
        }
    }

    /** Adds the rows of a JSON object {"table":[rows], ...}. */
    public synchronized void load(String json) {
        Map<String, List<Map<String, Object>>> m = CampusApi.gson().fromJson(json,
                new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() { }.getType());
        if (m == null) return;
        for (Map.Entry<String, List<Map<String, Object>>> e : m.entrySet()) table(e.getKey()).addAll(e.getValue());
    }

    private List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized Set<String> tables() {
        return new TreeSet<>(tables.keySet());
    }

    /** All rows of a table (a new list; the rows themselves are the stored ones). */
    public synchronized List<Map<String, Object>> rows(String table) {
        return new ArrayList<>(table(table));
    }

    /** The first row whose field equals value (compared as text: 1001 == "1001"), or null. */
    public synchronized Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> r : table(table)) if (same(r.get(field), value)) return r;
        return null;
    }

    public synchronized List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) if (same(r.get(field), value)) out.add(r);
        return out;
    }

    /** Appends the row, giving it a new string "id" when it has none; returns it. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        if (row.get("id") == null || str(row.get("id")).isEmpty()) row.put("id", nextId());
        table(table).add(row);
        return row;
    }

    /** Puts the changes into the row with this id; returns the row, or null when there is none. */
    public synchronized Map<String, Object> update(String table, Object id, Map<String, ?> changes) {
        Map<String, Object> r = find(table, "id", id);
        if (r != null) r.putAll(changes);
        return r;
    }

    /** Removes the row with this id; false when there was none. */
    public synchronized boolean remove(String table, Object id) {
        return removeWhere(table, "id", id) > 0;
    }

    public synchronized int removeWhere(String table, String field, Object value) {
        int n = 0;
        for (Iterator<Map<String, Object>> it = table(table).iterator(); it.hasNext(); ) {
            if (same(it.next().get(field), value)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    /** A row from key, value, key, value, ... */
    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    /** A value as text: whole numbers without ".0", null stays null. */
    public static String str(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && !((Double) v).isInfinite()) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? null : String.valueOf(v);
    }

    /** The clock's time to the minute (yyyy-MM-dd HH:mm), as the stand-in stamps what it stores. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
    }

    /** Sorts the rows by a time field, newest first (in place), and returns them. */
    public static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, String time) {
        rows.sort(Comparator.comparing((Map<String, Object> m) -> java.util.Objects.toString(m.get(time), "")).reversed());
        return rows;
    }

    static boolean same(Object a, Object b) {
        return a == null ? b == null : b != null && str(a).equals(str(b));
    }

    @Override
    public synchronized String toString() {
        return CampusApi.gson().toJson(tables);
    }
}
