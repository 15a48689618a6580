/*
 * Checks the room picture screen against StandIn's database. The test builds a room bean for room
 * 101 whose public image list is copied from premises p1. It opens the screen in its normal mode
 * and checks the title, the grid and the action that starts PublicTujiActivity. It then opens the
 * screen again with the "noPro" tag and checks that this action is hidden.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.Administrator.areapremises.bean.RoomDetialBean;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.stub.CampusApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TujiActivityTest {

    @Test
    public void showsTheRoomsPicturesAndLeadsToTheirSetting() {
        ApartmentUser.signIn("13800000002");
        // The premises image list is written back to JSON with CampusApi's Gson, so the bean reads
        // it the way the app would. The assertions below expect that list to hold one picture: the
        // title ends in "(1)" and the grid has one cell.
        RoomDetialBean bean = ApartmentKit.bean("{\"roomBasic\":{\"id\":\"r101\",\"roomNum\":\"101\",\"premisesId\":\"p1\",\"roomPublicImageList\":"
                + CampusApi.gson().toJson(StandIn.db().find("premises", "id", "p1").get("publicImageList")) + "}}", RoomDetialBean.class);
        TujiActivity a = Robolectric.buildActivity(TujiActivity.class, new Intent().putExtra("roomDetialBean", bean).putExtra("isSelect", false)).setup().get();
        assertEquals("101图集(1)", StandIn.text(a, R.id.titleTxt));
        assertEquals(1, ((GridView) a.findViewById(R.id.tuji_grid)).getAdapter().getCount());
        // The right-hand text starts PublicTujiActivity. It passes the shown room as a list of one
        // id, so the test expects ["r101"] and not a plain string extra.
        StandIn.click(a.findViewById(R.id.right_text));
        Intent set = StandIn.started(a);
        assertEquals(PublicTujiActivity.class.getName(), set.getComponent().getClassName());
        assertEquals(Collections.singletonList("r101"), set.getStringArrayListExtra("roomIds"));
        // The second screen gets TAG "noPro" and no "isSelect" extra, and in that mode the
        // right-hand action is hidden.
        TujiActivity look = Robolectric.buildActivity(TujiActivity.class, new Intent().putExtra("roomDetialBean", bean).putExtra("TAG", "noPro")).setup().get();
        assertEquals(View.GONE, look.findViewById(R.id.right_text).getVisibility());
    }
}
