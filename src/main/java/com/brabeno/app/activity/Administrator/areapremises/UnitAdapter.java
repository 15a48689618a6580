/*
 * Binds each PremisesUnit to a row showing its name, blue for the selected position and black
 * otherwise. A tap records that position and posts message 1001 with the unit as its object to the
 * given Handler, where the owning screen handles it.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremisesUnit;

import java.util.List;

/**
 * Units of a building in a row; a tap sends message 1001 with the unit to the screen's handler.
 */
public class UnitAdapter extends RecyclerView.Adapter<UnitAdapter.UnitHolder> {
    private Context context;
    private Handler handler;
    private List<PremisesUnit> list;
    /**
     * Starts at 0, so the first unit is shown selected before any tap.
     */
    private int selected = 0;

    public UnitAdapter(Context context, Handler handler, List<PremisesUnit> list) {
        this.context = context;
        this.handler = handler;
        this.list = list;
    }

    @Override
    public UnitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UnitHolder(LayoutInflater.from(context).inflate(R.layout.unit_adapter_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final UnitHolder holder, int position) {
        final PremisesUnit unit = list.get(position);
        holder.name.setText(unit.getName());
        // The colour is set on every bind because a recycled row may still carry the other colour.
        holder.name.setTextColor(position == selected ? Color.BLUE : Color.BLACK);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so it reflects the row's current
                // position; colours change only when rows are bound again.
                selected = holder.getAdapterPosition();
                // sendToTarget delivers the message on the Handler's thread.
                handler.obtainMessage(1001, unit).sendToTarget();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class UnitHolder extends RecyclerView.ViewHolder {
        TextView name;

        UnitHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.unit_name);
        }
    }
}
