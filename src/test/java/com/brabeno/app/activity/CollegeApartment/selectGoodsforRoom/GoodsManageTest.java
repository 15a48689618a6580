/*
 * Tests for the goods screens run against the Store returned by StandIn.api().data(). They seed or
 * edit rows in "apartmentGoods" and "goodsCar", drive the activities with clicks and dialog
 * buttons, then wait for a toast and check the stored rows. Results between screens are carried by
 * hand: a called activity's result code and Intent are read with shadowOf and passed to the
 * caller's receiveResult, for example 1002 with a "goodsStandard". Rows with fixed ids are removed
 * before they are inserted. Shared state that a test changes, such as AppConstants.indexCollegeId
 * or the cart of userId "1001", is reset before or after use.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ApartmentGoods;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandard;
import com.brabeno.app.util.AppConstants;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.brabeno.app.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods screens: CanSelectGoodsActivity, ShowCanSelectGoodsActivity, AddEditSelectGoodsActivity, the standard views, InputDescActivity, AddGoodsBeiXuanActivity. */
@RunWith(RobolectricTestRunner.class)
public class GoodsManageTest {

    /**
     * The same data the screens' requests read and write. Assertions look rows up here directly
     * instead of reading them back through the UI.
     */
    private final Store db = StandIn.api().data();

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
    }

    /**
     * The test JSON uses unquoted keys and single quotes, e.g. "{id:'g1'}", which Gson's fromJson
     * accepts.
     */
    private static <T> T bean(String json, Class<T> c) {
        return CampusApi.gson().fromJson(json, c);
    }

    /** A fresh goods group gX of the college. */
    private void group(String id) {
        // Removing first means a row left over from an earlier run cannot give a second "gx1".
        // Each group starts closed (ifOpen 0) with an empty standards list in college "251". For
        // example, group("gx1") stores name "组gx1" and supplier "供应gx1", and the list test looks
        // the row up by that name.
        db.remove("apartmentGoods", id);
        db.insert("apartmentGoods", Store.row("id", id, "collegeId", "251", "num", id, "name", "组" + id, "supplier", "供应" + id, "ifOpen", 0,
                "apartmentGoodsStandards", new java.util.ArrayList<>()));
    }

    /**
     * Builds each item's view afresh with getView(i, null, list) and returns the first one whose
     * text at nameId equals name, or null if no row matches. The views are not attached to the
     * list, so clicks on them reach only listeners the adapter sets on the row's own views.
     */
    private View row(ListView list, String name, int nameId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) v.findViewById(nameId)).getText().toString())) return v;
        }
        return null;
    }

    @Test
    public void listSwitchDeleteOpen_APB43_to_APB46() {
        group("gx1");
        CanSelectGoodsActivity a = Robolectric.buildActivity(CanSelectGoodsActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.select_list);
        // The list loads asynchronously, so the test waits for both an adapter and the seeded row
        // before reading it.
        StandIn.waitUntil(() -> list.getAdapter() != null && row(list, "组gx1", R.id.item_name) != null);
        View r = row(list, "组gx1", R.id.item_name);
        // The seeded group is closed, so one toggle must leave ifOpen stored as 1.
        StandIn.click(r.findViewById(R.id.item_switch));
        StandIn.waitUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        // Store.str may render a stored number as "1.0"; stripping ".0" lets both "1" and "1.0"
        // compare equal to "1".
        assertEquals("1", Store.str(db.find("apartmentGoods", "id", "gx1").get("ifOpen")).replace(".0", ""));
        // A plain click opens the group's details. The title-bar right_text opens the empty add
        // form.
        StandIn.click(r);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowCanSelectGoodsActivity.class.getName(), i.getComponent().getClassName());
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals(AddEditSelectGoodsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A long press asks for confirmation. The dialog is matched by its message "是否删除" and
        // confirmed with "确定"; the test then waits until the row is gone and the reply's toast has
        // shown.
        r.performLongClick();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "是否删除", "确定");
        // the app's reply too, so that its toast lands in this test
        StandIn.waitUntil(() -> db.find("apartmentGoods", "id", "gx1") == null && "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void viewAndEditGroup_APB47_APB48() {
        // With type 1 the screen loads group g1 by the item's id and shows its stored name and
        // supplier. The edit button passes type 1 on to AddEditSelectGoodsActivity.
        ShowCanSelectGoodsActivity a = Robolectric.buildActivity(ShowCanSelectGoodsActivity.class,
                new Intent().putExtra("item", bean("{id:'g1'}", ApartmentGoods.class)).putExtra("position", 0).putExtra("type", 1)).setup().get();
        StandIn.waitUntil(() -> "床上四件套".equals(text(a, R.id.goods_name)));
        assertEquals("家纺公司", text(a, R.id.goods_gongyingshang_name));
        StandIn.click(a.findViewById(R.id.right_text));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AddEditSelectGoodsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("type", 0));
    }

    @Test
    public void createGroup_APB49_APB60() {
        // With no extras the form creates a new group. Saving checks the name first and the
        // supplier second, and each empty field raises its own toast.
        AddEditSelectGoodsActivity a = Robolectric.buildActivity(AddEditSelectGoodsActivity.class).setup().get();
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.goods_name)).setText("新脸盆");
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals("供应商不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.goods_gongyingshang_name)).setText("日用品店");

        // The standard form runs as a separate activity. On save it returns 1002 with a
        // "goodsStandard", which is then handed to the group form as the answer to the Intent that
        // add_beixuan started.
        AddGoodsBeiXuanActivity form = Robolectric.buildActivity(AddGoodsBeiXuanActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.goods_name)).setText("大号");
        ((TextView) form.findViewById(R.id.goods_price)).setText("25");
        ((TextView) form.findViewById(R.id.goods_ku_cun)).setText("10");
        StandIn.click(form.findViewById(R.id.right_text));
        assertEquals(1002, shadowOf(form).getResultCode());
        GoodsStandard st = (GoodsStandard) shadowOf(form).getResultIntent().getSerializableExtra("goodsStandard");
        StandIn.click(a.findViewById(R.id.add_beixuan));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 1002, new Intent().putExtra("goodsStandard", st));

        StandIn.click(a.findViewById(R.id.right_text));
        StandIn.waitUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new group's id is assigned when it is saved, so it is found by its unique name
        // instead.
        Map<String, Object> g = db.find("apartmentGoods", "name", "新脸盆");
        assertEquals("日用品店", g.get("supplier"));
        assertEquals(1, ((java.util.List<?>) g.get("apartmentGoodsStandards")).size());
    }

    @Test
    public void editGroupAndAccounts_APB50_APB51_APB52() {
        group("gx2");
        // type 1 with item "gx2" loads the seeded group for editing; the wait below confirms the
        // load finished.
        AddEditSelectGoodsActivity a = Robolectric.buildActivity(AddEditSelectGoodsActivity.class, new Intent()
                .putExtra("item", bean("{id:'gx2'}", ApartmentGoods.class)).putExtra("position", 0).putExtra("type", 1)).setup().get();
        StandIn.waitUntil(() -> "组gx2".equals(text(a, R.id.goods_name)));
        // Binding with an empty phone field only raises the toast. With a number entered, a dialog
        // offers the account already bound to it.
        StandIn.click(a.findViewById(R.id.bind_phone));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.goods_gongyingshang_phone)).setText("13800000009");
        StandIn.click(a.findViewById(R.id.bind_phone));
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        StandIn.settle();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "13800000009", "使用已绑定账号");
        // Choosing the bound account fills in that account's name.
        assertEquals("wx_supplier", text(a, R.id.goods_weixin_count_name));
        ((EditText) a.findViewById(R.id.goods_name)).setText("改名组");
        StandIn.click(a.findViewById(R.id.right_text));
        StandIn.waitUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("改名组", db.find("apartmentGoods", "id", "gx2").get("name"));
        // A successful update stores the new name and finishes the form.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aStandardNotYetSavedIsDeleted() {
        group("gx4");
        AddEditSelectGoodsActivity a = Robolectric.buildActivity(AddEditSelectGoodsActivity.class, new Intent()
                .putExtra("item", bean("{id:'gx4'}", ApartmentGoods.class)).putExtra("position", 0).putExtra("type", 1)).setup().get();
        StandIn.waitUntil(() -> "组gx4".equals(text(a, R.id.goods_name)));
        StandIn.click(a.findViewById(R.id.add_beixuan));
        // A standard is added through the same 1002 result path but not saved yet. Deleting it
        // from the list and then saving must leave the stored group with zero standards.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 1002,
                new Intent().putExtra("goodsStandard", bean("{name:'小号',price:5,stock:3}", GoodsStandard.class)));
        ListView list = (ListView) a.findViewById(R.id.add_list_view);
        StandIn.click(list.getAdapter().getView(0, null, list).findViewById(R.id.item_delete));
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "是否删除", "确定");
        StandIn.click(a.findViewById(R.id.right_text));
        StandIn.waitUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((java.util.List<?>) db.find("apartmentGoods", "id", "gx4").get("apartmentGoodsStandards")).size());
    }

    @Test
    public void oldCreateForm_APB53() {
        // The older create form applies the same empty-name check as the new one.
        SelectGoodsDetialActivity a = Robolectric.buildActivity(SelectGoodsDetialActivity.class).setup().get();
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void standardViewsAndCart_APB54_to_APB58() {
        // Switches to another user and clears the "goodsCar" rows of userId "1001", so the count
        // of two at the end includes only this test's additions.
        StandIn.signIn("13800000001");
        db.removeWhere("goodsCar", "userId", "1001");
        GoodsStandard s = bean("{id:'s1',goodsId:'g1',name:'四件套蓝',standard:'蓝色',num:'S001',price:120,stock:50,alreadyChoiceCount:0}", GoodsStandard.class);
        ShowGoodsBeiXuanDetialActivity a = Robolectric.buildActivity(ShowGoodsBeiXuanDetialActivity.class,
                new Intent().putExtra("item", s).putExtra("position", 0)).setup().get();
        assertEquals("蓝色", text(a, R.id.detial_guige));
        StandIn.click(a.findViewById(R.id.add_to_car));
        StandIn.waitUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("s1", db.find("goodsCar", "userId", "1001").get("standardId"));
        // Given type 1 and a "selectGoods" group, the same detail screen shows an edit button that
        // opens AddEditSelectGoodsActivity.
        ShowGoodsBeiXuanDetialActivity admin = Robolectric.buildActivity(ShowGoodsBeiXuanDetialActivity.class, new Intent().putExtra("item", s)
                .putExtra("position", 0).putExtra("type", 1).putExtra("selectGoods", bean("{id:'g1'}", ApartmentGoods.class))).setup().get();
        StandIn.click(admin.findViewById(R.id.right_text));
        assertEquals(AddEditSelectGoodsActivity.class.getName(), shadowOf(admin).getNextStartedActivity().getComponent().getClassName());

        // This screen loads standard "s2" by id with type 3, instead of taking the bean as an
        // extra.
        SelectRoomShowGoodsDetialActivity b = Robolectric.buildActivity(SelectRoomShowGoodsDetialActivity.class,
                new Intent().putExtra("standardId", "s2").putExtra("type", 3)).setup().get();
        StandIn.waitUntil(() -> "白色".equals(text(b, R.id.detial_guige)));
        // Clears the earlier "添加成功" toast, so the wait below can only pass on the toast from this
        // second add.
        ShadowToast.reset();
        StandIn.click(b.findViewById(R.id.add_to_car));
        StandIn.waitUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Two cart rows are expected, one for "s1" and one for "s2".
        assertTrue(db.where("goodsCar", "userId", "1001").size() == 2);
    }

    @Test
    public void enterDescription_APB59() {
        // An empty description is rejected. A typed one is returned with result 1102 in the "desc"
        // extra.
        InputDescActivity a = Robolectric.buildActivity(InputDescActivity.class, new Intent().putExtra("desc", "")).setup().get();
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals("请输入描述信息", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_desc)).setText("纯棉");
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals(1102, shadowOf(a).getResultCode());
        assertEquals("纯棉", shadowOf(a).getResultIntent().getStringExtra("desc"));
    }

    @Test
    public void deletingTheLastGroupEmptiesTheList() {
        // Group gx5 is stored under its own college "9905", so that screen lists only this one row
        // and its delete empties the list.
        db.remove("apartmentGoods", "gx5");
        db.insert("apartmentGoods", Store.row("id", "gx5", "collegeId", "9905", "num", "gx5", "name", "组gx5", "ifOpen", 0));
        AppConstants.indexCollegeId = "9905";
        try {
            CanSelectGoodsActivity a = Robolectric.buildActivity(CanSelectGoodsActivity.class).setup().get();
            ListView list = (ListView) a.findViewById(R.id.select_list);
            StandIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
            list.getAdapter().getView(0, null, list).performLongClick();
            StandIn.clickButton(ShadowDialog.getLatestDialog(), "是否删除", "确定");
            StandIn.settle();
            // After the confirmed delete the adapter must drop the row and report 0, not keep
            // showing the deleted group.
            assertEquals(0, list.getAdapter().getCount());
        } finally {
            // Restored in finally because the other tests seed and expect college "251".
            AppConstants.indexCollegeId = "251";
        }
    }
}
