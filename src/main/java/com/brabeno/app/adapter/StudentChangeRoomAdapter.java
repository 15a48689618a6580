package com.brabeno.app.adapter;

import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.ChangeRoomApplyRecord;

import java.util.List;

/**
 * Rows of the students' online room-change applications: the rows of ManagerChangeRoomAdapter,
 * the last column showing the approval state.
 */
public class StudentChangeRoomAdapter extends ManagerChangeRoomAdapter {
    private static final String[] STATES = {"", "待审批", "已通过", "未通过"};

    public StudentChangeRoomAdapter(List<ChangeRoomApplyRecord> list) {
        super(list);
    }

    @Override
    protected String state(ChangeRoomApplyRecord item) {
        int s = item.getApproveStatus();
        return s > 0 && s < STATES.length ? STATES[s] : "";
    }
}
