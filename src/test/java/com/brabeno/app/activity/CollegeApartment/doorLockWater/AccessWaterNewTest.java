/*
 * Tests AccessWaterNew, the record history of one entrance. Its records are shown in ViewPager
 * pages of WaterListFragment behind a TabLayout, mirrored by radio buttons at the top. setUp
 * builds the screen through a kept ActivityController and waits until the first page's list holds
 * two records. The tests then check four things: radio buttons and tabs stay in step and filter
 * the list; filtering still works after a configuration change; the date-range and today filters
 * check their input and narrow the results; and the title menu starts the rule screen and the live
 * screen for the same entrance.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Intent;
import android.content.res.Configuration;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.fragment.WaterListFragment;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccessWaterNewTest {
    /**
     * controller is kept so the rotation test can push a configuration change through the same
     * activity. a and records are reassigned there after the change.
     */
    private ActivityController<AccessWaterNew> controller;
    private AccessWaterNew a;
    private RecyclerView records;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        controller = Robolectric.buildActivity(AccessWaterNew.class, new Intent().putExtra("item", ApartmentKit.bean("{\"id\":\"e1\",\"name\":\"一号楼大门\",\"premisesId\":\"mp1\",\"premisesName\":\"一号楼\",\"areaName\":\"东区\",\"enabled\":true}", Entrance.class))).setup();
        a = controller.get();
        // The fragment is read from the activity's private waterListFragment field. Its view
        // exists only once it is attached, hence the wait before the list is looked up.
        WaterListFragment f = ReflectionHelpers.getField(a, "waterListFragment");
        StandIn.waitUntil(() -> f.getView() != null);
        records = f.getView().findViewById(R.id.water_list);
        // Two records are the unfiltered count that the filter tests narrow from and return to.
        StandIn.waitUntil(() -> records.getAdapter().getItemCount() == 2);
    }

    private void tapRadio(int id) {
        // The view is marked pressed before the click, mimicking a touch rather than a
        // programmatic change of the checked state.
        View v = a.findViewById(id);
        v.setPressed(true);
        v.performClick();
    }

    @Test
    public void filtersTheShownTabByTheTopButtons() {
        assertEquals("东区 一号楼 (一号楼大门)", StandIn.text(a, R.id.title_bottom));
        assertEquals(4, ((TabLayout) a.findViewById(R.id.tab_layout)).getTabCount());
        // The second radio narrows the list to one record. Selecting tab 1 must then check the
        // first radio, and going back to tab 0 restores both records in order.
        tapRadio(R.id.tv_tab_2);
        StandIn.waitUntil(() -> records.getAdapter().getItemCount() == 1);
        assertEquals("进门", StandIn.text(StandIn.row(records, 0), R.id.record_inout));
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(((RadioButton) a.findViewById(R.id.tv_tab_1)).isChecked());
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(0).select();
        StandIn.waitUntil(() -> records.getAdapter().getItemCount() == 2);
        assertEquals("进门", StandIn.text(StandIn.row(records, 0), R.id.record_inout));
        assertEquals("出门", StandIn.text(StandIn.row(records, 1), R.id.record_inout));
    }

    @Test
    public void topButtonsStillFilterAfterRotation() {
        // A copy of the current configuration set to landscape is what configurationChange applies
        // to the running activity.
        Configuration land = new Configuration(a.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        a = controller.configurationChange(land).get();
        // The shown page is taken from the fragment manager by the pager's tag for position 0, so
        // the list checked is the one the new activity displays.
        WaterListFragment shown = (WaterListFragment) a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        records = shown.getView().findViewById(R.id.water_list);
        StandIn.waitUntil(() -> records.getAdapter().getItemCount() == 2);
        // The same radio must narrow the list from two records to one on the page shown after the
        // change.
        tapRadio(R.id.tv_tab_2);
        StandIn.waitUntil(() -> records.getAdapter().getItemCount() == 1);
    }

    /** Taps the title's right button and then the item of the menu it shows. */
    private void menu(int item) {
        a.findViewById(R.id.right_text).performClick();
        // The menu is the private mPopupWindow, and it must be showing before one of its items is
        // clicked.
        PopupWindow pop = ReflectionHelpers.getField(a, "mPopupWindow");
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(item).performClick();
    }

    @Test
    public void searchesByDateRange() {
        // The filter checks run in order. No condition gives one toast, and an end date before the
        // start gives another. A valid range with the name text narrows the list to one record and
        // hides the panel again.
        menu(R.id.filter);
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_layout).getVisibility());
        a.findViewById(R.id.search_btn).performClick();
        ApartmentKit.toast("请选择筛选条件");
        ((TextView) a.findViewById(R.id.start_time)).setText("2024-05-02");
        ((TextView) a.findViewById(R.id.end_time)).setText("2024-05-01");
        a.findViewById(R.id.search_btn).performClick();
        ApartmentKit.toast("结束时间不能早于开始时间");
        ((TextView) a.findViewById(R.id.end_time)).setText("2024-05-02");
        ((EditText) a.findViewById(R.id.search_edit)).setText("张");
        a.findViewById(R.id.search_btn).performClick();
        StandIn.waitUntil(() -> records.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, a.findViewById(R.id.search_layout).getVisibility());
    }

    @Test
    public void searchesTodaysRecords() {
        // The inserted row's optime is the current time in the same format as the other rows. The
        // filtered list must hold exactly this one row, and the row is removed in finally.
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        StandIn.db().insert("apdStatement", Store.row("id", "stdToday", "collegeId", "251", "premisesId", "mp1", "entranceId", "e1",
                "type", 0, "memberName", "今日来客", "inOut", "进门", "optime", now));
        try {
            menu(R.id.filter);
            a.findViewById(R.id.today_box).performClick();
            a.findViewById(R.id.search_btn).performClick();
            StandIn.waitUntil(() -> records.getAdapter().getItemCount() == 1);
            assertEquals("今日来客", StandIn.text(StandIn.row(records, 0), R.id.record_name));
        } finally {
            StandIn.db().remove("apdStatement", "stdToday");
        }
    }

    @Test
    public void popupItemsOpenTheRuleAndLiveScreens() {
        // Each menu item starts a screen carrying data from the entrance: the rules screen gets
        // premisesId mp1, and the live list gets the entrance itself as item.
        menu(R.id.set_in_out);
        Intent rules = StandIn.started(a);
        assertEquals(SetDoorLockTime.class.getName(), rules.getComponent().getClassName());
        assertEquals("mp1", rules.getStringExtra("premisesId"));
        menu(R.id.real_monitoring);
        Intent live = StandIn.started(a);
        assertEquals(AccessWaterList.class.getName(), live.getComponent().getClassName());
        assertEquals("e1", ((Entrance) live.getSerializableExtra("item")).getId());
    }
}
