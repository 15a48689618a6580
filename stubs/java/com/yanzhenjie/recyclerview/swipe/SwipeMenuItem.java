// Stand-in for the swipe RecyclerView's SwipeMenuItem: the label, colours and size of one menu button.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.view.ViewGroup;

public class SwipeMenuItem {

    private String text;
    private int textSize;
    private Integer textColor;
    private Integer backgroundColor;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    /**
     * The context is ignored in this stub, while the library's item keeps it to load drawables
     * given as resource ids.
     */
    public SwipeMenuItem(Context context) {
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    /** In sp. */
    public SwipeMenuItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public SwipeMenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    /** In px, or a ViewGroup.LayoutParams constant. */
    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    /** In px, or a ViewGroup.LayoutParams constant. */
    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
