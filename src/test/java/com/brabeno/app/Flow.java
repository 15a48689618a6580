package com.brabeno.app;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/** Following the app from screen to screen: tap a list row, start the screen the tap opened. */
public final class Flow {
    private Flow() {
    }

    /** Taps row i of the screen's list (a PickListActivity's by default) and lets replies arrive. */
    public static void tap(Activity a, int listId, int i) {
        ListView lv = (ListView) a.findViewById(listId);
        StandIn.forgetTaps();
        lv.performItemClick(StandIn.row(lv, i), i, i);
        StandIn.settle();
    }

    /** Taps the first row of a PickListActivity's list whose label contains `label`. */
    public static void tap(Activity a, String label) {
        ListView lv = (ListView) a.findViewById(R.id.lv_pick);
        for (int i = 0; i < StandIn.count(lv); i++) {
            if (String.valueOf(lv.getAdapter().getItem(i)).contains(label)) {
                tap(a, R.id.lv_pick, i);
                return;
            }
        }
        throw new AssertionError("no row \"" + label + "\" in\n" + rows(a, R.id.lv_pick));
    }

    /** Starts the screen `from` last opened, with the intent it used, which must be a `c`. */
    public static <T extends Activity> T follow(Activity from, Class<T> c) {
        return start(from, c).get();
    }

    /** As follow, keeping the controller (to pause and resume the screen later). */
    public static <T extends Activity> ActivityController<T> start(Activity from, Class<T> c) {
        Intent i = StandIn.started(from);
        assertEquals(c.getName(), i.getComponent().getClassName());
        ActivityController<T> a = Robolectric.buildActivity(c, i).setup();
        StandIn.settle();
        return a;
    }

    /** The labels of a list's rows. */
    public static String rows(Activity a, int listId) {
        ListView lv = (ListView) a.findViewById(listId);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < StandIn.count(lv); i++) sb.append(lv.getAdapter().getItem(i)).append('\n');
        return sb.toString();
    }
}
