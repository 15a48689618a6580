/*
 * Tests the list of standards inside one goods group and how it keeps the cart in step. setUp
 * signs in, empties this user's goodsCar rows, opens the screen for group g1 and keeps the first
 * row view; tests click inside that row and watch the table change. Counts are compared after
 * stripping ".0", so a count stored as a number still matches. Some tests also open a standard's
 * own screen from the Intent the row click started, and check that counts added there and here add
 * up.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ApartmentGoods;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.ShowGoodsBeiXuanDetialActivity;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandard;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectGoodsDetialTest {

    /**
     * The data behind StandIn.api(), read directly to check what the screen wrote.
     */
    private final Store db = StandIn.api().data();
    private ActivityController<SelectGoodsDetial> screen;
    private SelectGoodsDetial a;
    private ListView list;
    /**
     * Built once in setUp from adapter position 0; a test that reloads the list has to build it
     * again, as aStandardAddedOnItsScreenCountsWhenBack does.
     */
    private View row;

    @Before
    public void setUp() {
        StandIn.signIn("13800000001");
        // Clears earlier cart rows so each test starts with no cart entry for user 1001.
        db.removeWhere("goodsCar", "userId", "1001");
        // Gson reads this relaxed JSON with single quotes and bare keys; only id and name are set
        // on the group.
        ApartmentGoods g = CampusApi.gson().fromJson("{id:'g1',name:'床上四件套'}", ApartmentGoods.class);
        screen = Robolectric.buildActivity(SelectGoodsDetial.class, new Intent().putExtra("item", g).putExtra("position", 0)).setup();
        a = screen.get();
        list = (ListView) a.findViewById(R.id.goods_list);
        // Waits until the standards have arrived, since getView(0) would fail on an empty adapter.
        StandIn.waitUntil(() -> list.getAdapter().getCount() > 0);
        row = list.getAdapter().getView(0, null, list);
    }

    private String text(int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Map<String, Object> car() {
        // Returns null when the user has no cart row, which the tests read as a count of zero.
        return db.find("goodsCar", "userId", "1001");
    }

    @Test
    public void viewStandards_APB8() {
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("四件套蓝", text(R.id.item_name));
        assertEquals("蓝色", text(R.id.item_guige));
        // Stock is shown in parentheses, and the quantity starts at 0 because setUp emptied the
        // cart.
        assertEquals("(50)", text(R.id.item_kucun));
        assertEquals("0", text(R.id.item_bianji_count));
    }

    @Test
    public void changeQuantity_APB9() {
        StandIn.click(row.findViewById(R.id.item_bianji_add));
        assertEquals("1", text(R.id.item_bianji_count));
        // Store.str may give "1.0" for a numeric count; removing ".0" lets "1" match either form.
        StandIn.waitUntil(() -> car() != null && "1".equals(Store.str(car().get("count")).replace(".0", "")));
        StandIn.click(row.findViewById(R.id.item_bianji_jian));
        // Going from 1 to 0 removes the cart row instead of storing a zero count.
        StandIn.waitUntil(() -> car() == null);
        StandIn.settle();
        // Moves the main looper 600 ms on before the second minus press, which at zero must answer
        // with the toast below.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        StandIn.click(row.findViewById(R.id.item_bianji_jian));
        assertEquals("不能在减少啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plusOnAClearedQuantityIsIgnored() {
        ((TextView) row.findViewById(R.id.item_bianji_count)).setText("");
        StandIn.click(row.findViewById(R.id.item_bianji_add));
        StandIn.settle();
        assertEquals(null, car());
    }

    @Test
    public void addingAStandardTwiceOnItsScreenCountsTwo() {
        StandIn.click(row);
        // Builds the standard's own screen from the Intent the row click started, as the app
        // would.
        ShowGoodsBeiXuanDetialActivity show = Robolectric.buildActivity(ShowGoodsBeiXuanDetialActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        StandIn.click(show, R.id.add_to_car);
        StandIn.click(show, R.id.add_to_car);
        // After two presses the single row found holds count 2.
        assertEquals("2", Store.str(car().get("count")).replace(".0", ""));
        // Cleans up here as well, though the next test's setUp also clears the cart.
        db.removeWhere("goodsCar", "userId", "1001");
    }

    @Test
    public void aStandardAddedOnItsScreenCountsWhenBack() {
        StandIn.click(row);
        ShowGoodsBeiXuanDetialActivity show = Robolectric.buildActivity(ShowGoodsBeiXuanDetialActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        StandIn.click(show, R.id.add_to_car);
        StandIn.settle();
        // Pausing and resuming stands for coming back to this screen; the row is then rebuilt from
        // the adapter so its count reflects the reload.
        screen.pause().resume();
        StandIn.settle();
        row = list.getAdapter().getView(0, null, list);
        StandIn.click(row.findViewById(R.id.item_bianji_add));
        StandIn.settle();
        // 1 added on the standard's screen plus 1 here gives 2, which shows the plus started from
        // the reloaded count and not from 0.
        assertEquals("2", Store.str(car().get("count")).replace(".0", ""));
        db.removeWhere("goodsCar", "userId", "1001");
    }

    @Test
    public void openStandardAndPay_APB10() {
        StandIn.click(row);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowGoodsBeiXuanDetialActivity.class.getName(), i.getComponent().getClassName());
        // The first standard in the list has id s1, and it goes whole as the item extra.
        assertEquals("s1", ((GoodsStandard) i.getSerializableExtra("item")).getId());
        StandIn.click(a.findViewById(R.id.goods_pay));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectGoodsMyCar.class.getName(), pay.getComponent().getClassName());
        // Result code 1103 from the cart screen is passed on as this screen's own result, and the
        // screen finishes.
        shadowOf(a).receiveResult(pay, 1103, null);
        assertEquals(1103, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }
}
