package com.brabeno.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;

import java.util.ArrayList;
import java.util.List;

/**
 * 手动分房楼层平面图一侧的房间：床位格子，点空床位回调(房间性别, 床位序号, 床位)；选择模式下点房间勾选
 */
public class HandRecycleViewAdapter extends RecyclerView.Adapter<HandRecycleViewAdapter.MyViewHolder> {
    private final Context context;
    private final List<Room> list;
    private final OnRecycleClickListener listener;
    private boolean isSelect;
    private final List<Room> selectList = new ArrayList<>();

    public interface OnRecycleClickListener {
        void onItemViewClick(int sex, int position, Object bed);
    }

    public HandRecycleViewAdapter(Context context, List<Room> list, OnRecycleClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        selectList.clear();
    }

    public List<Room> getSelectList() {
        return selectList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_view_room_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Room room = list.get(position);
        holder.roomNum.setText(room.getRoomNum() == null ? "" : room.getRoomNum());
        holder.roomUse.setText(TextUtils.isEmpty(room.getRoomTypeName()) ? "" : room.getRoomTypeName());
        holder.roomCheck.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        holder.roomCheck.setChecked(selectList.contains(room));
        final List<BedList> beds = room.getBedList() == null ? new ArrayList<BedList>() : room.getBedList();
        holder.bedGrid.setAdapter(new BedAdapter(beds));
        holder.bedGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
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
                if (isSelect) toggle(holder, room);
            }
        });
    }

    private void toggle(MyViewHolder holder, Room room) {
        if (!selectList.remove(room)) selectList.add(room);
        holder.roomCheck.setChecked(selectList.contains(room));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class BedAdapter extends BaseAdapter {
        private final List<BedList> beds;

        BedAdapter(List<BedList> beds) {
            this.beds = beds;
        }

        @Override
        public int getCount() {
            return beds.size();
        }

        @Override
        public BedList getItem(int position) {
            return beds.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.recycle_view_bed_item, parent, false);
            }
            BedList bed = getItem(position);
            ((TextView) convertView.findViewById(R.id.bed_item_num)).setText(bed.getBedNum() == null ? "" : bed.getBedNum());
            TextView name = (TextView) convertView.findViewById(R.id.bed_item_name);
            if (bed.getBedStudent() != null && bed.getBedStudent().getOrganStudentBean() != null) {
                name.setText(bed.getBedStudent().getOrganStudentBean().getName());
                convertView.setBackgroundColor(0xFFD6E9FA);
            } else {
                name.setText("空");
                convertView.setBackgroundColor(0xFFF2F2F2);
            }
            return convertView;
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView roomNum;
        TextView roomUse;
        CheckBox roomCheck;
        GridView bedGrid;

        MyViewHolder(View view) {
            super(view);
            roomNum = (TextView) view.findViewById(R.id.room_item_num);
            roomUse = (TextView) view.findViewById(R.id.room_item_use);
            roomCheck = (CheckBox) view.findViewById(R.id.room_item_check);
            bedGrid = (GridView) view.findViewById(R.id.room_item_beds);
        }
    }
}
