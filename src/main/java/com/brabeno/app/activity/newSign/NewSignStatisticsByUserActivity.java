/*
 * Shows the sign-in records of one person within one attendance group. The person is the
 * SignStatistics in the "signStatistics" extra, the group is the "signId" extra, and dataType
 * selects the kind of record. Tapping a record does nothing.
 */
package com.brabeno.app.activity.newSign;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.SignRecord;
import com.brabeno.app.model.SignStatistics;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 个人考勤记录：考勤组 signId 中 signStatistics 这个人的异常（dataType 1）或正常（dataType 3）签到
 */
public class NewSignStatisticsByUserActivity extends PickListActivity<SignRecord> {

    /**
     * Deserialized again on each call; both title() and addParams() read it.
     */
    private SignStatistics person() {
        return (SignStatistics) getIntent().getSerializableExtra("signStatistics");
    }

    @Override
    protected String title() {
        // dataType defaults to 1 when absent, so a missing extra shows the abnormal records. Any
        // value other than 1 is titled as normal.
        return person().getName() + (getIntent().getIntExtra("dataType", 1) == 1 ? "的异常考勤" : "的正常考勤");
    }

    @Override
    protected String url() {
        return Config.GET_SIGN_RECORD;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("signId", getIntent().getStringExtra("signId"));
        params.addQueryStringParameter("signUserId", person().getUserId());
        // The same dataType, defaulting to 1, is sent as the type parameter, so the title and the
        // query always agree.
        params.addQueryStringParameter("type", getIntent().getIntExtra("dataType", 1) + "");
    }

    @Override
    protected Class<SignRecord> itemClass() {
        return SignRecord.class;
    }

    @Override
    protected String label(SignRecord item) {
        return item.getSignTime() + "  " + item.getRemark() + "  " + item.getAddress();
    }

    @Override
    protected void onPicked(SignRecord item) {
    }
}
