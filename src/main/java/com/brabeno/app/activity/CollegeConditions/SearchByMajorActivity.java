/*
 * Lists popular majors with how many colleges offer each, and a pick opens CollegeListActivity in
 * MAJOR mode for that major.
 */
package com.brabeno.app.activity.CollegeConditions;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Faculty;
import com.brabeno.app.util.Config;

/**
 * 按专业查学校：列出专业（开设学校数），点一个看开设它的学校
 */
public class SearchByMajorActivity extends PickListActivity<Faculty> {

    @Override
    protected String title() {
        return "按专业查学校";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_HOT_FACULTY;
    }

    @Override
    protected Class<Faculty> itemClass() {
        return Faculty.class;
    }

    @Override
    protected String label(Faculty item) {
        return item.getName() + "（" + item.getCollegeCount() + "所）";
    }

    @Override
    protected void onPicked(Faculty item) {
        // The major's name, not an id, is passed as faculty, and CollegeListActivity sends it
        // unchanged as the faculty query parameter.
        startActivity(new Intent(this, CollegeListActivity.class).putExtra("From", "MAJOR").putExtra("faculty", item.getName()));
    }
}
