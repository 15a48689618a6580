/*
 * Lists the current college's buildings and, on a pick, hands the chosen Premises and a ready-made
 * extras Intent to the subclass's open method. The screen title is the name extra, or a default
 * when that is empty.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.text.TextUtils;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 本校楼宇列表（getPremisesRateList）：点一行带 premisesId、item、premises 打开该楼宇
 */
public abstract class PremisesListActivity extends PickListActivity<Premises> {

    /** 打开所点的楼宇，extras 里已有 premisesId、item、premises */
    protected abstract void open(Premises premises, Intent extras);

    @Override
    protected String title() {
        String name = getIntent().getStringExtra("name");
        return TextUtils.isEmpty(name) ? "楼宇管理" : name;
    }

    @Override
    protected String label(Premises item) {
        return item.getName();
    }

    @Override
    protected String url() {
        return Config.GET_COLLEGE_HOUSE_MANAGE_PERMIESSLIST;
    }

    @Override
    protected Class<Premises> itemClass() {
        return Premises.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected void onPicked(Premises item) {
        // The Intent has extras only and no target class, so open must set one before starting it.
        // The building goes in three forms: its id, a HouseManageChildBean built from it, and the
        // Premises itself.
        open(item, new Intent().putExtra("premisesId", item.getId()).putExtra("item", new HouseManageChildBean(item))
                .putExtra("premises", item));
    }
}
