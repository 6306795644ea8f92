package net.duohuo.magappx.main.user.fragment;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

/**
 * Injection helper for UserHomeFragment: inject passes the host's picBgV to IUtil.touchAlpha, and
 * both event hooks do nothing.
 */
public class UserHomeFragment$$Proxy implements IProxy<UserHomeFragment> {
    @Override
    public void inject(Context context, UserHomeFragment host) {
        IUtil.touchAlpha(host.picBgV);
    }

    @Override
    public void injectEvent(UserHomeFragment host) {
    }

    @Override
    public void unInjectEvent(UserHomeFragment host) {
    }
}
