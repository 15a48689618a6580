// Plain stand-in (not rebuilt) for the RongCloud kit's BitmapUtil: decodes a Base64 image to a Bitmap.
package io.rong.imkit.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class BitmapUtil {

    /** The image in base64Data (a "data:...;base64," prefix is allowed), or null when it can't be decoded. */
    public static Bitmap getBitmapFromBase64(String base64Data) {
        if (base64Data == null || base64Data.length() == 0) {
            return null;
        }
        int comma = base64Data.indexOf("base64,");
        String data = comma >= 0 ? base64Data.substring(comma + 7) : base64Data;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
