/*
 * Base for list screens that show one text row per floor or room of a building. onCreate reads the
 * building and floor extras from the Intent, sets up a plain ArrayAdapter over rows and then calls
 * the subclass's load. Subclasses fill rows and rowFloors in step, index for index, using params()
 * for the shared query values, get() to run a GET and receive the body only on code 200, and
 * list() to parse JSON arrays. A row tap opens the floor plan screen with the floor at that index
 * in rowFloors and the screen's own extras.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.CollegeApartment.view.HouseManageNewFloorActivity;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 楼层一览：每行一项（楼层或房间），点一行以楼层、楼宇等六项参数打开该楼层平面图
 */
public abstract class FloorOverviewActivity extends NormalActivity {
    /**
     * These extras are read in onCreate and forwarded unchanged on a row tap; any of them is null
     * if the caller left it out.
     */
    protected String premisesId;
    protected Premises premises;
    protected String name;
    /**
     * floorRatesBean is the floor this screen was opened for, while rowFloors holds one floor per
     * row.
     */
    protected HouseManagePremiseDetialBean.FloorRatesBean floorRatesBean;
    protected ArrayList<String> floorIdLists;
    /** 每行对应的楼层 */
    protected final List<HouseManagePremiseDetialBean.FloorRatesBean> rowFloors = new ArrayList<>();
    /**
     * rows must grow in step with rowFloors. A tap at position i reads rowFloors.get(i), so a row
     * without its matching floor throws or opens the wrong floor.
     */
    protected final List<String> rows = new ArrayList<>();
    protected ArrayAdapter<String> adapter;

    /**
     * Called in onCreate after the extras are read, so it may use them.
     */
    protected abstract String title();

    /**
     * Called once, at the end of onCreate, after the adapter exists; an implementation adds rows
     * and then notifies the adapter.
     */
    protected abstract void load();

    /** 回复的 body，code 非 200 时已提示 */
    protected interface Body {
        /**
         * Any exception thrown here is caught in get and shown as the generic failure toast.
         */
        void on(String body) throws Exception;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_list_layout);
        premisesId = getIntent().getStringExtra("premisesId");
        premises = (Premises) getIntent().getSerializableExtra("premises");
        name = getIntent().getStringExtra("name");
        floorRatesBean = (HouseManagePremiseDetialBean.FloorRatesBean) getIntent().getSerializableExtra("FloorRatesBean");
        floorIdLists = getIntent().getStringArrayListExtra("floorIdLists");
        // The caller's value replaces the superclass's TAG and is forwarded under the same key on
        // row taps.
        TAG = getIntent().getStringExtra("TAG");
        findViewById(R.id.left_button).setOnClickListener(this);
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText(title());
        titleTxt.setTextColor(Color.WHITE);
        ListView listView = (ListView) findViewById(R.id.lv_pick);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header view is added, so the list position equals the index into rowFloors.
                startActivity(new Intent(context, HouseManageNewFloorActivity.class).putExtra("floorIdLists", floorIdLists)
                        .putExtra("premisesId", premisesId).putExtra("premises", premises).putExtra("FloorRatesBean", rowFloors.get(position))
                        .putExtra("TAG", TAG).putExtra("name", name));
            }
        });
        load();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        }
    }

    /**
     * Returns fresh params carrying the user, token and college ids, and each caller adds its own
     * keys.
     */
    protected RequestParams params() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        return params;
    }

    /**
     * No progress indicator is shown or stopped here. On a non-200 code the toast shows the code
     * and message, and body is never called.
     */
    protected void get(String url, RequestParams params, final Body body) {
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") == 200) {
                        body.on(obj.optString("body"));
                    } else {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showCustomToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * Never returns null: a null parse result becomes an empty list, so callers can loop over it
     * directly.
     */
    protected static <T> List<T> list(String json, Class<T> c) {
        List<T> l = JSONBuilder.getBuilder().jsonToObjects(json, c);
        return l == null ? new ArrayList<T>() : l;
    }
}
