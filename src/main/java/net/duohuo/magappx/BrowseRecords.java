/*
 * Stores a viewed item in the browseRecords table, with a timestamp, through the DhDB from Ioc.
 * The plain variant fills the picture and description with "" and the duration with 0.
 */
package net.duohuo.magappx;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.db.ann.Column;
import net.duohuo.core.db.ann.Entity;
import net.duohuo.core.ioc.Ioc;

/**
 * 浏览记录: 看过的内容 (同一链接只留最近一次)
 */
@Entity(table = "browseRecords")
public class BrowseRecords {

    @Column(pk = true)
    public String link;
    @Column
    public String title;
    @Column
    public String pic;
    @Column
    public String des;
    @Column
    public int duration;
    @Column
    public long time;

    public static void browseRecords(String title, String link) {
        videoBrowseRecords("", title, "", link, 0);
    }

    public static void videoBrowseRecords(String picUrl, String title, String desc, String link, int duration) {
        BrowseRecords record = new BrowseRecords();
        record.pic = picUrl;
        record.title = title;
        record.des = desc;
        record.link = link;
        record.duration = duration;
        // Milliseconds since the epoch at save time.
        record.time = System.currentTimeMillis();
        Ioc.get(DhDB.class).save(record);
    }
}
