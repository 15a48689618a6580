/*
 * ListView adapter that shows college names (getXxmc) from a list that can be replaced.
 */
package com.brabeno.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.model.College;

import java.util.List;

/**
 * 学校列表
 */
public class CollegeConditionAdapter extends BaseAdapter {
    private Context context;
    private List<College> mColleges;

    public CollegeConditionAdapter(Context context, List<College> colleges) {
        this.context = context;
        this.mColleges = colleges;
    }

    /**
     * Swaps in the new list and redraws. Passing null empties the view, because getCount treats
     * null as zero.
     */
    public void setmColleges(List<College> colleges) {
        this.mColleges = colleges;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mColleges == null ? 0 : mColleges.size();
    }

    @Override
    public Object getItem(int position) {
        return mColleges.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is given. The name view is looked up on
        // every call, since no holder is kept.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.college_condition_item_layout, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_college_name)).setText(mColleges.get(position).getXxmc());
        return convertView;
    }
}
