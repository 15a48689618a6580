/*
 * Tests the client recipe list: listing and keyword search, sorting by elements returned from
 * ChooseFilterCondicationActivity, row taps to the detail screen, and the swipe menu's edit and
 * delete buttons. setUp waits for at least three rows. first() reads the top row's name, and
 * reloaded waits until it equals the expected one, which is how the tests tell that a reload has
 * finished. Tests that change stored recipes put the old values back afterwards.
 */
package com.brabeno.app.activity.CollegeHealthFood.client;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.CreateRecipeActivity;
import com.brabeno.app.activity.CollegeHealthFood.Rows;
import com.brabeno.app.model.NutrientElement;
import com.brabeno.app.util.JSONBuilder;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecipeListClientActivityTest {
    private RecipeListClientActivity a;
    private ListView list;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        a = Robolectric.buildActivity(RecipeListClientActivity.class).setup().get();
        list = (ListView) a.findViewById(R.id.category_list);
        StandIn.waitUntil(() -> StandIn.count(list) >= 3);
    }

    private String first() {
        return Rows.texts(list, R.id.name_tv).get(0);
    }

    private void reloaded(String firstName) {
        StandIn.waitUntil(() -> first().equals(firstName));
    }

    @Test
    public void listsAndSearches() {
        assertEquals("番茄炒蛋", first());
        assertEquals("120.0", Rows.texts(list, R.id.ka_tv).get(0));
        EditText search = (EditText) a.findViewById(R.id.et_search);
        search.setText("时蔬");
        // The search runs on the keyboard's search action, so setting the text alone does not
        // filter the list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitUntil(() -> StandIn.count(list) == 1);
        assertEquals("清炒时蔬", first());
    }

    @Test
    public void sortsByChosenElements_bothWays() throws Exception {
        a.findViewById(R.id.show_sort_tv).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ChooseFilterCondicationActivity.class.getName(), i.getComponent().getClassName());
        // Builds the element list the way the chooser returns it: the stored ne6 rows are turned
        // to JSON with the api's Gson and parsed back into NutrientElement objects.
        List<NutrientElement> picked = JSONBuilder.getBuilder().jsonToObjects(
                CampusApi.gson().toJson(StandIn.api().data().where("nutrientElement", "id", "ne6")), NutrientElement.class);
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().putExtra("list", (Serializable) picked));
        // The label shows each chosen element's name followed by a comma, including after the last
        // one.
        assertEquals("维生素C,", ((TextView) a.findViewById(R.id.show_sort_tv)).getText().toString());
        reloaded("清炒时蔬");
        // sort_btn reverses the element sort, so the other end of the order, 宫保鸡丁, comes first.
        a.findViewById(R.id.sort_btn).performClick();
        reloaded("宫保鸡丁");
    }

    @Test
    public void rowTap_opensDetail_andRefreshesOnOk() {
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(RecipeDetailClientActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("番茄炒蛋", i.getStringExtra("name"));
        long before = StandIn.api().requests();
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, null);
        // The list content may not change on refresh, so a rising request counter is the sign that
        // the screen asked the server again.
        StandIn.waitUntil(() -> StandIn.api().requests() > before);
    }

    @Test
    public void edit_startsFromTheStoredRecipe() {
        Map<String, Object> r1 = StandIn.db().find("recipe", "id", "r1");
        // desc is set only in the store, so the saved record can keep it only if the editor
        // started from the stored recipe.
        r1.put("desc", "开胃");
        menuButton(0, "编辑").performClick();
        CreateRecipeActivity c = Robolectric.buildActivity(CreateRecipeActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Lets the editor load the stored recipe before its name is overwritten.
        StandIn.settle();
        ((EditText) c.findViewById(R.id.et_name)).setText("番茄炒蛋2");
        c.findViewById(R.id.right_text).performClick();
        StandIn.waitUntil(c::isFinishing);
        assertEquals("番茄炒蛋2 开胃", r1.get("name") + " " + r1.get("desc"));
        // Restores r1's name and clears the desc set above.
        r1.putAll(Store.row("name", "番茄炒蛋", "desc", null));
    }

    /** The swipe-menu button with this title on data row `row`. */
    private Button menuButton(int row, String title) {
        // The swipe-menu buttons are direct children of the row view, found by their title text.
        ViewGroup v = (ViewGroup) StandIn.row(list, row);
        for (int k = 0; k < v.getChildCount(); k++) {
            View c = v.getChildAt(k);
            if (c instanceof Button && ((Button) c).getText().toString().equals(title)) return (Button) c;
        }
        throw new AssertionError("no menu button " + title);
    }

    @Test
    public void swipeMenu_editsAndDeletes() {
        menuButton(0, "编辑").performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(CreateRecipeActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("r1", i.getStringExtra("id"));

        // Deletes a copy of r3 saved under the new id r9, so the recipes other tests rely on stay
        // in place.
        Map<String, Object> copy = new LinkedHashMap<>(StandIn.api().data().find("recipe", "id", "r3"));
        copy.putAll(Store.row("id", "r9", "name", "待删菜品"));
        StandIn.api().data().insert("recipe", copy);
        a.onRefresh();
        StandIn.waitUntil(() -> Rows.texts(list, R.id.name_tv).contains("待删菜品"));
        menuButton(Rows.indexOf(list, R.id.name_tv, "待删菜品"), "删除").performClick();
        // Presses the delete button of the confirmation dialog so the delete request is sent.
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "确认删除", "删除");
        StandIn.waitUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(StandIn.api().data().find("recipe", "id", "r9"));
    }

    @Test
    public void firstRecipeWithThreeElements_isListed() {
        Map<String, Object> r1 = StandIn.db().find("recipe", "id", "r1");
        Object els = r1.get("displayElementTotalList");
        r1.put("displayElementTotalList", new ArrayList<>(((List<?>) els).subList(0, 3)));
        try {
            a.onRefresh();
            StandIn.settle();
            assertNotEquals("出现未知错误", StandIn.toast());
            assertEquals("番茄炒蛋", first());
            // With only three elements, the kwz_tv value has no data and must show "--".
            assertEquals("--", Rows.texts(list, R.id.kwz_tv).get(0));
        } finally {
            r1.put("displayElementTotalList", els);
        }
    }

    @Test
    public void aRecipeWithoutElements_showsNoneInARowLastUsedForAnother() {
        Map<String, Object> r2 = StandIn.db().find("recipe", "id", "r2");
        Object els = r2.remove("displayElementTotalList");
        try {
            a.onRefresh();
            StandIn.settle();
            int h = list.getHeaderViewsCount();
            // Builds the first recipe's row first so its views are filled with 番茄炒蛋's values.
            View reused = list.getAdapter().getView(h, null, list); // 番茄炒蛋, with its values
            // Passes that row back as convertView for r2, just as a recycled row would be reused;
            // r2 has no elements, so ka_tv must be reset to "--" and must not keep the previous
            // recipe's value.
            View row = list.getAdapter().getView(h + Rows.indexOf(list, R.id.name_tv, (String) r2.get("name")), reused, list);
            assertEquals("--", Rows.texts(row, R.id.ka_tv).get(0));
        } finally {
            r2.put("displayElementTotalList", els);
        }
    }
}
