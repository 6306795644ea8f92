/*
 * Generated proxy for AddRedPackCoverActivity; its only work, at inject time, is to pass the
 * submit view to IUtil.touchAlpha, matching the @ClickAlpha mark on that field.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class AddRedPackCoverActivity$$Proxy implements IProxy<AddRedPackCoverActivity> {
    @Override
    public void inject(Context context, AddRedPackCoverActivity host) {
        // Reads host.submitV, so it needs the view binding to have filled that field before inject
        // runs.
        IUtil.touchAlpha(host.submitV);
    }

    @Override
    public void injectEvent(AddRedPackCoverActivity host) {
    }

    @Override
    public void unInjectEvent(AddRedPackCoverActivity host) {
    }
}
