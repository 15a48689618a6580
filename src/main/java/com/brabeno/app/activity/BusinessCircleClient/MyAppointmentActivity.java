/*
 * Lists the user's reservations through PickListActivity, limited to one business when the "id"
 * extra is present. A tap opens AppointMentDetailActivity, and the list reloads on restart.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Reservation;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 我的预约 (at the business id, when given): my reservations, newest first; a tap shows one.
 */
public class MyAppointmentActivity extends PickListActivity<Reservation> {
    /**
     * Indexed by reserveStatus, from 0 未处理 through 3 已取消.
     */
    private static final String[] STATES = {"未处理", "已通过", "未通过", "已取消"};

    @Override
    protected String title() {
        return "我的预约";
    }

    @Override
    protected String url() {
        return Config.GET_BUSINESS_RESERVATION;
    }

    @Override
    protected void addParams(RequestParams params) {
        if (getIntent().getStringExtra("id") != null) params.addQueryStringParameter("businessId", getIntent().getStringExtra("id"));
        // Asks for up to 1000 items per page.
        params.addQueryStringParameter("pageSize", "1000");
    }

    @Override
    protected Class<Reservation> itemClass() {
        return Reservation.class;
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String label(Reservation r) {
        // Statuses outside 0 to 3 show as empty, so status 1 gives "已通过" and status 7 gives
        // nothing.
        String state = r.getReserveStatus() >= 0 && r.getReserveStatus() < STATES.length ? STATES[r.getReserveStatus()] : "";
        return r.getBusiness().getName() + "  " + r.getReserveTime() + "  " + r.getSize() + "人  " + state;
    }

    @Override
    protected void onPicked(Reservation r) {
        startActivity(new Intent(context, AppointMentDetailActivity.class).putExtra("item", r));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the screen comes back after being stopped.
        load();
    }
}
