/*
 * Makes its child views behave as mutually exclusive switches. Each added child gets one shared
 * click listener. A tap marks that child selected, clears every other child, then passes the
 * tapped view to the handler. The first child added starts selected.
 */
package com.brabeno.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 一组切换项（子 View）：点一项时它变为选中、其余取消，并交给 ItemHander.onClick(该项)。
 */
public class SwitchGroup extends LinearLayout {

    public interface ItemHander {
        void onClick(View v);
    }

    private ItemHander itemHander;

    /**
     * One listener instance serves every child. It compares views by identity, so only the exact
     * view tapped stays selected.
     */
    private final OnClickListener childClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(getChildAt(i) == v);
            }
            // With no handler set, the selection still changes; only the callback is skipped.
            if (itemHander != null) {
                itemHander.onClick(v);
            }
        }
    };

    public SwitchGroup(Context context) {
        super(context);
    }

    public SwitchGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemHander(ItemHander itemHander) {
        this.itemHander = itemHander;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // This replaces any click listener the child already had, so taps on children must be
        // handled through ItemHander.
        child.setOnClickListener(childClick);
        // Only the first child added is preselected; later children keep whatever selected state
        // they arrive with.
        if (getChildCount() == 1) {
            child.setSelected(true);
        }
    }
}
