package com.brabeno.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 下拉菜单：PopupWindow 里一个列表，每项一行文字。
 * 点击项交给 setOnItemClickListener 的监听，parent.getAdapter().getItem(position) 就是该项。
 */
public class PopListMenu extends PopupWindow {

    protected final Context context;
    protected final ListView listView;
    protected final List<Object> items = new ArrayList<Object>();
    protected final MenuAdapter adapter = new MenuAdapter();

    public PopListMenu(Context context, OnDismissListener onDismissListener) {
        super(context);
        this.context = context;
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(adapter);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOnDismissListener(onDismissListener);
    }

    /** 换成这些菜单项 */
    public void addItems(String[] menus) {
        items.clear();
        if (menus != null) {
            items.addAll(Arrays.asList(menus));
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // 至少与锚点同宽
        setWidth(Math.max(anchor.getWidth(), dp(140)));
        super.showAsDropDown(anchor);
    }

    /** 一项显示的文字 */
    protected String labelOf(Object item) {
        return item == null ? "" : item.toString();
    }

    protected int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    protected class MenuAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) convertView;
            if (tv == null) {
                tv = new TextView(context);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setPadding(dp(15), dp(12), dp(15), dp(12));
            }
            tv.setText(labelOf(getItem(position)));
            return tv;
        }
    }
}
