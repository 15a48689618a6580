// Stand-in for the media picker's PhotoActivity: shows the image of the Uri in extra "photo" full screen;
// a tap closes it.
package vn.tungdx.mediapicker.activities;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PhotoActivity extends Activity {

    public static final String EXTRA_PHOTO = "photo";

    protected ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(imageView);
        Uri uri = getIntent().getParcelableExtra(EXTRA_PHOTO);
        if (uri != null) {
            show(uri);
        }
    }

    protected void show(Uri uri) {
        Glide.with(this).load(uri).into(imageView);
    }
}
