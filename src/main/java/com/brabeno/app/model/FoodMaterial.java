/*
 * Serializable food ingredient with id, name, number, type name, description, images and its
 * nutrient elements. Each FoodMaterialElement pairs an amount with a NutrientElement that carries
 * the unit, so nutrition is read by walking elementList.
 */
package com.brabeno.app.model;

import java.io.Serializable;
import java.util.List;

/** 食材 */
public class FoodMaterial implements Serializable {
    private String id;
    private String name;
    private String number;
    private String typeName;
    private String desc;
    private List<ImageContainer> image;
    private List<FoodMaterialElement> elementList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDesc() {
        return desc;
    }

    public List<ImageContainer> getImage() {
        return image;
    }

    public List<FoodMaterialElement> getElementList() {
        return elementList;
    }
}
