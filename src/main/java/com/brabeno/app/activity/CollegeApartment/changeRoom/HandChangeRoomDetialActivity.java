/*
 * Loads one room's detail from the server, using the roomId extra with the signed-in user's id and
 * token, and lists each bed as its number plus the occupant's name or "空床". Two parallel lists are
 * kept: beds holds the objects and rows holds the display strings. A tapped position therefore
 * maps straight back to its BedList, which is returned to the caller with result code 1102. The
 * back button only finishes, so no result is set on that path.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.areapremises.bean.RoomDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.NormalActivity;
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
 * The beds of one room (extra roomId); the bed tapped is handed back with result 1102 and "bed".
 */
public class HandChangeRoomDetialActivity extends NormalActivity implements AdapterView.OnItemClickListener {
    private ImageButton leftButton;
    /**
     * beds and rows must stay the same length and in the same order, because onItemClick indexes
     * beds with the list position of rows.
     */
    private List<BedList> beds = new ArrayList<>();
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_room_pick_layout);
        leftButton = (ImageButton) findViewById(R.id.left_button);
        leftButton.setOnClickListener(this);
        ((TextView) findViewById(R.id.titleTxt)).setText("选择床位");
        ListView listView = (ListView) findViewById(R.id.listView);
        // The adapter wraps the rows list itself. Changing rows and then calling
        // notifyDataSetChanged is how the list refreshes.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The extra is passed as it stands. If it is missing, the request is sent with a null
        // roomId.
        getRoomDetail(getIntent().getStringExtra("roomId"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is valid for beds only because rows was built with one entry per bed in the
        // same loop.
        setResult(1102, new Intent().putExtra("bed", beds.get(position)));
        finish();
    }

    private void getRoomDetail(String roomId) {
        showProcess();
        String url = "http://api.campus-app.example:8080/api/app/houseManage/getRoomDetailByRoomId";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("roomId", roomId);
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                stopProcess();
                try {
                    JSONObject object = new JSONObject(responseInfo.result.toString());
                    // Beds are shown only when code is 200 and a body is present. Otherwise a
                    // message from the server, or a generic toast, is shown.
                    if (object.optInt("code") == 200 && object.has("body")) {
                        RoomDetialBean bean = JSONBuilder.getBuilder().jsonToObject(
                                object.getJSONObject("body").toString(), RoomDetialBean.class);
                        // Both lists are cleared first so a repeated load replaces the beds
                        // instead of appending to them. A null bean or a null bed list leaves the
                        // screen empty.
                        beds.clear();
                        rows.clear();
                        if (bean != null && bean.getBedList() != null) beds.addAll(bean.getBedList());
                        for (BedList bed : beds) {
                            // A bed with no student, or a student with no OrganStudentBean, is
                            // labelled "空床". For example, bed "3" holding a student named Li
                            // becomes "3床  Li".
                            String who = bed.getBedStudent() != null && bed.getBedStudent().getOrganStudentBean() != null
                                    ? bed.getBedStudent().getOrganStudentBean().getName() : "空床";
                            rows.add(bed.getBedNum() + "床  " + who);
                        }
                        adapter.notifyDataSetChanged();
                    } else if (object.has("message")) {
                        // The toast shows the code and the message, for example "500 : some
                        // message".
                        showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                    } else {
                        showCustomToast("没有更多数据了");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showCustomToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // stopProcess runs on both callbacks, so the progress indicator never stays open
                // after a request ends.
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }
}
