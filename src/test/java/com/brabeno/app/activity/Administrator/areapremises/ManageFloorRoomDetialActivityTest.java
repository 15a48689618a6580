package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Intent;

import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageRoomAddActivity;
import com.brabeno.stub.CampusApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** ADM-9: one room's details, meters and fixed assets. */
@RunWith(RobolectricTestRunner.class)
public class ManageFloorRoomDetialActivityTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
    }

    private ManageFloorRoomDetialActivity start(String roomId) {
        Room room = CampusApi.gson().fromJson("{\"id\":\"" + roomId + "\"}", Room.class);
        ManageFloorRoomDetialActivity a = Robolectric.buildActivity(ManageFloorRoomDetialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManageFloorRoomDetialActivity.class).putExtra("item", room)).setup().get();
        StandIn.settle();
        return a;
    }

    @Test
    public void showsTheRoom() {
        ManageFloorRoomDetialActivity a = start("r1");
        assertEquals("101", a.roomDetialNum.getText().toString());
        assertEquals("20.0㎡", a.roomDetialArea.getText().toString());
        assertEquals("W101", a.roomDetialWaterNum.getText().toString());
        assertEquals("36.5", a.roomDetialBalance.getText().toString());
        assertEquals("52.0", a.roomDetialMargin.getText().toString());
        assertEquals("固定资产(2)", a.roomDetialFixedAssets.getText().toString());
        assertEquals(2, a.roomDetialList.getAdapter().getCount());
        a.rightText.performClick();
        assertEquals(HouseManageRoomAddActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        start("");
        assertEquals("roomid为空", ShadowToast.getTextOfLatestToast());
    }
}
