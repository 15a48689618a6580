/*
 * Adapts a list of pay records for a ListView. Each row shows the passenger name, the seat count
 * with "座", the total fee with "元" and the pay time.
 */
package com.brabeno.app.activity.ElectricCar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.ElectricCar.model.BatteryCarPayRecord;

import java.util.List;

/**
 * 乘车支付记录列表
 */
public class PayRecListAdapter extends BaseAdapter {
    private Context context;
    private List<BatteryCarPayRecord> list;

    public PayRecListAdapter(Context context, List<BatteryCarPayRecord> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pay_rec_list_item_layout, parent, false);
        }
        // The four views are looked up again on every call because no holder is kept. Example:
        // payCount 2 and totalFee 4 show "2座" and "4元".
        BatteryCarPayRecord rec = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(rec.getName());
        ((TextView) convertView.findViewById(R.id.tv_pay_count)).setText(rec.getPayCount() + "座");
        ((TextView) convertView.findViewById(R.id.tv_total_fee)).setText(rec.getTotalFee() + "元");
        ((TextView) convertView.findViewById(R.id.tv_pay_time)).setText(rec.getPayTime());
        return convertView;
    }
}
