/*
 * Signs in as 13800000001 and checks the points screen. The screen has a summary of earned points,
 * remaining points and redemption count, a paged history list in the first tab, and redemption
 * records in the second tab. Both lists load through requests that settle() waits out. The search
 * box filters the list being tested, either through the keyboard's search action or through a
 * pull-down refresh.
 */
package com.brabeno.app.activity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScoreRescoureListActivityTest {

    private ScoreRescoureListActivity open() {
        return MiscKit.open("13800000001", ScoreRescoureListActivity.class, null);
    }

    @Test
    public void showsScoreSummary() {
        ScoreRescoureListActivity a = open();
        // 24 earned less 16 remaining leaves the 8 points used over the 2 redemptions.
        assertEquals("历史积分:24积分", text(a, R.id.tv_history_score));
        assertEquals("剩余积分:16积分", text(a, R.id.tv_surplus_score));
        assertEquals("抵扣次数:2次", text(a, R.id.tv_use_time));
    }

    @Test
    public void pagesThroughScoreHistory() {
        ScoreRescoureListActivity a = open();
        ListView list = (ListView) a.findViewById(R.id.score_from_list1);
        // The first page holds 10 rows; the next load adds the last 2, for 12 in all.
        assertEquals(10, count(list));
        assertEquals("签到\n每日签到", text(row(list, 0), R.id.operation_tv));
        a.onLoadMore();
        StandIn.settle();
        assertEquals(12, count(list));
        a.onLoadMore();
        // A further load after the last page shows this toast at once, so no settle is needed
        // before the check.
        assertEquals("已经是最后一页了", toast());
    }

    @Test
    public void showsAndSearchesRedemptionRecords() {
        ScoreRescoureListActivity a = open();
        RadioButton tab2 = (RadioButton) a.findViewById(R.id.tv_tab_2);
        // The tab is both pressed and clicked before the second list is read.
        tab2.setPressed(true);
        tab2.performClick();
        StandIn.settle();
        ListView list = (ListView) a.findViewById(R.id.score_from_list2);
        assertEquals(2, count(list));
        assertEquals("文献共享订单", text(row(list, 0), R.id.tv_source));
        EditText search = (EditText) a.findViewById(R.id.et_search);
        search.setText("DD");
        // The search runs on the keyboard's search action, and only one of the two records matches
        // DD.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle();
        assertEquals(1, count(list));
        assertEquals("DD20260210001", text(row(list, 0), R.id.tv_oder_num));
    }

    @Test
    public void summaryKeepsTheRemainingScoreWhileSearching() {
        ScoreRescoureListActivity a = open();
        ((EditText) a.findViewById(R.id.et_search)).setText("DD");
        // Refreshing with a search word typed must leave the remaining figure at 16.
        a.onRefresh(); // the list pulled down with a search word typed
        StandIn.settle();
        assertEquals("剩余积分:16积分", text(a, R.id.tv_surplus_score));
    }

    @Test
    public void searchesScoreHistory() {
        Runnable restore = com.brabeno.app.activity.CollegeApartment.ApartmentKit.snapshot("userScore");
        try {
            // The first score row of user 1001 is relabelled so that it is the one row the search
            // for 文献 matches; the snapshot puts the table back afterwards.
            java.util.Map<String, Object> s = StandIn.db().where("userScore", "userId", "1001").get(0);
            s.put("moduleName", "文献共享");
            s.put("action", "上传文献");
            ScoreRescoureListActivity a = open();
            EditText search = (EditText) a.findViewById(R.id.et_search);
            search.setText("文献");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            StandIn.settle();
            ListView list = (ListView) a.findViewById(R.id.score_from_list1);
            assertEquals(1, count(list));
            // A history row shows the module name and the action on two lines.
            assertEquals("文献共享\n上传文献", text(row(list, 0), R.id.operation_tv));
        } finally {
            restore.run();
        }
    }
}
