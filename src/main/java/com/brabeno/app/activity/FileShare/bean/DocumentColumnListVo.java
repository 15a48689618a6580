/*
 * Wraps a list of document columns and offers only a setter for it.
 */
package com.brabeno.app.activity.FileShare.bean;

import java.util.List;

/**
 * 文献栏目列表
 */
public class DocumentColumnListVo {
    private List<DocumentColumn> list;

    public void setList(List<DocumentColumn> list) {
        this.list = list;
    }
}
