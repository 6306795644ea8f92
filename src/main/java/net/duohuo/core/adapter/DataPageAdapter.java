/*
 * Ties a Net request for a url to a DataPage whose results fill this adapter's list. Page 1
 * replaces the list and later pages append. The remaining methods pass settings and commands
 * through to the Net or the DataPage.
 */
package net.duohuo.core.adapter;

import android.content.Context;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.cache.CachePolicy;

import java.util.List;

/**
 * 从 url 分页加载的列表 adapter; 数据类和 DataView 直接给出, 或由类型名取登记的
 */
public class DataPageAdapter extends BeanAdapter<Object> {

    protected final Net net;
    protected final DataPage dataPage;

    public DataPageAdapter(Context context, String url) {
        // With no DataView class given, getView can only draw TypeBean items whose type is
        // registered.
        this(context, url, null, null);
    }

    public DataPageAdapter(Context context, String url, String dataViewType) {
        // Both classes come from TypeBean's registry. An unregistered name gives null for both.
        this(context, url, TypeBean.beanClass(dataViewType), TypeBean.dataViewClass(dataViewType));
    }

    public DataPageAdapter(Context context, String url, Class<?> beanClass, Class<? extends DataView> dataViewClass) {
        super(context, dataViewClass);
        net = Net.url(url);
        dataPage = new DataPage(net, beanClass) {
            @Override
            protected void onPageData(List list, int page) {
                if (page == 1) {
                    // Clearing the list directly skips a notification. The addAll right after it
                    // notifies once for both steps.
                    getValues().clear();
                }
                addAll(list);
            }
        };
    }

    public void param(String key, Object value) {
        net.param(key, value);
    }

    public void cache() {
        net.cache();
    }

    public void cache(CachePolicy policy) {
        net.cache(policy);
    }

    public void hideProgress() {
        net.showProgress(false);
    }

    public void singlePage() {
        dataPage.singlePage();
    }

    public void refresh() {
        dataPage.refresh();
    }

    public void next() {
        dataPage.next();
    }

    public Boolean hasMore() {
        return dataPage.hasMore();
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        dataPage.addOnLoadSuccessCallBack(callBack);
    }

    public void setTempOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        dataPage.setTempOnLoadSuccessCallBack(callBack);
    }

    public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
        dataPage.setDataBuilder(dataBuilder);
    }

    public void setOnLoadPageListener(DataPage.OnLoadPageListener listener) {
        dataPage.setOnLoadPageListener(listener);
    }
}
