/*
 * Opens the lock setup list, clicks its first building to start DoorLockSetDetial, and checks the
 * title, the lock count and a row's settings label. Tapping a lock opens DoorLockEdit with its
 * building filled in, which renames and saves it. The stored name is then read back and restored.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A building of the setup list: its locks with their settings; a lock opens its edit, which saves it. */
@RunWith(RobolectricTestRunner.class)
public class DoorLockSetDetialTest {

    @Test
    public void listsTheBuildingsLocksAndEditsOne() {
        AppConstants.indexCollegeId = "251";
        DoorLockSet set = MiscKit.open("13800000002", DoorLockSet.class, new Intent().putExtra("count", 3));
        set.mListView.getExpandableListAdapter().getChildView(0, 0, false, null, new FrameLayout(set)).performClick();
        DoorLockSetDetial a = MiscKit.run(shadowOf(set).getNextStartedActivity());
        // The title joins the area and building names with a hyphen.
        assertEquals("东区-一号楼", StandIn.text(a, R.id.titleTxt));
        ListView locks = (ListView) a.findViewById(R.id.lv_pick);
        assertEquals(2, StandIn.count(locks));
        // The second row shows the controller SN and, in parentheses, that online opening is
        // disabled for this lock.
        assertEquals("一号楼侧门  SN001(已禁用在线开门)", locks.getAdapter().getItem(1));
        DoorLockEdit edit = MiscKit.run(MiscKit.tap(a, "一号楼侧门"));
        assertEquals("一号楼", StandIn.text(edit, R.id.lock_premises));
        MiscKit.type(edit, R.id.lock_name, "一号楼北门");
        StandIn.click(edit, R.id.right_text);
        // The saved name is read first and the seeded name restored before asserting, so a failing
        // check still leaves e2 as the other tests expect it.
        String saved = MiscKit.field("entrance", "e2", "name");
        StandIn.db().update("entrance", "e2", com.brabeno.stub.Store.row("name", "一号楼侧门"));
        assertEquals("一号楼北门", saved);
    }
}
