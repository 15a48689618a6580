/*
 * One ListView and adapter serve two levels: premises rows loaded on create, then, after a
 * premises is tapped, its floors with empty-bed counts. detial selects the level, null for
 * premises and non-null for floors, and both onItemClick and the back button branch on it. Tapping
 * a floor opens FastChangeRoomHouseThingFloorActivity with request code 1101. Both requests share
 * authParams and the Reply callback.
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
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 快速换宿: pick a building, then a floor; the floor screen picks the bed, which is handed back
 * (RESULT_OK, "bed").
 */
public class FastChangeRoomActivity extends NormalActivity implements AdapterView.OnItemClickListener {
    private ImageButton leftButton;
    private TextView titleTxt;
    private ListView listView;
    private List<Premises> premisesList = new ArrayList<>();
    /**
     * Non-null only while floor rows are shown. It is set from a premises detail reply that has at
     * least one floor.
     */
    private HouseManagePremiseDetialBean detial;
    /**
     * The premises last tapped, read when a floor is tapped and when the title is set.
     */
    private Premises premises;
    /**
     * The adapter's backing list, cleared and refilled in place with notifyDataSetChanged, so the
     * adapter built in onCreate keeps working.
     */
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_room_pick_layout);
        leftButton = (ImageButton) findViewById(R.id.left_button);
        titleTxt = (TextView) findViewById(R.id.titleTxt);
        listView = (ListView) findViewById(R.id.listView);
        titleTxt.setText("选择楼宇");
        leftButton.setOnClickListener(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Loading starts at once, and the list stays empty until the reply arrives.
        getPremisesList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            // Back from floors returns to the premises rows without a new request, reusing
            // premisesList. Back from premises closes the screen.
            if (detial != null) {
                showPremises();
            } else {
                finish();
            }
        }
    }

    private void showPremises() {
        // Reset first so the next tap is read as a premises pick.
        detial = null;
        titleTxt.setText("选择楼宇");
        rows.clear();
        for (Premises p : premisesList) rows.add(p.getName());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Premises level: remember the premises and load its floors. The level only switches if
        // the reply has floors.
        if (detial == null) {
            premises = premisesList.get(position);
            getPremisesDetail(premises.getId());
            return;
        }
        // Floor level: position indexes floorRates, the same list the rows were built from, in the
        // same order.
        List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates = detial.getFloorRates();
        ArrayList<String> floorIdLists = new ArrayList<>();
        // All floor ids go along with the tapped floor. With floors a, b and c and a tap on row 1,
        // FloorRatesBean b is sent plus the list [a, b, c].
        for (HouseManagePremiseDetialBean.FloorRatesBean f : floorRates) floorIdLists.add(f.getId());
        Intent intent = new Intent(this, FastChangeRoomHouseThingFloorActivity.class);
        intent.putExtra("premisesId", premises.getId());
        // Prefers the Premises from the detail reply and falls back to the one from the list.
        intent.putExtra("premises", detial.getPremises() != null ? detial.getPremises() : premises);
        intent.putExtra("name", premises.getName());
        intent.putExtra("FloorRatesBean", floorRates.get(position));
        intent.putStringArrayListExtra("floorIdLists", floorIdLists);
        // The cast succeeds only if the list returned by the parser is itself Serializable.
        intent.putExtra("floorRates", (Serializable) floorRates);
        intent.putExtra("TAG", "TAG");
        startActivityForResult(intent, 1101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data is forwarded, and a cancel leaves this screen on the floor
        // list.
        if (requestCode == 1101 && resultCode == RESULT_OK && data != null) {
            // Passes on only the "bed" extra, unchanged and under the same key.
            setResult(RESULT_OK, new Intent().putExtra("bed", data.getSerializableExtra("bed")));
            finish();
        }
    }

    /**
     * The user id comes from USERINFO and the token from TOKENINFO, and both go on each request
     * with the college id.
     */
    private RequestParams authParams() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        return params;
    }

    private void getPremisesList() {
        showProcess();
        String url = "http://api.campus-app.example:8080/api/app/houseManage/getPremisesRateList";
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, url, authParams(), new Reply() {
            @Override
            void onBody(JSONObject object) throws Exception {
                // getJSONArray throws if body is not an array, and Reply reports that as a failure
                // toast.
                premisesList = JSONBuilder.getBuilder().jsonToObjects(object.getJSONArray("body").toString(), Premises.class);
                // Also resets detial, so premises rows show even if floors were on screen.
                showPremises();
            }
        });
    }

    private void getPremisesDetail(String premisesId) {
        showProcess();
        String url = "http://api.campus-app.example:8080/api/app/houseManage/getApartmentPremisesDetail";
        RequestParams params = authParams();
        params.addQueryStringParameter("premisesId", premisesId);
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new Reply() {
            @Override
            void onBody(JSONObject object) throws Exception {
                HouseManagePremiseDetialBean bean = JSONBuilder.getBuilder().jsonToObject(
                        object.getJSONObject("body").toString(), HouseManagePremiseDetialBean.class);
                // A premises without floors shows a toast and stays on the premises level, because
                // detial stays null.
                if (bean == null || bean.getFloorRates() == null || bean.getFloorRates().isEmpty()) {
                    showCustomToast("该楼宇暂无楼层");
                    return;
                }
                // The level switches only after the check above passes.
                detial = bean;
                titleTxt.setText(premises.getName());
                rows.clear();
                for (HouseManagePremiseDetialBean.FloorRatesBean f : bean.getFloorRates()) {
                    // Floor 3 with 5 empty beds reads "3楼  空床5个".
                    rows.add(f.getFloorNum() + "楼  空床" + f.getEmptyBedCount() + "个");
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** Reply handling as in the screens around: code 200 with body, else the message. */
    private abstract class Reply extends RequestCallBack<Object> {
        /**
         * Called only for code 200 with a body key. Anything it throws is caught in onSuccess and
         * shown as a failure.
         */
        abstract void onBody(JSONObject object) throws Exception;

        @Override
        public void onSuccess(ResponseInfo<Object> responseInfo) {
            stopProcess();
            try {
                // The result is typed Object, so it is converted to a String before JSON parsing.
                JSONObject object = new JSONObject(responseInfo.result.toString());
                // Needs both code 200 and a body key. Code 200 without a body falls through to the
                // message branch or the no-more-data branch.
                if (object.optInt("code") == 200 && object.has("body")) {
                    onBody(object);
                } else if (object.has("message")) {
                    showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                } else {
                    // Reached when the reply is not a success and has no message key.
                    showCustomToast("没有更多数据了");
                }
            } catch (Exception e) {
                e.printStackTrace();
                showCustomToast("获取数据失败");
            }
        }

        @Override
        public void onFailure(HttpException e, String s) {
            // stopProcess runs on both success and failure, so the indicator opened by showProcess
            // is closed either way.
            stopProcess();
            showCustomToast("获取数据失败");
        }
    }
}
