package com.brabeno.app.activity.CollegeHealthFood.bean;

/** 菜品价格: a standard recipe's price (null when not set) */
public class RecipeCost {
    private String id;
    private String recipeId;
    private String recipeName;
    private Double price;

    public String getRecipeName() {
        return recipeName;
    }

    public Double getPrice() {
        return price;
    }
}
