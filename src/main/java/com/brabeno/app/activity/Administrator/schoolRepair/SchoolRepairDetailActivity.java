package com.brabeno.app.activity.Administrator.schoolRepair;

import android.os.Bundle;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * Repair order detail; the code here only opens it.
 */
public class SchoolRepairDetailActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_plain_layout);
    }
}
