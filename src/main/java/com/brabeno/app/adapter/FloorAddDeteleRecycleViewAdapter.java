/*
 * RecyclerView adapter that lists room numbers, each with a delete icon. Tapping the icon sends
 * the row's current position, the room id and type 0 to the OnFloorRoomClick given to the
 * constructor.
 */
package com.brabeno.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;

import java.util.List;

/**
 * Rooms of one side of a floor, each with a delete button (reported as type 0).
 */
public class FloorAddDeteleRecycleViewAdapter extends RecyclerView.Adapter<FloorAddDeteleRecycleViewAdapter.RoomHolder> {
    private Context context;
    private List<Room> list;
    private int side;
    private OnFloorRoomClick listener;

    /**
     * Callback for row actions; this adapter only ever reports type 0.
     */
    public interface OnFloorRoomClick {
        void onclick(int position, String id, int type);
    }

    public FloorAddDeteleRecycleViewAdapter(Context context, List<Room> list, int side, OnFloorRoomClick listener) {
        this.context = context;
        this.list = list;
        this.side = side;
        this.listener = listener;
    }

    @Override
    public RoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomHolder(LayoutInflater.from(context).inflate(R.layout.floor_room_delete_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RoomHolder holder, int position) {
        final Room room = list.get(position);
        holder.roomNum.setText(room.getRoomNum());
        holder.roomDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time rather than at bind time, so the index
                // stays correct after rows above are removed. It can be RecyclerView.NO_POSITION
                // (-1) while the row itself is being removed.
                listener.onclick(holder.getAdapterPosition(), room.getId(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return list.size();
    }

    static class RoomHolder extends RecyclerView.ViewHolder {
        TextView roomNum;
        ImageView roomDelete;

        RoomHolder(View itemView) {
            super(itemView);
            roomNum = (TextView) itemView.findViewById(R.id.room_num);
            roomDelete = (ImageView) itemView.findViewById(R.id.room_delete);
        }
    }
}
