/*
 * Plain holder of an album's name, picture and link strings, all public.
 */
package net.duohuo.magappx.video.model;

/**
 * 视频栏目推荐的专辑
 */
public class RecommendAlbumBean {
    public String name;
    public String pic;
    public String link;
}
