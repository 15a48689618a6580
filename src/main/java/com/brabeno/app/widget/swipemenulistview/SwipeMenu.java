/*
 * Holds one row's menu: its items in the order added, the row's view type, and the Context used to
 * build buttons. A SwipeMenuCreator fills it. The list view then turns each item into a button and
 * reports clicks by item index.
 */
package com.brabeno.app.widget.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行的菜单：若干 SwipeMenuItem，由 SwipeMenuCreator 按行的 viewType 填入。
 */
public class SwipeMenu {

    private final Context mContext;
    /**
     * getMenuItems returns this live list, not a copy. getMenuItem throws
     * IndexOutOfBoundsException for an index outside it.
     */
    private final List<SwipeMenuItem> mItems = new ArrayList<SwipeMenuItem>();
    /**
     * This is 0 until setViewType is called. The list sets it from the adapter's view type before
     * the creator runs.
     */
    private int mViewType;

    public SwipeMenu(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }

    public SwipeMenuItem getMenuItem(int index) {
        return mItems.get(index);
    }

    public int getViewType() {
        return mViewType;
    }

    public void setViewType(int viewType) {
        mViewType = viewType;
    }
}
