/*
 * Vertical LinearLayoutManager whose list never scrolls vertically on its own.
 */
package com.brabeno.app.activity.CollegeApartment.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 放在ScrollView中的竖向列表：按全部内容测量高度，自身不滚动
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // With false, the RecyclerView does not handle vertical drags, which leaves them to an
        // enclosing scroll container.
        return false;
    }
}
