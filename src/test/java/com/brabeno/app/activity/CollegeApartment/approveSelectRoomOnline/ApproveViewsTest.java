/*
 * Checks the approval screens that only display data. ApproveDetialNewActivity loads an
 * application by id and hides the answer buttons. Its goods order total is shown in yuan.
 * ApproveRoomDetialActivity shows a room and links to energy use. ApproveCellGoodsDetialActivity
 * loads a goods standard's supplier and sales. ApproveStudentDetialActivity shows a student
 * profile taken from the ApproveDetail extra, with fallbacks for a missing phone or sex. Screens
 * that load from the store are polled with waitUntil until a known value appears.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageNengHaoDetial;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveDetail;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.GoodsStandardSale;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.brabeno.app.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The read-only approval screens: ApproveDetialNewActivity, ApproveRoomDetialActivity, ApproveCellGoodsDetialActivity, ApproveStudentDetialActivity. */
@RunWith(RobolectricTestRunner.class)
public class ApproveViewsTest {

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
    }

    /**
     * Parses with CampusApi's Gson, as the app does. Gson's fromJson(String) reads leniently, so
     * the short single-quoted JSON used below is accepted.
     */
    private static ApproveDetail detail(String json) {
        return CampusApi.gson().fromJson(json, ApproveDetail.class);
    }

    @Test
    public void viewApplicationReadOnly_APB22() {
        // cr2 is a seeded approved application. The screen hides apply_layout, which holds the
        // buttons, and the student icon still opens the profile.
        ApproveDetialNewActivity a = Robolectric.buildActivity(ApproveDetialNewActivity.class, new Intent().putExtra("choiceRoomId", "cr2")).setup().get();
        StandIn.waitUntil(() -> "赵六".equals(text(a, R.id.user_name)));
        assertEquals("已通过", text(a, R.id.user_approve_state));
        assertEquals(android.view.View.GONE, a.findViewById(R.id.apply_layout).getVisibility());
        StandIn.click(a.findViewById(R.id.user_icon));
        assertEquals(ApproveStudentDetialActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void goodsOrderTotal_inYuan() {
        // The order total is stored as 13500 and must show as "135.0元": the value is divided by
        // 100 and printed as a decimal. The row is removed in finally so other tests do not see
        // cr21.
        StandIn.db().insert("choiceRoomApply", Store.row("id", "cr21", "userId", "2019", "approveStatus", 2, "organStudentBean", Store.row("name", "郑十"),
                "goodsOrderList", Arrays.asList(Store.row("createTime", "2026-03-01 09:40", "total", 13500))));
        try {
            ApproveDetialNewActivity a = Robolectric.buildActivity(ApproveDetialNewActivity.class, new Intent().putExtra("choiceRoomId", "cr21")).setup().get();
            StandIn.waitUntil(() -> "郑十".equals(text(a, R.id.user_name)));
            ExpandableListView l = a.findViewById(R.id.woju_list);
            assertEquals("135.0元", text(l.getExpandableListAdapter().getGroupView(0, false, null, l), R.id.item_fee));
        } finally {
            StandIn.db().remove("choiceRoomApply", "cr21");
        }
    }

    @Test
    public void viewRoomAndEnergy_APB23_APB24() {
        // Only the application id cr2 and bed number 2 are given, and the screen loads room 102
        // from them. The energy-use link then starts HouseManageNengHaoDetial.
        ApproveRoomDetialActivity a = Robolectric.buildActivity(ApproveRoomDetialActivity.class,
                new Intent().putExtra("approveDetail", detail("{choiceRoomId:'cr2',bedNum:'2'}"))).setup().get();
        StandIn.waitUntil(() -> "102".equals(text(a, R.id.room_detial_num)));
        assertEquals("4人间", text(a, R.id.room_detial_type));
        assertEquals("4.47 * 4.47", text(a, R.id.room_detial_w_and_h));
        StandIn.click(a.findViewById(R.id.room_detial_nenghao_query));
        assertEquals(HouseManageNengHaoDetial.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewStandardSales_APB25() {
        // Only the standard's id and name are passed. The supplier name and the one sales row
        // shown must come from the store for standard s1 in task t1.
        GoodsStandardSale s = CampusApi.gson().fromJson("{id:'s1',name:'四件套蓝'}", GoodsStandardSale.class);
        ApproveCellGoodsDetialActivity a = Robolectric.buildActivity(ApproveCellGoodsDetialActivity.class,
                new Intent().putExtra("item", s).putExtra("taskId", "t1")).setup().get();
        StandIn.waitUntil(() -> "家纺公司".equals(text(a, R.id.goods_gongyingshang_name)));
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.buy_listview);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void viewStudentProfile_APB26() {
        ApproveStudentDetialActivity a = Robolectric.buildActivity(ApproveStudentDetialActivity.class, new Intent().putExtra("approveDetail",
                detail("{organStudentBean:{name:'张三',sex:'0',studentNo:'20260001',telephone:'',organization:{name:'计算机学院'}}}"))).setup().get();
        assertEquals("张三", text(a, R.id.stu_name));
        // Sex "0" shows as "男", and an empty telephone shows the "未设置" placeholder instead of a
        // blank.
        assertEquals("男", text(a, R.id.stu_sex));
        assertEquals("未设置", text(a, R.id.stu_phone));
        assertEquals("计算机学院", text(a, R.id.stu_yuanxi));
    }

    @Test
    public void aProfileWithoutSexShowsNoSex() {
        ApproveStudentDetialActivity a = Robolectric.buildActivity(ApproveStudentDetialActivity.class, new Intent().putExtra("approveDetail",
                detail("{organStudentBean:{name:'张三',studentNo:'20260001'}}"))).setup().get();
        // With no sex in the profile, the sex view is hidden rather than showing a label.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.stu_sex).getVisibility());
    }
}
