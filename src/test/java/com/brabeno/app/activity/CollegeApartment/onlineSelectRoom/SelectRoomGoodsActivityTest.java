/*
 * Tests the list of goods groups for furnishing a room, opened with type 1. setUp seeds one cart
 * row of two units of standard s1 in group g1, so the list, the per-group count and the point
 * total all start from that row. The tests check what taps open, how results from the cart screen
 * change the pay button or close the screen, and that the cart total keeps its decimal part.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ApartmentGoods;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectRoomGoodsActivityTest {

    private final Store db = StandIn.api().data();
    private SelectRoomGoodsActivity a;
    private ListView list;

    @Before
    public void setUp() {
        StandIn.signIn("13800000001");
        db.removeWhere("goodsCar", "userId", "1001");
        // The count of 2 seeded here shows up as the selected count and as goods_point in
        // browseGroups_APB6.
        db.insert("goodsCar", Store.row("userId", "1001", "standardId", "s1", "goodsId", "g1", "count", 2));
        a = Robolectric.buildActivity(SelectRoomGoodsActivity.class, new Intent().putExtra("type", 1)).setup().get();
        list = (ListView) a.findViewById(R.id.goods_list);
        StandIn.waitUntil(() -> list.getAdapter().getCount() > 0);
    }

    private View row(int i) {
        // Builds a fresh row view on each call, separate from the views on screen.
        return list.getAdapter().getView(i, null, list);
    }

    @Test
    public void browseGroups_APB6() {
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("床上四件套", ((TextView) row(0).findViewById(R.id.item_name)).getText().toString());
        assertEquals("已选2个", ((TextView) row(0).findViewById(R.id.item_count)).getText().toString());
        // goods_point shows the summed count of the seeded row, which is 2.
        assertEquals("2", ((TextView) a.findViewById(R.id.goods_point)).getText().toString());
    }

    @Test
    public void openGroupCartAndPay_APB7() {
        StandIn.click(row(0));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectGoodsDetial.class.getName(), i.getComponent().getClassName());
        assertEquals("g1", ((ApartmentGoods) i.getSerializableExtra("item")).getId());
        StandIn.click(a.findViewById(R.id.goods_car));
        assertEquals(SelectGoodsMyCar.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        StandIn.click(a.findViewById(R.id.goods_pay));
        Intent pay = shadowOf(a).getNextStartedActivity();
        // Result code 1102 carries the new total in allMoney, and the pay button text is rebuilt
        // from it, here 240.
        shadowOf(a).receiveResult(pay, 1102, new Intent().putExtra("allMoney", 240));
        assertEquals("在线支付 （¥240元）", ((TextView) a.findViewById(R.id.goods_pay)).getText().toString());
        // Result code 1103 instead closes the screen.
        shadowOf(a).receiveResult(pay, 1103, null);
        assertTrue(a.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theCartTotalKeepsTheJiao() {
        // The returned Runnable is run in finally to put the goods table back after the prices
        // below are changed in place.
        Runnable goods = ApartmentKit.snapshot("apartmentGoods");
        List<Map<String, Object>> standards = (List<Map<String, Object>>) db.find("apartmentGoods", "id", "g1").get("apartmentGoodsStandards");
        // Prices with a fractional part, so a total cut to whole yuan would not match.
        standards.get(0).put("price", 19.9);
        standards.get(1).put("price", 3.3);
        // A second row of 3 units of s2 joins the 2 units of s1 seeded in setUp.
        db.insert("goodsCar", Store.row("userId", "1001", "standardId", "s2", "goodsId", "g1", "count", 3));
        try {
            StandIn.click(a.findViewById(R.id.goods_car));
            // The cart screen is built from the Intent the car button started: 2 × 19.9 = 39.8 and
            // 3 × 3.3 = 9.9 add up to 49.7.
            SelectGoodsMyCar car = Robolectric.buildActivity(SelectGoodsMyCar.class, shadowOf(a).getNextStartedActivity()).setup().get();
            StandIn.settle();
            assertEquals("合计：49.7元", StandIn.text(car, R.id.car_all_money)); // 2 × 19.9 + 3 × 3.3
        } finally {
            goods.run();
            db.removeWhere("goodsCar", "userId", "1001");
        }
    }
}
