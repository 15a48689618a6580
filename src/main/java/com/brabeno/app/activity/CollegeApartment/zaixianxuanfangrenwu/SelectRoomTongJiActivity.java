/*
 * Two-level statistics screen for a room-choice task that reuses itself through the "by" intent
 * extra. Without "by" it shows the three statistic kinds as fixed rows, and picking one relaunches
 * this activity with that kind's index. That second screen loads ChoiceRoomStatistics rows from
 * the matching URL, and picking one of them opens StudentDetialListActivity filtered by the row's
 * id.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.StudentDetialListActivity;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ChoiceRoomStatistics;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选房统计：按院系、楼宇或申请日期（by）统计任务（taskId）的申请人数，点一行看这些学生
 */
public class SelectRoomTongJiActivity extends PickListActivity<Object> {
    /**
     * KINDS, URLS and KEYS are parallel arrays: index 1 means building statistics loaded from
     * URLS[1] and filtered by premisesId.
     */
    private static final String[] KINDS = {"按院系统计", "按楼宇统计", "按申请日期统计"};
    private static final String[] URLS = {Config.GET_CHOICE_ROOM_YUAN_XI_TJ, Config.GET_CHOICE_ROOM_PREMISES_TJ, Config.GET_CHOICE_ROOM_TIME_TJ};
    /** StudentDetialListActivity 按哪个条件查 */
    private static final String[] KEYS = {"facultyId", "premisesId", "sendTime"};

    private int by() {
        // -1 marks the top menu; values 0 to 2 index the three arrays.
        return getIntent().getIntExtra("by", -1);
    }

    @Override
    protected String title() {
        return by() < 0 ? "选房统计" : KINDS[by()];
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return by() < 0 ? null : URLS[by()];
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Class<Object> itemClass() {
        // The raw cast lets the Object-typed list parse its rows as ChoiceRoomStatistics.
        return (Class) ChoiceRoomStatistics.class;
    }

    @Override
    protected List<Object> fixedItems() {
        return new ArrayList<Object>(Arrays.asList(KINDS));
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("taskId", getIntent().getStringExtra("taskId"));
    }

    @Override
    protected String label(Object item) {
        // Strings are the fixed menu rows; everything else is a loaded statistic.
        if (item instanceof String) {
            return (String) item;
        }
        return ((ChoiceRoomStatistics) item).getName() + "  " + ((ChoiceRoomStatistics) item).getCount() + "人";
    }

    @Override
    protected void onPicked(Object item) {
        if (item instanceof String) {
            // indexOf turns the picked label back into 0, 1 or 2, and copying the intent keeps
            // taskId for the next screen.
            startActivity(new Intent(getIntent()).setClass(this, SelectRoomTongJiActivity.class)
                    .putExtra("by", Arrays.asList(KINDS).indexOf(item)));
        } else {
            startActivity(new Intent(this, StudentDetialListActivity.class).putExtra("taskId", getIntent().getStringExtra("taskId"))
                    .putExtra(KEYS[by()], ((ChoiceRoomStatistics) item).getId()));
        }
    }
}
