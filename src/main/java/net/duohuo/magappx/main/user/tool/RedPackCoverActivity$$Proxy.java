/*
 * Generated proxy for RedPackCoverActivity that fills its @Inject EventBus field from Ioc when
 * inject runs.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;

public class RedPackCoverActivity$$Proxy implements IProxy<RedPackCoverActivity> {
    @Override
    public void inject(Context context, RedPackCoverActivity host) {
        // onCreate calls bus.registerListener without a null check, so this field must be set
        // before then.
        host.bus = Ioc.get(context, EventBus.class);
    }

    @Override
    public void injectEvent(RedPackCoverActivity host) {
    }

    @Override
    public void unInjectEvent(RedPackCoverActivity host) {
    }
}
