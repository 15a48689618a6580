package com.brabeno.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.activity.LoginActivity;
import com.brabeno.app.activity.CollegeApartment.view.ObserverManager;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Tests' access to the campus API stand-in: starts it, signs in, waits for replies on the main looper. */
public final class StandIn {
    private static CampusApi api;

    private StandIn() {
    }

    /** The stand-in (started once) with the JVM proxy pointing at it. */
    public static synchronized CampusApi api() {
        if (api == null) api = CampusApi.start(0);
        forgetTaps();
        // the observer list is static: screens of earlier tests (long gone) must not be told to refresh
        ((List<?>) ReflectionHelpers.getField(ObserverManager.getInstance(), "list")).clear();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(api.port()));
        System.clearProperty("http.nonProxyHosts");
        return api;
    }

    /** Fills AppConstants.USERINFO/TOKENINFO with a seeded user, as the login does. */
    public static void signIn(String phone) {
        Store db = api().data();
        Map<String, Object> user = new LinkedHashMap<>(db.find("user", "phone", phone));
        user.remove("password");
        Map<String, Object> token = db.find("token", "userId", user.get("id"));
        token.put("loggedOff", false);
        try {
            LoginActivity.saveUserInfo(new JSONObject(CampusApi.gson().toJson(user)));
            LoginActivity.saveTokenIndo(new JSONObject(CampusApi.gson().toJson(
                    Store.row("tokenId", token.get("tokenId"), "userId", token.get("userId")))));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, its clock moving with real time, until cond holds (10 s at most). */
    public static void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 10 s");
            sleep();
        }
    }

    /** Runs the main looper until ~300 ms pass with no request reaching the stand-in and nothing queued. */
    public static void settle() {
        long end = System.currentTimeMillis() + 10000;
        long seen = api().requests();
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            long now = api().requests();
            if (now != seen || !shadowOf(Looper.getMainLooper()).isIdle()) {
                seen = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= 300) {
                return;
            }
            sleep();
        }
    }

    /** The stand-in's data. */
    public static Store db() {
        return api().data();
    }

    /** A stored row read as the app's bean (as if it came in a reply). */
    public static <T> T bean(String table, String id, Class<T> type) {
        return com.brabeno.app.util.JSONBuilder.getBuilder().jsonToObject(
                CampusApi.gson().toJson(db().find(table, "id", id)), type);
    }

    /** Clicks a view as a user does (tap guards forgotten first), then runs the main looper. */
    public static void click(View v) {
        forgetTaps();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the activity's view and lets the replies it causes arrive. */
    public static void click(Activity a, int id) {
        click(a.findViewById(id));
        settle();
    }

    public static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    public static String text(View v, int id) {
        return String.valueOf(((TextView) v.findViewById(id)).getText());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the screen to start another and returns its Intent. */
    public static Intent started(Activity a) {
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Number of data rows of a list (headers and footers left out). */
    public static int count(AdapterView<?> l) {
        if (l.getAdapter() == null) return 0;
        int n = l.getAdapter().getCount();
        return l instanceof ListView ? n - ((ListView) l).getHeaderViewsCount() - ((ListView) l).getFooterViewsCount() : n;
    }

    /** Data row i of a list, made by its adapter. */
    public static View row(AdapterView<?> l, int i) {
        int h = l instanceof ListView ? ((ListView) l).getHeaderViewsCount() : 0;
        return l.getAdapter().getView(h + i, null, l);
    }

    /** Row i of a RecyclerView, made and bound by its adapter (whatever space the list got). */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView rv, int i) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    /** Clicks the button labelled `button` of a dialog whose texts include `title`. */
    public static void clickButton(Dialog dialog, String title, String button) {
        if (dialog == null) throw new AssertionError("no dialog shown");
        List<TextView> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        TextView target = null;
        boolean titled = false;
        for (TextView t : texts) {
            String s = String.valueOf(t.getText());
            if (s.contains(title)) titled = true;
            if (s.equals(button) && t.isShown()) target = t;
        }
        if (!titled || target == null) throw new AssertionError("no dialog \"" + title + "\" with \"" + button + "\"");
        View v = target;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Click guards: ButterKnife's debounce is re-enabled by a posted task that a finished test's looper drops; the
     *  app's double-click guard (UIUtil.isFastDoubleClick) keeps the last tap. Both let the next tap through. */
    public static void forgetTaps() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
            f = com.brabeno.app.util.UIUtil.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, -1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
