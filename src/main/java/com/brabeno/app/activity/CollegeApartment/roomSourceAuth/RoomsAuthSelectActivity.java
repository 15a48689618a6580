/*
 * Walks the user through three picks with one activity class: the intent extras "premises" and
 * "floor" decide which level is shown, and title, URL, item type, request parameters and label all
 * branch on them in the same order. Picking a building or a floor starts a fresh instance whose
 * intent copies the current one and adds the pick, so extras such as "item" and "sex" travel down
 * every level. At the room level the list is multi-select, and confirming posts the bed ids of the
 * chosen rooms to the save endpoint.
 */
package com.brabeno.app.activity.CollegeApartment.roomSourceAuth;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.FloorAuth;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.RoomsAuth;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Premises;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 床位授权：选楼宇，再选楼层（floor），勾选房间，把其中未授权的床位授权给单位（item）的男生或女生（sex）
 */
public class RoomsAuthSelectActivity extends PickListActivity<Object> {

    /**
     * Read again from the intent on each call; a null result means the building level is showing.
     */
    private Premises premises() {
        return (Premises) getIntent().getSerializableExtra("premises");
    }

    /**
     * Non-null only on the room level, since this extra is added after a floor was picked, which
     * in turn follows a building pick.
     */
    private FloorAuth floor() {
        return (FloorAuth) getIntent().getSerializableExtra("floor");
    }

    @Override
    protected String title() {
        return premises() == null ? "选择楼宇" : floor() == null ? "选择楼层" : "选择授权房间";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected boolean multiple() {
        // Only the room level allows several picks; the building and floor levels take one pick
        // and move on.
        return floor() != null;
    }

    @Override
    protected String url() {
        return premises() == null ? Config.GET_ADD_AUTH_AREA_PREMISES
                : floor() == null ? Config.GET_ADD_AUTH_AREA_PREMISES_FLOOR : Config.GET_ADD_AUTH_AREA_PREMISES_FLOOR_PICTRUE;
    }

    /**
     * The raw cast lets one method hand out three different classes as Class<Object>; the items
     * are Premises, FloorAuth or Room depending on the level.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected Class<Object> itemClass() {
        return (Class) (premises() == null ? Premises.class : floor() == null ? FloorAuth.class : Room.class);
    }

    @Override
    protected void addParams(RequestParams params) {
        // Each level sends collegeId plus the ids picked so far: the floor level adds premisesId,
        // and the room level adds both premisesId and floorId.
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        if (premises() != null) {
            params.addQueryStringParameter("premisesId", premises().getId());
        }
        if (floor() != null) {
            params.addQueryStringParameter("floorId", floor().getId());
        }
    }

    @Override
    protected String label(Object item) {
        if (item instanceof Premises) {
            return ((Premises) item).getName();
        } else if (item instanceof FloorAuth) {
            return ((FloorAuth) item).getFloorNum() + "楼  可授权" + ((FloorAuth) item).getBedAllCount() + "床";
        }
        // At the room level the count is the size of the room's bed list, the same beds
        // onPickedAll will send.
        return ((Room) item).getRoomNum() + "  可授权" + ((Room) item).getBedList().size() + "床";
    }

    @Override
    protected void onPicked(Object item) {
        // Copying getIntent() keeps "item", "sex" and an earlier "premises" extra, so the new
        // screen carries every choice made above it.
        Intent intent = new Intent(getIntent()).setClass(this, RoomsAuthSelectActivity.class);
        if (item instanceof Premises) {
            startActivity(intent.putExtra("premises", (Premises) item));
        } else {
            startActivity(intent.putExtra("floor", (FloorAuth) item));
        }
    }

    @Override
    protected void onPickedAll(List<Object> picked) {
        // Flattens every bed of every picked room; e.g. two rooms holding 2 and 3 beds give five
        // ids.
        List<String> bedIds = new ArrayList<>();
        for (Object room : picked) {
            for (BedList bed : ((Room) room).getBedList()) {
                bedIds.add(bed.getId());
            }
        }
        // Covers both nothing picked and picked rooms whose bed lists are empty; no request is
        // sent.
        if (bedIds.isEmpty()) {
            showCustomToast("请选择需要授权的房间");
            return;
        }
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // Requires the launcher to have put a RoomsAuth under "item"; its id is sent as orgId.
        params.addQueryStringParameter("orgId", ((RoomsAuth) getIntent().getSerializableExtra("item")).getId());
        // A missing "sex" extra is sent as the text "-1".
        params.addQueryStringParameter("sex", getIntent().getIntExtra("sex", -1) + "");
        params.setHeader("Content-Type", "application/json");
        try {
            // The ids go into a JSON body under "bedIds" while the other values stay in the query
            // string; if building the entity throws, the request still goes out without this body.
            params.setBodyEntity(new StringEntity("{\"bedIds\":" + JSONBuilder.getBuilder().toJson(bedIds) + "}", "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The progress indicator is stopped again in both callbacks.
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SAVE_AUTH_BED, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    // Only code 200 counts as success; finish closes this room screen, while the
                    // building and floor screens started earlier stay on the back stack because
                    // onPicked never finishes them.
                    if (object.optInt("code") == 200) {
                        showCustomToast("授权成功");
                        finish();
                    } else {
                        // Otherwise the server's code and message are shown; a reply that is not
                        // JSON is only logged.
                        showCustomToast(object.optInt("code") + " " + object.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                // A network or HTTP failure leaves this screen open.
                showCustomToast("授权失败");
            }
        });
    }
}
