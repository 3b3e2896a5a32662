package com.project.yuyang.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.utils.Consts;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * ARouter finds its generated route index (com.alibaba.android.arouter.routes) by scanning the
 * APK's dex files. Where the app runs from class folders and jars instead (Robolectric), this
 * lists the index classes from the class path and stores them as ARouter's own route cache for
 * this version, which ARouter.init then loads.
 */
public final class RouteIndex {
    private static final String ROUTES = Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/');

    private RouteIndex() {
    }

    public static void load(Context context) throws Exception {
        Set<String> classNames = new HashSet<>();
        Enumeration<URL> urls = RouteIndex.class.getClassLoader().getResources(ROUTES);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                for (String file : files == null ? new String[0] : files) {
                    add(classNames, ROUTES + "/" + file);
                }
            } else if ("jar".equals(url.getProtocol())) {
                String path = url.getPath();
                try (JarFile jar = new JarFile(new File(new URL(path.substring(0, path.indexOf("!/"))).toURI()))) {
                    for (Enumeration<? extends ZipEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        add(classNames, e.nextElement().getName());
                    }
                }
            }
        }
        if (classNames.isEmpty()) {
            return;
        }
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, classNames)
                .putString(Consts.LAST_VERSION_NAME, info.versionName)
                .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                .commit();
    }

    private static void add(Set<String> classNames, String entry) {
        if (entry.startsWith(ROUTES + "/") && entry.endsWith(".class") && entry.indexOf('/', ROUTES.length() + 1) < 0) {
            classNames.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
        }
    }
}
