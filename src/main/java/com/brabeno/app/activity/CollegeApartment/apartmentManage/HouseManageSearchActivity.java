/*
 * Lists the rooms found for a room number, and an optional member name, within the current
 * college, and opens the picked room's detail screen with its id and the whole search item.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageSearchBean;
import com.brabeno.app.activity.CollegeApartment.roomSourceAuth.AuthSearchRoomDetial;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 房间查询：按房间号（number）和成员姓名（name）查到的房间，点一间看其床位
 */
public class HouseManageSearchActivity extends PickListActivity<HouseManageSearchBean> {

    @Override
    protected String title() {
        return "查询结果";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_HOUSE_MANAGE_MEMBER_BY_ROOM_NUM;
    }

    @Override
    protected Class<HouseManageSearchBean> itemClass() {
        return HouseManageSearchBean.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // The number extra is always sent as roomNum; name is added only when that extra is
        // present.
        params.addQueryStringParameter("roomNum", getIntent().getStringExtra("number"));
        if (getIntent().getStringExtra("name") != null) {
            params.addQueryStringParameter("name", getIntent().getStringExtra("name"));
        }
    }

    @Override
    protected String label(HouseManageSearchBean item) {
        // The area name and a space are prefixed only when the area is non-null, e.g. "East A2
        // 301", or "A2 301" without an area.
        return (item.getCollegeAreaName() == null ? "" : item.getCollegeAreaName() + " ") + item.getPremisesName() + " " + item.getRoomNum();
    }

    @Override
    protected void onPicked(HouseManageSearchBean item) {
        // The picked item goes along with its id, which is passed under roomId.
        startActivity(new Intent(this, AuthSearchRoomDetial.class).putExtra("roomId", item.getId()).putExtra("item", item));
    }
}
