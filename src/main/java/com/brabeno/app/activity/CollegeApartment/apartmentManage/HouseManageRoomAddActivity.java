/*
 * Shows a form for adding a new dormitory room or editing an existing one; which mode is used
 * depends on whether a serialized Room arrives in the launching intent. onCreate reads the intent
 * extras and fills the form, and onResume fetches the space-type list and rebuilds the drop-down
 * popup that offers it. The done button validates the inputs, copies them into a Room and sends it
 * as JSON to a create (POST) or update (PUT) endpoint. Meter numbers can be typed in or filled by
 * a scan activity that returns through onActivityResult.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremiseTypeBean;
import com.brabeno.app.activity.CaptureActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;
import com.brabeno.app.view.PopObjListMenu;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宿舍新增或编辑界面
 */

public class HouseManageRoomAddActivity extends NormalActivity {

    /**
     * These views are assigned by ButterKnife.bind in onCreate and are null before that call and
     * after unbinding, so code touching them must run after bind.
     */
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.room_num)
    EditText roomNum;
    @Bind(R.id.room_space_type)
    TextView roomSpaceType;
    /**
     * roomLongth holds the room's ratio, not a length: initViews fills it from getRatio, and the
     * save methods parse it into setRatio with a cap of 10.
     */
    @Bind(R.id.room_longth)
    EditText roomLongth;
    @Bind(R.id.room_width)
    EditText roomWidth;
    @Bind(R.id.room_area)
    EditText roomArea;
    @Bind(R.id.room_elec_num)
    EditText roomElecNum;
    @Bind(R.id.room_water_num)
    EditText roomWaterNum;
    @Bind(R.id.room_elec_saomiao)
    TextView roomElecSaomiao;
    @Bind(R.id.room_water_saomiao)
    TextView roomWaterSaomiao;
    @Bind(R.id.door_direction_name_value)
    TextView doorDirectionNameValue;
    @Bind(R.id.window_direction_name_value)
    TextView windowDirectionNameValue;
    /**
     * Read from the "direction" extra (-1 when absent) and sent unchanged as the Room's position,
     * by createRoom only.
     */
    private int direction = -1;
    /**
     * Building id taken from the intent; createRoom requires it, while upDateRoom uses the
     * premises id stored in the Room instead.
     */
    private String premisesId;
    private String floorId;//楼层id
    /**
     * Room being edited, or null in add mode. Whether it is set decides the title, the pre-filled
     * fields and which request the done button sends. upDateRoom modifies this object in place.
     */
    private Room roomBasic;//房间
    /**
     * Popup listing the space types; initPop builds a new one on every resume.
     */
    private PopObjListMenu popListMenu;//空间类型
    //空间类型的id
    private int spaceTypes = -1;
    /**
     * Filled by getSpaceType and handed to the popup each time it opens, so items appear only
     * after a fetch has succeeded. spaceTypes, just above, starts at -1 and takes the chosen
     * item's key or the edited room's type.
     */
    private List<PremiseTypeBean> list = new ArrayList<PremiseTypeBean>();//空间类型数据;

    /**
     * The intent extras are read first so that initTitle and initViews can see roomBasic, and bind
     * must come before both because they write to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_manage_room_add_layout);
        ButterKnife.bind(this);
        direction = getIntent().getIntExtra("direction", -1);
        premisesId = getIntent().getStringExtra("premisesId");//楼宇id
        floorId = getIntent().getStringExtra("floorId");//楼层id
        roomBasic = (Room) getIntent().getSerializableExtra("roomBasic");
        initTitle();
        initViews();
    }

    /**
     * Runs on every return to the screen, so the space-type list is requested again and a fresh
     * popup is created each time. The asynchronous request may or may not have finished by the
     * time the popup is opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSpaceType();
        initPop();
    }

    /**
     * 初始化空间类型pop
     */
    private void initPop() {
        // The dismiss listener does nothing; the item click listener below handles selection.
        popListMenu = new PopObjListMenu(HouseManageRoomAddActivity.this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popListMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // On a tap, the chosen bean's value becomes the label and its key becomes
                // spaceTypes, which the save methods send. An empty value leaves the previous
                // label in place but still changes the key.
                PremiseTypeBean premiseTypeBean = (PremiseTypeBean) parent.getAdapter().getItem(position);
                if (premiseTypeBean != null) {
                    if (!TextUtils.isEmpty(premiseTypeBean.getValue())) {
                        roomSpaceType.setText(premiseTypeBean.getValue());
                    }
                    spaceTypes = premiseTypeBean.getKey();
                    popListMenu.dismiss();
                }
            }
        });
    }

    /**
     * The title depends only on whether a Room was passed in.
     */
    private void initTitle() {
        if (roomBasic != null) {
            titleTxt.setText("编辑房间");
        } else {
            titleTxt.setText("添加房间");
        }
    }

    /**
     * @Title: initViews
     * @Description: 输入框信息回显 ， 点击按钮监听
     */
    private void initViews() {
        // Every tappable view routes to onClick, which tells them apart by identity.
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        roomSpaceType.setOnClickListener(this);
        roomElecSaomiao.setOnClickListener(this);
        roomWaterSaomiao.setOnClickListener(this);
        doorDirectionNameValue.setOnClickListener(this);
        windowDirectionNameValue.setOnClickListener(this);

        // In edit mode, text fields are filled only when the stored value is non-empty, and the
        // space-type label also needs a positive type id.
        if (roomBasic != null) {
            if (!TextUtils.isEmpty(roomBasic.getRoomNum())) {
                roomNum.setText(roomBasic.getRoomNum());
            }
            if (roomBasic.getSpaceType() > 0 && !TextUtils.isEmpty(roomBasic.getSpaceTypeName())) {
                roomSpaceType.setText(roomBasic.getSpaceTypeName());
            }
            // Ratio and area are turned into text by string concatenation and written without the
            // emptiness check that the fields around them use.
            roomLongth.setText(roomBasic.getRatio() + "");
            roomArea.setText(roomBasic.getArea() + "");
            if (!TextUtils.isEmpty(roomBasic.getElectricity())) {
                roomElecNum.setText(roomBasic.getElectricity());
            }
            if (!TextUtils.isEmpty(roomBasic.getWater())) {
                roomWaterNum.setText(roomBasic.getWater());
            }
            if (!TextUtils.isEmpty(roomBasic.getDoorPosition())) {
                doorDirectionNameValue.setText(roomBasic.getDoorPosition());
            }
            if (!TextUtils.isEmpty(roomBasic.getWindowPosition())) {
                windowDirectionNameValue.setText(roomBasic.getWindowPosition());
            }
            // Seeds spaceTypes with the stored type, so an edit that never opens the popup keeps
            // the existing type.
            spaceTypes = roomBasic.getSpaceType();
        }

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // leftButton closes the screen without saving. rightText is the done button: it updates
        // when a Room was passed in and creates one otherwise.
        if (v == leftButton) {
            finish();
        } else if (v == rightText) {//完成按钮
            if (roomBasic != null) {
                upDateRoom();
            } else {
                createRoom();
            }
        } else if (v == roomSpaceType) {//空间类型
            // Tapping the space-type label toggles the popup. When it opens, the current list is
            // handed to it first so the results of the latest fetch are shown.
            if (popListMenu != null) {
                if (popListMenu.isShowing()) {
                    popListMenu.dismiss();
                } else {
                    popListMenu.addListItems(list);
                    popListMenu.showAsDropDown(roomSpaceType);
                }
            } else {
                // popListMenu is null only before onResume has run initPop, so it is built here on
                // demand.
                initPop();
                popListMenu.addListItems(list);
                popListMenu.showAsDropDown(roomSpaceType);
            }
        } else if (v == roomElecSaomiao) {//电表扫描
            // Request codes 1001 and 1002 tell onActivityResult which meter field receives the
            // scanned number.
            startActivityForResult(new Intent(HouseManageRoomAddActivity.this, CaptureActivity.class), 1001);
        } else if (v == roomWaterSaomiao) {//水表扫描
            startActivityForResult(new Intent(HouseManageRoomAddActivity.this, CaptureActivity.class), 1002);
        } else if (v == doorDirectionNameValue) {
            // Four direction names with codes at matching indexes are passed to showSelectDialog
            // together with the target label. The save methods later read the label's text as the
            // door or window position.
            String[] names = {"东", "南", "西", "北"};
            String[] codes = {"1", "2", "3", "4"};
            showSelectDialog(names, codes, doorDirectionNameValue);
        } else if (v == windowDirectionNameValue) {
            String[] names = {"东", "南", "西", "北"};
            String[] codes = {"1", "2", "3", "4"};
            showSelectDialog(names, codes, windowDirectionNameValue);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful scans are applied: the text from the "result" extra replaces whatever
        // was in the field, and other request codes are ignored.
        if (resultCode == RESULT_OK) {//扫描到的表号
            if (requestCode == 1001) {
                roomElecNum.setText(data.getStringExtra("result"));
            } else if (requestCode == 1002) {
                roomWaterNum.setText(data.getStringExtra("result"));
            }
        }
    }

    /**
     * @Title: createRoom
     * @Description: 创建房间
     */
    private void createRoom() {
        // The checks run in order and stop at the first failure with a toast: building id,
        // space-type label, area value, area dot form, then ratio. Nothing is sent unless all of
        // them pass.
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id为空");
            return;
        }
        if (TextUtils.isEmpty(roomSpaceType.getText().toString())) {
            showCustomToast("空间类别不能为空");
            return;
        }
        if (!TextUtils.isEmpty(roomArea.getText())) {
            String areas = roomArea.getText().toString();
            try {
                // Area is rejected when it parses to 100000000 or more or is longer than 11
                // characters. For example, "123456789" fails by value and "1234567.8901" (12
                // characters) fails by length. Text that Double cannot parse, such as "1,5", is
                // caught and gets the same message.
                if (Double.valueOf(areas) >= 100000000 || areas.length() > 11) {
                    showCustomToast("面积输入有误");
                    return;
                }
            } catch (NumberFormatException e) {
                showCustomToast("面积输入有误");
                return;
            }
        }
        // Area text that starts or ends with a dot, such as ".5" or "5.", is rejected even though
        // Double parses both.
        if ((!TextUtils.isEmpty(roomArea.getText().toString()) && roomArea.getText().toString().startsWith(".")) || (!TextUtils.isEmpty(roomArea.getText().toString()) && roomArea.getText().toString().endsWith("."))) {
            showCustomToast("面积输入有误");
            return;
        }
        // 比例不能大于10
        if (!TextUtils.isEmpty(roomLongth.getText())) {
            // A ratio above 10 is rejected, so "10" passes and "10.5" does not; text that cannot
            // be parsed gets the same message.
            try {
                if (Double.valueOf(roomLongth.getText().toString()) > 10) {
                    showCustomToast("比例输入有误");
                    return;
                }
            } catch (NumberFormatException e) {
                showCustomToast("比例输入有误");
                return;
            }
        }
        // This new local Room shadows the roomBasic field, so add mode leaves the field null. Only
        // non-empty inputs are copied, and the rest keep the Room's defaults.
        Room roomBasic = new Room();
        if (!TextUtils.isEmpty(roomNum.getText().toString())) {
            roomBasic.setRoomNum(roomNum.getText().toString());
        }
        if (!TextUtils.isEmpty(roomLongth.getText().toString())) {
            roomBasic.setRatio(Double.valueOf(roomLongth.getText().toString()));
        }
        if (!TextUtils.isEmpty(roomArea.getText().toString())) {
            roomBasic.setArea(Double.valueOf(roomArea.getText().toString()));
        }
        if (!TextUtils.isEmpty(roomElecNum.getText().toString())) {
            roomBasic.setElectricity(roomElecNum.getText().toString());
        }
        if (!TextUtils.isEmpty(roomWaterNum.getText().toString())) {
            roomBasic.setWater(roomWaterNum.getText().toString());
        }
        if (!TextUtils.isEmpty(doorDirectionNameValue.getText().toString())) {
            roomBasic.setDoorPosition(doorDirectionNameValue.getText().toString());
        }
        if (!TextUtils.isEmpty(windowDirectionNameValue.getText().toString())) {
            roomBasic.setWindowPosition(windowDirectionNameValue.getText().toString());
        }
        // Floor, building, space type and direction are always set; spaceTypes holds whatever the
        // popup last chose.
        roomBasic.setFloor(floorId);
        roomBasic.setPremisesId(premisesId);
        roomBasic.setSpaceType(spaceTypes);
        roomBasic.setPosition(direction);
        // The progress indicator shown here is stopped in every callback branch below.
        showProcess();
        String url = "http://api.campus-host.example:8080/api/app/houseManage/room/create";
        // userId, tokenId and premisesId travel as query parameters, while the Room goes in the
        // body.
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("premisesId", premisesId);
        params.setHeader("Content-Type", "application/json");
        try {
            // The serialized Room is wrapped under a roomBasic key, as {"roomBasic": ...}, and
            // encoded as UTF-8 to match the JSON content type set above.
            params.setBodyEntity(new StringEntity("{\"roomBasic\":" + JSONBuilder.getBuilder().toJson(roomBasic) + "}", "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                stopProcess();
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // A reply counts as success only when its code field equals 200, and then the
                    // screen closes. Any other reply shows the server's message, or a generic
                    // failure text when there is no message. Unparsable JSON and transport errors
                    // also show the failure text.
                    if (object.has("code") && object.optInt("code") == 200) {
                        showCustomToast("添加成功");
                        finish();
                    } else {
                        showCustomToast(object.has("message") ? object.optString("message") : "创建失败");
                    }
                } catch (JSONException e) {
                    stopProcess();
                    showCustomToast("创建失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("创建失败");
            }
        });
    }

    /**
     * @Title: upDateRoom
     * @Description: 编辑房间
     */
    private void upDateRoom() {
        // Uses the same checks as createRoom except the dot-form area check, and the building id
        // comes from the stored Room rather than the intent.
        if (TextUtils.isEmpty(roomBasic.getPremisesId())) {
            showCustomToast("楼宇id为空");
            return;
        }
        if (TextUtils.isEmpty(roomSpaceType.getText().toString())) {
            showCustomToast("空间类别不能为空");
            return;
        }
        if (!TextUtils.isEmpty(roomArea.getText())) {
            String areas = roomArea.getText().toString();
            try {
                if (Double.valueOf(areas) >= 100000000 || areas.length() > 11) {
                    showCustomToast("面积输入有误");
                    return;
                }
            } catch (NumberFormatException e) {
                showCustomToast("面积输入有误");
                return;
            }
        }
        if (!TextUtils.isEmpty(roomLongth.getText())) {
            try {
                if (Double.valueOf(roomLongth.getText().toString()) > 10) {
                    showCustomToast("比例输入有误");
                    return;
                }
            } catch (NumberFormatException e) {
                showCustomToast("比例输入有误");
                return;
            }
        }
        // Room number is the only field cleared when left empty. Other empty inputs keep the
        // values the Room already had, so erasing the water meter number still sends the old
        // number.
        if (!TextUtils.isEmpty(roomNum.getText().toString())) {
            roomBasic.setRoomNum(roomNum.getText().toString());
        } else {
            roomBasic.setRoomNum("");
        }
        if (!TextUtils.isEmpty(roomLongth.getText().toString())) {
            roomBasic.setRatio(Double.valueOf(roomLongth.getText().toString()));
        }
        if (!TextUtils.isEmpty(roomArea.getText().toString())) {
            roomBasic.setArea(Double.valueOf(roomArea.getText().toString()));
        }
        if (!TextUtils.isEmpty(roomElecNum.getText().toString())) {
            roomBasic.setElectricity(roomElecNum.getText().toString());
        }
        if (!TextUtils.isEmpty(roomWaterNum.getText().toString())) {
            roomBasic.setWater(roomWaterNum.getText().toString());
        }
        if (!TextUtils.isEmpty(doorDirectionNameValue.getText().toString())) {
            roomBasic.setDoorPosition(doorDirectionNameValue.getText().toString());
        }
        if (!TextUtils.isEmpty(windowDirectionNameValue.getText().toString())) {
            roomBasic.setWindowPosition(windowDirectionNameValue.getText().toString());
        }
        // A type of -1 or 0 never overwrites the stored type.
        if (spaceTypes > 0) {
            roomBasic.setSpaceType(spaceTypes);
        }
        showProcess();
        String url = "http://api.campus-host.example:8080/api/app/houseManage/room/update";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // Same request shape as createRoom, but the premises id is the Room's own and the method
        // is PUT.
        params.addQueryStringParameter("premisesId", roomBasic.getPremisesId());
        params.setHeader("Content-Type", "application/json");
        try {
            params.setBodyEntity(new StringEntity("{\"roomBasic\":" + JSONBuilder.getBuilder().toJson(roomBasic) + "}", "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.PUT, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                stopProcess();
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // On code 200 the screen closes. Otherwise a message is shown only when the
                    // reply carries one, so a non-200 reply without a message shows nothing.
                    if (object.has("code") && object.optInt("code") == 200) {
                        showCustomToast("更新成功");
                        finish();
                    } else if (object.has("message")) {
                        showCustomToast(object.optString("message"));
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON only stops the progress indicator.
                    stopProcess();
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

    /**
     * 获取空间类型列表
     */
    private void getSpaceType() {
        // Loads the space types for the current college into list. Unlike the save requests, the
        // userId here is taken from the token info.
        showProcess();
        String url = "http://api.campus-host.example:8080/api/app/apartment/setting/space/type/get";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    Logs.log("根据获取楼宇类型**************************" + result);
                    JSONObject object = new JSONObject(result);
                    // There are three outcomes. Code 200 with a body array replaces list, and code
                    // 200 without a body shows a no-more-data toast. Any other reply shows "code :
                    // message" when both fields exist, or a generic retry text otherwise.
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            JSONArray body = object.getJSONArray("body");
                            List<PremiseTypeBean> data = JSONBuilder.getBuilder().jsonToObjects(body.toString(), PremiseTypeBean.class);
                            // A null or empty array leaves the previous list untouched, so the
                            // popup keeps showing the last successful result.
                            if (data != null && data.size() > 0) {
                                list.clear();
                                list.addAll(data);
                            }
                        } else {
                            showCustomToast("没有更多数据了");
                        }
                    } else if (object != null && object.has("code") && object.has("message")) {
                        showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                    } else {
                        showCustomToast("发送失败，稍后请重试");
                    }
                    // Stops the indicator after every success branch. A JSONException from parsing
                    // or from getJSONArray skips this line, and the catch stops the indicator
                    // instead.
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure leaves list as it was, so earlier results stay available to
                // the popup.
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

}
