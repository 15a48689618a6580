/*
 * Shows BmiStandard ranges from GET_BMI_LIST as a list through PickListActivity. Taps are ignored.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import com.brabeno.app.activity.CollegeHealthFood.bean.BmiStandard;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.Config;

/**
 * 体重评价标准: the BMI ranges and what each means.
 */
public class WeightStandardListActivity extends PickListActivity<BmiStandard> {

    @Override
    protected String title() {
        return "体重评价标准";
    }

    @Override
    protected String url() {
        return Config.GET_BMI_LIST;
    }

    @Override
    protected Class<BmiStandard> itemClass() {
        return BmiStandard.class;
    }

    @Override
    protected String label(BmiStandard b) {
        // For example, limits 18.5 and 23.9 with desc 正常 give BMI 18.5 ~ 23.9  正常. Doubles print
        // with a decimal, so 24 shows as 24.0.
        return "BMI " + b.getLowerLimit() + " ~ " + b.getUpperLimit() + "  " + b.getDesc();
    }

    @Override
    protected void onPicked(BmiStandard b) {
    }
}
