/*
 * Tests the nutrient-element chooser. open builds the screen from an intent and waits for its
 * first grid. tick clicks the checkboxes of the first n cells, and right_text confirms. Opened
 * without extras, the choice comes back as a "list" extra with RESULT_OK, and a fourth pick is
 * refused with a toast. With isJump set, confirming instead starts the product sort list with the
 * industry extras, which is expected to list that industry's products, highest in the chosen
 * element first.
 */
package com.brabeno.app.activity.CollegeHealthFood.client;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.GridView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.BusinessCircleClient.ProductSortListActivity;
import com.brabeno.app.activity.CollegeHealthFood.Rows;
import com.brabeno.app.model.NutrientElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseFilterCondicationActivityTest {
    private ChooseFilterCondicationActivity a;

    @Before
    public void setUp() {
        StandIn.signIn("13800000001");
    }

    private void open(Intent in) {
        a = Robolectric.buildActivity(ChooseFilterCondicationActivity.class, in).setup().get();
        // The grid gets its adapter only after the elements load, so ticking earlier would find no
        // cells.
        StandIn.waitUntil(() -> ((GridView) a.findViewById(R.id.yyys_grid)).getAdapter() != null);
    }

    /** Ticks the first n elements of the first grid. */
    private void tick(int n) {
        GridView g = (GridView) a.findViewById(R.id.yyys_grid);
        // Each cell is fetched with StandIn.row and its first friend_item_cb clicked, so the
        // ticked elements are always the grid's first n, in grid order.
        for (int i = 0; i < n; i++) Rows.<CheckBox>at(StandIn.row(g, i), R.id.friend_item_cb, 0).performClick();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void picksUpToThree_andHandsThemBack() {
        open(new Intent());
        tick(2);
        a.findViewById(R.id.right_text).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<NutrientElement> l = (List<NutrientElement>) shadowOf(a).getResultIntent().getSerializableExtra("list");
        assertEquals(2, l.size());
        // 能量 is expected first, the element in the grid's first cell.
        assertEquals("能量", l.get(0).getName());
    }

    @Test
    public void fourPicks_areRefused() {
        open(new Intent());
        tick(4);
        a.findViewById(R.id.right_text).performClick();
        // Four exceeds the limit of three, so confirming is expected to give this toast.
        assertEquals("排序项最多允许选择三项！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jumpMode_opensTheProductSort() {
        open(new Intent().putExtra("isJump", true).putExtra("industryId", "in1").putExtra("industryName", "餐饮"));
        tick(1);
        a.findViewById(R.id.right_text).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductSortListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("餐饮", i.getStringExtra("industryName"));
        // the industry's products, richest in the element (能量) first
        ProductSortListActivity s = Robolectric.buildActivity(ProductSortListActivity.class, i).setup().get();
        android.widget.ListView l = (android.widget.ListView) s.findViewById(R.id.lv_pick);
        // Industry in1 is expected to have two products; each row is a TextView showing the name,
        // two spaces and the price after ￥.
        StandIn.waitUntil(() -> StandIn.count(l) == 2);
        assertEquals("红烧肉  ￥28.0", ((android.widget.TextView) StandIn.row(l, 0)).getText().toString());
    }
}
