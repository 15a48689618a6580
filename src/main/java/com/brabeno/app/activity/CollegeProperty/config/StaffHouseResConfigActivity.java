/*
 * Lists the current college's buildings with counts of staff apartments, student dorms and all
 * rooms. Tapping one opens StaffPremisesConfigActivity with the building's id and name. The list
 * reloads in onRestart, so counts changed on later screens are shown on return.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Intent;

import com.brabeno.app.activity.CollegeProperty.model.StaffPremisesRoomCount;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 房源配置: the college's buildings with their staff apartments; a tap sets one building's.
 */
public class StaffHouseResConfigActivity extends PickListActivity<StaffPremisesRoomCount> {

    @Override
    protected String title() {
        return "房源配置";
    }

    @Override
    protected String url() {
        return Config.GET_STAFF_HOUSE_RES_PREMISES_LIST;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected Class<StaffPremisesRoomCount> itemClass() {
        return StaffPremisesRoomCount.class;
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String label(StaffPremisesRoomCount c) {
        // A building A with counts 3, 5 and 8 renders as "A  教工公寓3间  学生宿舍5间  共8间". The total is
        // taken from the server rather than summed here.
        return c.getPremisesName() + "  教工公寓" + c.getStaffRoomCount() + "间  学生宿舍" + c.getStudentRoomCount() + "间  共" + c.getAllRoomCount() + "间";
    }

    @Override
    protected void onPicked(StaffPremisesRoomCount c) {
        startActivity(new Intent(context, StaffPremisesConfigActivity.class)
                .putExtra("premisesId", c.getPremisesId()).putExtra("premisesName", c.getPremisesName()));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        load();
    }
}
