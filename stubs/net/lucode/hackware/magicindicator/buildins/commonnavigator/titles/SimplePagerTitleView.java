// Stands in for MagicIndicator's (net.lucode.hackware.magicindicator, not served) text title, the app's fork
// with text sizes: normal colour and size, or the selected ones when its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    int normalColor;
    int selectedColor;
    int normalSize;
    int selectedSize;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /** text size in sp */
    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
    }

    /** text size in sp */
    public void setSelectedSize(int selectedSize) {
        this.selectedSize = selectedSize;
    }

    @Override
    public void onSelected() {
        setTextColor(selectedColor);
        if (selectedSize > 0) {
            setTextSize(selectedSize);
        }
    }

    @Override
    public void onDeselected() {
        setTextColor(normalColor);
        if (normalSize > 0) {
            setTextSize(normalSize);
        }
    }

    @Override
    public void onEnter(float enterPercent) {
    }

    @Override
    public void onLeave(float leavePercent) {
    }
}
