/*
 * RecyclerView adapter over a caller-owned list of door access records. Each row shows name,
 * in/out, time and room, with blank text for null fields. A click opens MemberWaterList with the
 * record passed as "mAccessWaterBean". open is protected, so a subclass can send the click
 * elsewhere.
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
import com.brabeno.app.activity.CollegeApartment.doorLockWater.MemberWaterList;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AccessWaterBean;

import java.util.List;

/**
 * 门禁流水列表：姓名、进出、时间、房间；点一行看此人的门禁流水
 */
public class AccessWaterListAdapter extends RecyclerView.Adapter<AccessWaterListAdapter.MyViewHolder> {
    protected final Context context;
    /**
     * The list is kept by reference, so callers that change it must notify the adapter themselves.
     */
    private final List<AccessWaterBean> list;

    public AccessWaterListAdapter(Context context, List<AccessWaterBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.access_water_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AccessWaterBean item = list.get(position);
        holder.name.setText(item.getMemberName() == null ? "" : item.getMemberName());
        holder.inOut.setText(item.getInOut() == null ? "" : item.getInOut());
        // The colour is chosen by an exact match on 进门; any other value, including null, gets the
        // second colour.
        holder.inOut.setTextColor("进门".equals(item.getInOut()) ? 0xFF2E9E4F : 0xFFE04B3F);
        holder.time.setText(item.getOptime() == null ? "" : item.getOptime());
        holder.room.setText(item.getApartmentInfo() == null ? "" : item.getApartmentInfo());
        // A new listener is set on every bind and captures this position's item, so a recycled row
        // always opens the record it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(item);
            }
        });
    }

    /** 点一行：看此人的门禁流水 */
    protected void open(AccessWaterBean item) {
        context.startActivity(new Intent(context, MemberWaterList.class).putExtra("mAccessWaterBean", item));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView inOut;
        TextView time;
        TextView room;

        /**
         * The row views are looked up once per holder and reused across binds.
         */
        MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.record_name);
            inOut = (TextView) view.findViewById(R.id.record_inout);
            time = (TextView) view.findViewById(R.id.record_time);
            room = (TextView) view.findViewById(R.id.record_room);
        }
    }
}
