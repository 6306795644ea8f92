package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

// Started by RegisterMailFragment after registering when the site asks for more data; its screen is not part of this project.
public class UserMoreInfoActivity extends MagBaseActivity {
}
