/*
 * Covers the type editor, which needs a parent column picked through a separate screen before it
 * will save. New types are stored with the chosen column's id. Existing types are opened from the
 * list of all types and show their column. An oversized sort number is refused only after the
 * column is set, so the format check is what blocks the save.
 */
package com.brabeno.app.activity.FileShare;

import android.app.Activity;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddFileTypeActivityTest {

    @Test
    public void savesTypeUnderChosenColumn() {
        AddFileTypeActivity a = MiscKit.open("13800000002", AddFileTypeActivity.class, null);
        type(a, R.id.et_name, "习题");
        type(a, R.id.et_sort, "2");
        click(a, R.id.right_text);
        // Name and sort number are set, so the missing column is the only thing stopping the save
        // here.
        assertEquals("文献栏目不能为空", toast());
        click(a, R.id.et_type);
        // Index 1 in the column picker is 考试资料, and its id dc2 is what gets stored with the type.
        answer(a, Activity.RESULT_OK, pick(shadowOf(a).peekNextStartedActivity(), 1));
        assertEquals("考试资料", text(a, R.id.et_type));
        click(a, R.id.right_text);
        assertEquals("提交成功！", toast());
        Map<String, Object> saved = StandIn.api().data().find("documentType", "name", "习题");
        assertEquals("dc2", saved.get("columnId"));
    }

    @Test
    public void editsTypeFromTheListOfAllTypes() {
        FileShareTypeConfigActivity list = MiscKit.open("13800000002", FileShareTypeConfigActivity.class, null);
        AddFileTypeActivity a = run(tap(list, "真题"));
        assertEquals("考试资料", text(a, R.id.et_type));
        type(a, R.id.et_function, "历年真题");
        click(a, R.id.right_text);
        assertEquals("提交成功！", toast());
        assertEquals("历年真题", field("documentType", "dt2", "description"));
    }

    @Test
    public void refusesASortNumberTooLongForAnInt() {
        AddFileTypeActivity a = MiscKit.open("13800000002", AddFileTypeActivity.class, null);
        type(a, R.id.et_name, "竞赛题");
        type(a, R.id.et_sort, "99999999999");
        // The column is picked first so that the sort number's format, not a missing column, is
        // what the save rejects.
        click(a, R.id.et_type);
        answer(a, Activity.RESULT_OK, pick(shadowOf(a).peekNextStartedActivity(), 1));
        click(a, R.id.right_text);
        assertEquals("排序码格式不正确", toast());
        assertNull(StandIn.api().data().find("documentType", "name", "竞赛题"));
    }
}
