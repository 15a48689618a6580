/*
 * Shows a user's points in two tabs: one pages through point entries, the other through redemption
 * records, and four text views hold summary totals. Pulling either list, pressing the search key
 * or switching tabs leads to onRefresh or onLoadMore (or a direct request from the search
 * handler), and the tab field picks which list request runs. Both list requests share currentPage,
 * totalPage and the isRefresh and isLoadMore flags. Their callbacks read these to decide whether
 * to replace or append rows and which pull animation to stop. Each list has its own ArrayList and
 * adapter, and the adapter reads that list directly for every row.
 */
package com.brabeno.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.brabeno.app.activity.Administrator.mybill.UserPayRecord;
import com.brabeno.app.activity.Administrator.scoreRole.UserScoreRedeemRecordInfo;
import com.brabeno.app.model.UserScoreDetail;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.NetworkState;
import com.brabeno.app.util.ToastUtil;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 积分列表
 *
 */
public class ScoreRescoureListActivity extends NormalActivity implements XSwipeMenuListView.IXListViewListener {

    /**
     * Bound by ButterKnife.bind in onCreate and null until then, so no method below may run before
     * binding.
     */
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;

    @Bind(R.id.et_search)
    EditText mIvSearch;
    @Bind(R.id.tv_history_score)
    TextView tv_history_score;
    @Bind(R.id.tv_surplus_score)
    TextView tv_surplus_score;
    @Bind(R.id.tv_use_time)
    TextView tv_use_time;
    @Bind(R.id.tv_used_score)
    TextView tv_used_score;
    @Bind(R.id.tv_tab_1)
    RadioButton tv_tab_1;
    @Bind(R.id.tv_tab_2)
    RadioButton tv_tab_2;
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    @Bind(R.id.title_bottom_layout)
    LinearLayout title_bottom_layout;

    @Bind(R.id.score_from_list1)
    XSwipeMenuListView score_module_list1;
    @Bind(R.id.score_from_list2)
    XSwipeMenuListView score_module_list2;
    /**
     * adapter feeds score_module_list1 from scoreDetailList (point entries), and adapter2 feeds
     * score_module_list2 from scoreUsedlList (redemption records).
     */
    private ModuleActionAdapter adapter;
    private UseRecordAdapter adapter2;

    /**
     * Adapters read these lists in place, so every change to them is followed by
     * notifyDataSetChanged on the matching adapter.
     */
    private List<UserScoreDetail> scoreDetailList = new ArrayList<UserScoreDetail>();
    private List<UserPayRecord> scoreUsedlList = new ArrayList<>();

    /**
     * Paging state shared by both tabs. currentPage starts at 1 and, after each parsed list
     * response, is overwritten with the server's curPage. totalPage is the bound onLoadMore checks
     * against and stays 0 until a first list response arrives.
     */
    private int currentPage = 1;// 当前页
    private int pageSize = 0; // 每页显示多少条
    private int totalPage = 0;// 总页数
    /**
     * These flags tell the shared callbacks what kind of request is running: isRefresh means
     * replace the list and stop the refresh animation, isLoadMore means append and stop the
     * load-more animation. Each callback path clears the flag it handled.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * 0 selects point entries and 1 selects redemption records. Only the tab listener changes it.
     */
    private int tab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout is set, then views are bound, then the two init methods use
        // the bound fields, and finally onRefresh loads page 1 of tab 0.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_form_list_layout);
        ButterKnife.bind(this);
        initTitle();
        initView();
        onRefresh();
    }

    /**
     * Configures the title bar. right_text starts hidden but still gets its text and listener, so
     * making it visible is enough to give it a working link to the rules screen.
     */
    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("我的积分");
        titleTxt.setTextColor(Color.WHITE);
        // Both title views use this activity as their click listener, and onClick below tells them
        // apart by identity.
        leftButton.setOnClickListener(this);
        right_text.setVisibility(View.GONE);
        right_text.setOnClickListener(this);
        right_text.setText("积分规则");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
    }

    /**
     * Both lists register this activity as their pull listener, so onRefresh and onLoadMore cannot
     * tell which list fired. They rely on tab, which matches the visible list.
     */
    private void initView() {
        adapter = new ModuleActionAdapter();
        score_module_list1.setAdapter(adapter);
        score_module_list1.setPullRefreshEnable(true);
        score_module_list1.setPullLoadEnable(true);
        score_module_list1.setXListViewListener(this);
        adapter2 = new UseRecordAdapter();
        score_module_list2.setAdapter(adapter2);
        score_module_list2.setPullRefreshEnable(true);
        score_module_list2.setPullLoadEnable(true);
        score_module_list2.setXListViewListener(this);
        mIvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to the keyboard's search action. Other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The soft keyboard is closed before querying so the refreshed list is not
                    // hidden behind it.
                    InputMethodManager imm =
                            (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // A search starts again from page 1 in refresh mode so the callback replaces
                    // the rows. Unlike onRefresh, it skips the network check and does not reload
                    // the summary totals.
                    isRefresh = true;
                    currentPage = 1;
                    String search = mIvSearch.getText().toString();
                    if (tab == 1) getUseRecordList(currentPage, search); else getMyScoreList(currentPage, search);
                    return true;
                }
                return false;
            }
        });
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only a change made by a user press is handled. Programmatic checks, including
                // the setChecked calls below, leave the view unpressed and return here, which
                // keeps them from starting a second refresh.
                View checkView = findViewById(checkedId);
                if (!checkView.isPressed()) {
                    return;
                }
                // Switching tabs swaps the text colors, sets tab, shows one list and hides the
                // other, then calls onRefresh to load page 1 of the newly shown list with the
                // current search text.
                switch (checkedId) {
                    case R.id.tv_tab_1:
                        tv_tab_1.setTextColor(Color.parseColor("#ffffff"));
                        tv_tab_2.setTextColor(Color.parseColor("#333333"));
                        tv_tab_1.setChecked(true);
                        tv_tab_2.setChecked(false);
                        tab = 0;
                        // title_bottom_layout is visible only while the records tab is selected.
                        title_bottom_layout.setVisibility(View.GONE);
                        score_module_list1.setVisibility(View.VISIBLE);
                        score_module_list2.setVisibility(View.GONE);
                        onRefresh();
                        break;
                    case R.id.tv_tab_2:
                        tv_tab_1.setTextColor(Color.parseColor("#333333"));
                        tv_tab_2.setTextColor(Color.parseColor("#ffffff"));
                        tv_tab_1.setChecked(false);
                        tv_tab_2.setChecked(true);
                        tab = 1;
                        title_bottom_layout.setVisibility(View.VISIBLE);
                        score_module_list1.setVisibility(View.GONE);
                        score_module_list2.setVisibility(View.VISIBLE);
                        onRefresh();
                        break;
                }
            }
        });
    }

    /**
     * The back button closes the screen, and the right title text opens ScoreRuleActivity.
     */
    @Override
    public void onClick(View v) {
        if (v == leftButton) {
            finish();
        } else if (v == right_text) {
            Intent intent = new Intent(this, ScoreRuleActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Fetches the summary totals for the four header text views. It shows no progress dialog and
     * does not touch the paging flags, so it can run alongside a list request. The search text and
     * page are sent as well. Only a code of 200 updates the views, and a failed request leaves
     * them as they are.
     */
    private void getScoreUsedRecordInfo(int page, String search) {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        if (!TextUtils.isEmpty(search))
            params.addQueryStringParameter("search", search);
        //搜索搜索内容
        params.addQueryStringParameter("curPage", page + "");
        HttpUtils http = HttpTools.getHttpUtils();
        String url = "http://api.campus.example:8080/api/common/scoreRedeem/user/getRecordInfo";
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.getInt("code") == 200) {
                        // The body string is parsed into UserScoreRedeemRecordInfo. A null result
                        // takes the else branch, which shows zeros.
                        UserScoreRedeemRecordInfo userScoreRedeemRecordInfo = JSONBuilder.getBuilder().jsonToObject(obj.optString("body"), UserScoreRedeemRecordInfo.class);
                        String historyScore = "";
                        String surplusScore = "";
                        String usetimes = "";
                        String useall = "";
                        if (userScoreRedeemRecordInfo != null) {
                            // Each value sits between a colored label and a colored unit. For
                            // example, a surplus of 120 renders as the label, 120 in the view's
                            // own color, then the unit, with the label and unit in #5599e5.
                            historyScore = "<font color=#5599e5>历史积分:</font>" + userScoreRedeemRecordInfo.getUserHistoryTotalScore() + "<font color=#5599e5>积分</font>";
                            surplusScore = "<font color=#5599e5>剩余积分:</font>" + userScoreRedeemRecordInfo.getUserSurplusScore() + "<font color=#5599e5>积分</font>";
                            usetimes = "<font color=#5599e5>抵扣次数:</font>" + userScoreRedeemRecordInfo.getUserRedeemCount() + "<font color=#5599e5>次</font>";
                            useall = "<font color=#5599e5>使用合计:</font>" + userScoreRedeemRecordInfo.getUserRedeemAmount() + "<font color=#5599e5>分</font>";
                            tv_history_score.setText(Html.fromHtml(historyScore));
                            tv_surplus_score.setText(Html.fromHtml(surplusScore));
                            tv_use_time.setText(Html.fromHtml(usetimes));
                            tv_used_score.setText(Html.fromHtml(useall));
                        } else {
                            historyScore = "<font color=#5599e5>历史积分:</font>0<font color=#5599e5>积分</font>";
                            surplusScore = "<font color=#5599e5>剩余积分:</font>0<font color=#5599e5>积分</font>";
                            usetimes = "<font color=#5599e5>抵扣次数:</font>0<font color=#5599e5>次</font>";
                            useall = "<font color=#5599e5>使用合计:</font>0<font color=#5599e5>分</font>";

                            tv_history_score.setText(Html.fromHtml(historyScore));
                            tv_surplus_score.setText(Html.fromHtml(surplusScore));
                            tv_use_time.setText(Html.fromHtml(usetimes));
                            tv_used_score.setText(Html.fromHtml(useall));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showCustomToast("出现未知错误");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * Requests one page of point entries. It sends userId, the search text only when it is not
     * empty, and curPage, but no tokenId. The progress dialog shown here is stopped in both
     * onSuccess and onFailure.
     */
    private void getMyScoreList(int page, String search) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        if (!TextUtils.isEmpty(search))
            params.addQueryStringParameter("search", search);
        params.addQueryStringParameter("curPage", page + "");
        HttpUtils http = HttpTools.getHttpUtils();
        String url = "http://api.campus.example:8080/api/common/user/score/getList";
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // Needs both code 200 and a body. Anything else shows the server's message and
                    // undoes the paging step in the else branch.
                    if (obj.getInt("code") == 200 && obj.has("body")) {
                        JSONObject jsonObject = obj.getJSONObject("body");
                        pageSize = jsonObject.getInt("pageSize"); // 每页显示条数
                        totalPage = jsonObject.getInt("totalPage");// 总页数
                        // currentPage is taken from the server, so the next load-more continues
                        // from the page that was actually returned.
                        currentPage = jsonObject.getInt("curPage"); // 当前页
                        List<UserScoreDetail> scoreDetails = JSONBuilder.getBuilder().jsonToObjects(jsonObject.getString("list"), UserScoreDetail.class);
                        // A non-empty page replaces the rows on refresh or is appended on
                        // load-more. One notify covers both paths.
                        if (scoreDetails != null && scoreDetails.size() > 0) {
                            if (isRefresh) {
                                scoreDetailList.clear();
                                scoreDetailList.addAll(scoreDetails);
                                score_module_list1.stopRefresh();
                                isRefresh = false;
                            }
                            if (isLoadMore) {
                                scoreDetailList.addAll(scoreDetails);
                                score_module_list1.stopLoadMore();
                                isLoadMore = false;
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page on refresh clears the rows, so a search with no hits
                            // does not leave the previous results on screen.
                            if (isRefresh) {
                                score_module_list1.stopRefresh();
                                isRefresh = false;
                                scoreDetailList.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // An empty page on load-more steps back the page taken from the
                            // server. For example, curPage 3 with no rows sets currentPage to 2,
                            // so the next pull asks for page 3 again.
                            if (isLoadMore) {
                                currentPage--;
                                score_module_list1.stopLoadMore();
                                isLoadMore = false;
                                ToastUtil.showS(context, "没有数据了");
                            }
                        }
                    } else {
                        showCustomToast(obj.optString("message"));
                        if (isRefresh) {
                            score_module_list1.stopRefresh();
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            currentPage--;
                            score_module_list1.stopLoadMore();
                            isLoadMore = false;
                        }
                    }
                } catch (Exception e) {
                    if (isRefresh) {
                        score_module_list1.stopRefresh();
                        isRefresh = false;
                    }
                    if (isLoadMore) {
                        currentPage--;
                        score_module_list1.stopLoadMore();
                        isLoadMore = false;
                    }
                    e.printStackTrace();
                    showCustomToast("出现未知错误");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (isRefresh) {
                    score_module_list1.stopRefresh();
                    isRefresh = false;
                }
                if (isLoadMore) {
                    currentPage--;
                    score_module_list1.stopLoadMore();
                    isLoadMore = false;
                }
                stopProcess();
                showCustomToast("拉取失败，请重试");
            }
        });
    }

    /**
     * Requests one page of redemption records. It works like getMyScoreList but sends tokenId and
     * fills scoreUsedlList, score_module_list2 and adapter2. A code of 200 with no body throws at
     * getJSONObject and ends up in the catch block.
     */
    private void getUseRecordList(int page, String search) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        if (!TextUtils.isEmpty(search))
            params.addQueryStringParameter("search", search);
        //搜索搜索内容
        params.addQueryStringParameter("curPage", page + "");
        HttpUtils http = HttpTools.getHttpUtils();
        String url = "http://api.campus.example:8080/api/common/scoreRedeem/user/getRecord";
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.getInt("code") == 200) {
                        JSONObject jsonObject = obj.getJSONObject("body");
                        pageSize = jsonObject.getInt("pageSize"); // 每页显示条数
                        totalPage = jsonObject.getInt("totalPage");// 总页数
                        currentPage = jsonObject.getInt("curPage"); // 当前页
                        // If the body has no list key, the response is handled like an empty page:
                        // a refresh clears the rows, and a load-more stops the spinner and shows a
                        // toast.
                        if (jsonObject.has("list")) {
                            List<UserPayRecord> records = JSONBuilder.getBuilder().jsonToObjects(jsonObject.getString("list"), UserPayRecord.class);
                            if (records != null && records.size() > 0) {
                                // Refresh replaces the records and load-more appends them, then
                                // adapter2 is notified once.
                                if (isRefresh) {
                                    scoreUsedlList.clear();
                                    scoreUsedlList.addAll(records);
                                    score_module_list2.stopRefresh();
                                    isRefresh = false;
                                }
                                if (isLoadMore) {
                                    scoreUsedlList.addAll(records);
                                    score_module_list2.stopLoadMore();
                                    isLoadMore = false;
                                }
                                adapter2.notifyDataSetChanged();
                            } else {
                                if (isRefresh) {
                                    score_module_list2.stopRefresh();
                                    isRefresh = false;
                                    scoreUsedlList.clear();
                                    adapter2.notifyDataSetChanged();
                                }
                                if (isLoadMore) {
                                    score_module_list2.stopLoadMore();
                                    isLoadMore = false;
                                    ToastUtil.showS(context, "没有数据了");
                                }
                            }
                        } else {
                            if (isRefresh) {
                                score_module_list2.stopRefresh();
                                isRefresh = false;
                                scoreUsedlList.clear();
                                adapter2.notifyDataSetChanged();
                            }
                            if (isLoadMore) {
                                score_module_list2.stopLoadMore();
                                isLoadMore = false;
                                ToastUtil.showS(context, "没有数据了");
                            }
                        }
                    } else {
                        showCustomToast(obj.optString("message"));
                        if (isRefresh) {
                            score_module_list2.stopRefresh();
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            currentPage--;
                            score_module_list2.stopLoadMore();
                            isLoadMore = false;
                        }
                    }
                } catch (Exception e) {
                    if (isRefresh) {
                        score_module_list2.stopRefresh();
                        isRefresh = false;
                    }
                    if (isLoadMore) {
                        currentPage--;
                        score_module_list2.stopLoadMore();
                        isLoadMore = false;
                    }
                    e.printStackTrace();
                    showCustomToast("出现未知错误");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (isRefresh) {
                    score_module_list2.stopRefresh();
                    isRefresh = false;
                }
                if (isLoadMore) {
                    currentPage--;
                    score_module_list2.stopLoadMore();
                    isLoadMore = false;
                }
                stopProcess();
                showCustomToast("拉取失败，请重试");
            }
        });
    }

    /**
     * Without a network, onRefresh shows a toast and returns before any flag or page changes.
     */
    @Override
    public void onRefresh() {
        if (!NetworkState.hasInternet(this)) {
            showCustomToast("当前无可用网络");
            return;
        }
        // Page 1 in refresh mode, read with the current search text. The summary totals reload on
        // every refresh whichever tab is shown, then the tab's own list is requested.
        isRefresh = true;
        currentPage = 1;
        String search = mIvSearch.getText().toString();
        getScoreUsedRecordInfo(currentPage, search);
        if (tab == 0) {
            getMyScoreList(currentPage, search);
        } else if (tab == 1) {
            getUseRecordList(currentPage, search);
        }
    }

    /**
     * Without a network, onLoadMore returns early, like onRefresh.
     */
    @Override
    public void onLoadMore() {
        if (!NetworkState.hasInternet(this)) {
            showCustomToast("当前无可用网络");
            return;
        }
        // At or past the last page, both lists stop loading, since the caller is unknown. This
        // also covers totalPage still being 0 before any list response: with currentPage 1 and
        // totalPage 0, no request is sent.
        if (currentPage >= totalPage) {
            showCustomToast("已经是最后一页了");
            score_module_list1.stopLoadMore();
            score_module_list2.stopLoadMore();
            isLoadMore = false;
        } else {
            // Otherwise it sets the flag and moves to the next page before requesting. For
            // example, page 2 of 3 requests page 3, and a failed callback steps it back to 2.
            isLoadMore = true;
            currentPage += 1;
            String search = mIvSearch.getText().toString();
            if (tab == 0) {
                getMyScoreList(currentPage, search);
            } else if (tab == 1) {
                getUseRecordList(currentPage, search);
            }
        }
    }

    /**
     * Rows for the redemption records tab, read from scoreUsedlList. The row position doubles as
     * the item id.
     */
    class UseRecordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return scoreUsedlList.size();
        }

        @Override
        public Object getItem(int position) {
            return scoreUsedlList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is; a new row is inflated only when there is none. Child
            // views are looked up on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(ScoreRescoureListActivity.this).inflate(R.layout.score_use_record_list_litem_layout, null);
            }
            TextView sort_no_tv = (TextView) convertView.findViewById(R.id.sort_no_tv);
            TextView pay_time_tv = (TextView) convertView.findViewById(R.id.pay_time_tv);
            TextView tv_source = (TextView) convertView.findViewById(R.id.tv_source);
            TextView tv_oder_num = (TextView) convertView.findViewById(R.id.tv_oder_num);
            TextView tv_score = (TextView) convertView.findViewById(R.id.tv_score);
            TextView tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            UserPayRecord detail = scoreUsedlList.get(position);
            // The row number is the position plus one, so the first row shows 1.
            sort_no_tv.setText((position + 1) + "");
            pay_time_tv.setText(detail.getPayTime());
            // Each known integer source maps to a fixed label. Unknown values set an empty label
            // so a recycled row does not keep the previous row's text.
            switch (detail.getSource()) {
                case 11:
                    tv_source.setText("文献共享订单");
                    break;
                case 12:
                    tv_source.setText("餐饮订单");
                    break;
                case 13:
                    tv_source.setText("顺车订单");
                    break;
                case 14:
                    tv_source.setText("卧具订单");
                    break;
                case 16:
                    tv_source.setText("能耗充值");
                    break;
                case 17:
                    tv_source.setText("通勤车订单");
                    break;
                case 20:
                    tv_source.setText("配送费收入");
                    break;
                default:
                    tv_source.setText("");
                    break;
            }
            // Appending an empty string turns the values into text, so setText never gets a bare
            // int, which it would read as a string resource id.
            tv_score.setText(detail.getScoreRedeem() + "");
            tv_oder_num.setText(detail.getOrderNo());
            tv_money.setText(detail.getAmount() + "");
            return convertView;
        }
    }

    /**
     * Rows for the point entries tab, read from scoreDetailList, using the same recycling pattern
     * as UseRecordAdapter.
     */
    class ModuleActionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return scoreDetailList.size();
        }

        @Override
        public Object getItem(int position) {
            return scoreDetailList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ScoreRescoureListActivity.this).inflate(R.layout.score_list_litem_layout, null);
            }
            TextView time_tv = (TextView) convertView.findViewById(R.id.time_tv);
            TextView operation_tv = (TextView) convertView.findViewById(R.id.operation_tv);
            TextView score_tv = (TextView) convertView.findViewById(R.id.score_tv);
            UserScoreDetail detail = scoreDetailList.get(position);
            time_tv.setText(detail.getCreateTime());
            // The module name and the action are shown on two lines, and the score is followed by
            // its unit character.
            operation_tv.setText(detail.getModuleName() + "\n" + detail.getAction());
            score_tv.setText(detail.getScore() + "分");
            return convertView;
        }
    }
}
