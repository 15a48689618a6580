/*
 * Lists the house types of college 251, adds one through the dialog, and then adds the same name
 * again to check that the duplicate is refused. n is counted from the store, so the expected row
 * count follows whatever types the data holds.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class HouseModelDicActivityTest {
    @Test
    public void listsTheHouseTypes_andAddsOne_once() {
        StandIn.signIn("13800000002");
        HouseModelDicActivity a = Robolectric.buildActivity(HouseModelDicActivity.class, new Intent().putExtra("collegeId", "251")).setup().get();
        ListView list = (ListView) a.findViewById(R.id.lv_pick);
        int n = StandIn.db().where("houseType", "collegeId", "251").size();
        StandIn.waitUntil(() -> StandIn.count(list) == n);
        StandIn.click(a, R.id.right_text);
        // Fills the dialog titled 添加户型 with the new name and presses 确定.
        MiscKit.answerDialog("添加户型", "三室一厅", "确定");
        assertNotNull(StandIn.db().find("houseType", "name", "三室一厅"));
        assertEquals(n + 1, StandIn.count(list));
        // The new type is expected to be appended as the last row, at index n.
        assertEquals("三室一厅", ((TextView) StandIn.row(list, n)).getText().toString());
        StandIn.click(a, R.id.right_text);
        MiscKit.answerDialog("添加户型", "三室一厅", "确定");
        // The second, identical name must give this toast and leave the stored count at n + 1.
        assertEquals("户型已存在", StandIn.toast());
        assertEquals(n + 1, StandIn.db().where("houseType", "collegeId", "251").size());
    }
}
