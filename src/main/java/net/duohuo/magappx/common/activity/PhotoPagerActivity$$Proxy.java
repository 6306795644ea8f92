/*
 * Injection step for PhotoPagerActivity. It takes SiteConfig from Ioc for the given context and
 * applies touchAlpha to countV and saveV. Both event hooks do nothing.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.SiteConfig;

public class PhotoPagerActivity$$Proxy implements IProxy<PhotoPagerActivity> {
    @Override
    public void inject(Context context, PhotoPagerActivity host) {
        host.siteConfig = Ioc.get(context, SiteConfig.class);
        IUtil.touchAlpha(host.countV);
        IUtil.touchAlpha(host.saveV);
    }

    @Override
    public void injectEvent(PhotoPagerActivity host) {
    }

    @Override
    public void unInjectEvent(PhotoPagerActivity host) {
    }
}
