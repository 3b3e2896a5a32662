/*
 * Holds the app's single lazily built OkHttp client and the shared Config it is built from, and
 * hands out request objects for JSON, query and multipart calls. Config changes that affect the
 * client, cookies or interceptors, drop the cached client under the ViseHttp class lock, and the
 * next client() call rebuilds it from current settings. init can also route Glide's URL image
 * loads through a loader that swaps the image host for the configured server.
 */
package com.project.yuyang.lib.net.http;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.request.BaseRequest;
import com.project.yuyang.lib.net.http.request.GetRequest;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Entry point of the app's HTTP layer: one OkHttp client with the global headers, cookies and
 * interceptors set through {@link #CONFIG()}, and a request per call. i/e/k are the short names
 * some callers use for newRequest/get/upload.
 */
public class ViseHttp {
    /**
     * One Config for the whole process; its client settings reach only clients built after them.
     */
    private static final Config CONFIG = new Config();
    private static OkHttpClient client;

    public static void init(Context ctx) {
        // The redirect is installed only when NetConstants.SERVER_PROPERTY is set as a system
        // property; otherwise Glide keeps its own loaders.
        if (System.getProperty(NetConstants.SERVER_PROPERTY) != null) {
            redirectImages(ctx.getApplicationContext());
        }
    }

    /** Images follow the same setting as the requests: an http(s) image URL goes to the server's host. */
    private static void redirectImages(Context context) {
        HttpGlideUrlLoader http = new HttpGlideUrlLoader();
        ModelLoader<GlideUrl, InputStream> redirected = new ModelLoader<GlideUrl, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
                try {
                    // Only path and query from URL.getFile survive: an image at /img/a.png?w=1 on
                    // any host loads from serverUrl() + "/img/a.png?w=1".
                    return http.buildLoadData(new GlideUrl(NetConstants.serverUrl() + new URL(model.toStringUrl()).getFile()), width, height, options);
                } catch (MalformedURLException e) {
                    // An unparsable URL is loaded as given.
                    return http.buildLoadData(model, width, height, options);
                }
            }

            @Override
            public boolean handles(GlideUrl model) {
                // Claiming every GlideUrl means no URL model bypasses the rewrite.
                return true;
            }
        };
        // replace drops Glide's registered GlideUrl-to-InputStream loaders and puts this factory
        // in their place; build returns the same loader instance each time.
        Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
                return redirected;
            }

            @Override
            public void teardown() {
            }
        });
    }

    public static Config CONFIG() {
        return CONFIG;
    }

    /** The map goes as a JSON body (POST). */
    public static BaseRequest newRequest(String path) {
        return new BaseRequest(path, BaseRequest.JSON);
    }

    public static BaseRequest i(String path) {
        return newRequest(path);
    }

    public static BaseRequest post(String path) {
        return newRequest(path);
    }

    /** The params go as the query of a GET. */
    public static GetRequest get(String path) {
        return new GetRequest(path);
    }

    public static GetRequest e(String path) {
        return get(path);
    }

    /** Multipart POST: the files added with r(name, file) and the params as form fields. */
    public static BaseRequest k(String path) {
        return new BaseRequest(path, BaseRequest.UPLOAD);
    }

    /**
     * static synchronized locks ViseHttp.class, the same monitor Config uses when it clears
     * client, so building and resetting cannot interleave.
     */
    public static synchronized OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The cookie jar is attached only if setCookie(true) came first; interceptors are
            // added in registration order.
            if (CONFIG.cookie) {
                builder.cookieJar(CONFIG.cookieJar);
            }
            for (Interceptor interceptor : CONFIG.interceptors) {
                builder.addInterceptor(interceptor);
            }
            client = builder.build();
        }
        return client;
    }

    public static class Config {
        /**
         * The headers map plays no part in building the client, so changing it does not reset
         * client.
         */
        public final Map<String, String> headers = new HashMap<>();
        private final List<Interceptor> interceptors = new ArrayList<>();
        private boolean cookie;
        /**
         * Cookies live in memory keyed by host name, so they are lost when the process ends and
         * are not shared between subdomains.
         */
        private final CookieJar cookieJar = new CookieJar() {
            private final Map<String, List<Cookie>> cookies = new HashMap<>();

            @Override
            public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
                List<Cookie> merged = new ArrayList<>();
                List<Cookie> old = cookies.get(url.host());
                if (old != null) {
                    for (Cookie c : old) {
                        boolean replaced = false;
                        for (Cookie n : list) {
                            // A stored cookie is dropped when any new one has the same name,
                            // domain and path; e.g. stored [a, b] and response [b', c] leave [a,
                            // b', c].
                            if (n.name().equals(c.name()) && n.domain().equals(c.domain()) && n.path().equals(c.path())) {
                                replaced = true;
                            }
                        }
                        if (!replaced) {
                            merged.add(c);
                        }
                    }
                }
                merged.addAll(list);
                cookies.put(url.host(), merged);
            }

            @Override
            public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> list = cookies.get(url.host());
                return list != null ? list : new ArrayList<>();
            }
        };

        /** Replaces the headers sent with every request. */
        public Config globalHeaders(Map<String, String> map) {
            // The entries are copied in, so later edits to the caller's map are not seen.
            headers.clear();
            headers.putAll(map);
            return this;
        }

        public Config setCookie(boolean keep) {
            synchronized (ViseHttp.class) {
                cookie = keep;
                // Setting client to null makes the next client() call build a fresh one with the
                // new setting.
                client = null;
            }
            return this;
        }

        public Config interceptor(Interceptor interceptor) {
            synchronized (ViseHttp.class) {
                // Interceptors accumulate; adding the same one twice registers it twice.
                interceptors.add(interceptor);
                client = null;
            }
            return this;
        }
    }
}
