/*
 * Configures PickListActivity as a list of NutrientElement records from GET_NUTRIENT_ELEMENT. Taps
 * do nothing because onPicked is empty.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.NutrientElement;
import com.brabeno.app.util.Config;

/**
 * 营养元素设置表: the nutrient elements with their units and functions.
 */
public class HPNEConfigActivity extends PickListActivity<NutrientElement> {

    @Override
    protected String title() {
        return "营养元素设置表";
    }

    @Override
    protected String url() {
        return Config.GET_NUTRIENT_ELEMENT;
    }

    @Override
    protected Class<NutrientElement> itemClass() {
        return NutrientElement.class;
    }

    @Override
    protected String label(NutrientElement e) {
        // Puts the unit in full-width brackets before the function. For example, 钙 with mg and
        // 促进骨骼 gives 钙（mg）  促进骨骼.
        return e.getName() + "（" + e.getUnit() + "）  " + e.getFunction();
    }

    @Override
    protected void onPicked(NutrientElement e) {
    }
}
