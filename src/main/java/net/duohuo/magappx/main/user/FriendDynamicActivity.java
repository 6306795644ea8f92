package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

// Named by the scheme registry (UrlSchemeProxy); its screen is not part of this project.
public class FriendDynamicActivity extends MagBaseActivity {
}
