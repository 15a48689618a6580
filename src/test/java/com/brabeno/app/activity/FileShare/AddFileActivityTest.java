/*
 * Exercises the document editor for a new upload and for editing a document opened by long-press
 * from the document list. Column and type are chosen through picker screens, whose results are fed
 * back with answer(). The type picker opens only after a column is set. Saving is checked against
 * the data reached through StandIn, and edits reach the list through the activity result it
 * receives.
 */
package com.brabeno.app.activity.FileShare;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.FileShare.bean.Document;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddFileActivityTest {

    private AddFileActivity open(Intent extras) {
        return MiscKit.open("13800000002", AddFileActivity.class, extras);
    }

    /** Column and type chosen through their picker screens. */
    private static void chooseColumnAndType(AddFileActivity a) {
        click(a, R.id.ll_name30);
        // peek leaves the started intent in place, and pick builds the reply choosing row 0 of
        // that picker, the first column.
        answer(a, Activity.RESULT_OK, pick(peek(a), 0));
        click(a, R.id.ll_name3);
        Intent started = peek(a);
        // The type picker is started carrying the id of the column just chosen.
        assertEquals("dc1", started.getStringExtra("columnId"));
        answer(a, Activity.RESULT_OK, pick(started, 0));
    }

    private static Intent peek(Activity a) {
        return shadowOf(a).peekNextStartedActivity();
    }

    @Test
    public void choosesColumnThenType() {
        AddFileActivity a = open(null);
        // Opening the type picker before any column is chosen is refused with a toast.
        click(a, R.id.ll_name3);
        assertEquals("请选择文献栏目", toast());
        chooseColumnAndType(a);
        assertEquals("教学资料", text(a, R.id.et_menu));
        assertEquals("课件", text(a, R.id.et_type));
    }

    @Test
    public void uploadsNewDocument() throws Exception {
        AddFileActivity a = open(null);
        // Save is refused first for the empty title. Once the title and the picks are in, it is
        // refused for the missing file.
        click(a, R.id.right_text);
        assertEquals("标题不能为空", toast());
        type(a, R.id.et_title, "算法讲义");
        chooseColumnAndType(a);
        click(a, R.id.right_text);
        assertEquals("请选择要上传的文件", toast());
        File f = File.createTempFile("notes", ".txt");
        Files.write(f.toPath(), "hello".getBytes("UTF-8"));
        click(a, R.id.ll_name31);
        ArrayList<String> docs = new ArrayList<>();
        docs.add(f.getPath());
        // The file picker's reply carries paths under SELECTED_DOCS, and the screen then shows the
        // chosen file's name.
        answer(a, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", docs));
        assertEquals(f.getName(), text(a, R.id.et_file_name));
        type(a, R.id.et_money, "1.5");
        click(a, R.id.right_text);
        StandIn.waitUntil(a::isFinishing);
        Map<String, Object> doc = StandIn.api().data().find("document", "headline", "算法讲义");
        assertEquals("dt1", doc.get("typeId"));
        // The stored size is 5 because the temp file holds the five UTF-8 bytes of "hello".
        assertEquals("5", com.brabeno.stub.Store.str(((Map<?, ?>) doc.get("metadata")).get("size")));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void editsDocumentFromTheListByLongPress() {
        FileListActivity list = MiscKit.open("13800000002", FileListActivity.class, null);
        ListView rows = (ListView) list.findViewById(R.id.lv_pick);
        // Long-pressing row 0 opens the editor for doc1 with its fields already filled in.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
        Intent started = shadowOf(list).getNextStartedActivity();
        AddFileActivity a = run(started);
        assertEquals("修改文献", text(a, R.id.titleTxt));
        assertEquals("ds-ch1.txt", text(a, R.id.et_file_name));
        type(a, R.id.et_title, "数据结构课件(修订)");
        click(a, R.id.right_text);
        assertEquals("修改成功！", toast());
        assertEquals("数据结构课件(修订)", field("document", "doc1", "headline"));
        // The list shows the new headline only after it receives RESULT_OK and settles. The row
        // text joins the headline, the type in brackets and the fee label.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, new Intent());
        StandIn.settle();
        assertEquals("数据结构课件(修订)  [课件]  免费", rows.getAdapter().getItem(0));
    }

    @Test
    public void clearsTheKeywordsOfAnEditedDocument() {
        // The edit below rewrites doc1, so the document table is snapshotted here and restored in
        // finally.
        Runnable restore = com.brabeno.app.activity.CollegeApartment.ApartmentKit.snapshot("document");
        try {
            FileListActivity list = MiscKit.open("13800000002", FileListActivity.class, null);
            ListView rows = (ListView) list.findViewById(R.id.lv_pick);
            rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
            AddFileActivity a = run(shadowOf(list).getNextStartedActivity());
            assertEquals("数据结构", text(a, R.id.et_key_words));
            // Clearing the field must store an empty string rather than keep the old keywords.
            type(a, R.id.et_key_words, "");
            click(a, R.id.right_text);
            assertEquals("修改成功！", toast());
            assertEquals("", field("document", "doc1", "keywords"));
        } finally {
            restore.run();
        }
    }
}
