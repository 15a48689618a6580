/*
 * Shows MediaItems as photo cells. Each cell loads the item's original URI, as a string, through
 * Universal Image Loader with the app's display options. One flag decides, for all cells at once,
 * whether the images take clicks.
 */
package com.brabeno.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brabeno.app.App;
import com.brabeno.app.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import vn.tungdx.mediapicker.MediaItem;

/**
 * A row of photos (before/after a repair).
 */
public class MyIDinfoAdapter extends RecyclerView.Adapter<MyIDinfoAdapter.PhotoHolder> {
    private Context context;
    private List<MediaItem> list;
    private boolean itemClickAble = true;

    public MyIDinfoAdapter(Context context, List<MediaItem> list, String title, String tip) {
        this.context = context;
        this.list = list;
    }

    /**
     * This only takes effect as rows are bound again; images already on screen keep their old
     * clickable state until the caller notifies the adapter.
     */
    public void setItemClickAble(boolean itemClickAble) {
        this.itemClickAble = itemClickAble;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.review_photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        // Every item needs a non-null getUriOrigin, or toString throws here during binding.
        ImageLoader.getInstance().displayImage(list.get(position).getUriOrigin().toString(), holder.image,
                App.getImageLoaderDisplayOpition());
        holder.image.setClickable(itemClickAble);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView image;

        PhotoHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.photo_image);
        }
    }
}
