/*
 * Configures and shows the standard share panel. The hide and show methods only flip flags, and
 * nothing is built until show(). show() assembles a ShareConfig from the current Share and every
 * platform in ShareConfig.plats. Unless hideOtherFunction was called, it also adds the extra
 * actions whose flags allow them. The result is stored in config before the parent displays it, so
 * setShare has to come before show.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;

import net.duohuo.magappx.common.model.MAG_SHARE;

/**
 * 常用的分享面板: 全部平台, 加上口令, 名片, 收藏, 刷新, 复制链接, 举报 (可分别隐藏或打开)
 */
public class SharePopWindow extends ShareDynamicPopWindow {

    public interface CallBack {
        void onRefresh();
    }

    Share share;
    boolean hideRefresh;
    boolean showCard = true;
    boolean showOther = true;
    boolean showReport = true;
    boolean showWordOfCommand;
    boolean showCollect;

    public SharePopWindow(Activity activity) {
        this(activity, false);
    }

    /** hideRefresh: 列表中的内容, 没有刷新 */
    public SharePopWindow(Activity activity, boolean hideRefresh) {
        // Passes null as the parent's second argument; show() fills in config later.
        super(activity, null);
        this.hideRefresh = hideRefresh;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void hideShareCard() {
        showCard = false;
    }

    public void hideOtherFunction() {
        showOther = false;
    }

    public void hideReport() {
        showReport = false;
    }

    public void showWordOfCommand() {
        showWordOfCommand = true;
    }

    public void showCollect() {
        showCollect = true;
    }

    /**
     * Adapts the one-method callback to the parent's callback: report goes to ReportComp with the
     * shared URL, and refresh is forwarded. share is read when report fires, so it must be set by
     * then.
     */
    public void setCallBack(final CallBack callBack) {
        setCallBack(new ShareDynamicPopWindow.CallBack() {
            @Override
            public void onReport() {
                new ReportComp(activity, null).reportWeb(share.url);
            }

            @Override
            public void onRefresh() {
                callBack.onRefresh();
            }
        });
    }

    @Override
    public void show(Activity activity) {
        ShareConfig.Builder builder = ShareConfig.newBuilder(activity).setShare(share).appendPlatItems(ShareConfig.plats);
        if (showOther) {
            // The call order here is the order of the actions in the panel. A switched-off action
            // is passed as null. COPY is appended whenever showOther is true.
            builder.appendOtherItem(showWordOfCommand ? MAG_SHARE.WORD_OF_COMMAND : null)
                    .appendOtherItem(showCard ? MAG_SHARE.VISITING_CARD : null)
                    .appendOtherItem(showCollect ? MAG_SHARE.COLLECT : null)
                    .appendOtherItem(hideRefresh ? null : MAG_SHARE.REFRESH)
                    .appendOtherItem(MAG_SHARE.COPY)
                    .appendOtherItem(showReport ? MAG_SHARE.REPORT : null);
        }
        // config is assigned before the parent's show is called.
        config = builder.build();
        super.show(activity);
    }
}
