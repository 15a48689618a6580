/*
 * Shows the details of one selectable apartment goods item and the list of its specifications.
 * onCreate reads the item and its list position from the launching intent and attaches an adapter
 * to the spec list. Each onResume refetches the item by id, fills the name, remark and supplier
 * texts, and refills the shared apartmentGoodsStandards list that MyAdapter draws. Clicks open an
 * edit screen, a read-only description screen or spec screens. Their results come back through
 * request codes 1001 and 1101 and are merged into that same list or into the description view.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ApartmentGoods;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandard;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandardImage;
import com.brabeno.app.activity.CollegeApartment.util.OnClickEvent;
import com.brabeno.app.activity.DynamicListImageActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.ImageContainer;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;
import com.brabeno.app.view.NoScrollListView;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *   可选商品详情页
 */
public class ShowCanSelectGoodsActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.goods_name_tip)
    TextView goodsNameTip;
    @Bind(R.id.goods_name)
    TextView goodsName;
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
    NoScrollListView addListView;

    /**
     * MyAdapter reads apartmentGoodsStandards directly, so every change to that list must be
     * followed by notifyDataSetChanged before the rows reflect it.
     */
    private MyAdapter adapter;
    /**
     * This one instance is shared by the adapter, the fetch callback, onActivityResult and
     * commitGoods; it is cleared and refilled in place rather than reassigned.
     */
    private List<GoodsStandard> apartmentGoodsStandards = new ArrayList<GoodsStandard>();
    /**
     * Index of the item in the caller's list, or -1 when the extra is missing; it is only
     * forwarded to the edit and detail screens.
     */
    private int position;
    private ApartmentGoods selectGoods;  //Intent 获取的选中的宿舍可选商品

    /**
     * Server copy of the item, null until the first successful fetch; the description click falls
     * back to an empty string while it is null.
     */
    private ApartmentGoods data;  //商品数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.show_can_select_goods_layout);
        ButterKnife.bind(this);

        position = getIntent().getIntExtra("position", -1);
        // When this extra is absent, selectGoods stays null, onResume skips the fetch, and the
        // screen keeps the layout's default texts.
        selectGoods = (ApartmentGoods) getIntent().getSerializableExtra("item");

        initVeiws();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in onCreate reloads the details every time the screen returns
        // to the foreground, for example after the edit screen closes.
        if (null != selectGoods && !TextUtils.isEmpty(selectGoods.getId())) {
            getSelectGoods(selectGoods.getId());
        }
    }

    /**
     * Copies only the three text fields; the caller updates the spec list separately.
     */
    private void setViews(ApartmentGoods data) {
        goodsName.setText(data.getName());
        goodsDesc.setText(data.getRemark());
        goodsGongyingshangName.setText(data.getSupplier());
    }

    private void initVeiws() {
        // Shows the right-hand text as the edit entry and hides add_beixuan, so specs cannot be
        // added here, although request-1001 results from row detail screens are still handled.
        rightText.setVisibility(View.VISIBLE);
        addBeixuan.setVisibility(View.GONE);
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
            case R.id.right_text: //编辑
                // Forwards the item and position received in the intent, not the refreshed data
                // field.
                startActivity(new Intent(ShowCanSelectGoodsActivity.this, AddEditSelectGoodsActivity.class)
                        .putExtra("item", selectGoods)
                        .putExtra("position", position)
                        .putExtra("type", 1));
                break;
            case R.id.goods_desc_layout:
                String desc = "";
                if (null != data && !TextUtils.isEmpty(data.getRemark())) {
                    desc = data.getRemark();
                }
                // Opened with isEdit false; if it returns result 1102, onActivityResult copies the
                // returned text into goodsDesc.
                startActivityForResult(new Intent(ShowCanSelectGoodsActivity.this,
                                InputDescActivity.class)
                                .putExtra("desc", desc)
                                .putExtra("isEdit", false),
                        1101);
                break;
            case R.id.add_beixuan: //添加规格
                // Request 1001 is answered in onActivityResult by result 1002, which appends a
                // spec, or 1003, which replaces one.
                startActivityForResult(new Intent(ShowCanSelectGoodsActivity.this,
                        AddGoodsBeiXuanActivity.class), 1001);
                break;
        }
    }

    /**
     * 选中商品 详情
     *
     * @param goodsId
     */
    private void getSelectGoods(String goodsId) {

        // Every callback path (success, JSON error and network failure) calls stopProcess, so the
        // progress indicator cannot stay up.
        showProcess();

        String url = "http://server.example:8080/api/app/apartment/goods/getById";

        RequestParams params = HttpTools.getRequestParams();
        // The user id and token come from AppConstants.TOKENINFO and travel as query parameters
        // together with the goods id.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("goodsId", goodsId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> objectResponseInfo) {
                try {
                    String result = objectResponseInfo.result.toString();

                    JSONObject object = new JSONObject(result);

                    // The response has three branches: code 200 reads the body; any other code
                    // with a message shows both, e.g. {"code":500,"message":"x"} toasts "500 : x";
                    // anything else shows a generic toast.
                    if (null != object && object.has("code") && object.optInt("code") == 200) {

                        if (object.has("body")) {
                            JSONObject body =  object.getJSONObject("body");

                            // Stored in the field so that later description clicks read the
                            // server's remark.
                            data = JSONBuilder.getBuilder().jsonToObject(body.toString(), ApartmentGoods.class);
                            if (null != data) {
                                setViews(data);

                                // The list is replaced only when the response carries at least one
                                // spec; an empty or missing list leaves the current rows,
                                // including any added through results, in place.
                                if (null != data.getApartmentGoodsStandards()
                                        && data.getApartmentGoodsStandards().size() > 0) {
                                    apartmentGoodsStandards.clear();
                                    apartmentGoodsStandards.addAll(data.getApartmentGoodsStandards());

                                    adapter.notifyDataSetChanged();
                                }
                            }

                        } else {
                            // Code 200 without a body leaves the views unchanged and only shows a
                            // toast.
                            showCustomToast("没有更多数据了");
                        }

                    }else if (null != object && object.has("code") && object.has("message")) {
                        showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                    } else {
                        showCustomToast("发送失败，稍后请重试");
                    }
                    stopProcess();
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
     * 添加商品
     */
    private void commitGoods() {

        // The name is checked after trimming, so a name of only spaces counts as empty and nothing
        // is sent.
        if (TextUtils.isEmpty(goodsName.getText().toString().trim())) {
            showCustomToast("名称不能为空");
        } else {
            // This local shadows the selectGoods field and is built from the current text views,
            // not from data.
            ApartmentGoods selectGoods = new ApartmentGoods();
            selectGoods.setName(goodsName.getText().toString().trim());
            // Passes the shared list itself, so the request carries every spec currently shown in
            // the list view.
            selectGoods.setApartmentGoodsStandards(apartmentGoodsStandards);
            // Emptiness is tested on the untrimmed text, so a remark of "  " passes the check and
            // is sent as "" after trimming.
            if (!TextUtils.isEmpty(goodsDesc.getText().toString())) { //备注
                selectGoods.setRemark(goodsDesc.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(goodsGongyingshangName.getText().toString())) { //商品供应商
                selectGoods.setSupplier(goodsGongyingshangName.getText().toString().trim());
            }
            selectGoods.setCollegeId(AppConstants.indexCollegeId);

            showProcess();

            String url = "http://server.example:8080/api/app/apartment/goods/save";

            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            // Only the goods object travels as a JSON body; the user id and token still go in the
            // query string.
            params.setHeader("Content-Type", "application/json");

            try {
                // UTF-8 is always supported by the JVM, so this catch exists only to satisfy the
                // checked exception.
                params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(selectGoods), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            Logs.log(params);

            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
                @Override
                public void onSuccess(ResponseInfo<Object> objectResponseInfo) {
                    try {
                        String result = objectResponseInfo.result.toString();

                        JSONObject object = new JSONObject(result);

                        // On success the screen closes right after the toast.
                        if (null != object && object.has("code") && object.optInt("code") == 200) {
                            showCustomToast("添加成功");
                            finish();
                        } else if (null != object && object.has("code") && object.has("message")) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 添加商品规格
        if (requestCode == 1001 && resultCode == 1002) {
            GoodsStandard goodsStandard = (GoodsStandard) data.getSerializableExtra("goodsStandard");
            if (null != goodsStandard) {
                apartmentGoodsStandards.add(goodsStandard);
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1001 && resultCode == 1003) { // 修改商品规格
            GoodsStandard goodsStandard = (GoodsStandard) data.getSerializableExtra("goodsStandard");
            int p = data.getIntExtra("position", -1);
            if (p >= 0 && null != goodsStandard) {
                apartmentGoodsStandards.set(p, goodsStandard);
                adapter.notifyDataSetChanged();
            }
        }

        // 商品描述
        else if (requestCode == 1101 && resultCode == 1102) {
            String desc = data.getStringExtra("desc");
            if (!TextUtils.isEmpty(desc)) {
                goodsDesc.setText(desc);
            }
        }
    }

    /**
     * Draws apartmentGoodsStandards one row per spec; an item's id is just its index.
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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when no recycled view is offered; recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.add_edit_goods_item_layout, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }

            ViewHolder holder = (ViewHolder) convertView.getTag();

            final GoodsStandard item = getItem(position);

            if (null != item) {

                ImageAware imageAware = new ImageViewAware(holder.itemImg, false);
                // The thumbnail is the small URL of the first image in the first image group, and
                // each step is null- or empty-checked before it is read.
                if (null != item.getApartmentGoodsStandardImages()
                        && item.getApartmentGoodsStandardImages().size() > 0
                        && null != item.getApartmentGoodsStandardImages().get(0)
                        && null != item.getApartmentGoodsStandardImages().get(0).getImage()
                        && item.getApartmentGoodsStandardImages().get(0).getImage().size() > 0
                        && null != item.getApartmentGoodsStandardImages().get(0).getImage().get(0)
                        && null != item.getApartmentGoodsStandardImages().get(0).getImage().get(0).getSmall()
                        && !TextUtils.isEmpty(item.getApartmentGoodsStandardImages().get(0).getImage().get(0).getSmall().getUrl()) ) {

                    ImageLoader.getInstance().displayImage(
                            item.getApartmentGoodsStandardImages().get(0).getImage().get(0).getSmall().getUrl(),
                            imageAware,
                            App.getImageLoaderDisplayOpition());
                } else {
                    // Passing a null URI makes the loader show its configured empty-URI image
                    // instead of the picture a recycled row showed last.
                    ImageLoader.getInstance().displayImage(null, imageAware, App.getImageLoaderDisplayOpition());
                }

                holder.itemName.setText(item.getName());
                holder.itemGuige.setText(item.getStandard());
                holder.itemKucun.setText(String.valueOf(item.getStock()));
                holder.itemPrice.setText(String.valueOf(item.getPrice()));
                // The remark is reset to "" so a recycled row does not keep the previous item's
                // remark.
                if (!TextUtils.isEmpty(item.getRemark())) {
                    holder.itemRemark.setText(item.getRemark());
                } else {
                    holder.itemRemark.setText("");
                }

                //商品图片
                holder.itemImg.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        // Gathers the images of every image group into one list, skipping null
                        // groups and null lists; groups holding 2 and 3 images give a 5-image
                        // gallery.
                        List<ImageContainer> arrayList = new ArrayList<ImageContainer>();

                        List<GoodsStandardImage> apartmentGoodsStandardImages = item.getApartmentGoodsStandardImages();

                        if (null != apartmentGoodsStandardImages && apartmentGoodsStandardImages.size() > 0) {
                            for (GoodsStandardImage goodsStandardImage : apartmentGoodsStandardImages) {
                                if (null == goodsStandardImage) { continue; }
                                List<ImageContainer> goodsImageList = goodsStandardImage.getImage();
                                if (null != goodsImageList) { arrayList.addAll(goodsImageList); }
                            }
                        }

                        if (arrayList.size() > 0) {
                            Intent intent = new Intent(context, DynamicListImageActivity.class);
                            intent.putExtra("ImageConstants", 2);
                            intent.putExtra("images", (Serializable) arrayList);

                            startActivity(intent);
                        } else {
                            showCustomToast("暂无图片");
                        }
                    }
                });

                // 不显示编辑
                holder.itemEditLayout.setVisibility(View.GONE);

                //商品详情
                convertView.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {

                        // Uses request 1001 and passes this row's position, so a 1003 result can
                        // replace exactly this row.
                        startActivityForResult(new Intent(ShowCanSelectGoodsActivity.this,
                                        ShowGoodsBeiXuanDetialActivity.class)
                                        .putExtra("type", 1)
                                        .putExtra("item", item)
                                        .putExtra("selectGoods", selectGoods)
                                        .putExtra("position", position),
                                1001);
                    }
                });

            }


            return convertView;
        }
    }

    /**
     * Holds one row's views, bound once when the row is inflated; itemDelete and itemEdit are
     * bound but never read here.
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
}
