/*
 * Flattened nutrient total for display: name and unit as strings beside a double amount, unlike
 * FoodMaterialElement, which nests a NutrientElement.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/** 菜品营养元素合计 */
public class FoodMaterialDisplayElement implements Serializable {
    private String element;
    private String unit;
    private double content;

    public String getElement() {
        return element;
    }

    public String getUnit() {
        return unit;
    }

    public double getContent() {
        return content;
    }
}
