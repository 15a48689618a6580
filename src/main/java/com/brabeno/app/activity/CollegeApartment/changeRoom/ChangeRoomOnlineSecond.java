/*
 * Loads the floor detail for the premises and floor given in the Intent and keeps only the free
 * beds through emptyBeds. Each bed is labeled with bedLabel, using the rooms map filled during
 * parsing. Both helpers are public static, so another screen can reuse the same filter and labels
 * with its own map. Picking a bed starts ChangeRoomRequestThing with request code 1101, and a 1102
 * result is passed up before this screen finishes.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.CanChoiceFloorAndBedCount;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 换宿申请第三步：所选楼层（item）的空床，点一张去填写换宿原因；申请成功（1102）后一并返回
 */
public class ChangeRoomOnlineSecond extends PickListActivity<BedList> {
    /** 床位所在的房间 */
    private final Map<String, Room> rooms = new HashMap<>();

    /**
     * Read from the Intent on every call. The caller must put a CanChoiceFloorAndBedCount under
     * "item" for this cast and the later getters to work.
     */
    private CanChoiceFloorAndBedCount floor() {
        return (CanChoiceFloorAndBedCount) getIntent().getSerializableExtra("item");
    }

    @Override
    protected String title() {
        // Name "3号楼" and floor number 5 give "3号楼 5层"; a missing name extra prints as "null".
        return getIntent().getStringExtra("name") + " " + floor().getFloorNum() + "层";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_APARTMENT_FLOOR_DETIAL;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("premisesId", getIntent().getStringExtra("premisesId"));
        params.addQueryStringParameter("floorId", floor().getFloorId());
    }

    @Override
    protected List<BedList> parse(String body) throws Exception {
        // Parsing fills rooms as a side effect, and label and onPicked depend on it, so this must
        // run first.
        return emptyBeds(body, rooms);
    }

    /** 楼层详情里没人住的床，按房间顺序；rooms 记下每张床的房间 */
    public static List<BedList> emptyBeds(String body, Map<String, Room> rooms) {
        // Rooms come from the floor detail's sideRooms(), and rooms without a bed list are
        // skipped.
        List<BedList> beds = new ArrayList<>();
        for (Room room : JSONBuilder.getBuilder().jsonToObject(body, HouseManageFloorDetialBean.class).sideRooms()) {
            if (room.getBedList() == null) {
                continue;
            }
            for (BedList bed : room.getBedList()) {
                // Only beds with ifAlreadyUse 0 are kept. Beds 1, 2 and 3 with values 0, 1 and 0
                // yield beds 1 and 3.
                if (bed.getIfAlreadyUse() == 0) {
                    // Keyed by bed id, so a repeated id keeps the last room seen.
                    rooms.put(bed.getId(), room);
                    beds.add(bed);
                }
            }
        }
        return beds;
    }

    /** 行文字：房间号 床号 铺位 */
    public static String bedLabel(Room room, BedList bed) {
        // Index 0 is empty, so values 1 to 4 index directly, and 0, negatives or values above 4
        // give an empty suffix. Room 301, bed 2 and kind 2 give "301房间 2床 下铺".
        String[] kinds = {"", "上铺", "下铺", "单床", "组合床"};
        int kind = bed.getUpAndDown();
        return room.getRoomNum() + "房间 " + bed.getBedNum() + "床 " + (kind > 0 && kind < kinds.length ? kinds[kind] : "");
    }

    @Override
    protected String label(BedList item) {
        // The item must come from the parsed list so that its room is in the map.
        return bedLabel(rooms.get(item.getId()), item);
    }

    @Override
    protected void onPicked(BedList item) {
        // ifOpenReserveGoods defaults to 1, and the college id comes from AppConstants rather than
        // the Intent.
        startActivityForResult(new Intent(this, ChangeRoomRequestThing.class).putExtra("selectRoom", rooms.get(item.getId()))
                .putExtra("selectBed", item).putExtra("canChoiceFloor", floor())
                .putExtra("premisesId", getIntent().getStringExtra("premisesId"))
                .putExtra("areaPremisesName", getIntent().getStringExtra("name"))
                .putExtra("ifOpenReserveGoods", getIntent().getIntExtra("ifOpenReserveGoods", 1))
                .putExtra("collegeId", AppConstants.indexCollegeId), 1101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results, such as a cancel, leave this screen open on the bed list.
        if (requestCode == 1101 && resultCode == 1102) {
            setResult(1102);
            finish();
        }
    }
}
