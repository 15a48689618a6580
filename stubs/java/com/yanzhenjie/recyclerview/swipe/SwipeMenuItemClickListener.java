// Stand-in for the swipe RecyclerView's SwipeMenuItemClickListener: a menu button of a row was pressed.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
