package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsManageTest {

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
    }

    @Test
    public void listGoodsGroups_APB43() {
        CanSelectGoodsActivity a = Robolectric.buildActivity(CanSelectGoodsActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.select_list);
        StandIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void enterDescription_APB59() {
        InputDescActivity a = Robolectric.buildActivity(InputDescActivity.class, new Intent().putExtra("desc", "")).setup().get();
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals("请输入描述信息", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_desc)).setText("纯棉");
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals(1102, shadowOf(a).getResultCode());
        assertEquals("纯棉", shadowOf(a).getResultIntent().getStringExtra("desc"));
    }
}
