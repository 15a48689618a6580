/*
 * Tests the signed-in user's health-info screen: the profile header and record table, saving
 * height and weight, opening AddHealthInfoActivity to add or edit, and deleting through the
 * context menu. setUp waits for the list adapter because records load asynchronously. rowOf
 * locates a record by the text of its first cell, and opened checks the started form and returns
 * its "list" extra. Rows inserted by the tests are tagged with a batchNumber so they can be found
 * and removed.
 */
package com.brabeno.app.activity.CollegeHealthFood.client;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.AddHealthInfoActivity;
import com.brabeno.app.activity.CollegeHealthFood.Rows;
import com.brabeno.app.activity.CollegeHealthFood.bean.HealthParameter;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.brabeno.app.StandIn.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyHealthInfoActivityTest {
    private MyHealthInfoActivity a;
    private ListView list;

    @Before
    public void setUp() {
        StandIn.signIn("13800000001");
        a = Robolectric.buildActivity(MyHealthInfoActivity.class).setup().get();
        list = (ListView) a.findViewById(R.id.listview);
        StandIn.waitUntil(() -> list.getAdapter() != null);
    }

    /** Position of the row whose first cell shows this text. */
    private int rowOf(String first) {
        // Builds each row with the adapter's getView instead of reading the ListView's children,
        // so rows outside the visible area count too. The AssertionError thrown when none match is
        // what hasRow turns into false.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            LinearLayout row = (LinearLayout) list.getAdapter().getView(i, null, list);
            if (((TextView) row.getChildAt(0)).getText().toString().equals(first)) return i;
        }
        throw new AssertionError("no row " + first);
    }

    @SuppressWarnings("unchecked")
    private List<HealthParameter> opened() {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AddHealthInfoActivity.class.getName(), i.getComponent().getClassName());
        // Each form opening is expected to carry userId 1001, the same id the stored userHealth
        // and healthResult rows use.
        assertEquals("1001", i.getStringExtra("userId"));
        return (List<HealthParameter>) i.getSerializableExtra("list");
    }

    @Test
    public void showsProfileHeaderAndRecords() {
        assertEquals("姓名:张三", ((TextView) a.findViewById(R.id.userName_tv)).getText().toString());
        LinearLayout top = (LinearLayout) a.findViewById(R.id.top_layout);
        assertEquals("收缩压", ((TextView) top.getChildAt(0)).getText().toString());
        assertEquals("体检时间", ((TextView) top.getChildAt(2)).getText().toString());
        // rowOf throws when no row shows it, so this line asserts that the stored record 150 is
        // listed, shown with one decimal.
        rowOf("150.0");
    }

    @Test
    public void savesHeightAndWeight() {
        ((EditText) a.findViewById(R.id.high_tv)).setText("180");
        ((EditText) a.findViewById(R.id.weight_tv)).setText("81");
        a.findViewById(R.id.right_text).performClick();
        StandIn.waitUntil(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The index is weight over height squared: 81 / (1.80 × 1.80) = 81 / 3.24 = 25.0, shown
        // with one decimal.
        assertEquals("25.0", ((TextView) a.findViewById(R.id.weight_index_tv)).getText().toString());
        // The height is expected to be stored as the text typed, not as a number.
        assertEquals("180", db().find("userHealth", "userId", "1001").get("height"));
    }

    @Test
    public void emptyHeight_isRefused() {
        ((EditText) a.findViewById(R.id.high_tv)).setText("");
        a.findViewById(R.id.right_text).performClick();
        assertEquals("请输入身高", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void add_opensTheFormAndReloadsOnSave() {
        a.findViewById(R.id.add).performClick();
        // A new-record form is expected to receive two parameters.
        assertEquals(2, opened().size());
        db().insert("healthResult", Store.row("userId", "1001", "parameterId", "hp1", "result", 133, "examinationDate", "2026年02月01日", "batchNumber", 8001));
        // Inserting the row directly and then delivering RESULT_OK has the same effect as the form
        // saving, so the screen must reload to show 133.0.
        shadowOf(a).receiveResult(new Intent(a, AddHealthInfoActivity.class), MyHealthInfoActivity.RESULT_OK, null);
        StandIn.waitUntil(() -> list.getAdapter().getCount() > 0 && hasRow("133.0"));
        // Removes the row inserted above by its batch number so it does not remain in the store.
        db().removeWhere("healthResult", "batchNumber", 8001);
    }

    private boolean hasRow(String first) {
        try {
            rowOf(first);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    @Test
    public void edit_opensTheFormWithTheRecord() {
        // menuItem gives a context item whose menu info holds the row position; item id 0 is edit
        // here, and delete_removesTheRecord uses 1 for delete.
        a.onContextItemSelected(Rows.menuItem(0, rowOf("150.0")));
        HealthParameter p = opened().get(0);
        assertEquals("hr1", p.getResultId());
        assertEquals(150.0, p.getResule(), 0);
    }

    /** Editing a record and going back unsaved, then 新增, opens an empty form, not one that would overwrite that record. */
    @Test
    public void add_afterALeftEdit_opensAnEmptyForm() {
        // Picks edit on the 150 record and then leaves without delivering any result, as if the
        // user went back from the form.
        a.onContextItemSelected(Rows.menuItem(0, rowOf("150.0")));
        opened();
        a.findViewById(R.id.add).performClick();
        HealthParameter p = opened().get(0);
        // The add form must have no result id and a zero result, so saving it cannot overwrite the
        // record chosen for edit before.
        assertEquals(null, p.getResultId());
        assertEquals(0, p.getResule(), 0);
    }

    @Test
    public void delete_removesTheRecord() {
        db().insert("healthResult", Store.row("userId", "1001", "parameterId", "hp1", "result", 99, "examinationDate", "2026年03月01日", "batchNumber", 7001));
        // Rebuilt because setUp's screen loaded before this row was inserted, so it would not list
        // it.
        a = Robolectric.buildActivity(MyHealthInfoActivity.class).setup().get();
        list = (ListView) a.findViewById(R.id.listview);
        StandIn.waitUntil(() -> list.getAdapter() != null);
        a.onContextItemSelected(Rows.menuItem(1, rowOf("99.0")));
        StandIn.waitUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        // No row with the test's batch number may be left in the store.
        assertTrue(db().where("healthResult", "batchNumber", 7001).isEmpty());
    }
}
