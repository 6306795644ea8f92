/*
 * Fills UserCreateGroupActivity's userId from its launching Intent. It tries the "userId" extra
 * first, then the key that StrUtil.camel2Underline derives from that name. If the result is null
 * or empty it becomes "", so later code can call methods on userId without a null check.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class UserCreateGroupActivity$$Proxy implements IProxy<UserCreateGroupActivity> {
    @Override
    public void inject(Context context, UserCreateGroupActivity object) {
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
    public void injectEvent(UserCreateGroupActivity object) {

    }

    @Override
    public void unInjectEvent(UserCreateGroupActivity object) {

    }
}
