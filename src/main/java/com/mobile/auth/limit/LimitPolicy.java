/*
 * Sliding-window upload limiter. When limited, it keeps the times of granted uploads and grants a
 * new one only while fewer than limitCount of them fall within the last limitTimeHour hours.
 * tryAcquire is synchronized, so concurrent callers share one window.
 */
package com.mobile.auth.limit;

import java.util.LinkedList;

/**
 * 上传限制：受限时，每 limitTimeHour 小时最多上传 limitCount 次
 */
public class LimitPolicy {

    private boolean limited;
    private int limitCount;
    private int limitTimeHour;
    private LinkedList<Long> uploadTimes = new LinkedList<Long>();

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 申请一次上传
     *
     * @return 未超过限制时为 true，并计入这一次
     */
    public synchronized boolean tryAcquire() {
        // An unlimited policy grants every request and records nothing.
        if (!limited) {
            return true;
        }
        long now = System.currentTimeMillis();
        // Drops times that are at least one full window old. With 2 hours the cutoff is 7,200,000
        // ms, so an upload from exactly 2 hours ago no longer counts.
        while (!uploadTimes.isEmpty() && now - uploadTimes.getFirst() >= limitTimeHour * 3600000L) {
            uploadTimes.removeFirst();
        }
        // With a count of 3 and three uploads in the window, the fourth request is refused and not
        // recorded. A count of 0 refuses every request while limited.
        if (uploadTimes.size() >= limitCount) {
            return false;
        }
        uploadTimes.add(now);
        return true;
    }

    public static class Builder {
        private LimitPolicy policy = new LimitPolicy();

        public Builder setLimited(boolean limited) {
            policy.limited = limited;
            return this;
        }

        public Builder setLimitCount(int limitCount) {
            policy.limitCount = limitCount;
            return this;
        }

        public Builder setLimitTimeHour(int limitTimeHour) {
            policy.limitTimeHour = limitTimeHour;
            return this;
        }

        public LimitPolicy build() {
            return policy;
        }
    }
}
