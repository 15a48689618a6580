/*
 * Walks the AccessWater door-lock hub through its two list views and its search. setUp builds the
 * hub and waits until the expandable list has at least one group. The first test finds the group
 * holding mp1's entrances, opens its lock detail and from there the record screen and the
 * authorised-student screen. The second test switches to the by-controller list and follows a lock
 * to its students, one student, its records and one record. The third opens a found lock from
 * DoorLockEdit. run() starts each next screen from the intent the previous one launched, so each
 * step receives the extras the app actually sent.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.Administrator.doorLockManage.DoorLockEdit;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.DoorLock;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.CollegeApartment.ListColumns;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AccessWaterBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccessWaterTest {
    private AccessWater a;
    /**
     * groups is the adapter captured once the first group exists; south() and the first test read
     * rows from it.
     */
    private ExpandableListAdapter groups;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        a = Robolectric.buildActivity(AccessWater.class).setup().get();
        ExpandableListView list = a.findViewById(R.id.list_view);
        StandIn.waitUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        groups = list.getExpandableListAdapter();
    }

    private int south() {
        // Returns the first group whose first child row shows the expected building and entrance
        // label, skipping empty groups. Child views are inflated straight from the adapter with no
        // parent, and the method fails if no group matches.
        for (int g = 0; g < groups.getGroupCount(); g++) {
            if (groups.getChildrenCount(g) > 0 && "一号楼 (一号楼大门)".equals(StandIn.text(groups.getChildView(g, 0, false, null, null), R.id.item_name))) return g;
        }
        throw new AssertionError("no 东区 group");
    }

    @Test
    public void listsEntrancesByBuildingAndOpensOne() {
        int g = south();
        // That group has three entrances, and its first row shows 2 authorised students.
        assertEquals(3, groups.getChildrenCount(g));
        View row = groups.getChildView(g, 0, false, null, null);
        assertEquals("2", StandIn.text(row, R.id.item_student));
        row.performClick();
        Intent next = StandIn.started(a);
        assertEquals(AccessWaterDoorLockDetial.class.getName(), next.getComponent().getClassName());
        assertEquals("mp1", ReflectionHelpers.getField((DoorLock) next.getSerializableExtra("doorLock"), "premisesId"));
        AccessWaterDoorLockDetial doors = run(next);
        // Both entrance rows and their authorised counts must appear in the detail list, the
        // disabled entrance included.
        assertEquals(Arrays.asList("一号楼大门  授权2人", "一号楼侧门（已禁用）  授权0人"), rows(doors));
        for (String item : new String[]{"门禁流水", "授权学生"}) {
            // Tapping entrance row 0 opens an item dialog. Each item is picked by its label rather
            // than its position, and the two labels must start AccessWaterNew and AuthStudentLook
            // for entrance e1.
            ApartmentKit.tap((ListView) doors.findViewById(R.id.lv_pick), 0);
            ShadowAlertDialog d = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            d.clickOnItem(Arrays.asList(d.getItems()).indexOf(item));
            Intent entrance = StandIn.started(doors);
            assertEquals(item.equals("门禁流水") ? AccessWaterNew.class.getName() : AuthStudentLook.class.getName(), entrance.getComponent().getClassName());
            assertEquals("e1", ((Entrance) entrance.getSerializableExtra("item")).getId());
        }
    }

    private static <T extends Activity> T run(Intent i) {
        @SuppressWarnings("unchecked")
        Class<T> c = (Class<T>) ReflectionHelpers.loadClass(AccessWaterTest.class.getClassLoader(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, i).setup().get();
        StandIn.settle();
        return a;
    }

    private static List<String> rows(Activity a) {
        // Reads the text1 view of every row of lv_pick, the list id that the detail, student and
        // record screens all share here.
        return ListColumns.column((ListView) a.findViewById(R.id.lv_pick), android.R.id.text1);
    }

    @Test
    public void listsLocksByControllerAndOpensThem() {
        a.findViewById(R.id.btn_switch_list_type).performClick();
        PopupWindow pop = ReflectionHelpers.getField(a, "listTypePopWindow");
        // Row 1 of the list-type popup switches to the by-controller list, whose rows load before
        // the wait ends.
        ApartmentKit.tap((ListView) pop.getContentView().findViewById(R.id.lv_popup_list), 1);
        ListView locks = a.findViewById(R.id.lock_list_view);
        StandIn.waitUntil(() -> locks.getAdapter().getCount() > 0);
        View row = null;
        // Every row is scanned for serial SN001, and the last match is kept.
        for (int i = 0; i < locks.getAdapter().getCount(); i++) {
            View r = StandIn.row(locks, i);
            if ("SN001".equals(StandIn.text(r, R.id.item_serial_num))) row = r;
        }
        assertEquals("一号楼", StandIn.text(row, R.id.item_premises));
        // The auth button inside the row and a tap on the row itself lead to different screens.
        // The button opens the students of that controller; the row opens its records with
        // controllerSn SN001.
        row.findViewById(R.id.item_auth).performClick();
        AuthStudentLookByController students = run(StandIn.started(a));
        assertEquals(Collections.singletonList("张三  20190001  1号公寓 101"), rows(students));
        ApartmentKit.tap((ListView) students.findViewById(R.id.lv_pick), 0);
        AccessWaterStudentSimpleDetial student = run(StandIn.started(students));
        assertEquals("张三", StandIn.text(student, R.id.floor_room_user_name));
        assertEquals("1号公寓101", StandIn.text(student, R.id.title_name));
        row.performClick();
        Intent next = StandIn.started(a);
        assertEquals("SN001", next.getStringExtra("controllerSn"));
        AccessWaterByControllerActivity records = run(next);
        // Record rows join time, name, direction and room. Tapping the first row passes its
        // AccessWaterBean on, and the member id of that bean is checked.
        assertEquals("2024-05-02 08:00:00  张三  进门  一号楼101", rows(records).get(0));
        ApartmentKit.tap((ListView) records.findViewById(R.id.lv_pick), 0);
        assertEquals("1001", ((AccessWaterBean) StandIn.started(records).getSerializableExtra("mAccessWaterBean")).getMemberId());
    }

    @Test
    public void searchOpensAFoundLocksRecords() {
        a.findViewById(R.id.right_search).performClick();
        Intent next = StandIn.started(a);
        // The search button starts DoorLockEdit with type 0. Picking its first result must start
        // AccessWaterNew for entrance e1.
        assertEquals(0, next.getIntExtra("type", -1));
        DoorLockEdit search = run(next);
        ListView found = (ListView) search.findViewById(R.id.lock_search_list);
        found.performItemClick(StandIn.row(found, 0), 0, 0);
        Intent records = StandIn.started(search);
        assertEquals(AccessWaterNew.class.getName(), records.getComponent().getClassName());
        assertEquals("e1", ((Entrance) records.getSerializableExtra("item")).getId());
    }
}
