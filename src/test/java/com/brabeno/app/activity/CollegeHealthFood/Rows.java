package com.brabeno.app.activity.CollegeHealthFood;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.fakes.RoboMenuItem;

import static com.brabeno.app.StandIn.count;
import static com.brabeno.app.StandIn.row;

import java.util.ArrayList;
import java.util.List;

/** Test helpers of the food/business/property screens: views inside list rows, context-menu items. */
public final class Rows {
    private Rows() {
    }

    /** Every view with this id under the view; for a list, in each of its data rows (made by its adapter). */
    @SuppressWarnings("unchecked")
    public static <T extends View> List<T> all(View root, int id) {
        List<T> out = new ArrayList<>();
        collect(root, id, (List<View>) out);
        return out;
    }

    /** Index of the first data row showing this text in a view with this id. */
    public static int indexOf(AdapterView<?> l, int id, String text) {
        for (int i = 0; i < count(l); i++) {
            List<View> vs = new ArrayList<>();
            collect(row(l, i), id, vs);
            for (View v : vs) if (((TextView) v).getText().toString().equals(text)) return i;
        }
        throw new AssertionError("no row showing " + text);
    }

    public static <T extends View> T at(View root, int id, int index) {
        List<T> l = all(root, id);
        if (l.size() <= index) throw new AssertionError("only " + l.size() + " views of that id");
        return l.get(index);
    }

    /** The texts of the views with this id. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : all(root, id)) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** A context-menu item as chosen on row `position` of a list. */
    public static RoboMenuItem menuItem(int itemId, int position) {
        return new RoboMenuItem(itemId) {
            @Override
            public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, position, position);
            }
        };
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            for (int i = 0; i < count((AdapterView<?>) v); i++) collect(row((AdapterView<?>) v, i), id, out);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }
}
