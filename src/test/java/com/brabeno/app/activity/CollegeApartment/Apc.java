package com.brabeno.app.activity.CollegeApartment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.StandIn;
import com.brabeno.stub.Store;

import java.util.ArrayList;
import java.util.List;

/** Small helpers the apartment part-3 screen tests share. */
public final class Apc {
    private Apc() {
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
    @SuppressWarnings("unchecked")
    public static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter a = rv.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            View v = row(rv, i);
            if (v.findViewById(id) != null) out.add(text(v, id));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public static View row(RecyclerView rv, int i) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }
}
