package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.os.Bundle;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/** Opened only; the plainest screen. */
public class AuthStudentListActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_student_list_layout);
    }
}
