// Stand-in for the media picker's MediaItem: a photo or video by its Uri.
package vn.tungdx.mediapicker;

import android.net.Uri;

public class MediaItem {

    public static final int PHOTO = 1;
    public static final int VIDEO = 2;

    private final int type;
    private final Uri uriOrigin;

    public MediaItem(int type, Uri uriOrigin) {
        this.type = type;
        this.uriOrigin = uriOrigin;
    }

    public int getType() {
        return type;
    }

    public Uri getUriOrigin() {
        return uriOrigin;
    }
}
