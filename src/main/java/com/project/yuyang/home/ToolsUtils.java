/*
 * Reads a text file from the app's assets and returns its whole content as one string, or an empty
 * string if opening or reading fails.
 */
package com.project.yuyang.home;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ToolsUtils {

    public static String readAssetFile(Context context, String strFileName) {
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            inputReader = new InputStreamReader(context.getResources().getAssets().open(strFileName));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder result = new StringBuilder();
            // Lines are appended with no separator because readLine strips line endings, so a file
            // holding "a" and "b" on two lines yields "ab".
            while ((line = bufReader.readLine()) != null) {
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                if (inputReader != null) {
                    inputReader.close();
                }
                if (bufReader != null) {
                    bufReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after an exception, since the try block returns on success.
        return "";
    }
}
