/*
 * Screen for creating, editing or viewing a goods group: its name, supplier, description, supplier
 * phone, WeChat and Alipay account names, and a list of GoodsStandard rows. The type intent extra
 * picks the mode: 0 posts a new group, 1 loads an existing group and puts it back, 3 loads it
 * read-only. apartmentGoodsStandards is shared by MyAdapter, the child-activity results, the
 * delete flow and both submit methods. The server response is kept in data, and UpdateGoods edits
 * and sends that same object. Leaving by back key or back button always goes through a
 * confirmation dialog.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.BindAccount;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandard;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandardImage;
import com.brabeno.app.activity.CollegeApartment.util.OnClickEvent;
import com.brabeno.app.activity.DynamicListImageActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.ImageContainer;
import com.brabeno.app.model.UserAccount;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.DialogUtil;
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

public class AddEditSelectGoodsActivity extends NormalActivity{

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
    EditText goodsGongyingshangName;
    @Bind(R.id.goods_desc)
    TextView goodsDesc;
    @Bind(R.id.add_beixuan)
    TextView addBeixuan;
    @Bind(R.id.add_list_view)
    NoScrollListView addListView;
    @Bind(R.id.goods_gongyingshang_phone)
    EditText goodsGongyingshangPhone;
    @Bind(R.id.bind_phone)
    TextView bindPhone;
    @Bind(R.id.goods_weixin_count_name)
    TextView goodsWeixinCountName;
    @Bind(R.id.goods_gongyingshang_weixin)
    LinearLayout goodsGongyingshangWeixin;
    @Bind(R.id.goods_alipay_count_name)
    TextView goodsAlipayCountName;
    @Bind(R.id.goods_gongyingshang_alipay)
    LinearLayout goodsGongyingshangAlipay;

    /**
     * Renders apartmentGoodsStandards directly, so every change to that list must be followed by
     * notifyDataSetChanged or the list view and the list disagree.
     */
    class MyAdapter extends BaseAdapter{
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
            // Rows are inflated once and then recycled, so every view in the holder is set again
            // on each call. This includes listeners and the visibility of the edit layout.
            if (convertView == null) {

                convertView = getLayoutInflater().inflate(R.layout.add_edit_goods_item_layout, parent,
                        false);
                convertView.setTag(new ViewHolder(convertView));

            }
            final ViewHolder holder = (ViewHolder) convertView.getTag();
            final GoodsStandard item = getItem(position);
            if (item != null) {
                ImageAware imageAware = new ImageViewAware(holder.itemImg, false);
                if (item.getApartmentGoodsStandardImages() != null && item.getApartmentGoodsStandardImages().size() > 0 && item.getApartmentGoodsStandardImages().get(0) != null && item.getApartmentGoodsStandardImages().get(0).getImage() != null && item.getApartmentGoodsStandardImages().get(0).getImage().size() > 0 && item.getApartmentGoodsStandardImages().get(0).getImage().get(0) != null && item.getApartmentGoodsStandardImages().get(0).getImage().get(0).getLarge() != null && TextUtils.isEmpty(item.getApartmentGoodsStandardImages().get(0).getImage().get(0).getLarge().getId())) {
                    ImageLoader.getInstance().displayImage("file://"+item.getApartmentGoodsStandardImages().get(0).getImage().get(0).getLarge().getUrl(), imageAware, App.getImageLoaderDisplayOpition());
                } else if (item.getApartmentGoodsStandardImages() != null && item.getApartmentGoodsStandardImages().size() > 0 && item.getApartmentGoodsStandardImages().get(0) != null && item.getApartmentGoodsStandardImages().get(0).getImage() != null && item.getApartmentGoodsStandardImages().get(0).getImage().size() > 0 && item.getApartmentGoodsStandardImages().get(0).getImage().get(0) != null && item.getApartmentGoodsStandardImages().get(0).getImage().get(0).getSmall() != null && !TextUtils.isEmpty(item.getApartmentGoodsStandardImages().get(0).getImage().get(0).getSmall().getUrl())) {
                    ImageLoader.getInstance().displayImage(item.getApartmentGoodsStandardImages().get(0).getImage().get(0).getSmall().getUrl(), imageAware, App.getImageLoaderDisplayOpition());
                }
                holder.itemName.setText(item.getName());
                holder.itemGuige.setText(item.getStandard());
                // Stock and price are numbers, so they go through String.valueOf; setText with an
                // int would be read as a resource id.
                holder.itemKucun.setText(String.valueOf(item.getStock()));
                holder.itemPrice.setText(String.valueOf(item.getPrice()));
                holder.itemRemark.setText(item.getRemark());
                // Gathers the images of every image group of this standard into one list for the
                // gallery screen. Example: two groups with 2 and 3 images open the gallery with 5.
                // With none, a toast is shown instead.
                holder.itemImg.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        List<ImageContainer> arrayList = new ArrayList<>();
                        List<GoodsStandardImage> apartmentGoodsStandardImages = item.getApartmentGoodsStandardImages();
                        if(apartmentGoodsStandardImages != null && apartmentGoodsStandardImages.size() > 0){
                            for (GoodsStandardImage goodsStandardImage : apartmentGoodsStandardImages){
                                List<ImageContainer> goodsImageList = goodsStandardImage.getImage();
                                arrayList.addAll(goodsImageList);
                            }
                        }
                        if(arrayList.size() > 0 ){
                            Intent intent = new Intent(context, DynamicListImageActivity.class);
                            intent.putExtra("ImageConstants", 2);
                            intent.putExtra("images", (Serializable) arrayList);
                            startActivity(intent);
                        } else{
                            showCustomToast("暂无图片");
                        }
                    }
                });
                // Edit and delete controls exist only in mode 1. In modes 0 and 3 they are hidden,
                // even though mode 0 can still add rows through add_beixuan.
                if (type == 1){
                    holder.itemEditLayout.setVisibility(View.VISIBLE);
                    holder.itemDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletion runs only after the user confirms in the SimpleSureDialog.
                            SimpleSureDialog(AddEditSelectGoodsActivity.this, "请确认", "是否删除", new OnDialogClick() {
                                @Override
                                public void onClick(String msg) {
                                    deleteStandard(item);
                                }
                            });

                        }
                    });
                    holder.itemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the row and its adapter position to the edit screen with
                            // request 1001. onActivityResult relies on the position coming back,
                            // together with result 1003, to replace the right row.
                            startActivityForResult(new Intent(AddEditSelectGoodsActivity.this , AddGoodsBeiXuanActivity.class).putExtra("item", item).putExtra("position", position), 1001);
                        }
                    });
                } else {
                    holder.itemEditLayout.setVisibility(View.GONE);
                }
            }

            return convertView;
        }
    }

    /**
     * Holds one row's views, bound once when the row is inflated and kept as the row view's tag.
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
        @Bind(R.id.item_edit)
        TextView itemEdit;
        @Bind(R.id.item_delete)
        TextView itemDelete;
        @Bind(R.id.item_edit_layout)
        RelativeLayout itemEditLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rows are added, replaced or removed in memory first. Only commitGoods and UpdateGoods send
     * the whole list to the server.
     */
    private List<GoodsStandard> apartmentGoodsStandards = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Besides 0 and 1, the value 3 is used for read-only viewing; initVeiws hides the submit and
     * add controls for it.
     */
    private int type = 0; //0  commit   1   update
    /**
     * The group passed in by the caller; only its id is used, to decide whether to load the full
     * group from the server.
     */
    private ApartmentGoods selectGoods;
    /**
     * The full group as returned by the server. UpdateGoods refuses to run until this has been
     * set.
     */
    private ApartmentGoods data;
    private int position;

    /**
     * Order matters: ButterKnife must bind before initVeiws touches addListView, and type must be
     * read before initVeiws checks it. A server fetch happens only when the passed item has a
     * non-empty id, which makes the screen an edit screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_select_goods_layout);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        position = getIntent().getIntExtra("position", -1);
        selectGoods = (ApartmentGoods) getIntent().getSerializableExtra("item");
        initVeiws();
        if (selectGoods != null && !TextUtils.isEmpty(selectGoods.getId())) {
            titleTxt.setText("编辑供应商品组");
            getSelectGoods(selectGoods.getId());
        }
    }

    /**
     * Copies the loaded group into the form. A group that already has a phone number becomes
     * read-only in that field. The bind button is hidden, the field cannot take focus, and a tap
     * only shows a toast.
     */
    private void setViews(ApartmentGoods data) {
        setText(goodsName, data.getName());
        setText(goodsDesc, data.getRemark());
        setText(goodsGongyingshangName, data.getSupplier());
        setText(goodsWeixinCountName, data.getWxPayAccount());
        setText(goodsAlipayCountName, data.getAliPayAccount());
        setText(goodsGongyingshangPhone, data.getPhone());
        if (!TextUtils.isEmpty(data.getPhone())) {
            bindPhone.setVisibility(View.GONE);
            goodsGongyingshangPhone.setFocusable(false);
            goodsGongyingshangPhone.setFocusableInTouchMode(false);
            goodsGongyingshangPhone.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    showCustomToast("不可编辑，如需修改请联系管理员");
                }
            });
        }
    }

    /**
     * Mode 3 hides the submit and add controls. The adapter is attached in every mode, so the list
     * can be filled later by getSelectGoods.
     */
    private void initVeiws() {
        if (type == 3) {
            rightText.setVisibility(View.GONE);
            addBeixuan.setVisibility(View.GONE);
        }
        adapter = new MyAdapter();
        addListView.setAdapter(adapter);
    }

    /**
     * One handler serves every bound id and branches on the view id.
     */
    @OnClick({R.id.left_button, R.id.right_text, R.id.add_beixuan,R.id.bind_phone, R.id.goods_gongyingshang_layout, R.id.goods_desc_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                // The callback is empty because the dialog's own cancel button finishes the
                // activity; the other button only closes the dialog.
                SimpleBackDialog(this, "提示", "您还没有提交保存，是否放弃？", new OnDialogClick() {
                    @Override
                    public void onClick(String msg) {

                    }
                });
                break;
            case R.id.right_text:
                // Submit creates a new group in mode 0 and updates the loaded one in mode 1. Any
                // other mode does nothing, and in mode 3 the button is hidden anyway.
                if (type == 0) {
                    commitGoods();
                } else if (type == 1) {
                    UpdateGoods();
                }
                break;
            case R.id.bind_phone:
                // The number is checked before any request: empty input and input that is not 11
                // digits each show their own toast.
                if(!TextUtils.isEmpty(goodsGongyingshangPhone.getText())){
                    if(isPhoneNum(goodsGongyingshangPhone.getText().toString())){
                        getIfUserAndAccountList(goodsGongyingshangPhone.getText().toString());
                    } else{
                        showCustomToast("请输入正确手机号");
                    }
                } else{
                    showCustomToast("请输入手机号");
                }
                break;

            case R.id.goods_desc_layout:
                // The current description is passed to InputDescActivity so it can be edited
                // there. It comes back with result 1102 under request 1101.
                String desc = "";
                if (!TextUtils.isEmpty(goodsDesc.getText())) {
                    desc = goodsDesc.getText().toString();
                }
                startActivityForResult(new Intent(this, InputDescActivity.class).putExtra("desc", desc), 1101);
                break;
            case R.id.add_beixuan:
                startActivityForResult(new Intent(this, AddGoodsBeiXuanActivity.class), 1001);
                break;
        }
    }

    //获取某个商品框架组
    private void getSelectGoods(String goodsId) {
        // Shows the progress indicator; each path of the callback below must call stopProcess, or
        // it stays on screen.
        showProcess();
        String url = "http://server.example:8080/api/app/apartment/goods/getById";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("goodsId", goodsId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // The reply is an envelope: code 200 means success and carries the
                            // payload in body. Other replies are shown as "code : message" when
                            // both keys are present, and as a generic toast otherwise.
                            if (object != null
                                    && object.has("code")
                                    && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONObject body = object.getJSONObject("body");
                                    data = JSONBuilder.getBuilder().jsonToObject(body.toString(), ApartmentGoods.class);
                                    // data is kept in every mode, but the form and list are filled
                                    // only in modes 1 and 3. The standard list is replaced only
                                    // when the server sends at least one standard, so an empty
                                    // reply leaves the current rows in place.
                                    if ((type == 1 || type == 3) && data != null) {
                                        setViews(data);
                                        if (data.getApartmentGoodsStandards() != null && data.getApartmentGoodsStandards().size() > 0) {
                                            apartmentGoodsStandards.clear();
                                            apartmentGoodsStandards.addAll(data.getApartmentGoodsStandards());
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    showCustomToast("没有更多数据了");
                                }

                            } else if (object != null
                                    && object.has("code")
                                    && object.has("message")) {
                                showCustomToast(object.optInt("code") + " : "
                                        + object.optString("message"));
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
                        showCustomToast("获取数据失败");
                    }
                });
    }

    //根据手机号获取该用户的全部收款账号
    private void getIfUserAndAccountList(final String phone) {
        // Looks up the accounts registered for the entered phone and shows them in a dialog.
        // Nothing in the form changes until the user picks an option there.
        showProcess();
        String url = "http://server.example:8080/api/app/apartment/goods/getIfUserAndAccountList";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("phone", phone);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if (object != null
                                    && object.has("code")
                                    && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONObject body = object.getJSONObject("body");
                                    // This local data is the lookup result and hides the
                                    // activity's data field inside this callback; the loaded goods
                                    // group is not touched.
                                    final BindAccount data = JSONBuilder.getBuilder().jsonToObject(body.toString(), BindAccount.class);
                                    if (data != null) {
                                        DialogUtil.showGoodsAccountDialog(AddEditSelectGoodsActivity.this, phone, data, new DialogUtil.DialogViewClickListener() {
                                            @Override
                                            public void onClick(int position, View view) {
                                                // Option 1 returns the user to the phone field to
                                                // correct it. Option 2 fills the payment account
                                                // names from the lookup result.
                                                switch (position) {
                                                    case 1:
                                                        goodsGongyingshangPhone.requestFocus();
                                                        break;
                                                    case 2:
                                                        List<UserAccount> userAccounts = data.getUserAccounts();
                                                        if (userAccounts != null && userAccounts.size() > 0) {
                                                            for (UserAccount userAccount : userAccounts) {
                                                                if (userAccount != null) {
                                                                    // Type 1 accounts fill the WeChat field and type 2
                                                                    // accounts fill the Alipay field; empty account
                                                                    // names are skipped. If several accounts share a
                                                                    // type, the last non-empty one wins. Example: two
                                                                    // type-1 accounts named a and b leave b in the
                                                                    // WeChat field.
                                                                    if (userAccount.getType() == 1) {
                                                                        if(!TextUtils.isEmpty(userAccount.getAccount())){
                                                                            goodsWeixinCountName.setText(userAccount.getAccount());
                                                                        }
                                                                    } else if (userAccount.getType() == 2) {
                                                                        if(!TextUtils.isEmpty(userAccount.getAccount())){
                                                                            goodsAlipayCountName.setText(userAccount.getAccount());
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        break;
                                                }
                                            }
                                        });

                                    } else{
                                        showCustomToast("获取数据失败，稍后请重试");
                                    }
                                } else {
                                    showCustomToast("发送失败，稍后请重试");
                                }

                            } else if (object != null
                                    && object.has("code")
                                    && object.has("message")) {
                                showCustomToast(object.optInt("code") + " : "
                                        + object.optString("message"));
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
                    public void onFailure(HttpException error, String msg) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }

    //提交商品组
    private void commitGoods() {
        // Name and supplier are required and are checked in that order, so only the first missing
        // one is reported. The name is checked after trimming, so blanks alone count as empty.
        if (TextUtils.isEmpty(goodsName.getText().toString().trim())) {
            showCustomToast("名称不能为空");
        } else if (TextUtils.isEmpty(goodsGongyingshangName.getText().toString())) {
            showCustomToast("供应商不能为空");
        } else {
            // A new object is built for creation, and it has no id. This local variable hides the
            // selectGoods field, which stays unchanged.
            ApartmentGoods selectGoods = new ApartmentGoods();
            selectGoods.setName(goodsName.getText().toString().trim());
            selectGoods.setApartmentGoodsStandards(apartmentGoodsStandards);
            // Optional fields are set only when the form holds text; otherwise they are left unset
            // on the object.
            if (!TextUtils.isEmpty(goodsDesc.getText().toString())) {
                selectGoods.setRemark(goodsDesc.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(goodsGongyingshangName.getText().toString())) {
                selectGoods.setSupplier(goodsGongyingshangName.getText().toString().trim());
            }

            // The college id comes from shared app state rather than the intent, so it must
            // already be set before this screen is used.
            selectGoods.setCollegeId(AppConstants.indexCollegeId);
            if (!TextUtils.isEmpty(goodsGongyingshangPhone.getText())) {
                selectGoods.setPhone(goodsGongyingshangPhone.getText().toString());
            }
            if (!TextUtils.isEmpty(goodsWeixinCountName.getText())) {
                selectGoods.setWxPayAccount(goodsWeixinCountName.getText().toString());
            }
            if (!TextUtils.isEmpty(goodsAlipayCountName.getText())) {
                selectGoods.setAliPayAccount(goodsAlipayCountName.getText().toString());
            }
            showProcess();
            String url = "http://server.example:8080/api/app/apartment/goods/save";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            // The group travels as a JSON body encoded in UTF-8. The user and token ids go in the
            // query string, as with the other requests.
            params.setHeader("Content-Type", "application/json");
            try {
                params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(selectGoods), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logs.log(params);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                if (object != null
                                        && object.has("code")
                                        && object.optInt("code") == 200) {
                                    // On success the screen closes right away. The caller gets no
                                    // result, so it has to reload to see the new group.
                                    showCustomToast("添加成功");
                                    finish();
                                } else if (object != null
                                        && object.has("code")
                                        && object.has("message")) {
                                    showCustomToast(object.optInt("code") + " : "
                                            + object.optString("message"));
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
                        public void onFailure(HttpException error, String msg) {
                            stopProcess();
                            showCustomToast("获取数据失败");
                        }
                    });
        }


    }

    //更新商品组
    private void UpdateGoods() {
        // Uses the same validation as commitGoods and also needs data, which exists only after
        // getSelectGoods has succeeded.
        if (TextUtils.isEmpty(goodsName.getText().toString().trim())) {
            showCustomToast("名称不能为空");
        } else if (TextUtils.isEmpty(goodsGongyingshangName.getText().toString())) {
            showCustomToast("供应商不能为空");
        } else if (data == null) {
            showCustomToast("获取数据失败");
        } else {

            // The loaded object is edited in place, so any field the form does not cover is sent
            // back unchanged. An empty optional field also keeps its server value. Example:
            // clearing the description still sends the old remark.
            data.setName(goodsName.getText().toString().trim());
            data.setApartmentGoodsStandards(apartmentGoodsStandards);
            if (!TextUtils.isEmpty(goodsDesc.getText().toString())) {
                data.setRemark(goodsDesc.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(goodsGongyingshangName.getText().toString())) {
                data.setSupplier(goodsGongyingshangName.getText().toString().trim());
            }

            if (!TextUtils.isEmpty(goodsGongyingshangPhone.getText())) {
                data.setPhone(goodsGongyingshangPhone.getText().toString());
            }
            if (!TextUtils.isEmpty(goodsWeixinCountName.getText())) {
                data.setWxPayAccount(goodsWeixinCountName.getText().toString());
            }
            if (!TextUtils.isEmpty(goodsAlipayCountName.getText())) {
                data.setAliPayAccount(goodsAlipayCountName.getText().toString());
            }
            showProcess();
            String url = "http://server.example:8080/api/app/apartment/goods/updateGoods";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.setHeader("Content-Type", "application/json");
            try {
                params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(data), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logs.log(params);
            HttpUtils http = HttpTools.getHttpUtils();
            // The update is sent as PUT with the whole edited group, including the current
            // standard list.
            http.send(HttpRequest.HttpMethod.PUT, url, params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                if (object != null
                                        && object.has("code")
                                        && object.optInt("code") == 200) {
                                    showCustomToast("更新成功");
                                    finish();
                                } else if (object != null
                                        && object.has("code")
                                        && object.has("message")) {
                                    showCustomToast(object.optInt("code") + " : "
                                            + object.optString("message"));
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
                        public void onFailure(HttpException error, String msg) {
                            stopProcess();
                            showCustomToast("获取数据失败");
                        }
                    });
        }


    }

    /**
     * The intent parameter named data hides the loaded-group field inside this method.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 with result 1002 is a new standard and is added to the end of the list.
        // With result 1003 it is an edited standard that replaces the row at the returned
        // position; a missing position (-1) is ignored.
        if (requestCode == 1001 && resultCode == 1002) {
            GoodsStandard goodsStandard = (GoodsStandard) data.getSerializableExtra("goodsStandard");
            if (goodsStandard != null) {
                apartmentGoodsStandards.add(goodsStandard);
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1001 && resultCode == 1003) {
            GoodsStandard goodsStandard = (GoodsStandard) data.getSerializableExtra("goodsStandard");
            int position = data.getIntExtra("position", -1);
            if (position >= 0 && goodsStandard != null) {
                apartmentGoodsStandards.set(position, goodsStandard);
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1101 && resultCode == 1102) {
            // A description that comes back empty is ignored, so the old text is kept.
            String desc = data.getStringExtra("desc");
            if (!TextUtils.isEmpty(desc))
                goodsDesc.setText(desc);
        }
    }

    //删除某个规格
    private void deleteStandard(final GoodsStandard item) {
        // A standard with no id exists only on this screen and is removed locally. One with an id
        // is deleted on the server first and removed from the list only after a 200 reply. Any
        // other reply leaves the row in place.
        if (TextUtils.isEmpty(item.getId())) {
            apartmentGoodsStandards.remove(item);
            adapter.notifyDataSetChanged();
        } else {
            showProcess();
            String url = "http://server.example:8080/api/app/apartment/goods/deleteStandardById";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("standardId", item.getId());
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.DELETE, url, params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                if (object != null
                                        && object.has("code")
                                        && object.optInt("code") == 200) {
                                    showCustomToast("删除成功");
                                    // List.remove(Object) removes the first element equal to item,
                                    // so the row is matched by object and not by position.
                                    apartmentGoodsStandards.remove(item);
                                    adapter.notifyDataSetChanged();
                                } else if (object != null
                                        && object.has("code")
                                        && object.has("message")) {
                                    showCustomToast(object.optInt("code") + " : "
                                            + object.optString("message"));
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
                        public void onFailure(HttpException error, String msg) {
                            stopProcess();
                            showCustomToast("删除失败");
                        }
                    });
        }
    }



    /**
     * Accepts exactly 11 characters that are all digits. Example: "12345678901" passes, while
     * "1234567890" (10 characters) and "1234567890a" both fail.
     */
    private boolean isPhoneNum(String phone){
        boolean isTel = true;
        if(phone.length() ==11){
            for(int i=0;i<phone.length();i++){
                char c = phone.charAt(i);
                if(!Character.isDigit(c)){
                    isTel = false;
                    return isTel;
                }
            }
        } else {
            isTel = false;
        }

        return isTel;
    }

    public Dialog SimpleBackDialog( final Context context, String title,
                                    String content, final OnDialogClick onDialogClick) {
        View infoView = LayoutInflater.from(context).inflate(
                R.layout.simple_sure_dialog_layout, null);
        TextView dialogTitle = (TextView) infoView
                .findViewById(R.id.dialog_title);
        dialogTitle.setText(title);
        final TextView editText = (TextView) infoView
                .findViewById(R.id.dialog_content);
        editText.setText(content);
        cancelButton = (Button) infoView.findViewById(R.id.cancel_button);
        okButton = (Button) infoView.findViewById(R.id.ok_button);
        cancelButton.setText("去意已决~");
        cancelButton.setTextColor(0xffffd19a);
        okButton.setText("留在当前页");
        okButton.setTextColor(0xff2070c4);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onDialogClick != null) {
                    onDialogClick.onClick(editText.getText().toString());
                }
            }
        });
        dialog = new Dialog(context, R.style.dialog_style);
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touching outside the dialog does not close it, so the user has to pick one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.addContentView(infoView, p);
        dialog.show();
        return dialog;
    }


    /**
     * The back key is consumed by returning true, so the activity closes only through the dialog's
     * leave button. Every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SimpleBackDialog(this, "提示", "您还没有提交保存，是否放弃？", new OnDialogClick() {
                @Override
                public void onClick(String msg) {

                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
