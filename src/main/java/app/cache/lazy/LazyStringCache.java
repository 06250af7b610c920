/*
 * Holds one process-wide string read from MmkvStore under a fixed key and kept only if
 * isValidValue passes. init queues a callback and, if no load is running, either delivers a valid
 * stored value to the queue or hands this cache and the application context to a background
 * TaskDispatcher. requestValue answers at once when a value is cached, queues while loading is
 * set, and otherwise reads the store itself, possibly answering null.
 */
package app.cache.lazy;

import app.dispatch4.TaskDispatcher;

import android.content.Context;
import android.text.TextUtils;

import util.AppInfo;
import util.BackgroundExecutors;
import util.MmkvStore;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LazyStringCache {

    public static final LazyStringCache INSTANCE = new LazyStringCache();

    public volatile String cachedValue = null;

    // 状态控制
    public final AtomicBoolean loading = new AtomicBoolean(false);

    // 回调队列（线程安全）
    public final LinkedList<Callback> callbacks = new LinkedList<>();

    public interface Callback {
        void onResult(String value);
    }

    /**
     * Returns true as soon as one character is something other than '-', '0' or '1'. Null, empty,
     * or strings made only of those three characters are rejected: "10-01" fails, while "10-a1"
     * passes at index 3.
     */
    public static boolean isValidValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        int len = value.length();
        for (int i = 0; i < len; i++) {
            char c = value.charAt(i);
            if (c != '-' && c != '0' && c != '1') {
                return true; // 找到首个有效字符
            }
        }
        return false;
    }

    public final void addCallback(Callback callback) {
        if (callback != null) {
            synchronized (callbacks) {
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
            }
        }
    }

    /**
     * Drains the queue while holding its lock, swallowing each callback's exception so the rest
     * still run, then clears loading inside the same lock. A requestValue that checks loading
     * under this lock is therefore either queued before the drain or sees false and loads
     * directly.
     */
    public final void notifyCallbacks(String result) {
        synchronized (callbacks) {
            while (callbacks.size() > 0) {
                try {
                    Callback poll = callbacks.poll();
                    if (poll != null) {
                        poll.onResult(result);
                    }
                } catch (Exception ignored) {
                }
            }
            loading.set(false);
        }
    }

    /**
     * Uses cachedValue when it is non-empty; otherwise reads the store with an empty default,
     * caches only a value that passes isValidValue, and returns null for a missing or rejected
     * one.
     */
    public final String loadValue() {
        String result = cachedValue;

        if (TextUtils.isEmpty(result)) {
            result = MmkvStore.getString("B0YY_NibO", "");
            if (isValidValue(result)) {
                cachedValue = result;
            } else {
                result = null;
            }
        }
        return result;
    }


    public final void requestValue(Callback callback) {
        // 已经加载完自动回调
        if (!TextUtils.isEmpty(cachedValue)) {
            callback.onResult(loadValue());
            return;
        }
        // 正在加载本地
        synchronized (callbacks) {
            if (loading.get()) {
                // Java monitors are reentrant, so addCallback can take the same lock again here.
                addCallback(callback);
                return;
            }
        }

        callback.onResult(loadValue());
    }

    // 公共API
    public final void init(Context context, Callback callback) {
        addCallback(callback);
        Context ctx = AppInfo.toApplicationContext(context);
        MmkvStore.init(ctx);
        // Only the caller that flips loading from false to true reads the store; loading stays
        // true until notifyCallbacks runs.
        if (loading.compareAndSet(false, true)) {

            String result = MmkvStore.getString("B0YY_NibO", "");

            result = isValidValue(result) ? result : null;

            if (result != null) {
                // The valid stored value is delivered without being written to cachedValue.
                notifyCallbacks(result);
            } else {
                BackgroundExecutors.submit(new TaskDispatcher(24, this, ctx));
            }
        }
    }
}
