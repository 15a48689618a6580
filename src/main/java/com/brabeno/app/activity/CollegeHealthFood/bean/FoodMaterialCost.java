/*
 * Holds the cost parameters of one food material: the material and its id, a net rate, a nutrient
 * loss rate and three prices. OtherParamConfigActivity shows rateofNet as a percent and kgPrice
 * per kilogram in its list. It also passes the whole object to AddOtherConfigActivity as a
 * Serializable extra. Every field except id and foodMaterial has a setter, so edits leave the
 * record's identity and material as they were.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

import com.brabeno.app.model.FoodMaterial;
import java.io.Serializable;

/** 食材价格参数 */
public class FoodMaterialCost implements Serializable {
    private String id;
    private String foodMaterialId;
    private FoodMaterial foodMaterial;
    /**
     * A fraction, not a percent: 0.85 is shown as 85% in the list.
     */
    private double rateofNet;
    private double rateofNutrientLoss;
    private double price;
    private double jinPrice;
    private double kgPrice;

    public String getId() {
        return id;
    }

    public String getFoodMaterialId() {
        return foodMaterialId;
    }

    public void setFoodMaterialId(String foodMaterialId) {
        this.foodMaterialId = foodMaterialId;
    }

    public FoodMaterial getFoodMaterial() {
        return foodMaterial;
    }

    public double getRateofNet() {
        return rateofNet;
    }

    public void setRateofNet(double rateofNet) {
        this.rateofNet = rateofNet;
    }

    public double getRateofNutrientLoss() {
        return rateofNutrientLoss;
    }

    public void setRateofNutrientLoss(double rateofNutrientLoss) {
        this.rateofNutrientLoss = rateofNutrientLoss;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getJinPrice() {
        return jinPrice;
    }

    public void setJinPrice(double jinPrice) {
        this.jinPrice = jinPrice;
    }

    public double getKgPrice() {
        return kgPrice;
    }

    public void setKgPrice(double kgPrice) {
        this.kgPrice = kgPrice;
    }
}
