/*
 * Picker listing repair projects by name, returning the choice under "project". The "categoryId"
 * extra it was opened with is sent as the parameter of the same name, narrowing the projects to
 * one category.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import com.brabeno.app.model.Project;

/**
 * Picker of the repair filter (key "project").
 */
public class SelectRepairProject2Activity extends SelectRepairBaseActivity<Project> {

    @Override
    protected String key() {
        return "project";
    }

    @Override
    protected String url() {
        return "http://server.example:8080/api/app/repair/setting/project/get";
    }

    @Override
    protected Class<Project> itemClass() {
        return Project.class;
    }

    @Override
    protected String label(Project item) {
        return item.getName();
    }

    @Override
    protected String parentExtra() {
        return "categoryId";
    }
}
