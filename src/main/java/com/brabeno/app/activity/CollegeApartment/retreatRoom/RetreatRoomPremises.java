/*
 * Lists the occupied beds of one building as a multi-select list whose items start selected, and
 * sends the chosen beds to HandleBatchRetreatRoom with type 1. url and addParams give the request,
 * parse turns its body into beds, label words each row, and onPickedAll forwards a non-empty
 * selection. occupied and label are static so RetreatRoomActivity and RetreatRoomFloor reuse the
 * same filtering and wording.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.content.Intent;
import android.os.Bundle;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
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
 * 楼宇批量退宿：楼里住了人的床位（楼盘退房人员列表，按房间给出），勾选后到 HandleBatchRetreatRoom（type 1, selectList）
 */
public class RetreatRoomPremises extends PickListActivity<BedList> {
    /** 每个床位所在的房间号 */
    protected final Map<BedList, String> roomNums = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rightText.setText("退宿");
    }

    @Override
    protected String title() {
        String name = getIntent().getStringExtra("name");
        // RetreatRoomFloor overrides this, so the fallback title applies only to this class opened
        // without a name extra.
        return name == null ? "楼宇批量退宿" : name;
    }

    @Override
    protected String url() {
        return Config.GET_PREMISES_RETREAT_ROOM_PERSON;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("premisesId", getIntent().getStringExtra("premisesId"));
    }

    @Override
    protected List<BedList> parse(String body) throws Exception {
        return occupied(JSONBuilder.getBuilder().jsonToObjects(body, Room.class), roomNums);
    }

    /** 房间里有人住的床位，房间号记入 roomNums */
    static List<BedList> occupied(List<Room> rooms, Map<BedList, String> roomNums) {
        List<BedList> beds = new ArrayList<>();
        // A null list is treated as empty, so the result is an empty list rather than an
        // exception.
        for (Room room : rooms == null ? new ArrayList<Room>() : rooms) {
            if (room.getBedList() == null) continue;
            for (BedList bed : room.getBedList()) {
                // Beds with no student, or whose student has a null id, are skipped: a room of 4
                // beds holding 2 students yields 2 entries.
                if (bed.getBedStudent() == null || bed.getBedStudent().getStudentId() == null) continue;
                // Stored before the bed is added, so every returned bed has a room number in the
                // map; the map is never cleared, so entries from earlier calls remain.
                roomNums.put(bed, room.getRoomNum());
                beds.add(bed);
            }
        }
        return beds;
    }

    @Override
    protected String label(BedList bed) {
        return label(bed, roomNums);
    }

    static String label(BedList bed, Map<BedList, String> roomNums) {
        String name = bed.getBedStudent().getOrganStudentBean() == null ? "" : bed.getBedStudent().getOrganStudentBean().getName();
        // Room 301, bed 2, student named A gives "301房间 2号床  A"; a bed absent from roomNums prints
        // "null" as its room.
        return roomNums.get(bed) + "房间 " + bed.getBedNum() + "号床  " + name;
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected boolean multiple() {
        return true;
    }

    @Override
    protected void onPicked(BedList item) {
    }

    @Override
    protected void onPickedAll(List<BedList> picked) {
        if (picked.isEmpty()) {
            showCustomToast("请选择人员");
            return;
        }
        // picked is copied into an ArrayList so the extra is a Serializable list, which also needs
        // BedList to be Serializable.
        startActivityForResult(new Intent(this, HandleBatchRetreatRoom.class).putExtra("type", 1)
                .putExtra("selectList", new ArrayList<>(picked)), 2001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 2002 for request 2001 closes this list; any other result, such as backing
        // out of the next screen, keeps it open.
        if (requestCode == 2001 && resultCode == 2002) {
            finish();
        }
    }
}
