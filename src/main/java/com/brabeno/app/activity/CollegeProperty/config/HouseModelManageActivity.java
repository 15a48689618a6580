/*
 * Lists the buildings of the current college (AppConstants.indexCollegeId) and opens each one in a
 * screen suited to its structure. Structure 1 is labelled 点式 and goes to
 * HouseModelManagePremisesPointActivity. Any other value is labelled 板式 and goes to
 * HouseModelManagePremisesSlabActivity. Both screens receive the Premises as the "premises" extra.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 户型管控: the college's buildings; a tap opens a point building (structure 1) floor by floor, any
 * other by its units.
 */
public class HouseModelManageActivity extends PickListActivity<Premises> {

    @Override
    protected String title() {
        return "户型管控";
    }

    @Override
    protected String url() {
        return Config.GET_PREMISE_LIST;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected Class<Premises> itemClass() {
        return Premises.class;
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String label(Premises p) {
        return p.getName() + "  " + (p.getStructure() == 1 ? "点式" : "板式");
    }

    @Override
    protected void onPicked(Premises p) {
        // Only 1 is tested, so a structure of 0, 2 or any other value takes the slab branch, in
        // step with the 板式 label.
        Class<?> screen = p.getStructure() == 1 ? HouseModelManagePremisesPointActivity.class : HouseModelManagePremisesSlabActivity.class;
        startActivity(new Intent(context, screen).putExtra("premises", p));
    }
}
