/*
 * Injection helper for JsSharePopWindow. inject fills the host's preference field with the
 * UserPreference that Ioc returns for the given context, and both event hooks do nothing.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

public class JsSharePopWindow$$Proxy implements IProxy<JsSharePopWindow> {
    @Override
    public void inject(Context context, JsSharePopWindow host) {
        host.preference = Ioc.get(context, UserPreference.class);
    }

    @Override
    public void injectEvent(JsSharePopWindow host) {
    }

    @Override
    public void unInjectEvent(JsSharePopWindow host) {
    }
}
