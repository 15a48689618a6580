/*
 * Scroll listener for a list laid out by a LinearLayoutManager that asks the subclass for the next
 * page once the last item comes into view. The loading flag and previousTotal gate the requests:
 * after one onLoadMore call, no other is made until the item count grows past the count recorded
 * earlier.
 */
package com.brabeno.app.activity.CollegeApartment.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 列表滑到底部时加载下一页
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private int currentPage;
    private int previousTotal = 0;
    private boolean loading = true;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager, int currentPage) {
        this.layoutManager = layoutManager;
        this.currentPage = currentPage;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visible = recyclerView.getChildCount();
        int total = layoutManager.getItemCount();
        int first = layoutManager.findFirstVisibleItemPosition();
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        // total - visible <= first means the last item is on screen; for example, total 20,
        // visible 8 and first 12 give 12 <= 12, so page 2 is requested after page 1.
        if (!loading && total - visible <= first) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int currentPage);
}
