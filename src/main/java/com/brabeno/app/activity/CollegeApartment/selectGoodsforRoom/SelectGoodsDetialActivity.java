/*
 * Lets the user fill in a goods item (a name, a supplier text, a description and a list of
 * GoodsStandard entries) and post it as JSON to a save endpoint. The launching intent supplies a
 * type flag and, for type 1, an existing SelectGoods whose standards seed the list on the first
 * resume. Child screens started for result add a standard (request 1001) or edit the description
 * (request 1101), and onActivityResult folds their answers into the shared list or the description
 * view. MyAdapter draws that same list, so every change to it must be followed by
 * notifyDataSetChanged.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandard;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.SelectGoods;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectGoodsDetialActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.goods_name_tip)
    TextView goodsNameTip;
    @Bind(R.id.goods_name)
    EditText goodsName;
    @Bind(R.id.goods_gongyingshang_name)
    TextView goodsGongyingshangName;
    @Bind(R.id.goods_gongyingshang_layout)
    RelativeLayout goodsGongyingshangLayout;
    @Bind(R.id.goods_desc)
    TextView goodsDesc;
    @Bind(R.id.goods_desc_layout)
    RelativeLayout goodsDescLayout;
    @Bind(R.id.add_beixuan)
    TextView addBeixuan;
    @Bind(R.id.add_list_view)
    ListView addListView;
    /**
     * Replaced on every onResume; onActivityResult uses the instance from the previous resume,
     * which exists because a child screen can only be opened after the first resume.
     */
    private MyAdapter adapter;
    /**
     * Shared by the adapter, the result handler and commitGoods, which puts this very list object
     * into the SelectGoods it sends.
     */
    private List<GoodsStandard> apartmentGoodsStandards = new ArrayList<GoodsStandard>();
    /**
     * A value of 1 seeds the list from the intent's item and shows the edit controls on each row;
     * the default 0 when the extra is absent does neither.
     */
    private int type = 0;
    private SelectGoods selectGoods;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_select_goods_layout);
        ButterKnife.bind(this);
        // All three extras are read once here; position falls back to -1 and selectGoods to null
        // when the intent lacks them.
        type = getIntent().getIntExtra("type", 0);
        position = getIntent().getIntExtra("position", -1);
        selectGoods = (SelectGoods) getIntent().getSerializableExtra("item");
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (type == 1) {
            // The isEmpty check means seeding happens only while the list is still empty. For
            // example, an item with 2 standards plus 1 added from AddGoodsBeiXuanActivity gives 3
            // entries, and the next resume keeps all 3 instead of reloading the original 2.
            if (apartmentGoodsStandards.isEmpty() && selectGoods != null && selectGoods.getApartmentGoodsStandards() != null && selectGoods.getApartmentGoodsStandards().size() > 0) {
                apartmentGoodsStandards.clear();
                apartmentGoodsStandards.addAll(selectGoods.getApartmentGoodsStandards());
            }
        }
        // Runs on every resume, so the list view gets a fresh adapter each time the screen returns
        // to the front.
        initVeiws();
    }

    private void initVeiws() {
        adapter = new MyAdapter();
        addListView.setAdapter(adapter);

    }

    @Override
    @OnClick({R.id.left_button, R.id.right_text, R.id.goods_gongyingshang_layout, R.id.goods_desc_layout, R.id.add_beixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                commitGoods();
                break;
            case R.id.add_beixuan:
                // Request code 1001 is matched with result code 1002 in onActivityResult.
                startActivityForResult(new Intent(SelectGoodsDetialActivity.this, AddGoodsBeiXuanActivity.class), 1001);
                break;
            case R.id.goods_desc_layout:
                // The current description is passed along so the input screen can start from it;
                // request 1101 is matched with result 1102.
                startActivityForResult(new Intent(this, InputDescActivity.class).putExtra("desc", goodsDesc.getText().toString()), 1101);
                break;
        }
    }

    private void commitGoods() {
        // The three checks run in order and only the first failure is shown. Emptiness is tested
        // on the raw text while the sent values are trimmed, so a name of only spaces passes here
        // and is sent as an empty string.
        if (TextUtils.isEmpty(goodsName.getText().toString())) {
            showCustomToast("名称不能为空");
        } else if (TextUtils.isEmpty(goodsGongyingshangName.getText().toString())) {
            showCustomToast("供应商不能为空");
        } else if (TextUtils.isEmpty(goodsDesc.getText().toString())) {
            showCustomToast("物品描述不能为空");
        } else {
            // A new SelectGoods is built here rather than updating the one from the intent.
            SelectGoods selectGoods = new SelectGoods();
            selectGoods.setName(goodsName.getText().toString().trim());
            selectGoods.setApartmentGoodsStandards(apartmentGoodsStandards);
            selectGoods.setRemark(goodsDesc.getText().toString().trim());
            selectGoods.setSupplier(goodsGongyingshangName.getText().toString().trim());
            // The progress indicator shown here is stopped on every callback path below: success,
            // a non-200 code, a parse error or a network failure.
            showProcess();
            String url = "http://service.example:8080/api/app/apartment/goods/save";
            RequestParams params = HttpTools.getRequestParams();
            // The user and token ids go in the query string, while the goods data goes in the JSON
            // body.
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.setHeader("Content-Type", "application/json");
            try {
                // If the charset is rejected, the exception is only printed and the request is
                // still sent.
                params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(selectGoods), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logs.log(params);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {

                    try {
                        String result = responseInfo.result.toString();
                        // The JSONObject constructor never yields null, so a non-JSON reply lands
                        // in the catch block instead.
                        JSONObject object = new JSONObject(result);
                        // Only a code of exactly 200 counts as success. A reply with both code and
                        // message shows them together, so {"code":500,"message":"x"} shows "500 :
                        // x". Any other reply gets the generic retry toast.
                        if (object != null && object.has("code") && object.optInt("code") == 200) {
                            showCustomToast("添加成功");
                            // The screen closes on success; stopProcess still runs on the next
                            // line after finish is called.
                            SelectGoodsDetialActivity.this.finish();
                        } else if (object != null && object.has("code") && object.has("message")) {
                            showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }
                        stopProcess();

                    } catch (JSONException e) {
                        stopProcess();
                        showCustomToast("发送失败，稍后请重试");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1002) {
            // A null extra is ignored. Otherwise the standard is appended and the list redrawn
            // through the current adapter.
            GoodsStandard goodsStandard = (GoodsStandard) data.getSerializableExtra("goodsStandard");
            if (goodsStandard != null) {
                apartmentGoodsStandards.add(goodsStandard);
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1101 && resultCode == 1102) {
            // The description shown is replaced with whatever the input screen returned.
            goodsDesc.setText(data.getStringExtra("desc"));
        }
    }

    /**
     * Caches one row's child views, bound once when the row is inflated and stored as that row's
     * tag.
     */
    static class ViewHolder {
        @Bind(R.id.item_img)
        ImageView itemImg;
        @Bind(R.id.item_name)
        TextView itemName;
        @Bind(R.id.item_guige)
        TextView itemGuige;
        @Bind(R.id.item_kucun)
        TextView itemKucun;
        @Bind(R.id.item_price)
        TextView itemPrice;
        @Bind(R.id.item_remark)
        TextView itemRemark;
        @Bind(R.id.item_delete)
        TextView itemDelete;
        @Bind(R.id.item_edit)
        TextView itemEdit;
        @Bind(R.id.item_edit_layout)
        RelativeLayout itemEditLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reads the activity's list directly, so the count and items reflect the list at the time each
     * row is drawn.
     */
    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return apartmentGoodsStandards.size();
        }

        @Override
        public GoodsStandard getItem(int position) {
            return apartmentGoodsStandards.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the row index, so it changes when entries shift position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a layout is inflated and given a holder only when there is no
            // convertView, so a recycled row always carries a holder in its tag.
            if (convertView == null) {
                convertView = SelectGoodsDetialActivity.this.getLayoutInflater().inflate(R.layout.add_edit_goods_item_layout, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            GoodsStandard item = getItem(position);
            // A null entry leaves a recycled row showing whatever it displayed before.
            if (item != null) {
                holder.itemName.setText(item.getName());
                holder.itemGuige.setText(item.getStandard());
                // String.valueOf matters if these getters return numbers, because setText with an
                // int would be taken as a string resource id.
                holder.itemKucun.setText(String.valueOf(item.getStock()));
                holder.itemPrice.setText(String.valueOf(item.getPrice()));
                holder.itemRemark.setText(item.getRemark());
                // Visibility and listeners are set on every bind because a recycled row may still
                // carry the state of another entry.
                if (type == 1) {
                    holder.itemEditLayout.setVisibility(View.VISIBLE);
                    holder.itemDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    holder.itemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    holder.itemEditLayout.setVisibility(View.GONE);
                }
            }
            return convertView;
        }
    }
}
