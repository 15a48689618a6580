package com.brabeno.app.model;

import java.io.Serializable;

/**
 * One image version with its url, a description and an id, all strings; ImageContainer holds a
 * small one and a large one.
 */
public class ImageDetail implements Serializable {
    private String url;
    private String description;
    private String id;

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }
}
