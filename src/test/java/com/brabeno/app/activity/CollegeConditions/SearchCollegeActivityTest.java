package com.brabeno.app.activity.CollegeConditions;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.model.College;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchCollegeActivityTest {

    private SearchCollegeActivity open(Intent extras) {
        return MiscKit.open("13800000001", SearchCollegeActivity.class, extras);
    }

    private static void enter(Activity a, String name) {
        EditText et = (EditText) a.findViewById(R.id.etSearch);
        et.setText(name);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void listsHotCollegesAndOpensOne() {
        SearchCollegeActivity a = open(null);
        ListView list = (ListView) a.findViewById(R.id.listview);
        assertEquals(2, count(list));
        assertEquals("数据加载完毕", toast());
        list.performItemClick(row(list, 1), 1, 1);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("上海示例师范大学", ((College) started.getSerializableExtra("college")).getXxmc());
    }

    @Test
    public void searchesByNameAndRelaysThePick() {
        SearchCollegeActivity a = open(new Intent().putExtra("REQUESTFROM", 600));
        enter(a, " ");
        assertEquals("请先输入学校名称", toast());
        enter(a, "理工");
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("理工", started.getStringExtra("COLLEGE_NAME"));
        Intent picked = pick(started, 0);
        assertEquals("301", picked.getStringExtra("KEY_COLLEGECODE"));
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, picked);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("北京示例理工大学", shadowOf(a).getResultIntent().getStringExtra("KEY_COLLEGENAME"));
        assertEquals("39.96", shadowOf(a).getResultIntent().getStringExtra("KEY_LATITUDE"));
    }

    @Test
    public void opensCategorySearches() {
        SearchCollegeActivity a = open(null);
        click(a, R.id.llSearchBy985);
        assertEquals("SEARCH_985", shadowOf(a).getNextStartedActivity().getStringExtra("From"));
        click(a, R.id.llSearchByMajor);
        assertEquals(SearchByMajorActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
