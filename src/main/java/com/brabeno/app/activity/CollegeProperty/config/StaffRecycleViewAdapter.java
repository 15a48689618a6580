/*
 * Feeds a RecyclerView with rooms, showing each room's number and type name. In select mode each
 * row also shows a checkbox whose ticks add rooms to or remove them from selectList. getSelectList
 * hands that same list to callers, so it reflects ticks as they happen. Leaving select mode
 * empties it.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;

import java.util.ArrayList;
import java.util.List;

/**
 * Rooms of one side of a floor (side 0 left, 1 right); in select mode each row has a checkbox and
 * the ticked rooms are in getSelectList().
 */
public class StaffRecycleViewAdapter extends RecyclerView.Adapter<StaffRecycleViewAdapter.RoomHolder> {
    private final Context context;
    /**
     * May be null, in which case getItemCount reports 0 and no row is bound.
     */
    private final List<Room> list;
    private final int side;
    private final String TAG;
    /**
     * Starts false, so checkboxes stay hidden until setSelect(true).
     */
    private boolean select;
    /**
     * Holds at most one entry per room, because the tick handler checks contains before adding.
     * Membership uses Room.equals.
     */
    private final List<Room> selectList = new ArrayList<>();

    public StaffRecycleViewAdapter(Context context, List<Room> list, int side, String TAG) {
        this.context = context;
        this.list = list;
        this.side = side;
        this.TAG = TAG;
    }

    /**
     * Rows only pick up the new mode when they are next bound. Turning select off also drops every
     * ticked room.
     */
    public void setSelect(boolean select) {
        this.select = select;
        if (!select) selectList.clear();
    }

    public List<Room> getSelectList() {
        return selectList;
    }

    @Override
    public RoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomHolder(LayoutInflater.from(context).inflate(R.layout.staff_floor_room_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomHolder holder, int position) {
        // A null room type name is shown as an empty string instead of the text "null".
        final Room room = list.get(position);
        holder.roomNum.setText(room.getRoomNum());
        holder.roomType.setText(room.getRoomTypeName() == null ? "" : room.getRoomTypeName());
        // The recycled holder may still carry the listener of the room it showed before. Detaching
        // it first stops the setChecked below from adding or removing that other room.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setVisibility(select ? View.VISIBLE : View.GONE);
        // The tick state comes from selectList, not from the recycled view, so scrolling keeps the
        // ticks correct.
        holder.checkBox.setChecked(selectList.contains(room));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !selectList.contains(room)) selectList.add(room);
                else if (!isChecked) selectList.remove(room);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks its three views up once when created, so binding only sets their values.
     */
    static class RoomHolder extends RecyclerView.ViewHolder {
        TextView roomNum;
        TextView roomType;
        CheckBox checkBox;

        RoomHolder(View v) {
            super(v);
            roomNum = (TextView) v.findViewById(R.id.room_num);
            roomType = (TextView) v.findViewById(R.id.room_type);
            checkBox = (CheckBox) v.findViewById(R.id.room_cb);
        }
    }
}
