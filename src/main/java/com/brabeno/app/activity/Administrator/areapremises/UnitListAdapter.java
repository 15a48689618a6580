/*
 * Shows one text row per floor of a unit, using a TextView built in code rather than from a
 * layout. Each row is the floor number, then "F", then each room number after a space; floor 3
 * with rooms 301 and 302 reads "3F 301 302". setData swaps in a new floor list, treating null as
 * empty, and redraws all rows.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;

import java.util.ArrayList;
import java.util.List;

/**
 * The floors of one unit: "NF" and the room numbers of the floor.
 */
public class UnitListAdapter extends RecyclerView.Adapter<UnitListAdapter.FloorHolder> {
    private final Context context;
    private List<HouseManageFloorDetialBean.FloorsBean> list;

    public UnitListAdapter(Context context, List<HouseManageFloorDetialBean.FloorsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<HouseManageFloorDetialBean.FloorsBean> list) {
        // Null becomes an empty list, so getItemCount returns 0 instead of reading a null list.
        this.list = list == null ? new ArrayList<HouseManageFloorDetialBean.FloorsBean>() : list;
        notifyDataSetChanged();
    }

    @Override
    public FloorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        // Padding values are in pixels.
        tv.setPadding(24, 16, 24, 16);
        return new FloorHolder(tv);
    }

    @Override
    public void onBindViewHolder(FloorHolder holder, int position) {
        HouseManageFloorDetialBean.FloorsBean floor = list.get(position);
        StringBuilder rooms = new StringBuilder();
        // A null room list leaves just the floor label, such as "3F".
        if (floor.getRoomList() != null) {
            for (Room r : floor.getRoomList()) rooms.append(' ').append(r.getRoomNum());
        }
        ((TextView) holder.itemView).setText(floor.getFloorNum() + "F" + rooms);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class FloorHolder extends RecyclerView.ViewHolder {
        FloorHolder(View v) {
            super(v);
        }
    }
}
