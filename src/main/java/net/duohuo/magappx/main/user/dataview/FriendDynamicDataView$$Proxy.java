package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

/**
 * Injection helper for FriendDynamicDataView: inject passes the host's friendDynamicBoxV to
 * IUtil.touchAlpha, and both event hooks do nothing.
 */
public class FriendDynamicDataView$$Proxy implements IProxy<FriendDynamicDataView> {
    @Override
    public void inject(Context context, FriendDynamicDataView host) {
        IUtil.touchAlpha(host.friendDynamicBoxV);
    }

    @Override
    public void injectEvent(FriendDynamicDataView host) {
    }

    @Override
    public void unInjectEvent(FriendDynamicDataView host) {
    }
}
