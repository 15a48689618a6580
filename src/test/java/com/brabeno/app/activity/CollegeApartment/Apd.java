package com.brabeno.app.activity.CollegeApartment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.StandIn;
import com.brabeno.stub.Store;

import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers the apartment part-4 screen tests share. */
public final class Apd {
    private Apd() {
    }

    public static Store db() {
        return StandIn.api().data();
    }

    public static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    public static String text(View v, int id) {
        return String.valueOf(((TextView) v.findViewById(id)).getText());
    }

    /** Waits for a toast with exactly this text. */
    public static void toast(String msg) {
        StandIn.waitUntil(() -> msg.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Row i of a RecyclerView, made and bound by its adapter (works whatever space the list got). */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView rv, int i) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    public static View row(ListView lv, int i) {
        ListAdapter a = lv.getAdapter();
        return a.getView(i, null, lv);
    }

    /** Taps item i of a ListView (header rows counted in). */
    public static void tap(ListView lv, int i) {
        lv.performItemClick(row(lv, i), i, lv.getAdapter().getItemId(i));
    }

    public static Intent started(Activity a) {
        StandIn.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** The bed row with this id. */
    public static Map<String, Object> bed(String id) {
        return db().find("bed", "id", id);
    }

    /** A bean from JSON (for extras whose classes have no setters). */
    public static <T> T bean(String json, Class<T> c) {
        return com.brabeno.stub.CampusApi.gson().fromJson(json, c);
    }

    /** Copies a table's rows; run() puts them back as they were. */
    public static Runnable snapshot(String table) {
        String json = com.brabeno.stub.CampusApi.gson().toJson(db().rows(table));
        return () -> {
            List<Map<String, Object>> rows = db().rows(table);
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
        return !"9".equals(com.brabeno.stub.Store.str(db().find("room", "id", roomId).get("sort")));
    }
}
