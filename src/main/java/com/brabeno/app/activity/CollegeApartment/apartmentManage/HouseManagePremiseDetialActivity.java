/*
 * Shows one building's detail screen: summary text, occupancy figures and a per-floor list, with a
 * way to append one new floor. Every onResume reloads the detail with a GET request keyed by
 * premisesId. The parsed bean is stored and then drawn by refreshUI through a Handler post, which
 * also refills mFloorRates, the list that backs MyAdapter. Clicking a floor opens the floor screen
 * with all floor ids. The add button appends a single footer row that holds the next floor label
 * and a room-count field. Saving that row POSTs it, removes the row and fetches the detail again.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.brabeno.app.activity.CollegeApartment.ApartmentConst;
import com.brabeno.app.activity.CollegeApartment.CollegeApartmentNewActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.LoginActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物业管理层-->楼宇管理-->楼宇详情页面
 */
public class HouseManagePremiseDetialActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.right_text)
    TextView rightTxt;
    @Bind(R.id.house_manage_detial_ruzhu_number)
    TextView houseManageDetialRuzhuNumber;//入住人数
    @Bind(R.id.house_manage_detial_chuangwei_number)
    TextView houseManageDetialChuangweiNumber;//空床数
    @Bind(R.id.house_manage_detial_ruzhu_rate_number)
    TextView houseManageDetialRuzhuRateNumber;//入住率
    @Bind(R.id.house_manage_detial_bianhao)
    TextView houseManageDetialBianhao;// 楼宇编号
    @Bind(R.id.house_manage_detial_type)
    TextView houseManageDetialType;// 类型
    @Bind(R.id.house_manage_detial_chuangjiantime)
    TextView houseManageDetialChuangjiantime;// 创建时间
    @Bind(R.id.house_manage_detial_jianzhumianji)
    TextView houseManageDetialJianzhumianji;// 建筑面积
    @Bind(R.id.house_manage_detial_morenfangjiannumber)
    TextView houseManageDetialMorenfangjiannumber;//默认每层房间数
    @Bind(R.id.house_manage_detial_morenfangjianchuangwei)
    TextView houseManageDetialMorenfangjianchuangwei;//默认房间床位
    @Bind(R.id.house_manage_detial_morenfangjianmianji)
    TextView houseManageDetialMorenfangjianmianji;//默认房间面积
    @Bind(R.id.house_manage_detial_morenfangjianshoufei)
    TextView houseManageDetialMorenfangjianshoufei;//默认房间收费标准
    @Bind(R.id.house_manage_detial_allfangjiannumber)
    TextView houseManageDetialAllfangjiannumber;//全部房间数
    @Bind(R.id.house_manage_detial_allfangjianchuangweinumber)
    TextView houseManageDetialAllfangjianchuangweinumber;//全部床位数
    @Bind(R.id.house_manage_detial_location)
    TextView houseManageDetialLocation;//楼宇位置
    @Bind(R.id.house_manage_detial_bianji)
    TextView houseManageDetialBianJi; //编辑楼宇按钮
    @Bind(R.id.house_manage_detial_gongyumanager)
    TextView houseManageDetialGongyumanager;//舍管管理员

    /**
     * Floor list. Pull-to-load and pull-to-refresh are turned off in initViews, so it only shows
     * what refreshUI puts into mFloorRates.
     */
    @Bind(R.id.house_manage_detial_lv)
    XSwipeMenuListView_WrapScrollView houseManageDetialLv;
    @Bind(R.id.house_manage_detial_add_premise)
    TextView houseManageDetialAddPremise;
    @Bind(R.id.house_manage_detial_back_main)
    TextView houseManageDetialBackMain;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.house_manage_detial_manager_layout)
    LinearLayout houseManagerLayout;
    @Bind(R.id.house_manage_detial_add_premise_save)
    TextView houseManageDetialAddPremiseSave;
    /**
     * Entry passed in by the caller. Its name becomes the title, and it is forwarded unchanged to
     * the edit and manager screens.
     */
    private HouseManageChildBean item;
    /**
     * Building id from the launching intent. It is sent with the detail fetch, the floor creation
     * and the floor screen intent.
     */
    private String premisesId;
    /**
     * Last successfully parsed detail. A response whose bean parses to null leaves the previous
     * value in place, and it stays null until the first fetch succeeds.
     */
    private HouseManagePremiseDetialBean houseManagePremiseDetialBean;
    /**
     * Backing list for MyAdapter. refreshUI clears and refills it, and the adapter reads it
     * directly, so changes must be followed by notifyDataSetChanged.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> mFloorRates = new ArrayList<>();
    /**
     * Created while the activity is constructed, so posted runnables run on the main thread.
     */
    private Handler handler = new Handler();
    private MyAdapter adapter;
    /**
     * These three fields describe the single pending add-floor row. addFloorView sets them
     * together, and the delete handler and a successful save null them together. addFloorRow being
     * non-null is what blocks a second row.
     */
    private TextView floorTv;//楼层号
    private EditText item_fangjian_count;//房间数
    private View addFloorRow;//新增楼层行

    /**
     * Only reads the extras here. Binding listeners and fetching data happen in onResume, so they
     * repeat on every return to this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_manage_premise_detial_layout);
        ButterKnife.bind(this);
        premisesId = getIntent().getStringExtra("premisesId");
        item = (HouseManageChildBean) getIntent().getSerializableExtra("item");
    }

    /**
     * Runs on every resume, so coming back from the edit, manager or floor screen reloads the
     * detail. Listeners and a fresh adapter are attached again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initTitle();
        initViews();
        getPremiseDetial();
    }

    /**
     * The title keeps the layout's own text when the item or its name is missing. The subtitle
     * likewise keeps its own text unless the logged-in user has a college name.
     */
    private void initTitle() {
        if (null != item && !TextUtils.isEmpty(item.getName())) {
            titleTxt.setText(item.getName());
        }
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setTextColor(Color.WHITE);
        tvTitle2.setVisibility(View.VISIBLE);
        tvTitle2.setTextColor(Color.WHITE);
        User user = AppConstants.USERINFO;
        if (null != user && null != user.getCollege() && !TextUtils.isEmpty(user.getCollege().getXxmc())) {
            tvTitle2.setText(user.getCollege().getXxmc());
        }
        leftButton.setVisibility(View.VISIBLE);
        // The back button goes through this activity's onClick, which finishes the screen.
        leftButton.setOnClickListener(this);
    }

    private void initViews() {
        houseManagerLayout.setOnClickListener(this);
        houseManageDetialAddPremise.setOnClickListener(this);
        houseManageDetialAddPremiseSave.setOnClickListener(this);
        houseManageDetialBackMain.setOnClickListener(this);
        houseManageDetialBianJi.setOnClickListener(this);
        // Each call creates a new adapter over the same mFloorRates list, so no floor data is lost
        // by re-creating it.
        adapter = new MyAdapter();
        houseManageDetialLv.setAdapter(adapter);
        houseManageDetialLv.setPullLoadEnable(false);
        houseManageDetialLv.setPullRefreshEnable(false);
        // Collects the ids of every non-null floor so the floor screen receives the whole
        // building's floor list along with the clicked floor. The clicked floor is read through
        // the list's own adapter, which lines positions up with any header or footer rows the list
        // adds.
        houseManageDetialLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> floorIdLists = new ArrayList<String>();
                for (HouseManagePremiseDetialBean.FloorRatesBean floorRatesBean : mFloorRates) {
                    if (floorRatesBean != null) {
                        floorIdLists.add(floorRatesBean.getId());
                    }
                }
                HouseManagePremiseDetialBean.FloorRatesBean item = (HouseManagePremiseDetialBean.FloorRatesBean) parent.getAdapter().getItem(position);
                HouseManagePremiseDetialActivity.this.startActivity(new Intent(HouseManagePremiseDetialActivity.this, HouseManageFloorActivity.class)
                        .putExtra("floorIdLists", floorIdLists)
                        .putExtra("premisesId", premisesId)
                        .putExtra("FloorRatesBean", item)
                        .putExtra("premises", houseManagePremiseDetialBean.getPremises())
                        .putExtra("name", titleTxt.getText().toString())
                );
            }
        });
    }

    //初始化数据
    private void refreshUI() {
        // Does nothing until a bean has been stored. Text fields are overwritten only when the new
        // value is non-empty, so an empty value leaves the previous text on screen. Numeric fields
        // are always written.
        if (null != houseManagePremiseDetialBean) {
            List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates = houseManagePremiseDetialBean.getFloorRates();
            HouseManagePremiseDetialBean.PremisesRateBean premisesRateBean = houseManagePremiseDetialBean.getPremisesRate();
            HouseManagePremiseDetialBean.PremisesExtendBean premisesExtendBean = houseManagePremiseDetialBean.getPremisesExtend();
            String premiseManage = houseManagePremiseDetialBean.getApartmentManager();
            if (!TextUtils.isEmpty(premiseManage)) {
                houseManageDetialGongyumanager.setText(premiseManage);
            }

            if (null != premisesExtendBean) {
                if (!TextUtils.isEmpty(premisesExtendBean.getNumber())) {
                    houseManageDetialBianhao.setText(premisesExtendBean.getNumber());
                }
                if (!TextUtils.isEmpty(premisesExtendBean.getType())) {
                    houseManageDetialType.setText(transValue(32, premisesExtendBean.getType()));
                }
                if (!TextUtils.isEmpty(premisesExtendBean.getBuiltDay())) {
                    houseManageDetialChuangjiantime.setText(premisesExtendBean.getBuiltDay());
                }
                houseManageDetialJianzhumianji.setText("" + premisesExtendBean.getBuiltArea());
                houseManageDetialMorenfangjiannumber.setText("" + premisesExtendBean.getOneFloorRoomCount());
                // The default bed count indexes a label table. Any value at or beyond the table
                // length falls back to the fixed four-person-room label.
                if (premisesExtendBean.getOneRoomBedCount() < ApartmentConst.MoRen_Room_Bed.length) {
                    houseManageDetialMorenfangjianchuangwei.setText(ApartmentConst.MoRen_Room_Bed[premisesExtendBean.getOneRoomBedCount()]);
                } else {
                    houseManageDetialMorenfangjianchuangwei.setText("四人间");
                }
                houseManageDetialMorenfangjianmianji.setText("" + premisesExtendBean.getRoomArea());
                houseManageDetialMorenfangjianshoufei.setText("" + premisesExtendBean.getFeeScale());
                if (!TextUtils.isEmpty(premisesExtendBean.getAddress())) {
                    houseManageDetialLocation.setText(premisesExtendBean.getAddress());
                }
            }
            if (null != premisesRateBean) {
                houseManageDetialRuzhuNumber.setText(premisesRateBean.getPersonCount() + "");
                houseManageDetialChuangweiNumber.setText(premisesRateBean.getEmptyCount() + "");
                // Occupancy is persons × 100 ÷ beds, rounded half-up to two places. For example,
                // 37 persons in 48 beds gives 3700 / 48.0 = 77.0833, shown as "77.08%". Because
                // doubleValue drops trailing zeros, 24 of 48 shows "50.0%". A building with zero
                // beds skips the division and shows "0.00%".
                if (premisesRateBean.getBedCount() != 0) {
                    BigDecimal bd = new BigDecimal(premisesRateBean.getPersonCount() * 100 / (double) premisesRateBean.getBedCount()); //保留2位小数
                    houseManageDetialRuzhuRateNumber.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "%");
                } else {
                    houseManageDetialRuzhuRateNumber.setText("0.00%");
                }
                houseManageDetialAllfangjiannumber.setText(premisesRateBean.getRoomCount() + "");
                houseManageDetialAllfangjianchuangweinumber.setText(premisesRateBean.getBedCount() + "");
            }
            // Cleared before refilling, so a response with no floors empties the list instead of
            // keeping old rows.
            mFloorRates.clear();
            if (null != floorRates && floorRates.size() > 0) {
                mFloorRates.addAll(floorRates);
            }
            adapter.notifyDataSetChanged();
        }
    }

    // 获取楼宇详情
    private void getPremiseDetial() {
        // The progress indicator shown here is stopped on every callback path. Without a body, a
        // successful response only shows a toast and leaves the screen as it was.
        showProcess();
        String url = "http://app-server.example:8080/api/app/houseManage/getApartmentPremisesDetail";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("premisesId", premisesId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        stopProcess();
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Only code 200 counts as success. Any other code, or a missing code,
                            // shows the failure toast.
                            if (object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONObject body = object.getJSONObject("body");
                                    HouseManagePremiseDetialBean bean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManagePremiseDetialBean.class);
                                    if (bean != null) {
                                        houseManagePremiseDetialBean = bean;
                                    }
                                    // refreshUI is posted even when the bean parsed to null, so it
                                    // redraws from the previously stored bean.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            refreshUI();
                                        }
                                    });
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

    /**
     * super.onClick runs first for every click; the branches below then match the view by
     * identity.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == houseManageDetialBackMain) {
            // If checkUserState returns false, the login screen opens and this screen stays.
            // Otherwise the main apartment screen opens and this one finishes.
            if (!checkUserState()) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                startActivity(new Intent(this, CollegeApartmentNewActivity.class));
                finish();
            }
        } else if (v == houseManageDetialBianJi) {
            Intent intent = new Intent(this, HouseManagePremiseBianJiActivity.class);
            intent.putExtra("item", item);
            intent.putExtra("houseManagePremiseDetialBean", houseManagePremiseDetialBean);
            // Opened for a result with request code 1101. The manager screen below uses 1001. The
            // detail is refetched in onResume either way.
            startActivityForResult(intent, 1101);
        } else if (v == houseManageDetialAddPremise) {
            // Only one add-floor row can exist. Pressing again while one is showing does nothing.
            // The row's floor number is the current floor count, so the label is one past the last
            // listed floor.
            if (addFloorRow == null) {
                houseManageDetialLv.addFooterView(addFloorView(mFloorRates.size()));
            }
        } else if (v == houseManageDetialAddPremiseSave) {
            addPremise();
        } else if (v == houseManagerLayout) {
            startActivityForResult(new Intent(this, HouseManageGongyuManagerActivity.class)
                    .putExtra("item", item), 1001);
        }

    }

    //添加楼层
    private View addFloorView(int position) {
        // Inflates a new footer row, labels it with the next floor and records it as the pending
        // row. With 5 floors the position is 5 and the label is "6F", because position + 1 is
        // added before the "F" is appended. The row is returned unattached, and the caller adds it
        // as a footer.
        View view = LayoutInflater.from(this).inflate(R.layout.premise_detial_add_item, null);
        floorTv = (TextView) view.findViewById(R.id.item_floor_no);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.item_delete);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete action removes this particular row's view from the list.
                if (houseManageDetialLv.getFooterViewsCount() > 0) {
                    houseManageDetialLv.removeFooterView(view);
                }
                // The pending-row fields are cleared only if this row is still the recorded one,
                // so a stale row cannot wipe a newer row's state.
                if (addFloorRow == view) {
                    addFloorRow = null;
                    floorTv = null;
                    item_fangjian_count = null;
                }
            }
        });
        item_fangjian_count = (EditText) view.findViewById(R.id.item_fangjian_count);
        floorTv.setText(position + 1 + "F");
        addFloorRow = view;
        return view;
    }


    // 添加楼层
    private void addPremise() {
        // Checks run in order: room count, then floor label, then building id, and only the first
        // failure is reported. With no pending row, the room-count check fails first.
        if (item_fangjian_count == null || TextUtils.isEmpty(item_fangjian_count.getText())) {
            showCustomToast("房间数不能为空");
        } else if (floorTv == null || TextUtils.isEmpty(floorTv.getText())) {
            showCustomToast("楼层不能为空");
        } else if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id不能为空");
        } else {
            showProcess();
            String url = "http://app-server.example:8080/api/app/houseManage/floor/create";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("premisesId", premisesId);
            // The floor number is sent as the label text itself, e.g. "6F". The room count is the
            // unparsed text from the field.
            params.addQueryStringParameter("floorNum", floorTv.getText().toString());
            params.addQueryStringParameter("roomCount", item_fangjian_count.getText().toString());
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            stopProcess();
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                if (object.has("code") && object.optInt("code") == 200) {
                                    stopProcess();
                                    showCustomToast("更新成功");
                                    // On success the pending row is removed and its fields cleared
                                    // before the detail is refetched, so the new floor appears in
                                    // the list rather than in the footer.
                                    if (addFloorRow != null) {
                                        houseManageDetialLv.removeFooterView(addFloorRow);
                                        addFloorRow = null;
                                        floorTv = null;
                                        item_fangjian_count = null;
                                    }
                                    //刷新数据
                                    getPremiseDetial();
                                } else {
                                    showCustomToast("更新失败");
                                }
                            } catch (JSONException e) {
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

        }
    }


    /**
     * Reads mFloorRates directly and reuses row views through a ViewHolder kept in each view's
     * tag.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // An empty list gives zero rows, so getView never runs for it.
            return mFloorRates != null && mFloorRates.size() > 0 ? mFloorRates.size() : 0;
        }

        @Override
        public HouseManagePremiseDetialBean.FloorRatesBean getItem(int position) {
            // Returns null only when the list is empty. Otherwise the position must be within the
            // list.
            return mFloorRates != null && mFloorRates.size() > 0 ? mFloorRates.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HouseManagePremiseDetialBean.FloorRatesBean item = getItem(position);
            // A view is inflated and its holder created only when there is nothing to recycle.
            // Recycled views reuse the holder stored in their tag.
            if (null == convertView) {
                convertView = LayoutInflater.from(HouseManagePremiseDetialActivity.this).inflate(R.layout.house_manage_premise_detial_list_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (null != item) {
                holder.itemFloorNo.setText(item.getFloorNum());
                holder.itemSusheCount.setText(item.getRoomCount() + "间");
                holder.itemChuangweiCount.setText(item.getBedCount() + "个");
                holder.itemRuzhuCount.setText(item.getPersonCount() + "人");
                holder.itemEmptyCount.setText(item.getEmptyBedCount() + "个");
                // Same rate formula as the building total: 5 persons in 6 beds gives 500 / 6.0 =
                // 83.333, shown as "83.33%". A floor with zero beds shows "0.0%".
                if (item.getBedCount() != 0) {
                    BigDecimal bd = new BigDecimal(item.getPersonCount() * 100 / (double) item.getBedCount()); //保留2位小数
                    holder.itemRuzhuRate.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "%");
                } else {
                    holder.itemRuzhuRate.setText("0.0%");
                }
            }
            return convertView;
        }

        /**
         * Binds the six cells of one row once per inflated view, so getView only sets text.
         */
        class ViewHolder {
            @Bind(R.id.item_floor_no)
            TextView itemFloorNo;// 楼层
            @Bind(R.id.item_sushe_count)
            TextView itemSusheCount;// 宿舍间
            @Bind(R.id.item_chuangwei_count)
            TextView itemChuangweiCount;// 床位
            @Bind(R.id.item_ruzhu_count)
            TextView itemRuzhuCount;// 入住
            @Bind(R.id.item_empty_count)
            TextView itemEmptyCount;// 空床
            @Bind(R.id.item_ruzhu_rate)
            TextView itemRuzhuRate;// 入住率

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
