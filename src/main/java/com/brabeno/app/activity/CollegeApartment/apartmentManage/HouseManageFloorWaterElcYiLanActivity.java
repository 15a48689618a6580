/*
 * Lists the rooms of one floor and fills in each room's meter readings. load fetches the floor,
 * adds one row per side room paired with this screen's floor, and starts one meter request per
 * row. Each meter reply rewrites only its own row, found by the index captured when the request
 * was made, so replies may arrive in any order.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.NenghaoDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 水电一览：本层各房间的水表、电表用量和费用，点一行打开本层平面图
 */
public class HouseManageFloorWaterElcYiLanActivity extends FloorOverviewActivity {

    @Override
    protected String title() {
        // When no floor was passed, the floor-number prefix is left out and only the suffix
        // remains.
        return (floorRatesBean == null ? "" : floorRatesBean.getFloorNum() + "楼") + "水电一览";
    }

    @Override
    protected void load() {
        // Without a floor there is no floorId to send, so nothing is requested and the list stays
        // empty.
        if (floorRatesBean == null) {
            showCustomToast("楼层id为空");
            return;
        }
        RequestParams params = params();
        params.addQueryStringParameter("premisesId", premisesId);
        params.addQueryStringParameter("floorId", floorRatesBean.getId());
        get(Config.GET_APARTMENT_FLOOR_DETIAL, params, new Body() {
            @Override
            public void on(String body) {
                List<Room> rooms = JSONBuilder.getBuilder().jsonToObject(body, HouseManageFloorDetialBean.class).sideRooms();
                for (Room r : rooms) {
                    // Every row maps to the same floor, so a tap on any room opens this floor's
                    // plan.
                    rowFloors.add(floorRatesBean);
                    rows.add(r.getRoomNum());
                    // rows.size() - 1 is the index of the row just added; for example, the third
                    // room gets 2.
                    loadMeters(rows.size() - 1, r);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** 一间房的水表、电表接在该行后面 */
    private void loadMeters(final int row, Room room) {
        RequestParams params = params();
        params.addQueryStringParameter("roomId", room.getId());
        // Meter numbers are sent only when the room has them.
        if (room.getWater() != null) params.addQueryStringParameter("waterNum", room.getWater());
        if (room.getElectricity() != null) params.addQueryStringParameter("EleNum", room.getElectricity());
        get(Config.GET_HOUSE_NENGHAO_DETIAL, params, new Body() {
            @Override
            public void on(String body) {
                // Building from the current row text puts every meter's usage and fee after the
                // room number. With no meters the row is set to the same text.
                StringBuilder s = new StringBuilder(rows.get(row));
                for (NenghaoDetialBean m : list(body, NenghaoDetialBean.class)) {
                    s.append("  ").append(m.getDeviceType()).append(m.getDeviceNum()).append(" 用量").append(m.getUsage())
                            .append(" 费用").append(m.getChargeFee()).append("元");
                }
                rows.set(row, s.toString());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
