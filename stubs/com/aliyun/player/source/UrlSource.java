// Stands in for the Aliyun player SDK (com.aliyun.player, not served): a play source given by its URL.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;
    private String coverPath;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }
}
