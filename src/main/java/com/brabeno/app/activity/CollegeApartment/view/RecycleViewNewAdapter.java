/*
 * Subclass that adds no behavior of its own; its constructor passes context, room list, side and
 * tag straight to RecycleViewAdapter.
 */
package com.brabeno.app.activity.CollegeApartment.view;

import android.content.Context;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.adapter.RecycleViewAdapter;

import java.util.List;

/**
 * 楼层布局页(新)一侧的房间列表，与RecycleViewAdapter相同：side 0左 1右，选择模式下可勾选房间
 */
public class RecycleViewNewAdapter extends RecycleViewAdapter {

    public RecycleViewNewAdapter(Context context, List<Room> list, int side, String TAG) {
        super(context, list, side, TAG);
    }
}
