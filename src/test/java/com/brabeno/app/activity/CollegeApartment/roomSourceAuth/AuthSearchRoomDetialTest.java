/*
 * Opens AuthSearchRoomDetial for seed room rd101, waits until its RecyclerView holds the room's
 * two beds, and checks that the first bed shows its authorised unit and its occupant.
 */
package com.brabeno.app.activity.CollegeApartment.roomSourceAuth;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageSearchBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AuthSearchRoomDetialTest {

    @Test
    public void showsTheBedsWithTheirUnitAndOccupant() {
        StandIn.signIn("13800000002");
        // The bean gives only the room number, area and building name. The beds themselves come
        // from the load keyed by the roomId extra.
        Intent i = new Intent().putExtra("roomId", "rd101").putExtra("item",
                ApartmentKit.bean("{\"roomNum\":\"101\",\"collegeAreaName\":\"南区\",\"premisesName\":\"8号楼\"}", HouseManageSearchBean.class));
        AuthSearchRoomDetial a = Robolectric.buildActivity(AuthSearchRoomDetial.class, i).setup().get();
        RecyclerView beds = a.findViewById(R.id.recycler_view);
        // The beds load asynchronously, so the test polls until exactly two are present.
        StandIn.waitUntil(() -> beds.getAdapter().getItemCount() == 2);
        assertEquals("计算机学院", StandIn.text(StandIn.row(beds, 0), R.id.item_auth));
        assertEquals("钱八", StandIn.text(StandIn.row(beds, 0), R.id.room_user_name));
    }
}
