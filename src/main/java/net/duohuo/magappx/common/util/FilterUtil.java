/*
 * Cuts one page of ids out of the full id list received with the first page, joined as a
 * comma-separated string.
 */
package net.duohuo.magappx.common.util;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.DataPage;

/**
 * 第一页给出全部内容的 id (totalList), 以后每页按页码取出这一页的 id 发给服务器
 */
public class FilterUtil {

    public static String filterVideoIds(int page, JSONArray totalArray) {
        StringBuilder ids = new StringBuilder();
        // Pages start at 1. For example, with a STEP of 10, page 3 covers indices 20 to 29. A
        // short last page yields fewer ids, and a page past the end or a null array yields an
        // empty string.
        int start = (page - 1) * DataPage.STEP;
        for (int i = start; totalArray != null && i < totalArray.size() && i < start + DataPage.STEP; i++) {
            ids.append(ids.length() == 0 ? "" : ",").append(totalArray.get(i));
        }
        return ids.toString();
    }
}
