/*
 * Draws a floor's rooms for bed authorisation, each with its rows of beds, and lets the caller
 * check rooms and beds. roomPoints is matched to list by index: the RoomPoints at the same
 * position decides whether the room's and beds' check boxes show and whether they start checked.
 * Clicks are not recorded here. They go straight to the listener with the Room or BedList, the
 * room position, the bed index and a type, so a changed state only survives rebinding if the
 * caller updates roomPoints and calls setRoomPoints.
 */
package com.brabeno.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.RoomPoints;

import java.util.ArrayList;
import java.util.List;

/**
 * 已授权床位平面图一侧的房间；RoomPoints 的 roomPoint 0/1 时房间和床位可勾选(2 不可选)，勾选回调(对象, 房间序号, 床位序号, 0房间/1床位, 勾选框)
 */
public class HasAuthRoomFloorRecycleViewAdapter extends RecyclerView.Adapter<HasAuthRoomFloorRecycleViewAdapter.MyViewHolder> {
    private final Context context;
    private final List<Room> list;
    private List<RoomPoints> roomPoints;
    private final OnRecycleAdapterItemClickListener listener;

    public interface OnRecycleAdapterItemClickListener {
        void onItemCheckClickListener(Object o, int tag, int tagChild, int type, CheckBox isCheck);
    }

    public HasAuthRoomFloorRecycleViewAdapter(Context context, List<Room> list, List<RoomPoints> roomPoints, OnRecycleAdapterItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.roomPoints = roomPoints;
        this.listener = listener;
    }

    /**
     * Replaces the whole state list and rebinds every row, since any room's boxes may change.
     */
    public void setRoomPoints(List<RoomPoints> roomPoints) {
        this.roomPoints = roomPoints;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.has_auth_room_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Room room = list.get(position);
        // A null or too-short roomPoints list leaves this room without a point, which is handled
        // like state 2.
        RoomPoints point = roomPoints != null && position < roomPoints.size() ? roomPoints.get(position) : null;
        // Example: roomPoint 0 shows an unchecked room box, 1 shows a checked one, and 2 or a
        // missing point hides the room box and all its bed boxes.
        boolean checkable = point != null && point.getRoomPoint() != 2;
        holder.roomNum.setText(room.getRoomNum() == null ? "" : room.getRoomNum());
        holder.roomCheck.setVisibility(checkable ? View.VISIBLE : View.GONE);
        holder.roomCheck.setChecked(checkable && point.getRoomPoint() == 1);
        holder.roomCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bed index -1 and type 0 mark a room click. The CheckBox has already toggled
                // itself when this runs, so the listener can read the new state from it.
                listener.onItemCheckClickListener(room, position, -1, 0, holder.roomCheck);
            }
        });
        // Bed rows are rebuilt on each bind; without clearing them, a recycled holder would keep
        // the previous room's beds next to the new ones.
        holder.beds.removeAllViews();
        List<BedList> beds = room.getBedList() == null ? new ArrayList<BedList>() : room.getBedList();
        for (int i = 0; i < beds.size(); i++) {
            final BedList bed = beds.get(i);
            final int child = i;
            View v = LayoutInflater.from(context).inflate(R.layout.has_auth_bed_item, holder.beds, false);
            ((TextView) v.findViewById(R.id.bed_item_num)).setText(bed.getBedNum() == null ? "" : bed.getBedNum());
            ((TextView) v.findViewById(R.id.bed_item_name)).setText(bed.getBedStudent() != null && bed.getBedStudent().getOrganStudentBean() != null
                    ? bed.getBedStudent().getOrganStudentBean().getName() : "空");
            final CheckBox box = (CheckBox) v.findViewById(R.id.bed_item_check);
            // Bed boxes use the room's point, so they are hidden whenever the room box is.
            List<Integer> bedPoints = checkable ? point.getBedPoints() : null;
            // A bed past the end of bedPoints gets no box. For bedPoints [1, 0] and three beds,
            // bed 0 is checked, bed 1 is unchecked and bed 2 has no box.
            box.setVisibility(bedPoints != null && i < bedPoints.size() ? View.VISIBLE : View.GONE);
            box.setChecked(bedPoints != null && i < bedPoints.size() && bedPoints.get(i) == 1);
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // child is a final copy of i so each listener reports its own bed index; type
                    // 1 marks a bed click.
                    listener.onItemCheckClickListener(bed, position, child, 1, box);
                }
            });
            holder.beds.addView(v);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView roomNum;
        CheckBox roomCheck;
        LinearLayout beds;

        MyViewHolder(View view) {
            super(view);
            roomNum = (TextView) view.findViewById(R.id.room_item_num);
            roomCheck = (CheckBox) view.findViewById(R.id.room_item_check);
            beds = (LinearLayout) view.findViewById(R.id.room_item_beds);
        }
    }
}
