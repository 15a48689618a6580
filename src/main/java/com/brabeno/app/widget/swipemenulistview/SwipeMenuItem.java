/*
 * Holds the look of one menu button as plain settable values, which the list reads when it builds
 * the button. A title size of 0, a title color of 0, a null background and a width of 0 are each
 * treated as unset, and the button keeps its default.
 */
package com.brabeno.app.widget.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 菜单里的一个按钮：文字、文字大小(sp)与颜色、背景、宽度(px)。
 */
public class SwipeMenuItem {

    private final Context mContext;
    private String title;
    /**
     * In sp; 0 or less leaves the button's default text size.
     */
    private int titleSize;
    /**
     * A packed ARGB int. Because 0 is read as unset, a fully transparent black color cannot be
     * applied.
     */
    private int titleColor;
    private Drawable background;
    /**
     * In pixels; 0 or less makes the button wrap its text.
     */
    private int width;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
