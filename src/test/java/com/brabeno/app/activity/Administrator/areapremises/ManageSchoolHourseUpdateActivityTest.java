/*
 * Tests the building-update screen by launching it directly with a PremiseDetialBean, then driving
 * clicks and checking toasts, the result code and the stored rows. Before each test, signIn sets
 * up the session and the college id. start() builds the bean from the stored premises row and an
 * empty floor table, launches the activity with it as an extra, and settles. The floor table is
 * read from its end through lastRow, because new rows appear in front of the add row, which stays
 * last.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.brabeno.app.StandIn;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremiseDetialBean;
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

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A building's floor table, the building saved, a floor added and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ManageSchoolHourseUpdateActivityTest {

    /**
     * Runs before each test; indexCollegeId is a static field, so it is reset here for each test
     * rather than relying on an earlier test's value.
     */
    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
    }

    private ManageSchoolHourseUpdateActivity start(String premisesId) {
        // The stored premises row is serialized with the same Gson and spliced into the JSON, so
        // the bean carries exactly the stored fields; contentList is empty, so the screen starts
        // with no floor rows.
        PremiseDetialBean d = CampusApi.gson().fromJson("{\"premises\":" + CampusApi.gson().toJson(
                StandIn.api().data().find("premises", "id", premisesId)) + ",\"titleList\":[\"楼层\",\"房间数\"],\"contentList\":[]}", PremiseDetialBean.class);
        ManageSchoolHourseUpdateActivity a = Robolectric.buildActivity(ManageSchoolHourseUpdateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManageSchoolHourseUpdateActivity.class)
                        .putExtra("premiseDetialBean", d)).setup().get();
        StandIn.settle();
        return a;
    }

    private View lastRow(ManageSchoolHourseUpdateActivity a, int fromEnd) {
        // fromEnd counts back from the last child: with only the title row and the add row (count
        // 2), fromEnd 0 is the add row and fromEnd 1 the title row.
        return a.premiseListLayout.getChildAt(a.premiseListLayout.getChildCount() - 1 - fromEnd);
    }

    @Test
    public void addsAndDeletesAFloor() {
        ManageSchoolHourseUpdateActivity a = start("mp2");
        assertEquals(2, a.premiseListLayout.getChildCount()); // title row and 添加楼层
        // The add row is still last, so fromEnd 0 clicks it and raises the confirm dialog answered
        // on the next line.
        lastRow(a, 0).performClick();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "确定添加吗", "确定");
        StandIn.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, StandIn.api().data().where("floor", "premisesId", "mp2").size());
        // Count goes from 2 to 3 because the new floor row is inserted before the add row, which
        // is why it is now reached with fromEnd 1.
        assertEquals(3, a.premiseListLayout.getChildCount());
        // The row's tag holds the floor id; it is read before the click so the started intent's
        // floorId extra can be compared with it.
        String floorId = (String) lastRow(a, 1).getTag();
        lastRow(a, 1).performClick(); // opens the floor
        // getNextStartedActivity removes the intent from the queue, so it is read once and kept in
        // a local.
        Intent floor = shadowOf(a).getNextStartedActivity();
        assertEquals(ManageFloorRoomActivity.class.getName(), floor.getComponent().getClassName());
        assertEquals(floorId, floor.getStringExtra("floorId"));
        // A long click on the same floor row asks for deletion; afterwards the store holds no
        // floor for mp2 again.
        lastRow(a, 1).performLongClick();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "确定删除吗", "确定");
        StandIn.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StandIn.api().data().where("floor", "premisesId", "mp2").size());
    }

    @Test
    public void savesTheBuilding() {
        ManageSchoolHourseUpdateActivity a = start("mp2");
        // A blank sort code is refused with a toast before anything is saved; the valid value 5 is
        // then entered and saved.
        a.manageSrAddPaixumaCode.setText("");
        a.rightText.performClick();
        assertEquals("请输入排序码", ShadowToast.getTextOfLatestToast());
        a.manageSrAddPaixumaCode.setText("5");
        a.rightText.performClick();
        StandIn.settle();
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1102, shadowOf(a).getResultCode());
        Map<String, Object> p2 = StandIn.api().data().find("premises", "id", "mp2");
        // Read through Number so the check holds whichever numeric type the store keeps.
        assertEquals(5L, ((Number) p2.get("sort")).longValue());
    }

    @Test
    public void savesAFormerlyBareBuildingUnchanged() {
        ManageSchoolHourseUpdateActivity a = start("p1");
        // Both fields are filled from the stored row of p1: sort 5 and the floor-room count 3.
        assertEquals("5", a.manageSrAddPaixumaCode.getText().toString());
        assertEquals("3", a.manageSrFloorRoomNoCode.getText().toString());
        // Saving with no edits must write back the shown values, so sort stays 5 and roomArea
        // stays 20.0.
        a.rightText.performClick();
        StandIn.settle();
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> p1 = StandIn.api().data().find("premises", "id", "p1");
        assertEquals(5L, ((Number) p1.get("sort")).longValue());
        assertEquals(20.0, ((Number) p1.get("roomArea")).doubleValue(), 0);
    }
}
