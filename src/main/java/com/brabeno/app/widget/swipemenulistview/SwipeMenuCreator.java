/*
 * Fills an empty SwipeMenu with items; it is called once for every row view built.
 */
package com.brabeno.app.widget.swipemenulistview;

/**
 * 为一行填菜单项。
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
