/*
 * Lists a floor's rooms, one row each with room number and space type name, and opens
 * ManageFloorRoomDetialActivity for the tapped room. The whole Room goes into the intent under
 * "item", so Room must be Serializable or Parcelable for that putExtra call to compile. The list
 * is kept by reference, so the caller's changes show after notifying the adapter.
 */
package com.brabeno.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.areapremises.ManageFloorRoomDetialActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;

import java.util.List;

/**
 * Rooms of one side of a floor (side 0 left, 1 right); a tap opens the room's detail.
 */
public class FloorRecycleViewAdapter extends RecyclerView.Adapter<FloorRecycleViewAdapter.RoomHolder> {
    private Context context;
    private List<Room> list;
    private int side;

    public FloorRecycleViewAdapter(Context context, List<Room> list, int side) {
        this.context = context;
        this.list = list;
        this.side = side;
    }

    @Override
    public RoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomHolder(LayoutInflater.from(context).inflate(R.layout.floor_room_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomHolder holder, int position) {
        // room is final so the click listener captures this row's Room; a recycled holder gets a
        // new listener on its next bind, which replaces the one for the room it showed before.
        final Room room = list.get(position);
        holder.roomNum.setText(room.getRoomNum());
        holder.roomType.setText(room.getSpaceTypeName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh intent carrying the room as it is at that moment, not as
                // it was when first bound.
                context.startActivity(new Intent(context, ManageFloorRoomDetialActivity.class).putExtra("item", room));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class RoomHolder extends RecyclerView.ViewHolder {
        TextView roomNum, roomType;

        RoomHolder(View itemView) {
            super(itemView);
            roomNum = (TextView) itemView.findViewById(R.id.room_num);
            roomType = (TextView) itemView.findViewById(R.id.room_type);
        }
    }
}
