package com.brabeno.app.model;

import java.io.Serializable;

/**
 * Pairs a small and a large ImageDetail for one picture; either stays null if not populated.
 */
public class ImageContainer implements Serializable {
    private ImageDetail small;
    private ImageDetail large;

    public ImageDetail getSmall() {
        return small;
    }

    public ImageDetail getLarge() {
        return large;
    }
}
