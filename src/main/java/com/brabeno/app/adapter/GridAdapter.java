/*
 * Backs a photo grid in which each cell loads the URL of its container's small image through
 * Universal Image Loader, using the app's shared display options. Cells are reused through
 * convertView, so every call either starts a new load or clears the cell. The one-argument
 * constructor starts from an empty list of its own.
 */
package com.brabeno.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.model.ImageContainer;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid: the small image of each ImageContainer.
 */
public class GridAdapter extends BaseAdapter {
    private final Context context;
    private final List<ImageContainer> list;

    public GridAdapter(Context context) {
        this(context, new ArrayList<ImageContainer>());
    }

    public GridAdapter(Context context, List<ImageContainer> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_published_grida, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.item_grida_image);
        ImageContainer c = list.get(position);
        // A null container, or one without a small image, gets an empty cell instead of an
        // exception.
        if (c != null && c.getSmall() != null) {
            ImageLoader.getInstance().displayImage(c.getSmall().getUrl(), image, App.getImageLoaderDisplayOpition());
        } else {
            // Cancelling first stops an earlier load started for this reused ImageView from
            // finishing later and filling it with another cell's photo.
            ImageLoader.getInstance().cancelDisplayTask(image);
            image.setImageDrawable(null);
        }
        return convertView;
    }
}
