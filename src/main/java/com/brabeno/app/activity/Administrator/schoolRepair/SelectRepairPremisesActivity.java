/*
 * Picker listing premises by name, returning the choice under "premises". parentExtra makes it
 * send the "areaId" extra as the request parameter "areaId", so only that area's premises are
 * requested.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import com.brabeno.app.model.Premises;

/**
 * Picker of the repair filter (key "premises").
 */
public class SelectRepairPremisesActivity extends SelectRepairBaseActivity<Premises> {

    @Override
    protected String key() {
        return "premises";
    }

    @Override
    protected String url() {
        return "http://server.example:8080/api/app/repair/setting/area/premises/get";
    }

    @Override
    protected Class<Premises> itemClass() {
        return Premises.class;
    }

    @Override
    protected String label(Premises item) {
        return item.getName();
    }

    @Override
    protected String parentExtra() {
        return "areaId";
    }
}
