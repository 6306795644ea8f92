package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

// Started by UserHomeFragment (the managing user's own home); its screen is not part of this project.
public class UserhomeManageActivity extends MagBaseActivity {
}
