/*
 * Wraps one OkHttp call behind a builder: url() creates it, param(), showProgress(), showToast()
 * and cache() configure it, and get(), post() or download() send it on the shared client from Ioc.
 * request() copies the params, lets the registered NetInterceptor change them, and builds a query
 * or form request. Responses are parsed into Result, cached to a file when a policy is set, and
 * handed to the task on the main thread after any progress dialog is dismissed. A network failure
 * may be retried once, then falls back to the cached response, and finally reaches task.onError()
 * with an error Result.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import net.duohuo.core.Const;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CachePolicy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.ByteString;

/**
 * 一个异步请求: Net.url(url).param(k, v).get(task); 结果在主线程交给 task
 */
public class Net {

    /**
     * All task callbacks are posted through this handler, so tasks run on the main thread.
     */
    static final Handler handler = new Handler(Looper.getMainLooper());

    final String url;
    /**
     * Insertion order is kept, so query and form fields go out in the order they were added.
     */
    final Map<String, Object> params = new LinkedHashMap<String, Object>();
    boolean showProgress = true;
    boolean showToast = true;
    CachePolicy cachePolicy;

    Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    public Net param(String key, Object value) {
        // A null value removes the key rather than sending "null".
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    public Net showProgress(boolean show) {
        showProgress = show;
        return this;
    }

    public Net showToast(boolean show) {
        showToast = show;
        return this;
    }

    public Net cache() {
        // Default policy; with any policy, successful responses are saved and reused when the
        // network fails.
        return cache(CachePolicy.POLICY_ON_NET_ERROR);
    }

    public Net cache(CachePolicy policy) {
        cachePolicy = policy;
        return this;
    }

    public void get(Task<Result> task) {
        request(false, task);
    }

    public void post(Task<Result> task) {
        request(true, task);
    }

    /** 下载到 path, 成功时把文件交给 task */
    public void download(final String path, final Task<File> task) {
        // Downloads neither retry, use the cache, nor go through the interceptor.
        final Dialog progress = showProgressDialog();
        client().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(task, progress, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status is reported as a failure without writing the file.
                if (!response.isSuccessful()) {
                    deliverError(task, progress, "下载失败");
                    return;
                }
                final File file = new File(path);
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                InputStream in = response.body().byteStream();
                OutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read reports no more bytes.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    deliverError(task, progress, "下载失败");
                    return;
                } finally {
                    if (out != null) {
                        out.close();
                    }
                    response.close();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss(progress);
                        task.onResult(file);
                    }
                });
            }
        });
    }

    void request(final boolean post, final Task<Result> task) {
        // A copy, so interceptor changes and later param() calls on this Net don't leak into this
        // request; the same copy keys the cache.
        final Map<String, Object> requestParams = new LinkedHashMap<String, Object>(params);
        Ioc.get(NetInterceptor.class).intercept(url, requestParams);
        final Request request = buildRequest(post, requestParams);
        final Dialog progress = showProgressDialog();
        client().newCall(request).enqueue(new Callback() {
            // Lives on this callback object, which is enqueued again after the first failure, so
            // each request is retried at most once.
            boolean retried;

            @Override
            public void onFailure(Call call, IOException e) {
                // Retries only when the global switch Const.net_error_try is on.
                if (Const.net_error_try && !retried) {
                    retried = true;
                    client().newCall(request).enqueue(this);
                    return;
                }
                // After a failure, cached text is used when a cache policy is set and a file
                // exists; otherwise the task gets the fixed error message.
                Result cached = readCache(requestParams);
                if (cached != null) {
                    deliver(task, progress, cached);
                } else {
                    deliverError(task, progress, "网络不给力");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                response.close();
                Result result;
                try {
                    result = Result.parse(text);
                } catch (Exception e) {
                    // An unparseable body is treated like a network failure, so it too may be
                    // retried or fall back to the cache.
                    onFailure(call, new IOException(e));
                    return;
                }
                // Only successful results are cached, so an error reply never replaces good cached
                // data.
                if (cachePolicy != null && result.success()) {
                    writeCache(requestParams, text);
                }
                deliver(task, progress, result);
            }
        });
    }

    Request buildRequest(boolean post, Map<String, Object> requestParams) {
        if (post) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, Object> e : requestParams.entrySet()) {
                // Each value is sent as its String.valueOf text.
                body.add(e.getKey(), String.valueOf(e.getValue()));
            }
            return new Request.Builder().url(url).post(body.build()).build();
        }
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> e : requestParams.entrySet()) {
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return new Request.Builder().url(builder.build()).get().build();
    }

    void deliver(final Task<Result> task, final Dialog progress, final Result result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismiss(progress);
                // Failed results with a message are shown as a toast unless showToast was turned
                // off; the task still receives them through onResult.
                if (showToast && !result.success() && !TextUtils.isEmpty(result.msg())) {
                    Ioc.get(IDialog.class).showToastShort(Ioc.getApplicationContext(), result.msg());
                }
                // Set before onResult, so the callback can also read the result from the task.
                task.result = result;
                task.onResult(result);
            }
        });
    }

    void deliverError(final Task<?> task, final Dialog progress, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismiss(progress);
                // Errors reach the task as a Result built from the message, and then onError is
                // called.
                task.result = Result.error(msg);
                task.onError();
            }
        });
    }

    Dialog showProgressDialog() {
        // No dialog when progress is disabled, when there is no current activity, or when it is
        // finishing; dismiss accepts the resulting null.
        Activity activity = showProgress ? Ioc.getCurrentActivity() : null;
        return activity == null || activity.isFinishing() ? null : ProgressDialog.show(activity, null, "加载中...");
    }

    static void dismiss(Dialog progress) {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    File cacheFile(Map<String, Object> requestParams) {
        // Sorting the params makes their order irrelevant: url u with p=2 and step=10 gives
        // "u{p=2, step=10}". Its MD5 hex is the file name inside the net_cache folder of the cache
        // directory.
        String key = url + new TreeMap<String, Object>(requestParams);
        Context context = Ioc.getApplicationContext();
        return new File(new File(context.getCacheDir(), "net_cache"), ByteString.encodeUtf8(key).md5().hex());
    }

    void writeCache(Map<String, Object> requestParams, String text) {
        File file = cacheFile(requestParams);
        file.getParentFile().mkdirs();
        try {
            OutputStream out = new FileOutputStream(file);
            out.write(text.getBytes("UTF-8"));
            // Write failures are ignored; the cache only serves as a fallback.
            out.close();
        } catch (IOException ignored) {
        }
    }

    Result readCache(Map<String, Object> requestParams) {
        File file = cacheFile(requestParams);
        // Without a cache policy, no cached result is ever returned.
        if (cachePolicy == null || !file.exists()) {
            return null;
        }
        try (okio.BufferedSource source = okio.Okio.buffer(okio.Okio.source(file))) {
            Result result = Result.parse(source.readUtf8());
            // Marks the result so callers can tell it came from the cache.
            result.cache = true;
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    static OkHttpClient client() {
        return Ioc.get(OkHttpClient.class);
    }
}
