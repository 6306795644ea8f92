/*
 * Fragment base for pages shown as a home tab or on their own: refresh does nothing unless
 * overridden, back finishes the host activity, and a non-empty title from page 1 becomes the
 * activity title.
 */
package net.duohuo.magappx.main.indextab;

import android.text.TextUtils;

import net.duohuo.magappx.common.base.BaseFragment;

/**
 * 可以放在首页 tab 里, 也可以单独打开的页面
 */
public class TabFragment extends BaseFragment {

    public void refresh() {
    }

    /** 所在页面按返回键时调用 */
    public void onBackPressed() {
        getActivity().finish();
    }

    /** 第一页加载到标题时设为页面标题 */
    public void setFragmentTitle(int page, String title) {
        if (page == 1 && !TextUtils.isEmpty(title) && getActivity() != null) {
            getActivity().setTitle(title);
        }
    }
}
