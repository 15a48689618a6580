/*
 * Edits the cost settings of one food material handed in as a serialized extra. It fills the form
 * from that object, keeps the per-kilogram, per-500 g and per-100 g prices consistent while the
 * user types, and on save writes the validated values back into the same object. That object is
 * then wrapped in a one-element list and posted as JSON, with the token and user id as query
 * parameters. A response code of 200 ends the screen with RESULT_OK; anything else leaves it open
 * with a failure toast.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.brabeno.app.activity.CollegeHealthFood.bean.FoodMaterialCost;
import com.brabeno.app.activity.CollegeHealthFood.bean.FoodMaterialCostListVo;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.DecimalLengthInputFilter;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ToastUtil;
import com.brabeno.app.util.UIUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class AddOtherConfigActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;

    @Bind(R.id.et_number)
    TextView et_number;
    @Bind(R.id.et_name)
    TextView et_name;
    @Bind(R.id.et_jcl)
    EditText et_jcl;
    @Bind(R.id.et_spyy)
    EditText et_spyy;
    @Bind(R.id.et_kg_prince)
    EditText et_kg_prince;
    @Bind(R.id.et_500g_prince)
    EditText et_500g_prince;
    @Bind(R.id.et_100g_prince)
    EditText et_100g_prince;

    /**
     * One watcher per price field; each is attached only while its own field has focus, and it
     * rewrites the other two fields from that field.
     */
    KgPriceTextWather kgPriceTextWather=new KgPriceTextWather();
    JinPriceTextWather jinPriceTextWather=new JinPriceTextWather();
    PriceTextWather priceTextWather=new PriceTextWather();

    /**
     * The material being edited, read from the "fc" extra; initView fills the form from it, and
     * the save handler mutates it in place before sending.
     */
    private FoodMaterialCost foodMaterialCost;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(R.layout.add_other_config_layout);
        ButterKnife.bind(this);
        //获取intent
        Intent intent = getIntent();
         foodMaterialCost = (FoodMaterialCost) intent.getSerializableExtra("fc");

        initTitle();
        initView();
    }

    /**
     * Both the back button and the save text route clicks to this activity's onClick, which tells
     * them apart by identity.
     */
    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("编辑项目");
        titleTxt.setTextColor(Color.WHITE);


        leftButton.setOnClickListener(this);

        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(this);
        right_text.setText("保存");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
    }

    /**
     * Rates are stored as fractions and shown as percentages, so 0.5 appears as "50.0"; prices are
     * shown as stored.
     */
    private void initView() {
        if(foodMaterialCost!=null){
            et_number.setText(foodMaterialCost.getFoodMaterial().getNumber());
            et_name.setText(foodMaterialCost.getFoodMaterial().getName());
            et_jcl.setText(""+(foodMaterialCost.getRateofNet()*100));
            et_spyy.setText(""+(foodMaterialCost.getRateofNutrientLoss()*100));
            et_kg_prince.setText(""+foodMaterialCost.getKgPrice());
            et_500g_prince.setText(""+foodMaterialCost.getJinPrice());
            et_100g_prince.setText(""+foodMaterialCost.getPrice());
        }
        //最大长度
        et_kg_prince.setFilters(new InputFilter[] {new DecimalLengthInputFilter(2),
                new InputFilter.LengthFilter(8) });
        // Each price field accepts at most two decimals, through DecimalLengthInputFilter(2), and
        // at most eight characters.
        et_500g_prince.setFilters(new InputFilter[] {new DecimalLengthInputFilter(2),
                new InputFilter.LengthFilter(8) });
        et_100g_prince.setFilters(new InputFilter[] {new DecimalLengthInputFilter(2),
                new InputFilter.LengthFilter(8) });

        // Watchers are added on focus and removed on blur, so only the field the user is typing in
        // drives the others. The setText calls a watcher makes on the other two fields then reach
        // no watcher, which keeps the updates from feeding back into each other.
        et_kg_prince.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    et_kg_prince.addTextChangedListener(kgPriceTextWather);
                }else{
                    et_kg_prince.removeTextChangedListener(kgPriceTextWather);
                }
            }
        });
        et_500g_prince.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    et_500g_prince.addTextChangedListener(jinPriceTextWather);
                }else{
                    et_500g_prince.removeTextChangedListener(jinPriceTextWather);
                }
            }
        });
        et_100g_prince.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    et_100g_prince.addTextChangedListener(priceTextWather);
                }else{
                    et_100g_prince.removeTextChangedListener(priceTextWather);
                }
            }
        });
    }

    /**
     * Handles back and save. A click that UIUtil.isFastDoubleClick judges too soon after the
     * previous one is ignored, so a double tap on save does not send twice.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (UIUtil.isFastDoubleClick()) {
            return;
        }
        if (v == leftButton) {
            finish();
        } else if (v == right_text) {
            // All five inputs are read as text first; the two rates are optional, and the three
            // prices default to zero.
            String jcl = et_jcl.getText().toString();
            String yybq = et_spyy.getText().toString();
            String prince = et_100g_prince.getText().toString();
            String jinPrice = et_500g_prince.getText().toString();
            String kgPrice = et_kg_prince.getText().toString();

            //判断提交数据
            if (!TextUtils.isEmpty(jcl)) {
                // A rate that does not parse, or lies outside 0 to 100, shows a toast and aborts
                // the save before anything is sent; a rate already accepted above stays set on the
                // object.
                double jclValue;
                try {
                    jclValue=Double.parseDouble(jcl);
                } catch (NumberFormatException e) {
                    showCustomToast("净菜率必须在0-100之间");
                    return;
                }
                if(jclValue>100||jclValue<0){
                    showCustomToast("净菜率必须在0-100之间");
                    return;
                }else{
                    // The percentage is turned back into the stored fraction, so 85 becomes 0.85;
                    // an empty field leaves the object's current rate untouched.
                    jclValue=jclValue/100;
                }
                foodMaterialCost.setRateofNet(jclValue);

            }
            if (!TextUtils.isEmpty(yybq)) {
                double yybqValue;
                try {
                    yybqValue=Double.parseDouble(yybq);
                } catch (NumberFormatException e) {
                    showCustomToast("熟品营养保全必须在0-100之间");
                    return;
                }
                if(yybqValue>100||yybqValue<0){
                    showCustomToast("熟品营养保全必须在0-100之间");
                    return;
                }else{
                    yybqValue=yybqValue/100;
                }
                foodMaterialCost.setRateofNutrientLoss(yybqValue);
            }
            // An empty price counts as 0, and a leading dot gets a 0 in front so ".5" parses as
            // 0.5; the same normalisation is applied to all three prices.
            if(TextUtils.isEmpty(prince)){
                prince="0";
            }
            if(!TextUtils.isEmpty(prince) && prince.startsWith(".")){
                prince="0"+prince;
            }
            if(TextUtils.isEmpty(jinPrice)){
                jinPrice="0";
            }
            if(!TextUtils.isEmpty(jinPrice) && jinPrice.startsWith(".")){
                jinPrice="0"+jinPrice;
            }
            if(TextUtils.isEmpty(kgPrice)){
                kgPrice="0";
            }
            if(!TextUtils.isEmpty(kgPrice) && kgPrice.startsWith(".")){
                kgPrice="0"+kgPrice;
            }
            foodMaterialCost.setPrice(Double.parseDouble(prince));
            foodMaterialCost.setJinPrice(Double.parseDouble(jinPrice));
            foodMaterialCost.setKgPrice(Double.parseDouble(kgPrice));
            // The material's id is copied into foodMaterialId, and the object is then sent as the
            // only item of a list.
            foodMaterialCost.setFoodMaterialId(foodMaterialCost.getFoodMaterial().getId());
            FoodMaterialCostListVo foodMaterialCostListVo=new FoodMaterialCostListVo();
            List<FoodMaterialCost> foodMaterialCostList=new ArrayList<>();
            foodMaterialCostList.add(foodMaterialCost);
            foodMaterialCostListVo.setList(foodMaterialCostList);
            addConfig(foodMaterialCostListVo);
        }
    }
    //提交配置方案
    private void addConfig(FoodMaterialCostListVo foodMaterialCostListVo) {
        // The progress indicator shown here is stopped in both the success and the failure
        // callback.
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        // The session token and user id travel as query parameters, while the cost list goes in
        // the body.
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        try {
            // The list is serialized to JSON and set as a UTF-8 body with an application/json
            // content type; on an encoding error the trace is printed and the request is sent
            // without that body.
            String jsonStringV = JSONBuilder.getBuilder().toJson(foodMaterialCostListVo);
            StringEntity entityV = new StringEntity(jsonStringV, "utf-8");
            params.setHeader("Content-Type", "application/json");
            params.setBodyEntity(entityV);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        HttpUtils httpUtils = HttpTools.getHttpUtils();
        String url = "http://social.example:8080/api/app/repast/foodmaterial/cost/save";
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject json = new JSONObject(responseInfo.result);
                    int code = json.getInt("code");
                    // Only a JSON code of 200 counts as success; the caller then gets RESULT_OK
                    // with an empty intent, and this screen closes.
                    if (code == 200) {
                        showCustomToast("提交成功！");
                        //添加参数返回上一页， 直接更新
                        Intent intent=new Intent();
                        setResult(RESULT_OK,intent);
                        AddOtherConfigActivity.this.finish();
                    } else {
                        showCustomToast("提交失败！");
                    }
                } catch (Exception e) {
                    // A body that is not JSON, or that lacks an integer code, lands here and is
                    // reported as a failed submit.
                    ToastUtil.showS(context,"提交失败！");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                // Network or HTTP errors also stop the progress indicator and show a failure
                // toast; the form stays as entered, so the user can retry.
                stopProcess();
                ToastUtil.showS(context,"提交失败");
            }
        });
    }

    /**按公斤价格同步更新500g和100g价格**/
    class KgPriceTextWather implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Reads the kilogram field rather than s and normalises empty and leading-dot text the
         * same way save does. It then derives the other two prices rounded to cents, so 25 gives
         * 12.5 per 500 g and 2.5 per 100 g.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String content=et_kg_prince.getText().toString().trim();
            if(TextUtils.isEmpty(content)){
                content="0";
            }
            if(!TextUtils.isEmpty(content) && content.startsWith(".")){
                content="0"+content;
            }
            double contentValue=Double.parseDouble(content);
            double jinPrice=Math.round(contentValue/2*100)/100.0;//到分，两位小数的输入框不收更长的数
            double price=Math.round(contentValue/10*100)/100.0;

            et_500g_prince.setText(""+jinPrice);
            et_100g_prince.setText(""+price);
        }
    }
    /**按500g价格同步更新公斤和100g价格**/
    class JinPriceTextWather implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Derives from the 500 g price: it doubles it for the kilogram and divides by five for 100
         * g, each rounded to cents, so 3.33 gives 6.66 per kilogram and 0.67 per 100 g.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String content=et_500g_prince.getText().toString().trim();
            if(TextUtils.isEmpty(content)){
                content="0";
            }
            if(!TextUtils.isEmpty(content) && content.startsWith(".")){
                content="0"+content;
            }
            double contentValue=Double.parseDouble(content);
            double kgPrice=Math.round(contentValue*2*100)/100.0;//到分
            double price=Math.round(contentValue/5*100)/100.0;

            et_kg_prince.setText(""+kgPrice);
            et_100g_prince.setText(""+price);
        }

    }
    /**按100g价格同步更新公斤和500g价格**/
    class PriceTextWather implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Derives from the 100 g price: times ten for the kilogram and times five for 500 g,
         * rounded to cents, so 1.2 gives 12.0 and 6.0.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String content=et_100g_prince.getText().toString().trim();
            if(TextUtils.isEmpty(content)){
                content="0";
            }
            if(!TextUtils.isEmpty(content) && content.startsWith(".")){
                content="0"+content;
            }
            double contentValue=Double.parseDouble(content);
            double kgPrice=Math.round(contentValue*10*100)/100.0;//到分
            double jinPrice=Math.round(contentValue*5*100)/100.0;

            et_kg_prince.setText(""+kgPrice);
            et_500g_prince.setText(""+jinPrice);
        }
    }
}
