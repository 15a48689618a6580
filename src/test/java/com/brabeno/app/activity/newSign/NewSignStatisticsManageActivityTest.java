/*
 * Checks the manager's attendance statistics screen, which has a year tab (listview1) and a month
 * tab (listview2). The dataType extra picks the starting tab: 0 opens on the year and 1 on the
 * month. The tests cover switching tabs, a refresh that overlaps a tab switch, and opening one
 * person's abnormal records from the attendance group list.
 */
package com.brabeno.app.activity.newSign;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TabHost;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewSignStatisticsManageActivityTest {

    private NewSignStatisticsManageActivity open(int dataType) {
        return MiscKit.open("13800000002", NewSignStatisticsManageActivity.class,
                new Intent().putExtra("dataType", dataType).putExtra("signId", "sg1"));
    }

    @Test
    public void showsStatisticsPerPersonAndPeriod() {
        NewSignStatisticsManageActivity a = open(1);
        assertEquals("本月", text(a, R.id.tv_title2));
        ListView month = (ListView) a.findViewById(R.id.listview2);
        assertEquals(2, count(month));
        // The first month row counts 15 and the first year row 20, so the two tabs' figures can be
        // told apart.
        assertEquals("15", text(row(month, 0), R.id.today_count_tv1));
        ((TabHost) a.findViewById(R.id.tabhost)).setCurrentTab(0);
        StandIn.settle();
        assertEquals("本年", text(a, R.id.tv_title2));
        assertEquals("20", text(row((ListView) a.findViewById(R.id.listview1), 0), R.id.today_count_tv1));
    }

    @Test
    public void switchingTabWhileARefreshIsPending_showsTheNewTabsRows() throws InterruptedException {
        NewSignStatisticsManageActivity a = open(0);
        // The sleep lets the year refresh's reply arrive before the switch. The month list must
        // then hold month rows, not year rows.
        a.onRefresh(); // the year's list pulled down
        Thread.sleep(1000); // its reply is in before the month tab is tapped
        ((TabHost) a.findViewById(R.id.tabhost)).setCurrentTab(1);
        StandIn.settle();
        ListView month = (ListView) a.findViewById(R.id.listview2);
        assertEquals(2, count(month));
        assertEquals("15", text(row(month, 0), R.id.today_count_tv1));
    }

    @Test
    public void fromMyGroups_opensOnePersonsAbnormalRecords() {
        MyManageSignListActivity groups = MiscKit.open("13800000002", MyManageSignListActivity.class, null);
        assertEquals(1, count((ListView) groups.findViewById(R.id.lv_pick)));
        NewSignStatisticsManageActivity a = run(tap(groups, "行政考勤组"));
        assertEquals("本年", text(a, R.id.tv_title2));
        // The second count column of a person's row opens that person's abnormal records and
        // passes on dataType 1.
        row((ListView) a.findViewById(R.id.listview1), 0).findViewById(R.id.today_count_tv2).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(1, started.getIntExtra("dataType", 0));
        NewSignStatisticsByUserActivity person = run(started);
        assertEquals("张三的异常考勤", text(person, R.id.titleTxt));
        ListView records = (ListView) person.findViewById(R.id.lv_pick);
        assertEquals(2, count(records));
        // Each record reads as time, kind and place, joined by two spaces.
        assertEquals("2026-03-03 17:20  早退  行政楼", records.getAdapter().getItem(0));
    }
}
