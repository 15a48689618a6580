/*
 * Loads a college's organizations from GET_ORG_BY_COLLEGE through PickListActivity with multiple
 * selection on, pre-ticking those whose id is in the "orgList" extra. When picking ends, it
 * returns the chosen organizations as "selected" and their summed member count as "cnt".
 * SelectEmployeeOrgActivity overrides only orgType.
 */
package com.brabeno.app.activity.BodyCheck;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Organization;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择学生组织（collegeId、collegeName、已选 orgList），返回 selected（组织列表）和 cnt（人数）；SelectEmployeeOrgActivity 同样选教工组织
 */
public class SelectStudentOrgActivity extends PickListActivity<Organization> {

    @Override
    protected String title() {
        return getIntent().getStringExtra("collegeName");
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
    protected String url() {
        return Config.GET_ORG_BY_COLLEGE;
    }

    @Override
    protected Class<Organization> itemClass() {
        return Organization.class;
    }

    /** 组织类型：0 学生，1 教工 */
    protected String orgType() {
        return "0";
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", getIntent().getStringExtra("collegeId"));
        params.addQueryStringParameter("type", orgType());
    }

    @Override
    protected String label(Organization item) {
        return item.getName() + "(" + item.getMemberCount() + "人)";
    }

    @Override
    protected boolean preChecked(Organization item) {
        // Read again for each item. contains uses equals, so the ids in orgList must be of the
        // same type that getId returns or nothing is pre-ticked.
        List<?> orgList = (List<?>) getIntent().getSerializableExtra("orgList");
        return orgList != null && orgList.contains(item.getId());
    }

    /**
     * Left empty; results go out only through onPickedAll.
     */
    @Override
    protected void onPicked(Organization item) {
    }

    @Override
    protected void onPickedAll(List<Organization> picked) {
        // Members are summed over the picked organizations, so 30 and 25 give cnt 55, and picking
        // none gives 0.
        int cnt = 0;
        for (Organization org : picked) {
            cnt += org.getMemberCount();
        }
        // Copied into an ArrayList so the extra is Serializable.
        setResult(RESULT_OK, new Intent().putExtra("selected", (Serializable) new ArrayList<>(picked)).putExtra("cnt", cnt));
        finish();
    }
}
