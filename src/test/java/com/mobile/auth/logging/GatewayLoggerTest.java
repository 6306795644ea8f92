/*
 * Checks that GatewayLogger holds cache events until open() and then uploads each one, that
 * close() uploads the collected log lines as one batch, and that an upload limit parsed from a
 * server response caps the number of uploads. Each test builds its own logger with the
 * LogFormatter, and a registered uploader appends every batch to a list.
 */
package com.mobile.auth.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.manager.LogFormatter;
import com.mobile.auth.gatewayauth.model.UploadRB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatewayLoggerTest {

    private GatewayLogger logger;
    private List<List<String>> uploads = new ArrayList<>();

    @Before
    public void setUp() {
        logger = new GatewayLogger(RuntimeEnvironment.getApplication());
        logger.setFormatter(new LogFormatter());
        logger.registerUploader(uploads::add);
    }

    @Test
    public void eventsUploadOnceOpenAndLogsOnClose() {
        // Before open() nothing is uploaded, but the event is kept: open() sends it as the first
        // batch.
        logger.logCacheEvent("event-1", 1);
        logger.logWarning("token ", "expired");
        assertTrue(uploads.isEmpty());

        logger.open();
        assertEquals(List.of("event-1"), uploads.get(0));
        logger.logCacheEvent("event-2", 1);
        assertEquals(List.of("event-2"), uploads.get(1));

        // close() uploads the log lines as the third batch. The cache event formats as an
        // I/CacheMonitor line followed by its urgency, and the two warning parts are joined into
        // one W/ line.
        logger.close();
        List<String> logs = uploads.get(2);
        assertEquals(3, logs.size());
        assertTrue(logs.get(0).endsWith(" I/CacheMonitor:event-1\n Urgency 1"));
        assertTrue(logs.get(1).endsWith(" W/token expired"));
    }

    @Test
    public void uploadLimitRefusesPastItsCount() {
        // The limited_info block allows two uploads, so the third event is never sent, and close()
        // adds no log batch either, as the exact list comparison shows.
        logger.applyUploadLimits(JSON.parseObject("{'alibaba_aliqin_psc_info_upload_response':{'result':{'module':"
                + "{'limited_info':{'is_limited':'true','limit_count':2,'limit_time_hour':1}}}}}", UploadRB.class));
        logger.open();
        logger.logCacheEvent("event-1", 1);
        logger.logCacheEvent("event-2", 1);
        logger.logCacheEvent("event-3", 1);
        logger.close();
        assertEquals(List.of(List.of("event-1"), List.of("event-2")), uploads);
    }
}
