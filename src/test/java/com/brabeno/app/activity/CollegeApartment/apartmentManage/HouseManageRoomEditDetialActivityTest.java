/*
 * Robolectric test of the room editor, fed a RoomDetialBean shaped like the one the detail screen
 * passes. It checks that an empty room number is refused and that a valid edit is saved to room
 * r102 without a bed list being written onto the room record. Stored rooms are restored in a
 * finally block.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;

import com.brabeno.app.MiscKit;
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

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HouseManageRoomEditDetialActivityTest {

    @Test
    public void editsTheRoomAndSavesIt() {
        ApartmentUser.signIn("13800000002");
        Runnable restore = ApartmentKit.snapshot("room");
        try {
            // the room detail passes what getRoomDetailByRoomId gave it (the room with its beds)
            Map<?, ?> room = StandIn.db().find("room", "id", "r102");
            // Splices a one-bed bedList into the room's JSON by replacing its final closing brace,
            // then wraps the result as roomBasic.
            RoomDetialBean bean = ApartmentKit.bean("{\"roomBasic\":" + CampusApi.gson().toJson(room).replaceFirst("\\}$", ",\"bedList\":[{\"id\":\"br102-1\"}]}")
                    + "}", RoomDetialBean.class);
            HouseManageRoomEditDetialActivity a = Robolectric.buildActivity(HouseManageRoomEditDetialActivity.class,
                    new Intent().putExtra("roomDetialBean", bean)).setup().get();
            assertEquals("102", StandIn.text(a, R.id.edit_room_num));
            // Clearing the room number and saving must only raise the 请输入房间号 toast.
            MiscKit.type(a, R.id.edit_room_num, "");
            StandIn.click(a, R.id.right_text);
            ApartmentKit.toast("请输入房间号");
            MiscKit.type(a, R.id.edit_room_num, "102A");
            MiscKit.type(a, R.id.edit_room_water, "W102");
            StandIn.click(a, R.id.right_text);
            ApartmentKit.toast("更新成功");
            Map<String, Object> saved = StandIn.db().find("room", "id", "r102");
            assertEquals("102A", saved.get("roomNum"));
            assertEquals("W102", saved.get("water"));
            // Although the bean carried a bed, the saved room record has no bedList key.
            assertNull(saved.get("bedList")); // beds stay the bed rows'
        } finally {
            restore.run();
        }
    }
}
