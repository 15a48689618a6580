/*
 * Narrows the batch move-out list of RetreatRoomPremises to one floor: selection, labels and the
 * hand-off to HandleBatchRetreatRoom are inherited, but the rows come from the floor-detail
 * endpoint. The floor arrives as the FloorRatesBean extra and the building as the premisesId and
 * name extras; parse keeps the occupied beds of the floor's side rooms and records their room
 * numbers in the inherited roomNums.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 楼层退宿：这一层（FloorRatesBean）住了人的床位（楼层详情的左右房间），勾选后批量退宿
 */
public class RetreatRoomFloor extends RetreatRoomPremises {

    /**
     * Reads the extra again on each call; without a FloorRatesBean extra, title and addParams
     * throw a NullPointerException.
     */
    private HouseManagePremiseDetialBean.FloorRatesBean floor() {
        return (HouseManagePremiseDetialBean.FloorRatesBean) getIntent().getSerializableExtra("FloorRatesBean");
    }

    @Override
    protected String title() {
        return getIntent().getStringExtra("name") + " " + floor().getFloorNum() + "楼";
    }

    @Override
    protected String url() {
        return Config.GET_APARTMENT_FLOOR_DETIAL;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("premisesId", getIntent().getStringExtra("premisesId"));
        params.addQueryStringParameter("floorId", floor().getId());
    }

    @Override
    protected List<BedList> parse(String body) throws Exception {
        return occupied(JSONBuilder.getBuilder().jsonToObject(body, HouseManageFloorDetialBean.class).sideRooms(), roomNums);
    }
}
