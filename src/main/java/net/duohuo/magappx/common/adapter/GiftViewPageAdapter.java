/*
 * Hands a fixed list of pages to a ViewPager, adding each page's view to the container when shown
 * and removing it when destroyed, with the view itself as the page key.
 */
package net.duohuo.magappx.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GiftViewPageAdapter extends PagerAdapter {

    private List<View> viewList ;

    public GiftViewPageAdapter(List<View> viewList) {
        super();
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList != null ? viewList.size():0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so the same list entry must not be instantiated twice
        // without first being destroyed.
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the page view, so identity comparison matches
        // a page to its view.
        return view == object;
    }

}
