/*
 * Measures the grid with a huge AT_MOST height so it reports the full height of all its rows. A
 * ScrollView parent then scrolls the whole grid. Width measuring is passed through unchanged.
 */
package com.brabeno.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that measures all its rows, for use inside a ScrollView.
 */
public class WrapScrollViewGridView extends GridView {

    public WrapScrollViewGridView(Context context) {
        super(context);
    }

    public WrapScrollViewGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapScrollViewGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度放开，一次量出全部行（放在 ScrollView 里时不再自己滚动）
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The bound is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits, so the size must fit in the other 30.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
