/*
 * Lets the user enter or change one dated set of health measurements for a user and posts them to
 * the server. onCreate takes the parameter list and the viewed user's id from the intent, binds
 * the views, and then fills the title and the list. The adapter shows one editable row per
 * parameter and writes each typed value straight back into the shared parameterList. The save
 * button copies that list into result records that share the date shown in time_tv and sends them
 * as JSON. A code of 200 in the reply returns RESULT_OK and closes the screen.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.brabeno.app.activity.CollegeHealthFood.bean.HealthParameter;
import com.brabeno.app.activity.CollegeHealthFood.bean.HealthParameterResult;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.DecimalLengthInputFilter;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ToastUtil;
import com.brabeno.app.view.DateTimePickerDialog;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 添加或编辑健康状况
 */
public class AddHealthInfoActivity extends NormalActivity{
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;

    @Bind(R.id.right_text)
    TextView right_text;

    @Bind(R.id.time_layout)
    LinearLayout time_layout;
    @Bind(R.id.time_tv)
    TextView time_tv;
    @Bind(R.id.health_info_list)
    XSwipeMenuListView_WrapScrollView listView_wrapScrollView;
    /**
     * Arrives through the "list" extra and is shared by the title, the adapter and the save step.
     * The rows edit these objects in place, so save sends whatever the rows last wrote.
     */
    List<HealthParameter> parameterList;
    /**
     * Id of the user whose results are saved, taken from the "userId" extra. It goes into each
     * result record, while the request's query string carries the logged-in user's id.
     */
    private String lookUserId;
    FoodHPNAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_or_edit_health_info_layout);
        ButterKnife.bind(this);
        parameterList = (List<HealthParameter>) getIntent().getSerializableExtra("list");
        lookUserId = getIntent().getStringExtra("userId");
        initTitle();
        initView();
    }

    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        // The first parameter decides the mode. An empty result id means there is no saved record
        // yet, so the screen is titled as adding; otherwise it is titled as editing. The list must
        // therefore hold at least one item.
        if(TextUtils.isEmpty(parameterList.get(0).getResultId())){
            titleTxt.setText("添加健康状况");
        }else{
            titleTxt.setText("修改健康状况");
        }
        titleTxt.setTextColor(Color.WHITE);
        leftButton.setOnClickListener(this);

        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(this);
        right_text.setText("保存");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
        right_text.setOnClickListener(this);
    }

    private void initView(){
        time_layout.setOnClickListener(this);
        // The date shown also comes from the first parameter. Whatever this text holds at save
        // time becomes every record's examination date.
        time_tv.setText(parameterList.get(0).getExaminationDate());

        listView_wrapScrollView.setPullRefreshEnable(false);
        listView_wrapScrollView.setPullLoadEnable(false);
        adapter = new FoodHPNAdapter();
        listView_wrapScrollView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_button:
                finish();
                break;
            case R.id.time_layout:
                // The picker is seeded with now plus 60000 ms, one minute ahead, in the
                // "yyyy年MM月dd日 HH:mm" pattern. Its time part is hidden, and it is handed time_tv
                // as its target view.
                SimpleDateFormat format=new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                Calendar calendar=Calendar.getInstance();
                long currentTime = (calendar.getTimeInMillis()+60000);
                calendar.setTimeInMillis(currentTime);
                DateTimePickerDialog dialog=new DateTimePickerDialog(this, format.format(calendar.getTime()));
                dialog.setShowTimePicker(false);
                dialog.dateTimePicKDialog(time_tv, null,true,false);
                break;
            case R.id.right_text:
                String time = time_tv.getText().toString();
                // A null or empty list sends nothing. Each parameter becomes one result holding
                // its result id (empty for a new record), the viewed user, its own id, the typed
                // value and the common date.
                if(parameterList!=null && parameterList.size()>0){
                    List<HealthParameterResult> resultList = new ArrayList<>();
                    for(HealthParameter parameter:parameterList){
                        HealthParameterResult result = new HealthParameterResult();
                        result.setId(parameter.getResultId());
                        result.setUserId(lookUserId);
                        result.setParameterId(parameter.getId());
                        result.setResult(parameter.getResule());
                        result.setExaminationDate(time);
                        resultList.add(result);
                    }
                    HealthParameterResultListVo vo = new HealthParameterResultListVo();
                    vo.setList(resultList);
                    addHealthIndo(vo);
                }
                break;
        }
    }
    /**
     * Wrapper that is serialized as the request body, with the results under its list field.
     */
    class HealthParameterResultListVo{
        private List<HealthParameterResult> list;

        public List<HealthParameterResult> getList() {
            return list;
        }

        public void setList(List<HealthParameterResult> list) {
            this.list = list;
        }
    }
    /**
     * Shows the progress indicator, adds the session token and the logged-in user id as query
     * parameters, and sends the wrapper by POST as a UTF-8 JSON body. If encoding throws, the
     * stack trace is printed and the request goes out with only the query parameters.
     */
    private void addHealthIndo(HealthParameterResultListVo vo){
        showProcess();
        RequestParams param = HttpTools.getRequestParams();
        param.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        param.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        try {
            String jsonStr = JSONBuilder.getBuilder().toJson(vo);
            StringEntity entity = new StringEntity(jsonStr,"utf-8");
            param.setHeader("Content-Type", "application/json");
            param.setBodyEntity(entity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                "http://social.example:8080/api/app/repast/health/result/save",
                param,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Both callbacks stop the progress indicator first. Only a reply whose
                        // code field is 200 counts as success. Any other code, a reply that is not
                        // JSON, or one without a code shows a failure toast and keeps the screen
                        // open.
                        stopProcess();
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            if(jsonObject.getInt("code") == 200){
                                showCustomToast("提交成功！");
                                Intent intent = new Intent();
                                // RESULT_OK with an empty intent is the only signal the caller
                                // gets; no data is returned.
                                setResult(RESULT_OK,intent);
                                finish();
                            }else{
                                showCustomToast("提交失败！");
                            }
                        }catch (Exception e){
                            ToastUtil.showS(context,"提交失败！");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        ToastUtil.showS(context,"提交失败");
                    }
                });
    }
    class FoodHPNAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return parameterList.size();
        }

        @Override
        public Object getItem(int position) {
            return parameterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Position of the row whose input field was last touched, or -1 before any touch. It lets
         * the list put focus back on that field when rows are rebuilt.
         */
        private int mTouchItemPosition = -1;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every widget below is reset for the new position, including
            // listeners left over from the row's earlier use.
            if(convertView == null)
                convertView = LayoutInflater.from(AddHealthInfoActivity.this).inflate(R.layout.health_info_add_item_layout, null);
            TextView sort_tv = (TextView) convertView.findViewById(R.id.sort_tv);
            TextView name_tv = (TextView) convertView.findViewById(R.id.name_tv);
            EditText result_tv = (EditText) convertView.findViewById(R.id.result_tv);
            // The length filter caps input at 10 characters. The position tag lets the touch
            // listener and the watcher find the current row, because a recycled field may have
            // served another position before.
            result_tv.setFilters(new InputFilter[]{new DecimalLengthInputFilter(2),new InputFilter.LengthFilter(10)});
            result_tv.setTag(position);
            TextView unit_tv = (TextView) convertView.findViewById(R.id.unit_tv);
            TextView low_text = (TextView) convertView.findViewById(R.id.low_text);
            TextView high_tv = (TextView) convertView.findViewById(R.id.high_tv);
            HealthParameter parameter = parameterList.get(position);
            sort_tv.setText(parameter.getNumber()==null?"":parameter.getNumber());
            name_tv.setText(parameter.getName());
            // The previous watcher is kept under the tag key R.id.result_tv and is removed before
            // setText, so filling the field does not write into a parameter. The new watcher is
            // added only after the text is set.
            TextWatcher oldWatcher = (TextWatcher) result_tv.getTag(R.id.result_tv);
            if (oldWatcher != null) {
                result_tv.removeTextChangedListener(oldWatcher);
            }
            // A value of 0 shows as an empty field, so an unset result and a real 0 look the same.
            // Limits of 0 are blanked in the same way.
            result_tv.setText(parameter.getResule()==0?"":parameter.getResule()+"");
            unit_tv.setText(parameter.getUnit());
            low_text.setText(parameter.getLowerLimit()==0?"":parameter.getLowerLimit()+"");
            high_tv.setText(parameter.getUpperLimit()==0?"":parameter.getUpperLimit()+"");
            result_tv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mTouchItemPosition = (int)v.getTag();
                    return false;
                }
            });

            //最后被触摸的条目获取焦点
            if (mTouchItemPosition == position) {
                result_tv.requestFocus();
                // The cursor goes to the end of the text. Every other field drops focus, so focus
                // does not follow a recycled view to the wrong row.
                result_tv.setSelection(result_tv.getText().length());
                result_tv.setCursorVisible(true);
            } else {
                result_tv.clearFocus();
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field stores 0, and a leading dot gets a 0 in front: ".5" becomes
                    // "0.5" and is stored as 0.5. The value goes to the parameter at the field's
                    // current position tag, not the position this watcher was created for.
                    String resultStr = result_tv.getText().toString().trim();
                    if (TextUtils.isEmpty(resultStr)) {
                        resultStr = "0";
                    }

                    if (!TextUtils.isEmpty(resultStr) && resultStr.startsWith("."))
                    {
                        resultStr = "0" + resultStr;
                    }
                    String positionTag = result_tv.getTag().toString();
                    int position = Integer.parseInt(positionTag);
                    HealthParameter hp = parameterList.get(position);
                    hp.setResule(Double.parseDouble(resultStr));
                }
            };
            result_tv.addTextChangedListener(watcher);
            result_tv.setTag(R.id.result_tv, watcher);

            return convertView;
        }
    }
}
