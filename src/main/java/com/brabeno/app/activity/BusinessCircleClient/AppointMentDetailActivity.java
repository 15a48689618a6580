/*
 * Shows one reservation passed as the "item" extra: the business icon, name and address, the
 * status, the order fields, and a product list with its total price. onCreate fills the views once
 * from the extra, then registers itself as the location listener and starts a location fix. Each
 * delivered location reloads the reservation through getData with the coordinates and re-runs
 * initViews on the result. Clicks route through onClick: back, calling the reservation's or the
 * business's phone, opening the business on a map, and, only while the status is 0, a cancel
 * dialog whose reason goes to cancle, which sends a PUT and then refreshes the same way.
 * ProdycatAdapter renders productsList, which initViews replaces on every run.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.LoginActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.activity.PickerSchoolCoordActivity;
import com.brabeno.app.model.Reservation;
import com.brabeno.app.model.ReservationProduct;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.CallBack;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.view.NoScrollListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class AppointMentDetailActivity extends NormalActivity implements OnClickListener, App.YDTLocationListener{

    /**
     * Current reservation; replaced by getData's result, so later clicks and cancle use the
     * refreshed data.
     */
    private Reservation item;
    /**
     * Replaced in initViews by the reservation's own list, which may be null; the adapter is
     * created only when that list has entries.
     */
    private List<ReservationProduct> productsList = new ArrayList<ReservationProduct>();
    NoScrollListView listView2;
    private ProdycatAdapter adapter;
    private TextView all_price_tv;
    /**
     * Zero means no fix yet; getData leaves both coordinates out unless both are non-zero.
     */
    private double latitude = 0,longitude = 0;
    private TextView cancelTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appointment_detail);
        ButterKnife.bind(this);
        // May be null, in which case initViews leaves the layout's default content and getLocation
        // skips the refresh.
        item = (Reservation) getIntent().getSerializableExtra("item");
        initTitle();
        initViews();
        // The listener is registered before the fix starts, so the first location reaches
        // getLocation.
        App.getInstance().setYDTLocationListener(this);
        App.getInstance().startGetCurrentLocation(this);
    }

    private void initTitle(){
        ImageButton leftButton = (ImageButton) findViewById(R.id.left_button);
        TextView title = (TextView) findViewById(R.id.titleTxt);
        leftButton.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("预约详情");
        title.setTextColor(getResources().getColor(R.color.white));
        title.setTextSize(18f);
        leftButton.setOnClickListener(this);

    }

    private void initViews() {
        if (item!=null) {

            CircleImageView iv_icon = (CircleImageView)findViewById(R.id.iv_icon);
            // Falls back to the launcher icon when there is no business, no image list, an empty
            // list, or a first image without a small version.
            if (item != null && item.getBusiness() != null && item.getBusiness().getImage() != null && item.getBusiness().getImage().size() > 0){
               if (item.getBusiness().getImage().get(0).getSmall() != null){
                    ImageLoader.getInstance().displayImage(item.getBusiness().getImage().get(0).getSmall().getUrl(), iv_icon,App.getPortraitImageLoaderDisplayOpition());
                } else{
                    iv_icon.setImageResource(R.drawable.ic_launcher);
                }
            } else{
                iv_icon.setImageResource(R.drawable.ic_launcher);
            }

            // 取消预约的部分
            cancelTv = (TextView) findViewById(R.id.add);
            if (item.getBusiness() != null) {
                setTextMsg(R.id.tv1, item.getBusiness().getName());
                setTextMsg(R.id.tv12, item.getBusiness().getDistancePresentation() + "|");
                setTextMsg(R.id.tv13, item.getBusiness().getAddress());
                // initViews runs again after each refresh, so the listener is cleared first and
                // only status 0 re-attaches it; cancelling is offered only for that status.
                cancelTv.setOnClickListener(null);
                // Status 0 reads "unprocessed" with a "cancel reservation" action, 1 reads
                // accepted by the business, 2 reads rejected with the action hidden, and 3 reads
                // cancelled; any other value leaves the previous texts unchanged.
                switch (item.getReserveStatus()){
                    case 0:
                        setTextMsg(R.id.tv101,"未处理");
                        setTextMsg(R.id.add, "取消预约");
                        cancelTv.setOnClickListener(this);
                        break;
                    case 1:
                        setTextMsg(R.id.tv101,"已通过");
                        setTextMsg(R.id.add, "商家已接单");
                        break;
                    case 2:
                        setTextMsg(R.id.tv101,"未通过");
                        setTextMsg(R.id.add, "未通过审核");
                        cancelTv.setVisibility(View.GONE);
                        break;
                    case 3:
                        setTextMsg(R.id.tv101,"已取消");
                        setTextMsg(R.id.add, "预约已取消");
                        break;
                }
                // The business reply is shown only when a business is present.
                setTextMsg(R.id.tv10, item.getReplyContent());
            } else {
                setTextMsg(R.id.tv1, "");
                setTextMsg(R.id.tv12, "");
                setTextMsg(R.id.tv13, "");
            }
            setTextMsg(R.id.tv3,item.getNumber());
            setTextMsg(R.id.tv4,item.getCreateTime());
            setTextMsg(R.id.tv5,item.getReserveTime());
            // Concatenation with "" turns the numeric size into text.
            setTextMsg(R.id.tv6,"" + item.getSize());
            setTextMsg(R.id.tv8, item.getDescription());
            TextView tv7 = (TextView)findViewById(R.id.tv7);
            tv7.setText(item.getPhone() == null ? "" : item.getPhone());
            // Underlined to look like a link; tapping it dials the number through the tv7 case in
            // onClick.
            tv7.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv7.getPaint().setAntiAlias(true);
            tv7.setOnClickListener(this);
            // img1 dials the business mobile through its case in onClick.
            findViewById(R.id.img1).setOnClickListener(this);

            productsList = item.getReservationProductList();
            // Sum of count times price over all products, e.g. 2 × 3.5 plus 1 × 10 gives 17.0;
            // with no products it stays 0.
            double allPrice = 0;
            if (productsList != null && productsList.size() > 0){
                listView2 = (NoScrollListView) findViewById(R.id.product_list);
                adapter = new ProdycatAdapter();
                listView2.setAdapter(adapter);
                for (ReservationProduct product : productsList) {
                    allPrice +=  product.getCount() * product.getPrice();
                }
            }
            all_price_tv = (TextView) findViewById(R.id.all_price_tv);
            // The double total goes through BigDecimal rounded half-up to two places, so 17.0
            // shows as 17.00 and 0.1 × 3 (0.30000000000000004) shows as 0.30.
            all_price_tv.setText("预定商品：(共"+new BigDecimal(allPrice).setScale(2,   RoundingMode.HALF_UP)+"元)");

        }
    }
    /**
     * ButterKnife binds img12 and tv13 to this method; left_button, add, tv7 and img1 are wired
     * with setOnClickListener(this) in this class.
     */
    @Override
    @OnClick({R.id.img12, R.id.tv13})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_text:
            case R.id.left_button:
                finish();
                break;
            // Uses the "name" extra, or an empty string when it is absent, in the confirmation
            // text; the ok button only dismisses the dialog.
            case R.id.right_text:
                CustomDialog(context, "预约确认", "是否确认向"+(getIntent().getStringExtra("name") == null ? "" : getIntent().getStringExtra("name"))+"发送预约？",
                        0);
                okButton.setText("发送预约");
                okButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
                break;
            // Both buttons of this dialog only dismiss it.
            case R.id.ok:
                CustomDialog(context, "认证通过确认", "是否确认通过【 : item.getName() + ！", 0);
                okButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
                cancelButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.no:
                SimpleInputDialog(context, "驳回认证确认", "请输入拒绝理由，商家将收到推送，" +
                        "比如商家提供的信息不合格，需要提供额外资料等。（" +
                        "500汉字以内）", "", new OnDialogClick() {
                    @Override
                    public void onClick(String msg) {
                    }
                }, -1);
                // Only the cancel button listener is set here; it dismisses the input dialog.
                cancelButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;

            case R.id.add:
                // The entered text becomes the cancellation reason passed to cancle.
                SimpleInputDialog(context, "取消预约", "请输入取消原因（无故取消可能会影响个人信誉）", "", new OnDialogClick() {
                    @Override
                    public void onClick(String msg) {
                        cancle(msg);
                    }
                }, -1, 500);
                cancelButton
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.img1:
                if (item!=null&&item.getBusiness() != null && item.getBusiness().getMobile() != null) {
                    String number = item.getBusiness().getMobile();
                    Intent callIntent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                    // ACTION_CALL needs the CALL_PHONE permission at runtime; without it a toast
                    // is shown and the call is not started, instead of startActivity throwing a
                    // SecurityException.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        showCustomToast("没有打电话的权限");
                        return;
                    }
                    startActivity(callIntent2);
                } else {
                    showCustomToast("电话为空");
                }
                break;
            case R.id.tv13:
            case R.id.img12:
                // Opens PickerSchoolCoordActivity at the business coordinates and marks the caller
                // with intent_from.
                if (item!=null&&item.getBusiness() != null){
                    Intent intent = new Intent(this, PickerSchoolCoordActivity.class);
                    intent.putExtra("longitude",item.getBusiness().getLongitude());
                    intent.putExtra("latitude",item.getBusiness().getLatitude());
                    intent.putExtra("intent_from","AppointMentDetailActivity");
                    startActivity(intent);
                }
                break;
            case R.id.tv7:
                // Same permission guard as the business call, applied to the reservation's own
                // phone.
                if (item!=null&&item.getPhone() != null) {
                    String number = item.getPhone();
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        showCustomToast("没有打电话的权限");
                        return;
                    }
                    startActivity(callIntent);
                } else {
                    showCustomToast("电话为空");
                }
                break;
        }
    }

    private void getData(String id,double latitude,double longitude){
        // Reloads one reservation by id for the logged-in user; coordinates are added only when
        // both are non-zero, so before a fix (0, 0) the query carries none.
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        if (latitude!=0&&longitude!=0){
            params.addQueryStringParameter("longitude", "" + longitude);
            params.addQueryStringParameter("latitude", "" + latitude);
        }
        params.addQueryStringParameter("reservationId", id);
        HttpTools.request(context, "http://app-server.example:8080/api/business/client/reservation/getById", params, HttpRequest.HttpMethod.GET, Reservation.class,
                null, true, new CallBack<Reservation>() {
                    @Override
                    public void onBack(Reservation item, List<Reservation> arr, int code) {
                        // A non-null result becomes the current item and initViews redraws every
                        // field from it; a null result only shows a toast and keeps the old data.
                        if (item != null) {
                            AppointMentDetailActivity.this.item = item;
                            initViews();
                        } else {
                            showCustomToast("没有更多数据了");
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }

    private void cancle(String content){
        RequestParams params = HttpTools.getRequestParams();
        // Without a valid user state the login screen opens and no request is sent.
        if (checkUserState()) {
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            // Uses the id of the reservation currently shown, which is the refreshed one after any
            // getData.
            params.addQueryStringParameter("reservationId", item.getId());
            params.addQueryStringParameter("replyContent", content);
        } else {
            if (!checkUserState()) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
        }
        HttpTools.request(context, "http://app-server.example:8080/api/business/client/reservation/cancel", params, HttpRequest.HttpMethod.PUT, Reservation.class,
                "取消预约失败", true, new CallBack<Reservation>() {
                    @Override
                    public void onBack(Reservation item, List<Reservation> arr, int code) {
                        // Only code 200 counts as success; the page then reloads with the last
                        // known coordinates so the new status and cancel action are shown.
                        if (code == 200){
                            showCustomToast("取消预约成功");
                            getData(AppointMentDetailActivity.this.item.getId(),latitude,longitude);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }

    class ProdycatAdapter extends BaseAdapter {

        /**
         * Reads the productsList field, which initViews may replace on a refresh.
         */
        @Override
        public int getCount() {
            return productsList.size();
        }

        @Override
        public Object getItem(int position) {
            return productsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused and only inflated when none is given; its text views are
            // looked up on every call.
            if (convertView == null)
                convertView = LayoutInflater.from(AppointMentDetailActivity.this).inflate(R.layout.pick_product_list_item_layout, null);
            TextView tvName = (TextView) convertView.findViewById(R.id.name_tv);
            TextView countTv = (TextView)convertView.findViewById(R.id.count_tv);
            TextView priceTv = (TextView)convertView.findViewById(R.id.price_tv);
            tvName.setText(productsList.get(position).getName());
            countTv.setText("×" + productsList.get(position).getCount());
            // Row price is count times price cast to float with no fixed decimals, so 2 × 3.5
            // shows "￥7.0元", unlike the two-decimal total.
            priceTv.setText("￥" + (float)(productsList.get(position).getCount() * productsList.get(position).getPrice().doubleValue()) +"元");
            return convertView;
        }

    }

    @Override
    public void getLocation(BDLocation location) {
        // A null location is ignored; otherwise the coordinates are kept for later refreshes such
        // as the one after a cancel.
        if (location != null){
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // Every delivered location with a known reservation id starts a new getData request,
            // so each fix redraws the page.
            if (item !=null && !TextUtils.isEmpty(item.getId())){
                // 获取到位置后刷新该页面
                getData(item.getId(),latitude,longitude);
            }
        }
    }
}
