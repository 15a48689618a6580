package com.brabeno.app.activity.Administrator.doorLockManage;

import android.os.Bundle;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * Locks of one building (setup); the code here only opens it.
 */
public class DoorLockSetDetial extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_plain_layout);
    }
}
