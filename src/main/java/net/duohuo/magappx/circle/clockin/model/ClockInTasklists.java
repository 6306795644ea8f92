/*
 * A clock-in task with id, title and link. Each is a private String that is reached only through
 * its getter and setter.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * 打卡任务 (PunchCard/getTaskList 的一条)
 */
public class ClockInTasklists {
    private String id;
    private String title;
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
