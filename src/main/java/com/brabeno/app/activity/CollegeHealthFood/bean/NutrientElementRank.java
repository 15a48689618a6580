/*
 * Holds nutrient elements split into three lists (other, vitamins, minerals), exposed only by
 * getters. No code here fills or checks them, so any getter may return null.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

import com.brabeno.app.model.NutrientElement;
import java.util.List;

/** 营养元素分组 */
public class NutrientElementRank {
    private List<NutrientElement> otherList;
    private List<NutrientElement> vitaminList;
    private List<NutrientElement> mineralList;

    public List<NutrientElement> getOtherList() {
        return otherList;
    }

    public List<NutrientElement> getVitaminList() {
        return vitaminList;
    }

    public List<NutrientElement> getMineralList() {
        return mineralList;
    }
}
