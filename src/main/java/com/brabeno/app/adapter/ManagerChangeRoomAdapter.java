/*
 * Binds change-room records into six-column rows: a running number, name with student number,
 * creation time, bed before, bed after, and a last column taken from state(). Subclasses override
 * state(); StudentChangeRoomAdapter shows the approval status there. The list is kept by
 * reference, so changes made by the caller appear once the adapter is notified.
 */
package com.brabeno.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.ChangeRoomApplyRecord;

import java.util.List;

/**
 * Rows of the manual room changes made by administrators.
 */
public class ManagerChangeRoomAdapter extends RecyclerView.Adapter<ManagerChangeRoomAdapter.ViewHolder> {
    private List<ChangeRoomApplyRecord> mList;

    public ManagerChangeRoomAdapter(List<ChangeRoomApplyRecord> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.change_room_apply_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChangeRoomApplyRecord item = mList.get(position);
        // The number is position + 1, so rows count from 1 and renumber themselves when rows are
        // inserted or removed.
        holder.no.setText("" + (position + 1));
        // A missing student number leaves only the name followed by two spaces.
        holder.name.setText(item.getName() + "  " + (item.getStudentNo() == null ? "" : item.getStudentNo()));
        holder.time.setText(item.getCreateTime());
        holder.before.setText(item.getChangeBeforeBedInfo());
        holder.after.setText(item.getChangeAfterBedInfo());
        holder.state.setText(state(item));
    }

    /** 最后一列：办理人 */
    protected String state(ChangeRoomApplyRecord item) {
        return item.getCreateUserName();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView no, name, time, before, after, state;

        ViewHolder(View v) {
            super(v);
            no = (TextView) v.findViewById(R.id.item_no);
            name = (TextView) v.findViewById(R.id.item_name);
            time = (TextView) v.findViewById(R.id.item_time);
            before = (TextView) v.findViewById(R.id.item_before_address);
            after = (TextView) v.findViewById(R.id.item_after_address);
            state = (TextView) v.findViewById(R.id.item_state);
        }
    }
}
