/*
 * Describes the stored file of a document: its name, the prettySize text and the size as a long,
 * all read-only.
 */
package com.brabeno.app.activity.FileShare.bean;

import java.io.Serializable;

/**
 * 文献文件信息
 */
public class DocumentMetadata implements Serializable {
    private String name;
    private String prettySize;
    private long size;

    public String getName() {
        return name;
    }

    public String getPrettySize() {
        return prettySize;
    }

    public long getSize() {
        return size;
    }
}
