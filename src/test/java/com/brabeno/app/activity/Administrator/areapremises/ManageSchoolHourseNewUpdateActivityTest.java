/*
 * Tests the editor for mp1, a building with units. It shows the name, two units and the first
 * unit's floors, switches to the second unit, deletes a room after a confirm dialog, and saves the
 * building with a new direction and description. start passes a PremisesHasUnitDetail that holds
 * only the premises row, so units and floors come from the server, and settles before the test
 * goes on. row lays out a RecyclerView and returns the view at a position; it also works for a
 * floor's nested room list.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremisesHasUnitDetail;
import com.brabeno.app.util.AppConstants;
import com.brabeno.stub.CampusApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A building with units, a unit's floors, a room deleted, the building saved. */
@RunWith(RobolectricTestRunner.class)
public class ManageSchoolHourseNewUpdateActivityTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
    }

    private ManageSchoolHourseNewUpdateActivity start() {
        // Wraps the row as {"premises": ...} so Gson fills only that field of the detail bean.
        PremisesHasUnitDetail d = CampusApi.gson().fromJson("{\"premises\":" + CampusApi.gson().toJson(
                StandIn.api().data().find("premises", "id", "mp1")) + "}", PremisesHasUnitDetail.class);
        ManageSchoolHourseNewUpdateActivity a = Robolectric.buildActivity(ManageSchoolHourseNewUpdateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManageSchoolHourseNewUpdateActivity.class)
                        .putExtra("premiseDetialBean", d)).setup().get();
        StandIn.settle();
        return a;
    }

    private View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void browsesUnitsAndDeletesARoom() {
        ManageSchoolHourseNewUpdateActivity a = start();
        assertEquals("一号楼", a.manageSrAddName.getText().toString());
        assertEquals(2, a.mUnitListView.getAdapter().getItemCount());
        assertEquals("1层", ((TextView) row(a.mFloorListView, 0).findViewById(R.id.floor_num)).getText().toString());
        // Selecting unit index 1 reloads the floor list, and its first floor changes from "1层" to
        // "2层".
        row(a.mUnitListView, 1).performClick(); // the second unit
        StandIn.settle();
        View floor = row(a.mFloorListView, 0);
        assertEquals("2层", ((TextView) floor.findViewById(R.id.floor_num)).getText().toString());
        // The floor's nested room list is laid out too. Deleting its first room opens a confirm
        // dialog, and once confirmed, room mr4 is gone from the server.
        row((RecyclerView) floor.findViewById(R.id.room_list_view), 0).findViewById(R.id.room_delete).performClick();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "是否确认删除该房间", "确定");
        StandIn.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.api().data().find("room", "id", "mr4"));
    }

    @Test
    public void savesTheBuilding() {
        ManageSchoolHourseNewUpdateActivity a = start();
        // Saving with an empty name shows the name-required toast.
        a.manageSrAddName.setText("");
        a.rightText.performClick();
        assertEquals("请输入楼宇名", ShadowToast.getTextOfLatestToast());
        a.floorDirectionNameValue.performClick();
        Intent dir = shadowOf(a).getNextStartedActivity();
        assertEquals(FloorDirectionActivity.class.getName(), dir.getComponent().getClassName());
        // Returning result code 2102 with a name and a code sets the direction, which the save
        // then stores as floorPosition.
        shadowOf(a).receiveResult(dir, 2102, new Intent().putExtra("name", "西").putExtra("code", "3"));
        a.manageSrAddName.setText("一号楼");
        a.manageSrAddManagerXinxi.setText("新装修");
        a.rightText.performClick();
        StandIn.settle();
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        // A successful save sets result 1102, the code the building list answers by reloading.
        assertEquals(1102, shadowOf(a).getResultCode());
        assertEquals("新装修", StandIn.api().data().find("premises", "id", "mp1").get("description"));
        assertEquals("西", StandIn.api().data().find("premises", "id", "mp1").get("floorPosition"));
    }
}
