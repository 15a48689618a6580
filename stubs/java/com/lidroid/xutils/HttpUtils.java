// Stand-in for xUtils 2's HttpUtils: sends requests with java.net.HttpURLConnection on a background thread
// (the JVM proxy settings apply) and delivers RequestCallBack calls on the main looper. No cache is kept.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class HttpUtils {

    private static final int CONNECT_TIMEOUT = 15 * 1000;

    /**
     * The stub runs requests on an unbounded pool of daemon threads. xUtils 2 runs them on a small
     * fixed-size pool, three threads by default.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "HttpUtils");
            t.setDaemon(true);
            return t;
        }
    });

    private int soTimeout = 15 * 1000;
    private long currentCacheExpiry;
    private long defaultCacheExpiry;

    public HttpUtils() {
    }

    /** Kept for the callers; there is no cache. */
    public HttpUtils configCurrentHttpCacheExpiry(long currRequestExpiry) {
        this.currentCacheExpiry = currRequestExpiry;
        return this;
    }

    /** Kept for the callers; there is no cache. */
    public HttpUtils configDefaultHttpCacheExpiry(long defaultExpiry) {
        this.defaultCacheExpiry = defaultExpiry;
        return this;
    }

    /** Read timeout in milliseconds. */
    public HttpUtils configSoTimeout(int timeout) {
        this.soTimeout = timeout;
        return this;
    }

    public <T> HttpHandler<T> send(final HttpMethod method, final String url, RequestParams params,
                                   final RequestCallBack<T> callBack) {
        final HttpHandler<T> handler = new HttpHandler<T>();
        final RequestParams p = params == null ? new RequestParams() : params;
        final Handler main = new Handler(Looper.getMainLooper());
        postStart(main, handler, callBack);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    // A failed attempt is reported at once and never retried here. xUtils 2
                    // retries failed requests, three times by default.
                    conn = open(method, url, p, handler);
                    writeBody(conn, method, p, main, handler, callBack);
                    int code = conn.getResponseCode();
                    if (code < 200 || code >= 300) {
                        postFailure(main, handler, callBack, failure(conn, code));
                        return;
                    }
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    try {
                        copy(in, buf, -1, 0, null, handler);
                    } finally {
                        in.close();
                    }
                    @SuppressWarnings("unchecked")
                    T result = (T) new String(buf.toByteArray(), "UTF-8");
                    postSuccess(main, handler, callBack, new ResponseInfo<T>(result, code));
                } catch (IOException e) {
                    postFailure(main, handler, callBack, new HttpException(e));
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
        return handler;
    }

    /**
     * Downloads url (GET with the params' query string) into the file target. With autoResume an existing part of
     * the file is kept and only the rest is asked for (Range). autoRename (naming the file as the reply says) is
     * not done: the file is always target.
     */
    public HttpHandler<File> download(final String url, final String target, RequestParams params,
                                      final boolean autoResume, boolean autoRename,
                                      final RequestCallBack<File> callBack) {
        final HttpHandler<File> handler = new HttpHandler<File>();
        final RequestParams p = params == null ? new RequestParams() : params;
        final Handler main = new Handler(Looper.getMainLooper());
        postStart(main, handler, callBack);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(target);
                HttpURLConnection conn = null;
                try {
                    long existing = autoResume && file.isFile() ? file.length() : 0;
                    conn = open(HttpMethod.GET, url, p, handler);
                    if (existing > 0) {
                        conn.setRequestProperty("Range", "bytes=" + existing + "-");
                    }
                    int code = conn.getResponseCode();
                    // A 416 on a resumed download is delivered as a success carrying the existing
                    // file. xUtils 2 reports it through onFailure instead.
                    if (code == 416 && existing > 0) {
                        postSuccess(main, handler, callBack, new ResponseInfo<File>(file, code));
                        return;
                    }
                    if (code < 200 || code >= 300) {
                        postFailure(main, handler, callBack, failure(conn, code));
                        return;
                    }
                    boolean append = code == 206 && existing > 0;
                    long length = conn.getContentLengthLong();
                    long start = append ? existing : 0;
                    long total = length < 0 ? -1 : start + length;
                    File parent = file.getAbsoluteFile().getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(file, append);
                    try {
                        copy(in, out, total, start, new Progress(main, handler, callBack, false), handler);
                    } finally {
                        out.close();
                        in.close();
                    }
                    if (!handler.isCancelled()) {
                        postSuccess(main, handler, callBack, new ResponseInfo<File>(file, code));
                    }
                } catch (IOException | RuntimeException e) { // a cancel mid-connect can surface as a RuntimeException
                    if (!autoResume) {
                        file.delete();
                    }
                    postFailure(main, handler, callBack, new HttpException(e));
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
        return handler;
    }

    private HttpURLConnection open(HttpMethod method, String url, RequestParams p, HttpHandler<?> handler)
            throws IOException {
        String full = url;
        String query = encode(p.getQueryStringParams());
        if (query.length() > 0) {
            full = url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(full).openConnection();
        handler.setConnection(conn);
        conn.setRequestMethod(method.name());
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(soTimeout);
        conn.setUseCaches(false);
        for (Map.Entry<String, String> h : p.getHeaders().entrySet()) {
            conn.setRequestProperty(h.getKey(), h.getValue());
        }
        return conn;
    }

    /** Writes the body entity, or else the body parameters form-urlencoded; GET and HEAD carry no body. */
    private <T> void writeBody(HttpURLConnection conn, HttpMethod method, RequestParams p, Handler main,
                               HttpHandler<T> handler, RequestCallBack<T> callBack) throws IOException {
        if (method == HttpMethod.GET || method == HttpMethod.HEAD) {
            return;
        }
        HttpEntity entity = p.getBodyEntity();
        if (entity == null && p.getBodyParams().isEmpty()) {
            return;
        }
        boolean hasType = false;
        for (String name : p.getHeaders().keySet()) {
            hasType |= "Content-Type".equalsIgnoreCase(name);
        }
        conn.setDoOutput(true);
        if (entity == null) {
            byte[] form = encode(p.getBodyParams()).getBytes("UTF-8");
            if (!hasType) {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            }
            conn.setFixedLengthStreamingMode(form.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(form);
            } finally {
                out.close();
            }
            return;
        }
        if (!hasType && entity.getContentType() != null) {
            conn.setRequestProperty("Content-Type", entity.getContentType().getValue());
        }
        final long total = entity.getContentLength();
        if (total >= 0) {
            conn.setFixedLengthStreamingMode(total);
        } else {
            conn.setChunkedStreamingMode(0);
        }
        final Progress progress = total > 0 ? new Progress(main, handler, callBack, true) : null;
        OutputStream out = new FilterOutputStream(conn.getOutputStream()) {
            private long current;

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
                current += len;
                if (progress != null) {
                    progress.update(total, current);
                }
            }

            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }
        };
        try {
            entity.writeTo(out);
        } finally {
            out.close();
        }
    }

    private static HttpException failure(HttpURLConnection conn, int code) throws IOException {
        String reason = conn.getResponseMessage();
        InputStream err = conn.getErrorStream();
        if (err != null) {
            err.close();
        }
        return new HttpException(code, reason == null || reason.length() == 0 ? "HTTP " + code : reason);
    }

    private static void copy(InputStream in, OutputStream out, long total, long current, Progress progress,
                             HttpHandler<?> handler) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while (!handler.isCancelled() && (n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            current += n;
            if (progress != null) {
                progress.update(total, current);
            }
        }
    }

    private static String encode(List<String[]> pairs) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String[] pair : pairs) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(pair[0], "UTF-8")).append('=');
            if (pair[1] != null) {
                sb.append(URLEncoder.encode(pair[1], "UTF-8"));
            }
        }
        return sb.toString();
    }

    private static <T> void postStart(Handler main, final HttpHandler<T> handler, final RequestCallBack<T> callBack) {
        if (callBack == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!handler.isCancelled()) {
                    callBack.onStart();
                }
            }
        });
    }

    private static <T> void postSuccess(Handler main, final HttpHandler<T> handler, final RequestCallBack<T> callBack,
                                        final ResponseInfo<T> info) {
        if (callBack == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!handler.isCancelled()) {
                    callBack.onSuccess(info);
                }
            }
        });
    }

    private static <T> void postFailure(Handler main, final HttpHandler<T> handler, final RequestCallBack<T> callBack,
                                        final HttpException e) {
        // A cancelled request gets no callback at all in this stub. xUtils 2 calls the callback's
        // onCancelled when a request is cancelled.
        if (callBack == null || handler.isCancelled()) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!handler.isCancelled()) {
                    callBack.onFailure(e, e.getMessage());
                }
            }
        });
    }

    /** Posts onLoading to the main looper, about once per percent. */
    private static final class Progress {
        private final Handler main;
        private final HttpHandler<?> handler;
        private final RequestCallBack<?> callBack;
        private final boolean uploading;
        private long reported = -1;

        Progress(Handler main, HttpHandler<?> handler, RequestCallBack<?> callBack, boolean uploading) {
            this.main = main;
            this.handler = handler;
            this.callBack = callBack;
            this.uploading = uploading;
        }

        void update(final long total, final long current) {
            if (callBack == null) {
                return;
            }
            // The stub throttles progress by bytes: about one report per percent, or one per 64
            // KiB when the length is unknown. xUtils 2 throttles onLoading by time, using the
            // callback's rate (one second by default).
            long step = total > 0 ? Math.max(total / 100, 1) : 64 * 1024;
            if (reported >= 0 && current - reported < step && current != total) {
                return;
            }
            reported = current;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (!handler.isCancelled()) {
                        callBack.onLoading(total, current, uploading);
                    }
                }
            });
        }
    }
}
