/*
 * Tests of SearchCollegeActivity, opened through MiscKit.open with account 13800000001. They cover
 * the hot-college list, a name search whose pick is passed back as this screen's own result, and
 * the category entries (985, 211, independent, area, major, rank), each of which opens a list
 * screen whose rows lead to a college page. category() opens one entry, checks its joined row
 * labels and returns that list screen for further taps.
 */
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchCollegeActivityTest {

    private SearchCollegeActivity open(Intent extras) {
        return MiscKit.open("13800000001", SearchCollegeActivity.class, extras);
    }

    private static void enter(Activity a, String name) {
        EditText et = (EditText) a.findViewById(R.id.etSearch);
        et.setText(name);
        // The search is triggered by an Enter key-up event sent to the field, not by clicking a
        // button.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void listsHotCollegesAndOpensOne() {
        SearchCollegeActivity a = open(null);
        ListView list = (ListView) a.findViewById(R.id.listview);
        assertEquals(2, count(list));
        // The hot list shows two colleges, and the screen reports with a toast that loading has
        // finished.
        assertEquals("数据加载完毕", toast());
        // Clicks position 1, the second college, and the started intent carries that College as
        // its "college" extra.
        list.performItemClick(row(list, 1), 1, 1);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("上海示例师范大学", ((College) started.getSerializableExtra("college")).getXxmc());
    }

    @Test
    public void searchesByNameAndRelaysThePick() {
        // With REQUESTFROM 600 the screen is expected to pass the picked college back as its own
        // result.
        SearchCollegeActivity a = open(new Intent().putExtra("REQUESTFROM", 600));
        // A name made only of a space is refused with a prompt, and no search is started.
        enter(a, " ");
        assertEquals("请先输入学校名称", toast());
        enter(a, "理工");
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("理工", started.getStringExtra("COLLEGE_NAME"));
        Intent picked = pick(started, 0);
        assertEquals("301", picked.getStringExtra("KEY_COLLEGECODE"));
        // Delivering the pick back makes the screen finish with RESULT_OK, carrying the college's
        // name and latitude.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, picked);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("北京示例理工大学", shadowOf(a).getResultIntent().getStringExtra("KEY_COLLEGENAME"));
        assertEquals("39.96", shadowOf(a).getResultIntent().getStringExtra("KEY_LATITUDE"));
    }

    /** Opens the category behind `entry`, then returns the list screen it leads to with its rows' labels. */
    private static Activity category(int entry, String rows) {
        SearchCollegeActivity a = MiscKit.open("13800000001", SearchCollegeActivity.class, null);
        click(a, entry);
        Activity list = run(shadowOf(a).getNextStartedActivity());
        ListView lv = (ListView) list.findViewById(R.id.lv_pick);
        StringBuilder shown = new StringBuilder();
        // Labels are joined with "|" so that each category's full row list is checked in a single
        // string comparison.
        for (int i = 0; i < count(lv); i++) shown.append(i > 0 ? "|" : "").append(lv.getAdapter().getItem(i));
        assertEquals(rows, shown.toString());
        return list;
    }

    @Test
    public void lists985_211AndIndependentColleges_andShowsOne() {
        assertEquals("985院校", text(category(R.id.llSearchBy985, "北京示例理工大学"), R.id.titleTxt));
        category(R.id.llSearchBy211, "北京示例理工大学|上海示例师范大学");
        Activity independent = category(R.id.llIndependentCollege, "北京示例大学城市学院");
        CollegeConditionMainActivity college = run(tap(independent, "城市学院"));
        assertEquals("北京示例大学城市学院", text(college, R.id.titleTxt));
        // The content text joins location, type, rank, majors and introduction on separate lines.
        assertEquals("所在地:北京 北京市\n类别:独立学院\n排名:第3名\n开设专业:会计学\n简介:独立学院", text(college, R.id.tv_content));
    }

    @Test
    public void searchesByAreaMajorAndRank() {
        Activity areas = category(R.id.llSearchByArea, "北京（2所）|上海（1所）");
        category(R.id.llSearchByMajor, "计算机科学与技术（2所）|会计学（1所）|机械工程（1所）|汉语言文学（1所）");
        Activity ranks = category(R.id.llCollegeRank, "1. 北京示例理工大学|2. 上海示例师范大学|3. 北京示例大学城市学院");
        Activity beijing = run(tap(areas, "北京"));
        // The 北京 area row advertises 2 colleges, and its list does show 2.
        assertEquals(2, count((ListView) beijing.findViewById(R.id.lv_pick)));
        // Tapping the row that starts with "1. " opens the top-ranked college, which is listed as
        // both 985 and 211.
        CollegeConditionMainActivity first = run(tap(ranks, "1. "));
        assertTrue(text(first, R.id.tv_content).contains("类别:985 211"));
    }
}
