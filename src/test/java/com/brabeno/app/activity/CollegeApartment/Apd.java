package com.brabeno.app.activity.CollegeApartment;

import android.widget.ListView;

import com.brabeno.app.StandIn;

import java.util.List;
import java.util.Map;

/** Small helpers the apartment part-4 screen tests share. */
public final class Apd {
    private Apd() {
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
}
