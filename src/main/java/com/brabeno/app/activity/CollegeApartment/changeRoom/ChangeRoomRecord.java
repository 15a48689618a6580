/*
 * Lists a student's past room changes page by page and opens the detail screen for a tapped
 * record. onResume reloads page 1 each time the screen is shown, and scrolling to the end asks for
 * the next page while curPage is below totalPage. getRecord sends studentId and pageNum. The reply
 * then sets the paging counters and the count in the title, and for a non-empty page it fills the
 * shared mList that MyAdapter reads. ifLoadMore decides whether the new page replaces that list or
 * extends it.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.ChangeRoomRecordBean;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.SpaceGradeItemDecoration;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeRoomRecord extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    @Bind(R.id.title_txt)
    TextView mTitleTxt;
    @Bind(R.id.title_bottom)
    TextView mTitleBottom;
    @Bind(R.id.title_layout)
    LinearLayout mTitleLayout;
    @Bind(R.id.title_count)
    TextView mTitleCount;
    @Bind(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    /**
     * True while a later page is being fetched, so that a reply appends to mList instead of
     * replacing it; onResume resets it to false.
     */
    private boolean ifLoadMore;
    private String studentId;
    /**
     * totalPage and curPage come from the server's body and decide whether onLoadMore may ask for
     * another page.
     */
    private int totalPage;
    private int curPage;
    private int totalCount;
    /**
     * The page number sent with the next request; it starts at 1 and is reset to 1 on every
     * onResume.
     */
    private int pageNum = 1;
    private List<ChangeRoomRecordBean> mList = new ArrayList<>();
    private MyAdapter mMyAdapter;
    /**
     * Read from the Intent along with studentId, and shown under the title when non-empty.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_room_record);
        ButterKnife.bind(this);
        studentId = getIntent().getStringExtra("studentId");
        name = getIntent().getStringExtra("name");

        initViews();
    }

    private void initViews() {
        ifLoadMore = false;
        if (!TextUtils.isEmpty(name)) {
            mTitleBottom.setText(name);
        }
        mLeftButton.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMyAdapter = new MyAdapter();
        mRecyclerView.useDefaultLoadMore(); // 使用默认的加载更多View。
        mRecyclerView.setAdapter(mMyAdapter);
        mRecyclerView.addItemDecoration(new SpaceGradeItemDecoration(8));
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() { // 加载更多的监听。
            @Override
            public void onLoadMore() {
                // With curPage 1 and totalPage 3, this raises curPage to 2, requests page 2 as an
                // append and reports that more may follow. Once curPage reaches totalPage, it
                // reports that nothing more remains.
                if (curPage < totalPage) {
                    pageNum = ++curPage;
                    ifLoadMore = true;
                    getRecord();
                    // This runs right after the request is sent, before its reply arrives; the
                    // success path calls loadMoreFinish again once the rows are added.
                    mRecyclerView.loadMoreFinish(false, true);
                } else {
                    mRecyclerView.loadMoreFinish(false, false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mLeftButton) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate does not fetch, so this is also the first load. Each return to the screen
        // restarts at page 1 and replaces the list.
        pageNum = 1;
        ifLoadMore = false;
        getRecord();
    }

    private void getRecord() {
        showProcess();
        String url = "http://server.example:8080/api/app/apartment/onLineChangeRoom/getChangeRoomRecord";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("studentId", studentId);
        // pageNum is sent as a decimal string, e.g. "2".
        params.addQueryStringParameter("pageNum", pageNum + "");

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Only code 200 counts as success; other codes with a message are
                            // shown as "code : message".
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONObject body = object.getJSONObject("body");
                                    // Each paging field is optional, and a missing one keeps its
                                    // previous value.
                                    if (body.has("totalPage")) {
                                        totalPage = body.getInt("totalPage");
                                    }
                                    if (body.has("curPage")) {
                                        curPage = body.getInt("curPage");
                                    }
                                    if (body.has("totalCount")) {
                                        totalCount = body.getInt("totalCount");
                                        // A total of 12 records shows as "(12)" next to the title.
                                        mTitleCount.setText("(" + totalCount + ")");
                                    }
                                    if (body.has("list")) {
                                        List<ChangeRoomRecordBean> data = JSONBuilder.getBuilder().
                                                jsonToObjects(body.getString("list"), ChangeRoomRecordBean.class);
                                        if (data != null && data.size() > 0) {
                                            // On a first-page load the old rows are cleared only
                                            // once new ones have arrived; an empty page leaves the
                                            // list untouched and shows a no-more-data toast.
                                            if (!ifLoadMore) {
                                                mList.clear();
                                            }
                                            mList.addAll(data);
                                            mMyAdapter.notifyDataSetChanged();
                                            mRecyclerView.loadMoreFinish(false, true);
                                        } else {
                                            showCustomToast("没有更多数据了");
                                        }
                                    }
                                } else {
                                    showCustomToast("没有更多数据了");
                                }
                            } else if (object != null && object.has("code") && object.has("message")) {
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                            } else {
                                showCustomToast("发送失败，稍后请重试");
                            }
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            showCustomToast("获取数据失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        stopProcess();
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (ifLoadMore) {
                            // With pageNum 3 this sets curPage to 2, so the next onLoadMore
                            // computes 3 again.
                            curPage = pageNum - 1;
                        }
                        showCustomToast("获取数据失败");
                    }
                });
    }

    /**
     * Holds the six text views of one record card plus its root view, which takes the click.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_no)
        TextView mItemNo;
        @Bind(R.id.item_do_time)
        TextView mItemDoTime;
        @Bind(R.id.item_before_address)
        TextView mItemBeforeAddress;
        @Bind(R.id.item_before_fee)
        TextView mItemBeforeFee;
        @Bind(R.id.item_after_address)
        TextView mItemAfterAddress;
        @Bind(R.id.item_after_fee)
        TextView mItemAfterFee;
        View itemView;

        ViewHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds mList to cards, taking each item straight from the list by its position.
     */
    class MyAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.change_room_record_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final ChangeRoomRecordBean item = mList.get(position);
            if (item != null) {
                // Numbers the cards from 1 in list order, so position 0 shows "1".
                holder.mItemNo.setText("" + (position + 1));
                holder.mItemDoTime.setText(item.getCreateTime());
                holder.mItemAfterAddress.setText(item.getChangeAfterBedInfo());
                // A fee scale of 1200 reads "(收费标准：1200.0元/学期)".
                holder.mItemAfterFee.setText("(收费标准：" + item.getAfterFeeScale() + "元/学期)");
                holder.mItemBeforeAddress.setText(item.getChangeBeforeBedInfo());
                holder.mItemBeforeFee.setText("(收费标准：" + item.getBeforeFeeScale() + "元/学期)");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen from the row's own context, passing only the
                        // record's changeRoomId.
                        holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), ChangeRoomDetialActivity.class)
                                .putExtra("changeRoomId", item.getChangeRoomId()));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
