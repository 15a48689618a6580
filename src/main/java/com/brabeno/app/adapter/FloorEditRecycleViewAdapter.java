/*
 * Shows each room's number and space type name, one row per room, with the type drawn grey when
 * the space type is 1 and black otherwise. Tapping the type text changes nothing here. It passes
 * the row's current position and that TextView to the OnFloorEditListener, so the caller can offer
 * a choice and write the result into the view and the room. The list is held by reference, not
 * copied, so the caller's edits to it show once the adapter is notified.
 */
package com.brabeno.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;

import java.util.List;

/**
 * Rooms of one side of a floor with their space type; tapping the type asks the listener for a pick.
 */
public class FloorEditRecycleViewAdapter extends RecyclerView.Adapter<FloorEditRecycleViewAdapter.MyViewHolder> {
    private Context context;
    private List<Room> list;
    private OnFloorEditListener listener;

    public interface OnFloorEditListener {
        void onChange(int position, Room roomsBean);

        void onTextViewClick(int position, TextView textView);
    }

    public FloorEditRecycleViewAdapter(Context context, List<Room> list, OnFloorEditListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.floor_room_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Room room = list.get(position);
        holder.roomNum.setText(room.getRoomNum());
        holder.roomType.setText(room.getSpaceTypeName());
        // Space type 1 is set apart in grey; every other value, including 0 and negatives, is
        // black.
        holder.roomType.setTextColor(room.getSpaceType() == 1 ? Color.GRAY : Color.BLACK);
        holder.roomType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time rather than captured at bind, so the
                // index still matches after rows move; it is RecyclerView.NO_POSITION (-1) while
                // the row is being removed.
                listener.onTextViewClick(holder.getAdapterPosition(), holder.roomType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView roomNum, roomType;

        MyViewHolder(View itemView) {
            super(itemView);
            roomNum = (TextView) itemView.findViewById(R.id.room_num);
            roomType = (TextView) itemView.findViewById(R.id.room_type);
        }
    }
}
