/*
 * Runs a two-level search in one ListView. A room-number query lists the matching rooms, and
 * tapping a room loads its detail and refills the list with its occupied beds. Tapping a bed opens
 * HandChangeRoom for that bed's student. showBeds tells onItemClick whether rows line up with
 * rooms or with beds, and it is only updated after a reply parses. Both requests go through get,
 * which uses the shared params and checks the reply code.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.areapremises.bean.RoomDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageSearchBean;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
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
 * 快速换宿：按房间号查房间，点房间列出住在里面的学生，点学生去给他换宿（HandChangeRoom）
 */
public class ChangeRoomHouseThingSearchActivity extends NormalActivity implements AdapterView.OnItemClickListener {
    private EditText etSearch;
    private ListView lvResult;
    /**
     * Replaced by each room search and indexed by row position while rooms are shown.
     */
    private List<HouseManageSearchBean> rooms = new ArrayList<>();
    /**
     * Holds only occupied beds, in the same order as the rows, so a row position indexes it
     * directly.
     */
    private List<BedList> beds = new ArrayList<>();
    /** 列表当前显示的是房间（false）还是学生（true） */
    private boolean showBeds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_room_member_layout);
        etSearch = (EditText) findViewById(R.id.search_member_edit);
        etSearch.setHint("房间号");
        // The activity is the click listener, and onClick hands every view to the parent first.
        findViewById(R.id.search_member_btn).setOnClickListener(this);
        lvResult = (ListView) findViewById(R.id.search_member_list);
        lvResult.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.search_member_btn) {
            // Trimmed so that input of only spaces is rejected like empty input.
            String number = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                showCustomToast("请输入房间号");
                return;
            }
            // Room search; roomDetail false makes the reply parse as a room list.
            RequestParams params = params();
            params.addQueryStringParameter("roomNum", number);
            get(Config.GET_HOUSE_MANAGE_MEMBER_BY_ROOM_NUM, params, false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is valid because the rows were built from the same list that showBeds
        // selects.
        if (showBeds) {
            // Every entry in beds has a non-null bed student, because the list was filtered on
            // that when it was built.
            startActivity(new Intent(this, HandChangeRoom.class).putExtra("studentId", beds.get(position).getBedStudent().getStudentId()));
        } else {
            // Loads the tapped room's detail by id; roomDetail true makes the reply fill beds.
            RequestParams params = params();
            params.addQueryStringParameter("roomId", rooms.get(position).getId());
            get(Config.GET_ROOM_DETIAL_BY_ID, params, true);
        }
    }

    /**
     * Shared parameters for both requests: the user id and token from the stored token info, plus
     * the current college id.
     */
    private RequestParams params() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        return params;
    }

    /**
     * Shows progress and sends a GET. The body is parsed as one room detail or a room list
     * according to roomDetail. Progress is stopped on both success and failure.
     */
    private void get(String url, RequestParams params, final boolean roomDetail) {
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    // Any code other than 200 shows the code and message and leaves the list and
                    // showBeds untouched. That includes a missing code, which optInt reads as 0.
                    if (object.optInt("code") != 200) {
                        showCustomToast(object.optInt("code") + " " + object.optString("message"));
                        return;
                    }
                    List<String> labels = new ArrayList<>();
                    if (roomDetail) {
                        RoomDetialBean room = JSONBuilder.getBuilder().jsonToObject(object.optString("body"), RoomDetialBean.class);
                        // Cleared before refilling so positions match the new labels. Empty beds
                        // are skipped: with beds 1 and 3 occupied and bed 2 empty, rows 0 and 1
                        // map to beds 1 and 3.
                        beds.clear();
                        for (BedList bed : room.getBedList()) {
                            if (bed.getBedStudent() != null) {
                                beds.add(bed);
                                labels.add(bed.getBedNum() + "床 " + bed.getBedStudent().getOrganStudentBean().getName());
                            }
                        }
                    } else {
                        // The whole list is replaced, so positions refer only to this reply.
                        rooms = JSONBuilder.getBuilder().jsonToObjects(object.optString("body"), HouseManageSearchBean.class);
                        for (HouseManageSearchBean room : rooms) {
                            labels.add(room.getPremisesName() + " " + room.getRoomNum());
                        }
                    }
                    // An empty result only warns, and the list is still replaced with an empty
                    // adapter below.
                    if (labels.isEmpty()) {
                        showCustomToast(roomDetail ? "该房间没有住人" : "没有找到该房间");
                    }
                    // Set only after parsing finished. If parsing throws, this is skipped and the
                    // catch empties the list, so no mismatched row can be tapped.
                    showBeds = roomDetail;
                    // Labels and the parallel list were filled in the same loop, so their indexes
                    // line up.
                    lvResult.setAdapter(new ArrayAdapter<>(ChangeRoomHouseThingSearchActivity.this, android.R.layout.simple_list_item_1, labels));
                } catch (Exception e) {
                    e.printStackTrace();
                    lvResult.setAdapter(null);
                    showCustomToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }
}
