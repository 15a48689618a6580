/*
 * Shows the goods set up for the current college in a list and lets the user toggle, delete,
 * inspect or add them, through HTTP calls whose JSON replies are handled alike. Each onResume
 * rebuilds the adapter and calls getSelectGoods, which fills the shared goodsList that MyAdapter
 * reads. Delete and toggle requests start from row listeners, and a successful delete refetches
 * the list. Every request brackets its work with showProcess and stopProcess and reports the
 * server's code and message, or a fixed text, in a toast. Requests read the user and token from
 * AppConstants.TOKENINFO, so it must be set before this screen opens.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CanSelectGoodsActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.select_list)
    ListView selectList;
    @Bind(R.id.can_select_goods_list_layout)
    LinearLayout canSelectGoodsListLayout;

    /**
     * Recreated on each onResume by initViews; it keeps no list of its own and reads goodsList
     * directly.
     */
    private MyAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.can_select_goods_layout);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running here rather than in onCreate means that returning from the add screen or the
        // details screen reloads the list, so items added elsewhere appear without a manual
        // refresh.
        initViews();
        getSelectGoods();


    }

    private void initViews() {
        // Setting a fresh adapter shows goodsList's current content until the request started
        // right after completes.
        adapter = new MyAdapter();
        selectList.setAdapter(adapter);

    }

    @OnClick({R.id.left_button,R.id.right_text})
    @Override
    public void onClick(View view) {
        // Only the two ids bound in @OnClick reach here; the right-hand text opens
        // AddEditSelectGoodsActivity without asking for a result.
        switch (view.getId()){
            case R.id.left_button:
                finish();

                break;
            case R.id.right_text:
                startActivity(new Intent(this,AddEditSelectGoodsActivity.class));
                break;

        }
    }
    /**
     * Shared by getSelectGoods, which replaces its content, and MyAdapter, which reads it; it
     * starts empty, so the adapter shows no rows before the first reply.
     */
    private List<ApartmentGoods> goodsList = new ArrayList<>();

    /**
     * Fetches the goods for AppConstants.indexCollegeId with a GET. A reply with code 200 and a
     * body array replaces goodsList, and any other reply leaves the list as it was.
     */
    private void getSelectGoods() {
        showProcess();
        String url = "http://api.example:8080/api/app/apartment/goods/getGoodsListByCollegeId";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Replies are sorted three ways: code 200 is success; a code with a
                            // message, e.g. {"code":401,"message":"x"}, shows the toast "401 : x";
                            // anything else, including a missing code, shows a fixed failure
                            // toast.
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                JSONArray jsonArray = null;
                                if (object.has("body")) {
                                    // getJSONArray throws if body is not an array, which lands in
                                    // the catch below: the spinner stops and no toast is shown.
                                    jsonArray = object.getJSONArray("body");
                                    // jsonToObjects receives the array as text; a null result
                                    // leaves the list and its rows unchanged.
                                    List<ApartmentGoods> data = JSONBuilder.getBuilder().jsonToObjects(jsonArray.toString(), ApartmentGoods.class);
                                    if (data != null) {
                                        // The list is replaced by the body; an empty body empties it
                                        // (the last group deleted) and shows a toast.
                                        goodsList.clear();
                                        if (data.size() <= 0) {
                                            showCustomToast("没有更多数据了");
                                        } else {
                                            goodsList.addAll(data);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // Code 200 without a body leaves goodsList as it was, unlike
                                    // an empty body, which clears it.
                                    showCustomToast("没有更多数据了");
                                }

                            } else if (object != null && object.has("code") && object.has("message")) {
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                            } else {
                                showCustomToast("发送失败，稍后请重试");
                            }
                            // Every path that throws no exception reaches stopProcess, pairing it
                            // with showProcess at the start; the catch and onFailure stop it
                            // themselves.
                            stopProcess();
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

    /**
     * Deletes one goods entry by its id with a DELETE request; an empty id is reported locally and
     * nothing is sent.
     */
    private void deleteItem(ApartmentGoods selectGoods){
        if (TextUtils.isEmpty(selectGoods.getId())){
            showCustomToast("id为空");
        }else {
            showProcess();
            String url = "http://api.example:8080/api/app/apartment/goods/deleteGoodsById";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("goodsId", selectGoods.getId());
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.DELETE, url, params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                if (object != null && object.has("code") && object.optInt("code") == 200) {
                                    showCustomToast("删除成功");

                                    // Refetching rebuilds goodsList from the server, so the
                                    // deleted row disappears only after that second reply arrives.
                                    getSelectGoods();
                                } else if (object != null && object.has("code") && object.has("message")) {
                                    showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                                } else {
                                    showCustomToast("发送失败，稍后请重试");
                                }
                                stopProcess();
                            } catch (JSONException e) {
                                stopProcess();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            stopProcess();
                            showCustomToast("删除失败");
                        }
                    });
        }
    }

    /**
     * Sends the new ifOpen value for one entry with a PUT, passing ifOpen as its decimal text,
     * e.g. 0 becomes "0". A success only shows a toast; goodsList is not refetched, so the entry
     * keeps its old ifOpen until the next fetch.
     */
    private void upGoodsIfOpen(int ifOpen,String id){
        if (TextUtils.isEmpty(id)){
            showCustomToast("id为空");
        }else {
            showProcess();

            String url = "http://api.example:8080/api/app/apartment/goods/updateGoodsIfOpen";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("ifOpen", ifOpen + "");
            params.addQueryStringParameter("id", id);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.PUT, url, params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                if (object != null && object.has("code") && object.optInt("code") == 200) {
                                    showCustomToast("更新成功");

                                } else if (object != null && object.has("code") && object.has("message")) {
                                    showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                                } else {
                                    showCustomToast("发送失败，稍后请重试");
                                }
                                stopProcess();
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
     * Reads goodsList directly, so notifyDataSetChanged must follow every change to it; rows are
     * recycled through the ViewHolder kept in each row's tag.
     */
    class MyAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            // goodsList is never null here, since the field is initialised and only cleared or
            // appended to, so the size check alone decides; an empty list gives 0 rows.
            if (goodsList != null && goodsList.size()>0){
                return goodsList.size();
            }else {
                return 0;
            }
        }

        @Override
        public ApartmentGoods getItem(int position) {
            if (goodsList != null && goodsList.size()>0){
                return goodsList.get(position);
            }else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids shift whenever the list is replaced.
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A row is inflated and given its ViewHolder only when there is no recycled view to
            // reuse; otherwise the tag set at that earlier inflation is reused.
            if (view == null){
                view = getLayoutInflater().inflate(R.layout.can_select_goods_list_item,viewGroup,false);
                view.setTag(new ViewHolder(view));
            }
            final ApartmentGoods item = getItem(i);
            final ViewHolder holder = (ViewHolder) view.getTag();
            if (item != null){
                if (!TextUtils.isEmpty(item.getNum())){
                    holder.itemId.setText(item.getNum());
                }
                if (!TextUtils.isEmpty(item.getName())){
                    holder.itemName.setText(item.getName());

                }
                holder.itemCanSelectCount.setText(item.getChoiceCount()+"项");

                // The switch is inverted relative to ifOpen: ifOpen 1 shows it off and ifOpen 0
                // shows it on.
                if (item.getIfOpen() == 1){
                    holder.itemSwitch.setChecked(false);
                }else if (item.getIfOpen() == 0){
                    holder.itemSwitch.setChecked(true);

                }
                // Listeners are reattached on every bind because recycled rows would otherwise
                // keep the previous item's captured values. By the time onClick runs, the
                // ToggleButton has already flipped, so turning it on sends ifOpen 0 and turning it
                // off sends 1.
                holder.itemSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holder.itemSwitch.isChecked()){
                            upGoodsIfOpen(0 ,item.getId());
                        }else {
                            upGoodsIfOpen(1 ,item.getId());
                        }


                    }
                });
                // Supplier text is shown when present, and hidden and cleared otherwise, so a
                // recycled row never keeps an earlier row's supplier.
                if (!TextUtils.isEmpty(item.getSupplier())){
                    holder.itemStandard.setVisibility(View.VISIBLE);
                    holder.itemStandard.setText(item.getSupplier());
                }else {
                    holder.itemStandard.setVisibility(View.GONE);
                    holder.itemStandard.setText("");

                }

                // putExtra with the item needs ApartmentGoods to be Serializable or Parcelable;
                // type 1 is passed to the details screen as it stands.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(CanSelectGoodsActivity.this,ShowCanSelectGoodsActivity.class)
                        .putExtra("item",item)
                        .putExtra("type",1));

                    }
                });
                // Returning true consumes the long press, so the row's click listener does not
                // also open the details screen; deletion starts only from the dialog's confirm
                // callback.
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        SimpleSureDialog(CanSelectGoodsActivity.this, "请确认", "是否删除", new OnDialogClick() {
                            @Override
                            public void onClick(String str) {
                                deleteItem(item);
                            }
                        });
                        return true;
                    }
                });
            }

            return view;
        }
    }



    /**
     * Holds the row's child views, bound by ButterKnife against the row view; itemLeft is bound
     * but never set by getView.
     */
    static class ViewHolder {
        @Bind(R.id.item_switch)
        ToggleButton itemSwitch;
        @Bind(R.id.item_id)
        TextView itemId;
        @Bind(R.id.item_name)
        TextView itemName;
        @Bind(R.id.item_can_select_count)
        TextView itemCanSelectCount;
        @Bind(R.id.item_left)
        TextView itemLeft;
        @Bind(R.id.item_standard)
        TextView itemStandard;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
