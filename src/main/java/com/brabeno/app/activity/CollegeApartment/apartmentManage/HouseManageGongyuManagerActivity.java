/*
 * Fills the generic pick list with the managers of one building and opens an employee detail
 * screen for the one picked. The building id comes from the premisesId extra when present,
 * otherwise from the id of the item extra, and title() reads the same item for its name.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.text.TextUtils;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.OrganEmployeeBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 公寓管理员：楼宇(premisesId 或 item)的管理员，点一人查看其资料
 */
public class HouseManageGongyuManagerActivity extends PickListActivity<OrganEmployeeBean> {

    @Override
    protected String title() {
        HouseManageChildBean item = (HouseManageChildBean) getIntent().getSerializableExtra("item");
        return (item == null ? "" : item.getName()) + "公寓管理员";
    }

    @Override
    protected String label(OrganEmployeeBean item) {
        // The telephone is appended after two spaces only when it is not empty.
        return item.getName() + (TextUtils.isEmpty(item.getTelephone()) ? "" : "  " + item.getTelephone());
    }

    @Override
    protected String url() {
        return Config.GET_HOUSE_MANAGER_BY_PRIMISE_ID;
    }

    @Override
    protected Class<OrganEmployeeBean> itemClass() {
        return OrganEmployeeBean.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        String premisesId = getIntent().getStringExtra("premisesId");
        HouseManageChildBean item = (HouseManageChildBean) getIntent().getSerializableExtra("item");
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // premisesId takes priority over the item's id; if both extras are absent, null is passed
        // as the value.
        params.addQueryStringParameter("premisesId", premisesId != null ? premisesId : item == null ? null : item.getId());
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected void onPicked(OrganEmployeeBean item) {
        // The detail screen receives the employee id as memberId, along with the current college
        // id.
        startActivity(new Intent(this, EmployeeMgrDetailActivity.class).putExtra("memberId", item.getId())
                .putExtra("collegeId", AppConstants.indexCollegeId));
    }
}
