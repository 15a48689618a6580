package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.os.Bundle;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/** Opened only; the plainest screen. */
public class ApproveApplyHistoryActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approve_apply_history_layout);
    }
}
