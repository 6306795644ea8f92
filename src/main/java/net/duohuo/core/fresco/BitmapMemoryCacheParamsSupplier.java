/*
 * Sizes Fresco's decoded-image memory cache from the runtime heap limit each time it is asked.
 */
package net.duohuo.core.fresco;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

/**
 * 已解码图片的内存缓存: 最多用可用内存的 1/8
 */
public class BitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

    @Override
    public MemoryCacheParams get() {
        // Clamped to int. A 256 MB heap gives a 32 MB cache, 256 entries at most and an 8 MB
        // eviction queue.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
        return new MemoryCacheParams(maxMemory, 256, maxMemory / 4, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
}
