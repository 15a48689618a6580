/*
 * Tests DoorLockEdit from both screens that start it. From the setup list, a new lock needs a
 * building picked before it saves, and its stored row is checked. From the authorization list, the
 * search lists all seeded locks, filters by text and opens the controller screen for the chosen
 * lock's SN. Each test signs in and sets the college id first.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Map;

import static com.brabeno.app.MiscKit.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** DoorLockEdit: a lock added from the setup list (type 1); locks searched from the authorization list (type 2). */
@RunWith(RobolectricTestRunner.class)
public class DoorLockEditTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
    }

    @Test
    public void addsALockToTheBuildingPicked() {
        // The count extra of 3 matches the number of seeded locks.
        DoorLockSet set = MiscKit.open("13800000002", DoorLockSet.class, new Intent().putExtra("count", 3));
        StandIn.click(set, R.id.add_door_lock);
        DoorLockEdit a = MiscKit.run(shadowOf(set).getNextStartedActivity());
        type(a, R.id.lock_name, "二号楼侧门");
        StandIn.click(a, R.id.right_text);
        // A name alone is not enough: saving without a building is refused.
        assertEquals("请选择楼宇", StandIn.toast());
        StandIn.click(a, R.id.lock_premises);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The building is chosen by its label's index in the dialog, so the order of the buildings
        // does not matter.
        shadowOf(d).clickOnItem(Arrays.asList(shadowOf(d).getItems()).indexOf("二号楼"));
        type(a, R.id.lock_sn, "SN002");
        StandIn.click(a, R.id.right_text);
        assertEquals("保存成功", StandIn.toast());
        Map<String, Object> e = StandIn.db().find("entrance", "name", "二号楼侧门");
        // The new row is removed before the assertion, so the store is cleaned up even if the
        // assertion fails.
        StandIn.db().remove("entrance", e.get("id")); // the other tests count three locks
        // The saved lock takes the picked building's premises and area and is stored with enabled
        // false.
        assertEquals(Arrays.asList("mp2", "东区", "SN002", false), Arrays.asList(e.get("premisesId"), e.get("areaName"), e.get("controllerSn"), e.get("enabled")));
    }

    @Test
    public void searchesLocksAndOpensTheController() {
        DoorLockAuth auth = MiscKit.open("13800000002", DoorLockAuth.class, null);
        StandIn.click(auth, R.id.right_search);
        DoorLockEdit a = MiscKit.run(shadowOf(auth).getNextStartedActivity());
        ListView found = (ListView) a.findViewById(R.id.lock_search_list);
        // Before any search text all three seeded locks are listed; the right-hand text runs the
        // search, leaving one match.
        assertEquals(3, StandIn.count(found));
        type(a, R.id.lock_search, "二号楼");
        StandIn.click(a, R.id.right_text);
        assertEquals(1, StandIn.count(found));
        found.performItemClick(StandIn.row(found, 0), 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DoorLockSetDetailBySnActivity.class.getName(), next.getComponent().getClassName());
        // The chosen lock's controller SN is passed to the controller screen.
        assertEquals("SN002", next.getStringExtra("SN"));
    }
}
