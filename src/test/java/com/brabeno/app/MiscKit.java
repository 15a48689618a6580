package com.brabeno.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers for the misc area's screen tests (stand-in started, user signed in, views read). */
public final class MiscKit {
    private MiscKit() {
    }

    /** Signs in as the seeded user of this phone and starts the screen as its opener would. */
    public static <T extends Activity> T open(String phone, Class<T> screen, Intent extras) {
        StandIn.signIn(phone);
        Intent i = extras == null ? new Intent() : extras;
        i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        T a = Robolectric.buildActivity(screen, i).setup().get();
        StandIn.settle();
        return a;
    }

    public static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Types into the latest dialog's input box and presses its button. */
    public static void answerDialog(String title, String input, String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (input != null) edit(d.getWindow().getDecorView()).setText(input);
        StandIn.clickButton(d, title, button);
        StandIn.settle();
    }

    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Answers the screen's latest startActivityForResult with this result, then lets replies arrive. */
    public static Intent answer(Activity a, int resultCode, Intent data) {
        Intent started = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(started, resultCode, data);
        StandIn.settle();
        return started;
    }

    /** Runs a picker screen with the intent its opener started, then returns what it set as result. */
    public static Intent pick(Intent started, int row) {
        Activity p = Robolectric.buildActivity(classOf(started), started).setup().get();
        StandIn.settle();
        ListView lv = (ListView) p.findViewById(R.id.lv_pick);
        lv.performItemClick(StandIn.row(lv, row), row, row);
        StandIn.settle();
        return shadowOf(p).getResultIntent();
    }

    /** Taps the list screen's first row (lv_pick) whose text contains `label`; returns the Intent it started. */
    public static Intent tap(Activity list, String label) {
        ListView lv = (ListView) list.findViewById(R.id.lv_pick);
        for (int i = 0; i < StandIn.count(lv); i++) {
            if (String.valueOf(lv.getAdapter().getItem(i)).contains(label)) {
                lv.performItemClick(StandIn.row(lv, i), i, i);
                return shadowOf(list).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row \"" + label + "\"");
    }

    /** Runs the screen an opener started, with the Intent it was given. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T run(Intent started) {
        T a = (T) Robolectric.buildActivity(classOf(started), started).setup().get();
        StandIn.settle();
        return a;
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent i) {
        try {
            return (Class<Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Map<String, Object> stored(String table, String id) {
        return StandIn.api().data().find(table, "id", id);
    }

    /** The state of the (first) approver of a stored leave/overtime record. */
    public static String approverState(String id) {
        Object first = ((java.util.List<?>) stored("leaveOvertime", id).get("approverList")).get(0);
        return com.brabeno.stub.Store.str(((Map<?, ?>) first).get("approveStatus"));
    }

    /** A stored row's field as text (1 and 1L and "1" all read "1"). */
    public static String field(String table, String id, String key) {
        return com.brabeno.stub.Store.str(stored(table, id).get(key));
    }
}
