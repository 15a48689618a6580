package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.os.Bundle;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * 快速换宿
 */
public class ChangeRoomHouseThingSearchActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_title);
        ((TextView) findViewById(R.id.plain_title_txt)).setText("快速换宿");
    }
}
