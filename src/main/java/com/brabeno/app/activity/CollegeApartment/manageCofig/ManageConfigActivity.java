/*
 * Shows the apartment management configuration menu and limits it to the entries the signed-in
 * user may operate. onCreate binds the views and then sends three independent requests. One fills
 * in the online room-choice task count, one fetches the user's permitted resources, and one reads
 * whether students may pay water and electricity bills online. The permission callback makes the
 * matching rows visible and records a slot per row in one of five SparseBooleanArray sets, then
 * posts message 100 so the handler hides every section whose set stayed empty. The charge toggle
 * asks for confirmation, posts the new setting, and keeps itself in step with ifStudentCanCharge,
 * the last state the server reported or accepted.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageNewActivity;
import com.brabeno.app.activity.CollegeApartment.changeRoom.EditChangeRoomNotice;
import com.brabeno.app.activity.CollegeApartment.changeRoom.ManageChangeRoom;
import com.brabeno.app.activity.CollegeApartment.distributeRoom.AutoDistributeRoomActivity;
import com.brabeno.app.activity.CollegeApartment.manageConfigAir.ManageConfigAir;
import com.brabeno.app.activity.CollegeApartment.managerSetting.ManagerSettingActivity;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.CanSelectGoodsActivity;
import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.SelectRoomOnlineNewWork;
import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.processBean.ChoiceRoomTask;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Resource;
import com.brabeno.app.model.ResourceId;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.LogForYJP;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every navigation row and the charge toggle route through onClick. The rows start with whatever
 * visibility the layout gives them and are revealed one by one as permissions arrive.
 */
public class ManageConfigActivity extends NormalActivity {


    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.manage_config_room_used)
    LinearLayout manageConfigRoomUsed;
    @Bind(R.id.manage_config_manager_type)
    LinearLayout manageConfigManagerType;
    @Bind(R.id.manage_config_room_resource)
    LinearLayout manageConfigRoomResource;
    @Bind(R.id.manage_config_hostel)
    LinearLayout manageConfigHostel;
    @Bind(R.id.manage_config_worker)
    LinearLayout manageConfigWorker;
    @Bind(R.id.manage_config_resource_authorize)
    LinearLayout manageConfigResourceAuthorize;
    @Bind(R.id.manage_config_bed_apply)
    LinearLayout manageConfigBedApply;
    @Bind(R.id.manage_config_select_room)
    LinearLayout manageConfigSelectRoom;
    @Bind(R.id.manage_config_air)
    LinearLayout manageConfigAir;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.manage_config_bed_change)
    LinearLayout manageConfigBedChange;
    @Bind(R.id.manage_config_bed_change_set)
    LinearLayout manageConfigBedChangeSet;
    @Bind(R.id.manage_config_bedding_foods)
    LinearLayout manageConfigBeddingFoods;
    @Bind(R.id.canshu_peizhi_layout)
    LinearLayout canshuPeizhiLayout;
    @Bind(R.id.jichu_peizhi_layout)
    LinearLayout jichuPeizhiLayout;
    @Bind(R.id.online_bed_layout)
    LinearLayout onlineBedLayout;
    @Bind(R.id.manage_config_select_room_online_count)
    TextView manageConfigSelectRoomOnlineCount;
    @Bind(R.id.online_change_layout)
    LinearLayout onlineChangeLayout;
    /**
     * Each array works as a set of row slots for one section: canshu for canshuPeizhiLayout, jichu
     * for jichuPeizhiLayout, onlineBed for onlineBedLayout, onlineChange for onlineChangeLayout,
     * and studentOnlineCharge for manageConfigEnergy. Only size() is ever read, so a key written
     * twice still counts once and the stored values do not matter.
     */
    SparseBooleanArray canshuBooleanArray = new SparseBooleanArray();
    SparseBooleanArray jichuBooleanArray = new SparseBooleanArray();
    SparseBooleanArray onlineBedBooleanArray = new SparseBooleanArray();
    SparseBooleanArray onlineChangeBooleanArray = new SparseBooleanArray();
    SparseBooleanArray studentOnlineChargeBooleanArray = new SparseBooleanArray();
    @Bind(R.id.manage_config_water_and_ecl)
    LinearLayout manageConfigWaterEcl;
    @Bind(R.id.energy_mgr_layout)
    LinearLayout energyMgrLayout;
    @Bind(R.id.tv_charge_state)
    TextView tvChargeState;
    @Bind(R.id.tb_charge_switch)
    ToggleButton tbChargeSwitch;
    @Bind(R.id.manage_config_energy)
    LinearLayout manageConfigEnergy;
    /**
     * Created while the activity is constructed, so the handler runs on the main looper, and
     * handleMessage can safely change view visibility.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // getUserPermission posts message 100 after a success, after a caught parse error,
                // or after a network failure, so section visibility is settled once per permission
                // request. On failure all five arrays are still empty, so every section below is
                // hidden.
                case 100:
                    // hide every section that has no permitted entry
                    if(canshuBooleanArray.size()==0){
                        canshuPeizhiLayout.setVisibility(View.GONE);
                    }else{
                        canshuPeizhiLayout.setVisibility(View.VISIBLE);
                    }
                    if(jichuBooleanArray.size()==0){
                        jichuPeizhiLayout.setVisibility(View.GONE);
                    }else{
                        jichuPeizhiLayout.setVisibility(View.VISIBLE);
                    }
                    if(onlineBedBooleanArray.size()==0){
                        onlineBedLayout.setVisibility(View.GONE);
                    }else{
                        onlineBedLayout.setVisibility(View.VISIBLE);
                    }
                    if(onlineChangeBooleanArray.size()==0){
                        onlineChangeLayout.setVisibility(View.GONE);
                    }else{
                        onlineChangeLayout.setVisibility(View.VISIBLE);
                    }
                    // This block is gated on manageConfigEnergy, while the permission loop
                    // separately reveals the energyMgrLayout row inside it.
                    if(studentOnlineChargeBooleanArray.size()==0){
                        manageConfigEnergy.setVisibility(View.GONE);
                    }else{
                        manageConfigEnergy.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };
    /**
     * The last charge setting the server reported or accepted. It is false until
     * checkIfStudentCanCharge or ifOpenApply succeeds, and ifOpenApply restores the toggle to it
     * whenever a change is not accepted.
     */
    private boolean ifStudentCanCharge=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_config_layout);
        ButterKnife.bind(this);
        // The three requests go out back to back without waiting for one another, so their
        // callbacks can arrive in any order. Each callback writes its own set of views, so the
        // order in which they arrive does not change the final screen.
        getTask();
        getUserPermission();
        checkIfStudentCanCharge();
    }

    /**
     * Counts the online room-choice tasks for the current college and shows the count next to the
     * select-room row.
     */
    private void getTask() {
        showProcess();
        String url = "http://api.example:8080/api/app/apartment/onLineChoiceRoomTask/getTask";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);

        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("type", "1");
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(
                            ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if (object != null
                                    && object.has("code")) {
                                int code = object.optInt("code");
                                // Only a 200 with a body updates the label; any other code leaves
                                // the label's existing text in place. A body without
                                // choiceRoomTasks makes getJSONArray throw, which is handled by
                                // the catch below.
                                if (code == 200 && object.has("body")) {
                                    JSONObject jsonbody = object.getJSONObject("body");
                                    JSONArray list = jsonbody.getJSONArray("choiceRoomTasks");
                                    List<ChoiceRoomTask> data = JSONBuilder.getBuilder().jsonToObjects(list.toString(), ChoiceRoomTask.class);
                                    if (data != null && data.size() > 0) {
                                        // Three tasks give the text (3). An empty or null list
                                        // clears the label rather than showing (0).
                                        manageConfigSelectRoomOnlineCount.setText("(" + data.size() + ")");
                                    } else {
                                        manageConfigSelectRoomOnlineCount.setText("");
                                    }
                                }
                            }
                            // stopProcess is called here, in the JSON catch and in onFailure, so
                            // each handled outcome dismisses the progress indicator shown at the
                            // start.
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e,
                                          String s) {
                        stopProcess();
                    }
                });
    }

    /**
     * Reads the current student online-charge setting and copies it into the toggle, the state
     * label and ifStudentCanCharge. It shows no progress indicator, and onFailure does nothing, so
     * after a network error the toggle keeps its layout state and ifStudentCanCharge stays false.
     */
    private void checkIfStudentCanCharge(){
        HttpUtils http = new HttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        http.send(HttpRequest.HttpMethod.GET,
                "http://api.example:8080/api/app/energy/getStudentIfCanRecharge",
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        String result = responseInfo.result.toString();
                        try {
                            JSONObject object=new JSONObject(result);
                            if(object.optInt("code")==200){
                                // optInt returns 0 when body is missing or not numeric, so any
                                // value other than exactly 1 is shown as off.
                                int res=object.optInt("body");
                                if(res==1){
                                    ifStudentCanCharge=true;
                                    tbChargeSwitch.setChecked(true);
                                    tvChargeState.setText("(已开启)");
                                    // The colours are opaque ARGB values, one for the on label and
                                    // one for the off label. ifOpenApply reuses the same values,
                                    // so both code paths render the label identically.
                                    tvChargeState.setTextColor(0xFF5599E5);
                                }else{
                                    ifStudentCanCharge=false;
                                    tbChargeSwitch.setChecked(false);
                                    tvChargeState.setText("(未开启)");
                                    tvChargeState.setTextColor(0xFFFF8B78);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {

                    }
                });

    }
    /**
     * Posts ifOpen, 1 to turn student online charging on or 0 to turn it off, and reports the
     * outcome with a toast. It is called only from the confirmation dialogs in onClick, after the
     * toggle has already flipped.
     */
    private void ifOpenApply(final int ifOpen) {
        showProcess();
        String url = "http://api.example:8080/api/app/energy/updateStudentIfCanRecharge";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // The int is sent as its decimal string, so the server receives "1" or "0".
        params.addQueryStringParameter("ifCanCharge", ifOpen+"");
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(
                            ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if (object != null
                                    && object.has("code")) {
                                int code = object.optInt("code");
                                // The flag changes here only on a 200, so a rejected request
                                // leaves the previous setting in place.
                                if (code == 200) {
                                    if(ifOpen==1){
                                        showCustomToast("开启成功");
                                        tvChargeState.setText("(已开启)");
                                        tvChargeState.setTextColor(0xFF5599E5);
                                        ifStudentCanCharge=true;
                                    }else{
                                        showCustomToast("关闭成功");
                                        tvChargeState.setText("(未开启)");
                                        tvChargeState.setTextColor(0xFFFF8B78);
                                        ifStudentCanCharge=false;
                                    }
                                }
                            }
                            // Resetting the toggle from ifStudentCanCharge undoes the user's flip
                            // when the server did not return 200. For example, if the setting is
                            // off and the user checks the toggle and confirms, a reply with code
                            // 500 leaves the flag false, and this line unchecks the toggle again.
                            tbChargeSwitch.setChecked(ifStudentCanCharge);
                            stopProcess();
                        } catch (JSONException e) {
                            tbChargeSwitch.setChecked(ifStudentCanCharge);
                            stopProcess();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e,
                                          String s) {
                        // On a network failure the toggle likewise falls back to the last accepted
                        // state, and a retry toast is shown.
                        tbChargeSwitch.setChecked(ifStudentCanCharge);
                        stopProcess();
                        showCustomToast("设置失败，稍后请重试");
                    }
                });
    }
    @Override
    @OnClick({R.id.left_button, R.id.manage_config_room_used, R.id.manage_config_manager_type, R.id.manage_config_room_resource,
            R.id.manage_config_hostel, R.id.manage_config_worker, R.id.manage_config_resource_authorize, R.id.manage_config_bed_apply,
            R.id.manage_config_air, R.id.manage_config_bed_change, R.id.manage_config_bed_change_set,
            R.id.manage_config_select_room, R.id.manage_config_bedding_foods, R.id.manage_config_water_and_ecl, R.id.tb_charge_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.manage_config_room_used:
                startActivity(new Intent(this, HouseUseTypeActivity.class));
                break;
            case R.id.manage_config_manager_type:
                startActivity(new Intent(this, HouseManagerTypeActivity.class));
                break;
            case R.id.manage_config_room_resource:
                startActivity(new Intent(this, HouseResConfigNewActivity.class));
                break;
            case R.id.manage_config_hostel:
                startActivity(new Intent(this, HouseManageNewActivity.class));
                break;
            case R.id.manage_config_resource_authorize:
                startActivity(new Intent(this, AutoDistributeRoomActivity.class));
                break;
            case R.id.manage_config_worker:
                startActivity(new Intent(this, ManagerSettingActivity.class));
                break;
            case R.id.manage_config_air:
                startActivity(new Intent(this, ManageConfigAir.class));
                break;
            case R.id.manage_config_bed_apply:
                startActivity(new Intent(this, CanSelectGoodsActivity.class));
                break;
            case R.id.manage_config_bedding_foods:
                startActivity(new Intent(this, SelectRoomOnlineNewWork.class));
                break;
            case R.id.manage_config_select_room:
                startActivity(new Intent(this, EditSelectRoomNotice.class));
                break;
            case R.id.manage_config_bed_change:
                startActivity(new Intent(this, ManageChangeRoom.class));
                break;
            case R.id.manage_config_bed_change_set:
                startActivity(new Intent(this, EditChangeRoomNotice.class));
                break;
            case R.id.tb_charge_switch:
                // The ToggleButton has already flipped before onClick runs, so checked here means
                // the user is trying to turn charging on.
                if(tbChargeSwitch.isChecked()){
                    new AlertView("确认开启", "是否确认开启学生水电在线缴费？", null, new String[]{"取消", "确定"}, null,
                            this, AlertView.Style.Alert, new OnItemClickListener(){
                        public void onItemClick(Object o,int position){
                            // position indexes the button array: 0 is the first button (cancel)
                            // and 1 is the confirm button.
                            switch(position){
                                case 0:
                                    // cancelled: revert the toggle
                                    tbChargeSwitch.setChecked(false);
                                    break;
                                case 1:
                                    // The toggle stays checked while the request runs; ifOpenApply
                                    // then sets its final state from the server's reply.
                                    ifOpenApply(1);
                                    break;
                            }

                        }

                    }).show();
                }else{
                    new AlertView("确认关闭", "是否确认关闭学生水电在线缴费？", null, new String[]{"取消", "确定"}, null,
                            this, AlertView.Style.Alert, new OnItemClickListener(){
                        public void onItemClick(Object o,int position){
                            switch(position){
                                case 0:
                                    // cancelled: revert the toggle
                                    tbChargeSwitch.setChecked(true);
                                    break;
                                case 1:
                                    // Mirrors the branch above with 0; the toggle stays unchecked
                                    // until the reply arrives.
                                    ifOpenApply(0);
                                    break;
                            }

                        }

                    }).show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Fetches the resources the user may operate, reveals the matching rows and records their
     * slots, then hands off to the handler to hide the empty sections.
     */
    private void getUserPermission() {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        // The user id here comes from USERINFO, whereas getTask sends TOKENINFO's user id.
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        HttpUtils httpUtils = HttpTools.getHttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, "http://api.example:8080/api/common/role/getUserPermission", params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LogForYJP.i(TAG, "getUserPermission-->onSuccess: " + responseInfo.result);
                String result = responseInfo.result;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt throws when code is absent, unlike the optInt used elsewhere. That
                    // case, and a missing or non-array body, go to the catch, after which the
                    // handler message is still sent.
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray resourceVos = jsonObject.getJSONArray("body");
                        List<Resource> resourceVosList = JSONBuilder.getBuilder().jsonToObjects(resourceVos.toString(), Resource.class);
                        if (resourceVosList != null && resourceVosList.size() > 0) {
                            // The checks are independent ifs rather than an else chain, so each
                            // resource is tested against every id, and one that matches none is
                            // ignored. For example, a body holding APARTMENT_HOUSE_SET_OPERATE and
                            // APARTMENT_WORKER_MANAGE_OPERATE puts keys 0 and 3 into
                            // jichuBooleanArray, giving size 2, so that section shows, while
                            // canshuBooleanArray stays empty and its section is hidden.
                            for (Resource resource : resourceVosList) {
                                if (resource.getId().equals(ResourceId.APARTMENT_ROOM_USE_OPERATE.getId())) {
                                    manageConfigRoomUsed.setVisibility(View.GONE);
                                } if (resource.getId().equals(ResourceId.APARTMENT_ADMIN_TYPE_OPERATE.getId())) {
                                    manageConfigManagerType.setVisibility(View.VISIBLE);
                                    canshuBooleanArray.put(0,true);
                                } if (resource.getId().equals(ResourceId.APARTMENT_HOUSE_SET_OPERATE.getId())) {
                                    manageConfigRoomResource.setVisibility(View.VISIBLE);
                                    jichuBooleanArray.put(0,true);
                                } if (resource.getId().equals(ResourceId.APARTMENT_ALLOT_RULE_OPERATE.getId())) {
                                    manageConfigResourceAuthorize.setVisibility(View.VISIBLE);
                                    jichuBooleanArray.put(1,true);
                                } if (resource.getId().equals(ResourceId.APARTMENT_ROOM_MANAGE_OPERATE.getId())) {
                                    manageConfigHostel.setVisibility(View.VISIBLE);
                                    jichuBooleanArray.put(2,true);
                                } if (resource.getId().equals(ResourceId.APARTMENT_WORKER_MANAGE_OPERATE.getId())) {
                                    manageConfigWorker.setVisibility(View.VISIBLE);
                                    jichuBooleanArray.put(3,true);
                                } if (resource.getId().equals(ResourceId.APARTMENT_AIR_CONDITION_CHARGE_OPERATE.getId())) {
                                    manageConfigAir.setVisibility(View.VISIBLE);
                                    jichuBooleanArray.put(4,true);
                                }if (resource.getId().equals(ResourceId.APARTMENT_BEDDING_MANAGE_OPERATE.getId())) {
                                    manageConfigBedApply.setVisibility(View.VISIBLE);
                                    onlineBedBooleanArray.put(0,true);
                                } if (resource.getId().equals(ResourceId.APARTMENT_ROOM_CHOOSE_OPERATE.getId())) {
                                    manageConfigBeddingFoods.setVisibility(View.VISIBLE);
                                    onlineBedBooleanArray.put(1,true);
                                } if (resource.getId().equals(ResourceId.APARTMENT_ROOM_CHOOSE_NOTICE_OPERATE.getId())) {
                                    manageConfigSelectRoom.setVisibility(View.VISIBLE);
                                    onlineBedBooleanArray.put(2,true);
                                }if (resource.getId().equals(ResourceId.APARTMENT_CHANGE_ROOM_NOTICE_OPERATE.getId())) {
                                    manageConfigBedChangeSet.setVisibility(View.VISIBLE);
                                    onlineChangeBooleanArray.put(1,true);
                                }if (resource.getId().equals(ResourceId.APARTMENT_ENERGY_CHARGE_OPERATE.getId())) {
                                    energyMgrLayout.setVisibility(View.VISIBLE);
                                    studentOnlineChargeBooleanArray.put(0,true);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    stopProcess();
                    e.printStackTrace();
                }
                // Sent after success and after any caught exception, so the section pass runs even
                // when parsing fails partway through.
                handler.sendEmptyMessage(100);
                stopProcess();

            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                handler.sendEmptyMessage(100);
            }
        });
    }
}
