/*
 * Base adapter for one side of a floor plan. Each Room row shows its number, use text and a grid
 * of beds, aligned left for side 0 and right otherwise. Selection state lives in isSelect and
 * selectList, which subclasses in this package share. In select mode a tap on the row, or on a bed
 * when there is no bed listener, toggles the room; otherwise it opens
 * HouseManageRoomDetialActivity with the room, its id and TAG. An OnItemClickListener given to the
 * second constructor takes over every bed tap.
 */
package com.brabeno.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageRoomDetialActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼层平面图一侧(side 0左 1右)的房间列表：房间号、用途、床位格子；选择模式下可勾选房间
 */
public class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.MyViewHolder> {
    /**
     * context, list, isSelect and selectList are package-private so HandRecycleViewAdapter can
     * read and change them in its own bind.
     */
    final Context context;
    final List<Room> list;
    private final int side;
    private final String TAG;
    private AdapterView.OnItemClickListener onItemClickListener;
    boolean isSelect;
    /**
     * Rooms are found by contains and remove, so matching follows Room's equals; getSelectList
     * hands back this same list, not a copy.
     */
    final List<Room> selectList = new ArrayList<>();

    public RecycleViewAdapter(Context context, List<Room> list, int side, String TAG) {
        this.context = context;
        this.list = list;
        this.side = side;
        this.TAG = TAG;
    }

    /**
     * @param onItemClickListener 点床位时回调，parent.getItemAtPosition(position)为BedList
     */
    public RecycleViewAdapter(Context context, List<Room> list, int side, String TAG, AdapterView.OnItemClickListener onItemClickListener) {
        this(context, list, side, TAG);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 进入/退出选择模式，清空已选
     */
    public void setSelect(boolean select) {
        isSelect = select;
        // Does not notify the adapter, so check boxes appear, disappear or clear only on each
        // row's next bind.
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
        // Any side other than 0, not only 1, aligns right.
        holder.itemLayout.setGravity(side == 0 ? Gravity.LEFT : Gravity.RIGHT);
        holder.roomNum.setText(room.getRoomNum() == null ? "" : room.getRoomNum());
        // A non-empty room type name wins; otherwise the space type name is used, and a null
        // result shows as empty text.
        String use = !TextUtils.isEmpty(room.getRoomTypeName()) ? room.getRoomTypeName() : room.getSpaceTypeName();
        holder.roomUse.setText(use == null ? "" : use);
        holder.roomCheck.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        holder.roomCheck.setChecked(selectList.contains(room));
        final List<BedList> beds = room.getBedList() == null ? new ArrayList<BedList>() : room.getBedList();
        // Each bind makes a new BedAdapter, because each row has its own bed list.
        holder.bedGrid.setAdapter(new BedAdapter(beds));
        if (onItemClickListener != null) {
            // The external listener replaces the room toggle for bed taps, so while it is set a
            // bed tap never selects or opens the room.
            holder.bedGrid.setOnItemClickListener(onItemClickListener);
        } else {
            holder.bedGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    onRoomClick(holder, room);
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRoomClick(holder, room);
            }
        });
    }

    private void onRoomClick(MyViewHolder holder, Room room) {
        if (isSelect) {
            // Example: with selectList [A, B], tapping B leaves [A] and unchecks B's box, and
            // tapping C then gives [A, C].
            if (selectList.contains(room)) {
                selectList.remove(room);
            } else {
                selectList.add(room);
            }
            holder.roomCheck.setChecked(selectList.contains(room));
        } else {
            // 房间详情
            context.startActivity(new Intent(context, HouseManageRoomDetialActivity.class)
                    .putExtra("item", room).putExtra("roomId", room.getId()).putExtra("TAG", TAG));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Not static, so getView can inflate cells with the outer adapter's context.
     */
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
            // A bed counts as occupied only when it has a student, an organ student record and a
            // name; anything less shows as empty.
            BedList bed = getItem(position);
            TextView bedNum = (TextView) convertView.findViewById(R.id.bed_item_num);
            TextView bedName = (TextView) convertView.findViewById(R.id.bed_item_name);
            bedNum.setText(bed.getBedNum() == null ? "" : bed.getBedNum());
            if (bed.getBedStudent() != null && bed.getBedStudent().getOrganStudentBean() != null
                    && bed.getBedStudent().getOrganStudentBean().getName() != null) {
                bedName.setText(bed.getBedStudent().getOrganStudentBean().getName());
                // Occupied and empty beds get different backgrounds, and both paths set one, so a
                // reused cell never keeps the other state's colour.
                convertView.setBackgroundColor(0xFFD6E9FA);
            } else {
                bedName.setText("空");
                convertView.setBackgroundColor(0xFFF2F2F2);
            }
            return convertView;
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextView roomNum;
        TextView roomUse;
        CheckBox roomCheck;
        GridView bedGrid;

        MyViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.room_item_layout);
            roomNum = (TextView) view.findViewById(R.id.room_item_num);
            roomUse = (TextView) view.findViewById(R.id.room_item_use);
            roomCheck = (CheckBox) view.findViewById(R.id.room_item_check);
            bedGrid = (GridView) view.findViewById(R.id.room_item_beds);
        }
    }
}
