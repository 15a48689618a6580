/*
 * Edits one room's number, area, water and electricity values and sends the whole room back to the
 * server. onCreate takes the room out of the RoomDetialBean extra and fills the four edit boxes.
 * The right-hand button validates the input, writes it into that same Room object and calls save.
 * save PUTs the room as JSON and closes the screen when the reply code is 200.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.areapremises.bean.FixedAssets;
import com.brabeno.app.activity.Administrator.areapremises.bean.RoomDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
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

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 房间编辑：房间(roomDetialBean)的房间号、面积、水表号、电表号，保存(room/update)后返回
 */
public class HouseManageRoomEditDetialActivity extends NormalActivity {

    /**
     * 固定资产编辑框的回调：type 0添加 1修改，position为被修改的行
     */
    public interface OnResDialogClick {
        void onOnResDialogClick(int type, int position, FixedAssets fixedAssets);
    }

    /**
     * Room being edited; it is null when the extra is missing or has no room basic, and in that
     * case saving is refused.
     */
    private Room room;
    private EditText roomNum, area, water, electricity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_edit_layout);
        RoomDetialBean bean = (RoomDetialBean) getIntent().getSerializableExtra("roomDetialBean");
        room = bean == null ? null : bean.getRoomBasic();
        roomNum = (EditText) findViewById(R.id.edit_room_num);
        area = (EditText) findViewById(R.id.edit_room_area);
        water = (EditText) findViewById(R.id.edit_room_water);
        electricity = (EditText) findViewById(R.id.edit_room_electricity);
        if (room != null) {
            roomNum.setText(room.getRoomNum());
            // A missing area shows as an empty box, otherwise as its decimal text, e.g. 18.5 shows
            // as 18.5.
            area.setText(room.getArea() == null ? "" : String.valueOf(room.getArea()));
            water.setText(room.getWater());
            electricity.setText(room.getElectricity());
        }
        findViewById(R.id.left_button).setOnClickListener(this);
        findViewById(R.id.right_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this method then dispatches on the two button
        // ids registered in onCreate.
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        } else if (v.getId() == R.id.right_text) {
            if (room == null) {
                showCustomToast("房间信息为空");
            } else if (TextUtils.isEmpty(roomNum.getText().toString().trim())) {
                showCustomToast("请输入房间号");
            } else {
                room.setRoomNum(roomNum.getText().toString().trim());
                try {
                    // A blank area is stored as null instead of 0, and text such as 18.5 becomes
                    // 18.5. Anything Double.valueOf rejects shows a toast and returns before save,
                    // so nothing is sent.
                    room.setArea(TextUtils.isEmpty(area.getText()) ? null : Double.valueOf(area.getText().toString()));
                } catch (NumberFormatException e) {
                    showCustomToast("面积输入有误");
                    return;
                }
                room.setWater(water.getText().toString().trim());
                room.setElectricity(electricity.getText().toString().trim());
                save();
            }
        }
    }

    private void save() {
        showProcess();
        // The caller's id and token go in the query string along with the room's premisesId; the
        // room itself travels in the body.
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("premisesId", room.getPremisesId());
        params.setHeader("Content-Type", "application/json");
        try {
            // The room is serialized by JSONBuilder and wrapped under a roomBasic key, giving a
            // body of the form {"roomBasic":{...}}.
            params.setBodyEntity(new StringEntity("{\"roomBasic\":" + JSONBuilder.getBuilder().toJson(room) + "}", "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.PUT, Config.UPDATE_ITEM_ROOM, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // optInt yields 0 when code is absent or not a number, so such a reply counts
                    // as a failure and the toast reads "0 " followed by the message, which
                    // optString gives as empty when absent.
                    if (obj.optInt("code") == 200) {
                        showCustomToast("更新成功");
                        finish();
                    } else {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                    }
                } catch (Exception e) {
                    // A reply that is not JSON is only logged; the progress indicator is already
                    // stopped and the screen stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("更新失败");
            }
        });
    }
}
