/*
 * Nutrient definition with id, name, unit and a text about its function; FoodMaterialElement
 * refers to it for the name and unit of each amount.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/** 营养元素 */
public class NutrientElement implements Serializable {
    private String id;
    private String name;
    private String unit;
    private String function;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getFunction() {
        return function;
    }
}
