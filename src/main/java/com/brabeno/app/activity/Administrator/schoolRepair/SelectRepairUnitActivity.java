/*
 * Picker listing repair teams by name, returning the choice under "team". No parent id is sent, so
 * every team the user, token and college allow is requested.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import com.brabeno.app.model.Team;

/**
 * Picker of the repair filter (key "team").
 */
public class SelectRepairUnitActivity extends SelectRepairBaseActivity<Team> {

    @Override
    protected String key() {
        return "team";
    }

    @Override
    protected String url() {
        return "http://server.example:8080/api/app/repair/setting/team/get";
    }

    @Override
    protected Class<Team> itemClass() {
        return Team.class;
    }

    @Override
    protected String label(Team item) {
        return item.getName();
    }
}
