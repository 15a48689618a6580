/*
 * Walks the user through online room choice in three levels of this same activity: buildings, then
 * a building's floors, then a floor's empty beds. The extras present decide the level; premises
 * and floor are both absent at the top. Each pick starts a copy of the current intent with one
 * more extra, for request 1101, so taskId and the other extras pass down. Picking a bed opens
 * SelectRoomRequestThing. A 1102 result from any child finishes every level in turn with 1102.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.changeRoom.ChangeRoomOnlineSecond;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.CanChoiceFloorAndBedCount;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.CanChoicePremisesAndBedCount;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线选房：选楼宇，再选楼层（floor），再选空床，确认后申请（SelectRoomRequestThing）；申请成功（1102）后一并返回，1103 时重选
 */
public class SelectRoomOnlineFirstActivity extends PickListActivity<Object> {
    /** 床位所在的房间 */
    private final Map<String, Room> rooms = new HashMap<>();

    private CanChoicePremisesAndBedCount premises() {
        return (CanChoicePremisesAndBedCount) getIntent().getSerializableExtra("premises");
    }

    private CanChoiceFloorAndBedCount floor() {
        return (CanChoiceFloorAndBedCount) getIntent().getSerializableExtra("floor");
    }

    @Override
    protected String title() {
        // Example: no premises gives 选择楼宇, and premises "3号楼" with floor 5 gives "3号楼 5层".
        return premises() == null ? "选择楼宇" : floor() == null ? premises().getPremisesName() : premises().getPremisesName() + " " + floor().getFloorNum() + "层";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        // The endpoint follows the level: buildings, floors of a building, or the detail of one
        // floor.
        return premises() == null ? Config.GET_CAN_CHOICE_PREMISES_AND_BED_COUNT
                : floor() == null ? Config.GET_CAN_CHOICE_Floor_AND_BED_COUNT : Config.GET_APARTMENT_FLOOR_DETIAL;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Class<Object> itemClass() {
        // The raw cast lets one method return either bean class. At the bed level, parse does not
        // call super.parse, so this class does not shape those rows.
        return (Class) (premises() == null ? CanChoicePremisesAndBedCount.class : CanChoiceFloorAndBedCount.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected List<Object> parse(String body) throws Exception {
        // At the bed level, rows become the empty beds from emptyBeds, which also fills rooms as a
        // side effect.
        return floor() == null ? super.parse(body) : (List) ChangeRoomOnlineSecond.emptyBeds(body, rooms);
    }

    @Override
    protected void addParams(RequestParams params) {
        // collegeId and taskId are sent at every level. The building and floor ids are added only
        // once the deeper levels carry them.
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("taskId", getIntent().getStringExtra("taskId"));
        if (premises() != null) {
            params.addQueryStringParameter("premisesId", premises().getPremisesId());
        }
        if (floor() != null) {
            params.addQueryStringParameter("floorId", floor().getFloorId());
        }
    }

    @Override
    protected String label(Object item) {
        // Building and floor beans are tested first. Anything else is treated as a BedList, the
        // only other row type parse produces.
        if (item instanceof CanChoicePremisesAndBedCount) {
            CanChoicePremisesAndBedCount p = (CanChoicePremisesAndBedCount) item;
            return p.getPremisesName() + "  空床" + p.getCanChoiceBedCount() + "个/" + p.getCanChoiceRoomCount() + "间";
        } else if (item instanceof CanChoiceFloorAndBedCount) {
            CanChoiceFloorAndBedCount f = (CanChoiceFloorAndBedCount) item;
            // Floors with ifShow other than 1 are still listed but marked 不可选. Example: ifShow 1
            // with 4 beds in 2 rooms shows "空床4个/2间".
            return f.getFloorNum() + "层  " + (f.getIfShow() == 1 ? "空床" + f.getCanChoiceBedCount() + "个/" + f.getCanChoiceRoomCount() + "间" : "不可选");
        }
        BedList bed = (BedList) item;
        Room room = rooms.get(bed.getId());
        return ChangeRoomOnlineSecond.bedLabel(room, bed) + (room.getIfAir() == 1 ? "  空调" : "");
    }

    @Override
    protected void onPicked(Object item) {
        // Copying this intent carries taskId, ifOpenReserveGoods and any premises extra into the
        // next level.
        Intent intent = new Intent(getIntent()).setClass(this, SelectRoomOnlineFirstActivity.class);
        if (item instanceof CanChoicePremisesAndBedCount) {
            startActivityForResult(intent.putExtra("premises", (CanChoicePremisesAndBedCount) item), 1101);
        } else if (item instanceof CanChoiceFloorAndBedCount) {
            // Unselectable floors stop here with a toast, so the bed level is only reached for
            // floors with ifShow 1.
            if (((CanChoiceFloorAndBedCount) item).getIfShow() != 1) {
                showCustomToast("该楼层没有可选床位");
                return;
            }
            startActivityForResult(intent.putExtra("floor", (CanChoiceFloorAndBedCount) item), 1101);
        } else {
            BedList bed = (BedList) item;
            Room room = rooms.get(bed.getId());
            // The request gets the building, floor, room and bed chosen along the way.
            // ifOpenReserveGoods defaults to 1 when it was never set.
            Intent request = new Intent(this, SelectRoomRequestThing.class).putExtra("collegeId", AppConstants.indexCollegeId)
                    .putExtra("premisesId", premises().getPremisesId()).putExtra("areaPremisesName", premises().getPremisesName())
                    .putExtra("ifOpenReserveGoods", getIntent().getIntExtra("ifOpenReserveGoods", 1))
                    .putExtra("taskId", getIntent().getStringExtra("taskId"))
                    .putExtra("canChoiceFloor", floor()).putExtra("selectRoom", room).putExtra("selectBed", bed);
            // Only rooms with ifAir 1 add an orderId. Without air conditioning, the request screen
            // gets no orderId extra.
            if (room.getIfAir() == 1) {
                // 空调费按床位收取，订单号即所选床位
                request.putExtra("orderId", bed.getId());
            }
            startActivityForResult(request, 1101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 1102 from request 1101 is acted on. Other results leave this level open so the user
        // can pick again.
        if (requestCode == 1101 && resultCode == 1102) {
            setResult(1102);
            finish();
        }
    }
}
