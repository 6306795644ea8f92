// Stands in for MagicIndicator's (net.lucode.hackware.magicindicator, not served) scaling title: its text
// grows from the normal to the selected size as the pager moves onto its page, and shrinks as it leaves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(float enterPercent) {
        if (normalSize > 0 && selectedSize > 0) {
            setTextSize(normalSize + (selectedSize - normalSize) * enterPercent);
        }
    }

    @Override
    public void onLeave(float leavePercent) {
        if (normalSize > 0 && selectedSize > 0) {
            setTextSize(selectedSize + (normalSize - selectedSize) * leavePercent);
        }
    }
}
