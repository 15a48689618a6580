/*
 * Tests the picker that lists the recipes of window mh1 with check boxes and returns the ticked
 * ones in the "recipes" extra. setUp waits until the list shows as many rows as the store holds
 * for mh1. Rows reads the shown rows by view id. Tests that change a store row's
 * displayElementTotalList reload with onRefresh and put the value back in finally, so other tests
 * still see the seeded data.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.bean.CollegeMesshallRecipe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollegeMessHallRecipeListForPickActivityTest {
    private CollegeMessHallRecipeListForPickActivity a;
    private ListView list;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        a = Robolectric.buildActivity(CollegeMessHallRecipeListForPickActivity.class, new Intent().putExtra("windowOrgId", "mh1")).setup().get();
        list = (ListView) a.findViewById(R.id.category_list);
        // Loading is asynchronous; the expected count is taken from the store, so it follows the
        // seed data.
        StandIn.waitUntil(() -> Rows.all(list, R.id.name_tv).size() == StandIn.api().data().where("onecardRecipe", "windowOrgId", "mh1").size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsSearchesAndPicks() {
        assertEquals("红烧肉", Rows.texts(list, R.id.name_tv).get(0));
        // The element header above the list is filled in once the data is loaded.
        assertFalse(((TextView) a.findViewById(R.id.ele1_tv)).getText().toString().isEmpty());
        EditText search = (EditText) a.findViewById(R.id.et_search);
        // Searching for the second row's name should narrow the list to that one recipe.
        search.setText(Rows.texts(list, R.id.name_tv).get(1));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitUntil(() -> Rows.all(list, R.id.name_tv).size() == 1);
        // After the search, index 0 is the searched recipe.
        Rows.<CheckBox>at(list, R.id.friend_item_cb, 0).performClick();
        a.findViewById(R.id.right_text).performClick();
        // Confirming returns RESULT_OK, and the ticked recipe is first in the returned list under
        // the name that was searched.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<CollegeMesshallRecipe> picked = (List<CollegeMesshallRecipe>) shadowOf(a).getResultIntent().getSerializableExtra("recipes");
        assertEquals(search.getText().toString(), picked.get(0).getName());
    }

    @Test
    public void loadMoreOnLastPage_saysSo() {
        // The seeded recipes fit on one page, so asking for more reports that this is the last
        // page.
        a.onLoadMore();
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowTap_opensTheDetail() {
        // The position just after the headers is the first data row; the click handler needs no
        // view.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(CollegeMessHallRecipeDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("红烧肉", i.getStringExtra("name"));
        // The default is true, so false shows that the picker opens the detail read-only.
        assertFalse(i.getBooleanExtra("editable", true));
    }

    @Test
    public void firstRecipeWithThreeElements_isListed() {
        Map<String, Object> or1 = StandIn.db().find("onecardRecipe", "id", "or1");
        Object els = or1.get("displayElementTotalList");
        // Only the first three elements are kept; a new list is stored, so the original list
        // object can be put back untouched.
        or1.put("displayElementTotalList", new ArrayList<>(((List<?>) els).subList(0, 3)));
        try {
            a.onRefresh();
            StandIn.settle();
            // A row with fewer elements must load without the unknown-error toast.
            assertNotEquals("出现未知错误", StandIn.toast());
            assertEquals("红烧肉", Rows.texts(list, R.id.name_tv).get(0));
            // An element the recipe lacks is shown as "--".
            assertEquals("--", Rows.texts(list, R.id.tshhw_tv).get(0));
        } finally {
            or1.put("displayElementTotalList", els);
        }
    }

    @Test
    public void checkedRecipe_staysCheckedAfterReload() {
        Rows.<CheckBox>at(list, R.id.friend_item_cb, 0).performClick();
        // The request count taken before the refresh shows when the reload has really started, so
        // settle() waits on the new data and not the old.
        long before = StandIn.api().requests();
        a.onRefresh();
        StandIn.waitUntil(() -> StandIn.api().requests() > before);
        StandIn.settle();
        assertTrue(Rows.<CheckBox>at(list, R.id.friend_item_cb, 0).isChecked());
    }

    @Test
    public void aRecipeWithoutElements_showsNoneInARowLastUsedForAnother() {
        Map<String, Object> second = StandIn.db().where("onecardRecipe", "windowOrgId", "mh1").get(1);
        Object els = second.remove("displayElementTotalList");
        try {
            a.onRefresh();
            StandIn.settle();
            int h = list.getHeaderViewsCount();
            // Building the first row with no convertView gives a view filled with 红烧肉's values.
            View reused = list.getAdapter().getView(h, null, list); // 红烧肉, with its values
            // That view is handed back as convertView for the recipe whose elements were removed,
            // at its position after the headers.
            View row = list.getAdapter().getView(h + Rows.indexOf(list, R.id.name_tv, (String) second.get("name")), reused, list);
            // The reused row must show "--" and not the value left over from 红烧肉.
            assertEquals("--", Rows.texts(row, R.id.ka_tv).get(0));
        } finally {
            second.put("displayElementTotalList", els);
        }
    }
}
