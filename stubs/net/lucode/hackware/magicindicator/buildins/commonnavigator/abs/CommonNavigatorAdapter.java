// Stands in for MagicIndicator's (net.lucode.hackware.magicindicator, not served) navigator adapter:
// the titles and the indicator a CommonNavigator shows.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Lacks MagicIndicator's notifyDataSetChanged and data-set observers.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
