/*
 * Wraps a list of FoodMaterialCost records in a single field named list, with a getter and a
 * setter.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

import java.util.List;

public class FoodMaterialCostListVo {
    private List<FoodMaterialCost> list;

    public List<FoodMaterialCost> getList() {
        return list;
    }

    public void setList(List<FoodMaterialCost> list) {
        this.list = list;
    }
}
