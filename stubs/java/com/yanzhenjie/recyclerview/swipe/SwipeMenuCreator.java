// Stand-in for the swipe RecyclerView's SwipeMenuCreator: fills the left/right menus of a row of a view type.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
