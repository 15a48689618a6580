/*
 * Shows one level of a unit hierarchy for dorm room authorization. onCreate reads the level
 * ("type") and the parent item from the intent. Each onResume goes back to page 1 and fetches the
 * parent's child entries from the server. RoomsAuthAdapter renders each child's male and female
 * counts and its authorization state, and scrolling to the end fetches the next page and appends
 * it to the same list. Tapping a child's name reopens this activity one level deeper, tapping its
 * room/bed counts opens room selection or the authorized-room screen, and the search icon toggles
 * a popup that starts a room search.
 */
package com.brabeno.app.activity.CollegeApartment.roomSourceAuth;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.RoomsAuth;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageSearchActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 校区单位宿舍授权
 */

public class RoomsDanweiAuthActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.title_txt)
    TextView titleTxt;
    @Bind(R.id.right_search)
    ImageView rightSearch;
    @Bind(R.id.rooms_auth_lv)
    SwipeMenuRecyclerView roomsAuthLv;
    private List<RoomsAuth> roomsAuthList = new ArrayList<>();
    private RoomsAuthAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Only 1, 2 and 3 let a name tap open the next level, as 2, 3 and 4. Any other value,
     * including the default -1, makes that tap do nothing.
     */
    private int type = -1;//用来判断用来显示单位、学院、楼栋

    private PopupWindow popupWindow;//搜索条件弹出框

    private EditText et_searchNo;//房间号输入框
    private EditText et_searchName;//成员姓名输入框
    private TextView tv_searchStart;//开始查询按钮

    /**
     * Its id is sent as the request id and passed on as parentOrgId. With a null item or an empty
     * id, nothing is loaded.
     */
    private RoomsAuth roomsAuth;//用来传递当前单位、学院、楼栋对象
    /**
     * Set from each response's body. It is 0 until the first response arrives, so a load-more
     * before then reports that there are no more pages.
     */
    private int totalPage;
    private int curPage;
    /**
     * 1-based page number sent with each request. It is raised only by the load-more listener and
     * reset to 1 in onResume.
     */
    private int pageNum = 1;
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rooms_auth_layout);
        ButterKnife.bind(this);
        // Defaults to -1 when the starter put no "type" extra.
        type = getIntent().getIntExtra("type", -1);
        roomsAuth = (RoomsAuth) getIntent().getSerializableExtra("item");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Each resume, including a return from a child screen, reloads page 1 with isLoadMore
       // false, so the first page replaces the rows instead of being appended.
       pageNum = 1;
        isLoadMore = false;
        roomsAuthLv.loadMoreFinish(false,true);
        // The popup is rebuilt on every resume, and the EditText fields then point at the new
        // popup's views.
        initSearchPop();
        getRoomsAuth(isLoadMore);
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        roomsAuthLv.setLayoutManager(linearLayoutManager);
        adapter = new RoomsAuthAdapter(roomsAuthList);
        // Adds the library's default load-more footer. Without a listener, reaching the end would
        // fetch nothing.
        roomsAuthLv.useDefaultLoadMore();
        roomsAuthLv.setLoadMoreListener(mLoadMoreListener);
        roomsAuthLv.setAdapter(adapter);
        roomsAuthLv.loadMoreFinish(false,true);
    }
    /**
     * Each load-more posts a check 10 ms later. Example with totalPage 3: pageNum goes 1 to 2 and
     * then 2 to 3, each time fetching and appending that page. At 3, the check 3 < 3 fails and the
     * list is told there is no more.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            roomsAuthLv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pageNum < totalPage) {
                        pageNum++;
                        isLoadMore = true;
                        getRoomsAuth(isLoadMore);
                        // This runs right after the request is sent, not when its response
                        // arrives.
                        roomsAuthLv.loadMoreFinish(false, true);
                    } else {
                        roomsAuthLv.loadMoreFinish(true, false);
                    }
                }
            }, 10);
        }
    };
    /*初始化搜索条件弹出框*/
    private void initSearchPop() {
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.house_manage_search_pop_layout, null);
        // Full width, height wrapped to the popup's content.
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);//点击外边消失
        // Kept non-focusable while hidden. The search icon turns focus on before showing the popup
        // so its EditTexts can take keyboard input.
        popupWindow.setFocusable(false);
        et_searchNo = (EditText) popupWindowView.findViewById(R.id.house_manage_search_pop_room_number);
        et_searchName = (EditText) popupWindowView.findViewById(R.id.house_manage_search_pop_member_name);
        tv_searchStart = (TextView) popupWindowView.findViewById(R.id.house_manage_search_pop_start_search);
        // The start button goes through the activity's onClick, to the
        // house_manage_search_pop_start_search case, not through the @OnClick binding.
        tv_searchStart.setOnClickListener(this);
    }

    /**
     * Butterknife routes the left and right header views here. The popup's start button arrives
     * through the setOnClickListener(this) in initSearchPop.
     */
    @OnClick({R.id.left_button, R.id.right_search})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_search:
                if (popupWindow != null) {
                    if (!popupWindow.isShowing()) {
                        popupWindow.setFocusable(true);
                        // Drops the popup below the title text. A second tap while it is showing
                        // hides it again.
                        popupWindow.showAsDropDown(this.findViewById(R.id.title_txt));
                    } else {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                }
                break;
            case R.id.house_manage_search_pop_start_search:
                //开始查询
                String noStr = et_searchNo.getText().toString().trim();
                String nameStr = et_searchName.getText().toString().trim();
                // The room number is required. Without it the search stops here and no screen
                // opens.
                if (TextUtils.isEmpty(noStr)) {
                    showCustomToast("房间号不能同时为空,请输入");
                    return;
                }
                // The number is always sent, and the name only when it is non-empty after
                // trimming.
                if (TextUtils.isEmpty(nameStr)) {
                    startActivity(new Intent(RoomsDanweiAuthActivity.this, HouseManageSearchActivity.class)
                            .putExtra("number", noStr));
                } else {
                    startActivity(new Intent(RoomsDanweiAuthActivity.this, HouseManageSearchActivity.class)
                            .putExtra("name", nameStr).putExtra("number", noStr));
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
        }
    }

    /*用来获取下级单位房源授权情况*/
    private void getRoomsAuth(final boolean isLoadMore) {
        // Precondition: a parent with a non-empty id. Otherwise a toast is shown and no request or
        // progress indicator starts.
        if (roomsAuth == null || TextUtils.isEmpty(roomsAuth.getId())) {
            showCustomToast("id为空");
            return;
        }
        // The progress indicator is stopped in both onSuccess and onFailure.
        showProcess();
        String url = "http://server.example:8080/api/app/housingAuthority/getNextFacultyListById";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("id", roomsAuth.getId());
        // Uses the current field value, so callers must set pageNum before calling.
        params.addQueryStringParameter("pageNum", "" + pageNum);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        stopProcess();
                        try {
                            String data = responseInfo.result.toString();
                            JSONObject object = new JSONObject(data);
                            // Only a "code" of 200 counts as success. A missing or different code
                            // shows the failure toast and leaves the list unchanged.
                            if (object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONObject body = object.getJSONObject("body");
                                    // getInt and getJSONArray throw JSONException when a key is
                                    // missing or has the wrong type, which ends in the catch below
                                    // with the failure toast.
                                    totalPage = body.getInt("totalPage");
                                    curPage = body.getInt("curPage");
                                    JSONArray bodyList = body.getJSONArray("list");
                                    List<RoomsAuth> roomsAuths = JSONBuilder.getBuilder().jsonToObjects(bodyList.toString(), RoomsAuth.class);
                                    // An empty page leaves the current rows untouched and only
                                    // shows the no-more-data toast. This holds even on a
                                    // first-page load.
                                    if (roomsAuths!=null&&roomsAuths.size()>0){
                                        // The parameter, not the field, decides here: page 1
                                        // replaces the rows, while load-more pages are added after
                                        // them.
                                        if (!isLoadMore){
                                            roomsAuthList.clear();
                                        }
                                        roomsAuthList.addAll(roomsAuths);
                                        // The adapter holds this same list instance, so notifying
                                        // is enough to show the new rows.
                                        adapter.notifyDataSetChanged();
                                    }else {
                                        showCustomToast("没有更多数据了");
                                    }
                                } else {
                                    showCustomToast("没有更多数据了");
                                }
                            } else {
                                showCustomToast("获取数据失败");
                            }
                        } catch (JSONException e) {
                            stopProcess();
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

    class RoomsAuthAdapter extends RecyclerView.Adapter<AuthHolder> {
        private List<RoomsAuth> roomsAuthList;

        public RoomsAuthAdapter(List<RoomsAuth> roomsAuthList) {
            // Keeps the reference it is given, so changes the activity makes to roomsAuthList show
            // up here after a notify.
            this.roomsAuthList = roomsAuthList;
        }

        @Override
        public AuthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rooms_auth_lv_item, parent, false);
            return new AuthHolder(view);
        }

        @Override
        public void onBindViewHolder(AuthHolder holder, int position) {
            final RoomsAuth item = roomsAuthList.get(position);
            if (item != null) {
                holder.itemDanweiName.setText(item.getName());
                holder.itemUserName.setText(item.getEmployeeName());
                // The male and female totals are drawn underlined through setBottomLine.
                setBottomLine(holder.itemSexMan, item.getMaleAllCount() + "");
                setBottomLine(holder.itemSexWoman, item.getFemaleAllCount() + "");
                holder.itemUserCount.setText(item.getMaleAllCount() + item.getFemaleAllCount() + "");
                // When both the room and bed authority counts are zero, the cell reads "床位授权" and
                // the badge is hidden. Otherwise it shows rooms/beds, for example 2/8.
                if (item.getMaleAuthorityRoomCount() == 0 && item.getMaleAuthorityBedCount() == 0) {
                    holder.itemRoomAndBedMan.setText("床位授权");
                    holder.itemQueOverBedCount.setVisibility(View.GONE);
                } else {
                    holder.itemQueOverBedCount.setVisibility(View.VISIBLE);
                    holder.itemRoomAndBedMan.setText(item.getMaleAuthorityRoomCount() + "/" + item.getMaleAuthorityBedCount());
                    // The sign of the lack count picks the badge. A value of 3 shows "超3床" (over),
                    // -2 shows "缺2床" (short), with Math.abs dropping the sign, and 0 hides the
                    // badge. Over and short use different background colors.
                    if (item.getMaleLackCount() > 0) {
                        holder.itemQueOverBedCount.setText("超" + item.getMaleLackCount() + "床");
                        holder.itemQueOverBedCount.setBackgroundColor(0xffe96558);
                    } else if (item.getMaleLackCount() < 0) {
                        holder.itemQueOverBedCount.setText("缺" + Math.abs(item.getMaleLackCount()) + "床");
                        holder.itemQueOverBedCount.setBackgroundColor(0xfff3be61);
                    } else {
                        holder.itemQueOverBedCount.setVisibility(View.GONE);
                    }
                }
                // Same rules as the male column, applied to the female counts and the female
                // badge.
                if (item.getFemaleAuthorityRoomCount() == 0 && item.getFemaleAuthorityBedCount() == 0) {
                    holder.itemRoomAndBedWoman.setText("床位授权");
                    holder.itemQueOverBedCountFemal.setVisibility(View.GONE);
                } else {
                    holder.itemQueOverBedCountFemal.setVisibility(View.VISIBLE);
                    holder.itemRoomAndBedWoman.setText(item.getFemaleAuthorityRoomCount() + "/" + item.getFemaleAuthorityBedCount());
                    if (item.getFemaleLackCount() > 0) {
                        holder.itemQueOverBedCountFemal.setText("超" + item.getFemaleLackCount() + "床");
                        holder.itemQueOverBedCountFemal.setBackgroundColor(0xffe96558);
                    } else if (item.getFemaleLackCount() < 0) {
                        holder.itemQueOverBedCountFemal.setText("缺" + Math.abs(item.getFemaleLackCount()) + "床");
                        holder.itemQueOverBedCountFemal.setBackgroundColor(0xfff3be61);
                    } else {
                        holder.itemQueOverBedCountFemal.setVisibility(View.GONE);
                    }
                }
            }
            // Listeners are set again on every bind, so a recycled holder acts on the item now
            // shown rather than on the item it showed before.
            holder.itemDanweiName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RoomsDanweiAuthActivity.this, RoomsDanweiAuthActivity.class);
                    // Opens this same activity with the tapped item as the new parent and the next
                    // level. For example, type 1 opens type 2, and a screen at level 4 opens
                    // nothing.
                    if (type == 1) {
                        intent.putExtra("type", 2);
                        intent.putExtra("item", item);
                        startActivity(intent);
                    } else if (type == 2) {
                        intent.putExtra("type", 3);
                        intent.putExtra("item", item);
                        startActivity(intent);
                    } else if (type == 3) {
                        intent.putExtra("type", 4);
                        intent.putExtra("item", item);
                        startActivity(intent);
                    }
                }
            });

            holder.itemUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            //男
            holder.itemRoomAndBedMan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果房间床位授权数为0则跳到选择授权房间页面
                    if (item.getMaleAuthorityRoomCount() == 0 && item.getMaleAuthorityBedCount() == 0) {
                        Intent intent = new Intent(RoomsDanweiAuthActivity.this, RoomsAuthSelectActivity.class);
                        intent.putExtra("item", item);
                        intent.putExtra("sex", 1);
                        intent.putExtra("parentOrgId", roomsAuth.getId());
                        startActivity(intent);
                    } else {
                        //如果房间床位授权数不为0则跳到已授权房间页面
                        Intent intent = new Intent(RoomsDanweiAuthActivity.this, HasAuthRoomActivity.class);
                        intent.putExtra("item", item);
                        intent.putExtra("parentOrgId", roomsAuth.getId());
                        intent.putExtra("sex", 1);
                        startActivity(intent);
                    }
                }
            });
            //女
            holder.itemRoomAndBedWoman.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The female column follows the same choice as the male one, with sex 0.
                    if (item.getFemaleAuthorityRoomCount() == 0 && item.getFemaleAuthorityBedCount() == 0) {
                        Intent intent = new Intent(RoomsDanweiAuthActivity.this, RoomsAuthSelectActivity.class);
                        intent.putExtra("parentOrgId", roomsAuth.getId());
                        intent.putExtra("item", item);
                        intent.putExtra("sex", 0);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(RoomsDanweiAuthActivity.this, HasAuthRoomActivity.class);
                        intent.putExtra("parentOrgId", roomsAuth.getId());
                        intent.putExtra("item", item);
                        intent.putExtra("sex", 0);
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return roomsAuthList.size();
        }
    }

    /*设置下划线*/
    private void setBottomLine(TextView textView, String name) {
        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing has
        // to be turned back on afterwards.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
        textView.setText(name);
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding only sets text,
     * visibility and listeners.
     */
    public static class AuthHolder extends RecyclerView.ViewHolder {
        public View mainView;
        public TextView itemDanweiName;
        public TextView itemUserName;
        public TextView itemUserCount;
        public TextView itemSexMan;
        public TextView itemSexWoman;
        public TextView itemRoomAndBedMan;
        public TextView itemRoomAndBedWoman;
        public TextView itemQueOverBedCount;
        public TextView itemQueOverBedCountFemal;

        public AuthHolder(View itemView) {
            super(itemView);
            mainView = itemView;
            itemDanweiName = (TextView) itemView.findViewById(R.id.item_danwei_name);
            itemUserName = (TextView) itemView.findViewById(R.id.item_user_name);
            itemUserCount = (TextView) itemView.findViewById(R.id.item_user_count);
            itemSexMan = (TextView) itemView.findViewById(R.id.item_sex_man);
            itemSexWoman = (TextView) itemView.findViewById(R.id.item_sex_woman);
            itemRoomAndBedMan = (TextView) itemView.findViewById(R.id.item_room_and_bed_man);
            itemRoomAndBedWoman = (TextView) itemView.findViewById(R.id.item_room_and_bed_woman);
            itemQueOverBedCount = (TextView) itemView.findViewById(R.id.item_que_over_count_bed);
            itemQueOverBedCountFemal = (TextView) itemView.findViewById(R.id.item_que_over_count_bed_femal);
        }
    }


    /*重写返回键方法，使popwindows消失*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first hides a showing popup. The key event is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

}
