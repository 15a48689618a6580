/*
 * Checks the food category screen and the material screens it leads to. A category row opens the
 * list of its materials, and a material opens its detail. The add button opens a form that needs a
 * name and a category and refuses a name that already exists. setUp waits until every foodType row
 * is shown.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.client.FoodMaterialDetailActivity;
import com.brabeno.app.activity.CollegeHealthFood.client.FoodMaterialListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FoodCategoryConfigActivityTest {
    private FoodCategoryConfigActivity a;
    private ListView list;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        a = Robolectric.buildActivity(FoodCategoryConfigActivity.class).setup().get();
        list = (ListView) a.findViewById(R.id.lv_pick);
        StandIn.waitUntil(() -> StandIn.count(list) == StandIn.db().rows("foodType").size());
    }

    @Test
    public void aCategory_listsItsMaterials_whichOpenTheirDetail() {
        // Row 1 is the 肉类 category.
        assertEquals("肉类", ((TextView) StandIn.row(list, 1)).getText().toString());
        list.performItemClick(null, 1, 1);
        Intent i = shadowOf(a).getNextStartedActivity();
        // The category is passed to the material list by its id, ft2.
        assertEquals("ft2", i.getStringExtra("typeId"));
        FoodMaterialListActivity m = Robolectric.buildActivity(FoodMaterialListActivity.class, i).setup().get();
        ListView ml = (ListView) m.findViewById(R.id.lv_pick);
        // The material list shows every foodMaterial row whose typeId is ft2.
        StandIn.waitUntil(() -> StandIn.count(ml) == StandIn.db().where("foodMaterial", "typeId", "ft2").size());
        ml.performItemClick(null, 0, 0);
        Intent d = shadowOf(m).getNextStartedActivity();
        assertEquals(FoodMaterialDetailActivity.class.getName(), d.getComponent().getClassName());
        // The first ft2 material is fm2, passed with both its id and its name.
        assertEquals("fm2", d.getStringExtra("id"));
        assertEquals("猪肉", d.getStringExtra("name"));
    }

    @Test
    public void add_storesTheMaterialInItsCategory_once() {
        a.findViewById(R.id.right_text).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        AddFoodMaterialActivity f = Robolectric.buildActivity(AddFoodMaterialActivity.class, i).setup().get();
        StandIn.click(f, R.id.right_text);
        // An empty name is refused before anything is sent.
        assertEquals("食材名称不能为空", StandIn.toast());
        Spinner types = (Spinner) f.findViewById(R.id.foodtype_spinner);
        // The category spinner fills in asynchronously, and its adapter stays null until the types
        // arrive.
        StandIn.waitUntil(() -> types.getAdapter() != null);
        ((EditText) f.findViewById(R.id.et_name)).setText("牛肉");
        // Position 1 is 肉类, which is stored with the new material as its typeName.
        types.setSelection(1);
        StandIn.click(f, R.id.right_text);
        assertEquals("提交成功！", StandIn.toast());
        Map<String, Object> beef = StandIn.db().find("foodMaterial", "name", "牛肉");
        assertEquals("肉类", beef.get("typeName"));
        // the same name again is refused
        f = Robolectric.buildActivity(AddFoodMaterialActivity.class, i).setup().get();
        // A new form is built from the same intent, and settle() lets its categories load.
        StandIn.settle();
        ((EditText) f.findViewById(R.id.et_name)).setText("牛肉");
        StandIn.click(f, R.id.right_text);
        // The store answers the duplicate with status 400, the toast shows that status and
        // message, and the form stays open.
        assertEquals("400 食材已存在", StandIn.toast());
        assertFalse(f.isFinishing());
    }
}
