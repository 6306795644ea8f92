// Stands in for MagicIndicator's (net.lucode.hackware.magicindicator, not served) tab title: a View told
// when its page is selected and how far the pager has moved onto (enter) or off (leave) its page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected();

    void onDeselected();

    void onEnter(float enterPercent);

    void onLeave(float leavePercent);
}
