package com.brabeno.app.activity.CollegeApartment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import static com.brabeno.app.StandIn.row;
import static com.brabeno.app.StandIn.text;

/** Reads columns of list rows for the apartment screen tests. */
public final class ListColumns {
    private ListColumns() {
    }

    /** The rows of a ListView that hold the view id (header and footer rows skipped). */
    public static List<View> rows(ListView lv, int id) {
        List<View> out = new ArrayList<>();
        ListAdapter a = lv.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            View v = a.getView(i, null, lv);
            if (v != null && v.findViewById(id) != null) out.add(v);
        }
        return out;
    }

    /** The texts of view id in those rows. */
    public static List<String> column(ListView lv, int id) {
        List<String> out = new ArrayList<>();
        for (View v : rows(lv, id)) out.add(text(v, id));
        return out;
    }

    /** The texts of view id in every row of a RecyclerView, each made and bound by its adapter. */
    public static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            if (v.findViewById(id) != null) out.add(text(v, id));
        }
        return out;
    }
}
