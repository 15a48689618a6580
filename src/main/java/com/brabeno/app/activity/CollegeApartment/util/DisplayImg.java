/*
 * Loads an image from a URL into an ImageView through the shared Universal Image Loader instance,
 * using the display options App supplies.
 */
package com.brabeno.app.activity.CollegeApartment.util;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;

/**
 * 加载网络图片
 */
public class DisplayImg {

    public static void displayImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, App.getImageLoaderDisplayOpition());
    }
}
