/*
 * One screen with two modes, chosen from its Intent. The form mode creates or updates a door lock:
 * the premises picker stores the chosen building's id in the premises view's tag, and save() sends
 * the Entrance as JSON, by PUT when editing or by POST when adding. The search mode lists the
 * college's locks: the list loads at once with an empty query, and the right-hand button runs the
 * search again. A tap on a result opens the controller screen for type 2 and the access log for
 * any other type.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.AccessWaterNew;
import com.brabeno.app.activity.NormalActivity;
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
 * 门锁：type 1 新增，childBean 编辑（保存后返回）；type 2（门锁设置/授权）和 0（数字门禁）搜索门锁，
 * 点一个打开其控制器（2）或门禁流水（0）
 */
public class DoorLockEdit extends NormalActivity {
    /**
     * Entry mode from the "type" extra, defaulting to 0. Only the values 1 and 2 are tested.
     */
    private int type;
    /**
     * The lock being edited, or null when adding or searching. A non-null value also makes save()
     * use PUT and the update URL.
     */
    private Entrance entrance;
    private EditText search, name, sn, ip, gateway, mask;
    private TextView premises;
    private ListView resultList;
    /**
     * Search hits in row order, so a row position indexes straight into this list.
     */
    private final List<Entrance> results = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.door_lock_edit_layout);
        entrance = (Entrance) getIntent().getSerializableExtra("childBean");
        type = getIntent().getIntExtra("type", 0);
        // An Entrance wins over type: when childBean is present, the form opens in edit mode
        // whatever type says.
        boolean form = entrance != null || type == 1;
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText(entrance != null ? "编辑门锁" : type == 1 ? "新增门锁" : "搜索门锁");
        titleTxt.setTextColor(Color.WHITE);
        TextView rightText = (TextView) findViewById(R.id.right_text);
        rightText.setText(form ? "保存" : "搜索");
        rightText.setOnClickListener(this);
        findViewById(R.id.left_button).setOnClickListener(this);
        search = (EditText) findViewById(R.id.lock_search);
        resultList = (ListView) findViewById(R.id.lock_search_list);
        name = (EditText) findViewById(R.id.lock_name);
        sn = (EditText) findViewById(R.id.lock_sn);
        ip = (EditText) findViewById(R.id.lock_ip);
        gateway = (EditText) findViewById(R.id.lock_gateway);
        mask = (EditText) findViewById(R.id.lock_mask);
        premises = (TextView) findViewById(R.id.lock_premises);
        premises.setOnClickListener(this);
        // onClick later checks the search box's visibility to choose between search and save, so
        // these lines fix what the right-hand button does.
        search.setVisibility(form ? View.GONE : View.VISIBLE);
        resultList.setVisibility(form ? View.GONE : View.VISIBLE);
        findViewById(R.id.lock_form).setVisibility(form ? View.VISIBLE : View.GONE);
        if (!form) {
            resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Entrance e = results.get(position);
                    if (type == 2) {
                        startActivity(new Intent(context, DoorLockSetDetailBySnActivity.class).putExtra("SN", e.getControllerSn()));
                    } else {
                        startActivity(new Intent(context, AccessWaterNew.class).putExtra("item", e));
                    }
                }
            });
            // The first search runs with the box still empty.
            search();
        } else if (entrance != null) {
            name.setText(entrance.getName());
            sn.setText(entrance.getControllerSn());
            ip.setText(entrance.getControllerIp());
            gateway.setText(entrance.getGateway());
            mask.setText(entrance.getSubnetMask());
            premises.setText(entrance.getPremisesName());
            // The id goes in the tag because save() checks the tag, not the text, to know that a
            // building was chosen.
            premises.setTag(entrance.getPremisesId());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        } else if (v.getId() == R.id.right_text) {
            // The mode is read from the visibility set in onCreate, not from type.
            if (search.getVisibility() == View.VISIBLE) {
                search();
            } else {
                save();
            }
        } else if (v.getId() == R.id.lock_premises) {
            pickPremises();
        }
    }

    /**
     * Base query for every request: current college, token and user id. Each call builds a new
     * RequestParams, so extras added by one request never reach another.
     */
    private RequestParams params() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        return params;
    }

    /** 按名称、楼宇或控制器编号搜索本校门锁 */
    private void search() {
        RequestParams params = params();
        params.addQueryStringParameter("search", search.getText().toString().trim());
        // Only page 1 is requested, with up to 50 hits.
        params.addQueryStringParameter("curPage", "1");
        params.addQueryStringParameter("pageSize", "50");
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_ENTRANCE_DOOR_LOCK_DETIAL_LIST, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") != 200) {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                        return;
                    }
                    // Hits come from body.list. A missing body throws, and the catch below reports
                    // it as a load failure.
                    List<Entrance> list = JSONBuilder.getBuilder().jsonToObjects(obj.getJSONObject("body").optString("list"), Entrance.class);
                    // results is replaced, not appended, so each search shows only its own hits.
                    results.clear();
                    List<String> labels = new ArrayList<>();
                    if (list != null) {
                        results.addAll(list);
                    }
                    for (Entrance e : results) {
                        // Row text is the name, then area-premises, then the controller number,
                        // for example "Gate A  North-Block 3  C001".
                        labels.add(e.getName() + "  " + e.getAreaName() + "-" + e.getPremisesName() + "  " + e.getControllerSn());
                    }
                    // An empty result still installs an empty adapter, which clears the old rows.
                    if (results.isEmpty()) {
                        showCustomToast("没有更多数据了");
                    }
                    resultList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
                } catch (Exception e) {
                    e.printStackTrace();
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

    /** 从本校楼宇中选门锁所在楼宇 */
    private void pickPremises() {
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_PREMISE_LIST, params(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // body is parsed before code is checked. A non-200 answer and an empty list
                    // both show the same no-data toast.
                    List<Premises> list = JSONBuilder.getBuilder().jsonToObjects(obj.optString("body"), Premises.class);
                    if (obj.optInt("code") != 200 || list == null || list.isEmpty()) {
                        showCustomToast("没有更多数据了");
                        return;
                    }
                    // names[i] and ids[i] describe the same building. Both arrays and the premises
                    // view are handed to showSelectDialog.
                    String[] names = new String[list.size()], ids = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        names[i] = list.get(i).getName();
                        ids[i] = list.get(i).getId();
                    }
                    showSelectDialog(names, ids, premises);
                } catch (Exception e) {
                    e.printStackTrace();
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

    private void save() {
        // Checks run in the order name, building, controller number and stop at the first gap. IP,
        // gateway and mask may be left blank.
        if (TextUtils.isEmpty(name.getText().toString().trim())) {
            showCustomToast("请输入门锁名称");
            return;
        }
        if (premises.getTag() == null) {
            showCustomToast("请选择楼宇");
            return;
        }
        if (TextUtils.isEmpty(sn.getText().toString().trim())) {
            showCustomToast("请输入控制器编号");
            return;
        }
        // Editing changes the Entrance that was passed in, so fields the form doesn't show, such
        // as id and enabled, keep their loaded values. Adding starts from a blank Entrance.
        Entrance e = entrance != null ? entrance : new Entrance();
        e.setName(name.getText().toString().trim());
        e.setPremisesId(premises.getTag().toString());
        e.setPremisesName(premises.getText().toString());
        e.setControllerSn(sn.getText().toString().trim());
        e.setControllerIp(ip.getText().toString().trim());
        e.setGateway(gateway.getText().toString().trim());
        e.setSubnetMask(mask.getText().toString().trim());
        RequestParams params = params();
        // The body is the Entrance as UTF-8 JSON, so the content type is set to match.
        params.setHeader("Content-Type", "application/json");
        try {
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(e), "utf-8"));
        } catch (Exception ex) {
            ex.printStackTrace();
            // If the entity can't be built, the save stops here before the progress indicator is
            // shown.
            return;
        }
        showProcess();
        // entrance decides both the method and the endpoint: PUT to the update URL when editing,
        // POST to the insert URL when adding.
        HttpTools.getHttpUtils().send(entrance != null ? HttpRequest.HttpMethod.PUT : HttpRequest.HttpMethod.POST,
                entrance != null ? Config.GET_ENTRANCE_DOOR_LOCK_UPDATE : Config.GET_ENTRANCE_DOOR_LOCK_INSERT, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        stopProcess();
                        try {
                            JSONObject obj = new JSONObject(responseInfo.result);
                            if (obj.optInt("code") == 200) {
                                showCustomToast("保存成功");
                                // Finishing returns to the caller. For DoorLockSetDetial,
                                // onRestart then reloads the list.
                                finish();
                            } else {
                                // On a non-200 answer the form stays open with the input intact,
                                // so it can be corrected and saved again.
                                showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showCustomToast("保存失败");
                        }
                    }

                    @Override
                    public void onFailure(HttpException ex, String s) {
                        stopProcess();
                        showCustomToast("保存失败");
                    }
                });
    }
}
