/*
 * Two calls: initialize with a context, then produce an event string.
 */
package net.duohuo.core;

import android.content.Context;

/**
 * 同盾设备指纹
 */
public interface ITongdunOperation {
    void init(Context context);

    String onEvent(Context context);
}
