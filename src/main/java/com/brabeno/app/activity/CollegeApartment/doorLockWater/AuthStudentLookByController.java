package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.os.Bundle;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * 授权学生
 */
public class AuthStudentLookByController extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_title);
        ((TextView) findViewById(R.id.plain_title_txt)).setText("授权学生");
    }
}
