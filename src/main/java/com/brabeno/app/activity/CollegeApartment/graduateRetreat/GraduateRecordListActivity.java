/*
 * Lists graduation check-out records by filling in PickListActivity's hooks: the title, the
 * retreat-page URL and query, parsing of the list under retreatRecordPage, and the text of each
 * row. Picking a record opens RetreatRoomDetial with that record's retreatId.
 */
package com.brabeno.app.activity.CollegeApartment.graduateRetreat;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.retreatRoom.RetreatRoomDetial;
import com.brabeno.app.activity.CollegeApartment.retreatRoom.bean.RetreatRecord;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONObject;

import java.util.List;

/**
 * 毕业退房记录：离校（goWhere 2）的退宿记录，点一条看详情
 */
public class GraduateRecordListActivity extends PickListActivity<RetreatRecord> {

    @Override
    protected String title() {
        return "毕业退房记录";
    }

    @Override
    protected String url() {
        return Config.GET_RETREAT_PAGE;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("goWhere", "2");
        // Only page 1 is asked for, so records past the first page are not listed.
        params.addQueryStringParameter("pageNum", "1");
    }

    @Override
    protected List<RetreatRecord> parse(String body) throws Exception {
        // Throws if retreatRecordPage or its list is missing, and the exception goes back to the
        // PickListActivity caller.
        return JSONBuilder.getBuilder().jsonToObjects(new JSONObject(body).getJSONObject("retreatRecordPage")
                .getJSONArray("list").toString(), RetreatRecord.class);
    }

    @Override
    protected String label(RetreatRecord item) {
        // Joins createTime, name and cardNo with two spaces, then the room and bed with a slash;
        // room 301 and bed 2 end the row in '301/2'. A null field prints as 'null'.
        return item.getCreateTime() + "  " + item.getName() + "  " + item.getCardNo() + "  " + item.getRoomNum() + "/" + item.getBedNum();
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected void onPicked(RetreatRecord item) {
        startActivity(new Intent(this, RetreatRoomDetial.class).putExtra("retreatId", item.getRetreatId()));
    }
}
