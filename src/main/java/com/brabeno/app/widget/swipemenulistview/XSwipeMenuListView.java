/*
 * Extends ListView with three optional features that share one touch and scroll path. A header
 * grows as the user drags down at the top and triggers a refresh. A footer triggers load-more when
 * tapped or scrolled into view. Per-row menu buttons come from wrapping the adapter. Refresh and
 * load-more each stay busy until the caller stops them, which blocks repeat triggers. The list
 * keeps its own scroll listener and forwards every event to the caller's.
 */
package com.brabeno.app.widget.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * 可下拉刷新、加载更多的列表，行旁可带菜单按钮。
 * <ul>
 * <li>下拉刷新（setPullRefreshEnable(true)）：在顶部往下拉过一段距离再松手，调 onRefresh，
 * 头部显示“正在刷新...”直到 stopRefresh。</li>
 * <li>加载更多（setPullLoadEnable(true)）：列表底部有“加载更多”一行，点它或把列表滚到底时调 onLoadMore，
 * 显示“正在加载...”直到 stopLoadMore。关掉时这一行被移除。</li>
 * <li>菜单（setMenuCreator）：每行右边并排显示该行的菜单按钮，点按钮调
 * OnMenuItemClickListener.onMenuItemClick(数据位置, 菜单, 按钮序号)。</li>
 * </ul>
 * 头、尾两行不可选中，点击条目时 parent.getAdapter().getItem(position) 仍是该条数据。
 */
public class XSwipeMenuListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private static final String HINT_LOAD = "加载更多";
    private static final String HINT_LOADING = "正在加载...";
    private static final String HINT_PULL = "下拉刷新";
    private static final String HINT_RELEASE = "松开刷新";
    private static final String HINT_REFRESHING = "正在刷新...";
    /**
     * An identity tag marking row views built by MenuAdapter, so a recycled convertView is reused
     * only if it is one of those rows.
     */
    private static final Object MENU_ROW = new Object();

    private IXListViewListener mListViewListener;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private SwipeMenuCreator mMenuCreator;
    private ListAdapter mRawAdapter;
    /**
     * The caller's scroll listener, kept apart because the list's own listener installed in init
     * must stay registered on super.
     */
    private OnScrollListener mUserScrollListener;

    private boolean mEnablePullRefresh;
    private boolean mEnablePullLoad;
    /**
     * Busy flags, set when a refresh or load starts. They are cleared only by
     * stopRefresh/stopLoadMore or by turning the feature off.
     */
    private boolean mPullRefreshing;
    private boolean mPullLoading;
    /**
     * These record whether the header or footer is attached, so enabling twice adds it once and
     * disabling removes it once.
     */
    private boolean mHeaderAdded;
    private boolean mFooterAdded;
    /**
     * Set while a scroll is under way, so only an idle state reached after real scrolling checks
     * for the bottom.
     */
    private boolean mUserScrolled;

    private LinearLayout mHeaderView;
    private TextView mHeaderHint;
    private TextView mHeaderTime;
    private TextView mFooterView;

    /**
     * -1 means no gesture is being tracked. A MOVE arriving in that state takes its start from
     * itself.
     */
    private float mLastY = -1;
    /**
     * Half the finger's downward travel since the pull began, never below 0. For example, 200px of
     * travel gives 100.
     */
    private float mPullDistance;

    public XSwipeMenuListView(Context context) {
        super(context);
        init(context);
    }

    public XSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XSwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds the header and footer in code but attaches neither; each is added only when its
     * feature is enabled.
     */
    private void init(Context context) {
        mHeaderView = new LinearLayout(context);
        mHeaderView.setOrientation(LinearLayout.VERTICAL);
        mHeaderView.setGravity(Gravity.CENTER_HORIZONTAL);
        mHeaderHint = newHintText(context);
        mHeaderTime = newHintText(context);
        mHeaderTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mHeaderView.addView(mHeaderHint);
        mHeaderView.addView(mHeaderTime);
        // Both header texts start hidden with no padding, so an attached header has zero height
        // until a pull.
        showHeader(false);

        mFooterView = newHintText(context);
        mFooterView.setText(HINT_LOAD);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // startLoadMore ignores this tap when load-more is disabled or already running.
                startLoadMore();
            }
        });

        // Installed on super because this class's setOnScrollListener only stores the caller's
        // listener. Both callbacks are forwarded after this class's own handling.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState != SCROLL_STATE_IDLE) {
                    mUserScrolled = true;
                } else if (mUserScrolled) {
                    mUserScrolled = false;
                    // 用户滚到了底
                    if (mFooterAdded && getLastVisiblePosition() >= getCount() - 1) {
                        // getCount includes the header and footer, so this fires when a user
                        // scroll ends with the footer, the last position, on screen.
                        startLoadMore();
                    }
                }
                if (mUserScrollListener != null) {
                    mUserScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mUserScrollListener != null) {
                    mUserScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    /**
     * Gives the header and footer texts a shared look: centered grey 14sp with 10dp padding.
     * AbsListView layout params are used because these views become list rows.
     */
    private TextView newHintText(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = dp(10);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /**
     * Converts dp to pixels using the display density and truncates the result; for example, 60dp
     * at density 2.0 gives 120px.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Does not call super, so the list's own listener from init stays in place and this one only
     * receives forwarded events.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mUserScrollListener = l;
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     * Re-applies the last adapter so the wrapper is added or removed at once. A creator may
     * therefore be set before or after the adapter, and null unwraps it again.
     */
    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
        if (mRawAdapter != null) {
            setAdapter(mRawAdapter);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mRawAdapter = adapter;
        // Wraps only when a creator is set. mRawAdapter keeps the caller's adapter so a later
        // setMenuCreator can rewrap it.
        super.setAdapter(mMenuCreator != null && adapter != null ? new MenuAdapter(adapter) : adapter);
    }

    // ---------------- 下拉刷新 ----------------

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (enable && !mHeaderAdded) {
            // Added with null data and isSelectable false, so the header row cannot be selected as
            // an item.
            addHeaderView(mHeaderView, null, false);
            mHeaderAdded = true;
        } else if (!enable && mHeaderAdded) {
            removeHeaderView(mHeaderView);
            mHeaderAdded = false;
            // Turning refresh off also drops an unfinished refresh, so a later stopRefresh does
            // nothing.
            mPullRefreshing = false;
            showHeader(false);
        }
    }

    /** 头部显示的刷新时间 */
    public void setRefreshTime(String time) {
        // The new text shows only at the next showHeader(true); showHeader shows this line only
        // when it has text.
        mHeaderTime.setText("更新时间：" + time);
    }

    public void stopRefresh() {
        // Ignored when no refresh is running, so repeated calls leave the header alone.
        if (mPullRefreshing) {
            mPullRefreshing = false;
            showHeader(false);
        }
    }

    /**
     * Sets the busy flag before calling the listener, so the listener may call stopRefresh right
     * away. The zero padding shrinks the header to just its texts while the refresh runs.
     */
    private void startRefresh() {
        mPullRefreshing = true;
        mHeaderHint.setText(HINT_REFRESHING);
        mHeaderView.setPadding(0, 0, 0, 0);
        showHeader(true);
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    private void showHeader(boolean show) {
        // Only text visibility and padding change; the header stays in the list and collapses to
        // zero height when hidden.
        int v = show ? VISIBLE : GONE;
        mHeaderHint.setVisibility(v);
        mHeaderTime.setVisibility(show && mHeaderTime.length() > 0 ? VISIBLE : GONE);
        if (!show) {
            // Hiding resets the padding. Showing leaves the padding to the caller, which
            // onTouchEvent sets from the pull distance.
            mHeaderView.setPadding(0, 0, 0, 0);
        }
    }

    private boolean atTop() {
        // True when position 0 (the header, once attached) is the first visible row and its top is
        // not above the top padding. An empty list counts as at the top.
        return getFirstVisiblePosition() == 0
                && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consumes MOVE events while a pull is under way so the list does not scroll at the same
        // time. The UP or CANCEL that ends a pull is turned into a CANCEL for ListView so no row
        // is clicked.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // A MOVE with no recorded start uses its own position, so its dy is 0.
                if (mLastY < 0) {
                    mLastY = ev.getRawY();
                }
                float dy = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // A pull starts only with a downward move at the top while no refresh runs. Once
                // started (distance above 0), it also follows upward moves.
                if (mEnablePullRefresh && mHeaderAdded && !mPullRefreshing && atTop()
                        && (mPullDistance > 0 || dy > 0)) {
                    // Halving the finger travel adds resistance, and moving back up subtracts. For
                    // example, down 150px then up 40px gives 75, then 55; the value is clamped at
                    // 0.
                    mPullDistance = Math.max(0, mPullDistance + dy / 2);
                    if (mPullDistance > 0) {
                        // The threshold applies to the halved distance, so the hint flips to
                        // release after 120dp of finger travel.
                        mHeaderHint.setText(mPullDistance >= dp(60) ? HINT_RELEASE : HINT_PULL);
                        showHeader(true);
                        // The top padding is half the pull distance, a quarter of the finger
                        // travel; 200px of travel gives a distance of 100 and padding of 50.
                        mHeaderView.setPadding(0, (int) mPullDistance / 2, 0, 0);
                        // Returning without calling super keeps the list from scrolling under the
                        // pull.
                        return true;
                    }
                    // The pull has shrunk back to 0, so the header is hidden and this event
                    // scrolls the list as normal.
                    showHeader(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                // Only a pull ending with no refresh running is handled here; taps and ordinary
                // scrolls fall through to super.
                if (mPullDistance > 0 && !mPullRefreshing) {
                    // A CANCEL never refreshes, even past the threshold; only a released finger
                    // does.
                    boolean refresh = mPullDistance >= dp(60) && ev.getActionMasked() == MotionEvent.ACTION_UP;
                    mPullDistance = 0;
                    if (refresh) {
                        startRefresh();
                    } else {
                        showHeader(false);
                    }
                    // 这次手势是下拉，不算点击
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    // A copy is sent as CANCEL so ListView clears its pressed row and pending
                    // click. The copy is recycled because obtain takes it from a pool.
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                // Reset here too, for example when a refresh is already running, so the next
                // gesture starts from zero.
                mPullDistance = 0;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    // ---------------- 加载更多 ----------------

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable && !mFooterAdded) {
            // Added with null data and isSelectable false; taps reach the footer's own click
            // listener set in init.
            addFooterView(mFooterView, null, false);
            mFooterAdded = true;
        } else if (!enable && mFooterAdded) {
            removeFooterView(mFooterView);
            mFooterAdded = false;
        }
        // Turning load-more off also clears the busy state and restores the idle text, so
        // re-enabling starts idle.
        if (!enable) {
            mPullLoading = false;
            mFooterView.setText(HINT_LOAD);
        }
    }

    public void stopLoadMore() {
        // Does nothing when no load is running.
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setText(HINT_LOAD);
        }
    }

    private void startLoadMore() {
        // Both the footer tap and the scroll-to-bottom path come through here, so onLoadMore runs
        // once per load until stopLoadMore.
        if (!mEnablePullLoad || mPullLoading) {
            return;
        }
        mPullLoading = true;
        mFooterView.setText(HINT_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    // ---------------- 菜单 ----------------

    /** 把每行包成 [行内容 | 菜单按钮...] */
    private class MenuAdapter extends BaseAdapter implements WrapperListAdapter {

        /**
         * The caller's adapter. Every data method delegates to it, so counts, items, ids and
         * positions match it exactly; only getView differs.
         */
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            // Gives code that unwraps a WrapperListAdapter the caller's adapter.
            return mAdapter;
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // View types pass through unchanged, so recycled wrapper rows come back for rows of
            // the same type; reuse is also checked by the MENU_ROW tag.
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers register directly on the wrapped adapter, so its notifyDataSetChanged
            // reaches the list without forwarding here.
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        /**
         * Builds or reuses a horizontal row. Its first child is the wrapped adapter's view, taking
         * all spare width, followed by one button per menu item. The menu and buttons are built
         * anew on every call.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LinearLayout row;
            View oldContent = null;
            // Reuses a convertView only if it is a row made here. Its first child is handed back
            // to the wrapped adapter as that adapter's own convertView.
            if (convertView instanceof LinearLayout && convertView.getTag() == MENU_ROW) {
                row = (LinearLayout) convertView;
                oldContent = row.getChildCount() > 0 ? row.getChildAt(0) : null;
            } else {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setTag(MENU_ROW);
            }
            View content = mAdapter.getView(position, oldContent, parent);
            // All children are removed, then the content and fresh buttons are re-added, so
            // buttons from a recycled row do not pile up.
            row.removeAllViews();
            // A width of 0 with weight 1 gives the content whatever width the buttons leave.
            row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            // A new menu for each getView, tagged with the row's view type, so the creator can
            // vary items by type and each button's listener holds this row's menu.
            final SwipeMenu menu = new SwipeMenu(getContext());
            menu.setViewType(mAdapter.getItemViewType(position));
            mMenuCreator.create(menu);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                final int index = i;
                SwipeMenuItem item = menu.getMenuItem(i);
                Button button = new Button(getContext());
                button.setText(item.getTitle());
                if (item.getTitleSize() > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                }
                if (item.getTitleColor() != 0) {
                    button.setTextColor(item.getTitleColor());
                }
                if (item.getBackground() != null) {
                    button.setBackgroundDrawable(item.getBackground());
                }
                // Non-focusable buttons leave the row itself able to receive ListView item clicks.
                button.setFocusable(false);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnMenuItemClickListener != null) {
                            // position is the data position, because ListView's header wrapper
                            // subtracts header rows before calling this adapter.
                            mOnMenuItemClickListener.onMenuItemClick(position, menu, index);
                        }
                    }
                });
                // A width of 0 or less wraps the button's text; the height fills the row.
                int width = item.getWidth() > 0 ? item.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
                row.addView(button, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return row;
        }
    }
}
