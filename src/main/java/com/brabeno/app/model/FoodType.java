/*
 * Serializable ingredient category with an id and a name, both read-only.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/** 食材分类 */
public class FoodType implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
