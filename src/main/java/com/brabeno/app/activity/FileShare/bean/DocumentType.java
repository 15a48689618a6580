/*
 * Holds a document type within a column: type id, column id and column name, type name, sort
 * number and description. Column id, name, sort number and description have setters, while the id
 * and column name do not. It is Serializable, so FileShareTypeConfigActivity can return it or pass
 * it to AddFileTypeActivity as the "docType" extra.
 */
package com.brabeno.app.activity.FileShare.bean;

import java.io.Serializable;

/**
 * 文献类型
 */
public class DocumentType implements Serializable {
    private String id;
    private String columnId;
    private String columnName;
    private String name;
    private int sortNo;
    private String description;

    public String getId() {
        return id;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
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
