/*
 * Collects a move-out record filter from a date range and four text fields and returns it to the
 * caller as a RetreatSearch. Tapping either date view opens a date picker; the search button
 * builds the filter, sets result 1102 and finishes, while the left button finishes without setting
 * a result.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.retreatRoom.bean.RetreatSearch;
import com.brabeno.app.activity.NormalActivity;

/**
 * The filter of the move-out records; 确定 hands it back with result 1102 and "retreatSearch".
 */
public class RetreatRoomRecordSearch extends NormalActivity {
    private TextView startTime;
    private TextView endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.retreat_room_record_search_layout);
        startTime = (TextView) findViewById(R.id.start_time);
        endTime = (TextView) findViewById(R.id.end_time);
        startTime.setOnClickListener(this);
        endTime.setOnClickListener(this);
        findViewById(R.id.left_button).setOnClickListener(this);
        findViewById(R.id.search_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == startTime || v == endTime) {
            showDateSelecterNormal((TextView) v);
        } else if (v.getId() == R.id.left_button) {
            finish();
        } else if (v.getId() == R.id.search_btn) {
            RetreatSearch search = new RetreatSearch();
            search.setStartTime(text(R.id.start_time));
            search.setEndTime(text(R.id.end_time));
            search.setName(text(R.id.name));
            search.setCardNo(text(R.id.card_no));
            search.setIdentityNo(text(R.id.identity_no));
            search.setRoomNum(text(R.id.room_num));
            // premisesId is not set here, so it stays null in the returned filter.
            setResult(1102, new Intent().putExtra("retreatSearch", search));
            finish();
        }
    }

    private String text(int id) {
        CharSequence s = ((TextView) findViewById(id)).getText();
        // Empty text becomes null, so untouched fields reach the filter as null rather than as
        // empty strings, e.g. a blank name field gives name null.
        return TextUtils.isEmpty(s) ? null : s.toString();
    }
}
