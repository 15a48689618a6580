package com.brabeno.app.activity.CollegeApartment;

import android.widget.ListView;

import com.brabeno.app.StandIn;

import java.util.List;
import java.util.Map;

/** Small helpers the apartment screen tests share. */
public final class ApartmentKit {
    private ApartmentKit() {
    }

    /** Waits for a toast with exactly this text. */
    public static void toast(String msg) {
        StandIn.waitUntil(() -> msg.equals(StandIn.toast()));
    }

    /** Taps item i of a ListView (header rows counted in). */
    public static void tap(ListView lv, int i) {
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, lv.getAdapter().getItemId(i));
    }

    /** The bed row with this id. */
    public static Map<String, Object> bed(String id) {
        return StandIn.db().find("bed", "id", id);
    }

    /** A bean from JSON (for extras whose classes have no setters). */
    public static <T> T bean(String json, Class<T> c) {
        return com.brabeno.stub.CampusApi.gson().fromJson(json, c);
    }

    /** Copies a table's rows; run() puts them back as they were. */
    public static Runnable snapshot(String table) {
        String json = com.brabeno.stub.CampusApi.gson().toJson(StandIn.db().rows(table));
        return () -> {
            List<Map<String, Object>> rows = StandIn.db().rows(table);
            List<Map<String, Object>> old = com.brabeno.stub.CampusApi.gson().fromJson(json,
                    new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() { }.getType());
            for (int i = 0; i < rows.size() && i < old.size(); i++) {
                rows.get(i).clear();
                rows.get(i).putAll(old.get(i));
            }
        };
    }

    /** Lets the main looper's clock pass 600 ms (screens ignore taps within 500 ms of each other). */
    public static void pause() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Snapshot of the beds (their occupants and authority). */
    public static Runnable keepBeds() {
        return snapshot("bed");
    }

    /** After a room-order save: the sort set beforehand (9) is replaced. */
    public static boolean sortReplaced(String roomId) {
        return !"9".equals(com.brabeno.stub.Store.str(StandIn.db().find("room", "id", roomId).get("sort")));
    }

    /** Starts the screen an opener started, with that intent, and lets its replies arrive. */
    @SuppressWarnings("unchecked")
    public static <T extends android.app.Activity> T run(android.content.Intent started) {
        try {
            Class<T> c = (Class<T>) Class.forName(started.getComponent().getClassName());
            T a = org.robolectric.Robolectric.buildActivity(c, started).setup().get();
            StandIn.settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The labels of a pick list's rows. */
    public static List<String> labels(android.app.Activity a) {
        ListView lv = a.findViewById(com.brabeno.app.R.id.lv_pick);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < StandIn.count(lv); i++) out.add(String.valueOf(lv.getAdapter().getItem(i)));
        return out;
    }

    /** Taps (or, in a multiple-choice list, checks) the pick-list row whose label holds text; a tap returns what it started. */
    public static android.content.Intent tap(android.app.Activity a, String text) {
        ListView lv = a.findViewById(com.brabeno.app.R.id.lv_pick);
        int i = -1;
        for (String s : labels(a)) {
            i++;
            if (!s.contains(text)) continue;
            if (lv.getChoiceMode() == ListView.CHOICE_MODE_MULTIPLE) {
                lv.setItemChecked(i, true);
                return null;
            }
            tap(lv, i);
            return StandIn.started(a);
        }
        throw new AssertionError("no row " + text + " in " + labels(a));
    }

    /** Copies a table's rows; run() puts back exactly those rows (added ones removed, removed ones back). */
    public static Runnable keep(String table) {
        List<Map<String, Object>> old = new java.util.ArrayList<>();
        for (Map<String, Object> m : StandIn.db().rows(table)) old.add(new java.util.LinkedHashMap<>(m));
        return () -> {
            for (Map<String, Object> m : StandIn.db().rows(table)) StandIn.db().removeWhere(table, "id", m.get("id"));
            for (Map<String, Object> m : old) StandIn.db().insert(table, new java.util.LinkedHashMap<>(m));
        };
    }

    /** Every text a dialog shows, joined by "|". */
    public static String dialogTexts(android.app.Dialog d) {
        StringBuilder b = new StringBuilder();
        texts(d.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void texts(android.view.View v, StringBuilder b) {
        if (v instanceof android.widget.TextView) b.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), b);
        }
    }
}
