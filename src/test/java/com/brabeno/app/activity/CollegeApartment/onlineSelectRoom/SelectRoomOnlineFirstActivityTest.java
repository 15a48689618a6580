/*
 * Walks the bed picker in the order the student reaches it: from the selection home screen through
 * the building, floor and bed steps to the confirmation screen. ApartmentKit.run builds a screen
 * from an Intent, and ApartmentKit.tap clicks a labelled item and returns the Intent it starts, so
 * open can return the three picker screens in order. One test checks the stored application after
 * a free bed is confirmed. The other checks that when payment for an air-conditioned bed answers
 * unpaid, nothing is stored and the picker stays open.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.content.Intent;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The student's bed picker, opened from the selection screen: building, floor, a free bed, then the application. */
@RunWith(RobolectricTestRunner.class)
public class SelectRoomOnlineFirstActivityTest {

    @Before
    public void setUp() {
        StandIn.api();
        ApartmentUser.signIn("13800000001");
        // Applications are removed both before and after each test, so one test's confirmed bed
        // never reaches the next.
        StandIn.db().removeWhere("choiceRoomApply", "userId", "1001");
    }

    @After
    public void tearDown() {
        StandIn.db().removeWhere("choiceRoomApply", "userId", "1001");
    }

    /** The beds of a building's floor, reached as the student reaches them. */
    private SelectRoomOnlineFirstActivity[] open(String premises) {
        SelectRoomOnlineActivity home = Robolectric.buildActivity(SelectRoomOnlineActivity.class).setup().get();
        StandIn.settle();
        StandIn.click(home.findViewById(R.id.select_room));
        // Every later step is opened from this Intent, so its task id t1 is checked first.
        Intent first = StandIn.started(home);
        assertEquals("t1", first.getStringExtra("taskId"));
        SelectRoomOnlineFirstActivity buildings = ApartmentKit.run(first);
        SelectRoomOnlineFirstActivity floors = ApartmentKit.run(ApartmentKit.tap(buildings, premises));
        // Index 0 is the building list, 1 the floor list, and 2 the bed list of floor 1, labelled
        // 1层.
        return new SelectRoomOnlineFirstActivity[]{buildings, floors, ApartmentKit.run(ApartmentKit.tap(floors, "1层"))};
    }

    @Test
    public void picksAFreeBedAndApplies() {
        // The label passed is the building's full visible text, free-bed marker included.
        SelectRoomOnlineFirstActivity[] steps = open("8号楼  空床");
        assertTrue(ApartmentKit.labels(steps[2]).contains("102房间 1床 上铺"));
        // The shorter text still picks the bed whose full label was checked above.
        Intent request = ApartmentKit.tap(steps[2], "102房间 1床");
        assertEquals("8号楼", request.getStringExtra("areaPremisesName"));
        SelectRoomRequestThing confirm = ApartmentKit.run(request);
        StandIn.click(confirm, R.id.request_pay);
        // Declining to buy bedding still leaves the application stored.
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "是否前往卧具用品购买?", "取消");
        ApartmentKit.toast("操作成功");
        Map<String, Object> apply = StandIn.db().find("choiceRoomApply", "userId", "1001");
        Map<?, ?> room = (Map<?, ?>) apply.get("choiceRoom");
        // Floor and bed numbers are stored as 1, matching the labels 1层 and 1床.
        assertEquals("8号楼 1 102 1", room.get("premisesName") + " " + room.get("floorNum") + " " + room.get("roomNum") + " " + room.get("bedNum"));
        assertEquals("pd1", apply.get("premisesId"));
        assertEquals("org1", apply.get("facultyId"));
        // choiceRoomTime begins with today's date in yyyy-MM-dd, so the record is stamped when the
        // bed is confirmed.
        assertTrue(String.valueOf(apply.get("choiceRoomTime")).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // Passes the confirmation screen's result code back to the bed list as the framework
        // would, and 1102 then closes the list with that same code.
        shadowOf(steps[2]).receiveResult(request, shadowOf(confirm).getResultCode(), null);
        assertTrue(steps[2].isFinishing());
        assertEquals(1102, shadowOf(steps[2]).getResultCode());
    }

    @Test
    public void anAirConditionedBedGoesToThePaymentWhichAnswersUnpaid() {
        SelectRoomOnlineFirstActivity[] steps = open("1号公寓");
        // This bed carries the air-conditioning mark, so the confirmation screen offers
        // confirm-and-pay.
        Intent request = ApartmentKit.tap(steps[2], "101房间 4床 下铺  空调");
        SelectRoomRequestThing confirm = ApartmentKit.run(request);
        assertEquals("确认并支付", StandIn.text(confirm, R.id.request_pay));
        // A payment method is chosen first; without one, the press only asks for a method.
        StandIn.click(confirm, R.id.chongzhi_weixin_state_layout);
        StandIn.click(confirm, R.id.request_pay);
        ApartmentKit.toast("未支付");
        // An unpaid answer stores no application.
        assertNull(StandIn.db().find("choiceRoomApply", "userId", "1001"));
        // Result code 1103 leaves the bed list open so another bed can be picked.
        shadowOf(steps[2]).receiveResult(request, 1103, null);
        assertTrue(!steps[2].isFinishing());
    }
}
