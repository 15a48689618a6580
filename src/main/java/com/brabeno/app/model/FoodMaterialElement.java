/*
 * One nutrient in an ingredient: a number string, the amount as a double and the NutrientElement
 * that supplies its name and unit.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/** 食材所含营养元素 */
public class FoodMaterialElement implements Serializable {
    private String number;
    private double content;
    private NutrientElement element;

    public String getNumber() {
        return number;
    }

    public double getContent() {
        return content;
    }

    public NutrientElement getElement() {
        return element;
    }
}
