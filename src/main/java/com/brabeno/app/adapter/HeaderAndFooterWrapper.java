/*
 * Wraps another RecyclerView adapter and adds footer views after its items. Positions below the
 * inner count go to the inner adapter unchanged, and the rest are footers in the order they were
 * added. Each footer is keyed by a view type of its own, 200000 plus its index, which is how
 * onCreateViewHolder tells it apart. Inner view types must not equal these keys, or those rows
 * would be given a footer.
 */
package com.brabeno.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * 给RecyclerView.Adapter加尾部视图的包装
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private final SparseArray<View> mFootViews = new SparseArray<>();
    private final RecyclerView.Adapter mInnerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    public void addFootView(View view) {
        mFootViews.put(mFootViews.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    private int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }

    private boolean isFooterViewPos(int position) {
        return position >= getRealItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View foot = mFootViews.get(viewType);
        if (foot != null) {
            return new RecyclerView.ViewHolder(foot) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterViewPos(position)) {
            // Example: with 3 inner items and 2 footers there are 5 rows, and position 4 maps to
            // keyAt(1), the type of the second footer.
            return mFootViews.keyAt(position - getRealItemCount());
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isFooterViewPos(position)) {
            // Footers are fixed views with nothing to bind, so the inner adapter never sees their
            // positions.
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return getRealItemCount() + mFootViews.size();
    }
}
