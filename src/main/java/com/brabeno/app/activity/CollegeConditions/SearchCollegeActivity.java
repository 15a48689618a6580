/*
 * Shows a paged list of hot colleges fetched over HTTP. The user can search by name with the Enter
 * key, or open filtered college lists and a college's detail screen from tiles and list rows.
 * getHotCollege appends each page it receives to mColleges. The scroll listener and the response
 * callbacks share curPage and isLoadMore, which decide when the next page may be requested. When
 * launched with REQUESTFROM 600, a name search is opened for a result, and the chosen college's
 * code, name and coordinates are passed back to this screen's caller.
 */
package com.brabeno.app.activity.CollegeConditions;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.CollegeConditionAdapter;
import com.brabeno.app.model.College;
import com.brabeno.app.model.PageCollege;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.LogForYJP;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchCollegeActivity extends NormalActivity {
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.llSearchByMajor)
    LinearLayout llSearchByMajor;
    @Bind(R.id.llSearchByArea)
    LinearLayout llSearchByArea;
    @Bind(R.id.llCollegeRank)
    LinearLayout llCollegeRank;
    @Bind(R.id.llSearchBy985)
    LinearLayout llSearchBy985;
    @Bind(R.id.llSearchBy211)
    LinearLayout llSearchBy211;
    @Bind(R.id.llIndependentCollege)
    LinearLayout llIndependentCollege;
    /**
     * Holds every page received so far; it is created on the first successful reply and handed to
     * the adapter after each page.
     */
    private List<College> mColleges;
    private CollegeConditionAdapter mAdapter;
    /**
     * Number of the last page whose reply was handled; it starts at 1 and changes only in
     * onSuccess.
     */
    private int curPage = 1;
    /**
     * True while another page may be requested; it is cleared when a scroll request starts or the
     * last page is reached, and set again on failure or bad JSON so scrolling can retry.
     */
    private boolean isLoadMore = true;
    /**
     * The caller's REQUESTFROM extra, or -1 when absent; the value 600 makes a name search report
     * its result back through this screen.
     */
    private int REQUEST_FROM = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_college);
        REQUEST_FROM = getIntent().getIntExtra("REQUESTFROM", -1);
        ButterKnife.bind(this);
        getData();
        addListener();
    }

    private void addListener() {
        // mColleges may still be null here; the adapter gets the filled list later through
        // setmColleges in onSuccess.
        mAdapter = new CollegeConditionAdapter(this, mColleges);
        listview.setAdapter(mAdapter);
        etSearch.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogForYJP.i(TAG, "onKey: " + keyCode);
                // Only key-up is handled, so one Enter press starts one search rather than one for
                // down and one for up.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            String searchName = etSearch.getText().toString().trim();
                            // A blank or whitespace-only query shows a toast and stops without
                            // navigating.
                            if (TextUtils.isEmpty(searchName)) {
                                showCustomToast("请先输入学校名称");
                                break;
                            }
                            Intent intent = new Intent(SearchCollegeActivity.this, CollegeListActivity.class);
                            intent.putExtra("From", "COLLEGE_NAME");
                            intent.putExtra("COLLEGE_NAME", searchName);
                            // With REQUESTFROM 600 the extra is forwarded and the list is opened
                            // for a result under request code 777, which onActivityResult handles;
                            // otherwise the list is simply opened.
                            if (REQUEST_FROM == 600) {
                                intent.putExtra("REQUESTFROM", 600);
                                startActivityForResult(intent, 777);
                            } else {
                                startActivity(intent);
                            }
                            break;
                    }
                }
                // Returning false leaves the key event to the EditText's own handling.
                return false;
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's College is passed as a Serializable extra; position indexes
                // mColleges directly.
                startActivity(new Intent(SearchCollegeActivity.this, CollegeConditionMainActivity.class).putExtra("college", (Serializable) mColleges.get(position)));
            }
        });
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A page is requested only when scrolling has stopped and isLoadMore is still set.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isLoadMore) {
                    // 判断是否滚动到底部
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // curPage advances only when the next page arrives, and onSuccess compares
                        // this field against totalPage.
                        isLoadMore = false;
                        // With curPage 2 this asks for page 3.
                        getHotCollege(curPage + 1);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void getData() {
        getHotCollege(curPage);
    }

    /**
     * Sends a GET for one page, with pageNum as the curPage query parameter, and shows progress
     * until either callback runs.
     */
    private void getHotCollege(final int pageNum) {

        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("curPage", pageNum + "");
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, "http://server.example:8080/api/social/college/getHotByPage", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                LogForYJP.i(TAG, "getHotCollege-->onSuccess: " + responseInfo.result);
                JSONObject object;
                try {
                    object = new JSONObject(responseInfo.result);
                    // The page data is read from the body key of the reply and mapped to
                    // PageCollege.
                    PageCollege pageCollege = JSONBuilder.getBuilder().jsonToObject(object.optString("body"), PageCollege.class);
                    if (mColleges == null)
                        mColleges = new ArrayList<>();
                    // curPage changes only after a reply parses, so a failed request leaves it as
                    // it was and the same page is asked for again next time.
                    curPage = pageNum;
                    // Example: with totalPage 5, pageNum 5 stops further loads and shows the done
                    // toast, while pageNum 3 keeps loading enabled. A null PageCollege also keeps
                    // loading enabled.
                    if (pageCollege != null && curPage >= pageCollege.getTotalPage()) {
                        isLoadMore = false;
                        showCustomToast("数据加载完毕");
                    } else {
                        isLoadMore = true;
                    }
                    // Rows are appended, never replaced, so earlier pages stay in the list.
                    if (pageCollege != null && pageCollege.getList() != null) {
                        mColleges.addAll(pageCollege.getList());
                    }
                    mAdapter.setmColleges(mColleges);
                } catch (JSONException e) {
                    // A reply that is not valid JSON re-enables loading so scrolling can request
                    // again.
                    isLoadMore = true;
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                stopProcess();
                LogForYJP.i(TAG, "getHotCollege-->onFailure: " + error + " " + msg);
                // Re-enabled so the next idle scroll at the bottom retries the same page.
                isLoadMore = true;
                showCustomToast(error + " " + msg);
            }
        });
    }

    @Override
    @OnClick({R.id.llCollegeRank, R.id.llIndependentCollege, R.id.llSearchBy211, R.id.llSearchBy985, R.id.llSearchByArea, R.id.llSearchByMajor})
    public void onClick(View v) {
        // Each tile opens its own screen; the 985, 211 and independent tiles all open
        // CollegeListActivity and differ only in the From extra.
        switch (v.getId()) {
            case R.id.llSearchByMajor:
                startActivity(new Intent(this, SearchByMajorActivity.class));

                break;
            case R.id.llSearchByArea:
                startActivity(new Intent(this, SearchByAreaActivity.class));
                break;
            case R.id.llCollegeRank:
                startActivity(new Intent(this, SearchByRankActivity.class));
                break;
            case R.id.llSearchBy985:
                startActivity(new Intent(this, CollegeListActivity.class).putExtra("From", "SEARCH_985"));
                break;
            case R.id.llSearchBy211:
                startActivity(new Intent(this, CollegeListActivity.class).putExtra("From", "SEARCH_211"));
                break;
            case R.id.llIndependentCollege:
                startActivity(new Intent(this, CollegeListActivity.class).putExtra("From", "SEARCH_INDEPENDENT"));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the 777 name search is passed on. The four college values are
        // turned into strings, copied into a new Intent and returned with RESULT_OK, and then this
        // screen closes.
        if (requestCode == 777 && resultCode == RESULT_OK) {
            String collegeId = data.getExtras().get("KEY_COLLEGECODE").toString();
            String collegename = data.getExtras().get("KEY_COLLEGENAME").toString();
            String collegeWD = data.getExtras().get("KEY_LATITUDE").toString();
            String CollegeJD = data.getExtras().get("KEY_LONGITUDE").toString();
            Intent intent = new Intent();
            intent.putExtra("KEY_COLLEGENAME", collegename);
            intent.putExtra("KEY_COLLEGECODE", collegeId);
            intent.putExtra("KEY_LATITUDE", collegeWD);
            intent.putExtra("KEY_LONGITUDE", CollegeJD);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
