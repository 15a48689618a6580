/*
 * Lists every floor of a building with its room, occupant and bed counts, then adds each floor's
 * room numbers as a second request for that floor returns. load adds one row per floor, with its
 * FloorRatesBean at the same index in rowFloors. loadRooms later rewrites that row by the index
 * captured when the request started.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.text.TextUtils;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 布局一览：楼宇各层的入住情况和房间，点一层打开该层平面图
 */
public class HouseManageFloorYiLanActivity extends FloorOverviewActivity {

    @Override
    protected String title() {
        // The name comes from the Intent; when it is null or empty, only the suffix is shown.
        return (TextUtils.isEmpty(name) ? "" : name) + "布局一览";
    }

    @Override
    protected void load() {
        RequestParams params = params();
        params.addQueryStringParameter("premisesId", premisesId);
        get(Config.GET_HOUSE_MANAGE_DETIAL_PREMISES, params, new Body() {
            @Override
            public void on(String body) {
                HouseManagePremiseDetialBean bean = JSONBuilder.getBuilder().jsonToObject(body, HouseManagePremiseDetialBean.class);
                // A missing bean or floor list leaves the screen empty and shows no message.
                if (bean == null || bean.getFloorRates() == null) return;
                for (HouseManagePremiseDetialBean.FloorRatesBean f : bean.getFloorRates()) {
                    rowFloors.add(f);
                    // For example, floorNum 2, 10 rooms, 35 persons and 40 beds give "2楼  房间10间
                    // 入住35/40".
                    rows.add(f.getFloorNum() + "楼  房间" + f.getRoomCount() + "间  入住" + f.getPersonCount() + "/" + f.getBedCount());
                    // The captured index lets this row be found again when its rooms arrive,
                    // whatever order the replies come in.
                    loadRooms(rows.size() - 1, f.getId());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** 一层的房间号接在该行后面 */
    private void loadRooms(final int row, String floorId) {
        RequestParams params = params();
        params.addQueryStringParameter("premisesId", premisesId);
        params.addQueryStringParameter("floorId", floorId);
        get(Config.GET_APARTMENT_FLOOR_DETIAL, params, new Body() {
            @Override
            public void on(String body) {
                HouseManageFloorDetialBean floor = JSONBuilder.getBuilder().jsonToObject(body, HouseManageFloorDetialBean.class);
                // With a null floor the row keeps only its counts text.
                if (floor == null) return;
                List<Room> rooms = floor.sideRooms();
                // A separator is added, then each room number with a leading space, for example
                // "…： 201 202".
                StringBuilder s = new StringBuilder(rows.get(row)).append("：");
                for (Room r : rooms) s.append(' ').append(r.getRoomNum());
                rows.set(row, s.toString());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
