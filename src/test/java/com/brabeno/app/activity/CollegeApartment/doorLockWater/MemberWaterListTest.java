/*
 * Tests MemberWaterList, which shows one member's records. The member comes either from a userId
 * extra or from an AccessWaterBean passed as mAccessWaterBean, and the screen toasts when neither
 * gives a member id. The filter panel opens from the right title button. It must reject a search
 * with no condition or with an end date before the start, narrow the list for a valid range and
 * hide itself, and show an empty list with a toast when the week filter finds nothing.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AccessWaterBean;
import com.brabeno.app.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MemberWaterListTest {

    private MemberWaterList open(Intent i) {
        return Robolectric.buildActivity(MemberWaterList.class, i).setup().get();
    }

    @Test
    public void showsMyOwnRecords() {
        StandIn.signIn("13800000001");
        // The userId is read from AppConstants.TOKENINFO after signIn, so it belongs to the
        // signed-in account.
        MemberWaterList a = open(new Intent().putExtra("userId", AppConstants.TOKENINFO.getUserId()));
        RecyclerView list = a.findViewById(R.id.lock_list);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("张三", StandIn.text(a, R.id.top_name));
        assertEquals("进门", StandIn.text(a, R.id.top_inout));
    }

    @Test
    public void showsAMembersRecordsAndNeedsAMember() {
        StandIn.signIn("13800000002");
        AccessWaterBean member = ApartmentKit.bean("{\"memberId\":\"sd1\",\"memberName\":\"钱八\"}", AccessWaterBean.class);
        // With a bean the title is built from its memberName. An intent with neither extra must
        // give the empty-memberId toast.
        MemberWaterList a = open(new Intent().putExtra("mAccessWaterBean", member));
        RecyclerView list = a.findViewById(R.id.lock_list);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("钱八  门禁流水", StandIn.text(a, R.id.title_name));
        open(new Intent());
        ApartmentKit.toast("memberId 为空");
    }

    @Test
    public void filterPanelChecksItsChoices() {
        StandIn.signIn("13800000001");
        MemberWaterList a = open(new Intent().putExtra("userId", "1001"));
        // settle runs before the panel is opened because no list count is awaited here.
        StandIn.settle();
        a.findViewById(R.id.right_text).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_layout).getVisibility());
        a.findViewById(R.id.search_btn).performClick();
        ApartmentKit.toast("请选择筛选条件");
        ((TextView) a.findViewById(R.id.start_time)).setText("2024-05-02");
        ((TextView) a.findViewById(R.id.end_time)).setText("2024-05-01");
        a.findViewById(R.id.search_btn).performClick();
        ApartmentKit.toast("结束时间不能早于开始时间");
        ((TextView) a.findViewById(R.id.start_time)).setText("2024-05-01");
        a.findViewById(R.id.search_btn).performClick();
        RecyclerView list = a.findViewById(R.id.lock_list);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("出门", StandIn.text(a, R.id.top_inout));
        assertEquals(View.GONE, a.findViewById(R.id.search_layout).getVisibility());
        a.findViewById(R.id.right_text).performClick();
        ((TextView) a.findViewById(R.id.start_time)).setText("");
        ((TextView) a.findViewById(R.id.end_time)).setText("");
        a.findViewById(R.id.week_box).performClick();
        a.findViewById(R.id.search_btn).performClick();
        ApartmentKit.toast("抱歉，暂时无法找到您的数据信息");
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
