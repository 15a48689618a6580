/*
 * Fills a PickListActivity with CanChoicePremisesAndBedCount items from the change-room premises
 * endpoint and labels each with its free bed and room counts. Picking one starts
 * ChangeRoomOnlineFirstNext with request code 1101. It forwards the item and the choiceRoomStudent
 * and ifOpenReserveGoods extras this screen received. A 1102 result is set as this screen's own
 * result before it finishes, so the chain unwinds.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.CanChoicePremisesAndBedCount;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 换宿申请第一步：可调入的楼宇及空床数，点一栋选楼层；申请成功（1102）后一并返回
 */
public class ChangeRoomOnlineFirst extends PickListActivity<CanChoicePremisesAndBedCount> {

    @Override
    protected String title() {
        return "换宿申请";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_CHOICE_PREMISES_CHANGE_ROOM;
    }

    @Override
    protected Class<CanChoicePremisesAndBedCount> itemClass() {
        return CanChoicePremisesAndBedCount.class;
    }

    /**
     * Only collegeId is added by this screen.
     */
    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected String label(CanChoicePremisesAndBedCount item) {
        // A building named A with 12 free beds in 4 rooms reads "A  空床12个/4间".
        return item.getPremisesName() + "  空床" + item.getCanChoiceBedCount() + "个/" + item.getCanChoiceRoomCount() + "间";
    }

    @Override
    protected void onPicked(CanChoicePremisesAndBedCount item) {
        // ifOpenReserveGoods defaults to 1 when the caller did not supply it.
        startActivityForResult(new Intent(this, ChangeRoomOnlineFirstNext.class).putExtra("item", item)
                .putExtra("choiceRoomStudent", getIntent().getSerializableExtra("choiceRoomStudent"))
                .putExtra("ifOpenReserveGoods", getIntent().getIntExtra("ifOpenReserveGoods", 1)), 1101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, keeps this screen open for another pick.
        if (requestCode == 1101 && resultCode == 1102) {
            setResult(1102);
            finish();
        }
    }
}
