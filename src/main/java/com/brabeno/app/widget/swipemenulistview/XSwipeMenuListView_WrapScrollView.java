/*
 * The same list, with onMeasure changed to measure height AT_MOST against a huge bound. The list
 * then reports the height of all its rows, header and footer included, for a ScrollView parent to
 * scroll. Refresh, load-more and menus are inherited unchanged.
 */
package com.brabeno.app.widget.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 放在 ScrollView 里的 XSwipeMenuListView：一次量出全部行，其余相同。
 */
public class XSwipeMenuListView_WrapScrollView extends XSwipeMenuListView {

    public XSwipeMenuListView_WrapScrollView(Context context) {
        super(context);
    }

    public XSwipeMenuListView_WrapScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XSwipeMenuListView_WrapScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The bound is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
