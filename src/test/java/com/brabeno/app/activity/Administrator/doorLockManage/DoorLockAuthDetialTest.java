/*
 * Opens the lock authorization list as the administrator and clicks its first building to start
 * DoorLockAuthDetial. It checks each lock row's label with the count of people authorized. Tapping
 * a lock then opens DoorLockAuthList, titled with the building name.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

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

/** A building of the authorization list: its locks with how many may open each; a lock opens who they are. */
@RunWith(RobolectricTestRunner.class)
public class DoorLockAuthDetialTest {

    @Test
    public void listsTheBuildingsLocksAndOpensTheirPeople() {
        AppConstants.indexCollegeId = "251";
        DoorLockAuth auth = MiscKit.open("13800000002", DoorLockAuth.class, null);
        // The child view is built from the adapter with a fresh parent and clicked directly; group
        // 0, child 0 is the first building.
        auth.mListView.getExpandableListAdapter().getChildView(0, 0, false, null, new FrameLayout(auth)).performClick();
        DoorLockAuthDetial a = MiscKit.run(shadowOf(auth).getNextStartedActivity());
        ListView locks = (ListView) a.findViewById(R.id.lv_pick);
        // Labels join the lock name and its count with two spaces; the side door has no one
        // authorized.
        assertEquals("一号楼大门  授权人(2)", locks.getAdapter().getItem(0));
        assertEquals("一号楼侧门  授权人(0)", locks.getAdapter().getItem(1));
        DoorLockAuthList people = MiscKit.run(MiscKit.tap(a, "一号楼大门"));
        assertEquals("一号楼", people.mTitleName.getText().toString());
    }
}
