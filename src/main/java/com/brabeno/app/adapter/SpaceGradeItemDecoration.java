/*
 * Gives every item space on the left, right and bottom, and top space only to the first item, so
 * neighbouring items are separated by one space rather than two.
 */
package com.brabeno.app.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项四周的间距(上下左右各留space像素)
 */
public class SpaceGradeItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceGradeItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
