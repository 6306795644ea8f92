/*
 * Base for log channels. Subclasses decide how write stores an entry in the shared LogTarget, and
 * upload sends everything stored to the uploader as one batch, then empties the target.
 */
package com.mobile.auth.sink;

import com.mobile.auth.gatewayauth.PnsUploader;
import com.mobile.auth.limit.LimitPolicy;

/**
 * 日志通道：写入存放处，按上传限制交给上传器
 */
public abstract class LogSink {

    /**
     * setTarget must run before write or upload, since both use the target directly.
     */
    protected LogTarget target;
    private PnsUploader uploader;
    private LimitPolicy limitPolicy;

    public void setTarget(LogTarget target) {
        this.target = target;
    }

    public void setUploader(PnsUploader uploader) {
        this.uploader = uploader;
    }

    public void setLimitPolicy(LimitPolicy limitPolicy) {
        this.limitPolicy = limitPolicy;
    }

    public abstract void write(String entry);

    /**
     * 上传存放的日志；超过限制时留到下次
     */
    public synchronized void upload() {
        // A skipped upload leaves the entries in the target, so a later call sends them together.
        if (uploader == null || target.isEmpty() || (limitPolicy != null && !limitPolicy.tryAcquire())) {
            return;
        }
        // drain copies and clears under the target's lock, so entries written after this call wait
        // for the next upload.
        uploader.upload(target.drain());
    }
}
