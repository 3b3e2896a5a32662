/*
 * Writes a bitmap as a full-quality JPEG into the shared Pictures collection and reports success
 * as a boolean. From Android Q the image goes through a MediaStore insert and the resolver's
 * output stream; before that it is written as a plain file in the public Pictures folder and then
 * handed to the media scanner so galleries list it. Every failure path ends in false, never an
 * escaping exception.
 */
package com.project.yuyang.lib.business.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 把图片存进相册
 */
public final class ImageSaver {

    private ImageSaver() {
    }

    /** 存为 JPEG；返回是否成功 */
    public static boolean saveImage(Context context, Bitmap bitmap) {
        // In both branches the name carries the save's millisecond timestamp, as
        // yuyang_<millis>.jpg.
        String name = "yuyang_" + System.currentTimeMillis() + ".jpg";
        try {
            OutputStream out;
            File file = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                // A null Uri means no MediaStore row was created, so nothing is written.
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                out = context.getContentResolver().openOutputStream(uri);
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (dir == null) {
                    return false;
                }
                // The mkdirs result is ignored; if the folder is still missing, the
                // FileOutputStream throws and the catch returns false.
                dir.mkdirs();
                file = new File(dir, name);
                out = new FileOutputStream(file);
            }
            if (out == null) {
                return false;
            }
            // The result is what compress reports; the finally closes the stream even if compress
            // throws, and scans only the pre-Q file, since file stays null on the MediaStore path.
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
                if (file != null) {
                    MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                            new String[]{"image/jpeg"}, null);
                }
            }
        } catch (Exception e) {
            return false;
        }
    }
}
