/*
 * Lets the user pick a student for a bed. It searches the server for students of the current
 * college, narrowed by sex when the caller passes one, and lists each match by name and student
 * number. onCreate reads the bed, its position and the sex from the starting intent and runs a
 * first search at once. The search button repeats the search with the typed text. Tapping a row
 * places that student on the bed, returns result code 1002 with the bed and the unchanged
 * position, and closes the screen.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedStudent;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 为床位选择入住学生：按姓名/学号搜索(限房间性别)，点一人返回 1002，带回 bedListBean(其学生为所选)和 position
 */
public class SearchRoomMemberActivity extends NormalActivity {
    private EditText searchEdit;
    /**
     * Backs the adapter directly. search replaces its contents and then notifies the adapter, so
     * the row index in onItemClick always points into this same list.
     */
    private final List<OrganStudentBean> students = new ArrayList<>();
    private ArrayAdapter<OrganStudentBean> adapter;
    private BedList bedListBean;
    /**
     * Set to -1 when the caller passes none; it is only carried back unchanged in the result.
     */
    private int position;
    /**
     * A value of -1 means no sex filter. Any other value is sent as the sex query parameter.
     */
    private int sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_room_member_layout);
        bedListBean = (BedList) getIntent().getSerializableExtra("bedListBean");
        position = getIntent().getIntExtra("position", -1);
        sex = getIntent().getIntExtra("sex", -1);
        searchEdit = (EditText) findViewById(R.id.search_member_edit);
        findViewById(R.id.search_member_btn).setOnClickListener(this);
        ListView listView = (ListView) findViewById(R.id.search_member_list);
        // Reuses the platform's one-line row and replaces its text with the name, two spaces and
        // the student number. A null number prints as nothing, so the row never shows the word
        // null.
        adapter = new ArrayAdapter<OrganStudentBean>(this, android.R.layout.simple_list_item_1, students) {
            @Override
            public View getView(int i, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(i, convertView, parent);
                OrganStudentBean s = getItem(i);
                tv.setText(s.getName() + "  " + (s.getStudentNo() == null ? "" : s.getStudentNo()));
                return tv;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // i is a position in students, which holds exactly what the adapter displays.
                choose(students.get(i));
            }
        });
        search();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.search_member_btn) search();
    }

    /**
     * If no bed came in, a new BedList is created so a result can still be returned. The new
     * BedStudent holds both the student id and the full record, and it replaces any student
     * already on the bed.
     */
    private void choose(OrganStudentBean student) {
        if (bedListBean == null) bedListBean = new BedList();
        BedStudent bedStudent = new BedStudent();
        bedStudent.setStudentId(student.getId());
        bedStudent.setOrganStudentBean(student);
        bedListBean.setBedStudent(bedStudent);
        // Result code 1002, together with the extra names bedListBean and position, is what the
        // starting screen receives.
        setResult(1002, new Intent().putExtra("bedListBean", bedListBean).putExtra("position", position));
        finish();
    }

    /**
     * The query carries the session user and token, the current college id, the optional sex and
     * the trimmed search text. An empty search text is still sent.
     */
    private void search() {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        if (sex != -1) params.addQueryStringParameter("sex", sex + "");
        params.addQueryStringParameter("search", searchEdit.getText().toString().trim());
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, "http://api.example:8080/api/app/houseManage/searchStudent",
                params, new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        stopProcess();
                        try {
                            JSONObject object = new JSONObject(responseInfo.result.toString());
                            if (object.optInt("code") == 200) {
                                // A missing body is parsed as an empty array. The list is cleared
                                // only after a 200 code, so an error reply leaves the previous
                                // results on screen.
                                List<OrganStudentBean> temps = JSONBuilder.getBuilder().jsonToObjects(object.optString("body", "[]"), OrganStudentBean.class);
                                students.clear();
                                if (temps != null) students.addAll(temps);
                                adapter.notifyDataSetChanged();
                                if (students.isEmpty()) showCustomToast("没有找到符合条件的学生");
                            } else {
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A network failure also leaves the current list as it was.
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }
}
