/*
 * Injects the activity's dependencies: inject sets its siteConfig field from the Ioc container for
 * the given context, and both event hooks are empty, so no events are registered or removed.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;

public class AccountCancleInstructionActivity$$Proxy implements IProxy<AccountCancleInstructionActivity> {

	public void inject(Context context, final AccountCancleInstructionActivity resource) {
		resource.siteConfig = Ioc.get(context, SiteConfig.class);
	}

	public void injectEvent(final AccountCancleInstructionActivity resource) {
	}

	public void unInjectEvent(final AccountCancleInstructionActivity resource) {
	}

}
