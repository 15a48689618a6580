/*
 * Shows an edit form for one building's extended record, filled from a detail bean passed in the
 * launching Intent, and sends the edited values to the server with a PUT request. onCreate binds
 * the views, sets up the title bar, registers listeners, fills the form and builds the bed-count
 * popup, in that order. Clicks open a room-type dialog, a year-month picker, the bed-count popup
 * or the coordinate picker screen. Saving reads the views and the roomType, roomPositon, longitude
 * and latitude fields back into the same extension bean and serializes it to JSON. A response code
 * of 200 closes the screen.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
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
import com.brabeno.app.activity.CollegeApartment.ApartmentConst;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.activity.PickerSchoolCoordActivity;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * context, showProcess, stopProcess, showCustomToast and the dialog helpers used below are
 * inherited through NormalActivity.
 */
public class HouseManagePremiseBianJiActivity extends NormalActivity {

    /**
     * These views are assigned by the generated ViewBinder and are null until ButterKnife.bind
     * runs in onCreate.
     */
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.house_manage_bianji_res_no)
    TextView houseManageBianjiResNo;
    @Bind(R.id.house_manage_bianji_room_type)
    TextView houseManageBianjiRoomType;
    @Bind(R.id.house_manage_bianji_build_time)
    TextView houseManageBianjiBuildTime;
    @Bind(R.id.house_manage_bianji_build_area)
    EditText houseManageBianjiBuildArea;
    @Bind(R.id.house_manage_bianji_floor_room_no)
    EditText houseManageBianjiFloorRoomNo;
    @Bind(R.id.house_manage_bianji_room_bed_no)
    TextView houseManageBianjiRoomBedNo;
    @Bind(R.id.house_manage_bianji_build_room_area)
    EditText houseManageBianjiBuildRoomArea;
    @Bind(R.id.house_manage_bianji_room_fee)
    EditText houseManageBianjiRoomFee;
    @Bind(R.id.house_manage_bianji_location)
    TextView houseManageBianjiLocation;

    private PopupWindow popupWindow;
    /**
     * May be null; initTitle checks for that, and reFreshUI reads its coordinates when the stored
     * ones are both zero.
     */
    private HouseManageChildBean item;//上个页面传过来

    /**
     * Parsed from the room-type view's tag by the text watcher. It stays 0 until a non-empty tag
     * is seen and is sent as a string.
     */
    private int roomType;//保存的类型
    /**
     * One-based position of the row picked in the bed-count popup (row 0 is stored as 1). It
     * starts from the stored bed count and is sent as the bed count.
     */
    private int roomPositon;
    /**
     * The picked coordinates, sent as they are.
     */
    private double longitude;
    private double latitude;
    /**
     * The record that is shown and edited. It comes from the detail bean, or is created empty at
     * save time when the detail bean or its extension is missing.
     */
    private HouseManagePremiseDetialBean.PremisesExtendBean premisesExtendBean;
    private HouseManagePremiseDetialBean houseManagePremiseDetialBean;

    /**
     * initVeiws must run before reFreshUI, because the watcher it adds is what turns the stored
     * type, put into the room-type view's tag, into roomType. Both extras may be absent; the
     * detail bean is null-checked in reFreshUI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_manage_premise_bianji_layout);
        ButterKnife.bind(this);
        houseManagePremiseDetialBean = (HouseManagePremiseDetialBean) getIntent().getSerializableExtra("houseManagePremiseDetialBean");
        item = (HouseManageChildBean) getIntent().getSerializableExtra("item");
        initTitle();
        initVeiws();
        reFreshUI();
        // The popup lists ApartmentConst.MoRen_Room_Beds, while reFreshUI labels the stored count
        // from ApartmentConst.MoRen_Room_Bed.
        initPop(ApartmentConst.MoRen_Room_Beds);
    }

    private void initVeiws() {
        houseManageBianjiRoomType.setOnClickListener(this);
        houseManageBianjiBuildTime.setOnClickListener(this);
        houseManageBianjiRoomBedNo.setOnClickListener(this);
        houseManageBianjiLocation.setOnClickListener(this);
        houseManageBianjiRoomType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Reads the tag rather than the text, so the tag must be set before the text changes.
            // The tag must hold an integer string; an empty or missing tag leaves roomType
            // unchanged.
            @Override
            public void afterTextChanged(Editable s) {
                String code = (String) houseManageBianjiRoomType.getTag();
                if (!TextUtils.isEmpty(code)){
                    roomType = Integer.parseInt(code);
                }

            }
        });
    }

    /**
     * Fills each view from the extension record. Strings are shown only when non-empty, so the
     * layout's defaults stay otherwise, while numbers are always written through string
     * concatenation.
     */
    private void reFreshUI() {
        if (houseManagePremiseDetialBean != null){
            premisesExtendBean = houseManagePremiseDetialBean.getPremisesExtend();
            if (premisesExtendBean != null){
                if (!TextUtils.isEmpty(premisesExtendBean.getNumber())){
                    houseManageBianjiResNo.setText(premisesExtendBean.getNumber());
                }
                if (!TextUtils.isEmpty(premisesExtendBean.getType())){
                    // The tag is set before the text so the watcher parses the new code. The text
                    // shown is whatever transValue returns for this type code.
                    houseManageBianjiRoomType.setTag(premisesExtendBean.getType());
                    houseManageBianjiRoomType.setText(transValue(32,premisesExtendBean.getType()));
                }
                if (!TextUtils.isEmpty(premisesExtendBean.getBuiltDay())){
                    houseManageBianjiBuildTime.setText(premisesExtendBean.getBuiltDay());
                }
                houseManageBianjiBuildArea.setText(premisesExtendBean.getBuiltArea() + "");
                houseManageBianjiFloorRoomNo.setText(premisesExtendBean.getOneFloorRoomCount() + "");
                // The stored bed count is used directly as an index into MoRen_Room_Bed when it is
                // below the array length, and a fixed label is shown otherwise. For example, with
                // a count of 2 the label at index 2 is shown and roomPositon is 2, so saving
                // without opening the popup sends 2 back.
                roomPositon = premisesExtendBean.getOneRoomBedCount();
                if (premisesExtendBean.getOneRoomBedCount() < ApartmentConst.MoRen_Room_Bed.length){
                    houseManageBianjiRoomBedNo.setText(ApartmentConst.MoRen_Room_Bed[premisesExtendBean.getOneRoomBedCount()]);
                }else{
                    houseManageBianjiRoomBedNo.setText("四人间");
                }

                houseManageBianjiBuildRoomArea.setText(premisesExtendBean.getRoomArea()+"");
                houseManageBianjiRoomFee.setText(premisesExtendBean.getFeeScale()+"");
                if (!TextUtils.isEmpty(premisesExtendBean.getAddress())){
                    houseManageBianjiLocation.setText(premisesExtendBean.getAddress());
                }
                longitude = premisesExtendBean.getLongitude();
                latitude = premisesExtendBean.getLatitude();
                // Both coordinates being exactly 0 is treated as unset, and they are replaced by
                // the coordinates of the passed item.
                if (latitude == 0 && longitude == 0){
                    latitude = item.getLatitude();
                    longitude = item.getLongitude();
                }
            }
        }

    }

    /**
     * The title is the item's name, or a fixed default when the item or its name is missing. The
     * subtitle is the current user's college getXxmc value when present. The right-hand text
     * becomes the save button.
     */
    private void initTitle() {
        if(item!=null&&!TextUtils.isEmpty(item.getName())){
            titleTxt.setText(item.getName());
        }else{
            titleTxt.setText("楼宇编辑");
        }
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setTextColor(Color.WHITE);
        tvTitle2.setVisibility(View.VISIBLE);
        tvTitle2.setTextColor(Color.WHITE);
        User user = AppConstants.USERINFO;
        if(user!=null&&user.getCollege()!=null&&
                !TextUtils.isEmpty(user.getCollege().getXxmc())){
            tvTitle2.setText(user.getCollege().getXxmc());
        }
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("保存");
        rightText.setTextColor(Color.WHITE);
        rightText.setOnClickListener(this);
    }

    /**
     * super.onClick runs first for every click; the branches then compare view identity against
     * the bound fields.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v==leftButton){
            finish();
        }else if(v==rightText){
            savePremisesExtend();

        }else if(v==houseManageBianjiLocation){
            Intent intent = new Intent(context , PickerSchoolCoordActivity.class);
            intent.putExtra("longitude",longitude);
            intent.putExtra("latitude",latitude);
            // 1101 is the request code that onActivityResult matches. The current coordinates are
            // passed so the picker can start from them.
            startActivityForResult(intent,1101);

        }else if(v==houseManageBianjiRoomBedNo){
            // A second tap on the bed-count row closes the popup if it is showing.
            if(popupWindow != null){
                boolean isShowing = popupWindow.isShowing();
                if(isShowing){
                    popupWindow.dismiss();
                }else{
                    popupWindow.showAsDropDown(houseManageBianjiRoomBedNo);
                }
            }
        }else if(v==houseManageBianjiBuildTime){
            showYearMonthSelecterBeforeThisYear(houseManageBianjiBuildTime);
        }else if(v==houseManageBianjiRoomType){
            showNoReSelectDialog(32,houseManageBianjiRoomType);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the coordinate picker is used; a missing coordinate extra
        // becomes 0.
        if(requestCode==1101&&resultCode==RESULT_OK){
            String address  = data.getStringExtra("address");
            longitude = data.getDoubleExtra("longitude",0);
            latitude = data.getDoubleExtra("latitude",0);
            houseManageBianjiLocation.setText(address);
        }
    }


    /**
     * Builds the bed-count popup once from the given labels. Picking row position p stores p + 1
     * in roomPositon, shows that row's text and closes the popup; for example, tapping the first
     * row stores 1.
     */
    private void initPop(String[] moRen_room_bed) {

        View view = getLayoutInflater().inflate(R.layout.sr_dialog_layout3, null, true);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, moRen_room_bed);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //保存下所点按的下标
                roomPositon = position+1;
                String selectedText = (String) parent.getAdapter().getItem(position);
                houseManageBianjiRoomBedNo.setText(selectedText);
                popupWindow.dismiss();

            }
        });
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is set together with outside-touchable and focusable so that a touch
        // outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//设置输入法可用
        popupWindow.setTouchable(true); // 设置popupwindow可点击
        popupWindow.setOutsideTouchable(true); // 设置popupwindow外部可点击
        popupWindow.setFocusable(true); // 获取焦点
    }

    /**
     * 保存
     */
    private void savePremisesExtend() {
        // The progress indicator is shown before any parsing, and a number that fails to parse
        // below hides it again.
        showProcess();
        String url = "http://app-server.example:8080/api/app/houseManage/updatePremisesExtend";
        // The user and token ids go in the query string, while the record travels as a JSON body.
        // AppConstants.USERINFO and TOKENINFO are dereferenced without checks, so both must be set
        // before saving.
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        if (premisesExtendBean == null){
            premisesExtendBean = new HouseManagePremiseDetialBean.PremisesExtendBean();
        }
        premisesExtendBean.setNumber(houseManageBianjiResNo.getText().toString());
        // roomType is 0 when no type tag was ever parsed, so "0" is sent in that case.
        premisesExtendBean.setType(roomType+"");
        // The four integer fields are parsed in turn. An empty or non-integer entry stops at that
        // field, but setters that already ran keep their new values in premisesExtendBean. For
        // example, a valid fee with an empty room area leaves the fee updated and sends nothing.
        try {
        premisesExtendBean.setFeeScale(Integer.parseInt(houseManageBianjiRoomFee.getText().toString()));
        premisesExtendBean.setRoomArea(Integer.parseInt(houseManageBianjiBuildRoomArea.getText().toString()));
        premisesExtendBean.setOneRoomBedCount(roomPositon);
        premisesExtendBean.setOneFloorRoomCount(Integer.parseInt(houseManageBianjiFloorRoomNo.getText().toString()));
        premisesExtendBean.setBuiltDay(houseManageBianjiBuildTime.getText().toString());
        premisesExtendBean.setBuiltArea(Integer.parseInt(houseManageBianjiBuildArea.getText().toString()));
        } catch (NumberFormatException e) {
            stopProcess();
            showCustomToast("请输入正确的整数");
            return;
        }
        premisesExtendBean.setAddress(houseManageBianjiLocation.getText().toString());
        premisesExtendBean.setLatitude(latitude);
        premisesExtendBean.setLongitude(longitude);
        StringEntity bodyEntity = null;
        try {
            // The bean is serialized as UTF-8 JSON for the request body.
            bodyEntity = new StringEntity(JSONBuilder.getBuilder().toJson(premisesExtendBean),"utf-8");
            params.setBodyEntity(bodyEntity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpTools.getHttpUtils();

        // The PUT is sent asynchronously. The callback runs later and handles the progress
        // indicator and the toasts for both outcomes.
        http.send(HttpRequest.HttpMethod.PUT, url, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                stopProcess();
                try {
                    // A body that is not a JSON object lands in the catch and is reported as a
                    // failure.
                    String result = responseInfo.result.toString();
                    JSONObject json = new JSONObject(result);
                    // Only code 200 shows the success toast and closes the screen. Any other code
                    // leaves the screen open with a failure message.
                    if (json.has("code") && json.optInt("code") == 200) {
                        showCustomToast("更新成功");
                        finish();
                    } else {
                        showCustomToast("更新失败");
                    }
                } catch (JSONException e) {
                    stopProcess();
                    showCustomToast("更新失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Network or HTTP errors keep the screen open so the user can save again.
                stopProcess();
                showCustomToast("更新失败");
            }
        });
    }
}
