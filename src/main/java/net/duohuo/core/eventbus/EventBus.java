/*
 * Keeps, for each event name, an insertion-ordered map from tag to listener under the bus's own
 * lock. fireEvent copies the listeners under that lock and calls them outside it. It calls them
 * directly when already on the main thread and posts to the main looper otherwise, so doInUI
 * always runs on the main thread.
 */
package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 按名字分发的事件总线; 每个事件下的监听按 tag 登记, 同 tag 后登记的替换先登记的
 */
public class EventBus {

    final Map<String, Map<String, OnEventListener>> listeners = new HashMap<String, Map<String, OnEventListener>>();
    final Handler handler = new Handler(Looper.getMainLooper());

    public synchronized void registerListener(String event, String tag, OnEventListener listener) {
        Map<String, OnEventListener> map = listeners.get(event);
        if (map == null) {
            map = new LinkedHashMap<String, OnEventListener>();
            listeners.put(event, map);
        }
        // Replacing a tag keeps that tag's original position in the LinkedHashMap order.
        map.put(tag, listener);
    }

    public synchronized void unregisterListener(String event, String tag) {
        Map<String, OnEventListener> map = listeners.get(event);
        if (map != null) {
            map.remove(tag);
        }
    }

    public synchronized void clearEvents(String event) {
        listeners.remove(event);
    }

    public void fireEvent(String name, Object... params) {
        final Event event = new Event(name, params);
        final List<OnEventListener> list;
        synchronized (this) {
            Map<String, OnEventListener> map = listeners.get(name);
            if (map == null) {
                return;
            }
            // A snapshot, so listeners can register or unregister during dispatch without
            // affecting this round.
            list = new ArrayList<OnEventListener>(map.values());
        }
        Runnable run = new Runnable() {
            @Override
            public void run() {
                for (OnEventListener listener : list) {
                    // The return value of doInUI is ignored, and every listener in the snapshot is
                    // called.
                    listener.doInUI(event);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            handler.post(run);
        }
    }
}
