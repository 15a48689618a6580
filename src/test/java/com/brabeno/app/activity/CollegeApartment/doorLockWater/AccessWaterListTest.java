/*
 * Exercises AccessWaterList, the live record screen for one Entrance passed as item along with a
 * doorNo extra. open() builds the screen and waits until the header shows the expected top record.
 * The tests then check the header and list, a reload when a newer row is inserted through
 * StandIn.db(), paging to the last page, and the open-door flow. For an enabled lock the open-door
 * flow writes an apdOpenLog row; for a disabled one it shows a different toast.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AccessWaterListTest {
    /**
     * JSON of an enabled entrance e1 in premises mp1. The disabled-lock test makes its variant by
     * replacing true with false, which only works while true appears once in this string.
     */
    private static final String ENTRANCE = "{\"id\":\"e1\",\"name\":\"一号楼大门\",\"premisesId\":\"mp1\",\"premisesName\":\"一号楼\",\"areaName\":\"东区\",\"enabled\":true}";

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
    }

    /**
     * doorNo -1 and 1 give different titles: with 1 the door number is appended to the building
     * and entrance names, as opensTheDoorAfterConfirming asserts.
     */
    private AccessWaterList open(String entrance, int doorNo) {
        Intent i = new Intent().putExtra("item", ApartmentKit.bean(entrance, Entrance.class)).putExtra("doorNo", doorNo);
        AccessWaterList a = Robolectric.buildActivity(AccessWaterList.class, i).setup().get();
        // The wait ends only when the header holds the expected top record, so every caller starts
        // with the list loaded.
        StandIn.waitUntil(() -> "张三".equals(StandIn.text(a, R.id.top_name)));
        return a;
    }

    @Test
    public void showsTheRecordsWithTheLatestOnTop() {
        AccessWaterList a = open(ENTRANCE, -1);
        assertEquals("一号楼-一号楼大门", StandIn.text(a, R.id.title_bottom));
        assertEquals("进门", StandIn.text(a, R.id.top_inout));
        assertEquals("男", StandIn.text(a, R.id.top_sex));
        RecyclerView list = a.findViewById(R.id.lock_list);
        // Four records are expected for e1 in the starting data, and position 1 must hold the
        // visitor record.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("访客王", StandIn.text(StandIn.row(list, 1), R.id.record_name));
        // The student record entry only toasts here; no screen start is checked.
        a.findViewById(R.id.student_record).performClick();
        ApartmentKit.toast("暂未开放");
    }

    @Test
    public void reloadsWhenANewerRecordArrives() {
        AccessWaterList a = open(ENTRANCE, -1);
        // The new row is newer than every existing one and goes straight into the data store.
        // Idling the main looper for 30 seconds lets delayed work posted by the screen run, after
        // which the header must show the new record.
        StandIn.db().insert("apdStatement", Store.row("id", "stdNew", "collegeId", "251", "premisesId", "mp1", "entranceId", "e1", "doorNo", "1",
                "type", 0, "memberName", "新来者", "inOut", "出门", "optime", "2024-06-01 09:00:00", "sex", 1));
        try {
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            StandIn.waitUntil(() -> "新来者".equals(StandIn.text(a, R.id.top_name)));
            assertEquals("女", StandIn.text(a, R.id.top_sex));
        } finally {
            // The inserted row is removed in finally so later tests see the original data, even
            // when an assertion fails.
            StandIn.db().remove("apdStatement", "stdNew");
        }
    }

    @Test
    public void loadsTheLastPage() {
        // Seven older rows bring e1 from 4 to 11 records. Scrolling to position 9 must load the
        // remaining page until all 11 are listed.
        for (int i = 0; i < 7; i++) {
            StandIn.db().insert("apdStatement", Store.row("id", "stdOld" + i, "collegeId", "251", "premisesId", "mp1", "entranceId", "e1", "doorNo", "1",
                    "type", 0, "memberName", "旧" + i, "inOut", "出门", "optime", "2024-04-0" + (i + 1) + " 09:00:00", "sex", 1));
        }
        try {
            AccessWaterList a = open(ENTRANCE, -1);
            RecyclerView list = a.findViewById(R.id.lock_list);
            list.scrollToPosition(9);
            StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 11);
        } finally {
            // The seven rows are removed whatever the outcome, matching the ids built in the
            // insert loop.
            for (int i = 0; i < 7; i++) StandIn.db().remove("apdStatement", "stdOld" + i);
        }
    }

    @Test
    public void opensTheDoorAfterConfirming() {
        AccessWaterList a = open(ENTRANCE, 1);
        assertEquals("一号楼-一号楼大门1号门", StandIn.text(a, R.id.title_bottom));
        // The door opens only after the dialog's confirming button is clicked. The stored
        // apdOpenLog row then carries the doorNo 1 taken from the intent.
        a.findViewById(R.id.btn_open_door).performClick();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "是否确认开门?", "确定");
        ApartmentKit.toast("开门成功");
        assertEquals("1", Store.str(StandIn.db().find("apdOpenLog", "entranceId", "e1").get("doorNo")));
    }

    @Test
    public void aDisabledLock_isNotOpened() {
        AccessWaterList a = open(ENTRANCE.replace("true", "false"), 1);
        a.findViewById(R.id.btn_open_door).performClick();
        ApartmentKit.toast("门锁已经被禁用");
    }
}
