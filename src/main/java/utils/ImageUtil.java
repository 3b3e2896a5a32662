package utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

public class ImageUtil {

    /** Loads the image at url, scaled to width x height; null when it can't be had. Not on the main thread. */
    public static Bitmap getBitmapFromUrl(Context context, String url, int width, int height) {
        try {
            return Glide.with(context.getApplicationContext()).asBitmap().load(url).submit(width, height).get();
        } catch (Exception e) {
            return null;
        }
    }
}
