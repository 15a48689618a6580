package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeno.app.activity.Administrator.areapremises.bean.PremisesUnit;

import java.util.List;

/**
 * The units of a building as a strip ("N单元"); a tap marks it and posts message 1001 with the
 * PremisesUnit to the handler.
 */
public class UnitAdapter extends RecyclerView.Adapter<UnitAdapter.UnitHolder> {
    private final Context context;
    private final Handler handler;
    private final List<PremisesUnit> list;
    private int selected = 0;

    public UnitAdapter(Context context, Handler handler, List<PremisesUnit> list) {
        this.context = context;
        this.handler = handler;
        this.list = list;
    }

    @Override
    public UnitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        tv.setPadding(24, 16, 24, 16);
        return new UnitHolder(tv);
    }

    @Override
    public void onBindViewHolder(UnitHolder holder, final int position) {
        TextView tv = (TextView) holder.itemView;
        tv.setText((position + 1) + "单元");
        tv.setTextColor(position == selected ? Color.parseColor("#2196F3") : Color.parseColor("#666666"));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                Message msg = handler.obtainMessage(1001, list.get(position));
                handler.sendMessage(msg);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class UnitHolder extends RecyclerView.ViewHolder {
        UnitHolder(View v) {
            super(v);
        }
    }
}
