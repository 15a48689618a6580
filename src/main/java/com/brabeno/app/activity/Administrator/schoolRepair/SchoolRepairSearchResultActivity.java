/*
 * Lists repair orders that match the filter extras the activity was started with, fetching every
 * page in turn. load() restarts at page one. Each returned page is appended to repairs and the
 * whole list is redrawn, and showItems then asks for the next page until curPage reaches the
 * totalPage read in parse.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Repair;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修查询结果：符合筛选条件（startTime、endTime、unit、area、premises、category、project、state、accept、
 * maintainer、reviewstates）的报修单，逐页取完；点一行看详情
 */
public class SchoolRepairSearchResultActivity extends PickListActivity<Repair> {
    /** 筛选条件：extra 名即请求参数名 */
    private static final String[] FILTERS = {"startTime", "endTime", "unit", "area", "premises", "category", "project",
            "state", "accept", "maintainer", "reviewstates"};
    /** 已取到的各页 */
    private final List<Repair> repairs = new ArrayList<>();
    private int curPage;
    /**
     * Taken from the latest response's "totalPage". optInt gives 0 when the field is absent, which
     * stops after the first page.
     */
    private int totalPage;

    @Override
    protected String title() {
        return "报修查询结果";
    }

    @Override
    protected String url() {
        return Config.POST_REPAIR;
    }

    @Override
    protected Class<Repair> itemClass() {
        return Repair.class;
    }

    @Override
    protected String label(Repair r) {
        return r.getSerialNumber() + " " + r.getAreaAndPremisesName() + " " + r.getCreateTime();
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected void onPicked(Repair r) {
        open(r);
    }

    /**
     * Overridable tap target; the review lists send the id to RepairReviewInfoActivity instead.
     */
    protected void open(Repair r) {
        startActivity(new Intent(context, SchoolRepairDetailActivity.class).putExtra("id", r.getId()));
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        for (String f : FILTERS) {
            String v = getIntent().getStringExtra(f);
            // A filter that was left unset is sent as an empty value, so every parameter name is
            // always present.
            params.addQueryStringParameter(f, v == null ? "" : v);
        }
        params.addQueryStringParameter("curPage", curPage + "");
    }

    /** 从第一页重新取 */
    @Override
    protected void load() {
        repairs.clear();
        curPage = 1;
        super.load();
    }

    @Override
    protected List<Repair> parse(String body) throws Exception {
        totalPage = new JSONObject(body).optInt("totalPage");
        return super.parse(body);
    }

    /** 一页到了：接在已取到的后面，再取下一页 */
    @Override
    protected void showItems(List<Repair> list) {
        repairs.addAll(list);
        super.showItems(repairs);
        if (curPage < totalPage) {
            curPage++;
            // Calls super.load() rather than load(), because load() would clear repairs and reset
            // curPage. With totalPage 3, this requests pages 2 and 3 and then stops.
            super.load();
        } else if (repairs.isEmpty()) {
            // Checked only after the last page, so the toast appears once, when the whole search
            // is empty.
            showCustomToast("没有符合条件的报修");
        }
    }
}
