/*
 * Lets the user type or view a description and hands it back to the calling activity as the
 * result. onCreate prefills the field from the "desc" extra and makes it editable or read-only
 * according to "isEdit". onClick then either closes the screen or returns the non-empty text under
 * result code 1102.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

public class InputDescActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.et_desc)
    EditText etDesc;
    private String desc;
    private boolean isEdit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_desc_layout);
        ButterKnife.bind(this);
        desc = getIntent().getStringExtra("desc");
        // isEdit defaults to true, so a caller that passes no flag gets an editable field.
        isEdit = getIntent().getBooleanExtra("isEdit",true);
        if (!TextUtils.isEmpty(desc)){
            etDesc.setText(desc);
        }

        if (isEdit){
            etDesc.requestFocus();
            etDesc.setFocusable(true);
            etDesc.setFocusableInTouchMode(true);
        }else {
            // With focus disabled the field cannot be typed into, but the right-hand text still
            // returns its prefilled content.
            etDesc.setFocusable(false);
            etDesc.setFocusableInTouchMode(false);
        }
    }

    @OnClick({R.id.left_button,R.id.right_text})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.left_button:
                // Finishing without setResult means the caller receives RESULT_CANCELED and no
                // desc extra.
                finish();
                break;
            case R.id.right_text:
                String text = etDesc.getText().toString();
                // Empty text keeps the screen open with a toast, so result 1102 always carries a
                // non-empty desc.
                if (TextUtils.isEmpty(text)){
                    showCustomToast("请输入描述信息");
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("desc",text);
                    setResult(1102,intent);
                    finish();
                }
                break;
        }
    }
}
