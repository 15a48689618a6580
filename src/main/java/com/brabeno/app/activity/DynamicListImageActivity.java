/*
 * Shows the images passed in the "images" extra as a vertical list of 300dp-high rows. The list is
 * scrolled to the row given by "positionInner". Each row loads the large image URL if the
 * container has one, otherwise the small one, through the shared ImageLoader. The left button
 * closes the screen.
 */
package com.brabeno.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.model.ImageContainer;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片查看：显示传入的图片（images），从第 positionInner 张开始
 */
public class DynamicListImageActivity extends NormalActivity {

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_list_layout);
        findViewById(R.id.left_button).setOnClickListener(this);
        // A missing extra gives an empty list, so the title reads 0 images and the adapter has no
        // rows. Otherwise the serialized value is cast unchecked to a list of ImageContainer.
        final List<ImageContainer> images = getIntent().getSerializableExtra("images") == null
                ? new ArrayList<ImageContainer>() : (List<ImageContainer>) getIntent().getSerializableExtra("images");
        TextView title = (TextView) findViewById(R.id.titleTxt);
        title.setText("查看图片（" + images.size() + "张）");
        title.setTextColor(Color.WHITE);
        ListView lvImages = (ListView) findViewById(R.id.lv_pick);
        lvImages.setAdapter(new BaseAdapter() {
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
                // A recycled row is reused as an ImageView. Its size and scale type are set again
                // every time.
                ImageView iv = convertView == null ? new ImageView(context) : (ImageView) convertView;
                // Each row fills the width and is dp2px(300) pixels high, and FIT_CENTER keeps the
                // whole image visible inside that box.
                iv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(300)));
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageContainer image = getItem(position);
                // When the container has neither a large nor a small image, null is passed to the
                // loader as the URL.
                String url = image.getLarge() != null ? image.getLarge().getUrl() : image.getSmall() != null ? image.getSmall().getUrl() : null;
                ImageLoader.getInstance().displayImage(url, iv, App.getImageLoaderDisplayOpition());
                return iv;
            }
        });
        // With no extra the list starts at row 0.
        lvImages.setSelection(getIntent().getIntExtra("positionInner", 0));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        }
    }
}
