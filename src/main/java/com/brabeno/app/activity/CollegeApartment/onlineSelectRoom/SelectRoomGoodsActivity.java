/*
 * Lists apartment goods with a cart-count badge, fetching the list and count from the server on
 * every resume. The HTTP callback parses the response into goodsListAndCount, and setViews copies
 * its list into apartmentGoodsList, which the inner adapter reads. Tapping a row or the pay label
 * opens another screen with request code 1101. onActivityResult then either adds the returned
 * amount to a running payment total (result 1102) or closes this screen (result 1103).
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ApartmentGoods;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.GoodsListAndCount;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectRoomGoodsActivity extends NormalActivity{


    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.goods_car)
    ImageView goodsCar;
    @Bind(R.id.goods_point)
    TextView goodsPoint;
    @Bind(R.id.goods_list)
    ListView goodsList;
    @Bind(R.id.top_layout)
    LinearLayout topLayout;
    @Bind(R.id.goods_pay)
    TextView goodsPay;

    /**
     * Reads apartmentGoodsList directly, so the list must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private MyAdapter adapter;
    /**
     * Stays null until the first successful response; setViews returns early while it is null.
     */
    private GoodsListAndCount goodsListAndCount;
    private List<ApartmentGoods> apartmentGoodsList = new ArrayList<>();
    /**
     * Running payment total kept only in memory; refetching goods does not reset it, and it only
     * grows.
     */
    private int allPay = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_room_goods_layout);
        // Binding must come before initViews, because goodsList and rightText are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        adapter = new MyAdapter();
        goodsList.setAdapter(adapter);
        rightText.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the choice counts and the cart badge after returning
        // from the detail or cart screens.
        getGoods();
    }

    @Override
    @OnClick({R.id.left_button, R.id.goods_pay, R.id.goods_car, R.id.right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button://返回
                // Back explicitly reopens the room-selection screen before finishing, instead of
                // relying on the back stack.
                startActivity(new Intent(this,SelectRoomOnlineActivity.class));
                finish();
                break;
            case R.id.goods_pay://支付
                // Shares request code 1101 with row taps, so onActivityResult treats results from
                // both screens the same way.
                startActivityForResult(new Intent(this, SelectGoodsMyCar.class), 1101);
                break;
            case R.id.goods_car://车里
                startActivity(new Intent(this, SelectGoodsMyCar.class));
                break;
        }
    }

    private void setViews() {
        if (goodsListAndCount == null) return;

        // A count of 3 shows "3" on the badge; a count of 0 or less hides the badge entirely.
        if (goodsListAndCount.getCarCount() > 0) {
            goodsPoint.setText(goodsListAndCount.getCarCount()+"");
            goodsPoint.setVisibility(View.VISIBLE);
        }else {
            goodsPoint.setVisibility(View.GONE);
        }

        // Clearing first means a null or empty server list leaves the adapter with no rows instead
        // of stale ones.
        apartmentGoodsList.clear();
        if (goodsListAndCount.getApartmentGoodsList() != null && goodsListAndCount.getApartmentGoodsList().size() > 0) {
            apartmentGoodsList.addAll(goodsListAndCount.getApartmentGoodsList());
        }
        adapter.notifyDataSetChanged();
    }


    private void getGoods() {
        // Each branch of both callbacks calls stopProcess, so the progress indicator is dismissed
        // on every handled outcome.
        showProcess();
        String url = "http://api.example:8080/api/app/apartment/onLineChoiceGoods/getGoodsListAndCarCount";
        RequestParams params = HttpTools.getRequestParams();
        // AppConstants.TOKENINFO must already be set; a null value throws here before any request
        // is sent.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url,
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Only code 200 counts as success, and even then a missing body
                            // produces a "no more data" toast instead of parsing.
                            if(object != null && object.has("code") && object.optInt("code") == 200){
                                if(object.has("body")){
                                    // getJSONObject throws JSONException if body is not an object;
                                    // the catch below handles that case.
                                    goodsListAndCount = JSONBuilder.getBuilder().jsonToObject(object.getJSONObject("body").toString(), GoodsListAndCount.class);
                                    setViews();
                                }else {
                                    showCustomToast("没有更多数据了");
                                }
                            }else if(object != null && object.has("code") && object.has("message")){
                                // A non-200 reply that has a message shows both, for example "401
                                // : " followed by the server's text.
                                showCustomToast(object.optInt("code")+" : "+object.optString("message"));
                            }else{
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
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }


    /**
     * 物品列表Adapter
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return apartmentGoodsList.size();
        }

        @Override
        public ApartmentGoods getItem(int position) {
            return apartmentGoodsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are simply positions, so they change whenever the list is reloaded.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is no recycled view; its holder is stored in
            // the tag so later binds skip the view lookups.
            if (convertView == null) {
                convertView = getLayoutInflater()
                        .inflate(R.layout.select_room_goods_list_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ApartmentGoods item = getItem(position);
            if (item != null) {
                // Numbering is 1-based: the first row shows "1".
                holder.itemNum.setText((position+1)+"");
                if(!TextUtils.isEmpty(item.getName())){
                    holder.itemName.setText(item.getName());
                }else {
                    holder.itemName.setText("");
                }
                // A count of 2 shows "已选2个"; zero or a negative count shows the placeholder
                // prompt.
                if(item.getAlreadyChoiceCount() > 0){
                    holder.itemCount.setText("已选"+item.getAlreadyChoiceCount()+"个");
                }else {
                    holder.itemCount.setText("--请选择--");
                }
                // The listener is replaced on every bind, so a recycled row always opens the item
                // it currently shows, captured through the final item and position.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is passed as an extra, so ApartmentGoods must be Serializable
                        // or Parcelable for this putExtra to compile.
                        startActivityForResult(new Intent(SelectRoomGoodsActivity.this,SelectGoodsDetial.class).putExtra("item",item).putExtra("position",position),1101);
                    }
                });
            }
            return convertView;
        }
    }


    /**
     * Holds the three text views of one row, looked up once when that row is inflated.
     */
    static class ViewHolder {
        @Bind(R.id.item_num)
        TextView itemNum;
        @Bind(R.id.item_name)
        TextView itemName;
        @Bind(R.id.item_count)
        TextView itemCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing allMoney extra defaults to -1 and is ignored. For example, an allPay of 0 plus
        // an allMoney of 150 gives the label "在线支付 （¥150元）".
        if (requestCode == 1101 && resultCode == 1102){ //累加支付金额
            int allMoney = data.getIntExtra("allMoney",-1);
            if(allMoney >= 0){
                allPay += allMoney;
                goodsPay.setText("在线支付 （¥"+allPay+"元）");
            }
        }else if(requestCode == 1101 && resultCode == 1103){ //finish
            finish();
        }
    }
}
