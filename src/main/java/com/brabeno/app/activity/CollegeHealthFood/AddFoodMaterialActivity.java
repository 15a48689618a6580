package com.brabeno.app.activity.CollegeHealthFood;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 添加食材: the views its binder binds; no screen opens it.
 */
public class AddFoodMaterialActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.scroll_view)
    ScrollView scroll_view;
    @Bind(R.id.news_add_photo_gridview)
    WarpGridView photo_gridview;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.foodtype_spinner)
    Spinner foodtype_spinner;
    @Bind(R.id.et_number)
    EditText et_number;
    @Bind(R.id.ll_name3)
    LinearLayout ll_name3;
    @Bind(R.id.category_list)
    XSwipeMenuListView_WrapScrollView listView_wrapScrollView;
    @Bind(R.id.et_function)
    EditText et_function;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_food_material_layout);
        ButterKnife.bind(this);
        titleTxt.setText("添加食材");
        leftButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        }
    }
}
