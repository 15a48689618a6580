/*
 * Holds a document column with name, sort number and description, and every field except the id
 * has a setter. It is Serializable, so FileShareMenuConfigActivity can return it or hand it to
 * AddFileMenuActivity as the "docmenu" extra.
 */
package com.brabeno.app.activity.FileShare.bean;

import java.io.Serializable;

/**
 * 文献栏目
 */
public class DocumentColumn implements Serializable {
    private String id;
    private String name;
    private int sortNo;
    private String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
