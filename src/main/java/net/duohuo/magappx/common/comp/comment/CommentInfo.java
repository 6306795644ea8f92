/*
 * Holds what a comment and like bar needs for one piece of content. That covers the comment URL
 * and extra parameters sent with each comment, and the add and cancel like URLs with an applaud
 * key and value. It also holds the current like state and counts, and separate add and cancel URLs
 * for liking single comments. It is a plain holder: setters store values as given, and nothing is
 * checked or derived.
 */
package net.duohuo.magappx.common.comp.comment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一个内容的评论和点赞: 评论/点赞的接口, 点赞状态和数目, 评论数
 */
public class CommentInfo {
    String commentUrl;
    /**
     * The LinkedHashMap keeps extras in insertion order. The map is final and returned as is, so
     * changes made through getCommentExtras() land in this object.
     */
    final Map<String, String> commentExtras = new LinkedHashMap<String, String>();
    String applaudAddUrl;
    String applaudCancelUrl;
    String applaudKey;
    String applaudValue;
    /**
     * setApplaud does not touch applaudCount. The state and the count stay in step only if callers
     * set both.
     */
    boolean applaud;
    String shareUrl;
    int applaudCount;
    int commentCount;
    String commentApplaudAddUrl;
    String commentApplaudCancelUrl;

    public String getCommentUrl() {
        return commentUrl;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    /** 发评论时一起带上的参数 */
    public Map<String, String> getCommentExtras() {
        return commentExtras;
    }

    public void addCommentExtra(String key, String value) {
        // A repeated key replaces the earlier value but keeps that key's original position in the
        // order.
        commentExtras.put(key, value);
    }

    public String getApplaudAddUrl() {
        return applaudAddUrl;
    }

    public void setApplaudAddUrl(String applaudAddUrl) {
        this.applaudAddUrl = applaudAddUrl;
    }

    public String getApplaudCancelUrl() {
        return applaudCancelUrl;
    }

    public void setApplaudCancelUrl(String applaudCancelUrl) {
        this.applaudCancelUrl = applaudCancelUrl;
    }

    public String getApplaudKey() {
        return applaudKey;
    }

    public void setApplaudKey(String applaudKey) {
        this.applaudKey = applaudKey;
    }

    public String getApplaudValue() {
        return applaudValue;
    }

    public void setApplaudValue(String applaudValue) {
        this.applaudValue = applaudValue;
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentApplaudAddUrl() {
        return commentApplaudAddUrl;
    }

    public void setCommentApplaudAddUrl(String commentApplaudAddUrl) {
        this.commentApplaudAddUrl = commentApplaudAddUrl;
    }

    public String getCommentApplaudCancelUrl() {
        return commentApplaudCancelUrl;
    }

    public void setCommentApplaudCancelUrl(String commentApplaudCancelUrl) {
        this.commentApplaudCancelUrl = commentApplaudCancelUrl;
    }
}
