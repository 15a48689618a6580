/*
 * Covers the lock screens launched directly through start(): the hub's count, the setup and
 * authorization lists in both views, the controller detail screen, deleting a lock and the
 * authorized-people tabs. Each test signs in and sets the college id first. Expected counts come
 * from the shared seeded store: three locks, two of them in 一号楼. Controller screens use a
 * RecyclerView that is measured and laid out by hand before rows are looked up.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.brabeno.app.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Lock hub, setup and authorization lists, one controller, its members, a lock deleted. */
@RunWith(RobolectricTestRunner.class)
public class DoorLockTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
    }

    private <T extends Activity> T start(Class<T> c, Intent i) {
        // A null intent becomes an explicit one; a given intent only gets its class set, so its
        // extras are kept.
        T a = Robolectric.buildActivity(c, i == null ? new Intent(RuntimeEnvironment.getApplication(), c) : i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
        StandIn.settle();
        return a;
    }

    @Test
    public void hubShowsCountAndOpensSetup() {
        DoorLockManage a = start(DoorLockManage.class, null);
        assertEquals("已设置3个", text(a, R.id.door_lock_set_count));
        a.findViewById(R.id.door_lock_set_layout).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DoorLockSet.class.getName(), next.getComponent().getClassName());
        // The hub passes the same count it shows on to the setup list.
        assertEquals(3, next.getIntExtra("count", 0));
    }

    @Test
    public void setupListsByBuildingThenByController() {
        DoorLockSet a = start(DoorLockSet.class, new Intent().putExtra("count", 3));
        assertEquals("(3)", text(a, R.id.title_count));
        ExpandableListAdapter groups = a.mListView.getExpandableListAdapter();
        // One area group whose two children are buildings; the first, 一号楼, has two locks
        // installed.
        assertEquals(1, groups.getGroupCount());
        assertEquals(2, groups.getChildrenCount(0));
        FrameLayout parent = new FrameLayout(a);
        android.view.View child = groups.getChildView(0, 0, false, null, parent);
        assertEquals("一号楼", ((TextView) child.findViewById(R.id.item_name)).getText().toString());
        assertEquals("2", ((TextView) child.findViewById(R.id.item_install)).getText().toString());
        child.performClick();
        assertEquals(DoorLockSetDetial.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // by controller
        a.btnSwitchListType.setText("按门锁查看");
        a.onResume();
        StandIn.settle();
        // Two rows, one per seeded controller; the first opens SN001.
        assertEquals(2, a.lockListView.getAdapter().getCount());
        a.lockListView.getAdapter().getView(0, null, new FrameLayout(a)).performClick();
        assertEquals("SN001", shadowOf(a).getNextStartedActivity().getStringExtra("SN"));
    }

    @Test
    public void authorizationListsByBuildingAndByController() {
        DoorLockAuth a = start(DoorLockAuth.class, null);
        ExpandableListAdapter groups = a.mListView.getExpandableListAdapter();
        android.view.View group = groups.getGroupView(0, true, null, new FrameLayout(a));
        assertEquals("东区", ((TextView) group.findViewById(R.id.item_name)).getText().toString());
        // The area group shows one authorized student and one manager.
        assertEquals("1", ((TextView) group.findViewById(R.id.item_student)).getText().toString());
        assertEquals("1", ((TextView) group.findViewById(R.id.item_manager)).getText().toString());
        a.btnSwitchListType.setText("按门锁查看");
        a.onResume();
        StandIn.settle();
        assertEquals(2, a.lockListView.getAdapter().getCount());
        // The second controller row opens SN002.
        a.lockListView.getAdapter().getView(1, null, new FrameLayout(a)).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("SN002", next.getStringExtra("SN"));
    }

    @Test
    public void controllerShowsLocksAndTogglesOnlineOpening() {
        DoorLockSetDetailBySnActivity a = start(DoorLockSetDetailBySnActivity.class, new Intent().putExtra("SN", "SN001"));
        assertEquals("SN001", a.tvSn.getText().toString());
        assertEquals("192.0.2.1", a.tvGateway.getText().toString());
        // Without a measure and layout the layout manager has bound no rows, and
        // findViewByPosition would return null.
        a.lockListView.measure(0, 0);
        a.lockListView.layout(0, 0, 1000, 2000);
        android.view.View row = a.lockListView.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.item_control_door).performClick();
        StandIn.settle();
        // Clicking the door control on the first lock turns online opening off for e1.
        assertEquals(false, StandIn.api().data().find("entrance", "id", "e1").get("enabled"));
    }

    @Test
    public void deletesALock() {
        // a lock of its own, so the other tests' counts stay as seeded
        StandIn.api().data().insert("entrance", Store.row("id", "e9", "collegeId", "251", "name", "临时门", "controllerSn", "SN009",
                "areaId", "a1", "areaName", "东区", "premisesId", "mp2", "premisesName", "二号楼", "enabled", true));
        DoorLockSetDetailBySnActivity a = start(DoorLockSetDetailBySnActivity.class, new Intent().putExtra("SN", "SN009"));
        a.lockListView.measure(0, 0);
        a.lockListView.layout(0, 0, 1000, 2000);
        // Only the inserted lock e9 uses SN009, so the screen lists exactly one row.
        assertEquals(1, a.lockListView.getAdapter().getItemCount());
        // The delete button is found by its text inside the row's view tree.
        button(a.lockListView.getLayoutManager().findViewByPosition(0), "删除").performClick();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "是否确认删除该门锁", "确定");
        StandIn.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.api().data().find("entrance", "id", "e9"));
        assertEquals(0, a.lockListView.getAdapter().getItemCount());
    }

    private static android.view.View button(android.view.View v, String text) {
        // Depth-first search that checks the view itself before its children and returns the first
        // TextView (buttons included) whose text matches, or null when none does.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = button(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void authorizedPeopleTabs() {
        // With fromAuth set, the same door-control click starts DoorLockAuthList instead of
        // changing the lock, as it does in the toggle test.
        DoorLockSetDetailBySnActivity byAuth = start(DoorLockSetDetailBySnActivity.class, new Intent().putExtra("SN", "SN001").putExtra("fromAuth", true));
        byAuth.lockListView.measure(0, 0);
        byAuth.lockListView.layout(0, 0, 1000, 2000);
        byAuth.lockListView.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_control_door).performClick();
        Intent next = shadowOf(byAuth).getNextStartedActivity();
        assertEquals(DoorLockAuthList.class.getName(), next.getComponent().getClassName());
        // The started intent is reused as is; start only sets its class, so its extras reach the
        // people list.
        DoorLockAuthList a = start(DoorLockAuthList.class, next);
        assertEquals("一号楼", a.mTitleName.getText().toString());
        assertEquals("授权学生", a.mTabLayout.getTabAt(0).getText().toString());
        assertEquals("管理员", a.mTabLayout.getTabAt(1).getText().toString());
    }
}
