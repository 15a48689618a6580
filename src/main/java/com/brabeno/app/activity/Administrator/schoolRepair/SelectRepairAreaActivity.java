/*
 * Picker listing repair areas by name, returning the choice under "area". It has no parent, so the
 * request carries only user, token and college.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import com.brabeno.app.model.Area;

/**
 * Picker of the repair filter (key "area").
 */
public class SelectRepairAreaActivity extends SelectRepairBaseActivity<Area> {

    @Override
    protected String key() {
        return "area";
    }

    @Override
    protected String url() {
        return "http://server.example:8080/api/app/repair/setting/area/get";
    }

    @Override
    protected Class<Area> itemClass() {
        return Area.class;
    }

    @Override
    protected String label(Area item) {
        return item.getName();
    }
}
