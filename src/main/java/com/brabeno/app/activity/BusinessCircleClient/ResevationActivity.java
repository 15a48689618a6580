/*
 * Collects a reservation for one business and posts it to the server as JSON. The business id and
 * name arrive as intent extras. The name and phone fields are prefilled from the logged-in user
 * when that user's auth status is 3. Tapping the time field opens a date-time picker, and tapping
 * the product field starts a picker for result, passing back the current category selection. The
 * returned categories are flattened into productsList, which the inner adapter shows. The title's
 * right-hand text validates the form, builds a Reservation with the picked products and their
 * counts, and posts it; a response code of 200 opens a success dialog.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Business;
import com.brabeno.app.model.Product;
import com.brabeno.app.model.ProductCategory;
import com.brabeno.app.model.Reservation;
import com.brabeno.app.model.ReservationProduct;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.CallBack;
import com.brabeno.app.util.DateTimePicker;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.TimeUtils;
import com.brabeno.app.view.NoScrollListView;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

/**
 * 我要预约页面
 */
public class ResevationActivity extends NormalActivity {

    /**
     * Form fields bound in initView and read by invalid() when the reservation is submitted.
     */
    EditText name_et;
    TextView time_tv;
    TextView number_tv;
    TextView phone_tv;
    EditText description_et;

    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

    TextView pick_product_tv;
    NoScrollListView listView;
    private ProdycatAdapter adapter;

    /**
     * The last category selection returned by the product picker, sent back to it so the picker
     * reopens with the same picks.
     */
    private List<ProductCategory> categoriesList = new ArrayList<ProductCategory>();
    /**
     * Products with a pick count above zero, flattened from categoriesList with one entry per
     * product id; both the adapter's data and the source of the reservation's product lines.
     */
    private List<Product> productsList = new ArrayList<>();

    /**
     * The business being booked. It goes into the reservation posted here and is passed on to the
     * product picker and to MyAppointmentActivity.
     */
    private String busiId;
    private String busName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resevation_activity_layout);
        busiId = getIntent().getStringExtra("busId");
        busName = getIntent().getStringExtra("name");
        // Both setup methods look views up in the layout, so they must run after setContentView.
        initTitle();
        initView();
    }

    private void initTitle() {
        ImageButton leftButton = (ImageButton) findViewById(R.id.left_button);
        TextView leftTextView = (TextView) findViewById(R.id.title_lefttext);
        TextView titleText = (TextView) findViewById(R.id.titleTxt);
        TextView rightText = (TextView)findViewById(R.id.right_text);
        leftButton.setVisibility(View.VISIBLE);
        leftTextView.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setTextSize(18);
        titleText.setTextColor(Color.WHITE);
        titleText.setText("我要预约");

        rightText.setVisibility(View.VISIBLE);
        rightText.setText("发起预约");
        rightText.setTextColor(Color.WHITE);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clicks on these title views go to this activity's onClick, which dispatches on the view
        // id.
        leftTextView.setOnClickListener(this);
        rightText.setOnClickListener(this);
    }

    private void initView() {
        name_et = (EditText) findViewById(R.id.name_et);
        time_tv = (TextView) findViewById(R.id.time_tv);
        time_tv.setOnClickListener(this);
        number_tv = (TextView) findViewById(R.id.number_tv);
        phone_tv = (TextView) findViewById(R.id.phone_tv);
        description_et = (EditText) findViewById(R.id.description_et);

        pick_product_tv = (TextView) findViewById(R.id.pick_product_tv);
        pick_product_tv.setOnClickListener(this);
        listView = (NoScrollListView) findViewById(R.id.product_list);
        adapter = new ProdycatAdapter();
        listView.setAdapter(adapter);

        // Prefill only when checkUserState passes and the auth status is 3; otherwise the fields
        // start empty and are filled in by hand.
        if (checkUserState()&& AppConstants.USERINFO.getAuthStatus()==3) {
            name_et.setText(AppConstants.USERINFO.getNickName()==null?"":AppConstants.USERINFO.getNickName());
            phone_tv.setText(AppConstants.USERINFO.getPhone()==null?"":AppConstants.USERINFO.getPhone());
        }
    }

    /**
     * Checks the fields in order and returns at the first failure with a toast, so one message
     * shows per tap; a Reservation is built and posted only when every check passes.
     */
    private void invalid() {
        //预约人姓名
        String name = name_et.getText().toString();
        if (name == null || "".equals(name)) {
            showCustomToast("预约人姓名不能为空");
            return;
        }
        //到店时间
        String time =  time_tv.getText().toString();
        if (time == null || "".equals(time)) {
            showCustomToast("请选择到店时间");
            return;
        }
        // The chosen time is compared with the current time string, and a result of zero or more
        // rejects it with the "not earlier than now" toast.
        if (DateTimePicker.compareDateTimeByString(time, TimeUtils.getTimeString())>=0) {
            showCustomToast("到店时间不能早于当前时间");
            return;
        }
        //人数
        String number = number_tv.getText().toString();
        if (number == null || "".equals(number)) {
            showCustomToast("请输入预约人数");
            return;
        }
        //电话
        String phone = phone_tv.getText().toString();
        if (phone == null || "".equals(phone)) {
            showCustomToast("请输入联系人电话");
            return;
        }
        Reservation reservation = new Reservation();
        reservation.setBusinessId(busiId);
        reservation.setUserId(AppConstants.USERINFO.getId());
        reservation.setName(name);
        String description = description_et.getText().toString();
        if (description != null && !"".equals(description)) {
            reservation.setDescription(description);
        }
        reservation.setPhone(phone);
        // The count text must parse as an int, because Integer.parseInt throws
        // NumberFormatException otherwise.
        reservation.setSize(Integer.parseInt(number));
        reservation.setReserveTime(time);

        // Each picked product becomes a ReservationProduct that carries only its id and pick
        // count; with no picks the reservation gets no product list.
        if (productsList!=null && productsList.size()>0) {
            double price = 0.00;
            List<ReservationProduct> reservationProducts = new ArrayList<ReservationProduct>();
            for (Product product : productsList) {
                price += product.getPickCount()*product.getPrice();
                ReservationProduct reservationProduct = new ReservationProduct();
                reservationProduct.setId(product.getId());
                reservationProduct.setCount(product.getPickCount());
                reservationProducts.add(reservationProduct);
            }
            reservation.setReservationProductList(reservationProducts);
        }
        add(reservation);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches on view id; the right title text submits the form, the time field opens the
        // picker limited to times after now, and the product field opens the goods picker.
        switch (v.getId()) {
            case R.id.right_text:
                invalid();
                break;
            case R.id.time_tv:
                showDateTimeSelecterAfterNow(time_tv);
                break;
            case R.id.pick_product_tv:
                Intent intent = new Intent(this, PickGoodsListActivity.class);
                intent.putExtra("busId", busiId);
                // The current selection is passed only when it is non-empty, so the picker opens
                // with nothing chosen the first time.
                if (categoriesList!=null && categoriesList.size()>0)
                    intent.putExtra("pick", (Serializable) categoriesList);
                // Request code 100 is the one onActivityResult matches.
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker is handled; cancelling keeps the previous selection
        // and list.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            categoriesList = (List<ProductCategory>) data.getSerializableExtra("pick");
            // When the returned list is null or empty, categoriesList is still replaced, but
            // productsList and the adapter keep their earlier contents.
            if (categoriesList!=null && categoriesList.size()>0) {
                //处理对象数据
                productsList.clear();
                for (int i = 0; i < categoriesList.size(); i++) {
                    ProductCategory productCategory = categoriesList.get(i);
                    Product[] products = productCategory.getProducts();
                    if (products!=null && products.length>0) {
                        for (int j = 0;j <products.length;j++) {
                            if (products[j].getPickCount()>0 && !isContain(products[j])) productsList.add(products[j]);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Linear search of productsList by product id using String.equals, so each stored product
     * needs a non-null id.
     */
    private boolean isContain(Product product) {
        if (productsList.size()>0) {
            for (int i = 0;i < productsList.size();i++) {
                Product p = productsList.get(i);
                if (p.getId().equals(product.getId())) return true;
            }
        }
        return false;
    }

    /**
     * Reads productsList directly rather than a copy, so notifyDataSetChanged must follow any
     * change to that list.
     */
    class ProdycatAdapter extends BaseAdapter {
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
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is given; the child views are looked up
            // again on each call.
            if (convertView == null) {
                convertView = LayoutInflater.from(ResevationActivity.this).inflate(R.layout.pick_product_list_item_layout,null);
            }
            TextView nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            TextView countTv = (TextView) convertView.findViewById(R.id.count_tv);
            TextView priceTv = (TextView) convertView.findViewById(R.id.price_tv);
            nameTv.setText(productsList.get(position).getName());
            countTv.setText(productsList.get(position).getPickCount()+"");
            // Line total is pick count times unit price, cast to float before display; for
            // example, 3 × 12.5 shows "37.5".
            priceTv.setText((float) (productsList.get(position).getPickCount() * productsList.get(position).getPrice())+"");
            return convertView;
        }
    }

    /**
     * Sends userId and tokenId as query parameters and the reservation, serialized by JSONBuilder,
     * as a UTF-8 JSON body in a POST.
     */
    private void add(Reservation reservation) {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId",AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId",AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        try {
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(reservation),"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpTools.request(context, "http://server.example:8080/api/business/client/reservation/create",
                params, HttpRequest.HttpMethod.POST, Business.class, "预约失败", true, new CallBack<Business>() {
            @Override
            public void onBack(Business item, List<Business> arr, int code) {
                // Only code 200 shows the success dialog; other codes leave the screen unchanged.
                if (code==200) {
                    CustomDialog(context,"预约成功","预约发送成功！您可前往我的预约查看。",0);
                    // The confirm button is relabelled and opens MyAppointmentActivity with the
                    // business id; both buttons dismiss the dialog and close this screen.
                    okButton.setText("前往我的预约");
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(context,MyAppointmentActivity.class).putExtra("id", busiId));
                            dialog.dismiss();
                            finish();
                        }
                    });
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
