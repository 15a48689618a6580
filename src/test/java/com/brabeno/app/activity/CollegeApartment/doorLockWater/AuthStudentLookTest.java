/*
 * Tests AuthStudentLook for entrance e1. The screen must list one authorised student with name,
 * room and department, and put the count into the title. A tap on the student must start the
 * student detail with that student's id, and searching for an unmatched name must empty the list.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AuthStudentLookTest {

    @Test
    public void listsAndOpensAuthorisedStudents() {
        StandIn.signIn("13800000002");
        AuthStudentLook a = Robolectric.buildActivity(AuthStudentLook.class, new Intent().putExtra("item", ApartmentKit.bean("{\"id\":\"e1\",\"name\":\"一号楼大门\",\"premisesId\":\"mp1\",\"premisesName\":\"一号楼\",\"areaName\":\"东区\",\"enabled\":true}", Entrance.class))).setup().get();
        RecyclerView list = a.findViewById(R.id.student_list);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("授权学生(1)", StandIn.text(a, R.id.title_name));
        assertEquals("张三", StandIn.text(StandIn.row(list, 0), R.id.item_name));
        assertEquals("101", StandIn.text(StandIn.row(list, 0), R.id.item_room_num));
        assertEquals("计算机学院", StandIn.text(StandIn.row(list, 0), R.id.item_student_yuanxi));
        // The row click must start AccessWaterStudentSimpleDetial with studentId 1001, the id of
        // the listed student.
        StandIn.row(list, 0).performClick();
        Intent next = StandIn.started(a);
        assertEquals(AccessWaterStudentSimpleDetial.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("studentId"));
        EditText search = a.findViewById(R.id.search_edit);
        search.setText("无此人");
        // The query is sent by the editor's search action, so the text is set first and
        // onEditorAction then fires IME_ACTION_SEARCH. After that the list must drop to zero rows.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }
}
