package com.project.yuyang.home.ui.video.cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Loads the feed's neighbouring videos ahead into the cache, one task a page; a scroll pauses the
 * tasks ahead of it in its direction until the pager settles. A fully loaded video plays from the
 * cache.
 */
public class PreloadManager {
    private static PreloadManager instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private final Context context;
    private final File cacheDir;

    private PreloadManager(Context context) {
        this.context = context;
        cacheDir = ProxyVideoCacheManager.getCacheDir(context);
    }

    /** One manager for the application. */
    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PreloadManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (url == null || url.isEmpty() || tasks.containsKey(url)) return;
        Task task = new Task(url, position);
        tasks.put(url, task);
        task.start();
    }

    public synchronized void removePreloadTask(String url) {
        Task task = tasks.remove(url);
        if (task != null) task.cancel();
    }

    public synchronized void removeAllPreloadTask() {
        for (Task task : tasks.values()) task.cancel();
        tasks.clear();
    }

    /** Pauses the tasks from the playing page on in the scroll's direction. */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        for (Task task : tasks.values()) {
            if (isReverseScroll ? task.position >= position : task.position <= position) task.cancel();
        }
    }

    /** Starts again the tasks beyond the playing page in the scroll's direction. */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        for (Task task : tasks.values()) {
            if (isReverseScroll ? task.position < position : task.position > position) task.start();
        }
    }

    /** The cached file of a fully loaded video, else the url itself. */
    public String getPlayUrl(String url) {
        File file = cacheFile(url);
        return file.exists() ? file.getAbsolutePath() : url;
    }

    private File cacheFile(String url) {
        return new File(cacheDir, Integer.toHexString(url.hashCode()));
    }

    private class Task implements Runnable {
        final String url;
        final int position;
        Future<?> future;

        Task(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            if (future == null || future.isDone()) future = executor.submit(this);
        }

        void cancel() {
            if (future != null) future.cancel(true);
        }

        @Override
        public void run() {
            File file = cacheFile(url);
            if (file.exists()) return;
            File part = new File(cacheDir, file.getName() + ".part");
            cacheDir.mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (Thread.currentThread().isInterrupted()) return;
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                part.delete();
                return;
            }
            part.renameTo(file);
        }
    }
}
