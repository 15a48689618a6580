/*
 * Reuses the house-use type screen, with its add dialog and tap-to-delete, for manager types. It
 * overrides only the title and the list, create and delete endpoints. The parent's request
 * parameters, labels and dialogs are unchanged.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import com.brabeno.app.util.Config;

/**
 * 管理员类型：列出类型，“添加”新增一种，点一种删除
 */
public class HouseManagerTypeActivity extends HouseUseTypeActivity {

    @Override
    protected String title() {
        return "管理员类型";
    }

    @Override
    protected String url() {
        return Config.GET_MANAGER_TYPE;
    }

    @Override
    protected String createUrl() {
        return Config.CREATE_MANAGER_TYPE;
    }

    @Override
    protected String deleteUrl() {
        return Config.DELETE_MANAGER_TYPE;
    }
}
