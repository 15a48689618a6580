// Stand-in for the swipe-menu RecyclerView: a RecyclerView that
// - with a SwipeMenuCreator set, shows each row as [left menu buttons][row view][right menu buttons] (the menu
//   buttons are plain Buttons always shown beside the row); a press calls the SwipeMenuItemClickListener with the
//   row's adapter position and the item's index in its menu;
// - calls the LoadMoreListener when the last row comes into view, until loadMoreFinish says there is no more.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {

    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private Adapter originAdapter;
    private MenuAdapter menuAdapter;
    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;
    private LoadMoreListener loadMoreListener;
    private boolean loading;
    private boolean dataEmpty;
    private boolean hasMore = true;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (menuAdapter != null) {
            menuAdapter.detach();
            menuAdapter = null;
        }
        originAdapter = adapter;
        if (adapter != null && menuCreator != null) {
            menuAdapter = new MenuAdapter(adapter);
            super.setAdapter(menuAdapter);
        } else {
            super.setAdapter(adapter);
        }
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.menuCreator = creator;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        } else if (originAdapter != null && creator != null) {
            setAdapter(originAdapter);
        }
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    /** Load-more is always on here; kept for the callers. */
    public void useDefaultLoadMore() {
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** Ends a load: dataEmpty or !hasMore stop further loads until the next loadMoreFinish. */
    public void loadMoreFinish(boolean dataEmpty, boolean hasMore) {
        // Only the flags are stored here, whereas the library's version also passes dataEmpty and
        // hasMore to its load-more footer view so that it shows the empty or no-more state; this
        // stub has no footer view.
        this.loading = false;
        this.dataEmpty = dataEmpty;
        this.hasMore = hasMore;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        checkLoadMore();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        Adapter adapter = getAdapter();
        if (loadMoreListener == null || loading || dataEmpty || !hasMore || adapter == null
                || adapter.getItemCount() == 0) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        boolean atEnd = lm instanceof LinearLayoutManager
                ? ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= adapter.getItemCount() - 1
                : !canScrollVertically(1);
        if (!atEnd) {
            return;
        }
        loading = true;
        // not inside the layout/scroll pass: the listener may change the data
        post(new Runnable() {
            @Override
            public void run() {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    /** Wraps the caller's adapter: each row view goes into a horizontal LinearLayout with its menu buttons. */
    private final class MenuAdapter extends Adapter<MenuHolder> {

        private final Adapter<ViewHolder> inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition);
                } else {
                    notifyDataSetChanged();
                }
            }
        };

        @SuppressWarnings("unchecked")
        MenuAdapter(Adapter adapter) {
            this.inner = adapter;
            setHasStableIds(adapter.hasStableIds());
            inner.registerAdapterDataObserver(observer);
        }

        void detach() {
            inner.unregisterAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder innerHolder = inner.createViewHolder(parent, viewType);
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout left = new LinearLayout(context);
            LinearLayout right = new LinearLayout(context);
            View item = innerHolder.itemView;
            ViewGroup.LayoutParams ilp = item.getLayoutParams();
            LinearLayout.LayoutParams lp = ilp instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) ilp)
                    : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.width = 0;
            lp.weight = 1;
            row.addView(left, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            row.addView(item, lp);
            row.addView(right, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new MenuHolder(row, innerHolder, left, right);
        }

        @Override
        public void onBindViewHolder(MenuHolder holder, int position) {
            inner.bindViewHolder(holder.inner, position);
            int viewType = inner.getItemViewType(position);
            SwipeMenu leftMenu = new SwipeMenu(viewType);
            SwipeMenu rightMenu = new SwipeMenu(viewType);
            if (menuCreator != null) {
                menuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
            }
            // The library hides these menus until the row is swiped sideways and lets the user
            // close them; in this stub they are laid out beside the row on every bind and have no
            // open or closed state.
            showMenu(holder, holder.left, leftMenu, LEFT_DIRECTION);
            showMenu(holder, holder.right, rightMenu, RIGHT_DIRECTION);
        }

        private void showMenu(final MenuHolder holder, LinearLayout container, SwipeMenu menu, final int direction) {
            container.removeAllViews();
            List<SwipeMenuItem> items = menu.getMenuItems();
            container.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
            for (int i = 0; i < items.size(); i++) {
                SwipeMenuItem item = items.get(i);
                Button button = new Button(container.getContext());
                button.setText(item.getText());
                if (item.getTextSize() > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
                }
                if (item.getTextColor() != null) {
                    button.setTextColor(item.getTextColor());
                }
                if (item.getBackgroundColor() != null) {
                    button.setBackgroundColor(item.getBackgroundColor());
                }
                final int index = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition != NO_POSITION && menuItemClickListener != null) {
                            menuItemClickListener.onItemClick(new SwipeMenuBridge(adapterPosition, index, direction));
                        }
                    }
                });
                container.addView(button, new LinearLayout.LayoutParams(item.getWidth(), item.getHeight()));
            }
        }

        @Override
        public void onViewRecycled(MenuHolder holder) {
            inner.onViewRecycled(holder.inner);
        }

        @Override
        public void onViewAttachedToWindow(MenuHolder holder) {
            inner.onViewAttachedToWindow(holder.inner);
        }

        @Override
        public void onViewDetachedFromWindow(MenuHolder holder) {
            inner.onViewDetachedFromWindow(holder.inner);
        }
    }

    private static final class MenuHolder extends ViewHolder {
        final ViewHolder inner;
        final LinearLayout left;
        final LinearLayout right;

        MenuHolder(View row, ViewHolder inner, LinearLayout left, LinearLayout right) {
            super(row);
            this.inner = inner;
            this.left = left;
            this.right = right;
        }
    }
}
