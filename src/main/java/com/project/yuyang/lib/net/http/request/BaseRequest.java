/*
 * Builds one OkHttp call from chained setters and reports its result to an ACallback on the main
 * thread. request() picks the host, then lets the mode decide whether params become a query, a
 * multipart form or a JSON body, and adds the global headers from ViseHttp. The reply is checked
 * by HTTP status, then by the envelope's code. Only after both checks is data converted to the
 * type that dataType reads from the callback's class.
 */
package com.project.yuyang.lib.net.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.lib.net.http.common.GsonUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request to the server: params (a JSON body, a GET query, or multipart form fields with
 * files), the global headers, and the server's envelope {"code":200,"msg":"...","data":...}
 * unwrapped into the callback's type. Callbacks run on the main thread.
 */
public class BaseRequest {
    /**
     * Mode values given to the constructor; any mode other than GET or UPLOAD is sent as a JSON
     * body.
     */
    public static final int JSON = 0, GET = 1, UPLOAD = 2;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String path;
    private final int mode;
    /**
     * Insertion order is kept, so query and form fields go out in the order added; adding a key
     * again replaces its value in place.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    /**
     * Each entry is a pair {field name, File}, cast back when the multipart body is built; only
     * UPLOAD mode sends them.
     */
    private final List<Object[]> files = new ArrayList<>();
    private String baseUrl;

    public BaseRequest(String path, int mode) {
        this.path = path;
        this.mode = mode;
    }

    public BaseRequest setMap(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    public BaseRequest addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public BaseRequest q(String key, Object value) {
        return addParam(key, value);
    }

    public BaseRequest r(String name, File file) {
        files.add(new Object[]{name, file});
        return this;
    }

    public BaseRequest r(String name, List<File> list) {
        for (File file : list) {
            r(name, file);
        }
        return this;
    }

    /** A host for this request only; the stand-in server (property yuyang.server) overrides it. */
    public BaseRequest baseUrl(String url) {
        baseUrl = url;
        return this;
    }

    public <T> void request(final ACallback<T> callback) {
        // The per-request host is used only when baseUrl was set and the
        // NetConstants.SERVER_PROPERTY system property is absent; otherwise
        // NetConstants.serverUrl() is used.
        String host = baseUrl == null || System.getProperty(NetConstants.SERVER_PROPERTY) != null
                ? NetConstants.serverUrl() : baseUrl;
        // Dropping a leading slash makes "/user/info" and "user/info" append the same segments to
        // the host's path.
        HttpUrl.Builder url = HttpUrl.get(host).newBuilder()
                .addPathSegments(path.startsWith("/") ? path.substring(1) : path);
        Request.Builder builder = new Request.Builder();
        if (mode == GET) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        } else if (mode == UPLOAD) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            for (Object[] f : files) {
                File file = (File) f[1];
                body.addFormDataPart((String) f[0], file.getName(),
                        RequestBody.create(MediaType.get("application/octet-stream"), file));
            }
            builder.post(body.build());
        } else {
            builder.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                    GsonUtil.gson().toJson(params)));
        }
        for (Map.Entry<String, String> h : ViseHttp.CONFIG().headers.entrySet()) {
            builder.header(h.getKey(), String.valueOf(h.getValue()));
        }
        ViseHttp.client().newCall(builder.url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Code -1 marks a failure before any reply arrived, such as no connection or a
                // timeout.
                fail(callback, -1, "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read before the status check, so a non-2xx reply is consumed
                    // too; that failure carries the HTTP status as its code, e.g. 500.
                    String text = response.body().string();
                    if (!response.isSuccessful()) {
                        fail(callback, response.code(), "服务器错误(" + response.code() + ")");
                        return;
                    }
                    // A body that is not a JSON object, or lacks code, throws here and ends in the
                    // -2 branch.
                    JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
                    int code = envelope.get("code").getAsInt();
                    JsonElement msg = envelope.get("msg");
                    // Any envelope code but 200 is passed on as the failure code, with msg as the
                    // text, or a fixed message when msg is absent or null.
                    if (code != 200) {
                        fail(callback, code, msg == null || msg.isJsonNull() ? "请求失败" : msg.getAsString());
                        return;
                    }
                    JsonElement data = envelope.get("data");
                    Type type = dataType(callback);
                    final T value;
                    // A missing or null data gives onSuccess(null), whatever T is.
                    if (data == null || data.isJsonNull()) {
                        value = null;
                    } else if (type == String.class && !data.isJsonPrimitive()) {
                        value = (T) data.toString();
                    } else {
                        value = GsonUtil.gson().fromJson(data, type);
                    }
                    MAIN.post(() -> callback.onSuccess(value));
                } catch (IOException e) {
                    fail(callback, -1, "网络连接失败，请检查网络");
                } catch (RuntimeException e) {
                    fail(callback, -2, "数据解析失败");
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(ACallback<?> callback, int code, String msg) {
        MAIN.post(() -> callback.onFail(code, msg));
    }

    /** T as the callback's class declares it, e.g. ArrayList<CameraBean> for new ACallback<ArrayList<CameraBean>>(){}. */
    private static Type dataType(ACallback<?> callback) {
        // Walks up from the callback's class to the one extending ACallback directly, since only
        // that class's declaration names T; deeper subclasses are climbed past.
        Class<?> c = callback.getClass();
        while (c.getSuperclass() != ACallback.class) {
            c = c.getSuperclass();
        }
        Type type = c.getGenericSuperclass();
        // A raw subclass gives Object.class, so Gson turns data into maps, lists and primitives.
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }
}
