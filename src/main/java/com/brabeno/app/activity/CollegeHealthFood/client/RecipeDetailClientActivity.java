package com.brabeno.app.activity.CollegeHealthFood.client;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * 菜品详情 (id, name): 确定 returns RESULT_OK.
 */
public class RecipeDetailClientActivity extends NormalActivity {
    private TextView right_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_plain_layout);
        ((TextView) findViewById(R.id.titleTxt)).setText(getIntent().getStringExtra("name"));
        right_text = (TextView) findViewById(R.id.right_text);
        right_text.setText("确定");
        right_text.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == right_text) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
