/*
 * Lists a student's earlier room-selection applications through the PickListActivity hooks. It
 * names the request URL and item type, adds the choiceRoomId query parameter, formats each row,
 * and opens ApproveDetialNewActivity for a tapped row.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveDetail;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveList;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 申请历史：该学生此前的选房申请（approveDetail），点一条查看（不再显示历史入口）
 */
public class ApproveApplyHistoryActivity extends PickListActivity<ApproveList> {
    /**
     * Indexed by approveStatus, so each status from 0 to 3 picks one of these labels.
     */
    private static final String[] STATES = {"未申请", "待审批", "已通过", "未通过"};

    @Override
    protected String title() {
        return "申请历史";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_HISTORY_APPROVE_LIST;
    }

    @Override
    protected Class<ApproveList> itemClass() {
        return ApproveList.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        ApproveDetail detail = (ApproveDetail) getIntent().getSerializableExtra("approveDetail");
        // A missing approveDetail extra sends an empty choiceRoomId rather than leaving the
        // parameter out.
        params.addQueryStringParameter("choiceRoomId", detail == null ? "" : detail.getChoiceRoomId());
    }

    @Override
    protected String label(ApproveList item) {
        int state = item.getApproveStatus();
        // A status outside 0 to 3 leaves the state text empty; for example, room 301, bed 2 and
        // status 2 end the row with "301房间2床  已通过".
        return item.getChoiceRoomTime() + "  " + item.getPremisesName() + " " + item.getRoomNum() + "房间" + item.getBedNum() + "床  "
                + (state >= 0 && state < STATES.length ? STATES[state] : "");
    }

    @Override
    protected void onPicked(ApproveList item) {
        startActivity(new Intent(this, ApproveDetialNewActivity.class).putExtra("choiceRoomId", item.getChoiceRoomId()).putExtra("type", 1));
    }
}
