/*
 * Stores read marks in the readRecord table as one row per type and id, and tests whether a mark
 * exists.
 */
package net.duohuo.magappx.common.util;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.db.ann.Column;
import net.duohuo.core.db.ann.Entity;
import net.duohuo.core.ioc.Ioc;

/**
 * 读过的内容 (按 id 和类型), 列表里读过的标题变灰
 */
public class ReadRecordUtil {

    @Entity(table = "readRecord")
    public static class ReadRecord {
        /**
         * Primary key built as "type:id"; for example, id 42 of type "thread" becomes "thread:42".
         */
        @Column(pk = true)
        public String key;
    }

    public static void readRecord(String id, String type) {
        ReadRecord record = new ReadRecord();
        record.key = type + ":" + id;
        Ioc.get(DhDB.class).save(record);
    }

    public static boolean isReadRecord(String id, String type) {
        // Looks up the same "type:id" key that readRecord builds, so the two methods must keep
        // that format in step.
        return Ioc.get(DhDB.class).queryFrist(ReadRecord.class, "key = ?", type + ":" + id) != null;
    }
}
