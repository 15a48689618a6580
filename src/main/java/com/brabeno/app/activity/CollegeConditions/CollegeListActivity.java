package com.brabeno.app.activity.CollegeConditions;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.College;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 学校列表（From=COLLEGE_NAME 按名称 COLLEGE_NAME 查询）；REQUESTFROM=600 时点选返回
 * KEY_COLLEGECODE、KEY_COLLEGENAME、KEY_LATITUDE、KEY_LONGITUDE，否则打开学校详情
 */
public class CollegeListActivity extends PickListActivity<College> {

    @Override
    protected String title() {
        return "学校列表";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return "COLLEGE_NAME".equals(getIntent().getStringExtra("From")) ? Config.GET_COLLEGE_BY_NAME : null;
    }

    @Override
    protected Class<College> itemClass() {
        return College.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("name", getIntent().getStringExtra("COLLEGE_NAME"));
    }

    @Override
    protected String label(College item) {
        return item.getXxmc();
    }

    @Override
    protected void onPicked(College item) {
        if (getIntent().getIntExtra("REQUESTFROM", -1) == 600) {
            setResult(RESULT_OK, new Intent().putExtra("KEY_COLLEGECODE", item.getId())
                    .putExtra("KEY_COLLEGENAME", item.getXxmc())
                    .putExtra("KEY_LATITUDE", item.getXxwd() + "")
                    .putExtra("KEY_LONGITUDE", item.getXxjd() + ""));
            finish();
        } else {
            startActivity(new Intent(this, CollegeConditionMainActivity.class).putExtra("college", item));
        }
    }
}
