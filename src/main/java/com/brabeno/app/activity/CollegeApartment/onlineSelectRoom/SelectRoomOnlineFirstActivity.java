package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.os.Bundle;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/** Opened only; the plainest screen. */
public class SelectRoomOnlineFirstActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_room_online_first_layout);
    }
}
