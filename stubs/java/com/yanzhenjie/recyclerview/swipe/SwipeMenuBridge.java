// Stand-in for the swipe RecyclerView's SwipeMenuBridge: which row (adapter position) and which menu item
// (position in its menu) was pressed, on which side.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {

    private final int adapterPosition;
    private final int position;
    private final int direction;

    SwipeMenuBridge(int adapterPosition, int position, int direction) {
        this.adapterPosition = adapterPosition;
        this.position = position;
        this.direction = direction;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    /** The index of the pressed item in its menu. */
    public int getPosition() {
        return position;
    }

    /** SwipeMenuRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION. */
    public int getDirection() {
        return direction;
    }

    /** The menus are always shown beside their rows here, so there is nothing to close. */
    public void closeMenu() {
    }
}
