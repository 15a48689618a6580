/*
 * Shows the standards of one apartment goods item as a list in which the user raises or lowers the
 * quantity of each one, and every change is posted to the server's cart. The goods object arrives
 * in the intent under "item". Each onResume fetches its detail by id, copies the returned
 * standards into the adapter's list and refreshes it. Plus and minus handlers read the row's count
 * text, build a cart entry and pass it through setBianJiList, which sets the new count, to
 * doAddJian for the POST. The pay button opens the cart screen; when that screen returns 1103,
 * this one passes 1103 back and closes.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ApartmentGoods;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ChoiceGoodsCar;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.ShowGoodsBeiXuanDetialActivity;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandard;
import com.brabeno.app.activity.CollegeApartment.util.OnClickEvent;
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

/**
 * 在线选货
 */

public class SelectGoodsDetial extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.goods_pay)
    TextView goodsPay;
    @Bind(R.id.goods_list)
    ListView goodsList;
    @Bind(R.id.goods_desc)
    TextView goodsDesc;
    @Bind(R.id.top_layout)
    LinearLayout topLayout;

    /**
     * Holds the last detail returned by getGoodsDetial, whose standards setViews reads. It stays
     * null until the first successful fetch.
     */
    private ApartmentGoods apartmentGoods;// 商品详情

    /**
     * The goods passed in the intent, which supplies the title and the id used for each fetch. If
     * it is absent, no fetch happens and the list stays empty.
     */
    private ApartmentGoods item;
    private MyAdapter adapter;
    /**
     * Backing list of the adapter. It is cleared and refilled in place, so the adapter always
     * reads this same list object.
     */
    private List<GoodsStandard> apartmentGoodsStandards = new ArrayList<>();
    /**
     * Running total that each plus or minus click moves by one unit price; after a minus it is
     * clamped at zero.
     */
    private double allMoney;//总钱数
    /**
     * The minus handler clears this flag before its POST, and doAddJian's callback sets it again
     * on any response or failure. While it is false, further minus clicks only show a toast.
     */
    private boolean istoCar=true; //true可以操作，false正在加入购物车
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_room_goods_detial_layout);
        ButterKnife.bind(this);
        // Reads a Serializable extra; when the extra is missing this gives null, which both
        // initViews and onResume check.
        item= (ApartmentGoods) getIntent().getSerializableExtra("item");
        initViews();
    }

    private void initViews() {
        adapter = new MyAdapter();
        goodsList.setAdapter(adapter);
        if (item != null && !TextUtils.isEmpty(item.getName())) {
            titleName.setText(item.getName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the counts each time the screen returns to
        // the front, for example after the cart screen or the standard detail screen closes.
        if (item != null && !TextUtils.isEmpty(item.getId())) {
            getGoodsDetial(item.getId());
        }
    }

    /**
     * Replaces the list only when the response has at least one standard. An empty or missing list
     * leaves the rows that were shown before.
     */
    private void setViews() {
        if (apartmentGoods != null) {
            if (apartmentGoods.getApartmentGoodsStandards() != null && apartmentGoods.getApartmentGoodsStandards().size() > 0) {
                apartmentGoodsStandards.clear();
                apartmentGoodsStandards.addAll(apartmentGoods.getApartmentGoodsStandards());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    @OnClick({R.id.left_button, R.id.goods_pay, R.id.right_text})
    public void onClick(View view) {
        // All three bound views share this handler; right_text is bound for clicks, but its case
        // does nothing.
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                break;
            case R.id.goods_pay:
              // onActivityResult matches request code 1101 to recognise the result coming back
              // from the cart screen.
              startActivityForResult(new Intent(this,
                      SelectGoodsMyCar.class),1101);
                break;
            default:
                break;
        }
    }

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
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a row is inflated and tagged with a ViewHolder only when ListView
            // offers no old view to reuse, so the texts and listeners below are reassigned on
            // every call.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.select_goods_detial_list_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }

            final ViewHolder holder = (ViewHolder) convertView.getTag();
            final GoodsStandard item = getItem(position);
            if (item != null) {
                // The false argument tells Universal Image Loader's wrapper not to check the
                // view's actual size.
                ImageAware imageAware = new ImageViewAware(holder.itemImg, false);
                // The image is requested only when the whole chain down to the first image's
                // small-size url exists and that url is non-empty; otherwise no load starts for
                // this row.
                if (item.getApartmentGoodsStandardImages() !=null&&
                        item.getApartmentGoodsStandardImages().size()>0&&
                        item.getApartmentGoodsStandardImages().get(0)!=null&&
                        item.getApartmentGoodsStandardImages().get(0).getImage()!=null&&
                        item.getApartmentGoodsStandardImages().get(0).getImage().size()>0&&
                        item.getApartmentGoodsStandardImages().get(0).getImage().get(0)!=null&&
                        item.getApartmentGoodsStandardImages().get(0).getImage().get(0).getSmall()!=null&&
                        !TextUtils.isEmpty(item.getApartmentGoodsStandardImages().get(0).getImage().get(0).getSmall().getUrl()) )
                    ImageLoader.getInstance().displayImage(
                            item.getApartmentGoodsStandardImages().get(0).getImage().get(0).getSmall().getUrl()
                            , imageAware, App.getImageLoaderDisplayOpition());
                if (!TextUtils.isEmpty(item.getName())) {
                    holder.itemName.setText(item.getName());
                }
                if (!TextUtils.isEmpty(item.getStandard())) {
                    holder.itemGuige.setText(item.getStandard());
                }
                // The count text is the row's only record of its quantity; the plus and minus
                // handlers parse it back instead of keeping a number.
                holder.itemBianjiCount.setText(""
                                + item.getAlreadyChoiceCount());
                holder.itemPrice.setText(""
                        + item.getPrice());
                // Stock is shown in parentheses, so a stock of 12 displays as "(12)".
                holder.itemKucun.setText("(" + item.getStock() + ")");
                holder.itemBianjiAdd.setOnClickListener(new OnClickEvent() {

                    @Override
                    public void singleClick(View v) {
                        // Parses the shown count; text that is not an integer ends the click with
                        // no request. For example, "3" posts a cart count of 4 (setBianJiList adds
                        // one), and the row then shows 4.
                        int count;
                        try {
                            count = Integer.valueOf((holder.itemBianjiCount
                                    .getText().toString().trim()));
                        } catch (NumberFormatException e) {
                            return;
                        }
                        ChoiceGoodsCar choiceGoodsCar= new ChoiceGoodsCar();
                        choiceGoodsCar.setCount(count);
                        choiceGoodsCar.setStandardId(item.getId());
                        choiceGoodsCar.setGoodsId(item.getGoodsId());
                        setBianJiList(0, count,choiceGoodsCar);
                        holder.itemBianjiCount.setText("" + (count + 1));
                        // The total grows by one unit price once the request has been started; the
                        // server's response never changes it.
                        allMoney=allMoney+item.getPrice();
                    }
                });
                holder.itemBianjiJian.setOnClickListener(new OnClickEvent() {

                    @Override
                    public void singleClick(View v) {
                        // Only one minus request may run at a time; the flag goes back to true
                        // when doAddJian's callback runs.
                        if (!istoCar){
                            showCustomToast("正在加入购物车");
                            return;
                        }
                        int count;
                        try {
                            count = Integer.valueOf((holder.itemBianjiCount
                                    .getText().toString().trim()));
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // A count of zero cannot be lowered. From 3, the row shows 2, and
                        // setBianJiList turns the entry's count of 3 into 2 before posting, so the
                        // row and the posted value agree.
                        if (count - 1 >= 0) {
                            // Cleared before the request starts, so a second minus click during
                            // the POST is refused.
                            istoCar=false;
                            holder.itemBianjiCount.setText("" + (count - 1));
                            ChoiceGoodsCar choiceGoodsCar= new ChoiceGoodsCar();
                            choiceGoodsCar.setCount(count);
                            choiceGoodsCar.setStandardId(item.getId());
                            choiceGoodsCar.setGoodsId(item.getGoodsId());
                            setBianJiList(1, count,choiceGoodsCar);
                            allMoney=allMoney-item.getPrice();
                            if (allMoney<0)allMoney=0;
                        } else {
                            showCustomToast("不能在减少啦");
                        }
                    }
                });
                // Tapping elsewhere on the row opens the standard's detail screen, with the
                // standard object and its list position as extras.
                convertView.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        startActivity(new Intent(SelectGoodsDetial.this,
                                ShowGoodsBeiXuanDetialActivity.class).putExtra("item",item)
                                .putExtra("position",position));
                    }
                });
            }

            return convertView;
        }

        /**
         * Holds the row's views so getView looks them up only once per inflated row. The generated
         * binder fills these fields inside the constructor.
         */
        class ViewHolder {

            @Bind(R.id.item_img)
            ImageView itemImg;
            @Bind(R.id.item_name)
            TextView itemName;
            @Bind(R.id.guige)
            TextView guige;
            @Bind(R.id.item_guige)
            TextView itemGuige;
            @Bind(R.id.item_bianji_jian)
            TextView itemBianjiJian;
            @Bind(R.id.item_bianji_count)
            EditText itemBianjiCount;
            @Bind(R.id.item_bianji_add)
            TextView itemBianjiAdd;
            @Bind(R.id.item_bianji_layout)
            LinearLayout itemBianjiLayout;
            @Bind(R.id.item_price)
            TextView itemPrice;
            @Bind(R.id.item_kucun)
            TextView itemKucun;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 修改购物车数量，type 0为加，1为减
     */
    private void setBianJiList(int type, int CurrentCount, ChoiceGoodsCar item) {


        // CurrentCount is the count shown before the click, and the entry's count is overwritten
        // with the new value. A type other than 0 or 1 keeps the caller's count and still posts
        // it.
        if (type == 0) {
            {
                item.setCount(CurrentCount + 1);
            }
        } else if (type == 1) {
            item.setCount(CurrentCount - 1);
        }
        doAddJian(type,item);

    }
    /**
     * 保存到购物车
     */

    private void doAddJian(final int type,ChoiceGoodsCar item ) {
        // The progress indicator shown here is hidden again on every callback path: success, JSON
        // parse failure and network failure.
        showProcess();
        String url = "http://api.example:8080/api/app/apartment/onLineChoiceGoods/saveChoiceGoodsCar";
        RequestParams params = HttpTools.getRequestParams();
        // userId, collegeId and tokenId travel in the query string, while the cart entry travels
        // as a JSON body.
        params.addQueryStringParameter("userId",
                AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        try {
            // The entry is serialised to JSON as UTF-8. If that encoding were unavailable, only
            // the stack trace is printed and the POST is sent without this body.
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder()
                    .toJson(item), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logs.log(params);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        String result;
                        try {
                            result = responseInfo.result.toString();
                            // The flag is restored as soon as a response arrives, before the code
                            // check below and whatever its result, so a non-200 code also lets
                            // minus clicks through again.
                            istoCar=true;
                            JSONObject object = new JSONObject(result);
                            // A code of 200 triggers no further change, because the row text was
                            // already updated before the request.
                            if (object != null && object.has("code")&&object.optInt("code")==200) {
                                //加入成功
                                istoCar=true;

                            }
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        // A network failure also re-enables minus clicks and hides the progress
                        // indicator; the row keeps the count it already shows.
                        istoCar=true;
                        stopProcess();
                        showCustomToast("编辑数据失败");
                    }


                });

    }

    /**
     * 获取详情
     */
    private void getGoodsDetial(String  goodsId) {
        showProcess();
        String url = "http://api.example:8080/api/app/apartment/onLineChoiceGoods/getById";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // goodsId is the id of the intent's goods item, passed in from onResume.
        params.addQueryStringParameter("goodsId", goodsId);

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        String result;
                        try {
                            result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Success needs code 200 and a body object; the body is mapped onto
                            // ApartmentGoods and shown through setViews.
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    apartmentGoods = JSONBuilder.getBuilder().jsonToObject(object.getJSONObject("body").toString(), ApartmentGoods.class);
                                    setViews();
                                }else{
                                    showCustomToast("没有更多数据了");
                                }
                            } else {
                                // Responses without code 200 show the code and message when both
                                // are present (code 500 with message m shows "500 : m"); otherwise
                                // a generic retry toast appears.
                                if (object != null && object.has("code") && object.has("message")) {
                                    showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                                } else {
                                    showCustomToast("发送失败，稍后请重试");
                                }
                            }
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }


                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cart's result 1103 closes this screen, and it passes the same code back to the
        // screen that opened it. Any other result keeps the screen open, and onResume reloads the
        // detail.
        if (requestCode == 1101 && resultCode == 1103) {


            setResult(1103);
            finish();

        }
    }
}
