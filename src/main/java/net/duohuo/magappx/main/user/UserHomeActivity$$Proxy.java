/*
 * Fills UserHomeActivity.userId from the launching intent, preferring the userId extra and
 * otherwise reading the key produced by StrUtil.camel2Underline("userId"). It stores an empty
 * string when the value read is null or empty, and its event hooks do nothing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class UserHomeActivity$$Proxy implements IProxy<UserHomeActivity> {
    @Override
    public void inject(Context context, UserHomeActivity object) {
        if (object.getIntent().hasExtra("userId")) {
            object.userId = object.getIntent().getStringExtra("userId");
        } else {
            object.userId = object.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
        if (object.userId == null || object.userId.length() == 0) {
            object.userId = "";
        }
    }

    @Override
    public void injectEvent(UserHomeActivity object) {

    }

    @Override
    public void unInjectEvent(UserHomeActivity object) {

    }
}
