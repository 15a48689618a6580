/*
 * Shows floor-plan rooms for manual room assignment. It reuses the base adapter's holder, bed grid
 * and selection list but replaces its bind entirely, so taps follow two paths. In select mode any
 * tap toggles the room in selectList. Otherwise a tap on an empty bed reports the room type, bed
 * index and BedList to the listener, and a tap on the row opens HandHouseManageRoomDetialActivity.
 */
package com.brabeno.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.handDistributeRoom.HandHouseManageRoomDetialActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 手动分房楼层平面图一侧的房间：床位格子，点空床位回调(房间性别, 床位序号, 床位)；点房间打开房间详情，选择模式下点房间勾选。
 * 行与床位格子同 RecycleViewAdapter。
 */
public class HandRecycleViewAdapter extends RecycleViewAdapter {
    private final OnRecycleClickListener listener;

    public interface OnRecycleClickListener {
        void onItemViewClick(int sex, int position, Object bed);
    }

    public HandRecycleViewAdapter(Context context, List<Room> list, OnRecycleClickListener listener) {
        // Side 0 and a null TAG go to the base constructor; the bind below reads neither of them.
        super(context, list, 0, null);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Room room = list.get(position);
        holder.roomNum.setText(room.getRoomNum() == null ? "" : room.getRoomNum());
        holder.roomUse.setText(TextUtils.isEmpty(room.getRoomTypeName()) ? "" : room.getRoomTypeName());
        holder.roomCheck.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        holder.roomCheck.setChecked(selectList.contains(room));
        // A room with no bed list gets an empty grid rather than a null source for BedAdapter.
        final List<BedList> beds = room.getBedList() == null ? new ArrayList<BedList>() : room.getBedList();
        holder.bedGrid.setAdapter(new BedAdapter(beds));
        holder.bedGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // In select mode a bed cell toggles the whole room, whether the bed is occupied or
                // not.
                if (isSelect) {
                    toggle(holder, room);
                } else if (beds.get(pos).getBedStudent() == null && listener != null) {
                    listener.onItemViewClick(room.getRoomType(), pos, beds.get(pos));
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelect) {
                    toggle(holder, room);
                } else {
                    context.startActivity(new Intent(context, HandHouseManageRoomDetialActivity.class)
                            .putExtra("item", room).putExtra("roomId", room.getId()).putExtra("isSearch", false));
                }
            }
        });
    }

    private void toggle(MyViewHolder holder, Room room) {
        // remove returns false when the room was not selected, so this one line toggles. For
        // example, with [A] selected, tapping A leaves [], and tapping it again gives [A].
        if (!selectList.remove(room)) selectList.add(room);
        holder.roomCheck.setChecked(selectList.contains(room));
    }
}
