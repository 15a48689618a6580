/*
 * A standard dish fetched by id, holding its id, name, number, images and nutrient display
 * elements. RecipeDetailClientActivity passes the name, number and element list to
 * CollegeMessHallRecipeDetailActivity.describe to build its text. It implements Serializable,
 * though nothing here sets any field.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

import com.brabeno.app.model.FoodMaterialDisplayElement;
import com.brabeno.app.model.ImageContainer;
import java.io.Serializable;
import java.util.List;

/** 标准菜品 */
public class Recipe implements Serializable {
    private String id;
    private String name;
    private String number;
    private List<ImageContainer> image;
    private List<FoodMaterialDisplayElement> displayElementTotalList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public List<ImageContainer> getImage() {
        return image;
    }

    public List<FoodMaterialDisplayElement> getDisplayElementTotalList() {
        return displayElementTotalList;
    }
}
