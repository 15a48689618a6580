/*
 * Lets the user create a body parameter, or edit the one passed in, and then returns it to the
 * caller. An incoming "hp" extra switches the title to editing and pre-fills the form. The element
 * field opens HPNEForPickActivity, and onActivityResult stores the picked id and name. Save checks
 * the inputs in a fixed order and stops at the first failure with a toast. On success it writes
 * the values into the parameter and hands it back as the "hp" extra with RESULT_OK.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeHealthFood.bean.HealthParameter;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.DecimalLengthInputFilter;

/**
 * 添加或修改身体参数
 */
public class AddHealthParamActivity extends NormalActivity{

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;

    @Bind(R.id.right_text)
    TextView right_text;

    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.et_unit)
    EditText et_unit;
    @Bind(R.id.et_low)
    EditText et_low;
    @Bind(R.id.et_high)
    EditText et_high;
    @Bind(R.id.et_element)
    TextView et_element;
    @Bind(R.id.et_element_right)
    ImageView et_element_right;
    @Bind(R.id.et_function)
    EditText et_function;
    /**
     * Null when creating, in which case save makes a new HealthParameter; otherwise save updates
     * the one received.
     */
    private HealthParameter healthParameter;
    /**
     * Set only by a pick from HPNEForPickActivity in this session. While it stays empty, save
     * leaves the parameter's element id and name as they were.
     */
    private String eleId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_health_param_layout);
        // Read before initTitle and initView, which both branch on whether it is null.
        healthParameter = (HealthParameter) getIntent().getSerializableExtra("hp");
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        if(healthParameter!=null){
            titleTxt.setText("身体参数编辑");
        }else{
            titleTxt.setText("身体参数设置");
        }
        titleTxt.setTextColor(Color.WHITE);
        leftButton.setOnClickListener(this);

        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(this);
        right_text.setText("保存");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
    }

    private void initView(){
        // The length filter caps both limit fields at 10 characters.
        et_low.setFilters(new InputFilter[]{new DecimalLengthInputFilter(2),new InputFilter.LengthFilter(10)});
        et_high.setFilters(new InputFilter[]{new DecimalLengthInputFilter(2),new InputFilter.LengthFilter(10)});
        if(healthParameter!=null){

            et_name.setText(healthParameter.getName());
            et_unit.setText(healthParameter.getUnit()==null?"":healthParameter.getUnit());
            et_low.setText(healthParameter.getLowerLimit()+"");
            et_high.setText(healthParameter.getUpperLimit()+"");
            et_function.setText(healthParameter.getDesc()==null?"":healthParameter.getDesc());
            et_element.setText(healthParameter.getElement()==null?"":healthParameter.getElement());
        }
        et_element.setOnClickListener(this);
        et_element_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v == leftButton){
            finish();
        }else if(v == et_element || v == et_element_right){
            Intent intent = new Intent(this, HPNEForPickActivity.class);
            startActivityForResult(intent, 1000);
        }else if(v == right_text){
            String name = et_name.getText().toString();
            String unit = et_unit.getText().toString();
            String low = et_low.getText().toString();
            String hign = et_high.getText().toString();
            String function = et_function.getText().toString();
            if(TextUtils.isEmpty(name)){
                showCustomToast("参数名称不能为空");
            }else if(TextUtils.isEmpty(low)){
                showCustomToast("请设置低限值");
            }else if(low.startsWith(".") || low.equals(".") || low.endsWith(".")){
                showCustomToast("请正确输入低限值");
            }else if(TextUtils.isEmpty(hign)){
                showCustomToast("请设置高限值");
            }else if(hign.startsWith(".") || hign.equals(".") || hign.endsWith(".")){
                showCustomToast("请正确输入高限值");
            }else{
                double lowLimit = Double.parseDouble(low);
                double highLimit = Double.parseDouble(hign);
              // Equal limits pass. For example, low 5 and high 3 are refused, while 5 and 5 are
              // saved.
              if(highLimit<lowLimit){
                  showCustomToast("高限值必须大于等于低限值");
              }else{
                  if(healthParameter == null){
                      healthParameter = new HealthParameter();
                  }
                  healthParameter.setName(name);
                  healthParameter.setUnit(unit);
                  healthParameter.setLowerLimit(lowLimit);
                  healthParameter.setUpperLimit(highLimit);
                  healthParameter.setDesc(function);
                  // The element name is copied from the label only together with a newly picked
                  // id, so the two stay paired.
                  if(!TextUtils.isEmpty(eleId)){
                      healthParameter.setElementId(eleId);
                      healthParameter.setElement(et_element.getText().toString());
                  }
                  Intent intent = new Intent();
                  intent.putExtra("hp",healthParameter);
                  setResult(RESULT_OK,intent);
                  finish();
              }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches the request started from the element click. A cancelled pick leaves eleId
        // and the label unchanged.
        if(requestCode == 1000 && resultCode == RESULT_OK){
            eleId = data.getStringExtra("eleId");
            String eleName = data.getStringExtra("eleName");
            et_element.setText(eleName);
        }
    }
}
