/*
 * Picker listing team officers by user nickname. It returns the choice under "teamOfficer" and is
 * limited to the team given by the "teamId" extra it was opened with.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import com.brabeno.app.model.TeamOfficer;

/**
 * Picker of the repair filter (key "teamOfficer").
 */
public class SelectRepairAcceptActivity extends SelectRepairBaseActivity<TeamOfficer> {

    @Override
    protected String key() {
        return "teamOfficer";
    }

    @Override
    protected String url() {
        return "http://server.example:8080/api/app/repair/setting/team/officer/get";
    }

    @Override
    protected Class<TeamOfficer> itemClass() {
        return TeamOfficer.class;
    }

    @Override
    protected String label(TeamOfficer item) {
        // An officer without a user shows as a blank row instead of failing.
        return item.getUser() == null ? "" : item.getUser().getNickName();
    }

    @Override
    protected String parentExtra() {
        // The value of the "teamId" extra is sent as the request parameter of the same name.
        return "teamId";
    }
}
