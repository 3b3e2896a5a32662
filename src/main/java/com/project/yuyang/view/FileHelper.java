package com.project.yuyang.view;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its downloads.
 */
public class FileHelper {
    /** The app's download folder, ending with a separator. */
    public static String getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}
