// Stand-in for the media picker's GifPhotoActivity: like PhotoActivity, for GIF images (played as animations).
package vn.tungdx.mediapicker.activities;

import android.net.Uri;

import com.bumptech.glide.Glide;

public class GifPhotoActivity extends PhotoActivity {

    @Override
    protected void show(Uri uri) {
        Glide.with(this).load(uri).asGif().into(imageView);
    }
}
