/*
 * Runs each request on a new thread. fetch sends a GET, or a POST when a form is given, and reads
 * the reply as UTF-8 text; request then keeps that text as a string or parses it with Gson into
 * the type read from the callback's class. The outcome is posted to the main looper as onSuccess
 * or onFailure, so callbacks may touch views.
 */
package com.dornevan.cxzjs.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dornevan.cxzjs.util.CallBack;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 网络请求：在子线程请求，结果回到主线程
 */
public class HttpClient {

    private static final int TIMEOUT = 15000;

    /**
     * GET，响应体用Gson解析成callBack的类型参数
     */
    public static <T> void get(Context context, String url, CallBack<T> callBack) {
        request(url, null, typeOf(callBack), callBack);
    }

    /**
     * POST表单（application/x-www-form-urlencoded），响应体用Gson解析
     */
    public static <T> void post(Context context, String url, Map<String, String> form, CallBack<T> callBack) {
        request(url, form, typeOf(callBack), callBack);
    }

    /**
     * GET，响应体按文本返回
     */
    public static void getStr(Context context, String url, CallBack<String> callBack) {
        request(url, null, null, callBack);
    }

    // Callers pass anonymous subclasses such as new CallBack<ReturnBean>() {...}.
    private static Type typeOf(CallBack<?> callBack) {
        // For new CallBack<ReturnBean>() {...} the generic superclass is CallBack<ReturnBean>, so
        // index 0 is ReturnBean. If the direct superclass carries no type argument, this cast
        // throws ClassCastException on the calling thread.
        return ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * type null: the body is handed over as text.
     */
    @SuppressWarnings("unchecked")
    private static <T> void request(final String url, final Map<String, String> form, final Type type, final CallBack<T> callBack) {
        // The Handler is created on the calling thread but bound to the main looper, so callbacks
        // run on the main thread wherever request was called.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String body = fetch(url, form);
                // The unchecked cast holds because only getStr passes a null type, and it pairs it
                // with CallBack<String>.
                final T result = type == null ? (T) body : new Gson().<T>fromJson(body, type);
                // Gson returns null for an empty body; throwing here sends that case to onFailure.
                if (result == null) {
                    throw new JsonSyntaxException("empty response from " + url);
                }
                main.post(() -> callBack.onSuccess(result));
            } catch (IOException | JsonParseException e) {
                main.post(() -> callBack.onFailure(e.toString()));
            }
        }).start();
    }

    private static String fetch(String url, Map<String, String> form) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        if (form != null) {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : form.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // Keys and values are percent-encoded, so a Base64 value ab+c= is sent as
                // ab%2Bc%3D. Pairs are joined with & in the map's iteration order.
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = conn.getResponseCode();
        // Non-2xx replies fail here, before any body is read, with the code in the message, e.g.
        // HTTP 404.
        if (code < 200 || code > 299) {
            throw new IOException("HTTP " + code + " from " + url);
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) != -1; ) {
                buf.write(b, 0, n);
            }
            // Decoding once, after every chunk is collected, keeps a UTF-8 character split across
            // two reads intact. Any charset the reply declares is ignored.
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
