package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.os.Bundle;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * 寝室管理
 */
public class HouseManageNewActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_title);
        ((TextView) findViewById(R.id.plain_title_txt)).setText("寝室管理");
    }
}
