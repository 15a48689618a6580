/*
 * Serves two levels with one class: without a premises extra it lists the authorised buildings of
 * the unit in the item extra for the sex extra, and with one it lists that building's floors.
 * Picking a building restarts this activity on a copy of the current Intent plus that building, so
 * item and sex carry over; picking a floor opens HasAuthRoomFloorNextActivity with the floor,
 * floorPosition, sex and orgId.
 */
package com.brabeno.app.activity.CollegeApartment.roomSourceAuth;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.FloorAuth;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.RoomsAuth;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 已授权房源：单位（item）某性别（sex）已授权床位所在的楼宇，带 premises 时为该楼的楼层，点楼层看床位
 */
public class HasAuthRoomActivity extends PickListActivity<Object> {

    private Premises premises() {
        return (Premises) getIntent().getSerializableExtra("premises");
    }

    @Override
    protected String title() {
        return premises() == null ? "已授权楼宇" : premises().getName();
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return premises() == null ? Config.GET_AUTH_AREA_PREMISES : Config.GET_AUTH_AREA_PREMISES_FLOOR;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Class<Object> itemClass() {
        // The raw cast lets the item type differ by level; label and onPicked then tell the two
        // apart with instanceof.
        return (Class) (premises() == null ? Premises.class : FloorAuth.class);
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // The item extra is required; without it the cast yields null and getId throws.
        params.addQueryStringParameter("orgId", ((RoomsAuth) getIntent().getSerializableExtra("item")).getId());
        // A missing sex extra is sent as -1.
        params.addQueryStringParameter("sex", getIntent().getIntExtra("sex", -1) + "");
        if (premises() != null) {
            params.addQueryStringParameter("premisesId", premises().getId());
        }
    }

    @Override
    protected String label(Object item) {
        if (item instanceof Premises) {
            return ((Premises) item).getName();
        }
        FloorAuth f = (FloorAuth) item;
        // Floor 3 with 12 rooms and 5 free of 48 beds reads "3楼  房间12  空床5/48".
        return f.getFloorNum() + "楼  房间" + f.getRoomAllCount() + "  空床" + f.getNotUseBedCount() + "/" + f.getBedAllCount();
    }

    @Override
    protected void onPicked(Object item) {
        Intent intent = new Intent(getIntent());
        if (item instanceof Premises) {
            startActivity(intent.setClass(this, HasAuthRoomActivity.class).putExtra("premises", (Premises) item));
        } else {
            startActivity(new Intent(this, HasAuthRoomFloorNextActivity.class).putExtra("FloorRatesBean", (FloorAuth) item)
                    .putExtra("floorPosition", premises().getFloorPosition())
                    .putExtra("sex", getIntent().getIntExtra("sex", -1))
                    .putExtra("orgId", ((RoomsAuth) getIntent().getSerializableExtra("item")).getId()));
        }
    }
}
