/*
 * Tests the confirmation screen that ends the bed pick. open builds it with the extras the picker
 * passes: college, premises, the chosen room, bed and floor as Gson-built beans, the goods-booking
 * flag and an optional order id. The tests cover the text shown, saving the choice with goods
 * booking closed and open, the checks before paying the air-conditioning fee, and going back to
 * pick again. setUp removes this user's applications so that store lookups see only what the
 * screen wrote.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.content.Intent;
import android.view.View;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.CanChoiceFloorAndBedCount;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Map;

import static com.brabeno.app.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectRoomRequestThingTest {

    private final Store db = StandIn.api().data();

    @Before
    public void setUp() {
        StandIn.signIn("13800000001");
        db.removeWhere("choiceRoomApply", "userId", "1001");
    }

    /**
     * Parses relaxed JSON into the bean; the Serializable bound lets the result go straight into
     * putExtra.
     */
    private static <T extends Serializable> T bean(String json, Class<T> c) {
        return CampusApi.gson().fromJson(json, c);
    }

    /** Opened as the bed picker opens it: a room with or without air-con, bed br103-1, goods booking open or closed. */
    private SelectRoomRequestThing open(int ifAir, int goods, String orderId) {
        // ifAir decides whether the room has air-conditioning with a fee of 300, and bedNum 2,
        // upAndDown 2 and position 2 give the bed text 2-下铺 靠窗 checked in reviewChoice_APB11.
        Intent i = new Intent().putExtra("collegeId", "251").putExtra("premisesId", "p1").putExtra("areaPremisesName", "东区-1号楼")
                .putExtra("ifOpenReserveGoods", goods).putExtra("orderId", orderId).putExtra("taskId", "t1")
                .putExtra("selectRoom", bean("{roomNum:'303',ifAir:" + ifAir + ",airFee:300}", Room.class))
                .putExtra("selectBed", bean("{id:'br103-1',roomId:'r103',bedNum:'2',upAndDown:2,position:2}", BedList.class))
                .putExtra("canChoiceFloor", bean("{floorNum:'3',floorId:'f3'}", CanChoiceFloorAndBedCount.class));
        return Robolectric.buildActivity(SelectRoomRequestThing.class, i).setup().get();
    }

    @Test
    public void reviewChoice_APB11() {
        SelectRoomRequestThing a = open(0, 0, null);
        assertEquals("2-下铺 靠窗", text(a, R.id.bed_num));
        // The location joins areaPremisesName, floor 3, room 303 and bed 2 with hyphens.
        assertEquals("东区-1号楼-3-303-2", text(a, R.id.current_bed_num));
        assertEquals("确认选择", text(a, R.id.request_pay));
        // With ifAir 1 the button reads 确认并支付 and the fee section appears.
        a = open(1, 0, "o1");
        assertEquals("确认并支付", text(a, R.id.request_pay));
        assertEquals(View.VISIBLE, a.findViewById(R.id.air_pay_layout).getVisibility());
    }

    @Test
    public void confirmBed_APB12() {
        SelectRoomRequestThing a = open(0, 0, null);
        StandIn.click(a.findViewById(R.id.request_pay));
        // Waits for the stored application, then settles before looking for the dialog.
        StandIn.waitUntil(() -> db.find("choiceRoomApply", "userId", "1001") != null);
        StandIn.settle();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "是否前往卧具用品购买?", "确定");
        assertEquals(SelectRoomGoodsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Confirming the dialog opens the goods list, and the screen's result stays 1102.
        assertEquals(1102, shadowOf(a).getResultCode());
        Map<String, Object> apply = db.find("choiceRoomApply", "userId", "1001");
        assertEquals("br103-1", ((Map<?, ?>) apply.get("choiceRoom")).get("bedId"));
        assertEquals("t1", apply.get("taskId"));

        // Cleared so the second run, with goods booking open, stores a new application.
        db.removeWhere("choiceRoomApply", "userId", "1001");
        SelectRoomRequestThing b = open(0, 1, null);
        StandIn.click(b.findViewById(R.id.request_pay));
        // With ifOpenReserveGoods 1 the test waits for the success toast instead of the goods
        // dialog.
        StandIn.waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1102, shadowOf(b).getResultCode());
    }

    @Test
    public void payAirFee_APB13() {
        SelectRoomRequestThing a = open(1, 0, "");
        StandIn.click(a.findViewById(R.id.request_pay));
        // Without a payment method, the first press only asks for one.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        StandIn.click(a.findViewById(R.id.chongzhi_weixin_state_layout));
        StandIn.click(a.findViewById(R.id.request_pay));
        // An empty order id is refused even after a method is chosen.
        assertEquals("订单id为空", ShadowToast.getTextOfLatestToast());
        a = open(1, 0, "o1");
        StandIn.click(a.findViewById(R.id.chongzhi_zhifubao_state_layout));
        StandIn.click(a.findViewById(R.id.request_pay));
        StandIn.waitUntil(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        // With order o1 the payment answers unpaid, and no application is saved.
        assertEquals(null, db.find("choiceRoomApply", "userId", "1001"));
    }

    @Test
    public void goBackToRepick_APB14() {
        SelectRoomRequestThing a = open(0, 0, null);
        StandIn.click(a.findViewById(R.id.reselect_room));
        // Choosing to pick again finishes with 1103, the code after which the bed list stays open.
        assertEquals(1103, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }
}
