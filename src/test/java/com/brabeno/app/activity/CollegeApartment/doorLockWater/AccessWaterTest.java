package com.brabeno.app.activity.CollegeApartment.doorLockWater;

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
import com.brabeno.app.activity.CollegeApartment.Apd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AccessWaterTest {
    private AccessWater a;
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
        for (int g = 0; g < groups.getGroupCount(); g++) {
            if (groups.getChildrenCount(g) > 0 && "一号楼 (一号楼大门)".equals(StandIn.text(groups.getChildView(g, 0, false, null, null), R.id.item_name))) return g;
        }
        throw new AssertionError("no 东区 group");
    }

    @Test
    public void listsEntrancesByBuildingAndOpensOne() {
        int g = south();
        assertEquals(3, groups.getChildrenCount(g));
        View row = groups.getChildView(g, 0, false, null, null);
        assertEquals("2", StandIn.text(row, R.id.item_student));
        row.performClick();
        Intent next = StandIn.started(a);
        assertEquals(AccessWaterDoorLockDetial.class.getName(), next.getComponent().getClassName());
        assertEquals("mp1", ReflectionHelpers.getField((DoorLock) next.getSerializableExtra("doorLock"), "premisesId"));
    }

    @Test
    public void listsLocksByControllerAndOpensThem() {
        a.findViewById(R.id.btn_switch_list_type).performClick();
        PopupWindow pop = ReflectionHelpers.getField(a, "listTypePopWindow");
        Apd.tap((ListView) pop.getContentView().findViewById(R.id.lv_popup_list), 1);
        ListView locks = a.findViewById(R.id.lock_list_view);
        StandIn.waitUntil(() -> locks.getAdapter().getCount() > 0);
        View row = null;
        for (int i = 0; i < locks.getAdapter().getCount(); i++) {
            View r = StandIn.row(locks, i);
            if ("SN001".equals(StandIn.text(r, R.id.item_serial_num))) row = r;
        }
        assertEquals("一号楼", StandIn.text(row, R.id.item_premises));
        row.findViewById(R.id.item_auth).performClick();
        assertEquals(AuthStudentLookByController.class.getName(), StandIn.started(a).getComponent().getClassName());
        row.performClick();
        Intent next = StandIn.started(a);
        assertEquals(AccessWaterByControllerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN001", next.getStringExtra("controllerSn"));
    }

    @Test
    public void opensTheLockEditor() {
        a.findViewById(R.id.right_search).performClick();
        Intent next = StandIn.started(a);
        assertEquals(DoorLockEdit.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
    }
}
