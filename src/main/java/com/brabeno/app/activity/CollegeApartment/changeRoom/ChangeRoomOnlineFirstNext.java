/*
 * Shows the floors of one building that a student may move to during an online room change, and
 * opens the next step for a chosen floor. onCreate reads the building, the student and a
 * reservation flag from the launching Intent, fills the header, then asks the server for the
 * building's floors. The reply fills canChoiceFloorList, which the list adapter reads. Tapping a
 * floor that can be chosen starts ChangeRoomOnlineSecond with request code 1101, and a 1102 result
 * from it is passed on to this screen's caller before this screen closes.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.ChangeRoomStudent;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.CanChoiceFloorAndBedCount;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.CanChoicePremisesAndBedCount;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeRoomOnlineFirstNext extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.premises_name)
    TextView premisesName;
    @Bind(R.id.listView)
    NoScrollListView listView;
    @Bind(R.id.premises_door)
    TextView premisesDoor;
    @Bind(R.id.floor_direction)
    TextView floorDirection;

    /**
     * Read from the Intent, with 1 as the default when absent; here it is only passed on to the
     * next step.
     */
    private int ifOpenReserveGoods;
    private ChangeRoomStudent choiceRoomStudent; // 用户信息

    /**
     * Copied from the building passed in and forwarded to the next step with each floor.
     */
    private String premisesId;
    private MyAdapter adapter;
    /**
     * Rows shown by MyAdapter; a non-empty server reply replaces them all, otherwise they are
     * kept.
     */
    private List<CanChoiceFloorAndBedCount> canChoiceFloorList = new ArrayList<>();
    private CanChoicePremisesAndBedCount canChoicePremisesAndBedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_room_online_first_next_layout);
        ButterKnife.bind(this);

        // The building ("item") and the student ("choiceRoomStudent") arrive as Serializable
        // extras; getCanChoiceFloorAndBedCount reads fields of the building directly, so this
        // screen expects the "item" extra.
        canChoicePremisesAndBedCount = (CanChoicePremisesAndBedCount) getIntent().getSerializableExtra("item");
        choiceRoomStudent = (ChangeRoomStudent) getIntent().getSerializableExtra("choiceRoomStudent");
        ifOpenReserveGoods = getIntent().getIntExtra("ifOpenReserveGoods", 1);

        // The views and the adapter are set up before the request is sent, so the reply always
        // finds an adapter to notify.
        initViews();
        getCanChoiceFloorAndBedCount();
    }

    private void initViews() {

        // The name and the door position replace the layout's text only when non-empty, while
        // premisesId is copied even if it is null.
        if (canChoicePremisesAndBedCount != null) {
            if (!TextUtils.isEmpty(canChoicePremisesAndBedCount.getPremisesName())) {
                premisesName.setText(canChoicePremisesAndBedCount.getPremisesName());
            }
            premisesId = canChoicePremisesAndBedCount.getPremisesId();
            if (!TextUtils.isEmpty(canChoicePremisesAndBedCount.getDoorPosition())) {
                floorDirection.setText(canChoicePremisesAndBedCount.getDoorPosition());
            }
        }

        // The activity handles its own clicks; onClick below reacts only to the back button.
        leftButton.setOnClickListener(this);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {//返回键
            finish();
        }
    }


    // 根据楼栋Id获取还可选择的楼层和床位数量接口
    private void getCanChoiceFloorAndBedCount() {
        // The indicator started here is stopped at the end of the success path, in the JSON error
        // path and on failure.
        showProcess();
        String url = "http://server.example:8080/api/app/apartment/onLineChangeRoom/getCanChangeFloorAndBedCount";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // premisesId is sent only when non-empty, while orgId is always sent, as an empty string
        // when the building has none.
        if (!TextUtils.isEmpty(canChoicePremisesAndBedCount.getPremisesId())) {
            params.addQueryStringParameter("premisesId", canChoicePremisesAndBedCount.getPremisesId());
        }
        if (!TextUtils.isEmpty(canChoicePremisesAndBedCount.getOrgId())) {
            params.addQueryStringParameter("orgId", canChoicePremisesAndBedCount.getOrgId());
        } else {
            params.addQueryStringParameter("orgId", "");
        }

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Only a code of 200 counts as success. Any other code with a message
                            // is shown as, say, "500 : message", and a reply lacking either falls
                            // back to a generic retry toast.
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    // The body is read as a JSON array and mapped to one
                                    // CanChoiceFloorAndBedCount per element.
                                    List<CanChoiceFloorAndBedCount> data = JSONBuilder.getBuilder().
                                            jsonToObjects(object.getJSONArray("body").toString(), CanChoiceFloorAndBedCount.class);
                                    // A null or empty list leaves the previous rows on screen
                                    // rather than clearing them.
                                    if (data != null && data.size() > 0) {
                                        canChoiceFloorList.clear();
                                        canChoiceFloorList.addAll(data);
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // Shown when a 200 reply has no body at all.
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
                        // Network or HTTP errors end the indicator and show the same toast as a
                        // JSON error.
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1101 is the request code used when a floor is tapped. When that step returns 1102, the
        // same code is handed back to whoever opened this screen and this screen closes too, so
        // the chain unwinds together.
        if (requestCode == 1101 && resultCode == 1102) {
            setResult(1102);
            finish();
        }
    }

    /**
     * Adapts canChoiceFloorList for the list view, using each position as the item id.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return canChoiceFloorList.size();
        }

        @Override
        public CanChoiceFloorAndBedCount getItem(int position) {
            return canChoiceFloorList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated only when none is offered, and its
            // ViewHolder is kept in the tag for reuse.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.can_select_premises_item_child, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            final CanChoiceFloorAndBedCount item = getItem(position);
            final ViewHolder holder = (ViewHolder) convertView.getTag();
            if (item != null) {
                // The floor number is written only when non-empty, so an empty value leaves
                // whatever text the recycled row held.
                if (!TextUtils.isEmpty(item.getFloorNum())) {
                    holder.floorNum.setText(item.getFloorNum());
                }
                // ifShow sets the row's look. 0 shows the no-data layout on the unselectable
                // background with no click handler. 1 shows bed and room counts on the selectable
                // background and opens the next step. Any other value changes nothing, so a
                // recycled row keeps its previous state.
                if (item.getIfShow() == 0) {   // 该楼层不可选
                    holder.floorShowNoDataLayout.setVisibility(View.VISIBLE);
                    holder.floorShowDataLayout.setVisibility(View.GONE);
                    convertView.setBackgroundResource(R.drawable.select_room_floor_can_not_selected);
                    // Clearing the listener matters because a recycled row may still carry one
                    // from a selectable floor.
                    convertView.setOnClickListener(null);
                } else if (item.getIfShow() == 1) {
                    holder.floorShowNoDataLayout.setVisibility(View.GONE);
                    holder.floorShowDataLayout.setVisibility(View.VISIBLE);
                    // The counts get unit suffixes, so 3 beds and 2 rooms read "3个" and "2间".
                    holder.bedCount.setText(item.getCanChoiceBedCount() + "个");
                    holder.roomCount.setText(item.getCanChoiceRoomCount() + "间");
                    convertView.setBackgroundResource(R.drawable.select_room_floor_can_selected);
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 还有空床位，可选
                            String name = "";
                            // An empty premises name is passed on as an empty string.
                            if (canChoicePremisesAndBedCount != null && !TextUtils.isEmpty(canChoicePremisesAndBedCount.getPremisesName())) {
                                name = canChoicePremisesAndBedCount.getPremisesName();
                            }
                            // Passes the flag, the chosen floor, the building name and id, and the
                            // student to the next step; request code 1101 is what onActivityResult
                            // checks.
                            startActivityForResult(new Intent(ChangeRoomOnlineFirstNext.this, ChangeRoomOnlineSecond.class).
                                    putExtra("ifOpenReserveGoods", ifOpenReserveGoods).putExtra("item", item).
                                            putExtra("name", name).putExtra("premisesId", premisesId)
                                            .putExtra("choiceRoomStudent", choiceRoomStudent),
                                    1101);
                        }
                    });
                }
            }
            return convertView;
        }
    }

    /**
     * Holds a row's five views, bound once from the inflated row by ButterKnife.
     */
    static class ViewHolder {
        @Bind(R.id.floor_num)
        TextView floorNum;
        @Bind(R.id.floor_show_no_data_layout)
        LinearLayout floorShowNoDataLayout;
        @Bind(R.id.bed_count)
        TextView bedCount;
        @Bind(R.id.room_count)
        TextView roomCount;
        @Bind(R.id.floor_show_data_layout)
        LinearLayout floorShowDataLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
