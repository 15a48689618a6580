/*
 * Shows one check task received as the "item" extra and the people booked on it. A tapped person
 * opens SendAbnormalInfoActivity, and the right button opens AddBodyCheckActivity to edit the
 * task. onCreate renders the task text with showInfo and fetches the booked list with getStuList,
 * while onResume refetches only the task when the static isRefresh flag is set. Both requests send
 * tokenId, userId, the collegeId kept in BodyCheckMainActivity and the task id, and treat only a
 * JSON code of 200 as success.
 */
package com.brabeno.app.activity.BodyCheck;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.BodyCheck.model.Physical;
import com.brabeno.app.activity.BodyCheck.model.Physicalstu;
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

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检任务详情（item）：任务信息、已预约的人，点人发送异常通知，“编辑”修改任务
 */
public class BodyCheckMgrDetailActivity extends NormalActivity {
    /** 返回时是否需要刷新 */
    public static boolean isRefresh = false;

    /**
     * Replaced wholesale by getTask's response, so a later edit starts from the fresh copy.
     */
    private Physical item;
    private TextView tvInfo;
    private ListView lvStu;
    /**
     * The list view's rows are built from this list in the same order, so a tapped position
     * indexes straight into it.
     */
    private final List<Physicalstu> stuList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.body_check_mgr_detail_layout);
        item = (Physical) getIntent().getSerializableExtra("item");
        // Every later step reads item, so without it the screen closes at once.
        if (item == null) {
            showCustomToast("参数传递错误");
            finish();
            return;
        }
        ((TextView) findViewById(R.id.titleTxt)).setTextColor(Color.WHITE);
        findViewById(R.id.left_button).setOnClickListener(this);
        findViewById(R.id.right_text).setOnClickListener(this);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        lvStu = (ListView) findViewById(R.id.lv_stu);
        lvStu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(context, SendAbnormalInfoActivity.class).putExtra("pStu", stuList.get(position)));
            }
        });
        showInfo();
        getStuList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request so that one raised flag causes one refetch; only
        // the task info is refreshed, not the booked list.
        if (isRefresh && item != null) {
            isRefresh = false;
            getTask();
        }
    }

    private void showInfo() {
        ((TextView) findViewById(R.id.titleTxt)).setText(item.getProjectName());
        tvInfo.setText("体检时间:" + item.getStartDate() + "~" + item.getEndDate() + "\n预约开始:" + item.getOrderTime()
                + "\n授权人数:" + item.getAuthorityStudentCount());
    }

    /** 重新取任务（编辑保存后） */
    private void getTask() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", BodyCheckMainActivity.collegeId);
        params.addQueryStringParameter("physicalId", item.getId());
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.BODYCHECK_GET_EXAM_TASK_BY_ID, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // A non-200 code keeps the current item and shows the code with the server
                    // message; a parse error falls through to the catch.
                    if (obj.optInt("code") == 200) {
                        item = JSONBuilder.getBuilder().jsonToObject(obj.optString("body"), Physical.class);
                        showInfo();
                    } else {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                    }
                } catch (Exception e) {
                    showCustomToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showCustomToast("获取数据失败");
            }
        });
    }

    /** 该任务已预约的人 */
    private void getStuList() {
        // The progress indicator is stopped on both the success and the failure path.
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", BodyCheckMainActivity.collegeId);
        // Same task id as getTask uses, but sent under the name projectId.
        params.addQueryStringParameter("projectId", item.getId());
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.BODYCHECK_GET_ITEM_STU_LIST_BY_TIME, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") == 200) {
                        List<Physicalstu> list = JSONBuilder.getBuilder().jsonToObjects(obj.optString("body"), Physicalstu.class);
                        // Cleared only after a 200 reply, so a failed reload leaves the previous
                        // rows and their indexes in place.
                        stuList.clear();
                        List<String> rows = new ArrayList<>();
                        // A null body list just yields an empty list view.
                        if (list != null) {
                            stuList.addAll(list);
                        }
                        for (Physicalstu stu : stuList) {
                            rows.add(stu.getName() + " " + stu.getExamName() + " " + stu.getOrderTime());
                        }
                        // A fresh adapter replaces the old one on each successful load.
                        lvStu.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
                    } else {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                    }
                } catch (Exception e) {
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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        } else if (v.getId() == R.id.right_text) {
            startActivity(new Intent(context, AddBodyCheckActivity.class).putExtra("item", item).putExtra("fromDetail", true));
        }
    }
}
