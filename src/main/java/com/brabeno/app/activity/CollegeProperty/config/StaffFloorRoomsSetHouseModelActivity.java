/*
 * Lets the user tick rooms of the building given by premisesId, loaded from
 * GET_STAFF_FLOOR_DETAIL_LIST, and assign one house type to all of them. Once rooms are picked,
 * onPickedAll fetches the college's house types and shows them in a dialog. A choice calls
 * setHouseType, which posts the rooms' ids, and a 200 reply ends the screen with RESULT_OK.
 * HouseModelPremisesSlabMultiSettingActivity extends this and overrides the title, the item source
 * and onPickedAll.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeProperty.model.HouseType;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.CallBack;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * 房间户型设置 of a building (premises, premisesId): its staff apartments; tick rooms, 户型设置 picks a house
 * type for them all and goes back.
 */
public class StaffFloorRoomsSetHouseModelActivity extends PickListActivity<Room> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relabels the parent's right button after super.onCreate has set it up; a subclass may
        // relabel it again after this call.
        rightText.setText("户型设置");
    }

    @Override
    protected String title() {
        return "房间户型设置";
    }

    @Override
    protected String url() {
        return Config.GET_STAFF_FLOOR_DETAIL_LIST;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("premisesId", getIntent().getStringExtra("premisesId"));
    }

    @Override
    protected Class<Room> itemClass() {
        return Room.class;
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected boolean multiple() {
        return true;
    }

    @Override
    protected String label(Room r) {
        // Shows the room number and house type two spaces apart, e.g. "301  未设置户型" when the type
        // name is null or empty.
        return r.getRoomNum() + "  " + (TextUtils.isEmpty(r.getRoomTypeName()) ? "未设置户型" : r.getRoomTypeName());
    }

    @Override
    protected void onPicked(Room r) {
    }

    @Override
    protected void onPickedAll(final List<Room> picked) {
        // An empty selection stops here with a toast before any request is made.
        if (picked.isEmpty()) {
            showCustomToast("请选择编辑项");
            return;
        }
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // House types are listed for the current college, AppConstants.indexCollegeId.
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        HttpTools.request(context, Config.PROPERTY_HOUSE_MODEL_LIST, params, HttpRequest.HttpMethod.GET, HouseType.class, null, true, new CallBack<HouseType>() {
            @Override
            public void onBack(HouseType item, final List<HouseType> types, int code) {
                // With no types there is nothing to choose, so the flow ends with a toast; a null
                // list counts as empty.
                if (types == null || types.isEmpty()) {
                    showCustomToast("户型不能为空");
                    return;
                }
                String[] names = new String[types.size()];
                for (int i = 0; i < names.length; i++) names[i] = types.get(i).getName();
                // The dialog's items are in the same order as types, so which indexes straight
                // into types to get the chosen id.
                new AlertDialog.Builder(context).setTitle("户型").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // picked and types are final so this listener can still use them after
                        // onPickedAll has returned.
                        setHouseType(picked, types.get(which).getId());
                    }
                }).show();
            }

            @Override
            public void onFail(String msg) {
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * Sends a single request for all the rooms. The house-type id goes in the query as
     * roomPropertyId, and the body is JSON such as {"ids":["r1","r2"]}.
     */
    private void setHouseType(List<Room> rooms, String houseTypeId) {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("roomPropertyId", houseTypeId);
        // The header declares JSON because the ids travel in the body rather than the query.
        params.setHeader("Content-Type", "application/json");
        try {
            JSONArray ids = new JSONArray();
            for (Room r : rooms) ids.put(r.getId());
            params.setBodyEntity(new StringEntity(new JSONObject().put("ids", ids).toString(), "utf-8"));
        } catch (Exception e) {
            // If building the body throws, the trace is printed and the request below still goes
            // out.
            e.printStackTrace();
        }
        HttpTools.request(context, Config.DO_SET_HOUSE_MODEL, params, HttpRequest.HttpMethod.POST, Object.class, null, true, new CallBack<Object>() {
            @Override
            public void onBack(Object item, List<Object> list, int code) {
                // Only 200 counts as success; other codes leave the screen open and show no
                // message.
                if (code == 200) {
                    showCustomToast("设置成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFail(String msg) {
                showCustomToast("设置失败");
            }
        });
    }
}
