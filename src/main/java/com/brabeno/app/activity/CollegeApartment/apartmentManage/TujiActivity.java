/*
 * Shows a grid of a room's own pictures followed by its public pictures, taken from the
 * RoomDetialBean passed in the intent, with the picture count in the title. onCreate reads the
 * extras, fills images once, then hands that list to an inline adapter that draws one cropped,
 * 100dp-tall ImageView per entry. onClick closes the screen from the left button or, when the
 * right text was made visible, opens PublicTujiActivity for this one room.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.areapremises.bean.RoomDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.ImageContainer;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间图集：房间(roomDetialBean)的图片和公共图片；管理时（无 TAG、非选择）可去设置公共图片
 */
public class TujiActivity extends NormalActivity {
    /**
     * Filled only in onCreate, before the adapter is set; the adapter reads it directly, so grid
     * positions follow insertion order with the room's own pictures first.
     */
    private final List<ImageContainer> images = new ArrayList<>();
    private Room room;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuji_layout);
        RoomDetialBean bean = (RoomDetialBean) getIntent().getSerializableExtra("roomDetialBean");
        TAG = getIntent().getStringExtra("TAG");
        // A missing extra leaves room null, which gives an empty grid, a title with no room number
        // and no right-hand action.
        room = bean == null ? null : bean.getRoomBasic();
        if (room != null && room.getRoomImageList() != null) images.addAll(room.getRoomImageList());
        if (room != null && room.getRoomPublicImageList() != null) images.addAll(room.getRoomPublicImageList());
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        // For example, room number 301 with 3 own and 2 public pictures gives "301图集(5)"; with no
        // room the title reads "图集(0)".
        titleTxt.setText((room == null ? "" : room.getRoomNum()) + "图集(" + images.size() + ")");
        titleTxt.setTextColor(Color.WHITE);
        findViewById(R.id.left_button).setOnClickListener(this);
        View rightText = findViewById(R.id.right_text);
        // The right text is wired only when room exists, TAG is null or empty and isSelect is
        // false or absent; onClick relies on this, since it reads room without a null check.
        if (room != null && TextUtils.isEmpty(TAG) && !getIntent().getBooleanExtra("isSelect", false)) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setOnClickListener(this);
        }
        if (images.isEmpty()) showCustomToast("暂无图片");
        ((GridView) findViewById(R.id.tuji_grid)).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public ImageContainer getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Any recycled view is an ImageView made here, so the cast holds; layout params
                // and scale type are set again on every call.
                ImageView iv = convertView == null ? new ImageView(TujiActivity.this) : (ImageView) convertView;
                iv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(100)));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageContainer c = getItem(position);
                // Prefers the small picture's URL, falls back to the large one, and passes null
                // when neither exists.
                ImageLoader.getInstance().displayImage(c.getSmall() != null ? c.getSmall().getUrl() : c.getLarge() == null ? null : c.getLarge().getUrl(), iv);
                return iv;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        } else if (v.getId() == R.id.right_text) {
            // Wraps the single room id in a list, the form roomIds is passed in, and sends the
            // room's premises id with it.
            ArrayList<String> roomIds = new ArrayList<>();
            roomIds.add(room.getId());
            startActivity(new Intent(this, PublicTujiActivity.class).putExtra("roomIds", roomIds).putExtra("premisesId", room.getPremisesId()));
        }
    }
}
