// Stands in for videocache's HttpProxyCacheServer (com.danikula.videocache, not served). The app only builds one
// (MajiaApplication.getProxy, which nothing calls, and no caller asks it for a proxy URL), so only the builder is here.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public class HttpProxyCacheServer {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder cacheDirectory(File cacheDirectory) {
            return this;
        }

        public Builder maxCacheSize(long maxCacheSize) {
            return this;
        }

        public Builder maxCacheFilesCount(int maxCacheFilesCount) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
