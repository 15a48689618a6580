/*
 * Lists one building's floors, fetched from the floor room list URL with the premisesId extra.
 * Each row shows total rooms, student-apartment rooms and empty rooms. Picking any floor, or
 * tapping the right-hand 配置 label, opens PremisesConfigEditActivity for the whole building. Each
 * parse also copies the fetched floors into a static list, and onRestart reloads, so returning
 * from the edit screen refreshes both the rows and that shared list.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.FloorRoomCountList;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼宇房源配置：楼宇（premisesId）各楼层的房间、公寓、空房数；“配置”或点一层去勾选学生公寓
 */
public class PremisesConfigActivity extends PickListActivity<FloorRoomCountList> {
    /**
     * 当前楼宇各楼层的房间统计，PremisesConfigEditActivity直接读取
     */
    public static List<FloorRoomCountList> areaPremisesRoomCountLists = new ArrayList<>();

    @Override
    protected String rightLabel() {
        return "配置";
    }

    @Override
    protected void onRestart() {
        // Returning from the edit screen restarts this activity, so reloading here picks up any
        // counts the edit screen changed.
        super.onRestart();
        load();
    }

    @Override
    protected String title() {
        return getIntent().getStringExtra("premisesName");
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_FLOOR_ROOM_LIST;
    }

    @Override
    protected Class<FloorRoomCountList> itemClass() {
        return FloorRoomCountList.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("premisesId", getIntent().getStringExtra("premisesId"));
    }

    @Override
    protected List<FloorRoomCountList> parse(String body) throws Exception {
        List<FloorRoomCountList> list = super.parse(body);
        // Cleared before filling so floors from an earlier load, or from another building, never
        // stay mixed in. A null parse result leaves the shared list empty rather than stale.
        areaPremisesRoomCountLists.clear();
        if (list != null) {
            areaPremisesRoomCountLists.addAll(list);
        }
        return list;
    }

    @Override
    protected String label(FloorRoomCountList item) {
        // Example: floor 3 with 20 rooms, 8 student rooms and 5 empty gives "3楼  房间20  学生公寓8
        // 空房5".
        return item.getFloorNum() + "楼  房间" + item.getAllRoomCount() + "  学生公寓" + item.getStudentRoomCount() + "  空房" + item.getEmptyRoomCount();
    }

    @Override
    protected void onPicked(FloorRoomCountList item) {
        // The picked floor itself is not passed on. The edit screen always opens for the whole
        // building, the same as onRight.
        edit();
    }

    @Override
    protected void onRight() {
        edit();
    }

    private void edit() {
        // Forwards the building name and id this screen was started with. Those are the only
        // extras the edit screen receives from here.
        startActivity(new Intent(this, PremisesConfigEditActivity.class).putExtra("premisesName", getIntent().getStringExtra("premisesName"))
                .putExtra("premisesId", getIntent().getStringExtra("premisesId")));
    }
}
