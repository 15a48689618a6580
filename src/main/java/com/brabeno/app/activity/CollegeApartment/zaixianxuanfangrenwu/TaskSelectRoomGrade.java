/*
 * Lets the user pick one college grade, or the first "不限" entry with id "0", and returns the
 * choice to the caller as result 1104 with the extras selectKeys and selectObject. On each resume
 * getData fetches the grades for the user's college and rebuilds gradeList with "不限" at position
 * 0. It then marks preselected rows from the incoming grade extra. MyAdapter draws gradeList and
 * reads and writes the position-keyed sparseBooleanArray that the activity also fills. Tapping a
 * row or its box selects only that row and opens a confirm dialog: the second button returns the
 * row's id and name, and the first clears its mark.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.util.OnClickEvent;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.CollegeGrade;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.NetworkState;
import com.brabeno.app.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskSelectRoomGrade extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.select_all)
    CheckBox selectAll;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.select_all_layout)
    LinearLayout selectAllLayout;
    /**
     * Built with no Looper argument, so it posts to the thread that creates the activity, the main
     * thread.
     */
    Handler handler = new Handler();
    /**
     * Set as a side effect of getSelected to the name of the last checked row, and read only when
     * rightText sends the result.
     */
    private String selectObject;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_select_room_object_layout);
        ButterKnife.bind(this);
        // Either "0" or a string that contains the names of grades to pre-mark once the list
        // loads; null or empty pre-marks nothing.
        grade = getIntent().getStringExtra("grade");
        title = getIntent().getStringExtra("title");
        initViews();
    }

    private void initViews() {
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        } else {
            // Fallback title used when the caller passes no "title" extra or an empty one.
            titleText.setText("选房年级");
        }
        // The select-all row and the right-hand text both start hidden, although click listeners
        // are still attached to them.
        selectAllLayout.setVisibility(View.GONE);
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        selectAll.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(TaskSelectRoomGrade.this));
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
        rightText.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers the request until after onResume returns, and since it runs on every
        // resume, coming back to this screen reloads the list.
        handler.post(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == selectAll) {
            // Checking the box marks every row first, then asks for confirmation. Button 0 unmarks
            // all rows, and button 1 returns the fixed pair "不限" and key "0".
            if (selectAll.isChecked()) {
                adapter.selectAll();
                new AlertView("确认", "确认选择:不限吗？", null, new String[]{"取消", "确定"}, null, TaskSelectRoomGrade.this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0:
                                adapter.cancleSelectAll();
                                break;
                            case 1:
                                Intent intent = new Intent();
                                intent.putExtra("selectObject", "不限");
                                intent.putExtra("selectKeys", "0");
                                // Every setResult call in this activity uses 1104 with the same
                                // two extra names, so the caller sees one shape whichever path is
                                // taken.
                                setResult(1104, intent);
                                finish();
                                break;
                        }
                    }
                }).show();
            } else {
                adapter.cancleSelectAll();
            }

        } else if (v == rightText) {
            // When select-all is checked, the fixed "不限"/"0" pair is sent. Otherwise the checked
            // ids are sent joined by commas.
            if (selectAll.isChecked()) {
                Intent intent = new Intent();
                intent.putExtra("selectObject", "不限");
                intent.putExtra("selectKeys", "0");
                setResult(1104, intent);
                finish();
            } else {
                Intent intent = new Intent();
                // getSelected must run before selectObject is read on the next line, because that
                // call is what assigns selectObject.
                intent.putExtra("selectKeys", adapter.getSelected());
                intent.putExtra("selectObject", selectObject);
                setResult(1104, intent);
                finish();
            }

        }
    }

    //-----------------------------------------获取年纪----------------------------------------------
    private MyAdapter adapter;
    /**
     * Keys are positions in gradeList, and a position never put reads as false.
     */
    private SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
    private List<CollegeGrade> gradeList = new ArrayList<CollegeGrade>();
    private String grade;

    private void getData() {
        if (NetworkState.hasInternet(this)) {
            HttpUtils http = HttpTools.getHttpUtils();
            // Sets xUtils' response-cache expiry for this request to 500 ms, so a repeat GET
            // within that window can be answered from cache.
            http.configCurrentHttpCacheExpiry(500);
            RequestParams params = HttpTools.getRequestParams();
            String webApi = "http://app.campus.example:8080/api/social/college/grade/getByCollegeId";
            // The session's user id and token, plus the user's college id, pick which college's
            // grades come back.
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("collegeId", AppConstants.USERINFO.getCollegeId());

            http.send(HttpRequest.HttpMethod.GET, webApi, params, new RequestCallBack<Object>() {
                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    String result = responseInfo.result.toString();
                    try {
                        JSONObject object = new JSONObject(result);
                        // Only a JSON "code" of 200 counts as success; any other code shows the
                        // server's "message" as a toast.
                        if (object.optInt("code") == 200) {
                            JSONArray obj = object.getJSONArray("body");
                            // Maps the "body" array to CollegeGrade objects. The result is
                            // null-checked below before use.
                            List<CollegeGrade> tmplist = JSONBuilder.getBuilder().jsonToObjects(obj.toString(), CollegeGrade.class);
                            stopProcess();
                            // Clearing first keeps repeated loads from stacking duplicate rows.
                            gradeList.clear();
                            // 第一项为“不限”，id 为 "0"
                            CollegeGrade selectAllGrade = new CollegeGrade();
                            selectAllGrade.setName("不限");
                            selectAllGrade.setId("0");
                            // Row 0 is always this entry, so server grades start at position 1.
                            // For example, a server list of [A, B] gives gradeList [不限, A, B].
                            gradeList.add(selectAllGrade);
                            if (tmplist != null && tmplist.size() > 0) {
                                gradeList.addAll(tmplist);
                                if (!TextUtils.isEmpty(grade)) {
                                    // "0" marks only row 0, the "不限" entry.
                                    if (grade.equals("0")) {
                                        sparseBooleanArray.put(0, true);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        for (int i = 0; i < gradeList.size(); i++) {
                                            // Matching is by substring over every row, including
                                            // row 0. With rows [不限, 2019, 2020] and grade
                                            // "2019,2020", positions 1 and 2 become true.
                                            if (grade.contains(gradeList.get(i).getName())) {
                                                sparseBooleanArray.put(i, true);
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty or null server list still shows the single "不限" row.
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            stopProcess();
                            showCustomToast(object.optString("message"));
                        }
                    } catch (JSONException e) {
                        // A malformed response only ends the progress indicator, with no toast.
                        stopProcess();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    stopProcess();
                    showCustomToast("获取数据失败");
                }
            });
        } else {
            // Without a connection no request is sent, and the list keeps its current contents.
            showCustomToast("网络未连接");
        }
    }

    /**
     * Holds the row's checkbox and name views so binding does not look them up again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        CheckBox checkBox;
        TextView itemName;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
            this.itemName = (TextView) itemView.findViewById(R.id.item_name);
        }
    }


    class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.task_select_room_obj_grade_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // position indexes both gradeList and sparseBooleanArray, so the two must stay
            // aligned.
            final CollegeGrade collegeGrade = gradeList.get(position);

            if (collegeGrade != null) {
                if (!TextUtils.isEmpty(collegeGrade.getName())) {
                    holder.itemName.setText(collegeGrade.getName());
                } else {
                    holder.itemName.setText("");
                }
                // Recycled rows carry the previous row's check state, so it is reset from the
                // array on every bind.
                holder.checkBox.setChecked(getIfChecked(position));
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isFastDoubleClick drops a quick repeat tap, so the dialog opens only
                        // once.
                        if (!UIUtil.isFastDoubleClick()) {
                            // Marks only this row and redraws before the dialog shows.
                            MyAdapter.this.setSingleSelected(position);
                            new AlertView("确认", "确认选择：" + collegeGrade.getName() + "吗？", null, new String[]{"取消", "确定"}, null, TaskSelectRoomGrade.this, AlertView.Style.Alert, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int index) {
                                    switch (index) {
                                        case 0:
                                            // Button 0 clears only this row's mark in the array.
                                            MyAdapter.this.setSelected(position, false);
                                            break;
                                        case 1:
                                            Intent intent = new Intent();
                                            intent.putExtra("selectKeys", collegeGrade.getId());
                                            intent.putExtra("selectObject", collegeGrade.getName());
                                            // Button 1 returns this row's id and name; for row 0
                                            // that is "0" and "不限", the same pair select-all
                                            // sends.
                                            setResult(1104, intent);
                                            finish();
                                            break;
                                    }
                                }
                            }).show();
                        }
                    }
                });
                // A tap anywhere on the row goes through OnClickEvent's singleClick and follows
                // the same select-then-confirm flow as the checkbox.
                holder.itemView.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        MyAdapter.this.setSingleSelected(position);
                        new AlertView("确认", "确认选择：" + collegeGrade.getName() + "吗？", null, new String[]{"取消", "确定"}, null, TaskSelectRoomGrade.this, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int index) {
                                switch (index) {
                                    case 0:
                                        MyAdapter.this.setSelected(position, false);
                                        break;
                                    case 1:
                                        Intent intent = new Intent();
                                        intent.putExtra("selectKeys", collegeGrade.getId());
                                        intent.putExtra("selectObject", collegeGrade.getName());
                                        setResult(1104, intent);
                                        finish();
                                        break;
                                }
                            }
                        }).show();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return gradeList.size();
        }

        private boolean getIfChecked(int position) {
            // SparseBooleanArray.get yields false for any position never stored.
            return sparseBooleanArray.get(position);
        }

        private void setSelected(int position, boolean state) {
            sparseBooleanArray.put(position, state);
        }

        /**
         * Writes every position. For three rows and position 1, the array becomes {0: false, 1:
         * true, 2: false}, and then the whole list redraws.
         */
        private void setSingleSelected(int position) {
            for (int i = 0; i < gradeList.size(); i++) {
                if (position == i) {
                    sparseBooleanArray.put(i, true);
                } else {
                    sparseBooleanArray.put(i, false);
                }

            }
            notifyDataSetChanged();
        }

        /**
         * Marks every position, including row 0.
         */
        public void selectAll() {
            for (int i = 0; i < gradeList.size(); i++) {
                sparseBooleanArray.put(i, true);
            }
            notifyDataSetChanged();
        }

        /**
         * Writes false for every position, not just the marked ones, and then redraws.
         */
        public void cancleSelectAll() {
            for (int i = 0; i < gradeList.size(); i++) {
                sparseBooleanArray.put(i, false);
            }
            notifyDataSetChanged();
        }

        public String getSelected() {
            // Joins the ids of checked rows in list order, then removes the final comma. For
            // example, checked rows with ids "5" and "7" give "5,7", and no checked rows give "".
            String keys = "";
            for (int i = 0; i < gradeList.size(); i++) {
                if (getIfChecked(i)) {
                    selectObject = gradeList.get(i).getName();
                    keys += gradeList.get(i).getId() + ",";
                }
            }
            if (!TextUtils.isEmpty(keys)) {
                keys = keys.substring(0, keys.length() - 1);
            }
            return keys;
        }
    }
}
