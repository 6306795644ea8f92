/*
 * Loads a list page by page through a shared Net request. Each next() call adds p and step
 * parameters (unless in single-page mode), issues a GET and, on success, turns the response into a
 * list, advances page and calls onPageData. A loading flag allows only one request at a time, and
 * hasMore stops loading after an empty page. A refresh counter makes responses to requests sent
 * before the last refresh() be ignored. After every response that passes that check, the
 * registered callbacks and then a one-shot callback receive the page number.
 */
package net.duohuo.core.adapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页加载: 第 p 页每页 step 条; 一页没有数据时不再加载. 每页的数据交给 onPageData
 */
public class DataPage {

    /**
     * Page size sent as step on every paged request.
     */
    public static final int STEP = 10;

    public interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }

    public interface DataBuilder {
        List buildList(Result result, int page);
    }

    public interface OnLoadPageListener {
        void onLoadPageListener(int page);
    }

    protected final Net net;
    protected final Class<?> beanClass;
    /**
     * Last successfully loaded page: 0 before any load and after refresh.
     */
    int page;
    boolean hasMore = true;
    boolean single;
    boolean loading;
    /** 刷新的次数: 刷新前发出的请求, 应答晚到也不再用 */
    int refreshes;
    DataBuilder dataBuilder;
    final List<OnLoadSuccessCallBack> callBacks = new ArrayList<OnLoadSuccessCallBack>();
    OnLoadSuccessCallBack tempCallBack;
    OnLoadPageListener onLoadPageListener;

    public DataPage(Net net) {
        this(net, null);
    }

    public DataPage(Net net, Class<?> beanClass) {
        this.net = net;
        this.beanClass = beanClass;
    }

    public void singlePage() {
        single = true;
    }

    public Boolean hasMore() {
        return hasMore;
    }

    /**
     * Resets paging and clears the loading flag, so next() can send page 1 at once even while an
     * older request is still in flight.
     */
    public void refresh() {
        refreshes++;
        page = 0;
        hasMore = true;
        loading = false;
        next();
    }

    public void next() {
        // Ignores calls while a request is pending or after an empty page.
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        final int p = page + 1;
        final int refreshed = refreshes;
        // Single-page mode sends no paging parameters and never reports more data.
        if (!single) {
            net.param("p", p);
            net.param("step", STEP);
        }
        if (onLoadPageListener != null) {
            onLoadPageListener.onLoadPageListener(p);
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A response to a request sent before the last refresh is dropped without touching
                // loading, page or callbacks.
                if (refreshed != refreshes) {
                    return;
                }
                loading = false;
                if (result.success()) {
                    List list = dataBuilder != null ? dataBuilder.buildList(result, p) : buildList(result);
                    page = p;
                    // For example, page 3 returning 10 items keeps hasMore true; page 4 returning
                    // none sets it false, and next() stops.
                    hasMore = !single && list != null && !list.isEmpty();
                    onPageData(list == null ? new ArrayList() : list, p);
                }
                // Runs for failed results too, with loading already cleared; iterating a copy lets
                // callbacks register others meanwhile.
                for (OnLoadSuccessCallBack callBack : new ArrayList<OnLoadSuccessCallBack>(callBacks)) {
                    callBack.onLoadSuccess(this, p);
                }
                if (tempCallBack != null) {
                    // Cleared before the call, so the one-shot callback may register another.
                    OnLoadSuccessCallBack callBack = tempCallBack;
                    tempCallBack = null;
                    callBack.onLoadSuccess(this, p);
                }
            }

            @Override
            public void onError() {
                // Only the current request may clear loading, so a stale failure cannot unblock a
                // newer request.
                if (refreshed == refreshes) {
                    loading = false;
                }
            }
        });
    }

    /** 没有 DataBuilder 时: 应答的 list 按 beanClass 解析 */
    protected List buildList(Result result) {
        JSONArray array = result.getList();
        // Without a bean class, or with JSONObject, elements are returned as JSONObjects;
        // otherwise fastjson converts them to beanClass.
        if (beanClass == null || beanClass == JSONObject.class) {
            List<JSONObject> list = new ArrayList<JSONObject>();
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getJSONObject(i));
            }
            return list;
        }
        return array.toJavaList(beanClass);
    }

    /** 一页数据到了, page 为 1 时是刷新 */
    protected void onPageData(List list, int page) {
    }

    public void setDataBuilder(DataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
    }

    public void addOnLoadSuccessCallBack(OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public void setTempOnLoadSuccessCallBack(OnLoadSuccessCallBack callBack) {
        tempCallBack = callBack;
    }

    public void setOnLoadPageListener(OnLoadPageListener listener) {
        onLoadPageListener = listener;
    }
}
