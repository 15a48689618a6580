/*
 * Picker listing team workers by user nickname. It returns the choice under "teamWorker" and is
 * limited to the team whose id arrives in the "teamId" extra.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import com.brabeno.app.model.TeamWorker;

/**
 * Picker of the repair filter (key "teamWorker").
 */
public class SelectRepairMaintainerActivity extends SelectRepairBaseActivity<TeamWorker> {

    @Override
    protected String key() {
        return "teamWorker";
    }

    @Override
    protected String url() {
        return "http://server.example:8080/api/app/repair/setting/team/worker/get";
    }

    @Override
    protected Class<TeamWorker> itemClass() {
        return TeamWorker.class;
    }

    @Override
    protected String label(TeamWorker item) {
        // A worker without a user shows as a blank row.
        return item.getUser() == null ? "" : item.getUser().getNickName();
    }

    @Override
    protected String parentExtra() {
        return "teamId";
    }
}
