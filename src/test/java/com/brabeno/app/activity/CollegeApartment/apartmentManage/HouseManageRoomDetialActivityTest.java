/*
 * Robolectric tests of the room detail screen for room r101. open() adds the roomId extra and
 * waits until the room number 101 appears, so every check runs on loaded data. The tests cover the
 * shown fields, the screens each button opens, the ObserverManager message sent when leaving, the
 * 暂无图片 toast in "look" mode, and whether a meter cleared in the editor is shown cleared after a
 * pause and resume.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.Administrator.areapremises.bean.RoomDetialBean;
import com.brabeno.app.activity.CollegeApartment.view.ObserverManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseManageRoomDetialActivityTest {

    @Before
    public void signIn() {
        ApartmentUser.signIn("13800000002");
    }

    private HouseManageRoomDetialActivity open(Intent i) {
        // Callers may pass extras such as TAG; the room id is always added here.
        HouseManageRoomDetialActivity a = Robolectric.buildActivity(HouseManageRoomDetialActivity.class, i.putExtra("roomId", "r101")).setup().get();
        StandIn.waitUntil(() -> "101".equals(StandIn.text(a, R.id.room_detial_num)));
        return a;
    }

    @Test
    public void showsTheRoom_APA25() {
        HouseManageRoomDetialActivity a = open(new Intent());
        assertEquals("4人间", StandIn.text(a, R.id.room_detial_type));
        assertEquals("20.0㎡", StandIn.text(a, R.id.room_detial_area));
        // The bed count and the fixed-asset count are shown in brackets.
        assertEquals("(2)", StandIn.text(a, R.id.floor_add_room_bed_count));
        assertEquals("(1)", StandIn.text(a, R.id.floor_add_room_fixed_assets));
    }

    @Test
    public void actsOnTheRoom_APA26() {
        HouseManageRoomDetialActivity a = open(new Intent());
        StandIn.click(a.findViewById(R.id.room_detial_nenghao_query));
        assertEquals(HouseManageNengHaoDetial.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        StandIn.click(a.findViewById(R.id.right_text));
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseManageRoomEditDetialActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the loaded RoomDetialBean itself, whose roomBasic carries room
        // number 101.
        assertEquals("101", ((RoomDetialBean) edit.getSerializableExtra("roomDetialBean")).getRoomBasic().getRoomNum());
        StandIn.click(a.findViewById(R.id.room_detial_tuji));
        assertEquals(TujiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        String[] heard = {null};
        // The listener is registered before the back click so it can catch the message the screen
        // sends on leaving.
        ObserverManager.getInstance().add(content -> heard[0] = content);
        StandIn.click(a.findViewById(R.id.left_button));
        assertEquals("观察者请刷新信息", heard[0]);
        assertTrue(a.isFinishing());

        // With TAG "look" the picture button shows a toast instead of only opening a screen.
        HouseManageRoomDetialActivity tagged = open(new Intent().putExtra("TAG", "look"));
        StandIn.click(tagged.findViewById(R.id.room_detial_tuji));
        assertEquals("暂无图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMeterClearedInTheEditorIsClearedHere() {
        Runnable restore = ApartmentKit.snapshot("room");
        // The controller is kept so that the lifecycle can be driven later with pause() and
        // resume().
        ActivityController<HouseManageRoomDetialActivity> c =
                Robolectric.buildActivity(HouseManageRoomDetialActivity.class, new Intent().putExtra("roomId", "r101")).setup();
        StandIn.waitUntil(() -> "W101".equals(StandIn.text(c.get(), R.id.room_detial_water_num)));
        StandIn.click(c.get().findViewById(R.id.right_text));
        HouseManageRoomEditDetialActivity edit = Robolectric.buildActivity(HouseManageRoomEditDetialActivity.class,
                shadowOf(c.get()).getNextStartedActivity()).setup().get();
        try {
            ((EditText) edit.findViewById(R.id.edit_room_water)).setText("");
            StandIn.click(edit.findViewById(R.id.right_text));
            StandIn.waitUntil(edit::isFinishing);
            // Going through pause and resume is what makes the screen show the edited room; the
            // assertion checks that an empty meter replaces W101.
            c.pause().resume();
            StandIn.settle();
            assertEquals("", StandIn.text(c.get(), R.id.room_detial_water_num));
        } finally {
            // Puts the room data back, because the editor's save changed the stored meter of r101.
            restore.run();
        }
    }
}
