/*
 * Lets the user name a check item and pick one of three icons, either from scratch or starting
 * from the PhysicalExam passed as the "item" extra. onCreate fills the form from that item. The
 * right title button checks the name, writes it and the icon number into a PhysicalExam, and hands
 * it back with setResult before closing.
 */
package com.brabeno.app.activity.BodyCheck;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.BodyCheck.model.PhysicalExam;
import com.brabeno.app.activity.NormalActivity;

/**
 * 添加/编辑体检项目（item、pos 为编辑），返回 update、examItem、pos
 */
public class AddCheckItemActivity extends NormalActivity {
    /**
     * An icon's position in this array plus one is its stored icon number, so rb_icon1 is 1 and
     * rb_icon3 is 3.
     */
    private static final int[] ICON_IDS = {R.id.rb_icon1, R.id.rb_icon2, R.id.rb_icon3};
    private EditText etExamName;
    private RadioGroup rgIcon;
    /**
     * Null when adding; when editing, this is the object that gets changed and returned.
     */
    private PhysicalExam item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_check_item_layout);
        item = (PhysicalExam) getIntent().getSerializableExtra("item");
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText(item == null ? "添加体检项目" : "编辑体检项目");
        titleTxt.setTextColor(Color.WHITE);
        findViewById(R.id.left_button).setOnClickListener(this);
        findViewById(R.id.right_text).setOnClickListener(this);
        etExamName = (EditText) findViewById(R.id.et_exam_name);
        rgIcon = (RadioGroup) findViewById(R.id.rg_icon);
        if (item != null) {
            etExamName.setText(item.getExamName());
            // Only 1 to 3 map to a button, so a stored 0, which a new PhysicalExam has, leaves no
            // icon checked.
            if (item.getIconNum() >= 1 && item.getIconNum() <= 3) {
                rgIcon.check(ICON_IDS[item.getIconNum() - 1]);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        } else if (v.getId() == R.id.right_text) {
            String name = etExamName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showCustomToast("项目名称不能为空");
                return;
            }
            PhysicalExam pe = item == null ? new PhysicalExam() : item;
            pe.setExamName(name);
            // If no button is checked, the loop sets nothing, so an edited item keeps its old icon
            // number.
            for (int i = 0; i < ICON_IDS.length; i++) {
                if (rgIcon.getCheckedRadioButtonId() == ICON_IDS[i]) {
                    pe.setIconNum(i + 1);
                }
            }
            // update is true only when editing, and pos is echoed back unchanged (-1 if the caller
            // sent none) so the caller can find the row to replace.
            setResult(RESULT_OK, new Intent().putExtra("update", item != null).putExtra("examItem", pe)
                    .putExtra("pos", getIntent().getIntExtra("pos", -1)));
            finish();
        }
    }
}
