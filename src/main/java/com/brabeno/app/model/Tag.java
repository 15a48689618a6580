/*
 * Mutable, serializable tag with an int id, a title, a checked flag and a text colour. Every field
 * has a setter, so a list can toggle and restyle tags in place.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/**
 * TagListView 里的一个标签。
 */
public class Tag implements Serializable {

    private int id;
    private String title;
    /**
     * Defaults to false, so a new tag starts unchecked until setChecked(true).
     */
    private boolean checked;
    // 文字颜色（调用方传的是颜色值）
    private int textColorResId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getTextColorResId() {
        return textColorResId;
    }

    public void setTextColorResId(int textColorResId) {
        this.textColorResId = textColorResId;
    }
}
