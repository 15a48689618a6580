package com.brabeno.app.activity.newSign;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TabHost;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.model.SignStatistics;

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
        assertEquals("15", text(row(month, 0), R.id.today_count_tv1));
        ((TabHost) a.findViewById(R.id.tabhost)).setCurrentTab(0);
        StandIn.settle();
        assertEquals("本年", text(a, R.id.tv_title2));
        assertEquals("20", text(row((ListView) a.findViewById(R.id.listview1), 0), R.id.today_count_tv1));
    }

    @Test
    public void opensOnePersonsAbnormalDays() {
        NewSignStatisticsManageActivity a = open(0);
        row((ListView) a.findViewById(R.id.listview1), 1).findViewById(R.id.today_count_tv2).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(NewSignStatisticsByUserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("dataType", 0));
        assertEquals("李明", ((SignStatistics) started.getSerializableExtra("signStatistics")).getName());
    }
}
