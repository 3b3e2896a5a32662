// Stand-in for MNUpdateAPK (com.github.maning0303:MNUpdateAPK, not served): downloads the apk over HTTP on a background thread, installs it with an ACTION_VIEW intent, opens links in the browser.
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class InstallUtils {

    public interface DownloadCallBack {
        void onStart();

        /** Progress: bytes so far of total (total > 0). */
        void c(long total, long progress);

        /** Download complete, the apk is at apkPath. */
        void d(String apkPath);

        /** Download failed. */
        void a(Exception e);

        /** Download cancelled. */
        void b();
    }

    public interface InstallCallBack {
        void onSuccess();

        /** Install could not start. */
        void a(Exception e);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean downloading;
    private static DownloadCallBack builderCallBack;
    private static DownloadCallBack extraCallBack;

    private String url;
    private String apkPath;
    private DownloadCallBack callBack;

    private InstallUtils() {
    }

    /** Whether a download is in progress. */
    public static boolean l() {
        return downloading;
    }

    /** A builder for a download. */
    public static InstallUtils s(Activity activity) {
        return new InstallUtils();
    }

    /** Sets the url to download. */
    public InstallUtils o(String url) {
        this.url = url;
        return this;
    }

    /** Sets the file the apk is saved to. */
    public InstallUtils n(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    /** Sets the callback of this download. */
    public InstallUtils p(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** Adds a second callback that also hears the current download. */
    public static void q(DownloadCallBack callBack) {
        extraCallBack = callBack;
    }

    /** Starts the download. */
    public void r() {
        if (downloading) {
            return;
        }
        downloading = true;
        builderCallBack = callBack;
        extraCallBack = null;
        final String from = url;
        final String to = apkPath;
        post(cb -> cb.onStart());
        new Thread(() -> {
            try {
                download(from, to);
                downloading = false;
                post(cb -> cb.d(to));
            } catch (Exception e) {
                downloading = false;
                post(cb -> cb.a(e));
            }
        }, "apk-download").start();
    }

    private static void download(String from, String to) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(from).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            File file = new File(to);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent != lastPercent && total > 0) {
                        lastPercent = percent;
                        final long progress = done;
                        post(cb -> cb.c(total, progress));
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private interface Call {
        void on(DownloadCallBack callBack);
    }

    private static void post(Call call) {
        MAIN.post(() -> {
            if (builderCallBack != null) {
                call.on(builderCallBack);
            }
            if (extraCallBack != null) {
                call.on(extraCallBack);
            }
        });
    }

    /** Installs the apk: asks the system to open it as a package. */
    public static void j(Activity activity, String apkPath, InstallCallBack callBack) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
            if (callBack != null) {
                callBack.onSuccess();
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.a(e);
            }
        }
    }

    /** Opens the url in the browser. */
    public static void k(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
