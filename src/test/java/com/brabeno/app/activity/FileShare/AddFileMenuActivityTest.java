/*
 * Covers the column editor. It saves a new column once its required sort number is filled in. It
 * edits an existing column opened from the column list. It refuses a sort number that cannot be
 * read as an int. Each result is checked through the toast and the stored documentColumn rows.
 */
package com.brabeno.app.activity.FileShare;

import android.app.Activity;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddFileMenuActivityTest {

    @Test
    public void savesColumn() {
        AddFileMenuActivity a = MiscKit.open("13800000002", AddFileMenuActivity.class, null);
        type(a, R.id.et_name, "科研论文");
        click(a, R.id.right_text);
        // A name alone is not enough: an empty sort number stops the save before anything is
        // stored.
        assertEquals("排序码不能为空", toast());
        type(a, R.id.et_sort, "3");
        click(a, R.id.right_text);
        assertEquals("提交成功！", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNotNull(StandIn.api().data().find("documentColumn", "name", "科研论文"));
    }

    @Test
    public void editsColumnFromTheColumnList() {
        FileShareMenuConfigActivity list = MiscKit.open("13800000002", FileShareMenuConfigActivity.class, null);
        // tap returns the intent the list started for that row, and run brings up the editor from
        // it, filled with column dc2.
        AddFileMenuActivity a = run(tap(list, "考试资料"));
        assertEquals("考试资料", text(a, R.id.et_name));
        type(a, R.id.et_function, "历年试卷");
        click(a, R.id.right_text);
        assertEquals("提交成功！", toast());
        assertEquals("历年试卷", field("documentColumn", "dc2", "description"));
    }

    @Test
    public void refusesASortNumberTooLongForAnInt() {
        AddFileMenuActivity a = MiscKit.open("13800000002", AddFileMenuActivity.class, null);
        type(a, R.id.et_name, "竞赛资料");
        // 99999999999 has eleven digits and is above 2147483647, the largest int, so it fails the
        // format check and nothing is saved.
        type(a, R.id.et_sort, "99999999999");
        click(a, R.id.right_text);
        assertEquals("排序码格式不正确", toast());
        assertNull(StandIn.api().data().find("documentColumn", "name", "竞赛资料"));
    }
}
